/*
 * Supplies the default English strings of the browser look and feel as a list resource bundle, a
 * fixed table of key and text pairs used by the standard ResourceBundle lookup. Locale variants
 * such as BLAFBundle_de are tried first for their locales, and they fall back to this bundle for
 * any key they lack.
 */
package oracle.cabo.ui.laf.browser.resource;

import java.util.ListResourceBundle;

/**
 * Base locale ResourceBundle for the Browser LAF.
 */
public class BLAFBundle extends ListResourceBundle
{
  /**
   * Each row is a key and its text. Two placeholder styles appear: %label% and %value% tokens in
   * the validation messages, and numbered slots {0} to {3} in the format entries. Both must be
   * kept unchanged in every locale. Leading and trailing spaces, as in " of " and "Step ", are
   * part of the text. Example: NAVBAR_MULTI_FORMAT "{0}-{1}{2}{3}" differs from
   * NAVBAR_SINGLE_FORMAT only by the hyphen after the first slot.
   */
  static final Object[][] contents =
  {
    { "DATE_BUTTON_TIP", "Select to access date picker" },
    { "NONEMPTY_VALIDATION_FORMAT", "A value must be entered for \"%label%\"." },
    { "DEFAULT_VALIDATION_FORMAT", "Invalid value:\"%value%\" in \"%label%\"." },
    { "DECIMAL_VALIDATION_FORMAT", "Value \"%value%\" in \"%label%\" is not a number." },
    { "DATE_TIME_VALIDATION_FORMAT", "Value \"%value%\" in \"%label%\" is not a date and time." },
    { "DATE_VALIDATION_FORMAT", "Value \"%value%\" in \"%label%\" is not a date." },
    { "TIME_VALIDATION_FORMAT", "Value \"%value%\" in \"%label%\" is not a time." },
    { "FORM_SUBMIT_ERRORS", "Form validation failures:" },
    { "CANCEL_BUTTON_LABEL", "Cancel" },
    { "ERROR_ICON_TEXT", "Error" },
    { "ERROR_MESSAGE_TEXT", "Error" },
    { "CONFIRMATION_MESSAGE_TEXT", "Confirmation" },
    { "INFORMATION_MESSAGE_TEXT", "Information" },
    { "WARNING_MESSAGE_TEXT", "Warning" },
    { "MESSAGE_BOX_LIST_FORMAT", " : {0}" }, // "{0}" == detail text
    { "REQUIRED_ICON_TEXT", "Required" },
    { "INFO_ICON_TEXT", "Info" },
    { "TIP_LABEL", "TIP" },
    { "WARNING_ICON_TEXT", "Warning" },
    { "QUICK_LINKS_RETURN_TOP_ALT", "Select to jump to the top of the page" },
    { "QUICK_LINKS_RETURN_TOP_TXT", "Return to Top" },
    { "QUICK_LINKS_ALT_FORMAT", "Select to jump to \"{0}\" within the page" }, // "{0}" is the destination within the page
    { "NAVBAR_OF_TEXT", " of " },
    { "NAVBAR_SINGLE_FORMAT", "{0}{1}{2}{3}" },
    { "NAVBAR_MULTI_FORMAT", "{0}-{1}{2}{3}" },
    { "NAVBAR_SINGLE_NEXT_TEXT", "Next" },
    { "NAVBAR_MULTI_NEXT_TEXT", "Next {0}" },
    { "NAVBAR_NEXT_TEXT", "Next " },
    { "NAVBAR_SINGLE_BACK_TEXT", "Back" },
    { "NAVBAR_MULTI_BACK_TEXT", "Previous {0}" },
    { "NAVBAR_PREVIOUS_TEXT", "Previous" },
    { "NAVBAR_STEP_TEXT", "Step " },
    { "CALENDAR_TITLE_FORMAT", "{0} {1}" },
    { "CALENDAR_DIALOG_TITLE", "Pick a Date" },
    { "CALENDAR_PREVIOUS_MONTH_TIP", "Previous month" },
    { "CALENDAR_NEXT_MONTH_TIP", "Next month" },
    { "TABLE_ADD_ROW_SINGLE_TEXT", "Add Another Row" },
    { "TABLE_ADD_ROW_MULTI_TEXT", "Add {0} Rows " }, // "{0}" is the number of rows to add
    { "TABLE_TOTAL_ROW_TEXT", "Total" },
    { "TABLE_TOTAL_ROW_BUTTON_TEXT", "Update" },
    { "TABLE_SELECT_COLUMN", "Select" },
    { "SHUTTLE_MOVE_ALT", "Move selected items to other list" },
    { "SHUTTLE_MOVE_ALL_ALT", "Move all items to other list" },
    { "SHUTTLE_REORDER_UP_ALT", "Move selected items up one in list" },
    { "SHUTTLE_REORDER_DOWN_ALT", "Move selected items down one in list" },
    { "SHUTTLE_REORDER_UP_ALL_ALT", "Move selected items to top of list" },
    { "SHUTTLE_REORDER_DOWN_ALL_ALT", "Move selected items to bottom of list" },
    { "SHUTTLE_REMOVE_ALT", "Remove selected items from list" },
    { "SHUTTLE_REMOVE_ALL_ALT", "Remove all items from list" },
    { "SHUTTLE_MOVE_TXT", "Move" },
    { "SHUTTLE_MOVE_ALL_TXT", "Move All" },
    { "SHUTTLE_REMOVE_TXT", "Remove" },
    { "SHUTTLE_REMOVE_ALL_TXT", "Remove All" },
  };

  /**
   * Returns the static array itself rather than a copy; ListResourceBundle reads these pairs when
   * it builds its lookup table.
   */
  public Object[][] getContents()
  {
    return(contents);
  }

}
