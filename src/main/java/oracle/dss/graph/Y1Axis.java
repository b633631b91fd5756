/*
 * Y1 value axis: a DataAxis with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y1 axis of a graph.
 */
public class Y1Axis extends DataAxis {

    public Y1Axis(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(283);
    }
}
