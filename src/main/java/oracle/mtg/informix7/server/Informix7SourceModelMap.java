/*
 * Reads the Informix 7 catalog copies held in the repository (the ids7_ tables) and records each
 * source object in the Oracle model through OracleModelImpl. mapSourceModel runs one pass per
 * object kind. Each pass queries ids into a Vector of ObjectInfo or IndexInfo and hands that
 * Vector to a mapper. The mapper reads each object's details, inserts it, counts successes and
 * failures, and logs a summary. All passes share one repository connection, the _projectId field,
 * the logging service and the Informix service. Mappers rethrow MigrationStopException to end the
 * run and log most other failures before moving to the next object.
 */
package oracle.mtg.informix7.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.HashSet;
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
import oracle.mtg.migration.MigrationException;
import oracle.mtg.oracleModel.server.ColumnInfo;
import oracle.mtg.oracleModel.server.PrivInfo;
import oracle.mtg.oracleModel.server.TypeMappings;
import oracle.mtg.migrationServer.StringTextReplace;
import oracle.mtg.oracleModel.server.PrimaryKeyInfo;
import oracle.mtg.oracleModel.server.ForeignKeyInfo;
import oracle.mtg.oracleModel.server.KeyColumn;
import oracle.mtg.oracleModel.server.UserPrivInfo;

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
  /**
   * Located once for the same ServiceAccess. It supplies the server page size used to size
   * tablespaces and the source JDBC URL stored with each table, and it is passed to the
   * default-text parser in _columnDefault.
   */
  private Informix7ServiceImpl _informix7Service = null;

  /**
   * Takes the logging and Oracle model services out of the ServiceAccess once, so every mapper
   * writes through the same two instances. The argument is dereferenced at once, so it must not be
   * null.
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
   * Maps a whole project in a fixed order: tablespaces, users and their system privileges, tables,
   * then check, unique, primary and foreign key constraints, indexes, views, synonyms, triggers,
   * procedures with the global package, roles, user privileges and finally dependencies. Unique
   * constraints must run before primary keys, because the primary key pass reports both counts in
   * one summary. The single repository statement is reused for every id query, and each result set
   * is closed before the next query runs on that statement.
   */
  public final void mapSourceModel( int projectId )
  throws MigrationBadIdException,
          MigrationStopException,
          MigrationSourceModelMapException
  {
    Connection repositoryConnection  = null;
    Statement repositoryStatement    = null;

    // Stored in the field because the private mappers read _projectId when they insert rows. The
    // public mappers overwrite it with the project service's id, which lets them also run on their
    // own.
    _projectId = projectId;
    // One Vector serves every pass. It is filled from a query, handed to a mapper, then emptied
    // with removeAllElements, so the next pass never sees ids left over from the previous one.
    Vector objectIdList = new Vector();
    DatabaseAccess database = _serviceAccess.getDatabaseAccess();

    _displayLog(sResBundle.getString(
                        oracle.mtg.plugin.server.ResConsts.MAPPING_SOURCE_MODEL));

    try
    {
      // Cancel check before any resource is taken. Throughout the class, a MigrationStopException
      // from this call ends the run once the open statement has been closed.
      CancelOperation.isSet();
      _serviceAccess.getProjectService();
      // The connection is borrowed from DatabaseAccess and has to be returned through
      // releaseRepositoryConnection. The normal path and the SQL, model and stop handlers below
      // each return it.
      repositoryConnection = database.getRepositoryConnection();
      repositoryStatement = repositoryConnection.createStatement();

      // *******************************************************
      // RETRIEVE ALL DISTINCT TABLE SPACES FROM Existing Databases
      ResultSet resultSetTablespaceList = repositoryStatement.executeQuery(
              "SELECT DISTINCT(dbsnum), (SELECT MIN(\"DB_ID\") FROM ids7_sysusers) from ids7_sysdbspaces");

      // Tablespaces have no object id of their own; dbsnum goes first and the second position,
      // which the other reads fill with DB_ID, takes a captured database's, so that one
      // database's objects carry one source database id.
      while( resultSetTablespaceList.next() )
      {
        // Example: dbspace 3 read alongside a smallest DB_ID of 7 becomes ObjectInfo(3, 7).
        // _mapTablespaces matches 3 against DBSNUM and passes 7 to insertTablespace as the source
        // database id.
        ObjectInfo objInfo =
                new ObjectInfo(resultSetTablespaceList.getInt(1), resultSetTablespaceList.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetTablespaceList.close();

      // *******************************************************
      // MAP TABLESPACES
      _mapTablespaces(repositoryConnection, objectIdList);
      // Emptied so the user ids read next are the only entries when _mapUsers receives the Vector.
      objectIdList.removeAllElements();

      // *******************************************************
      // READ USERS
      ResultSet resultSetUserList = repositoryStatement.executeQuery(
              " SELECT a.\"UQ_ID\", a.\"DB_ID\"" +
              "    FROM ids7_sysusers a" +
              "   WHERE a.\"USERTYPE\" != 'G' ");

      // Rows with USERTYPE 'G' are left out here and are exactly the rows the role pass reads
      // later. Users and roles therefore never share an id; rows whose USERTYPE is null are
      // returned by neither query.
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

      // Besides inserting each user, _mapUsers creates the emulation user and package once, after
      // its loop.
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

      // Only TABTYPE 'T' rows with TABID of 100 or more are kept. The constraint, index, view and
      // synonym queries use the same lower bound, so ids below 100 are skipped in every one of
      // those passes.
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
      // Cleared before it is refilled with constraint ids. The constraint mappers cast every
      // element to ObjectInfo, so stale entries of another kind would break them.
      objectIdList.removeAllElements();

      // *******************************************************
      // READ CHECK CONSTRAINTS
      ResultSet resultSetConstrList = repositoryStatement.executeQuery(
              " SELECT a.\"CONSTRID\", a.\"DB_ID\" " +
              " FROM  ids7_sysconstraints a " +
              " WHERE a.\"CONSTRTYPE\"='C' " +
              "   AND a.\"TABID\" >= 100 ");

      // CONSTRTYPE 'C' selects check constraints. The TABID bound matches the table pass, so only
      // constraints on mapped tables are read.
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

      // Check constraints are mapped here, before the key passes; _mapCheckConstraints records
      // each constraint against one table and column.
      _mapCheckConstraints(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ UNIQUE CONSTRAINTS
      ResultSet resultSetUniqueKey = repositoryStatement.executeQuery(
              " SELECT a.\"CONSTRID\", a.\"DB_ID\" " +
              " FROM  ids7_sysconstraints a " +
              " WHERE a.\"CONSTRTYPE\"='U' " +
              "   AND a.\"TABID\" >= 100 ");

      // CONSTRTYPE 'U' selects unique constraints. Their mapper keeps its counts in instance
      // fields rather than logging them, and the primary key pass below adds those counts into its
      // own summary.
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

      // Must run before _mapPrimaryKeys. That method reads _uniqueContsMapped and
      // _uniqueContsNotMapped when it logs the combined summary.
      _mapUniqueConstraints(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ Primary KEY CONSTRAINTS
      ResultSet resultSetPrimaryKey = repositoryStatement.executeQuery(
              " SELECT a.\"CONSTRID\", a.\"DB_ID\" " +
              " FROM  ids7_sysconstraints a " +
              " WHERE a.\"CONSTRTYPE\"='P' " +
              "   AND a.\"TABID\" >= 100 ");

      // CONSTRTYPE 'P' selects primary keys, read the same way as the unique constraints above.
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

      // The summary this call logs covers both primary keys and the unique constraints mapped just
      // before.
      _mapPrimaryKeys(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ FOREIGN KEY CONSTRAINTS
      ResultSet resultSetForeignKey = repositoryStatement.executeQuery(
              " SELECT a.\"CONSTRID\", a.\"DB_ID\" " +
              " FROM  ids7_sysconstraints a " +
              " WHERE a.\"CONSTRTYPE\"='R' " +
              "   AND a.\"TABID\" >= 100 ");

      // CONSTRTYPE 'R' selects referential constraints. _mapForeignKeys joins each one to its
      // referenced constraint through ids7_sysreferences.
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

      // Foreign keys are mapped after the key constraints they refer to have been inserted.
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

      // Index rows carry every field IndexInfo needs, not ids alone. DECODE turns IDXTYPE 'U' into
      // 2 and any other type into 0, and _mapIndices tests that value with the mask 0x2. Names
      // that start with a space are dropped by NOT LIKE ' %'. The eighth value is the database
      // NAME from ids7_sysdatabases, joined where PARTNUM equals the index row's DB_ID.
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

      // Indexes are mapped after the tables; _mapIndices reads each table's partnum to find where
      // the index is stored.
      _mapIndices(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // PERFORM VIEW MAPPING
      // READ all views
      ResultSet resultSetViews = repositoryStatement.executeQuery(
              " SELECT a.\"TABID\", a.\"DB_ID\" " +
              " from ids7_systables a where a.\"TABTYPE\" = 'V' " +
              " AND TABID >= 100");

      // TABTYPE 'V' rows above the id bound are the views. Their text is read and parsed one view
      // at a time by mapViews.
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

      // Passing false makes mapViews log and count a failing view and go on with the next one
      // instead of rethrowing.
      mapViews(repositoryConnection, objectIdList, false);
      objectIdList.removeAllElements();

      // *******************************************************
      // Map synonyms
      // READ all synonyms in user databases
      ResultSet resultSetSynonyms = repositoryStatement.executeQuery(
              "SELECT a.TABID, a.DB_ID, a.BTABID   from ids7_syssyntable a  where a.TABID  >= 100    AND ( a.BTABID >= 100          OR         ( a.BTABID = 0 AND EXISTS ( SELECT 1                                      FROM ids7_sysdatabases d,                                            mtg_project_attributes e                                     WHERE                                             a.SERVERNAME = ' '                                              and a.DBNAME     = d.NAME                                         and d.PARTNUM = e.ID                                         and RTRIM(d.NAME) = RTRIM(e.VALUE)                                        and e.NAME  = 'SOURCE_DATABASENAME'                               )   )       )        ");

      // Keeps two kinds of synonym. The first kind has a base table at or above id 100 in the same
      // database. The second kind has BTABID 0, no server name (SERVERNAME ' '), and a DBNAME that
      // is one of the project's SOURCE_DATABASENAME attributes. _mapSynonyms handles the same two
      // cases, in that order, when it looks each synonym up.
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

      // Synonyms are mapped after tables and views, so both same-database and cross-database
      // targets are already in the model.
      _mapSynonyms(repositoryConnection, objectIdList, true);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ all triggers
      ResultSet resultSetTriggers = repositoryStatement.executeQuery(
              " SELECT  a.\"TRIGID\", a.\"DB_ID\" " +
              " FROM    ids7_systriggers a ");

      // Every trigger row is read; unlike tables, no id bound is applied.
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
      // With forceMap false, a trigger that fails to parse or insert is logged and counted, and
      // the pass continues.
      mapTriggers(repositoryConnection, objectIdList, false);
      objectIdList.removeAllElements();

      // *******************************************************
      // READ all Procedures
      int last_db_id = 0;
      ResultSet resultSetProcedures = repositoryStatement.executeQuery(
              " SELECT  a.\"PROCID\", a.\"DB_ID\" " +
              "   FROM  ids7_sysprocedures a " +
              "  WHERE  a.\"MODE\" != 'P' ");

      // MODE 'P' rows are excluded here and again in mapStoredProcedures' own header query, so the
      // ids collected and the rows described stay the same set.
      while( resultSetProcedures.next() )
      {
        ObjectInfo objInfo = new ObjectInfo(resultSetProcedures.getInt(1),
                                            resultSetProcedures.getInt(2));
        objectIdList.addElement(objInfo);
        // Overwritten on every row, so only the final row's database id survives the loop.
        last_db_id = resultSetProcedures.getInt(2);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetProcedures.close();
      // False again: a procedure that fails is logged and skipped, and the next procedure is still
      // parsed.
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
        // Group rows, the complement of the user query above, are collected as roles.
        ObjectInfo objInfo = new ObjectInfo(resultSetRoleList.getInt(1),
                                            resultSetRoleList.getInt(2));
        objectIdList.addElement(objInfo);
      }

      // -----------------------------------
      // Close result set
      // -----------------------------------
      resultSetRoleList.close();
      // Roles are mapped after tables, views and procedures exist in the model, because the role's
      // table grants refer to source table ids.
      _mapRoles(repositoryConnection, objectIdList);
      objectIdList.removeAllElements();

      // *******************************************************
      // Map Privileges
      _mapUserPrivileges(repositoryConnection);

      // *******************************************************
      // Add dependencies
      _addDependencies();

      // Normal path: the statement is closed and the connection released before the final log
      // line.
      repositoryStatement.close();
      database.releaseRepositoryConnection(repositoryConnection);
    }
    catch(SQLException sqlex)
    {
      // Errors while closing are swallowed so the original SQL message is the one that reaches the
      // caller.
      try
      {
        if( repositoryStatement != null )
          repositoryStatement.close();
      }
      catch (SQLException sqlexStatement) {}

      database.releaseRepositoryConnection(repositoryConnection);
      // Wraps the SQL failure in the source-model exception, with the resource text placed before
      // the driver message.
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
      // A model-side failure that escaped a mapper is reported the same way as an SQL failure.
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
      // Rethrown unchanged so the caller can tell a user cancel apart from a mapping failure.
      throw mig_stop_ex;
    }
    catch(ParseException parseEx) 
    { 
    }
    // Also reached after the ParseException handler above, which has an empty body.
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


    // Refreshed from the project service so the method works when called outside mapSourceModel,
    // where _projectId would still be -1.
    _projectId = _serviceAccess.getProjectService().getProjectId();

    Enumeration globalVar;
    GlobalVariable var;

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_PROCEDURES));

    // Loop through all Informix7 Procedures
    int nSize = objectIdList.size();
    // Every element must be an ObjectInfo holding a PROCID and a DB_ID; the cast below fails for
    // anything else.
    for( int i = 0; i < nSize; i++ )
    {
      // Get object Id and database Id
      ObjectInfo objInfo = (ObjectInfo)objectIdList.elementAt(i);
      int nObjectId = objInfo.getSourceObjectId();
      int nDatabaseId = objInfo.getSourceDatabaseId();

      // Procedure script
      int targetObjId = 0;
      // Reset per procedure, so a failure message and the insert never carry the name of the
      // previous procedure.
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

        // When the header query returns no row, procName, proc_owner and db_name stay empty
        // strings, and parsing goes on with the body text alone.
        ResultSet resultSetProcedureInfo =
          repositoryStatement.executeQuery(query);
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

        // The body is rebuilt from the DATAKEY 'T' rows in SEQNO order. Example: SEQNO 0 holding
        // "create procedure p()" and SEQNO 1 holding " return; end procedure" join into one text.
        // Executing this query on the same statement closes the header result set.
        ResultSet resultSetProcedureText = repositoryStatement.executeQuery(query);
        while( resultSetProcedureText.next() )
          procDefinition += resultSetProcedureText.getString(1);

        // The Oracle id is taken before parsing and given to the parser as the target object id.
        // If parsing fails, the ParseException handler deletes the dependencies stored under this
        // id.
        targetObjId = _oracleModel.getOracleUID();

        // Parse the Informix 7 procedure text
        Informix7Parser informix7Parser = new Informix7Parser(_serviceAccess);
        // The text is handed over as bytes in the platform default charset. The source PROCID and
        // the owner go with it as source object information.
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
        // The package part is optional. When it is absent, pcgName and pcgText stay null and are
        // inserted that way.
        if( packageText != null )
        {
          pcgName = packageText.getName();
          pcgText = packageText.getText();
        }

        // Get PVT string
        textText = informix7ParserReturn.getPvt();
        // The private (PVT) text is the converted procedure body that insertStoredProcedure
        // stores.
        String pvtText = textText.getText();
        textText.getName();

        // Get DDL list
        Vector ddlList = informix7ParserReturn.getDdl();
        // The parser's DDL entries are NamedText objects. Only their text is kept, because the
        // model insert takes a Vector of strings; argList stays null when no DDL was produced.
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

        // Each GLOBAL variable the parser collected is recorded under the procedure owner.
        // createGlobalPkg later groups these rows by user name.
        while(globalVar.hasMoreElements()){
           var=(GlobalVariable)globalVar.nextElement();
           _oracleModel.insertGlobalAreaPkg(var.varname,var.datatype,proc_owner);
        }

        // Increase number of procedure mapped, successfully
        nDone++;

        // -----------------------------------
        // Close result set
        // -----------------------------------
        resultSetProcedureText.close();
        // A new statement is created on each iteration, so each one is closed here on the success
        // path and in every handler.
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
          // The statement is closed and the SQL failure is only written to the debug log, so one
          // failing procedure does not stop the others.
          if( repositoryStatement != null )
            repositoryStatement.close();
        }
        catch (SQLException sqlexStatement) {}

        // Display debug message
        String error_msg = "EXCEPTION : SQLServer7SourceModelMap.mapStoredProcedures(): " + sqlex.getMessage();
        // Rethrown only when the caller asked for strict mapping; mapSourceModel passes false.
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

        // Parse failures go to the info log with the procedure name, unlike SQL failures, which go
        // to the debug log.
        _logService.writeInfoLog(
          sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_PROCEDURE_FAILURE) +
          procName + "; " + parseEx.getMessage(),
          1, 1, 0, Logging.SCHEMA_OBJ_NONE, 0);

        // Increase number of procedures not mapped
        nNotDone++;

        // Delete procedure dependencies, if any (maybe from partial parsing)
        try
        {
          // A partial parse may have stored dependencies under targetObjId; they are deleted so no
          // dependency points at a procedure that was never inserted. A failure of that delete is
          // ignored.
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

        // Model insert failures are reported as database.owner.procedure, followed by the
        // exception text.
        _writeErrorLog( error_msg );

        // Do not continue if the flag to re-throw the exception is turned on
        if (bMapAsPartOfSourceMdlMap)
          throw migExcep;

      }
      catch(MigrationStopException migStopExcep)
      {
        // Close final result set and statement
        try
        {
          // Cancel always ends the pass, whatever the strict flag says.
          if( repositoryStatement != null )
            repositoryStatement.close();
        }
        catch (SQLException sqlexStatement) {}

        // Always re-throw the exception
        throw migStopExcep;
      }
    } // end for


    // The summary counts procedures that were inserted (nDone) against those that failed at any
    // step (nNotDone).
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
      // Gathers the distinct variable names and types recorded by the procedure pass. A second
      // query lists the user names they were recorded under.
      String selectQuery1 = " SELECT DISTINCT varname,datatype FROM OM_GLOBAL_AREA_PKG";
      String selectQuery2 = " SELECT DISTINCT username FROM OM_GLOBAL_AREA_PKG";
      String varname;
      String datatype;
      String username;
      // The package source is built by appending one declaration per variable to this header, then
      // the footer.
      String header = "CREATE OR REPLACE PACKAGE globalPkg AS\n /* This package is used to emulate Informix GLOBAL variables. */";
      String footer = "\nEND globalPkg; ";
      String pkgBody = null;
      Statement stmt = null;

       try
       {
         stmt = repositoryConnection.createStatement();
         //Retrieving Global variables along with username
         ResultSet rs = stmt.executeQuery(selectQuery2);

         // Only the first user name returned is used, so one package is built, holding that user's
         // variables. When no variables were recorded, the query is empty and nothing is inserted.
         if(rs.next()) {
           username=rs.getString(1);
           // The user name is bound as a parameter, so a quote inside it cannot break the
           // statement.
           PreparedStatement varStmt = repositoryConnection.prepareStatement(selectQuery1+" WHERE username = ?");
           varStmt.setString(1, username);
           rs = varStmt.executeQuery();
             while(rs.next()) {
               varname=rs.getString(1);
               datatype=rs.getString(2);
               // Example: variables counter INTEGER and flag CHAR(1) produce "CREATE OR REPLACE
               // PACKAGE globalPkg AS ... \n  counter INTEGER;\n  flag CHAR(1);" and then "\nEND
               // globalPkg; ".
               header +="\n  "+varname+" "+datatype+";";
             }
           varStmt.close();

           pkgBody=header+footer;
           // Stored under the chosen user name, with the database id passed in by the caller and
           // the current project id.
           _oracleModel.insertPackage(username,pkgBody, nDatabaseId, _projectId);
         }
       }
       catch(SQLException e) 
       {
          // Failures are only written to the debug log, so the run goes on without the global
          // package.
          _writeDebugLog("EXCEPTION : Informix7SourceModelMap.createGlobalPkg()): " + e.getMessage());
       }
       catch(MigrationSQLException migSqlEx) 
       {
          _writeDebugLog("EXCEPTION : Informix7SourceModelMap.createGlobalPkg()): " + migSqlEx.getMessage());
       }
      return;
   }

   /**
    * Maps each trigger id in the Vector: it reads the name and owner, rebuilds the trigger text,
    * parses it and inserts the result. With forceMap true, a parse, SQL or model failure is
    * rethrown after logging; with false, the failure is counted and the next trigger is tried.
    * MigrationStopException is always rethrown.
    */
   public void mapTriggers(Connection sourceConnection, Vector triggers, boolean forceMap)
   throws MigrationSQLException, ParseException, SQLException, MigrationBadIdException, MigrationStopException
   {
      Statement        sourceStatement = null;
      int              numMapped       = 0;
      int              numNotMapped    = 0;
      String           triggerName     = "";
      ObjectInfo       ti;
      String           owner           = null;
      String           queryString     = "";
      int              triggerId;
      int              oracleUID       = 0;
      int              sourceDatabaseId;
      String           triggerText     = "";
      ResultSet        sourceResultSet = null;

      // Refreshed from the project service so the method can run outside mapSourceModel.
      _projectId = _serviceAccess.getProjectService().getProjectId();

      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TRIGGERS));

      for (int index = 0, size = triggers.size(); index < size; index++)
      {
         ti = (ObjectInfo)triggers.elementAt(index);

         triggerId = ti.getSourceObjectId();
         sourceDatabaseId = ti.getSourceDatabaseId();

         // Reset per trigger so text and names from a failed trigger never reach the next one.
         triggerName   = "";
         oracleUID     = 0;
         triggerText   = "";

         try
         {
            // Cancel check per trigger, so a cancel takes effect between triggers.
            CancelOperation.isSet();
         
            sourceStatement = sourceConnection.createStatement();
            // Name, owner and database name come from one join on the trigger id and DB_ID. When
            // no row matches, triggerName stays empty and owner and databaseName stay null.
            queryString =
                  "SELECT RTRIM(a.\"TRIGNAME\"), RTRIM(a.\"OWNER\"), "
                + "       RTRIM(b.\"NAME\")" 
                + "   FROM   ids7_systriggers a, ids7_sysdatabases b" 
                + "  WHERE a.\"TRIGID\" = "       + triggerId
                + "   AND a.\"DB_ID\"  = " + sourceDatabaseId
                + "   AND b.\"PARTNUM\"  = a.\"DB_ID\" ";
                
            sourceResultSet = sourceStatement.executeQuery(queryString);
            
            // get top from sourceResult set
            owner = null;
            String databaseName = null;
            if (sourceResultSet.next())
            {
               triggerName  = sourceResultSet.getString(1);
               owner        = sourceResultSet.getString(2);
               databaseName = sourceResultSet.getString(3);
            }

            // DATAKEY DESC places the 'D' rows before the 'A' rows, and SEQNO ASC keeps each group
            // in stored order. The text is therefore the 'D' part followed by the 'A' part.
            queryString =
            /* fetch the 'D' rows... */
              " select DATA, DATAKEY, SEQNO from IDS7_SYSTRIGBODY " 
            + "  where DB_ID  = " + Integer.toString(sourceDatabaseId) 
            + "    and TRIGID = " + Integer.toString(triggerId) 
            + "    and DATAKEY = 'D' " 
            /* ...followed by the 'A' rows... */
            + " UNION ALL" 
            + " select DATA, DATAKEY, SEQNO from IDS7_SYSTRIGBODY "
            + "  where DB_ID  = " + Integer.toString(sourceDatabaseId) 
            + "    and TRIGID = " + Integer.toString(triggerId) 
            + "    and DATAKEY = 'A' " 
            /* ...all in the correct order! */
            + " order by DATAKEY DESC, SEQNO ASC ";

            sourceResultSet = sourceStatement.executeQuery(queryString);
            
            // build the text from the result set
            while (sourceResultSet.next())
            {
               triggerText += sourceResultSet.getString(1);
            }
                
            // The Oracle id is allocated before parsing, so dependencies recorded during the parse
            // can be deleted under it if parsing fails.
            oracleUID = _oracleModel.getOracleUID();

            // The parser receives the joined text along with the source database id, the Oracle
            // id, the name, the owner and the source trigger id.
            ParseReturnClass prc = 
               (new Informix7Parser(_serviceAccess)).parseTriggerText(
                  sourceDatabaseId, triggerText, oracleUID, triggerName, owner, triggerId);

            String pvt    = null;
            Vector ddl    = null;
            String oText  = prc.getPvt().getText();
            Vector oDdlV  = prc.getDdl();

            // DDL entries are reduced to their text, and ddl stays null when the parser returned
            // none.
            if (oDdlV != null)
            {
               ddl = new Vector();
               for (Enumeration ddlE = oDdlV.elements(); ddlE.hasMoreElements(); )
                  ddl.addElement(((NamedText)ddlE.nextElement()).getText());
            }
        
            _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_TRIGGER_SUCCESS) + triggerName);
            
            // Inserted with both the Oracle id and the source TRIGID, so the model row can be
            // traced back to its source.
            _oracleModel.insertTrigger(
               oracleUID, triggerId, triggerName, databaseName, owner, sourceDatabaseId,
               _projectId, oText, ddl);
            numMapped++;
            sourceResultSet.close();
            sourceStatement.close();
         }
         catch (ParseException pe)
         {
            // The statement is closed first, so the error logging below runs with no open cursor.
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};
            
            _writeErrorLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_TRIGGER_FAILURE)
               + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
               + "."+ _oracleModel.getSrcDatabaseOwner() 
               + "." + triggerName 
               + "; " + pe.getMessage());
            numNotMapped++;
            
            try
            {
               // Removes any dependencies a partial parse stored under this trigger's Oracle id; a
               // failure here is ignored.
               _serviceAccess.getDependencyService().deleteDependenciesOf(oracleUID);
            }
            catch(MigrationSQLException mse) {}
            
            // Strict mode: the parse error propagates after it has been logged and counted.
            if (forceMap)
               throw pe;
         }
         catch (SQLException se)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException sse) {};
            
            // SQL failures are written only to the debug log.
            _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap.mapTriggers(): " + se.getMessage());
            if (forceMap)
               throw se;
         }
         catch (MigrationSQLException ee)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};

            _writeErrorLog("EXCEPTION : SQLServer7SourceModelMap.mapTriggers(): "
               + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
               + "."+ _oracleModel.getSrcDatabaseOwner() 
               + "." + triggerName 
               + "; " + ((MigrationException) ee).toString());
            if (forceMap)
               throw ee;
         }
         catch (MigrationStopException mse)
         {
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};
            // Cancel always propagates after the statement is closed.
            throw mse;
         }
      }
      // The summary compares triggers inserted with triggers that failed.
      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TRIGGERS_MAPPED));
      _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TRIGGERS_MAPPED), numMapped, 
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TRIGGERS_NOT_MAPPED), numNotMapped,
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TRIGGERS));
   }

   /**
    * Maps each view id in the Vector: it reads the name, owner and database, joins the
    * SEQNO-ordered VIEWTEXT rows, and lets the parser rewrite the text before insertion. forceMap
    * decides whether a failure is rethrown after logging or only counted. MigrationStopException
    * always propagates.
    */
   public void mapViews(Connection sourceConnection, Vector views, boolean forceMap)
   throws MigrationSQLException, ParseException, SQLException, MigrationBadIdException, MigrationStopException
   {
      Statement        sourceStatement = null;
      int              numMapped       = 0;
      int              numNotMapped    = 0;
      String           viewName        = "";
      ObjectInfo       vi;
      String           owner           = null;
      String           queryString     = "";
      int              viewId;
      int              oracleUID       = 0;
      int              sourceDatabaseId;
      String           viewText        = "";
      ResultSet        sourceResultSet = null;

      // Refreshed so the method can run outside mapSourceModel.
      _projectId = _serviceAccess.getProjectService().getProjectId();

      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_VIEWS));

      for (int index = 0, size = views.size(); index < size; index++)
      {
         vi = (ObjectInfo)views.elementAt(index);

         viewId = vi.getSourceObjectId();
         sourceDatabaseId = vi.getSourceDatabaseId();

         // Reset per view so a failure message never shows the previous view's name.
         viewName      = "";
         oracleUID     = 0;
         viewText      = "";

         try
         {
            CancelOperation.isSet();
         
            sourceStatement = sourceConnection.createStatement();
            queryString =
              "SELECT a.\"NAME\", b.\"COLID\", f.\"NAME\", e.\"NAME\" "
              + "FROM ss7_sysobjects a, ss7_syscomments b, "
              + "ss7_sysusers c, ss7_sysdatabases e, ss7_syslogins f  "
              + "WHERE a.\"XTYPE\"='V'  "
              + "AND a.\"ID\" = b.\"ID\"  "
              + "AND a.\"UID\" = c.\"UID\"   AND f.\"SUID\" = c.\"SUID\"   "
              + "AND c.\"DB_ID\" = " + sourceDatabaseId
              + " AND a.\"ID\" = " + viewId
              + " AND a.\"DB_ID\" = " + sourceDatabaseId
              + " AND b.\"ID\" = " + viewId
              + " AND b.\"DB_ID\" = " + sourceDatabaseId
              + " AND e.\"DBID\" =  " + sourceDatabaseId
              + " ORDER by b.\"COLID\"";

            // This query is the one executed. It reads the table name and owner for the view's
            // TABID, and the database NAME whose PARTNUM equals the view's DB_ID.
            queryString = 
            /* fetch... information required about table and db */
               " select RTRIM(a.TABNAME), RTRIM(a.\"OWNER\"), RTRIM(b.NAME) "
              +"  from ids7_systables a, ids7_sysdatabases b "
              +"  where a.\"DB_ID\" = " + sourceDatabaseId
              +"    and a.\"TABID\" = " + viewId
              +"    and b.\"PARTNUM\" = " + sourceDatabaseId;


            sourceResultSet = sourceStatement.executeQuery(queryString);
            
            // get top fron sourceResult set
            owner = null;
            String databaseName = null;
            // When no row matches, viewName stays empty and owner and databaseName stay null; the
            // text query still runs.
            if (sourceResultSet.next())
            {
               viewName     = sourceResultSet.getString(1);
               owner        = sourceResultSet.getString(2);
               databaseName = sourceResultSet.getString(3);
            }
            
            // View text is stored in pieces, and SEQNO order puts them back in sequence.
            queryString =
            /* fetch... the text */
               " select VIEWTEXT from IDS7_SYSVIEWS "
              +"  where DB_ID = " + sourceDatabaseId
              +"    and TABID = " + viewId 
            /* ...all in the correct order! */   
              +" order by SEQNO ";
            
            sourceResultSet = sourceStatement.executeQuery(queryString);
            
            // build the text from the result set
            String altText;
            // Pieces are joined directly, so spacing must already be inside each stored piece.
            while (sourceResultSet.next())
            {
               altText = sourceResultSet.getString(1);               
               viewText += altText;
            }
                
            // Allocated before parsing, so a ParseException can delete the dependencies recorded
            // under this id.
            oracleUID = _oracleModel.getOracleUID();
            Informix7Parser parser = new Informix7Parser(_serviceAccess);
            // The parser's return value replaces the source text, so insertView stores the
            // converted text, not the captured one.
            viewText = parser.parseViewText(sourceDatabaseId, viewText, oracleUID, viewName, owner, viewId);
            _oracleModel.insertView(oracleUID, viewId, viewName, databaseName, owner, sourceDatabaseId,
                             this._projectId, viewText);
            numMapped++;
            sourceResultSet.close();
            sourceStatement.close();
         }
         catch (ParseException pe)
         {
            // Counted and logged as an error with the database.owner.view path.
            numNotMapped++;
            _writeErrorLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PARSE_VIEW_FAILURE)
               + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
               + "."+ _oracleModel.getSrcDatabaseOwner() 
               + "." + viewName 
               + ": " + pe.getMessage());

            try
            {
               // Any dependencies left by a partial parse are deleted; a failure of the delete is
               // ignored.
               _serviceAccess.getDependencyService().deleteDependenciesOf(oracleUID);
            }
            catch(MigrationSQLException mse) {}

            if (forceMap)
               throw pe;
         }
         catch (SQLException se)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException sse) {};

            // SQL failures go to the debug log only.
            _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap.mapViews(): " + se.getMessage());
            if (forceMap)
               throw se;
         }
         catch (MigrationSQLException ee)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};

            _writeErrorLog("EXCEPTION : SQLServer7SourceModelMap.mapViews(): "
               + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
               + "."+ _oracleModel.getSrcDatabaseOwner() 
               + "." + viewName 
               + "; " + ((MigrationException) ee).toString());
            if (forceMap)
               throw ee;
         }
         catch (MigrationStopException mse)
         {
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};
            // Cancel always propagates after the statement is closed.
            throw mse;
         }
      }
      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.VIEWS_MAPPED));
      _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_VIEWS_MAPPED), numMapped, 
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_VIEWS_NOT_MAPPED), numNotMapped,
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.VIEWS));
   }

   /**
    * For each dbspace id it sums the chunk sizes, converts the sum with the server page size, and
    * inserts one tablespace. SQL and model failures are counted and logged, and the loop
    * continues; only MigrationStopException leaves the method.
    */
   private void _mapTablespaces(Connection sourceConnection, Vector fileGroups)
   throws MigrationStopException
   {
      Statement        sourceStatement = null;
      int              numMapped       = 0;
      int              numNotMapped    = 0;
      String           queryString     = "";
      String           tablespace      = null;
      String           owner           = null;
      int              chunkSize       = 0;
      int              sourceDatabaseId;
      ObjectInfo       fileGroupInfo;
      ResultSet        sourceResultSet = null;

      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TABLESPACES));

      for (int index = 0, size = fileGroups.size(); index < size; index++)
      {
         fileGroupInfo = (ObjectInfo)fileGroups.elementAt(index);
         // The second ObjectInfo position holds the database id chosen in mapSourceModel; it
         // becomes the tablespace's source database id.
         sourceDatabaseId = fileGroupInfo.getSourceDatabaseId();
         tablespace = null;
         owner = null;
         // Reset per dbspace so a dbspace with no chunk rows is inserted with a null name and size
         // 0 rather than the previous values.
         chunkSize = 0;

         try
         {
            CancelOperation.isSet();

            // The join on DBSNUM with GROUP BY gives one row per dbspace with SUM(CHKSIZE). A
            // dbspace with no chunk row returns nothing.
            sourceStatement = sourceConnection.createStatement();
            // The source object id is matched against DBSNUM. Chunk sizes are summed per
            // dbspace, and only the first row is used.
            queryString =
               " select a.\"DBSNUM\", RTRIM(a.\"NAME\"), RTRIM(a.\"OWNER\"), SUM(b.\"CHKSIZE\") "
              +" from " + "IDS7_SYSDBSPACES" + " a, " + "IDS7_SYSCHUNKS" + " b "
              +" where a.\"DBSNUM\" = " + fileGroupInfo.getSourceObjectId() 
              +"   and a.\"DBSNUM\" = b.\"DBSNUM\" "
              +" group by a.\"DBSNUM\", a.\"NAME\", a.\"OWNER\" "
              +" order by a.\"DBSNUM\", a.\"NAME\", a.\"OWNER\" ";

            sourceResultSet = sourceStatement.executeQuery(queryString);
            
            // get the first record from sourceResult set
            if (sourceResultSet.next())
            {
               tablespace       = sourceResultSet.getString(2);
               owner            = sourceResultSet.getString(3);
               chunkSize        = sourceResultSet.getInt(4);
            }
            // The sum is widened to long before it is multiplied, so large values do not overflow
            // int. Example: 5000 pages with a page size of 2048 gives 5000 * 2048 / 1000 = 10240.
            // Integer division drops any remainder.
            chunkSize = (int)((long)chunkSize*_informix7Service.getDatabaseServerPageSize()/1000);
            // Runs even when the query found no row, so each id in the Vector yields one insert
            // attempt.
            _oracleModel.insertTablespace(sourceDatabaseId, tablespace, chunkSize,
                                         owner, _projectId);
            numMapped++;
            sourceResultSet.close();
            sourceStatement.close();
         }
         catch (SQLException se)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException sse) {};
            // The log entry carries the tablespace name, which is still null if the failure came
            // before the first row was read.
            _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapTablespaces(): "
               + tablespace + ", " + se.getMessage());
         }
         catch (MigrationSQLException ee)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};

            _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapTablespaces(): "
               + _oracleModel.getSrcDatabaseOwner() + "."
               + tablespace 
               + "; " + ((MigrationException) ee).toString());
         }
         catch (MigrationStopException mse)
         {
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se) {};
            // Cancel always propagates after the statement is closed.
            throw mse;
         }
      }

      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLESPACES_MAPPED));
      _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLESPACES_MAPPED), numMapped, 
                      sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLESPACES_NOT_MAPPED), numNotMapped,
                      sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLESPACES));
   }

   /**
    * Looks up each user's name by UQ_ID and DB_ID and inserts it. Once all users are done, it
    * creates the emulation user and package a single time. Failures are counted and logged per
    * user; only MigrationStopException leaves the method.
    */
   private void _mapUsers(Connection sourceConnection, Vector informix7Users)
   throws MigrationStopException
   {
      Statement        sourceStatement = null;
      int              numMapped       = 0;
      int              numNotMapped    = 0;
      String           queryString     = "";
      String           user            = "";
      int              id;
      int              sourceDatabaseId = 0;
      ObjectInfo       userInfo;
      String           username;
      ResultSet        sourceResultSet = null;

      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USERS));

      user = "";
      // The loop leaves sourceDatabaseId at the last user's database id. The emulation step after
      // the loop uses that value, or 0 when the Vector is empty.
      for (int index = 0, size = informix7Users.size(); index < size; index++)
      {
         userInfo = (ObjectInfo)informix7Users.elementAt(index);
         id = userInfo.getSourceObjectId();
         sourceDatabaseId = userInfo.getSourceDatabaseId();

         // Reset per user, so a lookup that finds no row inserts nothing instead of repeating the
         // previous name.
         username = "";

         try
         {
            CancelOperation.isSet();
         
            sourceStatement = sourceConnection.createStatement();

            queryString = 
               "SELECT RTRIM(u.\"USERNAME\") "
             + " FROM ids7_sysusers u"
             + " WHERE u.\"UQ_ID\" = " + id
             + " AND u.\"DB_ID\" = " + sourceDatabaseId;
            
            sourceResultSet = sourceStatement.executeQuery(queryString);
            // A user id with no matching row is neither inserted nor counted as failed.
            if (sourceResultSet.next())
            {
               // A second cancel check, right before the model insert, keeps a cancel from being
               // missed between the query and the write.
               CancelOperation.isSet();
            
               username = sourceResultSet.getString(1);
               _oracleModel.insertUser(username, id, sourceDatabaseId,
                  _projectId);
               numMapped++;

            }
            sourceResultSet.close();
            // Closed on success; each handler below closes it too, so every iteration ends with
            // its statement closed.
            sourceStatement.close();
         }
         catch (SQLException se)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException sse)
            {
              // ignore SQLException
            }
            _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapUsers(): " + se.getMessage());
         }
         catch (MigrationSQLException ee)
         {
            numNotMapped++;
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se)
            {
              // ignore SQLException
            }
            _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapUsers(): "
                          + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
                          + "." + _oracleModel.getSrcDatabaseOwner()
                          + "." + user + "; " + ((MigrationException) ee).toString());
         }
         catch (MigrationStopException mse)
         {
            try
            {
               if (sourceStatement != null)
                  sourceStatement.close();
            }
            catch (SQLException se)
            {
              // ignore SQLException
            }
            throw mse;
         }
      }

      // Runs once, after the loop, using the project id and the last database id seen.
      try
      {
         // create omwb_emulation user and emulation package
         _oracleModel.createEmulationUserAndPackage(_projectId, sourceDatabaseId);
         // Counted together with the users, so the summary includes the emulation user.
         numMapped++;
      }
      catch(MigrationSQLException se)
      {
         numNotMapped++;
         _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapUsers(): "
                       + _oracleModel.getSrcDatabaseName(sourceDatabaseId)
                       + "." + _oracleModel.getSrcDatabaseOwner()
                       + "." + "omwb_emulation, " 
                       + "; " + ((MigrationException) se).toString());
      }
      // The summary compares users inserted with users that failed.
      _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERS_MAPPED));
      _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USERS_MAPPED),
                      numMapped, 
                      sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USERS_NOT_MAPPED), 
                      numNotMapped,
                      sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERS));
   }

  // describes default type mappings 
  private TypeMappings    _typeMappings = new TypeMappings("V", "T", "P");

  /**
   * Retrieves Roles from Informix 7 system tables and stores it
   * in Oracle Model
   * @param connection    - JDBC Connection
   * @param objectInfos   - database and owner ids
   */
  private void _mapRoles(Connection connection, Vector objectInfos) throws MigrationStopException
  {
    Statement statement     = null;
    Statement privStatement = null;
    int noRolesMapped       = 0;
    int noRolesNotMapped    = 0;
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_ROLES));
    // privOrder is not reset per role, so privilege order numbers keep rising across every role in
    // this pass.
    int privOrder    = 0;
   
    int sourceDatabaseId;
    int sourceObjectId;   
    int status = 0;
    String selectRoleQry = null;
    String selectRolePrivQry = null;
    String role = null;
 
    /*
     * Table level rights granted to the users of the role.
     * Positions in tabauth:
     *   0 = 's' -- SELECT
     *   1 = 'u' -- UPDATE
     *   2 = '*' -- COLUMN LEVEL GRANTS
     *   3 = 'i' -- INSERT
     *   4 = 'd' -- DELETE
     *   5 = 'x' -- INDEX
     *   6 = 'a' -- ALTER
     */
    String rightsQry = " select a.tabauth, a.tabid, b.tabtype, a.db_id, " +
                       "        RTRIM(a.grantor), RTRIM(a.grantee) " +
                       "     from ids7_systabauth a, ids7_systables b, ids7_sysusers c " +
                       "  where a.db_id = " ;
				
    // selects the members of a role
		 String usersQry = "SELECT RTRIM(a.grantee), UPPER(a.is_grantable) " +
                       " FROM ids7_sysroleauth a " +
                       " WHERE a.db_id = " ;
    
    // Per role: read its name, collect the table and column privileges granted to it and its
    // members, then insert everything with one insertRole call.
    for (int index = 0, size = objectInfos.size(); index < size; index++)
    {
      ObjectInfo objectInfo = (ObjectInfo)objectInfos.elementAt(index);
      sourceObjectId        = objectInfo.getSourceObjectId();
      sourceDatabaseId      = objectInfo.getSourceDatabaseId();
      status                = 0;
      selectRoleQry         = null;
      role                  = null;

      try
      {
        //	MIGRATION PROJECT MAINTAINANCE FOR CANCEL
        CancelOperation.isSet();

        // Two statements are opened because the privilege loop runs a rights query while the role
        // name result is still open.
        statement        = connection.createStatement();
        privStatement    = connection.createStatement();
        // selects the name of the role
        selectRoleQry =  " SELECT RTRIM(a.\"USERNAME\")    " +
                         "FROM ids7_sysusers a " +
                         "  WHERE a.\"UQ_ID\" = " + sourceObjectId  +
                         "    AND a.\"DB_ID\" = " + sourceDatabaseId  ;

        // Looks the role name up by UQ_ID and DB_ID; when no row matches, the role is skipped and
        // not counted either way.
        ResultSet rsRole = statement.executeQuery(selectRoleQry );
        
        
        if (rsRole.next())
        {

          role = rsRole.getString(1);
          // The join on c.uq_id and c.username = a.grantee restricts the rows to grants made to
          // this role. The tabid > 99 bound matches the table pass, and the ordering groups the
          // rows by grantee, grantor and table.
          selectRolePrivQry =
                 rightsQry + sourceDatabaseId +
                 "    and b.db_id = " +  sourceDatabaseId +
                 "    and c.db_id = " +  sourceDatabaseId +
                 "    and c.uq_id = " +  sourceObjectId    +
                 "    and c.username = a.grantee "   +
                 "    and b.tabid > 99 "   +
                 "    and b.tabid = a.tabid " +
                 "  order by  a.grantee, a.grantor, a.tabid ";
				
          // Quotes in the role name are doubled inside the SQL literal. Example: a role named ab'c
          // is written as 'ab''c'.
          String selectRoleUsersQry = usersQry + sourceDatabaseId + 
                    " AND a.rolename = '" + (role == null ? null : role.replace("'", "''")) + "' ";

			    Vector rolePrivileges = new Vector();
          Object privilege = null;

          // loads the rights granted on the tables
          ResultSet privRs = privStatement.executeQuery(selectRolePrivQry);
          // Each row turns into up to seven table-level PrivInfo entries, each taking the next
          // privOrder value.
          while (privRs.next())
          {
            String  withGrantOption = "GRANT";
            String  sourceColumnName = "";
				    boolean withAdminOption = false;

            // The grantor is read from column 5 and the grantee from column 6, following the
            // select list order.
            String rights         = privRs.getString(1);
            int    sourceTableId  = privRs.getInt(2);
            String tabType        = privRs.getString(3);
            privRs.getInt(4);
            String sourceUserName = privRs.getString(6);
            String grantor        = privRs.getString(5);

            // each position of rights holds one table level privilege
             if (rights.charAt(0) == 's')
                 {
                    // Role grants are recorded with the plain "GRANT" option and no admin option,
                    // and cover all columns.
                    PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                            "SELECT", sourceTableId,
                                            tabType, sourceDatabaseId,
                                            sourceUserName, grantor,
                                            withAdminOption, "ALL", privOrder++);
                    rolePrivileges.addElement(rolePriv);

                  }

                if (rights.charAt(1) == 'u')
                {
                   PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                              "UPDATE", sourceTableId,
                                              tabType, sourceDatabaseId,
                                              sourceUserName, grantor,
                                              withAdminOption, "ALL", privOrder++);
                   rolePrivileges.addElement(rolePriv);
                 }

                 if (rights.charAt(3) == 'i')
                 {
                   PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                              "INSERT", sourceTableId,
                                              tabType, sourceDatabaseId,
                                              sourceUserName, grantor,
                                              withAdminOption, "ALL", privOrder++);
                   rolePrivileges.addElement(rolePriv);
                 }

                 if (rights.charAt(4) == 'd')
                 {
                    PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                                 "DELETE", sourceTableId,
                                                 tabType, sourceDatabaseId,
                                                 sourceUserName, grantor,
                                                 withAdminOption, "ALL", privOrder++);
                    rolePrivileges.addElement(rolePriv);
                 }

                 if (rights.charAt(5) == 'x') {
                    PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                            "INDEX", sourceTableId,
                                            tabType, sourceDatabaseId,
                                            sourceUserName, grantor,
                                            withAdminOption, "ALL", privOrder++);
                
                    rolePrivileges.addElement(rolePriv);
                 }

                 if (rights.charAt(6) == 'a') {
                    PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                                "ALTER", sourceTableId,
                                                tabType, sourceDatabaseId,
                                                sourceUserName, grantor,
                                                withAdminOption, "ALL", privOrder++);
                    rolePrivileges.addElement(rolePriv);
                 }

                 // Position 7 of tabauth, beyond the list in the comment above, carries 'r' for
                 // REFERENCES.
                 if (rights.charAt(7) == 'r') {
                   PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                                "REFERENCES", sourceTableId,
                                                tabType, sourceDatabaseId,
                                                sourceUserName, grantor,
                                                withAdminOption, "ALL", privOrder++);
                   rolePrivileges.addElement(rolePriv);
                 }

              // A '*' at position 2 means column-level grants exist. They are read from
              // ids7_syscolauth for the same grantor, grantee and table.
              if (rights.charAt(2) == '*')
              {  
                // A separate statement is used because privStatement's result set is still being
                // iterated.
                Statement sStatement = connection.createStatement();
                // search for certain rights on the columns of the table
                String columnRightsQry =
                            " select RTRIM(a.colname), b.colauth " +
                            "  from ids7_syscolumns a, ids7_syscolauth b " +
																" where a.db_id   = " + sourceDatabaseId +
																"   and b.db_id   = " + sourceDatabaseId +
																"   and b.grantor = '" + (grantor == null ? null : grantor.replace("'", "''")) + "'" +
																"   and b.grantee = '" + (sourceUserName == null ? null : sourceUserName.replace("'", "''")) + "'" +
																"   and a.tabid   = " + sourceTableId                  +
																"   and a.tabid   = b.tabid ";
            

               ResultSet crsPriv = sStatement.executeQuery(columnRightsQry);

               // colauth positions: 0 is 's' for SELECT, 1 is 'u' for UPDATE and 2 is 'r' for
               // REFERENCES.
               while (crsPriv.next())
               {
                  String columnName = crsPriv.getString(1);
                  String rightsOnColumn = crsPriv.getString(2);

                  // A column-level SELECT is recorded against all columns, while UPDATE and REFERENCES
                  // name the column.
                  if (rightsOnColumn.charAt(0) == 's')
                  {
                 
                     PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                         "SELECT", sourceTableId,
                                         tabType, sourceDatabaseId,
                                         sourceUserName, grantor,
                                         withAdminOption, "ALL", privOrder++);
                     rolePrivileges.addElement(rolePriv);
                  }

                  if (rightsOnColumn.charAt(1) == 'u')
                  {
                     PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                         "UPDATE", sourceTableId,
                                         tabType, sourceDatabaseId,
                                         sourceUserName, grantor,
                                         withAdminOption, columnName, privOrder++);
                     rolePrivileges.addElement(rolePriv); 
                  }

                  if (rightsOnColumn.charAt(2) == 'r')
                  {
                     PrivInfo rolePriv = new PrivInfo(withGrantOption,
                                           "REFERENCES", sourceTableId,
                                           tabType, sourceDatabaseId,
                                           sourceUserName, grantor,
                                           withAdminOption, columnName, privOrder++);
                     rolePrivileges.addElement(rolePriv);
                 }
               }
            crsPriv.close();
            sStatement.close();
         }
       }
        // Members of the role come from ids7_sysroleauth, and each one becomes a PrivInfo built
        // from the grantee and an admin flag.
        Vector roleAuthorizations = new Vector();

        // Running the member query on privStatement closes the rights result set, which the loop
        // above has already read to the end.
        ResultSet rsAuth = privStatement.executeQuery(selectRoleUsersQry);
        while (rsAuth.next())
        {
          String  roleGrantee = rsAuth.getString(1);
          boolean adminOption = true;
          // Admin option is set only when is_grantable, upper-cased in the query, equals "Y".
          // Example: 'y' becomes 'Y' and sets it; 'N' clears it.
          if(rsAuth.getString(2).equals("Y")) adminOption = true;
          else adminOption = false;

          // store auth
          PrivInfo roleAuth = new PrivInfo(roleGrantee, adminOption);
          roleAuthorizations.addElement(roleAuth);
        }

			// insert role and its rights into the model file  
	_oracleModel.insertRole(rolePrivileges, roleAuthorizations,
                                role, "informix", sourceObjectId,
                                sourceDatabaseId, _projectId, _typeMappings);
		  	// Counted only after insertRole returns, so a model failure is counted as not mapped
		  	// instead.
		  	++noRolesMapped;

         //Close the result sets
         privRs.close();
         rsAuth.close();
       }
        // Closed on every iteration, whether or not a role row was found.
        rsRole.close();
   		  //Close the statements
        statement.close();
        privStatement.close();

      }
      catch (SQLException e) {
        // SQL failures are counted and written to the debug log, and the next role is tried.
        ++noRolesNotMapped;
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }

        try {
          if (privStatement != null) privStatement.close();
        }
        catch (SQLException ex) { }

        // Ignore and continue processing
        _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapRoles() " +
		               e.getMessage());
      }
      catch (MigrationSQLException e) {
        // Model failures are logged with the database.owner.role path.
        ++noRolesNotMapped;
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }

        _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapRoles(): " +
                       _oracleModel.getSrcDatabaseName(sourceDatabaseId) + "." +
				       _oracleModel.getSrcDatabaseOwner() + "." + role + "; " + e.toString());

      }
      catch (MigrationStopException e) {
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }

        // Rethrow exception
        throw e;
      }

    } 
    // Finish role mapping

    // Write summary line to logs
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.ROLES_MAPPED));
    // The summary compares roles inserted with roles that failed.
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_ROLES_MAPPED),
                            noRolesMapped,
                            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_ROLES_NOT_MAPPED),
                            noRolesNotMapped,
							sResBundle.getString(oracle.mtg.plugin.server.ResConsts.ROLES));
  }

  /**
   * Retrieves tables from Informix 7 system tables and stores it
   * in Oracle Model
   * 
   * @param connection  - JDBC Connection
   * @param objectInfos - database and owner ids
   */
  private void _mapTables(Connection connection, Vector objectInfos)
    throws MigrationStopException
  {
    Statement statement     = null;
    int noTablesMapped    = 0;
    int noTablesNotMapped = 0;
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_TABLES));

    String        query = null;
    String        sourceTableName      = null;
    String        ownerName            = null;
    int           sourceDatabaseId     = 0;
    Vector        tableColumns         = null;
    int           sourceTableId        = 0;
    String        sourceDatabaseName   = null;
    int           colno                = 0;
    String        colname              = null;
    int           coltype              = 0;
    int           collength            = 0;
    String        colDefault           = null;
    int           dbsnum               = 0;

    // Per table: read every column with its type and default, choose the dbspace from the table's
    // partnum, and insert the table with its columns in a single call.
    for (int index = 0, size = objectInfos.size(); index < size; index++)
    {
      ObjectInfo objectInfo = (ObjectInfo)objectInfos.elementAt(index);
      sourceTableId         = objectInfo.getSourceObjectId();
      sourceDatabaseId      = objectInfo.getSourceDatabaseId();
      colno                 = 0;
      colname               = null;
      coltype               = 0;
      collength             = 0;
      colDefault            = null;
      // A fresh Vector per table, so columns never carry over from the previous table.
      tableColumns          = new Vector();
      sourceTableName       = null;
      ownerName             = null;
      sourceDatabaseName    = null;
      dbsnum                = 0;

      try
      {
        //	MIGRATION PROJECT MAINTAINANCE FOR CANCEL
        CancelOperation.isSet();
        // Column rows join the table and database rows on the same ids, and ORDER BY COLNO keeps
        // the column order. A table with no column rows returns nothing.
        statement = connection.createStatement();
        // This query gets the type-codes of the columns of the table.
        query = " select a.tabid," +
                "   RTRIM(b.TABNAME), RTRIM(b.\"OWNER\"), " +
                "        RTRIM(a.COLNAME), a.COLNO, " +
                "  a.COLTYPE, " +
                "        a.collength, RTRIM(c.NAME), b.\"PARTNUM\" " +
                " from ids7_syscolumns a, ids7_systables b, " +
                "      ids7_sysdatabases c " +
                " where a.\"DB_ID\" = " + sourceDatabaseId +
                "   and a.\"TABID\" = " + sourceTableId +
                "   and b.\"DB_ID\" = " + sourceDatabaseId +
                "   and b.\"TABID\" = " + sourceTableId +
                "   and c.\"PARTNUM\" = " + sourceDatabaseId +
                " ORDER BY a.\"COLNO\" ";

        ResultSet rs = statement.executeQuery(query);
				
        // Each row becomes one ColumnInfo. The table name, owner, database name and partnum are
        // overwritten on each row, and since they are the same on every row, the last values stand
        // for the table.
        while (rs.next())
        {
          
          ColumnInfo column       = new ColumnInfo();
          sourceTableId           = rs.getInt(1);
          sourceTableName         = rs.getString(2);
		  ownerName               = rs.getString(3);
          colno                   = rs.getInt(5);
          coltype                 = rs.getInt(6);
          colname                 = rs.getString(4);
          column.setNativeColumnName(colname);
          colno                   = rs.getInt(5);
          column.setColumnOrder(colno);
          collength = rs.getInt(7);
          column.setNativeColumnLength(collength);
          // Column works out the type name, precision and scale from COLTYPE and COLLENGTH; those
          // values are copied into the ColumnInfo.
          Column c = new Column(sourceTableName, colno, sourceTableId,
                                coltype, collength);
          String columnTypeName = c.getColumnTypeName();
          column.setNativeColumnType(columnTypeName);
          column.setNativeColumnPrecision(c.getPrecision());
          column.setNativeColumnScale(c.getScale());
          // For INTERVAL, differing large and small qualifiers zero out length, precision and
          // scale; equal qualifiers keep them.
          if (c.getColumnTypeName().equals("INTERVAL"))
          {
             if (c.dateTimeInterval_LargeQV() != c.dateTimeInterval_SmallQV())
             {
               column.setNativeColumnLength(0);
               column.setNativeColumnPrecision(0);
               column.setNativeColumnScale(0);
             }
          }
          else if (c.getColumnTypeName().equals("VARCHAR"))
          {
            // For VARCHAR, the precision that Column derives replaces the raw COLLENGTH as the
            // length.
            column.setNativeColumnLength(c.getPrecision());
          }
          else if (c.getColumnTypeName().equals("CHAR"))
          {
            // CHAR of 2000 or less stays CHAR. Above 2000 up to 4000 it becomes VARCHAR, and above
            // 4000 it becomes TEXT. Examples: length 3000 gives VARCHAR, length 5000 gives TEXT,
            // length 1500 stays CHAR.
            if (column.getNativeColumnLength() > 2000)
            {
              if (column.getNativeColumnLength() <= 4000)
              {
                column.setNativeColumnType("VARCHAR");
              }
              else
              {
                column.setNativeColumnType("TEXT");
              }
            }
          }
          // a coltype of 256 or more carries the not-null flag
          if(coltype >= 256)
          {
              // Example: a COLTYPE of 256 or more gets status 0, and any lower value gets status
              // 1.
              column.setStatus(0);
          }
          else
          {
             column.setStatus(1);   
          }  

          // SERIAL overrides the status chosen above with 128, whatever the not-null flag says.
          if (columnTypeName.toUpperCase().equals("SERIAL"))
            column.setStatus(128);
          
		  sourceDatabaseName    = rs.getString(8);
          dbsnum                = rs.getInt(9);
          // One extra query per column fetches its default text. A MigrationSQLException from it
          // fails the whole table.
          colDefault            = _columnDefault(connection, sourceDatabaseId,
                                                 sourceTableId, colno);
          column.setColumnDefaultText(colDefault);
          tableColumns.addElement(column);
        }

        // Example: database db1, owner o1 and table t1 give "db1:o1.t1".
        String fullTableName = sourceDatabaseName + ":" + ownerName + "." + sourceTableName;
        // the dbspace number is held in the high bits of the partnum
		int m_dbspace = dbsnum / (1024 * 1024);
        String dbspace  = null;

        // The dbspace number is taken from the partnum of the last column row. Example: partnum
        // 3145730 / 1048576 = 3, which selects DBSNUM 3.
        String dbspaceQry = " select RTRIM(a.name)" +
                            "from ids7_sysdbspaces a " +
                            " where dbsnum = " + m_dbspace;

        ResultSet rsDBSpace   = statement.executeQuery(dbspaceQry);
        // With no matching dbspace, dbspace stays null and the table is still inserted.
        if(rsDBSpace.next())
        {
           dbspace = rsDBSpace.getString(1);
        }

        rsDBSpace.close();
        //Close the statement
        statement.close();
		    String jdbcConnectionUrl = _informix7Service.getSourceJDBCConnectionURL();
        // The table goes in with all its columns, the source and full names, the dbspace name and
        // number, the owner, the source JDBC URL and the project.
        _oracleModel.insertTable(tableColumns, sourceTableId,
								 sourceDatabaseId, sourceTableName,
								 fullTableName, dbspace, m_dbspace,
								 ownerName, jdbcConnectionUrl, _projectId);
        ++noTablesMapped;
      }

      catch (SQLException e)
      {
        // SQL failures are counted, written to the debug log, and the next table is tried.
        ++noTablesNotMapped;
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }

        // Ignore and continue processing
        _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapTables(): "
                       + e.getMessage());
      }
      catch (MigrationSQLException e) {
        ++noTablesNotMapped;
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }


        // ownerName stays null when no column row was read, and the extra message built with the
        // MASTER_DATABASE resource is logged first.
        if (ownerName == null)
          _writeErrorLog(sourceTableName + sResBundle.getString(ResConsts.MASTER_DATABASE));

        _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapTables(): " +
                _oracleModel.getSrcDatabaseName(sourceDatabaseId) + "." +
                _oracleModel.getSrcDatabaseOwner() + "." + sourceTableName + "; " +
                e.toString());

      }
      catch (MigrationStopException e) {
        try {
          if (statement != null) statement.close();
        }
        catch (SQLException ex) { }
        // Rethrow exception
        throw e;
      }

    } // Finish tables mapping

    // Print a summary of tables mapped
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLES_MAPPED));
    // The summary compares tables inserted with tables that failed.
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLES_MAPPED),
                            noTablesMapped,
                            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_TABLES_NOT_MAPPED),
                            noTablesNotMapped,
                            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.TABLES));

  }

  /**
   * Per synonym: find its base object, either in the same database through BTABID or in another
   * project database by owner and name, then insert it as a private (PRS) or public (PUS) synonym.
   * A synonym whose target is not found counts as not mapped.
   */
  private void _mapSynonyms(Connection informix7Connection,
                           Vector informix7SynonymsVector,
                           boolean restructureFlag) throws MigrationStopException {
    Statement statement = null;
    //Variables Declaration
    int dbId = -1;
    int targetDbId = -1;
    int synonymId = -1;
    String synonymName = null;
    String synonymOwner = null;
    String synonymType = null;
    int tabId = -1;
    String targetSynonymName = null;
    String targetSynonymOwner = null;
    String targetSynonymType = null;
    String query                    ;
    int synonymTargetNo = 0;
    int synonymNotTargetNo = 0;

    // Fallback query used when the synonym target is not found directly
    String query1                  ;
    //Add messages to the log file to mark the start of synonym mapping process.
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_SYNONYMS));

    //Step 1: For each synonym in the vector do steps 2,3 and 4.
    int j = informix7SynonymsVector.size();

    // Each element is an ObjectInfo holding the synonym TABID and its DB_ID.
    for (int i = 0; i < j; i++) {
      //Step 2: Execute the relevant query depending upon Target type.
      //Step 3: Use the results from the query execution to construct an OMR
      //        for Synonym.
      //Step 4: Insert SCHEMA_OBJECTS into OMR.
      ObjectInfo synonymInfo =
          (ObjectInfo) informix7SynonymsVector.elementAt(i);
      int synonymNo = synonymInfo.getSourceObjectId();
      int srcDbId = synonymInfo.getSourceDatabaseId();
      synonymName = null;
      synonymOwner = null;
      // The synonym's own database id never changes; it is the source database id for the insert.
      dbId = srcDbId;
      synonymId = -1;
      synonymType = null;
      tabId = -1;
      targetSynonymName = null;
      targetSynonymOwner = null;
      // The target database defaults to the source database and changes only when the
      // cross-database query finds the target.
      targetDbId = srcDbId;
      targetSynonymType = null;
      try {

        // If the operation was cancelled, then stop operation.
        CancelOperation.isSet();


        // Get the synonym information
        query = " select a.TABID, RTRIM(b.TABNAME), RTRIM(b.\"OWNER\"), " +
            "        b.\"TABTYPE\", " +
            "        a.BTABID, RTRIM(c.TABNAME), RTRIM(c.\"OWNER\"), " +
            "         c.\"TABTYPE\"  from ids7_syssyntable a, ids7_systables b, " +
            "      ids7_systables c  where a.\"DB_ID\"  = " + srcDbId +
            "   and b.\"DB_ID\"  = " + srcDbId +
            "   and c.\"DB_ID\"  = " + srcDbId +
            "   and a.\"TABID\"  = " + synonymNo +
            "   and a.\"TABID\"  = b.\"TABID\" " +
            "   and a.\"BTABID\" = c.\"TABID\" " +
            "   and a.\"BTABID\" != 0 ";

        // The first query joins the synonym to its base table in the same database, and matches
        // only when BTABID is not 0.
        statement = informix7Connection.createStatement();
        ResultSet rs1 = statement.executeQuery(query);

        // Get the base target type
        if(rs1.next()) {
          // Columns 1 to 4 describe the synonym and columns 5 to 8 describe its target.
          synonymId = rs1.getInt(1);
          synonymName = rs1.getString(2);
          synonymOwner = rs1.getString(3);
          synonymType = rs1.getString(4);
          tabId = rs1.getInt(5);
          targetSynonymName = rs1.getString(6);
          targetSynonymOwner = rs1.getString(7);
          targetSynonymType = rs1.getString(8);
        }
        else {
          // Get the base target type (even if the base table is in another database)
          rs1.close();
          // Fallback for BTABID 0: the target is found by DBNAME, OWNER and TABNAME in another
          // captured database, and only on the local server with a database that is one of the
          // project's SOURCE_DATABASENAME attributes.
          query1 = " select a.TABID, RTRIM(b.TABNAME), RTRIM(b.\"OWNER\"), " +
              "        b.\"TABTYPE\", " +
              "        c.TABID, RTRIM(c.TABNAME), RTRIM(c.\"OWNER\"), " +
              "         c.\"TABTYPE\", d.PARTNUM  from ids7_syssyntable a, ids7_systables b, " +
              "      ids7_systables c, ids7_sysdatabases d, mtg_project_attributes e where a.\"DB_ID\"  = " + srcDbId +
              "   and b.\"DB_ID\"  = " + srcDbId +
              "   and a.SERVERNAME = ' ' " +
              "   and a.DBNAME     = d.NAME " +
              "   and c.\"DB_ID\"  = d.PARTNUM " +
              "   and a.\"TABID\"  = " + synonymNo +
              "   and a.\"TABID\"  = b.\"TABID\" " +
              "   and a.OWNER      = c.OWNER " +
              "   and a.TABNAME    = c.TABNAME " +
              "   and a.BTABID     = 0 " +
              // only synonyms for databases selected on the project
              "   and e.ID    = d.PARTNUM " +
              "   and RTRIM(e.VALUE) = RTRIM(d.NAME) " +
              "   and e.NAME  = 'SOURCE_DATABASENAME' ";
          // Executing this query on the same statement after closing rs1 keeps a single statement
          // per synonym.
          rs1 = statement.executeQuery(query1);
          if(rs1.next()) {
            synonymId = rs1.getInt(1);
            synonymName = rs1.getString(2);
            synonymOwner = rs1.getString(3);
            synonymType = rs1.getString(4);
            // The target's database id is that database's PARTNUM, the same value the ids7 tables
            // store as DB_ID.
            targetDbId = rs1.getInt(9);
            tabId = rs1.getInt(5);
            targetSynonymName = rs1.getString(6);
            targetSynonymOwner = rs1.getString(7);
            targetSynonymType = rs1.getString(8);
          }
          else {
            // The synonym target could not be found.
            throw new MigrationSQLException(sResBundle.getString(SYNONYM_TARGET_NOT_CAP));
          }

        }

        // Close the cursors
        rs1.close();
        // Closed before the model insert, so the insert never runs with a cursor open.
        statement.close();

    // Default Oracle synonym type, used for every source type other than "P".
    java.lang.String oracleTarget="PUS";
    java.lang.String privateSynonymType = "P";

    // Private synonyms map to PRS, all others to PUS
    {
      // Example: a source TABTYPE of "P" becomes "PRS"; any other value, such as "S", becomes
      // "PUS".
      if (synonymType.equals(privateSynonymType))
      {
        synonymType = "PRS";
      }
      else
      {
        synonymType = oracleTarget;
      }

    }

        // The insert carries both database ids, so a cross-database synonym keeps its target's
        // database.
        _oracleModel.insertSynonym(dbId, synonymOwner, synonymId,
                                  synonymName, synonymType, targetDbId,
                                  targetSynonymOwner, tabId, targetSynonymName,
                                  targetSynonymType, _projectId);
        // Counted only after insertSynonym returns.
        ++synonymTargetNo;
    }
        catch (SQLException sqlException) {
          //Increment synonymNotTargetNo variable if Synonym mapping failed.
        ++synonymNotTargetNo;
        try {
          if(statement != null) {statement.close();}
        } catch(SQLException ex) {}
        //Write the Synonym mapping failed reason in debug log
        _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapSynonyms(): " +
                       sqlException.getMessage());
      }
      catch (MigrationSQLException msqle) {
          //Increment synonymNotTargetNo variable if Synonym mapping failed.
        ++synonymNotTargetNo;
        try {
          if(statement != null) {statement.close();}
        } catch(SQLException ex) {}
        // A null owner means neither query found the synonym, so the target-not-captured message
        // is written first.
        if(synonymOwner == null) {
          _writeErrorLog(sResBundle.getString(ResConsts.SYNONYM_TARGET_NOT_CAP));
        }
          _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapSynonyms(): " +
           _oracleModel.getSrcDatabaseName(dbId) + "." +
           _oracleModel.getSrcDatabaseOwner() + "." + synonymName +
                       "; " + ((MigrationException)msqle).toString());
      }
      catch (MigrationStopException mse) {
          try {
            if(statement != null) {statement.close();}
          } catch(SQLException ex) {}
        throw mse ;
      }
    } //end for loop i

    // The counts are written straight to the info log under the synonym object type rather than
    // through logSummary.
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.SYNONYMS_MAPPED));

    //Write the numbers of Synonyms Mapped, Not Mapped in Log File.
    _logService.writeInfoLog(
        sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_SYNONYMS_MAPPED)
        + synonymTargetNo + ", "
        + sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_SYNONYMS_NOT_MAPPED)
        + synonymNotTargetNo,
        3, 1, 0,
        Logging.SCHEMA_OBJ_SYNONYM, 0);
  } //end mapSynonyms()

  /**
   * Reads the columns of a table that are bound to a rule (DOMAIN greater than 0) from the ss7
   * tables, rebuilds each rule's text, and turns it into a check constraint on that column. Each
   * constraint failure is counted separately; an SQL failure on the outer query is only logged.
   */
  private void _mapRules(Connection informix7Connection, 
                        Vector informix7RulesVector) throws MigrationStopException {
    ResultSet rs1 =null;
    //Variables Declaration
    Statement statement = null;
    Statement stmt = null;
    String tablename                  = null;
    String ownerName = null;
    String columnName = null;
    String  checkText = null;
    String  ruleName = null;
    int checkTotal = 0;
    int failedTotal = 0;


    //Add messages to the log file to mark the start of rules mapping process.
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_RULES));

    //Step 1: For each rule in the vector do steps 2,3 and 4.
    int j = informix7RulesVector.size();
    for (int i = 0; i < j; i++) {
      //Step 2: Execute the relevant query depending upon Target type.
      //Step 3: Use the results from the query execution to construct an OMR
      //        for rule.
      //Step 4: Insert SCHEMA_OBJECTS into OMR.
      ObjectInfo ruleInfo =
          (ObjectInfo) informix7RulesVector.elementAt(i);
      int ruleNo = ruleInfo.getSourceObjectId();
      int srcDbId = ruleInfo.getSourceDatabaseId();
      try {

        // If the operation was cancelled, then stop operation.
        CancelOperation.isSet();

        //Query to get the table name, owner name and the columns of the
        //table that are bound to a rule
        String query = " SELECT DISTINCT a.\"NAME\", d.\"NAME\",  " +
            "b.\"NAME\", b.\"COLID\", b.\"DOMAIN\"  FROM ss7_sysobjects a, ss7_syscolumns b, ss7_sysusers c, ss7_syslogins d  " +
            "WHERE a.\"DB_ID\" = " + srcDbId + " AND a.\"ID\" = " + ruleNo +
            " AND a.\"XTYPE\" = 'U' " +
            " AND b.\"ID\" = a.\"ID\" " +
            " AND b.\"DB_ID\" = a.\"DB_ID\" " +
            " AND c.\"UID\" = a.\"UID\" " +
            " AND b.\"DOMAIN\" > " + 0 + " AND d.\"SUID\" = c.\"SUID\" " +
            " ORDER BY b.\"COLID\" " ;

        statement = informix7Connection.createStatement();
        rs1 = statement.executeQuery(query);


        // One row per bound column. DISTINCT and ORDER BY COLID give each column once, in order.
        while (rs1.next()) {
          tablename = rs1.getString(1);
          ownerName = rs1.getString(2);
          columnName = rs1.getString(3);

          int columnID = rs1.getInt(4);
          int ruleDef = rs1.getInt(5);
          // only columns bound to a rule
          if (!(ruleDef == 0)) {
        // Example: table orders and column qty give the constraint name "rul_orders_qty".
        ruleName = "rul_" + tablename + "_" + columnName;
        checkText  = "";

            // A second statement is needed because rs1 is still being iterated.
            try {
                //Statement and ResultSet objects
                //added because we've got a nested ResultSet ...
                stmt = informix7Connection.createStatement();
                ResultSet rs3 = null;

                //query getting source check constraint definition.
                String query1 =  " SELECT \"TEXT\" FROM ss7_syscomments  WHERE db_id = " + srcDbId +
                                 " AND \"ID\" = " + ruleDef ;

                // The rule text is read from ss7_syscomments by the rule's id and joined in row
                // order.
                rs3 = stmt.executeQuery(query1);

                //Iterate for each of the query result rows
                while (rs3.next()) {
                  //Assemble all the text in one string.
                  checkText += rs3.getString(1);
                } //end while

                // The variable name normally starts at '@'. Without one, the text after "CHECK("
                // is used, and checkConstraint is set so the closing parenthesis is trimmed later.
                int beginIndex = checkText.indexOf("@");
                boolean checkConstraint = false;
                //check for constraint
                if (beginIndex == -1) {
                  beginIndex = checkText.indexOf("CHECK");

                  if (beginIndex != -1) {
                    // Moves past the opening parenthesis, so the expression starts right after
                    // "(".
                    beginIndex = checkText.indexOf("(", beginIndex);
                    beginIndex ++;
                    checkConstraint  = true;
                  }
                }


                //Token naming the rule variable
                String token = checkText.substring(beginIndex, checkText.indexOf(" ",
                                     beginIndex));
                // Holds the expression that follows the variable name, which is later wrapped in
                // parentheses.
                String limitToken;
                if ( checkConstraint ) {
                  // Constraint form: the substring stops one character before the first ')'. Rule
                  // form: it runs to the end of the text.
                  limitToken = checkText.substring(beginIndex, checkText.indexOf(")")-1);
                } else {
                  limitToken = checkText.substring(beginIndex, checkText.length());
                }

                //remove the first $ if present
                int newstart = limitToken.indexOf("$");
                // Only the first '$' is removed. Example: "@v > $5" becomes "@v > 5".
                if ( newstart != -1) {
                    String partOne = limitToken.substring(0,newstart);
                    String partTwo = limitToken.substring(newstart+1,limitToken.length());
                    limitToken = partOne + partTwo;
                }

                // The variable name in the expression is replaced with the bound column's name.
                StringTextReplace replacee = new
                    StringTextReplace(); // Create StringTextReplace object
                //Get the check text corresponding to OMR
                String checkString = "(" +
                    replacee.replaceString(limitToken, token,
                                           columnName) + ")";
                //parse the check text to process LIKE predicate and return the result.
                ParseCheck checkText1 = new ParseCheck();
                // Only texts containing LIKE, in any case, go through ParseCheck before they are
                // stored.
                if ( checkString.toUpperCase().indexOf("LIKE") != -1  ) {
                    checkString = checkText1.parseString(checkString);
                }
                // Stored under the rule's name, with the column id, the owner, the rule object id
                // and the source database id.
                _oracleModel.insertCheckConstraints(_projectId, ruleName,
                                                    checkString,
                                                    columnID, ownerName,
                                                    ruleNo, ruleDef, srcDbId);
                // Counted per column, so a rule bound to three columns adds three.
                ++checkTotal;
                rs3.close();
                stmt.close();
              }
              catch (SQLException sqlException) {
                ++failedTotal;
                try {
                  if(stmt != null) {stmt.close();}
                } catch(SQLException ex) {}
                //Write the Rules mapping failed reason in debug log
                _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap._mapRules(): " +
                               sqlException.getMessage());
              }
              catch (MigrationSQLException msqle) {
                  ++failedTotal;
                  try {
                    if (stmt != null) {
                    stmt.close();
                    }
                  } catch(SQLException ex) {}
               _writeErrorLog("EXCEPTION : SQLServer7SourceModelMap._mapRules(): "
                  + _oracleModel.getSrcDatabaseName(srcDbId) + "."
                              + _oracleModel.getSrcDatabaseOwner() + "." +
                               ruleName + "; "+((MigrationException)msqle).toString() );
              } //(SqlException)
            } //(if)
          } //end while

          // The outer cursor and statement are closed only after every bound column has been
          // handled.
          rs1.close();
          statement.close();
        }//try
        catch (SQLException sqlException) {
          try {
            if(statement != null) {statement.close();}
          } catch(SQLException ex) {}
          //Write the Rules mapping failed reason in debug log.
          _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap.mapRules(): " +
                         sqlException.getMessage());
        }
        catch (MigrationStopException mse) {
          try {
            if(statement != null) {statement.close();}
          } catch(SQLException ex) {}
          throw mse ;
        }


    } //end for loop i

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.RULES_MAPPED));

    //Write the numbers of Rules Mapped, Not Mapped in Log File.
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_RULES_MAPPED),
                            checkTotal,
                            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_RULES_NOT_MAPPED), failedTotal,
                            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.RULES));
  } //end mapRules()

  /**
   * Returns the converted default for one column, or null when ids7_sysdefaults has no row for it.
   * The raw default, its TYPE and the column's COLTYPE go through a Default column and
   * Informix7MiniParser. An SQL failure is logged and rethrown as MigrationSQLException, which
   * fails the calling table.
   */
  private String _columnDefault(Connection informix7Connection, int srcDbId, int tableId,
                                int colId) throws
      MigrationSQLException {
    String defaultValue = null;
    String defaultType = null;
    Statement smtp = null;
    int colType = -1;

    String query = null;

    try {

      smtp = informix7Connection.createStatement();
      query = " SELECT  RTRIM(a.\"DEFAULT\"), a.\"TYPE\", b.COLTYPE " +
              "  FROM ids7_sysdefaults a, ids7_syscolumns b " +
              " WHERE a.\"DB_ID\" = " + srcDbId +
              "   AND a.\"TABID\" = " + tableId +
              "   and a.\"COLNO\" = " + colId +
              "   AND b.\"DB_ID\" = " + srcDbId +
              "   AND b.\"TABID\" = " + tableId +
              "   and b.\"COLNO\" = " + colId ;
      // At most one row is read; the column number, table and database identify it.
      ResultSet rs = smtp.executeQuery(query);

      // When present
      if(rs.next()) {
        defaultValue = rs.getString(1);
        defaultType = rs.getString(2);
        colType = rs.getInt(3);
      }

      rs.close();
      smtp.close();
      // A null TYPE means no row was found, and the result is null without calling the parser.
      if ( defaultType != null ) {
        Informix7MiniParser miniParser  = new Informix7MiniParser();
        // The Default object is built only to turn COLTYPE and the default type into a column type
        // name for the parser.
        Column defaultColumn = new Default(tableId, "NOTREQD", "NOTREQD", colId, "NOTREQD", colType, defaultType, defaultValue);
        // The mini-parser receives the Informix service, the column's ids, the type name and the
        // raw default, and its result is the returned text.
        defaultValue = miniParser.parseDefaultText( _informix7Service, srcDbId, tableId, colId, defaultColumn.getColumnTypeName(), defaultType, defaultValue );
      } else {
        defaultValue = null;
      }
    }
    catch(SQLException ex) {
      try {
        if(smtp != null) {smtp.close();}
      } catch(SQLException se) {}
      _writeDebugLog("EXCEPTION : Informix7SourceModelMap._columnDefault() " +
                     ex.toString());
      // Rethrown as a model exception, so _mapTables counts the whole table as not mapped.
      throw new MigrationSQLException(ex.toString());
    }

    return defaultValue;
  }
  /**
   * This method returns a String in which all the occurrences of a string
   * (which is sub-string here) is replaced by another string (which is
   * substitute here).
   *
   * @param   actString  The actual string in which replacement to be made.
   * @param   subString  The string to be replaced.
   * @param   substitute The string which actually replaces subString.
   * @return  The resultant string with replacements made.
   */
  private String _replaceString(String actString, String subString,
                               String substitute) {
    // Example: "a-b-c", "-", "+". The first match at 1 gives "a+b-c", and i moves to 2. The next
    // match at 3 gives "a+b+c", and i moves to 4. No match remains, so "a+b+c" is returned.
    String replacedString = "";
    int i = -1;

    /** Loop to replace all the string occurrences. */
    while ( (i = actString.indexOf(subString, i)) != -1) {
      // Get the part before the sub string.
      replacedString = actString.substring(0, i) + substitute;
      if ( (i + subString.length()) < actString.length()) {
        // Get the part after the sub string.
        replacedString += actString.substring(i + subString.length());
      }
      // Increment the index to find the next occurrences.
      i += substitute.length();
      // The working string is replaced after each substitution, so later searches run on the
      // already changed text.
      actString = replacedString;

    } // end while

    return actString;
  } // end method replaceString


  /** Returns the type of a column whose type is USER DEFINED. */
  private String _baseType(Connection informix7Connection, int xusertype,
                          int srcDbId) throws MigrationSQLException
  {
    // Returns the NAME of the first ss7_systypes row for this XUSERTYPE and database, ordered by
    // USERTYPE.
    String baseType = null;
    ResultSet rs = null;
    Statement statement = null;

    try
    {
        statement = informix7Connection.createStatement();

        String query = " SELECT a.\"NAME\" " +
                       " FROM ss7_systypes a " +
                       " WHERE a.\"XUSERTYPE\" = " + xusertype +
                       " AND a.\"DB_ID\" = " + srcDbId +
                       " ORDER BY a.\"USERTYPE\" ";

      rs = statement.executeQuery(query);
      // The method reads the first row and takes its first column; an SQL failure is logged and
      // rethrown as MigrationSQLException.
      rs.next();
    baseType = rs.getString(1);

    rs.close();
    statement.close();
    }
    catch (SQLException se)
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (SQLException ex2) { }

      _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap._baseType() " +se.getMessage());
      throw new MigrationSQLException(se.getMessage()) ;
    }

    return baseType;
  } //end baseType()

  /**
   * Counts from _mapUniqueConstraints, kept as fields so that _mapPrimaryKeys can add them into
   * its combined summary.
   */
  private int _uniqueContsMapped    = 0;
  private int _uniqueContsNotMapped = 0;

  /**
   * Add check constraints to Migration Repository.
   * Check texts containing LIKE are parsed before they are stored.
   *  @param  conn connection to the source database
   *  @param  vec object information vector
   *  @exception MigrationStopException
   *  @see    ObjectInfo
   */    
  private void _mapCheckConstraints(Connection conn, Vector vec)
                     throws MigrationStopException
  {
    Statement stmt = null;        
    ResultSet  rs = null;
    int  check_cnt = 0;
    int  not_cnt = 0;
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_CHECK_CONSTRAINTS));
    int count = vec.size();
    // Each element is an ObjectInfo holding a CONSTRID and its DB_ID.
    for (int i=0; i<count; i++)
    {
      // Reset per constraint, so an error message never names the previous constraint.
      String check_name = "";
      ObjectInfo obj_info = (ObjectInfo)vec.elementAt(i);

      // Object information includes constraint id and database id
      int srcObjId = obj_info.getSourceObjectId();
      int srcDbId  = obj_info.getSourceDatabaseId();

      try
      {
        CancelOperation.isSet();
        stmt = conn.createStatement();

        // The join with ids7_syscoldepend supplies the column number, and ids7_systables supplies
        // the table owner.
        rs = stmt.executeQuery(
                 "  SELECT a.\"CONSTRID\", "
            +  "RTRIM(a.\"CONSTRNAME\"), RTRIM(a.\"OWNER\"), "
            + "        a.\"TABID\", b.\"COLNO\", c.owner "
            + " FROM ids7_sysconstraints a, ids7_syscoldepend b, ids7_systables c "
            + " WHERE a.\"CONSTRTYPE\"='C' "
            + "   AND a.\"DB_ID\" = " + srcDbId
            + "   AND a.\"DB_ID\" = b.\"DB_ID\" "
            + "   AND a.\"DB_ID\" = c.\"DB_ID\" "
            + "   AND a.\"CONSTRID\" = " + srcObjId
            + "   AND a.\"CONSTRID\" = b.\"CONSTRID\" "
            + "   AND a.\"TABID\" = b.\"TABID\" "
            + "   AND a.\"TABID\" = c.\"TABID\" ");

        // Only the first row is used, so a constraint on several columns is recorded against the
        // first column returned.
        if (rs.next())
        {
          CancelOperation.isSet();      
          int object_id   = rs.getInt(1);
          check_name = rs.getString(2);
          String cons_owner = rs.getString(3);
          int table_id     = rs.getInt(4);
          int column_no    = rs.getInt(5);
          String owner  = rs.getString(6);
          // When the table owner differs from the constraint owner, ignoring case, the table owner
          // takes its place.
          if ( !owner.equalsIgnoreCase(cons_owner) ) {
            cons_owner = owner;
          } 

          // Get check text related to current table
          conn.createStatement();      
          // Runs on the same statement, which closes rs. The first row has already been read and
          // its values copied.
          ResultSet rs1 = stmt.executeQuery(
                   " SELECT a.\"CHECKTEXT\", a.\"SEQNO\" "
              +  " FROM IDS7_SYSCHECKS a "
              + " WHERE a.\"TYPE\"='T' "
              + "   AND a.\"DB_ID\" = " + srcDbId
              + "   AND a.\"CONSTRID\" = " + srcObjId
              + " ORDER BY a.\"SEQNO\" " );

          // TYPE 'T' rows in SEQNO order are joined into the full check text.
          String checkText = "";

          while( rs1.next() ) {
            CancelOperation.isSet();
            checkText = checkText + rs1.getString(1);
          }

          rs1.close();

          String con_name = "";
          // parse the definition of the columns 
          ParseCheck parsCheck = new ParseCheck();

          // Only texts containing LIKE, in any case, go through ParseCheck; others are stored as
          // read.
          if (checkText.toUpperCase().indexOf("LIKE") != -1)
            checkText = parsCheck.parseString(checkText);

          // The argument order here is project, name, text, column, owner, table id, constraint
          // id, database id.
          _oracleModel.insertCheckConstraints(_projectId, check_name, 
                           checkText, column_no, cons_owner, table_id,
                           srcObjId, srcDbId);
          // Counted only when a constraint row was found and the insert returned.
          check_cnt++;
        }

        rs.close();
        stmt.close();

      }
      catch( SQLException e )
      {
        // SQL failures are counted, written to the debug log, and the next constraint is tried.
        not_cnt++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap.mapCheckConstraints(): " 
                        + e.getMessage());
      }
      catch( MigrationSQLException e )
      {
        not_cnt++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeErrorLog("EXCEPTION : SQLServer7SourceModelMap.mapCheckConstraints(): " 
                        + _oracleModel.getSrcDatabaseName(srcDbId) + "." 
                        + _oracleModel.getSrcDatabaseOwner() + "." 
                        + check_name + "; " + ((MigrationException)e).toString());
      }
      catch( MigrationStopException e )
      {
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        throw e;
      }
    }

    // Write out summary information
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.CHECK_CONSTRAINTS_MAPPED));
    // The summary compares check constraints inserted with those that failed.
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_CHECK_CONSTRAINTS_MAPPED), 
                               check_cnt, 
                           sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_CHECK_CONSTRAINTS_NOT_MAPPED), 
                               not_cnt, 
                           sResBundle.getString(oracle.mtg.plugin.server.ResConsts.CHECKS));
  }

  /**
   * String replacement method.
   * 
   * @param in_str input string to start with
   * @param old_str string to search for in in_str
   * @param new_str Replace old_str with new_str if found
   * @return modified string from in_str
   */    
  private String _stringReplace(String in_str, String old_str, String new_str)
  {
    // Example: in "a.b.c", old ".", new "::". The matches at 1 and 3 give "a::b::c". The text
    // after the last match is appended once the loop ends.
    int start = 0;
    String out_str = "";
    int index = in_str.indexOf(old_str, start);
    int in_len  = in_str.length();
    int old_len = old_str.length();

    while( index != -1 )
    {
      out_str += in_str.substring(start, index) + new_str;
      // The search resumes after the matched text, so replaced text is never searched again.
      start = index + old_len;
      index = in_str.indexOf(old_str, start);
    }

    out_str += in_str.substring(start, in_len);

    return out_str;
  }

  /**
   * Add unique constraints to Migration Repository.
   *  @param  conn connection to the source database
   *  @param  vec object information vector
   *  @exception MigrationStopException
   *  @see    ObjectInfo
   */    
  private void _mapUniqueConstraints(Connection conn, Vector vec)
                     throws MigrationStopException
  {
    // Unique constraints are stored through insertPrimaryKey, with their columns read from the
    // backing index's part fields. Counts go to the instance fields, and no summary is logged
    // here.
    Statement stmt = null;        
    ResultSet  rs  = null;
    Vector     col_vec = null;
    int handled_cnt  = 0;
    int not_cnt      = 0;

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_UNIQUE_CONSTRAINTS));
    int count = vec.size();
    for (int i=0; i<count; i++)
    {
      String  unique_name     = null;      
      String  index_name   = null;      
      ObjectInfo obj_info  = (ObjectInfo)vec.elementAt(i);
      int        srcObjId  = obj_info.getSourceObjectId();
      int        srcDbId   = obj_info.getSourceDatabaseId();
      int        table_id     = 0;
      String     owner  = null;
      int        index_id     = 0;

      try
      {
        CancelOperation.isSet();      
        stmt = conn.createStatement();

        conn.createStatement();      
        // Joins the constraint to its index by IDXNAME and TABID. part1 to part16 hold the column
        // numbers of the index.
        ResultSet rs1 = stmt.executeQuery(
                 " SELECT RTRIM(a.\"CONSTRNAME\"), RTRIM(a.\"OWNER\"), "
            +  "        a.\"TABID\", b.\"UQ_ID\", RTRIM(c.OWNER), "
            + "        b.part1,  b.part2,  b.part3,  b.part4, "
            + "        b.part5,  b.part6,  b.part7,  b.part8, "
            + "        b.part9,  b.part10, b.part11, b.part12, "
            + "        b.part13, b.part14, b.part15, b.part16 "
            + " FROM ids7_sysconstraints a, ids7_sysindexes b, ids7_systables c "
            + " WHERE a.\"CONSTRTYPE\"='U' "
            + "   AND a.\"DB_ID\" = " + srcDbId
            + "   AND a.\"DB_ID\" = b.\"DB_ID\" "
            + "   AND a.\"DB_ID\" = c.\"DB_ID\" "
            + "   AND a.\"CONSTRID\" = " + srcObjId
            + "   AND a.\"IDXNAME\" = b.\"IDXNAME\" "
            + "   AND a.\"TABID\" = b.\"TABID\" "
            + "   AND a.\"TABID\" = c.\"TABID\" "
            + "   AND a.\"TABID\" >= 100 ");

        col_vec = new Vector();
        // obtain the unique constraints
        owner = null;
 
        // Columns 1 to 5 are name, owner, table id, index UQ_ID and table owner; columns 6 to 21
        // are part1 to part16.
        if( rs1.next() )
        {
          unique_name = rs1.getString(1);
          owner = rs1.getString(2);
          table_id = rs1.getInt(3);
          index_id = rs1.getInt(4);
         
          // the constraint belongs to the table owner if owner in table record is different
          String owner_1 = rs1.getString(5);

          // The table owner replaces the constraint owner when they differ, ignoring case.
          if ( !owner_1.equalsIgnoreCase(owner) ) 
            owner = owner_1;

          // A separate statement is used for the column name lookups because rs1 is still open.
          Statement stmt1 = conn.createStatement();
          // obtain the columns of the unique constraint
          for (int h = 6; h <= 21; h++) {
            // A part of 0 ends the scan by setting h past 21. Example: parts 3, 1, 0 give two
            // columns.
            int index_col = rs1.getInt(h);

            // no further columns
            if (index_col == 0)
              h = 22;
            else {
              PrimaryKeyInfo pk_info = new PrimaryKeyInfo();
         
              // obtain the column name of the defined index

              ResultSet rs2 = stmt1.executeQuery(
                   " SELECT RTRIM(a.\"COLNAME\")"
               + " FROM IDS7_SYSCOLUMNS a"
               + " WHERE a.\"DB_ID\" = " + srcDbId
               + "   AND a.\"TABID\" = " + table_id 
               + "   AND a.\"COLNO\" = " + index_col );

              if ( rs2.next() ) {
                // The column order is the part position. Example: part1 at h = 6 becomes order 1,
                // and part2 becomes order 2.
                pk_info.setColumnOrder( h - 5 ) ; 
                pk_info.setColumnName( rs2.getString(1) ) ;
              }
              // Add this PK column to the PK column vector
              rs2.close();
              // Added even when the name lookup finds no row; in that case the PrimaryKeyInfo has
              // no order or name set.
              col_vec.addElement(pk_info);
            }
          }

          stmt1.close();
        }

        rs1.close();
        stmt.close();

        // Insert primary key data into the Migration Repository
        _oracleModel.insertPrimaryKey(col_vec, srcObjId, srcDbId, 
                 table_id, index_id, unique_name, owner,_projectId);
        // Stored in the field rather than a local, so _mapPrimaryKeys can report it.
        _uniqueContsMapped++;
      }
      catch( SQLException e )
      {
        _uniqueContsNotMapped++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapUniqueConstraints(): " 
                        + e.getMessage());
      }
      catch( MigrationSQLException e )
      {
        _uniqueContsNotMapped++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeErrorLog("EXCEPTION : Informix7SourceModelMap.mapUniqueConstraints(): " 
                        + _oracleModel.getSrcDatabaseName(srcDbId) + "." 
                        + _oracleModel.getSrcDatabaseOwner() + "." 
                        + unique_name + "; " + ((MigrationException)e).toString());
      }
      catch( MigrationStopException e )
      {
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        throw e;
      }
    }
    // Only the end message is logged; the counts appear in the primary key summary.
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.UNIQUE_CONSTRAINTS_MAPPED));
  }

  /**
   * Add primary keys to Migration Repository
   *  @param  conn connection to the source database
   *  @param  vec object information vector
   *  @exception MigrationStopException
   *  @see    ObjectInfo
   */    
  private void _mapPrimaryKeys(Connection conn, Vector vec)
                     throws MigrationStopException
  {
    Statement stmt = null;        
    ResultSet  rs  = null;
    Vector     col_vec = null;
    int handled_cnt  = 0;
    int not_cnt      = 0;
    
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_PRIMARY_KEYS));
    int count = vec.size();
    for (int i=0; i<count; i++)
    {
      String  pk_name     = null;      
      String  index_name   = null;      
      ObjectInfo obj_info  = (ObjectInfo)vec.elementAt(i);
      int        srcObjId  = obj_info.getSourceObjectId();
      int        srcDbId   = obj_info.getSourceDatabaseId();
      int        table_id     = 0;
      String     owner = null;
      int        index_id = 0;

      try
      {
        CancelOperation.isSet();      
        stmt = conn.createStatement();

        conn.createStatement();      
        // Same layout as the unique constraint query, except that column 4 is the constant 1
        // rather than the index UQ_ID.
        ResultSet rs1 = stmt.executeQuery(
                 " SELECT RTRIM(a.\"CONSTRNAME\"), RTRIM(a.\"OWNER\"), "
            +  "        a.\"TABID\", 1, RTRIM(c.OWNER), "
            + "        b.part1,  b.part2,  b.part3,  b.part4, "
            + "        b.part5,  b.part6,  b.part7,  b.part8, "
            + "        b.part9,  b.part10, b.part11, b.part12, "
            + "        b.part13, b.part14, b.part15, b.part16 "
            + " FROM ids7_sysconstraints a, ids7_sysindexes b, ids7_systables c "
            + " WHERE a.\"CONSTRTYPE\"='P' "
            + "   AND a.\"DB_ID\" = " + srcDbId
            + "   AND a.\"DB_ID\" = b.\"DB_ID\" "
            + "   AND a.\"DB_ID\" = c.\"DB_ID\" "
            + "   AND a.\"CONSTRID\" = " + srcObjId
            + "   AND a.\"IDXNAME\" = b.\"IDXNAME\" "
            + "   AND a.\"TABID\" = b.\"TABID\" "
            + "   AND a.\"TABID\" = c.\"TABID\" "
            + "   AND a.\"TABID\" >= 100 ");

        col_vec = new Vector();
        // obtain the primary key columns
        owner = null;
 
        if( rs1.next() )
        {
          pk_name = rs1.getString(1);
          owner = rs1.getString(2);
          table_id = rs1.getInt(3);
          // With that constant, every primary key is inserted with index id 1.
          index_id = rs1.getInt(4);
         
          // the constraint belongs to the table owner if owner in table record is different
          String owner_1 = rs1.getString(5);
          // The table owner replaces the constraint owner when they differ, ignoring case.
          if ( !owner_1.equalsIgnoreCase(owner) ) 
            owner = owner_1;

          Statement stmt1 = conn.createStatement();
          // obtain the columns of the primary keys
          for (int h = 6; h <= 21; h++) {
            // Part 0 ends the scan; otherwise each part's column name is looked up and stored with
            // order h - 5.
            int index_col = rs1.getInt(h);

            // no further columns
            if (index_col == 0)
              h = 22;
            else {
              PrimaryKeyInfo pk_info = new PrimaryKeyInfo();
         
              // obtain the column name of the defined primary key or index

              ResultSet rs2 = stmt1.executeQuery(
                   " SELECT RTRIM(a.\"COLNAME\")"
               + " FROM IDS7_SYSCOLUMNS a"
               + " WHERE a.\"DB_ID\" = " + srcDbId
               + "   AND a.\"TABID\" = " + table_id 
               + "   AND a.\"COLNO\" = " + index_col );

              if ( rs2.next() ) {
                pk_info.setColumnOrder( h - 5 ) ; 
                pk_info.setColumnName( rs2.getString(1) ) ;
              }
              // Add this PK column to the PK column vector
              rs2.close();
              col_vec.addElement(pk_info);
            }
          }

          stmt1.close();
        }

        rs1.close();
        stmt.close();

        // Insert primary key data into the Migration Repository
        _oracleModel.insertPrimaryKey(col_vec, srcObjId, srcDbId, 
                 table_id, index_id, pk_name, owner,_projectId);
        // Counted after insertPrimaryKey returns.
        handled_cnt++;
      }
      catch( SQLException e )
      {
        not_cnt++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap.mapPrimaryKeys(): " 
                        + e.getMessage());
      }
      catch( MigrationSQLException e )
      {
        not_cnt++;
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        _writeErrorLog("EXCEPTION : SQLServer7SourceModelMap.mapPrimaryKeys(): " 
                        + _oracleModel.getSrcDatabaseName(srcDbId) + "." 
                        + _oracleModel.getSrcDatabaseOwner() + "." 
                        + pk_name + "; " + ((MigrationException)e).toString());
      }
      catch( MigrationStopException e )
      {
        try {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException ex) { }
        throw e;
      }
    }

    // Write out summary data to the console
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PRIMARY_KEYS_MAPPED));
    // Example: 4 primary keys and 3 unique constraints mapped, with 1 failure each, are reported
    // as 7 mapped and 2 not mapped.
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PRIMARY_KEYS_AND_UNIQUE_CONTS_MAPPED), 
                            (handled_cnt+_uniqueContsMapped),sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_PRIMARY_KEYS_AND_UNIQUE_CONTS_NOT_MAPPED),
                            (not_cnt+_uniqueContsNotMapped), sResBundle.getString(oracle.mtg.plugin.server.ResConsts.PRIMARY_KEYS_AND_UNIQUE_CONSTRAINTS));
  }

  private void  _mapForeignKeys(Connection iConn, Vector fInfo) 
                                                    throws MigrationStopException
  {

     Statement          stmt = null;
     ResultSet          rs,
                        rs1;

     String 		queryStr,
  			_column,
  			_refColumn,
                        fKeyName = null; 

     int		fKeyId,
			tableId,
			pkTableId,
  			dbId,
  			_colNo,
  			_refColNo;

     // indexTab is the number of part columns per index. The referenced key's parts start indexTab
     // columns after the foreign key's parts.
     int 		indexTab = 16,
  			offset = 1,
  			start,
  			nColumns;

     int 		idx,
                        mappedCount = 0,
                        notMappedCount = 0;

     ForeignKeyInfo     foreignKeyInfo = null;
     ObjectInfo         objInfo = null;
     Vector             fkeyInfo = null; 

     _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_FOREIGN_KEYS));

     int size = fInfo.size();
     for (int i=0; i<size; i++)
     {
       // Reset per constraint, so an error message never names the previous key.
       fKeyName        = null; 

       objInfo = (ObjectInfo)fInfo.elementAt(i);
       fKeyId = objInfo.getSourceObjectId();
       dbId   = objInfo.getSourceDatabaseId();

       try
       {
         CancelOperation.isSet();

         stmt   = iConn.createStatement();

         // Joins the foreign key constraint to its own index (b) and, through ids7_sysreferences,
         // to the referenced constraint (e) and that constraint's index (d). The table row (f)
         // supplies the owner.
         queryStr = 
	 " SELECT RTRIM(a.\"CONSTRNAME\"), RTRIM(a.\"OWNER\"), " +
 	 "        a.\"TABID\", c.\"PTABID\", RTRIM(f.OWNER), " +
 	 "        b.part1,  b.part2,  b.part3,  b.part4, " +
         "        b.part5,  b.part6,  b.part7,  b.part8, " +
 	 "        b.part9,  b.part10, b.part11, b.part12, " +
 	 "        b.part13, b.part14, b.part15, b.part16, " +
 	 "        d.part1,  d.part2,  d.part3,  d.part4, " +
         "        d.part5,  d.part6,  d.part7,  d.part8, " +
 	 "        d.part9,  d.part10, d.part11, d.part12, " +
 	 "        d.part13, d.part14, d.part15, d.part16  " +
 	 " FROM ids7_sysconstraints a, ids7_sysindexes b, " +
         "       ids7_sysreferences c,  ids7_sysindexes d, " +
 	 "       ids7_sysconstraints e, ids7_systables f  " +
 	 " WHERE a.\"CONSTRTYPE\"='R'    AND a.\"DB_ID\" = " + 
         dbId     + "   AND a.\"DB_ID\" = b.\"DB_ID\" " +
 	 "   AND a.\"DB_ID\" = c.\"DB_ID\" " +
         "   AND a.\"DB_ID\" = d.\"DB_ID\" " +
 	 "   AND a.\"DB_ID\" = e.\"DB_ID\" " +
         "   AND a.\"DB_ID\" = f.\"DB_ID\" " +
 	 "   AND a.\"TABID\" = f.\"TABID\" " +
         "   AND a.\"TABID\" >= 100 " +
 	 "   AND a.\"CONSTRID\" = " + fKeyId + 
         "   AND c.\"CONSTRID\" = " + fKeyId + 
 	 "   AND c.\"PRIMARY\" = e.\"CONSTRID\" " +
         "   AND a.\"IDXNAME\" = b.\"IDXNAME\" " +
 	 "   AND a.\"TABID\" = b.\"TABID\" " +
         "   AND a.\"OWNER\" = b.\"OWNER\" " +
 	 "   AND e.\"IDXNAME\" = d.\"IDXNAME\" " +
         "   AND e.\"TABID\" = d.\"TABID\" " +
 	 "   AND e.\"OWNER\" = d.\"OWNER\" ";

         rs = stmt.executeQuery(queryStr);
         // Only the first row is used. A constraint with no matching row is neither inserted nor
         // counted.
         if (rs.next())
         {

           fKeyName = rs.getString(1);
           String userName = rs.getString(2);
           tableId = rs.getInt(3);
           pkTableId = rs.getInt(4);
           String refUserName = rs.getString(5);

           // The table owner replaces the constraint owner when they differ, ignoring case.
           if (!refUserName.equalsIgnoreCase(userName))
             userName = refUserName;

           fkeyInfo = new Vector();
           // columns 6..21 hold the foreign key parts, 22..37 the referenced key parts
           start = offset + 5;
           // With offset 1 and indexTab 16, start is 6 and nColumns is 21. Column 6 therefore
           // pairs with column 22, and column 21 with column 37.
           nColumns = start + indexTab - 1;

           for (idx = start; idx <=nColumns; idx++)
           {

		_colNo = rs.getInt(idx);
		_refColNo = rs.getInt(idx+indexTab);

           // Part 0 ends the scan: idx is pushed past nColumns and continue skips the lookup.
           if (_colNo == 0)
              {
               idx = nColumns+1;
               continue;
              }
           else
              {
               Statement stmt1 = iConn.createStatement();
               // The foreign key column and the referenced column are found in one self-join of
               // ids7_syscolumns.
               rs1 = 
               stmt1.executeQuery
			(" select RTRIM(f.\"COLNAME\"), RTRIM(r.\"COLNAME\") " +
                         " from   ids7_syscolumns f, ids7_syscolumns r " +
			 " where  f.db_id = " + dbId +
			 "   and  r.db_id = f.db_id " +
			 "   and  f.tabid = " + tableId +
			 "   and  f.colno = " + _colNo +
			 "   and  r.tabid = " + pkTableId +
			 "   and  r.colno = " + _refColNo
			);
               // A pair is added only when both names are found, so a missing column shortens the
               // list without failing the key.
               if (rs1.next())
               {
		 _column    = rs1.getString(1);
		 _refColumn = rs1.getString(2);

                 foreignKeyInfo = new ForeignKeyInfo
						(_column, _refColumn);
                 fkeyInfo.addElement(foreignKeyInfo);
               }
               rs1.close();
               stmt1.close();
              }
           } //go for another constraint column in the fk  

           // Inserted with the paired column names, the key id and name, the chosen owner, both
           // table ids, the database and the project.
           _oracleModel.insertForeignKey(fkeyInfo, 
						fKeyId, 
						fKeyName,
	      					userName, 			
                                                tableId, 
						pkTableId, 
						dbId, 
						_projectId);
           mappedCount++;
        }

	rs.close();
        stmt.close();
      }                
      catch (SQLException sqle)
      {
	// SQL failures are counted, written to the debug log, and the next key is tried.
	notMappedCount++;
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException se)
        {
        }
        _writeDebugLog(
		"EXCEPTION : Informix7SourceModelMap.mapforeignKeys(): " + 
		sqle.getMessage() 
		);
      }
      catch (MigrationSQLException mie)
      {
	notMappedCount++;
        try
        {
          if (stmt != null)
            stmt.close();
        }
        catch (SQLException se)
        {
        }
        _writeErrorLog
        (
	"EXCEPTION : Informix7SourceModelMap.mapForeignKeys(): " + 
	_oracleModel.getSrcDatabaseName(dbId) + "." + 
	_oracleModel.getSrcDatabaseOwner()    + "." +
	fKeyName + ",; " + mie.toString()
        );
      }
      catch (MigrationStopException se)
      {
        try { if (stmt != null) stmt.close(); } catch(SQLException sex){}
        throw se;
      }
    }
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.FOREIGN_KEYS_MAPPED));
    // The summary compares foreign keys inserted with those that failed.
    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_FOREIGN_KEYS_MAPPED), 
            mappedCount,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_FOREIGN_KEYS_NOT_MAPPED),
            notMappedCount,sResBundle.getString(oracle.mtg.plugin.server.ResConsts.FORNKEYS));
    return;
  } 

  /**
   * Per index: find the partition that stores it, derive its dbspace from that partition number,
   * collect its columns, and insert it. SQL and model failures are counted and logged; cancel
   * propagates.
   */
  private void _mapIndices              (Connection iConn, Vector indices)
                                                    throws MigrationStopException
  {
    oracle.mtg.oracleModel.server.IndexInfo indInfo;

    int    dbId,
           tabId,
           indMask,
           indId,
           dbsnum,
           tablePartNum=0,
           indexPartNum,
           indexDbsId;

    String indName,
           owner,
           indexType =null,
           indDbspaceName = null,
           tableSpaceName = null;

    int mappedCount = 0,
        notMappedCount = 0;

    int size = indices.size();

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_INDICES));

    for (int i = 0; i < size; i++)
    {
      indInfo = (oracle.mtg.oracleModel.server.IndexInfo)(indices.elementAt(i));
      indId   = indInfo.getSourceIndexId();
      indMask = indInfo.getStatus();
      indName = indInfo.getSourceIndexName();
      owner   = indInfo.getLoginName();
      indexType = "";

      // The status built in mapSourceModel is 2 for IDXTYPE 'U', so bit 0x2 marks a unique index.
      // Example: 2 & 2 gives "UNIQUE", and 0 & 2 leaves the type empty.
      if ((indMask & 0x2) == 0x2) 
      {
        indexType="UNIQUE";
      }
      dbId    = indInfo.getSourceDatabaseId();
      tabId = indInfo.getSourceTableId();
      tableSpaceName = indInfo.getTablespaceName();
      indDbspaceName = null;
      dbsnum    = -1;
      indexPartNum=0;
      // Reset per index, so a missing table row leaves 0 here rather than the previous table's
      // partnum.
      tablePartNum=0;

      Statement stmt = null;
      try
      {
        CancelOperation.isSet();

        stmt   = iConn.createStatement();

        // The table's partnum is the starting point, and also the fallback when the index has no
        // partition of its own.
        ResultSet rs13 = 
        stmt.executeQuery
		(
		 " select partnum from ids7_systables " +
		 "  where db_id = " + 
		 dbId + 
		"   and tabid = " + 
		tabId
                );
        if(rs13.next())
        {
            tablePartNum = rs13.getInt(1);
        }

        // Looks for a partition named after the index, with the same owner and dbsname, locked
        // under the table's partition, and different from it. The values are bound as parameters,
        // so quotes in names need no escaping.
        PreparedStatement pstmt = iConn.prepareStatement
          (" select a.partnum " +
           "  from ids7_systabnames a, ids7_sysptntab b " +
           "  where a.tabname = ?" +
           "   and a.owner   = ?" +
           "   and a.dbsname = ?" +
           "   and a.partnum = b.partnum " +
           "   and b.tablock = ?" +
           "   and b.partnum != b.tablock "
          );
        try
        {
          pstmt.setString(1, indName);
          pstmt.setString(2, owner);
          pstmt.setString(3, tableSpaceName);
          pstmt.setInt(4, tablePartNum);
          rs13 = pstmt.executeQuery();
          if(rs13.next())
          {
              indexPartNum = rs13.getInt(1);
          }
          else
            indexPartNum = tablePartNum;
        }
        finally
        {
          // Closed in finally, so the prepared statement is released even if binding or the query
          // fails.
          pstmt.close();
        }

        // the dbspace number is held in the upper bits of the partition number
        indexDbsId = indexPartNum/0x100000;

        // Example: partition 2097153 / 0x100000 gives dbspace 2, whose name is then looked up.
        rs13 = stmt.executeQuery
        (" select RTRIM(a.name)from ids7_sysdbspaces a " +
         "  where dbsnum = "+indexDbsId
        );

        // With no matching dbspace, indDbspaceName stays null and the index is still inserted.
        if(rs13.next())
        {
          indDbspaceName = rs13.getString(1);
        }
        rs13.close();
        stmt.close();

        CancelOperation.isSet();

        // A MigrationSQLException from the column lookup fails only this index.
        Vector vIndexColumns = 
               _getIndexColumnDetails(iConn, indInfo);

       // The insert carries the uniqueness word, the dbspace name and number, and the column list.
       _oracleModel.insertIndex(indInfo, vIndexColumns, 
			owner, indexType, indDbspaceName, 
                        indexDbsId, _projectId);

        mappedCount++;
      }
      catch (SQLException sqle)
      {
        notMappedCount++;
        try
        {
          if (stmt != null) stmt.close();
        }
        catch(SQLException sex){}

        _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapIndices(): "
                        + sqle.getMessage()
                      );
      }
      catch (MigrationSQLException mie)
      {
        notMappedCount++;
        _writeErrorLog
        (
	"EXCEPTION : Informix7SourceModelMap.mapIndices(): " + 
	_oracleModel.getSrcDatabaseName(dbId)   + "." +
	_oracleModel.getSrcDatabaseOwner() + "." + 
	indName + "; " +
	mie.toString()
        );
      }
      catch (MigrationStopException se)
      {
        throw se;
      }
    }
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.INDICES_MAPPED));

    _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_INDICES_MAPPED), 
            mappedCount,
            sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_INDICES_NOT_MAPPED),
            notMappedCount,sResBundle.getString(oracle.mtg.plugin.server.ResConsts.INDICES));
 
    return;
  }

  /**
   * Returns the index's columns as KeyColumn entries, each holding its part position and name.
   * Part slots of 0 are skipped, not treated as the end, so positions can have gaps. An SQL
   * failure is logged and rethrown as MigrationSQLException.
   */
  private Vector _getIndexColumnDetails(Connection conn,
                                      oracle.mtg.oracleModel.server.IndexInfo indInfo)
                                                   throws MigrationSQLException
    {
      int colNo,
        indId = 0,
        tabId = 0,
        dbId  = 0;

     ResultSet rs = null,
            rs1 = null;
 
     Vector vColDetails;
     KeyColumn column  = null;
     Statement stmt  = null;
     Statement stmt1 = null;


      vColDetails = new Vector();
      tabId = indInfo.getSourceTableId();
      indId = indInfo.getSourceIndexId();
      dbId  = indInfo.getSourceDatabaseId();

      try
      {   stmt = conn.createStatement();
          stmt1 = conn.createStatement();


          // UQ_ID is compared with a quoted literal; the row is found by database, table and index
          // id.
          rs = stmt.executeQuery
		(" SELECT a.part1,  a.part2,  a.part3,  a.part4, " +
                 "         a.part5,  a.part6,  a.part7,  a.part8, " +
                 "         a.part9,  a.part10, a.part11, a.part12, " +
 		 "         a.part13, a.part14, a.part15, a.part16, " +
                 "         a.idxname, a.owner, a.tabid, a.idxtype " +
 		 " FROM ids7_sysindexes a " +
		 " WHERE a.DB_ID = " + dbId +
                 "   AND a.TABID = " + tabId +
                 "   AND a.UQ_ID = '" + indId + "' "
                );

	  
         // With no matching index row, an empty Vector is returned.
         if (rs.next())
         {
	   for (int idx = 1; idx <= 16; idx++)
           {
              colNo = rs.getInt(idx);

             // Unlike the key mappers, a 0 here moves to the next slot instead of ending the scan.
             if (colNo == 0)
               continue;
             // descending index columns are stored as negative column numbers
             if (colNo < 0)
             {
                // Example: part2 = -4 becomes column 4 and is recorded at position 2.
                colNo *= -1;
             }
             rs1 = stmt1.executeQuery
			(" SELECT RTRIM( a.colname)  from ids7_syscolumns a" + 
			 " WHERE a.db_id = " + dbId +
			 "   AND a.tabid = " + tabId + 
			 "   and a.colno = " + colNo
                        );


	     if (rs1.next())
             {
                // The position passed is the part slot (idx), not a running count, so skipped
                // slots leave gaps.
                column = new KeyColumn(idx, rs1.getString(1));
                vColDetails.addElement(column);
             }
             rs1.close();
          } // end of for
         } // end of rs.next

      rs.close();
      stmt.close();
      stmt1.close();

      }
      catch (SQLException sqle)
      {
        try
        {
          if (stmt != null) stmt.close();
        }
        catch(SQLException sex){}

        _writeDebugLog("EXCEPTION : SQLServer7SourceModelMap._getIndexcolumnDetails(): "
                        + sqle.getMessage()
                      );
        throw new MigrationSQLException(sqle.getMessage());
      }
      return vColDetails;
    }

 /**
  * Returns an ObjectInfo (UQ_ID, DB_ID) for every non-group user whose name is not PUBLIC in any
  * case. The privilege mappers use this list instead of the Vector that mapSourceModel builds.
  */
 private Vector _getUserInfo(Connection iConn) 
                                     throws MigrationSQLException
  {
    Statement stmt = null;

    Vector vUsers = new Vector();

    try
    {
      stmt = iConn.createStatement();

      ResultSet rs = stmt.executeQuery
	(" SELECT a.\"UQ_ID\", a.\"DB_ID\" " +
         "   FROM ids7_sysusers a " +
         "  WHERE a.\"USERTYPE\" != 'G' " +
         "    AND UPPER(a.\"USERNAME\") != 'PUBLIC' "
        );

      while (rs.next())
      {
         vUsers.addElement(new ObjectInfo(rs.getInt(1), rs.getInt(2)));
      }

      rs.close();
      stmt.close();
    }
    catch (SQLException sqle)
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch(SQLException sex){}
      _writeDebugLog("Informix7SourceModelMap.getUserInfo(): "+
                     sqle.getMessage()
                    );

      // Rethrown as a model exception; both callers log it and return without mapping privileges.
      throw new MigrationSQLException(sqle.getMessage());
    }

    return vUsers;
 }

  /**
   * Copies every row of the source-to-Oracle system privilege mapping table into the model in a
   * single insertSystemPrivilegeMapping call.
   */
  private void _mapIfxDBToOraSysPrivs(Connection iConn)
                                                    throws MigrationStopException
  {
    ResultSet rs                         = null;
    Statement stmt                       = null;
    String    ifxPriv                    = null;
    String    sysPriv                    = null;
    int       oraprivid	         =  0,
              ifxPrivIdx;

    Vector vSysMap = new Vector();

    try
    {
      CancelOperation.isSet();

      stmt = iConn.createStatement();

      rs = stmt.executeQuery
	("SELECT RTRIM(SRC_PRIV_TYPE), ORA_SYS_PRIV_ID " +
         "  FROM ids7_src_oracle_syspriv_map "
        );

      // A cancel check on every row allows a stop partway through a long mapping table.
      while (rs.next())
      {
        CancelOperation.isSet();

        sysPriv        = rs.getString(1);
 	oraprivid      = rs.getInt(2);
	ifxPriv        = "";
	ifxPrivIdx     = 0;
       
        // Each row becomes a PrivInfo carrying "GRANT", the source type, the Oracle privilege id,
        // an empty Informix privilege name, index 0, and "SYSTEM".
        vSysMap.addElement(new PrivInfo("GRANT",sysPriv,oraprivid,ifxPriv,ifxPrivIdx,"SYSTEM"));
      }

     
       // A single insert for all rows. When the query returns nothing, an empty Vector is passed.
       _oracleModel.insertSystemPrivilegeMapping(vSysMap);
       vSysMap.removeAllElements();

      rs.close();
      stmt.close();
    }
    catch (SQLException sqle)
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch(SQLException sex){}

      // SQL failures are logged and the method returns normally, so the run goes on to the user
      // system privileges.
      _writeDebugLog("EXCEPTION : Informix7SourceModelMap.mapIfxDBToOraSysPrivs(): "
                     + sqle.getMessage()
                    );
    }
    catch (MigrationSQLException mie)
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch(SQLException sex){}
      _writeErrorLog
        ("EXCEPTION : Informix7SourceModelMap.mapIfxDBToOraSysPrivs(): " +
          mie.toString());
    }
    catch (MigrationStopException se)
    {
      try { if (stmt != null) stmt.close(); } catch(SQLException sex){}
      throw se;
    }
 }
  /**
   * For each user from _getUserInfo, reads its USERTYPE and hands that type to the model as a
   * system privilege for the user. The summary is taken from counters the model keeps.
   */
  private void _mapUserSystemPrivileges(Connection iConn)
                                                    throws MigrationStopException
  {
    Statement stmt = null;
    ResultSet rs   = null;

    String  query,
            userName = null,
            userType;

    Vector _vIfxPrivs = new Vector();

    int dbId, userId, priority,
        count = 0,
        mappedCount = 0,
        notMappedCount = 0;

    Vector vUsers = null;

    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USER_SYSTEM_PRIVILEGES));

    try   
    {
      // If the user list cannot be read, the error is logged and the method returns without
      // mapping anything.
      vUsers = _getUserInfo(iConn);
    }
    catch (MigrationSQLException mie)
    {
      _writeErrorLog
        ("EXCEPTION : Informix7SourceModelMap._mapUserSystemPrivileges(); " +
          mie.toString()
        );
      return;
    }

    int size = vUsers.size();

   for (int u = 0; u < size; u++)
   {
      ObjectInfo objInfo = (ObjectInfo)vUsers.elementAt(u);
      userId = objInfo.getSourceObjectId();
      dbId   = objInfo.getSourceDatabaseId();

      try
      {
        CancelOperation.isSet();

        stmt = iConn.createStatement();

	// Each user's list starts again at order 1.
	count = 1;

        query = 
	"SELECT RTRIM(u.\"USERNAME\"), RTRIM(u.\"USERTYPE\"), " +
        "       PRIORITY " +
        "   FROM ids7_sysusers u " +
        " WHERE u.\"UQ_ID\" = " + userId + 
        "   AND u.\"DB_ID\" = " + dbId;
        rs = stmt.executeQuery(query);
        // The user's name and type come from one row matched by UQ_ID and DB_ID.
        if (rs.next())
        {
        CancelOperation.isSet();
        userName   = rs.getString(1);
        userType   = rs.getString(2);
        priority   = rs.getInt(3); 

        // List of Priviliges from Informix Side...Priviliges are mapped to OracleSide
        _vIfxPrivs.addElement(new PrivInfo("GRANT",userType, 99999,"", 
                              dbId, userName, "SYSTEM",
                              false,"ALL",count++));     
        // Counted when the row is found, before the model insert.
        mappedCount++;
        } //end of if (rs.next())

        // Called once per user, with a list of at most one entry.
        _oracleModel.insertUserSystemPrivileges
                        (_vIfxPrivs, userName, dbId);
        // Emptied so the next user starts with no entries from this one.
        _vIfxPrivs.removeAllElements();
        rs.close();
        stmt.close();
      }
      catch (SQLException sqle)
      {
        // SQL failures are counted, written to the debug log with the user id, and the next user
        // is tried.
        notMappedCount++;

        try
        {
          if (stmt  != null) stmt.close();
        }
        catch(SQLException sex){}

        _writeDebugLog
           ("EXCEPTION : Informix7SourceModelMap.mapUserSystemPrivileges(): "
            + userId + ", "
            + sqle.getMessage()
           );
      }
      catch (MigrationSQLException mie)
      {
        notMappedCount++;
        try
        {
          if (stmt  != null) stmt.close();
        }
        catch(SQLException sex){}
        _writeErrorLog
                   ("EXCEPTION : Informix7SourceModelMap.mapUserSystemPrivileges(): " + 
                    userId + "; " +
                    mie.toString()
                   );
      }
      catch (MigrationStopException se)
      {
        try { if (stmt  != null) stmt.close(); } catch(SQLException sex){}
        throw se;
      }
    }
    // The logged counts come from the model's privsGranted and privsNotGranted, not from the local
    // counters.
    _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USER_SYSTEM_PRIVILEGES_MAPPED));

    _logService.writeInfoLog(
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_MAPPED) +
		       _oracleModel.getprivsGranted() +
                       ", " + 
                       sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_NOT_MAPPED)+
		       _oracleModel.getprivsNotGranted(),
	    	       3,
                       1, 
                       0, 
                       Logging.SCHEMA_OBJ_PRIVILEGE, 
                       0);

   return;
}

	/**
	 * Collects object privileges in three stages and then inserts them per grantee. First, table
	 * grants made by each user are read, including column grants and onward grants made by the
	 * grantees. Second, procedure EXECUTE grants are read the same way. Third, every collected
	 * PrivInfo is handed to the model under its grantee, and the grants to PUBLIC go in one batch
	 * per project database. alterGrantList holds everything until it is inserted.
	 */
	private void _mapUserPrivileges(Connection informix7Connection) throws MigrationStopException
	{
		Statement informix7Statement = null;
	  	ResultSet informix7ResultSet = null;
		
		int        failedOperations = 0;
		int        noPrivileges     = 0;

		// log start
		_displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USER_PRIVILEGES));

		// get objects
		Vector mappedUserList = null;

		try
		{
			// If the user list cannot be read, the error is logged and nothing is mapped.
			mappedUserList = _getUserInfo(informix7Connection); 
		}
		catch (MigrationSQLException mse)
		{
			_writeErrorLog("EXCEPTION : Informix7SourceModelMap._v_mapUserPrivileges(); " + mse.toString());					
			return;
		}

		ObjectInfo agObjectElement = null;
		int        objectId        = -1;
		int        databaseId      = -1;
		
		// Shared by all passes. Entries are removed as they are inserted, so nothing is inserted
		// twice.
		Vector     alterGrantList  = new Vector();

		PrivInfo  privInfo = null;	
		// Not reset between users or passes, so every PrivInfo in the run gets its own rising
		// order number.
		int        privId  = 1;		
				
		int numberMappedObjects = mappedUserList.size();					
		for (int i = 0; i < numberMappedObjects; i++)  
		{
			agObjectElement = (ObjectInfo) mappedUserList.elementAt (i);						
			objectId   = agObjectElement.getSourceObjectId();
			databaseId = agObjectElement.getSourceDatabaseId();
			
			try
			{
				// cancel operation
				CancelOperation.isSet();
	
				// A new statement per user, closed after that user's onward grants have been
				// followed.
				informix7Statement = informix7Connection.createStatement();			
			
				String tblGrantsQuery =
			" select DISTINCT decode(a.protecttype,204,'GRANT_W_GRANT',205,'GRANT',206,'REVOKE'), "
			+ " decode(a.action,26,'REFERENCES',193,'SELECT',195,'INSERT',196,'DELETE',197,'UPDATE',"
			+ "198,'CREATE TABLE',203,'CREATE DATABASE',207,'CREATE VIEW',222,'CREATE PROCEDURE',"
			+ "224,'EXECUTE',228,'BACKUP DEFAULT',233,'CREATE DEFAULT',235,'BACKUP UP',"
			+ "236,'CREATE RULE'), "
			+ " a.ID, c.type, a.db_id, d.name, b.name"
			+ " from ss7_sysprotects a, ss7_sysusers b, ss7_sysobjects c, ss7_syslogins d "
			+ " where a.db_id = b.db_id "
			+ " and a.db_id = " + databaseId + " "
			+ " and c.db_id = " + databaseId + " "
			+ " and c.id = a.id "
			+ " and a.\"UID\" = " + objectId + " "
			+ " and a.\"UID\" = b.\"UID\" "
			+ " and d.\"SUID\" = b.\"SUID\" ";

				// First-level grants are those on tables above id 99 that the user owns, made by
				// the user, to a non-group user or to PUBLIC.
				String tblAuthQuery =
			" select RTRIM(a.grantor), RTRIM(a.grantee), a.tabid, b.tabtype, a.tabauth "
			+ "   from ids7_systabauth a, ids7_systables b, ids7_sysusers c "
			+ "  where a.db_id = " + databaseId
			+ "    and b.db_id = " + databaseId
			+ "    and c.db_id = " + databaseId
			+ "    and c.uq_id = " + objectId
			+ "    and b.owner = c.username "
			+ "    and b.tabid > 99 "
			+ "    and b.tabid = a.tabid "
			+ "    and a.grantor = c.username "
			+ "    and (a.grantee in (select d.username from ids7_sysusers d "
			+ "                       where d.usertype != 'G') "
			+ "         or UPPER(a.grantee) = 'PUBLIC' ) "
			+ " order by  a.grantor, a.grantee, a.tabid ";

				// statements, result sets	
				informix7ResultSet = informix7Statement.executeQuery (tblAuthQuery);

				 String grantee    = null;
				 String grantor    = null;
				 int    tableNo    = -1;
				 String objectType = null;
				 String privileges = null;
				 String colName    = null;
				 String select     = null;
				 String update     = null;
				 String insert     = null;
		
				 boolean hashNxtLvlPrivs = false;
				 Vector  fstLvlPrivList  = new Vector();
				 Vector  nxtLvlPrivList  = null;
	
			// Any row at all sets hashNxtLvlPrivs, so the onward grant rounds below run only when
			// there was a first-level grant.
			while (informix7ResultSet.next())
			{
				hashNxtLvlPrivs = true;		
				nxtLvlPrivList = null;
									
				grantor     = informix7ResultSet.getString (1);
				grantee     = informix7ResultSet.getString (2);
				tableNo     = informix7ResultSet.getInt (3);
				objectType  = informix7ResultSet.getString (4);
				privileges  = informix7ResultSet.getString (5);

				// tabauth positions: 0 SELECT, 1 UPDATE, 2 column flag, 3 INSERT, 4 DELETE, 5
				// INDEX, 6 ALTER, 7 REFERENCES. Lower case grants the privilege; upper case grants
				// it with grant option (true). Example: "Su-i----" gives SELECT with grant option,
				// UPDATE and INSERT.
				if( privileges.charAt(0) == 's') 
				{					
					privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if(privileges.charAt(0) == 'S')
				{					
					privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(1) == 'u') 
				{					
					privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
						alterGrantList.addElement(privInfo);
						fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(1) == 'U')
				{
					privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
						alterGrantList.addElement(privInfo);
						fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(3) == 'i') 
				{					
					privInfo = new PrivInfo ("GRANT", "INSERT", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++ );	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(3) == 'I')
				{
					privInfo = new PrivInfo ("GRANT", "INSERT", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++ );	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(4) == 'd') 
				{					
					privInfo = new PrivInfo ("GRANT", "DELETE", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(4) == 'D')
				{
					privInfo = new PrivInfo ("GRANT", "DELETE", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(5) == 'x') 
				{					
					privInfo = new PrivInfo ("GRANT", "INDEX", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(5) == 'X')
				{
					privInfo = new PrivInfo ("GRANT", "INDEX", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(6) == 'a') 
				{					
					privInfo = new PrivInfo ("GRANT", "ALTER", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(6) == 'A')
				{
					privInfo = new PrivInfo ("GRANT", "ALTER", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				if( privileges.charAt(7) == 'r') 
				{					
					privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
						grantee, grantor, false, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				else if (privileges.charAt(7) == 'R')
				{
					privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
						grantee, grantor, true, "ALL",privId++);	
					alterGrantList.addElement(privInfo);
					fstLvlPrivList.addElement(privInfo);
				}
				
				// A '*' at position 2 means column grants exist for this grantor, grantee and
				// table. They are read with quotes in the names doubled.
				if(privileges.charAt(2) == '*')
				{													
					// get col privileges					
					Statement informix7Statement2 = informix7Connection.createStatement();					
																
					ResultSet informix7RsColPrivs = informix7Statement2.executeQuery 
						(" select RTRIM(a.colname), b.colauth "
							+ " from ids7_syscolumns a, ids7_syscolauth b "
							+ " where a.db_id   = " + databaseId
							+ "   and b.db_id   = " + databaseId
							+ "   and b.grantor = '" + String.valueOf(grantor).replace("'", "''") + "'"
							+ "   and b.grantee = '" + String.valueOf(grantee).replace("'", "''") + "'"
							+ "   and a.tabid   = " + tableNo
							+ "   and a.tabid   = b.tabid ");				
				
					while (informix7RsColPrivs.next())
					{			
						colName    = informix7RsColPrivs.getString (1);
						privileges = informix7RsColPrivs.getString (2);						

						// In colauth, position 0 is SELECT (recorded for all columns), 1 is UPDATE
						// and 2 is REFERENCES (both recorded for the named column). Case selects
						// the grant option.
						if( privileges.charAt(0) == 's') 
						{													
							privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
								grantee, grantor, false, "ALL",privId++);	
							alterGrantList.addElement(privInfo);
							fstLvlPrivList.addElement(privInfo);
						}
						else if(privileges.charAt(0) == 'S')
						{													
							privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
								grantee, grantor, true, "ALL",privId++);	
							alterGrantList.addElement(privInfo);
							fstLvlPrivList.addElement(privInfo);
						}
						if( privileges.charAt(1) == 'u') 
						{					
							privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
								grantee, grantor, false, colName,privId++);	
								alterGrantList.addElement(privInfo);
								fstLvlPrivList.addElement(privInfo);
						}
						else if (privileges.charAt(1) == 'U')
						{
							privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
								grantee, grantor, true, colName,privId++);	
								alterGrantList.addElement(privInfo);
								fstLvlPrivList.addElement(privInfo);
						}												
						if( privileges.charAt(2) == 'r') 
						{					
							privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
								grantee, grantor, false, colName,privId++);	
							alterGrantList.addElement(privInfo);
							fstLvlPrivList.addElement(privInfo);
						}
						else if (privileges.charAt(2) == 'R')
						{
							privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
								grantee, grantor, true, colName,privId++);	
							alterGrantList.addElement(privInfo);
							fstLvlPrivList.addElement(privInfo);
						}					 					
					}		
					informix7RsColPrivs.close();				
				informix7Statement2.close();					
				}	// * 				
			}	// while		
															
				// next level grants
				
				Statement informix7Statement2 = informix7Connection.createStatement ();

				// Holds grantee/table keys already queried during this user's rounds.
				HashSet visitedPairs = new HashSet();
				// Each round follows grants onward one level: for every privilege found last
				// round, it asks what its grantee in turn granted on that table. The loop stops
				// when a round finds no rows.
				while (hashNxtLvlPrivs)
				{
					hashNxtLvlPrivs = false;
					
					nxtLvlPrivList = new Vector();
					
					// query once per grantee and object

									
					// A grantee and object pair already queried, in this round or any earlier one,
					// is not queried again. Example: a row giving SELECT, UPDATE and INSERT leads to one
					// query, not three.
					for (Enumeration enumer = fstLvlPrivList.elements(); enumer.hasMoreElements();)
					{
						PrivInfo nxtLvl =  (PrivInfo) enumer.nextElement();

						// Example: grantee u2 on table 105 gives the key "u2/105". The first add
						// returns true and queries, and any later add returns false and skips.
						if (visitedPairs.add(nxtLvl.getGrantee() + "/" + nxtLvl.getObjId()))
						{
	
							// Same filters as the first-level query, but the grantor is the
							// previous round's grantee and the table is fixed.
							informix7ResultSet = informix7Statement.executeQuery
							(" select RTRIM(a.grantor), RTRIM(a.grantee), a.tabid, b.tabtype, a.tabauth "
							+ "   from ids7_systabauth a, ids7_systables b, ids7_sysusers c "
							+ "  where a.db_id = " + databaseId
							+ "    and b.db_id = " + databaseId
							+ "    and c.db_id = " + databaseId
							+ "    and c.uq_id = " + objectId
							+ "    and b.owner = c.username "
							+ "    and b.tabid > 99 "
							+ "    and b.tabid = a.tabid "
							+ "    and a.grantor = '" + nxtLvl.getGrantee().replace("'", "''") + "' "
							+ "    and a.tabid   = '" + nxtLvl.getObjId() + "' "
							+ "    and (a.grantee in (select d.username from ids7_sysusers d "
							+ "                       where d.usertype != 'G') "
							+ "         or UPPER(a.grantee) = 'PUBLIC' ) "
							+ "    order by  a.grantor, a.grantee, a.tabid ");
	
							// Rows found here feed the next round through nxtLvlPrivList.
							while (informix7ResultSet.next())
							{
								hashNxtLvlPrivs = true;	
												
								grantor     = informix7ResultSet.getString (1);
								grantee     = informix7ResultSet.getString (2);
								tableNo     = informix7ResultSet.getInt (3);
								objectType  = informix7ResultSet.getString (4);
								privileges  = informix7ResultSet.getString (5);
				
								if( privileges.charAt(0) == 's') 
								{					
									privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if(privileges.charAt(0) == 'S')
								{					
									privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(1) == 'u') 
								{					
									privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(1) == 'U')
								{
									privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(3) == 'i') 
								{					
									privInfo = new PrivInfo ("GRANT", "INSERT", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++ );	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(3) == 'I')
								{
									privInfo = new PrivInfo ("GRANT", "INSERT", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++ );	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(4) == 'd') 
								{					
									privInfo = new PrivInfo ("GRANT", "DELETE", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(4) == 'D')
								{
									privInfo = new PrivInfo ("GRANT", "DELETE", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(5) == 'x') 
								{					
									privInfo = new PrivInfo ("GRANT", "INDEX", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(5) == 'X')
								{
									privInfo = new PrivInfo ("GRANT", "INDEX", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(6) == 'a') 
								{					
									privInfo = new PrivInfo ("GRANT", "ALTER", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(6) == 'A')
								{
									privInfo = new PrivInfo ("GRANT", "ALTER", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								if( privileges.charAt(7) == 'r') 
								{					
									privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if (privileges.charAt(7) == 'R')
								{
									privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}

								if(privileges.charAt(2) == '*')
								{
									// get col privileges
									Statement informix7Statement3 = informix7Connection.createStatement();

									ResultSet informix7RsColPrivs = informix7Statement3.executeQuery 
										(" select RTRIM(a.colname), b.colauth "
											+ " from ids7_syscolumns a, ids7_syscolauth b "
											+ " where a.db_id   = " + databaseId
											+ "   and b.db_id   = " + databaseId
											+ "   and b.grantor = '" + String.valueOf(grantor).replace("'", "''") + "'"
											+ "   and b.grantee = '" + String.valueOf(grantee).replace("'", "''") + "'"
											+ "   and a.tabid   = " + tableNo
											+ "   and a.tabid   = b.tabid ");

									while (informix7RsColPrivs.next())
									{
										colName    = informix7RsColPrivs.getString (1);
										privileges = informix7RsColPrivs.getString (2);

										if( privileges.charAt(0) == 's') 
										{
											privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
												grantee, grantor, false, "ALL",privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
										else if(privileges.charAt(0) == 'S')
										{
											privInfo = new PrivInfo ("GRANT", "SELECT", tableNo, objectType, databaseId, 
												grantee, grantor, true, "ALL",privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
										if( privileges.charAt(1) == 'u') 
										{
											privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
												grantee, grantor, false, colName,privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
										else if (privileges.charAt(1) == 'U')
										{
											privInfo = new PrivInfo ("GRANT", "UPDATE", tableNo, objectType, databaseId, 
												grantee, grantor, true, colName,privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
										if( privileges.charAt(2) == 'r') 
										{
											privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
												grantee, grantor, false, colName,privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
										else if (privileges.charAt(2) == 'R')
										{
											privInfo = new PrivInfo ("GRANT", "REFERENCES", tableNo, objectType, databaseId, 
												grantee, grantor, true, colName,privId++);	
											alterGrantList.addElement(privInfo);
											nxtLvlPrivList.addElement(privInfo);
										}
									}
									informix7RsColPrivs.close();
									informix7Statement3.close();
								}	// *
							}
						}
					}
					// The privileges found this round become the input of the next round.
					fstLvlPrivList.removeAllElements();
					fstLvlPrivList = nxtLvlPrivList;
					nxtLvlPrivList = null;
				}	
				// Closes the last result set from the rounds, then the user's statement.
				informix7ResultSet.close(); 	
				informix7Statement.close();					
			}
			catch (java.sql.SQLException sqle) 
			{
				// SQL failures are counted and written to the debug log with the user id, and the
				// next user is tried.
				failedOperations++;
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}				
				_writeDebugLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): " + objectId + ", " + sqle.getMessage());
			}
			catch (MigrationStopException mse1)
			{
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}				
				
				// throw
				throw mse1;								
			}
		}	// 1st for

		// stored procedures
		for (int i = 0; i < numberMappedObjects; i++)  
		{
			agObjectElement = (ObjectInfo) mappedUserList.elementAt (i);									
			objectId   = agObjectElement.getSourceObjectId();
			databaseId = agObjectElement.getSourceDatabaseId();

			try
			{			
				// cancel operation
				CancelOperation.isSet();
	
				informix7Statement = informix7Connection.createStatement();
	
				// Procedure grants follow the table logic: procedures the user owns whose MODE is
				// not 'P', granted by the user to a non-group user or to PUBLIC. The object type
				// is the literal 'P'.
				ResultSet TpRsProcId  = informix7Statement.executeQuery(
			" select RTRIM(a.grantor), RTRIM(a.grantee), a.procid, 'P', a.procauth "
			+ "   from ids7_sysprocauth a, ids7_sysprocedures b, ids7_sysusers c "
			+ "  where a.db_id = " + databaseId
			+ "    and b.db_id = " + databaseId
			+ "    and c.db_id = " + databaseId
			+ "    and c.uq_id = " + objectId
			+ "    and b.owner = c.username "
			+ "    and b.\"MODE\" not like 'P' "
			+ "    and b.procid = a.procid "
			+ "    and a.grantor = c.username "
			+ "    and (a.grantee in (select d.username from ids7_sysusers d "
			+ "                       where d.usertype != 'G') "
			+ "         or UPPER(a.grantee) = 'PUBLIC' ) "
			+ " order by  a.grantor, a.grantee, a.procid ");

				String grantee    = null;
				String grantor    = null;
				int    tableNo    = -1;
				String objectType = null;
				String privileges = null;

				boolean hashNxtLvlPrivs = false;
				Vector  fstLvlPrivList  = new Vector();
				Vector  nxtLvlPrivList  = null;

				while (TpRsProcId.next())
				{
					hashNxtLvlPrivs = true;		
					nxtLvlPrivList = null;
									
					grantor     = TpRsProcId.getString(1);
					grantee     = TpRsProcId.getString(2);
					tableNo     = TpRsProcId.getInt(3);
					objectType  = TpRsProcId.getString(4);
					privileges  = TpRsProcId.getString(5);

					// procauth position 0: 'e' is EXECUTE, 'E' is EXECUTE with grant option.
					if (privileges.charAt(0) == 'e')
					{					
						privInfo = new PrivInfo ("GRANT", "EXECUTE", tableNo, objectType, databaseId, 
							grantee, grantor, false, "ALL",privId++);	

						alterGrantList.addElement(privInfo);
						fstLvlPrivList.addElement(privInfo);
					}
					else if(privileges.charAt(0) == 'E')
					{					
						privInfo = new PrivInfo ("GRANT", "EXECUTE", tableNo, objectType, databaseId, 
							grantee, grantor, true, "ALL",privId++);
							
						alterGrantList.addElement(privInfo);
						fstLvlPrivList.addElement(privInfo);
					}				
				}
																					
				// next level grants
				Statement informix7Statement2 = informix7Connection.createStatement ();

				// Next-level procedure grants follow the same rounds and the same
				// once-per-pair rule as the table pass.
				HashSet visitedPairs = new HashSet();
				// Onward rounds as in the table pass, keyed on grantee and procedure id.
				while (hashNxtLvlPrivs)
				{
					hashNxtLvlPrivs = false;
					
					nxtLvlPrivList = new Vector();
					
					// query once per grantee and object
					
					for (Enumeration enumer = fstLvlPrivList.elements(); enumer.hasMoreElements();)
					{
						PrivInfo nxtLvl =  (PrivInfo) enumer.nextElement();

						// Keys from the procedure pass are kept in their own set, separate from
						// the table pass's keys.
						if (visitedPairs.add(nxtLvl.getGrantee() + "/" + nxtLvl.getObjId()))
						{
	
							informix7ResultSet = informix7Statement.executeQuery
								(" select RTRIM(a.grantor), RTRIM(a.grantee), a.procid, 'P', a.procauth "
								+ "   from ids7_sysprocauth a, ids7_sysprocedures b, ids7_sysusers c "
								+ "  where a.db_id = " + databaseId
								+ "    and b.db_id = " + databaseId
								+ "    and c.db_id = " + databaseId
								+ "    and c.uq_id = " + objectId
								+ "    and b.owner = c.username "
								+ "    and b.\"MODE\" not like 'P' "
								+ "    and b.procid = a.procid "
								+ "    and a.grantor = '" + nxtLvl.getGrantee().replace("'", "''") + "' "
								+ "    and a.procid  = '" + nxtLvl.getObjId() + "' "
								+ "    and (a.grantee in (select d.username from ids7_sysusers d "
								+ "                       where d.usertype != 'G') "
								+ "         or UPPER(a.grantee) = 'PUBLIC' ) "
								+ " order by  a.grantor, a.grantee, a.procid ");
	
							while (informix7ResultSet.next())
							{
								hashNxtLvlPrivs = true;	
												
								grantor     = informix7ResultSet.getString(1);
								grantee     = informix7ResultSet.getString(2);
								tableNo     = informix7ResultSet.getInt(3);
								objectType  = informix7ResultSet.getString(4);
								privileges  = informix7ResultSet.getString(5);

								if( privileges.charAt(0) == 'e') 
								{					
									privInfo = new PrivInfo ("GRANT", "EXECUTE", tableNo, objectType, databaseId, 
										grantee, grantor, false, "ALL",privId++);	
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
								else if(privileges.charAt(0) == 'E')
								{					
									privInfo = new PrivInfo ("GRANT", "EXECUTE", tableNo, objectType, databaseId, 
										grantee, grantor, true, "ALL",privId++);
									alterGrantList.addElement(privInfo);
									nxtLvlPrivList.addElement(privInfo);
								}
							}			
						}					
					}
					// This round's findings become the next round's input; an empty round stops
					// the loop.
					fstLvlPrivList.removeAllElements();
					fstLvlPrivList = nxtLvlPrivList;
					nxtLvlPrivList = null;
				}	
				TpRsProcId.close(); 	
				informix7Statement.close();
			}
			catch (java.sql.SQLException sqle) 
			{
				failedOperations++;
				try {if (informix7Statement != null) informix7Statement.close();} 
				catch (java.sql.SQLException sqlEx) {}

				_writeDebugLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): " + objectId + ", " + sqle.getMessage());
			}			
			catch (MigrationStopException mse)
			{
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}				
				
				// throw
				throw mse;								
			}
		}	// 2nd for
		
		// insert the collected privileges per user
		Vector userEP = new Vector();
		String user   = null;
		
		// Third pass: each user's name is looked up again, and every collected privilege granted
		// to that user in that database is inserted under that name.
		for (int i = 0; i < numberMappedObjects; i++)  
		{
			agObjectElement = (ObjectInfo) mappedUserList.elementAt (i);						
			objectId   = agObjectElement.getSourceObjectId();
			databaseId = agObjectElement.getSourceDatabaseId();

			try
			{		
				// cancel operation
				CancelOperation.isSet();
	
				informix7Statement = informix7Connection.createStatement();
	
				informix7ResultSet = informix7Statement.executeQuery (
	" select RTRIM(username) from ids7_sysusers "
	+ "  where db_id = " + databaseId
	+ "    and uq_id = " + objectId);

				// If several rows matched, the last name read would be used.
				while (informix7ResultSet.next())
				{
					user = informix7ResultSet.getString(1);	
				}
	
				
				userEP.removeAllElements();

				// Privileges match on exact grantee name and database id.
				for (Enumeration en = alterGrantList.elements(); en.hasMoreElements();)
				{
					privInfo =  (PrivInfo) en.nextElement();
					if ((privInfo.getGrantee().equals(user) == true) &&
						(privInfo.getDbId() == databaseId)     )
					{
						userEP.addElement(privInfo);
					}
				}
	
				// Counted once per user insert call, not per privilege.
				_oracleModel.insertUserPrivileges(userEP, user, _typeMappings, databaseId); 
				noPrivileges++;
	
				// remove from PrivInfo Vector
				for (Enumeration en = userEP.elements(); en.hasMoreElements();)
				{
					// Inserted entries are removed, so the PUBLIC pass below sees only what is
					// left.
					alterGrantList.removeElement((PrivInfo) en.nextElement());
				}
				userEP.removeAllElements();
	
				informix7ResultSet.close(); 
				informix7Statement.close();
			}
			catch (java.sql.SQLException sqle) 
			{
				failedOperations++;
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}				
				_writeDebugLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): " + objectId + ", " + sqle.getMessage());
			}
			catch (MigrationSQLException mse)
			{
				failedOperations++;
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}								
				_writeErrorLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): " + objectId + "; " + mse.toString());
			}
			catch (MigrationStopException mse2)
			{
				try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}				
				// throw
				throw mse2;								
			}
	
		}	// last for

		// granted public																						
		try
		{
			// cancel operation
			CancelOperation.isSet();

			// The PUBLIC stage repeats the per-user step for each project source database,
			// matching the grantee PUBLIC in any case.
			userEP.removeAllElements();

			// open statement
			informix7Statement = informix7Connection.createStatement();

			//  get the source databases ...
			informix7ResultSet =  informix7Statement.executeQuery (
" select d.PARTNUM "
+ " from ids7_sysdatabases d, mtg_project_attributes e"
+ " where e.ID = d.PARTNUM "
+ "   and RTRIM(e.VALUE) = RTRIM(d.NAME) "
+ "   and e.NAME  = 'SOURCE_DATABASENAME' ");

			//  ... and insert the privileges granted to "public" in each of them
			while (informix7ResultSet.next())
			{
				// The database id is the PARTNUM of a database listed in SOURCE_DATABASENAME, the
				// same value the privileges carry as their db id.
				databaseId = informix7ResultSet.getInt(1);
				for (Enumeration en = alterGrantList.elements(); en.hasMoreElements();)
				{
					privInfo =  (PrivInfo) en.nextElement();
					if ((privInfo.getGrantee().toUpperCase().equals("PUBLIC") == true) &&
						(privInfo.getDbId() == databaseId)                ) 
					{
			 			userEP.addElement (privInfo);
					}
				}
				// Inserted under the name "PUBLIC", even when no privilege matched this database.
				_oracleModel.insertUserPrivileges(userEP, "PUBLIC", _typeMappings, databaseId);
				noPrivileges++;

				// remove from PrivInfo Vector
				for (Enumeration en = userEP.elements(); en.hasMoreElements();)
				{
					alterGrantList.removeElement((PrivInfo) en.nextElement());
				}
				userEP.removeAllElements();
			}
			informix7ResultSet.close(); 
			informix7Statement.close();
		}
		catch (java.sql.SQLException sqle) 
		{
			failedOperations++;
			try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}			
			_writeDebugLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): PUBLIC, " + sqle.getMessage());
		}
		catch (MigrationSQLException mse) 
		{
			failedOperations++;
			try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}						
			_writeErrorLog ("EXCEPTION : Informix7SourceModelMap.mapUserPrivileges(): PUBLIC; " + mse.toString());				
		}
		catch (MigrationStopException mse2)
		{
			try {if (informix7Statement != null) informix7Statement.close();} catch (java.sql.SQLException sqlEx) {}						
			// throw
			throw mse2;								
		}

		// log end
		_displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USER_PRIVILEGES_MAPPED));		
		// The summary compares insert calls with failed steps across all passes.
		_oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_MAPPED), noPrivileges,
			sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_NOT_MAPPED), failedOperations,
			sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERPRIV));
	}


    /**
     * The x_v_mapUserPrivileges method retrieves the privileges that each user holds on tables
     * and views of the source database and maps them into the Oracle model
     *
     * @param con the connection object
     * @return none returns nothing
     */

    private void x_v_mapUserPrivileges(Connection con)
        throws MigrationStopException
    {
        // Reads, for each user from _getUserInfo, the named privileges on tables and views from
        // sysprotects-style tables. Each row becomes a UserPrivInfo, and the user's list goes to
        // the model in one call.
        Statement stmt = null;
        ResultSet rs = null;
        Vector userVector = null;
        String userPrivStmt = null;
        int totalPrivNoMapped = 0;
        int totalPrivMapped = 0;
        _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_USER_PRIVILEGES));
        userVector = null;
        try
        {
            // If the user list cannot be read, the error is logged and the method returns.
            userVector = _getUserInfo(con);
        }
        catch(MigrationSQLException sqlEx)
        {
            _writeErrorLog(String.valueOf("EXCEPTION : SQLServer7SourceModelMap._v_mapUserPrivileges(); ").concat(String.valueOf(String.valueOf(sqlEx.toString()))));
            return;
        }
        int userVectorSize = userVector.size();
        for(int i = 0; i < userVectorSize; i++)
        {
            ObjectInfo objInfo = (ObjectInfo)userVector.elementAt(i);
            int objId = objInfo.getSourceObjectId();
            int databaseId = objInfo.getSourceDatabaseId();
            int menu = 0;
            String userName = null;
            String privName = null;
            String objName = null;
            String objType = null;
            int objObjId = 0;
            try
            {
                CancelOperation.isSet();
                stmt = con.createStatement();
                // The following SQL statement retrieves the user name, the privileges,
                // and the id and type of each table or view they apply to
                userPrivStmt = String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(String.valueOf(" SELECT DISTINCT f.name, e.name, c.name, d.\"ID\", d.\"TYPE\"  FROM sysprotects a,  sysusers b, syssptvalues c, sysobjects d,       syssptvalues e, syslogins f WHERE b.db_id = ").concat(String.valueOf(String.valueOf(databaseId)))).concat(String.valueOf(String.valueOf(" AND a.db_id = ")))).concat(String.valueOf(String.valueOf(databaseId)))).concat(String.valueOf(String.valueOf(" AND d.db_id = ")))).concat(String.valueOf(String.valueOf(databaseId)))).concat(String.valueOf(String.valueOf(" AND d.\"ID\" = a.\"ID\" ")))).concat(String.valueOf(String.valueOf(" AND b.\"UID\" = a.\"UID\" ")))).concat(String.valueOf(String.valueOf(" AND c.\"NUMBER\" = a.\"ACTION\" ")))).concat(String.valueOf(String.valueOf(" AND a.\"PROTECTTYPE\"= e.\"NUMBER\" ")))).concat(String.valueOf(String.valueOf(" AND e.\"TYPE\" = 'T' ")))).concat(String.valueOf(String.valueOf(" AND c.\"TYPE\" = 'T' ")))).concat(String.valueOf(String.valueOf(" AND a.\"UID\" = ")))).concat(String.valueOf(String.valueOf(objId)))).concat(String.valueOf(String.valueOf(" AND f.\"SUID\" = b.\"SUID\" ")))).concat(String.valueOf(String.valueOf(" AND c.\"NAME\" is not null ")))).concat(String.valueOf(String.valueOf(" AND (d.\"TYPE\" = 'U' OR d.\"TYPE\" = 'V') ")));
                // Each row holds a login name, a protection type name, an action name, and the
                // object's id and TYPE ('U' or 'V').
                rs = stmt.executeQuery(userPrivStmt);
                // Holds privilege information of user
                Vector privVector = new Vector();
                // The user name is taken from the first row only. With no rows, userName stays
                // null and an empty list is passed.
                if(rs.next())
                {
                    userName = rs.getString(1);
                    do
                    {
                        privName = rs.getString(2);
                        objName = rs.getString(3);
                        objObjId = rs.getInt(4);
                        objType = rs.getString(5);
                        // One UserPrivInfo per row, holding the privilege and protection names
                        // with the object's type and id.
                        privVector.addElement(new UserPrivInfo(privName, objName, objType, objObjId));
                    } while(rs.next());
                }
                // One insert per user, counted whether or not any privilege was read.
                _oracleModel.insertUserPrivileges(privVector, userName, _typeMappings, databaseId);
                totalPrivMapped++;
                rs.close();
                stmt.close();
            }
            // All SQL exceptions are caught and a debug log is written
            catch(SQLException sqlEx)
            {
                totalPrivNoMapped++;
                try
                {
                    if(stmt != null)
                        stmt.close();
                    }
                    catch(SQLException e) { }
                    _writeDebugLog(String.valueOf(String.valueOf(String.valueOf("EXCEPTION : SQLServer7SourceModelMap._v_mapUserPrivileges(): ").concat(String.valueOf(String.valueOf(objId)))).concat(String.valueOf(", "))).concat(String.valueOf(sqlEx.getMessage())));
            }
            catch(MigrationSQLException sqlEx)
            {
                totalPrivNoMapped++;
                try
                {
                    if(stmt != null)
                        stmt.close();
                    }
                    catch(SQLException e) { }
                    _writeErrorLog(String.valueOf(String.valueOf(String.valueOf("EXCEPTION : SQLServer7SourceModelMap._v_mapUserPrivileges(): ").concat(String.valueOf(String.valueOf(objId)))).concat(String.valueOf("; "))).concat(String.valueOf(String.valueOf(sqlEx.toString()))));
            }
            // Caught only to close the statement before it is thrown again
            catch(MigrationStopException mstopex)
            {
                try
                {
                    if(stmt != null)
                        stmt.close();
                    }
                    catch(SQLException e1) { }
                    throw mstopex;
                }
            }
            _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USER_PRIVILEGES_MAPPED));
            // The summary compares user inserts with failures.
            _oracleModel.logSummary(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_MAPPED), totalPrivMapped, sResBundle.getString(oracle.mtg.plugin.server.ResConsts.NO_USER_PRIVILEGES_NOT_MAPPED), totalPrivNoMapped, sResBundle.getString(oracle.mtg.plugin.server.ResConsts.USERPRIV));
    }

    /**
     * The _addDependencies method gets Object dependencies on other Objects and inserts info into
     * DEPENDENCIES table
     *
     * @return none returns nothing
     */

    private void _addDependencies()
        throws MigrationStopException
    {
        // The start message is logged before the model call, and the done message only after it
        // returns.
        _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.MAPPING_DEPENDENCIES));
        try
        {
            // Dependencies for the whole project are computed by the model in a single call.
            _oracleModel.addDependencies(_projectId);
            _displayLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.DEPENDENCIES_MAPPED));
        }
        catch(MigrationSQLException sqlEx)
        {
            // A failure is logged as an error and not rethrown, so the run still ends with the
            // mapped message.
            _writeErrorLog(sResBundle.getString(oracle.mtg.plugin.server.ResConsts.DEPENDENCIES_NOT_MAPPED));
        }
    }

    /**
     * Uses the logging service to write information log message.
     *
     * @param String logMsg logmessage to be written
     * @return none returns nothing
     */
    private void _displayLog(String logMsg)
    {
        // Every progress line goes to the info log with no schema object type.
        _logService.writeInfoLog(logMsg, 0, 1, 0, Logging.SCHEMA_OBJ_NONE, 0);
    }


    /**
     * Uses the logging service to write error log message.
     *
     * @param String logMsg logmessage to be written
     * @return none returns nothing
     */
    private void _writeErrorLog(String logMsg)
    {
        // Error lines carry no schema object type.
        _logService.writeErrorLog(logMsg, 1, 0, Logging.SCHEMA_OBJ_NONE, 0);
    }


    /**
     * Uses the logging service to write error log message.
     *
     * @param String logMsg logmessage to be written
     * @param String schemaobjectname is the type of object
     * @param langId identifies the language id
     * @return none returns nothing
     */
    private void _writeErrorLog(String logMsg, String schemaObjectName, int langId)
    {
        // Same as the one-argument form, but the caller supplies the object type and language id.
        _logService.writeErrorLog(logMsg, 1, 0, schemaObjectName, langId);
    }

    /**
     * Uses the logging service to write debug log message.
     *
     * @param String logMsg logmessage to be written
     * @return none returns nothing
     */
    private void _writeDebugLog(String logMsg)
    {
        // Debug lines receive the low-level SQL messages that the mappers do not show as errors.
        _logService.writeDebugLog(logMsg, 1, 0, Logging.SCHEMA_OBJ_NONE, 0);
    }
}
