/*
 * English bundle for the event message; its contents come from the getContents method inherited
 * from MetadataUtilBundle.
 */
package oracle.dss.metadataUtil.resource;

public class MetadataUtilBundle_en extends MetadataUtilBundle
{
    static final Object[][] metadataUtilResources = new Object[][]
        {
            {  "Event is not consumable",  "BIB-10900 Event is not consumable" },

        };
}
