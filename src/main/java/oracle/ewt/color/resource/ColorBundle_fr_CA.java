/*
 * Provides Canadian French strings for the color dialogs, found by ResourceBundle.getBundle
 * through the _fr_CA suffix. getBundle places the fr bundle behind this one as its parent. Because
 * this table holds the same keys and strings as the fr table, every lookup is answered here before
 * the parent is consulted.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_fr_CA extends ListResourceBundle {
  /**
   * Returns the class-level table itself, so every instance and caller sees and shares the same
   * rows.
   */
  public Object[][] getContents() {
    return this.contents;
  }
  
  /**
   * Rows pair a String key with its display String; ListResourceBundle rejects null in either
   * position with NullPointerException. The tooltip pattern takes three integer arguments in
   * MessageFormat syntax, so 255, 128, 0 render as "Rouge : 255, Vert : 128, Bleu : 0". Each key
   * appears once, so no row is hidden by a later duplicate.
   */
  static final Object[][] contents = new Object[][] {
      
      { "OK", "OK" }, { "COLORCHOOSER.YELLOW_LABEL", "&J :" }, { "COLORCHOOSER.RED_LABEL", "&R :" }, 
      { "COLORPALETTE.TOOLTIP", 
      
        "Rouge : {0,number,integer}, Vert : {1,number,integer}, Bleu : {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&N :" }, { "COLORPALETTE.NO_COLOR", "Aucune couleur" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Vert" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Bleu" }, { "COLORPALETTE.EDIT_COLOR", "&Modifier la couleur personnalisée..." }, { "COLORCHOOSER.COLOR_SELECTOR", "Sélectionneur de couleur :" }, { "COLORCHOICE.EDIT_COLOR", "&Edition..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Teinte" }, { "HELP", "&Aide" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Saturation" }, { "COLORCHOOSER.RED_DESCRIPTION", "Rouge" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Jaune" }, { "COLORCHOOSER.HTML_LABEL", "Hex &HTML :" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Luminosité" }, { "COLORCHOOSER.MAGENTA_LABEL", "&M :" }, { "CANCEL", "Annuler" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Magenta" }, { "COLORPALETTE.AVAILABLE_COLORS", "&Couleurs disponibles" }, { "COLORCHOOSER.SELECTED_COLOR", "Couleur sélectionnée :" }, { "COLORCHOOSER.CYAN_LABEL", "&C :" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Editeur de palette de couleurs" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "Lu&m. :" }, 
      { "COLORCHOOSER.COLOR_NAME", "Nom de la &couleur :" }, 
      { "COLORCHOOSER.LUM_LABEL", "&Bril :" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Couleur d'origine :" }, { "COLORCHOOSER.BLUE_LABEL", "&B :" }, { "COLORPALETTE.CUSTOM_COLORS", "Co&uleurs personnalisées" }, { "COLORCHOOSER.TITLE", "Sélectionneur de couleur" }, { "COLORCHOOSER.SAT_LABEL", "&Sat. :" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "Noir" }, { "COLORCHOOSER.GREEN_LABEL", "&V :" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Brillance" }, { "COLORPALETTE.COLOR_NAME", "Nom de la couleur :" }, { "COLORCHOOSER.HUE_LABEL", "&Teinte :" }, { "COLORCHOICE.NO_COLOR", "&Transparent" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Cyan" }
    };
}
