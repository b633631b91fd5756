/*
 * Makes a PageButtonBarBean the container, so nested tags add their nodes to it as children.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.PageButtonBarBean;

public class PageButtonBarTag extends MutableUINodeTag
{
  PageButtonBarBean bean = null;
  public UINode createBean() { bean = new PageButtonBarBean();  return bean; }
}
