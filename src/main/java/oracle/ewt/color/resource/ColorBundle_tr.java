/*
 * Provides the Turkish strings for the color dialogs under the keys shared by the other bundles in
 * this package. The _tr suffix is what lets ResourceBundle.getBundle pick it for that locale.
 * ListResourceBundle copies the pairs from getContents into a table on the first lookup.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

public class ColorBundle_tr
  extends ListResourceBundle
{
  /**
   * Lookup goes by key, so the rows can appear in any order, but each key should appear only once,
   * because a later row replaces an earlier one in the table. TOOLTIP takes three numbers in
   * order: 200, 100 and 50 print as "Kırmızı: 200, Yeşil: 100, Mavi: 50".
   */
  static final Object[][] contents = { { "OK", "Tamam" }, { "COLORCHOOSER.YELLOW_LABEL", "&S:" }, { "COLORCHOOSER.RED_LABEL", "&K:" }, { "COLORPALETTE.TOOLTIP", "Kırmızı: {0,number,integer}, Yeşil: {1,number,integer}, Mavi: {2,number,integer}" }, { "COLORCHOOSER.BLACK_LABEL", "&H:" }, { "COLORPALETTE.NO_COLOR", "Renk Yok" }, { "COLORCHOOSER.GREEN_DESCRIPTION", "Yeşil" }, { "COLORCHOOSER.BLUE_DESCRIPTION", "Mavi" }, { "COLORPALETTE.EDIT_COLOR", "Özel Renk &Düzenle..." }, { "COLORCHOOSER.COLOR_SELECTOR", "Renk Seçici:" }, { "COLORCHOICE.EDIT_COLOR", "&Düzenle..." }, { "COLORCHOOSER.HUE_DESCRIPTION", "Renk Tonu" }, { "HELP", "Ya&rdım" }, { "COLORCHOOSER.SAT_DESCRIPTION", "Koyuluk" }, { "COLORCHOOSER.RED_DESCRIPTION", "Kırmızı" }, { "COLORCHOOSER.YELLOW_DESCRIPTION", "Sarı" }, { "COLORCHOOSER.HTML_LABEL", "&HTML Hex:" }, { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION", "Parlaklık" }, { "COLORCHOOSER.MAGENTA_LABEL", "&B:" }, { "CANCEL", "İptal" }, { "COLORCHOOSER.MAGENTA_DESCRIPTION", "Bordo" }, { "COLORPALETTE.AVAILABLE_COLORS", "Kullanılabilir Re&nkler" }, { "COLORCHOOSER.SELECTED_COLOR", "Seçili Renk:" }, { "COLORCHOOSER.CYAN_LABEL", "&C:" }, { "COLORPALETTE.COLOR_PALETTE_TITLE", "Renk Paleti Düzenleyicisi" }, { "COLORCHOOSER.BRIGHTNESS_LABEL", "&Par:" }, { "COLORCHOOSER.COLOR_NAME", "Re&nk Adı:" }, { "COLORCHOOSER.LUM_LABEL", "Ca&n:" }, { "COLORCHOOSER.ORIGINAL_COLOR", "Esas Renk:" }, { "COLORCHOOSER.BLUE_LABEL", "&M:" }, { "COLORPALETTE.CUSTOM_COLORS", "Ö&zel Renkler" }, { "COLORCHOOSER.TITLE", "Renk Seçici" }, { "COLORCHOOSER.SAT_LABEL", "K&oy:" }, { "COLORCHOOSER.BLACK_DESCRIPTION", "Siyah" }, { "COLORCHOOSER.GREEN_LABEL", "&Y:" }, { "COLORCHOOSER.LUM_DESCRIPTION", "Canlılık" }, { "COLORPALETTE.COLOR_NAME", "Renk Adı:" }, { "COLORCHOOSER.HUE_LABEL", "&Ton:" }, { "COLORCHOICE.NO_COLOR", "&Saydam" }, { "COLORCHOOSER.CYAN_DESCRIPTION", "Camgöbeği" } };
  
  public Object[][] getContents()
  {
    // Returns the shared static array directly, without copying it.
    return contents;
  }
}
