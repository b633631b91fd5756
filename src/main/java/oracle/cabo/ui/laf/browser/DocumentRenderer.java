/*
 * Renders the node as an html element; only the element name is set here, and everything else
 * comes from BLAFRenderer.
 */
package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders the html element around the page's head and body.
 */
public class DocumentRenderer extends BLAFRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "html";
  }
}
