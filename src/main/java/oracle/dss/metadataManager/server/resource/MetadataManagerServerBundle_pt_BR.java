/*
 * Brazilian Portuguese texts for the driver-loading error keys. getBundle matches this class only
 * for pt_BR, so a pt or pt_PT locale resolves to another candidate instead. getContents returns
 * the static table, which ListResourceBundle turns into its lookup map on first use.
 */
package oracle.dss.metadataManager.server.resource;

import java.util.ListResourceBundle;

public class MetadataManagerServerBundle_pt_BR extends ListResourceBundle
{
    public static final String  EXC_INSTANTIATION = "10500";
    public static final String EXC_ILLEAGAL_ACCESS = "10501";
    public static final String EXC_DRIVER_NOT_FOUND = "10502";

    static final Object[][]  ServerResources = {
        { EXC_INSTANTIATION,
          "O driver MetadataManager n\u00e3o pode ser instanciado"
        },
        { EXC_ILLEAGAL_ACCESS,
          "Acesso inv\u00e1lido ao driver MetadataManager"
        },
        { EXC_DRIVER_NOT_FOUND,
          "O driver MetadataManager n\u00e3o foi encontrado"
        }
    };

    protected Object[][]  getContents()
    {
        return ServerResources;
    }
}
