/*
 * Addresses whatever ident the caller passes; all behaviour is BaseGraphComponent's forwarding to
 * the PFJ.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;


/**
 * Line markers of a graph.
 */
public class DataMarker extends BaseGraphComponent {

    public DataMarker(Graph graph, IdentObj identObj) {
        super(graph);
        m_identObj = identObj;
    }
}
