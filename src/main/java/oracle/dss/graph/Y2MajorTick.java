/*
 * Wires the Y2 major ticks into the graph: the base takes the graph, then m_identObj gets a fixed
 * IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y2 axis major ticks.
 */
public class Y2MajorTick extends BaseGraphComponent implements MajorTick {

    public Y2MajorTick(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(289);
    }
}
