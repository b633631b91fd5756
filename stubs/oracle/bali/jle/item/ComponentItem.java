// Stand-in for oracle.bali.jle.item.ComponentItem of the layout editor: an item that shows an AWT
// component, painted at the item's device bounds.
package oracle.bali.jle.item;

import java.awt.Component;
import java.awt.Graphics;

import oracle.bali.jle.geom.AffineTransform;

public class ComponentItem extends BaseItem
{
  public ComponentItem(Component component)
  {
    _component = component;
    java.awt.Dimension d = component.getPreferredSize();
    setItemSize(d.width, d.height);
  }

  public Component getComponent() { return _component; }

  public void setItemSize(double width, double height)
  {
    super.setItemSize(width, height);
    if (_component != null) _component.setSize((int)Math.ceil(width), (int)Math.ceil(height));
  }

  public void setItemBounds(double x, double y, double width, double height)
  {
    super.setItemBounds(x, y, width, height);
    _component.setSize((int)Math.ceil(width), (int)Math.ceil(height));
  }

  public void paintItemImpl(Graphics g, AffineTransform xf)
  {
    int w = (int)Math.ceil(getItemSize().getWidth() * xf.getScaleX());
    int h = (int)Math.ceil(getItemSize().getHeight() * xf.getScaleY());
    _component.setSize(w, h);
    _component.doLayout();
    Graphics cg = g.create((int)xf.getTranslateX(), (int)xf.getTranslateY(), w, h);
    try
    {
      _component.paint(cg);
    }
    finally
    {
      cg.dispose();
    }
  }

  private final Component _component;
}
