/*
 * Maps a three-edge cube result (edge 0 columns, edge 1 rows, edge 2 pages) onto a flat
 * page/row/column grid. Header rows and columns for page, column and row layers come before the
 * data cells. Each grid cell's metadata is gathered into an InfoAccessDataItem from a
 * QueryDataAccess. Several methods first select a page with setTrueSlice on the shared CubeCursor,
 * so they change the cursor's current slice for later callers. Subclasses supply page counts,
 * dimension depth and count, and raw values.
 */
package oracle.dss.dataSource.common;

import java.io.Serializable;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.olapi.data.cursor.Cursor;

/**
 * QueryCursor reads from the resulted cube that is loaded into the memory.
 */
public abstract class QueryCursor implements Serializable
{
    public static final boolean DEBUG = false;
    /**
     * Serialized with the cursor; the dimension cursor and query are transient and come back null
     * after deserialization unless set again.
     */
    private CubeCursor  m_cubeCursor;
    private transient Cursor dim_cursor;
    private int m_nId;
    private transient oracle.dss.dataSource.common.Query m_Query;
    /**
     * Index 0 is the column edge, 1 the row edge and 2 the page edge throughout this class.
     */
    public static final int EDGES_IN_CUBE = 3 ; /*x,y,z*/

    public QueryCursor() {}

    public QueryCursor(int id, CubeCursor cubeCursor, Cursor DimCursor )
    {
      initialize(id, cubeCursor, DimCursor);
    }


  private void initialize(int id, CubeCursor cubeCursor, oracle.olapi.data.cursor.Cursor DimCursor)
  {
      setCubeCursor(cubeCursor);
      setDimensionCursor(DimCursor);
      setId(id);
  }

      /**
     * Returns the CubeCursor which holds the virtual cube.
     *
     * @return CubeCursor
     *
     */

  public CubeCursor getCubeCursor()
  {
      return m_cubeCursor;
  }

    abstract public Object getDimensionValueMetadata(int nEdge, int nLayer, int nMember, String sProperty)
                throws LayerOutOfRangeException, SliceOutOfRangeException , EdgeOutOfRangeException;

   /**
      * Retrieves the overall number of pages in the attached query data set.
      *
      * @return                         the number of pages in the data set.
      *
      */

    abstract public int getPageCount() throws EdgeOutOfRangeException;

     /**
         * Returns the largest index on each axis, including the layer headers.
        */
        public int [] getLargestDimension(QueryDataAccess qda)
         {
          // For example, edge extents 5, 10 and 3 with layer counts 1, 2 and 1 give ext = {4+2,
          // 9+1+1, 2} = {6, 11, 2}. An edge exception leaves the remaining entries at 0.
          int[] ext = new int[getDimensionSize()];
          try{
          for (int nEdge = 0; nEdge <= 2; ++nEdge){
              ext[nEdge] = qda.getEdgeExtent(nEdge) - 1;
          }
          ext[1] += qda.getLayerCount(0) + qda.getLayerCount(2);
          ext[0] += qda.getLayerCount(1);
         }catch(EdgeOutOfRangeException e){}
         return ext;
       }

       /**
          * @return the number of dimensions
          */
       public int getDimensionSize() {return QueryCursor.EDGES_IN_CUBE;}

