/*
 * Supplies the Simplified Chinese (zh_CN) text for the reporting-element messages as a
 * java.util.ListResourceBundle. The static initializer builds one two-element row per message,
 * with the key first and the translated text second. It collects the rows into a single table and
 * publishes it through the contents field. getContents hands that table to ListResourceBundle,
 * which turns it into a key-to-text map the first time any key is looked up. A lookup such as
 * getString("4053") is answered from that map, and a key not present here falls through to the
 * parent bundle chosen by ResourceBundle's locale fallback.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the base name plus the _zh_CN suffix when the
 * locale is Chinese (China), so renaming the class breaks that lookup. The class must also stay
 * public with a public no-argument constructor, which the implicit default constructor provides.
 */
public class VtReportingElementMsg_zh_CN extends ListResourceBundle implements VtReportingElementMsgID
{
  /**
   * Returns the shared static table itself rather than a copy, so every instance of this bundle
   * reads the same rows. ListResourceBundle reads it once per instance, when it first builds its
   * lookup map. Anything that wrote into the returned rows would change the text seen by all
   * callers.
   */
  public Object[] [] getContents()
  {
    return contents;
  }

  /**
   * Assigned exactly once, at the end of the static block, and fixed for the life of the class
   * because it is static final. It receives the local table only after every row is filled.
   */
  static final Object[] [] contents;

