package oracle.dss.crosstab;

import java.io.Serializable;

import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/*===========================================================================+
 |     Header implementation of the
 |     oracle.bali.ewt.model.TwoDModel
 +===========================================================================*/

/**
 * Base model for the crosstab headers. Header cells are calculated on
 * demand and stored in the underlying big cell model.
 */
abstract class HeaderData extends BigCellTwoDModel implements Serializable
{
    protected DataAccess  dataAccess;    
    /**
     * Fires a cells-changed event over the whole header so listeners refetch every cell.
     */
    void invalidateHeader()
    {
        // 2007: cells changed event
        fireModelEvent(2007, 0, getColumnCount(), 0, getRowCount());
    }
    
    /**
     * Intentionally ignored: header cells come only from calculateCell.
     */
    public void setData(int column, int row, Object newValue)
    {
    }
    /**
     * Returns the Object assigned to the cell at (row,column)
     */
    public Object getData(int column, int row)
    {
        // do not allow queries while we are calculating
        if( isCalculating() )
            return null;

        // Out-of-range indices are only logged; the lookup still goes ahead.
        if(column < 0 || column >= getColumnCount())
            model.getErrorHandler().log("columnIndex out of bounds",getClass().getName(),m_method_getdata);
        if(row < 0 || row >= getRowCount())
            model.getErrorHandler().log("rowIndex out of bounds",getClass().getName(),m_method_getdata);
        
        // A stored cell is returned as is. Null means the cell has not been computed yet.
        Object answer = super.getData(column, row);
        if( answer == null )
        {
            // NOTE: This can be either a ColHeaderCell or a RowHeaderCell, depending on the header.
            return calculateCell( column, row );
        }
        return answer;
    }

    protected abstract boolean isRowHeader();

    /**
     * Calculates the maximum depth for all slices.
     * if the max depth is already calculated, it is just returned
     */
    protected int getMaximumDepth(int edge,int totalSlices) throws EdgeOutOfRangeException
    {
        // A value above -1 is cached. With zero slices maxDepth stays -1 and is recomputed on the
        // next call.
        if( maxDepth > -1 )
            return maxDepth;
            
        // spin through all the slices to get the depth
        int nDepthSlice = 0;                
        try
        {
            for( int nSlice=0; nSlice<totalSlices; nSlice++)
            {
                // maxDepth is the largest slice member count. For example, counts 2, 4 and 3 give
                // 4.
                nDepthSlice = dataAccess.getSliceMemberCount(edge,nSlice);     
                if( nDepthSlice > maxDepth )
                    maxDepth = nDepthSlice;
            }
        }
        catch( SliceOutOfRangeException e )
        {
            // The loop stops at the failing slice, and the maximum found so far is returned.
            model.getErrorHandler().error( e, getClass().getName(), "getMaximumDepth");
        }
        return maxDepth;
    }
    
    /**
     * Given row an column indeces in the model, this function will compute and store the spans
     * for the given edge, cell.
     */
    protected Object calculateCell(int column,int row)
    {
        // set the status of being busy
        setCalculating( true );

        Object returnCell = null;
        
        // compute the spans and set the style of this header cell
        try
        {
            int nEdge,nSlice,nLayer,nExtent;
            
            if(isRowHeader())
            {
                nEdge  = 1;
                // The row header passes (column, row) and the column header passes (row, column),
                // so layer position comes first in both.
                nSlice = dataAccess.getMemberStartSlice(nEdge, column,row);
                nLayer = dataAccess.getMemberStartLayer(nEdge, column,row);
                
                // in outline mode the cell starts at layer 0 and spans one slice
                if( model.isOutline() )
                {
                    nLayer = 0;
                    nExtent = 1;
                }
                else
                {
                    nExtent = _mySpan(nEdge, nLayer, nSlice);
                }
            }
            else
            {
                nEdge  = 0;
                nSlice = dataAccess.getMemberStartSlice(nEdge, row,column );
                nLayer = dataAccess.getMemberStartLayer(nEdge, row,column );
                nExtent = _mySpan(nEdge, nLayer, nSlice);
            }
            
            // generate the model
            returnCell = _setCellSize( nEdge, nLayer, dataAccess.getMemberDepth(nEdge,nLayer,nSlice), nSlice, nExtent );
        }
        // we cannot calculate the span so treat as a blank cell (null)
        catch (DataException e)
        {
            // The cell stays uncomputed and null is returned. The busy flag is still cleared
            // below.
            model.getErrorHandler().error(e, getClass().getName(), "calculateCell");
        }
        // turn off status of being busy
        setCalculating( false );
        return returnCell;
    }    
    //////////////////////////////////////////////////////////////////////////
    // Private Helper functions to calculate information about a cell first //
    // internal function to help in traversal and calculation of spanning   //
    //////////////////////////////////////////////////////////////////////////

    /**
     * Set the Header Cell Size
     */    
    private Object _setCellSize(int nEdge, int layer, int depth, int slice, int extent)
    {
        Object returnCell;
        if( !isRowHeader() )
        {
            returnCell = new ColHeaderCell(crosstab, layer, depth, slice, extent );
            // The column header puts slice and extent in the first pair of storeCell arguments and
            // layer and depth in the second. The row header swaps the pairs to match its
            // transposed layout.
            super.storeCell( slice, extent, layer, depth, returnCell ); 
        }
        else
        {
            returnCell = new RowHeaderCell(crosstab, layer, depth, slice, extent );
            super.storeCell( layer, depth, slice, extent, returnCell ); 
        }
        return returnCell;
    }
    
    // returns the span of a header for the given edge, layer and slice.
    private int _mySpan(int nEdge, int nLayer, int nSlice) throws LayerOutOfRangeException, EdgeOutOfRangeException, SliceOutOfRangeException
    {
        return dataAccess.getMemberExtent( nEdge,nLayer,nSlice );
    }

    protected void setCalculating( boolean calc  )
    {
        calculating = calc;
    }

    protected boolean isCalculating()
    {
        return calculating;
    }
    
    HeaderData(Crosstab crosstab)
    {
        // Starts empty; subclasses add the rows and columns.
        super(0,0);
        this.crosstab = crosstab;
        this.model = crosstab.getCrosstabModel();
        this.dataAccess = model.getDataAccess();
    }
    
    /** Maximum depth observed so far. */
    protected int maxDepth = -1;
    /** Flag to indicate buzy */
    private boolean calculating = false;
    protected CrosstabModel model;
    protected Crosstab crosstab;
    private static final String m_method_getdata = "getData(int columnIndex, int rowIndex)";
}
