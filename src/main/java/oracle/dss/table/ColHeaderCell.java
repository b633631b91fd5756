/*
 * Places a column header cell on edge 0, the column edge: it reports the inherited m_layer as its
 * column, row 0, and a span of one row by one column.
 */
package oracle.dss.table;

/**
 * The header cell of a table column: the column's label, one cell per column.
 */
public class ColHeaderCell extends TableHeaderCell
{
    public ColHeaderCell(Table table, int index)
    {
        super(table, index);
    }

    public int getColumn()
    {
        return m_layer;
    }

    public int getRow()
    {
        return 0;
    }

    public int getColumnCount()
    {
        return 1;
    }

    public int getRowCount()
    {
        return 1;
    }

    protected int getEdge()
    {
        return 0;
    }
}
