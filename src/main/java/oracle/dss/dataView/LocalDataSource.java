/*
 * The cube director keeps a map from edges to dimensions plus the current page. One data access
 * object reads that map and page live, so pivots and page changes take effect without replacing
 * it. A pivot or page change updates the state and then sends a DataChangedEvent carrying the same
 * access to every listener. Registering a listener immediately sends it a DataAvailableEvent, so
 * it holds the data before addDataDirectorListener returns. The relational director shares the
 * listener and refresh code but refuses pivots and page changes. Its Records access lays the cube
 * out as 24 rows of four columns.
 */
package oracle.dss.dataView;

import java.util.BitSet;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataAccess;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccessAdapter;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The data a view shows when it has no data source of its own: a small sales cube of three
 * dimensions (Year on the columns, Product on the rows, Region on the page), one member layer
 * each. Its directors answer at once: a listener gets the data as soon as it registers. They can
 * pivot the dimensions between edges and change the current page. The relational director gives
 * the same data as records, one layer per column and per row, as a table reads it.
 */
public class LocalDataSource implements DataSource
{
  /**
   * Indexed by dimension number: 0 Year, 1 Product, 2 Region. MEMBERS and the arguments of sales
   * use the same order.
   */
  private static final String[] NAMES = {"Year", "Product", "Region"};
  private static final String[][] MEMBERS = {
    {"1999", "2000", "2001"},
    {"Tents", "Canoes", "Packs", "Boots"},
    {"East", "West"}};
  /**
   * One base figure per product, in the order of MEMBERS[1].
   */
  private static final double[] BASE = {1200, 800, 450, 300};

  public CubeDataDirector createCubeDataDirector()
  {
    // Every call makes a new Director with its own layout, page and listeners, so two views do not
    // pivot each other.
    return new Director();
  }

  /** The cube as records: one row per product, year and region; columns Product, Year, Region, Sales. */
  public RelationalDataDirector createRelationalDataDirector()
  {
    return new Director(true);
  }

  /** The sales of product p in year y and region r. */
  static double sales(int y, int p, int r)
  {
    // Each year adds 10% of the base, and West is 75% of East, rounded to a whole number. For
    // example sales(2, 0, 1) is 1200 × 1.2 × 0.75 = 1080, and sales(0, 2, 1) is 337.5, which
    // rounds to 338.
    return Math.round(BASE[p] * (1 + 0.1 * y) * (r == 0 ? 1.0 : 0.75));
  }

  private static class Director implements CubeDataDirector, RelationalDataDirector
  {
    /** dims[edge] is the dimension on the edge (0 Year, 1 Product, 2 Region). */
    private int[] m_dims = {0, 1, 2};
    /**
     * Index of the current member on the page edge. It is reset to 0 on every pivot.
     */
    private int m_page;
    private boolean m_outline;
    private Vector m_listeners = new Vector();
    /**
     * Created once per director and handed out in every event. Access reads m_dims and m_page on
     * each call, so it always shows the current layout.
     */
    private DataAccessAdapter m_access;
    private boolean m_relational;

    Director()
    {
      this(false);
    }

    Director(boolean relational)
    {
      m_relational = relational;
      // The cast makes both branches of the conditional the same type.
      m_access = relational ? (DataAccessAdapter)new Records() : new Access();
    }

    private void fireChanged(boolean layout)
    {
      BitSet changes = new BitSet();
      // A layout change sets bits 0, 1 and 2 of the change set. A page change or refresh sends an
      // empty set.
      if (layout)
        changes.set(0, 3);
      DataChangedEvent e = new DataChangedEvent(this, false, changes, m_access);
      for (int i = 0; i < m_listeners.size(); i++)
        ((DataDirectorListener)m_listeners.elementAt(i)).viewDataChanged(e);
    }

    private void checkEdge(int edge) throws EdgeOutOfRangeException
    {
      if (edge < 0 || edge > 2)
        throw new EdgeOutOfRangeException(edge, 2);
    }

    public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType) throws EdgeOutOfRangeException
    {
      checkEdge(fromEdge);
      checkEdge(toEdge);
      // Rejects a pivot from an edge to itself and every pivot in relational mode, after both
      // edges have passed the range check. The layers and pivot type play no part.
      return !m_relational && fromEdge != toEdge;
    }

