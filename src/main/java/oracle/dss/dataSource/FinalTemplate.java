/*
 * Produces the final Source for one dimension's list. The value set comes from the ListTemplate,
 * or from the sort template built by setSortSpecification. When a DrillStep is set, it is applied
 * through Driller.drill. All inputs live in a FinalTemplateState that the setters update and hand
 * back through setCurrentState. The cumulative generator always returns the void source.
 */
package oracle.dss.dataSource;

import oracle.dss.dataSource.common.QueryException;
import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.SortSpec;
import oracle.dss.selection.sortStep.ConditionSortStep;
import oracle.dss.selection.sortStep.MemberSortStep;
import oracle.dss.selection.step.DrillStep;
import oracle.olapi.data.source.ConstantListDefinition;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class FinalTemplate extends DualSourceTemplate
{
    protected static final class FinalTemplateCumulativeGenerator extends BaseTemplateGenerator
    {

        public Source generateSource(MetadataState currentMetadataState)
        {
            FinalTemplateState state = (FinalTemplateState)currentMetadataState;
            return getDataProvider().getVoidSource();
        }

        public FinalTemplateCumulativeGenerator(DataProvider provider)
        {
            super(provider);
        }
    }

    protected static class FinalTemplateGenerator extends BaseTemplateGenerator
    {

        /**
         * Picks the value set from either the list template or the sort, applies the drill step
         * when one is set, and rejoins the discriminator when the set was sorted as several list
         * sources.
         */
        public Source generateSource(MetadataState currentMetadataState)
        {
            FinalTemplateState state = (FinalTemplateState)currentMetadataState;
            ListTemplate ltemplate = state.lt;
            SourceStepMap sourceStepMap = ltemplate.getSourceStepMap();
            Source nSet = null;
            Source discriminator = null;
            boolean oneStep = true;
            // With no sort, the list template's source is used, and duplicates are removed unless
            // the drill is hierarchical.
            if(state.sort == null)
            {
                nSet = ltemplate.getSource();
                if(!state.hierDrill)
                    nSet = nSet.distinct();
                oneStep = true;
                if(!oneStep)
                    discriminator = nSet.alias();
            } else
            {
                // With a sort, the oneStep flag and discriminator saved by setSortSpecification
                // are used together with the sorted source.
                oneStep = state.oneStep;
                discriminator = state.discriminator;
                nSet = state.sort.getSource();
            }
            if(state.dstep != null)
                try
                {
                    Source hierarchyByID = null;
                    // Hierarchical drills use the aliased hierarchy, and other drills use the
                    // source looked up by ID. A metadata error is reported and leaves
                    // hierarchyByID null.
                    if(state.hierDrill)
                        try
                        {
                            hierarchyByID = state.query.getAliasedHierarchy(state.dstep.getDimension(), state.dstep.getHierarchy());
                        }
                        catch(MetadataManagerException ex)
                        {
                            state.query.getErrorHandler().error(ex, getClass().getName(), "generateSource");
                        }
                    else
                        hierarchyByID = state.query.getSourceByID(state.dstep.getHierarchy());
                    Source sChild = StepEvaluator.StepEvaluatorState.getAncestorsRelationSource(state.dstep, state.query, hierarchyByID);
                    Source pParent = StepEvaluator.StepEvaluatorState.getParentRelationSource(state.dstep, state.query, hierarchyByID);
                    Source drillSource = Driller.drill(state.dstep, state.hierDrill, nSet, discriminator, oneStep, hierarchyByID, pParent, sChild, getDataProvider(), state.base, state.query, sourceStepMap);
                    // With several list sources, joining the discriminator gives back the per-list
                    // structure that was extracted before sorting.
                    if(oneStep)
                        return drillSource;
                    else
                        return drillSource.join(discriminator);
                }
                catch(QueryException ex)
                {
                    // After a reported QueryException, control falls through and returns the value
                    // set without the drill.
                    state.query.getErrorHandler().error(ex, getClass().getName(), "generateSource");
                }
            if(oneStep)
                return nSet;
            else
                return nSet.extract().join(discriminator);
        }

        public FinalTemplateGenerator(DataProvider provider)
        {
            super(provider);
        }
    }

    protected static class FinalTemplateState
        implements MetadataState
    {

        /**
         * Builds a new state holding the same field references, so the two states share the list
         * template, the query, the step and the sort objects.
         */
        public Object clone()
        {
            return new FinalTemplateState(base, lt, query, dstep, sort, hierDrill, discriminator, oneStep);
        }

        /**
         * Returns true unless the source's current definition is a constant list whose element
         * count is not 1. For example, a ListTemplate with three multi-steps builds a
         * three-element list, so this returns false. The source must have a DynamicDefinition, or
         * the cast fails.
         */
        public boolean isOneStep(Source source)
        {
            boolean oneStep = true;
            DynamicDefinition dDef = (DynamicDefinition)source.getDefinition();
            SourceDefinition def = dDef.getCurrent();
            if(def instanceof ConstantListDefinition)
                oneStep = ((ConstantListDefinition)def).getElements().size() == 1;
            return oneStep;
        }

        public Source base;
        public ListTemplate lt;
        public QueryServer query;
        public DrillStep dstep;
        public QueryMultiStepTemplate sort;
        public boolean hierDrill;
        public Source discriminator;
        public boolean oneStep;

        public FinalTemplateState(Source _base, ListTemplate _lt, QueryServer _query, DrillStep _dstep, QueryMultiStepTemplate _sort, boolean _hierDrill, Source _discriminator, boolean _oneStep)
        {
            base = _base;
            lt = _lt;
            query = _query;
            dstep = _dstep;
            sort = _sort;
            hierDrill = _hierDrill;
            discriminator = _discriminator;
            oneStep = _oneStep;
        }
    }


    public FinalTemplate(Source base, ListTemplate lt, QueryServer qs, DataProvider dataProvider)
    {
        // Starts with no drill step and no sort, with hierDrill and oneStep both true.
        super(new FinalTemplateGenerator(dataProvider), new FinalTemplateCumulativeGenerator(dataProvider), new FinalTemplateState(base, lt, qs, null, null, true, null, true), dataProvider);
        _dataProvider = dataProvider;
    }

    /**
     * A null spec does nothing, so any previous sort stays in place. Otherwise a new sort template
     * is built over the list source, extracted when there are several lists. Condition sort steps
     * are applied before member sort steps, and null steps are skipped.
     */
    public void setSortSpecification(SortSpec spec)
    {
        FinalTemplateState current = (FinalTemplateState)getCurrentState();
        ConditionSortStep condStep = null;
        MemberSortStep memberStep = null;
        QueryMultiStepTemplate tempSort = null;
        if(spec != null)
            try
            {
                Source tempSrc = current.lt.getSource();
                boolean oneStep = current.isOneStep(tempSrc);
                current.oneStep = oneStep;
                if(!oneStep)
                {
                    current.discriminator = tempSrc.alias();
                    tempSort = new QueryMultiStepTemplate(tempSrc.extract(), _dataProvider);
                } else
                {
                    current.discriminator = null;
                    tempSort = new QueryMultiStepTemplate(tempSrc, _dataProvider);
                }
                int i = 0;
                for(int iSize = spec.getConditionSortStepCount(); i < iSize; i++)
                {
                    condStep = spec.getConditionSortStepAt(i);
                    if(condStep != null)
                        QueryUtilities.evaluateStep(current.query, condStep, tempSort, true, null, false);
                }

                i = 0;
                for(int iSize = spec.getMemberSortStepCount(); i < iSize; i++)
                {
                    memberStep = spec.getMemberSortStepAt(i);
                    if(memberStep != null)
                        QueryUtilities.evaluateStep(current.query, memberStep, tempSort, true, null, false);
                }

                // The state takes the new sort only after both loops finish. An exception is
                // reported instead and current.sort stays unchanged.
                current.sort = tempSort;
                setCurrentState(current);
            }
            catch(Exception ex)
            {
                current.query.getErrorHandler().error(ex, getClass().getName(), "setSortSpecification");
            }
    }

    public void setListTemplate(ListTemplate lt)
    {
        FinalTemplateState current = (FinalTemplateState)getCurrentState();
        current.lt = lt;
        setCurrentState(current);
    }

    public ListTemplate getListTemplate()
    {
        FinalTemplateState current = (FinalTemplateState)getCurrentState();
        return current.lt;
    }

    /**
     * The new step takes effect the next time the source is generated from the updated state.
     */
    public void setDrillStep(DrillStep dstep)
    {
        FinalTemplateState current = (FinalTemplateState)getCurrentState();
        current.dstep = dstep;
        setCurrentState(current);
    }

    public void setHierDrill(boolean hierDrill)
    {
        FinalTemplateState current = (FinalTemplateState)getCurrentState();
        current.hierDrill = hierDrill;
        setCurrentState(current);
    }

    /**
     * Kept so that setSortSpecification can build sort templates with it.
     */
    private DataProvider _dataProvider;
}
