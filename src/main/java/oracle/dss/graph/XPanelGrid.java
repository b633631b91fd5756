/*
 * X panel grid of a 3D graph, a component with a fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * X panel grid of a 3D graph.
 */
public class XPanelGrid extends BaseGraphComponent {

    public XPanelGrid(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(525);
    }
}
