/*
 * Supplies the German text for the directory dialog through ListResourceBundle, under the same 11
 * keys as the default bundle.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_de extends ListResourceBundle
{
    /**
     * Public and parameterless so that ResourceBundle.getBundle can create it reflectively.
     */
    public DirectoryDialogBundle_de()
    {   }

    /**
     * Returns the static table, which ListResourceBundle reads to build its key lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Split values are joined at compile time, so the two spaces after "werden." stay inside the
     * message. Trailing spaces in labels such as "Laufwerke:  " are likewise part of the returned
     * text.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "OK"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Laufwerke:  "},
        // LOCALIZE THIS
        {"CANCEL",          "Abbrechen"},
        {"TITLE",           "Verzeichnis-Überblick"},
        {"WRITE_FAILED",    "Das Verzeichnis \"{0}\" konnte nicht erstellt werden.  " +
                            "Schreibzugriff verweigert."},
        {"MESSAGE",         "Wählen Sie ein Verzeichnis aus: "},

        {"NO_DIRECTORY",    "Das Verzeichnis \"{0}\" ist nicht vorhanden.  Wählen Sie " +
                            "ein gültiges Verzeichnis."},
        {"CREATE_FAILED",   "Das Verzeichnis \"{0}\" konnte nicht erstellt werden.  " +
                            "Verwenden Sie einen anderen Namen."},
        {"DIRECTORY",       "Verzeichnis: "},
        {"TRY_CREATE",      "Das Verzeichnis \"{0}\" ist nicht vorhanden.  " +
                            "Möchten Sie das Verzeichnis erstellen?"},
        {"FILE_EXISTS",     "Die Datei \"{0}\" ist bereits vorhanden, aber " +
                            "kein Verzeichnis.  Wählen Sie ein gültiges Verzeichnis."},
        // END OF MATERIAL TO LOCALIZE
    };
}
