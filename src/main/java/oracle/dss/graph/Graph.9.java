package oracle.dss.graph;

import java.util.Vector;
import oracle.dss.dataView.Dataview;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * Graph is the root for other UI elements and is responsible
 * for maintaining other elements, such as Legend and plot area. 
 * Graph extends {@link Dataview} object and thus, provides a 
 * binding to the mapping structure, used to visualize data.
 *
 * @see GraphBackground
 * @see GraphFootnote
 * @see GraphFormatManager
 * @see GraphStyleManager
 * @see GraphTitle
 * @see LegendArea
 * @see LegendMarker
 * @see LegendText
 * @see MarkerText
 * @see O1Axis
 * @see O1Title
 * @see O1MajorTick
 * @see O1TickLabel
 * @see PieFrame
 * @see PieLabel
 * @see PlotArea
 * @see Series
 * @see Slice
 * @see Y1Axis
 * @see Y1MajorTick
 * @see Y1Title
 * @see Y1TickLabel
 * @see Y2Axis
 * @see Y2MajorTick
 * @see Y2Title
 * @see Y2TickLabel
 * @see X1Axis
 * @see X1Title
 * @see X1MajorTick
 * @see X1TickLabel
 * @see ZTitle
 * @see ZTickLabel
 * @see YPanelGrid
 * @see ZPanelGrid
 * @see XPanelGrid
 */
public class Graph extends Dataview implements UIGraph
{

  ////////////////////////////////////////////////////////////////
  // protected members
  ////////////////////////////////////////////////////////////////
  protected DataCallback m_dataCallback;
  protected GraphSubtitle m_Subtitle;
  protected GraphFootnote m_Footnote;
  protected GraphBackground m_Background;
  protected DataMarker m_DataMarker;

  //
  // legend elements
  //
  protected LegendArea m_LegendArea;
  protected LegendMarker m_LegendMarker;
  protected LegendText m_LegendText;

  //
  // marker and plot area elements
  //
  protected MarkerText m_MarkerText;
  protected PieLabel m_PieLabel;
  protected PlotArea m_PlotArea;
  protected PieFrame m_PieFrame;
  protected QuadrantLine m_QuadrantLine;
  protected RingTotalLabel m_RingTotalLabel;
  protected Series m_Series;
  protected Slice m_Slice;
  protected SliceLabel m_SliceLabel;
  protected StockMarker m_StockMarker;

  //
  // ObjectValue objects
  //
  protected O1Axis m_O1Axis;
  protected O1MajorTick m_O1MajorTick;
  protected O1TickLabel m_O1TickLabel;
  protected O1Title m_O1Title;

  //
  // XValue objects
  //
  protected X1Axis 	m_X1Axis;
  protected X1MajorTick 	m_X1MajorTick;
  protected XPanelGrid m_XPanelGrid;

  //
  // YValue objects
  //
  protected Y1Axis m_Y1Axis;
  protected Y1MajorTick m_Y1MajorTick;
  protected YPanelGrid m_YPanelGrid;
  protected Y1ZeroLine m_Y1ZeroLine;
  protected Y2MajorTick m_Y2MajorTick;
  protected Y2TickLabel m_Y2TickLabel;
  protected Y2ZeroLine m_Y2ZeroLine;
  protected Y3DMarkerGrid m_Y3DMarkerGrid;

  //
  // ZValue objects
  //
  protected ZPanelGrid m_ZPanelGrid;
  protected ZTickLabel m_ZTickLabel;
  protected ZTitle m_ZTitle;

  //
  // ThreeDimensions
  //
  protected ThreeDFloor m_3DFloor;
  protected ThreeDLeftWall m_3DLeftWall;
  protected ThreeDRightWall m_3DRightWall;
  protected VolumeMarker m_VolumeMarker;
  
  //
  // exceptional risers
  //
  Vector vector = new Vector(); // vector of exceptional risers
  

  ////////////////////////////////////////////////////////////////
  // members
  ////////////////////////////////////////////////////////////////
  private int imageHeight = 400;
  /**
   * Both image dimensions start at 400, the value getObjectNode compares them against before
   * writing DefaultImageSize.
   */
  private int imageWidth = 400;

  ////////////////////////////////////////////////////////////////
  // methods
  ////////////////////////////////////////////////////////////////

