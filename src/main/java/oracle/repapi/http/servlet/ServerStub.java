/*
 * Receives CORBA callbacks from a remote replication server reached through a JNDI session, and
 * hands each one to servlet-side code through a shared queue. The constructor first logs into the
 * remote session to get the RS reference, then initialises the ORB and BOA and registers this
 * object to receive calls. Each callback appends a type code and then its arguments to cbQueue
 * under the queue's lock, and wakes any waiting threads. refresh_req_result also blocks until
 * another thread places a Byte reply in retValVec. When the object is removed from an HTTP
 * session, it disconnects the remote object.
 */
package oracle.repapi.http.servlet;

import com.valrovio.vbroker.orb.ORB;

import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.aurora.AuroraServices.LoginServer;
import oracle.aurora.client.Login;
import oracle.aurora.jndi.orb_dep.Orb;
import oracle.aurora.jndi.sess_iiop.ServiceCtx;
import oracle.aurora.jndi.sess_iiop.SessionCtx;
import oracle.repapi.client.ClientConsts;
import oracle.repapi.clientstub._RCImplBase;
import oracle.repapi.http.joint.RepAPIServletInterface;
import oracle.repapi.joint.ColumnDelineator;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.RefreshGroup;
import oracle.repapi.joint.RepAPIConditionals;
import oracle.repapi.joint.RepAPIException;
import oracle.repapi.joint.ResultSet;
import oracle.repapi.serverstub.RS;
import oracle.repapi.serverstub._RSStub;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.portable.ObjectImpl;

