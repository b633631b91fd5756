/*
 * Carries a client key and a connection string as a CORBA user exception; both public fields start
 * as null until the two-argument constructor sets them.
 */
package oracle.jbo.common.remote.corba;

public final class ClientAuthenticationException extends org.omg.CORBA.UserException
{
  static final long serialVersionUID = 3906365587426061571L;
  public String clientKey = null;
  public String connectStr = null;
  public ClientAuthenticationException ()
  {
  } // ctor

  public ClientAuthenticationException (String _clientKey, String _connectStr)
  {
    clientKey = _clientKey;
    connectStr = _connectStr;
  } // ctor

} // class ClientAuthenticationException
