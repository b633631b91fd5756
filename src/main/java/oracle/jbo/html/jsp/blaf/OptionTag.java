/*
 * Wraps an OptionBean leaf; text, value and selected go straight to the bean, which exists because
 * setPageContext runs before the container sets any attribute.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.OptionBean;

public class OptionTag extends UINodeTag
{
  OptionBean bean = null;

  public String getText() { return bean.getText();  }
  public void setText(String s) { bean.setText(s); }

  public String getValue() { return bean.getValue();  }
  public void setValue(String s) { bean.setValue(s); }

  public String getSelected() { return bean.isSelected()?"True":"False"; }
  /**
   * Only "true" in any case selects; other strings clear.
   */
  public void setSelected(String s) { bean.setSelected(s.equalsIgnoreCase("True")?true:false);}

  public UINode createBean() { bean = new OptionBean();  return bean; }

}
