/*
 * Holds a fixed list of constants together with the source definition that gives their type, as a
 * definition with no inputs or outputs. The constructor stores both, then asks the type's source
 * to create an instance for this definition. getElements checks validity in a fresh transaction
 * holder before returning the list.
 */
package oracle.olapi.data.source;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Constant list definition.
 */
public final class ConstantListDefinition
  extends oracle.olapi.data.source.ImmutableDefinition
{
  /**
   * @link aggregationByValue
   * @associates <{java.lang.Object}>
   * @supplierCardinality 0..n
   */
  private List _unmodifiableElements;

  /**
   * @link aggregationByValue
   * @associates <{oracle.olapi.data.source.SourceDefinition}>
   */
  private oracle.olapi.data.source.SourceDefinition _type;

  ConstantListDefinition(
    List elements,
    oracle.olapi.data.source.SourceDefinition type,
    DataProvider dataProvider,
    TransactionHolder th)
  {
    super(dataProvider._getSourceIDProvider().createConstantListID(),
          dataProvider, th);
    // The list is wrapped, not copied, so later changes to the caller's list still show through
    // this read-only view.
    _unmodifiableElements = Collections.unmodifiableList(elements);
    // Must be set before the next statement, because _getType(th) reads this field.
    _type = type;
    ((oracle.olapi.data.source.SourceDefinition)
      _getType(th))._getSource(th)._createInstance(this);
  }

  /**
   * A constant list depends on nothing, so each input and output query returns a shared immutable
   * empty collection.
   */
  final Set _getExtractionInputs(TransactionHolder th)
  { return Collections.EMPTY_SET; }
  final Set _getInputs(TransactionHolder th) 
  { return Collections.EMPTY_SET; }
  final List _getOutputs(TransactionHolder th)
  { return Collections.EMPTY_LIST; }
  final Set _getRegularInputs(TransactionHolder th)
  { return Collections.EMPTY_SET; }
  final SourceDefinition _getType(TransactionHolder th)
  { return _type; }

  /**
   * Calls
   * {@link DataDescriptorDefinitionVisitor#visitConstantListDefinition(
   * ConstantListDefinition, Object)}
   */
  public final Object acceptVisitor(
    DataDescriptorDefinitionVisitor visitor, Object context)
  { return visitor.visitConstantListDefinition(this, context); }

  /**
   * Returns the unmodifiable list of the constants in this definition.
   *
   * @return the list of constants
   */
  public final List getElements()
  {
    TransactionHolder th =
      new TransactionHolder(_getDataProvider().getTransactionProvider());
    // Validity is checked on every call before the elements are handed out.
    _checkValidity(th);
    return _unmodifiableElements;
  } 
}
