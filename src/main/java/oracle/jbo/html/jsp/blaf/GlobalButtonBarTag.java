/*
 * Tag whose createBean makes a new GlobalButtonBarBean and keeps it in the container field.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.GlobalButtonBarBean;

public class GlobalButtonBarTag	extends MutableUINodeTag {
  GlobalButtonBarBean container	= null;
  public GlobalButtonBarTag()	{
  }
    public UINode createBean() {
      container	= new GlobalButtonBarBean();
      return container;
    }
}
