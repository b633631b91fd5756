/*
 * Supplies the French text for the security manager's user interface, such as window titles, tab
 * and button labels, menu items, confirmations, status lines and error messages, through the
 * standard ListResourceBundle mechanism. Each text is keyed by a string of digits. When a caller
 * asks ResourceBundle.getBundle for a French locale, the lookup picks this class by its _fr
 * suffix. The base class then calls getContents the first time a key is requested and loads the
 * pairs into its own lookup table. getString or getObject then answer from that table, so the
 * static array is the only state here and is read rather than changed.
 */
package oracle.sysman.vt.euser.resources;

import java.util.ListResourceBundle;

/*
    This class contains all French language messages
 */
public class EsmtMsg_fr extends ListResourceBundle implements EsmtMsgID {

    /**
     * Overrides the one hook that ListResourceBundle needs. It returns the key/value table below
     * as an array of two-element rows, with the String key at index 0 and the text at index 1. The
     * base class reads it when a key is first looked up, not when the bundle is created. The base
     * class rejects a row whose key or value is null, and a key that is not a String fails on the
     * cast it makes.
     */
    public Object[][] getContents() {
        // Returns the static table by reference rather than building a new array, so every load of
        // this bundle sees the same rows. The array is package-private and static final, so other
        // classes in this package can also read it directly without going through ResourceBundle.
        // Because the base class copies the pairs into its own map, changing an element after the
        // first lookup would not affect a bundle instance that is already loaded.
        return contents;
    }

