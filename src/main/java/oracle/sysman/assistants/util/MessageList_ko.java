/*
 * Korean message bundle with literal non-ASCII text, so the source file's encoding must match the
 * build's.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

public class MessageList_ko extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  static final Object[][] contents =
  {

    { "ADD_ENTRY_ORATAB_SCRIPT", "oratab에 다음 항목 추가: {0}:{1}:{2}" },
    { "STEP_N_OF_M", "단계 {0}/{1}"},
    { "CONTENT_LOAD_MSG", "내용을 로드하는 중입니다. 잠시만 기다리십시오."}
  };

}
