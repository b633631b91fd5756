/*
 * Runs one service request through a fixed pipeline. The request is cloned, and InputManager
 * transforms the clone and resolves aliases. The cache is then tried with service, request and
 * aliases. On a miss, a ProtocolManager is built, the execution adaptor runs, OutputManager turns
 * its raw result into a response, and that response is cached. The steps share state through
 * m_dsReq, m_ia, m_pm and m_oRawResponse, so processInput must come first, and processProtocol
 * must precede processExecution and processCachePut. The manager also hands itself to the adaptor
 * as an ExecutionManagerFactory.
 */
package oracle.ds.engine;

import java.io.IOException;
import java.io.Reader;

import oracle.ds.DSException;
import oracle.ds.comm.event.EventConstants;
import oracle.ds.comm.event.LogEventPublisher;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSErrorMessage;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.context.ConnectionContext;
import oracle.ds.engine.cache.CacheException;
import oracle.ds.engine.cache.CacheManager;
import oracle.ds.engine.cache.ProtocolCachingParams;
import oracle.ds.registry.DSRegistry;
import oracle.ds.registry.DService;
import oracle.ds.utils.IOUtils;

public class ExecutionManager extends DSManager implements ExecutionManagerFactory, DSEngineExceptionConstants, EventConstants, CommunicationMessageConstants
{
	private static String ms_szName = "EXECUTION";

	/**
	 * Loaded when the registry names no execution adaptor for the service.
	 */
	private static String DEFAULT_EA = "oracle.ds.engine.ea.DSSimpleServiceExecutionAdaptor";

	private CacheManager m_cm = null;
	private DSRequestMessage m_dsReq = null;
	private InputAliases m_ia = null;
	private ProtocolManager m_pm = null;
	private Object m_oRawResponse = null;

	public ExecutionManager(ConnectionContext connCtx, DSRegistry dsr, DService srvc)
	{
		super(connCtx, dsr, srvc);
		m_cm = new CacheManager(connCtx);
		// The identity hash serves as execution ID and is passed to the input, protocol and output
		// managers this instance creates.
		m_iExecutionID = hashCode();
	}

	private void close () throws ProtocolException
	{
		if (m_cm != null)
			m_cm.close();
		// m_pm is still null after a cache hit, so only the cache manager is closed then.
		if (m_pm != null)
			m_pm.close();
	}

	/**
	 * Utility method to load of Service Execution Adaptor.
	 * Returns @DEFAULT_EA if adpator name not found.
	 */
	protected Adaptor createAdaptor() throws DSEngineException, AdaptorNotFoundException
	{
		Adaptor adaptor = super.createAdaptor();
		if ( adaptor == null )
		{
			// A non-blank name never yields null from loadAdaptor, so this override returns an
			// adaptor or throws.
			return loadAdaptor(DEFAULT_EA);
		}
		return adaptor;
	}

	/**
	 * Executes a given service's logic. If a DSResponse is found in cache, it will
	 * be returned. Otherwise, will call adaptors and put resulting DSResponse
	 * in cache before returning to caller.
	 */
	private DSResponseMessage doExecute(DSRequestMessage dsReq) throws DSEngineException, ServiceProviderException, ProtocolException
	{
		m_dbg.terse("EM.execute service: "+m_szServiceID + "...");
		sanityChecks(dsReq);
		DSResponseMessage dsResp = null;
		DSRequestMessage copy = null;
		try{
			// Input processing works on the clone; a clone failure is rethrown with code 2 and the
			// original request attached.
			copy = dsReq.cloneRequest();
		}
		catch(IOException e)
		{
			throw new DSEngineException(2, e, dsReq);
		}
		processInput(copy);

		try
		{
			// A cache hit skips protocol, execution, output and the cache put.
			if ((dsResp = processCacheGet ()) == null)
			{
				processProtocol ();
				processExecution ();
				dsResp = processOutput ();
				processCachePut (dsResp);	// dsResp should be final response
			}
			return dsResp;
		}
		finally
		{
			// Runs on success, on a cache hit and on any exception, so resources are released once
			// per execute.
			close();
			m_dbg.terse("EM.execute service: "+m_szServiceID + "... Done.");
		}
	}

	/**
	 * Executes a given service's logic. If a DSResponse is found in cache, it will
	 * be returned. Otherwise, will call adaptors and put resulting DSResponse
	 * in cache before returning to caller.
	 */
	public DSResponseMessage execute(DSRequestMessage dsReq) throws DSEngineException, ServiceProviderException, ProtocolException
	{
		profile(true, "EM.execute");
		LogEventPublisher le = m_connCtx.getLogEventPublisher();
		DSResponseMessage ret = null;
		try
		{
			/**
			 * We need to see the request.
			 */
			le.log(dsReq, m_szServiceID, "execute open desc", "EXECUTE", "OPEN");
			ret = doExecute(dsReq);
			/**
			 * We need to see the response.
			 */
			le.log(ret, m_szServiceID, "execute close desc", "EXECUTE", "CLOSE");
		}
		catch(DSEngineException dse){
			logException(le, dse);
			throw dse;
		}
		catch(ServiceProviderException spe)
		{
			logException(le, spe);
			throw spe;
		}
		// The closing profile event is reached only when no exception escapes.
		profile(false, "EM.execute");
		return ret;
	}

