/*
 * Supplies the Hebrew text, under the legacy language code iw, for the color chooser, palette
 * editor and color choice widgets as a fixed table of key and string pairs. ResourceBundle lookup
 * picks this class by its locale suffix and reads getContents once to build its key map. Any key
 * missing here goes on to the parent bundle.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_iw extends ListResourceBundle
{
  /**
   * Callers look rows up by exact key, dotted prefix included. A null key or value makes
   * ListResourceBundle throw NullPointerException when it builds its map, and a repeated key keeps
   * its later value.
   */
  static final Object[][] contents = { { "OK", "אישור" }, { "COLORCHOOSER.YELLOW_LABEL", "&Y (צהוב):" }, { "COLORCHOOSER.RED_LABEL", "&R (אדום):" }, { "COLORPALETTE.TOOLTIP", "אדום: {0,number,integer}, ירוק: {1,number,integer}, כחול: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&K (שחור):" }, { "COLORPALETTE.NO_COLOR", "ללא צבע" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "ירוק" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "כחול" }, { "COLORPALETTE.EDIT_COLOR", "&עריכת צבע מותאם אישית..." }, { "COLORCHOOSER.COLOR_SELECTOR", "בורר צבעים:" }, { "COLORCHOICE.EDIT_COLOR", "&עריכה..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "גוון" }, { "HELP", "&עזרה" }, { "COLORCHOOSER.SAT_DESCRIPTION", "רוויה" }, { "COLORCHOOSER.RED_DESCRIPTION", "אדום" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "צהוב" }, { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "בהירות" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M (מגנטה):" }, { "CANCEL", "ביטול" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "מגנטה" }, { "COLORPALETTE.AVAILABLE_COLORS", "&צבעים זמינים" }, { "COLORCHOOSER.SELECTED_COLOR", "צבע נבחר:" }, { "COLORCHOOSER.CYAN_LABEL", "&C (ציאן):" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "עורך טבלת הצבעים" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "&בהירות:" }, { "COLORCHOOSER.COLOR_NAME", "&שם הצבע:" }, { "COLORCHOOSER.LUM_LABEL", "&זוהר:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "צבע מקורי:" }, { "COLORCHOOSER.BLUE_LABEL", "&B (כחול):" }, { "COLORPALETTE.CUSTOM_COLORS", "צבעים &מותאמים אישית" }, { "COLORCHOOSER.TITLE", "בוחר צבעים" }, { "COLORCHOOSER.SAT_LABEL", "&רוויה:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "שחור" }, { "COLORCHOOSER.GREEN_LABEL", "&G (ירוק):" }, { "COLORCHOOSER.LUM_DESCRIPTION", "זוהר" }, { "COLORPALETTE.COLOR_NAME", "שם הצבע:" }, { "COLORCHOOSER.HUE_LABEL", "&גוון:" }, { "COLORCHOICE.NO_COLOR", "&שקוף" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "ציאן" } };

  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy.
    return contents;
  }
}
