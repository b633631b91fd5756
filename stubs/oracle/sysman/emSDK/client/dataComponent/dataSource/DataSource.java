// Stand-in for the management console SDK (client.dataComponent.dataSource): table data.
package oracle.sysman.emSDK.client.dataComponent.dataSource;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/**
 * Rows of strings under column names, shown as a table.
 */
public class DataSource extends ArrayTwoDDataSource
{
  private String[] m_columns;

  public DataSource(String[] columns, String[][] rows)
  {
    super(columns == null ? 0 : columns.length, 0);
    m_columns = columns == null ? new String[0] : columns;
    addAll(rows);
  }

  private void addAll(String[][] rows)
  {
    for (int i = 0; rows != null && i < rows.length; i++)
      addData(rows[i]);
  }

  public void replaceDataSet(String[] columns, String[][] rows)
  {
    if (getRowCount() > 0)
      removeRows(0, getRowCount());
    if (columns != null && columns.length > getColumnCount())
      addColumns(getColumnCount(), columns.length - getColumnCount());
    if (columns != null)
      m_columns = columns;
    addAll(rows);
  }

  public void addData(String[] row)
  {
    int r = getRowCount();
    addRows(r, 1);
    for (int c = 0; row != null && c < row.length && c < getColumnCount(); c++)
      setData(c, r, row[c]);
  }

  public String[] getColumnNames()
  {
    return m_columns;
  }

  public String[][] getRows()
  {
    String[][] rows = new String[getRowCount()][getColumnCount()];
    for (int r = 0; r < rows.length; r++)
      for (int c = 0; c < rows[r].length; c++)
        rows[r][c] = (String)getData(c, r);
    return rows;
  }
}
