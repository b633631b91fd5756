/*
 * Pie label text component with its own fixed IdentObj and no other state.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Pie labels of a pie graph.
 */
public class PieLabel extends TextComponent {

    public PieLabel(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(296);
    }
}
