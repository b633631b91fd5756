/*
 * Supplies the Spanish text for Spain under the same 11 keys as the default bundle. For an es_ES
 * locale, getBundle tries this class before DirectoryDialogBundle_es.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_es_ES extends ListResourceBundle
{
    /**
     * Public and parameterless, as ResourceBundle.getBundle creates bundle classes reflectively.
     */
    public DirectoryDialogBundle_es_ES()
    {   }

    /**
     * Returns the static table from which ListResourceBundle answers lookups.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * All 11 keys are defined here, so none of them falls through to the DirectoryDialogBundle_es
     * parent. The values differ from that parent only in wording, such as "fichero" for "archivo".
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"OK",              "Aceptar"},
        // END OF MATERIAL TO LOCALIZE
        {"DRIVES",          "Unidades: "},
        // LOCALIZE THIS
        {"CANCEL",          "Cancelar"},
        {"TITLE",           "Examinar Directorios"},
        {"WRITE_FAILED",    "No se ha podido crear el directorio \"{0}\". " +
                            "Permiso de escritura denegado."},
        {"MESSAGE",         "Seleccione un Directorio: "},

        {"NO_DIRECTORY",    "El directorio \"{0}\" no existe. Seleccione un " +
                            "directorio válido."},
        {"CREATE_FAILED",   "No se ha podido crear el directorio \"{0}\". " +
                            "Inténtelo con otro nombre."},
        {"DIRECTORY",       "Directorio: "},
        {"TRY_CREATE",      "El directorio \"{0}\" no existe. ¿Desea crearlo?"},
        {"FILE_EXISTS",     "El fichero \"{0}\" ya existe, pero no es un directorio. " +
                            "Seleccione un directorio válido."},
        // END OF MATERIAL TO LOCALIZE
    };
}
