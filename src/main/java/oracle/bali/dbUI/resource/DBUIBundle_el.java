/*
 * Supplies the Greek user-interface texts as a ListResourceBundle: the static contents table pairs
 * each String key with its display text, and getContents hands that table to the base class. The
 * base class builds a key lookup from it the first time a text is requested. Callers read these
 * texts through the standard ResourceBundle lookup by key. A key not found here is then sought in
 * any parent bundle the lookup chain supplies. The keys are the same names used by the other
 * locale tables in this package, so renaming a key here means renaming it in all of them.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Each row of contents must be a two-element pair made of a String key and a non-null value;
 * ListResourceBundle throws NullPointerException for a null key or value when it loads the table.
 */
public class DBUIBundle_el extends ListResourceBundle
{

  // ************************** Class Members **************************

  static final Object[][] contents =
  {
    {"CONSTRAINTBUILDER",    "Δημιουργία φράσης &Where"},
    {"REMOVE_OR",            "Διαγραφή OR"},
    {"OK",                   "\u039f\u039a"},
    {"TEXT_ENDS_WITH",       "τελειώνει με"},
    {"COLUMNCOMPONENT",      "Επεξεργασία &χαρακτηριστικών"},
    {"RESULTS",              "Προβολή Απ&οτελεσμάτων"},
    {"ACTIVATE",             "Ενεργοποίηση φίλτρου"},
    {"GREATER_OR_EQUAL",     ">="},
    {"DISPLAYNAME",          "Εμφανιζόμενο όνομα"},
    {"REMOVE_AND",           "Διαγραφή AND"},
    {"BETWEEN",              "Μεταξύ"},
    {"VIEWBUILDER",          "Επιλογή &στηλών"},
    {"TABLENAME",            "Όνομα πίνακα"},
    {"LESS",                 "<"},
    {"WIDTH",                "Πλάτος"},
    {"EXPAND",               "Ανάπτυξη"},
    {"HEADER.SORT",          "Ταξινόμηση"},
    {"CREATE_OR",            "Εισαγωγή OR"},
    {"TEXT_DOES_NOT_CONTAIN","δεν περιέχει"},
    {"NAME",                 "Όνομα"},
    {"CREATE_NOT",           "Εκτέλεση NOT"},
    {"HEADER.MENU_STRING",   "Φίλτρο με βάση το {0}..."},
    {"NOT_EQUAL",            "≠"},
    {"CHANGE_TO_OR",         "Αλλαγή σε OR"},
    {"TEXT_CONTAINS",        "περιέχει"},
    {"IS_NOT_NULL",          "Είναι NOT NULL"},
    {"HEADER.ASCEND",        "Αύξουσα σειρά"},
    {"CANCEL",               "Άκυρο"},
    {"DATATYPE",             "Τύπος δεδομένων"},
    {"EQUAL",                "="},
    {"CREATE_AND",           "Εισαγωγή AND"},
    {"NOT_BETWEEN",          "NOT για την επιλογή μεταξύ"},
    {"FILTER",               "Φίλτρο:"},
    {"VIEWBUILDER.DELETE_OUTER_JOIN", "Κατάργηση εξωτερικής σύνδεσης από {0} σε"},
    {"HIDE_RELATED_TABLES",           "Απόκρυψη σχετικών πινάκων"},
    {"VIEWBUILDER.CREATE_OUTER_JOIN", "Δημιουργία εξωτερικής σύνδεσης από {0} σε"},
    {"DEFAULTVALUE",         "Προκαθορισμένη τιμή"},
    {"QUERYBUILDER.TABLE_ALIAS", "{0} ως {1}"},
    {"TEXT_DOES_NOT_END_WITH","δεν τελειώνει με"},
    {"VISIBLE",              "Είναι ορατό"},
    {"SQL",                  "Εμφάνιση S&QL"},
    {"VIEWBUILDER.LINK_TO",  "Δεσμός {0} σε"},
    {"SHOW_RELATED_TABLES",           "Εμφάνιση σχετικών πινάκων"},
    {"NULLALLOWED",          "Επιτρέπεται Null"},
    {"IS_NULL",              "Είναι NULL"},
    {"CHANGE_TO_AND",        "Αλλαγή σε AND"},
    {"VIEWBUILDER.DELETE_LINK",       "Διαγραφή δεσμού από {0} σε"},
    {"GREATER",              ">"},
    {"DELETE",               "Διαγραφή"},
    {"TEXT_DOES_NOT_START_WITH","δεν αρχίζει με"},
    {"COLLAPSE",             "Σύμπτυξη"},
    {"ACTIVE",               "Ενεργό φίλτρο"},
    {"LESS_OR_EQUAL",        "<="},
    {"AND",                  "και"},
    {"ADD_CONSTRAINT",          "Προσθήκη συνθήκης"},
    {"OPTIONS",              "Επ&ιλογές"},
    {"TEXT_STARTS_WITH",     "αρχίζει με"},
    {"SIMPLIFY",             "Απλοποίηση"},

    {"HEADER.DESCEND",           "Φθίνουσα σειρά"},

  }; // End contents

  // ************************** Class Methods **************************
  public Object[][] getContents() 
  { 
    // Returns the same static array on every call, not a copy. The trailing comma after the
    // HEADER.DESCEND pair is legal Java and adds no empty row.
    return contents; 
  }
}
