package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Korean variant of the BLAF resource bundle. ResourceBundle.getBundle picks it by the "_ko"
 * suffix on the shared base name, so the class name and package must stay in step with the base
 * bundle. Any key missing here is looked up in the parent chain, ending at the base bundle.
 */
public class BLAFBundle_ko extends ListResourceBundle {

  /**
   * ListResourceBundle calls this on the first lookup and reads the pairs once into its own lookup
   * table. Edits made later are not seen by a bundle that has already loaded.
   */
  public Object[][] getContents(){
    // Hands back the shared static array itself, not a copy, so every call returns the same
    // object.
    return contents;
  }

  /**
   * Each row is {key, value}. A key must match the base bundle's key exactly; a misspelt key
   * leaves the real key to fall back silently to parent text. A null key or value makes
   * ListResourceBundle throw NullPointerException when it loads, and only one value per key
   * survives, so keys must stay unique. {0} to {3} are positional arguments filled by the caller:
   * keep their numbers, though their place in the sentence may move. %label% and %value% are named
   * tokens: keep them spelt exactly, but put them wherever the grammar needs them. The pt_BR
   * bundle, for example, puts %value% before %label% in DEFAULT_VALIDATION_FORMAT.
   * NAVBAR_SINGLE_FORMAT and NAVBAR_MULTI_FORMAT hold no spaces, so all spacing lives in the
   * fragments. That is why NAVBAR_STEP_TEXT ends with a space and NAVBAR_OF_TEXT has a space on
   * each side; trimming them runs the words and numbers together. The leading space in
   * MESSAGE_BOX_LIST_FORMAT is likewise part of the rendered text.
   */
  static final Object[][] contents = {
    /**
     *  TIP_LABEL - tip
     */
    {"TIP_LABEL",                           "\ucc38\uace0"},

    /**
     *  INFORMATION_MESSAGE_TEXT - Information
     */
    {"INFORMATION_MESSAGE_TEXT",            "\uc815\ubcf4"},
    
    /**
     *  ERROR_MESSAGE_TEXT - Error
     */
    {"ERROR_MESSAGE_TEXT",                  "\uc624\ub958"},
    
    /**
     *  WARNING_MESSAGE_TEXT - Warning
     */
    {"WARNING_MESSAGE_TEXT",                "\uacbd\uace0"},
    
    /**
     *  CONFIRMATION_MESSAGE_TEXT - Confirmation
     */
    {"CONFIRMATION_MESSAGE_TEXT",           "\ud655\uc778"},
    
    /**
     *  INFO_ICON_TEXT - Information
     */
    {"INFO_ICON_TEXT",                      "\uc815\ubcf4"},
    
    /**
     *  ERROR_ICON_TEXT - Error
     */
    {"ERROR_ICON_TEXT",                     "\uc624\ub958"},
    
    /**
     *  WARNING_ICON_TEXT - Warning
     */
    {"WARNING_ICON_TEXT",                   "\uacbd\uace0"},
    
    /**
     *  REQUIRED_ICON_TEXT - Required
     */
    {"REQUIRED_ICON_TEXT",                  "\ud544\uc218"},
      
    /**
     *  CANCEL_BUTTON_LABEL - Cancel
     */
    {"CANCEL_BUTTON_LABEL",                  "\ucde8\uc18c"},
      
    /**
     * MESSAGE_BOX_LIST_FORMAT - used for rendering messages in a list.
     */
    {"MESSAGE_BOX_LIST_FORMAT",             " : {0}"},
    
    /**
     *  NAVBAR_NEXT_TEXT - Display text for the navigation bar's Next button
     */
    {"NAVBAR_NEXT_TEXT",                    "\ub2e4\uc74c"},
    
    /**
     *  NAVBAR_PREVIOUS_TEXT - Display text for the navigation bar's Previous button
     */
    {"NAVBAR_PREVIOUS_TEXT",                "\uc774\uc804"},
    
    /**
     *  NAVBAR_SINGLE_NEXT_TEXT - Display text for the navigation bar's Next button
     */
    {"NAVBAR_SINGLE_NEXT_TEXT",             "\ub2e4\uc74c"},
    
    /**
     *  NAVBAR_MULTI_NEXT_TEXT - Display text for the navigation bar's Next button
     */
    {"NAVBAR_MULTI_NEXT_TEXT",              "\ub2e4\uc74c {0}"},
    
    /**
     *  NAVBAR_SINGLE_BACK_TEXT - Display text for the navigation bar's Back button
     */
    {"NAVBAR_SINGLE_BACK_TEXT",             "\ub4a4\ub85c"},
    
    /**
     *  NAVBAR_MULTI_BACK_TEXT - Display text for the navigation bar's Back button
     */
    {"NAVBAR_MULTI_BACK_TEXT",              "\uc774\uc804 {0}"},
    
    /**
     *  NAVBAR_STEP_TEXT - Display text for the navigation bar's "Step" label
     */
    {"NAVBAR_STEP_TEXT",                    "\ub2e8\uacc4 "},
    
    /**
     *  NAVBAR_OF_TEXT - Display text for the navigation bar's "of" label
     */
    {"NAVBAR_OF_TEXT",                      " / "},
    
    /**
     *  NAVBAR_SINGLE_FORMAT - Display format for the navigation bar's Previous
     *  or Next button when jumping a single record
     */
    {"NAVBAR_SINGLE_FORMAT",                "{0}{1}{2}{3}"},
    
    /**
    * {0} Previous/Next button text or ""
    * {1} Step text
    * {2} Current record
    * {3} Total records
    */
    {"NAVBAR_MULTI_FORMAT",                 "{0}-{1}{2}{3}"},
    
    /**
     * SHUTTLE_MOVE_TXT - Display text for the Move button.
     */
    {"SHUTTLE_MOVE_TXT",                    "\uc774\ub3d9"},
    
    /**
     *  SHUTTLE_MOVE_ALL_TXT - Display text for the Move All button
     */
    {"SHUTTLE_MOVE_ALL_TXT",                "\ubaa8\ub450 \uc774\ub3d9"},
    
    /**
     *  SHUTTLE_REMOVE_TXT - Display text for the Remove button
     */
    {"SHUTTLE_REMOVE_TXT",                  "\uc81c\uac70"},
    
    /**
     *  SHUTTLE_REMOVE_ALL_TXT - Display text for the Remove All button
     */
    {"SHUTTLE_REMOVE_ALL_TXT",              "\ubaa8\ub450 \uc81c\uac70"},
    
    /**
     *  SHUTTLE_REMOVE_ALT - Alt text for the Remove button
     */
    {"SHUTTLE_REMOVE_ALT",                  "\ubaa9\ub85d\uc5d0\uc11c \uc120\ud0dd\ud55c \ud56d\ubaa9 \uc81c\uac70"},
    
    /**
     *  SHUTTLE_REMOVE_ALL_ALT - Alt text for the Remove All button
     */
    {"SHUTTLE_REMOVE_ALL_ALT",              "\ubaa9\ub85d\uc5d0\uc11c \ubaa8\ub4e0 \ud56d\ubaa9 \uc81c\uac70"},
    
    /**
     *  SHUTTLE_MOVE_ALT - Alt text for the Move button
     */
    {"SHUTTLE_MOVE_ALT",                    "\ub2e4\ub978 \ubaa9\ub85d\uc73c\ub85c \uc120\ud0dd\ud55c \ud56d\ubaa9 \uc774\ub3d9"},
    
    /**
     *  SHUTTLE_MOVE_ALL_ALT - Alt text for the Move All button
     */
    {"SHUTTLE_MOVE_ALL_ALT",                "\ub2e4\ub978 \ubaa9\ub85d\uc73c\ub85c \ubaa8\ub4e0 \ud56d\ubaa9 \uc774\ub3d9"},
    
    /**
     *  SHUTTLE_REORDER_UP_ALT - Alt text for the Reorder Up button
     */
    {"SHUTTLE_REORDER_UP_ALT",              "\ubaa9\ub85d\uc5d0\uc11c \ud55c \ub2e8\uacc4 \uc704\ub85c \uc120\ud0dd\ud55c \ud56d\ubaa9 \uc774\ub3d9"},
    
    /**
     *  SHUTTLE_REORDER_DOWN_ALT - Alt text for the Reorder Down button
     */
    {"SHUTTLE_REORDER_DOWN_ALT",            "\ubaa9\ub85d\uc5d0\uc11c \ud55c \ub2e8\uacc4 \uc544\ub798\ub85c \uc120\ud0dd\ud55c \ud56d\ubaa9 \uc774\ub3d9"},
    
    /**
     *  SHUTTLE_REORDER_UP_ALL_ALT - Alt text for the Reorder Up All button
     */
    {"SHUTTLE_REORDER_UP_ALL_ALT",              "\ubaa9\ub85d \uc0c1\ub2e8\uc73c\ub85c \uc120\ud0dd\ud55c \ud56d\ubaa9 \uc774\ub3d9"},
    
    /**
     *  SHUTTLE_REORDER_DOWN_ALL_ALT - Alt text for the Reorder Down All button
     */
    {"SHUTTLE_REORDER_DOWN_ALL_ALT",            "\ubaa9\ub85d \ud558\ub2e8\uc73c\ub85c \uc120\ud0dd\ud55c \ud56d\ubaa9 \uc774\ub3d9"},
    
    /**
     * TABLE_SELECT_COLUMN - column header when table selection is enabled
     */
    {"TABLE_SELECT_COLUMN",               "\uc120\ud0dd"},
    
    /**
     * DEFAULT_VALIDATION_FORMAT - Default error message shown when no conversion information is available
     */
    {"DEFAULT_VALIDATION_FORMAT",               "\"%label%\"\uc758 \ubd80\uc801\ud569\ud55c \uac12:\"%value%\"\uc785\ub2c8\ub2e4."},
    
    /**
     * NONEMPTY_VALIDATION_FORMAT - Error message for empty fields when they are required
     */
    {"NONEMPTY_VALIDATION_FORMAT",              "\uac12\uc774 \"%label%\"\uc5d0 \ub300\ud574 \uc785\ub825\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4."},
    
    /**
     * DECIMAL_VALIDATION_FORMAT - Error message for invalid numbers
     */
    {"DECIMAL_VALIDATION_FORMAT",               "\"%label%\"\uc758 \uac12 \"%value%\"\uc774(\uac00) \uc22b\uc790\uac00 \uc544\ub2d9\ub2c8\ub2e4."},
    
    /**
     * DATE_VALIDATION_FORMAT - Error message for invalid dates
     */
    {"DATE_VALIDATION_FORMAT",                  "\"%label%\"\uc758 \uac12 \"%value%\"\uc774(\uac00) \ub0a0\uc9dc\uac00 \uc544\ub2d9\ub2c8\ub2e4."},
    
    /**
     * TIME_VALIDATION_FORMAT - Error message for invalid times
     */
    {"TIME_VALIDATION_FORMAT",                  "\"%label%\"\uc758 \uac12 \"%value%\"\uc774(\uac00) \uc2dc\uac04\uc774 \uc544\ub2d9\ub2c8\ub2e4."},
    
    /**
     * DATE_TIME_VALIDATION_FORMAT - Error message for invalid dates and times
     */
    {"DATE_TIME_VALIDATION_FORMAT",             "\"%label%\"\uc758 \uac12 \"%value%\"\uc774(\uac00) \ub0a0\uc9dc \ubc0f \uc2dc\uac04\uc774 \uc544\ub2d9\ub2c8\ub2e4."},
    
    /**
     * QUICK_LINKS_ALT_FORMAT - Alt text for links to anchors within a page
     */
    {"QUICK_LINKS_ALT_FORMAT",                  "\ud398\uc774\uc9c0 \ub0b4\uc758 \"{0}\"(\uc73c)\ub85c \uc774\ub3d9\ud558\ub3c4\ub85d \uc120\ud0dd"},
    
    /**
     *  QUICK_LINKS_RETURN_TOP_TXT - Display text for the Return to Top link
     */
    {"QUICK_LINKS_RETURN_TOP_TXT",              "\uc0c1\ub2e8\uc73c\ub85c \ub3cc\uc544\uac00\uae30"},
    
    /**
     *  QUICK_LINKS_RETURN_TOP_ALT - Alt text for the Return to Top link
     */
    {"QUICK_LINKS_RETURN_TOP_ALT",              "\ud398\uc774\uc9c0 \uc0c1\ub2e8\uc73c\ub85c \uc774\ub3d9\ud558\ub3c4\ub85d \uc120\ud0dd"},

    /**
     *  DATE_BUTTON_TIP - date selector button tooltip text
     */
    {"DATE_BUTTON_TIP",                         "\ub0a0\uc9dc \uc120\ud0dd\uae30\ub97c \uc561\uc138\uc2a4\ud558\ub3c4\ub85d \uc120\ud0dd"},
    
    /**
     *  CALENDAR_NEXT_MONTH_TIP - tooltip text for the next month button
     */
    {"CALENDAR_NEXT_MONTH_TIP",                 "\ub2e4\uc74c \ub2ec"},
    
    /**
     *  CALENDAR_PREVIOUS_MONTH_TIP - tooltip text for the previous month button
     */
    {"CALENDAR_PREVIOUS_MONTH_TIP",             "\uc774\uc804 \ub2ec"},
    
    /**
     *  CALENDAR_TITLE_FORMAT - format for the calendar's month title
     */
    {"CALENDAR_TITLE_FORMAT",                   "{0} {1}"},
    
    /**
     *  CALENDAR_DIALOG_TITLE - title text for the calendar pop-up window
     */
    {"CALENDAR_DIALOG_TITLE",                   "\ub0a0\uc9dc \uc120\ud0dd"},
    
    /**
     *  FORM_SUBMIT_ERRORS - initial error message if form fails validation
     *  upon submit.
     */
    {"FORM_SUBMIT_ERRORS",                   "\ud3fc \uac80\uc99d \uc2e4\ud328:"},
    
    /**
     *  TABLE_ADD_ROW_SINGLE_TEXT - text that enables adding a single row to a table
     */
    {"TABLE_ADD_ROW_SINGLE_TEXT",                   "\ub2e4\ub978 \ud589 \ucd94\uac00"},
    
    /**
     *  TABLE_ADD_ROW_MULTI_TEXT - text that enables adding multiple rows to a table
     */
    {"TABLE_ADD_ROW_MULTI_TEXT",                   "{0} \ud589 \ucd94\uac00"},
    {"TABLE_TOTAL_ROW_TEXT",                   "\uc804\uccb4"},
    {"TABLE_TOTAL_ROW_BUTTON_TEXT",                   "\uac31\uc2e0"}
  };  
}
