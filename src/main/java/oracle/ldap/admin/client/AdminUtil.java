/*
 * Static helpers for an AWT admin client. They route UI requests from any component up its parent
 * chain to the enclosing IFrame, Frame or Dialog, falling back to the navigator frame (the one
 * registered with setNavigatorFrame, or a dummy made on demand). They open editors for property
 * objects as a logon dialog, an image file chooser, a ready-made frame, a modal dialog or a new
 * frame, choosing by flag bits read from the object's properties. Static state shared by every
 * caller holds the navigator, the applet, an image cache with one MediaTracker, the root object,
 * and reference-counted spies that let one listener be attached to many objects.
 */
package oracle.ldap.admin.client;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Hashtable;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ldap.admin.appserver.AppServerRoot;
import oracle.ldap.admin.client.common.AdminAlert;
import oracle.ldap.admin.client.common.AdminButton;
import oracle.ldap.admin.client.common.AdminImageCanvas;
import oracle.ldap.admin.client.common.AdminLabel;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.client.common.AdminScrollPane;
import oracle.ldap.admin.client.propEditors.GridView;
import oracle.ldap.admin.client.propEditors.IEditor;
import oracle.ldap.admin.client.propEditors.ImageSelectorView;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.AdminRoot;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;

/**
 * All members are static, so every frame and dialog in the process shares the same navigator,
 * applet, image cache, root and listener spies.
 */
public class AdminUtil {

	static public boolean DEBUG_NOTIFICATIONS = false;

	
	/**
	 * Set by setNavigatorFrame; while it is null, getNavigator hands out the dummy navigator
	 * instead.
	 */
	static NavigatorFrame m_navigator = null;
	/**
	 * When non-null, loadImage resolves image names against this applet's code base rather than
	 * through class resources.
	 */
	static Applet m_applet = null;

	/**
	 * Maps a file name to its loaded Image. Only successful loads are stored, so a failed name is
	 * retried on every call.
	 */
	static Hashtable m_imageMap = new Hashtable();
	/**
	 * One tracker made lazily on the first uncached load, with the navigator as its component.
	 * Every load uses ID 0.
	 */
	static MediaTracker _tracker;

	
	/**
	 * Created at most once and kept, even if a real navigator is registered later.
	 */
	private static NavigatorFrame m_dummyNavigator;		// non-null indicates dummy navigator created


	/**
	 *  User warning:  before doing the requested action warn the user
	 */
	public static boolean warnUserAboutEditorChange(Frame parent, IEditor editor,
			                                        String title)
	{
		// The alert text is the unsaved-changes string followed by the title. The loop shows the
		// alert again until one of the cases below returns.
		AdminAlert alrt = new AdminAlert(parent,
				ClientLang.getStrUnsavedChanges()+title,
				1, 7);

		while (true) {
			// Reset on every pass because the same alert may be run several times.
			alrt.setDefaultButton(4);

			int val = alrt.runAlert();

			switch (val) {
			case 1:
				//
				//  Accept Modifications
				//
				try {
					// A commit returning false ends the prompt with true. A commit that leaves
					// isModified(null) still true, or that throws (reported in an ErrorAlert),
					// shows the alert again.
					if (editor.commit() == false)
						return true;
					//
					//  If no changes indicate we completed, otherwise we'll be running again
					//

					if (editor.isModified(null) == false)
						return true;
					else
						continue;
				}
				catch (Exception e) {
					new ErrorAlert(parent, e);
					continue;
				}
			// Results 4 and 0 share one path: property 2163220 is set to 1 on the edited object
			// and false is returned. A failure to set it is ignored so that the answer still comes
			// back.
			case 4:
			case 0:
				try {
					IAdminProp obj = (IAdminProp)editor.getObject();
					obj.setProp(2163220, new Integer(1));
				}
				catch (Exception e) {}
				return false;
			// Result 2 sets property 2163740 instead and returns true without committing.
			case 2:
				try {
					IAdminProp obj = (IAdminProp)editor.getObject();
					obj.setProp(2163740, new Integer(1));
				}
				catch (Exception e) {}
				return true;
			// Any other alert result asks again.
			default:
				continue;
			}
		}
	}



	/**
	 * The search starts at comp's parent, so comp itself is never returned even if it is a Frame.
	 * Unlike getFrame, this returns null when no ancestor is a Frame. comp must be non-null.
	 */
	public static Frame getParentFrame( Component comp ) {

		comp = comp.getParent();
		while ((comp != null) && !(comp instanceof Frame)) {
			comp = comp.getParent();
		}
		return ((Frame)comp);
	}


	/**
	 * Also starts above comp; returns null when no ancestor implements IToolbarPanel.
	 */
	public static IToolbarPanel getToolbarPanel( Component comp ) {

		comp = comp.getParent();
		while ( (comp != null) && !(comp instanceof IToolbarPanel) ) {
			comp = comp.getParent();
		}
		return ((IToolbarPanel)comp);
	}


	/**
	 * Returns null when the component sits in no toolbar panel.
	 */
	public static PropToolbar getToolbar( Component comp ) {

		IToolbarPanel toolbar_panel = getToolbarPanel(comp);

		if (toolbar_panel != null)
			return toolbar_panel.getToolbar();
		else
			return null;
	}



