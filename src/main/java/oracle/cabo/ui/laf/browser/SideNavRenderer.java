/*
 * Emits an 11-column layout table that frames the visible indexed children as a side navigation
 * bar. prerender writes a decorative top row and a blank row whose edge cells span many rows: an
 * indent, three one-pixel line cells, the three inner columns, three line cells and an indent. It
 * then writes an optional filter block. Each child gets a spacing row, a content row and another
 * spacing row, with a spacer row between children. postrender closes the frame with a bottom row.
 * The row count in prerender must match exactly what these methods emit, or the spanned edge cells
 * will misalign.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * Renderer for a container to contain a collection
 *  of MinorNavigationButton components.
 *  <p>
 *  Use this renderer only as a RendererFactory value.
 */
public class SideNavRenderer extends BLAFRenderer
{

  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    return "table";
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // The bottom row closes the frame. Its two colspan-4 cells cover the three line columns plus a
    // margin on each side, and the middle cell takes the inner column; the indent columns are
    // already covered by rowspans from prerender.
    out.startElement("tr");

    out.startElement("td");
    out.writeAttribute("colspan", "4");
    BLAFRenderer.renderColorizedIcon(context, 24);
    out.endElement("td");

    out.startElement("td");
    out.writeAttribute("width", "100%");
    BLAFRenderer.
      renderRepeatingColorizedImage(context, 23);
    out.endElement("td");

    out.startElement("td");
    out.writeAttribute("colspan", "4");
    BLAFRenderer.renderColorizedIcon(context, 25);
    out.endElement("td");

    out.endElement("tr");

