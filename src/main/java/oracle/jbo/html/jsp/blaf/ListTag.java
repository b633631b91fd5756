/*
 * Builds a ListBean as a mutable container, so nested tags such as options become its children;
 * multiple, size and name go straight to the bean.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.ListBean;

public class ListTag extends MutableUINodeTag
{
  ListBean bean = null;
  String name;

  /**
   * Reads the bean through the container created in setPageContext, the same object createBean
   * stores in bean.
   */
  protected ListBean getBean() { return (ListBean)getContainer();  }

  public String getMultiple() { return getBean().isMultiple()?"True":"False"; }
  public void setMultiple(String s) { getBean().setMultiple(s.equalsIgnoreCase("True")?true:false);}

  public String getSize() { return ""+getBean().getSize(); }
  /**
   * A non-numeric size makes Integer.parseInt throw NumberFormatException.
   */
  public void setSize(String s) { getBean().setSize(Integer.parseInt(s));}

  public String getName() { return getBean().getName();  }
  public void setName(String s) { getBean().setName(s); }

  public UINode createBean() { bean = new ListBean();  return bean; }


}
