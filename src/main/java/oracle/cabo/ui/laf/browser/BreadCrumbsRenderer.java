/*
 * Lays out bread crumbs as one table row with one cell per indexed child, the row opened in
 * prerender and closed in postrender. A selected crumb shows its text as plain text; any other
 * crumb wraps it in a link. The link target and the text come from the crumb or its descendants.
 * Every crumb after the first one shown is preceded by a separator.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renders a bread crumbs display, with each crumb on the
 * same line as the rest.
 */
public class BreadCrumbsRenderer extends BLAFRenderer
{
  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    super.prerender(context, node);

    OutputMethod out = context.getOutputMethod();
    // The row is left open so each crumb's cell lands in it; postrender closes it before the base
    // postrender.
    out.startElement("tr");
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    out.endElement("tr");

    super.postrender(context, node);
  }


  @Override
  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);

    // Unlike the border layout, no width value is passed here.
    renderLayoutTableAttributes(context, "0", null);
  }


  @Override
  protected void renderIndexedChild(RenderingContext context,
                                     UINode          node,
                                     int             propertyIndex,
                                     int             previousIndex,
                                     int             selectedIndex,
                                     int             childCount)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");

    // The fifth argument is the next rendered child's index, not a selection; a crumb is selected
    // when its own "selected" attribute is true.
    boolean selected        =  Boolean.TRUE.equals(
      node.getIndexedChild(propertyIndex).getAttributeValue(context, "selected"));
    // A previousIndex of -1 marks the first crumb shown, which gets no separator.
    boolean firstDisplayed  =  (previousIndex == -1);

    String styleClass =  selected ? "OraCrumbsSelected" :
                                    "OraCrumbsEnabled";

    // The first crumb shown, if not selected, gets no class on its cell; the span inside its link
    // carries the class instead.
    if (selected || !firstDisplayed) 
    {
      out.writeAttribute("class", styleClass);

      if (!firstDisplayed) 
      {
        // Reading direction 1 is left to right
        out.writeText(context.getLocaleContext().getReadingDirection() == 1 ?
             _LTR_CRUMB_SEPARATOR : _RTL_CRUMB_SEPARATOR);
      }
    }

    // Get the current indexed child
    UINode indexedChild = node.getIndexedChild(propertyIndex);

    // Unselected crumbs become links; the selected crumb is written as plain text.
    if (!selected) 
    {
      out.startElement("a");

      // Both destination and text are taken from the crumb or from its first descendant in
      // preorder that has them.
      Object href = NodeUtils.getPreorderDescendentAttributeValue(
        context, indexedChild, "destination");

      out.writeAttribute("href", href);

      out.startElement("span");
      out.writeAttribute("class", styleClass);
    }

    String text = (String)NodeUtils.getPreorderDescendentAttributeValue(
      context, indexedChild, "text");

    out.writeText(text);

    if (!selected) 
    {
      // close off the span and anchor element
      out.endElement("span");
      out.endElement("a");
    }

    out.endElement("td");
  }

  private static final String _LTR_CRUMB_SEPARATOR =  "\u00a0\u00a0>\u00a0\u00a0";
  private static final String _RTL_CRUMB_SEPARATOR =  "\u00a0\u00a0>\u00a0\u00a0";
}
