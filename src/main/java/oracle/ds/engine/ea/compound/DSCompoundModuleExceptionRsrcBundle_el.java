/*
 * Supplies Greek text for the module error messages, keyed by the strings "1" through "11", to the
 * standard java.util.ResourceBundle lookup, which picks this class for Greek locales by its _el
 * name suffix. getContents hands the bundle machinery the shared static table, which is read when
 * the bundle builds its key lookup.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

/**
 * Type: DSCompoundModuleExceptionRsrcBundle_el.
 * <br>Greek resource bundle.
 */
public class DSCompoundModuleExceptionRsrcBundle_el
    extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key and a pattern, and {0} and {1} lead every pattern. Row 8 also takes {2} and
   * {3}, so callers must pass the arguments in that order.
   */
  static final Object[][] contents = new Object[][] {
    { "1", "Λειτουργική μονάδα {0} ({1}): Το XSLT δεν είναι αποδεκτό ή λείπει από τις παραμέτρους της λειτουργικής μονάδας." },
    { "2", "Λειτουργική μονάδα {0} ({1}): Η λειτουργική μονάδα παρέλαβε {2} μηνύματα. Παρελήφθησαν υπερβολικά πολλά μηνύματα." },
    { "3", "Λειτουργική μονάδα {0} ({1}): Η λειτουργική μονάδα παρέλαβε μήνυμα μηδενικό ή null" },
    { "4", "Λειτουργική μονάδα {0} ({1}): Δεν βρέθηκε μήνυμα στο ευρετήριο {2}" },
    { "5", "Λειτουργική μονάδα {0} ({1}): Σφάλμα XSL κατά την εφαρμογή του φύλλου στυλ: {2}" },
    { "6", "Λειτουργική μονάδα {0} ({1}): Έχουν καθοριστεί {2} XSLT για τη λειτουργική μονάδα. Υπερβολικά πολλά XSLT" },
    { "7", "Λειτουργική μονάδα {0} ({1}): Λείπει η εντολή εκτέλεσης από τις παραμέτρους της λειτουργικής μονάδας" },
    { "8", "Λειτουργική μονάδα {0} ({1}): Η εκτέλεση της υπηρεσίας {2} απέτυχε: {3}" },
    { "9", "Λειτουργική μονάδα {0} ({1}): Παρουσιάστηκε εσωτερική εξαίρεση: {2}" },
    { "10", "Λειτουργική μονάδα {0} ({1}): Μετά την εφαρμογή ενός μετασχηματισμού, το μήνυμα που προκύπτει δεν περιέχει tag τμηματοποίησης όπως το \"{2}\">" },
    { "11", "Λειτουργική μονάδα {0} ({1}): Η λειτουργική μονάδα {2} δεν μπορεί να δεχθεί περισσότερες από μία εξαρτήσεις (π.χ. περισσότερες από μία στήλες που δεν είναι null στη γραμμή της μήτρας ροής εκτέλεσης." },
  };
}
