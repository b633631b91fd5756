/*
 * Renders a table component as nested HTML tables. The outer layout table holds, row by row, the
 * optional title, the selection control bar, the filter and navigation area, the data grid, a
 * second navigation area and, for tables of ten or more rows, a repeated control bar.
 * renderContent builds a TableContext that caches attributes and derived arrays, and the private
 * helpers read and fill it in a fixed order: _renderTableContent must set hiddenColumns,
 * verticalGrids and sortableColumns before the column header and the blank grid rows read them.
 * The data grid places spacer cells between columns and rows as grid lines. Column kinds from
 * __getHiddenColumns, grid kinds from __getVerticalGrids and sortability from __getSortableColumns
 * decide which grid cells appear and which style class each one gets. Stamps are rendered through
 * a TableContextProxy, and the renderer moves its current row and data object along as each cell
 * is written.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.data.ArrayDataSet;
import oracle.cabo.share.data.DataObject;
import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.share.data.FlattenedDataSet;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLAFUtils;

/**
 * <p>
 * BLAF renderer implementation for table component
 */
public class TableRenderer extends BLAFRenderer
{
  /**
   * Property set on the RenderingContext while rendering the navigation bar
   * beneath a submitted table, telling it to skip its fields
   */
  static final String __SKIP_HIDDEN_FIELDS = "skipFields";

  /**
   * Kinds of vertical grid that can sit before a column: none, a drawn grid line, or a grid cell
   * that is kept for layout but styled as a header grid because the column before it is sortable.
   * A new int array holds 0 in every slot, so unset slots read as __NO_GRID.
   */
  static final int __NO_GRID       = 0;
  static final int __VISIBLE_GRID  = 1;
  static final int __HIDDEN_GRID   = 2;

  /**
   * Column kinds produced by __getHiddenColumns, where 0 is the array default, so any slot that is
   * not set reads as normal. Form-value columns get no grid column of their own. Their children
   * are rendered together in one extra cell at the end of each data row.
   */
  static final int __NORMAL_COLUMN     = 0;
  static final int __FORM_VALUE_COLUMN = 1;
  static final int __HIDDEN_COLUMN     = 2;


  /*
   * An internal class used to cache values we're constantly grabbing
   * in the course of rendering the table.
   */
  private static class TableContext
  {
    /**
     * Per-render cache filled lazily by the helpers. For most object fields, null means the value
     * has not been fetched yet, so an attribute that is absent is looked up again on each use.
     */
    UINode         table;
    String         tableName;
    DataObjectList tableData;
    /**
     * Row count to render. For an empty table it is 1, because the placeholder list holds one null
     * item.
     */
    int            rows;

    // Kind of each column: __NORMAL_COLUMN, __FORM_VALUE_COLUMN
    // or __HIDDEN_COLUMN
    int   []hiddenColumns;

    // Number of columns containing nodes marked with the "formValue" tag
    int   formValueColumnCount;

    /**
     * Named children fetched in _renderTableContent before the column header is rendered. The
     * footer and row-header checks read these fields instead of fetching the children again.
     */
    UINode columnHeader;
    UINode columnFooter;
    UINode rowHeader;
    /**
     * Cached formSubmitted attribute. The Boolean stays null, and is fetched again, while the
     * attribute is absent.
     */
    Boolean formSubmitted;
    /**
     * Cached navigation attributes. Absent ones are replaced by defaults only in local variables,
     * so these fields stay null for them.
     */
    Integer value;
    Integer minValue;
    Integer maxValue;
    Integer blockSize;
    /**
     * Either the table's own navigation node (not set anywhere in this class) or the node built by
     * _createNavBar above the table. It is kept so the area below the table renders the same node.
     */
    UINode navBar;
    UINode filterArea;
    String destination;
    UINode selection;
    boolean[] sortableColumns;
    /**
     * Grid kind before each indexed child, as computed by __getVerticalGrids. It is indexed by
     * child position, including hidden columns, which stay __NO_GRID.
     */
    int[] verticalGrids;
    /**
     * Scratch array reused by every _renderBlankHeaderCellRow call on this context. It is
     * allocated with the columnCount of the first call.
     */
    String[] cellStyleCache;
    /**
     * Set from the proxied attribute. When true, the hidden row-count field is written even if the
     * proxy transformed no names.
     */
    boolean proxied;
    /**
     * True when tableData was null or empty. In that case tableData holds the shared one-item
     * placeholder list, and cells show non-breaking spaces or alternateText.
     */
    boolean isEmptyTable;
  }


  /*
   * Returns the number of columns present in a given table.
   */
  static int __getColumnCount(RenderingContext arc,
                              UINode           table)
  {
    // The total column count depends on whether there's a rowHeader
    String tableName = (String) table.getAttributeValue(arc, "name");
    // Starts from the raw child count and adjusts it for hidden columns, grid cells, the row
    // header and the selection cell.
    int childCount = table.getIndexedChildCount();
    DataObjectList colFormats =
      (DataObjectList) table.getAttributeValue(arc, "columnFormats");
    // The proxy is needed so that __getVerticalGrids can evaluate the header stamp's sortable
    // attribute against each column's header data.
    TableContextProxy ctx = new TableContextProxy(arc, tableName);
    int[] hiddenColumns = __getHiddenColumns(arc, table);
    int   hiddenCount   = 0;

    // Form-value and hidden columns both count here, since neither takes a grid column.
    for (int i = 0; i < hiddenColumns.length; i++)
      if (hiddenColumns[i] != __NORMAL_COLUMN)
        hiddenCount++;

    // Example: 4 children with column 2 hidden and no selection. The grids are [0,1,0,1], because
    // column 0 loses its grid and column 2 is skipped. The grid count is 2+2=4, so the total is
    // 4+4-1=7: outer grid, col0, grid, col1, grid, col3, outer grid.
    childCount += __getVerticalGridCount(
                              __getVerticalGrids(ctx, table, childCount,
                                                 colFormats,
                                                 hiddenColumns)) - hiddenCount;

    // A row header adds two cells, the header itself and the header grid after it.
    if (__hasRowHeader(arc, table))
    {
      childCount += 2;
    }

    // A rendered tableSelection adds its one selection cell; this uses _getRenderedChild, so a
    // selection with rendered false adds nothing.
    if (_getSelectionColumn(arc, table) != null)
    {
      childCount += 1;
    }

    return childCount;
  }


  /*
   * Returns an array indicating whether the columns in a given table
   * are normal, form value or hidden columns.
   */
  static int [] __getHiddenColumns(RenderingContext arc,
                                   UINode           table)
  {
    // Sized by indexed child count; every slot starts as __NORMAL_COLUMN, and a null child keeps
    // that kind.
    int[] ret = new int [table.getIndexedChildCount()];

    for (int i = 0; i < ret.length; i++)
    {
      UINode col = table.getIndexedChild(i);

      if (col != null)
      {
        // Hidden columns are indicated by having
        //
        //  "rendered = false"
        boolean renderCol;
        // An absent rendered attribute defaults to TRUE, so only an explicit false hides a column.
        renderCol = BLAFRenderer.getBooleanAttributeValue(arc,
                                                          col,
                                                          "rendered", Boolean.TRUE);
        // A hidden column is marked hidden even if it is a formValue node, so rendered false takes
        // precedence.
        if (!renderCol)
          ret[i] = __HIDDEN_COLUMN;
        else if ("formValue".equals(col.getLocalName()))
          ret[i] = __FORM_VALUE_COLUMN;
      }
    }

    return ret;
  }



  /*
   * Returns an array indicating which columns are sortable
   */
  static boolean []__getSortableColumns(RenderingContext arc,
                                        UINode           table)
  {
    // Builds a proxy keyed by the table name so the stamp's sortable attribute can be evaluated
    // per column.
    String tableName = (String) table.getAttributeValue(arc, "name");
    TableContextProxy ctx = new TableContextProxy(arc, tableName);
    UINode colHeaderStamp =
      _getRenderedChild(arc, table, "columnHeaderStamp");
    // Takes the header stamp only when it is rendered, so a stamp with rendered false makes every
    // column unsortable.
    return __getSortableColumns(ctx, colHeaderStamp,
                                (DataObjectList)table.getAttributeValue(arc, "columnHeaderData"),
                                table.getIndexedChildCount(),
                                __getHiddenColumns(arc, table));
  }

