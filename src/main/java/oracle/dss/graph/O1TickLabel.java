/*
 * Tick labels of the ordinal axis: a plain component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Ordinal axis tick labels.
 */
public class O1TickLabel extends BaseGraphComponent implements UITickLabel {

    public O1TickLabel(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(270);
    }
}
