package oracle.dss.graph;

import java.awt.Dimension;
import java.util.Enumeration;
import oracle.dss.dataView.Dataview;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import tdg.PerspectiveBase;

/**
 * <p>Graph is the class that displays information in a graph.</p>
 * 
 * @see UIGraph
 */
public class Graph extends Dataview  
implements UIGraph 
{
	/**
	 * Cast to PerspectiveBase during restore so cascading can be switched off while many
	 * properties change, then switched back on at the end.
	 */
	protected PFJ m_pfj;
	protected DataCallback m_dataCallback;
	protected X1Axis m_X1Axis;
	protected X1TickLabel m_X1TickLabel;
	protected Y1Axis m_Y1Axis;
	protected Y1TickLabel m_Y1TickLabel;
	protected Y2Axis m_Y2Axis;
	
	//
	// Restores the graph from an XML node.
	//
	protected void setXML(ObjectNode xDoc, int versionCode)
	{
		// A null node returns before the defaults are reset and before cascading is suspended, so
		// the graph is left exactly as it was. Every later step reads an optional entry and
		// changes only what the node actually carries.
		if(xDoc==null)
			return;
		
		// See if a version property exists.
		//
		PropertyNode versionProperty = xDoc.getProperty("version");
		// A document without a "version" property is read as this version. The same string is
		// passed on to the format manager, the style manager, the axes and the labels.
		String version = "1.7.0.14";
		
		if(versionProperty!=null)
			version = versionProperty.getValueAsString();
				
		// A versionCode of 0 skips the reset, so stored values are laid over the current state.
		// Any other code resets to defaults first, so properties missing from the node end up at
		// their defaults.
		if(versionCode!=0)
			resetToDefault(versionCode, version);
		
		// Suspend cascading while the properties are restored.
		((PerspectiveBase)m_pfj).setCascade(false);
		
		// On version 1.5.0.5, empty properties were stored as "NULL".
		if(version.equals("1.5.0.5"))
		{
			// Documents of this version stored an empty name, local name or description as the
			// literal text "NULL". These four properties are read here instead of through the base
			// class, and the text is turned back into an empty string.
			String nullString = "NULL";
			PropertyNode property = xDoc.getProperty("name");
			
			if(property!=null)
			{
				String propertyValue = property.getValueAsString();
				if(propertyValue.equals(nullString))
					setName("");
				else
					setName(propertyValue);
			}
			
			property = xDoc.getProperty("localName");
			
			if(property!=null)
			{
				String propertyValue = property.getValueAsString();
				if(propertyValue.equals(nullString))
					setLocalName("");
				else
					setLocalName(propertyValue);
			}
			
			property = xDoc.getProperty("description");
			
			if(property!=null)
			{
				String propertyValue = property.getValueAsString();
				if(propertyValue.equals(nullString))
					setDescription("");
				else
					setDescription(propertyValue);
			}		
			
			property = xDoc.getProperty("pagingControlVisible");
			
			if(property!=null)
				setPagingControlVisible(property.getValueAsBoolean());			
		}
		else
			super.setXML(xDoc);
		
		// From here on every version is read the same way, whichever branch restored the base
		// properties.
		PropertyNode property = xDoc.getProperty("graphType");
		
		if(property!=null)
			setGraphType(convertGraphTypeToInt(property.getValueAsString()));
		
		property = xDoc.getProperty("enabled");
		
		if(property!=null)
			setEnabled(property.getValueAsBoolean());
		
		property = xDoc.getProperty("depthAngle");
		
		if(property!=null)
			setDepthAngle(property.getValueAsInteger());
		
		property = xDoc.getProperty("depthRadius");
		
		if(property!=null)
			setDepthRadius(property.getValueAsInteger());
		
		property = xDoc.getProperty("pieDepth");
		
		if(property!=null)
			setPieDepth(property.getValueAsInteger());	
		
		property = xDoc.getProperty("seriesTooltipLabelType");
		
		if(property!=null)
			setSeriesTooltipLabelType(convertTooltipLabelTypeToInt(property.getValueAsString()));
		
		property = xDoc.getProperty("groupTooltipLabelType");
		
		if(property!=null)
			setGroupTooltipLabelType(convertTooltipLabelTypeToInt(property.getValueAsString()));
		
		property = xDoc.getProperty("markerTooltipType");
		
		if(property!=null)
			setMarkerTooltipType(convertMarkerTooltipTypeToInt(property.getValueAsString()));	
		
		property = xDoc.getProperty("dataDirectorType");
		
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			// Only the listed names are recognised. Any other value leaves the current setting
			// unchanged. The same holds for every string-to-constant mapping below.
			if(propertyValue.equals("DDT_CUBE"))
				setDataDirectorType(0);
			else if(propertyValue.equals("DDT_RELATIONAL"))
				setDataDirectorType(1);
		}
		
		property = xDoc.getProperty("dataRowShownAsASeries");
		
		if(property!=null)
			setDataRowShownAsASeries(property.getValueAsBoolean());
		
		property = xDoc.getProperty("displayGroups");
		
		if(property!=null)
			setDisplayGroups(property.getValueAsInteger());	
		
		property = xDoc.getProperty("displayGroupsLimit");
		
		if(property!=null)
			setDisplayGroupsLimit(property.getValueAsInteger());
		
		property = xDoc.getProperty("displaySeries");
		
		if(property!=null)
			setDisplaySeries(property.getValueAsInteger());	
		
		property = xDoc.getProperty("displaySeriesLimit");
		
		if(property!=null)
			setDisplaySeriesLimit(property.getValueAsInteger());
		
		property = xDoc.getProperty("legendScrollbarPresence");
		
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			if(propertyValue.equals("SP_NEVER"))
				setLegendScrollbarPresence(0);
			else if(propertyValue.equals("SP_AS_NEEDED"))
				setLegendScrollbarPresence(1);
			else if(propertyValue.equals("SP_ALWAYS"))
				setLegendScrollbarPresence(2);
		}
		
		property = xDoc.getProperty("legendSeriesCount");
		
		if(property!=null)
			setLegendSeriesCount(property.getValueAsInteger());	
		
		property = xDoc.getProperty("legendSeriesStart");
		
		if(property!=null)
			setLegendSeriesStart(property.getValueAsInteger());	
		
		property = xDoc.getProperty("lineDataLineDisplayed");
		
		if(property!=null)
			setLineDataLineDisplayed(property.getValueAsBoolean());
		
		property = xDoc.getProperty("markerDisplayed");
		
		if(property!=null)
			setMarkerDisplayed(property.getValueAsBoolean());		
		
		property = xDoc.getProperty("markerShapeInLegend");
		
		if(property!=null)
			setMarkerShapeInLegend(property.getValueAsBoolean());			

		property = xDoc.getProperty("maxBarWidth");
		if(property!=null)
			setMaxBarWidth(property.getValueAsInteger());
		
		property = xDoc.getProperty("maxTickLabelAutoFontSize");
		if(property!=null)
			setMaxTickLabelAutoFontSize(property.getValueAsInteger());		

		property = xDoc.getProperty("minTickLabelAutoFontSize");	
		if(property!=null)
			setMinTickLabelAutoFontSize(property.getValueAsInteger());	
		
		property = xDoc.getProperty("mouseActions");
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			// The three names map to 0, 1 and 5, so no stored name restores any other value.
			if(propertyValue.equals("MA_NONE"))
				setMouseActions(0);
			else if(propertyValue.equals("MA_SELECT"))
				setMouseActions(1);
			else if(propertyValue.equals("MA_SCROLL_ZOOM"))
				setMouseActions(5);
		}
		
		property = xDoc.getProperty("mouseMovingEnabled");

		if(property!=null)
			setMouseMovingEnabled(property.getValueAsBoolean());	
		
		property = xDoc.getProperty("fontSizeAbsolute");	
		if(property!=null)
			setFontSizeAbsolute(property.getValueAsBoolean());
        
		
		// Pie drawing attributes.	
		property = xDoc.getProperty("pieBarSeries");
		
		if(property!=null)
			setPieBarSeries(property.getValueAsInteger());
		
		property = xDoc.getProperty("pieRotation");
		
		if(property!=null)
			setPieRotation(property.getValueAsInteger());		
		
		property = xDoc.getProperty("pieTilt");
		
		if(property!=null)
			setPieTilt(property.getValueAsInteger());
		
		
		// Scatter data drawing attributes.
		property = xDoc.getProperty("scatterDataLineDisplayed");
		
		if(property!=null)
			setScatterDataLineDisplayed(property.getValueAsBoolean());		
		
		property = xDoc.getProperty("seriesObjectCount");
		
		if(property!=null)
			setSeriesObjectCount(property.getValueAsInteger());		
		
		// Scrollbar drawing attributes.
		property = xDoc.getProperty("scrollbarPresenceGroups");
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			if(propertyValue.equals("SP_NEVER"))
				setScrollbarPresenceGroups(0);
			else if(propertyValue.equals("SP_AS_NEEDED"))
				setScrollbarPresenceGroups(1);
			else if(propertyValue.equals("SP_ALWAYS"))
				setScrollbarPresenceGroups(2);
		}
			
		property = xDoc.getProperty("scrollbarPresenceSeries");
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			if(propertyValue.equals("SP_NEVER"))
				setScrollbarPresenceSeries(0);
			else if(propertyValue.equals("SP_AS_NEEDED"))
				setScrollbarPresenceSeries(1);
			else if(propertyValue.equals("SP_ALWAYS"))
				setScrollbarPresenceSeries(2);
		}		
		property = xDoc.getProperty("startGroup");
		if(property!=null)
			setStartGroup(property.getValueAsInteger());		

		property = xDoc.getProperty("startColumn");
		if(property!=null)
			setStartColumn(property.getValueAsInteger());
		
		property = xDoc.getProperty("startSeries");
		if(property!=null)
			setStartSeries(property.getValueAsInteger());
		
		property = xDoc.getProperty("startRow");
		if(property!=null)
			setStartRow(property.getValueAsInteger());
		
		property = xDoc.getProperty("swapAllowed");
		if(property!=null)
			setSwapAllowed(property.getValueAsBoolean());
		
		property = xDoc.getProperty("toolTipDelay");
		if(property!=null)
			setToolTipDelay(property.getValueAsInteger());		
		
		// Zooming attributes.
		property = xDoc.getProperty("zoomDirection");
		if(property!=null)
		{
			String propertyValue = property.getValueAsString();
			
			if(propertyValue.equals("ZD_BOTH_AXES"))
				setZoomDirection(0);
			else if(propertyValue.equals("ZD_XAXIS_ONLY"))
				setZoomDirection(1);
			else if(propertyValue.equals("ZD_YAXIS_ONLY"))
				setZoomDirection(2);
		}

		property = xDoc.getProperty("frameSizeAutomatic");
		if(property!=null)
			setFrameSizeAutomatic(property.getValueAsBoolean());	
		
		// Set the graph elements.
		ObjectNode xDocBase = xDoc.getPropertyValueAsObjectNode("Background", true);
		if (xDocBase != null)
			getGraphBackground().setXML(xDocBase); 	
		
		// The data filter node goes to the data callback held in m_dataCallback rather than
		// through a getter.
		xDocBase = xDoc.getPropertyValueAsObjectNode("DataFilter", true);
		
		if(xDocBase!=null)
			m_dataCallback.setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("DataMarker", true);
		if (xDocBase != null)
			getDataMarker().setXML(xDocBase); 

		xDocBase = xDoc.getPropertyValueAsObjectNode("DefaultImageSize", true);
		if (xDocBase != null)
		{
			// A side missing from the node falls back to the default image size. For example,
			// width 400 with no height and a default of 300x200 gives 400x200. If both are
			// missing, nothing is set. The result goes to setImageSize, and a later "ImageSize"
			// node is applied afterwards and wins.
			PropertyNode width = xDocBase.getProperty("width");
			PropertyNode height = xDocBase.getProperty("height");
			
			int wid=0, hgt=0;
			
			if(width!=null)
				wid=width.getValueAsInteger();
			else
				wid=getDefaultImageSize().width;
			
			if(height!=null)
				hgt=height.getValueAsInteger();
			else
				hgt=getDefaultImageSize().height;
			
			if(width!=null || height!=null)
				setImageSize(new Dimension(wid, hgt));
		}	
		
		// Risers are created only for entries in this container. An empty container creates none.
		ContainerNode xCont = xDoc.getContainer("ExceptionalRisers");
		
		if(xCont!=null)
		{
			Enumeration ereInfo = xCont.getContainedObject();
			
			while(ereInfo.hasMoreElements())
			{
				// Every entry must carry both "series" and "group". A missing one makes the
				// integer read below fail on a null node.
				ObjectNode xDocReg = (ObjectNode)ereInfo.nextElement();
				PropertyNode propertySeries = xDocReg.getProperty("series");
				PropertyNode propertyGroup = xDocReg.getProperty("group");
				
				int series = propertySeries.getValueAsInteger();
				int group = propertyGroup.getValueAsInteger();
					
				// The riser for this series and group is created first, and then receives the rest
				// of the entry's properties.
				ExceptionalRiser riser = createExceptionalRiser(series, group);
				riser.setXML(xDocReg);
			}
		}	
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Footnote", true);
		
		if(xDocBase!=null)
			((GraphFootnote)getFootnote()).setXML(xDocBase);
		
		// The "FormatManager" container is read only when the current format manager is the
		// rule-based type. With any other manager the container is ignored.
		if(getGraphFormatManager()!=null && getGraphFormatManager() instanceof GraphRuleFormatter)
		{
			xCont = xDoc.getContainer("FormatManager");
			
			if(xCont!=null)
				((GraphRuleFormatter)getGraphFormatManager()).setXML(xCont, this, version, versionCode);	
		}		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ImageSize", true);
		
		if(xDocBase!=null)
		{
			// A side missing from the node keeps the current image size. For example, height 150
			// with no width and a current size of 640x480 gives 640x150.
			PropertyNode width = xDocBase.getProperty("width");
			PropertyNode height = xDocBase.getProperty("height");
			
			int wid=0, hgt=0;
			
			if(width!=null)
				wid=width.getValueAsInteger();
			else
				wid=getImageSize().width;
			
			if(height!=null)
				hgt=height.getValueAsInteger();
			else
				hgt=getImageSize().height;
			
			if(width!=null || height!=null)
				setImageSize(new Dimension(wid, hgt));
		}
		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("LegendArea", true);
		
		if(xDocBase!=null)
			getLegendArea().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("LegendMarker", true);
		if (xDocBase != null)
			getLegendMarker().setXML(xDocBase); 
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("LegendText", true);
		if (xDocBase != null)
			getLegendText().setXML(xDocBase); 	
				
		xDocBase = xDoc.getPropertyValueAsObjectNode("MarkerText", true);
				
		if(xDocBase!=null)
			getMarkerText().setXML(xDocBase, version, versionCode);

		xDocBase = xDoc.getPropertyValueAsObjectNode("O1Axis", true);
		
		if(xDocBase!=null)
			getO1Axis().setXML(xDocBase);	

		xDocBase = xDoc.getPropertyValueAsObjectNode("O1MajorTick", true);
		
		if(xDocBase!=null)
			getO1MajorTick().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("O1TickLabel", true);
		
		if(xDocBase!=null)
			getO1TickLabel().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("O1Title", true);
		
		if(xDocBase!=null)
			getO1Title().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("PageHeader", true);
				
		if(xDocBase!=null)
			getPagingControl().setXML(xDocBase, version, versionCode);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("PieFrame", true);
		
		if(xDocBase!=null)
			getPieFrame().setXML(xDocBase);			
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("PieLabel", true);
		
		if(xDocBase!=null)
			getPieLabel().setXML(xDocBase);		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("PlotArea", true);
		
		if(xDocBase!=null)
			getPlotArea().setXML(xDocBase);
		
		xCont = xDoc.getContainer("QuadrantLine");
		
		if(xCont!=null)
			getQuadrantLine().setXML(xCont);

		xDocBase = xDoc.getPropertyValueAsObjectNode("RingTotalLabel", true);
		if (xDocBase != null)
			getRingTotalLabel().setXML(xDocBase); 
		
		xCont = xDoc.getContainer("SeriesItems");
				
		if(xCont!=null)
			getSeries().setXML(xCont);		

		xDocBase = xDoc.getPropertyValueAsObjectNode("Slice", true);
		
		if(xDocBase!=null)
			getSlice().setXML(xDocBase);

		xDocBase = xDoc.getPropertyValueAsObjectNode("SliceLabel", true);
		
		if(xDocBase!=null)
			getSliceLabel().setXML(xDocBase, version, versionCode);		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("StockMarker", true);
		
		if(xDocBase!=null)
			getStockMarker().setXML(xDocBase);

		// Like the format manager, "StyleManager" is restored only for the rule-based style
		// manager. That manager also receives the version so it can interpret older layouts.
		if(getGraphStyleManager()!=null && getGraphStyleManager() instanceof GraphRuleStyles)
		{
			xCont = xDoc.getContainer("StyleManager");
			if(xCont!=null)
				((GraphRuleStyles)getGraphStyleManager()).setXML(xCont, this, version, versionCode);
		}
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Subtitle", true);
		
		if(xDocBase!=null)
			((GraphSubtitle)getSubtitle()).setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ThreeDFloor", true);
		if (xDocBase != null)
			get3DFloor().setXML(xDocBase); 
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ThreeDLeftWall", true);
		if (xDocBase != null)
			get3DLeftWall().setXML(xDocBase); 
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ThreeDRightWall", true);
		if (xDocBase != null)
			get3DRightWall().setXML(xDocBase); 	
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ThreeDViewMatrix", true);
		if (xDocBase != null)
			get3DViewMatrix().setXML(xDocBase); 			

		xDocBase = xDoc.getPropertyValueAsObjectNode("Title", true);
		
		if(xDocBase!=null)
			((GraphTitle)getTitle()).setXML(xDocBase);	
		
		ObjectNode xDocBaseX1Axis = xDoc.getPropertyValueAsObjectNode("X1Axis", true);
		// Both nodes are looked up together, but the volume marker is applied before the X1 axis.
		// Keep that order when adding steps here.
		ObjectNode xDocBaseVolMark = xDoc.getPropertyValueAsObjectNode("VolumeMarker", true);
		
		if(xDocBaseVolMark!=null)
			getVolumeMarker().setXML(xDocBaseVolMark);
		
		// The axes, marker text, paging control and slice label receive the version and
		// versionCode, so they can read older layouts themselves.
		if(xDocBaseX1Axis!=null)
			m_X1Axis.setXML(xDocBaseX1Axis, version, versionCode);
						
		xDocBase = xDoc.getPropertyValueAsObjectNode("X1MajorTick", true);
		
		if(xDocBase!=null)
			getX1MajorTick().setXML(xDocBase);

		xDocBase = xDoc.getPropertyValueAsObjectNode("X1TickLabel", true);
		
		if(xDocBase!=null)
			m_X1TickLabel.setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("X1Title", true);
		
		if(xDocBase!=null)
			getX1Title().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("XPanelGrid", true);
		
		if(xDocBase!=null)
			getXPanelGrid().setXML(xDocBase);		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y1Axis", true);
		
		if(xDocBase!=null)
			m_Y1Axis.setXML(xDocBase, version, versionCode);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y1MajorTick", true);
		
		if(xDocBase!=null)
			getY1MajorTick().setXML(xDocBase);

		xDocBase = xDoc.getPropertyValueAsObjectNode("Y1TickLabel", true);
		
		if(xDocBase!=null)
			m_Y1TickLabel.setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y1Title", true);
		
		if(xDocBase!=null)
			getY1Title().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y1ZeroLine", true);
		
		if(xDocBase!=null)
			getY1ZeroLine().setXML(xDocBase);		
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y2Axis", true);
		
		if(xDocBase!=null)
			m_Y2Axis.setXML(xDocBase, version, versionCode);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y2MajorTick", true);
		
		if(xDocBase!=null)
			getY2MajorTick().setXML(xDocBase);
				
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y2TickLabel", true);
		
		if(xDocBase!=null)
			getY2TickLabel().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y2Title", true);
		
		if(xDocBase!=null)
			getY2Title().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y2ZeroLine", true);
		
		if(xDocBase!=null)
			getY2ZeroLine().setXML(xDocBase);		
				
		xDocBase = xDoc.getPropertyValueAsObjectNode("Y3DMarkerGrid", true);
		
		if(xDocBase!=null)
			getY3DMarkerGrid().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("YPanelGrid", true);
		
		if(xDocBase!=null)
			getYPanelGrid().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ZPanelGrid", true);
		
		if(xDocBase!=null)
			getZPanelGrid().setXML(xDocBase);	
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ZTickLabel", true);
		
		if(xDocBase!=null)
			getZTickLabel().setXML(xDocBase);
		
		xDocBase = xDoc.getPropertyValueAsObjectNode("ZTitle", true);
		
		if(xDocBase!=null)
			getZTitle().setXML(xDocBase);		
		
		// If data is embedded into the document, process it last.
		//
		xDocBase = xDoc.getPropertyValueAsObjectNode("LocalGridData", true);
				
		// Embedded data is restored after every visual element. Grid data takes precedence, and
		// relational data is looked up only when no grid node exists.
		if(xDocBase!=null)
		{
			// A null data source leaves the current data source in place. A new source is set
			// while cascading is still suspended.
			LocalXMLDataSource localDataSource = createLocalGridDataSource(xDocBase);
			if(localDataSource!=null)
			{
				setDataSource(localDataSource);
			}
		}
		else
		{
			xCont = xDoc.getContainer("LocalRelationalData");
			
			if(xCont!=null)
			{
				LocalXMLDataSource localDataSource = createLocalRelationalDataSource(xCont);
				if(localDataSource!=null)
				{
					setDataSource(localDataSource);
				}
			}
		}
		
		// Resume cascading.
		((PerspectiveBase)m_pfj).setCascade(true);
	}	

}
