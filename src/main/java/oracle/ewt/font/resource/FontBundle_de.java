/*
 * Supplies German values for the font-choice keys; getBundle uses it for a de locale, including
 * regional ones such as de_AT when no closer class exists, and falls back to FontBundle for
 * unlisted keys.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

public class FontBundle_de extends ListResourceBundle {


  /**
   * Values are plain strings except COLORPALETTE.TOOLTIP, whose {0}, {1} and {2} placeholders must
   * stay for MessageFormat; FACE keeps its trailing space, so getString returns Schriftart
   * followed by a colon and a space.
   */
  static final     Object[][] contents = {
    { "OK", "OK" }, 
    { "FONTPANE.JUSTIFY_RIGHT", "Rechtsbündig" }, 
    { "FONTPANE.JUSTIFY_CENTER", "Zentriert" }, 
    { "COLORPALETTE.TOOLTIP", "Rot: {0,number,integer}, Grün: {1,number,integer}, Blau: {2,number,integer}" }, 
    { "FACE", "Schriftart: " }, 
    { "FONTPANE.ITALIC", "Kursiv" }, 
    { "FONTPANE.FONT", "Schrift&art:" }, 
    { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }, 
    { "FONTPANE.TEXT_COLOR", "&Text:" }, 
    { "FONTPANE.STRIKETHRU", "Durchstreichen" }, 
    { "FONTPANE.ALIGNMENT", "Ausrichtung" }, 
    { "FONTPANE.SUBSCRIPT", "Tiefgestellt" }, 
    { "FONTPANE.SIZE", "Schrift&grad:" }, 
    { "FONTPANE.JUSTIFY_TOP", "Oben" }, 
    { "FONTPANE.UNDERLINE", "Unterstreichen" }, 
    { "HELP", "&Hilfe" }, 
    { "FONTPANE.BACKGROUND_COLOR", "&Hintergrund:" }, 
    { "FONTPANE.SHOW_ACTUAL", "&Aktueller Schriftgrad" }, 
    { "FONTPANE.SUPERSCRIPT", "Hochgestellt" }, 
    { "FONTPANE.JUSTIFY_END", "Ende" }, 
    { "FONTPANE.JUSTIFY_MIDDLE", "Mitte" }, 
    { "SIZE", "Schriftgrad:" }, 
    { "FONTPANE.SEMI_EXPANDED", "Halb-erweitert" }, 
    { "CANCEL", "Abbrechen" }, 
    { "FONTPANE.JUSTIFY_FULL", "Justieren" }, 
    { "FONTPANE.JUSTIFY_BOTTOM", "Unten" }, 
    { "FONTPANE.SEMI_CONDENSED", "Halb-komprimiert" }, 
    { "FONTDIALOG.TITLE", "Schriftart-Auswahlliste" }, 
    { "FONTPANE.WIDTH", "&Abstand" }, 
    { "FONTPANE.COLOR", "Farbe" }, 
    { "FONTPANE.BOLD", "Fett" }, 
    { "FONTPANE.EXAMPLE", "Beispiel:" }, 
    { "FONTPANE.JUSTIFY_LEFT", "Linksbündig" }, 
    { "FONTPANE.JUSTIFY_START", "Beginn" }, 
    { "FONTPANE.BORDER_COLOR", "&Rand:" }, 
    { "FONTPANE.NORMAL", "Normal" }, 
    { "FONTPANE.CONDENSED", "Komprimiert" }, 
    { "TITLE", "Schriftart" }, 
    { "FONTPANE.STYLE", "Stil:" }, 
    { "SAMPLE", "Beispiel:" }, 
    { "TEXT", "AxBbXxYy" }, 
    { "FONTPANE.EXPANDED", "Erweitert" } 
  };

  /**
   * Returns the shared static array; ListResourceBundle loads it into a map the first time any key
   * is looked up, and getKeys then also lists keys inherited from FontBundle.
   */
  public Object[][] getContents() {
    return contents;
  }
}
