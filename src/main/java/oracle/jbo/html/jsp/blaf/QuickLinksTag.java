/*
 * Wraps a QuickLinksBean as a leaf node, added to an enclosing container or rendered directly.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.QuickLinksBean;

public class QuickLinksTag extends UINodeTag
{
  QuickLinksBean bean = null;

  public UINode createBean() { bean = new QuickLinksBean();  return bean; }

}
