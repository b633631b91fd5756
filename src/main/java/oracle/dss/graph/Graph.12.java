package oracle.dss.graph;
import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;

import oracle.bali.ewt.pivot.PagingComponent;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;
import tdg.Perspective;
import tdg.PerspectiveBase;

public class Graph extends Dataview implements UIGraph
{
	/**
	 * This reapplies the stored sizes to every text element.
	 */
	protected void resetFontSizes()
	{
		((GraphTitle)getTitle()).getGraphFont().setGraphFontSize(titleFontSize);
		((GraphSubtitle)getSubtitle()).getGraphFont().setGraphFontSize(subtitleFontSize);
		((GraphFootnote)getFootnote()).getGraphFont().setGraphFontSize(footnoteFontSize);
		getO1TickLabel().getGraphFont().setGraphFontSize(o1TickLabelFontSize);
		getX1TickLabel().getGraphFont().setGraphFontSize(x1TickLabelFontSize);
		getY1TickLabel().getGraphFont().setGraphFontSize(y1TickLabelFontSize);
		getY2TickLabel().getGraphFont().setGraphFontSize(y2TickLabelFontSize);
		getZTickLabel().getGraphFont().setGraphFontSize(zTickLabelFontSize);
		getLegendText().getGraphFont().setGraphFontSize(legendTextFontSize);
		getO1Title().getGraphFont().setGraphFontSize(o1TitleFontSize);
		getX1Title().getGraphFont().setGraphFontSize(x1TitleFontSize);
		getY1Title().getGraphFont().setGraphFontSize(y1TitleFontSize);
		getY2Title().getGraphFont().setGraphFontSize(y2TitleFontSize);
		getZTitle().getGraphFont().setGraphFontSize(zTitleFontSize);
		getMarkerText().getGraphFont().setGraphFontSize(markerTextFontSize);
		getPieLabel().getGraphFont().setGraphFontSize(pieLabelFontSize);
		getSliceLabel().getGraphFont().setGraphFontSize(sliceLabelFontSize);
		getRingTotalLabel().getGraphFont().setGraphFontSize(ringTLabelFontSize);
	}
	
	public int getColumnCount() throws EdgeOutOfRangeException
	{ return m_dataCallback.getColumns(); }
	
	public int getRowCount() throws EdgeOutOfRangeException
	{ return m_dataCallback.getRows(); }

	public Object getDataAccessSliceLabel(int edge, int layer, String requestedProperty) throws EdgeOutOfRangeException, SliceOutOfRangeException
	{
		// A short or long label is returned only when that label kind is supported, otherwise
		// null. Any other property is passed straight through.
		if (requestedProperty == "shortName")
		{
			if (isMetadataShortLabelSupported())
				return getGraphModel().getDataAccess().getSliceLabel(edge, layer, requestedProperty);
			else
				return null;
		}
		else if (requestedProperty == "longName")
		{
			if (isMetadataLongLabelSupported())
				return getGraphModel().getDataAccess().getSliceLabel(edge, layer, requestedProperty);
			else
				return null;
		}

		// Default to returning whatever was asked for.
		return getGraphModel().getDataAccess().getSliceLabel(edge, layer, requestedProperty);
	}
		
	protected void setDataUnformattedSupported(boolean newSupport)
	{
		super.setDataUnformattedSupported(newSupport);
	}

	protected void setMetadataLongLabelSupported(boolean newSupport)
	{
		super.setMetadataLongLabelSupported(newSupport);
	}

	protected void setMetadataShortLabelSupported(boolean newSupport)
	{
		super.setMetadataShortLabelSupported(newSupport);
	}
	
	protected void setLayerMetaShortLabelSupported(boolean newSupport)
	{
		super.setLayerMetaShortLabelSupported(newSupport);
	}
	
	protected void setLayerMetaLongLabelSupported(boolean newSupport)
	{
		super.setLayerMetaLongLabelSupported(newSupport);
	}
	
