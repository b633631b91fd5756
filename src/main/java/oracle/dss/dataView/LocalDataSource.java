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
 * pivot the dimensions between edges and change the current page.
 */
public class LocalDataSource implements DataSource
{
  private static final String[] NAMES = {"Year", "Product", "Region"};
  private static final String[][] MEMBERS = {
    {"1999", "2000", "2001"},
    {"Tents", "Canoes", "Packs", "Boots"},
    {"East", "West"}};
  private static final double[] BASE = {1200, 800, 450, 300};

  public CubeDataDirector createCubeDataDirector()
  {
    return new Director();
  }

  public RelationalDataDirector createRelationalDataDirector()
  {
    return new Director();
  }

  /** The sales of product p in year y and region r. */
  static double sales(int y, int p, int r)
  {
    return Math.round(BASE[p] * (1 + 0.1 * y) * (r == 0 ? 1.0 : 0.75));
  }

  private static class Director implements CubeDataDirector, RelationalDataDirector
  {
    /** dims[edge] is the dimension on the edge (0 Year, 1 Product, 2 Region). */
    private int[] m_dims = {0, 1, 2};
    private int m_page;
    private boolean m_outline;
    private Vector m_listeners = new Vector();
    private Access m_access = new Access();

    private void fireChanged(boolean layout)
    {
      BitSet changes = new BitSet();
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
      return fromEdge != toEdge;
    }

    /** Swaps the dimensions of the two edges. */
    public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType) throws EdgeOutOfRangeException
    {
      if (!pivotOK(fromEdge, toEdge, fromLayer, toLayer, pivotType))
        return false;
      int d = m_dims[fromEdge];
      m_dims[fromEdge] = m_dims[toEdge];
      m_dims[toEdge] = d;
      m_page = 0;
      fireChanged(true);
      return true;
    }

    public boolean reorder(int toEdge, int toLayer, int fromEdge, int fromLayer) throws EdgeOutOfRangeException
    {
      return pivot(fromEdge, toEdge, fromLayer, toLayer, 0);
    }

    public boolean drill(int edge, int layer, int hPos, int option) { return false; }
    public boolean drillOK(int edge, int layer, int hPos, int option) { return false; }
    public boolean drill(int edge, int layer, int[] dps, int option) { return false; }
    public boolean drillOK(int edge, int layer, int[] dps, int option) { return false; }

    public boolean changeEdgeCurrentSlice(int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
      checkEdge(edge);
      if (edge != DataDirector.PAGE_EDGE)
        return false;
      if (slice < 0 || slice >= MEMBERS[m_dims[2]].length)
        throw new SliceOutOfRangeException(slice, MEMBERS[m_dims[2]].length - 1);
      m_page = slice;
      fireChanged(false);
      return true;
    }

    public boolean changeEdgeCurrentHPos(int edge, int[] dps, int index) throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
      return dps != null && dps.length > 0 && changeEdgeCurrentSlice(edge, dps[0]);
    }

    public void addDataDirectorListener(DataDirectorListener l)
    {
      m_listeners.addElement(l);
      l.viewDataAvailable(new DataAvailableEvent(this, true, m_access));
    }

    public void removeDataDirectorListener(DataDirectorListener l) { m_listeners.removeElement(l); }

    public void setMetadataMap(int edge, int layer, MetadataMap mm, int option) {}
    public void setDataMap(DataMap dm, int row, int col) {}
    public MetadataMap getMetadataMap(int edge, int layer) { return getSupportedMetadataMap(); }
    public DataMap getDataMap() { return getSupportedDataMap(); }
    public boolean insertValueCalc(int row, int col, int operation, Object extension) { return false; }
    public boolean insertMemberCalc(int edge, int index, int membercnt, int operation, Object extension) { return false; }
    public boolean deleteValueCalc(int row, int col) { return false; }
    public boolean deleteMemberCalc(int edge, int index, int level) { return false; }

    public boolean refresh()
    {
      fireChanged(false);
      return true;
    }

    public boolean revalidate() { return refresh(); }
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

    /** The cube as the director lays it out now. */
    private class Access extends DataAccessAdapter implements CubeDataAccess
    {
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
        return edge == PAGE_EDGE ? m_page : 0;
      }

      public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
      {
        return new int[] {getEdgeCurrentSlice(edge)};
      }

      private String member(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
      {
        checkEdge(edge);
        if (layer != 0)
          throw new LayerOutOfRangeException(layer, 0);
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
        return NAMES[m_dims[edge]];
      }

      public int getSliceMemberCount(int edge, int slice) { return 1; }
      public int getMemberDepth(int edge, int layer, int slice) { return 1; }
      public int getMemberStartLayer(int edge, int layer, int slice) { return layer; }
      public int getMemberLogicalLayer(int edge, int layer, int slice) { return layer; }
      public int getMemberExtent(int edge, int layer, int slice) { return 1; }
      public int getMemberStartSlice(int edge, int layer, int slice) { return slice; }

      public int[] getMemberHPos(int edge, int layer, int slice) { return new int[] {slice}; }

      /** Sales (a Double) of the cell on the current page; formatted values are plain strings. */
      public Object getValue(int row, int col, String measure) throws RowOutOfRangeException, ColumnOutOfRangeException
      {
        int[] pos = new int[3];
        if (col < 0 || col >= MEMBERS[m_dims[0]].length)
          throw new ColumnOutOfRangeException(col, MEMBERS[m_dims[0]].length - 1);
        if (row < 0 || row >= MEMBERS[m_dims[1]].length)
          throw new RowOutOfRangeException(row, MEMBERS[m_dims[1]].length - 1);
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
