/*
 * Subscribes a named agent to an Oracle AQ topic and runs the agent's configured DS services for
 * each dequeued message, passing the message's raw bytes as the request input. init must be called
 * before the thread is started. It opens a DS connection and session, takes the properties and
 * debugger from that connection's context, opens a JDBC connection and AQ session on
 * DSSYS.DSE_EVENT_TOPIC, and then reads the agent's service list. run dequeues, commits and
 * dispatches in a loop until a shutdown message arrives or AQ throws, and then closes both
 * connections.
 */
package oracle.ds.utils.admin;

import oracle.AQ.AQAgent;
import oracle.AQ.AQDequeueOption;
import oracle.AQ.AQDriverManager;
import oracle.AQ.AQException;
import oracle.AQ.AQOracleDriver;
import oracle.AQ.AQQueue;
import oracle.AQ.AQRawPayload;
import oracle.AQ.AQSession;
import oracle.ds.DSException;
import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.DSInitFailedException;
import oracle.ds.comm.event.EventConstants;
import oracle.ds.comm.event.EventPublisherConstants;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.context.ConnectionContext;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.Debugger;
import oracle.ds.driver.DSConnection;
import oracle.ds.driver.DSDirectDriver;
import oracle.ds.driver.DSDriverManager;
import oracle.ds.registry.DSAdministrator;
import oracle.ds.utils.DSProperties;
import oracle.jdbc.driver.OracleDriver;

/**
 * The DSEventSubscriber is an utility tool that allows database triggers to
 * invoke a DS service.
 */
 
