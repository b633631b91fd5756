package oracle.mtg.msaccess.server;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSourceModelException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.msaccess.xml.XMLUtils;
import oracle.mtg.msaccess.xml.XSLT;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;

/**
 * An MSAccessSourceModelLoad is responsible for
 * loading the source model from MS Access.<br>
 * It will load the source data defined by the user
 * to the prefixed tables on the repository database.<br>
 *
 * @see java.sql.ResultSet
 * @see oracle.mtg.migration.MigrationBadIdException
 * @see oracle.mtg.migrationServer.DatabaseAccess
 * @see oracle.mtg.migrationServer.ProjectImpl
 * @see oracle.mtg.migrationServer.ServiceAccess
 * @see java.sql.Connection
 * @see java.sql.SQLException
 * @see org.w3c.dom.NodeList
 */

public class MSAccessSourceModelLoad implements ResConsts {

/**
 * <b>Constructor for MSAccessSourceModelLoad</b><br>
 *
 * @param  access   - the service access object
 */
  public MSAccessSourceModelLoad(ServiceAccess access) 
  {
    // The services are cached once from the access object; the project id is not read here but in
    // truncateSourceModel.
    this._serviceAccess = access;
    this._dbAccess =  access.getDatabaseAccess();
    this._projectService = access.getProjectService();
    this._logService = access.getLoggingService();
  } //eof MSAccessSourceModelLoad

/**
 * <b>loadSourceModel :</b><br>
 * Loads the source model for MS Access
 * Source model will be loaded to the schema's repository.<br>
 *
 * @see XMLUtils#processXmlFile
 * @see XMLUtils#serialiseToDatabase
 * @see XMLUtils#applyStylesheet
 * @see #_loadDatabaseInfo
 * @see #_getSourceDatabaseInfo
 * @see #_createSourceModelIndexes
 * @param fileNames - the source files to be loaded
 * @exception oracle.mtg.migration.MigrationSourceModelException  A error occured while loading the source model
 * @exception oracle.mtg.migration.MigrationStopException The load operation was stopped due to user's cancellation
 */
   public void loadSourceModel(Vector fileNames)
                        throws MigrationSourceModelException, MigrationStopException
   {
     Connection jbcon = null;
     try
     {
       // Cancellation is checked only here, before the repository connection is taken.
       CancelOperation.isSet();
       _writeLoadingLog(_sRes.getString(oracle.mtg.plugin.server.ResConsts.LOADING_SOURCE_MODEL), Logging.SCHEMA_OBJ_NONE);
       jbcon = _dbAccess.getRepositoryConnection();
       String fileName = null;

       //loop through the list and calls  XMLUtilis to process xml to
       // to a resulting DOM tree and sends to database
       for (Enumeration e = fileNames.elements() ; e.hasMoreElements() ;)
       {
         fileName = (String) e.nextElement();
	 // All files go through the same repository connection, and none of their rows are committed
	 // until every file has loaded.
	 _loadDatabaseInfo(jbcon, fileName);
       }

       // get the source databse name and id and set it as the project
       //attribute
       Attribute attr = _getSourceDatabaseInfo();
       // This needs at least one ACC_DATABASE row; _getSourceDatabaseInfo returns null when it
       // finds none or when its query fails.
       int att_id = attr.id;
       String database_name = attr.value;
       // The project attribute takes the id and name of whichever ACC_DATABASE row
       // _getSourceDatabaseInfo read last.
       _projectService.setAttribute(_projectId, "SOURCE_DATABASE", att_id, database_name);
       _createSourceModelIndexes(jbcon);
       _writeLoadingLog(_sRes.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL_LOADED), Logging.SCHEMA_OBJ_NONE);
       // The commit comes only after every file, the project attribute and the indexes have been
       // handled. On any exception before this point, this method releases the connection without
       // committing.
       jbcon.commit();
       _dbAccess.releaseRepositoryConnection(jbcon);
     } 
     catch (SQLException e)
     {
       // The failure is printed, the connection is released and the error is logged before
       // rethrowing. The new exception keeps the original only as text appended directly to the
       // resource message, with no separator.
       System.out.println("".concat(String.valueOf(e.getMessage())));
       _dbAccess.releaseRepositoryConnection(jbcon);
       _writeErrorLog("EXCEPTION : MSAccessSourceModelLoad.loadSourceModel(): ".concat(String.valueOf(e.getMessage())), Logging.SCHEMA_OBJ_NONE);
       throw new MigrationSourceModelException(_sRes.getString(
                 oracle.mtg.plugin.server.ResConsts.FAILED_TO_LOAD_SOURCE)+
                 e.toString());
     }
     catch (MigrationException e)
     {
       // The handling matches the SQLException case, so any MigrationException raised while
       // loading a file surfaces as MigrationSourceModelException.
       System.out.println("".concat(String.valueOf(e.getMessage())));
       _dbAccess.releaseRepositoryConnection(jbcon);
       _writeErrorLog("EXCEPTION : MSAccessSourceModelLoad.loadSourceModel(): ".concat(String.valueOf(e.getMessage())), Logging.SCHEMA_OBJ_NONE);
       throw new MigrationSourceModelException(_sRes.getString(
                 oracle.mtg.plugin.server.ResConsts.FAILED_TO_LOAD_SOURCE) +
                 e.toString());
     }
   }//loadSourceModel

/**
 * <b>_loadDatabaseInfo :</b><br>
 * Loads the database, table, column, index, index column, relation,
 * relation column and attached table information into MS Access
 * source model tables accordingly.<br>

 * @see XMLUtils#processXmlFile
 * @see XMLDocument
 * @param jbcon      -  DB connection obtained
 * @param fileName   -  the source file to be loaded
 * @exception oracle.mtg.migration.MigrationException  A error occured during load
 */
   public void _loadDatabaseInfo(Connection jbcon, String fileName)
                                throws MigrationException
   {
     oracle.xml.parser.v2.XMLDocument doc = null;
     try
     {
       doc = XMLUtils.processXmlFile(fileName, false);
       // The database step runs first because it sets _dbname. The table and relation steps build
       // their warning messages from that field.
       _dumpDatabaseInfo(jbcon, doc);
       _dumpTableInfo(jbcon, doc);
       _dumpColumnInfo(jbcon, doc);
       _dumpIndexInfo(jbcon, doc);
       _dumpIndexColumnInfo(jbcon, doc);
       _dumpRelationInfo(jbcon, doc);
       _dumpRelationColumnInfo(jbcon, doc);
       _dumpAttachedTableInfo(jbcon,doc);
       return;
     } 
     catch (MigrationException e)
     {
       // MigrationException is rethrown unchanged so that it is not wrapped a second time by the
       // general catch below.
       throw e;
     } 
     catch (Exception e)
     {
       throw new MigrationException(e.getMessage());
     }
   }//_loadDatabaseInfo

