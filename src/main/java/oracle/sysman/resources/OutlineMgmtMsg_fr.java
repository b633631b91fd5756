/*
 * Supplies French text for outline management screens and messages through the standard Java
 * resource bundle mechanism. Each row of the static table pairs a numeric string key with its
 * translated text, and the _fr suffix lets ResourceBundle.getBundle pick this class for a French
 * locale. The ListResourceBundle superclass answers getString or getObject by looking the key up
 * in a map it builds from getContents. Keys in the 1000 range hold messages and prompts, and those
 * in the 3000 range hold menu, column, dialog and status labels. The class keeps no instance
 * state, so every instance serves the same table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Each row of the contents table must be a two-element array of a String key and a non-null value,
 * because ListResourceBundle throws NullPointerException on a null key or value when it builds its
 * map. If two rows shared a key, the later row would replace the earlier one in that map. A key
 * missing here falls back to a parent bundle, if the lookup set one, and otherwise getString
 * throws MissingResourceException. Values such as "&Fermer" keep an ampersand in the text, leaving
 * it to the caller to decide how that marker is shown.
 */
public class OutlineMgmtMsg_fr extends ListResourceBundle implements OutlineMgmtMsgID
{

    // ************************************************************
    // STATIC DATA MEMBERS

    static final Object[][] contents =
    {
        { "1000",
          "Pour afficher la fenêtre Outline Management, sélectionnez d'abord une base de données dans le panneau du Navigateur." },
        { "1001",
          "Echec de l'initialisation d'Outline Management." },
        { "1002",
          "Vous ne disposez pas des privilèges requis pour supprimer le plan d'exécution prédéfini. Le privilège DROP ANY OUTLINE est requis." },
        { "1003",
          "Vous ne disposez pas des privilèges requis pour modifier le plan d'exécution prédéfini. Le privilège ALTER ANY OUTLINE est requis." },
        { "1004",
          "Vous ne disposez pas des privilèges requis pour créer le plan d'exécution prédéfini. Le privilège CREATE ANY OUTLINE est requis." },
        { "1005",
          "Impossible de lancer Outline Editor." },
        { "1006",
          "Impossible de lancer une seconde instance d'Outline Editor." },
        { "1007",
          "Impossible de déterminer les informations d'identification et de connexion. Vérifiez qu'elles ont été définies pour la base de données sélectionnée." },
        { "1008",
          "Un plan d'exécution doté de ce texte SQL et de cette catégorie existe déjà. Changez de catégorie." },
        { "1009",
          "Impossible de déterminer les informations d'identification et de connexion." },
        { "1010",
          "Vous ne disposez pas des privilèges requis pour marquer le plan d'exécution prédéfini comme étant inutilisé. Le privilège EXECUTE est requis sur le package DBMS_OUTLN." },
        { "1011",
          "Les plans d'exécution prédéfinis ne sont pas pris en charge dans les bases de données de version antérieure à 8i." },
        { "1012",
          "La gestion des plans d'exécution prédéfinis n'est pas prise en charge dans les bases de données de version antérieure à 9i." },
        { "1013",
          "\n{0}" },
        { "1014",
          "\nCode d''erreur : {0}" },

        { "3000",          "9.0.0.0.0" },
        { "3001",          "Outline Management" },
        { "3002",          "Exporter vers une base de données..." },
        { "3003",          "&Enregistrer la liste des plans d'exécution prédéfinis..." },
        { "3004",          "&Fermer" },
        { "3005",          "&Plans d'exécution" },
        { "3006",          "&Créer..." },
        { "3007",          "Créer co&mme..." },
        { "3008",          "M&odifier..." },
        { "3009",          "&Supprimer" },
        { "3010",          "&Réinitialiser l'indicateur Utilisé " },
        { "3011",          "C&hanger de catégorie..." },
        { "3012",          "&Régénérer" },
        { "3013",          "Modifier" },
        { "3014",          "Créer" },
        { "3015",          "Créer comme" },

        { "3100",          "Nom" },
        { "3101",          "Texte SQL" },
        { "3102",          "Utilisé" },
        { "3103",          "Catégorie" },
        { "3104",          "Créateur" },
        { "3105",          "Date de création" },
        { "3106",          "Version" },
        { "3107",          "Oui" },
        { "3108",          "Non" },
        { "3109",          "Plan d'exécution prédéfini" },

        { "3200",          "Aucun plan d'exécution ne figure dans cette base de données." },
        { "3201",          "OK" },
        { "3202",          "Aide" },
        { "3203",          "Annuler" },
        { "3204",          "Les plans d'exécution supprimés sont définitivement supprimés de la base de données, ce qui risque d'influer sur les instructions SQL qui les utilisent.\nSupprimer les plans d'exécution sélectionnés ?" },
        { "3205",          "Supprimer" },
        { "3206",          "L'indicateur Utilisé précise si l'optimiseur a déjà utilisé le plan d'exécution prédéfini. Si tel est le cas, vous pouvez réinitialiser manuellement cet indicateur sur Non pour détecter les utilisations ultérieures de ce plan d'exécution. Cet indicateur sera mis à jour lors de l'utilisation suivante du plan d'exécution.\n\nRéinitialiser l'indicateur Utilisé pour les plans d'exécution prédéfinis sélectionnés ?" },
        { "3207",          "Réinitialiser l'indicateur Utilisé" },
        { "3208",          "Catégorie :" },
        { "3209",          "Changer de catégorie" },
        { "3210",          "Exporter vers une base de données" },
        { "3211",          "Enregistrer la liste des plans d'exécution prédéfinis" },
        { "3212",          "Plans d'exécution prédéfinis" },
        { "3213",          "Les plans d'exécution supprimés sont définitivement supprimés de la base de données, ce qui risque d'influer sur les instructions SQL qui les utilisent.\n\nSupprimer les plans d'exécution sélectionnés ?" },
        { "3214",          "Utilisez des catégories pour simplifier des tâches comme l'application,\nl'import ou l'export de plans d'exécution." },
        { "3215",          "L'indicateur Utilisé précise si l'optimiseur a déjà utilisé le plan d'exécution. Si tel est le cas, vous pouvez réinitialiser manuellement cet indicateur sur Non pour détecter les utilisations ultérieures de ce plan d'exécution. Cet indicateur sera mis à jour lors de l'utilisation suivante du plan d'exécution." },
        { "3216",          "Réinitialiser l'indicateur Utilisé pour les plans d'exécution sélectionnés ?" },
        { "3217",          "L'indicateur Utilisé des plans d'exécution sélectionnés est déjà paramétré sur Non." },

        { "3250",          "Texte SQL du plan d'exécution : " },

      { "3300",          "Outline Management" },
      { "3301",          "Collecte des données de plan d'exécution..." },

      { "3400",          "Aide d'Outline Management" },

    };

    // ************************************************************
    // CONSTRUCTOR

    public OutlineMgmtMsg_fr()
    {
        // The constructor is public and takes no arguments because ResourceBundle.getBundle
        // creates bundle classes by reflection; super() only runs the ListResourceBundle
        // constructor, and the key map is filled later, on the first lookup.
        super();
    }

    // ************************************************************
    // SUPPORTED PUBLIC METHODS

    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy, so the superclass and every instance
        // read the same rows. Keys 1013 and 1014 carry a {0} placeholder; in 1014 the doubled
        // apostrophe is how a java.text.MessageFormat pattern writes one literal apostrophe, so
        // that value reads correctly only after such formatting and would show two apostrophes if
        // printed raw. Both begin with a newline, so the filled-in text starts on a fresh line.
        return contents;
    }

}
