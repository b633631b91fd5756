package oracle.dss.graph;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Polygon;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.GroupComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.Titles;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;
import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * Graph view component. It holds the graph's components (titles, axes,
 * legend, markers and so on) and supports XML restore, imagemap output
 * and print/preview painting.
 */
public class Graph extends Dataview implements UIGraph {

    /** The rendering engine behind the Graph. */
    protected PFJ m_pfj;

    /** The 3DViewMatrix for Graph. */
    protected ThreeDViewMatrix m_3DViewMatrix = null;

    /** m_offscreenImage is the Image saved for offscreen drawing. */
    protected Image m_offscreenImage = null;

    /** Specifies whether we're printing or drawing. */
    protected boolean m_printOrPreviewMode = false;

    /** Cleared while XML is being applied to the Graph. */
    protected boolean m_invokeCWD = true;

    /** BadDogCallback implementation used by Graph. */
    protected GraphBadDogCallback m_badDogCallback;

    /** Graph's main title ("Title"). */
    protected GraphTitle m_Title;

    /** Graph's subtitle ("Subtitle"). */
    protected GraphSubtitle m_Subtitle;

    /** The 2D data markers ("2DMarker"). */
    protected TwoDMarker m_2DMarker;

    /** The 3D data markers ("3DMarker"). */
    protected ThreeDMarker m_3DMarker;

    /** Stock marker ("StockMarker"). */
    protected StockMarker m_StockMarker;

    /** Fitlines ("Fitline"). */
    protected Fitline m_Fitline;

    /** Legend area ("LegendArea"). */
    protected LegendArea m_LegendArea;

    /** Legend markers ("LegendMarker"). */
    protected LegendMarker m_LegendMarker;

    /** Legend text ("LegendText"). */
    protected LegendText m_LegendText;

    /** Marker text labels ("MarkerText"). */
    protected MarkerText m_MarkerText;

    /** Pie feelers ("PieFeeler"). */
    protected PieFeeler m_PieFeeler;

    /** Pie labels ("PieLabel"). */
    protected PieLabel m_PieLabel;

    /** Plot area ("PlotArea"). */
    protected PlotArea m_PlotArea;

    /** Pie frame ("PieFrame"). */
    protected PieFrame m_PieFrame;

    /** Quadrant partitioning lines ("QuadrantLine"). */
    protected QuadrantLine m_QuadrantLine;

    /** Ring total labels ("RingTotalLabel"). */
    protected RingTotalLabel m_RingTotalLabel;

    /** Series ("Series"). */
    protected Series m_Series;

    /** Slices ("Slice"). */
    protected Slice m_Slice;

    /** Slice labels ("SliceLabel"). */
    protected SliceLabel m_SliceLabel;

    /** Split Divider ("SplitDivider"). */
    protected SplitDivider m_SplitDivider;

    /** O1 axis ("O1Axis"). */
    protected O1Axis m_O1Axis;

    /** O1 axis tick marks ("O1MajorTick"). */
    protected O1MajorTick m_O1MajorTick;

    /** O1 axis tick labels ("O1TickLabel"). */
    protected O1TickLabel m_O1TickLabel;

    /** O1 axis title ("O1Title"). */
    protected O1Title m_O1Title;

    /** X1 axis ("X1Axis"). */
    protected X1Axis m_X1Axis;

    /** X1 axis tick marks ("X1MajorTick"). */
    protected X1MajorTick m_X1MajorTick;

    /** X panel grid lines ("XPanelGrid"). */
    protected XPanelGrid m_XPanelGrid;

    /** X1 axis tick labels ("X1TickLabel"). */
    protected X1TickLabel m_X1TickLabel;

    /** X1 axis title ("X1Title"). */
    protected X1Title m_X1Title;

    /** Y1 axis ("Y1Axis"). */
    protected Y1Axis m_Y1Axis;

    /** Y1 axis tick marks ("Y1MajorTick"). */
    protected Y1MajorTick m_Y1MajorTick;

    /** Y panel grid lines ("YPanelGrid"). */
    protected YPanelGrid m_YPanelGrid;

    /** Y1 axis tick labels ("Y1TickLabel"). */
    protected Y1TickLabel m_Y1TickLabel;

    /** Y1 axis title ("Y1Title"). */
    protected Y1Title m_Y1Title;

    /** Y1 axis zero line ("Y1ZeroLine"). */
    protected Y1ZeroLine m_Y1ZeroLine;

    /** Y2 axis ("Y2Axis"). */
    protected Y2Axis m_Y2Axis;

    /** Y2 axis tick marks ("Y2MajorTick"). */
    protected Y2MajorTick m_Y2MajorTick;

    /** Y2 axis tick labels ("Y2TickLabel"). */
    protected Y2TickLabel m_Y2TickLabel;

    /** Y2 axis title ("Y2Title"). */
    protected Y2Title m_Y2Title;

    /** Y2 axis zero line ("Y2ZeroLine"). */
    protected Y2ZeroLine m_Y2ZeroLine;

    /** Y 3D marker grid ("Y3DMarkerGrid"). */
    protected Y3DMarkerGrid m_Y3DMarkerGrid;

    /** Z panel grid lines ("ZPanelGrid"). */
    protected ZPanelGrid m_ZPanelGrid;

