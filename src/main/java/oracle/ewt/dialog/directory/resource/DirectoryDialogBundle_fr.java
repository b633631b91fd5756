/*
 * Supplies the French directory dialog text through ListResourceBundle, under the same 11 keys as
 * the default bundle. getBundle gives it as parent to DirectoryDialogBundle_fr_CA.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_fr extends ListResourceBundle
{
    /**
     * Public and parameterless since ResourceBundle.getBundle creates bundle classes reflectively.
     */
    public DirectoryDialogBundle_fr()
    {   }

    /**
     * Returns the static table that ListResourceBundle reads to answer lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each split value is joined at compile time, so the leading space in " Vous" separates it
     * from "impossible.". The space before each colon follows French typography.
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
