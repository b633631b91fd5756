/*
 * Serves the workbench's project requests against a repository database reached through
 * DatabaseAccess. It lists source-database plugins and their navigation trees, creates, opens,
 * changes and deletes projects, and keeps per-project state bits, named attributes and serialized
 * objects. It also keeps plugin registrations in step with the plugin jar files on disk. Every
 * repository method borrows a connection from m_dbAccess, builds SQL text (quoting strings through
 * _quote) and hands the connection back on both the success and failure paths, turning SQL errors
 * into MigrationSQLException. The open project lives in m_openProject, and most project-specific
 * methods refuse to run while it is null. init must run before any repository call, and
 * getDatabases first runs _scanForPlugins, which compares MTG_DATABASES with the plugins directory
 * and removes, upgrades or adds plugins through _updatePlugins.
 */
package oracle.mtg.migrationServer;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.LoadClass;
import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationInitException;
import oracle.mtg.migration.MigrationNoProjectsException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.oracleModel.server.OracleDataType;
import oracle.mtg.plugin.server.DataTypeMapping;
import oracle.mtg.plugin.server.PluginIntegration;
import oracle.mtg.plugin.server.PluginNotBackwardCompatibleException;
import oracle.mtg.plugin.server.TableMapping;
import oracle.mtg.plugin.server.TreeModel;
import oracle.mtg.plugin.server.TreeNode;

/**
 * Implementation of the Migration Workbench Server Project Service Interface
 */
