/*
 * X1 value axis: a DataAxis with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * X1 axis of a graph.
 */
public class X1Axis extends DataAxis {

    public X1Axis(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(279);
    }
}
