/*
 * At its start tag, creates a new servlet rendering context, stores it in page scope under
 * "cabo_context", and renders the shared style sheet bean with it.
 */
package oracle.jbo.html.jsp.blaf;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.StyleSheetBean;

public class SelectStyleSheetTag  extends TagSupport
{
  public int doStartTag() throws JspException 
  {
    try 
    {
      ServletRenderingContext prc = new ServletRenderingContext(pageContext);
      this.pageContext.setAttribute("cabo_context", prc);
      StyleSheetBean  ssb = StyleSheetBean.sharedInstance();
      ssb.render(prc);
    }
    catch (Exception e) { }
    return super.doStartTag();
  }


}
