/*
 * Creates a link between two items and adds it to the source's parent container.
 */
package oracle.sysman.vt.graphicalLayout;

import oracle.bali.jle.item.LinkPort;
import oracle.bali.jle.tool.LinkTool;

/**
 * Creates the link item between two items of the layout.
 */
class GLinkTool
{
  // joins the source's bottom port to the destination's top port; layout picks the ports again
  static GLink attachLinkItem(GItem source, GItem dest)
  {
    LinkPort[] from = LinkTool.getLinkPorts(source);
    LinkPort[] to = LinkTool.getLinkPorts(dest);
    // A missing port array leaves that end null, and a source without a parent returns the link
    // unattached.
    GLink link = new GLink(from == null ? null : from[2], to == null ? null : to[0]);
    if (source.getItemParent() != null)
      source.getItemParent().addItem(link);
    return link;
  }
}
