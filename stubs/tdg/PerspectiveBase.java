/*
 * Stand-in for the chart engine's PerspectiveBase: the chart bean's settings. Plain properties are
 * kept by name; the attributes of a chart part (colour, border, display, rectangle, font, line)
 * are kept per part ident. Rectangles are in virtual coordinates (see VC), y = bottom edge.
 */
package tdg;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import tdg.draw.IdentObj;

public class PerspectiveBase extends JComponent {

    protected Map m_props = new HashMap();
    protected Map m_parts = new HashMap();

    protected int i(String k, int d) { Object o = m_props.get(k); return o == null ? d : ((Integer)o).intValue(); }
    protected boolean b(String k, boolean d) { Object o = m_props.get(k); return o == null ? d : ((Boolean)o).booleanValue(); }
    protected void p(String k, Object v) { m_props.put(k, v); }

    /** Attribute k of a part; a series part falls back to its all-series part. */
    protected Object a(IdentObj id, String k) {
        Map m = (Map)m_parts.get(id.key());
        if ((m == null || !m.containsKey(k)) && id.getSeriesID() >= 0)
            return a(new IdentObj(id.getObjectID()), k);
        return m == null ? null : m.get(k);
    }

    protected void a(IdentObj id, String k, Object v) {
        Map m = (Map)m_parts.get(id.key());
        if (m == null)
            m_parts.put(id.key(), m = new HashMap());
        m.put(k, v);
        repaint();
    }

    // chart parts
    public IdentObj getChartBackground() { return new IdentObj(ObjClassID.BACKGROUND); }
    public IdentObj getFrame() { return new IdentObj(ObjClassID.FRAME); }
    public IdentObj getTitle() { return new IdentObj(ObjClassID.TITLE); }
    public IdentObj getSubtitle() { return new IdentObj(ObjClassID.SUBTITLE); }
    public IdentObj getFootnote() { return new IdentObj(ObjClassID.FOOTNOTE); }
    public IdentObj getLegendArea() { return new IdentObj(ObjClassID.LEGEND_AREA); }
    public IdentObj getLegendMarker() { return new IdentObj(ObjClassID.LEGEND_MARKER); }
    public IdentObj getLegendText() { return new IdentObj(ObjClassID.LEGEND_TEXT); }
    public IdentObj getO1Title() { return new IdentObj(ObjClassID.O1_TITLE); }
    public IdentObj getO2Title() { return new IdentObj(ObjClassID.O2_TITLE); }
    public IdentObj getX1Title() { return new IdentObj(ObjClassID.X1_TITLE); }
    public IdentObj getY1Title() { return new IdentObj(ObjClassID.Y1_TITLE); }
    public IdentObj getY2Title() { return new IdentObj(ObjClassID.Y2_TITLE); }
    public IdentObj getO1Label() { return new IdentObj(ObjClassID.O1_LABEL); }
    public IdentObj getO2Label() { return new IdentObj(ObjClassID.O2_LABEL); }
    public IdentObj getX1Label() { return new IdentObj(ObjClassID.X1_LABEL); }
    public IdentObj getY1Label() { return new IdentObj(ObjClassID.Y1_LABEL); }
    public IdentObj getY2Label() { return new IdentObj(ObjClassID.Y2_LABEL); }
    public IdentObj getY1Axis() { return new IdentObj(ObjClassID.Y1_AXIS); }
    public IdentObj getAreaRiser() { return new IdentObj(ObjClassID.AREA_RISER); }
    public IdentObj getBarRiser() { return new IdentObj(ObjClassID.BAR_RISER); }
    public IdentObj getCubeRiserFace() { return new IdentObj(ObjClassID.CUBE_FACE); }
    public IdentObj getLineMarker() { return new IdentObj(ObjClassID.LINE_MARKER); }
    public IdentObj getLineRiser() { return new IdentObj(ObjClassID.LINE_RISER); }
    public IdentObj getDataText() { return new IdentObj(ObjClassID.DATA_TEXT); }
    public IdentObj getPieFrame() { return new IdentObj(ObjClassID.PIE_FRAME); }
    public IdentObj getPieLabel() { return new IdentObj(ObjClassID.PIE_LABEL); }
    public IdentObj getPieRingLabel() { return new IdentObj(ObjClassID.PIE_RING_LABEL); }
    public IdentObj getPieSliceLabel() { return new IdentObj(ObjClassID.PIE_SLICE_LABEL); }
    public IdentObj getSlice() { return new IdentObj(ObjClassID.PIE_SLICE); }
    public IdentObj getStockRiser() { return new IdentObj(ObjClassID.STOCK_RISER); }
    public IdentObj getStockVolumeRiser() { return new IdentObj(ObjClassID.STOCK_VOLUME); }
    public IdentObj getCurveFitLineRiser(int series) { return new IdentObj(ObjClassID.CURVE_FIT, series, -1); }
    /** The riser of one series: the part that carries the series colour. */
    public IdentObj getSeries(int series) { return new IdentObj(ObjClassID.BAR_RISER, series, -1); }

