package oracle.ds.utils.admin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Hashtable;

import oracle.ds.DSException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.registry.DSClassificationConstants;
import oracle.ds.utils.DSCmdLineInitUtils;
import oracle.ds.utils.DSConfigConstants;

/**
 * Monitor Shell to DS Registry
 * - starts and stops the registry monitor 
 */
public class DSAdminMonHandler implements CommunicationMessageConstants, DSClassificationConstants, DebugControlConstants, DSConfigConstants {
	/* ========================================================
	 *              P r i v a t e     F i e l d 
	 * ======================================================== 
	 */
	private DSEventMonitor m_dseMon =null;
	private boolean m_bMonitorStarted = false;

	/* ========================================================
	 *              C o n s t r u c t o r
	 * ======================================================== 
	 */
	public DSAdminMonHandler() {
	}

	/* ========================================================
	 *                    m e t h o d (s)
	 * ======================================================== 
	 */

	public void init(String szConsumerPrefix, String szPW, String dburl, String action, String debugLevel, int snapshotInterval)
	throws Exception {

		// The monitor is built before the action is checked.
		m_dseMon = new DSEventMonitor(dburl, szConsumerPrefix, szPW, debugLevel, snapshotInterval);

		System.err.println("Done");

		if (action.equalsIgnoreCase("start")) {
			System.err.println("Dynamic Services Monitor Starting up...");

			m_dseMon.startup();  // start the monitoring service

			System.err.println("Dynamic Services Monitor Starting up... Done.");
		} else if (action.equalsIgnoreCase("stop")) {
			System.err.println("Dynamic Services Monitor Shutting down...");

			m_dseMon.shutdown(); // stop the monitoring service

			System.err.println("Dynamic Services Monitor Shutting down... Done.");
		} else {
			// main passes only start or stop, so only other callers reach this.
			throw new Exception ("Unrecognized action "+ action);
		}


	}
	public boolean isMonitorStarted() {
		return this.m_bMonitorStarted;
	}
	



	/* ========================================================
	 *         s t a t i c    m a i n ( )   m e t h o d
	 * ======================================================== 
	 */

	public static void main (String [] args) {

		DSAdminMonHandler handler = new DSAdminMonHandler();

		// ----------------------------------------------
		// Create and initialize command line utils object
		// ----------------------------------------------
		Hashtable h = new Hashtable();                                              // Supported optional named arguments for the class that will be initialized w/ command line args
		// Keys are the accepted optional arguments; values describe what each takes.
		h.put("-e", "<start|stop>");
		h.put("-d", "<trace|verbose|terse|off>");
		h.put("-si", "<AQ snapshot interval(msg)>");
		
		DSCmdLineInitUtils utils = new DSCmdLineInitUtils();
		try{
			// Any parse error prints the usage and exits with status 1, as every check below does.
			utils.init(handler.getClass(), args, h, null);                   // initialize using command line arguments
		}catch(Exception e){
			System.err.println("Error: "+e.getMessage());
			System.err.println(utils.getCommandLineUsage());
			System.exit(1);
		}
		
		String action = utils.getExtraArgValue("-e");
		// -e is required and must be start or stop, in any case.
		if (action == null || (!action.equalsIgnoreCase("start") && !action.equalsIgnoreCase("stop"))){
			System.err.println(utils.getCommandLineUsage());
			System.exit(1);
		}

		String szDebugLevel = utils.getExtraArgValue("-d");
		// Debug level defaults to off. Any value other than the four listed exits with the usage.
		if (szDebugLevel == null) {
			szDebugLevel = "off";
		} else if (!szDebugLevel.equalsIgnoreCase("trace") &&
				!szDebugLevel.equalsIgnoreCase("verbose") &&
				!szDebugLevel.equalsIgnoreCase("terse") &&
				!szDebugLevel.equalsIgnoreCase("off")){
			System.err.println(utils.getCommandLineUsage());
			System.exit(1);	
		}

		String szSnapshotInterval = utils.getExtraArgValue("-si");
		// Placeholder only; replaced by the default of 50 or by the parsed value.
		int snapshotInterval = 0;
		if (szSnapshotInterval == null) {
			snapshotInterval = 50;
		} else {
			try {
				// A non-integer exits with the usage. Any integer is accepted, including 0 and
				// negatives.
				snapshotInterval = Integer.parseInt(szSnapshotInterval);
			} catch (NumberFormatException nfe) {
				System.err.println(utils.getCommandLineUsage());
				System.exit(1);
			}
		}

	// If no connection information was given on the command line,
	// prompt the user for it
	if(!utils.containsDSConnectionString()){
		try{
				// Prompts go to stdout with autoflush, so they appear before stdin is read.
				utils.promptAndSetDSConnectionInfo(new PrintWriter(System.out,true), new BufferedReader(new InputStreamReader(System.in)), null);	
		}catch(IOException e){
			e.printStackTrace();
			System.exit(1);
		}
	}

		String szConsumerAppName = utils.getDSConsumerAppName();
		String szDSPassword = utils.getDSPassword();
		String szDSNickName = utils.getDSConnNickName();
		// Driver and URL come from the config entry for the nickname, not from the command line.
		String szDriverName = utils.getDSConnNickNameParamValueFromConfig(szDSNickName, "DS_DRIVER");
		String szDSURL = utils.getDSConnNickNameParamValueFromConfig(szDSNickName, "DS_URL");
		// Only a nickname bound to oracle.ds.driver.DSDirectDriver is accepted; any other exits
		// with the usage.
		if (!szDriverName.equals("oracle.ds.driver.DSDirectDriver")) {
			System.err.println("error: nickname " + szDSNickName +   " must reference DSDirectDriver. The referenced driver is "+szDriverName);
			System.err.println(utils.getCommandLineUsage());
			System.exit(1);
		}

		try {
		
		handler.init(szConsumerAppName, szDSPassword, szDSURL, action, szDebugLevel, snapshotInterval);

		}catch(Exception e){
		// A DSException is printed with its nested exception. A failure here does not exit with a
		// nonzero status.
		if (e instanceof DSException)
			((DSException)e).printStackTraceWithNestedException();
		else 
			e.printStackTrace();
		}
	}
}
