/*
 * Renders a JavaScript script element: a node with a source attribute first gets a separate script
 * tag linking to it, then an inline script element is written only when the node has text or
 * indexed children, holding the text attribute followed by the children.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for the script element.  Of course we are assuming the
 * language is JavaScript.
 * <p>
 */
public class ScriptRenderer extends ElementRenderer implements UIConstants
{
  @Override
  protected String getElementName(
    RenderingContext context, 
    UINode node)
  {
    // Render the <script> element only if we have something to render
    return _hasText(context, node) ? "script" : null;
  }
  
  @Override
  protected void prerender(
    RenderingContext context, 
    UINode node) throws IOException
  {
    // The linking tag is written through the output method directly, so it appears even when the
    // node has no inline text and getElementName returns null.
    Object source = node.getAttributeValue(context, "source");
    if (source != null)
    {
      OutputMethod out = context.getOutputMethod();
      
      out.startElement("script");
      out.writeAttribute("language", _JAVASCRIPT);
      out.writeAttribute("src", source);
      out.endElement("script");
    }
    
    super.prerender(context, node);
  }

  @Override
  protected void renderAttributes(
    RenderingContext context, 
    UINode node) throws IOException
  {
    // Only language is written, and the superclass renderAttributes is not called, so no other
    // node attributes reach the element.
    renderAttribute(context, "language", _JAVASCRIPT);
  }
  
  @Override
  protected void renderContent(
    RenderingContext context, 
    UINode node) throws IOException
  {
    Object script = node.getAttributeValue(context, "text");
    if (script != null)
    {
      context.getOutputMethod().writeText((String) script);
    }
    
    super.renderContent(context, node);
  }
  
  private boolean _hasText(
    RenderingContext context,
    UINode node)
  {
    return (node.getIndexedChildCount() > 0) 
              || (node.getAttributeValue(context, "text") != null);
  }
  
  
  private static final String _JAVASCRIPT = "javascript";
}
