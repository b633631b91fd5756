/*
 * Builds the migration services, hands each a reference to the server and lends them JDBC
 * connections to the repository. setRepositoryLogin must run before any connection is asked for;
 * connections then go out through getRepositoryConnection and come back through
 * releaseRepositoryConnection. Idle connections are kept on a stack, so the most recently returned
 * one is reused first. The static SERVER field lets code such as LoadTableData reach the server
 * without being handed a reference.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Stack;

import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * The migration server: it makes the services (project, logging, preferences, dependencies, Oracle
 * model, data mover, generator) and gives them the connections to the repository, the database
 * the workbench keeps its models in. SERVER is the running server.
 */
public class MigrationServer implements ServiceAccess, DatabaseAccess
{
  /**
   * Set by the constructor, so it refers to the last MigrationServer that was created.
   */
  public static MigrationServer SERVER;

  private boolean               m_repositoryOLite;
  private String                m_user;
  private String                m_password;
  private String                m_service;
  private String                m_url;
  /**
   * Idle repository connections; access goes through the synchronized get and release methods.
   */
  private Stack                 m_free = new Stack();

  private ProjectImpl           m_project;
  private LoggingImpl           m_logging;
  private PreferenceServiceImpl m_preferences;
  private DependencyManagerImpl m_dependencies;
  private OracleModelImpl       m_oracleModel;
  private DataMoverImpl         m_dataMover;
  private GeneratorImpl         m_generator;

  /** @param repositoryOLite whether the repository is on the mobile database */
  public MigrationServer(boolean repositoryOLite)
  {
    m_repositoryOLite = repositoryOLite;
    SERVER = this;
  }

  public void initialize() throws MigrationInitException
  {
    try
    {
      // The Oracle driver is loaded before any service is created, so that DriverManager can open
      // thin-driver URLs later.
      Class.forName("oracle.jdbc.driver.OracleDriver");
    }
    catch (ClassNotFoundException e)
    {
      throw new MigrationInitException(e.toString());
    }
    m_logging = new LoggingImpl(this);
    m_logging.init();
    m_preferences = new PreferenceServiceImpl(this);
    m_dependencies = new DependencyManagerImpl(this);
    m_project = new ProjectImpl(this);
    m_project.init();
    m_oracleModel = new OracleModelImpl(this);
    m_dataMover = new DataMoverImpl(this);
    m_dataMover.init();
    m_generator = new GeneratorImpl(this);
  }

  public void deinitialize()
  {
    if (m_project != null)
      m_project.deinit();
    if (m_dataMover != null)
      m_dataMover.deinit();
    // Services are shut down first, then every pooled idle connection is closed.
    closeDestinationConnections();
    while (!m_free.empty())
      _close((Connection)m_free.pop());
  }

  /**
   * Logs in to the repository: jdbc:oracle:thin:@service as user. A connection is opened at once,
   * so a wrong login fails here.
   */
  public void setRepositoryLogin(String user, String password, String service) throws SQLException
  {
    String url = "jdbc:oracle:thin:@" + service;
    // The connection is opened before any field changes, so a failed login throws and leaves the
    // previous login and pool as they were.
    Connection conn = DriverManager.getConnection(url, user, password);
    // Pooled connections belong to the previous login and are closed before the new one's
    // connection is pooled.
    while (!m_free.empty())
      _close((Connection)m_free.pop());
    m_user = user;
    m_password = password;
    m_service = service;
    m_url = url;
    m_free.push(conn);
  }

  // ServiceAccess

  public DatabaseAccess getDatabaseAccess()
  {
    return this;
  }

  public ProjectImpl getProjectService()
  {
    return m_project;
  }

  public LoggingImpl getLoggingService()
  {
    return m_logging;
  }

  public OracleModelImpl getOracleModelService()
  {
    return m_oracleModel;
  }

  public DependencyManagerImpl getDependencyService()
  {
    return m_dependencies;
  }

  public PreferenceServiceImpl getPreferenceService()
  {
    return m_preferences;
  }

  public DataMoverImpl getDataMoverService()
  {
    return m_dataMover;
  }

  public GeneratorImpl getGenerationService()
  {
    return m_generator;
  }

  // DatabaseAccess

  public synchronized Connection getRepositoryConnection() throws MigrationSQLException
  {
    if (m_url == null)
      throw new MigrationSQLException("not logged in to the repository");
    try
    {
      // Closed connections popped here are dropped rather than pushed back; once the stack is
      // empty a new connection is opened with the stored login.
      while (!m_free.empty())
      {
        Connection conn = (Connection)m_free.pop();
        if (!conn.isClosed())
          return conn;
      }
      return DriverManager.getConnection(m_url, m_user, m_password);
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
  }

  public synchronized void releaseRepositoryConnection(Connection conn)
  {
    // Null is ignored so that callers can release in a finally block even when getting the
    // connection failed, as getJDBCVersion does.
    if (conn != null)
      m_free.push(conn);
  }

  /** Data is moved into the repository's database, so its connections are repository ones. */
  public void releaseDestinationConnection(Connection conn)
  {
    releaseRepositoryConnection(conn);
  }

  public void closeDestinationConnections()
  {
  }

  public boolean isRepositoryOLite()
  {
    return m_repositoryOLite;
  }

  public boolean isDestinationOLite()
  {
    // False until initialize has created the Oracle model service.
    return m_oracleModel != null && m_oracleModel.isDestinationOLite();
  }

  public boolean isWindowsOS()
  {
    // The empty default makes a missing os.name property count as not Windows.
    return System.getProperty("os.name", "").startsWith("Windows");
  }

  public String getRepositoryUsername()
  {
    return m_user;
  }

  public String getRepositoryService()
  {
    return m_service;
  }

  public String getJDBCVersion()
  {
    Connection conn = null;
    try
    {
      conn = getRepositoryConnection();
      return conn.getMetaData().getDriverName() + " " + conn.getMetaData().getDriverVersion();
    }
    catch (SQLException | MigrationSQLException e)
    {
      // Any failure to get a connection or read the driver metadata yields an empty string.
      return "";
    }
    finally
    {
      releaseRepositoryConnection(conn);
    }
  }

  private static void _close(Connection conn)
  {
    try
    {
      conn.close();
    }
    catch (SQLException e)
    {
    }
  }
}
