/*
 * Turns the repository's copies of the source catalogs into Oracle model entries. mapSourceModel
 * holds one repository connection in _repos for the whole run; _columns, _mapKeys and _sizeMB
 * query through it via _query, so they work only while mapSourceModel is running. For each
 * database it inserts a tablespace and the dbo user, then the tables with their columns, recording
 * each table's owner in _owners so that _mapKeys gives keys and indexes the same owner. It then
 * parses views, triggers and procedures, and the counts gathered along the way are logged as
 * summaries before dependencies are added.
 */
package oracle.mtg.sqlserver6.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSourceModelMapException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.LoggingImpl;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.oracleModel.server.ColumnInfo;
import oracle.mtg.oracleModel.server.IndexInfo;
import oracle.mtg.oracleModel.server.KeyColumn;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.oracleModel.server.PrimaryKeyInfo;
import oracle.mtg.sybase.parser.NamedText;
import oracle.mtg.sybase.parser.ParseReturnClass;
import oracle.mtg.sybase.parser.SybaseParser;

/**
 * Maps the captured SQL Server 6.5 databases to the Oracle model: a tablespace and the owner's
 * user per database, tables, primary keys, indexes, and views, triggers and stored procedures
 * converted by the T-SQL parser (SQL Server 6.5 speaks Sybase's T-SQL).
 */
public class SQLServer6SourceModelMap implements oracle.mtg.plugin.server.ResConsts
{
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sqlserver6.server.SQLServer6ServerRes");

  private ServiceAccess _serviceAccess;
  private LoggingImpl _logService;
  private OracleModelImpl _oracleModel;
  private SQLServer6ServiceImpl _service;
  /**
   * Set by mapSourceModel and read by the helpers it calls.
   */
  private int _projectId;
  // the repository connection the catalog copies are read through while mapping
  private Connection _repos;
  // owner (login) of each mapped table, by table id
  private Hashtable _owners = new Hashtable();
  // objects mapped (and code not mapped) of each kind, for the summary
  private int _pks, _indexes, _views, _viewsNot, _triggers, _triggersNot, _procs, _procsNot;

  public SQLServer6SourceModelMap(ServiceAccess serviceAccess)
  {
    _serviceAccess = serviceAccess;
    _logService = serviceAccess.getLoggingService();
    _oracleModel = serviceAccess.getOracleModelService();
    // The mapper uses the same shared service instance as the loader.
    _service = SQLServer6ServiceLocator.getServiceInstance(serviceAccess);
  }

  public final void mapSourceModel(int projectId)
    throws MigrationBadIdException, MigrationStopException, MigrationSourceModelMapException
  {
    _projectId = projectId;
    _log(res.getString(MAPPING_SOURCE_MODEL), 0);
    // A null result is treated as no databases.
    Attribute[] dbs = _service.getDatabasesToMigrate();
    DatabaseAccess dba = _serviceAccess.getDatabaseAccess();
    int tablespaces = 0, tableCount = 0;
    Hashtable users = new Hashtable();
    // The helpers add to these fields, so every run starts them from zero.
    _pks = _indexes = _views = _viewsNot = _triggers = _triggersNot = _procs = _procsNot = 0;
    try
    {
      _repos = dba.getRepositoryConnection();
      for (int i = 0; dbs != null && i < dbs.length; i++)
      {
        CancelOperation.isSet();
        int db = dbs[i].id;
        // The owner's login names the tablespace owner and the first user, and replaces dbo as the
        // owner of objects.
        String dbo = _service.getDatabaseOwner(db);
        // The size comes from _sizeMB; for example, 10240 reserved pages give 20 MB.
        _oracleModel.insertTablespace(db, dbs[i].value, _sizeMB(db), dbo, projectId);
        tablespaces++;
        _oracleModel.insertUser(dbo, db, db, projectId);
        // users is keyed by name, so an owner met in several tables or databases counts once in
        // the summary, even though insertUser is called every time.
        users.put(dbo, dbo);
        _log(res.getString(MAPPING_TABLES), 0);
        Table[] tables = _service.getTables(db);
        for (int t = 0; t < tables.length; t++)
        {
          CancelOperation.isSet();
          String owner = _login(tables[t].owner, dbo);
          // Stored by table id so that _mapKeys can give the table's keys and indexes the same
          // owner.
          _owners.put(Integer.valueOf(tables[t].id), owner);
          _oracleModel.insertUser(owner, db, db, projectId);
          users.put(owner, owner);
          // The full source name keeps the raw owner, such as dbo, while the Oracle owner is the
          // mapped login.
          _oracleModel.insertTable(_columns(db, tables[t].id), tables[t].id, db, tables[t].name,
                                   dbs[i].value + "." + tables[t].owner + "." + tables[t].name, dbs[i].value,
                                   owner, _service.getSourceODBCDataSource(), projectId);
          tableCount++;
        }
        // Keys are mapped only after all of the database's tables are inserted and their owners
        // are recorded.
        _mapKeys(db);
        _mapCode(db, dbs[i].value, dbo);
      }
      // Tablespaces, users, tables, keys and indexes are always reported with zero not mapped.
      _summary(NO_TABLESPACES_MAPPED, tablespaces, NO_TABLESPACES_NOT_MAPPED, 0, TABLESPACES);
      _summary(NO_USERS_MAPPED, users.size(), NO_USERS_NOT_MAPPED, 0, USERS);
      _summary(NO_TABLES_MAPPED, tableCount, NO_TABLES_NOT_MAPPED, 0, TABLES);
      _summary(NO_PRIMARY_KEYS_MAPPED, _pks, NO_PRIMARY_KEYS_NOT_MAPPED, 0, PRIMARY_KEYS_AND_UNIQUE_CONSTRAINTS);
      _summary(NO_INDICES_MAPPED, _indexes, NO_INDICES_NOT_MAPPED, 0, INDICES);
      _summary(NO_VIEWS_MAPPED, _views, NO_VIEWS_NOT_MAPPED, _viewsNot, VIEWS);
      _summary(NO_TRIGGERS_MAPPED, _triggers, NO_TRIGGERS_NOT_MAPPED, _triggersNot, TRIGGERS);
      _summary(NO_PROCEDURES_MAPPED, _procs, NO_PROCEDURES_NOT_MAPPED, _procsNot, PROCEDURES);
      // Dependencies are added once, after every database has been mapped.
      _oracleModel.addDependencies(projectId);
    }
    catch (MigrationException e)
    {
      throw new MigrationSourceModelMapException(e.toString());
    }
    catch (SQLException e)
    {
      throw new MigrationSourceModelMapException(e.getMessage());
    }
    finally
    {
      // The connection is released and _repos cleared even on failure, so the field never points
      // at a released connection.
      if (_repos != null)
        dba.releaseRepositoryConnection(_repos);
      _repos = null;
    }
    // Logged only on success, because any failure leaves through a throw above.
    _log(res.getString(SOURCE_MODEL_MAPPED), 0);
  }

