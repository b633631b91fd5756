/*
 * Supplies the default directory dialog text as key and value pairs through ListResourceBundle.
 * ResourceBundle.getBundle uses this class when no locale class matches, and the locale classes
 * fall back to it for any key they lack.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle extends ListResourceBundle
{
    /**
     * Must stay public and parameterless, since ResourceBundle.getBundle creates bundle classes
     * reflectively through such a constructor.
     */
    public DirectoryDialogBundle()
    {   }

    /**
     * Returns the static table that ListResourceBundle turns into its key lookup, so
     * getString("TITLE") yields "Directory Browse".
     */
    public Object[][] getContents()
    {
        return contents;
    }

    // The default English strings to be used for directory dialogs
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "OK"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Drives: "},
        // LOCALIZE THIS
        {"CANCEL",          "Cancel"},
        {"TITLE",           "Directory Browse"},
        {"WRITE_FAILED",    "The directory \"{0}\" could not be created.  Write " +
                            "permission denied."},
        {"MESSAGE",         "Choose a directory: "},

        {"NO_DIRECTORY",    "The directory \"{0}\" does not exist.  Please select " +
                            "a valid directory."},
        {"CREATE_FAILED",   "The directory \"{0}\" could not be created.  Please " +
                            "try another name."},
        {"DIRECTORY",       "Directory: "},
        {"TRY_CREATE",      "The directory \"{0}\" does not exist.  Would you like to " +
                            "try to create it?"},
        {"FILE_EXISTS",     "The file \"{0}\" already exists, but it is not a directory." +
                            "  Please select a valid directory."},
        // END OF MATERIAL TO LOCALIZE
    };
}
