/*
 * German texts for the three driver-loading error keys. ResourceBundle.getBundle picks this class
 * for any de locale, including regional ones such as de_AT that have no class of their own, before
 * it falls back to the default bundle.
 */
package oracle.dss.metadataManager.server.resource;

import java.util.ListResourceBundle;

public class MetadataManagerServerBundle_de extends ListResourceBundle
{
    public static final String  EXC_INSTANTIATION = "10500";
    public static final String EXC_ILLEAGAL_ACCESS = "10501";
    public static final String EXC_DRIVER_NOT_FOUND = "10502";

    static final Object[][]  ServerResources = {
        { EXC_INSTANTIATION,
          "Der MetadataManager-Treiber kann nicht instantiiert werden."
        },
        { EXC_ILLEAGAL_ACCESS,
          "Ung\u00fcltiger Zugriff auf den MetadataManager-Treiber"
        },
        { EXC_DRIVER_NOT_FOUND,
          "MetadataManager-Treiber nicht gefunden"
        }
    };

    protected Object[][]  getContents()
    {
        return ServerResources;
    }
}
