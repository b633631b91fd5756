/*
 * Builds a two-sided transfer control: a from picker on the west, a to picker on the east and a
 * column of four buttons in the centre. Each button calls move or remove, which hand the selected
 * or all items from one picker to the other as Transferables and then tell ShuttleListeners. Both
 * pickers report selection changes to one shared item listener, and every transfer or picker swap
 * recomputes which buttons are enabled.
 */
package oracle.ewt.shuttle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.ResourceBundle;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;

/**
 * Two pickers with Move, Move All, Remove and Remove All buttons between them; the buttons are
 * enabled only when they can act.
 */
public class Shuttle extends LWContainer
{
  public static final int MODE_MOVE = 0;
  public static final int MODE_COPY = 1;

  public Shuttle()
  {
    this(null, null);
  }

  public Shuttle(ToMultiItemPicker from, ToMultiItemPicker to)
  {
    setLayout(new BorderLayout(8, 8));
    // The buttons must exist before the pickers are set below, because setting a picker ends in
    // forceButtonRefresh, which enables or disables them.
    _buttons = new LWContainer(new GridLayout(0, 1, 4, 4));
    _move = _button("MOVE", "Move");
    _moveAll = _button("MOVE_ALL", "Move All");
    _remove = _button("REMOVE", "Remove");
    _removeAll = _button("REMOVE_ALL", "Remove All");
    LWContainer mid = new LWContainer(new java.awt.FlowLayout());
    mid.add(_buttons);
    add(mid, BorderLayout.CENTER);
    setFromPicker(from);
    setToPicker(to);
  }

