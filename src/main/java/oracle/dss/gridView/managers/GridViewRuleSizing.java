package oracle.dss.gridView.managers;

import oracle.bali.ewt.model.TwoDModel;
import oracle.dss.dataView.managers.ViewSizing;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewSizingManager;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * Base class for <code>GridView</code> sizing managers that keep default,
 * calculated and preferred (rule based) row heights and column widths.
 */
public abstract class GridViewRuleSizing implements GridViewSizingManager, Cloneable
{
  protected static final int ROW_HEIGHT = 0;
  protected static final int COLUMN_WIDTH = 1;
  protected static final int HEADER_ROW_HEIGHT = 2;
  protected static final int HEADER_COLUMN_WIDTH = 3;
  /**
   * Marks a cache slot that has not been filled yet. It differs from -1, which the size getters
   * return for "no size at this level", so a cached -1 can still be told apart from an empty slot.
   */
  protected static final int NO_CACHED_SIZE = -2;

  /**
   * Every method works on this field and ignores its GridView argument. Being transient, it is not
   * restored by serialization.
   */
  private transient GridView m_gridView;
  protected transient RowComponentInfo rci;
  protected transient ColumnComponentInfo cci;

  /**
   * Constructor for the <code>GridViewSizingManager</code> base class.
   * 
   * @param gridView the gridView that this object exists within.
   */
  public GridViewRuleSizing(GridView gridView)
  {
    m_gridView = gridView;
  }

  /**
   * This method is called whenever the data source of the <code>GridView</code> this
   * object exists within changes. It is used to reset the internal data structures of
   * this object.
   */
  public void dataSourceChanged()
  {
    // This discards calculated and preferred sizes and replaces both default sizings with new
    // ViewSizing objects.
    reset(m_gridView);
  }

  private static final String m_method_setDefaultRowHeight = "setDefaultRowHeight(GridView view, int height)";

  /**
   * This method is used to set the default height for <b>any row</b>
   * of the <code>GridView</code>. In the <code>GridView</code>'s
   * hierarchy of sizing, this is the <b>least significant method of sizing</b>.
   * <p>
   * It is overridden by any calculated or preferred row height.
   * 
   * @param view the gridView that this object exists within.
   * @param height the new default height for a row.
   * @see #getDefaultRowHeight
   */
  public void setDefaultRowHeight(GridView view, int height)
  {
    // Negative heights are logged and ignored, and the stored default stays as it was. Unlike the
    // calculated setter, -1 is rejected here.
    if (height < 0)
    {
      m_gridView.getErrorHandler().log("invalid height", this.getClass().getName(),
                                       m_method_setDefaultRowHeight);
      return;
    }

    // The value is stored before updateSizes runs, so the sizing pass triggered there runs after
    // the change. Only row sizing is redone for this type.
    m_defaultDatabodySizes.setRowHeight(height);
    updateSizes(ROW_HEIGHT);
  }

  /**
   * returns the default height for a row.
   * 
   * @param view the gridView that this object exists within.
   * @return the height for the default row used by the <code>GridView</code>.
   * @see #setDefaultRowHeight
   */
  public int getDefaultRowHeight(GridView view)
  {
    return m_defaultDatabodySizes.getRowHeight();
  }
  
  private static final String m_method_setDefaultColumnWidth = "setDefaultColumnWidth(GridView view, int width)";

  /**
   * This method is used to set the default width for a column
   * of the <code>GridView</code>. In <code>GridView</code>'s method of sizing
   * hierarchy, this is the <b>least significant method of sizing</b>.
   * <p>
   * It is overridden by any preferred column width. Calling this method
   * resets all calculated column widths.
   * 
   * @param view the gridView that this object exists within.
   * @param width the new default width for a column.
   * @see #getDefaultColumnWidth
   */
  public void setDefaultColumnWidth(GridView view, int width)
  {
    // Negative widths are logged and ignored before any calculated width is touched.
    if (width < 0)
    {
      m_gridView.getErrorHandler().log("invalid width", this.getClass().getName(),
                                       m_method_setDefaultColumnWidth);
      return;
    }
      
    // The default column width is changing while old calculated column widths 
    // exist. The old calculated column widths will be used as 
    // preferred column widths for columns where there are no preferred 
    // column widths. This means it will be the old calculated widths that 
    // get used instead of the new default column width whenever there are no 
    // preferred column widths. To prevent this undesirable behavior, reset 
    // all of the old calculated column widths.
    if (m_calculatedColumnWidths != null)
    {
      for(int i = 0; i < m_calculatedColumnWidths.length; i++)
        m_calculatedColumnWidths[i] = -1;
    }
      
    // The calculated widths are already -1 at this point, so columns without a preferred width
    // take this default on the next sizing pass.
    m_defaultDatabodySizes.setColumnWidth(width);    
    updateSizes(COLUMN_WIDTH);
  }

