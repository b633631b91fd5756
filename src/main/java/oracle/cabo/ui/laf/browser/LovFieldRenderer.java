/*
 * Adds a list-of-values icon to a text input: the icon is an ImageBean that takes the destination,
 * onClick and short description. It is built only when there is a destination or an onClick. The
 * onClick and short description overrides return null, while the icon reads the inherited values
 * through super.
 */
package oracle.cabo.ui.laf.browser;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;

public class LovFieldRenderer extends TextInputIconRenderer
{

  protected String getDestination(RenderingContext context, UINode node)
  {
    return (String)node.getAttributeValue(context, "destination");
  }

  protected MutableUINode getIconUINode(RenderingContext context, UINode node)
  {
    String onClick  = super.getOnClick(context, node);
    String dest = getDestination(context, node);

    // An onClick without a destination gets an empty destination so the icon is still built.
    if (onClick != null && dest==null)
      dest = "";

    ImageBean imgNode = null;

    if (dest != null)
    {
      imgNode = new ImageBean();
      imgNode.setDestination(dest);
      imgNode.setOnClick(onClick);

      imgNode.setSource(getColorizedIconURI(context,
                                                    71));
      imgNode.setShortDesc(super.getShortDesc(context, node));

      // The icon sits in the middle of the text line beside the input.
      imgNode.setHAlign("absmiddle");
    }

    // Null when there is neither a destination nor an onClick, so no icon is shown.
    return imgNode;
  }

  protected String getOnClick(RenderingContext context, UINode node)
  {
    return null;
  }

  protected String getShortDesc(RenderingContext context, UINode node)
  {
    return null;
  }
}
