package oracle.ldap.admin.oemclient;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.ErrorAlert;
import oracle.ldap.admin.client.ICommitPanel;
import oracle.ldap.admin.client.IFrame;
import oracle.ldap.admin.client.IToolbarPanel;
import oracle.ldap.admin.client.MenuAction;
import oracle.ldap.admin.client.PropToolbar;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.sysman.emSDK.adminObj.client.GuiException;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Property sheet for one admin object. It commits through the editor, adds a button per object
 * command, and derives its modified state from per-notifier state masks.
 */
public class MyPropertySheet extends PropertySheet implements IToolbarPanel, ActionListener, AdminPropertyChangeListener, ICommitPanel {
	BaseApp m_baseApp;
	IEditor m_ieditor;
	Frame _frame;
	Dialog _dialog;
	MyPropertyPage _currentPage;
	Frame _frame2;
	IFrame _iframe;
	IAdminProp m_ap;
	Vector m_extraButtons;
	IAdminProp[] m_cmdList;

	PushButton m_okBtn;

	public MyPropertySheet(ImageLoader target, IAdminProp ap, IEditor ieditor) {
		super(target);
		// OK and Cancel are added only for a BaseApp target. Otherwise m_okBtn and m_baseApp stay
		// null, so setState skips the OK button and dismissPropertySheet returns false.
		if (target instanceof BaseApp) {
			m_okBtn = this.addOKButton();
			addCancelButton();
			m_baseApp=(BaseApp)target;
		}
		m_ap = ap;
		m_ieditor = ieditor;
		setupButtons();
		AdminUtil.addAdminPropertyChangeListener(m_ap, this);
	}
	public void setIFrame(IFrame iframe) {
		this._iframe = iframe;
	}
	/**
	 * The sheet stays open when the commit fails or the editor still reports changes.
	 */
	public void onOK() {

		// Commit data
		if (!m_ieditor.commit())
			return;

		// If editor still modified, do not dismiss
		if (m_ieditor.isModified(null))
		    	return;

		// Close the application frame
		dismissPropertySheet();

		// shutdown the editor and property sheet
		m_ieditor.shutdown();
		shutdown();

		// Get the frame, and if visible, then dispose of it
		Frame frame = AdminUtil.getFrame(this);
		if (frame.isVisible())
			frame.dispose();
	}
	// Dismiss the application frame, if there is one
	public boolean dismissPropertySheet() {
		if (m_baseApp!=null) {
			Frame appFrame = ((WebApplication)m_baseApp).getFrame();
			appFrame.dispose();
			return true;
		} else
			return false;
	}
	/**
	 * If resetting the object's state throws, the sheet stays open and the inherited cancel is not
	 * run.
	 */
	public void onCancel() {

		// Reset the object's state
		try {
                        m_ap.setProp(2163220, new Integer(1));
		} catch (Exception e) {
			new ErrorAlert(_frame, e);
                        return;
		}

		// Cancel the operation
		super.onCancel();

		// Close the application frame
		dismissPropertySheet();

		// shutdown the editor and property sheet
		m_ieditor.shutdown();
		shutdown();

		// Get the frame, and if visible, then dispose of it
		Frame frame = AdminUtil.getFrame(this);
		if (frame.isVisible())
			frame.dispose();
	}
	/**
	 * Unlike onOK, a successful commit leaves the sheet open.
	 */
	public void onApply() {

		// Commit data
		if (!m_ieditor.commit())
			return;

	}
	public void onRevert() {

		// Update the editor so it gets refreshed
		m_ieditor.revert();

		// Tell the object to refresh itself
		try {
                    		m_ap.setProp(2163740, new Integer(1));
		} catch (Exception ex) {
			// _frame is looked up lazily, so it can still be null here.
			if (_frame == null)
				_frame = AdminUtil.getFrame(this);
			new ErrorAlert(_frame, ex);
			return;
		}
	}
	protected void resetModified() {
		super.resetModified();
	}
	protected void updateObject() throws GuiException {
		super.updateObject();
	}
	protected boolean isModified() {
		return m_ieditor.isModified(null);
	}
	/**
	 * Only MyPropertyPage tabs change the current page and help settings. Errors while reading
	 * help are swallowed so switching tabs still works.
	 */
	public void tabPanelSelectionChanged(TabPanelEvent evt) {
		super.tabPanelSelectionChanged(evt);
		if (evt != null) {
			if (evt.getPage() != null) {
				Component cmp = evt.getPage().getContent();
				if (cmp instanceof MyPropertyPage) {
					_currentPage = (MyPropertyPage)cmp;
				} else
					return;
			} else
				return;
		} else
			return;
		try {
			String helpBook = _currentPage.getHelpBookName();
			if (helpBook != null)
				setHelpBook(helpBook);
			String helpTopic = _currentPage.getHelpTopic();
			if (helpTopic != null)
				setHelpTopic(helpTopic);
		} catch (Exception ex) {
		}
	}

