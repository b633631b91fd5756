/*
 * Registers itself with a data provider, then creates six standard properties: short description,
 * description, level depth, parent, ancestors and level. Each property adds itself to the ID map
 * through _registerMetadataObject while it is being constructed. Fixed getters return the fields,
 * while getMetadataObject, getMetadataObjects and getDataDescriptor look properties up by ID
 * string.
 */
package oracle.express.mdm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olapi.data.source.DataDescriptor;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.MetadataProvider;

public class MdmPropertyProvider implements MetadataProvider
{
  /**
   * Maps property ID to MdmProperty; it starts at capacity 3 and grows as the six properties are
   * added.
   */
  private Map _metadataObjectMap = new HashMap( 3 );
  private MdmProperty _description;
  private MdmProperty _shortDescription;
  private MdmProperty _levelDepth;
  private MdmProperty _parent;
  private MdmProperty _ancestors;
  private MdmProperty _level;
  
  MdmPropertyProvider( DataProvider pDataProvider )
  {
    super();
    // Registration with the data provider happens before any property is created.
    pDataProvider.registerMetadataProvider( this );

    // Short description is string-typed and defaults to the string type's own source definition.
    _shortDescription = 
      new MdmProperty( this, 
                       "ShortDescription", 
                       pDataProvider.getFundamentalMetadataProvider().getStringDataType(),
                       pDataProvider.getFundamentalMetadataProvider().getStringDataType().getSource().getDefinition(),
                       pDataProvider );
    // Must follow the short description: its default is that property's definition, read through
    // getShortDescriptionProperty(), which would return null if the order were swapped.
    _description =
      new MdmProperty( this, 
                       "Description",
                       pDataProvider.getFundamentalMetadataProvider().getStringDataType(),
                       getShortDescriptionProperty().getProperty().getDefinition(),
                       pDataProvider );
    // Level depth is integer-typed. It and the parent, ancestors and level properties all default
    // to the void type's source definition, while parent, ancestors and level use the value type.
    _levelDepth =
      new MdmProperty( this, 
                       "LevelDepth",
                       pDataProvider.getFundamentalMetadataProvider().getIntegerDataType(),
                       pDataProvider.getFundamentalMetadataProvider().getVoidDataType().getSource().getDefinition(),
                       pDataProvider );
    
    _parent =
      new MdmProperty( this,
                       "Parent",
                       pDataProvider.getFundamentalMetadataProvider().getValueDataType(),
                       pDataProvider.getFundamentalMetadataProvider().getVoidDataType().getSource().getDefinition(),
                       pDataProvider );    

    _ancestors =
      new MdmProperty( this,
                       "Ancestors",
                       pDataProvider.getFundamentalMetadataProvider().getValueDataType(),
                       pDataProvider.getFundamentalMetadataProvider().getVoidDataType().getSource().getDefinition(),
                       pDataProvider );

    _level =
      new MdmProperty( this,
                       "Level",
                       pDataProvider.getFundamentalMetadataProvider().getValueDataType(),
                       pDataProvider.getFundamentalMetadataProvider().getVoidDataType().getSource().getDefinition(),
                       pDataProvider );
  }

  /**
   * Map.put replaces any entry with the same ID, so a later property with a duplicate ID would
   * shadow the earlier one in ID lookups, while the field getters still return the original.
   */
  final void _registerMetadataObject( MdmProperty pPropery )
  {
    _metadataObjectMap.put( pPropery.getID(), pPropery );
  }

  public final MdmProperty getAncestorsProperty()
  {
    return _ancestors;
  }

  /**
   * getMetadataObject returns null for an unknown ID, so getProperty() then throws
   * NullPointerException.
   */
  public final DataDescriptor getDataDescriptor( String pID )
  {
    return getMetadataObject( pID ).getProperty();
  }

  public final MdmProperty getDescriptionProperty()
  {
    return _description;
  }

  public final String getID()
  {
    // Fixed provider ID, independent of which properties are registered.
    return "MdmProperty";
  }

  public final MdmProperty getLevelDepthProperty()
  {
    return _levelDepth;
  }

  public final MdmProperty getLevelProperty()
  {
    return _level;
  }
  
  public final MdmProperty getMetadataObject( String pID )
  {
    return (MdmProperty) _metadataObjectMap.get( pID );
  }

  /**
   * Returns one entry per requested ID in request order: unknown IDs yield null entries and
   * repeated IDs yield repeated entries. For example, {"Level","X","Level"} gives [level, null,
   * level].
   */
  public final List getMetadataObjects( String[] pIDs )
  {
    ArrayList result = new ArrayList( pIDs.length );

    for ( int i = 0; i < pIDs.length; i++ )
    {
      result.add( _metadataObjectMap.get( pIDs[i] ) );
    }

    return result;
  }

  public final MdmProperty getParentProperty()
  {
    return _parent;
  }

  public final MdmProperty getShortDescriptionProperty()
  {
    return _shortDescription;
  }
}
