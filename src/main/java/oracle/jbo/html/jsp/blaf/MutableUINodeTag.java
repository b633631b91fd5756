package oracle.jbo.html.jsp.blaf;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.TagSupport;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.cabo.ui.UINode;

// --- Class oracle.jbo.html.jsp.blaf.MutableUINodeTag

public abstract class MutableUINodeTag extends BodyTagSupport
 implements CaboBeanTagInterface
{
  MutableUINode container = null;

  public abstract UINode createBean();

  public MutableUINode getContainer() { return container; }


/**
 * Children were already added by their own end tags. Inside another container the subtree is
 * added to it, as UINodeTag does; the outermost container renders the whole tree.
 */
public int doEndTag() throws JspException 
{
  initializeProperties();
  MutableUINodeTag mutree = (MutableUINodeTag) findAncestorWithClass(this, MutableUINodeTag.class);
  if (mutree != null)
  {
    mutree.getContainer().addIndexedChild(getContainer());
  }
  else
  try 
  {
    ServletRenderingContext prc = BlafUtil.getCaboRenderingContext(this.pageContext);
    getContainer().render(prc);
  }
  catch (Exception e) 
  { 
    e.printStackTrace(); 
  }

  return super.doEndTag();
}


public void release() 
{  
   releaseBean(); 
   super.release(); 
}

public void initializeProperties() {  }
public void releaseBean() { container = null; }


/**
 * A fresh bean per page context, so the attribute setters that run after this have a target.
 */
public void setPageContext(PageContext pageContext)
{
  super.setPageContext(pageContext);
  container = (MutableUINode)createBean();
}




} // --- end of oracle/jbo/html/jsp/blaf/MutableUINodeTag class ---
