/*
 * Wraps a SubmitButtonBean; form name, value and label are stored as strings and applied to the
 * bean at end tag.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.SubmitButtonBean;

public class SubmitButtonTag extends UINodeTag
{
  SubmitButtonBean bean = null;

  String formname;
  public String getFormname() { return formname;  }
  public void setFormname(String s) { formname = s; }

  String value;
  public String getValue() { return value;  }
  public void setValue(String s) { value = s; }

  String label = "Submit";
  public String getLabel() { return label;  }
  public void setLabel(String s) { label = s; }


  public UINode createBean() 
  { 
    // Called from setPageContext before any attribute setter, so on a fresh tag the constructor
    // gets the default "Submit"; a label attribute reaches the bean only through setText at end
    // tag.
    bean = new SubmitButtonBean(label);  
    return bean; 
  }


  /**
   * Runs at end tag, after all setters; formname, value and label are copied only when given.
   */
  public void initializeProperties() 
  {
    if (formname != null)
      bean.setFormName(formname);
    if (value != null)
      bean.setValue(value);
    if (label != null)
    {
      bean.setText(label);
    }
    
    super.initializeProperties();
  }

}
