/*
 * Writes a div that holds one link, then the indexed children only when the node is disclosed. The
 * link's label comes from disclosedText or undisclosedText, with Hide or Show when that attribute
 * is null.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * A link switching the content between shown and hidden, followed by the
 * content (the indexed children) when it is disclosed.
 */
public class HideShowRenderer extends BLAFRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "div";
  }

  protected void renderContent(RenderingContext context, UINode node)
    throws IOException
  {
    // Only a Boolean.TRUE value counts as disclosed, so null, Boolean.FALSE and the String "true"
    // all render the collapsed state.
    boolean disclosed = Boolean.TRUE.equals(node.getAttributeValue(context, "disclosed"));
    Object text = node.getAttributeValue(context, disclosed ? "disclosedText"
                                                             : "undisclosedText");
    OutputMethod out = context.getOutputMethod();
    out.startElement("a");
    Object destination = node.getAttributeValue(context, "destination");
    renderAttribute(context, "href", (destination == null) ? "#" : destination);
    renderAttribute(context, "class", "OraLinkText");
    out.writeText((text == null) ? (disclosed ? "Hide" : "Show") : text.toString());
    out.endElement("a");

    // The children follow the link inside the same div; when collapsed, the div holds only the
    // link.
    if (disclosed)
      super.renderContent(context, node);
  }
}
