/*
 * Exposes string operations on a source as a chain of derived sources. Except toStringSource,
 * every public method follows one pattern: it opens a TransactionHolder over the data provider's
 * transaction provider, checks that this source's definition is valid in that transaction, asks
 * the definition for a derived definition, and returns that definition's source cast to
 * StringSource, BooleanSource or NumberSource. Overloads that take sources pass those sources'
 * definitions, not literal values, on to the definition method.
 */
package oracle.olapi.data.source;

public final class StringSource
  extends Source
{
  /**
   * Package-private, so instances are made inside the package, for example through
   * _createInstance.
   */
  StringSource(SourceDefinition sourceDefinition)
  {
    super(sourceDefinition);
  }

  /**
   * Factory hook that yields a StringSource over another definition, so code holding any source of
   * this type can make one of the same class; ValueDefinition's constructor calls it this way with
   * its own definition.
   */
  Source _createInstance(SourceDefinition sourceDefinition)
  {
    return new StringSource(sourceDefinition);
  }

  public final StringSource appendValue(String value)
  {
    // One holder per call: it fetches the provider's current transaction lazily and then caches
    // it, so the validity check and the derivation below run against the same transaction even if
    // the provider's current one changes in between.
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    // Checking first means an invalid definition fails before anything is derived from it; what is
    // thrown is left to _checkValidity.
    _getSourceDefinition()._checkValidity(transactionHolder);
    // The cast relies on _appendValue yielding a definition whose source is a StringSource; any
    // other source type ends in a ClassCastException here.
    return (StringSource)_getSourceDefinition()._appendValue(value, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource appendValues(String[] values)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._appendValues(values, transactionHolder)._getSource(transactionHolder);
  }

  public final BooleanSource eq(String value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // Comparisons yield a BooleanSource, and since StringSource is final a BooleanSource can never
    // be one, so the result cannot be chained with the string methods of this class.
    return (BooleanSource)_getSourceDefinition()._eq(value, transactionHolder)._getSource(transactionHolder);
  }

  public final BooleanSource ge(String value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource)_getSourceDefinition()._ge(value, transactionHolder)._getSource(transactionHolder);
  }

  public final BooleanSource gt(String value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource)_getSourceDefinition()._gt(value, transactionHolder)._getSource(transactionHolder);
  }

  public final NumberSource indexOf(String substring, int startIndex)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // The literal substring and start index go into the definition unchanged; no range or null
    // check is made here, so any such rules are enforced by _indexOf.
    return (NumberSource)_getSourceDefinition()._indexOf(substring, startIndex, transactionHolder)._getSource(transactionHolder);
  }

  public final NumberSource indexOf(StringSource substring, NumberSource startIndex)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // Each source argument's definition is checked against the same holder as this one, in
    // argument order, so an invalid argument is rejected before _indexOf runs; a null argument
    // fails with a NullPointerException on the _getSourceDefinition call itself.
    SourceDefinition substringInput = substring._getSourceDefinition();
    substringInput._checkValidity(transactionHolder);
    SourceDefinition startIndexInput = startIndex._getSourceDefinition();
    startIndexInput._checkValidity(transactionHolder);
    return (NumberSource)_getSourceDefinition()._indexOf(substringInput, startIndexInput, transactionHolder)._getSource(transactionHolder);
  }

  public final BooleanSource le(String value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource)_getSourceDefinition()._le(value, transactionHolder)._getSource(transactionHolder);
  }

  public final NumberSource length()
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // Takes no argument, so only this definition is checked before deriving; the result is
    // numeric, not a string source.
    return (NumberSource)_getSourceDefinition()._length(transactionHolder)._getSource(transactionHolder);
  }

  public final BooleanSource like(String pattern)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource)_getSourceDefinition()._like(pattern, transactionHolder)._getSource(transactionHolder);
  }

  public final BooleanSource like(StringSource patternSource)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource)_getSourceDefinition()._like(patternSource._getSourceDefinition(), transactionHolder)._getSource(transactionHolder);
  }

  public final BooleanSource lt(String value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource)_getSourceDefinition()._lt(value, transactionHolder)._getSource(transactionHolder);
  }

  public final BooleanSource ne(String value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (BooleanSource)_getSourceDefinition()._ne(value, transactionHolder)._getSource(transactionHolder);
  }

  public final NumberSource positionOfValue(String value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (NumberSource)_getSourceDefinition()._positionOfValue(value, transactionHolder)._getSource(transactionHolder);
  }

  public final NumberSource positionOfValues(String[] values)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (NumberSource)_getSourceDefinition()._positionOfValues(values, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource remove(int startIndex, int indexTo)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // The int form reaches a different _remove overload than the source form below, and skips the
    // argument checks because plain ints have no definition to validate.
    return (StringSource)_getSourceDefinition()._remove(startIndex, indexTo, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource remove(NumberSource startIndex, NumberSource indexTo)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    SourceDefinition startIndexInput = startIndex._getSourceDefinition();
    startIndexInput._checkValidity(transactionHolder);
    SourceDefinition indexToInput = indexTo._getSourceDefinition();
    indexToInput._checkValidity(transactionHolder);
    // The same holder is passed on, so the derived definition is built in the transaction that all
    // three checks used.
    return (StringSource)_getSourceDefinition()._remove(startIndexInput, indexToInput, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource removeValue(String value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._removeValue(value, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource removeValues(String[] values)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._removeValues(values, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource replace(String oldValue, String newValue)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // Both strings go straight to _replace; a null string is not rejected at this level.
    return (StringSource)_getSourceDefinition()._replace(oldValue, newValue, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource replace(StringSource oldValueSource, StringSource newValueSource)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    SourceDefinition oldValueSourceInput = oldValueSource._getSourceDefinition();
    oldValueSourceInput._checkValidity(transactionHolder);
    SourceDefinition newValueSourceInput = newValueSource._getSourceDefinition();
    newValueSourceInput._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._replace(oldValueSourceInput, newValueSourceInput, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource selectValue(String value)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._selectValue(value, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource selectValues(String[] values)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._selectValues(values, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource substring(int startIndex, int indexTo)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._substring(startIndex, indexTo, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource substring(NumberSource startIndex, NumberSource indexTo)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    SourceDefinition startIndexInput = startIndex._getSourceDefinition();
    startIndexInput._checkValidity(transactionHolder);
    SourceDefinition indexToInput = indexTo._getSourceDefinition();
    indexToInput._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._substring(startIndexInput, indexToInput, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource textFill(int width)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // The width is not checked here; a zero or negative width reaches _textFill as given.
    return (StringSource)_getSourceDefinition()._textFill(width, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource textFill(NumberSource widthSource)
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // Besides this definition, only the single width source needs checking.
    SourceDefinition widthSourceInput = widthSource._getSourceDefinition();
    widthSourceInput._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._textFill(widthSourceInput, transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource toLowercase()
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._toLowercase(transactionHolder)._getSource(transactionHolder);
  }

  /**
   * Already a string source, so conversion is the identity: the same object comes back with no
   * holder, no validity check and no new definition.
   */
  public StringSource toStringSource()
  {
    return this;
  }

  public final StringSource toUppercase()
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // Case changes, like the trims below, take no argument, so only this definition is checked
    // before deriving.
    return (StringSource)_getSourceDefinition()._toUppercase(transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource trim()
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._trim(transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource trimLeading()
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    // Each trim variant calls its own definition method; the three share the pattern and differ
    // only in that call.
    return (StringSource)_getSourceDefinition()._trimLeading(transactionHolder)._getSource(transactionHolder);
  }

  public final StringSource trimTrailing()
  {
    TransactionHolder transactionHolder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(transactionHolder);
    return (StringSource)_getSourceDefinition()._trimTrailing(transactionHolder)._getSource(transactionHolder);
  }
}
