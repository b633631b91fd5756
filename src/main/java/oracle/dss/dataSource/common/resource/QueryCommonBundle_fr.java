/*
 * Supplies the French text for the query layer's labels, property names and BIB-numbered error
 * messages as a java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its _fr
 * suffix for any French-language locale that has no more specific bundle, for example fr_FR or
 * fr_CA. Callers look texts up by their English message text. ListResourceBundle turns the pairs
 * returned by getContents into a lookup table on first use. A key not found here falls back to the
 * parent bundles of the locale chain, where such bundles exist.
 */
package oracle.dss.dataSource.common.resource;

import java.util.ListResourceBundle;

/**
 * Only the language suffix is present, so one class serves every French country variant. The class
 * holds no state beyond its static pair table.
 */
public class QueryCommonBundle_fr extends ListResourceBundle {
  
  static final Object[][] resourceArray = {
    
    {"Query", "Interrogation"},
    {"QueryManager", "QueryManager"},
    {"AutoUpdate", "AutoUpdate"},
    {"Database", "Base de donn\u00e9es"},
    {"queryManager", "queryManager"},
    {"SuppressColumns", "SuppressColumns"},
    {"SuppressRows", "SuppressRows"},
    {"SuppressPages", "SuppressPages"},
    {"Query property description error", "BIB-9001 Erreur de description de la propri\u00e9t\u00e9"},
    {"Query event description error", "BIB-9002 Rechercher erreur de description de l'\u00e9v\u00e9nement"},
    {"No Suppression", "Aucune suppression"},
    {"Suppress NA Only", "Supprimer NA uniquement"},
    {"Suppress Zero Only", "Supprimer z\u00e9ro uniquement"},
    {"Suppress NA and Zero", "Supprimer NA et z\u00e9ro"},
    {"UndoCount", "UndoCount"},
    {"Invalid edge for suppression", "BIB-9000 Axe non valide pour la suppression"},
    {"No constructor that takes a QueryManagerObject type", "BIB-9004 Aucun constructeur pour le type QueryManagerObject"},
    {"QueryBuilder customizer not found", "BIB-9003 Programme de personnalisation  QueryBuilder introuvable"},
    {"Could not copy event: ", "BIB-9006 Impossible de copier l''\u00e9v\u00e9nement :  {0}"},
    {"measure argument must not be null in initCubeQuery", "BIB-9007 L'argument Indicateur ne doit pas avoir la valeur NULL dans initCubeQuery."},
    {"dimensions and measures arguments must not both be null in initQuery", "BIB-9008 Les arguments Dimensions et Indicateurs ne doivent pas avoir tous deux la valeur NULL dans initQuery."},
    {"Could not create cursor", "BIB-9009 Le service OLAP n'a pas pu cr\u00e9er le curseur."},
    {"Index out of range in metadata cursor for edge, dimension, index: ", "BIB-9010 Index hors limites dans le curseur des m\u00e9tadonn\u00e9es pour axe, dimension, index : {0}, {1}, {2}"},
    {"Dimension out of range in metadata cursor for edge, dimension: ", "BIB-9011 Dimension hors limites dans le curseur des m\u00e9tadonn\u00e9es pour axe, dimension : {0}, {1}"},
    {"Measures", "Indicateurs"},
    {"DefaultColumnCount", "DefaultColumnCount"},
    {"DefaultRowCount", "DefaultRowCount"},
    {"Selection argument must not be null", "BIB-9012 L'argument S\u00e9lection ne doit pas avoir la valeur NULL."},
    {"Could not create new instance of DataSource or subclass when cloning", "BIB-9013 Impossible de cr\u00e9er une nouvelle instance de DataSource ou une sous-classe lors du clonage"},
    {"Dimension argument must not be null in setUniverse", "BIB-9014 L'argument Dimension ne doit pas avoir la valeur NULL dans setUniverse."},
    {"Invalid dimension in getUniverseSelection", "BIB-9015 Dimension non valide dans getUniverseSelection"},
    {"Could not find property", "BIB-9016 Propri\u00e9t\u00e9 introuvable"},
    {"Could not copy selection list for undo", "BIB-9016 Impossible de copier la liste de s\u00e9lection pour l'annulation"},
    {"Could not redo", "BIB-9017 R\u00e9p\u00e9tition impossible"},
    {"Could not undo", "BIB-9017 Annulation impossible"},
    {"QueryManager has not been set", "BIB-9018 QueryManager n'a pas \u00e9t\u00e9 configur\u00e9"},
    {"QueryManager property description error", "BIB-9019 Erreur de description de propri\u00e9t\u00e9 QueryManager"},
    {"Could not load AppModule code library: ", "BIB-9020 Impossible de charger la biblioth\u00e8que de code AppModule :  {0}"},
    {"Could not call getApplicationModule in BISession class", "BIB-9021 Impossible d'appeler getApplicationModule dans la classe BISession"},
    {"Could not construct a new BISession object.", "BIB-9022 Impossible de construire un nouvel objet BISession"},
    {"Could not call setDeploymentOption on new BISession object", "BIB-9023 Impossible d'appeler setDeploymentOption sur nouvel objet BISession"},
    {"Could not call connect on new BISession object", "BIB-9024 Impossible d'appeler connect sur nouvel objet BISession"},
    {"Could not call createComponentObject on BISession object", "BIB-9025 Impossible d'appeler createComponentObject sur l'objet BISession"},
    {"Could not find getApplicationModule in BISession class", "BIB-9026 getApplicationModule introuvable dans la classe BISession"},
    {"Could not find setDeploymentOption on new BISession object", "BIB-9027 Impossible de trouver setDeploymentOption sur le nouvel objet BISession"},
    {"Could not call connect on new BISession object", "BIB-9028 Impossible de trouver connect sur le nouvel objet BISession"},
    {"Could not find createComponentObject on BISession object", "BIB-9005 Impossible de trouver createComponentObject sur l\'objet BISession"},
    {"Call to createComponentObject on BISession object failed.", "BIB-9029 L\'appel \u00E0 createComponentObject sur l\'objet BISession a \u00E9chou\u00E9."},
    {"Cloning not supported in design time.", "BIB-9030 Clonage non autoris\u00E9 lors de la conception"},
    {"Could not initialize application module, middle tier, or get proxy", "BIB-9031 Impossible d\'initialiser le module applicatif ou la couche interm\u00E9diaire ou d\'acc\u00E9der au proxy"},
  };
  
  /**
   * Called by ListResourceBundle when it loads its lookup map. Each pair must have a String key
   * and a non-null value, or loading fails with an exception.
   */
  protected Object[][] getContents()
  {
    // Hands back the shared static array directly. Every bundle instance therefore reads the same
    // rows.
    return resourceArray;
  }
}
