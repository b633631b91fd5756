package oracle.olapi.data.source;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;

/**
 * An extract definition just creates a simple extract on the base input
 * definition.
 */
public final class ExtractDefinition extends ImmutableDefinition
{
  /**
   * The base is the single definition this extract reads from.
   */
  private SourceDefinition _base;

  /**
   * Creates the object based on the arguments.
   * 
   * @param base The definition to extract from
   * @param provider The DataProvider that holds this object
   * @param transaction The transaction holder
   */
  ExtractDefinition(SourceDefinition base, DataProvider provider,
                    TransactionHolder transaction)
  {
    // The superclass constructor runs before _base is set.
    super(provider._getSourceIDProvider().createExtractionID(), provider,
      transaction);

    _base = base;

    // This must follow the _base assignment, because _getType returns _base.
    _getType(transaction)._getSource(transaction)
      ._createInstance(this);
  }

  /**
   * A new one-element set is built on every call, so callers may modify it without touching this
   * definition.
   */
  final Set _getExtractionInputs(TransactionHolder transaction)
  {
    ArraySet set = new ArraySet(1);
    set.add(_base);
    return set;
  }

  final Set _getInputs(TransactionHolder transaction)
  {
    // With no regular inputs, the inputs are exactly the extraction inputs.
    return _getExtractionInputs(transaction);
  }

  final List _getOutputs(TransactionHolder transaction)
  {
    // The outputs and type are the base's own, so the extract keeps the base's shape.
    return _base._getOutputs(transaction);
  }

  final Set _getRegularInputs(TransactionHolder transaction)
  {
    return Collections.EMPTY_SET;
  }

  final SourceDefinition _getType(TransactionHolder transaction)
  {
    return _base;
  }

  public final Object acceptVisitor(
    DataDescriptorDefinitionVisitor visitor, Object extra)
  {
    return visitor.visitExtractDefinition(this, extra);
  }

  /**
   * This method returns the base source that feeds it
   * 
   * @return The base source
   */
  public final SourceDefinition getBase()
  {
    _checkValidity(new TransactionHolder(
      _getDataProvider().getTransactionProvider()));

    return _base;
  }
}
