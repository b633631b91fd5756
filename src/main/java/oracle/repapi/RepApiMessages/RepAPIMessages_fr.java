/*
 * Supplies the French text for numbered RepAPI error and status messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects this class through its _fr suffix
 * when the requested locale is French, then calls getContents to get the single static key/value
 * table. The base class turns that table into a lookup map the first time any key is requested.
 * Callers then fetch a message by its numeric string key, such as "108". Any {0} or {1} markers in
 * a text are left unfilled here, and no per-instance state exists, so every instance serves the
 * same table.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it reflectively from its fully qualified name. Renaming the
 * class, its _fr suffix or its package means French requests no longer reach it, and getBundle
 * then serves whatever other bundle its locale fallback finds. A key missing from this table is
 * looked up in the parent bundle that getBundle links in, so a row only has to exist for a message
 * that should appear in French.
 */
public class RepAPIMessages_fr extends ListResourceBundle {
    /**
     * ListResourceBundle calls this the first time it needs a value or the key set, and reads the
     * rows once into its own map. Edits to the array after that first load are therefore not seen
     * by that bundle instance. Each row must be a two-element array holding a String key and then
     * a non-null value. A null key or value makes the base class throw NullPointerException while
     * loading. If a key appeared twice, only one of its values would stay reachable.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /** Messages - NLS Enabled */
    static final Object[][] contents = {
            // RepAPI Messages 101-199
            {"101", "aucune connexion disponible vers la base de donn\u00E9es"},
            {"102", "l\'op\u00E9ration a \u00E9t\u00E9 abandonn\u00E9e"},
            {"103","impossible de lancer RepAPI"},            
            {"104", "le nom ma\u00EEtre doit \u00EAtre indiqu\u00E9"},
            {"105", "le nom utilisateur ma\u00EEtre doit \u00EAtre indiqu\u00E9"},
            {"106", "l\'\'URL ma\u00EEtre \"{0}\" est introuvable ou n\'\'est pas publi\u00E9e"},
            {"107", "l\'\'URL \"{0}\" est associ\u00E9e \u00E0 un ma\u00EEtre diff\u00E9rent"},
            {"108", "nom utilisateur ou mot de passe non valide"},
            {"109", "l\'abandon demand\u00E9 par l\'utilisateur a \u00E9t\u00E9 trait\u00E9"},
            {"110", "l\'op\u00E9ration n\u00E9cessite une connexion au serveur"},
            {"111", "Plusieurs instances du client RepAPI ne sont pas autoris\u00E9es."},           
            {"112", "Vous devez indiquer un ou plusieurs objets FDSAccess valides."},
                        
            // RepAPI Messages 200-299
            {"201", "groupe de r\u00E9g\u00E9n\u00E9ration NULL re\u00E7u du serveur"},
            {"202", "impossible d\'ins\u00E9rer un nouveau groupe de r\u00E9g\u00E9n\u00E9ration dans la table correspondante"},
            {"203", "la table \"{0}\" existe d\u00E9j\u00E0"},
            {"204", "impossible d\'ins\u00E9rer des vues mat\u00E9rialis\u00E9es dans le groupe de r\u00E9g\u00E9n\u00E9ration"},
            {"205", "impossible de supprimer la vue mat\u00E9rialis\u00E9e \"{0}\""},
            {"206", "impossible de supprimer tous les groupes de r\u00E9g\u00E9n\u00E9ration sur le serveur"},
            {"207", "impossible de supprimer le groupe de r\u00E9g\u00E9n\u00E9ration"},
            {"208", "impossible de cr\u00E9er un groupe de r\u00E9g\u00E9n\u00E9ration"},
            {"209", "la derni\u00E8re suppression a \u00E9chou\u00E9"},
            {"210", "erreur sur le serveur lors de la cr\u00E9ation d\'un groupe de r\u00E9g\u00E9n\u00E9ration"},
            {"211", "erreur sur le serveur lors de la suppression d\'un groupe de r\u00E9g\u00E9n\u00E9ration"},
            {"212", "il n\'y a aucun groupe de r\u00E9g\u00E9n\u00E9ration \u00E0 supprimer"},
            {"213", "impossible de supprimer des m\u00E9tadonn\u00E9es du client RepAPI"},

            // RepAPI Messages 300-399
            {"301", "\u00E9chec de validation de la derni\u00E8re r\u00E9g\u00E9n\u00E9ration"},
            {"302", "la r\u00E9g\u00E9n\u00E9ration ne peut pas mettre \u00E0 jour la vue mat\u00E9rialis\u00E9e \"{0}\""},
            {"303", "la r\u00E9g\u00E9n\u00E9ration ne peut pas effectuer d\\''insertion dans la vue mat\u00E9rialis\u00E9e \"{0}\""},
            {"304", "\u00E9chec de la derni\u00E8re r\u00E9g\u00E9n\u00E9ration et annulation pour la vue mat\u00E9rialis\u00E9e"},
            {"305", "impossible d\'envoyer un gros objet pour la table"},
            {"306", "impossible de trouver le num\u00E9ro de la transaction pr\u00E9c\u00E9dant la derni\u00E8re r\u00E9g\u00E9n\u00E9ration"},
            {"307", "impossible de trouver le num\u00E9ro de la derni\u00E8re transaction envoy\u00E9e"},
            {"308", "impossible d\\''envoyer \u00E0 nouveau la vue mat\u00E9rialis\u00E9e \"{0}\""},
            {"309", "impossible d\'obtenir le num\u00E9ro de s\u00E9quence de r\u00E9g\u00E9n\u00E9ration"},
            {"310", "la derni\u00E8re r\u00E9g\u00E9n\u00E9ration vers le ma\u00EEtre a \u00E9t\u00E9 annul\u00E9e"},
            {"311", "erreur lors de l\'envoi d'une transaction diff\u00E9r\u00E9e"},
            {"312", "impossible d\'obtenir les informations d\'envoi"},
            {"313", "erreur lors de la validation de l\'envoi dans la pile uniquement"},
            {"314", "impossible d\\''envoyer \u00E0 nouveau la transaction {0}"},
            {"315", "\u00E9chec de la derni\u00E8re r\u00E9g\u00E9n\u00E9ration"},
            {"316", "\u00E9chec du dernier envoi"},
            {"317", "erreur sur le serveur lors de la r\u00E9g\u00E9n\u00E9ration"},
            {"318", "erreur sur le serveur lors de l\'envoi"},
            {"319", "le groupe de r\u00E9g\u00E9n\u00E9ration est en cours d'utilisation"},
            {"320", "impossible de supprimer des lignes ins\u00E9r\u00E9es"},
            {"321", "informations LOB incorrectes lors de la r\u00E9g\u00E9n\u00E9ration rapide"},

            // RepAPI Messages 400-499
            {"401", "le nom ma\u00EEtre \"{0}\" est diff\u00E9rent du nom \"{1}\" dans le fichier hors ligne"},
            {"402", "le nom utilisateur ma\u00EEtre est diff\u00E9rent du nom dans le fichier hors ligne"},
            {"403", "l\'instanciation hors ligne est interdite lorsque l\'on est en ligne "},
            {"404", "impossible de s\u00E9rialiser des donn\u00E9es dans le fichier \"{0}\" lors de l\\''instanciation hors ligne"},
            {"405", "impossible d\\''\u00E9crire un objet dans le fichier \"{0}\" lors de l\\''instanciation hors ligne"},
            {"406", "erreur de conversion lors de l\'instanciation hors ligne"},

            // RepAPI Messages 500-599
            {"501", "vue mat\u00E9rialis\u00E9e \"{0}\" introuvable"},
            {"502", "table de vue mat\u00E9rialis\u00E9e \"{0}\" introuvable"},
            {"503", "num\u00E9ro de la derni\u00E8re transaction introuvable"},
            {"504", "impossible de lister tous les groupes de r\u00E9g\u00E9n\u00E9ration sur le client pour le serveur \"{0}\""},
            {"505", "impossible de lister tous les groupes de r\u00E9g\u00E9n\u00E9ration sur le client"},
            {"506", "impossible de lister tous les groupes de r\u00E9g\u00E9n\u00E9ration sur le serveur \"{0}\""},
            {"507", "impossible d\\''obtenir le groupe de r\u00E9g\u00E9n\u00E9ration \"{0}\""},
            {"508", "le groupe de r\u00E9g\u00E9n\u00E9ration \"{0}\" n\\''existe pas"},
            
            {"601", "la base de donn\u00E9es locale semble \u00EAtre endommag\u00E9e"},
            {"602", "le client n\''est pas compatible avec la version ma\u00EEtre \"{0}\""},
            {"603", "faites \u00E9voluer le client vers une version comprise entre \"{0}\" et \"{1}\""},
            {"604", "le fichier \"{0}\" ne contient pas les objets attendus"},
            {"605", "param\u00E8tre d\''entr\u00E9e NULL interdit pour la m\u00E9thode \"{0}\""},
            {"606", "une erreur RepAPI g\u00E9n\u00E9rique s\'est produite"},
            {"607", "le type de donn\u00E9es \"{0}\" n\''est pas pris en charge"},
            {"608", "\u00E9chec de la derni\u00E8re op\u00E9ration et annulation"},
            {"609", "erreur sur le serveur"},


            // RepAPI Messages 700-799
            {"701", "nom de table \"{0}\" non valide"},
            {"702", "nom de colonne \"{0}\" non valide"},
            {"703", "impossible d\''instancier le clich\u00E9 actualisable \"{0}\""},
            {"704", "nombre maximal de colonnes d\u00E9pass\u00E9 pour \"{0}\""},
            {"705", "aucune ligne concordante \u00E0 mettre \u00E0 jour"},
            {"706", "table \"{0}\" introuvable"},
            {"707", "Le pilote JDBC n'est pas install\u00E9 correctement"},
            {"708", "cha\u00EEne de base de donn\u00E9es non valide pour JDBC Thin Driver"},
            {"709", "cha\u00EEne de connexion de base de donn\u00E9es non valide"},

            // RepAPI Messages 800-899
            {"801", "nom utilisateur de base de donn\u00E9es client non valide"},
            {"802", "mot de passe de base de donn\u00E9es client non valide"},
            {"803", "URL JDBC non valide pour la base de donn\u00E9es client"},
            {"804", "nom de fichier non valide pour la base de donn\u00E9es client"},
            {"805", "nom de fichier de mod\u00E8le non valide"},
            {"806", "nom utilisateur de serveur non valide"},
            {"807", "mot de passe de base de donn\u00E9es client non valide"},
            {"808", "nom de base de donn\u00E9es de serveur non valide"},
            {"809", "mod\u00E8le non valide"},

            // RepAPI Messages 900-949
            {"901", "aucune connexion disponible \u00E0 la base de donn\u00E9es"},
            {"902", "impossible d\'effectuer une connexion au servlet RepAPI"},
            {"903", "Servlet URL \"{0}\" non valide"},            
            {"904", "une erreur interne RepAPI-HTTP s\'est produite"},
            {"905", "instances multiples des objets FDSAccess interdites"},

            // RepAPI Messages 950-999
            {"951", "la version client \"{0}\" n\''est pas compatible avec la version de servlet \"{1}\""},
            {"952", "aucune connexion disponible \u00E0 la base de donn\u00E9es"},
            {"953", "la demande ne provient pas d\'un client RepAPI valide"},

           };
}
