/*
 * Holds Simplified Chinese text for connection, messaging and XML parsing errors plus two status
 * words, keyed by four-digit strings and read through ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class StandbyVboMsg_zh_CN extends ListResourceBundle implements StandbyVboMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * A {0} marks where MessageFormat inserts an argument. Keys keep their leading zeros, so "0100"
   * and "100" are different keys.
   */
  static final Object[][] contents =
  {
    {"0100", "进行连接时出错: {0}"},
    {"0101", "断开连接时出错: {0}"},
    {"0102", "发送消息时出错: {0}"},
    {"0104", "监听程序出错: {0}"},
    {"0105", "遇到一个没有任何内容的 XML 消息: {0}"},
    {"0106", "遇到一个构建有误的 XML 消息, 第一个节点名: {0}"},
    {"0107", "遇到一个空 XML 消息: {0}"},
    {"0108", "遇到了“语法分析中的 XML”错误: {0}"},
    {"0109", "遇到一个未知的 XML 消息类型: {0}"},
    {"0110", "遇到一个未注册监听程序的 XML 消息: {0} "},
    {"0114", "接收消息时出错: {0}"},
    {"0115", "从服务器接收到的错误"},
    {"0116", "从服务器接收到的错误: {0}"},
    {"0117", "内部 VBO 错误: "},

    {"0200", "正常"},
    {"0201", "非活动"},
    {"0202", "无法完成提取操作, 请重试操作。"}
  };
}
