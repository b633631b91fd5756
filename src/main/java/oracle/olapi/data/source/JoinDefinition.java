/*
 * Combines a base with a joined definition and derives its inputs, outputs and type from both. Its
 * regular inputs are the base's inputs that the join leaves unfilled, plus the joined source's.
 * Extraction inputs are the union of both sides. Outputs list the joined side first, then the
 * base's. The base itself serves as the type, so the new Source is made through the base's Source.
 */
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;

/**
 * The base joined with another source. The joined source fills the inputs of the base it is a
 * subtype of (or the input named by the comparison when that is one of them); the comparison
 * values select, remove or order base values by the comparison rule. A visible joined source
 * becomes an output.
 */
public final class JoinDefinition extends ImmutableDefinition
{
  private SourceDefinition _base;
  private SourceDefinition _joined;
  private SourceDefinition _comparison;
  private int _comparisonRule;
  private boolean _visible;

  JoinDefinition(SourceDefinition base, SourceDefinition joined, SourceDefinition comparison,
                 int comparisonRule, boolean visible, DataProvider dataProvider, TransactionHolder th)
  {
    super(dataProvider._getSourceIDProvider().createJoinID(), dataProvider, th);
    _base = base;
    _joined = joined;
    _comparison = comparison;
    _comparisonRule = comparisonRule;
    _visible = visible;
    // Done last because _getType and the Source creation read the fields set above.
    _getType(th)._getSource(th)._createInstance(this);
  }

  private boolean _isFilled(SourceDefinition input, TransactionHolder th)
  {
    // If the comparison is itself a regular input of the base, only that input is filled;
    // otherwise every input that the joined source is a subtype of is filled.
    if (_base._getRegularInputs(th).contains(_comparison))
      return input.equals(_comparison);
    return _joined._isSubtypeOf(input, th);
  }

  final Set _getExtractionInputs(TransactionHolder th)
  {
    // Extraction inputs of both sides are kept, because the join fills none of them.
    ArraySet inputs = new ArraySet(_base._getExtractionInputs(th));
    inputs.addAll(_joined._getExtractionInputs(th));
    return inputs;
  }

  final Set _getInputs(TransactionHolder th)
  {
    // Built from this join's own regular inputs, so inputs the join fills stay out.
    ArraySet inputs = new ArraySet(_getRegularInputs(th));
    inputs.addAll(_getExtractionInputs(th));
    return inputs;
  }

  final Set _getRegularInputs(TransactionHolder th)
  {
    ArraySet inputs = new ArraySet();
    // For example, base inputs {A, B} with a joined source that is a subtype of A and has input C
    // give {B, C}.
    for (Iterator i = _base._getRegularInputs(th).iterator(); i.hasNext();)
    {
      SourceDefinition input = (SourceDefinition)i.next();
      if (!_isFilled(input, th))
        inputs.add(input);
    }
    inputs.addAll(_joined._getRegularInputs(th));
    return inputs;
  }

  final List _getOutputs(TransactionHolder th)
  {
    // the joined source comes first, before the base's outputs
    ArrayList outputs = new ArrayList();
    // When visible, the joined source itself becomes one output; when hidden, only its own outputs
    // carry over.
    if (_visible)
      outputs.add(_joined);
    else
      outputs.addAll(_joined._getOutputs(th));
    outputs.addAll(_base._getOutputs(th));
    return outputs;
  }

  final SourceDefinition _getType(TransactionHolder th)
  {
    // Returns the base definition itself, not the base's type.
    return _base;
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object context)
  {
    return visitor.visitJoinDefinition(this, context);
  }

  public final SourceDefinition getBase()
  {
    return _base;
  }

  public final SourceDefinition getJoined()
  {
    return _joined;
  }

  public final SourceDefinition getComparison()
  {
    return _comparison;
  }

  public final int getComparisonRule()
  {
    return _comparisonRule;
  }

  public final boolean isVisible()
  {
    return _visible;
  }
}
