/*
 * Provides Catalan strings for the font-choice keys, chosen by getBundle for a ca locale and
 * backed by FontBundle for any missing key.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle lets getBundle instantiate this class by name alone, through its
 * implicit public no-argument constructor.
 */
public class FontBundle_ca extends ListResourceBundle {

  
  /**
   * An apostrophe is harmless in a plain label like A l'esquerra, but in a MessageFormat pattern
   * such as COLORPALETTE.TOOLTIP a single quote starts quoted text and would hide the placeholders
   * after it, so any quote there must be doubled.
   */
  static final     Object[][] contents = {
    { "OK", "Acceptar" }, 
    { "FONTPANE.JUSTIFY_RIGHT", "A la dreta" }, 
    { "FONTPANE.JUSTIFY_CENTER", "Al centre" }, 
    { "COLORPALETTE.TOOLTIP", 
        "Vermell: {0,number,integer}, Verd: {1,number,integer}, Blau: {2,number,integer}" 
    }, 
    { "FACE", "Tipus de lletra:" }, 
    { "FONTPANE.ITALIC", "Cursiva" }, 
    { "FONTPANE.FONT", "&Tipus de lletra:" }, 
    { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }, 
    { "FONTPANE.TEXT_COLOR", "Te&xt:" }, 
    { "FONTPANE.STRIKETHRU", "Ratllat" }, 
    { "FONTPANE.ALIGNMENT", "Alineació" }, 
    { "FONTPANE.SUBSCRIPT", "Subíndex" }, 
    { "FONTPANE.SIZE", "&Grandària:" }, 
    { "FONTPANE.JUSTIFY_TOP", "Al marge superior" }, 
    { "FONTPANE.UNDERLINE", "Subratllat" }, 
    { "HELP", "&Ajuda" }, 
    { "FONTPANE.BACKGROUND_COLOR", "&Fons:" }, 
    { "FONTPANE.SHOW_ACTUAL", "Grandària i tipus de lletra &reals" }, 
    { "FONTPANE.SUPERSCRIPT", "Superíndex" }, 
    { "FONTPANE.JUSTIFY_END", "Final" }, 
    { "FONTPANE.JUSTIFY_MIDDLE", "Al mig" }, 
    { "SIZE", "Grandària:" }, 
    { "FONTPANE.SEMI_EXPANDED", "Expandid fins a la meitat" }, 
    { "CANCEL", "Cancel·lar" }, 
    { "FONTPANE.JUSTIFY_FULL", "Justificació" }, 
    { "FONTPANE.JUSTIFY_BOTTOM", "Al marge inferior" }, 
    { "FONTPANE.SEMI_CONDENSED", "Condensat fins a la meitat" }, 
    { "FONTDIALOG.TITLE", "Selector del Tipus de Lletra" }, 
    { "FONTPANE.WIDTH", "&Espaiat" }, 
    { "FONTPANE.COLOR", "Color" }, 
    { "FONTPANE.BOLD", "Negreta" }, 
    { "FONTPANE.EXAMPLE", "Exemple:" }, 
    { "FONTPANE.JUSTIFY_LEFT", "A l'esquerra" }, 
    { "FONTPANE.JUSTIFY_START", "Inici" }, 
    { "FONTPANE.BORDER_COLOR", "&Marge:" }, 
    { "FONTPANE.NORMAL", "Normal" }, 
    { "FONTPANE.CONDENSED", "Condensat" }, 
    { "TITLE", "Tipus de lletra" }, 
    { "FONTPANE.STYLE", "Estil:" }, 
    { "SAMPLE", "Mostra:" }, 
    { "TEXT", "AxBbXxYy" }, 
    { "FONTPANE.EXPANDED", "Expandid" } 
  };


  /**
   * Returns the static table itself, with no per-call copy; ListResourceBundle builds its key map
   * from it on the first lookup.
   */
  public Object[][] getContents() {
    return contents;
  }
}
