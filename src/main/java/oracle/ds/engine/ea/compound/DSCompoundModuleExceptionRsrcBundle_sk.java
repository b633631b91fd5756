/*
 * Gives the Slovak texts for the module error messages. ListResourceBundle maps each key from "1"
 * to "11" to a pattern. Module details are inserted into {0} and {1}, and the message-specific
 * values go into {2} and, for key "8", into {3}.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 *
 * <i>DSCompoundModuleExceptionRsrcBundle_sk</i> contains Slovak NLS resources for the compound
 * exception module.
 */

public class DSCompoundModuleExceptionRsrcBundle_sk extends ListResourceBundle 
{
  /**
   * A public no-argument constructor lets ResourceBundle.getBundle create the class reflectively.
   */
  public DSCompoundModuleExceptionRsrcBundle_sk(){}

  /**
   * Called by ListResourceBundle on the first lookup to build its key table.
   */
  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * The keys must be unique and must not be null; if a key appears twice, the later row replaces
   * the earlier one in the table ListResourceBundle builds.
   */
  static final Object[][] contents = 
  {
    {"1","Modul {0} ({1}): Neplatné alebo chýbajúce XSLT v parametroch modulu"},
    {"2","Modul {0} ({1}): Modul prijal {2} správ. Priveľa prijatých správ"},
    {"3","Modul {0} ({1}): Modul prijal nulovú alebo prázdnu správu"},
    {"4","Modul {0} ({1}): Pri indexe {2} sa nenašla žiadna správa"},
    {"5","Modul {0} ({1}): Chyba XSL pri aplikovaní hárka štýlov: {2}"},
    {"6","Modul {0} ({1}): {2} XSLT bolo špecifikovaných pre modul. Priveľa XSLT"},
    {"7","Modul {0} ({1}): Chýba spúšťacia direktíva v parametroch modulu"},
    {"8","Modul {0} ({1}): Vykonanie služby {2} zlyhalo: {3}"},
    {"9","Modul {0} ({1}): Vyskytla sa interná výnimka: {2}"},
    {"10","Modul {0} ({1}): Po aplikovaní jedinej transformácie výsledná správa neobsahuje oddeľujúce značky ako \"{2}\">"},
    {"11","Modul {0} ({1}): Modul {2} nemôže akceptovať viac ako jednu závislosť (napr. viac ako jeden nenulový stĺpec vo svojom riadku v matici toku vykonávania."}
  };

}
