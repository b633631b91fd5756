/*
 * Implements every DataAccess method as a no-op default: counts and positions are 0, objects, QDRs
 * and HPos arrays are null, boolean queries are false, and void methods do nothing. No method here
 * throws, whatever the arguments, so a subclass that overrides only a few methods still presents
 * an empty source.
 */
package oracle.dss.util;

/**
 * A DataAccess with nothing in it: no edges, no values. Subclasses override
 * what they supply.
 */
public class DataAccessAdapter implements DataAccess
{
  /**
   * Zero for any edge number, including negative or unknown ones, because no range check is made.
   */
  public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
  {
    return 0;
  }

  public int getEdgeCount()
  {
    // Kept separately from getEdgeExtent, so overriding one of the two leaves the other answering
    // 0.
    return 0;
  }

  public Object getValue(int row, int col, String measure) throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    // Null for every row, column and measure.
    return null;
  }

  public Object getSliceLabel(int edge, int slice, String metaName) throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public int getEdgeCurrentSlice(int edge) throws EdgeOutOfRangeException
  {
    // The current slice defaults to 0 while the current HPos is null, so code using the HPos form
    // must check for null.
    return 0;
  }

  public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
  {
    return null;
  }

  public int getLayerCount(int edge) throws EdgeOutOfRangeException
  {
    // With no layers, the member queries below answer 0 or null for any layer and slice without
    // range checks.
    return 0;
  }

  public int getSliceMemberCount(int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    return 0;
  }

  public int getMemberDepth(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return 0;
  }

  public int getMemberStartLayer(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return 0;
  }

  public int getMemberLogicalLayer(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return 0;
  }

  public Object getLayerMetadata(int edge, int layer, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    return null;
  }

  public int getMemberExtent(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return 0;
  }

  public int getMemberStartSlice(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return 0;
  }

  public Object getMemberMetadata(int edge, int layer, int slice, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public QDR getValueQDR(int row, int col) throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    // Every QDR getter returns null, the same value ComponentInfo.getQDR uses when a position
    // cannot be resolved.
    return null;
  }

  public QDR getSliceQDR(int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public QDR getMemberQDR(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public QDR getMemberQDR(int edge, int context[], int field) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public QDR getLayerQDR(int edge, int layer) throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    return null;
  }

  public int getMemberSiblingCount(int edge, int context[], int field) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return 0;
  }

  public Object getMemberMetadata(int edge, int[] context, int field, int layer, String metaName) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public int[] getMemberHPos(int edge, int layer, int slice) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    // HPos navigation returns null rather than an empty array, so a caller walking with
    // getFirstHPos and getNextHPos must stop on null.
    return null;
  }

  public int[] getFirstHPos(int edge) throws EdgeOutOfRangeException
  {
    return null;
  }

  public int[] getLastHPos(int edge) throws EdgeOutOfRangeException
  {
    return null;
  }

  public int[] getPrevHPos(int edge, int context[]) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public int[] getNextHPos(int edge, int context[]) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    return null;
  }

  public int findMember(int edge, int[] context, int field, String key, String value, int flags) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    // Returns 0 regardless of key, value and flags.
    return 0;
  }

  public boolean isFetched(long startRow, long endRow, long startCol, long endCol)
  {
    // Both fetch checks report false, and so do both forceFetch forms.
    return false;
  }

  public boolean forceFetch(long startRow, long endRow, long startCol, long endCol)
  {
    return false;
  }

  public int getSliceOutlineLayer (int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    return 0;
  }

  public boolean isFetched(int[] startOffset, int[] endOffset) throws SliceOutOfRangeException
  {
    return false;
  }

  public boolean forceFetch(int[] startOffset, int[] endOffset) throws SliceOutOfRangeException
  {
    return false;
  }

  public void release()
  {
  }

  public boolean setValue (Object value, int row, int column, String measure) throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    // Edits are refused: setValue returns false without storing the value, and undo, redo, submit
    // and drop all report false.
    return false;
  }

  public void startGroupEdit()
  {
  }

  public void endGroupEdit()
  {
  }

  public boolean redoEdit()
  {
    return false;
  }

  public boolean undoEdit()
  {
    return false;
  }

  public boolean submitChanges()
  {
    return false;
  }

  public boolean dropChanges()
  {
    return false;
  }

  public void setAutoSubmit(boolean autoSubmit)
  {
  }

  public boolean isAutoSubmit()
  {
    return false;
  }
}
