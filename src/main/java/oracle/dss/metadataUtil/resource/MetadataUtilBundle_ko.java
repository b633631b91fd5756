package oracle.dss.metadataUtil.resource;

import java.util.ListResourceBundle;

public class MetadataUtilBundle_ko extends ListResourceBundle
{
    static final Object[][] metadataUtilResources = new Object[][]
        {
             {  "Event is not consumable",  "BIB-10900 \uc774\ubca4\ud2b8\ub294 \uc18c\ubaa8\uc801\uc774\uc9c0 \uc54a\uc74c"  },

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
