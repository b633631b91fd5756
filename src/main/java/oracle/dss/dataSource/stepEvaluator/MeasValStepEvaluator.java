package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.MeasValStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * This is a MeasVal step evaluator for evaluating measures against constant values.
 */

public class MeasValStepEvaluator extends MeasConditionStepEvaluator {
  public MeasValStepEvaluator(DataProvider iProvider, QueryServer iQuery, Step iStep, QueryMultiStepTemplate iTemplate) {
    super(iProvider, new MeasValGenerator(iProvider), new MeasValCumulativeGenerator(iProvider),
        new MeasValStepState(iQuery, iStep, iTemplate));
  }

  /**
   * This class represents addition step definition specific contents, over those of the parent class.
   */
  protected static class MeasValStepState extends MeasConditionStepEvaluator.MeasConditionStepState {
    // Constructor
    public MeasValStepState(QueryServer iQuery, Step iStep, QueryMultiStepTemplate iTemplate) {
      super(iQuery, iStep, iTemplate);
    }

    /**
     * getSelection is called to get the selection expression corresponding to the step definition.
     */
    public Source getSelection(DataProvider iProvider) {
      MeasValStep step = (MeasValStep) getStep();
      // Generate final selection expression
      Source startingSource = getStartingSource();
      Source levelsSource = getHierarchyLevelsSource();
      // Without a hierarchy levels source, the comparison is applied to the starting source.
      if (levelsSource == null)
        levelsSource = startingSource;

      // Get the Source of measure data.
      NumberSource measureSource = (NumberSource) qualifySource(getMeasureSource(), iProvider);

      // For each of the standard comparison operations go generate the correct two argument comparison source.
      int cmpOperator = step.getCmpOperator();
      // Only Float and Integer comparison values are turned into constant sources. An Integer
      // stays integral rather than being widened to float.
      Object cmpVal = step.getCmpValue();
      NumberSource comparisonValue = null;
      if (cmpVal instanceof Float) {
        comparisonValue = iProvider.createConstantSource(((Float) cmpVal).floatValue());
      }
      else if (cmpVal instanceof Integer) {
        comparisonValue = iProvider.createConstantSource(((Integer) cmpVal).intValue());
      }
      // Build the comparison on the measure source; unknown operators select nothing.
      BooleanSource selExpr = null;
      // Operator codes are 0 greater than, 1 less than, 2 at least, 3 at most, 4 equal, 5 not
      // equal. For example, value 100 with operator 2 keeps members whose measure is 100 or more.
      switch (cmpOperator) {
        case 0 :
          selExpr = measureSource.gt(comparisonValue);
          break;
        case 1 :
          selExpr = measureSource.lt(comparisonValue);
          break;
        case 2 :
          selExpr = measureSource.ge(comparisonValue);
          break;
        case 3 :
          selExpr = measureSource.le(comparisonValue);
          break;
        case 4 :
          selExpr = measureSource.eq(comparisonValue);
          break;
        case 5 :
          selExpr = measureSource.ne(comparisonValue);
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
   * MeasValGenerator is the generator for this type of step
   */
  protected static class MeasValGenerator extends MeasConditionStepEvaluator.MeasConditionGenerator {
    public MeasValGenerator(DataProvider iProvider) {
      super(iProvider);
    }
  }

  /**
   * MeasValCumulativeGenerator is the cumulative generator for this type of step
   */
  protected static class MeasValCumulativeGenerator extends MeasConditionStepEvaluator.MeasConditionCumulativeGenerator {
    public MeasValCumulativeGenerator(DataProvider iProvider) {
      super(iProvider);
    }
  }
}
