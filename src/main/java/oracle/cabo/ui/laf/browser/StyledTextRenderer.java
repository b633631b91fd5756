/*
 * Picks a span or an anchor from the destination attribute and writes href for anchors. It then
 * writes the text attribute, followed by any children. renderScripts is a hook for subclasses and
 * runs ahead of the base prerender.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders text in a style class: a span, or a link when the text has a
 * destination.
 */
public class StyledTextRenderer extends BLAFRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return isAnchor(context, node) ? "a" : "span";
  }

  protected boolean isAnchor(RenderingContext context, UINode node)
  {
    return getDestination(context, node) != null;
  }

  protected String getDestination(RenderingContext context, UINode node)
  {
    return (String)node.getAttributeValue(context, "destination");
  }

  /**
   * Writes what the text needs before its element (none here).
   */
  protected void renderScripts(RenderingContext context, UINode node)
    throws IOException
  {
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // Calling renderScripts first puts whatever a subclass writes ahead of everything the base
    // prerender writes.
    renderScripts(context, node);
    super.prerender(context, node);
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);

    if (isAnchor(context, node))
    {
      String destination = getDestination(context, node);
      renderAttribute(context, "href", (destination == null) ? "#" : destination);
    }
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    Object text = node.getAttributeValue(context, "text");
    // A null text writes nothing, so a node made only of children still renders. When both are
    // present, the text always comes before the children.
    if (text != null)
      context.getOutputMethod().writeText(text.toString());

    super.renderContent(context, node);
  }
}