    /** Z axis tick labels ("ZTickLabel"). */
    protected ZTickLabel m_ZTickLabel;

    /** Z axis title ("ZTitle"). */
    protected ZTitle m_ZTitle;

    /** 3D floor ("3DFloor"). */
    protected ThreeDFloor m_3DFloor;

    /** 3D left wall ("3DLeftWall"). */
    protected ThreeDLeftWall m_3DLeftWall;

    /** 3D right wall ("3DRightWall"). */
    protected ThreeDRightWall m_3DRightWall;

    /** Volume markers ("VolumeMarker"). */
    protected VolumeMarker m_VolumeMarker;

    /** Undefined component. */
    protected UndefinedComponent m_undefined;

    /** Resource bundle for internationalization. */
    private ResourceBundle localStrings;

    /**
     * Returns the legend area.
     *
     * @return UILegendArea referencing the legend area.
     */
    public UILegendArea getUILegendArea() {
        return m_LegendArea;
    }


    /**
     * Returns the legend markers.
     *
     * @return LegendMarker
     */
    public LegendMarker getLegendMarker() {
        return m_LegendMarker;
    }

    /**
     * Returns the legend text.
     *
     * @return LegendText referencing the legend text
     */
    public LegendText getLegendText() {
        return m_LegendText;
    }

    /**
     * getUILegendText
     *
     * @return UILegendText
     */
    public UILegendText getUILegendText() {
        return m_LegendText;
    }

    /**
     * Returns the fitlines.
     *
     * @return Fitline
     */
    public Fitline getFitline() {
        return m_Fitline;
    }

    /**
     * Returns the marker text.
     *
     * @return MarkerText referencing the marker text
     */
    public MarkerText getMarkerText() {
        return m_MarkerText;
    }

    /**
     * getUIMarkerText
     *
     * @return UIMarkerText
     */
    public UIMarkerText getUIMarkerText() {
        return m_MarkerText;
    }

    /**
     * Returns the O1 axis.
     *
     * @return O1Axis referencing the o1 axis.
     */
    public O1Axis getO1Axis() {
        return m_O1Axis;
    }

    /**
     * Returns the O1 axis as UIO1Axis.
     *
     * @return UIO1Axis referencing the o1 axis.
     */
    public UIO1Axis getUIO1Axis() {
        // The typed getter and the UI getter return the same field, so changes made through either
        // interface act on the same component.
        return m_O1Axis;
    }

    /**
     * Returns the o1 axis major tick.
     *
     * @return O1MajorTick referencing the O1 Major Tick
     */
    public O1MajorTick getO1MajorTick() {
        return m_O1MajorTick;
    }

    /**
     * Returns the o1 axis major tick as MajorTick.
     *
     * @return MajorTick referencing the O1 Major Tick
     */
    public MajorTick getUIO1MajorTick() {
        return m_O1MajorTick;
    }

    /**
     * Returns the o1 axis tick label.
     *
     * @return O1TickLabel referencing the o1 axis tick label.
     */
    public O1TickLabel getO1TickLabel() {
        return m_O1TickLabel;
    }

    /**
     * Returns the o1 axis tick label as UITickLabel.
     *
     * @return UITickLabel referencing the o1 axis tick label.
     */
    public UITickLabel getUIO1TickLabel() {
        return m_O1TickLabel;
    }

    /**
     * Returns the o1 axis title.
     *
     * @return O1Title referencing the o1 axis title.
     */
    public O1Title getO1Title() {
        return m_O1Title;
    }

    /**
     * Returns the o1 axis title as UITitle.
     *
     * @return UITitle referencing the o1 axis title.
     */
    public UITitle getUIO1Title() {
        return m_O1Title;
    }

    /**
     * Returns the pie feelers.
     *
     * @return PieFeeler
     */
    public PieFeeler getPieFeeler() {
        return m_PieFeeler;
    }

    /**
     * Returns the pie frame.
     *
     * @return PieFrame referencing the pie frame.
     */
    public PieFrame getPieFrame() {
        return m_PieFrame;
    }

    /**
     * Returns the pie frame as Fill.
     *
     * @return Fill referencing the pie frame.
     */
    public Fill getUIPieFrame() {
        return m_PieFrame;
    }


    /**
     * Returns the pie labels.
     *
     * @return PieLabel
     */
    public PieLabel getPieLabel() {
        return m_PieLabel;
    }

    /**
     * Returns the plot area.
     *
     * @return PlotArea referencing the plot area.
     */
    public PlotArea getPlotArea() {
        return m_PlotArea;
    }

    /**
     * Returns the plot area as Fill.
     *
     * @return Fill referencing the plot area.
     */
    public Fill getUIPlotArea() {
        return m_PlotArea;
    }

    /**
     * Returns the quadrant lines.
     *
     * @return QuadrantLine
     */
    public QuadrantLine getQuadrantLine() {
        return m_QuadrantLine;
    }



    /**
     * Returns the ring total label.
     *
     * @return RingTotalLabel
     */
    public RingTotalLabel getRingTotalLabel() {
        return m_RingTotalLabel;
    }

    /**
     * Returns the series.
     *
     * @return Series referencing the series.
     */
    public Series getSeries() {
        return m_Series;
    }

