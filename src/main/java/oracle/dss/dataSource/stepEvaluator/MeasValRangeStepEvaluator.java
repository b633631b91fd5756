package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.MeasValRangeStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * This is a step evaluator that selects members whose measure values lie inside or outside a range
 */

public class MeasValRangeStepEvaluator extends MeasConditionStepEvaluator {

  public MeasValRangeStepEvaluator(DataProvider iProvider, QueryServer iQuery, Step iStep,
      QueryMultiStepTemplate iTemplate) {
    super(iProvider, new MeasValRangeGenerator(iProvider), new MeasValRangeCumulativeGenerator(iProvider),
        new MeasValRangeStepState(iQuery, iStep, iTemplate));
  }

  /**
   * This class represents addition step definition specific contents, over those of the parent class.
   */
  protected static class MeasValRangeStepState extends MeasConditionStepEvaluator.MeasConditionStepState {
    // Constructor
    public MeasValRangeStepState(QueryServer iQuery, Step iStep, QueryMultiStepTemplate iTemplate) {
      super(iQuery, iStep, iTemplate);
    }

    /**
     * getSelection is called to get the selection expression corresponding to the step definition.
     */
    public Source getSelection(DataProvider iProvider) {
      MeasValRangeStep step = (MeasValRangeStep) getStep();
      // Generate final selection expression
      Source startingSource = getStartingSource();
      Source levelsSource = getHierarchyLevelsSource();
      // Without a hierarchy levels source, the range test is applied to the starting source.
      if (levelsSource == null)
        levelsSource = startingSource;

      // Get the Source of measure data.
      NumberSource measureSource = (NumberSource) qualifySource(getMeasureSource(), iProvider);

      // For each of the range comparison operations go generate the correct comparison source.
      int cmpOperator = step.getCmpOperator();
      // Both range ends must be Float objects. Any other type fails the cast.
      NumberSource startValSource = iProvider.createConstantSource(((Float) step.getRangeStartValue()).floatValue());
      NumberSource endValSource = iProvider.createConstantSource(((Float) step.getRangeEndValue()).floatValue());

      // Build the range comparison on the measure source; unknown operators select nothing.
      BooleanSource selExpr = null;
      // Both bounds are inclusive for operator 0. With start 10 and end 20, operator 0 keeps 10
      // through 20, and operator 1 keeps values below 10 or above 20. If start is greater than
      // end, operator 0 keeps nothing.
      switch (cmpOperator) {
        case 0 :
          selExpr = measureSource.ge(startValSource).and(measureSource.le(endValSource));
          break;
        case 1 :
          selExpr = measureSource.lt(startValSource).or(measureSource.gt(endValSource));
          break;
        default :
          // An unrecognised operator selects nothing rather than failing.
          return iProvider.getEmptySource();
      }
      // then apply this selection expression to the dimension values source
      return levelsSource.select(selExpr);
    }
  }

  /**
   * MeasValRangeGenerator is the generator for this type of step
   */
  protected static class MeasValRangeGenerator extends MeasConditionStepEvaluator.MeasConditionGenerator {
    public MeasValRangeGenerator(DataProvider iProvider) {
      super(iProvider);
    }
  }

  /**
   * MeasValRangeCumulativeGenerator is the cumulative generator for this type of step
   */
  protected static class MeasValRangeCumulativeGenerator extends
      MeasConditionStepEvaluator.MeasConditionCumulativeGenerator {
    public MeasValRangeCumulativeGenerator(DataProvider iProvider) {
      super(iProvider);
    }
  }
}
