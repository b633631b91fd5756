/*
 * Wraps a ResetButtonBean; form name and label are stored as strings and copied onto the bean at
 * end tag.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.ResetButtonBean;

public class ResetButtonTag extends UINodeTag
{
  ResetButtonBean bean = null;
  String formname;
  public String getFormname() { return formname;  }
  public void setFormname(String s) { formname = s; }

  String label = "Reset";
  public String getLabel() { return label;  }
  public void setLabel(String s) { label = s; }

  /**
   * Runs from setPageContext, before attributes are set, so a fresh tag starts with the "Reset"
   * label; initializeProperties later applies any label given.
   */
  public UINode createBean() { bean = new ResetButtonBean(label);  return bean; }

  public void initializeProperties() 
  {
    if (formname != null) bean.setFormName(formname);
    if (label != null) bean.setText(label);

    super.initializeProperties();
  }



}
