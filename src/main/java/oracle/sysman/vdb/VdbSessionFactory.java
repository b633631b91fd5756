package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Opens and releases sessions for credentials. Sessions go over JDBC whether or not the
 * console's ORB is in use.
 */
public class VdbSessionFactory
{
  private boolean m_useORB;
  private boolean m_shared;

  public VdbSessionFactory(boolean useORB, boolean shared)
  {
    m_useORB = useORB;
    m_shared = shared;
  }

  public VdbAutoCommitSession getAutoCommitSession(VxxTargetCredentials cred)
    throws VdbSQLException, VdbLostConnectionException
  {
    return new VdbSession(cred);
  }

  public VdbTransactionSession getTransactionSession(VxxTargetCredentials cred) throws VdbLostConnectionException
  {
    return new VdbSession(cred);
  }

  public void releaseSession(Object session)
  {
    if (session instanceof VdbSession)
      ((VdbSession)session).close();
  }
}
