/*
 * Supplies a TrainBean as the link container that nested LinkTag links fill.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.beans.nav.LinkContainerBean;
import oracle.cabo.ui.beans.nav.TrainBean;

public class TrainTag extends LinkContainerTag
{
  TrainBean container = new TrainBean();

  public LinkContainerBean getLinkContainer() { return container; }

}
