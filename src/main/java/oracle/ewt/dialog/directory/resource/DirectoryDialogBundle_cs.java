/*
 * Provides the Czech directory dialog text through ListResourceBundle, under the same 11 keys as
 * the default bundle.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_cs extends ListResourceBundle
{
    /**
     * Public and without parameters because ResourceBundle.getBundle instantiates bundle classes
     * reflectively.
     */
    public DirectoryDialogBundle_cs()
    {   }

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Only "OK" keeps the default value. A key removed from this table would be looked up in the
     * parent bundle that getBundle attaches, so the dialog would show that entry from there.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "OK"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Jednotky: "},
        // LOCALIZE THIS
        {"CANCEL",          "Storno"},
        {"TITLE",           "Určit adresář"},
        {"WRITE_FAILED",    "Adresář \"{0}\" nelze vytvořit.  Nemáte právo zápisu."},
        {"MESSAGE",         "Vyberte adresář: "},

        {"NO_DIRECTORY",    "Adresář \"{0}\" neexistuje.  Vyberte platný adresář."},
        {"CREATE_FAILED",   "Adresář \"{0}\" nelze vytvořit.  Zvolte jiný název."},
        {"DIRECTORY",       "Adresář: "},
        {"TRY_CREATE",      "Adresář \"{0}\" neexistuje.  Chcete ho vytvořit?"},
        {"FILE_EXISTS",     "Soubor \"{0}\" již existuje, ale není to adresář.  Vyberte " +
                            "platný adresář." },
        // END OF MATERIAL TO LOCALIZE
    };
}
