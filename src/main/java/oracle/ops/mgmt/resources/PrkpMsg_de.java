/*
 * Holds the German (_de) message texts for the Prkp keys. ResourceBundle.getBundle returns this
 * class for a German locale, including regional ones such as de_AT when no closer bundle exists,
 * before it falls back to the base PrkpMsg. Its keys are the PrkpMsgID constants, and its
 * placeholder indices match the base entries.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkpMsg_de extends ListResourceBundle implements PrkpMsgID
{
  /**
   * Returns the static table directly. ListResourceBundle builds and caches its key map from this
   * table on the first lookup, and a null key or value in any row would raise a
   * NullPointerException at that point.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * German word order moves the placeholders, as in START_OPS, where {0} opens the sentence but
   * still names the cluster database. When editing, keep these indices aligned with PrkpMsg.
   */
  static final Object[][] contents = {

  {NO_CONFIG, "Konfiguration f\u00fcr Cluster-Datenbank {0} kann nicht abgerufen werden"}, // $NON-NLS-1
  {START_INST, "Fehler beim Starten von Instanz {0} auf Knoten {1}"}, // $NON-NLS-1
  {STOP_INST, "Fehler beim Stoppen von Instanz {0} auf Knoten {1}"}, // $NON-NLS-1
  {PARTIAL_START, "Hochfahren-Vorgang teilweise nicht erfolgreich"}, // $NON-NLS-1
  {PARTIAL_STOP, "Herunterfahren-Vorgang teilweise nicht erfolgreich"}, // $NON-NLS-1
  {START_OPS, "Cluster-Datenbank {0} konnte nicht hochgefahren werden"},// $NON-NLS-1
  {STOP_OPS, "Cluster-Datenbank {0} konnte nicht heruntergefahren werden"}, // $NON-NLS-1
  {START_LISTENER, "Alle Listener, die mit allen Instanzen von Cluster-Datenbank {0} verkn\u00fcpft sind, konnten nicht gestartet werden"},
  {STOP_LISTENER, "Alle Listener, die mit allen Instanzen von Cluster-Datenbank {0} verkn\u00fcpft sind, konnten nicht gestoppt werden"},
  {START_LISTENER_I, "Mit Instanz {0} auf Knoten {1} verkn\u00fcpfte Listener konnten nicht gestartet werden"},
  {STOP_LISTENER_I, "Mit Instanz {0} auf Knoten {1} verkn\u00fcpfte Listener konnten nicht gestoppt werden"},
  {GET_LISTENER, "Alle mit Instanz {0} auf Knoten {1} verkn\u00fcpften Listener konnten nicht abgerufen werden"},
  {CHECK_LISTENER_I, "Status der Listener, die mit Instanz {0} auf Knoten {1} verkn\u00fcpft sind, konnte nicht abgerufen werden"},
  {INVALID_ENV, "Ung\u00fcltige Einstellung von Umgebungsvariable {0} f\u00fcr Cluster-Datenbank {1}"}, // $NON-NLS-1
  {UNDEFINED_ENV_OPS, "{0}: undefinierte Umgebungsvariable f\u00fcr Cluster-Datenbank {1}"}, // $NON-NLS-1
  {UNDEFINED_ENV_INST, "{0}: undefinierte Umgebungsvariable f\u00fcr Instanz {1} von Cluster-Datenbank {2}"}, // $NON-NLS-1
  {UNDEFINED_ENV, "{0}: undefinierte Umgebungsvariable"}, // $NON-NLS-1
  };
}