    /**
     * Returns the series as UISeriesColor.
     *
     * @return UISeriesColor referencing the series color.
     */
    public UISeriesColor getUISeriesColor() {
        return m_Series;
    }

    /**
     * Returns the series as UISeries.
     *
     * @return UISeries referencing the series.
     */
    public UISeries getUISeries() {
        return m_Series;
    }

    /**
     * Returns the pie slices.
     *
     * @return Slice referencing the slice attributes.
     */
    public Slice getSlice() {
        return m_Slice;
    }

    /**
     * Returns the pie slices as LabelPosition.
     *
     * @return LabelPosition referencing the slice attributes.
     */
    public LabelPosition getUISlice() {
        return m_Slice;
    }

    /**
     * Returns the slice labels.
     *
     * @return SliceLabel 
     */
    public SliceLabel getSliceLabel() {
        return m_SliceLabel;
    }

    /**
     * Returns the slice labels as UISliceLabel.
     *
     * @return UISliceLabel 
     */
    public UISliceLabel getUISliceLabel() {
        return m_SliceLabel;
    }

    /**
     * Returns the stock marker.
     *
     * @return StockMarker
     */
    public StockMarker getStockMarker() {
        return m_StockMarker;
    }

    /**
     * Returns the subtitle.
     *
     * @return Titles referencing the subtitle.
     */
    public Titles getSubtitle() {
        return m_Subtitle;
    }

    /**
     * getUISubtitle
     *
     * @return UITitle
     */
    public UITitle getUISubtitle() {
        return m_Subtitle;
    }

    /**
     * Returns the 3D floor.
     *
     * @return ThreeDFloor
     */
    public ThreeDFloor get3DFloor() {
        return m_3DFloor;
    }

    /**
     * getUI3DFloor
     *
     * @return UIBase3DPanel
     */
    public UIBase3DPanel getUI3DFloor() {
        return m_3DFloor;
    }

    /**
     * Returns the 3D left wall.
     *
     * @return ThreeDLeftWall 
     */
    public ThreeDLeftWall get3DLeftWall() {
        return m_3DLeftWall;
    }

    /**
     * Returns the 3D right wall.
     *
     * @return ThreeDRightWall 
     */
    public ThreeDRightWall get3DRightWall() {
        return m_3DRightWall;
    }

    /**
     * Returns the 3D markers.
     *
     * @return ThreeDMarker 
     */
    public ThreeDMarker get3DMarker() {
        return m_3DMarker;
    }

    /**
     * Returns the ThreeDViewMatrix, creating it on first use.
     *
     * @return ThreeDViewMatrix - the single Graph instance of the
     *                            ThreeDViewMatrix
     *
     * @see     oracle.dss.graph.ThreeDViewMatrix
     */
    public ThreeDViewMatrix get3DViewMatrix() {
        // The matrix is created on the first request and returned on every later call, so all
        // callers share one instance built with the engine held at that time.
        if (m_3DViewMatrix == null)
            m_3DViewMatrix = new ThreeDViewMatrix(this, m_pfj);

        return m_3DViewMatrix;
    }

    /**
     * Returns the split divider.
     *
     * @return SplitDivider
     */
    public SplitDivider getSplitDivider() {
        return m_SplitDivider;
    }

    /**
     * Returns the main title.
     *
     * @return Titles referencing the main title.
     */
    public Titles getTitle() {
        return m_Title;
    }

    /**
     * Returns the main title as UITitle.
     *
     * @return UITitle referencing the main title.
     */
    public UITitle getUITitle() {
        return m_Title;
    }

    /**
     * Returns the 2D markers.
     *
     * @return TwoDMarker
     */
    public TwoDMarker get2DMarker() {
        return m_2DMarker;
    }

    /**
     * Returns the volume markers.
     *
     * @return VolumeMarker
     */
    public VolumeMarker getVolumeMarker() {
        return m_VolumeMarker;
    }

    /**
     * Returns the x1 axis.
     *
     * @return X1Axis referencing the x1 axis.
     */
    public X1Axis getX1Axis() {
        return m_X1Axis;
    }

    /**
     * Returns the x1 axis as UIDataAxis.
     *
     * @return UIDataAxis referencing the x1 axis.
     */
    public UIDataAxis getUIX1Axis() {
        return m_X1Axis;
    }

    /**
     * Returns the x1 axis major tick.
     *
     * @return X1MajorTick referencing the x1 axis major tick.
     */
    public X1MajorTick getX1MajorTick() {
        return m_X1MajorTick;
    }

    /**
     * Returns the x1 axis major tick as MajorTick.
     *
     * @return MajorTick referencing the x1 axis major tick.
     */
    public MajorTick getUIX1MajorTick() {
        return m_X1MajorTick;
    }

    /**
     * Returns the x1 axis tick label.
     *
     * @return X1TickLabel referencing the x1 axis tick label.
     */
    public X1TickLabel getX1TickLabel() {
        return m_X1TickLabel;
    }

    /**
     * Returns the x1 axis tick label as UIGraphFontAttribute.
     *
     * @return UIGraphFontAttribute referencing the x1 axis tick label.
     */
    public UIGraphFontAttribute getUIX1TickLabel() {
        return m_X1TickLabel;
    }

