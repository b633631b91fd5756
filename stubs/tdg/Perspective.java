/*
 * Stand-in for the chart engine's Perspective: the chart bean. It reads its data grid, lays the
 * chart out in virtual coordinates (bars, lines, areas or pies by graph type, with a legend and
 * the Y1 labels on the Y1 axis's scale), records each drawn part for hit tests and image maps, and
 * paints or exports it with Java2D, with the O1 and Y1 titles.
 */
package tdg;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

import tdg.data.in.TDGDataGrid;
import tdg.draw.DetObj;
import tdg.draw.IdentObj;

public class Perspective extends PerspectiveBase {

    private TDGDataGrid m_grid;
    private Object m_numberFormat, m_toolTip;
    private BadDogCallback m_badDog;
    private int m_graphType = 17, m_toolTipDelay = 100;
    private boolean m_seriesAreRows = true, m_recalc = true, m_exceptional = true;
    private IdentObj m_selection;
    private Rectangle m_legendRect = new Rectangle(-14180, -13600, 25072, 2063);
    private String m_lazyMessage;
    private Detectiv m_detectiv = new Detectiv();
    private java.util.List m_ticks = new java.util.ArrayList(); // values of the Y1 labels

    public Perspective() {
        setToolTipText("");
        enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK);
    }

    /** A chart wants room: 400 x 300 unless set. */
    public java.awt.Dimension getPreferredSize() {
        return isPreferredSizeSet() ? super.getPreferredSize() : new java.awt.Dimension(400, 300);
    }

    public void setDataFromCallBack(TDGDataGrid grid) { m_grid = grid; needRecalc(); }
    public void setNumberFormatCallBack(Object cb) { m_numberFormat = cb; }
    public void setToolTipCallBack(Object cb) { m_toolTip = cb; }
    public Object getToolTipCallBack() { return m_toolTip; }
    public void setToolTipDelay(int d) { m_toolTipDelay = d; }
    public int getToolTipDelay() { return m_toolTipDelay; }
    public void setBadDogCallback(BadDogCallback cb) { m_badDog = cb; }
    public void setLazyDataFetchMessage(String msg) { m_lazyMessage = msg; }
    public int getGraphType() { return m_graphType; }
    public void setGraphType(int type) { m_graphType = type; needRecalc(); }
    public boolean getSeriesAreRows() { return m_seriesAreRows; }
    public void setSeriesAreRows(boolean b) { m_seriesAreRows = b; needRecalc(); }
    public boolean isExceptionalAllowed() { return m_exceptional; }
    public void setNoExceptionalRiser() { m_exceptional = false; }
    public IdentObj getSelectionID() { return m_selection; }
    public void setSelection(IdentObj id) { m_selection = id; repaint(); }
    public Rectangle getLegendRect() { return new Rectangle(m_legendRect); }
    public void setLegendRect(Rectangle r) { m_legendRect = new Rectangle(r); needRecalc(); }
    public Rectangle getFrameRect(boolean pie) { return getRect(pie ? getPieFrame() : getFrame()); }
    public Detectiv getDetectiv() { return m_detectiv; }
    public VC getVC() { return new VC(getWidth(), getHeight()); }
    public void needRecalc() { m_recalc = true; repaint(); }
    public void cleanUp() { m_grid = null; m_toolTip = m_numberFormat = null; m_detectiv.clear(); }
    public void restoreDefaults() { m_props.clear(); m_parts.clear(); m_selection = null; needRecalc(); }

    /** Stock charts read several columns for one group: high/low(/close, open, volume). */
    public int getNumColumnsInGroup() { return getNumColumnsInGroup(m_graphType); }
    public int getNumColumnsInGroup(int type) {
        switch (type) {
            case 70: case 72: case 79: return 4;
            case 71: return 5;
            case 76: case 77: case 78: return 3;
            case 82: return 3;
            case 73: case 74: case 75: case 80: case 81: return 2;
        }
        return 1;
    }
    public int getMinNumGroups(int type) { return 1; }
    /** Scatter and polar charts pair two series per point. */
    public int getMinNumSeries(int type) { return (type >= 61 && type <= 66) ? 2 : 1; }

    public boolean isChartOrientHorz() {
        return (m_graphType >= 24 && m_graphType <= 30) || (m_graphType >= 36 && m_graphType <= 40)
            || (m_graphType >= 48 && m_graphType <= 54);
    }

    private static boolean isPie(int t) { return t >= 55 && t <= 60; }
    private boolean isLine() { return (m_graphType >= 41 && m_graphType <= 54) || (m_graphType >= 61 && m_graphType <= 69); }
    private boolean isArea() { return m_graphType >= 31 && m_graphType <= 40; }
    private boolean isStacked() {
        int t = m_graphType;
        return t == 18 || t == 20 || t == 22 || t == 25 || t == 27 || t == 29 || t == 32 || t == 34
            || t == 37 || t == 39 || t == 42 || t == 44 || t == 46 || t == 49 || t == 51 || t == 53;
    }

    // data, as series x groups
    private int series() { return m_grid == null ? 0 : m_seriesAreRows ? m_grid.getRows() : m_grid.getColumns(); }
    private int groups() { return m_grid == null ? 0 : (m_seriesAreRows ? m_grid.getColumns() : m_grid.getRows()) / getNumColumnsInGroup(); }
    private Object raw(int s, int g) { return m_seriesAreRows ? m_grid.getValue(s, g) : m_grid.getValue(g, s); }
    private double value(int s, int g) {
        Object o = raw(s, g);
        return o instanceof Number ? ((Number)o).doubleValue() : 0;
    }
    private String seriesLabel(int s) { return m_seriesAreRows ? m_grid.rowLabel(s) : m_grid.columnLabel(s); }
    private String groupLabel(int g) { return m_seriesAreRows ? m_grid.columnLabel(g) : m_grid.rowLabel(g); }

    private String format(double v, int s, int g) {
        if (m_numberFormat instanceof NumberFormatCallBack)
            return ((NumberFormatCallBack)m_numberFormat).formatNumber(v, s, g);
        return v == Math.rint(v) ? String.valueOf((long)v) : String.valueOf(v);
    }

    /** Tooltip lines of a drawn part: the callback's, else series, group and value. */
    public String[] getUserTooltipStrings(DetObj obj, int type) {
        if (m_toolTip instanceof ToolTipCallBack)
            return ((ToolTipCallBack)m_toolTip).getTooltipStrings(obj, type);
        int s = obj.getSeriesID(), g = obj.getGroupID();
        if (m_grid == null || s < 0 || g < 0 || s >= series() || g >= groups())
            return null;
        return new String[] { seriesLabel(s), groupLabel(g), format(value(s, g), s, g) };
    }

    /** Lays the chart out without painting: fills the detector's list of parts. */
    public void calcWithoutDrawing() {
        m_detectiv.clear();
        m_recalc = false;
        if (m_grid == null)
            return;
        int ns = series(), ng = groups();
        if (getViewableSeries() > 0) ns = Math.min(ns, getScrollOffsetSeries() + getViewableSeries());
        if (getViewableGroups() > 0) ng = Math.min(ng, getScrollOffsetGroup() + getViewableGroups());
        int s0 = Math.min(getScrollOffsetSeries(), ns), g0 = Math.min(getScrollOffsetGroup(), ng);
        add(ObjClassID.BACKGROUND, -1, -1, new Rectangle(VC.MIN, VC.MIN, VC.SPAN - 1, VC.SPAN - 1));
        if (ns <= s0 || ng <= g0)
            return;
        if (isPie(m_graphType)) {
            layoutPie(s0, ns, g0, ng);
        } else {
            Rectangle f = getRect(getFrame());
            add(ObjClassID.FRAME, -1, -1, f);
            layoutXY(f, s0, ns, g0, ng);
        }
        if (getDisplay(getLegendArea())) {
            Rectangle l = m_legendRect;
            add(ObjClassID.LEGEND_AREA, -1, -1, l);
            // one entry per series, side by side in a wide legend, one under another in a tall one
            boolean tall = l.height > l.width;
            int n = Math.max(ns - s0, 1), w = tall ? l.width : l.width / n, h = tall ? Math.min(l.height / n, 1500) : l.height;
            for (int s = s0; s < ns; s++) {
                int x = tall ? l.x : l.x + (s - s0) * w, y = tall ? l.y + l.height - (s - s0 + 1) * h : l.y, m = Math.min(h / 2, 800);
                add(ObjClassID.LEGEND_MARKER, s, -1, new Rectangle(x + 200, y + (h - m) / 2, m, m));
                add(ObjClassID.LEGEND_TEXT, s, -1, new Rectangle(x + 300 + m, y, w - 400 - m, h));
            }
        }
    }

    private void layoutXY(Rectangle f, int s0, int ns, int g0, int ng) {
        boolean horz = isChartOrientHorz(), stacked = isStacked();
        double min = 0, max = 0;
        for (int g = g0; g < ng; g++) {
            double pos = 0, neg = 0;
            for (int s = s0; s < ns; s++) {
                double v = value(s, g);
                if (stacked) { if (v > 0) pos += v; else neg += v; }
                else { max = Math.max(max, v); min = Math.min(min, v); }
            }
            if (stacked) { max = Math.max(max, pos); min = Math.min(min, neg); }
        }
        // a bound the Y1 axis sets replaces the data's; risers stop at the bounds
        IdentObj y1 = getY1Axis();
        if (scale(y1, "scaleMin") != null) min = scale(y1, "scaleMin").doubleValue();
        if (scale(y1, "scaleMax") != null) max = scale(y1, "scaleMax").doubleValue();
        if (max == min) max = min + 1;
        int len = horz ? f.width : f.height, base = horz ? f.x : f.y, across = horz ? f.height : f.width;
        int gw = across / (ng - g0), cross0 = horz ? f.y + f.height : f.x;
        final double vmin = min, vmax = max;
        java.util.function.DoubleUnaryOperator at = v -> base + (Math.max(vmin, Math.min(vmax, v)) - vmin) * len / (vmax - vmin);
        int zero = (int)at.applyAsDouble(0);
        // the Y1 labels: a major step apart from the minimum, and the maximum
        double step = scale(y1, "majorStep") != null ? scale(y1, "majorStep").doubleValue() : niceStep(max - min);
        m_ticks.clear();
        for (double t = min; t < max - step / 1000 && m_ticks.size() < 50; t += step)
            m_ticks.add(new Double(t));
        m_ticks.add(new Double(max));
        for (int k = 0; k < m_ticks.size(); k++) {
            int p = (int)at.applyAsDouble(((Double)m_ticks.get(k)).doubleValue());
            add(ObjClassID.Y1_LABEL, -1, k, horz ? new Rectangle(p - 1250, f.y - 1200, 2500, 1100) : new Rectangle(f.x - 2700, p - 550, 2600, 1100));
        }
        for (int g = g0; g < ng; g++) {
            double pos = 0, neg = 0;
            for (int s = s0; s < ns; s++) {
                double v = value(s, g);
                int lo, hi, c0, c1;
                if (stacked) {
                    double from = v >= 0 ? pos : neg, to = from + v;
                    if (v >= 0) pos = to; else neg = to;
                    lo = (int)at.applyAsDouble(Math.min(from, to)); hi = (int)at.applyAsDouble(Math.max(from, to));
                    c0 = (g - g0) * gw + gw / 6; c1 = c0 + gw * 2 / 3;
                } else {
                    lo = Math.min(zero, (int)at.applyAsDouble(v)); hi = Math.max(zero, (int)at.applyAsDouble(v));
                    int bw = gw * 2 / 3 / (ns - s0);
                    c0 = (g - g0) * gw + gw / 6 + (s - s0) * bw; c1 = c0 + bw;
                }
                if (isLine() || isArea()) {
                    int cx = (g - g0) * gw + gw / 2, p = (int)at.applyAsDouble(stacked ? (v >= 0 ? pos : neg) : v);
                    Rectangle m = horz ? new Rectangle(p - 150, cross0 - cx - 150, 300, 300) : new Rectangle(f.x + cx - 150, p - 150, 300, 300);
                    add(isLine() ? ObjClassID.LINE_MARKER : ObjClassID.AREA_RISER, s, g, m);
                } else if (horz)
                    add(ObjClassID.BAR_RISER, s, g, new Rectangle(lo, cross0 - c1, Math.max(hi - lo, 1), c1 - c0));
                else
                    add(ObjClassID.BAR_RISER, s, g, new Rectangle(f.x + c0, lo, c1 - c0, Math.max(hi - lo, 1)));
            }
            int cx = (g - g0) * gw;
            add(ObjClassID.O1_LABEL, -1, g, horz ? new Rectangle(f.x - 3000, cross0 - cx - gw, 2900, gw)
                                               : new Rectangle(f.x + cx, f.y - 1200, gw, 1100));
        }
    }

    /** An automatic major step: 1, 2 or 5 times a power of ten, for at most 6 steps. */
    private static double niceStep(double range) {
        double p = Math.pow(10, Math.floor(Math.log10(range / 6))), r = range / 6 / p;
        return (r <= 1 ? 1 : r <= 2 ? 2 : r <= 5 ? 5 : 10) * p;
    }

    private void layoutPie(int s0, int ns, int g0, int ng) {
        Rectangle pf = getRect(getPieFrame());
        add(ObjClassID.PIE_FRAME, -1, -1, pf);
        int pies = (m_graphType == 55 || m_graphType == 56) ? 1 : ng - g0;
        int w = pf.width / pies, d = Math.min(w, pf.height) * 9 / 10;
        for (int k = 0; k < pies; k++) {
            int g = g0 + k;
            double total = 0;
            for (int s = s0; s < ns; s++) total += Math.abs(value(s, g));
            double start = getPieRotate();
            int cx = pf.x + k * w + w / 2, cy = pf.y + pf.height / 2;
            for (int s = s0; s < ns; s++) {
                double ext = total == 0 ? 0 : Math.abs(value(s, g)) * 360 / total;
                Polygon p = new Polygon();
                p.addPoint(cx, cy);
                for (int a = 0; a <= 16; a++) {
                    double r = Math.toRadians(start + ext * a / 16);
                    p.addPoint(cx + (int)(Math.cos(r) * d / 2), cy + (int)(Math.sin(r) * d / 2));
                }
                m_detectiv.add(new DetObj(ObjClassID.PIE_SLICE, s, g, p));
                start += ext;
            }
            add(ObjClassID.PIE_LABEL, -1, g, new Rectangle(cx - w / 2, pf.y - 1200, w, 1100));
        }
    }

    private void add(int id, int s, int g, Rectangle r) {
        Polygon p = new Polygon();
        p.addPoint(r.x, r.y); p.addPoint(r.x + r.width, r.y);
        p.addPoint(r.x + r.width, r.y + r.height); p.addPoint(r.x, r.y + r.height);
        m_detectiv.add(new DetObj(id, s, g, p));
    }

    private boolean validChart() {
        if (m_grid != null && series() > 0 && groups() > 0)
            return true;
        return m_badDog == null;
    }

    protected void paintComponent(Graphics g0) {
        Graphics2D g = (Graphics2D)g0;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        VC vc = getVC();
        if (!validChart()) {
            g.setColor(getFillColor(getChartBackground()));
            g.fillRect(0, 0, getWidth(), getHeight());
            g.setColor(Color.black);
            try { m_badDog.drawBadDog(g); } catch (AssertionException e) { }
            return;
        }
        if (m_recalc)
            calcWithoutDrawing();
        g.setFont(new Font("SansSerif", Font.PLAIN, Math.max(9, getHeight() / 40)));
        FontMetrics fm = g.getFontMetrics();
        for (Iterator it = m_detectiv.getVectorList().iterator(); it.hasNext(); ) {
            DetObj o = (DetObj)it.next();
            Polygon p = vc.virtToDest(o.getShape(vc));
            Rectangle b = p.getBounds();
            int id = o.getObjectID();
            IdentObj part = o.getSeriesID() >= 0 ? getSeries(o.getSeriesID()) : o;
            if (id == ObjClassID.Y1_LABEL) {
                double v = ((Double)m_ticks.get(o.getGroupID())).doubleValue();
                String t = v == Math.rint(v) ? String.valueOf((long)v) : String.valueOf((float)v);
                g.setColor(Color.black);
                g.drawString(t, isChartOrientHorz() ? b.x + (b.width - fm.stringWidth(t)) / 2 : b.x + b.width - fm.stringWidth(t), b.y + (b.height + fm.getAscent()) / 2);
            } else if (id == ObjClassID.O1_LABEL || id == ObjClassID.PIE_LABEL) {
                String t = groupLabel(o.getGroupID());
                g.setColor(Color.black);
                if (t != null) g.drawString(t, b.x + (b.width - fm.stringWidth(t)) / 2, b.y + fm.getAscent());
            } else if (id == ObjClassID.LEGEND_TEXT) {
                String t = seriesLabel(o.getSeriesID());
                g.setColor(Color.black);
                if (t != null) g.drawString(t, b.x, b.y + (b.height + fm.getAscent()) / 2);
            } else {
                if (id == ObjClassID.FRAME || id == ObjClassID.BACKGROUND || id == ObjClassID.LEGEND_AREA || id == ObjClassID.PIE_FRAME)
                    part = o;
                if (!getTransparentFillColor(part)) {
                    g.setColor(getFillColor(part));
                    g.fillPolygon(p);
                }
                if (!getTransparentBorderColor(part) && id != ObjClassID.BACKGROUND) {
                    g.setColor(o.equals(m_selection) ? Color.red : getBorderColor(part));
                    g.drawPolygon(p);
                }
            }
        }
        if (isLine() || isArea())
            connect(g, vc);
        g.setColor(Color.black);
        if (!isPie(m_graphType)) {
            // the axis titles beside the frame's labels: the value axis's turned on a vertical axis
            Rectangle v = getRect(getFrame());
            Rectangle f = new Rectangle(vc.x(v.x), vc.y(v.y + v.height), vc.x(v.x + v.width) - vc.x(v.x), vc.y(v.y) - vc.y(v.y + v.height));
            boolean horz = isChartOrientHorz();
            int left = f.x - fm.stringWidth("000000") - fm.getHeight(), below = f.y + f.height + fm.getHeight() * 2 + fm.getAscent();
            axisTitle(g, getY1Title(), m_grid.getY1AxisTitle(), horz ? f.x + f.width / 2 : left, horz ? below : f.y + f.height / 2, !horz);
            axisTitle(g, getO1Title(), m_grid.getO1AxisTitle(), horz ? left : f.x + f.width / 2, horz ? f.y + f.height / 2 : below, horz);
        }
        text(g, getTitle(), m_grid.getTitle(), 18, fm.getHeight());
        text(g, getSubtitle(), m_grid.getSubtitle(), 15, fm.getHeight() * 2 + 4);
        text(g, getFootnote(), m_grid.getFootnote(), 10, getHeight() - 4);
        if (m_lazyMessage != null) {
            g.setColor(Color.black);
            g.drawString(m_lazyMessage, 4, getHeight() - 4);
        }
    }

    private void text(Graphics2D g, IdentObj id, String t, int size, int y) {
        if (t == null || t.length() == 0 || Boolean.FALSE.equals(a(id, "display")))
            return;
        Object fs = a(id, "fontSize");
        g.setFont(g.getFont().deriveFont((float)(fs != null ? ((Integer)fs).intValue() : size)));
        g.drawString(t, (getWidth() - g.getFontMetrics().stringWidth(t)) / 2, y);
    }

    /** A title centred on (x, y), read upwards when turned; not drawn when empty or hidden. */
    private void axisTitle(Graphics2D g, IdentObj id, String t, int x, int y, boolean turned) {
        if (t == null || t.length() == 0 || !getDisplay(id))
            return;
        java.awt.geom.AffineTransform old = g.getTransform();
        g.translate(x, y);
        if (turned)
            g.rotate(-Math.PI / 2);
        g.drawString(t, -g.getFontMetrics().stringWidth(t) / 2, g.getFontMetrics().getAscent() / 2);
        g.setTransform(old);
    }

    /** Joins the markers of each series into a line, or an area down to the axis. */
    private void connect(Graphics2D g, VC vc) {
        java.util.TreeMap lines = new java.util.TreeMap();
        for (Iterator it = m_detectiv.getVectorList().iterator(); it.hasNext(); ) {
            DetObj o = (DetObj)it.next();
            if (o.getObjectID() == ObjClassID.LINE_MARKER || o.getObjectID() == ObjClassID.AREA_RISER) {
                Polygon l = (Polygon)lines.computeIfAbsent(new Integer(o.getSeriesID()), k -> new Polygon());
                Rectangle b = vc.virtToDest(o.getShape(vc)).getBounds();
                l.addPoint(b.x + b.width / 2, b.y + b.height / 2);
            }
        }
        // areas from the last series down, so a stacked series covers the one above it only
        for (Iterator it = (isArea() ? lines.descendingMap() : lines).entrySet().iterator(); it.hasNext(); ) {
            java.util.Map.Entry e = (java.util.Map.Entry)it.next();
            Polygon l = (Polygon)e.getValue();
            g.setColor(getFillColor(getSeries(((Integer)e.getKey()).intValue())));
            if (isArea() && l.npoints > 0 && !isChartOrientHorz()) {
                Polygon a = new Polygon(l.xpoints, l.ypoints, l.npoints);
                int y0 = vc.y(getRect(getFrame()).y);
                a.addPoint(l.xpoints[l.npoints - 1], y0); a.addPoint(l.xpoints[0], y0);
                g.fillPolygon(a);
            } else
                g.drawPolyline(l.xpoints, l.ypoints, l.npoints);
        }
    }

    public String getToolTipText(MouseEvent e) {
        if (m_recalc) calcWithoutDrawing();
        DetObj o = m_detectiv.find(getVC().vx(e.getX()), getVC().vy(e.getY()));
        if (o == null || o.getSeriesID() < 0)
            return null;
        String[] s = getUserTooltipStrings(o, 0);
        return s == null ? null : String.join(" ", s);
    }

    /** The part under a point of the component. */
    public TDGMouseState getMouseState(int x, int y) {
        if (m_recalc) calcWithoutDrawing();
        return new TDGMouseState(m_detectiv.find(getVC().vx(x), getVC().vy(y)), 0);
    }

    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            DetObj o = m_detectiv.find(getVC().vx(e.getX()), getVC().vy(e.getY()));
            setSelection(o == null ? null : new IdentObj(o.getObjectID(), o.getSeriesID(), o.getGroupID()));
        }
        super.processMouseEvent(e);
    }

    /** Paints the chart at its current size into an image. */
    public BufferedImage toImage() {
        int w = getWidth() > 0 ? getWidth() : 400, h = getHeight() > 0 ? getHeight() : 400;
        if (getWidth() <= 0) setSize(w, h);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        m_recalc = true;
        paintComponent(g);
        g.dispose();
        return img;
    }

    public void sendGIFToFile(OutputStream out) {
        try { sendGIFToFileExc(out); } catch (IOException e) { if (b("DisplaySystemConsoleMessages", false)) e.printStackTrace(); }
    }

    public void sendGIFToFileExc(OutputStream out) throws IOException {
        if (!ImageIO.write(toImage(), "gif", out))
            throw new IOException("no GIF writer");
    }

    public void sendJPEGToStream(OutputStream out, int quality) {
        try {
            ImageWriter w = (ImageWriter)ImageIO.getImageWritersByFormatName("jpeg").next();
            ImageWriteParam p = w.getDefaultWriteParam();
            p.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
            p.setCompressionQuality(Math.max(0, Math.min(100, quality)) / 100f);
            ImageOutputStream ios = ImageIO.createImageOutputStream(out);
            w.setOutput(ios);
            w.write(null, new IIOImage(toImage(), null, null), p);
            ios.flush();
            w.dispose();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
