// Stand-in for oracle.bali.jle.tool.SelectionTool of the layout editor: a click selects the
// selectable item hit (with control, adds or removes it); a double click activates the selection;
// Delete removes the selected items. Listeners may cancel each step.
package oracle.bali.jle.tool;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.SwingUtilities;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;
import oracle.bali.jle.util.ItemUtils;

public class SelectionTool extends BaseTool
{
  /** Marks the item selectable (a flag kept on the item, seen by every selection tool). */
  public static void setSelectable(LayoutItem item, boolean selectable)
  {
    _flag(item, _SELECTABLE_KEY, selectable);
  }

  public static boolean isSelectable(LayoutItem item) { return item.getProperty(_SELECTABLE_KEY) != null; }

  /** Whether the item carries the selected flag. */
  public static boolean isSelected(LayoutItem item) { return item.getProperty(_SELECTED_KEY) != null; }

  /** Sets the item's selected flag only; processSelect also selects it in a tool. */
  public static void setSelected(LayoutItem item, boolean selected)
  {
    _flag(item, _SELECTED_KEY, selected);
    item.repaintItem();
  }

  static void _flag(LayoutItem item, Object key, boolean on)
  {
    if (on) item.putProperty(key, Boolean.TRUE); else item.removeProperty(key);
  }

  public int getSelectedItemCount() { return _selected.size(); }

  public LayoutItem[] getSelectedItems()
  {
    LayoutItem[] items = new LayoutItem[_selected.size()];
    _selected.copyInto(items);
    return items;
  }

  public boolean isMultipleSelectAllowed() { return _multiple; }

  public void setMultipleSelectAllowed(boolean multiple) { _multiple = multiple; }

  public boolean processSelect(LayoutItem item) { return processSelect(item, null); }

  public boolean processDeselect(LayoutItem item) { return processDeselect(item, null); }

  public boolean isDeleteAllowed() { return _deleteAllowed; }

  public void setDeleteAllowed(boolean allowed) { _deleteAllowed = allowed; }

  public void processDeselectAll() { clearSelection(); }

  public void processDeselectAll(EventObject trigger) { clearSelection(); }

  public void clearSelection()
  {
    LayoutItem[] items = getSelectedItems();
    for (int i = 0; i < items.length; i++) processDeselect(items[i], null);
  }

  /** Selects the item unless a listener cancels; returns whether it was selected. */
  protected boolean processSelect(LayoutItem item, EventObject trigger)
  {
    if (!_multiple) clearSelection();
    SelectionEvent e = new SelectionEvent(this, SelectionEvent.ITEM_SELECTING, item);
    _fire(e);
    if (e.isCancelled()) return false;
    if (!_selected.contains(item)) _selected.addElement(item);
    setSelected(item, true);
    _fire(new SelectionEvent(this, SelectionEvent.ITEM_SELECTED, item));
    _repaint();
    return true;
  }

  /** Deselects the item unless a listener cancels; returns whether it was deselected. */
  protected boolean processDeselect(LayoutItem item, EventObject trigger)
  {
    SelectionEvent e = new SelectionEvent(this, SelectionEvent.ITEM_DESELECTING, item);
    _fire(e);
    if (e.isCancelled()) return false;
    _selected.removeElement(item);
    setSelected(item, false);
    _fire(new SelectionEvent(this, SelectionEvent.ITEM_DESELECTED, item));
    _repaint();
    return true;
  }

  /** Removes the selected items from their parents unless a listener cancels. */
  public void deleteSelectedItems()
  {
    LayoutItem[] items = getSelectedItems();
    for (int i = 0; i < items.length; i++)
    {
      SelectionEvent e = new SelectionEvent(this, SelectionEvent.ITEM_DELETING, items[i]);
      _fire(e);
      if (e.isCancelled()) continue;
      _selected.removeElement(items[i]);
      if (items[i].getItemParent() != null) items[i].getItemParent().removeItem(items[i]);
      _fire(new SelectionEvent(this, SelectionEvent.ITEM_DELETED, items[i]));
    }
    _repaint();
  }