/**
 * <b>_dumpDatabaseInfo :</b><br>
 * Loads the database information into MS Access source model table
 * .<br>
 * Does the step by step conversion to XML document and uses XSL
 * to map it to the MS Access format
 * @see XMLUtils#applyStylesheet
 * @see XSLT#select
 * @see XSLT#valueOf
 * @see XMLUtils#serialiseToDatabase
 * @param jbcon      -  DB connection obtained
 * @param doc        -  the XML doc to be traversed
 * @exception oracle.mtg.migration.MigrationException  A error occured while dumping database info
 */
   private void _dumpDatabaseInfo(Connection jbcon, XMLDocument doc)
				 throws MigrationException
   {
     try
     {
       // The loop below only logs and records the name; the rows reach the database through the
       // single serialise call after it.
       XMLDocument dbdoc = XMLUtils.applyStylesheet(doc, _dbStylesheet);
       NodeList rows = XSLT.select(dbdoc, "//ROW");
       for (int i = 0, limit = rows.getLength(); i < limit; i++)
       {
         // With several DATABASE rows, or several files loaded in turn, _dbname keeps the DBNAME
         // of the last row seen. The warnings written later by _dumpTableInfo and
         // _dumpRelationInfo use that value.
         _dbname = XSLT.valueOf(rows.item(i), "DBNAME");
      _writeLoadingLog((_sRes.getString(oracle.mtg.plugin.server.ResConsts.LOADING_SOURCE_MODEL_FOR)).concat(String.valueOf(_dbname)), Logging.SCHEMA_OBJ_NONE);
       }

       // Serialising happens after the loop, so a DATABASE without DBNAME still logs and is still
       // inserted.
       XMLUtils.serialiseToDatabase(jbcon, dbdoc);
     }
     catch (XSLException xslex)
     {
       throw new MigrationException(xslex.getMessage());
     }
   }//_dumpDatabaseInfo

/**
 * <b>_dumpTableInfo :</b><br>
 * Loads the table information into MS Access source model table.
 * <br>
 * Does the step by step conversion to XML document and uses XSL
 * to map it to the MS Access format
 * @see XSLT#select
 * @see XSLT#valueOf
 * @see XMLUtils#applyStylesheet
 * @see XMLUtils#serialiseToDatabase
 * @param jbcon      -  DB connection obtained
 * @param doc        -  the XML doc to be traversed
 * @exception oracle.mtg.migration.MigrationException  A error occured while dumping table info
 */
  private void _dumpTableInfo(Connection jbcon, XMLDocument doc)
                             throws MigrationException
  {
    try
    {
      XMLDocument tbldoc = XMLUtils.applyStylesheet(doc, _tblStylesheet);
      NodeList rows = XSLT.select(tbldoc, "//ROW");
      // The count is taken from the transformed rows before serialising, so it is the number of
      // rows sent to the database. The not-loaded count is never changed from 0.
      int numElementsLoaded = rows.getLength();
      int numElementsNotLoaded = 0;

      _writeLoadingLog(_sRes.getString(
                       oracle.mtg.plugin.server.ResConsts.LOADING_TABLES), Logging.SCHEMA_OBJ_NONE);

      for (int i = 0, limit = rows.getLength(); i < limit; i++)
      {
        XMLNode node = (XMLNode) rows.item(i);
        String tblname = XSLT.valueOf(node, "TBLNAME");
        _writeLoadingLog((_sRes.getString(oracle.mtg.plugin.server.ResConsts.LOADING_TABLE)).concat(String.valueOf(tblname)), Logging.SCHEMA_OBJ_TABLE);
        // The table stylesheet copies @PRIMARY_KEY through an attribute value template, so every
        // ROW has this attribute. It is an empty string when the source TABLE has none, and then
        // new Integer("") throws NumberFormatException.
        String pk = node.getAttributes().getNamedItem("PRIMARY_KEY").getNodeValue();
        // Only the value 1 counts as having a primary key; 0, 2 or any other integer produces the
        // warning.
        boolean hasPk = new Integer(pk).intValue() == 1 ? true : false;
        if (!hasPk)
        {
          // The message is A, then ":", the database name, ".", the table name, ";" and B. With
          // _dbname Sales and table Orders it reads <A>:Sales.Orders;<B>.
          _writeWarningLog((_sRes.getString(ResConsts.HAS_NO_PRIMARY_KEY_A)).concat(String.valueOf(":")).concat(String.valueOf(_dbname)).concat(String.valueOf(".")).concat(String.valueOf(tblname)).concat(String.valueOf(";")).concat(String.valueOf((_sRes.getString(ResConsts.HAS_NO_PRIMARY_KEY_B)))), Logging.SCHEMA_OBJ_TABLE);
        }
      }
      // Rows are serialised only after every table has been checked, so a NumberFormatException on
      // one table stops the insert of all of them.
      XMLUtils.serialiseToDatabase(jbcon, tbldoc);

      _writeLoadingLog(_sRes.getString(
                            oracle.mtg.plugin.server.ResConsts.LOADED_TABLES), Logging.SCHEMA_OBJ_NONE);
      // With 12 table rows this logs <TABLES_LOADED>12, <TABLES_NOT_LOADED>0.
      _writeLoadingLog((_sRes.getString(
			oracle.mtg.plugin.server.ResConsts.TABLES_LOADED)).concat(String.valueOf(numElementsLoaded)).concat(String.valueOf(", ")).concat(String.valueOf((_sRes.getString(oracle.mtg.plugin.server.ResConsts.TABLES_NOT_LOADED)))).concat(String.valueOf(numElementsNotLoaded)), Logging.SCHEMA_OBJ_NONE);
    }
    catch (XSLException xslex)
    {
      throw new MigrationException(xslex.getMessage());
    }
  }//_dumpTableInfo

