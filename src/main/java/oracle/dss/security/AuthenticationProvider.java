package oracle.dss.security;

import java.util.Hashtable;

/**
 * Pluggable authentication driver named in config.cfg (type "a").
 */
public interface AuthenticationProvider
{
  /** Checks the credentials in env; on success a driver may put a BIUser under "user". */
  public void authenticate(Hashtable env) throws BISecurityException;
}
