/*
 * Declares the operations that reshape a data source's layout (pivot, reorder, drill, paging by
 * current slice or HPos, member and value calculations, metadata and data maps, outline mode),
 * plus refresh, revalidate, manual update, cancel and DataDirectorListener registration. Every
 * reshaping call declares DataDirectorException beside the out-of-range exceptions for its
 * coordinates.
 */
package oracle.dss.util;

/**
 * Changes the layout of a data source: pivot, drill, paging, reorder, the
 * metadata and data asked for, and calculations; it tells its listeners when
 * new data is available.
 */
public interface DataDirector
{
  /**
   * Same edge numbers as DataAccess, so an edge index passes between the two interfaces unchanged.
   */
  public static final int COLUMN_EDGE = 0;
  public static final int ROW_EDGE = 1;
  public static final int PAGE_EDGE = 2;

  public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType) throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;
  /**
   * Each OK method takes exactly the arguments of its matching action, so a caller can pass the
   * same values to both.
   */
  public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType) throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;
  /**
   * drill is overloaded: this form takes a single int hPos, the later form an int[] dps.
   */
  public boolean drill(int edge, int layer, int hPos, int option) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
  public boolean drillOK(int edge, int layer, int hPos, int option) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
  public boolean changeEdgeCurrentSlice(int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
  public boolean changeEdgeCurrentHPos(int edge, int[] dps, int index) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
  public void addDataDirectorListener(DataDirectorListener dpl);
  public void removeDataDirectorListener(DataDirectorListener dpl);
  /**
   * The map setters can fail with DataDirectorException, while the getters declare only edge and
   * layer range errors.
   */
  public void setMetadataMap(int edge, int layer, MetadataMap mm, int option) throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;
  public void setDataMap(DataMap dm, int row, int col) throws DataDirectorException;
  public MetadataMap getMetadataMap(int edge, int layer) throws EdgeOutOfRangeException, LayerOutOfRangeException;
  public DataMap getDataMap();
  public boolean reorder(int toEdge, int toLayer, int fromEdge, int fromLayer) throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException;
  /**
   * Calculations return a boolean and come in value (row, column) and member (edge, index) forms,
   * each with a matching delete.
   */
  public boolean insertValueCalc(int row, int col, int operation, Object extension) throws RowOutOfRangeException, ColumnOutOfRangeException, DataDirectorException;
  public boolean insertMemberCalc(int edge, int index, int membercnt, int operation, Object extension) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
  public boolean deleteValueCalc(int row, int col) throws RowOutOfRangeException, ColumnOutOfRangeException, DataDirectorException;
  public boolean deleteMemberCalc(int edge, int index, int level) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
  public boolean drill(int edge, int layer, int[] dps, int option) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
  public boolean drillOK(int edge, int layer, int[] dps, int option) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException;
  public boolean refresh() throws DataDirectorException;
  public boolean revalidate() throws DataDirectorException;
  public void setOutline(boolean outline) throws DataDirectorException;
  public boolean isOutline();
  public boolean isCancelable();
  public boolean cancel();
  public void setManualUpdate();
  public void update() throws DataDirectorException;
  /**
   * The getSupported methods take no coordinates and declare no exceptions.
   */
  public MetadataMap getSupportedMetadataMap();
  public LayerMetadataMap getSupportedLayerMetadataMap();
  public DataMap getSupportedDataMap();
  public String getMeasureDim();
}
