/*
 * Tag that gives out one GlobalHeaderBean as its link container and reads and writes its text
 * directly on that bean.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.beans.nav.GlobalHeaderBean;
import oracle.cabo.ui.beans.nav.LinkContainerBean;

public class GlobalHeaderTag extends LinkContainerTag {
  GlobalHeaderBean container = new GlobalHeaderBean();
  String text;
  public GlobalHeaderTag()
  {
  }
    public LinkContainerBean getLinkContainer()
    {
    return container;
    }

    public String getText()
    {
      return container.getText();
    }
 
    public void setText(String s)
    {
      container.setText(s);
    }

}
