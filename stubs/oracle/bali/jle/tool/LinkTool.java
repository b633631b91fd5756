// Stand-in for oracle.bali.jle.tool.LinkTool of the layout editor: keeps the link ports of items.
package oracle.bali.jle.tool;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.item.LinkPort;
import oracle.bali.share.collection.StringKey;

public class LinkTool extends BaseTool
{
  public static LinkPort[] getLinkPorts(LayoutItem item)
  {
    return (LinkPort[])item.getProperty(_PORTS_KEY);
  }

  public static void setLinkPorts(LayoutItem item, LinkPort[] ports)
  {
    if (ports == null) item.removeProperty(_PORTS_KEY);
    else item.putProperty(_PORTS_KEY, ports);
  }

  private static final Object _PORTS_KEY = new StringKey("LINK_PORTS");
}