  /*
   * Returns an array indicating which columns are sortable.
   *
   * Requirements for a column to be sortable:
   *   1) Is marked as "sortable" in stamp and in data object.
   *       Specifically, sortable must be "no" to deactivate
   *   2) Is not hidden
   */
  static boolean []__getSortableColumns(TableContextProxy ctx,
                                        UINode           ch,
                                        DataObjectList   chd,
                                        int              childCount,
                                        int[]            hiddenColumns)
  {
    // Every column starts unsortable. With no stamp or no header data, the array is returned all
    // false.
    boolean []columns = new boolean [childCount];

    if ((ch != null) && (chd != null))
    {
      // Evaluating the stamp requires moving the proxy's current data object to each column's
      // header data. The original object is restored afterwards so callers see it unchanged.
      DataObject origCurrent = ctx.getCurrentDataObject();
      int chds = chd.getLength();
      Object current;

      // Stops at the shorter of the child count and the header data length, so columns beyond the
      // header data stay unsortable.
      for (int i = 0; (i < childCount) && (i < chds); i++)
      {
        if (hiddenColumns[i] != __NORMAL_COLUMN)
          continue;

        // The stamp's sortable value is read against this column's header data object.
        ctx.setCurrentDataObject(chd.getItem(i));
        current = ch.getAttributeValue(ctx, "sortable");

        // Any non-null value other than "no" makes the column sortable. For example, "yes" gives
        // true, while "no" or an absent value gives false.
        if ((current != null) && (!"no".equals(current)))
        {
          columns[i] = true;
        }
      }

      ctx.setCurrentDataObject(origCurrent);
    }

    return columns;
  }

  /*
   * Returns the number of vertical grid columns: one per column with a grid,
   * plus the two outer grids
   */
  static int __getVerticalGridCount(int []__vg)
  {
    // HIDDEN_GRID entries count as well, because they still occupy a grid cell in each row.
    int ret = 0;

    for (int i = 0; i < __vg.length; i++)
      if (__vg[i] != __NO_GRID)
        ret += 1;

    // The +2 covers the left and right outer grids that every row renders. Example: [0,1,2,0] has
    // two non-NO entries and gives 4.
    return ret + 2;
  }


  /*
   * Returns an array of grid kinds (__NO_GRID, __VISIBLE_GRID or
   * __HIDDEN_GRID) telling which vertical grid precedes each column.
   */
  static int[] __getVerticalGrids(TableContextProxy ctx,
                                  UINode            table,
                                  int               columnCount,
                                  DataObjectList    columnFormats,
                                  int             []hiddenColumns)
  {
    // Only a rendered header stamp is used; with none, no column is sortable and no grid becomes
    // HIDDEN_GRID.
    UINode headerStamp = _getRenderedChild(ctx, table, "columnHeaderStamp");
    DataObjectList headerData =
      (DataObjectList) table.getAttributeValue(ctx, "columnHeaderData");
    boolean[] sortable;

    int[] ret = new int[columnCount];

      // A table with no data rows renders no sortable header, so every sortable flag is false and
      // no grid becomes HIDDEN_GRID.
      DataObjectList tableData = (DataObjectList) table.getAttributeValue(ctx, "tableData");

      // If there are no cells shown, then there is no sortable header.
      if ((tableData == null) || (tableData.getLength() < 1))
      {
        sortable = new boolean[columnCount];
      }
      else
      {
        sortable = __getSortableColumns(ctx, headerStamp, headerData, columnCount, hiddenColumns);
      }

      int firstVisible = -1;

      // Compute the grid before each visible column
      for (int i = 0; i < columnCount; i++)
      {
        // Hidden and form-value columns are skipped and keep the default __NO_GRID.
        if (hiddenColumns[i] != __NORMAL_COLUMN)
          continue;

        // The header-cell form is used, so when a selection column is present the first column
        // keeps its grid, which separates it from the selection cell.
        ret[i] = __hasGrid(ctx, table, sortable, columnFormats, i, true);

        // Records the first normal column. Unless a rendered tableSelection exists, that column's
        // grid is then cleared, because it sits directly after the left outer grid. Example: with
        // column 0 hidden, column 1 loses its grid.
        if (firstVisible < 0)
          firstVisible = i;
      }

      // Without a selection column, the first visible column has no grid
      if ((firstVisible >= 0) &&
          (_getRenderedChild(ctx, table, "tableSelection") == null))
        ret[firstVisible] = __NO_GRID;

    return ret;
  }

  /*
   * Determine whether the grid before the given column (or row) should be
   * visible (__VISIBLE_GRID), hidden because the previous column is
   * sortable (__HIDDEN_GRID), or absent (__NO_GRID).
   */
  static int __hasGrid(RenderingContext arc,
                           UINode           table,
                           boolean[]        sortable,
                           DataObjectList   list,
                           int              column,
                           boolean          headerCell)
  {
    // The grid is wanted unless this index has a format whose displayGrid is exactly FALSE. A
    // missing list, an index past its end or a null format all keep the grid.
    boolean ret = true;

    if ((list != null) && (column < list.getLength()))
    {
      DataObject format = list.getItem(column);

      if (format != null)
        ret = !Boolean.FALSE.equals(format.selectValue("displayGrid"));
    }

    boolean grid = (column > 0) && (ret); // column 0 never has a vertical grid unless table has selection

    // For header-style calls on a table with a selection cell, index 0 may also keep its grid,
    // since a selection cell precedes it.
    if (headerCell && (_getSelectionColumn(arc, table) != null))
    {
      grid = ret;
    }

    // From here on, no grid line is drawn.
    if (grid) return __VISIBLE_GRID;

    // When the grid is suppressed but the previous column is sortable, a hidden grid cell is still
    // returned to hold the shadow style. Example: column 2 with displayGrid FALSE and sortable[1]
    // true gives __HIDDEN_GRID, and with sortable[1] false it gives __NO_GRID. Index 0 never
    // reaches a hidden grid here.
    if ((sortable != null) && (column < sortable.length) && (column > 0))
    {
      if (sortable[column - 1])
      {
        return __HIDDEN_GRID;
      }
    }

    return __NO_GRID;
  }


  /*
   * Returns true if a <rowHeader> is present on the given <table>
   */
  static boolean __hasRowHeader(RenderingContext arc,
                                UINode           table)
  {
    // Goes through _getRenderedChild, so a rowHeaderStamp whose rendered attribute is false counts
    // as absent.
    return _getRenderedChild(arc, table, "rowHeaderStamp") != null;
  }


  /*
   * Render a padding style attribute on the current element,
   * unless we're rendering for Netscape.
   */
  static void __maybeRenderCellPadding(RenderingContext arc)
    throws IOException
  {
    // The inline padding style is written only when isNetscape is false, so that branch gets cells
    // without it.
    if (!BLAFRenderer.isNetscape(arc))
    {
      arc.getOutputMethod().writeAttribute("style", "padding:3");
    }
  }


  /*
   * Render an empty <td> or <th> for use  in the vertical header/grid sidebar
   * Render it with the specified styleClass
   */
  static void __renderVerticalGrid(RenderingContext arc,
                                   String           element,
                                   String           styleClass)
    throws IOException
  {
    // Writes a cell holding only a spacer. Callers pass "td" or "th" and the class that marks it
    // as a plain, header or shadow grid.
    OutputMethod out = arc.getOutputMethod();
    out.startElement(element);
    out.writeAttribute("class", styleClass);
    BLAFRenderer.renderSpacer(arc, 1, -1);
    out.endElement(element);
  }


  /**
   * Renders the given style classes as blank header cells, merging runs
   * of the same class into one cell with a colspan.
   */
  private void _actuallyRenderRow(RenderingContext arc, String[]styleClasses)
    throws IOException
  {
    // An empty array renders nothing, which also protects the read of element 0 below.
    int classCount = styleClasses.length;

    if (classCount < 1)
    {
      return;
    }

    // Collapses runs of equal classes into one cell. Example: [A,A,B,A] renders A with colspan 2,
    // then B, then A. Equality is by reference, which matches here because every entry is a string
    // literal, and literals are interned.
    String currentClass = styleClasses[0];
    int    currentCount = 1;

    for (int i = 1; i < classCount; i++)
    {
      String nextClass = styleClasses[i];

      if (nextClass != currentClass)
      {
        _renderBlankHeaderCell(arc, currentClass, currentCount);
        currentClass = nextClass;
        currentCount = 1;
      }
      else
      {
        currentCount += 1;
      }
    }

    // The last run is never flushed inside the loop, so it is written here.
    _renderBlankHeaderCell(arc, currentClass, currentCount);
  }


  /*
   * Builds a <navigationBar> node from the given values, wrapped in a
   * right-aligned <cellFormat>.  The returned node must be rendered in turn.
   */
  private UINode _createNavBar(RenderingContext arc,
                               TableContext     ctx,
                               boolean          topNav,
                               int              value,
                               int              minValue,
                               int              maxValue,
                               int              blockValue,
                               boolean          formSubmitted)
    throws IOException
  {
    OutputMethod out = arc.getOutputMethod();
    UINode    table = ctx.table;
    // Builds a fresh node each call. The caller renders it and keeps it in ctx.navBar for the area
    // below the table.
    BaseMutableUINode navBar = new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin",
                                                     "navigationBar");
    String tableName = ctx.tableName;

    // The table name and destination are cached in ctx the first time they are needed, so later
    // calls skip the attribute lookups.
    if (tableName == null)
    {
      tableName = (String)table.getAttributeValue(arc, "name");
      ctx.tableName = tableName;
    }

