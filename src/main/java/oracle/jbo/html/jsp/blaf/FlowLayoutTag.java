/*
 * Tag whose createBean builds a FlowLayoutBean, stores it in the bean field and returns it.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;

public class FlowLayoutTag extends MutableUINodeTag {
  FlowLayoutBean bean = null;
  
  public FlowLayoutTag()
  {
  }

/**
Creates the flow layout bean.
*/
    public UINode createBean()
    {
      bean = new FlowLayoutBean();
      return bean;
    }
}
