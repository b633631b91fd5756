/*
 * Fixes its ident in the constructor and adds UILegendText to BaseGraphComponent's forwarding.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Legend text of a graph.
 */
public class LegendText extends BaseGraphComponent implements UILegendText {

    public LegendText(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(14);
    }
}