  /**
   * returns the default width for a column.
   * 
   * @param view the gridView that this object exists within.
   * @return the width of the default column used by the <code>GridView</code>.
   * @see #setDefaultColumnWidth
   */
  public int getDefaultColumnWidth(GridView view)
  {
    return m_defaultDatabodySizes.getColumnWidth();
  }

  private static final String m_method_setCalculatedRowHeight = "setCalculatedRowHeight(GridView view, int row, int height)";

  /**
   * This method is used to set an optimal height for a given row.
   * <p>
   * These sizes supercede any default row height, but are overridden by any
   * preferred row height. A height of -1 means no calculated height.
   * 
   * @param view the gridView that this object exists within.
   * @param row the row to set the optimal height of.
   * @param height the calculated height for the row.
   * @see #getCalculatedRowHeight
   */
  public void setCalculatedRowHeight(GridView view, int row, int height)
  {
    // The array is created lazily at the data source's current row count, with every slot -1. The
    // range check comes after creation, so on an empty source every row is logged as out of range.
    if (m_calculatedRowHeights == null)
    {
      createCalculatedRowHeightsArray();
    }

    if (row < 0 || row > m_calculatedRowHeights.length - 1)
    {
      m_gridView.getErrorHandler().log("row out of range", this.getClass().getName(),
                                       m_method_setCalculatedRowHeight);
      return;
    }

    // -1 is the only negative value accepted. It clears the row back to no calculated height.
    if (height < 0 && height != -1)
    {
      m_gridView.getErrorHandler().log("height out of range", this.getClass().getName(),
                                       m_method_setCalculatedRowHeight);
      return;
    }

    m_calculatedRowHeights[row] = height;
  }

  private static final String m_method_getCalculatedRowHeight = "getCalculatedRowHeight(GridView view, int row)";

  /**
   * returns the optimal height for a row.
   * 
   * @param view the gridView that this object exists within.
   * @param row the row whose optimal height is returned.
   * @return the calculated height for the row, or -1 if there is none.
   * @see #setCalculatedRowHeight
   */
  public int getCalculatedRowHeight(GridView view, int row)
  {
    // A missing array reads as "no calculated height" and is not logged. An out-of-range row on an
    // existing array is logged and also yields -1.
    if (m_calculatedRowHeights == null) return -1;

    if (row < 0 || row > m_calculatedRowHeights.length - 1)
    {
      m_gridView.getErrorHandler().log("row out of range", this.getClass().getName(),
                                       m_method_getCalculatedRowHeight);
      return -1;
    }

    return m_calculatedRowHeights[row];
  }

  private static final String m_method_setCalculatedColumnWidth = "setCalculatedColumnWidth(GridView view, int column, int width)";

  /**
   * This method is used to set a best-fit width for a column's contents.
   * <p>
   * These sizes supercede any default column width, but are overridden by any
   * preferred column width.
   * <p>
   * <b>Note</b>: Once you set the calculated width of a column, you cannot go back
   * to having no calculated width. But, you can always set the calculated width
   * to -1. This will have the same effect as having no calculated width.
   * 
   * @param view the gridView that this object exists within.
   * @param column the column whose calculated width is set.
   * @param width the calculated width of the column.
   * @see #getCalculatedColumnWidth
   */
  public void setCalculatedColumnWidth(GridView view, int column, int width)
  {
    if (m_calculatedColumnWidths == null)
    {
      // This array is sized from the column header's column count, while the row array and both
      // preferred caches are sized from the data source's counts. Slots start at -1, meaning no
      // calculated width.
      m_calculatedColumnWidths = new int[m_gridView.getColumnHeader().getColumnCount()];
      for(int i = 0; i < m_calculatedColumnWidths.length; i++)
        m_calculatedColumnWidths[i] = -1;
    }

    if (column < 0 || column > m_calculatedColumnWidths.length - 1)
    {
      m_gridView.getErrorHandler().log("column out of range", this.getClass().getName(),
                                       m_method_setCalculatedColumnWidth);
      return;
    }

    if (width < 0 && width != -1)
    {
      m_gridView.getErrorHandler().log("width out of range", this.getClass().getName(),
                                       m_method_setCalculatedColumnWidth);
      return;
    }

    // The length check is needed because the cache may hold fewer entries than this array. Without
    // it, a column beyond the cache would throw instead of being skipped.
    if (m_preferredColumnWidthsCache != null &&
        m_preferredColumnWidthsCache.length > column)
      // invalidate the preferredColumnWidthCache for this column
      m_preferredColumnWidthsCache[column] = -1;

    // The cache slot for this column is dropped first, so the next preferred width lookup for the
    // column is not answered from a stale entry.
    m_calculatedColumnWidths[column] = width;
  }