    /**
     * Returns the x1 axis tick label as UIDataTickLabel.
     *
     * @return UIDataTickLabel referencing the x1 axis tick label.
     */
    public UIDataTickLabel getUIDataX1TickLabel() {
        return m_X1TickLabel;
    }

    /**
     * Returns the x1 axis title.
     *
     * @return X1Title referencing the x1 axis title.
     */
    public X1Title getX1Title() {
        return m_X1Title;
    }

    /**
     * Returns the x1 axis title as UITitle.
     *
     * @return UITitle referencing the x1 axis title.
     */
    public UITitle getUIX1Title() {
        return m_X1Title;
    }

    /**
     * Returns the X panel grid.
     *
     * @return XPanelGrid
     */
    public XPanelGrid getXPanelGrid() {
        return m_XPanelGrid;
    }

    /**
     * Returns the y1 axis.
     *
     * @return Y1Axis referencing the y1 axis.
     */
    public Y1Axis getY1Axis() {
        return m_Y1Axis;
    }

    /**
     * Returns the y1 axis as UIDataAxis.
     *
     * @return UIDataAxis referencing the y1 axis.
     */
    public UIDataAxis getUIY1Axis() {
        return m_Y1Axis;
    }

    /**
     * Returns the y1 axis major tick.
     *
     * @return Y1MajorTick referencing the y1 axis major tick.
     */
    public Y1MajorTick getY1MajorTick() {
        return m_Y1MajorTick;
    }

    /**
     * Returns the y1 axis major tick as MajorTick.
     *
     * @return MajorTick referencing the y1 axis major tick.
     */
    public MajorTick getUIY1MajorTick() {
        return m_Y1MajorTick;
    }

    /**
     * Returns the y1 axis tick label.
     *
     * @return Y1TickLabel referencing the y1 axis tick label.
     */
    public Y1TickLabel getY1TickLabel() {
        return m_Y1TickLabel;
    }

    /**
     * Returns the y1 axis tick label as UIGraphFontAttribute.
     *
     * @return UIGraphFontAttribute referencing the y1 axis tick label.
     */
    public UIGraphFontAttribute getUIY1TickLabel() {
        return m_Y1TickLabel;
    }

    /**
     * Returns the y1 axis tick label as UIDataTickLabel.
     *
     * @return UIDataTickLabel referencing the y1 axis tick label.
     */
    public UIDataTickLabel getUIDataY1TickLabel() {
        return m_Y1TickLabel;
    }

    /**
     * Returns the y1 axis title.
     *
     * @return Y1Title referencing the y1 axis title.
     */
    public Y1Title getY1Title() {
        return m_Y1Title;
    }

    /**
     * Returns the y1 axis title as UITitle.
     *
     * @return UITitle referencing the y1 axis title.
     */
    public UITitle getUIY1Title() {
        return m_Y1Title;
    }

    /**
     * Returns the y1 zero line.
     *
     * @return Y1ZeroLine
     */
    public Y1ZeroLine getY1ZeroLine() {
        return m_Y1ZeroLine;
    }


    /**
     * Returns the y2 axis.
     *
     * @return Y2Axis referencing the y2 axis.
     */
    public Y2Axis getY2Axis() {
        return m_Y2Axis;
    }

    /**
     * Returns the y2 axis as UIDataAxis.
     *
     * @return UIDataAxis referencing the y2 axis.
     */
    public UIDataAxis getUIY2Axis() {
        return m_Y2Axis;
    }

    /**
     * Returns the y2 axis major tick.
     *
     * @return Y2MajorTick referencing the y2 axis major tick.
     */
    public Y2MajorTick getY2MajorTick() {
        return m_Y2MajorTick;
    }

    /**
     * Returns the y2 axis major tick as MajorTick.
     *
     * @return MajorTick referencing the y2 axis major tick.
     */
    public MajorTick getUIY2MajorTick() {
        return m_Y2MajorTick;
    }

    /**
     * Returns the y2 axis tick label.
     *
     * @return Y2TickLabel referencing the y2 axis tick label.
     */
    public Y2TickLabel getY2TickLabel() {
        return m_Y2TickLabel;
    }

    /**
     * Returns the y2 axis tick label as UIGraphFontAttribute.
     *
     * @return UIGraphFontAttribute referencing the y2 axis tick label.
     */
    public UIGraphFontAttribute getUIY2TickLabel() {
        return m_Y2TickLabel;
    }

    /**
     * Returns the y2 axis tick label as UIDataTickLabel.
     *
     * @return UIDataTickLabel referencing the y2 axis tick label.
     */
    public UIDataTickLabel getUIDataY2TickLabel() {
        return m_Y2TickLabel;
    }

    /**
     * Returns the y2 axis title.
     *
     * @return Y2Title referencing the y2 axis title.
     */
    public Y2Title getY2Title() {
        return m_Y2Title;
    }

    /**
     * Returns the y2 axis title as UITitle.
     *
     * @return UITitle referencing the y2 axis title.
     */
    public UITitle getUIY2Title() {
        return m_Y2Title;
    }

    /**
     * Returns the y2 zero line.
     *
     * @return Y2ZeroLine
     */
    public Y2ZeroLine getY2ZeroLine() {
        return m_Y2ZeroLine;
    }

    /**
     * Returns the Y 3D marker grid.
     *
     * @return Y3DMarkerGrid
     */
    public Y3DMarkerGrid getY3DMarkerGrid() {
        return m_Y3DMarkerGrid;
    }

