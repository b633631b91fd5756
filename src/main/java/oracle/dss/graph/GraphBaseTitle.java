/*
 * Keeps a title's text and visibility in BaseTitle. Every change to either goes through _show,
 * which sends their combination to the PFJ ident given by the subclass and marks the graph dirty.
 * The font size goes through a lazily made GraphFont on the same ident.
 */
package oracle.dss.graph;

import oracle.dss.dataView.BaseTitle;
import oracle.dss.util.xml.ObjectNode;

import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * Base of the graph's title, subtitle and footnote: the PFJ draws them, shown while visible
 * and not empty.
 */
public class GraphBaseTitle extends BaseTitle implements UITitle {

    protected Graph m_graph;
    protected IdentObj m_identObj;
    protected GraphFont m_graphFont;
    protected int m_textRotation;

    public GraphBaseTitle(String xmlName, Graph graph, IdentObj identObj) {
        super(xmlName, "", graph);
        m_graph = graph;
        m_identObj = identObj;
        // Calls the superclass directly, so the PFJ display stays as it is until the text or
        // visibility is next set.
        super.setVisible(false);
    }

    public void setText(String text) {
        super.setText(text);
        _show();
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        _show();
    }

    private void _show() {
        // Skipped until m_graph is set and the graph has a PFJ; the fields are still null while
        // the superclass constructor runs.
        if (m_graph != null && m_graph.getPFJ() != null) {
            ((PerspectiveBase)m_graph.getPFJ()).setDisplay(m_identObj, isVisible() && getText().length() > 0);
            m_graph.setDirty(true);
        }
    }

    public GraphFont getGraphFont() {
        if (m_graphFont == null)
            m_graphFont = new GraphFont(m_graph.getPFJ(), m_identObj);
        return m_graphFont;
    }

    public UIGraphFont getUIGraphFont() {
        return getGraphFont();
    }

    public int getTextRotation() {
        return m_textRotation;
    }

    public void setTextRotation(int degrees) {
        m_textRotation = degrees;
        repaint();
    }

    public void setXML(ObjectNode node) {
        setXML(node, null, 0);
    }

    /** The text is the user's; nothing here comes from the bundle. */
    public void updateResourceBundle() {
        repaint();
    }
}
