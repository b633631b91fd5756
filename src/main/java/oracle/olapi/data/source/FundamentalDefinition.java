package oracle.olapi.data.source;

import java.util.Collections;
import java.util.List;

/**
 * All fundamental definitions are based on this definition, which wraps each
 * of them in a FundamentalMetadataObject.
 */
abstract class FundamentalDefinition extends HiddenDefinition
{
  /**
   * The type definition is fixed at construction. DataTypeDefinition passes its own type here.
   */
  private SourceDefinition _typeDefinition;
  private FundamentalMetadataObject _fundamentalMetadataObject;

  /**
   * Creates the object based on the arguments.
   * 
   * @param provider The MetadataProvider that holds this object
   * @param id The ID of this source
   * @param typeDef The type definition of this source
   * @param dataProvider The DataProvider that holds this object
   */
  FundamentalDefinition(FundamentalMetadataProvider provider, String id, 
    SourceDefinition typeDef, DataProvider dataProvider)
  {
    super(provider, id, dataProvider);

    // Registration with the provider happens inside this call, before _typeDefinition is set.
    // During registration the type is still null.
    _fundamentalMetadataObject =
      new FundamentalMetadataObject(id, this, provider);
    _typeDefinition = typeDef;
  }

  final FundamentalMetadataObject _getFundamentalMetadataObject()
  {
    return _fundamentalMetadataObject;
  }

  /**
   * No fundamental definition has outputs.
   */
  protected final List getOutputDefinitions()
  {
    return Collections.EMPTY_LIST;
  }

  protected final SourceDefinition getTypeDefinition()
  {
    return _typeDefinition;
  }
}
