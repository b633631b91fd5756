/*
 * Builds a query cube as a single OLAP API Source. A state object holds the edge templates, an
 * optional measure, NA and zero suppression flags for the column, row and page edges, and optional
 * tuple multi-step templates for each edge. The generator turns that state into a Source. Each
 * mutator on the outer class fetches the current state, changes it and passes it back through
 * setCurrentState. generateSource treats edge 0 as columns, 1 as rows and 2 as page, filters those
 * edges by suppression, uses custom aggregates instead of the measure when dimensions define any,
 * and joins everything together.
 */
package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.util.Vector;

import oracle.dss.dataSource.calcStepEvaluator.AggregateCalcStepEvaluator;
import oracle.dss.dataSource.stepEvaluator.StepEvaluator;
import oracle.dss.selection.calcStep.AggregateCalcStep;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.Template;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * A collection of edge templates and a measure.
 *
 */

public class QueryCubeTemplate extends CubeTemplate
{
    /**
     * The suppression array must have at least three entries, one each for the column, row and
     * page edges, which QueryCubeTemplateState decodes. The generator, the state and the template
     * all share the same DataProvider.
     */
    public QueryCubeTemplate(DataProvider dp, int [] suppression)
    {
        super
        (
            new QueryCubeTemplateGenerator(dp),
            new QueryCubeTemplateState(suppression),
            dp
        );
    }

    /**
     * Recomputes all six suppression flags from the array, using the same encoding as the state
     * constructor, so the caller must pass values for all three edges, not just the one being
     * changed.
     */
    public void setSuppressionState(int [] suppressionState)
    {
        QueryCubeTemplateState cState = (QueryCubeTemplateState)getCurrentState();

        cState.setSuppressionState(suppressionState);

        // Tell the template that something changed.
        setCurrentState(cState);
    }

    /**
     * Entries are matched to edges by position and read by _doEdgeTuples. A non-null
     * QueryMultiStepTemplate at index i replaces edge i's own Source during generation, while a
     * null entry leaves that edge to its template.
     */
    public void setTupleMultiSteps(Vector tupleMultis)
    {
        QueryCubeTemplateState cState = (QueryCubeTemplateState)getCurrentState();

        cState.setTupleMultiSteps(tupleMultis);

        // Tell the template that something changed.
        setCurrentState(cState);
    }

    /**
     * Returns whatever vector the current state holds, or null if none has been set, since the
     * state constructor starts it as null.
     */
    public Vector getTupleMultiSteps()
    {
        QueryCubeTemplateState cState = (QueryCubeTemplateState)getCurrentState();

        return cState.getTupleMultiSteps();
    }

    /**
     * Exchanges two dimensions between edges while keeping their positions: d1 lands at d2's old
     * index on edge2 and d2 at d1's old index on edge1. For example, with d1 at index 0 of edge1
     * and d2 at index 2 of edge2, edge2 ends with d1 at 2 and edge1 with d2 at 0, because each
     * index is read before its removal.
     */
    public void swap(EdgeTemplate edge1, QueryDimensionTemplate d1,
                     EdgeTemplate edge2, QueryDimensionTemplate d2)
    {
        int d1Index = edge1.getDimensions().indexOf(d1);
        edge1.removeDimension(d1);

        int d2Index = edge2.getDimensions().indexOf(d2);
        edge2.removeDimension(d2);

        edge2.addDimension(d2Index, d1);
        edge1.addDimension(d1Index, d2);
    }

    /**
     * Empties the edge list in place. With no edges, getCustomAggregates finds nothing and no edge
     * is joined, so generateSource yields only the measure, or the void source when no measure is
     * set.
     */
    public void removeAllEdges()
    {
        CubeTemplateState cState = (CubeTemplateState)getCurrentState();
        cState.edges.clear();
        setCurrentState(cState);
    }

    /**
     * Replaces an edge that already exists. The index must lie within the current list because
     * ArrayList.set throws otherwise, so this cannot append a new edge.
     */
    public void setEdge(int index, EdgeTemplate edge)
    {
        CubeTemplateState cState = (CubeTemplateState)getCurrentState();
        cState.edges.set(index, edge);
        setCurrentState(cState);
    }

    /**
     * Extends the base cube state with page-edge suppression flags and the tuple multi-steps for
     * each edge. The column and row flags are inherited fields that generateSource reads alongside
     * these.
     */
    static protected class QueryCubeTemplateState extends CubeTemplateState
    {

