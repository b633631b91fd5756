/*
 * Writes a table with a single row. prerender and postrender bracket that row, and each indexed
 * child is wrapped in a td that carries the node's vAlign and hAlign. A cellFormat child is the
 * exception, because it writes its own cell.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Lays its children out in one table row, each in a cell of its own
 * unless it is a cellFormat (which writes its own cell).
 */
public class RowLayoutRenderer extends BLAFRenderer
{
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    super.prerender(context, node);
    // The tr is opened after the base prerender so that it lands inside the table element.
    // postrender mirrors this by closing the tr before the base closes the table.
    context.getOutputMethod().startElement("tr");
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    context.getOutputMethod().endElement("tr");
    super.postrender(context, node);
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    renderLayoutTableAttributes(context, "0", node.getAttributeValue(context, "width"));
  }

  protected boolean renderCellElement(RenderingContext context, UINode child)
  {
    return !isEqualMarlinName(child, "cellFormat");
  }

  protected void renderIndexedChild(RenderingContext context, UINode node, int index)
    throws IOException
  {
    UINode child = node.getIndexedChild(index);
    // A cellFormat child is rendered bare, because wrapping it would nest one cell inside another.
    if (!renderCellElement(context, child))
    {
      super.renderIndexedChild(context, node, index);
      return;
    }

    OutputMethod out = context.getOutputMethod();
    out.startElement("td");
    renderAttribute(context, node, "valign", "vAlign");
    renderAttribute(context, node, "align", "hAlign");
    super.renderIndexedChild(context, node, index);
    out.endElement("td");
  }
}
