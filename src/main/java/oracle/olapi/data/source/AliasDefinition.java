package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

/**
 * A definition of an alias to a {@link SourceDefinition}.  This definition
 * delegates all work to the base definition except for
 * {@link #acceptVisitor(DataDescriptorDefinitionVisitor, Object)}.
 */
public final class AliasDefinition extends ImmutableDefinition
{
  /**
   * @link aggregationByValue
   * @associates <{oracle.olapi.data.source.SourceDefinition}>
   */
  private SourceDefinition _base;

  AliasDefinition(
    SourceDefinition source,
    DataProvider dataProvider,
    TransactionHolder th)
  {
    // The ID comes from the provider's alias series, so an alias never shares an ID with the
    // definition it wraps.
    super(dataProvider._getSourceIDProvider().createAliasID(), dataProvider, th);
    // This must stay before the _createInstance call below. _getType returns _base, and assigning
    // it later would make that call dereference null.
    _base = source;
    ((oracle.olapi.data.source.SourceDefinition) _getType(th)).
      _getSource(th)._createInstance(this);
  }

  /**
   * Every input and output query goes to the base, so an alias always has exactly the inputs and
   * outputs of its base.
   */
  final Set _getExtractionInputs(TransactionHolder th)
  { return _base._getExtractionInputs(th); }
  final Set _getInputs(TransactionHolder th)
  { return _base._getInputs(th); }
  final List _getOutputs(TransactionHolder th)
  { return _base._getOutputs(th); }
  final Set _getRegularInputs(TransactionHolder th)
  { return _base._getRegularInputs(th); }
  /**
   * The type of an alias is the base definition itself.
   */
  final SourceDefinition _getType(TransactionHolder th)
  { return _base; }
  
  /**
   * Calls
   * {@link DataDescriptorDefinitionVisitor#visitAliasDefinition(AliasDefinition, Object)}
   */
  public final Object acceptVisitor(
    DataDescriptorDefinitionVisitor visitor, Object context)
  { return visitor.visitAliasDefinition(this, context); }

  /**
   * Returns the base definition.
   *
   * @return the base definition
   */
  public final SourceDefinition getBase()
  {
    TransactionHolder th =
      new TransactionHolder(_getDataProvider().getTransactionProvider());
    // The alias is checked in the current transaction before its base is handed out.
    _checkValidity(th);
    return _base;
  }
}
