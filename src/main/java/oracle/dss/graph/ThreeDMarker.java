/*
 * 3D riser component whose IdentObj the caller supplies, with no other state.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;


/**
 * Risers of a 3D graph.
 */
public class ThreeDMarker extends BaseGraphComponent {

    public ThreeDMarker(Graph graph, IdentObj identObj) {
        super(graph);
        m_identObj = identObj;
    }
}
