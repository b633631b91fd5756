/*
 * Supplies the Spanish directory dialog text through ListResourceBundle, under the same 11 keys as
 * the default bundle. It is also the parent that getBundle gives DirectoryDialogBundle_es_ES.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_es extends ListResourceBundle
{
    /**
     * Public and parameterless so that ResourceBundle.getBundle can create it reflectively.
     */
    public DirectoryDialogBundle_es()
    {   }

    /**
     * Returns the static table that ListResourceBundle turns into its key lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Sentences here are separated by one space, where the default bundle uses two. Each + join is
     * made at compile time into a single constant.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "Aceptar"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Unidades: "},
        // LOCALIZE THIS
        {"CANCEL",          "Cancelar"},
        {"TITLE",           "Exploración de Directorios"},
        {"WRITE_FAILED",    "No se pudo crear el directorio \"{0}\". Permiso de " +
                            "escritura denegado."},
        {"MESSAGE",         "Seleccione un directorio: "},

        {"NO_DIRECTORY",    "El directorio \"{0}\" no existe. Seleccione un directorio " +
                            "válido."},
        {"CREATE_FAILED",   "No se pudo crear el directorio \"{0}\". Pruebe con otro " +
                            "nombre."},
        {"DIRECTORY",       "Directorio: "},
        {"TRY_CREATE",      "El directorio \"{0}\" no existe. ¿Desea crearlo?"},
        {"FILE_EXISTS",     "El archivo \"{0}\" ya existe, pero no es un directorio. " +
                            "Seleccione un directorio válido."},
        // END OF MATERIAL TO LOCALIZE
    };
}
