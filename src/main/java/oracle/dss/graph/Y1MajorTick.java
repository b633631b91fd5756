/*
 * Y1 axis major ticks, a plain component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y1 axis major ticks.
 */
public class Y1MajorTick extends BaseGraphComponent implements MajorTick {

    public Y1MajorTick(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(285);
    }
}