          /**
            * @return the size of the page
            */
           public int getPageSize(QueryDataAccess qda)
           {
         try{
                // The page count is the page-edge extent, and updateCurPage uses it as the upper
                // page bound; 0 is returned if the edge is rejected.
                return qda.getEdgeExtent(2);
          }catch(EdgeOutOfRangeException e){}
            return 0;
           }
          /**
              * @return the number of rows
              */
          public int RowsinaPage(QueryDataAccess qda )
          {
                  try{
                      int rowExtent = qda.getEdgeExtent(1);
                      int curPage = getCubeCursor().getTrueSlice(2);
                      // Rows in a page are the column-header layers plus the page-header members
                      // of the current true slice, then the data rows.
                      int TopRows = qda.getLayerCount(0) + qda.getSliceMemberCount(2, curPage);
                      return (TopRows + rowExtent );
                  }
                 catch(EdgeOutOfRangeException e) {}
                 catch(SliceOutOfRangeException e){}
                  return 0;
          }
          /*
           * Moves the position in info[0] across pages, starting at the page in info[1],
           * until it lies within a page, and stores the resulting position and page
           * at the front of info. Returns false when no valid page is reached.
           */
          public boolean updateCurPage(QueryDataAccess qda, Vector info)
         {
               // For example, with 10 rows per page, pos 25 on page 0 becomes pos 15 on page 1 and
               // then pos 5 on page 2, which is in range.
               int rows = RowsinaPage( qda );
              int pos = ((Integer) info.elementAt(0)).intValue();
               int page = ((Integer) info.elementAt(1)).intValue();
              do
             {
               if ((pos < rows) && (pos >= 0))
              {
                  try{
                       // Selecting the page fails for a page outside the cube, which ends the
                       // search with false.
                       getCubeCursor().setTrueSlice(2, page);
                       }catch(Exception t) { return false;}
                  // Inserting at indexes 0 and 1 pushes the caller's original position and page
                  // back to indexes 2 and 3 instead of replacing them.
                  info.insertElementAt(new Integer(pos),0);
                  info.insertElementAt(new Integer(page),1);
                  return true;
              }
              //pos beyond the boundary
              else if(pos >= rows){
                       pos -= rows;
                       page++;
              }else if(pos < 0){
                       pos += rows;
                       page--;
                     }

             }while((page < getPageSize(qda)) && (page>=0));
              return false;
      }

  /**
   * Set the CubeCursor which holds the virtual cube.
   *
   * @param cubeCursor the cube cursor
   *
   */

  protected void setCubeCursor(CubeCursor cubeCursor)
  {
      m_cubeCursor = cubeCursor;
  }

   public InfoAccessDataItem getDimensionMetaData(QueryDataAccess            gqdp,
    int         nEdge,
    int         nLayer,
    int         nMember,
    final MetadataMap map)
   throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
   {
       Object value = null;
	    InfoAccessDataItem dataItem = new InfoAccessDataItem();

       // For relational access on edge 2, a member with no "value" is answered with the layer's
       // dimension names instead.
       if( gqdp  instanceof RelationalQueryDataAccess )
       {
              if (nEdge == 0 || nEdge == 1)
              {
                  // relational access takes layer and member swapped on these edges
                  int layer = nLayer;
                  nLayer = nMember;
                  nMember = layer;
              }
              else if (nEdge == 2 && gqdp.getMemberMetadata(nEdge, nLayer, nMember, "value") == null)
              {
                  return getLayerMetaData(gqdp, nEdge, nLayer, map);
              }
      }
	    if (map != null)
	    {
	   	 String sType=null;
            	 // Types are read from the map in order until the first null, so each non-null
            	 // type adds exactly one entry, in map order.
            	 for (int j =0; sType !=null || j == 0; j++)
              {
		    sType=map.getTypeAt(j);
		    if (sType!=null)
       	   	 {
	       	     value = gqdp.getMemberMetadata(nEdge,nLayer,nMember,sType);
			    dataItem.add(value);
	      	 }
	     }
	   	 return dataItem;
	    }
	    else
	    {
	      // Without a map, ten entries are returned in this fixed order, which callers read by
	      // position.
	      value = gqdp.getMemberMetadata(nEdge,nLayer,nMember, "value");
			dataItem.add(value);
	      value = gqdp.getMemberMetadata(nEdge,nLayer,nMember, "longName" );
			dataItem.add(value);
	      value = gqdp.getMemberMetadata(nEdge,nLayer,nMember, "mediumName" );
			dataItem.add(value);
	      value = gqdp.getMemberMetadata(nEdge,nLayer,nMember, "shortName" );
			dataItem.add(value);
	      value = gqdp.getMemberMetadata(nEdge,nLayer,nMember, "hierLevel" );
			dataItem.add(value);
	      value = gqdp.getMemberMetadata(nEdge,nLayer,nMember, "drillState");
			dataItem.add(value);
	      value = gqdp.getMemberMetadata(nEdge,nLayer,nMember, "graphicImage" );
			dataItem.add(value);
	      value = gqdp.getMemberMetadata(nEdge,nLayer,nMember, "numFormat" );
			dataItem.add(value);
	      value = gqdp.getMemberMetadata(nEdge,nLayer,nMember, "relHierInfo" );
			dataItem.add(value);
	      value = gqdp.getMemberMetadata(nEdge,nLayer,nMember, "position"  );
			dataItem.add(value);
		return dataItem;
	    }
  }


