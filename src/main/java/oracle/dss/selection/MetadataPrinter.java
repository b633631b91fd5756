/*
 * getMetadataName turns an ID into a display name, with appl passed along; the five type getters
 * give the names shown for each kind of metadata object.
 */
package oracle.dss.selection;

/**
 * Gives the display names of metadata IDs and the names of the metadata
 * object types, for the descriptions of selections and steps.
 */
public interface MetadataPrinter
{
  public String getMetadataName(String id, String appl);

  public String getDimensionType();

  public String getHierarchyType();

  public String getLevelType();

  public String getMeasureType();

  public String getAttributeType();
}
