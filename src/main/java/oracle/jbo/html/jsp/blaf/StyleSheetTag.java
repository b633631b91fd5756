/*
 * At its start tag, renders the shared style sheet bean through the rendering context from
 * BlafUtil, unlike SelectStyleSheetTag, which builds and stores a new one.
 */
package oracle.jbo.html.jsp.blaf;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.StyleSheetBean;

public class StyleSheetTag extends TagSupport
{
  public int doStartTag() throws JspException 
  {
    try 
    {
      ServletRenderingContext prc = BlafUtil.getCaboRenderingContext(this.pageContext);
      StyleSheetBean  ssb = StyleSheetBean.sharedInstance();
      ssb.render(prc);
    }
    catch (Exception e) { }
    return super.doStartTag();
  }


}
