/*
 * Pie slice label: a FormattedComponent built with 1 and its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Slice labels of a pie graph.
 */
public class SliceLabel extends FormattedComponent implements UISliceLabel {

    public SliceLabel(Graph graph) {
        super(graph, 1);
        m_identObj = new IdentObj(295);
    }
}
