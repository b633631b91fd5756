package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for a flow layout, which renders its indexed children inside
 * a "span", separated by the "separator" named child.
 */
public class FlowLayoutRenderer extends BLAFRenderer
{


 /**
  * Return a "span" as default element name.
  */
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "span";
  }

 /**
  * Render the separator between indexed children.
  */
  protected void renderBetweenIndexedChildren(
        RenderingContext context, UINode node)
         throws IOException
  {
    // The one "separator" child is rendered again at every gap between indexed children, so it is
    // written once per gap.
    renderNamedChild(context, node, "separator");
  }
}
