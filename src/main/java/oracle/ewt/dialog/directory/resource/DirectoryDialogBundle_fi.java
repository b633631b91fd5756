/*
 * Gives the Finnish directory dialog text through ListResourceBundle, under the same 11 keys as
 * the default bundle.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_fi extends ListResourceBundle
{
    /**
     * Public and parameterless so that ResourceBundle.getBundle can create it reflectively.
     */
    public DirectoryDialogBundle_fi()
    {   }

    /**
     * Returns the shared static table that ListResourceBundle uses for key lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Labels such as "Asemat:  " and "Hakemisto:  " end with two spaces. Those spaces are part of
     * the text that getString returns.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "OK"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Asemat:  "},
        // LOCALIZE THIS
        {"CANCEL",          "Peruuta"},
        {"TITLE",           "Hakemiston selaus"},
        {"WRITE_FAILED",    "Hakemistoa \"{0}\" ei voitu luoda.  Ei kirjoitusoikeutta."},
        {"MESSAGE",         "Valitse hakemisto:  "},

        {"NO_DIRECTORY",    "Hakemistoa \"{0}\" ei ole.  Valitse sallittu hakemisto."},
        {"CREATE_FAILED",   "Hakemistoa \"{0}\" ei voitu luoda.  Anna toinen nimi."},
        {"DIRECTORY",       "Hakemisto:  "},
        {"TRY_CREATE",      "Hakemistoa \"{0}\" ei ole.  Haluatko yrittää luoda sen?"},
        {"FILE_EXISTS",     "Tiedosto \"{0}\" on jo olemassa, mutta se ei ole hakemisto.  " +
                            "Valitse sallittu hakemisto."},
        // END OF MATERIAL TO LOCALIZE
    };
}
