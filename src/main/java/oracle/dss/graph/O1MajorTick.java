/*
 * Major ticks of the ordinal axis, a plain component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Ordinal axis major ticks.
 */
public class O1MajorTick extends BaseGraphComponent implements MajorTick {

    public O1MajorTick(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(271);
    }
}
