package oracle.dss.gridView;

import oracle.dss.dataView.Manager;

/**
 * The interface for a manager class which manages GridView row height and column width.
 */
public interface GridViewSizingManager extends Manager
{
  /**
  * Flag passed to various methods of this class to indicate that the row or column size
  * is not set.
  */
  public static final int NO_SIZE = -1;

  /**
  * Sets the default row height for the GridView, at the Dataview level. Only applies to the
  * specified GridView.
  *
  * @param defaultRowHeight the row height in pixels
  * @param gridView the GridView to set the value on
  */
  public void setDefaultRowHeight(GridView gridView, int defaultRowHeight);

  /**
  * Gets the default row height for the specified GridView.
  *
  * @param gridView the GridView to get the value from
  * @return the default row height in pixels for the GridView
  */
  public int getDefaultRowHeight(GridView gridView);

  /**
  * Sets the default column width for the GridView, at the Dataview level. Only applies to the
  * specified GridView.
  *
  * @param defaultColWidth the column width in pixels
  * @param gridView the GridView to set the value on
  */
  public void setDefaultColumnWidth(GridView gridView, int defaultColWidth);

  /**
  * Gets the default column width for the GridView.
  *
  * @param gridView the GridView to get the value from
  */
  public int getDefaultColumnWidth(GridView gridView);

  /**
  * Sets the calculated row height for the given GridView and row. If GridView.AUTO_SIZE
  * is ued as row, this indicates that the row heith calculation is complete.
  *
  * @param gridView The GridView to set the value on
  * @param row The row to set the value on
  * @param rowHeight The calculated height in pixels for the row
  */
  public void setCalculatedRowHeight(GridView gridView, int row, int rowHeight);
  /**
  * Gets the calculated row height for the given GridView and row.
  *
  * @param gridView The GridView to get the value from
  * @param row The row to get the value from, or NO_SIZE if the row height is not set.
  */
  public int getCalculatedRowHeight(GridView gridView, int row);

  /**
  * Sets the calculated column width for the given GridView and column.
  *
  * @param gridView The GridView to set the value on
  * @param column The column to set the value on
  * @param columnWidth The calculated width in pixels for the column
  */
  public void setCalculatedColumnWidth(GridView gridView, int column, int columnWidth);

  /**
  * Gets the calculated column width for the given GridView and column.
  *
  * @param gridView The GridView to get the value from
  * @param column The column to get the value from, or or NO_SIZE if the column width is not set.
  */
  public int getCalculatedColumnWidth(GridView gridView, int column);

  /**
  * Sets the preferred row height for the given GridView and row.
  *
  * @param gridView The GridView to set the value on
  * @param row The row to set the value on
  * @param rowHeight The preferred height in pixels for the row
  */
  public void setPreferredRowHeight(GridView gridView, int row, int rowHeight);

  /**
  * Gets the preferred row height for the given GridView and row.
  *
  * @param gridView The GridView to get the value from
  * @param row The row to get the value from, or NO_SIZE if the preferred row height is not set.
  */
  public int getPreferredRowHeight(GridView gridView, int row);

  /**
  * Sets the preferred column width for the given GridView and column.
  *
  * @param gridView The GridView to set the value on
  * @param column The column to set the value on
  * @param columnWidth The preferred width in pixels for the column
  */
  public void setPreferredColumnWidth(GridView gridView, int column, int columnWidth);

  /**
  * Gets the preferred column width for the given GridView and column.
  *
  * @param gridView The GridView to get the value from
  * @param column The column to get the value from, or NO_SIZE if the preferred column width is not set.
  */
  public int getPreferredColumnWidth(GridView gridView, int column);

  /**
  * Gets the row height for the given GridView and row. The return value is calculated according
  * to the following rule.
  * <ol>
  * <li>If a valid preferred size is set, then this value is returned.
  * <li>If a valid preferred size is not set, but a valid calculated size is set, then this value is returned.
  * <li>Otherwise the default row height is returned.
  * </ol>
  *
  * @param gridView The GridView to get the value from
  * @param row The row to get the value for, or GridView.AUTO_SIZE to get the default row height
  * @return The row height, which is a value >=0
  */
  public int getRowHeight(GridView gridView, int row);

  /**
  * Gets the column width for the given GridView and column. The return value is calculated according
  * to the following rule.
  * <ol>
  * <li>If a valid preferred size is set, then this value is returned.
  * <li>If a valid preferred size is not set, but a valid calculated size is set, then this value is returned.
  * <li>Otherwise the default column width is returned.
  * </ol>
  *
  * @param gridView The GridView to set the value on
  * @param column The column to set the value on, or GridView.AUTO_SIZE to get the default column width
  * @return The column width, which is a value >=0
  */
  public int getColumnWidth(GridView gridView, int column);


  /**
  * Sets the height to use for the default headers row. Use 0 to make the
  * header invisible.
  *
  * @param defaultHeaderRowHeight the header row height in pixels
  * @param gridView the GridView to set the value on
  */
  public void setDefaultColumnHeaderRowHeight(GridView gridView, int defaultHeaderRowHeight);

  /**
  * Gets the height for the default headers row.
  *
  * @param gridView the GridView to get the value from
  * @return the column header row height in pixels
  */
  public int getDefaultColumnHeaderRowHeight(GridView gridView);

  /**
  * Sets the width to use for the default headers column. Use 0 to make the
  * value headers invisible.
  *
  * @param defaultHeaderColWidth the header column width in pixels
  * @param gridView the GridView to set the value on
  */
  public void setDefaultRowHeaderColumnWidth(GridView gridView, int defaultHeaderColWidth);

  /**
  * Gets the width of the default headers column.
  *
  * @param gridView the GridView to get the value from
  * @return the header column width in pixels
  */
  public int getDefaultRowHeaderColumnWidth(GridView gridView);


  /**
   * Gets the clone of this manager.
   *
   * @exception CloneNotSupportedException, if this manager cannot be cloned.
   * @return the cloned manager.
   */
  public Object clone() throws CloneNotSupportedException;

  /**
   * Clear all stored calculated row heights and column widths at the Dataview level.
   *
   * @param gridView the GridView to clear from
   */
  public void clearCalculatedSizes(GridView gridView);

  /**
   * Clear all preferred row heights and column widths at the Dataview level.
   * @param gridView the GridView to clear from
   */
  public void clearPreferredSizes(GridView gridView);

  /**
   * Clears all size settings at the Dataview level.
   * @param gridView the GridView to reset
   */
  public void reset(GridView gridView);

  /**
   * The GridViewSizingManager should be notified when the GridView data has changed significantly, so that
   * it can clean any cached values.
   * @param gridView the GridView to notify data changed on
   */
  public void dataChanged(GridView gridView);

}
