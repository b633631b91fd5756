package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.informix7.parser.GlobalVariable;
import oracle.mtg.informix7.parser.Informix7Parser;
import oracle.mtg.informix7.parser.NamedText;
import oracle.mtg.informix7.parser.ParseException;
import oracle.mtg.informix7.parser.ParseReturnClass;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSourceModelMapException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.oracleModel.server.OracleModelImpl;

/**
 * 
 * This class parses the source DDL extracted from Informix 7 
 * and maps the schema, user, table, column, etc. to the Oracle model tables.
 */

public class Informix7SourceModelMap implements ResConsts
{
  /**
   * Logging service.
   */
  private LoggingImpl _logService = null;

  /**
   * Oracle model service.
   */
  private OracleModelImpl _oracleModel = null;
  
  /**
   * Id of the project being migrated.
   */
  private int _projectId = -1;

  /**
   * Resource bundle.
   */
  private static ResourceBundle sResBundle = ResourceBundle.getBundle(
   "oracle.mtg.informix7.server.Informix7ServerRes");

  // Class constants for Informix 7 objects type codes
  private static final int _sSQL_SERVER_ROLE_DOMAIN = 16384;

  // Class constant for Informix 7 INDEXFLAG values
  private static final int _sUNIQUE_INDEX = 2;

  /**
   * Informix7 Service ServiceAccess.
   */
  private ServiceAccess _serviceAccess = null;
  private Informix7ServiceImpl _informix7Service = null;

  /**
   * All services are looked up once here and reused by every mapping call.
   */
  public Informix7SourceModelMap( ServiceAccess serviceAccess )
  {
    _serviceAccess = serviceAccess;
    _logService = _serviceAccess.getLoggingService();
    _oracleModel = _serviceAccess.getOracleModelService();
    _informix7Service =
      Informix7ServiceLocator.getServiceInstance( serviceAccess );
  }

