// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): base of tree items: parent, index, painting through the tree's UI.
package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.plaf.TreeUI;

public abstract class DTreeBaseItem implements DTreeItem
{
  public DTreeItem getParent()
  {
    return _parent;
  }

  void setParent(DTreeItem parent, int index)
  {
    _parent = parent;
    _index = index;
  }

  public int getIndex()
  {
    if (_parent == null)
      return 0;
    for (int i = 0; i < _parent.getItemCount(); i++)
      if (_parent.getItem(i) == this)
        return _index = i;
    return _index;
  }

  public DTree getTree()
  {
    if (_tree != null)
      return _tree;
    return (_parent == null) ? null : _parent.getTree();
  }

  void setTree(DTree tree)
  {
    _tree = tree;
  }

  public int getItemCount()
  {
    return 0;
  }

  public DTreeItem getItem(int index)
  {
    throw new IndexOutOfBoundsException("item " + index + " of a leaf");
  }

  public boolean isExpandable()
  {
    return getItemCount() > 0;
  }

  public boolean isExpanded()
  {
    return _expanded;
  }

  /** Expands or collapses; the tree asks its expansion listeners first. */
  public void setExpanded(boolean expanded)
  {
    if (expanded == _expanded)
      return;
    DTree t = getTree();
    if (t != null && !t.fireExpansion(this, expanded, true))
      return;
    _expanded = expanded;
    if (t != null)
    {
      t.fireExpansion(this, expanded, false);
      t.itemsInvalidated(this, 0, getItemCount());
    }
  }

  public String getLabel()
  {
    return null;
  }

  public Image getIcon()
  {
    return null;
  }

  public PaintContext getPaintContext()
  {
    return getPaintContext(false, false);
  }

  /** Paint context of the item: label and icon data, selection colours. */
  public PaintContext getPaintContext(final boolean selected, boolean hasFocus)
  {
    DTree t = getTree();
    return new LWComponent.ComponentPaintContext(t != null ? (java.awt.Component)t : new java.awt.Label(), null)
    {
      public Color getPaintForeground()
      {
        return selected ? Color.white : super.getPaintForeground();
      }

      public Color getPaintBackground()
      {
        return selected ? new Color(0, 0, 128) : super.getPaintBackground();
      }

      public Object getPaintData(Object key)
      {
        return (key == PaintContext.IMAGE_KEY) ? getIcon() : getLabel();
      }
    };
  }

  public Dimension getSize()
  {
    DTree t = getTree();
    if (t == null)
      return new Dimension(0, 0);
    return ((TreeUI)t.getUI()).getItemPainter(t, this).getPreferredSize(getPaintContext());
  }

  public void paint(Graphics g, boolean selected, boolean hasFocus, int width, int height)
  {
    DTree t = getTree();
    PaintContext pc = getPaintContext(selected, hasFocus);
    if (selected)
    {
      g.setColor(pc.getPaintBackground());
      g.fillRect(0, 0, width, height);
    }
    ((TreeUI)t.getUI()).getItemPainter(t, this).paint(pc, g, 0, 0, width, height);
  }

  public int getX()
  {
    return getEditBounds().x;
  }

  public int getY()
  {
    return getEditBounds().y;
  }

  /** The mouse was pressed on this item (x, y in the item); the tree calls this. */
  public void mousePressed(java.awt.event.MouseEvent e, int x, int y)
  {
    mousePressed(e);
  }

  public void mousePressed(java.awt.event.MouseEvent e)
  {
  }

  /** A key event while this item has the focus; the tree passes it on. */
  public void processKeyEvent(java.awt.event.KeyEvent e)
  {
  }

  public javax.accessibility.AccessibleContext getAccessibleContext()
  {
    if (_accessible == null)
      _accessible = new javax.accessibility.AccessibleContext()
      {
        public String getAccessibleName()
        {
          return (accessibleName != null) ? accessibleName : getLabel();
        }

        public javax.accessibility.AccessibleRole getAccessibleRole()
        {
          return javax.accessibility.AccessibleRole.LABEL;
        }

        public javax.accessibility.AccessibleStateSet getAccessibleStateSet()
        {
          javax.accessibility.AccessibleStateSet s = new javax.accessibility.AccessibleStateSet();
          if (isExpanded())
            s.add(javax.accessibility.AccessibleState.EXPANDED);
          return s;
        }

        public int getAccessibleIndexInParent()
        {
          return getIndex();
        }

        public int getAccessibleChildrenCount()
        {
          return 0;
        }

        public javax.accessibility.Accessible getAccessibleChild(int i)
        {
          return null;
        }

        public java.util.Locale getLocale()
        {
          return java.util.Locale.getDefault();
        }
      };
    return _accessible;
  }

  private javax.accessibility.AccessibleContext _accessible;

  /** Where an editor of the label would go, in the tree. */
  public Rectangle getEditBounds()
  {
    DTree t = getTree();
    return (t == null) ? new Rectangle() : t.getItemBounds(this);
  }

  private DTreeItem _parent;
  private DTree _tree;
  private int _index;
  private boolean _expanded;
}
