/*
 * Header model for the row edge (edge 1): it has one row per slice on that edge and one column per
 * member depth, using the deepest slice and at least one column. Cells are filled on demand by the
 * inherited calculation.
 */
package oracle.dss.crosstab;

import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.dss.util.EdgeOutOfRangeException;

/**
 * RowHeaderData is a cached version of the data for the row headers, so that
 * the underlying data source is not always hit.
 */
public class RowHeaderData extends HeaderData
{
    RowHeaderData(Crosstab crosstab)
    {
        super(crosstab);
        try
        {
            // If the edge extent cannot be read the error is reported and the row count stays 0,
            // giving an empty header.
            m_rowCount = dataAccess.getEdgeExtent(1);
        }
        catch (EdgeOutOfRangeException eOORE)
        {
            crosstab.getErrorHandler().error(eOORE, getClass().getName(), "RowHeaderData");
        }
        addRows(0, getRowCount());
        try
        {
            int maxDepth = getMaximumDepth(1, getRowCount());
            // A depth of 0 still gets one column, so the header always has at least one column.
            addColumns(0, maxDepth==0?1:maxDepth);
        }
        catch (EdgeOutOfRangeException eOORE)
        {
            crosstab.getErrorHandler().error(eOORE, getClass().getName(), "RowHeaderData");            
        }
    }
    
    public int getColumnCount()
    {
        return super.getColumnCount();
    }
    
    /**
     * Reports the edge extent read in the constructor, not the count the base model keeps.
     */
    public int getRowCount()
    {
        return m_rowCount;
    }
    
    protected boolean isRowHeader()
    {
        return true;
    }
    
    protected int m_rowCount;
}
