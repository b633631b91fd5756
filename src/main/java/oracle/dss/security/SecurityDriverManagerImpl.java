package oracle.dss.security;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * Loads the pluggable authentication, connection and user community drivers
 * named in the configuration settings, instantiates them on demand and
 * returns them for use.
 * <b>Responsibilities</b>
 * <ul>
 * <li> Reads ConfigurationFile.
 * <li> Knows the driver class names for each invocation level
 * <li> Provides access to middle tier authentication driver
 * <li> Provides access to user community provider driver
 * <li> Provides access to Pluggable authentication drivers
 * <li> Provides access to Pluggable connection drivers
 * </ul>
 */
public class SecurityDriverManagerImpl implements SecurityDriverManager {

  /** key is level of security and value is driver*/
  private Hashtable m_authDrivers = new Hashtable(10, 10);

  /** key is level of security and value is driver*/
  private Hashtable m_connDrivers = new Hashtable(10, 10);

  /**
   * Key is the invocation level and value is the user community driver instance, added only after
   * it has been created and has the right type.
   */
  private Hashtable m_ucDrivers = new Hashtable(10, 10);

  /** key is level of security and value is driver class*/
  private Hashtable m_authDriverNames = new Hashtable(10, 10);

  /** key is level of security and value is driver class*/
  private Hashtable m_connDriverNames = new Hashtable(10, 10);

  /**
   * Key is the invocation level and value is the user community driver class name, taken only from
   * required entries of type "u".
   */
  private Hashtable m_ucDriverNames = new Hashtable(10, 10);

  /**
   * Stays null when no configuration entries could be obtained, because the user check below is
   * skipped then.
   */
  private BIUser m_user;

  /**
   * The authentication driver at this invocation level is run inside the constructor.
   */
  private static final String MTAUTHDRV = "session";
  /**
   * The driver type codes are matched against the entry's type after lowercasing it, so "C", "A"
   * and "U" also match.
   */
  private static final String CONDRIVER = "c";
  private static final String AUTHDRIVER = "a";
  private static final String USERCOMMDRIVER = "u";
  private ErrorHandler  m_handler;

  /** cached class object of this class, used to load the configuration file */
  static Class selfClass;

