/*
 * Adds to Controller one selected ComponentHandle, which callers set and read.
 */
package oracle.dss.graph;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Controller;

/**
 * The controller of a Graph: it holds the selection that is not made in the PFJ (page items).
 */
public interface GraphController extends Controller {
    public ComponentHandle getSelectedObject();

    public void setSelectedObject(ComponentHandle handle);
}
