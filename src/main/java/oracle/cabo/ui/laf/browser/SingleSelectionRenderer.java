package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for single (radio button) row selection.
 */
public class SingleSelectionRenderer
  extends MultipleSelectionRenderer
{
  @Override
  protected String getInputType(RenderingContext context,
                                UINode           node)
  {
    return "radio";
  }

  @Override
  protected void renderRowSelection(RenderingContext context,
                                    UINode           node,
                                    int              rowIndex) throws IOException
  {
    // this overrides the "checked" and "value" attributes so that
    // for single selection they render the appropriate value.
    // Does not call super.
    Integer selectedIndex = (Integer)node.getAttributeValue(context,
                                                            "selectedIndex");
    // With no selectedIndex, -1 is used, which matches no row index of zero or more, so no radio
    // is checked.
    int index = (selectedIndex != null) ? selectedIndex.intValue() : -1;

    if (rowIndex == index)
    {
      renderAttribute(context, node, "checked", Boolean.TRUE);
    }
    // The submitted value is the row index as text; with no selection every row still gets its own
    // value.
    renderAttribute(context, "value", IntegerUtils.getString(rowIndex));
  }

}