	/**
	 * Reads property 1114113 as the label. A null obj, a missing label or a PropertyException
	 * (shown in an ErrorAlert) all yield "". The console note is printed only when obj is
	 * non-null.
	 */
	public static String getLabel(IAdminProp obj) {

		String  lbl = null;

		try {
			if (obj != null)
				lbl = (String) obj.getProp(1114113);
		}
		catch (oracle.ldap.admin.common.PropertyException ne) {
			new ErrorAlert(AdminUtil.getNavigator(), ne);
		}

		if (lbl == null) {
			if (obj != null)
				System.out.println("no label for prop");
			return "";
		}
		else
			return lbl;
	}


	
	/**
	 * getFrame falls back to the navigator, so the else branch also covers a nearest Frame that
	 * does not implement IFrame.
	 */
	public static void removeSelectionOwner(Component c, ISelectionOwner obj) {

		Frame f = getFrame(c);

		if (f instanceof IFrame)
			((IFrame)f).removeSelectionOwner(obj);
		else
			AdminUtil.getNavigator().removeSelectionOwner(obj);     // can't determine frame use navigator
	}


	public static void setSelectionOwner(Component c, ISelectionOwner obj) {

		Frame f = getFrame(c);

		if (f instanceof IFrame)
			((IFrame)f).setSelectionOwner(obj);
		else
			AdminUtil.getNavigator().setSelectionOwner(obj);   // can't determine frame use navigator
	}

	/**
	 * getIFrame already substitutes the navigator, so the tree comes from the closest IFrame at or
	 * above c.
	 */
	public static NavHTree getTree(Component c) {

		IFrame f = getIFrame(c);

		if (f != null)
			return f.getTree();
		else
			return AdminUtil.getNavigator().getTree();      // can't determine frame use navigator
	}

	public static Component getEditor(Component c) {

		Frame f = getFrame(c);

		if (f instanceof IFrame)
			return ((IFrame)f).getEditor();
		else
			return AdminUtil.getNavigator().getEditor();     // can't determine frame use navigator
	}



	/**
	 * The result is whatever the enclosing IFrame (or the navigator) reports.
	 */
	public static boolean displayObject(Component c, IAdminProp obj) {

		IFrame f = getIFrame(c);

		if (f != null)
			return f.displayObject(obj);
		else
			return false;
	}

	public static void showEditor(Component c, Component editor, IAdminProp obj) {

		IFrame f = getIFrame(c);

		if (f != null)
			f.showEditor(editor, obj);
		else
			AdminUtil.getNavigator().showEditor(editor, obj);      // can't determine frame use navigator
	}

	/**
	 * c is not consulted; the menu reset always goes to the navigator.
	 */
	public static void resetMenu(Component c, IAdminProp obj) {

		NavigatorFrame nav =  AdminUtil.getNavigator();

		if (nav != null)
			nav.resetMenu(obj);
	}

	public static void setEditorTitle(Component c, String title) {

		IFrame f = getIFrame(c);

		if (f != null)
			f.setEditorTitle(title);
	}



	public static void setEditorToolbar(Component c, int loc, PropToolbar toolbar) {

		IFrame f = getIFrame(c);

		if (f != null)
			f.setEditorToolbar(loc, toolbar);
	}


	/**
	 * As with resetMenu, c is ignored and the login status is always shown on the navigator.
	 */
	public static void showSBLogin(Component c, String name) {

		NavigatorFrame nav =  AdminUtil.getNavigator();

		if (nav != null)
			nav.showSBLogin(name);
	}

	/**
	 * The status bar message goes to the IFrame holding c, or to the navigator when the nearest
	 * Frame is not an IFrame.
	 */
	public static void showSBMessage(Component c, String msg) {

		Frame f = getFrame(c);

		if (f instanceof IFrame)
			((IFrame)f).showSBMessage(msg);
		else
			AdminUtil.getNavigator().showSBMessage(msg);      // can't determine frame use navigator
	}

	public static void removeSBMessage(Component c, String msg) {

		Frame f = getFrame(c);

		if (f instanceof IFrame)
			((IFrame)f).removeSBMessage(msg);
		else
			AdminUtil.getNavigator().removeSBMessage(msg);      // can't determine frame use navigator
	}

	public static void showSBExecMessage(Component c, String title) {

		Frame f = getFrame(c);

		if (f instanceof IFrame)
			((IFrame)f).showSBExecMessage(title);
		else
			AdminUtil.getNavigator().showSBExecMessage(title);      // can't determine frame use navigator
	}

	public static void removeSBExecMessage(Component c, String title) {

		Frame f = getFrame(c);

		if (f instanceof IFrame)
			((IFrame)f).removeSBExecMessage(title);
		else
			AdminUtil.getNavigator().removeSBExecMessage(title);      // can't determine frame use navigator
	}


	/**
	 * Unlike getParentFrame, the walk tests c itself first. A null c or no IFrame ancestor returns
	 * the navigator, which is therefore itself an IFrame.
	 */
	public static IFrame getIFrame(Component c) {

		while ((c != null) && !(c instanceof IFrame)) {
			c = c.getParent();
		}

		if (c == null)
			return AdminUtil.getNavigator();
		else {
			try {
				return (IFrame)c;
			}
			catch (ClassCastException cce) {
				return AdminUtil.getNavigator();
			}
		}
	}


	/**
	 * Tests c itself first and returns null when no Dialog encloses it; there is no navigator
	 * fallback here.
	 */
	public static Dialog getDialog(Component c) {

		while ((c != null) && !(c instanceof Dialog)) {
			c = c.getParent();
		}

		if (c == null)
			return null;
		else {
			try {
				return (Dialog)c;
			}
			catch (ClassCastException cce) {
				return null;
			}
		}
	}



