/*
 * Keeps an ordered chain of QueryStepTemplate objects over a base Source. Each step's base and
 * cumulative base are wired to the previous step's Source and cumulative Source, or to the
 * template base for the first step. The outer class adds and removes steps and rewires their
 * neighbours, the state holds the base and the step list, and the cumulative generator returns the
 * end of the cumulative chain.
 */
package oracle.dss.dataSource;

import java.util.List;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * A multi-step template that is used by a <code>QueryServer</code>.
 *
 */

public class QueryMultiStepTemplate extends MultiStepTemplate
{
    public QueryMultiStepTemplate(Source base, DataProvider dp)
    {
        // Two generators are supplied: MultiStepTemplateGenerator for the ordinary Source and
        // QueryMultiStepCumulativeGenerator for the cumulative Source.
        super(
               new MultiStepTemplateGenerator(dp),
               new QueryMultiStepCumulativeGenerator(dp),
               new QueryMultiStepTemplateState(base),
               dp
             );
    }

    public Source getBase()
    {
        return ((QueryMultiStepTemplateState)getCurrentState()).getBase();
    }

    public void addStep(int pos, QueryStepTemplate step)
        throws AlreadyUsedException
    {
        // A step whose base is already set is rejected, so a step must leave its previous
        // multistep, or have its base cleared, before it can be added here.
        if (step.getBase() != null)
        {
            throw new AlreadyUsedException
                         ("A step template may not be added to a " +
                          "multistep while its base is not null " +
                          "(which in most cases indicated use by " +
                          "another multistep.");
        }

        MultiStepTemplateState tState =
            (MultiStepTemplateState)getCurrentState();
        tState.steps.add(pos, step);

        List steps = getSteps();

        // Example: inserting at position 2 sets the new step's base to step 1's Source and its
        // cumulative base to step 1's cumulative Source. At position 0 both come from the
        // multistep's own base.
        if(pos == 0)
        {
            step.setBase(tState.base);
            step.setCumulativeBase(tState.base);
        }
        else
        {
            step.setBase(((StepTemplate)steps.get(pos-1)).getSource());
            step.setCumulativeBase(((QueryStepTemplate)steps.get(pos-1)).getCumulativeSource());
        }

        if(pos < steps.size())
        {
            ((QueryStepTemplate)steps.get(pos+1)).setBase(step.getSource());
            ((QueryStepTemplate)steps.get(pos+1)).setCumulativeBase(step.getCumulativeSource());
        }

        setCurrentState(tState);
    }

    public void addStep(QueryStepTemplate step)
        throws AlreadyUsedException
    {
        MultiStepTemplateState tState =
            (MultiStepTemplateState)getCurrentState();

        addStep(tState.steps.size(), step);
    }

    /**
     * After super.removeStep, the step that now sits at pos takes its cumulative base from its new
     * predecessor, or from the template base when it has become the first step.
     */
    public StepTemplate removeStep(int pos)
    {
        QueryStepTemplate ret = (QueryStepTemplate)super.removeStep(pos);

        MultiStepTemplateState tState =
            (MultiStepTemplateState)getCurrentState();
        List steps = getSteps();
        if(pos < steps.size())
        {
            if(pos == 0)
                ((QueryStepTemplate)steps.get(pos)).setCumulativeBase(tState.base);
            else
                ((QueryStepTemplate)steps.get(pos)).setCumulativeBase(((QueryStepTemplate)steps.get(pos-1)).getCumulativeSource());
        }

        setCurrentState(tState);

        return ret;
    }

    static protected class QueryMultiStepTemplateState
        extends MultiStepTemplateState
    {
        public QueryMultiStepTemplateState(Source base)
        {
            super(base);
        }

        public QueryMultiStepTemplateState(Source base, List steps)
        {
            super(base, steps);
        }

        public Source getBase()
        {
            return this.base;
        }

        public Object clone()
        {
            return new QueryMultiStepTemplateState
                           (
                            this.base,
                            this.steps
                           );
        }
    }

    static protected final class QueryMultiStepCumulativeGenerator
        extends MultiStepTemplateGenerator

    {
        public QueryMultiStepCumulativeGenerator(DataProvider dp)
        {
            super(dp);
        }

        public Source generateSource(MetadataState parameter)
        {
            MultiStepTemplateState tState =
                (MultiStepTemplateState)parameter;

            Source ret = null;

            // With no steps, the cumulative Source is the base itself. Otherwise it is the last
            // step's cumulative Source, which is linked to the earlier steps through the
            // cumulative bases that addStep and removeStep set.
            if(tState.steps.size() == 0)
            {
                // no steps, change nothing.
                ret = tState.base;
            }
            else
            {
                ret = ((StepTemplate)tState.steps.get(tState.steps.size()-1)).
                    getCumulativeSource();
            }

            return ret;
        }
    }
}
