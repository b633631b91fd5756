/*
 * Japanese message bundle written as Unicode escapes. The oratab placeholders sit inside the
 * sentence, and STEP_N_OF_M renders as {0}/{1} with no spaces, for example 2/5.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

public class MessageList_ja extends ListResourceBundle
{
  public Object[][] getContents()
  { return contents; }

  static final Object[][] contents =
  {
    { "ADD_ENTRY_ORATAB_SCRIPT", "\u3053\u306e\u30a8\u30F3\u30c8\u30ea\u3092oratab: {0}:{1}:{2}\u306b\u8FFD\u52A0\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
    { "STEP_N_OF_M", "\u30b9\u30c6\u30c3\u30d7{0}/{1}"},
    { "CONTENT_LOAD_MSG", "\u30b3\u30F3\u30c6\u30F3\u30C4\u3092\u30ED\u30FC\u30C9\u3057\u3066\u3044\u307E\u3059\u3002\u304A\u5F85\u3061\u304F\u3060\u3055\u3044..."}
  };

}
