package oracle.ds.comm.protocol;

import java.util.Locale;

import oracle.ds.DSException;
import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.DSRequestManager;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.context.Context;
import oracle.ds.context.Debugger;

/**
 * The  <code>DSRequestDispatcher<code> class is the class responsible
 * for dispatching received dynamic services requests. It should
 * be used by the protocol specific dynamic services interpreter or
 * agent.
 *
 */
public class DSRequestDispatcher implements CommunicationMessageConstants, CommExceptionConstants 
{

  /**
   * One request manager per dispatcher. It supplies the client locale and connection id returned
   * below.
   */
  protected DSRequestManager m_dsreqmgr = null;
  
  public DSRequestDispatcher(String szOraURL)
  {
    m_dsreqmgr = new DSRequestManager(szOraURL);
  }

  /**
   * Execute the Dynamic Services request.
   */
  public DSResponseMessage executeDSRequest(DSRequestMessage dsreqmsg) 
  throws DSException
  {
    String            szRequestType       = null;
    String            szConnectionId      = null;
    DSResponseMessage dsrspmsg            = null;
    
    // The request type header is required; if it is missing, the comparisons below throw
    // NullPointerException.
    szRequestType  = (String)dsreqmsg.getHeaderValue("MSG_REQ_TYPE"); 
   
    /*
     * Delegate the task of executing service request to service request manager.
     */
    if (szRequestType.equalsIgnoreCase("CONNECT"))
    {
      dsrspmsg = m_dsreqmgr.connect(dsreqmsg);       
    }
    else if (szRequestType.equalsIgnoreCase("DISCONNECT"))
    {
      dsrspmsg = m_dsreqmgr.close(dsreqmsg);
    }
    else if (szRequestType.equalsIgnoreCase("LOOKUP"))
    {
    	dsrspmsg =  m_dsreqmgr.lookupService(dsreqmsg);
    }
    else if (szRequestType.equalsIgnoreCase("SEARCH"))
    {
    	dsrspmsg = m_dsreqmgr.search(dsreqmsg);
    }
    else if (szRequestType.equalsIgnoreCase("EXECUTE_SYNCH"))
    {
    	dsrspmsg = m_dsreqmgr.execute(dsreqmsg);
    }
    else if (szRequestType.equalsIgnoreCase("EXECUTE_ASYNCH"))
    {
    	// Both execute types call the same manager method with the unchanged message.
    	dsrspmsg = m_dsreqmgr.execute(dsreqmsg);
    }
    else if (szRequestType.equalsIgnoreCase("OPEN_SESSION"))
    {
      dsrspmsg = m_dsreqmgr.openSession(dsreqmsg);
    }
    else if (szRequestType.equalsIgnoreCase("CLOSE_SESSION"))
    {
      dsrspmsg = m_dsreqmgr.closeSession(dsreqmsg);
    }
    else
    {
        // The connection id is read only for the log text and may be null.
        szConnectionId = (String)dsreqmsg.getHeaderValue("CONNECTION_ID");
        String szError = "DSRequestDispatcher.executeDSRequest. " + 
                         "Received a request with unknown type: " + 
                         szRequestType + " " +  
                         "from connection: " + szConnectionId + ". Ignore it!";

        // try to get the dbg from the request manager
        Context ctx = m_dsreqmgr.getConnectionContext();
        // Logging falls back to stderr when there is no context or no debugger.
        if (ctx == null)
        {
            System.err.println(szError);
        }
        else
        {
            Debugger dbg = ctx.getDebugger();
            if (dbg == null)
            {
                System.err.println(szError);
            }
            else
            {
                dbg.verbose(szError);
            }
        }
      // An unknown type always ends in this exception, never in a null response.
      throw new DSCommMsgNotValidException(9,
                                           szRequestType, 
                                           "DSRequestMessage");
    }

    return dsrspmsg;
  }   

  /**
   * Returns the client locale currently in session. 
   * return Locale associated w/ this connection.
   */
  public Locale getClientLocale()
  {
    return m_dsreqmgr.getClientLocale();
  }   
 
  /**
   * Returns the current established connection id. 
   * return String this connection's id.
   */
  public String getConnectionID()
  {
	  return m_dsreqmgr.getConnectionID();
  } 
}
