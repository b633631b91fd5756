/*
 * Feeler lines of a pie graph, a plain component with a fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Pie feeler lines of a pie graph.
 */
public class PieFeeler extends BaseGraphComponent {

    public PieFeeler(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(294);
    }
}
