/*
 * Supplies the Italian texts for the dbUI bundle family, mapping the same 59 keys as the other
 * locale tables to displayed strings. ResourceBundle.getBundle picks the class for an Italian
 * locale. ListResourceBundle loads its table through getContents at the first lookup, and keys
 * missing here fall back to the parent bundle.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Public, with the implicit no-argument constructor, so that ResourceBundle.getBundle can create
 * it by reflection from the base name plus _it.
 */
public class DBUIBundle_it extends ListResourceBundle
{
    /**
     * Null keys or values make ListResourceBundle throw NullPointerException, and a repeated key
     * keeps its last value. The {0} and {1} slots and the & marks are returned unchanged for the
     * caller to process.
     */
    static final Object[][] contents =
    {
        {"CONSTRAINTBUILDER" , "Crea clausola &Where"},
        {"REMOVE_OR" , "Rimuovi OR"},
        {"OK" , "&OK"},
        {"TEXT_ENDS_WITH" , "termina con"},
        {"COLUMNCOMPONENT" , "Modifica &attributi"},
        {"RESULTS" , "Visualizza &risultati"},
        {"ACTIVATE" , "Attiva filtro"},
        {"GREATER_OR_EQUAL" , ">="},
        {"DISPLAYNAME" , "Nome visualizzato"},
        {"REMOVE_AND" , "Rimuovi AND"},
        {"BETWEEN" , "BETWEEN"},
        {"VIEWBUILDER" , "Seleziona &colonne"},
        {"TABLENAME" , "Nome tabella"},
        {"LESS" , "<"},
        {"WIDTH" , "Larghezza"},
        {"EXPAND" , "Espandi"},
        {"HEADER.SORT" , "Ordinamento"},
        {"CREATE_OR" , "Inserisci OR"},
        {"TEXT_DOES_NOT_CONTAIN" , "non contiene"},
        {"NAME" , "Nome"},
        {"CREATE_NOT" , "Esegui NOT"},
        {"HEADER.MENU_STRING" , "Filtra in base a {0}..."},
        {"NOT_EQUAL" , "\u2260"},
        {"CHANGE_TO_OR" , "Modifica in OR"},
        {"TEXT_CONTAINS" , "contiene"},
        {"IS_NOT_NULL" , "Is NOT NULL"},
        {"HEADER.ASCEND" , "Crescente"},
        {"CANCEL" , "Annulla"},
        {"DATATYPE" , "Tipo di dati"},
        {"EQUAL" , "="},
        {"CREATE_AND" , "Inserisci AND"},
        {"NOT_BETWEEN" , "NOT BETWEEN"},
        {"FILTER" , "Filtro:"},
        {"VIEWBUILDER.DELETE_OUTER_JOIN" , "Rimuovi outer join da {0} a"},
        {"HIDE_RELATED_TABLES" , "Nascondi tabelle correlate"},
        {"VIEWBUILDER.CREATE_OUTER_JOIN" , "Crea outer join da {0} a"},
        {"DEFAULTVALUE" , "Valore predefinito"},
        {"QUERYBUILDER.TABLE_ALIAS" , "{0} come {1}"},
        {"TEXT_DOES_NOT_END_WITH" , "non termina con"},
        {"VISIBLE" , "\u00c8 visualizzato"},
        {"SQL" , "Mostra S&QL"},
        {"VIEWBUILDER.LINK_TO" , "Link di {0} a"},
        {"SHOW_RELATED_TABLES" , "Mostra tabelle correlate"},
        {"NULLALLOWED" , "Consente valori nulli"},
        {"IS_NULL" , "Is NULL"},
        {"CHANGE_TO_AND" , "Modifica in AND"},
        {"VIEWBUILDER.DELETE_LINK" , "Elimina link da {0} a"},
        {"GREATER" , ">"},
        {"DELETE" , "Elimina"},
        {"TEXT_DOES_NOT_START_WITH" , "non inizia con"},
        {"COLLAPSE" , "Comprimi"},
        {"ACTIVE" , "Filtro attivo"},
        {"LESS_OR_EQUAL" , "<="},
        {"AND" , "AND"},
        {"ADD_CONSTRAINT" , "Aggiungi condizione"},
        {"OPTIONS" , "&Opzioni"},
        {"TEXT_STARTS_WITH" , "inizia con"},
        {"SIMPLIFY" , "Semplifica"},
        {"HEADER.DESCEND" , "Decrescente"},
    };
    /**
     * Returns the static array itself, not a copy, and ListResourceBundle reads it when it builds
     * its lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
