/*
 * 2D bar riser component whose IdentObj the caller supplies, with no other state.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;


/**
 * Bar risers of a 2D graph.
 */
public class TwoDMarker extends BaseGraphComponent {

    public TwoDMarker(Graph graph, IdentObj identObj) {
        super(graph);
        m_identObj = identObj;
    }
}
