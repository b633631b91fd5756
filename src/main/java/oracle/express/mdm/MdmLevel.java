/*
 * A hierarchical dimension for one level. It adds visitor dispatch to visitMdmLevel and, for
 * aliases, a newInstance that builds another MdmLevel from the given id, bag, providers and alias
 * definition.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

public class MdmLevel extends MdmHierarchicalDimension
{
  protected MdmLevel(String id, MetadataPropertyBag metadataPropertyBag, MdmMetadataProvider metadataProvider,
                     DataProvider dataProvider, MdmDimensionDefinition definition)
  {
    super(id, metadataPropertyBag, metadataProvider, dataProvider, definition);
  }

  @Override
  public Object acceptVisitor(MdmObjectVisitor visitor, Object context)
  {
    return visitor.visitMdmLevel(this, context);
  }

  @Override
  protected MdmDimension newInstance(String id, MetadataPropertyBag metadataPropertyBag,
                                     MdmMetadataProvider metadataProvider, DataProvider dataProvider,
                                     MdmDimensionDefinition definition)
  {
    // Keeps the alias the same concrete type as the level it was made from.
    return new MdmLevel(id, metadataPropertyBag, metadataProvider, dataProvider, definition);
  }
}
