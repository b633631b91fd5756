/*
 * Client-side proxy: each RS method opens a request, writes its arguments in the order _RSImplBase
 * reads them, sends it through call, reads any results and releases the reply. These orders must
 * change together with the skeleton's. The RC given to the constructor is what the shorter
 * set_context sends as the callback object.
 */
package oracle.repapi.serverstub;

import oracle.repapi.clientstub.RC;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.Marshal;
import oracle.repapi.joint.string_bufHolder;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/** Client-side proxy of RS. */
public class _RSStub extends org.omg.CORBA.portable.ObjectImpl implements RS
{
  // the client object of this session, sent by set_context
  private RC m_client;

  public _RSStub()
  {
  }

  public _RSStub(RC client)
  {
    // Used by the set_context without rc; with the no-argument constructor it stays null, and null
    // is sent.
    m_client = client;
  }

  public String[] _ids()
  {
    // Same repository id as the skeleton, copied so the shared array stays unchanged.
    return (String[])_RSImplBase._ids.clone();
  }

  private InputStream call(OutputStream out)
  {
    try
    {
      // Sends the request and waits for the reply stream.
      return _invoke(out);
    }
    catch (RemarshalException e)
    {
      // A RemarshalException, which asks for the request to be rebuilt and sent again, is surfaced
      // as TRANSIENT.
      throw new org.omg.CORBA.TRANSIENT(e.toString());
    }
    catch (ApplicationException e)
    {
      // RS declares no user exceptions, so an application exception is reported as UNKNOWN
      // carrying its repository id.
      throw new org.omg.CORBA.UNKNOWN(e.getId());
    }
  }

  public void abort(int group_id, byte operation_id)
  {
    // true asks for a reply, so even void operations wait for the server and see its exceptions.
    OutputStream out = _request("abort", true);
    out.write_long(group_id);
    out.write_octet(operation_id);
    _releaseReply(call(out));
  }

  public void ack(short seqno, ErrorResult errdata)
  {
    OutputStream out = _request("ack", true);
    out.write_short(seqno);
    Marshal.write(out, errdata);
    _releaseReply(call(out));
  }

  public void create_refresh_group(String name)
  {
    OutputStream out = _request("create_refresh_group", true);
    out.write_string(name);
    _releaseReply(call(out));
  }

  public int datasize()
  {
    // The attribute getter sends no arguments; the reply holds the value.
    InputStream in = call(_request("_get_datasize", true));
    int r = in.read_long();
    _releaseReply(in);
    return r;
  }

  public void datasize(int datasize)
  {
    OutputStream out = _request("_set_datasize", true);
    out.write_long(datasize);
    _releaseReply(call(out));
  }

  public void disconnect()
  {
    _releaseReply(call(_request("disconnect", true)));
  }

  public int drop_refresh_group(int groupId)
  {
    OutputStream out = _request("drop_refresh_group", true);
    out.write_long(groupId);
    InputStream in = call(out);
    int r = in.read_long();
    _releaseReply(in);
    return r;
  }

  public void error(ErrorResult errdata)
  {
    OutputStream out = _request("error", true);
    Marshal.write(out, errdata);
    _releaseReply(call(out));
  }

  public int push(GroupResultSet rowdata, IntHolder transaction_id)
  {
    OutputStream out = _request("push", true);
    Marshal.write(out, rowdata);
    InputStream in = call(out);
    int r = in.read_long();
    // The transaction number follows the return value, as _RSImplBase writes them.
    transaction_id.value = in.read_long();
    _releaseReply(in);
    return r;
  }

  public void push_req(GroupResultSet rowdata, int requestNumber)
  {
    OutputStream out = _request("push_req", true);
    Marshal.write(out, rowdata);
    out.write_long(requestNumber);
    _releaseReply(call(out));
  }

  public void refresh_initiate(int groupId, byte ref_method_override, short push_data, int refresh_sequence)
  {
    OutputStream out = _request("refresh_initiate", true);
    out.write_long(groupId);
    out.write_octet(ref_method_override);
    out.write_short(push_data);
    out.write_long(refresh_sequence);
    _releaseReply(call(out));
  }

  public void send_lob_req(byte[] big_buf, int requestNumber)
  {
    OutputStream out = _request("send_lob_req", true);
    Marshal.writeBytes(out, big_buf);
    out.write_long(requestNumber);
    _releaseReply(call(out));
  }

  public int set_context(String site_name, IntHolder svr_site_id, short server_charset, RC rc,
                         int proto_version, int trace_vector, int ResultSetThreshold,
                         int LOBThreshold, BooleanHolder charset_diff)
  {
    OutputStream out = _request("set_context", true);
    out.write_string(site_name);
    // The holder's current value goes out, since the skeleton reads it before calling set_context.
    out.write_long(svr_site_id.value);
    out.write_short(server_charset);
    // rc is marshalled as an object reference, which the server reads back as an RC proxy.
    out.write_Object(rc);
    out.write_long(proto_version);
    out.write_long(trace_vector);
    out.write_long(ResultSetThreshold);
    out.write_long(LOBThreshold);
    out.write_boolean(charset_diff.value);
    InputStream in = call(out);
    int r = in.read_long();
    // The holders are overwritten with the server's values, in the order result, site id, flag.
    svr_site_id.value = in.read_long();
    charset_diff.value = in.read_boolean();
    _releaseReply(in);
    return r;
  }

  public int set_context(String site_name, IntHolder svr_site_id, short server_charset,
                         int proto_version, int trace_vector, int ResultSetThreshold,
                         int LOBThreshold, BooleanHolder charset_diff)
  {
    // Sends the client given at construction as the callback object.
    return set_context(site_name, svr_site_id, server_charset, m_client, proto_version, trace_vector,
                       ResultSetThreshold, LOBThreshold, charset_diff);
  }

  public void list_groups(string_bufHolder grp_list)
  {
    InputStream in = call(_request("list_groups", true));
    // The holder's array is replaced by the one read from the reply.
    grp_list._read(in);
    _releaseReply(in);
  }
}