  private static final String m_method_getCalculatedColumnWidth = "getCalculatedColumnWidth(GridView view, int column)";

  /**
   * returns the optimal width for a column.
   * 
   * @param view the gridView that this object exists within.
   * @param column the column whose optimal width is returned.
   * @return the calculated width of the column, or -1 if there is none.
   * @see #setCalculatedColumnWidth
   */
  public int getCalculatedColumnWidth(GridView view, int column)
  {
    // A missing array reads as -1 without logging. Only an out-of-range column on an existing
    // array is logged.
    if (m_calculatedColumnWidths == null) return -1;

    if (column < 0 || column > m_calculatedColumnWidths.length - 1)
    {
      m_gridView.getErrorHandler().log("column out of range", this.getClass().getName(),
                                       m_method_getCalculatedColumnWidth);
      return -1;
    }

    return m_calculatedColumnWidths[column];
  }

  /**
   * This method is used to set the <b>preferred</b> height for a <code>GridView</code> row.
   * The sizing done using this method has the <b>most significance</b> in the sizing hierarchy.
   *
   * @param view the gridView that this object exists within.
   * @param row the row to set the <b>preferred</b> height for.
   * @param height the preferred height for the row.
   * 
   * @see #getPreferredRowHeight
   */
  public abstract void setPreferredRowHeight(GridView view, int row, int height);

  /**
   * returns the <b>preferred</b> row height for a row.
   * 
   * @param view the gridView that this object exists within.
   * @param row the row to get the <b>preferred</b> height for.
   * @return the row height.
   * 
   * @see #setPreferredRowHeight
   */
  public abstract int getPreferredRowHeight(GridView view, int row);

  /**
   * This method is used to set the <b>preferred</b> width for a <code>GridView</code> column.
   * The sizing done using this method has the <b>most significance</b> in the sizing hierarchy.
   *
   * @param view the gridView that this object exists within.
   * @param column the column to set the <b>preferred</b> width for.
   * @param width the preferred width for the column.
   * 
   * @see #getPreferredColumnWidth
   */
  public abstract void setPreferredColumnWidth(GridView view, int column, int width);

  /**
   * returns the <b>preferred</b> column width for a column.
   * 
   * @param view the gridView that this object exists within.
   * @param column the column to get the <b>preferred</b> width for.
   * @return the column width.
   * 
   * @see #setPreferredColumnWidth
   */
  public abstract int getPreferredColumnWidth(GridView view, int column);

  /**
   * Returns the height to use for a "databody" row of the <code>GridView</code>:
   * the preferred height, else the calculated height, else the default height,
   * kept within the minimum and maximum cell heights of the <code>GridView</code>.
   *
   * @param view the gridView that this object exists within.
   * @param row the row to get the height for.
   * @return the row height.
   */
  public int getRowHeight(GridView view, int row)
  {
    // Precedence is preferred, then calculated, then default, and -1 at a level falls through to
    // the next. With preferred -1, calculated -1, default 10 and a minimum cell height of 15, the
    // result is 15.
    int height = getPreferredRowHeight(m_gridView, row);

    if (height == -1)
    {
      height = getCalculatedRowHeight(m_gridView, row);
      if (height == -1)
      {
        height = getDefaultRowHeight(m_gridView);
      }
    }
    // The minimum is applied before the maximum, so if the GridView's minimum exceeds its maximum,
    // the maximum wins.
    if (height < m_gridView.getCellMinHeight()) height = m_gridView.getCellMinHeight();
    if (height > m_gridView.getCellMaxHeight()) height = m_gridView.getCellMaxHeight();
    return height;
  }

