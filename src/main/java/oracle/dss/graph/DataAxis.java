/*
 * Keeps an axis scale in fields: bounds, major step, log settings and line width. After every
 * setter, changed() sends the bounds and the step, with their auto flags, to the PFJ, then marks
 * the graph dirty, asks for a recalc and repaints. While a bound or the step is automatic, the
 * getters compute it from the data callback's cells through getDataEndPoints instead of reading
 * the fields. Only bounds set by hand go into XML, and reading them back through the setters turns
 * automatic scaling off.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

import tdg.Perspective;
import tdg.PerspectiveBase;

/**
 * Base of the value axes (X1, Y1, Y2): the scale, automatic or set, and the axis line.
 */
public abstract class DataAxis extends FormattedComponent implements UIDataAxis {

    /**
     * The defaults are a range of 0 to 100, a step of 10 and a log base of 10, with all three
     * automatic.
     */
    protected double m_min, m_max = 100, m_step = 10, m_logBase = 10;
    protected boolean m_minAuto = true, m_maxAuto = true, m_stepAuto = true, m_log;
    protected int m_lineWidth = 1;

    public DataAxis(Graph graph) {
        super(graph, 1);
    }

    /** Hands the scale to the chart engine, which lays the axis out with it. */
    private void changed() {
        PerspectiveBase pfj = (PerspectiveBase)m_pfj;
        // Only the bounds, the step and their auto flags are sent; the log settings and line width
        // stay in the fields.
        pfj.setScaleMin(m_identObj, m_min);
        pfj.setScaleMinAuto(m_identObj, m_minAuto);
        pfj.setScaleMax(m_identObj, m_max);
        pfj.setScaleMaxAuto(m_identObj, m_maxAuto);
        pfj.setMajorStep(m_identObj, m_step);
        pfj.setMajorStepAuto(m_identObj, m_stepAuto);
        m_graph.setDirty(true);
        ((Perspective)m_pfj).needRecalc();
        m_graph.repaint();
    }

    /** An automatic bound is the data's. */
    public double getAxisMinValue() { return m_minAuto ? Math.min(0, getDataEndPoints().minimum) : m_min; }
    /**
     * Setting a value makes it manual. Setting only the auto flag keeps the stored value for when
     * the bound goes manual again.
     */
    public void setAxisMinValue(double v) { m_min = v; m_minAuto = false; changed(); }
    public double getAxisMaxValue() { return m_maxAuto ? getDataEndPoints().maximum : m_max; }
    public void setAxisMaxValue(double v) { m_max = v; m_maxAuto = false; changed(); }
    public boolean isAxisMinAutoScaled() { return m_minAuto; }
    public void setAxisMinAutoScaled(boolean b) { m_minAuto = b; changed(); }
    public boolean isAxisMaxAutoScaled() { return m_maxAuto; }
    public void setAxisMaxAutoScaled(boolean b) { m_maxAuto = b; changed(); }
    /**
     * The automatic step is a tenth of the range. Data from 5 to 40 gives a min of 0 (the
     * automatic min never exceeds 0), a max of 40 and a step of 4.
     */
    public double getMajorTickStep() { return m_stepAuto ? (getAxisMaxValue() - getAxisMinValue()) / 10 : m_step; }
    public void setMajorTickStep(double v) { m_step = v; m_stepAuto = false; changed(); }
    public boolean isMajorTickStepAutomatic() { return m_stepAuto; }
    public void setMajorTickStepAutomatic(boolean b) { m_stepAuto = b; changed(); }
    public boolean isScaledLogarithmic() { return m_log; }
    public void setScaledLogarithmic(boolean b) { m_log = b; changed(); }
    public double getLogarithmicBase() { return m_logBase; }
    public void setLogarithmicBase(double v) { m_logBase = v; changed(); }
    public int getLineWidth() { return m_lineWidth; }
    public void setLineWidth(int w) { m_lineWidth = w; changed(); }

    /** The axis line takes the border colour of its part. */
    public Color getLineColor() { return getBorderColor(); }
    public void setLineColor(Color color) { setBorderColor(color); }

    /**
     * Scans every cell of the graph's data callback and skips cells that are not numbers. With no
     * callback or no numbers, both ends stay 0.
     */
    public DataEndPoints getDataEndPoints() {
        DataEndPoints de = new DataEndPoints();
        DataCallback dc = m_graph.m_dataCallback;
        boolean first = true;
        for (int r = 0; dc != null && r < dc.getRows(); r++)
            for (int c = 0; c < dc.getColumns(); c++) {
                Object o = dc.getValue(r, c);
                if (o instanceof Number) {
                    double v = ((Number)o).doubleValue();
                    // The first number sets both ends, so data that is all positive or all
                    // negative is not pulled toward 0.
                    de.minimum = first ? v : Math.min(de.minimum, v);
                    de.maximum = first ? v : Math.max(de.maximum, v);
                    first = false;
                }
            }
        return de;
    }

    protected ObjectNode getXML(boolean full) {
        ObjectNode node = super.getXML(full);
        // When full is set but both bounds are automatic, nothing is added here, and a null node
        // from the base class stays null.
        if (full || !m_minAuto || !m_maxAuto) {
            if (node == null)
                node = new ObjectNode(getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1));
            if (!m_minAuto)
                node.addProperty("axisMinValue", m_min);
            if (!m_maxAuto)
                node.addProperty("axisMaxValue", m_max);
        }
        return node;
    }

    protected void setXML(ObjectNode node) {
        super.setXML(node);
        if (node == null)
            return;
        // Each setter call sends the whole scale to the PFJ again.
        PropertyNode pn = node.getProperty("axisMinValue");
        if (pn != null)
            setAxisMinValue(pn.getValueAsDouble());
        pn = node.getProperty("axisMaxValue");
        if (pn != null)
            setAxisMaxValue(pn.getValueAsDouble());
    }
}
