/*
 * Renders a checkbox input element for multiple selection. renderAttributes adds the input type
 * after the superclass attributes and, only when rendering inside a TableContextProxy, passes the
 * current row to renderRowSelection for its checked state and value. renderContent writes nothing,
 * so the element has no body.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

public class MultipleSelectionRenderer extends BLAFRenderer
{
  protected String getElementName(
    RenderingContext context,
    UINode           node)
  {
    return "input";
  }

  protected String getInputType(RenderingContext context, UINode node)
  {
    return "checkbox";
  }

  protected String getNodeName(RenderingContext context, UINode node)
  {
    return "selected";
  }

  protected void renderAttributes(
    RenderingContext context,
    UINode           node)
    throws IOException
  {
    super.renderAttributes(context, node);
    renderAttribute(context, "type", getInputType(context, node));

    // Outside a table proxy there is no current row, so no checked or value attribute is written.
    if (context instanceof TableContextProxy)
    {
      TableContextProxy tableContext = (TableContextProxy) context;
      renderRowSelection(tableContext, node, tableContext.getCurrentRow());
    }
  }

  protected void renderContent(
    RenderingContext context,
    UINode             node
    )
    throws IOException
  {
    // nothing to do
    return;
  }

  protected void renderRowSelection(
    RenderingContext context,
    UINode           node,
    int              rowKey
    )
  throws IOException
  {
    renderAttribute(context, node, "checked", "selected");
    // The row key becomes the checkbox value, so row 3 submits "3".
    renderAttribute(context, "value", IntegerUtils.getString(rowKey));
  }
}
