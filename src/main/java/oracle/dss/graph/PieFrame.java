/*
 * Pie frame component whose IdentObj is handed in by the caller. Its default rectangle is kept as
 * public constants.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;


/**
 * Pie frame of a pie graph.
 */
public class PieFrame extends BaseGraphComponent implements Fill, Border {

    /** Default frame in virtual coordinates: left, top, width, height. */
    public static final int rect_X = -12000, rect_Y = 11500, rect_Width = 24000, rect_Height = 22000;

    public PieFrame(Graph graph, IdentObj identObj) {
        super(graph);
        m_identObj = identObj;
    }
}
