/*
 * Holds the English text for dialogs and panes, such as the font chooser, shuttle, wizard and
 * page-item chooser, keyed by dotted names grouped by component prefix. Because the class name has
 * no locale suffix, getBundle uses it as the last candidate for its base name.
 */
package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

//
// Default resource bundle for the ewt
//
public class JEWTBundle extends ListResourceBundle
{
  /**
   * getBundle instantiates the class reflectively, so this public no-argument constructor must
   * remain.
   */
  public JEWTBundle()
  {
  }

  /**
   * Lookups go through the map that ListResourceBundle builds from this array, not through the
   * array itself.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Some values contain & characters, such as "&Font:", and these are stored literally; turning
   * them into anything else is up to the consumer. COLORPALETTE.TOOLTIP and PAGEITEM.SELECT_LABEL
   * are MessageFormat patterns. For example, formatting the tooltip with 255, 128, 0 yields "Red:
   * 255, Green: 128, Blue: 0". In such patterns a single quote is an escape character, so adding
   * one needs doubling.
   */
  static final Object contents[][] = {
    {
      "OK",
      "OK"
    },
    {
      "FONTPANE.JUSTIFY_RIGHT",
      "Right"
    },
    {
      "FONTPANE.JUSTIFY_CENTER",
      "Center"
    },
    {
      "COLORPALETTE.TOOLTIP",
      "Red: {0,number,integer}, Green: {1,number,integer}, Blue: {2,number,integer}"
    },
    {
      "FONTPANE.ITALIC",
      "Italic"
    },
    {
      "FONTPANE.FONT",
      "&Font:"
    },
    {
      "FONTPANE.EXAMPLE_TEXT",
      "Aaa Bbb Ccc"
    },
    {
      "FONTPANE.TEXT_COLOR",
      "&Text:"
    },
    {
      "FONTPANE.STRIKETHRU",
      "Strikethrough"
    },
    {
      "SHUTTLE.COPY_ALL",
      "Copy All"
    },
    {
      "FONTPANE.ALIGNMENT",
      "Alignment"
    },
    {
      "FONTPANE.SUBSCRIPT",
      "Subscript"
    },
    {
      "FONTPANE.SIZE",
      "&Size:"
    },
    {
      "FONTPANE.JUSTIFY_TOP",
      "Top"
    },
    {
      "FONTPANE.UNDERLINE",
      "Underline"
    },
    {
      "SHUTTLE.REMOVE",
      "Remove"
    },
    {
      "HELP",
      "&Help"
    },
    {
      "FONTPANE.BACKGROUND_COLOR",
      "&Background:"
    },
    {
      "SHUTTLE.MOVE_ALL",
      "Move All"
    },
    {
      "SHUTTLE.REORDER_UP",
      "Move Selection Up"
    },
    {
      "FONTPANE.SHOW_ACTUAL",
      "&Actual font size"
    },
    {
      "WIZARD.APPLY",
      "&Apply"
    },
    {
      "SHUTTLE.REMOVE_ALL",
      "Remove All"
    },
    {
      "FONTPANE.SUPERSCRIPT",
      "Superscript"
    },
    {
      "FONTPANE.JUSTIFY_END",
      "End"
    },
    {
      "FONTPANE.JUSTIFY_MIDDLE",
      "Middle"
    },
    {
      "FONTPANE.SEMI_EXPANDED",
      "Semi Expanded"
    },
    {
      "CANCEL",
      "Cancel"
    },
    {
      "FONTPANE.JUSTIFY_FULL",
      "Justify"
    },
    {
      "WIZARD.NEXT",
      "&Next"
    },
    {
      "FONTPANE.JUSTIFY_BOTTOM",
      "Bottom"
    },
    {
      "SHUTTLE.MOVE",
      "Move"
    },
    {
      "PAGEITEM.SELECT_LABEL",
      "Choose a &value for {0}:"
    },
    {
      "PAGEITEM.SELECT_DIALOG_TITLE",
      "Choose value"
    },
    {
      "FONTPANE.SEMI_CONDENSED",
      "Semi Condensed"
    },
    {
      "FONTDIALOG.TITLE",
      "Font Chooser"
    },
    {
      "FONTPANE.WIDTH",
      "S&pacing"
    },
    {
      "FONTPANE.COLOR",
      "Color"
    },
    {
      "WIZARD.FINISH",
      "&Finish"
    },
    {
      "WIZARD.PREV",
      "&Back"
    },
    {
      "FONTPANE.BOLD",
      "Bold"
    },
    {
      "FONTPANE.EXAMPLE",
      "Example:"
    },
    {
      "FONTPANE.JUSTIFY_LEFT",
      "Left"
    },
    {
      "FONTPANE.JUSTIFY_START",
      "Start"
    },
    {
      "FONTPANE.BORDER_COLOR",
      "Bo&rder:"
    },
    {
      "FONTPANE.NORMAL",
      "Normal"
    },
    {
      "FONTPANE.CONDENSED",
      "Condensed"
    },
    {
      "SHUTTLE.COPY",
      "Copy"
    },
    {
      "FONTPANE.STYLE",
      "Style:"
    },
    {
      "SHUTTLE.REORDER_DOWN",
      "Move Selection Down"
    },
    {
      "WIZARD.HELP",
      "Help"
    },
    {
      "FONTPANE.EXPANDED",
      "Expanded"
    },
    {
      "WIZARD.CANCEL",
      "Cancel"
    }

  };
}