  /**
   * Constructor
   * Reads configuration file and loads all the drivers type
   * and their names specified in the file
   *
   * @param hashtable keys are constants and values are data.
   * @param cls class used to load the configuration file resource
   * @param handler error handler component
   * @exception BISecurityException if security related error occurred
   */
  public SecurityDriverManagerImpl(Hashtable hashtable, Class cls, ErrorHandler handler)
  throws BISecurityException {
    String cfgFile = null;
    InputStream is = null;
    if (handler == null)
      m_handler = new DefaultErrorHandler();
    else
      m_handler = handler;
    // The class resolved here is kept in selfClass so later constructions skip the lookup.
    if (cls == null) {
      if (selfClass != null) {
          cls = selfClass;
      }
      else {
          cls = classForName("oracle.dss.security.SecurityDriverManagerImpl");
          selfClass = cls;
      }
    }
    // Entries passed in by the caller take precedence, and the file is read only when the
    // "entries" key is absent. The table itself must not be null.
    Vector entries = (Vector)hashtable.get("entries");
    cfgFile = (String)hashtable.get("cfg_file_name");
    /** no entries are read so read them from the file */
    if (entries == null) {
      try {
        if (cfgFile == null) {
          m_handler.trace("Cannot find configuration file, loading default",
              this.getClass().getName(),
              "constructor");
          // This relative name is resolved by getResourceAsStream against the package of cls.
          cfgFile = "config.cfg";
        } else {
          m_handler.trace("Loading configuration file: "+ cfgFile,
              this.getClass().getName(),
              "constructor");
        }
        is = cls.getResourceAsStream(cfgFile);
        BIConfigurationFileReader reader = new BIConfigurationFileReader(is);
        entries = reader.getConfigSettings();
      } catch (BISecurityException bse) {
        m_handler.trace(
            "Cannot load configuration file or failed to read the config settings, reason: "+
            bse.getMessage(),
            this.getClass().getName(),
            "constructor");
        // Security exceptions end construction. Other failures are only logged below, which leaves
        // entries null and produces a manager with no drivers and a null user.
        throw bse;
      } catch (Exception ex) {
        m_handler.log(
            "Cannot load config settings, reason: "+
                ex.getMessage(),
            this.getClass().getName(),
            "constructor");
      }
    }
    // With no entries there is no driver lookup, no authentication and no user check.
    if (entries != null) {
      ConfigEntry entry;
      String driverType;
      String drivername;
      String level;
      m_handler.trace("******** Loading drivers *******",
          this.getClass().getName(),
          "constructor");
      m_handler.trace("--------------------------------",
          this.getClass().getName(),
          "constructor");
      // A later required entry with the same type and level replaces an earlier one. Entries of an
      // unknown type are dropped. A null type, level or class name throws NullPointerException
      // from here.
      for (int i=0;i<entries.size();i++) {
        entry = (ConfigEntry)entries.elementAt(i);
        driverType = entry.getDriverType();
        level = entry.getInvocationLevel();
        drivername = entry.getDriverClassName();
        m_handler.trace("driver type = "+driverType,
            this.getClass().getName(),
            "constructor");
        m_handler.trace("invocation level = "+level,
            this.getClass().getName(),
            "constructor");
        m_handler.trace("driver class name = "+drivername,
            this.getClass().getName(),
            "constructor");
        // only required entries are to be added onto the tables.
        if (entry.isRequired()) {
          if (driverType.toLowerCase().equals(CONDRIVER)) {
            m_connDriverNames.put(level, drivername);
          }
          else if (driverType.toLowerCase().equals(AUTHDRIVER)) {
            m_authDriverNames.put(level, drivername);
          }
          else if (driverType.toLowerCase().equals(USERCOMMDRIVER)) {
            m_ucDriverNames.put(level, drivername);
          }
        }
      }
      m_handler.trace("--------------------------------",
          this.getClass().getName(),
          "constructor");
      m_handler.trace("Finished loading drivers",
          this.getClass().getName(),
          "constructor");
      // authenticate middle tier
      AuthenticationProvider auth = getPluggableAuthDriver(
          SecurityDriverManagerImpl.MTAUTHDRV);
      // if mid tier driver found then authenticate the user
      if (auth != null) {
        // The table passed to authenticate is the same one the "user" entry is read from
        // afterwards.
        try {
          m_handler.trace("authenticating user",
              this.getClass().getName(),
              "constructor");
          auth.authenticate(hashtable);
          m_handler.trace("authentication completed successfully",
              this.getClass().getName(),
              "constructor");
        } catch (BISecurityException bse) {
          m_handler.trace("authentication failed, reason: "+bse.getMessage(),
              this.getClass().getName(),
              "constructor");
          throw bse;
        }
      }
      Object obj = hashtable.get("user");
      // A missing "user" entry or one of the wrong type fails with key 17204.
      if (obj == null || !(obj instanceof BIUser)) {
        throw new BIExceptionHelper().
            createSecurityException(
            "17204", null);
      }
      m_user = (BIUser)obj;
    }
  }

  /**
   * returns BIUser object to the caller
   * @return BIUser reference to the BIUser object
   */
  public BIUser getUser() {
    // Null when the manager was built without any configuration entries.
    return m_user;
  }

  /**
   * Provides access to pluggable authentication driver to the caller, caches
   * drivers once instantiated.
   *
   * @param level invocation level
   * @return AuthenticationProvider reference to authentication driver
   */
  public AuthenticationProvider getPluggableAuthDriver(String level) {
    AuthenticationProvider auth;
    try {
      // Only successfully created drivers are cached. A missing name, a wrong type or a failed
      // instantiation is tried again on every call. A null level makes Hashtable.get throw, and
      // the catch below turns that into a null result.
      if (m_authDrivers.get(level) != null) {
        auth = (AuthenticationProvider)m_authDrivers.get(level);
      }
      else {
        String drivername;
        Object obj;
        m_handler.trace("loading authentication driver for: "+level,
            this.getClass().getName(),
            "getPluggableAuthDriver");
        drivername = (String)m_authDriverNames.get(level);
        if (drivername != null) {
          // The class must have an accessible no-argument constructor, because newInstance calls
          // it.
          Class cl = Class.forName(drivername);
          obj = cl.newInstance();
          if (obj instanceof AuthenticationProvider) {
            m_authDrivers.put(level, (AuthenticationProvider)obj);
            auth = (AuthenticationProvider)obj;
            m_handler.trace("authentication driver loaded successfully",
                this.getClass().getName(),
                "getPluggableAuthDriver");
          }
          else {
            m_handler.trace("authentication driver is not an instance of oracle.dss.security.AuthenticationProvider",
                this.getClass().getName(),
                "getPluggableAuthDriver");
            auth = null;
          }
        }
        else {
          m_handler.trace("authentication driver class name not found, ignore if this is not required",
              this.getClass().getName(),
              "getPluggableAuthDriver");
          auth = null;
        }
      }
    }
    catch (Exception e) {
      // Every failure ends in null, so a caller cannot tell a broken driver from one that was
      // never configured.
      m_handler.log("authentication driver initialization failed, reason: "+
          e.getMessage(),
          this.getClass().getName(),
          "getPluggableAuthDriver");
      auth = null;
    }
    return auth;
  }

