/*
 * Supplies the Spanish (Spain) text for the query layer's labels, property names and BIB-numbered
 * error messages as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by
 * its _es_ES suffix when a caller asks for the QueryCommonBundle family with a Spanish-language,
 * Spain-country locale. The lookup key is always the English message text. When the bundle is
 * first queried, ListResourceBundle calls getContents once and builds a lookup table from the
 * pairs. Any key not found here is looked up in the parent bundles of the locale chain, where such
 * bundles exist.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * A locale of es_MX does not reach this class, because the suffix must match both language and
 * country. The class has no state of its own beyond the shared static table.
 */
public class QueryCommonBundle_es_ES extends ListResourceBundle {
  
  
  static final Object[][] resourceArray = {
    
    {"Query", "Consulta"},
    {"QueryManager", "QueryManager"},
    {"AutoUpdate", "AutoUpdate"},
    {"Database", "Base de Datos"},
    {"queryManager", "queryManager"},
    {"SuppressColumns", "SuppressColumns"},
    {"SuppressRows", "SuppressRows"},
    {"SuppressPages", "SuppressPages"},
    {"Query property description error", "BIB-9001 Error de descripci\u00f3n de la propiedad de la consulta"},
    {"Query event description error", "BIB-9002 Error de descripci\u00f3n del evento de la consulta"},
    {"No Suppression", "Sin Supresi\u00f3n"},
    {"Suppress NA Only", "Suprimir S\u00f3lo NA"},
    {"Suppress Zero Only", "Suprimir S\u00f3lo Cero"},
    {"Suppress NA and Zero", "Suprimir NA y Cero"},
    {"UndoCount", "UndoCount"},
    {"Invalid edge for suppression", "BIB-9000 Posici\u00f3n no v\u00e1lida para la supresi\u00f3n"},
    {"No constructor that takes a QueryManagerObject type", "BIB-9004 No hay ning\u00fan constructor que acepte un tipo QueryManagerObject"},
    {"QueryBuilder customizer not found", "BIB-9003 No se ha encontrado el personalizador de QueryBuilder"},
    {"Could not copy event: ", "BIB-9006 No se ha podido copiar el evento:  {0}"},
    {"measure argument must not be null in initCubeQuery", "BIB-9007 El argumento de medida no debe ser nulo en initCubeQuery"},
    {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Los argumentos de dimensiones y medidas no deben ser nulos a la vez en initQuery"},
    {"Could not create cursor", "BIB-9009 El servico OLAP no ha podido crear el cursor"},
    {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 \u00cdndice fuera de rango en el cursor de metadatos para la posici\u00f3n, dimensi\u00f3n, \u00edndice: {0}, {1}, {2}"},
    {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimensi\u00f3n fuera de rango en el cursor de metadatos para la posici\u00f3n, dimensi\u00f3n:  {0}, {1}"},
    {"Measures", "Medidas"},
    {"DefaultColumnCount", "DefaultColumnCount"},
    {"DefaultRowCount", "DefaultRowCount"},
    {"Selection argument must not be null", "BIB-9012 El argumento de selecci\u00f3n no debe ser nulo"},
    {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 No se ha podido crear una nueva instancia de DataSource o subclase al clonar"},
    {"Dimension argument must not be null in setUniverse", "BIB-9014 El argumento de dimensi\u00f3n no debe ser nulo en setUniverse"},
    {"Invalid dimension in getUniverseSelection", "BIB-9015 Dimensi\u00f3n no v\u00e1lida en getUniverseSelection"},
    {"Could not find property", "BIB-9016 No se ha encontrado la propiedad"},
    {"Could not copy selection list for undo", "BIB-9016 No se ha podido copiar la lista de selecciones para deshacer"},
    {"Could not redo", "BIB-9017 No se ha podido rehacer"},
    {"Could not undo", "BIB-9017 No se ha podido deshacer"},
    {"QueryManager has not been set", "BIB-9018 No se ha definido QueryManager"},
    {"QueryManager property description error", "BIB-9019 Error de descripci\u00f3n de la propiedad de QueryManager"},
    {"Could not load AppModule code library: ", "BIB-9020 No se ha podido cargar la biblioteca de c\u00f3digos de AppModule:  {0}"},
    {"Could not call getApplicationModule in BISession class", "BIB-9021 No se ha podido llamar a getApplicationModule en la clase BISession"},
    {"Could not construct a new BISession object.", "BIB-9022 No se ha podido crear un nuevo objeto de BISession."},
    {"Could not call setDeploymentOption on new BISession object", "BIB-9023 No se ha podido llamar a setDeploymentOption en el nuevo objeto de BISession"},
    {"Could not call connect on new BISession object", "BIB-9024 No se ha podido llamar a connect en el nuevo objeto de BISession"},
    {"Could not call createComponentObject on BISession object", "BIB-9025 No se ha podido llamar a createComponentObject en el objeto de BISession"},
    {"Could not find getApplicationModule in BISession class", "BIB-9026 No se ha encontrado getApplicationModule en la clase BISession"},
    {"Could not find setDeploymentOption on new BISession object", "BIB-9027 No se ha encontrado la llamada a setDeploymentOption en el nuevo objeto de BISession"},
    {"Could not call connect on new BISession object", "BIB-9028 No se ha encontrado connect en el nuevo objeto de BISession"},
    {"Could not find createComponentObject on BISession object", "BIB-9005 No se ha encontrado la llamada a createComponentObject en el objeto de BISession"},
    {"Call to createComponentObject on BISession object failed.", "BIB-9029 Fallo al llamar a createComponentObject en el objeto de BISession."},
    {"Cloning not supported in design time.", "BIB-9030 Clonaci\u00f3n no soportada en tiempo de dise\u00f1o."},
    {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 No se ha podido inicializar el m\u00f3dulo de la aplicaci\u00f3n, la capa media u obtener el proxy"},
  };
  
  /**
   * ListResourceBundle calls this method to load its lookup map, normally once per bundle
   * instance. Every pair must have a non-null String key and a non-null value, or loading the
   * table throws.
   */
  protected Object[][] getContents()
  {
    // Returns the static table itself rather than a copy. All instances of this bundle therefore
    // read the same pairs.
    return resourceArray;
  }
}
