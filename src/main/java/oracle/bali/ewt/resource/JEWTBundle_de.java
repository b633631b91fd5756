package oracle.bali.ewt.resource;

import java.util.ListResourceBundle;

/**
 * Resources for the locale de.
 */
public class JEWTBundle_de extends ListResourceBundle 
{
  // Inherit javadoc
  public Object[][] getContents() 
  {
    // Returns the shared array rather than a copy. ListResourceBundle reads it once, on the first
    // lookup, into a map. Order of entries is therefore free, a duplicate key keeps its last
    // value, and a null key or value throws NullPointerException at that load. Keys not listed
    // fall back to the parent bundle, so they must match the other locale bundles exactly. The
    // tooltip takes arguments 0, 1 and 2 in the integer number style. With 255, 128 and 0 the
    // first placeholder prints as "255".
    return(contents);
  }
  
  /**
   * Resources for the locale de.
   */
  static final Object[][] contents =
  {
  {"OK", "OK"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_RIGHT", "Rechtsb\u00FCndig"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_CENTER", "Mitte"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"COLORPALETTE.TOOLTIP", //$NON-NLS-1$ 
   "Rot: {0,number,integer}, Gr\u00FCn: {1,number,integer}, Blau: {2,number,integer}"}, //$NON-NLS-1$ 
  {"FONTPANE.ITALIC", "Kursiv"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.FONT", "Schrift&art:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.TEXT_COLOR", "&Text:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.STRIKETHRU", "Durchstreichen"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.COPY_ALL", "Alle kopieren"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.ALIGNMENT", "Ausrichtung"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SUBSCRIPT", "Tiefstellen"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SIZE", "&Gr\u00F6\u00DFe:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_TOP", "Oben"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.UNDERLINE", "Unterstreichen"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REMOVE", "Entfernen"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"HELP", "&Hilfe"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BACKGROUND_COLOR", "&Hintergrund:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.MOVE_ALL", "Alle verschieben"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REORDER_UP", "Auswahl nach oben verschieben"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SHOW_ACTUAL", "&Konkreter Schriftgrad"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.APPLY", "&Anwenden"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REMOVE_ALL", "Alle entfernen"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SUPERSCRIPT", "Hochstellen"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_END", "Ende"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_MIDDLE", "Mitte"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.SEMI_EXPANDED", "Halb erweitert"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"CANCEL", "Abbrechen"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_FULL", "Ausrichten"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.NEXT", "&Weiter"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_BOTTOM", "Unten"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.MOVE", "Verschieben"}, //$NON-NLS-1$ //$NON-NLS-2$
 
  {"PAGEITEM.SELECT_LABEL", "W\u00E4hlen Sie einen &Wert f\u00FCr {0}:"}, //$NON-NLS-1$ 
  {"PAGEITEM.SELECT_DIALOG_TITLE", "Wert w\u00E4hlen"}, //$NON-NLS-1$ 
  {"FONTPANE.SEMI_CONDENSED", "Halbkomprimiert"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTDIALOG.TITLE", "Schriftartauswahl"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.WIDTH", "Ab&stand"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.COLOR", "Farbe"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.FINISH", "&Fertig"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.PREV", "&Zur\u00FCck"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BOLD", "Fett"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXAMPLE", "Beispiel:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_LEFT", "Linksb\u00FCndig"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.JUSTIFY_START", "Anfang"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.BORDER_COLOR", "&Rand:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.NORMAL", "Normal"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.CONDENSED", "Komprimiert"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.COPY", "Kopieren"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.STYLE", "Stil:"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"SHUTTLE.REORDER_DOWN", "Auswahl nach unten verschieben"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.HELP", "Hilfe"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"FONTPANE.EXPANDED", "Erweitert"}, //$NON-NLS-1$ //$NON-NLS-2$
  {"WIZARD.CANCEL", "Abbrechen"} //$NON-NLS-1$ //$NON-NLS-2$
  };  
}