/**
 * <b>_dumpColumnInfo :</b><br>
 * Loads the column information into MS Access source model table
 * .<br>
 * Does the step by step conversion to XML document and uses XSL
 * to map it to the MS Access format
 * @see XMLUtils#applyStylesheet
 * @see XMLUtils#serialiseToDatabase
 * @param jbcon        -   DB connection obtained
 * @param doc          -   the XML doc to be traversed
 * @exception oracle.mtg.migration.MigrationException  A error occured while dumping column info
 */
  private void _dumpColumnInfo(Connection jbcon, XMLDocument doc)
                              throws MigrationException
  {
    try
    { 
      XMLDocument coldoc = XMLUtils.applyStylesheet(doc, _colStylesheet);
      // Columns get no logging or checks; every COLUMN element under every TABLE becomes one row.
      XMLUtils.serialiseToDatabase(jbcon, coldoc);
    } 
    catch (XSLException xslex)
    {
      throw new MigrationException(xslex.getMessage());
    }
  }//_dumpColumnInfo

/**
 * <b>_dumpIndexInfo :</b><br>
 * Loads the index information into MS Access source model table
 * .<br>
 * Does the step by step conversion to XML document and uses XSL
 * to map it to the MS Access format
 * @see XSLT#select
 * @see XSLT#valueOf
 * @see XMLUtils#applyStylesheet
 * @see XMLUtils#serialiseToDatabase
 * @param jbcon        -   DB connection obtained
 * @param doc          -   the XML doc to be traversed
 * @exception oracle.mtg.migration.MigrationException  A error occured while dumping index info
 */
  private void _dumpIndexInfo(Connection jbcon, XMLDocument doc)
                             throws MigrationException
  {
    try
    {
      XMLDocument inddoc = XMLUtils.applyStylesheet(doc, _indStylesheet);
      NodeList rows = XSLT.select(inddoc, "//ROW");
      int numElementsLoaded = rows.getLength();
      int numElementsNotLoaded = 0;

      _writeLoadingLog(_sRes.getString(ResConsts.LOADING_INDEXES), Logging.SCHEMA_OBJ_NONE);
      for (int i = 0, limit = rows.getLength(); i < limit; i++)
      {
        String indexName = XSLT.valueOf(rows.item(i), "INDNAME");
        _writeLoadingLog((_sRes.getString(ResConsts.LOADING_INDEX)).concat(String.valueOf(indexName)), Logging.SCHEMA_OBJ_INDEX);
      }

      // The index rows are inserted in one call after each name has been logged.
      XMLUtils.serialiseToDatabase(jbcon, inddoc);

      _writeLoadingLog(_sRes.getString(ResConsts.LOADED_INDEXES), Logging.SCHEMA_OBJ_NONE);
      // With 5 index rows this logs <INDEXES_LOADED>5, <INDEXES_NOT_LOADED>0.
      _writeLoadingLog((_sRes.getString(ResConsts.INDEXES_LOADED)).concat(String.valueOf(numElementsLoaded)).concat(String.valueOf(", ")).concat(String.valueOf((_sRes.getString(ResConsts.INDEXES_NOT_LOADED)))).concat(String.valueOf(numElementsNotLoaded)), Logging.SCHEMA_OBJ_NONE);
    }
    catch (XSLException xslex)
    {
      throw new MigrationException(xslex.getMessage());
    }
  }//_dumpIndexInfo

/**
 * <b>_dumpIndexColumnInfo :</b><br>
 * Loads the index_column information into MS Access source model
 * table
 * .<br>
 * Does the step by step conversion to XML document and uses XSL
 * to map it to the MS Access format
 * @see XMLUtils#applyStylesheet
 * @see XMLUtils#serialiseToDatabase
 * @param jbcon        -   DB connection obtained
 * @param doc          -   the XML doc to be traversed
 * @exception oracle.mtg.migration.MigrationException  A error occured while dumping index column info
 */
  private void _dumpIndexColumnInfo(Connection jbcon, XMLDocument doc)
                                   throws MigrationException
  {
    try
    {
      XMLDocument coldoc = XMLUtils.applyStylesheet(doc, _indcolStylesheet);
      // Index columns are taken from every INDEX_COLUMN under every INDEX, with no logging or
      // checks.
      XMLUtils.serialiseToDatabase(jbcon, coldoc);
    }
    catch (XSLException xslex)
    {
      throw new MigrationException(xslex.getMessage());
    }
  }//_dumpIndexColumnInfo

/**
 * <b>_dumpRelationInfo :</b><br>
 * Loads the relation information into MS Access source model table
 * .<br>
 * Does the step by step conversion to XML document and uses XSL
 * to map it to the MS Access format
 * @see XSLT#select
 * @see XSLT#valueOf
 * @see XMLUtils#applyStylesheet
 * @see XMLUtils#serialiseToDatabase
 * @param jbcon        -   DB connection obtained
 * @param doc          -   the XML doc to be traversed
 * @exception oracle.mtg.migration.MigrationException  A error occured while dumping relation info
 */
  private void _dumpRelationInfo(Connection jbcon, XMLDocument doc)
                                throws MigrationException
  {
    try
    {
      XMLDocument reldoc = XMLUtils.applyStylesheet(doc, _relStylesheet);
      NodeList rows = XSLT.select(reldoc, "//ROW");
      int numElementsLoaded = rows.getLength();
      int numElementsNotLoaded = 0;
      _writeLoadingLog(_sRes.getString(ResConsts.LOADING_RELATIONS), Logging.SCHEMA_OBJ_NONE);
      for (int i = 0, limit = rows.getLength(); i < limit; i++)
      {
        XMLNode node = (XMLNode) rows.item(i);
        String relname = XSLT.valueOf(node, "RELNAME");
        _writeLoadingLog((_sRes.getString(ResConsts.LOADING_RELATION)).concat(String.valueOf(relname)), Logging.SCHEMA_OBJ_FOREIGN_KEY);
        String isupcascade = XSLT.valueOf(node, "ISUPDATECASCADE");
        // ISUPDATECASCADE must be an integer string; an empty or missing element makes new Integer
        // throw, which aborts the whole file. Only 1 triggers the cascade-update warning.
        boolean hasIsUpCascade = new Integer(isupcascade).intValue() == 1 ? true : false;
        if (hasIsUpCascade)
        {
          // The message is built the same way as the missing-primary-key warning: the resource
          // text, ":", the database name, ".", the relation name, ";" and the unsupported-cascade
          // text.
          _writeWarningLog((_sRes.getString(ResConsts.HAS_CASCADE_UPDATE_SET)).concat(String.valueOf(":")).concat(String.valueOf(_dbname)).concat(String.valueOf(".")).concat(String.valueOf(relname)).concat(String.valueOf(";")).concat(String.valueOf((_sRes.getString(ResConsts.CASCADE_UPDATE_NOT_SUPPORTED)))), Logging.SCHEMA_OBJ_FOREIGN_KEY);
        }
      }
      // The relation rows are serialised only after every relation has passed the cascade check.
      XMLUtils.serialiseToDatabase(jbcon, reldoc);

      _writeLoadingLog(_sRes.getString(ResConsts.LOADED_RELATIONS), Logging.SCHEMA_OBJ_NONE);
      // With 3 relation rows this logs <RELATIONS_LOADED>3, <RELATIONS_NOT_LOADED>0.
      _writeLoadingLog((_sRes.getString(ResConsts.RELATIONS_LOADED)).concat(String.valueOf(numElementsLoaded)).concat(String.valueOf(", ")).concat(String.valueOf((_sRes.getString(ResConsts.RELATIONS_NOT_LOADED)))).concat(String.valueOf(numElementsNotLoaded)), Logging.SCHEMA_OBJ_NONE);
    }
    catch (XSLException xslex)
    {
      throw new MigrationException(xslex.getMessage());
    }
  }//_dumpRelationInfo

