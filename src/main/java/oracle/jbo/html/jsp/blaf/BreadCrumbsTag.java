/*
 * Tag that hands out one BreadCrumbsBean, built together with the tag object, as its link
 * container.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.beans.nav.BreadCrumbsBean;
import oracle.cabo.ui.beans.nav.LinkContainerBean;

public class BreadCrumbsTag extends LinkContainerTag {
  BreadCrumbsBean container = new BreadCrumbsBean();
  public BreadCrumbsTag()
  {
  }
 
    public LinkContainerBean getLinkContainer()
    {
    return container;
    }
}
