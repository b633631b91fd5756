/*
 * Transposes column-major cells into row-major order before handing them to ArrayTwoDDataSource.
 */
package oracle.mtg.migration;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/** Cells of a property-pane table, given column by column: data[column][row]. */
public class SpreadTableData extends ArrayTwoDDataSource
{
  public SpreadTableData(Object[][] data)
  {
    super(_byRow(data));
  }

  private static Object[][] _byRow(Object[][] data)
  {
    // The row count comes from the first column, so every column needs at least that many entries;
    // for example, 2 columns of 3 give 3 rows of 2, and no columns give no rows.
    int rows = data.length == 0 ? 0 : data[0].length;
    Object[][] byRow = new Object[rows][data.length];
    for (int c = 0; c < data.length; c++)
      for (int r = 0; r < rows; r++)
        byRow[r][c] = data[c][r];
    return byRow;
  }
}
