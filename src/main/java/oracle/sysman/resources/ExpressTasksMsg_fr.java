/*
 * French text for the OLAP Services command task: field labels, tooltips, a file-chooser title, a
 * service-format hint, and error messages built as a title, a cause and an action separated by
 * blank lines. Each entry pairs a five-digit string key with its French value, and ResourceBundle
 * lookups by key read these pairs through getContents. Keys 00005 and 00006 have no entry here, so
 * a lookup for them falls to a parent bundle, or throws MissingResourceException if none has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the ExpressTasksMsg base name lets ResourceBundle.getBundle choose this class
 * for French locales.
 */
public class ExpressTasksMsg_fr extends ListResourceBundle
        implements ExpressTasksMsgID {
    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this on the first lookup and builds its own table from the
        // pairs, key first, then value. A null key or value fails that load, and with a repeated
        // key the later pair wins.
        return contents;
    }

    /**
     * Contents for this bundle.
     */
    static final Object[][] contents = {
            {"00001", "Commandes OLAP Services"},
            {"00002", "Exécute les commandes OLAP Services ou le fichier de commandes dans la base de données cible"},
            {"00003", "Paramètres de commande :"},
            {"00004", "Remplacer les informations d'identification et de connexion :"},
            {"00007", "Commande(s) SPL OLAP Services :"},
            {"00008", "Parcourir..."},
            {"00009", "PROGRAMME JAVA OLAPI OLAP Services :"},
            {"00010", "Base de données cible OLAP Services :"},
            {"00011", "Propriétés..."},
            {"00012",
                    "Champ vide.\n\n" +
                    "Cause : le champ Nom utilisateur est vide.\n\n" +
                    "Action : saisissez un nom utilisateur et réessayez."},
            {"00013",
                    "Champ vide.\n\n" +
                    "Cause : le champ Mot de passe est vide.\n\n" +
                    "Action : saisissez un mot de passe pour l'utilisateur précédent et réessayez."},
            {"00014",
                    "Aucune commande OLAP Services à exécuter.\n\n" +
                    "Cause : aucune commande OLAP Services valide n'a été saisie.\n\n" +
                    "Action : saisissez une commande OLAP Services valide et réessayez. Utilisez un point-virgule en guise de séparateur."},
            {"00015", "Instance(s) OLAP Services :"},
            {"00016", "Nom utilisateur :"},
            {"00017", "Mot de passe :"},
            {"00018", "Nom du service :"},
            {"00019", "Connecter"},
            {"00020",
                    "Saisissez ici les commandes OLAP Services valides. Utilisez un point-virgule afin de les séparer."},
            {"00021",
                    "Connectez-vous à la base de données indiquée et obtenez la liste des services OLAP Services à gérer"},
            {"00022", "Sélectionnez un fichier d'entrée"},
            {"00023", "Choisissez un fichier contenant les commandes OLAP Services"},
            {"00024", "Choisissez le service OLAP où exécuter la tâche"},
            {"00025", "Saisissez l'ID utilisateur de la base de données pour obtenir la liste des services OLAP Services"},
            {"00026", "Saisissez le mot de passe de l'utilisateur précédent"},
            {"00027","Le service de base de données est au format suivant : - Nomhôte:Numéroport:SID"},
    };
}
