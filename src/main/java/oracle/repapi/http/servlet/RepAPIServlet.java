/*
 * Tunnels replication calls over HTTP. Each request body is a serialized stream of integer
 * ordinals, each followed by its arguments and ended by EOR, and the response is a matching stream
 * of reply objects, also ended by EOR. doGet checks the client header, binds an HTTP session,
 * limits which classes may be deserialized and buffers the whole reply. processRequest sends each
 * ordinal to the ServerStub stored in the session under its own session ID. INIT must come first
 * to create that stub, and callbacks made on the stub reach the client only when it polls with
 * GET_SERVER_RESPONSE.
 */
package oracle.repapi.http.servlet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.repapi.client.ClientConsts;
import oracle.repapi.clientstub.RC;
import oracle.repapi.http.joint.RepAPIServletInterface;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.RepAPIConditionals;
import oracle.repapi.joint.RepAPIException;
import oracle.repapi.joint.RepAPIVersion;
import oracle.repapi.joint.string_bufHolder;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;

public class RepAPIServlet extends HttpServlet 
    implements ClientConsts, RepAPIConditionals, RepAPIServletInterface
{

  public void doGet( HttpServletRequest req, 
                     HttpServletResponse res) 
    throws ServletException, IOException 
  {
    // A request without the exact ClientID header value gets a 404, and no session is created for
    // it.
    String ClientID              = req.getHeader(FromHdr); 

    if( ClientID == null ||
        !ClientID.equals(FromHdrStr) )
    {

      String reason = RepAPIException.msg(
                         953, 
                         null, null);
      res.sendError(HttpServletResponse.SC_NOT_FOUND, reason);
      return;
    }
 
    // The session must exist before INIT can store its stub, and the session ID doubles as the
    // attribute name. New sessions expire after INACTIVE_INTERVAL, 3000 s of idleness.
    HttpSession session          = req.getSession(true);
    String sessionID             = session.getId(); 
    if(session.isNew()) 
      session.setMaxInactiveInterval(INACTIVE_INTERVAL);
    // Every class descriptor read from the body passes through isAllowedClass before it is
    // resolved. A stream naming any other class fails with InvalidClassException, which doGet
    // turns into a SERVLET_ERROR reply.
    ObjectInputStream in         = 
          new ObjectInputStream( req.getInputStream() )
          {
            protected Class resolveClass(ObjectStreamClass desc)
              throws IOException, ClassNotFoundException
            {
              if( !isAllowedClass(desc.getName()) )
                throw new InvalidClassException(desc.getName(),
                                                "class not allowed");
              return super.resolveClass(desc);
            }
          };
    res.setContentType("application/octet-stream");
    res.setHeader("Cache-Control", "no-cache");
    res.setHeader("Pragma","no-cache");
    // The reply is built in memory first, so its exact length can be set as the content length
    // before any byte reaches the client.
    ByteArrayOutputStream 
                 baos            = new ByteArrayOutputStream();
    ObjectOutputStream  out      = new ObjectOutputStream(baos);

    try
    {
      processRequest(in, session, sessionID, out, res);
    }
    catch(Exception e)
    {
      // report the failure to the client
      out.writeObject(new Integer(SERVLET_ERROR));
      out.writeObject(new String(e.toString()));        
    }

    // EOR is written on every path, including after an error or an early return from
    // processRequest. Replies written before a failure stay ahead of the error record.
    out.writeObject(new Integer(EOR));        

    out.flush();
    byte[] data = baos.toByteArray();
    res.setContentLength(data.length);
    ServletOutputStream soutput = res.getOutputStream();
    soutput.write(data);
    soutput.close();
 
  }

  public void doPost( HttpServletRequest req, 
                      HttpServletResponse res) 
    throws ServletException, IOException 
  {
    // POST is handled exactly like GET, because the body rather than the method carries the call.
    doGet(req, res);
  }

  /**
   * Reads ordinals until EOR, and for each one reads that call's arguments in a fixed order and
   * type that must match what the client wrote; a cast or read failure propagates to doGet. Calls
   * through m_remote run synchronously in this request, so any callbacks they cause land in the
   * stub's queue for a later poll.
   */
  private void processRequest(ObjectInputStream in, 
                              HttpSession session, 
                              String sessionID, 
                              ObjectOutputStream out,
                              HttpServletResponse res)
              throws IOException, ClassNotFoundException,
                 RepAPIException  
  {
    // Null until INIT has run in this session. INIT in this same request updates the local
    // variable, so later ordinals in the same body see the new stub.
    ServerStub server = (ServerStub)
                session.getAttribute(sessionID);
     
    int ordinal; 

    for(ordinal = ((Integer)in.readObject()).intValue();
        ordinal != EOR;  
        ordinal = ((Integer)in.readObject()).intValue())
    {
      // Only INIT may run without a stored server stub;
      // it creates and stores one.
     if(ordinal != INIT && server == null)
     {
       // After this error the method returns, so any remaining ordinals and arguments in the body
       // are left unread.
       sendInvalidServerError(out);
       return;
     }
     
     switch(ordinal)
     {
        case CS_SET_CONTEXT: 
          {
            String site_name            = 
                      (String)in.readObject();
            int site_id_int               = 
                      ((Integer)in.readObject()).intValue();
            // Holders carry in-out values. The remote call may change site_id and cs_diff, and
            // their updated values are sent back after retVal.
            IntHolder site_id             = 
                      new IntHolder(site_id_int);
            short charset               = 
                      ((Short)in.readObject()).shortValue();
            // read and ignored
            ((Integer)in.readObject()).intValue();
            int trace_vector            = 
                      ((Integer)in.readObject()).intValue();
            int rSetThreshold           = 
                      ((Integer)in.readObject()).intValue();
            int lobThreshold            = 
                      ((Integer)in.readObject()).intValue();
            boolean cs_diff_b           = 
                      ((Boolean)in.readObject()).booleanValue();
            BooleanHolder cs_diff         = 
                      new BooleanHolder(cs_diff_b);
            // The version passed on is this fixed value, not one sent by the client. The stub
            // itself is passed as the RC object, so the remote server calls back into ServerStub.
            int version                 = 134348800;
            RC rcObj                    = server;
              
            int retVal = server.m_remote.set_context(site_name, 
                           site_id, charset, rcObj, version, 
                           trace_vector,rSetThreshold,
                           lobThreshold, cs_diff); 
     
            out.writeObject(new Integer(REPLY));
            out.writeObject(new Integer(retVal));
            out.writeObject(new Integer(site_id.value));
            out.writeObject(new Boolean(cs_diff.value));     
          }
          break;

        case CS_LIST_GROUPS: 
          {
                // no inbound args
            string_bufHolder str = new string_bufHolder();
            // list_groups fills the holder, and its value is the only object written after REPLY.
            server.m_remote.list_groups(str);
            out.writeObject(new Integer(REPLY));
            out.writeObject(str.value);
          }
          break;

        case CS_CREATE_REFRESH_GROUP: 
          {
		// discard callbacks still queued
		// from the previous request
                server.cbQueue.removeAllElements();

                //inbound
                String rgname    = (String)in.readObject();
              
                //call the actual method   
                server.m_remote.create_refresh_group(rgname);
                // Calls with no result answer with SUCCESS alone instead of REPLY plus values, so
                // the client must know, for each ordinal, how many objects to read.
                out.writeObject(new Integer(SUCCESS));
          }
          break;

        case CS_REFRESH_INITIATE: 
          {
		// discard callbacks still queued
		// from the previous request
                server.cbQueue.removeAllElements();


                //inbound 
                int group_id                 =
                         ((Integer)in.readObject()).intValue();
                byte ref_method_override     =
                         ((Byte)in.readObject()).byteValue();
                short push_data              =
                         ((Short)in.readObject()).shortValue();
                int refresh_sequence         =
                         ((Integer)in.readObject()).intValue();
   
                //call the actual method   
                server.m_remote.refresh_initiate(group_id,
                       ref_method_override,
                       push_data,
                       refresh_sequence);
                out.writeObject(new Integer(SUCCESS));
          }
          break;

        case CS_PUSH: 
          {
                //inbound 
                GroupResultSet rowdata      =
                     (GroupResultSet)in.readObject();
                // The transaction id arrives as a serialized IntHolder, which isAllowedClass
                // permits. The remote call may update it, and the new value is written third.
                IntHolder tranid            =
                     (IntHolder)in.readObject();
   
                int retValPush = server.m_remote.push(
                            rowdata, tranid);
                out.writeObject(new Integer(REPLY));
                out.writeObject(new Integer(retValPush));
                out.writeObject(new Integer(tranid.value));
          }
          break;

        case CS_PUSH_REQ: 
          {
                //inbound 
                GroupResultSet rowdata      =
                     (GroupResultSet)in.readObject();
                int requestNumber            =
                     ((Integer)in.readObject()).intValue();
   
                server.m_remote.push_req(rowdata, requestNumber);
                out.writeObject(new Integer(SUCCESS));
          }
          break;

        case CS_SEND_LOB_REQ: 
          {
                //inbound 
                byte [] big_buf              =
                     (byte [])in.readObject();
                int requestNumber            =
                     ((Integer)in.readObject()).intValue();
   
                server.m_remote.send_lob_req(big_buf, requestNumber);
                out.writeObject(new Integer(SUCCESS));
          }
          break;

        case CS_ACK: 
          {
                //inbound 
                short seqno                  =
                    ((Short)in.readObject()).shortValue();
                ErrorResult errData          =
                    (ErrorResult)in.readObject();
   
                server.m_remote.ack(seqno, errData);
                out.writeObject(new Integer(SUCCESS));
          }
          break;

        case CS_DROP_REFRESH_GROUP: 
          {
                //inbound 
                int group_id                 =
                    ((Integer)in.readObject()).intValue();
   
                int retValdrg = 
                   server.m_remote.drop_refresh_group(group_id);
                out.writeObject(new Integer(REPLY));
                out.writeObject(new Integer(retValdrg));
          }
          break;

        case CS_ABORT: 
          {
                //inbound
                int group_id                 =
                    ((Integer)in.readObject()).intValue();
                byte op_id                   =
                    ((Byte)in.readObject()).byteValue();
   
                server.m_remote.abort(group_id, op_id);
                out.writeObject(new Integer(SUCCESS));
          }
          break;

        case CS_ERROR: 
          {
                //input
                ErrorResult errData          =
                    (ErrorResult)in.readObject();
   
                server.m_remote.error(errData);
                out.writeObject(new Integer(SUCCESS));
          }
          break;

        case CS_DISCONNECT:
          {
            // Removing the attribute fires ServerStub.valueUnbound, which disconnects the remote
            // session. Invalidating then drops the whole HTTP session, so any further call needs a
            // new INIT.
            session.removeAttribute(sessionID);
            session.invalidate();
            out.writeObject(new Integer(SUCCESS));
          }
          break;

        case  CD_REF_REQ_RES_REPLY:
          {
                // hand the client's result to the waiting refresh_req_result
                Byte retVal                    = 
                   (Byte)in.readObject();
     
                // notifyAll wakes the thread blocked in ServerStub.refresh_req_result, which takes
                // element 0 and clears the vector.
                synchronized(server.retValVec)
                {
                  server.retValVec.addElement(retVal);
                  server.retValVec.notifyAll();
                }     
                out.writeObject(new Integer(SUCCESS));
          }
          break;

        // GET_SERVER_RESPONSE is a long poll: if nothing is queued, it waits once for up to
        // CB_WAIT_PERIOD, 30000 ms, and a callback's notifyAll ends the wait early. Whatever is
        // queued then is written in order and cleared, so zero objects may follow and the client
        // may see EOR directly.
        case -4:
          {
            // Holding the queue lock while writing stops callbacks from adding entries between the
            // writes and removeAllElements, so none are lost. Callbacks block until the batch is
            // written.
            synchronized(server.cbQueue)
            {
              try
              {
                if( server.cbQueue.size() <= 0)
                  server.cbQueue.wait(CB_WAIT_PERIOD);
              }
              catch(InterruptedException e)
              {
              }
              int i = 0;
              for(i = 0; i < server.cbQueue.size(); i++)
              {
                // Entries are flat: each Integer callback code is followed by its arguments as
                // separate objects, which the client regroups by code.
                out.writeObject(server.cbQueue.elementAt(i));
              }
              server.cbQueue.removeAllElements();
            }
          }
          break;
        // INIT reads twelve values in this order: version, service URL, object name, user,
        // password, role, create-session flag, URL to encode, row-set threshold, LOB threshold,
        // trace vector and debug flag.
        case -1:
          {
		// read version, connection and login data,
		// thresholds and trace settings
                int version = 
                     ((Integer)in.readObject()).intValue();
                String serviceURL = 
                     (String)in.readObject();
                String objectName = 
                     (String)in.readObject();
                String muid = 
                     (String)in.readObject();
                String mupw = 
                     (String)in.readObject();
                String murole = 
                     (String)in.readObject();
                boolean createSess = 
                     ((Boolean)in.readObject()).booleanValue();
                String url = 
                     (String)in.readObject();
                int rthresh = 
                     ((Integer)in.readObject()).intValue();
                int lthresh = 
                     ((Integer)in.readObject()).intValue();
                int trace = 
                     ((Integer)in.readObject()).intValue();
                boolean debug_on = 
                     ((Boolean)in.readObject()).booleanValue();

                // An incompatible client version is rejected before any remote login. The message
                // carries two fixed values and the client's version in hex, and the return skips
                // the rest of the body.
                if( !RepAPIVersion.checkCompatibility(version) )
                {
                  String msg = RepAPIException.msg(
                                 951,
                                 new String []{
                                    Integer.toHexString(134284800),
                                    Integer.toHexString(134348800)},
                                 new String []{Integer.toHexString(version)});
                  out.writeObject(new Integer(SERVLET_ERROR));
                  out.writeObject(msg);
                  return;
                }
 
                // The ServerStub constructor logs into the remote session and registers the stub
                // for callbacks. If it throws, nothing is stored and doGet reports the error.
                server = new ServerStub(serviceURL, objectName,
                              muid, mupw, murole, createSess,
                              rthresh, lthresh, trace, debug_on);
                session.setAttribute(sessionID, server);
                // encodeURL adds the session ID to the URL when the container uses URL rewriting,
                // so the client can reach this session without cookies. The raw session ID is sent
                // as well.
                String newURL =   
                     res.encodeURL(url);
                out.writeObject(new Integer(REPLY));
                out.writeObject(new String(newURL));
                out.writeObject(new String(sessionID));
          }
          break;
        // Unknown ordinals write nothing and read no arguments.
        default:
          break;
    }
   }
 }

  /**
   * Allows only the boxed types, String, Number (the superclass of the boxed numbers, whose
   * descriptor is read along with them), IntHolder and the shared joint package, plus arrays of
   * these or of primitives. For example, "[B" strips to "B", which has length 1, and passes
   * because the name had a bracket; a one-letter name without a bracket fails.
   */
  private static boolean isAllowedClass(String name)
  {
    String n = name;
    while( n.startsWith("[") )
      n = n.substring(1);
    if( n.length() == 1 )
      return name.length() > 1;
    // The L...; wrapper is removed only from array names. So "[Ljava.lang.String;" becomes
    // "java.lang.String" and passes, while a plain class name starting with L is compared as it
    // stands.
    if( !n.equals(name) && n.startsWith("L") && n.endsWith(";") )
      n = n.substring(1, n.length() - 1);
    return n.equals("java.lang.Integer") || n.equals("java.lang.Short")
        || n.equals("java.lang.Byte") || n.equals("java.lang.Boolean")
        || n.equals("java.lang.String") || n.equals("java.lang.Number")
        || n.equals("org.omg.CORBA.IntHolder")
        || n.startsWith("oracle.repapi.joint.");
  }

  /**
   * Used when a non-INIT ordinal arrives while no stub is stored, for example after CS_DISCONNECT
   * or session expiry. EOR is still appended by doGet.
   */
  void sendInvalidServerError(ObjectOutputStream out) 
         throws IOException
  {
    String msg = RepAPIException.msg(
                   952,
                   null, null);
    out.writeObject(new Integer(SERVLET_ERROR));
    out.writeObject(msg);
  }
}
