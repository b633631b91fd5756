package oracle.dss.table;

import oracle.dss.gridView.GridViewSizingManager;

/**
 * Manages the sizes of the row header columns and column header rows
 * of a {@link Table}.
 */
public interface TableSizingManager extends GridViewSizingManager
{

  /**
   * The calculated height belong to the column headers. Can be used for subtotals and grandtotals.
   * In an ideal situation they would be the exact same height.
   * @param table the {@link Table} object<br>
   * @param newHeight the new column header row height<br>
   */
  void setCalculatedColumnHeaderRowHeight(Table table, int newHeight);

  /**
   * Gets the calculated column header row height<br>
   * @param table pointer to the {@link Table} object<br>
   */
  int getCalculatedColumnHeaderRowHeight(Table table);

  /**
   * The calculated width for the row headers. Can be used for subtotals and grandtotals.
   * In an ideal situation they would be the exact same width.
   * @param table the {@link Table} object<br>
   * @param newWidth the new row header column width<br>
   */
  void setCalculatedRowHeaderColumnWidth(Table table, int newWidth);

  /**
   * Gets the calculated row header column width
   * @param table the {@link Table} object<br>
   */
  int getCalculatedRowHeaderColumnWidth(Table table);

  /**
   * Sets the preferred column header row height.<br>
   * @param table the {@link Table} object<br>
   * @param newHeight the new column header row height<br>
   */
  void setPreferredColumnHeaderRowHeight(Table table, int newHeight);

  /**
   * Gets the preferred column header row height.<br>
   * @param table the {@link Table} object<br>
   */
  int getPreferredColumnHeaderRowHeight(Table table);

  /**
   * Sets the preferred  row header column width.<br>
   * @param table the {@link Table} object<br>
   * @param newWidth the new row header column width<br>
   */
  void setPreferredRowHeaderColumnWidth(Table table, int newWidth);
  
  /**
   * Gets the preferred row header column width
   * @param table the {@link Table} object<br>
   */
  int getPreferredRowHeaderColumnWidth(Table table);

  /**
   * Gets the actual row header column width
   * @param table the {@link Table} object<br>
   */
  int getRowHeaderColumnWidth(Table table);

  /**
   * Gets the column header row height.
   * @param table the {@link Table} object<br>
   */
  int getColumnHeaderRowHeight(Table table);
}