/**
 * <b>_dumpRelationColumnInfo :</b><br>
 * Loads the relation_column information into MS Access source
 * model table.<br>
 * Does the step by step conversion to XML document and uses XSL
 * to map it to the MS Access format
 * @see XMLUtils#applyStylesheet
 * @see XMLUtils#serialiseToDatabase
 * @param jbcon        -   DB connection obtained
 * @param doc          -   the XML doc to be traversed
 * @exception oracle.mtg.migration.MigrationException  A error occured while dumping relation column info
 */
  private void _dumpRelationColumnInfo(Connection jbcon, XMLDocument doc)
                                      throws MigrationException
  {
    try
    {
      XMLDocument coldoc = XMLUtils.applyStylesheet(doc, _relcolStylesheet);
      // Relation columns are taken from every RELATION_COLUMN under every RELATION, with no
      // logging or checks.
      XMLUtils.serialiseToDatabase(jbcon, coldoc);
    }
    catch (XSLException xslex)
    {
      throw new MigrationException(xslex.getMessage());
    }
  }//_dumpRelationColumnInfo

/**
 * <b>_dumpAttachedTableInfo :</b><br>
 * Loads the attached table information into MS Access source model table
 * .<br>
 * Does the step by step conversion to XML document and uses XSL
 * to map it to the MS Access format
 * @see XMLUtils#applyStylesheet
 * @see XMLUtils#serialiseToDatabase
 * @param jbcon        -   DB connection obtained
 * @param doc          -   the XML doc to be traversed
 * @exception oracle.mtg.migration.MigrationException  A error occured while dumping attached table info
 */
  private void _dumpAttachedTableInfo(Connection jbcon, XMLDocument doc)
                                      throws MigrationException
  {
    try
    {
      XMLDocument coldoc = XMLUtils.applyStylesheet(doc, _tblattStylesheet);
      // Attached tables sit directly under DATABASES, not under a DATABASE element, and are
      // inserted without checks.
      XMLUtils.serialiseToDatabase(jbcon, coldoc);
    }
    catch (XSLException xslex)
    {
      throw new MigrationException(xslex.getMessage());
    }
  }//_dumpAttachedtableInfo

/**
 * <b>truncateSourceModel :</b><br>
 * Removes all the source model data, so that we can start
 * recapturing.
 * Does this by executing 8 delete statements.
 * @see LoggingImpl#deleteCapturePhaseLogs
 * @see LoggingImpl#deleteCreatePhaseLogs
 * @see LoggingImpl#deleteMigrationPhaseLogs
 * @exception oracle.mtg.migration.MigrationSourceModelException A error occured while truncating the source model
 */
  public void truncateSourceModel()
				 throws MigrationSourceModelException
  {

    try
    {
      // If the id cannot be read, the error is only printed and _projectId keeps its previous
      // value, 0 on a fresh instance. That value is then used to delete logs.
      _projectId = _projectService.getProjectId();
    } 
    catch (MigrationBadIdException e)
    {
      System.out.println("".concat("EXCEPTION: MSAccessSourceModelLoad.loadSourceModel()").concat(String.valueOf(((MigrationException) e).toString())));
    }

    // All eight deletes run on one statement and are committed together with the index drops. If
    // any delete fails, the commit below is skipped.
    String[] tables = {"delete from ACC_DATABASE","delete from ACC_TABLE",
                    "delete from ACC_COLUMN", "delete from ACC_INDEX",
		    "delete from ACC_INDEX_COLUMN", "delete from ACC_RELATION",
                    "delete from ACC_RELATION_COLUMN", "delete from ACC_TABLE_ATTACHMENT"
                    };

    Statement stmt = null;
    Connection jbcon = null;

    // Old logs are deleted before anything is logged, so the BEGIN_CAPTURE entry below is the
    // first entry of the new capture.
    _logService.deleteCapturePhaseLogs(_projectId);
    _logService.deleteCreatePhaseLogs(_projectId);
    _logService.deleteMigrationPhaseLogs(_projectId);

    _writeLoadingLog(_sRes.getString(ResConsts.BEGIN_CAPTURE), Logging.SCHEMA_OBJ_NONE);
    _writeLoadingLog(_sRes.getString(oracle.mtg.plugin.server.ResConsts.TRUNCATING_SOURCE_MODEL), Logging.SCHEMA_OBJ_NONE);

    try
    {
      jbcon = _dbAccess.getRepositoryConnection();
      stmt = jbcon.createStatement();
      for (int i = 0 ; i < tables.length ; i++)
        stmt.executeUpdate(tables[i]);

      stmt.close();
      // The indexes are dropped on the same connection before the commit, so the next load starts
      // without them and recreates them after inserting.
      _dropSourceModelIndexes(jbcon);
      jbcon.commit();
      _dbAccess.releaseRepositoryConnection(jbcon);
      _writeLoadingLog(_sRes.getString(oracle.mtg.plugin.server.ResConsts.SOURCE_MODEL), Logging.SCHEMA_OBJ_NONE);
    } 
    catch (SQLException e)
    {
      // The statement is closed here too, because on the normal path it is closed only after every
      // delete has succeeded.
      try {
	if (stmt != null)
	  stmt.close();
      } 
      catch (SQLException ignorable)
      {
      }
      _dbAccess.releaseRepositoryConnection(jbcon);
      _writeErrorLog("EXCEPTION : MSAccessSourceModelLoad.truncateSourceModel(): ".concat(String.valueOf(e.getMessage())), Logging.SCHEMA_OBJ_NONE);
      throw new MigrationSourceModelException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_TRUNCATE).concat(String.valueOf(e.getMessage())));
    } 
    catch (MigrationSQLException e)
    {
      try {
	if (stmt != null)
	  stmt.close();
      } 
      catch (SQLException ignorable)
      {
      }
      _dbAccess.releaseRepositoryConnection(jbcon);
      _writeErrorLog("EXCEPTION : MSAccessSourceModelLoad.truncateSourceModel(): ".concat(String.valueOf(((MigrationException) e).getMessage())), Logging.SCHEMA_OBJ_NONE);
      throw new MigrationSourceModelException(_sRes.getString(oracle.mtg.plugin.server.ResConsts.FAILED_TO_TRUNCATE).concat(String.valueOf(((MigrationException) e).getMessage())));
    }
  } // eof truncateSourceModel


