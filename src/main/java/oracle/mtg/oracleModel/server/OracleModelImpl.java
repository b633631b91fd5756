package oracle.mtg.oracleModel.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.Dependency;
import oracle.mtg.migrationServer.Logging;
import oracle.mtg.migrationServer.MigrationServer;
import oracle.mtg.migrationServer.SummaryObject;

/**
 * The Oracle model service. The plug-ins' source model maps call the insert methods; each object
 * gets a row in om_obj_info (id from MTG_OUID_SEQUENCE, Oracle name, type, owner, the source
 * object's id and database) and its details in the om_* table of its kind. Names that are not
 * valid Oracle names (over 30 characters, reserved words, odd characters) are changed and the change
 * is recorded in MTG_COL_DEP_CHG. Tables go to tablespace T_<database>, indexes to I_<database>.
 */
public class OracleModelImpl implements OracleModel
{
  /**
   * Longest identifier the helpers produce: _validName cuts to it, and _oracleName keeps the
   * reserved-word suffix inside it.
   */
  private static final int NAME_LENGTH = 30;
  /**
   * Supplies the text of the detailed log line that _insertObject writes for every object.
   */
  private static ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  /**
   * Source of the project, database access, logging and dependency services; every repository
   * connection comes from its database access.
   */
  private MigrationServer m_WorkbenchServer;
  /**
   * Set by setDestinationOLite and held only in this instance, so it is false until that call.
   */
  private boolean m_bDestinationOLite;
  /**
   * Owner passed to the latest insert call; it starts empty, is overwritten by almost every insert
   * method and is not reset by truncateOracleModel.
   */
  private String  m_srcOwner = "";
  /**
   * Summary counters: object and system privileges inserted or skipped, and packages that
   * insertPackage inserted or failed on. They accumulate across calls until truncateOracleModel
   * resets them.
   */
  private int     m_privsGranted;
  private int     m_privsNotGranted;
  private int     m_packagesMapped;
  private int     m_packagesNotMapped;

  public OracleModelImpl(MigrationServer server)
  {
    m_WorkbenchServer = server;
  }

  // ---------------------------------------------------------------- project and destination

