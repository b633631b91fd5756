package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Base renderer for elements contained inside a form.
 */
abstract public class FormElementRenderer extends BLAFRenderer
{

  /**
   * Creates the FormElementRenderer
   */
  public FormElementRenderer()
  {
  }


  /**
   * Returns the default style class for disabled elements
   */
  protected String getDefaultDisabledStyleClass(
  RenderingContext context, UINode node)
  {
    return "OraFieldTextDisabled";
  }

  /**
   * Returns the default style class
   */
  protected String getDefaultStyleClass(
  RenderingContext context, UINode node)
  {
    return "OraFieldText";
  }

  /**
   * Return any OnBlur event listeners.
   */
  protected String getOnBlur(RenderingContext context, UINode node)
  {
    return (String)node.getAttributeValue(context, "onBlur");
  }


  /**
   * Return any OnFocus event listeners.
   */
  protected String getOnFocus(RenderingContext context, UINode node)
  {
    return (String)node.getAttributeValue(context, "onFocus");
  }


  /**
   * Return style class of the form elements.
   */
  protected String getStyleClass(
    RenderingContext context,
    UINode node
    )
  {
    // A style class supplied by the superclass always wins. The defaults apply only when it is
    // null, chosen by the disabled state.
    String styleName = super.getStyleClass(context, node);

    if (styleName == null)
    {

      // Return "disabled" state class.
      styleName = isDisabled(context,node)?
        getDefaultDisabledStyleClass(context, node):
        getDefaultStyleClass(context, node)
        ;

    }

    return styleName;
  }


  /**
   * Return the text attribute of the node.
   */
  protected Object getText( RenderingContext context, UINode node )
  {
    return node.getAttributeValue(context, "text");
  }


  /**
   * Returns true if the node is to be rendered as a form element.
   */
  protected static boolean renderAsElement(
      RenderingContext context, UINode node)
  {
    // readonly texts are never rendered as elements
    boolean ret = !(Boolean.TRUE.equals(node.getAttributeValue(context,
                                                               "readOnly")));
    if (ret && isNetscape( context))
    {
     // on Netscape, disabled nodes are not rendered as elements
      ret = !(Boolean.TRUE.equals(node.getAttributeValue(
         context, "disabled")));
    }

    // Only Boolean.TRUE counts for readOnly and disabled. Null or any other value leaves the node
    // rendered as an element.
    return ret;
  }


  /**
   * Render attributes specific to form elements. Right now
   * only disabled will be handled here.
   */
  @Override
  protected void renderAttributes( RenderingContext context, UINode node )
    throws IOException
  {
    super.renderAttributes(context, node);

    renderAttribute(context, node, "disabled", "disabled");
  }

  /**
   * Render onBlur and onFocus for form elements.
   */
  @Override
  protected void renderEventHandlers(
    RenderingContext context,
    UINode node
    )
    throws IOException
  {
    // render inherited handlers first, if any:
    super.renderEventHandlers(context, node);

    // render OnBlur and OnFocus
    renderAttribute(context,
                    "onblur", getOnBlur(context, node));
    renderAttribute(context,
                    "onfocus", getOnFocus(context, node));
  }


  /**
   * Renders the text for a form element
   */
  protected void renderFormElementText(
     RenderingContext context,
     UINode node
     ) throws IOException
  {
     // Same as the three-argument form with access-key rendering off.
     renderFormElementText(context, node, false);
  }

  /**
   *
   * Renders the text for a form element
   */
  protected void renderFormElementText(
     RenderingContext context,
     UINode node,
     boolean renderAccessKey
     ) throws IOException
  {
    // The "text" attribute must be a String or null. Null writes nothing at all, not even an empty
    // span.
    String text = (String) getText(context, node);
    if (text == null)
      return;

    OutputMethod out = context.getOutputMethod();

    // The class in which to DIRECTLY render this text.
    String styleClass = getStyleClass(context,node);

    // The inline style with which to DIRECTLY render this text
    Object inlineStyle = node.getAttributeValue(context,"inlineStyle");

    // This test and the one before endElement must stay identical, or the span start and end tags
    // will not pair.
    if ((styleClass != null) || (inlineStyle != null))
    {
      out.startElement("span");
      if (styleClass != null)
        out.writeAttribute("class", styleClass);
      if (inlineStyle != null)
        renderInlineStyleAttribute(context, node);
    }

    // With renderAccessKey set, the text is written through renderAccessKeyText instead of plain
    // writeText.
    if (renderAccessKey)
        BLAFRenderer.renderAccessKeyText(context, node, text, "U");
    else
        out.writeText(text);

    if ((styleClass != null) || (inlineStyle != null))
        out.endElement("span");
  }


}
