/*
 * Describes a value taken from a base descriptor with exactly one input. Its type and outputs come
 * from the base, it has no extraction inputs, and its regular inputs, which are also all its
 * inputs, are that single input.
 */
package oracle.olapi.data.source;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;

public final class ValueDefinition
  extends ImmutableDefinition
{
  private DataDescriptorDefinition _base;
  private SourceDefinition _input;

  ValueDefinition(DataDescriptorDefinition base, SourceDefinition input, DataProvider dataProvider, TransactionHolder activeTransaction)
  {
    super(dataProvider._getSourceIDProvider().createValueID(), dataProvider, activeTransaction);
    _base = base;
    _input = input;
    // Construction ends by creating an instance of the type's source over this definition; the
    // returned source is not kept in a field here.
    _getType(activeTransaction)._getSource(activeTransaction)._createInstance(this);
  }

  final Set _getExtractionInputs(TransactionHolder activeTransaction)
  {
    return Collections.EMPTY_SET;
  }

  final Set _getInputs(TransactionHolder activeTransaction)
  {
    return _getRegularInputs(activeTransaction);
  }

  final List _getOutputs(TransactionHolder activeTransaction)
  {
    return _base._getOutputs(activeTransaction);
  }

  /**
   * A new set is built on each call, so a caller that changes it does not affect this definition.
   */
  final Set _getRegularInputs(TransactionHolder activeTransaction)
  {
    ArraySet inputs = new ArraySet(1);
    inputs.add(_input);
    return inputs;
  }

  final SourceDefinition _getType(TransactionHolder activeTransaction)
  {
    return _base._asType(activeTransaction);
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object context)
  {
    return visitor.visitValueDefinition(this, context);
  }

  /**
   * Like getInput, this checks validity in the provider's current transaction before returning the
   * stored field.
   */
  public final DataDescriptorDefinition getBase()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _base;
  }

  public final DataDescriptorDefinition getInput()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _input;
  }
}
