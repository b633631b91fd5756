package oracle.olapi.data.source;

import java.util.Date;

/**
 * This is the class for a Source whose values are dates.
 * 
 * @see Source Source
 *  (Everything it can do, this class will do as well)
 */
public final class DateSource extends Source
{
  /**
   * Creates a {@link DateSource} source on the specified definition
   * 
   * @param definition DateSource definition
   */
  DateSource(SourceDefinition definition)
  {
    // The constructor is package-private. Instances come from a definition, either directly or
    // through _createInstance.
    super(definition);
  }

  /**
   * Creates a new DateSource on the given definition.
   * 
   * @param definition DataDescriptor definition
   * 
   * @return A DateSource instance
   */
  Source _createInstance(SourceDefinition definition)
  {
    // Derived definitions call this on their type's source, so a definition built over a
    // DateSource also gets a DateSource.
    return new DateSource(definition);
  }

  /**
   * Generated method. Appends the value d to this data, and returns the result
   * as this type of Source.
   * 
   * @param d 
   * 
   * @return DateSource
   */
  public final DateSource appendValue(Date d)
  {
    // Each call builds a fresh holder from the provider's transaction provider. The validity check
    // and the derivation then share that same holder.
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    // The validity check runs first, so an invalid source throws before any derived definition is
    // created.
    _getSourceDefinition()._checkValidity(transaction);

    // The cast assumes the derived definition yields a DateSource. Any other Source class throws
    // ClassCastException here.
    return (DateSource)_getSourceDefinition()._appendValue(d, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Appends the dValues to this data, and returns the result
   * as this type of Source.
   * 
   * @param dValues 
   * 
   * @return DateSource
   */
  public final DateSource appendValues(Date[] dValues)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    // The whole array goes to the definition in one call and is not copied here.
    return (DateSource)_getSourceDefinition()._appendValues(dValues,
      transaction)._getSource(transaction);
  }

  /**
   * Generated method. Returns a true for the values that are equal to the value
   * of d, and a false for all values that are not.
   * 
   * @param d 
   * 
   * @return BooleanSource
   */
  public final BooleanSource eq(Date d)
  {
    // Every comparison follows the same pattern: make a holder, check validity, derive, then cast
    // the result to BooleanSource.
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    return (BooleanSource)_getSourceDefinition()._eq(d, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Returns a true for the values that is greater than or
   * equal to the value of d, and a false for all values that are not.
   * 
   * @param d 
   * 
   * @return BooleanSource
   */
  public final BooleanSource ge(Date d)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    return (BooleanSource)_getSourceDefinition()._ge(d, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Returns a true for the values that is greater than the
   * value of d, and a false for all values that are not.
   * 
   * @param d 
   * 
   * @return BooleanSource
   */
  public final BooleanSource gt(Date d)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    return (BooleanSource)_getSourceDefinition()._gt(d, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Returns a true for the values that are less than or equal
   * to the value of d, and a false for all values that are not.
   * 
   * @param d 
   * 
   * @return BooleanSource
   */
  public final BooleanSource le(Date d)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    return (BooleanSource)_getSourceDefinition()._le(d, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Returns a true for the values that is less than the value
   * of d, and a false for all values that are not.
   * 
   * @param d 
   * 
   * @return BooleanSource
   */
  public final BooleanSource lt(Date d)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    return (BooleanSource)_getSourceDefinition()._lt(d, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Returns a true for the values that are not equal to the
   * value of d, and a false for all values that are.
   * 
   * @param d 
   * 
   * @return BooleanSource
   */
  public final BooleanSource ne(Date d)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    return (BooleanSource)_getSourceDefinition()._ne(d, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Adds days to each instance in this source and returns the
   * result.
   * 
   * @param days 
   * 
   * @return DateSource
   */
  public final DateSource plusDays(int days)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    // The int overload passes the count itself. The NumberSource overload below passes the
    // argument's definition.
    return (DateSource)_getSourceDefinition()._plusDays(days, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Adds days to each instance in this source and returns the
   * result.
   * 
   * @param days 
   * 
   * @return DateSource
   */
  public final DateSource plusDays(NumberSource days)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    // The argument's definition is read only after this source passes its validity check. A null
    // days argument throws NullPointerException here.
    return (DateSource)_getSourceDefinition()._plusDays(
      days._getSourceDefinition(), transaction)._getSource(transaction);
  }

  /**
   * Generated method. Adds months to each instance in this source and returns
   * the result.
   * 
   * @param months 
   * 
   * @return DateSource
   */
  public final DateSource plusMonths(int months)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    // This is the same pattern as plusDays, with a month count in place of a day count.
    return (DateSource)_getSourceDefinition()._plusMonths(months, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Adds months to each instance in this source and returns
   * the result.
   * 
   * @param months 
   * 
   * @return DateSource
   */
  public final DateSource plusMonths(NumberSource months)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    // A null months argument throws NullPointerException after the validity check.
    return (DateSource)_getSourceDefinition()._plusMonths(
      months._getSourceDefinition(), transaction)._getSource(transaction);
  }

  /**
   * Generated method. Finds the positions, in this source, of the values that
   * are equal to the value of d.
   * 
   * @param d 
   * 
   * @return NumberSource
   */
  public final NumberSource positionOfValue(Date d)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    // The result is a NumberSource of positions, not a DateSource.
    return (NumberSource)_getSourceDefinition()._positionOfValue(d,
      transaction)._getSource(transaction);
  }

  /**
   * Generated method. Finds the positions, in this source, of the values that
   * are equal to the values in dValues.
   * 
   * @param dValues 
   * 
   * @return NumberSource
   */
  public final NumberSource positionOfValues(Date[] dValues)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    return (NumberSource)_getSourceDefinition()._positionOfValues(dValues,
      transaction)._getSource(transaction);
  }

  /**
   * Generated method. Removes the values in this source that are equal to d,
   * and returns the result.
   * 
   * @param d 
   * 
   * @return DateSource
   */
  public final DateSource removeValue(Date d)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    // The result keeps the DateSource type, so further date operations can be chained on it.
    return (DateSource)_getSourceDefinition()._removeValue(d, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Removes the values in this source that are equal to a
   * value in dValues, and returns the result.
   * 
   * @param dValues 
   * 
   * @return DateSource
   */
  public final DateSource removeValues(Date[] dValues)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    return (DateSource)_getSourceDefinition()._removeValues(dValues,
      transaction)._getSource(transaction);
  }

  /**
   * Generated method. Returns Date instances from this source that have a value
   * equal to d, and filters out any that do not.
   * 
   * @param d 
   * 
   * @return DateSource
   */
  public final DateSource selectValue(Date d)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    // selectValue keeps the matching values, where removeValue drops them. Both return a
    // DateSource.
    return (DateSource)_getSourceDefinition()._selectValue(d, transaction)
      ._getSource(transaction);
  }

  /**
   * Generated method. Returns Date instances from this source that have a value
   * equal to a value in dValues, and filters out any that do not.
   * 
   * @param dValues 
   * 
   * @return DateSource
   */
  public final DateSource selectValues(Date[] dValues)
  {
    TransactionHolder transaction = new TransactionHolder(
      _getSourceDefinition()._getDataProvider().getTransactionProvider());

    _getSourceDefinition()._checkValidity(transaction);

    return (DateSource)_getSourceDefinition()._selectValues(dValues,
      transaction)._getSource(transaction);
  }
}
