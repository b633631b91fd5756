/*
 * Gives the Catalan text for the directory dialog through ListResourceBundle, under the same 11
 * keys as the default bundle.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_ca extends ListResourceBundle
{
    /**
     * Public and parameterless so that ResourceBundle.getBundle can create it reflectively.
     */
    public DirectoryDialogBundle_ca()
    {   }

    /**
     * Returns the shared static table from which ListResourceBundle answers lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Under java.text.MessageFormat rules, each doubled apostrophe, as in "s''ha", prints as one
     * apostrophe. A lone one would open a quoted run that hides the {0} argument.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "Acceptar"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Unitats: "},
        // LOCALIZE THIS
        {"CANCEL",          "Cancel·lar"},
        {"TITLE",           "Examinar Directoris"},
        {"WRITE_FAILED",    "No s''ha pogut crear el directori \"{0}\".  S''ha denegat " +
                            "el permís d''escriptura."},
        {"MESSAGE",         "Trieu un directori: "},

        {"NO_DIRECTORY",    "El directori \"{0}\" no existeix.  Seleccioneu un " +
                            "directori vàlid."},
        {"CREATE_FAILED",   "No s''ha pogut crear el directori \"{0}\".  Proveu-ho " +
                            "amb un altre nom."},
        {"DIRECTORY",       "Directori: "},
        {"TRY_CREATE",      "El directori \"{0}\" no existeix.  Voleu crear-lo?"},
        {"FILE_EXISTS",     "L''arxiu \"{0}\" ja existeix, però no és un directori.  " +
                            "Seleccioneu un directori vàlid."},
        // END OF MATERIAL TO LOCALIZE
    };
}
