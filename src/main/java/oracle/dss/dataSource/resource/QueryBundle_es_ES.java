/*
 * Supplies Spanish texts for the query error messages, bound to the Spain country variant. The
 * class name carries both language and country, so getBundle uses it for es_ES. A locale of plain
 * "es", or another Spanish-speaking country such as es_MX, does not match this name. Such a locale
 * falls back through getBundle's candidate list, which ends at QueryBundle. Keys are the base
 * bundle's English strings, and values keep its BIB codes.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * Public class with a public no-argument constructor, as getBundle requires to create it.
 */
public class QueryBundle_es_ES extends ListResourceBundle
{
    /**
     * For example, under new Locale("es", "ES") the key "No query defined" yields "BIB-9515 No se
     * ha definido ninguna consulta". Both rows for "Could not commit OLAPI transaction" carry
     * BIB-9522 here. Whichever row the bundle keeps, a Spanish lookup shows 9522, while the base
     * bundle keeps either 9522 or 9528 for the same key.
     */
    static final Object[][] resources =
        {
        {"Could not invoke evaluator: ", "BIB-9505 No se ha podido llamar al evaluador:  {0}"},
        {"Database not set",           "BIB-9506 Base de datos no definida"},
        {"No dimension source found for ", "BIB-9507 No se ha encontrado ningún origen de dimensión para {0}"},
        {"Could not read cursor", "BIB-9508 El servico OLAP no ha podido leer el cursor"},
        {"OLAPI Server did not create cursor", "BIB-9509 OLAP service did not create cursor"},


        {"OLAPI Source definition is not valid", "BIB-9510 La definición de origen OLAP no es válida"},
        {"Illegal pivot operation",    "BIB-9511 Operación de giro sobre el eje no válida"},
        {"Illegal swap operation",     "BIB-9512 Operación de intercambio no válida"},
        {"Illegal swapEdges operation", "BIB-9513 Operación swapEdges no válida"},
        {"Invalid dimension in findSelection", "BIB-9514 Dimensión no válida en findSelection"},
        {"No query defined", "BIB-9515 No se ha definido ninguna consulta"},
        {"Invalid measure specified", "BIB-9516 Las medidas especificadas no son válidas: {0}"},
        {"Could not undo: can't go back to null query", "BIB-9517 No se ha podido deshacer: No se puede volver atrás para anular la consulta"},
        {"Could not set state: can't go back to null query", "BIB-9518 No se ha podido definir el estado: No se puede volver atrás para anular la consulta"},
        {"Could not redo: can't go back to null query", "BIB-9519 No se ha podido rehacer: No se puede volver atrás para anular la consulta"},
        {"Invalid saved DataSource state", "BIB-9520 El estado de DataSource guardado no es válido"},

        {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 No se ha podido inicializar el servicio de transacciones de Object Request Broker de CORBA en el servicio OLAP"},

        {"Could not commit OLAPI transaction", "BIB-9522 No se ha podido validar la transacción del servicio OLAP"},

        {"Could not find property",    "BIB-9523 No se ha encontrado la propiedad"},
        {"No measures found in database",    "BIB-9524 No se han encontrado medidas en el área de trabajo de análisis"},

        {"submit failed: ",             "BIB-9525 Fallo de envío:  {0}"},
        {"commit failed: ",             "BIB-9526 Fallo de validación:  {0}"},


        {"Could not prepare OLAPI transaction",      "BIB-9527 No se ha podido preparar la transacción del servicio OLAP"},

        {"Could not commit OLAPI transaction",       "BIB-9522 No se ha podido validar la transacción del servicio OLAP"},
        {"The OLAPI transaction is inactive",             "BIB-9529 La transacción del servicio OLAP está inactiva"},
        {"The OLAPI transaction was not prepared",             "BIB-9530 La transacción del servicio OLAP no estaba preparada"},

        {"Invalid hierarchy specified",     "BIB-9531 La jerarquía especificada no es válida:  {0}"},
        {"Invalid dimension specified",     "BIB-9532 La dimensión especificada no es válida:  {0}"},
        {"Invalid level specified",     "BIB-9533 El nivel especificado no es válido:  {0}"}
        };


    /**
     * Supplies the pairs from the static array, which is shared by every instance and is not
     * copied.
     */
    protected Object[][] getContents() {
      return resources;
    }

}
