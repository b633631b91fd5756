package oracle.dss.gridView;

import java.util.Vector;

import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.share.collection.Range;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * This class contains a number of useful utility methods.
 *
 */
 public class GridViewUtils extends DataviewUtils
{
    /**
    * Remove leading whitespace from the passed string.
    */
    public static String leftTrim(String str)
    {
        // str must not be null. Characters up to and including ' ' count as whitespace, as with
        // String.trim.
        int len = str.length();
        char[] val = str.toCharArray();
        int i;

        for (i = 0 ; (i < len) && (val[i] <= ' ') ; i++);

        // When nothing is stripped, the same instance is returned; an all-whitespace string gives
        // "".
        if (i > 0)
            return str.substring(i, len);
        else
            return str;
    }

    protected static boolean oneCellOnly(CellRange[] ranges)
    {
        // With no ranges, the selection counts as a single cell.
        if (ranges == null)
            return true;

        if (ranges.length > 1)
            return false;

        // A single range is one cell only when its two corners are equal.
        if (((Cell)ranges[0].getLowerLimit()).equals((Cell)ranges[0].getUpperLimit()))
            return true;
        else
            return false;
    }

    /** Expands a list of rectangular cell ranges into the individual
     *  cells they contain.
     *
     *  @param ranges the list of cell ranges to be expanded
     *  @return       one entry per cell, ordered range by range, then
     *                row by row and column by column within each range.
     */

    protected static DataComponentInfo[] convertRangesToCells(CellRange[] ranges)
    {
        Vector vec = new Vector();
        Cell lowerCorner;
        Cell upperCorner;

        // Ranges are expanded with both limits inclusive, in the order given. Overlapping ranges
        // yield duplicate entries, and a range whose lower limit exceeds its upper yields none.
        for ( int i = 0; i < ranges.length; i++ )
        {
            lowerCorner = (Cell) ranges[i].getLowerLimit();
            upperCorner = (Cell) ranges[i].getUpperLimit();

            for( int j=lowerCorner.row; j<=upperCorner.row; j++ )
            {
                for ( int k=lowerCorner.column; k<=upperCorner.column; k++ )
                {
                    // DataComponentInfo takes row then column. A range from (row 1, col 2) to (row
                    // 2, col 3) gives (1,2), (1,3), (2,2), (2,3).
                    vec.addElement( (Object) new DataComponentInfo(j, k) );
                }
            }
        }

        DataComponentInfo dci[] = new DataComponentInfo[vec.size()];

        for ( int l=0; l < dci.length; l++)
        {
            dci[l] = (DataComponentInfo) vec.elementAt(l);
        }

        return dci;

    }

    /**
     * @param grid the grid view
     * @param dataComponentHandleType type of component being created
     * @param name the name associated the datahandle
     * @param currentData the data for the datahandle
     * @param viewRow the row for the component
     * @param viewCol the column for the component
     * @param ranges the selected ranges - note that ranges are in view space
     * @param isSelectionOfComponents
     *        indicates whether the selection consists of components or
     *        associations of data. This is particularly true of charts, but
     *        is also true of grids since data components are contiguous
     *        rows or columns. In such cases, <b>isSelectionOfComponents</b>
     *        indicates whether the user is selecting components or is selecting
     *        data within a component. If the user has selected <em>data</em>
     *        from the source, the programmer only needs one data handle to
     *        encompass the whole range of data. If the user has selected a
     *        set of <em>components</em> (series for charts or axis/row for
     *        grids) instead, the programmer needs to handle each data handle
     *        individually so as to preserve the individuality of the components
     *            selected.  The range handle provides a way to preserve the ranges,
     * and no more than the ranges because it includes the minimum number of
     *        ranges necessary to specify that range. Therefore, it can be used
     *        without guilt by leaf components.
     */

    protected static
        oracle.dss.dataView.ComponentHandle createDataComponent(
            GridView  grid,
            int       dataComponentHandleType,
            String    name,
            Object    currentData,
            int       viewRow,
            int       viewCol,
            CellRange[] ranges,
            boolean   isSelectionOfComponents)
    {
        // A multi-cell selection of components of type 8 becomes a single range handle of type 12
        // that lists every cell. Null ranges never reach this branch, because they count as one
        // cell.
        if ( (dataComponentHandleType == 8) &&
             !(GridViewUtils.oneCellOnly(ranges))     &&
             isSelectionOfComponents   )
        {
            return new
               oracle.dss.dataView.DataRangeComponentHandle(12,
               grid.getNameFromID(12),
               currentData,
               convertRangesToCells(ranges));
        }

        // A single selected component range is identified by its lower corner, mapped from view to
        // data coordinates.
        if ( isSelectionOfComponents && ((ranges != null)) && (ranges.length==1 ) )
        {
            return new oracle.dss.dataView.DataComponentHandle(
            dataComponentHandleType, name, currentData,
            grid.getGridViewModel().getDataFromTableRow(
            ranges[0].getLowerLimit().row),
            grid.getGridViewModel().getDataFromTableCol(
            ranges[0].getLowerLimit().column));
        }

        // Otherwise the handle points at the given view cell, mapped to data coordinates.
        return new oracle.dss.dataView.DataComponentHandle(
           dataComponentHandleType, name, currentData,
           grid.getGridViewModel().getDataFromTableRow(viewRow),
           grid.getGridViewModel().getDataFromTableCol(viewCol));
    }

