package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;
import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.TransactionalObject;

public abstract class DataDescriptor implements TransactionalObject {
  private DataDescriptorDefinition _definition;

  /**
   * Links the definition back to this descriptor, so the definition's _getDataDescriptorDirect
   * returns this from now on.
   */
  DataDescriptor(DataDescriptorDefinition definition) {
    _definition = definition;
    _definition._setDataDescriptor(this);
  }

  /**
   * Maps each definition to its source in the given transaction, keeping iteration order. The
   * result is an unmodifiable view over a new list, so callers cannot change it and later changes
   * to sourceDefs do not show through.
   */
  private static List _definitionsToSources(List sourceDefs, TransactionHolder tx) {
    ArrayList al = new ArrayList(sourceDefs.size());
    for (Iterator iter = sourceDefs.iterator();iter.hasNext();) {
      SourceDefinition sourceDef = (SourceDefinition)iter.next();
      al.add(sourceDef._getSource(tx));
    }
    return Collections.unmodifiableList(al);
  }

  /**
   * Same as the List overload, but collects into an ArraySet and wraps it unmodifiable.
   * Definitions that map to an equal source appear once.
   */
  private static Set _definitionsToSources(Set sourceDefs, TransactionHolder tx) {
    ArraySet as = new ArraySet(sourceDefs.size());
    for (Iterator iter = sourceDefs.iterator();iter.hasNext();) {
      SourceDefinition sourceDef = (SourceDefinition)iter.next();
      as.add(sourceDef._getSource(tx));
    }
    return Collections.unmodifiableSet(as);
  }

  /**
   * Returns the data provider for this data descriptor.
   *
   * @return the data provider for this data descriptor
   * @enterprise
   */
  public final DataProvider getDataProvider() {
    // Every public accessor opens a holder on the provider's transaction provider and checks
    // validity first. An expired definition throws before any value is read.
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    return _definition._getDataProvider();
  }

  
  /**
   * Returns the data type of this data descriptor.
   *
   * @return the data type of this data descriptor
   * @enterprise
   */
  public final Source getDataType() {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    // Resolves the type first and then its data type.
    return _definition._getDataType(tx)._getSource(tx);
  }


  /**
   * Returns the definition of this data descriptor.
   *
   * @return the definition of this data descriptor
   * @enterprise
   */
  public final DataDescriptorDefinition getDefinition() {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    return _definition;
  }


  /**
   * Returns the set of the extraction inputs of this data descriptor.
   *
   * @return the set of the extraction inputs of this data descriptor
   */
  public final Set getExtractionInputs() {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    // Converted in the same transaction that was just validated.
    return _definitionsToSources(_definition._getExtractionInputs(tx), tx);
  }

  /**
   * Returns a string representation of the identifier for this data descriptor.
   * 
   * @return a string representation of the identifier for this data descriptor
   * @enterprise
   */
  public final String getID() {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    return _definition._getID();
  }

  /**
   * Returns the set of all of the inputs of this data descriptor.
   *
   * @return the set of all of the inputs of this data descriptor
   */
  public final Set getInputs() {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    return _definitionsToSources(_definition._getInputs(tx), tx);
  }


  /**
   * Returns the metadata provider for this data descriptor.
   *
   * @return the metadata provider for this data descriptor
   * @enterprise
   */
  public final MetadataProvider getMetadataProvider() {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    // Null until persistent info has been set on the definition.
    return _definition._getMetadataProvider();
  }

  
  /**
   * Returns the output data descriptors of this data descriptor.
   *
   * @return the output data descriptors of this data descriptor
   */
  public final List getOutputs() {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    // Outputs are ordered, so they go through the List overload. Inputs use the Set overload.
    return _definitionsToSources(_definition._getOutputs(tx), tx);
  }

  
  /**
   * Returns the persistent identifier for this data descriptor, or null if
   * none has been set.
   *
   * @see oracle.olapi.data.source.DataDescriptor#getID
   * @enterprise
   */
  public final String getPersistentID() {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    // Null until persistent info has been set on the definition, unlike getID, which is fixed at
    // construction.
    return _definition._getPersistentID();
  }

  /**
   * Returns the set of the regular inputs of this data descriptor.
   *
   * @return the set of the regular inputs of this data descriptor
   */
  public final Set getRegularInputs() {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    return _definitionsToSources(_definition._getRegularInputs(tx), tx);
  }

  /**
   * Returns the type of this data descriptor.
   *
   * @return the type of this data descriptor, or null if it has none
   */
  public final Source getType() {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    
    // A descriptor may have no type. Null is passed through rather than resolved.
    SourceDefinition type = _definition._getType(tx);
    if (type == null) {
      return null;
    } else {
      return type._getSource(tx);
    }
  }


  /**
   * Tests whether the specified source is this data descriptor or one of
   * the types in its chain of types.
   *
   * @return whether or not this data descriptor is a subtype of the 
   * specified source
   */
  public final boolean isSubtypeOf(Source src) {
    // Both this descriptor and src must be valid in the same transaction before the chain is
    // walked.
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    SourceDefinition srcDef = src._getSourceDefinition();
    srcDef._checkValidity(tx);
    // True for this descriptor itself as well as for any type reached by following _getType.
    return _definition._isSubtypeOf(srcDef, tx);
  }

  /**
   * Returns a source that represents the value of the specified member
   * within this data descriptor.
   *
   * @return a source for the value of the specified member
   * @enterprise
   */
  public final Source value(Source member) {
    TransactionHolder tx = new TransactionHolder(_definition._getDataProvider().getTransactionProvider());
    _definition._checkValidity(tx);
    SourceDefinition memberDef = member._getSourceDefinition();
    memberDef._checkValidity(tx);
    // Each call builds a new value definition, so repeated calls with the same member give
    // distinct sources.
    return _definition._value(memberDef, tx)._getSource(tx);
  }

}