  /**
   * Each row below is an Object[] of {key, text}. Keys must be unique within the table:
   * ListResourceBundle stores the rows in a hash map, so a repeated key would silently replace the
   * earlier text. A null key or null text makes that map building throw NullPointerException on
   * the first lookup.
   */
  static
  {
    // Keys are stored as strings, so a caller must look them up with the same decimal text, for
    // example "2011", not with an int.
    Object []  array_0  =   {
                              "2001",
                              "由非超级用户对 OEM 资料档案库作出的查询尝试"
                            }
                              ;

    Object []  array_1  =   {
                              "2010",
                              "对图表元素进行的查询未返回任何行"
                            }
                              ;

    Object []  array_2  =   {
                              "2011",
                              "未返回任何行"
                            }
                              ;

    Object []  array_3  =   {
                              "2012",
                              "报告的这一部分中没有可用数据。"
                            }
                              ;

    // Keys 4000 and 4001 map to identical text, but they are separate entries, so rewording one
    // leaves the other unchanged.
    Object []  array_4  =   {
                              "4000",
                              "目标:"
                            }
                              ;

    Object []  array_5  =   {
                              "4001",
                              "目标:"
                            }
                              ;

    Object []  array_6  =   {
                              "4010",
                              "查询"
                            }
                              ;

    // The value here is the literal word HTML, left untranslated. The same text is stored again
    // under key 4090.
    Object []  array_7  =   {
                              "4011",
                              "HTML"
                            }
                              ;

    Object []  array_8  =   {
                              "4012",
                              "其他"
                            }
                              ;

    Object []  array_9  =   {
                              "4050",
                              "根据 SELECT 语句生成图表"
                            }
                              ;

    Object []  array_10 =   {
                              "4051",
                              "定义 SQL"
                            }
                              ;

    Object []  array_11 =   {
                              "4052",
                              "SQL:"
                            }
                              ;

    Object []  array_12 =   {
                              "4053",
                              "图表类型:"
                            }
                              ;

    Object []  array_13 =   {
                              "4054",
                              "条形图"
                            }
                              ;

    Object []  array_14 =   {
                              "4055",
                              "饼图"
                            }
                              ;

    Object []  array_15 =   {
                              "4056",
                              "线形图"
                            }
                              ;

    // The trailing space after the colon is part of the stored value and is returned as is.
    // Trimming it changes the text the caller receives.
    Object []  array_16 =   {
                              "4057",
                              "方向: "
                            }
                              ;

    Object []  array_17 =   {
                              "4059",
                              "水平"
                            }
                              ;

    Object []  array_18 =   {
                              "4060",
                              "垂直"
                            }
                              ;

    // Rows need not be in numeric key order: 4118 and 4123 sit between 4060 and 4061. Lookup goes
    // through a hash map, so a row's position in the table has no effect on which text a key
    // returns.
    Object []  array_19 =   {
                              "4118",
                              "高级..."
                            }
                              ;

    Object []  array_20 =   {
                              "4123",
                              "高级选项"
                            }
                              ;

    Object []  array_21 =   {
                              "4061",
                              "图表维:"
                            }
                              ;

    Object []  array_22 =   {
                              "4119",
                              "X 轴:"
                            }
                              ;

    Object []  array_23 =   {
                              "4125",
                              "Y 轴:"
                            }
                              ;

    Object []  array_24 =   {
                              "4126",
                              "指定沿 X 轴分布的层叠级数"
                            }
                              ;

    // The curly quotation marks inside this text are ordinary characters of the value, not Java
    // delimiters. A straight double quote added here would have to be escaped as \" to keep the
    // string literal intact.
    Object []  array_25 =   {
                              "4120",
                              "指定“图表类型”及其显示“方向”, 图表大小的“比例因子”, 以及图表是否沿 X 轴层叠的信息。"
                            }
                              ;

    Object []  array_26 =   {
                              "4121",
                              "确定"
                            }
                              ;

    Object []  array_27 =   {
                              "4122",
                              "取消"
                            }
                              ;

    // Long explanatory texts such as this one are stored as a single unbroken value.
    // ListResourceBundle does no wrapping, so any line breaking is left to the component that
    // shows the text.
    Object []  array_28 =   {
                              "4113",
                              "指定将调用 (用于此元素将应用于的每一行) 的 SQL 和 Javascript 函数。"
                            }
                              ;

    Object []  array_29 =   {
                              "4070",
                              "对于每行..."
                            }
                              ;

    Object []  array_30 =   {
                              "4071",
                              "定义所要调用的 SQL 和函数"
                            }
                              ;

    Object []  array_31 =   {
                              "4072",
                              "Select 语句:"
                            }
                              ;

    Object []  array_32 =   {
                              "4073",
                              "要调用的 Javascript 函数:"
                            }
                              ;

    Object []  array_33 =   {
                              "4080",
                              "包含 GIF"
                            }
                              ;

    Object []  array_34 =   {
                              "4081",
                              "指定 Gif 文件"
                            }
                              ;

    Object []  array_35 =   {
                              "4082",
                              "指定 gif 文件名:"
                            }
                              ;

    Object []  array_36 =   {
                              "4115",
                              "浏览..."
                            }
                              ;

    Object []  array_37 =   {
                              "4116",
                              "选择一个 .gif 文件并指定该文件的别名:"
                            }
                              ;

    Object []  array_38 =   {
                              "4117",
                              "文件标记:"
                            }
                              ;

    Object []  array_39 =   {
                              "4114",
                              "指定应该显示的 HTML。"
                            }
                              ;

    Object []  array_40 =   {
                              "4090",
                              "HTML"
                            }
                              ;

    Object []  array_41 =   {
                              "4091",
                              "指定 HTML"
                            }
                              ;

    Object []  array_42 =   {
                              "4092",
                              "指定 HTML:"
                            }
                              ;

    Object []  array_43 =   {
                              "4100",
                              "根据 SELECT 语句生成表"
                            }
                              ;

    // The same translated text is stored under 4051, 4101 and 4131, and each of those keys is
    // resolved independently.
    Object []  array_44 =   {
                              "4101",
                              "定义 SQL"
                            }
                              ;

    Object []  array_45 =   {
                              "4102",
                              "SQL:"
                            }
                              ;

    Object []  array_46 =   {
                              "4103",
                              "指定方向"
                            }
                              ;

    Object []  array_47 =   {
                              "4104",
                              "水平"
                            }
                              ;

    Object []  array_48 =   {
                              "4105",
                              "垂直"
                            }
                              ;

    Object []  array_49 =   {
                              "4124",
                              "指定要在表中显示的 SQL 及其显示方向"
                            }
                              ;

    Object []  array_50 =   {
                              "4110",
                              "目录"
                            }
                              ;

    Object []  array_51 =   {
                              "4111",
                              "添加目录"
                            }
                              ;

    Object []  array_52 =   {
                              "4112",
                              "目录"
                            }
                              ;

    Object []  array_53 =   {
                              "4130",
                              "用于表的 SQL 版本"
                            }
                              ;

    Object []  array_54 =   {
                              "4131",
                              "定义 SQL"
                            }
                              ;

    Object []  array_55 =   {
                              "4132",
                              "指定用于查询的 SQL 的不同版本。"
                            }
                              ;

    Object []  array_56 =   {
                              "4133",
                              "数据库版本"
                            }
                              ;

    Object []  array_57 =   {
                              "4134",
                              "SQL"
                            }
                              ;

    Object []  array_58 =   {
                              "4135",
                              "添加"
                            }
                              ;

    Object []  array_59 =   {
                              "4136",
                              "移去"
                            }
                              ;

    Object []  array_60 =   {
                              "4137",
                              "数据库选项名"
                            }
                              ;

    Object []  array_61 =   {
                              "4138",
                              "数据库版本 (>=)"
                            }
                              ;

    Object []  array_62 =   {
                              "4139",
                              "特性不可用。"
                            }
                              ;

    // {0} is a positional placeholder that the bundle returns unchanged. Formatting this value
    // with java.text.MessageFormat and the single argument X gives 选项 X: 尚未安装。. MessageFormat
    // treats a single quote as a quoting character, so any apostrophe added to this text would
    // have to be written twice.
    Object []  array_63 =   {
                              "4140",
                              "选项 {0}: 尚未安装。"
                            }
                              ;

    // Follows the same placeholder rule as 4140: formatting with the argument 9.0.0 gives 版本
    // 9.0.0: 没有此版本的 SQL。.
    Object []  array_64 =   {
                              "4141",
                              "版本 {0}: 没有此版本的 SQL。"
                            }
                              ;

    // The sample version 9.0.0 inside this text is wording only; nothing in this class parses or
    // checks version strings.
    Object []  array_65 =   {
                              "4142",
                              "数据库版本 >= (例如 9.0.0)"
                            }
                              ;

    Object []  array_66 =   {
                              "4143",
                              "输入数据库版本长度为 0。"
                            }
                              ;

    Object []  array_67 =   {
                              "4144",
                              "数据库版本格式无效。示例为 9.0.0"
                            }
                              ;

    Object []  array_68 =   {
                              "4145",
                              "一般"
                            }
                              ;

    Object []  array_69 =   {
                              "4146",
                              "复制"
                            }
                              ;

    Object []  array_70 =   {
                              "4147",
                              "OLAP"
                            }
                              ;

    // Keys 6000, 6006 and 6007 hold identical text. They remain distinct entries, so each can be
    // reworded without touching the others.
    Object []  array_71 =   {
                              "6000",
                              "必须输入到 SQL 语句"
                            }
                              ;

    Object []  array_72 =   {
                              "6001",
                              "必须输入到所要调用的 Javascript 函数"
                            }
                              ;

    Object []  array_73 =   {
                              "6002",
                              "必须输入到 HTML"
                            }
                              ;

    Object []  array_74 =   {
                              "6003",
                              "必须输入到 .gif 文件"
                            }
                              ;

    // The value ends with a colon and a space and has no placeholder. Any file name shown after it
    // therefore comes from the caller joining strings, not from a {0} substitution.
    Object []  array_75 =   {
                              "6004",
                              "所输入的文件不存在: "
                            }
                              ;

    Object []  array_76 =   {
                              "6005",
                              "必须输入 .gif 文件的标记"
                            }
                              ;

    Object []  array_77 =   {
                              "6006",
                              "必须输入到 SQL 语句"
                            }
                              ;

    Object []  array_78 =   {
                              "6007",
                              "必须输入到 SQL 语句"
                            }
                              ;

    Object []  array_79 =   {
                              "6008",
                              "验证错误"
                            }
                              ;

    Object []  array_80 =   {
                              "6009",
                              "以下各页具有错误:"
                            }
                              ;

    Object []  array_81 =   {
                              "6010",
                              "页:"
                            }
                              ;

    // The value of this row is only a colon, a separator rather than a full message.
    Object []  array_82 =   {
                              "6011",
                              ":"
                            }
                              ;

    // The space before the colon is part of the stored value.
    Object []  array_83 =   {
                              "7000",
                              "选择文件 :"
                            }
                              ;

    // Allocates 84 rows. Each starts with its own empty two-element array, which the assignments
    // below replace with the array_N rows. The size must match the number of assignments. A row
    // left unfilled stays {null, null} and makes the first lookup throw. An index past 83 throws
    // ArrayIndexOutOfBoundsException during class initialization, and the class then fails with
    // ExceptionInInitializerError.
    Object [] []  tempContents =new Object[84]   [2] ;

    // Row i receives array_i, so indices 0 through 83 take array_0 through array_83 exactly once
    // each. Adding a message takes three steps: declare a new array, raise the size above, and add
    // one more assignment here.
    tempContents[0]  =array_0;
    tempContents[1]  =array_1;
    tempContents[2]  =array_2;
    tempContents[3]  =array_3;
    tempContents[4]  =array_4;
    tempContents[5]  =array_5;
    tempContents[6]  =array_6;
    tempContents[7]  =array_7;
    tempContents[8]  =array_8;
    tempContents[9]  =array_9;
    tempContents[10] =array_10;
    tempContents[11] =array_11;
    tempContents[12] =array_12;
    tempContents[13] =array_13;
    tempContents[14] =array_14;
    tempContents[15] =array_15;
    tempContents[16] =array_16;
    tempContents[17] =array_17;
    tempContents[18] =array_18;
    tempContents[19] =array_19;
    tempContents[20] =array_20;
    tempContents[21] =array_21;
    tempContents[22] =array_22;
    tempContents[23] =array_23;
    tempContents[24] =array_24;
    tempContents[25] =array_25;
    tempContents[26] =array_26;
    tempContents[27] =array_27;
    tempContents[28] =array_28;
    tempContents[29] =array_29;
    tempContents[30] =array_30;
    tempContents[31] =array_31;
    tempContents[32] =array_32;
    tempContents[33] =array_33;
    tempContents[34] =array_34;
    tempContents[35] =array_35;
    tempContents[36] =array_36;
    tempContents[37] =array_37;
    tempContents[38] =array_38;
    tempContents[39] =array_39;
    tempContents[40] =array_40;
    tempContents[41] =array_41;
    tempContents[42] =array_42;
    tempContents[43] =array_43;
    tempContents[44] =array_44;
    tempContents[45] =array_45;
    tempContents[46] =array_46;
    tempContents[47] =array_47;
    tempContents[48] =array_48;
    tempContents[49] =array_49;
    tempContents[50] =array_50;
    tempContents[51] =array_51;
    tempContents[52] =array_52;
    tempContents[53] =array_53;
    tempContents[54] =array_54;
    tempContents[55] =array_55;
    tempContents[56] =array_56;
    tempContents[57] =array_57;
    tempContents[58] =array_58;
    tempContents[59] =array_59;
    tempContents[60] =array_60;
    tempContents[61] =array_61;
    tempContents[62] =array_62;
    tempContents[63] =array_63;
    tempContents[64] =array_64;
    tempContents[65] =array_65;
    tempContents[66] =array_66;
    tempContents[67] =array_67;
    tempContents[68] =array_68;
    tempContents[69] =array_69;
    tempContents[70] =array_70;
    tempContents[71] =array_71;
    tempContents[72] =array_72;
    tempContents[73] =array_73;
    tempContents[74] =array_74;
    tempContents[75] =array_75;
    tempContents[76] =array_76;
    tempContents[77] =array_77;
    tempContents[78] =array_78;
    tempContents[79] =array_79;
    tempContents[80] =array_80;
    tempContents[81] =array_81;
    tempContents[82] =array_82;
    tempContents[83] =array_83;
    // Publishing the table only after all 84 assignments ensures the contents field never holds a
    // partly filled table.
    contents         =tempContents;
  }
}
