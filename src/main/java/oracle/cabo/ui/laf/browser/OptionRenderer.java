/*
 * Emits an HTML option element whose selected attribute comes from isSelected, whose value
 * attribute is copied from the component's value, and whose body is the component's text.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.BooleanUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for OPTION nodes.
 */
public class OptionRenderer extends BLAFRenderer
{
  protected String getElementName(RenderingContext context, UINode component)
  {
    return "option";
  }

  protected void renderAttributes(
    RenderingContext context, 
    UINode component) throws IOException
  {
    // Inherited attributes are written first, then selected and value are added after them.
    super.renderAttributes(context, component);

    boolean selected = isSelected(context, component);

    renderAttribute(context, 
                    "selected", 
                    BooleanUtils.getBoolean(selected));


    // Copies the node's value attribute unchanged into the HTML value attribute.
    renderAttribute(context, component, "value", "value");
  }

  protected void renderContent(RenderingContext context, UINode component)
          throws IOException
  {
    renderText(context, component);
  }
}
