/*
 * Takes the tag body text as written and wraps it in a RawTextBean; inside a MutableUINodeTag the
 * bean becomes the container's next child, otherwise it is rendered at once.
 */
package oracle.jbo.html.jsp.blaf;

import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.beans.RawTextBean;

public class RawTextTag extends BodyTagSupport
{
  
  public int doEndTag() throws JspException
  {
    try
    {
      // A tag with no body has no body content, so nothing is added or rendered.
      if (bodyContent != null)
      {
        StringWriter out = new StringWriter();
        super.bodyContent.writeOut(out);
        String sValue = out.toString();
        RawTextBean bean = new RawTextBean(sValue);
        // Looks the ancestor up by class name; if that class cannot be loaded, the outer catch
        // turns the error into a JspException carrying only its message.
        MutableUINodeTag mutree = (MutableUINodeTag) findAncestorWithClass(this, Class.forName("oracle.jbo.html.jsp.blaf.MutableUINodeTag"));
        if (mutree != null)
        {
          mutree.getContainer().addIndexedChild(bean);
        }
        else
        try 
        {
          ServletRenderingContext prc = BlafUtil.getCaboRenderingContext(this.pageContext);
          bean.render(prc);
        }
        catch (Exception e) 
        { 
          e.printStackTrace(); 
        }

      }
    }
    catch (Exception e) {  throw new JspException(e.getMessage());   }
    return EVAL_PAGE;
  }
 
}
