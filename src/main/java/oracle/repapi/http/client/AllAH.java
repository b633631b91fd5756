/*
 * Takes the place of the remote RS server when the client reaches it through an HTTP servlet. Each
 * RS method becomes a POST whose body is a serialized opcode plus arguments, ended by EOR. The
 * reply is read up to EOR, and a leading SERVLET_ERROR becomes an exception. setup must run first:
 * its INIT request returns the URL used from then on, makes this object alla.m_remote, and starts
 * a daemon thread that keeps fetching queued callbacks and calls them on the AllA. disconnect
 * stops that thread by clearing m_poller.
 */
package oracle.repapi.http.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import oracle.repapi.client.AllA;
import oracle.repapi.clientstub.RC;
import oracle.repapi.http.joint.RepAPIServletInterface;
import oracle.repapi.joint.ColumnDelineator;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.RefreshGroup;
import oracle.repapi.joint.RepAPIException;
import oracle.repapi.joint.RepAPIVersion;
import oracle.repapi.joint.ResultSet;
import oracle.repapi.joint.string_bufHolder;
import oracle.repapi.serverstub.RS;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;

/**
 * The server of an AllA reached through the RepAPI servlet: each RS call is
 * an HTTP request of serialized objects, and a polling thread fetches the
 * server's callbacks and hands them to the AllA.
 */
