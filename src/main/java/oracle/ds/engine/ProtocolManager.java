/*
 * Runs one execution step against a service through its configured protocol adaptor. execute
 * creates the adaptor, stores it, reads its parameters and returns the adaptor's raw response.
 * close and getProtocolCachingParams act on that stored adaptor, so they do nothing or return null
 * until execute has created one.
 */
package oracle.ds.engine;

import java.io.Reader;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.context.ConnectionContext;
import oracle.ds.engine.cache.ProtocolCachingParams;
import oracle.ds.registry.DSRegistry;
import oracle.ds.registry.DService;

public class ProtocolManager extends DSManager
{

    /**
     * Set by execute and kept for close and caching lookups; each execute call replaces it.
     */
    private ProtocolAdaptor m_pa = null;
    private String m_szConsumerSessionID = null;

    public ProtocolManager(ConnectionContext ctx, DSRegistry dsr, DService srvc, int iExecID)
    {

        super(ctx, dsr, srvc);
        m_iExecutionID = iExecID;
    }

    public void close()
        throws ProtocolException
    {
        if(m_pa != null)
        {
            m_pa.close();
        }
    }

    public Object execute(DSRequestMessage drm, InputAliases ia)
        throws ProtocolException
    {

        m_dbg.verbose("PM.execute...");
        try
        {
            // A missing adaptor and a failed creation both map to error 22, and the failed
            // creation keeps its cause.
            m_pa = (ProtocolAdaptor)createAdaptor();
            if(m_pa == null)
            {
                throw new ProtocolException(22);
            }
        } catch(DSEngineException ex)
        {
            throw new ProtocolException(22, ex);
        }
        Object oPAResponse = null;
        Reader r;
        try
        {
            // A failure to read the adaptor parameters becomes error 11.
            r = getAdaptorParams();
        } catch(DSEngineException ex)
        {
            throw new ProtocolException(11, ex);
        }
        try
        {
            // The closing profile call sits outside the finally block, so it is skipped if the
            // adaptor throws.
            profile(true, "PA.execute");
            Object obj = m_pa.execute(m_srvc, drm, ia, r);
            profile(false, "PA.execute");
            oPAResponse = obj;
            return oPAResponse;
        }
        finally
        {
            m_dbg.verbose("PM.execute... Done.");
        }
    }

    public String getManagerName()
    {
        return ms_szName;
    }

    public ProtocolCachingParams getProtocolCachingParams()
    {
        if(m_pa != null)
        {
            return m_pa.getProtocolCachingParams();
        } else
        {
            return null;
        }
    }

    private static String ms_szName = "PROTOCOL";

}
