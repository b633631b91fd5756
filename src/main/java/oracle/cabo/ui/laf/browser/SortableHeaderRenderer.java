/*
 * Renders a sortable table column header and adds a sort icon after its text. The superclass is
 * built with "sortableStyledText", and the header is never rendered as a table. In postrender, the
 * icon is written only when the nearest "table" ancestor has at least one data row. The icon uses
 * the same destination and onclick as the header's text link, both taken from
 * SortableStyledTextRenderer.
 */
package oracle.cabo.ui.laf.browser;

import java.io.IOException;

import oracle.cabo.share.data.DataObjectList;
import oracle.cabo.ui.NodeUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Header cell for a sortable table.
 *
 */
public class SortableHeaderRenderer extends InlineMessageRenderer
{
  /**
   * Constructor
   */
  public SortableHeaderRenderer()
  {
    super("sortableStyledText");
  }

  /**
   * Table header link style
   */
  static String __getStyleName(RenderingContext context,
                               UINode node)
  {
    return "OraTableHeaderLink";
  }

  /** 
   * We render sorting icon as part of the table header.
   */
  @Override
  protected void postrender(RenderingContext context,
                            UINode node) throws IOException
  {
    UINode parent = NodeUtils.getAncestorByName(context, node, "table");
    if (parent != null)
    {
      DataObjectList tableData = (DataObjectList)(parent.getAttributeValue(context, "tableData"));
      if ((tableData != null) && (tableData.getLength() > 0))
      {
        String startIcon = null;
        Object sortable = node.getAttributeValue(context, "sortable");
        // A "sortable" value of "ascending" selects asort.gif and "descending" selects dsort.gif;
        // any other value leaves the icon null.
        if ("ascending".equals(sortable))
          startIcon = "asort.gif";
        else if ("descending".equals(sortable))
          startIcon = "dsort.gif";
        renderImage(context, node, startIcon, null,
                    SortableStyledTextRenderer.__getDestination(context, node, null),
                    null, SortableStyledTextRenderer.__getOnClick(context, node, null),
                    null);
      }
    }

    // The icon is written before the superclass's postrender, so it stays inside the header's
    // markup.
    super.postrender(context, node);
  }

  /**
   * Don't ever render the header as a table.
   */
  @Override
  protected boolean renderAsTable(RenderingContext context)
  {
    return false;
  }
}
