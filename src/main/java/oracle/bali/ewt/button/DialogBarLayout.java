/*
 * Sizes every visible button to one cell, the widest preferred width by the tallest preferred
 * height, and packs the row against the trailing edge; hidden buttons take no space, and minimum
 * size equals preferred.
 */
package oracle.bali.ewt.button;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the buttons of a dialog button bar in one row at the right (left for right-to-left),
 * all as wide as the widest, 6 pixels apart.
 */
class DialogBarLayout implements LayoutManager
{
  DialogBarLayout(DialogButtonBar bar)
  {
    _bar = bar;
  }

  public void addLayoutComponent(String name, Component comp) {}

  public void removeLayoutComponent(Component comp) {}

  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension cell = _cell(parent);
    int n = _visible(parent);
    Insets in = parent.getInsets();
    // Example: three visible buttons with the widest at 80 need 3 × 80 + 2 × 6 = 252 plus insets;
    // with none visible, only the insets remain.
    return new Dimension(n * cell.width + Math.max(0, n - 1) * _GAP + in.left + in.right,
                         cell.height + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return preferredLayoutSize(parent);
  }

  public void layoutContainer(Container parent)
  {
    Dimension cell = _cell(parent);
    Insets in = parent.getInsets();
    int n = _visible(parent);
    int total = n * cell.width + Math.max(0, n - 1) * _GAP;
    boolean rtl = !parent.getComponentOrientation().isLeftToRight();
    // Buttons still go in container order in both orientations, so right-to-left only moves the
    // row to the left edge.
    int x = rtl ? in.left : parent.getWidth() - in.right - total;
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      // Hidden children are skipped here as in the size pass, keeping positions consistent with
      // the total.
      if (!c.isVisible()) continue;
      c.setBounds(x, in.top, cell.width, cell.height);
      x += cell.width + _GAP;
    }
  }

  private static Dimension _cell(Container parent)
  {
    Dimension cell = new Dimension();
    for (int i = 0; i < parent.getComponentCount(); i++)
    {
      Component c = parent.getComponent(i);
      if (!c.isVisible()) continue;
      Dimension d = c.getPreferredSize();
      // Width and height are maxima taken separately, so they may come from different buttons.
      cell.width = Math.max(cell.width, d.width);
      cell.height = Math.max(cell.height, d.height);
    }
    return cell;
  }

  private static int _visible(Container parent)
  {
    int n = 0;
    for (int i = 0; i < parent.getComponentCount(); i++)
      if (parent.getComponent(i).isVisible()) n++;
    return n;
  }

  private static final int _GAP = 6;
  private final DialogButtonBar _bar;
}