  /**
   * Returns the width to use for a "databody" column of the <code>GridView</code>:
   * the preferred width, else the calculated width, else the default width,
   * kept within the minimum and maximum cell widths of the <code>GridView</code>.
   *
   * @param view the gridView that this object exists within.
   * @param column the column to get the width for.
   * @return the column width.
   */
  public int getColumnWidth(GridView view, int column)
  {
    // Same precedence and clamping as getRowHeight, with widths in place of heights.
    int width = getPreferredColumnWidth(m_gridView, column);
    if (width == -1)
    {
      width = getCalculatedColumnWidth(m_gridView, column);
      if (width == -1)
      {
        width = getDefaultColumnWidth(m_gridView);
      }
    }
    if (width < m_gridView.getCellMinWidth()) width = m_gridView.getCellMinWidth();
    if (width > m_gridView.getCellMaxWidth()) width = m_gridView.getCellMaxWidth();
    return width;
  }

  /**
   * sets the default column width of the RowHeader <b>only</b>.
   * 
   * @param view the gridView that this object exists within.
   * @param width the width to set.
   * @see #getDefaultRowHeaderColumnWidth
   */
  public void setDefaultRowHeaderColumnWidth(GridView view, int width)
  {
    // This setter has no range check, unlike the databody setters.
    m_defaultHeaderSizes.setColumnWidth(width);
    updateSizes(HEADER_COLUMN_WIDTH);
  }

  /**
   * returns the default column  width of the <code>RowHeader</code>.
   * 
   * @param view the gridView that this object exists within.
   * @return the column width of the <code>RowHeader</code>.
   * @see #setDefaultRowHeaderColumnWidth
   */
  public int getDefaultRowHeaderColumnWidth(GridView view)
  {
    return m_defaultHeaderSizes.getColumnWidth();
  }

  /**
   * sets the default row height of the <code>ColumnHeader</code>.
   * 
   * @param view the gridView that this object exists within.
   * @param height the height to set.
   * @see #getDefaultColumnHeaderRowHeight
   */
  public void setDefaultColumnHeaderRowHeight(GridView view, int height)
  {
    m_defaultHeaderSizes.setRowHeight(height);
    updateSizes(HEADER_ROW_HEIGHT);
  }

  /**
   * gets the row height of the <code>ColumnHeader</code>.
   * 
   * @param view the view that this object exists within.
   * @return the gets row height of the <code>ColumnHeader</code>.
   * @see #setDefaultColumnHeaderRowHeight
   */
  public int getDefaultColumnHeaderRowHeight(GridView view)
  {
    return m_defaultHeaderSizes.getRowHeight();
  }

  /**
   * Use this callback to <b>clear</b> the previously calculated heights for the
   * rows and widths for the columns of the <code>GridView</code>.
   * 
   * @param view the gridView that this object exists within.
   * @see #setCalculatedRowHeight
   * @see #getCalculatedRowHeight
   * @see #setCalculatedColumnWidth
   * @see #getCalculatedColumnWidth
   */
  public void clearCalculatedSizes(GridView view)
  {
    // Setting the arrays to null, rather than filling them with -1, lets the setters rebuild them
    // at the current row and column counts. Until then the getters return -1.
    m_calculatedRowHeights = null;
    m_calculatedColumnWidths = null;
  }

  /**
   * Clears out the memory of all preferred sizes.
   * @param view the gridView that this object exists within.
   * @see #setPreferredRowHeight
   * @see #getPreferredRowHeight
   * @see #setPreferredColumnWidth
   * @see #getPreferredColumnWidth
   */
  public void clearPreferredSizes(GridView view)
  {
    // The bundles are dropped and the caches cleared with them, so no cached value from a removed
    // rule can still be served.
    m_preferredRowHeights = null;
    m_preferredColumnWidths = null;

    clearPreferredRowHeightsCache();
    clearPreferredColumnWidthsCache();
  }

  /**
   * Erases <b>all</b> custom sizing that exists for the <code>GridView</code>.
   * Also, all <b>default</b> sizes are set back to <b>factory defaults</b>.
   * 
   * @param view the gridView that this object exists within.
   * @see #clearCalculatedSizes
   * @see #clearPreferredSizes
   */
  public void reset(GridView view)
  {
    // Calculated and preferred sizes are cleared before the defaults are replaced. The view
    // argument is not used.
    clearCalculatedSizes(m_gridView);
    clearPreferredSizes(m_gridView);
    m_defaultDatabodySizes = new ViewSizing();
    m_defaultHeaderSizes = new ViewSizing();
  }

