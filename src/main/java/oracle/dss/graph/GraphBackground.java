/*
 * Fixes its ident in the constructor; all behaviour comes from BaseGraphComponent's forwarding to
 * the PFJ.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Background of a graph.
 */
public class GraphBackground extends BaseGraphComponent {

    public GraphBackground(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(1);
    }
}
