/*
 * Data marker text: a FormattedComponent built with 5 and its own fixed IdentObj.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Data marker text of a graph.
 */
public class MarkerText extends FormattedComponent implements UIMarkerText {

    public MarkerText(Graph graph) {
        super(graph, 5);
        m_identObj = new IdentObj(260);
    }
}
