package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Ring total label of a ring pie graph.
 */
public class RingTotalLabel extends BaseGraphComponent {

    public RingTotalLabel(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(297);
    }
}
