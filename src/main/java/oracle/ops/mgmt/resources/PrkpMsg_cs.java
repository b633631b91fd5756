/*
 * Holds the Czech (_cs) message table for the Prkp keys, which ResourceBundle.getBundle returns
 * for a Czech locale in place of the base PrkpMsg. The keys come from the PrkpMsgID constants that
 * the class implements. Each text keeps the placeholder indices of its base entry, so the
 * arguments fill the same numbered slots whichever locale's text is chosen.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkpMsg_cs extends ListResourceBundle implements PrkpMsgID
{
  /**
   * ListResourceBundle reads this array when it first resolves a key and caches the resulting map.
   * Changes made to the array's rows after that point therefore do not affect lookups on the same
   * bundle instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row's first element is the key used for lookup. For instance, STOP_OPS is "1006", so
   * getString("1006") on this bundle returns the STOP_OPS text of this table. UNDEFINED_ENV_INST
   * again binds {0} to the variable, {1} to the instance and {2} to the database.
   */
  static final Object[][] contents = {

  {NO_CONFIG, "Nelze vyhledat konfiguraci pro datab\u00e1zi typu cluster {0}"}, // $NON-NLS-1
  {START_INST, "Chyba p\u0159i spu\u0161t\u011bn\u00ed instance {0} na uzlu {1}"}, // $NON-NLS-1
  {STOP_INST, "Chyba p\u0159i zastaven\u00ed instance {0} na uzlu {1}"}, // $NON-NLS-1
  {PARTIAL_START, "Operace spu\u0161t\u011bn\u00ed \u010d\u00e1ste\u010dn\u011b selhala"}, // $NON-NLS-1
  {PARTIAL_STOP, "Operace zav\u0159en\u00ed \u010d\u00e1ste\u010dn\u011b selhala"}, //$NON-NLS-1
  {START_OPS, "Selh\u00e1n\u00ed p\u0159i spu\u0161t\u011bn\u00ed datab\u00e1ze typu cluster {0}"}, // $NON-NLS-1
  {STOP_OPS, "Chyba p\u0159i zav\u0159en\u00ed datab\u00e1ze typu cluster {0}"}, // $NON-NLS-1
  {START_LISTENER, "Selhalo spu\u0161t\u011bn\u00ed v\u0161ech proces\u016f listener sdru\u017een\u00fdch se v\u0161emi instancemi datab\u00e1ze typu cluster {0}"},
  {STOP_LISTENER, "Selhalo zastaven\u00ed v\u0161ech proces\u016f listener sdru\u017een\u00fdch se v\u0161emi instancemi datab\u00e1ze typu cluster {0}"},
  {START_LISTENER_I, "Selhalo spu\u0161t\u011bn\u00ed proces\u016f listener sdru\u017een\u00fdch s instanc\u00ed {0} na uzlu {1}"},
  {STOP_LISTENER_I, "Selhalo zastaven\u00ed v\u0161ech proces\u016f listener sdru\u017een\u00fdch s instanc\u00ed {0} na uzlu {1}"},
  {GET_LISTENER, "Selhalo z\u00edsk\u00e1n\u00ed v\u0161ech proces\u016f listener sdru\u017een\u00fdch s instanc\u00ed {0} na uzlu {1}"},
  {CHECK_LISTENER_I, "Selhalo z\u00edsk\u00e1n\u00ed stavu proces\u016f listener sdru\u017een\u00fdch s instanc\u00ed {0} na uzlu {1}"},
  {INVALID_ENV, "Neplatn\u00e9 nastaven\u00ed prom\u011bnn\u00e9 prost\u0159ed\u00ed {0} pro datab\u00e1zi typu cluster {1}"}, // $NON-NLS-1
  {UNDEFINED_ENV_OPS, "{0}: nedefinovan\u00e1 prom\u011bnn\u00e1 prost\u0159ed\u00ed pro datab\u00e1zi typu cluster {1}"}, // $NON-NLS-1
  {UNDEFINED_ENV_INST, "{0}: nedefinovan\u00e1 prom\u011bnn\u00e1 prost\u0159ed\u00ed pro instanci {1} datab\u00e1ze typu cluster {2}"}, // $NON-NLS-1
  {UNDEFINED_ENV, "{0}: nedefinovan\u00e1 prom\u011bnn\u00e1 prost\u0159ed\u00ed"}, // $NON-NLS-1

  };
}
