/*
 * Renders a link as an "a" element when it has a destination or a node name, and as a span
 * otherwise; an onClick with no destination counts as an empty destination. The style class is the
 * explicit one, or, for enabled links, one inherited from a globalHeader, sideNav or footer
 * parent. For anchors the class goes on an inner span, which prerender opens and postrender
 * closes. Both decide with the same tests, so the span is always balanced.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for the link component.
 */

public class LinkRenderer extends BLAFRenderer
{
  protected String getDestination (RenderingContext context, UINode node)
  {
    // An onClick alone yields "", which still makes the link an anchor so the handler has an
    // element to sit on.
    String dest = (String)node.getAttributeValue(context, "destination");
    if (dest == null && getOnClick(context, node) != null)
      dest = "";
    return dest;
  }

  protected String getElementName (RenderingContext context, UINode node)
  {
    return (_isAnchor(context, node) ? "a" : "span");
  }

  protected String getInheritedStyleClass (RenderingContext context, UINode node)
  {
    // Inheritance applies only to enabled links that have no class of their own.
    if (!isDisabled(context, node) && getStyleClass(context, node) == null)
    {
      // Pick the style based on the parent component
      UINode cloneNode = context.getAncestor(0);
      // A link with no ancestor inherits no class.
      if (cloneNode == null)
        return null;

      if (isEqualMarlinName(cloneNode, "globalHeader"))
        return GlobalHeaderRenderer.__getStyleName(context, node);

      if (isEqualMarlinName(cloneNode, "sideNav"))
        return SideNavRenderer.__getStyleName(context, node);

      if (isEqualMarlinName(cloneNode, "footer"))
        return FooterRenderer.__getStyleName(context, node);
    }
    return null;
  }

  protected String getTargetFrame (RenderingContext context, UINode node)
  {
    return (String)node.getAttributeValue(context, "targetFrame");
  }

  protected void postrender (RenderingContext context, UINode node)
    throws IOException
  {
    // Close the span opened in prerender for styled anchors.
    if ((getInheritedStyleClass(context, node) != null || 
          getStyleClass(context, node) != null) &&
       _isAnchor(context, node))
    {
      context.getOutputMethod().endElement("span");
    }
    super.postrender(context, node);
  }

  protected void prerender (RenderingContext context, UINode node)
    throws IOException
  {
    super.prerender(context, node);
    String clsName = getStyleClass(context, node);
    if (clsName == null)
      clsName = getInheritedStyleClass(context, node);

    if (clsName != null)
    {
      OutputMethod out = context.getOutputMethod();
      // For an anchor the class goes on a nested span; otherwise it is written on the span element
      // already started.
      if (_isAnchor(context, node))
        out.startElement("span");
      out.writeAttribute("class", clsName);
    }
  }

  protected void renderAttributes (RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);

    // Disabled links get no href, access key, target or focus handlers.
    if (!getBooleanAttributeValue(context, node, "disabled", Boolean.FALSE))
    {
      String dest = getDestination(context, node);

      if ((dest != null) ||
          (getNodeName(context, node) != null))
      {
        // The href can be null or "" when only a node name or an onClick made this an anchor.
        renderAttribute(context, "href", dest);

        renderAttribute(context, node, "accesskey", "accessKey");
        renderAttribute(context, node, "target", "targetFrame");
        renderAttribute(context, node, "onblur", "onBlur");
        renderAttribute(context, node, "onfocus", "onFocus");
      }
    }
  }

  protected void renderContent (RenderingContext context, UINode node)
    throws IOException
  {
    // Anchors render the text with its access key.
    if (_isAnchor(context, node))
      renderAccessKeyText(context, node, (String)node.getAttributeValue(context, "text"), "B");
    else
      renderText(context, node);

    super.renderContent(context, node);
  }

  private boolean _isAnchor (RenderingContext context, UINode node)
  {
    return ((getDestination(context, node) != null) ||
            (getNodeName(context, node) != null));
  }
}
