package oracle.dss.crosstab;

import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The RowHeaderCell is used by the RowHeader to contain the data for 
 * the row header cells, one cell per row or depth entry for each row of members.
 * Each cell has associated with it a string, which is the 
 * member value, column (level) and row number, and the row 
 * and column extent and depth. 
 */
public class RowHeaderCell extends CrosstabHeaderCell
{


   /**
    * A constructor to create a RowHeaderCell with the specified 
    * crosstab, layer, depth, slice and extent.  
    */
    public RowHeaderCell( Crosstab crosstab, int layer, int depth, int slice, int extent )
    {
        super(crosstab,layer, depth, slice, extent );
        this.m_crosstab = crosstab;
        this.m_model=crosstab.getCrosstabModel();
        // The logical column is normally the layer.
        m_position=m_layer;
        // In outline mode every cell sits in column 0, and the layer becomes the slice's outline
        // layer. If that lookup fails, the constructor's layer is kept and the failure is logged.
        if(m_model.isOutline())
        {
            try
            {
                m_layer=m_model.getDataAccess().getSliceOutlineLayer(getEdge(),m_slice);
            }
            catch (EdgeOutOfRangeException e)
            {
                m_model.getErrorHandler().log("edge out of range",getClass().getName(),m_rowHeaderCell);
            } 
            catch (SliceOutOfRangeException e)
            {
                m_model.getErrorHandler().log("slice out of range",getClass().getName(),m_rowHeaderCell);
            }
            m_position=0;
        }
    }
    /**
     * @see oracle.bali.ewt.model.TwoDModelElement#getColumn
     * @return the logical column index of this cell
     */
    public int getColumn()
    {
       // The column is m_position, not m_layer, which keeps outline cells in column 0.
       return m_position;
    }

   /**
    * Returns the first row of this cell in the Grid.
    * @return the first row of this cell in the Grid
    */
    public int getRow()
    {
        return m_slice;
    }
   
    /**
     * Indicates the number of columns that this cell has. For example in
     * Crosstab it indicates the depth of the header cell.
     * @return the number of columns of this cell
     */
    public int getColumnCount()
    {
        return m_depth;
    }
    
    /**
     * Indicates the number of rows that this cell has. For example in
     * Crosstab it indicates the span of the header.
     * @return the number of rows of this cell
     */
    public int getRowCount()
    {
        return m_extent;
    }
    
    protected int getEdge()
    {
        return 1;
    }
    
    /**
     * Apply an indent to the text object depending on the member's
     * "hierLevel" metadata.
     *
     * @param text   The text to have a indent applied to.
     * @param edge   The slice(cells) edge number.
     * @param layer  The slice(cells) layer number.
     * @param slice  The slice(cells) slice number.
     */
    protected String applyIndent(String text, int edge, int layer,
                                          int slice)
        throws EdgeOutOfRangeException, LayerOutOfRangeException,
               SliceOutOfRangeException
    {
        // The indent applies only when indenting is enabled, metadata indent is supported and
        // hierLevel is an Integer.
        if(!m_model.isIndentEnabled())
        {
            return text;
        }
        Object hiddenHierLevel=null;
        if(m_crosstab.isMetadataIndentSupported())
        {
            hiddenHierLevel=
                m_model.getDataAccess().getMemberMetadata(edge,m_layer,m_slice,
                                                          "hierLevel");
        }
        if(hiddenHierLevel == null || !(hiddenHierLevel instanceof Integer))
        {
            return text;
        }
        // MUST BE AN INTEGER!!!
        int iVal = ((Integer)hiddenHierLevel).intValue();
        StringBuffer indent = new StringBuffer();
        // Spaces equal hierLevel times the auto indent. For example, level 2 with auto indent 3
        // gives 6 spaces. A level of zero or less gives none.
        for(int i = 0; i < iVal * m_model.getAutoIndent(); ++i)
        {
            indent.append(INDENT_UNIT);
        }
        return indent + text;
    }
    private static final StringBuffer INDENT_UNIT = new StringBuffer(" ");
    private static final String m_rowHeaderCell="RowHeaderCell(CrosstabModel model, int layer, int depth, int slice, int extent)";
    // this is the logical column index of the cell.
    private int m_position;
    protected Crosstab m_crosstab;
}
