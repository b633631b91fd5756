/*
 * Turns menu selections into actions for one frame and keeps menu items enabled in step with their
 * command properties. Items and command properties are stored against each other in one Hashtable.
 * actionPerformed runs a matching command through PropToolbar.callCommand, and only otherwise
 * dispatches NavMenu ids to built-in handlers for the about dialog, exit, help and standalone
 * editing. As a listener on each associated property, it mirrors property 8978948 into the item's
 * enabled state.
 */
package oracle.ldap.admin.client;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import oracle.ldap.admin.client.common.AdminMenuItem;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.IAdminPropCommandIds;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.help.AdminHelp;

/**
* Helper class to process Menu actions
*
*/
public class MenuAction implements 	ActionListener,
									IAdminPropCommandIds,
									AdminPropertyChangeListener {

	/**
	* Identification of this frame, used for services like Help lookup.
	*/
	Frame m_frame;

	/**
	* The menu the actions come from.
	*/
	NavMenu m_NavMenu;

	/**
	* A debug flag.
	*/
	public static boolean DUMP_WINDOWS = false;
	/**
	 * When set, the -48 action also calls AdminUtil.dumpPrefSize on m_frame.
	 */
	public static boolean DUMP_PREF_SIZE = false;

	public MenuAction(Frame frame, NavMenu navMenu) {
		m_frame = frame;
		m_NavMenu = navMenu;
	}

	/**
	 * Holds both directions, item to property and property to item, in one table, so getMenuItem
	 * and getCommandProp share it.
	 */
	Hashtable m_mapToCmdProp = new Hashtable();

	/**
	 * Maps both ways, registers this as listener and copies the current Boolean property 8978948
	 * into the item; a null or non-Boolean value is reported through
	 * AdminProp.sUnexpectedException and leaves the item unchanged.
	 */
	public void associateCommandProp(AdminMenuItem comp, IAdminProp cmdProp) {
		m_mapToCmdProp.put(comp, cmdProp);
		m_mapToCmdProp.put(cmdProp, comp);
		cmdProp.addAdminPropertyChangeListener(this);
		try {
			comp.setEnabled(((Boolean) cmdProp.getProp(8978948)).booleanValue());
		} catch (Exception e){
			AdminProp.sUnexpectedException(e);
		}
	}

	public void disassociateCommandProp(AdminMenuItem comp, IAdminProp cmdProp) {
		m_mapToCmdProp.remove(comp);
		m_mapToCmdProp.remove(cmdProp);
		cmdProp.removeAdminPropertyChangeListener(this);
	}
	
	public AdminMenuItem getMenuItem(IAdminProp cmdProp) {
		return (AdminMenuItem) m_mapToCmdProp.get(cmdProp);
	}

	public IAdminProp getCommandProp(AdminMenuItem comp) {
		return (IAdminProp) m_mapToCmdProp.get(comp);
	}


	/**
	 * A command property found for the source, first in the map and then through
	 * NavMenu.getCommand, takes priority; otherwise the NavMenu id of the action command is
	 * dispatched, and ids without a case do nothing.
	 */
	public void actionPerformed(ActionEvent e) {

		String actionCommand = e.getActionCommand();

		// try to pick it up on the fly
		IAdminProp prop = (IAdminProp) m_mapToCmdProp.get(e.getSource());

		// ok - now see if it is in the map
		if (prop == null) {
			prop = m_NavMenu.getCommand((AdminMenuItem) e.getSource());
		}

		// was it taken care of
		if (prop != null) {
			PropToolbar.callCommand(prop, AdminUtil.getFrame(m_frame));
			return;
		}

		// else just do our normal thing
		switch(m_NavMenu.getId(actionCommand)) {

			case -48:
			{
				if (DUMP_WINDOWS) {
					AdminUtil.dumpWindows(m_frame,"");
				}

				if (DUMP_PREF_SIZE) {
					AdminUtil.dumpPrefSize(m_frame,"");
				}
				SplashCanvas.showAboutDialog(m_frame);
				return;
			}
			// Shuts down through NavigatorFrame when possible; any other frame ends the JVM with
			// status 0.
			case -11: {
				if(m_frame instanceof NavigatorFrame) {
					((NavigatorFrame) m_frame).shutDown();
				} else {
					System.exit(0);
 				}
				return;
			}
			case -44:
				Component comp = AdminUtil.getEditor(m_frame);
				// autoscroll may be installed...
				if (comp != null) {
					doHelp(
						(IEditor) AdminUtil.removeScrollBox(comp), 
						m_frame);
				}			
				return;
			case -42:
				AdminHelp.showContents();
				return;
			case -43:
				AdminHelp.showSearch();
				return;
			// Opens the editor's properties() standalone over m_frame; a null result, a
			// non-IEditor component or a ClassCastException ends quietly.
			case -24: {
				// try to use selected object -- if editable
				try {
					Component gui = AdminUtil.removeScrollBox(AdminUtil.getEditor(m_frame));
					if (gui != null && gui instanceof IEditor) {
						IAdminProp props = (IAdminProp) ((IEditor) gui).properties();
						if (props == null) return;
						AdminUtil.editStandalone(props, null, m_frame);
					}
				} catch (ClassCastException cce) {
					return;
				}
				return;
			}
			// Same as -24, but it edits getObject() and passes no frame to editStandalone.
			case -21: {
				// try to use editable object (right one)
				try {
					Component gui = AdminUtil.removeScrollBox(AdminUtil.getEditor(m_frame));
					if (gui != null && gui instanceof IEditor) {
						IAdminProp obj = (IAdminProp) ((IEditor) gui).getObject();
						if (obj == null) return;
						AdminUtil.editStandalone(obj, null);
					}
				} catch (ClassCastException cce) {
					return;
				}
				return;
			}
			case -52: {
				if (m_frame instanceof NavigatorFrame) {
					((NavigatorFrame) m_frame).showDebugFlags();
					return;
				}
			}
		}
	}

	/**
	 * Reads st and bk from properties 1048745 and 1049370 of the editor's help object, falls back
	 * to its getObject() when either is null, then calls AdminHelp.showTopic(st, bk); a
	 * PropertyException keeps whatever was read so far.
	 */
	public static void doHelp(IEditor editor, Frame f) {
		String st = null;
		String bk = null;
		IAdminProp props = null;

		IAdminProp sel = (IAdminProp) editor.getHelpObject();

		try {
			props = sel;
			st = (String) props.getProp(1048745);
			bk = (String) props.getProp(1049370);
			if (AdminHelp.DEBUG) {
				String dbg = "MenuAction.doHelp: /" + sel
						+ "/ helpTopic=/" + st
						+ "/ baseName=" + bk;
				System.out.println(dbg);
				AdminUtil.showSBMessage(f, dbg);
			}
		} catch (PropertyException pe) {}

		// ok - can we lookup from the object - be more dynamic
		if (st == null || bk == null) {
			IAdminProp obj = (IAdminProp) editor.getObject();
			try {
				props = obj;
				st = (String) props.getProp(1048745);
				bk = (String) props.getProp(1049370);
				if (AdminHelp.DEBUG) {
					System.out.println("MenuAction.doHelp: 2 props=" + props + 
									" helpTopic=" + st + " baseName=" + bk);
				}
			} catch (PropertyException pe) {}
		}

		// Missing or empty st or bk is reported as no help, over f or else the navigator; the
		// ErrorAlert constructor runs the alert itself.
		if (bk == null || bk.length() == 0 || st == null || st.length() == 0) {
			Frame nav = f;
			if (nav == null) {
				nav = AdminUtil.getNavigator();
			}
			new ErrorAlert(nav, ClientLang.getStrNoHelp());
			return;
		}

		try {
			AdminHelp.showTopic(st, bk);
		} catch (Exception e) {
			Frame nav = f;
			if (nav == null) {
				nav = AdminUtil.getNavigator();
			}
			// Failures from showTopic go through the exception constructor, which sets the alert's
			// type and title from e.
			new ErrorAlert(nav, e);
		}
	}

	/**
	 * Walks the event chain to the first event whose source is an associated property, updates
	 * that item only for property 8978948, and stops; an exception is reported and the walk moves
	 * on to the next chained event.
	 */
	public void adminPropertyChange(AdminPropertyChangeEvent evt){

		AdminMenuItem comp;
		while (true) {
			IAdminProp prop = (IAdminProp) evt.getSource();

			try {
				comp = (AdminMenuItem) m_mapToCmdProp.get(prop);
				// deal with property
				if (comp != null) {

					switch  (evt.getPropId()) {

						case 8978948: {
							comp.setEnabled(((Boolean) prop.getProp(8978948)).booleanValue());
							break;
						}
					}
					// give up now
					return;
				}
			} catch (Exception e) {
				// should be no exceptions
				AdminProp.sUnexpectedException(e);
			}

			if (!evt.hasMoreElements()) {
				return;
			}
			// change to look at the next chained event
			evt = (AdminPropertyChangeEvent) evt.nextElement();
		}
	}
}
