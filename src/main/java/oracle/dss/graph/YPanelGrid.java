/*
 * The Y panel grid as a graph component, given a fixed IdentObj after the base constructor.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y panel grid of a 3D graph.
 */
public class YPanelGrid extends BaseGraphComponent {

    public YPanelGrid(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(527);
    }
}