public class AllAH extends org.omg.CORBA.portable.ObjectImpl
  implements RS, RepAPIServletInterface
{
  /**
   * The client object that receives the callbacks; setup points its m_remote back at this object.
   */
  private AllA m_alla;
  private String m_url;
  /**
   * Only the name=value part of the servlet's last Set-Cookie header, sent back on every later
   * request.
   */
  private String m_cookie;
  private boolean m_debug;
  /**
   * Volatile because disconnect clears it on the caller's thread while poll reads it on its own
   * thread; a poller keeps running only while this field still refers to it.
   */
  private volatile Thread m_poller;

  public AllAH(AllA alla, String httpURL)
  {
    m_alla = alla;
    m_url = httpURL;
  }

  public String[] _ids()
  {
    return new String[] { "IDL:oracle/repapi/serverstub/RS:1.0" };
  }

  /** Has the servlet log in to the server, then starts polling its callbacks. */
  public void setup(String serviceURL, String objectName, String userName, String userPass,
                    String userRole, boolean createSession, String httpURL,
                    int rthresh, int lthresh, int trace, boolean debug)
    throws RepAPIException
  {
    m_debug = debug;
    // A null httpURL keeps the URL given to the constructor.
    if (httpURL != null)
      m_url = httpURL;
    Object[] reply = call(new Object[] { new Integer(INIT), new Integer(RepAPIVersion.codeVersion),
        serviceURL, objectName, userName, userPass, userRole, new Boolean(createSession), m_url,
        new Integer(rthresh), new Integer(lthresh), new Integer(trace), new Boolean(debug) });
    // The servlet answers with the URL to use from now on; every later request, polling included,
    // goes there.
    m_url = (String)reply[1];
    // Set before the poller starts, so that callbacks arriving at once find the AllA already wired
    // to this server.
    m_alla.m_remote = this;
    m_poller = new Thread("RepAPI callbacks")
    {
      public void run()
      {
        poll();
      }
    };
    // A daemon thread, so a client that never disconnects does not keep the JVM alive.
    m_poller.setDaemon(true);
    m_poller.start();
  }

  // one request: the objects, then EOR; the reply's objects up to EOR. Not serialized: the
  // poller's request waits in the servlet for callbacks while calls go on.
  private Object[] request(Object[] args) throws IOException, ClassNotFoundException
  {
    // Opens a new connection for every request; only the cookie ties successive requests together.
    HttpURLConnection c = (HttpURLConnection)new URL(m_url).openConnection();
    c.setDoOutput(true);
    c.setRequestMethod("POST");
    c.setRequestProperty(FromHdr, FromHdrStr);
    if (m_cookie != null)
      c.setRequestProperty("Cookie", m_cookie);
    // The whole body is first serialized into memory and then written to the connection in one
    // piece.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    for (int i = 0; i < args.length; i++)
      out.writeObject(args[i]);
    // EOR marks the end of the argument list, just as it marks the end of the reply.
    out.writeObject(new Integer(EOR));
    out.close();
    c.getOutputStream().write(bytes.toByteArray());
    // Any status other than 200 becomes an IOException with the code and message, for example "500
    // Internal Server Error".
    if (c.getResponseCode() != HttpURLConnection.HTTP_OK)
      throw new IOException(c.getResponseCode() + " " + c.getResponseMessage());
    String cookie = c.getHeaderField("Set-Cookie");
    if (cookie != null)
      m_cookie = cookie.split(";")[0];
    InputStream in = c.getInputStream();
    ObjectInputStream oin = new ObjectInputStream(in);
    java.util.Vector reply = new java.util.Vector();
    // Reads objects until it meets an Integer equal to EOR; if the stream ends without one,
    // readObject throws EOFException.
    for (Object o = oin.readObject(); !(o instanceof Integer && ((Integer)o).intValue() == EOR); o = oin.readObject())
      reply.addElement(o);
    in.close();
    return reply.toArray();
  }

  // a request whose reply must not be a servlet error
  private Object[] call(Object[] args) throws RepAPIException
  {
    Object[] reply;
    try
    {
      reply = request(args);
    }
    catch (Exception e)
    {
      if (m_debug) e.printStackTrace();
      // Every transport or deserialization failure becomes RepAPIException 606, with the exception
      // text as detail.
      throw new RepAPIException(606, null, new String[] { e.toString() });
    }
    // A reply made of SERVLET_ERROR followed by a message is thrown with that message; a reply
    // holding only that tag is returned unchanged.
    if (reply.length > 1 && reply[0].equals(new Integer(SERVLET_ERROR)))
      throw new RepAPIException((String)reply[1]);
    return reply;
  }

  private Object[] invoke(Object[] args)
  {
    try
    {
      return call(args);
    }
    catch (RepAPIException e)
    {
      // RS methods declare no checked exceptions, so failures surface as COMM_FAILURE carrying the
      // message.
      throw new org.omg.CORBA.COMM_FAILURE(e.getMessage());
    }
  }

  // hands the queued callbacks of the server to the AllA until disconnected
  private void poll()
  {
    // AllA implements RC, so the callbacks go through that interface.
    RC rc = m_alla;
    // The loop ends once disconnect clears m_poller or another thread is stored there.
    while (m_poller == Thread.currentThread())
    {
      Object[] cb;
      try
      {
        cb = request(new Object[] { new Integer(GET_SERVER_RESPONSE) });
      }
      catch (Exception e)
      {
        // A failure after disconnect is not reported. Otherwise the AllA gets it as a client-side
        // ("C") error. In both cases polling stops.
        if (m_poller == Thread.currentThread())
          m_alla.error(new ErrorResult(new String[] { "C", e.toString() }, 0, 0, 0, (short)0, (byte)0));
        return;
      }
      try
      {
      // cb is a flat list in which each tag is followed by that tag's arguments, and i steps past
      // both. For example, {CB_ACK, 5, 1, CB_ERROR, err} calls ack(5, 1), moves i to 3, then calls
      // error(err) and ends with i at 5.
      for (int i = 0; i < cb.length; )
        switch (((Integer)cb[i++]).intValue())
        {
          case CB_ACK: rc.ack(((Integer)cb[i]).intValue(), ((Integer)cb[i + 1]).intValue()); i += 2; break;
          case CB_ERROR: rc.error((ErrorResult)cb[i++]); break;
          case CB_INSTANTIATE_REQ: rc.instantiate_req((RefreshGroup)cb[i], ((Integer)cb[i + 1]).intValue()); i += 2; break;
          case CB_REFRESH_REQ: rc.refresh_req((GroupResultSet)cb[i], ((Integer)cb[i + 1]).intValue()); i += 2; break;
          case CB_REFRESH_REQ_RESULT:
            // This callback needs an answer, so the AllA's result goes back to the servlet as a
            // separate CD_REF_REQ_RES_REPLY request.
            invoke(new Object[] { new Integer(CD_REF_REQ_RES_REPLY), new Byte(rc.refresh_req_result((ResultSet)cb[i++])) });
            break;
          case CB_SEND_LOB_REQ: rc.send_lob_req((byte[])cb[i], ((Integer)cb[i + 1]).intValue()); i += 2; break;
          case CB_SEND_LOB_REQ_C:
            rc.send_lob_req_c((byte[])cb[i], (ColumnDelineator)cb[i + 1], ((Integer)cb[i + 2]).intValue()); i += 3; break;
          // An unknown tag drops the rest of the batch, because its argument count is not known.
          default: i = cb.length; break;
        }
      }
      catch (RuntimeException e)
      {
        if (m_debug) e.printStackTrace();
        // A failing callback is reported to the AllA, and the loop then polls again instead of
        // ending.
        m_alla.error(new ErrorResult(new String[] { "C", e.toString() }, 0, 0, 0, (short)0, (byte)0));
      }
    }
  }

  public void abort(int group_id, byte operation_id)
  {
    invoke(new Object[] { new Integer(CS_ABORT), new Integer(group_id), new Byte(operation_id) });
  }

  public void ack(short seqno, ErrorResult errdata)
  {
    invoke(new Object[] { new Integer(CS_ACK), new Short(seqno), errdata });
  }

  public void create_refresh_group(String name)
  {
    invoke(new Object[] { new Integer(CS_CREATE_REFRESH_GROUP), name });
  }

  public int datasize()
  {
    // The attribute is not sent over HTTP: the getter always answers 1 and the setter ignores its
    // value.
    return 1;
  }

  public void datasize(int datasize)
  {
  }

  public void disconnect()
  {
    // Cleared before the request is sent, so the poller leaves at its next check and does not
    // report a failure of its pending request.
    m_poller = null;
    invoke(new Object[] { new Integer(CS_DISCONNECT) });
  }

  public int drop_refresh_group(int groupId)
  {
    // The servlet places the result at reply[1], after reply[0].
    return ((Integer)invoke(new Object[] { new Integer(CS_DROP_REFRESH_GROUP), new Integer(groupId) })[1]).intValue();
  }

  public void error(ErrorResult errdata)
  {
    invoke(new Object[] { new Integer(CS_ERROR), errdata });
  }

  public int push(GroupResultSet rowdata, IntHolder transaction_id)
  {
    // Over HTTP only the request form, push_req, is supported.
    throw new org.omg.CORBA.NO_IMPLEMENT("push: use push_req");
  }

  public void push_req(GroupResultSet rowdata, int requestNumber)
  {
    invoke(new Object[] { new Integer(CS_PUSH_REQ), rowdata, new Integer(requestNumber) });
  }

  public void refresh_initiate(int groupId, byte ref_method_override, short push_data, int refresh_sequence)
  {
    invoke(new Object[] { new Integer(CS_REFRESH_INITIATE), new Integer(groupId),
        new Byte(ref_method_override), new Short(push_data), new Integer(refresh_sequence) });
  }

  public void send_lob_req(byte[] big_buf, int requestNumber)
  {
    invoke(new Object[] { new Integer(CS_SEND_LOB_REQ), big_buf, new Integer(requestNumber) });
  }

  public int set_context(String site_name, IntHolder svr_site_id, short server_charset, RC rc,
                         int proto_version, int trace_vector, int ResultSetThreshold,
                         int LOBThreshold, BooleanHolder charset_diff)
  {
    // The rc argument is dropped, because callbacks reach the AllA through poll instead.
    return set_context(site_name, svr_site_id, server_charset, proto_version, trace_vector,
                       ResultSetThreshold, LOBThreshold, charset_diff);
  }

  /** The servlet's stub is the callback object, so no client object is sent. */
  public int set_context(String site_name, IntHolder svr_site_id, short server_charset,
                         int proto_version, int trace_vector, int ResultSetThreshold,
                         int LOBThreshold, BooleanHolder charset_diff)
  {
    Object[] r = invoke(new Object[] { new Integer(CS_SET_CONTEXT), site_name,
        new Integer(svr_site_id.value), new Short(server_charset), new Integer(proto_version),
        new Integer(trace_vector), new Integer(ResultSetThreshold), new Integer(LOBThreshold),
        new Boolean(charset_diff.value) });
    // Reply layout: [1] holds the int result, [2] the server site id, [3] the charset-difference
    // flag; the holders take on the new values.
    svr_site_id.value = ((Integer)r[2]).intValue();
    charset_diff.value = ((Boolean)r[3]).booleanValue();
    return ((Integer)r[1]).intValue();
  }

  public void list_groups(string_bufHolder grp_list)
  {
    // The group names come back as a String array at reply[1].
    grp_list.value = (String[])invoke(new Object[] { new Integer(CS_LIST_GROUPS) })[1];
  }
}