  /** 
   * Return an ObjectNode which contains the state of this object
   *
   * @param full	If true, force output of all attributes, even if they are set to default values.
   */
  protected ObjectNode getObjectNode(boolean full) 
   {
     // Every element field read below (m_Background, m_dataCallback, m_LegendArea and the rest) is
     // dereferenced without a null check, so all of them must be set before this runs; a null one
     // ends the call with a NullPointerException.
     ObjectNode objectNode 	= new ObjectNode("Graph");
     ObjectNode node;
     ContainerNode container;

     // add an attribute with the version
     objectNode.addProperty("version", "1.7.0.14");

     // The base Dataview state is written into the same node first, so its properties come before
     // the graph-specific ones; the output order follows the order of these calls.
     super.getObjectNode(objectNode, full);

     // From here on each property is written only when full is true or the value differs from the
     // value it is compared with, so a reader of the node must assume that value for any absent
     // property. For example, with full false and a depth angle of 45, no depthAngle property
     // appears.
     if (full || getGraphType() != 17) {
	 objectNode.addProperty("graphType", convertGraphTypeToString(getGraphType()));
     }
     // Booleans compared against true are written only when false; markerShapeInLegend,
     // scatterDataLineDisplayed and swapAllowed are written only when true (or when full).
     if (full || !isEnabled()) {
	 objectNode.addProperty("enabled", isEnabled());
     }
     if (full || getDepthAngle() != 45) {
	 objectNode.addProperty("depthAngle", getDepthAngle()); 
     }
     if (full || getDepthRadius() != 15) {
	 objectNode.addProperty("depthRadius", getDepthRadius()); 
     }
     if (full || getPieDepth() != 30) {
	 objectNode.addProperty("pieDepth", getPieDepth()); 
     }

     if (full || getSeriesTooltipLabelType() != 1) {
	objectNode.addProperty("seriesTooltipLabelType", convertTooltipLabelTypeToString(getSeriesTooltipLabelType()));
     }
     if (full || getGroupTooltipLabelType() != 1) {
	objectNode.addProperty("groupTooltipLabelType", convertTooltipLabelTypeToString(getGroupTooltipLabelType()));
     }
     if (full || getMarkerTooltipType() != 9) {
	objectNode.addProperty("markerTooltipType", convertMarkerTooltipTypeToString(getMarkerTooltipType()));
     }
     // Case 0 is written only when full is true, since otherwise a type of 0 never enters this
     // block. A value other than 0 or 1 adds no property.
     if (full || getDataDirectorType() != 0) {
	 switch (getDataDirectorType()) {
	 case 0:
	     objectNode.addProperty("dataDirectorType", "DDT_CUBE");
	     break;
	 case 1:
	     objectNode.addProperty("dataDirectorType", "DDT_RELATIONAL");
	     break;
	 }
     }
     if (full || !isDataRowShownAsASeries()) {
	 objectNode.addProperty("dataRowShownAsASeries", isDataRowShownAsASeries());
     }
     if (full || getDisplayGroups() != 0) {
	 objectNode.addProperty("displayGroups", getDisplayGroups());
     }
     if (full || getDisplayGroupsLimit() != 50) {
	 objectNode.addProperty("displayGroupsLimit", getDisplayGroupsLimit());
     }
     if (full || getDisplaySeries() != 0) {
	 objectNode.addProperty("displaySeries", getDisplaySeries());
     }
     if (full || getDisplaySeriesLimit() != 50) {
	 objectNode.addProperty("displaySeriesLimit", getDisplaySeriesLimit());
     }
     // The scrollbar presence switches map 0, 1 and 2 to names; any other value adds no property,
     // even when full is true.
     if (full || getLegendScrollbarPresence() != 1) {
	 switch (getLegendScrollbarPresence()) {
	 case 0:
	     objectNode.addProperty("legendScrollbarPresence", "SP_NEVER");
	     break;
	 case 1:
	     objectNode.addProperty("legendScrollbarPresence", "SP_AS_NEEDED");
	     break;
	 case 2:
	     objectNode.addProperty("legendScrollbarPresence", "SP_ALWAYS");
	     break;
	 }
     }
     if (full || getLegendSeriesCount() != 0) {
	 objectNode.addProperty("legendSeriesCount", getLegendSeriesCount());
     }
     if (full || getLegendSeriesStart() != 0) {
	 objectNode.addProperty("legendSeriesStart", getLegendSeriesStart());
     }
     if (full || !isLineDataLineDisplayed()) {
	 objectNode.addProperty("lineDataLineDisplayed", isLineDataLineDisplayed());
     }
     if (full || !isMarkerDisplayed()) {
	 objectNode.addProperty("markerDisplayed", isMarkerDisplayed());
     }
     if (full || isMarkerShapeInLegend()) {
	 objectNode.addProperty("markerShapeInLegend", isMarkerShapeInLegend());
     }
     if (full || getMaxBarWidth() != 2000) {
	 objectNode.addProperty("maxBarWidth", getMaxBarWidth());
     }
     if (full || getMaxTickLabelAutoFontSize() != 1100) {
	 objectNode.addProperty("maxTickLabelAutoFontSize", getMaxTickLabelAutoFontSize());
     }
     if (full || getMinTickLabelAutoFontSize() != 600) {
	 objectNode.addProperty("minTickLabelAutoFontSize", getMinTickLabelAutoFontSize());
     }
     // Only 0, 1 and 5 have names here; other mouse action values add no property.
     if (full || getMouseActions() != 1) {
	switch (getMouseActions()) {
        case 0:
	    objectNode.addProperty("mouseActions", "MA_NONE");
	    break;
        case 1:
	    objectNode.addProperty("mouseActions", "MA_SELECT");
	    break;
        case 5:
	    objectNode.addProperty("mouseActions", "MA_SCROLL_ZOOM");
	    break;
        }	
     }
     if (full || !isMouseMovingEnabled()) {
	 objectNode.addProperty("mouseMovingEnabled", isMouseMovingEnabled());
     }
     if (full || !isFontSizeAbsolute()) {
	 objectNode.addProperty("fontSizeAbsolute", isFontSizeAbsolute());
     }
     if (full || getPieBarSeries() != 0) {
	 objectNode.addProperty("pieBarSeries", getPieBarSeries());
     }
     if (full || getPieRotation() != 0) {
	 objectNode.addProperty("pieRotation", getPieRotation());
     }
     if (full || getPieTilt() != 10) {
	 objectNode.addProperty("pieTilt", getPieTilt());
     }
     if (full || isScatterDataLineDisplayed()) {
	  objectNode.addProperty("scatterDataLineDisplayed", isScatterDataLineDisplayed());
     }
     if (full || getSeriesObjectCount() != 32) {
	 objectNode.addProperty("seriesObjectCount", getSeriesObjectCount());
     }
     if (full || getScrollbarPresenceGroups() != 1) {
	 switch (getScrollbarPresenceGroups()) {
	 case 0:
	     objectNode.addProperty("scrollbarPresenceGroups", "SP_NEVER");
	     break;
	 case 1:
	     objectNode.addProperty("scrollbarPresenceGroups", "SP_AS_NEEDED");
	     break;
	 case 2:
	     objectNode.addProperty("scrollbarPresenceGroups", "SP_ALWAYS");
	     break;
	 }
     }
     if (full || getScrollbarPresenceSeries() != 1) {
	 switch (getScrollbarPresenceSeries()) {
	 case 0:
	     objectNode.addProperty("scrollbarPresenceSeries", "SP_NEVER");
	     break;
	 case 1:
	     objectNode.addProperty("scrollbarPresenceSeries", "SP_AS_NEEDED");
	     break;
	 case 2:
	     objectNode.addProperty("scrollbarPresenceSeries", "SP_ALWAYS");
	     break;
	 }
     }
     if (full || getStartGroup() != 0) {
	 objectNode.addProperty("startGroup", getStartGroup());
     }
     if (full || getStartColumn() != 0) {
	 objectNode.addProperty("startColumn", getStartColumn());
     }
     if (full || getStartSeries() != 0) {
	 objectNode.addProperty("startSeries", getStartSeries());
     }
     if (full || getStartRow() != 0) {
	 objectNode.addProperty("startRow", getStartRow());
     }
     if (full || isSwapAllowed()) {
	 objectNode.addProperty("swapAllowed", isSwapAllowed());
     }
     if (full || getToolTipDelay() != 100) {
	 objectNode.addProperty("toolTipDelay", getToolTipDelay());
     }
     if (full || getZoomDirection() != 0) {
	 switch (getZoomDirection()) {
        case 0:
	    objectNode.addProperty("zoomDirection", "ZD_BOTH_AXES");
	    break;
        case 1:
	    objectNode.addProperty("zoomDirection", "ZD_XAXIS_ONLY");
	    break;
        case 2:
	    objectNode.addProperty("zoomDirection", "ZD_YAXIS_ONLY");
	    break;
	}
     }
     if (full || !isFrameSizeAutomatic()) {
	 objectNode.addProperty("frameSizeAutomatic", isFrameSizeAutomatic());
     }

     // A null node from a child element is skipped, so each child decides whether it appears in
     // the output.
     node = m_Background.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_dataCallback.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_DataMarker.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // DefaultImageSize comes from the private imageWidth and imageHeight fields, while ImageSize
     // below comes from getImageSize(); the two are written independently. Within each, only
     // dimensions other than 400 are written unless full: width 400 and height 300 gives a node
     // holding only height 300.
     if (full || imageWidth != 400 || imageHeight != 400) {
	 node = new ObjectNode("DefaultImageSize");
         if (full || imageWidth != 400) {
	     node.addProperty("width", imageWidth);
         }
         if (full || imageHeight != 400) {
	     node.addProperty("height", imageHeight);
         }
         objectNode.addProperty(node);
     }

    // Every element of vector must be an ExceptionalRiser or the cast throws ClassCastException.
    // The container is added only when at least one riser returns a node, so an empty vector, or
    // one whose risers all return null, leaves ExceptionalRisers out entirely.
    container = new ContainerNode("ExceptionalRisers");
    boolean foundOne = false;
    for(int exi=0, exCount = vector.size(); exi<exCount; exi++)
    {
	    ExceptionalRiser er = (ExceptionalRiser)vector.elementAt(exi);
            node = er.getXML(full);
            if (node != null) {
                foundOne = true;
                container.addContainedObject(node);
            }
    }
    if (foundOne) {
        objectNode.addContainer(container);
    }

     node = m_Footnote.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // Only a GraphRuleFormatter format manager is serialized, and it is given this graph along
     // with full; any other manager, or none, adds nothing.
     if (getGraphFormatManager() != null && getGraphFormatManager() instanceof GraphRuleFormatter) {
	GraphRuleFormatter grf = (GraphRuleFormatter)(getGraphFormatManager());
	node = grf.getXML(full, this);
	if (node != null) {
		objectNode.addProperty(node);
	}
     }

     // getImageSize() is called up to five times here and must return a non-null value each time.
     if (full || getImageSize().width != 400 || getImageSize().height != 400) {
	 node = new ObjectNode("ImageSize");
         if (full || getImageSize().width != 400) {
	     node.addProperty("width", getImageSize().width);
         }
         if (full || getImageSize().height != 400) {
	     node.addProperty("height", getImageSize().height);
         }
         objectNode.addProperty(node);
     }

     node = m_LegendArea.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_LegendMarker.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_LegendText.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_MarkerText.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_O1Axis.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_O1MajorTick.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_O1TickLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_O1Title.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // The paging control is read through its getter, which must return a non-null value.
     node = getPagingControl().getXML(full);
     if (node != null) {
	objectNode.addProperty(node);
     }

     node = m_PieFrame.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_PieLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_PlotArea.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // QuadrantLine and Series yield containers rather than properties, so they are added with
     // addContainer and a null container is skipped.
     container = m_QuadrantLine.getXML(full);
     if (container != null) {
       objectNode.addContainer(container);
     }

     node = m_RingTotalLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     container = m_Series.getXML(full);
     if (container != null) {
       objectNode.addContainer(container);
     }

     node = m_Slice.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_SliceLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_StockMarker.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // As with the format manager, only a GraphRuleStyles style manager contributes a node, built
     // with this graph.
     if (getGraphStyleManager() != null && getGraphStyleManager() instanceof GraphRuleStyles) {

         GraphRuleStyles grs = (GraphRuleStyles)(getGraphStyleManager());
         node =  grs.getXML(full, this);
         if (node != null) {
                 objectNode.addProperty(node);
         }
     }

     node = m_Subtitle.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_3DFloor.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }   

     node = m_3DLeftWall.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_3DRightWall.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // get3DViewMatrix() must return a non-null value or this call throws NullPointerException.
     node = get3DViewMatrix().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // getTitle() must return a GraphTitle here, or the cast throws ClassCastException.
     node = ((GraphTitle)getTitle()).getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_VolumeMarker.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_X1Axis.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_X1MajorTick.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // The X1 tick label and title, the Y1 tick label and title, and the Y2 axis and title are
     // read through getters rather than fields; each getter must return a non-null value.
     node = getX1TickLabel().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = getX1Title().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_XPanelGrid.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y1Axis.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y1MajorTick.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = getY1TickLabel().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = getY1Title().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y1ZeroLine.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = getY2Axis().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y2MajorTick.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y2TickLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = getY2Title().getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y2ZeroLine.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_Y3DMarkerGrid.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_YPanelGrid.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_ZPanelGrid.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_ZTickLabel.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     node = m_ZTitle.getXML(full);
     if (node != null) {
       objectNode.addProperty(node);
     }

     // return the ObjectNode
     return objectNode;
   }

}
