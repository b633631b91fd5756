/*
 * Renders a text field followed by an icon node from getIconUINode, with an 8-pixel spacer between
 * them. The icon gets the field node under the NodeRef key. When the field has an onBlur validator
 * and a transformed name, the icon also gets its own onBlur handler, a _valField call naming the
 * parent form and the field.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Text input renderer that renders an icon node after the field.
 */

public abstract class TextInputIconRenderer extends TextInputRenderer
{

  protected String getDestination(RenderingContext ctx, UINode node)
  {
    return (String) node.getAttributeValue(ctx, "destination");
  }

  protected abstract MutableUINode getIconUINode(
    RenderingContext ctx,
    UINode node);

  /**
   * Returning true makes the inherited getOnBlur emit the longer _validateField argument form.
   */
  protected boolean isNextSibOK()
  {
    return true;
  }

  protected void renderContent(RenderingContext ctx, UINode node)
    throws IOException
  {

    super.renderContent(ctx, node);

    if (FormElementRenderer.renderAsElement(ctx, node))
    {
      MutableUINode icon = getIconUINode(ctx, node);

      // A null icon leaves the field with no spacer and no icon.
      if (icon == null)
      {
        return;
      }

      BLAFRenderer.renderSpacer(ctx, 8, -1);

      icon.setAttributeValue(__NODE_REF, node);

      if (this.getOnBlurValidater(ctx, node) != null)
      {

        String name = getTransformedName(ctx, node);

        if (name != null)
        {
          StringBuffer buffer = new StringBuffer(40);
          buffer.append("_valField('");
          buffer.append(getParentFormName(ctx, node));
          buffer.append("','");
          buffer.append(name);
          buffer.append("')");
          icon.setAttributeValue("onBlur", buffer.toString());
        }
      }

      renderAnonymousChild(ctx, node, icon);
    }
  }

  static final String __NODE_REF = "NodeRef";
}
