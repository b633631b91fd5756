/*
 * Supplies Greek message text for numeric status codes through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class for a Greek locale by its _el suffix,
 * ListResourceBundle calls getContents to fill its key table, and getString then maps a code such
 * as "410" to its message. Codes are keys in string form, so a caller holding an int must convert
 * it to its decimal string first.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * A key missing here is searched for in the parent bundle that getBundle links in, and
 * MissingResourceException is thrown only when no bundle in that chain holds it.
 */
public class ICEStatusRsrcBundle_el extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, on the first lookup, and caches the pairs in its own
     * table, so later changes to the array are not seen by getString.
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself, not a copy, so every instance reads the same
        // pairs.
        return  contents;
    }


    /**
     * Each row is a {key, message} pair whose key is a three-digit code string. The codes are not
     * contiguous, so a gap such as "404" or "502" has no entry in this table. If two rows shared a
     * key, the later row would replace the earlier one when the table loads, and a null key or
     * value makes ListResourceBundle throw NullPointerException at that point.
     */
    static final Object[][] contents = {
                              { "200","\u039f\u039a" },
                              { "201","Επιβεβαίωση" },
                              { "202","Η κατάσταση για την ακολουθία του πακέτου είναι ήδη η τρέχουσα" },
                              { "300","Γενικό σφάλμα καταστροφής περιεχομένου" },
                              { "301","Το περιεχόμενο είναι ημιτελές. Η ανάλυση δεν είναι δυνατή." },
                              { "302","Λανθασμένη μορφοποίηση XML στο περιεχόμενο" },
                              { "303","Αποτυχία επικύρωσης περιεχομένου" },
                              { "320","Μη συμβατή έκδοση" },
                              { "331","Αποτυχία λήψης εξωτερικών δεδομένων" },
                              { "390","Προσωρινή ανακατεύθυνση περιεχομένου" },
                              { "391","Μόνιμη ανακατεύθυνση περιεχομένου" },
                              { "400","Γενικό σφάλμα αιτήσεων" },
                              { "401","Ημιτελής. Η ανάλυση δεν είναι δυνατή." },
                              { "402","Λανθασμένη μορφοποίηση XML" },
                              { "403","Αποτυχία επικύρωσης" },
                              { "405","Άγνωστος αποστολέας" },
                              { "406","Άγνωστη συνδρομή" },
                              { "407","Άγνωστη λειτουργία" },
                              { "408","Άγνωστα ορίσματα λειτουργίας" },
                              { "409","Τα δεδομένα δεν είναι διαθέσιμα για αυτή τη συνδρομή" },
                              { "410","Δεν βρέθηκε" },
                              { "411","Άγνωστη κατάσταση ακολουθίας πακέτου" },
                              { "412","Δεν υπάρχει εξουσιοδότηση" },
                              { "413","Απαγορεύεται" },
                              { "414","Παραβίαση όρου επιχειρησιακής δραστηριότητας" },
                              { "420","Αποτυχία περιορισμού" },
                              { "422","Παραβίαση προγραμματισμού. Προσπαθήστε ξανά αργότερα." },
                              { "430","Δεν υπάρχει επιβεβαίωση" },
                              { "431","Σφάλμα κατά τη λήψη εξωτερικών δεδομένων" },
                              { "440","Σφάλμα" },
                              { "441","Πρόταση μετρητή" },
                              { "442","Επανάληψη επικοινωνίας σε εξέλιξη" },
                              { "500","Γενικό εσωτερικό σφάλμα απόκρισης" },
                              { "501","Προσωρινό πρόβλημα απόκρισης" },
                              { "503","Δεν έχει υλοποιηθεί" },
                              { "601","Απαιτείται άμεση επεξεργασία του ανεπιθύμητου μηνύματος" },
                              { "602","Εκκρεμούν πολλές επιβεβαιώσεις" },
                              { "603","Δεν υπάρχουν άλλες επιβεβαιώσεις για αποστολή" },                                { "604","Δεν υπάρχουν άλλα ανεπιθύμητα μηνύματα" }

    };

}
