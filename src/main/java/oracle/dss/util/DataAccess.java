/*
 * Declares the read and edit contract a view uses against its data: edge sizes and current
 * positions, member layout within layers and slices, labels and metadata, QDRs for cells, slices,
 * members and layers, hierarchical-position navigation, fetch control, and grouped edits with
 * undo, redo and submit. Out-of-range arguments surface as checked exceptions named after the bad
 * coordinate.
 */
package oracle.dss.util;

/**
 * Read access to the data of a data source, laid out on edges (columns, rows,
 * page). Each edge has layers (dimensions) and slices (positions); members are
 * addressed by edge, layer and slice, or by hierarchical positions (HPos).
 * Metadata and data are asked for by the type names of MetadataMap and DataMap.
 */
public interface DataAccess
{
  /**
   * Edge numbers used throughout this interface; the table code reads edge 0 for column headers
   * and edge 1 for row headers.
   */
  public static final int COLUMN_EDGE = 0;
  public static final int ROW_EDGE = 1;
  public static final int PAGE_EDGE = 2;

  public int getEdgeExtent(int edge) throws EdgeOutOfRangeException;
  public int getEdgeCount();
  /**
   * Body cells are addressed by row and column rather than by edge and slice, with a measure name
   * as the third argument.
   */
  public Object getValue(int row, int col, String measure) throws RowOutOfRangeException, ColumnOutOfRangeException;
  public Object getSliceLabel(int edge, int slice, String metaName) throws EdgeOutOfRangeException, SliceOutOfRangeException;
  public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException;
  public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException;
  public int getLayerCount(int edge) throws EdgeOutOfRangeException;
  public int getSliceMemberCount(int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException;
  /**
   * Member layout queries share the edge, layer and slice triple and may throw for whichever of
   * the three is out of range.
   */
  public int getMemberDepth(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public int getMemberStartLayer(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public int getMemberLogicalLayer(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public Object getLayerMetadata(int edge, int layer, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException;
  public int getMemberExtent(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public int getMemberStartSlice(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public Object getMemberMetadata(int edge, int layer, int slice, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public QDR getValueQDR(int row, int col) throws RowOutOfRangeException, ColumnOutOfRangeException;
  public QDR getSliceQDR(int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException;
  public QDR getMemberQDR(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  /**
   * This overload takes a context array and a field in place of layer and slice, like the
   * sibling-count and metadata methods below.
   */
  public QDR getMemberQDR(int edge, int context[], int field) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public QDR getLayerQDR(int edge, int layer) throws EdgeOutOfRangeException, LayerOutOfRangeException;
  public int getMemberSiblingCount(int edge, int context[], int field) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public Object getMemberMetadata(int edge, int[] context, int field, int layer, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public int[] getMemberHPos(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  /**
   * First, last, previous and next walk an edge's HPos values; previous and next take the current
   * position as their context.
   */
  public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException;
  public int[] getLastHPos(int edge) throws EdgeOutOfRangeException;
  public int[] getPrevHPos(int edge, int context[]) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public int[] getNextHPos(int edge, int context[]) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  public int findMember(int edge, int[] context, int field, String key, String value, int flags) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;
  /**
   * Fetch checks come in two forms: long row and column bounds, which declare no exceptions, and
   * per-edge offset arrays, which may throw SliceOutOfRangeException.
   */
  public boolean isFetched(long startRow, long endRow, long startCol, long endCol);
  public boolean forceFetch(long startRow, long endRow, long startCol, long endCol);
  public int getSliceOutlineLayer (int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException;
  public boolean isFetched(int[] startOffset, int[] endOffset) throws SliceOutOfRangeException;
  public boolean forceFetch(int[] startOffset, int[] endOffset) throws SliceOutOfRangeException;
  public void release();
  /**
   * setValue and the edit controls report success as a boolean instead of throwing, apart from
   * setValue's row and column range checks.
   */
  public boolean setValue (Object value, int row, int column, String measure) throws RowOutOfRangeException, ColumnOutOfRangeException;
  public void startGroupEdit();
  public void endGroupEdit();
  public boolean redoEdit();
  public boolean undoEdit();
  public boolean submitChanges();
  public boolean dropChanges();
  public void setAutoSubmit(boolean autoSubmit);
  public boolean isAutoSubmit();
}
