/*
 * Dimension definition that stores three property names and resolves them against its dimension on
 * each call. The region list is read with getPropertyValues, and the region and region-number
 * attributes with getPropertyValue cast to MdmAttribute. The factory builds one with "Mdm.Levels",
 * "Mdm.LevelRelation" and "Mdm.ValueLevelDepth" for hierarchies, and one with only
 * "Mdm.Hierarchies" set for dimensions. Visitors reach it through visitMdmUnionDefinition.
 */
package oracle.express.mdm;

import java.util.List;

public class MdmUnionDimensionDefinition
  extends MdmDimensionDefinition 
{
  private String _regionListPropertyName = null;
  private String _regionAttributePropertyName = null;
  private String _regionNumberAttributePropertyName = null;
  
  /**
   * Names are stored as given, and any of them may be null.
   */
  MdmUnionDimensionDefinition( String pRegionListPropertyName,
                               String pRegionAttributePropertyName,
                               String pRegionNumberAttributePropertyName )
  {
    setRegionListPropertyName( pRegionListPropertyName );
    setRegionAttributePropertyName( pRegionAttributePropertyName );
    setRegionNumberAttributePropertyName( pRegionNumberAttributePropertyName );
  }

  public Object acceptVisitor( MdmDimensionDefinitionVisitor pVisitor, Object pCookie )
  {
    return pVisitor.visitMdmUnionDefinition( this, pCookie );
  }


  /**
   * Nothing is cached, so the result reflects the dimension's current property value. A value that
   * is not an MdmAttribute makes the cast throw ClassCastException.
   */
  public MdmAttribute getRegionAttribute()
  {
    return (MdmAttribute) getDimension().getPropertyValue( getRegionAttributePropertyName() );
  }

  private String getRegionAttributePropertyName()
  {
    return _regionAttributePropertyName;
  }

    private String getRegionListPropertyName()
  {
    return _regionListPropertyName;
  }
  
  
  public MdmAttribute getRegionNumberAttribute()
  {
    return (MdmAttribute) getDimension().getPropertyValue( getRegionNumberAttributePropertyName() );
  }


  private String getRegionNumberAttributePropertyName()
  {
    return _regionNumberAttributePropertyName;
  }

  /**
   * For a hierarchy built by the factory this returns the dimension's "Mdm.Levels" values; for a
   * dimension, its "Mdm.Hierarchies" values.
   */
  public List getRegions()
  {
    return getDimension().getPropertyValues( getRegionListPropertyName() );
  }

  private void setRegionAttributePropertyName( String pRegionAttributePropertyNameNew )
  {
    _regionAttributePropertyName = pRegionAttributePropertyNameNew;
  }
  
  private void setRegionListPropertyName( String pRegionListPropertyNameNew )
  {
    _regionListPropertyName = pRegionListPropertyNameNew;
  }
  
  private void setRegionNumberAttributePropertyName( String pRegionNumberAttributePropertyNameNew )
  {
    _regionNumberAttributePropertyName = pRegionNumberAttributePropertyNameNew;
  }
}
