/*
 * Helper over one QueryAccess and an optional LayoutAccess. It builds all-member selections, gives
 * a selection to dimensions that lack one, and reads member values and metadata by position from
 * each dimension's DataAccess at edge 0, layer 0. Every read catches its exceptions, reports them
 * to the error handler and returns an empty or partial Vector, null or -1 instead of throwing.
 * getDimEdge does not use the QueryAccess; it goes through a cube data director of the layout's
 * data source.
 */
package oracle.dss.datautil;

import java.util.Vector;

import oracle.dss.selection.Selection;
import oracle.dss.selection.step.AllStep;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayoutAccess;

/**
 * Reads the members of the dimensions of a QueryAccess (edge 0, layer 0 of
 * each dimension's data) and, with a LayoutAccess, the edge a dimension is on.
 */
public class QueryAccessUtilities
{
  public QueryAccessUtilities(QueryAccess qa, LayoutAccess layout, ErrorHandler eh)
  {
    m_qa = qa;
    m_layout = layout;
    // Makes m_errorHandler non-null, so the catch blocks can report without checking.
    m_errorHandler = (eh != null) ? eh : new DefaultErrorHandler();
  }

  public QueryAccess getQueryAccess() { return m_qa; }

  /** A selection of all the members of dim in hier, on levels if given. */
  public Selection getAllSelection(String dim, String hier, Vector levels)
  {
    Selection sel = new Selection(dim);
    sel.setHierarchy(hier);
    sel.addStep(new AllStep(dim, hier, levels));
    return sel;
  }

  /**
   * Gives each dimension without a selection one: all its members, or, for
   * the hidden dimensions the measures are broken down by but the view does
   * not show, its first member.
   */
  public void maintainHiddenDimensions(String[] dims, boolean hidden)
  {
    for (int i = 0; dims != null && i < dims.length; i++)
    {
      // Dimensions that already have a selection are skipped, so a second call does not overwrite
      // earlier choices. Example: for dims {"A", "B"} where A is set, only B gets a selection.
      if (m_qa.isSelectionSet(dims[i]))
        continue;
      try
      {
        Selection sel = getAllSelection(dims[i], null, null);
        if (hidden)
        {
          // For hidden dimensions, the all-member selection built above is replaced by a new
          // Selection holding one FirstLastStep, with type 0 and one value.
          oracle.dss.selection.step.FirstLastStep first = new oracle.dss.selection.step.FirstLastStep(dims[i]);
          first.setFirstLastType(0);
          first.setNumValues(new Integer(1));
          sel = new Selection(dims[i]);
          sel.addStep(first);
        }
        m_qa.setSelection(sel);
      }
      catch (Exception e)
      {
        // A failure on one dimension is reported and the loop goes on to the next one.
        m_errorHandler.error(e, getClass().getName(), "maintainHiddenDimensions");
      }
    }
  }

  /** The first max members of dim, as value and long name. */
  public Vector getValues(String dim, int max)
  {
    Vector v = new Vector();
    try
    {
      DataAccess da = m_qa.getDataAccess(dim);
      // Reads at most max members: with max 10 and 4 members it reads 4. A null DataAccess, or a
      // max of 0 or less, gives an empty Vector.
      int n = (da == null) ? 0 : Math.min(max, da.getEdgeExtent(0));
      for (int i = 0; i < n; i++)
        v.addElement(new DimensionMember((String)da.getMemberMetadata(0, 0, i, "value"),
                                         (String)da.getMemberMetadata(0, 0, i, "longName")));
    }
    catch (Exception e)
    {
      m_errorHandler.error(e, getClass().getName(), "getValues");
    }
    return v;
  }

  /** The metaName metadata of the first max members of dim. */
  public Vector getValues(String dim, String metaName, int max)
  {
    Vector v = new Vector();
    try
    {
      DataAccess da = m_qa.getDataAccess(dim);
      int n = (da == null) ? 0 : Math.min(max, da.getEdgeExtent(0));
      for (int i = 0; i < n; i++)
        v.addElement(da.getMemberMetadata(0, 0, i, metaName));
    }
    catch (Exception e)
    {
      m_errorHandler.error(e, getClass().getName(), "getValues");
    }
    return v;
  }

  public Object getMetadataValue(String dim, int index, String metaName)
  {
    try
    {
      DataAccess da = m_qa.getDataAccess(dim);
      // index is not range-checked here. An out-of-range index is left to the DataAccess, and any
      // exception it throws is reported, with null returned.
      return (da == null) ? null : da.getMemberMetadata(0, 0, index, metaName);
    }
    catch (Exception e)
    {
      m_errorHandler.error(e, getClass().getName(), "getMetadataValue");
      return null;
    }
  }

  /** Position of the member of dim whose value is value; -1 if none. */
  public int getDimMemberPosition(String dim, String value)
  {
    try
    {
      DataAccess da = m_qa.getDataAccess(dim);
      int n = (da == null) ? 0 : da.getEdgeExtent(0);
      for (int i = 0; i < n; i++)
        if (value != null && value.equals(da.getMemberMetadata(0, 0, i, "value")))
          return i;
    }
    catch (Exception e)
    {
      m_errorHandler.error(e, getClass().getName(), "getDimMemberPosition");
    }
    return -1;
  }

  /**
   * The edge (0 column, 1 row, 2 page) dim is on in the layout, 3 when the
   * layout does not show it, -1 without a layout.
   */
  public int getDimEdge(String dim)
  {
    if (m_layout == null || m_layout.getDataSource() == null)
      return -1;
    DataDirector dd = m_layout.getDataSource().createCubeDataDirector();
    // A one-element array lets the anonymous listener store the DataAccess it is handed.
    final DataAccess[] da = new DataAccess[1];
    oracle.dss.util.DataDirectorListener l = new oracle.dss.util.DataDirectorListener()
    {
      public void viewDataChanged(oracle.dss.util.DataChangedEvent e) { da[0] = e.getDataAccess(); }
      public void viewDataAvailable(oracle.dss.util.DataAvailableEvent e) { da[0] = e.getDataAccess(); }
      public void waitDataAvailable(oracle.dss.util.WaitDataAvailableEvent e) { }
    };
    // da[0] is set only if the director calls the listener between adding and removing it.
    // Otherwise it stays null, the loop does not run, and 3 is returned.
    dd.addDataDirectorListener(l);
    dd.removeDataDirectorListener(l);
    try
    {
      // Searches at most the first three edges. The first layer whose "dimName" metadata equals
      // dim decides: a dim on layer 1 of edge 1 gives 1.
      for (int edge = 0; da[0] != null && edge < 3 && edge < da[0].getEdgeCount(); edge++)
        for (int layer = 0; layer < da[0].getLayerCount(edge); layer++)
          if (dim != null && dim.equals(da[0].getLayerMetadata(edge, layer, "dimName")))
            return edge;
    }
    catch (Exception e)
    {
      m_errorHandler.error(e, getClass().getName(), "getDimEdge");
    }
    // Also reached after an exception, so an error reads the same as a dimension the layout does
    // not show.
    return 3;
  }

  private QueryAccess m_qa;
  private LayoutAccess m_layout;
  private ErrorHandler m_errorHandler;
}
