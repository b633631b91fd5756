/*
 * Supplies the Croatian directory dialog text through ListResourceBundle, under the same 11 keys
 * as the default bundle.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_hr extends ListResourceBundle
{
    /**
     * Public and parameterless so that ResourceBundle.getBundle can create it reflectively.
     */
    public DirectoryDialogBundle_hr()
    {   }

    /**
     * Returns the static table that ListResourceBundle uses to answer lookups by key.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Both button labels are translated here, "Prihvaćanje" for OK and "Odustajanje" for CANCEL.
     * The {0} argument stays inside escaped quotes in each message that carries one.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "Prihvaćanje"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Jedinice: "},
        // LOCALIZE THIS
        {"CANCEL",          "Odustajanje"},
        {"TITLE",           "Pretraživanje imenika"},
        {"WRITE_FAILED",    "Imenik \"{0}\" ne može biti kreiran.  Uskraćena su vam prava " +
                            "pisanja."},
        {"MESSAGE",         "Izaberite imenik: "},

        {"NO_DIRECTORY",    "Imenik \"{0}\" ne postoji.  Odaberite ispravan imenik."},
        {"CREATE_FAILED",   "Imenik \"{0}\" ne može biti kreiran.  Pokušajte s drugim " +
                            "nazivom."},
        {"DIRECTORY",       "Imenik: "},
        {"TRY_CREATE",      "Imenik \"{0}\" ne postoji.  Da li biste ga željeli kreirati?"},
        {"FILE_EXISTS",     "Datoteka \"{0}\" već postoji, ali to nije imenik. " +
                            "Odaberite ispravan imenik."},
        // END OF MATERIAL TO LOCALIZE
    };
}
