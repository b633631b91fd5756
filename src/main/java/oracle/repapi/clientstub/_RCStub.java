/*
 * Sends RC calls from the server to a remote client through the ORB. Each method opens a request
 * that expects a reply and writes its arguments: structs go through Marshal, everything else as
 * CORBA primitives. It then sends the request with call, reads any results and releases the reply.
 * Nothing in the stream names the fields, so the argument order must match what
 * _RCImplBase._invoke reads.
 */
package oracle.repapi.clientstub;

import oracle.repapi.joint.ColumnDelineator;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.Marshal;
import oracle.repapi.joint.RefreshGroup;
import oracle.repapi.joint.ResultSet;

import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/** Client-side proxy of RC: the server's calls to a remote client. */
public class _RCStub extends org.omg.CORBA.portable.ObjectImpl implements RC
{
  public String[] _ids()
  {
    return (String[])_RCImplBase._ids.clone();
  }

  // sends the request out and returns the reply stream
  private InputStream call(OutputStream out)
  {
    // The loop never repeats, because every branch returns or throws. A remarshal request is
    // therefore not retried but becomes TRANSIENT, and an application exception becomes UNKNOWN
    // carrying its repository id.
    for (;;)
      try
      {
        return _invoke(out);
      }
      catch (RemarshalException e)
      {
        throw new org.omg.CORBA.TRANSIENT(e.toString());
      }
      catch (ApplicationException e)
      {
        throw new org.omg.CORBA.UNKNOWN(e.getId());
      }
  }

  public void ack(int tranid, int suc_ind)
  {
    // true asks for a reply, so even void calls wait until the client's method has finished.
    OutputStream out = _request("ack", true);
    out.write_long(tranid);
    out.write_long(suc_ind);
    // The reply is released even when nothing is read from it, which hands the stream back to the
    // ORB.
    _releaseReply(call(out));
  }

  public int datasize()
  {
    // The datasize getter takes no arguments, so the request is sent exactly as it was opened.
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

  public void error(ErrorResult errdata)
  {
    OutputStream out = _request("error", true);
    Marshal.write(out, errdata);
    _releaseReply(call(out));
  }

  public int instantiate(RefreshGroup grp_metadata)
  {
    OutputStream out = _request("instantiate", true);
    Marshal.write(out, grp_metadata);
    InputStream in = call(out);
    int r = in.read_long();
    _releaseReply(in);
    return r;
  }

  public void instantiate_req(RefreshGroup grp_metadata, int requestNumber)
  {
    OutputStream out = _request("instantiate_req", true);
    Marshal.write(out, grp_metadata);
    out.write_long(requestNumber);
    _releaseReply(call(out));
  }

  public int refresh(boolean ref_data, GroupResultSet rsltdata, ShortHolder rseqno)
  {
    OutputStream out = _request("refresh", true);
    out.write_boolean(ref_data);
    Marshal.write(out, rsltdata);
    // rseqno travels both ways: its current value goes out, and after the int result has been
    // read, the client's value replaces it.
    out.write_short(rseqno.value);
    InputStream in = call(out);
    int r = in.read_long();
    rseqno.value = in.read_short();
    _releaseReply(in);
    return r;
  }

  public void refresh_req(GroupResultSet rowdata, int requestNumber)
  {
    OutputStream out = _request("refresh_req", true);
    Marshal.write(out, rowdata);
    out.write_long(requestNumber);
    _releaseReply(call(out));
  }

  public byte refresh_req_result(ResultSet rowdata)
  {
    OutputStream out = _request("refresh_req_result", true);
    Marshal.write(out, rowdata);
    InputStream in = call(out);
    // The result is a single octet, read as a Java byte in the range -128 to 127.
    byte r = in.read_octet();
    _releaseReply(in);
    return r;
  }

  public void send_lob_req(byte[] big_buf, int requestNumber)
  {
    OutputStream out = _request("send_lob_req", true);
    // Raw arrays go through writeBytes, not write, so they are sent as plain octets rather than in
    // Java serial form.
    Marshal.writeBytes(out, big_buf);
    out.write_long(requestNumber);
    _releaseReply(call(out));
  }

  public void send_lob_req_c(byte[] big_buf, ColumnDelineator cold, int requestNumber)
  {
    OutputStream out = _request("send_lob_req_c", true);
    Marshal.writeBytes(out, big_buf);
    Marshal.write(out, cold);
    out.write_long(requestNumber);
    _releaseReply(call(out));
  }
}
