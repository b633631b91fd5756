package oracle.mtg.msaccess.server;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.LogViewer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.PreferenceService;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationServer.UserDefinedService;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.server.ConnectionCache;

import sun.jdbc.odbc.JdbcOdbcDriver;

/**
 *
 *  msaccess server service implementation
 */
public final class MSAccessServiceImpl implements MSAccessService,
    UserDefinedService, LogViewer, ResConsts,
    oracle.mtg.plugin.server.ResConsts
{

  /**
   *  migration project identifier
   */
  private int _projectId;

  /**
   * the service access used to get the other services
   */
  private ServiceAccess _serviceAccess;

  /**
   * the project service to get unique project id
   */
  private Project _projectService;

  /**
   * the oracle model service to create oracle schema object
   * The instance is used in this class
   */
  private OracleModel _oraModelService;

  /** the service used to get and release repository connections */
  private DatabaseAccess _dbAccess;

  /** the service to get attribute properties */
  private PreferenceService _prefService;

  /** the service to write error log */
  private LoggingImpl _logService;

  /** the msaccess dsn */
  private String _odbcDSN = "";

  /** the key is db id, value is a vector of indexes in a database */
  private Hashtable _indices = new Hashtable();
  
   /** the key is db id, value is a vector of primary keys in a database */
  private Hashtable _primKeys = new Hashtable();

  /** the number of cache connections */
  private static final int CACHE_SIZE = 5;

  /** the connecton cache */
  private ConnectionCache _cache;
  
  /** flag to indicate whether the driver has been registered or not */
  private boolean _driverRegistered = false;

  /** to read MSAccess server messages in resource bundle */
  private static ResourceBundle _sRes = ResourceBundle.getBundle(
     "oracle.mtg.msaccess.server.MSAccessServerRes");

  /**
   * set the service access
   */
  public void setServiceAccess(ServiceAccess serviceAccess)
  {
    // Must be called before init, because init reads every other service from this ServiceAccess;
    // the Oracle model service is also fetched here, so it is set even before init runs.
    _serviceAccess = serviceAccess;
    _oraModelService = _serviceAccess.getOracleModelService();
  }


  /**
   * init
   *
   * init this instance, this is called by ServiceAccess at startup
   */
  synchronized public void init()
  {

  /*----------------------------------------------------------------*/
  /* Get the required services from ServiceAccess and VendorService */
  /*----------------------------------------------------------------*/

     _dbAccess        = _serviceAccess.getDatabaseAccess();

     // The project service supplies the project id and the SOURCE_ODBC_DSN, SOURCE_USERNAME and
     // SOURCE_PASSWORD attributes read later by the source connection methods.
     _projectService  = _serviceAccess.getProjectService();

     _prefService     = _serviceAccess.getPreferenceService();

     _oraModelService = _serviceAccess.getOracleModelService();
     
     // _writeErrorLog calls this logging service, so getDatabasesToMigrate can only report errors
     // once init has run.
     _logService     = _serviceAccess.getLoggingService();

     // Registers this instance as the log viewer for the MS Access service; the viewLogEntry
     // callback it will receive ignores every entry.
     _logService.registerLogViewer(LoggingImpl.MSACCESSSERVICE, this);

    //
    // get the cache size
    //
    final String cacheSize = System.getProperty("CACHE_SIZE");
    // Starts from the CACHE_SIZE constant of 5; a property value below 5 is raised to 5, so a
    // property of 3 gives 5 while 8 gives 8, and a missing or empty property keeps 5.
    int size = CACHE_SIZE;

    if ((cacheSize != null) && (cacheSize.length() != 0))
    {
        // A non-numeric property makes parseInt throw NumberFormatException, which is not caught
        // here, so init would end before the cache and the project id are set.
        size = Integer.parseInt(cacheSize);

        if (size < CACHE_SIZE)
        {
          size = CACHE_SIZE;
        }
    }

    // initialize the connection manager
    _cache = new ConnectionCache(1, true);

    /*-----------------------*/
    /* Get the projectId     */
    /*-----------------------*/

    try
    {
      // Every later attribute lookup and the MTG_PROJECT_ATTRIBUTES delete in removeDatabase are
      // keyed by this id; if the lookup fails the exception is printed and the field keeps its
      // default of 0.
      _projectId = _projectService.getProjectId();
    }
    catch(Exception e)
    {
      System.out.println("EXCEPTION : MSAccessServiceImpl.init() " +
                          e.toString());
    }
  }

  /**
   * deinit
   *
   * deinitialize this instance, this is called by ServiceAccess at ending
   */
  synchronized public void deinit()
  {
    // close connections
    _cache.closeConnections();


  }

  /**
   * get the CORBA name of this class
   */
  public String getCorbaName()
  {
    return "";
  }


  /**
   * test connection with given user, password and datasource(odbc)
   */
  public void testConnection(String user, String password, String dsn)
     throws MigrationSQLException
  {
    Connection conn = null;

    try
    {
      // Creating an instance loads the bridge driver class so DriverManager can resolve the
      // jdbc:odbc URL opened on the next line; this path does not set the _driverRegistered flag
      // that _registerDriver checks.
      new JdbcOdbcDriver();
      // Opens a direct DriverManager connection rather than one from the cache, so testing the
      // credentials never takes or alters a cached source connection.
      conn = DriverManager.getConnection("jdbc:odbc:" + dsn,
                                         user, password);
      DatabaseMetaData dbMetaData;

      dbMetaData = conn.getMetaData();
      String dbProdName = dbMetaData.getDatabaseProductName();
      // The product name is upper-cased before the search, so a driver reporting Access in any
      // letter case passes, while a DSN that points at another kind of ODBC source is rejected.
      if (dbProdName.toUpperCase().indexOf("ACCESS") == -1)
      {
         // This SQLException is caught just below, so the not-an-Access-driver message reaches the
         // caller as a MigrationSQLException exactly like a failed login or an unknown DSN.
         throw new SQLException(_sRes.getString
                                   (ResConsts.NOT_ACCESS_ODBC_DRIVER));
      }

      // The connection exists only for the product check and is closed at once on success; on any
      // SQLException the catch block closes it instead when it was opened.
      conn.close();
    }
    catch(SQLException e)
    {
      try
      {
         if (conn != null)
         {
            conn.close();
         }
      }
      catch (SQLException f)
      {
         // do nothing
      }

      // Only the message text is carried over into the MigrationSQLException; the SQL state and
      // the original exception are not attached.
      throw new MigrationSQLException(e.getMessage());

    }
  }


  /**
   * view log messages
   */
  public void viewLogEntry(int id, int linkId, int severity, String message,
                           String text, int query1, int query2, String user,
                           int logType, Object vendAttribute)
  {
        // does nothing
  }


  /**
   * set odbc datasource name
   * @param   dsn  odbc datasource name
   */
  public void setSourceODBCDataSource(String dsn)
  {
    // A non-empty name set here takes precedence over the SOURCE_ODBC_DSN project attribute;
    // setting null or an empty string makes the next getSourceODBCDataSource call read the
    // attribute again.
    _odbcDSN = dsn;
  }



  /**
   * get odbc datasource name, read from the project attributes if not set
   * @return odbc datasource name
   */
  public String getSourceODBCDataSource()
  {
    // Lazy load: the attribute is read only while the cached name is null or empty, so a lookup
    // whose exception is swallowed below is simply tried again on the next call.
    if (_odbcDSN == null || _odbcDSN.length() == 0)
    {
       try
       {
         _odbcDSN = _projectService.getSingleAttribute(_projectId,
                                                       "SOURCE_ODBC_DSN",
                                                       0);
       }
       catch(Exception e)
       {
         // do nothing
       }
    }

    // Returns the cached name, the looked-up value, or the empty initial value when nothing was
    // ever set and every lookup failed.
    return _odbcDSN;
  }


  /////////////////////////////////////////////////////////////////
  // The following method is the implementation of MSAccessService//
  /////////////////////////////////////////////////////////////////



  /**
   *  Remove a schema object from the repository
   */
   public final void removeSchemaObject(int id, String category,
                                        int parentId, int indexId)
  {
    // The meaning of the ids depends on category: for DB, id is the database and parentId is
    // forwarded as the user id; for U and CHECK, id is the table and parentId the database; for I,
    // id is the table and indexId the index; for PRIMKEY, indexId and parentId are used; for
    // FORNKEY, id is the relation.
    Connection conn = null;
    Statement statement = null;
    Statement s1 = null;
    ResultSet resultSet = null;

    try
    {
      conn = _dbAccess.getRepositoryConnection();
      // This statement only needs closing afterwards; every helper called below opens its own
      // statements on the same connection.
      statement = conn.createStatement();

      //
      // DB          - database
      // U           - table
      // I           - index
      // PRIMKEY     - primary key
      // CHECK       - validaton rule for table
      // FORNKEY     - relationship
      //

      if ( category.compareTo("DB") == 0)
      {
          // remove the database and all the tables that belong to it
          removeDatabase(conn, id, parentId);
      }
      else if ( category.compareTo("U") == 0)
      {
         // remove the table with its keys, indexes and relations
          removeTable(conn, id, parentId);
      }
      else if ( category.compareTo("I") == 0)
      {
        // remove index
        removeIndex(conn, indexId, id, parentId);
      }
      else if ( category.compareTo("PRIMKEY") == 0)
      {
          removePrimaryKey(conn, indexId, parentId);
      }
      else if ( category.compareTo("CHECK") == 0)
      {
         removeTableValidationRule(conn, id, parentId);
      }
      else if ( category.compareTo("FORNKEY") == 0)
      {
        removeRelation(conn, id, parentId);
      }

      // A category that matches none of the codes falls through every branch, so the call only
      // closes the statement and releases the connection.
      statement.close();
      _dbAccess.releaseRepositoryConnection(conn);
    }
    catch(SQLException e)
    {
        try
	{
           if( statement != null )
           {
              statement.close();
           }
        }
        catch(SQLException f)
        {
          // do nothing
		}
		
       // Failures are printed and swallowed, so a caller of removeSchemaObject gets no signal
       // whether the deletion happened; the connection is still handed back to the access service.
       _dbAccess.releaseRepositoryConnection(conn);

       System.out.println("MSAccessServiceImpl.removeSchemaObject: "+e.toString());
    }
    catch(MigrationSQLException e)
    {
       try
       {
          // clean up the statement
          if( statement != null )
          {
              statement.close();
          }
       }
       catch(SQLException g)
       {
          // do nothing
       }
	   
       // MigrationSQLException can only come from the repository access service here; when getting
       // the connection itself fails, conn is still null when it is passed to the release call.
       _dbAccess.releaseRepositoryConnection(conn);

       System.out.println("MSAccessServiceImpl.removeSchemaObject: "+e.toString());
    }
  }


  /**
   *  Remove all the objects in a category from the repository
   */
   public final void removeSchemaObjects(String category,
                                         int parentId)
   {
    Connection conn = null;

    try
    {
      // parentId is a database id for every category except DB, where it is forwarded as the user
      // id and every row of acc_database is removed regardless of it.
      conn = _dbAccess.getRepositoryConnection();

      //
      // DB          - user
      // U           - table
      // I           - index
      // PRIMKEY     - primary key
      // CHECK       - check constraint
      // FORNKEY     - foreign key
      //

      if ( category.compareTo("DB") == 0)
      {
         removeDatabases(conn, parentId);
      }
      else if ( category.compareTo("U") == 0)
      {
         removeTables(conn, parentId);
      }
      else if ( category.compareTo("I") == 0)
      {
         removeIndexes(conn, parentId);
      }
      else if ( category.compareTo("PRIMKEY") == 0)
      {
          removePrimaryKeys(conn, parentId);
      }
      else if ( category.compareTo("CHECK") == 0)
      {
         removeTableValidationRules(conn, parentId);
      }
      else if ( category.compareTo("FORNKEY") == 0)
      {
         removeRelations(conn, parentId);
      }

      // As in removeSchemaObject, an unknown category does nothing and errors from the helpers are
      // printed rather than rethrown.
      _dbAccess.releaseRepositoryConnection(conn);
    }
    catch(SQLException e)
    {
       _dbAccess.releaseRepositoryConnection(conn);

       System.out.println("MSAccessServiceImpl.removeSchemaObjects: "+e.toString());
    }
    catch(MigrationSQLException e)
    {
        _dbAccess.releaseRepositoryConnection(conn);
        
	System.out.println("MSAccessServiceImpl.removeSchemaObjects: "+e.toString());
    }
  }




  /**
   *  Remove primary key
   */
   private void removePrimaryKey(Connection conn, int id, int dbId)
                                                               throws SQLException
  {
     Statement statement = null;

     // The isprimary = 1 guard means an ordinary index id passed here deletes no acc_index row,
     // yet the Oracle model removal below still runs for that id.
     String delete =  " DELETE FROM acc_index "+
                      " WHERE dbid = "+Integer.toString(dbId)+
                      " AND indid = "+Integer.toString(id)+
                      " AND isprimary = 1 ";
     try
     {
        statement = conn.createStatement();
        // The repository row is deleted first; if the delete throws, the Oracle model call is
        // skipped, so the model never loses a key the repository still holds.
        statement.executeUpdate(delete);

        //
        // remove the primary key from the oracle model as well
        //
        _oraModelService.removeSchemaObject(id,
                                            OracleModel.PRIMKEY,
                                            dbId);
     }
     catch(SQLException e)
     {
           try
           {
              // clean up the statement
              if( statement != null)
              {
                 statement.close();
              }
           }
           catch(SQLException f)
           {
               // do nothing
           }

      // Prints the failing SQL text and rethrows, which stops whichever cascade called this method
      // at the current key.
      System.out.println("MSAccessImpl.removePrimaryKey: "+delete);
      throw e;
     }
  }


  /**
   *  Remove all the primary keys in a database
   */
   private void removePrimaryKeys(Connection conn, int dbId)
                                                     throws SQLException
  {
    Statement statement = null;
    ResultSet resultSet = null;

    // Only keys marked cnvindex = 1 are visited; primary keys with any other cnvindex value keep
    // their rows.
    String select = " select indid from acc_index "+
                    " where dbid = "+Integer.toString(dbId)+
                    " and isprimary = 1 "+
                    " and cnvindex = 1 ";
    try
    {
      int indexId = 0;

      statement = conn.createStatement();

      resultSet = statement.executeQuery(select);

      while (resultSet.next() == true)
      {
         // indexId
         //
         indexId = resultSet.getInt(1);

         // removePrimaryKey creates its own statement, so this result set stays open while each
         // key is deleted over the same connection.
         removePrimaryKey(conn, indexId, dbId);

      } // while, a record in result set


      statement.close();
    }
    catch(SQLException e)
    {
         try
         {
             // clean up the statement
             if( statement != null)
             {
                statement.close();
             }
         }
         catch(SQLException f)
         {
             // do nothing
     	 }

       System.out.println("MSAccessServiceImpl.removePrimaryKeys() : "+e.toString());
       // Rethrown so removeSchemaObjects prints it and releases the shared connection.
       throw e;
    }
  }


  /**
   *  Remove all the indexes in a database
   */
   private void removeIndexes(Connection conn, int dbId)
                                                   throws SQLException
  {
    Statement statement = null;
    ResultSet resultSet = null;

    // Selects converted indexes that are neither primary nor foreign; the table id is read as well
    // because removeIndex matches the acc_index row on database, table and index id together.
    String select = " select indid, tblid from acc_index "+
                    " where dbid = "+Integer.toString(dbId)+
                    " and isprimary = 0 "+
                    " and isforeign = 0 "+
                    " and cnvindex = 1 ";
    try
    {
      int indexId = 0;
      int tableId = 0;
      statement = conn.createStatement();

      resultSet = statement.executeQuery(select);

      while (resultSet.next() == true)
      {
         // indexId
         //
         indexId = resultSet.getInt(1);

         // tableId
         //
         tableId = resultSet.getInt(2);

         // For each index, removeIndex deletes its column rows, then its acc_index row, then the
         // INDEX object in the Oracle model.
         removeIndex(conn, indexId, tableId, dbId);

      } // while, a record in result set


      statement.close();
    }
    catch(SQLException e)
    {
         try
	 {
             // clean up the statement
             if( statement != null)
             {
                statement.close();
             }
         }
         catch(SQLException f)
         {
             // do nothing
     	 }
		 
      System.out.println("MSAccessServiceImpl.removeIndexes() : "+e.toString());
      throw e;
    }
  }


  /**
   *  Remove all the relations in a database
   */
   private void removeRelations(Connection conn, int dbId)
                                                   throws SQLException
  {
    Statement statement = null;
    ResultSet resultSet = null;

    // Every relation of the database is visited; there is no cnvindex-style filter as there is for
    // keys and indexes.
    String select = " select relid from acc_relation"+
                    " where dbid = "+Integer.toString(dbId);

    try
    {
       int relId = 0;
       statement = conn.createStatement();

       resultSet = statement.executeQuery(select);

       while (resultSet.next() == true)
       {
         // relId
         //
         relId = resultSet.getInt(1);

         // removeRelation deletes the relation's column rows before the relation row, then removes
         // the FORNKEY object from the model.
         removeRelation(conn, relId, dbId);
       }

       statement.close();
    }
    catch(SQLException e)
    {
         try
         {
             // clean up the statement
             if( statement != null)
             {
                statement.close();
             }
         }
         catch(SQLException f)
         {
             // do nothing
		 }
		 
      System.out.println("MSAccessServiceImpl.removeRelations() : "+e.toString());
      throw e;
    }
  }

 /**
  * remove all the table validation rules from a database
  */

   private void removeTableValidationRules(Connection conn, int dbId)
                                                     throws SQLException
   {
     Statement statement = null;
     ResultSet resultSet = null;

     // Only tables that still carry a rule are visited; removeTableValidationRule clears the rule
     // column and leaves the table row in place.
     String select = " select tblid from acc_table "+
                     " where dbid = "+Integer.toString(dbId)+
                     " and validationrule is not null";

     try
     {
       int tableId = 0;
       statement = conn.createStatement();

       resultSet = statement.executeQuery(select);

       while (resultSet.next() == true)
       {
         // tableId
         //
         tableId = resultSet.getInt(1);

         removeTableValidationRule(conn, tableId, dbId);
       }

       statement.close();
     }
     catch(SQLException e)
     {
           try
           {
             // clean up the statement
             if( statement != null)
             {
                statement.close();
             }
           }
           catch(SQLException f)
           {
              // do nothing
	   }
		   
        System.out.println("MSAccessServiceImpl.removeTableValidationRules() : "+e.toString());
        throw e;
     }
  }

 /**
   *  remove all the tables in a database
   */

   private void removeTables(Connection conn, int dbId)
                             throws SQLException
  {
    Statement statement = null;
    ResultSet resultSet = null;

    // Each table is removed together with its keys, indexes, relations and rule triggers by
    // removeTable.
    String select = " select tblid from acc_table"+
                    " where dbid = "+Integer.toString(dbId);
    try
    {
       int tableId = 0;
       statement = conn.createStatement();

       resultSet = statement.executeQuery(select);

       while (resultSet.next() == true)
       {
         // tableId
         //
         tableId = resultSet.getInt(1);

         // A relation joining two tables of this database is deleted while the first of them is
         // removed, so when the second table is reached its relation query no longer returns it.
         removeTable(conn, tableId, dbId);

       }

       statement.close();
    }
    catch(SQLException e)
    {
         try
         {
             // clean up the statement
             if( statement != null)
             {
                statement.close();
             }
         }
         catch(SQLException f)
         {
             // do nothing
	 }
		 
       System.out.println("MSAccessServiceImpl.removeTables() : "+e.toString());
       throw e;
    }

  }

 /**
   *  remove all the databases(users) in repository
   */

    private void removeDatabases(Connection conn, int userId)
                                throws SQLException
    {
      Statement statement = null;
      ResultSet resultSet = null;

      // The query has no filter, so every database in acc_database is removed; userId is only
      // passed on to removeDatabase.
      String select = " select dbid from acc_database ";

      try
      {
        int dbId = 0;
        statement = conn.createStatement();

        resultSet = statement.executeQuery(select);

        while (resultSet.next() == true)
        {
           // dbId
           //
           dbId = resultSet.getInt(1);

           // removeDatabase deletes the acc_database row through its own statement while this
           // result set is still being read.
           removeDatabase(conn, dbId, userId);
        }

        statement.close();
      }
      catch(SQLException e)
      {
           try
           {
                // clean up the statement
                if( statement != null)
                {
                   statement.close();
                }
           }
           catch(SQLException f)
           {
                // do nothing
	   }
		   
       System.out.println("MSAccessServiceImpl.removeDatabases() : "+e.toString());
       throw e;
      }

  }


 /**
  *  remove the index from its table and acc_index
  */
  private void removeIndex(Connection conn, int indexId, int tableId, int dbId)
                                                               throws SQLException
  {
    Statement statement = null;

    // Column rows are matched by index id alone, while the acc_index delete below also requires
    // matching database and table and isprimary = 0.
    String delete1 = " DELETE FROM acc_index_column"+
                     " WHERE indid = "+Integer.toString(indexId);

    String delete2 = " DELETE FROM acc_index "+
                     " WHERE dbid = "+Integer.toString(dbId)+
                     " AND tblid = "+Integer.toString(tableId)+
                     " AND indid = "+Integer.toString(indexId)+
                     " AND isprimary = 0 ";
    try
    {
       statement = conn.createStatement();
       // Column rows go first, then the index row they belong to; the model entry is removed only
       // after both statements succeed.
       statement.execute(delete1);
       statement.execute(delete2);
       statement.close();

       //
       // remove the index from the oracle model as well
       //
       _oraModelService.removeSchemaObject(tableId,
                                           indexId,
                                           OracleModel.INDEX,
                                           dbId);
    }
    catch(SQLException e)
    {
           try
           {
              // clean up the statement
              if (statement != null)
              {
                  statement.close();
              }
           }
           catch(SQLException f)
           {
             // do nothing
	   }
		   
      // Prints the column delete text and rethrows to the calling cascade.
      System.out.println("MSAccessServiceImpl.removeIndex: "+delete1);
      throw e;
    }
  }


 /**
  *  remove the relationship from acc_relation
  */
   private void removeRelation(Connection conn, int relId, int dbId)
                                                         throws SQLException
   {
     Statement statement = null;

     // Mirrors removeIndex: relation column rows by relid first, then the acc_relation row matched
     // on database and relation id, then the FORNKEY object in the Oracle model.
     String delete1 = " DELETE FROM acc_relation_column "+
                      " WHERE relid = "+Integer.toString(relId);

     String delete2 = " DELETE FROM acc_relation "+
                      " WHERE dbid = "+Integer.toString(dbId)+
                      " AND relid = "+Integer.toString(relId);

     try
     {
       statement = conn.createStatement();
       statement.execute(delete1);
       statement.execute(delete2);
       statement.close();

       //
       // remove the relationship from the oracle model as well
       //
       _oraModelService.removeSchemaObject(relId,
                                           OracleModel.FORNKEY,
                                           dbId);
     }
     catch(SQLException e)
     {
          try
          {
            // clean up the statement
            if( statement != null)
            {
                statement.close();
            }
	   }
	   catch(SQLException f)
	   {
             // do nothing
	   }
		   
      System.out.println("MSAccessServiceImpl.removeRelation(): "+delete1);
      throw e;
     }
  }


 /**
  *   remove the table validation rule from acc_table
  */
   private void removeTableValidationRule(Connection conn, int tableId,
                                          int dbId)
                                          throws SQLException
   {
     Statement statement = null;

     // The table row is kept and only its rule is set to null; in the Oracle model the rule is the
     // TRIGGER object stored under the table id.
     String update = " update acc_table set validationrule = null "+
                     " where tblid = "+Integer.toString(tableId)+
                     " and dbid = "+Integer.toString(dbId)+
                     " and validationrule is not null ";

     try
     {
       statement = conn.createStatement();
       // For a table without a rule the is not null guard makes the update touch no row, yet the
       // model removal below still runs.
       statement.execute(update);

       statement.close();

       //
       // remove the table trigger from the oracle model as well
       //
       _oraModelService.removeSchemaObject(tableId,
                                           OracleModel.TRIGGER,
                                           dbId);
     }
     catch(SQLException e)
     {
           try
           {
              // clean up the statement
              if( statement != null)
              {
                 statement.close();
              }
           }
            catch(SQLException f)
            {
              // do nothing
	    }
		    
            System.out.println("MSAccessServiceImpl.removeValidationRule(): "+update);
            throw e;
     }
  }



  /**
   *  Remove table
   */
   private void removeTable(Connection conn, int tableId, int dbId) throws SQLException
  {
     // Order: primary keys, other indexes, relations where the table is parent or child, column
     // rule triggers, the table rule, the acc_table row, and last the TABLE object in the Oracle
     // model, so dependants are removed before the table they hang off.
     Statement statement = null;
     ResultSet resultSet = null;

     String delete  = "DELETE FROM acc_table WHERE tblid = "+Integer.toString(tableId)+
                      " AND dbid = "+Integer.toString(dbId);

     try
     {
       statement = conn.createStatement();

       String selectPrimKey = " SELECT indid FROM acc_index "+
                              " WHERE tblid = "+Integer.toString(tableId)+
                              " AND dbid = "+Integer.toString(dbId)+
                              " AND isPrimary = 1 "+
                              " AND cnvindex = 1 ";

       int indId = 0;
       // One statement runs four queries in turn; under JDBC each new executeQuery closes the
       // previous result set, so each loop must finish before the next query starts.
       resultSet = statement.executeQuery(selectPrimKey);

       while (resultSet.next() == true)
       {
         // indId
         //
         indId = resultSet.getInt(1);

         removePrimaryKey(conn, indId, dbId);
       }

       String selectIndex =  " SELECT indid FROM acc_index "+
                            " WHERE tblid = "+Integer.toString(tableId)+
                            " AND dbid = "+Integer.toString(dbId)+
                            " AND isPrimary = 0 "+
                            " AND cnvindex = 1 ";

       // This query has no isforeign filter, unlike removeIndexes, so foreign-flagged index rows
       // of the table with cnvindex = 1 are removed here too.
       resultSet = statement.executeQuery(selectIndex);

       while (resultSet.next() == true)
       {
         // indId
         //
         indId = resultSet.getInt(1);

         removeIndex(conn, indId, tableId, dbId);
       }

       //
       // remove table relationships
       //
       String selectRel = " SELECT relid FROM acc_relation "+
                          " WHERE dbid = "+Integer.toString(dbId)+
                          " AND ( parenttblid = "+Integer.toString(tableId)+
                          " OR childtblid = "+Integer.toString(tableId)+")";

       // Matching parenttblid or childtblid catches relations in both directions: a table that is
       // parent in one relation and child in another loses both.
       resultSet = statement.executeQuery(selectRel);
       while (resultSet.next() == true)
       {
         // relId
         //
         int relId = resultSet.getInt(1);

         removeRelation(conn, relId, dbId);

       }

       //
       // remove column triggers
       //
       String selectColTrigger = " select a.colid "+
                                 " from acc_column a, acc_table b "+
                                 " where a.tblid = "+Integer.toString(tableId)+
                                 " and a.validationrule IS NOT NULL "+
                                 " and a.tblid = b.tblid "+
                                 " and b.dbid = "+Integer.toString(dbId);

       // Column rules are removed only from the Oracle model, as TRIGGER objects keyed by column
       // id; the acc_column rows and their validationrule values are left as they are.
       resultSet = statement.executeQuery(selectColTrigger);

       while (resultSet.next() == true)
       {
         int columnId = 0;

         // columnId
         //
         columnId = resultSet.getInt(1);

         _oraModelService.removeSchemaObject(columnId,
                                             OracleModel.TRIGGER,
                                             dbId);

       }

       // remove the table validation rule
       removeTableValidationRule(conn, tableId, dbId);

       // remove the table from acc_table
       //
       statement.execute(delete);

       statement.close ();

       //
       // remove the table from the oracle model as well
       //
       _oraModelService.removeSchemaObject(tableId,
                                           OracleModel.TABLE,
                                           dbId);

     }
     catch(SQLException e)
     {
          try
          {
              // clean up the statement
              if(statement != null)
              {
                 statement.close();
              }
            }
            catch(SQLException f)
            {
             // do nothing
	   }
		   
       // Prints the table delete text and rethrows, so removeTables or removeDatabase stops at
       // this table.
       System.out.println("MSAccessServiceImpl.removeTable(): "+delete);
       throw e;
     }
  }


 /**
  * remove the database(user)
  */

   private void removeDatabase(Connection conn, int dbId, int userId)
                               throws SQLException
   {
        Statement statement = null;
        ResultSet resultSet = null;
        ResultSet rs        = null;

        // The name is read before the row is deleted because the attribute delete and both
        // tablespace names are built from it, and it cannot be looked up once the row is gone.
        String delete  = "DELETE FROM acc_database WHERE dbid = "+Integer.toString(dbId);

        String select  = "SELECT dbname FROM acc_database WHERE dbid = "+Integer.toString(dbId);
     try
     {
        statement = conn.createStatement();

        /*
        remove schema objects in the database
        delete from acc_database
        delete from oracle model
        */
        rs = statement.executeQuery(select);

        // When no row has this id, the attribute, database row, tablespace and user removals are
        // skipped, but tables still tagged with this dbid are removed below.
        if(rs.next ())
        {
            String dbName = rs.getString( 1 );

            // the database name is bound as a parameter
            PreparedStatement deleteAttribute =
                conn.prepareStatement( " DELETE from MTG_PROJECT_ATTRIBUTES where "+
                                       "PROJECT_ID = "+Integer.toString(_projectId)+
                                       " AND id = "+Integer.toString(dbId)+
                                       " AND value = ?");
            // The database name is bound as a parameter, so a name containing quotes still
            // matches; the project id and database id are concatenated as plain numbers.
            deleteAttribute.setString(1, dbName);
            deleteAttribute.execute();
            deleteAttribute.close();

            // The acc_database row is deleted after the project attribute, still inside this
            // statement's lifetime.
            statement.execute(delete);

            // Tablespace names are the database name with T_ and I_ prefixes, so a database named
            // Sales gives T_Sales and I_Sales.
            _oraModelService.removeTablespace("T_"+dbName);
            _oraModelService.removeTablespace("I_"+dbName);

           // The USER object is removed with the database id as both the object id and the parent
           // id.
           _oraModelService.removeSchemaObject(dbId,
                                               OracleModel.USER,
                                               dbId);
        }

        // Tables are found by dbid in acc_table, which the delete above does not touch, so they
        // can still be removed after the database row is gone.
        String selectTable = " SELECT tblid FROM acc_table"+
                             " WHERE dbid = "+Integer.toString(dbId);

        resultSet = statement.executeQuery(selectTable);
        while (resultSet.next() == true)
        {
           // tableId
           //
           int tableId = resultSet.getInt(1);

           removeTable(conn, tableId, dbId);

        }

        statement.close();
     }
     catch(SQLException e)
     {
        try
        {
            // clean up the statement
            if(statement != null)
            {
                  statement.close();
            }
         }
         catch(SQLException f)
         {
                // do nothing
	 }
			
         System.out.println("MSAccessServiceImpl.removeDatabase(): "+e.getMessage());
         throw e;
     }
     catch(MigrationSQLException e)
     {
	   try
	   {
	       // clean up the statement
	       if(statement != null)
	       {
		   statement.close();
	       }
            }
            catch(SQLException g)
            {
		   // do nothing
	    }
			
	    // A MigrationSQLException is printed and not rethrown, so removeDatabases carries on with
	    // the next database.
	    System.out.println("MSAccessServiceImpl.removeDatabase(): "+e.toString());
     }
  }

  //----------
  // Accessor
  //----------


   /**
    *  Get msaccess database to migrate
    */
    public Database[] getDatabasesToMigrate()
    {
        Statement statement = null;
        Connection conn = null;
        // Collects rows here so that rows read before a failure are still returned.
        Vector vector = new Vector();

        try
        {
          conn = _dbAccess.getRepositoryConnection();

          statement = conn.createStatement();

          // Lists every row of acc_database; there is no filter by project or user.
          String select = "select dbid, dbname, dbpathname from acc_database" ;

          ResultSet resultSet = statement.executeQuery(select);

          int    id     = 0;
          String name     = null;
          String pathName = null;

          while(resultSet.next())
          {
            id     = resultSet.getInt(1);
            name     = resultSet.getString(2);
            pathName = resultSet.getString(3);

            vector.addElement(new Database(id,
                                           name,
                                           pathName));
          } // while

          // close the result set and the statement
          //
          resultSet.close();
          statement.close();
          _dbAccess.releaseRepositoryConnection(conn);

        } // try
        catch(SQLException e)
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
	    }
	    catch(SQLException f)
	    {
		// do nothing
	    }
		
		
            _dbAccess.releaseRepositoryConnection(conn);
            // Errors go to the project error log rather than standard output, and the method still
            // returns an array, possibly empty, never null.
            _writeErrorLog("EXCEPTION : MSAccessServiceImpl.getDatabasesToMigrate(): "+
                            e.getMessage());
        }
        catch(MigrationSQLException e)
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }
            catch(SQLException f)
            {
                // do nothing
            }
            
            _dbAccess.releaseRepositoryConnection(conn);

            _writeErrorLog("EXCEPTION : MSAccessServiceImpl.getDatabasesToMigrate(): "+
                          e.getMessage());
        }

        // copy the content from vector to array
        //
        Database[] dbs = new Database[vector.size()];

        // Copies the vector into an exact-size array in enumeration order, which is the order the
        // query returned the rows.
        int pos = 0;
        for (Enumeration e = vector.elements() ; e.hasMoreElements() ;)
        {
            dbs[pos++] = (Database)e.nextElement();
        }

        // Clearing a vector that is local to this call only empties the working list; the returned
        // array keeps its own references.
        vector.removeAllElements();

        return dbs;
    }




 /**
  * replace the text of an object in SYSCOMMENTS, the text is stored
  * in pieces of at most 255 characters
  */
    public void updateSQLText(int dbId, int objectId, String text)
                           throws MigrationSQLException
    {
           // Replaces every SYSCOMMENTS row of one object: it reads TEXTTYPE, LANGUAGE and NUMBER
           // from the COLID 1 row, deletes all rows of the object, inserts the new text in
           // 255-character pieces, then commits.
           Statement statement = null;
           ResultSet resultSet = null;
           Connection conn     = null;

           // Taken outside the try block, so a failure to get the connection propagates as
           // MigrationSQLException with nothing to release.
           conn = _dbAccess.getRepositoryConnection();

           try
           {
                String stmt;

                ////////////////////////
                // Split the text in to 255 character pieces
                ////////////////////////

                int start = 0; // first character to be extracted (offset in string)
                // Example: a 600-character text becomes three pieces covering offsets 0 to 255,
                // 255 to 510 and 510 to 600, numbered 1, 2 and 3 by rows.
                int end = text.length();
                int length = 255;

                // get the texttype and language
                //
                statement = conn.createStatement();

                stmt = "select \"TEXTTYPE\", \"LANGUAGE\",\"NUMBER\" "+
                       "from SYSCOMMENTS "+
                       "where \"DB_ID\" = "+Integer.toString(dbId)+
                       " and \"ID\" = "+Integer.toString(objectId)+
                       " and \"COLID\" = 1";

                resultSet = statement.executeQuery(stmt);

                // An object without a COLID 1 row leaves the cursor off any row, so the getInt
                // calls below throw SQLException and the catch block rolls back.
                resultSet.next();
                int textType  = resultSet.getInt(1);
                int language  = resultSet.getInt(2);
                int number    = resultSet.getInt(3);

                resultSet.close();
                statement.close();

                //------------
                // delete the existing text
                //----------
                statement = conn.createStatement();
                // Deletes every piece of the object, not only COLID 1, so pieces beyond the length
                // of the new text do not remain behind.
                stmt = "delete from SYSCOMMENTS "+
                       "where \"DB_ID\" = "+Integer.toString(dbId)+
                       " and \"ID\" = "+Integer.toString(objectId);

                statement.executeUpdate(stmt);
                statement.close();

                //------------
                // insert the text
                //----------

                //////////////////////////  "DB_ID", "ID", "NUMBER", "TEXT", "TEXTTYPE", "LANGUAGE", "COLID"
                PreparedStatement pStatement =
                  conn.prepareStatement("INSERT into SYSCOMMENTS VALUES("+
                                        Integer.toString(dbId)+
                                        ","+Integer.toString(objectId)+
                                        ","+Integer.toString(number)+
                                        ","+"?,"+ // text
                                        Integer.toString(textType)+
                                        ","+Integer.toString(language)+
                                        ","+"?)");
                // Counts the pieces inserted and supplies the piece number bound on each insert.
                int rows = 0;

                // insert one row per piece
                while (start != end)
                {
                   rows ++;
                   String temp;
                   // A full 255-character piece is taken while more text remains after it;
                   // otherwise the rest is the last piece. Empty text never enters the loop, so
                   // the object is left with no rows after the delete.
                   if (start + length < end)
                   {
                        // Add a line and continue.
                        temp = text.substring(start,start+length);
                        start += length;
                   }
                   else
                   {
                        // last piece
                        temp = text.substring(start);
                        start = end;
                   }
                   pStatement.setInt(1,rows);
                   pStatement.setString(2,temp);
                   // Each piece is a separate insert through the same prepared statement; all of
                   // them are committed together with the delete after the loop.
                   pStatement.executeUpdate();
                }

                pStatement.close();

                // All done. Added the text.

                conn.commit();
           }
           catch (SQLException SQLE)
           {

                System.out.println("EXCEPTION : updateSQLText() "+SQLE.toString());
                try
                {
                  if (statement != null)
                  {
                      statement.close();
                  }

                       // Rollback undoes the delete and any pieces already inserted in this
                       // transaction; a failure during rollback is ignored.
                       conn.rollback();
            	    }
            	    catch(SQLException f)
            	    {
            	     // do nothing
		    }
                // The connection is released on both paths; on failure this happens before the SQL
                // message is rethrown as MigrationSQLException.
                _dbAccess.releaseRepositoryConnection(conn);
                throw new MigrationSQLException(SQLE.getMessage());
           }

           _dbAccess.releaseRepositoryConnection(conn);

    } // updateSQLText


 /**
  * get the validation rule text of a table
  */
 public String getSQLText(int dbId, int tableId)
                            throws MigrationSQLException
 {
        Statement statement = null;
        ResultSet resultSet = null;
        Connection conn     = null;

        // Starts empty, so a table without a rule yields an empty string rather than null.
        String sql_text = "";
        try
        {
           conn = _dbAccess.getRepositoryConnection();
           statement = conn.createStatement();

           // Reads the table's validation rule from acc_table; if several rows match, their rules
           // are appended in query order.
           String stmt = " select a.validationrule "+
                         " from acc_table a "+
                         " where a.tblid = "+Integer.toString(tableId)+
                         " and a.dbid = "+Integer.toString(dbId)+
                         " and a.validationrule is not null ";

           resultSet = statement.executeQuery(stmt);

           while (resultSet.next() == true)
           {
               String subStr = resultSet.getString(1);
               if ( subStr != null )
               {
                   sql_text = sql_text.concat(subStr);
               }
           }

           resultSet.close();
           statement.close();
        }
        catch ( SQLException SQLE )
           {
                System.out.println(SQLE.toString());
                try
                {
                   if (statement != null)
                   {
                      statement.close();
                   }
                }
                catch(SQLException f)
                {
                     // do nothing
            	}
				
                _dbAccess.releaseRepositoryConnection(conn);

                throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TEXT)+
                                                SQLE.getMessage());
           } // SQLE
           _dbAccess.releaseRepositoryConnection(conn);


          // Carriage returns become spaces, so a rule stored with CRLF line ends comes back with a
          // space before each newline.
          sql_text = sql_text.replace('\r',' ');

         return sql_text;
 } // getSQLText


    /**
    *  Get tables for a user(database) in acc_table
    */
    public Table[] getTables(int dbId) throws MigrationSQLException
    {
        String dbIdString = (new Integer(dbId)).toString();
        Vector tableData = new Vector();
        ResultSet resultSet = null;
        Statement s = null;
        Connection conn = null;
        
        try
        {
          conn = _dbAccess.getRepositoryConnection();
          s = conn.createStatement();

          // The join to acc_database supplies the owning user name; a table whose database row is
          // missing is dropped by the inner join.
          String stmt = " select a.tblname, a.tblid, b.dbuser "+
                        " from acc_table a, acc_database b "+
                        " where a.dbid = "+Integer.toString(dbId)+
                        " and b.dbid = a.dbid ";

          resultSet = s.executeQuery(stmt);

          String name = null;
          String userName = null;
          int    id = 0;

          while (resultSet.next() == true)
          {
             // name
             name = resultSet.getString(1);

             // id
             id = resultSet.getInt(2);

             // userName
             userName = resultSet.getString(3);

             //
             // add the table to vector
             //
             tableData.addElement(new Table(name, userName, id));
          }
          resultSet.close();
          s.close();
        }
        catch (SQLException e)
        {
           try
           {
               s.close();
           }
           catch(SQLException f)
           {
               // do nothing
	   }
		   
           _dbAccess.releaseRepositoryConnection(conn);
           // The resource message is prefixed to the driver message so the caller sees both what
           // failed and why.
           throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TABLES) +
                                           e.getMessage());

        } // catch (SQLException e)

        // copy the content from vector to array
        //
        Table[] tables = new Table[tableData.size()];

        int pos = 0;
        for (Enumeration e = tableData.elements() ; e.hasMoreElements() ;)
        {
            tables[pos++] = (Table)e.nextElement();
        }

        tableData.removeAllElements();
        // The connection is released only after the array is built, on the success path; the catch
        // releases it on failure.
        _dbAccess.releaseRepositoryConnection(conn);

        return tables;

    } // getTables(int)


   /**
   * get the index columns of an index with their column order
   * colIndicator is not used
   *
   * @return   Column[]
   *
   */

    public Column[]  getIndexColumns ( int dbId,
                                    int tableId,
                                    int indexId,
                                    boolean colIndicator )
                                    throws MigrationSQLException
    {
        Vector columnData = new Vector();
        ResultSet resultSet = null;
        Statement s = null;

        Connection conn = null;
        
        try
        {
           conn = _dbAccess.getRepositoryConnection();
           s = conn.createStatement();

           // Rows are not ordered by colorder, so a caller needing index column order must use the
           // order value carried by each Column.
           String queryTxt =
           " select b.colname, a.colorder from acc_index_column a, acc_column b "+
           " where a.indid = "+Integer.toString(indexId)+
           " and b.colid = a.colid ";



           //
           // run the query
           //

           resultSet = s.executeQuery(queryTxt);

           String colName   = null;
           int    colOrder  = 0;

            while (resultSet.next() == true)
            {

                colName = resultSet.getString(1);
                // colorder is passed in the constructor slot that getTableColumns fills with the
                // column id; type, length, rule and default are left empty.
                colOrder  = resultSet.getInt(2);
                // only the column name and order are loaded
                columnData.addElement(new Column(colName,
                                                 colOrder,
                                                 null,
                                                 0,
                                                 null,
                                                 null));

            }
             // close the result set and the statement
            resultSet.close();
            s.close();

        } // try
        catch (SQLException e)
        {
           try
           {
               s.close();
           }
           catch(SQLException f)
           {
                // do nothing
		   }
		   
           _dbAccess.releaseRepositoryConnection(conn);
           throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXCOLS) +
                                           e.getMessage());
        }


        // copy the content from vector to array
        Column[] columns = new Column[columnData.size()];

        int pos = 0;
        for (Enumeration e = columnData.elements() ; e.hasMoreElements() ;)
        {
            columns[pos++] = (Column)e.nextElement();
        }
        columnData.removeAllElements();

        _dbAccess.releaseRepositoryConnection(conn);

        return columns;
   } // getindexcolumns


     /**
    *  Get all indexes in a database
    */
    public Index[] getIndices(int dbId) throws MigrationSQLException
    {

      // Looks up the per-database list in _indices; a missing or empty entry triggers a fresh read
      // through _getIndexAndPKeys.
      Vector vector = (Vector) _indices.get(_hashKey(dbId));
      
      if(vector == null || vector.isEmpty())
      {
          try
          {
            Vector[] array = _getIndexAndPKeys(dbId);
            // On a miss the indexes just read are returned but not stored in _indices; only the
            // primary key list is cached here, and only when none is cached yet.
            vector = array[1];
            
            Vector pkeys = (Vector) _primKeys.get(_hashKey(dbId));
            if (pkeys == null || pkeys.isEmpty()) 
            {
              _primKeys.put(_hashKey(dbId),array[0]);
            }
          }
          catch (MigrationSQLException e)
          {
              // The resource message is prefixed to the text of the inner exception, which already
              // holds the driver message.
              throw new MigrationSQLException ( _sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_INDEXES) +
                                           e.toString());
          }
      } // if
      
      Index[] indexs = new Index[vector.size()];
      
      int pos = 0;
      for (Enumeration e = vector.elements() ; e.hasMoreElements() ;)
      {
           indexs[pos++] = (Index) e.nextElement();
        
      } // for
      
      // Clearing the vector after copying also empties the list held in _indices when it came from
      // there, so a later call finds it empty and reads the repository again.
      vector.removeAllElements();
     
      return indexs;
    }

    /**
    *  Get all pkeys in a database
    */
    public Index[] getPrimaryKeys(int dbId) throws MigrationSQLException
    {

      // Mirror of getIndices with the two hashtables swapped: on a miss the keys are returned
      // uncached and the index list is cached if none is stored.
      Vector vector = (Vector) _primKeys.get(_hashKey(dbId));
      
      if(vector == null || vector.isEmpty())
      {
          try
          {
            Vector[] array = _getIndexAndPKeys(dbId);
            vector = array[0];

            Vector indexes = (Vector) _indices.get(_hashKey(dbId));
            if (indexes == null || indexes.isEmpty()) 
            {
               // Stores the index list read alongside the keys, so the next getIndices call for
               // this database can use it without a query.
               _indices.put(_hashKey(dbId),array[1]);                
            } 

          }
          catch (MigrationSQLException e)
          {
              throw new MigrationSQLException ( _sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_PK) +
                                           e.toString());
          }
      } // if  
      
      Index[] pkeys = new Index[vector.size()];
      
      int pos = 0;
      for (Enumeration e = vector.elements() ; e.hasMoreElements() ;)
      {
           pkeys[pos++] = (Index) e.nextElement();
        
      } // for
      
      // As in getIndices, clearing also empties a list taken from _primKeys, so a cached list
      // serves a single call.
      vector.removeAllElements();
     
      return pkeys;
    }

   /**
    *  Get  the primary key for a table from acc_index
    */
    public Index getPrimaryKeyForTable(int dbId, int tableId, String tableName)
                                                             throws MigrationSQLException
    {
       Index primKey = null;
        Statement statement    = null;
        ResultSet resultSet    = null;
        Connection conn        = null;
        
        try
        {

          conn = _dbAccess.getRepositoryConnection();

	  statement = conn.createStatement();

	  // The joins require at least one index column row, its column, the table and the database
	  // row, so a key with no acc_index_column rows is not found.
	  String sql = " select a.indid, b.indid, e.dbuser "+
                       " from acc_index a, acc_index_column b, acc_column c, "+
                       "acc_table d, acc_database e"+
                       " where a.dbid = "+Integer.toString(dbId)+
                       " and a.tblid = "+Integer.toString(tableId)+
                       " and a.isprimary = 1 "+
                       " and b.indid = a.indid "+
                       " and c.colid = b.colid "+
                       " and d.tblid = a.tblid "+
                       " and e.dbid = d.dbid ";

          resultSet = statement.executeQuery(sql);

    		// Only the first row is used; a key over several columns returns one row per column
    		// but yields one Index, and the result is null when the table has no primary key.
    		if ( resultSet.next ( ) )
    		{
    			int indId       = 0;
    			int     colId    = 0;
    			String userName = null;
    			String pkName   = null;

    			// primary key id
    			indId = resultSet.getInt(1);

    			// colId
    			colId = resultSet.getInt(2);

                        //userName
    			userName = resultSet.getString(3);

                        // create the primary key object
                        //
                        pkName = "PK_"+tableName;

                        // The key is named PK_ plus the table name, e.g. PK_Orders for table
                        // Orders, the same rule _getIndexAndPKeys applies, rather than the stored
                        // indname.
                        primKey = new Index(tableId, indId, pkName, tableName,
                                            userName, true);

    		} // if, a record in result set

    		// close the result set and the statement
                //
    		resultSet.close();
		statement.close();

        } // try
        catch(SQLException e)
        {
             try
             {
               statement.close();
             }
             catch(SQLException f)
             {
                    // do nothing
	     }
			
             _dbAccess.releaseRepositoryConnection(conn);
             // Only the driver message is kept; the statement is closed and the connection
             // released before the exception leaves.
             throw new MigrationSQLException (e.getMessage());
        }

        _dbAccess.releaseRepositoryConnection(conn);

        return primKey;

    } // getPrimaryKeyForTable


    /**
    *  Get the validation rule (check) of a table in acc_table
    */
    public Check getValidationRuleForTable(int dbId, int tableId,
                                                 String tableName)
                                           throws MigrationSQLException
    {
        Statement statement    = null;
        ResultSet resultSet    = null;
        Connection conn = null;

       Check trigger = null;

        try
        {

          conn = _dbAccess.getRepositoryConnection();

	  statement = conn.createStatement();

	  // A row exists only when the table has a non-null validation rule; its only column is the
	  // owning user name.
	  String sql = " select b.dbuser "+
                       " from acc_table a, acc_database b "+
                       " where a.tblid = "+Integer.toString(tableId)+
                       " and a.validationrule is not null "+
                       " and b.dbid = a.dbid ";

          resultSet = statement.executeQuery(sql);

    		// The Check is named TVR_ plus the table name, the same naming getChecks uses for the
    		// same table, and stays null when no row matched.
    		if ( resultSet.next ( ) )
    		{
    			int     tblId      = tableId;
    			String userName    = null;
    			String triggerName = null;

    			// trigger name
    			triggerName = "TVR_"+tableName;

    			// userName
    			userName = resultSet.getString(1);

			// create the trigger object
			//

                        trigger = new Check(tblId, triggerName, tableName,
		                            userName);

		} // if

		// close the result set and the statement
		resultSet.close();

		// close the statement
		statement.close();
        }
        catch(SQLException e)
        {
          try
          {
             statement.close();
          }
          catch(SQLException f)
          {
            // do nothing
	  }
		 
          _dbAccess.releaseRepositoryConnection(conn);

    	  throw new MigrationSQLException (e.getMessage());
        }

        _dbAccess.releaseRepositoryConnection(conn);
        return trigger;
    } // getValidationRuleForTable

 
 /**
   *  Get the data of columns in table from acc_column
   */
    public Column[] getTableColumns(int dbId, int tableId)
                                    throws MigrationSQLException
    {
        String dbIdString = (new Integer(dbId)).toString();
        Vector colData = new Vector();

        ResultSet resultSet = null;
        Statement s = null;
        
       	Connection conn         = null;
       	

        try
        {
           conn    = _dbAccess.getRepositoryConnection();


           s = conn.createStatement();

           // Each row becomes a Column with name, id, type description, text size, validation rule
           // and default value; null rules and defaults stay null.
           String stmt = " select colname, colid, coltypedesc, "+
                         "coltextsize, validationrule, defaultvalue "+
	                 " from acc_column "+
	                 " where tblid = "+Integer.toString(tableId);

           resultSet = s.executeQuery(stmt);

           String colName = null;
           String indType = null;
           String colDef  = null;
           String colValidationRule = null;

           int    colLength = 0;
           int    colId     = 0;

            while (resultSet.next() == true)
            {

                colName = resultSet.getString(1);

                colId     = resultSet.getInt(2);

                indType  = resultSet.getString(3);

                colLength = resultSet.getInt(4);

                colValidationRule = resultSet.getString(5);

                colDef = resultSet.getString(6);

                colData.addElement(new Column(colName, colId, indType,
                                              colLength, colValidationRule,
                                              colDef));
            }
             // close the result set and the statement
            resultSet.close();
            s.close();

        } // try
        catch(SQLException e)
        {
                try
                {
                    s.close();
                }
                catch(SQLException f)
                {
                    // do nothing
		}
				
		_dbAccess.releaseRepositoryConnection(conn);
            throw new MigrationSQLException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_TABLECOLS) +
                                    e.getMessage());
        }

        // copy the content from vector to array
        //
        Column[] columns = new Column[colData.size()];

        int pos = 0;
        for (Enumeration e = colData.elements() ; e.hasMoreElements() ;)
        {
            columns[pos++] = (Column)e.nextElement();
        }
        colData.removeAllElements();

        _dbAccess.releaseRepositoryConnection(conn);
        return columns;

    } // getTableColumns



    /**
    *  Get table relationships (foreign keys)in acc_relationship
    */
    public ForeignKey[] getForeignKeys(int dbId) throws MigrationSQLException
    {
        Statement statement    = null;
        ResultSet resultSet    = null;

    	Connection conn = null;

        Vector vector = new Vector();

        try
        {

          conn = _dbAccess.getRepositoryConnection();

	  statement = conn.createStatement();

	  // acc_table is joined twice: b is the child table holding the foreign key and c the parent
	  // it refers to; the child name is passed as the table name and the parent name as the
	  // foreign table name.
	  String sql = " select a.relid, a.relname, b.tblname, "+
                       "c.tblname, d.dbuser "+
                       " from acc_relation a, acc_table b, acc_table c, "+
                       "acc_database d "+
                       " where a.dbid = "+Integer.toString(dbId)+
                       " and b.tblid = a.childtblid "+
                       " and c.tblid = a.parenttblid "+
                       " and d.dbid = a.dbid ";

          resultSet = statement.executeQuery(sql);

    		// A relation whose child, parent or database row is missing is dropped by the inner
    		// joins and does not appear in the result.
    		while ( resultSet.next ( ) )
    		{
    			int         relId  = 0;
    			String   relName   = null;
    			String   userName  = null;
    			String   tableName = null;
    			String foreignTableName = null;

    			// relationship id
    			relId = resultSet.getInt(1);

    			// relationship name
    			relName = resultSet.getString(2);

    			// table name
    			tableName = resultSet.getString(3);

    			// foreign table name
    			foreignTableName= resultSet.getString(4);

    			// userName
    			userName = resultSet.getString(5);

			// add the foreign key to vector
			//
			vector.addElement(new ForeignKey(relId, relName, userName,
							 tableName, foreignTableName));

		} // while, a record in result set

		// close the result set and the statement
		resultSet.close();
		statement.close();
        }
        catch(SQLException e)
        {
            try
            {
               if (statement != null)
               {
                  statement.close();
               }
             }
             catch(SQLException f)
             {
                    // do nothing
             }
	     
             // The connection is released before the wrapped exception is thrown, so callers need
             // not release anything on failure.
             _dbAccess.releaseRepositoryConnection(conn);
             throw new MigrationSQLException (_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_FKS) +
                                              e.getMessage());
        }


        // copy the content from vector to array
        //
        ForeignKey[] keys = new ForeignKey[vector.size()];

        int pos = 0;
        for (Enumeration e = vector.elements() ; e.hasMoreElements() ;)
        {
            keys[pos++] = (ForeignKey)e.nextElement();
        }

        vector.removeAllElements();

        _dbAccess.releaseRepositoryConnection(conn);

        return keys;

    } // getForeignKeys


    /**
    *  Get the table validation rules (checks) of a database in acc_table
    */
    public Check[] getChecks(int dbId) throws MigrationSQLException
    {
        Statement statement    = null;
        ResultSet resultSet    = null;

    	Connection conn = null;
        
        Vector vector = new Vector();

        String dbIdString = Integer.toString(dbId);
        try
        {

          conn = _dbAccess.getRepositoryConnection();

	  statement = conn.createStatement();

	  // One Check per table with a non-null validation rule, named TVR_ plus the table name, e.g.
	  // TVR_Orders.
	  String sql = " select a.tblid, a.tblname, b.dbuser "+
                       " from acc_table a, acc_database b "+
                       " where a.dbid = "+dbIdString+
                       " and a.validationrule is not null "+
                       " and b.dbid = a.dbid ";

          resultSet = statement.executeQuery(sql);

    		while ( resultSet.next ( ) )
    		{
    			int     tableId    = 0;
    			String userName    = null;
    			String checkName = null;
                        String tableName   = null;

    			// tblId
    			tableId = resultSet.getInt(1);

                        // tableName
    			tableName = resultSet.getString(2);

    			// trigger name
    			checkName = "TVR_"+tableName;

    			// userName
    			userName = resultSet.getString(3);

			// add the trigger to vector
			//
			vector.addElement(new Check(tableId, checkName,
						    tableName, userName));

		} // while, a record in result set

		// close the result set and the statement
		resultSet.close();

		statement.close();
        }
        catch(SQLException e)
        {
            try
            {
                statement.close();
            }
            catch(SQLException f)
            {
                 // do nothing
	    }
	   
            _dbAccess.releaseRepositoryConnection(conn);
            // The resource message is prefixed to the driver message, as in the other accessors.
            throw new MigrationSQLException (_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_GET_CHECKS) +
                                             e.getMessage());
        }


        // copy the content from vector to array
        //
        Check[] triggers = new Check[vector.size()];

        int pos = 0;
        for (Enumeration e = vector.elements() ; e.hasMoreElements() ;)
        {
            triggers[pos++] = (Check)e.nextElement();
        }
        vector.removeAllElements();
 
        _dbAccess.releaseRepositoryConnection(conn);

        return triggers;

    } // getChecks

    //
    //---------------------------
    // private helper functions
    //---------------------------


  private Integer _hashKey(int dbId) 
   {
     // Boxes the id so Hashtable lookups compare by Integer equality; two calls with the same dbId
     // give equal keys even though they are different objects.
     return new Integer(dbId);
   }



  /*
   * Get the indexes and primary keys of a database, the callers store
   * them in the hashtables so that they can be retrieved using
   * getIndices() and getPrimaryKeys()
   * returns: the vector[0] contains pkeys and vector[1] contains
   * indexes
   */
   private Vector[] _getIndexAndPKeys(int dbId) 
                                         throws MigrationSQLException
  {

    Connection conn    = null;
    Statement selStm   = null;
    Statement selPKStm = null;
    
    Vector indexes = new Vector();
    Vector pkeys = new Vector();

    String dbIdString = Integer.toString(dbId);
    try
    {

      conn = _dbAccess.getRepositoryConnection();
      selStm = conn.createStatement();
      selPKStm = conn.createStatement();

      // Ordinary indexes: converted, neither primary nor foreign; an isunique value of 1 maps to a
      // unique Index and any other value to a non-unique one.
      String sql = " select a.tblid, a.indid, a.indname, a.isunique, b.tblname, c.dbuser "+
                       " from acc_index a, acc_table b, acc_database c "+
                       " where a.dbid = "+dbId+
                       " and cnvindex = 1 "+
                       " and a.isprimary = 0 "+
                       " and a.isforeign = 0 "+
                       " and b.tblid = a.tblid "+
                       " and c.dbid = a.dbid ";

      ResultSet rs = selStm.executeQuery(sql);

      while (rs.next() == true)
      {
    	  int    tblId    = 0;
    	  int    indId    = 0;
    	  String indName  = null;
    	  int    isUnique = 0;
       	  String tblName  = null;
    	  String userName = null;
    	  
    	  // table Id
    	  tblId = rs.getInt(1);

    	  // index Id
    	  indId = rs.getInt(2);

    	  // index name
    	  indName   = rs.getString(3);

    	  // isUnique
    	  isUnique   = rs.getInt(4);

    	  // tblName
    	  tblName = rs.getString(5);

    	  // userName
    	  userName = rs.getString(6);

    	  // add to index vector
    	  //
	  indexes.addElement(new Index(tblId, indId, indName, tblName, 
				       userName, isUnique == 1));

      }

      // close the result set and the statement
      rs.close();
      selStm.close();

      // Get pkeys
      String pkSql = " select a.tblid, a.indid, a.indname, b.tblname, c.dbuser "+
                       " from acc_index a, acc_table b, acc_database c "+
                       " where a.dbid = "+dbId+
                       " and a.isprimary = 1 "+
                       " and cnvindex = 1 "+
                       " and b.tblid = a.tblid "+
                       " and c.dbid = a.dbid ";
                       
  
      // Primary keys, also limited to cnvindex = 1; unlike the first query the foreign flag is not
      // checked.
      rs = selPKStm.executeQuery(pkSql);

      while (rs.next() == true)
      {
    	  int    tblId     = 0;
    	  int    indId     = 0;
    	  String indName   = null;
    	  String tblName   = null;
    	  String userName  = null;
    	  
    	  // table Id
    	  tblId = rs.getInt(1);

    	  // index Id
    	  indId = rs.getInt(2);

    	  // index name
    	  // it is re-set below from the table name
    	  indName   = rs.getString(3);

    	  // tblName
    	  tblName = rs.getString(4);

    	  // userName
    	  userName = rs.getString(5);

          // The stored indname is replaced, so every key in this list is named PK_ plus its table
          // name, matching getPrimaryKeyForTable.
          indName = "PK_"+tblName;

    	  // add to pkeys vector
    	  //
          pkeys.addElement(new Index(tblId, indId, indName, tblName, 
			       userName, true));

      }

      // close the result set and the statement
      rs.close();
      selPKStm.close();
    }
    catch(SQLException e)
    {
       
        try
        {
           selStm.close();
           selPKStm.close();
         }
         catch(SQLException f)
         {
            // do nothing
	 }
	   
     	 // The connection is released before the exception is rethrown, so no list is returned on
     	 // failure.
     	 _dbAccess.releaseRepositoryConnection(conn);
     	 throw new MigrationSQLException(e.getMessage());


    } // catch (SQLException e)

    _dbAccess.releaseRepositoryConnection(conn);
    
    // Slot 0 holds primary keys and slot 1 ordinary indexes; getIndices and getPrimaryKeys index
    // into the array by this order.
    Vector[] returnVec = new Vector[2];
    returnVec[0] = pkeys;
    returnVec[1] = indexes;

    return returnVec; 

  }  // _getIndexAndPKeys

    /**
     * Get a connection to MSAccess 
     * @param catalog the catalog to set on the connection
     *
     */
    public Connection getSourceConnection(String catalog) throws SQLException
    {
      Connection sourceConn = null;
      String connectionString = "";

      //
      // register driver
      //
      _registerDriver();

      // The URL is jdbc:odbc: followed by the DSN, e.g. jdbc:odbc:MyDsn, with the DSN from
      // setSourceODBCDataSource or the SOURCE_ODBC_DSN attribute.
      connectionString = "jdbc:odbc:"+getSourceODBCDataSource();

      // User and password are read from project attributes on every call and passed to the cache
      // together with the URL.
      sourceConn = _cache.getConnection(getSourceUsername(),
                                        getSourcePassword(),
                                        connectionString);
      // set the catalog of the connection
      sourceConn.setCatalog(catalog.trim());
      // The catalog is trimmed before it is set, so it must not be null; the caller holds the
      // connection until it passes it to releaseSourceConnection or closeSourceConnection.
      return sourceConn;

    }

    /**
     * Release a connection back into the pool
     * 
     */
    public void releaseSourceConnection(Connection connection)
    {      
      // Returns the connection to the cache for reuse rather than closing it.
      _cache.releaseConnection(connection);
    }
    
    /**
     *  Close a connection.
     * Closing a connection closes the connection to MSAccess. 
     * 
     */
    public void closeSourceConnection(Connection connection)
    {

      _cache.closeConnection(connection);
    }
    
    /**
     *  Close source connections.
     * 
     */
    public void closeSourceConnections()
    {

      // Closes every connection held by the cache; deinit does the same at shutdown.
      _cache.closeConnections();
    }
  
    /**
     * Get source msaccess username.
     * @return the msaccess username
     *
     */
    public String getSourceUsername()
    {
       // A failed lookup is swallowed and leaves this initial value; the lookup is keyed by the
       // project id read in init.
       String userName = "";

       try
       {
         userName = _projectService.getSingleAttribute(_projectId,
                                                       "SOURCE_USERNAME",
                                                       0);
       }
       catch(Exception e)
       {
           // do nothing
       }

       return userName;
    }

   /**
    * Get source MSAccess password.
    * @return the MSAccess password
    *
    */
    public String getSourcePassword()
    {
       // Same lookup pattern as getSourceUsername, for the SOURCE_PASSWORD attribute.
       String password = "";

       try
       {
           password = _projectService.getSingleAttribute(_projectId,
                                                         "SOURCE_PASSWORD",
                                                         0);
       }
       catch(Exception e)
       {
            // do nothing
       }

       return password;
    }

    /** Register JDBC driver */
    private void _registerDriver() 
    {
       // Only the first call creates the driver instance; later calls see the flag set and skip
       // it.
       if ( !_driverRegistered )
       {
          new JdbcOdbcDriver();
          _driverRegistered = true;
       }
    }

   /**
    * write error log
    */
    private void _writeErrorLog(String msg)
    {
      // Msg, dbId, objectId, type, phase
      //
      _logService.writeErrorLog(msg, 0, 0,
                                Logging.SCHEMA_OBJ_NONE, 0);
    }


} // oracle.mtg.msaccess.server.MSAccessServiceImpl
