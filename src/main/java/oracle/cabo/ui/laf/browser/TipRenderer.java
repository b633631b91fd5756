package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for tips.
 * 
 */

public class TipRenderer extends BLAFRenderer
{

  protected String getElementName(RenderingContext ctx, UINode node)
  {
    return "table";
  }

  /**
   * Closes the third cell and the row that prerender leaves open for the tip text, so the two
   * methods must stay paired.
   */
  protected void postrender(RenderingContext ctx, UINode node)
      throws IOException
  {
    // end the third td
    OutputMethod out = ctx.getOutputMethod();
    out.endElement("td");
    // end the tr
    out.endElement("tr");
    super.postrender(ctx, node);
  }

  protected void prerender(RenderingContext ctx, UINode node)
      throws IOException
  {
    super.prerender(ctx, node);
    OutputMethod out = ctx.getOutputMethod();

    // start the tr
    out.startElement("tr");

    // first td--render the icon
    out.startElement("td");
    out.writeAttribute("valign", "top");
    renderIcon(ctx, "tip.gif", "15", "13");
    out.endElement("td");

    // second td--"Tip:"
    out.startElement("td");
    out.writeAttribute("valign", "top");
    out.writeAttribute("class", "OraTipLabel");

    // The non-breaking space is placed on the opposite side of the label in right-to-left output.
    if (this.isRightToLeft(ctx))
    {
      out.writeText("\u00A0");
      out.writeText(getTranslatedString(ctx, "TIP_LABEL"));
    }
    else
    {
      out.writeText(getTranslatedString(ctx, "TIP_LABEL"));
      out.writeText("\u00A0");
    }

    out.endElement("td");

    // start the third td--tip text goes here!
    out.startElement("td");
    out.writeAttribute("valign", "top");
    out.writeAttribute("class", "OraTipText");
    out.writeAttribute("width", "100%");

  }

  /**
   * Render the attributes: the inherited ones plus the layout table
   * attributes.
   */

  protected void renderAttributes(RenderingContext ctx, UINode node)
      throws IOException
  {
    super.renderAttributes(ctx, node);
    // add table layout attributes
    String padding = "0";
    String width = "100%";
    renderLayoutTableAttributes(ctx, padding, width);
  }
}
