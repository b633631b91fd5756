/*
 * Base for metadata objects that yield an OLAPI Source. The source definition is created lazily:
 * the first getSource call runs the subclass's initializeSourceDefinition, which stores the
 * definition through setSourceDefinition. getDataType follows the "Mdm.Type" chain until it
 * reaches a fundamental type.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;

public abstract class MdmSource extends MdmObject
{
  private SourceDefinition _sourceDefinition;

  /**
   * pDataProvider is not stored or used by this constructor.
   */
  protected MdmSource( String pObjectId,
                       MetadataPropertyBag pPropertyBag, 
                       MdmMetadataProvider pMetadataProvider,
                       DataProvider pDataProvider )
  {
    super( pObjectId, pPropertyBag, pMetadataProvider );
  }
  
  public FundamentalMetadataObject getDataType()
  {
    // Walks the type chain. For example, a source typed by another MdmSource typed by a
    // fundamental string type returns that string type after two hops. A null type ends the walk
    // with null, and so does a non-MdmSource type, through the ClassCastException.
    MetadataObject lMdmsb = this;

    try
    {
      while ( lMdmsb != null )
      {
        if ( lMdmsb instanceof FundamentalMetadataObject )
        {
          return (FundamentalMetadataObject) lMdmsb;
        }
        else
        {
          lMdmsb = ((MdmSource) lMdmsb).getType();
        }
      }

      return null;
    }
    catch ( ClassCastException e )
    {
      return null;
    }
  }

  /**
   * initializeSourceDefinition must call setSourceDefinition; otherwise the second
   * getSourceDefinition() below is still null.
   */
  public final Source getSource()
  {
    if ( getSourceDefinition() == null )
    {
      initializeSourceDefinition();
    }
    
    return getSourceDefinition().getSource();
  }

  protected final SourceDefinition getSourceDefinition()
  {
    return _sourceDefinition;
  }

  public MetadataObject getType()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValue( "Mdm.Type" );
  }

  abstract void initializeSourceDefinition();

  protected final void setSourceDefinition( SourceDefinition pSourceDefinition )
  {
    _sourceDefinition = pSourceDefinition;
  }
}
