/*
 * Italian texts for the three driver-loading keys, found by getBundle for it and for its regional
 * locales. The constants repeat the base bundle's values, so code that uses either class's
 * constants looks up the same keys.
 */
package oracle.dss.metadataManager.server.resource;

import java.util.ListResourceBundle;

public class MetadataManagerServerBundle_it extends ListResourceBundle
{
    public static final String  EXC_INSTANTIATION = "10500";
    public static final String EXC_ILLEAGAL_ACCESS = "10501";
    public static final String EXC_DRIVER_NOT_FOUND = "10502";

    static final Object[][]  ServerResources = {
        { EXC_INSTANTIATION,
          "Impossibile creare un'istanza del driver di MetadataManager"
        },
        { EXC_ILLEAGAL_ACCESS,
          "Accesso al driver di MetadataManager non valido"
        },
        { EXC_DRIVER_NOT_FOUND,
          "Driver di MetadataManager non trovato"
        }
    };

    protected Object[][]  getContents()
    {
        return ServerResources;
    }
}
