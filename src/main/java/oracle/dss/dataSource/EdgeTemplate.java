/*
 * Template whose metadata state is an ordered list of DimensionTemplates. Each mutator reads the
 * current state, edits its list and hands the state back through setCurrentState.
 * EdgeTemplateGenerator turns the list into one Source by joining every dimension's source onto
 * the void source.
 */
package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class EdgeTemplate extends SourceTemplate
{

    public EdgeTemplate(DataProvider dataProvider)
    {
        super(new EdgeTemplateGenerator(dataProvider), new EdgeTemplateState(), dataProvider);
    }

    public List getDimensions()
    {
        // Read-only view of the current state's list; adding to it through this view throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(((EdgeTemplateState)getCurrentState()).dimensions);
    }

    public void addDimension(DimensionTemplate dim)
    {
        EdgeTemplateState current = (EdgeTemplateState)getCurrentState();
        current.dimensions.add(dim);
        // Hands the edited state back so the template records the change; the same pattern is
        // repeated in the other mutators.
        setCurrentState(current);
    }

    public void addDimension(int index, DimensionTemplate dim)
    {
        EdgeTemplateState current = (EdgeTemplateState)getCurrentState();
        current.dimensions.add(index, dim);
        setCurrentState(current);
    }

    public void removeDimension(DimensionTemplate dim)
    {
        EdgeTemplateState current = (EdgeTemplateState)getCurrentState();
        // Removes only the first element equal to dim; if dim is absent, the list is unchanged.
        current.dimensions.remove(dim);
        setCurrentState(current);
    }

    private static class EdgeTemplateState
        implements MetadataState, Cloneable
    {

        /**
         * Copies the list, so the clone and the original can be edited separately while still
         * holding the same DimensionTemplate objects.
         */
        public Object clone()
        {
            try
            {
                EdgeTemplateState theClone = (EdgeTemplateState)super.clone();
                theClone.dimensions = (ArrayList)dimensions.clone();
                return theClone;
            }
            catch(CloneNotSupportedException ex)
            {
                return null;
            }
        }

        public ArrayList dimensions;

        public EdgeTemplateState()
        {
            dimensions = new ArrayList();
        }
    }

    private static final class EdgeTemplateGenerator extends BaseTemplateGenerator
    {

        public Source generateSource(MetadataState currentMetadataState)
        {
            EdgeTemplateState state = (EdgeTemplateState)currentMetadataState;
            return _generateCurrentHelper(state.dimensions.iterator());
        }

        /**
         * Recursion joins the dimensions in reverse list order. For [A, B] the result is
         * void.join(B).join(A), so the first dimension is joined last. An empty list gives just
         * the void source.
         */
        private Source _generateCurrentHelper(Iterator iterator)
        {
            if(iterator.hasNext())
            {
                DimensionTemplate dim = (DimensionTemplate)iterator.next();
                Source dimSource = dim.getSource();
                return _generateCurrentHelper(iterator).join(dimSource);
            } else
            {
                return getDataProvider().getVoidSource();
            }
        }

        public EdgeTemplateGenerator(DataProvider provider)
        {
            super(provider);
        }
    }

}
