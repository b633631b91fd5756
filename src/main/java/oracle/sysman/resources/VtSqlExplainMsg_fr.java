/*
 * Supplies the French text for an SQL execution-plan viewer as a `java.util.ListResourceBundle`.
 * The text covers error messages, progress and status lines, one description per plan operation,
 * menu labels, detail-panel captions and report headings. `ResourceBundle.getBundle` finds the
 * class by the `_fr` suffix on its name and builds it through the public no-argument constructor.
 * On the first lookup, the base class calls `getContents()` once and copies every key/value pair
 * into its own map. Each later `getString(key)` is answered from that map, and a key not found
 * here is passed up the parent bundle chain that `getBundle` set up.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Has no state of its own beyond the static table. All lookup, caching and parent fallback come
 * from `ListResourceBundle`, so a subclass only has to supply `getContents()`.
 */
public class VtSqlExplainMsg_fr extends ListResourceBundle implements VtSqlExplainMsgID {

	/**
	 * `ResourceBundle.getBundle` creates bundle classes through a public no-argument constructor.
	 * If this constructor is removed, made non-public or given parameters, loading fails for the
	 * French locale.
	 */
	public VtSqlExplainMsg_fr() {
		// Runs the `ListResourceBundle` setup, which leaves the lookup map empty until the first
		// key is requested.
		super();
	}

	/**
	 * `ListResourceBundle` calls this once, on the first `getString` or `handleGetObject`, and
	 * caches the result in its internal map. Rows are read in array order, so the order of keys
	 * inside the table makes no difference to lookups. For example, `3004` comes before `3003` and
	 * `3123` before `3122`. If a key appeared twice, the later row would replace the earlier one
	 * in that map. A null key or null value in any row makes that first load throw
	 * `NullPointerException`.
	 */
	public Object[][] getContents() {
		// Hands back the shared static array itself, with no copy. Because the base class reads it
		// only once, changing array elements after the first lookup does not change what lookups
		// return.
		return contents;
	}

