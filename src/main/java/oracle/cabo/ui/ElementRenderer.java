/*
 * prerender opens the element named by getElementName and writes its attributes, and postrender
 * closes an element of the same name, so the content from BaseRenderer lands inside it. The
 * renderAttribute overloads all end in the three-argument form, which skips null values. By
 * default only the node's ID is written.
 */
package oracle.cabo.ui;

import java.io.IOException;

/**
 * Renderer that wraps the content of a node in one element, named by
 * getElementName (the node's local name by default; null writes no element).
 */
public class ElementRenderer extends BaseRenderer
{
  public ElementRenderer()
  {
  }

  protected String getElementName(RenderingContext context, UINode node)
  {
    return node.getLocalName();
  }

  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    String name = getElementName(context, node);
    if (name != null)
    {
      context.getOutputMethod().startElement(name);
      // Attributes have to be written right after startElement, before any content, which is why
      // renderAttributes runs here.
      renderAttributes(context, node);
    }
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    // getElementName is asked again here, so it must give the same name as in prerender or the end
    // tag will not match.
    String name = getElementName(context, node);
    if (name != null)
      context.getOutputMethod().endElement(name);
  }

  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    renderAttribute(context, "id", node.getID());
  }

  /**
   * Writes an attribute of the open element; a null value writes nothing.
   */
  protected void renderAttribute(RenderingContext context,
                                 String name,
                                 Object value)
    throws IOException
  {
    if (value != null)
      context.getOutputMethod().writeAttribute(name, value);
  }

  /**
   * When the fourth argument is a String, Java picks the String attrName overload below, so a
   * literal String value must be typed as Object to reach this one.
   */
  protected void renderAttribute(RenderingContext context,
                                 UINode node,
                                 String name,
                                 Object value)
    throws IOException
  {
    // The node is not used; the value is written as given.
    renderAttribute(context, name, value);
  }

  /**
   * Writes the node's attribute attrName as the element attribute name.
   */
  protected void renderAttribute(RenderingContext context,
                                 UINode node,
                                 String name,
                                 String attrName)
    throws IOException
  {
    renderAttribute(context, name, node.getAttributeValue(context, attrName));
  }

  /**
   * As renderAttribute(context, node, name, attrName), writing
   * defaultValue when the node has no such attribute.
   */
  protected void renderAttribute(RenderingContext context,
                                 UINode node,
                                 String name,
                                 String attrName,
                                 Object defaultValue)
    throws IOException
  {
    Object value = node.getAttributeValue(context, attrName);
    // The default replaces only null, so an attribute set to an empty string is written as it is.
    // A missing "width" with default "100%" writes width="100%".
    renderAttribute(context, name, (value != null) ? value : defaultValue);
  }
}
