/*
 * Default English messages for the three metadata-manager driver-loading error keys. getBundle
 * uses this class when no locale variant in the package matches, and the _de, _es_ES, _it, _ja and
 * _pt_BR classes repeat its keys.
 */
package oracle.dss.metadataManager.server.resource;

import java.util.ListResourceBundle;

public class MetadataManagerServerBundle extends ListResourceBundle
{
    public static final String  EXC_INSTANTIATION = "10500";
    public static final String EXC_ILLEAGAL_ACCESS = "10501";
    public static final String EXC_DRIVER_NOT_FOUND = "10502";

    static final Object[][]  ServerResources = {
        { EXC_INSTANTIATION,
          "MetadataManager driver cannot be instantiated"
        },
        { EXC_ILLEAGAL_ACCESS,
          "Illegal access to the MetadataManager driver"
        },
        { EXC_DRIVER_NOT_FOUND,
         "MetadataManager driver is not found"
        }
    };

    protected Object[][]  getContents()
    {
        return ServerResources;
    }
}
