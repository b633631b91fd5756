/*
 * Supplies German texts for the Germany locale, de_DE. ResourceBundle.getBundle chains this table
 * ahead of ClientLang_de and ClientLang, so a key is looked up here first, then in the German
 * table, then in the English one. The entries match those of ClientLang_de, so every listed key
 * yields the same text as for plain German. A changed translation has to be made in both tables,
 * or de_DE users will see a different text from other German-language locales.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

// Client strings Resource directory - German.
public class ClientLang_de_DE extends ListResourceBundle
{
    /**
     * Returns the static table itself, not a copy. ListResourceBundle reads it to build the key
     * lookup behind getString.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * With Locale.GERMANY, getString("PR_STR_CLOSE") returns "Schließen" from this table, and a
     * key absent here is resolved from ClientLang_de and then ClientLang. PR_STR_HELP occurs twice
     * with the same value, so the result is "Hilfe" either way. The umlauts and ß in these
     * literals require the source to be compiled with an encoding that reads them correctly. The
     * \n sequences in values such as PR_STR_UNSAVED_CHANGES produce line breaks when the text is
     * shown.
     */
    static final Object[][] contents =
    {
        { "PR_STR_FILE", "Datei" },
        { "PR_STR_CHANGE_DATABASE_CONNECTION", "Datenbankverbindung ändern..." },
        { "PR_STR_CONNECT", "Anmelden..." },
        { "PR_STR_DISCONNECT", "Abmelden" },
        { "PR_STR_EXIT", "Beenden" },
        { "PR_STR_EDIT", "Bearbeiten" },
        { "PR_STR_DELETE", "Löschen" },
        { "PR_STR_VIEW", "Ansicht" },
        { "PR_STR_REFRESH", "Abgleichen" },
        { "PR_STR_TEAR_OFF", "Abtrennen" },
        { "PR_STR_ADVANCED_MODE", "Erweiterter Modus" },
        { "PR_STR_HELP", "Hilfe" },
        { "PR_STR_CONTENTS", "Inhalt" },
        { "PR_STR_SEARCH_FOR_HELP_ON", "Suchen..." },
        { "PR_STR_CONTEXT_SENSITIVE_HELP", "Kontextbezogene Hilfe..." },
        { "PR_STR_HOW_TO_USE_HELP", "Hilfe verwenden" },
        { "PR_STR_SYSTEM_OBJECTS", "Systemobjekte" },
        { "PR_STR_APPLY", "Anwenden" },
        { "PR_STR_REVERT", "Wiederherstellen" },
        { "PR_STR_HELP", "Hilfe" },
        { "PR_STR_OK", "OK" },
        { "PR_STR_CANCEL", "Abbrechen" },
        { "PR_STR_VIEW_RESULTS_AS", "Ergebnisse anzeigen als:" },
        { "PR_STR_SEARCH", "Suchen" },
        { "PR_STR_GENERAL", "Allgemein" },
        { "PR_STR_UNSAVED_CHANGES", "Der aktuelle Editor enthält ungespeicherte Änderungen.\nÄnderungen jetzt speichern?\n\nDetails:\n" },
        { "PR_STR_QUICK_TOUR", "Kurzanleitung" },
        { "PR_STR_LOGIN", "Anmeldung" },
        { "PR_STR_GOTO_PREV_OBJ", "Zu vorherigem Objekt gehen" },
        { "PR_STR_GOTO_NEXT_OBJ", "Zu nächstem Objekt gehen" },
        { "PR_STR_GOTO_PARE_OBJ", "Zu übergeordnetem Objekt gehen" },
        { "PR_STR_STOP", "Stopp" },
        { "PR_STR_REMOVE", "Entfernen" },
        { "PR_STR_CLOSE", "Schließen" },
        { "PR_STR_DETAILS", "Details" },
        { "PR_STR_AN_ERR_OCCURED", "Ein interner Fehler ist aufgetreten." },
        { "PR_STR_NOTICE", "Notiz" },
        { "PR_STR_WARNING", "Warnung" },
        { "PR_STR_ERROR", "Fehler" },
        { "PR_STR_EXCEPTION", "Exception" },
        { "PR_STR_NO_HELP", "Für dieses Objekt ist kein Hilfethema verfügbar." },
        { "PR_STR_NO_CHILDREN", "Keine untergeordneten Objekte" },
        { "PR_STR_PROGRESS", "Fortschritt:" },
        { "PR_STR_BG_CMD_DONE", "Hintergrundbefehle abgeschlossen!" },
        { "PR_STR_VIEW_AS", "Anzeigen als:" },
        { "PR_STR_EXPANDING", "Einblenden" },
        { "PR_STR_1_CHILD", "1 untergeordnetes Objekt." },
        { "PR_STR_LOV_FOR", "Werteliste für" },
        { "PR_STR_LOV", "Werteliste." },
        { "PR_STR_TREE", "Baum" },
        { "PR_STR_TABLE", "Tabelle" },
        { "PR_STR_DOWN", "Nach unten" },
        { "PR_STR_UP", "Nach oben" },
        { "PR_STR_NO_EDITOR", "Kein Editor" },
        { "PR_STR_TAB_PAGE_MOD", "Das folgende Register wurde geändert:" },
        { "PR_STR_QUEUE", "Queue" },
        { "PR_STR_READY", "Bereit" },
        { "PR_STR_CREATE", "Erstellen" },
        { "PR_STR_CREATE_LIKE", "Ähnliche erstellen" },
        { "PR_STR_CHILDREN", "Untergeordnete Objekte" },
        { "PR_STR_PROP_MOD", "Das folgende Attribut wurde geändert: " },
        { "PR_STR_SAVE", "Speichern" },
        { "PR_STR_BROWSE", "Durchsuchen" },
        { "PR_STR_USING_CRITERIA", "Benutzen Sie die rechte Maustaste, um\n" },
        { "PR_STR_CRITERIA_MODIFIED", "Der Kriterienausdruck wurde geändert." },
        { "PR_STR_AND", "And" },
        { "PR_STR_OR", "Or" },
        { "PR_STR_NOT", "Not" },
        { "PR_STR_NEW", "Neu" },
        { "PR_STR_SELECT", "Auswählen" },
        { "PR_STR_FIND_OBJECTS", "Objekte suchen" },
        { "PR_STR_BEGINS_WITH", "Beginnt mit" },
        { "PR_STR_ENDS_WITH", "Endet mit" },
        { "PR_STR_CONTAINS", "Enthält" },
        { "PR_STR_EXACT_MATCH", "Genaue Übereinstimmung" },
        { "PR_STR_GREATER_OR_EQUAL", "Größer als oder gleich" },
        { "PR_STR_LESS_OR_EQUAL", "Kleiner als oder gleich" },
        { "PR_STR_NOT_NULL", "Vorhanden" },
        { "PR_STR_SEARCH_CRITERIA", "Suchkriterien" },
        { "PR_STR_SEARCH_DESCP", "Klicken Sie auf diese Schaltfläche, um mit der Suche zu beginnen." },
        { "PR_STR_SECONDS", "Sekunden" },
        { "PR_STR_MINUTES", "Minuten" },
        { "PR_STR_HOURS", "Stunden" },
        { "PR_STR_DAYS", "Tage" },
        { "PR_STR_WEEKS", "Wochen" },
        { "PR_STR_MONTHS", "Monate" },
        { "PR_STR_YEARS", "Jahre" },
        { "PR_STR_CONNECTING", "Verbindung wird hergestellt..." },
        { "PR_STR_LOADING_SCHEMA", "Schema wird geladen..." },
        { "PR_STR_ANONYMOUS_CONNECTING", "Anmeldung als Anonymer Benutzer ohne Kennwort angegeben..." },
        { "PR_STR_STATUS_OF", "Status von" },
        { "PR_STR_EXEC_SUCCESSFULLY", "Erfolgreich ausgeführt." },
        { "PR_STR_EXECUTING", "Wird ausgeführt" },
        { "PR_STR_BROWSE_FOR_DEFINING_VALUE", "Klicken Sie auf die Schaltfläche Durchsuchen, um den Wert zu definieren." },
        { "PR_STR_ADVANCED", "Erweitert" },
        { "PR_STR_FIND", "Suchen" },
    };
};
