/*
 * Supplies French text for cluster database startup and shutdown screens as a ListResourceBundle.
 * When ResourceBundle.getBundle is asked for a French locale, it picks this class by its _fr
 * suffix and calls getContents. Each getString call is then answered by an exact match on the
 * string key. The table holds one generic syntax error message under 2000, then startup, shutdown,
 * operation status, instance table headers, wait messages and option descriptions numbered 3000 to
 * 3078 with no gaps. A key missing here is looked for in the bundle's parent chain, and if it is
 * found nowhere, getString throws MissingResourceException.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * The lookup relies only on getContents. The keys below are string literals, so a caller's key
 * must match them character for character: "3000" finds General, but "03000" or the integer 3000
 * finds nothing.
 */
public class PrvtoiMsg_fr extends ListResourceBundle implements PrvtoiMsgID
{
	/**
	 * ListResourceBundle reads this table on the first lookup and builds its own key-to-value map
	 * from the pairs, so every key and value in it must be non-null.
	 */
	public Object[][] getContents() {
    // Every call returns the same static array object, so all instances of this bundle share one
    // table.
    return contents;
	}
	/**
	 * Each row is a {key, text} pair of Strings. Only keys must be distinct: if a key appeared
	 * twice, the later row would replace the earlier one in the lookup map. Texts may repeat, as
	 * "En cours..." does under 3009 and 3047. None of these texts holds a {n} placeholder, and
	 * each writes apostrophes singly, so they read correctly only as plain text; run through
	 * MessageFormat, each lone apostrophe would open a quote and vanish. Some values are
	 * fragments: 3020 keeps its trailing space as part of the value, and 3055 starts with no
	 * count, unlike 3054, which spells out one instance.
	 */
	static final Object[][] contents = {
 //Generic/external messages 
	{"2000",                                            "Erreur de syntaxe dans le texte des d\u00e9tails du statut."},
            
//Startup
       {"3000"                                   ,      "G\u00e9n\u00e9ral"},
       {"3001"                                   ,      "D\u00e9tails du statut"},
       {"3002"                                   ,      "D\u00e9marrage de la base de donn\u00e9es de cluster"},
       {"3003"                                   ,      "Arr\u00eat de la base de donn\u00e9es de cluster"},
       {"3004"                                   ,      "OK"},
       {"3005"                                   ,      "Annuler"},
       {"3006"                                   ,      "Instances disponibles :"},
       {"3007"                                   ,      "Instances s\u00e9lectionn\u00e9es :"},
       {"3008"                                   ,      "Afficher les d\u00e9tails"},
       {"3009"                                   ,      "En cours..."},
       {"3010"                                   ,      "R\u00e9g\u00e9n\u00e9rer..."},
       {"3011"                                   ,      "D\u00e9tails du statut non disponibles."},
       {"3012"                                   ,      "Options de d\u00e9marrage"},
       {"3013"                                   ,      "Imposer le d\u00e9marrage des instances"},
       {"3014"                                   ,      "Limiter l'acc\u00e8s \u00e0 la base de donn\u00e9es"},
       {"3015"                                   ,      "Pas de montage"},
       {"3016"                                   ,      "Montage"},
       {"3017"                                   ,      "Ouvrir"},
       {"3018"                                   ,      "Instances s\u00e9lectionn\u00e9es uniquement"},
       {"3019"                                   ,      "S\u00e9lectionner des instances..."},
       {"3020"                                   ,      "Nombre de s\u00e9lections : "},
       {"3021"                                   ,      "D\u00e9marrer"},
       {"3022"                                   ,      "base de donn\u00e9es de cluster d\u00e9marr\u00e9e"},
       {"3023"                                   ,      "Echec du d\u00e9marrage de la base de donn\u00e9es de cluster"},
       {"3024"                                   ,      "Le d\u00e9marrage de la base de donn\u00e9es de cluster a r\u00e9ussi."},
       {"3025"                                   ,      "Le d\u00e9marrage de la base de donn\u00e9es de cluster a \u00e9chou\u00e9."},
       {"3026"                                   ,      "S\u00e9lection des instances \u00e0 d\u00e9marrer"},
            
//Shutdown
       {"3027"                                   ,      "Options d'arr\u00eat"},
       {"3028"                                   ,      "Normal"},
       {"3029"                                   ,      "Imm\u00e9diat"},
       {"3030"                                   ,      "Abandon"},
       {"3031"                                   ,      "Arr\u00eater la base de donn\u00e9es uniquement"},
       {"3032"                                   ,      "Arr\u00eater la base de donn\u00e9es et les autres services"},
       {"3033"                                   ,      "Arr\u00eater"},
       {"3034"                                   ,      "base de donn\u00e9es de cluster arr\u00eat\u00e9e"},
       {"3035"                                   ,      "Echec de l'arr\u00eat de la base de donn\u00e9es de cluster"},
       {"3036"                                   ,      "L'arr\u00eat de la base de donn\u00e9es de cluster a r\u00e9ussi."},
       {"3037"                                   ,      "L'arr\u00eat de la base de donn\u00e9es de cluster a \u00e9chou\u00e9."},
       {"3038"                                   ,      "S\u00e9lectionner les instances \u00e0 arr\u00eater"},
            
//Operation status
       {"3039"                                   ,      "R\u00e9sultats de l'op\u00e9ration de la base de donn\u00e9es de cluster"},
       {"3040"                                   ,      "Op\u00e9ration :"},
       {"3041"                                   ,      "Enregistrer"},
       {"3042"                                   ,      "Imprimer"},
       {"3043"                                   ,      "Fermer"},
       {"3044"                                   ,      "D\u00e9tails"},
       {"3045"                                   ,      "Statut :"},
       {"3046"                                   ,      "R\u00e9ussi"},
       {"3047"                                   ,      "En cours..."},
       {"3048"                                   ,      "Echec"},
       {"3049"                                   ,      "D\u00e9tails du statut"},
       {"3050"                                   ,      "Sortie"},
       {"3051"                                   ,      "Num\u00e9ro d'instance"},
       {"3052"                                   ,      "Nom d'instance"},
       {"3053"                                   ,      "base de donn\u00e9es de cluster"},
       {"3054"                                   ,      "1 instance s\u00e9lectionn\u00e9e."},
       {"3055"                                   ,      "instances s\u00e9lectionn\u00e9es."},
       {"3056"                                   ,      "Toute la base de donn\u00e9es de cluster a \u00e9t\u00e9 s\u00e9lectionn\u00e9e."},
            
//Instance table headers
       {"3057",                                         "Noeud"},
       {"3058",                                         "Nom"},
       {"3059",                                         "Secondaire"},
            
//Wait messages
       {"3060",                                         "Travail soumis..."},
       {"3061",                                         "Travail annul\u00e9"},
       {"3062",                                         "R\u00e9ception de la configuration..."},
       {"3063",                                         "R\u00e9ception de la liste des \u00e9tapes de mise en oeuvre..."},
       {"3064",                                         "R\u00e9ception de la liste des noeuds..."},
            
//Running instances
       {"3065"                                   ,      "Instances en cours d'ex\u00e9cution :"},
            
//Startup and shutdown options
       {"3066",                                         "Mode de d\u00e9marrage"},
       {"3067",                                         "Mode d'arr\u00eat"},
       {"3068",                                         "Options"},
       {"3069",                                         "Transactionnel"},
       {"3070",                                         "Attendre que tous les utilisateurs actuellement connect\u00e9s se d\u00e9connectent de la base de donn\u00e9es"},
       {"3071",                                         "Annuler les transactions actives et d\u00e9connecter tous les utilisateurs connect\u00e9s"},
       {"3072",                                         "Arr\u00eater imm\u00e9diatement en fermant l'instance de base de donn\u00e9es"},
       {"3073",                                         "D\u00e9connecter tous les utilisateurs connect\u00e9s une fois que les transactions sont termin\u00e9es"},
       {"3074",                                         "R\u00e9sultats du d\u00e9marrage de la base de donn\u00e9es de cluster"},
       {"3075",                                         "Progression du d\u00e9marrage de la base de donn\u00e9es de cluster"},
       {"3076",                                         "R\u00e9sultats de l'arr\u00eat de la base de donn\u00e9es de cluster"},
       {"3077",                                         "Progression de l'arr\u00eat de la base de donn\u00e9es de cluster"},
       {"3078",                                         "Masquer"}
       };
}
