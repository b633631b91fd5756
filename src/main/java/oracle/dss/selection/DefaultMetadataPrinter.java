/*
 * Supplies a fallback MetadataPrinter that returns each metadata ID unchanged as its name and
 * reports null for every type query.
 */
package oracle.dss.selection;

public class DefaultMetadataPrinter implements MetadataPrinter
{
   /**
    * The appl argument is unused, so the result depends on id alone.
    */
   public String getMetadataName(String id, String appl)
   {
      return id; // Assume an ID is as good as a name
   }
   public String getDimensionType()
   {
      return null;
   }
   public String getHierarchyType()
   {
      return null;
   }
   public String getLevelType()
   {
      return null;
   }
   public String getMeasureType()
   {
      return null;
   }
   public String getAttributeType()
   {
      return null;
   }
}
