/*
 * A drop-down choice over a vector of strings, with the selected index kept in step as items are
 * inserted and removed. The arrow button and a press on the body both call toggleDropDown. Showing
 * the drop-down builds a new JList over the same vector in a popup below the component. Releasing
 * the mouse on a row hides the popup, selects that row and sends an item event to the registered
 * listeners. select() and the item-editing methods only repaint and never fire events.
 */
package oracle.ewt.lwAWT;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Lightweight choice: shows the selected item and a drop-down button (child 0) that pops up
 * the item list; picking an item selects it and fires an item event.
 */
public class LWChoice extends LWComponent implements java.awt.ItemSelectable
{
  public LWChoice()
  {
    // With no layout manager, doLayout alone places the arrow button.
    setLayout(null);
    _button = new BasicArrowButton(SwingConstants.SOUTH);
    _button.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        toggleDropDown();
      }
    });
    add(_button);
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        // A press on a disabled choice does nothing, so the list never opens from the body.
        if (isEnabled())
          toggleDropDown();
      }
    });
    setBorderPainter(new oracle.ewt.painter.FixedBorderPainter(1, 1, 1, 1));
  }

  public void doLayout()
  {
    java.awt.Insets i = getInsets();
    int h = Math.max(0, getHeight() - i.top - i.bottom);
    // The button is 16 pixels wide, against the right inner edge, and as tall as the inner height,
    // which is clamped at zero.
    _button.setBounds(getWidth() - i.right - 16, i.top, 16, h);
  }

  public Dimension getPreferredSize()
  {
    if (isPreferredSizeSet())
      return super.getPreferredSize();
    FontMetrics fm = getFontMetrics(getPaintContext().getPaintFont());
    // Width is the widest item plus 8, at least 40, plus 16 for the button. Example: a widest item
    // of 60 pixels with 1-pixel insets gives 60 + 8 + 16 + 2 = 86.
    int w = 40;
    for (int n = 0; n < getItemCount(); n++)
      w = Math.max(w, fm.stringWidth(String.valueOf(getItem(n))) + 8);
    java.awt.Insets i = getInsets();
    return new Dimension(w + 16 + i.left + i.right, fm.getHeight() + 4 + i.top + i.bottom);
  }

  /** Not squeezed below the size of its widest item. */
  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : getPreferredSize();
  }

  protected Object getPaintData(Object key)
  {
    // Every key gets the selected item, or null when nothing is selected.
    return getSelectedItem();
  }

  protected void paintInterior(Graphics g, int x, int y, int w, int h)
  {
    String s = getSelectedItem();
    if (s == null)
      return;
    g.setFont(getPaintContext().getPaintFont());
    g.setColor(getPaintContext().getPaintForeground());
    FontMetrics fm = g.getFontMetrics();
    // Draws the text 3 pixels in and centred vertically: the baseline is the top of the centred
    // line plus the ascent.
    g.drawString(s, x + 3, y + (h - fm.getHeight()) / 2 + fm.getAscent());
  }

  /** Replaces the items by the values of the data source. */
  public void setDataSource(oracle.ewt.dataSource.OneDDataSource data)
  {
    // Null data leaves the choice empty with no selection; otherwise each value's String.valueOf
    // becomes an item, and the first one is selected.
    removeAll();
    for (int i = 0; data != null && i < data.getItemCount(); i++)
      addItem(String.valueOf(data.getData(i)));
  }

  public void add(String item)
  {
    addItem(item);
  }

  public void addItem(String item)
  {
    insert(item, _items.size());
  }

  public void insert(String item, int index)
  {
    // An index past the end appends.
    _items.insertElementAt(item, Math.min(index, _items.size()));
    // The first item added to an empty choice becomes selected. Inserting at or before the
    // selected item moves the selection with it. Example: items a, b, c with b (1) selected;
    // inserting at 0 gives 2, still b.
    if (_selected < 0)
      _selected = 0;
    else if (index <= _selected)
      _selected++;
    updateButtonEnabled();
    repaint();
  }

  public void remove(int index)
  {
    _items.removeElementAt(index);
    // Example: a, b, c with c (2) selected; removing c leaves 2 past the end, so 1 is selected.
    // Removing a with b selected gives 0. Removing the only item gives -1, and the next step keeps
    // it there because the list is empty.
    if (index < _selected || _selected >= _items.size())
      _selected--;
    if (_selected < 0 && !_items.isEmpty())
      _selected = 0;
    updateButtonEnabled();
    repaint();
  }

  public void remove(String item)
  {
    int i = _items.indexOf(item);
    // Unlike select(String), an unknown item is an error.
    if (i < 0)
      throw new IllegalArgumentException("item " + item + " not found in choice");
    remove(i);
  }

  /** Removes all items (the drop-down button stays). */
  public void removeAll()
  {
    _items.removeAllElements();
    _selected = -1;
    updateButtonEnabled();
    repaint();
  }

  public int getItemCount()
  {
    return _items.size();
  }

  public String getItem(int index)
  {
    return (String)_items.elementAt(index);
  }

  public int getSelectedIndex()
  {
    return _selected;
  }

  public String getSelectedItem()
  {
    return (_selected < 0 || _selected >= _items.size()) ? null : getItem(_selected);
  }

  public Object[] getSelectedObjects()
  {
    String s = getSelectedItem();
    return (s == null) ? null : new Object[] { s };
  }

  public void select(int index)
  {
    if (index < -1 || index >= _items.size())
      throw new IllegalArgumentException("illegal choice index " + index);
    // An index of -1 clears the selection. No item event is sent.
    _selected = index;
    repaint();
  }

  public void select(String item)
  {
    int i = _items.indexOf(item);
    // An unknown item is ignored.
    if (i >= 0)
      select(i);
  }

  public void addItemListener(ItemListener l)
  {
    _listeners.add(ItemListener.class, l);
  }

  public void removeItemListener(ItemListener l)
  {
    _listeners.remove(ItemListener.class, l);
  }

  protected void processItemEvent(ItemEvent e)
  {
    // Called only when a row is picked in the drop-down.
    for (ItemListener l : _listeners.getListeners(ItemListener.class))
      l.itemStateChanged(e);
  }

  /** Whether the drop-down may open: not when empty. */
  protected boolean allowDropDown()
  {
    // Checked before the popup is built, and it matches the rule updateButtonEnabled uses.
    return isEnabled() && getItemCount() > 0;
  }

  public boolean isDropDownVisible()
  {
    return _popup != null && _popup.isVisible();
  }

  protected void setDropDownVisible(boolean visible)
  {
    if (visible == isDropDownVisible())
      return;
    if (!visible)
    {
      _popup.setVisible(false);
      return;
    }
    // Nothing opens while the choice is disabled, empty or not on screen.
    if (!allowDropDown() || !isShowing())
      return;
    // The list shares _items, so it shows the current items at the time it opens.
    final JList list = new JList(_items);
    list.setSelectedIndex(_selected);
    list.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        int i = list.locationToIndex(e.getPoint());
        // The popup is hidden first. An event is sent only when a different row is picked; picking
        // the selected row again does nothing.
        setDropDownVisible(false);
        if (i >= 0 && i != _selected)
        {
          select(i);
          processItemEvent(new ItemEvent(LWChoice.this, ItemEvent.ITEM_STATE_CHANGED, getItem(i),
                                         ItemEvent.SELECTED));
        }
      }
    });
    _popup = new JPopupMenu();
    JScrollPane sp = new JScrollPane(list);
    // Up to 8 rows of 18 pixels plus 4. Example: 3 items give 58 pixels; 20 items give 148 pixels,
    // and the list scrolls.
    sp.setPreferredSize(new Dimension(getWidth(), Math.min(8, getItemCount()) * 18 + 4));
    _popup.add(sp);
    _popup.show(this, 0, getHeight());
  }

  public void toggleDropDown()
  {
    setDropDownVisible(!isDropDownVisible());
  }

  protected void updateButtonEnabled()
  {
    // Called after every change to the items and after setEnabled, so the button stays off while
    // the choice is empty or disabled.
    _button.setEnabled(isEnabled() && getItemCount() > 0);
  }

  protected void updateListUI()
  {
    repaint();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    updateButtonEnabled();
  }

  private Vector _items = new Vector();
  private int _selected = -1;
  private BasicArrowButton _button;
  private JPopupMenu _popup;
  private javax.swing.event.EventListenerList _listeners = new javax.swing.event.EventListenerList();
}
