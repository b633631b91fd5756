/*
 * Tag that gives out one FooterBean, built with the tag object, as its link container.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.beans.nav.FooterBean;
import oracle.cabo.ui.beans.nav.LinkContainerBean;

public class FooterTag extends LinkContainerTag {
  FooterBean container = new FooterBean();
  public FooterTag()
  {
  }
    public LinkContainerBean getLinkContainer()
    {
    return container;
    }
}
