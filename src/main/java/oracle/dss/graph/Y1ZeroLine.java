/*
 * Zero line of the Y1 axis, a component with a fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y1 axis zero line.
 */
public class Y1ZeroLine extends BaseGraphComponent {

    public Y1ZeroLine(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(292);
    }
}
