/*
 * Supplies French display text for a reports feature as a java.util.ListResourceBundle, in one
 * static table that pairs numeric string keys with translated labels, dialog titles, prompts,
 * error messages and longer advisory descriptions. ResourceBundle.getBundle picks this class by
 * its _fr suffix when a French locale is requested. It then calls getContents to obtain the table
 * and answers later getString or getObject calls by key. The table is built once when the class is
 * initialized and is never changed afterwards, so every instance and every lookup reads the same
 * rows.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it must stay public with a public no-argument constructor, here
 * the implicit one, so that ResourceBundle.getBundle can create it by reflection. A key that is
 * not in this table is looked up in the parent bundle, if the loader set one. getString throws
 * MissingResourceException when no bundle in that chain has the key. Callers therefore see the
 * same key strings whatever the locale, and only the values below differ.
 */
public class VtReportsMsg_fr extends ListResourceBundle implements VtReportsMsgID
{



   /**
    * ListResourceBundle calls this lazily, on the first lookup or key listing, and copies every
    * pair into its own hash map. After that, lookups for this instance never call it again. The
    * order of the rows has no effect on which value a key returns. A key listed twice would keep
    * whichever row is copied last. None of the keys in this table repeats, although several share
    * the same text: 3015 and 3027 are both OK, and 3200, 3240 and 3250 all hold the same summary
    * word.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy, so each call, on any instance,
      // hands back the same rows.
      return contents;
   }

   /**
    * Each inner array is one key and value pair. Element 0 must be a non-null String key and
    * element 1 a non-null value; otherwise the bundle's loading step fails with ClassCastException
    * or NullPointerException. Accented letters are written as Unicode escapes, which the compiler
    * turns into characters. Long texts are split across literals joined with +, which the compiler
    * folds into one constant. In 3038, the \n sequences start new lines and \" gives literal
    * quotes. Keys 3028 and 3031 hold a MessageFormat-style {0} placeholder that getString returns
    * unfilled. Leading or trailing spaces, as in 3018 and 3035, are part of the returned value.
    */
   static final Object[][] contents =
   {


      // VtReportsApplet
      {"3000", "Nom de mod\u00E8le :"},
      {"3001", "Nom de mod\u00E8le de l'\u00E9tat non indiqu\u00E9"},
      {"3002", "Mod\u00E8les de l'\u00E9tat de base de donn\u00E9es"},
      {"3003", "Renommer..."},
      {"3004", "Ajouter un nom d'\u00E9tat"},
      {"3005", "Modifier le nom d'\u00E9tat"},
      {"3006", "Ce mod\u00E8le d'\u00E9tat existe d\u00E9j\u00E0."},
      {"3007", "Oracle Enterprise Manager"},
      {"3008", "Annuler"},

   	 // VtReportProgressDialog
	 {"3009", "Fermer"}, 	 
	 {"3010", "G\u00E9n\u00E9rer un \u00E9tat"},
	 {"3011", "Contenu de l'\u00E9tat :"},
	 {"3012", "Etat :"},
	 {"3013", "Code SQL d\u00E9fini par l'utilisateur..."}, 
	 {"3014", "Afficher SQL"}, 
	 {"3015", "OK"}, 
	 {"3016", "Afficher..."}, 
	 {"3017", "Termin\u00E9e"}, 
	 {"3018", "G\u00E9n\u00E9ration d'un \u00E9tat relatif \u00E0 "}, 
	 
	
	 // VtReportsDatabase
	 {"3019", "Etat de configuration de la base de donn\u00E9es"},
	 {"3020", "Etat de statut de la base de donn\u00E9es"},
	 {"3021", "Etat OEM"},
	 {"3022", "Code SQL d\u00E9fini par l'utilisateur"},
	 {"3023", "Indiquez le nom de l'\u00E9l\u00E9ment dans la cat\u00E9gorie d\u00E9finie par l'utilisateur :"},
	 {"3024", "Indiquez le code SQL pour l'\u00E9l\u00E9ment dans la cat\u00E9gorie d\u00E9finie par l'utilisateur :"}, 
	 {"3025", " Propri\u00E9t\u00E9s du code SQL d\u00E9fini par l'utilisateur"}, 
	 {"3026", "El\u00E9ments SQL d\u00E9finis par l'utilisateur :"}, 
	 {"3027", "OK"}, 
	 {"3028", "Un nom valide ne peut pas contenir {0}. Indiquez un autre nom."}, 
	 {"3029", "Indiquer un nom pour l'\u00E9l\u00E9ment SQL d\u00E9fini par l'utilisateur"}, 
	 {"3030", "Indiquer le code SQL pour l'\u00E9l\u00E9ment SQL d\u00E9fini par l'utilisateur"}, 
	 {"3031", "Un code SQL valide ne peut pas contenir {0}. Indiquez un autre code SQL."}, 




	
	 {"3032", "Table des mati\u00E8res"},
	 {"3033", "Base de donn\u00E9es :"},
	 {"3034", "Date :"},
	 {"3035", " existe d\u00E9j\u00E0. Voulez-vous l'\u00E9craser ?"}, 

	// VtInsAvgWaitTime description
    {"3036", "Les statistiques d'attente permettent de localiser les conflits dans le syst\u00E8me. " +
             "En g\u00E9n\u00E9ral, il existe toujours un conflit, quel que soit le syst\u00E8me. " +
             "Cependant, si le taux d'attente d'une op\u00E9ration particuli\u00E8re commence \u00E0 augmenter, " +
             "ajoutez des ressources suppl\u00E9mentaires, telles que des tampons de base de donn\u00E9es, " +
             "des tampons de journalisation ou des segments d'annulation."},

   	// VtInsLogicalDataReadRate desciption
    {"3037", "Recherchez une non-correspondance des E/S sur les unit\u00E9s de disque. " +
             "Examinez \u00E9galement le taux de blocs trait\u00E9s par lecture " + 
             "pour conna\u00EEtre les espaces disque logiques fr\u00E9quemment utilis\u00E9s. " + 
             "Si ce taux est bien sup\u00E9rieur \u00E0 1, " +
             "des balayages complets de la table sont probablement " +
             "en cours (avec E/S sur plusieurs blocs)."},

   	// VtInsInstanceWaitStats
    {"3038", "Le taux attentes/lectures doit \u00EAtre proche de 0. " +
             "Si tel n'est pas le cas, reportez-vous \u00E0 la valeur \"Statistiques d'attente " +
             "du syst\u00E8me\" pour d\u00E9terminer si vous avez besoin de " +
             "\n A) davantage de segments d'annulation ;" +
             "\n B) segments d'annulation avec davantage d'ensembles " + 
             "de blocs contigus de plus petite taille."},

   	// VtDbExInvalidObjects description
    {"3039", "Cette option affiche tous les objets dont le statut est diff\u00E9rent de VALID. " +
             "Recompilez les objets non valides."}, 


  	// VtIbatBufferCacheHitRatio description
    {"3040", "Le taux de r\u00E9ussite du cache de tampon d\u00E9pend de la taille SGBDR, " + 
             "de la taille SGA et des types d'application trait\u00E9s. Il s'agit du " + 
			    "pourcentage de lectures logiques de la m\u00E9moire SGA, par opposition " + 
			    "aux lectures totales. Cette valeur doit \u00EAtre aussi \u00E9lev\u00E9e que possible. " +
             "Les taux de r\u00E9ussite inf\u00E9rieurs \u00E0 95 % pour un environnement OLTP " + 
			    "ou \u00E0 85 % pour une application de traitement par lots doivent \u00EAtre " + 
			    "contr\u00F4l\u00E9s. Le taux de r\u00E9ussite peut \u00EAtre augment\u00E9 en attribuant" + 
			    " une valeur sup\u00E9rieure au param\u00E8tre d'initialisation DB_BLOCK_BUFFERS, ce" + 
			    " qui accro\u00EEt la taille SGA."},

   	// VtIbatCurrentRuserSessions description
    {"3041", "Si le nombre actuel de processus repr\u00E9sente environ 90% du " + 
             "nombre maximal de processus, augmentez la valeur du param\u00E8tre " + 
			    "d'initialisation PROCESSES. Si vous ne le faites pas, les nouvelles " + 
			    "connexions \u00E0 la base de donn\u00E9es \u00E9choueront. Vous devrez n\u00E9anmoins arr\u00EAter "+ 
			    "et red\u00E9marrer la base de donn\u00E9es pour que cette modification prenne effet."},

   	// VtIbatLogSwitches description
    {"3042", "L'op\u00E9ration de changement de journal attend un journal d'archives dans les cas " + 
             "suivants : tous les groupes des fichiers de journalisation en ligne ont \u00E9t\u00E9 " + 
				 "remplis mais non archiv\u00E9s et l'op\u00E9ration de base de donn\u00E9es est interrompue " + 
				 "provisoirement jusqu'\u00E0 ce que l'archivage n\u00E9cessaire soit effectu\u00E9, la base de " + 
				 "donn\u00E9es est en mode d'archivage manuel et vous n'avez pas archiv\u00E9 les fichiers de " + 
				 "journalisation, ou l'espace disque d'archivage est \u00E9puis\u00E9."},

   	// VtIbatLogSwitches WaitFor FileDeletion
    {"3043", "Le changement de journal attend la suppression des journaux car vous avez activ\u00E9 " + 
	          "la recherche de blocs de fichiers de journalisation, et, du fait de la pr\u00E9sence d'un " + 
				 "bloc de fichiers de journalisation endommag\u00E9 dans tous les membres du groupe, " + 
				 "l'archivage a \u00E9t\u00E9 interrompu et tous les fichiers de journalisation ont \u00E9t\u00E9 " + 
				 "remplis. L'activit\u00E9 de la base de donn\u00E9es s'arr\u00EAte jusqu'\u00E0 ce que l'archivage " + 
				 "puisse reprendre. Dans ce cas, vous ne devez pas archiver les fichiers de " + 
				 "journalisation endommag\u00E9s et vous devez utiliser l'instruction SQL ALTER DATABASE..." +
				 "CLEAR LOGFILES pour les effacer."},

   	// VtIbatLogSwitches WaitForLogCkpt
    {"3044", "Si le changement de journal est souvent en attente parce qu'un " + 
	          "point de reprise n'a pas \u00E9t\u00E9 termin\u00E9, vous pouvez activer " + 
				 "le processus de point de reprise en arri\u00E8re-plan."},

   	// VtObE10ChunksDescription
    {"3045",  "Cette option affiche la liste des objets \u00E0 10 ensembles de blocs " + 
              "contigus de leur limite maximale. " + 
				  "Si possible, augmentez la valeur du param\u00E8tre de stockage " + 
				  "MAXEXTENTS du segment. Sinon, reconstruisez le segment en augmentant " + 
				  "la taille des ensembles de blocs contigus et assurez-vous que les " + 
				  "ensembles inclus dans le segment sont de m\u00EAme taille, en d\u00E9finissant " + 
				  "les param\u00E8tres STORAGE suivants : NEXT=INITIAL et PCTINCREASE=0. " + 
				  "Pour les segments balay\u00E9s lin\u00E9airement, choisissez une taille d'ensemble de " + 
				  "blocs contigus multiple du nombre de blocs lus lors de chaque lecture " + 
				  "multibloc afin d'assurer l'efficacit\u00E9 de la fonctionnalit\u00E9 de lecture " + 
				  "multibloc d'Oracle."},


    {"3046",  " Augmentez la taille de l'espace disque logique " + 
              "en activant l'expansion automatique pour l'un de ses " + 
				  "fichiers de donn\u00E9es, en modifiant manuellement la taille " + 
				  "d'un de ses fichiers de donn\u00E9es ou en ajoutant un nouveau " + 
				  "fichier de donn\u00E9es."},


	 // VtRepSoftwareTable
    {"3047", "Logiciels de base de donn\u00E9es"},

	 // VtRepInsDatabaseInfo NLSParams
	 {"3048", "Param\u00E8tres NLS"},
	 
	 // VtIbatSYSDBAListTable
	 {"3049", "Utilisateurs SYSDBA et SYSOPER "}, 	 

	// ScReportScheduleGen   
     {"3050", "Programmer..."},


	// This resource is used if we get no data back from the server
	{"3051", "Aucune donn\u00E9e n'a \u00E9t\u00E9 trouv\u00E9e"},


   {"3079", "root"},
   // Instance 
   {"3080", "Instance"},

   // Schema
   {"3081", "Sch\u00E9ma"},

   // Security
   {"3082", "S\u00E9curit\u00E9"},

  // Storage
   {"3083", "Stockage"},

    //Change Management 
   {"3084",     "R\u00E9plication"},
   {"3085",      "D\u00E9fini par l'utilisateur"},

 
 
   //OLAP 
      {"3086", 		"OLAP"},
      {"3100", 		"Informations sur l'instance et la base de donn\u00E9es"},
      {"3101", 		"Options de base de donn\u00E9es"},
      {"3102", 		"Informations SGA"},
      {"3103", 		"Param\u00E8tres d'initialisation " },
      {"3104", 		"Utilisateurs actuels"},
      {"3105", 		"Statistiques concernant les sessions"},
      {"3106", 		"En attente de changement de journal"},
      {"3107", 		"Processus"},
      {"3108", 		"Taux de r\u00E9ussite du cache de tampon "},
      {"3109", 		"Statistiques d'attente du syst\u00E8me"},
      {"3110", 		"Verrous externes"},
 
     {"3130", 		"Objets de sch\u00E9ma (non SYS et SYSTEM)"},
     {"3131", 		"Espace disque utilis\u00E9 par les tables (autres que SYS et SYSTEM)"},
     {"3132",     "Objets non valides"},

     {"3150",     "Informations g\u00E9n\u00E9rales sur le compte utilisateur"},
     {"3151", 		"R\u00F4les de l'utilisateur"},

     {"3170", 		"Fichiers de contr\u00F4le"},
     {"3171", 		"Espaces disque logiques"},
     {"3172", 		"Fichiers de donn\u00E9es"},
     {"3173", 		"Segments d'annulation"},
     {"3174", 		"Fichiers de journalisation "},
     {"3175",     "Journaux d'archives"},
     {"3176", 		"Liste des objets proches de MaxExtents"},
     {"3177", 		"Tables ne pouvant s'agrandir"},
     {"3178", 		"Utilisation actuelle du segment d'annulation"},
     {"3179", 		"Statistiques sur les annulations"},
     {"3180", 		"Activit\u00E9 E/S des fichiers individuels dans un espace disque logique"},

     {"3190", 		"Aper\u00E7u"},
     {"3191", 		"Configuration \u00E0 plusieurs ma\u00EEtres"},
     {"3192", 		"Configuration \u00E0 vues mat\u00E9rialis\u00E9es"},

     {"3200",     "R\u00E9capitulatif"},
     {"3201",     "R\u00E9capitulatif des erreurs et des transactions diff\u00E9r\u00E9es"},
     {"3202",     "Programmation"},
     {"3203",     "Param\u00E8tres d'initialisation"},
     {"3210", 		"Groupes ma\u00EEtres"},
     {"3211", 		"Groupes et sites ma\u00EEtres"},
     {"3220", 		"Site ma\u00EEtre"},
     {"3221", 		"Site de vues mat\u00E9rialis\u00E9es"},
     {"3230", 		"Travaux de demande administrative"},
     {"3231", 		"Travail de purge"},
     {"3232", 		"Statistiques de purge"},
     {"3233", 		"Travaux de r\u00E9percussion"},
     {"3234", 		"Statistiques de r\u00E9percussion"},
     {"3235", 		"Travaux de r\u00E9g\u00E9n\u00E9ration"},
     {"3240", 		"R\u00E9capitulatif"},
     {"3241", 		"Journaux de vues mat\u00E9rialis\u00E9es"},
     {"3242", 		"Mod\u00E8les"},
     {"3250", 		"R\u00E9capitulatif"},
     {"3251", 		"Groupes de vues mat\u00E9rialis\u00E9es"},
     {"3252", 		"Vues mat\u00E9rialis\u00E9es"},
     {"3253",     "Groupes de r\u00E9g\u00E9n\u00E9ration"},
     {"3330", 		"Cette table r\u00E9capitule les informations g\u00E9n\u00E9rales concernant le site de r\u00E9plication en cours."},
     {"3331", 		"Cette table contient davantage d'informations d\u00E9taill\u00E9es concernant les transactions diff\u00E9r\u00E9es sur le site de r\u00E9plication en cours, y compris le nombre de transactions diff\u00E9r\u00E9es et d'erreurs de transaction pour chaque site de destination."},
     {"3332", 		"Cette table r\u00E9pertorie les valeurs en cours des param\u00E8tres d'initialisation importants pour la r\u00E9plication sur le site en cours."},
     {"3350",     "Cette table r\u00E9capitule les informations concernant chaque groupe ma\u00EEtre sur le site de r\u00E9plication en cours."},
     {"3351",     "Cette table r\u00E9pertorie les sites ma\u00EEtres participant \u00E0 la r\u00E9plication de chaque groupe ma\u00EEtre sur le site de r\u00E9plication en cours."},
     {"3340",     "Chaque groupe ma\u00EEtre est associ\u00E9 \u00E0 un travail do_deferred_repcat_admin ex\u00E9cutant des demandes administratives. Cette table indique le statut de ce travail pour chaque groupe ma\u00EEtre."},
     {"3341",     "Le travail de purge a propag\u00E9 avec succ\u00E8s les transactions diff\u00E9r\u00E9es \u00E0 partir de la file d'attente, \u00E0 intervalles r\u00E9guliers. Ceci est l'\u00E9tat de ce travail sur le site de r\u00E9plication en cours."},
     {"3342",     "Un travail de r\u00E9percussion est associ\u00E9 \u00E0 chaque lien programm\u00E9 qui applique \u00E0 d'autres sites de r\u00E9plication, \u00E0 intervalles r\u00E9guliers, les transactions diff\u00E9r\u00E9es mises en file d'attente. Cette table indique le statut de chaque travail de r\u00E9percussion sur le site de r\u00E9plication en cours."},
     {"3343",     "Un travail de r\u00E9g\u00E9n\u00E9ration est associ\u00E9 \u00E0 chaque groupe de r\u00E9g\u00E9n\u00E9ration sur un site de vues mat\u00E9rialis\u00E9es. Chaque travail r\u00E9g\u00E9n\u00E8re le groupe \u00E0 la fr\u00E9quence indiqu\u00E9e. Cette table indique le statut de chaque travail de r\u00E9g\u00E9n\u00E9ration sur le site de vues mat\u00E9rialis\u00E9es en cours."},
     {"3360",     "Cette table r\u00E9pertorie les informations g\u00E9n\u00E9rales concernant les vues mat\u00E9rialis\u00E9es qui sont fond\u00E9es sur le site ma\u00EEtre en cours."},
     {"3361",     "Cette table r\u00E9capitule les informations concernant les journaux de vues mat\u00E9rialis\u00E9es sur le site ma\u00EEtre en cours."},
     {"3362",     "Cette table r\u00E9capitule les informations concernant les mod\u00E8les de d\u00E9ploiement du site ma\u00EEtre en cours et indique si chaque mod\u00E8le de d\u00E9ploiement a \u00E9t\u00E9 instanci\u00E9 sur un site de vues mat\u00E9rialis\u00E9es."},
     {"3370",     "Cette table contient des informations g\u00E9n\u00E9rales concernant le site de vues mat\u00E9rialis\u00E9es en cours."},
     {"3371",     "Cette table r\u00E9capitule les informations concernant les groupes de vues mat\u00E9rialis\u00E9es sur le site de vues mat\u00E9rialis\u00E9es en cours."},
     {"3372",     "Cette table r\u00E9capitule les informations concernant les vues mat\u00E9rialis\u00E9es sur le site de vues mat\u00E9rialis\u00E9es en cours."},
     {"3373",     "Cette table r\u00E9capitule les informations concernant les groupes de r\u00E9g\u00E9n\u00E9ration sur le site de vues mat\u00E9rialis\u00E9es en cours."},

     {"3300", 		"Dossiers d'indicateurs"},
     {"3301", 		"Cubes"},
     {"3302", 		"Dimensions"},
 
     {"3380",    "Statistiques de file d'attente"}

  };


}
