package oracle.dss.util.gui.resource;

import java.util.ListResourceBundle;

/**
 * This class contains the resource names as keys and resources as values
 * for internationalization (i18n) of its U.S. English (default) resources.
 */
public class UtilGUIBundle extends ListResourceBundle
{

  /**
   * Returns the shared static array itself, not a copy.
   */
  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Base bundle, used when no locale bundle matches or a key is missing there. & precedes the
   * mnemonic letter and {0} takes one argument; Insert-S and Insert-R give the same word other
   * mnemonics.
   */
  final static  Object[][] resources = {

    {"Insert", "&Insert"},
    {"Insert-S","In&sert"},
    {"Insert-R","Inse&rt"},
    {"ellipses", "{0}..."},
    {"Orientation","Orientation"},
    {"Automatic","Automatic"},
    {"Show Page Items","&Show Page Items"},
    {"Page items:", "&Page items:"},
    {"Move to","Move to {0}"},
    {"Move in","Move in {0}"},
    {"Swap with","Swap with"},
    {"Hide","Hide"},
    {"Page","&Page"},
    {"Before", "Before {0}"},
    {"Last", "Last"},
    {"crosstabLayoutDesc", "To change the layout of items in your worksheet, click and drag them to the desired location."},
    {"Row", "Row"},
    {"Column", "Column"},
    {"Measures", "Measures"},
    {"Hide Duplicate Rows", "Hide &Duplicate Rows"},
  };
}
