/*
 * Tag whose createBean makes a new ContentFooterBean and keeps it in the bean field.
 */
package oracle.jbo.html.jsp.blaf;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.ContentFooterBean;

public class ContentFooterTag extends MutableUINodeTag {
  ContentFooterBean bean = null;
  public ContentFooterTag()
  {
  }

    public UINode createBean()
    {
      bean = new ContentFooterBean();
      return bean;
    }
}
