/*
 * A flat dimension with no hierarchy relations. It adds visitor dispatch to visitMdmListDimension
 * and a newInstance, so createAliasDimension yields another MdmListDimension.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

public class MdmListDimension extends MdmDimension
{
  protected MdmListDimension(String id, MetadataPropertyBag metadataPropertyBag, MdmMetadataProvider metadataProvider,
                             DataProvider dataProvider, MdmDimensionDefinition definition)
  {
    super(id, metadataPropertyBag, metadataProvider, dataProvider, definition);
  }

  @Override
  public Object acceptVisitor(MdmObjectVisitor visitor, Object context)
  {
    return visitor.visitMdmListDimension(this, context);
  }

  @Override
  protected MdmDimension newInstance(String id, MetadataPropertyBag metadataPropertyBag,
                                     MdmMetadataProvider metadataProvider, DataProvider dataProvider,
                                     MdmDimensionDefinition definition)
  {
    // The definition passed in is the alias definition whose base is the dimension that
    // createAliasDimension was called on.
    return new MdmListDimension(id, metadataPropertyBag, metadataProvider, dataProvider, definition);
  }
}
