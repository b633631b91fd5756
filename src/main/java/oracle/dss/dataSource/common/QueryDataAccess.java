package oracle.dss.dataSource.common;

import java.util.Iterator;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The data access class for queries.
 *
 * @see oracle.dss.util.DataAccess
 */
public class QueryDataAccess implements DataAccess, Serializable
{
  public static final boolean DEBUG = false;

  private CubeCursor  m_cubeCursor;
  protected QueryDataDirector m_dataDirector;

  /**
   * Holds the edge and depth arrays by reference. The setters store the given arrays without
   * copying them.
   */
  protected class DimInfo {
    protected int edge[];
    protected int depth[];
    public DimInfo (int[] edge, int[] depth) {
      setEdge(edge);
      setDepth(depth);
    }
    public void setEdge (int[] value) {
      this.edge = value;
    }
    public int[] getEdge () {
      return edge;
    }
    public void setDepth (int[] value) {
      this.depth = value;
    }
    public int[] getDepth () {
      return depth;
    }
  }

  /**
   * Constructs a cube-based data access object. Sets other initial values.
   */
  public QueryDataAccess(CubeCursor cubeCursor, QueryDataDirector director)
  {
    // Initialize the data.
    m_cubeCursor = cubeCursor;
    // A null cursor is accepted. Methods that check for it then fall back to 0, 1 or null, while
    // the others still use the cursor directly. The cursor is given this object and the director
    // so that it can call back into them.
    if (m_cubeCursor != null) {
      m_cubeCursor.setDataAccess(this);
      m_cubeCursor.setDataDirector(director);
    }
    m_dataDirector = director;
  }

  /**
   * Gets the slice extent for the specified edge in the cube cursor.
   *
   * @param edge edge to get the extent for
   * @return slice extent for the specified edge
   * @see EdgeOutOfRangeException
   */
  public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
  {
    // Without a cube cursor every edge is reported as empty.
    if (m_cubeCursor != null) {
      return m_cubeCursor.getEdgeExtent (edge);
    } else {
      return 0;
    }
  }

  /**
   * Gets the number of edges in the data access.
   *
   * @return number of edges in the data access
   */
  public int getEdgeCount() {
    return m_cubeCursor.getDimensionTree().getEdgeCount();
  }


  /**
   * Gets the value at the specified row, column, and measure. Note that the edge
   * that corresponds to the column is always edge 2.
   *
   * @param row row for value to get
   * @param col column for value to get
   * @param measure measure to get
   * @return the value at the specified position
   * @see RowOutOfRangeException
   * @see ColumnOutOfRangeException
   */
  public Object getValue(int row, int col, String measure)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    Object value = null;
    try {
      if (m_cubeCursor != null) {
        // The value lookup is scoped by the current slice of edge 2. If that slice cannot be
        // found, the exception is swallowed and null is returned.
        value = m_cubeCursor.getValue(getEdgeCurrentSlice(2), row, col, measure);
      }
    } catch (EdgeOutOfRangeException e) {
    };

