package oracle.dss.dataSource.common;

import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;

/**
 * Cursor over a single cell located by a QDR: one page row and column, with its position on each
 * edge set through setPosition.
 */
public class QDRCursor extends QueryCursor
{
  public static final boolean DEBUG = false;
  private QDR m_qdr;
  private int	m_immediate[];

 public QDRCursor(int id, CubeCursor cubeCursor, QDR qdr )
  {
    // No dimension cursor is kept for a single cell.
    super(id, cubeCursor, null );
    m_qdr = qdr;
  }

  public QDR getQDR(){return m_qdr;}

  public void setPosition(int [] position )
  {
    // Arrays of any length other than EDGES_IN_CUBE are ignored, leaving the previous position
    // unchanged.
    if(position.length !=QueryCursor.EDGES_IN_CUBE) return;
    if( m_immediate == null ) m_immediate = new int [QueryCursor.EDGES_IN_CUBE];
    // The values are copied, so later changes to the caller's array do not move this cursor.
    System.arraycopy(position, 0, m_immediate, 0, QueryCursor.EDGES_IN_CUBE);
  }

  public int getPageCount()  { return 0; }

  /**   @return the page size, always 1
  */
  public int getPageSize(QueryDataAccess qda){ return 1; }
   /**   @return the number of dimensions
      */
  public int getDimensionSize() {return 1; }

 public boolean updateCurPage(QueryDataAccess qda, Vector info)
  {
    int pos = ((Integer) info.elementAt(0)).intValue();  //row
    // Only row 0 exists. The vector is not modified, and element 0 must be an Integer.
    if(pos != 0) return false;
    return true;
  }

  public int [] getLargestDimension(QueryDataAccess qda)
  {
    int[] ext = new int[getDimensionSize()];
    // The largest index on the only dimension is 0.
    ext[0]  = 0;
   return ext;
  }

   /**  @return the number of rows
   */
   public int RowsinaPage(QueryDataAccess qda){ return 1; }

 public int getColumnCount(QueryDataAccess qda){ return 1; }

  public Object getDimensionValueMetadata(int edge, int layer, int member, String type)
  { return null;  }

  /**
   * Returns the depth of the given dimension layer within the given edge.
   *
   * @param nEdge          the edge in question.
   * @param nDimension     the dimension layer
   * @return       always 0.
   */
  public int getDimensionDepth(int nEdge, int nDimension ) { return 0; }


  /**
   * Returns the dimension count for the given edge, dimension layer and depth.
   *
   * @param nEdge          the edge in question.
   * @param nDimension     the dimension layer
   * @param nDepth         the depth within the dimension layer.
   * @return               always 0.
   */
  public int getDimensionCount(int nEdge, int nDimension, int nDepth) {return 0; }

   public Object getValue (int page, int row, int column, String s) throws RowOutOfRangeException, ColumnOutOfRangeException
   {
    return null;
   }

   /**
    * The page, row, column and map arguments are ignored. The cell comes from the position given
    * to setPosition: index 2 is the page, index 1 the row and index 0 the column. Before
    * setPosition is called the array is null, and the resulting exception ends in a null return.
    */
   public Object getValuefromCube(QueryDataAccess qda, int page, int row, int column, MetadataMap map) throws ArrayIndexOutOfBoundsException
  {
      if(qda == null ) return null;
      try{
            CubeCursor cursor = qda.getCubeCursor();
            // Selects the page first so the value read next belongs to that slice.
            cursor.setTrueSlice(2, m_immediate[2]);
            InfoAccessDataItem item = getValueMetaData(qda, m_immediate[1], m_immediate[0]);
            return item;
       }catch(Exception t)
       {
          // Only row and column range errors become ArrayIndexOutOfBoundsException. Any other
          // failure returns null.
          if((t instanceof RowOutOfRangeException) ||(t instanceof ColumnOutOfRangeException))
          {
              throw new ArrayIndexOutOfBoundsException(qda.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:") + page + "," + row + "," + column);
          }
      }
      return null;

   }

  public void merge(DataCursor DataCursor )
  {
      super.merge(DataCursor);
  }
  public void dump(int level)
  {
      System.out.println("\nDumping Data Cursor:");

  }
}
