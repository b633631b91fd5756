package oracle.dss.metadataUtil.resource;

import java.util.ListResourceBundle;

/**
 * Selected only for locale es_ES, not for language es alone; the key stays in English.
 */
public class MetadataUtilBundle_es_ES extends ListResourceBundle
{
    static final Object[][] metadataUtilResources = new Object[][]
        {
            {  "Event is not consumable",  "BIB-10900 El evento no es consumible"  },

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