    navBar.setAttributeValue("name", tableName);
    // Values are boxed through IntegerUtils.getInteger. Defaults for absent attributes have
    // already been applied by _renderFilterNavArea.
    navBar.setAttributeValue("value",
                            IntegerUtils.getInteger(value));
    navBar.setAttributeValue("minValue",
                            IntegerUtils.getInteger(minValue));
    navBar.setAttributeValue("maxValue",
                            IntegerUtils.getInteger(maxValue));
    navBar.setAttributeValue("blockSize",
                            IntegerUtils.getInteger(blockValue));
    String destination = ctx.destination;

    if (destination == null)
    {
      destination = (String)table.getAttributeValue(arc, "destination");
      ctx.destination = destination;
    }

    navBar.setAttributeValue("destination", destination);

    // formSubmitted is set on the node only when false; when true the attribute is left unset.
    if (!formSubmitted)
    {
      navBar.setAttributeValue("formSubmitted", Boolean.FALSE);
    }

    // Wrap the <navigationBar> in a right-aligned <cellFormat>
    BaseMutableUINode cellFormat = new BaseMutableUINode("http://bali.us.oracle.com/cabo/marlin", "cellFormat");

    // The right-aligned cellFormat wrapper is what the caller renders, with the navigation bar as
    // its only indexed child.
    cellFormat.setAttributeValue("hAlign", "right");
    cellFormat.setAttributeValue("vAlign", "middle");
    cellFormat.addIndexedChild(navBar);

