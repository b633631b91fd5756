/*
 * Provides the Greek directory dialog text through ListResourceBundle, keyed by the same 11 keys
 * as the default bundle.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_el extends ListResourceBundle
{
    /**
     * Public and parameterless, as ResourceBundle.getBundle instantiates bundle classes
     * reflectively.
     */
    public DirectoryDialogBundle_el()
    {   }

    /**
     * Returns the shared static table from which ListResourceBundle answers lookups by key.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The + joins happen at compile time, so "Θέλετε να τον " and "δημιουργήσετε;" form one value.
     * Each message that takes an argument keeps {0} inside escaped double quotes.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "OK"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Μονάδες δίσκων: "},
        // LOCALIZE THIS
        {"CANCEL",          "Άκυρο"},
        {"TITLE",           "Αναζήτηση καταλόγου"},
        {"WRITE_FAILED",    "Ο κατάλογος \"{0}\" δεν ήταν δυνατόν να δημιουργηθεί.  " +
                            "Υπάρχει προστασία εγγραφής."},
        {"MESSAGE",         "Επιλέξτε έναν κατάλογο:  "},

        {"NO_DIRECTORY",    "Ο κατάλογος \"{0}\" δεν υπάρχει.  Επιλέξτε έναν έγκυρο " +
                            "κατάλογο"},
        {"CREATE_FAILED",   "Ο κατάλογος \"{0}\" δεν ήταν δυνατόν να δημιουργηθεί.  " +
                            "Δοκιμάστε ένα άλλο όνομα."},
        {"DIRECTORY",       "Κατάλογος: "},
        {"TRY_CREATE",      "Ο κατάλογος \"{0}\" δεν υπάρχει.  Θέλετε να τον " +
                            "δημιουργήσετε;"},
        {"FILE_EXISTS",     "Το αρχείο \"{0}\" υπάρχει ήδη, αλλά δεν είναι κατάλογος.  " +
                            "Επιλέξτε έναν έγκυρο κατάλογο."},
        // END OF MATERIAL TO LOCALIZE
    };
}
