// Generated from RemoteApplicationModuleHome.java: client stub over the ORB's portable streams.
package oracle.jbo.common.remote.corba;

import oracle.jbo.common.remote.CompoundHandle;
import oracle.jbo.common.remote.ObjectHandle;
import oracle.jbo.common.remote.PiggybackBoolean;
import oracle.jbo.common.remote.PiggybackInt;
import oracle.jbo.common.remote.PiggybackReturn;
import oracle.jbo.common.remote.SessionInfo;
import oracle.jbo.common.remote.rAttributeDescription;

/**
 * Client proxy for the home interface: create writes the session into a request, call sends it and
 * turns a user exception in the reply back into its Java type, and the reply is read as a remote
 * application module reference.
 */
public class _st_RemoteApplicationModuleHome extends org.omg.CORBA.portable.ObjectImpl implements RemoteApplicationModuleHome
{
  public String[] _ids() { return new String[] { RemoteApplicationModuleHomeHelper.id() }; }

  public RemoteApplicationModuleHome _this() { return this; }

  /**
   * Returns the reply stream on success, throws the typed exception whose repository id matches,
   * and returns null only on a remarshal; an id matching neither helper becomes CORBA UNKNOWN.
   */
  private org.omg.CORBA.portable.InputStream call(org.omg.CORBA.portable.OutputStream out) throws ClientAuthenticationException, RemoteJboException
  {
    try
    {
      return _invoke(out);
    }
    catch (org.omg.CORBA.portable.ApplicationException ae)
    {
      if (ae.getId().equals(ClientAuthenticationExceptionHelper.id())) throw ClientAuthenticationExceptionHelper.read(ae.getInputStream());
      if (ae.getId().equals(RemoteJboExceptionHelper.id())) throw RemoteJboExceptionHelper.read(ae.getInputStream());
      throw new org.omg.CORBA.UNKNOWN(ae.getId());
    }
    catch (org.omg.CORBA.portable.RemarshalException re)
    {
      // the ORB moved the reference (location forward): the caller issues the request again
      return null;
    }
  }

  public RemoteApplicationModule create(SessionInfo sess1) throws ClientAuthenticationException, RemoteJboException
  {
    org.omg.CORBA.portable.OutputStream out = _request("create", true);
    RemoteStreams.writeValue(out, sess1);
    org.omg.CORBA.portable.InputStream in = call(out);
    // A null stream means the request must be marshalled again, so create recurses with the same
    // session and builds a fresh request each time.
    if (in == null) return create(sess1);
    return RemoteApplicationModuleHelper.read(in);
  }

}