	public int convertComponentTypeToInteger(String type)
	{
		int iType = super.convertComponentTypeToInteger(type);

		if (iType != -1)
			return iType;

		// These IDs extend the superclass set and must stay in step with
		// convertComponentTypeToString. An unmatched name keeps the -1 returned by the superclass.
		if (type.equals("XVALUE"))
			iType = 58;
		else if (type.equals("Y1VALUE"))
			iType = 59;
		else if (type.equals("Y2VALUE"))
			iType = 60;
		else if (type.equals("ZVALUE"))
			iType = 61;
		else if (type.equals("XTICKLBL"))
			iType = 62;
		else if (type.equals("Y1TICKLBL"))
			iType = 63;
		else if (type.equals("Y2TICKLBL"))
			iType = 64;
	
		return iType;
	}
		
	public String convertComponentTypeToString(int type)
	{
		String sType = super.convertComponentTypeToString(type);

		if (sType != null)
			return sType;

		if (type == 58)
			sType = "XVALUE";
		else if (type == 59)
			sType = "Y1VALUE";
		else if (type == 60)
			sType = "Y2VALUE";
		else if (type == 61)
			sType = "ZVALUE";
		else if (type == 62)
			sType = "XTICKLBL";
		else if (type == 63)
			sType = "Y1TICKLBL";
		else if (type == 64)
			sType = "Y2TICKLBL";	
		else if (type == -1)
			sType = "UNDEFINEDTYPE";

		return sType;
	}
	
	/**
	 * This suppresses the recalculation that setters such as setMaxBarWidth would otherwise
	 * trigger. The flag is not counted, so the first endAxisChanges re-enables it even after
	 * nested begins.
	 */
	public void beginAxisChanges()
	{
		// no need to check to see if already disabled...
		m_invokeCWD = false;
	}
	
	/**
	 * This recalculates once here to cover every change made while suppressed.
	 */
	public void endAxisChanges()
	{
		// no need to check to see if already enabled...
		m_invokeCWD = true;
		((Perspective)m_pfj).calcWithoutDrawing();
	}
	
	public void setSwapAllowed(boolean isAllowed)
	{
		// Without a paging component the call does nothing and fires no property change.
		// isSwapAllowed then reports false.
		if (getPagingControl().getPagingComponent()!=null)
		{
			boolean oldValue = ((PagingComponent)getPagingControl().getPagingComponent()).isSwapAllowed();
			((PagingComponent)getPagingControl().getPagingComponent()).setSwapAllowed(isAllowed);
			firePropertyChange(this,"SwapAllowed",Boolean.valueOf(oldValue),Boolean.valueOf(isAllowed));
		}
	}

	public boolean isSwapAllowed()
	{
		if (getPagingControl().getPagingComponent()!=null)
			return ((PagingComponent)getPagingControl().getPagingComponent()).isSwapAllowed();
		else
			return false;
	}
	
