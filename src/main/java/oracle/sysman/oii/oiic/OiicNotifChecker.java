package oracle.sysman.oii.oiic;

import java.awt.Frame;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControlListener;
import oracle.sysman.oii.oiif.oiifd.OiifdExitDlg;
import oracle.sysman.oii.oiif.oiifw.OiifwExitEventListener;
import oracle.sysman.oii.oiig.OiigNotifConfig;
import oracle.sysman.oii.oiig.OiigNotifRequest;
import oracle.sysman.oii.oiig.OiigPubClient;
import oracle.sysman.oii.oiig.OiigRequestStatusListener;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiix.OiixOraparam;
import oracle.sysman.oii.oiix.OiixSpawnException;
import oracle.sysman.oii.oiix.OiixSpawner;
import oracle.sysman.oii.oiix.OiixVectorOps;

//		Class:		OiicNotifChecker
//		Description:	This class sends a registration and the check request to the
// update
//				server (if necessary) and uploads the inventory (if necessary).
//				Once it further receives the reply, it launches requests to
// correct
//				URLs.
//
public class OiicNotifChecker implements OiifwExitEventListener, OiigRequestStatusListener, OiifbProgressControlListener
{
	////////////////////				private types
	// OiicNotifChecker.OiicNotifRequestor
	//		Description:	This class sends the notification request and receives the
	// reply.
	//				It is done in a separate thread so that the requests to
	// several
	//				update servers can be issued in parallel.
	private class OiicNotifRequestor implements Runnable
	{
		/**
		 * The progress control is made in the constructor rather than in run() so that
		 * startRequest can return it before the thread starts. The dialog can then suspend or
		 * cancel the request at once.
		 */
		public OiicNotifRequestor(String server, OiigNotifRequest notifReq, OiigRequestStatusListener lsnr)
		{
			m_server = server;
			m_notifReq = notifReq;
			m_lsnr = lsnr;
			m_progCtrl = new OiifbProgressControl();
		}

		public OiifbProgressControl startRequest()
		{
			// Each server gets its own thread. This call returns at once, and progress is reported
			// through the listener callbacks.
			new Thread(this).start();
			return m_progCtrl;
		}

		public void run()
		{
			try
			{
				// If this throws, addNotifURL is skipped, so this thread never triggers the reply
				// completion check.
				String url = OiigPubClient.sendUpgradeReq(m_server, m_notifReq, m_lsnr, m_progCtrl);
				// Called even for a null or empty URL, because it also drives
				// checkForReplyCompletion.
				addNotifURL(url);
			} catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}

		private String m_server;
		private OiigNotifRequest m_notifReq;
		private OiigRequestStatusListener m_lsnr;
		private OiifbProgressControl m_progCtrl;
	}

	/////////////////				private data and constants
	private boolean m_bAllReqs = false;
	private Hashtable m_patchCheckComps; /* (assm) hashtbl<Integer, Vector<OiiiCompIdOHPair> */
	private Hashtable m_notifReqComps; /* (assm) hashtbl<Integer, Vector<OiiiCompIdOHPair> */
	private OiigNotifConfig m_notifCfg;

	private static final String ORAPARAM_UPDATES_SECTION = "Updates"; /* tag to read
																	  default server
																	  from */
	private static final String DEFSERVER = "DefaultServer"; // (assm)
															 // oraparam.ini
															 // key
	private OiicInstaller m_installer; /* installer that owns this checker */
	private String m_defUpdateSiteLoc; /* default update site from oraparam.ini */

	private Vector m_notifURLs; /* collects notification registration URLs */

	// progress display elements...
	private OiifdExitDlg m_progressDlg;
	private Vector m_reqCtrls; /* (assm) vector<OiifbProgressControl> */
	private OiifbProgressControl m_uploadProg;

	/**
	 * The state moves one step per moveProgress call: SEND_REG(1), UPLOAD(2), CHECK(3), then 4,
	 * the finished state that releases onExit. It must not go past 4, since it indexes PCNT_POS.
	 */
	private int m_curState = SEND_REG;
	private boolean m_invUploadComplete = false; /*
												 * this is set true when the local
												 * inventory write-back is
												 * complete
												 */

