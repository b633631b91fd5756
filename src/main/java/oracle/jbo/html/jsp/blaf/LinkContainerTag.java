/*
 * Renders a link container bean when its tag closes; subclasses supply the bean, and nested
 * LinkTag end tags add their links to it before this end tag runs.
 */
package oracle.jbo.html.jsp.blaf;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.nav.LinkContainerBean;

public abstract class LinkContainerTag extends BodyTagSupport
{
  public abstract LinkContainerBean getLinkContainer();
  public int doEndTag() throws JspException 
  {
    try 
    {
      ServletRenderingContext prc = BlafUtil.getCaboRenderingContext(this.pageContext);
      getLinkContainer().render(prc);
    }
    catch (Exception e) { }
    return super.doEndTag();
  }
}
