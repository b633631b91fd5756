/*
 * Only passes the graph and model to PagingControl, which does all the paging work.
 */
package oracle.dss.graph;

import oracle.dss.dataView.PagingControl;

/**
 * The paging control of a Graph: the page items of its data.
 */
public class GraphPagingControl extends PagingControl {

    public GraphPagingControl(Graph graph, GraphModel model) {
        super(graph, model);
    }
}
