/*
 * getElementName returns null, so the inherited prerender and postrender write nothing and
 * renderContent writes the whole button. An enabled button becomes an a element with href and
 * accesskey; a disabled one becomes a span without them. Both get the matching button text style
 * class, and the "text" attribute is passed to renderAccessKeyText.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a button as a link with the button's text, going to its
 * destination; disabled buttons are plain text.
 */
public class ButtonRenderer extends BLAFRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return null;
  }

  protected String getText(RenderingContext context, UINode node)
  {
    return (String)node.getAttributeValue(context, "text");
  }

  protected String getDestination(RenderingContext context, UINode node)
  {
    // A disabled button has no destination, so callers get null whatever the "destination"
    // attribute holds.
    if (isDisabled(context, node))
      return null;

    return (String)node.getAttributeValue(context, "destination");
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    renderAltContent(context, node);
  }

  /**
   * The HTML form of the button.
   */
  protected void renderAltContent(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    String destination = getDestination(context, node);
    boolean disabled = isDisabled(context, node);

    out.startElement(disabled ? "span" : "a");
    renderAttributes(context, node);
    if (!disabled)
    {
      // An enabled button with no destination still gets href="#", because an a element without
      // href is not a link.
      renderAttribute(context, "href", (destination == null) ? "#" : destination);
      renderAttribute(context, node, "accesskey", "accessKey");
    }
    renderAttribute(context, "class", disabled ? BUTTON_TEXT_STYLE_DISABLED_CLASS
                                               : BUTTON_TEXT_STYLE_CLASS);
    renderAccessKeyText(context, node, getText(context, node), "u");
    // The end tag is chosen by the same test as the start tag, which keeps the two matched.
    out.endElement(disabled ? "span" : "a");
  }
}