        // Suppression values per edge: 1 suppresses zeros, 2 suppresses NAs, 3 both
        public QueryCubeTemplateState(int [] suppressionState)
        {
            // Example: {3, 1, 2} suppresses NAs and zeros on columns, only zeros on rows and only
            // NAs on the page edge. Any other value, such as 0, suppresses nothing on that edge.
            // The edge list starts empty, and the measure and tuple multi-steps start as null.
            this(
                new ArrayList(),
                null,
                suppressionState[0] == 2 ||
                suppressionState[0] == 3,
                suppressionState[0] == 1 ||
                suppressionState[0] == 3,
                suppressionState[1] == 2 ||
                suppressionState[1] == 3,
                suppressionState[1] == 1 ||
                suppressionState[1] == 3,
                suppressionState[2] == 2 ||
                suppressionState[2] == 3,
                suppressionState[2] == 1 ||
                suppressionState[2] == 3,
                null
            );
        }
        private QueryCubeTemplateState
        (
            ArrayList edges,
            Source measure,
            boolean suppressNAsColumn,
            boolean suppressZerosColumn,
            boolean suppressNAsRow,
            boolean suppressZerosRow,
            boolean suppressNAsPage,
            boolean suppressZerosPage,
            Vector tupleMultis
        )
        {
            super
            (
                edges,
                measure,
                suppressNAsColumn,
                suppressZerosColumn,
                suppressNAsRow,
                suppressZerosRow,
                false
            );

            this.suppressNAsOnPage =    suppressNAsPage;
            this.suppressZerosOnPage = suppressZerosPage;
            this.tupleMultis =         tupleMultis;
        }

        public void setTupleMultiSteps(Vector tupleMultis)
        {
            this.tupleMultis = tupleMultis;
        }

        public Vector getTupleMultiSteps()
        {
            return this.tupleMultis;
        }

        /**
         * Overwrites all six flags at once with the same encoding as the constructor. For example,
         * {0, 3, 0} clears any column and page suppression and turns on both kinds for rows.
         */
        public void setSuppressionState(int [] suppressionState)
        {
            this.suppressNAsOnColumn = 
                (
                suppressionState[0] == 2 ||
                suppressionState[0] == 3
                );

            this.suppressZerosOnColumn =
                (
                suppressionState[0] == 1 ||
                suppressionState[0] == 3
                );

            this.suppressNAsOnRow = 
                (
                suppressionState[1] == 2 ||
                suppressionState[1] == 3
                );

            this.suppressZerosOnRow =
                (
                suppressionState[1] == 1 ||
                suppressionState[1] == 3
                );

            this.suppressNAsOnPage = 
                (
                suppressionState[2] == 2 ||
                suppressionState[2] == 3
                );

            this.suppressZerosOnPage =
                (
                suppressionState[2] == 1 ||
                suppressionState[2] == 3
                );
        }
        
        /**
         * Gives a separate state whose edge list is a shallow ArrayList copy, so adding or
         * removing edges on the copy leaves this list unchanged. The edge templates themselves,
         * the measure and the tupleMultis vector are passed on as the same objects.
         */
        public Object clone()
        {
            return new QueryCubeTemplateState
            (
                (ArrayList)this.edges.clone(),
                this.measure,
                this.suppressNAsOnColumn,
                this.suppressZerosOnColumn,
                this.suppressNAsOnRow,
                this.suppressZerosOnRow,
                this.suppressNAsOnPage,
                this.suppressZerosOnPage,
                this.tupleMultis
            );
        }

        /**
         * Read only by generateSource, where page suppression runs only if column, row and page
         * edges all produced a Source.
         */
        public boolean                  suppressNAsOnPage;
        public boolean                  suppressZerosOnPage;

        /**
         * Indexed like the edge list; it may be null, hold null entries, or be shorter than the
         * edge list.
         */
        public Vector tupleMultis;
    }

    protected static class QueryCubeTemplateGenerator extends CubeTemplateGenerator
    {

        /**
         * The DataProvider passed to super is later reached through getDataProvider for the void
         * source, the constant zero used in suppression and nothing else in this class.
         */
        public QueryCubeTemplateGenerator(DataProvider dp)
        {
            super(dp);
        }

