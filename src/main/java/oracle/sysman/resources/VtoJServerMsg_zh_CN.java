/*
 * Supplies Simplified Chinese text for screens that browse Java objects, classes and permissions
 * and run Java methods. It works through the same ListResourceBundle mechanism: getBundle picks it
 * for zh_CN, and getString is served by numeric string key from the static contents table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoJServerMsg_zh_CN extends ListResourceBundle
                                 implements VtoJServerMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * In 3023 and 3041, {0} and {1} are positional slots, so MessageFormat.format on 3041 with "app"
   * and 12 gives 在 app 中的类总数: 12. Some numbers have no entry, such as 3020, 3033 and 3046, so a
   * lookup of one of them fails here.
   */
  static final Object[][] contents = {
    { "3001" , "一般信息" } ,
    { "3002" , "名称:" }    ,
    { "3003" , "类型:" }    ,
    { "3004" , "目录环境" } ,
    { "3005" , "URL:" }     ,
    { "3006" , "创建时间:" } ,
    { "3007" , "所有者:" }   ,
    { "3008" , "环境" }      ,
    { "3009" , "许可" }      ,
    { "3010" , "方案" }      ,
    { "3011" , "读取" }      ,
    { "3012" , "写入" }      ,
    { "3013" , "执行" }      ,
    { "3014" , "CORBA 对象" } ,
    { "3015" , "上次修改时间:" } ,
    { "3016" , "类方案:" } ,
    { "3017" , "类名称:" } ,
    { "3018" , "Helper 类:" } ,
    { "3019" , "CORBA 对象" } ,
    { "3021" , "递归授予许可" } ,
    { "3022" , "Enterprise Java Bean" } ,
    { "3023" , "Java 工作单 - {0}" } ,
    { "3024" , "类方案:" } ,
    { "3025" , "类名称:" } ,
    { "3026" , "类方法:" } ,
    { "3027" , "参数:" } ,
    { "3028" , "装载 Java..." } ,
    { "3029" , "Java 执行历史记录..." } ,
    { "3030" , "保存输出..." } ,
    { "3031" , "运行" } ,
    { "3032" , "清除" } , 
    { "3035" , "关闭" } ,
    { "2000" , "在服务器上没有找到 Java 执行程序。请确保 Jserver 安装正确。" },
    { "3037" , "选择 Java 类" } ,
    { "3038" , "正在构建类树..." } ,
    { "3039" , "Java 执行历史记录" } ,
    { "3040" , "Java 方法列表" } ,
    { "3041" , "在 {0} 中的类总数: {1}" } ,
    {"3042" , "输出另存为"} ,
    { "3043" , "创建链接" } ,
    { "3044" , "对象名:" } ,
    { "3045" , "链接名:" } ,
    {"3047" , "对象移动成功。"}
  };
}
