package oracle.dss.metadataUtil.resource;

import java.util.ListResourceBundle;

public class MetadataUtilBundle_pt_BR extends ListResourceBundle
{
    /**
     * Selected for Brazilian Portuguese only; language pt alone does not pick this class.
     */
    static final Object[][] metadataUtilResources = new Object[][]
        {
            {  "Event is not consumable",  "BIB-10900 O evento n\u00e3o pode ser consumado"  },

        };

    /**
     * Returns the contents of this <code>ListResourceBundle</code>.  
     *
     * @return the contents of this <code>ListResourceBundle</code>.  
     */
    @Override
    protected Object[][] getContents()
    {
        return metadataUtilResources;
    }
}
