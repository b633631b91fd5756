/*
 * Divider of a split dual-Y graph, a plain component with a fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Split divider of a split dual-Y graph.
 */
public class SplitDivider extends BaseGraphComponent {

    public SplitDivider(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(17);
    }
}
