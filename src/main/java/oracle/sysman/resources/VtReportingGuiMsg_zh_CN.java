/*
 * Supplies the Simplified Chinese (zh_CN) texts for the reporting application as a
 * java.util.ListResourceBundle: menu labels, button captions, dialog wording, and error and status
 * messages for starting the application and configuring its report web site. The static
 * initializer declares one {key, text} row per message and gathers them into a single table, which
 * it stores in contents. getContents returns that table to ListResourceBundle, which builds its
 * key-to-text map from it on the first lookup. Keys missing here are resolved through the parent
 * bundle picked by ResourceBundle's locale fallback.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle locates this class by the base name plus the _zh_CN suffix. The class
 * must therefore keep that name, stay public and keep the implicit public no-argument constructor,
 * because getBundle creates the instance through reflection.
 */
public class VtReportingGuiMsg_zh_CN extends ListResourceBundle implements VtReportingGuiMsgID
{
  /**
   * Hands back the static table directly, without copying it. Each bundle instance passes it to
   * ListResourceBundle's one-time map building, so every instance resolves keys from the same
   * rows.
   */
  public Object[] [] getContents()
  {
    return contents;
  }

  /**
   * Written once, at the end of the static block, after all 82 rows are in place. Because it is
   * static final, the reference cannot change afterwards.
   */
  static final Object[] [] contents;

