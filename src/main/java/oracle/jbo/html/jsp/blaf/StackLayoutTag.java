/*
 * Makes a StackLayoutBean the container, so nested tags' nodes become its children in end-tag
 * order.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.StackLayoutBean;

public class StackLayoutTag extends MutableUINodeTag
{
  StackLayoutBean bean = null;

  public UINode createBean() { bean = new StackLayoutBean();  return bean; }

}
