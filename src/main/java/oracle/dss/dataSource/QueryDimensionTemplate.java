package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * A dimension template that is used by a <code>QueryServer</code>.
 *
 */

public class QueryDimensionTemplate extends DimensionTemplate
{
    /**
     * The FinalTemplate is kept in lbase and returned by getFinalBase. The superclass state gets a
     * null base.
     */
    public QueryDimensionTemplate(FinalTemplate base, DataProvider dp)
    {
        super(
               new QueryDimensionTemplateGenerator(dp),
               new QueryDimensionTemplateState(base),
               dp
             );
    }

    public FinalTemplate getFinalBase()
    {
        return ((QueryDimensionTemplateState)getCurrentState()).lbase;
    }

    static private class QueryDimensionTemplateState extends DimensionTemplateState
    {
        public QueryDimensionTemplateState(FinalTemplate base)
        {
            this(base, new ArrayList());
        }

        /**
         * Starts with no custom aggregates.
         */
        public QueryDimensionTemplateState(FinalTemplate base, ArrayList attributes)
        {
            super(null, new ArrayList(), attributes);
            lbase = base;
        }

        public QueryDimensionTemplateState
        (
            FinalTemplate base,
            ArrayList calcVals,
            ArrayList attributes
        )
        {
            super(null, calcVals, attributes);
            lbase = base;
        }

        /**
         * The aggregate and attribute lists are copied, while lbase and the list elements are
         * shared with the original.
         */
        public Object clone()
        {
            return new QueryDimensionTemplateState
            (
                lbase,
                (ArrayList)customAggregates.clone(),
                (ArrayList)attributes.clone()
            );
        }

        public FinalTemplate  lbase;
    }

    static public class QueryDimensionTemplateGenerator extends DimensionTemplateGenerator
    {
        public QueryDimensionTemplateGenerator(DataProvider dp)
        {
            super(dp);
        }

        public Source generateSource(MetadataState parameter)
        {
            QueryDimensionTemplateState tState =
                (QueryDimensionTemplateState)parameter;

            Source customAgregates = null;

            // Process aggregated metrics
            if (tState.customAggregates.size() > 0)
            {
                Iterator it = tState.customAggregates.iterator();
                tState.customAggregates.toArray();
                // The array is sized from the aggregate list and filled in iteration order.
                Source[] vsources = new Source[tState.customAggregates.size()];

                int i = 0;
                while(it.hasNext())
                    vsources[i++] = (Source)it.next();

                Source vlist = getDataProvider().createListSource(vsources);

                // Get only aggregate steps for the specific dimension
                // i.e. join  DBList(dim attributes) x DBList(aggregate status)
                // with the same cardinality as DBList(dim attributes)
                // in result we have DBList(dim attribute,aggregate status)
                Source param = getDataProvider().createListSource
                            (
                               new Source[]{ tState.lbase.getSource(),  vlist}
                            );
    
                customAgregates = param.extract().join(param);
            }

            // This iterator is passed to _generateCurrentHelper at whatever position it has
            // reached, so advancing it here decides which attributes are generated.
            Iterator    i = tState.attributes.iterator();

            if (customAgregates != null)
            {
                // The hasNext guard lets an empty attribute list pass without next throwing.
                if(i.hasNext())
                    i.next(); // move the base dimension attribute on the right.

                // put this at the end of the list, basically. Join it with the
                // result from _generateCurrentHelper
                return _generateCurrentHelper(i).join(customAgregates);
            }

            // No aggregated metrics for this dimension 
            return _generateCurrentHelper(i);        
        }
    }
}