  /**
   * Every row is an Object[] of {key, text} with both elements non-null, because
   * ListResourceBundle rejects a null key or null value with NullPointerException when it builds
   * its map. Keys must also be unique, since a later duplicate would silently override the earlier
   * text in that map.
   */
  static
  {
    // The escaped \" sequences put literal double quotes around the {0} placeholder. Formatting
    // with MessageFormat and the argument db1 gives 建立连接数据库 "db1" 的连接时出错。, followed by the rest of
    // the sentence.
    Object []  array_0  =   {
                              "1001",
                              "建立连接数据库 \"{0}\" 的连接时出错。如果数据库已启动, 请与 Oracle Worldwide Customer Support 联系。"
                            }
                              ;

    Object []  array_1  =   {
                              "1002",
                              "系统错误: \"{0}\" 初始化失败。试图启动 Enterprise Manager 报告应用程序时出错。请与 Oracle Worldwide Customer Service Support 联系。"
                            }
                              ;

    // This value has no placeholder and can be shown exactly as returned.
    Object []  array_2  =   {
                              "1003",
                              "程序将被终止。"
                            }
                              ;

    // The same text is stored under 3006 and 3131. These are separate keys, and each can be
    // changed independently.
    Object []  array_3  =   {
                              "3006",
                              "报告"
                            }
                              ;

    Object []  array_4  =   {
                              "3007",
                              "文件"
                            }
                              ;

    Object []  array_5  =   {
                              "3008",
                              "新建报告"
                            }
                              ;

    Object []  array_6  =   {
                              "3009",
                              "新建文件夹"
                            }
                              ;

    Object []  array_7  =   {
                              "3010",
                              "退出"
                            }
                              ;

    Object []  array_8  =   {
                              "3011",
                              "设置"
                            }
                              ;

    // The trailing ellipsis is part of the stored value.
    Object []  array_9  =   {
                              "3012",
                              "配置报告 Web 站点..."
                            }
                              ;

    Object []  array_10 =   {
                              "3013",
                              "帮助"
                            }
                              ;

    Object []  array_11 =   {
                              "3014",
                              "关于..."
                            }
                              ;

    Object []  array_12 =   {
                              "3015",
                              "目录..."
                            }
                              ;

    Object []  array_13 =   {
                              "3050",
                              "显示报告"
                            }
                              ;

    Object []  array_14 =   {
                              "3051",
                              "编辑..."
                            }
                              ;

    Object []  array_15 =   {
                              "3052",
                              "发布..."
                            }
                              ;

    Object []  array_16 =   {
                              "3053",
                              "关闭"
                            }
                              ;

    // Keys in this bundle are separate from those of the element bundle, even where the text
    // matches, because each bundle is found through its own base name.
    Object []  array_17 =   {
                              "3054",
                              "取消"
                            }
                              ;

    Object []  array_18 =   {
                              "3055",
                              "删除"
                            }
                              ;

    Object []  array_19 =   {
                              "3056",
                              "刷新"
                            }
                              ;

    Object []  array_20 =   {
                              "3057",
                              "查看已发布的报告..."
                            }
                              ;

    Object []  array_21 =   {
                              "3058",
                              "创建新报告定义"
                            }
                              ;

    Object []  array_22 =   {
                              "3059",
                              "确定"
                            }
                              ;

    Object []  array_23 =   {
                              "3075",
                              "报告定义"
                            }
                              ;

    Object []  array_24 =   {
                              "3090",
                              "配置报告 Web 站点"
                            }
                              ;

    // The (&S) suffix is stored as plain characters. This bundle does not interpret the ampersand,
    // so any mnemonic handling depends entirely on the code that displays the label.
    Object []  array_25 =   {
                              "3091",
                              "Web 服务器节点(&S):"
                            }
                              ;

    // Key 3140 sits between 3091 and 3092. The hash-map lookup ignores row order, so placing it
    // out of numeric sequence has no effect.
    Object []  array_26 =   {
                              "3140",
                              "端口号(&P):"
                            }
                              ;

    Object []  array_27 =   {
                              "3092",
                              "更改口令"
                            }
                              ;

    Object []  array_28 =   {
                              "3093",
                              "新口令:"
                            }
                              ;

    Object []  array_29 =   {
                              "3094",
                              "确认新口令:"
                            }
                              ;

    Object []  array_30 =   {
                              "3096",
                              "状态"
                            }
                              ;

    Object []  array_31 =   {
                              "3097",
                              "SSL 端口号(&L):"
                            }
                              ;

    Object []  array_32 =   {
                              "3098",
                              "配置 Web 服务器(&C)"
                            }
                              ;

    Object []  array_33 =   {
                              "3099",
                              "报告 Web 服务器正由 Enterprise Manager 用于发布报告。指定运行 Web 服务器所在的节点默认情况下, Web 服务器将安装在安装 Oracle Management Server 的节点上。"
                            }
                              ;

    Object []  array_34 =   {
                              "3120",
                              "正在启动 Enterprise Manager 报告。请稍候..."
                            }
                              ;

    // {0} is filled by index when formatted with MessageFormat, so a single argument is enough for
    // this text.
    Object []  array_35 =   {
                              "3121",
                              "试图连接到 {0} 的用户不具有查询权限。请纠正该问题并重试。"
                            }
                              ;

    Object []  array_36 =   {
                              "3122",
                              "正在连接 Management Server"
                            }
                              ;

    // The leading space is part of the value, so this text is returned with a space before its
    // first character.
    Object []  array_37 =   {
                              "3123",
                              " 已检测到将来可能会防碍使用的问题。"
                            }
                              ;

    // The two \n escapes put a blank line before the final question, and the space after the
    // question mark is kept in the value.
    Object []  array_38 =   {
                              "3124",
                              "正在运行的应用程序出错。如果选择不退出此应用程序, 则可能无法使用某些功能, 此时只能重新启动。\n\n是否退出? "
                            }
                              ;

    Object []  array_39 =   {
                              "3125",
                              "退出"
                            }
                              ;

    // The value is only a question mark, a fragment rather than a complete message.
    Object []  array_40 =   {
                              "3126",
                              "?"
                            }
                              ;

    Object []  array_41 =   {
                              "3127",
                              "按“确定”将终止应用程序。"
                            }
                              ;

    Object []  array_42 =   {
                              "3128",
                              "登录信息"
                            }
                              ;

    // The spaces on both sides of the dashes are part of the stored value.
    Object []  array_43 =   {
                              "3129",
                              " -- "
                            }
                              ;

    Object []  array_44 =   {
                              "3130",
                              "无法打开计划源数据库上的会话。\n 请纠正问题并重试。"
                            }
                              ;

    Object []  array_45 =   {
                              "3131",
                              "报告"
                            }
                              ;

    Object []  array_46 =   {
                              "3132",
                              "报告 Web 站点"
                            }
                              ;

    Object []  array_47 =   {
                              "3133",
                              "显示相关报告..."
                            }
                              ;

    Object []  array_48 =   {
                              "3300",
                              "创建作业"
                            }
                              ;

    Object []  array_49 =   {
                              "3301",
                              "已创建用于调度报告生成的作业"
                            }
                              ;

    // The value Report_ is left untranslated and ends with an underscore, both kept exactly as
    // stored.
    Object []  array_50 =   {
                              "3302",
                              "Report_"
                            }
                              ;

    Object []  array_51 =   {
                              "3400",
                              "报告定义"
                            }
                              ;

    Object []  array_52 =   {
                              "3401",
                              "创建报告..."
                            }
                              ;

    Object []  array_53 =   {
                              "5000",
                              "只有 Enterprise Manager 超级管理员才可以配置报告 Web 站点。"
                            }
                              ;

    Object []  array_54 =   {
                              "5001",
                              "报告 Web 站点尚未配置。您可以使用以下对话框来配置报告 Web 站点。"
                            }
                              ;

    // The embedded \n splits the text into two lines for a component that honors newlines. The
    // curly quotes and the -> arrow are ordinary characters of the value.
    Object []  array_55 =   {
                              "5002",
                              "报告 Web 站点尚未配置。\n您可以使用以下对话框来配置报告 Web 站点。超级管理员可以从“配置” -> “报告”菜单来使用“配置报告 Web 服务器”对话框。"
                            }
                              ;

    Object []  array_56 =   {
                              "5003",
                              "试图对报告用户口令进行的更改失败。"
                            }
                              ;

    Object []  array_57 =   {
                              "5004",
                              "指定的口令非法。"
                            }
                              ;

    Object []  array_58 =   {
                              "5005",
                              "为配置 servlet 指定的 URL 格式不正确。"
                            }
                              ;

    Object []  array_59 =   {
                              "5006",
                              "无法连接到位于指定 Web 服务器的配置 servlet。"
                            }
                              ;

    Object []  array_60 =   {
                              "5007",
                              "无法从位于指定 Web 服务器的配置 servlet 获取响应。"
                            }
                              ;

    // {0} is a positional placeholder that the bundle returns unchanged, for substitution by
    // MessageFormat or similar formatting.
    Object []  array_61 =   {
                              "5008",
                              "配置 servlet 一端的同步交换由于 {0} 而失败。"
                            }
                              ;

    Object []  array_62 =   {
                              "5009",
                              "无法将配置信息写入资料档案库。"
                            }
                              ;

    Object []  array_63 =   {
                              "5010",
                              "无法从资料档案库读取配置信息。"
                            }
                              ;

    Object []  array_64 =   {
                              "5011",
                              "Web 服务器已成功配置"
                            }
                              ;

    Object []  array_65 =   {
                              "5012",
                              "配置用于发布报告的 Web 服务器的尝试失败。"
                            }
                              ;

    // The value ends with a newline character, so a reason joined after it starts on a new line
    // wherever newlines are honored.
    Object []  array_66 =   {
                              "5013",
                              "配置用于发布报告的 Web 服务器的尝试由于以下原因而失败:\n"
                            }
                              ;

    Object []  array_67 =   {
                              "5014",
                              "这将撤消用于报告目的的 Web 服务器的配置。是否继续?"
                            }
                              ;

    Object []  array_68 =   {
                              "5015",
                              "这将更改报告 Web 服务器的配置。是否继续?"
                            }
                              ;

    Object []  array_69 =   {
                              "5016",
                              "Web 服务器的配置已成功撤消"
                            }
                              ;

    Object []  array_70 =   {
                              "5017",
                              "报告 Web 服务器的配置已成功更改。"
                            }
                              ;

    Object []  array_71 =   {
                              "5018",
                              "无法撤消对于 Web 服务器的配置。如果您选择继续在 OMS 资料档案库一端撤消配置, 则您需要在 Web 服务器一端手动清除配置。是否继续?"
                            }
                              ;

    Object []  array_72 =   {
                              "5019",
                              "Web 服务器的配置已成功撤消。在 OMS 资料档案库一端撤消配置时出错。这将需要手动加以清除。"
                            }
                              ;

    Object []  array_73 =   {
                              "5020",
                              "在 OMS 资料档案库一端撤消配置成功, 但在 Web 服务器一端则失败。需要在 Web 服务器一端手动清除配置。"
                            }
                              ;

    Object []  array_74 =   {
                              "5021",
                              "无法撤消对于 Web 服务器的配置。如果您选择继续配置更改过程, 则您需要在 Web 服务器一端手动清除配置。是否继续?"
                            }
                              ;

    Object []  array_75 =   {
                              "5022",
                              "无法按照请求来更改报告 Web 服务器的配置。"
                            }
                              ;

    Object []  array_76 =   {
                              "5023",
                              "已成功更改配置。撤消原始 Web 服务器的配置时出错。这将需要手动清除配置。"
                            }
                              ;

    Object []  array_77 =   {
                              "5024",
                              "查看报告 Web 站点配置..."
                            }
                              ;

    Object []  array_78 =   {
                              "5025",
                              "未给 Enterprise Manager Reporting 服务配置 Web 服务器。要为此配置 Web 服务器, 请登录到运行 Web 服务器的计算机, 然后运行 oemctl 脚本。"
                            }
                              ;

    // Three placeholders are used, and MessageFormat fills them by index: arguments a, b and c
    // give a, b and c in the {0}, {1} and {2} positions. A numeric port passed as an Integer would
    // be formatted with locale grouping, so 8080 would show as 8,080 unless it is passed as a
    // String.
    Object []  array_79 =   {
                              "5026",
                              "Oracle Management Server {0} 的配置可将端口 {2} 的 Web 服务器 {1} 用于 Enterprise Manager Reporting 服务。"
                            }
                              ;

    // The double space after the first full stop is kept as part of the value.
    Object []  array_80 =   {
                              "5027",
                              "因为未给 Enterprise Manager Reporting 服务配置 Web 服务器, 所以无法查看已发布的报告。  要为此配置 Web 服务器, 请登录到运行 Web 服务器的计算机, 然后运行 oemctl 脚本。"
                            }
                              ;

    Object []  array_81 =   {
                              "5030",
                              "查看报告"
                            }
                              ;

    // Sized for 82 rows, indices 0 through 81. The count must equal the number of assignments that
    // follow: an unfilled row stays {null, null} and breaks the first lookup, and an index past 81
    // fails class initialization with ExceptionInInitializerError.
    Object [] []  tempContents =new Object[82]   [2] ;

    // Row i takes array_i, one assignment per declared array. A new message needs its own array, a
    // larger size above and another assignment here.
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
    // The table is published only after its last row is filled, so contents never refers to a
    // partly built table.
    contents         =tempContents;
  }
}
