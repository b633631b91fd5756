/*
 * Supplies Brazilian Portuguese text for the error keys of a metadata driver as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class for the pt_BR locale by its
 * class-name suffix, then reads the key-to-message table that getContents returns. The public
 * constants are the lookup keys, so callers name a message by constant instead of repeating the
 * literal.
 */
package oracle.dss.metadataManager.server.drivers.mdm.resource;

import java.util.ListResourceBundle;

public class MDMMetadataDriverBundle_pt_BR extends ListResourceBundle
{
    public static final String EXC_AUTHENTICATION = "10000";
    public static final String EXC_CONNECTION = "10001";
    public static final String EXC_ALREADY_OPEN = "10002";
    public static final String EXC_UNSUPPORTED_DATABASE = "10003";
    public static final String EXC_METADATA_NOT_FOUND = "10004";
    public static final String EXC_OBJECT_CLOSED = "10005";
    public static final String EXC_NO_DEFAULT_HIERARCHY = "10006";

    /**
     * Each row pairs a key with its message. A key must match the caller's string exactly, or that
     * lookup moves on to a parent bundle. The last row's {0} is a MessageFormat argument slot left
     * for the caller to fill.
     */
    static final Object[][]  sMessages = {
        {
            EXC_AUTHENTICATION,
            "N\u00e3o \u00e9 poss\u00edvel estabelecer conex\u00e3o com o espa\u00e7o anal\u00edtico no servi\u00e7o OLAP"
        },
        {
            EXC_CONNECTION,
            "Erro na conex\u00e3o com metadados"
        },
        {
            EXC_ALREADY_OPEN,
            "Espa\u00e7o anal\u00edtico j\u00e1 est\u00e1 aberto"
        },
        {
            EXC_UNSUPPORTED_DATABASE,
            "Banco de dados n\u00e3o suporta metadados do OLAP"
        },
        {
            EXC_METADATA_NOT_FOUND,
            "Objeto solicitado n\u00e3o est\u00e1 dispon\u00edvel"
        },
        {
            EXC_OBJECT_CLOSED,
            "N\u00e3o \u00e9 poss\u00edvel comunicar-se com o servi\u00e7o OLAP"
        },
        {
            EXC_NO_DEFAULT_HIERARCHY,
            "N\u00e3o foi especificada uma hierarquia default para a dimens\u00e3o {0}."
        }
    };

    protected Object[][] getContents()
    {
        return sMessages;
    }
}
