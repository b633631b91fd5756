// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): a tree of DTreeItems drawn as indented rows with expand boxes;
// a click selects a row, a click on the box or a double click expands or collapses it.
// The root item itself is not shown; its children are the top rows.
package oracle.ewt.dTree;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.event.ListenerManager;

public class DTree extends EwtComponent
{
  public DTree()
  {
    this(null);
  }

  public DTree(DTreeItem root)
  {
    setFocusable(true);
    updateUI();
    setRoot(root);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        requestFocus();
        Point p = convertOuterToCanvas(e.getX(), e.getY());
        int row = p.y / getRowHeight();
        if (row < 0 || row >= _rows.size())
          return;
        DTreeItem item = (DTreeItem)_rows.elementAt(row);
        int x0 = _depth(item) * _INDENT;
        if (item.isExpandable() && p.x >= x0 && p.x < x0 + _INDENT)
          item.setExpanded(!item.isExpanded());
        else
        {
          _selection.selectItem(item);
          if (item instanceof DTreeBaseItem)
          {
            Rectangle r = getItemBounds(item);
            ((DTreeBaseItem)item).mousePressed(e, p.x - r.x, p.y - r.y);
          }
          if (e.getClickCount() == 2 && item.isExpandable())
            item.setExpanded(!item.isExpanded());
        }
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyTyped(KeyEvent e)
      {
        if (_focus instanceof DTreeBaseItem)
          ((DTreeBaseItem)_focus).processKeyEvent(e);
      }

      public void keyPressed(KeyEvent e)
      {
        if (_focus instanceof DTreeBaseItem)
          ((DTreeBaseItem)_focus).processKeyEvent(e);
        int i = _rows.indexOf(_focus);
        if (e.getKeyCode() == KeyEvent.VK_DOWN && i + 1 < _rows.size())
          _selection.selectItem((DTreeItem)_rows.elementAt(i + 1));
        else if (e.getKeyCode() == KeyEvent.VK_UP && i > 0)
          _selection.selectItem((DTreeItem)_rows.elementAt(i - 1));
        else if (_focus != null && e.getKeyCode() == KeyEvent.VK_RIGHT)
          _focus.setExpanded(true);
        else if (_focus != null && e.getKeyCode() == KeyEvent.VK_LEFT)
          _focus.setExpanded(false);
      }
    });
  }

  public Object getUIClassID()
  {
    return "TreeUI";
  }

  public DTreeItem getRoot()
  {
    return _root;
  }

  public void setRoot(DTreeItem root)
  {
    _root = root;
    if (root instanceof DTreeBaseItem)
    {
      ((DTreeBaseItem)root).setTree(this);
      ((DTreeBaseItem)root).setParent(null, 0);
    }
    _selection.deselectAll();
    _rebuild();
  }

  public DTreeSelection getSelection()
  {
    return _selection;
  }

  public DTreeItem getFocusedItem()
  {
    return _focus;
  }

  public void setDecoration(Object decoration)
  {
    _decoration = decoration;
    repaint();
  }

  /** The items shown, top to bottom. */
  public DTreeItem[] getVisibleItems()
  {
    DTreeItem[] a = new DTreeItem[_rows.size()];
    _rows.copyInto(a);
    return a;
  }

  public Enumeration getExpandedEnumeration()
  {
    Vector v = new Vector();
    for (int i = 0; i < _rows.size(); i++)
      if (((DTreeItem)_rows.elementAt(i)).isExpanded())
        v.addElement(_rows.elementAt(i));
    return v.elements();
  }

  /** The item at canvas point (x, y), or null. */
  public DTreeItem getItemAt(int x, int y)
  {
    int row = y / getRowHeight();
    return (row >= 0 && row < _rows.size()) ? (DTreeItem)_rows.elementAt(row) : null;
  }

  public Rectangle getItemBounds(DTreeItem item)
  {
    int row = _rows.indexOf(item);
    if (row < 0)
      return new Rectangle();
    int x = (_depth(item) + 1) * _INDENT;
    return new Rectangle(x, row * getRowHeight(), Math.max(0, getWidth() - x), getRowHeight());
  }

  public int getRowHeight()
  {
    return getFontMetrics(getPaintContext().getPaintFont()).getHeight() + 4;
  }

  /** Children start..start+count-1 of parent changed: lay out and paint again. */
  public void itemsInvalidated(DTreeItem parent, int start, int count)
  {
    _rebuild();
  }

  private int _depth(DTreeItem item)
  {
    int d = 0;
    for (DTreeItem p = item.getParent(); p != null && p != _root; p = p.getParent())
      d++;
    return d;
  }

  private void _rebuild()
  {
    _rows.removeAllElements();
    if (_root != null)
      _add(_root);
    if (_focus != null && !_rows.contains(_focus))
      _focus = null;
    revalidate();
    repaint();
  }

  private void _add(DTreeItem parent)
  {
    for (int i = 0; i < parent.getItemCount(); i++)
    {
      DTreeItem item = parent.getItem(i);
      _rows.addElement(item);
      if (item.isExpanded())
        _add(item);
    }
  }

  /** Rows the preferred height shows at least. */
  public void setPreferredItemsOnScreen(int items)
  {
    _prefItems = items;
    revalidate();
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    int w = 100;
    for (int i = 0; i < _rows.size(); i++)
    {
      DTreeItem item = (DTreeItem)_rows.elementAt(i);
      w = Math.max(w, (_depth(item) + 1) * _INDENT + item.getSize().width + 4);
    }
    return new Dimension(w, Math.max(Math.max(1, _prefItems), _rows.size()) * getRowHeight());
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    int rh = getRowHeight();
    for (int i = 0; i < _rows.size(); i++)
    {
      DTreeItem item = (DTreeItem)_rows.elementAt(i);
      int ix = _depth(item) * _INDENT, iy = i * rh;
      if (item.isExpandable())
      {
        g.setColor(Color.gray);
        g.drawRect(ix + 4, iy + rh / 2 - 4, 8, 8);
        g.drawLine(ix + 6, iy + rh / 2, ix + 10, iy + rh / 2);
        if (!item.isExpanded())
          g.drawLine(ix + 8, iy + rh / 2 - 2, ix + 8, iy + rh / 2 + 2);
      }
      Graphics ig = g.create(ix + _INDENT, iy, Math.max(0, getWidth() - ix - _INDENT), rh);
      item.paint(ig, _selection.isItemSelected(item), item == _focus && hasFocus(),
                 Math.max(0, getWidth() - ix - _INDENT), rh);
      ig.dispose();
    }
  }

  public void addSelectionListener(DTreeSelectionListener l)
  {
    _selectionListeners.addListener(l);
  }

  public void removeSelectionListener(DTreeSelectionListener l)
  {
    _selectionListeners.removeListener(l);
  }

  public void addExpansionListener(DTreeExpansionListener l)
  {
    _expansionListeners.addListener(l);
  }

  public void removeExpansionListener(DTreeExpansionListener l)
  {
    _expansionListeners.removeListener(l);
  }

  /** Tells the expansion listeners; before the change false means a listener cancelled. */
  boolean fireExpansion(DTreeItem item, boolean expand, boolean before)
  {
    int id = expand ? (before ? DTreeEvent.ITEM_EXPANDING : DTreeEvent.ITEM_EXPANDED)
                    : (before ? DTreeEvent.ITEM_COLLAPSING : DTreeEvent.ITEM_COLLAPSED);
    DTreeItemEvent e = new DTreeItemEvent(this, id, item);
    for (Enumeration en = _expansionListeners.getListeners(); en.hasMoreElements();)
    {
      DTreeExpansionListener l = (DTreeExpansionListener)en.nextElement();
      switch (id)
      {
        case DTreeEvent.ITEM_EXPANDING: l.dTreeItemExpanding(e); break;
        case DTreeEvent.ITEM_EXPANDED: l.dTreeItemExpanded(e); break;
        case DTreeEvent.ITEM_COLLAPSING: l.dTreeItemCollapsing(e); break;
        default: l.dTreeItemCollapsed(e);
      }
    }
    return !e.isCancelled();
  }

  private boolean _fireSelection(int id, DTreeRangeSet oldSet, DTreeRangeSet newSet)
  {
    DTreeSelectionEvent e = new DTreeSelectionEvent(this, id, oldSet, newSet);
    processSelectionEvent(e);
    return !e.isCancelled();
  }

  /** Hands a selection event to the selection listeners. */
  protected void processSelectionEvent(DTreeSelectionEvent e)
  {
    int id = e.getID();
    for (Enumeration en = _selectionListeners.getListeners(); en.hasMoreElements();)
    {
      DTreeSelectionListener l = (DTreeSelectionListener)en.nextElement();
      if (id == DTreeEvent.SELECTION_CHANGING)
        l.dTreeSelectionChanging(e);
      else
        l.dTreeSelectionChanged(e);
    }
  }

  /** Single selection; listeners may cancel a change while it is "changing". */
  private class Selection implements DTreeSelection
  {
    public DTreeRangeSet getSelectionRanges()
    {
      return _ranges;
    }

    public boolean isItemSelected(DTreeItem item)
    {
      return _ranges.contains(item);
    }

    public void selectItem(DTreeItem item)
    {
      DTreeRangeSet n = new DTreeRangeSet(new DTreeRange(item.getParent(), item.getIndex(), 1));
      if (!_fireSelection(DTreeEvent.SELECTION_CHANGING, _ranges, n))
        return;
      DTreeRangeSet old = _ranges;
      _ranges = n;
      _focus = item;
      repaint();
      _fireSelection(DTreeEvent.SELECTION_CHANGED, old, n);
    }

    public void deselectAll()
    {
      _ranges = new DTreeRangeSet();
      repaint();
    }

    private DTreeRangeSet _ranges = new DTreeRangeSet();
  }

  private static final int _INDENT = 16;

  public void setEditable(boolean editable)
  {
    _editable = editable;
  }

  public boolean isEditable()
  {
    return _editable;
  }

  /**
   * Edits the label of item in a text field over it (editable tree, simple items only);
   * Enter stores the text, Escape or leaving the field drops it. False when no edit started.
   */
  public boolean startEdit(DTreeItem item)
  {
    if (!_editable || !(item instanceof DTreeSimpleChild) || _rows.indexOf(item) < 0)
      return false;
    final DTreeSimpleChild child = (DTreeSimpleChild)item;
    final oracle.ewt.lwAWT.lwText.LWTextField field = new oracle.ewt.lwAWT.lwText.LWTextField(child.getLabel());
    Rectangle r = getItemBounds(item);
    add(field);
    field.setBounds(r.x, r.y, Math.max(80, r.width), r.height);
    field.validate();
    field.addActionListener(new java.awt.event.ActionListener()
    {
      public void actionPerformed(java.awt.event.ActionEvent e)
      {
        remove(field);
        child.setLabel(field.getText());
        requestFocus();
      }
    });
    field.addKeyListener(new java.awt.event.KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
          remove(field);
          repaint();
        }
      }
    });
    field.selectAll();
    field.requestFocus();
    return true;
  }

  /** The item having the focus (highlighted). */
  public DTreeItem getHilightedItem()
  {
    return _focus;
  }

  private DTreeItem _root, _focus;
  private Object _decoration;
  private boolean _editable;
  private int _prefItems;
  private Vector _rows = new Vector();
  private DTreeSelection _selection = new Selection();
  private ListenerManager _selectionListeners = new ListenerManager(), _expansionListeners = new ListenerManager();
}
