/*
 * Renders a border layout node either as a table with compass-style regions or as a span of
 * stacked children. When any left, right, start, end or inner side child exists, prerender writes
 * the top row and starts the middle row with a margin spacer, the start-side cells, the innerTop
 * cell and an open main cell. Postrender closes the main cell, places innerBottom and the end-side
 * cells, and writes the bottom row. Row and column spans are recomputed in both phases from the
 * same children, so the two halves agree. Without side nodes, top/innerTop and innerBottom/bottom
 * are stacked around the content, each after a line break.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * BorderLayoutRenderer renders a border layout as html, using a
 * table when side nodes exist and stacked content otherwise.
 */
public class BorderLayoutRenderer extends BLAFRenderer
{
  @Override
  protected String getElementName(RenderingContext context, UINode node)
  {
    // Use a table  iff some side node exists
    // Otherwise, use a span
    if (_hasSideNodes(context, node))
      return "table";
    else
      return "span";
  }


  @Override
  protected void renderAttributes(RenderingContext context, UINode node)
    throws IOException
  {
    super.renderAttributes(context, node);
    if (_hasSideNodes(context, node))
    {
      // Only the table form gets layout table attributes; the span form keeps just the base
      // attributes.
      renderLayoutTableAttributes(context, "0", "100%");
    }
  }

  @Override
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    boolean hasSideNodes = _hasSideNodes(context, node);

    super.prerender(context, node);

    OutputMethod out = context.getOutputMethod();