	/**
	 * Tests c itself first and falls back to the navigator. Since getNavigator always returns a
	 * frame, the result is never null, even for a null c.
	 */
	public static Frame getFrame(Component c) {

		while ((c != null) && !(c instanceof Frame)) {
			c = c.getParent();
		}

		if (c == null)
			return AdminUtil.getNavigator();
		else {
			try {
				return (Frame)c;
			}
			catch (ClassCastException cce) {
				return AdminUtil.getNavigator();
			}
		}
	}


	/**
	 *  Routing of state change events through the frames to
	 *  implementers of the ICommitPanel panel.
	 */
	public static void notifyState(int state, Component source) {

		// The nearest ICommitPanel at or above source is notified first, then every further
		// ICommitPanel ancestor, innermost first, each receiving the original source. For example,
		// a field in panel A inside panel B, both ICommitPanels, notifies A then B. If no
		// ICommitPanel exists, nothing is notified.
		Component c = source;

		while ((c != null) && !(c instanceof ICommitPanel)) {
			c = c.getParent();
		}

		if (c == null)
			return;
		else {
			((ICommitPanel)c).notifyState(state, source);
		}

		// Resume above the first match so that it is not notified twice.
		c = c.getParent();

		while (c != null) {

		if (c instanceof ICommitPanel) {
			((ICommitPanel)c).notifyState(state, source);
		}

			c = c.getParent();
		}
	}


	/**
	 * Registering an applet switches loadImage to code-base URLs.
	 */
	public static void setApplet(Applet a) {

		m_applet = a;
	}


	public static Applet getApplet() {

		return m_applet;
	}


	public static void setNavigatorFrame(NavigatorFrame nav) {

		m_navigator = nav;
	}


	/**
	 * The dummy is created on first need. addNotify gives it a native peer, so it can serve as a
	 * dialog parent or MediaTracker component without being shown.
	 */
	public static NavigatorFrame getNavigator() {

		if (m_navigator == null) {
			if (m_dummyNavigator == null) {
				m_dummyNavigator = new NavigatorFrame();
				((Frame)m_dummyNavigator).addNotify();
			}
			return m_dummyNavigator;
		}
		else
			return m_navigator;
	}


	public static Image loadImage( String filename, Component c ) {

		URL      url;
		Image   image = null;

		// A cache hit returns the same Image instance for repeated requests of a name.
		if( (image=(Image)m_imageMap.get(filename))!= null) {
			return image;
		}


		try {
			if (AdminUtil.getApplet() != null)  {

				url = new URL(AdminUtil.getApplet().getCodeBase(), filename);
				image = AdminUtil.getApplet().getImage(url);
			}
			else {
				// With c null, getFrame yields the navigator, so the resource is looked up
				// relative to the navigator's class.
				Frame f = AdminUtil.getFrame(c);
				url = f.getClass().getResource(filename);
				image = Toolkit.getDefaultToolkit().getImage(url);
			}

			if (_tracker == null)
				_tracker = new MediaTracker( AdminUtil.getNavigator() );

			// The image is added under ID 0, waited on, checked for errors and removed again. The
			// call therefore blocks until loading ends, and the shared tracker holds nothing
			// between calls.
			_tracker.addImage( image, 0 );

			_tracker.waitForID( 0 );

			boolean failed = _tracker.isErrorID( 0 );

			_tracker.removeImage( image, 0 );

			if (failed)
				image = null;
		}
		catch( NullPointerException ne ) {
			// A NullPointerException anywhere in the load returns null without caching or
			// reporting.
			return null;
		}
		catch( Exception e ) {
			// Other exceptions are reported, and execution falls through with whatever image was
			// obtained.
			System.out.println("image file name is ="+filename);
			AdminProp.sUnexpectedException(e);
		}

		// Failed loads leave image null, so they are not cached.
		if (image != null)
			m_imageMap.put(filename, image);

		return image;
	}


	/**
	 * Property 3080204 holds flag bits. Both bits of mask 0x6000 must be set: flags 0x6004 give
	 * true, while 0x2000 alone gives false. A PropertyException is shown in an ErrorAlert and
	 * gives false.
	 */
	public static boolean isLogonObject(IAdminProp prop) {

		Integer iObjSupport = null;

		try {
			iObjSupport = (Integer) prop.getProp(3080204);
		}
		catch (oracle.ldap.admin.common.PropertyException pe) {
			new ErrorAlert(AdminUtil.getNavigator(), pe);
			return false;
		}

		if (iObjSupport != null) {
			if ((iObjSupport.intValue() & 0x6000) == 0x6000)
				return true;
		}

		return false;
	}


	/**
	 * True when bit 0x1000000 of property 3080204 is set. A PropertyException is shown and gives
	 * false.
	 */
	public static boolean isImageSelectorObject(IAdminProp prop) {

		Integer iObjSupport = null;

		try {
			iObjSupport = (Integer) prop.getProp(3080204);
		}
		catch (oracle.ldap.admin.common.PropertyException pe) {
			new ErrorAlert(AdminUtil.getNavigator(), pe);
			return false;
		}

		if (iObjSupport != null) {
			if ((iObjSupport.intValue() & 0x1000000) != 0)
				return true;
		}

		return false;
	}


