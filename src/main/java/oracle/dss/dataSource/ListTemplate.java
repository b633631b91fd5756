/*
 * Holds one dimension's ordered QueryMultiStepTemplates and turns them into a single Source.
 * Generation records, for each multi-step, its index, its source ID and whether its steps are
 * drillable in the SourceStepMap, after first clearing the dimension's entries. FinalTemplate
 * later reads that map. The cumulative generator always returns the void source.
 */
package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.util.Vector;

import oracle.dss.dataSource.common.SourceStepMap;
import oracle.dss.dataSource.common.StepAnalyzer;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class ListTemplate extends DualSourceTemplate
{
    protected static final class ListTemplateCumulativeGenerator extends BaseTemplateGenerator
    {

        public Source generateSource(MetadataState currentMetadataState)
        {
            ListTemplateState state = (ListTemplateState)currentMetadataState;
            return getDataProvider().getVoidSource();
        }

        public ListTemplateCumulativeGenerator(DataProvider provider)
        {
            super(provider);
        }
    }

    protected static class ListTemplateGenerator extends BaseTemplateGenerator
    {

        public Source generateSource(MetadataState currentMetadataState)
        {
            ListTemplateState state = (ListTemplateState)currentMetadataState;
            // Clears this dimension's old entries first, so the map describes only the multi-steps
            // of this generation.
            if(state.map != null)
                state.map.removeDimension(state.dimension);
            if(state.multiSteps == null)
                return null;
            int arraySize = state.multiSteps.size();
            Source sources[] = new Source[arraySize];
            Boolean isDrillable = null;
            for(int i = 0; i < arraySize; i++)
            {
                QueryMultiStepTemplate multisteps = (QueryMultiStepTemplate)state.multiSteps.get(i);
                Iterator iter = multisteps.getSteps().iterator();
                Vector stepVector = new Vector();
                StepEvaluator cur = null;
                // The loop's update clause adds each evaluator's step after it is read, so
                // stepVector ends up with every step in iteration order.
                for(; iter.hasNext(); stepVector.addElement(cur.getStep()))
                    cur = (StepEvaluator)iter.next();

                // Drillability is judged over all the steps of this one multi-step.
                isDrillable = new Boolean(StepAnalyzer.isDrillable(stepVector));
                sources[i] = multisteps.getSource();
                if(state.map != null)
                    state.map.addDimStep(state.dimension, i, sources[i].getID(), isDrillable.booleanValue());
            }

            Source toReturn = null;
            // One multi-step returns its own source. Any other count returns a list source of them
            // all; for example, two give a two-element list and zero give an empty list.
            boolean isArrayLengthOne = sources.length == 1;
            if(!isArrayLengthOne)
                toReturn = getDataProvider().createListSource(sources);
            else
                toReturn = sources[0];
            return toReturn;
        }

        public ListTemplateGenerator(DataProvider provider)
        {
            super(provider);
        }
    }

    protected static class ListTemplateState
        implements MetadataState
    {

        /**
         * The constructor copies the list, so the clone gets its own list while sharing the
         * templates, query and map.
         */
        public Object clone()
        {
            return new ListTemplateState(dimension, query, multiSteps, map);
        }

        public ArrayList multiSteps;
        public String dimension;
        public QueryServer query;
        public SourceStepMap map;

        /**
         * A null list becomes an empty ArrayList, and a non-null one is copied, so outside changes
         * to the argument don't affect the state.
         */
        public ListTemplateState(String dimension, QueryServer query, List multiSteps, SourceStepMap map)
        {
            this.multiSteps = new ArrayList();
            this.dimension = dimension;
            this.query = query;
            if(multiSteps != null)
                this.multiSteps = new ArrayList(multiSteps);
            this.map = map;
        }
    }


    public ListTemplate(String dimUniqueID, QueryServer query, SourceStepMap sourceStepMap, DataProvider dataProvider)
    {
        super(new ListTemplateGenerator(dataProvider), new ListTemplateCumulativeGenerator(dataProvider), new ListTemplateState(dimUniqueID, query, null, sourceStepMap), dataProvider);
    }

    /**
     * Returns null for an index at or past the count. A negative index makes ArrayList.get throw.
     */
    public QueryMultiStepTemplate getMultiStep(int i)
    {
        ListTemplateState current = (ListTemplateState)getCurrentState();
        QueryMultiStepTemplate toReturn = null;
        if(i < current.multiSteps.size())
            toReturn = (QueryMultiStepTemplate)current.multiSteps.get(i);
        return toReturn;
    }

    public int getMultiStepCount()
    {
        ListTemplateState current = (ListTemplateState)getCurrentState();
        return current.multiSteps.size();
    }

    /**
     * Appends to the end, so the new multi-step's index equals the count before the call.
     */
    public void addMultiStep(QueryMultiStepTemplate mStep)
    {
        ListTemplateState current = (ListTemplateState)getCurrentState();
        current.multiSteps.add(mStep);
        setCurrentState(current);
    }

    public SourceStepMap getSourceStepMap()
    {
        ListTemplateState current = (ListTemplateState)getCurrentState();
        return current.map;
    }
}
