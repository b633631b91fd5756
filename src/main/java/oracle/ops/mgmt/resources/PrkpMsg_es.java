/*
 * Supplies Spanish text for cluster database messages, keyed by numeric strings. ResourceBundle
 * lookup builds its key map from the table getContents returns, and callers fill the numbered
 * placeholders.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * By ResourceBundle naming, serves Spanish locales lacking a more specific bundle and is the
 * parent PrkpMsg_es_ES falls back to.
 */
public class PrkpMsg_es extends ListResourceBundle implements PrkpMsgID {

    /**
     * Returns the static table itself; ListResourceBundle reads it once per instance to build its
     * lookup map.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are {key, pattern} pairs found by key, not position; in 1001, {0} takes the instance
     * and {1} the node.
     */
    static final Object[][] contents =
    {
        {"1000", "No se ha podido recuperar la configuración para la base de datos de agrupamiento {0}"},
        {"1001", "Error al iniciar la instancia {0} en el nodo {1}"},
        {"1002", "Error al parar la instancia {0} en el nodo {1}"},
        {"1003", "Fallo parcial de la operación de inicio"},
        {"1004", "Fallo parcial de la operación de cierre"},
        {"1005", "Fallo al iniciar la base de datos de agrupamiento {0}"},
        {"1006", "Fallo al cerrar la base de datos de agrupamiento {0}"},
        {"1007", "Fallo al iniciar todos los listeners asociados a todas las instancias de la base de datos de agrupamiento {0}"},
        {"1009", "Fallo al parar todos los listeners asociados a todas las instancias de la base de datos de agrupamiento {0}"},
        {"1008", "Fallo al iniciar los listeners asociados a la instancia {0} en el nodo {1}"},
        {"1010", "Fallo al parar todos los listeners asociados a la instancia {0} en el nodo {1}"},
        {"1011", "Fallo al obtener todos los listeners asociados a la instancia {0} en el nodo {1}"},
        {"1011", "Fallo al obtener el estado de los listeners asociados a la instancia {0} en el nodo {1}"},
        {"1012", "La definición de la variable de entorno {0} para la base de datos de agrupamiento {1} no es válida"},
        {"1013", "{0}: variable de entorno no definida para la base de datos de agrupamiento {1}"},
        {"1014", "{0}: variable de entorno no definida para la instancia {1} de la base de datos de agrupamiento {2}"},
        {"1015", "{0}: variable de entorno no definida"},
    };
}
