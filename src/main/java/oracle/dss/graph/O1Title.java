/*
 * Ordinal axis title, a text component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Ordinal axis title.
 */
public class O1Title extends TextComponent implements UITitle {

    public O1Title(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(8);
    }
}
