/*
 * Represents a named metadata property whose value type is a fundamental data type. The
 * constructor builds an MdmPropertyDefinition from the type's source definition and the given
 * default definition. It then registers the property with its provider under its ID, so lookups by
 * that ID find it.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataDescriptorDefinition;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.Property;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;

public class MdmProperty implements MetadataObject
{
  private String _id;
  private FundamentalMetadataObject _type;
  private MdmPropertyDefinition _propertyDefinition;

  protected MdmProperty( MdmPropertyProvider pProvider, String pPropertyId, FundamentalMetadataObject pType, 
                         DataDescriptorDefinition pDefaultDefinition, DataProvider pDataProvider )
  {
    super();
    _id = pPropertyId;
    _type = pType;
    _propertyDefinition = 
      new MdmPropertyDefinition( pProvider, pPropertyId, (SourceDefinition) pType.getSource().getDefinition(), pDefaultDefinition, pDataProvider );
    // Registration comes last because the provider keys its map by getID(), which needs _id
    // already set.
    pProvider._registerMetadataObject( this );
  }

  public final String getID()
  {
    return _id;
  }

  public final Property getProperty()
  {
    return _propertyDefinition.getProperty();
  }

  public final MetadataObject getType()
  {
    return _type;
  }
}
