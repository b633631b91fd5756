/*
 * Called by the PFJ for each number it draws. It asks the graph's format manager first and
 * otherwise formats with the Y1 axis view format.
 */
package oracle.dss.graph;

import oracle.dss.dataView.managers.ViewFormat;

/**
 * Formats the numbers the PFJ draws through the graph's format manager, in the Y1 axis format.
 */
public class GraphNumberFormatCallback implements tdg.NumberFormatCallBack {

    protected Graph m_graph;

    public GraphNumberFormatCallback(Graph graph) {
        m_graph = graph;
    }

    public String formatNumber(double value, int series, int group) {
        ViewFormat vf = m_graph.getY1Axis().getViewFormat();
        boolean rows = m_graph.isDataRowShownAsASeries();
        Object o = null;
        GraphFormatManager fm = m_graph.getGraphFormatManager();
        // When data rows are shown as series, the group goes first and the series second;
        // otherwise the series goes first.
        if (fm != null)
            o = fm.formatDataValue(m_graph.getGraphModel(), new Double(value), rows ? group : series,
                                   rows ? series : group, null, vf);
        // A missing manager or a result that is not a String falls back to the Y1 format.
        return o instanceof String ? (String)o : vf.ObjectToString(new Double(value));
    }
}
