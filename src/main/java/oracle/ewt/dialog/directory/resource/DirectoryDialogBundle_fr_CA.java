/*
 * Supplies Canadian French text for the directory dialog under the same 11 keys as the default
 * bundle. For an fr_CA locale, getBundle tries this class before DirectoryDialogBundle_fr.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_fr_CA extends ListResourceBundle
{
    /**
     * Public and parameterless because ResourceBundle.getBundle instantiates bundle classes
     * reflectively.
     */
    public DirectoryDialogBundle_fr_CA()
    {   }

    /**
     * Returns the static table from which ListResourceBundle builds its key lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Every value matches the one in DirectoryDialogBundle_fr. An edit to either table has to be
     * repeated in the other to keep both locales alike.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "OK"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Lecteurs : "},
        // LOCALIZE THIS
        {"CANCEL",          "Annuler"},
        {"TITLE",           "Navigation dans les répertoires"},
        {"WRITE_FAILED",    "La création du répertoire \"{0}\" est impossible." +
                            " Vous ne disposez pas des droits en écriture."},
        {"MESSAGE",         "Choisissez un répertoire : "},
        {"NO_DIRECTORY",    "Le répertoire \"{0}\" n'existe pas. " +
                            "Sélectionnez un répertoire valide."},
        {"CREATE_FAILED",   "La création du répertoire \"{0}\" est impossible." +
                            " Utilisez un autre nom."},
        {"DIRECTORY",       "Répertoire : "},

        {"TRY_CREATE",      "Le répertoire \"{0}\" n'existe pas. " +
                            "Voulez-vous le créer ?"},
        {"FILE_EXISTS",     "Le fichier \"{0}\" existe déjà, mais ce n'est " +
                            "pas un répertoire. Sélectionnez un répertoire valide."},
        // END OF MATERIAL TO LOCALIZE
    };
}
