/*
 * Renders the page body element, first adding the MarlinCore script library to the page, then
 * writing class, onload and a fixed onunload handler.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer responsible for rendering the body
 */
public class BodyRenderer extends ElementRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return _BODY;
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // addLib records each added library as a rendering property, so it is linked only once per
    // rendering context.
    BaseLAFUtils.addLib(context, BaseLAFUtils.MARLIN_CORE_LIB);

    super.prerender(context, node);
  }
  
  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    
    renderAttribute(context, node, "class", "styleClass", "OraBody");
    // The node's onLoad attribute is written as the lowercase HTML onload attribute.
    renderAttribute(context, _ONLOAD_ATTR, node.getAttributeValue(context, _ON_LOAD_ATTR));
    renderAttribute(context, _ONUNLOAD_ATTR, _ON_UNLOAD_VALUE);
  }
  
  private static final String _ON_LOAD_ATTR = "onLoad"; 
  private static final String _ONLOAD_ATTR = "onload";  
  private static final String _ONUNLOAD_ATTR = "onunload";
  private static final String _ON_UNLOAD_VALUE = "_checkUnload(event)";
  private static final String _BODY = "body";
}
