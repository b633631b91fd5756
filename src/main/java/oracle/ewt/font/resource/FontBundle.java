/*
 * Holds the default English table of dialog labels, titles and a tooltip pattern, which
 * ResourceBundle.getBundle uses as the root parent of every locale bundle in this package, so a
 * key missing from a locale table resolves here.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle extends ListResourceBundle {

  /**
   * Each row pairs a key with its text; the COLORPALETTE.TOOLTIP value is a MessageFormat pattern,
   * so formatting it with 255, 128 and 0 gives Red: 255, Green: 128, Blue: 0.
   */
  static final     Object[][] contents = {
    { "OK", "OK" }, 
    { "FONTPANE.JUSTIFY_RIGHT", "Right" }, 
    { "FONTPANE.JUSTIFY_CENTER", "Center" }, 
    { "COLORPALETTE.TOOLTIP", 
        "Red: {0,number,integer}, Green: {1,number,integer}, Blue: {2,number,integer}" 
    }, 
    { "FACE", "Font:" }, 
    { "FONTPANE.ITALIC", "Italic" }, 
    { "FONTPANE.FONT", "&Font:" }, 
    { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }, 
    { "FONTPANE.TEXT_COLOR", "&Text:" }, 
    { "FONTPANE.STRIKETHRU", "Strikethrough" }, 
    { "FONTPANE.ALIGNMENT", "Alignment" }, 
    { "FONTPANE.SUBSCRIPT", "Subscript" }, 
    { "FONTPANE.SIZE", "&Size:" }, 
    { "FONTPANE.JUSTIFY_TOP", "Top" }, 
    { "FONTPANE.UNDERLINE", "Underline" }, 
    { "HELP", "&Help" }, 
    { "FONTPANE.BACKGROUND_COLOR", "&Background:" }, 
    { "FONTPANE.SHOW_ACTUAL", "&Actual font size" }, 
    { "FONTPANE.SUPERSCRIPT", "Superscript" }, 
    { "FONTPANE.JUSTIFY_END", "End" }, 
    { "FONTPANE.JUSTIFY_MIDDLE", "Middle" }, 
    { "SIZE", "Size:" }, 
    { "FONTPANE.SEMI_EXPANDED", "Semi Expanded" }, 
    { "CANCEL", "Cancel" }, 
    { "FONTPANE.JUSTIFY_FULL", "Justify" }, 
    { "FONTPANE.JUSTIFY_BOTTOM", "Bottom" }, 
    { "FONTPANE.SEMI_CONDENSED", "Semi Condensed" }, 
    { "FONTDIALOG.TITLE", "Font Chooser" }, 
    { "FONTPANE.WIDTH", "S&pacing" }, 
    { "FONTPANE.COLOR", "Color" }, 
    { "FONTPANE.BOLD", "Bold" }, 
    { "FONTPANE.EXAMPLE", "Example:" }, 
    { "FONTPANE.JUSTIFY_LEFT", "Left" }, 
    { "FONTPANE.JUSTIFY_START", "Start" }, 
    { "FONTPANE.BORDER_COLOR", "Bo&rder:" }, 
    { "FONTPANE.NORMAL", "Normal" }, 
    { "FONTPANE.CONDENSED", "Condensed" }, 
    { "TITLE", "Font" }, 
    { "FONTPANE.STYLE", "Style:" }, 
    { "SAMPLE", "Sample:" }, 
    { "TEXT", "AxBbXxYy" }, 
    { "FONTPANE.EXPANDED", "Expanded" } 
  };

  /**
   * The superclass calls this when it first needs a key and builds its lookup map from the
   * returned rows.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
}
