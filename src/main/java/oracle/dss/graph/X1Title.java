/*
 * X1 axis title, a text component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * X1 axis title.
 */
public class X1Title extends TextComponent implements UITitle {

    public X1Title(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(10);
    }
}
