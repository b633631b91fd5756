package oracle.dss.dataSource.common;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Vector;

import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.selection.SelectionException;
import oracle.dss.selection.step.DrillLevelStep;
import oracle.dss.selection.step.InvalidStepArgException;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataMap;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Implements a data director that uses the Query interface.
 */
public class QueryDataDirector implements DataDirector, Serializable
{
	protected CubeCursor m_cc;
	/**
	 * Transient, so it comes back null after deserialization while m_cc, which is not transient,
	 * is written with the director. Call setQuery before using any query-backed method on a
	 * deserialized instance.
	 */
	protected transient Query m_query;

	/**
	 * Constructor.
	 * 
	 * @param query Query
	 */
	public QueryDataDirector(Query query) {
		// m_cc starts null, and the cursor-dependent methods return false or null until
		// setCubeCursor is called.
		m_query = query;
	}

	/**
	 * Sets the current cube cursor
	 * 
	 * @param cursor CubeCursor
	 */
	public void setCubeCursor(CubeCursor cursor) {
		m_cc = cursor;
	}


	/**
	 * Pivot the query
	 * 
	 * @param fromEdge the edge to pivot from
	 * @param toEdge the edge to pivot to
	 * @param fromLayer the layer to pivot from
	 * @param toLayer the layer to pivot to
	 * @param pivotType the type of pivot that should be done
	 * 	(0 swaps edges, 1 swaps layers, any other value pivots)
	 * @return <code>true</code> if the pivot was executed
	 * @exception <code>EdgeOutOfRangeException</code> Thrown if the specified edge is invalid.
	 * @exception <code>LayerOutOfRangeException</code> Thrown if the specified layer is invalid.
	 * @exception <code>DataDirectorException</code> Thrown if any other error occurs, including 
	 * errors from data source object side.
	 */
	public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType) throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
	{
		try {
			if(pivotType == 1) {
				String from = (String)(getDimName(fromEdge, fromLayer, true, false)[0]);
				String to = (String)(getDimName(toEdge, toLayer, true, false)[0]);
				m_query.swap(from, to, true);
			} else if (pivotType == 0) {
				m_query.swapEdges(fromEdge, toEdge);
			} else { // PIVOT

				// map the pivot type onto the query's pivot mode
				switch(pivotType) {
					case 2:
						pivotType = 0;
						break;
					case 3:
						pivotType = 1;
						break;
					case 4:
						pivotType = 0;
						break;
				}

				// foo stays null when no dimension is found at the source location
				String[] foos = getDimName(fromEdge, fromLayer, true, false);
				String foo = null;
				if(foos != null && foos.length != 0) {
					foo = foos[0];
				}

				// With rethrow false, a bad target location gives null here instead of an
				// exception.
				String[] bars = getDimName(toEdge, toLayer, false, false); //pass in false so we don't throw
				String bar = null;

				// When no dimension sits at the target location, the edge number is passed as text
				// instead, so toEdge 2 gives "2".
				if(bars == null || bars.length == 0) bar = Integer.toString(toEdge);
				else {
					bar = bars[0];
					// A location can also yield a null name, and it is handled the same way.
					if(bar == null) bar = Integer.toString(toEdge);
				}

				m_query.pivot(foo, bar, pivotType, true);
			}
		} catch(Exception e) {
			throw new DataDirectorException(e.getMessage(), e);
		}

		return true;

	}


	/**
	 * Checks whether or not a given pivot operation is legal.
	 * 
	 * @param fromEdge the edge to pivot from
	 * @param toEdge the edge to pivot to
	 * @param fromLayer the layer to pivot from
	 * @param toLayer the layer to pivot to
	 * @param pivotType the type of pivot that should be done
	 * 	(0 swaps edges, 1 swaps layers, any other value pivots)
	 * @return <code>true</code> if the pivot would be ok, <code>false</code> if not.
	 * @exception <code>EdgeOutOfRangeException</code> Thrown if the specified edge is invalid.
	 * @exception <code>LayerOutOfRangeException</code> Thrown if the specified layer is invalid.
	 * @exception <code>DataDirectorException</code> Thrown if any other error occurs, 
	 * including errors from data source object side.
	 */
	public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType) throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
	{

		try {
			if (pivotType == 1) {
				String fromDimName = getDimName(fromEdge, fromLayer, true, false)[0];
				String toDimName = getDimName(toEdge, toLayer, true, false)[0];
				return m_cc.swapOK(fromDimName, toDimName);
			} else if (pivotType == 0) {
				// An edge swap only requires both edge indexes to be non-negative. No upper bound
				// is checked here.
				if (toEdge > -1 && fromEdge > -1) {
					return true;
				} else {
					return false;
				}
			} else {

				// foo stays null when no dimension is found at the source location
				String[] foos = getDimName(fromEdge, fromLayer, true, false);
				String foo = null;
				if(foos != null && foos.length != 0) {
					foo = foos[0];
				}

				String[] bars = getDimName(toEdge, toLayer, false, false); //pass in false so we don't throw
				String bar = null;

				if(bars == null || bars.length == 0) bar = Integer.toString(toEdge);
				else {
					bar = bars[0];
					if(bar == null) bar = Integer.toString(toEdge);
				}

				// Only type 3 selects mode 1 here, and every other type is checked with mode 0.
				return m_cc.pivotOK(foo, bar, (pivotType == 3 ? 1 : 0), true);
			}
		} catch(Exception e) {
			return false;
		}
	}
	
	/**
	 * Gets the unique ID of the level below the member's level in the given
	 * hierarchy of the dimension, or <code>null</code> if there is none.
	 * 
	 * @return String
	 */    
	protected String _getNextLevel(QueryDataAccess da, int edge, int index, int hPos, String dim, String hierarchy) throws EdgeOutOfRangeException,
                LayerOutOfRangeException, SliceOutOfRangeException, MetadataManagerException
	{
		String level = null;
		
		Object o = da.getMemberMetadata(edge, index, hPos, "hierLevel");
		
		// If the level metadata is missing or not an Integer, no next level can be found.
		if(o == null || (!(o instanceof Integer))) {
			return null;
		}
		
		int lvl = ((Integer)o).intValue();
		
		MDDimension mddim = (MDDimension)m_query.getMDObject("Unique ID", dim, "Dimension");
		
		if(mddim == null) {
			return level;
		}
		
		MDHierarchy[] mdhiers = mddim.getHierarchies();
		
		if(mdhiers == null) {
			return level;
		}
		
		// Only the hierarchy whose unique ID matches is used. A matching hierarchy with no levels
		// is skipped.
		for(int i = 0; i < mdhiers.length; i++) {	
			if((mdhiers[i].getUniqueID()).equals(hierarchy)) {
				MDLevel[] mdlevels = mdhiers[i].getLevels();
				
				if(mdlevels == null) {
					continue;
				}
				
				// The next level exists only if the member is not on the last level. With 3
				// levels, lvl 1 gives the ID of levels[2], and lvl 2 leaves the result null.
				if(lvl < mdlevels.length -1) {
					level = mdlevels[lvl+1].getUniqueID();
					break;
				}
			}
		}

		return level;
	}

	/**
	 * Drills the query
	 * 
	 * @param edge - the edge to drill
	 * @param layer -  the layer to drill
	 * @param hPos - the position of the member to drill
	 * @param option - wether or not to drill with detail data
	 * @return <code>true</code> if the drill was executed
	 * @exception <code>EdgeOutOfRangeException</code> Thrown if the specified edge is invalid.
	 * @exception <code>LayerOutOfRangeException</code> Thrown if the specified layer is invalid.
	 * @exception <code>SliceOutOfRangeException</code> Thrown if the specified slice is invalid.
	 * @exception <code>DataDirectorException</code> Thrown if any other error occurs, including 
	 * errors from data source object side.
	 */
	public boolean drill(int edge, int layer, int hPos, int option) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
	{
		if(m_cc == null)
		{
			return false;
		}

		QueryDataAccess da = m_cc.getDataAccess();

		// This call is outside the try, so edge and layer range errors from the name lookup reach
		// the caller unwrapped.
		String dim = getDimName(edge, layer, true, false)[0];
		try {
			if((option & 1) != 0)
			{
				Selection sel = m_query.findSelection(dim);
				// Only the dimension and hierarchy are taken from the current selection. Its steps
				// are not copied, so the applied selection holds just the drill step added below.
				Selection selCopy = new Selection(sel.getDimension());
				selCopy.setHierarchy(sel.getHierarchy());
				Vector pathValues = new Vector();
				pathValues.addElement(da.getMemberMetadata(edge, layer, hPos, "value"));
				
				String level = _getNextLevel(da, edge, layer, hPos, dim, sel.getHierarchy());
				
				// For a member at the deepest level, false is returned before anything is applied,
				// so the query is left unchanged.
				if(level == null) {
				  return false;
				}
				
				DrillLevelStep drillStep = new DrillLevelStep(dim, selCopy.getHierarchy(), level, pathValues, false, false, false);
				selCopy.addStep(drillStep);
				m_query.applySelection(selCopy);
			}  
			else
			{
				int direction = 0; // no drill
				int state = ((Integer)da.getMemberMetadata(edge, layer, hPos, "drillState")).intValue();
				
				// Bit 1 means drill down and bit 2 means drill up. Bit 1 wins when both are set,
				// so state 3 gives direction 1. With neither bit set nothing is done and false is
				// returned.
				if((state & 1) > 0) {
					direction = 1;
				} else if((state & 2) > 0) {
					direction = -1;
				}
				
				if(direction != 0) {                                 
					Selection sel = m_query.findSelection(dim);
					int hlvlCount = -1;

					// hlvlCount stays -1 when the member has no hierLevel metadata.
					Integer lc = (Integer)da.getMemberMetadata(edge, layer, hPos, "hierLevel");
					if(lc != null) {
						hlvlCount = lc.intValue();
					}
					
					m_query.drill(dim, (String)da.getMemberMetadata(edge, layer, hPos, "value"), sel.getHierarchy(), direction, (String)da.getMemberMetadata(edge, layer, hPos, "parent"), hlvlCount, (String)da.getMemberMetadata(edge, layer, hPos, "QueryParent"));
				}
				else return false;
			}
		} catch(QueryException e) {
			throw new DataDirectorException(e.getMessage(), e);
		} catch(InvalidStepArgException e) {
			throw new DataDirectorException(e.getMessage(), e);
		} catch(SelectionException e) {
			throw new DataDirectorException(e.getMessage(), e);
		} catch(LayerOutOfRangeException lore) {
			throw lore;
		} catch(SliceOutOfRangeException sore) {
			throw sore;
		} catch(MetadataManagerException mme) {
			throw new DataDirectorException(mme.getMessage(), mme);
		}
		return true;
	}


	/**
	 * Checks whether or not a drill is ok to execute.
	 * 
	 * @param edge - the edge to drill
	 * @param layer -  the layer to drill
	 * @param hPos - the position of the member to drill
	 * @param option - wether or not to drill with detail data
	 * @return <code>true</code> if the drill was ok to execute
	 * @exception <code>EdgeOutOfRangeException</code> Thrown if the specified edge is invalid.
	 * @exception <code>LayerOutOfRangeException</code> Thrown if the specified layer is invalid.
	 * @exception <code>SliceOutOfRangeException</code> Thrown if the specified slice is invalid.
	 * @exception <code>DataDirectorException</code> Thrown if any other error occurs, 
	 * including errors from data source object side.
	 */
	public boolean drillOK(int edge, int layer, int hPos, int option) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
	{
		if(m_cc == null)
		{
			return false;
		}
		
		QueryDataAccess da = m_cc.getDataAccess();

		String dim = getDimName(edge, layer, true, false)[0];
		// For a detail drill, the only check is that the member has a next level in the
		// selection's hierarchy.
		if((option & 1) != 0) 
		{        
			Selection sel = m_query.findSelection(dim);
			Selection selCopy = new Selection(sel.getDimension());
			selCopy.setHierarchy(sel.getHierarchy());
			
			try {
				String level = _getNextLevel(da, edge, layer, hPos, dim, sel.getHierarchy());
				if(level == null) {
					return false;
				}
			} catch (MetadataManagerException e) {
				return false;
			}
		}
		else 
		{
			int direction = 0; // no drill
			// Uses the same drill-state bits as drill(): bit 1 means down, bit 2 means up, and
			// neither makes the result false.
			int state = ((Integer)da.getMemberMetadata(edge, layer, hPos, "drillState")).intValue();
			
			if((state & 1) > 0) {
				direction = 1;
			} else if((state & 2) > 0) {
				direction = -1;
			}
			
			if(direction != 0) 
			{
				try {                                  
					Selection sel = m_query.findSelection(dim);
					String value = (String)da.getMemberMetadata(edge, layer, hPos, "value");
					// Drilling up or down needs a selection with a non-empty hierarchy and a
					// non-empty member value.
					if(sel == null || sel.getHierarchy() == null || sel.getHierarchy().equals("") || value == null || value.equals("")) {
						return false;
					}
				} catch(LayerOutOfRangeException lore) {
					throw lore;
				} catch(SliceOutOfRangeException sore) {
					throw sore;
				}    
			}
			else return false;
		}
		return true;
	}


	/**
	 * Change the current slice of an edge.
	 *
	 * @param edge The edge to change the current slice on.
	 * @param slice The index of the slice to be the current slice.
	 * @return <code>true</code> if the current slice was executed
	 * @exception <code>EdgeOutOfRangeException</code> Thrown if the specified edge is invalid.
	 * @exception <code>SliceOutOfRangeException</code> Thrown if the specified slice is invalid.
	 * @exception <code>DataDirectorException</code> Thrown if any other error occurs, 
	 * including errors from data source object side.
	 */
	public boolean changeEdgeCurrentSlice(int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException, DataDirectorException
	{
		if (m_cc == null)
			return false;
		QueryDataAccess da = m_cc.getDataAccess();
		if (da == null)
			return false;
		// The slice is set on the cursor before listeners are notified, so the event reports the
		// new current slice.
		da.getCubeCursor().setTrueSlice(edge, slice);
		// No bits are set. The 3 is only the initial size.
		BitSet edgeMask = new BitSet(3);
	        DataChangedEvent dce = new DataChangedEvent(m_query, true, edgeMask, null);
	        // The QDR is always taken from edge 2, whatever edge was passed.
	        m_query.fireDataChanged(dce, null, slice, da.getSliceQDR(2, slice));
	        return true;
	}

	/**
	 * Change the current slice of an edge, given by hierarchical positions.
	 *
	 * @param edge The edge containing the layer to change the current slice.
	 * @param dps An array of position indices used to find the slice.
	 * @param index The layer whose position is given.
	 * @return <code>true</code> if the current slice was executed
	 * @exception <code>EdgeOutOfRangeException</code> Thrown if the specified edge is invalid.
	 * @exception <code>LayerOutOfRangeException</code> Thrown if the specified layer is invalid.
	 * @exception <code>SliceOutOfRangeException</code> Thrown if the specified slice is invalid.
	 * @exception <code>DataDirectorException</code> Thrown if any other error occurs, 
	 * including errors from data source object side.
	 */
	public boolean changeEdgeCurrentHPos(int edge, int[] dps, int index) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
	{
		if (m_cc == null)
			return false;

		QueryDataAccess da = m_cc.getDataAccess();
		if (da == null)
			return false;

		// This call is outside the try, so exceptions from the position lookup propagate
		// unwrapped.
		int HPos = da.getSliceFromHPos(edge, dps, index);
		try {
			return changeEdgeCurrentSlice(edge, HPos);
		} catch (SliceOutOfRangeException e) {
			// Exceptions thrown inside this handler are not caught by the catch clause below, so
			// they reach the caller with their own types.
			if (index >= da.getLayerCount(2))
				throw new LayerOutOfRangeException(MessageFormat.format(da.getCubeCursor().getQuery().getResourceString("Dimension out of range in metadata cursor for edge, dimension: "), new String[]{Integer.toString(edge), Integer.toString(index)})); //NLSSTRING
			else
				throw new SliceOutOfRangeException(MessageFormat.format(da.getCubeCursor().getQuery().getResourceString("Index out of range in metadata cursor for edge, dimension, index: "), new String[]{Integer.toString(edge), Integer.toString(index), Integer.toString(HPos)})); //NLSSTRING
		} catch (Exception e) {
			throw new DataDirectorException(e.getMessage(), e);
		}
	}

	/**
	 * Adds a listener to the data director.
	 * 
	 * @param dpl DataDirectorListener
	 */
	public void addDataDirectorListener(DataDirectorListener dpl) {
		try {
			// Metadata failures are reported through the query's error handler instead of being
			// thrown.
			m_query.addDataDirectorListener(dpl, this);
		} catch(MetadataManagerException mme) {
			m_query.getErrorHandler().error(mme, this.getClass().getName(), "addDataDirectorListener");
		}
	}

	/**
	 * Removes a listener from the data director.
	 * 
	 * @param dpl DataDirectorListener
	 */
	public void removeDataDirectorListener(DataDirectorListener dpl) {
		m_query.removeDataDirectorListener(dpl, this);
	}

	/**
	 * Sets the metadata map for the specified edge, layer. If a map has previously
	 * been set for this edge, layer, then it should be replaced by this one.
	 * 
	 * @param edge int The edge to set on or -1 to indicate to set the map for all edges.
	 * @param layer int The layer to set on, or -1 for all layers on the edge.
	 * @param mm MetadataMap The metadata map.
	 * @param option Indicates the type of metadata set.
	 * @exception <code>EdgeOutOfRangeException</code> Thrown if the specified edge is invalid.
	 * @exception <code>LayerOutOfRangeException</code> Thrown if the specified layer is invalid.
	 * @exception <code>DataDirectorException</code> Thrown if any other error occurs, 
	 * including errors from data source object side.
	 */
	public void setMetadataMap(int edge, int layer, MetadataMap mm, int option) throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException {
		
		// Edge -1 applies the map to all edges, with null passed as the edge key.
		if(edge == -1) {
			try {
				m_query.applyMetadataMap(null, mm);
			} catch(Exception e) {
				throw new DataDirectorException(e.getMessage(), e);
			}
		} else if(layer == -1) {
			
			try {
				MetadataMap map = m_query.getMetadataMap(edge);
				
				if(map == null) {
					m_query.applyMetadataMap(edge, mm);
				} else {
					m_query.applyMetadataMap(edge, mm);
				}
			} catch(Exception e) {
				throw new DataDirectorException(e.getMessage(), e);
			}
			
		} else {
			
			// Layer is not -1 here, so at most one name comes back. Range errors propagate
			// unwrapped because this call is outside the try.
			String[] dims = getDimName(edge, layer, true, true);
			
			// The result is null when there is no cursor or data access, and the map is then not
			// set.
			if(dims == null) {
				return;
			}
			
			try {
				for(int i = 0; i < dims.length; i++) {
					MetadataMap map = m_query.getMetadataMap(dims[i]);
	
					if(map == null) {
						m_query.applyMetadataMap(dims[i], mm);
						return;
					} else {
						m_query.applyMetadataMap(dims[i], mm);
					}
				}
			} catch(Exception e) {
				throw new DataDirectorException(e.getMessage(), e);
			}
		}
	}

	/**
	 * Applies the specified data map to the query. The row and col
	 * arguments are not used.
	 * 
	 * @param dm DataMap The map
	 * @param row int The row
	 * @param col int the col
	 * @exception <code>DataDirectorException</code> Thrown if any other error occurs, 
	 * including errors from data source object side.
	 */
	public void setDataMap(DataMap dm, int row, int col) throws DataDirectorException {
		if(dm != null) {
			m_query.applyDataMap(dm);
		}
	}
	
	/**
	 *  Gets the MetadataMap for a given edge, layer
	 * @param edge edge
	 * @param layer layer
	 * @return MetadataMap
	 * @exception <code>EdgeOutOfRangeException</code> Thrown if the specified edge is invalid.
	 * @exception <code>LayerOutOfRangeException</code> Thrown if the specified layer is invalid.
	 */
	public MetadataMap getMetadataMap(int edge, int layer) throws EdgeOutOfRangeException, LayerOutOfRangeException {
		return QueryUtil.getMetadataMap(m_query, getDimName(edge, layer, true, true), edge, layer);
	}

	/**
	 * Retrieve the dimension name requested
	 * 
	 * @param edge edge
	 * @param layer layer
	 * @param rethrow whether to rethrow the exception
	 * @param getall whether to return all the dims on that edge
	 * @return String[]
	 * @exception <code>EdgeOutOfRangeException</code> Thrown if the specified edge is invalid.
	 * @exception <code>LayerOutOfRangeException</code> Thrown if the specified layer is invalid.
	 */
	private String[] getDimName(int edge, int layer, boolean rethrow, boolean getall) throws EdgeOutOfRangeException, LayerOutOfRangeException {
		
		// Without a cursor the result is null, so callers that index [0] need setCubeCursor first.
		if(m_cc == null)
		{
			return null;
		}

		QueryDataAccess da = m_cc.getDataAccess();

		if(da != null)
		{
			// Layer -1 with getall returns every dimension name on the edge in layer order. The
			// array length equals the layer count, so 3 layers give 3 names.
			if(layer == -1 && getall)
			{

				try {

					String[] dims = new String[da.getLayerCount(edge)];

					for(int i = 0; i < dims.length; i++)
					{
						dims[i] = m_cc.getDimensionNameFromLocation(edge, i);
					}

					return dims;
				} catch(Exception e) {
					// Only edge and layer range errors are rethrown. Any other exception falls out
					// of this block and the method ends by returning null, even when rethrow is
					// true.
					if(rethrow) // rethrow the excpetion
					{
						if(e instanceof EdgeOutOfRangeException)
						{
							throw (EdgeOutOfRangeException)e;
						}
						else if(e instanceof LayerOutOfRangeException)
						{
							throw (LayerOutOfRangeException)e;
						}
					}
					else // return null
					{
						return null;
					}
				}
			}
			else
			{
				try {

					String[] ret = new String[1];
					ret[0] = m_cc.getDimensionNameFromLocation(edge, layer);
					
					return ret;
				} catch(Exception e) {
					// As above, with rethrow true an exception other than the two range types
					// still ends in a null result.
					if(rethrow) // rethrow the excpetion
					{
						if(e instanceof EdgeOutOfRangeException)
						{
							throw (EdgeOutOfRangeException)e;
						}
						else if(e instanceof LayerOutOfRangeException)
						{
							throw (LayerOutOfRangeException)e;
						}
					}
					else // return null
					{
						return null;
					}
				}
			}
		}
		return null;


	}

	/**
	 * Retrieves the shared <code>DataMap</code> for this data director.
	 * 
	 * @return the <code>DataMap</code> of the query
	 */
	public DataMap getDataMap() {
		return m_query.getDataMap();
	}

	/**
	 * Not implemented
	 * 
	 * @param toEdge
	 * @param toLayer
	 * @param fromEdge
	 * @param fromLayer
	 * @return false
	 * @throws EdgeOutOfRangeException 
	 * @throws LayerOutOfRangeException 
	 * @throws DataDirectorException 
	 */
	public boolean reorder(int toEdge, int toLayer, int fromEdge, int fromLayer) throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException {
		return false;
	}
	
    /**
     * Calculations are not supported. These methods always return false and never touch the query.
     */
    public boolean insertValueCalc(int row, int col, int operation, Object extension)
    throws RowOutOfRangeException, ColumnOutOfRangeException, DataDirectorException
    {
       return false;
    }

    public boolean insertMemberCalc(int edge, int index, int membercnt, int operation, Object extension)
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
    {
        return false;
    }
    
    public boolean deleteValueCalc(int row, int col) throws RowOutOfRangeException, ColumnOutOfRangeException, DataDirectorException
    {
        return false;
    }
    
    public boolean deleteMemberCalc(int edge, int index, int level) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
    {
        return false;
    }

	/**
	 * Not implemented
	 * 
	 * @param edge - the edge to drill in.
	 * @param layer -  the layer on the given edge to drill in.
	 * @param dps - An array of position indices of the member to drill.
	 * @param option - wether or not to drill with detail data
	 * @return false
	 * @throws EdgeOutOfRangeException 
	 * @throws LayerOutOfRangeException 
	 * @throws SliceOutOfRangeException 
	 * @throws DataDirectorException
	 */
	public boolean drill(int edge, int layer, int[] dps, int option) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
	{
		return false;
	}

	/**
	 * Not implemented
	 * 
	 * @param edge - the edge to drill in.
	 * @param layer -  the layer on the given edge to drill in.
	 * @param dps - An array of position indices of the member to drill.
	 * @param option - wether or not to drill with detail data
	 * @return false
	 * @throws EdgeOutOfRangeException 
	 * @throws LayerOutOfRangeException 
	 * @throws SliceOutOfRangeException 
	 * @throws DataDirectorException
	 */
	public boolean drillOK(int edge, int layer, int[] dps, int option) throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException, DataDirectorException
	{
		return false;
	}

	/**
	 * Calls query.refresh
	 * 
	 * @throws DataDirectorException
	 */
	public boolean refresh() throws DataDirectorException {
		try {
			m_query.refresh();
		} catch(Exception e) {
			throw new DataDirectorException(e.getMessage(), e);
		}
		return true;
	}
	
	/**
	 * Calls refresh()
	 * 
	 * @throws DataDirectorException
	 */
	public boolean revalidate() throws DataDirectorException {
		// This behaves the same as refresh().
		return refresh();
	}

	/**
	 * Not implemented
	 * 
	 * @param outline - whether or not to show the outline
	 * @throws DataDirectorException
	 */
	public void setOutline(boolean outline) throws DataDirectorException {
	}

	/**
	 * Always returns false
	 * 
	 * @return false
	 */
	public boolean isOutline() {
		return false;
	}

	/**
	 * Always returns false
	 * 
	 * @return false
	 */
	public boolean isCancelable() {
		return false;
	}

	/**
	 * Cancels the query if it is cancelable
	 * 
	 * @return true of the cancel was executed
	 */
	public boolean cancel() {
		if(isCancelable()) {
			m_query.cancel();
			return true;
		}
		
		return false;
	}
	
	/**
	 * Sets the control into manual update mode
	 */
	public void setManualUpdate() {
		try {
			// A failure is reported through the query's error handler and leaves the update mode
			// as it was.
			m_query.setAutoUpdate(false);
		} catch(Exception e) {
			m_query.getErrorHandler().error(e, this.getClass().getName(), "setManualUpdate");
		}
	}
	
	/**
	 * Sets the control into automatic update mode and updates 
	 */
	public void update() throws DataDirectorException {
		try {
			// The update runs before auto-update is switched back on. If it throws, the query
			// stays in manual mode and the failure reaches the caller as DataDirectorException.
			m_query.update();
			m_query.setAutoUpdate(true);
		} catch(Exception e) {
			throw new DataDirectorException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the metadata map supported by the query
	 * 
	 * @return MetadataMap
	 */
	public MetadataMap getSupportedMetadataMap() {
		return (new MapSupport()).getMetadataMap(null);
	}

	/**
	 * Returns the layer metadata keys that the data source can provide.
	 *
	 * @return A LayerMetadataMap whose keys correspond to metadata keys that
	 * the data source can provide.
	 */
	public LayerMetadataMap getSupportedLayerMetadataMap() {
		// This is a fixed set of three layer metadata keys.
		return new LayerMetadataMap(new String[]{"dimName", "dimShortName", "dimLongName"});
	}

	/**
	 * Returns the data map supported by the query
	 * 
	 * @return DataMap
	 */
	public DataMap getSupportedDataMap() {
		return (new MapSupport()).getDataMap();
	}

	/**
	 * Returns the unique ID of the measure dimension, or null.
	 * 
	 * @return String
	 */
	public String getMeasureDim() {
		try {
			// A null query or a missing measure dimension gives null. Metadata errors are reported
			// and also give null.
			if(m_query != null && m_query.getMeasureDim() != null) {
				return m_query.getMeasureDim().getUniqueID();
			} else {
				return null;
			}
			
		} catch(MetadataManagerException mme) {
			m_query.getErrorHandler().error(mme, this.getClass().getName(), "getMeasureDim");
		}
		
		return null;
	}
	
	/**
	 * Sets the m_query
	 *
	 * @param q Query
	 */
	public void setQuery(Query q) {
	  m_query = q;
	}  
}