	/**
	 * Return false if logon object and not connected, true otherwise.
	 */
	public static boolean isConnected(IAdminProp prop) {

		// Only a logon object (mask 0x6000 fully set) with bit 4 clear reports false. Flags 0x6000
		// give false and 0x6004 give true; any object that is not a logon object gives true.
		// Exceptions are reported and also give true.
		try {
			Integer iObjSupport;
			iObjSupport = (Integer) prop.getProp(3080204);

			if ( (iObjSupport != null) &&
				 ((iObjSupport.intValue() & 0x6000) == 0x6000) &&
				 ((iObjSupport.intValue() & 4) == 0)) {
				return false;
			}
		}
		catch (Exception e) {
			AdminProp.sUnexpectedException(e);
		}

		return true;
	}


	/**
	 * Return true if logon object for anonymous login.
	 */
	public static boolean isAnonymous(IAdminProp prop) {

		// True only for a logon object that also has bit 0x800000 set. Exceptions are reported and
		// give false.
		try {
			Integer iObjSupport;
			iObjSupport = (Integer) prop.getProp(3080204);

			if ((iObjSupport != null) &&
					((iObjSupport.intValue() & 0x6000) == 0x6000) &&
					((iObjSupport.intValue() & 0x800000) == 0x800000)) {
				return true;
			}
		}
		catch (Exception e) {
			AdminProp.sUnexpectedException(e);
		}
		return false;
	}


	/**
	 *  Login, Cancel and Help buttons of the logon dialog.
	 */
	static class logonCmds  extends AdminPanel
	implements ActionListener, Runnable
	{
		AdminButton  m_saveBtn;
		AdminButton  m_cancelBtn;
		AdminButton  m_helpBtn;
		AdminButton  m_quickTourBtn;

		/**
		 * Must also implement IEditor, since every command casts it to one.
		 */
		Component m_editor;
		/**
		 * The logon property object; the Cancel path and run() read its flags.
		 */
		IAdminProp m_prop;

		public logonCmds(Component ed, IAdminProp prop) {

			m_editor = ed;							// editor to operate on
			m_prop = prop;

			setLayout(new FlowLayout(FlowLayout.CENTER));

			m_saveBtn    = new AdminButton(ClientLang.getStrLogin());
			m_cancelBtn  = new AdminButton(ClientLang.getStrCancel());
			m_helpBtn    = new AdminButton(ClientLang.getStrHelp());

			add(m_saveBtn);
			m_saveBtn.addActionListener(this);
			m_saveBtn.setLeftmost(true);

			add(m_cancelBtn);
			m_cancelBtn.addActionListener(this);
			m_cancelBtn.setRightmost(true);

			// A blank label spaces the Help button away from Login and Cancel.
			add(new AdminLabel("  "));

			add(m_helpBtn);
			m_helpBtn.addActionListener(this);
			m_helpBtn.setRightmost(true);
		} // constructor


		/**
		 * A null event, as sent by doLogon, leaves cmd null and so takes the login branch. An
		 * event without an action command falls back to the button's label for matching.
		 */
		public void actionPerformed( ActionEvent ev ) {

			String  cmd = null;

			Component comp = (ev != null) ? (Component) ev.getSource() : null;

			cmd = (ev != null) ? ev.getActionCommand() : null;

			if (comp != null && cmd == null && comp instanceof AdminButton)
				cmd = ((AdminButton)comp).getLabel();

			//
			//  Any command other than Login
			//
			if ((cmd != null)  && (cmd.equals(m_saveBtn.getLabel()) == false)) {

				//
				//  Cancel
				//
				if (cmd.equals(m_cancelBtn.getLabel()) == true) {

					((IEditor) m_editor).revert();

					// Cancel first reverts the editor. If property 2163220, the one
					// warnUserAboutEditorChange sets for results 4 and 0, is present on the logon
					// object, the navigator is shut down before the dialog is disposed.
					boolean cancelled = false;

					try {
						if(m_prop.getProp(2163220) != null)
							cancelled = true;
					}
					catch(Exception e) {};

					if (cancelled)
						AdminUtil.getNavigator().shutDown();

					Dialog d = getDialog();
					d.dispose();
				}

				//
				//  Help button
				//
				else if (cmd.equals(m_helpBtn.getLabel())) {

					MenuAction.doHelp( ((IEditor)m_editor), null );
				}
				else {
					// Any other command opens the editor's property object standalone; without an
					// object only a console line is printed.
					IAdminProp obj = ((IEditor) m_editor).properties();

					if (obj == null)
						System.out.println("m_editor = " + m_editor);
					else
						AdminUtil.editStandalone(obj, null);
				}
			}
			else {

				//
				//  Log in on a separate thread so the caller can return.
				//
				new Thread(this).start();

			}
		} // actionPeformed


		public Dialog getDialog() {
			return AdminUtil.getDialog(this);
		}

		/**
		 * Runs on the worker thread started by Login. It disables Login, chooses the connecting
		 * text by isAnonymous, and shows the wait cursor and connect dialog only when inside a
		 * Dialog. It then commits, and restores everything in finally.
		 */
		public void run() {

			Dialog d = getDialog();                        // editor is in a dialog

			//
			//  Disable the login button, show the connect dialog and the wait cursor
			//
			if (m_saveBtn != null)
				((LWComponent)m_saveBtn).setEnabled(false);


			ConnectDialog connectDialog;

			if (AdminUtil.isAnonymous(m_prop))
				connectDialog = new ConnectDialog(ClientLang.getStrAnonymousConnecting());
			else
				connectDialog = new ConnectDialog(ClientLang.getStrConnecting());

			if (d != null) {
				if (NavigatorFrame.DEBUG_CURSOR)
					System.out.println("run():  WAIT_CURSOR");

				d.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				connectDialog.run();
			}

			// The commit performs the logon. The finally block restores the cursor, the connect
			// dialog and the button even if commit throws.
			try {
				((IEditor)m_editor).commit();
			}
			finally {

				//
				//  Restore the default cursor, stop the connect dialog and enable the login button
				//
				if (d != null) {
					if (NavigatorFrame.DEBUG_CURSOR)
						System.out.println("run():  DEFAULT_CURSOR");
					d.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

					connectDialog.stop();
				}

				if (m_saveBtn != null)
					((LWComponent)m_saveBtn).setEnabled(true);


				// The dialog closes only once the object reports itself connected, so a failed
				// login leaves the dialog open for another try.
				if (AdminUtil.isConnected(m_prop)) {
					d.dispose();
				}
			}
		}
	} // logonCmds


