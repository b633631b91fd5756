/*
 * Holds the Danish (_da) texts for the Prkp keys. ResourceBundle.getBundle picks this class for a
 * Danish locale and consults the base PrkpMsg only for keys that this table lacks. The table
 * mirrors the base table row for row, with the PrkpMsgID constants as its keys.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkpMsg_da extends ListResourceBundle implements PrkpMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Some Danish texts move the placeholders within the sentence, as START_LISTENER_I does by
   * placing instance {0} and node {1} in the middle. It is the numbers, not their positions, that
   * bind the arguments, so the indices must stay as in PrkpMsg when the wording is edited.
   */
  static final Object[][] contents = {

  {NO_CONFIG, "Kan ikke hente konfiguration for klyngedatabase {0}"}, // $NON-NLS-1
  {START_INST, "Fejl ved start af instans {0} p\u00e5 node {1}"}, // $NON-NLS-1
  {STOP_INST, "Fejl ved stop af instans {0} p\u00e5 node {1}"}, // $NON-NLS-1
  {PARTIAL_START, "Opstartsoperation fejlede delvist"}, // $NON-NLS-1
  {PARTIAL_STOP, "Nedlukningsoperation fejlede delvist"}, // $NON-NLS-1
  {START_OPS, "Klyngedatabase {0} kunne ikke startes"}, // $NON-NLS-1
  {STOP_OPS, "Klyngedatabase {0} kunne ikke lukkes ned"}, // $NON-NLS-1
  {START_LISTENER, "Alle de listeners, der er tilknyttet alle instanser af klynge {0}, kunne ikke startes"},
  {STOP_LISTENER, "Alle de listeners, der er tilknyttet alle instanser af klynge {0}, kunne ikke stoppes"},
  {START_LISTENER_I, "Listeners, der er tilknyttet instans {0} p\u00e5 noden {1}, kunne ikke startes"},
  {STOP_LISTENER_I, "Listeners, der er tilknyttet instans {0} p\u00e5 noden {1}, kunne ikke stoppes"},
  {GET_LISTENER, "Alle de listeners, der er tilknyttet instans {0} p\u00e5 node {1}, kunne ikke hentes"},
  {CHECK_LISTENER_I, "Status for de listeners, der er tilknyttet instans {0} p\u00e5 node {1} kunne ikke hentes"},
  {INVALID_ENV, "Ugyldig milj\u00f8variabelindstilling {0} for klyngedatabase {1}"}, // $NON-NLS-1
  {UNDEFINED_ENV_OPS, "{0}: udefineret milj\u00f8variabel for klyngedatabase {1}"}, // $NON-NLS-1
  {UNDEFINED_ENV_INST, "{0}: udefineret milj\u00f8variabel for instans {1} af klyngedatabase {2}"}, // $NON-NLS-1
  {UNDEFINED_ENV, "{0}: udefineret milj\u00f8variabel"}, // $NON-NLS-1

  };

}
