/*
 * Hands the base title the PFJ's subtitle ident; the title starts hidden with empty text.
 */
package oracle.dss.graph;

import tdg.PerspectiveBase;

/**
 * Subtitle of a graph.
 */
public class GraphSubtitle extends GraphBaseTitle {

    public GraphSubtitle(Graph graph) {
        super("Subtitle", graph, ((PerspectiveBase)graph.getPFJ()).getSubtitle());
    }
}