	/**
	 *  Dialog for admin server logon.
	 *
	 */
	public static class LogonDialog extends CenteredDialog {

		/**
		 * Kept so that doLogon can start a login without a button press.
		 */
		logonCmds m_logonCmds;

		/**
		 * Constructing the dialog also packs and shows it. An image named by property 1639496 is
		 * placed on the left when it loads, and a banner from property 1639539 goes under the
		 * buttons when present.
		 */
		public LogonDialog (Frame frame, String title, boolean modal, IAdminProp obj, Component ed) {
			super(frame, title, modal);

			setContentLayout(new BorderLayout());

			AdminPanel  tmpP;
			AdminPanel  mainP;

			Image     image = null;
			String    filename;

			tmpP = new AdminPanel();
			tmpP.setLayout(new BorderLayout());
			addContentComponent(BorderLayout.CENTER, tmpP);
			mainP = tmpP;

			try {
				if ( (filename = (String)obj.getProp( 1639496 )) != null ) {

					// A null component makes loadImage use the applet code base or the navigator's
					// class.
					if ( (image = AdminUtil.loadImage( filename, null )) != null)
						mainP.add(BorderLayout.WEST, new AdminImageCanvas( image ));
				}
			}
			catch( PropertyException pe ) {
				AdminProp.sUnexpectedException(pe);
			}

			String server_banner = null;
			try {
				server_banner = (String) obj.getProp(1639539);
			}
			catch( PropertyException pe ) {
				AdminProp.sUnexpectedException(pe);
			}


			tmpP = new AdminPanel();
			tmpP.setLayout(new BorderLayout());
			tmpP.add(BorderLayout.CENTER, ed);

			//
			//  Login/Cancel cmds
			//
			m_logonCmds = new logonCmds(ed, obj);
			if (server_banner != null) {
				AdminPanel cmdP = new AdminPanel();

				cmdP.setLayout(new BorderLayout());
				cmdP.add(BorderLayout.NORTH, m_logonCmds);
				cmdP.add(BorderLayout.SOUTH, new AdminLabel(server_banner));
				tmpP.add(BorderLayout.SOUTH, cmdP);
			}
			else {
				tmpP.add(BorderLayout.SOUTH, m_logonCmds);
			}

			mainP.add(BorderLayout.CENTER, tmpP);

			pack();
			setVisible(true);
		}
		/**
		 * Passing null routes to the login branch, which starts the worker thread.
		 */
		public void doLogon() {
			m_logonCmds.actionPerformed(null);
		}
	}
	/**
	 * Hook for editStandalone's new-frame mode. It receives the computed position; returning null
	 * falls back to an AdminPropFrame.
	 */
	public interface AdminUtilFrameCreator {
		Frame  createFrame(IAdminProp obj, Component comp, int x, int y);
	}
	/**
	 * The walk tests c itself first; the first LogonDialog at or above c starts its login, and
	 * with none nothing happens.
	 */
	public static void doLogon(Component c) {

		Component curr =c;

		while ((curr != null)) {

			if (curr instanceof LogonDialog) {
				LogonDialog ld = (LogonDialog)curr;
				ld.doLogon();
				return;
			}

			curr = curr.getParent();
		}

		return;
	}


	/**
	 * Expects c to be a FileDialog whose parent is both an ImageSelectorView and an IEditor. After
	 * show() returns, a null getFile() means nothing was chosen and nothing changes. Otherwise
	 * directory plus file name is set on the parent and committed.
	 */
	public static void showImageSelector(IAdminProp obj, Component c) {

		c.show();

		Container parent = c.getParent();

		FileDialog    fd = (FileDialog)c;

		if (fd.getFile() == null)
			return;

		((ImageSelectorView)parent).setFileName(fd.getDirectory() + fd.getFile());
		((IEditor)parent).commit();
		return;
	}


	/**
	 * The title comes from property 2031764, with the fixed text used only when reading it throws.
	 * The dialog is non-modal and parented to the navigator.
	 */
	public static void showLogonDialog(IAdminProp obj, Component ed) {

		String title;
		try {
			title = (String)obj.getProp(2031764);
		}
		catch( PropertyException pe ) {
			title = "Admin Server Logon";
		}

		new LogonDialog(AdminUtil.getNavigator(), title, false, obj, ed);
		return;
	}


