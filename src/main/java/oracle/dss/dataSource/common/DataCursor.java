/*
 * Reads cell values and column labels from a cube cursor by page, row and column, using edge 0 for
 * columns, edge 1 for rows and edge 2 for pages. Sizing helpers read a QueryDataAccess's edge
 * extents. Lookups first move the cube cursor, through setTrueSlice or setPage, setRow and
 * setColumn, and then read from it. Row and column range errors become
 * ArrayIndexOutOfBoundsException with a localized message.
 */
package oracle.dss.dataSource.common;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.ValueCursor;

/**
 * Cursor over the data values of a cube cursor.
 */
public class DataCursor extends QueryCursor
{
  public static final boolean DEBUG = false;
  public static final int LAYER_NONE = 0;
  public static final int LAYER_VALUE = 1;
  public static final int LAYER_FORMATTED_VALUE = 2;

  public DataCursor(CubeCursor cursor)
  {
    super(3, cursor, null);
  }
  
  /**
   * Returns the last valid index on edges 0 to 2; for example, extents 4, 10 and 2 give {3, 9, 1}.
   * If an edge is out of range the loop stops, and the remaining entries stay 0.
   */
  public int[] getLargestDimension(QueryDataAccess dataAccess)
  {
    int[] dimension = new int[getDimensionSize()];

    try
    {	
      for(int i=0; i<=2; i++)
      {
        dimension[i] = dataAccess.getEdgeExtent(i) - 1;
      }
    }
    catch(EdgeOutOfRangeException e)
    {
    }

    return dimension;
  }
  
  /**
   * The row count is edge 1's extent, or 0 if that edge is out of range.
   */
  public int RowsinaPage(QueryDataAccess dataAccess)
  {
    try
    {
      return dataAccess.getEdgeExtent(1);
    }
    catch(EdgeOutOfRangeException e){return 0;}
  }
  
  /**
   * The column count is edge 0's extent, or 0 if that edge is out of range.
   */
  public int getColumnCount(QueryDataAccess dataAccess)
  {
    try
    {
     return dataAccess.getEdgeExtent(0);
    }
    catch(EdgeOutOfRangeException e){return 0;}
  }
  
// fetches a value from the cube
  public Object getValuefromCube(QueryDataAccess dataAccess, int page, int row, int column, MetadataMap map) throws ArrayIndexOutOfBoundsException{
 
	  if(dataAccess == null){
		  return null;
	  }
	  Object value=null;
	
	  try
	  {
		  // Moving edge 2 to the requested page first means row and column are read within that
		  // page.
		  this.getCubeCursor().setTrueSlice(2,page);
		  //set the offset in the cursor and retrieve the value
          value = this.getValueMetaData(dataAccess, row, column);
	  }
	  catch(Exception e)
	  {
		  // Only row and column range errors are rethrown; any other exception leaves value null.
		  if ((e instanceof RowOutOfRangeException) || 
			  (e instanceof ColumnOutOfRangeException))
		  {
			  throw new ArrayIndexOutOfBoundsException(this.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);
		  }
		    				  
	  }
	 
	  return value;
  }

  /**
   * Gets the label of the measure dimension member.
   * 
   * @param dataAccess 
   * @param page Z offset in edges
   * @param row zero based row
   * @param column zero based column (must subtract 1)
   */
  public Object getColumnLabel(QueryDataAccess dataAccess, int page, int row, int column) throws ArrayIndexOutOfBoundsException
  {
    if (dataAccess == null)
    {
      return null;
    }

    try
    {
      column --; // account for the fact that column 0 is always row titles.
      this.getCubeCursor().setTrueSlice(2,page);      
      dataAccess.getLayerCount(2);
      Object obj = null;
	    
        // Looks up the edge-0 dimension metadata for the column. When there is none, the cell
        // value at that row and column is used as the label instead.
        InfoAccessDataItem item = this.getDimensionMetaData(dataAccess, 0, 0, column, null);
                
        if (item == null)
        {
          obj = getValueMetaData(dataAccess, row, column);
        }
        else
        {
          obj = item;
        }

      return obj;
    }
    catch(EdgeOutOfRangeException e){throw new ArrayIndexOutOfBoundsException(this.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);}
    catch(LayerOutOfRangeException e){throw new ArrayIndexOutOfBoundsException(this.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);}
    catch(SliceOutOfRangeException e){throw new ArrayIndexOutOfBoundsException(this.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);}
    catch(RowOutOfRangeException e){throw new ArrayIndexOutOfBoundsException(this.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);}
    catch(ColumnOutOfRangeException e){throw new ArrayIndexOutOfBoundsException(this.getCubeCursor().getQuery().getResourceString("Array Index out of range in metadata cursor for page, row, column:")+page+","+row+","+column);}
  }
  
  public Object getValue(int page, int row, int column, String layer) throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    Object value = null;

    CubeCursor cubeCursor = this.getCubeCursor();
    
    // An unknown layer name gives -1, and the method returns null without moving the cursor.
    int dataLayer = cubeCursor.getDataLayer(layer);
    if(dataLayer==-1){
      return null;
    }

    // make sure to set the offsets
    try
    {
      // If setPage throws, setRow and setColumn are skipped, and the exception is swallowed.
      cubeCursor.setPage(page);
      cubeCursor.setRow(row);
      cubeCursor.setColumn(column);
    }
    catch (SliceOutOfRangeException ex)
    {
      // dont care now.
    }
    catch (EdgeOutOfRangeException ex)
    {
      // dont care now.
    }

    ValueCursor val = null;
    Cursor cursor = cubeCursor.getCursor();
    // A compound cursor carries its data in its value cursor. Any other cursor is cast directly to
    // ValueCursor, so a cursor of another type fails with ClassCastException.
    if (cursor instanceof CompoundCursor)
    {
      val = ((CompoundCursor)cursor).getValueCursor();
    }
    else
    {
      val = (ValueCursor)cursor;
    }

    // use "NA" when there is no current value
    if (val.hasCurrentValue())
    {
      value = val.getCurrentValue();
    }
    else
    {
      value = "NA";
    }

  
      return value;
  
  }
  
  public Object getDimensionValueMetadata(int page, int row, int column, String layer)
  {
    return null;
  }

  public int getDimensionDepth(int dim, int offset)
  {
    return 0;
  }
  
  public int getPageCount()
  {
    return 0;
  }

  public int getDimensionCount(int page, int row, int column)
  {
    return 0;
  }

  /**
   * Merging is handled entirely by QueryCursor.
   */
  public void merge(DataCursor cursor)
  {
    super.merge(cursor);
  }
  
  /**
   * Prints only a header line, whatever the level.
   */
  public void dump(int level)
  {
    System.out.println("\nDumping Data Cursor:");
  }
}
