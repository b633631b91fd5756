package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.TextRenderer;

/**
 * BLAF implementation of the train element.
 */
public class TrainRenderer extends BLAFRenderer
{

  // The train is rendered as a table.
  protected String getElementName (
    RenderingContext context,
    UINode           node
    )
  {
    return "table";
  }


  protected void renderAttributes(
    RenderingContext context,
    UINode           node
    ) throws IOException
  {
    super.renderAttributes(context, node);

    // No padding or whitespace
    BLAFRenderer.renderLayoutTableAttributes(context, "0", null);
    OutputMethod out = context.getOutputMethod();
    out.writeAttribute("align", "center");
  }


  /**
   * Renders the train as two rows over the same children: pass 0 writes the icon row and pass 1
   * the label row. The selected index is found first because every child in both passes compares
   * itself with it.
   */
  protected void renderContent (
    RenderingContext context,
    UINode           node
    ) throws IOException
  {

    int selectedChild = -1;
    int child         = -1;

    // First, try to determine the selected child
    while (true)
    {
      // The first rendered child whose selected is TRUE wins, and later selected children are
      // ignored.
      child = getNextRenderedChildIndex(context, node, child);
      if (child == -1)
        break;

      UINode currentChild = node.getIndexedChild(child);
      Object selected =
        currentChild.getAttributeValue(context, "selected");

      if (Boolean.TRUE.equals(selected))
      {
        selectedChild = child;
        break;
      }
    }

    // Still haven't found a selected child - look for the
    // selectedIndex attribute.
    if (selectedChild == -1)
    {
      Integer selectedIndex = (Integer)
        node.getAttributeValue(context, "selectedIndex");

      if (selectedIndex != null)
      {
        // selectedIndex is used as given. A value of -1 falls through to 0 below.
        selectedChild = selectedIndex.intValue();
      }
    }

    // Default to the first child
    if (selectedChild == -1)
      selectedChild = 0;
      
    

    // Push the selectedChild value into rendering properties
    BLAFRenderer.setRenderingProperty(context, _SELECTED_NODE_KEY,
                                      IntegerUtils.getInteger(selectedChild));

    // We share so much code among the start and end element renderer,
    // we'll just set the pass into rendering properties.  
    // Render the icons (taking up two columns)
    BLAFRenderer.setRenderingProperty(context, _PASS_PROPERTY, _PASS_0);
    // super.renderContent visits each rendered child through renderIndexedChild, which reads both
    // properties set here.
    super.renderContent(context, node);

    // Render the text cells (taking up two columns)
    BLAFRenderer.setRenderingProperty(context, _PASS_PROPERTY, _PASS_1);
    super.renderContent(context, node);

    // Reset the rendering properties
    BLAFRenderer.setRenderingProperty(context, _PASS_PROPERTY, null);
    // Cleared so renderers after the train see neither a pass nor a selected node.
    BLAFRenderer.setRenderingProperty(context, _SELECTED_NODE_KEY, null);
  }

  //
  // Helper renderer methods
  //

