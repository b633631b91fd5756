/*
 * Arranges a container's children in one row of equal cells, each as large as the widest and
 * tallest preferred size. The first child is pinned to the left edge. The others are packed from
 * the right edge leftward, keeping child order left to right. Sizes are recomputed from the
 * children on every call, and no state is kept.
 */
package oracle.dss.dataView.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out the buttons of a dialog's button bar: the first one (help) at the left, the others at
 * the right, all as wide as the widest one.
 */
public class DataviewDialogBarLayout implements LayoutManager
{
  private static final int GAP = 6;

  public DataviewDialogBarLayout(Container target)
  {
  }

  public void addLayoutComponent(String name, Component comp) {}

  public void removeLayoutComponent(Component comp) {}

  private Dimension cell(Container parent)
  {
    int w = 0, h = 0;
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Dimension d = parent.getComponent(i).getPreferredSize();
      w = Math.max(w, d.width);
      h = Math.max(h, d.height);
    }
    return new Dimension(w, h);
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Insets in = parent.getInsets();
    Dimension c = cell(parent);
    int n = parent.getComponentCount();
    // For three children with largest preferred size 80 by 24 and no insets, the width is 3*80 +
    // 4*6 = 264 and the height is 24 + 2*6 = 36. With no children the result is 6 by 12.
    return new Dimension(n * c.width + (n + 1) * GAP + in.left + in.right, c.height + 2 * GAP + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    Dimension c = cell(parent);
    int n = parent.getComponentCount();
    int y = in.top + GAP;
    int x = parent.getWidth() - in.right - GAP - c.width;
    // Walks from the last child back to index 1 so the last child sits at the right edge. Each
    // step moves x left by one cell and one gap.
    for (int i = n - 1; i >= 1; i--, x -= c.width + GAP)
      parent.getComponent(i).setBounds(x, y, c.width, c.height);
    if (n > 0)
      parent.getComponent(0).setBounds(in.left + GAP, y, c.width, c.height);
  }
}
