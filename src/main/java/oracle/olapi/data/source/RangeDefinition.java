/*
 * Defines an integer sequence bounded by a start and an end definition. Its inputs are the union
 * of the start's and end's inputs, all treated as regular. It has no extraction inputs and no
 * outputs, and its type is the fundamental INTEGER.
 */
package oracle.olapi.data.source;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;

/**
 * The integers from start to end, both included.
 */
public final class RangeDefinition extends ImmutableDefinition
{
  private SourceDefinition _start;
  private SourceDefinition _end;

  RangeDefinition(SourceDefinition start, SourceDefinition end, DataProvider dataProvider, TransactionHolder th)
  {
    super(dataProvider._getSourceIDProvider().createRangeID(), dataProvider, th);
    _start = start;
    _end = end;
    // Made after the bounds are stored, in the same way as the other immutable definitions.
    _getType(th)._getSource(th)._createInstance(this);
  }

  final Set _getExtractionInputs(TransactionHolder th)
  {
    return Collections.EMPTY_SET;
  }

  final Set _getInputs(TransactionHolder th)
  {
    // All inputs are regular, since extraction inputs are always empty here.
    return _getRegularInputs(th);
  }

  final Set _getRegularInputs(TransactionHolder th)
  {
    // Takes every input of start and end, extraction ones included, and counts them as regular;
    // for example, start with {A} and end with {A, B} gives {A, B}.
    ArraySet inputs = new ArraySet(_start._getInputs(th));
    inputs.addAll(_end._getInputs(th));
    return inputs;
  }

  final List _getOutputs(TransactionHolder th)
  {
    return Collections.EMPTY_LIST;
  }

  final SourceDefinition _getType(TransactionHolder th)
  {
    return _getDataProvider().getFundamentalMetadataProvider().getIntegerDataType()._getSourceDefinition();
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object context)
  {
    return visitor.visitRangeDefinition(this, context);
  }

  public final SourceDefinition getStart()
  {
    return _start;
  }

  public final SourceDefinition getEnd()
  {
    return _end;
  }
}
