/*
 * Lays out page buttons like RowLayoutRenderer but adds a spacer cell between neighbours, so three
 * buttons get two spacers.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Page buttons side by side in one table row, with a spacer between two.
 */
public class PageButtonBarRenderer extends RowLayoutRenderer
{
  protected void renderBetweenIndexedChildren(RenderingContext context, UINode node)
    throws IOException
  {
    // The spacer needs its own td because it sits directly in the row, between the children's
    // cells.
    context.getOutputMethod().startElement("td");
    renderSpacer(context, 8, 1);
    context.getOutputMethod().endElement("td");
  }
}
