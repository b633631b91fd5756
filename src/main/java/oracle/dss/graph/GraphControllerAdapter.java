/*
 * Stores the selected handle and keeps the model given at construction.
 */
package oracle.dss.graph;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerAdapter;

/**
 * The default controller of a Graph.
 */
public class GraphControllerAdapter extends ControllerAdapter implements GraphController {

    protected GraphModel m_model;
    protected ComponentHandle m_selected;

    public GraphControllerAdapter(Graph graph, GraphModel model) {
        super(graph);
        m_model = model;
    }

    public ComponentHandle getSelectedObject() {
        return m_selected;
    }

    public void setSelectedObject(ComponentHandle handle) {
        m_selected = handle;
        // Clearing the selection with null is stored silently; only a non-null handle fires a
        // component-selected event.
        if (handle != null)
            fireComponentSelected(this, handle);
    }
}
