/*
 * Maps five-digit message codes to French display texts. The texts cover repository and runtime
 * element type names, transaction event labels, error messages for definitions, JDBC, application
 * modules, persistence, validation and expression parsing, and descriptions of the built-in
 * validators. The class adds no lookup logic of its own. It inherits from CSMessageBundle and
 * overrides getContents to hand back its static table of key/text pairs. A static initializer
 * reports through Diagnostic.println once, when the class is first initialized. Texts that hold
 * placeholders such as {0} or {2} get them filled by position by whatever code formats the
 * message.
 */
package oracle.jbo;

import oracle.jbo.common.Diagnostic;

/**
 * French language variant of CSMessageBundle, named with the base name plus a _fr suffix,
 * following the Java resource bundle pattern for a language-specific bundle. Its only instance
 * behaviour is getContents. It also reads the inherited constant EXC_ALREADY_LOCKED, so the
 * lock-failure row uses whatever code the parent class defines instead of repeating a literal
 * here. Subclassing keeps every other inherited member unchanged, so code that works with
 * CSMessageBundle can use this class in its place without other changes.
 */
public class CSMessageBundle_fr extends CSMessageBundle 
{
    /**
     * Static initializers run in source order when the JVM initializes the class. This block sits
     * before the sMessageStrings initializer, so its diagnostic line is emitted before the table
     * is built. It runs once per loading of the class, not once per instance, so creating many
     * bundle objects produces a single message.
     */
    static
    {
        // Writes a fixed text only. It reads no field and takes no part in the table, so removing
        // it would change the diagnostic output but not any message lookup.
        Diagnostic.println( "CSMessageBundle_fr (language base) being initialized"); 
    }

