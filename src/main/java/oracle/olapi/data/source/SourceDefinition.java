/*
 * Builds new source definitions from this one without evaluating anything. Each operation first
 * turns its plain arguments into definitions through _arg, then wraps them, so the result is a
 * tree of joins, positions and list sources. Most operations go through _function, which starts
 * from a fundamental function's definition and adds one invisible select join per argument. Value
 * selections and intervals call _join directly. Every method takes the caller's TransactionHolder
 * and passes it down unchanged; only getSource makes its own.
 */
package oracle.olapi.data.source;

import java.util.Date;

/**
 * The definition behind a Source. Each derived operation builds a new definition from this one:
 * fundamental functions are the function's definition joined with each argument on the
 * parameter it fills; value selections are joins on this definition's value; appends are lists of
 * sources. Arguments may be sources, boxed scalars or arrays; scalars and arrays become constant
 * and list sources of the data provider.
 */
public abstract class SourceDefinition
  extends DataDescriptorDefinition
{
  SourceDefinition(String id, DataProvider dataProvider)
  {
    super(id, dataProvider);
  }

  final Source _getSource(TransactionHolder th)
  {
    // Casts whatever descriptor the base class returns for this transaction; a descriptor of any
    // other kind would throw ClassCastException here.
    return (Source)_getDataDescriptor(th);
  }

  SourceDefinition _asType(TransactionHolder th)
  {
    // The base version gives back this definition unchanged.
    return this;
  }

  /**
   * The nearest type of this definition that the other one is also a subtype of.
   */
  final SourceDefinition _getCommonType(SourceDefinition other, TransactionHolder th)
  {
    // Walks from this definition up the chain that _getType yields until it returns null, and
    // stops at the first type the other definition is a subtype of. With a chain A, B, C, where
    // other is a subtype of B but not of A, the result is B.
    for (SourceDefinition type = this; type != null; type = type._getType(th))
    {
      if (other._isSubtypeOf(type, th))
        return type;
    }
    // Reached only when no type in the chain is a supertype of other; the value data type's
    // definition then serves as the common type.
    return _getDataProvider().getFundamentalMetadataProvider().getValueDataType()._getSourceDefinition();
  }

  public final Source getSource()
  {
    // Opens a holder on the data provider's transaction provider for this one call, so callers
    // need not supply a transaction.
    TransactionHolder th = new TransactionHolder(_getDataProvider().getTransactionProvider());
    // The validity check runs in the same holder before the descriptor is looked up.
    _checkValidity(th);
    return _getSource(th);
  }

  // --- building blocks

  private SourceDefinition _arg(Object value, TransactionHolder th)
  {
    // Definitions pass through unchanged. Boxed boolean, short, int, float and double values,
    // Strings and Dates become constant sources, and arrays of those or of definitions become list
    // sources. Long, Byte, Character, any other array type and null fall through to the
    // IllegalArgumentException, whose message is String.valueOf of the value, "null" for null.
    DataProvider dp = _getDataProvider();
    if (value instanceof SourceDefinition) return (SourceDefinition)value;
    if (value instanceof Boolean) return dp._createConstantSource(((Boolean)value).booleanValue(), th);
    if (value instanceof Short) return dp._createConstantSource(((Short)value).shortValue(), th);
    if (value instanceof Integer) return dp._createConstantSource(((Integer)value).intValue(), th);
    if (value instanceof Float) return dp._createConstantSource(((Float)value).floatValue(), th);
    if (value instanceof Double) return dp._createConstantSource(((Double)value).doubleValue(), th);
    if (value instanceof String) return dp._createConstantSource((String)value, th);
    if (value instanceof Date) return dp._createConstantSource((Date)value, th);
    if (value instanceof boolean[]) return dp._createListSource((boolean[])value, th);
    if (value instanceof short[]) return dp._createListSource((short[])value, th);
    if (value instanceof int[]) return dp._createListSource((int[])value, th);
    if (value instanceof float[]) return dp._createListSource((float[])value, th);
    if (value instanceof double[]) return dp._createListSource((double[])value, th);
    if (value instanceof String[]) return dp._createListSource((String[])value, th);
    if (value instanceof Date[]) return dp._createListSource((Date[])value, th);
    if (value instanceof SourceDefinition[]) return dp._createListSource((SourceDefinition[])value, th);
    throw new IllegalArgumentException(String.valueOf(value));
  }

  /**
   * Applies the fundamental function of the given name: its definition joined with each argument
   * on the parameter of the matching role.
   */
  private SourceDefinition _function(String name, String[] roles, SourceDefinition[] args, TransactionHolder th)
  {
    FundamentalMetadataProvider fmp = _getDataProvider().getFundamentalMetadataProvider();
    SourceDefinition result = fmp._getFunctionDefinition(name);
    // Folds the arguments in array order, each join taking the previous result as its base, so for
    // Eq the result is Join(Join(Eq, this on Lhs), rhs on Rhs). roles[i] names the parameter that
    // args[i] fills, so roles must be at least as long as args. An empty args array returns the
    // bare function definition.
    for (int i = 0; i < args.length; i++)
      result = new JoinDefinition(result, args[i], fmp._getParameterDefinition(name, roles[i]),
                                  Source.COMPARISON_RULE_SELECT, false, _getDataProvider(), th);
    return result;
  }

  private SourceDefinition _unary(String name, TransactionHolder th)
  {
    // The receiver fills the single Arg parameter.
    return _function(name, new String[] {"Arg"}, new SourceDefinition[] {this}, th);
  }

  private SourceDefinition _binary(String name, Object rhs, TransactionHolder th)
  {
    // The receiver is the left operand and the right one is converted by _arg, so _binary("Plus",
    // 1, th) joins a constant source of 1 on Rhs.
    return _function(name, new String[] {"Lhs", "Rhs"}, new SourceDefinition[] {this, _arg(rhs, th)}, th);
  }

  private SourceDefinition _aggregate(String name, boolean ignoreNA, TransactionHolder th)
  {
    // With ignoreNA the name gains the suffix Ignore, so Total becomes TotalIgnore, a different
    // fundamental function; in both cases the whole receiver fills the List parameter.
    String function = ignoreNA ? name + "Ignore" : name;
    return _function(function, new String[] {"List"}, new SourceDefinition[] {this}, th);
  }

  final SourceDefinition _join(SourceDefinition joined, SourceDefinition comparison, int comparisonRule, boolean visible, TransactionHolder th)
  {
    // The join is always created with this definition's data provider, whichever provider the
    // joined and comparison definitions came from.
    return new JoinDefinition(this, joined, comparison, comparisonRule, visible, _getDataProvider(), th);
  }

  final SourceDefinition _interval(int start, int end, TransactionHolder th)
  {
    DataProvider dp = _getDataProvider();
    // Selection here is by position, not by value: the positions of this definition are joined
    // against a range source built from start and end.
    SourceDefinition position = new PositionDefinition(this, dp, th);
    return _join(position, dp._createRangeSource(start, end, th), Source.COMPARISON_RULE_SELECT, false, th);
  }

  // --- value selections

  final SourceDefinition _selectValue(Object value, TransactionHolder th)
  {
    // The joined side is _value(this, th) and the comparison is the converted argument, so a
    // single value and an array both work; an array becomes a list source to compare against.
    return _join(_value(this, th), _arg(value, th), Source.COMPARISON_RULE_SELECT, false, th);
  }

  final SourceDefinition _selectValues(Object values, TransactionHolder th)
  {
    // Identical to _selectValue, since _arg already accepts arrays.
    return _selectValue(values, th);
  }

  final SourceDefinition _removeValue(Object value, TransactionHolder th)
  {
    // The same join as _selectValue, but under the remove rule.
    return _join(_value(this, th), _arg(value, th), Source.COMPARISON_RULE_REMOVE, false, th);
  }

  final SourceDefinition _removeValues(Object values, TransactionHolder th)
  {
    return _removeValue(values, th);
  }

  final SourceDefinition _appendValue(Object value, TransactionHolder th)
  {
    // Builds a list of two definitions, this followed by the argument, rather than a join; an
    // array argument becomes a single list source, the second of the two.
    return _getDataProvider()._createListSource(new SourceDefinition[] {this, _arg(value, th)}, th);
  }

  final SourceDefinition _appendValues(Object values, TransactionHolder th)
  {
    // Same path as _appendValue.
    return _appendValue(values, th);
  }

  final SourceDefinition _positionOfValue(Object value, TransactionHolder th)
  {
    SourceDefinition position = new PositionDefinition(this, _getDataProvider(), th);
    // Unlike _selectValue, the join starts from the position definition of this rather than from
    // this itself.
    return position._join(_value(this, th), _arg(value, th), Source.COMPARISON_RULE_SELECT, false, th);
  }

  final SourceDefinition _positionOfValues(Object values, TransactionHolder th)
  {
    return _positionOfValue(values, th);
  }

  // --- comparisons and logic

  final SourceDefinition _eq(Object value, TransactionHolder th) { return _binary("Eq", value, th); }
  final SourceDefinition _ne(Object value, TransactionHolder th) { return _binary("Ne", value, th); }
  final SourceDefinition _gt(Object value, TransactionHolder th) { return _binary("Gt", value, th); }
  final SourceDefinition _ge(Object value, TransactionHolder th) { return _binary("Ge", value, th); }
  final SourceDefinition _lt(Object value, TransactionHolder th) { return _binary("Lt", value, th); }
  final SourceDefinition _le(Object value, TransactionHolder th) { return _binary("Le", value, th); }
  /**
   * And and Or take the same binary path as the comparisons, so a Boolean operand becomes a
   * constant source.
   */
  final SourceDefinition _and(Object value, TransactionHolder th) { return _binary("And", value, th); }
  final SourceDefinition _or(Object value, TransactionHolder th) { return _binary("Or", value, th); }
  /**
   * The pattern goes through _arg like any right operand, so a String pattern becomes a constant
   * source.
   */
  final SourceDefinition _like(Object pattern, TransactionHolder th) { return _binary("Like", pattern, th); }
  final SourceDefinition _not(TransactionHolder th) { return _unary("Not", th); }
  final SourceDefinition _hasValue(TransactionHolder th) { return _unary("HasValue", th); }

  /**
   * Condition ? whenTrue : whenFalse; the function variant follows the data type of the results.
   */
  final SourceDefinition _implies(Object whenTrue, Object whenFalse, TransactionHolder th)
  {
    // Both branches are converted before the type test, so a scalar branch is tested as the
    // constant source made from it.
    SourceDefinition t = _arg(whenTrue, th);
    SourceDefinition f = _arg(whenFalse, th);
    FundamentalMetadataProvider fmp = _getDataProvider().getFundamentalMetadataProvider();
    String kind = "Number";
    // Only the true branch decides the variant; the false branch is never examined. String is
    // tested before Date, and a branch that is a subtype of neither picks ImpliesNumber.
    if (t._isSubtypeOf(fmp.getStringDataType()._getSourceDefinition(), th))
      kind = "String";
    else if (t._isSubtypeOf(fmp.getDateDataType()._getSourceDefinition(), th))
      kind = "Date";
    // The receiver is the condition; the three roles line up with this, t and f in that order.
    return _function("Implies" + kind, new String[] {"Condition", "True", "False"}, new SourceDefinition[] {this, t, f}, th);
  }

  // --- arithmetic

  final SourceDefinition _plus(Object value, TransactionHolder th) { return _binary("Plus", value, th); }
  final SourceDefinition _minus(Object value, TransactionHolder th) { return _binary("Minus", value, th); }
  final SourceDefinition _times(Object value, TransactionHolder th) { return _binary("Times", value, th); }
  final SourceDefinition _div(Object value, TransactionHolder th) { return _binary("Div", value, th); }
  final SourceDefinition _rem(Object value, TransactionHolder th) { return _binary("Rem", value, th); }
  final SourceDefinition _pow(Object value, TransactionHolder th) { return _binary("Pow", value, th); }
  /**
   * The date offsets use the same binary path as the arithmetic operators, with the receiver on
   * Lhs.
   */
  final SourceDefinition _plusDays(Object value, TransactionHolder th) { return _binary("PlusDays", value, th); }
  final SourceDefinition _plusMonths(Object value, TransactionHolder th) { return _binary("PlusMonths", value, th); }

  final SourceDefinition _round(Object multiple, TransactionHolder th)
  {
    // Round takes two arguments but fills Arg and Multiple rather than Lhs and Rhs, so it cannot
    // go through _binary.
    return _function("Round", new String[] {"Arg", "Multiple"}, new SourceDefinition[] {this, _arg(multiple, th)}, th);
  }

  /**
   * The one-argument math functions all fill Arg with the receiver.
   */
  final SourceDefinition _abs(TransactionHolder th) { return _unary("Abs", th); }
  final SourceDefinition _arccos(TransactionHolder th) { return _unary("Arccos", th); }
  final SourceDefinition _arcsin(TransactionHolder th) { return _unary("Arcsin", th); }
  final SourceDefinition _arctan(TransactionHolder th) { return _unary("Arctan", th); }
  final SourceDefinition _cos(TransactionHolder th) { return _unary("Cos", th); }
  final SourceDefinition _cosh(TransactionHolder th) { return _unary("Cosh", th); }
  final SourceDefinition _intpart(TransactionHolder th) { return _unary("Intpart", th); }
  final SourceDefinition _log(TransactionHolder th) { return _unary("Log", th); }
  final SourceDefinition _negate(TransactionHolder th) { return _unary("Negate", th); }
  final SourceDefinition _sin(TransactionHolder th) { return _unary("Sin", th); }
  final SourceDefinition _sinh(TransactionHolder th) { return _unary("Sinh", th); }
  final SourceDefinition _sqrt(TransactionHolder th) { return _unary("Sqrt", th); }
  final SourceDefinition _tan(TransactionHolder th) { return _unary("Tan", th); }
  final SourceDefinition _tanh(TransactionHolder th) { return _unary("Tanh", th); }

  // --- aggregates; the boolean argument asks to skip NA values

  final SourceDefinition _average(TransactionHolder th) { return _aggregate("Average", false, th); }
  /**
   * The Object forms cast to Boolean: a non-Boolean argument throws ClassCastException, and null
   * throws NullPointerException when unboxed. Boolean.FALSE gives the same function as the
   * no-argument form.
   */
  final SourceDefinition _average(Object ignoreNA, TransactionHolder th) { return _aggregate("Average", ((Boolean)ignoreNA).booleanValue(), th); }
  final SourceDefinition _total(TransactionHolder th) { return _aggregate("Total", false, th); }
  final SourceDefinition _total(Object ignoreNA, TransactionHolder th) { return _aggregate("Total", ((Boolean)ignoreNA).booleanValue(), th); }
  final SourceDefinition _maximum(TransactionHolder th) { return _aggregate("Maximum", false, th); }
  final SourceDefinition _maximum(Object ignoreNA, TransactionHolder th) { return _aggregate("Maximum", ((Boolean)ignoreNA).booleanValue(), th); }
  final SourceDefinition _minimum(TransactionHolder th) { return _aggregate("Minimum", false, th); }
  final SourceDefinition _minimum(Object ignoreNA, TransactionHolder th) { return _aggregate("Minimum", ((Boolean)ignoreNA).booleanValue(), th); }
  final SourceDefinition _stdev(TransactionHolder th) { return _aggregate("Stdev", false, th); }
  final SourceDefinition _stdev(Object ignoreNA, TransactionHolder th) { return _aggregate("Stdev", ((Boolean)ignoreNA).booleanValue(), th); }
  final SourceDefinition _forAll(TransactionHolder th) { return _aggregate("ForAll", false, th); }
  final SourceDefinition _forAll(Object ignoreNA, TransactionHolder th) { return _aggregate("ForAll", ((Boolean)ignoreNA).booleanValue(), th); }
  final SourceDefinition _forAny(TransactionHolder th) { return _aggregate("ForAny", false, th); }
  final SourceDefinition _forAny(Object ignoreNA, TransactionHolder th) { return _aggregate("ForAny", ((Boolean)ignoreNA).booleanValue(), th); }
  final SourceDefinition _forNone(TransactionHolder th) { return _aggregate("ForNone", false, th); }
  final SourceDefinition _forNone(Object ignoreNA, TransactionHolder th) { return _aggregate("ForNone", ((Boolean)ignoreNA).booleanValue(), th); }
  /**
   * Count has only the no-argument form, so it always uses the plain Count function.
   */
  final SourceDefinition _count(TransactionHolder th) { return _aggregate("Count", false, th); }

  // --- strings

  final SourceDefinition _length(TransactionHolder th) { return _unary("Length", th); }
  /**
   * Like _length, each string function fills Arg with the receiver.
   */
  final SourceDefinition _toLowercase(TransactionHolder th) { return _unary("ToLowercase", th); }
  final SourceDefinition _toUppercase(TransactionHolder th) { return _unary("ToUppercase", th); }
  final SourceDefinition _trim(TransactionHolder th) { return _unary("Trim", th); }
  final SourceDefinition _trimLeading(TransactionHolder th) { return _unary("TrimLeading", th); }
  final SourceDefinition _trimTrailing(TransactionHolder th) { return _unary("TrimTrailing", th); }

  final SourceDefinition _indexOf(Object substring, Object fromIndex, TransactionHolder th)
  {
    // The three roles pair with this, substring and fromIndex in order; integer arguments become
    // constant sources through _arg.
    return _function("IndexOf", new String[] {"Arg", "Substring", "FromIndex"},
                     new SourceDefinition[] {this, _arg(substring, th), _arg(fromIndex, th)}, th);
  }

  final SourceDefinition _substring(Object index, Object length, TransactionHolder th)
  {
    // Same three-role shape as _indexOf, with the roles Index and Length.
    return _function("Substring", new String[] {"Arg", "Index", "Length"},
                     new SourceDefinition[] {this, _arg(index, th), _arg(length, th)}, th);
  }

  final SourceDefinition _remove(Object index, Object length, TransactionHolder th)
  {
    // Same roles as _substring, applied to the Remove function.
    return _function("Remove", new String[] {"Arg", "Index", "Length"},
                     new SourceDefinition[] {this, _arg(index, th), _arg(length, th)}, th);
  }

  final SourceDefinition _replace(Object oldValue, Object newValue, TransactionHolder th)
  {
    // Old and New are converted separately, so each may be a scalar or a definition.
    return _function("Replace", new String[] {"Arg", "Old", "New"},
                     new SourceDefinition[] {this, _arg(oldValue, th), _arg(newValue, th)}, th);
  }

  final SourceDefinition _textFill(Object width, TransactionHolder th)
  {
    // Width goes through _arg, so an Integer becomes a constant source.
    return _function("TextFill", new String[] {"Arg", "Width"}, new SourceDefinition[] {this, _arg(width, th)}, th);
  }
}
