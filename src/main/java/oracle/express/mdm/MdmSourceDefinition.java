/*
 * Hidden source definition bound to an MdmSource and named by that object's ID. Its inputs and
 * type are read from the object's property bag ("Mdm.Inputs" and "Mdm.Type") each time they are
 * requested. It has no extraction inputs and no outputs.
 */
package oracle.express.mdm;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.SourceDefinition;

final class MdmSourceDefinition
  extends HiddenDefinition
{
  MdmObject _mdmObject;

  MdmSourceDefinition( MdmMetadataProvider pProvider, MdmSource pMdmObject, DataProvider pDataProvider ) 
  {
    super( pProvider, pMdmObject.getID(), pDataProvider );
    _mdmObject = pMdmObject;
  }  
  
  protected final Set getExtractionInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }

  protected final Set getInputDefinitions()
  {
    // All inputs are regular inputs; each call builds a new ArraySet from the property bag.
    return getRegularInputDefinitions();
  }

  protected final List getOutputDefinitions()
  {
    return Collections.EMPTY_LIST;
  }

  protected final Set getRegularInputDefinitions()
  {
    return new ArraySet( _mdmObject.getMetadataPropertyBag()._getDefinitionPropertyValues( "Mdm.Inputs" ) );
  }

  protected final SourceDefinition getTypeDefinition()
  {
    return _mdmObject.getMetadataPropertyBag()._getDefinitionPropertyValue( "Mdm.Type" );
  }
}
