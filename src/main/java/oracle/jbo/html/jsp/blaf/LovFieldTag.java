/*
 * Wraps a LovFieldBean as a leaf node; the name attribute is passed straight to the bean created
 * in setPageContext.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.LovFieldBean;

public class LovFieldTag extends UINodeTag
{
  LovFieldBean bean = null;
  String name;

  public String getName() { return bean.getName();  }
  public void setName(String s) { bean.setName(s); }

  public UINode createBean() { bean = new LovFieldBean();  return bean; }


}
