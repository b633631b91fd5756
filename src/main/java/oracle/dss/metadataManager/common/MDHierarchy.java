/*
 * Models a dimension hierarchy as an MDObject whose parent is its dimension and whose children
 * include its levels. Member relations are kept as relatives under fixed relation types. The three
 * relation getters read the first relative stored under "Parent Relation", "Ancestors Relation" or
 * "Level Depth". So a driver must call setRelative with exactly those strings before the getters
 * return anything.
 */
package oracle.dss.metadataManager.common;

import java.util.Hashtable;
import java.util.Map;

import oracle.dss.util.ErrorHandler;

/**
 * A hierarchy of a dimension: its levels and the member relations (parent, ancestors, level depth).
 */
public class MDHierarchy extends MDObject
{
  public MDHierarchy()
  {
    setObjectType("Hierarchy");
  }

  public MDHierarchy(MetadataManagerServices mds, String name, MDObject parent)
  {
    super(mds, name, parent);
    setObjectType("Hierarchy");
  }

  public MDDimension getDimension() throws MetadataManagerException
  {
    // Null when the parent is missing or is not a dimension.
    return getParent() instanceof MDDimension ? (MDDimension)getParent() : null;
  }

  public MDLevel[] getLevels() throws MetadataManagerException
  {
    return MDLevel.getLevelArray(getChildren());
  }

  public MDMemberMetadata getParentRelation() throws MetadataManagerException
  {
    return related("Parent Relation");
  }

  public MDMemberMetadata getAncestorsRelation() throws MetadataManagerException
  {
    return related("Ancestors Relation");
  }

  public MDMemberMetadata getValueLevelDepth() throws MetadataManagerException
  {
    return related("Level Depth");
  }

  private MDMemberMetadata related(String relation) throws MetadataManagerException
  {
    // Only the first relative counts. An empty list, or a first entry of another class, gives
    // null.
    MDObject[] r = getRelatives(relation);
    return r.length > 0 && r[0] instanceof MDMemberMetadata ? (MDMemberMetadata)r[0] : null;
  }

  public static MDHierarchy[] getHierarchyArray(MDObject[] objects)
  {
    return (MDHierarchy[])filter(objects, MDHierarchy.class);
  }
}
