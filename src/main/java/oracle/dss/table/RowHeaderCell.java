/*
 * Places a row header cell on edge 1, the row edge: it reports the inherited m_layer as its row,
 * column 0, and a span of one row by one column.
 */
package oracle.dss.table;

/**
 * The header cell of a table row: the row's label, one cell per row.
 */
public class RowHeaderCell extends TableHeaderCell
{
    public RowHeaderCell(Table table, int index)
    {
        super(table, index);
    }

    public int getColumn()
    {
        return 0;
    }

    public int getRow()
    {
        return m_layer;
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
        return 1;
    }
}
