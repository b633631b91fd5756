/*
 * Supplies the French texts for the user-management screens as a key-to-string table that Java's
 * ResourceBundle lookup serves when the French locale is chosen. ListResourceBundle calls
 * getContents once, on the first lookup, and builds a hash map from the pairs. Later calls such as
 * getString("0112") then read that map and return "Serveur :". Nothing needs to be called in
 * order: the static table is filled when the class loads, before any lookup can reach it.
 */
package oracle.sysman.vt.euser.user.resources;

import java.util.ListResourceBundle;

/**
 * The base class does all lookup, caching and fallback to parent locales. This subclass only
 * provides the data. Together with the UserAppMsgID type it implements, it forms the class that
 * the ResourceBundle loader finds through the _fr suffix in its name.
 */
public class UserAppMsg_fr
    extends ListResourceBundle
    implements UserAppMsgID
{
	/**
	 * Returns the shared static array itself rather than a copy, so every instance hands back the
	 * same rows. Each row is a pair: a String key, then its value. The base class reads only the
	 * first two elements of each row, using element 0 as the key and element 1 as the value.
	 */
	public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Rows are grouped by number range rather than sorted, which is harmless because lookup goes
     * through a hash map. Several texts, such as "Répertoire", appear under more than one key, and
     * each key stays separate. Spaces inside values, as in "  Ajouter...  ", are kept exactly as
     * written. A key missing here falls back to a parent bundle if one exists; otherwise getString
     * throws MissingResourceException.
     */
    static final Object[][] contents =
    { 
        { "0001", "I LIVE IN UserAppComponent"},
        { "0002", "\"HelpMenu" },
        { "0003", "\"MyViewMenu" },
        { "0004", "Test" },
        { "0005", "Verrou externe" },
        { "0006", "\"Lancer" },
        { "0007", "UserApp" },
        { "0008", "Commande ToolBar ou Menu Lock" },
        
        { "0100", "Nom" },
        { "0101", "Numéro de téléphone" },
        { "0102", "Adresse Email" },
        { "0103", "mot de passe" },
        
        { "0313", "Nom commun :" },
        { "0314", "          cn =" },
        
        { "0105", "Ajouter un utilisateur" },
        { "0138", "Modifier l'utilisateur" },
        { "0106", "Enlever..." },
        { "0107", "Rechercher..." },    
        { "0118", "Régénérer" },
        { "0108", "Détails utilisateur" },
        { "0109", "Utilisateurs inscrits" },
        { "0208", "Tous les utilisateurs" }, 
        { "0110", "Utilisateurs" },    
        { "0123", "Inscrire l'utilisateur" },    
        
        { "0200", "Utilisateur" },
        { "0201", "  Ajouter...  " },
        { "0202", "  Enlever  " },
        { "0203", "Répertoire" },
        { "0207", "Serveurs de répertoire" },
        { "0204", "  Connecter...  " },
        { "0205", "  Déconnecter  " },      
        
        { "0111", "Répertoire" },
        { "0137", "Général" },
        { "0112", "Serveur :" },
        { "0113", "Port :" },
        { "0132", "Authentification du mot de passe" },
        { "0134", "Authentification au format natif" },
        { "0133", "Authentification SSL du client" },
        { "0129", "Aucune authentification (chiffrement uniquement)" },
        { "0130", "Authentification SSL du serveur uniquement" },
        { "0131", "Authentification SSL du client et du serveur" },
        { "0206", "Parcourir..." },
        { "0212", "Arborescence des répertoires" },
        { "0211", "Inclure les sous-arborescences" },  
        { "0215", "Un niveau" },  
        { "0124", "Par défaut (389)" },
        { "0125", "Connexion anonyme" },
        { "0114", "Utilisateur :" },
        { "0115", "Mot de passe :" },
        { "0126", "Emplacement du portefeuille (wallet) :" },   
        { "0127", "Mot de passe du portefeuille (wallet) :" },
        { "0209", "Certificat du portefeuille (wallet)" },
        { "0210", "Générer un portefeuille (wallet)" },
        { "0128", "Type d'authentification" },
        { "0116", "Détails de la connexion au répertoire" },    
        { "0119", "Contexte administratif" },
        { "0135", "Base de recherche utilisateur" }, 
        { "0213", "Critères de recherche" },    
        { "0121", "Emplacement de l'utilisateur du répertoire" },
        { "0216", "Ajouter des utilisateurs" },   
        { "0218", "Parcourir le répertoire" },   
        { "0120", "Changer..." }, 
        { "0122", "Sélectionnez le nouvel emplacement racine du répertoire." },
        { "0117", "Vous n'êtes encore connecté à aucun serveur de répertoires." },
        { "0214", "Base" },
        { "0219", "Nom distinctif" },
        { "0136", "Aucun utilisateur Enterprise n'est disponible ni affecté dans le contexte administratif actuel." },       
        
        { "0250", "Affectation du nom de l'utilisateur" },
        { "0252", "Portefeuille (wallet)" },
        { "0253", "Rôles Enterprise" },
        { "0254", "Nom" },    
        { "0255", "Prénom" },    
        { "0256", "Numéro de téléphone" },    
        { "0257", "Adresse Email" },    
        { "0258", "Mot de passe" },    
        { "0259", "ID utilisateur" },            
        { "0260", "Appliquer le suffixe" },
        { "0261", "Base" }, 
        { "0262", "Accepter la valeur par défaut" },
        { "0263", "Saisir manuellement" },
        { "0264", "Nouveau mot de passe" },
        { "0265", "Confirmer le mot de passe" },
        { "0266", "Général" },      
        { "0304", "Rôle global" },
        { "0302", "Base de données" },
        { "0305", "Authentification de base de données requise" }, 
        { "0300", "Rôle Enterprise" },
        { "0301", "Domaine Enterprise" },
        { "0303", "Description" },
        { "0307", "Le mot de passe de confirmation doit être identique au mot de passe !" },   
        { "0308", "Entrez le mot de passe à modifier." },   
        { "0309", "Entrez une valeur dans les champs Mot de passe et Confirmer le mot de passe." },
        { "0310", "Entrez le prénom, le nom et l'ID utilisateur dans les champs correspondants." },
        { "0311", "Changer de mot de passe" },
        { "0312", "Certains champs contiennent des caractères interdits." },      
        { "0400", "Limiter l'accès à la base de données" }
    };
}
