/*
 * A dimensioned measure whose format and short description are read from the metadata bag. Like a
 * dimension's, its source definition is built on the object itself, not on a property as
 * attributes do.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

public class MdmMeasure extends MdmDimensionedObject
{
  protected MdmMeasure(String id, MetadataPropertyBag metadataPropertyBag, MdmMetadataProvider metadataProvider,
                       DataProvider dataProvider)
  {
    super(id, metadataPropertyBag, metadataProvider, dataProvider);
  }

  @Override
  public Object acceptVisitor(MdmObjectVisitor visitor, Object context)
  {
    return visitor.visitMdmMeasure(this, context);
  }

  public String getDefaultFormat()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.DefaultFormat");
  }

  public String getShortDescription()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.ShortDescription");
  }
  
  @Override
  void initializeSourceDefinition()
  {
    // Built from the metadata provider's own data provider, not from the one passed to the
    // constructor.
    setSourceDefinition(
      new MdmSourceDefinition(getMetadataProvider(), this, getMetadataProvider().getDataProvider()));
  }
}
