package oracle.dss.metadataManager.server.resource;

import java.util.ListResourceBundle;

public class MetadataManagerServerBundle_ja extends ListResourceBundle
{
    /**
     * Keys must equal those of MetadataManagerServerBundle, which supplies any text missing here.
     */
    public static final String  EXC_INSTANTIATION = "10500";
    public static final String EXC_ILLEAGAL_ACCESS = "10501";
    public static final String EXC_DRIVER_NOT_FOUND = "10502";

    static final Object[][]  ServerResources = {
        { EXC_INSTANTIATION,
          "MetadataManager\u30C9\u30E9\u30A4\u30D0\u306F\u3001\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u5316\u3067\u304D\u307E\u305B\u3093\u3002"
        },
        { EXC_ILLEAGAL_ACCESS,
          "MetadataManager\u30C9\u30E9\u30A4\u30D0\u306B\u5BFE\u3057\u3066\u7121\u52B9\u306A\u30A2\u30AF\u30BB\u30B9\u3067\u3059\u3002"
        },
        { EXC_DRIVER_NOT_FOUND,
          "MetadataManager\u30C9\u30E9\u30A4\u30D0\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002"
        }
    };

    protected Object[][]  getContents()
    {
        return ServerResources;
    }
}
