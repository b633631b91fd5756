/*
 * Holds the Danish directory dialog text, served by ListResourceBundle, under the same 11 keys as
 * the default bundle.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_da extends ListResourceBundle
{
    /**
     * Public and parameterless because ResourceBundle.getBundle creates bundle classes
     * reflectively.
     */
    public DirectoryDialogBundle_da()
    {   }

    /**
     * Returns the static table itself, so every instance of this class shares one array.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Values split across lines with + are joined at compile time into one constant. The space at
     * the end of "Skrivetilladelse " is what keeps it apart from "nægtet." in the joined message.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "OK"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Drev: "},
        // LOCALIZE THIS
        {"CANCEL",          "Annullér"},
        {"TITLE",           "Gennemse katalog"},
        {"WRITE_FAILED",    "Kataloget \"{0}\" blev ikke oprettet.  Skrivetilladelse " +
                            "nægtet."},
        {"MESSAGE",         "Vælg et katalog: "},

        {"NO_DIRECTORY",    "Kataloget \"{0}\" findes ikke.  Vælg et gyldigt katalog"},
        {"CREATE_FAILED",   "Kataloget \"{0}\" blev ikke oprettet.  Prøv med et andet " +
                            "navn."},
        {"DIRECTORY",       "Katalog: "},
        {"TRY_CREATE",      "Kataloget \"{0}\" findes ikke.  Ønsker du at oprette det?"},
        {"FILE_EXISTS",     "Filen \"{0}\" findes allerede, men det er ikke et katalog.  " +
                            "Vælg et gyldigt katalog."},
        // END OF MATERIAL TO LOCALIZE
    };
}