    /**
     * Returns the Y panel grid.
     *
     * @return YPanelGrid
     */
    public YPanelGrid getYPanelGrid() {
        return m_YPanelGrid;
    }

    /**
     * Returns the Z panel grid.
     *
     * @return ZPanelGrid
     */
    public ZPanelGrid getZPanelGrid() {
        return m_ZPanelGrid;
    }

    /**
     * Returns the Z axis tick label.
     *
     * @return ZTickLabel
     */
    public ZTickLabel getZTickLabel() {
        return m_ZTickLabel;
    }

    /**
     * Returns the Z axis title.
     *
     * @return ZTitle
     */
    public ZTitle getZTitle() {
        return m_ZTitle;
    }

    /**
     * Returns the undefined component.
     *
     * @return UndefinedComponent
     */
    public UndefinedComponent getUndefinedComponent() {
        return m_undefined;
    }

    /**
     * Restores the Graph from an XML string.
     *
     * @param xmlString  string to parse and use to set the view attributes
     * @param reset true resets the node and its children (2),
     *              false resets only the values given in the XML (0)
     * @exception BIIOException if reading the XML fails
     * @exception BISAXException if the XML cannot be parsed by the SAX parser
     * @exception BIParseException if an error occurs while parsing the XML
     * @return true
     */
    public boolean setXML(String xmlString, boolean reset) 
    throws BIIOException, BISAXException, BIParseException {
        // true maps to 2 and false to 0. Any other reset value can only be passed through the int
        // overload.
        int resetValue = 2;
        if (reset == false)
            resetValue = 0;
        return (setXML(xmlString,resetValue));
    }

    /**
     * Restores the Graph from an XML string.
     *
     * @param xmlString  string to parse and use to set the view attributes
     * @param reset 0 resets only the values given in the XML,
     *              2 resets the node and its children;
     *              values outside 0..2 are logged and treated as 0
     * @exception BIIOException if reading the XML fails
     * @exception BISAXException if the XML cannot be parsed by the SAX parser
     * @exception BIParseException if an error occurs while parsing the XML
     * @return true
     */
    public boolean setXML(String xmlString, int reset) 
        throws BIIOException, BISAXException, BIParseException {
        // m_invokeCWD stays off while the XML is applied
        m_invokeCWD = false;
        XMLObjectReader reader = new XMLObjectReader(xmlString);
        if (m_validate){
            reader.setValidationMode(true);
            try{
                reader.setDTD("/oracle/dss/graph/Graph.dtd", "Graph");
            } catch (BIParseException parseException) {
                // A DTD syntax error is only printed with its line number. Reading goes on with
                // validation mode already switched on.
                System.out.println("Syntax error in DTD in line number "+
                parseException.getLineNumber()); 
            }
        }
        ObjectNode object = reader.readObjectNode();
        // The reset value is checked only after the document has been read, so an invalid value
        // still parses the XML first. Then it is logged and applied as 0.
        int resetValue = reset;
        if (resetValue<0 ||
            resetValue>2){
            resetValue = 0;
            getErrorHandler().log("invalid reset argument", getClass().getName(), "setXML(String xmlString, int reset)");
        }
        setXML(object, resetValue);
        // The flag is turned back on before the engine recalculates. calcWithoutDrawing updates
        // the engine without painting, and needRecalc then marks it as needing another
        // calculation. Both casts require m_pfj to be a Perspective, otherwise a
        // ClassCastException is thrown after the XML has already been applied.
        m_invokeCWD = true;
        ((Perspective)m_pfj).calcWithoutDrawing();
        ((Perspective)m_pfj).needRecalc();
        return true;
    }

    /**
     * true maps to 2 and false to 0, as in setXML(String, boolean).
     */
    public boolean readXML(InputStream stream, boolean reset) throws BIIOException, BISAXException, BIParseException {
        int resetValue = 2;
        if (reset == false)
            resetValue = 0;
        return (readXML(stream,resetValue));
    }
    /**
     * These are the same steps as setXML(String, int), with the XML read from a stream instead of
     * a string. The same reset rules and DTD handling apply.
     */
    public boolean readXML(InputStream stream, int reset) throws BIIOException, BISAXException, BIParseException {
        // m_invokeCWD stays off while the XML is applied
        m_invokeCWD = false;
        XMLObjectReader reader = new XMLObjectReader(stream);
        if (m_validate){
            reader.setValidationMode(true);
            try {
                reader.setDTD("/oracle/dss/graph/Graph.dtd", "Graph");
            } catch (BIParseException parseException) {
                System.out.println("Syntax error in DTD in line number "+
                                   parseException.getLineNumber()); 
            }
        }
        ObjectNode object = reader.readObjectNode();
        // As in setXML, an out-of-range reset value is only detected after the stream has been
        // read, and it is then applied as 0.
        int resetValue = reset;
        if (resetValue<0 ||
            resetValue>2){
            resetValue = 0;
            getErrorHandler().log("invalid reset argument", getClass().getName(), "readXML(InputStream stream, int reset)");
        }
        setXML(object, resetValue);
        m_invokeCWD = true;
        ((Perspective)m_pfj).calcWithoutDrawing();
        ((Perspective)m_pfj).needRecalc();
        return true;
    }