	public void addHelpButton() {
		super.addHelpButton();
		try {
                	String helpTopicForTab = (String)m_ap.getProp(1048745);
	                String helpBook = (String)m_ap.getProp(1049873);
	                if (helpBook != null)
	                        setHelpBook(helpBook);
	                if (helpTopicForTab!=null)
	                        setHelpTopic(helpTopicForTab);
		} catch (Exception ex) {
		}
        }

	/**
	 * The wait cursor goes on the dialog if there is one, else on the frame. The lookups are
	 * cached in fields, and the finally block restores the cursor even on the early returns.
	 */
	public void actionPerformed(ActionEvent evt) {

		// Mark cursor as wait state
		if (_dialog == null && _frame == null)
			_dialog = AdminUtil.getDialog(this);
		if (_dialog == null && _frame == null)
			_frame = AdminUtil.getFrame(this);
		if (_dialog != null)
			_dialog.setCursor(Cursor.getPredefinedCursor(Frame.WAIT_CURSOR));
		else if (_frame != null)
			_frame.setCursor(Cursor.getPredefinedCursor(Frame.WAIT_CURSOR));

		try {
			// If doing a help, inform editor so it can do context-sensitive help
			if (m_ieditor != null) {

				// Get command and source
				String command = evt.getActionCommand();
				Component source = evt != null ? (Component)evt.getSource() : null;

				// Handle help
				if (command != null && command.equalsIgnoreCase(ClientLang.getStrHelp())) {
					MenuAction.doHelp(m_ieditor, _frame);
					return;
				}

				// Handle extra buttons
				if (m_cmdList != null) {
					try {
						// A button's index in m_extraButtons equals its command's index in
						// m_cmdList, because setupButtons adds exactly one entry per command.
						int ind = m_extraButtons.indexOf(source);
						if (ind >= 0) {
							IAdminProp ap = m_cmdList[ind];
							PropToolbar.callCommand(ap, _frame);
							return;
						}
					} catch (Exception ex) {
						new ErrorAlert(_frame, ex);
						return;
					}
				}
			}
			super.actionPerformed(evt);
		} finally {

			// Reset cursor to default state
			if (_dialog != null)
				_dialog.setCursor(Cursor.getPredefinedCursor(Frame.DEFAULT_CURSOR));
			else if (_frame != null)
				_frame.setCursor(Cursor.getPredefinedCursor(Frame.DEFAULT_CURSOR));
		}
	}
	public Component getEditor() {
		return null;
	}
	/**
	 * Builds one button per labelled command. Any exception ends the loop and is reported, but the
	 * initial state is still set below.
	 */
	public void setupButtons() {
		// Setup extra buttons from the object's commands
		try {

			// Get commands
			m_cmdList = (IAdminProp[])m_ap.getProp(273613891);
			// Fall back to the second command list when the first is absent.
			if (m_cmdList == null)
				m_cmdList = (IAdminProp[])m_ap.getProp(273613313);
			if (m_cmdList != null) {

				// Buttons are kept at the same index as their commands
				if (m_extraButtons == null)
					m_extraButtons = new Vector();

				for (int i = 0; i < m_cmdList.length; i++) {

					// Ignore things that are separators
					if (m_cmdList[i] == null || PropToolbar.isSeparator(m_cmdList[i])) {
						// A null placeholder keeps the button indices aligned with m_cmdList.
						m_extraButtons.addElement(null);
						continue;
					}

					// Add button label to panel
					String label = (String)m_cmdList[i].getProp(1114113);
					if (label == null)
						m_extraButtons.addElement(null);
					else {
						LWComponent pb = this.addButton(label);
						String toolTip = (String)m_cmdList[i].getProp(1638914);
						if (toolTip != null &&
						    !toolTip.equals(label) &&
						    !toolTip.equals(""))
							pb.setToolTipValue(toolTip);
						m_extraButtons.addElement(pb);

						// Enable it?
						pb.setEnabled(((Boolean)m_cmdList[i].getProp(8978948)).booleanValue());

						// Listen for enable property changes
	                                        m_cmdList[i].addAdminPropertyChangeListener(this);
					}
				}
			}
		} catch (Exception ex) {
			AdminProp.sUnexpectedException(ex);
		}

		// Set state to unmodified
		setState(4);

		// Start in modified state if the editor begins in modified mode.
		switch (m_ieditor.getEditorType()) {
			// These editor types never start out modified. All others start modified when the
			// object holds a value for 4260001.
			case 64:
			case 512:
			case 1024:
				break;
			default:
				try {
        	                    if (m_ap != null &&
                	                m_ap.getProp(4260001) != null)
                        	        notifyState(2, this);
				} catch (Exception ex) {
					AdminProp.sUnexpectedException(ex);
				}
				break;
		}
	}
	/**
	 * Events on the displayed object re-check the modified state. Events on a command update its
	 * button's enabled state. Chained events are handled recursively, one per call.
	 */
	public void adminPropertyChange(AdminPropertyChangeEvent evt) {

		IAdminProp ap = (IAdminProp)evt.getSource();

		// Check for property of object being displayed
		if (ap == m_ap) {
			if (evt.getPropId() == 3080204) {
				// Check modify status
				checkModifiedStatus();
			}
		} // end check of m_ap

		// Try to find property as one of the property sheet commands
		else if (m_cmdList != null) {
			for (int i = 0; i < m_cmdList.length; i++) {
				if (m_cmdList[i] == ap) {
					switch (evt.getPropId()) {
					case 8978948:
						AdminButton aButton =
							(AdminButton)m_extraButtons.elementAt(i);
						if (aButton != null)
                            				aButton.setEnabled(((Boolean)evt.getNewValue()).booleanValue());
						break;
					}
					break;
				}
			}
		}
		// Handle the chained events
		if (evt.hasMoreElements()) {
                        adminPropertyChange((AdminPropertyChangeEvent)evt.nextElement());
		}
	}
	/**
	 * Bit 2 of the status means modified; anything else, including a null status, reports
	 * unmodified. Integer keys compare by value, so every call here updates the same notifier
	 * entry.
	 */
	public void checkModifiedStatus() {
		try {
			Integer val = (Integer)m_ap.getProp(3080204);
                        if (val != null) {
	                        int state = val.intValue();
                                if ((state & 2) != 0) {
					notifyState(2, new Integer(1));
                                        return;
				}
			}
			notifyState(4, new Integer(1));
		} catch (Exception ex) {AdminProp.sUnexpectedException(ex);}
	}
	public void setToolbar(IAdminProp root) {
	}

