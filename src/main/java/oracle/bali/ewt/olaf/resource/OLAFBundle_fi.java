/*
 * Supplies the fi locale's strings for ResourceBundle lookups. getBundle selects this class by its
 * _fi suffix, and ListResourceBundle calls getContents on first lookup to build its key map. The
 * table covers twenty-seven keys under the FILECHOOSER, COMMON, SYSTEMMENU and OPTIONPANE
 * prefixes.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_fi
    extends ListResourceBundle
{
  /**
   * getBundle creates the bundle reflectively, so this public no-argument constructor must stay.
   */
  public OLAFBundle_fi()
  {
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, value}, and row order does not matter. A key absent here is looked up in the
   * parent bundle instead.
   */
  static final Object[][] contents =
  {
    {"FILECHOOSER.OPEN", "&Avaa"},
    {"FILECHOOSER.LIST", "Luettelo"},
    {"COMMON.OK", "&OK"},
    {"FILECHOOSER.FOLDER", "Luo uusi kansio"},
    {"FILECHOOSER.TYPE", "Tyyppi"},
    {"FILECHOOSER.NAME", "Nimi"},
    {"COMMON.CANCEL", "Peruuta"},
    {"COMMON.HELP", "&Ohje"},
    {"FILECHOOSER.PREVIEW_LABEL", "Esikatselu:"},
    {"FILECHOOSER.SIZE", "Koko"},
    {"SYSTEMMENU.MAXIMIZE", "Su&urenna"},
    {"FILECHOOSER.DETAILS", "Tiedot"},
    {"OPTIONPANE.NO", "&Ei"},
    {"FILECHOOSER.PREVIEW", "Esikatselu"},
    {"SYSTEMMENU.MINIMIZE", "Pi&enenn\u00e4"},
    {"FILECHOOSER.UP", "Siirry yksi taso yl\u00f6sp\u00e4in"},
    {"FILECHOOSER.FILES", "&Tiedostot:"},
    {"FILECHOOSER.SAVE", "&Tallenna"},
    {"SYSTEMMENU.RESIZE", "&Koko"},
    {"FILECHOOSER.FILETYPES", "&Tiedostotyyppi:"},
    {"FILECHOOSER.HOME", "Koti"},
    {"SYSTEMMENU.CLOSE", "&Sulje"},
    {"SYSTEMMENU.MOVE", "Sii&rr\u00e4"},
    {"FILECHOOSER.FILENAME", "Tiedosto&nimi:"},
    {"FILECHOOSER.LOOKIN", "&Sijainti:"},
    {"SYSTEMMENU.RESTORE", "&Palauta"},
    {"OPTIONPANE.YES", "&Kyll\u00e4"},
  };
}
