/*
 * Renders a node as a link, an image, plain text, or an image inside a link, choosing the element
 * from its source, its destination and whether it is disabled. All output happens in
 * renderContent; prerender and postrender write nothing. The getters read node attributes and can
 * be overridden to supply those values from elsewhere.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class ImageRenderer extends BLAFRenderer
{

  protected String getDestination(RenderingContext context, UINode node)
  {
    // If destination is missing but onClick is set, the result is "", which is non-null, so
    // renderContent still treats the node as a link.
    String destination = (String) node.getAttributeValue(context, 
                                                           "destination");
    
    // If no destination is given but an onClick is, the image is still
    // treated as a link, so fake a destination of ""

    if (destination == null)
      if (getOnClick(context, node) != null)
        destination = "";
      
    return destination;
  }

  protected String getLongDesc(RenderingContext context, UINode node)
  {
    return ((String)node.getAttributeValue(context, 
                                             "longDescURL"));
  }

  protected String getShortDesc(RenderingContext context, UINode node)
  {
    return ((String)node.getAttributeValue(context, 
                                             "shortDesc"));
  }
  
  protected String getSource(RenderingContext context, UINode node)
  {
    return ((String)node.getAttributeValue(context, 
                                             "source"));
  }
  
  protected String getText(RenderingContext context, UINode node)
  {
    return ((String) node.getAttributeValue(context, "text"));
  }
  
  protected final void postrender(RenderingContext context, UINode node) 
    throws IOException
  {
    // DO NOTHING
  }    
  
  /**
   * Unlike postrender and renderContent, which are final, this empty hook can be overridden.
   */
  protected void prerender(RenderingContext context, UINode node) 
    throws IOException
  {
    // DO NOTHING
  }    

  protected final void renderContent(RenderingContext context, UINode node) 
    throws IOException
  {
    String  source = getSource(context, node);
    String  destination = getDestination(context, node);
    boolean disabled = isDisabled(context, node);
    boolean isImage = (source != null);
    // Being disabled suppresses the link even when a destination is set.
    boolean linkable = ((destination != null) && (!disabled));
    
    OutputMethod output = context.getOutputMethod();
    // For example, with both source and destination the element is "a" wrapping an img; with
    // neither it is a span holding the text.
    String element = (linkable 
                                   ? "a" 
                                   : isImage ? "img" : "span");
    output.startElement(element);
    // These attributes go on the outer element, so for a linked image they land on the "a" rather
    // than the img.
    renderAttributes(context, node);

    // Render the href, if necessary
    if (linkable)
    {
      renderAttribute(context, "href", destination);
      renderAttribute(context, node, "target", "targetFrame");
      renderAttribute(context, node, "onblur", "onBlur");
      renderAttribute(context, node, "onfocus", "onFocus");

      // The nested img opens here, so the image attributes written below go on it.
      if (isImage)
        output.startElement("img");
    }

    if (isImage)
    {
      renderAttribute(context, "src", getSource(context, node));
      renderAttribute(context, "alt", getShortDesc(context, node));
      renderAttribute(context, node, "width", "width");
      renderAttribute(context, node, "height", "height");
      // When borderWidth is not set, the border attribute defaults to "0".
      renderAttribute(context, node, "border", "borderWidth", "0");
      renderAttribute(context, "longdesc", getLongDesc(context, node));

      renderHAlign(context, node);
    }
    else
    {
      // Not image, so render text!
      String text = getText(context, node);

      // With no source and no text, the element is written empty.
      if (text != null)
        output.writeText(text);
    }

    if (linkable && isImage)
      output.endElement("img");

    output.endElement(element);
  }
}
