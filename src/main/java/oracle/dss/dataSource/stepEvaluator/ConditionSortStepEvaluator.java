/*
 * Builds the selection for a condition sort step: the step's base values are reordered, either by
 * their own values or by the values of a measure or attribute looked up from the step's sort
 * object ID. ConditionSortStepEvaluator wires the sort generator, a cumulative generator and the
 * step state into the shared ConditionStepEvaluator machinery. The generator casts its
 * MetadataState to ConditionSortStepState and asks it for the selection. The sort type chooses the
 * sort-by source and the sort direction chooses ascending or descending order.
 */
package oracle.dss.dataSource.stepEvaluator;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidAttributeException;
import oracle.dss.dataSource.common.InvalidMeasureException;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.step.Step;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Evaluates a condition sort step by sorting the base source,
 * optionally by a measure or attribute source.
 */
public class ConditionSortStepEvaluator extends ConditionStepEvaluator {
    public ConditionSortStepEvaluator(DataProvider dataProvider, QueryServer query,
                                      Step step, QueryMultiStepTemplate multiStep) {
        super(dataProvider, new ConditionSortGenerator(dataProvider),
              new ConditionSortCumulativeGenerator(dataProvider),
              new ConditionSortStepState(query, step, multiStep));
    }

    /**
     * Delegates all work to the state, so the MetadataState it is given must be a
     * ConditionSortStepState or the cast fails with a ClassCastException.
     */
    public static class ConditionSortGenerator
        extends ConditionGenerator {
        public ConditionSortGenerator(DataProvider dataProvider) {
            super(dataProvider);
        }


        public Source generateSource(MetadataState state) {
            ConditionSortStepState dState =
                (ConditionSortStepState) state;
            return dState.getSelection(getDataProvider());
        }

    }

    /**
     * The cumulative form of this step is always the DataProvider's empty source, whatever state
     * is passed.
     */
    public static class ConditionSortCumulativeGenerator
        extends ConditionCumulativeGenerator {
        public ConditionSortCumulativeGenerator(DataProvider dataProvider) {
            super(dataProvider);
        }


        public Source generateSource(MetadataState state) {
            DataProvider dataProvider = this.getDataProvider();
            return dataProvider.getEmptySource();
        }

    }

    public static class ConditionSortStepState
        extends ConditionStepState {

        public ConditionSortStepState(QueryServer qServer, Step step,
                                      QueryMultiStepTemplate multiStep) {
            super(qServer, step, multiStep);
        }

        /**
         * Sorts the base source. For example, sort type 3 with direction 1 and a non-empty ID
         * gives base.sortDescending(qualified measure), while sort type 5 with direction 0 gives
         * base.sortAscending().
         */
        public Source getSelection(DataProvider dataProvider) {

            Source source = getBase();
            ConditionSortStep csstep = (ConditionSortStep)getStep();
            getDimensionSource();
            String sortID = csstep.getSortObject();
            Source sortBySource = null;
            // 3 sorts by a measure, 2 by an attribute
            switch (csstep.getSortType()) {
            case 3:
                // A null or empty ID leaves sortBySource null, so the base is sorted by its own
                // values instead.
                if ((sortID != null) && (!sortID.equals(""))) {
                    try {
                        sortBySource = getQuery().getSourceByID(sortID);
                    } catch (QueryException e) {
                        // The checked QueryException is wrapped in an unchecked
                        // MetadataRuntimeException tagged with InvalidMeasureException and the bad
                        // ID, so it passes out of getSelection without a throws clause.
                        throw new MetadataRuntimeException(getQuery(),
                            "Invalid measure source ID",
                            InvalidMeasureException.class, sortID, e);
                    }
                    // Measures are joined to the step's QDR members so that the sort uses the
                    // measure at those fixed dimension values.
                    sortBySource = qualifySource(sortBySource,dataProvider);
                }
                break;
            case 2:
                // The attribute branch looks up the ID the same way but does not pass the result
                // through qualifySource.
                if ((sortID != null) && (!sortID.equals(""))) {
                    try {
                        sortBySource = getQuery().getSourceByID(sortID);
                    } catch (QueryException e) {
                        throw new MetadataRuntimeException(getQuery(),
                            "Invalid attribute source ID",
                            InvalidAttributeException.class, sortID, e);
                    }
                }
                break;
            default:
                break;
            }
            // 0 is ascending, 1 is descending; anything else keeps the base
            switch (csstep.getSortDirection()) {
            case 0:
                // A sort-by source exists only when the sort type is 2 or 3 and an ID was given.
                if (sortBySource != null) {
                    source = source.sortAscending(sortBySource);
                } else {
                    source = source.sortAscending();
                }
                break;
            case 1:
                if (sortBySource != null) {
                    source = source.sortDescending(sortBySource);
                } else {
                    source = source.sortDescending();
                }
                break;

            default:
                break;
            }
            return source;
        }


    }
}