/**
 * <b>_createSourceModelIndexes:</b><br>
 *  Create indexes on the MS Access Tables prefixed
 *  on the  repository database
 */
  private void _createSourceModelIndexes(Connection jbcon)
  {
    Statement stmt = null;
    Enumeration e = null;

    Vector<String> listOfStatements = new Vector<String>();
    try
    {
      // These index names must match the DROP INDEX list in _dropSourceModelIndexes one for one,
      // or a recapture leaves an index behind. The quoted column names are case-sensitive
      // identifiers.
      listOfStatements.addElement(" CREATE INDEX acc_db_dbid on acc_database (\"DBID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_tbl_tblid on acc_table (\"TBLID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_tbl_dbid on acc_table (\"DBID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_col_colid on acc_column (\"COLID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_col_tblid on acc_column (\"TBLID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_index_indid on acc_index (\"INDID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_index_tblid on acc_index (\"TBLID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_index_dbid on acc_index (\"DBID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_index_col_indid on acc_index_column (\"INDID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_index_col_colid on acc_index_column (\"COLID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_index_col_indcolid on acc_index_column (\"INDCOLID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_rel_relid on acc_relation (\"RELID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_rel_dbid on acc_relation (\"DBID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_rel_col_relid on acc_relation_column (\"RELID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_rel_col_relcolid on acc_relation_column (\"RELCOLID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_rel_col_pcolid on acc_relation_column (\"PARENTCOLID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_rel_col_ccolid on acc_relation_column (\"CHILDCOLID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_tbl_attachment_srcdbid on acc_table_attachment (\"SRCDBID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_tbl_attachment_appdbid on acc_table_attachment (\"APPDBID\") ");
      listOfStatements.addElement(" CREATE INDEX acc_tbl_attachment_srctblid on acc_table_attachment (\"SRCTBLID\") ");

      stmt = jbcon.createStatement();
      for (e = listOfStatements.elements(); e.hasMoreElements() ;)
      {
        String stmt_create_index = (String) e.nextElement();
	try
	{
          // Each CREATE INDEX is tried on its own, so an index that already exists, or any other
          // single failure, is printed and the remaining statements still run. No error from this
          // method ever reaches the caller.
          stmt.execute(stmt_create_index);
	}
	catch (SQLException sqe)
	{
          System.out.println(sqe.getMessage());
	}
      }
      stmt.close(); 
      listOfStatements.removeAllElements();
    }
    catch (SQLException e1)
    {
      // Only createStatement or close can land here, because failures of individual statements are
      // caught inside the loop.
      try {
	if (stmt != null)
	  stmt.close();
      }
      catch (SQLException ignorable)
      {
      }
      System.out.println("".concat("EXCEPTION :MSAccessSourceModelLoad._createSourceModelIndexes(), ").concat(String.valueOf(e1.getMessage())));
    }
    
  }//_createSourceModelindexes


/**
 * <b>_dropSourceModelIndexes:</b><br>
 *  Drops the indexes on the MS Access Tables prefixed
 *  on the  repository database
 */
  private void _dropSourceModelIndexes(Connection jbcon)
  {
    Statement stmt = null;
    Enumeration e = null;

    Vector<String> listOfStatements = new Vector<String>();
    try
    {
      stmt = jbcon.createStatement();
      // These are the same twenty names that _createSourceModelIndexes creates.
      listOfStatements.addElement("DROP INDEX acc_db_dbid");
      listOfStatements.addElement("DROP INDEX acc_tbl_tblid");
      listOfStatements.addElement("DROP INDEX acc_tbl_dbid");
      listOfStatements.addElement("DROP INDEX acc_col_colid");
      listOfStatements.addElement("DROP INDEX acc_col_tblid");
      listOfStatements.addElement("DROP INDEX acc_index_indid");
      listOfStatements.addElement("DROP INDEX acc_index_tblid");
      listOfStatements.addElement("DROP INDEX acc_index_dbid");
      listOfStatements.addElement("DROP INDEX acc_index_col_indid");
      listOfStatements.addElement("DROP INDEX acc_index_col_colid");
      listOfStatements.addElement("DROP INDEX acc_index_col_indcolid");
      listOfStatements.addElement("DROP INDEX acc_rel_relid");
      listOfStatements.addElement("DROP INDEX acc_rel_dbid");
      listOfStatements.addElement("DROP INDEX acc_rel_col_relid");
      listOfStatements.addElement("DROP INDEX acc_rel_col_relcolid");
      listOfStatements.addElement("DROP INDEX acc_rel_col_pcolid");
      listOfStatements.addElement("DROP INDEX acc_rel_col_ccolid");
      listOfStatements.addElement("DROP INDEX acc_tbl_attachment_srcdbid");
      listOfStatements.addElement("DROP INDEX acc_tbl_attachment_appdbid");
      listOfStatements.addElement("DROP INDEX acc_tbl_attachment_srctblid");


      for (e = listOfStatements.elements(); e.hasMoreElements() ;)
      {
        String stmt_drop_index = (String) e.nextElement();
	try
	{
          // A failed DROP is ignored, so a first capture with no indexes yet, or a partly created
          // set, does not stop the truncation.
          stmt.execute(stmt_drop_index);
	}
	catch (SQLException sqe)
	{
	}
      }
      stmt.close();
      listOfStatements.removeAllElements();
    }
    catch (SQLException e1)
    {
      try {
	if (stmt != null)
	  stmt.close();
      }
      catch (SQLException ignorable)
      {
      }
      System.out.println("".concat("EXCEPTION: MSAccessSourceModelLoad._dropSourceModelIndexes, ").concat(String.valueOf(e1.getMessage())));
    }
  }//_dropSourceModelindexes



