/*
 * Default wizard label text for the keys FINISH, HELP, CANCEL, APPLY, NEXT, DELETE, UNTITLED, PREV
 * and ADD, served through ListResourceBundle.
 */
package oracle.ewt.wizard.resource;

import java.util.ListResourceBundle;

public class WizardBundle extends ListResourceBundle {
  static final Object[][] contents = {
      {"FINISH", "&Finish"}, {"HELP", "Help"}, {"CANCEL", "Cancel"} 
    , {"APPLY", "&Apply"}, {"NEXT", "&Next"}, {"DELETE", "Delete"}
    , {"UNTITLED", "Untitled"}, {"PREV", "&Back"}, {"ADD", "Add"}};
  /**
   * ListResourceBundle loads this shared array into its lookup table; every locale bundle must
   * reuse these exact key strings.
   */
  public Object[][] getContents() {
        return contents;
    }

}
