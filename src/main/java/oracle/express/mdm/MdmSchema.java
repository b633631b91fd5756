/*
 * Schema metadata object that returns its dimensions, measures, sub-schemas and measure dimension
 * by reading named properties from its property bag. It is built without a data provider, and
 * visitors dispatch it to visitMdmSchema.
 */
package oracle.express.mdm;

import java.util.List;

public class MdmSchema
  extends MdmObject
{
  protected MdmSchema( String pObjectId,
                       MetadataPropertyBag pPropertyBag, 
                       MdmMetadataProvider pMetadataProvider )
  {
    super( pObjectId, pPropertyBag, pMetadataProvider );
  }


  public Object acceptVisitor( MdmObjectVisitor pVisitor, Object pCookie )
  {
    return pVisitor.visitMdmSchema( this, pCookie );
  }


  public List getDimensions()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValues( "Mdm.Dimensions" );
  }
  
  
  /**
   * The only getter here that declares MetadataNotFoundException; the value is cast to
   * MdmDimension.
   */
  public MdmDimension getMeasureDimension() throws MetadataNotFoundException
  {
    return (MdmDimension) getMetadataPropertyBag().getMetadataObjectPropertyValue( "Mdm.MeasureDimension" );
  }
  

  public List getMeasures()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValues( "Mdm.Measures" );
  }  

  public List getSubSchemas()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValues( "Mdm.SubSchemas" );
  }
}
