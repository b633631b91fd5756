/*
 * Right wall of a 3D graph: a plain component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Right wall of a 3D graph.
 */
public class ThreeDRightWall extends BaseGraphComponent implements UIBase3DPanel {

    public ThreeDRightWall(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(516);
    }
}