/**
 * <b>_getSourceDatabaseInfo :</b><br>
 * Find the name of the database that will
 * be the source of the migration project out
 * of the already loaded tables in the project's
 * repository.
 * Returns an Attribute object associated to it
 * .<br>
 * @see DatabaseAccess#getRepositoryConnection
 * @see Connection
 * @see Statement
 * @see ResultSet
 * @see Attribute
 * @return the database name attribute for the project.
 */

  private Attribute _getSourceDatabaseInfo() 
  {
    Connection jbcon = null;
    Statement stmt = null;
    ResultSet rs = null;
    Attribute attr = null;
    try
    {
      // This takes its own repository connection rather than the one loadSourceModel holds, and
      // releases it before returning.
      jbcon = _dbAccess.getRepositoryConnection();
      stmt = jbcon.createStatement();
      // should not have more than one record ?
      rs = stmt.executeQuery("select DBID, DBNAME from ACC_DATABASE ");
      // If several rows exist, the last one wins. attr stays null when ACC_DATABASE is empty or
      // the query fails.
      while (rs.next()) 
      {
	// getInt returns 0 for a NULL DBID, so a row without an id still yields an Attribute.
	attr = new Attribute(rs.getInt(1), rs.getString(2));
      }
      rs.close();
    } 
    catch (SQLException e) 
    {
      System.out.println("".concat("EXCEPTION\t: MSAcessSourceModelLoad._getSourceDatabaseInfo ").concat(String.valueOf(e.toString())));
    } 
    catch (MigrationSQLException e)
    {
      System.out.println("".concat("EXCEPTION\t: MSAcessSourceModelLoad._getSourceDatabaseInfo ").concat(String.valueOf(((MigrationException) e).toString())));
    } 
    finally
    {
      // Closing the statement also closes its ResultSet under JDBC, which covers the error path
      // where rs.close() was not reached.
      try {
	if (stmt != null)
	  stmt.close();
      }
      catch (SQLException e) { }
      _dbAccess.releaseRepositoryConnection(jbcon);
      // Because the return sits in finally, the caller always receives attr. This is the last row
      // read, or null.
      return attr;
    }
  }//_getSourceDatabaseInfo




/**
 * <b>_writeLoadingLog :</b><br>
 * writes information logs during loading.
 * .<br>
 *
 * @see LoggingImpl#writeInfoLog
 * @param msg - message string&nbsp;
 * @param objectType - object type string&nbsp;
 */
  private void _writeLoadingLog(String msg, String objectType) 
  {
    // Every entry is written with 0 for all numeric arguments; only the message and the object
    // type vary.
    _logService.writeInfoLog(msg, 0, 0, 0, objectType, 0);
  }

/**
 * <b>_writeWarningLog :</b><br>
 * writes warning logs during loading.
 * .<br>
 *
 * @see LoggingImpl#writeWarningLog
 * @param msg - message string&nbsp;
 * @param objectType - object type string&nbsp;
 */
  private void _writeWarningLog(String msg, String objectType) 
  {
    _logService.writeWarningLog(msg, 0, 0, objectType, 0);
  }

/**
 * <b>_writeErrorLog :</b><br>
 * writes error logs during loading.
 * .<br>
 *
 * @see LoggingImpl#writeErrorLog
 * @param msg - message string&nbsp;
 * @param objectType - object type string&nbsp;
 */
  private void _writeErrorLog(String msg, String objectType) 
  {
    _logService.writeErrorLog(msg, 0, 0, objectType, 0);
  }


  /**
   * Only truncateSourceModel assigns _projectId; until it has run on this instance the field stays
   * 0, and loadSourceModel passes that value to setAttribute. Callers therefore truncate before
   * they load.
   */
  private int _projectId = 0;
  /**
   * _dbname starts empty and is not reset between files or loads; it is overwritten only when a
   * DATABASE row is read.
   */
  private String _dbname = "";
  private DatabaseAccess _dbAccess;
  private ProjectImpl _projectService;
  private LoggingImpl _logService;
  private ServiceAccess _serviceAccess;
  /**
   * The bundle is loaded when the class initialises; if it is missing, getBundle throws
   * MissingResourceException and the class cannot be used.
   */
  static private ResourceBundle _sRes = ResourceBundle.getBundle("oracle.mtg.msaccess.server.MSAccessServerRes");
  private static int rand = 1;


/**
 * Stylesheet to extract database to insert into ACC_DATABASE
 */

  private String _dbStylesheet = 
    "<INSERT xsl:version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"> "
    + "<xsl:output method=\"xml\" indent=\"yes\"/> "
    + "<ROWSET table_name=\"acc_database\"> "
    + "  <xsl:for-each select=\"DATABASES/DATABASE\"> "
    + "  <ROW> "
    + "    <DBID><xsl:value-of select=\"DBID\"/></DBID> "
    + "    <DBNAME><xsl:value-of select=\"DBNAME\"/></DBNAME> "
    + "    <DBSIZE><xsl:value-of select=\"DBSIZE\"/></DBSIZE> "
    + "    <DBPATHNAME><xsl:value-of select=\"DBPATHNAME\"/></DBPATHNAME> "
    + "    <DBUSER><xsl:value-of select=\"DBUSER\"/></DBUSER> "
    + "    <DBPASSWORD><xsl:value-of select=\"DBPASSWORD\"/></DBPASSWORD> "
    + "    <ISAPPDB><xsl:value-of select=\"ISAPPDB\"/></ISAPPDB> "
    + "    <ISATTACHEDDB><xsl:value-of select=\"ISATTACHEDDB\"/></ISATTACHEDDB> "
    + "    <CONVERTDB><xsl:value-of select=\"CONVERTDB\"/></CONVERTDB> "
    + "    <VERSION><xsl:value-of select=\"VERSION\"/></VERSION> "
    + "  </ROW> "
    + "  </xsl:for-each> "
    + "</ROWSET> "
    + "</INSERT>";