    if (hasSideNodes)
    {
      // rowSpan counts the inner rows (innerTop, main, innerBottom) that side cells must cover,
      // and colSpan counts the cells across them; the top row's single cell spans all of them
      // between two margin spacers.
      Integer rowSpan = _getRowSpan(context, node);
      Integer colSpan = _getColSpan(context, node, rowSpan);

      UINode top = getNamedChild(context, node, "top");
      if (top != null)
      {
        out.startElement("tr");
        _renderMarginSpacer(context, node, null);

        // << Start                 Top Node
        out.startElement("td");
        out.writeAttribute("colspan", colSpan);
        renderNamedChild(context, node, top, "top");
        out.endElement("td");
        // >> End                   Top Node

        _renderMarginSpacer(context, node, null);
        out.endElement("tr");
      }

      // colSpan is null only when none of the five columns is found, in which case the middle rows
      // are skipped and only top and bottom are drawn.
      if (colSpan != null)
      {
        // << Start                 Left Node
        out.startElement("tr");
        // The leading spacer spans every inner row, e.g. rowSpan 3 when innerTop, indexed children
        // and innerBottom all exist.
        _renderMarginSpacer(context, node, rowSpan);

        String leftNodeName = _getSideNode(context, node, true);
        UINode leftNode = getNamedChild(context, node, leftNodeName);
        if (leftNode != null)
          _renderSideNode(context, node, leftNode, leftNodeName, rowSpan);

        //
        // << Start                 InnerLeft Node
        String innerLeftNodeName = _getInnerSideNode(context, node, true);
        UINode innerLeftNode = getNamedChild(context, node, innerLeftNodeName);
        if (innerLeftNode != null)
          _renderSideNode(context, node, innerLeftNode, 
                          innerLeftNodeName, rowSpan);

        // When innerTop exists it shares the first middle row with the side cells, so the end-side
        // cells are written here and the row is closed; otherwise the row stays open and
        // postrender finishes it.
        UINode innerTop = getNamedChild(context, node, "innerTop");
        if (innerTop != null)
        {
          _renderInnerNode(context, node, innerTop, "innerTop");
          _renderRightNodes(context, node, rowSpan);
          out.endElement("tr");
        }

        // <<Start   Handle accumulated indexed children
        //           for innerLeft, main, and innerRight nodes.
        if (node.getIndexedChildCount() > 0)
        {
          // Start a new row iff the inner top node closed the previous one
          if (innerTop != null)
            out.startElement("tr");

          // <<Start   main
          out.startElement("td");
          // This main cell is left open; postrender closes it under the same indexed-child check.
          out.writeAttribute("width", "100%");
          out.writeAttribute("valign", "top");
        }
      } // end of the colSpan case
    } // end hasSideNodes()
    else 
    {
      // The non-side node case
      // Handle top nodes as if they're "in-flow" nodes
      _renderStackedChild(context, out, node, "top");
      _renderStackedChild(context, out, node, "innerTop");
    }
  }

  @Override
  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // Spans are recomputed from the same children prerender used, so the cells opened there are
    // matched here.
    if (_hasSideNodes(context, node))
    {
      Integer rowSpan = _getRowSpan(context, node);
      Integer colSpan = _getColSpan(context, node, rowSpan);
      if (colSpan != null)
      {
        // Close off main
        if (node.getIndexedChildCount() > 0)
        {
          out.endElement("td");
        }

        // Handle InnerBottom
        // ->  This is either rendered as its own row,
        //     or inline with the righthand nodes
        UINode innerTop = getNamedChild(context, node, "innerTop");
        boolean innerTopExists = (innerTop != null);

        // Inner bottom is rendered inline iff it exists and there is
        // neither an inner top node nor a main (indexed) node;
        // otherwise it gets a separate row.
        boolean continueRow = node.getIndexedChildCount() > 0;
        UINode  innerBottomNode = getNamedChild(context, node, "innerBottom");

        // Inline case: with no innerTop and no main cell, innerBottom is the first inner cell of
        // the still-open row, so it joins the side cells there instead of getting its own row.
        boolean nullifyNode = (innerBottomNode != null) && !innerTopExists && !continueRow;
        if (nullifyNode)
        {
          _renderInnerNode(context, node, innerBottomNode, "innerBottom");
          continueRow = true;
        }

        // Without innerTop the end-side cells were not yet written; they finish the open row, and
        // the return value tells whether that row has a cell to close.
        if (!innerTopExists)
          continueRow |= _renderRightNodes(context, node, rowSpan);

        if (continueRow)
          out.endElement("tr"); // close off the row

        // Otherwise innerBottom gets its own row; the side cells above already cover it through
        // rowSpan.
        if (!nullifyNode && (innerBottomNode != null))
        {
          out.startElement("tr");
          _renderInnerNode(context, node, innerBottomNode, "innerBottom");
          out.endElement("tr");
        }
      } // end compass rose case

      // Render the bottom node
      UINode bottom = getNamedChild(context, node, "bottom");
      if (bottom != null)
      {
        out.startElement("tr");

        _renderMarginSpacer(context, node, null);

        out.startElement("td");
        // Uses the same colSpan as the top row, so both full-width cells line up between the
        // margin spacers.
        out.writeAttribute("colspan", colSpan);
        renderNamedChild(context, node, bottom, "bottom");
        out.endElement("td");

        _renderMarginSpacer(context, node, null);
        out.endElement("tr");
      }
    }
    else
    {
      // For a non-side node case, render inner bottom / bottom as
      // "in-flow" elements, followed by a line break
      _renderStackedChild(context, out, node, "innerBottom");
      _renderStackedChild(context, out, node, "bottom");

      // A trailing line break ends the stacked form.
      out.startElement("br");
      out.endElement("br");
    }
    // The base postrender runs only after every row is written, mirroring prerender where the base
    // call comes before any row.
    super.postrender(context, node);
  }

  private void _renderStackedChild(
    RenderingContext context,
    OutputMethod     out, 
    UINode           node,
    String           nodeName) throws IOException
  {
    // Writes a line break before the named child, and nothing at all when the child is absent.
    UINode child = getNamedChild(context, node, nodeName);
    if (child != null)
    {
      out.startElement("br");
      out.endElement("br");
      renderNamedChild(context, node, child, nodeName);
    }
  }

  // Render the inner end and end side nodes, followed by the margin
  // spacer if the end node exists
  private boolean _renderRightNodes(
    RenderingContext context,
    UINode           node,
    Integer          rowSpan)
    throws IOException
  {
    boolean nodeRendered = false;

    String innerRightNodeName = _getInnerSideNode(context, node, false);
    UINode innerRightNode = getNamedChild(context, node,
                                          innerRightNodeName);


    if (innerRightNode != null)
    {
      nodeRendered = true;
      _renderSideNode(context, node, innerRightNode,
                      innerRightNodeName, rowSpan);
    }

    String rightNodeName = _getSideNode(context, node, false);
    UINode rightNode = getNamedChild(context, node, rightNodeName);
    if (rightNode != null)
    {
      nodeRendered = true;
      _renderSideNode(context, node, rightNode,
                      rightNodeName, rowSpan);

      // The trailing margin spacer is written only with the outer end node, using the same rowSpan
      // as the leading one.
      _renderMarginSpacer(context, node, rowSpan);
    }

    // True if either end-side cell was written, which postrender uses to decide whether to close
    // the row.
    return nodeRendered;
  }

  private void _renderSideNode(
    RenderingContext context,
    UINode           node,
    UINode           sideNode, 
    String           nodeName, 
    Integer          rowSpan)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");
    out.writeAttribute("valign", "top");
    // The rowspan lets a side cell cover every inner row.
    out.writeAttribute("rowspan", rowSpan);

    renderNamedChild(context, node, sideNode, nodeName);

    out.endElement("td");
  }


  private boolean _hasSideNodes(RenderingContext context, UINode node)
  {
    // True if any physical or logical side name, outer or inner, has a child; top, bottom,
    // innerTop and innerBottom alone give the stacked form.
    return (hasNamedChild(context, node, "left") ||
            hasNamedChild(context, node, "right") ||
            hasNamedChild(context, node, "start") ||
            hasNamedChild(context, node, "end") ||
            hasNamedChild(context, node, "innerLeft") ||
            hasNamedChild(context, node, "innerRight") ||
            hasNamedChild(context, node, "innerStart") ||
            hasNamedChild(context, node, "innerEnd"));
  }

  private void _renderInnerNode(
    RenderingContext context,
    UINode           node,
    UINode           innerNode,
    String           nodeName)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    // startInner Node
    out.startElement("td");
    // Inner cells ask for full width, like the main cell.
    out.writeAttribute("width", "100%");
    renderNamedChild(context, node, innerNode, nodeName);
    out.endElement("td");
  }


  private Integer _getRowSpan(RenderingContext context, UINode node)
  {
    // Example: innerTop and indexed children but no innerBottom give 2; no inner content at all
    // gives null rather than 0.
    int rowSpan = 0;
    if (getNamedChild(context, node, "innerTop") != null)
      rowSpan++    ;

    if (node.getIndexedChildCount() > 0)
      rowSpan++;

    if (getNamedChild(context, node, "innerBottom") != null)
      rowSpan++;

    return  (rowSpan > 0) ? getInteger(rowSpan) : null;
  }


  // Counts the columns of the side nodes, plus one for the inner column
  private Integer _getColSpan(RenderingContext context, 
                                UINode node,
                                Integer rowSpan)
  {
    // Counted in order start side, inner start, the inner column (only when rowSpan is non-null),
    // inner end, end side. Example: left, right and indexed children in left-to-right give 3.
    int colSpan = 0;
    if (hasNamedChild(context, node, _getSideNode(context, node, true)))
      colSpan++;

    if (hasNamedChild(context, node, _getInnerSideNode(context, node, true)))
      colSpan++;

    if (rowSpan != null)
      colSpan++;

    if (hasNamedChild(context, node, _getInnerSideNode(context, node, false)))
      colSpan++;

    if (hasNamedChild(context, node, _getSideNode(context, node, false)))
      colSpan++;

    return  (colSpan > 0) ? getInteger(colSpan) : null;
  }

  private String _getSideNode(
    RenderingContext context,
    UINode node,
    boolean forStart)
  {
    String nodeName;
    // The physical name for the side is picked by reading direction, e.g. the start side is right
    // in right-to-left; a child under the physical name wins, otherwise the logical start or end
    // name is returned even if no child has it.
    if (isRightToLeft(context))
      nodeName = forStart ? "right" : "left";
    else
      nodeName = forStart ? "left"  : "right";

    if (!hasNamedChild(context, node, nodeName))
      nodeName = forStart ? "start" : "end";

    return nodeName;
  }


  private String _getInnerSideNode(
    RenderingContext context,
    UINode node,
    boolean forStart)
  {
    String nodeName;
    // Same rule as _getSideNode, applied to the inner names.
    if (isRightToLeft(context))
      nodeName = forStart ? "innerRight" : "innerLeft";
    else
      nodeName = forStart ? "innerLeft"  : "innerRight";

    if (!hasNamedChild(context, node, nodeName))
      nodeName = forStart ? "innerStart" : "innerEnd";

    return nodeName;
  }

  private Integer _getMarginIndent(RenderingContext context,
                                     UINode node)
  {
    Integer marginIndent;

    // A cellPadding attribute overrides the margin width; its value is cast to Integer.
    marginIndent = (Integer)node.getAttributeValue(context, 
                                                   "cellPadding");
    if (marginIndent == null)
      marginIndent = getInteger(_MARGIN_INDENT);

    return marginIndent;
  }


  private void _renderMarginSpacer(RenderingContext context,
                                   UINode           node,
                                   Integer          rowSpan)
    throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement("td");
    // The spacer cell takes the given rowSpan; callers pass null for the top and bottom rows.
    out.writeAttribute("rowspan", rowSpan);
    renderSpacer(context, 
                 _getMarginIndent(context, node),
                 _ZERO);
    out.endElement("td");
  }


  /**
   * Passed as the second size argument of each margin spacer.
   */
  private final static Integer _ZERO = new Integer(0);

  // The uncompensated indent for the borderlayout margin region
  private final static int _BASE_MARGIN_INDENT = 12;

  /**
   * Amount removed from _BASE_MARGIN_INDENT to get the default indent.
   */
  private final static int _IE_DEFAULT_MARGIN = 10;

  private final static int _MARGIN_INDENT = 
    _BASE_MARGIN_INDENT -  _IE_DEFAULT_MARGIN;

}
