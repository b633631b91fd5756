/*
 * Supplies the Polish text for the color chooser, color palette and color choice dialogs as
 * key/value pairs. The static contents table holds every pair, and getContents hands that table to
 * the base ListResourceBundle, which turns it into its lookup map. Callers then fetch a string by
 * key through the usual ResourceBundle methods. The values keep their ampersands and format
 * patterns exactly as written, so whatever reads a value decides how to treat them.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle only finds this class by its name, so the _pl suffix must stay as it is
 * for the Polish locale to load it.
 */
public class ColorBundle_pl extends ListResourceBundle
{
  /**
   * Each row is a {String key, value} pair. A key missing here falls back to a parent bundle, if
   * one exists. COLORPALETTE.TOOLTIP is a MessageFormat pattern with three integer arguments: 255,
   * 128 and 0 give "Czerwony: 255, zielony: 128, niebieski: 0".
   */
  static final Object[][] contents = 
  {
    {"OK","OK"},
    { "COLORCHOOSER.YELLOW_LABEL","&Y:"},
    { "COLORCHOOSER.RED_LABEL","&R:"},
    { "COLORPALETTE.TOOLTIP","Czerwony: {0,number,integer}, zielony: {1,number,integer}, niebieski: {2,number,integer}"},
    { "COLORCHOOSER.BLACK_LABEL","&K:"},
    { "COLORPALETTE.NO_COLOR","Bez koloru"},
    { "COLORCHOOSER.GREEN_DESCRIPTION","Zielony"},
    { "COLORCHOOSER.BLUE_DESCRIPTION","Niebieski"},
    { "COLORPALETTE.EDIT_COLOR","&Edytuj kolory niestandardowe..."},
    { "COLORCHOOSER.COLOR_SELECTOR","Selektor kolorów:"},
    { "COLORCHOICE.EDIT_COLOR","&Edytuj..."},
    { "COLORCHOOSER.HUE_DESCRIPTION","Odcień"},
    { "HELP","Pomo&c"},
    { "COLORCHOOSER.SAT_DESCRIPTION","Nasycenie"},
    { "COLORCHOOSER.RED_DESCRIPTION","Czerwony"},
    { "COLORCHOOSER.YELLOW_DESCRIPTION","Żółty"},
    { "COLORCHOOSER.HTML_LABEL","&HTML heks.:"},
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION","Jaskrawość"},
    { "COLORCHOOSER.MAGENTA_LABEL","&M:"},
    { "CANCEL","Anuluj"},
    { "COLORCHOOSER.MAGENTA_DESCRIPTION","Purpurowy"},
    { "COLORPALETTE.AVAILABLE_COLORS","Dostępne &kolory"},
    { "COLORCHOOSER.SELECTED_COLOR","Wybrany kolor:"},
    { "COLORCHOOSER.CYAN_LABEL","&C:"},
    { "COLORPALETTE.COLOR_PALETTE_TITLE","Edytor palety kolorów"},
    { "COLORCHOOSER.BRIGHTNESS_LABEL","&Jaskr.:"},
    { "COLORCHOOSER.COLOR_NAME","&Nazwa koloru:"},
    { "COLORCHOOSER.LUM_LABEL","&Lumin.:"},
    { "COLORCHOOSER.ORIGINAL_COLOR","Pierwotny kolor:"},
    { "COLORCHOOSER.BLUE_LABEL","&B:"},
    { "COLORPALETTE.CUSTOM_COLORS","Kolory &niestandardowe"},
    { "COLORCHOOSER.TITLE","Selektor kolorów"},
    { "COLORCHOOSER.SAT_LABEL","&Nasyc.:"},
    { "COLORCHOOSER.BLACK_DESCRIPTION","Czarny"},
    { "COLORCHOOSER.GREEN_LABEL","&G:"},
    { "COLORCHOOSER.LUM_DESCRIPTION","Luminancja"},
    { "COLORPALETTE.COLOR_NAME","Nazwa koloru:"},
    { "COLORCHOOSER.HUE_LABEL","&Odcień:"},
    { "COLORCHOICE.NO_COLOR","&Przezroczysty"},
    { "COLORCHOOSER.CYAN_DESCRIPTION","Niebieskozielony"}
  };
  /**
   * ListResourceBundle calls this to build its lookup table. It returns the shared static array
   * itself rather than a new one.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
