/*
 * Selects hierarchy members whose measure falls inside, or outside, a band around a second
 * measure. The band is the comparison measure shifted down and up by an optional offset, given
 * either as an absolute number or as a percentage of the comparison value's magnitude. The range
 * operator picks inclusive-inside (0) or strict-outside (1) matching. Everything else comes from
 * the two-measure base.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasNumRangeStep;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

public class TwoMeasNumRangeStepEvaluator extends TwoMeasConditionStepEvaluator
{
  public TwoMeasNumRangeStepEvaluator(DataProvider dataProvider, QueryServer query, Step step, QueryMultiStepTemplate master)
  {
    super(dataProvider, new TwoMeasNumRangeGenerator(dataProvider), new TwoMeasNumRangeCumulativeGenerator(dataProvider), new TwoMeasNumRangeStepState(query, step, master));
  }

  protected static class TwoMeasNumRangeGenerator extends TwoMeasConditionStepEvaluator.TwoMeasConditionGenerator
  {
    public TwoMeasNumRangeGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
  }

  protected static class TwoMeasNumRangeCumulativeGenerator extends TwoMeasConditionStepEvaluator.TwoMeasConditionCumulativeGenerator
  {
    public TwoMeasNumRangeCumulativeGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
  }

  protected static class TwoMeasNumRangeStepState extends TwoMeasConditionStepEvaluator.TwoMeasConditionStepState
  {
    public TwoMeasNumRangeStepState(QueryServer query, Step step, QueryMultiStepTemplate master)
    {
      super(query, step, master);
    }

    public Source getSelection(DataProvider dataProvider)
    {
      TwoMeasNumRangeStep step = (TwoMeasNumRangeStep) getStep();

      Source startingSource = getStartingSource();
      Source query;
      // Falls back to the starting source when there is no hierarchy level source.
      Source source = getHierarchyLevelsSource();
      if (source == null)
        source = startingSource;

      Source dataSource = getMeasureSource();
      dataSource = (NumberSource) qualifySource(dataSource, dataProvider);
      NumberSource cmpMeasure = (NumberSource) qualifySource(getCmpMeasureSource(), dataProvider);
      BooleanSource result;

      int op = step.getRangeOperator();
      Float offsetNum = step.getOffsetNum();
      // plus ends up as the lower bound (cmp - offset) and minus as the upper bound (cmp +
      // offset). With no offset both stay equal to the comparison measure, so operator 0 becomes
      // equality and operator 1 becomes inequality.
      Source plus = cmpMeasure;
      Source minus = cmpMeasure;
      // Resolve offset
      if (offsetNum != null)
      {
        float num = offsetNum.floatValue();
        if (step.isPercent())
        {
          // abs keeps the bounds in order for negative values. For example, a comparison value of
          // -200 with 10% gives an offset of 20 and bounds -220 to -180. num is a float, so num /
          // 100 is not integer division.
          NumberSource offset = cmpMeasure.abs().times(num / 100);
          plus = cmpMeasure.minus(offset);
          minus = cmpMeasure.plus(offset);
        }
        else
        { // No percentage, just add/subtract an offset
          plus = cmpMeasure.minus(num);
          minus = cmpMeasure.plus(num);
        }
      }

      // Example with a comparison value of 100 and an absolute offset of 10, giving bounds 90 and
      // 110. Operator 0 keeps 95 and also 90 and 110, because its ends are inclusive. Operator 1
      // keeps 85 and 115 but not 90. Any other operator returns an empty source.
      switch (op)
      {
        case 0:
          result = (dataSource.ge(plus)).and(dataSource.le(minus));
          break;
        case 1:
          result = (dataSource.lt(plus)).or(dataSource.gt(minus));
          break;
        default:
          return dataProvider.getEmptySource();
      }
      // Apply selection result to hierarchy source
      query = source.select(result);
      return query;
    }
  }
}
