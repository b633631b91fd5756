/*
 * X1 axis major ticks, a plain component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * X1 axis major ticks.
 */
public class X1MajorTick extends BaseGraphComponent implements MajorTick {

    public X1MajorTick(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(281);
    }
}
