/*
 * Tag that supplies a fresh BodyBean as its node through createBean.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BodyBean;

public class BodyTag extends MutableUINodeTag {
  public BodyTag()
  {
  }
    public UINode createBean()
    {
      return new  BodyBean();
    }
}