	private static final int NEUTRAL = 0, SEND_REG = 1, UPLOAD = 2, CHECK = 3;
	/**
	 * The completion checks compare the counters below against this total. onExit sets it before
	 * any request thread starts.
	 */
	private int m_numServers;
	private int m_numSuccSends;
	private int m_numSendFailures;
	private int m_numSuccReplies;
	private int m_numReplyFailures;
	/**
	 * Indexed by m_curState. SEND_REG shows 0%, UPLOAD 20%, CHECK 50% and the finished state 4
	 * shows 100%.
	 */
	private static final int[] PCNT_POS = { 0, 0, 20, 50, 100 }; // (assm) progress
																  // percents for
																  // each state

	/////////////////				public methods
	/**
	 * Constructor.
	 * <P>
	 *
	 * @param installer
	 *            Installer object that owns this checker.
	 */
	public OiicNotifChecker(OiicInstaller installer)
	{
		m_installer = installer;

		// initialize data structures
		m_patchCheckComps = new Hashtable();
		m_notifReqComps = new Hashtable();
		// Read once, at construction. It is null when the Updates section has no DefaultServer
		// key.
		m_defUpdateSiteLoc = OiixOraparam.getOraparamProfileString(ORAPARAM_UPDATES_SECTION, DEFSERVER, null);
		m_notifURLs = new Vector();
		m_notifCfg = null;
	}

	/**
	 * Gets notification config object.
	 * <P>
	 *
	 * @return notification config object, loads it if necessary; returns null if
	 *         it cannot be loaded.
	 */
	public OiigNotifConfig getNotifConfig()
	{
		// While loading fails, the field stays null, so each call tries the load again.
		if (m_notifCfg == null)
			loadNotifConfig(); // leaves notif config null, if cannot load

		return m_notifCfg;
	}

	/**
	 * Attempts to load the notification configuration. Leaves it null, if there
	 * is no session context or inventory location.
	 * <P>
	 */
	private void loadNotifConfig()
	{ // (assm) reads notification configuration from OUI inventory location
	  // determined from
	  // the current session context

		// get inventory location
		OiicSessionContext sessCtx = OiicInstaller.getSessionWrapper().getCurSession().getSessionContext();

		if (sessCtx == null)
			return; // no session context yet

		String invLoc = (String) sessCtx.getVariable(OiicSessionContext.INVENTORY_LOCATION).getValue();
		String notifLoc = null;

		// Without an inventory location there is no config file path. The config then stays null,
		// and onExit sends nothing.
		if (invLoc != null)
		{
			// attempt to load the config file...
			notifLoc = OiigNotifConfig.calcFileLoc(invLoc);
			try
			{
				m_notifCfg = OiigNotifConfig.loadFromFile(notifLoc);
				m_notifCfg.setPersistLoc(notifLoc);
			} catch (Exception ex)
			{
			}
		}

		// if unable to load the file, create empty config...
		if (notifLoc != null && m_notifCfg == null)
		{
			// This also covers loadFromFile returning null. The fresh config keeps the computed
			// path so that saveToFile in onExit writes to the inventory location.
			m_notifCfg = new OiigNotifConfig();
			m_notifCfg.setPersistLoc(notifLoc);
		}
	}

	/**
	 * Enables or disables option to include all components in the check/reg
	 * request, including those that did not have the corresponding requests
	 * selected by the user.
	 * <P>
	 *
	 * @param bAll
	 *            true=ALL all components should be included in the request
	 */
	public void setAllReqs(boolean bAll)
	{
		m_bAllReqs = bAll;
	}

	/**
	 * Indicates if any of the request lists have entries, and thus we must
	 * display the progress dialog prior to exit.
	 * <P>
	 *
	 * @return true if there is at least one component to request...
	 */
	public boolean anyRequests()
	{
		Vector v;
		Enumeration e;
		boolean bHaveAny = false;

		// An empty table, or one holding only empty lists, gives false. The first non-empty list
		// ends the search.
		e = m_patchCheckComps.elements();
		while (e.hasMoreElements())
		{
			v = (Vector) e.nextElement();
			if (v.size() > 0)
			{
				bHaveAny = true;
				break;
			}
		}
		e = m_notifReqComps.elements();
		while (!bHaveAny && e.hasMoreElements())
		{
			v = (Vector) e.nextElement();
			if (v.size() > 0)
				bHaveAny = true;
		}
		return bHaveAny;
	}

	/**
	 * Adds a set of components to the patch check list for the specified home.
	 * <P>
	 *
	 * @param oraHome
	 *            ID of the home to which the check entries belong.
	 * @param checkEntries
	 *            set of component IDs to check individually for patches.
	 */
	public void addPatchCheckComps(int oraHome, Vector checkEntries)
	{
		addCheckEntries(m_patchCheckComps, oraHome, checkEntries);
	}

