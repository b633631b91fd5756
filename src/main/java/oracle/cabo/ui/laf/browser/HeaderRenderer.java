/*
 * Renders a section header as a table: heading text over an accent bar, with an optional icon,
 * plus extra gap and indent for nested headers; it then opens a cell where the header's children
 * render. Nesting depth lives in the "HeaderLevel" rendering property. prerender reads it to
 * choose style and layout, then raises it by one for the children, and postrender lowers it again,
 * so every prerender must be matched by a postrender. On Netscape the header table is closed
 * inside prerender, and children follow it instead of sitting in a nested cell. At top level with
 * quick links present, every header after the first gets a named anchor and a return-to-top link.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class HeaderRenderer extends BLAFRenderer
{
  
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  protected void postrender(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
    // Off Netscape this closes the content cell, nested table, row and cell that prerender opened
    // last. On Netscape prerender already closed the table, so nothing is written and
    // super.postrender is skipped.
    if (!isNetscape(context))
    {
      OutputMethod output = context.getOutputMethod();
    
      //
      // Render end of the inner table.
      //
    
      output.endElement("td");
    
      output.endElement("tr");
    
      output.endElement("table");
    
      //
      // Close the cell and row holding the inner table
      //
    
      output.endElement("td");
      output.endElement("tr");
    
      super.postrender(context, node);
    }

    // The level is restored on every browser; for example, a child header that ran at level 1
    // resets it to 0 for the siblings that follow.
    BLAFRenderer.setRenderingProperty(context, 
                                      _HEADER_LEVEL, 
                                      getInteger(_getHeaderLevel(context)-1));
  }
  
  protected void prerender(RenderingContext context, UINode node) 
    throws IOException
  {
    super.prerender(context, node);

    OutputMethod output = context.getOutputMethod();
    int headerLevel = _getHeaderLevel(context);
    
    String icon = (String)node.getAttributeValue(context, "icon");
    
    String text = (String)node.getAttributeValue(context, "text");
    // A null text becomes a non-breaking space, so the heading cell and any anchor name always get
    // a value.
    if (text == null)
      text = NBSP_STRING;

    output.startElement("tr");

    output.startElement("td");

    // For a sub-header, the first cell becomes a spacer row 17 high, giving space above, and a new
    // row starts.
    if (headerLevel != 0)
    {
      // Render a little bit of fake padding.
      renderSpacer(context, 1, _SUBHEADER_GAP_ABOVE);
      output.endElement("td");
      output.endElement("tr");

      output.startElement("tr");

      // Indent cell for sub-headers, except on Netscape
      if (!isNetscape(context))
      {
        // The 20-wide indent spans three rows (heading, gap and content), so a sub-header and its
        // children sit to the right of the parent's.
        output.startElement("td");
        output.writeAttribute("rowspan", "3");
        output.writeAttribute("width", _HEADER_INDENT_OBJECT);
        renderSpacer(context, _HEADER_INDENT, 1);
        output.endElement("td");
      }
      
      output.startElement("td");
    }

    // Render the icon if there is one.
    if (icon != null)
    {
      // Print out any icon for the header.  This is done by using
      // another inner table in this one.
      
      renderLayoutTableHeader(context, getInteger(5), "100%");      
      
      output.startElement("tr");
      output.startElement("td");
      
      output.startElement("img");
      output.writeAttribute("alt", "");
      output.writeAttribute("src", icon);
      output.endElement("img");
      
      output.endElement("td");
      output.startElement("td");
      output.writeAttribute("width", "100%");
    }
    
    boolean printQuickLinkAnchor = false;

    /*
     * For a top-level header, when Quick Links are present and the
     * header lies within the configured ancestor (if any), every header
     * but the first gets the anchor and the return link and icon.
     */
    if ((headerLevel == 0) &&
      (((Boolean) BLAFRenderer.getRenderingProperty(context, 
                                               "quickLinksPresent")) != null))
    {

      // When an ancestor ID is set, only headers under the component with that ID take part. A
      // header outside it gets no anchor and leaves the first-header flag untouched.
      String componentId = 
      (String) BLAFRenderer.getRenderingProperty(context,
                                            "ancestorIDProperty");

      boolean noAncestorIdSpecified = (componentId == null);

      UINode parentNode = null;
      if (!noAncestorIdSpecified)
      {
        parentNode = NodeUtils.getAncestorByID(context, node, componentId);
      }
      
      if (noAncestorIdSpecified || parentNode != null)
      {
        // The flag is unboxed directly, so this code requires quickLinksFirstHeader to be set
        // whenever quickLinksPresent is.
        Boolean isFirstHeaderBool = (Boolean) BLAFRenderer.getRenderingProperty(context,
                                                                           "quickLinksFirstHeader");
        boolean isFirstHeader = isFirstHeaderBool.booleanValue();
        
        if (isFirstHeader)
        {
          /*
           * Don't put the anchor on the first header; just mark
           * that it has been passed.
           */
          BLAFRenderer.setRenderingProperty(context,
                                  "quickLinksFirstHeader", Boolean.FALSE);
        }
        else
        {
          /*
           * Place the anchor inside this level 0 header.
           */
          printQuickLinkAnchor = true;
        }
      }
    }
    
    // The heading table: text in the first row, accent bar in the second.
    renderLayoutTableHeader(context, "0", "100%");    
    
    output.startElement("tr");
    output.startElement("td");
    output.writeAttribute("class", _getStyleName(headerLevel));
    

    if (printQuickLinkAnchor)
    {
      /*
       * Create the anchors associated with this header.
       */
      output.startElement("a");
      // Only spaces are replaced; for example, "Contact Us" gives the anchor name "Contact+Us",
      // and links to it must use the same form.
      String anchorName  = text.replace(' ','+');
      output.writeAttribute("name", anchorName);
    
      output.startElement("span");    
      output.writeAttribute("class", _getStyleName(headerLevel));
    }

    // Snarf out the text of the header.
    output.writeText(text);
    
    if (printQuickLinkAnchor)
    {
      output.endElement("span");
      
      output.endElement("a");
    }

    output.endElement("td");
    
    if (printQuickLinkAnchor)
    {
      // The return link gets a second cell on the far side: left for right-to-left pages, right
      // otherwise.
      output.startElement("td");
      output.writeAttribute("align", isRightToLeft(context) ? "left" : "right");
      output.writeAttribute("valign", "bottom");

      /*
       * Create the return to top href, icon, and text.
       */  
      renderLayoutTableHeader(context, "0", null);    

      output.startElement("tr");
      output.startElement("td");
      output.writeAttribute("valign", "bottom");
      output.startElement("a");
      output.writeAttribute("href", "#top");
      // The icon and the translated text both link to "#top"; the icon's alt text comes from
      // QUICK_LINKS_RETURN_TOP_ALT.
      renderColorizedIcon(context, 
                            70,
                            null, null,
                            getTranslatedString(context,
                                                "QUICK_LINKS_RETURN_TOP_ALT"),
                            "0");
      
      output.endElement("a");
      output.endElement("td");
      output.startElement("td");
      output.writeAttribute("width", "5");
      // The gap between icon and text uses QuickLinksRenderer's width constant, with a height of
      // one.
      renderSpacer(context, QuickLinksRenderer.__SPACE_BT_ICON_TEXT_INTEGER,
                   _ONE);
      output.endElement("td");
      output.startElement("td");
      output.writeAttribute("valign", "bottom");
      output.writeAttribute("nowrap", Boolean.TRUE);
      output.startElement("a");
      output.writeAttribute("href", "#top");
      output.writeText(getTranslatedString(context, 
                                           "QUICK_LINKS_RETURN_TOP_TXT"));
      output.endElement("a");
      output.endElement("td");
      output.endElement("tr");
      output.endElement("table");
      output.endElement("td");
      
    } // end if (printQuickLinkAnchor)

    output.endElement("tr");

    output.startElement("tr");
    output.startElement("td");

    // When the return-link cell exists, the heading row has two cells, so the accent bar must span
    // both.
    if (printQuickLinkAnchor)
      output.writeAttribute("colspan", "2");

    // Render a bar below the heading
    output.writeAttribute("class", "OraBGAccentDark");
    renderPlaceHolder(context);      
    output.endElement("td");
    output.endElement("tr");

    output.endElement("table");
    
    // Closes the icon's nested table and the cell holding it, in reverse of how they were opened.
    if (icon != null)
    {
      output.endElement("td");
      
      // Finish off the icon inner table.
      output.endElement("tr");
      output.endElement("table");
    }
    
    // Close the cell holding the heading.
    output.endElement("td");
    
    output.endElement("tr");
    
    // Render the gap below the heading
    
    output.startElement("tr");
    output.startElement("td");
    // A placeholder row 10 high leaves space between the heading and the content.
    output.writeAttribute("height", getInteger(_HEADER_GAP_BELOW));
    renderPlaceHolder(context);      
    output.endElement("td");
    output.endElement("tr");
    
    if (isNetscape(context))
    {
      // Finish out the header table for NS
      output.endElement("table");
    }
    else
    {
      // Opens the row, cell, full-width nested table and inner cell that hold the children;
      // postrender closes them in reverse order.
      output.startElement("tr");
      output.startElement("td");

      renderLayoutTableHeader(context, "0", "100%");
    
      output.startElement("tr");
      output.startElement("td");
    }

    // Set the header level for children to be at a new level.
    BLAFRenderer.setRenderingProperty(context, 
                                      _HEADER_LEVEL, 
                                      getInteger(headerLevel+1));
  }

  protected void renderAttributes(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(context, node);

    renderLayoutTableAttributes(context, "0", "100%");
  }

  //
  // Returns the current header level.
  //

  private int _getHeaderLevel(RenderingContext context)
  {
    // Defaults to 0 when the property is unset, so the outermost header is level 0.
    return ((Integer) getRenderingProperty(context,
                                           _HEADER_LEVEL,
                                           getInteger(0)))
           .intValue();
  }
  
  /**
   * Level 0 maps to "OraHeader" and 1 to "OraHeaderSub"; 2 and deeper get the last entry, so level
   * 4, which is not below 3, falls back to "OraHeaderSubSub".
   */
  private String _getStyleName(int headerLevel)
  {
    int numNames = _STYLE_NAMES.length;
    String name = _STYLE_NAMES[numNames-1];

    if (headerLevel < numNames)
      name = _STYLE_NAMES[headerLevel];

    return name;
  }
  
  private static final Integer _ONE = new Integer(1);
  
  private static final int _HEADER_INDENT = 20;
  /**
   * The same indent serves as the spacer's width and as the cell's width attribute, so the two
   * always agree.
   */
  private static final Integer _HEADER_INDENT_OBJECT = new Integer(_HEADER_INDENT);

  private static final int _HEADER_GAP_BELOW = 10;
  /**
   * Height of the spacer row above each sub-header.
   */
  private static final int _SUBHEADER_GAP_ABOVE = 17;
  
  private static final String[] _STYLE_NAMES =
    {"OraHeader",
     "OraHeaderSub",
     "OraHeaderSubSub",
    };

  private static final String _HEADER_LEVEL = "HeaderLevel";
}