    return cellFormat;
  }


  /*
   * Determine the correct style class to be used for a cell - table cell,
   * numeric cell, selection cell, etc.
   */
  private String _getCellClass(int rowIndex, int columnIndex,
                               int bandingType, DataObject format,
                               boolean selectionColumn, boolean selectionShown)
  {
    // The selection cell starts from the select class and data cells from the text class. A
    // format's columnDataFormat can then switch a cell to the number or icon-button class.
    String baseStyle = selectionColumn
                              ? "OraTableCellSelect"
                              : "OraTableCellText";

    if (format != null)
    {
      Object colType = format.selectValue("columnDataFormat");

      if ("numberFormat".equals(colType))
      {
        baseStyle = "OraTableCellNumber";
      }
      else if ("iconButtonFormat".equals(colType))
      {
        baseStyle = "OraTableCellIconButton";
      }
    }

    // Banding is applied only for row or column banding; with _NO_BANDING the base class is
    // returned as is.
    if (bandingType != _NO_BANDING)
    {
      // If the selection column is being shown in the table, add one
      // to the column index unless we just asked for the selection column itself
      if (selectionShown && !selectionColumn)
      {
        // When a selection cell leads the row, data columns shift by one so the selection cell
        // counts as column 0. Example: under column banding, data column 0 becomes index 1 and is
        // banded, while the selection cell itself, at index 0, is not.
        columnIndex += 1;
      }

      // Now see if we should show banding
      boolean shouldBand = (bandingType == _ROW_BANDING) &&
                           ((rowIndex % 2) == 1);
      // Row banding bands odd row indexes, that is rows 1, 3 and 5, the second, fourth and sixth
      // rows.
      if (!shouldBand)
      {
        shouldBand = (bandingType == _COLUMN_BANDING) &&
                     ((columnIndex % 2) == 1);
      }

      if (shouldBand)
      {
        // Maps each base class to its band variant by reference comparison. This holds because
        // baseStyle only ever holds the literals assigned above.
        baseStyle = (baseStyle == "OraTableCellText")
                          ? "OraTableCellTextBand"
                          : (baseStyle == "OraTableCellNumber")
                              ? "OraTableCellNumberBand"
                              : (baseStyle == "OraTableCellIconButton")
                                ? "OraTableCellIconButtonBand"
                                : "OraTableCellSelectBand";
      }
    }

    return baseStyle;
  }


  private DataObjectList _getEmptyTableData()
  {
    // Built lazily on first use and kept in a static field, so every table with no data shares
    // this one list.
    if (_sEmptyTableData == null)
    {
      // A single null item gives rows=1, so an empty table still renders one row carrying the
      // alternate text.
      DataObject []emptyContent = new DataObject[1];

      emptyContent[0] = null;
      _sEmptyTableData = new ArrayDataSet(emptyContent);
    }

    return _sEmptyTableData;
  }

  private int _getNextVisibleColumn(int column, int []hiddenColumns)
  {
    // The last index, and anything past it, has no next column. This early return also covers a
    // column of length-1 on a one-element array.
    if (column >= hiddenColumns.length - 1)
      return -1;

    // Returns the first __NORMAL_COLUMN after column, or -1 if there is none. Passing -1 searches
    // from index 0. Example: [0,2,0] starting from 0 skips hidden index 1 and returns 2.
    for (int i = column + 1; i < hiddenColumns.length; i++)
      if (hiddenColumns[i] == __NORMAL_COLUMN)
        return i;

    return -1;
  }

  private static UINode _getRenderedChild(RenderingContext arc,
                                          UINode           node,
                                          String           childName)
  {
    // A child whose rendered attribute is exactly Boolean.FALSE is treated as absent. A null or
    // any other value leaves it in place.
    UINode ret = node.getNamedChild(childName);

    if (ret != null)
    {
      Object renderedValue = ret.getAttributeValue(arc,
                                                   "rendered");

      if ((renderedValue != null) && (renderedValue.equals(Boolean.FALSE)))
        ret = null;
    }

    return ret;
  }

  private static UINode _getSelectionColumn(RenderingContext arc,
                                            UINode           table)
  {
    return _getRenderedChild(arc, table, "tableSelection");
  }

  private boolean _isNoWrapCell(RenderingContext arc,
                                DataObject       format)
  {
    // A null format never sets nowrap.
    if (format == null) return false;

    // cellNoWrapFormat must hold a Boolean if present, since the cast throws ClassCastException
    // for any other type. Only TRUE turns nowrap on.
    Boolean noWrap = (Boolean)format.selectValue("cellNoWrapFormat");

    return (noWrap != null) && (noWrap.equals(Boolean.TRUE));
  }

  private void _maybeRenderBlankCell(RenderingContext arc, boolean headerCell)
    throws IOException
  {
    // Only when isNetscape is true, every row gets one extra trailing spacer cell. All row
    // builders call this helper, so the rows stay the same width.
    if (BLAFRenderer.isNetscape(arc))
    {
      OutputMethod out = arc.getOutputMethod();
      String element = headerCell ? "th"
                                  : "td";

      out.startElement(element);
      BLAFRenderer.renderSpacer(arc, 1, 1);
      out.endElement(element);
    }
  }

  /*
   * Render a blank cell with <code>colspan</code>
   */
  private void _renderBlankHeaderCell(RenderingContext arc,
                                      String           styleClass,
                                      int              colspan)
    throws IOException
  {
    OutputMethod out = arc.getOutputMethod();

    out.startElement("th");

    out.writeAttribute("class", styleClass);

    // Colspan is written only when greater than 1, since a single cell needs none.
    if (colspan > 1)
      out.writeAttribute("colspan", IntegerUtils.getInteger(colspan));

    // The blank cell's only content is the placeholder from renderPlaceHolder.
    BLAFRenderer.renderPlaceHolder(arc);

    out.endElement("th");
  }


  /*
   * Render a blank table row, with grids in the table layout cells where
   * it should have both a vertical and horizontal grid
   */
  private void _renderBlankHeaderCellRow(RenderingContext arc,
                                         TableContext     ctx,
                                         boolean          rowHeaderShown,
                                         int              columnCount,
                                         boolean          formValueClmns,
                                         boolean          sortable,
                                         boolean          header)
    throws IOException
  {
    OutputMethod  out = arc.getOutputMethod();
    // The loop runs over sortableColumns.length, which equals the child count, so
    // ctx.sortableColumns must already be set by _renderTableContent.
    int           tableColumns = ctx.sortableColumns.length;
    int         []vGrids = ctx.verticalGrids;
    int[]       hiddenColumns = ctx.hiddenColumns;
    String      []styleClasses = ctx.cellStyleCache;
    int            cell = 1;

    // The cached array is cleared back to null for the first columnCount slots, so nothing from an
    // earlier call remains.
    if (styleClasses != null)
    {
      for (int i = 0; i < columnCount; i++)
      {
        styleClasses[i] = null;
      }
    }
    else
    {
      styleClasses = ctx.cellStyleCache = new String[columnCount];
    }

    // Slot 0 lies under the left outer vertical grid and is always a plain horizontal grid. The
    // first column slot starts at index 1.
    styleClasses[0] = "OraTableHorizontalGrid";

    out.startElement("tr");

    if (ctx.rowHeader != null)  // Don't use rowHeaderShown; the stamp might be hidden
    {
      // For row-header tables, the row header and its grid take two slots. In the below-header row
      // of a sortable header, both use the header grid class.
      if (sortable && !header)
      {
        styleClasses[cell + 1] = styleClasses[cell] = "OraTableHorizontalHeaderGrid";
      }
      else
      {
        styleClasses[cell]     = "OraTableHorizontalGrid";
        styleClasses[cell + 1] = "OraTableHorizontalHeaderGrid";
      }
      cell += 2;
    }

    // The selection cell's slots follow the grid before the first visible data column. A real grid
    // takes two slots; no grid, or no visible column (vGrid -1), takes one.
    if (ctx.selection != null)
    {
      int nextColumn = _getNextVisibleColumn(-1, hiddenColumns);
      int vGrid;

      if (nextColumn >= 0)
        vGrid = vGrids[nextColumn];
      else
        vGrid = -1;

      if ((vGrid >= 0) && (vGrid != __NO_GRID))
      {
        if (vGrid == __HIDDEN_GRID)
          styleClasses[cell + 1] = styleClasses[cell] = "OraTableHorizontalGrid";
        else
        {
          styleClasses[cell]     = "OraTableHorizontalGrid";
          styleClasses[cell + 1] = "OraTableHorizontalHeaderGrid";
        }
        cell += 2;
      }
      else
      {
        styleClasses[cell] = "OraTableHorizontalGrid";
        cell += 1;
      }
    }

    // Each visible column fills its own slot plus, when a grid follows, one more slot for that
    // grid.
    for (int i = 0; i < tableColumns; i++)
    {
      if (hiddenColumns[i] != __NORMAL_COLUMN)
        continue;

      int nextCol  = _getNextVisibleColumn(i, hiddenColumns);
      String vGrid;

      // Sortable columns pick a class from the flags. header=true gives the shadow grid.
      // header=false gives the plain grid when sortable is true and the header grid otherwise.
      // Non-sortable columns always use the plain grid.
      if (ctx.sortableColumns[i])
        vGrid = header ? "OraTableShadowHeaderGrid"
                       : sortable ? "OraTableHorizontalGrid"
                                  : "OraTableHorizontalHeaderGrid";
      else
        vGrid = "OraTableHorizontalGrid";

      // The header and shadow classes always take two slots, the column and the one after it,
      // whatever the next grid kind is.
      if ((vGrid == "OraTableHorizontalHeaderGrid") ||
          (vGrid == "OraTableShadowHeaderGrid"))
      {
        styleClasses[cell]     = vGrid;
        styleClasses[cell + 1] = sortable ? "OraTableHorizontalHeaderGrid"
                                          : "OraTableHorizontalGrid";
        cell += 2;
      }
      else
      {
        // Other columns take a second slot only if the next visible column has a grid. A hidden
        // grid is styled plain in both slots, and a visible grid gives the second slot the header
        // class.
        if ((nextCol != -1) && (vGrids[nextCol] != __NO_GRID))
        {
          if (vGrids[nextCol] == __HIDDEN_GRID)
            styleClasses[cell + 1] = styleClasses[cell] = "OraTableHorizontalGrid";
          else
          {
            styleClasses[cell]     = "OraTableHorizontalGrid";
            styleClasses[cell + 1] = "OraTableHorizontalHeaderGrid";
          }
          cell += 2;
        }
        else
        {
          styleClasses[cell] = "OraTableHorizontalGrid";
          cell += 1;
        }
      }
    }

    // If slots remain, the next one covers the right outer grid. Any slots after it stay null.
    if (cell < columnCount)
    {
      styleClasses[cell] = "OraTableHorizontalGrid";
    }

    // Merges equal neighbouring classes and writes the row's cells.
    _actuallyRenderRow(arc, styleClasses);

    // The empty cell lines this row up with the trailing form-value cell of the data rows.
    if (formValueClmns) _renderEmptyCell(arc, true);
    _maybeRenderBlankCell(arc, true);
    out.endElement("tr");
  }


  /*
   * Render the column footer element as the last row in the table.
   */
  private void _renderColumnFooter(TableContextProxy ctx,
                                   TableContext      tableContext)
    throws IOException
  {
    // Renders the columnFooter child inside one row and adds the same trailing cells as other rows
    // so the widths match.
    OutputMethod      out = ctx.getOutputMethod();
    out.startElement("tr");
    renderNamedChild(ctx, tableContext.table, "columnFooter");
    if (tableContext.formValueColumnCount > 0) _renderEmptyCell(ctx, true);
    _maybeRenderBlankCell(ctx, true);
    out.endElement("tr");
  }


  /*
   * Render the column header - the stamps which appear along the top
   * of the table.  Render also the selection column heading, if a
   * selection column is present.  Render also an empty <th> if rowHeaderShown
   * is <true>.
   */
  private void _renderColumnHeader(TableContextProxy ctx,
                                   TableContext      tableContext,
                                   UINode            columnHeaderStamp,
                                   DataObjectList    columnHeaderData,
                                   DataObjectList    columnFormats,
                                   boolean[]         sortableColumns,
                                   boolean           rowHeaderShown,
                                   int               columnCount,
                                   boolean           formValueColumns)
    throws IOException
  {
    OutputMethod      out = ctx.getOutputMethod();
    UINode            table = tableContext.table;
    // The rows before the header are a single header-grid row, then a blank grid row built with
    // both flags false.
    String            gridStyle = "OraTableHorizontalGrid";
    // If rows are headers, and the header stamp exists, render an empty header
    // if the selection column exists, render an empty header

    // Render a horizontal grid before the row
    _renderHorizontalHeaderGrid(ctx, gridStyle, columnCount, formValueColumns);
    _renderBlankHeaderCellRow(ctx, tableContext,
                              rowHeaderShown, columnCount, formValueColumns, false, false);

    out.startElement("tr");
    // Left outer grid of the header row.
    __renderVerticalGrid(ctx, "th",
                         "OraTableVerticalGrid");
    if (rowHeaderShown)
    {
      // The corner cell above the row headers holds a non-breaking space, has no data object and
      // is never sortable.
      _renderHeaderCell(ctx, null, table, columnHeaderStamp, null, true, "\u00A0", false);
      __renderVerticalGrid(ctx, "th",
                           "OraTableVerticalHeaderGrid");
    }

    UINode selection = tableContext.selection;

    if (selection == null)
    {
      // The selection node is fetched once and cached in the context, which _renderControlBar and
      // _renderTableContent also share.
      tableContext.selection = selection = getNamedChild(ctx, table, "tableSelection");
    }

    if (selection != null)
    {
      // The selection column header uses the translated TABLE_SELECT_COLUMN string instead of a
      // stamp.
      _renderHeaderCell(ctx, null, table, null, null, true,
              BLAFRenderer.getTranslatedString(ctx, "TABLE_SELECT_COLUMN"), false);
    }

    // Loops over every indexed child, but only normal columns produce cells, which mirrors the
    // loop used for data rows.
    int               columns = table.getIndexedChildCount();
    int               dataCount =
      (columnHeaderData != null) ? columnHeaderData.getLength() : 0;
    DataObject        currentDataObject = null;
    int[]             hiddenColumns = tableContext.hiddenColumns;
    int[]             verticalGridStyles = tableContext.verticalGrids;
    DataObjectList    columnHeaderFormats =
      (DataObjectList) table.getAttributeValue(ctx,
           "columnHeaderFormats");

    for (int i = 0; i < columns; i++)
    {
      if (hiddenColumns[i] != __NORMAL_COLUMN)
        continue;

      String headerStyle;

      // A grid cell precedes the column when verticalGrids has one. It takes the shadow class if
      // the previous index is sortable.
      if (verticalGridStyles[i] != __NO_GRID)
      {
        headerStyle = "OraTableVerticalHeaderGrid";

        __renderVerticalGrid(ctx, "th",
                             (i > 0 && sortableColumns[i - 1])
                               ? "OraTableShadowHeaderGrid"
                               : "OraTableVerticalHeaderGrid");
      }

      // Each header is stamped with its column's header data object. Past the end of
      // columnHeaderData, null is used.
      currentDataObject =
        (i < dataCount)
          ? columnHeaderData.getItem(i)
          : null;

      // Exposes the current column index as a string property while the stamp renders. It is
      // cleared to null after the loop.
      ctx.setProperty("http://bali.us.oracle.com/cabo/marlin",
                      "currentHeaderColumnIndex",
                      IntegerUtils.getString(i));
      // columnHeaderFormats is indexed by column and feeds only the nowrap choice in
      // _renderHeaderCell.
      _renderHeaderCell(ctx, currentDataObject, table, columnHeaderStamp,
                        (columnHeaderFormats == null)
                          ? null
                          : columnHeaderFormats.getItem(i), true, null, sortableColumns[i]);
    }

    ctx.setProperty("http://bali.us.oracle.com/cabo/marlin",
                    "currentHeaderColumnIndex",
                    null);

    // The right outer grid takes the shadow class when the last indexed column is sortable.
    __renderVerticalGrid(ctx, "th",
                         (sortableColumns[columns - 1])
                           ? "OraTableShadowHeaderGrid"
                           : "OraTableVerticalGrid");

    // Render the EmptyCell and BlankCell outside of the horizontal grids
    if (formValueColumns) _renderEmptyCell(ctx, true);
    _maybeRenderBlankCell(ctx, true);

    out.endElement("tr");

    // Two blank grid rows close the header: the first with header=true and the second with
    // header=false. Both use sortable=true.
    _renderBlankHeaderCellRow(ctx, tableContext,
                              rowHeaderShown, columnCount, formValueColumns, true, true);
    _renderBlankHeaderCellRow(ctx, tableContext,
                              rowHeaderShown, columnCount, formValueColumns, true, false);
  }

  /*
   * Render the control bar of the table selection.  It appears above
   * tables with rows, and also below tables with at least 10 rows.
   */
  private void _renderControlBar(RenderingContext arc,
                                 TableContext     ctx,
                                 UINode           table,
                                 boolean          showingIcon)
    throws IOException
  {
    // Uses the cached selection or fetches it. Without a selection node, nothing is rendered.
    UINode selection = ctx.selection;

    if (selection == null)
    {
      ctx.selection = selection = getNamedChild(arc, table, "tableSelection");
    }

    if (selection != null)
    {
      // Create the control bar table holding the label, the
      // selection's children and the corner icon
      OutputMethod out = arc.getOutputMethod();

      out.startElement("tr");
      out.startElement("td");
      out.startElement("table");

      // The inner layout table spans the full width.
      BLAFRenderer.renderLayoutTableAttributes(arc, "0", "100%");

      out.startElement("tr");

      String label = (String) selection.getAttributeValue(arc,
                                                          "text");

      // A missing text attribute falls back to a non-breaking space, so the label cell is never
      // empty.
      if (label == null)
      {
        label = "\u00A0";
      }

      // With showingIcon, the icon sits in the first cell of the top row and the label, selector
      // cells and spacer span two rows. Without it, the spacer leads and the icon sits in the
      // second row.
      if (showingIcon)
      {
        out.startElement("td");
        // The argument selects which colorized icon renderColorizedIcon draws. The other branch
        // passes a different value.
        BLAFRenderer.renderColorizedIcon(arc, 31);
        out.endElement("td");
        out.startElement("td");
        out.writeAttribute("class",
                           "OraTableControlBarText");
        out.writeAttribute("rowspan", "2");
        out.writeAttribute("width", "100%");
        out.writeText(label);
        out.endElement("td");
        _renderSelectorChildren(arc, selection);
        out.startElement("td");
        out.writeAttribute("class",
                           "OraTableControlBarText");
        out.writeAttribute("rowspan", "2");
        // Spacer cell spanning both rows beside the label and selectors.
        BLAFRenderer.renderSpacer(arc, "14", "100%");
        out.endElement("td");
        _maybeRenderBlankCell(arc, false);
        out.endElement("tr");
        out.startElement("tr");
        out.startElement("td");
        out.writeAttribute("class",
                           "OraTableControlBarText");
        out.writeAttribute("height", "100%");
        out.writeText("\u00A0");
        out.endElement("td");
        // The two layouts lay out their cells differently, but each writes two rows that the
        // shared closing tags below end.
        _maybeRenderBlankCell(arc, false);
      }
      else
      {
        out.startElement("td");
        out.writeAttribute("class",
                           "OraTableControlBarText");
        out.writeAttribute("rowspan", "2");
        BLAFRenderer.renderSpacer(arc, "14", "100%");
        out.endElement("td");
        out.startElement("td");
        out.writeAttribute("class",
                           "OraTableControlBarText");
        out.writeAttribute("rowspan", "2");
        out.writeAttribute("width", "100%");
        out.writeText(label);
        out.endElement("td");
        _renderSelectorChildren(arc, selection);
        out.startElement("td");
        out.writeAttribute("class",
                           "OraTableControlBarText");
        out.writeAttribute("height", "100%");
        out.writeText("\u00A0");
        out.endElement("td");
        out.endElement("tr");
        out.startElement("tr");
        out.startElement("td");
        BLAFRenderer.renderColorizedIcon(arc, 30);
        out.endElement("td");
      }

      out.endElement("tr");

      out.endElement("table");
      out.endElement("td");
      out.endElement("tr");
    }
  }




  /*
   * Render an empty table cell, a <th> for header rows or a <td> otherwise.
   */
  private void _renderEmptyCell(RenderingContext arc, boolean headerCell)
    throws IOException
  {
    // Writes an empty th for header-style rows and an empty td otherwise. It pads rows to the
    // extra form-value cell.
    OutputMethod out = arc.getOutputMethod();
    String element = (headerCell)
                           ? "th"
                           : "td";

    out.startElement(element);
    out.endElement(element);
  }

  /*
   * Render the filter item (before the table only) and/or the navigation bar.
   * If neither is present, render a small gap when the table has a selection.
   */
  private void _renderFilterNavArea(RenderingContext arc,
                                    TableContext     ctx,
                                    UINode           table,
                                    boolean          before)
    throws IOException
  {
    OutputMethod out = arc.getOutputMethod();
    UINode    navBar = ctx.navBar;
    UINode    filterField = ctx.filterArea;

    // The filter child is fetched once and cached, though it is shown only in the area before the
    // table.
    if (filterField == null)
    {
      ctx.filterArea = filterField = getNamedChild(arc, table, "tableFilter");
    }

    // Uses non-short-circuit &, which gives the same result here because both sides are plain
    // booleans.
    boolean showFilter = before & (filterField != null);
    boolean showNavBar = (navBar != null);
    Boolean formSubmittedValue = ctx.formSubmitted;

    if (formSubmittedValue == null)
    {
      ctx.formSubmitted = formSubmittedValue =
        (Boolean)table.getAttributeValue(arc, "formSubmitted");
    }

    // An absent formSubmitted counts as false.
    boolean formSubmitted = (formSubmittedValue != null) && formSubmittedValue.booleanValue();

    // When no navigation node is cached, one is built if the table has any of value, minValue,
    // maxValue or blockSize. The attributes are also cached for the call below the table.
    if (!showNavBar)
    {
      // If any of the navigation attributes are present, show the navigation
      // bar.  In order to render the navigation bar itself, we actually
      // construct a new <navigationBar> UINode based on these values and
      // the destination
      int value, minValue, maxValue, blockValue;
      Integer intValue;

      intValue = ctx.value;

      if (intValue == null)
      {
        // If there is no value attribute, and there are other navBar attributes,
        // then default to value=1.
        ctx.value = intValue =
          (Integer)table.getAttributeValue(arc, "value");
      }

      // A missing value defaults to 1, though it alone does not turn the bar on.
      value = (intValue != null) ? intValue.intValue() : 1;
      showNavBar = showNavBar || (intValue != null);

      intValue = ctx.minValue;

      if (intValue == null)
      {
        ctx.minValue = intValue =
          (Integer)table.getAttributeValue(arc, "minValue");
      }

      minValue = (intValue != null) ? intValue.intValue() : 1;
      showNavBar = showNavBar || (intValue != null);

      intValue = ctx.maxValue;

      if (intValue == null)
      {
        ctx.maxValue = intValue =
          (Integer)table.getAttributeValue(arc, "maxValue");
      }

      // maxValue defaults to -1 when absent.
      maxValue = (intValue != null) ? intValue.intValue() : -1;
      showNavBar = showNavBar || (intValue != null);

      intValue = ctx.blockSize;

      if (intValue == null)
      {
        ctx.blockSize = intValue =
          (Integer)table.getAttributeValue(arc, "blockSize");
      }

      // Without blockSize, the block defaults to the rendered row count. For example, a 25-row
      // table with no blockSize gets a block of 25.
      blockValue = (intValue == null) ? ctx.rows : intValue.intValue();
      showNavBar = showNavBar || (intValue != null);

      // If none of the four attributes is present, no bar is built and nothing is stored in
      // ctx.navBar.
      if (showNavBar)
        navBar = _createNavBar(arc, ctx, before, value, minValue, maxValue, blockValue, formSubmitted);
    }

    // If we're rendering anything, start with a row
    if (showFilter || showNavBar)
    {
      out.startElement("tr");
      out.startElement("td");

      out.startElement("table");
      // A layout table holding a navigation bar spans the full width; one holding only the filter
      // takes no width attribute.
      if (showNavBar)
      {
        BLAFRenderer.renderLayoutTableAttributes(arc, "0", "100%");
      }
      else
      {
        BLAFRenderer.renderLayoutTableAttributes(arc, "0", null);
      }

      out.startElement("tr");

      if ((before) && (filterField != null))
      {
        out.startElement("td");
        filterField.render(arc);
        out.endElement("td");
      }

      // The spacer cell between the filter and the bar absorbs the spare width and pushes the bar
      // to the right edge, except when isNetscape is true, where the width attribute is not
      // written.
      out.startElement("td");

      // Give the spacer cell the full width, except on Netscape
      if (!BLAFRenderer.isNetscape(arc))
      {
        out.writeAttribute("width", "100%");
      }

      BLAFRenderer.renderSpacer(arc, "100%", "1");

      out.endElement("td");

      if (showNavBar)
      {
        // Below a submitted table, tell the navigation bar to skip its fields
        boolean skipHiddenValues = !before && formSubmitted;

        if (skipHiddenValues)
          arc.setProperty("http://bali.us.oracle.com/cabo/marlin", __SKIP_HIDDEN_FIELDS, Boolean.TRUE);

        navBar.render(arc);

        if (skipHiddenValues)
          arc.setProperty("http://bali.us.oracle.com/cabo/marlin", __SKIP_HIDDEN_FIELDS, null);
      }

      out.endElement("tr");

      out.endElement("table");

      out.endElement("td");

      out.endElement("tr");

      // Stores the bar so the call after the table content reuses it without rebuilding.
      ctx.navBar = navBar; // Retain the navBar for the bottom
    }
    else
    {
      // With no filter and no bar, a table with a selection still gets a small spacer row before
      // and after its content.
      if (ctx.selection == null)
      {
        ctx.selection = getNamedChild(arc, table, "tableSelection");
      }

      if (ctx.selection != null) // Render a small bit of space
      {
        out.startElement("tr");
        out.startElement("td");
        BLAFRenderer.renderSpacer(arc, _NO_NAV_FILTER_GAP,
                                  _NO_NAV_FILTER_GAP);
        out.endElement("td");
        out.endElement("tr");
      }
    }
  }


  /*
   * Render a header cell, either a column header or a row header,
   * from the given stamp or text
   */
  private void _renderHeaderCell(TableContextProxy  ctx,
                                 DataObject         currentData,
                                 UINode             table,
                                 UINode             toRender,
                                 DataObject         toRenderData,
                                 boolean            columnHeader,
                                 String             text,
                                 boolean            sortable)
    throws IOException
  {
    OutputMethod out = ctx.getOutputMethod();

    // The data object is set first so that attributes of the stamp and its children read this
    // cell's data. It is null for the corner cell and the selection header.
    ctx.setCurrentDataObject(currentData);
    out.startElement("th");

    // Column headers choose the sortable or plain class. Row headers always use the row header
    // class.
    out.writeAttribute("class",
      (columnHeader)
        ? (sortable ? "OraTableSortableColumnHeader" : "OraTableColumnHeader")
        : "OraTableRowHeader");
    out.writeAttribute("valign",
                       "baseline");

    // Render the nowrap attribute if the
    // table column needs it.
    if (_isNoWrapCell(ctx, toRenderData))
    {
      // The nowrap attribute is added when the format's cellNoWrapFormat is TRUE.
      out.writeAttribute("nowrap", Boolean.TRUE);
    }

    String onClick = null;
    if (sortable)
    {
      // A sortable header is drawn with a background image. A click handler is added only when the
      // stamp is a sortableHeader node.
      out.writeAttribute("background", BLAFRenderer.getAbsoluteImageURI(ctx, "tsb.gif"));
      if ("sortableHeader".equals(toRender.getLocalName()))
      {
        String destination = SortableStyledTextRenderer.__getDestination(ctx, toRender, table);
        // An empty destination is treated as none, so the click handler from the sortable renderer
        // is used instead.
        if ("".equals(destination))
        {
          destination = null;
        }
        if (destination != null)
        {
          // The buffer is sized exactly for the prefix, the destination and the closing quote. For
          // destination "page2" the result is the prefix followed by page2'.
          StringBuffer linkOnClick = new StringBuffer((_SORT_URL_PREFIX.length() + destination.length()) + 1);
          linkOnClick.append(_SORT_URL_PREFIX);
          linkOnClick.append(destination);
          linkOnClick.append("'");
          onClick = linkOnClick.toString();
        }
        else
        {
          onClick = SortableStyledTextRenderer.__getOnClick(ctx, toRender, table);
        }
        if (onClick != null)
        {
          out.writeAttribute("onclick", onClick);
        }
      }
    }

    // A cell with neither a stamp nor text stays empty and gets no padding.
    if ((toRender != null) || (text != null))
    {
      // Pad the cell unless rendering for Netscape
      __maybeRenderCellPadding(ctx);

      // Text wins over a stamp. Otherwise the stamp is rendered under the named-child name that
      // matches the header kind.
      if (text != null)
        out.writeText(text);
      else
        renderNamedChild(ctx, table, toRender,
                         (columnHeader) ? "columnHeaderStamp" : "rowHeaderStamp");

      // When isNetscape is true, the cell content ends with a non-breaking space.
      if (BLAFRenderer.isNetscape(ctx))
      {
        // On Netscape, end the cell content with a non-breaking space
        out.writeText("\u00a0");
      }
    }

    out.endElement("th");
  }


  /*
   * Render a hidden field
   */
  private void _renderHiddenField(OutputMethod out,
                                  String       attrName,
                                  String       attrValue)
    throws IOException
  {
    // Writes an input element of type hidden with the given name and value.
    out.startElement("input");
    out.writeAttribute("type",
                                 "hidden");
    out.writeAttribute("name", attrName);
    out.writeAttribute("value", attrValue);
    out.endElement("input");
  }

  /*
   * Render a table row holding a single grid cell with the given
   * style class
   */
  private void _renderHorizontalGrid(RenderingContext arc,
                                     String           styleClass,
                                     int              colspan,
                                     boolean          emptyCell)
    throws IOException
  {
    // Single-cell form: td cells, with no second cell.
    _renderHorizontalGrid(arc, styleClass, false,
                          colspan, null, 0, emptyCell);
  }

  /*
   * Render a table row holding a grid cell with the given style class,
   * optionally followed by a second grid cell
   */
  private void _renderHorizontalGrid(RenderingContext arc,
                                     String           styleClass,
                                     boolean          header,
                                     int              colspan,
                                     String           styleClass2,
                                     int              colspan2,
                                     boolean          emptyCell)
    throws IOException
  {
    // Each call writes one complete row: one or two grid cells, then the same trailing empty and
    // blank cells as the other rows.
    OutputMethod out = arc.getOutputMethod();
    out.startElement("tr");
    out.startElement((header)
                         ? "th"
                         : "td");
    out.writeAttribute("class",
                       styleClass);
    out.writeAttribute("colspan",
                       IntegerUtils.getString(colspan));
    BLAFRenderer.renderPlaceHolder(arc);
    out.endElement((header)
                         ? "th"
                         : "td");

    // The second cell is used by row-header tables, where a header grid spans the two row-header
    // slots and the plain grid spans the rest.
    if (styleClass2 != null)
    {
      out.startElement((header)
                         ? "th"
                         : "td");
      out.writeAttribute("class",
                         styleClass2);
      out.writeAttribute("colspan",
                         IntegerUtils.getString(colspan2));
      BLAFRenderer.renderPlaceHolder(arc);
      out.endElement((header)
                         ? "th"
                         : "td");
    }

    if (emptyCell) _renderEmptyCell(arc, false);
    _maybeRenderBlankCell(arc, false);
    out.endElement("tr");
  }

  private void _renderHorizontalHeaderGrid(RenderingContext arc,
                                           String           styleClass,
                                           int              colspan,
                                           boolean          emptyCell)
    throws IOException
  {
    // Same as the single-cell form, but with th cells, for the grid above the column header.
    _renderHorizontalGrid(arc, styleClass, true,
                          colspan, null, 0, emptyCell);
  }

  private void _renderSelectorChildren(RenderingContext arc,
                                       UINode           selection)
    throws IOException
  {
    // Each indexed child of the selection node gets its own middle-aligned cell spanning both
    // control bar rows.
    int          selectorCount = selection.getIndexedChildCount();
    OutputMethod out = arc.getOutputMethod();

    for (int i = 0; i < selectorCount; i++)
    {
      out.startElement("td");
      out.writeAttribute("class",
                         "OraTableControlBarText");
      out.writeAttribute("rowspan", "2");
      out.writeAttribute("valign",
                         "middle");
      renderIndexedChild(arc, selection, i);
      out.endElement("td");
    }
  }


  /*
   * Render the actual content of this table, starting with its <table>
   * and not including the actual table element or its attributes
   */
  private void _renderTableContent(RenderingContext arc,
                                   TableContext     ctx)
    throws IOException
  {
    OutputMethod      out = arc.getOutputMethod();
    DataObject        current;
    UINode            table = ctx.table;
    // The name is stored in the context so _createNavBar can reuse it, and it keys the proxy and
    // the row-count field.
    String            tableName = ctx.tableName = (String) table.getAttributeValue(arc, "name");
    TableContextProxy proxiedContext = new TableContextProxy(arc, tableName);

    DataObjectList     columnHeaderData =
      (DataObjectList) table.getAttributeValue(arc, "columnHeaderData");
    DataObjectList     rowHeaderData =
      (DataObjectList) table.getAttributeValue(arc, "rowHeaderData");
    DataObject         tableFormat =
      (DataObject) table.getAttributeValue(arc, "tableFormat");
    DataObjectList     rowFormats =
      (DataObjectList) table.getAttributeValue(arc, "rowFormats");
    DataObjectList     columnFormats =
      (DataObjectList) table.getAttributeValue(arc, "columnFormats");
    Boolean            nameTransformed =
      (Boolean) table.getAttributeValue(arc, "nameTransformed");
    // A missing nameTransformed counts as true. The flag decides whether the proxy gets real row
    // indexes or -1.
    boolean            transformed = (nameTransformed == null) ||
                                      nameTransformed.booleanValue();
    boolean            singleColumnSelection = false;

    if (ctx.selection == null)
    {
      ctx.selection = getNamedChild(arc, table, "tableSelection");
    }

    if (ctx.selection != null)
    {
      // A singleSelection node is rendered with row numbering turned off on the proxy.
      singleColumnSelection =
        "singleSelection".equals(ctx.selection.getLocalName());
    }

    DataObjectList     tableData = ctx.tableData;
    boolean            emptyTable = ctx.isEmptyTable;
    int                rows = ctx.rows;

    int                childCount = table.getIndexedChildCount();
    int                columnCount;
    int                formValueColumns = 0;
    int                hiddenColumns;

    int[]              clmnVisibility = __getHiddenColumns(arc, table);

    hiddenColumns = 0;

    // Form-value columns count as hidden for the layout width, since they move to one trailing
    // cell. They are also counted separately to decide whether that cell exists.
    for (int i = 0; i < clmnVisibility.length; i++)
    {
      int vis = clmnVisibility[i];

      if (vis == __FORM_VALUE_COLUMN)
      {
        hiddenColumns += 1;
        formValueColumns += 1;
      } else if (vis == __HIDDEN_COLUMN)
      {
        hiddenColumns += 1;
      }
    }

    ctx.hiddenColumns = clmnVisibility;
    ctx.formValueColumnCount = formValueColumns;

    // Grid kinds must be computed before the header and the blank rows, which read them from ctx.
    ctx.verticalGrids = __getVerticalGrids(proxiedContext, table, childCount, columnFormats, clmnVisibility);

    // Number of layout columns: visible columns plus vertical grids
    columnCount = childCount + __getVerticalGridCount(ctx.verticalGrids) - hiddenColumns;

    // Example: 3 children, none hidden, no selection. The grids are [0,1,1], giving a grid count
    // of 4 and columnCount 3+4-0=7. A selection cell adds 1 here.
    if (ctx.selection != null)
    {
      columnCount += 1;
    }

    out.startElement("tr");
    out.startElement("td");
    out.startElement("table");

    BLAFRenderer.renderLayoutTableAttributes(arc, "0", "100%");

    // The header stamp, footer and row header stamp are fetched once here and read from the
    // context from now on.
    ctx.columnHeader = getNamedChild(arc, table, "columnHeaderStamp");
    ctx.columnFooter = getNamedChild(arc, table, "columnFooter");
    ctx.rowHeader = getNamedChild(arc, table, "rowHeaderStamp");

    // An empty table has no sortable columns. Sortability must be set before _renderColumnHeader,
    // which uses it.
    boolean []sortable = emptyTable
                           ? new boolean[childCount]
                           : __getSortableColumns(proxiedContext, ctx.columnHeader, columnHeaderData,
                                                  childCount, clmnVisibility);
    ctx.sortableColumns = sortable;

    boolean columnHeaderEmpty = false;
    boolean rowHeader = ctx.rowHeader != null;
    int     headerColumnCount = columnCount;

    if (rowHeader)  // Do this here because we include the extra row in the column count
    {
      // The header's width includes the row header and its grid, while body rows pass columnCount
      // and add those two cells separately.
      headerColumnCount += 2; // One for row header, one for vertical grid
    }

    // With neither a header stamp nor a selection, no header rows are written. A plain grid row
    // opens the body instead.
    if ((ctx.columnHeader == null) && (ctx.selection == null))
    {
      columnHeaderEmpty = true;
    }
    else
    {
      _renderColumnHeader(proxiedContext, ctx, ctx.columnHeader,
                          columnHeaderData, columnFormats, sortable, rowHeader, headerColumnCount,
                          formValueColumns > 0);
    }

    int columnBandingType = _NO_BANDING;

    // tableBanding picks row or column banding. Any other value, or no tableFormat, means no
    // banding.
    if (tableFormat != null)
    {
      String bandingType = (String) tableFormat.selectValue("tableBanding");

      if ("rowBanding".equals(bandingType))
      {
        columnBandingType = _ROW_BANDING;
      }
      else if ("columnBanding".equals(bandingType))
      {
        columnBandingType = _COLUMN_BANDING;
      }
    }

    // Without a column header, start the table with a horizontal grid
    if (columnHeaderEmpty)
    {
      // The grid spans columnCount, plus 2 for the row header cells.
      _renderHorizontalGrid(arc, "OraTableHorizontalGrid", rowHeader ? (columnCount + 2) : columnCount, formValueColumns > 0);
    }

    DataObjectList rowHeaderFormats =
      (DataObjectList) table.getAttributeValue(arc, "rowHeaderFormats");
    int rowHeaderDataCount =
      (rowHeaderData != null) ? rowHeaderData.getLength() : 0;

    // rows is never zero here, because an empty table uses the one-item placeholder.
    for (int j = 0; j < rows; j++)
    {
      // Render a horizontal grid before this row if it should have one
      if (__hasGrid(arc, table, sortable, rowFormats, j, false) != __NO_GRID)
      {
        // __hasGrid is given row formats and row index j. Row 0 never gets a grid line, since the
        // header or opening grid row already sits above it. With a row header, the grid row is
        // split into a header-grid part two cells wide and a plain part for the rest.
        if (rowHeader)
        {
          _renderHorizontalGrid(arc, "OraTableHorizontalHeaderGrid", false, 2,
                                "OraTableHorizontalGrid", columnCount, formValueColumns > 0);
        }
        else
        {
          _renderHorizontalGrid(arc, "OraTableHorizontalGrid", columnCount, formValueColumns > 0);
        }
      }

      // Render the table row start tag
      out.startElement("tr");

      // Each data row opens with the left outer grid cell.
      __renderVerticalGrid(arc, "td",
                           "OraTableVerticalGrid");

      if (rowHeader)
      {
        // Row headers are stamped with row j's header data when present, or null past its end.
        _renderHeaderCell(proxiedContext, (j < rowHeaderDataCount) ? rowHeaderData.getItem(j) : null,
                          table, ctx.rowHeader,
                          (rowHeaderFormats == null)
                            ? null
                            : rowHeaderFormats.getItem(j), false, null, false);

        __renderVerticalGrid(arc, "th",
                             "OraTableVerticalHeaderGrid");
      }

      // The proxy's current row is j only when names are transformed, and -1 otherwise. It is
      // reset to -1 when the row ends.
      proxiedContext.setCurrentRow(transformed ? j : -1);

      // Render the selection column cell as the first cell, if
      // any.
      if (ctx.selection != null)
      {

        // The selection list, when it covers row j, provides the selection cell's data. Otherwise
        // the table's row object is used.
        DataObjectList currentSelection =
          (DataObjectList) ctx.selection.getAttributeValue(arc, "selection");

        // Use the selection's own row data when present, else the table row
        if ((currentSelection != null) && (j < currentSelection.getLength()))
          current = currentSelection.getItem(j);
        else
          current = tableData.getItem(j);

        proxiedContext.setCurrentDataObject(current);
        out.startElement("td");
        // The selection cell is styled as column 0, with no format, so banding counts it as the
        // first column.
        out.writeAttribute("class",
                           _getCellClass(j, 0,
                                         columnBandingType,
                                         null, true, true));
        out.writeAttribute("valign",
                           "baseline");

        // In an empty table the selection cell holds only a non-breaking space, and its stamp is
        // not rendered.
        if (emptyTable)
        {
          out.writeText(BLAFRenderer.NBSP_STRING);
        }
        else if (singleColumnSelection)
        {
          // Row numbering is turned off only while a single-selection stamp renders, then turned
          // back on.
          proxiedContext.setRowNumberRendered(false);
          renderNamedChild(proxiedContext, table, ctx.selection, "tableSelection");
          proxiedContext.setRowNumberRendered(true);
        }
        else
        {
          renderNamedChild(proxiedContext, table, ctx.selection, "tableSelection");
        }

        out.endElement("td");
      }

      // Row j exists, since rows is the length of tableData
      current = tableData.getItem(j);

      // Run through the columns
      for (int i = 0; i < childCount; i++)
      {
        // Hidden and form-value columns get no cell or grid here.
        if (clmnVisibility[i] != __NORMAL_COLUMN)
          continue;

        // The row's data object is set again for every column so each stamp sees row j, whatever
        // the selection or an earlier cell left on the proxy.
        proxiedContext.setCurrentDataObject(current);

        int nextGridStyle = ctx.verticalGrids[i];

        // Render a vertical grid if one is available
        if (nextGridStyle != __NO_GRID)
        {
          // A hidden grid renders as a header-grid cell, so the column keeps its position even
          // though no plain grid line is drawn.
          String vGridStyle =
            (nextGridStyle == __VISIBLE_GRID)
                                ? "OraTableVerticalGrid"
                                : "OraTableVerticalHeaderGrid";

          __renderVerticalGrid(arc, "td", vGridStyle);
        }

        out.startElement("td");

        DataObject columnFormat;

        // A column past the end of columnFormats, or a missing list, has no format.
        columnFormat = (columnFormats == null)
                           ? null
                           : (i >= columnFormats.getLength())
                               ? null
                               : columnFormats.getItem(i);
        // In an empty table the format is ignored, so cells keep the base text class and skip the
        // number and icon-button classes.
        out.writeAttribute("class",
                           _getCellClass(j, i, columnBandingType,
                                         emptyTable ? null : columnFormat,
                                         false, ctx.selection != null));

        out.writeAttribute("valign",
                           "baseline");

        if (_isNoWrapCell(arc, columnFormat))
        {
          out.writeAttribute("nowrap", Boolean.TRUE);
        }

        if (emptyTable)
        {
          __maybeRenderCellPadding(arc);
          String emptyCell = BLAFRenderer.NBSP_STRING;

          // Only index 0 shows alternateText, falling back to a non-breaking space. Every other
          // column shows a non-breaking space.
          if (i == 0)
          {
            emptyCell = (String)table.getAttributeValue(arc, "alternateText");
            if (emptyCell == null) emptyCell = BLAFRenderer.NBSP_STRING;
          }

          out.writeText(emptyCell);
        }
        else
        {
          // Form value columns get no cell padding
          UINode nextChild = table.getIndexedChild(i);

          // formValue children get no padding style; other cells, including null children, do.
          if ((nextChild == null) || (!"formValue".equals(nextChild.getLocalName())))
            __maybeRenderCellPadding(arc);
          renderIndexedChild(proxiedContext, table, i);
        }

        out.endElement("td");
      }

      // Each data row closes with the right outer grid cell.
      __renderVerticalGrid(arc, "td",
                           "OraTableVerticalGrid");

      // Render all form value columns together in one cell at the end
      // of the row
      if (formValueColumns > 0)
      {
        // All form-value children for this row are rendered, in child order, inside one cell after
        // the right outer grid.
        out.startElement("td");
        for (int fv = 0; fv < clmnVisibility.length; fv++)
        {
          if (clmnVisibility[fv] == __FORM_VALUE_COLUMN)
            renderIndexedChild(proxiedContext, table, fv);
        }
        out.endElement("td");
      }

      // The row index is cleared before the trailing cell so nothing after this row reads row j.
      proxiedContext.setCurrentRow(-1);
      _maybeRenderBlankCell(arc, false);
      out.endElement("tr");
    }

    // Root our columns at the bottom of the table
    _renderHorizontalGrid(arc, "OraTableHorizontalGrid",
                          rowHeader ? (columnCount + 2) : columnCount,
                          (formValueColumns > 0));

    // The footer row is written only when a columnFooter child was found.
    if (ctx.columnFooter != null)
    {
      _renderColumnFooter(proxiedContext, ctx);
    }

    out.endElement("table");
    out.endElement("td");
    out.endElement("tr");

    // Render a hidden field holding the number of rows
    if (proxiedContext.hasTransformedNames() || ctx.proxied)
    {
      // An empty table reports 0 even though one placeholder row was drawn. Otherwise the real row
      // count is reported.
      if (emptyTable)
        _renderHiddenField(out, FlattenedDataSet.getLengthKey(tableName), "0");
      else
        _renderHiddenField(out, FlattenedDataSet.getLengthKey(tableName), IntegerUtils.getString(rows));
    }
  }


  /*
   * Generate the table title, which appears above the navigation bar
   */
  private void _renderTableTitle(RenderingContext arc,
                                 UINode           table)
    throws IOException
  {
    OutputMethod out = arc.getOutputMethod();

    // The title row is written only when the text attribute is set, and the title is written as
    // text.
    String title = (String) table.getAttributeValue(arc, "text");

    // Render the table title, if it is present
    if (title != null)
    {
      out.startElement("tr");
      out.startElement("td");
      out.writeAttribute("class",
                         "OraTableTitle");
      out.writeText(title);
      out.endElement("td");
      out.endElement("tr");
    }
  }


  /*
   * Returns the element name
   */
  protected String getElementName(RenderingContext arc,
                                  UINode           node)
  {
    // The outer element is always a table. Each section that renderContent writes is a row of it.
    return "table";
  }


  /*
   * Renders any attributes
   */
  protected void renderAttributes(RenderingContext arc,
                                  UINode           node)
    throws IOException
  {
    // Passes width and height through unchanged after the base attributes, then adds the
    // layout-table attributes.
    super.renderAttributes(arc, node);

    renderAttribute(arc, node, "width",
                    "width");

    renderAttribute(arc, node, "height",
                    "height");

    BLAFRenderer.renderLayoutTableAttributes(arc, "0", null);
  }


  /*
   * Render the content of the <table>
   */

  protected void renderContent(RenderingContext arc,
                               UINode           table)
    throws IOException
  {
    OutputMethod out = arc.getOutputMethod();

    // A new context is built per render, so cached attributes never carry over between renders.
    TableContext ctx = new TableContext();

    ctx.table = table;

    Boolean proxied = (Boolean) table.getAttributeValue(arc, "proxied");

    // Only an explicit true sets the flag and adds the TableProxy script library to the page.
    if ((proxied != null) && proxied.booleanValue())
    {
      // Add the TableProxy script library to this page
      ctx.proxied = true;

      BaseLAFUtils.addLib(arc, "TableProxy");
    }

    ctx.tableData = (DataObjectList) table.getAttributeValue(arc,
                                                             "tableData");
    // A null or empty tableData is replaced by the shared placeholder, so rows is 1 and the grid
    // still renders one row.
    if (ctx.tableData == null)
    {
      ctx.isEmptyTable = true;
      ctx.tableData = _getEmptyTableData();
      ctx.rows = ctx.tableData.getLength();
    }
    else
    {
      ctx.rows = ctx.tableData.getLength();

      if (ctx.rows <= 0)
      {
        ctx.isEmptyTable = true;
        ctx.tableData = _getEmptyTableData();
        ctx.rows = ctx.tableData.getLength();
      }
    }

    // Header for the table before the navigation bar
    _renderTableTitle(arc, table);

    // The control bar above the table is shown only for tables with real rows, and it includes the
    // icon.
    boolean tableHasRows = !ctx.isEmptyTable;

    if (tableHasRows && (ctx.rows > 0))
    {
      _renderControlBar(arc, ctx, table, true);
    }

    // The area before the table must run first, because it builds and caches the navigation bar
    // that the area after the table renders again.
    _renderFilterNavArea(arc, ctx, table, true);
    _renderTableContent(arc, ctx);
    _renderFilterNavArea(arc, ctx, table, false);

    // Repeat the control bar below longer tables
    if ((ctx.rows >= _REPEAT_CONTROL_BAR_THRESHOLD) && (ctx.rows > 0))
    {
      // The bottom control bar appears at 10 or more rows. Example: 12 rows show bars above and
      // below, 9 rows only above. An empty table has rows 1, so it never gets one.
      _renderControlBar(arc, ctx, table, false);
    }
  }

  /**
   * Shared placeholder list built by _getEmptyTableData.
   */
  static private DataObjectList _sEmptyTableData;

  /**
   * Banding modes chosen from the tableBanding value of tableFormat and used by _getCellClass.
   */
  private final static int _NO_BANDING = 0;
  private final static int _ROW_BANDING = 1;
  private final static int _COLUMN_BANDING = 2;

  private static final int   _SELECTION_COLUMN_INDEX      = 0;

  /**
   * Minimum row count for repeating the control bar below the table.
   */
  private static final int   _REPEAT_CONTROL_BAR_THRESHOLD = 10;

  /**
   * Spacer size passed for both dimensions in the gap row that a selection table gets when it has
   * no filter or navigation bar.
   */
  private static final int   _NO_NAV_FILTER_GAP            = 5;

  private static final String _CURVE_ICON_WIDTH  = "14";

  private static final String _CURVE_ICON_HEIGHT = "14";

  /**
   * Prefix of the click handler for sortable headers with a destination. The destination and a
   * closing quote are appended to it.
   */
  private static final String _SORT_URL_PREFIX = "javascript:window.top.location.href = '";
}
