/*
 * Tag for a ChoiceBean whose name is read and written on the container from getContainer, cast to
 * ChoiceBean, not on the bean field set by createBean.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.ChoiceBean;

public class ChoiceTag extends MutableUINodeTag {
  ChoiceBean bean = null;
  public ChoiceTag()
  {
  }
  protected ChoiceBean getBean()
  {
    return (ChoiceBean)getContainer();
  }
    public String getName()
    {
      return getBean().getName();
    }
    public void setName(String s)
    {
      getBean().setName(s);
    }

    public UINode createBean()
    {
      bean = new ChoiceBean();
      return bean;
    }
}
