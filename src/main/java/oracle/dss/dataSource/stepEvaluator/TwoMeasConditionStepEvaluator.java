/*
 * Adds support for steps that compare the primary measure with a second measure. It provides the
 * comparison measure lookup and extends the NA and zero exclusion options to both measures.
 * Concrete evaluators supply the comparison logic in their state's getSelection. The generator and
 * cumulative generator classes only pass the DataProvider up to the measure-condition base.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.MeasConditionStep;
import oracle.dss.selection.step.Step;
import oracle.dss.selection.step.TwoMeasConditionStep;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

public abstract class TwoMeasConditionStepEvaluator extends MeasConditionStepEvaluator
{
  public TwoMeasConditionStepEvaluator(DataProvider dataProvider, TwoMeasConditionGenerator generator, TwoMeasConditionCumulativeGenerator cumulativeGenerator, TwoMeasConditionStepState state)
  {
    super(dataProvider, generator, cumulativeGenerator, state);
  }

  protected static abstract class TwoMeasConditionStepState extends MeasConditionStepEvaluator.MeasConditionStepState
  {
    public TwoMeasConditionStepState(QueryServer query, Step step, QueryMultiStepTemplate master)
    {
      super(query, step, master);
    }

    /**
     * Resolves the step's comparison measure ID to a source. Subclasses may override this:
     * TwoMeasNumStepState returns an offset-adjusted measure, and applyOptionsToSource then uses
     * that version too.
     */
    protected Source getCmpMeasureSource()
    {
      TwoMeasConditionStep step = (TwoMeasConditionStep) getStep();
      Source cmpMeasureSource = getMeasureSourceByID(step.getCmpMeasure());
      return cmpMeasureSource;
    }

    /**
     * A member is dropped if either measure fails a test. For example, with excludeZero set, a row
     * where the measure is 5 and the comparison measure is 0 is removed. Both measures are
     * qualified first, so the tests see the same qualified values as the comparison itself.
     */
    protected Source applyOptionsToSource(Source dataSource, DataProvider dataProvider)
    {
      MeasConditionStep step = (TwoMeasConditionStep) getStep();
      NumberSource measureSource = (NumberSource) qualifySource(getMeasureSource(), dataProvider);
      NumberSource cmpMeasure = (NumberSource) qualifySource(getCmpMeasureSource(), dataProvider);

      Source result = dataSource;
      if (step.getExcludeNA())
      { // Remove missing values from source
        result = result.select(measureSource.hasValue().and(cmpMeasure.hasValue()));
      }

      // The zero filter runs after the NA filter, so it only sees rows where both measures have a
      // value when excludeNA is also on.
      if (step.getExcludeZero())
      { // Remove zero values from source
        result = result.select(measureSource.ne(0).and(cmpMeasure.ne(0)));
      }
      return result;
    }
  }

  protected static abstract class TwoMeasConditionGenerator extends MeasConditionStepEvaluator.MeasConditionGenerator
  {
    public TwoMeasConditionGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
  }

  protected static abstract class TwoMeasConditionCumulativeGenerator extends MeasConditionStepEvaluator.MeasConditionCumulativeGenerator
  {
    public TwoMeasConditionCumulativeGenerator(DataProvider dataProvider)
    {
      super(dataProvider);
    }
  }
}
