/*
 * Holds the identity and provider links behind a DataDescriptor, and leaves type, inputs, outputs
 * and validity rules to subclasses. The DataDescriptor constructor calls _setDataDescriptor to
 * link back, and each public DataDescriptor getter first builds a TransactionHolder, calls
 * _checkValidity, then delegates here. The metadata provider and persistent ID stay null until
 * _setPersistentInfo is called.
 */
package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.TransactionalObject;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

public abstract class DataDescriptorDefinition implements TransactionalObject {
  private String _id;
  private DataProvider _dataProvider;

  private DataDescriptor _dataDescriptor;

  private MetadataProvider _metadataProvider;
  private String _persistentID;

  DataDescriptorDefinition(String dataDescriptorID, DataProvider dataProvider) {
    _id = dataDescriptorID;
    _dataProvider = dataProvider;
  }
  
  abstract SourceDefinition _asType(TransactionHolder tx);
  abstract void _checkValidity(TransactionHolder tx)
    throws TransactionalObjectInvalidException;
  abstract DataDescriptor _getDataDescriptor(TransactionHolder tx);

  /**
   * Returns the back-link stored by _setDataDescriptor without a validity check; it is null until
   * a DataDescriptor has been built around this definition.
   */
  final DataDescriptor _getDataDescriptorDirect() {
    return _dataDescriptor;
  }

  final DataProvider _getDataProvider() {
    return _dataProvider;
  }

  /**
   * Goes through this descriptor's type, so the result depends on what _getType returns.
   */
  SourceDefinition _getDataType(TransactionHolder tx) {
    return _getType(tx)._getDataType(tx);
  }

  abstract Set _getExtractionInputs(TransactionHolder tx);

  final String _getID() {
    return _id;
  }

  abstract Set _getInputs(TransactionHolder tx);

  final MetadataProvider _getMetadataProvider() {
    return _metadataProvider;
  }

  abstract List _getOutputs(TransactionHolder tx);

  final String _getPersistentID() {
    return _persistentID;
  }

  abstract Set _getRegularInputs(TransactionHolder tx);

  abstract SourceDefinition _getType(TransactionHolder tx);

  /**
   * Walks the type chain from this definition, following _getType until it yields null. For
   * example, if A's type is B and B has no type, A is a subtype of A and of B, but the walk for
   * any other type ends false after two steps.
   */
  final boolean _isSubtypeOf(SourceDefinition type, TransactionHolder tx) {
    for(DataDescriptorDefinition dfn = this;dfn != null;dfn = dfn._getType(tx)) {
      if (dfn.equals(type)) {
        return true;
      }
    }

    return false;
  }

  final void _setDataDescriptor(DataDescriptor dataDescriptor) {
    _dataDescriptor = dataDescriptor;
  }

  final void _setPersistentInfo(MetadataProvider mp, String persistentID) {
    _metadataProvider = mp;
    _persistentID = persistentID;
  }

  /**
   * Builds a new ValueDefinition on each call, pairing this definition with the member definition.
   */
  final SourceDefinition _value(SourceDefinition memberDef, TransactionHolder tx) {
    return new ValueDefinition(this, memberDef, _getDataProvider(), tx);
  }

  public abstract Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object arg);


  /**
   * Returns the data descriptor represented by this data descriptor definition.
   *
   * @return the data descriptor of this data descriptor definition
   * @see oracle.olapi.data.source.DataDescriptor#getDefinition
   * @enterprise
   */
  public final DataDescriptor getDataDescriptor() {
    // Checks validity under a fresh transaction holder before handing out the descriptor, so an
    // invalid definition throws TransactionalObjectInvalidException.
    TransactionHolder tx = new TransactionHolder(this._getDataProvider().getTransactionProvider());
    _checkValidity(tx);
    return _getDataDescriptor(tx);
  }

}
