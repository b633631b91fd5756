/*
 * Y1 axis title, a text component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y1 axis title.
 */
public class Y1Title extends TextComponent implements UITitle {

    public Y1Title(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(6);
    }
}
