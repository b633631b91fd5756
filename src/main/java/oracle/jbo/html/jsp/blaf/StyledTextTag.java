/*
 * Wraps a StyledTextBean; a text binding goes straight to the bean, while plain text is stored and
 * copied on at end tag.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.data.DataBoundValue;

public class StyledTextTag extends UINodeTag
{
  StyledTextBean bean = null;

  String textbinding;
  /**
   * Returns the bean's text, not the stored binding string.
   */
  public String getTextbinding() { return bean.getText();}
  public void setTextbinding(String s) 
  { 
    bean.setTextBinding(s); 
    textbinding = s;
  }

  public UINode createBean() { bean = new StyledTextBean();  return bean; }

  String text;
  public String getText() { return text;}
  public void setText(String s) { text = s; }


  public void initializeProperties() 
  {
    if (text != null)
      bean.setText(text);
    super.initializeProperties();
  }


}
