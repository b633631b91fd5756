/*
 * Wraps one chart element of a Graph, named by an IdentObj, and forwards visibility, colours and
 * font size to the graph's PFJ by casting it to the perspective types. The constructor takes the
 * PFJ from the graph, and each subclass must set m_identObj right after super() before any
 * accessor runs. The font size goes to the PFJ through a lazily made GraphFont, while the AWT font
 * and the rotation stay in fields. getXML and setXML write and read a node named after the simple
 * class name, with colours carried as hex strings.
 */
package oracle.dss.graph;

import java.awt.Color;
import java.awt.Font;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Base of the graph components: each one addresses the graph's PFJ through its ident.
 * Its XML state holds the settings that differ from the defaults.
 */
public abstract class BaseGraphComponent {

    protected Graph m_graph;
    protected PFJ m_pfj;
    protected IdentObj m_identObj;
    protected GraphFont m_graphFont;
    protected Font m_font;
    protected int m_textRotation;

    public BaseGraphComponent(Graph graph) {
        m_graph = graph;
        m_pfj = graph.getPFJ();
    }

    public boolean isVisible() {
        return ((PerspectiveBase)m_pfj).getDisplay(m_identObj);
    }

    public void setVisible(boolean visible) {
        ((PerspectiveBase)m_pfj).setDisplay(m_identObj, visible);
    }

    public Color getFillColor() {
        return ((PerspectiveBase)m_pfj).getFillColor(m_identObj);
    }

    public void setFillColor(Color color) {
        ((PerspectiveBase)m_pfj).setFillColor(m_identObj, color);
    }

    public Color getBorderColor() {
        return ((PerspectiveBase)m_pfj).getBorderColor(m_identObj);
    }

    public void setBorderColor(Color color) {
        ((PerspectiveBase)m_pfj).setBorderColor(m_identObj, color);
    }

    /**
     * Selects this component for a series and group; true when the perspective took it.
     */
    public boolean selectObject(int series, int group) {
        // Keeps this component's object ID but uses the given series and group, then reads the
        // selection back, so a refused or altered selection returns false.
        IdentObj id = new IdentObj(m_identObj.getObjectID(), series, group);
        ((Perspective)m_pfj).setSelection(id);
        return id.equals(((Perspective)m_pfj).getSelectionID());
    }

    /**
     * The font of this component, kept in points.
     */
    public GraphFont getGraphFont() {
        // Made on first use only, so getXML can recognise a component whose font was never touched
        // (null) and leave its size out.
        if (m_graphFont == null)
            m_graphFont = new GraphFont(m_pfj, m_identObj);
        return m_graphFont;
    }

    public UIGraphFont getUIGraphFont() {
        return getGraphFont();
    }

    /** The font of a text component; its size is the graph font size. */
    public Font getFont() {
        // Built once from the graph font size, 10 by default; later size changes made through the
        // GraphFont do not rebuild it.
        if (m_font == null)
            m_font = new Font("SansSerif", Font.PLAIN, getGraphFont().getGraphFontSize());
        return m_font;
    }

    public void setFont(Font font) {
        m_font = font;
        getGraphFont().setGraphFontSize(font.getSize());
        m_graph.repaint();
    }

    public int getTextRotation() {
        return m_textRotation;
    }

    public void setTextRotation(int degrees) {
        m_textRotation = degrees;
        m_graph.repaint();
    }

    protected ObjectNode getXML(boolean full) {
        // The node name is the simple class name: oracle.dss.graph.Connector gives Connector.
        ObjectNode node = new ObjectNode(getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1));
        boolean set = false;
        if (full || !isVisible()) {
            node.addProperty("visible", isVisible());
            set = true;
        }
        Color fill = ((PerspectiveBase)m_pfj).getFillColor(m_identObj);
        if (full) {
            node.addProperty("fillColor", toHexString(fill.getRGB()));
            set = true;
        }
        // A font that was never requested is left out, and so is the default size 10 unless full
        // is set.
        if (m_graphFont != null && (full || m_graphFont.getGraphFontSize() != GraphFont.DEFAULT_SIZE)) {
            node.addProperty("fontSize", m_graphFont.getGraphFontSize());
            set = true;
        }
        // Returns null when full is false and nothing differs from the defaults, so callers and
        // subclasses must handle null.
        return set ? node : null;
    }

    protected void setXML(ObjectNode node) {
        if (node == null)
            return;
        PropertyNode pn = node.getProperty("visible");
        if (pn != null)
            setVisible(pn.getValueAsBoolean());
        pn = node.getProperty("fillColor");
        if (pn != null)
            ((PerspectiveBase)m_pfj).setFillColor(m_identObj, new Color(hexStringToInt(pn.getValueAsString())));
        pn = node.getProperty("fontSize");
        if (pn != null)
            getGraphFont().setGraphFontSize(pn.getValueAsInteger());
    }

    protected static String toHexString(int rgb) {
        String s = Integer.toHexString(rgb & 0xffffff);
        // Masks off the alpha byte and pads to six digits: 0xff gives "ff", and "#0000" plus "ff"
        // gives "#0000ff".
        return "#000000".substring(0, 7 - s.length()) + s;
    }

    protected static int hexStringToInt(String s) {
        // Accepts the value with or without a leading #; "#0000ff" and "0000ff" both give 255.
        return Integer.parseInt(s.startsWith("#") ? s.substring(1) : s, 16);
    }
}
