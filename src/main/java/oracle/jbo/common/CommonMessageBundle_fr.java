/*
 * Supplies the French wording for a message bundle. Each row of a static table pairs a key with
 * its French text, and getContents returns that table. Keys are STR_ constants inherited through
 * CommonMessageBundle for configuration descriptions, plus numeric codes whose error texts hold
 * {0} and {1} argument slots. The table is built once at class initialization, right after a
 * diagnostic line is logged, and is then served unchanged.
 */
package oracle.jbo.common;

/**
 * French variant of CommonMessageBundle. Beyond the logging initializer it overrides only
 * getContents, so the key constants and all other behaviour come from the superclass.
 */
public class CommonMessageBundle_fr extends CommonMessageBundle
{
  /**
   * Executes once, on first initialization of the class. Because it precedes the sMessageStrings
   * field in the source, its message is printed before the table is constructed.
   */
  static
  {
    // Logging goes through Diagnostic, whose settings decide whether the line is shown.
    Diagnostic.println("CommonMessageBundle_fr (language base) being initialized");
  }

  static private final Object[][] sMessageStrings =
  {
    { STR_DEPLOY_PLATFORM, "Plate-forme de d\u00E9ploiement" },
    { STR_CONNECTION_MODE, "Mode de connexion utilis\u00E9 pour Valrovio ORB (1|2|3|4)" },
    { STR_HOST_NAME, "Nom de l'ordinateur h\u00F4te" },
    { STR_CONNECTION_PORT, "Port de connexion" },
    { STR_APPLICATION_PATH, "Chemin d'acc\u00E8s de l'application" },
    { STR_ENV_USE_PERS_COLL, "Utiliser l'objet collection persistant en cas de d\u00E9passement du nombre de lignes de vue ?" },
    { STR_ENV_PERS_MAX_ROWS_PER_NODE, "Nombre maximal de lignes dans un noeud d'objet collection persistant" },
    { STR_ENV_PERS_MAX_ACTIVE_NODES, "Nombre maximal de noeuds actifs (en m\u00E9moire) dans un objet collection persistant" },
    { STR_ENV_PCOLL_MGR, "Gestionnaire d'objet collection persistant" },
    { STR_DYNAMIC_PACKAGE_NAME, "Nom du package \u00E0 charger de fa\u00E7on dynamique (aucune valeur par d\u00E9faut)" },
    { STR_MOM_CONTEXT_FACTORY, "Classe factory du contexte MetaObjectManager" },
    { STR_INITIAL_CONTEXT_FACTORY, "Nom de la classe factory de contexte initial du serveur BC4J" },
    { STR_INITIAL_CONTEXT, "Contexte XML initial MetaObjectManager" },
    { STR_IS_LAZY_LOADING_TRUE, "Chargement Lazy des m\u00E9taobjets (true|false)" },
    { STR_PN_SQLBUILDERIMPL, "Impl\u00E9mentation de SQLBuilder" },
    { STR_PN_SQLTYPEMAP, "Impl\u00E9mentation de TypeMap" },
    { STR_ENV_DEFAULT_LANGUAGE, "Langue par d\u00E9faut de la session BC4J - Fait partie du param\u00E8tre \"locale\"" },
    { STR_ENV_DEFAULT_COUNTRY, "Pays par d\u00E9faut de la session BC4J - Fait partie du param\u00E8tre \"locale\"" },
    { STR_SHARED_DATA_HANDLE, "Utiliser des descripteurs de donn\u00E9es partag\u00E9s pour les m\u00E9tadonn\u00E9es communes (true|false)" },
    { STR_HANDLE_NAME, "Nom du descripteur de donn\u00E9es partag\u00E9 pour les m\u00E9tadonn\u00E9es communes" },
    { STR_GLOBAL_SUBSTITUTION, "Liste pour la substitution globale" },
    { STR_JBO_PROJECT, "Projet \u00E0 utiliser pour la substitution globale" },
    { STR_ENV_MAX_CURSORS, "Nombre maximal de curseurs que la session doit utiliser" },
    { STR_ENV_DO_FAILOVER, "D\u00E9termine si l'op\u00E9ration Failover doit avoir lieu lors de la r\u00E9insertion (check in) dans le pool de modules d'application" },
    { STR_ENV_MAX_JDBC_POOL_SIZE, "Taille maximale du pool de connexions JDBC" },
    { STR_ENV_INIT_JDBC_POOL_SIZE, "Taille initiale du pool de connexions JDBC" },
    { STR_ENV_ENTITYROWSET_MODE, "Les associations de rowsets entre deux entit\u00E9s restent-elles coh\u00E9rentes ?" },
    { STR_PN_POOL_MANAGER, "Type d'impl\u00E9mentation du gestionnaire de pool de connexions \u00E0 utiliser" },
    { STR_USE_DEFINE_COLUMN_LENGTH, "D\u00E9finir la longueur de toutes les colonnes CHAR ou VARCHAR2 JDBC" },
    { STR_TEMPORARY_FILES_HOME, "D\u00E9clarer le r\u00E9pertoire de cr\u00E9ation des fichiers temporaires." },
    { STR_INTERNAL_CONNECTION_PARAMS, "D\u00E9clarer la cha\u00EEne de connexion JDBC \u00E0 utiliser pour stocker le statut du module d'application, le d\u00E9bordement sur disque des objets vue, etc." },
    { STR_PN_DEBUG_TYPE, "Type d'impl\u00E9mentation de diagnostic \u00E0 utiliser" },
    { STR_PN_DEBUG_PREFIX, "Pr\u00E9fixe ajout\u00E9 au d\u00E9but des lignes DebugDiagnostic" },
    { STR_PN_SHOW_TIMING, "Afficher les informations de gestion du temps entre les appels de d\u00E9bogage" },
    { STR_PN_SHOW_FUNCTION, "Afficher le nom de la fonction dans les diagnostics (co\u00FBteux)" },
    { STR_PN_SHOW_LEVEL, "Afficher le niveau de trace r\u00E9el du message de diagnostic (rarement utilis\u00E9)" },
    { STR_PN_SHOW_LINECOUNT, "Incr\u00E9menter un compteur et l'afficher au d\u00E9but de chaque ligne de diagnostic" },
    { STR_PN_TRACE_THRESHOLD, "Afficher uniquement les messages de diagnostic dont le niveau de trace est inf\u00E9rieur ou \u00E9gal \u00E0 ce seuil" },
    { STR_PN_JDBC_DRIVER_VERBOSE, "Faire passer le pilote JDBC sous-jacent en mode verbose" },
    { STR_AM_RELEASE_MODE, "release_mode pour le regroupement des modules d'application dans le pool" },
    { STR_SECURITY_PRINCIPAL, "JNDI : Identit\u00E9 du compte utilisateur (ex. : user) pour l'authentification" },
    { STR_SECURITY_CREDENTIALS, "JNDI : Informations d'identification et de connexion du compte utilisateur pour l'authentification" },
    { STR_ENV_POOL_RECYCLE_THRESHOLD, "Seuil de taille de pool de modules d'application, auquel les modules r\u00E9f\u00E9renc\u00E9s doivent \u00EAtre recycl\u00E9s" },
    { STR_ENV_EJB_TRANSACTION_TIMEOUT, "D\u00E9lai d'expiration de la transaction sur le bean Session du module d'application" },
    { STR_ENV_SESSION_CLASS, "Nom de la classe de sessions (niveau interm\u00E9diaire) qui met en oeuvre l'interface oracle.jbo.Session" },
    { STR_ENV_DBTRANSACTION_FACTORY_CLASS, "Classe DatabaseTransactionFactory \u00E0 utiliser pour cr\u00E9er DatabaseTransaction" },
    { STR_ENV_JDBC_POOL_REQUEST_TIMEOUT, "D\u00E9lai pendant lequel une demande doit attendre qu'une connexion JDBC soit lib\u00E9r\u00E9e dans le pool de connexions" },
    { STR_ENV_PASSIVATION_STORE, "Type de stockage (base de donn\u00E9es ou fichier) \u00E0 utiliser pour la passivation des modules d'application" },
    { STR_ENV_JBO_SCHEMA, "Nom du sch\u00E9ma de d\u00E9ploiement des biblioth\u00E8ques runtime BC4J" },
    { "02375", "La connexion {0} est introuvable dans XSQLConfig.xml" },
    { "02376", "L''objet vue {0} est introuvable" },
    { "02377", "Vous devez indiquer l''attribut {0}" },
    { "02378", "Vous devez indiquer l''attribut {0} ou {1}" },
    { STR_MAX_POOL_COOKIE_AGE, "Age maximal du cookie de navigateur pour les sessions du pool de modules d'application" },
    { STR_ENV_POOL_CLASS_NAME, "Classe d'impl\u00E9mentation ApplicationPool personnalis\u00E9e" },
    { STR_ENV_EJB_TXN_TYPE, "Type de transaction de conteneur EJB" },
    { STR_ENV_DO_CONNECTION_POOLING, "D\u00E9termine si le pool d'applications doit lib\u00E9rer la connexion de module d'application lors de la r\u00E9insertion (check in) dans le pool" },
    { "33000", "Le fichier de configuration {0} est introuvable" },
    { "33001", "Le fichier de configuration {0} est introuvable dans la variable d''environnement CLASSPATH" },
    { "33002", "Nom de connexion absent de l\'environnement" },
    { "33003", "Nom de connexion {0} non d\u00E9fini" },
    { "33004", "Erreur d\'analyse du fichier de configuration" },
    { "33005", "Configuration {0} introuvable" }
  };

  
  /**
   * Returns the French key/text rows. Each call gives back the same array that was built at class
   * initialization, not a fresh copy.
   */
  public Object[][] getContents()
  {
    // Returns the static array reference directly, so every caller shares the same rows.
    return sMessageStrings;
  }
}
