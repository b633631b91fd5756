package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.List;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.NavigatorFrame;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminTextField;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.ClientLang;

/** 
 * This class pops up a listbox for the user to select a value from
 */
class GridViewListOfValuePicker extends AdminPanel
implements ActionListener, KeyListener {
  AdminButton     m_pickBtn   = new AdminButton(ClientLang.getStrOk()); // for picking new value to save
  AdminButton     m_cancelBtn = new AdminButton(ClientLang.getStrCancel()); // for cancelling the picker
  AdminPanel      m_buttons   = new AdminPanel();
  AdminTextField  m_text;         // for matching with items in the list
  GridViewListLOVButton  m_button;       // the button that called the picker

  Object m_lov[];
  List   m_list;

  /**
   * the constructor
   * @param lov this is the list of values for the popup window
   * @param button the button that called it
   */
  public GridViewListOfValuePicker(Object[] lov, GridViewListLOVButton button) {
    m_lov = lov;
    m_button = button;
    setLayout(new BorderLayout());
    m_text = new AdminTextField();
    add(BorderLayout.NORTH, m_text);
    m_text.addActionListener(this);
    m_text.addKeyListener(this);
    m_list = new List();
    // Multiple mode lets several rows be selected; on pick, every selected value is handed to the
    // button in turn.
    m_list.setMultipleMode(true);
    add(BorderLayout.CENTER, m_list);
    add(BorderLayout.SOUTH, m_buttons);
    m_buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    m_buttons.add(m_pickBtn);
    m_buttons.add(m_cancelBtn);
    m_pickBtn.addActionListener(this);
    m_cancelBtn.addActionListener(this);
    m_text.addActionListener(this);
  }


  //  this method finds the selected index in the list that matches the text value given
  public void findIndex(String partialString) {
    for (int i=0; i<m_lov.length; i++) {
      // Case-insensitive prefix match in m_lov order, so the first match wins: typing "ab" picks
      // "Abc" over a later "abd". Row i must match m_lov[i], which setup() keeps.
      if (m_lov[i].toString().regionMatches(true, 0, partialString, 0, partialString.length())) { //case insensitive search
        // In multiple mode select() adds to the selection, so earlier selections are cleared
        // first.
        int indeces[] = m_list.getSelectedIndexes();
        if (indeces != null) {
          for (int j=0; j<indeces.length; j++)
            m_list.deselect(indeces[j]);
        }
        m_list.makeVisible(i);
        m_list.select(i);
        return;
      }
    }
    // With no prefix match, the selection falls back to the first row.
    int indeces[] = m_list.getSelectedIndexes();
    if (indeces != null) {
      for (int i=0; i<indeces.length; i++) {
        m_list.deselect(indeces[i]);
      }
    }
    m_list.makeVisible(0);
    m_list.select(0);
  }

  public void actionPerformed(ActionEvent ae) {
    String cmd = ae.getActionCommand();
    Component c = (ae != null) ? (Component)ae.getSource() : null;

    if (c != null) {
        if (cmd == null) {
            if (c instanceof AdminButton) {
                cmd = ((AdminButton)c).getLabel();
            }
        }

    }

    Container parent = getParent();

    // Enter in the text field reruns the match before the selection is read.
    if (ae.getSource() == m_text) {
      findIndex(m_text.getText());
    }

    // Cancel skips this block and only closes the window.
    if (ae.getSource() == m_text || ae.getSource() == m_pickBtn) {
	    int[] items = m_list.getSelectedIndexes();

      for (int i = 0; i < items.length; ++i)
	      m_button.setPickedValue(m_lov[items[i]]);
    }
    //  now dismiss the action
    try {
      // The picker must sit directly in a Window; otherwise the exception is reported and nothing
      // is closed.
      Window f = (Window)parent;
      f.dispose();
    }
    catch (ClassCastException e) {
      AdminProp.sUnexpectedException(e);
    }
  }


  /**
   * This refreshes the picker with a new list.
   * @param lov The new list
   */
  public void setup(Object[] lov) {
    m_lov = lov;
    m_list.removeAll();
    setup();
  }

  /*
   * This sets up the list box with the strings
   */
  public void setup() {
    // Rows are filled only while the list is empty; setup(Object[]) and reset() clear it so the
    // next call reloads.
    if (m_list.getItemCount() == 0) {
      Component f = AdminUtil.getFrame(this);
	
      if (f != null) {
	if (NavigatorFrame.DEBUG_CURSOR) {
	  System.out.println("setup():  WAIT_CURSOR");
	}
	f.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      }
	
      // The finally block restores the default cursor even if a toString() throws.
      try {
	Object[] lov = m_lov;
      
	for (int i = 0; i < lov.length; i++) {
	  m_list.add(lov[i].toString());
	}
      } finally {
	if (f != null) {
	  if (NavigatorFrame.DEBUG_CURSOR) {
	    System.out.println("setup():  DEFAULT_CURSOR");
	  }
	  f.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
      }
    }
  }

  /**
   * This sets up the list for the popup list box.
   * @param list The list to use
   */
  public void reset(Object[] list) { m_lov=list; m_list.removeAll(); }

  public void keyTyped(KeyEvent event) { }
  public void keyPressed(KeyEvent event) { }
  /**
   * keyReleased is used so the field text already contains the typed character.
   */
  public void keyReleased(KeyEvent event) {
    findIndex(m_text.getText());
  }
}
