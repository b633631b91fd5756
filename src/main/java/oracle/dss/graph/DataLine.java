/*
 * Addresses whatever ident the caller passes; all behaviour is BaseGraphComponent's forwarding to
 * the PFJ.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;


/**
 * Data lines of a line graph.
 */
public class DataLine extends BaseGraphComponent {

    public DataLine(Graph graph, IdentObj identObj) {
        super(graph);
        m_identObj = identObj;
    }
}
