package oracle.ds.comm;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;

import oracle.ds.DSException;
import oracle.ds.DSExceptionConstants;
import oracle.ds.comm.event.ProfileEventPublisher;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSErrorMessageConstants;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.context.ConnectionContext;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.Debugger;
import oracle.ds.context.DefaultConnectionContext;
import oracle.ds.engine.DSConsumerSessionManager;
import oracle.ds.engine.DSEngineException;
import oracle.ds.engine.ExecutionManager;
import oracle.ds.engine.InvalidSessionException;
import oracle.ds.engine.ProtocolException;
import oracle.ds.registry.DSConnectionAuthenticator;
import oracle.ds.registry.DSRSearchResult;
import oracle.ds.registry.DSRegistry;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DService;
import oracle.ds.utils.DSProperties;

/**
 * Entry point for request/response calls against the service registry. Instances come only from
 * newInstance, which builds the connection context and then authenticates; registry-backed methods
 * need that second step to have run.
 */
public class DSCommunicationManager implements CommunicationMessageConstants, DSErrorMessageConstants, 
	CommConstants, DebugControlConstants, DSCommunicationManagerConstants, CommExceptionConstants,
	DSExceptionConstants
{
	private DefaultConnectionContext m_cc = null;
	private DSRegistry m_dsr = null;
	public static String CURR_URL = "jdbc:oracle:kprb:";
	
	/**
	 * Accepts initialization parameters in a java.util.Hashtable object. The object
	 * specifies optional configuration parameters for the connection context.
	 * 
	 * @param conn A JDBC <code>Connection</code> object.
	 * @param params Initialization parameters.
	 */
	private DSCommunicationManager(Connection conn, Hashtable params)
		throws DSException
	{
		// Rejected here, before getProperties changes the connection's auto-commit setting.
		if(conn == null)
			throw new DSEngineException(99);

		DSProperties props = getProperties(conn, params);
		m_cc = new DefaultConnectionContext(conn, props);
	}
	
	/**
	 * Authenticate the caller and obtain the service registry.
	 */	
	private void authenticate()
		throws DSInitFailedException
	{
		try
		{
			DSConnectionAuthenticator dca = new DSConnectionAuthenticator();
			// The registry login gets this manager's connection context under this key, so m_cc
			// must already be set.
			Hashtable params = new Hashtable();
			params.put("oracle.ds.context.RegistryContext",m_cc);
			m_dsr = dca.login(params);
		}
		catch(DSRegistryException dsre)
		{
			// Registry login failures surface as init failure code 32, the same code getProperties
			// uses for PL/SQL compilation errors.
			throw new DSInitFailedException(32, dsre);
		}	
	}	
	
	/**
	 * Close the service registry attached to this DSCommunicationManager instance.
	 * 
	 * @throws DSRegistryException
	 */
	public void close()
		throws DSRegistryException
	{	
		// Needs m_dsr, which only authenticate sets; newInstance always calls it.
		m_dsr.close();
	}
	
	/**
	 * Close a consumer session.
	 *
	 * @param sessionId Identifies the session to close.
	 * 
	 * @throws ProtocolException
	 * @throws InvalidSessionException
	 */
	public void closeConsumerSession(String sessionId)
		throws ProtocolException, InvalidSessionException
	{
		DSConsumerSessionManager mgr = DSConsumerSessionManager.getInstance();
		mgr.closeConsumerSession(sessionId, m_cc);
	}	
	
	/**
	 * This method performs a synchronous (request/response) operation on the
	 * service named in the request header.
	 * 
	 * @param request The request message.
	 * @return The response message.
	 */
	public DSResponseMessage doExecute(DSRequestMessage request)
		throws DSException
	{
		// The service is resolved from the request's MSG_SRVC_ID header before delegating.
		String svcID = (String)request.getHeaderValue("MSG_SRVC_ID");
		return doExecute(m_dsr.lookupByServiceID(svcID), request);
	}

	/**
	 * This method performs a synchronous (request/response) operation.
	 *
	 * @param svc The service to execute.
	 * @param request The request message.
	 * @return The response message.
	 */
	public DSResponseMessage doExecute(DService svc, DSRequestMessage request)
		throws DSException
	{
		Debugger dbgmgr = m_cc.getDebugger();
		ProfileEventPublisher evPub = m_cc.getProfileEventPublisher();
		
		Date start = new Date();	
		DSResponseMessage rspn = null;

		// Runs on every call, so proxy settings are reread from the context's properties each time
		// and applied to the whole JVM.
		initProxy(); 
		
		String consId = (String)request.getHeaderValue("CONNECTION_ID");
		String reqId = (String)request.getHeaderValue("MSG_REQ_ID");
		String reqType = (String)request.getHeaderValue("MSG_REQ_TYPE");
		
		// Profiling starts outside the try; the finally block stops it even when execution throws.
		evPub.startProfile(consId, reqId);
		try
		{
				ExecutionManager em = new ExecutionManager(m_cc, m_dsr, svc);
				
				Date startTime = new Date();			
				rspn = em.execute(request);
				Date endTime = new Date();
				
				StringBuffer sb = new StringBuffer();
				sb.append("DSCM.doExecute: Using manual calc, EM.execute took ");
				sb.append(endTime.getTime() - startTime.getTime());
				sb.append(" milliseconds");
				
				dbgmgr.trace(sb.toString());
				
				// The response carries the caller's request ID, so replies can be matched to
				// requests.
				rspn.setHeaderValue("MSG_REQ_ID", reqId);
		}
		finally
		{
				evPub.stopProfile();
				Date end = new Date();
						
				// Timed from before proxy setup, so this covers more than EM.execute. For example,
				// start at 1000 ms and end at 1250 ms reports 250, even on failure.
				StringBuffer sb = new StringBuffer();
				sb.append("DSCM.doExecute: Using manual calc, DSCM.execute took ");
				sb.append(end.getTime() - start.getTime());
				sb.append(" milliseconds");
				
				dbgmgr.trace(sb.toString());
		}
					
		return rspn;
	}

	public ConnectionContext getConnectionContext()
	{
		return m_cc;
	}
	
	private DSProperties getProperties(Connection conn, Hashtable props)
		throws DSException
	{
		final String autoCommitProp = "AutoCommit";
		
		try
		{
			// Auto-commit is switched off on the caller's connection and stays off after
			// construction.
			conn.setAutoCommit(false);	
			DSProperties prop = new DSProperties(conn);
			final String dsPropProp = "DSProperties";
			prop.fetchProperties(props); 
			
			return prop;
		}
		catch(SQLException sqlex)
		{
			// 6550: PL/SQL compilation error while fetching the properties
			if(sqlex.getErrorCode() == 6550)
				throw new DSInitFailedException(32, sqlex);
			else
				throw new DSEngineException(99, sqlex);
		}		
	}

	public DSRegistry getServiceRegistry()
	{
		return m_dsr;
	}
	
	/**
	 * Get the proxy from DSProperties and set it as system property
	 */
	private void initProxy()
	{
		DSProperties props = m_cc.getProperties();
		Debugger dbgmgr = m_cc.getDebugger(); 
	    
		String ps = props.getProperty("proxySet");
		
		// A missing proxySet counts as false.
		if(ps == null)
			ps = "false";
		
		String proxy = props.getProperty("proxyHost");
		// A missing host or port becomes a single space, and that is what gets written if proxySet
		// is true.
		if(proxy == null)
			proxy = " ";
	    
		String port = props.getProperty("proxyPort");
		if(port == null)
			port = " ";
	    
		// Any value other than "true", ignoring case, writes nothing, so values set by an earlier
		// call stay in the system properties.
		if(!ps.equalsIgnoreCase("true"))
		{
			dbgmgr.trace("DSCM.initProxy: No Proxy Set");
			return;
		}
	    
		Properties sysprops = System.getProperties();
	
		sysprops.put("proxySet", ps);
		sysprops.put("proxyHost", proxy);
		sysprops.put("proxyPort", port);
	
		sysprops.put("https.proxySet", ps);
		sysprops.put("https.proxyHost", proxy);
		sysprops.put("https.proxyPort", port);
		System.setProperties(sysprops);
		
		StringBuffer sb = new StringBuffer();
		sb.append("DSCM.initProxy: Set Proxy: ");
		sb.append(proxy);
		sb.append(":");
		sb.append(port);
		
		dbgmgr.trace(sb.toString());
	}
	
	public DService lookupService(String serviceId)
		throws DSException
	{
		return m_dsr.lookupByServiceID(serviceId);
	}
		
	/**
	 * Creates a DSCommunicationManager object. Communication manager is used for request/response
	 * calls. Authenticates the caller and obtains the service registry.
	 * 
	 * @param conn JDBC connection object.
	 * @param props Initialization parameters.
	 * @return DSCommunicationManager object.
	 * 
	 * @throws DSException
	 */
	public static DSCommunicationManager newInstance(Connection conn, Hashtable props)
		throws DSException
	{
		DSCommunicationManager commManager = new DSCommunicationManager(conn, props);
		// Authentication must follow construction because it passes m_cc to the registry login.
		commManager.authenticate();
		commManager.m_cc.getDebugger().trace("DSCM.newInstance: Created");
		return commManager;
		
	} // end newInstance	
	/**
	 * Open a consumer session and return its session ID.
	 *  
	 * @return Returns a Session ID.
	 */
	public String openConsumerSession()
	{
		// The session is opened for the context's consumer; closeConsumerSession passes the same
		// context.
		return DSConsumerSessionManager.getInstance().openConsumerSession(m_cc.getConsumer());
	}
	
	/**
	 * Perform discovery operation based on location and/or service type
	 * 
	 * @param cmd Discovery operation location code
	 * @param aoi Area of interest
	 * 
	 * @return DSRSearchResult representing the result of discovery operation
	 * 
	 * @throws DSException
	 */
	public DSRSearchResult search(int cmd, String aoi)
		throws DSException
	{
		return m_dsr.search(cmd, aoi);
	}
}
