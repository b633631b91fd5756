package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for StackLayout.
 */
public class StackLayoutRenderer extends BLAFRenderer
{
  /**
   * Create a StackLayoutRenderer.
   */
  public StackLayoutRenderer()
  {
  }

  @Override
  protected String getElementName(RenderingContext context,
                                  UINode node)
  {
    return "span";
  }


  @Override
  protected void renderBetweenIndexedChildren(RenderingContext context,
                                              UINode node) throws IOException
  {
    // Another line break in between rows
    OutputMethod out = context.getOutputMethod();
    // A break always separates two rows, whether or not a separator is present.
    out.startElement("br");
    out.endElement("br");

    // Render the separator, if it exists
    UINode separator = getNamedChild(context, node, "separator");
    if (separator != null)
    {
      renderNamedChild(context, node, separator, "separator");
      // And yet another line break after the separator
      out.startElement("br");
      out.endElement("br");
    }
  }
}
