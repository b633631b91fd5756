package oracle.dss.dataSource.common;

import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RowOutOfRangeException;

/**
 * Cursor over dimension metadata with two dimensions: column extent comes from edge 1 and row
 * extent from edge 0 of the data access. A page always holds one entry.
 */
public class DimensionCursor extends QueryCursor {


  public static final boolean DEBUG = false;

  private int m_edge = -1;
  private int m_depth = -1;

  public DimensionCursor(int pageNum, CubeCursor parent)
  {
     super(pageNum, parent, null);
  }

  public int getPageSize(QueryDataAccess qda)
  {
	  return 1;
  }


  public int getDimensionSize()
  {
	return 2;
  }

  public boolean updateCurPage(QueryDataAccess qda, Vector index)
  {
    // index must hold at least two Integer elements, or elementAt or the cast throws. Only the
    // first element is checked below.
    int col = ((Integer)index.elementAt(0)).intValue();
    int row = ((Integer)index.elementAt(1)).intValue();

    if(col < this.RowsinaPage(qda) && col >=0)
      return true;

    return false;
  }

  public int[] getLargestDimension(QueryDataAccess qda){
    int dims[] = new int[getDimensionSize() ];

    // Holds the last valid index, not a count: edge 1 extent 4 and edge 0 extent 10 give {3, 9}.
    // An empty or missing edge gives -1.
    dims[0] = this.getColumnCount(qda) - 1;
    dims[1] = this.RowsinaPage(qda) - 1;

    return dims;
  }


  public int RowsinaPage(QueryDataAccess qda)
  {
    try{
      // An edge that is out of range counts as zero rows instead of throwing.
      return qda.getEdgeExtent(0);
    }
    catch(EdgeOutOfRangeException e)
    {
	}
    return 0;

  }



  public int getColumnCount(QueryDataAccess qda)
  {
    try{
      return qda.getEdgeExtent(1);
    }
    catch(EdgeOutOfRangeException e)
    {
	}
    return 0;

  }

  /**
   * @param qda query data access
   * @param page page in query returned from <i>qda</i>
   * @param row row in query returned from <i>qda</i>
   * @param column column in query returned from <i>qda</i>
   * @param metadataRequest requested metadata
   * @return the value for the supplied row, column and page
   */
     public Object getValuefromCube(QueryDataAccess qda, int page, int row, int column, MetadataMap metadataRequest)
		throws ArrayIndexOutOfBoundsException
    {
		// A missing data access yields null rather than an exception.
		if(qda == null)
			return null;

		try{
      		qda.getCubeCursor().setTrueSlice(2,0);
		  	return this.getDimensionMetaData(qda, 0, column, row, metadataRequest );
		}
		catch(Exception e){
			// Only row and column range errors become ArrayIndexOutOfBoundsException. Any other
			// exception is swallowed and null is returned.
			if(e instanceof RowOutOfRangeException || e instanceof ColumnOutOfRangeException
				)
		  	throw new ArrayIndexOutOfBoundsException(qda.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);
	  }

	  return null;

	}
	   public Object getValue(int row, int col, int page, String metadata)
			throws RowOutOfRangeException, ColumnOutOfRangeException
	   {
     // dummy method
     return null;
	   }
/**
   * @param qda query data access
   * @param page page in query returned from <i>qda</i>
   * @param row row in query returned from <i>qda</i>
   * @param column column in query returned from <i>qda</i>
   * @return the value label for the supplied row, column and page
   */
     public Object getColumnLabel(QueryDataAccess qda, int page, int row, int column)
		throws ArrayIndexOutOfBoundsException
    {
		// column is shifted down by one before use as the layer index, so column 1 reads layer 0.
		// The error messages report the shifted value.
		column--;
 	try{



      return qda.getLayerMetadata(0, column,"dimName");
	}catch(LayerOutOfRangeException e)
	 {
		throw new ArrayIndexOutOfBoundsException(qda.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);
	 }
	 catch(EdgeOutOfRangeException e){
	 throw new ArrayIndexOutOfBoundsException(qda.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);
	 }
	}

  /**
   * Does nothing for this cursor.
   * @param cubeRequested ignored
   */
  public void setCubeDataAccess(boolean cubeRequested)
  {
  }

  /**
   * merge() allows different DataCursors to be combined to eliminate redundancy.
   * @param dc is a DataCursor to merge with
   */
  public void merge(DataCursor dc)
  {
	super.merge(dc);
  }

  public void dump(int tablevel)
  {
    System.out.println("\nDumping Data Cursor:");
  }

  public int getPageCount(){

	return 0;

}

	public int getDimensionCount(int edge, int col, int row){
		return 0;
	}

	public int getDimensionDepth(int column, int edge){
		return 0;
	}


	public Object getDimensionValueMetadata(int column, int col, int row, String metadata){
		return null;
	}

}
