/*
 * Builds the tooltip lines for a PFJ part from the graph model's data. getTooltipStrings reads the
 * part's series and group and looks up labels and unformatted values through DataAccess.
 * m_rowSeries decides whether rows or columns are series. Numbers are formatted by the number
 * format callback, and an optional custom callback may replace the result. The setters only store
 * settings that the next tooltip reads.
 */
package oracle.dss.graph;

import oracle.dss.util.DataAccess;
import oracle.dss.util.MetadataMap;

import tdg.draw.IdentObj;

/**
 * Writes the tooltips of the PFJ's parts. Label types: 0 name and value, 1 name, 2 value.
 * The marker type is a sum of the Graph.MTT_ flags.
 */
public class ToolTipTextCallback implements tdg.ToolTipCallBack {

    protected Graph m_graph;
    protected GraphNumberFormatCallback m_numberFormat;
    protected CustomToolTipCallback m_custom;
    protected DataAccess m_dataAccess;
    protected GraphFormatManager m_formatManager;
    /**
     * Both label types start at 1, name only.
     */
    protected int m_groupType = 1, m_seriesType = 1, m_markerType = Graph.MTT_VALUES_TEXT, m_graphType;
    /**
     * When true, series are rows, so value reads take (series, group); false swaps the two.
     */
    protected boolean m_rowSeries = true;

    public ToolTipTextCallback(Graph graph, GraphNumberFormatCallback numberFormat) {
        m_graph = graph;
        m_numberFormat = numberFormat;
    }

    public CustomToolTipCallback getCustomToolTipCallback() { return m_custom; }
    public void setCustomToolTipCallback(CustomToolTipCallback custom) { m_custom = custom; }
    public int getGroupTooltipLabelType() { return m_groupType; }
    public void setGroupTooltipLabelType(int type) { m_groupType = type; }
    public int getSeriesTooltipLabelType() { return m_seriesType; }
    public void setSeriesTooltipLabelType(int type) { m_seriesType = type; }
    public int getMarkerTooltipType() { return m_markerType; }
    public void setMarkerTooltipType(int type) { m_markerType = type; }
    public void setDataRowShownAsASeries(boolean rows) { m_rowSeries = rows; }
    public void setGraphFormatManager(GraphFormatManager fm) { m_formatManager = fm; }
    public void setGraphType(int type) { m_graphType = type; }
    public void updateResourceBundle() { }

    /** The model's current data; read again after each data change. */
    public DataAccess getDataAccess() {
        // Null when the graph has no model. The result is also cached in m_dataAccess for value
        // and label.
        m_dataAccess = m_graph.getGraphModel() == null ? null : m_graph.getGraphModel().getDataAccess();
        return m_dataAccess;
    }

    /**
     * Any non-Number value or any exception counts as 0, so a bad cell adds 0 to sums.
     */
    private double value(int s, int g) {
        try {
            Object o = m_dataAccess.getValue(m_rowSeries ? s : g, m_rowSeries ? g : s, "dataUnformatted");
            return o instanceof Number ? ((Number)o).doubleValue() : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Type 2 gives the 1-based position. Type 0 gives the long label with the position in
     * brackets; for example, slice 2 named East gives East (3). Any other type gives the name
     * alone, and a failure gives null.
     */
    private String label(int edge, int slice, int type) {
        try {
            String name = String.valueOf(m_dataAccess.getSliceLabel(edge, slice, MetadataMap.METADATA_LONGLABEL));
            return type == 2 ? String.valueOf(slice + 1) : type == 0 ? name + " (" + (slice + 1) + ")" : name;
        } catch (Exception e) {
            return null;
        }
    }

    public String[] getTooltipStrings(IdentObj part, int type) {
        int s = part.getSeriesID(), g = part.getGroupID();
        // The && binds first, so the model is asked only when nothing is cached. A part with a
        // negative series gets no tooltip.
        if (m_dataAccess == null && getDataAccess() == null || s < 0)
            return null;
        java.util.Vector v = new java.util.Vector();
        if ((m_markerType & Graph.MTT_TEXT) != 0) {
            v.addElement(label(m_rowSeries ? 1 : 0, s, m_seriesType));
            if (g >= 0)
                v.addElement(label(m_rowSeries ? 0 : 1, g, m_groupType));
        }
        if (g >= 0) {
            double val = value(s, g);
            if ((m_markerType & Graph.MTT_VALUES) != 0)
                v.addElement(m_numberFormat.formatNumber(val, s, g));
            // For group g, total sums every series and cum sums those up to s. For example, values
            // 2, 3 and 5 with s 1 give cum 5 and total 10, and 3*1000/10 rounds to 300, shown as
            // 30.0%.
            if ((m_markerType & (Graph.MTT_CUM_VAL | Graph.MTT_PERCENT_VAL)) != 0) {
                double cum = 0, total = 0;
                int n = 0;
                // If the extent cannot be read, n stays 0, so cum is written as 0 and the zero
                // total skips the percent line.
                try { n = m_dataAccess.getEdgeExtent(m_rowSeries ? 1 : 0); } catch (Exception e) { }
                for (int i = 0; i < n; i++) {
                    double x = value(i, g);
                    total += x;
                    if (i <= s)
                        cum += x;
                }
                if ((m_markerType & Graph.MTT_CUM_VAL) != 0)
                    v.addElement(m_numberFormat.formatNumber(cum, s, g));
                if ((m_markerType & Graph.MTT_PERCENT_VAL) != 0 && total != 0)
                    v.addElement(Math.round(val * 1000 / total) / 10.0 + "%");
            }
        }
        String[] strings = new String[v.size()];
        v.copyInto(strings);
        return m_custom != null ? m_custom.getToolTipStrings(s, g, strings) : strings;
    }
}
