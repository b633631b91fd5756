/*
 * Supplies a SideNavBean as the link container that nested LinkTag links fill.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.beans.nav.LinkContainerBean;
import oracle.cabo.ui.beans.nav.SideNavBean;

public class SideNavTag extends LinkContainerTag
{
  SideNavBean container = new SideNavBean();

  public LinkContainerBean getLinkContainer() { return container; }


}
