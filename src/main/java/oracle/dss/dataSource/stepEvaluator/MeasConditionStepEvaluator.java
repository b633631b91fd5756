package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.selection.step.MeasConditionStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;

/**
 * MeasConditionStepEvaluator is the common base class for step evaluators that implement step selects via conditions on the
 * values of a measure.
 */

public abstract class MeasConditionStepEvaluator extends ConditionStepEvaluator {

  public MeasConditionStepEvaluator(DataProvider iProvider, MeasConditionGenerator iStepGenerator,
      MeasConditionCumulativeGenerator iCumulativeGenerator, MeasConditionStepState iStepState) {
    super(iProvider, iStepGenerator, iCumulativeGenerator, iStepState);
  }

  /**
   * MeasConditionStepState contains code common to measure condition step states
   */
  protected abstract static class MeasConditionStepState extends ConditionStepEvaluator.ConditionStepState {
    public MeasConditionStepState(QueryServer iQuery, Step iStep, QueryMultiStepTemplate iTemplate) {
      super(iQuery, iStep, iTemplate);
    }

    /**
     * The measure is named by its source ID on the step.
     */
    protected Source getMeasureSource() {
      return getMeasureSourceByID(((MeasConditionStep) getStep()).getMeasure());
    }

    /**
     * A null or empty ID yields null instead of an error. Only a failed lookup of a non-empty ID
     * throws, wrapped as an invalid-measure runtime error.
     */
    protected Source getMeasureSourceByID(String sourceID) {
      Source measureSource = null;
      if (sourceID != null && !sourceID.equals("")) {
        try {
          measureSource = getQuery().getSourceByID(sourceID);
        }
        catch (QueryException ex) {
          throw new MetadataRuntimeException(getQuery(), "Invalid measure source ID",
              oracle.dss.dataSource.common.InvalidMeasureException.class, sourceID, ex);
        }
      }
      return measureSource;
    }

    /**
     * Applies the exclude options of the step to the source.
     */
    protected Source applyOptionsToSource(Source iSource, DataProvider iProvider) {
      MeasConditionStep step = (MeasConditionStep) getStep();
      // The cast requires a numeric measure.
      NumberSource measureSource = (NumberSource) qualifySource(getMeasureSource(), iProvider);

      Source resultSource = iSource;
      // The common options are excludeNA and excludeZero.
      if (step.getExcludeNA())
        resultSource = resultSource.select(measureSource.hasValue());
      if (step.getExcludeZero())
        resultSource = resultSource.select(measureSource.ne(0));
      return resultSource;
    }
  }

  /**
   * Base class for measure condition generators
   */
  protected abstract static class MeasConditionGenerator extends ConditionStepEvaluator.ConditionGenerator {
    public MeasConditionGenerator(DataProvider iProvider) {
      super(iProvider);
    }
  }

  /**
   * Base class for measure condition cumulative generators
   */
  protected abstract static class MeasConditionCumulativeGenerator extends
      ConditionStepEvaluator.ConditionCumulativeGenerator {
    public MeasConditionCumulativeGenerator(DataProvider iProvider) {
      super(iProvider);
    }
  }
}
