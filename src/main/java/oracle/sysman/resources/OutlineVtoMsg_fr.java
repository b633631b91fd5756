/*
 * Provides the French labels for the outline editor: general and advanced option fields, access,
 * join and distribution methods, optimizer cost estimates, and the zoom, expand, collapse and
 * layout actions of its tree view. Every value is looked up through ListResourceBundle by its
 * numeric string key. None of the values holds a placeholder, so they can be shown as they stand
 * without formatting.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Many labels end with a colon and a space, so a field value placed right after them stays apart
 * from the label. Some texts appear under more than one key, such as "Rechercher..." under 3027
 * and 3047 and the access method dialog title under 3025 and 3035. Each key is looked up on its
 * own, so changing one row leaves its twin unchanged.
 */
public class OutlineVtoMsg_fr extends ListResourceBundle implements OutlineVtoMsgID
{

    // ************************************************************
    // STATIC DATA MEMBERS

    static final Object[][] contents =
    {
        { "3000", "1.0" },

        { "3001",          "Plan d'exécution" },

        { "3002",          "Général" },
        { "3003",          "Nom : " },
        { "3004",          "Catégorie : " },
        { "3005",          "Texte SQL : "},

        { "3006",          "Options avancées" },
        { "3007",          "Numéro de noeud QBC : " },
        { "3008",          "Optimisation : basée sur les coûts" },
        { "3009",          "Optimisation : basée sur les règles" },
        { "3010",          "Le plan d'exécution est une transformation en étoile" },
        { "3011",          "Texte SQL à exécuter avant la génération du plan d'exécution : " },
        { "3012",          "Texte SQL à exécuter avant la régénération du plan d'exécution : " },

        { "3013",          "OK" },
        { "3014",          "Aide" },
        { "3015",          "Annuler" },
        { "3016",          "Index à utiliser : " },

        { "3017",          "Boîte de dialogue Rechercher l'index" },
        { "3018",          "Index" },
        { "3019",          "Utilisé dans le conseil" },

        { "3020",          "Index de table" },
        { "3021",          "Méthode d'accès : " },
        { "3022",          "Nom de la table : " },
        { "3023",          "Alias de la table : " },
        { "3024",          "Schéma de la table : " },
        { "3025",          "Boîte de dialogue Méthode d'accès" },
        { "3026",          "Index : " },
        { "3027",          "Rechercher..." },

        { "3028",          "Estimations de coût de l'optimiseur : " },
        { "3029",          "Coût : " },
        { "3030",          "Cardinalité : " },
        { "3031",          "Octets : " },

        { "3032",          "Répercuter des prédicats de jointure" },

        { "3033",          "Boîte de dialogue Rechercher des index" },
        { "3034",          "Boîte de dialogue Rechercher l'élément" },
        { "3035",          "Boîte de dialogue Méthode d'accès" },

        { "3036",          "Méthode de jointure : " },
        { "3037",          "Méthode de distribution : " },
        { "3038",          "Jointure inconnue" },
        { "3039",          "Aucune distribution" },
        { "3040",          "Distribution inconnue" },
        { "3041",          "Entrées de jointure Swap" },

        { "3042",          "Rechercher un élément nommé : "},
        { "3043",          "Prédicat de jointure : "},

        { "3044", "Zoom arrière" },
        { "3045", "Zoom avant" },
        { "3046", "Supprimer le zoom" },
        { "3047", "Rechercher..." },

        { "3048", "Réduire l'élément sélectionné" },
        { "3049", "Développer l'élément sélectionné" },
        { "3050", "Disposition d'arborescence verticale" },
        { "3051", "Disposition d'arborescence horizontale" },
        { "3052", "Disposition des ordres de jointure" },
        { "3053", "Réduire tous les niveaux" },
        { "3054", "Développer tous les niveaux" },
        { "3055", "Nombre de niveaux à développer : " },
        { "3056", "Définir des niveaux de développement..." },

        { "3057", "Boîte de dialogue Développement" },
        { "3058", "Le plan d'exécution a été utilisé" },
    };


    // ************************************************************
    // CONSTRUCTOR

    public OutlineVtoMsg_fr()
    {
        // Public no-argument constructor required for reflective creation by
        // ResourceBundle.getBundle; the lookup map is built lazily, not here.
        super();
    }

    // ************************************************************
    // SUPPORTED PUBLIC METHODS

    public Object[][] getContents()
    {
        // Hands back the static table itself; the superclass reads each key and value pair from it
        // and throws NullPointerException if either is null.
        return contents;
    }

}
