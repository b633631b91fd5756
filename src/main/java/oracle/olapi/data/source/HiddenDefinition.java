/*
 * Serves as the base for provider-owned definitions. The constructor records the provider and ID
 * as persistent info, and the package-internal input, output and type queries forward to abstract
 * hooks that the subclass fills in, ignoring the transaction holder. The Source is made lazily on
 * the first request for the descriptor.
 */
package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

import oracle.olapi.metadata.MetadataProvider;

/**
 * A definition owned by a metadata provider (fundamental types and functions, metadata objects).
 * It is known to the server by provider ID and persistent ID; the subclass says what its type and
 * inputs are.
 */
public abstract class HiddenDefinition extends SourceDefinition
{
  protected HiddenDefinition(MetadataProvider provider, String id, DataProvider dataProvider)
  {
    super(id, dataProvider);
    _setPersistentInfo(provider, id);
  }

  protected abstract Set getExtractionInputDefinitions();
  protected abstract Set getInputDefinitions();
  protected abstract List getOutputDefinitions();
  protected abstract Set getRegularInputDefinitions();
  protected abstract SourceDefinition getTypeDefinition();

  /**
   * Empty, so nothing is ever checked for these definitions.
   */
  final void _checkValidity(TransactionHolder th)
  {
  }

  final DataDescriptor _getDataDescriptor(TransactionHolder th)
  {
    // Double-checked: the outer test skips the lock once a descriptor exists, and the inner test
    // stops two threads from both creating one. Creation goes through the Source of this
    // definition's type, via _createInstance.
    if (_getDataDescriptorDirect() == null)
    {
      synchronized (this)
      {
        if (_getDataDescriptorDirect() == null)
          _getType(th)._getSource(th)._createInstance(this);
      }
    }
    return _getDataDescriptorDirect();
  }

  final Set _getExtractionInputs(TransactionHolder th)
  {
    // The holder is ignored; the set comes straight from the subclass hook, as in the three
    // methods below.
    return getExtractionInputDefinitions();
  }

  final Set _getInputs(TransactionHolder th)
  {
    return getInputDefinitions();
  }

  final List _getOutputs(TransactionHolder th)
  {
    return getOutputDefinitions();
  }

  final Set _getRegularInputs(TransactionHolder th)
  {
    return getRegularInputDefinitions();
  }

  final SourceDefinition _getType(TransactionHolder th)
  {
    return getTypeDefinition();
  }

  public Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object context)
  {
    return visitor.visitHiddenDefinition(this, context);
  }
}
