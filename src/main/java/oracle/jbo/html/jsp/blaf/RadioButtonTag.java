/*
 * Wraps a RadioButtonBean leaf whose name, text and selected state go straight to the bean created
 * in setPageContext; the end tag adds it to an enclosing container or renders it.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.RadioButtonBean;

public class RadioButtonTag extends UINodeTag
{
  RadioButtonBean bean = null;


  public String getName() { return bean.getName();  }
  public void setName(String s) { bean.setName(s); }

  public String getText() { return bean.getText();  }
  public void setText(String s) { bean.setText(s); }

  public String getSelected() { return bean.isSelected()?"True":"False"; }
  public void setSelected(String s) { bean.setSelected(s.equalsIgnoreCase("True")?true:false);}

  public UINode createBean() { bean = new RadioButtonBean();  return bean; }


}
