/*
 * Adapts an attribute's metadata bag to the MetadataPropertyDefinition contract. The default
 * source, type and inputs are each read from a bag entry on every call. Extraction inputs are
 * always empty, and input definitions equal the regular ones.
 */
package oracle.express.mdm;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;
import oracle.olapi.data.source.DataDescriptorDefinition;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.MetadataPropertyDefinition;
import oracle.olapi.data.source.SourceDefinition;

final class MdmAttributeDefinition extends MetadataPropertyDefinition
{
  /**
   * Reads go through this object's getMetadataPropertyBag, so after the provider invalidates the
   * object, the refetched bag is used.
   */
  MdmObject _mdmObject;

  MdmAttributeDefinition(MdmMetadataProvider mdmMetadataProvider, MdmAttribute mdmMetadataObject,
                         DataProvider dataProvider)
  {
    super(mdmMetadataProvider, mdmMetadataObject.getID(), dataProvider);
    _mdmObject = mdmMetadataObject;
  }

  @Override
  protected final DataDescriptorDefinition getDefaultDefinition()
  {
    return _mdmObject.getMetadataPropertyBag()._getDefinitionPropertyValue("Mdm.DefaultSource");
  }

  @Override
  protected final Set getExtractionInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }

  @Override
  protected final Set getInputDefinitions()
  {
    return getRegularInputDefinitions();
  }

  @Override
  protected final Set getRegularInputDefinitions()
  {
    // Uses the same "Mdm.Inputs" key that MdmDimensionedObject.getDimensions reads, here taken as
    // definitions and wrapped in an ArraySet to meet the Set return type.
    List definitions = _mdmObject.getMetadataPropertyBag()._getDefinitionPropertyValues("Mdm.Inputs");
    return new ArraySet(definitions);
  }

  @Override
  protected final SourceDefinition getTypeDefinition()
  {
    return _mdmObject.getMetadataPropertyBag()._getDefinitionPropertyValue("Mdm.Type");
  }
}
