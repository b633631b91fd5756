/*
 * Supplies message text for native error codes as a ListResourceBundle, which JDaoObject loads by
 * this class's name and reads through getErrorMessage.
 */
package oracle.mtg.jdao;

import java.util.ListResourceBundle;

public class JDaoErrorRes extends ListResourceBundle {

  /**
   * Keys are numeric codes held as strings, so lookups must use the string form such as "3024"; an
   * unlisted key makes getString throw MissingResourceException.
   */
  static final Object[][] contents = {
    { "3024","Couldn't find file " },
    { "3051","The Microsoft Jet database engine cannot open the file. It is already opened exclusively by another user, oe you need permission to view its data" },
    { "3343","Unrecognised database format, possibly corrupt." }
  };

  public Object[][] getContents() { return contents; }

}
