/*
 * Quadrant line component that saves and restores only its visibility through XML.
 */
package oracle.dss.graph;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.draw.IdentObj;

/**
 * Quadrant lines of a graph.
 */
public class QuadrantLine extends BaseGraphComponent {

    public QuadrantLine(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(328);
    }

    /**
     * Unless a full dump is asked for, a visible line writes nothing and returns null; only a
     * hidden line yields a node.
     */
    protected ContainerNode getXML(boolean full) {
        if (!full && isVisible())
            return null;
        ContainerNode cn = new ContainerNode("QuadrantLine");
        cn.addProperty("visible", isVisible());
        return cn;
    }

    protected void setXML(ContainerNode cn) {
        // A node without the visible property leaves visibility unchanged.
        PropertyNode pn = cn.getProperty("visible");
        if (pn != null)
            setVisible(pn.getValueAsBoolean());
    }
}
