/*
 * Fallback graph component for parts without their own class; it has no state of its own.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Any graph component without a class of its own.
 */
public class UndefinedComponent extends BaseGraphComponent {

    public UndefinedComponent(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(0);
    }
}
