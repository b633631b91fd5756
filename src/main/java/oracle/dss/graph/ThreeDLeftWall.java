/*
 * Left wall of a 3D graph: a plain component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Left wall of a 3D graph.
 */
public class ThreeDLeftWall extends BaseGraphComponent implements UIBase3DPanel {

    public ThreeDLeftWall(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(515);
    }
}