        /**
         * Gets Custom Aggregates (Steps) from all Attibutes of all Dimensions
         * of a given Edge of a cube
         */
        protected ArrayList getCustomAggregates(EdgeTemplate edge)
        {
            // Returns null instead of an empty list when the edge is null or yields no non-null
            // aggregate Source, so callers must test for null. Null dimensions, null aggregate
            // lists and null entries are skipped.
            ArrayList result = null;
            if (edge == null)
                return result;

            List dimensions = edge.getDimensions();
            if (dimensions != null)
            {
                Iterator i = dimensions.iterator();
                QueryDimensionTemplate d;

                while (i.hasNext())
                {
                    // Every dimension on the edge must be a QueryDimensionTemplate, otherwise this
                    // cast throws ClassCastException.
                    d = (QueryDimensionTemplate)i.next();
                    if (d != null)
                    {
                        List cust = d.getCustomAggregates();
                        if (cust != null)
                        {
                            Iterator j = cust.iterator();
                            Source source;

                            while (j.hasNext())
                            {
                                source = (Source) j.next();
                                if (source != null)
                                {
                                    if (result == null)
                                        result = new ArrayList();

                                    result.add(source);
                                } // end if source
                            } // end while
                        } // end if cust
                    } // end if d
                } // end while
            } // end if dimensions

            return result;
        }

        /**
         * Gets Custom Aggregates (Steps) from all Attibutes of all Dimensions
         * of a cube
         */
        protected ArrayList getCustomAggregates(QueryCubeTemplateState cState)
        {
            // Concatenates the results of the edges in edge order and stays null when no edge
            // contributes anything, which processAggregation treats as no aggregation.
            ArrayList result = null;
            if (cState == null)
                return result;

            ArrayList current;
            int size = cState.edges.size();

            for(int i=0; i < size; i++)
            {
                current = getCustomAggregates((EdgeTemplate)cState.edges.get(i));
                if (current != null)
                {
                    if (result == null)
                        result = new ArrayList();

                    result.addAll(current);
                }
            }

            return result;
        }


        /**
         * Aggregate the cube measure
         * @param measure The Cube underlying Aggregate 
         * @param aggregates List of selected Aggregates (Calc Steps) 
         * @return Source containing aggregated measure values
         */
        private Source processAggregation(Source measure, ArrayList aggregates)
        {
            Source result = null;
            if (aggregates != null)
            {
                Iterator it = aggregates.iterator();
                while(it.hasNext())
                {
                    // Each aggregate Source must carry a DynamicDefinition or this cast fails.
                    // Aggregates whose template is not an AggregateCalcStepEvaluator add nothing
                    // to the result.
                    DynamicDefinition dd =
                        (DynamicDefinition)(((Source) it.next()).getDefinition());
                    Template tplt = dd.getTemplate();

                    // I think, we'd better to implement AggregateStep source
                    // with DynamicDefinition so that we don't have to check
                    // for AggregateCalcStepEvaluatior
                    if (tplt instanceof AggregateCalcStepEvaluator)
                    {
                        StepEvaluator.StepEvaluatorState state = ((AggregateCalcStepEvaluator)tplt).getState();

                        Source base = state.getOwner().getBase();

                        AggregateCalcStep step =
                                  (AggregateCalcStep)(state.getStep());

                        Source src = null;
                        // Each case joins the measure with the owner's base, filtered by
                        // base.extract(), and casts the result to NumberSource, so the measure
                        // must be numeric. Step type 0 totals, 1 averages, 2 takes the minimum and
                        // 3 the maximum.
                        switch (step.getType())
                        {
                            case 0:
                            {
                                src = ((NumberSource)(measure.join(base, base.extract()))).total();
                                break;
                            }
                            case 1:
                            {
                                src = ((NumberSource)(measure.join(base, base.extract()))).average();
                                break;
                            }
                            case 2:
                            {
                                src = ((NumberSource)(measure.join(base, base.extract()))).minimum();
                                break;
                            }
                            case 3:
                            {
                                src = ((NumberSource)(measure.join(base, base.extract()))).maximum();
                                break;
                            }
                        }

                        // Several aggregates are combined by joining their Sources. For example,
                        // steps of type 0 and type 3 give one Source joining the total with the
                        // maximum.
                        if (result != null && src != null)
                        {
                            result = result.join(src);
                        }
                        else
                        {
                            result = src;
                        }
                    }

                }    
            }

            return result;
        }

