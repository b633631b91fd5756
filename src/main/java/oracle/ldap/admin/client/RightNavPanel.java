/*
 * Wraps one property editor component with an optional toolbar above it and a row of command
 * buttons below it, and turns button clicks into commit, revert, cancel, help or object-specific
 * commands. addEditor installs a component and its property object, rebuilds the extra command
 * buttons from the object's command list, and picks which of OK, Cancel, Apply, Revert and Help
 * appear from the owning frame or dialog, the editor type, read-only access and finder status.
 * Property events and notifyState keep a table of reported states whose counts decide, through
 * setState, which standard buttons are enabled. Closing a window runs the editor's shutdown and
 * then this panel's shutdown to detach its listeners.
 */
package oracle.ldap.admin.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.client.common.AdminBorderPanel;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

public class RightNavPanel extends AdminBorderPanel implements IToolbarPanel,
ActionListener, AdminPropertyChangeListener, ICommitPanel {

    /**
     * When false, setState returns at once, so the standard buttons keep whatever enabled state
     * they already have.
     */
    public static boolean ENABLE_BUTTON_DISABLING = true;

    /**
     * Set by the first addEditor call so the five standard buttons are built once and reused by
     * every later editor.
     */
    boolean addButtons = false;

    /**
     * The IEditor found inside the current component after any scroll box is stripped; when null,
     * actionPerformed only toggles the cursor.
     */
    IEditor ieditor;

    /**
     * When set, toolbars are handed to this window object instead of being placed in this panel's
     * north area.
     */
    IFrame _iframe;


    /**
     * Editor type read from the component, or 0 when it is not an IEditor; types 64, 512 and 1024
     * make setState(4) enable OK unconditionally.
     */
    int                              m_editorType;

    /**
     * Commands of the current object; entry i pairs with entry i of m_extraButtons.
     */
    IAdminProp[]                     m_cmdList;

    AdminButton     m_cancelBtn, m_okBtn, m_applyBtn, 
        m_showSqlBtn, m_revertBtn, m_helpBtn;

    IAdminProp m_prop;
    /**
     * Ends up pointing at the help button, the last standard button created.
     */
    AdminButton       lastButton;

    /**
     * _frame2 holds the owning frame while setStandalone(false) has cleared _frame, and
     * setStandalone(true) puts it back.
     */
    Frame             _frame, _frame2;

    /**
     * Owning dialog when there is no frame; OK and Cancel dispose it.
     */
    Dialog _dialog;

    PropToolbar _toolbar;

    /**
     * When non-null, its column count is kept equal to the number of components in buttonPanel.
     */
    GridLayout        m_gridLayout;

    /**
     * Right-aligned row that holds the extra command buttons, the spacer and the standard buttons.
     */
    AdminBorderPanel           buttonPanel = new AdminBorderPanel();
    AdminLabel        m_spacer = new AdminLabel(" ");
    /**
     * One entry per command in m_cmdList, either its button or null for a separator or an
     * unlabelled command, so the two stay index-aligned.
     */
    Vector m_extraButtons;
    Component         m_comp;

    /**
     * Without an owning frame or dialog, addEditor lays out Apply and Revert instead of OK and
     * Cancel.
     */
    public RightNavPanel() {
        setLayout(new BorderLayout());

        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        setInsets(10, 10, 5, 10);
        buttonPanel.setInsets(10, 0, 0, 0);
    }

    /**
     * A frame that is also an IFrame receives the toolbars as well.
     */
    public RightNavPanel(Frame frame) {
        this();
        _frame = frame;
        if (frame instanceof IFrame) {
            _iframe = (IFrame)frame;
        }
    }

    public RightNavPanel(Dialog dialog) {
        this();
        _dialog = dialog;
    }

    public void setIFrame(IFrame iframe) {
        _iframe = iframe;
    }

    /**
     * Handle events originating from the OK, Apply, Revert, Cancel,
     * Help and extra command push buttons.
     */

    public void actionPerformed(final ActionEvent evt) {

        // Shows a wait cursor on the owning window for the whole handler; the finally block
        // restores the default cursor.
        if (_frame!=null) {
            if (NavigatorFrame.DEBUG_CURSOR) {
                System.out.println("actionPerformed():  WAIT_CURSOR");
            }
            _frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        else if (_dialog!=null) {
            if (NavigatorFrame.DEBUG_CURSOR) {
                System.out.println("actionPerformed():  WAIT_CURSOR");
            }
            _dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        try {
            // The do/while(false) lets any branch break straight out to the finally block.
            do {
                if (ieditor != null) {

                    String command = evt.getActionCommand();
                    Component source = evt != null ? (Component)evt.getSource() : null;
                    // A button without an action command falls back to its label, so commands are
                    // matched against the localized strings from ClientLang; the OK button
                    // relabelled as Select for finder objects therefore reaches this branch with
                    // the Select string.
                    if (source != null && command == null && source instanceof AdminButton) {
                        command = ((AdminButton)source).getLabel();
                    }

                    if (command == null) {
                        break;
                    } 
                    else if (command.equals(ClientLang.getStrApply()) || 
                             command.equals(ClientLang.getStrSave()) ||
                             command.equals(ClientLang.getStrSelect()) ||
                             command.equals(ClientLang.getStrOk())) {

                        try {
                            // Read-only objects skip the commit; a commit that returns false or
                            // throws leaves the window open, and Apply stops after a successful
                            // commit, while OK, Save and Select go on to close.
                            if ((isReadonly(m_prop))||(ieditor.commit())) {
                                if (command.equals(ClientLang.getStrApply())) {
                                    break;
                                }
                            }
                            else break;
                        }
                        catch(final Exception ex) {
                            new ErrorAlert(_frame, ex);
                            break;
                        }

                        // A frame closes only when the editor reports nothing still modified,
                        // whereas a dialog closes without that check.
                        if (_frame != null && !ieditor.isModified(null)) {
                            if (_frame instanceof AdminPropFrame) {
                                ((AdminPropFrame)_frame).shutdown(true);
                            }
                            // The window is disposed first, then the editor is shut down, then
                            // this panel drops its listeners on the object and the command
                            // objects.
                            _frame.dispose();
                            ieditor.shutdown();
                            shutdown();
                        }
                        else if (_dialog != null) {
                            _dialog.dispose();
                            ieditor.shutdown();
                            shutdown();
                        }
                    }
                    else if (command.equals(ClientLang.getStrRevert())) {
                        // The editor is reverted before property 2163740 is set to 1 on the
                        // object; a failure there shows an alert but the revert stands.
                        ieditor.revert();
                        try {
                            m_prop.setProp(2163740, new Integer(1));
                        }
                        catch(final Exception ex) {
                            new ErrorAlert(_frame, ex);
                        }
                    }
                    else if (command.equals(ClientLang.getStrCancel())) {
                        try {
                            // Property 2163220 is set to 1 before anything is closed; if that
                            // throws, the alert is shown and the window stays open.
                            m_prop.setProp(2163220, new Integer(1));
                        }
                        catch(final Exception ex) {
                            new ErrorAlert(_frame, ex);
                            break;
                        }
                        if (_frame != null) {
                            if (_frame instanceof AdminPropFrame) {
                                ((AdminPropFrame)_frame).shutdown(true);
                            }
                            _frame.dispose();
                            ieditor.shutdown();
                            shutdown();
                        } 
                        else if (_dialog != null) {
                            _dialog.dispose();
                            ieditor.shutdown();
                            shutdown();
                        }
                    } 
                    else if (command.equals(ClientLang.getStrHelp())) {
                        MenuAction.doHelp(ieditor, _frame);
                    } 
                    else if (m_cmdList != null) {
                        try {
                            // The clicked button's position in m_extraButtons is the index of its
                            // command, because both lists are filled in the same loop with null
                            // placeholders; a source not in the list gives -1 and runs nothing.
                            int pos = m_extraButtons.indexOf(source);
                            if (pos >= 0)
                                PropToolbar.callCommand(m_cmdList[pos], _frame);
                        } catch (Exception e) {
                            new ErrorAlert(_frame, e);
                        }
                    }
                }
            } while (false);
        } finally {
            if (_frame!=null) {
                if (NavigatorFrame.DEBUG_CURSOR) {
                    System.out.println("run():  DEFAULT_CURSOR");
                }
                _frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
            else if (_dialog!=null) {
                if (NavigatorFrame.DEBUG_CURSOR) {
                    System.out.println("run():  DEDAULT_CURSOR");
                }
                _dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        }
    }

    /**
     * Get current editor.
     *
     * @return Component Current component being edited.
     */
    public Component getEditor() {
        // Returns the component as it was passed to addEditor, which may still be wrapped in a
        // scroll box.
        return m_comp;
    }

    /**
     * Modify the current editor.  Will also replace the toolbar.
     * Removing the editor should set the component and propObj to null. 
     *
     * @param comp Component to adopt as the new one.
     * @param propObj The new objet, or the same one if switching
     * within one object's props.
     */
    public synchronized void addEditor(Component comp, IAdminProp propObj) {

        // A null component is ignored; the same component with a different object only swaps
        // m_prop and rebuilds the toolbar, leaving buttons, listeners and state counts as they
        // were.
        if (comp == null) { 
            return; 
        } else if (comp == m_comp) {
            if (propObj == m_prop)
                return;
            else {
                m_prop = propObj;
                setToolbar(propObj, comp);
                return;
            }
        }

        // Clears the previous component, toolbar and button row from this panel and starts the
        // state counts afresh, since every notifier is about to change.
        removeAll();
        resetNotifiers();

        // Detaches from the outgoing object before m_prop is replaced, so its events no longer
        // reach this panel.
        if (m_prop != null) {
            AdminUtil.removeAdminPropertyChangeListener(m_prop, this);
        }

        m_prop = propObj;
        m_comp = comp;

        setToolbar(propObj, comp);

        if(m_prop != null) {
            AdminUtil.addAdminPropertyChangeListener(m_prop, this);
        }

        add("Center", comp);

        // The scroll box is unwrapped so an IEditor inside it is still found.
        Component editor = AdminUtil.removeScrollBox(comp);
        if (editor instanceof IEditor) {
            try {
                ieditor = ((IEditor)editor);
            }
            catch(final Exception e) {}
        }
        else {
            ieditor = null;
        }

        // Removes the previous object's command buttons and their listeners; null placeholders are
        // skipped, and the vector itself is kept for reuse.
        if (m_extraButtons != null) {
            final    int sz = m_extraButtons.size();
            for (int i = 0; i < sz; i++) {
                final AdminButton but = (AdminButton)m_extraButtons.elementAt(i);
                if (but != null) {
                    buttonPanel.remove(but);
                    m_cmdList[i].removeAdminPropertyChangeListener(this);
                }
            }
            m_extraButtons.removeAllElements();
            m_cmdList = null;
            buttonPanel.remove(m_spacer);
        }

        if (propObj != null) {

            try {
                // the object's own commands; a property frame falls back to the full command list
                m_cmdList = (IAdminProp[])propObj.getProp(273613891);
                if (m_cmdList == null && _frame instanceof AdminPropFrame) {
                    m_cmdList = (IAdminProp[])propObj.getProp(273613313);
                }

                if (m_cmdList != null) {
                    if (m_extraButtons == null)
                        m_extraButtons = new Vector();
                    // For commands [A, separator, B] the loop yields buttons [butA, null, butB],
                    // so clicking butB gives index 2 and runs m_cmdList[2], which is B.
                    for (int i = 0; i < m_cmdList.length; i++) {
                        if (m_cmdList[i] == null || PropToolbar.isSeparator(m_cmdList[i])) {
                            m_extraButtons.addElement(null);
                            continue;
                        }
                        // Property 1114113 supplies the button label; a command without one gets a
                        // null placeholder so later indices stay aligned.
                        final String cmd = (String)m_cmdList[i].getProp(1114113);
                        if (cmd == null) {
                            m_extraButtons.addElement(null);
                            continue;
                        }
                        else {
                            final AdminButton but = new AdminButton(cmd);

                            // Edge flags follow list positions, so when the first or last entry is
                            // a separator no button gets that flag.
                            if (i == 0)
                                but.setLeftmost(true);
                            if (i+1 == m_cmdList.length) 
                                but.setRightmost(true);

                            final String tip = (String)m_cmdList[i].getProp(1638914);

                            // A tooltip is set only when it is non-empty and differs from the
                            // label.
                            if (tip != null && !tip.equals(cmd) && !tip.equals("")) {
                                but.setToolTipValue(tip);
                            }
                            m_extraButtons.addElement(but);

                            but.addActionListener(this);

                            // initial enabled state; later changes arrive as property events
                            final Boolean enable = (Boolean)m_cmdList[i].getProp(8978948);
                            but.setEnabled(enable.booleanValue());

                            buttonPanel.add(but);

                            // add property listener
                            m_cmdList[i].addAdminPropertyChangeListener(this);
                        }
                    }

                    // A hack to leave a space between buttons and help btn.
                    buttonPanel.add(m_spacer);
                }
            }
            catch(final Exception e) {
                // A failure here is reported; the buttons built before it stay in place.
                AdminProp.sUnexpectedException(e);
            }
        }

        // The standard buttons are created and wired to this listener only once.
        if (!addButtons) {
            addButtons = true;

            lastButton = m_okBtn = new AdminButton(ClientLang.getStrOk());
            m_okBtn.addActionListener(this);

            lastButton = m_cancelBtn = new AdminButton(ClientLang.getStrCancel());
            m_cancelBtn.addActionListener(this);

            lastButton = m_applyBtn = new AdminButton(ClientLang.getStrApply());
            m_applyBtn.addActionListener(this);

            lastButton = m_revertBtn = new AdminButton(ClientLang.getStrRevert());
            m_revertBtn.addActionListener(this);

            lastButton = m_helpBtn = new AdminButton(ClientLang.getStrHelp());
            m_helpBtn.addActionListener(this);

            // Help sits alone at the end of the row, so it carries both edge flags.
            m_helpBtn.setLeftmost(true);
            m_helpBtn.setRightmost(true);
        }

        // standalone dialogs and frames get OK/Cancel, embedded panels Apply/Revert
        if (_frame!=null || _dialog!=null) {
            buttonPanel.add(m_okBtn);
            m_okBtn.setLeftmost(true);
            m_okBtn.setRightmost(false);

            buttonPanel.add(m_cancelBtn);
            m_cancelBtn.setLeftmost(false);
            m_cancelBtn.setRightmost(false);
        }
        else {
            buttonPanel.remove(m_okBtn);
            buttonPanel.remove(m_cancelBtn);

            buttonPanel.add(m_applyBtn);
            m_applyBtn.setLeftmost(true);
            m_applyBtn.setRightmost(false);

            buttonPanel.add(m_revertBtn);
            m_revertBtn.setLeftmost(false);
            m_revertBtn.setRightmost(true);
        }

        buttonPanel.add(m_helpBtn);

        // Resets the editor type before setState(4) so the OK rule in setState uses the default
        // branch until the real type is read; resetNotifiers set m_state to 0, so this call takes
        // effect.
        m_editorType = 0;
        setState(4);
        // Tests the component as passed, not the unwrapped editor, so an IEditor inside a scroll
        // box keeps type 0 here.
        if (m_comp instanceof IEditor) {
            switch(m_editorType = ((IEditor)m_comp).getEditorType()) {
                case 64:
                case 512:
                case 1024:
                    // Setting m_state back to 0 forces setState(4) to run again now that
                    // m_editorType has changed, since setState skips a state equal to the current
                    // one.
                    m_state = 0;
                    setState(4);
                    // These editor types get a single confirm button: Apply when embedded, OK when
                    // a frame or dialog owns the panel.
                    buttonPanel.remove(m_cancelBtn);
                    buttonPanel.remove(m_revertBtn);
                    if (_frame==null && _dialog==null) {
                        buttonPanel.remove(m_okBtn);
                        m_applyBtn.setLeftmost(true);
                        m_applyBtn.setRightmost(true);
                        buttonPanel.add(m_applyBtn);
                    }
                    else {
                        buttonPanel.remove(m_applyBtn);
                        m_okBtn.setLeftmost(true);
                        m_okBtn.setRightmost(true);
                        buttonPanel.add(m_okBtn);
                    }

                    // find control panels
                    if (m_prop!=null && isFinderObject(m_prop)) {
                        // Finder objects turn the OK button into Select and pair it with Cancel.
                        m_okBtn.setLeftmost(true);
                        m_okBtn.setRightmost(false);
                        m_okBtn.setLabel(ClientLang.getStrSelect());
                        buttonPanel.add(m_cancelBtn);
                        m_cancelBtn.setLeftmost(false);
                        m_cancelBtn.setRightmost(true);
                        buttonPanel.remove(m_applyBtn);
                        buttonPanel.remove(m_revertBtn);
                    }

                    buttonPanel.add(m_helpBtn);

                    break;

                default:
                    // For other editor types a finder object registers this panel as a modified
                    // notifier, which moves the state to 2 and enables OK and Cancel, and Apply
                    // and Revert are dropped.
                    if (m_prop!=null && isFinderObject(m_prop)) {
                        this.notifyState(2, this);

                        buttonPanel.remove(m_applyBtn);
                        buttonPanel.remove(m_revertBtn);
                    }
                    break;
            }
        }

        if (m_prop != null) {
            // A read-only object gets the same single-button layout: Apply when embedded, OK
            // inside a frame or dialog.
            if (isReadonly(m_prop)) {
                buttonPanel.remove(m_cancelBtn);
                buttonPanel.remove(m_revertBtn);

                if (_frame == null && _dialog==null) {
                    buttonPanel.remove(m_okBtn);
                    m_applyBtn.setLeftmost(true);
                    m_applyBtn.setRightmost(true);
                    buttonPanel.add(m_applyBtn);
                }
                else {
                    buttonPanel.remove(m_applyBtn);
                    m_okBtn.setLeftmost(true);
                    m_okBtn.setRightmost(true);
                    buttonPanel.add(m_okBtn);
                }
                buttonPanel.add(m_helpBtn);
            }

            // Seeds the state table from the object's current commit status.
            checkModifiedStatus();
        }

        // disable/enable buttons
        processButtonStatus();

        // Without an object, or with no buttons left, the button row is left out entirely.
        if (m_prop == null || buttonPanel.getComponentCount() == 0) {
            remove(buttonPanel);
        }
        else {
            add("South", buttonPanel);
        }

        repaintCanvas();
        AdminUtil.fixup(this);
        if (m_gridLayout != null) {
            m_gridLayout.setColumns(buttonPanel.getComponentCount());
            buttonPanel.doLayout();
        }

    }

    /**
     * Handle property events from AdminProp tree.
     */
    public void adminPropertyChange(
                                    AdminPropertyChangeEvent evt) {
        // Events can be chained, so the loop handles each one and moves on through nextElement
        // until none remain.
        IAdminProp source;
        for (;;) {

            source = (IAdminProp)evt.getSource();
            // From the edited object only property 3080204 matters, and it triggers a fresh
            // modified check.
            if (source == m_prop) {
                switch(evt.getPropId()) {
                    case 3080204 :
                        checkModifiedStatus();
                        break;
                }
            }
            else {
                if (m_cmdList != null) {

                    // From a command object, property 8978948 carries the new enabled flag for
                    // that command's button; placeholders are skipped and the search stops at the
                    // first match.
                    for (int i = 0; i < m_cmdList.length; i++) {
                        if (m_cmdList[i] == source) {
                            switch(evt.getPropId()) {
                                case 8978948 : {
                                    AdminButton but = (AdminButton)m_extraButtons.elementAt(i);
                                    if (but != null)
                                        but.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
                                    break;
                                }
                            }
                            break;
                        }
                    }
                }
            }
            if (!evt.hasMoreElements())
                return;
            evt = (AdminPropertyChangeEvent)evt.nextElement();
        }
    }

    public void checkModifiedStatus() {
        try {
            IAdminProp p = m_prop;
            // Bit 2 of property 3080204 marks the object as modified: a value of 3 reports state
            // 2, while 1 or null reports state 4; the key Integer(1) compares by value, so each
            // call replaces the same table entry instead of adding one.
            final Integer commitStatus = (Integer)p.getProp(3080204);
            if (commitStatus == null || ((commitStatus.intValue() & 2) == 0)) {
                notifyState(4, new Integer(1));
            }
            else {
                notifyState(2, new Integer(1));
            }
        }
        catch(final Exception e) {
            // Exceptions, including a missing m_prop, are only reported and leave the state
            // unchanged.
            AdminProp.sUnexpectedException(e);
        }
    }

    /**
     * Rearranges the buttons for use as a standalone window or
     * inside the hierarchy.
     *
     * @param h.  true if standalone, false if hierarchy.
     */
    public void setStandalone(boolean h) {
        // Read-only objects get a lone OK button when standalone and no Apply or Revert when
        // embedded.
        final boolean readonly = isReadonly(m_prop);

        if (h) {
            // readd finder buttons and order...
            buttonPanel.add(m_okBtn);
            if (!readonly) {
                m_okBtn.setLeftmost(true);
                m_okBtn.setRightmost(false);
                if (!isFinderObject(m_prop)) {
                    m_cancelBtn.setLeftmost(false);
                    m_cancelBtn.setRightmost(false);
                    buttonPanel.add(m_cancelBtn);

                    m_applyBtn.setLeftmost(false);
                    m_applyBtn.setRightmost(false);
                    buttonPanel.add(m_applyBtn);

                    m_revertBtn.setLeftmost(false);
                    m_revertBtn.setRightmost(true);
                    buttonPanel.add(m_revertBtn);
                }
                else {
                    m_cancelBtn.setLeftmost(false);
                    m_cancelBtn.setRightmost(true);
                    buttonPanel.add(m_cancelBtn);
                }
            }
            else {
                m_okBtn.setLeftmost(true);
                m_okBtn.setRightmost(true);
                m_okBtn.setEnabled(true);

                buttonPanel.remove(m_cancelBtn);
                buttonPanel.remove(m_applyBtn);
                buttonPanel.remove(m_revertBtn);
            }

            buttonPanel.add(m_helpBtn);
            // Restores the frame saved when the panel went into the hierarchy, so OK and Cancel
            // close it again.
            _frame = _frame2;

            // disable/enable buttons
            processButtonStatus();
        }
        else {
            buttonPanel.remove(m_okBtn);
            buttonPanel.remove(m_cancelBtn);

            if (!readonly) {
                m_applyBtn.setLeftmost(true);
                m_applyBtn.setRightmost(false);
                buttonPanel.add(m_applyBtn);

                m_revertBtn.setLeftmost(false);
                m_revertBtn.setRightmost(true);
                buttonPanel.add(m_revertBtn);
            }
            else {
                buttonPanel.remove(m_applyBtn);
                buttonPanel.remove(m_revertBtn);
            }

            buttonPanel.add(m_helpBtn);

            // The frame is parked in _frame2 and cleared, so actionPerformed neither disposes it
            // nor sets its cursor while the panel is embedded.
            _frame2 = _frame;
            _frame = null;

            // disable/enable buttons
            processButtonStatus();
        }

        // Keeps the grid's column count in step with the buttons that remain after the
        // rearrangement.
        if (m_gridLayout != null) {
            m_gridLayout.setColumns(buttonPanel.getComponentCount());
            buttonPanel.doLayout();
        }
    }

    /**
     * Add a toolbar for a property object.  Might be null if
     * no commands present.
     *
     */
    public void setToolbar(IAdminProp propObj, Component c) {
        // The old toolbar is removed from wherever it was placed, the IFrame or this panel's
        // layout.
        if (_toolbar != null) {
            if (_iframe != null) {
                _iframe.removeEditorToolbar(_toolbar);
            }
            else {
                getLayout().removeLayoutComponent(_toolbar);
            }
        }
        if (propObj != null) {
            // A new toolbar is kept only when it has entries; otherwise _toolbar ends up null.
            _toolbar = new PropToolbar(
                                       propObj, c, _iframe != null);
            if (_toolbar.isPopulated()) {
                if (_iframe != null) {
                    _iframe.addEditorToolbar(_toolbar);
                } 
                else {
                    add("North", _toolbar);
                    _toolbar.setEnabled(true);
                }
                return;
            }
        }
        _toolbar = null;
    }

    public void setToolbar(IAdminProp propObj) {
        setToolbar(propObj, null);
    }

    public PropToolbar getToolbar() {
        return _toolbar;
    }

    public Dimension getPreferredSize() {

        // The object may supply its own preferred size; the result
        // is capped at 800x600.
        int w = 0, h = 0;
        try {
            // Width and height property ids in that order; index 0 of the result becomes the width
            // and index 1 the height.
            final int[] props = { 2688123, 2688122 };
            Object[] sizeStuff = null;
            if (m_prop != null)
                sizeStuff = m_prop.getProps(props);
            if (sizeStuff != null && sizeStuff.length == 2) {
                for (int i = 0; i < sizeStuff.length; i++) {
                    if (sizeStuff[i] != null) {
                        final int v = ((Integer)sizeStuff[i]).intValue();
                        switch (i) {
                            case 0:
                                w = v;
                                break;
                            case 1:
                                h = v;
                                break;
                        }
                    }
                }
            }
        }
        catch(final PropertyException e) {
        }
        // Non-zero overrides replace the layout size before capping: a width of 1000 with no
        // height gives 800 wide and the layout's own height.
        final Dimension s = super.getPreferredSize();
        if (s != null) {
            if (w != 0)
                s.width = w;
            if (h != 0)
                s.height = h;
            if (s.width > 800)
                s.width = 800;
            if (s.height > 600) 
                s.height = 600;
        }  

        return s;
    }

    protected void paintCanvas(Graphics g, Rectangle r) {
        // The toolbar is painted before the panel's own canvas, and only while the panel holds
        // components.
        if (_toolbar != null && getComponentCount() != 0)
            _toolbar.paint(g);
        super.paintCanvas(g, r);
    }


    /*
     * Reportable states are bit values: 1 read-only, 2 modified,
     * 4 unmodified.
     */

    /** hashtable of seen State notifiers */
    Hashtable m_stateNotifiers = new Hashtable();

    /** countModified: number of components seen to be modified */
    int m_countModified;

    /** countReadonly: number of components seen to be readonly */
    int m_countReadonly;

    /** countUnmodified: number of components seen to be unmodified but writable */
    int m_countUnmodified;

    /** our current state */
    int m_state;

    /**
     * notifyState: maintain a set of who has reported what state.
     *
     * When a notifier's state changes, the counts are updated and the
     * state of the editor as a whole is derived from them.
     */
    public void notifyState(int state, Object objnotifier) {
        // Each notifier's last state is stored by key; a notifier never seen before counts as
        // state 0.
        Integer prev = (Integer)m_stateNotifiers.get(objnotifier);
        m_stateNotifiers.put(objnotifier,    new Integer(state));
        int prevstate = prev != null ? prev.intValue() : 0;

        if (prevstate == state) return;

        // Each bit counts separately: a notifier reporting 2 moves modified to 1 and sets state 2,
        // and when it later reports 4, modified drops to 0 and unmodified rises to 1, so with
        // read-only at 0 the state becomes 4.
        int tmp1 = state & 1;
        int tmp2 = prevstate & 1;
        if (tmp1 != tmp2)
            if (tmp1 != 0)
                m_countReadonly++;
            else
                m_countReadonly--;    

        tmp1 = state & 4;
        tmp2 = prevstate & 4;
        if (tmp1 != tmp2)
            if (tmp1 != 0)
                m_countUnmodified++;
            else
                m_countUnmodified--;

        tmp1 = state & 2;
        tmp2 = prevstate & 2;
        if (tmp1 != tmp2)
            if (tmp1 != 0)
                m_countModified++;
            else
                m_countModified--;

        // take state to modified, if we have at least one modified; 
        // take state to read-only if the unmodified and read-only
        // counts match; else, unmodified.
        if (m_countModified > 0)
            setState(2);
        else if (m_countUnmodified == m_countReadonly)
            setState(1);
        else
            setState(4);    
    }

    /**
     * setState: set and propagate state
     */
    public void setState(int state) {
        // Applies the enabled pattern for state 1 (read-only), 2 (modified) or 4 (unmodified); any
        // other value only records the state.
        if (!ENABLE_BUTTON_DISABLING) 
            return;
        if (m_state==state) {
            return;
        }
        switch (state) {
            case 1:
                m_okBtn.setEnabled(true);
                m_cancelBtn.setEnabled(false);
                m_applyBtn.setEnabled(false);
                m_revertBtn.setEnabled(false);
                break;
            case 2:
                m_okBtn.setEnabled(true);
                m_cancelBtn.setEnabled(true);
                m_applyBtn.setEnabled(true);
                m_revertBtn.setEnabled(true);
                break;
            case 4:
                // In the unmodified state OK is enabled for editor types 64, 512 and 1024, or for
                // read-only objects; otherwise it waits for a change.
                switch (m_editorType) {
                    case 64:
                    case 512:
                    case 1024:
                        m_okBtn.setEnabled(true);
                        break;
                    default:
                        m_okBtn.setEnabled(isReadonly(m_prop));
                        break;
                }
                m_cancelBtn.setEnabled(true);
                m_applyBtn.setEnabled(false);
                m_revertBtn.setEnabled(false);
                break;
            default:
                break;
        }
        m_state = state;
    }

    /**
     * resetNotifiers: call this method if you're changing all stateNotifiers,
     * such as when re-calling addEditor().
     */
    public void resetNotifiers() {
        // With m_state at 0, the next setState call always applies its button pattern.
        m_stateNotifiers = new Hashtable();
        m_countModified = m_countReadonly = m_countUnmodified = m_state = 0;
    }

    /**
     * Drops this panel's listeners on the object and on each command that has a button; the
     * buttons stay in buttonPanel.
     */
    public void shutdown() {
        if (m_prop != null) {
            AdminUtil.removeAdminPropertyChangeListener(m_prop, this);
        }
        if (m_extraButtons != null) {
            final    int sz = m_extraButtons.size();
            for (int i = 0; i < sz; i++) {
                final AdminButton but = (AdminButton)m_extraButtons.elementAt(i);
                if (but != null) {
                    m_cmdList[i].removeAdminPropertyChangeListener(this);
                }
            }
            m_cmdList = null;
            m_extraButtons.removeAllElements();
        }
    }

    public static boolean isReadonly(IAdminProp ip) {
        boolean retval = false;;

        try {

            // Property 2686979 holds access bits; the object is read-only only when it is present
            // and bit 2 is clear, so 1 means read-only and 3 writable, while a missing value or
            // any exception, such as a null object, gives false.
            final Integer access = (Integer)ip.getProp(2686979);

            if (access != null) {

                // no write permission bit
                if ((access.intValue()&2)==0) {
                    retval = true;
                }
            }
        }
        catch(final Exception e) {
        }
        return retval;
    }

    public static boolean isFinderObject(IAdminProp ip) {
        boolean retval = false;

        try {
            // An object counts as a finder when property 4260001 is non-null; any exception gives
            // false.
            Object finderObj = ip.getProp(4260001);
            if (finderObj == null) {
                retval = false;
            }
            else {
                retval = true;
            }
        }
        catch(final Exception e) {
            retval = false;
        }

        return retval;
    }

    public static int getButtonStatus(IAdminProp ip) {
        int retval = 0;

        try {
            // Property 3081366 holds the bits naming buttons to hide; a missing value or any error
            // gives 0, which hides nothing.
            Integer bStatus = (Integer)ip.getProp(3081366);
            retval = bStatus.intValue();
        }
        catch(final Exception e) {
            retval = 0;
        }

        return retval;
    }

    /**
     * Process button status, deciding which buttons to remove.
     * Should be called after any enable/disable/new button.
     */
    public void processButtonStatus() {

        // Bits 1, 2, 4, 8 and 16 remove OK, Cancel, Apply, Revert and Help; a status of 5 removes
        // OK and Apply.
        int status = getButtonStatus(m_prop);

        // okay button
        if ((status&1)!=0) {
            buttonPanel.remove(m_okBtn);
        }

        // cancel button
        if ((status&2)!=0) {
            buttonPanel.remove(m_cancelBtn);
        }

        // apply button
        if ((status&4)!=0) {
            buttonPanel.remove(m_applyBtn);
        }

        // revert button
        if ((status&8)!=0) {
            buttonPanel.remove(m_revertBtn);
        }

        // help button
        if ((status&0x10)!=0) {
            buttonPanel.remove(m_helpBtn);
        }

        // process borders
        AdminButton[] blist = {m_okBtn, m_cancelBtn, m_applyBtn, m_revertBtn};

        // The first standard button still placed in a container is marked leftmost and the last
        // one rightmost; flags set earlier are not cleared, and Help is left out of this pass.
        for (int i=0; i<blist.length; i++) {
            if (blist[i].getParent()!=null) {
                blist[i].setLeftmost(true);
                for (int k=blist.length-1; k>=0; k--) {
                    if (blist[k].getParent()!=null) {
                        blist[k].setRightmost(true);
                        break;
                    }
                }
                break;
            }
        }
    }

}
