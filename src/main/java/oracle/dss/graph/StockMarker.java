/*
 * Stock riser component whose IdentObj the caller supplies, with no other state.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;


/**
 * Stock risers of a graph.
 */
public class StockMarker extends BaseGraphComponent {

    public StockMarker(Graph graph, IdentObj identObj) {
        super(graph);
        m_identObj = identObj;
    }
}