	/**
	 *  Cause an editor for the specified property object to be created.  The
	 *  nature of the editor created depends upon the property object.
	 */
	public static boolean edit(IAdminProp obj) {

		Component    comp;

		// The editor is built first for every case. The branches differ only in how it is shown,
		// and every path returns true.
		comp = EditorFactory.getEditor(obj, null);

		if (AdminUtil.isLogonObject(obj) == true) {
			showLogonDialog(obj, comp);
		}
		else if (AdminUtil.isImageSelectorObject(obj) == true) {
			showImageSelector(obj, comp);
		}
		else if (comp instanceof Frame) {
			try {
				((Frame)comp).setVisible(true);
			}
			catch (Exception e) { }
		}
		else {
			AdminUtil.getNavigator().showEditor(comp, obj);
			return true;
		}
		return true;
	}
	/**
	 * Null unless setFrameCreator has been called.
	 */
	static AdminUtilFrameCreator m_adminUtilFrameCreator;
	public static void setFrameCreator(AdminUtilFrameCreator afc) {

		m_adminUtilFrameCreator = afc;
	}


	/**
	 * Handles the same first three cases as edit. Otherwise property 8978950 chooses a modal
	 * CenteredDialog when TRUE, or else a new frame offset 20 pixels from the source's dialog
	 * (preferred) or frame. Example: a dialog at (-30, 100) gives x = -10, clamped to 0, and y =
	 * 120.
	 */
	public static void editStandalone(IAdminProp obj, IAdminProp parent, Component source) {

		Frame         frame;
		Component     comp = EditorFactory.getEditor(obj, null);

		//
		//  If the comp is a logon type dialog then do it else if an image selector then do it
		//  else put it in a frame, setting the title.
		//
		if (AdminUtil.isLogonObject(obj) == true) {
			showLogonDialog(obj, comp);
			return;
		}
		else if (AdminUtil.isImageSelectorObject(obj) == true) {

			showImageSelector(obj, comp);
			return;
		}

		else if (comp instanceof Frame) {
			try {
				((Frame)comp).setVisible(true);
				return;
			}
			catch (Exception e) {
				return;
			}
		}

		try {
			Boolean     bDlg;

			bDlg = (Boolean) obj.getProp(8978950);

			//
			//  Dialog mode
			//
			if ((bDlg != null) && (bDlg == true)) {
				String    title;
				String    name;
				String    type;

				type  = (String) obj.getProp(2031768);

				name  = (String) obj.getProp(1114113);

				// The title is "type: name" when both are present, the name alone when there is no
				// type, and otherwise the type.
				if (type != null && name != null)
					title = type + ": " + name;
				else if (name != null)
					title = name;
				else
					title = type;

				CenteredDialog  dlg = new CenteredDialog(AdminUtil.getFrame(source), AdminUtil.getDialog(source), title, true);

				dlg.setContentLayout(new BorderLayout());

				RightNavPanel   rp = new RightNavPanel(dlg);

				dlg.addContentComponent(BorderLayout.CENTER, rp);

				rp.addEditor(comp, obj);
				rp.setStandalone(true);

				dlg.pack();
				dlg.setVisible(true);
			}
			//
			//  New Frame mode
			//
			else {

				Frame  f = null;

				int x = 20;
				int y = 20;

				//
				//  Offset from the source's dialog or frame
				//
				Dialog d = AdminUtil.getDialog(source);
				// getFrame never returns null, so the offset always applies. With source null, as
				// in the two-argument overload, the frame is placed 20 pixels right of and below
				// the navigator.
				f = AdminUtil.getFrame(source);

				if (f != null || d != null) {

					Rectangle r;

					if (d != null)
						r = d.getBounds();
					else
						r = f.getBounds();

					x = r.x + x;
					y = r.y + y;

					if (x < 0)
						x = 0;

					if (y < 0)
						y = 0;
				}

				if (m_adminUtilFrameCreator != null)
					frame = m_adminUtilFrameCreator.createFrame(obj,comp,x,y);
				else
					frame = null;

				if (frame == null)
					frame = new AdminPropFrame(obj, (f != null) ? f : AdminUtil.getNavigator(), false, comp);

				// The second pack and setSize run after the frame becomes resizable, so the final
				// size is the preferred size measured in that state.
				frame.pack();
				frame.setSize(frame.getPreferredSize());
				frame.setResizable(true);
				frame.pack();
				frame.setSize(frame.getPreferredSize());

				// A frame that is already visible is left where it is; only a hidden one is moved
				// to (x, y) and shown.
				if (frame.isVisible()) {
					return;
				}
				frame.setLocation(x,y);
				frame.setVisible(true);
			}
		}
		catch (PropertyException pe) {
			AdminProp.sUnexpectedException(pe);
		}

		return;
	}


	/**
	 * Passes a null source, so placement is measured from the navigator.
	 */
	public static void editStandalone(IAdminProp obj, IAdminProp parent) {
		editStandalone(obj, parent, null);
	}



