/*
 * Base of the plan entry front ends, adding to VtoObject the application that shows the entry.
 * Each constructor form comes in two flavours: one takes a repository session, and the other takes
 * target credentials, opens a session for them through the server with open, then delegates.
 * getVtzApp falls back to the main application when no application was given.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vtz.VtzApplication;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * An entry of a change plan (exemplar, directive) kept in the repository, shown for the
 * application that opened it. Given credentials, the repository session is opened for them.
 */
public abstract class VtozPropagule extends VtoObject
{
  /**
   * Null after the no-argument constructor, in which case getVtzApp uses the main application.
   */
  private VtzApplication m_app;

  public VtozPropagule()
  {
  }

  public VtozPropagule(String backendClass, String oname, VdbIDLSession session, int type,
                       VboDBServer server, VtzApplication app) throws VtoCreationFailureException
  {
    super(backendClass, oname, session, type, server);
    m_app = app;
  }

  public VtozPropagule(String backendClass, String oname, VxxTargetCredentials credentials, int type,
                       VboDBServer server, VtzApplication app) throws VtoCreationFailureException
  {
    // open is static, so it can run inside the this(...) argument and open the session before the
    // delegated constructor starts.
    this(backendClass, oname, open(credentials, server), type, server, app);
  }

  public VtozPropagule(String backendClass, VdbIDLSession session, VboDBServer server, VtzApplication app)
    throws VtoCreationFailureException
  {
    // The cast selects the superclass constructor that takes a VtoObject and passes none, for a
    // new object with no source object.
    super(backendClass, (VtoObject)null, session, server);
    m_app = app;
  }

  public VtozPropagule(String backendClass, VtoObject vo, VdbIDLSession session, VboDBServer server,
                       VtzApplication app) throws VtoCreationFailureException
  {
    super(backendClass, vo, session, server);
    m_app = app;
  }

  public VtozPropagule(String backendClass, VtoObject vo, VxxTargetCredentials credentials, VboDBServer server,
                       VtzApplication app) throws VtoCreationFailureException
  {
    this(backendClass, vo, open(credentials, server), server, app);
  }

  public VtozPropagule(String backendClass, VxxTargetCredentials credentials, VboDBServer server,
                       VtzApplication app) throws VtoCreationFailureException
  {
    this(backendClass, open(credentials, server), server, app);
  }

  /**
   * Wraps the server's session for the credentials. A lost connection becomes a creation failure
   * with the same reason, so every credentials constructor fails the same way.
   */
  static VdbIDLSession open(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    try
    {
      return new VdbIDLSession(server.getSession(credentials));
    }
    catch (VdbLostConnectionException e)
    {
      throw new VtoCreationFailureException(e.reason);
    }
  }

  public VtzApplication getApp()
  {
    return m_app;
  }

  public VtzApp getVtzApp()
  {
    return m_app != null ? m_app.getVtzApp() : VtzApp.getMainApp();
  }
}
