/*
 * A metadata object of type "Attribute" that finds its dimensions through named relations.
 * getRangeDimension and getDomainDimension read the first related object under "Range Dimension"
 * or "Domain Dimension". getAttributeArray keeps only the attributes of a mixed array.
 */
package oracle.dss.metadataManager.common;

import java.util.Hashtable;
import java.util.Map;

import oracle.dss.util.ErrorHandler;

/**
 * An attribute of a dimension.
 */
public class MDAttribute extends MDObject
{
  public MDAttribute()
  {
    setObjectType("Attribute");
  }

  public MDAttribute(MetadataManagerServices mds, String name, MDObject parent)
  {
    super(mds, name, parent);
    setObjectType("Attribute");
  }

  /** The dimension whose members are the attribute's values. */
  public MDDimension getRangeDimension() throws MetadataManagerException
  {
    MDObject[] r = getRelatives("Range Dimension");
    // Only the first related object counts; null when there is none.
    return r.length > 0 ? (MDDimension)r[0] : null;
  }

  /** The dimension the attribute belongs to. */
  public MDDimension getDomainDimension() throws MetadataManagerException
  {
    MDObject[] r = getRelatives("Domain Dimension");
    if (r.length > 0)
      return (MDDimension)r[0];
    // With no "Domain Dimension" relative, a parent that is a dimension is used; otherwise null.
    return getParent() instanceof MDDimension ? (MDDimension)getParent() : null;
  }

  public static MDAttribute[] getAttributeArray(MDObject[] objects)
  {
    return (MDAttribute[])filter(objects, MDAttribute.class);
  }
}