	/**
	 *  Concatenate two command lists; either may be null.
	 */
	public static IAdminProp[] mergeCmdList(IAdminProp[] l1, IAdminProp[] l2)
	{
		IAdminProp[]       fin_list;

		// If exactly one list is null, the other array itself is returned, not a copy; both null
		// give null. Lengths 2 and 3 give a new 5-element array with l1 in slots 0-1 and l2 in
		// slots 2-4.
		fin_list = l2;

		if ((l1 != null) && (l2 != null)) {
			int i;
			int j;

			fin_list = new IAdminProp[l1.length + l2.length];

			for (i = 0; i < l1.length; i++) {
				fin_list[i] = l1[i];
			}

			for (j = 0; j < l2.length; j++) {
				// After the first loop i equals l1.length, so l2 starts right after l1's entries.
				fin_list[i + j] = l2[j];
			}

		}
		else if (l1 != null) {
			fin_list = l1;
		}

		return fin_list;
	}


	/**
	 * Unwraps an AdminScrollPane to its scrolled component; anything else, null included, is
	 * returned unchanged.
	 */
	public static Component removeScrollBox(Component c) {

		if (c != null && (c instanceof AdminScrollPane))
			c = ((AdminScrollPane)c).getScrollComponent();

		return c;
	}

	/**
	 * Forces a fresh layout of c, its parent and its grandparent. The grandparent is laid out both
	 * before and after the parent, and c is validated again in between. c must be non-null.
	 */
	public static void fixup(Component c) {

		c.validate();
		c.invalidate();

		Container parent = c.getParent();

		if (parent != null) {
			parent.invalidate();

			Container p_parent = parent.getParent();

			if (p_parent != null) {
				p_parent.invalidate();
				p_parent.doLayout();
			}

			parent.doLayout();
			c.validate();

			if (p_parent != null)
				p_parent.doLayout();
		}
		else {
			if (c instanceof Container)
				((Container)c).doLayout();
		}
	}



	public static SimpleDateFormat getDateFormat() {

		// A new formatter per call, so callers never share SimpleDateFormat's mutable state. The
		// pattern gives abbreviated month, day, four-digit year, the literal "at", 24-hour time
		// and zone, with a trailing space.
		return new SimpleDateFormat ("MMM-dd-yyyy  'at' HH:mm:ss z ");
	}



	/**
	 * An object with a native editor in property 7929866 never uses a property editor. Otherwise
	 * true requires bit 0x2000 of the flags and GridView support. A PropertyException is shown and
	 * gives false.
	 */
	public static boolean usesPropertyEditor(IAdminProp obj) {

		Integer iObjSupport = null;
		Object        editor_obj;

		try {

			//
			//  Native editors do not use property editors.
			//
			editor_obj = (Component) obj.getProp(7929866);

			if (editor_obj != null)
				return false;

			iObjSupport = (Integer) obj.getProp(3080204);

			if ((iObjSupport != null) && ((iObjSupport.intValue() & 0x2000) != 0)) {
				if (GridView.usesGridView(obj))       // supports GridView editor objects.
					return true;
			}
		}
		catch (oracle.ldap.admin.common.PropertyException pe) {
			new ErrorAlert(AdminUtil.getNavigator(), pe);
		}

		return false;
	}



	static void preserve(IAdminProp svrs[], boolean mode) {
	}

	/**
	 * One shared listener, so every preserved object counts against the same spy.
	 */
	static DummyListener dummyListener;
	/**
	 * Each true call adds one registration of the shared listener through the spy layer and each
	 * false call removes one, so paired calls keep the spy's reference count balanced.
	 */
	static void preserve(IAdminProp obj, boolean mode) {
		if (dummyListener == null)
			dummyListener = new DummyListener();
		if (mode == true)
			addAdminPropertyChangeListener(obj, dummyListener);
		else
			removeAdminPropertyChangeListener(obj, dummyListener);
	}




	/**
	 *  Retrieve a command list with the null entries removed.
	 */
	public static IAdminProp[]  getCommandList(IAdminProp obj, int prop_id)
	throws PropertyException {

		// A missing property gives null.
		IAdminProp[]  cmd_list = (IAdminProp[]) obj.getProp(prop_id);

		if (cmd_list == null)
			return null;

		int i;
		int n = 0;

		//
		//  Count valid commands
		//
		for (i = 0; i < cmd_list.length; i++) {
			if (cmd_list[i] != null)
				n++;
		}

		// With no nulls, the original array is returned as is. All nulls give null rather than an
		// empty array, and [a, null, b] gives a new [a, b].
		if (n == cmd_list.length)
			return cmd_list;

		if (n == 0)
			return null;

		IAdminProp [] fin_list = new IAdminProp[n];

		//
		//  Copy valid commands
		//
		int m = 0;

		for (i = 0; i < cmd_list.length; i++) {

			if (cmd_list[i] != null) {
				fin_list[m++] = cmd_list[i];
			}
		}

		return fin_list;
	}



	/**
	 * Set by the three-argument getRoot or by setRoot; getRoot() returns null until then.
	 */
	static IAdminProp _root;
	public static IAdminProp getRoot() {

		return _root;
	}
	/**
	 * Once a root exists it is returned unchanged, and servers is ignored. The servers array is
	 * stored under property 270074009; any exception there is printed and the root is still
	 * returned.
	 */
	public static IAdminProp getRoot(String servers[], boolean selected, boolean appServer) {

		if (_root != null)
			return _root;

		if (!selected) {
			if (appServer)
				_root = new AppServerRoot();
			else
				_root = new AdminRoot();
		}
		if (servers != null) {
			try {
				AdminUtil.getRoot().setProp(270074009,servers);
			}
			catch (Exception e) {
				e.printStackTrace();
				System.err.println("Unexpected Exception " + e);
			}
		}
		return _root;
	}