  /**
   * This method is called whenever the <code>GridViewDataSource</code>'s data changes.
   * It clears any existing calculated size values so the <code>GridView</code>
   * will recalculate them. In addition, the method will reset any cached row
   * height or column width values.
   * 
   * @param view the gridView that this object exists within.
   */
  public void dataChanged(GridView view)
  {
    // to force GridView to refetch all it's sizing, the calculated row height and
    // column width arrays are set to null.
    clearCalculatedSizes(m_gridView);
    // Preferred rules are kept, but their cached values are dropped. The caches are sized from the
    // data source's counts, and those may differ after a data change.
    clearPreferredRowHeightsCache();
    clearPreferredColumnWidthsCache();
  }

  /**
   * create a duplicated copy of an object. This method meets the 
   * {@link java.lang.Cloneable} interface contract.
   */
  public abstract Object clone() throws CloneNotSupportedException;

  /**
   * Only the default sizes and the rule bundles are copied. The calculated arrays and both caches
   * stay null in the clone, so its getters fall back to -1 and rebuild on demand. The private
   * m_gridView is not set here.
   */
  protected static void copyMembersForClone(GridViewRuleSizing orig, GridViewRuleSizing clone)
  {
    clone.m_defaultDatabodySizes = (ViewSizing) orig.m_defaultDatabodySizes.clone();
    clone.m_defaultHeaderSizes = (ViewSizing) orig.m_defaultHeaderSizes.clone();

    if (orig.m_preferredRowHeights != null)
      clone.m_preferredRowHeights = (RuleBundle) orig.m_preferredRowHeights.clone();
    if (orig.m_preferredColumnWidths != null)
      clone.m_preferredColumnWidths = (RuleBundle) orig.m_preferredColumnWidths.clone();
  }

  // ------------------------------ rules
  /**
   * Returns the rule bundle, which is used to store column widths.
   * (If a rule bundle does not exist, this creates one.)
   * Non-public. Used by subclasses to determine column size rule to display for a column.
   * @return the bundle used to store column width rules.
   */
  protected RuleBundle getPreferredColumnWidths()
  {
    // The bundle is created on first use, so callers always receive a non-null bundle. A later
    // clearPreferredSizes drops it again.
    if (m_preferredColumnWidths == null)
      m_preferredColumnWidths = new RuleBundle();
    return m_preferredColumnWidths;
  }

  /**
   * Returns the rule bundle which is used to store row heights.
   * (If a rule bundle does not exist, this creates one.)
   * Non-public. Used by subclasses to determine row size rule to display for a row.
   * @return the bundle used to store row heights rules.
   */
  protected RuleBundle getPreferredRowHeights()
  {
    // The bundle is created on first use, the same way as for columns.
    if (m_preferredRowHeights == null) m_preferredRowHeights = new RuleBundle();
    return m_preferredRowHeights;
  }

  /**
   * Returns the int[] array of cached preferred column widths, creating it if
   * needed. The <b>size</b> of the array is the number of columns in this
   * <code>GridView</code>'s data source.
   *
   * @return the preferred column widths.
   */
  protected int[] getPreferredColumnWidthsCache()
  {
    // The cache is built on first access at the current column count. Callers must not keep the
    // returned array across clearPreferredColumnWidthsCache.
    if (m_preferredColumnWidthsCache == null) createPreferredColumnWidthsCache();
    return m_preferredColumnWidthsCache;
  }

  protected void createPreferredColumnWidthsCache()
  {
    // there is one column width for each cell in a row
    int count =
      ((TwoDModel) m_gridView.getGridViewModel().getGridViewDataSource()).getColumnCount();
    // The length is the data source's column count when the cache is built. A zero count gives an
    // empty array, and every index then misses the cache.
    m_preferredColumnWidthsCache = new int[count];
    for(int i = 0; i < count; i++)
      m_preferredColumnWidthsCache[i] = NO_CACHED_SIZE;
  }

  protected void clearPreferredColumnWidthsCache()
  {
    m_preferredColumnWidthsCache = null;
  }

