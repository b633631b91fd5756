/*
 * Supplies German display text for an LDAP directory administration client as a Java
 * ListResourceBundle. The text covers connection status, access control items, schema attributes
 * and object classes, search, server and process settings, audit logs, replication and LDAP result
 * codes. The class holds no state besides one static key–value table, and getContents hands that
 * table to the ListResourceBundle machinery. ResourceBundle.getBundle picks this class for German
 * locales by its "_de" name suffix, and lookups go through getString or getObject by key rather
 * than through the table directly.
 */
package oracle.ldap.adminNLS;

import java.util.ListResourceBundle;

/**
 * German language localization String resource for LDAP
 */

public class LDAPLang_de extends ListResourceBundle {

    /**
     * Returns the shared static table itself, with no copy. ListResourceBundle calls this on the
     * first key lookup and loads the pairs into its own map, which later lookups use. Each inner
     * array must hold exactly a String key at index 0 and its value at index 1. A null key or
     * value fails during that load with a NullPointerException. A key missing from this table is
     * looked up in whatever parent bundle getBundle chained, and a MissingResourceException
     * results only when no bundle in the chain has it.
     */
    public Object[][] getContents() { return contents; }

    /**
     * Each row is one {key, German text} pair, and the row order carries no meaning once the rows
     * are loaded into the bundle's map. Values are returned exactly as written, so placeholders
     * such as {0} and {1} in entries like PR_STR_X_ENTRIES_FOUND or PR_STR_CANNOT_BIND come back
     * unfilled. A caller must format them itself, for example with java.text.MessageFormat, so
     * that {0} becomes a count such as 5. Leading "\n" sequences and trailing spaces are part of
     * the stored text and reach the caller unchanged.
     */
    static final Object[][] contents = {

    {"PR_STR_EMPTY_STRING", "" },

    {"PR_STR_SPACE_STRING", " " },

    {"PR_STR_PROPERTY_LIST_PDSC", "Liste mit Attributen aus diesem Objekt"},

    {"PR_STR_VISIBLE_PROPERTY_LIST_PDSC", "Liste mit für den Benutzer sichtbaren Attributen aus diesem Objekt"},

    {"PR_STR_ADMIN_LANG_PDSC", "Auswahlobjekt für NLS-Zeichenfolge"},

    {"PR_STR_ACCESS_PDSC", "Zugriffsbits für dieses Objekt"},

    {"PR_STR_STATUS_PDSC", "Statusbits für dieses Objekt"},

    {"PR_STR_DISPLAY_NAME_PLBL", "Name"},

    {"PR_STR_DISPLAY_NAME_PDSC", "Für den Benutzer sichtbare Namen dieses Objekts"},

    {"PR_STR_TREE_VIEW_CHILDREN_LIST_PDSC", "Liste der untergeordneten Objekte, die in den Fenstern mit der Baumansicht angezeigt werden sollen"},


    {"PR_STR_TABLE_COLUMN_PROP_LIST_PDSC", "Max. Liste mit Spaltenattribut-IDs."},

    {"PR_STR_INIT_CACHE_PROP_LIST_PLBL", "InitCachePropList"},

    {"PR_STR_INIT_CACHE_PROP_LIST_PDSC", "Liste der Attribute, die ursprünglich im Cache auf der Client-Seite gespeichert werden sollen"},

    {"PR_STR_INIT_CACHE_TABLE_PROP_LIST_PLBL", "InitCacheTablePropList"},

    {"PR_STR_INIT_CACHE_TABLE_PROP_LIST_PDSC", "Liste der Tabellenattribute, die ursprünglich im Cache auf der Client-Seite gespeichert werden sollen"},

    {"PR_STR_CONFIG_PROP_LIST_PLBL", "Konfigurationsattribute"},

    {"PR_STR_CONFIG_PROP_LIST_PDSC", "Liste der Attribute, die für die Konfiguration eines Objekts erforderlich sind."},

    {"PR_STR_ADMPROP_URL_PLBL", "URL"},

    {"PR_STR_ADMPROP_URL_PDSC", "AdminProp-URL-Komponente eines Objekts."},


    /*
     * for common connection status
     */

    {"PR_STR_NOT_CONNECTED",       "Nicht angemeldet"},
    {"PR_STR_CONNECTED",           "Angemeldet"  },
    {"PR_STR_CONNECT_FAILED",      "Anmeldung nicht erfolgreich"},
    {"PR_STR_CONNECTING",          "Anmeldung erfolgt"},
    { "PR_STR_INITIALIZING",         "Initialisierung erfolgt"},
    { "PR_STR_INIT_FAILED",          "Initialisierung nicht erfolgreich" },
    { "PR_STR_BINDING",              "Binden erfolgt" },
    { "PR_STR_BINDING_FAILED",       "Binden nicht erfolgreich"},
    { "PR_STR_SHUTING_DOWN",         "Herunterfahren erfolgt"},
    { "PR_STR_SAVING",               "Speichern erfolgt" },
    { "PR_STR_SAVE_FAILED",          "Speichern nicht erfolgreich"},
    { "PR_STR_READY",                "Bereit" },
    { "PR_STR_LOGGING_OFF",          "Abmeldung erfolgt"},
    { "PR_STR_SEARCHING",            "Suchen erfolgt" },
    { "PR_STR_SEARCH",           "Suchen"},

    /*
     * for access control
     */
    {"PR_STR_ATTR_OP_PLBL",        "Vorgang"},
    { "PR_STR_ACCESS_READ_PLBL",     "Lesen" },
    { "PR_STR_ACCESS_SEARCH_PLBL", "Suchen"},
    { "PR_STR_ACCESS_WRITE_PLBL",  "Schreiben"},
    { "PR_STR_ACCESS_SELFWRITE_PLBL",  "Selbst-Schreiben"},
    { "PR_STR_ACCESS_COMPARE_PLBL",  "Vergleichen"},
    { "PR_STR_DISPLAY_NAME",   "Inhalts-Zugriffsliste" },

    { "PR_STR_ACCESS_BROWSE_PLBL", "Durchsuchen" },
    { "PR_STR_ACCESS_ADD_PLBL", "Hinzufügen" },
    { "PR_STR_ACCESS_DELETE_PLBL", "Löschen" },
    { "PR_STR_NEW", "<Neu>"},
    { "PR_STR_NONE", "<Kein>"},
    { "PR_STR_CONFIRM_DELETE", "Löschen bestätigen." },
    { "PR_STR_EVERYONE", "Jeder"},
    {"PR_STR_CREATE_LABEL", "Erstellen"},
    {"PR_STR_CREATE_DESCP", "Erstellen von neuem Zugriffselement."},
    {"PR_STR_CREATE_LIKE_LABEL", "Ähnliche erstellen"},
    {"PR_STR_CREATE_LIKE_DESCP", "Kopie von ausgewähltem Zugriffselement erstellen."},
    {"PR_STR_DELETE_DESCP", "Ausgewähltes Zugriffselement löschen."},
    {"PR_STR_EDIT_LABEL", "Bearbeiten"},
    {"PR_STR_EDIT_DESCP", "Ausgewähltes Zugriffselement bearbeiten."},
    {"PR_STR_DISPLAY_NAME1",   "Strukturelle Zugriffsliste" },
    {"PR_STR_NAME_PLBL", "Unterbaum-Kontrollpunkt"},
    {"PR_STR_NAME_PDSC", "Pfad des Unterbaum-Kontrollpunkts."},
    {"PR_STR_DN_PLBL", "Pfad zu Unterbaum-Kontrollpunkt"},
    {"PR_STR_NAME_PDSC1", "Name des Zugriffskontrollpunkts."},
    { "PR_STR_DEFAULT_ACP", "Standard-ACP" },
    { "PR_STR_ROOT", "Stamm"},
    { "PR_STR_CREATE1_ERROR", "Sie müssen das Feld 'Speziell gekennzeichneter Name' festlegen, bevor Sie ein Zugriffskontrollelement erstellen können."},
    {"PR_STR_CMD_REFRESH",  "Abgleichen"},
    {"PR_STR_CMD_REFRESH_ENTRY",  "Abgleichen-Eintrag"},
    {"PR_STR_CMD_REFRESH_SUBENTRIES",  "Unterbaum-Einträge abgleichen"},
    {"PR_STR_CMD_DECP_REFRESH",  "Zugriffskontrollpunkte für Unterbaum abgleichen."},
    {"PR_STR_CMD_DECP_DELETE",  "Alle Zugriffskontrollelemente für Unterbaum aus diesem Eintrag entfernen."},
    {"PR_STR_CMD_DECP_NEW",  "Unterbaum-Kontrollpunkt erstellen"},
    {"PR_STR_DELETE_CONFIRM",  "Bitte bestätigen Sie das Löschen für diesen Zugriffskontroll-Policy-Punkt."},
    { "PR_STR_CMD_TABLE_DELETE", "Unterbaum-Zugriffskontrollpunkt löschen" },
    {"PR_STR_EDITOR_TITLE1",  "Unterbaum-Zugriffskontrollpunkt"},
    {"PR_STR_CREATE_DESC",  "Zugriffskontroll-Policy-Punkt erstellen."},
    {"PR_STR_REFRESH_DESC",  "Mit neuesten Informationen zu Zugriffskontroll-Policy-Punkt aktualisiert."},
    {"PR_STR_NO_ACP",  "Noch kein Unterbaum-Zugriffskontrollpunkt definiert!"},
    { "PR_STR_DISPLAY_NAME2", "Unterbaum-Zugriffsverwaltung" },
    {"PR_STR_DELETE_DESC",  "Diesen Zugriffskontrollpunkt löschen."},
    {"PR_STR_CREATE_LIKE_DESC",  "Attribut aus einem anderen erstellen."},
    {"PR_STR_EDIT_DESC",  "Ausgewählten Zugriffskontrollpunkt bearbeiten."},
    { "PR_STR_TO_WHAT_PLBL", "Wozu"},
    { "PR_STR_TO_WHAT_PDSC", "Mustervergleich der Einträge, zu denen der Zugriff erteilt wird."},
    { "PR_STR_BY_WHOM_PLBL", "Von wem"},
    { "PR_STR_BY_WHOM_PDSC", "Mustervergleich der Entitäten, die zugreifen können."},
    { "PR_STR_ACCESS_RIGHT_PLBL", "Zugriffsrechte"},
    { "PR_STR_ACCESS_RIGHT_PDSC", "Zu erteilende Zugriffsrechte."},
    {"PR_STR_USER_RIGHTS_PLBL", "Benutzerberechtigungen"},
    {"PR_STR_USER_RIGHTS_PDSC", "Die Benutzer oder Gruppen, die Zugriffsrechte zu dem Element haben."},
    {"PR_STR_BINDMODES_PLBL", "Bindemodus"},
    {"PR_STR_BINDMODES_PDSC", "Sicherheits-Bindemodus der Benutzer oder Gruppen, die Zugriffsrechte zu dem Element haben."},
    {"PR_STR_RIGHTS_PDSC", "Zugriffsrechte, die Benutzer oder Gruppen für das Element verwenden können." },
    { "PR_STR_LDIF_PLBL", "LDIF-Format" },
    { "PR_STR_LDIF_PDSC", "Äquivalentes LDIF-Format dieses Zugriffselements." },
    { "PR_STR_UNABLE_TO_CONVERT", "Zeichenfolge kann nicht konvertiert werden" },
    { "PR_STR_DELETE_LABEL2", "Dieses Zugriffselement löschen"},
    { "PR_STR_DELETE_DESC1", "Dieses Zugriffselement löschen." },
    { "PR_STR_SHOW_LDIF_LABEL", "LDIF zeigen" },
    { "PR_STR_SHOW_LDIF_DESC", "Dieses Zugriffselement in LDIF-Form zeigen." },
    { "PR_STR_CANNOT_UPDATE_SERVER", "Daten in Server können nicht aktualisiert werden."},
    { "PR_STR_CREATE_LABEL1", "Erstellen" },
    { "PR_STR_CREATE_DESC1", "Objekt erstellen." },
    { "PR_STR_DELETE_LABEL3", "Löschen" },
    { "PR_STR_DELETE_DESC2","Objekt löschen." },
    { "PR_STR_USER_GROUPS_PERM", "Benutzer- und Gruppenberechtigungen" },
    { "PR_STR_USERS_GROUPS_PERM", "Benutzer- oder Gruppenberechtigungen" },
    { "PR_STR_ALL_ACCESS_RULES", "Liste aller Zugriffsregeln für das obige Element."},
    { "PR_STR_EDITOR_TITLE2", "Neue Benutzerberechtigung"},
    { "PR_STR_BYWHOM_PLBL", "Benutzer / Gruppen"},
    { "PR_STR_BYWHOM_PDSC", "Benutzer oder Gruppe, der bzw. die auf das Element zugreift."},
    { "PR_STR_PERMISSION_PLBL", "Rechte"},
    { "PR_STR_PERMISSION_PDSC", "Berechtigung für Zugriff auf das Element eingeschränkt."},
    { "PR_STR_EDITOR_TITLE3", "Benutzerberechtigung"},
    { "PR_STR_BIND_MODE_PDSC", "Zugriffssicherheit." },
    { "PR_STR_TYPE_PLBL", "Zugriff durch wen" },
    { "PR_STR_DN_IS_NULL", "Feld Speziell gekennzeicheter Name (DN) ist leer." },
    { "PR_STR_DNATTR_IS_NULL", "Feld Attribut Speziell gekennzeichneter Name (DN) ist leer." },
    { "PR_STR_GROUP_IS_NULL", "Gruppenfeld ist leer." },
    { "PR_STR_GRID_VIEW_GROUP_TITLE", " Informationen über Zugriffsberechtigten angeben " },
    { "PR_STR_TYPE_PLBL1", "Ebene" },
    { "PR_STR_ATTR_OP_PLBL1", "Attributvorgang" },
    { "PR_STR_INCOMPLETE_PARTIAL_ENTRY", "Filter ist leer, oder Attributliste ist leer." },
    { "PR_STR_EVERYONE1", "Jeder" },
    { "PR_STR_ANENTRY", "Ein Eintrag"},
    { "PR_STR_COMPLETE_ENTRY", "Eintrag"},
    { "PR_STR_PARTIAL_ENTRY", "Attribut"},
    { "PR_STR_ATTRS", "Liste mit Attributen"},
    { "PR_STR_FILTER", "Filter"},
    { "PR_STR_SELF", "Der Eintrag selbst"},
    { "PR_STR_DNATTR", "In Attribut aufgeführte Einträge"},
    { "PR_STR_GROUP", "Elemente einer Gruppe"},
    { "PR_STR_BIND_ANONYMOUS", "Anonym" },
    { "PR_STR_BIND_SIMPLE_PASSWORD", "Einfaches Kennwort"},
    { "PR_STR_BIND_SSL", "SSL-Client-Berechtigungsprüfung" },
    { "PR_STR_BIND_NONE", "Kein" },
    { "PR_STR_EQ", "EQ" },
    { "PR_STR_NEQ", "NEQ" },
    { "PR_STR_CANNOT_UPDATE_AI", "Zugriffselement kann nicht aktualisiert werden." },
    { "PR_STR_USER_PERMISSION_IS_EMPTY", "Keine Benutzer-/Gruppenberechtigungen definiert." },
    { "PR_STR_INVALID_PERMISSION", "Berechtigung ist ungültig." },
    { "PR_STR_INVALID_DN", "Speziell gekennzeichneter Name (DN) ungültig."},
    { "PR_STR_GRID_VIEW_GROUP_TITLE1", " Zugriff auf Eintrags- oder Attributebene angeben " },
    { "PR_STR_DN_PLBL1", "Pfad zu Eintrag"},
    { "PR_STR_DN_PDSC", "Ein regulärer Ausdruck, der mit dem Speziell gekennzeichneten Namen (DN) des Eintrags übereinstimmt."},
    { "PR_STR_FILTER_PLBL", "Unterbaum-Filter"},
    { "PR_STR_FILTER_PDSC", "Ein Filter, der mit einigen Attributen in dem Eintrag übereinstimmt."},
    { "PR_STR_ATTRS_PLBL", "Attribute"},
    { "PR_STR_ATTRS_PDSC", "Liste mit Attributen."},
    { "PR_STR_ENTRY_PLBL", "Zugriff zu Eintrag"},
    { "PR_STR_ENTRY_PDSC", "Zugriff zu Eintrag selbst zulassen."},
    { "PR_STR_DNATTR_PLBL", "Attribut Auflistung von Speziell gekennzeichnetem Namen (DN)"},
    { "PR_STR_DNATTR_PDSC", "Zugriff zu einem Eintrag erteilen, dessen Speziell gekennzeichneter Name (DN) in einem Attribut des Eintrags aufgeführt wird."},
    { "PR_STR_GROUP_PLBL", "Pfad zu Gruppe"},
    { "PR_STR_ATTR_OP_PDSC", "Ist gleich oder nicht gleich den ausgewählten Attributen."},
    { "PR_STR_EDITOR_TITLE4", "Zugriffsliste"},
    { "PR_STR_CREATE_LIKE_LABEL1", "Ähnliche erstellen" },
    { "PR_STR_CREATE_LIKE_DESCP1", "Ähnliche Objekte wie ausgewähltes Objekt erstellen." },
    { "PR_STR_DELETE_LABEL4", "Zugriffselement löschen" },
    { "PR_STR_DELETE_DESCP1", "Ausgewähltes Zugriffselement löschen." },
    { "PR_STR_CONFIRM_DELETE1", "Bitte Löschen bestätigen." },
    { "PR_STR_NEW_LABEL", "Neues Zugriffselement" },
    { "PR_STR_NEW_DESCP", "Neues LDAP-Zugriffselement hinzufügen" },
    { "PR_STR_REFRESH_DESCP", "Zugriffselemente für diesen ACP abgleichen." },


    /*
     * for replication agreement
     */
    { "PR_STR_TAB_NAME" , "Vereinbarungen" },
    { "PR_STR_GROUP_LABEL",  "Replikationsvereinbarungen" },

    /*
     * for schema attribute property
     */
    { "PR_STR_ATTRIBUTE_PDSC", "Von der Zugriffsregel betroffenes Attribut." },
    { "PR_STR_ATTR_OP_PLBL2", "Operator" },

    /*
     * for attribute access item
     */
    {"PR_STR_TITLE", "Attribut Zugriffselement" },
    {"PR_STR_ATTRIBUTE_PDSC1", "Attribut, auf das zugegriffen werden soll."},
    {"PR_STR_OPERATOR_PDSC", "Operator zur Kontrolle von Übereinstimmung."},

    /*
     * for common property page panel
     */
    {"PR_STR_GENERAL", "Allgemein" },
    {"PR_STR_ADVANCED", "Erweitert" },
    {"PR_STR_OID_PLBL", "Objekt-ID"},
    {"PR_STR_OID_PDSC", "Objekt-ID der LDAP-Entität."},
       { "PR_STR_NAME_PDSC2", "Name dieses Objekts."},
    { "PR_STR_DESC_PLBL", "Beschreibung"},
    { "PR_STR_DESC_PDSC", "Beschreibung des Objekts."},
    { "PR_STR_OBSOLETE_PLBL", "Veraltet"},
    { "PR_STR_OBSOLETE_PDSC", "Das Objekt ist veraltet"},
    { "PR_STR_SUP_PLBL", "Super" },
    { "PR_STR_SUP_PDSC", "Superattribut des Attributs."},
    { "PR_STR_EQUALITY_PLBL", "Gleichheit" },
    { "PR_STR_EQUALITY_PDSC", "Vergleichsregel des Objekts für Gleichheit"},
    { "PR_STR_ORDERING_PLBL", "Reihenfolge"},
    { "PR_STR_ORDERING_PDSC", "Reihenfolge des Objekts."},
    { "PR_STR_SUBSTR_PLBL", "Unterzeichenfolge" },
    { "PR_STR_SUBSTR_PDSC", "Unterzeichenfolge des Objekts"},
    { "PR_STR_SYNTAX_PLBL", "Syntax"},
    { "PR_STR_SYNTAX_PDSC", "Objekttyp."},

    { "PR_STR_SIZE_PLBL", "Größe"},
    { "PR_STR_SIZE_PDSC", "Max. Größenbeschränkung des Wertes."},
    { "PR_STR_SINGLE_VALUE_PLBL", "Einzelner Wert"},
    { "PR_STR_SINGLE_VALUE_PDSC", "Das Attribut kann nur einen einzelnen Wert enthalten"},
    { "PR_STR_NO_USER_MOD_PLBL", "Schreibgeschützt"},
    { "PR_STR_NO_USER_MOD_PDSC", "Flag, mit dem angegeben wird, ob das Objekt geändert werden kann"},
    { "PR_STR_USAGE_PLBL", "Verwendung"},
    { "PR_STR_USAGE_PDSC", "Verwendung des Objekts."},
    { "PR_STR_EXISTING_PLBL", "Vorhanden"},
    { "PR_STR_EXISTING_PDSC", "Das Objekt war schon vor dem Starten der aktuellen Session vorhanden."},
    { "PR_STR_INDEX_PLBL", "Index" },
    { "PR_STR_INDEX_PDSC", "Der Wert des Attributs wird im Hinblick auf schnellere Suche indiziert." },
    { "PR_STR_ATTR_DISPLAY_NAME_PLBL", "Anzeigename" },
    { "PR_STR_ATTR_DISPLAY_NAME_PDSC", "Vom Verwaltungs-Client verwendeter benutzerfreundlicher Anzeigename." },

    /*
     * for common exception message
     */
    { "PR_STR_ILL_MATCHING_RULE", "\nUnzulässige Vergleichsregel für EQUALITY, ORDERING oder SUBSTR"},
    { "PR_STR_ILL_USAGE", "\nUngültige Attributverwendung: nur eines wird unterstützt "},

    /*
     * for catalogs for fast search
     */
    { "PR_STR_IS_CATALOGED_PLBL", "Indiziert" },
    { "PR_STR_IS_CATALOGED_PDSC","Ist dieses Attribut im Hinblick auf schnellere Suche indiziert?"},
    { "PR_STR_CREATE_LIKE_DESC1", "Neues Attribut wie dieses erstellen" },
    { "PR_STR_DELETE_DESC3", "Dieses Objekt löschen" },
    { "PR_STR_ADD_DESC", "Element zu Liste hinzufügen." },

    /*
     * for attribute selector
     */
    { "PR_STR_ATTR_SELECTOR", "Superattribut-Selektor" },
    { "PR_STR_EDIT_DESC1", "Ausgewähltes Objekt bearbeiten."},

    /*
     * for schema list
     */
     { "PR_STR_EDITOR_TITLE7", "Attributliste" },
    { "PR_STR_CREATE_LIKE_DESCP2", "Attribut wie das ausgewählte erstellen."},
    { "PR_STR_DELETE_DESCP2", "Ausgewählten LDAP-Attributtyp löschen."},
    { "PR_STR_CREATE_DESCP1", "Neuen LDAP-Attributtyp erstellen." },
    { "PR_STR_REFRESH_DESCP1", "Objektklassenliste abgleichen."},
    { "PR_STR_REFRESH_SUBENTRIES_DESCP1", "Unterbaumeinträge abgleichen."},
    { "PR_STR_REFRESH_SUBENTRIES_DESCP1", "Unterbaumeinträge abgleichen."},
    { "PR_STR_CANNOT_DELETE", "Attribut kann nicht gelöscht werden: {0} "},

    /*
     * for attribute definition
     */
    { "PR_STR_CANNOT_MODIFY", "Schreibgeschütztes Attribut kann nicht geändert werden." },

/*
 *....... Search ........................
 */

    { "PR_STR_SRCTYPE_BASE", "Basis" },
    { "PR_STR_SRCTYPE_ONELEVEL", "Eine Ebene"},
    { "PR_STR_SRCTYPE_SUBTREE", "Unterbaum"},
    { "PR_STR_BASEDN_PLBL", "Stamm der Suche"},
    { "PR_STR_BASEDN_PDSC", "Stammknoten für die Suche (z.B. c=us)." },
    { "PR_STR_SEARCH_TYPE_PLBL", "Suchtiefe"},
    { "PR_STR_SEARCH_TYPE_PDSC", "Tiefe innerhalb des zu durchsuchenden Baums."},
    { "PR_STR_MAX_RESULTS_PLBL", "Max. Ergebnisse (Einträge)"},
    { "PR_STR_MAX_RESULTS_PDSC", "Max. Einträge, die zurückgegeben werden sollen." },
    { "PR_STR_MAX_TIME_PLBL", "Max. Suchzeit (Sek.)"},
    { "PR_STR_MAX_TIME_PDSC", "Maximal zulässige Zeit für die Suche."},
    { "PR_STR_DISPLAY_NAME_PLBL1", "Speziell gekennzeichneter Name" },


    /*
     * for search engine
     */

    { "PR_STR_DISPLAY_NAME5" , "Eintragsverwaltung" },
    { "PR_STR_NO_QUERY_GIVEN", "Kein Wert für Abfrage in Zeile angegeben " },
    { "PR_STR_NULL_RESULTS", "Suche hat keine Einträge zurückgegeben."},
    { "PR_STR_INCOMPLETE_SEARCH", "Zeitüberschreitung bei Suche. Bitte erhöhen Sie den Zeitgrenzwert, und wiederholen Sie den Versuch." },

    { "PR_STR_BEGINS_WITH", "Beginnt mit"},
    { "PR_STR_ENDS_WITH", "Endet mit"},
    { "PR_STR_CONTAINS", "Enthält"},
    { "PR_STR_EXACT_MATCH", "Genaue Übereinstimmung"},
    { "PR_STR_GRT_OR_EQ", "Größer als oder gleich"},
    { "PR_STR_LSS_OR_EQ", "Kleiner als oder gleich"},
    { "PR_STR_PRESENT", "Vorhanden"},
    { "PR_STR_APPROX_MATCH" ,"Etwaige Übereinstimmung" },
    { "PR_STR_EDITOR_TITLE9","Verzeichnis" },
    { "PR_STR_NEW_ENTRY_DESC", "Neuen Eintrag erstellen."   },
    { "PR_STR_MAN_TABLE_COL_NAME",        "Tabellenspalten verwalten"},
    { "PR_STR_MAN_TABLE_COL_DESC",        "Tabellenspalten hinzufügen/entfernen"},
    { "PR_STR_DELETE_DESC4",  "Ausgewählte Einträge löschen."  },
    { "PR_STR_EDIT_DESC2",  "Ausgewählten Eintrag bearbeiten." },
    { "PR_STR_NEW_LIKE_DESC", "Eintrag wie anderen Eintrag erstellen."},
    { "PR_STR_CANNOT_CONVERT", "Externer Attributname kann nicht in internes Attribut konvertiert werden."},

    { "PR_STR_NO_QUERY_GIVEN_2", "{0}\nDas Attribut ist {1}.\nDer Vorgang ist {2}."  },
    { "PR_STR_NO_CRITERIA", "Keine Suchkriterien angegeben."  },
    { "PR_STR_ONE_ENTRY_FOUND", "1 Eintrag gefunden."  },
    { "PR_STR_X_ENTRIES_FOUND", "{0} Einträge gefunden." },
    { "PR_STR_FROM_LIST_PLBL", "Alle Attribute" },
    { "PR_STR_FROM_LIST_PDSC", "Liste aller Attribute, die zu Tabellenspalten gemacht werden können." },
    { "PR_STR_TO_LIST_PLBL", "Bestehende Spalten" },
    { "PR_STR_TO_LIST_PDSC", "Liste mit bestehenden Attributen, die als Tabellenspalten benutzt werden können." },
    { "PR_STR_EDITOR_TITLE10", "Ergebnisspalten verwalten" },
    { "PR_STR_SET_PROPS", "Nur Nicht-Null-Werte" },
    { "PR_STR_ALL_PROPS", "Alle" },

    /*
     * for ACP type attribute
     */
    { "PR_STR_ORCL_ACI" ,   "Unterbaumzugriff"  },
    { "PR_STR_ORCL_ENTRY_ACI", "Lokaler Zugriff" },
    { "PR_STR_UNKNOWN", "Unbekannt" },

    /*
     * for menu item
     */

    { "PR_STR_DEL_DESCP", "Dieses Objekt löschen."  },
    { "PR_STR_REFRESH_DESCP2", "Knoten im Navigatorausschnitt abgleichen." },
    { "PR_STR_REFRESH_ENTRY_DESCP2", "Eintrag abgleichen." },
    { "PR_STR_CREATE_LIKE_DESCP3", "Neuen Eintrag wie diesen erstellen." },
    { "PR_STR_MAN_ATTR_LABEL", "Attribute verwalten" },
    { "PR_STR_MAN_ATTR_DESCP", "Optionales Attribut hinzufügen/entfernen."  },

    { "PR_STR_CREATE1_LABEL", "Neues Unterbaum-Zugriffselement" },
    { "PR_STR_CREATE1_DESCP", "Neues Unterbaum-Zugriffskontrollelement erstellen." },
    { "PR_STR_CREATE2_LABEL", "Neues lokales Zugriffselement erstellen" },
    { "PR_STR_CREATE2_DESCP", "Neues lokales Zugriffskontrollelement erstellen." },

    /*
     * --------------------------------------------------------------------------
     *
     *  for manage optional attributes (used by editor and manage optional attributes)
     *
     * --------------------------------------------------------------------------
     */
    { "PR_STR_CARD_LABEL",        "Attribute anzeigen:"},
    { "PR_STR_PROPERTIES",        "Attribute"},
    { "PR_STR_STRUCT_ACCESS_ITEM",        "Strukturelle Zugriffselemente (Vorgänge auf Eintragsebene)"},
    { "PR_STR_CONTENT_ACCESS_ITEM",        "Inhalt-Zugriffselemente (Vorgänge auf Attributebene)"},
    { "PR_STR_TO_LIST_PLBL1",        "Attribute entfernen" },
    { "PR_STR_TO_LIST_PDSC1","Liste mit optionalen Attributen, die zu einem Eintrag hinzugefügt wurden"},
    { "PR_STR_FROM_LIST_PLBL1",        "Attribute hinzufügen" },
    { "PR_STR_FROM_LIST_PDSC1","Liste mit optionalen Attributen, die zu einem Eintrag hinzugefügt werden können"},
    { "PR_STR_EDITOR_TITLE11",         "Optionale Attribute verwalten" },


    //--------------------------------------------------------------------------
    //
    //  for connect with server popup window bar
    //
    //--------------------------------------------------------------------------

    { "PR_STR_DESCRIPTION", "\n\n\n\nUm dieses Werkzeug benutzen zu können, müssen Sie sich zuerst bei einem Server anmelden.\nKlicken Sie auf die Schaltfläche OK, um einen Server auszuwählen...\n\n\n\n" },
    { "PR_STR_EDITOR_TITLE13", "Anmeldung bei Directory Server" },



/*
 *........ Attribute Mappings selector......................
 */
    { "PR_STR_DISPLAY_NAME7", "Vergleichsregeln" },
    { "PR_STR_ATTR_NAME_PLBL", "Attributname"},
    { "PR_STR_ATTR_NAME_PDSC", "Name eines LDAP-Attributs, der durch einen anderen Namen ersetzt werden soll."},
    { "PR_STR_REPLACE_NAME_PDSC", "Anzeigename eines LDAP-Attributs."},
    { "PR_STR_DISPLAY_NAME8", "Attribut Karte mit Anzeigenamen" },

/*
 *........ Naming Contexts selector......................
 */
    { "PR_STR_DISPLAY_NAME9", "Namenskontexte" },

/*
 *........ new access control point ......................
 */
    {   "PR_STR_DUPLICATE_ACP","Dieser Eintrag ist schon als Zugriffskontroll-Policy-Punkt definiert."},
    { "PR_STR_EDITOR_TITLE15",  "Neuer Zugriffskontrollpunkt" },

/*
 *...... new schema attribute property page..................
 */
    {  "PR_STR_SUP_PDSC1","Superattribut des Attributs." },

    {  "PR_STR_EQUALITY_PDSC1","Vergleichsregel auf Gleichheit des Objekts." },

    {  "PR_STR_SINGLE_VALUE_PDSC1","Das Attribut kann nur einen einzelnen Wert enthalten." },

    {  "PR_STR_NO_USER_MOD_PDSC1","Flag, mit dem angegeben wird, ob das Objekt geändert werden kann." },

    {  "PR_STR_EDITOR_TITLE17",  "Neuer Attributtyp" },

/*
 *....... new entry..........................................
 */
    {  "PR_STR_MUST_PROPS",   "Obligatorische Attribute" },
    {  "PR_STR_MAY_PROPS",  "Optionale Attribute" },
    {  "PR_STR_EDITOR_TITLE18", "Neuer Eintrag"  },
    {  "PR_STR_NO_OBJECT_CLASS", "Keine Objektklasse definiert." },
    {  "PR_STR_MUST_SET_ALL_MAN_PROPS", "Alle obligatorischen Attribute müssen eingestellt werden." },
    {  "PR_STR_COULDNOT_GET_MAN_PROPS", "Ein Wert für einige der obligatorischen Attribute kann nicht eingelesen werden." },
    { "PR_STR_NO_BASE_DN", "Sie müssen einen Basis-DN angegeben." },
    { "PR_STR_COULDNOT_GET_OPT_PROPS", "Für das neue Objekt konnte kein Attribut eingelesen werden" },
    { "PR_STR_MUST_SET_SOME_PROPS", "Mindestens ein Attribut muss eingestellt sein" },
    {   "PR_STR_BASE_DN_MISS_EQUAL", "Der Basis-DN ist nicht richtig aufgebaut; '=' fehlt.\nDas Format ist Attr=Wert[,Attr=Wert]*." },
    {   "PR_STR_BASE_DN_MISS_ATTR", "Der Basis-DN ist nicht richtig aufgebaut; Attr fehlt.\nDas Format ist Attr=Wert[,Attr=Wert]*." },
    {   "PR_STR_BASE_DN_UNKNOWN_ATTR", "Der Basis-DN ist nicht richtig aufgebaut; Attr ist unbekannt: Attr=" },
    {   "PR_STR_BASE_DN_BAD_RDN", "Der Basis-DN ist falsch aufgebaut; erstes Attribut \n(RDN) ist kein obligatorisches Attribut. Attr=" },
    {   "PR_STR_BASE_DN_MISS_ATTR_VAL", "Der Basis-DN ist falsch aufgebaut; Wert fehlt.\nDas Format ist Attr=Wert[,Attr=Wert]*. Attr=" },
    {   "PR_STR_BASE_DN_BAD_ATTR_VAL", "Der Relative Speziell gekennzeichnete Name (RDN) ist nicht als obligatorisches Attribut von einer der Objektklassen des Eintrags definiert. Bitte benutzen Sie ein anderes Attribut für den RDN. Der ungültige RDN lautet: " },

    /*
     * for adding objectclass
     */

    {  "PR_STR_DELETE_DESC5","Ausgewählte Objektklasse löschen" },
    {  "PR_STR_EDIT_DESC3","Ausgewählte Objektklasse bearbeiten." },

    /*
     * for objectclass selector
     */

    {  "PR_STR_ADD_DESC1","Objektklasse zu Liste hinzufügen." },
    { "PR_STR_OBJCLASS_SELECTOR", "Superklassen-Selektor" },

    /*
     * for new entry
     */

    { "PR_STR_PICK_OBJCLASS", "Bitte wählen Sie eine Objektklasse, um\nAttribute für diesen Eintrag zu erstellen."},
    { "PR_STR_BASEDN_PDSC1", "Speziell gekennzeichneter Name des Eintrags."},
/*
 *...... new schema objectclass property page..................
 */
    { "PR_STR_OBJCLASS_OBJ_PLBL", "Objektklassen" },
    { "PR_STR_OBJCLASS_OBJ_PDSC", "Liste mit Objektklassen für den neuen Eintrag." },
    { "PR_STR_OBJECT_CLASS_PLBL", "Objektklasse"  },
    { "PR_STR_OBJECT_CLASS_PDSC", "Liste mit Objektklassen"  },
    { "PR_STR_SUP_PLBL1", "Superklasse" },
    { "PR_STR_SUP_PDSC2", "Superklasse des Objekts."},
    { "PR_STR_ABSTRACT_PLBL", "Abstrakt" },
    { "PR_STR_ABSTRACT_PDSC", "Flag, mit dem angegeben wird, ob Instanzen dieser Klasse erstellt werden können." },
    { "PR_STR_STRUCTURAL_PLBL", "Strukturell" },
    { "PR_STR_STRUCTURAL_PDSC", "Die Klasse ist strukturell" },
    { "PR_STR_AUXILIARY_PLBL", "Hilfsklasse" },
    { "PR_STR_AUXILIARY_PDSC", "Die Klasse ist eine Hilfsklasse."},
    { "PR_STR_MUST_PLBL", "Obligatorische Attribute" },
    { "PR_STR_MUST_PDSC", "Obligatorische Attribute der Klasse." },
    { "PR_STR_MAY_PLBL", "Optionale Attribute" },
    { "PR_STR_MAY_PDSC", "Optionale Attribute der Klasse." },
    { "PR_STR_TYPE_PLBL2", "Typ" },
    { "PR_STR_TYPE_PDSC", "Typ der Objektklasse (Strukturell, Hilfsklasse, Abstrakt)."},
    { "PR_STR_INVALID_MODIFIER", "\nNur Abstrakt, Strukturell oder Hilfsklasse kann True sein." },
    { "PR_STR_SELF_DUP", "\nEine Klasse kann nicht selbst als Superklasse angegeben werden." },

    { "PR_STR_DUP_MUST", "\nDasselbe obligatorische Attribut kann nur einmal angegeben werden." },
    { "PR_STR_DUP_MAY", "\nDasselbe optionale Attribut kann nur einmal angegeben werden." },
    { "PR_STR_DUP_MAY_MUST", "\nDasselbe Attribut kann nur einmal angegeben werden." },
    { "PR_STR_DUP_SUP", "\nDoppelte Superklassen können nicht angegeben werden." },
    { "PR_STR_SELF_SUP", "\nBasisklasse kann nicht als Superklasse angegeben werden." },
    { "PR_STR_EDITOR_TITLE19", "Neue Objektklasse" },
    {"PR_STR_MUST_PDSC1",  "Obligatorische Attribute der Klasse"},
    {"PR_STR_MAY_PDSC1",   "Optionale Attribute der Klasse"},

    /*
     *...... objclass right: new objectclass item..................
     */
    {"PR_STR_CREATE_LIKE_DESC2","Neue Objektklasse wie diese erstellen" },

    /*
     * for make optional attr
     */
    {"PR_STR_MAKE_OPT","Optional machen" },
    {"PR_STR_MAKE_OPT_DESC","Attribut zu optionalem Attribut machen." },

    /*
     * for optional attribute selector
     */
    { "PR_STR_OPT_ATTR_SELECTOR", "Optionaler Attribut-Selektor" },
    { "PR_STR_MAN_ATTR_SELECTOR", "Obligatorischer Attribut-Selektor" },

    /*
     * for new axsc tree item
     */

    { "PR_STR_EDITOR_TITLE22", "Objektklassenliste" },
    { "PR_STR_CREATE_LIKE_DESCP4", "Objektklasse aus einer anderen erstellen." },
    { "PR_STR_DELETE_DESCP3", "Objektklasse löschen." },
    { "PR_STR_CREATE_DESCP2", "Neue LDAP-Objektklasse erstellen." },
    { "PR_STR_CANNOT_DELETE1", "Objektklasse kann nicht gelöscht werden: {0} " },
    { "PR_STR_CANNOT_DELETE2", "Objektklasse kann nicht gelöscht werden: {0}\n\nDetails:\n{1}" },

    /*
     *  for new server prop page
     */

    { "PR_STR_NAME_PLBL1", "Server-Name" },
    { "PR_STR_NAME_PDSC3", "Name des Servers." },
    { "PR_STR_LDAP_SERVER", "Directory Server"},
    { "PR_STR_REPL_SERVER", "Replikations-Server" },
    { "PR_STR_META_SERVER", "Integration-Server" },
    { "PR_STR_ACTIVE_PROCESSES", "Aktive Prozesse"},
    { "PR_STR_PASSWORDS", "Kennwörter"  },
    { "PR_STR_SSL_SETTINGS",  "SSL-Einstellungen" },
    { "PR_STR_DEBUG_FLAGS","Debug-Flags" },
    { "PR_STR_NAME_PLBL2", "Einstellen"  },
    { "PR_STR_NAME_PDSC4", "Konfigurationsgruppe" },
    { "PR_STR_DISPLAY_NAME11", "Standard-Konfigurationsgruppe"},
    { "PR_STR_CONF_SET", "Konfigurationsgruppe" },
    { "PR_STR_EDITOR_TITLE23", "Konfigurationsgruppen" },
    { "PR_STR_REPL_SERVER_SETTINGS", "Einstellungen von Replikations-Server"  },

    /*
     * for new configset tree item
     */

    { "PR_STR_CREATE_LIKE_DESCP5", "Konfigurationsgruppe wie aktuelle erstellen." },
    { "PR_STR_CREATE_DESCP3", "Konfigurationsgruppe erstellen." },
    { "PR_STR_REFRESH_DESCP3", "Liste mit Konfigurationsgruppen abgleichen." },
    { "PR_STR_DELETE_DESCP4", "Aktuelle Konfigurationsgruppe löschen." },
    { "PR_STR_TAB_NAME1", "Konfigurationsgruppe " },
    { "PR_STR_DISPLAY_NAME12", "Konfigurationsgruppen" },

    /*
     * for new replication server config set tree item
     */

    { "PR_STR_CREATE_LIKE_LABEL2",  "Ähnliche Konfigurationsgruppe erstellen" },
    { "PR_STR_CREATE_LIKE_DESCP6", "Neue Konfigurationsgruppe erstellen." },
    { "PR_STR_CREATE_LABEL2","Neue Konfigurationsgruppe" },
    { "PR_STR_REFRESH_DESCP4",  "Konfigurationsgruppen abgleichen."},

    /* for new server process prop page */

    { "PR_STR_INST_NAME_PLBL", "Instanz" },
    { "PR_STR_INST_NAME_PDSC",  "Prozeßinstanz."},
    { "PR_STR_REPL_TYPE",     "Replikation" },
    { "PR_STR_EDITOR_TITLE24",  "Server-Prozeß" },

    /* for new server process tree item
     */

    { "PR_STR_TAB_NAME2",   "Instanz " },
    { "PR_STR_REFRESH_DESCP5", "Instanzprozesse abgleichen." },
    { "PR_STR_DISPLAY_NAME14", "Server-Verwaltung" },

    /* for ldap server prop page
     */
    { "PR_STR_HOST_PLBL",       "Server" },
    { "PR_STR_HOST_PDSC", "Server-Name des LDAP-Servers." },
    { "PR_STR_HOST_PTAB",       "ID-Daten" },
    { "PR_STR_PORT_PLBL", "Port" },
    { "PR_STR_PORT_PDSC", "Port-Nummer des LDAP-Servers auf Host (Standardwert 389)."   },
    { "PR_STR_USER_PLBL", "Benutzer" },
    { "PR_STR_USER_PDSC", "Benutzername, der an LDAP-Bindevorgang übergeben werden soll." },
    { "PR_STR_PASSWORD_PLBL", "Kennwort" },
    { "PR_STR_PASSWORD_PDSC", "Kennwort, das an  LDAP-Bindevorgang übergeben werden soll." },
    { "PR_STR_IDLE_AMOUNT_PLBL", "Leerlaufzeit" },
    { "PR_STR_IDLE_AMOUNT_PDSC", "Pause in Millisekunden beim Warten auf eine Anforderung." },
    { "PR_STR_SSL_LOCATION_PLBL", "SSL-Speicherort" },
    { "PR_STR_SSL_LOCATION_PTAB", "SSL" },
    { "PR_STR_SSL_PASSWD_PLBL", "SSL-Kennwort" },
    { "PR_STR_SSL_AUTH_LEVEL_PLBL", "SSL-Berechtigungsprüfungsebene" },

    /* for ldap server tree item
     */
    { "PR_STR_CONNECT", "Anmelden" },
    { "PR_STR_CONNECT_DESC", "Anmeldeinformationen für Server festlegen." },
    { "PR_STR_DISCONNECT", "Abmelden" },
    { "PR_STR_DISCONNECT_DESC", "Vom Server abmelden." },
    { "PR_STR_RECONNECT", "Erneut anmelden" },
    { "PR_STR_RECONNECT_DESC", "Anmeldeinformationen ändern und erneut beim Server anmelden" },
    { "PR_STR_NO_SSL_AUTH", "Keine SSL-Berechtigungsprüfung" },
    { "PR_STR_NO_SSL_SERVER", "SSL-Server-Berechtigungsprüfung" },
    { "PR_STR_NO_SSL_CLIENT_SERVER", "SSL-Client- und -Server-Berechtigungsprüfung" },
    { "PR_STR_EXECUTION_FAILED",  "Befehl konnte nicht ausgeführt werden." },
    { "PR_STR_BIND_FAILED", "Binden von Anforderung an LDAP-Server nicht erfolgreich." },
    { "PR_STR_LOGON_TITLE1", "Anmeldung bei Oracle Directory Manager" },

    { "PR_STR_NO_CHILDREN", "Keine untergeordneten Objekte" },
    { "PR_STR_NOT_BOUND", "Nicht bei LDAP-Server angemeldet" },
    { "PR_STR_SYS_OP_ATTRS", "System-Betriebsattribute" },

    /*
     * for ldap server prop page
     */

    { "PR_STR_SERVER_LIST_TITLE", "Directory Server auswählen" },
    { "PR_STR_SERVER_MANAGER", "Server-Liste" },


/*
 *------------------- ldap navigator frame related string-----------------------------
 */
    { "PR_STR_WAIT_FOR_INIT", "Bitte warten Sie, bis der Client initialisiert ist." },
    { "PR_STR_CHILDREN_CONFIG_LIST_PLBL", "Konfigurationsliste" },
    { "PR_STR_CHILDREN_CONFIG_LIST_PDSC", "Liste mit Server-Ausgangswerten" },
    { "PR_STR_DISPLAY_NAME15", "Oracle Internet Directory Server" },

/*
 *------------------- about product dialog related string-----------------------------
 */
    { "PR_STR_ABOUT_PRODUCT_TITLE", "Info Oracle Directory Manager" },

/*
 *------------------- help window related string--------------------------------------
 */
    { "PR_STR_HELP_TITLE", "Oracle Directory Manager"},

/*
 *------------------- menu items for toolbar and popup menu related string------------
 */
    { "PR_STR_VERSION_LOCAL",  "Oracle Directory Manager\nVersion" },
    { "PR_STR_MENU_CREATE_OBJCLASS",    "Objektklasse erstellen" },
    { "PR_STR_MENU_CREATE_ATTR",        "Attribut erstellen" },
    { "PR_STR_MENU_CREATE_ACP",         "Zugriffskontrollpunkt erstellen" },
    { "PR_STR_MENU_CREATE_ENTRY",       "Eintrag erstellen" },
    { "PR_STR_MENU_START_SERVER",       "Server starten" },
    { "PR_STR_MENU_STOP_SERVER",        "Server stoppen" },
    { "PR_STR_MENU_DECP_CREATE_OBJCLASS",     "Objektklasse erstellen." },
    {   "PR_STR_MENU_DECP_CREATE_ATTR",       "Attribut erstellen." },
    {   "PR_STR_MENU_DECP_CREATE_ACP",        "Zugriffskontrollelement erstellen." },
    { "PR_STR_MENU_DECP_CREATE_ENTRY",      "Eintrag erstellen." },
    { "PR_STR_MENU_DECP_START_SERVER",      "Server starten." },
    { "PR_STR_MENU_DECP_STOP_SERVER",       "Server stoppen." },
    { "PR_STR_CMD_NEW1",  "Neu" },
    { "PR_STR_CMD_DECP_NEW1",   "Neuen LDAP-Server erstellen." },
    {  "PR_STR_CMD_DECP_DELETE1", "LDAP-Server löschen." },
    { "PR_STR_CMD_DECP_CONNECT","Ab-/Anmelden bei LDAP-Server." },

/*
 *------------------- separate property string for schema view --------------------------------
 */

    { "PR_STR_SUBSTR_PLBL1", "Teilzeichenfolge"  },
    { "PR_STR_ABSTRACT_PDSC1", "Flag, mit dem angegeben wird, ob Instanzen dieser Klasse erstellt werden können" },
    { "PR_STR_INDEX_PDSC1", "Flag, mit dem angegeben wird, ob Werte dieses Attributs indiziert sind" },
    { "PR_STR_AUXILIARY_PLBL1", "Hilfsklasse" },
    { "PR_STR_AUXILIARY_PDSC1", "Diese Klasse ist eine Hilfsklasse" },
    { "PR_STR_EXISTING_PDSC1", "Wahr, wenn das Objekt schon auf dem Server vorhanden ist."},
    { "PR_STR_COULD_NOT_CONVERT",   "\nDieses Schemaobjekt konnte nicht in eine Zeichenfolge konvertiert werden."   },
    { "PR_STR_DUP_OID", "\nEs sind Objekte mit derselben Objekt-ID vorhanden wie "                  },
    { "PR_STR_DUP_NAME", "\nEs sind Objekte mit demselben Objektnamen vorhanden wie "                },
    { "PR_STR_MISSING_NAME", "\nDieses Objekt muss einen Namen haben."  },
    { "PR_STR_NULL_NAME", "\nDieses Objekt hat einen Nullnamen (oder Alias)." },
    { "PR_STR_MISSING_OID", "\nSie müssen eine Objekt-ID-Nummer angeben."  },
    {   "PR_STR_UNKNOWN_ATTRIBUTE",   "WARNUNG:\nDieses Attribut war nicht vorhanden, als\ndie Schemainformationen geladen wurden.\nDieses neue Attribut wurde als temporärer\nPlatzhalter erstellt.\nSie müssen dieses Attribut entweder erstellen oder aus dem übergeordneten \nObjekt entfernen." },

/*
 *------------------- Common String -----------------------------------------
 */

       {      "PR_STR_ACTION_PDSC", "Name der Rechte für den Zugriff auf das Element." },
    {  "PR_STR_CAN_PLBL",        "Erteilen"  },
    { "PR_STR_CAN_PDSC", "Kann Zugriffsrechte zu dem Element ausüben."},
    { "PR_STR_CANNOT_PLBL",    "Ablehnen"},
    { "PR_STR_CANNOT_PDSC",   "Kann Zugriffsrechte zu dem Element nicht ausüben."},
    { "PR_STR_UNSPECIFIED",   "Nicht angegeben"},
    { "PR_STR_MUST_SPECIFY_ONE",   "Mindestens eine Zugriffsberechtigung muss angegeben werden.\nWenn keine Zugriffsberechtigungen angegeben werden, ist das Zugriffselement nicht erforderlich."},
    { "PR_STR_INVALID_SERVER",   "Angegebener Server-Name ist ungültig." },
    { "PR_STR_EDITOR_TITLE28", "Directory Server Name Manager" },
    { "PR_STR_NO_SERVERS",   "Sie müssen mindestens einen Server erstellen." },
    { "PR_STR_ADD_DESCP", "Neuen Server erstellen." },
    { "PR_STR_ADD_LIKE_LABEL",  "Ähnliche hinzufügen" },
    { "PR_STR_ADD_LIKE_DESCP", "Neuen Server wie anderen erstellen." },
    { "PR_STR_EDIT_DESCP1", "Server-Einstellung ändern." },
    { "PR_STR_DELETE_DESCP5",  "Server entfernen."},
    { "PR_STR_FILTER_PLBL1", "Eintrags-Filter" },

    { "PR_STR_BIND_MODE_PDSC1", "Methode, mit der sich die Benutzerentität  'Durch wen' bei dem Server anmelden kann."},
    { "PR_STR_TITLE", "Strukturelles Zugriffselement"  },
    { "PR_STR_TITLE1", "Inhalt-Zugriffselement"  },
    { "PR_STR_DUP_ERROR", "Ein doppeltes Zugriffselement ist vorhanden."},
    { "PR_STR_CONFLICT_ERROR", "Das Zugriffselement ist mit einem anderen Element nicht vereinbar." },
    { "PR_STR_GRANTED", "Erteilt"  },
    { "PR_STR_DENIED", "Abgelehnt"   },
    { "PR_STR_SSL_NO_AUTH", "SSL Keine Berechtigungsprüfung"},
    { "PR_STR_SSL_ONE_WAY", "SSL Einseitig"},
    { "PR_STR_SSL_TWO_WAY", "SSL Wechselseitig"},
    { "PR_STR_SIMPLE", "Einfach"},

    { "PR_STR_USE_EXISTING_PLBL", "Bestehende verwenden"},
    { "PR_STR_CREATE_NEW_PLBL", "Neue erstellen" },
    { "PR_STR_START_WITH_PLBL", "Beginnen mit" },
    { "PR_STR_CRITERIA_GROUP_TITLE", "Kriterien" },
    { "PR_STR_INVALID_CRITERIA", "Angegebene Kriterien konnten nicht analysiert werden." },

    /*
     * for acps searching
     */

    { "PR_STR_FILTER_STRING_PDSC","Filtert Untereinträge von Zugriffskontrollpunkt"  },
    { "PR_STR_DISPLAY_NAME19", "Zugriffsverwaltung" },
    {  "PR_STR_TIMEOUT",     "Ihre Änderungsanforderung wird im Hintergrund fortgesetzt. Bitte warten Sie, und nehmen Sie in einigen Minuten einen Abgleich vor."},
    {  "PR_STR_CANNOT_SAVE_OBJECTCLASS",  "Objektklassen konnten wegen eines internen Fehlers im Client nicht gespeichert werden."},

    /*
     * for managmeent of schema
     */

    { "PR_STR_EDITOR_TITLE29", "Schemadefinition" },
    { "PR_STR_TAB_SUB_TITLE","Schemadefinitions-Bereiche" },
    { "PR_STR_NEW_ATTRIBUTE_LABEL",  "Neues Attribut" },
    { "PR_STR_REFRESH_DESCP6", "Daten abgleichen" },
    { "PR_STR_DISPLAY_NAME20", "Schemaverwaltung" },
    {"PR_STR_ADMIN_POINT", "Administrationspunkt" },
    { "PR_STR_REFRESH_DESCP7",  "Unterschema-Informationen abgleichen." },

    { "PR_STR_DISPLAY_NAME21", "Syntax" },

        /**
         *  server properties strings
         */
        { "PR_STR_TRACE_FUNC_CALLS_PLBL","Trace-Funktionsaufrufe"},
        { "PR_STR_TRACE_FUNC_CALLS_PDSC", "trace_func_calls" },
        { "PR_STR_PACKET_HANDLING_PLBL", "Debug-Paketverarbeitung" },
        { "PR_STR_PACKET_HANDLING_PDSC", "packet_handling" },
        { "PR_STR_HEAVY_TRACE_DEBUGGING_PLBL", "Erweitertes Trace-Debugging" },
        { "PR_STR_HEAVY_TRACE_DEBUGGING_PDSC", "heavy_trace_debugging" },
        { "PR_STR_CONNECTION_MANAGEMENT_PLBL", "Verbindungsverwaltung" },
        { "PR_STR_CONNECTION_MANAGEMENT_PDSC", "connection_management" },
        { "PR_STR_PRINT_PACKETS_PLBL", "Gesendete und empfangene Pakete ausdrucken" },
        { "PR_STR_PRINT_PACKETS_PDSC", "print_packets" },
        { "PR_STR_SEARCH_FILTER_PLBL", "Verarbeitung von Suchfilter" },
        { "PR_STR_SEARCH_FILTER_PDSC", "search_filter" },
        { "PR_STR_CONFIG_FILE_PLBL", "Verarbeitung von Konfigurationsdatei" },
        { "PR_STR_CONFIG_FILE_PDSC", "config_file" },
        { "PR_STR_ACCESS_CONTROL_PLBL", "Verarbeitung von Zugriffskontroll-Liste" },
        { "PR_STR_ACCESS_CONTROL_PDSC", "access_control" },
        { "PR_STR_STAT_LOG_CONNECT_PLBL", "Status-Log Verbindungen/Vorgänge/Ergebnisse" },
        { "PR_STR_STAT_LOG_CONNECT_PDSC", "stat_log_connect" },
        { "PR_STR_STAT_LOG_ENTRY_PLBL", "Einträge von Status-Log festgelegt" },
        { "PR_STR_STAT_LOG_ENTRY_PDSC", "stat_log_entry" },
        { "PR_STR_PRINT_COMM_PLBL", "Kommunikation mit Backend ausdrucken" },
        { "PR_STR_PRINT_COMM_PDSC", "print_comm" },
        { "PR_STR_PRINT_ENTRY_PARSE_PLBL", "Eintraganalyse ausdrucken" },
        { "PR_STR_PRINT_ENTRY_PARSE_PDSC", "print_entry_parse" },
        { "PR_STR_SCHEMA_PLBL", "Schema-bezogenes Debugging" },
        { "PR_STR_SCHEMA_PDSC", "Schema" },
        { "PR_STR_ALL_PLBL", "Gesamtes Debugging aktivieren" },
        { "PR_STR_ALL_PDSC", "Gesamt" },

        /**
         * for middle tree item
         */
     { "PR_STR_AGREEMENT",  "Vereinbarung" },
         { "PR_STR_AGREEMENTS", "Vereinbarungen" },

         { "PR_STR_SELECT_DN_PATH", "Pfad für Speziell gekennzeichneten Namen (DN) auswählen" },

         { "PR_STR_CONFRIM_MAKE_OPT", "HINWEIS: Dieser Vorgang kann nicht rückgängig gemacht werden.\nBitte bestätigen Sie diese Änderung." },


         /**
          *         for entry management
          */

         { "PR_STR_SPECIFIC_GROUP", "Spezifische Gruppe" },
         { "PR_STR_GROUP1", "Gruppe" },
         { "PR_STR_SPECIFIC_ENTRY", "Spezifischer Eintrag" },
         { "PR_STR_ENTRY", "Eintrag" },
     { "PR_STR_THIS_ENTRY", "Dieser Eintrag" },
     { "PR_STR_A_SUBTREE", "Unterbaum" },

         { "PR_STR_BY_ATTR_GROUP", "Wenn Speziell gekennzeichneter Name (DN) des Session-Benutzers durch ein Attribut gekennzeichnet wird." },
         { "PR_STR_BY_LOCAL_ACCESS", "Wenn Speziell gekennzeichneter Name (DN) des Session-Benutzers mit dem aufgerufenen Eintrag übereinstimmt" },
         { "PR_STR_VIEW_PROPS", "Attribute anzeigen" },

         /**
          * audit/log
          */

         { "PR_STR_DISPLAY_NAME22", "Audit-Log-Verwaltung" },
         { "PR_STR_AUDIT_LOG_ENTRY", "Audit-Log-Eintrag" },
         { "PR_STR_SEQUENCE", "Sequenz" },
         { "PR_STR_EVENT_TYPE", "Ereignistyp" },
         { "PR_STR_OP_RESULT", "Ergebnis" },
         { "PR_STR_EVENT_TIME", "Ereigniszeit" },
         { "PR_STR_AUDIT_MESSAGE", "Meldung" },
         { "PR_STR_USER_DN", "Benutzer" },
         { "PR_STR_AVAILABLE", "Verfügbar" },

         { "PR_STR_SUPER_USER_LOGIN", "Anmeldung Superuser" },
         { "PR_STR_SCHEMA_ELEMENT_CHANGE", "Schemaelement hinzufügen/ersetzen" },
         { "PR_STR_SCHEMA_ELEMENT_DELETE", "Schemaelement löschen" },
         { "PR_STR_BIND", "Binden" },
         { "PR_STR_ACCESS_VIOLATION", "Zugriffsverletzung" },
         { "PR_STR_DSE_MODIFICATION", "DSE-Änderung" },
         { "PR_STR_REPLICATION_LOGON", "Replikations-Anmeldung" },
         { "PR_STR_ACL_MODIFICATION", "ACL-Änderung" },
         { "PR_STR_USER_PASSWORD_MOD", "Änderung von Benutzerkennwort" },
         { "PR_STR_ADD", "Hinzufügen" },
         { "PR_STR_DELETE", "Löschen" },
         { "PR_STR_MODIFY", "Ändern" },
         { "PR_STR_MODIFY_DN", "DN ändern" },
         { "PR_STR_AUDIT_MASK_LEVELS", "Audit-Maskenebenen" },
         { "PR_STR_READ_WRITE", "Lesen/Schreiben" },
         { "PR_STR_READ_ONLY", "Schreibgeschützt" },

         { "PR_STR_CANNOT_BIND", "Angemeldet bei {0} auf Port {1},\nBinden mit LDAP-Server jedoch nicht möglich.\nDer LDAP-Server muss möglicherweise neu gestartet werden." },

         { "PR_STR_SELECT_ROOT_PATH","Stamm von Suche auswählen" },
         { "PR_STR_UNKNOWN_OBJCLASS",  "Unbekannte Objektklasse" },
         { "PR_STR_OPERATION",  "Vorgang" },
         { "PR_STR_CANT_SHOW_BIN_ATTR", "Binärattribut kann nicht angezeigt werden." },

         { "PR_STR_MENU_CONFIG_ENTRY_MGMT", "Eintragsverwaltung konfigurieren" },
         { "PR_STR_MENU_DECP_CONFIG_ENTRY_MGMT", "Eintragsverwaltung für Suche auf einer Ebene konfigurieren." },
         { "PR_STR_SIZELIMIT_LABEL", "Höchstanzahl von Unterbaumeinträgen auf einer Ebene" },
         { "PR_STR_TIMELIMIT_LABEL", "Zeitgrenzwert für Suche" },

         { "PR_STR_CREATE_LIKE_DESCP7", "ACP basierend auf einem anderen erstellen" },

         { "PR_STR_DECATALOGE", "Index löschen" },
         { "PR_STR_DECATALOGE_DESCP",     "Die Katalogisierung des Attributs wird aufgehoben." },

         { "PR_STR_FIND_OBJECT_CLASSES", "Objektklassen suchen" },

         { "PR_STR_FIND_ATTRIBUTES", "Attribute suchen" },

         { "PR_STR_CONFIRM_DROP_INDEX", "Nicht wiederherstellbarer Vorgang. \nBitte bestätigen Sie das Löschen des Index." },

         { "PR_STR_CANNOT_INDEX", "\nGleichheit muss für Indizierung des Attributs festgelegt werden." },

         { "PR_STR_ERR_SUCCESS", "SUCCESS" },
         { "PR_STR_ERR_OPERATION_ERROR", "OPERATION_ERROR" },
         { "PR_STR_ERR_PROTOCOL_ERROR", "PROTOCOL_ERROR" },
         { "PR_STR_ERR_TIME_LIMIT_EXCEEDED", "Zeitgrenzwert überschritten." },
         { "PR_STR_ERR_SIZE_LIMIT_EXCEEDED", "Größengrenzwert überschritten." },
         { "PR_STR_ERR_COMPARE_FALSE", "COMPARE_FALSE" },
         { "PR_STR_ERR_COMPARE_TRUE", "COMPARE_TRUE" },
         { "PR_STR_ERR_AUTH_METHOD_NOT_SUPPORTED", "AUTH_METHOD_NOT_SUPPORTED" },
         { "PR_STR_ERR_STRONG_AUTH_REQUIRED", "STRONG_AUTH_REQUIRED" },
         { "PR_STR_ERR_PARTIAL_RESULTS", "PARTIAL_RESULTS_AND_REFERRAL_RECEIVED" },
         { "PR_STR_ERR_REFERRAL", "LDAP_REFERRAL_ERROR" },
         { "PR_STR_ERR_ADMINLIMIT_EXCEEDED", "LDAP_ADMINISTRATION_LIMIT_ERROR" },
         { "PR_STR_ERR_UNAVAILABLE_CRITICALEXTENSION", "CRITICAL_EXTENSION_IS_NOT_SUPPORTED" },
         { "PR_STR_ERR_NO_SUCH_ATTRIBUTE", "NO_SUCH_ATTRIBUTE" },
         { "PR_STR_ERR_UNDEFINED_ATTRIBUTE_TYPE", "UNDEFINED_ATTRIBUTE_TYPE" },
         { "PR_STR_ERR_INAPPROPRIATE_MATCHING", "INAPPROPRIATE_MATCHING" },
         { "PR_STR_ERR_CONSTRAINT_VIOLATION", "CONSTRAINT_VIOLATION" },
         { "PR_STR_ERR_ATTRIBUTE_OR_VALUE_EXISTS", "ATTRIBUTE_OR_VALUE_EXISTS" },
         { "PR_STR_ERR_INVALID_ATTRIBUTE_SYNTAX", "INVALID_ATTRIBUTE_SYNTAX" },
         { "PR_STR_ERR_NO_SUCH_OBJECT", "Die angegebenen Suchkriterien stimmen mit keinen Einträgen überein." },
         { "PR_STR_ERR_ALIAS_PROBLEM", "ALIAS_PROBLEM" },
         { "PR_STR_ERR_INVALID_DN_SYNTAX", "INVALID_DN_SYNTAX" },
         { "PR_STR_ERR_IS_LEAF", "IS_LEAF" },
         { "PR_STR_ERR_ALIAS_DEREFERENCING_PROBLEM", "ALIAS_DEREFERENCING_PROBLEM" },
         { "PR_STR_ERR_INAPPROPRIATE_AUTHENTICATION", "INAPPROPRIATE_AUTHENTICATION" },
         { "PR_STR_ERR_INVALID_CREDENTIALS", "INVALID_CREDENTIALS" },
         { "PR_STR_ERR_INSUFFICIENT_ACCESS_RIGHTS", "Nicht ausreichende Zugriffsberechtigungen zur Durchführung des Vorgangs." },
         { "PR_STR_ERR_BUSY", "BUSY" },
         { "PR_STR_ERR_UNAVAILABLE", "UNAVAILABLE" },
         { "PR_STR_ERR_UNWILLING_TO_PERFORM", "UNWILLING_TO_PERFORM" },
         { "PR_STR_ERR_LOOP_DETECT", "LOOP_DETECT" },
         { "PR_STR_ERR_NAMING_VIOLATION", "NAMING_VIOLATION" },
         { "PR_STR_ERR_OBJECT_CLASS_VIOLATION", "OBJECT_CLASS_VIOLATION" },
         { "PR_STR_ERR_NOT_ALLOWED_ON_NONLEAF", "NOT_ALLOWED_ON_NONLEAF" },
         { "PR_STR_ERR_NOT_ALLOWED_ON_RDN", "NOT_ALLOWED_ON_RDN" },
         { "PR_STR_ERR_ENTRY_ALREADY_EXISTS", "ENTRY_ALREADY_EXISTS" },
         { "PR_STR_ERR_OBJECT_CLASS_MODS_PROHIBITED", "OBJECT_CLASS_MODS_PROHIBITED" },
         { "PR_STR_ERR_RESULTS_TOO_LARGE", "RESULTS_TOO_LARGE" },
         { "PR_STR_ERR_OTHER", "OTHER" },
         { "PR_STR_ERR_CANNOT_CONTACT_LDAP_SERVER", "CANNOT_CONTACT_LDAP_SERVER" },
         { "PR_STR_ERR_LOCAL_ERROR", "LOCAL_ERROR" },
         { "PR_STR_ERR_ENCODING_ERROR", "ENCODING_ERROR" },
         { "PR_STR_ERR_DECODING_ERROR", "DECODING_ERROR" },
         { "PR_STR_ERR_TIME_OUT", "TIME_OUT" },
         { "PR_STR_ERR_UNKNOWN_AUTH_ERROR", "UNKNOWN_AUTH_ERROR" },
         { "PR_STR_ERR_BAD_SEARCH_FILTER", "BAD_SEARCH_FILTER" },
         { "PR_STR_ERR_USER_CANCELLED_OPERATION", "USER_CANCELLED_OPERATION" },
         { "PR_STR_ERR_BAD_PARAMETER", "BAD_PARAMETER" },
         { "PR_STR_ERR_OUT_OF_MEMORY", "OUT_OF_MEMORY" },

         { "PR_STR_NO_AUDITLOG_MGMT",     "Keine indizierten Attribute für AuditLog-Verwaltung !" },

         { "PR_STR_LOAD_NOTICE",   "Schema wird geladen" },
         { "PR_STR_NUM_SEARCH_RESULTS",   "Anzahl von Suchergebnissen" },

         { "PR_STR_SERVER_DOWN",     "LDAP-Server ist heruntergefahren." },
         { "PR_STR_ANONYMOUSE_LOGIN",     "Anmeldung als Anonym, weil kein Kennwort angegeben wurde." },
         { "PR_STR_INCOMPLETE",     "Unvollständig" },
         { "PR_STR_FAILED",     "Nicht erfolgreich" },

         { "PR_STR_HOST",     "Host" },
         { "PR_STR_ERROR_CODE",    "Fehlercode" },
         { "PR_STR_RESULT_CODE",    "Ergebniscode" },
         { "PR_STR_DETAILS",     "Details" },

         { "PR_STR_ORACLE_COPYRIGHTS",     "Copyright Oracle Corporation 1998, 2001. Alle Rechte vorbehalten." },
         { "PR_STR_OID_SERVER",  "Oracle Internet Directory Server" },
         { "PR_STR_RESULTS_PLBL",  "Ergebnisse (Einträge)" },
         { "PR_STR_RESULTS_PDSC",  "Anzahl von zurückgegebenen Einträgen." },
         { "PR_STR_NOT_CONNECT_TO_SERVER", "Noch nicht beim Server angemeldet!" },
         { "PR_STR_ACPS_SEARCH_NOT_FOUND",  "Zuerst müssen die Suchkriterien für ACP angegeben werden!" },
         { "PR_STR_SEARCH_ACPS",   "ACPs durchsuchen." },
         { "PR_STR_ACPS_UNDER",   "ACPs unter " },
         { "PR_STR_ACPS_COUNT",   "Anzahl von ACPs" },
         { "PR_STR_ACPS_COUNT_DESCP",    "Gesamtanzahl von Zugriffskontrollpunkten (ACPs) unter dem jeweiligen Suchstamm" },
         { "PR_STR_ACPS_FOUND",   " Gefundene ACPs." },
         { "PR_STR_ACPS_SEARCH_DEFINED",  "Durchsuchen von ACPs definiert." },
         { "PR_STR_REMOVE",    "Entfernen" },
         { "PR_STR_REMOVE_ACPS_SEARCH",   "Durchsuchen von ACPs entfernen" },
         { "PR_STR_CONFIGURE",   "Konfigurieren" },
         { "PR_STR_CONFIGURE_DESCP",   "Suchkriterien konfigurieren" },
         { "PR_STR_SIZE_LIMIT_EXCEEDED_DESCP",   "Die Anzahl von Sucheinträgen überschreitet die Einstellung für den Größengrenzwert" },
         { "PR_STR_TIME_LIMIT_EXCEEDED_DESCP",   "Die Länge der Suchzeit überschreitet die Einstellung für den Zeitgrenzwert" },
         { "PR_STR_SEARCH_ROOT_PATH", "Stammpfad für ACP-Suche" },
         { "PR_STR_SEARCH_ROOT_PATH_DESCP", "Der Stammpfad für die ACP-Suche." },
         { "PR_STR_CONFIG_ACPS_SEARCH", "ACP-Suche konfigurieren" },
         { "PR_STR_ACCESS_CONTROL_MGMT", "Zugriffskontrollverwaltung" },
         { "PR_STR_START_STOP",   "Start/Stopp" },
         { "PR_STR_START_STOP_DESCP",   "LDAP-Server hoch- oder herunterfahren." },
         { "PR_STR_ORACLE_HOME",   "Oracle-Standardverzeichnis" },
         { "PR_STR_ORACLE_HOME_DESCP",    "Der Pfad im Dateisystem, in dem das Oracle-Produkt installiert ist." },
         { "PR_STR_CONN_STR",   "DB-Adresse" },
         { "PR_STR_CONN_STR_DESCP",    "Die für die Datenbankverbindung definierte DB-Adresse." },
         { "PR_STR_TIME_OUT",    "Zeitüberschreitung" },
         { "PR_STR_TIME_OUT_DESCP",    "Zeitüberschreitung bei Starten/Stoppen von LDAP-Server-Prozess." },
         { "PR_STR_START_SERVER",   "LDAP-Server starten" },
         { "PR_STR_STOP_SERVER",   "LDAP-Server stoppen" },
         { "PR_STR_OID_INSTANCE",   "Nr. von LDAP-Prozessinstanz" },
         { "PR_STR_OID_INSTANCE_DESCP",   "Die Instanznummer des LDAP-Prozesses, der gestartet oder gestoppt wird." },

         { "PR_STR_REMOTE_HOST_AUTH_INFO",  "Die Berechtigungsprüfungsinformationen für die entfernte Host-Anmeldung müssen für diese Aktion ausgefüllt werden." },
         { "PR_STR_REMOTE_HOST_USER",  "Der Benutzername, der die administrative OID-Berechtigung auf dem entfernten Host hat." },
         { "PR_STR_REMOTE_HOST_PASSWD",  "Das Kennwort des Benutzers, der die administrative OID-Berechtigung auf dem entfernten Host hat." },

         { "PR_STR_VIEW_LOG",  "Log anzeigen" },
         { "PR_STR_VIEW_LOG_DESCP",   "Zeigt das Log an, in dem das Starten/Stoppen des LDAP-Servers protokolliert wird." },
         { "PR_STR_SVR_MGMT_ERR",   "Fehler beim Starten/Stoppen des Server-Prozesses. Einzelheiten finden Sie im Start/Stopp-Log. " },
         { "PR_STR_IN_PROGRESS",   "In Arbeit ....\n\nDer Fortschritt wird im Log angegeben." },
         { "PR_STR_TAIL_LOG",  "Log abschneiden" },
         { "PR_STR_TAIL_LOG_DESCP",   "Zeigt Zeilen in der Log-Datei an, während neue Zeilen an die Datei angehängt werden." },
         { "PR_STR_LOCAL_DIRECTORY",  "Lokales Verzeichnis" },
         { "PR_STR_AGENT", "Ausführung" },
         { "PR_STR_MAPPING", "Zuordnung" },

         { "PR_STR_RUNTIME", "Status" },
         { "PR_STR_CONNECTORS", "Integrationsprofile" },
         { "PR_STR_PREFERENCE",  "Benutzereinstellungen" },
         { "PR_STR_ACPCONFIG", "Verwaltung von Zugriffskontroll-Policy konfigurieren" },
         { "PR_STR_ENTRY_MGMT",  "Eintragsverwaltung konfigurieren" },
         { "PR_STR_NOTICE_PREF",  "Sie müssen Oracle Directory Manager neu starten, um Änderungen bei der ACP-Verwaltung zu sehen" },
         { "PR_STR_ACP_PREF1",  "Immer alle ACPs anzeigen" },
         { "PR_STR_ACP_PREF2",  "Nur ACPs basierend auf Suchanforderung laden" },
         { "PR_STR_PROCESS",  "PROCESS" },
         { "PR_STR_THREAD",  "THREAD" },
         { "PR_STR_TREEVIEW",  "Baumansicht" },
         { "PR_STR_OIDSERVER_NOT_CONNECTED",  "OID-Server (nicht verbunden)" },
         { "PR_STR_SHA",  "SHA Secure Hash-Algorithmus" },
         { "PR_STR_MD5",  "MD5 Secure Hash-Algorithmus" },
         { "PR_STR_MD4",  "MD4 Secure Hash-Algorithmus" },
         { "PR_STR_CRYPT",  "UNIX crypt-Algorithmus" },
         { "PR_STR_NO_ENCRYPTION",  "Keine Verschlüsselung" },
         { "PR_STR_TRUE",    "TRUE" },
         { "PR_STR_FALSE",    "FALSE" },
         { "PR_STR_IMPORT",    "IMPORT" },
         { "PR_STR_EXPORT",    "EXPORT" },
         { "PR_STR_BOTH",    "BOTH" },
         { "PR_STR_CONNECTOR",    "Integrationsprofil" },
         { "PR_STR_TO_BE_EXECUTED",    "Auszuführender Agent/Metacontroller" },

         { "PR_STR_EXECUTED_OK",    "Agent/Metacontroller erfolgreich ausgeführt" },
         { "PR_STR_EXECUTED_ERROR",    "Fehler bei Ausführung von Metacontroller" },
         { "PR_STR_NO_SYNC_NAME_CTX_ENTRY",    "Ungültiger Wert für DN-Konstrukt-Regel angegeben:" },
         { "PR_STR_ADD_CONNECTOR",  "Integrationsprofil erstellen" },
         { "PR_STR_REMOVE_CONNECTOR",  "Integrationsprofil löschen" },
         { "PR_STR_REFRESH_CONNECTOR",  "Integrationsprofile aktualisieren..." },
         { "PR_STR_NOT_RUNNING",    "Server ist nicht hochgefahren und läuft nicht" },
         { "PR_STR_PROCESS_THREAD_STATUS",    "Status von Prozess-Thread" },
         { "PR_STR_REPLICATION_THREAD_STATUS",    "Status von Replikations-Thread" },
         { "PR_STR_CREATE_VIA_WIZARD",    "Über Assistenten erstellen" },
         { "PR_STR_PWD_MGMT",    "Kennwortverwaltung" },
         { "PR_STR_SYSTEM_PASSWORDS",    "Systemkennwörter" },
         { "PR_STR_SUBTYPES",    "Untertypen" },
         { "PR_STR_ATTR_OPTIONS",    "Attributoptionen" },
         { "PR_STR_ATTR_OPTIONS_VALUE",    "Attributwert" },
         { "PR_STR_CONFIRM_REMOVE_SERVER",    "Soll dieses Element wirklich aus der Liste mit Directory Servern gelöscht werden?" },
         { "PR_STR_YES",     "Ja" },
         { "PR_STR_NO",     "Nein" },
         { "PR_STR_ANONYMOUS_BIND_FAILURE",    "Anonymer Benutzer hat keine Berechtigung, das Directory zu durchsuchen." },
         { "PR_STR_ALL_ENTRIES",    "Alle Einträge" },

         /***Replication */
         { "PR_STR_REPL_STATUS",    "Replikations-Status" },
         { "PR_STR_SUSCR_STATUS",    "Änderungs-Log Abonnenten-Status" },
         { "PR_STR_CMD_REPL_REFRESH",    "Replikations-Status aktualisieren." },
         { "PR_STR_SUPPLIER",    "Absender" },
         { "PR_STR_CONSUMER",    "Empfänger" },
         { "PR_STR_LAST_CHG",    "Letzte angewendete Änderung" },
         { "PR_STR_ACTIVE_REPLSERVER",    "Aktive Replikations-Server" },
         { "PR_STR_CREATE_PROFILE",    "Neues Integrationsprofile erstellen" },
         { "PR_STR_CREATE_LIKE_PROFILE",    "Integrationsprofil basierend auf einem anderen Profil erstellen." },
         { "PR_STR_REMOVE_PROFILE",    "Profil löschen." },
         { "PR_STR_EDIT_PROFILE",    "Profileinstellung ändern." },
         { "PR_STR_META_TYPE",    "Directory-Integration" },
         { "PR_STR_AGENT_NAME_NULL", "Geben Sie einen gültigen Namen für den Agenten ein." },
         { "PR_STR_ERR_DNRULE", "Geben Sie einen gültigen Namen für die DN-Konstrukt-Regel ein" },
         { "PR_STR_CONN_SERVERS", "Angemeldete Server" },
         { "PR_STR_SSL_ENABLED", "SSL-fähig" },
         { "PR_STR_NO_SPACE_ALLOW", "Agentenname darf keine Leerzeichen enthalten" },
    };
}