  public void truncateOracleModel() throws MigrationSQLException
  {
    // The om_* tables are emptied outright with no project filter; om_obj_info comes last, after
    // every detail table that refers to its ids.
    String[] tables = {"om_user_info", "om_all_user_info", "om_all_tables_info", "om_role_info",
                       "om_role_user_info", "om_role_priv", "om_user_priv", "om_tbl_info",
                       "om_tbl_col_info", "om_def_info", "om_check_info", "om_index_info",
                       "om_all_indexes_info", "om_idx_col_info", "om_sqltext_info", "om_ddltext",
                       "om_tablespaces", "om_tablespace_details", "om_forn_key_info",
                       "om_prim_key_info", "om_syn_info", "om_seq_info", "om_trigger_info",
                       "om_global_area_pkg", "om_user_system_priv", "om_obj_info"};
    // One connection serves all the deletes, and they are committed together when _release runs.
    Connection conn = _conn();
    try
    {
      for (int i = 0; i < tables.length; i++)
        _update(conn, "DELETE FROM " + tables[i], new Object[0]);
      // Only the system privilege map is limited to the open project.
      _update(conn, "DELETE FROM om_src_oracle_syspriv_map WHERE project_id = ?",
              new Object[] {Integer.valueOf(_projectId())});
      // The counters restart with the empty model; m_srcOwner keeps its value.
      m_privsGranted = m_privsNotGranted = m_packagesMapped = m_packagesNotMapped = 0;
    }
    catch (SQLException e)
    {
      // Deletes already made by this call are still committed, because _release in the finally
      // block commits whenever auto-commit is off.
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  public boolean isProjectMapped()
  {
    try
    {
      // COUNT(*) always yields one row, so the result is true once any object of the project
      // exists; a repository failure reads as not mapped.
      return _queryInt("SELECT COUNT(*) FROM om_obj_info WHERE project_id = ?",
                       new Object[] {Integer.valueOf(_projectId())}) > 0;
    }
    catch (MigrationSQLException e)
    {
      return false;
    }
  }

  public void setDestinationOLite(boolean oLite, boolean store)
  {
    // The flag is set before storing, so it changes even when storing fails.
    m_bDestinationOLite = oLite;
    if (!store)
      return;
    try
    {
      // Kept as project attribute DESTINATION_OLITE with text 1 or 0; a failure is printed and not
      // rethrown.
      m_WorkbenchServer.getProjectService().setAttribute(_projectId(), "DESTINATION_OLITE", 0,
                                                         oLite ? "1" : "0");
    }
    catch (Exception e)
    {
      System.out.println("EXCEPTION : OracleModelImpl.setDestinationOLite() " + e);
    }
  }

  public boolean isDestinationOLite()
  {
    return m_bDestinationOLite;
  }

  public int getCount(String type)
  {
    try
    {
      Integer pid = Integer.valueOf(_projectId());
      // The two privilege types are counted in om_user_priv joined to the project's objects:
      // PRIVILEGE counts rows whose action is not EXECUTE, and EXECUTE_PRIVILEGE counts the rest.
      // Every other type counts om_obj_info rows, so an unknown type gives 0, and so does a
      // failure.
      if (type.equals(PRIVILEGE) || type.equals(EXECUTE_PRIVILEGE))
        return _queryInt("SELECT COUNT(*) FROM om_user_priv p, om_obj_info o WHERE o.obj_id = p.obj_id"
                         + " AND o.project_id = ? AND p.priv_action " + (type.equals(PRIVILEGE) ? "<>" : "=")
                         + " 'EXECUTE'", new Object[] {pid});
      return _queryInt("SELECT COUNT(*) FROM om_obj_info WHERE obj_type = ? AND project_id = ?",
                       new Object[] {type, pid});
    }
    catch (MigrationSQLException e)
    {
      return 0;
    }
  }

  // ---------------------------------------------------------------- source names

  /** The owner of the source object last put into the model. */
  public String getSrcDatabaseOwner()
  {
    return m_srcOwner;
  }

  /** The name of a source database of the project (attribute SOURCE_DATABASE). */
  public String getSrcDatabaseName(int srcDbId)
  {
    try
    {
      // Returns null when the attribute is missing or the query fails.
      return _queryString("SELECT value FROM MTG_PROJECT_ATTRIBUTES WHERE project_id = ?"
                          + " AND name = 'SOURCE_DATABASE' AND id = ?",
                          new Object[] {Integer.valueOf(_projectId()), Integer.valueOf(srcDbId)});
    }
    catch (MigrationSQLException e)
    {
      return null;
    }
  }

  /** The source database name of the object with the given source id. */
  public String getSrcDatabaseNameByUniqueId(int srcId)
  {
    try
    {
      // MAX yields one row even with no match, and JDBC reads its NULL as 0, so an unknown srcId
      // looks up database id 0.
      int dbId = _queryInt("SELECT MAX(src_db_id) FROM om_obj_info WHERE src_id = ? AND project_id = ?",
                           new Object[] {Integer.valueOf(srcId), Integer.valueOf(_projectId())});
      return getSrcDatabaseName(dbId);
    }
    catch (MigrationSQLException e)
    {
      return null;
    }
  }

  /** A new object id. */
  public int getOracleUID() throws MigrationSQLException
  {
    // Each call takes a repository connection of its own to draw the next sequence value, apart
    // from any connection the caller holds.
    return _queryInt("SELECT MTG_OUID_SEQUENCE.NEXTVAL FROM DUAL", new Object[0]);
  }

  /** The id of the Oracle model object mapped from a source object; -1 if none. */
  public int getUniqueId(int srcId, int srcDbId, String srcType, TypeMappings mappings)
  {
    // A source type with no Oracle counterpart in the mappings returns -1 without a query.
    String type = mappings.getOracleType(srcType);
    if (type == null)
      return -1;
    try
    {
      int id = _queryInt("SELECT MAX(obj_id) FROM om_obj_info WHERE src_id = ? AND src_db_id = ?"
                         + " AND obj_type = ? AND project_id = ?",
                         new Object[] {Integer.valueOf(srcId), Integer.valueOf(srcDbId), type,
                                       Integer.valueOf(_projectId())});
      // MAX over no rows reads as 0, which is turned into -1, so an object id of 0 is reported as
      // not found.
      return id == 0 ? -1 : id;
    }
    catch (MigrationSQLException e)
    {
      // Repository errors are also reported as -1, the same as not mapped.
      return -1;
    }
  }

  // ---------------------------------------------------------------- tablespaces and users

  /**
   * Tablespaces T_name (tables) and I_name (indexes) for a source database.
   * @param size size in kilobytes, kept in the attributes
   */
  public void insertTablespace(int tablespaceId, String name, int size, String owner, int projectId)
    throws MigrationSQLException
  {
    // Recorded before anything can fail.
    m_srcOwner = owner;
    Connection conn = _conn();
    try
    {
      // Each source database gets two tablespaces, T_ for tables and I_ for indexes: name sales
      // gives T_sales and I_sales after _validName.
      String[] prefixes = {"T_", "I_"};
      for (int i = 0; i < prefixes.length; i++)
      {
        String tsName = _validName(prefixes[i] + name);
        // Deleting first makes a repeated call replace the tablespace row rather than duplicate
        // it; the om_obj_info entry is added again under a new id.
        _update(conn, "DELETE FROM om_tablespaces WHERE name = ?", new Object[] {tsName});
        // The row gets state 0, and DataUtilities serializes the size into attributes.
        _update(conn, "INSERT INTO om_tablespaces (name, state, attributes) VALUES (?, ?, ?)",
                new Object[] {tsName, Integer.valueOf(0),
                              DataUtilities.serialize(Integer.valueOf(size))});
        // Both entries carry the unprefixed name as source name and tablespaceId as both source id
        // and database id.
        _insertObject(conn, getOracleUID(), tsName, TABLESPACE, owner, name, tablespaceId,
                      tablespaceId, projectId);
      }
      // Writes one details row per call, keyed by tablespaceId and the unprefixed name. insertUser
      // reads it by database id and removeTablespace deletes it by that name. A second call adds a
      // second row, and String.valueOf turns a missing database name into the text null.
      _update(conn, "INSERT INTO om_tablespace_details VALUES (?, ?, ?, ?)",
              new Object[] {Integer.valueOf(tablespaceId), name,
                            String.valueOf(getSrcDatabaseName(tablespaceId)), owner});
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /** Puts the tables, indexes, keys and users of the open project into one tablespace. */
  public void useTablespace(String tablespace)
  {
    try
    {
      // The tablespace binds the first ? and the project id the second in each of the four
      // statements below.
      Object[] p = {tablespace, Integer.valueOf(_projectId())};
      String ids = " IN (SELECT obj_id FROM om_obj_info WHERE project_id = ?)";
      // Each update runs and commits on its own connection, so when a later one fails the earlier
      // ones stay applied; the failure is only printed.
      _update("UPDATE om_tbl_info SET tablesp_name = ? WHERE table_id" + ids, p);
      _update("UPDATE om_index_info SET tablesp_name = ? WHERE index_id" + ids, p);
      _update("UPDATE om_prim_key_info SET tablesp_name = ? WHERE pk_id" + ids, p);
      // Users are matched by name against the project's USR entries, not by id.
      _update("UPDATE om_user_info SET def_tblsp = ? WHERE user_name IN (SELECT obj_name FROM"
              + " om_obj_info WHERE obj_type = 'USR' AND project_id = ?)", p);
    }
    catch (MigrationSQLException e)
    {
      System.out.println("EXCEPTION : OracleModelImpl.useTablespace() " + e);
    }
  }

  public void removeTablespace(String name) throws MigrationSQLException
  {
    Connection conn = _conn();
    try
    {
      // Matches by name in any project; callers pass the prefixed name, such as T_sales.
      _update(conn, "DELETE FROM om_tablespaces WHERE name = ?", new Object[] {name});
      _update(conn, "DELETE FROM om_obj_info WHERE obj_name = ? AND obj_type = ?",
              new Object[] {name, TABLESPACE});
      // Only a T_ name removes the details row, whose name is stored without the prefix: T_sales
      // deletes details row sales, while I_sales leaves it.
      if (name.startsWith("T_"))
        _update(conn, "DELETE FROM om_tablespace_details WHERE tablespace_name = ?",
                new Object[] {name.substring(2)});
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /**
   * A user (schema) for a source owner (source user srcId of database srcDbId); its password is
   * its name and its default tablespace the T_ tablespace of its database. A user already in the
   * model is kept.
   */
  public void insertUser(String name, int srcId, int srcDbId, int projectId)
    throws MigrationSQLException
  {
    // Set even when the user already exists and nothing else is done.
    m_srcOwner = name;
    Connection conn = _conn();
    try
    {
      // A source owner such as my user becomes my_user, and the existence check uses that form.
      String user = _validName(name);
      // An existing user keeps its row and gets no second om_obj_info entry, so equal names from
      // different databases share one user.
      if (_queryInt(conn, "SELECT COUNT(*) FROM om_user_info WHERE user_name = ?",
                    new Object[] {user}) > 0)
        return;
      // The database's details row from insertTablespace supplies the name. MAX yields null if
      // insertTablespace has not run for srcDbId, and then the user gets no default tablespace.
      String ts = _queryString(conn, "SELECT MAX(tablespace_name) FROM om_tablespace_details"
                               + " WHERE tablespace_id = ?", new Object[] {Integer.valueOf(srcDbId)});
      String defTs = ts == null ? null : _validName("T_" + ts);
      // The password is the user name itself.
      _update(conn, "INSERT INTO om_user_info (user_name, user_password, def_tblsp) VALUES (?, ?, ?)",
              new Object[] {user, user, defTs});
      // A user entry's owner is the user itself, while its source name keeps the unvalidated name.
      _insertObject(conn, getOracleUID(), user, USER, user, name, srcId, srcDbId, projectId);
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  // ---------------------------------------------------------------- tables

  /**
   * A table with its ColumnInfo columns; column types are mapped by the project's data type map
   * (its selected Oracle type for the source type).
   * @param srcTableName the source table's own name
   * @param fullName the qualified source name (database.table)
   * @param dbName the source database; the table goes to tablespace T_dbName
   * @param connectionContext where the data mover reads the table's data from
   */
  public void insertTable(Vector columns, int srcTableId, int srcDbId, String srcTableName,
                          String fullName, String dbName, String owner, String connectionContext,
                          int projectId) throws MigrationSQLException
  {
    // dbName sales puts the table in T_sales, which _insertTable passes through _validName.
    _insertTable(columns, srcTableId, srcDbId, srcTableName, fullName, "T_" + dbName, owner,
                 connectionContext, projectId);
  }

  /** A table in the T_ tablespace of the source's dbspace (Informix). */
  public void insertTable(Vector columns, int srcTableId, int srcDbId, String srcTableName,
                          String fullName, String dbspace, int dbspaceId, String owner,
                          String connectionContext, int projectId) throws MigrationSQLException
  {
    // A null dbspace leaves the tablespace null, and _validName passes null through unchanged.
    _insertTable(columns, srcTableId, srcDbId, srcTableName, fullName,
                 dbspace == null ? null : "T_" + dbspace, owner,
                 connectionContext, projectId);
  }

  private void _insertTable(Vector columns, int srcTableId, int srcDbId, String srcTableName,
                            String fullName, String tablespace, String owner,
                            String connectionContext, int projectId) throws MigrationSQLException
  {
    m_srcOwner = owner;
    Connection conn = _conn();
    try
    {
      // The id is drawn before naming so that a changed name is recorded in MTG_COL_DEP_CHG under
      // this table's id.
      int tableId = getOracleUID();
      String name = _oracleName(conn, srcTableName, tableId, "TBLNAM", projectId);
      // The stored source name is the qualified fullName, and later lookups by source id and
      // database find this row.
      _insertObject(conn, tableId, name, TABLE, _validName(owner), fullName, srcTableId, srcDbId,
                    projectId);
      _update(conn, "INSERT INTO om_tbl_info (table_id, tablesp_name, connection_context)"
              + " VALUES (?, ?, ?)",
              new Object[] {Integer.valueOf(tableId), _validName(tablespace), connectionContext});
      int dbType;
      try
      {
        // The project's database type selects both the plug-in name and the rows of the data type
        // map.
        dbType = m_WorkbenchServer.getProjectService().getDatabaseType();
      }
      catch (MigrationBadIdException e)
      {
        throw new MigrationSQLException(e.reason);
      }
      // A plug-in registers its database type under its name. MySQL and MS Access set status 1 for
      // NOT NULL; Informix 7 sets 1 for nullable; Sybase and SQL Server 6 pass syscolumns.status,
      // whose bit 0x08 allows nulls. 128 is an auto-increment (serial, identity) column.
      String plugin = _queryString(conn, "SELECT name FROM mtg_databases WHERE db_type = ?",
                                   new Object[] {Integer.valueOf(dbType)});
      // nullBit sets how the status is read: 1 for Informix7, 8 for Sybase and SQLServer6, and 0
      // for any other plug-in name or when none is found.
      int nullBit = "Informix7".equals(plugin) ? 1 : "Sybase".equals(plugin) || "SQLServer6".equals(plugin) ? 8 : 0;
      // Counts each column's 1-based position in the vector for ora_order; the ColumnInfo's own
      // order is saved apart as src_order.
      int order = 0;
      for (Enumeration e = columns.elements(); e.hasMoreElements(); )
      {
        ColumnInfo col = (ColumnInfo)e.nextElement();
        order++;
        // Column names are checked like table names, and any change is recorded under the table id
        // with type TBLCOL.
        String colName = _oracleName(conn, col.getNativeColumnName(), tableId, "TBLCOL", projectId);
        String oraType = null;
        // The native length and scale stand unless a map row supplies its own.
        Integer oraLength = Integer.valueOf(col.getNativeColumnLength());
        Integer oraScale = Integer.valueOf(col.getNativeColumnScale());
        // The source type matches case-insensitively, and ordering by selected DESC puts the
        // chosen mapping first; only that row is read. With no row the Oracle type stays null and
        // the native length and scale are kept.
        PreparedStatement ps = conn.prepareStatement(
          "SELECT oracle_type, precision_or_length, scale FROM MTG_SOURCE_DATA_TYPE_MAP"
          + " WHERE db_type = ? AND LOWER(source_type) = LOWER(?) ORDER BY selected DESC");
        ps.setInt(1, dbType);
        ps.setString(2, col.getNativeColumnType());
        ResultSet rs = ps.executeQuery();
        if (rs.next())
        {
          oraType = rs.getString(1);
          // getObject tells a NULL column, which keeps the native value, from a stored 0, which
          // replaces it.
          if (rs.getObject(2) != null)
            oraLength = Integer.valueOf(rs.getInt(2));
          if (rs.getObject(3) != null)
            oraScale = Integer.valueOf(rs.getInt(3));
        }
        rs.close();
        ps.close();
        // Status bit 128 marks an auto-increment column, which is always NOT NULL.
        boolean autoNumber = (col.getStatus() & 128) != 0;
        // With nullBit 0, a set bit 1 means NOT NULL; otherwise a clear nullBit means NOT NULL. So
        // a plug-in with no special name and status 1 gives 1, Sybase with status 8 gives 0 and
        // with status 0 gives 1, Informix7 with status 1 gives 0, and status 129 gives 1 for any
        // plug-in.
        boolean notNull = autoNumber || (nullBit == 0 ? (col.getStatus() & 1) != 0 : (col.getStatus() & nullBit) == 0);
        // Table ORDERS and column ID give SEQ_ORDERS_ID, and a longer result is cut to 30
        // characters by _validName.
        String seqName = autoNumber ? _validName("SEQ_" + name + "_" + colName) : null;
        // Both the source and the mapped length and scale are kept, and an empty default text is
        // stored as NULL.
        _update(conn, "INSERT INTO om_tbl_col_info (table_id, col_name, changed_col_name,"
                + " user_datatype, src_datatype, src_length, src_scale, ora_length, ora_scale,"
                + " src_order, ora_order, null_flag, src_defnm, col_seq_name)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {Integer.valueOf(tableId), col.getNativeColumnName(), colName, oraType,
                              col.getNativeColumnType(), Integer.valueOf(col.getNativeColumnLength()),
                              Integer.valueOf(col.getNativeColumnScale()), oraLength, oraScale,
                              Integer.valueOf(col.getColumnOrder()), Integer.valueOf(order),
                              Integer.valueOf(notNull ? 1 : 0),
                              col.getColumnDefaultText() == null || col.getColumnDefaultText().length() == 0
                                ? null : col.getColumnDefaultText(),
                              seqName});
        // Each auto-increment column also gets a sequence row that starts with 1.
        if (autoNumber)
          _update(conn, "INSERT INTO om_seq_info (table_id, col_name, ora_seqname, ora_strtwith)"
                  + " VALUES (?, ?, ?, ?)",
                  new Object[] {Integer.valueOf(tableId), colName, seqName, Integer.valueOf(1)});
      }
    }
    catch (SQLException e)
    {
      // Rows written before the failure, including the om_obj_info entry, are committed by
      // _release.
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  public TableInfo getTableMigrationStatus(int srcTableId, int srcDbId)
  {
    Connection conn = null;
    try
    {
      conn = _conn();
      // Looks up the table by source id, source database, type TBL and the open project.
      PreparedStatement ps = conn.prepareStatement(
        "SELECT obj_id, src_obj_name, obj_name, mig_status FROM om_obj_info WHERE src_id = ?"
        + " AND src_db_id = ? AND obj_type = ? AND project_id = ?");
      ps.setInt(1, srcTableId);
      ps.setInt(2, srcDbId);
      ps.setString(3, TABLE);
      ps.setInt(4, _projectId());
      ResultSet rs = ps.executeQuery();
      TableInfo ti = null;
      int tableId = 0;
      // Only the first match is used if there are several.
      if (rs.next())
      {
        tableId = rs.getInt(1);
        ti = new TableInfo(rs.getString(2), rs.getString(3), rs.getInt(4));
      }
      rs.close();
      ps.close();
      // With no mapped table the method returns null before querying columns.
      if (ti == null)
        return null;
      // Columns come back in ora_order, the order _insertTable gave them, each with its source and
      // Oracle name.
      ps = conn.prepareStatement("SELECT col_name, changed_col_name FROM om_tbl_col_info"
                                 + " WHERE table_id = ? ORDER BY ora_order");
      ps.setInt(1, tableId);
      rs = ps.executeQuery();
      while (rs.next())
        ti.addColumn(new Column(rs.getString(1), rs.getString(2)));
      rs.close();
      ps.close();
      return ti;
    }
    catch (Exception e)
    {
      // Any failure, including a missing project, is printed and returned as null.
      System.out.println("EXCEPTION : OracleModelImpl.getTableMigrationStatus() " + e);
      return null;
    }
    finally
    {
      // conn stays null if _conn threw, and _release ignores null.
      _release(conn);
    }
  }

  public String getTableOwner(int srcTableId, int srcDbId)
  {
    try
    {
      // Gives null when no table matches, and also when the query fails.
      return _queryString("SELECT MAX(obj_owner) FROM om_obj_info WHERE src_id = ? AND src_db_id = ?"
                          + " AND obj_type = ? AND project_id = ?",
                          new Object[] {Integer.valueOf(srcTableId), Integer.valueOf(srcDbId), TABLE,
                                        Integer.valueOf(_projectId())});
    }
    catch (MigrationSQLException e)
    {
      return null;
    }
  }

  // ---------------------------------------------------------------- keys, indexes, checks

  /** A primary key of PrimaryKeyInfo columns on the table mapped from srcTableId. */
  public void insertPrimaryKey(Vector columns, int srcPkId, int srcDbId, int srcTableId, int status,
                               String name, String owner, String dbName, int projectId)
    throws MigrationSQLException
  {
    // Delegates to the overload below, passing every argument but dbName.
    insertPrimaryKey(columns, srcPkId, srcDbId, srcTableId, status, name, owner, projectId);
  }

  public void insertPrimaryKey(Vector columns, int srcPkId, int srcDbId, int srcTableId, int status,
                               String name, String owner, int projectId)
    throws MigrationSQLException
  {
    m_srcOwner = owner;
    Connection conn = _conn();
    try
    {
      // Throws SQLException if the table was never mapped; the catch below wraps it as
      // MigrationSQLException.
      int tableId = _tableId(conn, srcTableId, srcDbId, projectId);
      int pkId = getOracleUID();
      // Key names are checked, and any change is recorded with type PRKNAM.
      String pkName = _oracleName(conn, name, pkId, "PRKNAM", projectId);
      // The key's tablespace is made by replacing the first two characters of the table's
      // tablespace with I_: T_sales gives I_sales, and a table with no tablespace gives none.
      String ts = _queryString(conn, "SELECT tablesp_name FROM om_tbl_info WHERE table_id = ?",
                               new Object[] {Integer.valueOf(tableId)});
      _insertObject(conn, pkId, pkName, PRIMKEY, _validName(owner), name, srcPkId, srcDbId, projectId);
      int order = 0;
      for (Enumeration e = columns.elements(); e.hasMoreElements(); )
      {
        Object c = e.nextElement();
        // Elements may be PrimaryKeyInfo or KeyColumn; anything else fails the cast.
        String col = (c instanceof PrimaryKeyInfo) ? ((PrimaryKeyInfo)c).getColumnName()
                                                   : ((KeyColumn)c).getName();
        // key_col_order counts from 1 in vector order.
        order++;
        // Writes one row per key column with the key id, table id, key name, status as pk_uc and
        // tablespace; the column is stored under its Oracle name from om_tbl_col_info.
        _update(conn, "INSERT INTO om_prim_key_info (pk_id, table_id, constraint_name,"
                + " key_col_order, key_col_name, pk_uc, tablesp_name) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[] {Integer.valueOf(pkId), Integer.valueOf(tableId), pkName,
                              Integer.valueOf(order), _mappedColumn(conn, tableId, col),
                              Integer.valueOf(status), ts == null ? null : "I_" + ts.substring(2)});
      }
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /**
   * An index of KeyColumn columns.
   * @param indexType "UNIQUE" for a unique index
   */
  public void insertIndex(IndexInfo index, Vector keyColumns, String owner, String indexType,
                          String tablespace, int projectId) throws MigrationSQLException
  {
    m_srcOwner = owner;
    Connection conn = _conn();
    try
    {
      // The index's table must already be mapped in the same source database.
      int tableId = _tableId(conn, index.getSourceTableId(), index.getSourceDatabaseId(), projectId);
      String tableName = _queryString(conn, "SELECT obj_name FROM om_obj_info WHERE obj_id = ?",
                                      new Object[] {Integer.valueOf(tableId)});
      int indexId = getOracleUID();
      // Name checks run under change type IDXNAM.
      String name = _oracleName(conn, index.getSourceIndexName(), indexId, "IDXNAM", projectId);
      // the source names the database or dbspace; its indexes go to its I_ tablespace
      if (tablespace == null)
        tablespace = index.getTablespaceName();
      // A tablespace argument wins over the IndexInfo's, and either one is prefixed I_ and
      // validated, so sales becomes I_sales; with both null the index has no tablespace.
      if (tablespace != null)
        tablespace = "I_" + tablespace;
      _insertObject(conn, indexId, name, INDEX, _validName(owner), index.getSourceIndexName(),
                    index.getSourceIndexId(), index.getSourceDatabaseId(), projectId);
      // unique_flag keeps the indexType text as passed, such as UNIQUE.
      _update(conn, "INSERT INTO om_index_info (index_id, table_name, table_id, src_indno,"
              + " src_indnm, ora_indnm, unique_flag, tablesp_name) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
              new Object[] {Integer.valueOf(indexId), tableName, Integer.valueOf(tableId),
                            Integer.valueOf(index.getSourceIndexId()), index.getSourceIndexName(),
                            name, indexType, tablespace == null ? null : _validName(tablespace)});
      int i = 0;
      for (Enumeration e = keyColumns.elements(); e.hasMoreElements(); )
      {
        KeyColumn kc = (KeyColumn)e.nextElement();
        // Column positions count from 1 in vector order; KeyColumn.getOrder() is not read here.
        i++;
        // Each row holds the index id, table id, source index number, position and the column's
        // Oracle name.
        _update(conn, "INSERT INTO om_idx_col_info VALUES (?, ?, ?, ?, ?)",
                new Object[] {Integer.valueOf(indexId), Integer.valueOf(tableId),
                              Integer.valueOf(index.getSourceIndexId()), Integer.valueOf(i),
                              _mappedColumn(conn, tableId, kc.getName())});
      }
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /** An index in the I_ tablespace of the source's dbspace (Informix). */
  public void insertIndex(IndexInfo index, Vector keyColumns, String owner, String indexType,
                          String tablespace, int tablespaceId, int projectId)
    throws MigrationSQLException
  {
    // Delegates to the six-argument overload with the same tablespace name.
    insertIndex(index, keyColumns, owner, indexType, tablespace, projectId);
  }

  /** An index in the I_ tablespace of its database. */
  public void insertIndex(IndexInfo index, Vector keyColumns, String owner, String indexType,
                          int projectId) throws MigrationSQLException
  {
    // Passing null makes insertIndex fall back to the IndexInfo's tablespace name.
    insertIndex(index, keyColumns, owner, indexType, null, projectId);
  }

  /**
   * A check constraint on a column of the table mapped from srcTableId.
   * @param colId the source column's position (0 for a table check)
   */
  public void insertCheckConstraints(int projectId, String name, String text, int colId, String owner,
                                     int srcTableId, int srcConstraintId, int srcDbId)
    throws MigrationSQLException
  {
    m_srcOwner = owner;
    Connection conn = _conn();
    try
    {
      // The table must be mapped already.
      int tableId = _tableId(conn, srcTableId, srcDbId, projectId);
      int checkId = getOracleUID();
      String checkName = _oracleName(conn, name, checkId, "CHKNAM", projectId);
      // Finds the Oracle column whose src_order equals colId; no match, as with colId 0, gives
      // null and the check is stored without a column.
      String col = _queryString(conn, "SELECT MAX(changed_col_name) FROM om_tbl_col_info"
                                + " WHERE table_id = ? AND src_order = ?",
                                new Object[] {Integer.valueOf(tableId), Integer.valueOf(colId)});
      _insertObject(conn, checkId, checkName, CONSTRAINT, _validName(owner), name, srcConstraintId,
                    srcDbId, projectId);
      // The fifth value is always 1 here, and the text is stored as given.
      _update(conn, "INSERT INTO om_check_info VALUES (?, ?, ?, ?, ?, ?)",
              new Object[] {Integer.valueOf(tableId), checkName, Integer.valueOf(checkId), col,
                            Integer.valueOf(1), text});
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /**
   * A foreign key of ForeignKeyInfo column pairs from the table of srcTableId to the table of
   * srcRefTableId, deleting on cascade.
   */
  public void insertForeignKey(Vector columns, int srcFkId, String name, String owner, int srcTableId,
                               int srcRefTableId, int srcDbId, int projectId)
    throws MigrationSQLException
  {
    // This overload always deletes on cascade and uses the given owner.
    _insertForeignKey(columns, srcFkId, name, owner, true, srcTableId, srcRefTableId, srcDbId,
                      projectId);
  }

  public void insertForeignKey(Vector columns, int srcFkId, String name, boolean deleteCascade,
                               String dbName, int srcTableId, int srcRefTableId, int srcDbId,
                               int projectId) throws MigrationSQLException
  {
    // No owner is passed, so the referencing table's owner is used.
    _insertForeignKey(columns, srcFkId, name, null, deleteCascade, srcTableId, srcRefTableId,
                      srcDbId, projectId);
  }

  private void _insertForeignKey(Vector columns, int srcFkId, String name, String owner,
                                 boolean deleteCascade, int srcTableId, int srcRefTableId,
                                 int srcDbId, int projectId) throws MigrationSQLException
  {
    Connection conn = _conn();
    try
    {
      // Both tables are looked up in the same source database, and the key fails if either one is
      // unmapped.
      int tableId = _tableId(conn, srcTableId, srcDbId, projectId);
      int refTableId = _tableId(conn, srcRefTableId, srcDbId, projectId);
      // The referenced table's owner goes into each column row.
      String refOwner = _queryString(conn, "SELECT obj_owner FROM om_obj_info WHERE obj_id = ?",
                                     new Object[] {Integer.valueOf(refTableId)});
      if (owner == null)
        owner = _queryString(conn, "SELECT obj_owner FROM om_obj_info WHERE obj_id = ?",
                             new Object[] {Integer.valueOf(tableId)});
      // Recorded only after the owner is resolved.
      m_srcOwner = owner;
      int fkId = getOracleUID();
      String fkName = _oracleName(conn, name, fkId, "FKNAM", projectId);
      _insertObject(conn, fkId, fkName, FORNKEY, _validName(owner), name, srcFkId, srcDbId, projectId);
      int order = 0;
      for (Enumeration e = columns.elements(); e.hasMoreElements(); )
      {
        ForeignKeyInfo fk = (ForeignKeyInfo)e.nextElement();
        order++;
        // Writes one row per column pair, numbered from 1 in vector order: the referencing column
        // mapped in its table, the referenced column mapped in the referenced table, and C or N
        // for the delete rule.
        _update(conn, "INSERT INTO om_forn_key_info VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {Integer.valueOf(fkId), Integer.valueOf(tableId), fkName, refOwner,
                              Integer.valueOf(order), _mappedColumn(conn, tableId, fk.getColumn()),
                              Integer.valueOf(refTableId),
                              _mappedColumn(conn, refTableId, fk.getRefColumn()),
                              deleteCascade ? "C" : "N"});
      }
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  // ---------------------------------------------------------------- code objects

  /** A view whose Oracle text was made by the plug-in's parser. */
  public void insertView(int objId, int srcId, String name, String dbName, String owner, int srcDbId,
                         int projectId, String text) throws MigrationSQLException
  {
    // Views pass no DDL lines, so _insertCode stores their text as a single row.
    _insertCode(objId, VIEW, "VIWNAM", srcId, name, dbName, owner, srcDbId, projectId, text, null);
  }

  public void insertTrigger(int objId, int srcId, String name, String dbName, String owner,
                            int srcDbId, int projectId, String text, Vector ddl)
    throws MigrationSQLException
  {
    // When ddl is given, its lines are stored instead of text.
    _insertCode(objId, TRIGGER, "TRINAM", srcId, name, dbName, owner, srcDbId, projectId, text, ddl);
  }

  /**
   * A stored procedure; the plug-in may put it in a package (pkgName with pkgText as the package
   * specification).
   */
  public void insertStoredProcedure(int objId, int srcId, String name, int srcDbId, String dbName,
                                    String owner, int projectId, String text, String pkgName,
                                    String pkgText, Vector ddl) throws MigrationSQLException
  {
    // The procedure keeps objId, while the package gets a fresh sequence id and the same srcId.
    _insertCode(objId, PROCEDURE, "SPRNAM", srcId, name, dbName, owner, srcDbId, projectId, text, ddl);
    // A package entry needs both the package name and its text.
    if (pkgName != null && pkgText != null)
      _insertCode(getOracleUID(), PACKAGE, "PKGNAM", srcId, pkgName, dbName, owner, srcDbId,
                  projectId, pkgText, null);
  }

  public void insertPackage(String owner, String text, int srcDbId, int projectId)
    throws MigrationSQLException
  {
    try
    {
      // Owner SALES gives package SALES_PKG, with source id 0 and no database prefix on the source
      // name.
      _insertCode(getOracleUID(), PACKAGE, "PKGNAM", 0, owner + "_PKG", null, owner, srcDbId,
                  projectId, text, null);
      // Only a successful insert counts as mapped; a failure is counted and then rethrown.
      m_packagesMapped++;
    }
    catch (MigrationSQLException e)
    {
      m_packagesNotMapped++;
      throw e;
    }
  }

  /** A package variable of the owner's global area package. */
  public void insertGlobalAreaPkg(String varName, String dataType, String owner)
    throws MigrationSQLException
  {
    // Runs and commits on its own connection; the owner goes through _validName, and the other
    // values are stored as passed.
    _update("INSERT INTO om_global_area_pkg VALUES (?, ?, ?)",
            new Object[] {_validName(owner), varName, dataType});
  }

  /**
   * A synonym of a source object; the public ones (type "P") become public synonyms.
   */
  public void insertSynonym(int srcDbId, String owner, int srcId, String name, String type,
                            int targetDbId, String targetOwner, int targetTableId, String targetName,
                            String targetType, int projectId) throws MigrationSQLException
  {
    m_srcOwner = owner;
    Connection conn = _conn();
    try
    {
      int synId = getOracleUID();
      // Type P in any case makes a public synonym, and any other value, including null, makes a
      // private one.
      String synType = "P".equalsIgnoreCase(type) ? PUBLSYN : PRIVSYN;
      // The target table must be mapped, so a synonym of an unmapped table fails.
      int tableId = _tableId(conn, targetTableId, targetDbId, projectId);
      // The synonym name is only validated, never checked against reserved words or recorded as
      // changed, and targetName serves as its source name.
      _insertObject(conn, synId, _validName(name), synType, _validName(owner), targetName, srcId,
                    srcDbId, projectId);
      _update(conn, "INSERT INTO om_syn_info VALUES (?, ?, ?)",
              new Object[] {Integer.valueOf(synId), synType, Integer.valueOf(tableId)});
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /**
   * The user of the source database's emulation package: a user named after the project's
   * plug-in label that owns the package of the source's built-in functions.
   */
  public void createEmulationUserAndPackage(int projectId, int srcDbId) throws MigrationSQLException
  {
    String label;
    try
    {
      // The open project's label names the user.
      label = m_WorkbenchServer.getProjectService().getProjectInfo().label;
    }
    catch (MigrationBadIdException e)
    {
      throw new MigrationSQLException(e.reason);
    }
    // Label Sales Migration becomes Sales_Migration, and a null label gives EMULATION.
    String user = _validName(label == null ? "EMULATION" : label.replace(' ', '_'));
    // srcDbId serves as both source id and database id, and an existing user of that name makes
    // this call add nothing.
    insertUser(user, srcDbId, srcDbId, projectId);
  }

  // ---------------------------------------------------------------- privileges and roles

  /**
   * Object privileges (PrivInfo or UserPrivInfo) of a user. A privilege on an object that is not
   * in the model is counted as not granted.
   */
  public void insertUserPrivileges(Vector privs, String user, TypeMappings mappings, int srcDbId)
    throws MigrationSQLException
  {
    Connection conn = _conn();
    try
    {
      // seq numbers only the inserted rows, from 1.
      int seq = 0;
      for (Enumeration e = privs.elements(); e.hasMoreElements(); )
      {
        Object o = e.nextElement();
        // These defaults hold for a UserPrivInfo: not grantable, no grantor, no column, and
        // database srcDbId.
        String action, srcType, grant = "N", grantor = null, column = null;
        int srcObjId, dbId = srcDbId;
        // Any element that is not a PrivInfo is cast to UserPrivInfo.
        if (o instanceof PrivInfo)
        {
          PrivInfo p = (PrivInfo)o;
          action = p.getPrivilege();
          srcType = p.getObjType();
          srcObjId = p.getObjId();
          dbId = p.getDbId();
          grant = p.isGrantable() ? "Y" : "N";
          grantor = p.getGrantor();
          column = p.getColumn();
        }
        else
        {
          UserPrivInfo p = (UserPrivInfo)o;
          action = p.getPrivilege();
          srcType = p.getObjType();
          srcObjId = p.getObjId();
        }
        String objType = mappings.getOracleType(srcType);
        // Both an unmapped type and an object missing from the model give 0 or less; such a
        // privilege is counted as not granted and skipped.
        int objId = objType == null ? 0 : getUniqueId(srcObjId, dbId, srcType, mappings);
        if (objId <= 0)
        {
          m_privsNotGranted++;
          continue;
        }
        // Stores the validated grantee, the upper-cased action, kind OBJECT, object id and type,
        // column, grant option, grantor and sequence.
        _update(conn, "INSERT INTO om_user_priv VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {_validName(user), action.toUpperCase(), "OBJECT", Integer.valueOf(objId),
                              objType, column, grant, grantor, Integer.valueOf(++seq)});
        m_privsGranted++;
      }
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /** System privileges (PrivInfo: grant option, privilege, Oracle privilege id) of a user. */
  public void insertUserSystemPrivileges(Vector privs, String user, int srcDbId)
    throws MigrationSQLException
  {
    Connection conn = _conn();
    try
    {
      for (Enumeration e = privs.elements(); e.hasMoreElements(); )
      {
        // Each PrivInfo carries the Oracle system privilege id as its object id and the source
        // privilege as its privilege.
        PrivInfo p = (PrivInfo)e.nextElement();
        _update(conn, "INSERT INTO om_user_system_priv (user_name, ora_sys_priv_id, src_priv_type,"
                + " grantyn) VALUES (?, ?, ?, ?)",
                new Object[] {_validName(user), Integer.valueOf(p.getObjId()), p.getPrivilege(),
                              p.isGrantable() ? "Y" : "N"});
        // Every row counts as granted, since nothing here skips one.
        m_privsGranted++;
      }
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /** Which Oracle system privilege (PrivInfo's object id) stands for a source privilege. */
  public void insertSystemPrivilegeMapping(Vector map) throws MigrationSQLException
  {
    Connection conn = _conn();
    try
    {
      for (Enumeration e = map.elements(); e.hasMoreElements(); )
      {
        PrivInfo p = (PrivInfo)e.nextElement();
        // The project id is read for each element, and truncateOracleModel removes these rows per
        // project.
        _update(conn, "INSERT INTO om_src_oracle_syspriv_map VALUES (?, ?, ?)",
                new Object[] {Integer.valueOf(_projectId()), p.getObjType(),
                              Integer.valueOf(p.getObjId())});
      }
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /** A role with its object privileges (PrivInfo) and members (PrivInfo grantees). */
  public void insertRole(Vector privs, Vector members, String name, String owner, int srcId,
                         int srcDbId, int projectId, TypeMappings mappings)
    throws MigrationSQLException
  {
    m_srcOwner = owner;
    Connection conn = _conn();
    try
    {
      int roleId = getOracleUID();
      // Role names go through _oracleName with change type ROLNAM.
      String role = _oracleName(conn, name, roleId, "ROLNAM", projectId);
      _insertObject(conn, roleId, role, ROLE, _validName(owner), name, srcId, srcDbId, projectId);
      _update(conn, "INSERT INTO om_role_info (role_id, role_name) VALUES (?, ?)",
              new Object[] {Integer.valueOf(roleId), role});
      for (Enumeration e = privs.elements(); e.hasMoreElements(); )
      {
        PrivInfo p = (PrivInfo)e.nextElement();
        String objType = mappings.getOracleType(p.getObjType());
        // Each privilege's object is looked up in its own database, and an unmapped one is counted
        // as not granted.
        int objId = getUniqueId(p.getObjId(), p.getDbId(), p.getObjType(), mappings);
        if (objId <= 0)
        {
          m_privsNotGranted++;
          continue;
        }
        // Stores the role's Oracle name, the upper-cased action, OBJECT, object id, Oracle type
        // and column.
        _update(conn, "INSERT INTO om_role_priv VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] {role, p.getPrivilege().toUpperCase(), "OBJECT", Integer.valueOf(objId),
                              objType, p.getColumn()});
        m_privsGranted++;
      }
      for (Enumeration e = members.elements(); e.hasMoreElements(); )
      {
        PrivInfo m = (PrivInfo)e.nextElement();
        // Members are stored by validated grantee name with Y or N for the admin option; they are
        // not checked against om_user_info.
        _update(conn, "INSERT INTO om_role_user_info VALUES (?, ?, ?)",
                new Object[] {role, _validName(m.getGrantee()), m.isAdmin() ? "Y" : "N"});
      }
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /**
   * These totals run since construction or the last truncateOracleModel, and feed the summary
   * logs.
   */
  public int getprivsGranted()
  {
    return m_privsGranted;
  }

  public int getprivsNotGranted()
  {
    return m_privsNotGranted;
  }

  public int getPackagesMapped()
  {
    return m_packagesMapped;
  }

  public int getPackagesNotMapped()
  {
    return m_packagesNotMapped;
  }

  // ---------------------------------------------------------------- dependencies, removal, log

  /** Records that each table, view and procedure depends on its owner (relationships 20, 21, 16). */
  public void addDependencies(int projectId) throws MigrationSQLException
  {
    Connection conn = _conn();
    try
    {
      // Pairs each table, view and procedure of the project with the user entry whose name equals
      // its owner; an object whose owner has no USR entry gets no dependency.
      PreparedStatement ps = conn.prepareStatement(
        "SELECT o.obj_id, o.obj_type, u.obj_id FROM om_obj_info o, om_obj_info u"
        + " WHERE o.project_id = ? AND u.project_id = o.project_id AND u.obj_type = ?"
        + " AND u.obj_name = o.obj_owner AND o.obj_type IN (?, ?, ?)");
      ps.setInt(1, projectId);
      ps.setString(2, USER);
      ps.setString(3, TABLE);
      ps.setString(4, VIEW);
      ps.setString(5, PROCEDURE);
      ResultSet rs = ps.executeQuery();
      Vector deps = new Vector();
      while (rs.next())
      {
        // trim drops any padding the column returns before the type is compared.
        String type = rs.getString(2).trim();
        // Uses relationship 20 for a table, 21 for a view and 16 for a procedure.
        int rel = type.equals(TABLE) ? 20 : type.equals(VIEW) ? 21 : 16;
        deps.addElement(new Dependency(0, rs.getInt(1), rs.getInt(3), rel));
      }
      rs.close();
      ps.close();
      // Dependencies are added only after the result set and statement are closed, one service
      // call each.
      for (Enumeration e = deps.elements(); e.hasMoreElements(); )
        m_WorkbenchServer.getDependencyService().addDependency((Dependency)e.nextElement());
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  /** Removes the objects of a type mapped from a source object (and a table's details). */
  public void removeSchemaObject(int srcId, String type, int srcDbId)
  {
    Connection conn = null;
    try
    {
      conn = _conn();
      // Ids are collected before any delete, so the result set is closed before _removeObject runs
      // on the same connection.
      PreparedStatement ps = conn.prepareStatement(
        "SELECT obj_id FROM om_obj_info WHERE src_id = ? AND src_db_id = ? AND obj_type = ?"
        + " AND project_id = ?");
      ps.setInt(1, srcId);
      ps.setInt(2, srcDbId);
      ps.setString(3, type);
      ps.setInt(4, _projectId());
      ResultSet rs = ps.executeQuery();
      Vector ids = new Vector();
      while (rs.next())
        ids.addElement(Integer.valueOf(rs.getInt(1)));
      rs.close();
      ps.close();
      for (Enumeration e = ids.elements(); e.hasMoreElements(); )
        _removeObject(conn, (Integer)e.nextElement(), type);
    }
    catch (Exception e)
    {
      // Errors are printed, not thrown, and removals made before the failure are committed by
      // _release.
      System.out.println("EXCEPTION : OracleModelImpl.removeSchemaObject() " + e);
    }
    finally
    {
      _release(conn);
    }
  }

  /** Removes an index (or key) of a source table by its source index number. */
  public void removeSchemaObject(int srcTableId, int srcIndexId, String type, int srcDbId)
  {
    // Index and key entries carry the source index id as their source id, so they are matched by
    // srcIndexId, type and database.
    removeSchemaObject(srcIndexId, type, srcDbId);
  }

  private void _removeObject(Connection conn, Integer id, String type) throws SQLException
  {
    // Detail rows go before the om_obj_info row for every type.
    Object[] p = {id};
    // A table loses its columns, sequences and table row, and an index its columns and row. Keys
    // and checks lose their row, and any other type its text in om_ddltext.
    if (type.equals(TABLE))
    {
      _update(conn, "DELETE FROM om_tbl_col_info WHERE table_id = ?", p);
      _update(conn, "DELETE FROM om_seq_info WHERE table_id = ?", p);
      _update(conn, "DELETE FROM om_tbl_info WHERE table_id = ?", p);
    }
    else if (type.equals(INDEX))
    {
      _update(conn, "DELETE FROM om_idx_col_info WHERE index_id = ?", p);
      _update(conn, "DELETE FROM om_index_info WHERE index_id = ?", p);
    }
    else if (type.equals(PRIMKEY))
      _update(conn, "DELETE FROM om_prim_key_info WHERE pk_id = ?", p);
    else if (type.equals(FORNKEY))
      _update(conn, "DELETE FROM om_forn_key_info WHERE fk_id = ?", p);
    else if (type.equals(CONSTRAINT))
      _update(conn, "DELETE FROM om_check_info WHERE check_id = ?", p);
    else
      _update(conn, "DELETE FROM om_ddltext WHERE id = ?", p);
    // The shared entry is deleted last, whatever the type.
    _update(conn, "DELETE FROM om_obj_info WHERE obj_id = ?", p);
  }

  /**
   * Writes the mapping summary of one kind of object, e.g. "Tables mapped: 12" and "Tables not
   * mapped: 1", with a SummaryObject for the reports.
   */
  public void logSummary(String mappedText, int mapped, String notMappedText, int notMapped,
                         String objectType)
  {
    // Mapped text Tables mapped: with count 12 and not-mapped text Tables not mapped: with count 1
    // give Tables mapped: 12; Tables not mapped: 1. The counts also go into the SummaryObject.
    m_WorkbenchServer.getLoggingService().writeSummaryLog(
      mappedText + " " + mapped + "; " + notMappedText + " " + notMapped, 1, 0,
      Logging.SCHEMA_OBJ_NONE, 0, new SummaryObject(objectType, mapped, notMapped));
  }

  // ---------------------------------------------------------------- helpers

  private void _insertCode(int objId, String type, String changeType, int srcId, String name,
                           String dbName, String owner, int srcDbId, int projectId, String text,
                           Vector ddl) throws MigrationSQLException
  {
    m_srcOwner = owner;
    Connection conn = _conn();
    try
    {
      // The caller's objId is the entity id under which any name change is recorded.
      String oraName = _oracleName(conn, name, objId, changeType, projectId);
      // The source name is dbName.name when a database name is given, and name otherwise.
      _insertObject(conn, objId, oraName, type, _validName(owner),
                    dbName == null ? name : dbName + "." + name, srcId, srcDbId, projectId);
      int sno = 0;
      // A DDL vector wins over text: each element becomes a row numbered from 0 through
      // String.valueOf. With no vector a non-null text is stored as single row 0, and with neither
      // no text is stored.
      if (ddl != null)
        for (Enumeration e = ddl.elements(); e.hasMoreElements(); )
          _update(conn, "INSERT INTO om_ddltext VALUES (?, ?, ?, ?)",
                  new Object[] {Integer.valueOf(objId), _validName(owner),
                                String.valueOf(e.nextElement()), Integer.valueOf(sno++)});
      else if (text != null)
        _update(conn, "INSERT INTO om_ddltext VALUES (?, ?, ?, ?)",
                new Object[] {Integer.valueOf(objId), _validName(owner), text, Integer.valueOf(0)});
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  private void _insertObject(Connection conn, int objId, String name, String type, String owner,
                             String srcName, int srcId, int srcDbId, int projectId)
    throws SQLException
  {
    // Fills nine columns: id, Oracle name, type, owner (an empty string for null), source name,
    // source id, source database, project, and migration status 0.
    _update(conn, "INSERT INTO om_obj_info VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            new Object[] {Integer.valueOf(objId), name, type, owner == null ? "" : owner, srcName,
                          Integer.valueOf(srcId), Integer.valueOf(srcDbId), Integer.valueOf(projectId),
                          Integer.valueOf(0)});
    // the Detailed report lists the object from this entry (phase 1, message type 5)
    m_WorkbenchServer.getLoggingService().writeDetailedInfoLog(
      res.getString(oracle.mtg.migrationServer.ResConsts.CREATED_IN_ORACLE_MODEL) + ":" + name, 1, 0,
      type, objId);
  }

  /** The Oracle table mapped from a source table; a key on an unmapped table fails. */
  private int _tableId(Connection conn, int srcTableId, int srcDbId, int projectId) throws SQLException
  {
    // MAX reads as 0 when no table matches; that becomes a SQLException, which the public callers
    // wrap as MigrationSQLException.
    int id = _queryInt(conn, "SELECT MAX(obj_id) FROM om_obj_info WHERE src_id = ? AND src_db_id = ?"
                       + " AND obj_type = ? AND project_id = ?",
                       new Object[] {Integer.valueOf(srcTableId), Integer.valueOf(srcDbId), TABLE,
                                     Integer.valueOf(projectId)});
    if (id == 0)
      throw new SQLException("no table mapped from source table " + srcTableId);
    return id;
  }

  /** The Oracle name of a source column of a mapped table. */
  private String _mappedColumn(Connection conn, int tableId, String srcColumn) throws SQLException
  {
    // A column that is not found, such as one named by a key but not captured with the table,
    // falls back to its validated source name.
    String name = _queryString(conn, "SELECT MAX(changed_col_name) FROM om_tbl_col_info"
                               + " WHERE table_id = ? AND col_name = ?",
                               new Object[] {Integer.valueOf(tableId), srcColumn});
    return name != null ? name : _validName(srcColumn);
  }

  /** A valid Oracle name for a source name; a change is recorded for the entity. */
  private String _oracleName(Connection conn, String srcName, int entityId, String changeType,
                             int projectId) throws SQLException
  {
    // Source name order-date becomes order_date. If the upper-cased form is listed in
    // om_ora_reserved_words, an underscore is added, after cutting to 29 characters when the name
    // is already 30 long.
    String name = _validName(srcName);
    if (_queryInt(conn, "SELECT COUNT(*) FROM om_ora_reserved_words WHERE reserved_word = ?",
                  new Object[] {name.toUpperCase()}) > 0)
      name = (name.length() < NAME_LENGTH ? name : name.substring(0, NAME_LENGTH - 1)) + "_";
    // Any difference from the source name, even one replaced character, is recorded under the
    // entity id with its change type.
    if (!name.equals(srcName))
      _update(conn, "INSERT INTO MTG_COL_DEP_CHG VALUES (?, ?, ?, ?, ?)",
              new Object[] {Integer.valueOf(projectId), Integer.valueOf(entityId), changeType, name,
                            srcName});
    return name;
  }

  /** Letters, digits, _, $ and # kept (others become _), a leading non-letter prefixed, 30 long. */
  static String _validName(String name)
  {
    // Null and empty names pass through unchanged.
    if (name == null || name.length() == 0)
      return name;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      // my-table.1 becomes my_table_1.
      sb.append(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' ? c : '_');
    }
    // 1st gets an X prefix and becomes X1st, and _2 becomes X_2.
    if (!Character.isLetter(sb.charAt(0)))
      sb.insert(0, 'X');
    // The prefix can push the name past 30 characters, so the cut comes after it.
    return sb.length() > NAME_LENGTH ? sb.substring(0, NAME_LENGTH) : sb.toString();
  }

  private int _projectId() throws MigrationSQLException
  {
    try
    {
      // A bad project id is reported as MigrationSQLException, so callers handle one exception
      // type.
      return m_WorkbenchServer.getProjectService().getProjectId();
    }
    catch (MigrationBadIdException e)
    {
      throw new MigrationSQLException(e.reason);
    }
  }

  private Connection _conn() throws MigrationSQLException
  {
    // Every _conn must be paired with _release, which commits and returns the connection.
    return m_WorkbenchServer.getDatabaseAccess().getRepositoryConnection();
  }

  private void _release(Connection conn)
  {
    if (conn == null)
      return;
    try
    {
      // Commits only when auto-commit is off; a failed commit becomes a RuntimeException, but
      // finally still returns the connection.
      if (!conn.getAutoCommit())
        conn.commit();
    }
    catch (SQLException e)
    {
      throw new RuntimeException(e.getMessage());
    }
    finally
    {
      m_WorkbenchServer.getDatabaseAccess().releaseRepositoryConnection(conn);
    }
  }

  private void _update(String sql, Object[] params) throws MigrationSQLException
  {
    // Opens a connection of its own, runs the one statement and commits.
    Connection conn = _conn();
    try
    {
      _update(conn, sql, params);
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  private static void _update(Connection conn, String sql, Object[] params) throws SQLException
  {
    // The statement is closed even if binding or execution fails.
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      _bind(ps, params);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  private static void _bind(PreparedStatement ps, Object[] params) throws SQLException
  {
    for (int i = 0; i < params.length; i++)
    {
      // Nulls are bound as VARCHAR NULL whatever the column type; other values go through
      // setObject at 1-based positions.
      if (params[i] == null)
        ps.setNull(i + 1, java.sql.Types.VARCHAR);
      else
        ps.setObject(i + 1, params[i]);
    }
  }

  private int _queryInt(String sql, Object[] params) throws MigrationSQLException
  {
    Connection conn = _conn();
    try
    {
      return _queryInt(conn, sql, params);
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  private String _queryString(String sql, Object[] params) throws MigrationSQLException
  {
    Connection conn = _conn();
    try
    {
      return _queryString(conn, sql, params);
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      _release(conn);
    }
  }

  private static int _queryInt(Connection conn, String sql, Object[] params) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      _bind(ps, params);
      ResultSet rs = ps.executeQuery();
      // No row gives 0, and so does a SQL NULL such as MAX over no rows, since getInt reads NULL
      // as 0.
      return rs.next() ? rs.getInt(1) : 0;
    }
    finally
    {
      ps.close();
    }
  }

  private static String _queryString(Connection conn, String sql, Object[] params) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      _bind(ps, params);
      ResultSet rs = ps.executeQuery();
      // No row or a NULL value gives null.
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      ps.close();
    }
  }
}