    static final Object[][] contents = {

      { "1000",                      "9.0"},
      { "1002",             "Enterprise Security Manager"},
      { "1003",             "Processus serveur lancé et prêt. Appuyez sur CTRL-C pour quitter."},

      { "1001",             "Utilisateur"},
      { "2009",  "Domaines Enterprise"},
      { "2010",   "Profil sécurisé"},
      { "2011",   "Certificats sécurisés"},
      { "2534",   "Ensemble de certificats Enterprise sécurisés"},

      { "1022",              "Oracle Enterprise Security Manager(TM)\n" +
                                              "Version 9.0\n\n" +
                                              "Copyright (c)  2000, Example Software Inc.\n" +
                                              "Tous droits réservés"},
      { "1023",                     "OK"},
      { "2008",        "Répertoire"},

      { "2100",        " Accorder "},
      { "2101",       " Révoquer "},
      { "2102",      "Accordé :"},
      { "2103",    " Disponible"},
      { "2104",    " Doublon"},
      { "2105",      " Général"},
      { "2431",      " Détails"},

      { "2203",            " Enlever"},
      { "2208",              " Source utilisateur : "},
      { "2200",        " Créer un utilisateur "},
      { "2150",        " Modifier un utilisateur "},
      { "2119",             " Rechercher dans le répertoire "},
      { "3014",           " Sélection"},

      { "2300",            " Bases de données disponibles "},
      { "2301",               " Bases de données sélectionnées "},

      { "2400",          " Rôles globaux disponibles "},
      { "2401",             " Rôles globaux sélectionnés "},
      { "2433", "\" Rôles Enterprise disponibles "},
      { "2434",  "\" Rôles Enterprise sélectionnés "},

      { "2106",         "Non attribué"},
      { "2130",        "Paramètres d'attribut de contexte"},
      { "2127",      "ID utilisateur"},
      { "2129",   "Politique de mot de passe"},
      { "2131",  "GUID d'application"},
      { "2126",           "Version"},
      { "2128",      "Bases de recherche utilisateur communes"},
      { "2132",          "Emplacement du répertoire"},
      { "2133",              "Type"},

      { "2201",   " Rôle Enterprise"},
      { "2107",  "Rôles Enterprise"},
      { "2202",  "Utilisateurs Enterprise"},
      { "2299",  "Utilisateurs, par base de recherche"},

      { "2118",   "Mise en correspondance des schémas de base de données"},

      { "2302",   "Nom utilisateur : "},
      { "2303",      "Nom distinctif (dn) : "},

      { "2111",   "Domaines Enterprise"},
      { "2112",         "Bases de données"},
      { "2206",            "Base de données"},
      { "2125",     "Contextes Oracle"},
      { "2134",     "Contextes Oracle par défaut"},
      { "2121",             "Résolution des noms de service Oracle Net"},
      { "2122",             "Profils Oracle Net"},

      { "2113",              "Domaine Enterprise"},
      { "2207",     "Rôles globaux de base de données"},
      { "2405",  "Nom distinctif (nd) : "},

      { "2402",         "Nom du domaine :"},
      { "2403",  "Nom distinctif (nd) : "},

      { "2108",               "Source..."},
      { "2109",             "Emplacement relatif dans l'arborescence"},
      { "2432",                "Nom :"},
      { "2114",        "Nom distinctif"},
      { "2120",               "Nom"},
      { "2115",    "Serveurs de répertoires"},
      { "2117",           "Utilisateur Enterprise"},
      { "2116",           "Rôle Enterprise"},

      { "2305", "Base d'inscription"},

      { "2290",          "Parcourir le répertoire..."},
      { "2291",                 "Contexte de dénomination : "},

      { "2298",                     "Entrée : "},

      { "2294",        "Nom d'attribut pouvant être recherché"},
      { "2295",            "Valeur d'attribut pouvant être recherchée"},
      { "2123",               "Nom de l'attribut"},
      { "2124",                   "Valeur de l'attribut"},
      { "2292",              "Attributs de recherche de répertoire"},
      { "2293",            "Résultats de la recherche de répertoire"},
      { "2296",           "\"Entrée de répertoire"},
      { "2297",  "Recherche avancée"},

      { "2536",           "Connexion"},
      { "2537",        "Connexion au serveur de répertoires"},

      { "2542",         "Objet de répertoire"},
      { "2565",         "Créer un objet de répertoire"},
      { "2538",        "Contexte administratif"},

      { "2543",          "Type"},
      { "2544",          "Nom"},
      { "2546",              "Entrée d'objet du répertoire"},
      { "2545",      "Base"},
      { "2547",        "Créer"},
      { "2548",        "Nom utilisateur"},
      { "2549",        "Mot de passe"},
      { "2550",         "Service"},
      { "2551",            "Connexion à la base de données"},

      { "2012",              "Administrateurs"},
      { "2013",       "Administrateurs du domaine Enterprise"},
      { "2014",     "Administrateurs de base de données"},
      { "2015",      "Administrateurs d'installation de la base de données"},

      { "2569",      "Recherche LDAP"},
      { "2570",     "Options de recherche de répertoire"},
      { "2571",    "Nombre maximal de résultats :"},
      { "2572", "Durée de recherche maximale (secondes) : "},
      { "2573", "Filtre de recherche LDAP pour les entrées utilisateur : "},
      { "2574",   "Base utilisateur Enterprise"},
      { "2575",    "Définir des valeurs par défaut"},
      { "2576",         "Accepter"},

      { "2579", "Afficher les noms contenant :"},
      { "2580", "Rechercher maintenant"},
      { "2581", "Parcourir..."},
      { "2582",         "Effacer"},

      { "2561",     "Connexion au répertoire réussie"},
      { "2562",   "Déconnexion du répertoire réussie"},
      { "2563",   "Création de l'objet réussie"},
      { "2564",   "Suppression de l'objet réussie"},

      { "2520",        "Objet"},
      { "2521",         "Emetteur"},
      { "2527",            "Numéro de série"},
      { "2523",     "Date d'expiration"},
      { "2524",     "Fingerprint (MD5)"},
      { "2525",    "Fingerprint (SHA1)"},
      { "2526",                    "Non disponible"},
      { "2528",           ""},
      { "2530",             ""},
      { "2529",          ""},
      { "2531",    ""},
      { "2532", ""},
      { "2533",   ""},

      { "2435",     "Répertoire"},

      { "2436", " Connecter... "},
      { "2437", " Déconnecter"},
      { "2439",                     "Objet"},
      { "2577",    "Commande"},
      { "2440",    " Créer... "},
      { "2441",    " Supprimer "},
      { "2566",    "Modifier "},
      { "2578",           "Utilisateur "},
      { "2567", "Options de recherche de répertoire..."},
      { "2406",  "Nouvelle connexion de serveur de répertoires..."},
      { "2407","Créer..."},
      { "2408",      "Créer comme..."},
      { "2409","Modifier..."},
      { "2410","Enlever"},
      { "2444",   "Ajouter..."},
      { "2450",       "Etat..."},

      { "2411", "Afficher les utilisateurs..."},
      { "2412", "Afficher les rôles..."},
      { "2413", "Afficher les bases de données..."},
      { "2414", "Filtrer..."},

      { "2438",    "Connexion au répertoire"},
      { "2558",  "Déconnexion du répertoire"},
      { "2442",     "Créer un objet"},
      { "2443",     "Supprimer un objet"},
      { "2304",   "Nouvel utilisateur du répertoire"},

      { "2415",               "Entrez la chaîne de filtre."},
      { "2416",     "Entrez l'adresse URL LDAP."},
      { "2417",  "ldap://localhost:389"},

      { "2552",     "Souhaitez-vous réellement supprimer cet objet du répertoire ?"},
      { "2507",     "Souhaitez-vous réellement supprimer ce domaine Enterprise du répertoire ?"},
      { "2539",     "Souhaitez-vous réellement supprimer cette base de données du répertoire ?"},
      { "2504",     "Souhaitez-vous réellement supprimer ce rôle Enterprise du répertoire ?"},

      { "2500",        "Une erreur d'application inconnue s'est produite :"},
      { "2513",         "Une erreur irrémédiable s'est produite lors de l'accès au serveur de répertoires :"},
      { "2514",              "Une erreur de configuration a été détectée lors de l'accès au serveur de répertoires :"},
      { "2515",              "Le fichier LDAP.ORA est introuvable sur le site OMS ou l'entrée NETWORKOBJ_CONTEXT n'est pas définie correctement pour ce fichier."},
      { "2516",               "Une erreur a été détectée lors de l'accès au serveur d'administration :"},
      { "2517",        "Le serveur d'administration n'a pas été démarré sur le site Oracle Management Server utilisé."},
      { "2518",                      "Une erreur a été détectée lors de la tentative d'utilisation de CORBA Object Request Broker :"},
      { "2519",         "Le service de dénomination CORBA n'est pas disponible. Assurez-vous que le serveur OMS utilisé par l'application a été correctement démarré."},

      { "2501",              " Informations supplémentaires : "},

      { "2502",     "Certaines des bases de données sélectionnées appartiennent à un autre domaine Enterprise."},
      { "2512",     "Impossible d'enlever les bases de données du domaine Enterprise. Certains rôles Enterprise font référence aux bases de données sélectionnées."},
      { "2503",              "Impossible de lancer l'application. Vérifiez que le processus serveur est en cours d'exécution."},

      { "2505","Aucun rôle global n'est défini dans cette base de données."},
      { "2506",  "Impossible de supprimer ce domaine Enterprise. Des rôles Enterprise existent sur le serveur de répertoire sous ce domaine Enterprise."},

      { "2505",  "Aucun rôle global n'est défini sur cette base de données."},

      { "2508",  "Impossible de terminer l'opération de création. Certains champs requis n'ont pas été renseignés."},

      { "3000", "Le répertoire ne contient aucune base de données publiée à affecter à ce domaine Enterprise."},
      { "3001", "Aucun rôle Enterprise n'est défini dans ce domaine Enterprise."},
      { "3002", "\"Ce domaine Enterprise ne contient aucune base de données définie à utiliser pour le rôle Enterprise."},
      { "3003", "Ce domaine Enterprise ne contient aucune base de données à partir de laquelle affecter des rôles globaux."},
      { "3004", "Le contexte administratif sélectionné ne contient aucun rôle Enterprise à attribuer à l'utilisateur Enterprise."},
      { "3006", "Cette base de données ne contient aucune association de schémas."},
      { "3005", "\"Les rôles globaux à révoquer n'appartiennent pas tous à la base de données sélectionnée."},
      { "3007", "Aucun utilisateur de la base de recherche indiquée ne peut être affecté à ce rôle Enterprise."},
      { "3008", "Aucun utilisateur de la base de recherche indiquée ne peut être affecté en tant qu'administrateur de base de données."},
      { "3009", "Aucun utilisateur de la base de recherche indiquée ne peut être affecté en tant qu'administrateur de domaine Enterprise."},
      { "3010", "Aucun utilisateur de la base de recherche indiquée ne peut être affecté en tant qu'administrateur de sécurité de base de données."},
      { "3011", "Impossible de supprimer l'utilisateur Enterprise. Vérifiez qu'aucun rôle Enterprise ne lui reste octroyé."},

      { "2418", "Aucun domaine Enterprise n'a été trouvé sur le serveur de répertoire."},
      { "2419", "Non connecté"},
      { "2420", "Lancez le service d'appellation et le serveur ESM."},
      { "2421", "Le serveur de répertoire n'est peut-être pas en cours d'exécution."},

      { "2451" , "Catégorie :"},
      { "2452",   "Gestion intégrale du contexte"},
      { "2453", "Gestion des utilisateurs du répertoire"},
      { "2454" ,   "Gestion de la sécurité de la base de données"},
      { "2455",       "Inscription de la base de données"},
      { "2456",     "Gestion Oracle Net"},

      { "2422", "Proxy non valide détecté"},
      { "2423", "\"Objet client non valide détecté"},
      { "2424", "Erreur inconnue détectée"},

      { "2425", " Disponible "},
      { "2426", " Sélectionné "},
      { "2429", "Activer les liens de base de données de l'utilisateur en cours"},

      { "2446", "Authentification utilisateur"},
      { "2447", "Portefeuille (wallet) Oracle (SSL) uniquement"},
      { "2448", "Mot de passe uniquement"},
      { "2449", "Mot de passe et portefeuille (wallet) Oracle (SSL)"},

      { "2445",        "Options de sécurité de base de données"},
      { "2430", "Liens de base de données utilisateur actuels"},

      { "2431",  ""},

        { "2509",      "Nom utilisateur"},
        { "2554",      "Schéma"},
        { "2553",      "Entrée de répertoire"},
        { "2510",      "Nom distinctif (nd)"},
        { "2555",      "Entrée"},
        { "2556",      "Sous-arborescence"},
        { "2557",      "Affectations de schémas"},

        { "2511", "Choisissez l'entrée de répertoire dans laquelle vous voulez stocker ce domaine Enterprise."},

        { "2541",      "Nom de schéma de la base de données"},

        { "1004",                "Lancement de l'application..."},
        { "1020",            "Echec de la connexion au répertoire. Vérifiez que l'hôte et le port indiqués sont corrects."},
        { "1021",         "Informations supplémentaires :"},
        { "1005",                      "Copyright (c) Example Software Inc. 1997, 1999"},

        { "3015",     "Utilisateurs"},

        { "3016",        "Un niveau"},
        { "3017",        "Sous-niveau"},
        { "3018",       "Rechercher maintenant"},

        { "3019",           "Critères de recherche"},
        { "3020", "Afficher les noms contenant :"},
        { "3021", "Inclure les sous-arborescences"},

        { "2559",  "Reconnecter"},
        { "2560", "Déconnecter"},

        { "3100",          "Utilisateur :"},
        { "3101",          "Mot de passe :"},
        { "3102",              "Nom d'hôte :"},
        { "3103",              "Numéro de port :"},
        { "3104",    "Emplacement du portefeuille (wallet) :"},
        { "3105",    "Mot de passe du portefeuille (wallet) :"},
        { "3106",        "Entrez un nom d'hôte valide pour le serveur de répertoires."},
        { "3107",    "Authentification par mot de passe"},
        { "3108",      "Authentification client SSL"},
        { "3109",    "Authentification au format natif"},
        { "3110",            "Parcourir..."},
        { "3111",      "Contexte administratif"},

        { "3013",                  "Recherche incomplète"},
        { "3012",              "Les résultats de votre recherche ne sont pas complets. Le nombre de résultats à afficher est trop élevé. Affinez vos critères de recherche."},

        { "3022",  "Ajouter des bases de données"},
        { "3023",  "Ajouter des domaines Enterprise accessibles"},
        { "3024",  "Domaines accessibles"},

        { "2583","Nom du rôle :"},
        { "2589",       "Cr\u00e9er un r\u00f4le Enterprise..."},
        { "2588",       "Cr\u00e9er un domaine Enterprise..."},
        { "2587",       "Cr\u00e9er un utilisateur Enterprise..."},
        { "2586",       "Enlever l'utilisateur Enterprise"},
        { "2585",       "Enlever le r\u00f4le Enterprise"},
        { "2584",       "Enlever le domaine Enterprise"},
        { "2590",       "Changer de connexion de r\u00e9pertoire..."},
        { "2591",       "Op\u00e9rations"},
        { "2593",       "Contexte Oracle :"},
        { "2592",       "Domaine Enterprise :"},
        { "3112",             "R\u00f4le"},

        { "2016", "Cr\u00e9er un r\u00f4le Enterprise"},
        { "2017",        "Cr\u00e9er un domaine Enterprise"},
        { "3200",         "Ajouter des r\u00f4les Enterprise"},
        { "3201",       "Ajouter des r\u00f4les globaux de base de donn\u00e9es "},
        { "3202",        "Ajouter des utilisateurs Enterprise"},
        { "3203",        "Ajouter des associations de sch\u00e9ma de base de donn\u00e9es"},

        { "5000", "Emis pour"},
        { "5001", "Emis par"},
        { "5002", "Générer un portefeuille (wallet)..."},
        { "5003", "Générer de nouveau le portefeuille (wallet)"},
        { "5004", "Mot de passe de l'administrateur du portefeuille (wallet)"},
        { "5005", "Echec de la création du portefeuille (wallet)"},
        { "5006", "Création du portefeuille (wallet) réussie"},
        { "5007", "CA authentifié"},
        { "5008", "Détails du certificat"},
        { "5009", "Le nom distinctif de l'utilisateur est incorrect"},
        { "5010", "Mot de passe CA incorrect"},
        { "5011", "Impossible de créer le portefeuille (wallet)"},
        { "5012", "Statut"},
        { "5013", "Créé(e)"},
        { "5014", "Non créé(e)"},
        { "5015", "Contenu binaire"},

        { "4000", "Echec de la connexion au répertoire. Vérifiez que l'hôte et le port que vous avez indiqués sont corrects."},

        { "4001", "Net8 LDAP : erreur d'initialisation."},
        { "4002", "Net8 LDAP : erreur d'initialisation."},
        { "4003", "Echec de l'authentification du répertoire."},
        { "4004", "Délai imparti à l'opération de répertoire écoulé."},
        { "4005", "Aucune entrée trouvée dans le serveur de répertoires à l'emplacement voulu."},
        { "4006", "La taille de la mémoire tampon Net8 LDAP est insuffisante."},
        { "4007", "Droits d'accès refusés. Vos privilèges de connexion ne sont pas adaptés pour cette opération."},
        { "4008", "L'attribut n'existe pas."},
        { "4009", "Aucune valeur trouvée pour l'attribut demandé."},

        { "4010", "Une entrée portant ce nom distinctif existe déjà dans le répertoire"},
        { "4011", "Une erreur LDAP générale s'est produite lors de l'exécution de cette opération. Une opération non autorisée a été effectuée sur cette entrée de répertoire."},
        { "4012", "Cette recherche a dépassé le nombre maximal d'entrées extraites autorisé ou le temps imparti à la recherche est écoulé. Toutes les entrées n'ont pas été renvoyées."},

        { "5500", "Le champ de nom contient des caractères interdits."},

        { "5016", "Nouvelles options utilisateur..."},
        { "5017", "Extension d'Email"},
        { "5018", "Suffixe du nom"},
        { "5019", "Mot de passe système"},
        { "5020", "Nouvelles options utilisateur"},

        // access restriction messages
        { "5600",
          "Limiter la connexion aux domaines Enterprise autorisés"},
        { "5601",
           "Erreur de restriction d'accès :"},
//end of list


    };

}
