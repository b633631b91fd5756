/*
 * Keeps a component's text and horizontal alignment and repaints when either changes. On save it
 * adds the text to the component's XML node, and on load it reads it back.
 */
package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base of the components that carry a text: axis titles and pie labels.
 */
public abstract class TextComponent extends BaseGraphComponent {

    /**
     * Never null, because setText turns null into the empty string.
     */
    protected String m_text = "";
    protected int m_alignment;

    public TextComponent(Graph graph) {
        super(graph);
    }

    public String getText() {
        return m_text;
    }

    public void setText(String text) {
        m_text = text == null ? "" : text;
        // Text changes also mark the graph dirty, while alignment changes only repaint.
        m_graph.setDirty(true);
        m_graph.repaint();
    }

    public String getUnParseText() {
        return m_text;
    }

    public int getHorizontalAlignment() {
        return m_alignment;
    }

    public void setHorizontalAlignment(int alignment) {
        m_alignment = alignment;
        m_graph.repaint();
    }

    /** The text is the user's; nothing here comes from the bundle. */
    public void updateResourceBundle() {
        m_graph.repaint();
    }

    protected ObjectNode getXML(boolean full) {
        ObjectNode node = super.getXML(full);
        // A non-full save writes the text only when it is non-empty. If the base wrote no node,
        // one is made and named after the simple class name; for example, oracle.dss.graph.X1Title
        // gives X1Title.
        if (full || m_text.length() > 0) {
            if (node == null)
                node = new ObjectNode(getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1));
            node.addProperty("text", m_text);
        }
        return node;
    }

    protected void setXML(ObjectNode node) {
        super.setXML(node);
        PropertyNode pn = node == null ? null : node.getProperty("text");
        if (pn != null)
            setText(pn.getValueAsString());
    }
}
