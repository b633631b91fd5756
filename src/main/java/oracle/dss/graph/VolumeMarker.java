/*
 * Volume riser component of a stock graph whose IdentObj the caller supplies.
 */
package oracle.dss.graph;

import tdg.draw.IdentObj;


/**
 * Volume risers of a stock graph.
 */
public class VolumeMarker extends BaseGraphComponent {

    public VolumeMarker(Graph graph, IdentObj identObj) {
        super(graph);
        m_identObj = identObj;
    }
}
