/*
 * Wraps a driver failure together with a message and the earlier exception; the provider methods
 * declare it.
 */
package oracle.dss.security;

import oracle.dss.util.BIBaseException;

/**
 * Failure of a security driver: authentication, connection or user community.
 */
public class BISecurityException extends BIBaseException
{
  public BISecurityException(String msg, Throwable previous)
  {
    super(msg, previous);
  }
}
