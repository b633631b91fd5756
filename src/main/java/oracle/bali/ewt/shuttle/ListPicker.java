/*
 * Adapts a JList, shown in its own JScrollPane, to ItemPicker. List selection events become
 * "selection" property changes, and a double click with a selection becomes a "pick" action sent
 * to each registered listener. Outgoing items wrap model values with ObjectTransferable; incoming
 * ones are unwrapped through their first flavor, appended, re-sorted if sorting is on, and left as
 * the new selection.
 */
package oracle.bali.ewt.shuttle;

import java.awt.Component;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListModel;

import oracle.bali.share.datatransfer.ObjectTransferable;

/**
 * An ItemPicker over a JList whose model is (or is replaced by) a DefaultListModel. Items travel as
 * ObjectTransferables of the list values; sorted pickers keep their items in collation order.
 */
public class ListPicker implements ItemPicker
{
  public ListPicker()
  {
    this(new JList());
  }

  public ListPicker(JList list)
  {
    _list = list;
    ListModel m = list.getModel();
    // Every later method casts the model to DefaultListModel, so any other model is copied into
    // one first, and the list must keep a DefaultListModel.
    if (!(m instanceof DefaultListModel))
    {
      DefaultListModel dm = new DefaultListModel();
      for (int i = 0; i < m.getSize(); i++) dm.addElement(m.getElementAt(i));
      list.setModel(dm);
    }
    _scroll = new JScrollPane(list);
    // Old and new values are both null, which PropertyChangeSupport does not treat as equal, so
    // every selection event, adjusting ones included, reaches the listeners.
    list.addListSelectionListener(e -> _changes.firePropertyChange("selection", null, null));
    list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        if (e.getClickCount() == 2 && isItemSelected())
        {
          ActionEvent ae = new ActionEvent(ListPicker.this, ActionEvent.ACTION_PERFORMED, "pick");
          // Listeners are copied first so one may add or remove listeners while being notified.
          Object[] ls = _actions.toArray();
          for (int i = 0; i < ls.length; i++) ((ActionListener)ls[i]).actionPerformed(ae);
        }
      }
    });
  }

  public JList getList() { return _list; }

  public Component getComponent() { return _scroll; }

  public boolean getItemsSorted() { return _sorted; }

  public void setItemsSorted(boolean sorted)
  {
    _sorted = sorted;
    // Turning sorting on sorts at once; turning it off keeps the present order, and later
    // additions are appended.
    if (sorted) _sort();
  }

  public boolean isSelectableItemPresent() { return _model().getSize() > 0; }

  public boolean isItemSelected() { return !_list.isSelectionEmpty(); }

  public void deselectAll() { _list.clearSelection(); }

  public boolean addSelectedItems(Transferable[] items)
  {
    DefaultListModel m = _model();
    List added = new ArrayList();
    for (int i = 0; i < items.length; i++)
    {
      Object value = _value(items[i]);
      // Items whose data cannot be read are skipped.
      if (value == null) continue;
      m.addElement(value);
      added.add(value);
    }
    if (_sorted) _sort();
    _list.clearSelection();
    // The selection becomes exactly the added items. Example: sorted [b], adding c and a gives [a,
    // b, c] with indexes 0 and 2 selected. indexOf finds the first equal value, so an added
    // duplicate selects the earlier copy.
    for (int i = 0; i < added.size(); i++)
    {
      int index = m.indexOf(added.get(i));
      _list.addSelectionInterval(index, index);
    }
    // False when nothing was added, which keeps Shuttle from removing the source items.
    return !added.isEmpty();
  }

  public void removeSelectedItems()
  {
    int[] sel = _list.getSelectedIndices();
    // Removing from the highest index down keeps the lower indexes valid: selection [1, 3] removes
    // 3, then 1.
    for (int i = sel.length - 1; i >= 0; i--) _model().remove(sel[i]);
  }

  public void removeAllSelectableItems() { _model().clear(); }

  public Transferable[] getSelectedItems() { return _transferables(_list.getSelectedIndices()); }

  public Transferable[] getAllSelectableItems()
  {
    int[] all = new int[_model().getSize()];
    for (int i = 0; i < all.length; i++) all[i] = i;
    return _transferables(all);
  }

  public DataFlavor[] getSelectionDataFlavors()
  {
    Transferable[] t = getSelectedItems();
    // Flavors of the first selected item only; empty when nothing is selected.
    return (t.length == 0) ? new DataFlavor[0] : t[0].getTransferDataFlavors();
  }

  /**
   * Any non-empty flavor list is accepted without looking at the flavors themselves.
   */
  public boolean canAcceptFlavors(DataFlavor[] flavors) { return flavors != null && flavors.length > 0; }

  public void addActionListener(ActionListener l) { _actions.addElement(l); }
  public void removeActionListener(ActionListener l) { _actions.removeElement(l); }
  public void addPropertyChangeListener(PropertyChangeListener l) { _changes.addPropertyChangeListener(l); }
  public void removePropertyChangeListener(PropertyChangeListener l) { _changes.removePropertyChangeListener(l); }

  private DefaultListModel _model() { return (DefaultListModel)_list.getModel(); }

  private Transferable[] _transferables(int[] indexes)
  {
    Transferable[] t = new Transferable[indexes.length];
    for (int i = 0; i < indexes.length; i++) t[i] = ObjectTransferable.createTransferable(_model().getElementAt(indexes[i]));
    return t;
  }

  private static Object _value(Transferable t)
  {
    try
    {
      DataFlavor[] f = t.getTransferDataFlavors();
      // Only the first flavor is tried; failures give null, and addSelectedItems skips the item.
      return (f.length == 0) ? null : t.getTransferData(f[0]);
    }
    catch (UnsupportedFlavorException | java.io.IOException e)
    {
      return null;
    }
  }

  private void _sort()
  {
    DefaultListModel m = _model();
    Object[] items = m.toArray();
    // Orders by string form with the default locale's Collator; the object sort is stable, so
    // items with equal text keep their relative order.
    java.util.Arrays.sort(items, (a, b) -> Collator.getInstance().compare(String.valueOf(a), String.valueOf(b)));
    // The model is emptied and refilled in sorted order.
    m.clear();
    for (int i = 0; i < items.length; i++) m.addElement(items[i]);
  }

  private final JList _list;
  private final JScrollPane _scroll;
  private boolean _sorted;
  private final Vector _actions = new Vector();
  private final PropertyChangeSupport _changes = new PropertyChangeSupport(this);
}
