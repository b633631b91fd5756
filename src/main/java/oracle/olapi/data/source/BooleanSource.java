package oracle.olapi.data.source;

import java.util.Date;

/**
 * A {@link Source} instance implementation for a boolean
 * {@link SourceDefinition}.
 */
public final class BooleanSource extends Source
{
  /**
   * This is package-private, so only this package creates instances. Every operation below reads
   * and checks the definition passed in here.
   */
  BooleanSource(SourceDefinition sourceDefinition)
  { 
    super(sourceDefinition);
  }

  /**
   * This is called on the type's Source when an alias or constant list definition is built, so
   * that definition gets a Source of this same class.
   */
  Source _createInstance(SourceDefinition sourceDefinition)
  { return new BooleanSource(sourceDefinition); }
  
  /**
   * Returns the logical AND of this object by another BooleanSource object.
   * @param other
   * @return a new BooleanSource object representing the logical AND
   * @see SourceDefinition#_and(SourceDefinition, TransactionHolder)
   */
  public final BooleanSource and(BooleanSource other)
  { 
    // Each call builds its own holder from the provider's transaction provider. The validity check
    // and the new definition therefore use the transaction current at the time of the call.
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
      
    // The receiver is checked before the other operand is touched, so an invalid receiver fails
    // first. A null other then throws NullPointerException on the next line, before anything is
    // built.
    _getSourceDefinition()._checkValidity(th);
    SourceDefinition otherSD = other._getSourceDefinition();
    // Both operands are checked against the same holder that builds the AND, so they are judged in
    // one transaction.
    otherSD._checkValidity(th);
    
    // The cast relies on _getSource returning a BooleanSource for the new definition. Any other
    // Source class would throw ClassCastException here.
    return (BooleanSource) 
      _getSourceDefinition()._and(otherSD, th)._getSource(th); 
  }