  /** The login of a user; dbo stands for the database owner's. */
  private static String _login(String user, String dbo)
  {
    // A null owner and dbo in any letter case become the owner's login: DBO gives that login,
    // while sa stays sa.
    return user == null || user.equalsIgnoreCase("dbo") ? dbo : user;
  }

  /** Columns with their base type; the length is the precision of character and binary types. */
  private Vector _columns(int db, int tableId) throws MigrationException, SQLException
  {
    Vector v = new Vector();
    // Joins each column to its type by USERTYPE. The eighth column is the name of the SYSTYPES row
    // with the lowest USERTYPE that shares the same TYPE code.
    ResultSet rs = _query(
      "SELECT c.\"NAME\", c.\"COLID\", t.\"NAME\", c.\"LENGTH\", c.\"PREC\", c.\"SCALE\", c.\"STATUS\", "
      + "(SELECT b.\"NAME\" FROM SYSTYPES b WHERE b.\"DB_ID\" = t.\"DB_ID\" AND b.\"USERTYPE\" = "
      + "(SELECT MIN(x.\"USERTYPE\") FROM SYSTYPES x WHERE x.\"DB_ID\" = t.\"DB_ID\" AND x.\"TYPE\" = t.\"TYPE\")) "
      + "FROM SYSCOLUMNS c, SYSTYPES t WHERE c.\"DB_ID\" = ? AND c.\"ID\" = ? AND t.\"DB_ID\" = c.\"DB_ID\" "
      + "AND t.\"USERTYPE\" = c.\"USERTYPE\" ORDER BY c.\"COLID\"", db, tableId);
    while (rs.next())
    {
      ColumnInfo c = new ColumnInfo();
      c.setNativeColumnName(rs.getString(1));
      c.setColumnOrder(rs.getInt(2));
      String type = rs.getString(3);
      // A type name the service cannot map (mapType gives null) is replaced by that base name when
      // one was found.
      if (_service.mapType(type, 0, 0) == null && rs.getString(8) != null)
        type = rs.getString(8);
      c.setNativeColumnType(type);
      c.setNativeColumnLength(rs.getInt(4));
      // For names ending in char or binary, or starting with float, the precision is the length,
      // so varchar(30) gets precision 30; every other type uses PREC.
      boolean sized = type.endsWith("char") || type.endsWith("binary") || type.startsWith("float");
      c.setNativeColumnPrecision(sized ? rs.getInt(4) : rs.getInt(5));
      c.setNativeColumnScale(rs.getInt(6));
      // bit columns always get status 0, whatever SYSCOLUMNS holds.
      c.setStatus(type.equalsIgnoreCase("bit") ? 0 : rs.getInt(7));
      v.addElement(c);
    }
    // Closing the statement closes rs as well.
    rs.getStatement().close();
    return v;
  }

