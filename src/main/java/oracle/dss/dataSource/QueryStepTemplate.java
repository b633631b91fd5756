package oracle.dss.dataSource;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;

/**
 * Provides an Abstract base class for query step templates. 
 *
 */

public abstract class QueryStepTemplate extends StepTemplate
{
    /**
     * Creates the template without a cumulative generator.
     */
    public QueryStepTemplate
    (
        BaseTemplateGenerator generator,
        QueryStepTemplateState state,
        DataProvider dp
    )
    {
        this(generator, null, state, dp);
    }

    public QueryStepTemplate
    (
        BaseTemplateGenerator generator,
        BaseTemplateGenerator cumulativeGenerator,
        QueryStepTemplateState state,
        DataProvider dp
    )
    {
        super(generator, cumulativeGenerator, state, dp);
    }

    /**
     * Returns the cumulative base source from the template.
     * 
     * @return the cumulative base
     */
    public Source getCumulativeBase()
    {
        return ((QueryStepTemplateState)getCurrentState()).getCumulativeBase();
    }

    /**
     * Sets the cumulative base source for the template.
     * 
     * @param source the new cumulative base source, can be null
     */
    public void setCumulativeBase(Source source)
    {
        QueryStepTemplateState tState =
            (QueryStepTemplateState)getCurrentState();

        tState.setCumulativeBase(source);
        setCurrentState(tState);
    }

    /**
     * Holds a cumulative base next to the plain base. Within a multistep, the cumulative base is
     * the previous step's cumulative source, or the multistep base for the first step.
     */
    static abstract public class QueryStepTemplateState
        extends StepTemplateState
    {
        protected QueryStepTemplateState()
        {
            this(null, null);
        }

        protected QueryStepTemplateState(Source base)
        {
            this(base, null);
        }

        protected QueryStepTemplateState(Source base, Source cumulativeBase)
        {
            super(base);
            this._cumulativeBase = cumulativeBase;
        }

        /**
         * Returns the cumulative base from the state.
         * 
         * @return the cumulative base source
         */
        public Source getCumulativeBase()
        {
            return this._cumulativeBase;
        }

        /**
         * Sets the cumulative base source for the state.
         * 
         * @param source the cumulative base source
         */
        public void setCumulativeBase(Source source)
        {
            this._cumulativeBase = source;
        }

        private Source _cumulativeBase;
    }
}