  protected void processMousePressed(JLEEvent e)
  {
    LayoutItem item = getSelectableItemAt(e.getX(), e.getY());
    boolean secondary = (e.getModifiers() & java.awt.event.InputEvent.BUTTON3_MASK) != 0;
    if (secondary)
    {
      _fireActivation(new ActivationEvent(this, ActivationEvent.SECONDARY_CLICK, e));
      return;
    }
    if (item == null)
    {
      if (!e.isControlDown()) clearSelection();
      return;
    }
    if (e.getClickCount() >= 2 && _selected.contains(item))
    {
      _fireActivation(new ActivationEvent(this, ActivationEvent.SELECTION_ACTIVATED, e));
      e.consume();
      return;
    }
    if (e.isControlDown() && _multiple)
    {
      if (_selected.contains(item)) processDeselect(item, e); else processSelect(item, e);
    }
    else if (!_selected.contains(item))
    {
      clearSelection();
      processSelect(item, e);
    }
    e.consume();
  }

  protected void processKeyPressed(JLEEvent e)
  {
    if (e.getKeyCode() == KeyEvent.VK_DELETE && _deleteAllowed && !_selected.isEmpty())
    {
      deleteSelectedItems();
      e.consume();
    }
  }

  /** The innermost selectable item (or selectable ancestor of the item) hit at the point. */
  protected LayoutItem getSelectableItemAt(double x, double y)
  {
    if (getCanvas() == null) return null;
    for (LayoutItem i = getCanvas().getHitItem(x, y); i != null; i = i.getItemParent())
      if (isSelectable(i)) return i;
    return null;
  }

  public void paintTool(Graphics g)
  {
    if (getCanvas() == null) return;
    DefaultBoundsPainter p = getBoundsPainter();
    for (int i = 0; i < _selected.size(); i++)
    {
      LayoutItem item = (LayoutItem)_selected.elementAt(i);
      java.awt.geom.Rectangle2D r = ItemUtils.parentToContent(item, item.getItemBounds());
      java.awt.Point a = getCanvas().contentToDevice(r.getX(), r.getY());
      java.awt.Point b = getCanvas().contentToDevice(r.getMaxX(), r.getMaxY());
      p.drawBounds(g, new Rectangle(a.x, a.y, b.x - a.x, b.y - a.y));
    }
  }

  public DefaultBoundsPainter getBoundsPainter() { return _painter; }

  public void setBoundsPainter(DefaultBoundsPainter painter) { _painter = (painter == null) ? new DefaultBoundsPainter() : painter; }

  public void addSelectionListener(SelectionListener l) { _listeners.addElement(l); }
  public void removeSelectionListener(SelectionListener l) { _listeners.removeElement(l); }
  public void addActivationListener(ActivationListener l) { _activation.addElement(l); }
  public void removeActivationListener(ActivationListener l) { _activation.removeElement(l); }

  private void _fire(SelectionEvent e)
  {
    Object[] ls = _listeners.toArray();
    for (int i = 0; i < ls.length; i++)
    {
      SelectionListener l = (SelectionListener)ls[i];
      switch (e.getId())
      {
        case SelectionEvent.ITEM_SELECTING: l.itemSelecting(e); break;
        case SelectionEvent.ITEM_SELECTED: l.itemSelected(e); break;
        case SelectionEvent.ITEM_DESELECTING: l.itemDeselecting(e); break;
        case SelectionEvent.ITEM_DESELECTED: l.itemDeselected(e); break;
        case SelectionEvent.ITEM_DELETING: l.itemDeleting(e); break;
        default: l.itemDeleted(e); break;
      }
    }
  }

  private void _fireActivation(ActivationEvent e)
  {
    Object[] ls = _activation.toArray();
    for (int i = 0; i < ls.length; i++)
    {
      if (e.getId() == ActivationEvent.SELECTION_ACTIVATED) ((ActivationListener)ls[i]).selectionActivated(e);
      else ((ActivationListener)ls[i]).secondaryMouseClicked(e);
    }
  }

  private void _repaint()
  {
    if (getCanvas() != null) getCanvas().repaint();
  }

  private static final Object _SELECTABLE_KEY = new oracle.bali.share.collection.StringKey("SELECTABLE");
  private static final Object _SELECTED_KEY = new oracle.bali.share.collection.StringKey("SELECTED");
  private final Vector _selected = new Vector();
  private final Vector _listeners = new Vector();
  private final Vector _activation = new Vector();
  private boolean _multiple = true;
  private boolean _deleteAllowed = true;
  private DefaultBoundsPainter _painter = new DefaultBoundsPainter();
}
