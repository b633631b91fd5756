/*
 * A hierarchical dimension that also carries a hierarchy type, one of the union, level or value
 * constants. The type is passed in at construction and kept across aliasing.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

public class MdmHierarchy extends MdmHierarchicalDimension
{

  public static final int UNION_HIERARCHY = 1;
  public static final int LEVEL_HIERARCHY = 2;
  public static final int VALUE_HIERARCHY = 3;

  /**
   * Holds -1 only until the constructor stores the argument. The value is stored without checking
   * it against the three constants.
   */
  private int _hierarchyType = -1;

  protected MdmHierarchy(String id, MetadataPropertyBag metadata, MdmMetadataProvider metadataProvider,
      DataProvider dataProvider, MdmDimensionDefinition definition, int hierarchyType)
  {
    super(id, metadata, metadataProvider, dataProvider, definition);

    setHierarchyType(hierarchyType);
  }

  @Override
  public Object acceptVisitor(MdmObjectVisitor visitor, Object context)
  {
    return visitor.visitMdmHierarchy(this, context);
  }

  public int getHierarchyType()
  {
    return _hierarchyType;
  }

  @Override
  protected MdmDimension newInstance(String id, MetadataPropertyBag metadataPropertyBag,
                                     MdmMetadataProvider metadataProvider, DataProvider dataProvider,
                                     MdmDimensionDefinition definition)
  {
    // Copies this hierarchy's type, so an alias of a LEVEL_HIERARCHY also reports 2.
    return new MdmHierarchy(id, metadataPropertyBag, metadataProvider, dataProvider, definition, getHierarchyType());
  }

  private void setHierarchyType(int hierarchyType)
  {
    _hierarchyType = hierarchyType;
  }
}
