/*
 * The Y grid on 3D markers as a graph component, given a fixed IdentObj after the base
 * constructor.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y grid on the 3D markers.
 */
public class Y3DMarkerGrid extends BaseGraphComponent {

    public Y3DMarkerGrid(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(519);
    }
}
