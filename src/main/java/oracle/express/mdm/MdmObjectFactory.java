/*
 * Builds metadata objects from a property bag by reading its "Mdm.Class" string and dispatching to
 * the matching constructor or private helper. Each call to createMdmObject is wrapped in a pair of
 * OLAPI log events, and the end event is written even when construction throws. A dimension
 * becomes a hierarchy-backed object when "Mdm.Hierarchies" has values and a plain list dimension
 * otherwise. A hierarchy gets a union definition keyed on its levels, and an alias is built by its
 * base dimension. A single shared factory is created lazily by getMdmObjectFactoryInstance.
 */
package oracle.express.mdm;

import java.util.List;

import oracle.olapi.Debug;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

public class MdmObjectFactory 
{
  /**
   * Null until the first getMdmObjectFactoryInstance call creates the shared factory.
   */
  private static MdmObjectFactory _sInstance = null;

  /**
   * Protected, so other code normally gets the factory through getMdmObjectFactoryInstance rather
   * than by constructing one.
   */
  protected MdmObjectFactory()
  {
  }
  
  /**
   * The "Mdm.BaseMemberList" value must be a dimension, and that dimension's newInstance decides
   * the concrete type returned. The alias definition it receives points back at the base
   * dimension.
   */
  private MdmObject createMdmAlias( String pObjectId, MetadataPropertyBag pPropertyBag,
                                    MdmMetadataProvider pMetadataProvider,
                                    DataProvider pDataProvider )
  {
    MdmDimension lBaseMember = (MdmDimension) pPropertyBag.getMetadataObjectPropertyValue( "Mdm.BaseMemberList" );
    return lBaseMember.newInstance( pObjectId, 
                                    pPropertyBag, 
                                    pMetadataProvider, 
                                    pDataProvider,
                                    new MdmAliasDimensionDefinition( lBaseMember ) );
  }        

  /**
   * Chooses the dimension shape: a non-empty "Mdm.Hierarchies" list gives an MdmHierarchy over a
   * union of hierarchies. An empty or null list gives an MdmListDimension, and so does a
   * MetadataNotFoundException.
   */
  private MdmObject createMdmDimension( String pObjectId, MetadataPropertyBag pPropertyBag,
                                        MdmMetadataProvider pMetadataProvider,
                                        DataProvider pDataProvider ) 
  {
    MdmObject lHierarchy;
    
    try
    {
      // If reading either hierarchy property throws MetadataNotFoundException, the catch below
      // builds the same list dimension as the empty case.
      List lHierarchies = pPropertyBag.getMetadataObjectPropertyValues( "Mdm.Hierarchies" );

      if ( lHierarchies != null && !lHierarchies.isEmpty() )
      {
        // Only the region-list name is set. The region attribute and region number names are null
        // here, unlike the definition built in createMdmHierarchy.
        MdmUnionDimensionDefinition lDefinition = new MdmUnionDimensionDefinition( "Mdm.Hierarchies", null, null );

        MdmObject lDefaultHierarchy = 
          (MdmObject) pPropertyBag.getMetadataObjectPropertyValue( "Mdm.DefaultHierarchy" );
  
        if ( lDefaultHierarchy != null )
        {          
          // Marks the default hierarchy object held in the bag with the tag, so the marking is
          // visible wherever that object is shared.
          lDefaultHierarchy.addMdmTag( MdmMetadataProvider.DEFAULT_HIERARCHY_TAG );
        }

        // The dimension itself is built as an MdmHierarchy, passing 1 where createMdmHierarchy
        // passes 2.
        lHierarchy = new MdmHierarchy( pObjectId,
                                       pPropertyBag,
                                       pMetadataProvider,
                                       pDataProvider,
                                       lDefinition,
                                       1 );
      }
      else        
      {
        lHierarchy = new MdmListDimension( pObjectId,
                                           pPropertyBag,
                                           pMetadataProvider,
                                           pDataProvider,
                                           new MdmBaseDimensionDefinition() );
      }
    }
    catch ( MetadataNotFoundException e )
    {
      lHierarchy = new MdmListDimension( pObjectId,
                                         pPropertyBag,
                                         pMetadataProvider,
                                         pDataProvider,
                                         new MdmBaseDimensionDefinition() );
    }

    return lHierarchy;
  }

