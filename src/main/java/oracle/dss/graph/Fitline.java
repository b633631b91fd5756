/*
 * Fixes its ident in the constructor and otherwise relies on BaseGraphComponent's forwarding to
 * the PFJ.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Curve fit lines of a graph.
 */
public class Fitline extends BaseGraphComponent {

    public Fitline(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(261);
    }
}
