package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import java.util.Date;

import oracle.olapi.Debug;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

public abstract class DataProvider {

  private TransactionProvider _transactionProvider;
  private SourceIDProvider _sourceIDProvider;
  private FundamentalMetadataProvider _fundamentalMetadataProvider;
  private Map _metadataProviderMap;

  protected DataProvider(TransactionProvider tp, FundamentalIdProvider fundamentalIdProvider) {
    // The end event is logged in the finally block, so it pairs with the start event even when
    // construction throws.
    LogStartEvent le = OlapiLog.createStartEvent(1, "constructor DataProvider called");
    try {
      OlapiLog.addMessage(le);
      _transactionProvider = tp;
      _sourceIDProvider = new SourceIDProvider();
      _metadataProviderMap = new HashMap();
      // The provider passes itself here before its constructor returns. The fields set above are
      // already in place by then.
      _fundamentalMetadataProvider = new FundamentalMetadataProvider(this, fundamentalIdProvider);
    } finally {
      OlapiLog.addMessage(OlapiLog.createEndEvent(le));
    }
  }

  final ConstantListDefinition _createConstantSource(double value, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(1);
    alValues.add(new Double(value));
    // Each scalar overload wraps the value as a one-element list, typed with the matching
    // fundamental data type.
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getDoubleDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createConstantSource(float value, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(1);
    alValues.add(new Float(value));
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getFloatDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createConstantSource(int value, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(1);
    alValues.add(new Integer(value));
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getIntegerDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createConstantSource(String value, TransactionHolder tx) {
    // Nulls are rejected for reference values. Primitive overloads cannot receive null.
    if (value == null) {
      throw new NullPointerException();
    }
    ArrayList alValues = new ArrayList(1);
    alValues.add(value);
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getStringDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createConstantSource(Date value, TransactionHolder tx) {
    if (value == null) {
      throw new NullPointerException();
    }
    ArrayList alValues = new ArrayList(1);
    alValues.add(value);
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getDateDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createConstantSource(SourceDefinition source, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(1);
    alValues.add(source);
    // The constant takes the source's own type rather than a fundamental data type.
    return new ConstantListDefinition(alValues, source._getType(tx), this, tx);
  }

  final ConstantListDefinition _createConstantSource(short value, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(1);
    alValues.add(new Short(value));
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getShortDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createConstantSource(boolean value, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(1);
    alValues.add(new Boolean(value));
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getBooleanDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createListSource(double[] values, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(values.length);
    for (int i = 0; i < values.length; i ++) {
      alValues.add(new Double(values[i]));
    }
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getDoubleDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createListSource(float[] values, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(values.length);
    for (int i = 0; i < values.length; i ++) {
      alValues.add(new Float(values[i]));
    }
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getFloatDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createListSource(int[] values, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(values.length);
    for (int i = 0; i < values.length; i ++) {
      alValues.add(new Integer(values[i]));
    }
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getIntegerDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createListSource(String[] values, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(values.length);
    for (int i = 0; i < values.length; i ++) {
      if (values[i] == null) {
        // The first null element throws. No definition is created for a partly built list.
        throw new NullPointerException();
      }
      alValues.add(values[i]);
    }
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getStringDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createListSource(Date[] values, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(values.length);
    for (int i = 0; i < values.length; i ++) {
      if (values[i] == null) {
        throw new NullPointerException();
      }
      alValues.add(values[i]);
    }
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getDateDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createListSource(SourceDefinition[] values, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(values.length);
    // The element type is folded over the values. For [a, b, c] it is common(common(type(a), b),
    // c). For an empty array the type passed on stays null.
    SourceDefinition type = null;
    for (int i = 0; i < values.length; i ++) {
      if (type == null) {
        // A null element throws here.
        type = values[i]._getType(tx);
      } else {
        type = type._getCommonType(values[i], tx);
      }
      alValues.add(values[i]);
    }
    return new ConstantListDefinition(alValues, type, this, tx);
  }

  final ConstantListDefinition _createListSource(short[] values, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(values.length);
    for (int i = 0; i < values.length; i ++) {
      alValues.add(new Short(values[i]));
    }
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getShortDataType()._getSourceDefinition(), this, tx);
  }

  final ConstantListDefinition _createListSource(boolean[] values, TransactionHolder tx) {
    ArrayList alValues = new ArrayList(values.length);
    for (int i = 0; i < values.length; i ++) {
      alValues.add(new Boolean(values[i]));
    }
    return new ConstantListDefinition(alValues, getFundamentalMetadataProvider().getBooleanDataType()._getSourceDefinition(), this, tx);
  }
    
  final RangeDefinition _createRangeSource(int begin, int end, TransactionHolder tx) {
    // Integer bounds are wrapped as integer constants, so every overload ends in the
    // two-definition form.
    return _createRangeSource(_createConstantSource(begin, tx),_createConstantSource(end, tx), tx);
  }

  final RangeDefinition _createRangeSource(int begin, SourceDefinition end, TransactionHolder tx) {
    return _createRangeSource(_createConstantSource(begin, tx), end, tx);
  }

  final RangeDefinition _createRangeSource(SourceDefinition begin, int end, TransactionHolder tx) {
    return _createRangeSource(begin, _createConstantSource(end, tx), tx);
  }

  final RangeDefinition _createRangeSource(SourceDefinition begin, SourceDefinition end, TransactionHolder tx) {
    return new RangeDefinition(begin, end, this, tx);
  }

  final SourceIDProvider _getSourceIDProvider() {
    return _sourceIDProvider;
  }

  /**
   * Replaces the provider with a fresh instance. Anyone who fetched the previous one through
   * _getSourceIDProvider keeps that old instance.
   */
  protected void _resetSourceIDProvider() {
    Debug.println("DataProvider: Resetting Object IDs.");
    _sourceIDProvider = new SourceIDProvider();
  }

  /**
   * Creates a constant source holding the specified value.
   * @param value      the value of the constant source
   * @return      a constant source
   */
  public final NumberSource createConstantSource(double value) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    // The cast relies on a double constant yielding a NumberSource. Any other result throws
    // ClassCastException.
    return (NumberSource)(_createConstantSource(value, tx)._getSource(tx));
  }

  public final NumberSource createConstantSource(float value) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (NumberSource)(_createConstantSource(value, tx)._getSource(tx));
  }

  public final NumberSource createConstantSource(int value) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (NumberSource)(_createConstantSource(value, tx)._getSource(tx));
  }

  public final StringSource createConstantSource(String value) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (StringSource)(_createConstantSource(value, tx)._getSource(tx));
  }

  public final DateSource createConstantSource(Date value) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (DateSource)(_createConstantSource(value, tx)._getSource(tx));
  }

  public final Source createConstantSource(Source value) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    // The argument is checked before it is wrapped. The constant then takes its type from this
    // source.
    value._getSourceDefinition()._checkValidity(tx);
    return _createConstantSource(value._getSourceDefinition(), tx)._getSource(tx);
  }

  public final NumberSource createConstantSource(short value) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (NumberSource)(_createConstantSource(value, tx)._getSource(tx));
  }

  public final BooleanSource createConstantSource(boolean value) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (BooleanSource)(_createConstantSource(value, tx)._getSource(tx));
  }

  /**
   * Creates a cursor manager for the specified cursor manager specification.
   *
   * @param ret the cursor manager specification
   * @return the cursor manager
   * @exception CursorManagerSpecificationExpiredException the specification has expired.
   * @see #createCursorManagerSpecification
   * @enterprise
   */
  public final SpecifiedCursorManager createCursorManager(CursorManagerSpecification ret)
    throws CursorManagerSpecificationExpiredException {
    // Passes null as the data descriptor array.
    return createCursorManager(ret, null);
  }

  public abstract SpecifiedCursorManager createCursorManager(CursorManagerSpecification ret, Source[] dataDescriptors)
    throws CursorManagerSpecificationExpiredException;

  /**
   * Creates a cursor manager specification from a data descriptor.
   *
   * @param src a data descriptor provided as source input for the specification.
   * @return a <code>CursorManagerSpecification</code> based on this source.
   * @exception TransactionalObjectInvalidException source has expired.
   * @see #createCursorManager
   * @enterprise
   */
  public final CursorManagerSpecification createCursorManagerSpecification(Source src)
    throws TransactionalObjectInvalidException {

    // Builds the specification in a new holder for this provider's transaction provider.
    return new CursorManagerSpecification(src._getSourceDefinition(), new TransactionHolder(getTransactionProvider()));
  }

  /**
   * Creates a list source containing the specified values in order.
   * @enterprise
   */
  public final NumberSource createListSource(double[] data) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (NumberSource)(_createListSource(data, tx)._getSource(tx));
  }

  /**
   * Creates a list source containing the specified values in order.
   * @enterprise
   */
  public final NumberSource createListSource(float[] data) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (NumberSource)(_createListSource(data, tx)._getSource(tx));
  }

  /**
   * Creates a list source containing the specified values in order.
   * @enterprise
   */
  public final NumberSource createListSource(int[] data) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (NumberSource)(_createListSource(data, tx)._getSource(tx));
  }