  private LWButton _button(String key, String text)
  {
    String label = text;
    // MissingResourceException is a RuntimeException, so a missing key is caught here as well as a
    // missing bundle.
    try
    {
      label = ResourceBundle.getBundle("oracle.ewt.shuttle.resource.ShuttleBundle").getString(key);
    }
    catch (RuntimeException e)
    {
      // no bundle: English text
    }
    final LWButton b = new LWButton(label);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Dispatch compares against the fields, which are assigned once _button returns; the last
        // branch serves the Remove All button.
        if (b == _move)
          move(false);
        else if (b == _moveAll)
          move(true);
        else if (b == _remove)
          remove(false);
        else
          remove(true);
      }
    });
    _buttons.add(b);
    return b;
  }

  public void setFromPicker(ToMultiItemPicker p)
  {
    _from = _swap(_from, p, BorderLayout.WEST);
  }

  public ToMultiItemPicker getFromPicker()
  {
    return _from;
  }

  public void setToPicker(ToMultiItemPicker p)
  {
    _to = _swap(_to, p, BorderLayout.EAST);
  }

  public ToMultiItemPicker getToPicker()
  {
    return _to;
  }

  private ToMultiItemPicker _swap(ToMultiItemPicker old, ToMultiItemPicker p, String where)
  {
    // The old picker stops driving the buttons and its component leaves its side panel; with a
    // null replacement that side stays empty.
    if (old != null)
    {
      old.removeItemListener(_refresh);
      ((LWContainer)old.getComponent().getParent()).remove(old.getComponent());
    }
    if (p != null)
    {
      p.addItemListener(_refresh);
      LWContainer side = (where == BorderLayout.WEST) ? _fromSide : _toSide;
      // The side is cleared and rebuilt so a header set earlier stays above the new picker's
      // component.
      side.removeAll();
      if (where == BorderLayout.WEST && _fromHeader != null)
        side.add(_fromHeader, BorderLayout.NORTH);
      if (where == BorderLayout.EAST && _toHeader != null)
        side.add(_toHeader, BorderLayout.NORTH);
      side.add(p.getComponent(), BorderLayout.CENTER);
      add(side, where);
    }
    forceButtonRefresh();
    return p;
  }

  public void setFromHeader(Component c)
  {
    // The header is remembered so a later picker swap can put it back after clearing the side.
    _fromHeader = c;
    _fromSide.add(c, BorderLayout.NORTH);
  }

  public void setToHeader(Component c)
  {
    _toHeader = c;
    _toSide.add(c, BorderLayout.NORTH);
  }

  public void setMode(int mode)
  {
    _mode = mode;
  }

  public int getMode()
  {
    return _mode;
  }

  public void setMoveAllAllowed(boolean b)
  {
    _moveAllAllowed = b;
    _moveAll.setVisible(b);
    _removeAll.setVisible(b);
  }

  public void setReorderingAllowed(boolean b)
  {
    _reordering = b;
  }

  public boolean isReorderingAllowed()
  {
    return _reordering;
  }

  public void setHorizontalLayout(boolean b)
  {
    _horizontal = b;
  }

  /** Moves the selected (or all) items of the from picker to the to picker. */
  public void move(boolean all)
  {
    _transfer(_from, _to, all, ShuttleEvent.ITEMS_MOVED);
  }

  /** Moves the selected (or all) items of the to picker back. */
  public void remove(boolean all)
  {
    _transfer(_to, _from, all, ShuttleEvent.ITEMS_REMOVED);
  }

  private void _transfer(ToMultiItemPicker src, ToMultiItemPicker dst, boolean all, int id)
  {
    // Nothing happens without both pickers, with no items, or when the destination refuses them;
    // in that last case the source keeps its items.
    if (src == null || dst == null)
      return;
    Transferable[] items = all ? src.getAllSelectableItems() : src.getSelectedItems();
    if (items == null || items.length == 0 || !dst.addSelectedItems(items))
      return;
    // Every remove takes the items off the source, but a move does so only in MODE_MOVE: in
    // MODE_COPY, Move adds the items to the to picker and leaves them in the from picker, while
    // Remove still takes them off the to picker.
    if (_mode == MODE_MOVE || id == ShuttleEvent.ITEMS_REMOVED)
    {
      if (all)
        src.removeAllSelectableItems();
      else
        src.removeSelectedItems();
    }
    // Listeners get the same array that was added, after the source has changed.
    ShuttleEvent e = new ShuttleEvent(this, id, items);
    for (Enumeration en = _listeners.getListeners(); en.hasMoreElements();)
    {
      ShuttleListener l = (ShuttleListener)en.nextElement();
      if (id == ShuttleEvent.ITEMS_MOVED)
        l.shuttleItemsMoved(e);
      else
        l.shuttleItemsRemoved(e);
    }
    forceButtonRefresh();
  }

  public void forceButtonRefresh()
  {
    // Every button needs both pickers; Move and Remove need a selection in their source picker,
    // and the All variants only need a selectable item there.
    _move.setEnabled(_from != null && _to != null && _from.isItemSelected());
    _moveAll.setEnabled(_from != null && _to != null && _from.isSelectableItemPresent());
    _remove.setEnabled(_from != null && _to != null && _to.isItemSelected());
    _removeAll.setEnabled(_from != null && _to != null && _to.isSelectableItemPresent());
  }

  public void addShuttleListener(ShuttleListener l)
  {
    _listeners.addListener(l);
  }

  public void removeShuttleListener(ShuttleListener l)
  {
    _listeners.removeListener(l);
  }

  /**
   * A field initializer, so it exists before the constructor sets the pickers and registers it
   * with them.
   */
  private ItemListener _refresh = new ItemListener()
  {
    public void itemStateChanged(ItemEvent e)
    {
      forceButtonRefresh();
    }
  };

  private ToMultiItemPicker _from, _to;
  private Component _fromHeader, _toHeader;
  private LWContainer _fromSide = new LWContainer(new BorderLayout()), _toSide = new LWContainer(new BorderLayout());
  private LWContainer _buttons;
  private LWButton _move, _moveAll, _remove, _removeAll;
  private int _mode;
  private boolean _moveAllAllowed = true, _reordering = true, _horizontal;
  private ListenerManager _listeners = new ListenerManager();
}