  protected void renderIndexedChild (
    RenderingContext context,
    UINode           node,
    int              child,
    int              firstRenderedChild,
    int              lastRenderedChild,
    int              childCount
    ) throws IOException
  {
    // Requires the _SELECTED_NODE_KEY property set by renderContent; without it the unboxing below
    // fails. A firstRenderedChild of -1 opens the row, and a lastRenderedChild of -1 closes it.
    // Both passes emit three columns per child, plus one leading cell for the first child, so the
    // rows align. The icon row has a left half, a right half and a spacer; the label row has a
    // two-column cell and an empty cell.
    int                   selectedNode;
    boolean               isActive;
    boolean               isPreviousVisited;
    OutputMethod          out;
    int                   icon;
    int                   join;
    boolean               rightToLeft;

    // Set context.
    context.pushParent(node, null, child);

    // Get the OutputMethod
    out = context.getOutputMethod();

    // Is this read right to left (Hebrew, Arabic)?
    rightToLeft = isRightToLeft(context);

    // Get the selected node.
    selectedNode = 
      ((Integer) getRenderingProperty(context, _SELECTED_NODE_KEY))
                                                         .intValue();

    // Wrap whole shebang in a row.
    if (firstRenderedChild == -1)
      out.startElement ("tr");
    
    // Get if this node is selected.
    isActive = (child == selectedNode);

    // Figure out if this node is visited or not.
    isPreviousVisited = (child < selectedNode);

    // Ok to render icons?
    if (_PASS_0.equals(getRenderingProperty(context, _PASS_PROPERTY)))
    {
      // Leading spacer, matched by the leading empty cell in the label row.
      if (firstRenderedChild == -1)
        _renderEndSpacer (context);
      // Render the dividers and marks.
      // Render cell start.
      out.startElement ("td");

      // Choose the current icon to render.
      icon =
        isActive        ? 37 :
        isPreviousVisited   ? 
          39 :
          35;

      // Get the icon for the cell's join.
      join = _getJoinImage(context, selectedNode, firstRenderedChild,
                           firstRenderedChild);

      // The left half's connector is chosen from firstRenderedChild, not child. There is none when
      // it is -1, and the visited one when it is below selectedNode. Without a connector the icon
      // is aligned toward the right half, mirrored in right-to-left locales.
      if (join != -1)
        BLAFRenderer.renderRepeatingColorizedImage(context, join, icon,
                                 rightToLeft ? "left": "right");
      else
      {
        // No join, align the icon instead.
        out.writeAttribute("align",
                           rightToLeft ? "left" : "right");

        BLAFRenderer.renderColorizedIcon(context, icon);
      }

      // Render icon end.
      out.endElement("td");

      // Render icon start (taking up two columns).
      join = _getJoinImage(context, selectedNode, child, lastRenderedChild);
      // The right half and the following spacer use a join based on this child and
      // lastRenderedChild, so the join is -1 for the last child.
      out.startElement("td");

      // Choose the current icon to render.
      icon =
        isActive             ? 38 :
        isPreviousVisited   ? 
          40 : 36;

      if (join != -1)
        BLAFRenderer.renderRepeatingColorizedImage(context, join, icon,
                                 rightToLeft ? "right" : "left");
      else
      {
        // No join, align the icon instead.
        out.writeAttribute("align",
                           rightToLeft ? "right" : "left");

        BLAFRenderer.renderColorizedIcon(context, icon);
      }

      // Render cell end.
      out.endElement("td");

      // Repeat the join for the spacer cell width.
      if (lastRenderedChild == -1)
      {
        // The last child ends with a fixed-width spacer, mirroring the leading one.
        _renderEndSpacer (context);
      }
      else
      {
        out.startElement ("td");
        // Repeats the connector across the 20 pixel spacer. join is never -1 here because
        // lastRenderedChild is not -1.
        BLAFRenderer.renderRepeatingColorizedImage(context, join,
                                 _MIN_SPACER_WIDTH_INTEGER, _ONE);
        out.endElement ("td");
      }

    }
    else
    {

      // Leading empty cell, matched by the icon row's leading spacer.
      if (firstRenderedChild == -1)
        _renderEmptyCell (out);
      // Render the labels.
      out.startElement("td");
      // The label spans the two icon cells above it.
      out.writeAttribute ("colspan", "2");
      // Index the appropriate text style given whether the node is
      // the current node or an visited node.
      out.writeAttribute (
          "class",
          isActive              ? 
          "OraTrainActive" :
          isPreviousVisited   ? 
          "OraTrainVisited" : "OraTrainUnvisited");

      // Render information (this is simply the CABO special case of
      // rendering a text string).
      TextRenderer.renderText(context,
                              node.getIndexedChild(child).
                                    getAttributeValue(context, "text"));

      // Render label end.
      out.endElement("td");

      // Render empty cell to counterbalance the extra cell taken by
      // the icon.
      _renderEmptyCell (out);
    }

    // Ending a row ?
    if (lastRenderedChild == -1)
      out.endElement ("tr");

    // Pop context.
    context.popParent();
  }


  //
  // Helper methods
  //

  // Index of the join image given the selected node and the rendered
  // node (child); -1 when there is no neighbouring node (nextNode).
  private static int _getJoinImage(
    RenderingContext context,
    int              selectedNode,
    int              child,
    int              nextNode
    )
  {
    if (nextNode != -1)
    {
      // Connector exists. Use a visited connector if the node
      // precedes the selected node.
      return (child < selectedNode) ? 
        34 :
        33;
    }
    // No connector needed.
    return -1;
  }

  // Render an empty cell.
  private static void _renderEmptyCell (
    OutputMethod out
    ) throws IOException
  {
    out.startElement("td");
    out.endElement("td");
  }

  // Render a cell of the minimum spacer width holding a placeholder.
  private static void _renderEndSpacer (
    RenderingContext context
    ) throws IOException
  {
    OutputMethod out = context.getOutputMethod();

    out.startElement ("td");
    out.writeAttribute ("width",
                        _MIN_SPACER_WIDTH_STRING);
    BLAFRenderer.renderPlaceHolder(context);
    out.endElement ("td");
  }

  // Icon dimensions and rendering constants.
  private static final String _ICON_HEIGHT             = "23";
  private static final String _LEFT_ICON_WIDTH         = "12";
  private static final String _RIGHT_ICON_WIDTH        = "11";
  private static final String _MIN_SPACER_WIDTH_STRING = "20";
  /**
   * Derived from the string so the spacer cell width and the repeated connector width stay equal,
   * both 20.
   */
  private static final Integer _MIN_SPACER_WIDTH_INTEGER = new Integer(_MIN_SPACER_WIDTH_STRING);
  private static final Integer _NO_SELECTED_VALUE = new Integer(-1);
  private static final String _PASS_PROPERTY      = "Pass";
  private static final String _SELECTED_NODE_KEY  = "_SelectedNode";
  private static final Integer _ONE                  = new Integer(1);
  private static final Integer _PASS_0               = new Integer(0);
  /**
   * Pass 1 shares the value 1 with _ONE. renderIndexedChild only tests for _PASS_0, so any other
   * pass value renders labels.
   */
  private static final Integer _PASS_1               = _ONE;
}
