/*
 * Provides the French display names for kinds of managed objects, as a ListResourceBundle keyed by
 * numeric strings. The kinds include schema objects, storage structures, network and server
 * targets, Data Guard items, workspace and change-management objects, and cubes. Singular names
 * sit mostly in the 3000s and plurals mostly in the 4000s. No row carries a placeholder, so every
 * apostrophe stays single and the texts display correctly as fetched, without MessageFormat.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for a French locale. A key not found here falls back
 * to a parent bundle if one exists; otherwise the lookup throws MissingResourceException.
 */
public class TypesMsg_fr extends ListResourceBundle implements TypesMsgID
{

  /**
   * ListResourceBundle calls this once, at the first lookup, and keeps its own map of the pairs
   * from then on.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself.
    return contents;
  }

  /**
   * In many cases the plural of a 3000s name sits 1000 keys higher: 3001 "Lien de base de données"
   * pairs with 4001 "Liens de base de données", and 4201 pairs with 4202 one key up. Row order
   * does not affect lookup because the library builds a map, so 4201 can sit between 3010 and
   * 3011. By the same map rule, a key listed more than once keeps only the text of its last row.
   * Different keys may share a text, as 3022 and 3024 both do.
   */
  static final Object[][] contents = 
  {
    {"3000", "Cluster"},
    {"3001", "Lien de base de données"},
    {"3002", "Fichier de données"},
    {"3003", "Fonction"},
    {"3004", "Index"},
    {"3005", "Package"},
    {"3006", "Corps de package"},
    {"3007", "Procédure"},
    {"3008", "Profil"},
    {"3009", "Rôle"},
    {"3010", "Segment d'annulation"},
    {"4201", "Segment SMU"},
    {"3011", "Séquence"},
    {"3012", "Synonyme"},
    {"3013", "Table"},
    {"3014", "Espace disque logique"},
    {"3015", "Déclencheur"},
    {"3016", "Utilisateur"},
    {"3017", "Vue"},
    {"3018", "Partition"},
    {"3019", "Schéma"},
    {"3021", "Transaction"},
    {"3022", "Base de données"},
    {"3023", "Configuration stockée"},
    {"3024", "Base de données"},
    {"3025", "Files d'attente avancées"},
    {"3026", "File d'attente"},
    {"3027", "Type de table"},
    {"3028", "Type d'objet"},
    {"3029", "Groupe de régénération"},
    {"3030", "Vue matérialisée (cliché)"},
    {"3031", "Journal des vues matérialisées (journal des clichés)"},
    {"3032", "Partition d'index"},
    {"3033", "Partition de table"},
    {"3034", "Privilège objet"},
    {"3035", "Privilège système"},
    {"3036", "Membre fichier de journalisation"},
    {"3037", "Groupe de fichiers de journalisation"},      
    {"3038", "Réseau"},
    {"3039", "Module d'écoute"},
    {"3040", "Noeud"},
    {"3041", "Groupe"},
    {"3042", "WebServer"},
    {"3043", "Cartouche"},
    {"3044", "Serveur de noms"},
    {"3045", "Pageur"},
    {"3046", "Travail"},
    {"3047", "Evénement"},
    {"3048", "Source Java"},
    {"3020", "Session"},
    {"3049", "Type de tableau"},
    {"3050", "Statut de la base de données"},
    {"3051", "Aucun"},
    {"3052", "NON-EXISTENT"},
    {"3053", "Inconnu"},
    {"3054", "Paramètres d'initialisation"},
    {"3055", "Groupe des destinataires des ressources"},
    {"3056", "Plan de ressource"},
    {"3073", "Programmation du plan de ressource"},
    {"3057", "Dimensions"},
    {"3069", "SQL Server"},
    {"3070", "Gestionnaire de traitements simultanés"},
    {"3071", "Serveur SAP R/3"},
    {"3072", "base de données de cluster"},
    {"3058", "Mémoire cache"},
    {"3059", "Index LOB"},
    {"3060", "Données LOB"},
    {"3061", "Temporaire"},
    {"3062", "Segment d'annulation différé"},
    {"3063", "Table imbriquée"},
    {"3064", "Sous-partition d'index"},
    {"3065", "Sous-partition de table"},
    {"3066", "Partition LOB"},
    {"3067", "Sous-partition LOB"},
    {"3068", "Journal d'archivage"},
    {"3080", "Groupe maître"}, 
    {"3081", "Modèle"}, 
    {"3082", "Groupes de vues matérialisées"}, 
    {"3076", "Modèle iAS"},          //iAS Targets
    {"3077", "Modèle iAS instancié"}, //iAS Targets
    {"3074", "Espace de travail"},         //Workspace Manager Targets
    {"3075", "Tables dotées d'attributs de gestion des versions"},    //Workspace Manager Targets
    {"3083", "Dossier Data Guard"},     // Data Guard Folder
    {"3084", "Configuration Data Guard"},     // Data Guard Configuration
    {"3085", "Site Data Guard"},     // Data Guard Site
    {"3086", "Ressource de base de données Data Guard"},     // Data Guard Database
    {"3087", "Ressource Data Guard"},     // Data Guard Resource
    {"4000", "Clusters"},
    {"4001", "Liens de base de données"},
    {"4002", "Fichiers de données"},
    {"4003", "Fonctions"},
    {"4004", "Index"},
    {"4005", "Packages"},
    {"4006", "Corps de package"},
    {"4007", "Procédures"},
    {"4008", "Profils"},
    {"4009", "Rôles"},
    {"4010", "Segments d'annulation"},
    {"4202", "Segments SMU"},
    {"4011", "Séquences"},
    {"4012", "Synonymes"},
    {"4013", "Tables"},
    {"4014", "Espaces disque logiques"},
    {"4015", "Déclencheurs"},
    {"4016", "Utilisateurs"},
    {"4017", "Vues"},
    {"4018", "Partitions"},
    {"4019", "Schémas"},
    {"4021", "Transactions"},
    {"4023", "Configurations stockées"},
    {"4025", "Tables de files d'attente"},
    {"4026", "Files d'attente"},
    {"4027", "Types de table"},
    {"4028", "Types d'objet"},
    {"4029", "Groupes de régénération"},
    {"4030", "Vues matérialisées (clichés)"},
    {"4031", "Journaux de vue matérialisée (journaux de clichés)"},
    {"4032", "Partitions d'index"},
    {"4033", "Partitions de table"},
    {"4036", "Membres du fichier de journalisation"},
    {"4037", "Groupes de fichiers de journalisation"},      
    {"4048", "Sources Java"},
    {"4020", "Sessions"},
    {"4049", "Types de tableau"},
    {"4055", "Groupes de destinataires des ressources"},
    {"4056", "Plans de ressource"},
    {"4073", "Programmations du plan de ressource"},
    {"4057", "Dimensions"},
    {"4068", "Journaux d'archivage"},
    {"4069", "Plans"},
    {"4070", "Lignes de base"},
    {"4071", "Comparaisons"},
    {"4072", "Objets Change Manager"},
    {"4073", "Demandes de modification"},
    {"4074", "Destinations"},
    {"4075", "Objets de base de données capturés"},
    {"4076", "Groupes maîtres"},
    {"4077", "Modèles"},
    {"4078", "Groupes de vues matérialisées"},
    {"4090", "Modèles iAS"},
    {"4091", "Modèles iAS instanciés"},  
    {"4210", "Cube"},  
    {"4211", "Indicateur"},  
    {"4212", "Dossier"},  
    {"4213", "Cubes"},  
    {"4214", "Indicateurs"},  
    {"4215", "Dossiers"},  
    {"4216", "EMReporting"},  
    {"4217", "Verrou externe"},  
    {"4218", "Verrous externes"},  
  };
}