/**
 * Stylesheet to extract table to insert into ACC_TABLE
 */

private String _tblStylesheet =
  "<INSERT xsl:version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"> "
  + "<xsl:output method=\"xml\" indent=\"yes\"/> "
  + "<ROWSET table_name=\"acc_table\"> "
  + "  <xsl:for-each select=\"DATABASES/DATABASE/TABLES/TABLE\"> "
  + "  <ROW PRIMARY_KEY=\"{@PRIMARY_KEY}\"> "
  + "    <TBLID><xsl:value-of select=\"TBLID\"/></TBLID> "
  + "    <DBID><xsl:value-of select=\"DBID\"/></DBID> "
  + "    <TBLNAME><xsl:value-of select=\"TBLNAME\"/></TBLNAME> "
  + "    <CNVTABLESTRUCT><xsl:value-of select=\"CNVTABLESTRUCT\"/></CNVTABLESTRUCT> "
  + "    <CNVMOVEDATA><xsl:value-of select=\"CNVMOVEDATA\"/></CNVMOVEDATA> "
  + "    <CNVRI><xsl:value-of select=\"CNVRI\"/></CNVRI> "
  + "    <CNVVALIDATION><xsl:value-of select=\"CNVVALIDATION\"/></CNVVALIDATION> "
  + "    <CNVDEFAULT><xsl:value-of select=\"CNVDEFAULT\"/></CNVDEFAULT> "
  + "    <CNVADDTIMESTAMP><xsl:value-of select=\"CNVADDTIMESTAMP\"/></CNVADDTIMESTAMP> "
  + "    <ATTACHTABLEBACKTOACCESS><xsl:value-of select=\"ATTACHTABLEBACKTOACCESS\"/></ATTACHTABLEBACKTOACCESS> "
  + "    <SAVEPASSWORD><xsl:value-of select=\"SAVEPASSWORD\"/></SAVEPASSWORD> "
  + "    <CNVMAKEUPDATEABLE><xsl:value-of select=\"CNVMAKEUPDATEABLE\"/></CNVMAKEUPDATEABLE> "
  + "    <RETAINLOCALCOPY><xsl:value-of select=\"RETAINLOCALCOPY\"/></RETAINLOCALCOPY> "
  + "    <SYNCWITHSERVER><xsl:value-of select=\"SYNCWITHSERVER\"/></SYNCWITHSERVER> "
  + "    <OWNERID><xsl:value-of select=\"OWNERID\"/></OWNERID> "
  + "    <VALIDATIONTEXT><xsl:value-of select=\"VALIDATIONTEXT\"/></VALIDATIONTEXT> "
  + "    <VALIDATIONRULE><xsl:value-of select=\"VALIDATIONRULE\"/></VALIDATIONRULE> "
  + "    <NUMBEROFROWS><xsl:value-of select=\"NUMBEROFROWS\"/></NUMBEROFROWS> "
  + "    <CACHINGTABLE><xsl:value-of select=\"CACHINGTABLE\"/></CACHINGTABLE> "
  + "  </ROW> "
  + "  </xsl:for-each> "
  + "</ROWSET> "
  + "</INSERT>";


/**
 * Stylesheet to extract column to insert into ACC_COLUMN
 */

private String _colStylesheet =
  "<INSERT xsl:version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"> "
  + "<xsl:output method=\"xml\" indent=\"yes\"/> "
  + "<ROWSET table_name=\"acc_column\"> "
  + "  <xsl:for-each select=\"DATABASES/DATABASE/TABLES/TABLE/COLUMNS/COLUMN\"> "
  + "  <ROW> "
  + "    <COLID><xsl:value-of select=\"COLID\"/></COLID> "
  + "    <TBLID><xsl:value-of select=\"TBLID\"/></TBLID> "
  + "    <COLNAME><xsl:value-of select=\"COLNAME\"/></COLNAME> "
  + "    <COLTYPE><xsl:value-of select=\"COLTYPE\"/></COLTYPE> "
  + "    <COLTYPEDESC><xsl:value-of select=\"COLTYPEDESC\"/></COLTYPEDESC> "
  + "    <COLAUTOINCR><xsl:value-of select=\"COLAUTOINCR\"/></COLAUTOINCR> "
  + "    <NEXTCOUNTERVALUE><xsl:value-of select=\"NEXTCOUNTERVALUE\"/></NEXTCOUNTERVALUE> "
  + "    <MAXLENGTHSOURCE><xsl:value-of select=\"MAXLENGTHSOURCE\"/></MAXLENGTHSOURCE> "
  + "    <AVGLENGTHSOURCE><xsl:value-of select=\"AVGLENGTHSOURCE\"/></AVGLENGTHSOURCE> "
  + "    <COLTEXTSIZE><xsl:value-of select=\"COLTEXTSIZE\"/></COLTEXTSIZE> "
  + "    <ALLOWZEROLENGTH><xsl:value-of select=\"ALLOWZEROLENGTH\"/></ALLOWZEROLENGTH> "
  + "    <DEFAULTVALUE><xsl:value-of select=\"DEFAULTVALUE\"/></DEFAULTVALUE> "
  + "    <COLREQUIRED><xsl:value-of select=\"COLREQUIRED\"/></COLREQUIRED> "
  + "    <COLCOLLATINGORDER><xsl:value-of select=\"COLCOLLATINGORDER\"/></COLCOLLATINGORDER> "
  + "    <COLORDPOSITION><xsl:value-of select=\"COLORDPOSITION\"/></COLORDPOSITION> "
  + "    <VALIDATIONRULE><xsl:value-of select=\"VALIDATIONRULE\"/></VALIDATIONRULE> "
  + "    <VALIDATIONTEXT><xsl:value-of select=\"VALIDATIONTEXT\"/></VALIDATIONTEXT> "
  + "  </ROW> "
  + "  </xsl:for-each> "
  + "</ROWSET> "
  + "</INSERT>";


/**
 * Stylesheet to extract index to insert into ACC_INDEX
 */

