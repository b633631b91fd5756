/*
 * Spanish texts for the driver-loading error keys, which getBundle matches only for es_ES. A plain
 * es locale or another Spanish region does not match this class and resolves to another candidate
 * bundle, such as the default English one.
 */
package oracle.dss.metadataManager.server.resource;

import java.util.ListResourceBundle;

public class MetadataManagerServerBundle_es_ES extends ListResourceBundle
{
    public static final String  EXC_INSTANTIATION = "10500";
    public static final String EXC_ILLEAGAL_ACCESS = "10501";
    public static final String EXC_DRIVER_NOT_FOUND = "10502";

    static final Object[][]  ServerResources = {
        { EXC_INSTANTIATION,
          "No se puede instanciar el controlador de MetadataManager"
        },
        { EXC_ILLEAGAL_ACCESS,
          "Acceso no v\u00e1lido al controlador de MetadataManager"
        },
        { EXC_DRIVER_NOT_FOUND,
          "No se ha encontrado el controlador de MetadataManager"
        }
    };

    protected Object[][]  getContents()
    {
        return ServerResources;
    }
}
