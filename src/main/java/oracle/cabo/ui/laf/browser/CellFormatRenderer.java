/*
 * Renders a cell format as a td element: after the base attributes it adds horizontal alignment
 * and copies vertical alignment, column and row spans, no-wrap, width and height from node
 * attributes.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for a CellFormat.
 */
public class CellFormatRenderer extends BLAFRenderer
{
  @Override
  protected String getElementName(RenderingContext ctx, UINode uiComponent)
  {
    return "td";
  }

  @Override
  protected void renderAttributes(
    RenderingContext ctx,
    UINode          uiNode
    ) throws IOException
  {
    super.renderAttributes(ctx, uiNode);

    renderHAlign(ctx, uiNode);
    // Each call names the HTML attribute first and the node attribute it is read from second, e.g.
    // columnSpan feeds colspan.
    renderAttribute(ctx, uiNode, "valign", "vAlign");
    renderAttribute(ctx, uiNode, "colspan", "columnSpan");
    renderAttribute(ctx, uiNode, "rowspan", "rowSpan");
    renderAttribute(ctx, uiNode, "nowrap", "wrappingDisabled");
    renderAttribute(ctx, uiNode, "width", "width");
    renderAttribute(ctx, uiNode, "height", "height");
  }
}
