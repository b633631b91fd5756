/*
 * Fixes its ident in the constructor; all behaviour comes from BaseGraphComponent's forwarding to
 * the PFJ.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Connector lines of a stacked bar graph.
 */
public class Connector extends BaseGraphComponent {

    public Connector(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(301);
    }
}
