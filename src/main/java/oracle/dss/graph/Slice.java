/*
 * Pie slice component whose IdentObj comes from the caller, with no other state.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;


/**
 * Slices of a pie graph.
 */
public class Slice extends BaseGraphComponent implements LabelPosition {

    public Slice(Graph graph, IdentObj identObj) {
        super(graph);
        m_identObj = identObj;
    }
}