	/**
	 * Adds a set of components to the notification request list for the specified
	 * home.
	 * <P>
	 *
	 * @param oraHome
	 *            ID of the home to which the entries belong.
	 * @param checkEntries
	 *            set of component IDs to add to the request list.
	 */
	public void addNotifReqComps(int oraHome, Vector checkEntries)
	{
		addCheckEntries(m_notifReqComps, oraHome, checkEntries);
	}

	/**
	 * Retrieves the set of components pending patch checking.
	 * <P>
	 *
	 * @return set of components to check for patches; set up by home.
	 */
	public Hashtable getPatchCheckComps()
	{
		// Returns the live table, not a copy, so changes made by the caller affect what onExit
		// sends.
		return m_patchCheckComps;
	}

	/**
	 * Retrieves the set of components pending notification registration.
	 * <P>
	 *
	 * @return set of components to register for notification; set up by home.
	 */
	public Hashtable getNotifReqComps()
	{
		return m_notifReqComps;
	}

	/**
	 * Launches the notification/check/upload module.
	 * <P>
	 */
	public void onExit()
	{
		// determine which methods are permissible
		// (cannot call before installer is fully initialized, hence delay setup
		// until onExit() is invoked)...
		int curHome = 0;
		Vector compList = null;

		// determine from the config, what methods are permissible...
		OiigNotifConfig notifCfg = getNotifConfig();
		if (notifCfg != null)
		{
			boolean bCheckUpdates = notifCfg.shouldCheckPatches();
			boolean bRegForNotifs = notifCfg.shouldRegisterForNotifs();

			// save the notification configuration file
			try
			{
				// The config is written before any request goes out, so its settings are stored
				// even if the requests fail.
				notifCfg.saveToFile();
			} catch (IOException e)
			{
				// notify user of error; otherwise, ignore
				e.printStackTrace();
			}

			// save the installer inventory
			if (bRegForNotifs)
				saveInstallInventory();

			try
			{
				// now that we have determined permissible options, format the
				// request
				Hashtable tbPatches;
				Hashtable tbNotifs;

				// A disabled option gives an empty table, so computeNotifReqs always gets two
				// non-null tables.
				if (bCheckUpdates)
					tbPatches = convertHomeToServerTables(m_patchCheckComps, false);
				else
					tbPatches = new Hashtable();

				if (bRegForNotifs)
					tbNotifs = convertHomeToServerTables(m_notifReqComps, true);
				else
					tbNotifs = new Hashtable();

				Hashtable tbSiteReqs = computeNotifReqs(tbPatches, tbNotifs);
				int nServers = tbSiteReqs.size();
				// With no server to contact, which includes a missing config or install inventory,
				// no dialog is shown and no browser is launched.
				if (nServers <= 0)
					return;

				// This must come before contactServers, because request threads compare their
				// counts against this total as soon as they run.
				setNumServers(nServers);

				// display progress dialog
				m_progressDlg = new OiifdExitDlg(new Frame(), bCheckUpdates, bRegForNotifs, this);
				// The dialog must exist before contactServers, because moveProgress updates it and
				// request threads can reach moveProgress right away.
				m_progressDlg.displayDialog();

				// set up the surprize!
				contactServers(tbSiteReqs);

				// while uploading, launch asynchronous installer inv upload...
				performInvUpload();

				// block the progress dialog
				synchronized (this)
				{
					// Released by notifyAll in moveProgress once the state passes CHECK. That
					// happens after all replies are in, or after a cancel during CHECK.
					while (m_curState <= CHECK)
						wait();
				}

				// launch the returned installer notification URLs
				Vector urlList = getNotifURLs();
				// This runs after the wait, so the URLs collected by the request threads are
				// already in the list.
				launchBrowsers(urlList);
			} catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Accessor for default update site location.
	 * <P>
	 *
	 * @return default update site location, as obtained from oraparam.ini and
	 *         cached during startup.
	 */
	public String getDefUpdateSiteLoc()
	{
		return m_defUpdateSiteLoc;
	}

	/////////////////				private methods
	/**
	 * Private method that accepts a hashtable with entries per home and converts
	 * it to a hash table with entries per server location. Assumes that elements
	 * are Vectors of OiiiInstallCompInvEntry objects, which get converted to
	 * OiiiCompIdOhPair objects and appended.
	 * <P>
	 *
	 * @param homeTable
	 *            Hashtable containing lists of component install IDs (Vectors) on
	 *            a per-home basis (per-home ID is key).
	 * @param bCheckReqs
	 *            if true, check for notification request flags when performing
	 *            conversion; used when converting notification requests.
	 * @return Hashtable (key is server location)
	 */
	private Hashtable convertHomeToServerTables(Hashtable homeTable, boolean bCheckReqs)
	{
		Hashtable retTb = new Hashtable();
		Enumeration e;
		Vector thisList; // (assm) Vector<OiiiCompInvEntry>
		Vector thatList; /* (assm) keyed by server location and represents
						   OiiiCompIdOhPairin each list */
		String updateSitLoc;
		OiiiInstallCompInvEntry compInvEntry;
		int iComp, nComps, oraHomeId;
		boolean bNotifRval;

		// for each entry in the home table
		for (e = homeTable.keys(); e.hasMoreElements();)
		{
			// The keys are the boxed home IDs added by addCheckEntries.
			Integer oraHomeDummy = (Integer) e.nextElement();
			oraHomeId = oraHomeDummy.intValue();
			thisList = (Vector) homeTable.get(oraHomeDummy);

			// for each element in the component inventory entry list
			nComps = thisList.size();
			for (iComp = 0; iComp < nComps; iComp++)
			{
				// Each element is read as an install inventory entry. Deleted entries add no
				// server key and no pair.
				compInvEntry = (OiiiInstallCompInvEntry) thisList.elementAt(iComp);

				// skip entries that have been deleted
				if (!compInvEntry.isDeleted())
				{
					// use the install inventory entry's own update site location
					updateSitLoc = compInvEntry.getUpdateSiteLoc();

					// get update request flag
					bNotifRval = !bCheckReqs || compInvEntry.isNotifRequested();

					// use the location key to retrieve element of the hash table
					thatList = (Vector) retTb.get(updateSitLoc);
					// With m_bAllReqs set, a server list is created even when no component on it
					// was requested. That server then still gets a request, with an empty list.
					if (thatList == null && (m_bAllReqs || bNotifRval) )
					{
						// create a new entry List for this location
						thatList = new Vector();
						retTb.put(updateSitLoc, thatList);
					}

					if (bNotifRval) // the list always exists here, as it is
									// created above whenever bNotifRval is set
						thatList.addElement(new OiiiCompIdOhPair(compInvEntry.getCompInstallID(), oraHomeId));
				}
			}
		}

		return retTb;
	}

	/**
	 * Format the OiigNotifRequest element set from the caller's table with
	 * per-server entries of OiiiCompData objects.
	 * <P>
	 *
	 * @param patchSiteTb
	 *            (assm) hashtbl<String, Vector<OiiiCompInvEntry>, where hashtbl
	 *            is keyed by update site location and vector stores
	 *            OiiiCompIdOhPair objects.
	 * @param notifSiteTb
	 *            same as patchSiteTb
	 * @return Hashtable with keys that specify update site location and elements
	 *         that are OiigNotifRequest objects constructed from the corresponding
	 *         lists of components in caller's hashtable.
	 */
	private Hashtable computeNotifReqs(Hashtable patchSiteTb, Hashtable notifSiteTb)
	{
		Hashtable retTb = new Hashtable();

		Vector patchComps, notifComps;
		OiigNotifConfig notifCfg;
		String server, guid, emailid, host;
		OiiiInstallInventory instInv;

		// fetch notif config and bail if none available!
		if ((notifCfg = getNotifConfig()) == null)
			return retTb;

		// fetch from the notification configuration, the constant fields required
		// for the notification request...
		guid = notifCfg.getGUID();
		emailid = notifCfg.getEmailId();
		host = notifCfg.getHostName();

		// fetch install inventory
		instInv = getInstallInventory();
		// Without an install inventory, no request is built, and onExit returns early.
		if (instInv == null)
			return retTb;

		// iterate through each server in the patch list
		for (Enumeration e = patchSiteTb.keys(); e.hasMoreElements();)
		{
			server = (String) e.nextElement();
			patchComps = (Vector) patchSiteTb.get(server);
			// A server with patch checks but no notification entries gets an empty notification
			// list, not null.
			notifComps = (Vector) notifSiteTb.get(server);
			if (notifComps == null)
				notifComps = new Vector();

			retTb.put(server, OiigNotifRequest.genNotifRequest(guid, emailid, host, patchComps, notifComps, instInv,
				m_bAllReqs));
		}

		// iterate through each server in the notif list that is missing from the
		// patch list
		for (Enumeration e = notifSiteTb.keys(); e.hasMoreElements();)
		{
			server = (String) e.nextElement();
			// Servers already handled in the first loop are skipped. Each server thus gets exactly
			// one request, holding both of its lists.
			if (retTb.get(server) == null)
			{
				// Servers that only have notification entries get an empty patch list.
				patchComps = new Vector();
				notifComps = (Vector) notifSiteTb.get(server);

				retTb.put(server, OiigNotifRequest.genNotifRequest(guid, emailid, host, patchComps, notifComps,
					instInv, m_bAllReqs));
			}
		}

		return retTb;
	}

	/**
	 * Method that launches requests, one per server, and collects the progress
	 * controls for monitoring the status.
	 * <P>
	 *
	 * @param tbRequests
	 *            Hashtable containing set of requests to issue, one element per
	 *            server.
	 */
	private void contactServers(Hashtable tbRequests)
	{
		Vector rvProgCtrls = new Vector();
		String server;
		OiigNotifRequest notifReq;
		OiicNotifRequestor reqor;

		// Both controls are created here, so suspendProgress, resumeProgress and cancelProgress
		// must not run before this method.
		m_reqCtrls = new Vector();
		m_uploadProg = new OiifbProgressControl();

		// iterate through each server...
		for (Enumeration e = tbRequests.keys(); e.hasMoreElements();)
		{
			server = (String) e.nextElement();
			notifReq = (OiigNotifRequest) tbRequests.get(server);

			reqor = new OiicNotifRequestor(server, notifReq, this);
			// Each thread's control is kept so that the dialog actions reach every request.
			m_reqCtrls.addElement(reqor.startRequest());
		}
	}

	/**
	 * Handles the installer inventory upload leg of the progress sequence.
	 * <P>
	 */
	private void performInvUpload()
	{
		// not performed at the moment - so acknowledge completion...
		m_uploadProg.canContinue();
		// The upload is acknowledged at once. If all sends already finished (state UPLOAD), this
		// moves the state to CHECK.
		onInvUploadComplete();
	}

	/**
	 * Adds a vector of OiiiCompIdOhPair objects to the correct list for the
	 * indicated id.
	 * <P>
	 *
	 * @param table
	 *            hashtbl<Integer, Vector<OiiiCompIdOHPair>>
	 * @param id
	 * @param checkEntries
	 */
	private void addCheckEntries(Hashtable table, int id, Vector checkEntries)
	{
		// The boxed home ID lets repeated calls for the same home find and extend the same list.
		Integer key = new Integer(id);
		Vector thatList = (Vector) table.get(key);
		if (thatList == null)
		{
			thatList = new Vector();
			table.put(key, thatList);
		}

		// New entries are merged into the home's existing list rather than replacing it.
		OiixVectorOps.unionInPlace(thatList, checkEntries);
	}

	/**
	 * Called to indicate receipt of the notification request coming back from the
	 * installer website. The parameter provides the installer URL.
	 * <P>
	 *
	 * @param URL
	 *            notification request.
	 */
	private void addNotifURL(String URL)
	{
		// Null or empty URLs are not recorded, but they still trigger the completion check below.
		if (URL != null && URL.length() > 0)
			m_notifURLs.addElement(URL);

		checkForReplyCompletion();
	}

	/**
	 * Accessor for the return list of notification registration URLs.
	 * <P>
	 *
	 * @return Vector of notification registration URLs.
	 */
	private Vector getNotifURLs()
	{
		return m_notifURLs;
	}

	/**
	 * Launches browser request with specified URL.
	 * <P>
	 *
	 * @param urlList
	 *            Vector of URLs to be launched.
	 */
	private void launchBrowsers(Vector urlList)
	{
		// getNotifConfig is non-null here, because onExit only calls this method inside its
		// non-null config branch.
		int nUrls = urlList.size();
		String url, cmd;

		// quote the browser location (special characters can be embedded in it?)
		String browserLoc = getNotifConfig().getBrowserLoc();

		for (int i = 0; i < nUrls; i++)
		{
			// create browser request
			url = (String) urlList.elementAt(i);
			// Builds the command as the quoted browser location followed by the quoted URL. The
			// URL is encoded so it cannot close the quotes or split into more arguments; a URL "a
			// b" becomes "a%20b".
			cmd = new StringBuffer("\"").append(browserLoc).append("\" \"").append(encodeUrlArg(url)).append("\"")
				.toString();

			try
			{
				// A failed launch is printed, and the loop goes on to the next URL.
				new OiixSpawner().beginExecute(cmd);
			} catch (OiixSpawnException ex)
			{
				// notify user of error condition
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Percent-encodes quote, whitespace and control characters in a URL so that
	 * it forms a single quoted command-line argument.
	 * <P>
	 *
	 * @param url
	 *            URL to encode.
	 * @return encoded URL.
	 */
	private static String encodeUrlArg(String url)
	{
		StringBuffer buf = new StringBuffer(url.length());
		for (int i = 0; i < url.length(); i++)
		{
			char c = url.charAt(i);
			// Encodes the double quote, space, all control characters below space, and DEL. Every
			// other character, including non-ASCII, passes through unchanged. For example, '"'
			// becomes "%22" and space becomes "%20".
			if (c == '"' || c <= ' ' || c == 0x7f)
			{
				String hex = Integer.toHexString(c).toUpperCase();
				buf.append('%');
				// Single-digit codes are padded, so a tab (9) gives "%09" and not "%9".
				if (hex.length() < 2)
					buf.append('0');
				buf.append(hex);
			}
			else
				buf.append(c);
		}
		return buf.toString();
	}

	/**
	 * PRIVATE METHOD TO USE THE INSTALL AREA TO OBTAIN THE INSTALL INVENTORY
	 * <P>
	 * 
	 * @return OiiiInstallInventory
	 */
	private OiiiInstallInventory getInstallInventory()
	{
		OiiiInstallInventory instInv = null;

		OiiiInstallAreaControl iaCtrl = getInstallAreaControl();

		if (iaCtrl != null)
			instInv = iaCtrl.getInstallInventory();

		return instInv;
	}

	/**
	 * Saves the install inventory, if possible.
	 * <P>
	 */
	private void saveInstallInventory()
	{
		try
		{
			OiiiInstallAreaControl iaCtrl = getInstallAreaControl();
			if (iaCtrl == null)
				return;
			// Save errors are printed and not rethrown, so onExit goes on with the requests.
			iaCtrl.saveInstallInventory();
		} catch (IOException e)
		{
			e.printStackTrace();
		} catch (OiifbCancelException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Obtains install area control.
	 * <P>
	 * 
	 * @return install area control associated with current OUI session, if
	 *         available and returns null otherwise.
	 */
	private OiiiInstallAreaControl getInstallAreaControl()
	{
		OiiiInstallAreaControl iaCtrl = null;

		OiicPullSession curSess = OiicInstaller.getSessionWrapper().getCurSession();
		// Only an install session yields a target area control. Any other session gives null,
		// which makes fetching and saving the inventory do nothing.
		if (curSess instanceof OiicInstallSession)
			iaCtrl = (OiiiInstallAreaControl) curSess.getTargetAreaControl();

		return iaCtrl;
	}

	// progress management methods

	/**
	 * In order to simplify state management, the controls are folded into one.
	 * This method suspends it.
	 * <P>
	 */
	public void suspendProgress()
	{
		// SEND_REG and CHECK act on every request control, and UPLOAD acts on the upload control.
		// NEUTRAL and the finished state do nothing.
		switch (m_curState)
		{
		case UPLOAD:
			m_uploadProg.suspend();
			break;
		case SEND_REG:
		case CHECK:
			int size = m_reqCtrls.size();
			for (int i = 0; i < size; i++)
				((OiifbProgressControl) m_reqCtrls.elementAt(i)).suspend();
			break;
		}
	}

	/**
	 * In order to simplify state management, the controls are folded into one.
	 * This method resumes its operation.
	 * <P>
	 */
	public void resumeProgress()
	{
		switch (m_curState)
		{
		case UPLOAD:
			m_uploadProg.resume();
			break;
		case SEND_REG:
		case CHECK:
			int size = m_reqCtrls.size();
			for (int i = 0; i < size; i++)
				((OiifbProgressControl) m_reqCtrls.elementAt(i)).resume();
			break;
		}
	}

	/**
	 * In order to simplify state management, the controls are folded into one.
	 * This method cancels it.
	 * <P>
	 */
	public void cancelProgress()
	{
		switch (m_curState)
		{
		case UPLOAD:
			m_uploadProg.confirmCancel(null);
			break;
		case SEND_REG:
		case CHECK:
			int size = m_reqCtrls.size();
			for (int i = 0; i < size; i++)
				((OiifbProgressControl) m_reqCtrls.elementAt(i)).confirmCancel(null);
			// A cancel during CHECK also moves to the finished state, which wakes onExit from its
			// wait. A cancel during SEND_REG does not move the state.
			if (m_curState == CHECK)
				moveProgress();
			break;
		}
	}

	/**
	 * Indicates that the upload of the local inventory is done and thus this leg
	 * of the control sequence is done. Couple it with completion of the
	 * subsequent check request. This method may not use remote upload, at the
	 * moment.
	 * <P>
	 */
	private synchronized void onInvUploadComplete()
	{
		// This only advances when all sends are already done. Otherwise checkForSendCompletion
		// later takes the UPLOAD-to-CHECK step, because the flag below is set by then.
		if (m_curState == UPLOAD)
			moveProgress();

		// find out if the check request paths are complete
		m_invUploadComplete = true;
		checkForReplyCompletion();
	}

	/**
	 * Indicates the number of servers that were sent notification requests.
	 * <P>
	 */
	private void setNumServers(int nServers)
	{
		m_numServers = nServers;
	}

	/**
	 * OiigRequestStatusListener method to indicate that the sending of a
	 * notification request has been completed successfully.
	 * <P>
	 */
	public synchronized void onSendComplete()
	{
		// Synchronized so that counts from concurrent request threads are not lost.
		++m_numSuccSends;
		checkForSendCompletion();
	}

	/**
	 * OiigRequestStatusListener method to indicate that the reply for the
	 * notification request has been received.
	 * <P>
	 */
	public synchronized void onReplyComplete()
	{
		// Only counted here. The completion check runs when the requestor thread reaches
		// addNotifURL.
		++m_numSuccReplies;
	}

	/**
	 * OiigRequestStatusListener method to indicate that an error occurred during
	 * the send to one of the update servers.
	 * <P>
	 *
	 * @param ex
	 *            exception reported by the update server request method.
	 */
	public synchronized void onErrorDuringSend(Exception ex)
	{
		++m_numSendFailures;
		checkForSendCompletion();
	}

	/**
	 * OiigRequestStatusListener method to indicate that an error occurred during
	 * the reply from one of the update servers.
	 * <P>
	 *
	 * @param ex
	 *            exception reported by the update server request method.
	 */
	public synchronized void onErrorDuringReply(Exception ex)
	{
		++m_numReplyFailures;
	}

	/**
	 * Helps check for completion of the sending leg of the send process, by
	 * validating count of success plus failures with total number of servers
	 * contacted.
	 * <P>
	 */
	private void checkForSendCompletion()
	{
		// Example: with 3 servers, 2 successful sends and 1 failed send total 3, moving SEND_REG
		// to UPLOAD. If the inventory upload is already done, a second step moves on to CHECK.
		if (m_numSuccSends + m_numSendFailures == m_numServers)
		{
			// find out if the local upload complete flag is set...
			moveProgress();
			if (m_invUploadComplete)
				moveProgress();
		}
	}

	/**
	 * Helps check for completion of the reply leg of the send process, by
	 * validating count of success plus failures with total number of servers
	 * contacted.
	 * <P>
	 */
	private void checkForReplyCompletion()
	{
		// Only successful sends expect a reply. For example, 2 successful sends need 2 replies or
		// reply failures in total before the final step.
		if (m_curState == CHECK && m_numSuccReplies + m_numReplyFailures == m_numSuccSends)
		{
			moveProgress();
		}
	}

	/**
	 * Moves the progress state to the next step. Call it whenever a row is moved
	 * to the "Done" state.
	 * <P>
	 */
	private synchronized void moveProgress()
	{
		// Synchronized on the same monitor that onExit waits on. Passing CHECK reaches the
		// finished state 4, and notifyAll releases that wait.
		if (++m_curState > CHECK)
			notifyAll();

		// m_curState must stay within 0..4 here, because it indexes PCNT_POS.
		m_progressDlg.setProgPercent(PCNT_POS[m_curState]);
		m_progressDlg.doNext();
	}

	// debugging stuff
	private static final boolean s_debug = false;
	private static final int s_debugCategory = 4;
}
