/*
 * connect returns an opaque connection object, which the caller later passes back to disconnect.
 */
package oracle.dss.security;

import java.util.Hashtable;

/**
 * Pluggable connection driver named in config.cfg (type "c").
 */
public interface ConnectionProvider
{
  public Object connect(Hashtable params) throws BISecurityException;

  public void disconnect(Object connection) throws BISecurityException;
}