  private InfoAccessDataItem getLayerMetaData(QueryDataAccess gqdp, int edge, int layer, final MetadataMap map)
                        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
          Object value = null;
		  InfoAccessDataItem dataItem = new InfoAccessDataItem();
		// The null-map result has ten entries, the four dimension names and then six nulls, so
		// positions line up with the member case in getDimensionMetaData.
		if (map==null)
		{
	          value = gqdp.getLayerMetadata(edge,layer,"dimName" );
			dataItem.add(value);
	          value = gqdp.getLayerMetadata(edge,layer,"dimLongName");
			dataItem.add(value);
	          value = gqdp.getLayerMetadata(edge,layer,"dimMediumName" );
			dataItem.add(value);
	          value = gqdp.getLayerMetadata(edge,layer,"dimShortName" );
			dataItem.add(value);
	          value = null;
		  for (int i=0; i< 6;i++)
	       	  {
			dataItem.add(value);
	          }
        }
	else
	{
		String sType = null;
		// Mapped types other than the four name types still add a null entry, which keeps each
		// result position matched to its map type.
		for (int j =0; sType !=null || j == 0; j++)
		{
			value = null;
               sType=map.getTypeAt(j);
	       if (sType!=null)
		{
	          if (sType.equals("value")){
	          		value =  gqdp.getLayerMetadata(edge, layer, "dimName");
	          }else if(sType.equals("longName")){
	                value = gqdp.getLayerMetadata(edge, layer, "dimLongName");
	          }else if(sType.equals("mediumName")){
	                value =  gqdp.getLayerMetadata(edge, layer, "dimMediumName");
	          }else if(sType.equals("shortName")){
	                value = gqdp.getLayerMetadata(edge, layer, "dimShortName");
	          }
		   dataItem.add(value);
		}
	    }
	}
	return dataItem;
  }
  protected InfoAccessDataItem  getValueMetaData(QueryDataAccess qda, int pos,int layer) throws RowOutOfRangeException, ColumnOutOfRangeException
  {
          InfoAccessDataItem dataItem = new InfoAccessDataItem();
          // Five entries in a fixed order: formatted, unformatted, type, image and ratio.
          dataItem.add(qda.getValue(pos,layer,"dataFormatted"));
          dataItem.add(qda.getValue(pos,layer,"dataUnformatted"));
          dataItem.add(qda.getValue(pos,layer,"dataType"));
          dataItem.add(qda.getValue(pos,layer,"dataImage"));
          dataItem.add(qda.getValue(pos,layer,"dataRatio"));

          return dataItem;
  }

   public Object getValuefromCube(QueryDataAccess qda, int page, int row, int column, MetadataMap map) throws ArrayIndexOutOfBoundsException
  {
      if(qda == null ) return null;

      try{
       CubeCursor cursor = getCubeCursor();
       // The grid has zcount page-header rows, then xcount column-header rows, then data rows, and
       // ycount row-header columns to the left.
       cursor.setTrueSlice(2, page);
       int zcount = qda.getLayerCount(2);
       int ycount = qda.getLayerCount( 1);
       int xcount = qda.getLayerCount(0);
       // for cell (0, 0, Page) left top corner
       InfoAccessDataItem item = null;

       if(row < zcount)
       {
           // Page-header rows carry a value only in column 0, the page member's metadata for that
           // layer; other columns get an empty item.
           if(column > 0) return new InfoAccessDataItem();
           item = getDimensionMetaData(qda, 2 ,row, page, map);
       }else if(row < (zcount + xcount))
       {
           // The top-left block, above the row headers and beside the column headers, is empty.
           if(column < ycount ) return new InfoAccessDataItem();
           item = getDimensionMetaData(qda ,0, row - zcount, column - ycount, map);
       }
       // For example, with zcount 1, xcount 2 and ycount 1, row 4 column 0 is edge-1 member 1 on
       // layer 0, while row 4 column 3 is data cell row 1, column 2.
       if((item == null)){
          if (column < ycount)
              item = getDimensionMetaData(qda, 1, column, row - zcount - xcount, map);
           else
                 { row = row - zcount - xcount; column -= ycount;}
       }
       if(item == null)item = getValueMetaData(qda, row,column);
       return item;

    }catch(Exception t)
    {
        // Only row and column range errors become ArrayIndexOutOfBoundsException; any other
        // failure returns null.
        if((t instanceof RowOutOfRangeException) ||(t instanceof ColumnOutOfRangeException))
        {
            throw new ArrayIndexOutOfBoundsException(m_Query.getResourceString("Array Index out of range in metadata cursor for page, row, column:") + page + "," + row + "," + column);
        }
    }
    return null;
  }

  public Object getColumnLabel(QueryDataAccess qda, int page, int row, int column) throws ArrayIndexOutOfBoundsException
  {
   if(qda == null ) return null;
    try{
       // Column 0 holds the row label, so the remaining columns are shifted left by one before the
       // row-layer test.
       column--;  // 1st column is reserved for row label
        qda.getLayerCount(2);
        int ycount = qda.getLayerCount( 1);
        qda.getLayerCount(0);
        CubeCursor cursor = getCubeCursor();
        cursor.setTrueSlice(2, page);

        // Columns over the row-header layers are labelled with the layer's dimension name; later
        // columns use edge-0 member metadata from layer 0.
        if(column < ycount)
           return qda.getLayerMetadata(1,column,"dimName");

      return  getDimensionMetaData(qda, 0, 0, column - ycount, null);

    }catch(EdgeOutOfRangeException t)
    {
    }catch(LayerOutOfRangeException t)
    {
    }catch(SliceOutOfRangeException t)
    {
    }
    // Reached only after an edge, layer or slice exception.
    throw new ArrayIndexOutOfBoundsException(m_Query.getResourceString("Array Index out of range in metadata cursor for page, row, column:")+ page + "," + row + "," + column);
  }


  /**
      * @param qda the query data access
      *
      *@return the number of columns: the column edge extent plus the row edge layers, or 0 without access
      */
       public int getColumnCount(QueryDataAccess qda)
       {
        try{
        // For example, 5 column-edge members and 2 row-edge layers give 7 columns; a null access
        // or an edge error gives 0.
        if( qda != null)  return ((qda.getEdgeExtent(0) + qda.getLayerCount(1)) );
          }catch(EdgeOutOfRangeException t){}
          return 0;
       }

  public Cursor getDimensionCursor()
  {
      return dim_cursor;
  }

  /**
   * Set the  Dimension Cursor.
   *
   * @param DimCursor the dimension cursor
   *
   */

  public void setDimensionCursor(Cursor DimCursor)
  {
      dim_cursor = DimCursor ;
  }

  /**
   * Only the dimension cursor and id are taken from the other cursor; the cube cursor and query
   * stay as they are.
   */
  public void merge( QueryCursor DataCursor )
  {
    if( DataCursor == null ) return;
    // Reading the other instance's private fields directly is allowed because it is the same
    // class.
    dim_cursor = DataCursor.dim_cursor;
    m_nId = DataCursor.m_nId;
  }

  public void setQuery(oracle.dss.dataSource.common.Query query)
	{
    	m_Query=query;
	}
    public oracle.dss.dataSource.common.Query getQuery()
    {
    	return m_Query;
    }

  protected int getId() { return m_nId;}
  protected void setId( int id ) { m_nId = id; }


  abstract public int getDimensionDepth(int nEdge, int nDimension) throws EdgeOutOfRangeException;
  abstract public int getDimensionCount(int nEdge, int nDimension, int nDepth) throws EdgeOutOfRangeException;
  abstract public Object getValue (int page, int row, int column, String s) throws RowOutOfRangeException, ColumnOutOfRangeException;
}
