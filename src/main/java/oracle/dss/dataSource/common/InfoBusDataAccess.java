package oracle.dss.dataSource.common;

import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import javax.infobus.ArrayAccess;
import javax.infobus.ColumnNotFoundException;
import javax.infobus.DataItem;
import javax.infobus.DataItemChangeListener;
import javax.infobus.DataItemChangeManagerSupport;
import javax.infobus.DataItemView;
import javax.infobus.DbAccess;
import javax.infobus.DuplicateColumnException;
import javax.infobus.ImmediateAccess;
import javax.infobus.InfoBusEventListener;
import javax.infobus.RowsetAccess;
import javax.infobus.RowsetValidationException;
import javax.infobus.ScrollableRowsetAccess;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.RowOutOfRangeException;

/**
 * This class implements the Infobus interfaces on top of a QueryDataAccess and a QueryCursor.
 *
 */
public class InfoBusDataAccess implements DataItem, ImmediateAccess, ArrayAccess, RowsetAccess, ScrollableRowsetAccess,
		DataItemView
{
	public static final boolean DEBUG = false;
	
	private QueryDataAccess m_dataAccess;
	private int[]		m_arrayAccess_start;//start for [row,col]
	private int[]		m_arrayAccess_end;//end for [row,col]
	private int         m_RowSet_curPage;
	private int         m_RowSet_curRow;
	private MetadataMap m_MetadataMap;
	private int 		m_DataItemView_startrow;// startrow of a DataItemView
	private boolean		m_bShowPageHead = true;// set to true to enable display page head info
	private boolean		m_bShowOnePage = false;// set to true to only display current Page
	private QueryCursor m_QueryCursor;// a queryCursor
	private DataItemChangeManagerSupport 	m_changeSupport;
	private Query        m_query;// a query which creates this.
	private boolean		isView = false;// true if this is a DataItemView, false if not. Call getView() to create a view.
	
	
	/**
	 * Sets up access over the full cube. If either argument is null it returns early, leaving the
	 * bounds and change support unset; the public accessors guard on m_dataAccess for that case.
	 */
	protected void initialize(QueryDataAccess dataAccess,QueryCursor cursor,MetadataMap map) 
	{		
		m_dataAccess = dataAccess;
		m_QueryCursor = cursor;
		
		if (m_dataAccess == null || m_QueryCursor == null) return;
		
		m_arrayAccess_start = new int[m_QueryCursor.getDimensionSize()];
		m_arrayAccess_end = new int[m_QueryCursor.getDimensionSize()];

		for(int i = 0;i < m_QueryCursor.getDimensionSize();i++)
		{
			m_arrayAccess_start[i] = 0;
		}
		// The end bounds are inclusive last indexes: getDimensions adds 1 to each end minus start.
		m_arrayAccess_end = m_QueryCursor.getLargestDimension(m_dataAccess);
		m_RowSet_curPage = 0;
		m_RowSet_curPage = 0;
		
	     m_MetadataMap = map; 
		 m_changeSupport = new DataItemChangeManagerSupport(this);
		 
		 if(m_QueryCursor instanceof QDRCursor)
		 {
		 	// This sets the positions in the QDR cursor such that if getCurrentTuple 
		 	// is called on this cursor then the right tuple is returned.
		 	 checkQDR(m_dataAccess,(QDRCursor)m_QueryCursor); 
		 }
	}
	
	/**
	 * Get the Current QueryCursor.
	 * Internal.
	 * @return The query cursor used by this DataItem.
	 */
	public QueryCursor getCursor()
	{
		return m_QueryCursor;
	}
	
	/**
	 * Set the Current Source .
	 * Internal.
	 * @param source The Query.
	 */
	public void setSource(Query source)
	{
		   m_query = source;
		   m_QueryCursor.setQuery(m_query);
	}
	
   /**
	 * InfoBusDataItem interface methods
	 */

	/**
	 * Get the current metadata map
	 * Internal.
	 * @return The MetadataMap
	 */
    public MetadataMap getMap()
    { 
    	return m_MetadataMap;
    }
    
  /**
	 * ArrayAccess Interface methods
	 */

	private boolean setArraySubSet(int[] start,int[] end)throws ArrayIndexOutOfBoundsException 
	{// end param = how large the portion of the current array
		if(m_dataAccess == null || start == null || end == null || m_arrayAccess_start == null || m_arrayAccess_end == null)return false;
		
		
		// A view has two dimensions (row, column) whatever the cursor's count.
		int size = m_arrayAccess_start.length;
		if ((start.length < size) || (end.length < size))		
		{
			return false;
		}
		
		int [] adjLimit = new int[size];
		// Set the start.
		for(int i = 0;i < size;i++)
		{
			
			if(end[i] < start[i])
			{
				return false;
			}
			
			if(start[i] < 0) 
			{
				throw new ArrayIndexOutOfBoundsException("setArraySubSet");
			}
			
			// The limit is measured from the old start, not the new one, and must not pass the
			// end bound of this access.
			adjLimit[i] = m_arrayAccess_start[i] + end[i];
			if (adjLimit[i] > m_arrayAccess_end[i])
			{
				throw new ArrayIndexOutOfBoundsException("setArraySubSet");
			}
		}

		for(int i = 0;i < size;i++)
		{
			m_arrayAccess_start[i] = m_arrayAccess_start[i] + start[i];
			m_arrayAccess_end[i] = adjLimit[i]; 
		}
		
	    
		return true;
	}
	
	 /*
	  * Positions the cursor on the members of its QDR; returns false if a member is not found.
	  */
	 protected boolean checkQDR(QueryDataAccess dataAccess,QDRCursor cursor)
	 {
	 	int [] curpos = new int[3];
	 	QDR qdr = cursor.getQDR(); //the QDR whose position has to be set in the cursor
	 	int k,j,m,l;
	 	for(l = 0;l < 3;l++)
	 	{
	 		try
	 		{
	 			// Reads edge metadata against the first page slice.
	 			dataAccess.getCubeCursor().setTrueSlice(2, 0);
	 			int layerCount = dataAccess.getLayerCount(l);
	 			k = 0;
	 			j = 0;
	 			int pageSize = dataAccess.getEdgeExtent(l);
	 			for(m = 0;m < layerCount;m++)
	 			{
	 				String dim = dataAccess.getCubeCursor().getDimensionNameFromLocation(l,m);
	 				Object qdrDimMem = null;
	 				
	 				qdrDimMem = qdr.getDimMember(dim);
	 				String realQDR = qdrDimMem.toString();//The udm's are not being removed from the string
	 				// For this dimension name the value to match comes from getMeasureDim instead
	 				// of the member's string.
	 				if (dim.equals("XS_MD"))
	 					realQDR = qdr.getMeasureDim();
	 				
	 				
	 				// k is set once per edge and is not reset between layers, so each layer's
	 				// search starts at the previous layer's match.
	 				for(;k < pageSize;k++) 
					{
						Object tempObj = 
						m_QueryCursor.getDimensionMetaData(dataAccess, l, m, k, m_MetadataMap);
						String displayName = tempObj.toString();
						if( realQDR.equals(displayName) )
						{
							break;
						}
					}
					if (k >= pageSize) // QDR not found give up
					{
						return false;
					}
	 				   
	 			}
	 			curpos[l] = k;
	 		}
	 		catch(Exception e)
	 		{
				// Any failure is reported to the query's error handler, and the cursor position is
				// left unchanged.
				dataAccess.getCubeCursor().getQuery().getErrorHandler().error(e,getClass().getName(),
					"checkQDR");
				return false;
	 		}
	 	}
	 	 cursor.setPosition(curpos);// set the cursor to a start position
    	 return true;	 
	 }
	 
	public void addDataItemChangeListener(DataItemChangeListener dataitemchangelistener)
	{
		m_changeSupport.addDataItemChangeListener(dataitemchangelistener);
	}
	
	public void fireItemAdded()
	{	
		m_changeSupport.fireItemAdded(this, null, null);
	}	
	
	public void fireItemDeleted()
	{
		m_changeSupport.fireItemDeleted(this, null, null);
	}
		
	public void fireItemRevoked()
	{
		m_changeSupport.fireItemRevoked(this, null);
	}
	
	public void fireItemShapeChanged()
	{
		m_changeSupport.fireItemShapeChanged(this, null);
	}	
		
	public void fireItemValueChanged()
	{
		m_changeSupport.fireItemValueChanged(this, null);		
	}
	
	public void fireRowsetCursorMoved()
	{
		m_changeSupport.fireRowsetCursorMoved(this, null);
	}	
		
	public void removeAllListeners()
	{
		m_changeSupport.removeAllListeners();
	}
			
	public void removeDataItemChangeListener(DataItemChangeListener dataitemchangelistener)
	{
		m_changeSupport.removeDataItemChangeListener(dataitemchangelistener);	
	}
	
	
	public int[] getDimensions()
	{
		
		if( m_dataAccess == null || m_arrayAccess_start.length != m_arrayAccess_end.length) return null;
	    int[] c = new int[m_arrayAccess_start.length];
	    for ( int i = 0; i < m_arrayAccess_start.length; i++)
	    {
	      c[i] = ((m_arrayAccess_end[i] - m_arrayAccess_start[i]) + 1);
	    }
	    return c;
	}
	
	/**
	 * coords are relative to this access's start and may not go past its end bound. Only row or
	 * column out-of-range errors become ArrayIndexOutOfBoundsException; any other failure is
	 * swallowed, and whatever dataItem holds is returned, normally null.
	 */
	public Object getItemByCoordinates(int[] coords)throws ArrayIndexOutOfBoundsException
	{
		int start = 0;
		int x = 0;
		int y = 0;
		InfoAccessDataItem dataItem = null;

		if(m_dataAccess == null|| coords == null || m_arrayAccess_start.length != m_arrayAccess_end.length ||coords.length < m_arrayAccess_start.length)return null;
		

		int size = m_arrayAccess_start.length;
		try
		{
		
			int[] realcoords = new int[size];
			for ( int i = 0; i < size; i++)
			{
				realcoords[i] = coords[i] + m_arrayAccess_start[i];
				if(realcoords[i] > m_arrayAccess_end[i])throw new ArrayIndexOutOfBoundsException("Array Out of Bound");
			
			}	
	
			if(isView)// revised to add row limits for views 
			{				
				int pageSize;
				// A view's row is relative to the view start row. Unless the view is limited to
				// one page, the row is walked across pages: with 10 rows per page, row 23 becomes
				// page 2, row 3. The method returns null once the page index passes the page edge
				// extent.
				int row = m_DataItemView_startrow + realcoords[0];
				int pageindex = 0;
				if(m_bShowOnePage)
				{// if delimited by pages then
					pageindex = m_RowSet_curPage;
				}
				else
				{
					pageSize = m_QueryCursor.RowsinaPage(m_dataAccess);
					boolean foundPage = false;
					while(!foundPage)
					{
						if(row < pageSize) foundPage = true;
						else if(row >= pageSize)
						{
							row = row - pageSize;
							pageindex++; // next page
							if(pageindex > m_dataAccess.getEdgeExtent(2)) return null;
						}	
					}//while	
				}
				// col
				y = realcoords[1];
				start = row;
				x = pageindex;
			}
			else // ordinary case
			{
				// Only a three-dimensional access carries a page coordinate; a two-dimensional one
				// always reads page 0.
				if(m_arrayAccess_start.length == 3)
				{
					x = realcoords[2];// page
				}
				else
				{
					x = 0; // for a 2D array there is only one page					
				}
				start = realcoords[1];	
				y = realcoords[0]; // row
						
			}

			dataItem = (InfoAccessDataItem)m_QueryCursor.getValuefromCube(m_dataAccess,x, start, y,m_MetadataMap);
			dataItem.setSourceName(m_query.getNameForInfobus());
		}
		catch (Exception e) // minimal handling for now
		{
			if((e instanceof RowOutOfRangeException) || (e instanceof ColumnOutOfRangeException))
			{
				throw new ArrayIndexOutOfBoundsException("Array Index out range");
			}
		}
		return dataItem;
	}
	
	/**
	 * The child gets its own bounds within this access's bounds, over the same data access and
	 * cursor. It returns null when setArraySubSet rejects the arguments, and throws when start is
	 * negative or the limit passes this access's end bound.
	 */
	public ArrayAccess subdivide(int[] start,int[] end)
	    throws ArrayIndexOutOfBoundsException
	{
		InfoBusDataAccess v = new InfoBusDataAccess();
		v.initialize( m_dataAccess, m_QueryCursor, m_MetadataMap);	

		v.m_query = m_query;
		if(m_arrayAccess_start != null && m_arrayAccess_end != null)
		{
			v.m_arrayAccess_start = (int[])m_arrayAccess_start.clone();
			v.m_arrayAccess_end = (int[])m_arrayAccess_end.clone();
		}
		v.isView = isView;
		v.m_DataItemView_startrow = m_DataItemView_startrow;
		v.m_bShowPageHead = m_bShowPageHead;
		v.m_bShowOnePage = m_bShowOnePage;
		v.m_RowSet_curPage = m_RowSet_curPage;

		if(v.setArraySubSet(start, end)) return v;
	    
		return null;
	}
	
	public void setItemByCoordinates(int[] coords,Object value){
	}


    /**
   * DataItemMetadata interface methods
   */
  public int getColumnCount()
  {  
    if(m_dataAccess != null) return m_QueryCursor.getColumnCount(m_dataAccess);
    return 0;
  }
  public String getColumnName(int i)
      throws IndexOutOfBoundsException
  {
    try
    {
		if(m_dataAccess != null)
		{	
			if(m_QueryCursor instanceof QDRCursor)
			{
			//QDR cursor
				QDRCursor qdrcursor = (QDRCursor)m_QueryCursor;
				return qdrcursor.getQDR().toString();
			}
			else
			{
				return m_QueryCursor.getColumnLabel(m_dataAccess, m_RowSet_curPage, m_RowSet_curRow,i).toString();
			}
			
		}
		
		return null;
    }
    catch(ArrayIndexOutOfBoundsException  e)
    {    
    	throw new IndexOutOfBoundsException("Index Out Of Bound");
    }
    
  }
  public String getColumnDatatypeName(int i)
      throws IndexOutOfBoundsException
  {
  	Object numFormat = null;
  	try
  	{
		if(m_dataAccess != null)
		{	
			m_dataAccess.getCubeCursor().setTrueSlice(2,m_RowSet_curPage);
			// Indexes below the edge 1 layer count are static header columns and have no
			// numFormat. Higher indexes are shifted to the member index.
			int tempI = i - m_dataAccess.getLayerCount(1);//test the members of col dimension only
			if(tempI < 0) // a static col
			{
				numFormat = null;
			}
			else numFormat = m_dataAccess.getMemberMetadata(0,0, tempI, "numFormat");
			return numFormat != null ? numFormat.toString() : null;
		}
		
		return null;
    }
    catch(DataException  e)
    {    
    	throw new IndexOutOfBoundsException("Index Out of Bound");
    }
  }
  public int getColumnDatatypeNumber(int i)
      throws IndexOutOfBoundsException
  {
    // 12 is java.sql.Types.VARCHAR, so every column is reported as a string type.
    return 12;
  }
    /**
   * RowsetAccess Interface methods
   */
  public void setFetchSize(int i)
  {
  }
  public int getFetchSize()
  {
    return 1;
  }
  public boolean next()
      throws SQLException, RowsetValidationException
  {
  	if(m_dataAccess == null) return false;
  	m_RowSet_curRow++;
  	// The position travels as a Vector: index 0 is the row and index 1 is the page. updateCurPage
  	// may rewrite both, and the values it returns are adopted. On failure the row is restored and
  	// no event fires.
  	Vector cursorPos = new Vector();
  	
  		
  	cursorPos.insertElementAt(new Integer(m_RowSet_curRow),0);
  	cursorPos.insertElementAt(new Integer(m_RowSet_curPage),1);
  		
  	if(!m_QueryCursor.updateCurPage(m_dataAccess, cursorPos))
  	{
  		m_RowSet_curRow--;
  		return false;
  	}  
  		
  	m_RowSet_curRow = ((Integer)cursorPos.elementAt(0)).intValue();
  	m_RowSet_curPage = ((Integer)cursorPos.elementAt(1)).intValue();
  	fireRowsetCursorMoved();
  	return true;
  }
  public boolean hasMoreRows()
  {
  	if(m_dataAccess == null) return false;
  	int rowSize = m_QueryCursor.RowsinaPage(m_dataAccess);
  	
  	// In one-page mode only the row bound matters. Otherwise the last row of the last page ends
  	// the rowset; getPageSize serves as the page count here.
  	if(m_bShowOnePage)
  	{
		if(m_RowSet_curRow >= rowSize) return false;
		else return true;  	
  	}
  	if( (m_RowSet_curPage == ((m_QueryCursor.getPageSize(m_dataAccess)) - 1)) && m_RowSet_curRow >= (rowSize- 1))return false;
  	if(m_RowSet_curPage >= m_QueryCursor.getPageSize(m_dataAccess)) return false;
  	return true;
  } 
  public Object getColumnItem(int column)
      throws IndexOutOfBoundsException
  {
  	if(m_dataAccess == null) return null;
  	
  	try
  	{
  		// column is 1-based; column 1 reads cube column 0 of the current row and page.
  		InfoAccessDataItem dataItem = (InfoAccessDataItem)m_QueryCursor.getValuefromCube(m_dataAccess,m_RowSet_curPage, m_RowSet_curRow, column - 1,m_MetadataMap);
  		dataItem.setSourceName(m_query.getNameForInfobus());
  		return dataItem;
	}
	catch(Exception e) // minimal handling for now
	{
		throw new IndexOutOfBoundsException("Unable to set value");
	}
  }	
  
  public Object getColumnItem(String columnname)
      throws ColumnNotFoundException, DuplicateColumnException
  {
  	// Any exception while reading column names is reported as ColumnNotFoundException. A name that
  	// matches no column is reported the same way.
  	int count = getColumnCount();
  	int index = -1;
  	for(int i = 1;i <= count;i++)
  	{
  		try
  		{
  			String colname = getColumnName(i);
  			if(colname != null && colname.equals(columnname))
  			{
  				if(index >= 0)
  				{
  					throw new DuplicateColumnException("Duplicate column found");
  				}
  				else index = i;
  			}		
  		}
  		catch(Exception e)
  		{
  			throw new ColumnNotFoundException("Column not found");
  		}
  	}
  	
  	if(index >= 0)return getColumnItem(index);
  	else
  	{
  		throw new ColumnNotFoundException("Column not found");
  	}
  }
  public void newRow()
      throws SQLException, RowsetValidationException
  {
  }
  public void setColumnValue(int column,Object value)
    throws IndexOutOfBoundsException, SQLException, RowsetValidationException
  {
  }
  public void setColumnValue(String columnname,Object value)
      throws ColumnNotFoundException, DuplicateColumnException, SQLException, RowsetValidationException
  {
  }
  public void deleteRow()
    throws SQLException, RowsetValidationException
  {
  }

  public void validate()
    throws SQLException, RowsetValidationException
  {
  }


  public void flush()
      throws SQLException, RowsetValidationException
  {
  }
 public void lockRow()
      throws SQLException, RowsetValidationException
  {
  }
  public DbAccess getDb()
  {
    return null;
  }
  public boolean canInsert()
  {
    return true;
  }
  public boolean canUpdate()
  {
    return true;
  }
  public boolean canUpdate(String columnname)
      throws ColumnNotFoundException, DuplicateColumnException
  {
    return false;
  }
  public boolean canUpdate(int i)
      throws IndexOutOfBoundsException
  {
    return false;
  }
  public boolean canDelete()
  {
    return false;
  }
  public ScrollableRowsetAccess newCursor()
  {
    // The new cursor shares the data access and query cursor but has its own position. In one-page
    // mode it stays on this cursor's page.
    if(m_dataAccess == null || m_QueryCursor == null)return null;
    InfoBusDataAccess v = new InfoBusDataAccess();
    v.initialize( m_dataAccess, m_QueryCursor, m_MetadataMap);
    v.m_bShowPageHead = m_bShowPageHead;
    v.m_bShowOnePage = m_bShowOnePage;
    if(m_bShowOnePage) v.m_RowSet_curPage = m_RowSet_curPage;
    v.m_query = m_query;
    return v;
  }
  //	_________________________________________________________________________
  //	Scrollable rowset methods

  public void setBufferSize(int i)
  {
  }
  public int getBufferSize()
  {
    return 1;
  }
  public int getHighWaterMark()
  {
    return getRowCount();
  }
  public int getRowCount()
  {
    if(m_dataAccess == null)return 0;
    int pageRow = m_QueryCursor.RowsinaPage(m_dataAccess);
    if(m_bShowOnePage)return pageRow;
    // Total rows are the page count times the rows per page. For example, 3 pages of 10 rows give
    // 30.
    return m_QueryCursor.getPageSize(m_dataAccess) * pageRow;
  }
  public boolean previous()
      throws SQLException, RowsetValidationException
  {
  	 if(m_dataAccess == null) return false;
  	
  	 m_RowSet_curRow--;
  	 Vector cursorPos = new Vector();
  	
  		
  	 cursorPos.insertElementAt(new Integer(m_RowSet_curRow),0);
  	 cursorPos.insertElementAt(new Integer(m_RowSet_curPage),1);
  		
  	 if(!m_QueryCursor.updateCurPage(m_dataAccess, cursorPos))
  	 {
  		m_RowSet_curRow++;
  		return false;
  	 }  
  	 m_RowSet_curRow = ((Integer)cursorPos.elementAt(0)).intValue();
  	 m_RowSet_curPage = ((Integer)cursorPos.elementAt(1)).intValue();

  	 fireRowsetCursorMoved();//fire event
  	 return true;
  }
  public boolean first()
      throws SQLException, RowsetValidationException
  {
  	if(m_dataAccess == null)return false;
  
  	if(!m_bShowOnePage) m_RowSet_curPage = 0;
  	m_RowSet_curRow = 0; // set this to be the first row
  	Vector cursorPos = new Vector();
  	cursorPos.insertElementAt(new Integer(m_RowSet_curRow),0);
  	cursorPos.insertElementAt(new Integer(m_RowSet_curPage),1);
  	if(m_QueryCursor.updateCurPage(m_dataAccess, cursorPos))
  	{
  		fireRowsetCursorMoved();
  		return true;
  	}
    return false;
  }
  public boolean last()
      throws SQLException, RowsetValidationException
  {
  	if(m_dataAccess == null) return false;
  	
  	// Goes to the last row of the current page in one-page mode, or of the last page otherwise.
  	m_RowSet_curRow = m_QueryCursor.RowsinaPage(m_dataAccess) - 1; // set to be the last row
  	if(!m_bShowOnePage) m_RowSet_curPage = m_QueryCursor.getPageSize(m_dataAccess) - 1;
  	Vector cursorPos = new Vector();
  	cursorPos.insertElementAt(new Integer(m_RowSet_curRow),0);
  	cursorPos.insertElementAt(new Integer(m_RowSet_curPage),1);
  	if(m_QueryCursor.updateCurPage(m_dataAccess, cursorPos))
  	{
  			fireRowsetCursorMoved();
  			return true;
  	}
   
    return false;
  }
  // flexibly move the cursor by no of rows
  public boolean relative(int row)
      throws SQLException, RowsetValidationException
  {
  	if(m_dataAccess == null)return false;
  	
  	// The old row and page are kept so that a rejected move restores both.
  	int prevRow = m_RowSet_curRow;
  	int prevPage = m_RowSet_curPage;
  	m_RowSet_curRow += row;
  	Vector cursorPos = new Vector();
  	cursorPos.insertElementAt(new Integer(m_RowSet_curRow),0);
  	cursorPos.insertElementAt(new Integer(m_RowSet_curPage),1);
  	if(!m_QueryCursor.updateCurPage(m_dataAccess, cursorPos))
  	{
  		m_RowSet_curRow = prevRow;
  		m_RowSet_curPage = prevPage;
  		return false;
  	}
  	m_RowSet_curRow = ((Integer)cursorPos.elementAt(0)).intValue();
  	m_RowSet_curPage = ((Integer)cursorPos.elementAt(1)).intValue();
  	
  	fireRowsetCursorMoved();
  	return true;
  }
  public int getRow()
  {
  	if(m_dataAccess == null) return 0;
  	int pageRow = m_QueryCursor.RowsinaPage(m_dataAccess);
  	// The result is 1-based: page 2, row 3 with 10 rows per page gives 24.
  	return (m_RowSet_curPage * pageRow) + m_RowSet_curRow + 1;
  }
  public boolean absolute(int row)
      throws SQLException, RowsetValidationException
  {
 
  	if(m_dataAccess == null) return false;
  	
  	int prevPage = m_RowSet_curPage;
  	int prevRow = m_RowSet_curRow;
  	// row is 1-based. The offset is passed against page 0, and the row and page written back by
  	// updateCurPage are adopted.
  	m_RowSet_curPage = 0;
  	m_RowSet_curRow = row - 1;// need to convert row into row page combo
  	Vector cursorPos = new Vector();
  	cursorPos.insertElementAt(new Integer(m_RowSet_curRow),0);
  	cursorPos.insertElementAt(new Integer(m_RowSet_curPage),1);
  	if(!m_QueryCursor.updateCurPage(m_dataAccess, cursorPos))
  	{
  		m_RowSet_curPage = prevPage;
  		m_RowSet_curRow = prevRow;
  		return false;
  	}
  	m_RowSet_curRow = ((Integer)cursorPos.elementAt(0)).intValue();
  	m_RowSet_curPage = ((Integer)cursorPos.elementAt(1)).intValue();
  	
  	fireRowsetCursorMoved();
  	return true;
  }
  
  
 // DataItemView interface methods
  public ArrayAccess getView(int i)
  {
    if(m_dataAccess == null || m_QueryCursor == null)return null;
    InfoBusDataAccess v = new InfoBusDataAccess();
    v.initialize( m_dataAccess, m_QueryCursor, m_MetadataMap);	
    v.m_RowSet_curRow = 0;
    v.m_arrayAccess_start = new int[2];
    v.m_arrayAccess_end = new int[2];
    v.m_DataItemView_startrow = m_DataItemView_startrow;
    v.m_arrayAccess_start[0] = 0;
    v.m_arrayAccess_start[1] = 0;
    if(i < 0)v.m_arrayAccess_end[0] = v.getRowCount() - 1;
    else v.m_arrayAccess_end[0] = i - 1; // length of view record
    v.m_arrayAccess_end[1] = v.getColumnCount() - 1;
    v.m_bShowPageHead = m_bShowPageHead;
    v.m_bShowOnePage = m_bShowOnePage;
    v.isView = true;
    if(m_bShowOnePage) v.m_RowSet_curPage = m_RowSet_curPage;
    else v.m_RowSet_curPage = 0;
    v.m_query = m_query;
    
    return v;
  }
  public void setViewStart(int i)
  {
	m_DataItemView_startrow = i;
  }
  public int getViewStart()
  {
    return m_DataItemView_startrow;
  }
  // moves the start row of the view by the given number of rows
  public void scrollView(int i)
  {
	m_DataItemView_startrow += i;
  }
  
  public Object getProperty(String propertyname)
  {
    Object values[]; // value of property
    
    // Property names
    String INFO_OBJECT = "InfoObject";
    String UPDATEABLE = "Updateable";
    String NAME = "Name";		   
    String SORTING_ENABLED = "SortingEnabled";
    String COLUMN_LABELS = "ColumnLabels";
    String COLUMN_ALIGNMENTS = "ColumnAlignments";
    String QUERY_NAME = "QueryName";// CUSTOM Property name were creating ourselves

    
    // check for standard property names
    if(propertyname.equals(INFO_OBJECT)) return null;		  
    if(propertyname.equals(NAME)) return "XADEMO";			  
    if(propertyname.equals(QUERY_NAME)) return m_query.getNameForInfobus();			  
    if(propertyname.equals(UPDATEABLE)) return new Boolean(false);
	
    //getColumn count.
    int colcount = getColumnCount();
    
    // Array-valued properties hold one entry per column. Labels take 1-based column numbers,
    // alignments hold 10, and any other name yields 50 for each column.
    if(propertyname.equals(SORTING_ENABLED))
    {
    	values = new Boolean[colcount];
    }
    else
	if(propertyname.equals(COLUMN_LABELS))
	{
		values = new String[colcount];
	}
	else
	{
		values = new Integer[colcount];
	}
	
    for(int i = 0;i < colcount;i++)
    {
    	if(propertyname.equals(SORTING_ENABLED))values[i] = new Boolean(false);
    	else
    	if(propertyname.equals(COLUMN_LABELS))values[i] = getColumnName(i+1);
    	else
    	{
    		if(propertyname.equals(COLUMN_ALIGNMENTS))
    		{
    			values[i] = new Integer(10);
    		}
    		else values[i] = new Integer(50);
		}	
    }	
    return values;
  }
  

  // below this line is Public from Query and public from DataItem
  
      
 /**
 * Gets the InfoBus event source that originated this event.
 * @return	InfoBus event source that originated this event
 */
	 public InfoBusEventListener getSource()
	 {
	   return m_query;	 
	 }
	  
	  public void release()
	  {
	  	
	  }
 /**
 * Returns presentation <code>String</code> of the <code>DataItem</code>
 * based on <i>Locale</i> <code>locale</code> according to the 
 * <i>InfoBus Dataitem Presentation Guidelines</i>.
 */
	  	public String getPresentationString (Locale caller)
  		{
  			return getValueAsString();
  		}
 /**
 * Get the value of the <code>DataItem</code> as an <code>Object</code>.
 */	    
  		public Object getValueAsObject()
  		{
  			// Column 1 here is the first cube column of the current row.
  			return getColumnItem(1);
  		}
 /**
 * Get the value of the <code>DataItem</code> as a <code>String</code> 
 * object according to the <i>InfoBus Dataitem Presentation Guidelines</i>.
 */	    
  		public String getValueAsString()
  		{
  			if(getColumnItem(1) == null)return null;
  			return getColumnItem(1).toString();
  		}
 /**
 * Does nothing; the value of this <code>DataItem</code> cannot be set.
 */	    
  		public void setValue(Object val)
  		{
  			
  		}
  		
  	public String toString()
	{
		return getValueAsString();
	}
  		
}
