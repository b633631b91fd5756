package oracle.olapi.data.source;

import java.util.Collections;
import java.util.Set;

/**
 * A source definition for a fundamental data type. It has no inputs and is its
 * own data type.
 */
final class DataTypeDefinition extends FundamentalDefinition
{
  /**
   * Creates the object based on the arguments
   * 
   * @param provider The MetadataProvider that holds this object
   * @param id The ID of this source
   * @param typeDef The type definition of this source
   * @param dataProvider The DataProvider that holds this object
   */
  DataTypeDefinition(FundamentalMetadataProvider provider, String id, 
    SourceDefinition typeDef, DataProvider dataProvider)
  {
    super(provider, id, typeDef, dataProvider);
  }

  /**
   * A data type is its own type, so following _getDataType from this definition always returns
   * this same object.
   */
  final SourceDefinition _getDataType(TransactionHolder transaction)
  {
    return this;
  }
  
  /**
   * Returns the extraction inputs, of which there are none
   * 
   * @return An empty set
   */
  protected final Set getExtractionInputDefinitions()
  {
    // A data type has no inputs of any kind. The extraction, regular and combined sets are all the
    // same shared immutable empty set.
    return Collections.EMPTY_SET;
  }

  /**
   * Returns the inputs, of which there are none
   * 
   * @return An empty set
   */
  protected final Set getInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }

  /**
   * Returns the regular inputs, of which there are none
   * 
   * @return An empty set
   */
  protected final Set getRegularInputDefinitions()
  {
    return Collections.EMPTY_SET;
  }
}
