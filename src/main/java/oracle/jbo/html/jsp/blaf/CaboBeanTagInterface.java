/*
 * Contract for tags that create, set up and release a node bean.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;

public interface CaboBeanTagInterface {
    public UINode createBean();

    public void initializeProperties();

    public void releaseBean();
}
