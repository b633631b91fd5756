package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Opens the server's sessions to a target for credentials.
 */
public interface VdbIDLSessionFactory
{
  public VdbCORBASession getSession(VxxTargetCredentials credentials)
    throws VdbSQLException, VdbLostConnectionException;
}
