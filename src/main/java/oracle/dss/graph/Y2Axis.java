/*
 * Y2 value axis: a DataAxis with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y2 axis of a graph.
 */
public class Y2Axis extends DataAxis {

    public Y2Axis(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(287);
    }
}
