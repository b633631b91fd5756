/*
 * Supplies Spanish message text for numeric status codes, selected by ResourceBundle.getBundle for
 * a Spain-specific Spanish locale through the _es_ES suffix. ListResourceBundle loads the pairs
 * from getContents and getString looks a code string up in them. Its table matches the generic _es
 * table row for row, so a lookup returns the same text whichever of the two bundles answers.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * getBundle makes the _es bundle this bundle's parent, so any key missing here is resolved from
 * that parent before MissingResourceException is thrown.
 */
public class ICEStatusRsrcBundle_es_ES extends ListResourceBundle {

    /**
     * ListResourceBundle invokes this once, on the first lookup, and builds its cached map from
     * the result.
     */
    public Object[][] getContents() {
        // Returns the static array itself, shared by all instances, instead of a copy.
        return  contents;
    }


    /**
     * Each row pairs a three-digit code string with its message. Because the table matches the _es
     * one, any row added to only one of the two makes the Spain-specific locale answer differently
     * from generic Spanish. Codes such as "404" or "502" have no row. A repeated key would leave
     * only the later row in effect, and a null key or value throws NullPointerException when the
     * table loads.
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
