/*
 * Supplies the French texts for the dbUI resource bundle family as a fixed table of 59 key and
 * value pairs, covering filter operators, query and view builder actions, column attributes and
 * dialog buttons. ResourceBundle.getBundle picks this class for a French locale.
 * ListResourceBundle turns the table returned by getContents into its lookup map on the first key
 * lookup. A key that is absent here is then looked for in the parent bundle.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Public, with the implicit no-argument constructor, because ResourceBundle.getBundle finds the
 * class by base name plus the _fr suffix and creates it by reflection.
 */
public class DBUIBundle_fr extends ListResourceBundle
{
    /**
     * Each row is a key followed by its value. ListResourceBundle throws NullPointerException for
     * a null key or value, and a key repeated later in the table replaces the earlier one. Row
     * order does not affect lookup. The & marks and the {0} and {1} slots come back from getString
     * exactly as written, so the caller must handle them. The VIEWBUILDER link and join texts end
     * on a preposition, so the target table's name has to be appended after them.
     */
    static final Object[][] contents =
    {
        {"CONSTRAINTBUILDER" , "Cr\u00e9er clause &Where"},
        {"REMOVE_OR" , "Enlever OR"},
        {"OK" , "OK"},
        {"TEXT_ENDS_WITH" , "se termine par"},
        {"COLUMNCOMPONENT" , "Modifier &attributs"},
        {"RESULTS" , "Afficher &r\u00e9sultats"},
        {"ACTIVATE" , "Activer le filtre"},
        {"GREATER_OR_EQUAL" , ">="},
        {"DISPLAYNAME" , "Nom d'affichage"},
        {"REMOVE_AND" , "Enlever AND"},
        {"BETWEEN" , "compris entre"},
        {"VIEWBUILDER" , "S\u00e9lectionne&r les colonnes"},
        {"TABLENAME" , "Nom de la table"},
        {"LESS" , "<"},
        {"WIDTH" , "Largeur"},
        {"EXPAND" , "D\u00e9velopper"},
        {"HEADER.SORT" , "Tri"},
        {"CREATE_OR" , "Ins\u00e9rer OR"},
        {"TEXT_DOES_NOT_CONTAIN" , "ne contient pas"},
        {"NAME" , "Nom"},
        {"CREATE_NOT" , "Effectuer une op\u00e9ration NOT"},
        {"HEADER.MENU_STRING" , "Filtrer en fonction de {0}..."},
        {"NOT_EQUAL" , "\u2260"},
        {"CHANGE_TO_OR" , "Modifier en OR"},
        {"TEXT_CONTAINS" , "contient"},
        {"IS_NOT_NULL" , "Est NOT NULL"},
        {"HEADER.ASCEND" , "Croissant"},
        {"CANCEL" , "Annuler"},
        {"DATATYPE" , "Type de donn\u00e9es"},
        {"EQUAL" , "="},
        {"CREATE_AND" , "Ins\u00e9rer AND"},
        {"NOT_BETWEEN" , "NON compris entre"},
        {"FILTER" , "Filtre :"},
        {"VIEWBUILDER.DELETE_OUTER_JOIN" , "Supprimer la jointure externe de {0} vers"},
        {"HIDE_RELATED_TABLES" , "Masquer les tables associ\u00e9es"},
        {"VIEWBUILDER.CREATE_OUTER_JOIN" , "Cr\u00e9er une jointure externe de {0} vers"},
        {"DEFAULTVALUE" , "Valeur par d\u00e9faut"},
        {"QUERYBUILDER.TABLE_ALIAS" , "{0} en tant que {1}"},
        {"TEXT_DOES_NOT_END_WITH" , "ne se termine pas par"},
        {"VISIBLE" , "Est visible"},
        {"SQL" , "Afficher S&QL"},
        {"VIEWBUILDER.LINK_TO" , "Lier {0} \u00e0"},
        {"SHOW_RELATED_TABLES" , "Afficher les tables associ\u00e9es"},
        {"NULLALLOWED" , "Autorise les valeurs NULL"},
        {"IS_NULL" , "Est NULL"},
        {"CHANGE_TO_AND" , "Modifier en AND"},
        {"VIEWBUILDER.DELETE_LINK" , "Supprimer le lien de {0} \u00e0"},
        {"GREATER" , ">"},
        {"DELETE" , "Supprimer"},
        {"TEXT_DOES_NOT_START_WITH" , "ne commence pas par"},
        {"COLLAPSE" , "R\u00e9duire"},
        {"ACTIVE" , "Filtre actif"},
        {"LESS_OR_EQUAL" , "<="},
        {"AND" , "et"},
        {"ADD_CONSTRAINT" , "Ajouter une condition"},
        {"OPTIONS" , "&Options"},
        {"TEXT_STARTS_WITH" , "commence par"},
        {"SIMPLIFY" , "Simplifier"},
        {"HEADER.DESCEND" , "D\u00e9croissant"},
    };
    /**
     * ListResourceBundle calls this when it builds its lookup map. It returns the shared static
     * array itself, so every instance reads the same rows.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
