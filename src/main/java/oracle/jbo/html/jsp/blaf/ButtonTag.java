package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.nav.ButtonBean;

public class ButtonTag extends UINodeTag {
  /**
   * Null until createBean runs, and every accessor below reads or writes it directly.
   */
  ButtonBean bean = null;
  public ButtonTag()
  {
  }
    /**
     * Obtain the text of the button.
     * @return text
     */
    public String getText()
    {
      return bean.getText();
    }
 
    /**
     * Set the text of the button
     * @param s
     */
    public void setText(String s)
    {
      bean.setText(s);
    }

    public String getDestination()
    {
      return bean.getDestination();
    }
 
    public void setDestination(String s)
    {
      bean.setDestination(s);
    }

    public UINode createBean()
    {
      bean = new ButtonBean();
      return bean;
    }
}
