/*
 * Holds the state of one client connection: the database connection, the communication manager
 * built on it, the connection id and the client's locale. connect must come first. Every other
 * request reaches the manager through cm, which throws DSInitFailedException until connect
 * succeeds and again after close. Failures in execute become error messages in the client's
 * locale, while failures in the other requests propagate to the caller. A static counter shared by
 * all instances keeps generated connection ids distinct.
 */
package oracle.ds.comm;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import oracle.ds.DSException;
import oracle.ds.comm.message.DSErrorMessage;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponse;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.comm.message.DSSearchResultResponse;
import oracle.ds.context.ConnectionContext;
import oracle.ds.registry.DSRegistry;
import oracle.ds.registry.DService;

/**
 * Serves the requests of one client connection inside the engine: connect
 * opens the database connection of the registry URL as the requesting user
 * and a communication manager on it; the other requests go to that manager
 * and are answered with response messages built from the request.
 */
public class DSRequestManager
{
	private static final String REL_VERSION = "9.0.1";
	private static final String REL_STATUS = "Production";
	private static final String REL_YEAR = "2001";
	private static final String BUILD = "901";

	/**
	 * Shared by all instances and changed only under the class lock in connect.
	 */
	private static int ms_nConnections = 0;

	private String m_szURL;
	private Connection m_conn;
	private DSCommunicationManager m_dscm;
	private String m_szConnectionID;
	private Locale m_locale = Locale.getDefault();

	public DSRequestManager(String szURL)
	{
		m_szURL = szURL;
	}

	public DSResponseMessage connect(DSRequestMessage msg) throws DSException
	{
		return connect(msg, null);
	}

	/** Opens the connection as USERNAME/PASSWORD of the request; the context holds engine parameters. */
	public DSResponseMessage connect(DSRequestMessage msg, Hashtable hshContext) throws DSException
	{
		String szUser = (String)msg.getHeaderValue("USERNAME");
		String szLang = (String)msg.getHeaderValue("MSG_LOCALE_LANG");
		// Country and variant default to empty strings, so a request that carries only the
		// language "de" yields the locale de.
		if (szLang != null)
			m_locale = new Locale(szLang, nvl((String)msg.getHeaderValue("MSG_LOCALE_COUN")),
					nvl((String)msg.getHeaderValue("MSG_LOCALE_VARIANT")));
		try
		{
			// Loading the driver class registers it with DriverManager before the connection is
			// requested. A missing class raises the same DSConnectFailedException as an SQL
			// failure.
			Class.forName("oracle.jdbc.driver.OracleDriver");
			Properties info = new Properties();
			if (szUser != null)
				info.put("user", szUser);
			if (msg.getHeaderValue("PASSWORD") != null)
				info.put("password", msg.getHeaderValue("PASSWORD"));
			m_conn = DriverManager.getConnection(m_szURL, info);
		}
		catch (ClassNotFoundException e)
		{
			throw new DSConnectFailedException(41, m_szURL, e);
		}
		catch (SQLException e)
		{
			throw new DSConnectFailedException(41, m_szURL, e);
		}
		// A null context is replaced by an empty table, so the manager always receives one.
		m_dscm = DSCommunicationManager.newInstance(m_conn, hshContext == null ? new Hashtable() : hshContext);
		// a client that names its connection (the JMS driver selects its responses by it) keeps the name
		m_szConnectionID = (String)msg.getHeaderValue("CONNECTION_ID");
		synchronized (DSRequestManager.class)
		{
			if (m_szConnectionID == null || m_szConnectionID.length() == 0 || m_szConnectionID.equals("null"))
				m_szConnectionID = szUser + "@" + System.currentTimeMillis() + "." + (++ms_nConnections);
		}
		DSResponseMessage rsp = msg.createConnectResponseMessage();
		rsp.setHeaderValue("CONNECTION_ID", m_szConnectionID);
		return rsp;
	}

	private static String nvl(String s)
	{
		return s == null ? "" : s;
	}