	static void setRoot(IAdminProp root) {
		_root = root;
	}


	/**
	 * Debug dump of the component tree: the short class name, bounds and Light or Heavy, with two
	 * more spaces of indent per level.
	 */
	public static void dumpWindows(Component s, String indent){
		String nxt_indent = indent +"  ";

		Rectangle r = s.getBounds();
		String name = s.getClass().getName();

		int i = name.lastIndexOf(".");
		if (i != -1)
			name = name.substring(i+1);


		System.out.println(indent + name + "[" +r.x +" "+r.y + " " + r.width + " " + r.height + "]" + (AdminPanel.isLightWeight(s) ? " Light" : " Heavy"));
		if (s instanceof Container) {
			Component ca [] = ((Container) s).getComponents();
			if (ca != null)  {
				for(int k = 0; k < ca.length; k++) {
					dumpWindows(ca[k], nxt_indent);
				}
			}
		}
	}

	/**
	 * Prints each component's preferred size beside its actual size, recursing like dumpWindows.
	 */
	public static void dumpPrefSize(Component s, String indent) {

		String nxt_indent = indent + "  ";

		Dimension d = s.getPreferredSize();

		String name = s.getClass().getName();
		int i = name.lastIndexOf(".");
		if (i != -1)
			name = name.substring(i+1);

		Rectangle size = s.getBounds();
		System.out.println(indent + name + "[" +d.width + " "+d.height+"] "+" size=("+size.width + " "+size.height +")");
	if (s instanceof Container) {
			Component ca [] = ((Container) s).getComponents();
			if (ca != null)  {
				for(int k = 0; k < ca.length; k++) {
					dumpPrefSize(ca[k], nxt_indent);
				}
			}
		}
	}
	public static void dumpWindowsFake(Component s, String indent){
		String nxt_indent = indent +"  ";

		Rectangle r = s.getBounds();
		String name = s.getClass().getName();

		int i = name.lastIndexOf(".");
		if (i != -1)
			name = name.substring(i+1);

		if (s instanceof Container) {
			Component ca [] = ((Container) s).getComponents();
			if (ca != null)  {
				for(int k = 0; k < ca.length; k++) {
					dumpWindowsFake(ca[k], nxt_indent);
				}
			}
		}
	}

		/**
	 * Add the spy to the listener's list (further expanded).
	 * <p>
	 * The list is a bastardized hash table, the key being the
	 * listener and the data being the wrapper around the listener.
	 */

	static Hashtable m_spies = new Hashtable();


	/**
	 * A one-entry cache in front of m_spies, checked before the table lookup and updated on each
	 * add and remove.
	 */
	static AdminPropertyChangeSpy lastSpy;
	static AdminPropertyChangeListener lastListener;


	/**
	 * A null obj is ignored. One spy exists per listener and is shared across objects, with its
	 * count raised on every add; the spy, not the listener, is registered on obj. Adding listener
	 * L to objects A and B makes one spy with a count of 2.
	 */
	public static void addAdminPropertyChangeListener(IAdminProp obj, AdminPropertyChangeListener listener) {

		if (obj == null)
			return;

		AdminPropertyChangeSpy spy;
		if (listener == lastListener)
			spy = lastSpy;
		else
			spy = (AdminPropertyChangeSpy)	m_spies.get(listener);

		if (spy == null) {
			spy = new AdminPropertyChangeSpy(listener);
			m_spies.put(listener, spy);
		}

		spy.addref();

		lastSpy = spy;
		lastListener = listener;

		obj.addAdminPropertyChangeListener(spy);
	}



	/**
	 * An unknown listener is ignored. Continuing the example: removing L from A leaves the count
	 * at 1 and keeps the spy cached. Removing it from B reaches 0, which drops the spy from the
	 * table.
	 */
	public static void removeAdminPropertyChangeListener(IAdminProp obj, AdminPropertyChangeListener listener) {

		if (obj == null)
			return;
		AdminPropertyChangeSpy spy;

		if (listener == lastListener)
			spy = lastSpy;
		else
			spy = (AdminPropertyChangeSpy)	m_spies.get(listener);

		if (spy == null) {
			return;
		}

		obj.removeAdminPropertyChangeListener(spy);
		if (spy.release() == 0) {                               // last reference removed, removed from list
			m_spies.remove(listener);
			// Breaks the spy's link to the listener; the cache is cleared next so the released spy
			// is never reused.
			spy.m_apcl = null;

			lastSpy = null;
			lastListener = null;
		}
		else {
			lastSpy = spy;                               // retain reference in last;
			lastListener = listener;
		}
	}

	public static Color getDefaultBackgroundColor() {

		// When SystemColor.window's getRGB() equals 16777215, light gray is used; otherwise the
		// system window colour is.
		if (SystemColor.window.getRGB() == 16777215) {
			return Color.lightGray;
		}
		else
			return SystemColor.window;
	}




	/**
	 * Defaults to true, so setBackground does nothing until disableBackgroundColor(false) is
	 * called.
	 */
	public static boolean m_disableBackgroundColor = true;

	public static void disableBackgroundColor(boolean disable) {
		m_disableBackgroundColor = disable;
	}
	public static void setBackground(Component c) {
		if (!m_disableBackgroundColor)
			c.setBackground(getDefaultBackgroundColor());
	}
} // AdminUtil