    // The superclass is called last so that this row is written before the table element is
    // closed.
    super.postrender(context, node);
  }

  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // The superclass runs first so the table start tag and its attributes are open before any rows
    // are written.
    super.prerender(context, node);

    OutputMethod out = context.getOutputMethod();

    int numChildren = getVisibleIndexedChildCount(context, node);
    // Each child adds three rows (spacing, content, spacing), and each gap between children adds
    // one row, so the total is the blank row plus 4n-1. For example, with n=2 this gives 3 + 5 = 8
    // rows; with no children it gives 1.
    int numRows = numChildren + 1;
    // calculate the number of rows we'll need to show spacing
    // and separator rows
    if (numChildren > 0)
       numRows += (numChildren * 3) - 1;
    // calculate how many rows the filter needs
    UINode filterChild = getNamedChild(context, node, "filter");
    if (filterChild != null)
    {
       // The filter takes four rows: the filter row itself, then separator spacing, separator line
       // and separator spacing.
       numRows += _FILTER_ROWS.intValue();
    }
    // render the space and vert lines needed
    // to support each row 
    Integer numRowsInt = BLAFRenderer.getInteger(numRows);
    out.startElement("tr");
    // The left indent spans the top row, all numRows rows and the bottom row from postrender,
    // which is numRows + 2.
    _renderSpacer(context, null, _LEFT_INDENT, 
             BLAFRenderer.getInteger(numRows + 2));
    // The top row spans all columns after the indent: 3 + 3 + 4 = 10.
    out.startElement("td");
    out.writeAttribute("colspan", "3");
    BLAFRenderer.renderColorizedIcon(context, 26);
    out.endElement("td");
    out.startElement("td");
    out.writeAttribute("class", "OraBGAccentDark");
    out.writeAttribute("colspan", "3");
    BLAFRenderer.renderPlaceHolder(context);
    out.endElement("td");
    out.startElement("td");
    out.writeAttribute("colspan", "4");
    BLAFRenderer.renderColorizedIcon(context, 27);
    out.endElement("td");
    out.endElement("tr");
    //first a blank row for spacing
    out.startElement("tr");
    // These line cells span exactly numRows rows, from the blank row to the last child row. The
    // bottom row's colspan-4 cells then cover their columns.
    _renderVertLineCell(context, "OraBGAccentLight", numRowsInt);
    _renderVertLineCell(context, "OraBGAccentMedium", numRowsInt);
    _renderVertLineCell(context, "OraBGGrayLight", numRowsInt);
    _renderHSpacer(context, "OraBGAccentDark", _LEFT_MARGIN);
    out.startElement("td");
    out.writeAttribute("class", "OraBGAccentDark");
    BLAFRenderer.renderPlaceHolder(context);
    out.endElement("td");
    _renderHSpacer(context, "OraBGAccentDark", _RIGHT_MARGIN);
    _renderVertLineCell(context, "OraBGAccentVeryDark", numRowsInt);
    _renderVertLineCell(context, "OraBGGrayMedium", numRowsInt);
    _renderVertLineCell(context, "OraBGGrayLight", numRowsInt);
    // The right indent starts at this blank row rather than the top row, so it needs one row less
    // than the left indent.
    _renderSpacer(context, null, _RIGHT_INDENT, 
             BLAFRenderer.getInteger(numRows + 1));
    out.endElement("tr");

    // render the space then the filter across a row
    // and the spacing below that
    if (filterChild != null)
    {
       out.startElement("tr");
       // The margin cells span _FILTER_ROWS rows, so they also cover the three separator rows
       // below. That is why the single cell in each separator row falls into the content column.
       _renderSpacer(context, "OraBGAccentDark", _LEFT_MARGIN, _FILTER_ROWS);
       out.startElement("td");
       out.writeAttribute("width", "100%");
       out.writeAttribute("class", "OraBGAccentDark");
       renderNamedChild(context, node, filterChild, "filter");
       out.endElement("td");
       _renderSpacer(context, "OraBGAccentDark", _RIGHT_MARGIN, _FILTER_ROWS);
       out.endElement("tr");
       _renderSeparatorSpacing(context);
       _renderSeparatorLine(context, "OraBGColorDark", "1");
       _renderSeparatorSpacing(context);
    }
  }

  @Override
  protected void renderAttributes(
    RenderingContext context,
    UINode node) throws IOException
  {
    super.renderAttributes(context, node);
    // The table is written with the layout-table attributes for "0" and a fixed width of
    // _MINIMUM_WIDTH, which is 160.
    BLAFRenderer.renderLayoutTableAttributes(context, "0", null);
    renderAttribute(context, "width", BLAFRenderer.getInteger(_MINIMUM_WIDTH));
  }

  @Override
  protected void renderBetweenIndexedChildren(
    RenderingContext context,
    UINode       node) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("class", "OraBGAccentDark");
    out.writeAttribute("colspan", "3");
    // This spacer row is the one counted per gap between children. It uses a height of 10, and -1
    // is passed as the width.
    BLAFRenderer.renderSpacer(context, -1, 10);
    out.endElement("td");
    out.endElement("tr");
  }

  @Override
  protected void renderIndexedChild(
    RenderingContext context,
    UINode node,
    int index) throws IOException
  {
    UINode child = node.getIndexedChild(index);

    if (child != null)
    {
      // The child is pushed as the current parent context before its selection and style are
      // checked, and popped after its rows are written. The pushes and pops must stay paired.
      context.pushParent(node, null, index);
      // A selected child gets the darker class on its spacing rows and margins, so the whole
      // three-row band stands out.
      String className = BLAFRenderer.isSelected(context, child) ? 
                         "OraBGColorDark" : "OraBGAccentDark";
      _renderVerticalSpacing(context, className);
      OutputMethod out = context.getOutputMethod();
      out.startElement("tr");
      _renderHSpacer(context, className, _LEFT_MARGIN);
      // got a child now so go ahead and render the element
      out.startElement("td");
      out.writeAttribute("class", __getStyleName(context, child));
      out.writeAttribute("nowrap", Boolean.TRUE);
      super.renderChild(context, child);
      out.endElement("td");
      _renderHSpacer(context, className, _RIGHT_MARGIN);
      out.endElement("tr");
      _renderVerticalSpacing(context, className);
      context.popParent();
    }
  }

  // Given a context and a UINode this routine determines the style
  // sensitive name to be used to identify the rendered button.
  // @private
  static String __getStyleName(RenderingContext context,
                               UINode           node)
  {
    // A disabled child takes the disabled style even when it is selected; otherwise the style is
    // selected or enabled.
    boolean disabled = BLAFRenderer.getBooleanAttributeValue(context, node, 
                                                "disabled", Boolean.FALSE);
    String styleHandle = "OraNav3Enabled";

    if (disabled)
    {
      styleHandle = "OraNav3Disabled";
    }
    else if (BLAFRenderer.isSelected(context, node))
    {
      styleHandle = "OraNav3Selected";
    }
    return styleHandle;
  }

  // renders a spacer cell of the specified width, class and row span
  private static void _renderSpacer(RenderingContext context, 
                                    String           className, 
                                    Integer          width,
                                    Object           rowSpan)
                                                throws IOException
  {
    OutputMethod out   = context.getOutputMethod();
    out.startElement("td");
    // The width is written as the cell attribute and also passed as the spacer image width, so it
    // must not be null.
    out.writeAttribute("rowspan", rowSpan);
    out.writeAttribute("class", className);
    out.writeAttribute("width", width);
    BLAFRenderer.renderSpacer(context, width.intValue(), 1);
    out.endElement("td");
  }

  private static void _renderHSpacer(RenderingContext context, 
                                    String           className, 
                                    Integer          width)
                                                throws IOException
  {
    // The same spacer cell is used here with a null row span.
    _renderSpacer(context, className, width, null);
  }

  private static void _renderVertLineCell(
    RenderingContext context, 
    String           className,
    Integer          numRows)                        throws IOException
  {
    // These line cells are one unit wide because _ONE is passed as the width.
    _renderSpacer(context, className, _ONE, numRows);
  }
  
  private static void _renderSeparatorSpacing(RenderingContext context)                    
    throws IOException
  {
    // The spacing around the filter separator is a separator line with height "2" in the
    // background class.
    _renderSeparatorLine(context, "OraBGAccentDark", "2");
  }

  // render a separator row of the given class and height
  private static void _renderSeparatorLine(RenderingContext context, 
                                String className,
                                String height)
                                throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("class", className);
    out.writeAttribute("width", "100%");
    out.writeAttribute("height", height);
    BLAFRenderer.renderPlaceHolder(context);
    out.endElement("td");
    out.endElement("tr");
  }

  // renders some spacing around our children
  private void _renderVerticalSpacing(RenderingContext context, 
                                      String           className) 
                                                 throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("tr");
    out.startElement("td");
    out.writeAttribute("colspan", BLAFRenderer.getInteger(3));
    out.writeAttribute("class", className);
    // This is the spacing above and below each child; its height is _VERTICAL_SPACING (4) and -1
    // is passed as the width.
    BLAFRenderer.renderSpacer(context, -1, _VERTICAL_SPACING);
    out.endElement("td");
    out.endElement("tr");
  }

  /**
   * Fixed widths of the edge columns: left indent 22, left margin 9, right margin 17, right indent
   * 7, and 1 for each line cell.
   */
  private static final Integer _ONE            = new Integer(1);
  private static final Integer _LEFT_INDENT    = new Integer(22);
  private static final Integer _LEFT_MARGIN    = new Integer(9);
  private static final Integer _RIGHT_MARGIN   = new Integer(17);
  private static final Integer _RIGHT_INDENT   = new Integer(7);
  // Special amount to make space for the filter input field
  private static final Integer _FILTER_ROWS    = new Integer(4);

  private static final int _MINIMUM_WIDTH = 160;
  private static final int _VERTICAL_SPACING = 4;
}
