/*
 * Maps the generic header coordinates onto grid terms for the column edge: slice becomes the
 * column, layer the row, extent the column span and depth the row span.
 */
package oracle.dss.crosstab;

/**
 * The cell of a column header member: the member's label at its layer (row of the header) and
 * slice (column), spanning its depth in rows and its extent in columns.
 */
public class ColHeaderCell extends CrosstabHeaderCell
{
    public ColHeaderCell( Crosstab crosstab, int layer, int depth, int slice, int extent )
    {
        super(crosstab, layer, depth, slice, extent);
    }

    public int getColumn()
    {
        return m_slice;
    }

    public int getRow()
    {
        return m_layer;
    }

    public int getColumnCount()
    {
        return m_extent;
    }

    public int getRowCount()
    {
        return m_depth;
    }

    protected int getEdge()
    {
        // The same edge value, 0, for every column header cell.
        return 0;
    }

    /** Column labels are not indented. */
    protected String applyIndent(String text, int edge, int layer, int slice)
    {
        return text;
    }
}
