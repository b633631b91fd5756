/*
 * Hands the base title the PFJ's title ident; the title starts hidden with empty text.
 */
package oracle.dss.graph;

import tdg.PerspectiveBase;

/**
 * Title of a graph.
 */
public class GraphTitle extends GraphBaseTitle {

    public GraphTitle(Graph graph) {
        super("Title", graph, ((PerspectiveBase)graph.getPFJ()).getTitle());
    }
}
