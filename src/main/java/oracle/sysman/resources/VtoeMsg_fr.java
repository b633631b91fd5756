/*
 * Supplies the French text for a configuration wizard that creates, drops or reconfigures a
 * database repository, as a table of string keys paired with translated values. The class hands
 * that table to java.util.ListResourceBundle, which turns it into a lookup the first time a key is
 * requested. ResourceBundle.getBundle picks this class for a French locale by its "_fr" suffix. A
 * lookup that misses here falls through to any parent bundle in the chain, and a key found nowhere
 * raises MissingResourceException. The key numbers are grouped by range: 3001–3115 are short page
 * titles, 3200–4705 are page text in blocks of a hundred, 9000s are errors and yes/no prompts,
 * 10000s are step and status labels, and 11000s are button-style captions.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own, so its whole behaviour comes from ListResourceBundle and the
 * one override below. It implements VtoeMsgID, but nothing shown here reads from that interface.
 * Callers reach entries by key strings such as "9018", not by index. Adding a message means adding
 * one pair to the table with a key the callers use. If the base bundle has the key and this one
 * does not, the caller gets the base text instead of an error.
 */
public class VtoeMsg_fr extends ListResourceBundle implements VtoeMsgID 
{
  /**
   * Each row is a two-element array, key first and value second; ListResourceBundle needs both to
   * be present and the key to be a String. Lookup goes through a hash map, so row order does not
   * matter: "9004" sits before "9003" and both still resolve. If the same key appeared twice, the
   * later row would overwrite the earlier one when the map is built. Values that contain {0}, {1}
   * and so on are patterns meant for java.text.MessageFormat. In those values apostrophes are
   * written doubled, as in "s''est" under "9018", because MessageFormat treats a lone quote as the
   * start of quoted text and would print "{0}" literally. Values without placeholders keep single
   * apostrophes, as in "3104". An edit should keep that split. Embedded "\n" sequences become line
   * breaks wherever the text is shown, so "9000" shows "Echec de la connexion" with the cause on
   * its own line. Escaped \" pairs, as in "9028", put literal double quotes around the substituted
   * user and service names.
   */
  static final Object[][] contents =
  {
    {"3000", "1.0"},                     // don't mess with this

    { "3001",  "Assistant Configuration" },
    { "3002",  "Progression de la configuration" },
    { "3100",  "Référentiel à utiliser" },
    { "3101",  "Créer le référentiel" },
    { "3102",  "Sélectionner une base de données pour le référentiel" },
    { "3103",  "Informations de connexion au référentiel" },
    { "3104",  "Espaces disque logiques de l'utilisateur du référentiel" },    
    { "3105",  "Créer des espaces disque logiques pour l'utilisateur du référentiel" },
    { "3106",  "Sélectionner les espaces disque logiques de l'utilisateur du référentiel" },
    { "3107",  "Opération de configuration" },
    { "3108",  "Créer un récapitulatif du référentiel" }, 
    { "3109",  "Sélectionner le référentiel" },
    { "3110",  "Sélectionner les options de suppression du référentiel" },    
    { "3111",  "Supprimer le récapitulatif du référentiel" },    
    { "3112",  "Fichier de configuration inaccessible" },
    { "3113",  "Modifier les paramètres de configuration" },
    { "3114",  "Paramètres de configuration" },  
    { "3115",  "Identifier le serveur Management Server maître" },  

    { "3200",  "Les informations relatives à un serveur Management Server sont stockées dans un référentiel. Le référentiel comprend un ensemble d'objets Schéma appartenant à un utilisateur de base de données." },    
    { "3201",  "Indiquez les opérations que le serveur Management Server doit effectuer." },  
    { "3202",  "Gestion d'un référentiel de gestion existant" },  
    { "3203",  "Saisissez les informations de connexion à la base de données pour ce référentiel :" },	
    { "3204",  "Nom utilisateur :" },
    { "3205",  "Mot de passe :" },
    { "3206",  "Service :" },
    { "3207",  "Gestion d'un nouveau référentiel" },  
    { "3208",  "Vous devez créer un nouveau référentiel. (Vous pouvez le créer à la fin du processus d'installation ou ultérieurement.)" },

    { "3300",  "Ce serveur Management Server gérera un référentiel précis. Un référentiel peut être partagé par plusieurs serveurs Management Server." },
    { "3301",  "Que voulez-vous faire ?" },
    { "3302",  "Créer le référentiel maintenant" },
    { "3303",  "La création d'un référentiel requiert l'indication de la base de données dans laquelle le référentiel sera placé, ainsi que du nom utilisateur et du mot de passe à utiliser lors de la connexion. Pour créer l'utilisateur, vous devrez vous connecter à la base de données avec des privilèges DBA et entrer les attributs d'espace disque logique pour cet utilisateur." },    
    { "3304",  "Créer le référentiel ultérieurement" },
    { "3305",  "Lorsque vous serez prêt, utilisez l'assistant Configuration d'Enterprise Manager pour créer le référentiel de ce serveur Management Server." },

    { "3400",  "L'assistant Configuration d'Enterprise Manager configure le serveur Management Server pour ce noeud. \nVous devez choisir une base de données pour le référentiel du serveur Management Server. Pour que cette opération réussisse, la base de données doit être installée et en cours d'exécution." },
    { "3401",  "Connectez à la BdD sous un nom utilisateur avec privilèges DBA." },
    { "3402",  "Nom utilisateur :" },
    { "3403",  "Mot de passe :" },
    { "3404",  "Service :" },
    { "3405",  "Conseil : si le service Net8 n'est pas configuré pour ce répertoire d'origine Oracle Home, vous pouvez l'indiquer, au format suivant : <hôte>:<port>:<ID de session>.\nPar exemple : orange:1521:orcl" },
    { "3406",  "Connexion à la base de données..." },

    { "3500",  "Un référentiel Enterprise Manager appartient à un utilisateur de base de données." },
    { "3501",  "Entrez le nom utilisateur et le mot de passe du référentiel, puis confirmez le mot de passe." },
    { "3502",  "Nom utilisateur :" },
    { "3503",  "Mot de passe :" },
    { "3504",  "Confirmez le mot de passe :" },

    { "3600",  "Un utilisateur de base de données doit disposer d'un espace disque logique par défaut et de l'espace disque logique temporaire associé." },
    { "3601",  "Que voulez-vous faire ?" },
    { "3602",  "Créer des espaces disque logiques pour l'utilisateur" },
    { "3603",  "Si les espaces disque logiques existants ne contiennent pas suffisamment d'espace pour la base de données ou si vous souhaitez séparer les données du référentiel du reste de vos données, choisissez cette option." },
    { "3604",  "Utiliser les espaces disque logiques existants pour l'utilisateur" },
    { "3605",  "Si les espaces disque logiques existants contiennent suffisamment d'espace pour la base de données, choisissez cette option." },

    { "3700",  "Vous avez décidé de créer des espaces disque logiques pour l'utilisateur du référentiel." },
    { "3701",  "Indiquez le chemin d'accès complet du fichier de données pour l'espace disque logique par défaut de l'utilisateur :" },
    { "3702",  "Indiquez le chemin d'accès complet du fichier de données correspondant à l'espace disque logique temporaire de l'utilisateur :" },

    { "3800",  "Un utilisateur de base de données doit disposer de deux espaces disque logiques (par défaut et temporaire) associés. Vous pouvez les sélectionner parmi les espaces disque logiques existants dans la base de données. Pour connaître les caractéristiques d'espace disque logique recommandées, reportez-vous à l'aide en ligne." },
    { "3801",  "Indiquez l'espace disque logique par défaut de l'utilisateur :" },
    { "3802",  "Espace disque logique par défaut :" },
    { "3803",  "Indiquez l'espace disque logique temporaire de l'utilisateur :" },
    { "3804",  "Espace disque logique temporaire :" },
    { "3805",  "Vérification des espaces disque logiques..." },

    { "3900",  "L'Assistant Configuration d'Enterprise Manager configure le serveur Management Server situé sur ce noeud." },
    { "3901",  "Indiquez l'opération que vous souhaitez réaliser." },
    { "3902",  "Créer un référentiel" },
    { "3903",  "Le serveur Management Server situé sur ce noeud sera configuré pour utiliser ce référentiel par défaut." },
    { "3904",  "Supprimer un référentiel existant" },
    { "3905",  "" },
    { "3906",  "Modifier les paramètres de configuration" },
    { "3907",  "Modifie les informations de connexion au référentiel pour ce serveur Management Server. Utilisez cette opération lorsque vous ajoutez un serveur Management Server à un référentiel existant." },


    { "4000",  "Vous avez choisi les options de création de référentiel suivantes. \nAssurez-vous qu'elles sont correctes, puis cliquez sur Fin pour créer le référentiel." },
    { "4001",  "Options de création" },
    { "4002",  "Nom utilisateur :" },
    { "4003",  "Utiliser l'utilisateur existant :" },
    { "4004",  "Dans la base de données : "},
    { "4005",  "Créer des espaces disque logiques :" },
    { "4006",  "Utiliser des espaces disque logiques existants :" },
    { "4007",  "Espace disque logique par défaut :" },
    { "4008",  "Espace disque logique temporaire :" },
    { "4009",  "Fichier de données :" },
    { "4010",  "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" },
    { "4011",  "Créer l'utilisateur :" },
    { "4012",  "Créer le référentiel :" },
    { "4013",  "Noeud maître :" },
    { "4014",  "Noeud maître :" },
    { "4015",  "Mettre à jour la configuration OMS :" },
    
    { "4100",  "Un référentiel est un ensemble d'objets schéma appartenant à un utilisateur de base de données." },
    { "4101",  "La base de données choisie contient les utilisateurs suivants, qui disposent de référentiels. \nSélectionnez l'utilisateur approprié, puis cliquez sur Suivant." },
    { "4102",  "Nom utilisateur :" },
    { "4103",  "Aucun référentiel n'a été trouvé dans la base de données." },
    { "4200",  "Vous avez choisi les options de suppression de référentiel suivantes. \nAssurez-vous qu'elles sont correctes, puis cliquez sur Fin pour supprimer le référentiel." },
    { "4201",  "Options de suppression" },
    { "4202",  "Nom utilisateur :" },
    { "4203",  "Dans la base de données : " },
    { "4204",  "Supprimer les espaces disque logiques :" },
    { "4205",  "Ne pas supprimer les espaces disque logiques :" },
    { "4206",  "Espace disque logique par défaut :" },
    { "4207",  "Espace disque logique temporaire :" },
    { "4208",  "Fichier de données :" },
    { "4209",  "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX" },
    { "4210",  "Supprimer l'utilisateur et le référentiel :" },
    { "4211",  "Supprimer uniquement le référentiel :" },
    { "4212",  "Mettre à jour la configuration OMS :" },
    { "4220",  "WARNING!" },
    { "4221",  "Avant de supprimer le référentiel, veillez à arrêter tous les serveurs Management Server qui l'utilisent." },
    { "4222",  "Si un serveur utilise le référentiel, la suppression du référentiel provoque un dysfonctionnement du serveur." },
    
    
    { "4300",  "Vous pouvez supprimer l'utilisateur du référentiel ou uniquement les objets schéma qui composent ce référentiel. " },
    { "4301",  "Que voulez-vous faire ?" },
    { "4302",  "Supprimer uniquement le référentiel" },
    { "4303",  "Si l'utilisateur dispose d'autres objets Schéma, ils seront conservés. Cette option requiert l'indication du mot de passe de l'utilisateur." },
    { "4304",  "Supprimer l'utilisateur du référentiel et tous ses objets schéma" },
    { "4305",  "Cette option supprime TOUS les objets schéma du schéma de l'utilisateur, ainsi que l'utilisateur du référentiel." },
    { "4306",  "Mot de passe :" },

    { "4400",  "Vous ne disposez pas de droits d''accès en écriture sur le fichier des propriétés de configuration \"{0}\". Vous devez disposer de droits d''accès en écriture sur ce fichier pour indiquer que ce serveur Management Server doit administrer le nouveau référentiel." },
    { "4401",  "Comment voulez-vous procéder ?" },
    { "4402",  "Réaliser l'opération malgré tout." },
    { "4403",  "Sélectionnez cette option si vous réalisez une opération qui ne touche que le référentiel et si vous ne voulez pas modifier la configuration du serveur Management Server. Vous pouvez configurer ce serveur ultérieurement via l'option Modifier les paramètres de configuration de Management Server." },
    { "4404",  "Ne pas réaliser cette opération" },
    { "4405",  "Cette option vous empêche de terminer l'opération. Revenez à la page précédente, définissez le fichier des propriétés de configuration comme accessible en écriture, puis continuez normalement." },

    { "4500",  "Vous avez choisi les paramètres de configuration suivants. \nAssurez-vous qu'ils sont corrects, puis cliquez sur Fin pour mettre à jour les paramètres." },
    { "4501",  "Paramètres de configuration" },
    { "4502",  "Nom utilisateur :" },
    { "4503",  "Mot de passe :" },
    { "4504",  "**********" },
    { "4505",  "Service :" },
    { "4506",  "Noeud maître :" },
    { "4507",  "Noeud maître :" },
    { "4508",  "(modifié)" },
    { "4509",  "(non modifié)" },

    { "4600",  "Le serveur Management Server situé sur ce noeud est en cours de configuration en vue d'utiliser les informations de connexion au référentiel suivantes. Apportez les modifications voulues, puis cliquez sur Suivant." },
    { "4601",  "Informations de connexion au référentiel :" },
    { "4602",  "Nom utilisateur :" },
    { "4603",  "Mot de passe :" },
    { "4604",  "Confirmez le mot de passe :" },    
    { "4605",  "Service :" }, 
    { "4606",  "Il s'agit du noeud maître." },
    { "4607",  "Noeud maître :" },


    { "4700",  "Chaque serveur Management Server maître effectue le suivi du serveur Management Server d'un référentiel." },  
    { "4701",  "Où se trouve le serveur Management Server maître de ce référentiel ?" }, 
    { "4702",  "Le noeud en cours contient le Management Server maître."},
    { "4703",  "Un autre noeud contient le Management Server maître."},
    { "4704",  "Quel noeud contient le Management Server maître ?" },
    { "4705",  "Nom du noeud :" },

  
    { "9000",  "Echec de la connexion\nCause : {0}" },
    { "9001",  "Connexion à la base de données perdue\nCause : {0}" },
    { "9002",  "Un nom utilisateur est requis.\nEntrez un nom utilisateur." },
    { "9004",  "Un nom utilisateur est requis.\nEntrez un nom utilisateur." },
    { "9003",  "Un mot de passe est requis.\nEntrez un mot de passe." },
    { "9005",  "La confirmation saisie ne correspond pas au mot de passe indiqué.\nEntrez de nouveau le mot de passe et confirmez-le." },

    { "9006",  "Erreur lors du chargement des noms d'espaces disque logiques par défaut." },
    { "9007",  "Erreur lors du chargement des noms d'espaces disque logiques temporaires." },
    { "9008",  "Vous devez définir un espace disque logique par défaut et un espace disque logique temporaire.\nSélectionnez un espace disque logique de chaque catégorie." },
    { "9009",  "Vous devez indiquer le chemin d'accès du fichier de données de l'espace disque logique par défaut et de celui de l'espace disque logique temporaire.\nEntrez un chemin de fichier de données pour chaque type d'espace disque logique."},
    { "9010",  "Erreur lors du chargement des noms utilisateur du référentiel." },

    { "9012",  "Aucune modification n'a été apportée aux paramètres de configuration.\nApportez des modifications ou annulez." },
    { "9013",  "L'utilisateur existe déjà et il contient un référentiel V1.\nDes référentiels V2 et V1 ne peuvent pas coexister dans le même schéma.\nChoisissez un autre nom utilisateur." },
    { "9014",  "L'utilisateur existe déjà, et il contient un référentiel V2 ou un référentiel V2 partiel.\nVous pouvez écraser ce référentiel ou choisir un nouvel utilisateur. Si vous écrasez le référentiel, vous risquez de perdre irrémédiablement des données importantes.\nVoulez-vous choisir un autre nom utilisateur ?" },
    { "9015",  "L'utilisateur existe déjà dans cette base de données.\nVoulez-vous malgré tout créer le référentiel dans le schéma de cet utilisateur ? " },
    { "9016",  "Si un serveur Management Server utilise actuellement ce référentiel, la suppression du référentiel provoquera un dysfonctionnement du serveur.\nEtes-vous sûr que la suppression de ce référentiel est sans risque ?" },
    { "9017",  "Vous avez indiqué qu'un autre noeud est le serveur Management Server maître de ce référentiel, mais vous n'avez pas précisé le nom du noeud sur lequel réside le serveur Management Server du référentiel.\nIndiquez le nom de noeud du serveur Management Server maître de ce référentiel." },
    { "9018",  "Une exception inattendue s''est produite :\n{0}" },
    { "9019",  "L'espace disque logique par défaut de l'utilisateur ne contient pas suffisamment d'espace libre." },
    { "9020",  "Exception SQL rencontrée : \nCause : {0}\nInstruction SQL :"},
    { "9021",  "Annuler l'assistant Configuration.\nEn êtes-vous sûr ?" },
    { "9022",  "Opération terminée.\nVoulez-vous en effectuer une autre ?" },
    { "9023",  "Impossible de trouver la fin de l''instruction SQL qui commence à la ligne {0} du fichier {1}" },
    { "9024",  "Fichier introuvable : {0}" },
    { "9025",  "Une exception d''E/S s''est produite :\n{0}" },
    { "9026",  "Cette base de données ne contient aucun segment d'annulation non-SYSTEM.\nParamétrage des espaces disque logiques sur SYSTEM." },
    { "9027",  "Vous avez paramétré l'espace disque logique par défaut ou temporaire de l'utilisateur sur SYSTEM. L'espace disque logique SYSTEM ne doit être utilisé que pour les tables de dictionnaires de données et pour le segment d'annulation SYSTEM (recommandé).\nEtes-vous sûr de vouloir procéder ainsi ?" },
    { "9028",  "Le serveur Management Server situé sur cet ordinateur gère actuellement un référentiel qui appartient à l''utilisateur \"{0}\" sur le service \"{1}\".\nVoulez-vous le modifier maintenant pour qu''il gère le référentiel appartenant à l''utilisateur \"{2}\" sur le service \"{3}\" ?" },
    { "9029",  "Le serveur Management Server situé sur cet ordinateur gérait le référentiel que vous venez de supprimer. Vous ne pourrez pas démarrer le serveur Management Server à moins de changer le référentiel géré par ce serveur.\nVoulez-vous changer de référentiel maintenant ?" },
    { "9030",  "Vous ne disposez pas de droits d'accès en écriture sur le fichier des propriétés de configuration. Ces droits sont nécessaires à la réussite de cette opération.\nRésolvez le problème, puis réessayez." },
    { "9031",  "Le nom de noeud maître entré pour le serveur Management Server maître est identique à celui du noeud actuel, {0}. Si ces informations sont correctes, sélectionnez : \"{1}\". Dans le cas contraire, entrez le nom de noeud maître correct." },
    { "9032",  "L'utilisateur de base de données choisi ne dispose pas des privilèges DBA requis.\nConnectez-vous à la base de données en tant qu'utilisateur doté de privilèges DBA." },
    { "9033",  "Cette base de données ne prend pas en charge les référentiels Oracle Enterprise Manager V2. Cause :\n\n{0}\nVoulez-vous continuer ?" },
    { "9034",  "L''utilisateur sélectionné, \"{0}\", ne dispose pas de tous les privilèges ou rôles requis pour créer ou prendre en charge un référentiel de serveur Management Server." },
 
    { "10000", "_DEF" },
    { "10001", "_TMP" },
    { "10002", "Oui" },
    { "10003", "Non" },
    { "10004", "Traitement terminé"},
    { "10005", "Traitement annulé par l'utilisateur"},
    { "10006", "Echec du traitement"},
    { "10007", "Annulation..."},
    { "10008", "\n*Tentative d'arrêt forcé*"},
    { "10009", "Mettre à jour les paramètres de configuration" },
    { "10010", "Supprimer les objets schéma et utilisateur"},
    { "10011", "Supprimer les objets référentiel."},
    { "10012", "Créer un utilisateur de référentiel" },
    { "10013", "Préparer le schéma pour le référentiel"},
    { "10014", "Créer le référentiel"},
    { "10015", "Remplir la base de registres"},
    { "10016", "Définir les paramètres de configuration"},
    { "10017", "Inconnu"},



    { "11000", "Annuler"},
    { "11001", "Fermer"},
    { "11002", "Afficher les détails"},
    { "11003", "Masquer les détails"}
  };


  ///////////////////////////////////////////////////////////////////////

  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle calls this once,
    // while lazily building its lookup, and afterwards answers from that map. The order of pairs
    // returned here does not affect which value a key yields. Every key is read from this same
    // single table each time the lookup is built.
    return contents;
  }
}
