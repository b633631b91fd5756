/*
 * Holds the shared context for one loader run: options, database connection settings, the log, a
 * JDBC helper, a cached version checker and a cache of which helper tables exist. Most
 * collaborators are created on first use, so getOpts, getLog, getJdbc and getVersion never return
 * null. parseArgs should run before the connection is needed, because it creates database options
 * only when no connection was supplied through setConnection. Changing options through setOpts or
 * set calls reset, which drops the cached version, the verifier flag and the table cache.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

class LoadJavaState
{
  private Options opts;
  private Connection connection;
  /**
   * True only after setConnection received a non-null connection; it stops parseArgs from creating
   * database options that would replace that connection.
   */
  private boolean connSet;
  private DatabaseOptions database;
  private LoadJavaLog log;
  private PrintWriter output;
  private LoadJavaVersion version;

  private JdbcOperations jdbcOperations;
  /**
   * Maps a table name to a Boolean existence flag, so each name is queried at most once between
   * resets; tableCreated overwrites an entry with TRUE.
   */
  private Hashtable jdbcTables;

  /* A local copy of whether we want the verifier on for all classes.
   * Keeping this status here avoids sending duplicated statements. */
  private boolean verifierOn = true;

  /* If non-null, refuses to command further execution. */
  private String cancelled = null;

  LoadJavaState()
  {
    this(null, null, null);
  }

  LoadJavaState(Options opts)
  {
    this(opts, null, null);
  }

  LoadJavaState(Options opts, DatabaseOptions database, LoadJavaLog log)
  {
    this.opts = opts;
    this.database = database;
    this.log = log;
    reset();
  }

  /**
   * Synchronized with setCancelled so a message set from another thread is seen here; any non-null
   * message becomes a FatalError.
   */
  synchronized void checkCancelled()
  {
    if (cancelled != null) throw new FatalError(cancelled);
  }

  void createLobTable(String schema)
  {
    getJdbc();
    String tableName = JdbcOperations.lobTable(schema);
    // doCreateTable is true at most once per table between resets, because its own tableExists
    // call caches the answer.
    if (doCreateTable(tableName))
    {
      String when = new StringBuffer("creating ").append(tableName).toString();
      try
      {
        getJdbc().executeDDL(new StringBuffer()
          .append("create table ").append(tableName)
          .append("(name varchar2(700) unique, ")
          .append("lob blob, loadtime date)").toString());
        tableCreated(tableName);
        msg(new StringBuffer("created  :").append(tableName).toString());
      }
      catch (SQLException sqlex)
      {
        // If the DDL failed but the table exists by now, it is recorded as created and no error is
        // reported; otherwise the failure is logged and the cache keeps FALSE, so no second create
        // is tried.
        if (getJdbc().tableExists(tableName))
        {
          tableCreated(tableName);
        }
        else
        {
          err(sqlex, when);
        }
      }
    }
  }

  void createMD5Table(String schema)
  {
    getJdbc();
    String tableName = JdbcOperations.md5Table(schema);
    boolean tryCreate = false;
    if (doCreateTable(tableName))
    {
      String when = new StringBuffer("creating ").append(tableName).toString();
      try
      {
        getJdbc().executeDDL(new StringBuffer()
          .append("create table ").append(tableName)
          .append(" (name varchar2(200) unique, md5 raw(16))").toString());
        tableCreated(tableName);
        msg(new StringBuffer("created  :").append(tableName).toString());
      }
      catch (SQLException sqlex)
      {
        if (getJdbc().tableExists(tableName))
        {
          tableCreated(tableName);
        }
        else
        {
          err(sqlex, when);
        }
      }
    }
  }

  boolean doCreateTable(String tableName)
  {
    // Any cached entry, TRUE or FALSE, means the question was already settled, so this returns
    // false; otherwise tableExists queries and caches, e.g. an uncached missing table yields true
    // here and FALSE in the cache.
    return !jdbcTables.containsKey(tableName) && !tableExists(tableName);
  }

  void err(Exception ex, String when) { getLog().err(ex, when); }
  void err(String msg) { getLog().err(msg); }
  void failErr(String msg) { getLog().failErr(msg); }

  public Connection getConnection()
  {
    // Opens a new connection when none is held or the log flags a connection failure; a connection
    // passed to setConnection is reused until such a failure.
    if ((connection == null) || getLog().getConnectionFailure())
    {
      try
      {
        if (database != null)
        {
          connection = database.connect();
          if (getOpts().getBoolean("-debug"))
          {
            getJdbc().startJDBCLogging(getOutput());
          }
        }
        else
        {
          // Without database options there is no way to connect, so this is reported as a
          // ConnectionError just like a failed connect.
          throw new ConnectionError("no connection was supplied");
        }
      }
      catch (ToolsException ex)
      {
        getLog().err(ex.getMessage());
        throw new ConnectionError("could not open connection");
      }
      catch (SQLException ex)
      {
        getLog().err(ex, "opening connection");
        throw new ConnectionError("could not open connection");
      }
      // The failure flag is cleared only after a successful connect, so the next call reuses this
      // connection.
      getLog().setConnectionFailure(false);
    }
    return connection;
  }

  JdbcOperations getJdbc()
  {
    if (jdbcOperations == null)
    {
      jdbcOperations = new JdbcOperations(this);
    }
    return jdbcOperations;
  }

  public LoadJavaLog getLog()
  {
    if (log == null) log = new LoadJavaLog();
    return log;
  }

  Options getOpts()
  {
    if (opts == null) opts = new LoadJavaOptions();
    return opts;
  }

  private PrintWriter getOutput()
  {
   return getLog().getWriter();
  }

  LoadJavaVersion getVersion()
  {
    if (version == null) version = new LoadJavaVersion(this);
    return version;
  }

  void msg(String msg) { getLog().msg(msg); }

  String[] parseArgs(String[] argv) throws ToolsException
  {
    // Order matters: database options consume their arguments first, then the tool options, then
    // the log options, each returning only the arguments it did not recognize.
    if (opts == null) opts = new LoadJavaOptions();
    if ((database == null) && !connSet) database = new DatabaseOptions();
    if (database != null) argv = database.parseArgs(argv);
    argv = opts.parseArgs(argv);
    if (log == null) log = new LoadJavaLog();
    LogOptions logOpts = log.getOpts();
    argv = logOpts.parseArgs(argv);
    // Copying an option that is not set passes null, which unsets it in the log options too.
    logOpts.set("-debug", opts.get("-debug"));      // propagate these opts
    logOpts.set("-nowarn", opts.get("-nowarn"));
    logOpts.set("-compat817", opts.get("-compat817"));
    return argv;
  }

  /**
   * Assumes the verifier is on again, so the next setVerifier(false) sends a statement.
   */
  void reset()
  {
    version = null;
    verifierOn = true;
    jdbcTables = new Hashtable(7);
  }

  /**
   * A property may belong to both the tool and the log options and is then set in both; only a
   * tool option change triggers reset.
   */
  void set(String property, Object value)
  {
    if (getOpts().isProperty(property))
    {
      getOpts().set(property, value);
      reset();
    }
    if (getLog().getOpts().isProperty(property))
    {
      getLog().getOpts().set(property, value);
    }
  }

  synchronized void setCancelled(String msg)
  {
    cancelled = msg;
  }

  void setConnection(Connection connection)
  {
    this.connection = connection;
    connSet = (connection != null);
  }

  void setDatabase(DatabaseOptions database)
  {
    this.database = database;
    connSet = false;
  }

  void setLog(LoadJavaLog log) { this.log = log; }

  void setOpts(Options opts)
  {
    this.opts = opts;
    reset();
  }

  /* Turns the verifier on or off, only talking to the database when
   * the requested state differs from the current one.
   */
  void setVerifier(boolean on)
  {
    if (verifierOn != on)
    {
      msg("verifier : " + ((on == true) ? "on" : "off"));
      getJdbc().turnVerifier(on);
      verifierOn = on;
    }
  }

  void tableCreated(String tableName)
  {
    jdbcTables.put(tableName, Boolean.TRUE);
  }

  boolean tableExists(String tableName)
  {
    boolean exists;
    if (jdbcTables.containsKey(tableName))
    {
      // Entries are always Boolean, put either here or by tableCreated.
      exists = ((Boolean) jdbcTables.get(tableName)).booleanValue();
    }
    else
    {
      exists = getJdbc().tableExists(tableName);
      jdbcTables.put(tableName, new Boolean(exists));
    }
    return exists;
  }

  void warn(Exception ex, String when) { getLog().warn(ex, when); }
  void warn(String msg) { getLog().warn(msg); }
}