    // attributes of a part
    public Color getFillColor(IdentObj id) { Color c = (Color)a(id, "fill"); return c != null ? c : defaultFill(id); }
    public void setFillColor(IdentObj id, Color c) { a(id, "fill", c); }
    public Color getBorderColor(IdentObj id) { Color c = (Color)a(id, "border"); return c != null ? c : Color.black; }
    public void setBorderColor(IdentObj id, Color c) { a(id, "border", c); }
    public boolean getTransparentFillColor(IdentObj id) { return Boolean.TRUE.equals(a(id, "fillT")); }
    public void setTransparentFillColor(IdentObj id, boolean t) { a(id, "fillT", Boolean.valueOf(t)); }
    public boolean getTransparentBorderColor(IdentObj id) { return Boolean.TRUE.equals(a(id, "borderT")); }
    public void setTransparentBorderColor(IdentObj id, boolean t) { a(id, "borderT", Boolean.valueOf(t)); }
    public boolean getDisplay(IdentObj id) { return !Boolean.FALSE.equals(a(id, "display")); }
    public void setDisplay(IdentObj id, boolean d) { a(id, "display", Boolean.valueOf(d)); }
    public Rectangle getRect(IdentObj id) { Rectangle r = (Rectangle)a(id, "rect"); return r != null ? r : new Rectangle(-15000, -15000, 30000, 30000); }
    public void setRect(IdentObj id, Rectangle r) { a(id, "rect", new Rectangle(r)); }
    public void setFontSize(IdentObj id, int size) { a(id, "fontSize", new Integer(size)); }
    public void setFontSizeVC(IdentObj id, int size) { a(id, "fontSizeVC", new Integer(size)); }
    public void setFontSizeAbsolute(IdentObj id, boolean abs) { a(id, "fontAbs", Boolean.valueOf(abs)); }
    public void setFontStyle(IdentObj id, int style) { a(id, "fontStyle", new Integer(style)); }
    public void setTextJustHoriz(IdentObj id, int just) { a(id, "just", new Integer(just)); }
    public void setLineWidth(IdentObj id, int w) { a(id, "lineWidth", new Integer(w)); }

    // scale of a value axis part: its bounds and major step, each set or automatic (the data's)
    public void setScaleMin(IdentObj id, double v) { a(id, "scaleMin", new Double(v)); }
    public void setScaleMax(IdentObj id, double v) { a(id, "scaleMax", new Double(v)); }
    public void setMajorStep(IdentObj id, double v) { a(id, "majorStep", new Double(v)); }
    public void setScaleMinAuto(IdentObj id, boolean auto) { a(id, "scaleMinAuto", Boolean.valueOf(auto)); }
    public void setScaleMaxAuto(IdentObj id, boolean auto) { a(id, "scaleMaxAuto", Boolean.valueOf(auto)); }
    public void setMajorStepAuto(IdentObj id, boolean auto) { a(id, "majorStepAuto", Boolean.valueOf(auto)); }

    /** The scale value k ("scaleMin", "scaleMax", "majorStep") set for the axis, or null when automatic. */
    protected Double scale(IdentObj id, String k) {
        return Boolean.FALSE.equals(a(id, k + "Auto")) ? (Double)a(id, k) : null;
    }

    private static final Color[] SERIES_COLORS = { new Color(0x3366cc), new Color(0xdc3912),
        new Color(0xff9900), new Color(0x109618), new Color(0x990099), new Color(0x0099c6),
        new Color(0xdd4477), new Color(0x66aa00), new Color(0xb82e2e), new Color(0x316395) };