public class ProjectImpl 
    implements
        Project,
        LogViewer,
        ResConsts
{
  /**
   *  Server Resource Bundle
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  /**
   * Reference to the server object
   */
  private MigrationServer m_WorkbenchServer   = null;
  /**
   * Repository access, set by init; every SQL method below borrows its connection here, so it is
   * null until init has run and again after deinit.
   */
  private DatabaseAccess m_dbAccess = null;
  /**
   * Logging service fetched in init; createProject, modifyProject, deleteProject and closeProject
   * write their info and error entries through it.
   */
  private LoggingImpl    m_logService = null;

  /**
   * The project currently open, or null when none is open; the guard methods throw
   * MigrationBadIdException on null, and it changes through _setOpenProject except in
   * modifyProject, which assigns it directly.
   */
  private ProjectInfo      m_openProject = null;
  /**
   * Cached DESTINATION_SERVICE attribute of the open project, loaded lazily by
   * getDestinationService; null means not yet read, and _setOpenProject resets it so a new project
   * never sees the previous one's value.
   */
  private String           m_destService = null;

  // Names of project attributes.
  static final String DESTINATION_USERNAME = "DESTINATION_USERNAME";
  /**
   * Attribute names stored in MTG_PROJECT_ATTRIBUTES; the getters and setters below always use
   * index 0 with them, so each project holds one value per name.
   */
  static final String DESTINATION_PASSWORD = "DESTINATION_PASSWORD";
  static final String DESTINATION_SERVICE = "DESTINATION_SERVICE";
  static final String CAPTURE_DATE = "CAPTURE_DATE";
  static final String SHOW_MIGRATE_INTRO_PAGE = "SHOW_MIGRATE_INTRO_PAGE";

  /**
   * The server given here is the source of the database access and logging services that init
   * fetches, so init needs this constructor rather than the no-argument one.
   */
  public ProjectImpl(MigrationServer Server) 
  {
    m_WorkbenchServer = Server;
  }

  /**
   * Leaves m_WorkbenchServer null, so init cannot be called on an object built this way.
   */
  public ProjectImpl() 
  {
  }

  /**
   * Wires the service to the server: after this, the repository methods have a DatabaseAccess and
   * this object is registered as the log viewer for project-service entries.
   */
  public synchronized void init( ) 
  {
    m_dbAccess = m_WorkbenchServer.getDatabaseAccess();

    m_logService = m_WorkbenchServer.getLoggingService();
    m_logService.registerLogViewer(LoggingImpl.PROJECTSERVICE, this);
  }

  /**
   * Log entries routed to this viewer are accepted and ignored; the method has no body.
   */
  public void viewLogEntry(int clientId, int userId, int projectId, 
                           String timeStamp, String logText, 
                           int localizationSet, int logMessageCode, 
                           String msgParameters, int logType,
                           Object targetObject)
  {
  }

  /**
   * Records the open project as the one to reopen before dropping database access, because
   * setProjectToReopen still needs m_dbAccess to write MTG_LAST_OPEN_PROJECT.
   */
  public synchronized void deinit( ) 
  {
    if (m_openProject != null && m_dbAccess != null) 
    {
      // Stores the id that getLastOpenProjectId returns on the next start.
      setProjectToReopen(m_openProject.projectId);
    }
    // After this, any repository method fails until init runs again.
    m_dbAccess = null;
  }

  /**
   * Plugin list cached by the last getDatabases call; null until that method has completed once.
   */
  private Database[] _dbs = null;

  /**
   * Returns the cached array without querying, so it is null if getDatabases has not run yet.
   */
  public Database[] getInstalledDatabases() 
  {
    return _dbs;
  }

  /**
   * Builds one display version per cached plugin, in the same order as _dbs; it reads _dbs
   * directly, so getDatabases must have filled it first.
   */
  public String[] getPluginVersions() 
  {
    String[] _dbVersions = new String[_dbs.length];
    for(int i=0; i<_dbs.length; i++)
      _dbVersions[i] = _dbs[i].displayVersion;
    return _dbVersions;
  }

  /**
   * Refreshes plugin registrations from disk, then reads every MTG_DATABASES row ordered by
   * DB_TYPE, wraps each in a Database, caches the result in _dbs and returns it.
   */
  public Database[] getDatabases()
    throws MigrationSQLException
  {
    Connection connection = null;
    Statement s = null;
    ResultSet rs = null;

    int         dbType;
    String      name;
    int         version;
    String      label;
    String      displayVersion;
    String      description;
    String      captureClass;
    String      dataMoveScriptClass;
    
    Vector databases = new Vector();

    // Scan for any new plugins
    try {      
      // Running the scan first means the rows read below already reflect plugins added, upgraded
      // or removed on disk since the last call.
      _scanForPlugins();
    } catch(PluginLocationException ple) {
      // A missing ORACLE_HOME or plugins directory is reported to callers as a
      // MigrationSQLException carrying the alert's title text.
      throw new MigrationSQLException(ple.getMessage());
    }

    try 
    {
      // The same shape repeats in every repository method: borrow a connection, run the SQL, close
      // the statement and release the connection; on SQLException close the statement (ignoring
      // close errors), release the connection and rethrow as MigrationSQLException.
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // Column positions in the reads below follow this select list, so a change to its order must
      // be matched in the getInt and getString indexes.
      String queryStatement = "select DB_TYPE, NAME, VERSION, LABEL,"+
                                    " DISPLAY_VERSION,  DESCRIPTION,"+
                                    " CAPTURE_CLASS, SCRIPT_CLASS"      +
                              " from MTG_DATABASES "                    +
                              " order by DB_TYPE";

      rs = s.executeQuery(queryStatement);
      while (rs.next()) 
      {
        dbType       = rs.getInt(1);
        name         = rs.getString(2);
        version      = rs.getInt(3);
        label        = rs.getString(4);
        displayVersion= rs.getString(5);
        description  = rs.getString(6);
        captureClass = rs.getString(7);
        dataMoveScriptClass = rs.getString(8);

        Database database = new Database(dbType, name, version, label,
                                         displayVersion, description,
                                         captureClass, dataMoveScriptClass);
        databases.addElement(database);
      }

      rs.close();
      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      // The error is printed to standard output before being wrapped, so the console keeps the
      // full SQLException text while callers only get its message.
      System.out.println("EXCEPTION : ProjectImpl.getDatabases() " +
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }

    // Copies the Vector into an array in row order; with no rows the result is an empty array
    // rather than null.
    _dbs = new Database[databases.size()];
    int i = 0;
    for (Enumeration e = databases.elements(); e.hasMoreElements(); )
    {
      Database database = (Database)e.nextElement();
      _dbs[i] = database; 
      i++;
    }

    // Empties the temporary Vector only; the Database objects stay referenced from _dbs.
    databases.removeAllElements();

    return _dbs;
  }

  /**
   * Returns the navigation trees for a source database: every MTG_TREES row of dbType plus the one
   * shared row of DB_TYPE 0 whose TREE_ID is 1 when the destination is a lite database and 0
   * otherwise.
   */
  public TreeDesc[] getTreeDescriptions(int dbType) 
    throws MigrationSQLException
  {
    String dbTypes = Integer.toString(dbType);
    Vector treeDescriptions = new Vector();
    Statement s = null;
    ResultSet rs = null;
    Connection connection = null;

    String implementation;
    int      treeId;
    int      oLiteSetting = 0;
 
    // Check if the destination is a lite version or not
    if (m_dbAccess.isDestinationOLite()) {
      // With oLiteSetting 1 the shared tree chosen is TREE_ID 1; otherwise it stays 0.
      oLiteSetting = 1;
    } 

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();


          // Descending DB_TYPE puts the plugin's trees before the shared one whenever dbType is
          // positive; for dbType 3 with a lite destination the order is trees of type 3 by falling
          // TREE_ID, then (0, 1).
          String queryStatement = "select DB_TYPE, TREE_ID,"
                                 +" IMPLEMENTATION "              +
                                 " from MTG_TREES where DB_TYPE = "+
                                   dbTypes                      +
                                 " or (DB_TYPE = 0 and TREE_ID = "+ 
                                   new Integer(oLiteSetting) +") "  +
                                 " order by DB_TYPE desc, TREE_ID desc";
             
      rs = s.executeQuery(queryStatement);
      while (rs.next()) 
      {
        // dbType is reused to hold each row's own type, so shared rows carry 0 in their TreeDesc.
        dbType       = rs.getInt("DB_TYPE");
        treeId       = rs.getInt("TREE_ID");
        implementation = rs.getString("IMPLEMENTATION");

        TreeDesc treeDesc = new TreeDesc(treeId,
                                       implementation, dbType);
        treeDescriptions.addElement(treeDesc);
      }

      rs.close();

      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);

    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.getTreeDescriptions() " + 
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }

    // Array order matches the query's ordering; no rows give an empty array.
    TreeDesc[] trees = new TreeDesc[treeDescriptions.size()];
    int i = 0;
    for (Enumeration e = treeDescriptions.elements(); e.hasMoreElements(); )
    {
      TreeDesc treeDesc = (TreeDesc)e.nextElement();
      trees[i] = treeDesc; 
      i++;
    }
    treeDescriptions.removeAllElements();

    return trees;
  }

  /**
   * Returns the child nodes stored under parent for one tree of one database type, sorted by
   * upper-cased node name so the order ignores case.
   */
  public TreeNodeDesc[] getTreeNodeDescriptions(int dbType, int treeId, String parent) 
    throws MigrationSQLException
  {
    String dbTypes = Integer.toString(dbType);
    String treeIdTypes = Integer.toString(treeId);
    Vector treeNodeDescriptions = new Vector();
    Statement s = null;
    ResultSet rs = null;
    Connection connection = null;

    String implementation;
    String queryStatement;
    String node;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

          // parent is compared as a quoted string literal, so the match is exact and
          // case-sensitive even though the ordering is not.
          queryStatement = "select NODE,"
                                 +" IMPLEMENTATION "                        +
                                 " from MTG_TREE_NODES "                    + 
                                 " where DB_TYPE = "   + dbTypes     + 
                                 " and TREE_ID = "     + treeIdTypes +
                                 " and PARENT_NODE = '"+ _quote(parent) + "'"+
                                 " order by UPPER(node)";
         
      rs = s.executeQuery(queryStatement);
      
      while (rs.next()) 
      {
        node = rs.getString("NODE");
        implementation = rs.getString("IMPLEMENTATION");

        // Each description carries the parent it was asked for, not a value read back from the
        // row.
        TreeNodeDesc treeNodeDesc = new TreeNodeDesc(parent, 
                                       node,
                                       implementation);
        treeNodeDescriptions.addElement(treeNodeDesc);
      }

      rs.close();

      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);

    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.getTreeNodeDescriptions() " + 
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }

    TreeNodeDesc[] treeNodes = new TreeNodeDesc[treeNodeDescriptions.size()];
    int i = 0;
    for (Enumeration e = treeNodeDescriptions.elements(); e.hasMoreElements(); )
    {
      TreeNodeDesc treeNodeDesc = (TreeNodeDesc)e.nextElement();
      treeNodes[i] = treeNodeDesc; 
      i++;
    }
    treeNodeDescriptions.removeAllElements();

    return treeNodes;
  }

  /**
   * Like the other open-project getters below, this throws MigrationBadIdException instead of
   * returning a default when no project is open.
   */
  public int getProjectId() 
    throws MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    return m_openProject.projectId;
  }

  /**
   * Returns the stored ProjectInfo object itself, so a caller sees later replacements only by
   * calling again.
   */
  public ProjectInfo getProjectInfo() 
    throws MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    return m_openProject;
  }

  /**
   * Answers whether a project row exists whose database type is still registered; if the row
   * exists but its type has no MTG_DATABASES entry, the project rows of that type and their
   * attributes are deleted and false is returned.
   */
  public boolean projectExists(int projectId) 
    throws MigrationSQLException
  {
    Connection connection = null;
    Statement  s          = null;
    ResultSet  rs         = null;

    int        projectDbType = -1;
    boolean    projectFound  = false;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      String queryStatement = " select DB_TYPE"       +
                              " from MTG_PROJECTS "   +
                              " where PROJECT_ID = "  +
                              projectId;      
      rs = s.executeQuery(queryStatement);
      if (rs.next()) 
      {
        projectDbType = rs.getInt(1);

        // Running a second query on s replaces the first result set, which JDBC closes when the
        // statement executes again.
        queryStatement = " select DB_TYPE"    +
                         " from MTG_DATABASES "   +
                         " where DB_TYPE = "      +
                         projectDbType;      
        rs = s.executeQuery(queryStatement);
        if (rs.next()) 
        {
          projectFound = true;
        }
        else // The database entry is missing so we must delete the project
        {
          // Removes every project of the missing type, not only projectId.
          queryStatement = " delete from MTG_PROJECTS " +
                           " where DB_TYPE = " + projectDbType;

          s.executeUpdate(queryStatement);

          // createProject gives a project the id of its database type, so PROJECT_ID equal to
          // projectDbType reaches the attributes of the project just deleted.
          queryStatement = " delete from MTG_PROJECT_ATTRIBUTES " +
                           " where PROJECT_ID = " + projectDbType;

          s.executeUpdate(queryStatement);
        
          // The deletes are committed here; on the found path nothing is changed, so no commit is
          // needed.
          connection.commit();
        }
      }


      rs.close();
      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.projectExists() " +
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
    // False both when no project row exists and when the orphaned project was just deleted.
    return projectFound;
  }

  /**
   * Reads the single id saved by setProjectToReopen; returns -1 when MTG_LAST_OPEN_PROJECT is
   * empty.
   */
  public int getLastOpenProjectId() 
    throws MigrationSQLException
  {
    Statement s = null;
    ResultSet rs = null;
    Connection connection = null;
    
    int projectId = -1;
    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      String queryStatement = "select PROJECT_ID from MTG_LAST_OPEN_PROJECT";
      rs = s.executeQuery(queryStatement);

      // Only the first row is read; setProjectToReopen keeps the table to at most one row.
      if (rs.next())
      {
        projectId = rs.getInt(1);
      }

      rs.close();

      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.projectExists() " +  
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
    return projectId;
  }

  /**
   * Inserts a new MTG_PROJECTS row with state 0, makes it the open project, preloads the data type
   * maps for its database type and commits; on failure an error entry is logged and
   * MigrationSQLException thrown.
   */
  public int createProject(int dbType, String name, String label,
                           String description, String captureClass,
                           String dataMoveScriptClass) 
    throws MigrationSQLException
  {
    Statement s = null;
    Connection connection = null;
    int  projectId = 0;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // The project id is the database type, so there is at most one project per plugin; a second
      // create for the same type inserts a second row with the same id, and whether that fails
      // depends on the table's constraints.
      projectId = dbType;

      // Values are positional: id, name, description, database type and a starting state of 0; the
      // label is not stored here and only travels in ProjectInfo.
      String queryStatement = "insert into MTG_PROJECTS" + " values " +
                               " ("+Integer.toString(projectId)
                              +",'"+_quote(name)
                              +"', '"+_quote(description)+"', "
                              +Integer.toString(dbType)+
                              ", 0)";

      s.executeUpdate(queryStatement);
      s.close();

      // The project becomes open before the commit, so if loadTypes or the commit fails the open
      // project has already changed while the exception is thrown.
      _setOpenProject(new ProjectInfo(projectId, name, description, label,
                                      dbType, captureClass,
                                      dataMoveScriptClass));

      // preload data type maps
      DataTypeMap.loadTypes(connection, dbType);
      // One commit covers the insert and whatever loadTypes does on this connection.
      connection.commit();

      m_dbAccess.releaseRepositoryConnection(connection);

    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.createProject() "+  
                          e.toString());

      // The error log names the project so the failure is visible in the workbench log as well as
      // on the console.
      m_logService.writeErrorLog(
             res.getString(FAILED_TO_CREATE_PROJECT)+name+"; ",
             1, 0,
             Logging.SCHEMA_OBJ_NONE, 0);

      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }

    return projectId;
  }

  /**
   * Opens a project from a ProjectInfo the caller already has, without checking the repository: it
   * only preloads the data type maps for its database type and then makes it current.
   */
  public void openProject(ProjectInfo projectInfo)
    throws MigrationSQLException
  {
    // Not inside a try, so a MigrationSQLException from getting the connection goes straight to
    // the caller and the open project stays as it was.
    Connection connection = m_dbAccess.getRepositoryConnection();

    // preload data type maps
    DataTypeMap.loadTypes(connection, projectInfo.dbtype);
    m_dbAccess.releaseRepositoryConnection(connection);

    // Set after the maps are loaded, so the maps match the new project by the time it is visible.
    _setOpenProject(projectInfo);
  }

  /**
   * Looks the project up joined with its database entry, preloads data type maps on success and
   * makes it current; a project whose type has no MTG_DATABASES row is not found by the join.
   */
  public ProjectInfo openProject(int projectId) 
    throws MigrationBadIdException,
           MigrationSQLException
  {
    Statement s = null;
    ResultSet rs = null;
    Connection connection = null;

    String projectName;
    String projectDesc;
    String dbLabel;
    String captureClass;
    String dataMoveScriptClass;
    int    dbtype = -1;
    ProjectInfo found = null;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // The inner join on DB_TYPE supplies the label and plugin class names from MTG_DATABASES,
      // which ProjectInfo needs alongside the project's own columns.
      String queryStatement = " select a.PROJECT_NAME, a.PROJECT_DESC,"  +
                                    " a.DB_TYPE,  b.LABEL,"              +
                                    " b.CAPTURE_CLASS, b.SCRIPT_CLASS"   +
                              " from MTG_PROJECTS a, "                     +
                              " MTG_DATABASES b"                           +
                              " where PROJECT_ID = "  + Integer.toString(projectId)+
                              " and a.DB_TYPE = b.DB_TYPE";      
      rs = s.executeQuery(queryStatement);
      // At most one row is read; a missing project leaves found null, which skips the map loading
      // and leads to MigrationBadIdException below.
      if (rs.next()) 
      {
        projectName       = rs.getString(1);
        projectDesc       = rs.getString(2);
        dbtype            = rs.getInt(3);
        dbLabel           = rs.getString(4);
        captureClass      = rs.getString(5);
        dataMoveScriptClass = rs.getString(6);

        found = new ProjectInfo(projectId, projectName, projectDesc,
                                        dbLabel, dbtype, captureClass,
                                        dataMoveScriptClass);
      }

      rs.close();
      s.close();

      // preload data type maps
      if (found != null)
        DataTypeMap.loadTypes(connection, dbtype);

      // Released before the missing-project check, so the connection is returned on every path.
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.openProject() " + 
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }

    // Reports a missing project; the previously open project is kept in that case.
    if (found == null) 
    {
      throw new MigrationBadIdException(res.getString(FAILED_TO_GET_PROJECT_INFO)+
                                        projectId);
    }

    // Goes through _setOpenProject so the cached destination service of the previous project is
    // dropped.
    _setOpenProject(found);
    return m_openProject;
  }

  /**
   * True only when every bit of state is set in the open project's PROJECT_STATE; for a stored 5
   * (binary 101), state 4 gives true and state 6 gives 5 & 6 = 4, so false.
   */
  public boolean isStateSet(int state) 
    throws MigrationBadIdException,
           MigrationSQLException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }

    Connection connection = null;
    Statement s = null;
    ResultSet rs = null;
    boolean isStateSet = false;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();
      String queryStatement = "select PROJECT_STATE "+
                              " from MTG_PROJECTS where PROJECT_ID = "
                              +Integer.toString(m_openProject.projectId);      

      rs = s.executeQuery(queryStatement);
      int stateValue; 
      if (rs.next()) 
      {
        stateValue = rs.getInt(1);
        // A state of 0 always passes this test, but only when the project row exists; with no row
        // the result stays false.
        if ((stateValue & state)==state)
        {
          isStateSet = true;
        }
      }

      rs.close();
      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);

    } 
    catch (SQLException e) 
    {
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.toString());
    }

    return isStateSet;
  }

  /**
   * Sets bits in the open project's PROJECT_STATE by reading the stored value, OR-ing in state and
   * writing it back, so bits already set are kept.
   */
  public void setState(int state) 
    throws MigrationBadIdException,
           MigrationSQLException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }

    Connection connection = null;
    Statement s = null;
    ResultSet rs = null;
    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // If the project row is missing, newState stays state and the update below changes no rows.
      int newState = state;
      String queryStatement = "select PROJECT_STATE from MTG_PROJECTS where PROJECT_ID = "
                              +Integer.toString(m_openProject.projectId);      

      rs = s.executeQuery(queryStatement);
      if (rs.next()) 
      {
        // For a stored 4 and state 1 this gives 5; setting a bit that is already on leaves the
        // value unchanged.
        newState |= rs.getInt(1);
      }
      rs.close();

      queryStatement = "update MTG_PROJECTS set PROJECT_STATE = "+
                        Integer.toString(newState)+" where PROJECT_ID = "
                        +Integer.toString(m_openProject.projectId);      
      s.executeUpdate(queryStatement);
      s.close();

      // The read and the update run as separate statements with no lock taken between them, so the
      // commit follows both.
      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);

    } 
    catch (SQLException e) 
    {
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.toString());
    }
  }

  /**
   * Clears bits in the open project's PROJECT_STATE, keeping all others, through a read, mask and
   * write-back.
   */
  public void clearState(int state) 
    throws MigrationBadIdException,
           MigrationSQLException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }

    Connection connection = null;
    Statement s = null;
    ResultSet rs = null;
    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // Starts from 0 so a missing row writes 0, though the update then matches no row anyway.
      int newState = 0x00; 
      String queryStatement = "select PROJECT_STATE from MTG_PROJECTS "
                              +"where PROJECT_ID = "
                              +Integer.toString(m_openProject.projectId);      

      rs = s.executeQuery(queryStatement);
      if (rs.next()) 
      {
        newState = rs.getInt(1);
      }
      rs.close();

      // 0xFFFFFFFF XOR state is the bitwise complement of state; for a stored 6 (binary 110) and
      // state 2 this writes 6 & ~2 = 4.
      queryStatement = "update MTG_PROJECTS set PROJECT_STATE = "+
                        Integer.toString(newState & (0xFFFFFFFF^state))+
                        " where PROJECT_ID = "
                        +Integer.toString(m_openProject.projectId);      
      s.executeUpdate(queryStatement);
      s.close();

      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);

    } 
    catch (SQLException e) 
    {
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.toString());
    }
  }

  /**
   * Returns every project whose database type is still registered, in the order the database
   * returns them; throws MigrationNoProjectsException when there are none.
   */
  public ProjectInfo[] listProjects() 
    throws MigrationNoProjectsException,
           MigrationSQLException
  {
    Vector projects = new Vector();
    Statement s = null;
    ResultSet rs = null;
    Connection connection = null;

    int         projectId;
    String      projectName;
    String      projectDesc;
    int         dbType;
    String      dbLabel;
    String      captureClass;
    String      dataMoveScriptClass;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // The inner join drops projects whose plugin has been removed from MTG_DATABASES, so they
      // never appear in the list.
      String queryStatement = " select a.PROJECT_ID, a.PROJECT_NAME,"+
                                    " a.PROJECT_DESC, a.DB_TYPE,"      +
                                    " b.LABEL, b.CAPTURE_CLASS, "+
                                  " b.SCRIPT_CLASS "      +
                              " from MTG_PROJECTS a,"      +
                               " MTG_DATABASES b "  +
                              " where a.DB_TYPE = b.DB_TYPE "; 

      rs = s.executeQuery(queryStatement);
    
      while (rs.next()) 
      {
        projectId    = rs.getInt(1);
        projectName  = rs.getString(2);
        projectDesc  = rs.getString(3);
        dbType       = rs.getInt(4);
        dbLabel      = rs.getString(5);
        captureClass = rs.getString(6);
        dataMoveScriptClass = rs.getString(7);
        ProjectInfo projectDesc2 = new ProjectInfo(projectId, projectName,
                                                  projectDesc, dbLabel, 
                                                  dbType, captureClass,
                                                  dataMoveScriptClass);
    
        projects.addElement(projectDesc2);
      }

      rs.close();

      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);

      // Thrown after the connection is released; it is not an SQLException, so it passes the catch
      // below and reaches the caller unchanged.
      if (projects.size() == 0) 
      {
        throw new MigrationNoProjectsException(res.getString(NO_PROJECTS_EXIST));
      }
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.listProjects() " +  
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }

    // Array order follows the query result order, which has no ORDER BY.
    ProjectInfo[] projectList = new ProjectInfo[projects.size()];
    int i = 0;
    for (Enumeration e = projects.elements(); e.hasMoreElements(); )
    {
      ProjectInfo projectInfo = (ProjectInfo)e.nextElement();
      projectList[i] = projectInfo; 
      i++;
    }
    projects.removeAllElements();

    return projectList;
  }

  /**
   * Writes projectInfo's name and description into the row of the currently open project, commits,
   * then makes projectInfo the open project; a project must be open beforehand, since its id is
   * read from m_openProject.
   */
  public void modifyProject(ProjectInfo projectInfo) 
    throws MigrationSQLException
  {
    Statement s = null;
    Connection connection = null;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // The WHERE clause uses m_openProject.projectId, so the id inside projectInfo is not
      // consulted.
      String queryStatement = "update MTG_PROJECTS set PROJECT_NAME = '"
                                +_quote(projectInfo.name)
                              +"', PROJECT_DESC = '"+_quote(projectInfo.description)+"'"
                               +" where PROJECT_ID = "+
                              Integer.toString(m_openProject.projectId);

      s.executeUpdate(queryStatement);
      s.close();

      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);

      // Assigned directly rather than through _setOpenProject, so the cached destination service
      // survives the change.
      m_openProject = projectInfo;
      m_logService.writeInfoLog(
                                   res.getString(MODIFIED_PROJECT)+projectInfo.name,
                                   0, 1, 0, 
                                   Logging.SCHEMA_OBJ_NONE, 0);
    } 
    catch (SQLException e) 
    {
      // The failure is logged with the project name before the statement is closed and the
      // exception is rethrown.
      m_logService.writeErrorLog(
                          res.getString(FAILED_TO_MODIFY)+projectInfo.name+";",
                          1, 0, 
                          Logging.SCHEMA_OBJ_NONE, 0);

      System.out.println("EXCEPTION : ProjectImpl.modifyProject() " +  
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
  }

  /**
   * Deletes the project row by projectInfo's id, commits, clears the open project, logs the
   * deletion and closes destination connections.
   */
  public void deleteProject(ProjectInfo projectInfo) 
    throws MigrationSQLException
  {
    Statement s = null;
    Connection connection = null;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // Only MTG_PROJECTS is touched here; other tables keyed by the project id are left as they
      // are.
      String queryStatement = "delete from MTG_PROJECTS" +
                              " where PROJECT_ID = "+
                              Integer.toString(projectInfo.projectId);

      s.executeUpdate(queryStatement);
      s.close();

      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);

      // The open project is cleared whatever its id, even if projectInfo named a different
      // project.
      _setOpenProject(null);
      m_logService.writeInfoLog(
                                   res.getString(DELETED_PROJECT)+projectInfo.name,
                                   0, 1, 0, 
                                   Logging.SCHEMA_OBJ_NONE, 0);
      // Destination connections belong to the project just closed, so they are shut after the open
      // project is cleared.
      m_dbAccess.closeDestinationConnections();

    } 
    catch (SQLException e) 
    {
      m_logService.writeErrorLog(
                          res.getString(FAILED_TO_DELETE)+projectInfo.name+";",
                          1, 0, 
                          Logging.SCHEMA_OBJ_NONE, 0);

      System.out.println("EXCEPTION : ProjectImpl.deleteProject() " +  
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
  }

  /**
   * Clears the open project, logs the close under projectInfo's name and shuts destination
   * connections; projectInfo is used only for the log text.
   */
  public void closeProject(ProjectInfo projectInfo) 
  {
    _setOpenProject(null);

    m_logService.writeInfoLog(
                                   res.getString(CLOSED_PROJECT)+projectInfo.name,
                                   0, 1, 0, 
                                   Logging.SCHEMA_OBJ_NONE, 0);
    // Runs after logging, so the log entry is written even if closing connections has side
    // effects.
    m_dbAccess.closeDestinationConnections();
  }

  /**
   * Replaces the contents of MTG_LAST_OPEN_PROJECT with projectId; errors are printed and
   * swallowed, so callers such as deinit never see a failure.
   */
  public void setProjectToReopen(int projectId) 
  {
    Statement s = null;
    Connection connection = null;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // Deleting every row first keeps the table to a single id, which getLastOpenProjectId relies
      // on when it reads only the first row.
      String queryStatement = "delete MTG_LAST_OPEN_PROJECT";      
      s.executeUpdate(queryStatement);
      // Both statements are committed together below, so a failed insert leaves the delete
      // uncommitted on this connection.
      queryStatement = "insert into MTG_LAST_OPEN_PROJECT"
                       +" values (" + Integer.toString(projectId) + ")";

      
      s.executeUpdate(queryStatement);
      s.close();

      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);

    } 
    catch (SQLException e) 
    {
      // The message still names saveLastOpenProject, so console searches should use that name.
      System.out.println("EXCEPTION : ProjectImpl.saveLastOpenProject() " +  
                          e.toString() + "");
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch(MigrationSQLException mse)
    {
      System.out.println("EXCEPTION : ProjectImpl.saveLastOpenProject() " +  
                          mse.toString() + "");
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException e) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }
  }

  /**
   * Reopening is the same lookup as openProject, including the MigrationBadIdException for a
   * missing id.
   */
  public ProjectInfo reopenProject(int projectId) 
    throws MigrationBadIdException,
           MigrationSQLException
  {
    return openProject(projectId);
  }

  /**
   * Stores one attribute value for (projectId, name, index) by deleting any existing row and
   * inserting a new one, then committing; value must not be null, since equalsIgnoreCase is called
   * on it.
   */
  public void setAttribute(int projectId, String name, int index, 
                           String value) 
    throws MigrationSQLException
  {
    Statement s = null;
    Connection connection = null;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // Delete-then-insert keeps one row per project, name and index without needing an update
      // path.
      String queryStatement = "delete from MTG_PROJECT_ATTRIBUTES" +
                              " where PROJECT_ID = "+
                              Integer.toString(projectId)      +
                              " and ID = "+Integer.toString(index)+
                              " and NAME = '" +_quote(name)+"'";
      try 
      {
        s.executeUpdate(queryStatement);
      } 
      // A failed delete is ignored.
      catch (SQLException e) 
      {
      }

      // The word SYSDATE in any letter case is not stored as text; the insert instead records the
      // database server's current time.
      if (value.equalsIgnoreCase("SYSDATE")) 
      {
        // The time is stored as text in day-month-year 24-hour form, for example 05-03-2004
        // 14:07:09, which is the form a later getSingleAttribute returns.
        queryStatement = "insert into MTG_PROJECT_ATTRIBUTES"+ " values " +
                         " ("+Integer.toString(projectId)
                        +",'"+_quote(name)
                        +"', "+Integer.toString(index)
                        +", TO_CHAR(SYSDATE, 'dd-MM-yyyy hh24:mi:ss'))";
      } 
      else 
      {
        // Any other value is stored as a quoted literal, with embedded single quotes doubled by
        // _quote.
        queryStatement = "insert into MTG_PROJECT_ATTRIBUTES"+ " values " +
                         " ("+Integer.toString(projectId)
                        +",'"+_quote(name)
                        +"', "+Integer.toString(index)
                        +", '"+_quote(value)+"')";
      }

      s.executeUpdate(queryStatement);
      s.close();

      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);

    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.setAttribute() " +  
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
  }

  /**
   * Returns every value stored under name token for a project, one Attribute per row with its
   * index, sorted by upper-cased value; null values come back as empty strings.
   */
  public Attribute[] getMultiAttribute(int projectId, String token)
    throws MigrationSQLException
  {
    Statement      s = null;
    ResultSet     rs = null;
    String       valueString = null;
    Connection connection = null;
    Vector attributeVector = new Vector();

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();
      // UPPER makes the sort case-insensitive, so "apple" and "Banana" sort as A before B.
      String queryStatement =
        "select VALUE, ID from MTG_PROJECT_ATTRIBUTES where PROJECT_ID = " +
        Integer.toString(projectId)     +
        " and NAME = '" + _quote(token) +"'" +
        " ORDER BY UPPER(value)";
      rs = s.executeQuery(queryStatement);
      while(rs.next())
      {
        valueString = rs.getString(1);
        // Null is mapped to "" so callers can use the value without a null check.
        if(valueString == null)
        {
          valueString = "";
        }
        int id = rs.getInt(2);
        Attribute attr = new Attribute(id, valueString);
        attributeVector.addElement(attr);
      }
      // Closing the statement also closes its result set under JDBC rules, so rs needs no separate
      // close.
      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.getAttribute() " + 
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }

      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }

    Attribute[] attrs = new Attribute[attributeVector.size()];
    int i = 0;
    for (Enumeration e = attributeVector.elements(); e.hasMoreElements(); )
    {
      Attribute attribute = (Attribute)e.nextElement();
      attrs[i] = attribute;
      i++;
    }

    return attrs;
  }


  /**
   * Returns every attribute stored at index id for a project, whatever its name, as ExAttribute
   * objects sorted by upper-cased value; null names and values become empty strings.
   */
  public ExAttribute[] getMultiAttribute(int projectId, int id)
    throws MigrationSQLException
  {
    Statement      s = null;
    ResultSet     rs = null;
    String       name = null;
    String      value = null;
    Connection connection = null;
    Vector attributeVector = new Vector();

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // The query does not filter on NAME, so attributes of different names sharing this index all
      // come back together.
      String queryStatement =
        "select VALUE, NAME from MTG_PROJECT_ATTRIBUTES where PROJECT_ID = " +
        Integer.toString(projectId)     +
        " and ID = " + Integer.toString(id) +
        " ORDER BY UPPER(value)";
      rs = s.executeQuery(queryStatement);
      while(rs.next())
      {
        value = rs.getString(1);
        if(value == null)
        {
          value = "";
        }
        name = rs.getString(2);
        if(name == null)
        {
          name = "";
        }
        ExAttribute attr = new ExAttribute(id, name, value);
        attributeVector.addElement(attr);
      }
      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.getMultiAttribute() " + 
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }

    ExAttribute[] attrs = new ExAttribute[attributeVector.size()];
    int i = 0;
    for (Enumeration e = attributeVector.elements(); e.hasMoreElements(); )
    {
      ExAttribute attribute = (ExAttribute)e.nextElement();
      attrs[i] = attribute;
      i++;
    }

    return attrs;
  }

  /**
   * Returns the value stored for (projectId, token, index), or "" when no row matches or the
   * stored value is null.
   */
  public String getSingleAttribute(int projectId, String token, int index)
    throws MigrationSQLException
  {
    Statement      s = null;
    ResultSet     rs = null;
    // Starting at "" makes a missing row return an empty string rather than null.
    String       attributeString = "";
    Connection connection = null;
    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();
      String queryStatement =
        "select VALUE from MTG_PROJECT_ATTRIBUTES where PROJECT_ID = " +
        Integer.toString(projectId)     +
        " and ID = " + Integer.toString(index) +
        " and NAME = '" + _quote(token) +"'";

      rs = s.executeQuery(queryStatement);
      // Only the first matching row is read; setAttribute keeps at most one per key.
      if(rs.next())
      {
        attributeString = rs.getString(1);
      }

      // Covers a row whose VALUE column is null.
      if(attributeString == null) 
      {
        attributeString = "";
      }

      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.getSingleAttribute() " + 
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
    return attributeString;
  }

  /**
   * Deletes the attribute name from a project at every index and commits; deleting a name that is
   * not there changes nothing and is not an error.
   */
  public void deleteAttribute(int projectId, String name)
    throws MigrationSQLException
  {
    Statement s = null;
    Connection connection = null;
    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();
      String queryStatement = 
        "delete from MTG_PROJECT_ATTRIBUTES" +
        " where PROJECT_ID = "+
        Integer.toString(projectId)      +
        " and NAME = '" +_quote(name)+"'";
      s.executeUpdate(queryStatement);
      s.close();
      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.deleteAttribute() " +  
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
  }

  /**
   * Deletes only the row for the given name and index of a project, then commits.
   */
  public void deleteAttribute(int projectId, String name, int id)
    throws MigrationSQLException
  {
    Statement s = null;
    Connection connection = null;
    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();
      String queryStatement = 
        "delete from MTG_PROJECT_ATTRIBUTES" +
        " where PROJECT_ID = "+
        Integer.toString(projectId)      +
        " and ID = "+ Integer.toString(id) +
        " and NAME = '" +_quote(name)+"'";
      s.executeUpdate(queryStatement);
      s.close();
      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.deleteAttribute() " +  
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
  }

  /**
   * Deletes one serialized entry and commits; a failing delete is swallowed, so only connection
   * and close errors reach the caller.
   */
  public void deleteSerializable(int id, String name, int projectId)
    throws MigrationSQLException
  {
    Statement s = null;
    Connection connection = null;
    try
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();
      // The id argument fills PROJECT_ID and projectId fills ID, matching the column use in
      // setSerializable and getSerializable.
      String statementString = 
        "delete from MTG_LONG_TABLE" +
        " where PROJECT_ID = "+
        Integer.toString(id)      +
        " and ID = "+ Integer.toString(projectId) +
        " and NAME = '" +_quote(name)+"'";

      try
      {
        s.executeUpdate(statementString);
      }
      // A failed delete is ignored.
      catch (SQLException e)
      {
      }
      s.close();
      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch (SQLException e)
    {
      System.out.println("EXCEPTION : ProjectImpl.deleteSerializable() " +  
                          e.toString());
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
  }

  /**
   * Deletes every serialized entry with PROJECT_ID id and this name, whatever its ID, then
   * commits.
   */
  public void deleteSerializable(int id, String name)
    throws MigrationSQLException
  {
    Statement s = null;
    Connection connection = null;
    try
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();
      // No ID condition here, so all index values for the name go at once.
      String statementString = 
        "delete from MTG_LONG_TABLE" +
        " where PROJECT_ID = "+
        Integer.toString(id)      +
        " and NAME = '" +_quote(name)+"'";

      try
      {
        s.executeUpdate(statementString);
      }
      // A failed delete is ignored.
      catch (SQLException e)
      {
      }
      s.close();
      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch (SQLException e)
    {
      System.out.println("EXCEPTION : ProjectImpl.deleteSerializable() " +  
                          e.toString());
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
  }

  /**
   * Stores obj as serialized bytes under (id as PROJECT_ID, name, projectId as ID), replacing any
   * previous entry, then commits.
   */
  public void setSerializable(int id, String name, int projectId, Object obj)
    throws MigrationSQLException
  {
    Connection connection = null;
    PreparedStatement ps = null;
    Statement s = null;
    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      ps = null;
      s = connection.createStatement();
      // Removing the old row first makes the insert below act as an overwrite.
      String statementString = 
        "delete from MTG_LONG_TABLE" +
        " where PROJECT_ID = "+
        Integer.toString(id)      +
        " and ID = "+ Integer.toString(projectId) +
        " and NAME = '" +_quote(name)+"'";

      try
      {
        s.executeUpdate(statementString);
      } 
      // A failed delete is ignored.
      catch (SQLException e) 
      {
      }
      s.close();

      // The bytes are bound as a parameter rather than written into the SQL text, which lets
      // binary data of any length be stored; only the key values are concatenated.
      statementString = "insert into MTG_LONG_TABLE"+ " values " +
                        " ("+Integer.toString(id)
                       +",'"+_quote(name)
                       +"', "+Integer.toString(projectId)
                       +", ? )";

      ps = connection.prepareStatement(statementString);
      // Serialization goes through DataUtilities, and getSerializable uses its deserialize to read
      // the bytes back.
      ps.setBytes(1, DataUtilities.serialize(obj));

      int rowCount = ps.executeUpdate(); 

      // A count other than 1 is only printed; the commit still runs and no exception is thrown.
      if(1!=rowCount)
      {
        System.out.println("ERROR : ProjectImpl.setSerializable");
      }

      ps.close();
      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.setSerializable() " + 
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }

      } 
      catch (SQLException t) 
      {
      }

      try 
      {
        if (ps != null) 
        {
          ps.close();
        }
      } 
      catch (SQLException u) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
  }

  /**
   * Reads the bytes stored by setSerializable for the same three keys and deserializes them;
   * returns null when no entry exists.
   */
  public Object getSerializable(int id, String name, int projectId)
    throws MigrationSQLException
  {
    Statement s = null;
    ResultSet rs = null;
    Object obj = null;
    Connection connection = null;

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();
      // The same argument-to-column mapping as setSerializable is used, so a value stored with
      // (id, name, projectId) is found with the same arguments.
      String queryStatement =
        "select SERIALIZED_DATA from MTG_LONG_TABLE"+
        " where PROJECT_ID = "+
        Integer.toString(id)     +
        " and NAME = '" +_quote(name)+"'"     +
        " and ID = "    +Integer.toString(projectId);

      rs = s.executeQuery(queryStatement);

      // Only the first row is read; setSerializable keeps one row per key.
      if (rs.next()) 
      {
        byte [] bits = rs.getBytes(1);
        obj = DataUtilities.deserialize(bits);
      }

      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.getSerializable() " +
                          e.toString());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      throw new MigrationSQLException(e.getMessage());
    }
    
    return obj;
  }

  /**
   * The database type is also the project id for projects made by createProject.
   */
  public int getDatabaseType() 
    throws MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    return m_openProject.dbtype;
  }

  public String getCaptureClass() 
    throws MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    return m_openProject.captureClass;
  }

  public String getDataMoveScriptClass() 
    throws MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    return m_openProject.dataMoverScriptClass;
  }

  /**
   * Reads the DESTINATION_USERNAME attribute at index 0; "" when none is stored.
   */
  public String getDestinationUsername() 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    return getSingleAttribute(m_openProject.projectId, DESTINATION_USERNAME, 0);
  }

  public String getDestinationPassword() 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    return getSingleAttribute(m_openProject.projectId, DESTINATION_PASSWORD, 0);
  }

  /**
   * Returns the destination service, reading the attribute only on the first call after a project
   * is opened and answering later calls from m_destService.
   */
  public String getDestinationService() 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    // A stored empty value is cached as "", which is not null, so it is not read again until the
    // open project changes.
    if (m_destService==null)
    {
      m_destService = getSingleAttribute(m_openProject.projectId, 
                                               DESTINATION_SERVICE, 0);
    }
    return m_destService;
  }

  /**
   * Unregisters every plugin: collects all plugin names from MTG_DATABASES and passes them as old
   * with an empty new list, so _updatePlugins removes each one and adds none.
   */
  public void deleteAllPlugins()
  {
    Connection  connection  = null;
    Statement   s           = null;
    ResultSet   rs          = null;

    Vector oldPlugins = new Vector();

    try 
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // DISTINCT leaves one name per plugin even if a name appears on several rows.
      rs = s.executeQuery("select DISTINCT NAME from MTG_DATABASES");

      while (rs.next()) 
      {
        oldPlugins.addElement(rs.getString(1));
      }

      rs.close();
      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);
    } 
    catch (SQLException e) 
    {
      System.out.println("EXCEPTION : ProjectImpl.deleteAllPlugins() " + 
                          e.getMessage());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch(MigrationSQLException mse)
    {
      System.out.println("EXCEPTION : ProjectImpl.deleteAllPlugins() " + 
                          mse.getMessage());
      try 
      {
        if (s != null) 
        {
          s.close();
        }
      } 
      catch (SQLException t) 
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }

    // An empty new list means nothing is upgraded or added; only the removal pass has work.
    Vector newPlugins = new Vector();

    // If reading the names failed, the list may be empty or partial, and only the names read are
    // removed.
    _updatePlugins(oldPlugins, newPlugins);
  }

  public String getCaptureDate() 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    return getSingleAttribute(m_openProject.projectId, CAPTURE_DATE, 0);
  }

  /**
   * Any stored value other than "0" means show, including an absent attribute, which reads as "".
   */
  public boolean getShowMigrateIntroPage() 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    String s = getSingleAttribute(m_openProject.projectId,
                                  SHOW_MIGRATE_INTRO_PAGE, 0);
    // Only the exact text "0" turns the page off; setShowMigrateIntroPage writes "0" or "1".
    if(s.equals("0"))
      return false;

    return true;
  }

  public void setDestinationUsername(String name) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    setAttribute(m_openProject.projectId,DESTINATION_USERNAME,0,name);
  }

  public void setDestinationPassword(String name) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    setAttribute(m_openProject.projectId, DESTINATION_PASSWORD, 0, name);
  }

  /**
   * Saves the attribute and updates the cache so getDestinationService returns the new value
   * without reading it again.
   */
  public void setDestinationService(String name) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    setAttribute(m_openProject.projectId,DESTINATION_SERVICE, 0,name);
    // Set only after setAttribute succeeds; if it throws, the cache keeps the old value.
    m_destService = name;
  }

  public void setCaptureDate(String name) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }
    setAttribute(m_openProject.projectId, CAPTURE_DATE, 0, name);
  }

  /**
   * Stores the flag as the text "1" or "0" at index 0, the form getShowMigrateIntroPage reads.
   */
  public void setShowMigrateIntroPage(boolean show) 
    throws MigrationSQLException,
           MigrationBadIdException
  {
    if (m_openProject == null) 
    {
      throw new MigrationBadIdException(res.getString(NO_OPEN_PROJECT));
    }

    String datum = "0";

    if(show == true)
      datum = "1";

    setAttribute(m_openProject.projectId,SHOW_MIGRATE_INTRO_PAGE,0, datum);
  }

  // Sets the open project and clears the cached destination service, which belongs to the
  // previously open project.
  private void _setOpenProject(ProjectInfo p)
  {
    m_openProject = p;
    m_destService = null;
  }

  // Doubles single quotes so that a value can be placed inside a SQL string literal
  private static String _quote(String value)
  {
    // Doubling makes the quote literal inside SQL text, so O'Brien becomes O''Brien; null passes
    // through, and string concatenation then writes the word null between the surrounding quotes.
    return (value == null) ? null : value.replace("'", "''");
  }

  //
  // _scanForPlugins()
  // 
  // Scans $ORACLE_HOME/Omwb/plugins for plugin jar files and brings the
  // repository's plugin entries up to date. A plugin "Foo" is shipped as
  // Foo.jar and its integration class is oracle.mtg.foo.Foo.
  //
  private void _scanForPlugins()
    throws PluginLocationException
  {
    Statement   s           = null;
    ResultSet   rs          = null;
    
    Connection connection   = null;

    Vector oldPlugins = new Vector();

    try
    {
      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // These names are the plugins the repository knows about; compared with the jar names on
      // disk they decide which plugins to remove, upgrade or add.
      rs = s.executeQuery("select DISTINCT NAME from MTG_DATABASES");

      while (rs.next()) 
      {
        oldPlugins.addElement(rs.getString(1));
      }

      rs.close();
      s.close();
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch (SQLException e)
    {
      // A repository failure here is only printed; the scan goes on with whatever names were read,
      // possibly none.
      System.out.println("EXCEPTION : ProjectImpl._scanForPlugins() " + 
                          e.getMessage());
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch(MigrationSQLException mse)
    {
      System.out.println("EXCEPTION : ProjectImpl._scanForPlugins() " + 
                          mse.getMessage());
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }

    // ORACLE_HOME is read as a Java system property, not from the process environment, so it must
    // be passed with -D or set in code.
    String oraHome = System.getProperty("ORACLE_HOME");

    // Check to see if ORACLE_HOME has been set
    if (oraHome == null)
    {
      // The alert is modal: runAlert blocks until the user dismisses it, then the exception stops
      // the scan without touching the repository.
      Alert err = new Alert(MigrationApp.APP_FRAME,
                            res.getString(ORACLE_HOME_NOT_SET_MSG), 0, 1);
      String caution = res.getString(ORACLE_HOME_CAUTION);
      err.setTitle(caution);
      WindowUtils.centerWindow(err, MigrationApp.APP_FRAME);
      err.runAlert();
      err.dispose();
      throw new PluginLocationException(caution);
    }
    // For ORACLE_HOME /opt/ora this gives /opt/ora/Omwb/plugins, using the platform's file
    // separator.
    String pathString = new String(oraHome+File.separator+"Omwb"+
                                               File.separator+"plugins");
    File locationFile = new File(pathString);

    // A missing directory is reported the same way, with the path lower-cased in the message text.
    if(!locationFile.exists())
    {
      Alert err = new Alert(MigrationApp.APP_FRAME, 
                            pathString.toLowerCase()+res.getString(NO_SUCH_DIRECTORY_MSG),
                            0, 1);
      String caution = res.getString(NO_SUCH_DIRECTORY_CAUTION);
      err.setTitle(caution);
      WindowUtils.centerWindow(err, MigrationApp.APP_FRAME);
      err.runAlert();
      err.dispose();
      throw new PluginLocationException(caution);
    }
    // Only names accepted by FileFilter are returned; list gives null if the directory cannot be
    // read, which the check below treats as no plugins.
    String[] nameArray = locationFile.list(new FileFilter());

    Vector newPlugins = new Vector();

    if(nameArray != null)
    {
      for(int i=0; i < nameArray.length; i++)
      {
        String pluginName = nameArray[i];
        // The name is cut at the first ".jar", so Foo.jar yields Foo, which _getQualifiedName
        // turns into a class name.
        int idx = pluginName.indexOf(".jar");
        pluginName = pluginName.substring(0,idx);
        newPlugins.addElement(pluginName);
      }
    }

    // With a null name array the new list is empty, so every registered plugin is removed.
    _updatePlugins(oldPlugins, newPlugins);
  }

  /**
   * Reconciles repository plugins (old) with plugins on disk (new) in three passes: remove old
   * names not in new, upgrade names in both, then add new names not in old; the last two passes
   * skip plugins whose class fails _isValidPlugin.
   */
  private void _updatePlugins(Vector oldPlugins, Vector newPlugins)
  {
    String pluginName;
    int numberOfRepositoryEntries = 0;

    // Removals run first, so a plugin's rows are gone before any add could assign database types.
    numberOfRepositoryEntries = oldPlugins.size();
    for(int i=0 ; i < numberOfRepositoryEntries; i++)
    {
      Object name = oldPlugins.elementAt(i);
      if(newPlugins.contains(name)==false)
      {
        _removePlugin((String)name);
      }
    }

    // A name present in both lists is upgraded only if its class still loads as a
    // PluginIntegration; otherwise its rows stay untouched.
    int numberOfNewPlugins = newPlugins.size();
    for(int i=0 ; i < numberOfNewPlugins; i++)
    {
      Object name = newPlugins.elementAt(i);
      if(oldPlugins.contains(name)==true)
      {
        pluginName = (String)name;
        if(_isValidPlugin(pluginName)==true)
        {
          _upgradePlugin(pluginName);
        }
      }
    }

    // For old [Foo, Bar] and new [Bar, Baz], Foo is removed, Bar upgraded and Baz added, the last
    // two only if valid.
    for(int i=0 ; i < numberOfNewPlugins; i++)
    {
      Object name = newPlugins.elementAt(i);
      if(oldPlugins.contains(name)==false)
      {
        pluginName = (String)name;
        if(_isValidPlugin(pluginName)==true)
        {
          _addPlugin(pluginName);
        }
      }
    }
  }

  /**
   * Builds the plugin class name from the jar name: Foo becomes oracle.mtg.foo.Foo, with the
   * package part lower-cased and the class part kept as given.
   */
  private String _getQualifiedName(String pluginName)
  {
    String pname = pluginName.toLowerCase();
    return  ("oracle.mtg."+pname+"."+pluginName);
  }

  /**
   * A plugin is valid when its class can be loaded and instantiated and the instance is a
   * PluginIntegration; load failures are printed and give false.
   */
  private boolean _isValidPlugin(String pluginName)
  {
    LoadClass pluginClass = null;
    String qualifiedName = _getQualifiedName(pluginName);

    try
    {
      pluginClass = new LoadClass(qualifiedName);
      // A fresh instance is created just for this test and then dropped; _addPlugin and
      // _upgradePlugin create their own.
      Object plugin = pluginClass.instantiate();

      if(plugin instanceof PluginIntegration)
      {
        return true;
      }
    }
    catch(MigrationInitException mie)
    {
      System.out.println("EXCEPTION: _isValidPlugin(): "+mie.toString());
    }

    // Reached both when the class failed to load and when it loaded but is not a
    // PluginIntegration.
    return false;
  }

  /**
   * Registers a plugin: gives it the next free DB_TYPE, stores its database row, drop statements,
   * trees and nodes, table mappings, preference handlers and data type maps, runs its create
   * statements, checks its tables exist, then runs its insert statements; errors are printed, not
   * thrown.
   */
  private void _addPlugin(String pluginName)
  {
    Connection   connection = null; 
    PreparedStatement  ps   = null;
    Statement    s          = null;
    LoadClass    pluginClass= null;

    System.out.println("Adding new Plugin : "+pluginName);
    
    try
    {
      String qualifiedName = _getQualifiedName(pluginName);

      pluginClass = new LoadClass(qualifiedName);
      // All plugin data is read up front, before any connection is borrowed, so a plugin method
      // failing here leaves the repository unchanged.
      PluginIntegration plugin = (PluginIntegration)pluginClass.instantiate();

      String      name                  = pluginName;
      int         version               = plugin.getVersion();
      String      displayVersion        = plugin.getDisplayableVersion();
      String      label                 = plugin.getLabel();
      String      description           = plugin.getDescription();
      String      captureClassName      = plugin.getCaptureClass();
      String      dataMovespec          = plugin.getDataMoveScriptClass();
      TreeModel   trees[]               = plugin.getTreeModels();
      String      tableList[]           = plugin.getSourceModelTableList();
      String      createStrings[]       = plugin.getCreateStatements();
      String      dropStrings[]         = plugin.getDropStatements();
      String      insertStrings[]       = plugin.getInsertStatements();
      String[]    prefHandlerClasses    = plugin.getPrefHandlerClasses();
      DataTypeMapping dataTypeMaps[]    = plugin.getDataTypeMappings();
      TableMapping mapping[]            = plugin.getDataDictionaryMappingDetails();
      
      int         dbType=-1;
      String      sqlStatement;
      ResultSet   rs2;

      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      // MAX over an empty table yields one row holding NULL, which getInt reads as 0, so the first
      // plugin gets DB_TYPE 1; with a current maximum of 3 the new plugin gets 4.
      sqlStatement = "select DISTINCT MAX(DB_TYPE) from mtg_databases";
      rs2 = s.executeQuery(sqlStatement);
      if (rs2.next()) 
      {
        dbType = rs2.getInt(1) + 1;
      }

      // Values are positional and must follow the MTG_DATABASES column order also used by the
      // select in getDatabases.
      ps = connection.prepareStatement("INSERT INTO mtg_databases"+
                                       " VALUES(?,?,?,?,?,?,?,?)");
      ps.setInt(1, dbType);
      ps.setString(2, name);
      ps.setInt(3, version);
      ps.setString(4, label);
      ps.setString(5, displayVersion);
      ps.setString(6, description);
      ps.setString(7, captureClassName);
      ps.setString(8, dataMovespec);
      ps.executeUpdate();
      ps.close();

      int length;
      String sqlStment;
      // Drop statements are saved so _removePlugin can later undo what the create statements
      // build.
      if (dropStrings != null)
      {
        ps = connection.prepareStatement("INSERT INTO mtg_drop_plugin"+
                                         " VALUES(?,?)");
        length = dropStrings.length;
        for(int ii=0; ii < length; ii++)
        {
          sqlStment = dropStrings[ii];
          ps.setInt(1, dbType);
          ps.setString(2, sqlStment);
          ps.executeUpdate();
        }
        ps.close();
        // Each group of inserts is committed on its own, so a later failure leaves the groups
        // already committed in place.
        connection.commit();
      }


      // Trees are numbered from 1 in the order the plugin returns them, which is the TREE_ID
      // getTreeDescriptions and getTreeNodeDescriptions filter on.
      for(int i=0 ; i < trees.length; i++)
      {
        int treeNo = i+1;
        String treeClass   = trees[i].getTreeModelClass();
        TreeNode nodes[] = trees[i].getTreeNodes();
        ps = connection.prepareStatement("INSERT INTO mtg_trees"+
                                          " VALUES(?,?,?)");
        ps.setInt(1, dbType);
        ps.setInt(2, treeNo);
        ps.setString(3, treeClass);
        ps.executeUpdate();
        ps.close();

        // A tree without a node array gets its MTG_TREES row but no node rows.
        if (nodes != null)
        {
          ps = connection.prepareStatement("INSERT INTO mtg_tree_nodes"+
                                          " VALUES(?,?,?,?,?)");
          int nodesLength = nodes.length;
          for(int jj=0; jj < nodesLength; jj++)
          {
            String parentNode = nodes[jj].getParentName();
            String node       = nodes[jj].getNodeName();
            String implClass  = nodes[jj].getNodeClass();
            ps.setInt(1, dbType);
            ps.setInt(2, treeNo);
            ps.setString(3, parentNode);
            ps.setString(4, node);
            ps.setString(5, implClass);
            ps.executeUpdate();
          }
          ps.close();
          connection.commit();
        }
      }

      String srcName          = null;
      String repName          = null;
      String desc             = null;
      String tag              = null;

      // Each mapping row ties a source table to a repository table for this database type, with a
      // description and master tag.
      if (mapping != null)
      {
        ps = connection.prepareStatement("INSERT INTO "+
                                         "mtg_source_load VALUES(?,?,?,?,?)");
        length = mapping.length;
        for(int ii=0; ii < length; ii++)
        {
          srcName = mapping[ii].getSrcTableName();
          repName = mapping[ii].getRepTableName();
          desc    = mapping[ii].getDescription();
          tag     = mapping[ii].getMasterTag();
          ps.setInt(1, dbType);
          ps.setString(2, srcName);
          ps.setString(3, repName);
          ps.setString(4, desc);
          ps.setString(5, tag);
          ps.executeUpdate();
        }
        ps.close();
        connection.commit();
      }

      String prefHandlerClassName;
      // One row per handler class name, keyed by this plugin's database type.
      if (prefHandlerClasses != null)
      {
        ps = connection.prepareStatement("INSERT INTO "+
                                         "mtg_pref_handler_table VALUES(?,?)");
        length = prefHandlerClasses.length;
        for(int ij=0; ij < length; ij++)
        {
          prefHandlerClassName = prefHandlerClasses[ij];
          ps.setInt(1, dbType);
          ps.setString(2, prefHandlerClassName);
          ps.executeUpdate();
        }
        ps.close();
        connection.commit();
      }

      OracleDataType oracleTypes[] = null;
      String         srcType;
      String         type;
      String         scale;
      String         precision;
      boolean        isDefault;

      // Each source type can map to several Oracle types, and every pairing becomes one row.
      if (dataTypeMaps != null)
      {
        ps = connection.prepareStatement("INSERT INTO "+
                                         "mtg_source_data_type_map"+
                                         " VALUES(?,?,?,?,?,?)");
        
        int dataTypes = dataTypeMaps.length;
        for(int m=0; m<dataTypes ; m++)
        {
          srcType = dataTypeMaps[m].getSourceDataType();
          oracleTypes = dataTypeMaps[m].getOracleDataTypes();
          
          // The inner array is read without a null check, so every mapping must supply Oracle
          // types.
          int mapsLength = oracleTypes.length;
          for(int n=0 ; n < mapsLength; n++)
          {
            type = oracleTypes[n].getId();
            int iDefaultScale = oracleTypes[n].getDefaultScale();
            // Scale -9999 is always stored as empty; 0 is stored only when the type allows a
            // scale; so 2 stores "2", 0 with allowScale() true stores "0", and 0 otherwise stores
            // "". Precision follows the same rule below.
            if(iDefaultScale!=-9999 && 
               (iDefaultScale!=0 || oracleTypes[n].allowScale()==true))
            {
              scale = Integer.toString(iDefaultScale);
            }
            else
            {
              scale = "";
            }
            int iDefaultPrecision =  oracleTypes[n].getDefaultPrecision();
            if(iDefaultPrecision!=-9999 && 
               (iDefaultPrecision!=0 || oracleTypes[n].allowPrecision()==true))
            {
              precision = Integer.toString(iDefaultPrecision);
            }
            else
            {
              precision = "";
            }
            // The first Oracle type listed for each source type is flagged as the default with 1,
            // and the rest get 0.
            isDefault = (n==0);
            ps.setInt(1,dbType);
            ps.setString(2,srcType);
            ps.setString(3,type);
            ps.setString(4,precision);
            ps.setString(5,scale);
            ps.setInt(6,isDefault?1:0);
            ps.executeUpdate();
          }
        }
        ps.close();
        connection.commit();
      }
      
      int sqlCreateLen=0;

      // Create statements run as given, without a commit of their own; the table check below then
      // confirms their effect.
      if (createStrings != null)
      {
        sqlCreateLen = createStrings.length;
        for (int x=0; x<sqlCreateLen; x++)
        {
          s.executeUpdate(createStrings[x]);
        }      
      }

      // Returns the user the repository connection logs in as, which is the owner the table check
      // requires.
      rs2 = s.executeQuery("select user from dual");
      rs2.next();
      String userName = rs2.getString(1);

      String tableNameString = null;
      // Each name from the plugin's table list is upper-cased before the lookup, because the data
      // dictionary stores unquoted names in upper case.
      for(int x=0; x<tableList.length; x++)
      {
        tableNameString = tableList[x];
        tableNameString = tableNameString.toUpperCase();

        sqlStatement = "select table_name"+
                       " from all_tables where table_name = '"+
                       tableNameString+"'"+" and owner = '"+
                       userName+"'";

        rs2 = s.executeQuery(sqlStatement);
        // A missing table shows a modal alert and then throws, so the catch below logs it and the
        // insert statements never run.
        if(!rs2.next())
        {
          Alert err = new Alert(MigrationApp.APP_FRAME,
               "The Migration Workbench was unable to successfully create your repository. Please check your Oracle alert<ORACLE_SID>.log for errors.",
               0, 1);
          err.setTitle(res.getString(ORACLE_HOME_CAUTION));
          WindowUtils.centerWindow(err, MigrationApp.APP_FRAME);
          err.runAlert();
          err.dispose();
          // This exception is caught within this method; callers only see the console message.
          throw new SQLException("Unable to create table "+
                                 tableNameString+
                                 " in Workbench Repository.");
        }
      }

      int insLen=0;

      // Insert statements run only after every listed table has been found, and are committed with
      // the final commit below.
      if (insertStrings != null)
      {
        insLen = insertStrings.length;
        for (int y=0; y<insLen; y++)
        {
          s.executeUpdate(insertStrings[y]);
        }      
      }
      s.close();
      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch (SQLException e)
    {
      System.out.println("EXCEPTION: ProjectImpl._addPlugin(): "+e.getMessage());
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      try
      {
        if (ps != null)
        {
          ps.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch(MigrationException mie)
    {
      System.out.println("EXCEPTION: ProjectImpl._addPlugin(): "+
                         mie.toString());
    }
  }

  /**
   * Brings an already registered plugin up to date: if its version equals the stored one nothing
   * happens; otherwise its upgrade statements run for the stored version and its table entries are
   * rewritten.
   */
  private void _upgradePlugin(String pluginName)
  {
    LoadClass    pluginClass  = null;
    Connection   connection   = null;
    ResultSet    rs           = null;
    Statement    s            = null;

    String qualifiedName = _getQualifiedName(pluginName);

    int dbType=-1;

    try
    {
      pluginClass = new LoadClass(qualifiedName);
      PluginIntegration plugin1 = (PluginIntegration)pluginClass.instantiate();
      int version = plugin1.getVersion();

      connection = m_dbAccess.getRepositoryConnection();
      s = connection.createStatement();

      String sqlStatement = " select DB_TYPE, VERSION"  +
                            " from MTG_DATABASES "       +
                            " where NAME = '"            +
                            _quote(pluginName)           +
                            "'";
      // The row is found by plugin name, which also yields the DB_TYPE that the rewritten entries
      // keep.
      rs = s.executeQuery(sqlStatement);
      int oldVersion = -1;
      if (rs.next()) 
      {
        dbType = rs.getInt(1);
        oldVersion = rs.getInt(2);
      }

      // With no stored row, oldVersion stays -1, so any real version differs and an upgrade from
      // -1 is attempted.
      if(oldVersion==version)
      {
        try 
        {
          if (s != null) 
          {
            s.close();
          }
        } 
        catch (SQLException t) 
        {
        }
        m_dbAccess.releaseRepositoryConnection(connection);
        return;
      }
      else
      {
        // The plugin receives the stored version so it can return the statements that bring the
        // repository from that version to its own.
        String upgradeStatements[] = plugin1.getUpgradeStatements(oldVersion);
      
        System.out.println("Upgrading Backward Compatible Plugin : "+pluginName);
        int length;
        if (upgradeStatements != null)
        {
          length = upgradeStatements.length;
          for (int x=0; x<length; x++)
          {
            s.executeUpdate(upgradeStatements[x]);
          }      
        }
        s.close();
        m_dbAccess.releaseRepositoryConnection(connection);
        // Called after this connection is released; it borrows its own and writes the new version,
        // so a later scan finds the versions equal and skips the plugin.
        _upgradePluginTableEntries(plugin1, dbType);
      }
    }
    catch (SQLException e)
    {
      System.out.println("EXCEPTION: ProjectImpl._upgradePlugin(): "+e.getMessage());
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch(MigrationException mie)
    {
      System.out.println("EXCEPTION: ProjectImpl._upgradePlugin(): "+mie.getMessage());
       
    }
    catch(PluginNotBackwardCompatibleException pnbce)
    {
      // This path covers plugins that raise PluginNotBackwardCompatibleException, and it cleans up
      // before showing a modal question to the user.
      System.out.println("Upgrading Non Backward Compatible Plugin : "+pluginName);
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
      String title = res.getString(PLUGIN_UPGRADE_TITLE)+": "+pluginName;
      String text = res.getString(PLUGIN_UPGRADE_WARNING);
      // The text warns about the upgrade; the user's answer decides whether the plugin is
      // reinstalled.
      Alert a = new Alert(MigrationApp.APP_FRAME, text, 1, 3);

      a.setTitle(title);
      WindowUtils.centerWindow(a, MigrationApp.APP_FRAME);

      int answer = a.runAlert();

      // When runAlert returns 1 the plugin is removed and added again, which deletes its projects
      // and attributes and assigns it a DB_TYPE computed afresh; any other answer leaves the old
      // registration unchanged.
      if(1 == answer)
      {
        _removePlugin(pluginName);
        _addPlugin(pluginName);
      }
      a.dispose();
    }
  }

  /**
   * Rewrites a plugin's repository entries under its existing DB_TYPE: updates its MTG_DATABASES
   * row, then clears and re-inserts its trees, nodes, table mappings, preference handlers and data
   * type maps, committing once at the end; errors are printed, not thrown.
   */
  private void _upgradePluginTableEntries(PluginIntegration plugin, int dbType)
  {
    Connection   connection = null; 
    PreparedStatement  ps   = null;
    Statement    s          = null;

    try
    {
      int         version               = plugin.getVersion();
      String      displayVersion        = plugin.getDisplayableVersion();
      String      label                 = plugin.getLabel();
      String      description           = plugin.getDescription();
      String      captureClassName      = plugin.getCaptureClass();
      String      dataMovespec          = plugin.getDataMoveScriptClass();
      TreeModel   trees[]               = plugin.getTreeModels();
      String[]    prefHandlerClasses    = plugin.getPrefHandlerClasses();
      DataTypeMapping dataTypeMaps[]    = plugin.getDataTypeMappings();
      TableMapping mapping[]            = plugin.getDataDictionaryMappingDetails();
      
      String      sqlStatement2 = null;

      // Unlike _addPlugin, there are no intermediate commits here, so all the rewrites are
      // committed together by the single commit at the end.
      connection = m_dbAccess.getRepositoryConnection();

      // Keeping DB_TYPE and NAME unchanged leaves existing projects of this type attached to the
      // plugin.
      sqlStatement2 = " UPDATE mtg_databases "                +
                      " SET version         = ?, "            +
                      " label           = ?, "                +
                      " display_version = ?, "                +
                      " description     = ?, "                +
                      " capture_class   = ?, "                +
                      " script_class   = ? "                  +
                      " WHERE DB_TYPE = "+ dbType;

      ps = connection.prepareStatement(sqlStatement2);
      ps.setInt(1, version);
      ps.setString(2, label);
      ps.setString(3, displayVersion);
      ps.setString(4, description);
      ps.setString(5, captureClassName);
      ps.setString(6, dataMovespec);
      ps.executeUpdate();
      ps.close();

      int length;
      s = connection.createStatement();

      // Trees and nodes are deleted first so the re-inserted numbering from 1 cannot clash with
      // old rows.
      String delString = "DELETE FROM mtg_trees WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);

      delString = "DELETE FROM mtg_tree_nodes WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);

      for(int i=0 ; i < trees.length; i++)
      {
        int treeNo = i+1;
        String treeClass   = trees[i].getTreeModelClass();
        TreeNode nodes[] = trees[i].getTreeNodes();
        ps = connection.prepareStatement("INSERT INTO mtg_trees VALUES(?,?,?)");
        ps.setInt(1, dbType);
        ps.setInt(2, treeNo);
        ps.setString(3, treeClass);
        ps.executeUpdate();
        ps.close();

        // The node statement is prepared even for a tree with no nodes; it then runs zero times
        // and is closed.
        ps = connection.prepareStatement("INSERT INTO mtg_tree_nodes VALUES(?,?,?,?,?)");
        // As in _addPlugin, a tree without a node array inserts no nodes.
        int nodesLength = (nodes == null) ? 0 : nodes.length;
        for(int jj=0; jj < nodesLength; jj++)
        {
          String parentNode = nodes[jj].getParentName();
          String node       = nodes[jj].getNodeName();
          String implClass  = nodes[jj].getNodeClass();
          ps.setInt(1, dbType);
          ps.setInt(2, treeNo);
          ps.setString(3, parentNode);
          ps.setString(4, node);
          ps.setString(5, implClass);
          ps.executeUpdate();
        }
        ps.close();
      }

      String srcName          = null;
      String repName          = null;
      String desc             = null;
      String tag              = null;

      // Each table is emptied for this type before its inserts, so a plugin that now returns null
      // for a group ends with no rows in that table.
      delString = "DELETE FROM mtg_source_load WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);
      if (mapping!=null)
      {
        ps = connection.prepareStatement("INSERT INTO "+
                                         "mtg_source_load VALUES(?,?,?,?,?)");
        length = mapping.length;
        for(int ii=0; ii < length; ii++)
        {
          srcName = mapping[ii].getSrcTableName();
          repName = mapping[ii].getRepTableName();
          desc    = mapping[ii].getDescription();
          tag     = mapping[ii].getMasterTag();
          ps.setInt(1, dbType);
          ps.setString(2, srcName);
          ps.setString(3, repName);
          ps.setString(4, desc);
          ps.setString(5, tag);
          ps.executeUpdate();
        }
        ps.close();
      }

      // Preference handlers are replaced the same way: delete by type, then insert the current
      // list.
      delString = "DELETE FROM mtg_pref_handler_table WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);

      String prefHandlerClassName;
      if (prefHandlerClasses != null)
      {
        ps = connection.prepareStatement("INSERT INTO "+
                                         "mtg_pref_handler_table VALUES(?,?)");
        length = prefHandlerClasses.length;
        for(int ij=0; ij < length; ij++)
        {
          prefHandlerClassName = prefHandlerClasses[ij];
          ps.setInt(1, dbType);
          ps.setString(2, prefHandlerClassName);
          ps.executeUpdate();
        }
        ps.close();
      }

      // Data type rows use the same scale, precision and default rules as _addPlugin, so both
      // paths store identical rows for the same plugin.
      delString = "DELETE FROM mtg_source_data_type_map WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);

      OracleDataType oracleTypes[] = null;
      String         srcType;
      String         type;
      String         scale;
      String         precision;
      boolean        isDefault;

      if (dataTypeMaps != null)
      {
        ps = connection.prepareStatement("INSERT INTO "+
                                         "mtg_source_data_type_map"+
                                         " VALUES(?,?,?,?,?,?)");
        
        int dataTypes = dataTypeMaps.length;
        for(int m=0; m<dataTypes ; m++)
        {
          srcType = dataTypeMaps[m].getSourceDataType();
          oracleTypes = dataTypeMaps[m].getOracleDataTypes();
          
          int mapsLength = oracleTypes.length;
          for(int n=0 ; n < mapsLength; n++)
          {
            type = oracleTypes[n].getId();
            int iDefaultScale = oracleTypes[n].getDefaultScale();
            if(iDefaultScale!=-9999 && 
               (iDefaultScale!=0 || oracleTypes[n].allowScale()==true))
            {
              scale = Integer.toString(iDefaultScale);
            }
            else
            {
              scale = "";
            }
            int iDefaultPrecision =  oracleTypes[n].getDefaultPrecision();
            if(iDefaultPrecision!=-9999 && 
               (iDefaultPrecision!=0 || oracleTypes[n].allowPrecision()==true))
            {
              precision = Integer.toString(iDefaultPrecision);
            }
            else
            {
              precision = "";
            }
            isDefault = (n==0);
            ps.setInt(1,dbType);
            ps.setString(2,srcType);
            ps.setString(3,type);
            ps.setString(4,precision);
            ps.setString(5,scale);
            ps.setInt(6,isDefault?1:0);
            ps.executeUpdate();
          }
        }
        ps.close();
      }
      s.close();
      // One commit makes the database row and every replaced group visible together.
      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch (SQLException e)
    {
      System.out.println("EXCEPTION: ProjectImpl._updatePluginData(): "+e.getMessage());
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      try
      {
        if (ps != null)
        {
          ps.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch(MigrationSQLException mse)
    {
      System.out.println("EXCEPTION: ProjectImpl._updatePluginData(): "+
               mse.getMessage());
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      try
      {
        if (ps != null)
        {
          ps.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }
  }

  /**
   * Unregisters a plugin by name: deletes its rows in the dependent tables, runs its saved drop
   * statements, then deletes its drop statements, projects, their attributes and finally its
   * MTG_DATABASES row, committing once; errors are printed, not thrown.
   */
  private void _removePlugin(String pluginName)
  {
    String     sqlStatement;
    Connection connection  = null;
    Statement  s           = null;
    ResultSet  rs          = null;
    int        dbType      = -1;

    System.out.println("Removing Plugin : "+pluginName);

    try
    {
      connection = m_dbAccess.getRepositoryConnection();

      s = connection.createStatement();
      sqlStatement = "select DB_TYPE from mtg_databases where NAME = '"+
                   _quote(pluginName) + "'";

      rs = s.executeQuery(sqlStatement);

      // If the name is not registered, dbType stays -1 and the deletes below match only rows of
      // type -1.
      if (rs.next())
      {
        dbType = rs.getInt(1);
      }

      // Dependent rows are removed before the MTG_DATABASES row, which is deleted last.
      String delString = "DELETE FROM mtg_trees WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);
      
      delString = "DELETE FROM mtg_tree_nodes WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);

      delString = "DELETE FROM mtg_source_load WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);

      delString = "DELETE FROM mtg_pref_handler_table WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);

      delString = "DELETE FROM mtg_source_data_type_map WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);

      // The drop statements stored by _addPlugin are read back here to undo the plugin's create
      // statements.
      sqlStatement = "select DROP_STATEMENT from mtg_drop_plugin where DB_TYPE = "+
                   dbType;
      rs = s.executeQuery(sqlStatement);

      String sqlDropStatement = null;
      Vector dropStatements = new Vector();

      // All statements are collected before any runs, because executing a statement on s closes
      // the result set being read.
      while (rs.next())
      {
        dropStatements.addElement(rs.getString(1));
      }

      // Each drop runs on its own; a failure is printed and the rest still run, so one missing
      // object does not stop removal.
      for(Enumeration e=dropStatements.elements(); e.hasMoreElements() ;)
      {
        sqlDropStatement = (String)e.nextElement();
        try
        {
          s.executeUpdate(sqlDropStatement);
        }
        // A failed drop statement is reported and the removal carries on.
        catch(SQLException se)
        {
          System.out.println("_removePlugin(): \""+sqlDropStatement+"\" failed ! - "+
                             se.getMessage());
        }
      }
      
      delString = "DELETE FROM mtg_drop_plugin WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);
      // Every project using the plugin is deleted, which is why reinstalling a plugin after its
      // warning loses those projects.
      delString = "DELETE FROM mtg_projects WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);
      // A project's id equals its database type, as assigned by createProject, so this reaches
      // those projects' attributes.
      delString = "DELETE FROM mtg_project_attributes WHERE PROJECT_ID = "
                  + dbType;
      s.executeUpdate(delString);
      // The database row goes last, after everything that refers to its DB_TYPE has been removed.
      delString = "DELETE FROM mtg_databases WHERE DB_TYPE = "+ dbType;
      s.executeUpdate(delString);
    
      s.close();
      connection.commit();
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch (SQLException e)
    {
      System.out.println("EXCEPTION : ProjectImpl._removePlugin(): "+e.getMessage());
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }
    catch(MigrationSQLException mse)
    {
      System.out.println("EXCEPTION : ProjectImpl._removePlugin(): "+mse.getMessage());
      try
      {
        if (s != null)
        {
          s.close();
        }
      }
      catch (SQLException t)
      {
      }
      m_dbAccess.releaseRepositoryConnection(connection);
    }
  }
}
