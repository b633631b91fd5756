/*
 * Supplies French text, keyed by numeric strings, for a tablespace conversion wizard: welcome and
 * explanation text, extent allocation options, the work tablespace choice, the impact report and
 * job summary, job scheduling fields, progress messages and error prompts. getContents hands the
 * static contents table to ListResourceBundle, which loads it into a lookup map on first use.
 * ResourceBundle.getBundle selects the class for French locales through the _fr suffix on the base
 * name oracle.sysman.resources.VdktMigMsg.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is defined here. getString, getObject, key enumeration and fallback to a parent
 * bundle for keys absent from this table (such as 3002) come from ResourceBundle, which throws
 * MissingResourceException if no bundle in the chain has the key. The class must stay public with
 * a no-argument constructor, because getBundle creates it by reflection.
 */
public class VdktMigMsg_fr extends ListResourceBundle
    implements VdktMigMsgID
{
    /**
     * Returns the static table itself. ListResourceBundle reads it once, lazily, into a hash map,
     * so row order has no effect on lookups and a repeated key would keep only its last value. A
     * null key or value would make that load throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Example: after the lazy load, getString("3024") yields Taille uniforme directly from the
        // map, and getString("3083") is not found here, so the lookup moves on to the parent
        // bundle.
        return contents;
	}
    /**
     * Rows are {key, value} pairs, with the key at index 0 cast to String. Some values are not
     * prose: 3045 and 3046 are HTML file names, 3180 is a bare identifier, and 3109 and 3111 have
     * the form of java.text.SimpleDateFormat patterns (M/d/yyyy gives unpadded month and day with
     * a four-digit year; h:mm a gives a 1 to 12 hour, two-digit minutes and an AM/PM marker). 3125
     * holds MessageFormat placeholders {0} and {1}, so formatting it with 64 and K gives Taille
     * uniforme 64 K. Rows such as 3008 contain lone apostrophes, which MessageFormat would read as
     * quote marks.
     */
    static final Object[][] contents = { {
        "3001", 
        "Assistant Conversion d'espace disque logique" }, 
        { 
        "3006", 
        "Bienvenue" }, 
        { 
        "3007", 
        "Afficher cette page la prochaine fois" }, 
        { 
        "3008", 
        "Avant Oracle8i, tous les espaces disque logiques cr\u00E9\u00E9s \u00E9taient g\u00E9r\u00E9s par un dictionnaire. Les espaces disque logiques g\u00E9r\u00E9s par dictionnaire d\u00E9pendent de tables de dictionnaire SQL pour effectuer le suivi de l'utilisation de l'espace disque logique. Avec Oracle8i, vous pouvez cr\u00E9er des espaces disque logiques g\u00E9r\u00E9s localement, qui utilisent des bitmaps (au lieu de tables de dictionnaire de donn\u00E9es) pour effectuer le suivi de l'espace libre et de l'espace utilis\u00E9.\n\nOracle vous recommande d'utiliser les espaces disque logiques g\u00E9r\u00E9s localement, car ils apportent les avantages suivants :" }, 
        { 
        "3009", 
        "     - Am\u00E9lioration des performances\n     - Simplification de l'allocation de l'espace\n     - R\u00E9duction de la d\u00E9pendance de l'utilisateur par rapport au dictionnaire de donn\u00E9es" }, 
        { 
        "3010", 
        "La conversion d'un espace disque logique pour qu'il soit g\u00E9r\u00E9 localement peut \u00EAtre tr\u00E8s longue et avoir un impact sur la disponibilit\u00E9 des objets. Pour cette raison, vous pouvez effectuer la conversion d'espace disque logique imm\u00E9diatement ou la programmer de mani\u00E8re \u00E0 l'ex\u00E9cuter aux heures creuses afin d'optimiser la disponibilit\u00E9 des objets." }, 
        { 
        "3020", 
        "Options d'espace disque logique g\u00E9r\u00E9 localement" }, 
        { 
        "3021", 
        "Lorsque vous utilisez un espace disque logique g\u00E9r\u00E9 localement, vous avez deux possibilit\u00E9s. Vous pouvez demander qu'Oracle g\u00E8re automatiquement les ensembles de blocs contigus ou que l'espace disque logique soit g\u00E9r\u00E9 avec des ensembles de blocs contigus uniformes d'une taille sp\u00E9cifique." }, 
        { 
        "3022", 
        "Quel type d'affectation d'ensemble de blocs contigus souhaitez-vous effectuer ?" }, 
        { 
        "3023", 
        "Affectation automatique" }, 
        { 
        "3024", 
        "Taille uniforme" }, 
        { 
        "3025", 
        "Utilisez cette option pour qu'Oracle g\u00E8re automatiquement les ensembles de blocs contigus. Elle est recommand\u00E9e si l'espace disque logique doit contenir des objets de tailles vari\u00E9es demandant plusieurs tailles d'ensemble de blocs contigus, ou si vous ne souhaitez pas contr\u00F4ler de mani\u00E8re \u00E9tendue l'affectation et la d\u00E9saffectation de l'espace." }, 
        { 
        "3026", 
        "Utilisez cette option si vous souhaitez contr\u00F4ler de mani\u00E8re pr\u00E9cise l'utilisation de l'espace disque logique et si vous pouvez pr\u00E9voir exactement l'espace \u00E0 affecter \u00E0 des objets, ainsi que le nombre et la taille des ensembles de blocs contigus." }, 
        { 
        "3030", 
        "Espace disque logique de travail" }, 
        { 
        "3031", 
        "La conversion d'un espace disque logique est effectu\u00E9e \u00E0 l'int\u00E9rieur de la base de donn\u00E9es et n\u00E9cessite suffisamment d'espace libre, car tous les objets de l'espace disque logique seront plac\u00E9s dans un espace disque logique de travail lors de la conversion." }, 
        { 
        "3032", 
        "Quel espace disque logique a suffisamment d'espace libre ?" }, 
        { 
        "3040", 
        "Etat sur l'impact et r\u00E9capitulatif du travail" }, 
        { 
        "3041", 
        "G\u00E9n\u00E8re et affiche l'\u00E9tat sur l'impact et le r\u00E9capitulatif du travail." }, 
        { 
        "3042", 
        "Etat sur l'impact" }, 
        { 
        "3043", 
        "R\u00E9capitulatif du travail" }, 
        { 
        "3044", 
        "G\u00E9n\u00E9rer..." }, 
        { 
        "3045", 
        "TbspConvertImpactRpt.html" }, 
        { 
        "3046", 
        "TbspConvertScript.html" }, 
        { 
        "3080", 
        "Assistant Conversion d'espace disque logique : travail en cours" }, 
        { 
        "3081", 
        "G\u00E9n\u00E9ration du r\u00E9capitulatif d'impact et du script de travail" }, 
        { 
        "3082", 
        "Annulation..." }, 
        { 
        "3084", 
        "Traitement termin\u00E9." }, 
        { 
        "3085", 
        "Echec du traitement." }, 
        { 
        "3086", 
        "Traitement annul\u00E9 par l'utilisateur." }, 
        { 
        "3087", 
        "Arr\u00EAt forc\u00E9 du traitement." }, 
        { 
        "3088", 
        "Annuler" }, 
        { 
        "3089", 
        "Fermer" }, 
        { 
        "3090", 
        "Afficher les d\u00E9tails" }, 
        { 
        "3091", 
        "Masquer les d\u00E9tails" }, 
        { 
        "3100", 
        "Programmation" }, 
        { 
        "3101", 
        "Entrez les informations de programmation du travail \u00E0 soumettre, puis cliquez sur Fin pour afficher le r\u00E9capitulatif de conversion de l'espace disque logique." }, 
        { 
        "3102", 
        "Indiquez le nom et la description du travail." }, 
        { 
        "3103", 
        "Nom :  " }, 
        { 
        "3104", 
        "Description :  " }, 
        { 
        "3105", 
        "Quand voulez-vous programmer le travail ?" }, 
        { 
        "3106", 
        "Imm\u00E9diatement" }, 
        { 
        "3107", 
        "Soumettre pour ex\u00E9cuter ult\u00E9rieurement" }, 
        { 
        "3108", 
        "Date : " }, 
        { 
        "3109", 
        "M/d/yyyy" }, 
        { 
        "3110", 
        "Heure : " }, 
        { 
        "3111", 
        "h:mm a" }, 
        { 
        "3112", 
        "Vous devez indiquer un nom de travail valide." }, 
        { 
        "3120", 
        "R\u00E9capitulatif" }, 
        { 
        "3121", 
        "G\u00E9n\u00E9ral" }, 
        { 
        "3122", 
        "Espace disque logique :" }, 
        { 
        "3123", 
        "Option d'affectation des ensembles de blocs contigus :" }, 
        { 
        "3124", 
        "Affectation automatique" }, 
        { 
        "3125", 
        "Taille uniforme {0} {1}" }, 
        { 
        "3126", 
        "Espace disque logique de travail :" }, 
        { 
        "3127", 
        "Informations sur le travail" }, 
        { 
        "3128", 
        "Nom :" }, 
        { 
        "3129", 
        "Description :" }, 
        { 
        "3130", 
        "Destination :" }, 
        { 
        "3131", 
        "Programmation :" }, 
        { 
        "3132", 
        "Soumettre le travail maintenant" }, 
        { 
        "3133", 
        "Soumettre le travail ult\u00E9rieurement" }, 
        { 
        "3134", 
        "Date :" }, 
        { 
        "3135", 
        "Heure :" }, 
        { 
        "3180", 
        "TbspConvertPlan" }, 
        { 
        "3181", 
        "Plan g\u00E9n\u00E9r\u00E9 par l'assistant Conversion d'espace disque logique." }, 
        { 
        "5001", 
        "Une erreur s'est produite lors de la g\u00E9n\u00E9ration du r\u00E9capitulatif d'impact et du script de travail." }, 
        { 
        "5002", 
        "Voulez-vous continuer ?" }, 
        { 
        "5003", 
        "Le r\u00E9capitulatif d'impact et le script de travail n'ont pas \u00E9t\u00E9 g\u00E9n\u00E9r\u00E9s. Cliquez sur le bouton G\u00E9n\u00E9rer pour les g\u00E9n\u00E9rer avant de continuer." }, 
        { 
        "5004", 
        "La g\u00E9n\u00E9ration d'un nouveau r\u00E9capitulatif d'impact et d'un nouveau script de travail purge les donn\u00E9es existantes. Souhaitez-vous r\u00E9ellement g\u00E9n\u00E9rer ces \u00E9l\u00E9ments ?" }, 
        { 
        "5005", 
        "Aucun espace disque logique n'est disponible pour servir d'espace disque logique de travail. D\u00E9s\u00E9lectionnez-en au moins un pour la conversion." }, 
        { 
        "6000", 
        "Assistant R\u00E9organisation d'Oracle - Aide" }, 
        { 
        "6002", 
        "vdktrew" } };

			}
