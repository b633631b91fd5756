/*
 * Hands the base title the PFJ's footnote ident; the title starts hidden with empty text.
 */
package oracle.dss.graph;

import tdg.PerspectiveBase;

/**
 * Footnote of a graph.
 */
public class GraphFootnote extends GraphBaseTitle {

    public GraphFootnote(Graph graph) {
        super("Footnote", graph, ((PerspectiveBase)graph.getPFJ()).getFootnote());
    }
}
