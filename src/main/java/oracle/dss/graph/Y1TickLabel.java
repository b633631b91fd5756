/*
 * Y1 axis tick labels: a plain component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Y1 axis tick labels.
 */
public class Y1TickLabel extends BaseGraphComponent implements UIDataTickLabel, UIGraphFontAttribute {

    public Y1TickLabel(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(284);
    }
}
