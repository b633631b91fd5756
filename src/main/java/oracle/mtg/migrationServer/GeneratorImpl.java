/*
 * Turns the project's Oracle model in the repository into DDL. _generate is the only writer: for
 * one kind, it queries the om_ tables and prints statements to a PrintWriter, and through _made it
 * can record in ids the object id behind each statement. createMigrationScripts sends that output
 * to one file per selected kind and lists the files in create_all.sql. createSchema captures the
 * output in memory, splits it into statements, runs them on a destination connection and logs the
 * results per object and per kind. KINDS fixes the order that both methods use.
 */
package oracle.mtg.migrationServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.mtg.migration.DataUtilities;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;

/**
 * Generates the DDL of the Oracle model of the open project into the migration scripts folder:
 * one script per kind of object (tables.sql, users.sql ...) and create_all.sql that runs them in
 * dependency order.
 */
public class GeneratorImpl implements Generator, ResConsts
{
  /**
   * The bundle supplies both the kind labels matched against the caller's selection and the
   * prefixes of the log messages.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

  /**
   * Kinds in the order create_all.sql runs them: label key, script name, and the keys of the
   * texts createSchema logs for an object created and not created.
   */
  private static final String[][] KINDS = {
    {TABLESPACES, "tablespaces", CREATED_TABLESPACE, FAILED_TO_CREATE_TABLESPACE},
    {USERS, "users", CREATED_USER, FAILED_TO_CREATE_USER},
    {ROLES, "roles", CREATED_ROLE, FAILED_TO_CREATE_ROLE},
    {TABLES, "tables", CREATED_TABLE, FAILED_TO_CREATE_TABLE},
    {PKS, "primary_keys", CREATED_PK, FAILED_TO_CREATE_PK},
    {FKS, "foreign_keys", CREATED_FK, FAILED_TO_CREATE_FK},
    {CHECKS, "checks", CREATED_CHECK, FAILED_TO_CREATE_CHECK},
    {INDEXES, "indexes", CREATED_INDEX, FAILED_TO_CREATE_IDX},
    {VIEWS, "views", CREATED_VIEW, FAILED_TO_CREATE_VIEW},
    {PACKAGES, "packages", CREATED_PACKAGE, FAILED_TO_CREATE_PKG},
    {PROCEDURES, "procedures", CREATED_PROCEDURE, FAILED_TO_CREATE_PROC},
    {TRIGGERS, "triggers", CREATED_TRIGGER, FAILED_TO_CREATE_TRIGGER},
    {SYNONYMS, "synonyms", CREATED_SYNONYM, FAILED_TO_CREATE_SYNONYM},
    {PRIVILEGES, "privileges", GRANTED_USER_OBJS, FAILED_TO_GRANT_PRIV},
    {EXEC_PRIVS, "exec_privileges", GRANTED_USER_OBJS, FAILED_TO_GRANT_PRIV}};

  private MigrationServer m_WorkbenchServer;

  public GeneratorImpl(MigrationServer server)
  {
    m_WorkbenchServer = server;
  }

