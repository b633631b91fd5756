/*
 * Gives views its owning Graph and replaceable format and style managers, on top of the base
 * Model.
 */
package oracle.dss.graph;

import oracle.dss.dataView.Model;

/**
 * The model of a Graph: its data and the format and style managers.
 */
public interface GraphModel extends Model {
    public Graph getGraphView();

    public GraphFormatManager getGraphFormatManager();

    public void setGraphFormatManager(GraphFormatManager format);

    public GraphStyleManager getGraphStyleManager();

    public void setGraphStyleManager(GraphStyleManager style);
}
