/*
 * Evaluates a time calculation step into an OLAP Source for a multi-step query. The evaluator
 * joins a calculation generator, a cumulative generator and a step state over one DataProvider.
 * Without a base, the calculation generator builds the state's selection, and the cumulative
 * generator always yields the provider's empty source. The state's selection is null when it holds
 * no step, and a constant source of zero otherwise.
 */
package oracle.dss.dataSource.calcStepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.calcStep.TimeCalcStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class TimeCalcStepEvaluator extends StepEvaluator
{
	/**
	 * Builds both generators over dp and a new state for this step, then delegates to the
	 * injecting constructor.
	 */
	public TimeCalcStepEvaluator(DataProvider dp , oracle.dss.dataSource.QueryServer qs, oracle.dss.selection.step.Step step, oracle.dss.dataSource.QueryMultiStepTemplate qst)
    {
	    this(dp, new TimeCalcGenerator(dp), new TimeCalcCumulativeGenerator(dp), new TimeCalcStepState(qs, step, qst));
    }

    public TimeCalcStepEvaluator(DataProvider dp, TimeCalcGenerator calcgen, TimeCalcCumulativeGenerator cumulativegen, TimeCalcStepState rdisstepstate)
    {
        super(dp, calcgen, cumulativegen, rdisstepstate);
    }

    public static class TimeCalcGenerator extends StepEvaluatorGenerator
    {
		public TimeCalcGenerator(DataProvider dp)
        {
            super(dp);
        }

		/**
		 * The cast requires a TimeCalcStepState. With a base present, generation defers to the
		 * inherited logic; otherwise the state's selection is used.
		 */
		public Source generateSource(MetadataState metadataState)
        {
            TimeCalcStepState rdisstepstate = (TimeCalcStepState) metadataState;
            return rdisstepstate.getBase() != null ? super.generateSource(metadataState) : rdisstepstate.getSelection(getDataProvider());
        }
    }

    public static class TimeCalcCumulativeGenerator extends StepEvaluatorCumulativeGenerator
    {
        public TimeCalcCumulativeGenerator(DataProvider dp)
        {
            super(dp);
        }
        
        /**
         * The cumulative part is always the provider's empty source.
         */
        public Source generateSource(MetadataState metadataState)
        {
			return getDataProvider().getEmptySource();
        }
    }

    public static class TimeCalcStepState extends StepEvaluatorState
    {
		public TimeCalcStepState(QueryServer qs, Step step, QueryMultiStepTemplate qst)
        {
            super(qs, step, qst);
        }

        public Source getSelection(DataProvider dp)
        {
            return getTimeCalcStepSource(dp);
        }

        /**
         * The cast throws ClassCastException if the state's step is not a TimeCalcStep. A null
         * step returns null, which the calculation generator passes on unchanged.
         */
        protected Source getTimeCalcStepSource(DataProvider dp)
        {
            Source source = null;

            TimeCalcStep rdistimecalcstep = (TimeCalcStep) getStep();
            if (rdistimecalcstep == null)
            {
                return source;
            }
            source = dp.createConstantSource(0);
            return source;
        }
    }
}