        /**
         * For the edge template identified by edgeID, determine whether there is
         * an associated tuple multi. If there is one, return the Source representing
         * the tuple multi. Otherwise, return null.
         */
        private  Source _doEdgeTuples(QueryCubeTemplateState cState,
                                                               int edgeID)
        {
            // edgeID is a position in the tupleMultis vector. An index past its end or a null
            // entry returns null, and the caller then uses the edge template's own Source.
            Source edgeSource = null;

            Vector tupleMultis = cState.getTupleMultiSteps();
            if (tupleMultis != null && edgeID < tupleMultis.size())
            {
                QueryMultiStepTemplate qmt =
                    (QueryMultiStepTemplate)tupleMultis.elementAt(edgeID);

                if (qmt != null) edgeSource = qmt.getSource();
            }

            return edgeSource;
        }

        public Source generateSource(MetadataState parameter)
        {
            // The parameter must be a QueryCubeTemplateState or this cast throws.
            QueryCubeTemplateState cState = (QueryCubeTemplateState)parameter;
            // Join the measure with the edges.
            Source columnSource = null, tmpColSource = null;
            Source rowSource = null, tmpRowSource = null;
            Source pageSource = null, tmpPageSource = null;

            Source measure = cState.measure; // base Source for building
            // With no measure, the void source from the DataProvider is used, so the joins and
            // suppression tests below still have a Source to start from.
            if (measure == null)
                measure = getDataProvider().getVoidSource(); // minimal measure

            int num_edges = cState.edges.size();

            // Edges 0, 1 and 2 are the column, row and page edges. Each one takes its tuple
            // multi-step Source when there is one, otherwise its template's Source, and stays null
            // when the edge is absent or null.
            if (num_edges > 0)
            {
                // Is there something to add here?
                // Check for tuple multi steps defined on the edge.
                tmpColSource = _doEdgeTuples(cState, 0);
                if (tmpColSource == null)
                {
                    // There are no tuple multis on the edge, so figure out
                    // how to process the dimensions involved.
                    SourceTemplate st = (EdgeTemplate)cState.edges.get(0);
                    if (st != null)
                        tmpColSource = st.getSource();
                }
            }

            if (num_edges > 1)
            {
                // Is there something to add here?
                // Check for tuple multi steps defined on the edge.
                tmpRowSource = _doEdgeTuples(cState, 1);

                if (tmpRowSource == null)
                {
                    SourceTemplate st = (EdgeTemplate)cState.edges.get(1);
                    if (st != null)
                        tmpRowSource = st.getSource();
                }
            }

            if (num_edges > 2)
            {
                // Is there something to add here?
                // Check for tuple multi steps defined on the edge.
                tmpPageSource = _doEdgeTuples(cState, 2);

                if (tmpPageSource == null)
                {
                    SourceTemplate st = (EdgeTemplate)cState.edges.get(2);
                    if (st != null)
                        tmpPageSource = st.getSource();
                }
            }

            // Reference source for suppression operations
            NumberSource zero = getDataProvider().createConstantSource(0);

            // apply column-direction suppression if needed and if we have a row
            // dimension to suppress against
            if (cState.suppressNAsOnColumn && tmpColSource != null && tmpRowSource != null)
            {
                /*
                 * Build the source upon which to apply the suppression operation,
                 * joining in the page edges unless suppression is page dependent.
                 */
                Source tempSource = measure.join(tmpRowSource);
                // Unless suppression is page dependent, every edge from index 2 upward is joined
                // into the test Source, so a column survives if any row on any page has a value.
                // When it is page dependent, only the measure joined with the rows is tested.
                if(!cState.suppressionPageDependent)
                {
                    for(int i = num_edges-1; i >= 2; i--)
                    {
                        SourceTemplate st = (EdgeTemplate)cState.edges.get(i);
                        if(st != null)
                            tempSource = tempSource.join(st.getSource());
                    }
                }

                // hasValue().forAny() is true for a column position when at least one joined
                // measure value is not NA, and select keeps only those positions. For example, a
                // column whose measure is NA in every row is dropped.
                columnSource = tmpColSource.select
                        ( (BooleanSource) tempSource.hasValue().forAny() );
            }
            else
                columnSource = tmpColSource;

            // Zero suppression filters columnSource, which is already the NA-filtered Source when
            // that flag is set, so with encoding 3 both filters apply in turn.
            if (cState.suppressZerosOnColumn && tmpColSource != null && tmpRowSource != null)
            {
                // select() on top of the result of the previous select()
                Source tempSource = measure.join(tmpRowSource);
                if(!cState.suppressionPageDependent)
                {
                    for(int i = num_edges-1; i >= 2; i--)
                    {
                        SourceTemplate st = (EdgeTemplate)cState.edges.get(i);
                        if(st != null)
                            tempSource = tempSource.join(st.getSource());
                    }
                }

                // ne(zero).forAny() keeps a column when at least one joined measure value differs
                // from the constant zero.
                columnSource = columnSource.select
                        ( (BooleanSource) tempSource.ne(zero).forAny() );
            }

            // Row suppression mirrors column suppression with the roles swapped. Its test joins
            // the measure with tmpColSource, the unfiltered columns, so column suppression does
            // not change which rows survive.
            if (cState.suppressNAsOnRow && tmpColSource != null && tmpRowSource != null)
            {
                Source tempSource = measure.join(tmpColSource);
                if(!cState.suppressionPageDependent)
                {
                    for(int i = num_edges-1; i >= 2; i--)
                    {
                        SourceTemplate st = (EdgeTemplate)cState.edges.get(i);
                        if(st != null)
                            tempSource = tempSource.join(st.getSource());
                    }
                }

                rowSource = tmpRowSource.select
                        ( (BooleanSource) tempSource.hasValue().forAny() );
            }
            else
                rowSource = tmpRowSource;


            if (cState.suppressZerosOnRow && tmpColSource != null && tmpRowSource != null)
            {
                // select() on top of the result of the previous select()
                Source tempSource = measure.join(tmpColSource);
                if(!cState.suppressionPageDependent)
                {
                    for(int i = num_edges-1; i >= 2; i--)
                    {
                        SourceTemplate st = (EdgeTemplate)cState.edges.get(i);
                        if(st != null)
                            tempSource = tempSource.join(st.getSource());
                    }
                }

                rowSource = rowSource.select
                        ( (BooleanSource) tempSource.ne(zero).forAny() );
            }

            // apply page-direction suppression
            if (cState.suppressNAsOnPage && tmpColSource != null && tmpRowSource != null && tmpPageSource != null)
            {
                // Page suppression tests against the unfiltered column and row Sources only, never
                // against edges from index 3 upward. It needs all three edges to be present.
                Source tempSource = measure.join(tmpColSource).join(tmpRowSource);
                pageSource = tmpPageSource.select
                        ( (BooleanSource) tempSource.hasValue().forAny() );
            }
            else
                pageSource = tmpPageSource;

            if (cState.suppressZerosOnPage && tmpColSource != null && tmpRowSource != null && tmpPageSource != null)
            {
                // select() on top of the result of the previous select()
                Source tempSource = measure.join(tmpColSource).join(tmpRowSource);
                pageSource = pageSource.select
                        ( (BooleanSource) tempSource.ne(zero).forAny() );
            }

            // The result starts as the measure and is replaced entirely by the joined custom
            // aggregates when any exist, so the plain measure is then not in the output.
            Source result = measure;

            // Process aggregated metrics
            Source customAgregates = processAggregation(measure, getCustomAggregates(cState));

            // Use the aggregated measures instead, if any
            if (customAgregates != null)
                result = customAgregates;


            // This is the additional combined source if any tuple multi is defined
            Source combinedEdgeTuples = null;
            // Joins edges with measure.
            for (int i = num_edges - 1; i >= 3; i--)
            {
                // Is there something to add here?
                // Check for tuple multi steps defined on the edge.
                combinedEdgeTuples = _doEdgeTuples(cState, i);
                // Edges from index 3 upward are joined first, from the highest index down, using
                // the same choice between tuple multi-step and template as the first three edges.
                // These edges are never suppressed.
                if (combinedEdgeTuples == null)
                {
                    // There are no tuple multis on the edge, so figure out
                    // how to process the dimensions involved.
                    SourceTemplate st = (EdgeTemplate)cState.edges.get(i);
                    if (st != null)
                        combinedEdgeTuples = st.getSource();
                }

                result = result.join(combinedEdgeTuples);
            }

            /*
             * Join pages, rows and columns in that order; any of them
             * may be missing.
             */
            if (pageSource != null)
            {
                result = result.join(pageSource);
            }
            
            if (rowSource != null)
            {
                result = result.join(rowSource);
            }

            if (columnSource != null)
                result = result.join(columnSource);

            return result;
        }
    }

}
