/*
 * Shows replication status for the directory servers named in a replication agreement. The
 * constructor reads the orcldirreplgroupdsas attribute synchronously into m_dsalist and builds a
 * single Refresh command. When getProp is asked for one of four ids while the list is known and
 * there are no children, init searches for a changestatusentry for every supplier/consumer pair
 * and starts a background thread. Every two minutes that thread calls refresh, which drops the
 * children and sends event 273219601 (one of those four ids), so the next read runs init again.
 * cleanup stops the thread.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class ReplStatus extends AdminList implements ICommandParent, Runnable {

	/**
	 * Taken once from Root.debugPwdMgmt when the object is built; it only controls whether errors
	 * are printed.
	 */
	boolean debug = Root.debugPwdMgmt;
	
	Object[] m_attrs;
	/**
	 * Server names from orcldirreplgroupdsas, set by parseAttributes; it stays null until that
	 * runs, and getProp checks for null before calling init.
	 */
	String[] m_dsalist;
	IAdminProp[] _cmdList;

    	/**
    	 * volatile so that the null written by cleanup is seen by the loop in run on the other
    	 * thread.
    	 */
    	volatile Thread refresh_runner;

	public ReplStatus(Root root) {
		m_parent = root;
		m_children = null;
		setSampleChild(new ReplStatusEntry());

		// A failed agreement read is swallowed here; m_dsalist then stays null and getProp never
		// calls init.
		try {
			loadStatusDetails();
		}
		catch(PropertyException e) {
		}
		buildCmdList();
	}

	/**
	 * Intiliazes the children of this object
	 *
	 * @return	none
	 */
	public void init() throws PropertyException {
		// A fresh non-null Vector means getProp will not call init again until refresh sets
		// m_children back to null.
		m_children = new Vector();

		String baseDn = "cn=changestatusentry";

		String[] Ao = m_dsalist;
		// Precondition: m_dsalist is non-null; getProp checks this before it calls init.
		int len = Ao.length;

		// Every ordered pair is searched, including a server paired with itself, so 3 servers give
		// 3 × 3 = 9 searches.
		for (int i=0; i<len; i++) {

			for (int j=0; j<len; j++) {

				// For supplier a and consumer b this gives
				// (&(objectclass=changestatusentry)(supplier=a)(consumer=b)).
				String filter = new StringBuffer("(" + "&(objectclass=changestatusentry)" +
					"(" + "supplier" + "=" + Ao[i] + ")" +
					"(" + "consumer" + "=" + Ao[j] + ")" +
					")").toString();

				String[] returningAttrs = { "changenumber", "supplier", "consumer"} ;

				// Any failure aborts the remaining pairs and throws before the refresh thread is
				// started.
				try {
			 	 	((Root)m_parent).m_serverAccess.findEntry (filter, null, baseDn, 2, returningAttrs, this, 200, 360);
				}
				catch (Exception e) {
					if (debug) {
					 	debugMessageLn(e.getMessage());
					}
					throw new PropertyException(e);
				}

				// A non-empty error message from the parent is only printed in debug mode and does
				// not stop the loop.
				String err_msg = ((AdminProp)m_parent).getErrorMessage();
				if (!err_msg.equals("")) {
				 	if (debug) {
						debugMessageLn(err_msg);
					}
				}

			}
		}

		// Only one refresh thread is started; refresh clears the children but not this field, so
		// later calls to init reuse the running thread.
		if (refresh_runner == null) {
			refresh_runner = new Thread(this);
			refresh_runner.start();
		}
	}

	public void updateDsaList(Object[] oa) {
		m_attrs = oa;
		parseAttributes(oa);
	}
	/**
	 * Parse attributes
	 *
	 * @param	oa		attribute array
	 * @return	none
	 */
	public void parseAttributes(Object[] oa) {

		// Only orcldirreplgroupdsas is kept; if it appears more than once, the last occurrence
		// wins.
		for (int i=0; i<oa.length; i++) {
			String attrType = ((Root)m_parent).m_serverAccess.getType(oa[i]);
			if (attrType.equalsIgnoreCase("orcldirreplgroupdsas")) {
				m_dsalist = ((Root)m_parent).m_serverAccess.getValues(oa[i]);
			}
		}
	}

	/**
	 * Overrides getProp method
	 *
	 * @param	propId	property Id
	 * @return	Object	property value
	 * @exception PropertyException
	 */
	public Object getProp(int propId) throws PropertyException{

		switch(propId) {
		case 1114113:
			return LDAPLang.getStrReplStatus();
		case 2031768:
			return LDAPLang.getStrReplStatus();
		case 1638408:
			return "images/msprpms.gif";
		case 2162725:
		{
			return new Integer(33156);
		}
		case 3080204:
			return new Integer(3145796);
		case 2686995:
		case 269549601:
		case 273219601:
		case 282001424:
			// These ids build the children lazily; break then falls through to AdminList.getProp
			// for the actual value.
			if (m_dsalist != null && m_children == null) {
				init();
			}
			break;
		case 1048745:
			return "replication_status";
		case 1049370:
			return RootList.getHelpBaseFileName();
		case 1049873:
			return RootList.getEMHelpBaseFileName();
		}

		return super.getProp(propId);
	}


	/**
	 * Builds the command list for this object
	 *
	 * @return void
	 */
	public void buildCmdList () {
		// build command lists
		try {
			// A single command with id -5, which doCommand routes to refresh(cmd).
			_cmdList = new CommandProp[1];

			_cmdList[0] = new CommandProp(this, -5, LDAPLang.getStrCmdRefresh(), LDAPLang.getStrReplRefresh() + "...", "images/refresh.gif");
			_cmdList[0].setProp(2687509, new Integer(4));
			setCommandList(_cmdList);

		}
		catch (Exception e) {
			unexpectedException(e);
		}
	}

	public IAdminProp doCommand(IAdminProp cmd) throws PropertyException {

		// The command id is stored as an Integer under property 2687496; ids other than -5 do
		// nothing, and the result is always null.
		Integer ID = (Integer) (cmd.getProp(2687496));
		int cmdId = ID.intValue();

		switch(cmdId) {
		case -5:
			refresh(cmd);
			break;
		}

		return null;
	}

	/**
	 * Refreshes the page
	 *
	 * @return 	none
	 */	
	public void refresh(IAdminProp cmd) throws PropertyException {
		((CommandProp)cmd).sendAdminPropertyChangeEvents(2031631, null);
		// The command gets a 2031631 event before and after the refresh, then one more carrying
		// "finish".
		refresh();
		((CommandProp)cmd).sendAdminPropertyChangeEvents(2031631, null);
		((CommandProp)cmd).sendAdminPropertyChangeEvents(2031631, "finish");
	}

	/**
	 * Refreshes the page (server task)
	 *
	 * @return	none
	 */
	public synchronized void refresh() throws PropertyException {
		// Each entry is cleaned up before the list is emptied; setting m_children to null lets the
		// next qualifying getProp call run init again.
		if (m_children != null) {
			for (int i=0; i < m_children.size(); i++) {
				((ReplStatusEntry)m_children.elementAt(i)).cleanup();
			}
			m_children.removeAllElements(); // empties it
		}
			m_children = null; // set it to null
	
		// 273219601 is one of the ids that makes getProp run init, so this event lets the list be
		// rebuilt.
		sendAdminPropertyChangeEvents(273219601, null);

		Runtime currentRuntime = Runtime.getRuntime();
		currentRuntime.gc();
	}

	/**
	 *
	 * Runnable implementation.  Specifies thread behavior
	 *
	 * @return	none
	 *
	 */
	public void run() {
		// Refreshes every 120000 ms, which is two minutes, until cleanup clears and interrupts it.
		// Refresh errors are ignored.
		while (refresh_runner == Thread.currentThread()) {
			// An interrupt during the sleep ends the thread at once; cleanup relies on this.
			try {
                		Thread.sleep(120000);
                	}
			catch (InterruptedException e) {
				return;
			}
			try {
		 		// refresh is synchronized, so a timed refresh and a command refresh never clear
		 		// the list at the same time.
		 		refresh();
			} catch (PropertyException e) {
			}	
		}
	}

	/**
	 * Reads the fixed agreement entry synchronously with this object as the receiver, then
	 * recounts the children.
	 */
	public void loadStatusDetails() throws PropertyException {
		String[] returningAttrs = { "orcldirreplgroupdsas"};

		try {
			((Root)m_parent).m_serverAccess.findObjectSync ("orclagreementid=000001, cn=orclreplagreements", returningAttrs, this);
		}
		catch (Exception e) {
			if (debug) {
	 			debugMessageLn(e.getMessage());
			}
			throw new PropertyException (e);
		}

		String err_msg = ((AdminProp)m_parent).getErrorMessage();
		if (!err_msg.equals("")) {
			if (debug) {
				debugMessageLn(err_msg);
	 		}
		}

		countChildren();
	}


	/**
	 * Sets a property value
	 *
	 * @param 	propId	property Id
	 * @param	val	value to set
	 * @return	none
	 * @exception PropertyException
	 */
	public void setProp(int propId, Object val) throws PropertyException
	{
		super.setProp(propId, val);
	}

	public void editorCancel(boolean bNewMode) {
		if (bNewMode) {
			try {
				// Only in new mode: sends change events for the id array that getProp returns for
				// 282001422; any failure, including a failed cast, is ignored.
				sendAdminPropertyChangeEvents((int[])getProp(282001422), null);
			} catch (Exception wex) {
			}
		}
	}
	public void saveChanges(int nCurrentPage) throws SaveChangeException {
		super.saveChanges(nCurrentPage);
	}
	public void cleanup() {
		// The field is cleared before the interrupt, so run's loop test fails even if the thread
		// is in the middle of a refresh rather than asleep.
		Thread runner = refresh_runner;
		refresh_runner = null;
		if (runner != null) {
			runner.interrupt();
		}
	}
	public boolean alwaysUseDisplayName() {
		return true;
	}
	public void sortPropertiesByName(int[] props) {
		// no op
	}

}