	static final Object[][] contents = {

			{
					"1000",
					"Une erreur syst\u00E8me s'est produite.\n\nContactez le support Oracle."
			},
			{
					"1001",
					"L''interface de lancement par ligne de commande {0} n''est pas prise en charge."
			},
			{
					"1002",
					"Les informations d''identification et de connexion \u00E0 la base de donn\u00E9es transmises \u00E0 {0} sont vides."
			},
			{
					"1003",
					"Le nom utilisateur transmis \u00E0 {0} n''a pas \u00E9t\u00E9 fourni. Aucune fonctionnalit\u00E9 de nom utilisateur par d\u00E9faut n''est prise en charge."
			},
			{
					"1004",
					"Le mot de passe transmis \u00E0 {0} n''a pas \u00E9t\u00E9 fourni. Aucune fonctionnalit\u00E9 de mot de passe par d\u00E9faut n''est prise en charge."
			},
			{
					"1005",
					"Une erreur de base de donn\u00E9es s''est produite.\n\n{0}"
			},
			{
					"1006",
					"La connexion r\u00E9seau a \u00E9t\u00E9 perdue."
			},
			{
					"1007",
					"Une erreur de transaction s''est produite.\n\n{0}"
			},
			{
					"1008",
					"Performance Manager a rencontr\u00E9 une exception lors de la tentative de lancement de {0}.\n\n{1}"
			},
			{
					"1009",
					"Impossible d''acc\u00E9der \u00E0 OMS sur {0}.\n\nV\u00E9rifiez que le chemin r\u00E9seau existe et qu''OMS est en cours d''ex\u00E9cution."
			},
			{
					"1010",
					"Aucun plan d'ex\u00E9cution (EXPLAIN PLAN) n'est associ\u00E9 \u00E0 cette instruction SQL. Il ne s'agit pas d'une commande SELECT, INSERT, UPDATE ou DELETE.\n\nUtilisez une autre instruction pour l'analyse SQL."
			},
			{
					"1011",
					"Cette instruction SQL a \u00E9t\u00E9 sortie du pool partag\u00E9 (\u00E0 cause de son anciennet\u00E9). Aucun texte SQL n'est disponible.\n\nS\u00E9lectionnez une instruction SQL se trouvant encore dans le pool partag\u00E9 et r\u00E9essayez."
			},
			{
					"1012",
					"Impossible d'afficher le PLAN D'EXECUTION, car le plan en m\u00E9moire cache pour ce curseur est incorrect.\n\nContactez le support Oracle."
			},
			{
					"2000",
					"Une exception s'est produite."
			},
			{
					"2001",
					"Impossible de cr\u00E9er une table PLAN_TABLE correcte pour cette version de la base de donn\u00E9es.\n\nConstruisez une table PLAN_TABLE \u00E0 l'aide du script d'administration ultxplan.sql avant de r\u00E9essayer."
			},
			{
					"2002",
					"Les informations d'identification et de connexion de la base de donn\u00E9es ne permettent pas d'acc\u00E9der aux objets dans ce plan d'ex\u00E9cution.\n\nV\u00E9rifiez que les objets indiqu\u00E9s dans cette instruction SQL existent, et que les informations d'identification et de connexion de la base de donn\u00E9es permettent d'y acc\u00E9der."
			},
			{
					"2003",
					"L'instruction SQL s\u00E9lectionn\u00E9e contient des r\u00E9f\u00E9rences ambigu\u00EBs que vous devez r\u00E9soudre avant d'extraire le plan d'ex\u00E9cution.\n\nEssayez de lancer cette application \u00E0 nouveau et de s\u00E9lectionner une entr\u00E9e dans la bo\u00EEte de dialogue 'S\u00E9lectionner un utilisateur'."
			},
			{
					"2004",
					"Les informations d''identification et de connexion au serveur Oracle Management Server transmises \u00E0 {0} ne sont plus valides.\n\nAssurez-vous qu''aucun autre administrateur n''a modifi\u00E9 ces informations depuis que Performance Manager a \u00E9t\u00E9 lanc\u00E9."
			},
			{
					"2005",
					"La hi\u00E9rarchisation vers le bas {0} est uniquement disponible \u00E0 partir des graphiques en temps r\u00E9el dans Performance Manager."
			},
			{
					"2006",
					"L'application Outline Editor n'est pas disponible."
			},
			{
					"2007",
					"Echec de la g\u00E9n\u00E9ration de l''\u00E9tat.\n\n{0}"
			},
			{
					"2008",
					"Impossible de publier des \u00E9tats sur le plan d'ex\u00E9cution \u00E0 l'aide des fonctionnalit\u00E9s de g\u00E9n\u00E9ration d'\u00E9tats d'Enterprise Manager."
			},
			{
					"3000",
					"Plan d'ex\u00E9cution SQL"
			},
			{
					"3001",
					"OK"
			},
			{
					"3002",
					"Annuler"
			},
			{
					"3004",
					"Aide"
			},
			{
					"3003",
					"Fermer"
			},
			{
					"3020",
					"Extraction du plan d'ex\u00E9cution..."
			},
			{
					"3021",
					"Initialisation de l'application..."
			},
			{
					"3022",
					"Appel du service..."
			},
			{
					"3023",
					"Analyse du code SQL..."
			},
			{
					"3024",
					"Obtention des d\u00E9tails de l'\u00E9tape du plan..."
			},
			{
					"3040",
					"Appuyez sur F1 pour obtenir de l'aide"
			},
			{
					"3050",
					"Cette \u00E9tape du plan effectue une op\u00E9ration interne qui n'est pas d\u00E9crite."
			},
			{
					"3051",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur tous les \u00E9l\u00E9ments d'un type de donn\u00E9es de collecte."
			},
			{
					"3052",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur tous les \u00E9l\u00E9ments d'un type de donn\u00E9es de collecte."
			},
			{
					"3053",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur tous les \u00E9l\u00E9ments d'un type de donn\u00E9es de collecte."
			},
			{
					"3054",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur tous les \u00E9l\u00E9ments d'un type de donn\u00E9es de collecte."
			},
			{
					"3055",
					"Cette \u00E9tape du plan repr\u00E9sente la distribution d'une source de lignes \u00E0 plusieurs processus d'interrogation parall\u00E8le esclaves."
			},
			{
					"3056",
					"Cette \u00E9tape du plan met en m\u00E9moire tampon un ensemble de lignes de la source de lignes qui en d\u00E9pend. Les lignes en m\u00E9moire tampon sont extraites suivant l'ordre FIFO (First-In, First-Out - Premier entr\u00E9, premier sorti)."
			},
			{
					"3060",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction SELECT."
			},
			{
					"3061",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction SELECT qui sera ex\u00E9cut\u00E9e sur un site distant. Les \u00E9tapes de traitement des donn\u00E9es (jointures, op\u00E9rateurs de r\u00E9sultats, conversions, etc.) seront effectu\u00E9es \u00E0 distance et l'ensemble de r\u00E9sultats final sera renvoy\u00E9 au site local."
			},
			{
					"3062",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction INSERT."
			},
			{
					"3063",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction INSERT qui sera ex\u00E9cut\u00E9e sur un site distant. Les \u00E9tapes de traitement des donn\u00E9es (jointures, op\u00E9rateurs de r\u00E9sultats, conversions, etc.) seront effectu\u00E9es \u00E0 distance."
			},
			{
					"3064",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction UPDATE."
			},
			{
					"3065",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction UPDATE qui sera ex\u00E9cut\u00E9e sur un site distant. Les \u00E9tapes de traitement des donn\u00E9es (jointures, op\u00E9rateurs de r\u00E9sultats, conversions, etc.) seront effectu\u00E9es \u00E0 distance."
			},
			{
					"3066",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction DELETE."
			},
			{
					"3067",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction DELETE qui sera ex\u00E9cut\u00E9e sur un site distant. Les \u00E9tapes de traitement des donn\u00E9es (jointures, op\u00E9rateurs de r\u00E9sultats, conversions, etc.) seront effectu\u00E9es \u00E0 distance."
			},
			{
					"3068",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction CREATE INDEX."
			},
			{
					"3069",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction CREATE TABLE ... AS SELECT."
			},
			{
					"3070",
					"Cette \u00E9tape du plan d\u00E9finit cette instruction comme instruction ALTER INDEX."
			},
			{
					"3071",
					"Cette \u00E9tape du plan combine probablement une insertion (INSERT) et une mise \u00E0 jour (UPDATE)."
			},
			{
					"3072",
					"Cette \u00E9tape du plan combine probablement une insertion (INSERT (REMOTE)) et une mise \u00E0 jour (UPDATE (REMOTE))."
			},
			{
					"3080",
					"Cette \u00E9tape du plan effectue une boucle dans le pr\u00E9dicat de liste IN de l'interrogation, ex\u00E9cutant l'\u00E9tape enfant pour chaque valeur trouv\u00E9e."
			},
			{
					"3081",
					"Cette \u00E9tape du plan construit un bitmap repr\u00E9sentant plusieurs valeurs provenant d'au moins une colonne de la source de lignes."
			},
			{
					"3082",
					"Cette \u00E9tape du plan repr\u00E9sente une it\u00E9ration sur des \"granules\" d'interrogation parall\u00E8le, qui sont les unit\u00E9s de donn\u00E9es (par exemple, les granules de plage ROWID ou les granules de partition) distribu\u00E9es \u00E0 des processus d'interrogation parall\u00E8le esclaves."
			},
			{
					"3090",
					"Cette \u00E9tape du plan supprime les lignes de la table {0} qui remplissent la clause WHERE de l''instruction DELETE."
			},
			{
					"3091",
					"Cette \u00E9tape du plan met \u00E0 jour les lignes de la table {0} qui remplissent la clause WHERE de l''instruction UPDATE."
			},
			{
					"3092",
					"Cette \u00E9tape du plan met \u00E0 jour des lignes de la table {0} ou y ins\u00E8re des donn\u00E9es."
			},
			{
					"3100",
					"Cette \u00E9tape du plan est l'\u00E9tape finale de la cr\u00E9ation de l'index bitmap. Plusieurs bitmaps de l'index seront combin\u00E9s en un seul, si possible."
			},
			{
					"3101",
					"Cette \u00E9tape du plan effectue un tri des sources de lignes g\u00E9n\u00E9r\u00E9es par l'\u00E9tape enfant, pour supprimer les doubles. Le post-traitement de ce tri (suppression des doubles) est efficace, car la comparaison n'exige qu'une seule ligne de donn\u00E9es temporaires : la ligne pr\u00E9c\u00E9dente."
			},
			{
					"3110",
					"Cette \u00E9tape du plan verrouille les lignes s\u00E9lectionn\u00E9es, \u00E0 l'aide une interrogation contenant une clause FOR UPDATE. Cette op\u00E9ration pr\u00E9pare les lignes en vue de leur mise \u00E0 jour au cours d'une \u00E9tape suivante."
			},
			{
					"3120",
					"Cette \u00E9tape du plan convertit un bitmap en ROWID ou inversement."
			},
			{
					"3121",
					"Cette \u00E9tape du plan convertit un bitmap en un entier repr\u00E9sentant le nombre de bits activ\u00E9s ou non activ\u00E9s. Le r\u00E9sultat permet de compter les lignes qui remplissent une condition d'\u00E9galit\u00E9 ou d'in\u00E9galit\u00E9."
			},
			{
					"3123",
					"Cette \u00E9tape du plan accepte la repr\u00E9sentation bitmap d'un index depuis son noeud enfant et la convertit en un ROWID qui peut \u00EAtre utilis\u00E9 pour acc\u00E9der \u00E0 la table."
			},
			{
					"3122",
					"Cette \u00E9tape du plan accepte un ROWID depuis son noeud enfant et le convertit en une repr\u00E9sentation bitmap de l'index."
			},
			{
					"3124",
					"Cette \u00E9tape du plan accepte un ensemble de lignes depuis son noeud enfant, en supprime certaines et renvoie le reste."
			},
			{
					"3125",
					"Cette \u00E9tape du plan compte le nombre de lignes renvoy\u00E9es."
			},
			{
					"3126",
					"Cette \u00E9tape du plan compte le nombre de lignes renvoy\u00E9es, mais ce nombre est limit\u00E9 \u00E0 la valeur ROWNUM de la clause WHERE de l'interrogation."
			},
			{
					"3127",
					"Cette \u00E9tape du plan renvoie uniquement la premi\u00E8re ligne des r\u00E9sultats d'une interrogation."
			},
			{
					"3128",
					"Cette \u00E9tape du plan g\u00E9n\u00E8re une source de lignes diff\u00E9rente, sur la base d'une fonction analytique."
			},
			{
					"3129",
					"Cette \u00E9tape du plan applique l'op\u00E9ration de regroupement CUBE \u00E0 la source de lignes. Elle g\u00E9n\u00E8re toutes sortes de combinaisons de regroupements."
			},
			{
					"3130",
					"Cette \u00E9tape du plan applique l'op\u00E9ration de regroupement ROLLUP \u00E0 la source de lignes. Elle g\u00E9n\u00E8re des niveaux de regroupement progressifs."
			},
			{
					"3131",
					"Cette \u00E9tape du plan r\u00E9organise les lignes renvoy\u00E9es afin qu'elles soient extraites dans l'ordre hi\u00E9rarchique (lignes parent avant leurs lignes enfant), en fonction d'une condition indiqu\u00E9e dans la clause CONNECT BY de l'interrogation."
			},
			{
					"3132",
					"Cette \u00E9tape du plan r\u00E9organise les lignes pour les trier dans l'ordre hi\u00E9rarchique, mais applique une condition de filtre avant le tri."
			},
			{
					"3133",
					"Cette \u00E9tape du plan ex\u00E9cute une fonction analytique de fen\u00EAtrage (window) sur un ensemble de donn\u00E9es. L'ensemble de donn\u00E9es n'est pas tri\u00E9 : ORDER BY n'a pas \u00E9t\u00E9 indiqu\u00E9."
			},
			{
					"3134",
					"Cette \u00E9tape du plan ex\u00E9cute une fonction analytique de fen\u00EAtrage (window) sur un tampon de donn\u00E9es dont le contenu est d\u00E9termin\u00E9 par RANK."
			},
			{
					"3135",
					"Cette \u00E9tape du plan ex\u00E9cute une fonction analytique de fen\u00EAtrage (window) sur un tampon de donn\u00E9es."
			},
			{
					"3136",
					""
			},
			{
					"3137",
					""
			},
			{
					"3138",
					"Cette \u00E9tape du plan ex\u00E9cute une fonction analytique de fen\u00EAtrage (window) sur un ensemble de donn\u00E9es qui doit \u00EAtre d'abord tri\u00E9 en fonction de certains crit\u00E8res, notamment RANK."
			},
			{
					"3139",
					"Cette \u00E9tape du plan ex\u00E9cute une fonction analytique de fen\u00EAtrage (window) sur un ensemble de donn\u00E9es qui doit d'abord \u00EAtre tri\u00E9 en fonction de certains crit\u00E8res."
			},
			{
					"3140",
					"Cette \u00E9tape du plan accepte un ensemble de lignes (son unique enfant) et le trie en vue de son utilisation au cours d'une \u00E9tape ult\u00E9rieure."
			},
			{
					"3141",
					"Cette \u00E9tape du plan accepte un ensemble de lignes (son unique enfant) et renvoie une ligne unique en appliquant une fonction d'agr\u00E9gation."
			},
			{
					"3142",
					"Cette \u00E9tape du plan accepte un ensemble de lignes (son unique enfant), et le trie afin d'identifier et de supprimer les doubles."
			},
			{
					"3143",
					"Cette \u00E9tape du plan accepte un ensemble de lignes de son noeud enfant et les trie pour supprimer les doubles. La sp\u00E9cification de la condition ROWNUM dans l'interrogation permet l'arr\u00EAt du post-traitement de cet ensemble tri\u00E9, d\u00E8s que les premi\u00E8res lignes ROWNUM ont \u00E9t\u00E9 trait\u00E9es."
			},
			{
					"3144",
					"Cette \u00E9tape du plan accepte un ensemble de lignes de son noeud enfant et les trie par groupes en fonction des colonnes indiqu\u00E9es dans la clause GROUP BY de l'interrogation."
			},
			{
					"3145",
					"Cette \u00E9tape du plan accepte un ensemble de lignes de son noeud enfant et les trie par groupes en fonction des colonnes indiqu\u00E9es dans la clause GROUP BY de l'interrogation. Comme aucune fonction DISTINCT n'est appliqu\u00E9e aux valeurs group\u00E9es, les r\u00E9sultats interm\u00E9diaires sont r\u00E9duits et consomment moins de m\u00E9moire, ce qui emp\u00EAche le d\u00E9bordement du disque et limite la charge de l'UC."
			},
			{
					"3146",
					"Cette \u00E9tape du plan trie la source de lignes enfant afin de traiter une op\u00E9ration GROUP BY ROLLUP."
			},
			{
					"3147",
					"Cette \u00E9tape du plan effectue un regroupement des lignes en fonction de la clause GROUP BY de l'instruction. Le post-traitement de ce tri peut s'arr\u00EAter apr\u00E8s les premiers groupes ROWNUM, puisque ROWNUM se trouve dans un pr\u00E9dicat de la clause WHERE."
			},
			{
					"3148",
					"Cette \u00E9tape du plan accepte un ensemble de lignes (son unique enfant) et le trie en vue d'une op\u00E9ration de fusion/jointure."
			},
			{
					"3149",
					"Cette \u00E9tape du plan accepte un ensemble de lignes de son noeud enfant et le trie par colonne \u00E0 l'aide de la clause ORDER BY de l'interrogation."
			},
			{
					"3150",
					"Cette \u00E9tape du plan accepte un ensemble de lignes de son noeud enfant et le trie par colonne \u00E0 l'aide de la clause ORDER BY de l'interrogation. Le post-traitement de la source de lignes tri\u00E9e peut s'arr\u00EAter d\u00E8s que les premi\u00E8res lignes ROWNUM ont \u00E9t\u00E9 trait\u00E9es, puisque ROWNUM se trouve dans un pr\u00E9dicat de la clause WHERE."
			},
			{
					"3151",
					"Cette \u00E9tape du plan trie la source de lignes tampon."
			},
			{
					"3152",
					"Cette \u00E9tape du plan trie sa source de lignes enfant en vue de cr\u00E9er un index."
			},
			{
					"3153",
					"Cette \u00E9tape du plan trie les lignes dans l'ordre hi\u00E9rarchique, en fonction de la clause START WITH ... CONNECT BY PRIOR de l'instruction SELECT."
			},
			{
					"3154",
					"Cette \u00E9tape du plan trie les lignes dans l'ordre hi\u00E9rarchique, en fonction de la clause START WITH ... CONNECT BY PRIOR de l'instruction SELECT."
			},
			{
					"3155",
					""
			},
			{
					"3170",
					"Cette \u00E9tape du plan accepte plusieurs ensembles de lignes et les combine en un seul, en conservant tous les doubles."
			},
			{
					"3171",
					"Cette \u00E9tape du plan accepte plusieurs ensembles de lignes et les combine en un seul, en conservant tous les doubles."
			},
			{
					"3172",
					"Cette \u00E9tape du plan effectue l'union non distincte d'un ensemble de partitions."
			},
			{
					"3173",
					"Cette \u00E9tape du plan effectue l'union non distincte de ses sources de lignes enfant."
			},
			{
					"3174",
					"Cette \u00E9tape du plan accepte les repr\u00E9sentations bitmap de deux index, calcule la valeur OR au niveau du bit de ces index et renvoie le r\u00E9sultat."
			},
			{
					"3175",
					"Cette \u00E9tape du plan fusionne plusieurs index r\u00E9sultant d'une op\u00E9ration RANGE SCAN pour cr\u00E9er un seul index bitmap."
			},
			{
					"3176",
					"Cette \u00E9tape du plan accepte plusieurs ensembles de lignes et les combine en un seul, en supprimant les doubles."
			},
			{
					"3177",
					"Cette \u00E9tape du plan accepte plusieurs ensembles de lignes. Les lignes du premier ensemble sont supprim\u00E9es \u00E0 l'aide des donn\u00E9es trouv\u00E9es dans les ensembles num\u00E9ro 2 \u00E0 n."
			},
			{
					"3190",
					"Cette \u00E9tape du plan accepte plusieurs ensembles de ROWID des consultations d'index effectu\u00E9es par ses noeuds enfant. Ces ensembles sont combin\u00E9s de mani\u00E8re \u00E0 g\u00E9n\u00E9rer un seul ensemble de ROWID correspondant \u00E0 toutes les conditions de la clause WHERE de l'interrogation. Les doubles sont supprim\u00E9s."
			},
			{
					"3191",
					"Cette \u00E9tape du plan combine plusieurs bitmaps et renvoie la valeur AND logique de ces bitmaps. Il s'agit en r\u00E9alit\u00E9 d'une intersection de bitmap : un bit est d\u00E9fini dans le bitmap r\u00E9sultant si ce bit est d\u00E9fini dans tous les bitmaps s\u00E9lectionn\u00E9s."
			},
			{
					"3192",
					"Cette \u00E9tape du plan permet d'ins\u00E9rer plusieurs tables. Chacune des \u00E9tapes enfant repr\u00E9sente une insertion (INSERT) dans une table unique, comme le r\u00E9pertorie l'instruction INSERT."
			},
			{
					"3200",
					"Cette \u00E9tape du plan accepte deux index bitmap et renvoie un index bitmap unique dans lequel figurent tous les bits d\u00E9finis dans le premier index et effac\u00E9s dans le second."
			},
			{
					"3201",
					"Cette \u00E9tape du plan accepte plusieurs ensembles de lignes. Ces ensembles sont combin\u00E9s pour cr\u00E9er un ensemble de ROWID remplissant toutes les conditions de la clause WHERE de l'interrogation. Les doubles sont supprim\u00E9s."
			},
			{
					"3202",
					"Cette \u00E9tape du plan associe deux sources de lignes et enl\u00E8ve de la premi\u00E8re source toutes les lignes qui figurent \u00E9galement dans la deuxi\u00E8me."
			},
			{
					"3220",
					"Cette \u00E9tape du plan accepte deux ensembles de lignes, chacun d'une table diff\u00E9rente. Une table de hachage est construite \u00E0 l'aide des lignes renvoy\u00E9es par le premier enfant. Chaque ligne renvoy\u00E9e par le second enfant est alors utilis\u00E9e pour sonder la table de hachage \u00E0 la recherche de paires de lignes remplissant la condition indiqu\u00E9e dans la clause WHERE de l'interrogation. Remarque : l'optimisation Oracle bas\u00E9e sur les co\u00FBts construira la table de hachage \u00E0 l'aide la table qu'il consid\u00E8re comme \u00E9tant la plus petite. Il utilise les statistiques pour rep\u00E9rer cette table. Des statistiques obsol\u00E8tes peuvent donc conduire le syst\u00E8me \u00E0 choisir la mauvaise table."
			},
			{
					"3221",
					"Cette \u00E9tape du plan accepte deux ensembles de lignes, chacun issu d'une table diff\u00E9rente. Une table de hachage est construite \u00E0 l'aide des lignes renvoy\u00E9es par le premier enfant. Chaque ligne renvoy\u00E9e par le second enfant est alors utilis\u00E9e pour sonder la table de hachage \u00E0 la recherche de paires de lignes ne remplissant pas le membre de droite de la condition NOT IN indiqu\u00E9e dans la clause WHERE de l'interrogation. Remarque : l'optimisation Oracle bas\u00E9e sur les co\u00FBts construira la table de hachage \u00E0 l'aide de la table qu'il consid\u00E8re comme \u00E9tant la plus petite. Il utilise les statistiques pour rep\u00E9rer cette table. Des statistiques obsol\u00E8tes peuvent donc conduire le syst\u00E8me \u00E0 choisir la mauvaise table."
			},
			{
					"3222",
					"Cette \u00E9tape du plan accepte deux ensembles de lignes, chacun issu d'une table diff\u00E9rente. Une table de hachage est construite \u00E0 l'aide des lignes renvoy\u00E9es par le premier enfant. Chaque ligne renvoy\u00E9e par le second enfant est alors utilis\u00E9e pour sonder la table de hachage \u00E0 la recherche de paires de lignes remplissant la condition de sous-interrogation EXISTS indiqu\u00E9e dans la clause WHERE de l'interrogation. Remarque : l'optimisation Oracle bas\u00E9e sur le co\u00FBt construira la table de hachage \u00E0 l'aide de la table qu'il consid\u00E8re comme \u00E9tant la plus petite. Il utilise les statistiques pour rep\u00E9rer cette table. Des statistiques obsol\u00E8tes peuvent donc conduire le syst\u00E8me \u00E0 choisir la mauvaise table."
			},
			{
					"3223",
					"Cette \u00E9tape du plan accepte deux ensembles de lignes, chacun issu d'une table diff\u00E9rente. Une table de hachage est construite \u00E0 l'aide des lignes renvoy\u00E9es par le premier enfant. Chaque ligne renvoy\u00E9e par le second enfant est alors utilis\u00E9e pour sonder la table de hachage \u00E0 la recherche de paires de lignes remplissant la condition indiqu\u00E9e dans la clause WHERE de l'interrogation. Outre les lignes qui remplissent la condition, Oracle renvoie \u00E9galement toutes les lignes de la table ne contenant pas l'op\u00E9rateur de jointure externe (+) ne remplissant pas la condition. Remarque : l'optimisation Oracle bas\u00E9e sur le co\u00FBt construira la table de hachage \u00E0 l'aide de la table qu'il consid\u00E8re comme \u00E9tant la plus petite. Il utilise les statistiques pour rep\u00E9rer cette table. Des statistiques obsol\u00E8tes peuvent donc conduire le syst\u00E8me \u00E0 choisir la mauvaise table."
			},
			{
					"3224",
					"Cette \u00E9tape du plan accepte deux ensembles de lignes tri\u00E9s en fonction de la cl\u00E9 de jointure. En parcourant les deux ensembles de lignes dans l'ordre de la cl\u00E9 de jointure, chaque paire de lignes distincte remplissant la condition de jointure figurant dans la clause WHERE est d\u00E9tect\u00E9e au cours d'un seul passage des ensembles de lignes."
			},
			{
					"3225",
					"Cette \u00E9tape du plan accepte deux ensemble de lignes tri\u00E9s en fonction de la cl\u00E9 de jointure. En parcourant les deux ensembles de lignes dans l'ordre de la cl\u00E9 de jointure, chaque paire de lignes distincte remplissant la condition de jointure figurant dans la clause WHERE est d\u00E9tect\u00E9e au cours d'un seul passage des ensembles de lignes. Outre les lignes qui remplissent la condition, Oracle renvoie \u00E9galement toutes les lignes de l'ensemble de lignes ne contenant pas l'op\u00E9rateur de jointure externe (+) ne remplissant pas la condition de jointure."
			},
			{
					"3226",
					"Cette \u00E9tape du plan accepte deux ensembles de lignes, chacun issu d'une table diff\u00E9rente, tri\u00E9s en fonction d'une valeur sp\u00E9cifique."
			},
			{
					"3227",
					"Cette \u00E9tape du plan accepte deux ensembles de lignes, chacun issu d'une table diff\u00E9rente, tri\u00E9s en fonction d'une valeur sp\u00E9cifique."
			},
			{
					"3228",
					"Cette \u00E9tape du plan accepte deux ensembles de lignes et construit l'ensemble de toutes les combinaisons possibles de paires de lignes. L'ensemble des r\u00E9sultats augmente de mani\u00E8re exponentielle en fonction de la taille des ensembles de lignes que vous joignez."
			},
			{
					"3229",
					"Cette \u00E9tape du plan joint deux ensembles de lignes par it\u00E9ration de l'ensemble de lignes ma\u00EEtre ou externe (premier enfant de la jointure) et, pour chaque ligne, en ex\u00E9cutant les \u00E9tapes de l'ensemble de lignes interne (second enfant). Les paires de lignes correspondantes sont test\u00E9es par rapport \u00E0 la condition de jointure indiqu\u00E9e dans la clause WHERE de l'interrogation."
			},
			{
					"3230",
					"Cette \u00E9tape du plan joint deux ensembles de lignes par it\u00E9ration de l'ensemble de lignes externe ou ma\u00EEtre (premier enfant de la jointure) et, pour chaque ligne, en ex\u00E9cutant les \u00E9tapes de l'ensemble de lignes interne (second enfant). Les paires de lignes correspondantes sont test\u00E9es par rapport \u00E0 la condition de jointure indiqu\u00E9e dans la clause WHERE de l'interrogation. Outre les lignes remplissant cette condition, Oracle renvoie \u00E9galement toutes les lignes de l'ensemble de lignes ne contenant pas l'op\u00E9rateur de jointure externe (+) ne remplissant pas cette condition."
			},
			{
					"3231",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur toutes les cl\u00E9s g\u00E9n\u00E9r\u00E9es par un acc\u00E8s \u00E0 la table de dimensions dans une interrogation en \u00E9toile."
			},
			{
					"3240",
					"Cette \u00E9tape du plan extrait des lignes de la table {0}."
			},
			{
					"3241",
					"Cette \u00E9tape du plan extrait toutes les lignes de la table {0}."
			},
			{
					"3242",
					"Cette \u00E9tape du plan extrait des lignes de la table {0} en fonction de la valeur de la cl\u00E9 du cluster index\u00E9 contenant la table."
			},
			{
					"3243",
					"Cette op\u00E9ration extrait des lignes de la table {0} sur la base de la valeur de la cl\u00E9 du cluster par hachage contenant la table."
			},
			{
					"3244",
					"Cette \u00E9tape du plan extrait une ligne de la table {0} en utilisant un ROWID pour rechercher le bloc conteneur."
			},
			{
					"3245",
					"Cette \u00E9tape du plan extrait une plage de lignes de la table {0} en fonction de valeurs de ROWID maximale et minimale."
			},
			{
					"3246",
					"Cette \u00E9tape du plan extrait des lignes de la table {0} via les ROWID indiqu\u00E9s dans la clause WHERE de l''instruction."
			},
			{
					"3247",
					"Cette \u00E9tape du plan extrait des lignes de la table {0} via les ROWID renvoy\u00E9s par un index."
			},
			{
					"3248",
					"Cette \u00E9tape du plan extrait des lignes de la table {0} via les ROWID renvoy\u00E9s par un index global partitionn\u00E9."
			},
			{
					"3249",
					"Cette \u00E9tape du plan extrait des lignes de la table {0} via les ROWID renvoy\u00E9s par un index local partitionn\u00E9."
			},
			{
					"3250",
					"Cette \u00E9tape du plan extrait au hasard un \u00E9chantillon des lignes de la table {0}. La taille de l''\u00E9chantillon est indiqu\u00E9e dans la clause SAMPLE de l''instruction."
			},
			{
					"3251",
					"Cette \u00E9tape du plan extrait au hasard un \u00E9chantillon des lignes de la table {0}, en fonction d''une plage de ROWID."
			},
			{
					"3252",
					"Cette \u00E9tape du plan repr\u00E9sente le plan d''ex\u00E9cution de la sous-interrogation d\u00E9finie dans la vue {0}."
			},
			{
					"3253",
					"Cette \u00E9tape du plan repr\u00E9sente le plan d''ex\u00E9cution de la sous-interrogation d\u00E9finie par la vue {0}. Certains pr\u00E9dicats de l''instruction ont pu \u00EAtre appliqu\u00E9s \u00E0 la vue. Ainsi, l''ex\u00E9cution de la vue est plus s\u00E9lective."
			},
			{
					"3254",
					"Cette \u00E9tape du plan extrait des ROWID \u00E0 l''aide d''une consultation de l''index B*-tree {0}."
			},
			{
					"3255",
					"Cette \u00E9tape du plan extrait un ROWID unique de l''index B*-tree {0}."
			},
			{
					"3256",
					"Cette \u00E9tape du plan extrait plusieurs ROWID par ordre croissant en balayant l''index B*-tree {0}."
			},
			{
					"3257",
					"Cette \u00E9tape du plan extrait plusieurs ROWID par ordre d\u00E9croissant en balayant l''index B*-tree {0}."
			},
			{
					"3258",
					"Cette \u00E9tape du plan extrait plusieurs ROWID en balayant l''index B*-tree {0}. Le balayage est utilis\u00E9 pour d\u00E9finir les valeurs maximale et minimale d''une colonne index\u00E9e de la table, et est effectu\u00E9 sur 2 noeuds feuille au maximum."
			},
			{
					"3259",
					"Cette \u00E9tape du plan extrait tous les ROWID de l''index B*-tree {0} ; pour ce faire, elle parcourt l''index en commen\u00E7ant par sa plus petite cl\u00E9."
			},
			{
					"3260",
					"Cette \u00E9tape du plan extrait tous les ROWID de l''index B*-tree {0} ; pour ce faire, elle parcourt l''index en commen\u00E7ant par sa plus grande cl\u00E9."
			},
			{
					"3261",
					"Cette \u00E9tape du plan extrait un ROWID en balayant l''index B*-tree {0}. Le balayage est utilis\u00E9 pour d\u00E9terminer les valeurs maximale et minimale d''une colonne index\u00E9e."
			},
			{
					"3262",
					"Cette \u00E9tape du plan extrait tous les ROWID de l''index B*-tree {0} en effectuant un balayage s\u00E9quentiel des noeuds feuille."
			},
			{
					"3263",
					"Cette \u00E9tape du plan extrait un \u00E9chantillon des ROWID de l''index B*-tree {0} en effectuant un balayage s\u00E9quentiel des noeuds feuille."
			},
			{
					"3264",
					"Cette \u00E9tape du plan acc\u00E8de aux valeurs de la s\u00E9quence {0}."
			},
			{
					"3265",
					"Cette \u00E9tape du plan acc\u00E8de aux valeurs de la s\u00E9quence {0} qui existent sur un site distant."
			},
			{
					"3266",
					"Cette \u00E9tape du plan extrait plusieurs ROWID de l''index de domaine {0}."
			},
			{
					"3267",
					"Cette \u00E9tape du plan extrait plusieurs ROWID en v\u00E9rifiant les bits de l''index bitmap {0} pour trouver les lignes remplissant la condition indiqu\u00E9e dans la clause WHERE de l''interrogation."
			},
			{
					"3268",
					"Cette \u00E9tape du plan extrait un ROWID unique en v\u00E9rifiant les bits de l''index bitmap {0} pour trouver la ligne remplissant la condition indiqu\u00E9e dans la clause WHERE de l''interrogation."
			},
			{
					"3269",
					"Cette \u00E9tape du plan extrait plusieurs ROWID en balayant une plage de bits dans l''index bitmap {0} pour trouver les lignes remplissant la condition indiqu\u00E9e dans la clause WHERE de l''interrogation."
			},
			{
					"3270",
					"Cette \u00E9tape du plan extrait plusieurs ROWID en balayant tous les bits de l''index bitmap {0} pour trouver les lignes remplissant la condition indiqu\u00E9e dans la clause WHERE de l''interrogation."
			},
			{
					"3271",
					"Cette \u00E9tape du plan extrait une ligne de la table interne {0}."
			},
			{
					"3272",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 une table interne via un 'index'."
			},
			{
					"3273",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 la table interne {0}."
			},
			{
					"3274",
					"Cette \u00E9tape du plan tient les index \u00E0 jour par lots apr\u00E8s une op\u00E9ration DML."
			},
			{
					"3275",
					"Cette \u00E9tape du plan place des segments de l''index {0} sur le disque."
			},
			{
					"3276",
					"Cette \u00E9tape du plan place des segments de l''index UNIQUE {0} sur le disque."
			},
			{
					"3277",
					"Cette \u00E9tape du plan place des segments de l''index UNIQUE partitionn\u00E9 localement {0} sur le disque."
			},
			{
					"3278",
					"Cette \u00E9tape du plan place des segments de l''index NON-UNIQUE {0} sur le disque."
			},
			{
					"3279",
					"Cette \u00E9tape du plan place des segments de l''index NON-UNIQUE partitionn\u00E9 localement {0} sur le disque."
			},
			{
					"3280",
					"Cette \u00E9tape du plan charge la table {0} dans la base de donn\u00E9es."
			},
			{
					"3281",
					"Cette \u00E9tape du plan ins\u00E8re des donn\u00E9es dans la table {0} en tant qu''op\u00E9ration faisant partie de l''\u00E9tape parent d''insertion de plusieurs tables. Elle n''utilise pas le chargement par chemin d''acc\u00E8s direct."
			},
			{
					"3282",
					"Cette \u00E9tape du plan effectue un chargement par chemin d''acc\u00E8s direct dans la table {0}, en tant qu''op\u00E9ration faisant partie de l''\u00E9tape parent d''insertion de plusieurs tables."
			},
			{
					"3283",
					"Cette \u00E9tape du plan balaie l''index {0}."
			},
			{
					"3284",
					"Cette \u00E9tape du plan balaie l''index {0}, de haut en bas."
			},
			{
					"3285",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 la table externe {0}."
			},
			{
					"3286",
					"Cette \u00E9tape du plan effectue un balayage complet de la table externe {0}."
			},
			{
					"3287",
					"Cette \u00E9tape du plan permet d''acc\u00E9der \u00E0 l''index de domaine en mode personnalis\u00E9 ({0})."
			},
			{
					"3288",
					"Cette \u00E9tape du plan effectue un balayage rapide complet de l''index bitmap {0}."
			},
			{
					"3289",
					"Cette \u00E9tape du plan effectue un balayage rapide complet d''un \u00E9chantillon de l''index bitmap {0}."
			},
			{
					"3290",
					"Cette \u00E9tape du plan d\u00E9crit les limites de partition applicables \u00E0 un objet partitionn\u00E9 unique ou \u00E0 un ensemble d'objets \u00E0 partition identique."
			},
			{
					"3291",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 une partition unique de la table partitionn\u00E9e."
			},
			{
					"3292",
					"Cette \u00E9tape du plan d\u00E9finit l'approche d'it\u00E9ration \u00E0 utiliser pour cette table partitionn\u00E9e."
			},
			{
					"3293",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 toutes les partitions d'une table partitionn\u00E9e."
			},
			{
					"3294",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 une s\u00E9rie de partitions d'une table partitionn\u00E9e."
			},
			{
					"3295",
					"Cette \u00E9tape du plan a d\u00E9termin\u00E9 que l'ensemble de partitions auquel vous souhaitez acc\u00E9der est vide."
			},
			{
					"3296",
					"Cette \u00E9tape du plan acc\u00E8de aux partitions d'une table qui utilise une combinaison de plusieurs techniques de partitionnement."
			},
			{
					"3297",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 une partition composite unique d'une table partitionn\u00E9e."
			},
			{
					"3298",
					"Cette \u00E9tape du plan a d\u00E9termin\u00E9 que l'ensemble de partitions composites auquel vous souhaitez acc\u00E9der est vide."
			},
			{
					"3299",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur une s\u00E9rie de partitions composites d'une table partitionn\u00E9e."
			},
			{
					"3300",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur toutes les partitions composites d'une table partitionn\u00E9e."
			},
			{
					"3301",
					"Cette \u00E9tape du plan d\u00E9termine l'approche d'it\u00E9ration \u00E0 appliquer aux partitions composites d'une table partitionn\u00E9e."
			},
			{
					"3302",
					"Cette \u00E9tape du plan d\u00E9crit les limites de partition applicables \u00E0 un objet partitionn\u00E9 unique ou \u00E0 un ensemble d'objets \u00E0 partition identique dont la partition est fond\u00E9e sur une fonction de hachage."
			},
			{
					"3303",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 une partition unique d'une table partitionn\u00E9e par hachage."
			},
			{
					"3304",
					"Cette \u00E9tape du plan a d\u00E9termin\u00E9 que l'ensemble de partitions par hachage auquel vous souhaitez acc\u00E9der est vide."
			},
			{
					"3305",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur une s\u00E9rie de partitions d'une table partitionn\u00E9e par hachage."
			},
			{
					"3306",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur toutes les partitions d'une table partitionn\u00E9e par hachage."
			},
			{
					"3307",
					"Cette \u00E9tape du plan d\u00E9termine l'approche d'it\u00E9ration \u00E0 appliquer aux partitions d'une table partitionn\u00E9e par hachage."
			},
			{
					"3308",
					"Cette \u00E9tape du plan d\u00E9crit les limites de partition applicables \u00E0 un objet partitionn\u00E9 unique ou \u00E0 un ensemble d'objets \u00E0 partition identique dont la partition d\u00E9pend d'une plage de ROWID."
			},
			{
					"3309",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 une partition unique d'une table partitionn\u00E9e par sections."
			},
			{
					"3310",
					"Cette \u00E9tape du plan a d\u00E9termin\u00E9 que l'ensemble de partitions par sections auquel vous souhaitez acc\u00E9der est vide."
			},
			{
					"3311",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur une s\u00E9rie de partitions d'une table partitionn\u00E9e par sections."
			},
			{
					"3312",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur toutes les partitions d'une table partitionn\u00E9e par sections."
			},
			{
					"3313",
					"Cette \u00E9tape du plan d\u00E9termine l'approche d'it\u00E9ration \u00E0 appliquer aux partitions d'une table partitionn\u00E9e par sections."
			},
			{
					"3314",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur des partitions g\u00E9n\u00E9r\u00E9es par le syst\u00E8me"
			},
			{
					"3315",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 une partition unique g\u00E9n\u00E9r\u00E9e par le syst\u00E8me."
			},
			{
					"3316",
					"Cette \u00E9tape du plan a d\u00E9termin\u00E9 que l'ensemble de partitions g\u00E9n\u00E9r\u00E9es par le syst\u00E8me auquel vous acc\u00E9dez est vide."
			},
			{
					"3317",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur un ensemble de partitions g\u00E9n\u00E9r\u00E9es par le syst\u00E8me dans une liste."
			},
			{
					"3318",
					"Cette \u00E9tape du plan se r\u00E9p\u00E8te sur toutes les partitions g\u00E9n\u00E9r\u00E9es par le syst\u00E8me."
			},
			{
					"3319",
					"Cette \u00E9tape du plan d\u00E9termine l'approche d'it\u00E9ration \u00E0 appliquer aux partitions g\u00E9n\u00E9r\u00E9es par le syst\u00E8me."
			},
			{
					"3330",
					"Cette \u00E9tape du plan acc\u00E8de \u00E0 une table distante."
			},
			{
					"3340",
					"Cette \u00E9tape du plan ne contient pas d'informations de description suppl\u00E9mentaires."
			},
			{
					"3500",
					"&Etat...\tCtrl + Maj + R"
			},
			{
					"3510",
					"&Edition"
			},
			{
					"3511",
					"&Copier\tCtrl + C"
			},
			{
					"3512",
					"&Tout s\u00E9lectionner\tCtrl + A"
			},
			{
					"3520",
					"&Description \u00E9tape par \u00E9tape"
			},
			{
					"3521",
					"&Premi\u00E8re \u00E9tape\tCtrl + Maj + F"
			},
			{
					"3522",
					"&Etape suivante\tCtrl + Maj + N"
			},
			{
					"3523",
					"&Etape pr\u00E9c\u00E9dente\tCtrl + Maj + P"
			},
			{
					"3524",
					"&Orientation"
			},
			{
					"3525",
					"Verticale"
			},
			{
					"3526",
					"Horizontale"
			},
			{
					"3527",
					"Zoom avant"
			},
			{
					"3528",
					"Zoom arri\u00E8re"
			},
			{
					"3529",
					"&Affichage graphique\tCtrl + Maj + H"
			},
			{
					"3530",
					"&Affichage tabulaire\tCtrl + Maj + T"
			},
			{
					"3531",
					"Racine (root) en &haut"
			},
			{
					"3532",
					"Racine (root) en &bas"
			},
			{
					"3533",
					"Racine (root) \u00E0 &gauche"
			},
			{
					"3534",
					"Racine (root) \u00E0 &droite"
			},
			{
					"3535",
					"&Zoom"
			},
			{
					"3536",
					"&40%"
			},
			{
					"3537",
					"&60%"
			},
			{
					"3538",
					"&80%"
			},
			{
					"3539",
					"&100%"
			},
			{
					"3540",
					"&120%"
			},
			{
					"3541",
					"&140%"
			},
			{
					"3542",
					"&160%"
			},
			{
					"3543",
					"&Adapter"
			},
			{
					"3544",
					"&D\u00E9velopper l'\u00E9tape"
			},
			{
					"3545",
					"&R\u00E9duire l'\u00E9tape"
			},
			{
					"3560",
					"&Hi\u00E9rarchiser vers le bas"
			},
			{
					"3561",
					"Cr\u00E9er/Modifier un &plan d'ex\u00E9cution pr\u00E9d\u00E9fini..."
			},
			{
					"3562",
					"Visualiser les &d\u00E9tails...\tAlt+Entr\u00E9e"
			},
			{
					"3600",
					"Plan d'ex\u00E9cution"
			},
			{
					"3601",
					"Lancer le visualiseur de plan d'ex\u00E9cution."
			},
			{
					"3605",
					"Sch\u00E9ma par d\u00E9faut"
			},
			{
					"3606",
					"(Co\u00FBt : {0})"
			},
			{
					"3607",
					"Plan du curseur"
			},
			{
					"3608",
					"Plan :"
			},
			{
					"3609",
					"Cat\u00E9gorie de plan d''ex\u00E9cution pr\u00E9d\u00E9fini : {0}"
			},
			{
					"3612",
					"D\u00E9tails de l''\u00E9tape {0}"
			},
			{
					"3613",
					"Noeud de l'objet :"
			},
			{
					"3614",
					"Type d'index :"
			},
			{
					"3615",
					"Autre :"
			},
			{
					"3616",
					"Autre indicateur :"
			},
			{
					"3617",
					"M\u00E9thode de distribution :"
			},
			{
					"3618",
					"Mode d'optimisation :"
			},
			{
					"3619",
					"~Kilo-octets utilis\u00E9s :"
			},
			{
					"3620",
					"Partition de d\u00E9part :"
			},
			{
					"3621",
					"Partition de fin :"
			},
			{
					"3622",
					"Derni\u00E8re analyse :"
			},
			{
					"3623",
					"Texte de l'interrogation :"
			},
			{
					"3624",
					"Nombre de lignes :"
			},
			{
					"3625",
					"Longueur moyenne de ligne :"
			},
			{
					"3626",
					"Profondeur de l'index B*tree :"
			},
			{
					"3627",
					"Nombre de cl\u00E9s distinctes :"
			},
			{
					"3628",
					"Facteur de cluster :"
			},
			{
					"3629",
					"Aucun d\u00E9tail suppl\u00E9mentaire n'est disponible."
			},
			{
					"3630",
					"Statut de l'optimiseur :"
			},
			{
					"3631",
					"Jamais"
			},
			{
					"3632",
					"Etape d'acc\u00E8s \u00E0 la partition :"
			},
			{
					"3633",
					"Nom de la table :"
			},
			{
					"3634",
					"Nom de l'index :"
			},
			{
					"3635",
					"Nom de la vue :"
			},
			{
					"3636",
					"UC - Co\u00FBt :"
			},
			{
					"3637",
					"E/S - Co\u00FBt :"
			},
			{
					"3650",
					"S\u00E9lectionner un utilisateur"
			},
			{
					"3660",
					"Nom de l'\u00E9tape"
			},
			{
					"3661",
					"Etape "
			},
			{
					"3662",
					"Co\u00FBt"
			},
			{
					"3663",
					"Lignes"
			},
			{
					"3664",
					"Ko"
			},
			{
					"3670",
					"Lignes : {0}"
			},
			{
					"3671",
					"Ko : {0}"
			},
			{
					"3672",
					"Co\u00FBt : {0}"
			},
			{
					"3700",
					" {0}{1} Production"
			},
			{
					"3701",
					"Aide de SQL Explain Plan"
			},
			{
					"3702",
					"sqlexplain"
			},
			{
					"3703",
					"Fen\u00EAtre principale"
			},
			{
					"3704",
					"Bo\u00EEte de dialogue Etat"
			},
			{
					"3705",
					"S\u00E9lectionner un utilisateur"
			},
			{
					"3750",
					"Oracle SQL Explain Plan"
			},
			{
					"3751",
					"Base de donn\u00E9es"
			},
			{
					"3752",
					"Sch\u00E9ma"
			},
			{
					"3753",
					"Date"
			},
			{
					"3754",
					"Instruction SQL"
			},
			{
					"3755",
					"Mode d'optimisation utilis\u00E9"
			},
			{
					"3756",
					"Co\u00FBt total"
			},
			{
					"3757",
					"Etapes du plan d'ex\u00E9cution"
			},
			{
					"3758",
					"Etape n\u00B0"
			},
			{
					"3759",
					"Description"
			},
			{
					"3760",
					"{0} (optimisation : {1})"
			},
			{
					"3761",
					"Version"
			},
			{
					"3762",
					"Co\u00FBt estim\u00E9"
			},
			{
					"3763",
					"Nombre estim\u00E9 de lignes renvoy\u00E9es"
			},
			{
					"3764",
					"Nombre estim\u00E9 de kilo-octets renvoy\u00E9s"
			},
			{
					"3765",
					"Cette table fournit un tr\u00E8s bon aper\u00E7u des \u00E9tapes d'ex\u00E9cution du plan en mettant en correspondance le num\u00E9ro et le nom de chaque \u00E9tape. Les num\u00E9ros d'\u00E9tape sont li\u00E9s \u00E0 la table de d\u00E9tails ci-dessous."
			},
			{
					"3766",
					"Nom de l'\u00E9tape"
			},
			{
					"3767",
					"Cette table met en correspondance le num\u00E9ro et les d\u00E9tails de chaque \u00E9tape. Les d\u00E9tails incluent la description de l'\u00E9tape et les \u00E9l\u00E9ments facultatifs suivants : valeur de co\u00FBt, nombre estim\u00E9 de lignes renvoy\u00E9es et nombre estim\u00E9 d'octets renvoy\u00E9s."
			},
			{
					"3780",
					"Nom de l'\u00E9tat : "
			},
			{
					"3781",
					"Cet \u00E9tat sera \u00E9crit dans :"
			},
			{
					"3782",
					"Afficher l'\u00E9tat..."
			},
			{
					"3783",
					"{0} existe d\u00E9j\u00E0.\n\nSouhaitez-vous le remplacer ?"
			},
			{
					"3790",
					"Etats sur le plan d'ex\u00E9cution SQL"
			},
			{
					"3791",
					"Etat sur le plan d''ex\u00E9cution enregistr\u00E9 dans :\n\n{0}."
			},
			{
					"3792",
					"Impossible de g\u00E9n\u00E9rer un \u00E9tat : aucun plan d'ex\u00E9cution en cours.\n\nS\u00E9lectionnez une autre instruction associ\u00E9e \u00E0 un plan d'ex\u00E9cution."
			},
			{
					"3800",
					"Instruction SQL"
			},
			{
					"3801",
					"En-t\u00EAte du plan d'ex\u00E9cution"
			},
			{
					"3802",
					"Plan d'ex\u00E9cution"
			},
			{
					"3803",
					"Description \u00E9tape par \u00E9tape"
			},
			{
					"3804",
					"Niveau {0} {1}"
			},
			{
					"3901",
					"Cette instruction SQL a peut-\u00EAtre \u00E9t\u00E9 \u00E9mise par plusieurs utilisateurs. Chaque utilisateur qui peut ex\u00E9cuter cette instruction acc\u00E9dera finalement \u00E0 des objets de base de donn\u00E9es diff\u00E9rents."
			},
			{
					"3902",
					"S\u00E9lectionnez l'utilisateur dont vous souhaitez afficher la version du plan d'ex\u00E9cution."
			},
			{
					"4000",
					"SansSerif"
			},
			{
					"4001",
					"14"
			}
	};
}
