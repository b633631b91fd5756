/*
 * Base for leaf tags: setPageContext creates the node, attribute setters configure it, and
 * doEndTag applies deferred properties, then hands the node to the nearest MutableUINodeTag or
 * renders it directly.
 */
package oracle.jbo.html.jsp.blaf;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;

// --- Class oracle.jbo.html.jsp.blaf.UINodeTag
public abstract class UINodeTag extends TagSupport
  implements CaboBeanTagInterface
{
  UINode uinode = null;
  public abstract UINode createBean();


  public void initializeProperties() 
    { /* overridden in subclasses as needed */}
  public void releaseBean() {  uinode = null; }




  public int doEndTag() throws JspException 
  {
    initializeProperties();
    // Only the nearest mutable ancestor receives the node; LinkContainerTag ancestors are not
    // matched.
    MutableUINodeTag mutree = (MutableUINodeTag) findAncestorWithClass(this, MutableUINodeTag.class);
    if (mutree != null)
    {
      mutree.getContainer().addIndexedChild(uinode);
    }
    else
    try 
    {
      ServletRenderingContext prc = BlafUtil.getCaboRenderingContext(this.pageContext);
      uinode.render(prc);
    }
    catch (Exception e) {   }

    return super.doEndTag(); 
  }


public void release() 
{ 
  releaseBean();
  super.release(); 
}

public void setPageContext(PageContext p)
{ 
  // The node must exist before the container calls attribute setters, which many subclasses
  // forward to the bean.
  uinode = createBean();
  super.setPageContext(p); 
}

} // --- end of oracle/jbo/html/jsp/blaf/UINodeTag class ---
