/*
 * Exposes every query on a source as a new Source built from a derived definition. Each operation
 * makes a TransactionHolder, checks this source's definition and each argument's for validity,
 * calls the matching method on the definition, and returns the new definition's Source. The many
 * join, sort, select and interval helpers all lead into the four-argument join. The comparison
 * rules are plain int codes passed through to JoinDefinition.
 */
package oracle.olapi.data.source;

import oracle.olapi.data.cursor.SourceIdentifier;

/**
 * A set of values, possibly depending on inputs and with outputs. Sources are made by a
 * DataProvider or derived from other sources; every operation builds a new definition and returns
 * its Source, so sources never change. Values of the VALUE data type and of the metadata objects
 * that have no more specific type come as plain Sources.
 */
public class Source extends DataDescriptor implements SourceIdentifier
{
  /**
   * Codes for how a join's comparison acts on base values: select matches, order ascending or
   * descending, or remove matches.
   */
  public static final int COMPARISON_RULE_SELECT = 0;
  public static final int COMPARISON_RULE_ASCENDING = 1;
  public static final int COMPARISON_RULE_DESCENDING = 2;
  public static final int COMPARISON_RULE_REMOVE = 3;

  /**
   * The definition behind this source; fixed at construction and never replaced.
   */
  private SourceDefinition _sourceDefinition;

  Source(SourceDefinition sourceDefinition)
  {
    super(sourceDefinition);
    _sourceDefinition = sourceDefinition;
  }

  /**
   * Makes a Source of this class over another definition; derived definitions call it on their
   * type's Source, so a new source gets the class of its type.
   */
  Source _createInstance(SourceDefinition sourceDefinition)
  {
    return new Source(sourceDefinition);
  }

  final SourceDefinition _getSourceDefinition()
  {
    return _sourceDefinition;
  }

  private TransactionHolder _holder()
  {
    // A new holder over the provider's transaction per operation; the validity check runs before
    // any derived definition is built, so an invalid source throws first.
    TransactionHolder th = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(th);
    return th;
  }

  /**
   * Arguments are checked in the same holder as this source, so both sides see one transaction.
   */
  private static SourceDefinition _checked(Source source, TransactionHolder th)
  {
    SourceDefinition definition = source._getSourceDefinition();
    definition._checkValidity(th);
    return definition;
  }

  public final Source alias()
  {
    TransactionHolder th = _holder();
    return new AliasDefinition(_getSourceDefinition(), _getSourceDefinition()._getDataProvider(), th)._getSource(th);
  }

  public final Source distinct()
  {
    TransactionHolder th = _holder();
    return new DistinctDefinition(_getSourceDefinition(), _getSourceDefinition()._getDataProvider(), th)._getSource(th);
  }

  public final Source extract()
  {
    TransactionHolder th = _holder();
    return new ExtractDefinition(_getSourceDefinition(), _getSourceDefinition()._getDataProvider(), th)._getSource(th);
  }

  public final NumberSource position()
  {
    TransactionHolder th = _holder();
    // The cast holds because a position definition is typed INTEGER, whose Source is a
    // NumberSource.
    return (NumberSource)new PositionDefinition(_getSourceDefinition(), _getSourceDefinition()._getDataProvider(), th)._getSource(th);
  }

  public final Source value()
  {
    TransactionHolder th = _holder();
    // The definition is passed to _value as its own argument.
    return _getSourceDefinition()._value(_getSourceDefinition(), th)._getSource(th);
  }

  public final NumberSource count()
  {
    TransactionHolder th = _holder();
    // Cast to NumberSource; a definition whose Source is another class would throw
    // ClassCastException, and the same holds for hasValue's BooleanSource cast.
    return (NumberSource)_getSourceDefinition()._count(th)._getSource(th);
  }

  public final BooleanSource hasValue()
  {
    TransactionHolder th = _holder();
    return (BooleanSource)_getSourceDefinition()._hasValue(th)._getSource(th);
  }

  public final Source join(Source joined)
  {
    // Uses an empty comparison with REMOVE, so nothing is removed, and visible, so the joined
    // source becomes an output.
    return join(joined, getDataProvider().getEmptySource(), COMPARISON_RULE_REMOVE, true);
  }

  public final Source join(Source joined, Source comparison)
  {
    // Selects by the comparison and keeps the joined source hidden.
    return join(joined, comparison, COMPARISON_RULE_SELECT, false);
  }

  public final Source join(Source joined, Source comparison, boolean visible)
  {
    return join(joined, comparison, COMPARISON_RULE_SELECT, visible);
  }

  public final Source join(Source joined, Source comparison, int comparisonRule)
  {
    return join(joined, comparison, comparisonRule, false);
  }

  public final Source join(Source joined, String comparison)
  {
    // A string is wrapped as a constant source, and a string array as a list source, before the
    // selecting join.
    return join(joined, getDataProvider().createConstantSource(comparison));
  }

  public final Source join(Source joined, String[] comparison)
  {
    return join(joined, getDataProvider().createListSource(comparison));
  }

  public final Source join(Source joined, Source comparison, int comparisonRule, boolean visible)
  {
    TransactionHolder th = _holder();
    // Both argument definitions are validity-checked, joined before comparison, before the join
    // definition is built.
    return _getSourceDefinition()._join(_checked(joined, th), _checked(comparison, th), comparisonRule, visible, th)._getSource(th);
  }

  public final Source selectValue(Source value)
  {
    TransactionHolder th = _holder();
    // The select, remove, append and position operations below follow the same path: checked
    // argument, definition method, its Source.
    return _getSourceDefinition()._selectValue(_checked(value, th), th)._getSource(th);
  }

