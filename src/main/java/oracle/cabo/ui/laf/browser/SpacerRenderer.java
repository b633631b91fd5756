/*
 * Renders an img element that points to the shared t.gif image and copies its width and height
 * from the node's own "width" and "height" attributes.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for a spacer image.
 *
 */
public class SpacerRenderer extends BLAFRenderer
{
  @Override
  protected String getElementName(RenderingContext context,
                                  UINode node)
  {
    return "img";
  }

  @Override
  protected void renderAttributes(RenderingContext context,
                                  UINode node) throws IOException
  {
    super.renderAttributes(context, node);
    // The alt text is written as an empty value.
    renderAttribute(context, "alt", "");
    BLAFRenderer.writeAbsoluteImageURI(context, "src", "t.gif");
    renderAttribute(context, node, "width", "width");
    renderAttribute(context, node, "height", "height");
  }
}