    /**
     * Returns an Excution Manager
     */
    public ExecutionManager getExecutionManager(DService srvc)
    {
        // The new manager shares connection context and registry but gets its own cache manager
        // and execution ID.
        return new ExecutionManager(m_connCtx, m_dsr, srvc);
    }

	/**
	 * Implements @DSManager
	 */
	public String getManagerName()
	{
		return ms_szName;
	}

	private void logException(LogEventPublisher le, DSException dsException){
		DSErrorMessage errMsg = new DSErrorMessage();
		// The error message is filled from the exception and logged with status FAILED.
		errMsg.readErrorMessage(dsException);
		le.log(errMsg, m_szServiceID, "execute fail desc", "EXECUTE", "FAILED");
	}

	private DSResponseMessage processCacheGet ()
	{
		DSResponseMessage dsResp = null;
		try
		{
			dsResp = m_cm.get(m_srvc, m_dsReq, m_ia);
		}
		catch (CacheException e)
		{
			// A cache read failure is logged and treated as a miss.
			m_dbg.terse("Warning: EM.processCacheGet. CacheException:"+e);
			IOUtils.traceStackTrace(m_dbg, e);
		}
		return dsResp;
	}

	private void processCachePut (DSResponseMessage dsResp)
	{
		try
		{
			// Caching parameters come from the protocol manager, so processProtocol must have run
			// first.
			ProtocolCachingParams pcp = this.m_pm.getProtocolCachingParams ();
			m_cm.put(dsResp, pcp);
		}
		catch (CacheException e)
		{
			m_dbg.terse("Warning: EM.processCachePut. CacheException:"+e);
			IOUtils.traceStackTrace(m_dbg, e);
		}
	}

	private void processExecution () throws DSEngineException, ServiceProviderException, ProtocolException
	{
		// The loaded class must implement ExecutionAdaptor, or the cast fails.
		ExecutionAdaptor adaptor = (ExecutionAdaptor)createAdaptor();

		// Null when no PARAMETERS text is configured; the adaptor receives it as is.
		Reader reader = getAdaptorParams();
		m_dbg.verbose("EA.execute...");
		profile(true, "EA.execute");
		m_oRawResponse = adaptor.execute(m_dsr, this, m_srvc, m_dsReq, m_pm, m_ia, reader);
		profile(false, "EA.execute");
		m_dbg.verbose("EA.execute... Done.");

		// A null raw result is rejected with code 3.
		if ( m_oRawResponse == null )
		{
			throw new DSEngineException(3, m_oRawResponse);
		}
	}

	private void processInput (DSRequestMessage dsReq) throws DSEngineException, ServiceProviderException
	{
		InputManager im = new InputManager (m_connCtx, m_dsr, m_srvc, m_iExecutionID);
		profile(true, "IM.process");
		im.process(dsReq);
		profile(false, "IM.process");
		m_dsReq = dsReq;
		// Aliases are read only after im.process, which builds them.
		m_ia = im.getInputAliases();
		if ( m_ia == null )
		{
			throw new DSEngineException(99, "null InputAliases");
		}
		if ( m_dsReq == null )
		{
			throw new InvalidRequestException(m_dsReq);
		}
	}

	private DSResponseMessage processOutput () throws DSEngineException, ServiceProviderException
	{
		OutputManager om = new OutputManager (m_connCtx, m_dsr, m_srvc, m_iExecutionID);
		DSResponseMessage dsResp = null;
		profile(true, "OM.process");
		dsResp = om.process(m_oRawResponse, m_dsReq, m_ia);
		profile(false, "OM.process");
		if ( dsResp == null )
		{
			// A null output response is reported as InvalidResponseException.
			throw new InvalidResponseException(dsResp);
		}
		return dsResp;
	}

	private void processProtocol ()
	{
		// Created fresh for each request and closed in close().
		m_pm = new ProtocolManager(m_connCtx, m_dsr, m_srvc, m_iExecutionID);
	}

	private void sanityChecks(DSRequestMessage dsReq) throws DSEngineException
	{
		// These checks run before any cloning or input processing.
		if ( m_srvc == null )
		{
			throw new DSEngineException(99, "null dService");
		}
		if ( dsReq == null )
		{
			throw new DSEngineException(99, "null DSRequest");
		}
		if ( m_dsr == null )
		{
			throw new DSEngineException(99, "null DSRegistry");
		}
	}
}
