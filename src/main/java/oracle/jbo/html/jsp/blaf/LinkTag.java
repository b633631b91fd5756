/*
 * Wraps one LinkBean whose text, destination and selected state are set as tag attributes; at its
 * end tag the link is appended to the nearest enclosing LinkContainerTag, if any, and is not
 * rendered on its own.
 */
package oracle.jbo.html.jsp.blaf;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.beans.nav.LinkBean;

public class LinkTag extends TagSupport
{
  /**
   * Created lazily by initialize() on first use, so every accessor calls initialize() before
   * touching it.
   */
  protected LinkBean bean = null;

  public String getText() {  initialize(); return bean.getText();  }
  public void setText(String s) { initialize(); bean.setText(s); }

  public String getDestination() {initialize(); return bean.getDestination();  }
  public void setDestination(String s) {initialize(); bean.setDestination(s);  }

  public String getSelected() { initialize(); 
  return bean.isSelected()?"True":"False"; }

  public void setSelected(String s) 
  { 
    initialize(); 
    // Any value other than "true" in any letter case, such as "yes", clears the selection.
    if (s.equalsIgnoreCase("true"))
      bean.setSelected(true);
    else
      bean.setSelected(false);
  }


  protected LinkBean getLinkBean() {  return bean;  }

  public int doEndTag() throws JspException 
  {
    initialize();
    LinkContainerTag lct = (LinkContainerTag) findAncestorWithClass(this, LinkContainerTag.class);
    if (lct != null)
    {
      lct.getLinkContainer().addIndexedChild(getLinkBean());
    }

    return super.doEndTag();
  }




  protected void initialize() 
  { 
    if (bean  == null) 
    {  
      bean = new LinkBean();
    }
  }

public void release() 
{ 
  bean = null; 
  super.release(); 
}


}
