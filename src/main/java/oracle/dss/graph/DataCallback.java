package oracle.dss.graph;

import java.util.StringTokenizer;

import oracle.dss.util.DataException;
import oracle.dss.util.WaitData;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.data.in.TDGDataGrid;
import tdg.data.in.TDGDataGridPieBar;

/**
 * Data callback of the graph. This class provides an implementation for these
 * data-related interfaces:
 * <ul>
 *  <li>{@link tdg.data.in.TDGDataGrid}
 *  <li>{@link tdg.data.in.TDGDataGridPieBar}
 *  <li>{@link oracle.dss.graph.DataFilter}, an interface that can be used to filter data used for certain sub-types
 *      of graphs
 * </ul>
 *
 * These interfaces are used to provide access to source data, as well as to the graph's
 * title, subtitle, footnote and axis titles. They are also used to provide filtered access to source
 * data for the scatter, bubble and stock families of graphs, by mapping only the configured
 * measures of each group into the displayed grid. In addition they report whether the contents
 * of the grid have changed.
 */
public class DataCallback implements DataFilter, TDGDataGrid, TDGDataGridPieBar {

	/**
	 * Create an instance of this class.
	 * @param gm
	 * @see #setGraphModel(GraphModel)
	 */
	public DataCallback(GraphModel gm)
	{
		// the graph model that owns the graph view
		m_graphModel = gm;

		// mark it dirty so data is initially loaded
		m_isDirtyFlag = true;
	}

	/**
	 * Set a graph's type.
	 * @param type
	 */
	public void setGraphType(int type)
	{
		// Category must be computed before group size, which depends on it.
		m_graphType = type;

		// get the category of the graph, this will be used later
		m_graphCategory = getGraphCategory(m_graphType);

		// get the group size for that category
		m_currentGroupSize = getGroupSize(m_graphCategory);

		// see if filter is set for the specified graph type
		if (m_graphCategory != NON_FILTER_TYPE)
		{
			// See if the array is specified for the filter
			if (m_measuresArrays[m_graphCategory] != null)
			{
				// Reuses the array stored earlier for this category, so switching types restores
				// each category's own filter.
				m_currentArray = m_measuresArrays[m_graphCategory];
				// Set the filter flag on
				m_filterOn = true;

				// request a recalculation of the graph
				((Perspective) m_graphModel.getGraphView().getPFJ()).needRecalc();
			}
			else
			{
				// Set the current array to null and the filter flag off
				m_currentArray = null;
				// Stored arrays are kept, so switching back to a configured type turns the filter
				// on again.
				m_filterOn = false;
			}
		}
		else
		{
			// set the current array to null and turn off the filter
			// as there is no need for a filter
			m_currentArray = null;
			m_filterOn = false;
		}
	}

	/**
	 * Set the orientation of the series in the underlying <b>data</b>. If set to true, series are rows
	 * of the grid; if set to <i>false</i>, the series are columns. False is the default.
	 * @param flag
	 */
	public void setDataRowShownAsASeries(boolean flag)
	{
		m_seriesAreRows = flag;
	}

	/**
	 * Get the measures for the current graph type.
	 * @return the measure.
	 */
	public int[] getMeasures() {
		return m_currentArray;
	}

	/**
	 * Reset the measures associated with the current graph type. This implementation
	 * will mark the graphical representation as <i>dirty</i>, thereby forcing a recalculation and repaint.
	 * @param arr
	 * @param totalMeasures
	 */
	public void setMeasures(int arr[], int totalMeasures) {
		// check for unequal array
		if (arr.length != m_currentGroupSize)
		{
			m_graphModel.getErrorHandler().log(m_unequalLength, this.getClass().getName(), m_method_setMeasures2);
			return;
		}

		// check for non filter graph type
		if (m_graphCategory == -1)
		{
			// The length check runs first, and a non-filter type has group size 1, so a
			// one-element array reaches this check and is rejected here.
			m_graphModel.getErrorHandler().log(m_nonFilterArray, this.getClass().getName(), m_method_setMeasures2);
			return;
		}

		// check for total measures less than the group size
		if (totalMeasures < m_currentGroupSize)
		{
			m_graphModel.getErrorHandler().log(m_lessTotalMeasures, this.getClass().getName(), m_method_setMeasures2);
			return;
		}

		// every index must be within the total measures
		for (int i = 0; i < m_currentGroupSize; i++ )
		{
			// An index at or above the total would make getDataAccessIndex read into the next
			// group's measures. Negative values are not rejected here.
			if (arr[i] > totalMeasures -1)
			{
				String msg = "measure index in the specified array at index " +  i  +
				" is greater than (totalMeasures - 1)";
				m_graphModel.getErrorHandler().log(msg, this.getClass().getName(), m_method_setMeasures2);
				return;
			}
		}
		// two indexes of the specified array should not have same index
		for (int i = 0; i < m_currentGroupSize; i++ )
		{
			// Duplicates would send two displayed positions to one source measure, and
			// getFilteredIndex would only ever find the first of them.
			for (int j = i + 1; j < m_currentGroupSize; j ++)
			{
				if (arr[i] == arr[j] )
				{
					String msg = "measure index in the specified array at index " +  i  +
					" is same as the one at the index " + j + ". Measure indexes should be unique.";

					m_graphModel.getErrorHandler().log(msg, this.getClass().getName(), m_method_setMeasures2);
					return;
				}
			}
		}

		// Set this array into the array of arrays
		m_measuresArrays[m_graphCategory]= arr;

		//set this array to be current array
		m_currentArray = m_measuresArrays[m_graphCategory];
		m_totalMeasures = totalMeasures;
		// The filter must be on before recalculation, so that getRows and getColumns report the
		// filtered sizes.
		m_filterOn = true;

		// mark the data as dirty
		setDirty(true);

		// recalculate the graph
		((Perspective) m_graphModel.getGraphView().getPFJ()).calcWithoutDrawing();
		((Perspective) m_graphModel.getGraphView().getPFJ()).needRecalc();

	}

