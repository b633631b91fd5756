/*
 * Opens CORBA sessions, either from a repository key or from target credentials, and keeps every
 * session it hands out in a list until releaseRepositorySession removes it.
 */
package oracle.sysman.vbo;

import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The management server's database service: hands out sessions to the repository named by a
 * key and takes them back.
 */
public class VboDBServer implements VdbIDLSessionFactory
{
  private Vector m_sessions = new Vector();

  public VboDBServer()
  {
  }

  public VdbCORBASession getRepositorySession(VxxOEMKey key) throws VxxInvalidOEMKeyException
  {
    // A null or invalid key fails before any connection is tried, and the key's text goes into the
    // message.
    if (key == null || !key.isValid())
      throw new VxxInvalidOEMKeyException("invalid repository key " + key);
    try
    {
      VdbCORBASession s = new VdbCORBASession(key.getUser(), key.getPassword(), key.getService());
      m_sessions.addElement(s);
      return s;
    }
    catch (VdbLostConnectionException e)
    {
      // A failed connection is reported as an invalid key, carrying only the lost connection's
      // message.
      throw new VxxInvalidOEMKeyException(e.getMessage());
    }
  }

  /** A session to the target the credentials name. */
  public VdbCORBASession getSession(VxxTargetCredentials cred) throws VdbLostConnectionException
  {
    VdbCORBASession s = new VdbCORBASession(cred.username, cred.password, cred.service);
    m_sessions.addElement(s);
    return s;
  }

  public void releaseRepositorySession(VdbCORBASession session)
  {
    // removeElement matches by equals and removes only the first match; releasing a session not in
    // the list does nothing.
    m_sessions.removeElement(session);
  }
}
