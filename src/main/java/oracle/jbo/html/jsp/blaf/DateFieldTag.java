/*
 * Tag for a DateFieldBean that createBean presets to the current date and a fixed calendar dialog
 * page, with the name read and written on the bean itself.
 */
package oracle.jbo.html.jsp.blaf;

import java.util.Date;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.DateFieldBean;

public class DateFieldTag extends UINodeTag {
  DateFieldBean bean = null;
  String name;
  
  public DateFieldTag()
  {
  }
 
    public String getName()
    {
      return bean.getName();
    }
 
    public void setName(String s)
    {
      bean.setName(s);
    }
    
    public UINode createBean()
    {
      bean = new DateFieldBean();
      bean.setValue(new Date());
      bean.setDestination("/cabo/jsps/calendarDialog.jsp");
      return bean;
    }
}