	/**
	 * Reset the measure associated with the specified graph type.
	 * @param graphtype
	 * @param arr
	 * @param totalMeasures
	 */
	public void setMeasures(int graphtype, int arr[], int totalMeasures)
	{
		// Get the graph category of the Graph type, this will be used later
		int graphCategory = getGraphCategory(graphtype);
		// Computed before the category check; for a non-filter type it is 1, not -1.
		int groupSize = getGroupSize(graphCategory);

		// check for non filter graph type
		if (graphCategory == -1)
		{
			m_graphModel.getErrorHandler().log( m_nonFilterArray, this.getClass().getName(), m_method_setMeasures3);
			return;
		}

		// check for unequal array
		if (arr.length != groupSize)
		{
			m_graphModel.getErrorHandler().log( m_unequalLength, this.getClass().getName(), m_method_setMeasures3);
			return;
		}

		// check for total measures less than the group size
		if (totalMeasures < groupSize)
		{
			m_graphModel.getErrorHandler().log( m_lessTotalMeasures, this.getClass().getName(), m_method_setMeasures3);
			return;
		}

		// every index must be within the total measures
		for (int i = 0; i < groupSize; i++ )
		{
			if (arr[i] > totalMeasures -1)
			{
				String msg = "measure index in the specified array at index " +  i  +
				" is greater than (totalMeasures - 1)";
				m_graphModel.getErrorHandler().log(msg, this.getClass().getName(), m_method_setMeasures3);
				return;
			}
		}

		// two indexes of the specified array should not have same index
		for (int i = 0; i < groupSize; i++ )
		{
			for (int j = i + 1; j < groupSize; j ++)
			{
				if (arr[i] == arr[j] )
				{
					String msg = "measure index in the specified array at index " +  i  +
					" is same as the one at the index " + j + ". Measure indexes should be unique.";

					m_graphModel.getErrorHandler().log(msg, this.getClass().getName(), m_method_setMeasures3);
					return;
				}
			}
		}

		// Set this array into the measures array
		m_measuresArrays[graphCategory] = arr;

		// A single total is shared by every category, so this also changes the index math of the
		// current filter even when another category is being set.
		m_totalMeasures = totalMeasures;

		// If the current category set this as a current array
		if (m_graphCategory == graphCategory)
		{
			m_currentArray = m_measuresArrays[m_graphCategory];
			m_filterOn = true;

			// mark the data as dirty
			setDirty(true);

			// recalculate the graph
			((Perspective) m_graphModel.getGraphView().getPFJ()).calcWithoutDrawing();
			((Perspective) m_graphModel.getGraphView().getPFJ()).needRecalc();

		}
	}

	/**
	 * Clear the filter: turns the filter off, resets the total number of measures
	 * and removes the measure arrays of all categories.
	 */
	public void refresh()
	{
		// With the filter off, the -1 total is never used as a divisor by the index mapping.
		m_filterOn = false;
		m_totalMeasures = -1;

		for (int i = 0; i < TOTAL_CATEGORIES; i++)
			m_measuresArrays[i] = null;

		// A later setGraphType finds no stored arrays, so the filter stays off until measures are
		// set again.
		m_currentArray = null;
	}

	/**
	 * Return the label for the specified column. If no label is found,
	 * return an empty string.
	 * @param column
	 * @return string.
	 */
	public String columnLabel(int column) {
		// Edge 0 holds columns.
		return _getLabel(0, column);
	}


	/**
	 * Return the label for the specified row. If no label is found,
	 * return an empty string.
	 * @param row
	 * @return value.
	 */
	public String rowLabel(int row) {
		// Edge 1 holds rows.
		return _getLabel(1, row);
	}


