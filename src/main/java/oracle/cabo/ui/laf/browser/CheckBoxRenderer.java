/*
 * Renders a check box either as an input element of type checkbox or, when renderAsElement is
 * false, as a state icon followed by a non-breaking space. In both cases renderContent writes the
 * form element text. prerender and postrender are both gated on renderAsElement, so the base
 * versions run as a pair or not at all.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renderer for a CheckBox.
 */
public class CheckBoxRenderer extends FormElementRenderer
{
  /**
   * Node attribute that supplies the HTML checked attribute; returned through a method so it can
   * be overridden.
   */
  protected String getCheckAttributeKey()
  {
    return "checked";
  }

  protected String getElementName(RenderingContext ctx, UINode uiComponent)
  {
    return "input";
  }

  protected String getInputType()
  {
    return "checkbox";
  }

  protected String getNonElementIcon(RenderingContext ctx, UINode uiNode)
  {
    // Boolean.TRUE.equals treats null or non-Boolean values as false, so an unset checked or
    // disabled attribute shows the unchecked or enabled icon.
    boolean isChecked = Boolean.TRUE.equals(uiNode.getAttributeValue(ctx, "checked"));

    if (Boolean.TRUE.equals(uiNode.getAttributeValue(ctx, "disabled")))
    {
      return isChecked ? "checkdc.gif" : "checkdn.gif";
    }
    else
    {
      return isChecked ? "checkrc.gif" : "checkrn.gif";
    }
  }

  @Override
  protected void postrender(RenderingContext ctx, UINode uiComponent) throws IOException
  {
    if (renderAsElement(ctx, uiComponent))
    {
      super.postrender(ctx, uiComponent);
    }
  }

  @Override
  protected void prerender(RenderingContext ctx, UINode uiComponent) throws IOException
  {
    if (renderAsElement(ctx, uiComponent))
    {
      super.prerender(ctx, uiComponent);
    }
    else
    {
      // Render the "non-element" icon
      renderIcon(ctx, getNonElementIcon(ctx, uiComponent), null, null);

      ctx.getOutputMethod().writeText(BLAFRenderer.NBSP_STRING);
    }
  }

  @Override    
  protected void renderAttributes(
    RenderingContext ctx, 
    UINode uiNode
    ) throws IOException
  {
    super.renderAttributes(ctx, uiNode);

    renderAttribute(ctx, "type", getInputType());
    renderAttribute(ctx, uiNode, "value", "value");
    renderAttribute(ctx, uiNode, "accesskey", "accessKey");
    renderAttribute(ctx, uiNode, "checked", getCheckAttributeKey());
  }

  @Override
  protected void renderContent(
    RenderingContext ctx, 
    UINode uiComponent
    ) throws IOException
  
  {
    renderFormElementText(ctx, uiComponent, true);
  }
}
