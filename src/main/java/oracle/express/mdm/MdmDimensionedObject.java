/*
 * Base for metadata objects laid out over dimensions, such as measures and attributes. Their
 * dimensions are the "Mdm.Inputs" list of the bag, read fresh on each call.
 */
package oracle.express.mdm;

import java.util.List;

import oracle.olapi.data.source.DataProvider;

public abstract class MdmDimensionedObject extends MdmSource
{
  protected MdmDimensionedObject(String id, MetadataPropertyBag metadataPropertyBag, MdmMetadataProvider metadataProvider,
                                 DataProvider dataProvider)
  {
    super(id, metadataPropertyBag, metadataProvider, dataProvider);
  }

  public List getDimensions()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValues("Mdm.Inputs");
  }
}