    return value;
  }

  /**
   * Gets the label for the specified slice of the given edge and with the specified meta name.
   *
   * @param edge edge to find the label for
   * @param slice slice to find the label for
   * @param metaName name of the dimensionality metadata to retrieve the label for
   * @return label for the specified slice and metadata name, null for an unsupported name
   * @see EdgeOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public Object getSliceLabel(int edge, int slice, String metaName)
    throws  EdgeOutOfRangeException,
            SliceOutOfRangeException
  {
    // Names are compared by value, so any string equal to one of these literals gets past this
    // check; any other name, or null, returns null.
    if (!"shortName".equals(metaName) &&
        !"longName".equals(metaName)  &&
        !"mediumName".equals(metaName) &&
        !"value".equals(metaName)) {
      return null;
    }

    // Since we are concatenating labels, return a String (vs. Object)
    String retVal = "";
    // Any exception ends the loop early and the labels joined so far are returned, so a failure
    // part way through gives a shorter label rather than an error.
    try {
      // Loop over all the layers
      for (int i=0; i<getLayerCount(edge); i++) {
        retVal += getMemberMetadata(edge, i, slice, metaName)+" ";
      }
    } catch (Exception e) {
    }
    return retVal.trim();
  }

  /**
   * Gets the current slice for the specified edge.
   *
   * @param edge edge to find slice for
   * @return current slice for given edge
   * @see EdgeOutOfRangeException
   */
  public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException {
    return m_cubeCursor.getTrueSlice (edge);
  }


  /**
   * Find the current hpos for the specified edge.
   *
   * @param edge edge to get the hpos for
   * @return hpos if found, null otherwise
   * @see EdgeOutOfRangeException
   */
  public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
  {
    int [] value = null;

    try
    {
      // Get the current hpos.
      value = getMemberHPos(edge, getLayerCount(edge)-1, getEdgeCurrentSlice(edge));
    }
    catch (Exception e)
    {
      value = null;
    }
    return value;
  }


  /**
   * Tries to find the slice that corresponds to the specified hpos on
   * the specified edge.
   *
   * @param edge edge to find the slice on
   * @param hpos hpos to find the slice for
   * @param field field of the hpos to use
   * @return the slice, 0 if there is no cube cursor
   * @see EdgeOutOfRangeException
   */
  protected int getSliceFromHPos(int edge, int[] hpos, int field) throws EdgeOutOfRangeException {
    // Level 0 is always passed to the cursor. Without a cube cursor the result is slice 0.
    if (getCubeCursor() != null)
      return getCubeCursor().getSliceFromHPos(edge, 0, hpos, field);

    return 0;
  }

  /**
   * Gets the number of layers for the specified edge.
   *
   * @param edge edge to get the count for
   * @return number of layers
   * @see EdgeOutOfRangeException
   */
  public int getLayerCount(int edge) throws EdgeOutOfRangeException
  {
    try {
      // The layer count of the whole edge is taken from the member count of slice 0. With no cube
      // cursor this gives 1. If slice 0 is out of range, for example on an empty edge, it gives 0.
      return getSliceMemberCount(edge, 0);
    } catch (SliceOutOfRangeException e) {}
    return 0;
  }

  // context methods

  /**
   * Gets the number of members in the slice on the specified edge.
   *
   * @param edge edge to get the slice count for
   * @param slice to get the member count for
   * @return number of siblings
   * @see EdgeOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public int getSliceMemberCount(int edge, int slice)
      throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    // With no cube cursor every slice is treated as having a single member.
    int count = 1;
    if (m_cubeCursor != null) {
      count = m_cubeCursor.getDimensionDepth (edge, slice);
    }
    return count;
  }

  /**
   * Gets the depth of the specified column in the given edge's context.
   *
   * @param edge edge to get the member depth for
   * @param layer layer of member to get the depth for
   * @param slice slice of member to get the depth for
   * @return depth of the member
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public int getMemberDepth(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    // Each member always occupies exactly one layer, so its depth is 1 and its start layer and
    // logical layer are the layer itself.
    return 1;
  }

  /**
   * Gets the start layer of the member that contains the specified layer.
   *
   * @param edge edge to get the member start layer for
   * @param layer layer of member to get the start layer for
   * @param slice slice of member to get the start layer for
   * @return the start layer
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public int getMemberStartLayer(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return layer;
  }

  /**
   * Gets the logical layer that corresponds to the specified layer.
   *
   * @param edge edge to get the member logical layer for
   * @param layer layer of member to get the logical layer for
   * @param slice slice of member to get the logical layer for
   * @return logical layer for the given layer
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public int getMemberLogicalLayer(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return layer;
  }

  /**
   * Gets metadata for the specified layer of the given edge.
   *
   * @param edge edge to get the metadata for
   * @param layer layer of the member to get metadata for
   * @param metaName name of the metadata to retrieve
   * @return the metadata
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   */
  public Object getLayerMetadata(int edge, int layer, String metaName)
    throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    // Without a cube cursor there is no layer metadata, so null is returned.
    if (m_cubeCursor != null) {
      return m_cubeCursor.getDimensionMetadata (edge, layer, metaName);
    }
    return null;
  }

  /**
   * Gets the size of the specified column in the given edge's context.
   *
   * @param edge edge to get the member length for
   * @param layer layer of member to get the size for
   * @param slice slice of member to get the size for
   * @return the size of the member
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public int getMemberExtent(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    int extent = 1;

    // The innermost layer is the last one, at depth minus 1. Each member there covers only its own
    // slice, so its extent is 1. Members of outer layers span as many slices as the cursor
    // reports.
    if ( (m_cubeCursor.getDimensionDepth (edge, 0) - 1) == layer)
    {
      extent = 1;
    }
    else
    {
      extent = m_cubeCursor.getDimensionSpan (edge, layer, slice);
    }
    return extent;
  }

  /**
   * Gets the first slice of the specified member in the given edge's context.
   *
   * @param edge edge to get the start slice for
   * @param layer layer of the member to get the start slice for
   * @param slice slice of the member to get the start slice for
   * @return the start slice of the member
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public int getMemberStartSlice(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    int start = 0;

    // On the innermost layer a member starts at its own slice. On outer layers the start of the
    // span comes from the cursor.
    if ( (m_cubeCursor.getDimensionDepth (edge, 0) - 1) == layer)
    {
      start = slice;
    }
    else
    {
      start = m_cubeCursor.getDimensionSpanStartIndex (edge, layer, slice);
    }
    return start;
  }

  /**
   * Gets the metadata of the specified member of the given edge.
   *
   * @param edge edge to get the member metadata for
   * @param layer layer of the member to get metadata for
   * @param slice slice of the member to get the metadata for
   * @param metaName name of the metadata to retrieve
   * @return the metadata
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public Object getMemberMetadata(int edge, int layer, int slice, String metaName)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    Object value = null;
    if (m_cubeCursor != null) {
      value = m_cubeCursor.getDimensionValueMetadata (edge, layer, slice, metaName);
    }
    return value;
  }

  /**
   * Gets the QDR for the specified cell and measure. Note that the edge that
   * corresponds to the column is always edge 2.
   *
   * @param row row for value to get
   * @param col column for value to get
   * @return the QDR at the specified position
   * @see RowOutOfRangeException
   * @see ColumnOutOfRangeException
   */
  public QDR getValueQDR(int row, int col)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    // The QDR starts from the director's measure dimension, so the director must be set even when
    // no cube cursor is. The cell's coordinates are filled in first, then the current slice of
    // edge 2 is added to them.
    QDR qdr = new QDR(m_dataDirector.getMeasureDim());
    try
    {
      // Each step catches its own EdgeOutOfRangeException, so if one step fails the QDR from the
      // other is still returned.
      qdr = getCubeCursor().getValueQDR (qdr, row, col);
    }
    catch (EdgeOutOfRangeException e) {}
    try
    {
      qdr = m_cubeCursor.getSliceQDR(qdr, 2, getEdgeCurrentSlice (2));
    }
    catch (EdgeOutOfRangeException e) {}
    return qdr;
  }

  /**
   * Gets the QDR for given slice on given edge.
   *
   * @param edge edge of slice to get the QDR for
   * @param slice slice to get the QDR for
   * @return the QDR for the specified member
   * @see EdgeOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public QDR getSliceQDR(int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    // The requested slice goes in first. The current slice of edge 2 is added only for other
    // edges, so asking for a slice on edge 2 keeps that slice rather than the current one.
    QDR qdr = new QDR ();
    qdr = m_cubeCursor.getSliceQDR(qdr, edge, slice);
    if (edge != 2)
    {
      qdr = m_cubeCursor.getSliceQDR(qdr, 2, getEdgeCurrentSlice(2));
    }
    return qdr;
  }

  /**
   * Gets the QDR for given member on given edge (and slice).
   *
   * @param edge edge of member to get the QDR for
   * @param layer layer of member to get the QDR for
   * @param slice slice of member to get the QDR for
   * @return the QDR for the specified member
   * @see EdgeOutOfRangeException
   * @see SliceOutOfRangeException
  */
  public QDR getMemberQDR(int edge, int layer, int slice)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    // The same order as getSliceQDR: the member first, then the current slice of edge 2, which is
    // skipped when the member is itself on edge 2.
    QDR qdr = new QDR ();
    qdr = m_cubeCursor.getMemberQDR(qdr, edge, layer, slice);
    if (edge != 2)
    {
      qdr = m_cubeCursor.getSliceQDR(qdr, 2, getEdgeCurrentSlice(2));
    }
    return qdr;
  }

  /**
   * Gets the QDR for a member context of any depth.
   *
   * @param edge edge of the given context to get the QDR for
   * @param context context of the given edge to get the QDR for
   * @return the QDR for the specified member
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
  */
  public QDR getMemberQDR(int edge, int context[], int field)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    QDR qdr = new QDR ();

    // Unlike the other QDR builders, the current slice of edge 2 is added before the member
    // context here.
    if (edge != 2)
    {
      qdr = m_cubeCursor.getSliceQDR(qdr, 2, getEdgeCurrentSlice(2));
    }

    return getCubeCursor().getMemberQDR(qdr, edge, context, field);
  }

  /**
   * Gets the QDR for a whole layer.
   *
   * @param edge edge of the given layer to get the QDR for
   * @param layer layer of the given edge to get the QDR for
   * @return the QDR for the whole layer
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
  */
  public QDR getLayerQDR(int edge, int layer)
      throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    QDR qdr = new QDR ();

    return getCubeCursor().getLayerQDR(qdr, edge, layer);
  }


  /**
   * Gets the number of members at the same depth as the specified member.
   *
   * @param edge edge of the given context to find siblings for
   * @param context context of the given edge to find siblings for
   * @param field layer of member to find siblings for
   * @return the number of siblings
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
  */
  public int getMemberSiblingCount(int edge, int context[], int field)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    // Without a cube cursor a member is reported as having no siblings.
    if (getCubeCursor() != null)
      return getCubeCursor().getSpecificDimensionCount(edge, context, field);
    else
      return 0;
  }

  /**
   * Gets the specified metadata of the specified member.
   *
   * @param edge edge to get the member metadata
   * @param context context of the given edge on which to get the member
   * @param field field of the member to get the metadata for
   * @param layer layer to get the metadata for
   * @param metaName name of the metadata to retrieve
   * @return the metadata
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
  */
  public Object getMemberMetadata(int edge, int[] context, int field, int layer, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return m_cubeCursor.getSpecificDimValue(edge, context, field, layer, metaName);
  }

  /**
   * Gets the hpos that corresponds to the specified slice number on the
   * specified edge.
   *
   * @param edge edge to return the hpos for
   * @param layer layer of the edge to return the hpos for
   * @param slice slice of the edge to return the hpos for
   * @return the hpos if found, null otherwise
   * @see EdgeOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public int[] getMemberHPos(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    // Without a cube cursor no hpos can be built, so null is returned.
    if ( getCubeCursor() != null)
      return getCubeCursor().getContextFromAbsolute(edge, layer, slice);
    else
      return null;
  }

  /**
   * Gets the hpos of the first slice on the specified edge.
   *
   * @param edge to return the hpos for
   * @return the first hpos, null otherwise
   * @see EdgeOutOfRangeException
   */
  public int[] getFirstHPos(int edge)
    throws EdgeOutOfRangeException
  {
    int[] hpos = null;
    try
    {
        // The hpos of slice 0 at the deepest layer. Exceptions are swallowed and give null.
        hpos = getMemberHPos(edge, getLayerCount(edge)-1, 0);
    }
    catch (Exception e)
    {
    }

    return hpos;
  }

  /**
   * Gets the hpos of the last slice on the specified edge.
   *
   * @param edge to return the hpos for
   * @return the last hpos, null otherwise
   * @see EdgeOutOfRangeException
   */
  public int[] getLastHPos(int edge) throws EdgeOutOfRangeException
  {
    int[] hpos = null;
    try
    {
        // An empty edge gives an extent of 0 and so a slice of -1. Any exception from that lookup
        // is swallowed and null is returned.
        hpos = getMemberHPos(edge, getLayerCount(edge)-1, getEdgeExtent(edge)-1);
    }
    catch (Exception e)
    {
    }

    return hpos;
  }

  /**
   * Gets the prev hpos relative to the specified hpos.
   *
   * @param edge to return the hpos for
   * @param context the context to search within
   * @return the previous hpos, null otherwise
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
   */
  public int[] getPrevHPos(int edge, int context[]) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    // The absolute slice is found from the last entry of the context, that is, the deepest level
    // given. Slice 0 has no predecessor, so null is returned for it.
    int slice = getCubeCursor().getAbsoluteFromContext(edge, context, context.length - 1);
    if (slice == 0) {
      return null;
    }
    return getMemberHPos(edge, getLayerCount(edge)-1, slice-1);
  }

  /**
   * Gets the next hpos relative to the specified hpos.
   *
   * @param edge to return the hpos for
   * @param context the context to search within
   * @return the next hpos, null otherwise
   * @see EdgeOutOfRangeException
   * @see LayerOutOfRangeException
   * @see SliceOutOfRangeException
  */
  public int[] getNextHPos(int edge, int context[]) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    // The last slice (extent minus 1) has no successor, so null is returned for it. For an extent
    // of 5, slice 4 returns null and slice 3 returns the hpos of slice 4.
    int slice = getCubeCursor().getAbsoluteFromContext(edge, context, context.length - 1);
    if (slice == (getEdgeExtent(edge) - 1)) {
      return null;
    }
    return getMemberHPos(edge, getLayerCount(edge)-1, slice+1);
  }

  /**
   * Find a slice given metadata values.
   *
   * @param edge to find the slice on
   * @param context the context to search within
   * @param field defines the dimension on which to find the slice
   * @param key the key word look for
   * @param value the value to find
   * @param flags the search flags
   * @return the result of the cube cursor's search
  */
  public int findMember(int edge, int[] context, int field, String key, String value, int flags)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return getCubeCursor().findMember(edge, context, field, key, value, flags);
  }


  public QueryDataDirector getDataDirector() {
    return m_dataDirector;
  }

  public boolean isFetched(long startRow, long endRow, long startCol, long endCol) {
    return false;
  }

  public boolean forceFetch(long startRow, long endRow, long startCol, long endCol) {
    // Query data access always returns true
    return true;
  }

  /**
   * Gets the slice layer.
   *
   * @param edge to find the slice on
   * @param slice slice handle to find the layer for
  */
  public int getSliceOutlineLayer (int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException {
    // This access always reports outline layer 0 for every slice.
    return 0;
  }


  public boolean isFetched(int[] startOffset, int[] endOffset) throws SliceOutOfRangeException {
    return true;
  }
  public boolean forceFetch(int[] startOffset, int[] endOffset) throws SliceOutOfRangeException{
    return true;
  }


  /**
   * Releases the data access.
   *
   */
  public void release() {
    // Releasing is skipped when there is no cube cursor, so calling this without one does nothing.
    if (m_cubeCursor != null) {
      m_cubeCursor.release();
    }
  }


  public CubeCursor getCubeCursor() {
    return m_cubeCursor;
  }


  public boolean setValue (Object value, int row, int column, String measure)
    throws RowOutOfRangeException, ColumnOutOfRangeException {
    return m_cubeCursor.setValue(value, row, column, measure);

  }


  public Vector getQDRoverrideCollection() {

    // The cursor's override collection is copied into a new java.util.Vector. Adding or removing
    // entries in the returned Vector does not change the cursor's collection, but the elements
    // themselves are shared.
    Vector tmp = new Vector();
    Iterator retconstraints = m_cubeCursor.getQDRoverrideCollection().iterator();

    while (retconstraints.hasNext()) {
      tmp.addElement (retconstraints.next());
    }

    return tmp;
  }


  //*********************************************************
  //  Edit methods
  //**********************************************************
  public void startGroupEdit() {
      m_cubeCursor.startGroupEdit();
  }

  public void endGroupEdit() {
     m_cubeCursor.endGroupEdit();
  }

  public boolean redoEdit() {
    return m_cubeCursor.redoEdit();
  }

  public boolean undoEdit() {
    return m_cubeCursor.undoEdit();
  }

  public boolean submitChanges() {
    return m_cubeCursor.submitChanges();
  }

  public boolean dropChanges() {
    return m_cubeCursor.dropChanges();
  }

  public void setAutoSubmit(boolean autoSubmit) {
    m_cubeCursor.setAutoSubmit(autoSubmit);
  }

  public boolean isAutoSubmit() {
    return m_cubeCursor.isAutoSubmit();
  }

}
