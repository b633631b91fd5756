/*
 * Lays out the available pages, a column of four buttons and the selected pages. A shared listener
 * picks the shown page on the clicked button's side. ">" and ">>" copy items to the shown selected
 * page through move, which inserts only what that page accepts. "<" and "<<" remove items from the
 * selected page. Every action, focus gain and construction ends in updateEnabled.
 */
package oracle.dss.datautil.gui;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Two tabbed sides of ShuttleComponents and the buttons between them that move
 * items from the shown available page to the shown selected page and back.
 */
public class Shuttle extends JPanel
{
  private TabbedPanel m_available;
  private TabbedPanel m_selected;
  private JButton m_add = new JButton(">");
  private JButton m_addAll = new JButton(">>");
  private JButton m_remove = new JButton("<");
  private JButton m_removeAll = new JButton("<<");

  public Shuttle(ShuttleComponent available, ShuttleComponent selected)
  {
    this(one(available), one(selected));
  }

  public Shuttle(Vector available, Vector selected)
  {
    super(new BorderLayout(6, 0));
    m_available = new TabbedPanel(available);
    m_selected = new TabbedPanel(selected);
    JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 4));
    buttons.add(m_add);
    buttons.add(m_addAll);
    buttons.add(m_remove);
    buttons.add(m_removeAll);
    // The default GridBagLayout centers the button column vertically.
    JPanel middle = new JPanel(new GridBagLayout());
    middle.add(buttons);
    add(m_available, BorderLayout.WEST);
    add(middle, BorderLayout.CENTER);
    add(m_selected, BorderLayout.EAST);
    ActionListener l = new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // ">" and ">>" act on the available side, while "<" and "<<" act on the selected side. In
        // the latter case to is worked out but not used.
        ShuttleComponent from = side(e.getSource() == m_add || e.getSource() == m_addAll ? m_available : m_selected);
        ShuttleComponent to = side(from == side(m_available) ? m_selected : m_available);
        // With no ShuttleComponent shown on the source side, a click changes nothing but the
        // button states.
        if (e.getSource() == m_add && from != null)
          move(from, to, from.getSelectedItems());
        else if (e.getSource() == m_addAll && from != null)
          move(from, to, from.getAllItems());
        else if (e.getSource() == m_remove && from != null)
          from.removeSelectedItems();
        else if (from != null)
          from.removeAllItems();
        updateEnabled();
      }
    };
    m_add.addActionListener(l);
    m_addAll.addActionListener(l);
    m_remove.addActionListener(l);
    m_removeAll.addActionListener(l);
    // the buttons follow the selection on the sides; a double click moves an available item
    FocusAdapter f = new FocusAdapter()
    {
      public void focusGained(FocusEvent e) { updateEnabled(); }
    };
    MouseAdapter m = new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        // A double click on the shown available page acts like ">".
        if (e.getClickCount() == 2 && e.getSource() == side(m_available))
          m_add.doClick();
      }
    };
    // Null page vectors count as empty, and only ShuttleComponent pages get the focus and mouse
    // listeners.
    Vector pages = new Vector(available != null ? available : new Vector());
    pages.addAll(selected != null ? selected : new Vector());
    for (int i = 0; i < pages.size(); i++)
      if (pages.elementAt(i) instanceof ShuttleComponent)
      {
        ((ShuttleComponent)pages.elementAt(i)).registerFocusListener(f);
        ((ShuttleComponent)pages.elementAt(i)).registerMouseListener(m);
      }
    updateEnabled();
  }

  private static Vector one(ShuttleComponent c)
  {
    Vector v = new Vector();
    v.addElement(c);
    return v;
  }

  private static ShuttleComponent side(TabbedPanel side)
  {
    TabbedPanelComponent c = side.getSelectedComponentEx();
    // Null when the shown tab is not a ShuttleComponent.
    return c instanceof ShuttleComponent ? (ShuttleComponent)c : null;
  }

  /** Inserts the items the target accepts. */
  private void move(ShuttleComponent from, ShuttleComponent to, Object[] items)
  {
    if (from == null || to == null || items == null)
      return;
    Vector ok = new Vector();
    // Each item is checked on its own: of three chosen items the target accepts two, those two are
    // inserted together and the source selection is cleared.
    for (int i = 0; i < items.length; i++)
      if (to.validateContents(items[i]))
        ok.addElement(items[i]);
    to.insertItems(ok.toArray());
    from.clearSelection();
  }

  public TabbedPanel getAvailableSide()
  {
    return m_available;
  }

  public TabbedPanel getSelectedSide()
  {
    return m_selected;
  }

  /** Enables each button when its side has something to move: ">" when items are chosen. */
  public void updateEnabled()
  {
    ShuttleComponent a = side(m_available), s = side(m_selected);
    Object[] chosen = a != null ? a.getSelectedItems() : null;
    // "<<" needs only a shown selected page, and ">>" needs a shown page on both sides.
    m_add.setEnabled(s != null && chosen != null && chosen.length > 0);
    m_addAll.setEnabled(a != null && s != null);
    m_remove.setEnabled(s != null && s.isSelectableItemPresent());
    m_removeAll.setEnabled(s != null);
  }
}