	public void notEnoughData(NotEnoughData neData)
	{
		// choice limits: 0 -> plural, 1 -> singular, 2 and more -> plural
		double[] limits = {0, 1, 2};
		
		String[] strings = null;
		
		// One formatter is reused for every message. applyPattern discards the formats set
		// earlier, so setFormats must follow each applyPattern call.
		MessageFormat formatter = new MessageFormat("");
		formatter.setLocale(getLocale());
		
		switch (neData.insufficientDataCondition)
		{
			case 1:
				// not enough columns
				strings = new String[3];
				strings[0] = getIntlString("insufficient columns",localStrings);
				String columnsString = getIntlString("columns",localStrings);
				String[] columnSubstitutions = {columnsString, getIntlString("column",localStrings), columnsString};
				ChoiceFormat columnChoice = new ChoiceFormat(limits, columnSubstitutions);
				formatter.applyPattern(getIntlString("required data",localStrings));
				Format[] formats = {NumberFormat.getInstance(getLocale()), columnChoice};
				formatter.setFormats(formats); 
				Integer requiredColumnsInt = new Integer(neData.requiredColumnCount);
				// Both arguments carry the same count. The first is printed as a localized number,
				// and the second selects the singular or plural word.
				Object[] numArgs = { requiredColumnsInt, requiredColumnsInt };
				strings[1] = formatter.format(numArgs);
				formatter.applyPattern(getIntlString("provided data",localStrings));
				formatter.setFormats(formats); 
				Integer actualColumnsInt = new Integer(neData.actualColumnCount); 
				numArgs[0] = actualColumnsInt; 
				numArgs[1] = actualColumnsInt;
				strings[2] = formatter.format(numArgs);
				break;
			case 2:
				// not enough rows
				strings = new String[3];
				strings[0] = getIntlString("insufficient rows",localStrings);
				String rowsString = getIntlString("rows",localStrings);
				String[] rowSubstitutions = {rowsString, getIntlString("row",localStrings), rowsString};
				ChoiceFormat rowChoice = new ChoiceFormat(limits, rowSubstitutions);
				formatter.applyPattern(getIntlString("required data",localStrings));
				Format[] formats1 = {NumberFormat.getInstance(getLocale()), rowChoice};
				formatter.setFormats(formats1);
				Integer requiredRowsInt = new Integer(neData.requiredRowCount);
				Object[] numArgsRows = { requiredRowsInt, requiredRowsInt };
				strings[1] = formatter.format(numArgsRows);
				formatter.applyPattern(getIntlString("provided data",localStrings));
				formatter.setFormats(formats1);
				Integer actualRowsInt = new Integer(neData.actualRowCount);  
				numArgsRows[0] = actualRowsInt; 
				numArgsRows[1] = actualRowsInt;
				strings[2] = formatter.format(numArgsRows);
				break;
			case 3:
				// not enough rows and not enough columns
				strings = new String[6]; 
				strings[0] = getIntlString("insufficient rows",localStrings); 
				String rowsString1 = getIntlString("rows",localStrings);
				String[] rowSubstitutions1 = {rowsString1, getIntlString("row",localStrings), rowsString1};
				ChoiceFormat rowChoice1 = new ChoiceFormat(limits, rowSubstitutions1);
				formatter.applyPattern(getIntlString("required data",localStrings)); 
				Format[] formats2 = {NumberFormat.getInstance(getLocale()), rowChoice1}; 
				formatter.setFormats(formats2);
				Integer requiredRowsInt1 = new Integer(neData.requiredRowCount); 
				Object[] numArgsRows1 = { requiredRowsInt1, requiredRowsInt1 }; 
				strings[1] = formatter.format(numArgsRows1); 
				formatter.applyPattern(getIntlString("provided data",localStrings)); 
				formatter.setFormats(formats2);
				Integer actualRowsInt1 = new Integer(neData.actualRowCount);
				numArgsRows1[0] = actualRowsInt1; 
				numArgsRows1[1] = actualRowsInt1; 
				strings[2] = formatter.format(numArgsRows1); 
				strings[3] = getIntlString("insufficient columns",localStrings); 
				String columnsString1 = getIntlString("columns",localStrings);
				String[] columnSubstitutions1 = {columnsString1, getIntlString("column",localStrings), columnsString1};
				ChoiceFormat columnChoice1 = new ChoiceFormat(limits, columnSubstitutions1);
				formatter.applyPattern(getIntlString("required data",localStrings)); 
				Format[] formats3 = {NumberFormat.getInstance(getLocale()), columnChoice1}; 
				formatter.setFormats(formats3);
				Integer requiredColumnsInt1 = new Integer(neData.requiredColumnCount); 
				Object[] numArgsCols = { requiredColumnsInt1, requiredColumnsInt1 }; 
				strings[4] = formatter.format(numArgsCols); 
				formatter.applyPattern(getIntlString("provided data",localStrings)); 
				formatter.setFormats(formats3); 
				Integer actualColumnsInt1 = new Integer(neData.actualColumnCount); 
				numArgsCols[0] = actualColumnsInt1; 
				numArgsCols[1] = actualColumnsInt1; 
				strings[5] = formatter.format(numArgsCols); 
				break;
			// An unknown condition leaves strings null, and that null is still handed to the
			// callback below.
			default:
				getErrorHandler().log("unknown insufficient data condition",
							getClass().getName(),
							"notEnoughData(NotEnoughData neData)");
				break;
		}
		
		getGraphBadDogCallback().setNotEnoughDataMessage(strings); 		
	}
	
