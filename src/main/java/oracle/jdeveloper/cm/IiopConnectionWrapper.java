package oracle.jdeveloper.cm;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import oracle.aurora.jndi.sess_iiop.ServiceCtx;
import oracle.aurora.jndi.sess_iiop.SessionCtx;

/**
 * Utility class that wraps up the mechanics of creating a SessionCtx
 * from a ServiceCtx. JDBC presentations are delegated to a separate
 * <code>JdbcConnectionWrapper</code>.
 */
public class IiopConnectionWrapper
  extends AbstractConnectionWrapper
{

  private String _defaultSessionName = null;
  private SessionCtx _defaultSession = null;
  private ServiceCtx service = null;
  private InitialContext ic = null;

  /**
   * Keep around a reference to a JdbcWrapper implementation. This
   * supplies the JDBC presentation of this connection.
   */
  private JdbcConnectionWrapper jdbcWrap = null;

  /**
   * Create an IiopConnectionWrapper using the specified ConnectionDescriptor
   * and ConnectInfoPrompter. The <code>_connTypes</code> list in
   * AbstractConnectionWrapper is set up with the presentations that this object
   * implements.
   */
  IiopConnectionWrapper(ConnectionDescriptor descriptor,
                        ConnectInfoPrompter prompter,
                        ConnectionManager cMgr)
    throws CMException
  {
    super(descriptor, prompter, cMgr);
    // The JDBC presentation is delegated to a second wrapper built from the same descriptor,
    // prompter and manager, so the JDBC connection is created and cached by that wrapper, not by
    // this one.
    jdbcWrap =  new JdbcConnectionWrapper(descriptor, prompter, cMgr);
    _connTypes = new ArrayList(2);
    _connTypes.add(ConnectionDescriptor.PRESENTATION_JDBC);
    _connTypes.add(ConnectionDescriptor.PRESENTATION_IIOP);
  }

  /**
   * Create and cache the default IIOP session that this ConnectionWrapper
   * will vend.
   */
  void createConnection(ConnectionDescriptor descriptor)
    throws CMException
  {

    // Prompt the user for the password if reqd.
    if (null != _prompter)
      _prompter.promptUser(descriptor);

    try
    {
      // Translate the login method. Default is SSL-less login
      String method = descriptor.getIiopLoginMethod();
      // A null or unrecognised login method falls back to "Login", the same as NON_SSL_LOGIN.
      String authentication = "Login";
      if ("NON_SSL_CREDENTIAL".equals(method))
        authentication = "Credential";
      else if ("NON_SSL_LOGIN".equals(method))
        authentication = "Login";
      else if ("SSL_CREDENTIAL".equals(method))
        authentication = "SecureCredential";
      else if ("SSL_LOGIN".equals(method))
        authentication = "SecureLogin";

      Hashtable env = new Hashtable();
      env.put("java.naming.factory.url.pkgs", "oracle.aurora.jndi");
      env.put("java.naming.security.principal", descriptor.getUsername());
      env.put("java.naming.security.credentials", descriptor.getPassword());
      env.put("java.naming.security.authentication", authentication);

      // Turn on the role if it is non-null and not "Normal"
      String role = descriptor.getRole();
      // An empty role and "Normal" both mean no role property is set; any other value is passed
      // through unchanged, the same rule the JDBC wrapper applies.
      if (null != role &&
          !role.equals("") &&
          !role.equals("Normal"))
        env.put("oracle.aurora.sess_iiop.role", descriptor.getRole());

      ic = new InitialContext(env);
      String serviceString = "sess_iiop://" +
        descriptor.getHostname() + ":" +
        descriptor.getIiopPort() + ":" +
        descriptor.getSid();

      service = (ServiceCtx) ic.lookup(serviceString);
      _defaultSessionName = descriptor.getDefaultSession();
      // A null or empty session name becomes ":default"; getSessionCtx(String) compares against
      // this resolved name, not the raw descriptor value.
      if (null == _defaultSessionName ||
          _defaultSessionName.equals(""))
        _defaultSessionName = ":default";
      _defaultSession = (SessionCtx) service.createSubcontext(_defaultSessionName);
      _defaultSession.login();
    }
    catch (Exception ex)
    {
      // Any failure, including a lookup result that is not a ServiceCtx, becomes a CMException; ic
      // and service may already be set when a later step fails, while _defaultSession stays null.
      throw new CMException(ex);
    }
  }


  /**
   * Returns the requested presentation (the default IIOP session or
   * a JDBC connection).
   *
   * @param connType The connection type being requested.
   */
  public Object getPresentation(String connType)
    throws CMException
  {
  try{
      if (connType.equals(ConnectionDescriptor.PRESENTATION_IIOP)) {
        // The session is created on the first IIOP request; if creation fails, _defaultSession
        // stays null and the next request tries again and prompts again.
        if (_defaultSession == null)
            createConnection(_descriptor);
          return _defaultSession;
      }
    else if (connType.equals(ConnectionDescriptor.PRESENTATION_JDBC)) {
      return (jdbcWrap.getPresentation(ConnectionDescriptor.PRESENTATION_JDBC));
    }
    else
      throw new CMException("Cannot find presentation for " +
                            connType + " in this ConnectionWrapper instance");
    }
    catch (CMException cmEx) {
      throw cmEx;
    }
    catch (NullPointerException npeEx) {
      // A null connType fails at equals() and is reported as a CMException rather than a
      // NullPointerException.
      throw new CMException(npeEx);
    }
  }

  public SessionCtx getSessionCtx() {

      // Null until an IIOP presentation has been requested successfully.
      return (_defaultSession);
  }

  public SessionCtx getSessionCtx(String name) throws NamingException {

      // Only the default name returns the cached session; any other name creates and logs in a new
      // session on every call, and nothing keeps it. service is set only by createConnection, so
      // that must have run first.
      if (null != name && name.equals(_defaultSessionName))
          return getSessionCtx();
      SessionCtx ctx = (SessionCtx) service.createSubcontext(name);
      ctx.login();
      return ctx;
  }

  public ServiceCtx getServiceCtx() {

      return  (service);
  }

  public boolean containsPresentation(String connType) {
      if (!connType.equals(ConnectionDescriptor.PRESENTATION_JDBC) &&
          !connType.equals(ConnectionDescriptor.PRESENTATION_IIOP))
          return false;
      return true;
  }

  /**
   * Close up any connections or streams that are currently being
   * vended by this object.
   */
  public void closeConnection()
  {
    // The JDBC connection is closed by the JDBC wrapper; the IIOP session, service and naming
    // context are closed here and cleared so the next IIOP request creates them again.
    jdbcWrap.closeConnection();
    try {
      if (null != _defaultSession)
        _defaultSession.close();
    }
    catch (Exception ex) {
    }
    _defaultSession = null;
    try {
      if (null != service)
        service.close();
    }
    catch (Exception ex) {
    }
    service = null;
    try {
      if (null != ic)
        ic.close();
    }
    catch (NamingException ex) {
    }
    ic = null;
  }

}