  public void createMigrationScripts(String[] objectTypes) throws MigrationException
  {
    // Creates the scripts directory if it is missing; the result of mkdirs is not checked, so a
    // path that cannot be written surfaces as an IOException from FileWriter.
    File dir = new File(m_WorkbenchServer.getPreferenceService().getMigrationScriptsDirectory());
    dir.mkdirs();
    int projectId = m_WorkbenchServer.getProjectService().getProjectId();
    DatabaseAccess dba = m_WorkbenchServer.getDatabaseAccess();
    Connection conn = null;
    PrintWriter all = null;
    try
    {
      conn = dba.getRepositoryConnection();
      // create_all.sql is rewritten on every call and lists only the kinds selected this time, in
      // KINDS order.
      all = new PrintWriter(new FileWriter(new File(dir, "create_all.sql")));
      for (int k = 0; k < KINDS.length; k++)
      {
        // The selection is matched against the label from the bundle, so objectTypes must hold the
        // same texts the bundle gives.
        if (!_selected(objectTypes, res.getString(KINDS[k][0])))
          continue;
        PrintWriter out = new PrintWriter(new FileWriter(new File(dir, KINDS[k][1] + ".sql")));
        try
        {
          // Passing null for ids skips the statement tracking that only createSchema needs.
          _generate(conn, projectId, KINDS[k][1], out, null);
        }
        finally
        {
          // Closed in finally so a failing kind does not leave its file open; the line in
          // create_all.sql is written only after the kind succeeds.
          out.close();
        }
        all.println("@" + KINDS[k][1] + ".sql");
      }
    }
    catch (SQLException e)
    {
      // SQL and file errors are rewrapped; scripts already written for earlier kinds stay on disk.
      throw new MigrationSQLException(e.getMessage());
    }
    catch (IOException e)
    {
      throw new MigrationException(e.getMessage());
    }
    finally
    {
      if (all != null)
        all.close();
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  /**
   * Creates the Oracle model in a destination database: the DDL of every kind is run there
   * statement by statement; a statement that fails is logged and the rest go on. Each object is
   * logged as created or not (phase 2) and each kind's counts as a summary, for the reports.
   * @return the number of statements that failed
   */
  public int createSchema(Connection dest) throws MigrationException
  {
    int projectId = m_WorkbenchServer.getProjectService().getProjectId();
    DatabaseAccess dba = m_WorkbenchServer.getDatabaseAccess();
    LoggingImpl log = m_WorkbenchServer.getLoggingService();
    Connection conn = null;
    int failed = 0;
    try
    {
      conn = dba.getRepositoryConnection();
      log.deleteTablesAndUsersLogs(projectId);
      // Every kind is generated here, whatever the caller selected; a kind with nothing to run
      // writes no summary.
      for (int k = 0; k < KINDS.length; k++)
      {
        java.io.StringWriter sw = new java.io.StringWriter();
        PrintWriter out = new PrintWriter(sw);
        Vector ids = new Vector();
        _generate(conn, projectId, KINDS[k][1], out, ids);
        out.close();
        // Code kinds are split on the lines holding only a slash that _generate writes after each
        // object, so semicolons inside their text do not split them.
        boolean code = KINDS[k][1].equals("views") || KINDS[k][1].equals("packages")
                       || KINDS[k][1].equals("procedures") || KINDS[k][1].equals("triggers");
        // Other kinds are split on a semicolon followed by a line break, which also drops the
        // semicolon. The \s* before \n absorbs a carriage return, and trailing empty pieces are
        // discarded by split, so 'CREATE ROLE A;' and 'CREATE ROLE B;' on two lines give exactly
        // two statements.
        String[] stmts = sw.toString().split(code ? "(?m)^/\\s*$" : ";\\s*\\n");
        // the objects of the kind in order, the first error of each; statements of no object count alone
        Vector objects = new Vector();
        Hashtable errors = new Hashtable();
        int n = 0, created = 0, notCreated = 0;
        for (int i = 0; i < stmts.length; i++)
        {
          String sql = stmts[i].trim();
          // Blank pieces and stray slashes are skipped without consuming an id, which keeps
          // statements and ids aligned.
          if (sql.length() == 0 || sql.equals("/"))
            continue;
          // ids holds one entry per statement in output order, so the n-th non-empty statement
          // belongs to the n-th id; a table with two sequences, for example, registered three
          // copies of its id. An id past the end, or an id of 0, means the statement belongs to no
          // object.
          Integer id = n < ids.size() ? (Integer)ids.elementAt(n) : Integer.valueOf(0);
          n++;
          // Objects are kept in the order first seen, so the log for each object follows
          // generation order even when one object spans several statements.
          if (id.intValue() != 0 && !objects.contains(id))
            objects.addElement(id);
          try
          {
            java.sql.Statement st = dest.createStatement();
            try
            {
              st.execute(sql);
            }
            finally
            {
              st.close();
            }
            // Statements that belong to no object are counted here directly; statements of an
            // object are counted once per object in the loop below.
            if (id.intValue() == 0)
              created++;
          }
          catch (SQLException e)
          {
            // failed counts every failing statement, whether or not it belongs to an object, and
            // is the return value; notCreated counts objects instead.
            failed++;
            if (id.intValue() == 0)
            {
              notCreated++;
              log.writeErrorLog(e.getMessage() + ": " + sql, 2, 1, Logging.SCHEMA_OBJ_NONE, 0);
            }
            else if (!errors.containsKey(id))
              errors.put(id, e.getMessage() + ": " + sql);
          }
        }
        for (int i = 0; i < objects.size(); i++)
        {
          Integer id = (Integer)objects.elementAt(i);
          // Looks up the repository type and name of the object for its log entry; an id with no
          // om_obj_info row is neither counted nor logged.
          ResultSet rs = _query(conn, "SELECT obj_type, obj_name FROM om_obj_info WHERE obj_id = ?", id);
          if (rs.next())
          {
            if (errors.containsKey(id))
            {
              notCreated++;
              log.writeErrorLog(res.getString(KINDS[k][3]) + rs.getString(2) + "; " + errors.get(id), 2, 1,
                                rs.getString(1).trim(), id.intValue());
            }
            else
            {
              created++;
              log.writeDetailedInfoLog(res.getString(KINDS[k][2]) + rs.getString(2), 2, 1,
                                       rs.getString(1).trim(), id.intValue());
            }
          }
          // Closes the PreparedStatement that _query opened behind this result set.
          rs.getStatement().close();
        }
        // counted under the label the mapping's summary gives the kind
        String label = res.getString(KINDS[k][0].equals(PKS) ? PKS_AND_UCS : KINDS[k][0]).trim();
        // With label L, 3 objects created and 1 not give the text 'L: 3; 1'.
        if (created + notCreated > 0)
          log.writeSummaryLog(label + ": " + created + "; " + notCreated, 2, 1, Logging.SCHEMA_OBJ_NONE, 0,
                              new SummaryObject(label, created, notCreated));
      }
      // Returns the total of failed statements; these are logged rather than thrown, so only
      // repository failures raise an exception.
      return failed;
    }
    catch (SQLException e)
    {
      throw new MigrationSQLException(e.getMessage());
    }
    finally
    {
      if (conn != null)
        dba.releaseRepositoryConnection(conn);
    }
  }

  private static boolean _selected(String[] labels, String label)
  {
    for (int i = 0; i < labels.length; i++)
      if (labels[i] != null && labels[i].trim().equals(label.trim()))
        return true;
    return false;
  }

  /** Writes the DDL of a kind; ids, when given, gets the object id of each statement written. */
  private void _generate(Connection conn, int projectId, String kind, PrintWriter out, Vector ids)
    throws SQLException
  {
    Integer pid = Integer.valueOf(projectId);
    if (kind.equals("tablespaces"))
    {
      ResultSet rs = _query(conn, "SELECT t.name, t.attributes, o.obj_id FROM om_tablespaces t, om_obj_info o"
                            + " WHERE o.obj_name = t.name AND o.obj_type = 'TSP' AND o.project_id = ?"
                            + " ORDER BY t.name", pid);
      while (rs.next())
      {
        // attributes holds a serialized object: an Integer is the size in KB, raised to at least
        // 1024, and anything else gives 1024. So 500 gives 1024K and 4096 gives 4096K.
        Object size = DataUtilities.deserialize(rs.getBytes(2));
        int kb = size instanceof Integer ? Math.max(((Integer)size).intValue(), 1024) : 1024;
        // The data file is named after the tablespace, so tablespace T gets 'T.dbf'.
        out.println("CREATE TABLESPACE " + rs.getString(1) + " DATAFILE '" + rs.getString(1)
                    + ".dbf' SIZE " + kb + "K AUTOEXTEND ON;");
        _made(ids, rs.getInt(3), 1);
      }
      rs.getStatement().close();
    }
    else if (kind.equals("users"))
    {
      ResultSet rs = _query(conn, "SELECT u.user_name, u.user_password, u.def_tblsp, o.obj_id FROM om_user_info u,"
                            + " om_obj_info o WHERE o.obj_name = u.user_name AND o.obj_type = 'USR'"
                            + " AND o.project_id = ? ORDER BY u.user_name", pid);
      while (rs.next())
      {
        String user = rs.getString(1);
        out.println("CREATE USER " + user + " IDENTIFIED BY " + rs.getString(2)
                    + (rs.getString(3) == null ? "" : " DEFAULT TABLESPACE " + rs.getString(3)) + ";");
        // Two statements are written per user, the CREATE and the GRANT, so _made records the user
        // id twice.
        out.println("GRANT CONNECT, RESOURCE TO " + user + ";");
        _made(ids, rs.getInt(4), 2);
      }
      rs.getStatement().close();
    }
    else if (kind.equals("roles"))
    {
      ResultSet rs = _query(conn, "SELECT r.role_name, r.role_id FROM om_role_info r, om_obj_info o"
                            + " WHERE o.obj_id = r.role_id AND o.project_id = ? ORDER BY 1", pid);
      while (rs.next())
      {
        out.println("CREATE ROLE " + rs.getString(1) + ";");
        _made(ids, rs.getInt(2), 1);
      }
      rs.getStatement().close();
      // Role grants are recorded under the role's id, so a failing grant marks the role itself as
      // not created.
      rs = _query(conn, "SELECT m.role_name, m.user_name, m.grantyn, r.role_id FROM om_role_user_info m,"
                  + " om_role_info r, om_obj_info o WHERE r.role_name = m.role_name"
                  + " AND o.obj_id = r.role_id AND o.project_id = ?", pid);
      while (rs.next())
      {
        out.println("GRANT " + rs.getString(1) + " TO " + rs.getString(2)
                    + ("Y".equals(rs.getString(3)) ? " WITH ADMIN OPTION" : "") + ";");
        _made(ids, rs.getInt(4), 1);
      }
      rs.getStatement().close();
    }
    else if (kind.equals("tables"))
      _tables(conn, pid, out, ids);
    else if (kind.equals("primary_keys"))
      _keys(conn, pid, out, "SELECT k.pk_id, o.obj_owner, o.obj_name, k.constraint_name, k.key_col_name"
            + " FROM om_prim_key_info k, om_obj_info o WHERE o.obj_id = k.table_id AND o.project_id = ?"
            + " ORDER BY k.pk_id, k.key_col_order", " PRIMARY KEY (", null, ids);
    else if (kind.equals("foreign_keys"))
      _keys(conn, pid, out, "SELECT k.fk_id, o.obj_owner, o.obj_name, k.constraint_name, k.key_col_name,"
            + " k.ref_owner, r.obj_name, k.ref_key_col_name, k.delete_rule"
            + " FROM om_forn_key_info k, om_obj_info o, om_obj_info r WHERE o.obj_id = k.table_id"
            + " AND r.obj_id = k.ref_table_id AND o.project_id = ? ORDER BY k.fk_id, k.key_col_order",
            " FOREIGN KEY (", "fk", ids);
    else if (kind.equals("checks"))
    {
      ResultSet rs = _query(conn, "SELECT o.obj_owner, o.obj_name, c.check_name, c.ora_check_text, c.check_id"
                            + " FROM om_check_info c, om_obj_info o WHERE o.obj_id = c.table_id"
                            + " AND o.project_id = ? ORDER BY c.check_id", pid);
      while (rs.next())
      {
        out.println("ALTER TABLE " + rs.getString(1) + "." + rs.getString(2) + " ADD CONSTRAINT "
                    + rs.getString(3) + " CHECK (" + rs.getString(4) + ");");
        _made(ids, rs.getInt(5), 1);
      }
      rs.getStatement().close();
    }
    else if (kind.equals("indexes"))
      _indexes(conn, pid, out, ids);
    else if (kind.equals("views") || kind.equals("packages") || kind.equals("procedures")
             || kind.equals("triggers"))
    {
      String type = kind.equals("views") ? "VIW" : kind.equals("packages") ? "PKG"
                    : kind.equals("procedures") ? "SPR" : "TRI";
      // The text of a code object is stored in pieces ordered by sno; consecutive rows with the
      // same id are printed in order and form one block.
      ResultSet rs = _query(conn, "SELECT d.id, d.text FROM om_ddltext d, om_obj_info o WHERE o.obj_id = d.id"
                            + " AND o.obj_type = '" + type + "' AND o.project_id = ?"
                            + " ORDER BY d.id, d.sno", pid);
      // -1 means no object yet. A slash and one ids entry are written whenever the id changes and
      // once more after the last row, so N objects give N blocks.
      int id = -1;
      while (rs.next())
      {
        if (id != -1 && rs.getInt(1) != id)
        {
          out.println("/");
          _made(ids, id, 1);
        }
        id = rs.getInt(1);
        out.println(rs.getString(2));
      }
      if (id != -1)
      {
        out.println("/");
        _made(ids, id, 1);
      }
      rs.getStatement().close();
    }
    else if (kind.equals("synonyms"))
    {
      ResultSet rs = _query(conn, "SELECT s.obj_type, s.obj_owner, s.obj_name, t.obj_owner, t.obj_name, s.obj_id"
                            + " FROM om_syn_info y, om_obj_info s, om_obj_info t WHERE s.obj_id = y.syn_id"
                            + " AND t.obj_id = y.btable_id AND s.project_id = ?", pid);
      while (rs.next())
      {
        // When obj_type is PUS, a CREATE PUBLIC SYNONYM with no owner is written; otherwise the
        // synonym is qualified with its owner. Both forms point at the owner.name of the base
        // object.
        out.println("PUS".equals(rs.getString(1).trim())
                    ? "CREATE PUBLIC SYNONYM " + rs.getString(3) + " FOR " + rs.getString(4) + "." + rs.getString(5) + ";"
                    : "CREATE SYNONYM " + rs.getString(2) + "." + rs.getString(3) + " FOR "
                      + rs.getString(4) + "." + rs.getString(5) + ";");
        _made(ids, rs.getInt(6), 1);
      }
      rs.getStatement().close();
    }
    else
    {
      // This last branch serves both privileges and exec_privileges: both read the same rows and
      // split them by action.
      boolean exec = kind.equals("exec_privileges");
      ResultSet rs = _query(conn, "SELECT p.priv_action, o.obj_owner, o.obj_name, p.user_name, p.grantyn,"
                            + " p.column_grant FROM om_user_priv p, om_obj_info o WHERE o.obj_id = p.obj_id"
                            + " AND o.project_id = ? ORDER BY p.user_name, p.seq_id", pid);
      while (rs.next())
      {
        String action = rs.getString(1).trim();
        // Keeps EXECUTE grants for exec_privileges and every other action for privileges, so each
        // grant lands in exactly one script.
        if (exec != action.equals("EXECUTE"))
          continue;
        // column_grant, when present, becomes the column list, as in 'GRANT UPDATE (SAL) ON ...'.
        out.println("GRANT " + action + (rs.getString(6) == null ? "" : " (" + rs.getString(6) + ")")
                    + " ON " + rs.getString(2) + "." + rs.getString(3) + " TO " + rs.getString(4)
                    + ("Y".equals(rs.getString(5)) ? " WITH GRANT OPTION" : "") + ";");
        // Grants are recorded with id 0, so createSchema counts and logs each one on its own
        // rather than per object.
        _made(ids, 0, 1);
      }
      rs.getStatement().close();
    }
  }

  private void _tables(Connection conn, Integer pid, PrintWriter out, Vector ids) throws SQLException
  {
    ResultSet rs = _query(conn, "SELECT o.obj_id, o.obj_owner, o.obj_name, t.tablesp_name"
                          + " FROM om_obj_info o, om_tbl_info t WHERE t.table_id = o.obj_id"
                          + " AND o.project_id = ? ORDER BY o.obj_owner, o.obj_name", pid);
    while (rs.next())
    {
      int tableId = rs.getInt(1);
      String table = rs.getString(2) + "." + rs.getString(3);
      // One CREATE TABLE per table, followed by a CREATE SEQUENCE for each column that names one;
      // statements counts them all, so every statement maps to the table id.
      StringBuffer ddl = new StringBuffer("CREATE TABLE " + table + " (");
      StringBuffer seqs = new StringBuffer();
      int statements = 1;
      ResultSet cols = _query(conn, "SELECT changed_col_name, user_datatype, src_datatype, ora_length,"
                              + " ora_scale, null_flag, src_defnm, col_seq_name FROM om_tbl_col_info"
                              + " WHERE table_id = ? ORDER BY ora_order", Integer.valueOf(tableId));
      boolean first = true;
      while (cols.next())
      {
        ddl.append(first ? "\n  " : ",\n  ").append(cols.getString(1)).append(' ')
           .append(columnType(cols.getString(2) != null ? cols.getString(2) : cols.getString(3),
                              cols.getInt(4), cols.getInt(5)));
        if (cols.getString(7) != null)
          ddl.append(" DEFAULT ").append(cols.getString(7));
        // A null_flag of 1 adds NOT NULL, written after any DEFAULT.
        if (cols.getInt(6) == 1)
          ddl.append(" NOT NULL");
        if (cols.getString(8) != null)
        {
          seqs.append("CREATE SEQUENCE " + rs.getString(2) + "." + cols.getString(8)
                      + " START WITH 1 INCREMENT BY 1;\n");
          statements++;
        }
        first = false;
      }
      cols.getStatement().close();
      ddl.append(")");
      if (rs.getString(4) != null)
        ddl.append(" TABLESPACE ").append(rs.getString(4));
      // For a table with columns A and B where one of them names sequence S, this prints the
      // CREATE TABLE, then CREATE SEQUENCE owner.S, and _made records the table id twice.
      out.println(ddl + ";");
      out.print(seqs);
      _made(ids, tableId, statements);
    }
    rs.getStatement().close();
  }

  /** Primary or foreign keys: rows of one key are consecutive. */
  private void _keys(Connection conn, Integer pid, PrintWriter out, String sql, String kind, String fk,
                     Vector ids) throws SQLException
  {
    // Control-break loop: a change of key id in column 1, or the end of the rows, flushes the
    // pending key before a new one starts from the current row; both callers sort by key id and
    // then column order.
    ResultSet rs = _query(conn, sql, pid);
    int current = -1;
    String head = null, cols = null, refCols = null, tail = null;
    while (true)
    {
      boolean more = rs.next();
      if (!more || rs.getInt(1) != current)
      {
        if (head != null)
        {
          // tail holds '#' as a placeholder for the referenced columns and is filled once they are
          // all gathered. Key columns A, B referencing X, Y give 'FOREIGN KEY (A, B) REFERENCES
          // o.t (X, Y)'.
          out.println(head + cols + ")" + (fk == null ? "" : tail.replace("#", refCols)) + ";");
          _made(ids, current, 1);
        }
        if (!more)
          break;
        current = rs.getInt(1);
        head = "ALTER TABLE " + rs.getString(2) + "." + rs.getString(3) + " ADD CONSTRAINT "
               + rs.getString(4) + kind;
        cols = rs.getString(5);
        if (fk != null)
        {
          refCols = rs.getString(8);
          // A delete_rule of 'C' adds ON DELETE CASCADE; anything else adds no rule.
          tail = " REFERENCES " + rs.getString(6) + "." + rs.getString(7) + " (#)"
                 + ("C".equals(rs.getString(9)) ? " ON DELETE CASCADE" : "");
        }
      }
      else
      {
        // Further rows of the same key only extend the column lists, in the order of the query.
        cols += ", " + rs.getString(5);
        if (fk != null)
          refCols += ", " + rs.getString(8);
      }
    }
    rs.getStatement().close();
  }

  private void _indexes(Connection conn, Integer pid, PrintWriter out, Vector ids) throws SQLException
  {
    // Uses the same control-break scheme as _keys, grouped by index id with columns in key_col_id
    // order. Both the index and its table are qualified with the owner of the index object.
    ResultSet rs = _query(conn, "SELECT i.index_id, o.obj_owner, i.ora_indnm, t.obj_name, i.unique_flag,"
                          + " i.tablesp_name, c.key_col_name FROM om_index_info i, om_obj_info o,"
                          + " om_obj_info t, om_idx_col_info c WHERE o.obj_id = i.index_id"
                          + " AND t.obj_id = i.table_id AND c.index_id = i.index_id AND o.project_id = ?"
                          + " ORDER BY i.index_id, c.key_col_id", pid);
    int current = -1;
    String head = null, cols = null, tail = null;
    while (true)
    {
      boolean more = rs.next();
      if (!more || rs.getInt(1) != current)
      {
        if (head != null)
        {
          out.println(head + cols + ")" + tail + ";");
          _made(ids, current, 1);
        }
        if (!more)
          break;
        current = rs.getInt(1);
        String unique = rs.getString(5);
        // unique_flag is compared trimmed and ignoring case, so ' unique' makes a UNIQUE INDEX,
        // while null or anything else makes a plain one.
        head = "CREATE " + (unique != null && unique.trim().equalsIgnoreCase("UNIQUE") ? "UNIQUE " : "")
               + "INDEX " + rs.getString(2) + "." + rs.getString(3) + " ON " + rs.getString(2) + "."
               + rs.getString(4) + " (";
        cols = rs.getString(7);
        tail = rs.getString(6) == null ? "" : " TABLESPACE " + rs.getString(6);
      }
      else
        cols += ", " + rs.getString(7);
    }
    rs.getStatement().close();
  }

  /** Notes that the last n statements written create object id (0: of no object). */
  private static void _made(Vector ids, int id, int n)
  {
    // A null ids makes this a no-op, so script generation does no tracking.
    for (int i = 0; ids != null && i < n; i++)
      ids.addElement(Integer.valueOf(id));
  }

  /** The type of a column in DDL: VARCHAR2(20), NUMBER(10,2), DATE ... */
  static String columnType(String type, int length, int scale)
  {
    // type must not be null. For example, ('varchar2', 5000, 0) gives VARCHAR2(4000), ('RAW',
    // 3000, 0) gives RAW(2000), ('NUMBER', 50, 2) gives NUMBER(38,2) and ('NUMBER', 0, 2) gives
    // NUMBER.
    String t = type.trim().toUpperCase();
    if (t.equals("VARCHAR2") || t.equals("CHAR") || t.equals("RAW") || t.equals("NVARCHAR2")
        || t.equals("NCHAR") || t.equals("FLOAT"))
      return length > 0 ? t + "(" + Math.min(length, t.equals("RAW") ? 2000 : 4000) + ")" : t;
    if (t.equals("NUMBER"))
      return length > 0 ? "NUMBER(" + Math.min(length, 38) + (scale > 0 ? "," + scale : "") + ")" : t;
    return t;
  }

  private static ResultSet _query(Connection conn, String sql, Integer param) throws SQLException
  {
    // Every query here takes exactly one int parameter; callers close the result through
    // rs.getStatement().close().
    PreparedStatement ps = conn.prepareStatement(sql);
    ps.setInt(1, param.intValue());
    return ps.executeQuery();
  }
}
