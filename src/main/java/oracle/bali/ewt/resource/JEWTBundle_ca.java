package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for language ca. Keys not listed here fall back to the
 * parent bundle, so keys must match the other locale bundles exactly. The tooltip pattern takes
 * three integer arguments. With 255, 128 and 0 it formats as "Vermell: 255, Verd: 128, Blau: 0".
 * Where a value is used as a MessageFormat pattern, a single quote must be written twice.
 * MessageFormat reads a lone quote as the start of quoted text and drops it.
 */
public class JEWTBundle_ca extends ListResourceBundle 
{
  // Inherit javadoc
  public Object[][] getContents() 
  {
    // Returns the shared array, not a copy. ListResourceBundle loads it into a map on the first
    // lookup and serves later lookups from that map. Entry order is therefore irrelevant, a
    // duplicate key keeps its last value, and a null key or value throws NullPointerException at
    // that first load.
    return(contents);
  }
    
  /**
   * Resources for the locale ca.
   */
  static final Object[][] contents =
  {
  {"OK", "D'acord"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_RIGHT", "A la dreta"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_CENTER", "Al centre"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"COLORPALETTE.TOOLTIP", //$NON-NLS-1$ 
   "Vermell: {0,number,integer}, Verd: {1,number,integer}, Blau: {2,number,integer}"}, //$NON-NLS-1$ 
  {"FONTPANE.ITALIC", "Cursiva"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.FONT", "&Tipus de lletra:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.TEXT_COLOR", "Te&xt:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.STRIKETHRU", "Ratllat"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.COPY_ALL", "Copiar-ho Tot"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.ALIGNMENT", "Alineaci\u00F3"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SUBSCRIPT", "Sub\u00EDndex"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SIZE", "&Grand\u00E0ria:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_TOP", "Al marge superior"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.UNDERLINE", "Subratllat"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REMOVE", "Suprimir"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"HELP", "&Ajuda"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BACKGROUND_COLOR", "&Fons:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.MOVE_ALL", "Moure-ho Tot"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REORDER_UP", "Pujar una posici\u00F3 la selecci\u00F3"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SHOW_ACTUAL", "Grand\u00E0ria i tipus de lletra &reals"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.APPLY", "&Aplicar"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REMOVE_ALL", "Suprimir-ho Tot"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SUPERSCRIPT", "Super\u00EDndex"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_END", "Final"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_MIDDLE", "Al mig"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SEMI_EXPANDED", "Expandid fins a la meitat"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"CANCEL", "Cancel\u00B7lar"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_FULL", "Justificaci\u00F3"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.NEXT", "&Seg\u00FCent"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_BOTTOM", "Al marge inferior"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.MOVE", "Moure"}, //$NON-NLS-1$ //$NON-NLS-2$
 
  {"PAGEITEM.SELECT_LABEL", "Seleccioneu un &valor per a {0}:"}, //$NON-NLS-1$ 
  {"PAGEITEM.SELECT_DIALOG_TITLE", "Seleccionar valor"}, //$NON-NLS-1$ 
  {"FONTPANE.SEMI_CONDENSED", "Condensat fins a la meitat"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTDIALOG.TITLE", "Selector del tipus de lletra"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.WIDTH", "&Espaiat"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.COLOR", "Color"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.FINISH", "Aca&bar"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.PREV", "A&nterior"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BOLD", "Negreta"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXAMPLE", "Exemple:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_LEFT", "A l\"esquerra"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_START", "Inici"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BORDER_COLOR", "&Marge:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.NORMAL", "Normal"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.CONDENSED", "Condensat"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.COPY", "Copiar"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.STYLE", "Estil:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REORDER_DOWN", "Baixar una posici\u00F3 la selecci\u00F3"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.HELP", "Ajuda"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXPANDED", "Expandid"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.CANCEL", "Cancel\u00B7lar"} //$NON-NLS-1$ //$NON-NLS-2$
  };
}
