package oracle.dss.queryBuilder;

import oracle.dss.queryBuilder.stepView.StepNode;
import oracle.dss.selection.step.Step;
import oracle.dss.util.DataAccessAdapter;

/**
 * StepDataAccessAdapter is a data access adapter implementation for the Step.
 *
 * @see oracle.dss.selection.step.Step
 * @see oracle.dss.util.DataAccessAdapter
 */

public class StepDataAccessAdapter extends DataAccessAdapter
{
    /**
     * The query builder this adapter works for.
     */

    QueryBuilder m_queryBuilder;

    /**
     * The step this adapter works for.
     */

    Step m_step;

    /**
     * Constructs a adapter to access the data of the step.
     * @param qb Query builder
     * @param step Step to get data from
     */

    public StepDataAccessAdapter(QueryBuilder qb, Step step)
    {
        m_queryBuilder = qb;
        m_step = step;
    }

    /**
     * Gets the sibling member count.
     * @param dim The dimension index
     * @param dimPath The dimension path
     * @param dimLevel The dimension level
     * @return The sibling member count
     */

    public int getMemberSiblingCount(int dim, int[] dimPath, int dimLevel)
    {
        // Always one sibling, since the adapter stands for a single step.
        return(1);
    }

    /**
     * Gets the member metadata.
     * @param dim The dimension index
     * @param dimPath The member path
     * @param dimLevel The member level
     * @param metadataIndex The metadata index
     * @param metadataName The metadata name
     * @return The metadata
     */

    public Object getMemberMetadata(int dim, int[] dimPath, int dimLevel, int metadataIndex, String metadataName)
    {
        // Every index and name gets the same answer: the step's display text. A new StepNode is
        // built on each call.
        return(new StepNode(m_step, m_queryBuilder, true, true).toString());
    }

    /**
     * Gets the step for this adapter.
     * @return The step
     */
     
    public Step getStep()
    {
        return(m_step);
    }
}
