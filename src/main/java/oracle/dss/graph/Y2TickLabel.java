/*
 * Y2 tick labels as a graph component; once the base holds the graph, m_identObj is replaced by a
 * fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y2 axis tick labels.
 */
public class Y2TickLabel extends BaseGraphComponent implements UIDataTickLabel, UIGraphFontAttribute {

    public Y2TickLabel(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(288);
    }
}
