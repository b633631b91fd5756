/*
 * Renders a select list on top of ChoiceRenderer, adding the multiple and size attributes and
 * separating children with line breaks when the list is not written as an element.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Select list.
 */
public class ListRenderer extends ChoiceRenderer
{
  protected void renderAttributes (RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    renderAttribute(context, node, "multiple", "multiple");

    // The default size is the child count clamped to 2..8: 1 child gives 2, 5 give 5, 20 give 8.
    renderAttribute(context, node, "size", "size",
                    IntegerUtils.getInteger(Math.min(8, Math.max(2, node.getIndexedChildCount()))));
  }

  protected void renderBetweenIndexedChildren (RenderingContext context, UINode node)
    throws IOException
  {
    // When not rendered as an element, separate the children with a line break.
    if (!FormElementRenderer.renderAsElement(context, node))
    {
      OutputMethod out = context.getOutputMethod();
      out.startElement("br");
      out.endElement("br");
    }
  }

  protected boolean renderChildAsElement (
    RenderingContext context,
    UINode           child,
    int              index
    ) throws IOException
  {
    // Every child is rendered as an element, whatever its index.
    return true;
  }
}
