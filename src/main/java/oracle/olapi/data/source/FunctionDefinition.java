package oracle.olapi.data.source;

import java.util.Set;

import oracle.olapi.ArraySet;

/**
 * A function source definition for a fundamental function, holding its
 * regular and extraction inputs.
 */
final class FunctionDefinition extends FundamentalDefinition
{
  private Set _inputDefinitions;
  private Set _regularInputDefinitions;
  private Set _extractionInputDefinitions;

  /**
   * Creates the object based on the arguments
   * 
   * @param provider The MetadataProvider that holds this object
   * @param id The ID of this source
   * @param myType The type definition of this source
   * @param regular The regular inputs
   * @param extract The extraction inputs
   * @param dataProvider The DataProvider that holds this object
   */
  FunctionDefinition(FundamentalMetadataProvider provider, String id,
    SourceDefinition myType, Set regular, Set extract,
    DataProvider dataProvider)
  {
    super(provider, id, myType, dataProvider);

    // The sets passed in are kept as given, not copied. Later changes to them show through the
    // getters.
    _regularInputDefinitions = regular;
    _extractionInputDefinitions = extract;

    // The capacity is the sum of both sizes. A definition that appears in both sets is held once,
    // so the combined set may be smaller. For example, 2 regular and 1 extraction input sharing
    // one definition give 2.
    _inputDefinitions =
      new ArraySet(regular.size() + extract.size());

    _inputDefinitions.addAll(regular);

    _inputDefinitions.addAll(extract);
  }

  protected final Set getExtractionInputDefinitions()
  {
    return _extractionInputDefinitions;
  }

  protected final Set getInputDefinitions()
  {
    return _inputDefinitions;
  }

  protected final Set getRegularInputDefinitions()
  {
    return _regularInputDefinitions;
  }
}
