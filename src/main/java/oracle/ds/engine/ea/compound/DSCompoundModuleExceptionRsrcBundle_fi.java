/*
 * Holds Finnish versions of the eleven module error messages for ResourceBundle lookups under
 * Finnish locales, which the lookup matches through the _fi class name suffix.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 * Type: DSCompoundModuleExceptionRsrcBundle_fi.
 * <br>Finnish resource bundle.
 */
public class DSCompoundModuleExceptionRsrcBundle_fi
    extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * A key missing here would fall back to a less specific bundle in the lookup chain and fail with
   * MissingResourceException only if none has it. A null key or value makes ListResourceBundle
   * throw NullPointerException when it loads the table. Trailing commas after the last row are
   * legal Java.
   */
  static final Object[][] contents = new Object[][] {
    { "1", "Moduuli {0} ({1}): Virheellinen tai puuttuva XSLT moduulin parametreissa" },
    { "2", "Moduuli {0} ({1}): Moduuli vastaanotti {2} sanomaa. Liian monta vastaanotettua sanomaa" },
    { "3", "Moduuli {0} ({1}): Moduuli vastaanotti nolla- tai tyhjän sanoman" },
    { "4", "Moduuli {0} ({1}): Indeksistä {2} ei löydy sanomia" },
    { "5", "Moduuli {0} ({1}): XSL-virhe käytettäessä tyyliarkkia: {2}" },
    { "6", "Moduuli {0} ({1}): {2} XSLT:tä on määritetty moduulille. Liian monta XSLT:tä" },
    { "7", "Moduuli {0} ({1}): Moduulin parametreista puuttuu suoritusohje" },
    { "8", "Moduuli {0} ({1}): Palvelun {2} suoritus epäonnistui: {3}" },
    { "9", "Moduuli {0} ({1}): Sisäinen virhe: {2}" },
    { "10", "Moduuli {0} ({1}): Yhden muunnoksen käyttöönoton jälkeen tulossanomassa ei ole osiointitunnisteita, kuten esim. \"{2}\">" },
    { "11", "Moduuli {0} ({1}): Moduuli {2} voi hyväksyä enintään yhden riippuvuuden (esim. enintään yhden ei-tyhjän sarakkeen rivillään suorituskaaviossa." },
  };
}
