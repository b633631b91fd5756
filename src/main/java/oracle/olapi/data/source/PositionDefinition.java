/*
 * Gives the positions of a base definition's values as INTEGER values. All inputs and outputs pass
 * through from the base unchanged. The Source is made from INTEGER's Source, the NumberSource
 * built by FundamentalMetadataProvider, which is what Source.position casts to.
 */
package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

/**
 * The positions (1, 2, ...) of the values of the base, with the base's inputs and outputs.
 */
public final class PositionDefinition extends ImmutableDefinition
{
  private SourceDefinition _base;

  PositionDefinition(SourceDefinition base, DataProvider dataProvider, TransactionHolder th)
  {
    super(dataProvider._getSourceIDProvider().createPositionID(), dataProvider, th);
    _base = base;
    // Made after _base is set, though the type here does not depend on it.
    _getType(th)._getSource(th)._createInstance(this);
  }

  final Set _getExtractionInputs(TransactionHolder th)
  {
    return _base._getExtractionInputs(th);
  }

  final Set _getInputs(TransactionHolder th)
  {
    return _base._getInputs(th);
  }

  final Set _getRegularInputs(TransactionHolder th)
  {
    return _base._getRegularInputs(th);
  }

  final List _getOutputs(TransactionHolder th)
  {
    return _base._getOutputs(th);
  }

  final SourceDefinition _getType(TransactionHolder th)
  {
    // Read from the data provider at each call rather than stored.
    return _getDataProvider().getFundamentalMetadataProvider().getIntegerDataType()._getSourceDefinition();
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object context)
  {
    return visitor.visitPositionDefinition(this, context);
  }

  public final SourceDefinition getBase()
  {
    return _base;
  }
}
