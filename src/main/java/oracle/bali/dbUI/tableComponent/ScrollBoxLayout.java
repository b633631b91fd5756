/*
 * Children are read from the container on each call, so add and remove need no bookkeeping; every
 * child is given the same full interior, overlapping the others.
 */
package oracle.bali.dbUI.tableComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Fills the scroll box with its content (each child gets the whole interior).
 */
class ScrollBoxLayout implements LayoutManager
{
  public void addLayoutComponent(String name, Component comp) {}

  public void removeLayoutComponent(Component comp) {}

  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension d = new Dimension();
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Dimension p = parent.getComponent(i).getPreferredSize();
      // Width and height are maxima taken separately, so they may come from different children.
      d.width = Math.max(d.width, p.width);
      d.height = Math.max(d.height, p.height);
    }
    Insets in = parent.getInsets();
    d.width += in.left + in.right;
    d.height += in.top + in.bottom;
    return d;
  }

  /**
   * A zero minimum lets the parent shrink the box to nothing.
   */
  public Dimension minimumLayoutSize(Container parent) { return new Dimension(0, 0); }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    for (int i = 0; i < parent.getComponentCount(); i++)
      parent.getComponent(i).setBounds(in.left, in.top, parent.getWidth() - in.left - in.right,
                                       parent.getHeight() - in.top - in.bottom);
  }
}
