package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.StepSourceUtil;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Evaluates a step that moves a selection from
 * one location in a selected sequence of values to another.
 * 
 */
public class MemberSortStepEvaluator extends StepEvaluator {

	/**
	 * Constructs a step that moves a collection of the selected
	 * dimension members and places them in a new location in the
	 * selected dimension.
	 * @param  provider the DataProvider used to construct the step
	 * @param  query the owning query
	 * @param  step the step
	 * @param  q the parent template
	 */
	public MemberSortStepEvaluator(DataProvider provider, QueryServer query,
			Step step, QueryMultiStepTemplate q) {
		// The cumulative generator always returns an empty source, so a move step reorders the
		// selection but adds nothing to the cumulative selection.
		super(
			provider,
		    new MemberSortGenerator(provider),
		    new MemberSortCumulativeGenerator(provider),
		    new MemberSortStepState(query, step, q));	
	}

	/**
	 * The step's getMoveType value picks the placement: 0 top, 1 bottom, 2 above the reference
	 * member, 3 below it.
	 */
	protected static class MemberSortStepState extends StepEvaluatorState {

		/**
		 * Constructs the step state for a move step.
		 * @param  query the owning query
		 * @param  step the step
		 * @param  q the parent template
		 */
		public MemberSortStepState(QueryServer query, Step step, QueryMultiStepTemplate q) {
			super(query, step, q);
		}

		/**
		 * Returns the base with the members to move placed at their new location.
		 * @param  provider the source provider used to create the return selection
		 * @return the newly created selection
		 */
		public Source getSelection(DataProvider provider) {
			Source source = null;
			Source moveSource = null;
			Source remainderSource = null;

			Source base = getBase();

			MemberSortStep tmpStep = (MemberSortStep)getStep();
			Source dimensionSource = getDimensionSource();
			moveSource = StepSourceUtil.evaluateStep(getQuery(), tmpStep.getMembersToMove(), getOwner());
			// The moved members are taken out of the base first so each appears once in the
			// result. The reference member's position is measured in this remainder, not in the
			// base.
			remainderSource = base.removeValues(moveSource);
			int moveType = tmpStep.getMoveType();

			String refVal = tmpStep.getRefMember();
			//move type values:
			//0 = to top
			//1 = to bottom
			//2 = above the reference member
			//3 = below the reference member
			if (moveType == 0) {
				//this is a move to top
				source = moveSource.appendValue(remainderSource);
			} else if (moveType == 1) {
				//this is a move to bottom
				source = remainderSource.appendValue(moveSource);
			} else if (moveType == 2 || 
				moveType == 3){
				// This is the 1-based position of the reference member within the remainder. For a
				// remainder A,B,C,D and reference C it is 3.
				NumberSource refPosSource = 
					(NumberSource)remainderSource.position().join(
						remainderSource, provider.createConstantSource(refVal));
				
				switch (moveType) {
				
				case 2 :
					// Placement above: positions 1 to ref-1, then the moved members, then ref to
					// count. With A,B,C,D, reference C and moved X this gives A,B,X,C,D. A
					// reference in first position gives the empty interval 1 to 0.
					source = remainderSource.interval(
						provider.createConstantSource(1), refPosSource.minus(1)).appendValue(
							moveSource).appendValue(
								remainderSource.interval(
									refPosSource, remainderSource.count()));
					
					break;
				case 3:
					// Placement below: positions 1 to ref, then the moved members, then ref+1 to
					// count. With A,B,C,D, reference C and moved X this gives A,B,C,X,D.
					source = remainderSource.interval(
						provider.createConstantSource(1), refPosSource).appendValue(
							moveSource).appendValue(
								remainderSource.interval(
									refPosSource.plus(1), remainderSource.count()));				
					break;
				default:
					break;
				}	
			}
			// Any move type outside 0 to 3 returns null.
			return source;
		}
	}

	protected static class MemberSortGenerator extends StepEvaluatorGenerator {

		public MemberSortGenerator(DataProvider provider) {
			super(provider);
		}

		public Source generateSource(MetadataState state) {
			return ((MemberSortStepState)state).getSelection(getDataProvider());
		}		
	}
	protected static class MemberSortCumulativeGenerator extends StepEvaluatorCumulativeGenerator {

		public MemberSortCumulativeGenerator(DataProvider provider) {
			super(provider);
		}

		public Source generateSource(MetadataState state) {
			return getDataProvider().getEmptySource();
		}

	}

}
