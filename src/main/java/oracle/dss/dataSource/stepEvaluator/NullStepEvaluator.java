/*
 * Supplies a step evaluator whose two generators both yield an empty selection of the owning
 * template's dimension source, whatever the step's action or the base passed in. The short
 * constructor builds the default generators and a state from the query, step and template, then
 * hands them to the four-argument constructor. The state's getSelection is never consulted by
 * these generators.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * A step evaluator whose step selects no members.
 */
public class NullStepEvaluator extends StepEvaluator {

	public NullStepEvaluator(DataProvider provider, QueryServer owner, Step step,
		QueryMultiStepTemplate q) {
		this(
			provider,
			new NullGenerator(provider),
			new NullCumulativeGenerator(provider),
			new NullStepState(owner, step, q));
	}
	public NullStepEvaluator(DataProvider provider, NullGenerator generator,
		NullCumulativeGenerator cumGenerator, NullStepState state) {
		super(provider, generator, cumGenerator, state);
	}

	public static class NullStepState extends StepEvaluatorState {

		public NullStepState(QueryServer owner, Step step, QueryMultiStepTemplate q) {
			super(owner, step, q);
		}
		/**
		 * Returns null; neither generator below calls it, since both override generateSource
		 * without delegating to the base versions.
		 */
		protected Source getSelection(DataProvider provider) {
			return null;
		}
	}

	public static class NullGenerator extends StepEvaluatorGenerator {
		public NullGenerator(DataProvider provider) {
			super(provider);
		}
		/**
		 * Selecting the void source and then removing it leaves an empty selection of the
		 * dimension.
		 */
		public Source generateSource(MetadataState state) {
			return
				((NullStepState)state).
					getDimensionSource().
						selectValues(getDataProvider().getVoidSource()).removeValues(getDataProvider().getVoidSource());
		}
	}
	public static class NullCumulativeGenerator extends StepEvaluatorCumulativeGenerator {

		public NullCumulativeGenerator(DataProvider provider) {
			super(provider);
		}

		/**
		 * Same empty selection as the noncumulative generator, so the cumulative base passed on is
		 * empty too.
		 */
		public Source generateSource(MetadataState state) {
			return
				((NullStepState)state).
					getDimensionSource().
						selectValues(getDataProvider().getVoidSource()).removeValues(getDataProvider().getVoidSource());
		}

	}
}