	/**
	 * Return the number of displayed columns.
	 * @return number of of columns.
	 */
	public int getColumns() {
		try {
			int cols = m_graphModel.getDataAccess().getEdgeExtent(0);

			// Integer division runs first, so a trailing partial group of measures is dropped.
			// Example: 12 columns, total 5, group 2 gives 12/5 = 2 groups, times 2, so 4 displayed
			// columns.
			if (m_seriesAreRows && m_filterOn)
				return (cols/m_totalMeasures * m_currentGroupSize);
			else
				return (cols);

		} catch (Exception e){
			// Any failure, including one in the division, reports zero columns.
			return 0;
		}
	}


	/**
	 * Return the number of displayed rows.
	 * @return number of rows
	 */
	public int getRows() {
		try {
			int rows = m_graphModel.getDataAccess().getEdgeExtent(1);
			// The filter applies to rows only when series are columns.
			if ((!m_seriesAreRows) && (m_filterOn))
				return (rows/m_totalMeasures * m_currentGroupSize);
			else
				return (rows);
		}
		catch (Exception e)
		{
			return 0;
		}
	}


	/**
	 * Return the value at the given row and column. Returns <tt>null</tt> when unformatted data
	 * is not supported, while the data is still being fetched, or on a data error.
	 * @param row
	 * @param column
	 * @return object.
	 */
	public Object getValue(int row, int column)
	{
		// map the displayed row and column to the row and column in the data source;
		// they only differ when the filter applies to that edge
		int row_ = getDataAccessRow(row);
		// Both are source indexes; only the edge holding the measures is remapped.
		int col_ = getDataAccessColumn(column);

		try
		{
			// When unformatted data is not supported, no value is fetched and null is returned.
			Object obj = null;

			// be sure to fetch data non-formatted if the data
			// model supports it
			if (m_graphModel.getGraphView().isDataUnformattedSupported())
			{
				// first check if data for this row is already waiting
				if (m_graphModel.getGraphView().getWaitDataForRow(row_) != null)
				{
					// A row already waiting is not queried again; the stored message is shown and
					// null returned until the fetch completes.
					WaitData wd = m_graphModel.getGraphView().getWaitDataForRow(row_);
					m_graphModel.getGraphView().getPFJ().setLazyDataFetchMessage(wd.getCellMessage());
					m_graphModel.getGraphView().repaint();
					return null;
				}

				// Type type should be "dataUnformatted"
				obj = m_graphModel.getDataAccess().getValue(row_, col_, "dataUnformatted");

				// the data for this cell is still being fetched
				if (obj instanceof WaitData)
				{
					WaitData wd = (WaitData)obj;

					// this call does bookkeeping, so we don't keep getting called
					// with same row before we have a chance to fetch it again
					m_graphModel.getGraphView().setWaitDataForRow(row_, wd);

					// show the fetch message and repaint
					m_graphModel.getGraphView().getPFJ().setLazyDataFetchMessage(wd.getCellMessage());
					m_graphModel.getGraphView().repaint();
					return null;
				}
			}

			return obj;
		}
		catch (DataException e )
		{
			m_graphModel.getErrorHandler().error(e, this.getClass().getName(), "getValue");
			return null;
		}
	}

	/**
	 * Set the value at the given row and column.
	 * @param row
	 * @param column
	 * @param obj
	 */
	public void setValue(int row, int column, Object obj)
	{
		try
		{
			// set the cell value
			m_graphModel.getDataAccess().setValue(obj, getDataAccessRow(row), getDataAccessColumn(column),
			    "dataUnformatted");
			return;
		}
		catch (DataException e )
		{
			m_graphModel.getErrorHandler().error(e, this.getClass().getName(), "setValue");
			return;
		}
	}

	/**
	 * Return the title of the Y1 axis.
	 * @return the axis title.
	 */
	public String getY1AxisTitle()
	{
		return m_graphModel.getGraphView().getY1Title().getText();
	}

	/**
	 * Return the title of the Y2 axis.
	 * @return the axis title.
	 */
	public String getY2AxisTitle()
	{
		return m_graphModel.getGraphView().getY2Title().getText();
	}

	/**
	 * Return the title of the O1 axis.
	 * @return the axis title.
	 */
	public String getO1AxisTitle()
	{
		return m_graphModel.getGraphView().getO1Title().getText();
	}

	/**
	 * Return the title of the O2 axis, which is the Z title of the graph.
	 * @return the axis title.
	 */
	public String getO2AxisTitle()
	{
		return m_graphModel.getGraphView().getZTitle().getText();
	}

	/**
	 * Return the title of the X1 axis.
	 * @return the axis title.
	 */
	public String getX1AxisTitle()
	{
		return m_graphModel.getGraphView().getX1Title().getText();
	}

	/**
	 * Return text for the footnote.
	 * @return string.
	 */
	public String getFootnote()
	{
		return m_graphModel.getGraphView().getFootnote().getText();
	}

	/**
	 * Return text for the graph title.
	 * @return string
	 */
	public String getTitle()
	{
		return m_graphModel.getGraphView().getTitle().getText();
	}

