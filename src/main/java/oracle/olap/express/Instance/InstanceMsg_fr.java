/*
 * Supplies French text for a ListResourceBundle. A two-column table maps short numeric string keys
 * to button and field labels, product names, script names, privilege names and multi-part error
 * messages. Four public constants beside the table hold image resource paths.
 * ResourceBundle.getBundle finds the class by its locale suffix, creates it with the public
 * no-argument constructor, and ListResourceBundle then copies the array from getContents into its
 * own lookup map on first access. Callers fetch values with getString(key), and keys not listed
 * here fall through to the parent bundle chain and then raise MissingResourceException.
 */
package oracle.olap.express.Instance;

import java.util.ListResourceBundle;

/**
 * The _fr suffix ties the class to French locales in ResourceBundle's candidate-name search, so
 * renaming the class or moving it out of this package stops it being found under its base name.
 * Extending ListResourceBundle makes getContents the only method this class must supply, because
 * handleGetObject and getKeys are inherited and read the map built from that array. InstanceMsgID
 * is implemented, but nothing in this class body refers to its members.
 */
public class InstanceMsg_fr extends ListResourceBundle implements InstanceMsgID
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle creates bundle
   * classes by reflection through such a constructor. Nothing is set up here, since all the data
   * lives in static fields shared by every instance.
   */
  public InstanceMsg_fr()
  {
  }

  /**
   * ListResourceBundle calls this when it first needs its lookup map, then reads every row in
   * turn. Each row must be a two-element array whose first element is a String key and whose
   * second is a non-null value. A non-String key fails the cast with ClassCastException, and a
   * null key or value throws NullPointerException, so the whole bundle fails to load. Row order
   * does not affect lookup, so 00109 placed before 00107 changes nothing. If a key appeared twice,
   * the later row would overwrite the earlier one in the map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance and every
    // caller sees the same rows. Changing an element would alter any lookup map built afterwards,
    // but a map that is already built keeps the entries it copied.
    return contents;
  }
  
  
  // Icon resource paths.
  public static final String EXPRESS_SERVER_ICON_PATH ="/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif";
  /**
   * Like the constant above it, this path starts with '/' and is kept as a plain public static
   * field rather than a row in contents, so getString cannot return it and it can only be read as
   * the field. As a compile-time String constant, its value is inlined into any class that reads
   * it, so a change here takes effect there only after those classes are recompiled.
   */
  public static final String EXPRESS_DBADMIN_APPICON  ="/oracle/olap/express/XpInsMgr/images/XpiDBAdminApplication.gif";
  /**
   * A leading '/' makes the path absolute from the classpath root when it is handed to
   * Class.getResource or getResourceAsStream. Without the slash, it would be resolved relative to
   * the package of the class doing the lookup.
   */
  public static final String EXPRESS_XPINSMGR_APPICON ="/oracle/olap/express/XpInsMgr/images/XpiExpressAppL.gif";
  /**
   * The last of four image paths that share one directory prefix. A new image needs its own
   * constant here, because the contents table holds only text values keyed by number.
   */
  public static final String EXPRESS_PALETTE_ICON     ="/oracle/olap/express/XpInsMgr/images/XpiExpressPalette.gif";
  
  static final Object[][] contents =
  {
    {"00001",                                   "OK"},
    {"00002",                                   "Annuler"},
    {"00003",                                   "&Aide"},

    {"00100",                                   "ID utilisateur :"},
    {"00101",                                   "Mot de passe :"},
    {"00102",                                   "Confirmer le mot de passe :"},
    {"00103",                                   "Domaine :"},
    {"00104",                                   "Serveur Express Server"},
    {"00105",                                   "Serveurs Express Server"},
    {"00106",                                   "Administrateur Oracle Express"},
    {"00109",                                   "Oracle OLAP Services Instance Manager"},
    {"00107",                                   "Oracle Express Instance Manager"},
    {"00108",                                   "Applications du serveur Express Server"},

    {"00200",                                   "Authentifier"},
    {"00201",                                   "&ID utilisateur :"},
    {"00202",                                   "&Mot de passe :"},
    {"00203",                                   "&Domaine :"},
    {"00204",                                   "&Service :"},
    {"00205",                                   "Authentification de base de données"},
    {"00206",                                   "&ID d'utilisateur proxy de la BdD :"},
    {"00207",                                   "&Mot de passe proxy de la BdD :"},
    {"00208",                                   "&Service de BdD proxy :"},

    {"00301",                                   "Agent Oracle Express"},
    {"00302",                                   "Agent Oracle OLAP Services"},
    {"00303",                                   "Serveur Oracle Express"},
    {"00304",                                   "Service OLAP Oracle"},
    {"00305",                                   "Oracle Express Instance Manager"},
    {"00306",                                   "Oracle OLAP Services Instance Manager"},
    {"00307",                                   "express.sh"},
    {"00308",                                   "olap.sh"},

    {"00401",                                   "Privilège Administration d'instance"},
    {"00402",                                   "Privilège Administration OLAP Services"},

    // DESCRIPTION: Connection failure; $(0) is the host name and $(1) is Agent name and
    //              $(2) is start script name.
    {"20001",
      "Connexion à {1} impossible.\n\n" +
      "Cause : échec de la connexion à {1} sur {0}. \n\n" +
      "Action : vérifiez que {1} est en cours d''exécution sur {0}. Si l''ordinateur hôte est une plate-forme Windows NT, " +
      "vérifiez que le service {1} fonctionne à l''aide du Gestionnaire de services Windows NT. Si l''hôte est une plate-forme UNIX, " +
      "vérifiez que le script {2} a bien été exécuté."},

    // DESCRIPTION: A file cannot be found on the host.
    {"20002",
      "Impossible de trouver {1} {2} sur l''hôte {0}.\n\n" +
      "Cause : {2} sur l''hôte {1} n''a pas pu trouver {0}.\n\n" +
      "Action : vérifiez que {0} existe sur l''hôte {1}."},

    // DESCRIPTION: An unexpected error is occured. $(0) is the error code.
    {"20003",
      "Erreur inconnue : +[{0}]\n\n" +
      "Cause : une erreur attendue s''est produite.\n\n" +
      "Action : redémarrez l''environnement OLAP Service et réessayez."},

    // DESCRIPTION: RS failure. $(0) is the host name; $(1) is the Agent name
    {"20004",
      "{1} sur l''hôte {0} ne répond pas (aucune mise en oeuvre).\n\n" +
      "Cause : {1} sur l''hôte {0} n''a pas répondu.\n\n" +
      "Action : redémarrez {1} sur l''hôte {0} pour tenter de corriger ce problème."},

    // DESCRIPTION: RS failure. $(0) is the host name; $(1) is the Agent name
    {"20005",
      "{1} sur l''hôte {0} ne répond pas (Inconnu)\n\n" +
      "Cause : {1} sur l''hôte {0} n''a pas répondu.\n\n" +
      "Action : redémarrez {1} sur l''hôte {0} pour tenter de corriger ce problème."},

    // DESCRIPTION: RS failure. $(0) is the host name; $(1) is the Agent name
    {"20006",
      "{1} sur l''hôte {0} ne répond pas (Erreur de l''opération de conversion et de canalisation du flux de données)\n\n" +
      "Cause : {1} sur l''hôte {0} n''a pas répondu.\n\n" +
      "Action : redémarrez {1} sur l''hôte {0} pour tenter de corriger ce problème."},
    // DESCRIPTION: No session exists for the selected service.
    {"20007",
      "Il n'existe aucune session pour le service sélectionné."},

    {"20008",                                   "Erreur de l''agent = {0}"},
    {"20009",                                   "Compte utilisateur manquant ou mot de passe incorrect.\n\nCause : la combinaison utilisateur/mot de passe saisie n'est pas valide.\n\nAction : vérifiez que le compte correspondant à cet ID utilisateur existe et que le mot de passe saisi est correct."},
    // DESCRIPTION: Authentication timeout; $(0) is the service, $(1) is the start script.
    {"20012",
      "Impossible de terminer l''authentification ; délai écoulé.\n\n" +
      "Cause : l''opération d''authentification a dépassé le délai imparti à l''attente de la réponse de {0}.\n\n" +
      "Action : vérifiez que le service {0} est en cours d''exécution. Pour démarrer le service ou vérifier s''il est " +
      "actif sous Windows NT, utilisez le Gestionnaire de services Windows NT. Sous UNIX, exécutez le script {1}."},
    // DESCRIPTION: $(0) = Host
    //              $(1) = Specific agent in XpAgent.
    //              $(2) = Script to be launched on UNIX machine.
    {"20013",
      "{1} sur l''hôte {0} ne répond pas.\n\n" +
      "Cause : {1} sur l''hôte {0} ne répond pas et n''est peut-être pas en cours d''exécution.\n\n" +
      "Action : vérifiez que {1} est en cours d''exécution sur l''hôte {0}. Pour démarrer le service ou vérifier s''il est " +
      "actif sous Windows NT, utilisez le Gestionnaire de services Windows NT. Sous UNIX, exécutez le script {2} ; si le " +
      "service est en cours d''exécution, redémarrez {1}."},
    // DESCRIPTION: $(0) is the Service Name.
    {"20014",
      "Le service {0} est déjà en cours d''exécution.\n\n" +
      "Cause : tentative de démarrage d''un service {1} déjà actif.\n\n" +
      "Action : pour arrêter et redémarrer ce service, sélectionnez-le dans la fenêtre du Navigateur OSIM. Sélectionnez " +
      "l''option Instance sous l''entrée correspondant à ce service, puis choisissez l''option de démarrage appropriée " +
      "dans la page de statut de l''instance."},
    {"20015",                                   "Les privilèges de l''utilisateur sont insuffisants pour gérer ce service.\n{0}\n\nCause : l''utilisateur en cours ne possède pas les privilèges suivants sur la plate-forme NT.\n1. Agir en tant qu''élément du système d''exploitation.\n2. Augmenter les quotas.\n3. Remplacer un sème de niveau de traitement.\n\nAction : attribuez les 3 privilèges ci-dessus à l''utilisateur, via le Gestionnaire d''utilisateurs NT."},
    // DESCRIPTION: $(0) is the failure cause.
    {"20016",                                   "Echec de l''authentification de la base de données.\n\nCause : {0} \n\nAction : vérifiez que le nom utilisateur, le mot de passe et le service sont corrects."},
    {"20017",                                   "Cette application exige que vous vous connectiez via un ID utilisateur auquel le rôle 'SELECT_CATALOG_ROLE' a été attribué.\n\nCause : seul un ID utilisateur auquel le rôle 'SELECT_CATALOG_ROLE' est associé peut se connecter à l'application.\n\nAction : accordez le rôle 'SELECT_CATALOG_ROLE' à l'ID utilisateur."},

    // DESCRIPTION: Valid database username but invalid privilege; $(0) is the list of required privileges.
    {"20018",                                   "Privilèges non valides pour cette opération.\n\nCause : l''ID d''utilisateur de base de données utilisé pour la connexion ne dispose pas des privilèges requis pour exécuter cette opération.\n\nAction : connectez-vous en tant qu''utilisateur de base de données disposant des privilèges suivants : {0}. Pour attribuer les privilèges appropriés, utilisez la fonction Sécurité d''OLAP Services Instance Manager."},
    {"20019",                                   "Privilèges non valides pour cette opération.\n\nCause : l''ID d''utilisateur de base de données utilisé pour la connexion ne dispose pas des privilèges requis pour exécuter cette opération.\n\nAction : connectez-vous en tant qu''utilisateur de base de données disposant des privilèges suivants : {0}. Pour attribuer les privilèges appropriés, utilisez la fonction Sécurité d''OLAP Services Instance Manager."},
    {"20020",                                   "Privilèges insuffisants pour exécuter cette opération.\n\nCause : l'ID utilisateur utilisé pour la connexion ne dispose pas des privilèges requis pour supprimer un service.\n\nAction : utilisez les informations d'identification et de connexion utilisateur OESDBA pour vous connecter, et réessayez."},
    {"20021",                                   "Impossible de repérer le noeud.\n\nCause : les fichiers de bibliothèque Visibroker pour Java 3.3 sont installés, mais cette version de {0} Instance Manager fonctionne avec les fichiers de bibliothèque Visibroker pour Java 3.4.\n\nAction: désinstallez {0} Instance Manager et Visibroker pour Java 3.3, puis réinstallez {0} Instance Manager et Visibroker pour Java 3.4."},

    // DESCRIPTION: Instance log in timeout.
    {"20022",
      "Impossible de terminer l'authentification - délai écoulé.\n\n" +
      "Cause : l'opération d'authentification a dépassé le délai imparti à l'attente de la réponse de la base de données.\n\n" +
      "Action : vérifiez que la base de données et le module d'écoute sont en cours d'exécution."},

    /////////////////////////////////////////////////////////
    // Authentication exception messages
    /////////////////////////////////////////////////////////
    {"20023",
      "Echec de l''authentification.\n\n" +
      "Cause : la mémoire du fournisseur d''authentification d''OLAP Services est insuffisante lors de la tentative de validation des informations d''identification et de connexion.\n\n" +
      "Action : redémarrez l''environnement OLAP Services pour {0}."},

    {"20024",
      "Echec de l''authentification.\n\n" +
      "Cause : le fournisseur d''authentification d''OLAP Services est obsolète.\n\n" +
      "Action : vérifiez la clé Security\\AuthenticationProviderPath dans olap.key ou la base de registres Windows NT pour le service OLAP {0}."},

    {"20025",
      "Echec de l''authentification.\n\n" +
      "Cause : les informations d''identification et de connexion fournies sont insuffisantes.\n\n" +
      "Action : vérifiez que les connexions proxy de l''ID utilisateur permettant la connexion à OSIM sont définies. " +
      "Pour ce faire, exécutez l''interrogation SQL suivante : alter user <client_userid> grant connect through <server_userid>. " +
      "client_userid représente l''ID utilisateur employé pour la connexion à OSIM et server_userid, la clé Security\\OlapProxyUID dans " +
      "olap.key ou la base de registres Windows NT pour le service OLAP {0}."},

    {"20026",
      "Echec de l''authentification.\n\n" +
      "Cause : une erreur d''authentification a été détectée lors de la tentative de validation des informations d''identification et de connexion fournies.\n\n" +
      "Action : vérifiez que les connexions proxy de l''ID utilisateur employé pour se connecter à OSIM sont définies. " +
      "Pour ce faire, exécutez l''interrogation SQL suivante : alter user <client_userid> grant connect through <server_userid>. " +
      "client_userid représente l''ID utilisateur employé pour la connexion à OSIM et server_userid, la clé Security\\OlapProxyUID dans " +
      "olap.key ou la base de registres Windows NT pour le service OLAP {0}."},

    {"20027",
      "Echec de l''authentification.\n\n" +
      "Cause : le chemin d''accès du fournisseur d''authentification d''OLAP Services n''est pas valide.\n\n" +
      "Action : vérifiez la clé Security\\AuthenticationProviderPath dans olap.key ou la base de registres Windows NT pour le service OLAP {0}."},

    {"20028",
      "Echec de l''authentification.\n\n" +
      "Cause : le fournisseur d''authentification d''OLAP Services n''est pas valide ou est peut-être endommagé.\n\n" +
      "Action : vérifiez la clé Security\\AuthenticationProviderPath dans olap.key ou la base de registres Windows NT pour le service OLAP {0}."},

    {"20029",
      "Echec de l''authentification.\n\n" +
      "Cause : il manque des paramètres de base de registres pour le fournisseur d''accès.\n\n" +
      "Action : reportez-vous aux paramètres absents décrits dans le journal de l''agent OLAP Services (OLAPServicesAgent.log), " +
      "stocké dans le sous-répertoire olap\\log du répertoire d''origine ORACLE HOME pour le service OLAP {0}."},

    {"20030",
      "Echec de l''authentification.\n\n" +
      "Cause : la valeur de propriété fournie est incorrecte.\n\n" +
      "Action : pour plus d''informations, reportez-vous au journal de l''agent OLAP Services (OLAPServicesAgent.log), " +
      "stocké dans le sous-répertoire olap\\log du répertoire d''origine ORACLE HOME pour le service OLAP {0}."},

    {"20031",
      "Echec de l''authentification.\n\n" +
      "Cause : les informations d''identification et de connexion fournies ne correspondent pas.\n\n" +
      "Action : vérifiez que les connexions proxy de l''ID utilisateur permettant la connexion à OSIM sont définies. " +
      "Pour ce faire, exécutez l''interrogation SQL suivante : alter user <client_userid> grant connect through <server_userid>. " +
      "client_userid représente l''ID utilisateur employé pour la connexion à OSIM et server_userid, la clé Security\\OlapProxyUID dans " +
      "olap.key ou la base de registres Windows NT pour le service OLAP {0}."},

    {"20032",
      "Echec de l''authentification.\n\n" +
      "Cause : une erreur interne s''est produite au niveau du fournisseur d''accès.\n\n" +
      "Action : pour plus d''informations, reportez-vous au journal de l''agent OLAP Services (OLAPServicesAgent.log), " +
      "stocké dans le sous-répertoire olap\\log du répertoire d''origine ORACLE HOME pour le service OLAP {0}."},

    {"20033",
      "Echec de l''authentification.\n\n" +
      "Cause : un indicateur non valide a été transmis au fournisseur d''accès.\n\n" +
      "Action : pour obtenir des informations, reportez-vous au journal de l''agent OLAP Services (OLAPServicesAgent.log), " +
      "stocké dans le sous-répertoire olap\\log du répertoire d''origine ORACLE HOME pour le service OLAP {0}."},

    {"20034",
      "Echec de l''authentification.\n\n" +
      "Cause : un argument non valide a été transmis au fournisseur d''accès.\n\n" +
      "Action : pour plus d''informations, reportez-vous au journal de l''agent OLAP Services (OLAPServicesAgent.log), " +
      "stocké dans le sous-répertoire olap\\log du répertoire d''origine ORACLE HOME pour le service OLAP {0}."},

    {"20035",
      "Echec de l''authentification.\n\n" +
      "Cause : une opération non prise en charge s''est produite au niveau du fournisseur d''accès.\n\n" +
      "Action : pour plus d''informations, reportez-vous au journal de l''agent OLAP Services (OLAPServicesAgent.log), " +
      "stocké dans le sous-répertoire olap\\log du répertoire d''origine ORACLE HOME pour le service OLAP {0}."},

    {"20036",
      "Echec de l''authentification.\n\n" +
      "Cause : les informations d''identification et de connexion utilisateur fournies ne sont pas dotées des privilèges nécessaires au fonctionnement d''OSIM.\n\n" +
      "Action : vérifiez que les connexions proxy de l''ID utilisateur permettant la connexion à OSIM sont définies. " +
      "Pour ce faire, exécutez l''interrogation SQL suivante : alter user <client_userid> grant connect through <server_userid>, " +
      "où client_userid représente l''ID utilisateur employé pour la connexion à OSIM et server_userid, la clé Security\\OlapProxyUID " +
      "dans olap.key ou la base de registres Windows NT pour le service OLAP {0}."},

    {"20037",
      "Echec de l''authentification.\n\n" +
      "Cause : le fournisseur d''accès a renvoyé un code d''erreur.\n\n" +
      "Action : pour plus d''informations, reportez-vous au journal de l''agent OLAP Services (OLAPServicesAgent.log), " +
      "stocké dans le sous-répertoire olap\\log du répertoire d''origine ORACLE HOME pour le service OLAP {0}."},

    // DESCRIPTION: $(0) is the version of the Olap Services agent, $(1) is the host, $(2) is the required OSIM version.
    {"20038",
      "Incompatibilité de versions entre OSIM et l''agent Olap Services.\n\n" +
      "Cause : vous vous connectez à l''agent Olap Services version {0} pour la gestion d''Olap Services sur l''hôte {1}.\n\n" +
      "Action : vous devez effectuer une mise à niveau vers OSIM version {2} ou supérieure pour la gestion d''Olap Services sur cet hôte."},
    // DESCRIPTION: $(0) is the version of the Olap Services agent, $(1) is the host, $(2) is the required OSIM version.
    {"20039",
      "Incompatibit\u00e9 de versions entre OSIM et l''agent Olap Services. Vous risquez de rencontrer des probl\u00e8mes lors de la gestion d''Olap Services pour cet h\u00f4te, car il s''agit d''une nouvelle version de l''agent Olap Services.\n\n" +
      "Cause : vous vous connectez \u00e0 l''agent Olap Services version {0} pour la gestion d''Olap Services sur l''h\u00f4te {1}. \n\n" +
      "Action : vous devez utiliser OSIM version {2} ou sup\u00e9rieure pour la gestion d''Olap Services sur cet h\u00f4te.\n\n" +
      "Souhaitez-vous poursuivre ?"},
  };
}
