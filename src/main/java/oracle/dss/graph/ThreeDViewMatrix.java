/*
 * Exposes the 3D depth angle and radius, which live only on the PFJ passed in. The getters and
 * setters forward to it, and the XML methods save and restore the two values.
 */
package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.PerspectiveBase;
import tdg.draw.IdentObj;

/**
 * The viewing angle of a 3D graph: depth angle and radius of the PFJ.
 */
public class ThreeDViewMatrix extends BaseGraphComponent {

    public ThreeDViewMatrix(Graph graph, PFJ pfj) {
        super(graph);
        // m_pfj must be set here, since every accessor casts and calls it.
        m_pfj = pfj;
        m_identObj = new IdentObj(0);
    }

    public int getDepthAngle() { return ((PerspectiveBase)m_pfj).getDepthAngle(); }
    public void setDepthAngle(int angle) { ((PerspectiveBase)m_pfj).setDepthAngle(angle); }
    public int getDepthRadius() { return ((PerspectiveBase)m_pfj).getDepthRadius(); }
    public void setDepthRadius(int radius) { ((PerspectiveBase)m_pfj).setDepthRadius(radius); }

    protected ObjectNode getXML(boolean full) {
        // In a non-full save, the pair 45 and 15 is left out and null is returned; any other angle
        // or radius writes both values.
        if (!full && getDepthAngle() == 45 && getDepthRadius() == 15)
            return null;
        ObjectNode node = new ObjectNode("ThreeDViewMatrix");
        node.addProperty("depthAngle", getDepthAngle());
        node.addProperty("depthRadius", getDepthRadius());
        return node;
    }

    protected void setXML(ObjectNode node) {
        PropertyNode pn = node.getProperty("depthAngle");
        if (pn != null)
            setDepthAngle(pn.getValueAsInteger());
        pn = node.getProperty("depthRadius");
        if (pn != null)
            setDepthRadius(pn.getValueAsInteger());
    }
}
