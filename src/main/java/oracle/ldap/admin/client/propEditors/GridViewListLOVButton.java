/*
 * A button that lets the user fill a GridView field from a list of values, taken from a Hashtable
 * of keys to display values, a plain array, or an IAdminProp editor. On a click it opens a popup
 * menu when there are fewer than 20 values, a modal picker dialog otherwise, or the editor; the
 * editor's answer comes back through adminPropertyChange. Chosen values reach the component set by
 * setGVI: added to a GridViewList after removing an equal row, or set into another GridViewItem.
 * setPickedValue then reports the change to the parent through trackChange. Its own GridViewItem
 * methods hold no value.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.CenteredDialog;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.NavigatorFrame;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminMenuItem;
import oracle.ldap.admin.client.common.AdminPopupMenu;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;

/*
 * A button that has one action.
 * 1)  List of Values - Call up a dialog to pick a list
 */
class GridViewListLOVButton extends AdminButton
                            implements GridViewItem,
                                       ActionListener,
                                       AdminPropertyChangeListener {
  GridView                 m_parent = null;
  IAdminProp               m_ap = null; //the parent
  int                      m_propId = 0;
  /**
   * Display values by index; left unset when the source is an editor.
   */
  Object[]                 m_lov; // list of values
  /**
   * toString forms of m_lov, built with the popup menu and used to map a chosen label back to its
   * index.
   */
  String[]                 m_lovStrings;
  /**
   * Hashtable keys at the same indices as m_lov; null for the other sources.
   */
  Object[]                 m_keys;
  /**
   * setGVI fills one of this and m_gvi, depending on the target's class.
   */
  GridViewList             m_gvl;
  GridViewItem             m_gvi;
  /**
   * Set only when the source is an IAdminProp editor.
   */
  IAdminProp               m_lovEditor;
  /**
   * Picker dialog, built on first use and reused afterwards.
   */
  Dialog                   m_dialog = null;
  GridViewListOfValuePicker m_picker;
  AdminPopupMenu           m_popupMenu=null;

  public GridViewListLOVButton(GridView parent, IAdminProp adminProp, int propId, String label, Object lov) {
    super(label);
    m_propId = propId;
    m_parent = parent;
    m_gvl = null;
    if (lov instanceof Hashtable) {
      Hashtable h = (Hashtable)lov;
      m_keys = new Object[h.size()];
      m_lov = new Object[h.size()];
      int i = 0;
      for (Enumeration e = h.keys();
           e.hasMoreElements();) {
        // Slots fill from the last index downward, so with three entries the first key enumerated
        // lands in slot 2; each key and its value share an index.
        int row = m_keys.length -1 - i;
        m_keys[row] = e.nextElement();
        m_lov[row] = h.get(m_keys[row]);
        i++;
      }
    } else if (lov instanceof IAdminProp) {
      // Handle value returned by a propsheet editor
      m_lovEditor = (IAdminProp) lov;
      // The editor's changes come back through adminPropertyChange; shutdown removes this
      // listener.
      m_lovEditor.addAdminPropertyChangeListener(this);
    } else {
      m_lov = (Object[])lov;
    }
    m_ap = adminProp;
    addActionListener(this);
  }

  void setGVI(Component me) {
    // A GridViewList target gets the list add behaviour; any other component is cast to
    // GridViewItem and takes a single value, and a failed cast is reported.
    if (me instanceof GridViewList) {
      try {
        m_gvl = (GridViewList) me;
      } catch (ClassCastException cex) {
        AdminProp.sUnexpectedException(cex);
      }
    } else {
      try {
        m_gvi = (GridViewItem) me;
      } catch (ClassCastException cex) {
        AdminProp.sUnexpectedException(cex);
      }
    }
  }

  public Dialog getPickerDialog() {
    CenteredDialog dialog;

    // Later calls reset the existing picker with m_lov instead of building a new dialog.
    if (m_dialog != null) {
      m_picker.reset(m_lov);
      return m_dialog;
    } else {
      try {
        dialog = new CenteredDialog(AdminUtil.getFrame(m_parent),
          ClientLang.getStrLovFor() + m_ap.getPropName(m_propId), true);
      } catch (ClassCastException cce) {
        AdminProp.sUnexpectedException(cce);
        dialog = new CenteredDialog(AdminUtil.getFrame(m_parent),
          ClientLang.getStrLovFor() + m_ap.getPropName(m_propId), true);
      }

      dialog.setLayout(new BorderLayout());
      // Modal, 300 by 400, centered on the parent's frame, titled with the property's name, with
      // the picker in its center.
      dialog.setSize(300,400);
      dialog.add("Center", m_picker = new GridViewListOfValuePicker(m_lov,
                                                                    this));
      m_dialog = dialog;
      return dialog;
    }
  }


  /*
   * If user defined the list of value return the
   * menu with the list of values.
   */
  public AdminPopupMenu getPopupMenu()
  {
    // The menu is built once per button and cached.
    if (m_popupMenu != null)
        return m_popupMenu;

    if (GridView.DEBUG)
      System.out.println("menu lov for " +getLabel());

    // Load the list of values into the menu
    m_popupMenu = new AdminPopupMenu(ClientLang.getStrLov());
    // m_lovStrings is filled here, so the m_gvi branch of actionPerformed can match menu
    // selections, which can only come from this menu.
    m_lovStrings = new String[m_lov.length];

    for (int i=0; i<m_lov.length; i++){
     if (GridView.DEBUG)
     {
        System.out.println("\tlov[" + i + "] =" + m_lov[i].toString());
     }
     m_lovStrings[i] = m_lov[i].toString();
     LWMenuItem item= new AdminMenuItem(m_lovStrings[i]);
     // Each item reports back to this button; its command is its label, which actionPerformed
     // matches against m_lovStrings or adds to the list.
     item.addActionListener(this);
     m_popupMenu.add(item);
    }//end for

    //Add the popup menu to the button's parent
    Container parent = getParent();
    // Added to the button's container so it can be shown relative to the button.
    parent.add(m_popupMenu);
    return m_popupMenu;

  }

  public void actionPerformed(ActionEvent e) {
    // Handles both clicks on the button and menu selections: a command equal to the button's
    // label, or a null command when an editor is set, opens a chooser; any other command is taken
    // as the chosen value.
    String cmd = e.getActionCommand();
    Component curComp = null;
    if (e.getSource() instanceof Component) {
      curComp = (Component)e.getSource();
    }

    // A source AdminButton with no command uses its label as the command.
    if (( curComp != null) && (cmd == null) &&
        (curComp instanceof AdminButton))
      cmd = ((AdminButton)curComp).getLabel();

    if (((cmd == null) && (m_lovEditor != null)) ||
        cmd.equals(getLabel())) {
      if (m_lovEditor != null) {
        // pick up the value using the property sheet editor
        try {
          // The editor receives the owning property object, this property's id and the target's
          // current value under three ids; adminPropertyChange reads the first two back to
          // recognise a reply meant for this button.
          m_lovEditor.setProp(4260001,
                              (Object) m_ap);
          m_lovEditor.setProp (2162850,
                               (Object) new Integer(m_propId));

          if (m_gvl != null) {
            m_lovEditor.setProp (7405739,
                                 m_gvl.getItemValue());
          } else if (m_gvi != null) {
            m_lovEditor.setProp (7405739,
                                 m_gvi.getItemValue());
          }
        } catch (Exception e1) {
            new ErrorAlert(AdminUtil.getFrame(m_parent), e1);
            return;
        }
        // The property is marked modified before the editor opens, whatever the user then does.
        m_parent.setModified(m_propId);
        // pop up the property sheet editor
        AdminUtil.editStandalone(m_lovEditor, null, m_parent);
      } else if (m_lov.length < 20) {
        if (GridView.DEBUG) {
          System.out.println("m_lov.length=" + m_lov.length);
        }
        AdminPopupMenu menu = getPopupMenu();
        final Rectangle bounds = this.getBounds();
        // The menu appears at the button's center.
        menu.show(this, bounds.width/2, bounds.height/2);
      } else {
        Dialog dialog = getPickerDialog();
        // Each opening adds a listener that runs the picker's setup when the dialog is activated.
        dialog.addWindowListener(new windowListener(m_picker));
        final Component frame = m_parent.getFrame();
        if (NavigatorFrame.DEBUG_CURSOR)
          System.out.println("actionperformed():  WAIT_CURSOR"); // NOI18N
        // The frame shows a wait cursor while the modal dialog blocks; finally restores the
        // default cursor even when showing it throws.
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
          dialog.setVisible(true);
        }
        finally {
          if (NavigatorFrame.DEBUG_CURSOR)
        	System.out.println("actionPerformed():  DEFAULT_CURSOR"); // NOI18N
          frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
      }
    } else if (m_gvl != null) {
      if (GridView.DEBUG) {
        System.out.println("cmd=" + cmd);
      }
      //removeItem may throw illegal exception
      try {
        // Removing then adding moves an equal existing row to the end instead of adding a
        // duplicate; the remove throws IllegalArgumentException when no row matches, which is
        // ignored.
        m_gvl.remove(cmd);    // removeItem may throw illegal exception
      } catch (IllegalArgumentException ille) {};
      // internal add to enforce event for sync properties
      m_gvl.internalAdd(cmd);
    } else if (m_gvi != null) {
      // Finds the index of the selected label and sets its key when the source was a Hashtable,
      // otherwise its value; choosing the label at index 1 sets m_keys[1].
      for (int i=0; i<m_lovStrings.length; i++) {
        if (m_lovStrings[i].equals(cmd)) {
          if (m_keys != null)// use key to set for value
             m_gvi.setItemValue(m_keys[i]);
          else
             m_gvi.setItemValue(m_lov[i]);
          return;
        }
      }
    }
  }

  /**
   * Takes the value chosen in the picker or editor. For a list target each array element is added
   * in order with the same remove-then-add step, and the parent then tracks the list.
   */
  public void setPickedValue(Object value) {
    String cmd;
    if (m_gvl != null) {
      if (value instanceof Object[]) {
        Object[] objs = (Object[])value;
        for (int i=0; i<objs.length; i++) {
          cmd = objs[i].toString();
          try {
            m_gvl.remove(cmd);    // removeItem may throw illegal exception
          } catch (IllegalArgumentException ille) {};
          // internal add to enforce event for sync properties
          m_gvl.internalAdd(cmd);
        }
      } else {
        cmd = value.toString();
        // remove before adding, if it was a duplicate
        // NOTE:  if duplicates are allowed, the following 2 lines need
        // to go.
        try {
          m_gvl.remove(cmd);    // removeItem may throw illegal exception
        } catch (IllegalArgumentException ille) {};
        // internal add to enforce event for sync properties
        m_gvl.internalAdd(cmd);
      }
      m_parent.trackChange(m_gvl);
    } else if (m_gvi != null) {

      // Handle value returned by a propsheet editor
      if (value instanceof AdminProp) {
        // A whole AdminProp returned by an editor is set as is.
        m_gvi.setItemValue(value);
        m_parent.trackChange(m_gvi);
        return;
      }
      if (value instanceof Object[]) {
        Object[] objs = (Object[])value;
        // A single-value target takes only the first element of an array; an empty array changes
        // nothing and is not tracked.
        if (objs.length == 0)
          return;
        value = objs[0];
      }

      cmd = value.toString();
      // With menu strings present, a matching label sets its key or value, and no match sets
      // nothing but is still tracked; without them the text itself is set.
      if (m_lovStrings != null) {
        for (int i=0; i<m_lovStrings.length; i++) {
          if (m_lovStrings[i] != null) {
            if (m_lovStrings[i].equals(cmd)) {
              if (m_keys != null) // use key to set for value
                m_gvi.setItemValue(m_keys[i]);
              else
                m_gvi.setItemValue(m_lov[i]);
              break;
            }
          }
        }
      } else {
        m_gvi.setItemValue(cmd);
      }
      m_parent.trackChange(m_gvi);
    }
  }


  public int getPropId() {
    return m_propId;
  }

  public boolean setObject(Object ap) {
    m_ap = (IAdminProp)ap;
    update();
    return true;
  }

  /**
   * GridViewItem implementation for buttons that just provide access
   * to dialogs.
   */
  public Object getInitValue() {
    return null;
  }

  public void setInitValue(Object init) {
  }

  public void setItemValue(Object value) {
  }

  public Object getItemValue() {
    return null;
  }

  public void shutdown() {
    System.out.println("shutdown of lov button is called");
    if (m_lovEditor != null) {
      // Detaches from the editor registered in the constructor.
      m_lovEditor.removeAdminPropertyChangeListener((AdminPropertyChangeListener)this);
    }
  }

  public boolean isModified(StringBuffer message) {
    // Always false, so the button never adds changes of its own to the view.
    return false;
  }

  public void revert() {
  }

  public void update() {
  }

  public void commit() {
  }

  /*
   * handle sheet editor lov events
   */
  public void adminPropertyChange(AdminPropertyChangeEvent event) {
    // Walks the chain of events through hasMoreElements and nextElement. Only events for the value
    // id whose stored property id and owning object match this button are applied, so buttons
    // sharing one editor each take only their own reply; null values are ignored.
    if (m_lovEditor == null) {
      return;
    }

    // check to see if the lov was for this button
    // and for the same parent object
    while (true) {
      if (event.getPropId() == 7405739) {
        try {
          Integer higherPropId = (Integer)m_lovEditor.getProp (2162850);
          if (higherPropId != null &&
              higherPropId.intValue() == m_propId &&
              m_lovEditor.getProp (4260001) == m_ap) {

            Object newval = m_lovEditor.getProp (7405739);

            if (newval != null)
              setPickedValue (newval);
          }
        } catch (Exception ex) {
          AdminProp.sUnexpectedException(ex);
        }
      }
      if (!event.hasMoreElements())
        return;
      event = (AdminPropertyChangeEvent)event.nextElement();
    }
  } // Lov refresh?



  /**
   * Add window event listeners.  This listens for window activation.
   */
  class windowListener implements WindowListener {
    /**
     * Picker whose setup runs each time the dialog is activated, including the first time it is
     * shown.
     */
    GridViewListOfValuePicker m_picker;

    public windowListener(GridViewListOfValuePicker picker) {
      m_picker = picker;
    }

    public void windowOpened(WindowEvent e) {};
    public void windowClosing(WindowEvent e) {};
    public void windowClosed(WindowEvent e) {};
    public void windowIconified(WindowEvent e) {};
    public void windowDeiconified(WindowEvent e){};
    public void windowActivated(WindowEvent e){
      m_picker.setup();
    }

    public void windowDeactivated(WindowEvent e) {};
  }

}
