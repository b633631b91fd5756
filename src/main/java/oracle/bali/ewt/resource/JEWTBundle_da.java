package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for language da. Keys missing from the table fall back
 * to the parent bundle, so keys must be spelled as in the other locale bundles. The tooltip's
 * three placeholders use the integer number style, which rounds half to even. For example, 12.5
 * prints as 12 and 13.5 prints as 14.
 */
public class JEWTBundle_da extends ListResourceBundle 
{
  // Inherit javadoc
  public Object[][] getContents()
  {
    // Returns the shared array rather than a copy. ListResourceBundle reads it once, on the first
    // lookup, into a map. The order of entries is therefore free, a duplicate key keeps its last
    // value, and a null key or value throws NullPointerException when the map is built.
    return(contents);
  }
  
  /**
   * Resources for the locale da.
   */
  static final Object[][] contents = 
  {
  {"OK", "&OK"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_RIGHT", "H\u00F8jre"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_CENTER", "Centr\u00E9r"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"COLORPALETTE.TOOLTIP", //$NON-NLS-1$ 
   "R\u00F8d: {0,number,integer}, Gr\u00F8n: {1,number,integer}, Bl\u00E5: {2,number,integer}"}, //$NON-NLS-1$ 
  {"FONTPANE.ITALIC", "Kursiv"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.FONT", "&Skrifttype:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.TEXT_COLOR", "&Tekst:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.STRIKETHRU", "Gennemstreget"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.COPY_ALL", "Kopi\u00E9r alle"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.ALIGNMENT", "Justering"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SUBSCRIPT", "S\u00E6nket skrift"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SIZE", "&St\u00F8rrelse:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_TOP", "\u00D8verst"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.UNDERLINE", "Understreget"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REMOVE", "Fjern"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"HELP", "&Hj\u00E6lp"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BACKGROUND_COLOR", "&Baggrund:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.MOVE_ALL", "Flyt alle"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REORDER_UP", "Flyt valg op"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SHOW_ACTUAL", "&Faktisk skrifttypest\u00F8rrelse"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.APPLY", "&Anvend"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REMOVE_ALL", "Fjern alle"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SUPERSCRIPT", "H\u00E6vet skrift"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_END", "Slut"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_MIDDLE", "Midt p\u00E5"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SEMI_EXPANDED", "Delvis ekspanderet"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"CANCEL", "Annull\u00E9r"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_FULL", "Just\u00E9r"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.NEXT", "&N\u00E6ste"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_BOTTOM", "Nederst"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.MOVE", "Flyt"}, //$NON-NLS-1$ //$NON-NLS-2$

  {"PAGEITEM.SELECT_LABEL", "V\u00E6lg en &v\u00E6rdi for {0}:"}, //$NON-NLS-1$ 
  {"PAGEITEM.SELECT_DIALOG_TITLE", "V\u00E6lg v\u00E6rdi"}, //$NON-NLS-1$ 
  {"FONTPANE.SEMI_CONDENSED", "Delvis komprimeret"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTDIALOG.TITLE", "Skrifttypev\u00E6lger"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.WIDTH", "&Spatiering"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.COLOR", "Farve"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.FINISH", "&Udf\u00F8r"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.PREV", "&Tilbage"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BOLD", "Fed"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXAMPLE", "Eksempel:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_LEFT", "Venstre"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_START", "Start"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BORDER_COLOR", "Ra&mme:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.NORMAL", "Normal"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.CONDENSED", "Komprimeret"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.COPY", "Kopi\u00E9r"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.STYLE", "Typografi:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REORDER_DOWN", "Flyt valg ned"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.HELP", "Hj\u00E6lp"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXPANDED", "Ekspanderet"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.CANCEL", "Annull\u00E9r"} //$NON-NLS-1$ //$NON-NLS-2$
  };
}