	private DSCommunicationManager cm() throws DSException
	{
		if (m_dscm == null)
			throw new DSInitFailedException(34);
		return m_dscm;
	}

	/** Closes the registry and the database connection; closing again does nothing. */
	public DSResponseMessage close(DSRequestMessage msg) throws DSException
	{
		// Without a manager nothing is open, so a repeated close just answers.
		if (m_dscm == null)
			return msg.createResponseMessage();
		cm().close();
		// The manager is cleared before the database connection closes. If that close throws,
		// later requests still fail through cm, and a repeated close returns early.
		m_dscm = null;
		try
		{
			m_conn.close();
		}
		catch (SQLException e)
		{
			throw new DSConnectFailedException(41, m_szURL, e);
		}
		return msg.createResponseMessage();
	}

	public DSResponseMessage openSession(DSRequestMessage msg) throws DSException
	{
		DSResponseMessage rsp = msg.createResponseMessage();
		rsp.setHeaderValue("MSG_SESS_ID", cm().openConsumerSession());
		return rsp;
	}

	public DSResponseMessage closeSession(DSRequestMessage msg) throws DSException
	{
		cm().closeConsumerSession((String)msg.getHeaderValue("MSG_SESS_ID"));
		return msg.createResponseMessage();
	}

	/** Runs the service of the request; a failure is answered with an error message. */
	public DSResponseMessage execute(DSRequestMessage msg) throws DSException
	{
		try
		{
			return cm().doExecute(msg);
		}
		catch (DSException e)
		{
			// The error is answered rather than thrown, so the client receives a DSErrorMessage
			// built in its locale.
			return errorResponse(msg, e);
		}
	}

	public DSResponse execute(DSRequest dsr) throws DSException
	{
		return execute((DSRequestMessage)dsr);
	}

	public DSResponse execute(DService ds, DSRequest dsr) throws DSException
	{
		// The cast requires the DSRequest to be a DSRequestMessage; any other implementation
		// throws ClassCastException.
		DSRequestMessage msg = (DSRequestMessage)dsr;
		try
		{
			return cm().doExecute(ds, msg);
		}
		catch (DSException e)
		{
			return errorResponse(msg, e);
		}
	}

	private DSErrorMessage errorResponse(DSRequestMessage msg, Exception e)
	{
		DSErrorMessage err = msg.createErrorMessage();
		err.readErrorMessage(e, m_locale);
		return err;
	}

	public DSResponseMessage lookupService(DSRequestMessage msg) throws DSException
	{
		return msg.createServiceHandle(lookupServiceDirect(msg));
	}

	public DService lookupServiceDirect(DSRequestMessage msg) throws DSException
	{
		return cm().lookupService((String)msg.getHeaderValue("MSG_SRVC_ID"));
	}

	public DSResponseMessage search(DSRequestMessage msg) throws DSException
	{
		// The classification header must hold an integer. A missing or non-numeric value throws
		// NumberFormatException, which is not turned into an error message.
		int nClassification = Integer.parseInt((String)msg.getHeaderValue("MSG_SVC_LIST_CLASSIFI"));
		DSSearchResultResponse rsp = msg.createSearchResultResponse();
		rsp.readServiceResult(cm().search(nClassification,
				(String)msg.getHeaderValue("MSG_SVC_LIST_CRITERIA")));
		return rsp;
	}

	public ConnectionContext getConnectionContext()
	{
		// Returns null before connect and after close, instead of throwing the way cm does.
		return m_dscm == null ? null : m_dscm.getConnectionContext();
	}

	public DSRegistry getServiceRegistry() throws DSException
	{
		return cm().getServiceRegistry();
	}

	public String getConnectionID()
	{
		return m_szConnectionID;
	}

	public Locale getClientLocale()
	{
		return m_locale;
	}

	public String getBuild() { return BUILD; }
	public String getRelStatus() { return REL_STATUS; }
	public String getRelVersion() { return REL_VERSION; }
	public String getRelYear() { return REL_YEAR; }
}