	/**
	 * Return string for the graph subtitle.
	 * @return  string.
	 */
	public String getSubtitle()
	{
		return m_graphModel.getGraphView().getSubtitle().getText();
	}

	/**
	 * Return true if the graph&#39;s data has changed since the last time it was
	 * plotted. The implementation of this method must clear the <i>dirty</i> flag.
	 * @return true - plot data dirty
	 */
	public boolean isDirty()
	{
		// Read-and-clear: a second call returns false until setDirty(true) or a new setMeasures.
		boolean ret = m_isDirtyFlag;
		m_isDirtyFlag = false;
		return ret;
	}

    // internal method to set flag externally
	public void setDirty(boolean dirty)
	{
		m_isDirtyFlag = dirty;
	}

	/**
	 * Set the GraphModel for this class.
	 * @param newGraphModel
	 */
	public void setGraphModel(GraphModel newGraphModel)
	{
		this.m_graphModel = newGraphModel;
	}

	/**
	 * Return the text of the graph's pie label.
	 * @return string.
	 */
	public String getPieBarLabel()
	{
			return m_graphModel.getGraphView().getPieLabel().getText();
	}

	/**
	 * Get the actual column number to access the data.
	 * @param column
	 * @return adjusted column number.
	 */
	public int getDataAccessColumn(int column)
	{
		// Only the edge holding the measures is remapped; the other edge passes through unchanged.
		if (m_seriesAreRows && m_filterOn)
		{
			column = getDataAccessIndex(column);
		}

		return column;
	}

	/**
	 * Get the actual row number to access the data.
	 * @param row
	 * @return Adjusted row number.
	 */
	public int getDataAccessRow(int row)
	{
		 // Mirror of getDataAccessColumn for the row edge.
		 if ((!m_seriesAreRows) && (m_filterOn))
		 {
			 row = getDataAccessIndex(row);
		 }

		 return row;
	}

	/**
	 * Translate a column index of the <i>source</i> data into the position it holds
	 * after the filter is applied.
	 * @param column
	 * @return column index, or -1 if the column is out of range or filtered out.
	 */
	public int getFilteredColumn(int column)
	{
		int columns = 0;

		try
		{
			// get the number of columns in the data
			columns = m_graphModel.getDataAccess().getEdgeExtent(0);
		}
		catch (Exception e){
			// Any failure reading the extent is reported as -1, the same as out of range.
			return -1;
		}

		//Check for boundary condition
		if ((column > columns -1) || (column < 0))
			return -1;

		// the filter only applies to columns when series are rows
		if (m_seriesAreRows && m_filterOn)
		{
			// Get the filtered cell position, if filter is applied the cell position
			// might be different than the one in the datasource
			column = getFilteredIndex(column);

			// A position past the displayed count falls in the dropped partial group. Example: 12
			// columns, total 5, array {3,0}: source 10 maps to 4*1+1 = 5, beyond the last
			// displayed column 3, so -1. A filtered-out column is already -1 and passes through.
			if (column > (getColumns() -1))
				return -1;
		}

		return column;
	}

	/**
	 * Translate a row index of the <i>source</i> data into the position it holds
	 * after the filter is applied. See {@link #getFilteredColumn(int)}.
	 * @param row
	 * @return row index, or -1 if the row is out of range or filtered out.
	 */
	public int getFilteredRow(int row)
	{
		int rows = 0;

		try
		{
			//get the number of rows in the data
			rows = m_graphModel.getDataAccess().getEdgeExtent(1);
		}
		catch (Exception e)
		{
			return -1;
		}

		// Check for the boundary condition
		if ((row > rows -1) || (row < 0))
			return -1;

		// the filter only applies to rows when series are columns
		if ((!m_seriesAreRows) && (m_filterOn))
		{
			// Get the filtered cell position, if filter is applied the cell position
			// might be different than the one in datasource
			row = getFilteredIndex(row);

			if (row > (getRows() -1 ))
				return -1;
		}

		return row;
	}