  /**
   * A hierarchy's regions are its "Mdm.Levels" values. "Mdm.LevelRelation" names its region
   * attribute and "Mdm.ValueLevelDepth" its region number attribute.
   */
  private MdmObject createMdmHierarchy( String pObjectId, MetadataPropertyBag pPropertyBag,
                                        MdmMetadataProvider pMetadataProvider,
                                        DataProvider pDataProvider ) 
  {
    MdmObject lHierarchy =
         new MdmHierarchy( pObjectId,
                           pPropertyBag,
                           pMetadataProvider,
                           pDataProvider,
                           new MdmUnionDimensionDefinition( "Mdm.Levels",
                                                            "Mdm.LevelRelation",
                                                            "Mdm.ValueLevelDepth" ),
                           2 );
              
    return lHierarchy;
  }

  /**
   * Dispatch is by exact, case-sensitive string match. "Dimension" and "MeasureDimension" both go
   * through createMdmDimension, and the schema class must be spelled "SCHEMA", so "Schema" falls
   * to the final branch.
   */
  public MdmObject createMdmObject( String pObjectId,
                                    MetadataPropertyBag pPropertyBag,
                                    MdmMetadataProvider pMetadataProvider,
                                    DataProvider pDataProvider )
  {
    MdmObject  lNewObject;
    
    // Read before the start event is created, so a failure here happens before anything is logged.
    final String lMdmClass = pPropertyBag.getStringPropertyValue( "Mdm.Class" );

    // Add an OLAPI log event to track calls to createObject.
    LogStartEvent lStartEvent = OlapiLog.createStartEvent( 1, 
                                                           "MdmObjectFactory: createObject(" + pObjectId + ")" );
    // The finally block pairs every logged start event with an end event, even if a constructor
    // throws.
    try
    {
      OlapiLog.addMessage( lStartEvent );    

      if ( lMdmClass.equals( "Measure" ) )
      {
        lNewObject =  new MdmMeasure( pObjectId,
                                      pPropertyBag,
                                      pMetadataProvider,
                                      pDataProvider );
      }
      else if ( lMdmClass.equals( "SCHEMA") )
      {
        lNewObject =  new MdmSchema( pObjectId,
                                     pPropertyBag,
                                     pMetadataProvider );
      }
      else if ( lMdmClass.equals( "Attribute" ) )
      {
        lNewObject =  new MdmAttribute( pObjectId,
                                        pPropertyBag,
                                        pMetadataProvider,
                                        pDataProvider );
      }
      else if ( lMdmClass.equals( "Hierarchy" ) )
      {
        lNewObject =  createMdmHierarchy( pObjectId,
                                          pPropertyBag, 
                                          pMetadataProvider,
                                          pDataProvider );
      } 
      else if ( lMdmClass.equals( "Level" ) )
      {
        lNewObject =
          new MdmLevel( pObjectId,
                        pPropertyBag,
                        pMetadataProvider,
                        pDataProvider,
                        new MdmBaseDimensionDefinition() );
      } 
      else if ( lMdmClass.equals( "Dimension" ) )
      {
        lNewObject = createMdmDimension( pObjectId, pPropertyBag, pMetadataProvider, pDataProvider );
      } 
      else if ( lMdmClass.equals( "MeasureDimension" ) )
      {
        lNewObject = createMdmDimension( pObjectId, pPropertyBag, pMetadataProvider, pDataProvider );
      } 
      else if ( lMdmClass.equals( "Alias" ) )
      {
        lNewObject = createMdmAlias( pObjectId, pPropertyBag, pMetadataProvider, pDataProvider );
      } 
      else
      {
        // Unrecognized class names reach this branch; if the assertion call returns, the method
        // returns null.
        Debug.assert__3(false);
        lNewObject = null;
      }
    }
    finally
    {
      OlapiLog.addMessage( OlapiLog.createEndEvent( lStartEvent ) );    
    }    

    return lNewObject;
  }
 
  /**
  * Get the value of the MdmObjectFactory singleton instance.
  *
  * @return a reference to the MdmObjectFactory singleton instance.
  */
  public static MdmObjectFactory getMdmObjectFactoryInstance()
  {
    // The first call creates the instance and later calls return the same object.
    if ( _sInstance == null )
    {
      _sInstance = new MdmObjectFactory();
    }
    
    return _sInstance;    
  }
}
