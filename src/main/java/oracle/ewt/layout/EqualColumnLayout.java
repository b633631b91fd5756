/*
 * Layout manager that stacks visible children downward from the top-left inset, giving each the
 * same cell: the widest preferred width by the tallest preferred height among them. Sizes are
 * recomputed from the parent's children on every call, so the add and remove hooks keep no state,
 * and the minimum size equals the preferred size.
 */
package oracle.ewt.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out the visible children in a column, all as tall as the tallest, with a gap between them.
 */
public class EqualColumnLayout implements LayoutManager
{
  public EqualColumnLayout()
  {
    this(0);
  }

  public EqualColumnLayout(int gap)
  {
    _gap = gap;
  }

  public void addLayoutComponent(String name, Component c)
  {
  }

  public void removeLayoutComponent(Component c)
  {
  }

  /**
   * Invisible children are ignored; with none visible the cell is 0 by 0.
   */
  private Dimension _cell(Container parent)
  {
    Dimension d = new Dimension();
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      if (c.isVisible())
      {
        Dimension p = c.getPreferredSize();
        d.width = Math.max(d.width, p.width);
        d.height = Math.max(d.height, p.height);
      }
    }
    return d;
  }

  private int _count(Container parent)
  {
    int n = 0;
    for (int i = 0; i < parent.getComponentCount(); i++)
      if (parent.getComponent(i).isVisible())
        n++;
    return n;
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension cell = _cell(parent);
    int n = _count(parent);
    Insets in = parent.getInsets();
    int gaps = Math.max(0, n - 1) * _gap;
    // Children of 50x20 and 80x30 with gap 5 and no insets give 80 by 2*30 + 5 = 65, since the gap
    // appears only between children.
    return new Dimension(cell.width + in.left + in.right, n * cell.height + gaps + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Dimension cell = _cell(parent);
    Insets in = parent.getInsets();
    int x = in.left, y = in.top;
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      if (!c.isVisible())
        continue;
      // Cells use preferred sizes, not the parent's actual size, so a larger parent leaves empty
      // space below and to the right.
      c.setBounds(x, y, cell.width, cell.height);
      y += cell.height + _gap;
    }
  }

  private int _gap;
}