	public PropToolbar getToolbar() {
		return null;
	}
	/**
	 * Each dimension is capped on its own, e.g. 1000x500 becomes 800x500.
	 */
	public java.awt.Dimension getPreferredSize() {
		Dimension pref = super.getPreferredSize();
		if (pref.width > 800) {
			pref.width = 800;

		}
		if (pref.height > 600) {
			pref.height = 600;

		}
		return pref;
	}

	/**
	 * Maps each notifier to its last state mask. Each count is the number of notifiers whose mask
	 * has that bit set.
	 */
	Hashtable m_stateNotifiers = new Hashtable();
	int m_countModified=0;
	int m_countReadonly=0;
	int m_countUnmodified=0;
	int m_state=0;
	/**
	 * The state mask uses 1 read-only, 2 modified and 4 unmodified. An unknown notifier counts as
	 * old state 0, and repeating the same state does nothing. For example, a notifier going 0 to 2
	 * gives modified=1, so the sheet state is 2. Going 2 to 4 gives modified=0, unmodified=1,
	 * read-only=0, so the state is 4. A notifier at 5 gives unmodified=read-only=1, so the state
	 * is 1.
	 */
	public void notifyState(int state, Object notifier) {

		// Look up and replace the notifier's previous state
		Integer notifInt;
		{
		Integer x = (Integer)m_stateNotifiers.get(notifier);
		// The new state is stored before the early return, so the map always holds the latest
		// value. notifInt is then reused for the old state.
		m_stateNotifiers.put(notifier, notifInt = new Integer(state));
		notifInt = x == null ? new Integer(0) : x;
		if (notifInt.intValue() == state)
				return;
		}

		// Check if the state is changing by comparing the old
		// state of the notifier to the incoming state
		int oldNotifierState = notifInt.intValue();

		int i;
		if ((i = (state & 1)) != (oldNotifierState & 1))
			if (i != 0)
				m_countReadonly++;
			else
				m_countReadonly--;
		if ((i = (state & 2)) !=(oldNotifierState & 2))
			if (i != 0)
				m_countModified++;
			else
				m_countModified--;
		if ((i = (state & 4)) != (oldNotifierState & 4))
			if (i != 0)
				m_countUnmodified++;
			else
				m_countUnmodified--;

		// The global state is modified if any notifier is modified,
		// read-only if the unmodified and read-only counts match,
		// and unmodified otherwise
		setState(m_countModified > 0 ? 2 : m_countUnmodified != m_countReadonly ?
			4 : 1);
	}
	protected void enableButtons() {
		super.enableButtons();
	}
	public void setState(int state) {
		// Buttons are refreshed on every call, even when the state is unchanged.
		enableButtons();
		// If no state change, return
		if (m_state == state)
			return;

		// Remember state
		m_state = state;

		if (m_okBtn != null) {
			// OK is only enabled when modified
			m_okBtn.setEnabled(state == 2);
		}

	}
	public void resetNotifiers() {
		m_stateNotifiers = new Hashtable();
                m_countModified=0;
                m_countReadonly=0;
                m_countUnmodified=0;
                // With m_state at 0, the next setState always applies.
                m_state=0;
	}

	public void shutdown() {

		if (m_ap != null)
			AdminUtil.removeAdminPropertyChangeListener(m_ap, this);
		if (m_extraButtons != null) {
			int cnt = m_extraButtons.size();

			// A second shutdown finds the vector empty, so the null m_cmdList is never indexed.
			for (int i = 0; i < cnt; i++) {
				Component btn = (Component)m_extraButtons.elementAt(i);
				if (btn != null)
					m_cmdList[i].removeAdminPropertyChangeListener(this);
			}
			m_cmdList = null;
			m_extraButtons.removeAllElements();
		}
	}
}
