/*
 * The Z title as a text component, given a fixed IdentObj after the base constructor.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Z axis title.
 */
public class ZTitle extends TextComponent {

    public ZTitle(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(9);
    }
}
