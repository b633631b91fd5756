/*
 * Supplies the default English text for accessibility action names, keyed by constants such as
 * MONTH or TOGGLE_EXPAND. ResourceBundle lookup falls back to this base bundle when no locale
 * class matches or a key is missing from one.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle containing accessibility descriptions for valid component actions.
 */
public class AccessibilityBundle extends ListResourceBundle{
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it to build its
   * lookup map.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Each row is a key/value pair. A null key or value would make bundle loading fail.
   */
  static final Object[][] contents = {
    {"MONTH", "Month"},
    {"SELECT_ALL", "Select All"},
    {"DRILL", "Drill"},
    {"INCREMENT", "Increment"},
    {"COMMIT_EDIT", "Commit Edit"},
    {"ACTIVATE", "Activate"},
    {"DECREMENT", "Decrement"},
    {"YEAR", "Year"},
    {"ZONE_OFFSET", "Time Zone"},
    {"DAY_OF_WEEK", "Day Of Week"},
    {"TOGGLE_DROP_DOWN", "Toggle Drop Down"},
    {"SECOND", "Second"},
    {"HOUR_OF_DAY", "Hour"},
    {"MINUTE", "Minute"},
    {"NAVIGATE_RIGHT", "Navigate Right"},
    {"EDIT", "Edit"},
    {"TOGGLE_EXPAND", "Toggle Expand"},
    {"AM_PM", "AM/PM"},
    {"DAY_OF_MONTH", "Day"},
    {"NAVIGATE_LEFT", "Navigate Left"},
    {"COLLAPSE", "Collapse"},
    {"TOGGLE_SELECTED", "Toggle Selected"},
    {"CANCEL_EDIT", "Cancel Edit"},
    {"MILLISECOND", "Millisecond"}
  };
}
