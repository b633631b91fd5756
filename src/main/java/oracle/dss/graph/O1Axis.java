/*
 * Ordinal axis component. Its line width is kept in this object, and a width change repaints the
 * graph. Its line colour is read and written through the inherited border colour.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;

/**
 * Ordinal axis of a graph.
 */
public class O1Axis extends BaseGraphComponent implements UIO1Axis {

    /**
     * Starts at 1. There is no range check, so any int is stored.
     */
    protected int m_lineWidth = 1;

    public int getLineWidth() {
        return m_lineWidth;
    }

    public void setLineWidth(int width) {
        m_lineWidth = width;
        m_graph.repaint();
    }

    /** The axis line takes the border colour of its part. */
    public java.awt.Color getLineColor() {
        return getBorderColor();
    }

    public void setLineColor(java.awt.Color color) {
        setBorderColor(color);
    }

    public O1Axis(Graph graph) {
        super(graph);
        m_identObj = new IdentObj(269);
    }
}
