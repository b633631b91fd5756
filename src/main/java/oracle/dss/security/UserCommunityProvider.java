/*
 * init and uninitialize bracket getAllUsers, which returns the users as a Vector; each method may
 * fail with BISecurityException.
 */
package oracle.dss.security;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Pluggable source of the users and groups known to the catalog (config.cfg type "u").
 */
public interface UserCommunityProvider
{
  public void init(Hashtable params) throws BISecurityException;

  public Vector getAllUsers() throws BISecurityException;

  public void uninitialize() throws BISecurityException;
}
