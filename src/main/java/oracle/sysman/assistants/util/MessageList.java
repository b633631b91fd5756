/*
 * Default bundle of messages with numbered placeholders that callers fill in. For example,
 * STEP_N_OF_M with 2 and 5 reads Step 2 of 5.
 */
package oracle.sysman.assistants.util;

import java.util.ListResourceBundle;

public class MessageList extends ListResourceBundle{
  public Object[][] getContents()
  { return contents; }

  static final Object[][] contents =
    {
      { "ADD_ENTRY_ORATAB_SCRIPT", "Add this entry in the oratab: {0}:{1}:{2}" },
      {"STEP_N_OF_M", "Step {0} of {1}"},
      {"CONTENT_LOAD_MSG", "Loading content. Please wait..."}
    };
}