	public boolean isGroupSeriesTooltipSupported(int group)
	{
		// ---- verify DataAccess object here
		DataAccess da = getGraphModel().getDataAccess();
		
		if ((da != null) && (group >= 0))
		{
			try
			{
				// The group value is passed as the edge argument. More than one layer disables the
				// tooltip, while zero layers enable it. A single layer needs a measure member in
				// the QDR of slice 0.
				if (da.getLayerCount(group) > 1)
					return false;
					
				if (da.getLayerCount(group) == 0)
					return true;
					
				QDR qdr = da.getSliceQDR(group, 0);
				
				if ((qdr != null) && (qdr.getDimMember(qdr.getMeasureDim()) != null))
					return true;
				else
					return false;
			}
			catch (Exception e)
			{
				return false;
			}
		}
		
		return false;
	}

	/**
	 * This is the same callback object that supplies the row and column counts. Drill positions
	 * are mapped through it to data access positions.
	 */
	public DataFilter getDataFilter()
	{
		return m_dataCallback;
	}

	public void setMaxBarWidth(int width)
	{
		// -1 is accepted in addition to positive widths
		if ((width < 1) && (width != -1))
		{
			getErrorHandler().log("invalid maximum bar width",getClass().getName(),"void setMaxBarWidth(int width)");
			return;
		}
		
		// The width is stored before it is pushed, so getMaxBarWidth reflects the last accepted
		// value, 2000 by default.
		m_maxBarWidth = width;
		
		getPFJ().setMaxBarWidth(m_maxBarWidth);
		
		if (m_invokeCWD == true)
			((Perspective)getPFJ()).calcWithoutDrawing();
	}
	
	public int getMaxBarWidth()
	{
		return m_maxBarWidth;
	}	

	public void setDrillDimension(String dimension)
	{ m_drillDimension = dimension; }

	public String getDrillDimension()
	{ return m_drillDimension; }

	public int getMaxTickLabelAutoFontSize()
	{ 
		return((PerspectiveBase)m_pfj).getAxisTextAutofitMax();
	}
	/**
	 * Minimum and maximum are validated separately. Nothing here keeps the minimum at or below the
	 * maximum.
	 */
	public void setMaxTickLabelAutoFontSize(int maxSize)
	{
		if (maxSize < 1)
		{
			getErrorHandler().log("invalid size",getClass().getName(),"void setMaxTickLabelAutoFontSize(int size)");
			return;
		}
		((PerspectiveBase)m_pfj).setAxisTextAutofitMax(maxSize);
	}
	
	public int getMinTickLabelAutoFontSize()
	{ 
		return((PerspectiveBase)m_pfj).getAxisTextAutofitMin();
	}
	public void setMinTickLabelAutoFontSize(int minSize)
	{
		if (minSize < 1)
		{
			getErrorHandler().log("invalid size",getClass().getName(),"void setMinTickLabelAutoFontSize(int size)");
			return;
		}
		((PerspectiveBase)m_pfj).setAxisTextAutofitMin(minSize);
	}
	
	public int getLegendSeriesCount()
	{
		return ((PerspectiveBase)m_pfj).getLegendSeriesCount();
	}
	public void setLegendSeriesCount(int seriesCt)
	{
		if (seriesCt < 0)
		{
			getErrorHandler().log("invalid count",getClass().getName(),"void setLegendSeriesCount(int count)");
			return;
		}
	}
	
	public int getLegendSeriesStart()
	{
		return((PerspectiveBase)m_pfj).getLegendSeriesStart();
	}
	public void setLegendSeriesStart(int seriesStart)
	{
		// Values outside 0-10000 are logged and ignored, leaving the previous start in place.
		if ((seriesStart < 0 ) || (seriesStart > 10000))
		{
			getErrorHandler().log("invalid start",getClass().getName(),"void setLegendSeriesStart(int start)");
			return;
		}
		
		((PerspectiveBase)m_pfj).setLegendSeriesStart(seriesStart);
	}
	
	public int getLegendScrollbarPresence()
	{
		return((PerspectiveBase)m_pfj).getLegendScroll();
	}	
	public void setLegendScrollbarPresence(int scrollVal)
	{
		// Only 0, 1 and 2 are accepted. Anything else is logged and ignored.
		if ((scrollVal < 0) || (scrollVal > 2))
		{
			getErrorHandler().log("invalid presence",getClass().getName(),"void setLegendScrollbarPresence(int presence)");
			return;
		}
		((PerspectiveBase)m_pfj).setLegendScroll(scrollVal);
	}
	