  /** Primary keys (MTG_SYSPRIMKEY) and the other indexes of the database's tables. */
  private void _mapKeys(int db) throws MigrationException, SQLException
  {
    _log(res.getString(MAPPING_PRIMARY_KEYS), 0);
    // Only one marker is in this query, so the 0 passed to _query is never bound. Rows arrive
    // grouped by PK_ID and in key order, so the columns of each key are consecutive.
    ResultSet rs = _query("SELECT PK_ID, TABLE_ID, INDEX_NAME, KEY_COL FROM MTG_SYSPRIMKEY WHERE DB_ID = ? "
                          + "ORDER BY PK_ID, KEY_COLID", db, 0);
    Vector cols = new Vector();
    int pk = 0, table = 0;
    String name = null;
    // Control-break loop: for rows (7,a), (7,b), (9,c), key 7 is inserted with a and b when 9
    // appears, then key 9 with c when the rows run out.
    for (boolean more = rs.next(); ; )
    {
      // Because of the cols.size() check, the first row never triggers a flush, and an empty
      // result flushes nothing.
      if (!more || (cols.size() > 0 && rs.getInt(1) != pk))
      {
        if (cols.size() > 0)
        {
          // table and name come from the key's last row, which all of its rows share.
          _oracleModel.insertPrimaryKey(cols, pk, db, table, 0, name, (String)_owners.get(Integer.valueOf(table)),
                                        _projectId);
          _pks++;
        }
        cols = new Vector();
      }
      if (!more)
        break;
      pk = rs.getInt(1);
      table = rs.getInt(2);
      name = rs.getString(3);
      PrimaryKeyInfo k = new PrimaryKeyInfo();
      k.setColumnName(rs.getString(4));
      // Column order is counted 1-based in row order, whatever KEY_COLID values the rows hold.
      k.setColumnOrder(cols.size() + 1);
      cols.addElement(k);
      more = rs.next();
    }
    rs.getStatement().close();

    _log(res.getString(MAPPING_INDICES), 0);
    Index[] indices = _service.getIndices(db);
    for (int i = 0; i < indices.length; i++)
    {
      Column[] c = _service.getIndexColumns(db, indices[i].id, indices[i].indid, false);
      Vector keys = new Vector();
      for (int j = 0; j < c.length; j++)
        keys.addElement(new KeyColumn(j + 1, c[j].name));
      // owner is null when the index's table was not among the mapped tables.
      String owner = (String)_owners.get(Integer.valueOf(indices[i].id));
      _oracleModel.insertIndex(new IndexInfo(indices[i].id, indices[i].indid, indices[i].name, db,
                                             indices[i].unique ? 2 : 0, indices[i].table, owner, null),
                               keys, owner, indices[i].unique ? "UNIQUE" : "", _projectId);
      _indexes++;
    }
  }

