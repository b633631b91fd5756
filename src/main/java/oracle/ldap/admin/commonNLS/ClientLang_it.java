/*
 * Supplies the Italian text for the shared client labels, menu items, dialog messages and search
 * operators as a ListResourceBundle. Its suffix is only _it, so ResourceBundle.getBundle chooses
 * it for Italian with any country, such as it_IT or it_CH, when no more specific bundle exists. On
 * first use the bundle calls getContents and builds its lookup table from the pairs. Keys missing
 * here are resolved through the parent bundles of the same base name.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

/**
 * Italian translations of common client strings.
 * It does not contain specific class dependencies.
 *
 */
public class ClientLang_it extends ListResourceBundle {
    /**
     * This method returns the key/value pairs of this bundle.
     */
    public Object[][]getContents() {
        // Returns the shared static array directly rather than a copy. The pairs are read once,
        // when the bundle first answers a lookup, and are cached inside the bundle after that.
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and every value is a String, so getString returns it
     * without a ClassCastException. Accented letters are written as Unicode escapes (a backslash,
     * the letter u and four hex digits). The compiler turns these into the characters before
     * parsing, so this file compiles the same under any source encoding. PR_STR_HELP is listed
     * twice, both times as a question mark, so the lookup result does not depend on which row is
     * kept. PR_STR_UNSAVED_CHANGES and PR_STR_USING_CRITERIA hold line breaks, and
     * PR_STR_STATUS_OF and PR_STR_PROP_MOD end with a space for text joined after them.
     */
    static final Object[][] contents = 
    {{"PR_STR_FILE", "File"},
    {"PR_STR_CHANGE_DATABASE_CONNECTION", "Modifica connessione al database..."},
    {"PR_STR_CONNECT", "Connetti..."},
    {"PR_STR_DISCONNECT", "Disconnetti"},
    {"PR_STR_EXIT", "Esci"},
    {"PR_STR_EDIT", "Modifica"},
    {"PR_STR_DELETE", "Elimina"},
    {"PR_STR_VIEW", "Visualizza"},
    {"PR_STR_REFRESH", "Aggiorna"},
    {"PR_STR_TEAR_OFF", "Nascondi"},
    {"PR_STR_ADVANCED_MODE", "Modalit\u00e0 avanzata"},
    {"PR_STR_HELP", "?"},
    {"PR_STR_CONTENTS", "Sommario"},
    {"PR_STR_SEARCH_FOR_HELP_ON", "Cerca argomento..."},
    {"PR_STR_CONTEXT_SENSITIVE_HELP", "Guida contestuale..."},
    {"PR_STR_HOW_TO_USE_HELP", "Uso della Guida"},
    {"PR_STR_SYSTEM_OBJECTS", "Oggetti di sistema"},
    {"PR_STR_APPLY", "Applica"},
    {"PR_STR_REVERT", "Ripristina"},
    {"PR_STR_HELP", "?"},
    {"PR_STR_OK", "OK"},
    {"PR_STR_CANCEL", "Annulla"},
    {"PR_STR_VIEW_RESULTS_AS", "Visualizza risultati come:"},
    {"PR_STR_SEARCH", "Cerca"},
    {"PR_STR_GENERAL", "Generale"},
    {"PR_STR_UNSAVED_CHANGES","L'editor corrente presenta modifiche non salvate.\nSalvare le modifiche adesso?\n\nDettagli:\n"},
    {"PR_STR_QUICK_TOUR", "Esercitazione rapida"},
    {"PR_STR_LOGIN", "Login"},
    {"PR_STR_GOTO_PREV_OBJ", "Vai all'oggetto precedente"},
    {"PR_STR_GOTO_NEXT_OBJ", "Vai all'oggetto successivo"},
    {"PR_STR_GOTO_PARE_OBJ", "Vai all'oggetto padre"},
    {"PR_STR_STOP", "Interrompi"},
    {"PR_STR_REMOVE", "Rimuovi"},
    {"PR_STR_CLOSE", "Chiudi"},
    {"PR_STR_DETAILS", "Dettagli"},
    {"PR_STR_AN_ERR_OCCURED", "Si \u00e8 verificato un errore interno"},
    {"PR_STR_NOTICE", "Avviso"},
    {"PR_STR_WARNING", "Avvertenza"},
    {"PR_STR_ERROR", "Errore"},
    {"PR_STR_EXCEPTION", "Eccezione"},
    {"PR_STR_NO_HELP", "Guida non disponibile per questo oggetto."},
    {"PR_STR_NO_CHILDREN", "Nessun elemento figlio"},
    {"PR_STR_PROGRESS", "Avanzamento:"},
    {"PR_STR_BG_CMD_DONE", "Comandi di background eseguiti"},
    {"PR_STR_VIEW_AS", "Visualizza come:"},
    {"PR_STR_EXPANDING", "Espansione in corso"},
    {"PR_STR_1_CHILD", "1 elemento figlio."},
    {"PR_STR_LOV_FOR", "Lista di valori per."},
    {"PR_STR_LOV", "Lista di valori."},
    {"PR_STR_TREE", "Struttura"},
    {"PR_STR_TABLE", "Tabella"},
    {"PR_STR_DOWN", "Gi\u00f9"},
    {"PR_STR_UP", "Su"},
    {"PR_STR_NO_EDITOR", "Nessun editor"},
    {"PR_STR_TAB_PAGE_MOD", "La seguente scheda \u00e8 stata modificata."},
    {"PR_STR_QUEUE", "Coda"},
    {"PR_STR_READY", "Pronto"},
    {"PR_STR_CREATE", "Crea"},
    {"PR_STR_CREATE_LIKE", "Crea come"},
    {"PR_STR_CHILDREN", "Elementi figlio"},
    {"PR_STR_PROP_MOD", "La seguente propriet\u00e0 \u00e8 stata modificata: "},
    {"PR_STR_SAVE", "Salva"},
    {"PR_STR_BROWSE", "Sfoglia"},
    {"PR_STR_USING_CRITERIA", "Utilizzare il pulsante di menu del mouse per creare\nespressioni di ricerca complesse."},
    {"PR_STR_CRITERIA_MODIFIED", "L'espressione dei criteri \u00e8 stata modificata."},
    {"PR_STR_AND", "And"},
    {"PR_STR_OR", "Or"},
    {"PR_STR_NOT", "Not"},
    {"PR_STR_NEW", "Nuovo"},
    {"PR_STR_SELECT", "Seleziona"},
    {"PR_STR_FIND_OBJECTS", "Trova oggetti"},
    {"PR_STR_BEGINS_WITH", "Inizia con"},
    {"PR_STR_ENDS_WITH", "Finisce con"},
    {"PR_STR_CONTAINS", "Contiene"},
    {"PR_STR_EXACT_MATCH", "Corrispondenza esatta"},
    {"PR_STR_GREATER_OR_EQUAL", "Maggiore o uguale a"},
    {"PR_STR_LESS_OR_EQUAL", "Minore o uguale a"},
    {"PR_STR_NOT_NULL", "Presente"},
    {"PR_STR_SEARCH_CRITERIA", "Criteri di ricerca"},
    {"PR_STR_SEARCH_DESCP", "Premere questo pulsante per avviare la ricerca."},
    {"PR_STR_SECONDS", "secondi"},
    {"PR_STR_MINUTES", "minuti"},
    {"PR_STR_HOURS", "ore"},
    {"PR_STR_DAYS", "giorni"},
    {"PR_STR_WEEKS", "settimane"},
    {"PR_STR_MONTHS", "mesi"},
    {"PR_STR_YEARS", "anni"},
    {"PR_STR_CONNECTING", "Connessione in corso..."},
    {"PR_STR_LOADING_SCHEMA", "Caricamento schema..."},
    {"PR_STR_ANONYMOUS_CONNECTING", "Connessione come utente anonimo senza password in corso..."},
    {"PR_STR_STATUS_OF", "Stato di "},
    {"PR_STR_EXEC_SUCCESSFULLY", "Esecuzione riuscita."},
    {"PR_STR_EXECUTING", "Esecuzione in corso..."},
    {"PR_STR_BROWSE_FOR_DEFINING_VALUE", "Premere il pulsante Sfoglia per definire il valore."},
    {"PR_STR_ADVANCED", "Avanzate"},
    {"PR_STR_FIND", "Trova"}
    };

}
