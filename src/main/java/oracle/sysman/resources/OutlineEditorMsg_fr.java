/*
 * Holds the French text for the outline editor as pairs of numeric string keys and message
 * strings. The messages cover error prompts, menu and button labels, execution-statistics captions
 * and dialog text. ResourceBundle.getBundle picks this class for a French locale because of the
 * _fr suffix. ListResourceBundle builds its lookup map from getContents the first time any key is
 * requested. Some entries sit out of numeric order, such as 3434 before 3433 and 4057 before 4056,
 * which does not matter because lookup goes through that map rather than array position. A key
 * missing here and from every parent bundle makes getString throw MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
  * This contains actual messages for OutlineEditor utilities to access.
*/
public class OutlineEditorMsg_fr extends ListResourceBundle implements OutlineEditorMsgID 
{
  /**
   * Hands back the shared static array rather than a copy. ListResourceBundle reads it once into
   * its own map, so replacing an array element after that first lookup would not change what the
   * bundle returns.
   */
  public Object[][] getContents() 
  {
      // Every value is a String, so getString works for each key. Pieces joined with + are
      // constant expressions that compile into a single String, which makes the trailing space of
      // each piece part of the text. Texts with {0}, such as 1021, 1024, 1026 and 1027, double
      // their apostrophes because java.text.MessageFormat reads one quote as the start of literal
      // text. Formatting 1024 with the argument 942 therefore gives a newline followed by "Code
      // d'erreur : 942".
      return contents;
  }

  /**
   * Localized contents.
   *
   */
  