  /**
   * Provides access to pluggable connection driver to the caller, caches
   * drivers once instantiated.
   *
   * @param level invocation level
   * @return ConnectionProvider reference to connection driver
   */
  public ConnectionProvider getPluggableConnDriver(String level) {
    ConnectionProvider cp;
    try {
      // The caching and failure rules are the same as in getPluggableAuthDriver.
      if (m_connDrivers.get(level) != null) {
        cp = (ConnectionProvider)m_connDrivers.get(level);
      }
      else {
        String drivername;
        Object obj;
        m_handler.trace("loading connection driver for: "+level,
            this.getClass().getName(),
            "getPluggableConnDriver");
        drivername = (String)m_connDriverNames.get(level);
        if (drivername != null) {
          Class cl = Class.forName(drivername);
          obj = cl.newInstance();
          if (obj instanceof ConnectionProvider) {
            m_connDrivers.put(level, (ConnectionProvider)obj);
            cp = (ConnectionProvider)obj;
            m_handler.trace("connection driver loaded successfully",
                this.getClass().getName(),
                "getPluggableConnDriver");
          }
          else {
            m_handler.trace("connection driver is not an instance of oracle.dss.security.ConnectionProvider",
                this.getClass().getName(),
                "getPluggableConnDriver");
            cp = null;
          }
        }
        else {
          m_handler.trace("connection driver class name not found",
              this.getClass().getName(),
              "getPluggableConnDriver");
          cp = null;
        }
      }
    }
    catch (Exception e) {
      m_handler.log("connection driver initialization failed, reason: "+
          e.getMessage(),
          this.getClass().getName(),
          "getPluggableConnDriver");
      cp = null;
    }
    return cp;
  }

  /**
   * Provides access to pluggable user community driver to the caller, caches
   * drivers once instantiated.
   *
   * @param level invocation level
   * @return UserCommunityProvider reference to user community driver
   */
  public UserCommunityProvider getPluggableUserCommunityDriver(String level) {
    UserCommunityProvider cp;
    try {
      // The caching and failure rules are the same as in getPluggableAuthDriver.
      if (m_ucDrivers.get(level) != null) {
        cp = (UserCommunityProvider)m_ucDrivers.get(level);
      }
      else {
        String drivername;
        Object obj;
        m_handler.trace("loading user community driver for: "+level,
            this.getClass().getName(),
            "getPluggableConnDriver");
        drivername = (String)m_ucDriverNames.get(level);
        if (drivername != null) {
          Class cl = Class.forName(drivername);
          obj = cl.newInstance();
          if (obj instanceof UserCommunityProvider) {
            m_ucDrivers.put(level, (UserCommunityProvider)obj);
            cp = (UserCommunityProvider)obj;
            m_handler.trace("user community driver loaded successfully",
                this.getClass().getName(),
                "getPluggableUserCommunityDriver");
          }
          else {
            m_handler.trace("user community driver is not an instance of oracle.dss.security.UserCommunityProvider",
                this.getClass().getName(),
                "getPluggableUserCommunityDriver");
            cp = null;
          }
        }
        else {
          m_handler.trace("user community driver class name not found",
              this.getClass().getName(),
              "getPluggableUserCommunityDriver");
          cp = null;
        }
      }
    }
    catch (Exception e) {
      m_handler.log("user community driver initialization failed, reason: "+
          e.getMessage(),
          this.getClass().getName(),
          "getPluggableUserCommunityDriver");
      cp = null;
    }
    return cp;
  }

  /**
   * wrapper to Class. forName with NoClassDefFoundError instead of
   * ClassNotFoundException
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnfe) {
      // Turns the checked exception into an Error so callers need no throws clause. Only the
      // message is carried over.
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

}
