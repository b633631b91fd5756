/*
 * Simplified Chinese bundle with literal non-ASCII text, so the source encoding must match the
 * build's.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

public class MessageList_zh_CN extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  static final Object[][] contents =
  {

    { "ADD_ENTRY_ORATAB_SCRIPT", "将该条目添加到 oratab: {0}:{1}:{2}" },
    { "STEP_N_OF_M", "步骤 {0}(共 {1} 步)"},
    { "CONTENT_LOAD_MSG", "正在加载内容。请稍候..."}
  };

}