    /**
     * Each row is a two-element array holding the code string first and the French text second.
     * Rows are grouped by comment, but codes are not in numeric order: 27022 and 27021 sit among
     * the 250xx codes, 25305 among the 260xx codes, and 26067 to 26069 follow 26081. Search by
     * code, not by position. Texts with placeholders write apostrophes as doubled quotes, the
     * MessageFormat convention where '' yields one literal quote. The labels 01221 to 01226 stay
     * as English words, and 01308 maps to a single period.
     */
    static private final Object[][] sMessageStrings = 
    {
    
        // Names for Repository element types...
        {"01001",           "D\u00e9finition de module d'application"},
        {"01011",           "D\u00e9finition de vue"},
        {"01012",           "D\u00e9finition de lien entre vues"},
        {"01021",           "D\u00e9finition d'entit\u00e9"},
        {"01022",           "D\u00e9finition d'association d'entit\u00e9s"},
        {"01031",           "D\u00e9finition d'attribut"},
        {"01041",           "D\u00e9finition de domaine"},
        {"01051",           "D\u00e9finition de package"},

        // Names for other element types
        {"01101",           "Module d'application"},
        {"01111",           "Objet vue"},
        {"01112",           "Rowset de la vue"},
        {"01113",           "It\u00e9rateur du rowset de la vue"},
        {"01114",           "Ligne de vue"},
        {"01115",           "Lien entre vues"},
        {"01121",           "Objet entit\u00e9"},
        {"01122",           "Rowset de l'entit\u00e9"},
        {"01123",           "It\u00e9rateur du rowset de l'entit\u00e9"},
        {"01124",           "Ligne d'entit\u00e9"},
        {"01125",           "Association d'entit\u00e9s"},
        {"01131",           "Attribut"},
        {"01141",           "Domaine"},
        {"01151",           "Package"},
        {"01161",           "Type de validateur"},

        // Strings for TransactionEvent types
        {"01221",  "Insert"},
        {"01222",  "Update"},
        {"01223",  "Delete"},
        {"01224",  "Rollback"},
        {"01225",  "Commit"},
        {"01226",  "Savepoint"},
        // Exceptions Thrown...
        {"25000", "Type SQL inconnu : {0}"},
        {"25001", "Le nom {1} de type d''objet {0} existe d\u00e9j\u00e0"},
        {"25002", "La d\u00e9finition {1} de type {0} est introuvable"},
        {"25003", "L''objet {1} de type {0} est introuvable"},
        {"25004", "Le nom de d\u00e9finition {1} pour le type {0} n''est pas valide"},
        {"25005", "Le nom d''objet {1} pour le type {0} n''est pas valide"},
        {"25006", "Le param\u00e8tre {1} pour la m\u00e9thode {0} n''est pas valide. Cause : {2}"},
        {"25007", "Impossible de r\u00e9initialiser l'indicateur de validation d'un it\u00e9rateur par d\u00e9faut."},
        {"25008", "L''objet {0} est r\u00e9f\u00e9renc\u00e9 par {1}. Suppression impossible"},
        {"25009", "Impossible de cr\u00e9er un objet de type {0} ayant la valeur {1}"},
        {"25010", "Echec de la validation lors de la cr\u00e9ation de {0}"},
        {"25011", "RowSet {0} est en mode \"forward only\"."},
        {"25012", "L''objet vue {0} n''utilise pas l''entit\u00e9 {1} comme base principale."},
        {"27022", "Echec du chargement de la valeur \u00e0 l''index {0} avec l''objet Java de type {1}. Cause : {2}."},
        {"27021", "Echec du chargement de la valeur CustomDatum \u00e0 l''index {0} avec l''objet Java de type {1}. Cause : {2}."},
        {"25013", "Trop d''objets correspondent \u00e0 la cl\u00e9 primaire {0}."}, 
        {"25014", "Un autre utilisateur a modifi\u00e9 la ligne ayant la cl\u00e9 primaire {0}."},
        {"25015", "Tentative d'ex\u00e9cution d'une collecte d'interrogations ferm\u00e9e"},
        {"25016", "L''objet vue {0} est en lecture seule."},
        {"25017", "Erreur lors de la cr\u00e9ation d''une ligne d''entit\u00e9 pour {0}."},
        {"25018", "Erreur lors de la cr\u00e9ation d''une ligne de vue pour {0}."},
        {"25019", "La ligne d''entit\u00e9 de cl\u00e9 {1} est introuvable dans {0}."},
        {"25020", "La ligne de vue de cl\u00e9 {1} est introuvable dans {0}."},
        {"25021", "Impossible de cr\u00e9er un objet de type {0}"},
        {"25028", "{0} Erreur de cr\u00e9ation : {1}"},
        {"25029", "La classe de donn\u00e9es (domaine ?) {0} est introuvable"},
        {"25022", "Un lien entre vues {0} existe d\u00e9j\u00e0 entre la valeur RSI source {1} et le rowset cible {2}"},
        {"25023", "Erreur lors de l''ex\u00e9cution de l''op\u00e9ration {0} sur la valeur de domaine {1} de classe {2}."},
        {"25024", "La m\u00e9thode appel\u00e9e ({0}) est obsol\u00e8te"}, 
        {"25025", "Echec de RowSet avec la balise XML {0}."}, 
        {"25026", "Echec de la ligne {1} avec la balise XML {0}."}, 
        {"25027", "Echec de l''attribut {1} \u00e0 l''index {2} avec la balise XML {0}."}, 
        {"25030", "Echec de la recherche ou de l'invalidation de l'entit\u00e9 propri\u00e9taire."},
        {"25031", "Il manque, dans la ligne de vue de l''objet vue {0}, une ligne d''entit\u00e9 pour {1}."},
        {"25032", "Echec de la passivation vers {1}."},
        {"25033", "Echec de l''activation du statut de {1} \u00e0 l''ID {0}."},
        {"25034", "La ligne ayant le descripteur {1} est introuvable dans RowSetIterator {0}."},
        {"25035", "Un type de stockage non valide a \u00e9t\u00e9 indiqu\u00e9 pour la passivation des modules d'application"},
        {"25036", "Une op\u00e9ration d''objet non valide a \u00e9t\u00e9 appel\u00e9e pour le type {0}, avec le nom {1}"},
        {"25221", "M\u00e9thode {0} non prise en charge"},
        {"25301", "{0} n''est pas un module d''application racine, mais il n''a aucun parent"},
        {"25302", "L''objet composant {0} n''a aucun parent"},
        // Oracle error codes for Definition Exceptions
        {"26000","Une exception g\u00e9n\u00e9rique s'est produite lors du chargement des personnalisations."},
        {"26001","Fichier XML introuvable pour le conteneur {0}"},
        {"26002","Erreur d''analyse du fichier XML \"{0}\"."},
        {"26003","Non-concorrespondance entre les indices d''attribut d\u00e9clar\u00e9s dans Java et les indices contenus dans la d\u00e9finition de l''entit\u00e9 {0}."},
        {"26004","Une d\u00e9finition de base r\u00e9cursive a \u00e9t\u00e9 trouv\u00e9e lors de la tentative de param\u00e9trage de la d\u00e9finition de base de {0} sur {1}"},
        {"26005","FetchMode doit \u00eatre FETCH_AS_NEEDED, FETCH_ALL ou FETCH_DEFAULT."},
        {"26006","FetchSize doit \u00eatre un entier positif."},
        {"26007","MaxFetchSize doit \u00eatre MAX_FETCH_UNLIMITED, MAX_FETCH_DEFAULT ou un entier."},
        {"26008","Impossible de r\u00e9soudre la r\u00e9f\u00e9rence en \"{0}\". "},
        {"26009","Fichier s\u00e9rialis\u00e9 non valide \"{0}\". L''objet racine n''est pas un objet JBO."},
        {"26010","Nom d''attribut d''entit\u00e9 non valide indiqu\u00e9 pour l''attribut de vue \"{0}\""},
        {"26011","Type SQL non d\u00e9fini pour l''attribut de vue \"{0}\""},
        {"26012","D\u00e9finition de lien entre vues non valide \"{0}\". Le lien entre vues doit avoir deux valeurs ViewLinkDefEnds."},
        {"25305","Encodage de fichier inconnu"},
        // Oracle error codes for JDBC Exceptions
        {CSMessageBundle.EXC_ALREADY_LOCKED,"Impossible de verrouiller l'enregistrement : un autre utilisateur d\u00e9tient le verrou."},
        {"26041","Echec de l''envoi des donn\u00e9es \u00e0 la base de donn\u00e9es lors de \"{0}\" : instruction SQL \"{1}\"."},
        {"26042","Echec de la g\u00e9n\u00e9ration des valeurs REF et OID pour l''entit\u00e9 {0}."},
        {"26043","Ce SQLBuilder ne prend pas en charge les valeurs REF et OID pour l''entit\u00e9 {0}."},
        {"26044","Erreur lors de l''obtention du nombre estim\u00e9 de lignes de l''objet vue {0}, instruction {1}."},
        {"26045","Echec de la g\u00e9n\u00e9ration de la valeur REF en fonction de la cl\u00e9 primaire pour l''entit\u00e9 {0}."},
        {"26046","Ce SQLBuilder ne prend pas en charge le pointeur REF bas\u00e9 sur la cl\u00e9 primaire pour l''entit\u00e9 {0}."},
        {"26060","Erreur lors de l'inscription du pilote JDBC."},
        {"26061","Erreur lors de l'ouverture de la connexion JDBC."},
        {"26062","Erreur lors de la fermeture de la connexion JDBC."},
        {"26064","Erreur lors de la fermeture de l'instruction JDBC."},
        {"26065","Erreur lors de la validation (commit)."},
        {"26066","Erreur lors de l'annulation (rollback)."},
        {"26070","Echec de l''extraction des d\u00e9finitions de colonne depuis JDBC pour l''objet vue {0}."},
        {"26080","Erreur lors de la s\u00e9lection de l''entit\u00e9 pour {0}"},
        {"26081","Erreur lors de l''obtention des donn\u00e9es de l''attribut {1} dans {0}"},
        {"26067","Echec de l'ajout de la connexion JDBC au pool de connexions. Le pool est plein."},
        {"26068","Echec du renvoi de la connexion JDBC au pool de connexions. Elle ne lui appartient pas."},
        {"26069","D\u00e9lai \u00e9coul\u00e9 pour la demande client lors de l'attente du renvoi de la connexion au pool de connexions."},
        {"26100","Une erreur s'est produite apr\u00e8s la validation."},
        {"26101","Une erreur s'est produite apr\u00e8s l'op\u00e9ration post"},
        {"26102","Une erreur s'est produite apr\u00e8s l'annulation (rollback)."},
        // Oracle error codes for Application Module Exceptions
        {"25200","Le module d'application n'est pas connect\u00e9 \u00e0 une base de donn\u00e9es"},
        {"25201","D\u00e9j\u00e0 connect\u00e9 \u00e0 une base de donn\u00e9es."},
        {"25222","Impossible de cr\u00e9er un module d'application."},
        {"25223","Impossible de cr\u00e9er plusieurs modules d'application racine."},
        {"25224","Impossible de se d\u00e9connecter et de conserver le statut du module d'application, car le statut de la base de donn\u00e9es existe d\u00e9j\u00e0 pour la connexion en cours."},
        {"25226","La d\u00e9finition de module d''application {0} contient une r\u00e9f\u00e9rence AM r\u00e9cursive."},
        // Oracle error codes for InitialContext Exceptions
        {"26013","Une exception de nom s''est produite lors de la consultation de l''objet \"{0}\". "},
        {"26014","Une exception de nom s''est produite lors de la liaison de l''objet \"{0}\". "},
        // Oracle error codes for User Query AM Exceptions
        {"26016","Impossible de param\u00e9trer l''interrogation utilisateur sur la vue \"{0}\" car il s''agit d''une destination dans un lien entre vues"},
        // Oracle error codes for Implementation problems
        {"26017","D\u00e9finition EntityAssociation non valide \"{0}\". EntityAssociation doit avoir un attribut."},
        {"26018","Impossible d''ins\u00e9rer une nouvelle ligne sans attribut d\u00e9fini, dans l''entit\u00e9 {0}"},
        {"26019","Vous tentez d'enlever une entit\u00e9 parent sans enlever toutes ses entit\u00e9s enfant"},
        {"26020","Tentative d'insertion d'une ligne sans base EO correspondante"},
        {"26021","Exception NullPointerException lors de l''analyse du fichier XML \"{0}\". Le fichier DTD est peut-\u00eatre absent ?"},
        {"26022","Impossible de trouver et de charger la classe personnalis\u00e9e {0}"},
        {"26023","La classe personnalis\u00e9e {0} ne peut pas \u00eatre affect\u00e9e \u00e0 {1}"},
        {"26024", "Une erreur s'est produite lors de la tentative de cr\u00e9ation de l'objet InitialContext"},
        {"26025", "Une erreur s'est produite lors de la tentative d'obtention des propri\u00e9t\u00e9s syst\u00e8me"},
        {"26026", "Une erreur s''est produite lors de la tentative de chargement de propri\u00e9t\u00e9s depuis un fichier de propri\u00e9t\u00e9s {0}"},
        {"27001", "L''attribut d''association {2} inclus dans {0} {1} ne peut pas \u00eatre mis \u00e0 jour"},
        {"27002", "Echec de la validation d''entit\u00e9 avec la cl\u00e9 {1} dans l''objet entit\u00e9 {0}"},
        {"27003", "Echec de la validation des lignes dans l''objet vue {0}"},
        {"27004", "L''attributs d\u00e9fini pour {2} dans l''entit\u00e9 {1} a \u00e9chou\u00e9"},
        {"27005", "Echec de la validation des lignes dans le module d''application {0}"},
        {"27006", "Echec de la validation car l''attribut {2} est introuvable dans {0} {1}"},
        {"27007", "Echec de la validation d''une ligne dans l''objet vue {0}"},
        {"27008", "L''attributs d\u00e9fini pour {2} dans l''objet vue {1} a \u00e9chou\u00e9"},
        {"27009", "Echec de la d\u00e9finition d''attributs en batch dans l''objet vue {1}"},
        {"27010", "L''attribut d\u00e9fini avec la valeur {3} pour {2} dans {1} a une pr\u00e9cision/une \u00e9chelle non valide"},
        {"27011", "L''attribut d\u00e9fini avec la valeur {3} pour {2} dans {1} a \u00e9chou\u00e9"},
        {"27012", "Echec de la m\u00e9thode de validation de lignes {2} pour la ligne dot\u00e9e de la cl\u00e9 {1} dans {0}"},    
        {"27013", "La m\u00e9thode de validation d''attribut {4} pour l''attribut {2} dans {1}"},
        {"27014", "L''attribut {2} dans {1} est obligatoire"},
        {"27015", "{0} contient des entit\u00e9s qui ne sont pas valides"},                                                  
        {"27016", "Type d''attribut non valide pour la colonne {0}."},                                                  
        {"27017", "Impossible de d\u00e9terminer la cl\u00e9 primaire de l''entit\u00e9 {0}."},                       
        {"27018", "L''attribut d\u00e9fini avec la valeur {3} pour {2} dans {1} a \u00e9chou\u00e9, car les types ne correspondent pas"},
        {"27019", "Impossible de r\u00e9soudre la m\u00e9thode Get pour l''attribut \"{2}\" dans {1}."},
        {"27020", "Impossible de r\u00e9soudre la m\u00e9thode Set pour l''attribut \"{2}\" dans {1}."},
        // Dead Transactions
        {"27101","Tentative d''acc\u00e8s \u00e0 une entit\u00e9 morte dans {0}, cl\u00e9 = {1}"},
        {"27102","Tentative d'acc\u00e8s \u00e0 une ligne de vue morte"},
        {"27120", "Erreur SQL lors de l''ex\u00e9cution de l''interrogation. Instruction : {0}"},
        {"27121", "Erreur SQL lors de l''ex\u00e9cution de l''instruction. Instruction : {0}"},
        {"27122", "Erreur SQL lors de la pr\u00e9paration de l''instruction. Instruction : {0}"},
        {"27123", "Erreur SQL lors de la pr\u00e9paration de l''instruction d''appel. Instruction : {0}"},
        {"27124", "Erreur SQL lors de la cr\u00e9ation d'une instruction vide"},
        {"28000", "La classe PersistManager {0} est introuvable"},
        {"28001", "Connexion \u00e0 la base de donn\u00e9es impossible"},
        {"28002", "Impossible de cr\u00e9er la table de contr\u00f4le de persistance {0}"},
        {"28004", "Impossible de verrouiller une ligne dans la table de contr\u00f4le pour la table {0}"},
        {"28005", "Impossible de mettre \u00e0 jour une ligne dans la table de contr\u00f4le pour la table {0}"},
        {"28006", "Impossible de cr\u00e9er la table de persistance {0}"},
        {"28007", "Validation impossible lors de l''utilisation de la table de persistance {0}"},
        {"28009", "Erreur lors de l''obtention de l''heure actuelle depuis la base de donn\u00e9es"},
        {"28020", "Erreur de passivation pour l''objet collection {0}, ID de noeud {1}"},
        {"28021", "Erreur d''activation pour l''objet collection {0}, ID de noeud {1}"},
      
        {"28030", "Impossible d''ins\u00e9rer une ligne dans la table {0}, ID {1}"},
        {"28031", "Impossible de mettre \u00e0 jour une ligne dans la table {0}, ID {1}"},
        {"28032", "Impossible de supprimer une ligne de la table {0}, ID {1}"},
        {"28033", "Impossible d''extraire une ligne de la table {0}, ID {1}"},
        {"28034", "L''extraction par ID n''est pas prise en charge pour l''objet collection {0}. Appelez enableAccessById()"},
        {"28035", "L''ID d''objet {1} n''est pas valide pour l''objet collection persistant {0}. Il doit \u00eatre > 0"},
        {"28036", "L''objet dont l''ID est {1} est d\u00e9j\u00e0 actif dans son parent {2} dans un objet collection persistant {0}"},
        {"28037", "L''objet dont l''ID est {1} est introuvable dans son parent {2} dans un objet collection persistant {0}"},
        {"28038", "Impossible de supprimer de la table {0} toutes les lignes pour l''objet collection dont l''ID est {1}"},
        {"28039", "Le noeud racine de l''objet collection {0} (ID {1}) n''est pas valide"},
        // Posted Exceptions
        {"28200", "Le seuil de validation est atteint. Des entit\u00e9s non valides sont toujours stock\u00e9es dans le cache."},
        {"28201", "Le seuil est atteint pour les op\u00e9rations post. Certaines entit\u00e9s n'ont pas \u00e9t\u00e9 envoy\u00e9es."},
        {"28202", "Entit\u00e9s invalid\u00e9es dans beforeCommit(). Elles doivent \u00eatre revalid\u00e9es et envoy\u00e9es (post)."},
        {"29000", "Exception inattendue d\u00e9tect\u00e9e : {0}, message = {1}"},
        {"50001", "Fermeture incorrecte de la cha\u00eene \u00e0 l''index {0}"},
        {"50002", "Fermeture incorrecte de l''identificateur \u00e0 l''index {0}"},
        {"50003", "Trop de parenth\u00e8ses fermantes"},
        {"50004", "Trop de parenth\u00e8ses ouvrantes"},
        // Set attribute error
        {"55001", "Tentative de param\u00e9trage d''une valeur {1} sur une valeur {0}."},
        {"55002", "Type de variante non valide : {0}"},
        {"55003", "Nom de variante non valide : {0}"},
        // Validator entry
        {"01308", "."},
        // Built-in validators
        {"01301", "Valide l'appartenance d'une valeur d'attribut \u00e0 la plage de valeurs indiqu\u00e9e"},
        {"01302", "Valide la comparaison d'une valeur d'attribut avec le comparateur fourni"},
        {"01303", "Valide l'appartenance d'une valeur d'attribut \u00e0 la liste de valeurs fournie"},
        {"01304", "Valide un attribut en appelant la m\u00e9thode indiqu\u00e9e depuis l'entit\u00e9 conteneur"},
        {"01305", "Validateur exemple fourni avec JBO."},
        {"01306", "Valide la conformit\u00e9 d'une valeur d'attribut aux propri\u00e9t\u00e9s de pr\u00e9cision et d'\u00e9chelle."},
        {"01307", "Valide les propri\u00e9t\u00e9s d'attribut obligatoires de tous les attributs d'une entit\u00e9."}
    
    }; // end content

    /**
     * Returns the full code/text table, which is the only data this class supplies to its parent's
     * machinery. The same static array comes back on every call, so all instances and all callers
     * share one table. Any change made through the returned reference would alter the texts seen
     * everywhere.
     */
    public Object[][] getContents()
    {
        // The field is final, so the reference never changes after class initialization, though
        // the rows inside remain ordinary arrays. Nothing is built or filtered here, so each call
        // costs the same regardless of how many rows the table holds.
        return sMessageStrings;
    }

} // end class