private String _indStylesheet =
  "<INSERT xsl:version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"> "
  + "<xsl:output method=\"xml\" indent=\"yes\"/> "
  + "<ROWSET table_name=\"acc_index\"> "
  + "  <xsl:for-each select=\"DATABASES/DATABASE/TABLES/TABLE/INDEXES/INDEX\"> "
  + "  <ROW> "
  + "    <INDID><xsl:value-of select=\"INDID\"/></INDID> "
  + "    <TBLID><xsl:value-of select=\"TBLID\"/></TBLID> "
  + "    <DBID><xsl:value-of select=\"DBID\"/></DBID> "
  + "    <INDNAME><xsl:value-of select=\"INDNAME\"/></INDNAME> "
  + "    <CNVINDEX><xsl:value-of select=\"CNVINDEX\"/></CNVINDEX> "
  + "    <ISPRIMARY><xsl:value-of select=\"ISPRIMARY\"/></ISPRIMARY> "
  + "    <ISUNIQUE><xsl:value-of select=\"ISUNIQUE\"/></ISUNIQUE> "
  + "    <ISFOREIGN><xsl:value-of select=\"ISFOREIGN\"/></ISFOREIGN> "
  + "    <IGNORENULLS><xsl:value-of select=\"IGNORENULLS\"/></IGNORENULLS> "
  + "    <ISREQUIRED><xsl:value-of select=\"ISREQUIRED\"/></ISREQUIRED> "
  + "  </ROW> "
  + "  </xsl:for-each> "
  + "</ROWSET> "
  + "</INSERT>";


/**
 * Stylesheet to extract index columns to insert into ACC_INDEX_COLUMN
 */

private String _indcolStylesheet =
  "<INSERT xsl:version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"> "
  + "<xsl:output method=\"xml\" indent=\"yes\"/> "
  + "<ROWSET table_name=\"acc_index_column\"> "
  + "  <xsl:for-each select=\"DATABASES/DATABASE/TABLES/TABLE/INDEXES/INDEX/INDEX_COLUMNS/INDEX_COLUMN\"> "
  + "  <ROW> "
  + "    <INDCOLID><xsl:value-of select=\"INDCOLID\"/></INDCOLID> "
  + "    <INDID><xsl:value-of select=\"INDID\"/></INDID> "
  + "    <COLID><xsl:value-of select=\"COLID\"/></COLID> "
  + "    <COLORDER><xsl:value-of select=\"COLORDER\"/></COLORDER> "
  + "  </ROW> "
  + "  </xsl:for-each> "
  + "</ROWSET> "
  + "</INSERT>";


/**
 * Stylesheet to extract relation to insert into ACC_RELATION
 */

private String _relStylesheet =
 "<INSERT xsl:version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"> "
 + "<xsl:output method=\"xml\" indent=\"yes\"/> "
 + "<ROWSET table_name=\"acc_relation\"> "
 + "  <xsl:for-each select=\"DATABASES/DATABASE/RELATIONS/RELATION\"> "
 + "  <ROW> "
 + "    <RELID><xsl:value-of select=\"RELID\"/></RELID> "
 + "    <DBID><xsl:value-of select=\"DBID\"/></DBID> "
 + "    <RELNAME><xsl:value-of select=\"RELNAME\"/></RELNAME> "
 + "    <PARENTTBLID><xsl:value-of select=\"PARENTTBLID\"/></PARENTTBLID> "
 + "    <CHILDTBLID><xsl:value-of select=\"CHILDTBLID\"/></CHILDTBLID> "
 + "    <ISUNIQUE><xsl:value-of select=\"ISUNIQUE\"/></ISUNIQUE> "
 + "    <ISENFORCED><xsl:value-of select=\"ISENFORCED\"/></ISENFORCED> "
 + "    <ISINHERITED><xsl:value-of select=\"ISINHERITED\"/></ISINHERITED> "
 + "    <ISUPDATECASCADE><xsl:value-of select=\"ISUPDATECASCADE\"/></ISUPDATECASCADE> "
 + "    <ISDELETECASCADE><xsl:value-of select=\"ISDELETECASCADE\"/></ISDELETECASCADE> "
 + "    <CNVRELATION><xsl:value-of select=\"CNVRELATION\"/></CNVRELATION> "
 + "  </ROW> "
 + "  </xsl:for-each> "
 + "</ROWSET> "
 + "</INSERT>";




/**
 * Stylesheet to extract relation columns to insert into ACC_RELATION_COLUMN
 */

private String _relcolStylesheet =
 "<INSERT xsl:version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"> "
 + "<xsl:output method=\"xml\" indent=\"yes\"/> "
 + "<ROWSET table_name=\"acc_relation_column\"> "
 + "  <xsl:for-each select=\"DATABASES/DATABASE/RELATIONS/RELATION/RELATION_COLUMNS/RELATION_COLUMN\"> "
 + "  <ROW> "
 + "    <RELCOLID><xsl:value-of select=\"RELCOLID\"/></RELCOLID> "
 + "    <RELID><xsl:value-of select=\"RELID\"/></RELID> "
 + "    <PARENTCOLID><xsl:value-of select=\"PARENTCOLID\"/></PARENTCOLID> "
 + "    <CHILDCOLID><xsl:value-of select=\"CHILDCOLID\"/></CHILDCOLID> "
 + "  </ROW> "
 + "  </xsl:for-each> "
 + "</ROWSET> "
 + "</INSERT>";





/**
 * Stylesheet to extract attached tables to insert into ACC_TABLE_ATTACHMENT
 */
private String _tblattStylesheet =
  "<INSERT xsl:version=\"1.0\" xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\"> "
  + "<xsl:output method=\"xml\" indent=\"yes\"/> "
  + "<ROWSET table_name=\"acc_table_attachment\"> "
  + "  <xsl:for-each select=\"DATABASES/ATTACHED_TABLES/ATTACHED_TABLE\"> "
  + "  <ROW> "
  + "    <SRCDBID><xsl:value-of select=\"SRCDBID\"/></SRCDBID> "
  + "    <APPDBID><xsl:value-of select=\"APPDBID\"/></APPDBID> "
  + "    <SRCTBLID><xsl:value-of select=\"SRCTBLID\"/></SRCTBLID> "
  + "    <SRCTBLNAME><xsl:value-of select=\"SRCTBLNAME\"/></SRCTBLNAME> "
  + "  </ROW> "
  + "  </xsl:for-each> "
  + "</ROWSET> "
  + "</INSERT>";




}// eof MSAccessSourceModelLoad
