/*
 * Supplies French user-interface texts about spatial indexes, tessellation, job submission and the
 * related wizard pages, progress messages and alert formats as a ListResourceBundle.
 * ResourceBundle.getBundle selects this class for a French locale through its _fr suffix. The base
 * class then reads the key/value rows from getContents on the first lookup and answers getString
 * calls by the numeric string keys. Rows containing {0}-style placeholders use
 * java.text.MessageFormat pattern syntax, and their values are filled in at display time.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys are matched as exact strings, so the order of the rows does not matter and numeric gaps or
 * disorder are harmless; 3010 listed before 3009 is one example. A key absent here makes getString
 * fall back to a more general bundle in the getBundle parent chain, and it throws
 * MissingResourceException if none has it.
 */
public class VtosSdoMsg_fr extends ListResourceBundle implements VtosSdoMsgID
{
    static final Object[][] contents =
    {

      //------------ACE Submit Job Dialog Proxy------------
       {"3003", "Pour cr\u00e9er ou reconstruire des index spatiaux, la base de donn\u00e9es doit \u00eatre connect\u00e9e via OMS. Connectez-vous \u00e0 Oracle Management Server pour effectuer cette op\u00e9ration."},
       {"3004", "Erreur interne, impossible de soumettre le travail Oracle Management Server"},
       {"3010", "Impossible de soumettre le travail. V\u00e9rifiez si Intelligent Agent est en cours d'ex\u00e9cution sur la base de donn\u00e9es."},
       {"3009", "L'utilisateur de la session en cours ne dispose pas des privil\u00e8ges utilisateur suffisants pour soumettre des travaux."},
       {"3005", "Soumettre le travail"},
       {"3008", "Choisissez \u00e0 quel moment le travail de construction ou de reconstruction de l''index spatial {0} doit \u00eatre d\u00e9marr\u00e9.\nPour v\u00e9rifier le statut du travail et afficher ses r\u00e9sultats, utilisez\nle panneau du travail de la console Oracle Enterprise Manager."},
       {"3006", "Travail de l'index spatial"},
       {"3011", "Ult\u00e9rieurement"},
       {"3007", "Op\u00e9ration de l'index spatial"},


      //------------Button Labels------------
       {"8002", "Annuler"},
       {"8003", "Migrer"},
       {"8005", "Aide"},
       {"8010", "Estimer..."},
       {"8014", "Fermer"},
       {"8016", "Afficher les d\u00e9tails"},
       {"8017", "Masquer les d\u00e9tails"},

      //------------Label Strings------------
       {"9001", "Nom :"},
       {"9002", "Sch\u00e9ma :"},
       {"9003", "Espace disque logique :"},
       {"9004", "Table :"},
       {"9005", "Colonne de table :"},

       {"9006", "Taille initiale :"},
       {"9007", "Taille suivante :"},
       {"9008", "Augmenter la taille de :"},
       {"9009", "Nombre minimal :"},
       {"9010", "Nombre maximal :"},

       {"9011", "Niveau de mosa\u00efque initial :"},
       {"9012", "Nombre cible de carreaux par g\u00e9om\u00e9trie :"},
       {"9013", "Niveau de mosa\u00efque maximal :"},

       {"9014", "Nombre de carreaux :"},
       {"9015", "Largeur :"},
       {"9016", "Hauteur :"},
       {"9017", "Pourcentage de donn\u00e9es \u00e0 \u00e9chantillonner :"},

       {"9018", "Minimum :"},
       {"9019", "Maximum :"},
       {"9020", "Intervalle :"},

       {"9021", "Couche :"},
       {"9022", "Statut de l'index :"},
       {"9023", "Colonne GID :"},
       {"9024", "Type de donn\u00e9es :"},

       {"9025", "Zone d'int\u00e9r\u00eat :"},
       {"9026", "Taille des carreaux :"},
       {"9027", "Colonne spatiale :"},
       {"9028", "Syst\u00e8me de coordonn\u00e9es :"},
       {"9029", "ID de r\u00e9f\u00e9rence spatiale :"},
       {"9030", "Nombre de dimensions de l'index :"},


      //------------Page Titles------------
       {"10000", ""},
       {"10001", "Index sur la couche"},
       {"10002", "Ensembles de blocs contigus"},
       {"10003", "Sans limite"},
       {"10004", "Valeur"},


      //------------Notebook Pages------------
       {"10005", "G\u00e9n\u00e9ral"},
       {"10006", "Spatial"},
       {"10007", "Stockage"},
       {"10008", "Index hybride"},
       {"10009", "Index fixe"},
       {"10010", "Intervalle de validation"},
       {"10011", "Une fois que toutes les lignes ont \u00e9t\u00e9 trait\u00e9es (requiert l'espace de segment d'annulation appropri\u00e9)."},
       {"10012", "Toutes les"},
       {"10013", "lignes"},

       {"10014", "Soumettre le travail..."},
       {"10015", "La cr\u00e9ation ou la reconstruction d'un index spatial peut prendre beaucoup de temps. Il est recommand\u00e9 de soumettre un travail pour effectuer cette op\u00e9ration. Pour ce faire, vous devez \u00eatre connect\u00e9 \u00e0 un serveur Oracle Management Server."},


      //------------Optimal MBR dialog, Welcome card------------
       {"10020", "Assistant Niveau de mosa\u00efque"},
       {"10021", "Bienvenue"},
       {"10022", "L'assistant Mosa\u00efque permet de s\u00e9lectionner les param\u00e8tres de mosa\u00efque pour cr\u00e9er l'index spatial. L'utilisation de param\u00e8tres appropri\u00e9s peut am\u00e9liorer les performances de l'interrogation spatiale."},
       {"10023", "Selon les informations que vous fournissez, l'assistant s\u00e9lectionne les m\u00e9thodes d'analyse appropri\u00e9es parmi les suivantes :"},
       {"10024", "  - Analyse par \u00e9chantillonnage"},
       {"10025", "  - Analyse de la zone d'int\u00e9r\u00eat"},
       {"10026", "  - Analyse de la taille des carreaux"},
       {"10089", "Pour utiliser ces m\u00e9thodes d'analyse, vous devez conna\u00eetre le type des donn\u00e9es spatiales. Il est \u00e9galement utile de conna\u00eetre la taille de la fen\u00eatre d'interrogation standard."},
       {"10027", "Afficher cette page la prochaine fois"},

      //------------Optimal MBR dialog, Data Type card------------
       {"10030", "Type de donn\u00e9es"},
       {"10031", "L'assistant choisit la m\u00e9thode d'\u00e9valuation appropri\u00e9e au type de vos donn\u00e9es spatiales. Si la colonne des donn\u00e9es spatiales contient uniquement des donn\u00e9es de  type Point, l'assistant \u00e9value le niveau de mosa\u00efque en indexant la zone d'int\u00e9r\u00eat et en effectuant un \u00e9chantillonnage. Si cette colonne comprend d'autres types de donn\u00e9es, tels que Ligne ou Polygone, l'assistant r\u00e9alise \u00e9galement une \u00e9valuation fond\u00e9e sur la taille des carreaux."},
       {"10032", "La colonne des donn\u00e9es spatiales contient-elle uniquement des donn\u00e9es de type Point ?"},
       {"10033", "Oui, elle ne comprend que des donn\u00e9es de type Point."},
       {"10034", "Non, elle contient d'autres types de donn\u00e9es, tels que Ligne ou Polygone."},

      //------------Optimal MBR dialog, Tilesize card------------
       {"10035", "Analyse de la taille des carreaux"},
       {"10036", "Cette m\u00e9thode d'analyse estime le niveau de mosa\u00efque selon la taille des carreaux, d\u00e9finie par le nombre de carreaux permettant de couvrir une zone. Quelle zone souhaitez-vous couvrir ?"},
       {"10037", "Zone"},
       {"10038", "Surface minimale du rectangle de d\u00e9limitation qui encadre toutes les g\u00e9om\u00e9tries."},
       {"10039", "Int\u00e9gralit\u00e9 du syst\u00e8me de coordonn\u00e9es"},
       {"10040", "La taille moyenne de tous les objets g\u00e9om\u00e9triques"},
       {"10041", "Combien de carreaux souhaitez-vous utiliser pour couvrir la zone indiqu\u00e9e pr\u00e9c\u00e9demment ?"},

       {"10058", "Echantillonner le nombre de carreaux"},
       {"10059", "%"},
       {"10060", "Pourcentage d'\u00e9chantillonnage"},

       {"10074", "Table (colonne de table)"},
       {"10076", "Index fixe/ Index hybride/ Aucun index"},
       {"10077", "Dimension :"},
       {"10078", "Nom"},
       {"10079", "Borne inf\u00e9rieure"},
       {"10080", "Borne sup\u00e9rieure"},
       {"10081", "Tol\u00e9rance"},
       {"10082", "Convertir la couche relationnelle"},
       {"10083", "Convertir de"},
       {"10084", "Convertir en"},


      //------------Optimal MBR dialog, Point-Only card------------
       {"10085", "La colonne spatiale ne contient que des donn\u00e9es de type Point."},
       {"10086", "Analyse de l'\u00e9chantillonnage"},
       {"10087", "L'assistant \u00e9chantillonne une partie des donn\u00e9es pour estimer la dur\u00e9e d'indexation et la valeur des param\u00e8tres de mosa\u00efque. Plus la quantit\u00e9 de donn\u00e9es \u00e9chantillonn\u00e9es est importante, plus l'estimation est pr\u00e9cise, mais l'\u00e9chantillonnage risque d'\u00eatre plus long."},
       {"10088", "Quel pourcentage de donn\u00e9es souhaitez-vous \u00e9chantillonner ?"},


      //------------Optimal MBR dialog, Mixed card------------
       {"10125", "Analyse de la zone d'int\u00e9r\u00eat"},
       {"10090", "Cette m\u00e9thode d'analyse estime le niveau de mosa\u00efque selon la taille de la zone d'int\u00e9r\u00eat. Cette derni\u00e8re correspond \u00e0 la taille de la fen\u00eatre d'interrogation spatiale standard. L'unit\u00e9 utilis\u00e9e pour la zone d'int\u00e9r\u00eat est la m\u00eame que celle employ\u00e9e pour le stockage des donn\u00e9es. L'index spatial cr\u00e9\u00e9 avec ce niveau de mosa\u00efque optimisera les performances de l'interrogation spatiale."},
       {"10091", "Connaissez-vous la largeur et la hauteur de votre zone d'int\u00e9r\u00eat ?"},
       {"10053", "Zone d'int\u00e9r\u00eat"},


      //------------Optimal MBR dialog, Finish card------------
       {"10092", "Fin"},
       {"10093", "Pour estimer la valeur des param\u00e8tres de mosa\u00efque, vous avez choisi les options suivantes. V\u00e9rifiez qu'elles sont correctes, puis cliquez sur le bouton Fin pour d\u00e9marrer le processus d'estimation."},
       {"10094", "Options d'\u00e9valuation"},
       {"10095", "donn\u00e9es de type Point uniquement"},
       {"10096", "donn\u00e9es mixtes"},
       {"10097", "largeur {0}, hauteur {1}"},
       {"10098", "{0} carreaux pour couvrir la surface minimale du rectangle de d\u00e9limitation qui encadre toutes les g\u00e9om\u00e9tries"},
       {"10099", "{0} carreaux pour couvrir l''ensemble de votre syst\u00e8me de coordonn\u00e9es"},
       {"10100", "{0} carreaux pour couvrir la taille moyenne des g\u00e9om\u00e9tries"},
       {"10101", "Oui."},
       {"10102", "Non, ne pas utiliser la zone d'int\u00e9r\u00eat pour l'estimation"},
       {"10103", "Non disponible"},


      //------------Optimal MBR dialog, Process dialog------------
       {"10104", "Vous allez fermer l'assistant Niveau de mosa\u00efque. Si vous le souhaitez, vous pouvez revenir \u00e0 la fen\u00eatre pr\u00e9c\u00e9dente et ajuster les param\u00e8tres pour effectuer une autre estimation. Voulez-vous r\u00e9ellement fermer l'assistant ? "},
       {"10105", "Vous allez annuler l'op\u00e9ration et fermer l'assistant Niveau de mosa\u00efque. Voulez-vous r\u00e9ellement annuler cette op\u00e9ration ? "},
       {"10106", "Traitement termin\u00e9"},
       {"10107", "Traitement annul\u00e9 par l'utilisateur"},
       {"10108", "Echec du traitement"},
       {"10109", "Annulation..."},
       {"10110", "\n*Tentative d'arr\u00eat forc\u00e9*"},
       {"10111", "Progression de l'assistant Niveau de mosa\u00efque"},
       {"10112", "\u00e9tape {0} : {1}"},
       {"10113", "Analyse de la zone d'int\u00e9r\u00eat"},
       {"10114", "Analyse de la taille des carreaux"},
       {"10115", "Echantillonnage - Niveau de mosa\u00efque"},
       {"10116", "Echantillonnage - Dur\u00e9e d'indexation"},
       {"10117", "Exception SQL d\u00e9tect\u00e9e : \n Cause : {0}\n Instruction SQL :"},
       {"10118", "Perte de connexion \u00e0 la base de donn\u00e9es.\n Cause : {0}"},
       {"10119", "Inconnue"},
       {"10120", "Echantillonnage - Nombre de carreaux par g\u00e9om\u00e9trie"},

      //------------Optimal MBR dialog, Sample card------------
       {"10121", "Calcul du pourcentage d'\u00e9chantillonnage par d\u00e9faut..."},
       {"10122", "(L''assistant \u00e9chantillonnera {0} lignes sur {1}.)"},
       {"10123", "Nombre saisi non valide : "},
       {"10124", "La tol\u00e9rance doit \u00eatre sup\u00e9rieure \u00e0 0."},

       {"10126", "R-tree"},

       {"10127", "Quad-tree"},

       {"10128", "S\u00e9lectionnez le nombre de dimensions de l'index en fonction de la majorit\u00e9 de vos interrogations. Si la plupart de vos interrogations sont en trois dimensions, cr\u00e9ez un index en trois dimensions pour accro\u00eetre les performances des interrogations."},
       {"10129", "Le nombre de dimensions de l'index est d\u00e9termin\u00e9 par celui des objets stock\u00e9s dans la colonne en cours d'indexation."},

      //------------Alert formats------------
       {"5000", "{0}, {1}: {2}"},
       {"5001", "{0}, {1}"},
       {"5003", "{0}: {1}"},
       {"5002", "\u00e9tape {0} sur {1}"}

  };

    // Return contents
    public Object[][] getContents()
    {
      // Returns the shared static table itself, not a copy. ListResourceBundle builds its lookup
      // map from these rows and throws NullPointerException for a null key or value. If a key
      // appeared twice, the later row would win.
      return contents;
    }
}
