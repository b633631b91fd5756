/*
 * The Z panel grid as a graph component, given a fixed IdentObj after the base constructor.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Z panel grid of a 3D graph.
 */
public class ZPanelGrid extends BaseGraphComponent {

    public ZPanelGrid(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(526);
    }
}
