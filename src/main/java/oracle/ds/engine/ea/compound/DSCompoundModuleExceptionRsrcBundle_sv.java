/*
 * Contains the Swedish message patterns for the module errors. ResourceBundle.getBundle loads them
 * for sv locales, and callers fetch one by its key, "1" to "11", before formatting it with
 * MessageFormat arguments.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 *
 * <i>DSCompoundModuleExceptionRsrcBundle_sv</i> contains Swedish NLS resources for the compound
 * exception module.
 */

public class DSCompoundModuleExceptionRsrcBundle_sv extends ListResourceBundle 
{
  /**
   * Kept public and without parameters because the bundle loader creates the class reflectively.
   */
  public DSCompoundModuleExceptionRsrcBundle_sv(){}

  /**
   * The array returned here becomes the bundle's lookup table the first time any key is requested.
   */
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * Key "6" formatted with 3 in {2} gives "3 XSLT har angetts för modulen", and key "8" needs two
   * details, the service in {2} and the failure text in {3}.
   */
  static final Object[][] contents = 
  {
    {"1","Modul {0} ({1}): XSLT är ogiltig eller saknas i modulparametrarna"}, 
    {"2","Modul {0} ({1}): Modulen tog emot {2} meddelanden. För många mottagna meddelanden"},
    {"3","Modul {0} ({1}): Modulen tog emot noll meddelanden eller null-meddelande"},
    {"4","Modul {0} ({1}): Det finns inget meddelande vid index {2}"},
    {"5","Modul {0} ({1}): XSL-fel som gäller formatmallen: {2}"},
    {"6","Modul {0} ({1}): {2} XSLT har angetts för modulen. För många XSLT"},
    {"7","Modul {0} ({1}): Körningsdirektiv saknas i modulparametrarna"},
    {"8","Modul {0} ({1}): Körning av tjänsten {2} misslyckades: {3}"},
    {"9","Modul {0} ({1}): Ett internt undantag uppstod: {2}"},
    {"10","Modul {0} ({1}): Efter användning av en enda omvandling innehåller det resulterande meddelandet inte sektionsmärken som \"{2}\">"},
    {"11","Modul {0} ({1}): Modulen {2} kan inte acceptera mer än ett beroende (t.ex. mer än en kolumn som inte är null i raden i matrisen för körningsflödet)."}
  };

}
