// Stand-in for oracle.bali.jle.item.LinkItem of the layout editor: a line between link ports of
// items; the links of an item are found through the canvas content.
package oracle.bali.jle.item;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.geom.AffineTransform;
import oracle.bali.jle.geom.Point2D;

public abstract class LinkItem extends BaseItem
{
  public abstract LinkPort[] getPorts();

  /** The port's point in device coordinates. */
  public static Point2D getPortInDeviceDouble(LinkPort port)
  {
    Point2D p = port.getLocation();
    oracle.bali.jle.JLECanvas canvas = port.getItem().getCanvas();
    java.awt.geom.Point2D d = (canvas == null) ? p : canvas.getDeviceTransform().transform(p, null);
    return new Point2D(d.getX(), d.getY());
  }

  /** The links under the item's parent that attach to the item. */
  public static LinkItem[] getAttachedItems(LayoutItem item)
  {
    List links = new ArrayList();
    LayoutItem parent = item.getItemParent();
    if (parent != null)
    {
      for (int i = 0; i < parent.getItemCount(); i++)
      {
        LayoutItem c = parent.getItem(i);
        if (!(c instanceof LinkItem)) continue;
        LinkPort[] ports = ((LinkItem)c).getPorts();
        for (int j = 0; j < ports.length; j++)
          if (ports[j] != null && ports[j].getItem() == item) { links.add(c); break; }
      }
    }
    return (LinkItem[])links.toArray(new LinkItem[links.size()]);
  }

  public boolean hitTest(double x, double y) { return false; }

  public void setLinkPainter(LinkPainter painter) { _painter = painter; }

  public LinkPainter getLinkPainter() { return _painter; }

  private LinkPainter _painter;

  public void paintItem(Graphics g, AffineTransform xf0)
  {
    if (_painter != null) { _painter.paintLink(g, this); return; }
    LinkPort[] ports = getPorts();
    g.setColor(Color.black);
    for (int i = 0; i + 1 < ports.length; i++)
    {
      java.awt.geom.Point2D a = xf0.transform(ports[i].getLocation(), null);
      java.awt.geom.Point2D b = xf0.transform(ports[i + 1].getLocation(), null);
      g.drawLine((int)a.getX(), (int)a.getY(), (int)b.getX(), (int)b.getY());
    }
  }
}
