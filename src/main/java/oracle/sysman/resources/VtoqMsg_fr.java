/*
 * Supplies the French text of an execution-plan viewer as a resource bundle: dialog button labels,
 * error and status messages, plan-table column headings, optimizer mode names, plan-walk
 * navigation labels and one-sentence explanations of plan operations such as joins, sorts, index
 * scans and table access. Every value is looked up by a numeric string key, and ListResourceBundle
 * answers getString or getObject by matching that key against the pairs this class returns, so the
 * order of the pairs has no effect. Because of the _fr suffix, ResourceBundle.getBundle selects
 * this class for French locales and consults parent bundles for any key not listed here.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection from its name, which works through the
 * implicit public no-argument constructor; adding a constructor with parameters and no no-argument
 * one would stop that lookup. A key found neither here nor in a parent bundle makes getString
 * throw MissingResourceException, so every key a caller asks for in French must appear in the
 * table below or higher in the parent chain.
 */
public class VtoqMsg_fr extends ListResourceBundle implements VtoqMsgID {
	/**
	 * Hands back the static table itself rather than a copy. ListResourceBundle calls this method
	 * lazily, on the first key lookup, and copies each pair into an internal map keyed by the
	 * first element; the first element must therefore be a String and neither element may be null,
	 * or that first lookup fails. Once the map is built, later lookups no longer read this array.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each row is {key, value}. Values containing {0}, such as 3230, 3291 or 3275, double every
	 * apostrophe because java.text.MessageFormat reads '' as one literal apostrophe: formatting
	 * 3230 with EMP gives "Cette opération extrait toutes les lignes de la table EMP à l'aide d'un
	 * balayage de table intégral." Rows without a placeholder keep single apostrophes. Row 3236
	 * marks its slot with %s, the java.util.Formatter syntax, instead. Some rows share identical
	 * text (3001 and 3012, 3274 and 3295), NULL, TRUE, FALSE, VIEW and OF stay untranslated, and
	 * trailing spaces in rows like 3120 are part of the value.
	 */
	static final Object[][] contents = {
		 { "3012",
			"Détails du plan d'exécution" },

		 { "3001",
			"Détails du plan d'exécution" },

		{ "3002",
			"OK" },

		{ "3003",
			"Annuler" },

		{ "3004",
			"Aide" },

		{ "3005",
			"Appliquer" },

		{ "3009",
			"Production" },

		{
			"3010",
			"Bêta" },
		{
			"3011",
			"Déboguer" },

		{
			"3106",
			"La connexion à la base de données n'existe pas." },

		{ "3104",
			"Version de la base de données non prise en charge." },

		{
			"3105",
			"Erreur de liaison des données" },

		{ "3108",
			"Le format d'affichage du plan est incorrect." },

		{ "3109",
			"Erreur lors de l'établissement de la connexion JDBC" },

		{ "3110",
			"Erreur lors de l'analyse des données du plan" },

		{ "3113",
			"La table de plans n'existe pas dans le schéma actuel. Créez d'abord cette table à l'aide du script utlxplan.sql fourni avec la base de données." },
		{ "3297",
			"Le schéma actuel comporte une table de plans non valide. Recréez d'abord la table de plans à l'aide du script utlxplan.sql fourni avec la base de données." },

		{ "3115",
			"Type de plan inconnu" },

		{ "3117",
			"Erreur d'extraction des détails du plan d'exécution" },

		{ "3118",
			"Erreur lors du chargement des ressources" },

		{ "3119",
			"Erreur lors de l'exécution de l'interrogation :" },

		{ "3296",
			"Erreur lors de la suppression de la table de plans : " },

		{ "3120",
			"Impossible d'extraire les détails du plan d'exécution :  " },

		{ "3121",
			"Impossible de modifier les paramètres de la session en cours :  " },

		{ "3123",
			"Impossible de générer les détails du plan d'exécution " },

		{ "3122",
			"Echec de la suppression des données des détails du plan d'exécution temporaire : " },

		{ "3114",
			"Echec de la création de la table de plans dans le schéma actuel : " },

		{ "3124",
			"Vous ne disposez peut-être pas de privilèges suffisants pour exécuter la commande des détails du plan d'exécution sur les objets sous-jacents ou le code SQL comporte des noms d'objet non qualifiés." },

		{ "3208",
			"Règle" },

		{ "3209",
			"Coût - Première ligne" },

		{ "3210",
			"Coût - Toutes les lignes" },

		{ "3211",
			"Choisir" },

		{ "3212",
			"Détails d'exécution - Coût : " },

		{ "3206",
			"OF" },

		{ "3213",
			"Etape d'exécution" },

		{ "3214",
			"Lignes attendues" },

		{ "3215",
			"Propriétaire de l'objet" },

		{ "3216",
			"Nom de l'objet" },

		{ "3217",
			"Type d'objet" },

		{ "3218",
			"Méthode de jointure" },

		{ "3219",
			"Démarrage de la partition" },

		{ "3220",
			"Arrêt de la partition" },

		{ "3221",
			"ID de partition" },

		{ "3222",
			"Noeud de l'objet" },

		{ "3223",
			"Autre" },

		{ "3224",
			"Autre étiquette" },

		{ "3006",
			"NULL" },

		{ "3007",
			"TRUE" },

		{ "3008",
			"FALSE" },

		{ "3207",
			"VIEW" },

		{ "3111",
			"Opération inconnue détectée dans les détails du plan d'exécution" },

		{ "3112",
			"Option inconnue détectée dans les détails du plan d'exécution" },

		{ "3116",
			"Erreur lors de la fermeture de la transaction de base de données" },

		{ "3225",
			"Cette opération renvoie une seule ligne, en appliquant une fonction de groupe à un groupe de lignes sélectionnées parmi sa source de lignes enfant." },

		{ "3226",
			"Cette opération renvoie les lignes distinctes de sa source de lignes enfant, dans l'ordre." },

		{ "3227",
			"Cette opération renvoie sa source de lignes enfant, triée par groupe en fonction des colonnes de la clause GROUP BY." },

		{ "3228",
			"Cette opération renvoie sa source de lignes enfant, triée en vue d'une opération de fusion/jointure." },
		{ "3229",
			"Cette opération renvoie sa source de lignes enfant, triée par colonne en fonction de la clause ORDER BY." },

		{ "3230",
				"Cette opération extrait toutes les lignes de la table {0} à l''aide d''un balayage de table intégral." },

		{ "3288",
				"Cette opération extrait les lignes de la table échantillon {0}." },
		
		{ "3231",
				"Cette opération extrait des lignes de la table {0} en fonction de la valeur de la clé d''un cluster indexé." },

		{ "3232",
				"Cette opération extrait des lignes de la table {0} en fonction de la valeur de la clé d''un cluster par hachage." },

		{ "3233",
				"Cette opération extrait une ligne de la table {0} en fonction de la valeur du paramètre ROWID." },

		{ "3234",
			"Cette opération accepte deux ensembles de lignes et renvoie l'association des deux, en éliminant les éléments en double." },

		{ "3235",
			"Cette opération accepte deux ensembles de lignes et renvoie l'association des deux, en conservant tous les éléments en double." },

		{ "3236",
			"Cette opération affiche le résultat de l'exécution de l'interrogation de la vue %s." },

		{ "3237",
				"Cette opération représente l''accès à la table interne {0}." },

		{ "3238",
			"Cette étape du plan d'exécution désigne cette instruction comme étant une instruction SELECT." },

		{ "3239",
			"Cette étape du plan d'exécution désigne cette instruction comme étant une instruction UPDATE." },

		{ "3240",
			"Cette étape du plan d'exécution désigne cette instruction comme étant une instruction DELETE." },

		{ "3241",
				"Cette opération représente une consultation d''index utilisant l''index de domaine {0}." },

		{ "3242",
			"Cette étape décrit les limites de partition applicables à un objet partitionné unique ou à un ensemble d'objets à partition identique dont la partition est fondée sur une fonction de hachage." },

		{ "3243",
			"Cette opération réalise une anti-jointure en effectuant un hachage des colonnes de jointure de ses deux sources de lignes enfant pour y rechercher les paires de lignes qui répondent à la condition de jointure." },

		{ "3244",
			"Cette opération réalise une semi-jointure en effectuant un hachage des colonnes de jointure de ses deux sources de lignes enfant pour y rechercher les paires de lignes qui répondent à la condition de jointure." },

		{ "3245",
			"Cette opération convertit en ROWID l'entrée d'index bitmap renvoyée par le noeud enfant." },

		{ "3246",
				"Cette opération représente une consultation d''index utilisant l''index bitmap {0}." },

		{ "3247",
			"Cette opération fusionne plusieurs index bitmap en un seul." },

		{ "3248",
			"Cette opération soustrait les bits du second index bitmap enfant du premier." },

		{ "3249",
			"Cette opération calcule la valeur OR au niveau du bit de deux index bitmap." },

		{ "3250",
			"Cette opération représente une itération sur chaque élément de la liste, représenté par son noeud enfant." },

		{ "3251",
			"Cette opération indique un produit cartésien entre ses deux sources de lignes enfant. Ce type de produit est extrêmement peu performant." },

		{ "3252",
			"Cette opération convertit en entrée d'index bitmap la valeur ROWID renvoyée par le noeud enfant." },

		{ "3253",
			"Cette étape du plan d'exécution désigne cette instruction comme étant une instruction INSERT." },

		{ "3254",
			"Cette opération extrait toutes les valeurs ROWID via une consultation d''index intégrale de {0}." },

		{ "3289",
			"Cette opération extrait la valeur ROWID via une recherche min./max. sur l''index {0}." },

		{ "3255",
			"Cette étape décrit les limites de partition applicables à un objet partitionné unique ou à un ensemble d'objets à partition identique dont la partition dépend d'une plage de ROWID." },

		{ "3256",
			"Cette opération crée un ensemble de lignes triées de façon à générer des entrées uniques. Toutefois, aucun tri n'est nécessaire à cette étape car l'ensemble des résultats de l'opération enfant est déjà trié." },

		{ "3294",
			"Cette opération renvoie sa source de lignes enfant, triée par groupe en fonction des valeurs des n, n-1, n-2, ... 0 premières expressions de chaque ligne." },

		{ "3257",
			"Cette opération renvoie l'intersection des ROWID collectés par des consultations d'index à une seule colonne." },

		{ "3258",
			"Cette opération réorganise les lignes pour qu'elles soient extraites dans l'ordre hiérarchique (lignes parent avant leurs lignes enfant)." },

		{ "3259",
			"Cette opération effectue l'union non distincte de ses sources de lignes enfant." },

		{ "3260",
			"Cette opération compte les lignes de sa source de lignes enfant." },

		{ "3261",
			"Cette opération compte les lignes de sa source de lignes enfant, mais le nombre relevé est limité à la valeur ROWNUM figurant dans la clause WHERE." },

		{ "3262",
			"Cette opération extrait une source de lignes et en élimine certaines entrées pour renvoyer les lignes acceptées." },

		{ "3263",
			"Cette opération renvoie uniquement la première ligne de résultats d'une interrogation." },

		{ "3264",
			"Cette opération verrouille la source de lignes en prévision de la mise à jour des lignes." },

		{ "3265",
				"Cette opération extrait un ROWID unique via une consultation d''index de {0}." },

		{ "3266",
				"Cette opération extrait plusieurs ROWID par ordre croissant en balayant l''index {0}." },

		{ "3267",
				"Cette opération extrait plusieurs ROWID par ordre décroissant en balayant l''index {0}." },

		{ "3268",
			"Cette opération renvoie les lignes de la première source de lignes enfant qui se trouvent également dans la seconde source, en éliminant les doublons." },

		{ "3269",
			"Cette opération fusionne la première source de lignes enfant (prétriée) et la seconde (également prétriée)." },

		{ "3270",
			"Cette opération effectue une jointure externe en fusionnant la première source de lignes enfant (prétriée) et la seconde (également prétriée)." },

		{ "3271",
			"Cette opération renvoie les lignes de la première source de lignes enfant qui ne se trouvent pas dans la seconde, en éliminant les doublons." },

		{ "3272",
			"Cette opération compare chaque ligne de la première source de lignes enfant avec toutes les lignes de la seconde, en joignant les paires de lignes répondant à la condition définie." },

		{ "3273",
			"Cette opération effectue une jointure externe en comparant chaque ligne de la première source de lignes enfant avec toutes les lignes de la seconde et en joignant les paires de lignes répondant à la condition définie." },

		{ "3274",
			"Cette étape correspond à une opération interne que le serveur exécute." },

		{ "3275",
				"Cette opération extrait les lignes d''une base de données distante identifiée par le lien de base de données {0}." },

		{ "3276",
				"Cette opération accède aux valeurs dans la séquence {0}." },

		{ "3277",
			"Cette étape décrit les limites de partition applicables à un objet partitionné unique ou à un ensemble d'objets à partition identique." },

		{ "3278",
			"Cette opération effectue une jointure externe en effectuant un hachage des colonnes de jointure de ses deux sources de lignes enfant pour trouver les paires de lignes répondant à la condition de jointure." },

		{ "3279",
			"Cette opération effectue un hachage des colonnes de jointure de ses deux sources de lignes enfant pour trouver des paires de lignes répondant à la condition de jointure." },

		{ "3287",
			"Aucune étape n'est sélectionnée." },

		{ "3290",
			"Règle des détails du plan d'exécution :" },

		{ "3291",
			"Détails du plan d''exécution - Coût/Première ligne (coût {0}) :" },

		{ "3292",
			"Détails du plan d''exécution - Coût/Toutes les lignes (coût {0}) :" },

		{ "3293",
			"Sélection des détails du plan d'exécution :" },

		{ "3280",
			"Commencer la progression dans le plan" },

		{ "3281",
			"Etape suivante" },

		{ "3282",
			"Etape précédente" },

		{ "3283",
				"Règle des détails du plan d'exécution" },

		{ "3284",
				"Détails du plan d'exécution - Coût/Première ligne" },

		{ "3298",
				"Stupide" },

		{ "3285",
				"Détails du plan d'exécution - Coût/Toutes les lignes" },

		{ "3286",
				"Détails du plan d'exécution - Choisir" },

		{ "3295",
				"Cette étape correspond à une opération interne que le serveur exécute." },
	};
}
