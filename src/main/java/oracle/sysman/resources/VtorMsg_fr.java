/*
 * Supplies the French text for a set of backup, restore and recovery-catalog dialogs and wizards
 * as a ListResourceBundle keyed by numeric strings. Following the standard ResourceBundle naming
 * rule, a call to ResourceBundle.getBundle with the base name oracle.sysman.resources.VtorMsg and
 * a French locale resolves to this class. On the first lookup, ListResourceBundle calls
 * getContents once and copies every key/value pair into its own map. Later getString or getObject
 * calls read that map, so the array below is not scanned again.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Each key/value pair is read through the inherited ListResourceBundle lookup. A key absent from
 * this table is passed on to the parent bundle, if one is set. If no bundle in the chain holds the
 * key, getString throws MissingResourceException. A key or value that is null in the table makes
 * the first lookup fail with NullPointerException.
 */
public class VtorMsg_fr extends ListResourceBundle implements VtorMsgID
{
  /**
   * Returns the static table itself, not a copy, so every instance and every direct caller shares
   * one array. ListResourceBundle calls this method once, when its lookup map is first built.
   */
  public Object[][] getContents() 
  {
      // The field is final, so the reference cannot change, but an array's elements can still be
      // written. A change made before the first lookup would show up in the map that
      // ListResourceBundle builds. The map is built only once, so a change made after that has no
      // effect on lookups.
      return contents;
  }
  /**
   * Each row is a two-element array: a key string of digits, then its French text. The keys fall
   * into numbered blocks, as the inline comments show: 2000s for longer error dialogs, 3000s for
   * configuration tabs and backup wizard labels, 4000s for restore and catalog wizard text and
   * checker messages, and 5000s for credential, summary and job messages. Row order does not
   * affect lookup, so keys such as 3100, 3102 and 3101 may appear out of sequence. If a key occurs
   * twice, the lookup map keeps the value from the later row. Rows whose text holds a {0}
   * placeholder, such as 3021, 4105, 5010, 5016 and 5065, follow MessageFormat syntax: there a
   * literal apostrophe is written as two, so "l''unité" formats to a single apostrophe. Rows
   * without a placeholder use a single apostrophe. Values are plain Java literals, so "\\" in the
   * source is one backslash in the text, and "\n" line breaks and trailing spaces are kept as part
   * of the message.
   */
  static final Object[][] contents =
  {
    { "2000",
"Cette base de données n'est pas inscrite dans le catalogue de récupération.\n "
+ "Inscrivez la base de données cible dans le catalogue de récupération "
+ "en cliquant sur Inscrire ou cliquez sur Annuler pour choisir un "
+ "autre catalogue de récupération, dans lequel la base de données est inscrite. \n"
    },
    { "2001",
"Impossible d'identifier la base de données cible de manière unique "
+ "dans le catalogue de récupération.\n "
+ "Le statut de votre base de données cible n'est ni MONTE ni OUVERT, et "
+ "votre catalogue de récupération contient plusieurs entrées portant le même nom de base de données.\n"
+"Vous pouvez monter ou ouvrir la base de données cible, puis cliquer sur OK. Vous pouvez aussi, "
+"s'il est impossible de monter la base de données cible, récupérer le fichier de contrôle, monter ou ouvrir la "
+"base de données cible, puis cliquer sur OK.\n"
    },
     {"2002", 
"Le schéma de l'utilisateur ne contient aucun catalogue de récupération.\n"
+"Entrez un autre emplacement contenant un catalogue de récupération ou "
+"créez un catalogue dans le schéma de cet utilisateur." 
  },

    {"2003", 
 "Connexion au catalogue de récupération refusée.\n"
+"Le nom utilisateur ou le mot de passe est incorrect, ou "
+"l\\'utilisateur n\\'existe pas dans le catalogue de récupération.\n "
+ "Vous pouvez cliquer sur OK, et entrer le nom utilisateur et le mot de passe "
+ "corrects dans les informations d\\'identification et de connexion du "
+ "catalogue de récupération, ou créer un utilisateur (par exemple, via "
+ "Security Manager), puis créer un catalogue de récupération dans le schéma de cet utilisateur."
    },
    {"2004",
 "Connexion au catalogue de récupération impossible.\n"
+ "La base de données du catalogue de récupération n'est pas ouverte.\n "
+ "Vous pouvez ouvrir la base de données du catalogue de récupération, cliquer sur "
+ "Annuler, puis sur Appliquer ou sur Créer, ou cliquer sur Accepter pour créer une configuration de sauvegarde "
+ "sans valider le catalogue de récupération."
    },
    {"2005",
 "Les bases de données suivantes disposent d'une stratégie prédéfinie active :\n"
+ "Voulez-vous enlever la stratégie prédéfinie active du système Travail "
+ "et en créer une nouvelle ?" 
  },
  
    {"2006",
"Vous devez indiquer le nom complet du répertoire et le terminer de "
+ "façon appropriée pour le système d'exploitation (par exemple : '\\', "
+ "'/' ou ')')." 
  },
 {"3001", "Configuration de sauvegarde" },
 {"3002", "&Général" },
 {"3003", "Nom :" },
 {"3004", "Description :" },
 {"3005", "Une configuration de sauvegarde est un ensemble de "
 + "paramètres par défaut utilisés pour les opérations liées à la sauvegarde."},
 {"3006", "Ca&naux" },
 {"3008", "Ensemble de sauvegarde" },
 {"3009", "Copie d'image" },
 {"3010", "Entrez les paramètres de canal.\n"},
 {"3011", "Chaque canal correspond à un périphérique de sortie." },
 {"3012", "Disque" },
 {"3013", "Bande" },
 {"3014", "Vous devez indiquer un emplacement de base dans lequel "
 + "vous pouvez copier tous les fichiers sélectionnés. "
 + "Le nom de l'emplacement de base doit se terminer de façon appropriée "
 + "pour le système d'exploitation (par exemple, '\\', '/' ou']')."},
 {"3015", "Nom du canal :" },
 {"3016", "Format :" },
 {"3017", "<Répertoire>b_%u_%s_%p" },
 {"3018", "Limites de canal..." },
 {"3100", "Nombre de canaux :" },
 {"3102", "<Répertoire>"},
 {"3101", "Emplacement de base :" },
 {"3103", "Choisissez si la configuration permettra "
 + "d'effectuer des sauvegardes via une copie d'image ou un ensemble de sauvegarde. "
 + "Un ensemble de sauvegarde peut être effectué sur disque ou sur bande, mais une copie "
 + "d'image est limitée au disque. "},
 {"3019", "OK"},
 {"3020", "Annuler"},
 {"3021", "Définition du canal : {0}"},
 {"3022", "Canaux définis :"},
 {"3023", "Donnez un nom au canal"},
 // catalog tab
 {"3024", "&Catalogue de récupération"},
 {"3025", "Dans le fichier de contrôle de la base de données cible"},
 {"3026", "Dans un catalogue de récupération"},
 {"3027", "Où souhaitez-vous stocker les informations de sauvegarde ?\n"},
 {"3028", "Nom utilisateur :"},
 {"3029", "Mot de passe :"},
 {"3030", "Nom du service :"},
 // backup parameters tab
 {"3031", "Fichiers de paramètres :"},
 {"3032", "&Paramètres de sauvegarde"},
 {"3033", "Ignorer les paramètres par défaut de Recovery Manager"},
 {"3034", "Sauvegardes de fichiers de données"},
 {"3038", "Sauvegarde des journaux d'archive"},
 {"3035", "Nombre maximal de fichiers dans un ensemble de sauvegarde"},
 {"3036", "Taille maximale d'un ensemble de sauvegarde"},
 {"3037", "Taille de l'ensemble de sauvegarde :"},
 // bkup wizard info tab
 {"3039", "Introduction"},
 {"3040", "Assistant Sauvegarde : introduction"},
 {"3041", "L'assistant Sauvegarde vous aide à sauvegarder "
 + "divers objets, tels qu'une base de données, des fichiers de données, des espaces disque logiques "
 + "et des journaux d'archivage, ou à copier l'image des fichiers de données et du fichier de "
 + "contrôle actuel."},
 {"3042", "L'assistant vous aidera à indiquer les objets "
    + "que vous voulez sauvegarder ou les objets dont vous voulez copier l'image. Enfin, il vous aidera à "
    + "soumettre un travail de sauvegarde via Enterprise Manager."},
 {"3043", "Configuration"},
 {"3044", "Sélectionnez la configuration de cette "
 + "sauvegarde :"},
 {"3045", "Description de la configuration :"},
 {"3046", "Lancer l'assistant..."},
 {"3047", "Choix d'une politique"},
 {"3048", "Souhaitez-vous utiliser une stratégie de sauvegarde "
 + "prédéfinie ou en créer une personnalisée ?"},
 {"3049", "Stratégie de sauvegarde prédéfinie"},
 {"3050", "Stratégie de sauvegarde personnalisée"},
 {"3051", "Choix de la sauvegarde"},
 {"3052", "Indiquez l'objet à sauvegarder."},
 {"3053", "Toute la base de données"},
 {"3054", "Sélectionnez les fichiers de données dont "
 + "vous voulez copier l'image :"},
 {"3055", "Espaces disque logiques"},
 {"3056", "Fichiers de données"},
 {"3100", "Utiliser une copie d'image"},
 {"3057", "Journaux d'archive"},
 {"3058", "Espaces disque logiques disponibles :"},
 {"3059", "Fichiers de données disponibles :"},
 {"3060", "Espaces disque logiques sélectionnés :"},
 {"3061", "Fichiers de données sélectionnés :"},
 {"3062", "Sélectionnez au moins un espace disque "
 + "logique."},
 {"3063", "Sélectionnez au moins un fichier de données."},
 {"3064", "Espaces disque logiques"},
 {"3065", "Fichiers de données"},
 {"3066", "Sélectionnez les espaces disque logiques "
 + "à sauvegarder."},
 {"3067", "Sélectionnez les fichiers de données à sauvegarder :"},
 {"3068", "Programmation"},
 {"3069", "Options de sauvegarde"},
 {"3070", "Choisissez un niveau de sauvegarde complète ou incrémentielle."},
 {"3071", "Fichiers sélectionnés :"},
 {"3072", "Copier les fichiers dans :"},
 {"3074", "Le champ de l'emplacement de base ne peut pas être vide."},
 {"3073", "M/d/yyyy"},
 {"3075", "Souhaitez-vous inclure les journaux "
 + "d'archivage dans la sauvegarde ?"},
 {"3076", "Indiquez les journaux d'archivage à sauvegarder."},
 {"3077", "Journaux d'archivage"},
 {"3078", "Oui, les journaux d'archivage sélectionnés"},
 {"3079", "Oui, tous les journaux d'archivage"},
 {"3080", "Non"},
 {"3081", "Journaux d'archivage sélectionnés"},
 {"3082", "Tous les journaux d'archivage"},
 {"3083", "Supprimer les journaux d'archivage après leur sauvegarde"},
 {"3104", "Emplacement"},
 {"3105", "Indiquez un nouvel emplacement pour les copies d'image. "
 + "Vous pouvez préciser un emplacement de base dans lequel tous les fichiers seront "
 + "copiés ou spécifier un emplacement distinct pour chaque fichier."},
 {"3106", "Copier tous les fichiers dans l'emplacement de base :"},
 {"3107", "Personnaliser :"},
 {"3108", "Votre configuration de sauvegarde n'utilise "
 + "pas d'ensemble de sauvegarde.\n"
 + "  Annulez l'assistant et créez une configuration de sauvegarde qui "
 + "utilise un ensemble de sauvegarde." },
 {"3109", "Votre configuration de sauvegarde n'utilise "
 + "pas de copie d'image.\n"
 + "  Annulez l'assistant et créez une configuration de sauvegarde qui "
 + "utilise la copie d'image."},
 {"3084", "Date :"},
 {"3085", "Heure :"},
 {"3086", "De :"},
 {"3087", "A :"},
 {"3088", "Heure de la sauvegarde"},
 {"3090", "Sauvegarde"},
 {"3091", "Sauvegarde de bases de données, "
 + "de fichiers de données, d'espaces disque logiques ou de journaux d'archive"},
 {"3092", "Script :"},
 // restore wizard info tab
 {"3093", "Introduction"},
 {"3094", "Assistant Récupération : introduction"},
 {"3095", "L'assistant Récupération aide à récupérer différents objets, "
 + "comme une base de données, des espaces disque logiques et des fichiers de données."},
 {"3096", "L'assistant vous explique comment indiquer les éléments "
 + "à récupérer et soumet un travail de récupération via Enterprise Manager pour terminer "
 + "l'opération."},
 {"3097", "Sélectionnez les fichiers de données à restaurer."},
 {"3099", "Sélectionnez les espaces disque logiques à récupérer."},
 {"4000", "Sélection de la récupération"},
 {"4001", "Indiquez les éléments à récupérer."},
 {"4002", "Toute la base de données"},
 {"4004", "Espaces disque logiques"},
 {"4005", "Fichiers de données"},
 {"4007", "Récupération"},
 {"4008", "Restaure et récupère les bases de données, "
 + "les fichiers de données ou les espaces disque logiques "},
 // catalog wizard
 {"4010", "Introduction"},
 {"4011", "Assistant Maintenance du catalogue : introduction"},
 {"4012", "L'assistant Maintenance du catalogue facilite la réalisation "
 + "d'opérations sur le catalogue de récupération, comme l'inscription, la "
 + "resynchronisation et la réinitialisation."},
 {"4013", "L'assistant vous explique comment définir des opérations "
 + "sur le catalogue de récupération et soumet un travail via Enterprise Manager pour terminer "
 + "l'opération."},
 {"4017", "Choix de l'opération"},
 {"4018", "Choisissez l'opération à réaliser sur le catalogue de récupération."},
 {"4019", "Inscription de la base de données"},
 {"4020", "Resynchronisation du catalogue"},
 {"4021", "Réinitialisation de la base de données"},
 {"4022", "Programmation"},
 {"4023", "Créer"},
 {"4024", "Appliquer"},
 {"4025", "La session du catalogue de récupération est Null."},
 {"4026", "Inscrire"},
 {"4027", "Accepter"},
 {"4028", "Récapitulatif"},
 {"4029", "Récapitulatif des opérations de sauvegarde demandées."},
 {"4030", "Assistant Sauvegarde"},
 {"4031", "Récapitulatif des opérations de récupération demandées."},
 {"4032", "Assistant Récupération"},
 {"4033", "Récapitulatif des opérations de maintenance du "
 + "catalogue demandées."},
 {"4034", "Assistant Maintenance du catalogue"},
 {"4035", "Erreur de stratégie prédéfinie"},
 {"4036", "Oui"},
 {"4037", "Non"},
 {"4038", "Restaurer jusqu'à"},
 {"4039", "Si vous cliquez sur le bouton Fin maintenant, "
 + "la base de données sera restaurée par rapport à l'heure la plus récente "
 + "possible. Si vous voulez la restaurer à une heure antérieure, entrez une date "
 + "et une heure ci-dessous."},
 {"4040", "Inclure le fichier de contrôle dans cette sauvegarde."},
 {"4041", "Renommer"},
 {"4042", "Voulez-vous restaurer les fichiers dans un emplacement "
 + "différent ? Si tel est le cas, entrez les nouveaux chemin d'accès et nom "
 + "dans le champ 'Nouveau nom' correspondant. Les fichiers renommés seront "
 + "automatiquement remplacés. "},
 {"4043", "Nom d'origine"},
 {"4044", "Nouveau nom"},
// restore wizard checker exception messages
 {"4045",
"Le statut de la base de données est OUVERT. Vous pouvez donc uniquement récupérer "
+ "des espaces disque logiques ou des fichiers de données.\n "
+ "Pour récupérer l'intégralité de la base de données, le statut de cette "
+ "dernière doit être MONTE."},
 {"4046",
"Le statut de la base de données est DEMARRE. Vous pouvez uniquement "
+ "restaurer le fichier de contrôle.\n"},
 {"4047",
"La configuration par défaut de cette base de données n'utilise "
+ "pas de catalogue de récupération. Vous ne pouvez restaurer le fichier "
+ "de contrôle que s'il a été sauvegardé à l'aide d'un catalogue de récupération."},
 {"4048",
  "La base de données est en mode NOARCHIVELOG et son statut est MONTE. "},
 {"4049",
 "Vous pouvez seulement restaurer l'intégralité de la base de données."},
 {"4050",
  "La base de donnée a le statut 'STARTED'."},
 {"5057",
  "Vous pouvez seulement restaurer le fichier de contrôle"},
 {"4051",
  "Sauvegarde de la bibliothèque de configurations"},
 {"4052", "Nom"},
 {"4053", "Description"},
 {"4054", "Utiliser le catalogue de récupération"},
 {"4055", "Modifier..."},
 {"4056", "Créer comme..."},
 {"4057", "Supprimer"},
 {"4058", "Fermer"},
 {"4059", "Aide"},
 {"4060", "Aucune ligne sélectionnée"},
 {"4061",
 "Voulez-vous vraiment supprimer cette configuration ?\n"
 + " La suppression de cette configuration agira sur tous les travaux "
 + "enregistrés dans la bibliothèque sous cette configuration."},
 {"4062", "Limites"},
 {"4063", "Capacité maximale :"},
 {"4064", "Taux de lecture maximal :"},
 {"4065", "Nombre maximal de fichiers ouverts :"},
 {"4066", "Cibles multiples"},
 {"4068", "Enregistrer / Soumettre"},
 {"4070", "La base de données est en mode NOARCHIVELOG."},
 {"4071", "Vous pourrez uniquement sauvegarder l'intégralité "
 + "de la base de données.\nSi la base de données est ouverte au moment de la sauvegarde, "
 + "elle sera arrêtée pendant la sauvegarde, puis rouverte une fois la sauvegarde terminée. "},
 {"4072", "Fréquence de sauvegarde"},
 {"4073", "Choisissez le type de description qui convient le mieux à votre base de données."},
 {"4074", "Ma base de données n'est pas mise à jour fréquemment (DSS)"},
 {"4075", "Sauvegarde hebdomadaire complète"},
 {"4076", "Jour de la sauvegarde :"},
 {"4077", "Ma base de données subit peu de mises à jour (OLTP) et elle n'est pas très volumineuse"},
 {"4078", "Sauvegarde quotidienne complète"},
 {"4079", "Ma base de données est mise à jour fréquemment, "
 + "et elle est volumineuse ou de taille moyenne"},
 {"4080",
"Sauvegarde hebdomadaire complète et sauvegarde incrémentielle quotidienne"},
 {"4081", "Jour de la sauvegarde complète :"},
 {"4082", "Dimanche"},
 {"4083", "Lundi"},
 {"4084", "Mardi"},
 {"4085", "Mercredi"},
 {"4086", "Jeudi"},
 {"4087", "Vendredi"},
 {"4088", "Samedi"},
 {"4089", "Date de la sauvegarde :"},
 {"4090", "Heure de la sauvegarde :"},
 {"4091", "Indiquez l'heure à laquelle la sauvegarde doit être "
 + "réalisée. Choisissez une heure à laquelle la base de données est peu utilisée."},
 {"4092","La base de données fonctionne en mode NOARCHIVELOG. Lors de "
 + "l'exécution du travail de sauvegarde, la base de données sera fermée et la sauvegarde effectuée. "
 + "La base de données sera ensuite rouverte."},
 {"4093", "Taille maximale d'un ensemble de sauvegarde pour les journaux d'archive"},
// byte size units
 {"4094", "Ko"},
 {"4095", "Mo"},
 {"4101", "Ko/s"},
 {"4102", "Mo/s"},
 {"4103", "Erreur : le champ ne peut pas être vide. Réinitialisez la valeur sur 1."},
 {"4104", "Erreur : le champ ne peut pas être nul. Réinitialisez la valeur sur 1."},
 {"4105" , "La valeur ne peut pas être supérieure à {0} lorsque l''unité est le Mo."},

 {"4096", "&Informations d'identification et de connexion d'origine" },
 {"4097", "Vous pouvez ignorer les informations d'identification et de connexion du système Travail pour les travaux de sauvegarde qui utilisent cette configuration de sauvegarde." },
 {"4099", "La base de données sélectionnée est en mode DEMARRE. \nPour réaliser la sauvegarde, le statut de la base de données doit être OUVERT ou MONTE."},
 {"4100", "La base de données sélectionnée est fermée.\nPour la sauvegarde, son statut doit être OUVERT ou MONTE."},
 {"5000" , "Les fonctionnalités de gestion de la sauvegarde d'Enterprise Manager prennent uniquement en charge les bases de données Oracle8."},
 {"5001", "La base de données sélectionnée est fermée.\nPour la récupération, son statut doit être DEMARRE, MONTE ou OUVERT."},
 {"5002", "La base de données est en mode NOARCHIVELOG et son statut est OUVERT.\nPour la récupération, son statut doit être MONTE."},
 {"5003", "Aucune de vos configurations de sauvegarde n'utilise un catalogue de récupération"},
 {"5004", "La base de données sélectionnée est fermée.\nPour que vous puissiez réaliser des opérations sur le catalogue, son statut doit être OUVERT."},
 {"5005", "Aucune des cibles sélectionnées n'est une base de données."},
 {"5006", "Lors de l'utilisation des informations d'identification et de connexion d'origine de la configuration de sauvegarde, l'erreur suivante s'est produite :\n"},
 {"5007", "Une erreur inconnue s'est produite lors de la connexion à la base de données cible."},
 {"5008", "Au cours de l'utilisation des informations d'identification et de connexion, l'erreur suivante s'est produite :\n"},
 {"5010", "La dernière configuration utilisée, {0}, ne contient pas d''informations d''identification et de connexion ignorées. Cliquez sur Annuler et ignorez les informations d''identification et de connexion de la configuration de sauvegarde, ou choisissez Annuler et paramétrez les informations d''identification et de connexion sur SYSDBA. Vous pouvez aussi cliquer sur OK pour accepter comme configuration de sauvegarde par défaut celle sélectionnée.\n"},
 {"5011", "Les informations d'identification et de connexion ne sont pas définies sur SYSDBA et aucune configuration de sauvegarde par défaut n'existe.\nVous pouvez mettre à jour les informations d'identification et de connexion de cette base de données dans la console, ou créer une configuration de sauvegarde et ignorer les informations d'identification et de connexion définies.\n"},
 {"5012", "Les informations d'identification et de connexion ne sont pas définies sur SYSDBA \nVous pouvez cliquer sur Annuler et modifier les informations d'identification et de connexion, ou cliquer sur OK pour définir comme configuration de sauvegarde par défaut celle sélectionnée.\n"},
 {"5013", "Rôle :"},
 {"5014", "SYSDBA"},
 {"5015", "Les informations d'identification et de connexion ne sont pas définies pour ce noeud. Définissez-les."},
 {"5016","Les informations d''identification et de connexion ne sont pas définies sur SYSDBA, la dernière configuration utilisée, {0}, ne comporte aucune information d''identification et de connexion ignorée, et aucune configuration ne contient d''informations d''identification et de connexion ignorées.\nVous pouvez définir les informations d''identification et de connexion sur SYSDBA, ou cliquer sur Annuler et ignorer les informations d''identification et de connexion de la dernière configuration de sauvegarde utilisée. Vous pouvez aussi créer une configuration de sauvegarde à l''aide des informations d''identification et de connexion d''origine." },
 {"5065", "Vous ne pouvez pas exécuter cette opération, car le rôle SYSDBA n''est pas compris dans les informations d''identification et de connexion. Les informations d''identification et de connexion de cette opération proviennent de la configuration de sauvegarde {0}. La configuration de sauvegarde utilise les informations d''identification et de connexion de la base de données (définies dans la boîte de dialogue Préférences), ou des informations d''identification et de connexion propres à la configuration de sauvegarde."},
 {"5017", "Vérifiez ces informations et cliquez sur OK pour terminer l'opération. ou choisissez Annuler pour revenir en arrière et modifier votre demande."},
 {"5018", "Entrez les informations d'identification et de connexion du catalogue de récupération"},
 {"5021",  "L'opération de sauvegarde va être exécutée en tant que travail Enterprise Manager.\nQuand et à quelle fréquence voulez-vous exécuter ce travail ?"},
 {"5022",  "Utiliser les informations d'identification et de connexion (définies sur SYSDBA)"},
 {"5023",  "Ignorer les informations d'identification et de connexion des travaux de sauvegarde"},
 {"5024", "Entrer les informations d'identification et de connexion"},
 {"5025", "Erreur de connexion"},
 {"5026", "Choisissez une configuration :"},
 {"5027", "La mise à jour de cette configuration agira sur tous les travaux qui utilisent cette configuration dans la bibliothèque.\nSi vous voulez continuer, régénérez tous les travaux de la bibliothèque qui utilisent cette configuration. Voulez-vous continuer ?"},
 {"5028", "Les fichiers de données suivants, sélectionnés dans ce travail, n'existent pas dans la base de données cible.\n"},
 {"5029", "Les espaces disque logiques suivants, sélectionnés dans ce travail, n'existent pas dans la base de données cible.\n"},
 {"5031", "Sauvegarde complète"},
 {"5032", "Sauvegarde incrémentielle"},
 {"5033", "Niveau incrémentiel :"},
 {"5034", "Cumulatif"},
 {"5035", "Non cumulatif"},
 {"5036", "Sauvegarde de l'intégralité de la base de données."},
 {"5037", "Sauvegarde des espaces disque logiques sélectionnés."},
 {"5038", "Sauvegarde des fichiers de données sélectionnés."},
 {"5039", "Sauvegarde des journaux d'archive."},
 {"5040", "Sauvegarde de l'intégralité de la base de données et des journaux d'archive."},
 {"5041", "Sauvegarde des espaces disque logiques et des journaux d'archive sélectionnés."},
 {"5042", "Sauvegarde des fichiers de données et des journaux d'archive sélectionnés."},
 {"5043","Stratégie de sauvegarde prédéfinie pour sauvegarder quotidiennement l'intégralité de la base de données."},
 {"5044", "Stratégie de sauvegarde prédéfinie pour sauvegarder chaque semaine l'intégralité de la base de données."},
 {"5045", "Stratégie de sauvegarde prédéfinie pour sauvegarder l'intégralité de la base de données au niveau incrémentiel 0 une fois par semaine et au niveau incrémentiel 1 les autres jours."},
 {"5046", "Récupération de l'intégralité de la base de données."},
 {"5047", "Récupération des espaces disque logiques sélectionnés."},
 {"5048", "Récupération des fichiers de données sélectionnés."},
 {"5049", "Récupération du fichier de contrôle."},
 {"5050", "Inscription des bases de données cible dans le catalogue de récupération."},
 {"5051", "Resynchronisation du catalogue de récupération."},
 {"5052", "Réinitialisation des informations de la base de données dans le catalogue de récupération."},
 {"5053", "Récapitulatif de la configuration :"},
 {"5054", "L'erreur suivante s'est produite lors de la validation du catalogue de récupération :\n"},
 {"5055", "Effectuer la récupération sans restaurer les fichiers de données."},
 {"5056", "Paramètres :"},
 {"5058", "Aucun paramètre de sauvegarde précisé"},
 {"5059", "Aucun paramètre de récupération précisé"},
 {"5060", "Serveur de sauvegarde :"},
 {"5061", "Local"},
 {"5062", "Distant"},
{"5063",
"Impossible de soumettre l'exécution du travail.\n Un travail actif porte déjà le même nom.\n Renommez le travail actuel."},
{"5064",
"Le travail ne peut pas être enregistré dans la bibliothèque.\n Un travail portant le même nom existe déjà dans la bibliothèque.\n Renommez le travail actuel."},
  };
}
