/*
 * Renders only the child named by the childName attribute and skips all others; with no childName,
 * nothing is rendered.
 */
package oracle.cabo.ui.laf.base;

import java.io.IOException;

import oracle.cabo.ui.BaseRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;

/**
 * Renderer that can switch between multiple children.
 * <p>
 */

public class SwitcherRenderer extends BaseRenderer implements UIConstants
{
  /**
   * @inheritDoc
   */
  protected void renderContent(
    RenderingContext context, 
    UINode node
    ) throws IOException
  {
    // The value is cast to String, so a non-string childName throws a ClassCastException.
    Object name = node.getAttributeValue(context, "childName");
    
    if (name != null)
      renderNamedChild(context, node, (String) name);
  }
}
