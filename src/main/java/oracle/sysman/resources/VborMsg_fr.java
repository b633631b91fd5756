/*
 * Supplies French text for the backup, recovery catalog and scheduling screens as a
 * ListResourceBundle. ResourceBundle.getBundle loads this class when a French locale is requested
 * for the VborMsg base name. It calls getContents once to get the key/value table and then answers
 * getString lookups from a map built from that table. Keys are numeric strings grouped by purpose:
 * the 15xx keys hold short labels and day names, 2000 to 2020 hold validation errors, 2021 onward
 * hold summary and progress labels, and 3001 to 3003 hold backup types. Every value is a fixed
 * string literal, so nothing is computed when the bundle loads.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups go through ListResourceBundle.handleGetObject, which fills its map from getContents on
 * first use. A key not found here is passed to whatever parent bundle getBundle chained in.
 * getString throws MissingResourceException when no bundle in that chain holds the key, so callers
 * see an exception rather than null.
 */
public class VborMsg_fr extends ListResourceBundle implements VborMsgID
{
   /**
    * ListResourceBundle calls this when it builds its lookup map, normally once per bundle
    * instance on the first key request, not on every getString call. Each row is read as element 0
    * for the key, cast to String, and element 1 for the value. A null in either slot raises
    * NullPointerException during that load, and a non-String key raises ClassCastException.
    */
   public Object[][] getContents()
    {
        // Returns the static array itself rather than a copy, so every instance shares the same
        // rows. ListResourceBundle copies the pairs into its own map, so an instance that has
        // already loaded does not see later changes to array elements.
        return contents;
    }
    /**
     * Lookup is by key string, not by row position, so rows 3001 to 3003, placed before 2039,
     * still resolve: getString("3001") returns "IMAGE COPY". If a key appeared twice, the later
     * row would replace the earlier one in the map. Keys absent here, such as 1510, 2018 or 2059,
     * fall through to the parent bundle. Spaces at the end of a value are returned as written:
     * getString("2044") yields the two characters "à " and getString("2052") yields "De : ". In
     * 2003 the literal '\\' becomes one backslash. Key 2066 holds a %s slot that String.format
     * fills but MessageFormat leaves as text.
     */
    static final Object[][] contents =
    {
                                                                { "1500",                                "Récupérer" },
                                                                { "1501",                    "DefaultConfiguration" },
                                                                { "1502",            "Cette configuration par défaut sauvegarde les données sur le disque, à l'emplacement du premier fichier de données." },
                                                                { "1503",                               "SUNDAY" },
                                                                { "1504",                               "MONDAY" },
                                                                { "1505",                              "TUESDAY" },
                                                                { "1506",                            "WEDNESDAY" },
                                                                { "1507",                             "THURSDAY" },
                                                                { "1508",                               "FRIDAY" },
                                                                { "1509",                             "SATURDAY" },
                                                                { "1511",                         "RegisterCatalog" },
                                                                { "1512",                           "ResyncCatalog" },
                                                                { "1513",                            "ResetCatalog" },
                                                                { "1514",                "PredefinedBackupStrategy" },
                                                                { "1515",                                  "Sauvegarde" },
                                                                { "2000",               "Une configuration de sauvegarde portant ce nom existe déjà." },
                                                                { "2001",              "Indiquez au moins un canal dans la configuration." },
                                                                { "2002",                    "Le format d'un canal doit être indiqué." },
                                                                { "2003",                       "Vous devez indiquer l'emplacement de base complet pour les canaux de copie d'image et terminer cette valeur de manière appropriée en fonction du système d'exploitation (par exemple : '\\', '/' ou ']')." },
                                                                { "2004",                        "Tous les canaux doivent être de type Disque ou Bande." },
                                                                { "2005",              "Vous devez indiquer un nom utilisateur pour le catalogue de récupération." },
                                                                { "2006",              "Vous devez indiquer un mot de passe pour le catalogue de récupération." },
                                                                { "2007",               "Vous devez indiquer un nom de service pour le catalogue de récupération." },
                                                                { "2008",                           "La taille maximale des ensembles de sauvegarde des fichiers de données n'est pas valide." },
                                                                { "2009",                           "La taille maximale des ensembles de sauvegarde des journaux d'archive n'est pas valide." },
                                                                { "2010",                          "Vous devez indiquer un nom utilisateur pour les informations d'identification et de connexion." },
                                                                { "2011",                          "Vous devez indiquer un mot de passe pour les informations d'identification et de connexion." },
                                                                { "2012",                          "Vous ne pouvez pas utiliser d'espaces dans le nom du canal." },
                                                                { "2013",                      "Entrez le nom du canal." },
                                                                { "2014",                         "DISK est un mot réservé. Entrez un autre nom de canal." }, // KEYWORDS
                                                                { "2015",                         "TEST est un mot réservé. Entrez un autre nom de canal." }, // KEYWORDS
                                                                { "2016",                       "BACKUP est un mot réservé. Entrez un autre nom de canal." }, // KEYWORDS
                                                                { "2017",                     "Chaque nom de canal doit être unique au sein d'une configuration." },
                                                                { "2019",                              "DefaultChannel" },
                                                                { "2020",                       "Le nom de canal doit être un identificateur Oracle valide." },
                                                                { "2021",             "Informations de configuration :" },
                                                                { "2022",                                 "Nom :" },
                                                                { "2023",                                 "Type :" },
                                                                { "2024",                             "Canal ou canaux :" },
                                                                { "2025",                     "Informations d'identification et de connexion :" },
                                                                { "2026",                             "Nom utilisateur :" },
                                                                { "2027",                             "Mot de passe :" },
                                                                { "2028",                  "Informations d'identification et de connexion du catalogue de récupération :" },
                                                                { "2029",                              "Service :" },
                                                                { "2030",                              "Taille maximale de l'ensemble de sauvegarde pour les fichiers de données : " },
                                                                { "2031",                              "Taille maximale de l'ensemble de sauvegarde pour les journaux d'archive : " },
                                                                { "2032",                            "Nombre maximal de fichiers de données dans un ensemble de sauvegarde :" },
                                                                { "2033",                               "Format :" },
                                                                { "2034",                                "Paramètres :" },
                                                                { "2035",                              "Capacité maximale :" },
                                                                { "2036",                              "Taux de lecture maximal :" },
                                                                { "2037",                         "Nombre maximal de fichiers ouverts :" },
                                                                { "2038",                          "Nombre maximal de journaux des archives dans un ensemble de sauvegarde :" },
                                                                { "3001",                              "IMAGE COPY" },
                                                                { "3002",                          "BACKUP SET avec la valeur DISK" },
                                                                { "3003",                          "BACKUP SET avec la valeur TAPE" },
                                                                { "2039",                              "Objet(s)" },
                                                                { "2040",                            "Fréquence :" },
                                                                { "2041",                "Intégralité de la base de données " },
                                                                { "2042",               "Tous les journaux d'archivage" },
                                                                { "2043",                        "Tou(te)s les " },
                                                                { "2044",                               "à " },
                                                                { "2045",           "Chaque jour à " },
                                                                { "2046",              "Sauvegarde de niveau incrémentiel 1 tous les autres jours de la semaine" },
                                                                { "2047",                      "Script(s) Recovery Manager :" },
                                                                { "2048",              "Script Recovery Manager :" },
                                                                { "2049",                     "Espaces disque logiques" },
                                                                { "2050",                            "Fichiers de données" },
                                                                { "2051",                         "Journaux d'archive" },
                                                                { "2052",                                 "De : " },
                                                                { "2053",                                   "A : " },
                                                                { "2054",                              "Option(s) :" },
                                                                { "2055",                       "Le fichier de contrôle est inclus dans cette sauvegarde." },
                                                                { "2056",                          "Niveau de sauvegarde :" },
                                                                { "2057",                       "Les journaux d'archivage sont supprimés après leur sauvegarde." },
                                                                { "2058",                  "Programmation : exécution immédiate." },
                                                                { "2060",                   "Programmation : une seule exécution. " },
                                                                { "2061",                              "Programmation : exécution quotidienne : " },
                                                                { "2062",                          "Programmation : recommencer tou(te)s les : heures : " },
                                                                { "2063",                              "minutes : " },
                                                                { "2064",                               "Programmation : recommencer chaque semaine, le : " },
                                                                { "2065",                              "Programmation : recommencer chaque mois, le : " },
                                                                { "2066",                              "Erreur de programmation inconnue : %s !!" },
                                                                { "2067",                            "Début - Date : " },
                                                                { "2068",                                 "Heure : " },
                                                                { "2069",                              "Fin - Date : " },
                                                                { "2070",                                  "Fuseau horaire : GMT" },
                                                                { "2071",              "Fichiers de données renommés :" },
                                                                { "2072",                    "Catalogue" },
                                                                { "2073",                             "Opération :" },
                                                                { "2074",                        "Inscription des bases de données dans le catalogue." },
                                                                { "2075",                        "Resynchronisation du catalogue." },
                                                                { "2076",                        "Réinitialisation des informations de base de données dans le catalogue." },
                                                                { "2077",                  "Echec de l'ouverture de session : connexion" },
                                                                { "2078",         "Chaîne de connexion à la cible : " },
                                                                { "2079",       "Chaîne de connexion au catalogue de récupération : " },
                                                                { "2082",                "Fermeture de la base de données réussie" },
                                                                { "2083",                 "Exécution de la sauvegarde incrémentielle" },
                                                                { "2084",                  "Exécuter une sauvegarde complète" },
                                                                { "2085",                          "Le statut de la base de données est MONTE." },
                                                                { "2086",                          "Le statut de la base de données est DEMARRE." },
                                                                { "2087",                             "Le statut de la base de données est OUVERT." },
                                                                { "2089",                 "Base de données en mode ARCHIVELOG." },
                                                                { "2090",               "Base de données en mode NOARCHIVELOG." },
                                                                { "2093",               "Réussite de l'ouverture de la base de données" },
                                                                { "2095",                      "Type de sauvegarde incrémentielle : " },
                                                                { "2096",                            "Cumulatif" },
                                                                { "2097",                       "Chemin d'accès de l'exécutable Server Manager :" },
                                                                { "2098",                    "Erreur lors de la validation des informations d'identification et de connexion :\n\n" },
                                                                { "2099",           "; n'est pas autorisé dans la description." }
   };
}
