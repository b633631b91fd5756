package oracle.ds.comm.protocol.http;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.ds.DSException;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSErrorMessage;
import oracle.ds.comm.message.DSRequest;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.comm.protocol.DSRequestDispatcher;

/**
 * The servlet keeps one handler per HTTP session. As a binding listener it closes the connection
 * when it is unbound.
 */
public class DSHTTPRequestHandler implements HttpSessionBindingListener, CommunicationMessageConstants 
{

  
  private DSRequestDispatcher	m_reqdis	= null;
  /**
   * Set on each request so the error path writes to the same response writer. It is only
   * meaningful during a call.
   */
  private	PrintWriter			m_pw		= null;
  
  
  public DSHTTPRequestHandler (String szOraURL)
  {
    m_reqdis = new DSRequestDispatcher(szOraURL);
  } 
  
  /**
   * Synchronized so that calls on this handler run one at a time and do not overwrite each other's
   * m_pw.
   */
  public synchronized boolean executeDSRequest (HttpServletRequest httpreq, 
                                                HttpServletResponse httpres)
  {
    // Set the content type first
    httpres.setContentType("text/xml; charset=UTF-8");  

    // Created before the try so the error path and the final return can use it even when reading
    // fails.
    DSRequestMessage reqmsg = new DSRequestMessage();

        try
    {

      // prepare the response writer
      m_pw = httpres.getWriter();

      reqmsg.readMessage(httpreq.getReader());

      DSResponseMessage rspmsg = null;

      rspmsg = m_reqdis.executeDSRequest(reqmsg);

      rspmsg.writeMessage(m_pw);
    }
    catch (DSException e)
    {
      // Failures are sent to the client as an error message and not rethrown, so the method still
      // returns normally.
      throwRemoteException(reqmsg, e);
    }
    catch (IOException e)
    {
      throwRemoteException(reqmsg, e);
    }
    catch (NullPointerException e)
    {
      throwRemoteException(reqmsg, e);
    }
    finally
    {
      // Runs after either the normal response or the error message has been written.
      m_pw.flush();
      m_pw.close();
    }

    // return whether a close connection from client message has been received.
    return isConnectionCloseReq(reqmsg);
  }
  
  private boolean isConnectionCloseReq(DSRequest dsreq)
  {
    String szValue = (String)(dsreq.getHeaderValue("MSG_REQ_TYPE"));
    // A missing request type header is not a disconnect request.
    return "DISCONNECT".equalsIgnoreCase(szValue);
  }

  private void throwRemoteException(DSRequestMessage dsreqmsg, Exception e)
  {
      if (e instanceof DSException)
      {
          ((DSException) e).printStackTraceWithNestedException();
      }
      else
      {
          e.printStackTrace();
          new DSException(e);
      }
      DSErrorMessage errmsg = dsreqmsg.createErrorMessage();
      errmsg.readErrorMessage(e, m_reqdis.getClientLocale());
      // Marks the reply as a failed request.
      errmsg.setHeaderValue("MSG_REQ_STATUS", "FAILURE");
      try
      {
          errmsg.writeMessage(m_pw);
      }
      catch (IOException ex)
      {
          ex.printStackTrace();
      }
  }

  /**
   * Implementing HttpSessionBindingListener.
   * No action implemented.
   */
  public void valueBound(HttpSessionBindingEvent event)
  {
  }

   /**
    * Implementing HttpSessionBindingListener.
    * This method is called when the session is invalidated or times out;
    * the associated connection is then closed.
    */
  public synchronized void valueUnbound(HttpSessionBindingEvent event)
  {
    System.err.println("DSHTTPRequestHandler.valueUnbound. Closing up...");
    // strategy: 
    // create a close connection message and 
    // invoke the DSRequestDispatcher to handle it.
    // Catching Exception because we don't care about the exception at this point, 
    // just clean up process.
    try
    {
      // Goes through the same dispatcher path as a client DISCONNECT, using this handler's
      // connection id. Every exception is caught because the session is already ending.
      DSRequestMessage reqmsg = new DSRequestMessage(); 
      reqmsg.setHeaderValue("MSG_REQ_TYPE", "DISCONNECT");
      reqmsg.setHeaderValue("CONNECTION_ID", m_reqdis.getConnectionID());
      m_reqdis.executeDSRequest(reqmsg);
    }
    catch (Exception e)
    {
      System.err.println("DSHTTPRequestHandler.valueUnbound. " +
                         "Exception occured:");
      e.printStackTrace();
    }
    System.err.println("DSHTTPRequestHandler.valueUnbound. Closing up... Done.");
  }

}