	/**
	 * Get the longName of the member specified by the dimOrdinal and dataIndex.
	 * <p>
	 * On the edge that holds the series members, if the edge has more than one layer,
	 * this method will concatenate the long names of the layers with a
	 * 'space' separating the long names.
	 * @param dimOrdinal ordinal index for row(1) or column(0)
	 * @param dataIndex indicies of the data
	 * @return the label, or an empty string
	 */
	private String _getLabel(int dimOrdinal, int dataIndex)
	{
		String longName = null;

		// easy way to disallow a label
		boolean bCanRetrieveLongNames = true;

		// set when the index is scaled by the number of columns in a group
		boolean boundsCheck = false;

		// true when the requested edge is the one holding the series members
		boolean wantRowMembers = ((dimOrdinal == 0) && (m_seriesAreRows)) ||
								 ((dimOrdinal == 1) && (!m_seriesAreRows));

		try {

			int adjustedDataIndex = dataIndex;

			if (wantRowMembers)
			{
				int depth = ((Perspective)m_graphModel.getGraphView().getPFJ()).getNumColumnsInGroup();
				if (depth > 1)
				{
					boundsCheck = true;
					// Convert the dataIndex into the index of the first column of its group
					adjustedDataIndex = depth * dataIndex;

					// don't ever let the values exceed the bounds.
					int maxIndex = (dimOrdinal == 0) ? getColumns() - 1 : getRows() - 1;

					// Past the last displayed row or column, no label is looked up and an empty
					// string comes back.
					if (adjustedDataIndex > maxIndex)
					{
						bCanRetrieveLongNames = false;
					}
				}
			}

			if (bCanRetrieveLongNames)
			{
				// Convert the dataIndex into the actual dataIndex into the pivot table's grid
				int dataAccessIndex = (dimOrdinal == 0) ?
						 getDataAccessColumn(adjustedDataIndex) : getDataAccessRow(adjustedDataIndex);

				if (m_graphModel.getGraphView().isMetadataLongLabelSupported())
				{
					// Only when long labels are supported does the name start as empty; otherwise
					// it stays null and an empty string is returned.
					longName = "";
					int layerCount = m_graphModel.getDataAccess().getLayerCount(dimOrdinal);

					if ((wantRowMembers == true) &&
						(layerCount > 1))
					{
						// extract the names of all layers
						int numValuesToExtract = layerCount - 1;

						// with grouped columns the last layer is left out
						if (boundsCheck)
						{
							// With grouped columns the loop stops one layer earlier, leaving out
							// the last layer.
							numValuesToExtract = layerCount - 2;
						}

						int i = 0;

						// Inclusive bound, so layers 0 through numValuesToExtract are visited.
						while (i <= numValuesToExtract)
						{
							String memberName = null;
							Object memberMetadata = m_graphModel.getDataAccess().getMemberMetadata(dimOrdinal, i, dataAccessIndex, "longName");

							if (memberMetadata instanceof String)
							{
								memberName = (String)memberMetadata;
							}

							if ((memberName != null) && (memberName.length() > 0))
							{
								// A space goes only between non-empty names; empty or non-string
								// names are skipped.
								if (longName.length() > 0)
								{
									longName += " " + memberName;
								}
								else
								{
									longName += memberName;
								}
							}

							// Advances by the member's depth, so layers spanned by one member are
							// read once.
							i += m_graphModel.getDataAccess().getMemberDepth(dimOrdinal, i, dataAccessIndex);
						}
					}
					else
					{
						Object sliceLabel = m_graphModel.getDataAccess().getSliceLabel(dimOrdinal, dataAccessIndex, "longName");
						if (sliceLabel instanceof String)
						{
							longName = (String)sliceLabel;
						}
					}
				}
			}
		} catch (DataException e) {
			// Errors are reported to the handler, and the label becomes an empty string instead of
			// propagating.
			m_graphModel.getErrorHandler().error(e, this.getClass().getName(), "_getLabel");
			// If an error is caught, act as if there is no such string.
			longName = null;
		}

		// return either the long name we found, or an empty string.
		return longName != null ? longName : "";
	}

	//
	//  HELPERS FOR DATAFILTER
	//


	/**
	 * Get the index at which the requested element need to be placed in the output
	 * @param val
	 * @return filtered index.
	 */
	private int getFilteredIndex(int val)
	{
		int index = -1;

		//front part of the index is adjusted to account for skipped measures
		int index1 = val/m_totalMeasures * m_currentGroupSize;

		//rear part of the index is based on the array specifying
		//measures for the current graph type
		int index2 = val%m_totalMeasures;

		// Inverse of getDataAccessIndex. Example: total 5, group 2, array {3,1}, source 6 gives
		// 6/5*2 = 2 and 6%5 = 1, found at position 1, so displayed 3. A source measure missing
		// from the array leaves -1.
		for (int i = 0; i < m_currentGroupSize; i++)
		{
			if (m_currentArray[i] == index2)
			{
				index = index1 + i;
				break;
			}
		}

		return index;
	}

	/**
	 * Get the index from the backend data source
	 * @param i
	 * @return access index.
	 */
	private int getDataAccessIndex(int i)
	{
		int index = -1;

		//front part of the index is adjusted to make the series come from the
		//intervals which are based on the size of the total measures
		int index1 = i/m_currentGroupSize * m_totalMeasures;

		//rear part of the index is based on the array specifying
		//measures for the current graph type
		int index2 = i%m_currentGroupSize;
		// Maps a displayed index back to the source: whole groups are scaled from group size up to
		// total measures, then the offset picks the configured measure. Example: total 5, group 2,
		// array {3,1}, displayed 3 gives 3/2*5 = 5 plus array[3%2] = 1, so source 6.
		index = index1 + m_currentArray[index2];
		return index;
	}


