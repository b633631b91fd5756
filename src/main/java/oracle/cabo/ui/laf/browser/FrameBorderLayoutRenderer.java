/*
 * Renders a border layout as HTML framesets: an outer frameset whose rows hold an optional top
 * frame, a nested frameset and an optional bottom frame, and a nested frameset whose columns hold
 * optional left, required center and optional right frames. Row heights and column widths come
 * from the children's "height" and "width" attributes, with "*" giving the middle row and column
 * the remaining space. Left and right fall back to the "start" and "end" children, swapped by
 * reading direction.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class FrameBorderLayoutRenderer extends BLAFRenderer
{
  private void _writeFrame(
    OutputMethod om,
    RenderingContext context, 
    UINode node) throws IOException
  {
    String source = (String) node.getAttributeValue(
      context, "source");
    om.startElement("frame");
    om.writeAttribute("src", source);

    om.writeAttribute(
      "name", 
      (String) node.getAttributeValue(context, "name"));
    om.writeAttribute(
      "scrolling", 
      (String) node.getAttributeValue(context, "scrolling"));

    om.endElement("frame");
  }

  @Override
  protected String getElementName(
    RenderingContext context,
    UINode  node)
  {
    return "frameset";
  }

  @Override
  protected void renderContent(
    RenderingContext context, 
    UINode node) throws IOException
  {
    OutputMethod om = context.getOutputMethod();

    UINode center = node.getNamedChild("center");
    UINode top = node.getNamedChild("top");
    UINode bottom = node.getNamedChild("bottom");
    UINode left = node.getNamedChild("left");
    UINode right = node.getNamedChild("right");
    // reading direction 2 is right-to-left
    boolean rtl = (context.getLocaleContext().getReadingDirection() == 2);
    // Without an explicit left child, "start" is used in left-to-right and "end" in right-to-left,
    // so "start" always lands on the leading side.
    if (left == null)
      left = node.getNamedChild(rtl ? "end" : "start");
    if (right == null)
      right = node.getNamedChild(rtl ? "start" : "end");

    // Horizontal gap and vertical gap are ignored.

    om.writeAttribute("border", "0");

    // For a top height "50" and bottom height "30" this builds "50,*,30"; with neither it is just
    // "*", a single row holding the nested frameset.
    String rows = "";
    if (top != null)
    {
      rows += ((String) top.getAttributeValue(context, "height")) + ",";
    }
    rows += "*";
    if (bottom != null)
      rows += "," + bottom.getAttributeValue(context, "height");
    om.writeAttribute("rows", rows);
    
    if (top != null)
      _writeFrame(om, context, top);
    

    // The nested frameset sits after the top frame and before the bottom frame so the children
    // line up with the entries of the rows attribute.
    om.startElement("frameset");

    // Built like rows: a left width "100" with no right child gives "100,*".
    String cols = "";
    if (left != null)
    {
      cols += ((String) left.getAttributeValue(context, "width")) + ",";
    }
    cols += "*";
    if (right != null)
      cols += "," + right.getAttributeValue(context, "width");

    om.writeAttribute("cols", cols);


    if (left != null)
      _writeFrame(om, context, left);
    // center cannot be null!!!
    _writeFrame(om, context, center);

    if (right != null)
      _writeFrame(om, context, right);

    om.endElement("frameset");
    

    if (bottom != null)
      _writeFrame(om, context, bottom);



  }




}