	public int getViewType()
	{
		return 1;
	}
	
	private int calcFontSize(int size)
	{
		// The cast truncates toward zero. With a ratio of 1.5 a size of 10 becomes 15; with a
		// ratio of 0.05 it becomes 0 and is clamped to 1, so a font never vanishes.
		int newSize = (int)(size * fontRatio);
		if (newSize < 1)
			newSize = 1;
		return newSize;
	}
	
	// the ratio is the smaller of the height and width scale factors
	private float calcFontRatio()
	{
		// Scale factors are measured against a 400 x 400 base. An 800 x 600 image gives a height
		// ratio of 1.5 and a width ratio of 2.0, so fontRatio becomes 1.5 and text keeps within
		// the tighter dimension.
		float heightRatio = (float)getImageSize().height / imageHeight;
		float widthRatio = (float)getImageSize().width / imageWidth;
		fontRatio = heightRatio;
		if (widthRatio < heightRatio)
			fontRatio = widthRatio;
		return fontRatio;
	}
	
	public boolean isDrillingSupported()
	{
		boolean supported = false;
		// Drilling requires exactly one column per group and a graph type of 0-5, 17-60, 93 or 94.
		if (((Perspective)getPFJ()).getNumColumnsInGroup() == 1)
		{
			int graphType = getGraphType();
			if (graphType == 93 || graphType == 94 || (graphType >= 0 && graphType <= 5)
				|| (graphType >= 17 && graphType <= 60))
				supported = true;
		}
		return supported;
	}
	
	// Returns {edge, layer, slice} to drill on, or null if the component cannot be drilled.
	public int[] getDrillParameters(ComponentHandle handle)
	{
		int[] params = null;
		if (isDrillingSupported())
		{
			int edge = -1;
			int otherEdge = -1;
			int slice = -1;
			int otherSlice = -1;
			boolean isDataHandle = false;
			
			// IDs 10, 28 and 34 are data handles and carry both series and group. IDs 14 and 55
			// carry a series, and ID 20 carries a group. ID 36 is treated as data except for graph
			// types 93 and 94. Any other ID leaves edge at -1, so null is returned.
			switch (handle.getID())
			{
				case 10:
				case 28:
				case 34:
					isDataHandle = true;
					break;
				case 14:
				case 55:
				{
					SeriesComponentHandle seriesHandle = (SeriesComponentHandle)handle;
					slice = seriesHandle.getSeries();
					edge = seriesHandle.getEdge();
					break;
				}
				case 20:
				{
					GroupComponentHandle groupHandle = (GroupComponentHandle)handle;
					slice = groupHandle.getGroup();
					edge = groupHandle.getEdge();
					break;
				}
				case 36:
				{
					int graphType = getGraphType();
					if (graphType != 93 && graphType != 94)
					{
						isDataHandle = true;
						break;
					}
					slice = ((DataComponentHandle)handle).getGroup();
					// For types 93 and 94 the group index lies on edge 0 when rows are series,
					// which is the reverse of the data-handle mapping below.
					if (isDataRowShownAsASeries())
						edge = 0;
					else
						edge = 1;
					break;
				}
				default:
					break;
			}
			
			if (isDataHandle)
			{
				DataComponentHandle dataHandle = (DataComponentHandle)handle;
				slice = dataHandle.getSeries();
				otherSlice = dataHandle.getGroup();
				// The series index goes to edge 1 when data rows are shown as series, and to edge
				// 0 otherwise. The group index goes to the opposite edge.
				if (isDataRowShownAsASeries())
				{
					edge = 1;
					otherEdge = 0;
				}
				else
				{
					otherEdge = 1;
					edge = 0;
				}
			}
			
			if (edge != -1)
			{
				// map graph positions to DataAccess positions
				if (edge == 1)
					slice = getDataFilter().getDataAccessRow(slice);
				else if (edge == 0)
					slice = getDataFilter().getDataAccessColumn(slice);
				
				if (otherEdge == 1)
					otherSlice = getDataFilter().getDataAccessRow(otherSlice);
				else if (otherEdge == 0)
					otherSlice = getDataFilter().getDataAccessColumn(otherSlice);
				
				params = getDrillParametersForEdges(edge, slice, otherEdge, otherSlice);
			}
		}
		return params;
	}
	
