/*
 * What property panels need from a graph: its locale and type, the three value axes and the
 * ordinal axis, their titles and tick labels, and a begin/end bracket for batching axis changes.
 */
package oracle.dss.graph;

import java.util.Locale;

/**
 * A graph as its property panels see it.
 */
public interface UIGraph {
    public Locale getLocale();

    public int getGraphType();

    public UIDataAxis getUIX1Axis();

    public UIDataAxis getUIY1Axis();

    public UIDataAxis getUIY2Axis();

    public UIO1Axis getUIO1Axis();

    public UITitle getUIX1Title();

    public UITitle getUIY1Title();

    public UITitle getUIY2Title();

    public UIDataTickLabel getUIDataX1TickLabel();

    public UIDataTickLabel getUIDataY1TickLabel();

    public UIDataTickLabel getUIDataY2TickLabel();

    /** Changes made between begin and end are laid out once, at the end. */
    public void beginAxisChanges();

    public void endAxisChanges();
}