    protected Color defaultFill(IdentObj id) {
        if (id.getSeriesID() >= 0)
            return SERIES_COLORS[id.getSeriesID() % SERIES_COLORS.length];
        int o = id.getObjectID();
        return o == ObjClassID.BACKGROUND || o == ObjClassID.FRAME || o == ObjClassID.PIE_FRAME
            || o == ObjClassID.LEGEND_AREA ? Color.white : Color.black;
    }

    // plain settings
    public int getAxisTextAutofitMax() { return i("AxisTextAutofitMax", 2000); }
    public void setAxisTextAutofitMax(int v) { p("AxisTextAutofitMax", new Integer(v)); }
    public int getAxisTextAutofitMin() { return i("AxisTextAutofitMin", 500); }
    public void setAxisTextAutofitMin(int v) { p("AxisTextAutofitMin", new Integer(v)); }
    public void setTextAutofitMax(int v) { p("TextAutofitMax", new Integer(v)); }
    public void setTextAutofitMin(int v) { p("TextAutofitMin", new Integer(v)); }
    public int getColorMode() { return i("ColorMode", 1); }
    public void setColorMode(int v) { p("ColorMode", new Integer(v)); repaint(); }
    public boolean getConnectLineMarkers() { return b("ConnectLineMarkers", true); }
    public void setConnectLineMarkers(boolean v) { p("ConnectLineMarkers", Boolean.valueOf(v)); repaint(); }
    public boolean getConnectScatterMarkers() { return b("ConnectScatterMarkers", false); }
    public void setConnectScatterMarkers(boolean v) { p("ConnectScatterMarkers", Boolean.valueOf(v)); }
    public int getDataScrollerPresenceGroups() { return i("DataScrollerPresenceGroups", 1); }
    public void setDataScrollerPresenceGroups(int v) { p("DataScrollerPresenceGroups", new Integer(v)); }
    public int getDataScrollerPresenceSeries() { return i("DataScrollerPresenceSeries", 1); }
    public void setDataScrollerPresenceSeries(int v) { p("DataScrollerPresenceSeries", new Integer(v)); }
    public int getDeadZonePercent() { return i("DeadZonePercent", 0); }
    public void setDeadZonePercent(int v) { p("DeadZonePercent", new Integer(v)); }
    public int getDepthAngle() { return i("DepthAngle", 45); }
    public void setDepthAngle(int v) { p("DepthAngle", new Integer(v)); }
    public int getDepthRadius() { return i("DepthRadius", 0); }
    public void setDepthRadius(int v) { p("DepthRadius", new Integer(v)); }
    public boolean getLegendAutomatic() { return b("LegendAutomatic", true); }
    public void setLegendAutomatic(boolean v) { p("LegendAutomatic", Boolean.valueOf(v)); }
    public int getLegendMarkerPosition() { return i("LegendMarkerPosition", 0); }
    public void setLegendMarkerPosition(int v) { p("LegendMarkerPosition", new Integer(v)); }
    public int getLegendMarkerSizeMax() { return i("LegendMarkerSizeMax", 1000); }
    public void setLegendMarkerSizeMax(int v) { p("LegendMarkerSizeMax", new Integer(v)); }
    public int getLegendMarkersPerRow() { return i("LegendMarkersPerRow", 0); }
    public void setLegendMarkersPerRow(int v) { p("LegendMarkersPerRow", new Integer(v)); }
    public int getLegendOrient() { return i("LegendOrient", 0); }
    public void setLegendOrient(int v) { p("LegendOrient", new Integer(v)); }
    public int getLegendScroll() { return i("LegendScroll", 1); }
    public void setLegendScroll(int v) { p("LegendScroll", new Integer(v)); }
    public int getLegendSeriesCount() { return i("LegendSeriesCount", 0); }
    public void setLegendSeriesCount(int v) { p("LegendSeriesCount", new Integer(v)); }
    public int getLegendSeriesStart() { return i("LegendSeriesStart", 0); }
    public void setLegendSeriesStart(int v) { p("LegendSeriesStart", new Integer(v)); }
    public boolean getMarkerDisplay() { return b("MarkerDisplay", true); }
    public void setMarkerDisplay(boolean v) { p("MarkerDisplay", Boolean.valueOf(v)); repaint(); }
    public void setO1LabelAutoAngle(int v) { p("O1LabelAutoAngle", new Integer(v)); }
    public void setO1LabelAutoSkip(int v) { p("O1LabelAutoSkip", new Integer(v)); }
    public void setO2LabelAutoSkip(int v) { p("O2LabelAutoSkip", new Integer(v)); }
    public int getPieBarSeries() { return i("PieBarSeries", 0); }
    public void setPieBarSeries(int v) { p("PieBarSeries", new Integer(v)); }
    public int getPieDepth() { return i("PieDepth", 30); }
    public void setPieDepth(int v) { p("PieDepth", new Integer(v)); }
    public int getPieRotate() { return i("PieRotate", 0); }
    public void setPieRotate(int v) { p("PieRotate", new Integer(v)); repaint(); }
    public int getPieTilt() { return i("PieTilt", 10); }
    public void setPieTilt(int v) { p("PieTilt", new Integer(v)); }
    public int getScrollOffsetGroup() { return i("ScrollOffsetGroup", 0); }
    public void setScrollOffsetGroup(int v) { p("ScrollOffsetGroup", new Integer(v)); repaint(); }
    public int getScrollOffsetSeries() { return i("ScrollOffsetSeries", 0); }
    public void setScrollOffsetSeries(int v) { p("ScrollOffsetSeries", new Integer(v)); repaint(); }
    public int getSelectionEnable() { return i("SelectionEnable", 1); }
    public void setSelectionEnable(int v) { p("SelectionEnable", new Integer(v)); }
    public boolean getSelectionEnableMove() { return b("SelectionEnableMove", true); }
    public void setSelectionEnableMove(boolean v) { p("SelectionEnableMove", Boolean.valueOf(v)); }
    public int getSeriesLooping() { return i("SeriesLooping", 32); }
    public void setSeriesLooping(int v) { p("SeriesLooping", new Integer(v)); }
    public boolean getUseSeriesShapes() { return b("UseSeriesShapes", false); }
    public void setUseSeriesShapes(boolean v) { p("UseSeriesShapes", Boolean.valueOf(v)); }
    /** Groups and series shown at once; 0 shows all. */
    public int getViewableGroups() { return i("ViewableGroups", 0); }
    public void setViewableGroups(int v) { p("ViewableGroups", new Integer(v)); repaint(); }
    public void setViewableGroupsStock(int v) { setViewableGroups(v); }
    public int getViewableSeries() { return i("ViewableSeries", 0); }
    public void setViewableSeries(int v) { p("ViewableSeries", new Integer(v)); repaint(); }
    public void setViewableSeriesStock(int v) { setViewableSeries(v); }
    public int getZoomDirection() { return i("ZoomDirection", 0); }
    public void setZoomDirection(int v) { p("ZoomDirection", new Integer(v)); }
    public void setCascade(boolean v) { p("Cascade", Boolean.valueOf(v)); }
    public void setCubeViewerY(double v) { p("CubeViewerY", new Double(v)); }
    public void setToolTipDisplay(boolean v) { p("ToolTipDisplay", Boolean.valueOf(v)); }
    public void setToolTipMode(boolean v) { p("ToolTipMode", Boolean.valueOf(v)); }
    public void setUseSampleData(boolean v) { p("UseSampleData", Boolean.valueOf(v)); }
    public void setDisplaySystemConsoleMessages(boolean v) { p("DisplaySystemConsoleMessages", Boolean.valueOf(v)); }
    public void setResizeBarMode(boolean v) { p("ResizeBarMode", Boolean.valueOf(v)); }
    public void setPrintOrPreviewMode(boolean v) { p("PrintOrPreviewMode", Boolean.valueOf(v)); }
    public void setStockCloseSplitDisplay(boolean v) { p("StockCloseSplitDisplay", Boolean.valueOf(v)); }
    public void setCurveFitEquationDisplay(boolean v) { p("CurveFitEquationDisplay", Boolean.valueOf(v)); }
    public void setX1MustIncludeZero(boolean v) { p("X1MustIncludeZero", Boolean.valueOf(v)); }
    public void setY1MustIncludeZero(boolean v) { p("Y1MustIncludeZero", Boolean.valueOf(v)); }
    public void setY2MustIncludeZero(boolean v) { p("Y2MustIncludeZero", Boolean.valueOf(v)); }
    public void setMaxBarWidth(int v) { p("MaxBarWidth", new Integer(v)); }
}
