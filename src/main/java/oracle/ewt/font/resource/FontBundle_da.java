/*
 * Supplies Danish values for the font-choice keys, picked by getBundle for a da locale, with
 * FontBundle answering any key not listed.
 */
package oracle.ewt.font.resource;

import java.util.ListResourceBundle;

/**
 * Being a compiled class rather than a properties file, its non-ASCII letters come out right only
 * if the build reads the source in the encoding it was saved in.
 */
public class FontBundle_da extends ListResourceBundle {

  
  /**
   * A few values end in a space, as in Størrelse: and Eksempel:, and that space is part of the
   * returned string; the tooltip's number,integer arguments format without a fraction, so a value
   * of 12.7 shows as 13.
   */
  static final     Object[][] contents = {
    { "OK", "OK" }, 
    { "FONTPANE.JUSTIFY_RIGHT", "Højre" }, 
    { "FONTPANE.JUSTIFY_CENTER", "Centrér" }, 
    { "COLORPALETTE.TOOLTIP", 
        "Rød: {0,number,integer}, Grøn: {1,number,integer}, Blå: {2,number,integer}" 
    }, 
    { "FACE", "Skrifttype:" }, 
    { "FONTPANE.ITALIC", "Kursiv" }, 
    { "FONTPANE.FONT", "&Skrifttype:" }, 
    { "FONTPANE.EXAMPLE_TEXT", "Aaa Bbb Ccc" }, 
    { "FONTPANE.TEXT_COLOR", "&Tekst:" }, 
    { "FONTPANE.STRIKETHRU", "Gennemstreget" }, 
    { "FONTPANE.ALIGNMENT", "Justering" }, 
    { "FONTPANE.SUBSCRIPT", "Sænket skrift" }, 
    { "FONTPANE.SIZE", "&Størrelse:" }, 
    { "FONTPANE.JUSTIFY_TOP", "Øverst" }, 
    { "FONTPANE.UNDERLINE", "Understreget" }, 
    { "HELP", "&Hjælp" }, 
    { "FONTPANE.BACKGROUND_COLOR", "&Baggrund:" }, 
    { "FONTPANE.SHOW_ACTUAL", "&Faktisk skrifttypestørrelse" }, 
    { "FONTPANE.SUPERSCRIPT", "Hævet skrift" }, 
    { "FONTPANE.JUSTIFY_END", "Slut" }, 
    { "FONTPANE.JUSTIFY_MIDDLE", "Midt på" }, 
    { "SIZE", "Størrelse: " }, 
    { "FONTPANE.SEMI_EXPANDED", "Delvis ekspanderet" }, 
    { "CANCEL", "Annullér" }, 
    { "FONTPANE.JUSTIFY_FULL", "Justér" }, 
    { "FONTPANE.JUSTIFY_BOTTOM", "Nederst" }, 
    { "FONTPANE.SEMI_CONDENSED", "Delvis komprimeret" }, 
    { "FONTDIALOG.TITLE", "Skrifttypevælger" }, 
    { "FONTPANE.WIDTH", "&Spatiering" }, 
    { "FONTPANE.COLOR", "Farve" }, 
    { "FONTPANE.BOLD", "Fed" }, 
    { "FONTPANE.EXAMPLE", "Eksempel:" }, 
    { "FONTPANE.JUSTIFY_LEFT", "Venstre" }, 
    { "FONTPANE.JUSTIFY_START", "Start" }, 
    { "FONTPANE.BORDER_COLOR", "Ra&mme:" }, 
    { "FONTPANE.NORMAL", "Normal" }, 
    { "FONTPANE.CONDENSED", "Komprimeret" }, 
    { "TITLE", "Skrifttype" }, 
    { "FONTPANE.STYLE", "Typografi:" }, 
    { "SAMPLE", "Eksempel: " }, 
    { "TEXT", "AxBbXxYy" }, 
    { "FONTPANE.EXPANDED", "Ekspanderet" } 
  };

  /**
   * Returns the static table directly; the superclass loads it into its lookup map on first use.
   */
  public Object[][] getContents() {
    return contents;
  }
}
