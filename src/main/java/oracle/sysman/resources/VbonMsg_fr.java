/*
 * Supplies French labels and error texts for a ListResourceBundle, each keyed by a string of
 * digits. ResourceBundle.getBundle picks this class for a French locale from its _fr suffix and
 * reads getContents on the first lookup. None of these values contains a {n} placeholder. Their
 * apostrophes are single characters, so getString returns each text exactly as written.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookups for keys missing from this table go on to the parent bundle chain. For example, "2002"
 * is not listed, so getString("2002") gives a parent's value or throws MissingResourceException
 * when no bundle in the chain holds it. getString("3016") returns "Aucun" straight from this
 * table.
 */
public class VbonMsg_fr extends ListResourceBundle implements VbonMsgID
{
  /**
   * ListResourceBundle calls this method when a bundle instance is first used. It then copies the
   * pairs into a hash map, so later lookups never scan this array.
   */
  public Object[][] getContents()
  {
    // The static array is handed back directly, so every call returns the same instance and builds
    // no new table.
    return contents;
  }

  /**
   * Each row is a pair of key and then value, and neither may be null, or ListResourceBundle
   * throws NullPointerException while loading. Some labels end with a space or a colon, as in "Nom
   * du service : ". Code that appends text right after such a label relies on that trailing space.
   * Key 2060 holds a \n, so its message spans two lines. Key 3750 sits among the 35xx rows, but
   * row order does not matter because lookup is by key. Keys 3503 to 3505 repeat the texts of 3253
   * to 3255 under separate keys, so each copy can be changed on its own.
   */
  static final Object[][] contents =
  {
    {"2001",          "Nom du service : "},
    {"2003", "Chemin de l'ex\u00e9cutable : "},
    {"2053",    "Le type incr\u00e9mentiel d'export indiqu\u00e9 n'est pas valide."},
    {"2055",    "Le type de statistique indiqu\u00e9 n'est pas valide."},
    {"2056",        "Le type d'export indiqu\u00e9 n'est pas valide."},
    {"2057",      "Echec de la g\u00e9n\u00e9ration du fichier de param\u00e8tres pour l'export. Les fichiers d'export indiqu\u00e9s ne sont pas valides."},
    {"2058",   "Echec de la g\u00e9n\u00e9ration du fichier de param\u00e8tres pour l'export. La taille de fichier d'export indiqu\u00e9e n'est pas valide."},
    {"2059",      "Echec de la d\u00e9finition des propri\u00e9taires pour l'export. Les propri\u00e9taires indiqu\u00e9s ne sont pas valides."},
    {"2060",    "Echec de la d\u00e9finition des propri\u00e9taires pour l'export. Les propri\u00e9taires indiqu\u00e9s ne sont pas valides.\nUn utilisateur qui ne dispose pas du r\u00f4le EXP_FULL_DATABASE peut uniquement exporter ses propres objets."},
    {"2061",       "Echec de la d\u00e9finition du propri\u00e9taire pour l'export. Le propri\u00e9taire indiqu\u00e9 n'est pas un utilisateur valide pour l'export."},
    {"2103",    "Le type incr\u00e9mentiel d'import indiqu\u00e9 n'est pas valide."},
    {"2105",        "Le type d'import indiqu\u00e9 n'est pas valide."},
    {"2106",           "Echec de la g\u00e9n\u00e9ration du fichier script Tcl. Les fichiers d'import indiqu\u00e9s ne sont pas valides."},
    {"2107",      "Echec de la g\u00e9n\u00e9ration du fichier de param\u00e8tres pour l'import. Les fichiers d'import indiqu\u00e9s ne sont pas valides."},
    {"2150",      "La m\u00e9thode de chargement indiqu\u00e9e n'est pas valide."},
    {"2151",           "Echec de la d\u00e9finition de la longueur des lignes pour le chargement. La longueur de ligne indiqu\u00e9e n'est pas valide."},
    {"2152",        "Echec de la d\u00e9finition de la taille de liaison pour le chargement. La taille de liaison indiqu\u00e9e n'est pas valide."},
    {"2153",      "Echec de la d\u00e9finition de la taille de lecture pour le chargement. La taille de lecture indiqu\u00e9e n'est pas valide."},
    {"2154",     "Echec de la g\u00e9n\u00e9ration du fichier de param\u00e8tres pour le chargement. Le fichier de contr\u00f4le indiqu\u00e9 n'est pas valide."},

    {"3000",       "G\u00e9n\u00e9ral"},
    {"3001",      "Objets associ\u00e9s :"},
    {"3002",      "Options avanc\u00e9es"},
    {"3003",       "Autorisations associ\u00e9es aux objets de bases de donn\u00e9es "},
    {"3004",    "Index sur tables"},
    {"3005",     "Lignes de donn\u00e9es de table"},
    {"3006",     "Contraintes sur les tables"},
    {"3008",     "Informations sur le travail"},
    {"3009",        "Nom :"},
    {"3010", "Description :"},
    {"3011",      "Action :"},
    {"3012",     "Cible(s)"},
    {"3013",    "Contenu du fichier de param\u00e8tres"},
    {"3014",           "Oui"},
    {"3015",            "Non"},
    {"3016",          "Aucun"},
    {"3018",   "Soumettre le travail maintenant"},
    {"3019",    "Enregistrer le travail dans la biblioth\u00e8que des travaux"},
    {"3020",      "Soumettre le travail maintenant et l'ajouter \u00e0 la biblioth\u00e8que des travaux"},
    {"3021",          "Octets"},
    {"3022",  "Longueur d'enregistrement :"},
    {"3023",        "Taille de tampon :"},
    {"3024", "Type incr\u00e9mentiel :"},
    {"3025",      "Vrai"},
    {"3026",       "Faux"},
    {"3250", "Fichier d'export :"},
    {"3251",        "Taille du fichier d'export :"},
    {"3252", "Type d'export :"},
    {"3253", "Base de donn\u00e9es"},
    {"3254", "Utilisateur"},
    {"3255", "Table"},
    {"3256", "Exporter les objets :"},
    {"3257", "Type de statistiques :"},
    {"3258", "Estimer"},
    {"3259", "Calculer"},
    {"3260", "Direct :"},
    {"3261", "Fichier journal :"},
    {"3262", "Exporter la vue des donn\u00e9es coh\u00e9rente en lecture :"},
    {"3263", "Fusionner les ensembles de blocs contigus pour l'import :"},
    {"3264", "Complet"},
    {"3265", "Cumulatif"},
    {"3266", "Incr\u00e9mentiel"},
    {"3277",   "Enregistrement :"},
    {"3278",    "Interrogation :"},

    {"3279", "Exporter"},
    {"3280", "L'utilitaire EXPORT est introuvable."},
    {"3500", "Fichier d'import :"},
    {"3501",        "Taille du fichier d'import :"},
    {"3502", "Type d'import :"},
    {"3503", "Base de donn\u00e9es"},
    {"3504", "Utilisateur"},
    {"3505", "Table"},
    {"3506", "Int\u00e9gralit\u00e9 des fichiers d'import"},
    {"3507", "Importer les objets :"},
    {"3508", "De l'utilisateur/des utilisateurs :"},
    {"3509", "Vers l'utilisateur/les utilisateurs :"},
    {"3510", "Table(s) :"},
    {"3511",        "Fichier index :"},
    {"3512", "Fichier journal :"},
    {"3513", "Ignorer l'erreur de cr\u00e9ation d'objet :"},
    {"3514","Ignorer les index inutilisables :"},
    {"3515", "Remplacer les fichiers de donn\u00e9es existants :"},
    {"3516", "Valider apr\u00e8s chaque insertion de tableau :"},
    {"3517", "Syst\u00e8me"},
    {"3518", "Restaurer"},
    {"3519", "Types \u00e0 exclure de la comparaison TOID :"},
    {"3520", "Analyser :"},
    {"3521", "Recalculer les statistiques :"},
    {"3522", "Importer"},
    {"3523", "L'utilitaire IMPORT est introuvable."},

    {"3750",   "Fichier de contr\u00f4le :"},
    {"3551",   "Fichier de donn\u00e9es :"},
    {"3552",        "M\u00e9thode de chargement :"},
    {"3553", "Conventionnelle"},
    {"3554", "Directe"},
    {"3555", "Directe parall\u00e8le"},
    {"3556",        "Nombre d'enregistrements \u00e0 ignorer depuis le d\u00e9but :"},
    {"3557",        "Nombre d'enregistrements \u00e0 charger apr\u00e8s ceux ignor\u00e9s :"},
    {"3558",        "Nombre maximal d'erreurs d'insertion pour l'arr\u00eat du chargement :"},
    {"3559",        "Nombre maximal d'enregistrements de rejet pour l'arr\u00eat du chargement :"},
    {"3560",     "Ignorer les index inutilisables :"},
    {"3561",  "Ignorer la maintenance d'index :"},
    {"3562",  "Nombre de lignes par validation :"},
    {"3563",  "Taille maximale du tableau de liaisons :"},
    {"3564",  "Taille maximale du tampon de lecture :"},
    {"3565",  "Fichier d'erreurs :"},
    {"3566",  "Fichier de rejet :"},
    {"3567",  "Fichier journal :"},
    {"3568",  "Fichier de base de donn\u00e9es \u00e0 \u00e9craser pour les segments temporaires :"},

    {"3569", "Charger"},
    {"3570", "L'utilitaire LOAD est introuvable."},

  };

}
