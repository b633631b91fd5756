/*
 * Supplies German text for the query common resource bundle as key/value pairs: each key is the
 * English message or property name that code looks up, and each value is what a German locale
 * displays. The class name ends in _de and it extends ListResourceBundle, so
 * ResourceBundle.getBundle picks it for German locales and builds its lookup table from
 * getContents. Keys missing here fall back to the parent bundle for the same base name, if one
 * exists.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * A collection of German language strings used for the query
 * common resource bundle.
 */
public class QueryCommonBundle_de extends ListResourceBundle {

  static final Object[][] resourceArray =
  {
    {"Query","Abfrage"},
    {"QueryManager", "QueryManager"},
    {"AutoUpdate", "AutoUpdate"},
    {"Database", "Datenbank"},
    {"queryManager", "queryManager"},
    {"SuppressColumns", "SuppressColumns"},
    {"SuppressRows", "SuppressRows"},
    {"SuppressPages", "SuppressPages"},
    {"Query property description error", "BIB-9001 Fehler in der Beschreibung der Abfrageeigenschaft"},
    {"Query event description error", "BIB-9002 Fehler in der Beschreibung des Abfrageereignisses"},


    {"No Suppression", "Keine Unterdr\u00fcckung"},
    {"Suppress NA Only", "Nur NA-Werte unterdr\u00fccken"},
    {"Suppress Zero Only", "Nur Null unterdr\u00fccken"},
    {"Suppress NA and Zero", "NA-Werte und Null unterdr\u00fccken"},

    {"UndoCount", "UndoCount"},
    {"Invalid edge for suppression", "BIB-9000 Ung\u00fcltige Achse f\u00fcr Unterdr\u00fcckung"},
    {"No constructor that takes a QueryManagerObject type", "BIB-9004 Kein Konstruktor vom Typ QueryManagerObject"},
    {"QueryBuilder customizer not found", "BIB-9003 QueryBuilder-Customizer nicht gefunden"},
    {"Could not copy event: ", "BIB-9006 Konnte Ereignis nicht kopieren: {0}"},
    {"measure argument must not be null in initCubeQuery", "BIB-9007 Gr\u00f6\u00dfenargument darf in initCubeQuery nicht Null sein."},
    {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Dimensions- und Gr\u00f6\u00dfenargumente d\u00fcrfen in initQuery nicht beide Null sein"},
    {"Could not create cursor", "BIB-9009 OLAP-Service konnte keinen Cursor erstellen"},
    {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Ung\u00fcltiger Wert f\u00fcr Index im Metadaten-Cursor f\u00fcr Achse, Dimension, Index: {0}, {1}, {2}"},
    {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Ung\u00fcltiger Wert f\u00fcr Dimension im Metadaten-Cursor f\u00fcr Achse, Dimension: {0}, {1}"},
    {"Measures", "Gr\u00f6\u00dfen"},
    {"DefaultColumnCount", "DefaultColumnCount"},
    {"DefaultRowCount", "DefaultRowCount"},
    {"Selection argument must not be null", "BIB-9012 Auswahlargument darf nicht Null sein." },
    {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Konnte beim Klonen keine neue Instance der DataSource oder Unterklasse erstellen." }, 
    {"Dimension argument must not be null in setUniverse", "BIB-9014 Dimensionsargument darf in setUniverse nicht Null sein." }, 
    {"Invalid dimension in getUniverseSelection", "BIB-9015 Ung\u00fcltige Dimension in getUniverseSelection" }, 
    {"Could not find property", "BIB-9016 Konnte Eigenschaft nicht finden" }, 
    {"Could not copy selection list for undo", "BIB-9016 Konnte Auswahlliste f\u00fcr das R\u00fcckg\u00e4ngigmachen nicht kopieren" }, 
    {"Could not redo", "BIB-9017 Wiederherstellen nicht m\u00f6glich" }, 
    {"Could not undo", "BIB-9017 R\u00fcckg\u00e4ngigmachen nicht m\u00f6glich"}, 
    {"QueryManager has not been set", "BIB-9018 QueryManager wurde nicht eingestellt"}, 
    {"QueryManager property description error", "BIB-9019 Fehler in Beschreibung der QueryManager-Eigenschaft"}, 
    {"Could not load AppModule code library: ", "BIB-9020 Konnte Code-Bibliothek von AppModule nicht laden: {0}"}, 
    {"Could not call getApplicationModule in BISession class", "BIB-9021 Konnte getApplicationModule in BISession-Klasse nicht aufrufen"}, 
    {"Could not construct a new BISession object.", "BIB-9022 Konnte kein neues BISession-Objekt erstellen."}, 
    {"Could not call setDeploymentOption on new BISession object", "BIB-9023 Konnte setDeploymentOption auf dem neuen BISession-Objekt nicht aufrufen."},
    {"Could not call connect on new BISession object", "BIB-9024 Konnte Verbindung auf dem neuen BISession-Objekt nicht aufrufen"},
    {"Could not call createComponentObject on BISession object", "BIB-9025 Konnte createComponentObject auf BISession-Objekt nicht aufrufen"},
    {"Could not find getApplicationModule in BISession class", "BIB-9026 Konnte getApplicationModule in BISession-Klasse nicht finden"},
    {"Could not find setDeploymentOption on new BISession object", "BIB-9027 Konnte Aufruf setDeploymentOption auf dem neuen BISession-Objekt nicht finden"},
    {"Could not call connect on new BISession object", "BIB-9028 Konnte Verbindung auf BISession-Objekt nicht finden"},
    {"Could not find createComponentObject on BISession object", "BIB-9005 Konnte Aufruf createComponentObject auf dem BISession-Objekt finden"},
    {"Call to createComponentObject on BISession object failed.", "BIB-9029 Aufruf von createComponentObject auf BISession-Objekt war nicht erfolgreich."}, 
    {"Cloning not supported in design time.", "BIB-9030 Klonen in Entwurfszeit nicht unterst\u00fctzt."},
    {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Konnte Anwendungsmodul, mittlere Ebene,  nicht initialisieren bzw. Proxy nicht abrufen "}
  };
  /**
   * ListResourceBundle calls this, not application code, and expects a non-null array of key/value
   * pairs with non-null keys and values.
   */
  protected Object[][] getContents() {
    // The shared static array itself is returned rather than a copy, so changing its rows at run
    // time would change every lookup through this bundle.
    return resourceArray;
  }
}