  static final Object[][] contents =
  {
    { "1000", "Echec de l'initialisation d'Outline Editor." },
    { "1001",
      "Vous ne disposez pas des privilèges requis "+
      "pour modifier le plan d'exécution prédéfini. "+
      "Les privilèges CREATE ANY OUTLINE et ALTER ANY OUTLINE sont requis." },
    { "1002", "Impossible de lancer Outline Management." },
    { "1003" ,
      "Pour gérer ce plan d'exécution, revenez à l'application Outline Management existante." },
    { "1004", "Attribuez un nom au plan d'exécution." },
    { "1005",
      "Impossible d'enregistrer le plan d'exécution prédéfini."},
    { "1006",
      "Impossible de visualiser le plan d'exécution prédéfini." },
    { "1007",
      "Impossible de valider le plan d'exécution prédéfini." },
    { "1008",
      "Impossible d'exécuter le plan d'exécution prédéfini." },
    { "1009",
      "Il existe déjà un plan d'exécution "+
      "portant ce nom. Souhaitez-vous l'écraser ?"},
    { "1010",
      "Sélectionnez d'abord une étape. Pour ce faire, cliquez sur un noeud "+
      "graphique ou utilisez la boîte de dialogue Rechercher une étape." },
    { "1011", "L'étape sélectionnée n'a aucune propriété "+
      "pouvant être affichée."},
    { "1012",
      "Les informations requises pour mettre en évidence le texte SQL associé "+
      "à l'étape sélectionnée ne sont pas disponibles."},
    { "1013",
      "Impossible d'enregistrer le plan d'exécution prédéfini. "+
      "Vérifiez que son nom ne contient aucun caractère interdit."},
    { "1014",
      "Impossible d'exécuter le plan d'exécution prédéfini. "+
      "Vérifiez que son nom ne contient aucun caractère interdit."},
    { "1015",
      "Impossible de visualiser le plan d'exécution prédéfini. "+
      "Vérifiez que son nom ne contient aucun caractère interdit."},
    {"1016",
      "Impossible d'enregistrer le plan d'exécution prédéfini. "+
      "Vérifiez que le texte SQL ne contient aucun caractère interdit "+
      "et qu'il ne se termine pas par un point-virgule (;)."},
    {"1017",
      "Impossible d'exécuter le plan d'exécution prédéfini. "+
      "Vérifiez que le texte SQL ne contient aucun caractère interdit "+
      "et qu'il ne se termine pas par un point-virgule (;)."},
    {"1018",
      "Impossible de visualiser le plan d'exécution prédéfini. "+
      "Vérifiez que le texte SQL ne contient aucun caractère interdit "+
      "et qu'il ne se termine pas par un point-virgule (;)."},
    {"1019", "Les plans d'exécution prédéfinis ne sont pas pris en charge dans les bases "+
        "de données de version antérieure à 8i."},
    {"1020","La modification des plans d'exécution prédéfinis n'est pas prise en charge "+
        "dans les bases de données de version antérieure à 9i."},
    { "1021",
      "Un plan d''exécution prédéfini contenant les mêmes signature (texte SQL) et catégorie existe déjà : {0}. "+
      "Souhaitez-vous l''écraser ?"},
    { "1022", "Impossible d'exécuter le code SQL." },
    { "1023", "\n{0}" },
    { "1024", "\nCode d''erreur : {0}" },
    { "1025", "Impossible de déterminer les informations "+
      "d'identification et de connexion." },
    { "1026",
      "Il existe déjà un plan d''exécution intitulé {0}. "+
      "Souhaitez-vous le remplacer ?"
    },
    { "1027",
      "Le plan d''exécution {0} contient la même "+
      "signature (texte SQL) et la même catégorie. Souhaitez-vous le remplacer ?"
    },
    { "1028",
      "Le plan d'exécution a été créé dans une version " +
      "antérieure à Oracle9i et ne peut pas être mis à niveau pour modification"
    },
    { "2000","Contexte de lancement NULL." },
    { "3100","9.0.0.0.0"},
    { "3101",            "Outline Editor"},

    { "3102",         "&Enregistrer"},
    { "3103",         "Enregistrer &sous..."},
    { "3104",         "&Imprimer"},
    { "3105",         "&Fermer"},
    { "3106",         "Imprimer le &texte SQL..."},
    { "3107",         "Imprimer le texte SQL"},
    { "3108",         "Im&primer le graphique du plan d'exécution..."},

    { "3200",         "&Affichage"},
    { "3201", "Définir des niveaux de déve&loppement..."},
    { "3202", "Dé&velopper l'étape"},
    { "3203", "Réd&uire l'étape"},
    {"3204", "Afficher le plan d'exécution"},
    {"3205", "Masquer le plan d'exécution"},
    { "3206", "&Orientation"},
    { "3207",        "Ordre de jointure : racine à gauche"},
    { "3208", "Ordre de jointure : racine à droite" },
    { "3209", "Racine en haut" },
    { "3210", "Racine en bas" },
    { "3211", "Racine à gauche" },
    { "3212", "Racine à droite" },
    { "3213", "&Zoom" },
    { "3214",         "40%"},
    { "3215",         "60%"},
    { "3216",         "80%"},
    { "3217",         "100%"},
    { "3218",         "120%"},
    { "3219",         "140%"},
    { "3220",         "160%"},
    { "3221",         "Ajuster"},

    { "3300",              "&Plan d'exécution"},
    { "3301",     "&Valider les modifications"},
    { "3302", "A&nnuler les modifications..."},
    { "3303",      "&Exécuter"},
    { "3304", "&Gérer les plans d'exécution prédéfinis..."},
    { "3305", "Propriétés du &plan d'exécution prédéfini..."},
    { "3306", "&Rechercher une étape..."},
    { "3307", "&Propriétés de l'étape..."},
    { "3308", "&Session de configuration..."},
    {"3309", "&Valider les modifications"},
    {"3310", "Ordre de &jointure..."},
    {"3311", "&Mettre en évidence l'étape SQL"},
    {"3312","&Rétablir"},

    {"3400", "Statistiques d'exécution"},
    {"3401", "Statistiques d'exécution :"},
    {"3402", "Temps écoulé (en secondes) :"},
    {"3403", "Temps UC (en secondes) :"},
    {"3404", "Première ligne (en secondes) :"},
    {"3405", "Lectures logiques de blocs :"},
    {"3406", "Lectures physiques de blocs :"},
    {"3407", "Appels récursifs :"},
    {"3408", "Appels de base de données :"},
    {"3409", "Lignes chaînées : "},
    {"3410", "Nombre de lignes renvoyées :"},
    {"3411", "Mémoire UGA :"},
    {"3412", "Mémoire PGA :"},
    {"3413", "Modifications de blocs de base de données :"},
    {"3414", "Entrées de journalisation :"},
    {"3415", "Taille du fichier de journalisation :"},
    {"3416", "Lignes balayées de la table :"},
    {"3417", "Tris (Mémoire) :"},
    {"3418", "Tris (Disque) :"},
    {"3419", "Tris (Lignes) :"},

    {"3420", "OK"},
    {"3421", "Aide"},
    {"3422", "Annuler"},
    {"3423", "Exécuter"},
    {"3424", "Fermer"},
    {"3425", "Exécution du plan d'exécution "},
    {"3426", "Exécution"},
    {"3427", "Ordre de jointure"},
    {"3428", "Impossible de modifier l'ordre de jointure de ce noeud."},
    { "3430",              "Varia&bles de liaison..."},
    { "3431", "Variables de liaison"},
    { "3432",
      "Pour chaque variable de liaison, indiquez le type de données et la valeur de liaison. Vous\n"+
      "pouvez ensuite exécuter le plan d'exécution et afficher les statistiques d'exécution."},
    { "3434",
      "Avant d'exécuter le plan d'exécution, vous devez indiquer une valeur pour myvar. "+
      " Souhaitez-vous le faire maintenant ?"},
    { "3433",
      "Le texte SQL de ce plan d'exécution ne comprend aucune variable de liaison ; "+
      "vous n'avez donc pas besoin d'indiquer des valeurs."},
    { "3435", "Variable de liaison"},
    { "3436", "Type de données"},
    { "3437", "Valeur de liaison"},
    { "3438",                  "Choisissez un type."},
    { "3439", "Retrier la liste des noeuds pour modifier\nl'ordre de jointure de ces noeuds."},
    { "3440", "Exécuter le plan d'exécution lorsque l'utilisateur clique sur 'OK'."},
    { "3501", "Outline Editor"},
    { "3500", "Affichage graphique du plan d'exécution :"},
    { "3502", "Collecte des données de plan d'exécution..."},
    { "3503", "Texte SQL du plan d'exécution :"},
    { "3504", "Graphique du plan d'exécution :"},
    { "3600", "Texte SQL :"},
    { "3601", "Nom :"},
    { "3602", "Catégorie :"},
    { "3603", "Plan d'exécution :"},
    { "3700", "Session de configuration"},
    { "3701", "Entrez les instructions SQL et/ou PL/SQL pour modifier "+
      "les propriétés de \nla session définissant ce plan d'exécution prédéfini."},
    { "3702",
      "L'instruction SQL a été exécutée avec succès."},
    { "3703", "Enregistrer sous"},
    { "3704",
      "Des plans d'exécution contenant le même texte SQL doivent être classés \n"+
      "dans des catégories différentes."},
    {"3750","Un vecteur du noeud est NULL."},
    {"3751","Nombre de noeuds différent."},
    {"3752","Le noeud est NULL."},
    {"3753","L'index est NULL."},
    {"3754","Nombre d'enfants différent."},
    {"3755","Demande de changement d'ordre de jointure refusée."},
    {"3756", "Type d'accès"},
    {"3757", "Index"},
    {"3758", "Noeud"},
    {"3759", "Demandé"},
    {"3760", "L'optimiseur utilisera"},
    {"3761", "Méthode de jointure"},
    {"3762", "Distribution"},
    {"3763", "Entrées de swap"},
    {"3764", ": "},
    {"3800", "Propriétés du plan d'exécution"},
    {"3801", "Utilisé :"},
    {"3802", "Optimisation :"},
    {"3803", "Basée sur les règles"},
    {"3804", "Basée sur les coûts"},
    {"3805", "Transformation en étoile :"},
    {"3806", "Oui"},
    {"3807", "Non"},
    {"3808", "Annuler les modifications"},
    {"3809", "Rétablir le plan d'exécution précédemment enregistré ?"},
    {"3810", "Fermer"},
    {"3811" ,
      "Certaines modifications du plan d'exécution prédéfini n'ont pas été "+
      "validées. Souhaitez-vous fermer l'application et perdre ces "+
      "modifications ?"},
    {"3812",
      "Certaines modifications du plan d'exécution prédéfini n'ont pas été "+
      "validées. Souhaitez-vous poursuivre le masquage et perdre ces "+
      "modifications ?"},
    {"3813", "Souhaitez-vous enregistrer les modifications ?" },
    {"3814", "Enregistrer les modifications ?" },
    {"3815", "Rechercher maintenant" },
    {"3816", "Rétablir"},
    {"3817",

      "Certaines modifications du plan d'exécution doivent être "+
      "validées. Souhaitez-vous fermer l'application et perdre ces "+
      "modifications ?"},
    {"3818",
      "Certaines modifications du plan d'exécution doivent être "+
      "validées. Souhaitez-vous poursuivre le masquage et perdre les "+
      "modifications ?"},
    {"3819",
      "L'option Valider les modifications soumet vos modifications "+
      "à l'optimiseur de la base de données. L'optimiseur traite vos "+
      "modifications comme des suggestions et risque de ne pas les "+
      "utiliser. Une fois la validation des modifications terminée, le "+
      "plan d'exécution indique la manière dont l'optimiseur agira. "+
      "Certaines des modifications que vous avez apportées "+
      "(à l'ordre de jointure, aux propriétés de méthode de jointure "+
      "et aux propriétés de méthode d'accès) risquent d'être exclues."},
    {"3820",
      "Impossible d'exécuter Valider les modifications, car aucune "+
      "modification n'a été apportée à l'ordre de jointure, aux "+
      "propriétés de méthode de jointure ni aux propriétés de méthode "+
      "d'accès."},
    {"3900", " - "},

    {"4001", "Plan d'exécution"},
    {"4003", "Nom : "},
    {"4004", "Catégorie : "},
    {"4005", "Texte SQL : "},
    {"4006", "Options avancées"},
    {"4007", "Numéro de noeud QBC : "},
    {"4008", "Optimisation : basée sur les coûts"},
    {"4009", "Optimisation : basée sur les règles"},
    {"4010", "Le plan d'exécution est une transformation en étoile"},
    {"4011", "Texte SQL à exécuter avant la génération du plan d'exécution : "},
    {"4012", "Texte SQL à exécuter avant la régénération du plan d'exécution : "},
    {"4016", "Index à utiliser : "},
    {"4017", "Sélectionner un index"},
    {"4018", "Index"},
    {"4019", "Utilisé dans le conseil"},
    {"4020", "Index de table"},
    {"4021", "Méthode d'accès : "},
    {"4022", "Table : "},
    {"4023", "Alias de table : "},
    {"4024", "Schéma : "},
    {"4025", "Propriétés de méthode d'accès"},
    {"4026", "Index : "},
    {"4027", "Sélectionner..."},
    {"4028", "Estimations de coût de l'optimiseur : "},
    {"4029", "Coût : "},
    {"4030", "Cardinalité : "},
    {"4031", "Octets : "},
    {"4032", "Répercuter les prédicats de jointure"},
    {"4033", "Sélectionner des index"},
    {"4034", "Rechercher une étape"},
    {"4035", "Propriétés de méthode de jointure"},
    {"4036", "Méthode de jointure : "},
    {"4037", "Méthode de distribution : "},
    {"4038", "Jointure inconnue"},
    {"4039", "Aucune distribution"},
    {"4040", "Distribution inconnue"},
    {"4041", "Permuter les entrées de jointure"},
    {"4042", "Rechercher une étape nommée : "},
    {"4043", "Prédicat de jointure : "},
    {"4044", "Zoom arrière"},
    {"4045", "Zoom avant"},
    {"4046", "Annuler le zoom"},
    {"4047", "Sélectionner..."},
    {"4048", "Réduire l'étape sélectionnée"},
    {"4049", "Développer l'étape sélectionnée"},
    {"4050", "Disposition d'arborescence verticale"},
    {"4051", "Disposition d'arborescence horizontale"},
    {"4052", "Disposition des ordres de jointure"},
    {"4053", "Tout réduire"},
    {"4054", "Tout développer"},
    {"4055", "Nombre de niveaux à développer :"},
    {"4057", "Définir des niveaux de développement..."},
    {"4056", "Développer partiellement"},
    {"4058", "Développement"},
    {"4059", "Utilisé"},
    {"4060", "Appliquer"},
    {"4061", "Inconnu"},
    {"4062", "(Accès aux index uniquement)"},
    {"4063",
    "La modification du texte SQL invalidera le plan d'exécution prédéfini et "+
    "enlèvera le graphique. Souhaitez-vous réellement le modifier ?"},
    {"4064", "Invalider le plan d'exécution prédéfini ?"},
    {"4065", "Indiquez l'index à utiliser avec cette méthode d'accès."},
    {"4066", "Entrez entre 2 et 5 index pour cette méthode d'accès."},
    {"4100", "Propriétés d'étape de la méthode d'accès"},
    {"4101", "Propriétés d'étape de la méthode de jointure"},

    { "5000",           "Aide d'Outline Editor"},
  };

}