  /**
   * Returns the logical AND of this object with a boolean value.
   * @param value
   * @return a new BooleanSource object representing the logical AND
   * @see SourceDefinition#_and(boolean, TransactionHolder)
   */
  public final BooleanSource and(boolean value)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    // Only the receiver needs checking, because a boolean operand has no definition of its own.
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._and(value, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean append.
   * @param value appended to the object
   * @return a new BooleanSource object representing the append
   * @see SourceDefinition#_appendValue(boolean, TransactionHolder)
   */
  public final BooleanSource appendValue(boolean value)
  {     
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    // Validity is checked before the derived definition is made, so an invalid source never
    // produces one.
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._appendValue(value, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean array append.
   * @param values appended to the object
   * @return a new BooleanSource object representing the append
   * @see SourceDefinition#_appendValues(boolean[], TransactionHolder)
   */
  public final BooleanSource appendValues(boolean[] values)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    // The whole array goes to the definition in one call, rather than one value at a time.
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._appendValues(values, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean equals comparison.
   * @param value
   * @return a new BooleanSource object representing the comparison
   * @see SourceDefinition#_eq(boolean, TransactionHolder)
   */
  public final BooleanSource eq(boolean value)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // A comparison yields a boolean-typed result, so the cast is to BooleanSource, as for the
    // logical operators.
    return (BooleanSource) 
      _getSourceDefinition()._eq(value, th)._getSource(th);
  }

  /**
   * Returns a BooleanSource object for a boolean logical conjuction.
   * @return a new BooleanSource object representing the logical conjunction
   * @see SourceDefinition#_forAll(TransactionHolder)
   */
  public final BooleanSource forAll()
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // This overload takes no operand. The one below passes its boolean on to _forAll(boolean,
    // TransactionHolder).
    return (BooleanSource) 
      _getSourceDefinition()._forAll(th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean equals test for the logical 
   * conjuction of this object.
   * 
   * @param array values test for equality against the logical conjuction
   * @return a new BooleanSource object representing the logical conjunction
   * equality test
   * @see SourceDefinition#_forAll(boolean, TransactionHolder)
   */
  public final BooleanSource forAll(boolean array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._forAll(array, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean logical disjuction.
   * @return a new BooleanSource object representing the logical disjunction
   * @see SourceDefinition#_forAny(TransactionHolder)
   */
  public final BooleanSource forAny()
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // This follows the same pattern as forAll(), but calls _forAny.
    return (BooleanSource) 
      _getSourceDefinition()._forAny(th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean equals test for the logical 
   * disjunction of this object.
   * 
   * @param array values test for equality against the logical disjunction
   * @return a new BooleanSource object representing the logical disjunction
   * equality test
   * @see SourceDefinition#_forAny(boolean, TransactionHolder)
   */
  public final BooleanSource forAny(boolean array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._forAny(array, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean negation of the logical 
   * conjuction of this object.
   * @return a new BooleanSource object representing the negated logical 
   * conjunction
   * @see SourceDefinition#_forNone(TransactionHolder)
   */
  public final BooleanSource forNone()
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // This follows the same pattern as forAll(), but calls _forNone.
    return (BooleanSource) 
      _getSourceDefinition()._forNone(th)._getSource(th);
  }

  /**
   * Returns a BooleanSource object for a boolean equals test for the negated
   * logical conjuction of this object.
   * 
   * @param array values test for equality against the negated logical 
   * conjunction
   * @return a new BooleanSource object representing the negated logical 
   * conjunction equality test
   * @see SourceDefinition#_forNone(boolean, TransactionHolder)
   */
  public final BooleanSource forNone(boolean array)
  {
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._forNone(array, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean greater than or equals
   * comparison.
   *
   * @param array values to compare
   * @return a new BooleanSource object representing the comparison
   * @see SourceDefinition#_ge(boolean, TransactionHolder)
   */
  public final BooleanSource ge(boolean array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // The boolean argument goes to _ge unchanged, and only the receiver is checked.
    return (BooleanSource) 
      _getSourceDefinition()._ge(array, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean greater than comparison.
   *
   * @param array values to compare
   * @return a new BooleanSource object representing the comparison
   * @see SourceDefinition#_gt(boolean, TransactionHolder)
   */
  public final BooleanSource gt(boolean array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._gt(array, th)._getSource(th);
  }

  /**
   * Returns a NumberSource object for a double implies condition on this
   * object.
   *
   * @param value first response value
   * @param array second response value
   * @return a new NumberSource object representing the condition
   * @see SourceDefinition#_implies(double, double, TransactionHolder)
   */
  public final NumberSource implies(double value, double array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // The result type follows the response values, not the condition. Both the double and int
    // overloads therefore return a NumberSource.
    return (NumberSource) 
      _getSourceDefinition()._implies(value, array, th)._getSource(th);
  }
  
  /**
   * Returns a NumberSource object for a integer implies condition on this
   * object.
   *
   * @param value first response value
   * @param array second response value
   * @return a new NumberSource object representing the condition
   * @see SourceDefinition#_implies(int, int, TransactionHolder)
   */
  public final NumberSource implies(int value, int array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // Java picks this overload for two int arguments. implies(1, 2) lands here, while implies(1,
    // 2.0) widens to the double overload.
    return (NumberSource) 
      _getSourceDefinition()._implies(value, array, th)._getSource(th);
  }

  /**
   * Returns a StringSource object for a string implies condition on this
   * object.
   *
   * @param value first response value
   * @param array second response value
   * @return a new StringSource object representing the condition
   * @see SourceDefinition#_implies(String, String, TransactionHolder)
   */
  public final StringSource implies(String value, String array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // A bare null pair does not compile against these overloads, because the String, Date and
    // Source pairs all accept it. Callers must cast a null argument.
    return (StringSource) 
      _getSourceDefinition()._implies(value, array, th)._getSource(th);
  }
  
  /**
   * Returns a DateSource object for a date implies condition on this
   * object.
   *
   * @param value first response value
   * @param array second response value
   * @return a new DateSource object representing the condition
   * @see SourceDefinition#_implies(Date, Date, TransactionHolder)
   */
  public final DateSource implies(Date value, Date array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // The result is cast to DateSource because the response values are dates.
    return (DateSource) 
      _getSourceDefinition()._implies(value, array, th)._getSource(th);
  }

  /**
   * Returns a DateSource object for a date implies condition on this
   * object.  The response values are sources.
   *
   * @param value first response source
   * @param array second response source
   * @return a new DateSource object representing the condition
   * @see SourceDefinition#_implies(SourceDefinition, SourceDefinition, TransactionHolder)
   */
  public final DateSource implies(DateSource value, DateSource array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    // All three definitions are checked in one holder, in the order receiver, value, array. The
    // first invalid one in that order raises the error.
    _getSourceDefinition()._checkValidity(th);
    
    SourceDefinition valueSD = value._getSourceDefinition();
    // A null value throws NullPointerException on the line above, after the receiver has passed
    // its check.
    valueSD._checkValidity(th);
    SourceDefinition arraySD = array._getSourceDefinition();
    arraySD._checkValidity(th);
    // All three Source-based overloads call the same _implies(SourceDefinition, SourceDefinition,
    // TransactionHolder). Only the cast differs, so the response sources decide the result type.
    return (DateSource) 
      _getSourceDefinition()._implies(valueSD, arraySD, th)._getSource(th);
  }
  
  /**
   * Returns a NumberSource object for a number implies condition on this
   * object.  The response values are sources.
   *
   * @param value first response source
   * @param array second response source
   * @return a new NumberSource object representing the condition
   * @see SourceDefinition#_implies(SourceDefinition, SourceDefinition, TransactionHolder)
   */
  public final NumberSource implies(
    NumberSource value, NumberSource array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    
    SourceDefinition valueSD = value._getSourceDefinition();
    valueSD._checkValidity(th);
    SourceDefinition arraySD = array._getSourceDefinition();
    arraySD._checkValidity(th);
    // This is the same check order as the DateSource overload, with the result cast to
    // NumberSource.
    return (NumberSource) 
      _getSourceDefinition()._implies(valueSD, arraySD, th)._getSource(th);
  }
  
  /**
   * Returns a StringSource object for a string implies condition on this
   * object.  The response values are sources.
   *
   * @param value first response source
   * @param array second response source
   * @return a new StringSource object representing the condition
   * @see SourceDefinition#_implies(SourceDefinition, SourceDefinition, TransactionHolder)
   */
  public final StringSource implies(
    StringSource value, StringSource array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    
    SourceDefinition valueSD = value._getSourceDefinition();
    valueSD._checkValidity(th);
    SourceDefinition arraySD = array._getSourceDefinition();
    arraySD._checkValidity(th);
    // This is the same check order as the DateSource overload, with the result cast to
    // StringSource.
    return (StringSource) 
      _getSourceDefinition()._implies(valueSD, arraySD, th)._getSource(th);
  }

  /**
   * Returns a BooleanSource object for a boolean less than or equals
   * comparison.
   *
   * @param array values to compare
   * @return a new BooleanSource object representing the comparison
   * @see SourceDefinition#_le(boolean, TransactionHolder)
   */
  public final BooleanSource le(boolean array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._le(array, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean less than comparison.
   *
   * @param array values to compare
   * @return a new BooleanSource object representing the comparison
   * @see SourceDefinition#_lt(boolean, TransactionHolder)
   */
  public final BooleanSource lt(boolean array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._lt(array, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean not equals comparison.
   *
   * @param array values to compare
   * @return a new BooleanSource object representing the comparison
   * @see SourceDefinition#_ne(boolean, TransactionHolder)
   */
  public final BooleanSource ne(boolean array)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._ne(array, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean negated values from this 
   * object.
   *
   * @return a new BooleanSource object representing the negation
   * @see SourceDefinition#_not(TransactionHolder)
   */
  public final BooleanSource not()
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // The operation is unary, so only the receiver is checked.
    return (BooleanSource) 
      _getSourceDefinition()._not(th)._getSource(th);
  }
  
  /**
   * Returns the logical OR of this object by another BooleanSource object.
   * @param other
   * @return a new BooleanSource object representing the logical OR
   * @see SourceDefinition#_or(SourceDefinition, TransactionHolder)
   */
  public final BooleanSource or(BooleanSource other)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
      
    _getSourceDefinition()._checkValidity(th);
    SourceDefinition otherSD = other._getSourceDefinition();
    // The other operand is checked in the same holder as the receiver, as in and(BooleanSource).
    otherSD._checkValidity(th);
    
    return (BooleanSource) 
      _getSourceDefinition()._or(otherSD, th)._getSource(th);  }

  /**
   * Returns the logical OR of this object with a boolean value.
   * @param value
   * @return a new BooleanSource object representing the logical OR
   * @see SourceDefinition#_or(boolean, TransactionHolder)
   */
  public final BooleanSource or(boolean value)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._or(value, th)._getSource(th);
  }
  
  /**
   * Returns a NumberSource object for a boolean position of values in this
   * object.
   *
   * @param values find the position of
   * @return a new NumberSource object representing the position
   * @see SourceDefinition#_positionOfValue(boolean, TransactionHolder)
   */
  public final NumberSource positionOfValue(boolean values)
  {
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // A position is a number, so the result is cast to NumberSource rather than BooleanSource.
    return (NumberSource) 
      _getSourceDefinition()._positionOfValue(values, th)._getSource(th);
  }
  
  /**
   * Returns a NumberSource object for a boolean array position of values in 
   * this object.
   *
   * @param values find the position of
   * @return a new NumberSource object representing the position
   * @see SourceDefinition#_positionOfValues(boolean[], TransactionHolder)
   */
  public final NumberSource positionOfValues(boolean[] values)
  {
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // The array form also yields a NumberSource.
    return (NumberSource) 
      _getSourceDefinition()._positionOfValues(values, th)._getSource(th);
  }
   
  /**
   * Returns a BooleanSource object for a boolean removal.
   * @param value the value to remove
   * @return a new BooleanSource object representing the removal
   * @see SourceDefinition#_removeValue(boolean, TransactionHolder)
   */
  public final BooleanSource removeValue(boolean value)
  {     
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // The value to remove is passed to the definition, and the result keeps the boolean type.
    return (BooleanSource) 
      _getSourceDefinition()._removeValue(value, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean array removal.
   * @param values the value to remove
   * @return a new BooleanSource object representing the removal
   * @see SourceDefinition#_removeValues(boolean[], TransactionHolder)
   */
  public final BooleanSource removeValues(boolean[] values)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._removeValues(values, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean value selection.
   * @param value the value to select
   * @return a new BooleanSource object representing the selection
   * @see SourceDefinition#_selectValue(boolean, TransactionHolder)
   */
  public final BooleanSource selectValue(boolean value)
  {     
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    // A selection keeps the receiver's type, so the result is a BooleanSource.
    return (BooleanSource) 
      _getSourceDefinition()._selectValue(value, th)._getSource(th);
  }
  
  /**
   * Returns a BooleanSource object for a boolean array selection.
   * @param values the value to select
   * @return a new BooleanSource object representing the selection
   * @see SourceDefinition#_selectValues(boolean[], TransactionHolder)
   */
  public final BooleanSource selectValues(boolean[] values)
  { 
    TransactionHolder th = 
      new TransactionHolder(
        _getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return (BooleanSource) 
      _getSourceDefinition()._selectValues(values, th)._getSource(th);
  }
}