    /** Swaps the dimensions of the two edges. */
    public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType) throws EdgeOutOfRangeException
    {
      if (!pivotOK(fromEdge, toEdge, fromLayer, toLayer, pivotType))
        return false;
      int d = m_dims[fromEdge];
      m_dims[fromEdge] = m_dims[toEdge];
      m_dims[toEdge] = d;
      // The page dimension may have changed to one with fewer members, so keeping the old page
      // could index past its end. For example page 2 of Year is out of range once Region with 2
      // members takes the page.
      m_page = 0;
      fireChanged(true);
      return true;
    }

    public boolean reorder(int toEdge, int toLayer, int fromEdge, int fromLayer) throws EdgeOutOfRangeException
    {
      // Takes its edges in the opposite order from pivot, so the arguments are reordered here; a
      // reorder is simply a swap with pivot type 0.
      return pivot(fromEdge, toEdge, fromLayer, toLayer, 0);
    }

    public boolean drill(int edge, int layer, int hPos, int option) { return false; }
    public boolean drillOK(int edge, int layer, int hPos, int option) { return false; }
    public boolean drill(int edge, int layer, int[] dps, int option) { return false; }
    public boolean drillOK(int edge, int layer, int[] dps, int option) { return false; }

    public boolean changeEdgeCurrentSlice(int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
      checkEdge(edge);
      // The page dimension is read from m_dims[2], so this check keeps slice changes on that edge.
      // Other edges and relational mode return false without firing.
      if (m_relational || edge != DataDirector.PAGE_EDGE)
        return false;
      if (slice < 0 || slice >= MEMBERS[m_dims[2]].length)
        throw new SliceOutOfRangeException(slice, MEMBERS[m_dims[2]].length - 1);
      m_page = slice;
      fireChanged(false);
      return true;
    }

    public boolean changeEdgeCurrentHPos(int edge, int[] dps, int index) throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
      // Only the first position is used, and index is ignored. A null or empty array returns false
      // without reaching the range check.
      return dps != null && dps.length > 0 && changeEdgeCurrentSlice(edge, dps[0]);
    }

    public void addDataDirectorListener(DataDirectorListener l)
    {
      m_listeners.addElement(l);
      // The new listener receives the access synchronously, inside this call, before any change
      // event.
      l.viewDataAvailable(new DataAvailableEvent(this, true, m_access));
    }

    public void removeDataDirectorListener(DataDirectorListener l) { m_listeners.removeElement(l); }

    public void setMetadataMap(int edge, int layer, MetadataMap mm, int option) {}
    public void setDataMap(DataMap dm, int row, int col) {}
    /**
     * Every edge and layer gets the same supported map, and setMetadataMap above keeps nothing.
     */
    public MetadataMap getMetadataMap(int edge, int layer) { return getSupportedMetadataMap(); }
    public DataMap getDataMap() { return getSupportedDataMap(); }
    public boolean insertValueCalc(int row, int col, int operation, Object extension) { return false; }
    public boolean insertMemberCalc(int edge, int index, int membercnt, int operation, Object extension) { return false; }
    public boolean deleteValueCalc(int row, int col) { return false; }
    public boolean deleteMemberCalc(int edge, int index, int level) { return false; }

    public boolean refresh()
    {
      // Nothing is reloaded: listeners are only re-sent the current access with no layout bits
      // set.
      fireChanged(false);
      return true;
    }

    public boolean revalidate() { return refresh(); }
    /**
     * Only stored and reported back; the data ignores it.
     */
    public void setOutline(boolean outline) { m_outline = outline; }
    public boolean isOutline() { return m_outline; }
    public boolean isCancelable() { return false; }
    public boolean cancel() { return false; }
    public void setManualUpdate() {}
    public void update() {}

    public MetadataMap getSupportedMetadataMap()
    {
      return new MetadataMap(new String[] {MetadataMap.METADATA_VALUE, MetadataMap.METADATA_SHORTLABEL,
                                           MetadataMap.METADATA_LONGLABEL});
    }

    public LayerMetadataMap getSupportedLayerMetadataMap()
    {
      LayerMetadataMap m = new LayerMetadataMap();
      m.addType(MetadataMap.METADATA_VALUE);
      m.addType(MetadataMap.METADATA_LONGLABEL);
      return m;
    }

    public DataMap getSupportedDataMap()
    {
      DataMap m = new DataMap(DataMap.DATA_UNFORMATTED);
      m.addType(DataMap.DATA_FORMATTED);
      return m;
    }

    public String getMeasureDim() { return null; }

    /** The cube as records: row r is product r / 6, year r / 2 % 3, region r % 2. */
    private class Records extends DataAccessAdapter
    {
      private final String[] COLUMNS = {NAMES[1], NAMES[0], NAMES[2], "Sales"};

      private int extent(int edge) throws EdgeOutOfRangeException
      {
        if (edge < 0 || edge > 1)
          throw new EdgeOutOfRangeException(edge, 1);
        // Edge 0 holds the 4 columns and edge 1 holds the 3 × 4 × 2 = 24 rows.
        return edge == 0 ? COLUMNS.length : MEMBERS[0].length * MEMBERS[1].length * MEMBERS[2].length;
      }

      public int getEdgeCount() { return 2; }

      public int getEdgeExtent(int edge) throws EdgeOutOfRangeException { return extent(edge); }

      /**
       * Each column and each row counts as its own layer, so the layer count equals the extent.
       */
      public int getLayerCount(int edge) throws EdgeOutOfRangeException { return extent(edge); }

      /** Column layers are named by their column; row layers by their row number. */
      public Object getMemberMetadata(int edge, int layer, int slice, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
      {
        if (layer < 0 || layer >= extent(edge))
          throw new LayerOutOfRangeException(layer, extent(edge) - 1);
        // Row labels are 1-based: layer 0 is "1". The slice is not checked.
        return edge == 0 ? COLUMNS[layer] : String.valueOf(layer + 1);
      }

      public Object getLayerMetadata(int edge, int layer, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException
      {
        try
        {
          // Slice 0 stands in for the layer, since getMemberMetadata reads only the edge and
          // layer.
          return getMemberMetadata(edge, layer, 0, metaName);
        }
        catch (SliceOutOfRangeException e)
        {
          return null;
        }
      }

      public Object getValue(int row, int col, String measure) throws RowOutOfRangeException, ColumnOutOfRangeException
      {
        if (col < 0 || col >= COLUMNS.length)
          throw new ColumnOutOfRangeException(col, COLUMNS.length - 1);
        int rows = MEMBERS[0].length * MEMBERS[1].length * MEMBERS[2].length;
        if (row < 0 || row >= rows)
          throw new RowOutOfRangeException(row, rows - 1);
        int p = row / 6, y = row / 2 % 3, r = row % 2;
        switch (col)
        {
          case 0: return MEMBERS[1][p];
          case 1: return MEMBERS[0][y];
          case 2: return MEMBERS[2][r];
          default:
            Double v = new Double(sales(y, p, r));
            // The formatted value is the rounded sales as a whole-number string, for example
            // "338"; any other measure gets the Double.
            return DataMap.DATA_FORMATTED.equals(measure) ? (Object)String.valueOf(v.longValue()) : v;
        }
      }
    }

    /** The cube as the director lays it out now. */
    private class Access extends DataAccessAdapter implements CubeDataAccess
    {
      /**
       * Three edges, one layer each. The extents follow whichever dimension m_dims currently puts
       * on each edge.
       */
      public int getEdgeCount() { return 3; }

      public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
      {
        checkEdge(edge);
        return MEMBERS[m_dims[edge]].length;
      }

      public int getLayerCount(int edge) throws EdgeOutOfRangeException
      {
        checkEdge(edge);
        return 1;
      }

      public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException
      {
        checkEdge(edge);
        // Only the page edge has a current member. Column and row edges always report 0.
        return edge == PAGE_EDGE ? m_page : 0;
      }

      public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
      {
        // With one layer, a hierarchical position is just the current slice in a one-element
        // array.
        return new int[] {getEdgeCurrentSlice(edge)};
      }

      private String member(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
      {
        checkEdge(edge);
        if (layer != 0)
          throw new LayerOutOfRangeException(layer, 0);
        // The member list comes from the dimension currently on the edge, so labels move with a
        // pivot.
        String[] m = MEMBERS[m_dims[edge]];
        if (slice < 0 || slice >= m.length)
          throw new SliceOutOfRangeException(slice, m.length - 1);
        return m[slice];
      }

      public Object getSliceLabel(int edge, int slice, String metaName) throws EdgeOutOfRangeException, SliceOutOfRangeException
      {
        try
        {
          return member(edge, 0, slice);
        }
        catch (LayerOutOfRangeException e)
        {
          // Layer 0 is always passed, so this branch is reached only if member's layer check
          // changes.
          return null;
        }
      }

      public Object getMemberMetadata(int edge, int layer, int slice, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
      {
        String m = member(edge, layer, slice);
        if (MetadataMap.METADATA_DRILLSTATE.equals(metaName))
          return Integer.valueOf(0);
        if (MetadataMap.METADATA_HIERLEVEL.equals(metaName) || MetadataMap.METADATA_INDENT.equals(metaName))
          return Integer.valueOf(0);
        return m;
      }

      public Object getLayerMetadata(int edge, int layer, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException
      {
        checkEdge(edge);
        if (layer != 0)
          throw new LayerOutOfRangeException(layer, 0);
        // Names the dimension now on the edge, for example "Region" for the page edge before any
        // pivot.
        return NAMES[m_dims[edge]];
      }

      public int getSliceMemberCount(int edge, int slice) { return 1; }
      public int getMemberDepth(int edge, int layer, int slice) { return 1; }
      public int getMemberStartLayer(int edge, int layer, int slice) { return layer; }
      public int getMemberLogicalLayer(int edge, int layer, int slice) { return layer; }
      public int getMemberExtent(int edge, int layer, int slice) { return 1; }
      /**
       * Every member spans one slice and one layer, so it starts where it is asked about.
       */
      public int getMemberStartSlice(int edge, int layer, int slice) { return slice; }

      public int[] getMemberHPos(int edge, int layer, int slice) { return new int[] {slice}; }

      /** With one layer, a position is the slice: {slice}. */
      public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException
      {
        // Returns null for an edge with no members. Every dimension here has members, so {0} is
        // the result.
        return getEdgeExtent(edge) > 0 ? new int[] {0} : null;
      }

      public int[] getLastHPos(int edge) throws EdgeOutOfRangeException
      {
        int n = getEdgeExtent(edge);
        return n > 0 ? new int[] {n - 1} : null;
      }

      public int[] getNextHPos(int edge, int[] context) throws EdgeOutOfRangeException
      {
        int n = getEdgeExtent(edge);
        // Returns null past the last member, which ends a walk. With 3 members, {1} leads to {2}
        // and {2} leads to null.
        return context != null && context.length > 0 && context[0] + 1 < n ? new int[] {context[0] + 1} : null;
      }

      public int[] getPrevHPos(int edge, int[] context) throws EdgeOutOfRangeException
      {
        checkEdge(edge);
        // {0} and an empty or null context give null, which ends a backward walk.
        return context != null && context.length > 0 && context[0] > 0 ? new int[] {context[0] - 1} : null;
      }

      /** Sales (a Double) of the cell on the current page; formatted values are plain strings. */
      public Object getValue(int row, int col, String measure) throws RowOutOfRangeException, ColumnOutOfRangeException
      {
        int[] pos = new int[3];
        if (col < 0 || col >= MEMBERS[m_dims[0]].length)
          throw new ColumnOutOfRangeException(col, MEMBERS[m_dims[0]].length - 1);
        if (row < 0 || row >= MEMBERS[m_dims[1]].length)
          throw new RowOutOfRangeException(row, MEMBERS[m_dims[1]].length - 1);
        // Moves the cell's coordinates from edges to dimensions so sales gets them as (year,
        // product, region). After pivot(0, 1) m_dims is {1, 0, 2}, so col 1 and row 2 give
        // sales(2, 1, page).
        pos[m_dims[0]] = col;
        pos[m_dims[1]] = row;
        pos[m_dims[2]] = m_page;
        Double v = new Double(sales(pos[0], pos[1], pos[2]));
        if (DataMap.DATA_FORMATTED.equals(measure))
          return String.valueOf(v.longValue());
        return v;
      }
    }
  }
}
