/*
 * Floor of a 3D graph, a plain component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Floor of a 3D graph.
 */
public class ThreeDFloor extends BaseGraphComponent implements UIBase3DPanel {

    public ThreeDFloor(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(514);
    }
}