public class ServerStub extends _RCImplBase
         implements ClientConsts,
            RepAPIConditionals,
            HttpSessionBindingListener
{
  /**
   * Remote server reference set in the constructor; valueUnbound uses it to disconnect.
   */
  protected RS        m_remote    = null;
  ORB         m_orb;
  BOA         m_boa;
  /**
   * Flat FIFO of callback records, each an Integer CB_ code followed by that callback's arguments.
   * Record length depends on the code: ack adds three elements, error two, send_lob_req_c four. A
   * reader must take the code first to know how many elements follow.
   */
  Vector      cbQueue             = null;
  /**
   * Reply slot for refresh_req_result; element 0 is cast to Byte, so any other type there throws
   * ClassCastException.
   */
  Vector      retValVec           = null;

  public ServerStub(String serviceURL, String objectName, 
                  String userName, String userPass, 
                  String userRole, boolean createSession,
                  int rthresh, int lthresh, int trace, 
                  boolean debug_on)
                  throws RepAPIException
  {
    cbQueue = new Vector();
    retValVec = new Vector();
    // Login runs before any ORB setup, so a RepAPIException here leaves nothing registered. ssl is
    // passed as false, so authentication goes through the login server object.
    m_remote = loginToRemoteSession(serviceURL, objectName, 
                                   false, userName, 
                                   userPass, userRole);
    Properties props = new Properties();
    props.put("ORBservices","oracle.aurora.client");
    m_orb = Orb.init();

    // props is only used on this branch: with createSession the BOA is named "TSession", otherwise
    // the default BOA is used.
    if(createSession)
    {    
      m_boa = m_orb.BOA_init("TSession", props);
    } 
    else
    {
      m_boa = m_orb.BOA_init();
    }
    
    // Registration must follow BOA init; until it runs, the server cannot invoke the callbacks
    // below.
    m_boa.obj_is_ready(this);
  }
  
  public void ack
      ( 
          int tranid,
          int suc_ind
      )
  {
    synchronized(cbQueue)
    {
      cbQueue.addElement(new Integer(RepAPIServletInterface.CB_ACK));
      cbQueue.addElement(new Integer(tranid));
      cbQueue.addElement(new Integer(suc_ind));
      cbQueue.notifyAll();
    }
  }

  /**
   * The synchronous variants datasize, instantiate and refresh return the constant 1 and queue
   * nothing.
   */
  public int datasize()
  {
    return 1;
  }

  public void datasize (int datasize)
  {

  }  

  public void error
      ( 
          ErrorResult errdata                 
      )
  {
    synchronized(cbQueue)
    {
      cbQueue.addElement(new Integer(RepAPIServletInterface.CB_ERROR));
      cbQueue.addElement(errdata);
      cbQueue.notifyAll();
    }
  }

  public int instantiate
      ( 
          RefreshGroup grp_metadata
      )
  {
    return 1;
  }
  
  public void instantiate_req
      ( 
          RefreshGroup grp_metadata,
          int requestNumber
      )
  {
    synchronized(cbQueue)
    {
      cbQueue.addElement(new Integer(RepAPIServletInterface.CB_INSTANTIATE_REQ));
      cbQueue.addElement(grp_metadata);
      cbQueue.addElement(new Integer(requestNumber));
      cbQueue.notifyAll();
    }
  }

  /**
   * Builds a JNDI environment, looks up the service, and creates a session subcontext named
   * ":repapi" followed by the current time in milliseconds, so two logins in the same millisecond
   * get the same name. Without ssl, the user, password and role are checked through the etc/login
   * object; with ssl, the credentials travel in the environment instead.
   */
  private RS loginToRemoteSession(String serviceURL, 
                                   String objectName,
                                   boolean ssl,
                                   String userName,   
                                   String userPass,
                                   String userRole)
                  throws RepAPIException
  {
    try
    {
      Hashtable environment = new Hashtable();
      environment.put(Context.URL_PKG_PREFIXES, "oracle.aurora.jndi");
      if (ssl)
      {
        environment.put(Context.SECURITY_PRINCIPAL, userName);
        environment.put(Context.SECURITY_CREDENTIALS, userPass);
        environment.put(Context.SECURITY_AUTHENTICATION, "SecureCredential");
      }
      Context ic = new InitialContext(environment);
   
      ServiceCtx service = 
         (ServiceCtx) ic.lookup(serviceURL);
      SessionCtx session = (SessionCtx)
           service.createSubcontext(new StringBuffer(":repapi").append(
                           System.currentTimeMillis()).toString());
      if( !ssl )
      {
        LoginServer login_server = 
                    (LoginServer)session.activate("etc/login");
        Login login = new Login(login_server);
        login.authenticate(userName, userPass, userRole);
      }
      
      // the session hands back a plain reference: it is used through the RS stub
      _RSStub rs = new _RSStub();
      // Copies the delegate of the activated object into a fresh RS stub, so calls on the result
      // reach the remote object.
      rs._set_delegate(((ObjectImpl)session.activate(objectName))._get_delegate());
      return rs;
    }
    catch (CommunicationException e)
    { 
      // Communication failures and other naming failures both become error 106 with the service
      // URL, so callers cannot tell them apart.
      throw new RepAPIException(106,
                                new String[]{serviceURL}, 
                                null);
    }
    catch (NamingException e)
    {
      throw new RepAPIException(106,
                                new String[]{serviceURL}, 
                                null);
    }
  }


  public int refresh
      ( 
         boolean ref_data,
         GroupResultSet rowdata,
         ShortHolder rseqno
      )
  {
    return 1;
  }

  public void refresh_req 
      ( 
          GroupResultSet rowdata,
          int requestNumber
      )
  {
    synchronized(cbQueue)
    {
      cbQueue.addElement(new Integer(RepAPIServletInterface.CB_REFRESH_REQ));
      cbQueue.addElement(rowdata);
      cbQueue.addElement(new Integer(requestNumber));
      cbQueue.notifyAll();
    }
  }

  public byte refresh_req_result
      ( 
          ResultSet rowdata
      )
  {
    byte retVal = 0;
    // Clears stale replies before queueing the request. This happens outside retValVec's lock.
    retValVec.removeAllElements();

    synchronized(cbQueue)
    {
      cbQueue.addElement(new Integer(RepAPIServletInterface.CB_REFRESH_REQ_RESULT));
      cbQueue.addElement(rowdata);
      cbQueue.notifyAll();
    }
    
    // wait for the client's reply delivered through the servlet
    synchronized(retValVec)
    {
      try
      {
        // The loop guards against spurious wakeups. Without a reply, the caller blocks
        // indefinitely.
        while(retValVec.size() == 0)
        {
          retValVec.wait();
        }
        retVal = 
           ((Byte)retValVec.elementAt(0)).byteValue();
        // Cleared after reading, so the next call starts with an empty slot.
        retValVec.removeAllElements();
      }
      catch(InterruptedException e)
      {
         // An interrupt ends the wait and returns the fixed value 69 instead of a client reply.
         retVal = 69;	
      }
    }

    return retVal;
  }

  public void send_lob_req 
      ( 
          byte [] big_buf,
          int requestNumber
      )
  {
    synchronized(cbQueue)
    {
      cbQueue.addElement(new Integer(RepAPIServletInterface.CB_SEND_LOB_REQ));
      cbQueue.addElement(big_buf);
      cbQueue.addElement(new Integer(requestNumber));
      cbQueue.notifyAll();
    }
    
  }

  public void send_lob_req_c 
      ( 
          byte [] big_buf,
          ColumnDelineator cold,
          int requestNumber
      )
  {
    synchronized(cbQueue)
    {
      cbQueue.addElement(new Integer(RepAPIServletInterface.CB_SEND_LOB_REQ_C));
      cbQueue.addElement(big_buf);
      // This record has four elements: code, buffer, column delineator and request number.
      cbQueue.addElement(cold);
      cbQueue.addElement(new Integer(requestNumber));
      cbQueue.notifyAll();
    }
  }

  public void valueBound(HttpSessionBindingEvent event)
  {
  } 

  public void valueUnbound(HttpSessionBindingEvent event) 
  {
    // Disconnects the remote session object when the HTTP session drops this stub.
    if(m_remote != null)
    {
      m_remote.disconnect();
    }
  }

}
