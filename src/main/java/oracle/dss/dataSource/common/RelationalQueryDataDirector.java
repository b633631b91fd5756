package oracle.dss.dataSource.common;

import java.util.BitSet;
import java.util.Vector;

import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.SliceOutOfRangeException;

/*
 Data director for relational queries that reorders and pivots layers
 */
public class RelationalQueryDataDirector extends QueryDataDirector
	implements RelationalDataDirector
{
	/*
	 Table of vectors.  Each vector represents an edge and holds the
	 entries of its layers.
	 */
	Vector[] tabEdgeMap;
	
	/*
	 Simple constructor
	 */
	public RelationalQueryDataDirector(Query q)
	{
		super(q);
	}
	
	/*
	 Copy constructor
	 */
	public RelationalQueryDataDirector(QueryDataDirector qdd) 
	{
		this(qdd.m_query);
	}

	/*
	 *  (non-Javadoc)
	 * @see oracle.dss.util.RelationalDataDirector#reorder(int, int, int, int)
	 */
	public boolean reorder(int hdrEdge, int oldLayer, int newLayer, int reorderType)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
	{
		// No reorder request on edge 1 accepted
		if (hdrEdge == 1) {
			return false;
		}
		
		CubeCursor cc = m_cc;
		if (cc == null) {
			return false;
		}
		RelationalQueryDataAccess da = (RelationalQueryDataAccess) cc.getDataAccess();
		if (da == null) {
			return false;
		}
		
		// Get layer counts
		int extent = da.getEdgeExtent(hdrEdge);
		// && binds tighter than ||. newLayer must lie in 0..extent-1, except that type 2 also
		// accepts extent, which means placing the layer last.
		if (oldLayer < 0 || oldLayer > extent - 1) {
			throw new LayerOutOfRangeException(oldLayer, extent);
		}
		else if (newLayer < 0 || newLayer > extent - 1 && reorderType != 2
				|| newLayer > extent && reorderType == 2)
		{
			throw new LayerOutOfRangeException(newLayer, extent);
		}
		else if (oldLayer == newLayer) {
			// Moving a layer onto itself returns false and fires no event.
			return false;
		}
		
		// swapLayers and moveLayer work on whatever array getEdgeMap returned.
		setTableEdgeMap(da.getEdgeMap());	// initialize tabEdgeMap
		switch (reorderType)
		{
        // Type 1 swaps the two layers, type 2 moves the layer before newLayer, and type 3 moves it
        // after. For example, type 3 with old 0 and new 2 inserts at 3 and then removes 0, so the
        // layer ends at index 2.
        case 1:
			swapLayers(hdrEdge, hdrEdge, oldLayer, newLayer);
			break;
            
        case 2:
			moveLayer(hdrEdge, hdrEdge, oldLayer, newLayer);
			break;
            
        case 3:
			moveLayer(hdrEdge, hdrEdge, oldLayer, newLayer + 1);
			break;
            
        default:
            // An unknown type returns false with the edge map unchanged and no event fired.
            return false;
		}
		
		//work is already done, now push results back through query
		BitSet layersChanged = new BitSet(3);
		// Only the reordered edge is flagged.
		layersChanged.set(hdrEdge);
		
		try {
			m_query.fireDataChanged(
				new DataChangedEvent(
					m_query, 
					false,
					layersChanged, 
					null), 
				this, 
				-1, null);
		}
		catch (SliceOutOfRangeException e) {
		}
			
		return true;
	}

	/*
	 *  (non-Javadoc)
	 * @see oracle.dss.util.RelationalDataDirector#pivot(int, int, int, int, int)
	 */
	public boolean pivot(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType)    
		throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
	{
		// No pivot to or from edge 1
		if (fromEdge == 1 || toEdge == 1) {
			return false;
		}
		
		CubeCursor cc = m_cc;
		if (cc == null) {
			return false;
		}
		RelationalQueryDataAccess da = (RelationalQueryDataAccess) cc.getDataAccess();
		if (da == null) {
			return false;
		}
		setTableEdgeMap(da.getEdgeMap());	// initialize tabEdgeMap
		try
		{
			String actualDimTo = null;
			String actualDimFrom = null;
			if (pivotType == 1)
			{
				// memorize old dimensions at layers
				actualDimFrom = da.getRelDimName(fromEdge, fromLayer);
				actualDimTo = da.getRelDimName(toEdge, toLayer);

				// Swap layers at fromLayer with toLayer
				swapLayers(fromEdge, toEdge, fromLayer, toLayer);
	
				if (isMeasureDim(actualDimFrom) && isMeasureDim(actualDimTo))
				{
					fireDataChanged();
					return true;
				}		
				else if (isMeasureDim(actualDimFrom))
				{
					if (fromEdge == 2 && da.isMeasureEdge(fromEdge))
					{
						if (fromEdge == toEdge) {
							// nothing to pivot in the query
							fireDataChanged();		
						}
						else {
							m_query.swap(actualDimFrom, actualDimTo, true);
						}
					}
					else
					{
						// attempt to rotate it around with 1st dim in table
						int placement = 0;
						// The placement passed to pivot is the one whose lookup succeeded: 0
						// first, then 1.
						String swapWithDim = da.findFirstDimension(fromEdge, fromLayer, placement);
						if (swapWithDim == null)
						{
							placement = 1;
							swapWithDim = da.findFirstDimension(fromEdge, fromLayer, placement);
							if (swapWithDim == null) {
								if (fromEdge != toEdge) {
									// no rotate partner found: use the edge itself
									swapWithDim = Integer.toString(fromEdge);
								}
							}
						}
						if (swapWithDim != null) 
						{
							m_query.pivot(actualDimTo, swapWithDim, placement, true);
						}
						else {
							fireDataChanged();
						}			
					}
					return true;
				}
				else if (isMeasureDim(actualDimTo))
				{
					if (toEdge == 2 && da.isMeasureEdge(toEdge))
					{
						if (fromEdge == toEdge) {
							// nothing to pivot in the query
							fireDataChanged();		
						}
						else {
							m_query.swap(actualDimFrom, actualDimTo, true);
						}
					}
					else
					{
						// attempt to rotate it around with 1st dim in table
						int placement = 0;
						String swapWithDim = da.findFirstDimension(toEdge, toLayer, placement);
						if (swapWithDim == null)
						{
							placement = 1;
							// The placement 1 lookup here uses toLayer - 1.
							swapWithDim = da.findFirstDimension(toEdge, toLayer - 1, placement);
							if (swapWithDim == null) {
								if (fromEdge != toEdge)
								{
									// no rotate partner found: use the edge itself
									swapWithDim = Integer.toString(toEdge);
								}
							}
						}

						if (swapWithDim != null) 
						{
							m_query.pivot(actualDimFrom, swapWithDim, placement, true);
						}
						else {
							fireDataChanged();
						}	
					}
					return true;
				}
				else
				{
					// Neither dimension is the measure dimension,
					// so let the query swap them through the cube cursor.
					m_query.swap(actualDimFrom, actualDimTo, true);
					
				}	
			}
			else if (pivotType == 0) {
				
				// Whole edges are swapped; the layer arguments are not used.
				m_query.swapEdges(fromEdge, toEdge);            
			}			
			else
			{
				// memorize old dimensions at the layers
				actualDimFrom = da.getRelDimName(fromEdge, fromLayer);
				actualDimTo = da.getRelDimName(toEdge, pivotType == 4 ? 0 : toLayer);

				// from here on pivotType holds the placement passed to the query
				switch (pivotType) {
                case 2:
					{
						if (toEdge == fromEdge)						
						{
							// on the same edge, moving forward targets the layer past toLayer
							if (toLayer > fromLayer)
								toLayer++;
						}
						pivotType = 0;
						
						
						if (actualDimTo == null || isMeasureDim(actualDimTo))
						{
							actualDimTo = da.findFirstDimension(toEdge, toLayer, pivotType);
							if (actualDimTo == null)
							{
								pivotType = 1;
								actualDimTo = da.findFirstDimension(toEdge, toLayer, pivotType);
							}
						}						
						moveLayer(fromEdge, toEdge, fromLayer, toLayer);
						
						break;
					}
                    case 3:
					{					
						pivotType = 1;
						if (actualDimTo == null || isMeasureDim(actualDimTo))
						{
							actualDimTo = da.findFirstDimension(toEdge, toLayer, pivotType);
							if (actualDimTo == null)
							{
								pivotType = 0;
								actualDimTo = da.findFirstDimension(toEdge, toLayer, pivotType);					
							}
						}
						moveLayer(fromEdge, toEdge, fromLayer, toLayer + 1);
						break;
					}
                    case 4:
                    {
						pivotType = 0;
						// Placement 0 at layer 0; actualDimTo stays the dimension found at
						// layer 0.
						moveLayer(fromEdge, toEdge, fromLayer, 0); // put right at beginning!
						break;
					}
                    // Types above 4 leave the edge map untouched and pass their own value on as
                    // the placement.
                    default:
                        break;
				}
			
				if (actualDimTo == null) {
					actualDimTo = Integer.toString(toEdge);
				}
				
				// No query pivot is needed when both names match, or when the measure dimension
				// stays on its edge, goes to edge 2 or leaves a non-measure edge. A null
				// actualDimFrom throws here and is wrapped below.
				if (actualDimFrom.equals(actualDimTo) ||
					(isMeasureDim(actualDimFrom) && (fromEdge == toEdge || toEdge == 2 || !da.isMeasureEdge(fromEdge))))
				{
					// nothing to pivot in the query, only notify
					fireDataChanged();
				}
				else
				{
					m_query.pivot(actualDimFrom, actualDimTo, pivotType, true);
				}
			}
		}
		catch (Exception e) {
			// Every failure in the try, including out-of-range layers, reaches the caller as a
			// DataDirectorException.
			throw new DataDirectorException(e.getMessage(), e);
		}
		return true;	
	}

	/*
	 *  (non-Javadoc)
	 * @see oracle.dss.util.RelationalDataDirector#pivotOK(int, int, int, int, int)
	 */
	public boolean pivotOK(int fromEdge, int toEdge, int fromLayer, int toLayer, int pivotType)
		throws EdgeOutOfRangeException, LayerOutOfRangeException, DataDirectorException
	{
		// No pivot to or from edge 1
		if (fromEdge == 1 || toEdge == 1) {
			return false;
		}
		
		CubeCursor cc = m_cc;
		if (cc == null) {
			return false;
		}
		RelationalQueryDataAccess da = (RelationalQueryDataAccess) cc.getDataAccess();
		if (da == null) {
			return false;
		}
		try
		{
			if (pivotType == 0)
			{
				if (toEdge < 0 || fromEdge < 0) {
					return false;
				}
			}
			else if (pivotType >= 1 && pivotType <= 4)
			{
				if (fromLayer < 0 || fromLayer >= da.getEdgeExtent(fromEdge)) {
					throw new LayerOutOfRangeException(fromLayer, da.getEdgeExtent(fromEdge));
				}
				else if (pivotType != 4 && (toLayer < 0 || pivotType != 2 && toLayer >= da.getEdgeExtent(toEdge) || pivotType == 2
						&& toLayer >= da.getEdgeExtent(toEdge) + 1))
				{
					throw new LayerOutOfRangeException(toLayer, da.getEdgeExtent(toEdge));
				}
			}
		}
		catch (Exception ex) {
			// Range exceptions thrown above land here, so pivotOK answers false rather than
			// throwing.
			return false;
		}
		
		return true;
	}
	
	  /**
	   * Changes the current horizontal position within the layers of a
	   * slicer or filter edge.
	   * 
	   * @param slicerEdge the edge on which the horizontal position changes
	   * @param pos   The int array of new horizontal position.  It must contain integers
	   *              each of which represents a new current horizontal position within each layer
	   * @param slice The slice on which the current position changes on the filter edge
	   * @return true if the horizontal position changes, other wise, no change
	   * @exception EdgeOutOfRangeException if the edge is out of range
	   * @exception LayerOutOfRangeException if a layer is out of range
	   * @exception SliceOutOfRangeException if the slice is out of range
	   * @exception DataDirectorException if the change fails
	   */
	  public boolean changeEdgeCurrentHPos(int slicerEdge, int[] pos, int slice)
			throws EdgeOutOfRangeException, LayerOutOfRangeException,
				   SliceOutOfRangeException, DataDirectorException
	  {
		  return super.changeEdgeCurrentHPos(slicerEdge, pos, slice);
	  }
	  	  
	  /** 
	   * Checks dimension to see if it measure dimension
	   * 
 	   * @param dim dimension name.
	   * @return boolean result.
	   */
	  protected boolean  isMeasureDim(String dim) {
	  	// A null name throws NullPointerException.
	  	return dim.equals(getMeasureDim());
	  }

	  /** 
	   * returns "edgemap" info.
	   * @return table edge map.
	   */
	  protected Vector[] getTableEdgeMap() {
	  	return tabEdgeMap;
	  }

	  /** 
	   * sets table edge map
	   * @param tabMap the map.
	   */
	  protected void setTableEdgeMap(Vector[] tabMap) {
	  	tabEdgeMap = tabMap;
	  }

	  /** 
	   * exchanges two layers within the edgeMap structure.
	   * The edge map holds an array of vectors, each of 
	   * which represents an edge.
	   * 
	   * @param fromEdge edge from which data is being reordered.
	   * @param toEdge edge to which data is being reordered.
	   *
	   * @param fromLayer layer of the fromEdge.
	   * @param toLayer layer of the toEdge.
	   */

	  protected void swapLayers(int fromEdge, int toEdge, int fromLayer, int toLayer) {
			
		Object objFrom = tabEdgeMap[fromEdge].elementAt(fromLayer);
		tabEdgeMap[fromEdge].setElementAt(tabEdgeMap[toEdge].elementAt(toLayer), fromLayer);
		tabEdgeMap[toEdge].setElementAt(objFrom, toLayer);
	  }
	
	  /**
	   * 
	   * moves a layer from one edge to another
	   * 
	   * @param fromEdge edge from which data is being moved
	   * @param toEdge edge to which data is being moved.
	   *
	   * @param fromLayer layer of the fromEdge.
	   * @param toLayer layer of the toEdge.
	   */
	  protected void moveLayer(int fromEdge, int toEdge, int fromLayer, int toLayer) {
		
		// The target lies after the source, or on another edge, so inserting first leaves
		// fromLayer's index valid for the removal. For example, from 1 to 4 inserts at 4, removes
		// 1, and the layer ends at 3.
		if ((fromEdge != toEdge) || (fromLayer < toLayer)) {   
			// different edges or same edge but before target
			tabEdgeMap[toEdge].insertElementAt(tabEdgeMap[fromEdge].elementAt(fromLayer), toLayer);
	
			tabEdgeMap[fromEdge].removeElementAt(fromLayer);
		}
		else if (fromLayer > toLayer) {
			// same edge but after target
			Object obj = tabEdgeMap[fromEdge].elementAt(fromLayer);
			tabEdgeMap[fromEdge].removeElementAt(fromLayer);
			tabEdgeMap[toEdge].insertElementAt(obj, toLayer);
		}
	  }

	  /**
	   * fires a data changed event for edges 0, 1 and 2.
	   * 
	   * @exception EdgeOutOfRangeException unexpected exception from edge iterator.
	   * @exception SliceOutOfRangeException while cursor walking along the slicing edge.
	   */
	  protected void fireDataChanged() 
	  	throws EdgeOutOfRangeException, SliceOutOfRangeException 
	  {
	  	// work is already done, now push results back through query
		BitSet layersChanged = new BitSet(3);
		// All three edges are flagged, whatever was pivoted.
		layersChanged.set(0);
		layersChanged.set(1);
		layersChanged.set(2);
		
		m_query.fireDataChanged(
			new DataChangedEvent(
				m_query, 
				false,
				layersChanged, 
				null), 
			this, 
			-1,
			null);
		}
	}
