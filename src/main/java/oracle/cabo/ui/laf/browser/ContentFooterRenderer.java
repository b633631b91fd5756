package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * PANEL: Renders a colored footer.
 */
public class ContentFooterRenderer extends BLAFRenderer
{
  public ContentFooterRenderer()
  {
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  protected void postrender(RenderingContext context, UINode node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // This count must match the one taken in prerender. Otherwise the cell and row opened there
    // are not closed, or are closed twice.
    boolean hasChildren = getVisibleIndexedChildCount(context, node) > 0;
    if (hasChildren)
    {
      // End the td with the component area
      out.endElement("td");

      // Render a gap on the right hand side of the children (but only if
      // there is at least one child
      out.startElement("td");
        // Second td within children
        renderPlaceHolder(context);
      out.endElement("td");

      // End the row containing the child
      out.endElement("tr");

      // Begin a new row..
      out.startElement("tr");

        // .. with a cell that spans all columns
        out.startElement("td");
        // colspan 3 spans the whole three-column grid set up in prerender.
        out.writeAttribute("colspan", "3");

        // ... that contains a spacer
        renderSpacer(context, 1, _BOTTOM_SPACER);

      // End the cell..
      out.endElement("td");
      // .. and the row
      out.endElement("tr");
    }

    super.postrender(context, node);
  }

  protected void prerender(RenderingContext context, UINode node) throws IOException
  {
    super.prerender(context, node);
    OutputMethod out = context.getOutputMethod();

      // The top spacer row:
      out.startElement("tr");
        // A table cell that spans the three columns we're going to have
        out.startElement("td");
        out.writeAttribute("colspan", "3");

          // .. containing a spacer
          renderSpacer(context, 1, _TOP_SPACER);

        out.endElement("td");
      out.endElement("tr");

      out.startElement("tr");

        // Render the space to the left of the icon and the icon itself:
         //First td
        out.startElement("td");
        // Two columns here plus the icon column make three.
        out.writeAttribute("colspan", "2");
        renderSpacer(context, 1, 14);
      out.endElement("td");

        // Second td
      out.startElement("td");
        // The icon spans two rows, so the colored line in the next row only needs the two columns
        // beside it.
        out.writeAttribute("rowspan", "2");
        renderColorizedIcon(context, 29);
      out.endElement("td");

        // The colored line at the bottom:
      out.endElement("tr");
      out.startElement("tr");

        // First td
        out.startElement("td");
          out.writeAttribute("width", "100%");
          out.writeAttribute("colspan", "2");
          out.writeAttribute("class", "OraBGAccentDark");
          renderPlaceHolder(context);
        out.endElement("td");
      out.endElement("tr");

    // If we have no children, that's it.
    // But if we have children, then we have the rest of the content
    // to render:
    boolean hasChildren = getVisibleIndexedChildCount(context, node) > 0;

    // Render a little spacer; if we have no children, just render a spacer
    // under the colored line.  However, if we have children, then render
    // a smaller spacer.  The table will be closed by postrender after
    // the last child.
    //
    // Make a full-width row to render the spacer (or spacer plus the
    // tr and td to contain the rest of the childs
    out.startElement("tr");
    // Make a new td
    out.startElement("td");
    out.writeAttribute("colspan", "3");

    // .. add a spacer
    renderSpacer(context, 1, (hasChildren) ? _CHILD_SPACER : _BOTTOM_SPACER);
    // End the td
    out.endElement("td");

    // End the row
    out.endElement("tr");

    // The cell started last stays open. The children render inside it, and postrender ends it.
    if (hasChildren)
    {
      // Start a new row
      out.startElement("tr");

      // Render a gap on the left hand side of the children:
      out.startElement("td");
        renderPlaceHolder(context);
      out.endElement("td");

      // Start off the td that will contain the components
      out.startElement("td");
      renderHAlign(context, "end");
    }
  }

  protected void renderAttributes(RenderingContext context, UINode node) throws IOException
  {
    super.renderAttributes(context, node);
    // Full-width layout table with zero spacing.
    renderLayoutTableAttributes(context, "0", "100%");
  }

  private static final int _SPACE_HACK = 6;
  private static final int _CHILD_SPACER = 8;
  /**
   * Spacer heights in pixels for the top, between the line and the children, and the bottom.
   */
  private static final int _TOP_SPACER = 41;
  private static final int _BOTTOM_SPACER = 46;
}
