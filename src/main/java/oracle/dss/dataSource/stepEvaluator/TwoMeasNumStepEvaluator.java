/*
 * Selects hierarchy members by comparing the measure with a second measure using one of six
 * relational operators. The comparison measure may first be adjusted by an offset in the
 * overridden getCmpMeasureSource. The offset can add, subtract, multiply or divide by a number, or
 * scale by a percentage. The state's getSelection applies the resulting boolean condition to the
 * hierarchy source.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasNumStep;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

public class TwoMeasNumStepEvaluator extends TwoMeasConditionStepEvaluator
{
  public TwoMeasNumStepEvaluator(DataProvider dataProvider, QueryServer query, Step step, QueryMultiStepTemplate master)
  {
    super(dataProvider, new TwoMeasNumGenerator(dataProvider), new TwoMeasNumCumulativeGenerator(dataProvider), new TwoMeasNumStepState(query, step, master));
  }

  protected static class TwoMeasNumGenerator extends TwoMeasConditionStepEvaluator.TwoMeasConditionGenerator
  {
    public TwoMeasNumGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
  }

  protected static class TwoMeasNumCumulativeGenerator extends TwoMeasConditionStepEvaluator.TwoMeasConditionCumulativeGenerator
  {
    public TwoMeasNumCumulativeGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
  }

  protected static class TwoMeasNumStepState extends TwoMeasConditionStepEvaluator.TwoMeasConditionStepState
  {
    public TwoMeasNumStepState(QueryServer query, Step step, QueryMultiStepTemplate master)
    {
      super(query, step, master);
    }

    public Source getSelection(DataProvider dataProvider)
    {
      TwoMeasNumStep step = (TwoMeasNumStep) getStep();

      Source startingSource = getStartingSource();
      Source query;
      // Falls back to the starting source when there is no hierarchy level source.
      Source source = getHierarchyLevelsSource();
      if (source == null)
        source = startingSource;

      Source dataSource = getMeasureSource();
      dataSource = (NumberSource) qualifySource(dataSource, dataProvider);
      // This calls the override below, so the comparison uses the offset-adjusted measure.
      // Operators outside 0 to 5 return an empty source.
      NumberSource cmpMeasureSource = (NumberSource) qualifySource(getCmpMeasureSource(), dataProvider);
      BooleanSource selectionSource;

      int op = step.getCmpOperator();
      switch (op)
      {
        case 0:		// Greater than
          selectionSource = dataSource.gt(cmpMeasureSource);
          break;
        case 1:		// Less than
          selectionSource = dataSource.lt(cmpMeasureSource);
          break;
        case 2:		// Greater than or equal
          selectionSource = dataSource.ge(cmpMeasureSource);
          break;
        case 3:		// Less than or equal
          selectionSource = dataSource.le(cmpMeasureSource);
          break;
        case 4: 	// Equal to
          selectionSource = dataSource.eq(cmpMeasureSource);
          break;
        case 5: 	// Not Equal to
          selectionSource = dataSource.ne(cmpMeasureSource);
          break;
        default:
          return dataProvider.getEmptySource();
      }

      // Apply selection result to hierarchy source
      query = source.select(selectionSource);

      return query;
    }

    /**
     * Returns the raw comparison measure unless the step asks for an offset and supplies a number.
     * Because this override also serves the base class's applyOptionsToSource, the NA and zero
     * filters test the adjusted measure.
     */
    protected Source getCmpMeasureSource()
    {
      TwoMeasNumStep step = (TwoMeasNumStep) getStep();
      NumberSource cmpSource = (NumberSource) getMeasureSourceByID(step.getCmpMeasure());

      if (step.isOffsetCalculated())
      { // get result source applying offset to measure comparison
        Float offsetNum = step.getOffsetNum();
        int op = step.getNumOperator();
        float num;
        if (offsetNum != null)
        { // Apply the offset
          num = offsetNum.floatValue();
          if (step.isPercent())
          {
            // A percent offset becomes a multiplier. For example, adding 10 gives (10 + 100) / 100
            // = 1.1, and subtracting 10 gives 0.9.
            float value = 0;
            switch (op)
            { // Convert percent offset into factor
              case 0: // Add
                value = (num + 100) / 100;
                break;
              case 1:	// Subtract
                value = (100 - num) / 100;
                break;
            }
            cmpSource = cmpSource.times(value);
          }
          else
          { // No percentage, just add/subtract an offset
            // An absolute offset supports four operators, and any other operator leaves the
            // measure unchanged. For example, a value of 5 with operator 3 divides the comparison
            // measure by 5.
            switch (op)
            {
              case 0: // Add
                cmpSource = cmpSource.plus(num);
                break;
              case 1:	// Subtract
                cmpSource = cmpSource.minus(num);
                break;
              case 2:		// Multiply
                cmpSource = cmpSource.times(num);
                break;
              case 3:		// Divide
                cmpSource = cmpSource.div(num);
                break;
            }
          }
        }
      }
      return cmpSource;
    }
  }
}