	/**
	 * 	Get the category for the graph type
	 * @param graphType
	 * @return category.
	 */
	private int getGraphCategory(int graphType)
	{
		// Graph types not listed below stay NON_FILTER_TYPE.
		int graphCategory = NON_FILTER_TYPE;

		// the cases are graph type codes
		switch (graphType)
		{
			case 76:
			case 77:
			case 78:
				graphCategory = HLC_TYPE;
			break;

			case 88:
				graphCategory = HLCV_TYPE;
			break;

			case 82:
				graphCategory = HLV_TYPE;
			break;

			case 72:
				graphCategory = OC_TYPE;
			break;

			case 84:
				graphCategory = OCV_TYPE;
			break;

			case 70:
			case 79:
			case 80:
			case 81:
				graphCategory = OHLC_TYPE;
			break;

			case 71:
			case 83:
				graphCategory = OHLCV_TYPE;
			break;

			case 73:
			case 74:
			case 75:
				graphCategory = HL_TYPE;
			break;

			case 61:
			case 62:
			case 65:
			case 66:
				graphCategory = SCATTER_TYPE;
			break;

			case 89:
			case 91:
				graphCategory = BUBBLE_TYPE;
			break;

			case 90:
			case 92:
				graphCategory = BUBBLE_LABELS_TYPE;
			break;

			case 63:
			case 64:
				graphCategory = SCATTER_LABELS_TYPE;
			break;
		}

		return (graphCategory);
	}

	/**
	 * Get the group size for the category, number of measures used to represent as one series.
	 * @param category
	 * @return group size
	 */
	private int getGroupSize(int category)
	{
		int groupSize = -1;

		switch (category)
		{
			case SCATTER_TYPE:
			case HL_TYPE:
			case OC_TYPE:
				groupSize = GROUP_SIZE_TWO;
			break;

			case SCATTER_LABELS_TYPE:
			case BUBBLE_TYPE:
			case HLC_TYPE:
			case OCV_TYPE:
			case HLV_TYPE:
				groupSize = GROUP_SIZE_THREE;
			break;

			case BUBBLE_LABELS_TYPE:
			case OHLC_TYPE:
			case HLCV_TYPE:
				groupSize = GROUP_SIZE_FOUR;
			break;

			case OHLCV_TYPE:
				groupSize = GROUP_SIZE_FIVE;
			break;

			// Also the size for NON_FILTER_TYPE, so a non-filter type reports one measure per
			// group.
			default:
				groupSize = 1;
			break;
		}

		return (groupSize);
	}

	//
	// XML
	//

	/**
	 * Process an XML based graphview and initialize the scatter, bubble and stock specific properties.
	 * @param node
	 */
	protected void setXML(ObjectNode node)
	{
		// total measures
		PropertyNode pn = node.getProperty(a_totalMeasures);
		if (pn != null)
		{
			// Read before the arrays, because convertStringtoArray compares each array size with
			// this total.
			m_totalMeasures = pn.getValueAsInteger();
		}

		// Scatter
		pn = node.getProperty(a_scatterMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, SCATTER_TYPE);
		}