    /** Expands a list of column ranges into the individual columns
     *  they contain.
     *
     *  @param ranges the list of column ranges to be expanded
     *  @return       one entry per column, ordered range by range and
     *                ascending within each range.
     */

    protected static ColumnComponentInfo[] convertDataColRangesToCells(Range[] ranges)
    {
        Vector vec = new Vector();

        for ( int i=0; i < ranges.length; i++ )
        {
            int lowerCorner = ranges[i].getLowerLimit();
            int upperCorner = ranges[i].getUpperLimit();

            // Both limits are inclusive; a range of 3..5 gives columns 3, 4 and 5.
            for( int j=lowerCorner; j<=upperCorner; j++ )
            {
                vec.addElement(new ColumnComponentInfo(j));
            }
        }

        ColumnComponentInfo dci[] = new ColumnComponentInfo[vec.size()];

        for ( int l=0; l < dci.length; l++)
            dci[l] = (ColumnComponentInfo)vec.elementAt(l);

        return dci;

    }

    /**
     * Expands row ranges into one RowComponentInfo per row, both limits inclusive, in range order.
     * Duplicates from overlapping ranges are kept.
     */
    protected static RowComponentInfo[] convertDataRowRangesToCells(Range[] ranges)
   {
        Vector vec = new Vector();

        for ( int i=0; i < ranges.length; i++ )
        {
            int lowerCorner = ranges[i].getLowerLimit();
            int upperCorner = ranges[i].getUpperLimit();

            for( int j=lowerCorner; j<=upperCorner; j++ )
            {
                vec.addElement(new RowComponentInfo(j));
            }
        }

        RowComponentInfo dci[] = new RowComponentInfo[vec.size()];

        for ( int l=0; l < dci.length; l++)
            dci[l] = (RowComponentInfo)vec.elementAt(l);

        return dci;
   }

    protected static boolean oneCellOnly(Range[] ranges)
    {
        if (ranges == null)
            return true;

        if (ranges.length > 1)
            return false;

        // A single range covers one column or row only when its limits are equal.
        if (ranges[0].getLowerLimit() == ranges[0].getUpperLimit())
            return true;
        else
            return false;
    }

    /**
      Copies style properties between two databody styleables. The common
      style properties are handed to copyStyleProperties(src, dest); the
      databody-specific properties are then copied from the style of
      <code>dest</code> into the style of <code>src</code>.
      <br>CAUTION: the objects must have exactly the same sets of
      properties, otherwise you may get an unexpected results
      @param src the first DatabodyStyleable
      @param dest the second DatabodyStyleable
    */
    public static void copyDatabodyStyleProperties(DatabodyStyleable src, DatabodyStyleable dest)
    {
        // d is the style written to (from src) and s the style read from (from dest), as the
        // method description states. d is taken after copyStyleProperties, which gives src a new
        // style object.
        DatabodyViewStyle s = dest.getDatabodyViewStyle();
    
        copyStyleProperties(src, dest);
        DatabodyViewStyle d = src.getDatabodyViewStyle();

        // set GridView-specific style properties
        d.setEditBackground(                s.getEditBackground());
        d.setEditForeground(                s.getEditForeground());
        d.setGraphicBarColor(               s.getGraphicBarColor());
        d.setGraphicBarVisible(             s.isGraphicBarVisible());
        d.setHPageBreak(                    s.isHPageBreak());
        d.setVPageBreak(                    s.isVPageBreak());
        // The Used flags are copied after the values, so they end up matching s even if a value
        // setter changes a flag.
        d.setEditBackgroundUsed(            s.isEditBackgroundUsed());
        d.setEditForegroundUsed(            s.isEditForegroundUsed());
        d.setGraphicBarColorUsed(           s.isGraphicBarColorUsed());
        d.setGraphicBarVisibleUsed(         s.isGraphicBarVisibleUsed());
        d.setHPageBreakUsed(                s.isHPageBreakUsed());
        d.setVPageBreakUsed(                s.isVPageBreakUsed());

    }
}
