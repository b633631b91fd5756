/*
 * The Y2 zero line as a graph component, given a fixed IdentObj after the base constructor.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y2 axis zero line.
 */
public class Y2ZeroLine extends BaseGraphComponent {

    public Y2ZeroLine(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(293);
    }
}
