/*
 * Shows the items of a OneDDataSource in a JList inside a scroll pane, inside an EwtComponent that
 * fills this container. The inner Model class adapts the data source to the ListModel interface
 * and turns its added, removed and changed notices into list events. The JList's selection events
 * become item events, and a double click on a row becomes an action event, all sent to the
 * listeners kept in _listeners. Selection methods go straight to the JList.
 */
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

/**
 * List showing the items of a OneDDataSource (a Swing JList in a scroll pane); selection changes
 * fire item events, a double click fires an action event.
 */
public class LWDataSourceList extends LWContainer implements java.awt.ItemSelectable
{
  public LWDataSourceList(OneDDataSource data, int rows, boolean multipleMode)
  {
    super(new BorderLayout());
    _list = new JList(_model);
    // A row count of zero or less shows 4 rows.
    _list.setVisibleRowCount(rows > 0 ? rows : 4);
    setMultipleMode(multipleMode);
    _content = new EwtComponent();
    _content.setLayout(new BorderLayout());
    _content.add(new JScrollPane(_list), BorderLayout.CENTER);
    add(_content, BorderLayout.CENTER);
    _list.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // One event per finished change, for the lead index only, with the index as an Integer
        // item; the state is SELECTED or DESELECTED by whether that row is now selected. A drag
        // over several rows sends a single event.
        if (!e.getValueIsAdjusting() && _list.getLeadSelectionIndex() >= 0)
        {
          int i = _list.getLeadSelectionIndex();
          fireItem(new ItemEvent(LWDataSourceList.this, ItemEvent.ITEM_STATE_CHANGED, Integer.valueOf(i),
                                 _list.isSelectedIndex(i) ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
        }
      }
    });
    _list.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        int i = _list.locationToIndex(e.getPoint());
        // The action command is the clicked item's text, with String.valueOf giving "null" for a
        // null item.
        if (e.getClickCount() == 2 && i >= 0)
          for (ActionListener l : _listeners.getListeners(ActionListener.class))
            l.actionPerformed(new ActionEvent(LWDataSourceList.this, ActionEvent.ACTION_PERFORMED,
                                              String.valueOf(getItem(i))));
      }
    });
    setDataSource(data);
  }

  public OneDDataSource getDataSource()
  {
    return _data;
  }

  public void setDataSource(OneDDataSource data)
  {
    // The model's listener moves from the old source to the new one, and then the whole list is
    // reported as changed. With null data the list shows no items.
    if (_data != null)
      _data.removeDataSourceListener(_model);
    _data = data;
    if (data != null)
      data.addDataSourceListener(_model);
    _model.changed();
  }

  public EwtComponent getContent()
  {
    return _content;
  }

  public void setMultipleMode(boolean multiple)
  {
    _list.setSelectionMode(multiple ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION
                                    : ListSelectionModel.SINGLE_SELECTION);
  }

  public boolean isMultipleMode()
  {
    return _list.getSelectionMode() != ListSelectionModel.SINGLE_SELECTION;
  }

  public int getItemCount()
  {
    return (_data == null) ? 0 : _data.getItemCount();
  }

  public Object getItemData(int index)
  {
    return _data.getData(index);
  }

  public String getItem(int index)
  {
    Object o = _data.getData(index);
    return (o == null) ? null : o.toString();
  }

  public String[] getItems()
  {
    String[] s = new String[getItemCount()];
    for (int i = 0; i < s.length; i++)
      s[i] = getItem(i);
    return s;
  }

  /** Index of the item at y (in list coordinates), or -1. */
  public int getItemAt(int y)
  {
    int h = getRowHeight();
    // Example: rows 16 pixels high with y = 40 give row 2, which counts only when there are at
    // least 3 items; a negative y gives -1.
    int i = (h <= 0) ? -1 : y / h;
    return (i >= 0 && i < getItemCount()) ? i : -1;
  }

  public int getRowHeight()
  {
    // The height of the first row, or the font height while the list is empty.
    java.awt.Rectangle r = (getItemCount() > 0) ? _list.getCellBounds(0, 0) : null;
    return (r != null) ? r.height : _list.getFontMetrics(_list.getFont()).getHeight();
  }

  public void select(int index)
  {
    // Multiple mode adds the row to the selection; single mode replaces it.
    if (isMultipleMode())
      _list.addSelectionInterval(index, index);
    else
      _list.setSelectedIndex(index);
  }

  public void deselect(int index)
  {
    _list.removeSelectionInterval(index, index);
  }

  public void deselectAll()
  {
    _list.clearSelection();
  }

  public boolean isIndexSelected(int index)
  {
    // A negative index is never selected.
    return index >= 0 && _list.isSelectedIndex(index);
  }

  public int getSelectedIndex()
  {
    return _list.getSelectedIndex();
  }

  public int[] getSelectedIndexes()
  {
    return _list.getSelectedIndices();
  }

  public String getSelectedItem()
  {
    int i = getSelectedIndex();
    return (i < 0) ? null : getItem(i);
  }

  public String[] getSelectedItems()
  {
    int[] idx = getSelectedIndexes();
    String[] s = new String[idx.length];
    for (int i = 0; i < idx.length; i++)
      s[i] = getItem(idx[i]);
    return s;
  }

  public Object[] getSelectedObjects()
  {
    // The selected items as strings, not the data objects.
    return getSelectedItems();
  }

  public void makeVisible(int index)
  {
    _list.ensureIndexIsVisible(index);
  }

  public void addItemListener(ItemListener l)
  {
    _listeners.add(ItemListener.class, l);
  }

  public void removeItemListener(ItemListener l)
  {
    _listeners.remove(ItemListener.class, l);
  }

  public void addActionListener(ActionListener l)
  {
    _listeners.add(ActionListener.class, l);
  }

  public void removeActionListener(ActionListener l)
  {
    _listeners.remove(ActionListener.class, l);
  }

  protected void fireItem(ItemEvent e)
  {
    for (ItemListener l : _listeners.getListeners(ItemListener.class))
      l.itemStateChanged(e);
  }

  public void setEnabled(boolean b)
  {
    super.setEnabled(b);
    _list.setEnabled(b);
  }

  /**
   * Answers size and element requests straight from the current data source, so the list always
   * reflects _data.
   */
  private class Model extends AbstractListModel implements OneDDataSourceListener
  {
    public int getSize()
    {
      return getItemCount();
    }

    public Object getElementAt(int i)
    {
      return _data.getData(i);
    }

    void changed()
    {
      // Integer.MAX_VALUE as the end marks everything as changed, whatever the size.
      fireContentsChanged(this, 0, Integer.MAX_VALUE);
    }

    public void itemsAdded(OneDDataSourceEvent e)
    {
      // Example: start 3 and count 2 become rows 3 to 4.
      fireIntervalAdded(this, e.getStart(), e.getStart() + e.getCount() - 1);
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      fireIntervalRemoved(this, e.getStart(), e.getStart() + e.getCount() - 1);
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      fireContentsChanged(this, e.getStart(), e.getStart() + e.getCount() - 1);
    }
  }

  private OneDDataSource _data;
  private Model _model = new Model();
  private JList _list;
  private EwtComponent _content;
  private javax.swing.event.EventListenerList _listeners = new javax.swing.event.EventListenerList();
}
