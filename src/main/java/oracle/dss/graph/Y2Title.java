/*
 * The Y2 title as a text component, with a fixed IdentObj set after the base constructor runs.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y2 axis title.
 */
public class Y2Title extends TextComponent implements UITitle {

    public Y2Title(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(7);
    }
}
