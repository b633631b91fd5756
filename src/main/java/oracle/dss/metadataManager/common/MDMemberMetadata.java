/*
 * Marks an MDObject as member metadata by the object type "MemberMetadata", which both
 * constructors set, so the type is in the property bag from the start.
 */
package oracle.dss.metadataManager.common;

import java.util.Hashtable;
import java.util.Map;

import oracle.dss.util.ErrorHandler;

/**
 * Metadata about the members of a dimension, e.g. their long labels or parent relation.
 */
public class MDMemberMetadata extends MDObject
{
  public MDMemberMetadata()
  {
    setObjectType("MemberMetadata");
  }

  public MDMemberMetadata(MetadataManagerServices mds, String name, MDObject parent)
  {
    super(mds, name, parent);
    setObjectType("MemberMetadata");
  }

  public static MDMemberMetadata[] getMemberMetadataArray(MDObject[] objects)
  {
    return (MDMemberMetadata[])filter(objects, MDMemberMetadata.class);
  }
}
