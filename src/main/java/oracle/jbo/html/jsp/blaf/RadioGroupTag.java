/*
 * Makes a RadioGroupBean a container and binds its child data, text and value to data sources
 * given as attribute strings; the getters return an empty string rather than the binding.
 */
package oracle.jbo.html.jsp.blaf;

import java.util.StringTokenizer;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.RadioGroupBean;
import oracle.cabo.ui.data.DataBoundValue;

public class RadioGroupTag extends MutableUINodeTag
{
  RadioGroupBean bean = null;
  protected RadioGroupBean getBean() { return (RadioGroupBean)getContainer();  }


  public String getChilddatabinding() { return "";}
  public void setChilddatabinding(String s) { getBean().setChildDataBinding(getDataBoundValue(s)); }

  public String getTextbinding() { return "";}
  public void setTextbinding(String s)
  { 
    DataBoundValue dv = getDataBoundValue(s);
    getBean().setTextBinding(dv);
  }


  public String getValuebinding() { return "";}
  public void setValuebinding(String s) { getBean().setValueBinding(getDataBoundValue(s)); }



  /**
   * One token becomes a single-argument DataBoundValue; otherwise the first three tokens are data
   * source, object type and attribute, so "ds,Emp,Name" gives ("ds","Emp","Name") and "ds,Emp"
   * leaves attribute null. Extra tokens are ignored, and StringTokenizer skips empty pieces, so
   * "ds,,Name" gives ("ds","Name",null) and an empty string gives all three null.
   */
  protected DataBoundValue getDataBoundValue(String s)
  {
     StringTokenizer st = new StringTokenizer(s, ",", false);
     if (st.countTokens() == 1)
     {
       return new DataBoundValue(st.nextToken());
     }

     String dataSource = null;
     String objectType = null;
     String attribute = null;

     if ( st.hasMoreTokens() )  dataSource = st.nextToken();
     if ( st.hasMoreTokens() )  objectType = st.nextToken();
     if ( st.hasMoreTokens() )  attribute = st.nextToken();
     return new DataBoundValue
        ( dataSource,
          objectType,
          attribute);
    }



  public UINode createBean() { bean = new RadioGroupBean();  return bean; }

}
