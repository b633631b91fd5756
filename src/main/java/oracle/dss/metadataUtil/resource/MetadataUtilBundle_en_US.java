/*
 * United States English bundle for the same message, inheriting getContents through
 * MetadataUtilBundle_en from MetadataUtilBundle.
 */
package oracle.dss.metadataUtil.resource;

public class MetadataUtilBundle_en_US extends MetadataUtilBundle_en
{
    static final Object[][] metadataUtilResources = new Object[][]
        {
            {  "Event is not consumable",  "BIB-10900 Event is not consumable" },

        };
}
