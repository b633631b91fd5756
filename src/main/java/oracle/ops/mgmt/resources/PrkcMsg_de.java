/*
 * Supplies the German text for the 23 Prkc message codes as a ListResourceBundle, picked by
 * ResourceBundle.getBundle through the _de suffix, with the base PrkcMsg bundle as parent. Keys
 * are the PrkcMsgID constants, so a lookup of "1010" (STOP_SERVICE) returns the German sentence
 * here and the English one in the base bundle.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_de extends ListResourceBundle implements PrkcMsgID
{
   /**
    * Returns the static table itself rather than building one per call.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * Strings split with + are constant expressions joined at compile time, so each row's text
    * becomes one string. The leading space of the second piece is the word break, so "erfolgreich"
    * + " ausgeführt" becomes "erfolgreich ausgeführt".
    */
   static final Object[][] contents =
   {
      {NO_CLUSTER, "Keine aktiven Knoten in dem Cluster ermittelt"},
      {NO_SUBMIT, "Fehler beim Weiterleiten von Befehlen in den Puffer"},
      {PARTIAL_SUCCESS, "Alle weitergeleiteten Befehle wurden nicht erfolgreich" + " ausgeführt"},
      {INTERRUPTED, "Unterbrochen während blockiert"},
      {COPY_FAIL, "Problem beim Kopieren von Datei in Knoten"},
      {REMOVE_FAIL, "Problem beim Entfernen von Datei aus Knoten"},
      {MOVE_FAIL, "Problem beim Verschieben von Datei in Knoten"},
      {DIR_CREATE_FAIL, "Problem beim Erstellen von Verzeichnissen auf den" + " Knoten"},
      {DIR_REMOVE_FAIL, "Problem beim Entfernen von Verzeichnissen aus den" + " Knoten"},
      {START_SERVICE, "Der Dienst konnte nicht auf allen Knoten gestartet" + " werden"},
      {STOP_SERVICE, "Der Dienst konnte nicht auf allen Knoten gestoppt" + " werden"},
      {DELETE_SERVICE, "Der Dienst konnte nicht aus allen Knoten gelöscht" + " werden"},
      {CREATE_SERVICE, "Dienst konnte nicht auf allen Knoten erstellt werden"},
      {PREPARE_PHASE, "Vorbereitung von Transaktionsphase nicht erfolgreich" + "...Transaktion zurückgerollt"},
      {SECOND_PHASE, "Zweite Transaktionsphase nicht erfolgreich...mit manuellen" + " Prozeduren aufräumen"},
      {LINK_FAIL, "Problem beim Erstellen von symbolischen Links zwischen Dateien"},
      {ENVIRONMENT_FAIL, "Problem beim Abrufen von Wert der Umgebungsvariablen"},
      {NO_RESTART, "Problem beim Neustarten von GSD"},
      {NO_COORDINATOR, "Fehler beim Abrufen von Koordinatorknoten"},
      {NO_DAEMON_HANDLE, "Fehler beim Erstellen von Handle für Daemon auf dem" + " Knoten {0}"},
      {REMOTE_EXCEPTION, "Fehler beim Ausführen des Vorgangs auf dem entfernten" + " Knoten {0}"},
      {SKGXN_PROBLEM, "Problem in der Clusterware"},
      {NO_SUCH_NODE, "\"Knotenname\" für Knoten {0} in {1} konnte nicht abgerufen" + " werden"}
   };
}
