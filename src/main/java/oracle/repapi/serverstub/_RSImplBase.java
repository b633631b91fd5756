/*
 * Server-side skeleton: the ORB hands each incoming request to _invoke, which reads the arguments
 * in the order _RSStub writes them. It then calls the abstract operation a subclass implements and
 * writes any results into the reply. The operation runs before the reply is created, so an
 * exception it throws goes back in place of a reply. Both classes share _ids, the repository id
 * the ORB matches against.
 */
package oracle.repapi.serverstub;

import oracle.repapi.clientstub.RC;
import oracle.repapi.clientstub._RCStub;
import oracle.repapi.joint.ErrorResult;
import oracle.repapi.joint.GroupResultSet;
import oracle.repapi.joint.Marshal;
import oracle.repapi.joint.string_bufHolder;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/** Skeleton of RS: the ORB hands the client's calls to the server's implementation. */
public abstract class _RSImplBase extends org.omg.CORBA.portable.ObjectImpl
  implements RS, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Shared with _RSStub, which hands out clones of it.
   */
  static final String[] _ids = { "IDL:oracle/repapi/serverstub/RS:1.0" };
  private String _name;

  protected _RSImplBase()
  {
  }

  /** A servant exported under the given object name. */
  protected _RSImplBase(String name)
  {
    _name = name;
  }

  public String _object_name()
  {
    return _name;
  }

  public String[] _ids()
  {
    // A copy, so callers cannot change the shared array.
    return (String[])_ids.clone();
  }

  // a servant has no own client: the callback object must be given
  public int set_context(String site_name, IntHolder svr_site_id, short server_charset,
                         int proto_version, int trace_vector, int ResultSetThreshold,
                         int LOBThreshold, BooleanHolder charset_diff)
  {
    // Called locally on a servant, this passes a null callback object.
    return set_context(site_name, svr_site_id, server_charset, null, proto_version, trace_vector,
                       ResultSetThreshold, LOBThreshold, charset_diff);
  }

  public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
  {
    OutputStream out;
    // Any name not listed falls through to BAD_OPERATION carrying the operation name.
    if (method.equals("abort"))
    { abort(in.read_long(), in.read_octet()); out = rh.createReply(); }
    else if (method.equals("ack"))
    { ack(in.read_short(), (ErrorResult)Marshal.read(in)); out = rh.createReply(); }
    else if (method.equals("create_refresh_group"))
    { create_refresh_group(in.read_string()); out = rh.createReply(); }
    else if (method.equals("_get_datasize"))
    { int r = datasize(); out = rh.createReply(); out.write_long(r); }
    else if (method.equals("_set_datasize"))
    { datasize(in.read_long()); out = rh.createReply(); }
    else if (method.equals("disconnect"))
    { disconnect(); out = rh.createReply(); }
    else if (method.equals("drop_refresh_group"))
    { int r = drop_refresh_group(in.read_long()); out = rh.createReply(); out.write_long(r); }
    else if (method.equals("error"))
    { error((ErrorResult)Marshal.read(in)); out = rh.createReply(); }
    else if (method.equals("push"))
    {
      // The reply carries the return value and then the transaction number the implementation put
      // in the holder.
      GroupResultSet grs = (GroupResultSet)Marshal.read(in);
      IntHolder tranid = new IntHolder();
      int r = push(grs, tranid);
      out = rh.createReply();
      out.write_long(r);
      out.write_long(tranid.value);
    }
    else if (method.equals("push_req"))
    { push_req((GroupResultSet)Marshal.read(in), in.read_long()); out = rh.createReply(); }
    else if (method.equals("refresh_initiate"))
    {
      // Java evaluates arguments left to right, so the four reads follow the order the stub wrote
      // them in.
      refresh_initiate(in.read_long(), in.read_octet(), in.read_short(), in.read_long());
      out = rh.createReply();
    }
    else if (method.equals("send_lob_req"))
    { send_lob_req(Marshal.readBytes(in), in.read_long()); out = rh.createReply(); }
    else if (method.equals("set_context"))
    {
      String site = in.read_string();
      // The holders start with the client's values, since set_context passes them in and out. The
      // reply returns the result, then the site id, then the flag, matching the stub's reads.
      IntHolder siteId = new IntHolder(in.read_long());
      short charset = in.read_short();
      // The client object arrives as an _RCStub proxy, through which the server calls back.
      RC rc = (RC)in.read_Object(_RCStub.class);
      int proto = in.read_long(), trace = in.read_long(), rthresh = in.read_long(), lthresh = in.read_long();
      BooleanHolder diff = new BooleanHolder(in.read_boolean());
      int r = set_context(site, siteId, charset, rc, proto, trace, rthresh, lthresh, diff);
      out = rh.createReply();
      out.write_long(r);
      out.write_long(siteId.value);
      out.write_boolean(diff.value);
    }
    else if (method.equals("list_groups"))
    {
      // The holder starts with a null array; if the implementation leaves it so, _write sends an
      // empty list.
      string_bufHolder groups = new string_bufHolder();
      list_groups(groups);
      out = rh.createReply();
      groups._write(out);
    }
    else
      throw new BAD_OPERATION(method);
    // Never null: every known operation creates a reply, and every other name throws.
    return out;
  }
}
