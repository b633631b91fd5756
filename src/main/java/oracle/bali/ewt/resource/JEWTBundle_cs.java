package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for language cs. Keys absent here are looked up in the
 * parent bundle, so each key must match the other locale bundles character for character. The
 * tooltip string is cut in the middle of its third placeholder, between "{2,number" and
 * ",integer}". Because both pieces are constants, the compiler joins them into one complete
 * pattern. Any re-split must keep the pieces joined by +, or MessageFormat rejects the pattern.
 */
public class JEWTBundle_cs extends ListResourceBundle 
{
  // Inherit javadoc
  public Object[][] getContents() 
  {
    // Hands back the shared array itself. ListResourceBundle copies the entries into a map on the
    // first lookup, so the order of entries does not matter and a repeated key keeps its last
    // value. A null key or value anywhere in the table makes that first load throw
    // NullPointerException.
    return(contents);
  }
    
  /**
   * Resources for the locale cs.
   */
  static final Object[][] contents =
  {
  {"OK", "&OK"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_RIGHT", "Vpravo"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_CENTER", "Na st\u0159ed"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"COLORPALETTE.TOOLTIP", //$NON-NLS-1$ 
   "\u010Cerven\u00E1: {0,number,integer}, zelen\u00E1: {1,number,integer}, modr\u00E1: {2,number" + //$NON-NLS-1$
   ",integer}"}, //$NON-NLS-1$ 
  {"FONTPANE.ITALIC", "Kurz\u00EDva"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.FONT", "&P\u00EDsmo:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.TEXT_COLOR", "&Text:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.STRIKETHRU", "P\u0159e\u0161krtnut\u00E9"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.COPY_ALL", "Kop\u00EDrovat v\u0161e"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.ALIGNMENT", "Zarovn\u00E1n\u00ED"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SUBSCRIPT", "Doln\u00ED index"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SIZE", "&Velikost:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_TOP", "Nahoru"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.UNDERLINE", "Podtr\u017Een\u00E9"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REMOVE", "Odebrat"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"HELP", "&N\u00E1pov\u011Bda"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BACKGROUND_COLOR", "&Pozad\u00ED:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.MOVE_ALL", "P\u0159idat v\u0161e"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REORDER_UP", "P\u0159esunout v\u00FDb\u011Br nahoru"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SHOW_ACTUAL", "&Skute\u010Dn\u00E1 velikost p\u00EDsma"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.APPLY", "&Pou\u017E\u00EDt"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REMOVE_ALL", "Odebrat v\u0161e"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SUPERSCRIPT", "Horn\u00ED index"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_END", "Konec"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_MIDDLE", "Doprost\u0159ed"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SEMI_EXPANDED", "Poloroz\u0161\u00ED\u0159en\u00E9"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"CANCEL", "Zru\u0161it"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_FULL", "Do bloku"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.NEXT", "&Dal\u0161\u00ED"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_BOTTOM", "Dol\u016F"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.MOVE", "P\u0159esunout"}, //$NON-NLS-1$ //$NON-NLS-2$
 
  {"PAGEITEM.SELECT_LABEL", "&Vybrat hodnotu pro {0}:"}, //$NON-NLS-1$ 
  {"PAGEITEM.SELECT_DIALOG_TITLE", "Vybrat hodnotu"}, //$NON-NLS-1$ 
  {"FONTPANE.SEMI_CONDENSED", "Poloz\u00FA\u017Een\u00E9"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTDIALOG.TITLE", "Volba p\u00EDsma"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.WIDTH", "\u0158\u00E1d&kov\u00E1n\u00ED"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.COLOR", "Barva"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.FINISH", "&Dokon\u010Dit"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.PREV", "&Zp\u011Bt"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BOLD", "Tu\u010Dn\u00E9"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXAMPLE", "P\u0159\u00EDklad:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_LEFT", "Vlevo"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_START", "Spustit"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BORDER_COLOR", "Ok&raj:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.NORMAL", "Oby\u010Dejn\u00E9"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.CONDENSED", "Z\u00FA\u017Een\u00E9"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.COPY", "Kop\u00EDrovat"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.STYLE", "\u0158ez:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REORDER_DOWN", "P\u0159esunout v\u00FDb\u011Br dol\u016F"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.HELP", "N\u00E1pov\u011Bda"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXPANDED", "Roz\u0161\u00ED\u0159en\u00E9"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.CANCEL", "Zru\u0161it"} //$NON-NLS-1$ //$NON-NLS-2$
  };
}
