package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for a Choice.
 */
public class ChoiceRenderer extends FormElementRenderer
{
  @Override
  protected String getElementName(RenderingContext ctx, UINode uiComponent)
  {
    // A null name means no select element is written when not rendering as an element.
    return renderAsElement(ctx, uiComponent) ? "select" : null;
  }

  /**
   * Returns whether the specified index child should render as
   * an element, or a simple string.
   * @param ctx the rendering context
   * @param uiNode the node whose child is to be rendered.  This is almost
   *  certainly a Choice node.
   * @param index the index of the child node
   * @return true if the specified index child should render as an element
   */
  protected boolean renderChildAsElement(
    RenderingContext ctx, 
    UINode     uiNode,
    int             index
    ) throws IOException
  {
    // selectedIndex, when set, overrides the children's own selected attributes.
    Integer selectedIndex =
      (Integer)uiNode.getAttributeValue(ctx, "selectedIndex");
    
    if (selectedIndex != null)
    {
      return index == selectedIndex.intValue();
    }
    else
    {
      UINode child = uiNode.getIndexedChild(index);
      if (child != null)
      {
        return Boolean.TRUE.equals(child.getAttributeValue(ctx, "selected"));
      }
    }

    return false;
  }

  @Override
  protected void renderEventHandlers(
    RenderingContext ctx, 
    UINode uiNode
    ) throws IOException
  {
    super.renderEventHandlers(ctx, uiNode);
    renderAttribute(ctx, uiNode, "onchange", "onChange");
  }

  @Override
  protected void renderIndexedChild(
    RenderingContext ctx,
    UINode uiNode,
    int index
    ) throws IOException
  {
    // In element mode every child is rendered. Otherwise only the chosen ones are, so the choice
    // shows as its selected text. With per-child selected flags, more than one child may appear.
    if (renderAsElement(ctx, uiNode) ||
        renderChildAsElement(ctx, uiNode, index))
    {
      super.renderIndexedChild(ctx, uiNode, index);
    }
  }
}