  /**
   * Returns the int[] array of cached preferred row heights, creating it if
   * needed. The <b>size</b> of the array is the number of rows in this
   * <code>GridView</code>'s data source.
   * 
   * @return the array of preferred row height.
   */
  protected int[] getPreferredRowHeightsCache()
  {
    // The cache is built on first access at the current row count. Callers must not keep the
    // returned array across clearPreferredRowHeightsCache.
    if (m_preferredRowHeightsCache == null) createPreferredRowHeightsCache();
    return m_preferredRowHeightsCache;
  }

  /**
   * Creates the preferred row heights cache.
   */
  protected void createPreferredRowHeightsCache()
  {
    int count =
      ((TwoDModel) m_gridView.getGridViewModel().getGridViewDataSource()).getRowCount();
    m_preferredRowHeightsCache = new int[count];
    for(int i = 0; i < count; i++)
      m_preferredRowHeightsCache[i] = NO_CACHED_SIZE;
  }

  /**
   * Clears the preferred row heights cache.
   */
  protected void clearPreferredRowHeightsCache()
  {
    m_preferredRowHeightsCache = null;
  }

  /**
   * Creates the calculated row heights cache.
   */
  protected void createCalculatedRowHeightsArray()
  {
    // The length is the data source's row count when the array is built. Every slot starts at -1,
    // meaning no calculated height.
    m_calculatedRowHeights =
      new int[((TwoDModel) m_gridView.getGridViewModel().getGridViewDataSource()).getRowCount()];

    for(int i = 0; i < m_calculatedRowHeights.length; i++)
      m_calculatedRowHeights[i] = -1;
  }

  private static final String m_method_updateSizes = "updateSizes(int type)";

  protected void updateSizes(int type)
  {
    // A column width change also refreshes column header row heights and row heights. A row header
    // column width change also refreshes row heights. An unknown type is logged and nothing is
    // resized.
    switch (type)
    {
      case ROW_HEIGHT:
        m_gridView.sizeRowHeights();
        break;
      case COLUMN_WIDTH:
        m_gridView.sizeColumnWidths();
        m_gridView.updateColumnHeaderRowHeights();
        m_gridView.updateRowHeights();
        break;
      case HEADER_ROW_HEIGHT:
        m_gridView.sizeColumnHeaderRowHeights();
        break;
      case HEADER_COLUMN_WIDTH:
        m_gridView.sizeRowHeaderColumnWidths();
        m_gridView.updateRowHeights();
        break;
      default:
        m_gridView.getErrorHandler().log("invalid type", this.getClass().getName(),
                                         m_method_updateSizes);
    }
  }

  /**
   * m_defaultDatabodySizes and m_defaultHeaderSizes contain the default
   * column widths and row heights of the databody and of the headers.
   */
  protected ViewSizing m_defaultDatabodySizes = new ViewSizing();
  protected ViewSizing m_defaultHeaderSizes = new ViewSizing();
  protected transient int[] m_calculatedRowHeights;
  protected transient int[] m_calculatedColumnWidths;

  protected RuleBundle m_preferredRowHeights;
  protected RuleBundle m_preferredColumnWidths;
  protected transient int[] m_preferredColumnWidthsCache;
  protected transient int[] m_preferredRowHeightsCache;
  protected static final String a_defaultColumnWidth = "defaultColumnWidth";
  protected static final String a_defaultRowHeight = "defaultRowHeight";
  protected static final String a_defaultColumnHeaderRowHeight = "defaultColumnHeaderRowHeight";
  protected static final String a_defaultRowHeaderColumnWidth = "defaultRowHeaderColumnWidth";
  protected static final String a_columnWidth = "columnWidth";
  protected static final String a_columnWidthUsed = "columnWidthUsed";
  protected static final String a_rowHeight = "rowHeight";
  protected static final String a_rowHeightUsed = "rowHeightUsed";
  protected static final String COLUMN_BUNDLE_NAME = "ColumnBundle";
  protected static final String ROW_BUNDLE_NAME = "RowBundle";
  protected static final String DISCRIMINATOR_RULE_SIZING = "DiscriminatorRuleForSizing";
  protected static final String ROW_HEIGHT_NAME = "RowHeight";
  protected static final String COLUMN_WIDTH_NAME = "ColumnWidth";

  protected static final int d_defaultColumnWidth = 10;
  protected static final int d_defaultRowHeight = 10;
  protected static final int d_defaultColumnHeaderRowHeight = 10;
  protected static final int d_defaultRowHeaderColumnWidth = 10;
}
