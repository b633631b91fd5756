/*
 * A two-slot row layout that tracks children by the name they were added under and gives any width
 * beyond both preferred widths to the component slot.
 */
package oracle.bali.dbUI.constraintComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the "item" component (the descriptor choice) at the left at its preferred width and the
 * "component" (the condition editor) in the rest of the row.
 */
class MultiLayoutManager implements LayoutManager
{
  public void addLayoutComponent(String name, Component comp)
  {
    // Any other name, including null, fills the component slot; re-adding to a slot only replaces
    // the reference.
    if ("item".equals(name)) _item = comp;
    else _component = comp;
  }

  public void removeLayoutComponent(Component comp)
  {
    if (comp == _item) _item = null;
    if (comp == _component) _component = null;
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Dimension a = (_item == null) ? new Dimension() : _item.getPreferredSize();
    Dimension b = (_component == null) ? new Dimension() : _component.getPreferredSize();
    Insets in = parent.getInsets();
    // A missing child counts as zero size, yet the gap is always added.
    return new Dimension(a.width + _GAP + b.width + in.left + in.right, Math.max(a.height, b.height) + in.top + in.bottom);
  }

  public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }

  public void layoutContainer(Container parent)
  {
    Insets in = parent.getInsets();
    int h = parent.getHeight() - in.top - in.bottom;
    // the condition editor keeps its preferred width; the choice takes the rest, up to its own
    int rest = parent.getWidth() - in.left - in.right - _GAP - ((_component == null) ? 0 : _component.getPreferredSize().width);
    // Example with no insets, a component 120 wide and an item 100 wide: at 300 the item gets 100
    // and the component 196; at 200 the item shrinks to 76; at 100 it gets 0 and the component
    // only 96.
    int w = (_item == null) ? 0 : Math.max(0, Math.min(_item.getPreferredSize().width, rest));
    if (_item != null) _item.setBounds(in.left, in.top, w, h);
    if (_component != null)
      _component.setBounds(in.left + w + _GAP, in.top, parent.getWidth() - in.left - in.right - w - _GAP, h);
  }

  private static final int _GAP = 4;
  private Component _item;
  private Component _component;
}
