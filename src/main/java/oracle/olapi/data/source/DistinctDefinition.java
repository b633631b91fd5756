package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

/**
 * A distinct definition holds a source definition, and is used to create a
 * source out of a distinct source.
 */
public final class DistinctDefinition extends ImmutableDefinition
{
  /**
   * The wrapped definition supplies this definition's inputs, outputs and type.
   */
  private SourceDefinition _base;

  /**
   * Creates the object based on the arguments.
   * 
   * @param base The definition of the distinctness
   * @param provider The DataProvider that holds this object
   * @param transaction The transaction holder
   */
  DistinctDefinition(SourceDefinition base, DataProvider provider,
                     TransactionHolder transaction)
  {
    // The superclass constructor runs before _base is assigned, so nothing it calls may rely on
    // _base.
    super(provider._getSourceIDProvider().createDistinctID(), provider,
      transaction);

    _base = base;
    // This must follow the _base assignment, because _getType returns _base. It creates a source
    // of the base's class on this definition.
    _getType(transaction)._getSource(transaction)
      ._createInstance(this);
  }

  /**
   * A distinct adds no inputs or outputs of its own. Every query forwards to the base in the same
   * transaction.
   */
  final Set _getExtractionInputs(TransactionHolder transaction)
  {
    return _base._getExtractionInputs(transaction);
  }

  final Set _getInputs(TransactionHolder transaction)
  {
    return _base._getInputs(transaction);
  }

  final List _getOutputs(TransactionHolder transaction)
  {
    return _base._getOutputs(transaction);
  }

  final Set _getRegularInputs(TransactionHolder transaction)
  {
    return _base._getRegularInputs(transaction);
  }

  final SourceDefinition _getType(TransactionHolder transaction)
  {
    return _base;
  }

  public final Object acceptVisitor(
    DataDescriptorDefinitionVisitor visitor, Object extra)
  {
    return visitor.visitDistinctDefinition(this, extra);
  }

  /**
   * This method returns the base definition.
   * 
   * @return The base definition
   */
  public final SourceDefinition getBase()
  {
    // The base is returned only after this definition passes its validity check, which may throw.
    _checkValidity(new TransactionHolder(
      _getDataProvider().getTransactionProvider()));

    return _base;
  }
}