public class DSEventSubscriber extends java.lang.Thread implements
	CommunicationMessageConstants,
	CommExceptionConstants,
	EventPublisherConstants,
	DebugControlConstants,
	EventConstants {

	/**
	 * Used as the AQ consumer name, as the prefix of log lines and as the prefix of the property
	 * key that lists this agent's services.
	 */
	private String m_szAgentName = null;

	private AQAgent m_agent = null;
	private AQQueue m_queue = null;
	private AQSession m_session = null;
	private java.sql.Connection m_conn = null;

	private DSConnection m_dsconn = null;
	private String m_szSessionID = null;
	private Debugger m_dbg = null;

	private DSProperties m_dsp = null;

	private String m_szEventType = null;

	/**
	 * Holds service names in property order, with duplicates kept, so a name listed twice runs
	 * twice for each message.
	 */
	private java.util.Vector m_vctServices = new java.util.Vector();

	private AQDequeueOption m_deqOptionDefault = null;
	/**
	 * Matches the default option except for the navigation mode it sets, and run uses it
	 * periodically in place of the default.
	 */
	private AQDequeueOption m_deqOptionResetSnapshot = null;

	/* Setting the default of contructor to 50 here. Over2write in init */
	final static int DEF_DEQUEUE_SNAPSHOT_INTERVAL = 50;
	private int m_iDequeueSnapshotInterval = DEF_DEQUEUE_SNAPSHOT_INTERVAL;

	/**
	 * Builds a new request for each service from the same input stream and executes it
	 * synchronously in the session opened by initDS. An exception from one service skips the
	 * remaining services for that message.
	 */
	private void executeMonitorServices(java.io.InputStream is) throws DSException {
		for (java.util.Enumeration e = m_vctServices.elements(); e.hasMoreElements();) {
			String szService = (String) e.nextElement();
			DSRequest dsreq =
				m_dsconn.createDSRequest(szService, is);

			m_dbg.verbose(
				m_szAgentName
					+ ": Executing service: "
					+ szService
					+ "...");

			m_dsconn.executeSynch(dsreq, m_szSessionID);

			m_dbg.verbose(
				m_szAgentName
					+ ": Executing service: "
					+ szService
					+ "... Done.");
		}
	}

	/**
	 * initDS must run before the rest, because initAQ and the property lookup use m_dbg and m_dsp,
	 * which initDS sets. If the agent has no services property, init returns early, and every
	 * dequeued message is then only committed.
	 */
	public void init(
		String szAgentName,
		String szConnectURL,
		String szUserID,
		String szPasswordID,
		String szDebugMode,
		int iQueueSnapShotInterval)
		throws DSInitFailedException, AQException, java.sql.SQLException {
		m_szAgentName = szAgentName;

		initDS(szConnectURL, szUserID, szPasswordID, szDebugMode);
		initAQ(szConnectURL, szUserID, szPasswordID, iQueueSnapShotInterval);


		String szTriggers = m_dsp.getProperty(m_szAgentName + "_TriggeredServices");

		/* no triggered services configured for this agent */
		if (szTriggers == null)
			return;

		// For example, "svcA,svcB" yields svcA then svcB, and "svcA,,svcB" gives the same two
		// because empty tokens are skipped; surrounding spaces are not trimmed.
		java.util.StringTokenizer st = new java.util.StringTokenizer(szTriggers, ",");

		while (st.hasMoreElements()) {
			String szService = (String) st.nextElement();
			m_vctServices.addElement(szService);
		}

		m_dbg.verbose(m_szAgentName + ": Monitor added.");
	}

	private void initAQ(
		String szConnectURL,
		String szUserID,
		String szPasswordID,
		int iQueueSnapShotInterval)
		throws AQException, java.sql.SQLException {

		m_dbg.verbose(m_szAgentName + ": Init of Oracle AQ...");
		java.sql.DriverManager.registerDriver(new OracleDriver());

		m_conn =
			java.sql.DriverManager.getConnection(
				szConnectURL,
				szUserID,
				szPasswordID);

		AQDriverManager.registerDriver(new AQOracleDriver());
		m_session = AQDriverManager.createAQSession(m_conn);

		m_queue =
			m_session.getQueue(
				"DSSYS",
				"DSE_EVENT_TOPIC");

		m_deqOptionDefault = new AQDequeueOption();
		m_deqOptionDefault.setConsumerName(m_szAgentName);
		m_deqOptionDefault.setDequeueMode(3);

		m_deqOptionResetSnapshot = new AQDequeueOption();
		m_deqOptionResetSnapshot.setConsumerName(m_szAgentName);
		m_deqOptionResetSnapshot.setDequeueMode(3);
		m_deqOptionResetSnapshot.setNavigationMode(1);

		// With an interval of zero or less, the check in run always fails, so every dequeue uses
		// the reset option.
		m_iDequeueSnapshotInterval = iQueueSnapShotInterval;

		m_dbg.verbose(m_szAgentName + ": Init of Oracle AQ... Done.");
	}

	private void initDS(
		String szConnectURL,
		String szUserID,
		String szPasswordID,
		String szDebugMode)
		throws DSInitFailedException {

		System.err.println(m_szAgentName + ": Init of DS...");

		try {
			DSDriverManager.registerDriver(
				"oracle.ds.driver.DSDirectDriver");

			m_dsconn =
				(DSConnection) DSDriverManager.getConnection(szConnectURL);

			java.util.Hashtable h = new java.util.Hashtable();
			// Turns off all four event kinds at connect time, and the three publishers are
			// disabled again after the context is available.
			h.put("DS_EV_PROFILE_enabled", "false");
			h.put("DS_EV_WARNING_enabled", "false");
			h.put("DS_EV_LOGGING_enabled", "false");
			h.put("DS_EV_DEBUG_enabled", "false");
			((DSDirectDriver) m_dsconn).connect(szUserID, szPasswordID, h);

			m_szSessionID = m_dsconn.openSession();

			// Set up debugger. The default is TRACE mode

			ConnectionContext cc = ((DSAdministrator) m_dsconn).getConnectionContext();
			m_dsp = cc.getProperties();
			m_dbg = cc.getDebugger();
			// Maps terse to 0, verbose to 1 and off to -1. trace keeps the debugger's current
			// level, and any other value prints a notice and sets 2. A null mode throws here and
			// is wrapped below.
			if (szDebugMode.equalsIgnoreCase("terse")) {
				m_dbg.setOutputLevel(0);
			}
			else if (szDebugMode.equalsIgnoreCase("verbose"))
				m_dbg.setOutputLevel(1);
			else if (szDebugMode.equalsIgnoreCase("off"))
				m_dbg.setOutputLevel(-1);
			else if (!szDebugMode.equalsIgnoreCase("trace")) {
				System.err.println("Defaulting to TRACE debug mode");
				m_dbg.setOutputLevel(2);
			}

			cc.getLogEventPublisher().setEnabled(false);
			cc.getWarningEventPublisher().setEnabled(false);
			cc.getProfileEventPublisher().setEnabled(false);

			System.err.println(m_szAgentName + ": Init of DS... Done.");
		}
		catch (Exception e) {
			// Catches every exception, unchecked ones included, and rethrows it as an init failure
			// with the original as its cause.
			throw new DSInitFailedException(81, e);
		}
	}

	public void run() {

		/* dequeue logic is done based on the snapshot interval */
		try {
			int iDequeueCount = 0;
			while (true) {

				oracle.AQ.AQMessage m = null;

				// With an interval of 50, dequeues 1 to 50 use the default option, the 51st uses
				// the reset option and zeroes the counter, so the reset happens every 51st
				// dequeue.
				if (iDequeueCount < m_iDequeueSnapshotInterval) {
					m = m_queue.dequeue(m_deqOptionDefault);
					iDequeueCount++;
				}
				else {
					m = m_queue.dequeue(m_deqOptionResetSnapshot);
					iDequeueCount = 0;
				}

				m_dbg.verbose(m_szAgentName + ": dequeued.");
				oracle.AQ.AQRawPayload p = (AQRawPayload) m.getRawPayload();
				try {
					// Commits before the services run, so a message stays consumed even if its
					// services fail; a commit failure is only printed.
					m_conn.commit();
				}
				catch (java.sql.SQLException ssqle) {
					ssqle.printStackTrace();
				}

				// Stop the thread
				if (m
					.getMessageProperty()
					.getCorrelation()
					.equals("DS_EV_SYSGEN")
					&& new String(p.getBytes()).equals("shutdown"))
					break;

				java.io.ByteArrayInputStream bais =
					new java.io.ByteArrayInputStream(p.getBytes());

				try {
					executeMonitorServices(bais);
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		catch (AQException aqe) {
			// Any AQ failure, including a failed dequeue, ends the loop and falls through to the
			// cleanup below.
			m_dbg.verbose("Exception occured during dequeue");
		}

		// End of the client/monitor
		m_dbg.verbose(m_szAgentName + ": Monitor removed.");

		// Terminate
		try {
			m_conn.commit();
			m_conn.close();
		}
		catch (java.sql.SQLException sqle) {
			sqle.printStackTrace();
		}

		// Runs even if closing the JDBC connection failed, because each close step has its own
		// catch.
		try {
			m_dsconn.closeSession(m_szSessionID);
			m_dsconn.close();
		}
		catch (DSException dse) {
			dse.printStackTraceWithNestedException();
		}
	}
}