  /** Views, triggers and procedures; one that does not parse is logged and left out. */
  private void _mapCode(int db, String dbName, String dbo) throws MigrationException, MigrationStopException
  {
    // One parser is shared by all views, triggers and procedures of the database.
    SybaseParser parser = new SybaseParser(_serviceAccess, "SYSPARSE_OPTIONS_PREF");
    _log(res.getString(MAPPING_VIEWS), 0);
    View[] views = _service.getViews(db);
    for (int i = 0; i < views.length; i++)
    {
      CancelOperation.isSet();
      // The same Oracle uid is handed to the parser and to the insert for this object.
      int oraUid = _oracleModel.getOracleUID();
      String owner = _login(views[i].owner, dbo);
      try
      {
        // Only the parser's ParseException is caught here; any other failure ends the whole
        // mapping.
        String text = parser.parseViewText(db, _service.getSQLText(db, views[i].id), oraUid, views[i].name, owner,
                                           views[i].id);
        _oracleModel.insertView(oraUid, views[i].id, views[i].name, dbName, owner, db, _projectId, text);
        _views++;
      }
      catch (oracle.mtg.sybase.parser.ParseException e)
      {
        _viewsNot++;
        _log(res.getString(PARSE_PROCEDURE_FAILURE) + dbName + "." + views[i].name + "; " + e.getMessage(), 1);
      }
    }
    _log(res.getString(MAPPING_TRIGGERS), 0);
    Trigger[] triggers = _service.getTriggers(db);
    for (int i = 0; i < triggers.length; i++)
    {
      CancelOperation.isSet();
      int oraUid = _oracleModel.getOracleUID();
      String owner = _login(triggers[i].owner, dbo);
      try
      {
        ParseReturnClass r = parser.parseTriggerText(db, _service.getSQLText(db, triggers[i].id), oraUid,
                                                     triggers[i].name, owner, triggers[i].id);
        // A trigger is stored with the parser's main text and the texts of any extra DDL it
        // produced.
        _oracleModel.insertTrigger(oraUid, triggers[i].id, triggers[i].name, dbName, owner, db, _projectId,
                                   r.getPvt().getText(), _texts(r.getDdl()));
        _triggers++;
      }
      catch (oracle.mtg.sybase.parser.ParseException e)
      {
        _triggersNot++;
        _log(res.getString(PARSE_PROCEDURE_FAILURE) + dbName + "." + triggers[i].name + "; " + e.getMessage(), 1);
      }
    }
    _log(res.getString(MAPPING_PROCEDURES), 0);
    Procedure[] procs = _service.getStoredProcedures(db);
    for (int i = 0; i < procs.length; i++)
    {
      CancelOperation.isSet();
      int oraUid = _oracleModel.getOracleUID();
      String owner = _login(procs[i].owner, dbo);
      try
      {
        // Procedure text is passed as bytes in the platform's default charset.
        ParseReturnClass r = parser.parseStoredProcedure(db, _service.getSQLText(db, procs[i].id).getBytes(),
                                                         oraUid, procs[i].name, owner, procs[i].id);
        NamedText pkg = r.getPkg();
        // A package is optional; without one, its name and text are passed as null.
        _oracleModel.insertStoredProcedure(oraUid, procs[i].id, procs[i].name, db, dbName, owner, _projectId,
                                           r.getPvt().getText(), pkg == null ? null : pkg.getName(),
                                           pkg == null ? null : pkg.getText(), _texts(r.getDdl()));
        _log(res.getString(PARSE_PROCEDURE_SUCCESS) + dbName + "." + owner + "." + procs[i].name, 0);
        _procs++;
      }
      catch (oracle.mtg.sybase.parser.ParseException e)
      {
        _procsNot++;
        _log(res.getString(PARSE_PROCEDURE_FAILURE) + dbName + "." + procs[i].name + "; " + e.getMessage(), 1);
        // Only a procedure that fails to parse also has the dependencies recorded under its uid
        // deleted; views and triggers skip this.
        _serviceAccess.getDependencyService().deleteDependenciesOf(oraUid);
      }
    }
  }

  /**
   * Reduces parser DDL entries to their texts in the same order; a null input returns null.
   */
  private static Vector _texts(Vector ddl)
  {
    if (ddl == null)
      return null;
    Vector v = new Vector();
    for (Enumeration e = ddl.elements(); e.hasMoreElements(); )
      v.addElement(((NamedText)e.nextElement()).getText());
    return v;
  }

  /** Reserved pages (2K) of the database's tables in MB, at least 1. */
  private int _sizeMB(int db) throws MigrationException, SQLException
  {
    // Sums the reserved pages of rows whose INDID is below the bound 2.
    ResultSet rs = _query("SELECT SUM(\"RESERVED\") FROM SYSINDEXES WHERE \"DB_ID\" = ? AND \"INDID\" < ?", db, 2);
    // SUM over no rows yields null, which getInt reads as 0.
    int pages = rs.next() ? rs.getInt(1) : 0;
    rs.getStatement().close();
    // At 2 KB per page, 512 pages make 1 MB: 1500 pages give 2 by integer division, and 300 pages
    // give the minimum of 1.
    return Math.max(1, pages / 512);
  }

  /** Runs a repository query of two int parameters (the second is bound only when the SQL has it). */
  private ResultSet _query(String sql, int a, int b) throws SQLException
  {
    // The caller must close the returned set's statement.
    PreparedStatement ps = _repos.prepareStatement(sql);
    ps.setInt(1, a);
    // The parameter count decides whether b is bound; a query with a single marker ignores b.
    if (ps.getParameterMetaData().getParameterCount() > 1)
      ps.setInt(2, b);
    return ps.executeQuery();
  }

  /** Logs the summary of a kind (resource keys of its texts and label) as the Sybase mapper does. */
  private void _summary(String mappedKey, int mapped, String notMappedKey, int notMapped, String kindKey)
  {
    // All three texts are looked up by key, so each key must resolve in this bundle or in its
    // parent.
    _oracleModel.logSummary(res.getString(mappedKey), mapped, res.getString(notMappedKey), notMapped,
                            res.getString(kindKey));
  }

  private void _log(String text, int severity)
  {
    // The caller chooses the severity, 1 for parse failures and 0 otherwise.
    _logService.writeInfoLog(text, severity, 1, 0, Logging.SCHEMA_OBJ_NONE, 0);
  }
}
