/*
 * Holds the French text for the same error codes and is picked for French locales by the standard
 * ResourceBundle lookup; keys missing here come from the English base bundle.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle for MDM metadata driver, fr locale
 */
public class MDMMetadataDriverBundle_fr extends ListResourceBundle {

    public static final String EXC_AUTHENTICATION = "10000";
    public static final String EXC_CONNECTION = "10001";
    public static final String EXC_ALREADY_OPEN = "10002";
    public static final String EXC_UNSUPPORTED_DATABASE = "10003";
    public static final String EXC_METADATA_NOT_FOUND = "10004";
    public static final String EXC_OBJECT_CLOSED = "10005";
    public static final String EXC_NO_DEFAULT_HIERARCHY = "10006";
    
    /**
     * The doubled quote in the 10006 message is the MessageFormat escape for a single apostrophe
     * in text that takes the {0} argument.
     */
    static final Object[][] sMessages = {
        {EXC_AUTHENTICATION, "Connexion impossible à l'espace de travail analytique dans le service OLAP"},
        {EXC_CONNECTION, "Erreur de connexion aux métadonnées"},
        {EXC_ALREADY_OPEN, "L'espace de travail analytique est déjà ouvert."},
        {EXC_UNSUPPORTED_DATABASE, "La base de données ne prend pas en charge les métadonnées OLAP."},
        {EXC_METADATA_NOT_FOUND, "Objet demandé non disponible"},
        {EXC_OBJECT_CLOSED, "Communication avec le service OLAP impossible"},
        {EXC_NO_DEFAULT_HIERARCHY, "Aucune hiérarchie par défaut n''a été indiquée pour la dimension {0}."}
    };

    protected Object[][] getContents() {
        return sMessages;
    }
    
}