  public final Source selectValues(Source values)
  {
    TransactionHolder th = _holder();
    return _getSourceDefinition()._selectValues(_checked(values, th), th)._getSource(th);
  }

  public final Source removeValue(Source value)
  {
    TransactionHolder th = _holder();
    return _getSourceDefinition()._removeValue(_checked(value, th), th)._getSource(th);
  }

  public final Source removeValues(Source values)
  {
    TransactionHolder th = _holder();
    return _getSourceDefinition()._removeValues(_checked(values, th), th)._getSource(th);
  }

  public final Source appendValue(Source value)
  {
    TransactionHolder th = _holder();
    return _getSourceDefinition()._appendValue(_checked(value, th), th)._getSource(th);
  }

  public final Source appendValues(Source values)
  {
    TransactionHolder th = _holder();
    return _getSourceDefinition()._appendValues(_checked(values, th), th)._getSource(th);
  }

  public final NumberSource positionOfValue(Source value)
  {
    TransactionHolder th = _holder();
    return (NumberSource)_getSourceDefinition()._positionOfValue(_checked(value, th), th)._getSource(th);
  }

  public final NumberSource positionOfValues(Source values)
  {
    TransactionHolder th = _holder();
    return (NumberSource)_getSourceDefinition()._positionOfValues(_checked(values, th), th)._getSource(th);
  }

  public final Source at(int position)
  {
    TransactionHolder th = _holder();
    // Same as interval(n, n), so at(3) asks for the range from 3 to 3.
    return _getSourceDefinition()._interval(position, position, th)._getSource(th);
  }

  public final Source interval(int start, int end)
  {
    TransactionHolder th = _holder();
    return _getSourceDefinition()._interval(start, end, th)._getSource(th);
  }

  public final Source sortAscending()
  {
    // Joins the values themselves with an empty comparison; the rule does the ordering, and the
    // joined value stays hidden.
    return join(value(), getDataProvider().getEmptySource(), COMPARISON_RULE_ASCENDING, false);
  }

  public final Source sortDescending()
  {
    return join(value(), getDataProvider().getEmptySource(), COMPARISON_RULE_DESCENDING, false);
  }

  public final Source sortAscending(Source sortBy)
  {
    return join(sortBy, getDataProvider().getEmptySource(), COMPARISON_RULE_ASCENDING, false);
  }

  public final Source sortDescending(Source sortBy)
  {
    return join(sortBy, getDataProvider().getEmptySource(), COMPARISON_RULE_DESCENDING, false);
  }

  /**
   * The values at the positions from start to end, both sources of numbers.
   */
  public final Source interval(Source start, Source end)
  {
    // Selects the positions that fall in a range source; casts throw ClassCastException when start
    // or end is not a NumberSource.
    return join(position(), getDataProvider().createRangeSource((NumberSource)start, (NumberSource)end));
  }

  /**
   * For each value, the values from the first one (or startOffset places back, when not
   * negative) up to it.
   */
  public final Source cumulativeInterval(int startOffset)
  {
    // The end is the position of an alias of this source; the start is 1 for a negative offset and
    // end minus the offset otherwise, so offset 2 at position 5 gives 3 to 5, and offset -1 gives
    // 1 to 5.
    NumberSource end = alias().position();
    NumberSource start = startOffset < 0 ? getDataProvider().createConstantSource(1) : end.minus(startOffset);
    return join(position(), getDataProvider().createRangeSource(start, end));
  }

  /**
   * The values for which the condition is true.
   */
  public final Source select(BooleanSource condition)
  {
    // Selects where the condition equals the constant true.
    return join(condition, getDataProvider().createConstantSource(true));
  }

  /**
   * The values for which the condition is not true.
   */
  public final Source remove(BooleanSource condition)
  {
    // REMOVE against true drops the values whose condition is true; the rest stay.
    return join(condition, getDataProvider().createConstantSource(true), COMPARISON_RULE_REMOVE, false);
  }

  /**
   * True where this value is one of the values of the other source.
   */
  public final BooleanSource in(Source values)
  {
    return eq(values.value()).forAny();
  }

  public final BooleanSource eq(Source other) { return compare(other, 0); }
  public final BooleanSource ne(Source other) { return compare(other, 1); }
  public final BooleanSource gt(Source other) { return compare(other, 2); }
  public final BooleanSource ge(Source other) { return compare(other, 3); }
  public final BooleanSource lt(Source other) { return compare(other, 4); }
  public final BooleanSource le(Source other) { return compare(other, 5); }

  /**
   * Codes 0 to 5 map to eq, ne, gt, ge, lt and le in that order; any other code falls through to
   * le.
   */
  private BooleanSource compare(Source other, int op)
  {
    TransactionHolder th = _holder();
    SourceDefinition d = _getSourceDefinition(), o = _checked(other, th);
    SourceDefinition r = op == 0 ? d._eq(o, th) : op == 1 ? d._ne(o, th) : op == 2 ? d._gt(o, th)
                       : op == 3 ? d._ge(o, th) : op == 4 ? d._lt(o, th) : d._le(o, th);
    return (BooleanSource)r._getSource(th);
  }

  /**
   * The ID of the metadata provider that owns this source, or null for a derived source.
   */
  public final String getMetadataProviderID()
  {
    // Null when the source has no owning metadata provider; otherwise that provider's ID.
    return getMetadataProvider() == null ? null : getMetadataProvider().getID();
  }

  public String toString()
  {
    // Gives the full class name followed by the definition ID in brackets.
    return getClass().getName() + "[" + _getSourceDefinition()._getID() + "]";
  }
}
