/*
 * Keeps a combo box of member items between sticky command items. Two vectors, m_types and
 * m_listeners, run parallel to the combo's items, so index i of each describes item i; every
 * insert and removal goes through insert and removeEntry to keep the three in step. One internal
 * action listener sends a pick first to the item's own listener and then to the user listeners.
 * The m_bFilling flag silences it from flushContents until initializeContents, and while
 * replaceNonStickyItem selects.
 */
package oracle.dss.datautil.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JComboBox;

import oracle.dss.datautil.DimensionMember;
import oracle.dss.datautil.ObjectCache;

/**
 * Combo of a builder: up to getNonStickyItemCount() member items (type 2)
 * between sticky command items (type 1, such as "more") at the top or the
 * bottom. User listeners hear only the user's picks, not the filling
 * between flushContents and initializeContents.
 */
public class BuilderCombo extends JComboBox
{
  /**
   * Place value for sticky items at the top; any other place puts them at the end.
   */
  private static final int TOP = 1;

  public BuilderCombo()
  {
    super.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Selections made while filling reach neither the item listeners nor the user listeners.
        if (m_bFilling)
          return;
        int i = getSelectedIndex();
        if (i >= 0 && i < m_listeners.size() && m_listeners.elementAt(i) != null)
          ((ActionListener)m_listeners.elementAt(i)).actionPerformed(e);
        for (int l = 0; l < m_userListeners.size(); l++)
          ((ActionListener)m_userListeners.elementAt(l)).actionPerformed(e);
      }
    });
  }

  public void addUserListener(ActionListener l) { m_userListeners.addElement(l); }

  public void removeUserListener(ActionListener l) { m_userListeners.removeElement(l); }

  public int getNonStickyItemCount() { return m_nonStickyCount; }

  public void setNonStickyItemCount(int count) { m_nonStickyCount = count; }

  /** Empties the combo and starts filling it. */
  public void flushContents()
  {
    // The flag stays set until initializeContents, so the items added in between fire no
    // listeners.
    m_bFilling = true;
    removeAllItems();
    m_types.removeAllElements();
    m_listeners.removeAllElements();
  }

  /** Ends the filling and selects the first item. */
  public void initializeContents()
  {
    m_bFilling = true;
    // The first item is selected with the flag set, so it is not reported as a user pick; an empty
    // combo keeps no selection.
    if (getItemCount() > 0)
      setSelectedIndex(0);
    m_bFilling = false;
  }

  /** Adds item of type (1 sticky, 2 member); sticky items go to the bottom. */
  public void addItem(Object item, int type, ActionListener l)
  {
    addItem(item, type, 2, l);
  }

  /** Adds item of type at the top (1) or the bottom (2) of its kind. */
  public void addItem(Object item, int type, int place, ActionListener l)
  {
    int index = getItemCount();
    // A member goes after the last member: with types [1, 2, 2, 1], firstIndex(2) is 1 and
    // count(2) is 2, so it lands at 3, before the bottom sticky item.
    if (type == 2)
      index = firstIndex(2) + count(2);
    else if (place == TOP)
      index = count(1, true);
    insert(item, type, l, index);
  }

  /** True when items holds more members than the combo shows, so item (the "more" entry) is needed. */
  public boolean canAddItemToCombo(Vector items, Object item)
  {
    // With the default count of 4, a list of 5 items that the combo does not yet hold gives true;
    // a null list gives false.
    return items != null && items.size() > m_nonStickyCount && indexOf(item) == -1;
  }

  /** The command of a sticky item ("more" ...), null for a member. */
  public String isValidDefaultItem(Object item)
  {
    int i = indexOf(item);
    if (i == -1 || ((Integer)m_types.elementAt(i)).intValue() != 1)
      return null;
    return (item instanceof DimensionMember) ? ((DimensionMember)item).getDimMemberID() : item.toString();
  }

  /**
   * The ids of the items of type, at the items' indexes (null for items of
   * another type).
   */
  public Vector getListUserObjects(int type)
  {
    Vector v = new Vector();
    for (int i = 0; i < getItemCount(); i++)
    {
      Object o = null;
      if (((Integer)m_types.elementAt(i)).intValue() == type)
      {
        o = getItemAt(i);
        if (o instanceof ObjectCache)
          o = ((ObjectCache)o).getObject();
      }
      v.addElement(o);
    }
    return v;
  }

  /**
   * Puts member first among the members and selects it; the last member
   * drops out when there are then too many.
   */
  public void replaceNonStickyItem(DimensionMember member, ActionListener l)
  {
    int first = firstIndex(2);
    // A member already present is only selected where it is, not moved.
    int i = indexOf(member);
    m_bFilling = true;
    if (i == -1)
    {
      insert(member, 2, l, first);
      // With the count at 4 and members at 1 to 4, the new one goes to 1; there are then 5, so the
      // member at 1 + 5 - 1 = 5 is removed.
      if (count(2) > m_nonStickyCount && count(2) > 1)
        removeEntry(first + count(2) - 1);
      i = first;
    }
    setSelectedIndex(i);
    m_bFilling = false;
  }

  private void insert(Object item, int type, ActionListener l, int index)
  {
    insertItemAt(item, index);
    m_types.insertElementAt(Integer.valueOf(type), index);
    m_listeners.insertElementAt(l, index);
  }

  private void removeEntry(int index)
  {
    removeItemAt(index);
    m_types.removeElementAt(index);
    m_listeners.removeElementAt(index);
  }

  private int indexOf(Object item)
  {
    for (int i = 0; i < getItemCount(); i++)
      if (item != null && item.equals(getItemAt(i)))
        return i;
    return -1;
  }

  private int count(int type)
  {
    return count(type, false);
  }

  // items of type; leading only counts those before the first other item
  private int count(int type, boolean leading)
  {
    // Types [1, 1, 2, 1] give 3 sticky items, or 2 when leading is set.
    int n = 0;
    for (int i = 0; i < m_types.size(); i++)
    {
      if (((Integer)m_types.elementAt(i)).intValue() == type)
        n++;
      else if (leading)
        break;
    }
    return n;
  }

  // where the members start: after the sticky items at the top
  private int firstIndex(int type)
  {
    for (int i = 0; i < m_types.size(); i++)
      if (((Integer)m_types.elementAt(i)).intValue() == type)
        return i;
    // With no member yet, members start after the top sticky items.
    return count(1, true);
  }

  private boolean m_bFilling = false;
  private int m_nonStickyCount = 4;
  /**
   * Type (1 or 2) of each combo item, by index.
   */
  private Vector m_types = new Vector();
  private Vector m_listeners = new Vector();
  private Vector m_userListeners = new Vector();
}