  /**
   * Maps every source object type in a fixed order. Each type is first read into objectIdList,
   * then handed to its mapper: tablespaces, users and their privileges, tables, check, unique,
   * primary and foreign keys, indexes, views, synonyms, triggers, procedures, the global package,
   * roles, user privileges, and finally dependencies.
   */
  public final void mapSourceModel( int projectId )
  throws MigrationBadIdException,
          MigrationStopException,
          MigrationSourceModelMapException
  {
    Connection repositoryConnection  = null;
    Statement repositoryStatement    = null;

    _projectId = projectId;
    // One list is reused by every step and emptied after each mapper, so each mapper sees only its
    // own rows.
    Vector objectIdList = new Vector();
    DatabaseAccess database = _serviceAccess.getDatabaseAccess();

    _displayLog(sResBundle.getString(
                        oracle.mtg.plugin.server.ResConsts.MAPPING_SOURCE_MODEL));

    try
    {
      // Cancel check before the repository connection is opened.
      CancelOperation.isSet();
      _serviceAccess.getProjectService();
      repositoryConnection = database.getRepositoryConnection();
      repositoryStatement = repositoryConnection.createStatement();

      // *******************************************************
      // RETRIEVE ALL DISTINCT TABLE SPACES FROM Existing Databases
      ResultSet resultSetTablespaceList = repositoryStatement.executeQuery(
              "SELECT DISTINCT(dbsnum) from ids7_sysdbspaces");

      // Tablespaces have no object id of their own; 0 goes first and dbsnum fills the second
      // position, which the other reads fill with DB_ID.
      while( resultSetTablespaceList.next() )
      {
        ObjectInfo objInfo =
                new ObjectInfo(0, resultSetTablespaceList.getInt(1));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetTablespaceList.close();

      // *******************************************************
      // MAP TABLESPACES
      _mapTablespaces(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ USERS
      ResultSet resultSetUserList = repositoryStatement.executeQuery(
              " SELECT a.\"UQ_ID\", a.\"DB_ID\"" +
              "    FROM ids7_sysusers a" +
              "   WHERE a.\"USERTYPE\" != 'G' ");

      // Rows with USERTYPE 'G' are left out here and mapped later as roles.
      while( resultSetUserList.next() )
      {
        ObjectInfo objInfo = new ObjectInfo(resultSetUserList.getInt(1),
                                            resultSetUserList.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetUserList.close();

      _mapUsers(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // MAP UsersInfo TO USER/ROLTYPE SYSTEM PRIVILEGES
      _mapIfxDBToOraSysPrivs(repositoryConnection);

      // *******************************************************
      // MAP USERS TO SYSTEM PRIVILEGES
      _mapUserSystemPrivileges(repositoryConnection);

      // *******************************************************
      // READ TABLES
      ResultSet resultSetTableList = repositoryStatement.executeQuery(
              " SELECT a.\"TABID\", a.\"DB_ID\" " +
              " from ids7_systables a where a.\"TABTYPE\" = 'T' " +
              " AND TABID >= 100");

      while( resultSetTableList.next() )
      {
        ObjectInfo objInfo = new ObjectInfo(resultSetTableList.getInt(1),
                                            resultSetTableList.getInt(2));

        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetTableList.close();

      // *******************************************************
      // PERFORM TABLE MAPPING
      _mapTables(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ CHECK CONSTRAINTS
      ResultSet resultSetConstrList = repositoryStatement.executeQuery(
              " SELECT a.\"CONSTRID\", a.\"DB_ID\" " +
              " FROM  ids7_sysconstraints a " +
              " WHERE a.\"CONSTRTYPE\"='C' " +
              "   AND a.\"TABID\" >= 100 ");

      while( resultSetConstrList.next() )
      {
        ObjectInfo objInfo = new ObjectInfo(resultSetConstrList.getInt(1),
                                            resultSetConstrList.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetConstrList.close();

      _mapCheckConstraints(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ UNIQUE CONSTRAINTS
      ResultSet resultSetUniqueKey = repositoryStatement.executeQuery(
              " SELECT a.\"CONSTRID\", a.\"DB_ID\" " +
              " FROM  ids7_sysconstraints a " +
              " WHERE a.\"CONSTRTYPE\"='U' " +
              "   AND a.\"TABID\" >= 100 ");

      while( resultSetUniqueKey.next() )
      {
        ObjectInfo objInfo = new ObjectInfo(resultSetUniqueKey.getInt(1),
                                            resultSetUniqueKey.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetUniqueKey.close();

      _mapUniqueConstraints(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ Primary KEY CONSTRAINTS
      ResultSet resultSetPrimaryKey = repositoryStatement.executeQuery(
              " SELECT a.\"CONSTRID\", a.\"DB_ID\" " +
              " FROM  ids7_sysconstraints a " +
              " WHERE a.\"CONSTRTYPE\"='P' " +
              "   AND a.\"TABID\" >= 100 ");

      while( resultSetPrimaryKey.next() )
      {
        ObjectInfo objInfo = new ObjectInfo(resultSetPrimaryKey.getInt(1),
                                            resultSetPrimaryKey.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetPrimaryKey.close();

      _mapPrimaryKeys(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ FOREIGN KEY CONSTRAINTS
      ResultSet resultSetForeignKey = repositoryStatement.executeQuery(
              " SELECT a.\"CONSTRID\", a.\"DB_ID\" " +
              " FROM  ids7_sysconstraints a " +
              " WHERE a.\"CONSTRTYPE\"='R' " +
              "   AND a.\"TABID\" >= 100 ");

      while( resultSetForeignKey.next() )
      {
        ObjectInfo objInfo = new ObjectInfo(resultSetForeignKey.getInt(1),
                                            resultSetForeignKey.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetForeignKey.close();

      _mapForeignKeys(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ all indexes
      ResultSet resultSetIndices = repositoryStatement.executeQuery(
              " SELECT i.\"TABID\", i.\"UQ_ID\", "+
              "        RTRIM( i.\"IDXNAME\" ), "+
              "        i.\"DB_ID\", DECODE(i.\"IDXTYPE\",'U',2,0), "+
              "        RTRIM( t.\"TABNAME\" ), "+
              "        RTRIM( i.\"OWNER\" ), RTRIM( s.\"NAME\" ) " +
              " FROM  ids7_sysindexes i, ids7_systables t, "+
              "       ids7_sysdatabases s "+
              " WHERE t.\"DB_ID\" = i.\"DB_ID\" "+
              "   AND s.\"PARTNUM\" = i.\"DB_ID\" "+
              "   AND i.\"TABID\" = t.\"TABID\" "+
              "   AND i.\"IDXNAME\" NOT LIKE ' %' "+
              "   AND i.\"TABID\" >= 100 ");

      // Column 5 is 2 for IDXTYPE 'U' and 0 otherwise, matching _sUNIQUE_INDEX. Index names that
      // start with a space are left out by the NOT LIKE filter.
      while( resultSetIndices.next() )
      {
        oracle.mtg.oracleModel.server.IndexInfo objInfo =
                new oracle.mtg.oracleModel.server.IndexInfo(resultSetIndices.getInt(1),
                              resultSetIndices.getInt(2),
                              resultSetIndices.getString(3),
                              resultSetIndices.getInt(4),
                              resultSetIndices.getInt(5),
                              resultSetIndices.getString(6),
                              resultSetIndices.getString(7),
                              resultSetIndices.getString(8));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetIndices.close();

      _mapIndices(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // PERFORM VIEW MAPPING
      // READ all views
      ResultSet resultSetViews = repositoryStatement.executeQuery(
              " SELECT a.\"TABID\", a.\"DB_ID\" " +
              " from ids7_systables a where a.\"TABTYPE\" = 'V' " +
              " AND TABID >= 100");

      while( resultSetViews.next() )
      {
         ObjectInfo objInfo = new ObjectInfo(resultSetViews.getInt(1),
                                              resultSetViews.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetViews.close();

      mapViews(repositoryConnection, objectIdList, false);
      objectIdList.removeAllElements();

      // *******************************************************
      // Map synonyms
      // READ all synonyms in user databases
      ResultSet resultSetSynonyms = repositoryStatement.executeQuery(
              "SELECT a.TABID, a.DB_ID, a.BTABID   from ids7_syssyntable a  where a.TABID  >= 100    AND ( a.BTABID >= 100          OR         ( a.BTABID = 0 AND EXISTS ( SELECT 1                                      FROM ids7_sysdatabases d,                                            mtg_project_attributes e                                     WHERE                                             a.SERVERNAME = ' '                                              and a.DBNAME     = d.NAME                                         and d.PARTNUM = e.ID                                         and RTRIM(d.NAME) = RTRIM(e.VALUE)                                        and e.NAME  = 'SOURCE_DATABASENAME'                               )   )       )        ");

      // The read above keeps synonyms whose BTABID is at least 100. It also keeps those with
      // BTABID 0, a blank SERVERNAME and a DBNAME equal to the project's SOURCE_DATABASENAME
      // attribute.
      while( resultSetSynonyms.next() )
      {
         ObjectInfo objInfo = new ObjectInfo(resultSetSynonyms.getInt(1),
                                             resultSetSynonyms.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetSynonyms.close();

      // Synonyms are mapped with true, unlike views, triggers and procedures.
      _mapSynonyms(repositoryConnection, objectIdList, true);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ all triggers
      ResultSet resultSetTriggers = repositoryStatement.executeQuery(
              " SELECT  a.\"TRIGID\", a.\"DB_ID\" " +
              " FROM    ids7_systriggers a ");

      while( resultSetTriggers.next() )
      {
        ObjectInfo objInfo = new ObjectInfo(resultSetTriggers.getInt(1),
                                            resultSetTriggers.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetTriggers.close();
      mapTriggers(repositoryConnection, objectIdList, false);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ all Procedures
      int last_db_id = 0;
      ResultSet resultSetProcedures = repositoryStatement.executeQuery(
              " SELECT  a.\"PROCID\", a.\"DB_ID\" " +
              "   FROM  ids7_sysprocedures a " +
              "  WHERE  a.\"MODE\" != 'P' ");

      while( resultSetProcedures.next() )
      {
        ObjectInfo objInfo = new ObjectInfo(resultSetProcedures.getInt(1),
                                            resultSetProcedures.getInt(2));
        objectIdList.addElement(objInfo);
        // Keeps the DB_ID of whichever procedure row came last, since the read has no ORDER BY. It
        // stays 0 when no procedure rows exist, and it is the database id the global package is
        // stored under.
        last_db_id = resultSetProcedures.getInt(2);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetProcedures.close();
      // With false, a SQL, parse or model failure on one procedure is counted and logged, and the
      // loop moves on. Only a stop request ends the step.
      mapStoredProcedures(repositoryConnection, objectIdList, false);
      objectIdList.removeAllElements();

       // Create GLOBAL package
      createGlobalPkg(repositoryConnection, last_db_id);

      // *******************************************************
      // Map ROLES
      // READ ALL USING SQL
      ResultSet resultSetRoleList = repositoryStatement.executeQuery(
                " SELECT a.\"UQ_ID\", a.\"DB_ID\"" +
                "    FROM ids7_sysusers a" +
                "   WHERE a.\"USERTYPE\" = 'G' ");

      // -----------------------------------
      // Collect the roles
      // -----------------------------------
      while( resultSetRoleList.next() )
      {
        ObjectInfo objInfo = new ObjectInfo(resultSetRoleList.getInt(1),
                                            resultSetRoleList.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetRoleList.close();
      _mapRoles(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // Map Privileges
      _mapUserPrivileges(repositoryConnection);

      // *******************************************************
      // Add dependencies
      _addDependencies();

      // On success the statement is closed and the connection returned, just as on the error
      // paths.
      repositoryStatement.close();
      database.releaseRepositoryConnection(repositoryConnection);
    }
    catch(SQLException sqlex)
    {
      try
      {
        if( repositoryStatement != null )
          repositoryStatement.close();
      }
      catch (SQLException sqlexStatement) {}

      // The connection is released even when closing the statement fails, because close errors are
      // ignored.
      database.releaseRepositoryConnection(repositoryConnection);
      // SQL errors are wrapped with the localized "not mapped" prefix followed by the driver
      // message.
      throw new MigrationSourceModelMapException(
              sResBundle.getString(
                      oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_NOT_MAPPED) +
                      sqlex.getMessage());
    }
    catch(MigrationSQLException mig_sql_ex)
    {
      try 
      {
        if( repositoryStatement != null )
          repositoryStatement.close();
      }
      catch (SQLException sqlexStatement) {}

      database.releaseRepositoryConnection(repositoryConnection);
      throw new MigrationSourceModelMapException(
              sResBundle.getString(
                      oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_NOT_MAPPED) +
                      mig_sql_ex.getMessage());
    }
    catch(MigrationStopException mig_stop_ex)
    {
      try 
      {
        if( repositoryStatement != null )
          repositoryStatement.close();
      }
      catch (SQLException sqlexStatement) {}

      database.releaseRepositoryConnection(repositoryConnection);
      // A stop request is re-thrown unchanged, after the statement and connection are released.
      throw mig_stop_ex;
    }
    catch(ParseException parseEx) 
    { 
    }
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_MAPPED));
  }

  /**
   * Map Oracle Stored Procedures ( Schema Packages ), Global Package, Arguments, Dependencies
   * and Information about source objects.
   *
   * @param bMapAsPartOfSourceMdlMap  - if true, a failure on one procedure is re-thrown,
   *                                    otherwise it is logged and the next procedure is mapped
   * @exception SQLException
   * @exception ParseException
   * @exception MigrationSQLException
   */
  public void mapStoredProcedures(Connection repositoryConnection, Vector objectIdList, boolean bMapAsPartOfSourceMdlMap)
          throws MigrationSQLException,
          ParseException,
          SQLException,
          MigrationBadIdException,
          MigrationStopException
  {

    Statement repositoryStatement = null;
    int nDone = 0;
    int nNotDone = 0;


    // Refreshed here because this public method can be called on its own, outside mapSourceModel.
    _projectId = _serviceAccess.getProjectService().getProjectId();

    Enumeration globalVar;
    GlobalVariable var;

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_PROCEDURES));

    // Loop through all Informix7 Procedures
    int nSize = objectIdList.size();
    // Each iteration creates its own Statement and closes it on success and in every catch, so a
    // failure on one procedure leaves nothing open for the next.
    for( int i = 0; i < nSize; i++ )
    {
      // Get object Id and database Id
      ObjectInfo objInfo = (ObjectInfo)objectIdList.elementAt(i);
      int nObjectId = objInfo.getSourceObjectId();
      int nDatabaseId = objInfo.getSourceDatabaseId();

      // Procedure script
      int targetObjId = 0;
      // Reset for every procedure. If the info query finds no row, these keep their initial values
      // and the body query still runs.
      String procName = "";
      String proc_owner = "";
      String db_name = "";
      String procDefinition = "";

      try
      {
        // Check for cancel event from user
        CancelOperation.isSet();

        // Get procedure script
        repositoryStatement = repositoryConnection.createStatement();
        // Get procedure name, procedure type and procedure ID
        String query =    "select RTRIM(a.\"PROCNAME\"), a.\"PROCID\", "
                        + "       RTRIM(a.\"OWNER\"), RTRIM(b.\"NAME\") "
                        + " from ids7_sysprocedures a , ids7_sysdatabases b "
                        + " where a.\"DB_ID\" = " + nDatabaseId
                        + "   and a.\"PROCID\" = " + nObjectId
                        + "   and a.\"MODE\" != 'P' "
                        + "   AND b.\"PARTNUM\"  = a.\"DB_ID\" ";

        ResultSet resultSetProcedureInfo =
          repositoryStatement.executeQuery(query);
        // Only the first matching row is read.
        if( resultSetProcedureInfo.next() )
        {
          procName = resultSetProcedureInfo.getString(1);
          proc_owner = resultSetProcedureInfo.getString(3);
          db_name = resultSetProcedureInfo.getString(4);
        }

        // Retrieve the procedure body
        query =  " select DATA from IDS7_SYSPROCBODY "
               + "  where DB_ID   = " + Integer.toString(nDatabaseId)
               + "    and PROCID  = " + Integer.toString(nObjectId)
               + "    and DATAKEY = 'T' "
               + " order by SEQNO ";

        // Body rows are joined in SEQNO order with nothing between them, so rows "CREATE PROC" and
        // "EDURE p()" become "CREATE PROCEDURE p()". Running this query on the same Statement
        // closes the info result set above, as JDBC closes a Statement's open result set on
        // re-execution.
        ResultSet resultSetProcedureText = repositoryStatement.executeQuery(query);
        while( resultSetProcedureText.next() )
          procDefinition += resultSetProcedureText.getString(1);

        // The target id is taken before parsing so the parser can record work against it. On a
        // parse failure, deleteDependenciesOf uses this same id to remove what was recorded.
        targetObjId = _oracleModel.getOracleUID();

        // Parse the Informix 7 procedure text
        Informix7Parser informix7Parser = new Informix7Parser(_serviceAccess);
        // getBytes() encodes with the platform default charset.
        ParseReturnClass informix7ParserReturn =
                informix7Parser.parseStoredProcedure(nDatabaseId,
                                    procDefinition.getBytes(), targetObjId, // Target Object Id
                                    procName, proc_owner, nObjectId);       // Source Object Info

        NamedText textText = null;
        NamedText packageText = null;
        String pcgName = null;
        String pcgText = null;
        Vector argList = null;

        // Get Oracle code
        packageText = informix7ParserReturn.getPkg();
        // pcgName and pcgText stay null when the parser returns no package, and are passed on as
        // null.
        if( packageText != null )
        {
          pcgName = packageText.getName();
          pcgText = packageText.getText();
        }

        // Get PVT string
        textText = informix7ParserReturn.getPvt();
        String pvtText = textText.getText();
        textText.getName();

        // Get DDL list
        Vector ddlList = informix7ParserReturn.getDdl();
        // argList stays null without a DDL list. Otherwise it holds only the text of each entry;
        // the names are dropped.
        if( ddlList != null )
        {
          // Create Vector of DDL strings, to pass to Oracle modl interface method for insertion
          argList = new Vector();
          for( Enumeration ddlListE = ddlList.elements();
               ddlListE.hasMoreElements(); )
          {
            NamedText ddlText = (NamedText)ddlListE.nextElement();
            argList.addElement(ddlText.getText());
          }
        }

        // Syntax parsing succeeded
        _displayLog(sResBundle.getString(
                            oracle.mtg.plugin.server.ResConsts.PARSE_PROCEDURE_SUCCESS) +
                    procName);

        // Add Oracle code and metadata to Oracle Model
        _oracleModel.insertStoredProcedure(targetObjId,
                                           nObjectId,
                                           procName,
                                           nDatabaseId,
                                           db_name,
                                           proc_owner,
                                           _projectId,
                                           pvtText,
                                           pcgName,
                                           pcgText,
                                           argList);
        // Store global variables for the global package
        globalVar=informix7ParserReturn.gvariables.elements();

        while(globalVar.hasMoreElements()){
           var=(GlobalVariable)globalVar.nextElement();
           // Each variable is stored with the procedure owner, which is what createGlobalPkg later
           // filters on by username.
           _oracleModel.insertGlobalAreaPkg(var.varname,var.datatype,proc_owner);
        }

        // Increase number of procedure mapped, successfully
        nDone++;

        // -----------------------------------
        // Close result set
        // -----------------------------------
        resultSetProcedureText.close();
        repositoryStatement.close();

        // -----------------------------------
        // Parsing Error.  Log error message
        // and continue on next objects
        // -----------------------------------
      }
      catch(SQLException sqlex)
      {
        // Increase number of procedures not mapped
        nNotDone++;

        // One of the SQL statements failed.  This
        // procedure won't be mapped, but continue with
        // the next one.
        try
        {
          if( repositoryStatement != null )
            repositoryStatement.close();
        }
        catch (SQLException sqlexStatement) {}

        // Display debug message
        String error_msg = "EXCEPTION : SQLServer7SourceModelMap.mapStoredProcedures(): " + sqlex.getMessage();
        // SQL failures go only to the debug log. They are re-thrown only when the flag is true.
        _writeDebugLog(error_msg);

        // Do not continue if the flag to re-throw the exception is turned on
        if (bMapAsPartOfSourceMdlMap)
          throw sqlex;

      }
      catch(ParseException parseEx)
      {
        // Close final result set and statement
        try
        {
          if( repositoryStatement != null )
            repositoryStatement.close();
        }
        catch (SQLException sqlexStatement) {}

        // Parse failures are written to the info log with the procedure name and parser message.
        _logService.writeInfoLog(
          sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_PROCEDURE_FAILURE) +
          procName + "; " + parseEx.getMessage(),
          1, 1, 0, Logging.SCHEMA_OBJ_NONE, 0);

        // Increase number of procedures not mapped
        nNotDone++;

        // Delete procedure dependencies, if any (maybe from partial parsing)
        try
        {
          _serviceAccess.getDependencyService().deleteDependenciesOf(targetObjId); 
        }
        catch (MigrationSQLException migSQLex) {}

        // Do not continue if the flag to re-throw the exception is turned on
        if (bMapAsPartOfSourceMdlMap)
          throw parseEx;

      }
      catch(MigrationSQLException migExcep)
      {
        // Increase number of procedure not mapped
        nNotDone++;

        // Write error to error message log, and same one to debug
        // console, and continue with the next object.
        try
        {
          if( repositoryStatement != null )
            repositoryStatement.close();
        }
        catch (SQLException sqlexStatement) {}

        // Write error to error message log
        String error_msg =
        "EXCEPTION : SQLServer7SourceModelMap.mapStoredProcedures(): " +
        _oracleModel.getSrcDatabaseName(nDatabaseId)  + "." +
        _oracleModel.getSrcDatabaseOwner() + "." + procName + "; " +
          migExcep.toString();

        // Model failures go to the error log with database, owner and procedure name.
        _writeErrorLog( error_msg );

        // Do not continue if the flag to re-throw the exception is turned on
        if (bMapAsPartOfSourceMdlMap)
          throw (MigrationSQLException) migExcep;

      }
      catch(MigrationStopException migStopExcep)
      {
        // Close final result set and statement
        try
        {
          if( repositoryStatement != null )
            repositoryStatement.close();
        }
        catch (SQLException sqlexStatement) {}

        // Always re-throw the exception
        throw migStopExcep;
      }
    } // end for


    // The summary reports how many procedures were mapped and how many were not.
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PROCEDURES_MAPPED));

    // Display summary
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PROCEDURES_MAPPED),
                    nDone,
                    sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PROCEDURES_NOT_MAPPED),
                    nNotDone,
                    sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PROCEDURES) );
  }

  /**
   * Creates the global package that emulates Informix GLOBAL variables.
   */

  public void createGlobalPkg(Connection repositoryConnection, int nDatabaseId)
   {
      // DISTINCT on the pair means a name and type declared by several procedures appears once.
      String selectQuery1 = " SELECT DISTINCT varname,datatype FROM OM_GLOBAL_AREA_PKG";
      String selectQuery2 = " SELECT DISTINCT username FROM OM_GLOBAL_AREA_PKG";
      String varname;
      String datatype;
      String username;
      String header = "CREATE OR REPLACE PACKAGE globalPkg AS\n /* This package is used to emulate Informix GLOBAL variables. */";
      String footer = "\nEND globalPkg; ";
      String pkgBody = null;
      Statement stmt = null;

       try
       {
         stmt = repositoryConnection.createStatement();
         //Retrieving Global variables along with username
         ResultSet rs = stmt.executeQuery(selectQuery2);

         // Only the first username from the DISTINCT read is used, and the package holds only that
         // user's variables. When the table has no rows, no package is inserted.
         if(rs.next()) {
           username=rs.getString(1);
           // The username is bound as a parameter rather than concatenated into the SQL.
           PreparedStatement varStmt = repositoryConnection.prepareStatement(selectQuery1+" WHERE username = ?");
           varStmt.setString(1, username);
           rs = varStmt.executeQuery();
             while(rs.next()) {
               varname=rs.getString(1);
               datatype=rs.getString(2);
               // Each pair adds one declaration line: varname "gcount" with datatype "INTEGER"
               // appends "\n  gcount INTEGER;" to the header.
               header +="\n  "+varname+" "+datatype+";";
             }
           varStmt.close();

           // The result is the CREATE OR REPLACE PACKAGE header, one declaration per variable,
           // then "END globalPkg;".
           pkgBody=header+footer;
           _oracleModel.insertPackage(username,pkgBody, nDatabaseId, _projectId);
         }
       }
       catch(SQLException e) 
       {
          // Failures are only written to the debug log; no exception leaves this method.
          _writeDebugLog("EXCEPTION : Informix7SourceModelMap.createGlobalPkg()): " + e.getMessage());
       }
       catch(MigrationSQLException migSqlEx) 
       {
          _writeDebugLog("EXCEPTION : Informix7SourceModelMap.createGlobalPkg()): " + migSqlEx.getMessage());
       }
      return;
   }
}
