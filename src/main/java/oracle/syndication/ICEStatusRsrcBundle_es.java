/*
 * Supplies Spanish message text for numeric status codes through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle selects this class for a Spanish locale by its _es suffix,
 * ListResourceBundle pulls the pairs from getContents, and getString maps a code string such as
 * "412" to its message. A country-specific Spanish bundle can be chained in front of this one, so
 * this table answers whatever that bundle lacks.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * Keys absent here fall through to the parent bundle, and getString throws
 * MissingResourceException only when no bundle in the chain has the key.
 */
public class ICEStatusRsrcBundle_es extends ListResourceBundle {

    /**
     * Read once by ListResourceBundle on the first lookup; the resulting map is cached, so the
     * array is not consulted again after that.
     */
    public Object[][] getContents() {
        // The same static array is returned on every call, with no copy made.
        return  contents;
    }


    /**
     * Rows are {code, message} pairs keyed by three-digit strings. Lookups must use the exact
     * string: "200" matches, while " 200" or "0200" does not. Missing codes such as "404" or "502"
     * have no row here. A duplicate key would let the later row win when the table loads, and a
     * null key or value causes NullPointerException then.
     */
    static final Object[][] contents = {
                              { "200","Aceptar" },
                              { "201","Confirmado" },
                              { "202","El estado de secuencia de paquetes ya es actual" },
                              { "300","Error de payload de fallo genérico" },
                              { "301","payload incompleto/no se puede analizar" },
                              { "302","payload no tiene un formato XML correcto" },
                              { "303","fallo de validación de payload " },
                              { "320","Versión incompatible" },
                              { "331","Fallo al recuperar datos externos" },
                              { "390","Redireccionamiento temporal de payload" },
                              { "391","Redireccionamiento permanente de payload" },
                              { "400","Error de solicitud genérico" },
                              { "401","Incompleto/no se puede analizar" },
                              { "402","XML no tiene un formato correcto" },
                              { "403","Fallo de validación" },
                              { "405","Remitente no reconocido" },
                              { "406","Subscripción no reconocida" },
                              { "407","Operación no reconocida" },
                              { "408","Argumentos de operación no reconocidos" },
                              { "409","No disponible en esta suscripción" },
                              { "410","No se ha encontrado" },
                              { "411","Estado de secuencia de paquetes no reconocido" },
                              { "412","No autorizado" },
                              { "413","Prohibido" },
                              { "414","Violación de los términos del negocio" },
                              { "420","Fallo de restricción" },
                              { "422","Violación de planificación, vuelva a intentarlo más tarde" },
                              { "430","No confirmado" },
                              { "431","Error al recuperar datos externos" },
                              { "440","Sorry" },
                              { "441","Propuesta de contador" },
                              { "442","Renegociación en curso" },
                              { "500","Error de respuesta interno genérico" },
                              { "501","Problema de respuesta temporal" },
                              { "503","No implementado" },
                              { "601","El mensaje no solicitado se debe procesar ahora" },
                              { "602","Demasiadas confirmaciones pendientes" },
                              { "603","No hay más confirmaciones para enviar" },                                { "604","No hay más mensajes no solicitados" }

    };

}
