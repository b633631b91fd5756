package oracle.dss.metadataUtil.resource;

import java.util.ListResourceBundle;

public class MetadataUtilBundle_zh_CN extends ListResourceBundle
{
    /**
     * Used for zh_CN; escapes resolve at compile time, and the key must stay identical to the base
     * table's.
     */
    static final Object[][] metadataUtilResources = new Object[][]
        {
            {  "Event is not consumable",  "BIB-10900 \u4e8b\u4ef6\u4e0d\u53ef\u7528"  },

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