    /**
     * getImagemapEnumeration - This returns an Enumeration object that can be used
     * to traverse the collection of imagemap components.
     * @param filterType bit mask of the view zones to be included in the 
     *                   generated image map; at least one of the bits 0x3f
     *                   should be set, otherwise an error is logged.
     * @return Enumeration - The caller needs to down cast each components in the
     * Enumeration into an ImagemapComponent.
     * @see oracle.dss.graph.ImagemapComponent
     */
    public Enumeration getImagemapEnumeration(int filterType) {
        // Only the low six bits are checked. Example: 0x40 gives 0x40 & 0x3f = 0 and is logged,
        // while 0x41 passes. The enumeration is built and returned either way.
        if ((filterType & 0x3f) == 0)
            getErrorHandler().log("invalid filter type", getClass().getName(), "getImagemapEnumeration(int)");
        return new ImagemapEnumeration(filterType);
    }

    /**
     * writeImagemapXML - This writes an XML document that contains the imagemap 
     * information of the rendered Graph.  That is the x/y coordinates
     * of all the rendered components followed by necessary labels and 
     * index information
     *
     * The following illustrates the tags that comprise the XML for the generated 
     * image map.
     *
     * &lt;?xml version='1.0'?>
     * &lt;!-- This document contains information for image map generation-->
     * &lt;GraphMap>
     *    &lt;name_of_component>
     *       // Optional
     *       &lt;Group>int&lt;/Group>
     *       // Optional
     *       &lt;Series>int&lt;/Series>
     *       // Optional
     *       &lt;Tooltip>
     *          &lt;Line>.... + &lt;/Line>
     *       &lt;/Tooltip> 
     *       &lt;Geometry>
     *         &lt;Vertex x="int" y="int" /> + 
     *       &lt;/Geometry>
     *    &lt;/name_of_component>
     * &lt;/GraphMap>
     *
     * @param stream The OutputStream to which to write the output
     * @param filterType specifies the view zones to be included in the 
     *                   generated image map.
     * @see #getImagemapEnumeration(int)
     */
    public void writeImagemapXML(OutputStream stream, int filterType) {
        // The PrintWriter uses the platform default charset. It is flushed at the end and never
        // closed, so the OutputStream stays open for the caller.
        writeImagemapXML (new PrintWriter(stream), filterType); 
    }