		// Scatter Labels
		pn = node.getProperty(a_scatterLabelsMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, SCATTER_LABELS_TYPE);
		}

		// Bubble
		pn = node.getProperty(a_bubbleMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, BUBBLE_TYPE);
		}

		// Bubble Labels
		pn = node.getProperty(a_bubbleLabelsMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, BUBBLE_LABELS_TYPE);
		}

		// OHLCV
		pn = node.getProperty(a_OHLCVMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, OHLCV_TYPE);
		}

		// OHLC
		pn = node.getProperty(a_OHLCMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, OHLC_TYPE);
		}

		// HLV
		pn = node.getProperty(a_HLVMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, HLV_TYPE);
		}

		// OCV
		pn = node.getProperty(a_OCVMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, OCV_TYPE);
		}

		// OC
		pn = node.getProperty(a_OCMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, OC_TYPE);
		}

		// HL
		pn = node.getProperty(a_HLMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, HL_TYPE);
		}

		// HLC
		pn = node.getProperty(a_HLCMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, HLC_TYPE);
		}

		// HLCV
		pn = node.getProperty(a_HLCVMeasures);
		if (pn != null)
		{
			convertStringtoArray(pn, HLCV_TYPE);
		}
	}

	/**
	 * Write out an XML based GraphView.
	 * @param ignoreDefaults If true, write out every property, including those with default values
	 * @return an ObjectNode, or null if nothing to write
	 */
	protected ObjectNode getXML(boolean ignoreDefaults)
	{
		// The node's name is the same for reading and writing this block.
		ObjectNode o = new ObjectNode(name);

		// set when any property has been written
		boolean somethingNotNull = false;

		// total measures, defaults to -1
		if (ignoreDefaults || (m_totalMeasures != d_totalMeasures))
		{
			somethingNotNull = true;
			// With ignoreDefaults every property is written, and null arrays are written as empty
			// strings.
			o.addProperty(a_totalMeasures, m_totalMeasures);
		}

		// Scatter, defaults to null
		if (ignoreDefaults || (m_measuresArrays[SCATTER_TYPE] != null))
		{
			somethingNotNull = true;
			o.addProperty(a_scatterMeasures, convertArrayToStr(m_measuresArrays[SCATTER_TYPE]));
		}

		// Scatter Labels, defaults to null
		if (ignoreDefaults || (m_measuresArrays[SCATTER_LABELS_TYPE] != null))
		{
			somethingNotNull = true;
			o.addProperty(a_scatterLabelsMeasures, convertArrayToStr(m_measuresArrays[SCATTER_LABELS_TYPE]));
		}

		// Bubble, defaults to null
		if (ignoreDefaults || (m_measuresArrays[BUBBLE_TYPE] != null))
		{
			somethingNotNull = true;
			o.addProperty(a_bubbleMeasures, convertArrayToStr(m_measuresArrays[BUBBLE_TYPE]));
		}

		// BubbleLabels, defaults to null
		if (ignoreDefaults || (m_measuresArrays[BUBBLE_LABELS_TYPE] != null))
		{
			somethingNotNull = true;
			o.addProperty(a_bubbleLabelsMeasures, convertArrayToStr(m_measuresArrays[BUBBLE_LABELS_TYPE]));
		}

		// OHLCV, defaults to null
		if (ignoreDefaults || (m_measuresArrays[OHLCV_TYPE] != null))
		{
			somethingNotNull = true;
			o.addProperty(a_OHLCVMeasures, convertArrayToStr(m_measuresArrays[OHLCV_TYPE]));
		}

		// OHLC, defaults to null
		if (ignoreDefaults || (m_measuresArrays[OHLC_TYPE] != null))
		{
			somethingNotNull = true;
			o.addProperty(a_OHLCMeasures, convertArrayToStr(m_measuresArrays[OHLC_TYPE]));
		}

		// HLV, defaults to null
		if (ignoreDefaults || (m_measuresArrays[HLV_TYPE] != null))
		{
			somethingNotNull = true;
			o.addProperty(a_HLVMeasures, convertArrayToStr(m_measuresArrays[HLV_TYPE]));
		}

		// OCV, defaults to null
		if (ignoreDefaults || (m_measuresArrays[OCV_TYPE]!=null))
		{
			somethingNotNull = true;
			o.addProperty(a_OCVMeasures, convertArrayToStr(m_measuresArrays[OCV_TYPE]));
		}

		// OC, defaults to null
		if (ignoreDefaults || (m_measuresArrays[OC_TYPE]!= null))
		{
			somethingNotNull = true;
			o.addProperty(a_OCMeasures, convertArrayToStr(m_measuresArrays[OC_TYPE]));
		}

		// HL, defaults to null
		if (ignoreDefaults || (m_measuresArrays[HL_TYPE]!= null))
		{
			somethingNotNull = true;
			o.addProperty(a_HLMeasures, convertArrayToStr(m_measuresArrays[HL_TYPE]));
		}

		// HLC, defaults to null
		if (ignoreDefaults || (m_measuresArrays[HLC_TYPE]!= null))
		{
			somethingNotNull = true;
			o.addProperty(a_HLCMeasures, convertArrayToStr(m_measuresArrays[HLC_TYPE]));
		}

		// HLCV, defaults to null
		if (ignoreDefaults || (m_measuresArrays[HLCV_TYPE]!= null))
		{
			somethingNotNull = true;
			o.addProperty(a_HLCVMeasures, convertArrayToStr(m_measuresArrays[HLCV_TYPE]));
		}

		// Null tells the caller there is nothing to write for this node.
		return somethingNotNull ? o : null;
	}


	/**
	 * Convert an integer array to string
	 * @param arr
	 * @return String
	 */
	private String convertArrayToStr(int arr[])
	{
		// Null becomes an empty string, which is what getXML writes for an unset category.
		if (arr == null) return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0 ; i < arr.length; i++)
		{
			sb.append(arr[i]);

			// A space goes only between values. Example: {3,1} becomes "3 1".
			if (arr.length - 1 != i)
				sb.append(" ");
		}

		return sb.toString();
	}

	/**
	 * Convert a string in the form "1 2 3 4" to an integer array.
	 * @param pn
	 * @param type
	 */
	private void convertStringtoArray(PropertyNode pn, int type)
	{
		String str = pn.getValueAsString();
		int len = getGroupSize(type);
		if (str == null )
			return;

		if (str.equals(""))
		{
			m_measuresArrays[type] = null;
			// Clearing the current category also turns its filter off.
			if (m_graphCategory == type)
			{
				m_currentArray = null;
				m_filterOn = false;
			}
			return;
		}

		int arr[] = new int[len];
		StringTokenizer st = new StringTokenizer(str, " ", false);
		int count = 0;
		while (st.hasMoreTokens())
		{
			// A non-numeric token throws NumberFormatException, which is not caught here.
			int value = Integer.parseInt(st.nextToken());
			// extra tokens are only counted, the size check below reports them
			if (count < len)
				arr[count] = value;
			count++;
		}

		// On a size mismatch the array is not stored and any earlier array for the category is
		// kept.
		if (count != len)
		{
			m_graphModel.getErrorHandler().log("array size is not equal to the Group size", this.getClass().getName(), "setXML(ObjectNode node)");
			return;
		}

		// If the total is missing from the XML it stays -1, and every array is rejected here.
		if (count > m_totalMeasures)
		{
			String msg = "measure array size is greater than the total number of measures";
			m_graphModel.getErrorHandler().log(msg, this.getClass().getName(), "setXML(ObjectNode node)");
			return;
		}
		m_measuresArrays[type] = arr;

		// Unlike setMeasures, nothing is marked dirty and no recalculation is requested.
		if (m_graphCategory == type)
		{
			m_currentArray = m_measuresArrays[m_graphCategory];
			m_filterOn = true;
		}
     }

	// Graph type
	protected int m_graphType = 17;

	// Series are rows?
	protected boolean m_seriesAreRows;

	// dirty flag
	protected boolean m_isDirtyFlag;

	// filter on?
	protected boolean m_filterOn = false;

	// 2 dimensional array of measures
	protected int[][] m_measuresArrays = new int[TOTAL_CATEGORIES][];

	// total measures
	protected int m_totalMeasures = -1;

	// current array
	protected int[] m_currentArray;

	// current category of the graph
	protected int m_graphCategory = -1;

	// num measures of current graph type
	protected int m_currentGroupSize = -1;

	/**
	 * Value representing a non-filter graph type
	 */
	protected static final int NON_FILTER_TYPE = -1;

	/**
	 * Value representing a graph category.
	 */
	protected static final int SCATTER_TYPE = 0;

	/**
	 * Value representing a graph category.
	 */
	protected static final int SCATTER_LABELS_TYPE = 1;

	/**
	 * Value representing a graph category.
	 */
	protected static final int BUBBLE_TYPE = 2;

	/**
	 * Value representing a graph category.
	 */
	protected static final int BUBBLE_LABELS_TYPE = 3;

	/**
	 * Value representing a graph category.
	 */
	protected static final int OHLCV_TYPE = 4;

	/**
	 * Value representing a graph category.
	 */
	protected static final int OHLC_TYPE = 5;

	/**
	 * Value representing a graph category.
	 */
	protected static final int HLV_TYPE = 6;

	/**
	 * Value representing a graph category.
	 */
	protected static final int OCV_TYPE = 7;

	/**
	 * Value representing a graph category.
	 */
	protected static final int OC_TYPE = 8;

	/**
	 * Value representing a graph category.
	 */
	protected static final int HL_TYPE = 9;

	/**
	 * Value representing a graph category.
	 */
	protected static final int HLC_TYPE = 10;

	/**
	 * Value representing a graph category.
	 */
	protected static final int HLCV_TYPE = 11;

	/**
	 * Total number of categories.
	 */
	protected static final int TOTAL_CATEGORIES = 12;

	/** Number of values to group together **/
	protected static final int GROUP_SIZE_TWO = 2;

	/** Number of values to group together **/
	protected static final int GROUP_SIZE_THREE = 3;

	/** Number of values to group together **/
	protected static final int GROUP_SIZE_FOUR = 4;

	/** Number of values to group together **/
	protected static final int GROUP_SIZE_FIVE = 5;

	/**
	 * getXML skips writing the total when it still equals this value.
	 */
	protected static final int d_totalMeasures = -1;

	// XML constants
	protected static final String name = "DataFilter";

	protected static final String a_totalMeasures = "totalMeasures";

	protected static final String a_scatterMeasures = "scatterMeasures";

	protected static final String a_scatterLabelsMeasures = "scatterLabelsMeasures";

	protected static final String a_bubbleMeasures = "bubbleMeasures";

	protected static final String a_bubbleLabelsMeasures = "bubbleLabelsMeasures";

	protected static final String a_OHLCVMeasures = "OHLCVMeasures";

	protected static final String a_OHLCMeasures = "OHLCMeasures";

	protected static final String a_HLVMeasures = "HLVMeasures";

	protected static final String a_OCVMeasures = "OCVMeasures";

	protected static final String a_OCMeasures = "OCMeasures";

	protected static final String a_HLMeasures = "HLMeasures";

	protected static final String a_HLCMeasures = "HLCMeasures";

	protected static final String a_HLCVMeasures = "HLCVMeasures";

	// setMeasures methods
	private static final String m_method_setMeasures2 = "setMeasures(int measures[], int totalMeasures)";
	private static final String m_method_setMeasures3 = "setMeasures(int graphType, int measures[], int totalMeasures)";

	// error strings.
	private static final String m_unequalLength = "measure array length is not equal to the group size";
	private static final String m_nonFilterArray = "measure array set for graph type that does not need a filter";
	private static final String m_lessTotalMeasures = "total number of measures are less than the group size";

	// GraphModel associated with this class
	protected GraphModel m_graphModel;

}
