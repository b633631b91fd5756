/*
 * Z tick labels as a graph component, given a fixed IdentObj after the base constructor.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Z axis tick labels.
 */
public class ZTickLabel extends BaseGraphComponent {

    public ZTickLabel(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(274);
    }
}