    /**
     * writeImagemapXML - This writes an XML document that contains the imagemap 
     * information of the rendered Graph.  That is the x/y coordinates
     * of all the rendered components followed by necessary labels and 
     * index information
     * 
     * @param writer    PrintWriter that is used to write the output
     * @param filterType specifies the view zones to be included in the 
     *                   generated image map.
     *
     * @see #getImagemapEnumeration(int) to get information about the filterType argument
     */
    public void writeImagemapXML(PrintWriter writer, int filterType) {
        Enumeration imagemapEnumeration = getImagemapEnumeration(filterType);
        writer.println("<?xml version='1.0'?>");
        writer.println("<!-- This document contains information for image map generation-->");
        writer.println("<GraphMap>");
        while (imagemapEnumeration.hasMoreElements()) {
            ImagemapComponent imComp = (ImagemapComponent) imagemapEnumeration.nextElement();
            ComponentHandle ch = imComp.getComponentHandle();
            Polygon p = imComp.getPlacement();
            writer.print("<");
            // The handle name becomes the element name as it is, so it has to be a valid XML name
            // for the output to parse.
            writer.print(ch.getName());
            writer.println(">");
            // -1 means the handle carries no series or no group. The tags below are written only
            // for values of 0 or more.
            int s = -1;
            int g = -1;
            // Only the first matching instanceof branch runs, so a handle that is of more than one
            // kind is treated by the earliest check.
            if (ch instanceof DataComponentHandle) {
                s = ((DataComponentHandle)ch).getSeries();
                g = ((DataComponentHandle)ch).getGroup();
            }
            else if (ch instanceof SeriesComponentHandle) {
                s = ((SeriesComponentHandle)ch).getSeries();
            }
            else if (ch instanceof GroupComponentHandle) {
                g = ((GroupComponentHandle)ch).getGroup();
            }
            if (g >= 0) {
                writer.print("<Group>");
                writer.print(g);
                writer.println("</Group>");
            }
            if (s >= 0) {
                writer.print("<Series>");
                writer.print(s);
                writer.println("</Series>");
            }
            String[] tooltips = imComp.getTooltips();
            if (tooltips != null && tooltips.length > 0) {
                writer.println("<Tooltip>");
                for (int i = 0; i < tooltips.length; i++) {
                    // Empty lines are skipped, but the Tooltip element is still written when every
                    // line is empty. Every entry of the array must be non-null because length() is
                    // called on it.
                    if (tooltips[i].length() > 0) {
                        writer.print("<Line>");
                        // tooltip text is data, so it is escaped to keep the XML well formed
                        writer.print(tooltips[i].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
                        writer.println("</Line>");
                    }
                }
                writer.println("</Tooltip>");
            }
            // npoints bounds the loop, not the array length, because the arrays of a
            // java.awt.Polygon may be longer than the number of vertices in use.
            int numPoints = p.npoints;
            writer.println("<Geometry>");
            for (int i = 0; i < numPoints; i++) {
                writer.print("<Vertex x=\"");
                writer.print(p.xpoints[i]);
                writer.print("\" y=\"");
                writer.print(p.ypoints[i]);
                writer.println("\" />");
            }
            writer.println("</Geometry>");
            writer.print("</");
            writer.print(ch.getName());
            writer.println(">");
        }
        writer.println("</GraphMap>");
        // The writer is flushed but not closed, so the caller keeps ownership of the underlying
        // writer or stream.
        writer.flush();
    }

    /**
     * The default of 0 adds nothing to font sizes when writing GIF images.
     */
    private int m_gifFontScaled=0;
    /**
     * Sets how much the font size should be increased when Graph images
     * are written in .GIF format, for platforms where text would otherwise overlap.
     *
     * @param i how much Graph should consider to increase the default font for the GIF file to be written
     */
    public void setScaleFontSizeForGIF(int i) {
        // The value is stored as given, with no range check.
        m_gifFontScaled = i;
    }

    /**
     * Retrieve the font size increase used when producing .GIF images.
     *
     * @return int to be added to any font while .GIF encoding
     * @see #setScaleFontSizeForGIF(int) setScaleFontSizeForGIF(int i)
     */
    public int getScaleFontSizeForGIF() {
        return (m_gifFontScaled);
    }

    /**
     * paint
     *
     * @param g Graphics
     */
    public void paint(Graphics g) {
        // While repaints are stopped nothing is drawn at all, in either mode.
        if (m_stopRepaints)
            return;
        if (m_printOrPreviewMode == false)
            super.paint(g);
        else {
            // In print/preview mode the cached snapshot is drawn at the origin instead of
            // rendering again. With no snapshot the component is left unpainted.
            if (m_offscreenImage != null)
                g.drawImage(m_offscreenImage, 0, 0, null);
        }
    }

    /**
     * Fired when a Model wants to asynchronously wake up the Dataview, 
     * probably because it has completed the retrieval of a required
     * batch of data (visual data and/or metadata).
     * @param wda is the WaitDataAvailableEvent
     */
    // hide the message when the thread is waked up.
    public void modelWaitDataAvailable(WaitDataAvailableEvent wda) {
        // The lazy-fetch message is cleared before the base class handles the event, so it no
        // longer shows once the wakeup has been processed.
        m_pfj.setLazyDataFetchMessage(null);
        super.modelWaitDataAvailable(wda);
    }

    /**
     * Sets the pie-bar series.
     * @param series is the series number: 0 for first, 1 for second, 2 for third.
     */
    public void setPieBarSeries(int series) {
        // Negative numbers are logged and ignored. No upper bound is checked here, so larger
        // values reach the engine unchanged.
        if (series < 0) {
            getErrorHandler().log("invalid series number", getClass().getName(), "setPieBarSeries(int series)");
            return;
        }
        ((PerspectiveBase)m_pfj).setPieBarSeries(series);
    }

    /**
     * getPieBarSeries
     *
     * @return int
     */
    public int getPieBarSeries() {
        // This requires m_pfj to be a PerspectiveBase, as setPieBarSeries does.
        return ((PerspectiveBase)m_pfj).getPieBarSeries();
    }

    protected void setPrintOrPreviewMode(boolean printOrPreviewMode){
        Graphics offscreenGraphics = null;
        // The engine is switched first so that the snapshot painted below is rendered in
        // print/preview mode.
        m_pfj.setPrintOrPreviewMode(printOrPreviewMode);
        if (printOrPreviewMode) {
            Dimension dim = getSize();
            // An existing image is kept as it is, so its size is the size the component had when
            // the image was first created. createImage returns null while the component is not
            // displayable, which leaves print mode on with no snapshot.
            if (m_offscreenImage == null) {
                m_offscreenImage = createImage(dim.width,dim.height);
            }
            if (m_offscreenImage != null) {
                offscreenGraphics = m_offscreenImage.getGraphics();
                offscreenGraphics.setClip(0,0,dim.width,dim.height);
                // m_printOrPreviewMode is still false at this point, so paint() takes the
                // super.paint branch and renders the live graph into the offscreen image. Setting
                // the flag before this call would make paint() copy the still empty image onto
                // itself instead.
                paint(offscreenGraphics);
            }
            // The flag is set only after the snapshot has been painted. From here on paint()
            // copies the cached image instead of rendering, and draws nothing if createImage
            // returned null.
            m_printOrPreviewMode = printOrPreviewMode;
        } else {
            m_printOrPreviewMode = printOrPreviewMode;
            if (offscreenGraphics != null)
                offscreenGraphics.dispose();
            // Dropping the image makes the next switch into print mode create and paint a new one.
            m_offscreenImage = null;
        }
    }

    /**
     * The method <i>isPrintOrPreviewMode</i> returns whether it's in 
     * print/preview mode or normal paint mode.
     *
     * @return true in print mode, false in onscreen paint mode
     */
    public boolean isPrintOrPreviewMode() {
        return m_printOrPreviewMode;
    }

    /**
     * firePrintBegin
     *
     * @param event print event object
     */
    protected void firePrintBegin (Object event) {
        super.firePrintBegin(event);
    }

    /**
     * firePrintEnd
     *
     * @param event print event object
     */

    protected void firePrintEnd (Object event) {
        super.firePrintEnd(event);
    }

    /**
     * getGraphBadDogCallback
     *
     * @return GraphBadDogCallback
     */
    protected GraphBadDogCallback getGraphBadDogCallback() {
        return m_badDogCallback;
    }

    /**
      * updateResourceBundle
      */
    protected void updateResourceBundle() {
        try {
            // A null locale falls back to the default locale used by the one-argument getBundle.
            if (getLocale() != null)
                localStrings = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle", getLocale());
            else
                localStrings = ResourceBundle.getBundle("oracle.dss.graph.resource.GraphBundle");
        } catch (MissingResourceException mes) {
            getErrorHandler().log("Missing Graph Resource exception", getClass().getName(), "updateResourceBundle");
            // localStrings is null after a failed lookup, so every reader of it has to handle
            // null.
            localStrings = null;
        }
    }

    /**
     * convertTooltipLabelTypeToInt - converts a string TooltipLabelType to an integer:
     * TLT_NONE (0), TLT_MEMBER (1), TLT_DIM_MEMBER (2).
     *
     * @param type - String TooltipLabelType
     * @return int constant, or -1 for an unknown type
     */
    protected int convertTooltipLabelTypeToInt(String type) {
        // type must not be null because equals is called on it. Matching is exact and case
        // sensitive, and any other string gives -1.
        if (type.equals("TLT_NONE"))
            return 0;
        else if (type.equals("TLT_MEMBER"))
            return 1;
        else if (type.equals("TLT_DIM_MEMBER"))
            return 2;
        else 
            return -1;
    }

    /**
     * convertTooltipLabelTypeToString - converts integer TooltipLabelType constant
     * to its TLT_* string.
     *
     * @param type - integer TooltipLabelType constant.
     * @return String TooltipLabelType.
     */
    protected String convertTooltipLabelTypeToString(int type) {
        // Unknown values keep the initial "TLT_NONE", so the conversion does not round-trip for
        // them. Example: 7 becomes "TLT_NONE", which converts back to 0, not -1.
        String result = "TLT_NONE";
        switch (type) {
        case 0:
            result = "TLT_NONE";
            break;
        case 1:
            result = "TLT_MEMBER";
            break;
        case 2:
            result = "TLT_DIM_MEMBER";
            break;
        }  
        return result;
    }

    /**
     * convertMarkerTooltipTypeToString - converts integer TooltipType constant
     * to its MTT_* string.
     *
     * @param type - integer TooltipType constant.
     * @return String TooltipType.
     */
    protected String convertMarkerTooltipTypeToString(int type) {
        // The constants combine as flags: VALUES 1, CUM_VAL 2, PERCENT_VAL 4, TEXT 8. Example:
        // MTT_PERCENT_VAL_VALUES_TEXT is 4 + 1 + 8 = 13. Combinations not listed here, such as 3,
        // fall back to "MTT_NONE".
        String result = "MTT_NONE";
        switch (type) {
        case 0:
            result = "MTT_NONE";
            break;
        case 1:
            result = "MTT_VALUES";
            break;
        case 2:
            result = "MTT_CUM_VAL";
            break;
        case 4:
            result = "MTT_PERCENT_VAL";
            break;
        case 5:
            result = "MTT_PERCENT_VAL_VALUES";
            break;
        case 8:
            result = "MTT_TEXT";
            break;
        case 9:
            result = "MTT_VALUES_TEXT";
            break;
        case 12:
            result = "MTT_PERCENT_VAL_TEXT";
            break;
        case 13:
            result = "MTT_PERCENT_VAL_VALUES_TEXT";
            break;
        }
        return result;
    }
    /**
     * convertMarkerTooltipTypeToInt - converts a string TooltipType to an integer:
     * MTT_NONE (0), MTT_VALUES (1), MTT_CUM_VAL (2), MTT_PERCENT_VAL (4),
     * MTT_PERCENT_VAL_VALUES (5), MTT_TEXT (8), MTT_VALUES_TEXT (9),
     * MTT_PERCENT_VAL_TEXT (12), MTT_PERCENT_VAL_VALUES_TEXT (13).
     *
     * @param type - String TooltipType
     * @return int constant, or -1 for an unknown type
     */
    protected int convertMarkerTooltipTypeToInt(String type) {
        // Each name maps to the same number as in convertMarkerTooltipTypeToString, so the nine
        // listed values convert back and forth. Each test compares the whole string, so the order
        // of the tests does not matter. A null type throws, and unknown names give -1.
        if (type.equals("MTT_NONE")) 
            return 0;
        else if (type.equals("MTT_VALUES"))
            return 1;
        else if (type.equals("MTT_CUM_VAL"))
            return 2;
        else if (type.equals("MTT_PERCENT_VAL"))
            return 4;
        else if (type.equals("MTT_TEXT"))
            return 8;
        else if  (type.equals("MTT_PERCENT_VAL_VALUES"))
            return 5;
        else if  (type.equals("MTT_PERCENT_VAL_TEXT"))
            return 12;
        else if  (type.equals("MTT_PERCENT_VAL_VALUES_TEXT"))
            return 13;
        else if (type.equals("MTT_VALUES_TEXT"))
            return 9;
        else 
            return -1;
    }
}
