/*
 * Scale and line settings of a value axis for the property panels. Each end and the tick step can
 * be fixed or automatic.
 */
package oracle.dss.graph;

/**
 * A value axis of a graph: its scale and its line.
 */
public interface UIDataAxis extends UIO1Axis {
    public double getAxisMinValue();

    public void setAxisMinValue(double value);

    public double getAxisMaxValue();

    public void setAxisMaxValue(double value);

    public boolean isAxisMinAutoScaled();

    public void setAxisMinAutoScaled(boolean auto);

    public boolean isAxisMaxAutoScaled();

    public void setAxisMaxAutoScaled(boolean auto);

    public double getMajorTickStep();

    public void setMajorTickStep(double step);

    public boolean isMajorTickStepAutomatic();

    public void setMajorTickStepAutomatic(boolean auto);

    /**
     * Log scaling is switched separately from its base.
     */
    public boolean isScaledLogarithmic();

    public void setScaledLogarithmic(boolean log);

    public double getLogarithmicBase();

    public void setLogarithmicBase(double base);

    /** The smallest and largest data values shown on this axis. */
    public DataEndPoints getDataEndPoints();
}
