// Generated from RemoteApplicationModuleMgr.java: client stub over the ORB's portable streams.
package oracle.jbo.common.remote.corba;

import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.SessionInfo;
import oracle.jbo.common.remote.rAttributeDescription;

/**
 * Client proxy for the manager interface, whose only operation, exitServer, sends a request with
 * no arguments and waits for an empty reply.
 */
public class _st_RemoteApplicationModuleMgr extends org.omg.CORBA.portable.ObjectImpl implements RemoteApplicationModuleMgr
{
  public String[] _ids() { return new String[] { RemoteApplicationModuleMgrHelper.id() }; }

  public RemoteApplicationModuleMgr _this() { return this; }

  private org.omg.CORBA.portable.InputStream call(org.omg.CORBA.portable.OutputStream out)
  {
    try
    {
      return _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ae)
    {
      // exitServer declares no user exceptions, so an application exception with any repository id
      // is rethrown as CORBA UNKNOWN carrying that id.
      throw new org.omg.CORBA.UNKNOWN(ae.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException re)
    {
      // the ORB moved the reference (location forward): the caller issues the request again
      return null;
    }
  }

  public void exitServer()
  {
    org.omg.CORBA.portable.OutputStream out = _request("exitServer", true);
    org.omg.CORBA.portable.InputStream in = call(out);
    // A null stream signals a remarshal, so the request is rebuilt and sent again by recursion; a
    // normal reply carries no data and is never read.
    if (in == null) { exitServer(); return; }
  }

}
