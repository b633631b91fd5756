package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.path.Path;

public class FooterRenderer extends BLAFRenderer
{
  /**
   * Two no-break spaces on each side of the bar keep the spacing from collapsing in HTML.
   */
  private static final String _SEPARATOR = "\u00A0\u00A0|\u00A0\u00A0";

  /**
   * Gets the actual style name for the node based on its relationship
   * to the rendering context path.
   */
  static String __getStyleName(RenderingContext context, UINode node)
  {
    Path path = context.getPath();
    if (path.isElementNamed(-1))
    {
      String name = path.getElementName(-1);
      if ("privacy".equals(name))
        return "OraPrivacy";
      else if ("copyright".equals(name))
        return "OraCopyright";
    }

    return null;
  }


  /**
   * Get the rendered text of the specified Link.
   */
  private String _getLinkText(RenderingContext context, UINode node)
  {
    // renderContent passes null for children marked not rendered; returning null makes its loop
    // skip them.
    if (node == null)
      return null;

    // get the first preorder descendent value of the text attribute
    return (String)
      NodeUtils.getPreorderDescendentAttributeValue(context, node, "text");
  }


  /**
   * Get selected node.
   */
  private int _getSelectedIndex(RenderingContext context, UINode node)
  {
    // The first child whose "selected" is TRUE wins; -1 never matches a loop index, so with no
    // selection every enabled child becomes a link.
    int count = node.getIndexedChildCount();
    for(int i = 0; i < count; i++)
    {
      UINode child = node.getIndexedChild(i);
      Boolean b = (Boolean)child.getAttributeValue(context, "selected");

      if ((b != null) && b.booleanValue())
        return i;
    }
    return -1;
  }


  /**
   * Return true if privacy or copyright is specified.
   */
  private boolean _hasPrivacy(RenderingContext context, UINode node)
  {
    if (hasNamedChild(context, node, "privacy") ||
        hasNamedChild(context, node, "copyright"))
    {
        return true;
    }

    return false;
  }

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  @Override
  protected void renderAttributes( RenderingContext context, UINode node )
    throws IOException
  {
    super.renderAttributes(context, node);

    // The second table in renderContent uses the same arguments, so both tables lay out alike.
    renderLayoutTableAttributes(context, "0", "100%");
  }

  @Override
  protected void renderContent( RenderingContext context, UINode node )
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();
    boolean hasPrivacy = _hasPrivacy(context, node);


    int childCount = node.getIndexedChildCount();
    // A missing "rendered" value counts as rendered; e.g. three children with one set to FALSE
    // give cellCount 2 and a null slot at that index.
    int cellCount = childCount;
    UINode[] childNodes = new UINode[childCount];

    for(int i = 0; i < childCount; i++)
    {
      childNodes[i] = node.getIndexedChild(i);

      Boolean b = (Boolean)childNodes[i].getAttributeValue(context,
                                                         "rendered");
      if ((b != null) && !b)
      {
        cellCount--;
        childNodes[i] = null;
      }
    }

    out.startElement("tr");

    // Zero also covers a node with no indexed children at all.
    if(cellCount > 0)
    {
      out.writeAttribute("align","center");

      out.startElement("td");
        renderPlaceHolder(context);
      out.endElement("td");

      out.startElement("td");
      out.writeAttribute("colspan","2");
      {
        int selectedIndex = _getSelectedIndex(context, node);
        boolean needSeparator = false;
        boolean isRTL = isRightToLeft(context);


        // Both bounds are tested so one condition ends the loop in either direction; with three
        // children RTL visits 2, 1, 0.
        for ( int i = isRTL ? childCount - 1 : 0;
              (i >= 0) && (i < childCount);
              i = isRTL ? (i - 1) : (i + 1))
        {

          UINode child = childNodes[i];

          String text = _getLinkText(context, child);

          // Skipped children do not set needSeparator, so no separator leads the list or appears
          // twice in a row.
          if (text == null)
            continue;

          if (needSeparator)
          {
            out.startElement("span");
            out.writeAttribute("class","OraFieldText");
              out.writeText(_SEPARATOR);
            out.endElement("span");
          }
          needSeparator = true;

          // Disabled is checked before selected, so a disabled selected child is shown as disabled
          // text.
          if (isDisabled( context,  child))
          {
            out.startElement("span");
            out.writeAttribute("class","OraFieldTextDisabled");
            out.writeText(text);
            out.endElement("span");
          }
          else if( selectedIndex == i )
          {
            out.startElement("span");
            out.writeAttribute("class","OraFieldText");
            out.writeText(text);
            out.endElement("span");
          }
          else
          {
            out.startElement("a");
            out.writeAttribute(
              "href",
              child.getAttributeValue(context, "destination"));
            out.writeAttribute("class","OraLinkText");
            out.writeText(text);
            out.endElement("a");
          }

        } // end of iteration over all links

      } // end of link block
      out.endElement("td");

      out.startElement("td");
        renderPlaceHolder(context);
      out.endElement("td");
    } // end of child section
    else
    {
      out.startElement("td");
        renderColorizedIcon(context, 3);
      out.endElement("td");

      out.startElement("td");
      out.writeAttribute("width","100%");
        renderRepeatingColorizedImage(
            context, 5);
      out.endElement("td");

      out.startElement("td");
        renderColorizedIcon(context, 4);
      out.endElement("td");
    }


    out.endElement("tr");

    // now handle privacy information
    if (hasPrivacy)
    {
      out.endElement("table");

      out.startElement("table");
        renderLayoutTableAttributes(context,"0","100%");

        out.startElement("tr");
          out.startElement("td");
          out.writeAttribute("class","OraCopyright");
            renderNamedChild(context, node, "copyright");
          out.endElement("td");

          out.startElement("td");
          out.writeAttribute("class","OraPrivacy");
            renderNamedChild(context, node, "privacy");
          out.endElement("td");
        out.endElement("tr");
    }
  }
}
