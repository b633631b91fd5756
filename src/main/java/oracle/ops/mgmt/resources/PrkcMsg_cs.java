/*
 * Holds the Czech text for the Prkc message codes as a ListResourceBundle, which
 * ResourceBundle.getBundle selects through the _cs suffix for a Czech locale. Its keys come from
 * PrkcMsgID, so its rows line up one for one with the base PrkcMsg table.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle supplies the key lookup and locale fallback, and this class only provides the
 * data.
 */
public class PrkcMsg_cs extends ListResourceBundle implements PrkcMsgID
{
   /**
    * ListResourceBundle calls this lazily, on the first getObject or getString, and a row with a
    * null key or value then throws NullPointerException.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * The Czech diacritics need the source compiled in its saved encoding.
    */
   static final Object[][] contents =
   {
      {NO_CLUSTER, "V clusteru nebyly zjištěny žádné aktivní uzly"},
      {NO_SUBMIT, "Chyba při odesílání příkazů do vyrovnávací paměti"},
      {PARTIAL_SUCCESS, "Všechny odeslané příkazy nebyly úspěšně provedeny"},
      {INTERRUPTED, "Přerušeno během zablokování"},
      {COPY_FAIL, "Problém při kopírování souboru do uzlů"},
      {REMOVE_FAIL, "Problém při odstraňování souboru z uzlů"},
      {MOVE_FAIL, "Problém při přesunování souboru do uzlů"},
      {DIR_CREATE_FAIL, "Problém při vytváření adresářů v uzlech"},
      {DIR_REMOVE_FAIL, "Problém při odstraňování adresářů z uzlů"},
      {START_SERVICE, "Selhalo spuštění služby na všech uzlech"},
      {STOP_SERVICE, "Selhalo zastavení služby na všech uzlech"},
      {DELETE_SERVICE, "Selhalo odstranění služby ze všech uzlů"},
      {CREATE_SERVICE, "Selhalo vytvoření služby na všech uzlech"},
      {PREPARE_PHASE, "Přípravná fáze transakce selhala...transakce se vrátila"},
      {SECOND_PHASE, "Druhá fáze transakce selhala...pro odstranění použijte manuální procedury"},
      {LINK_FAIL, "Problém při vytváření symbolických propojení mezi soubory"},
      {ENVIRONMENT_FAIL, "Problém při vyhledávání hodnoty proměnné prostředí"},
      {NO_RESTART, "Problém s restartováním GSD"},
      {NO_COORDINATOR, "Chyba při získávání koordinačního uzlu"},
      {NO_DAEMON_HANDLE, "Chyba při vytváření deskriptoru (handle) pro démona na uzlu {0}"},
      {REMOTE_EXCEPTION, "Výjimka během provádění operace na vzdáleném uzlu {0}"},
      {SKGXN_PROBLEM, "Problém v clusterware"},
      {NO_SUCH_NODE, "Nelze získat  \"název uzlu\" pro uzel {0} v {1}"}
   };
}