	private int[] getDrillParametersForEdges(int edge, int slice, int otherEdge, int otherSlice)
	{
		int[] params = null;
		DataAccess da = getModel().getDataAccess();
		try
		{
			String drillDimension = getDrillDimension();
			int drillLayer = -1;
			int drillEdge = -1;
			int drillSlice = -1;
			
			// look for the layer of the drill dimension on both edges
			if (drillDimension != null)
			{
				boolean found = false;
				int curEdge = edge;
				int curSlice = slice;
				// The second pass switches to the other edge. It is skipped when otherEdge is -1,
				// as it is for series and group handles.
				for (int pass = 0; pass < 2 && !found && curEdge != -1; pass++)
				{
					int layerCount = da.getLayerCount(curEdge);
					// Stepping by member depth skips the layers that the current member already
					// spans. The first layer whose dimName matches stops the search on both edges,
					// even when it is not drillable. In that case drillLayer stays -1 and the
					// fallback below runs.
					for (int layer = 0; !found && layer < layerCount; layer += da.getMemberDepth(curEdge, layer, curSlice))
					{
						if (drillDimension.equalsIgnoreCase((String)da.getLayerMetadata(curEdge, layer, "dimName")))
						{
							found = true;
							if (isDrillable(da, curEdge, layer, curSlice))
							{
								drillLayer = layer;
								drillEdge = curEdge;
								drillSlice = curSlice;
							}
						}
					}
					curEdge = otherEdge;
					curSlice = otherSlice;
				}
			}
			
			// otherwise take the innermost drillable layer
			if (drillLayer == -1)
			{
				int curEdge = edge;
				int curSlice = slice;
				for (int pass = 0; pass < 2 && drillLayer == -1 && curEdge != -1; pass++)
				{
					// This walks from the innermost layer outward, again stepping by member depth.
					// The first drillable layer wins, and the primary edge is searched before the
					// other edge.
					for (int layer = da.getLayerCount(curEdge) - 1; drillLayer == -1 && layer >= 0; layer -= da.getMemberDepth(curEdge, layer, curSlice))
					{
						if (isDrillable(da, curEdge, layer, curSlice))
						{
							drillLayer = layer;
							drillEdge = curEdge;
							drillSlice = curSlice;
						}
					}
					curEdge = otherEdge;
					curSlice = otherSlice;
				}
			}
			
			if (drillLayer != -1)
			{
				params = new int[3];
				params[0] = drillEdge;
				params[1] = drillLayer;
				params[2] = drillSlice;
			}
		}
		catch (DataException e)
		{
			getModel().getErrorHandler().error(e, getClass().getName(), "getDrillParametersForEdges");
		}
		return params;
	}
	
	private static boolean isDrillable(DataAccess da, int edge, int layer, int slice) throws LayerOutOfRangeException, EdgeOutOfRangeException, SliceOutOfRangeException
	{
		boolean drillable = false;
		// A member counts as drillable only when drillState is exactly 1. Missing metadata means
		// not drillable.
		Integer drillState = (Integer)da.getMemberMetadata(edge, layer, slice, "drillState");
		if (drillState != null)
			drillable = drillState.intValue() == 1;
		return drillable;
	}
	
	protected PFJ m_pfj;
    protected DataCallback m_dataCallback;
    protected boolean m_invokeCWD = true;
	protected int m_maxBarWidth = 2000;

    private ResourceBundle localStrings;
	private static final int graphType = 17;
	private float fontRatio;
    private int titleFontSize;
    private int subtitleFontSize;
    private int footnoteFontSize;
    private int o1TickLabelFontSize;
    private int x1TickLabelFontSize;
    private int y1TickLabelFontSize;
    private int y2TickLabelFontSize;
    private int zTickLabelFontSize;
    private int legendTextFontSize;
    private int o1TitleFontSize;
    private int x1TitleFontSize;
    private int y1TitleFontSize;
    private int y2TitleFontSize;
    private int zTitleFontSize;
    private int markerTextFontSize;
    private int pieLabelFontSize;
    private int sliceLabelFontSize;
    private int ringTLabelFontSize;
	private int imageHeight = 400;
	private int imageWidth  = 400;
	private String m_drillDimension;
	
}