  /**
   * Creates a list source containing the specified values in order.
   * @enterprise
   */
  public final StringSource createListSource(String[] data) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (StringSource)(_createListSource(data, tx)._getSource(tx));
  }

  /**
   * Creates a list source containing the specified values in order.
   * @enterprise
   */
  public final DateSource createListSource(Date[] data) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (DateSource)(_createListSource(data, tx)._getSource(tx));
  }

  public final Source createListSource(Source[] data) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    // Every element is validated before the list is built. An expired element throws, and nothing
    // is created.
    SourceDefinition[] sd = new SourceDefinition[data.length];
    for (int i = 0; i < data.length; i ++) {
      sd[i] = data[i]._getSourceDefinition();
      sd[i]._checkValidity(tx);
    }
    return _createListSource(sd, tx)._getSource(tx);
  }

  /**
   * Creates a list source containing the specified values in order.
   * @enterprise
   */
  public final NumberSource createListSource(short[] data) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (NumberSource)(_createListSource(data, tx)._getSource(tx));
  }

  /**
   * Creates a list source containing the specified values in order.
   * @enterprise
   */
  public final BooleanSource createListSource(boolean[] data) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (BooleanSource)(_createListSource(data, tx)._getSource(tx));
  }

  public final NumberSource createRangeSource(int start, int end) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    return (NumberSource)(_createRangeSource(start, end, tx)._getSource(tx));
  }

  public final NumberSource createRangeSource(int start, NumberSource end) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    SourceDefinition endDef = end._getSourceDefinition();
    // The end bound is validated before the range is built.
    endDef._checkValidity(tx);
    getFundamentalMetadataProvider().getIntegerDataType()._getSourceDefinition();
    return (NumberSource)(_createRangeSource(start, endDef, tx)._getSource(tx));
  }

  public final NumberSource createRangeSource(NumberSource start, int end) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    SourceDefinition startDef = start._getSourceDefinition();
    // The start bound is validated before the range is built.
    startDef._checkValidity(tx);
    getFundamentalMetadataProvider().getIntegerDataType()._getSourceDefinition();
    return (NumberSource)(_createRangeSource(startDef, end, tx)._getSource(tx));
  }

  public final NumberSource createRangeSource(NumberSource start, NumberSource end) {
    TransactionHolder tx = new TransactionHolder(getTransactionProvider());
    SourceDefinition startDef = start._getSourceDefinition();
    startDef._checkValidity(tx);
    SourceDefinition endDef = end._getSourceDefinition();
    endDef._checkValidity(tx);
    return (NumberSource)(_createRangeSource(startDef, endDef, tx)._getSource(tx));
  }


  /**
   * A data source that represents the empty data type in the context of this
   * data provider.
   *
   * @return a data source that represents the empty data type in the context of
   *         this data provider.
   * @enterprise
   */
  public final Source getEmptySource() {
    // No transaction or validity check is made here.
    return _fundamentalMetadataProvider.getEmptyDataType().getSource();
  }


  /**
   * Returns the fundamental metadata provider of this data provider.
   *
   * @return the fundamental metadata provider
   * @enterprise
   */
  public final FundamentalMetadataProvider getFundamentalMetadataProvider() {
    return _fundamentalMetadataProvider;
  }

  /**
   * Returns the registered metadata provider with the given ID.
   *
   * @param id the ID of the metadata provider to be returned
   * @return the metadata provider with the given ID, or <code>null</code> if no metadata
   * provider with the given ID is registered
   * @enterprise
   */

   public MetadataProvider getMetadataProvider(String id) {
    // Returns null for an ID that was never registered or has been unregistered.
    return (MetadataProvider)_metadataProviderMap.get(id);
  }

  /**
   * Returns the transaction provider for this data provider.
   *
   * @return the transaction provider
   * @enterprise
   */
  public final TransactionProvider getTransactionProvider() {
    return _transactionProvider;
  }

  /**
   * A data source that represents the void data type in the context of this
   * data provider.
   *
   * @return a data source that represents the void data type in the context of
   *         this data provider.
   * @enterprise
   */
  public final Source getVoidSource() {
    return _fundamentalMetadataProvider.getVoidDataType().getSource();
  }


  /**
   * Tests whether this data provider is open.
   *
   * @return whether or not this data provider is open.
   * @enterprise
   */
  public abstract boolean isOpen();


  /**
   * Registers the metadata provider under its ID.
   */
  public void registerMetadataProvider(MetadataProvider metadataProvider) {
    // A provider with an ID that is already registered replaces the earlier entry.
    _metadataProviderMap.put(metadataProvider.getID(), metadataProvider);
  }

  /**
   * Unregisters the metadata provider registered under its ID.
   */
  public void unregisterMetadataProvider(MetadataProvider metadataProvider) {
    // Removes whatever is registered under this ID, even if it is a different provider instance.
    _metadataProviderMap.remove(metadataProvider.getID());
  }
}
