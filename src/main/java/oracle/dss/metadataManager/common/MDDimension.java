/*
 * A metadata object of type "Dimension". Its hierarchies are the children that are MDHierarchy
 * objects, and its attributes, default hierarchy and label metadata come from named relations. The
 * lookups return null when nothing fits.
 */
package oracle.dss.metadataManager.common;

import java.util.Hashtable;
import java.util.Map;

import oracle.dss.util.ErrorHandler;

/**
 * A dimension: its hierarchies, attributes and member label metadata.
 */
public class MDDimension extends MDObject
{
  public MDDimension()
  {
    setObjectType("Dimension");
  }

  public MDDimension(MetadataManagerServices mds, String name, MDObject parent)
  {
    super(mds, name, parent);
    setObjectType("Dimension");
  }

  public MDHierarchy[] getHierarchies() throws MetadataManagerException
  {
    // Children of other types are filtered out.
    return MDHierarchy.getHierarchyArray(getChildren());
  }

  /** The hierarchy related as "Default Hierarchy", else the first one. */
  public MDHierarchy getDefaultHierarchy() throws MetadataManagerException
  {
    MDObject[] d = getRelatives("Default Hierarchy");
    // A relative that is not a hierarchy is ignored; the first hierarchy child is used instead, or
    // null when there is none.
    if (d.length > 0 && d[0] instanceof MDHierarchy)
      return (MDHierarchy)d[0];
    MDHierarchy[] h = getHierarchies();
    return h.length > 0 ? h[0] : null;
  }

  public MDAttribute[] getAttributes() throws MetadataManagerException
  {
    return MDAttribute.getAttributeArray(getRelatives("Attribute"));
  }

  public MDMemberMetadata getMemberLongLabelMetadata() throws MetadataManagerException
  {
    return memberMetadata("Long Label Metadata");
  }

  public MDMemberMetadata getMemberShortLabelMetadata() throws MetadataManagerException
  {
    return memberMetadata("Short Label Metadata");
  }

  private MDMemberMetadata memberMetadata(String relation) throws MetadataManagerException
  {
    MDObject[] r = getRelatives(relation);
    // Null when the relation is empty or its first object is not member metadata.
    return r.length > 0 && r[0] instanceof MDMemberMetadata ? (MDMemberMetadata)r[0] : null;
  }

  public static MDDimension[] getDimensionArray(MDObject[] objects)
  {
    return (MDDimension[])filter(objects, MDDimension.class);
  }
}
