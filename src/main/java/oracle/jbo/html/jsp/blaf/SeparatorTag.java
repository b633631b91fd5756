/*
 * Wraps a SeparatorBean leaf node, added to an enclosing container or rendered alone.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.SeparatorBean;

public class SeparatorTag extends UINodeTag
{
  SeparatorBean bean = null;

  public UINode createBean() { bean = new SeparatorBean();  return bean; }
}
