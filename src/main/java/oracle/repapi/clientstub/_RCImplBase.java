/*
 * Receives the server's RC calls on the client. The ORB calls _invoke with the operation name and
 * the argument stream. _invoke reads the arguments in exactly the order _RCStub writes them, calls
 * the matching abstract RC method and writes any result into the reply. Structs come through
 * Marshal; plain values come through the stream's own readers.
 */
package oracle.repapi.clientstub;

import oracle.repapi.joint.ColumnDelineator;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.Marshal;
import oracle.repapi.joint.RefreshGroup;
import oracle.repapi.joint.ResultSet;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ShortHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/** Skeleton of RC: the ORB hands the server's calls to the client's implementation. */
public abstract class _RCImplBase extends org.omg.CORBA.portable.ObjectImpl
  implements RC, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * _RCStub uses the same array, so both ends report the same repository id.
   */
  static final String[] _ids = { "IDL:oracle/repapi/clientstub/RC:1.0" };

  public String[] _ids()
  {
    // Returns a copy, so a caller that alters the array cannot change the shared ids.
    return (String[])_ids.clone();
  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
  {
    OutputStream out;
    if (method.equals("ack"))
    { ack(in.read_long(), in.read_long()); out = rh.createReply(); }
    else if (method.equals("_get_datasize"))
    { int r = datasize(); out = rh.createReply(); out.write_long(r); }
    else if (method.equals("_set_datasize"))
    { datasize(in.read_long()); out = rh.createReply(); }
    else if (method.equals("error"))
    { error((ErrorResult)Marshal.read(in)); out = rh.createReply(); }
    else if (method.equals("instantiate"))
    { int r = instantiate((RefreshGroup)Marshal.read(in)); out = rh.createReply(); out.write_long(r); }
    else if (method.equals("instantiate_req"))
    { instantiate_req((RefreshGroup)Marshal.read(in), in.read_long()); out = rh.createReply(); }
    else if (method.equals("refresh"))
    {
      // The in-out sequence number is read before the call and written after the int result, the
      // same order in which _RCStub.refresh writes and reads them.
      boolean ref = in.read_boolean();
      GroupResultSet grs = (GroupResultSet)Marshal.read(in);
      ShortHolder seq = new ShortHolder(in.read_short());
      int r = refresh(ref, grs, seq);
      out = rh.createReply();
      out.write_long(r);
      out.write_short(seq.value);
    }
    else if (method.equals("refresh_req"))
    { refresh_req((GroupResultSet)Marshal.read(in), in.read_long()); out = rh.createReply(); }
    else if (method.equals("refresh_req_result"))
    { byte r = refresh_req_result((ResultSet)Marshal.read(in)); out = rh.createReply(); out.write_octet(r); }
    else if (method.equals("send_lob_req"))
    { send_lob_req(Marshal.readBytes(in), in.read_long()); out = rh.createReply(); }
    else if (method.equals("send_lob_req_c"))
    {
      // The bytes come first, then the delineator, then the request number, which is the order
      // _RCStub.send_lob_req_c writes them.
      byte[] b = Marshal.readBytes(in);
      send_lob_req_c(b, (ColumnDelineator)Marshal.read(in), in.read_long());
      out = rh.createReply();
    }
    else
      throw new BAD_OPERATION(method);
    return out;
  }
}
