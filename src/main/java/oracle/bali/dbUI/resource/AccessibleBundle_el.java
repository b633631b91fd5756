/*
 * Supplies Greek text for a fixed set of string keys, such as labels for AND, OR and NOT condition
 * actions, column-sorting hints and labels for the kinds of node in a schema viewer.
 * ResourceBundle.getBundle picks this class by its "_el" suffix when the requested locale is
 * Greek. ListResourceBundle then reads the key and value pairs from getContents to answer lookups.
 */
package oracle.bali.dbUI.resource;

import java.util.ListResourceBundle;

/**
 * Each lookup by key returns the matching Greek string, and a key not listed here falls through to
 * the parent bundle that getBundle chains in.
 */
public class AccessibleBundle_el extends ListResourceBundle 
{

  /**
   * Each row is a key followed by its text. ListResourceBundle copies the rows into a hash table,
   * so row order has no effect and a repeated key would keep only its last value. A null key or
   * value throws NullPointerException on the first lookup. The TABLECOMPONENT entries that contain
   * {0} and {1} hold two positional placeholders that these strings leave for the caller to fill,
   * so a translation must keep both.
   */
  static final Object[][] contents = 
  { 
    { "REMOVE_OR", "Διαγραφή της συνθήκης OR" }, 
    { "TOGGLE_EXPANDED", "Εναλλαγή ανάπτυξης" }, 
    { "TABLECOMPONENT.COLUMN_NAME", "στήλη ονομάτων στηλών" }, 
    { "TOGGLE_MINIMIZE", "Εναλλαγή ελαχιστοποίησης" }, 
    { "SCHEMA_VIEWER_NAME", "Διερεύνηση βάσης δεδομένων" }, 
    { "TABLECOMPONENT.P_U", "Το {0} είναι τύπος πρωτεύοντος κλειδιού είναι {1}" }, 
    { "VIEWBUILDER.GREATER", "μεγαλύτερο από" }, 
    { "TOGGLE_SELECT", "Εναλλαγή επιλογής" }, 
    { "REMOVE_AND", "Διαγραφή της συνθήκης AND" }, 
    { "CREATE_OR", "Δημιουργία νέας συνθήκης OR" }, 
    { "TABLECOMPONENT.COLUMN_NAME_DESC", 
      "πατήστε το πλήκτρο διαστήματος για ταξινόμηση κατά όνομα στήλης" }, 
    { "TABLECOMPONENT.UNIQUE_KEY", "στήλη μοναδικών κλειδιών" }, 
    { "TABLECOMPONENT.ALL_COLUMNS", "όλες οι στήλες είναι επιλεγμένες" }, 
    { "VIEWBUILDER.LESS", "μικρότερο από" }, 
    { "TABLECOMPONENT.U", "Το {0} είναι τύπος μοναδικού κλειδιού είναι {1}" }, 
    { "VIEWBUILDER.NOT_EQUAL", "δεν είναι ίσο με" }, 
    { "SCHEMAVIEWER.SCHEMA", "σχήμα" }, 
    { "TABLECOMPONENT.S", "Το {0} είναι επιλεγμένος τύπος είναι {1}" }, 
    { "TABLECOMPONENT.S_P_U", 
      "Το {0} είναι επιλεγμένο είναι πρωτεύον κλειδί είναι τύπος μοναδικού κλειδιού είναι {1}" }, 
    { "TABLECOMPONENT.PRIMARY_KEY_DESC", 
      "πατήστε το πλήκτρο διαστήματος για ταξινόμηση κατά πρωτεύον κλειδί" }, 
    { "PERFORM_NOT", "Εκτέλεση boolean NOT" }, 
    { "TABLECOMPONENT.P", "Το {0} είναι τύπος πρωτεύοντος κλειδιού είναι {1}" }, 
    { "TABLECOMPONENT.PRIMARY_KEY", "στήλη πρωτευόντων κλειδιών" }, 
    { "TABLECOMPONENT.ALL_COLUMNS_DESC", 
      "πατήστε το πλήκτρο διαστήματος για να αποεπιλέξετε όλες τις στήλες" }, 
    { "CHANGE_TO_OR", "Αλλαγή της συνθήκης AND σε συνθήκη OR" }, 
    { "SCHEMAVIEWER.TABLE", "πίνακας" }, 
    { "CREATE_AND", "Δημιουργία νέας συνθήκης AND" }, 
    { "TABLECOMPONENT.NONE", "Ο τύπος {0} είναι {1}" }, 
    { "ROOT", "Συστατικό μέρος ρίζας" }, 
    { "TABLECOMPONENT.S_U", "Το {0} είναι επιλεγμένο είναι τύπος μοναδικού κλειδιού είναι {1}" }, 
    { "TABLECOMPONENT.NOT_ALL_COLUMNS_DESC", 
      "πατήστε το πλήκτρο διαστήματος για να επιλέξετε όλες τις στήλες" }, 
    { "TABLECOMPONENT.S_P", "Το {0} είναι επιλεγμένο είναι τύπος πρωτεύοντος κλειδιού είναι {1}" }, 
    { "VIEWBUILDER.LESSEQUAL", "μικρότερο από ή ίσο με" }, 
    { "TABLECOMPONENT.NOT_ALL_COLUMNS", "δεν είναι επιλεγμένες όλες οι στήλες" }, 
    { "SCHEMAVIEWER.DATABASE", "βάση δεδομένων" }, 
    { "CHANGE_TO_AND", "Αλλαγή της συνθήκης OR σε συνθήκη AND" }, 
    { "DELETE", "Διαγραφή συνθήκης" }, 
    { "VIEWBUILDER_CANVAS_NAME", "Καμβάς ViewBuilder" }, 
    { "CLOSE_COMPONENT", "Κλείσιμο συστατικού μέρους" }, 
    { "SCHEMAVIEWER.COLUMN", "στήλη" }, 
    { "ADD_CONSTRAINT", "Προσθήκη νέας συνθήκης" }, 
    { "TABLECOMPONENT.UNIQUE_KEY_DESC", 
      "πατήστε το πλήκτρο διαστήματος για ταξινόμηση κατά μοναδικό κλειδί" }, 
    { "SIMPLIFY", "Απλοποίηση διάταξης συνθηκών" }, 
    { "VIEWBUILDER.GREATEREQUAL", "μεγαλύτερο από ή ίσο με" }, 
    { "VIEWBUILDER.EQUAL", "ίσο με" }, 
    { "REMOVE_NOT", "Διαγραφή της συνθήκης NOT" }
  }; 

  /**
   * ListResourceBundle calls this once, lazily, on the first lookup and caches the table it builds
   * from the result.
   */
  public Object[][] getContents() 
  {
    return contents; 
  }
}
