/*
 * Draws a global header bar as a layout table of colored cells, corner icons and line cells, with
 * either a title label or a row of indexed children in its middle. prerender writes the top edge
 * and leaves the content cell open. renderChild and renderBetweenIndexedChildren fill that cell
 * with one cell per child, separated by icon cells. postrender closes what is still open and
 * writes the label cell, the right-hand lines and the bottom border. Both halves pick their branch
 * from whether the node has indexed children, so that count must not change between prerender and
 * postrender, or the tags will not nest.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

public class GlobalHeaderRenderer extends BLAFRenderer
{


  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  /**
   * Closes what prerender left open, then writes the remaining rows; it only yields balanced
   * markup after prerender has run for the same node.
   */
  protected void postrender(RenderingContext context, UINode node) 
    throws IOException
  {
    OutputMethod output = context.getOutputMethod();
    boolean hasLabel = _hasLabel(node);

    // With children, prerender opened an outer nested table (a 14-wide spacer cell plus a cell
    // holding an inner table). These lines close the inner row and table and the cell around it,
    // then add a 22-wide spacer cell before closing the outer nested table, so the children are
    // padded on both sides.
    if (!hasLabel)
    {
      output.endElement("tr");
      output.endElement("table");
      
      output.endElement("td");
      output.startElement("td");

      // Need a spacer!
      renderSpacer(context, 22, -1);

      output.endElement("td");
      output.endElement("tr");
      output.endElement("table");
    }

    // Closes the rowspan-3 content cell that prerender opened last.
    output.endElement("td");

    output.startElement("td");
    output.writeAttribute("class", "OraBGColorDark");
    output.writeAttribute("rowspan", "3");
    renderPlaceHolder(context);
    output.endElement("td");

    output.startElement("td");
    output.writeAttribute("class", "OraBGColorDark");
    output.writeAttribute("rowspan", "2");   
    renderPlaceHolder(context);
    output.endElement("td");

    // With no children this cell holds the node's text, styled as a page title and kept on one
    // line; with children _getLabel yields only a non-breaking space, styled as a selected item.
    output.startElement("td");
    output.writeAttribute("class", "OraBGColorDark");
    output.writeAttribute("rowspan", "2");
    if (hasLabel)
    {
      output.writeAttribute("nowrap", getBoolean(true));
    }

    output.startElement("span");
    output.writeAttribute("class", hasLabel ? "OraGlobalPageTitle" :
                                              "OraNav2Selected");
    output.writeText(_getLabel(context, node));
    output.endElement("span");
    output.endElement("td");

    // Renders the vertical lines
    _renderVertLineCell(context, "2", "OraBGColorDark");
    _renderVertLineCell(context, "2", "OraBGGrayDark");
    _renderVertLineCell(context, "2", "OraBGGrayMedium");    
    _renderVertLineCell(context, "2", "OraBGGrayLight");

    output.endElement("tr");

    // Renders bottom bar.
    output.startElement("tr");
    output.startElement("td");
    output.writeAttribute("class", "OraBGColorDark");
    output.writeAttribute("width", "100%");
    renderPlaceHolder(context);
    output.endElement("td");
    output.endElement("tr");

    // Bottom border.
    output.startElement("tr");
    output.startElement("td");
    output.writeAttribute("valign", "top");
    output.writeAttribute("align", "right");
    // Bottom border row: a corner icon, a repeating edge over two columns, and another corner icon
    // over four columns.
    renderColorizedIcon(context, 14);
    output.endElement("td");
    
    output.startElement("td");
    output.writeAttribute("colspan", "2");
    output.writeAttribute("valign", "top");
    renderRepeatingColorizedImage(context, 11);
    output.endElement("td");
    
    output.startElement("td");
    output.writeAttribute("colspan", "4");
    output.writeAttribute("valign", "top");
    renderColorizedIcon(context, 12);
    output.endElement("td");
    
    output.endElement("tr");

    output.startElement("tr");

    output.startElement("td");
    output.writeAttribute("colspan", "4");
    output.writeAttribute("width", "4");
    output.writeAttribute("height", "4");
    renderColorizedIcon(context, 10);
    output.endElement("td");

    output.startElement("td");
    // The repeating edge is sized from the node's minimumWidth attribute, with a height of one.
    renderRepeatingColorizedImage(context, 11, 
                                  (Integer)node.getAttributeValue(context, 
                                                                  "minimumWidth"),
                                  _ONE);
    output.endElement("td");

    output.startElement("td");
    renderColorizedIcon(context, 13);
    output.endElement("td");

    output.startElement("td");
    output.writeAttribute("colspan", "7");
    renderPlaceHolder(context);
    output.endElement("td");
    output.endElement("tr");
    
    // The superclass postrender runs only after every row has been written.
    super.postrender(context, node);
  }

  protected void prerender(RenderingContext context, UINode node) 
    throws IOException
  {
    super.prerender(context, node);
    OutputMethod output = context.getOutputMethod();

    output.startElement("tr");

    // Top row: corner icon 7, repeating edge 8 over four columns, a rowspan-2 dark cell, and
    // corner icon 9.
    output.startElement("td");
    output.writeAttribute("colspan", "4");
    output.writeAttribute("width", "4");
    output.writeAttribute("height", "4");
    renderColorizedIcon(context, 7);
    output.endElement("td");

    output.startElement("td");
    output.writeAttribute("colspan", "4");
    renderRepeatingColorizedImage(context, 8);
    output.endElement("td");

    output.startElement("td");
    output.writeAttribute("rowspan", "2");
    output.writeAttribute("class", "OraBGColorDark");
    output.writeAttribute("valign", "top");
    renderRepeatingColorizedImage(context, 8);
    output.endElement("td");

    output.startElement("td");
    output.writeAttribute("colspan", "4");
    output.writeAttribute("width", "4");
    output.writeAttribute("height", "4");
    renderColorizedIcon(context, 9);
    output.endElement("td");

    output.endElement("tr");

    output.startElement("tr");
    
    // Renders the vertical lines
    _renderVertLineCell(context, "3", "OraBGGrayLight");
    _renderVertLineCell(context, "3", "OraBGGrayMedium");
    _renderVertLineCell(context, "3", "OraBGGrayDark");    
    _renderVertLineCell(context, "3", "OraBGColorDark");

    // The content cell is not closed here; postrender closes it after the children have rendered.
    output.startElement("td");
    output.writeAttribute("rowspan", "3");
    output.writeAttribute("class", "OraBGColorDark");

    // Label mode writes only two non-breaking spaces. Otherwise nested tables open and a 14-wide
    // spacer cell leads, and the inner row stays open, so each cell from renderChild lands in it.
    if (_hasLabel(node))
    {
      output.startElement("span");
      output.writeAttribute("class", "OraNav2Selected");
      output.writeText(NBSP_STRING +
                       NBSP_STRING);
      output.endElement("span");
    }
    else
    {
      renderLayoutTableHeader(context, "0", null);
    
      output.startElement("tr");
      output.startElement("td");
      renderSpacer(context, 14, -1);
      output.endElement("td");

      // Extra cell holding a nested table for the indexed children
      output.startElement("td");

      renderLayoutTableHeader(context, "0", null);

      output.startElement("tr");
    }
    
      // Still the content cell ...
  }

  protected void renderAttributes(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(context, node);

    // The header table gets the same layout-table attributes as HeaderRenderer's.
    renderLayoutTableAttributes(context, "0", "100%");
  }

  /**
   * Each call writes one separator cell holding colorized icon 6 into the open inner row of
   * children.
   */
  protected void renderBetweenIndexedChildren(
    RenderingContext context, 
    UINode           node
    ) throws IOException
  {
    OutputMethod output = context.getOutputMethod();
    
    output.startElement("td");
    renderColorizedIcon(context, 6);
    output.endElement("td");
  }

  /**
   * Each child gets its own non-wrapping cell, whose class comes from __getStyleName.
   */
  protected void renderChild(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod output = context.getOutputMethod();

    output.startElement("td");

    output.writeAttribute("class", __getStyleName(context, node));
    output.writeAttribute("nowrap", Boolean.TRUE);
    
    super.renderChild(context, node);
    
    output.endElement("td");
  }

  /**
   * Writes one placeholder cell with the given rowspan and class, used for the vertical line
   * columns.
   */
  private void _renderVertLineCell(
    RenderingContext context,
    String rowSpan,
    String  thisClassName
    ) throws IOException
  {
    OutputMethod output = context.getOutputMethod();

    output.startElement("td");
    output.writeAttribute("rowspan", rowSpan);
    output.writeAttribute("class", thisClassName);

    BLAFRenderer.renderPlaceHolder(context);
    
    output.endElement("td");
  }

  /**
   * If the node has no children and its text is "Home", the result is "Home". If the text is
   * missing, or the node has children, the result is a non-breaking space.
   */
  private String _getLabel(
    RenderingContext context,
    UINode node)
  {
    String label = NBSP_STRING;
    if (_hasLabel(node))
    {
      // Get the label from the node.
      Object value = node.getAttributeValue(context, "text");

      if (value != null)
        label = (String)value;
    }

    return label;
  }

  private boolean _hasLabel(UINode node)
  {
    // Label mode holds exactly when the node has no indexed children.
    return (node.getIndexedChildCount() == 0);
  }

  /**
   * Package-private and static, so any class in this package can call it without an instance.
   */
  static String __getStyleName(
    RenderingContext context, 
    UINode node
    )
  {
    boolean disabled = getBooleanAttributeValue(context, node, 
                                                "disabled", Boolean.FALSE);
    String className = "OraNav2Enabled";
    
    // Disabled wins over selected: a node that is both gets "OraNav2Disabled", and a node that is
    // neither gets "OraNav2Enabled".
    if (disabled)
      className = "OraNav2Disabled";
    else
    if (isSelected(context, node))
      className = "OraNav2Selected";

    return className;
  }
  
  /**
   * Used as the height argument for the stretched bottom edge image.
   */
  private static final Integer _ONE = new Integer(1);

}
