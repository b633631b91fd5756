/*
 * X1 axis tick labels: a plain component with its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * X1 axis tick labels.
 */
public class X1TickLabel extends BaseGraphComponent implements UIDataTickLabel, UIGraphFontAttribute {

    public X1TickLabel(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(280);
    }
}
