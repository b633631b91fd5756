/*
 * Provides the Romanian text for the color chooser, palette editor and color choice controls. The
 * text sits in one static table of key/value rows. getContents exposes the table to
 * ListResourceBundle, which indexes it for lookups by key. getBundle selects this class by its _ro
 * suffix. Keys it lacks would come from a parent bundle, if one exists.
 */
package oracle.ewt.color.resource;

import java.util.ListResourceBundle;

/**
 * The _ro suffix must stay, because getBundle uses the class name to find this bundle for the
 * Romanian locale.
 */
public class ColorBundle_ro extends ListResourceBundle
{
  /**
   * Keys must stay String and match the keys the components request. The TOOLTIP value is a
   * MessageFormat pattern expecting three integers: 255, 128 and 0 give "Roşu: 255, Verde: 128,
   * Albastru: 0".
   */
  static final Object[][] contents = 
  {
    {"OK","OK"},
    { "COLORCHOOSER.YELLOW_LABEL","&G:"},
    { "COLORCHOOSER.RED_LABEL","&R:"},
    { "COLORPALETTE.TOOLTIP","Roşu: {0,number,integer}, Verde: {1,number,integer}, Albastru: {2,number,integer}"},
    { "COLORCHOOSER.BLACK_LABEL","&N:"},
    { "COLORPALETTE.NO_COLOR","Fără culori"},
    { "COLORCHOOSER.GREEN_DESCRIPTION","Verde"},
    { "COLORCHOOSER.BLUE_DESCRIPTION","Albastru"},
    { "COLORPALETTE.EDIT_COLOR","&Editare culoare personalizată..."},
    { "COLORCHOOSER.COLOR_SELECTOR","Selector culori:"},
    { "COLORCHOICE.EDIT_COLOR","&Editare..."},
    { "COLORCHOOSER.HUE_DESCRIPTION","Nuanţă"},
    { "HELP","&Asistenţă"},
    { "COLORCHOOSER.SAT_DESCRIPTION","Saturaţie"},
    { "COLORCHOOSER.RED_DESCRIPTION","Roşu"},
    { "COLORCHOOSER.YELLOW_DESCRIPTION","Galben"},
    { "COLORCHOOSER.HTML_LABEL","&HTML Hex:"},
    { "COLORCHOOSER.BRIGHTNESS_DESCRIPTION","Strălucire"},
    { "COLORCHOOSER.MAGENTA_LABEL","&M:"},
    { "CANCEL","Renunţare"},
    { "COLORCHOOSER.MAGENTA_DESCRIPTION","Magenta"},
    { "COLORPALETTE.AVAILABLE_COLORS","&Culori disponibile"},
    { "COLORCHOOSER.SELECTED_COLOR","Culoare selectată:"},
    { "COLORCHOOSER.CYAN_LABEL","&C:"},
    { "COLORPALETTE.COLOR_PALETTE_TITLE","Editor paletă de culori"},
    { "COLORCHOOSER.BRIGHTNESS_LABEL","S&tr:"},
    { "COLORCHOOSER.COLOR_NAME","Nume &culoare:"},
    { "COLORCHOOSER.LUM_LABEL","&Lum:"},
    { "COLORCHOOSER.ORIGINAL_COLOR","Culoare originală:"},
    { "COLORCHOOSER.BLUE_LABEL","&A:"},
    { "COLORPALETTE.CUSTOM_COLORS","C&ulori personalizate"},
    { "COLORCHOOSER.TITLE","Selector culori"},
    { "COLORCHOOSER.SAT_LABEL","&Sat:"},
    { "COLORCHOOSER.BLACK_DESCRIPTION","Negru"},
    { "COLORCHOOSER.GREEN_LABEL","&V:"},
    { "COLORCHOOSER.LUM_DESCRIPTION","Luminozitate"},
    { "COLORPALETTE.COLOR_NAME","Nume culoare:"},
    { "COLORCHOOSER.HUE_LABEL","&Nua:"},
    { "COLORCHOICE.NO_COLOR","&Transparent"},
    { "COLORCHOOSER.CYAN_DESCRIPTION","Cian"}
  };
  /**
   * ListResourceBundle uses this array to fill its lookup map. The same static array is returned
   * every time.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
