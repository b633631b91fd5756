/*
 * Defines the Italian strings for the color chooser, palette editor and color choice controls
 * under the same keys as the other locale tables. ResourceBundle.getBundle chooses this class for
 * an Italian locale through its _it suffix. ListResourceBundle turns the table returned by
 * getContents into its key lookup.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_it extends ListResourceBundle {
  /**
   * Hands back the shared static array directly instead of copying it, so all instances expose the
   * same rows.
   */
  public Object[][] getContents() {
    return this.contents;
  }
  
  /**
   * Rows are String key and Italian String value pairs, looked up by exact key, so their order has
   * no effect. The tooltip is a MessageFormat pattern with three integer arguments: 255, 128, 0
   * format to "Rosso: 255, Verde: 128, Blu: 0". Values are returned exactly as written, including
   * any '&' and any trailing space.
   */
  static final Object[][] contents = new Object[][] {
      
      { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&G:" }, { "COLORCHOOSER.RED_LABEL", "&R:" }, 
      { "COLORPALETTE.TOOLTIP", 
      
        "Rosso: {0,number,integer}, Verde: {1,number,integer}, Blu: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&N:" }, { "COLORPALETTE.NO_COLOR", "Nessun colore" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Verde" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Blu" }, { "COLORPALETTE.EDIT_COLOR", "&Modifica colore personalizzato..." }, { "COLORCHOOSER.COLOR_SELECTOR", "Selettore colore:" }, { "COLORCHOICE.EDIT_COLOR", "&Modifica..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Tonalità" }, { "HELP", "&?" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Saturazione" }, { "COLORCHOOSER.RED_DESCRIPTION", "Rosso" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Giallo" }, { "COLORCHOOSER.HTML_LABEL", "&HTML esadecimale:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Luminosità" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M:" }, { "CANCEL", "Annulla" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta" }, { "COLORPALETTE.AVAILABLE_COLORS", "&Colori disponibili" }, { "COLORCHOOSER.SELECTED_COLOR", "Colore selezionato:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Editor tavolozza colori" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "Lu&m:" }, { "COLORCHOOSER.COLOR_NAME", "&Nome colore:" }, { "COLORCHOOSER.LUM_LABEL", "&Bri:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Colore originale:" }, { "COLORCHOOSER.BLUE_LABEL", "&B:" }, { "COLORPALETTE.CUSTOM_COLORS", "Colori pe&rsonalizzati " }, 
      { "COLORCHOOSER.TITLE", "Selezione colore" }, 
      { "COLORCHOOSER.SAT_LABEL", "&Sat:" }, 
      { "COLORCHOOSER.BLACK_DESCRIPTION", "Nero" }, { "COLORCHOOSER.GREEN_LABEL", "&V:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Brillanza" }, { "COLORPALETTE.COLOR_NAME", "Nome colore:" }, { "COLORCHOOSER.HUE_LABEL", "&Ton:" }, { "COLORCHOICE.NO_COLOR", "&Trasparente" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Ciano" }
    };
}
