/*
 * Per-series colours and marker types for series 0 to 255. Fill and border colours are read and
 * written straight on the PFJ's series object. Fill colours set here are also remembered in
 * m_colors, and marker types live only in m_markerTypes. These two tables are what getXML saves
 * and setXML restores. Every accessor calls check first, so an index outside the range throws
 * before the PFJ is touched.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.dss.dataView.UISeriesColor;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Series of a graph: the colour and marker type of each series, the colour kept by the PFJ.
 */
public class Series extends BaseGraphComponent implements UISeries, UISeriesColor {

    /** Marker types set, by series; the rest have the default, 0 (automatic). */
    protected Hashtable m_markerTypes = new Hashtable();
    /**
     * Fill colours set through setColor, keyed by Integer series; only these colours reach the
     * XML.
     */
    protected Hashtable m_colors = new Hashtable();

    public Series(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(277);
    }

    /**
     * Accepts 0 to 255 inclusive. For example, 256 or -1 throws with 255 as the limit.
     */
    private void check(int series) throws SeriesOutOfRangeException {
        if (series < 0 || series > 255)
            throw new SeriesOutOfRangeException(series, 255);
    }

    public Color getColor(int series) throws SeriesOutOfRangeException {
        check(series);
        return ((PerspectiveBase)m_pfj).getFillColor(((PerspectiveBase)m_pfj).getSeries(series));
    }

    public void setColor(Color color, int series) throws SeriesOutOfRangeException {
        check(series);
        ((PerspectiveBase)m_pfj).setFillColor(((PerspectiveBase)m_pfj).getSeries(series), color);
        m_colors.put(new Integer(series), color);
    }

    public Color getBorderColor(int series) throws SeriesOutOfRangeException {
        check(series);
        return ((PerspectiveBase)m_pfj).getBorderColor(((PerspectiveBase)m_pfj).getSeries(series));
    }

    public void setBorderColor(Color color, int series) throws SeriesOutOfRangeException {
        check(series);
        ((PerspectiveBase)m_pfj).setBorderColor(((PerspectiveBase)m_pfj).getSeries(series), color);
    }

    public int getMarkerType(int series) throws SeriesOutOfRangeException {
        check(series);
        Integer t = (Integer)m_markerTypes.get(new Integer(series));
        return t == null ? 0 : t.intValue();
    }

    public void setMarkerType(int type, int series) throws SeriesOutOfRangeException {
        check(series);
        m_markerTypes.put(new Integer(series), new Integer(type));
        m_graph.repaint();
    }

    protected ContainerNode getXML(boolean full) {
        ContainerNode cn = new ContainerNode("SeriesItems");
        // Copies the colour keys, then adds every marker-type key, so each series with either
        // setting appears once. The Boolean values are never read.
        Hashtable all = new Hashtable(m_colors);
        for (Enumeration e = m_markerTypes.keys(); e.hasMoreElements(); )
            all.put(e.nextElement(), Boolean.TRUE);
        // Hashtable order is unspecified, so Series nodes come out in no set order.
        for (Enumeration e = all.keys(); e.hasMoreElements(); ) {
            Integer s = (Integer)e.nextElement();
            ObjectNode n = new ObjectNode("Series");
            n.addProperty("id", s.intValue());
            Color c = (Color)m_colors.get(s);
            if (c != null)
                n.addProperty("color", toHexString(c.getRGB()));
            Integer t = (Integer)m_markerTypes.get(s);
            // A series with only a colour still gets markerType 0.
            n.addProperty("markerType", t == null ? 0 : t.intValue());
            cn.addContainedObject(n);
        }
        // With nothing set and full false, null means no node is written at all.
        return full || all.size() > 0 ? cn : null;
    }

    protected void setXML(ContainerNode cn) {
        // Each node is applied colour first, then marker type. new Color(int) ignores the alpha
        // bits, so only RGB survives a round trip.
        for (Enumeration e = cn.getContainedObject("Series"); e.hasMoreElements(); ) {
            ObjectNode n = (ObjectNode)e.nextElement();
            int s = n.getPropertyValueAsInteger("id");
            PropertyNode pn = n.getProperty("color");
            try {
                if (pn != null)
                    setColor(new Color(hexStringToInt(pn.getValueAsString())), s);
                pn = n.getProperty("markerType");
                if (pn != null)
                    setMarkerType(pn.getValueAsInteger(), s);
            } catch (SeriesOutOfRangeException x) {
                // An out-of-range id is logged and the rest of that node is skipped; later nodes
                // are still applied.
                m_graph.getErrorHandler().log("invalid series", getClass().getName(), "setXML");
            }
        }
    }
}
