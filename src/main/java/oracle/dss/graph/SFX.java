/*
 * Holds a component's fill type and repaints the graph whenever it changes. It saves the type to
 * an SFX XML node and restores it from one.
 */
package oracle.dss.graph;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * Special fill effects of a graph component: 0 solid fill (the default), 1 gradient.
 */
public class SFX {

    protected Graph m_graph;
    protected IdentObj m_identObj;
    protected int m_fillType;

    public SFX(Graph graph, IdentObj identObj) {
        m_graph = graph;
        m_identObj = identObj;
    }

    public int getFillType() { return m_fillType; }

    public void setFillType(int type) {
        m_fillType = type;
        m_graph.repaint();
    }

    public ContainerNode getXML(boolean full) {
        // In a non-full dump, the default type 0 is left out and null is returned.
        if (!full && m_fillType == 0)
            return null;
        ContainerNode cn = new ContainerNode("SFX");
        cn.addProperty("fillType", m_fillType);
        return cn;
    }

    public void setXML(ContainerNode cn) {
        // A missing fillType property keeps the current type.
        PropertyNode pn = cn.getProperty("fillType");
        if (pn != null)
            setFillType(pn.getValueAsInteger());
    }
}
