package oracle.dss.metadataUtil.resource;

import java.util.ListResourceBundle;

/**
 * Fallback bundle when no locale-specific class matches; the locale bundles fall back to it for
 * missing keys.
 */
public class MetadataUtilBundle extends ListResourceBundle
{
    /**
     * Each key must be spelled identically in every locale's table.
     */
    static final Object[][] metadataUtilResources = new Object[][]
        {
            {  "Event is not consumable",  "BIB-10900 Event is not consumable" },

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
