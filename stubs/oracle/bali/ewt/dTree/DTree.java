// Stand-in for oracle.bali.ewt.dTree.DTree of the Swing toolkit: a tree of DTreeItems painted
// row by row with decorations; a click on the button area expands or collapses an item.
package oracle.bali.ewt.dTree;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.ewt.LWComponent;

public class DTree extends LWComponent
{
  /** Drop highlight styles: on the item, before it, after it. */
  public static final int DROP_HIGHLIGHT_ON = 0;
  public static final int DROP_HIGHLIGHT_BEFORE = 1;
  public static final int DROP_HIGHLIGHT_AFTER = 2;

  public DTree()
  {
    this(null);
  }

  public DTree(DTreeItem root)
  {
    _root = root;
    setOpaque(true);
    enableEvents(java.awt.AWTEvent.MOUSE_EVENT_MASK);
  }

  public DTreeItem getRoot() { return _root; }
  public void setRoot(DTreeItem root) { _root = root; revalidate(); repaint(); }

  public DTreeDecoration getDecoration() { return _decoration; }
  public void setDecoration(DTreeDecoration decoration) { _decoration = decoration; repaint(); }

  public DTreeItem getDropHighlightItem() { return _dropItem; }
  public int getDropHighlightStyle() { return _dropStyle; }

  public void setDropHighlight(DTreeItem item, int style)
  {
    _dropItem = item;
    _dropStyle = style;
    repaint();
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet()) return super.getPreferredSize();
    List rows = _rows();
    int w = 0, h = 0;
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[])rows.get(i);
      Dimension d = ((DTreeItem)r[0]).getSize();
      w = Math.max(w, ((Integer)r[1]).intValue() * _INDENT + d.width);
      h += Math.max(d.height, 16);
    }
    return new Dimension(w, h);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    List rows = _rows();
    int y = 0;
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] r = (Object[])rows.get(i);
      DTreeItem item = (DTreeItem)r[0];
      int depth = ((Integer)r[1]).intValue(), h = Math.max(item.getSize().height, 16);
      if (_decoration != null) _decoration.paint(this, g, item, depth, _INDENT, 0, y, h);
      g.setColor(getForeground());
      g.drawString(String.valueOf(item.getData()), depth * _INDENT + 4, y + h - 4);
      y += h;
    }
  }

  protected void processEventImpl(java.awt.AWTEvent e)
  {
    if (e.getID() == MouseEvent.MOUSE_PRESSED)
    {
      MouseEvent me = (MouseEvent)e;
      List rows = _rows();
      int y = 0;
      for (int i = 0; i < rows.size(); i++)
      {
        Object[] r = (Object[])rows.get(i);
        DTreeItem item = (DTreeItem)r[0];
        int h = Math.max(item.getSize().height, 16);
        if (me.getY() >= y && me.getY() < y + h)
        {
          item.setExpanded(!item.isExpanded());
          revalidate();
          repaint();
          break;
        }
        y += h;
      }
    }
    super.processEventImpl(e);
  }

  /** The shown items with their depths, in order. */
  private List _rows()
  {
    List rows = new ArrayList();
    if (_root != null) _add(rows, _root, 0);
    return rows;
  }

  private void _add(List rows, DTreeItem item, int depth)
  {
    rows.add(new Object[] { item, Integer.valueOf(depth) });
    if (item.isExpanded())
      for (int i = 0; i < item.getChildCount(); i++) _add(rows, item.getChild(i), depth + 1);
  }

  private static final int _INDENT = 18;
  private DTreeItem _root;
  private DTreeDecoration _decoration;
  private DTreeItem _dropItem;
  private int _dropStyle;
}
