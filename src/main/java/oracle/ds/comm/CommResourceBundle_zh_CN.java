/*
 * Supplies Simplified Chinese text for the same error codes, selected by ResourceBundle.getBundle
 * for the zh_CN locale and loaded through getContents like the Turkish table. Messages are written
 * directly as Chinese characters rather than Unicode escapes, so the source must be compiled with
 * an encoding that preserves them.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Chinese messages corresponding to CommExceptionConstants
 *
 * 
 */ 

public class CommResourceBundle_zh_CN 
       extends ListResourceBundle
       implements CommExceptionConstants
{

  /**
   * Returns the shared static table. ListResourceBundle reads it on first lookup and answers later
   * getString calls from its own map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys mirror the Turkish table one for one, so a code missing here falls back to a parent
   * bundle rather than to another language. Row 31 keeps {1} ahead of {0}, the same as in the
   * Turkish table.
   */
  final static Object[][] contents =
  {

    { "1",
          "丢失标题 {1}, 故通信消息无效" },

    { "2",
          "验证时没有 XML 消息, 故通信消息无效" },


    { "3",
          "验证时 XML 语法分析失败, 故通信消息无效" },


    { "4",
          "从读取器读取时出现 IO 故障, 故通信消息无效" },


    { "5",
          "向写入器写入时出现 IO 故障, 故通信消息无效" },


    { "6",
          "从 JMS TextMessage 读取时出现 JMS 错误, 故通信消息无效" },


    { "7",
          "通信消息没有 xpath {0}" },


    { "8",
          "读取消息时 XSLT 转换失败, 故通信消息无效" },


    { "9",
          "{0} 不属于 {1} 类型的消息, 故通信消息无效" },


    { "21",
          "事件消息不属于事件消息类型, 故事件消息无效" },


    { "22",
          "从 JMS TextMessage 读取时出现 JMS 错误, 故事件消息无效" },


    { "23",
          "从读取器读取时 XML 语法分析失败, 故事件消息无效" },


    { "24",
          "从读取器读取时 XSLT 转换失败, 故事件消息无效" },


    { "31",
          "在 {1} 建立时 DB 连接初始化失败, 故 {0} 加载失败" },


    { "32",
          "出现验证错误, 故初始化失败" },


    { "33",
          "创建通信管理器时初始化失败" },

    { "34",
          "通信管理器为空, 故初始化失败" },


    { "35",
          "直接驱动程序为空, 故初始化失败" },

    { "36",
          "不能创建主题所有者, 故 {0} 装载失败。"},


    { "37",
          "初始化 {1} 时出现 AQ/JMS 错误, 故 {0} 装载失败。" },


    { "41",
          "与 {0} 的 DB 连接出错, 故 DSE 连接失败" },


    { "42",
          "与 {0} 的 HTTP 连接出错, 故 DSE 连接失败" },


    { "51",
          "DSE 执行失败" },


    { "52",
          "出现 IO 错误, 故 DSE 执行失败" },


    { "53",
          "出现 JMS 错误, 故 DSE 执行失败" },


    { "54",
          "DSE 执行尝试减少空的请求 ID 时失败" },


    { "55",
          "DSE 执行失败, 请求记数不一致: {0} " },


    { "56",
          "请求同步类型为空, 故 DSE 执行失败" },


    { "61",
          "出现 IO 错误, 故发布事件失败" },


    { "62",
          "出现 AQ 错误, 故发布事件失败" },


    { "63",
          "出现 DB 错误, 故发布事件失败" },


    { "81",
          "监视 (连接或启动) 失败" } 
  };
}
