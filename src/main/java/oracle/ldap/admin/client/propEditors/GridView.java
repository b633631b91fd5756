/*
 * Builds and runs a property editor for an object exposed through IAdminProp. The constructor
 * reads a status word, an access mask, command descriptors and a title from the object, places a
 * GridViewPanel (inside a scroll pane or not) and adds the save, cancel, help and command buttons.
 * Static helpers reshape the object's parallel property arrays before display, either into one
 * view per tab page or into nested views per group, and createGridView picks between them. At run
 * time, focus, key, mouse and item events feed a TrackChange tracker that recolors labels and
 * sends state codes 2 or 4; button presses route to save, cancel, help or a server command. Save,
 * revert, commit and update delegate to the panel and then clear the list of modified property
 * ids.
 */
package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.MenuAction;
import oracle.ldap.admin.client.NavigatorFrame;
import oracle.ldap.admin.client.PropToolbar;
import oracle.ldap.admin.client.common.AdminBorderPanel;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminScrollPane;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropView;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * Acts as its own listener for button actions, keys, focus, item changes and property change
 * events, so every button and field it wires up reports back to the methods below.
 */
public class GridView extends AdminBorderPanel
    implements ActionListener, IEditor, AdminPropertyChangeListener,
    FocusListener, KeyListener, ItemListener
{
  /**
   * Runs doSave while the save button is disabled and the enclosing dialog shows a wait cursor.
   */
  class DoLogon implements Runnable {
    public DoLogon()
    {
      super();
    }

    public void run()
    {
      // getDialog may return null when the view is not inside a dialog, so every cursor change is
      // guarded.
      Component f = getDialog();

      if (m_saveBtn != null) {
        ((LWComponent) m_saveBtn).setEnabled(false);
      }

      if (f != null) {
        if (NavigatorFrame.DEBUG_CURSOR) {
          System.out.println("run(): WAIT_CURSOR");
        }
        f.setCursor(Cursor.getPredefinedCursor(Frame.WAIT_CURSOR));
      }

      // The finally block restores the default cursor and re-enables the save button even when
      // doSave throws.
      try {
        doSave();
      } finally {
        if (f != null) {
          if (NavigatorFrame.DEBUG_CURSOR) {
            System.out.println("run(): " + " DEFAULT_CURSOR");
          }
          f.setCursor(Cursor.getPredefinedCursor(Frame.DEFAULT_CURSOR));
        }
        if (m_saveBtn != null) {
          ((LWComponent) m_saveBtn).setEnabled(true);
        }
      }
    }
  }

  /**
   * Follows one GridViewItem at a time, set by focusGained and cleared by focusLost, and turns key
   * and mouse releases into state notifications. m_modified remembers the last reported state, so
   * each transition is announced once rather than on every keystroke.
   */
  class TrackChange implements KeyListener, MouseListener {
    GridView m_parent;
    GridViewItem m_gvi;

    public TrackChange(GridView pnl)
    {
      super();
      m_parent = pnl;
    }

    /**
     * Last state reported for m_gvi; reset to false each time a new item is tracked.
     */
    boolean m_modified = false;

    /**
     * Set the editor we are tracking changes on.
     */
    public void setGVI(GridViewItem gvi)
    {
      m_gvi = gvi;
      m_modified = false;
    }

    /**
     * Ignores calls for any item other than the one now focused, so action and item events from
     * other fields do not toggle this tracker's state.
     */
    public void trackChange(GridViewItem gvi)
    {
      if (m_gvi == gvi) {
        trackChange();
      }
    }

    /**
     * Reports only transitions. When the item becomes modified, state 2 is sent and its label
     * recolored. When it returns to unmodified, state 4 is sent only if the whole view is also
     * unmodified, since another field may still hold a change. Example: typing one character sends
     * 2 once, further typing sends nothing, and deleting back to the original value sends 4 only
     * if no other field differs.
     */
    public void trackChange()
    {
      if (m_gvi == null) {
        return;
      }
      if (m_gvi.isModified(null)) {
        if (m_modified == false) {
          m_modified = true;
          //Modified a particular field inside.
          AdminUtil.notifyState(2, m_parent);
          setLabelColor(m_gvi);
        }
      }
      else {
        if (m_modified == true) {
          m_modified = false;
          //Now need to check if the layout is really not modified.
          if (!m_parent.isModified(null)) {
            AdminUtil.notifyState(4, m_parent);
            setLabelColor(m_gvi);
          }
        }
      }
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mousePressed(MouseEvent e)
    {
    }

    /**
     * Clicks and key releases both re-check the tracked item, since either can change its value.
     */
    public void mouseReleased(MouseEvent e)
    {
      if (DEBUG) {
        System.out.println("Mouse released on gvi = "
            + m_ap.getPropName(m_gvi.getPropId()));
      }
      trackChange();
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
    }

    public void keyReleased(KeyEvent e)
    {
      if (DEBUG) {
        System.out.println("Key released on gvi = "
            + m_ap.getPropName(m_gvi.getPropId()));
      }
      trackChange();
    }
  }

  /**
   * Exposes the inner panel that holds the per-property fields.
   */
  public GridViewPanel getPanel()
  {
    return m_panel;
  }

  /**
   * The status word is a set of bit flags, tested with masks by the mode queries, the constructor
   * layout, commit and isSyncProp.
   */
  int getStatus()
  {
    return m_status;
  }

  void setStatus(int status)
  {
    m_status = status;
  }

  /**
   * Trim mode is on by default, and bit 0x1000 in the status word turns it off. Example: status
   * 0x1010 gives false, status 0x10 gives true.
   */
  public boolean isTrimMode()
  {
    if ((m_status & 0x1000) != 0) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Remove-blank mode is on unless bit 0x2000 is set, so status 0 gives true and 0x2000 gives
   * false.
   */
  public boolean isRemoveBlankMode()
  {
    if ((m_status & 0x2000) != 0) {
      return false;
    }
    else {
      return true;
    }
  }

  /**
   * Maps each entry of m_cmds (possibly a GridViewCommandProp wrapper) to its button, so property
   * change events from a command can find the button to enable or disable.
   */
  Hashtable m_cmd_btn;
  /**
   * The property object being edited; setObject replaces it with a group-transformed object.
   */
  IAdminProp m_ap;
  /**
   * Holds the per-property fields; save, revert, update and sizing calls are delegated to it.
   */
  GridViewPanel m_panel;
  AdminPanel m_buttons;
  AdminButton m_saveBtn;
  AdminButton m_cancelBtn;
  AdminButton m_helpBtn;
  /**
   * Command descriptors read from the object. Entries carrying a status value are replaced by
   * GridViewCommandProp wrappers in a private copy of the array.
   */
  Object m_cmds[];
  /**
   * Row count taken from the panel at construction; setObject does not change it.
   */
  int m_rows;
  /**
   * Bit flags read from property 2687386, or 0 when that property is absent.
   */
  int m_status;

  /**
   * Set when the object's property list does not allow modification.
   */
  boolean m_isObjectReadonly = false;
  public static boolean ASSUME_SOLARIS;
  /**
   * Enables console tracing in this class and in TrackChange.
   */
  public static boolean DEBUG = false;

  /**
   * Builds the layout in a fixed order: the status word first, because the scroll and button
   * choices depend on it, then the panel, the scroll wrapper, button labels, the access mask,
   * command buttons and finally the title. Passing isLogin as true skips the login check;
   * otherwise it is derived from the object's flags.
   */
  public GridView(IAdminProp ap, boolean isLogin)
  {
    super();
    m_ap = ap;
    // Query view and login are both detected from the same flags property. A login object gets
    // Login, Cancel and Help buttons, and a query view only a Search button.
    boolean isQueryView = isQueryView();
    if (isLogin == false) {
      isLogin = isLoginObject();
    }

    Integer status = null;

    try {
      // A missing status property leaves m_status at 0, so trim and remove-blank modes are on and
      // the default scroll pane is used.
      status = (Integer) m_ap.getProp(2687386);
      if (status != null) {
        setStatus(status.intValue());
      }
    } catch (PropertyException e) {
      AdminProp.sUnexpectedException(e);
    }

    setLayout(new BorderLayout());

    m_panel = new GridViewPanel(ap, this);
    m_rows = m_panel.getRowCount();

    String buttonLoc = "South";
    Insets insets = null;
    AdminScrollPane scrollPan = null;

    int status2 = getStatus();

    // Login and query views get no scroll pane. Otherwise bit 0x20 suppresses scrolling and bit
    // 0x10 selects the scroll pane built with argument 0. Example: status 0x10 gives
    // AdminScrollPane(0), 0x30 gives no scroll pane, and 0 gives AdminScrollPane().
    if (isLogin || isQueryView) {
      scrollPan = null;
      m_buttons = new AdminPanel();
      m_buttons.setLayout(new FlowLayout());
      m_saveBtn = new AdminButton(ClientLang.getStrSave());
      if (isLogin) {
        m_cancelBtn = new AdminButton(ClientLang.getStrCancel());
        m_helpBtn = new AdminButton(ClientLang.getStrHelp());
      }
    }
    else if ((status2 & 0x10) != 0) {
      if ((status2 & 0x20) != 0) {
        scrollPan = null;
      }
      else {
        scrollPan = new AdminScrollPane(0);
      }
    }
    else {
      if ((status2 & 0x20) != 0) {
        scrollPan = null;
      }
      else {
        scrollPan = new AdminScrollPane();
      }
    }

    // The panel is added through the scroll pane when one exists, and an empty panel gets no group
    // box at all; the same emptiness test then decides whether buttons go to the center or the
    // south.
    if (scrollPan != null) {
      scrollPan.setScrollByIncrements(20, 20);
      scrollPan.addScrollComponent(m_panel);
      if (m_panel.getComponentCount() > 0) {
        //Only if there is a component do we add a group box container for it.
        addGroupBoxBorder(insets, m_panel.getGroupBoxTitle(), BorderLayout.CENTER, scrollPan,
            true);
      }
    }
    else {
      if (m_panel.getComponentCount() > 0) {
        addGroupBoxBorder(insets, m_panel.getGroupBoxTitle(), BorderLayout.CENTER, m_panel,
            true);
      }
    }

    if (m_panel.getComponentCount() == 0) {
      //If there are no components visible, then our button location
      //will become center.
      buttonLoc = BorderLayout.CENTER;
    }
    else {
      //Otherwise it remains south.
      buttonLoc = BorderLayout.SOUTH;
    }
    // Ensures the button panel is added to the layout at most once, whether the Search button or
    // the first command button triggers it.
    boolean addButtonsDone = false;

    // Labels are assigned after construction so that one save button object serves as Login,
    // Search or Save depending on the view.
    if (isLogin) {
      m_saveBtn.setLabel(ClientLang.getStrLogin());
      ((PushButton) m_saveBtn).setLeftmost(true);
    }
    else if (isQueryView) {
      m_saveBtn.setLabel(ClientLang.getStrSearch());
    }
    else {
      if (m_cancelBtn != null) {
        m_cancelBtn.setLabel(ClientLang.getStrRevert());
      }
    }

    try {
      // When the access mask is present and bit 2 is clear, the object is read-only: doSave then
      // succeeds without saving, and commit skips saving. If reading the property fails, the
      // constructor returns here, before command buttons and the title are set up.
      Integer temp = (Integer) m_ap.getProp(2686979);
      if (temp != null) {
        int access_mask = temp.intValue();

        if ((access_mask & 2) == 0) {
          m_isObjectReadonly = true;
        }
      }
    } catch (PropertyException pe) {
      debugMessageLn("Couldn't get property list " + pe);
      return;
    }

    // Status bit 2 keeps the Search button out of the layout and blanks its label; otherwise it is
    // added and wired for action, key and focus events.
    if (isLogin == false && isQueryView) {
      if ((status2 & 2) == 0) {
        if (addButtonsDone == false) {
          addButtonsDone = true;
          add(buttonLoc, m_buttons);
        }
        m_buttons.add(m_saveBtn);

        m_saveBtn.addActionListener(this);
        m_saveBtn.addKeyListener(this);
        m_saveBtn.addFocusListener(this);
      }
      else {
        m_saveBtn.setLabel("");
      }
    }

    try {
      // Each command descriptor becomes a button labelled by property 1114113, with the tooltip
      // from 1638914 and enabled by the Boolean in 8978948. The button is registered for property
      // changes, so its enabled state follows the command.
      m_cmds = (Object[]) m_ap.getProp(273219999);
      if (m_cmds != null) {
        int max = m_cmds.length;
        boolean iccSet = false;

        for (int i = 0; i < max; i++) {
          try {
            IAdminProp cmdProp = (IAdminProp) m_cmds[i];
            if (cmdProp != null) {
              AdminButton sb = new AdminButton((String) cmdProp
                  .getProp(1114113));

              sb.setToolTipValue((String) cmdProp
                  .getProp(1638914));

              // A command with a status value is wrapped in a GridViewCommandProp that refers back
              // to this view. Before the first replacement the array is copied, so the array
              // returned by getProp is never written into.
              Integer statusValue = (Integer) cmdProp
                  .getProp(2687264);
              if (statusValue != null) {
                if (iccSet == false) {
                  iccSet = true;
                  Object newCmds[] = new Object[m_cmds.length];
                  for (int j = 0; j < m_cmds.length; j++) {
                    newCmds[j] = m_cmds[j];
                  }
                  m_cmds = newCmds;
                }

                m_cmds[i] = cmdProp = new GridViewCommandProp(statusValue
                    .intValue(), (IAdminProp) m_cmds[i], this);
              }

              sb.addKeyListener(this);
              sb.addFocusListener(this);

              if (m_cmd_btn == null) {
                m_cmd_btn = new Hashtable();
              }
              // The key is the possibly wrapped entry, the same object whose change events
              // adminPropertyChange receives.
              m_cmd_btn.put(m_cmds[i], sb);

              AdminUtil.addAdminPropertyChangeListener(cmdProp, this);
              sb.addActionListener(this);

              ((LWComponent) sb).setEnabled(((Boolean) cmdProp
                  .getProp(8978948)).booleanValue());
              // For plain views m_buttons is still null here, so the first command button creates
              // the panel and adds it at buttonLoc.
              if (addButtonsDone == false) {
                if (m_buttons == null) {
                  m_buttons = new AdminPanel();
                }
                addButtonsDone = true;
                add(buttonLoc, m_buttons);
              }
              m_buttons.add(sb);
            }
          } catch (PropertyException pe) {
            // A failing command is reported and skipped; the remaining commands are still built.
            AdminProp.sUnexpectedException(pe);
          }
        }
      }
    } catch (PropertyException e) {
      AdminProp.sUnexpectedException(e);
    }

    try {
      // Without a title, the group box border set up earlier is kept and the constructor ends.
      String title = (String) m_ap.getProp(1638690);
      if (title == null) {
        return;
      }
      setGroupBoxBorder(title, 2);
    } catch (PropertyException e) {
      AdminProp.sUnexpectedException(e);
    }
  }

  /**
   * The event may be a chain, and each element is handled in turn. Only changes to property
   * 8978948 whose source is a known command affect anything: the mapped button is enabled from the
   * new Boolean value. Events from other sources or for other properties are ignored.
   */
  public void adminPropertyChange(AdminPropertyChangeEvent e)
  {
    for (;;) {
      Object src = e.getSource();
      AdminButton sb;
      if (m_cmd_btn != null
          && (sb = (AdminButton) m_cmd_btn.get(src)) != null) {
        switch (e.getPropId()) {
          case 8978948:
            ((LWComponent) sb).setEnabled(((Boolean) e
                .getNewValue()).booleanValue());
            break;
        }
      }
      if (e.hasMoreElements() == false) {
        break;
      }
      e = (AdminPropertyChangeEvent) e.nextElement();
    }
  }

  /**
   * Walks up the parent chain to the nearest Frame or Dialog. A read-only object counts as saved
   * without calling save. On success the window is disposed only when it is a Dialog and the
   * object is connected, so frames stay open. Returns false when save fails, and the window is
   * then left open.
   */
  public boolean doSave()
  {
    if (DEBUG) {
      System.out.println("GridView.doSave() called.");
    }

    Component comp;
    for (comp = getParent(); comp != null && !(comp instanceof Frame)
        && !(comp instanceof Dialog); comp = comp.getParent())
      ;
    if (m_isObjectReadonly || save()) {
      // Only closes if the parent is a dialog and this is a connected object

      if (comp instanceof Dialog && isConnectedObject()) {
        try {
          ((Window) comp).dispose();
        } catch (ClassCastException cce) {
          AdminProp.sUnexpectedException(cce);
        }
      }
      return true;
    }
    return false;
  }

  public void doHelp()
  {
    MenuAction.doHelp(this, AdminUtil.getFrame(this));
  }

  /**
   * Inside a dialog, cancel closes the window without reverting; anywhere else it reverts the
   * fields and clears the modification list.
   */
  public void doCancel()
  {
    Component comp;
    for (comp = getParent(); comp != null && !(comp instanceof Frame)
        && !(comp instanceof Dialog); comp = comp.getParent())
      ;
    if (comp instanceof Dialog) {
      // Only close if the parent is a dialog
      try {
        ((Window) comp).dispose();
      } catch (ClassCastException cce) {
        AdminProp.sUnexpectedException(cce);
      }
    }
    else {
      // Revert to default values
      revert();
    }
  }

  /**
   * Unlike TrackChange.trackChange, this reports on every call, not only on transitions. A
   * modified item always sends state 2, and an unmodified one sends state 4 only when the whole
   * view is unmodified.
   */
  public void trackChange(GridViewItem gvi)
  {
    if (gvi.isModified(null) == true) {
      //Modified a particular field inside.
      AdminUtil.notifyState(2, this);
      setLabelColor(gvi);
    }
    else {
      if (isModified(null) == false) {
        AdminUtil.notifyState(4, this);
        setLabelColor(gvi);
      }
    }
  }

  /**
   * Dispatches by source and command string. Actions from fields only update change tracking. For
   * buttons, the command falls back to the label and is compared in turn with the save, cancel and
   * help labels and then with each command's label; a command that matches none is ignored.
   * Matching is by label, so when two buttons share a label the first match in this order wins.
   */
  public void actionPerformed(ActionEvent e)
  {
    String cmd;
    Component src = e != null ? (Component) e.getSource() : null;

    if (src instanceof GridViewItem) {
      if (m_trackChange != null) {
        m_trackChange.trackChange((GridViewItem) src);
      }
      return;
    }

    cmd = (e == null ? null : e.getActionCommand());
    if (src != null && cmd == null && src instanceof AdminButton) {
      //Fall back to the button label.
      cmd = ((AdminButton) src).getLabel();
    }
    if (DEBUG) {
      System.out.println("GridView.actionPerformed() called. cmd=" + (cmd));
    }

    // A null command skips this block and reaches the save path below, because dispatching
    // elsewhere requires a non-null command.
    if (cmd != null && (m_saveBtn == null || !cmd.equals(m_saveBtn.getLabel()))) {
      if (m_cancelBtn != null && cmd.equals(m_cancelBtn.getLabel())) {
        if (DEBUG) {
          System.out.println("GridView.actionPerformed() cancel pressed");
        }
        doCancel();
        return;
      }
      if (m_helpBtn != null && cmd.equals(m_helpBtn.getLabel())) {
        if (DEBUG) {
          System.out.println("GridView.actionPerformed() help pressed");
        }
        doHelp();
        return;
      }
      if (m_cmds != null) {
        int max = m_cmds.length;

        for (int i = 0; i < max; i++) {
          try {
            IAdminProp cmdProp = (IAdminProp) m_cmds[i];

            if (cmdProp != null
                && cmd.equals((String) cmdProp.getProp(1114113))) {
              if (DEBUG) {
                System.out
                    .println("GridView.actionPerformed() server object command invoked");
              }
              // The command's own descriptor is passed to the toolbar helper together with this
              // view's frame.
              PropToolbar.callCommand(cmdProp, getFrame());
              return;
            }
          } catch (PropertyException p) {
            AdminProp.sUnexpectedException(p);
          }
        }
        return;
      }
      return;
    }

    if (DEBUG) {
      System.out.println("GridView.actionPerformed() saveBtn pressed");
    }

    // Login objects go to the logon routine. Other objects save under a wait cursor on the frame,
    // restored in the finally block; doSave calls save, which sets and resets the cursor again
    // inside this span.
    if (isLoginObject()) {
      AdminUtil.doLogon(this);
    }
    else {
      Component cmp = getFrame();

      if (NavigatorFrame.DEBUG_CURSOR) {
        System.out.println("actionPerformed():  WAIT_CURSOR");
      }
      cmp.setCursor(Cursor.getPredefinedCursor(Frame.WAIT_CURSOR));
      try {
        if (DEBUG) {
          System.out.println("GridView.actionPerformed() calling doSave()");
        }

        doSave();
      } finally {
        if (NavigatorFrame.DEBUG_CURSOR) {
          System.out.println("actionPerformed(): " + " DEFAULT_CURSOR");
        }
        cmp.setCursor(Cursor.getPredefinedCursor(Frame.DEFAULT_CURSOR));
      }
    }
  }

  /**
   * Item changes feed the tracker and then recolor the label, and recoloring also recomputes and
   * reports the whole-view state.
   */
  public void itemStateChanged(ItemEvent e)
  {
    Component src = (Component) e.getSource();
    if (src instanceof GridViewItem && m_trackChange != null) {
      m_trackChange.trackChange((GridViewItem) src);
      setLabelColor((GridViewItem) src);
    }
  }

  /**
   * This test and the next two read the same property 3080204, and a missing value or a failed
   * read gives false. Connected needs bit 4, query view needs bit 0x100, and login needs both bits
   * of 0x6000. Example: flags 0x2000 give false for login, while 0x6004 give true for both login
   * and connected.
   */
  boolean isConnectedObject()
  {
    Integer ps;
    Object properties;

    properties = null;
    try {
      properties = m_ap.getProp(3080204);
    } catch (PropertyException p) {
      return false;
    }
    ps = (Integer) properties;
    if (ps != null && (ps.intValue() & 4) != 0) {
      return true;
    }
    return false;
  }

  boolean isQueryView()
  {
    Integer ps;
    Object properties;
    properties = null;
    try {
      properties = m_ap.getProp(3080204);
    } catch (PropertyException p) {
      return false;
    }
    ps = (Integer) properties;
    if (ps != null && (ps.intValue() & 0x100) != 0) {
      return true;
    }

    return false;
  }

  boolean isLoginObject()
  {
    Integer ps;
    Object properties;
    properties = null;
    try {
      properties = m_ap.getProp(3080204);
    } catch (PropertyException p) {
      return false;
    }
    ps = (Integer) properties;
    if (ps != null
        && (ps.intValue() & 0x6000) == 0x6000) {
      return true;
    }

    return false;
  }

  void debugMessageLn(String s)
  {
    System.out.println(s);
  }

  public void unexpectedException(Exception e)
  {
    System.out.println("Unexpected Exception " + e);
  }

  /**
   * Moves later entries of a group next to the first run of that group,
   * keeping the index array in step with the names.
   */
  static void consolidateGroups(String[] names, int index[])
  {
    //So that if we have a,a,b,a,a set, then the result is a,a,a,a,b.
    String currentName;
    int len = names.length;
    // Example: names a,a,b,a,a with index 0,1,2,3,4. For i 0 the run scan stops at j 2 on b and
    // sets i to 1. The k loop finds a at 3, shifts b to slot 3 and places a with index 3 at slot
    // 2, then does the same for the a at 4. The result is names a,a,a,a,b with index 0,1,3,4,2.
    for (int i = 0; i < len; i++) {
      currentName = names[i];
      if (currentName != null) {
        int j;
        //Find the end of the current run.
        for (j = i + 1; j < len; j++) {
          // While i is 0, nulls are skipped rather than ending the run, and the k loop below also
          // pulls later nulls forward; the index array moves with the names in every shift.
          if (names[j] == null && i == 0) {
            continue;
          }
          else if (names[j] != null
              && currentName.equals(names[j]) == false) {
            // i is set to the run's last position, so the outer loop's increment resumes at the
            // entry that ended the run when no later member of the group is found.
            i = j - 1;
            break;
          }
        }

        for (int k = j + 1; k < len; k++) {
          boolean transformOK = false;

          if (names[k] == null && i == 0) {
            transformOK = true;
          }
          else if (names[k] != null && currentName.equals(names[k])) {
            transformOK = true;
          }
          if (transformOK) {
            //Push all the values up
            String movedName = names[k];
            int tempIndex = index[k];

            // Shifts the slice j..k-1 right by one and puts the moved entry at j, so the run grows
            // by one and the entries in between keep their relative order.
            for (int m = k; m > j; m--) {
              names[m] = names[m - 1];
              index[m] = index[m - 1];
            }
            names[j] = movedName;
            index[j] = tempIndex;
            // j moves past the newly placed entry, so the next match is inserted after it.
            i = j;
            j++;
          }
        }
      }
    }
  }

  /**
   * Replaces each run of properties sharing a group label with a nested
   * view holding that group's properties.
   */
  static IAdminProp handleGroupTransform(IAdminProp orig)
  {
    // Reads the group label array (269550621) and the id array (282001422), which must be
    // parallel; absent labels or a length mismatch return the input unchanged. Only adjacent equal
    // non-null labels form one group, so a label that reappears later yields a second group. Any
    // exception is reported and the original object is returned.
    try {
      String groups[] = (String[]) orig.getProp(269550621);
      if (groups == null) {
        return orig;
      }

      //Ids of the nested group views start at this value.
      int groupIndexBase = 4227072;

      int ids[] = (int[]) orig.getProp(282001422);

      if (groups.length != ids.length) {
        return orig;
      }

      //Number of top level entries: ungrouped properties plus one per group.
      int numEntries = 0;
      int numGroups = 0;

      // Example: groups null,x,x,null,y give numEntries 4 (two ungrouped entries plus x and y) and
      // numGroups 2.
      for (int i = 0; i < groups.length; i++) {
        if (groups[i] == null) {
          numEntries++;
        }
        else if (i == 0 || groups[i - 1] == null
            || groups[i - 1].equals(groups[i]) == false) {
          numEntries++;
          numGroups++;
        }
      }

      // The outer view overrides seven array properties (ids, constraints, contents, types and
      // three int arrays) plus one property per group, whose id is that group's synthetic
      // top-level id.
      final int otherProps = 7;
      int otherProperties[] = new int[numGroups + otherProps];
      Object otherValues[] = new Object[numGroups + otherProps];
      int groupSizes[] = new int[numGroups];

      //These are the properties of each nested group view
      final int groupedProperties[] = {
          282001422, 275841152, 276758675, 270467219, 282001952, 282001953,
          282001954, 1638690, 8455199, 2687386, 273219999, 269550621,
          273613313, 273613891
      };
      // Each groupedLists row is parallel to groupedProperties. Positions 0 to 6 hold the sliced
      // arrays, filled in the order listPos advances; positions 7 to 9 hold the title, a Boolean
      // and the status; positions 10 to 13 stay null.
      final int titlePos = 7;
      Object[][] groupedLists = new Object[numGroups][groupedProperties.length];
      int con = 0;
      int listPos = 0;

      int topIds[] = new int[numEntries];
      int entry = 0;
      int group = 0;
      for (int i = 0; i < groups.length; i++) {
        if (groups[i] == null) {
          topIds[entry++] = ids[i];
        }
        else if (i == 0 || groups[i - 1] == null
            || groups[i - 1].equals(groups[i]) == false) {
          // A group's synthetic id is groupIndexBase plus its position among top-level entries.
          // Example with groups null,x,x,null,y: topIds become ids[0], base+1, ids[3], base+3, and
          // group x gets ids[1] and ids[2].
          topIds[entry] = groupIndexBase + entry;
          entry++;

          // cnt counts the run that starts at i; every slicing loop below repeats the same run
          // condition, so all slices of a group have this length.
          int cnt = 1;
          for (int k = 1; i + k < groups.length
              && (groups[i + k] != null && groups[i].equals(groups[i + k])); k++) {
            cnt++;
          }
          groupSizes[group] = cnt;

          int groupIds[];
          groupedLists[group][listPos] = groupIds = new int[groupSizes[group]];
          for (int k = 0; i + k < groups.length
              && (groups[i + k] != null && groups[i].equals(groups[i + k])); k++) {
            groupIds[k] = ids[i + k];
          }
          group++;
        }
      }
      otherProperties[con] = 282001422;
      otherValues[con] = topIds;
      con++;
      listPos++;

      // Constraints are stored two per property (indices 2i and 2i+1), so group slices copy pairs.
      // The top-level array is built only when both the constraint array and the group constraint
      // table exist. It has numEntries plus numGroups slots: one per ungrouped property and two
      // per group, a null followed by the table entry for its label. Otherwise the outer view gets
      // null and the nested views none.
      GridBagConstraints constraints[] = (GridBagConstraints[]) orig
          .getProp(275841152);
      GridBagConstraints ngConsts[] = null;
      if (constraints != null) {
        Hashtable groupConstraints = (Hashtable) orig.getProp(7406622);
        if (groupConstraints != null) {
          ngConsts = new GridBagConstraints[numEntries + numGroups];
          int nItem = 0;
          int gItem = 0;
          for (int i = 0; i < groups.length; i++) {
            if (groups[i] == null) {
              ngConsts[nItem++] = constraints[i];
            }
            else if (i == 0 || groups[i - 1] == null
                || groups[i - 1].equals(groups[i]) == false) {
              ngConsts[nItem++] = null;
              ngConsts[nItem++] = (GridBagConstraints) groupConstraints
                  .get(groups[i]);

              GridBagConstraints groupConsts[];
              groupedLists[gItem][listPos] = groupConsts = new GridBagConstraints[2 * groupSizes[gItem]];
              for (int k = 0; i + k < groups.length
                  && (groups[i + k] != null && groups[i].equals(groups[i + k])); k++) {
                groupConsts[2 * k] = constraints[2 * (i + k)];
                groupConsts[2 * k + 1] = constraints[2 * (i + k) + 1];
              }
              gItem++;
            }
          }
        }
      }
      otherProperties[con] = 275841152;
      otherValues[con] = ngConsts;
      con++;
      listPos++;

      // Contents, types and the three int arrays follow one pattern: ungrouped entries are copied
      // through, a group's top-level slot gets null or 0, and the group's own slice goes into its
      // nested list. A missing source array leaves null in both places.
      Object contents[] = (Object[]) orig.getProp(276758675);
      Object ngContents[] = null;
      if (contents != null) {
        ngContents = new Object[numEntries];
        int nItem = 0;
        int gItem = 0;
        for (int i = 0; i < groups.length; i++) {
          if (groups[i] == null) {
            ngContents[nItem++] = contents[i];
          }
          else if (i == 0 || groups[i - 1] == null
              || groups[i - 1].equals(groups[i]) == false) {
            ngContents[nItem++] = null;
            Object groupContents[];
            groupedLists[gItem][listPos] = groupContents = new Object[groupSizes[gItem]];
            for (int k = 0; i + k < groups.length
                && (groups[i + k] != null && groups[i].equals(groups[i + k])); k++) {
              groupContents[k] = contents[i + k];
            }
            gItem++;
          }
        }
      }
      otherProperties[con] = 276758675;
      otherValues[con] = ngContents;
      con++;
      listPos++;

      String types[] = (String[]) orig.getProp(270467219);
      String ngTypes[] = null;
      if (types != null) {
        ngTypes = new String[numEntries];
        int nItem = 0;
        int gItem = 0;
        for (int i = 0; i < groups.length; i++) {
          if (groups[i] == null) {
            ngTypes[nItem++] = types[i];
          }
          else if (i == 0 || groups[i - 1] == null
              || groups[i - 1].equals(groups[i]) == false) {
            ngTypes[nItem++] = null;
            String groupTypes[];
            groupedLists[gItem][listPos] = groupTypes = new String[groupSizes[gItem]];
            for (int k = 0; i + k < groups.length
                && (groups[i + k] != null && groups[i].equals(groups[i + k])); k++) {
              groupTypes[k] = types[i + k];
            }
            gItem++;
          }
        }
      }
      otherProperties[con] = 270467219;
      otherValues[con] = ngTypes;
      con++;
      listPos++;

      int firstInts[] = (int[]) orig.getProp(282001952);
      int ngFirstInts[] = null;
      if (firstInts != null) {
        ngFirstInts = new int[numEntries];
        int nItem = 0;
        int gItem = 0;
        for (int i = 0; i < groups.length; i++) {
          if (groups[i] == null) {
            ngFirstInts[nItem++] = firstInts[i];
          }
          else if (i == 0 || groups[i - 1] == null
              || groups[i - 1].equals(groups[i]) == false) {
            ngFirstInts[nItem++] = 0;
            int groupInts[];
            groupedLists[gItem][listPos] = groupInts = new int[groupSizes[gItem]];
            for (int k = 0; i + k < groups.length
                && (groups[i + k] != null && groups[i].equals(groups[i + k])); k++) {
              groupInts[k] = firstInts[i + k];
            }
            gItem++;
          }
        }
      }
      otherProperties[con] = 282001952;
      otherValues[con] = ngFirstInts;
      con++;
      listPos++;

      int secondInts[] = (int[]) orig.getProp(282001953);
      int ngSecondInts[] = null;
      if (secondInts != null) {
        ngSecondInts = new int[numEntries];
        int nItem = 0;
        int gItem = 0;
        for (int i = 0; i < groups.length; i++) {
          if (groups[i] == null) {
            ngSecondInts[nItem++] = secondInts[i];
          }
          else if (i == 0 || groups[i - 1] == null
              || groups[i - 1].equals(groups[i]) == false) {
            ngSecondInts[nItem++] = 0;
            int groupInts[];
            groupedLists[gItem][listPos] = groupInts = new int[groupSizes[gItem]];
            for (int k = 0; i + k < groups.length
                && (groups[i + k] != null && groups[i].equals(groups[i + k])); k++) {
              groupInts[k] = secondInts[i + k];
            }
            gItem++;
          }
        }
      }
      otherProperties[con] = 282001953;
      otherValues[con] = ngSecondInts;
      con++;
      listPos++;

      int thirdInts[] = (int[]) orig.getProp(282001954);
      int ngThirdInts[] = null;
      if (thirdInts != null) {
        ngThirdInts = new int[numEntries];
        int nItem = 0;
        int gItem = 0;
        for (int i = 0; i < groups.length; i++) {
          if (groups[i] == null) {
            ngThirdInts[nItem++] = thirdInts[i];
          }
          else if (i == 0 || groups[i - 1] == null
              || groups[i - 1].equals(groups[i]) == false) {
            ngThirdInts[nItem++] = 0;
            int groupInts[];
            groupedLists[gItem][listPos] = groupInts = new int[groupSizes[gItem]];
            for (int k = 0; i + k < groups.length
                && (groups[i + k] != null && groups[i].equals(groups[i + k])); k++) {
              groupInts[k] = thirdInts[i + k];
            }
            gItem++;
          }
        }
      }
      otherProperties[con] = 282001954;
      otherValues[con] = ngThirdInts;
      con++;
      listPos++;

      //Each group becomes a nested view with its own title.
      int entryPos = 0;
      int gItem = 0;
      for (int i = 0; i < groups.length; i++) {
        if (groups[i] == null) {
          entryPos++;
        }
        else if (i == 0 || groups[i - 1] == null
            || groups[i - 1].equals(groups[i]) == false) {
          // Each nested view is titled with its group label, gets Boolean true for 8455199, and
          // gets the outer status with bits 0x30 added, which the constructor reads as no scroll
          // pane. Example: outer status 0x1000 gives 0x1030.
          groupedLists[gItem][titlePos] = groups[i];
          groupedLists[gItem][titlePos + 1] = Boolean.TRUE;
          Integer gridStatus = (Integer) orig.getProp(2687386);
          int statusBits = 0;
          if (gridStatus != null) {
            statusBits = gridStatus.intValue();
          }
          groupedLists[gItem][titlePos + 2] = new Integer(0x30 | statusBits);
          // entryPos is counted the same way as entry above, so each nested view is stored under
          // exactly the synthetic id placed in topIds.
          otherProperties[con] = groupIndexBase + entryPos;
          otherValues[con] = new AdminPropView(orig, groupedProperties,
              groupedLists[gItem]);
          gItem++;
          con++;
          entryPos++;
        }
      }

      // The outer view combines the original with the overriding ids and values collected above,
      // one value per id in otherProperties.
      IAdminProp result = new AdminPropView(orig, otherProperties, otherValues);
      return result;
    } catch (Exception e) {
      AdminProp.sUnexpectedException(e);
    }
    return orig;
  }

  /**
   * Returns false when the properties are laid out on tab pages.
   */
  public static boolean usesGridView(IAdminProp ap)
  {
    // Tabs are used only when both the page list (269550656) and the per-property page array
    // (269550657) have more than one element. A missing or single-element array keeps the grid,
    // and so does any exception.
    try {
      String valueListArray[] = (String[]) ap
          .getProp(269550656);
      if (valueListArray != null && valueListArray.length > 1) {
        valueListArray = (String[]) ap
            .getProp(269550657);
        if (valueListArray != null && valueListArray.length > 1) {
          return false;
        }
      }
      return true;
    } catch (Exception e) {
      AdminProp.sUnexpectedException(e);
    }
    return true;
  }

  /**
   * Splits the properties into one view per tab page.
   */
  public static IAdminProp handleTabPageTransform(IAdminProp orig)
  {
    // Returns the input unless there are two or more pages, a per-property page array of length
    // two or more, and at least two pages that own a property. Otherwise it builds one
    // AdminPropView per page from slices of the parallel arrays and wraps them in a view that
    // holds them in property 272695330. Exceptions are reported and yield the input.
    try {
      String pages[] = (String[]) orig.getProp(269550656);

      if (pages != null && pages.length > 1) {
        boolean skipSaveChange = true;
        // A missing skip flag defaults to true, and each page view is given the resolved value
        // through setSkipSaveChange.
        Boolean skipValue = (Boolean) orig.getProp(8455333);

        if (skipValue != null) {
          skipSaveChange = skipValue.booleanValue();
        }

        //The page each property belongs to.
        String pageOfProp[] = (String[]) orig.getProp(269550657);

        if (pageOfProp != null && pageOfProp.length > 1) {
          String pageLabels[] = (String[]) orig.getProp(269550752);
          // Label and tip arrays with fewer than two entries are ignored, which leaves those page
          // view slots null.
          if (pageLabels == null || pageLabels.length <= 1) {
            pageLabels = null;
          }
          String pageTips[] = (String[]) orig.getProp(269550753);
          if (pageTips == null || pageTips.length <= 1) {
            pageTips = null;
          }

          //Pages without any property are dropped.
          int numPages = pages.length;
          // A property belongs to page i when its page name equals pages[i], and properties with a
          // null page belong to the first page. The inner loop has an empty body and stops at the
          // first owning property, so j reaches the array length only when the page owns none.
          // Example: pages A,B,C with property pages A,null,A drop B and C, leaving numPages 1.
          for (int i = 0; i < pages.length; i++) {
            int j;
            for (j = 0; j < pageOfProp.length
                && ((i != 0 || pageOfProp[j] != null)
                && (pageOfProp[j] == null || pages[i] == null || !pages[i].equals(pageOfProp[j]))); j++)
              ;
            if (j == pageOfProp.length) {
              numPages--;
            }
          }

          if (numPages != pages.length) {
            // With one page or none left there is nothing to tab, so the input is returned.
            if (numPages <= 1) {
              return orig;
            }
            // Compacts pages, labels and tips to the used pages in their original order; label and
            // tip arrays stay null if they were ignored.
            String[] usedPages = new String[numPages];
            String[] usedLabels = new String[numPages];
            String[] usedTips = new String[numPages];

            int track = 0;
            for (int i = 0; i < pages.length; i++) {
              int j;
              for (j = 0; j < pageOfProp.length
                  && ((i != 0 || pageOfProp[j] != null)
                  && (pageOfProp[j] == null || pages[i] == null || !pages[i].equals(pageOfProp[j]))); j++)
                ;
              if (j != pageOfProp.length) {
                usedPages[track++] = pages[i];
                if (pageLabels != null) {
                  usedLabels[track - 1] = pageLabels[i];
                }
                if (pageTips != null) {
                  usedTips[track - 1] = pageTips[i];
                }
              }
            }
            pages = usedPages;
            if (pageLabels != null) {
              pageLabels = usedLabels;
            }
            if (pageTips != null) {
              pageTips = usedTips;
            }
          }

          // From here pages has exactly numPages entries, so every loop over pages.length fills
          // each page view.
          int[] pageSizes = new int[numPages];
          // Only positions 0 to 11 of a page row are filled: the nine array slices in listPos
          // order, then the name, label and tip at 9, 10 and 11. Both key lists agree on those
          // positions; the rest stay null, and the first page's list is two keys shorter.
          final int firstPageProperties[] = {
              282001422, 275841152, 269550621, 7406622, 276758675, 270467219,
              282001952, 282001953, 282001954, 1114113, 1048745, 1049370,
              269550656, 273613313, 273613891, 1638690
          };
          final int pageProperties[] = {
              282001422, 275841152, 269550621, 7406622, 276758675, 270467219,
              282001952, 282001953, 282001954, 1114113, 1048745, 1049370,
              1638914, 273219999, 269550656, 273613313, 273613891, 1638690
          };
          final int pageNamePos = 9;
          final int pageLabelPos = 10;
          final int pageTipPos = 11;
          Object[][] pageLists = new Object[numPages][pageProperties.length];
          int listPos = 0;

          int[] ids = (int[]) orig.getProp(282001422);
          for (int p = 0; p < pages.length; p++) {
            int cnt = 0;
            // Example: pages A,B with property pages A,null,B,A give page A the properties at 0, 1
            // and 3 and page B the one at 2, because nulls join page 0.
            for (int j = 0; j < pageOfProp.length; j++) {
              if (p == 0 && pageOfProp[j] == null
                  || pageOfProp[j] != null && pages[p] != null && pages[p].equals(pageOfProp[j])) {
                cnt++;
              }
            }
            pageSizes[p] = cnt;
            int[] pageIds;
            pageLists[p][listPos] = pageIds = new int[pageSizes[p]];
            int n = 0;
            for (int j = 0; j < pageOfProp.length; j++) {
              if (p == 0 && pageOfProp[j] == null
                  || pageOfProp[j] != null && pages[p] != null && pages[p].equals(pageOfProp[j])) {
                pageIds[n++] = ids[j];
              }
            }
          }
          listPos++;

          GridBagConstraints[] constraints = (GridBagConstraints[]) orig
              .getProp(275841152);
          if (constraints != null) {
            for (int p = 0; p < pages.length; p++) {
              // Constraints are stored two per property, so each selected property copies the pair
              // at 2j and 2j+1.
              int step = 2;
              GridBagConstraints[] pageConsts;
              pageLists[p][listPos] = pageConsts = new GridBagConstraints[step * pageSizes[p]];
              int n = 0;
              for (int j = 0; j < pageOfProp.length; j++) {
                if (p == 0 && pageOfProp[j] == null
                    || pageOfProp[j] != null && pages[p] != null && pages[p].equals(pageOfProp[j])) {
                  pageConsts[step * n] = constraints[step * j];
                  pageConsts[step * n + 1] = constraints[step * j + 1];
                  n++;
                }
              }
            }
          }
          listPos++;

          String[] groupLabels = (String[]) orig.getProp(269550621);
          if (groupLabels != null) {
            for (int p = 0; p < pages.length; p++) {
              String[] pageGroups;
              pageLists[p][listPos] = pageGroups = new String[pageSizes[p]];
              int n = 0;
              for (int j = 0; j < pageOfProp.length; j++) {
                if (p == 0 && pageOfProp[j] == null
                    || pageOfProp[j] != null && pages[p] != null && pages[p].equals(pageOfProp[j])) {
                  pageGroups[n++] = groupLabels[j];
                }
              }
            }
          }
          listPos++;

          Hashtable groupConstraints = (Hashtable) orig.getProp(7406622);
          if (groupConstraints != null) {
            for (int p = 0; p < pages.length; p++) {
              // Every page gets the same group constraint table object rather than a split copy.
              pageLists[p][listPos] = groupConstraints;
            }
          }
          listPos++;

          Object[] contents = (Object[]) orig.getProp(276758675);
          if (contents != null) {
            for (int p = 0; p < pages.length; p++) {
              Object[] pageContents;
              pageLists[p][listPos] = pageContents = new Object[pageSizes[p]];
              int n = 0;
              for (int j = 0; j < pageOfProp.length; j++) {
                if (p == 0 && pageOfProp[j] == null
                    || pageOfProp[j] != null && pages[p] != null && pages[p].equals(pageOfProp[j])) {
                  pageContents[n++] = contents[j];
                }
              }
            }
          }
          listPos++;

          String[] types = (String[]) orig.getProp(270467219);
          if (types != null) {
            for (int p = 0; p < pages.length; p++) {
              String[] pageTypes;
              pageLists[p][listPos] = pageTypes = new String[pageSizes[p]];
              int n = 0;
              for (int j = 0; j < pageOfProp.length; j++) {
                if (p == 0 && pageOfProp[j] == null
                    || pageOfProp[j] != null && pages[p] != null && pages[p].equals(pageOfProp[j])) {
                  pageTypes[n++] = types[j];
                }
              }
            }
          }
          listPos++;

          int[] firstInts = (int[]) orig.getProp(282001952);
          if (firstInts != null) {
            for (int p = 0; p < pages.length; p++) {
              int[] pageInts;
              pageLists[p][listPos] = pageInts = new int[pageSizes[p]];
              int n = 0;
              for (int j = 0; j < pageOfProp.length; j++) {
                if (p == 0 && pageOfProp[j] == null
                    || pageOfProp[j] != null && pages[p] != null && pages[p].equals(pageOfProp[j])) {
                  pageInts[n++] = firstInts[j];
                }
              }
            }
          }
          listPos++;

          int[] secondInts = (int[]) orig.getProp(282001953);
          if (secondInts != null) {
            for (int p = 0; p < pages.length; p++) {
              int[] pageInts;
              pageLists[p][listPos] = pageInts = new int[pageSizes[p]];
              int n = 0;
              for (int j = 0; j < pageOfProp.length; j++) {
                if (p == 0 && pageOfProp[j] == null
                    || pageOfProp[j] != null && pages[p] != null && pages[p].equals(pageOfProp[j])) {
                  pageInts[n++] = secondInts[j];
                }
              }
            }
          }
          listPos++;

          int[] thirdInts = (int[]) orig.getProp(282001954);
          if (thirdInts != null) {
            for (int p = 0; p < pages.length; p++) {
              int[] pageInts;
              pageLists[p][listPos] = pageInts = new int[pageSizes[p]];
              int n = 0;
              for (int j = 0; j < pageOfProp.length; j++) {
                if (p == 0 && pageOfProp[j] == null
                    || pageOfProp[j] != null && pages[p] != null && pages[p].equals(pageOfProp[j])) {
                  pageInts[n++] = thirdInts[j];
                }
              }
            }
          }
          listPos++;

          IAdminProp[] pageViews = new IAdminProp[numPages];
          for (int p = 0; p < pages.length; p++) {
            pageLists[p][pageNamePos] = pages[p];
            if (pageLabels != null) {
              pageLists[p][pageLabelPos] = pageLabels[p];
            }
            if (pageTips != null) {
              pageLists[p][pageTipPos] = pageTips[p];
            }
            AdminPropView view;
            // Page 0 uses the shorter key list; all pages get the same skip-save setting.
            if (p == 0) {
              pageViews[p] = view = new AdminPropView(orig, firstPageProperties, pageLists[p]);
            }
            else {
              pageViews[p] = view = new AdminPropView(orig, pageProperties, pageLists[p]);
            }
            if (skipSaveChange) {
              view.setSkipSaveChange(true);
            }
            else {
              view.setSkipSaveChange(false);
            }
          }

          int[] tabProperties = {3080204, 272695330, 2162846, 1639536};
          // The wrapper carries fixed values for properties 3080204 and 2162846, the array of page
          // views and the original title.
          Object[] tabValues = {new Integer(4096), pageViews, new Integer(13),
              orig.getProp(1638690)};
          IAdminProp result = new AdminPropView(orig, tabProperties, tabValues);
          return result;
        }
        return orig;
      }
      return orig;
    } catch (Exception e) {
      AdminProp.sUnexpectedException(e);
    }
    return orig;
  }

  /**
   * Transform the properties
   */
  public static IAdminProp doTransforms(IAdminProp in)
  {
    // The tab page transform takes precedence over grouping.
    IAdminProp out = handleTabPageTransform(in);
    if (out != in) {
      return out;
    }

    // Reached only when the tab transform returned its input unchanged, which includes each of its
    // failure cases.
    out = handleGroupTransform(in);

    return out;
  }

  /**
   * Same precedence as doTransforms, but a tabbed result is handed to the editor factory, while
   * grouped or unchanged properties get a GridView directly, with the login check left to the
   * flags.
   */
  public static Component createGridView(IAdminProp in, EditorOwner owner)
  {
    IAdminProp out = handleTabPageTransform(in);
    if (out != in) {
      return EditorFactory.getEditor(out, owner);
    }

    out = handleGroupTransform(in);
    return new GridView(out, false);
  }

  Frame getFrame()
  {
    return AdminUtil.getFrame(this);
  }

  Dialog getDialog()
  {
    return AdminUtil.getDialog(this);
  }

  /**
   * Asks the panel to save everything, and on success clears the modification list. On failure
   * each listed property id is committed one by one, with errors for single properties ignored,
   * and the result stays false. An exception from the panel is shown in an error alert and gives
   * false. The save button is disabled and the frame shows a wait cursor for the duration.
   */
  public boolean save()
  {
    if (DEBUG) {
      System.out.println("GridView.save() called.");
    }
    boolean result = false;
    Frame f = getFrame();

    if (NavigatorFrame.DEBUG_CURSOR) {
      System.out.println("save():  WAIT_CURSOR");
    }
    f.setCursor(Cursor.getPredefinedCursor(Frame.WAIT_CURSOR));
    if (m_saveBtn != null) {
      ((LWComponent) m_saveBtn).setEnabled(false);
    }
    try {
      // The assignment records the panel's result before branching on it.
      if (result = m_panel.save()) {
        if (m_modList != null) {
          m_modList.removeAllElements();
        }
      }
      else {
        // Commit the listed modified properties.
        if (m_modList != null) {
          int max = m_modList.size();
          for (int i0 = 0; i0 < max; ++i0) {
            try {
              Integer propInt = (Integer) m_modList
                  .elementAt(i0);
              m_panel.commitProp(propInt.intValue());
            } catch (Exception e) {
              // Failures of single properties are ignored.
            }
          }
        }
      }
    } catch (Exception e) {
      new ErrorAlert(f, e);
      result = false;
    }
    if (m_saveBtn != null) {
      ((LWComponent) m_saveBtn).setEnabled(true);
    }
    if (NavigatorFrame.DEBUG_CURSOR) {
      System.out.println("save(): DEFAULT_CURSOR");
    }
    f.setCursor(Cursor.getPredefinedCursor(Frame.DEFAULT_CURSOR));
    return result;
  }

  /**
   * Compares by identity with the current property object, not by equality.
   */
  public boolean displayObject(Object o)
  {
    if (getObject() != o) {
      return false;
    }
    return true;
  }

  public Object getHelpObject()
  {
    return getObject();
  }

  /**
   * After setObject this is the group-transformed object, not the argument that was passed in.
   */
  public Object getObject()
  {
    return m_ap;
  }

  /**
   * Accepts a new object only if its command list matches the current one in presence and length,
   * because the existing buttons are relabelled rather than rebuilt. The new object gets the group
   * transform but not the tab transform, and the panel must accept it before the listener moves
   * from the old object to the new one. Passing the current object returns true at once; a failed
   * command read counts as no commands.
   */
  public boolean setObject(Object o)
  {
    IAdminProp ap = (IAdminProp) o;
    if (m_ap == ap) {
      return true;
    }
    Object cmds[] = null;
    try {
      cmds = (Object[]) ap.getProp(273219999);
    } catch (Exception e) {
    }
    // Example: three current commands and three new ones pass, while new null with current
    // non-null fails.
    if (((cmds == null) ? 1 : 0) == ((m_cmds == null) ? 1 : 0)
        && (cmds == null || cmds.length == m_cmds.length)) {
      IAdminProp apNew = handleGroupTransform((IAdminProp) o);
      if (m_panel.setObject(apNew)) {
        AdminUtil.removeAdminPropertyChangeListener(m_ap, this);
        m_ap = (IAdminProp) apNew;
        if (cmds != null) {
          if (switchCmdsButtons(cmds) == false) {
            return false;
          }
        }
        AdminUtil.addAdminPropertyChangeListener(m_ap, this);
        if (m_modList != null) {
          m_modList.removeAllElements();
        }
        return true;
      }
      return false;
    }
    return false;
  }

  public void setupToolbar(int propId)
  {
    m_panel.setupToolbar(propId);
  }

  boolean m_initFocusOnce = false;
  Vector m_modList;
  TrackChange m_trackChange;

  /**
   * Focus is set once, on the first paint, and never again for this view.
   */
  public void paint(Graphics g)
  {
    super.paint(g);
    if (m_initFocusOnce == false) {
      m_initFocusOnce = true;
      m_panel.initFocus();
    }
  }

  /**
   * Copies m_cmds first, so slot replacements never write into an array that came from a property
   * object. For each new command the button at the same position is relabelled; a status-bearing
   * command reuses or creates a GridViewCommandProp, and the button map entry and property
   * listener move to the new entry. A null new command where an old one existed returns false;
   * errors in one slot are reported and the rest continue.
   */
  protected boolean switchCmdsButtons(Object newCmds[])
  {
    int newLen = newCmds.length;
    Object temp[] = new Object[m_cmds.length];
    for (int i = 0; i < m_cmds.length; i++) {
      temp[i] = m_cmds[i];
    }
    m_cmds = temp;
    for (int i = 0; i < newLen; i++) {
      try {
        IAdminProp newCmd = (IAdminProp) newCmds[i];
        if (newCmd == null) {
          if (m_cmds[i] != null) {
            //The command lists differ.
            return false;
          }
        }
        else {
          AdminButton sb = (AdminButton) m_cmd_btn
              .get(m_cmds[i]);
          sb.setLabel((String) newCmd.getProp(1114113));
          Integer statusValue = (Integer) newCmd
              .getProp(2687264);
          IAdminProp apCmd = newCmd;
          if (statusValue != null) {
            if (m_cmds[i] instanceof GridViewCommandProp) {
              ((GridViewCommandProp) m_cmds[i]).setCommandProp((IAdminProp) newCmds[i]);
              GridViewCommandProp temp2 = (GridViewCommandProp) m_cmds[i];
              temp2.setStatus(statusValue.intValue());
              apCmd = (IAdminProp) m_cmds[i];
            }
            else {
              apCmd = new GridViewCommandProp(statusValue
                  .intValue(), (IAdminProp) newCmds[i], this);
              m_cmds[i] = apCmd;
            }
          }

          m_cmd_btn.remove(m_cmds[i]);
          m_cmd_btn.put(apCmd, sb);

          AdminUtil.removeAdminPropertyChangeListener((IAdminProp) m_cmds[i], this);
          AdminUtil.addAdminPropertyChangeListener(apCmd, this);

          m_cmds[i] = apCmd;

          ((LWComponent) sb).setEnabled(((Boolean) apCmd
              .getProp(8978948)).booleanValue());
        }
      } catch (Exception e) {
        AdminProp.sUnexpectedException(e);
      }
    }
    return true;
  }

  public int getEditorType()
  {
    return 8192;
  }

  /**
   * The panel's own check comes first. Otherwise the view counts as modified when m_modList holds
   * any property ids, and with a buffer one entry per id is appended with its property name,
   * separated by newlines with none at the end. A null or empty list with an unmodified panel
   * gives false.
   */
  public boolean isModified(StringBuffer strOut)
  {
    if (m_panel.isModified(strOut) == true) {
      return true;
    }
    int max;
    if (m_modList != null && (max = m_modList.size()) != 0) {
      if (strOut != null) {
        for (int i = 0; i < max; i++) {
          strOut.append(ClientLang.getStrPropMod() + "\n    "
              + m_ap.getPropName(((Integer) m_modList.elementAt(i))
                  .intValue()));
          if (i != max - 1) {
            strOut.append("\n");
          }
        }
        return true;
      }
      else {
        return true;
      }
    }
    return false;
  }

  public void setModified(int flag)
  {
  }

  /**
   * State 4 is sent only when entries are actually cleared, so resetting an empty list sends
   * nothing.
   */
  public void resetModList()
  {
    if (m_modList != null) {
      if (m_modList.size() != 0) {
        AdminUtil.notifyState(4, this);
      }
      m_modList.removeAllElements();
    }
  }

  /**
   * The panel reverts first, then the list is cleared; update below follows the same order.
   */
  public void revert()
  {
    m_panel.revert();
    resetModList();
  }

  /**
   * Status bit 0x4000 makes commit report success without doing anything, and a read-only object
   * also reports success without saving. Otherwise save decides the result, and the modification
   * list is cleared only on success.
   */
  public boolean commit()
  {
    if (DEBUG) {
      System.out.println("GridView.commit()");
    }
    if ((getStatus() & 0x4000) != 0) {
      if (DEBUG) {
        System.out.println("GridView.commit() no extern commit");
      }
      return true;
    }
    if (DEBUG) {
      System.out.println("GridView.commit() objectIsReadOnly="
          + m_isObjectReadonly);
    }

    if (!m_isObjectReadonly) {
      if (DEBUG) {
        System.out.println("GridView.commit() saving...");
      }
      boolean results = save();
      if (DEBUG) {
        System.out.println("GridView.commit() results=" + results);
      }
      if (results) {
        resetModList();
      }
      return results;
    }
    return true;
  }

  public void update()
  {
    m_panel.update();
    resetModList();
  }

  public IAdminProp[] getCommandList()
  {
    return null;
  }

  public IAdminProp properties()
  {
    //Allow for the gridview panel to put up its own properties
    return new GridViewPanelProperties(this);
  }

  /**
   * Detaches this view from the change events of every command, including wrapped ones, before
   * shutting down the panel; a failure on one command does not stop the rest.
   */
  public void shutdown()
  {
    if (m_cmds != null) {
      int max = m_cmds.length;

      for (int i = 0; i < max; i++) {
        try {
          AdminUtil.removeAdminPropertyChangeListener((IAdminProp) m_cmds[i], this);
        } catch (Exception p) {
          AdminProp.sUnexpectedException(p);
        }
      }
    }
    m_panel.shutdown();
  }

  /**
   * Focus events may come from a child of a field, so the parent chain is climbed to the enclosing
   * GridViewItem, and events outside any item are ignored. The shared tracker is created lazily,
   * pointed at the item and added as its key and mouse listener, and the item's description is
   * shown as a status message.
   */
  public void focusGained(FocusEvent fe)
  {
    GridViewItem gvi;
    Object src = fe.getSource();

    while (src != null && !(src instanceof GridViewItem)) {
      src = ((Component) src).getParent();
    }
    if (src instanceof GridViewItem) {
      try {
        gvi = (GridViewItem) src;

        Component comp = (Component) src;
        if (m_trackChange == null) {
          m_trackChange = new TrackChange(this);
        }
        m_trackChange.setGVI(gvi);
        comp.addKeyListener(m_trackChange);
        comp.addMouseListener(m_trackChange);

        AdminUtil.showSBMessage(this, m_ap
            .getPropDescription(gvi.getPropId()));
      } catch (Exception e) {
        AdminProp.sUnexpectedException(e);
      }
    }
  }

  /**
   * Mirrors focusGained: the tracker stops following any item and is removed from the field's
   * listeners, the description message is removed, and the label is recolored to match the final
   * value.
   */
  public void focusLost(FocusEvent fe)
  {
    GridViewItem gvi;
    Object src = fe.getSource();

    while (src != null && !(src instanceof GridViewItem)) {
      src = ((Component) src).getParent();
    }
    if (src instanceof GridViewItem) {
      try {
        gvi = (GridViewItem) src;

        Component comp = (Component) (src);
        if (m_trackChange == null) {
          m_trackChange = new TrackChange(this);
        }

        m_trackChange.setGVI(null);
        comp.removeKeyListener(m_trackChange);
        comp.removeMouseListener(m_trackChange);

        if (m_ap != null) {
          AdminUtil.removeSBMessage(this, m_ap
              .getPropDescription(gvi.getPropId()));
        }
        setLabelColor(gvi);
      } catch (Exception e) {
        AdminProp.sUnexpectedException(e);
      }
    }
  }

  /**
   * Finds the label linked to the field, or uses the field itself for a boolean item with no
   * linked label. Modified labels take m_modifyColor, and unmodified ones take back the captured
   * default color. The whole-view state is then recomputed and sent as 2 or 4, even when no label
   * was found.
   */
  public void setLabelColor(GridViewItem gvi)
  {
    Component lbl = (Component) m_fieldToLabel
        .get(gvi);
    if (lbl == null && gvi instanceof GridViewBoolean) {
      lbl = (Component) gvi;
    }
    if (lbl != null) {
      if (gvi.isModified(null)) {
        // The default color is captured from the first label that turns modified; until then
        // unmodified labels are left unchanged.
        if (m_unmodifyColor == null) {
          m_unmodifyColor = lbl.getForeground();
        }
        lbl.setForeground(m_modifyColor);
      }
      else if (m_unmodifyColor != null) {
        lbl.setForeground(m_unmodifyColor);
      }
    }

    //Now indicate whether the whole view can be saved.
    if (isModified(null)) {
      AdminUtil.notifyState(2, this);
    }
    else {
      AdminUtil.notifyState(4, this);
    }
  }

  /**
   * Filled by linkFieldAndLabel with the field as key and its label as value;
   * resetLinkFieldAndLabel replaces it with an empty table.
   */
  Hashtable m_fieldToLabel = new Hashtable();
  /**
   * Both colors are static, so the captured default color is shared by every GridView instance.
   */
  static Color m_modifyColor = Color.blue;
  static Color m_unmodifyColor = null;

  public void resetLinkFieldAndLabel()
  {
    m_fieldToLabel = new Hashtable();
  }

  public void linkFieldAndLabel(Component label, Component field)
  {
    m_fieldToLabel.put(field, label);
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * Enter on a button becomes an action event whose command is the button's label, so it follows
   * the same dispatch as a click. The constructor registers this listener on the Search and
   * command buttons; a source of another type fails the cast and is reported.
   */
  public void keyPressed(KeyEvent e)
  {
    try {
      AdminButton sb = (AdminButton) e.getSource();
      switch (e.getKeyCode()) {
        case KeyEvent.VK_ENTER:
          actionPerformed(new ActionEvent(sb, 0, sb.getLabel()));
          break;
      }
    } catch (Exception ex) {
      AdminProp.sUnexpectedException(ex);
    }
  }

  public void keyReleased(KeyEvent e)
  {
  }

  /**
   * Runs the local action chosen by the command's status bits, checked in priority order, with at
   * most one running: 1 doSave, 8 panel save(false), 2 doCancel, 4 revert, 0x10 update, 0x20
   * rebuild. The result property 4784643 is read before the action when bit 0x10000 is set and
   * 0x20000 clear, or after it when neither bit is set and the action did not fail. Example:
   * status 0x10001 reads the result and then saves, while status 1 reads it only after a
   * successful save.
   */
  public Object doCommand(GridViewCommandProp gvcp)
      throws PropertyException
  {
    Object result = null;
    try {
      boolean returnedResult = false;

      int status = gvcp.getStatus();
      if ((status & 0x10000) != 0
          && (status & 0x20000) == 0) {
        result = gvcp.getCommandProp().getProp(4784643);
        returnedResult = true;
      }
      if ((status & 1) != 0) {
        if (doSave() == false) {
          returnedResult = true;
        }
      }
      else if ((status & 8) != 0) {
        if (m_panel.save(false) == false) {
          returnedResult = true;
        }
      }
      else if ((status & 2) != 0) {
        doCancel();
      }
      else if ((status & 4) != 0) {
        revert();
      }
      else if ((status & 0x10) != 0) {
        update();
      }
      else if ((status & 0x20) != 0) {
        m_panel.rebuild();
      }
      if (returnedResult == false && (status & 0x10000) == 0
          && (status & 0x20000) == 0) {
        result = gvcp.getCommandProp().getProp(4784643);
      }
    } catch (PropertyException pe) {
      throw pe;
    } catch (Exception e) {
      throw new PropertyException(e);
    }
    return result;
  }

  /**
   * A panel value of zero or less falls back to defaultVal; width and length below follow the same
   * rule.
   */
  public int getPropHeight(int propId, int defaultVal)
  {
    int result = m_panel.getPropHeight(propId);
    if (result <= 0) {
      return defaultVal;
    }
    return result;
  }

  public int getPropWidth(int propId, int defaultVal)
  {
    int result = m_panel.getPropWidth(propId);
    if (result <= 0) {
      return defaultVal;
    }
    return result;
  }

  public int getPropLength(int propId, int defaultVal)
  {
    int result = m_panel.getPropLength(propId);
    if (result <= 0) {
      return defaultVal;
    }
    return result;
  }

  /**
   * Passes the enabled state on to the panel as well as to this container.
   */
  public void setEnabled(boolean enable)
  {
    if (DEBUG) {
      System.out.println("GridView.setEnabled = " + enable);
    }
    super.setEnabled(enable);
    m_panel.setEnabled(enable);
  }

  /**
   * Status bit 0x800 makes every property report true; otherwise the panel decides per property.
   */
  public boolean isSyncProp(int propId)
  {
    if ((getStatus() & 0x800) != 0) {
      return true;
    }
    return m_panel.isSyncProp(propId);
  }
}
