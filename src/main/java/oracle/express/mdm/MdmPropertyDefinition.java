/*
 * Property definition with no inputs of any kind. It returns the type and default definitions it
 * was constructed with, while the name and data provider go to MetadataPropertyDefinition.
 */
package oracle.express.mdm;

import java.util.Collections;
import java.util.Set;

import oracle.olapi.data.source.DataDescriptorDefinition;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.MetadataPropertyDefinition;
import oracle.olapi.data.source.SourceDefinition;

final class MdmPropertyDefinition
  extends MetadataPropertyDefinition
{
  private SourceDefinition _typeDefinition;
  private DataDescriptorDefinition _defaultDefinition;

  MdmPropertyDefinition( MdmPropertyProvider pProvider, String pRename, SourceDefinition pTypeDefinition,
                         DataDescriptorDefinition pDefaultDefinition, DataProvider pDataProvider ) 
  {
    // MdmProperty passes its property ID as pRename, so the superclass receives the property's ID
    // as its name.
    super( pProvider, pRename, pDataProvider );
    _typeDefinition = pTypeDefinition;
    _defaultDefinition = pDefaultDefinition;
  }  
  
  protected final DataDescriptorDefinition getDefaultDefinition()
  {
    return _defaultDefinition;
  }

  /**
   * Each of the three input-set accessors returns the shared immutable Collections.EMPTY_SET, so
   * callers cannot add to it.
   */
  protected final Set getExtractionInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }

  protected final Set getInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }

  protected final Set getRegularInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }

  protected final SourceDefinition getTypeDefinition()
  {
    return _typeDefinition;
  }
}
