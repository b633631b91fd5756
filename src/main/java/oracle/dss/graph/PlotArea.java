/*
 * Plot area component whose IdentObj the caller supplies. Its default rectangle is 2000 units
 * wider than the pie frame's and starts 1000 further left.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;


/**
 * Plot area of a graph.
 */
public class PlotArea extends BaseGraphComponent implements Fill, Border {

    /** Default frame in virtual coordinates: left, top, width, height. */
    public static final int rect_X = -13000, rect_Y = 11500, rect_Width = 26000, rect_Height = 22000;

    public PlotArea(Graph graph, IdentObj identObj) {
        super(graph);
        m_identObj = identObj;
    }
}
