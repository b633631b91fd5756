/*
 * Supplies an AuthenticationProvider whose authenticate method has an empty body, so it returns
 * normally for any environment and never throws.
 */
package oracle.dss.appmodule.server;

import java.util.Hashtable;

import oracle.dss.security.AuthenticationProvider;
import oracle.dss.security.BISecurityException;

public class DSSApplicationModuleAuthenticationDriver implements AuthenticationProvider {

  /**
   *  This is an empty authentication mechanism. It always says "Yes".
   */
  public void authenticate(Hashtable env) throws BISecurityException
  { 

  }
}
