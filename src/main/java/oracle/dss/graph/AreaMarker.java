/*
 * Addresses whatever ident the caller passes; all behaviour is BaseGraphComponent's forwarding to
 * the PFJ.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;


/**
 * Area risers of a graph.
 */
public class AreaMarker extends BaseGraphComponent {

    public AreaMarker(Graph graph, IdentObj identObj) {
        super(graph);
        m_identObj = identObj;
    }
}
