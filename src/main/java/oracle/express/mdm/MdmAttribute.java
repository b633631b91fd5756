/*
 * Wraps a dimensioned attribute whose values come from an OLAP property definition. That
 * definition is either an override taken from the metadata bag or one built from the bag itself.
 * The attribute's source definition is that property applied to the source of its first dimension.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.MetadataPropertyDefinition;
import oracle.olapi.data.source.Property;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;

public class MdmAttribute extends MdmDimensionedObject
{
  private MetadataPropertyDefinition _definition;

  protected MdmAttribute(String id, MetadataPropertyBag metadataPropertyBag, MdmMetadataProvider metadataProvider,
                         DataProvider dataProvider)
  {
    super(id, metadataPropertyBag, metadataProvider, dataProvider);

    // An "OverridePropertyDefinition" entry supplies a ready property definition. When the bag
    // lacks it, the lookup throws and the fallback definition reads this attribute's own bag
    // entries instead.
    try
    {
      MdmProperty property = (MdmProperty)metadataPropertyBag.getMetadataObjectPropertyValue("OverridePropertyDefinition");
      MetadataPropertyDefinition definition = (MetadataPropertyDefinition)property.getProperty().getDefinition();

      _definition = definition;
    }
    catch(MetadataNotFoundException ex)
    {
      _definition = new MdmAttributeDefinition(metadataProvider, this, dataProvider);
    }
  }

  @Override
  public Object acceptVisitor(MdmObjectVisitor visitor, Object context)
  {
    return visitor.visitMdmAttribute(this, context);
  }

  public final Property getProperty()
  {
    return _definition.getProperty();
  }

  @Override
  void initializeSourceDefinition()
  {
    Property property = getProperty();
    // Element 0 of the "Mdm.Inputs" list is taken as the dimension, so an attribute with no inputs
    // fails here with an IndexOutOfBoundsException.
    Source descriptor =
      property.value(((MdmDimension)getDimensions().get(0)).getSource());

    setSourceDefinition((SourceDefinition)descriptor.getDefinition());
  }
}
