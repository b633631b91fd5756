/*
 * Serves as the base for property definitions. The type also serves as the value type through
 * _asType, outputs are empty, and the Property is made once on first request and then reused.
 */
package oracle.olapi.data.source;

import java.util.Collections;
import java.util.List;

/**
 * The definition of a Property: a value of its type attached to sources, with a default.
 */
public abstract class PropertyDefinition extends DataDescriptorDefinition
{
  PropertyDefinition(String id, DataProvider dataProvider)
  {
    super(id, dataProvider);
  }

  protected abstract DataDescriptorDefinition getDefaultDefinition();

  final SourceDefinition _asType(TransactionHolder th)
  {
    return _getType(th);
  }

  void _checkValidity(TransactionHolder th)
  {
  }

  final DataDescriptor _getDataDescriptor(TransactionHolder th)
  {
    if (_getDataDescriptorDirect() == null)
    {
      synchronized (this)
      {
        // Checked again inside the lock, so two threads cannot both create a Property.
        if (_getDataDescriptorDirect() == null)
          new Property(this);
      }
    }
    return _getDataDescriptorDirect();
  }

  List _getOutputs(TransactionHolder th)
  {
    return Collections.EMPTY_LIST;
  }

  public final Property getProperty()
  {
    // Each call makes a fresh holder over the provider's transaction and checks validity before
    // reading the descriptor.
    TransactionHolder th = new TransactionHolder(_getDataProvider().getTransactionProvider());
    _checkValidity(th);
    return (Property)_getDataDescriptor(th);
  }

  public final DataDescriptorDefinition getDefault()
  {
    return getDefaultDefinition();
  }

  public Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object context)
  {
    return visitor.visitPropertyDefinition(this, context);
  }
}
