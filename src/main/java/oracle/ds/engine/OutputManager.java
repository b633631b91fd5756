/*
 * Turns the raw response from a service provider into a response message for the request. process
 * builds a response from the request and loads its schema from the registry. It then either hands
 * the raw response to the configured output adaptor or, with no adaptor, copies it directly when
 * it is already a response message. An empty result is rejected, a non-blank consumer session ID
 * is copied over from the request header, and the result is traced before being returned.
 */
package oracle.ds.engine;

import java.io.IOException;
import java.io.Reader;

import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.context.ConnectionContext;
import oracle.ds.registry.DSRegistry;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DService;
import oracle.ds.utils.IOUtils;

public class OutputManager extends DSManager
    implements CommunicationMessageConstants
{

    public OutputManager(ConnectionContext ctx, DSRegistry dsr, DService srvc, int iExecID)
    {

        super(ctx, dsr, srvc);
        m_iExecutionID = iExecID;
    }

    /**
     * Fallback for when no output adaptor exists: only a raw DSResponseMessage is accepted, and
     * its content is read into the prepared response. A read failure is wrapped as error 99; any
     * other type raises InvalidResponseException naming its class.
     */
    private void castRawResponse(DSResponseMessage drm, Object oResponse)
        throws DSEngineException
    {
        if(oResponse instanceof DSResponseMessage)
        {
            CommunicationMessage msg;
            msg = (CommunicationMessage)oResponse;
            try
            {
                drm.readResponse(msg.getReader());
            }
            catch(Exception ex)
            {
                throw new DSEngineException(99, ex);
            }
            return;
        } else
        {
            throw new InvalidResponseException(oResponse.getClass().getName());
        }
    }

    public String getManagerName()
    {
        return ms_szName;
    }

    public DSResponseMessage process(Object oResponse, DSRequestMessage drm, InputAliases ia)
            throws DSEngineException, ServiceProviderException
    {
        DSResponseMessage drm1;
        m_dbg.verbose("OM.process...");
        if(oResponse == null)
        {
            throw new EmptyResponseException();
        }
        try
        {
            drm1 = drm.createResponseMessage();
            try
            {
                drm1.setupSchema(m_srvc, m_dsr);
            }
            catch(DSRegistryException ex)
            {
                throw new DSEngineException(99, ex);
            }
            OutputAdaptor oa;
            // A null adaptor means none is configured, which selects the raw-cast path below.
            oa = (OutputAdaptor)createAdaptor();
            if(oa != null)
            {
                Reader r;
                r = getAdaptorParams();
                m_dbg.verbose("OA.process...");
                profile(true, "OA.process");
                oa.process(m_dsr, m_srvc, oResponse, drm1, drm, ia, r);
                profile(false, "OA.process");
                m_dbg.verbose("OA.process... Done.");
            } else
            {
                m_dbg.verbose("OM.process... No OA specified, casting raw response...");
                castRawResponse(drm1, oResponse);
            }
            // Checked after either path, so an adaptor that produces nothing fails the same way as
            // a null raw response.
            if(drm1.isEmpty())
            {
                throw new EmptyResponseException();
            }
            // Runs after the adaptor has filled the response, so the session ID header is written
            // last.
            setConsumerSessionID(drm, drm1);
            try
            {
                // A tracing failure is only logged; it never fails the request.
                IOUtils.traceReader(m_dbg, drm1.getReader(), false, "OM.process Processed Response");
            }
            catch(IOException ioex)
            {
                m_dbg.verbose("OM.process Can't trace Response");
            }
            return drm1;
        }
        finally
        {
            m_dbg.verbose("OM.process... Done.");
        }
    }

    private void setConsumerSessionID(DSRequestMessage drmreq, DSResponseMessage drmres)
    {
        String sConsumerSessionID;
        sConsumerSessionID = (String)drmreq.getHeaderValue("MSG_SESS_ID");
        // Blank IDs are not copied; for example "  " trims to length 0 and leaves the response
        // header untouched.
        if(sConsumerSessionID != null && sConsumerSessionID.trim().length() != 0)
        {
            drmres.setHeaderValue("MSG_SESS_ID", sConsumerSessionID);
        }
    }

    private static String ms_szName = "OUTPUT";

}
