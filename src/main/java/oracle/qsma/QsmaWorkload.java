package oracle.qsma;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;
import oracle.jdbc.driver.OracleStatement;
import oracle.sql.DATE;
import oracle.sql.NUMBER;
import oracle.sql.RAW;

/**
 * This class collects workload statements from an Oracle Trace collection,
 * a user table or the SQL cache and stores them in the repository.
 * purgeAll() purges all workload collections created by the current user.
 */

public class QsmaWorkload
{
  // Public Constants
  static final int TRACE_EXPERT  = 1;
  static final int TRACE_SUMMARY = 2;
  /**
   * FLAGS_NEW refuses to add to a collection that already has rows. FLAGS_OVERWRITE clears it
   * first, and FLAGS_APPEND adds to it.
   */
  static final int FLAGS_NEW       = 0;
  static final int FLAGS_OVERWRITE = 1;
  static final int FLAGS_APPEND    = 2;
  static final int SOURCE_TRACE    = 0;
  static final int SOURCE_USER     = 1;
  static final int SOURCE_CACHE    = 2;
  static final int SOURCE_EXPERT   = 3;

  // Private Instance Variables

  private String          m_cred;                       // Credentials
  private String          m_req_table;                  // Execute Table
  private String          m_req_parse_table;            // Parse Table
  private String          m_sql_table;                  // Segment Table
  private String          m_ideal_table;                // Ideal Table
  private String          m_usage_table;                // Usage Table
  private int             m_scanned;                    // # Requests Scanned
  private int             m_saved;                      // # Requests Saved
  private int             m_commit_interval;            // Commit Interval
  private int             m_wip_interval;               // WIP Interval
  private int             m_def_priority;               // Default Priority
  private String          m_def_appl;                   // Default Application
  private int             m_trace_id;                   // Trace Collection Id
  private int             m_trace_type;                 // Trace Type
  /**
   * Created by collectTrace. It holds owner-qualified names of indexes built during this run.
   */
  private Vector          m_idx_array;                  // Removable Indexes
  /**
   * -1 until set. purge() treats -999 as "all collections of the current user".
   */
  private int             m_collect_id = -1;            // Collection Identifier
  private int             m_source = -1;                // Collection Source
  private int             m_flags;                      // Collection Flags
  /**
   * 0 means no filter. Only positive ids are validated by load().
   */
  private int             m_filter_id = 0;              // Filter Identifier
  private String          m_owner;                      // [External] User Name
  private String          m_table;                      // [External] User Table Name
  private Connection      m_conn;                       // Repository Connection
  /**
   * Null until load() calls loadFilters. The collectors iterate over it without a null check.
   */
  Vector    m_filter_list = null;  // List of filters
  private boolean  m_record_failures;
  private static final int FACILITY_ID = 5;    // Facility identifier

  /**
   * Constructor
   */
  public QsmaWorkload()
  {
    super();                                            // Issue Base Class Call
    m_table = "";                                       // Initialize Instance
    m_owner = "";
    m_cred = "";
    m_def_appl = "";
    m_record_failures = false;
  }

  /**
   * This method checks target before loading the workload data
   * @throws Exception
   */
  private void checkData() throws Exception
  {
    PreparedStatement sql_ps;
    ResultSet sql_rs;
    StringBuffer sql_buffer = new StringBuffer();

    sql_buffer.append("SELECT COUNT(*) FROM ");

    // Construct Table Reference
    sql_buffer.append(QsmaDatabase.getSchemaSpecification());
    sql_buffer.append("MVIEW$_ADV_WORKLOAD WHERE collectionid# = ? ");
    sql_buffer.append("AND rownum = 1");
    // Set Parameters
    sql_ps = m_conn.prepareStatement(sql_buffer.toString());
    sql_ps.setInt(1,m_collect_id);

    // Issue Query
    sql_rs = sql_ps.executeQuery();
    sql_rs.next();
    long cnt = sql_rs.getLong(1);

    // Close the ResultSet and PreparedStatement objects
    sql_rs.close();
    sql_ps.close();

    // The query stops at one row, so cnt is only ever 0 or 1.
    if (cnt > 0L)
    {
      QsmaMessage msg = new QsmaMessage("QSM-00559");
      throw new QsmaException(msg);
    }
  }

  /**
   * This method checks if a column exists in the table at given
   * location:
   * @param s_tbl_name Table Name
   * @param s_col_name Column Name
   * @param b_throw    true for Throw Exception, FALSE otherwise.
   * @return true upon successful completion
   * @throws Exception
   */
  private boolean checkExists(final String s_tbl_name, final String s_col_name,
                              final boolean b_throw) throws Exception
  {
    OracleStatement ora_stmt = null;
    OracleResultSet ora_rs = null;
    boolean o_ret;

    StringBuffer sql_buffer = new StringBuffer();

    // Construct Select statement that refers only to the column
    sql_buffer.append("SELECT ");
    sql_buffer.append(s_col_name);
    sql_buffer.append(" FROM ");
    sql_buffer.append(s_tbl_name);
    sql_buffer.append(" WHERE ROWNUM = 1");

    try
    {
      // Create Statement Using Current Connection
      ora_stmt = (OracleStatement)m_conn.createStatement();
      // Executing the query is enough to confirm the column; no row needs to come back. Any
      // SQLException, whatever its cause, counts as a missing column.
      ora_rs = (OracleResultSet)ora_stmt.executeQuery(sql_buffer.toString());

      ora_rs.close();
      ora_stmt.close();
      o_ret = true;
    }
    catch(SQLException e)
    {
      if (ora_rs != null) ora_rs.close();
      if (ora_stmt != null) ora_stmt.close();

      // When b_throw is true the method never returns false. It either returns true or throws
      // QSM-00569 with the column and table names.
      if (b_throw)
      {
        QsmaMessage msg_err = new QsmaMessage("QSM-00569");
        msg_err.addArg(s_col_name);
        msg_err.addArg(s_tbl_name);
        throw new QsmaException(msg_err);
      }
      else
      {
        o_ret = false;
      }
    }
    return o_ret;
  }

/**
 * This method checks for required table in the database
 * @param table_name Table Name
 * @throws Exception
 */
private void checkRequiredTable(final String table_name) throws Exception
  {
  int nCnt;
  StringBuffer sql_buf = new StringBuffer();
  String s_tab = table_name;

  // Extract Table Name from Possible Fully Qualified Name
  int n_dot = s_tab.indexOf('.');
  // Only the unqualified name is compared. The owner is always m_owner, and QSM-00576 names that
  // owner.
  if (n_dot >= 0)
  {
    s_tab = s_tab.substring(n_dot + 1);
  }

  // Construct and Prepare SQL Statement to Query Tables for a Match

  sql_buf.append("SELECT COUNT(*) FROM sys.dba_tables ");
  sql_buf.append("WHERE owner = ? AND table_name = ?");

  PreparedStatement stmt = m_conn.prepareStatement(sql_buf.toString());

  // Set Parameters and Make Sure We Got At Least One Match
  stmt.setString(1,m_owner);
  stmt.setString(2,s_tab);
  ResultSet res = stmt.executeQuery();
  res.next();
  nCnt = res.getInt(1);

  // Close the ResultSet and PreparedStatement objects
  res.close();
  stmt.close();

  // See If We Were Successful
  if (nCnt == 0)
  {
    QsmaMessage msg_err = new QsmaMessage("QSM-00576");
    msg_err.addArg(m_owner);
    throw new QsmaException(msg_err);
  }
}

  /**
   * This method makes sure current user has SELECT
   * privilege on the specified V$ view
   * @param view_name GV$SQL
   * @throws Exception
   */
  private void checkV$(final String view_name) throws Exception
  {
    Statement stmt = null;
    ResultSet res = null;
    StringBuffer expr = new StringBuffer();

    expr.append("SELECT COUNT(*) FROM ");
    expr.append(view_name);
    expr.append(" WHERE ROWNUM = 1");

    try
    {
      // Issue Query
      stmt = m_conn.createStatement();
      res = stmt.executeQuery(expr.toString());

      // Have At Least One Row -- Close the ResultSet and Statement objects
      res.next();
      // The query is only a privilege probe, so an empty view also passes.
      res.close();
      stmt.close();
    }
    catch(SQLException e)                       // Error During Query ?
    {
      // Any SQL error on the probe is reported as missing access for the current user.
      if (res != null) res.close();

      if (stmt != null) stmt.close();
      QsmaMessage err = new QsmaMessage("QSM-00584");
      String usrnam = getCurrentUser();
      err.addArg(usrnam);
      throw new QsmaException(err);
    }
  }

/**
 * This method collects workload data for the expert source; it collects nothing.
 */
private void collectExpert()
{

}

/**
 * This method collects data from the SQL Cache
 * @throws Exception
 */
private void collectSqlCache() throws Exception
{
  Hashtable usernames =  new Hashtable();
  Vector filterOwnerNames =  new Vector();     // List of Filtered Owners
  OraclePreparedStatement sql_ins_stmt ;        // Insert Statement
  PreparedStatement sql_upd_stmt ;              // Update Statement
  OraclePreparedStatement sql_seq_stmt ;        // Sequence Statement
  OraclePreparedStatement sql_dep_stmt ;        // Depend Statement
  OraclePreparedStatement sql_obj_stmt ;        // Object Statement
  StringBuffer sql_buffer = new StringBuffer();
  //SqlCache Hits
  QsmaUtil.wipMessage("QSMA-1006");
  QsmaUtil.incLevel();
  String sql_text;                              // Provided SQL Statement

  // Initialize Instance
  NUMBER  exec_time = new NUMBER(0);            // Execution Time Is Not Known
  // User id 0 is cached as SYSTEM, so it is never looked up.
  usernames.put(new Integer(0),"SYSTEM");

  checkV$("GV$SQL");

  // The progress total is the GV$SQL row count plus 10. The dependency pass adds 1, and the
  // statement pass adds m_wip_interval per interval.
  QsmaUtil.setProgress( m_collect_id, 0L, (getRowCount( "GV$SQL" ) + 10L) );

  long min_cardinality = 0, max_cardinality =0;
  sql_buffer.append("SELECT SQL_TEXT,PIECE FROM GV$SQLTEXT_WITH_NEWLINES ");
  sql_buffer.append("WHERE ADDRESS = ? AND HASH_VALUE = ? AND INST_ID = ? ORDER BY PIECE DESC");
  String text_expr = sql_buffer.toString();

  String qids_expr = getQueryIdStatement();

  // Primary Query Statement
  boolean filtered = false;
  sql_buffer.setLength( 0 );                  // Empty old StringBuffer
  sql_buffer.append("SELECT INST_ID,EXECUTIONS,PARSING_USER_ID,");
  sql_buffer.append("ADDRESS,HASH_VALUE,NVL(MODULE,''),SQL_TEXT,");
  sql_buffer.append("TO_DATE(FIRST_LOAD_TIME,'YYYY-MM-DD/HH24:MI:SS') ");
  sql_buffer.append("FROM GV$SQL WHERE COMMAND_TYPE IN (3)");
  for (Enumeration e = m_filter_list.elements(); e.hasMoreElements();)
  {
    QsmaWorkloadFilter filter = (QsmaWorkloadFilter)e.nextElement();
    switch (filter.getInternalType())
    {
      case 4:                                      // Executions Filter Defined ?
      {
        // -999 marks an unset bound. Any other value, even a negative one, is written into the SQL
        // as a limit.
        if (filter.getNumMin() != -999.0)
        {
          sql_buffer.append(" AND executions >= ");
          sql_buffer.append(filter.getNumMin());
        }

        if (filter.getNumMax() != -999.0)
        {
          sql_buffer.append(" AND executions <= ");
          sql_buffer.append(filter.getNumMax());
        }

        break;
      }

      case 2:                                      // Cardinality Filter Defined ?
      {
        // The cardinality filter is checked per cursor after the dependency sums, not in SQL. A
        // negative bound leaves that side open.
        min_cardinality = (long)filter.getNumMin();
        max_cardinality = (long)filter.getNumMax();
        if ( min_cardinality >= 0L || max_cardinality >= 0L )
        {
          filtered = true;
        }
        break;
      }

      case 1:                                      // Module Filter Defined ?
      {
        int n_cnt = 0;
        StringTokenizer sql_tokens;
        // StringTokenizer skips empty tokens, so "A,,B" yields two module names. Names are
        // trimmed, upper-cased and quote-escaped.
        sql_tokens = new StringTokenizer(filter.getString(),",");
        sql_buffer.append(" AND upper(module) IN (");
        while (sql_tokens.hasMoreTokens())
        {
          if (n_cnt++ > 0)
          {
            sql_buffer.append(",");
          }
          String s_mod = sql_tokens.nextToken();
          s_mod = s_mod.toUpperCase();
          sql_buffer.append("'");
          sql_buffer.append(escapeQuotes(s_mod.trim()));
          sql_buffer.append("'");
        }
        sql_buffer.append(")");
        break;
      }

      case 5:                                      // User Name Filter Defined ?
      {
        int n_cnt = 0;
        StringTokenizer sql_tokens;
        sql_tokens = new StringTokenizer(filter.getString(),",");
        sql_buffer.append(" AND parsing_user_id IN (");
        while (sql_tokens.hasMoreTokens())
        {
          if (n_cnt++ > 0)
          {
            sql_buffer.append(",");
          }
          String s_owner = sql_tokens.nextToken();
          // A name not found in DBA_USERS contributes -1 to the list.
          int n_uid = getUserId(s_owner);
          sql_buffer.append(n_uid);
        }
        sql_buffer.append(")");
        break;
      }

      default:
      {
         break;
      }
    }
  }

  // Create Load & Usage Query Statements
  String load_expr = sql_buffer.toString();

  String insert_expr = getBaseTableInsertStatement();

  sql_buffer.setLength(0);                    // Empty old StringBuffer

  sql_buffer.append("SELECT INST_ID,FROM_ADDRESS,");
  sql_buffer.append("FROM_HASH,TO_OWNER,TO_NAME,TO_TYPE FROM ");
  sql_buffer.append("GV$OBJECT_DEPENDENCY ");
  sql_buffer.append("WHERE TO_TYPE IN (2,4)");

  for (Enumeration e = m_filter_list.elements(); e.hasMoreElements();)
  {
    QsmaWorkloadFilter filter = (QsmaWorkloadFilter)e.nextElement();
    if (filter.getInternalType() == 7)         // Accessed Tables Filter Defined ?
    {
      String owner;
      int    n_dot;
      StringTokenizer sql_tokens = new StringTokenizer(filter.getString(),",");

      boolean b_first = true;
      sql_buffer.append(" AND (");
      while (sql_tokens.hasMoreTokens())
      {
        owner = sql_tokens.nextToken();
        if (b_first == false)
        {
          sql_buffer.append(" OR ");
        }

        // Construct String Buffer Entry
        sql_buffer.append("(TO_OWNER = '");
        // Text before the first dot is the owner and the rest is the table. A name without a dot
        // uses m_owner.
        n_dot = owner.indexOf('.');
        if (n_dot >= 0)                         // Fully qualified table ?
        {
          sql_buffer.append(escapeQuotes(owner.substring(0,n_dot)));
          sql_buffer.append("' AND TO_NAME = '");
          sql_buffer.append(escapeQuotes(owner.substring(n_dot + 1)));
        }
        else                                    // Unqualified table name
        {
          sql_buffer.append(escapeQuotes(m_owner));
          sql_buffer.append("' AND TO_NAME = '");
          sql_buffer.append(escapeQuotes(owner));
        }
        sql_buffer.append("')");
        b_first = false;
      }
      sql_buffer.append(")");
    }
  }

  // Dependencies are limited to owners of DBA_OBJECTS rows that are not system entities. If that
  // list is empty, no owner condition is added.
  loadValidSchemas(filterOwnerNames);         // Update Valid Schema Cache
  if ( filterOwnerNames.size() > 0 )
  {
    String v_name;
    Enumeration e = filterOwnerNames.elements();
    sql_buffer.append(" AND TO_OWNER IN ('");
    for ( int i = 0; e.hasMoreElements(); )
    {
      v_name = (String)e.nextElement();
      if( i++ > 0) sql_buffer.append("','");
      sql_buffer.append(v_name);
    }
    sql_buffer.append("')");
  }
  String depend_expr = sql_buffer.toString();
  int instId ;
  OraclePreparedStatement sql_ins1_stmt ;       // Insert statement
  //*********** Manage Dependencies *****************//
  sql_buffer.setLength(0);
  sql_buffer.append("INSERT INTO ");

  sql_buffer.append(QsmaDatabase.getSchemaSpecification());
  sql_buffer.append("MVIEW$_ADV_SQLDEPEND (COLLECTIONID#,INST_ID,");
  sql_buffer.append("FROM_ADDRESS,FROM_HASH,TO_OWNER,TO_NAME,TO_TYPE,");
  sql_buffer.append("CARDINALITY) ");
  sql_buffer.append("VALUES (?,?,?,?,?,?,?,?)");
  String sql_ins1_expr = sql_buffer.toString();


  // Dependent Table Lookup Statement
  sql_buffer.setLength(0);
  sql_buffer.append("SELECT TO_OWNER,TO_NAME FROM ");
  sql_buffer.append(QsmaDatabase.getSchemaSpecification());
  sql_buffer.append("MVIEW$_ADV_SQLDEPEND WHERE FROM_ADDRESS = ? AND ");
  sql_buffer.append("FROM_HASH = ? AND INST_ID = ? AND COLLECTIONID# = ? AND ");
  sql_buffer.append("TO_TYPE = 2");
  String cmp_expr = sql_buffer.toString();

  // Table Cardinality Lookup Statement
  sql_buffer.setLength(0);
  // NVL turns "no dependency rows" into -1, while a cursor whose tables all have zero rows sums to
  // 0. The two cases stay distinct because of this.
  sql_buffer.append("SELECT NVL(SUM(CARDINALITY),-1) FROM ");
  sql_buffer.append(QsmaDatabase.getSchemaSpecification());
  sql_buffer.append("MVIEW$_ADV_SQLDEPEND WHERE FROM_ADDRESS = ? AND ");
  sql_buffer.append("FROM_HASH = ? AND INST_ID = ? AND COLLECTIONID# = ?");
  String card_expr = sql_buffer.toString();


  sql_buffer.setLength(0);
  sql_buffer.append("DELETE FROM ");
  sql_buffer.append(QsmaDatabase.getSchemaSpecification());
  sql_buffer.append("MVIEW$_ADV_SQLDEPEND WHERE FROM_ADDRESS = ? AND ");
  sql_buffer.append("FROM_HASH = ? AND INST_ID = ? AND COLLECTIONID# = ?");
  String del_expr = sql_buffer.toString();
  //*********** Manage Dependencies *****************//
  String insert_expr_new = getInsertStatement();
  String update_expr_new = getUpdateStatement();

  OraclePreparedStatement sql_text_stmt ;       // (Oracle) Large Text (> 999 chars) Statement
  OracleResultSet sql_rs ;  // (Oracle) Large Text ResultSet
  OracleResultSet sql_tmp_rs ;// (Oracle) Temporary ResultSet Container
  OracleResultSet depend_rs2 ; // (Oracle) Table Cardinality ResultSet
  OracleResultSet ora_rs ;    // (Oracle) Main Collection ResultSet
  OraclePreparedStatement ora_stmt3 ;    // (Oracle) Table Cardinality Statement
  OraclePreparedStatement ora_stmt ;     // (Oracle) Main Collection Statement

  QsmaUtil.wipMessage("QSMA-1001");
  QsmaUtil.incLevel();
  m_scanned = 0;
  // First pass. It copies the cursor dependencies into MVIEW$_ADV_SQLDEPEND so that the second
  // pass can sum cardinalities and list base tables with plain repository queries. It must run
  // before the statement loop below.
  // Dependency rows left by an earlier run of this collection are cleared first.
  QsmaDatabase.deleteData("mview$_adv_sqldepend","collectionid#",m_collect_id);
  ora_stmt = (OraclePreparedStatement)m_conn.prepareStatement(depend_expr);
  sql_ins1_stmt = (OraclePreparedStatement)m_conn.prepareStatement(sql_ins1_expr);

  ora_rs = (OracleResultSet)ora_stmt.executeQuery();
  while (ora_rs.next())
  {
    // Update Progress Counter and Perform Commit at Regular Intervals
    if (++m_scanned % m_wip_interval == 0)           // Time to update progress ?
    {
      QsmaUtil.wipMessage("QSMA-1002",new Integer(m_scanned));
      QsmaUtil.checkCancelled (m_collect_id);

      m_conn.commit();
    }

    // Skip system objects
    if (QsmaSql.isSystemEntity(ora_rs.getString(4),ora_rs.getString(5)) == false)
    {
      // Populate Insert Statement Values
      String owner = ora_rs.getString(4);
      String table = ora_rs.getString(5);
      sql_ins1_stmt.setInt(1,m_collect_id);
      sql_ins1_stmt.setInt(2, ora_rs.getInt(1));
      sql_ins1_stmt.setRAW(3, ora_rs.getRAW(2));
      sql_ins1_stmt.setNUMBER(4, ora_rs.getNUMBER(3));
      sql_ins1_stmt.setString(5, owner);
      sql_ins1_stmt.setString(6, table);
      sql_ins1_stmt.setString(7, ora_rs.getString(6));
      // Cardinality is read from DBA_TABLES.NUM_ROWS at copy time. A table with no statistics or
      // no DBA_TABLES row contributes 0.
      long card = getTableCardinality(owner,table);
      sql_ins1_stmt.setLong(8,card);
      sql_ins1_stmt.executeUpdate();

      }
    }

  ora_rs.close();
  ora_stmt.close();
  sql_ins1_stmt.close();

  // Reports the final count unless the last row already landed on an interval boundary. For
  // example, 600 rows with an interval of 250 report 250, 500 and then 600 here.
  if (m_scanned % m_wip_interval > 0)           // Unreported completion statistics ?
  {
    QsmaUtil.checkCancelled (m_collect_id);
    QsmaUtil.wipMessage("QSMA-1002",new Integer(m_scanned));
  }
  QsmaUtil.incProgress( m_collect_id, 1L );
  QsmaUtil.decLevel();
  //*****************SqlCache Hits**********************
  QsmaUtil.wipMessage("QSMA-1005");
  QsmaUtil.incLevel();
  m_scanned = m_saved = 0;
  ora_stmt = (OraclePreparedStatement)m_conn.prepareStatement(load_expr);

  ora_stmt3 = (OraclePreparedStatement)m_conn.prepareStatement(card_expr);
  sql_text_stmt = (OraclePreparedStatement)m_conn.prepareStatement(text_expr);
  sql_ins_stmt = (OraclePreparedStatement)m_conn.prepareStatement(insert_expr_new);

  sql_seq_stmt = (OraclePreparedStatement)m_conn.prepareStatement(qids_expr);
  sql_dep_stmt = (OraclePreparedStatement)m_conn.prepareStatement(cmp_expr);
  sql_obj_stmt = (OraclePreparedStatement)m_conn.prepareStatement(insert_expr);
  sql_upd_stmt = (PreparedStatement)m_conn.prepareStatement(update_expr_new);

  OracleResultSet sql_rs2 = null;
  ora_rs = (OracleResultSet)ora_stmt.executeQuery();
  while (ora_rs.next())
  {
    // Update Progress Counter at Regular Intervals
    if (++m_scanned % m_wip_interval == 0)       // Time to Report Completion ?
    {
      QsmaUtil.wipMessage("QSMA-1003",new Integer(m_scanned));
      QsmaUtil.checkCancelled (m_collect_id);
      QsmaUtil.incProgress( m_collect_id, (long)m_wip_interval );

    }


     // Sum the Cardinality of the Recorded Dependencies
      instId = ora_rs.getInt(1);
      RAW addr = ora_rs.getRAW(4);
      NUMBER hash = ora_rs.getNUMBER(5);

      ora_stmt3.setRAW(1,addr);
      ora_stmt3.setNUMBER(2,hash);
      ora_stmt3.setInt(3,instId);
      ora_stmt3.setInt(4,m_collect_id);

      depend_rs2 = (OracleResultSet)ora_stmt3.executeQuery();
      long calcCardinality =  0L;
      depend_rs2.next();
          calcCardinality = depend_rs2.getLong(1);
      depend_rs2.close();
      // A -1 sum means the first pass recorded no dependencies for this cursor. Such cursors are
      // dropped before any filter or insert.
      if(calcCardinality < 0L)                   // No recorded dependencies ?
          continue;


      // A cursor is dropped when its summed cardinality falls outside an enabled bound. The
      // address and hash are journaled only when m_record_failures is set.
      if (filtered)
      {
        if ( min_cardinality >= 0L && calcCardinality < min_cardinality )
        {
          if (m_record_failures)
          {
            StringBuffer b_text = new StringBuffer();
            b_text.append("Address: ");
            b_text.append(addr.toString());
            b_text.append("Hash: ");
            b_text.append(hash.toString());
            recordFailure("QSMA-1203",b_text.toString());
          }
          continue;
        }

        if ( max_cardinality >= 0L &&
             calcCardinality > max_cardinality )
        {
          if (m_record_failures)
          {
            StringBuffer b_text = new StringBuffer();
            b_text.append("Address: ");
            b_text.append(addr.toString());
            b_text.append("Hash: ");
            b_text.append(hash.toString());
            recordFailure( "QSMA-1203", b_text.toString() );
          }
          continue;
        }
      }

        NUMBER executions = ora_rs.getNUMBER(2);
        int   users    = ora_rs.getInt(3);
        sql_text   = ora_rs.getString(7);
        if(sql_text == null)
          sql_text = "";
        // SQL_TEXT from GV$SQL is taken as cut off once it reaches 999 characters. The full text
        // is then rebuilt from GV$SQLTEXT_WITH_NEWLINES by address, hash and instance.
        if (sql_text.length() >= 999)            // Truncated text ? Assemble all pieces
        {
          sql_buffer.setLength( 0 );
          sql_text_stmt.setRAW(1,addr);
          sql_text_stmt.setNUMBER(2,hash);
          sql_text_stmt.setInt(3,instId);
          sql_rs = (OracleResultSet)sql_text_stmt.executeQuery();
          while (sql_rs.next())
          {
            // Each piece is inserted at the front of the buffer. The text comes out in order only
            // when rows arrive from the highest PIECE down to 0. The loop stops after piece 0.
            sql_buffer = sql_buffer.insert(0,sql_rs.getString(1));
            if (sql_rs.getInt(2) == 0)
              break;
          }
          sql_rs.close();
          sql_text = sql_buffer.toString();
        }


        // Determine the parsing user name
        String unam = (String)(usernames.get(new Integer(users)));
        if (unam == null)                           // Not cached ?
        {
          unam = getUsername(users);
          usernames.put(new Integer(users),unam);  // Cache provided uname
        }

        // Obtain New Query Identifier
        sql_rs2 = (OracleResultSet)sql_seq_stmt.executeQuery();
        sql_rs2.next();
        int query_id = sql_rs2.getInt(1);
        sql_rs2.close();

        sql_ins_stmt.setInt(1,query_id);
        sql_ins_stmt.setInt(2,m_collect_id);

       String s_appl = ora_rs.getString(6);
       if(s_appl == null)
         s_appl = "";
        s_appl = s_appl.trim();
        // A null or blank module falls back to the default application.
        if (s_appl.length() == 0)
        {
          sql_ins_stmt.setString(3,m_def_appl);
        }
        else
        {
          sql_ins_stmt.setString(3,s_appl);
        }
        int slen = sql_text.length();
        // Result size is 0 and execution time is the shared NUMBER 0, because GV$SQL is not asked
        // for them here.
        sql_ins_stmt.setLong(4,calcCardinality);
        sql_ins_stmt.setInt(5,0);
        sql_ins_stmt.setString(6,unam);
        sql_ins_stmt.setDATE(7,ora_rs.getDATE(8));
        sql_ins_stmt.setInt(8,m_def_priority);
        sql_ins_stmt.setNUMBER(9,exec_time);
        sql_ins_stmt.setInt(10,slen);
        sql_ins_stmt.setNUMBER(11,hash);
        sql_ins_stmt.setRAW(12,addr);
        sql_ins_stmt.setNUMBER(13,executions);
        sql_ins_stmt.executeUpdate();
        // Insert SQL Statement Text
        StringReader reader = new StringReader(sql_text);
        sql_upd_stmt.setCharacterStream(1,reader,slen);
        sql_upd_stmt.setInt(2,m_collect_id);
        sql_upd_stmt.setInt(3,query_id);
        sql_upd_stmt.executeUpdate();

        // Cleanup String Reader
        reader.close();
        sql_dep_stmt.setRAW(1,addr);
        sql_dep_stmt.setNUMBER(2,hash);
        sql_dep_stmt.setInt(3,instId);
        sql_dep_stmt.setInt(4,m_collect_id);
        // Base tables come from the dependency rows recorded in the first pass, not from parsing
        // the text.
        sql_tmp_rs = (OracleResultSet)sql_dep_stmt.executeQuery();

        while (sql_tmp_rs.next())
        {
          sql_obj_stmt.setInt(1,m_collect_id);
          sql_obj_stmt.setInt(2,query_id);
          sql_obj_stmt.setString(3,sql_tmp_rs.getString(1));
          sql_obj_stmt.setString(4,sql_tmp_rs.getString(2));
          sql_obj_stmt.setInt(5,2);
          sql_obj_stmt.executeUpdate();
        }
        sql_tmp_rs.close();


        // Increment Stored Query Counter and Commit Changes at Specified Interval
        if (++m_saved % m_commit_interval == 0)   // Time to commit changes ?
        {
          m_conn.commit();
        }
    }

  // Done with SQL Cache Result Set -- Close ResultSet and Statement Objects
  ora_rs.close();
  ora_stmt.close();
  ora_stmt3.close();
  sql_text_stmt.close();
  sql_ins_stmt.close();

  sql_seq_stmt.close();
  sql_dep_stmt.close();
  sql_obj_stmt.close();
  sql_upd_stmt.close();

}
/**
   * This method collects workload from the Oracle Trace collections
   * @throws Exception
   */
private void collectTrace() throws Exception
  {
  Vector valid_names = new Vector();
  StringBuffer sql_buf = new StringBuffer();
  PreparedStatement sql_f_stmt;             // Table Collection Statement
  PreparedStatement sql_ps;                 // Collection Names Statement
  ResultSet         sql_rs;                  // ResultSet For Collection Names
  ResultSet         sql_rs2;                 // ResultSet For Collections Search
  String collType;
                                      // Initialize Instance
  QsmaUtil.wipMessage("QSMA-1013");
  QsmaUtil.incLevel();
  // Ensure User Has Sufficient Privileges to See Oracle Trace Data
  validateCollection();
  // Table Maintenance Commands
  m_idx_array = new Vector();

  sql_buf.append("SELECT a.collection_id,b.class_name FROM ");

  sql_buf.append(m_owner);
  sql_buf.append(".epc_collection a,");
  sql_buf.append(m_owner);
  sql_buf.append(".epc_facility b ");

  sql_buf.append("WHERE a.collection_name = ? and ");
  sql_buf.append("a.collection_id = b.collection_id ");
  // Every collection with the given name is processed, newest end_time first, not only the latest
  // one.
  sql_buf.append("ORDER BY a.collection_name, a.end_time DESC");
  //Statement for retrieve collection id from collection table
  String col_sql = sql_buf.toString();

  // Runs after validateCollection has resolved the trace table names, which decide which indexes
  // are built.
  createDatabaseIndexes();

  // Collect the Names of Oracle Trace Collections Given by Filter
  for (Enumeration e = m_filter_list.elements(); e.hasMoreElements();)
  {
    QsmaWorkloadFilter filter = (QsmaWorkloadFilter)e.nextElement();
    switch (filter.getInternalType())
    {
      case 10:                                  // Collections Filter Defined ?
      {
        StringTokenizer sql_tokens = new StringTokenizer(filter.getString(),",");
        while (sql_tokens.hasMoreTokens())      // Process all collection entries
        {
          String collectionName = sql_tokens.nextToken();
          valid_names.addElement(collectionName);
        }
        break;
      }
    }
  }
  // If no collection was named, use all collections of this facility
  if (valid_names.isEmpty())
  {
    sql_buf.setLength( 0 );                 // Empty old StringBuffer
    sql_buf.append("SELECT c.collection_name FROM ");
    sql_buf.append(m_owner);
    sql_buf.append(".epc_collection c, ");
    sql_buf.append(m_owner);
    sql_buf.append(".epc_facility f WHERE f.facility_number = ? AND ");
    sql_buf.append("f.collection_id = c.collection_id");
    sql_ps = m_conn.prepareStatement(sql_buf.toString());
    sql_ps.setInt(1,FACILITY_ID);
    sql_rs = sql_ps.executeQuery();
    while (sql_rs.next())
    {
      valid_names.addElement((sql_rs.getString(1)));
    }
    sql_rs.close();
    sql_ps.close();
  }
  m_trace_id = 0;

  // Obtain total number of rows to be processed
  long tot_rows = 10L;
  // First pass. It only sums row counts to size the progress bar, starting from 10.
  // collectionIsValid is run for each collection so that the count uses that collection's own
  // tables.
  for (Enumeration n = valid_names.elements(); n.hasMoreElements();)
  {
    String collectionName = (String)n.nextElement();
    sql_f_stmt = (PreparedStatement)m_conn.prepareStatement(col_sql);
    sql_f_stmt.setString(1,collectionName);
    sql_rs2 = sql_f_stmt.executeQuery();
    while (sql_rs2.next())
    {
      m_trace_id = sql_rs2.getInt(1);
      collType = sql_rs2.getString(2);
      if (collectionIsValid(collType))
      {
         if ( m_trace_type == TRACE_EXPERT )
         {
          tot_rows+= getTraceRowCount( m_req_table );
         }
         else
         {
          tot_rows+= getTraceRowCount( m_ideal_table );
         }
      }
    }
    sql_rs2.close();
    sql_f_stmt.close();
  }

  QsmaUtil.setProgress( m_collect_id, 0L, tot_rows );
  QsmaUtil.checkCancelled (m_collect_id);
  QsmaUtil.incProgress( m_collect_id, 1L );

  m_trace_id = 0;
  // Second pass. It repeats the same lookup and hands each valid collection to the expert or
  // summary processor. m_trace_id selects the rows.
  for (Enumeration p = valid_names.elements(); p.hasMoreElements();)
  {
    String collectionName = (String)p.nextElement();
    sql_f_stmt = (PreparedStatement)m_conn.prepareStatement(col_sql);
    sql_f_stmt.setString(1,collectionName);
    sql_rs2 = sql_f_stmt.executeQuery();
    while (sql_rs2.next())
    {

      m_trace_id = sql_rs2.getInt(1);
      collType = sql_rs2.getString(2);
      if (collectionIsValid(collType))
      {
        if (m_trace_type == TRACE_EXPERT)
        {
          processExpertRequests();
        }
        else
        {
          processSummaryRequests();
        }
      }
    }
    sql_rs2.close();
    sql_f_stmt.close();
  }
}

  /**
   * This method loads the workload from a user table
   * @throws Exception
   */
  private void collectUser() throws Exception
  {
    boolean   o_has_filt = false;
    QsmaSqlValidation sqldef ;            // SQL Validation Instance
    int v_app = 0,v_results = 0,v_lastuse,v_prio = 0; // Column Positions by Attribute
    int v_stats1 = 0,v_sqlhash = 0,v_sqladdr = 0,v_resptime = 0;
    int v_next = 3;                               // Next Free Column Position
    long min_cardinality = 0, max_cardinality = 0;

    QsmaSql parser ;

    OraclePreparedStatement sql_ins_stmt;               // Insert Statement
    PreparedStatement sql_upd_stmt ;               // Update Statement
    OraclePreparedStatement sql_seq_stmt;               // Query sequence select statement
    OraclePreparedStatement sql_ddl_stmt;                        // Base Table Insert Statement
    OraclePreparedStatement sql_ps;                              // SQL Text Statement
    OracleResultSet sql_rs;                                     // (Oracle) Main Collection ResultSet
    OracleResultSet sql_rs2;
    OraclePreparedStatement ora_stmt;

    StringBuffer buffer = new StringBuffer();
    QsmaUnicodeReader reader = new QsmaUnicodeReader();

    parser = new QsmaSql();
    sqldef = new QsmaSqlValidationTarget();

    int v_cnt = 0;

    // Validate Context As Necessary

    validateUser();

    // Construct Standardized Table Reference

    if (m_owner.length() > 0)                   // Have explicit user name ?
    {
      // After validateUser, m_owner is never empty, so the table reference is always
      // owner-qualified.
      buffer.append(m_owner);
      buffer.append(".");
    }
    buffer.append(m_table);
    String s_tab_ref = buffer.toString();

    QsmaUtil.wipMessage("QSMA-1007",s_tab_ref);               // Indicate activity to user
    QsmaUtil.incLevel();

    // Initialize Progress Monitor

    QsmaUtil.setProgress( m_collect_id, 0L, (getRowCount( s_tab_ref ) + 10L) );

    // Determine Which Optional Columns Are Present in User Table
    String atype = "APPLICATION";
    String rtype = "RESULTSIZE";
    String ltype = "LASTUSE";
    String ptype = "PRIORITY";
    String rehash = "SQL_HASH";
    String seaddr = "SQL_ADDR";
    String qfld = "QUERY";
    String stats1 = "FREQUENCY";
    String ufld = "OWNER";
    String retime = "RESPONSETIME";
    boolean o_app     = checkExists(s_tab_ref,atype,false);
    boolean o_results = checkExists(s_tab_ref,rtype,false);
    boolean o_lastuse = checkExists(s_tab_ref,ltype,false);
    boolean o_prio    = checkExists(s_tab_ref,ptype,false);
    boolean o_resptime    = checkExists(s_tab_ref,retime,false);
    boolean o_rehash = checkExists(s_tab_ref,rehash,false);
    boolean o_seaddr = checkExists(s_tab_ref,seaddr,false);
    boolean o_stats1   = checkExists(s_tab_ref,stats1,false);
    buffer.setLength( 0 );                      // Empty old StringBuffer
    // Column positions in the result set are fixed as follows: 1 ROWID, 2 OWNER, and from 3 on
    // each optional column in the order appended here. v_next hands out the positions. QUERY is
    // not selected here; it is read separately by ROWID.
    buffer.append("SELECT ROWID,");
    buffer.append(ufld);
    if (o_app)                                 // Have application type ?
    {
      buffer.append(",");
      buffer.append(atype);
      v_app = v_next++;
    }
    if (o_results)                             // Have results size ?
    {
      buffer.append(",");
      buffer.append(rtype);
      v_results = v_next++;
    }
    if (o_lastuse)                             // Have last use date ?
    {
      buffer.append(",");
      buffer.append(ltype);
    }
    else
    {
      buffer.append(",");
      buffer.append("SYSDATE");
    }
    // LASTUSE always takes a position, with SYSDATE substituted when the column is missing. For
    // example, with only APPLICATION and PRIORITY present, APPLICATION is 3, LASTUSE or SYSDATE is
    // 4 and PRIORITY is 5.
    v_lastuse = v_next++;
    if (o_prio)                                // Have priority level ?
    {
      buffer.append(",");
      buffer.append(ptype);
      v_prio = v_next++;
    }
    if (o_resptime)                                // Have response time ?
    {
      buffer.append(",");
      buffer.append(retime);
      v_resptime = v_next++;
    }
    if (o_rehash)                                 // Have sql hash ?
    {
      buffer.append(",");
      buffer.append(rehash);
      v_sqlhash = v_next++;
    }
    if (o_seaddr)                            // Have sql address ?
    {
      buffer.append(",");
      buffer.append(seaddr);
      v_sqladdr = v_next++;
    }
    if (o_stats1)                                // Have frequency ?
    {
      buffer.append(",");
      buffer.append(stats1);
      v_stats1 = v_next++;
    }

    buffer.append(" FROM ");
    buffer.append(s_tab_ref);

    // Process Any Filters Before Statement Preparation
    for (Enumeration e = m_filter_list.elements(); e.hasMoreElements();)
    {
      QsmaWorkloadFilter filter = (QsmaWorkloadFilter)e.nextElement();
      switch (filter.getInternalType())
      {
        case 1:                                  // Application Filter Defined ?
        {
          // Filters naming a column the table lacks are ignored rather than rejected. The same
          // holds for the priority, frequency, response-time and last-use filters below.
          if (o_app == true)                     // Have application column ?
          {
            int n_cnt = 0;
            StringTokenizer sql_tokens;
            sql_tokens = new StringTokenizer(filter.getString(),",");
            // v_cnt records whether a WHERE has been written. The first applied filter opens the
            // clause and every later one adds AND.
            if (v_cnt == 0)
            {
              v_cnt++;
              buffer.append(" WHERE ");
            }
            else
            {
              buffer.append(" AND ");
            }
            buffer.append("upper(");
            buffer.append(atype);
            buffer.append(") IN (");
            while (sql_tokens.hasMoreTokens())
            {
              if (n_cnt++ > 0)
              {
                buffer.append(",");
              }
              String s_app = sql_tokens.nextToken();
              s_app = s_app.toUpperCase();
              buffer.append("'");
              buffer.append(escapeQuotes(s_app.trim()));
              buffer.append("'");
            }

            buffer.append(")");
          }
          break;
        }

        case 2:                                  // Cardinality Filter Defined ?
        {
          // Cardinality is not a table column. It is checked per statement after parsing, against
          // the summed row counts of the referenced tables. A negative bound means that side is
          // open.
          min_cardinality = (long)filter.getNumMin();
          max_cardinality = (long)filter.getNumMax();
          if (min_cardinality >= 0L || max_cardinality >= 0L)
          {
            o_has_filt = true;
          }
          break;
        }

        case 3:                                  // Timestamps Filter Defined ?
        {
          // Check Last Used Date Values that Span Known Range of Last Used Dates
          if (o_lastuse == true)                 // Have last use date ?
          {
            String s_date_min = filter.getDateMin();
            String s_date_max = filter.getDateMax();
            // An empty date string means that side of the range is open. Both empty adds no
            // condition.
            int    n_dte_1 = s_date_min.length();
            int    n_dte_2 = s_date_max.length();

            // Any Set Dates to Verify ?
            if (n_dte_1 > 0 || n_dte_2 > 0)
            {
              // Append WHERE or AND Terminator as Necessary
              if (v_cnt == 0)
              {
                v_cnt++;
                buffer.append(" WHERE ");
              }
              else
              {
                buffer.append(" AND ");
              }

              // Check Minimum Last Used Date Range First
              if (n_dte_1 > 0)
              {
                buffer.append(ltype);
                buffer.append(" >= TO_DATE('");
                buffer.append(escapeQuotes(s_date_min));
                buffer.append("','DD/MM/YYYY HH24:MI')");
              }

              // Check Maximum Last Used Date Range Second
              if (n_dte_2 > 0)
              {
                if (n_dte_1 > 0) buffer.append(" AND ");

                buffer.append(ltype);
                buffer.append(" <= TO_DATE('");
                buffer.append(escapeQuotes(s_date_max));
                buffer.append("','DD/MM/YYYY HH24:MI')");
              }
            }
          }
          break;
        }

        case 7:                                  // Accessed Tables Filter Defined ?
        {
          // Materialize Comma Delimited List of Table Names
          StringTokenizer sql_tokens = new StringTokenizer(filter.getString(),",");
          // Accessed tables are not put into the SQL. They go to the validator, which then counts
          // only matching objects. A name without an owner is qualified with m_owner.
          Vector table_names = new Vector();
          StringTokenizer sqTok = sql_tokens;
          while (sqTok.hasMoreTokens())
          {
            String v_name = sqTok.nextToken();
            QsmaSqlObject sql_obj = new QsmaSqlObject();
            int n_dot = v_name.indexOf('.');
            if (n_dot >= 0)
            {
              sql_obj.setOwner(v_name.substring(0,n_dot));
              sql_obj.setName(v_name.substring(n_dot + 1));
            }
            else
            {
              sql_obj.setOwner(m_owner);
              sql_obj.setName(v_name);
            }
            table_names.addElement(sql_obj);
          }
          // Pass Full Name of Tables to Validation Logic
          sqldef.setFilters(table_names);
          break;
        }                                          // Done with accessed tables

        case 5:                                  // User Filter Defined ?
        {
          StringTokenizer sql_tokens;
          sql_tokens = new StringTokenizer(filter.getString(),",");
          int n_cnt = 0;
          if (v_cnt == 0)
          {
            v_cnt++;
            buffer.append(" WHERE ");
          }
          else
          {
            buffer.append(" AND ");
          }
          buffer.append(ufld);
          buffer.append(" IN (");
          while (sql_tokens.hasMoreTokens())
          {
            if (n_cnt++ > 0)
            {
              buffer.append(",");
            }
            // Owner names are quoted exactly as given, without trimming or case change, so they
            // must match the OWNER column values exactly.
            String s_user = sql_tokens.nextToken();
            buffer.append("'");
            buffer.append(escapeQuotes(s_user));
            buffer.append("'");
          }

          buffer.append(")");
          break;
        }
        case 6:                                  // Priority Filter Defined ?
        {
          if (o_prio == true)                    // Have priority level ?
          {
            long min_priority = (long)filter.getNumMin();
            long max_priority = (long)filter.getNumMax();
            // -999 on both sides means the filter is unset. A negative value on one side leaves
            // that side open.
            if (min_priority != -999L || max_priority != -999L)
            {
              if (v_cnt == 0)
              {
                v_cnt++;
                buffer.append(" WHERE ");
              }
              else
              {
                buffer.append(" AND ");
              }
              if (min_priority >= 0L)
              {
                buffer.append(ptype);
                buffer.append(" >= ");
                buffer.append(min_priority);
              }
              if (max_priority >= 0L)
              {
                if (min_priority >= 0L)
                {
                  buffer.append(" AND ");
                }

                buffer.append(ptype);
                buffer.append(" <= ");
                buffer.append(max_priority);
              }
            }
          }
          break;
        }

        case 4:                                  // Executions Filter Defined ?
        {
          if (o_stats1 == true)                    // Have frequency ?
          {
            long min_freq = (long)filter.getNumMin();
            long max_freq = (long)filter.getNumMax();
            if (min_freq != -999L || max_freq != -999L)
            {
              if (v_cnt == 0)
              {
                v_cnt++;
                buffer.append(" WHERE ");
              }
              else
              {
                buffer.append(" AND ");
              }
              if (min_freq >= 0L)
              {
                buffer.append(stats1);
                buffer.append(" >= ");
                buffer.append(min_freq);
              }
              if (max_freq >= 0L)
              {
                if (min_freq >= 0L)
                {
                  buffer.append(" AND ");
                }

                buffer.append(stats1);
                buffer.append(" <= ");
                buffer.append(max_freq);
              }
            }
          }
          break;
        }
        case 8:
          // Response Time Filter Defined ?
        {
          if (o_resptime == true)                    // Have response time ?
          {
            double m1 = filter.getNumMin();
            double m2 = filter.getNumMax();
            if (m1 != -999.0 || m2 != -999.0)
            {
              if (v_cnt == 0)
              {
                v_cnt++;
                buffer.append(" WHERE ");
              }
              else
              {
                buffer.append(" AND ");
              }
              if (m1 >= 0.0)
              {
                buffer.append(retime);
                buffer.append(" >= ");
                buffer.append(m1);
              }
              if (m2 >= 0.0)
              {
                if (m1 >= 0.0)
                {
                  buffer.append(" AND ");
                }

                buffer.append(retime);
                buffer.append(" <= ");
                buffer.append(m2);
              }
            }
          }
          break;
        }
        default:
        {
          break;
        }
      }
    }
    // Prepare Statements for Processing
    String load_expr = buffer.toString();

    String insert_expr_new = getInsertStatement();

    String insq_seq_expr = getQueryIdStatement();

    String insert_depend_expr = getBaseTableInsertStatement();

    String update_expr = getUpdateStatement();

    buffer.setLength( 0 );                      // Empty old StringBuffer

    //**select expression for sql text
    buffer.append("SELECT ");
    buffer.append(qfld);
    buffer.append(" FROM ");
    buffer.append(s_tab_ref);
    buffer.append(" WHERE ROWID = ?");
    String sql_expr = buffer.toString();
    m_scanned = m_saved = 0;
    parser.setValidationClass(sqldef);
    parser.setFlags(8264);
    sqldef.setNoSignal(true);
    sqldef.setPartialValidation(true);

    sql_rs2 = null;
    ora_stmt = (OraclePreparedStatement)m_conn.prepareStatement(load_expr);
    sql_ins_stmt = (OraclePreparedStatement)m_conn.prepareStatement(insert_expr_new);
    sql_seq_stmt = (OraclePreparedStatement)m_conn.prepareStatement(insq_seq_expr);
    sql_ddl_stmt = (OraclePreparedStatement)m_conn.prepareStatement(insert_depend_expr);
    sql_upd_stmt =  m_conn.prepareStatement(update_expr);
    sql_ps = (OraclePreparedStatement)m_conn.prepareStatement(sql_expr);
    sql_rs = (OracleResultSet)ora_stmt.executeQuery();


    while (sql_rs.next())
    {
      // Update Progress Counter At Regular Intervals
      if (++m_scanned % m_wip_interval == 0)   // Time to Report Completion ?
      {
        QsmaUtil.wipMessage("QSMA-1003",new Integer(m_scanned));
        QsmaUtil.checkCancelled (m_collect_id);
        QsmaUtil.incProgress( m_collect_id, (long)m_wip_interval );

      }
      // The QUERY text is fetched row by row through ROWID and a character stream.
      sql_ps.setROWID(1,sql_rs.getROWID(1));
      sql_rs2 = (OracleResultSet)sql_ps.executeQuery();
      sql_rs2.next();
      reader.setReader(sql_rs2.getCharacterStream(1));
      String statement = reader.readString();
      sql_rs2.close();

      // Perform Limited Exclusions
      if (statement == null)                  // Have empty SQL statement ?
      {
        continue;
      }
      // Statements that are null, or empty after trimming, are skipped without a journal entry.
      // The trimmed length becomes sql_textlen.
      statement = statement.trim();
      int q_len = statement.length();
      if (q_len == 0)            // Have empty SQL statement ?
      {
        continue;
      }

      // Skip statements that were already rewritten
      if (statement.indexOf("\"from$_subquery$_") >= 0)
      {
        if (m_record_failures)
        {
          recordFailure("QSMA-1200",statement);
        }
        continue;                               // Skip rewrite entry
      }

      try
      {
        // Attempt Validation of SQL Statement

        sqldef.setDefaultOwnerName(sql_rs.getString(2));
        // The row's OWNER column is the default schema for unqualified names in the statement.
        parser.parseBuffer(statement,4,false);
        parser.validate();
        // A statement is kept only if validation finds at least one object. With an
        // accessed-tables filter, that means at least one listed table.
        if (sqldef.getValidCount() == 0)          // Have valid object ?
        {
          if (m_record_failures)              // Record failures ?
          {
            recordFailure("QSMA-1202",statement);
          }
          continue;                           // Skip expression
        }

        // Ensure That We Have a Query -- Skip Obvious Non-Queries
        QsmaSqlExpression exp = (QsmaSqlExpression)parser.getTree().getExpression(0);
        // A missing first expression is let through. Only a parsed expression with a verb other
        // than 1 is rejected.
        if (exp != null && exp.getVerb() != 1)
        {
          if (m_record_failures)              // Record failures ?
          {
            recordFailure("QSMA-1201",statement);
          }
          continue;                           // Skip statement
        }
      }

      catch(QsmaException e)
      {
        if (m_record_failures)
        {
          recordError(e.getQsmaMessage(),statement);
        }
        continue;
      }

      // Create Query Entry for Collection
      // Obtain New Query Identifier
      sql_rs2 = (OracleResultSet)sql_seq_stmt.executeQuery();
      // The query id is drawn before the cardinality and owner checks. A statement rejected by
      // those checks still consumes a sequence value.
      sql_rs2.next();
      int query_id = sql_rs2.getInt(1);
      sql_rs2.close();

      long tab_cardinality = 0L;
      QsmaSqlObject tab_entry;
      // Sum the Cardinality of the Referenced Tables
      for (Enumeration x = sqldef.getObjects().elements(); x.hasMoreElements();)
      {
        // Only objects of type 2 are summed and stored as base tables. For example, referenced
        // tables with 1000 and 250 rows give a cardinality of 1250.
        tab_entry = (QsmaSqlObject)x.nextElement();
        if (tab_entry.getType() == 2)
        {
          tab_cardinality+= getTableCardinality(tab_entry.getOwner(),
              tab_entry.getName());
        }
      }

      // Determine if Table Cardinality Meets Requested Range
      if (o_has_filt)
      {
        if (min_cardinality >= 0L && tab_cardinality < min_cardinality)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1203",statement);
          }
          continue;
        }
        if (max_cardinality >= 0L && tab_cardinality > max_cardinality)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1203",statement);
          }
          continue;
        }
      }

      // Populate Insert Statement Values
      sql_ins_stmt.setInt(1,query_id);
      sql_ins_stmt.setInt(2,m_collect_id);
      if ( o_app )
      {
        String s_appl = sql_rs.getString(v_app);
        if(s_appl == null)
          s_appl = "";
        s_appl = s_appl.trim();
        if (s_appl.length() == 0)
        {
          sql_ins_stmt.setString(3,m_def_appl);
        }
        else
        {
          sql_ins_stmt.setString(3,s_appl);
        }
      } else {
        sql_ins_stmt.setString(3,m_def_appl);
      }
      sql_ins_stmt.setLong(4,tab_cardinality);
      if ( o_results )  sql_ins_stmt.setNUMBER(5,sql_rs.getNUMBER(v_results));
      else   sql_ins_stmt.setInt(5,0);

        // The owner decides the stored user name. A null or blank owner drops the statement with
        // QSMA-1206.
        String uname = sql_rs.getString(2);

      if(uname == null)
        uname = "";
      String s_uname = uname.trim();

      if (s_uname.length() == 0)
      {
          if (m_record_failures)              // Record failures ?
          {
            recordFailure("QSMA-1206",statement);
          }
          continue;                           // Skip statement
      }
      sql_ins_stmt.setString(6,s_uname);
      sql_ins_stmt.setDATE(7,sql_rs.getDATE(v_lastuse));
      if ( o_prio ) sql_ins_stmt.setInt(8,sql_rs.getInt(v_prio));
      else sql_ins_stmt.setInt(8,m_def_priority);
      if ( o_resptime )  sql_ins_stmt.setNUMBER(9,sql_rs.getNUMBER(v_resptime));
      else   sql_ins_stmt.setDouble(9,0.0);
      sql_ins_stmt.setInt(10,q_len);
      // Missing optional columns get neutral values instead: 0 for hash, frequency and result
      // size, 0.0 for response time, an empty string for the address, and the defaults for
      // application and priority.
      if ( o_rehash )  sql_ins_stmt.setNUMBER(11,sql_rs.getNUMBER(v_sqlhash));
      else   sql_ins_stmt.setInt(11,0);
      if ( o_seaddr )  sql_ins_stmt.setRAW(12,sql_rs.getRAW(v_sqladdr));
      else   sql_ins_stmt.setString(12,"");
      if ( o_stats1 )  sql_ins_stmt.setNUMBER(13,sql_rs.getNUMBER(v_stats1));
      else   sql_ins_stmt.setInt(13,0);

      // Execute Insert Statement -- Stores Primary Record of Interest
      sql_ins_stmt.executeUpdate();

      // Insert SQL Statement Text
      StringReader freader = new StringReader(statement);
      sql_upd_stmt.setCharacterStream(1,freader,q_len);
      sql_upd_stmt.setInt(2,m_collect_id);
      sql_upd_stmt.setInt(3,query_id);
      sql_upd_stmt.executeUpdate();

      // Cleanup String Reader
      freader.close();
      // Record Referenced Base Tables
      for (Enumeration x = sqldef.getObjects().elements(); x.hasMoreElements();)
      {
        tab_entry = (QsmaSqlObject)x.nextElement();
        if (tab_entry.getType() == 2)
        {
          sql_ddl_stmt.setInt(1, m_collect_id);
          sql_ddl_stmt.setInt(2, query_id);
          sql_ddl_stmt.setString(3, tab_entry.getOwner());
          sql_ddl_stmt.setString(4, tab_entry.getName());
          sql_ddl_stmt.setInt(5, tab_entry.getType());
          sql_ddl_stmt.executeUpdate();
        }
      }

      // Increment Stored Query Counter and Commit Changes at Specified Interval
      if (++m_saved % m_commit_interval == 0)   // Time to commit changes ?
      {
          m_conn.commit();
      }

    }


    // Done With User Query ResultSet -- Close ResultSet and Statement Objects

    sql_rs.close();
    ora_stmt.close();
    sql_ins_stmt.close();
    sql_seq_stmt.close();
    sql_ddl_stmt.close();
    sql_upd_stmt.close();
    sql_ps.close();
  }

  /**
   * this method checks whether the trace collection passed can be used by the Toolkit
   * @param collectionClass
   * @return boolean value
   * @throws Exception
   */
  private boolean collectionIsValid(String collectionClass) throws Exception
  {
        // Check Tables for Expert Advisor Collection (Parse, SQLSegment & Execute) Existence
        m_req_table = getTraceTableName(
                "Execute",collectionClass,false);
        // A collection class that has Execute, Parse and SQLSegment tables is handled as expert
        // trace, which is checked first. Otherwise it needs both Ideal_Summary and Summary_Usage
        // to count as summary trace. The side effects are that the m_*_table fields and
        // m_trace_type now describe this class.
        if (m_req_table != null)
        {
          m_req_parse_table = getTraceTableName(
                  "Parse",collectionClass,false);
          m_sql_table = getTraceTableName(
                  "SQLSegment",collectionClass,false);
          if (m_req_parse_table != null && m_sql_table != null)
          {
            m_trace_type = TRACE_EXPERT;
            return true;
          }
        }

        // Check Tables for Summary Advisor Collection (Ideal_Summary & Summary_Usage) Existence
        m_ideal_table = getTraceTableName(
                "Ideal_Summary",collectionClass,false);
        if (m_ideal_table != null)
        {
          m_usage_table = getTraceTableName( "Summary_Usage",collectionClass,false);
          if (m_usage_table != null)
          {
            m_trace_type = TRACE_SUMMARY;
            return true;
          }
        }
    // Invalid Collection Identifier
    return false;
  }

 /**
   * This method purges specified collection identifier from workload tables
   * @param n_cid Collection Identifier
   */
  private static void commonPurge(final int n_cid) throws Exception
  {
    // Deletes everything keyed by this id, including its log entry, so the run itself is gone
    // afterwards.
    QsmaDatabase.deleteData("mview$_adv_basetable","collectionid#",n_cid);
    QsmaDatabase.deleteData("mview$_adv_workload","collectionid#",n_cid);
    QsmaDatabase.deleteData("mview$_adv_journal","runid#",n_cid);
    QsmaDatabase.deleteData("mview$_adv_sqldepend","collectionid#",n_cid);
    QsmaDatabase.deleteData("mview$_adv_log","runid#",n_cid);

  }

/**
 * this method converts SQL address to our Repository address type
 * @param qins_addr String parameter
 * @return Repository Address
 * @throws Exception
 */
private static RAW convertToRaw(final String qins_addr) throws Exception
{
  int pos,prev_pos;
  byte[] newb = new byte[4];
  // The address is left-padded with eight zeros and only the last eight hex digits are kept. For
  // example, "1A2B" becomes "000000001A2B", then "00001A2B", which yields the bytes 00 00 1A 2B. A
  // longer address keeps only its low eight digits.
  String ahd = "00000000";
  String ahd2 = ahd + qins_addr;
  int len = ahd2.length();
  String rc = ahd2.substring(len - 8,len);

  // Convert the last 8 hex digits, two at a time from the end
  pos = newb.length - 1;
  // Reads the digit string from its end two characters at a time and fills the array from index 3
  // down to 0. Each pass takes the trailing pair and then cuts it off. Pairs above 7F become
  // negative Java bytes with the same bit pattern. A pair that is not hex makes Integer.parseInt
  // throw NumberFormatException.
  for (prev_pos = 6; prev_pos >= 0; prev_pos -= 2)
  {
    String val = rc.substring(prev_pos);
    int mcnt = Integer.parseInt(val,16);
    newb[pos--] = (byte)mcnt;
    rc = rc.substring(0,prev_pos);
  }

  return new RAW(newb);
}

/**
 * This method creates all indexes required for execution of this class.
 * Created indexes are remembered for later removal.
 * @throws Exception
 */
private void createDatabaseIndexes() throws Exception
  {
    String[] s_cols;

    // The same array is reused by every createIndex call below. Entries past n_cols may still hold
    // columns from an earlier index, but createIndex reads only the first n_cols.
    // COLLECTION_NUMBER is the leading column of every index.
    s_cols = new String[16];                    // Max length required
    s_cols[0] = "COLLECTION_NUMBER";

    // Indexes are built only for trace tables already resolved to non-null names by
    // validateCollection.
    if (m_req_table != null)
    {
      String idx_name = "OTRACE_REQEXEC_IDX_01";
      s_cols[1] = "SQL_TEXT_HASH_END";
      s_cols[2] = "LIB_CACHE_ADDR_END";
      s_cols[3] = "SESSION_SERIAL_START";
      s_cols[4] = "SESSION_INDEX_START";
      s_cols[5] = "TIMESTAMP_START";
      createIndex(idx_name,m_req_table,6,s_cols);
    }

    if (m_ideal_table != null)
    {
      String idx_name = "OTRACE_IDEAL_IDX_01";
      s_cols[1] = "SQL_TEXT_HASH";
      s_cols[2] = "LIB_CACHE_ADDR";
      createIndex(idx_name,m_ideal_table,3,s_cols);
    }

    if (m_sql_table != null)
    {
      String idx_name = "OTRACE_SQL_IDX_01";
      s_cols[1] = "SQL_TEXT_HASH";
      s_cols[2] = "LIB_CACHE_ADDR";
      s_cols[3] = "SESSION_SERIAL";
      s_cols[4] = "SESSION_INDEX";
      createIndex(idx_name,m_sql_table,5,s_cols);
    }

    if (m_usage_table != null)
    {
      String idx_name = "OTRACE_USAGE_IDX_01";
      s_cols[1] = "SQL_TEXT_HASH";
      s_cols[2] = "LIB_CACHE_ADDR";
      createIndex(idx_name,m_usage_table,3,s_cols);
    }

    if (m_req_parse_table != null)
    {
      String idx_name = "OTRACE_PARSE_IDX_01";
      s_cols[1] = "ORACLE_CMD_TYPE_END";
      s_cols[2] = "CURRENT_UID_END";
      createIndex(idx_name,m_req_parse_table,3,s_cols);
    }

  }

  /**
   * This method creates a uniquely named INDEX using the specified naming convention
   * against the specified table/column combination.
   * @param s_prefix Index Prefix
   * @param s_table Table Name
   * @param n_cols  Number of Columns
   * @param s_col_arr Column(s) Array
   * @throws Exception
   */
  private void createIndex(final String s_prefix,final String s_table,
                           final int n_cols,final String[] s_col_arr) throws Exception
  {
    PreparedStatement stmt;
    PreparedStatement col_stmt;
    ResultSet res;
    ResultSet col_res;
    boolean o_found = false;
    StringBuffer sql_buf = new StringBuffer();

    // Extract Simple Table Name and Build Index Search Statements
    String s_tab = s_table.substring(s_table.indexOf('.') + 1);

    sql_buf.append("SELECT index_name FROM sys.dba_indexes ");
    sql_buf.append("WHERE owner = ? AND table_name = ?");

    String s_ind_stmt = sql_buf.toString();
    sql_buf.setLength( 0 );                   // Empty old StringBuffer

    sql_buf.append("SELECT column_name FROM sys.dba_ind_columns ");
    sql_buf.append("WHERE table_owner = ? AND table_name = ? AND index_name = ? ");
    sql_buf.append("ORDER BY table_name,index_name,column_position");
    String s_col_stmt = sql_buf.toString();

    // Look for an Existing Index with Matching Leading Columns
    stmt = m_conn.prepareStatement(s_ind_stmt);
    col_stmt = m_conn.prepareStatement(s_col_stmt);
    stmt.setString(1,m_owner);
    stmt.setString(2,s_tab);
    res = stmt.executeQuery();
    while (res.next())
    {
      int n_col = 0;
      int n_match = 0;
      String s_ind = res.getString(1);

      // Select/Iterate List of Index Columns and Count Column Name Match(es)
      col_stmt.setString(1,m_owner);
      col_stmt.setString(2,s_tab);
      col_stmt.setString(3,s_ind);
      col_res = col_stmt.executeQuery();
      // An index matches when its first n_cols columns, in column_position order, equal s_col_arr
      // in the same order, ignoring case. Extra trailing index columns still count as a match,
      // because the n_col == n_cols branch fires before they are compared. An index with fewer
      // columns, or with any mismatch in the leading columns, does not match.
      while (col_res.next())
      {
        // Determine If All Columns Match Using Position Column Order
        String s_col = col_res.getString(1);
        // Reaching this means all n_cols requested columns already matched and the index has more
        // columns. With n_cols = 3, a four-column index whose first three columns match ends here
        // with n_match = 3.
        if (n_col == n_cols)                    // Match loop exit
        {
          n_match = n_cols;
          break;
        }
        else if (!s_col.equalsIgnoreCase(s_col_arr[n_col++]))
        {
          break;                              // Failed to match all
        }
        n_match++;                            // Update match counter
      }
      col_res.close();                        // Done with Index Column ResultSet

      // Terminate Search Loop If Found an Index with Matching Columns
      if (n_match == n_cols)
      {
        o_found = true;
        break;
      }
    }
    res.close();
    // Done with Index List Result Set
    stmt.close();
    col_stmt.close();

    // Construct Index Unique Per This Account If No Existing Index Found
    if (!o_found)
    {
      // Construct Unique Index Name Using Specified Prefix
      sql_buf.setLength( 0 );               // Empty old StringBuffer
      sql_buf.append("SELECT COUNT (*) FROM sys.dba_indexes ");
      sql_buf.append("WHERE table_name = ? AND index_name = ? ");
      sql_buf.append("AND owner = ?");
      stmt = m_conn.prepareStatement(sql_buf.toString());
      sql_buf.setLength( 0 );                    // Empty old StringBuffer
      sql_buf.append(s_prefix);
      int n_nxt;
      String s_idx_name;
      // Appends one "0" per taken name until no index of that name exists on the table for
      // m_owner. For example, OTRACE_IDEAL_IDX_01 becomes OTRACE_IDEAL_IDX_010, then
      // OTRACE_IDEAL_IDX_0100.
      for (;;)
      {
        s_idx_name = sql_buf.toString();
        stmt.setString(1,s_tab);
        stmt.setString(2,s_idx_name);
        stmt.setString(3,m_owner);
        res = stmt.executeQuery();
        res.next();
        n_nxt = res.getInt(1);
        res.close();
        if (n_nxt == 0)                         // Successful index name ?
        {
          break;
        }
        sql_buf.append("0");                    // Try next candidate name
      }
      stmt.close();
      // Have Unique Index Name -- Construct Appropriate Index Statement
      sql_buf.setLength( 0 );                    // Empty old StringBuffer
      sql_buf.append("CREATE INDEX ");
      sql_buf.append(m_owner);
      sql_buf.append(".");
      sql_buf.append(s_idx_name);
      sql_buf.append(" ON ");
      sql_buf.append(s_table);
      sql_buf.append(" (");
      for ( int n = 0; n < n_cols; )        // Process All Listed Columns
      {
        if (n++ > 0) sql_buf.append(",");
        sql_buf.append(s_col_arr[n - 1]);
      }
      sql_buf.append(")");

      // Construct and Execute Statement
      stmt = m_conn.prepareStatement(sql_buf.toString());

      stmt.executeUpdate();
      stmt.close();                             // Done with statement
      m_conn.commit();
      sql_buf.setLength( 0 );                    // Empty old StringBuffer
      sql_buf.append(m_owner);
      sql_buf.append(".");
      sql_buf.append(s_idx_name);

      // Cache DDL Index Name To Assist Later Cleanup
      m_idx_array.addElement(sql_buf.toString());
    }
  }

  /**
   * Doubles single quotes so that a value can be placed inside a SQL string literal.
   * @param s_val Value
   * @return Escaped Value
   */
  private static String escapeQuotes(final String s_val)
  {
    // Doubles each single quote for use inside a SQL literal. For example, O'Brien becomes
    // O''Brien. s_val must not be null.
    return s_val.replace("'", "''");
  }

  /**
   * This method builds Insert statement used to fill base table
   * @return String
   */
  private String getBaseTableInsertStatement()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("INSERT INTO ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("MVIEW$_ADV_BASETABLE (");
    buf.append("collectionid#,queryid#,owner,");
    buf.append("table_name,table_type) VALUES (?,?,?,?,?)");
    return buf.toString();
  }

  /**
   * This method gets Collection Identifier
   * @return Int
   */
  public int getCollectionId()
  {
    return m_collect_id;
  }

  /**
   * This method gets External Credential String
   * @return data of String
   */
  public String getCredentials()
  {
    return m_cred;
  }

  /**
   * This method gets Current User
   * @return data user name
   */
  private String getCurrentUser() throws Exception
  {
    Statement sql_stmt = m_conn.createStatement();
    ResultSet sql_rs = sql_stmt.executeQuery("SELECT user FROM dual");
    sql_rs.next();
    String owner = sql_rs.getString(1);
    sql_rs.close();
    sql_stmt.close();
    return owner;
  }

  /**
   * This method gets Default Application
   * @return Data Default Application
   */
  public String getDefaultApplication()
  {
    return m_def_appl;
  }

  /**
   * This method gets Default Priority
   * @return Data of Default Priority
   */
  public int getDefaultPriority()
  {
    return m_def_priority;
  }

  /**
   * This method gets Filter Identifier
   * @return Filter Identifier
   */
  public int getFilterId()
  {
    return m_filter_id;
  }

  /**
   * This method gets Processing Flags
   * @return  FLAGS_* Constant is returned
   */
  public int getFlags()
  {
    return m_flags;
  }

  /**
   * This method is used to generate a parameterized SQL insertion statement.
   * The resulting statement is suitable for use as a single entry PreparedStatement.
   * Statement constructed Uses Oracle JDBC Support
   * @return String
   */
  private String getInsertStatement()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("INSERT INTO ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_adv_workload (queryid#,collectionid#,");
    buf.append("collecttime,application,cardinality,resultsize,uname,");
    buf.append("qdate,priority,exec_time,sql_textlen,sql_hash,");
    buf.append("sql_addr,frequency,sql_text) VALUES ");
    // Bind order for every caller: 1 queryid#, 2 collectionid#, 3 application, 4 cardinality, 5
    // resultsize, 6 uname, 7 qdate, 8 priority, 9 exec_time, 10 sql_textlen, 11 sql_hash, 12
    // sql_addr, 13 frequency. sql_text starts as a single space, and each caller must then run
    // getUpdateStatement with the same collection and query ids to store the real text.
    buf.append("(?,?,SYSDATE,?,?,?,?,?,?,?,?,?,?,?,' ')");
    return buf.toString();
  }

  /**
   * This method gets External [Table] Owner Name
   * @return data owner name
   */
  public String getOwner()
  {
    return m_owner;
  }

  /**
   * This method generates the statement that obtains a new Query Identifier
   * from the generic advisor sequence.
   * @return string buffer
   */
  private String getQueryIdStatement()
  {
    StringBuffer buf = new StringBuffer();
    // Every execution draws a fresh value from the generic advisor sequence. Callers run it once
    // per stored statement, and that value is reused for the workload row, its text update and its
    // base-table rows.
    buf.append("SELECT ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    buf.append("mview$_advseq_generic.nextval FROM DUAL");
    return buf.toString();
  }

  /**
   * This method gets Row Count From Input Table
   * @param s_table Table Name
   * @return long
   * @throws Exception
   */
  private long getRowCount(final String s_table) throws Exception
  {
    long nRows = 0L;
    ResultSet sql_rs;                                  // ResultSet For Row Count
    StringBuffer buffer = new StringBuffer();

    // Counts the whole table or view without filters, and only to size the progress bar.
    buffer.append("SELECT COUNT(*) FROM ");
    buffer.append(s_table);
    Statement sql_stmt = m_conn.createStatement();
    sql_rs = sql_stmt.executeQuery(buffer.toString());
    sql_rs.next();
    nRows = sql_rs.getLong(1);
    sql_rs.close();
    sql_stmt.close();

    return nRows;
  }

  /**
   * This method gets Source Type
   * @return Data Data Source
   */
  public int getSource()
  {
    return m_source;
  }

  /**
   * This method gets External [Table] Name
   * @return data of user table
   */
  public String getTable()
  {
    return m_table;
  }

  /**
   * This method returns rowcount of input table
   * @param tableOwner
   * @param tableName
   * @return long cardinality
   * @throws Exception
   */
  private long getTableCardinality(String tableOwner,
      String tableName) throws Exception
  {
    StringBuffer sql_buf = new StringBuffer();
    long cardinality = 0L;
    sql_buf.append("SELECT NVL(NUM_ROWS,0) FROM SYS.DBA_TABLES ");
    sql_buf.append(" WHERE OWNER = ? AND TABLE_NAME = ?");

    OraclePreparedStatement sql_stmt =
        (OraclePreparedStatement)m_conn.prepareStatement(
            sql_buf.toString());
    sql_stmt.setString(1, tableOwner);
    sql_stmt.setString(2, tableName);
    // Issue Query and Retrieve Cardinality
    OracleResultSet ora_rs = (OracleResultSet)sql_stmt.executeQuery();
    // A table with no DBA_TABLES row, or with null NUM_ROWS, counts as 0.
    if (ora_rs.next())
    {
      cardinality = ora_rs.getLong(1);
    }

    // Close ResultSet and Statement
    ora_rs.close();
    sql_stmt.close();

    return cardinality;
  }

  /**
   * This method Returns Row Count For Specified Oracle Trace Collection Table
   * @param s_table Table Name
   * @return long NrowCount
   * @throws Exception
   */
  private long getTraceRowCount(final String s_table) throws Exception
  {
    PreparedStatement sql_ps;
    ResultSet sql_rs;                                  // ResultSet For Row Count
    long nRows = 0L;
    StringBuffer buffer = new StringBuffer();

    buffer.append("SELECT COUNT(*) FROM ");
    buffer.append(s_table);
    // Counts only the rows of the current m_trace_id, which must be set before the call.
    buffer.append(" WHERE COLLECTION_NUMBER = ?");
    sql_ps = m_conn.prepareStatement(buffer.toString());
    sql_ps.setInt(1,m_trace_id);
    sql_rs = sql_ps.executeQuery();
    sql_rs.next();

    nRows = sql_rs.getLong(1);

    sql_rs.close();
    sql_ps.close();

    return nRows;
  }

  /**
   * This method returns Table Name For Specified Oracle Trace Collection Table
   * @param s_event_nam Event Name
   * @param s_set_filt  Filter String
   * @param b_throw [True for Throw Exception, FALSE otherwise].
   * @return data table name
   * @throws Exception
   */
  private String getTraceTableName(final String s_event_nam,
                                   final String s_set_filt,final boolean b_throw) throws Exception
  {
    ResultSet sql_rs;
    String s_nam;
    StringBuffer buffer = new StringBuffer();

    // Construct Statement to Locate Event Table Name
    buffer.append("SELECT event_table_name FROM ");
    buffer.append(m_owner);
    buffer.append(".epc_event WHERE event_name = ? AND facility_number = ?");
    // An empty filter leaves out the event_set condition. In that case the first matching event
    // row across all sets supplies the table name.
    if (s_set_filt.length() > 0)
    {
      buffer.append(" AND event_set = ?");
    }

    PreparedStatement sql_stmt = m_conn.prepareStatement(buffer.toString());
    sql_stmt.setString(1,s_event_nam);
    sql_stmt.setInt(2,FACILITY_ID);
    if (s_set_filt.length() > 0)
    {
      sql_stmt.setString(3,s_set_filt);
    }
    sql_rs = sql_stmt.executeQuery();

    if (sql_rs.next())
    {
      s_nam = sql_rs.getString(1);
    }
    else
    {
      s_nam = null;
    }
    sql_rs.close();
    sql_stmt.close();

    // Validate Existence of Table If Possible Row Exists
    if (s_nam != null)
    {

      // Construct Statement to Query User Tables For Match
      buffer.setLength( 0 );
      buffer.append("SELECT COUNT(*) FROM sys.dba_tables ");
      buffer.append("WHERE owner = ? AND table_name = ?");
      PreparedStatement stmt = m_conn.prepareStatement(buffer.toString());

      // Set Clause Parameters and Query Table Count
      stmt.setString(1,m_owner);
      stmt.setString(2,s_nam);
      ResultSet res = stmt.executeQuery();
      res.next();

      int nMatch = res.getInt(1);
      res.close();
      stmt.close();

      // Monitor Match Count Result
      if (nMatch > 0)
      {
        buffer.setLength( 0 );
        buffer.append(m_owner);
        buffer.append(".");
        buffer.append(s_nam);
        return buffer.toString();                 // Return Verified Table Name
      }
    }

    // Failed to Locate Table Name
    if (b_throw)                                // Exception required ?
    {
      QsmaMessage msg_err = new QsmaMessage("QSM-00576");
      msg_err.addArg(m_owner);
      throw new QsmaException(msg_err);
    }

    return null;                                // No table name to return
  }

  /**
   * This method generates the following execution statement:
   * UPDATE MVIEW$_ADV_WORKLOAD SET SQL_TEXT = ? WHERE COLLECTIONID# =
   * ? AND QUERYID# = ?
   * @return String buffer
   */
  private String getUpdateStatement()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("UPDATE ");
    buf.append(QsmaDatabase.getSchemaSpecification());
    // The text is bound as a character stream whose length must equal the string length passed by
    // the caller. The row must already exist from getInsertStatement, or the update changes
    // nothing.
    buf.append("mview$_adv_workload SET sql_text = ? ");
    buf.append("WHERE collectionid# = ? AND queryid# = ?");
    return buf.toString();
  }

  /**
   * This method gets User Identifier For Specified Database User
   * @param s_uname Data Parsing User Name
   * @return Data Id For Parsing User Name
   */
  private int getUserId(final String s_uname) throws Exception
  {

    int n_ret = -1;
    ResultSet sql_rs2;                         // Container ResultSet
    PreparedStatement sql_stmt;     // Search Statement

    sql_stmt = m_conn.prepareStatement("SELECT USER_ID FROM SYS.DBA_USERS WHERE USERNAME = ?");

    sql_stmt.setString(1,s_uname);
    sql_rs2 = sql_stmt.executeQuery();
    // Returns -1 when no user has exactly this name. The comparison keeps case.
    if (sql_rs2.next())                        // Have internal id ?
    {
      n_ret = sql_rs2.getInt(1);
    }

    sql_rs2.close();                           // Done with ResultSet
    sql_stmt.close();                         // Done with Statement

    return n_ret;                             // Return internal id [if any]
  }

  /**
   * This method Locates User Name for Specified User Identifier
   *  @param n_uid Data User Identifier
   *  @return Data IUser Name for Specified Identifier
   */
  private String getUsername(final int n_uid) throws Exception
  {
    String s_ret = "";
    ResultSet sql_rs2;
    PreparedStatement sql_stmt;

    // Query User Table For Query User Name
    sql_stmt = m_conn.prepareStatement
        ("SELECT USERNAME FROM SYS.DBA_USERS WHERE USER_ID = ?");
    sql_stmt.setInt(1,n_uid);
    sql_rs2 = sql_stmt.executeQuery();

    // Cache Query result and Close Resources
    if (sql_rs2.next())
    {
      s_ret = sql_rs2.getString(1);
    }
    else
    {
      // A missing user id is stored under the fixed name $$DELETED$$ instead of failing.
      s_ret = "$$DELETED$$";
    }
    sql_rs2.close();
    sql_stmt.close();

    return s_ret;
  }

  /**
   * This method is the main entry point for collection class. Delegates implementation
   * to source specific code
   * @throws Exception
   */
  public void load() throws Exception
  {
    // Cache Current Window Level
    int n_wip_lvl = QsmaUtil.getLevel();

    // Populate Repository Connection and Execution Identifiers
    m_conn = QsmaDatabase.getRepository();
    QsmaUtil.setRunId(m_collect_id);


    // 6 is the run type for workload collections. purgeAll selects runs by the same value.
    QsmaUtil.validateId(m_collect_id, 6);

    // Reset Processing Status
    QsmaUtil.resetStatus(m_collect_id);

    // Validate Filter Identifier As Necessary
    if (m_filter_id > 0)
    {
      QsmaUtil.validateId(m_filter_id,7);
    }
    // Only a positive filter id was validated above, and 0 means no filter.
    QsmaUtil.setStarted(m_collect_id,m_filter_id,6,0);
    // Initialize Processing Defaults
    m_saved = m_scanned = 0;
    // Both intervals are used as % divisors in the collectors. A property value of 0 makes those
    // divisions throw ArithmeticException.
    m_commit_interval = QsmaProperties.getInteger("qsma.commit_interval",100);
    m_wip_interval = QsmaProperties.getInteger("qsma.wip_interval",250);
    m_record_failures = QsmaProperties.getBoolean("qsma.debug", false);
    // Choose Default Priority
    if (m_def_priority <= 0)                    // No given priority ?
    {
      // A priority of 0 or below means none was given, so the property value is used, defaulting
      // to 5.
      m_def_priority = QsmaProperties.getInteger("qsma.priority", 5);
    }
    // Load Related Filters into Memory
    loadFilters();

    // Honor File Source Processing Flags
    switch(m_flags)
    {
    // FLAGS_OVERWRITE deletes the rows of this collection first. FLAGS_APPEND adds to them. Any
    // other value behaves as FLAGS_NEW and fails with QSM-00559 when the collection already has
    // workload rows.
    case FLAGS_OVERWRITE:

      // Need to purge old data
      purgeData();
      break;

    case FLAGS_APPEND:
      break;

    default:

      // Check for Existing Workload Data
      checkData();
      break;
    }

    // Implement source type specific logic
    try
    {
      // A source outside the four constants throws QSM-00552 before any collection work.
      switch(m_source)
      {
      case SOURCE_EXPERT:
        collectExpert();
        break;
      case SOURCE_TRACE:
        collectTrace();
        break;

      case SOURCE_USER:
          collectUser();
        break;

      case SOURCE_CACHE:
        collectSqlCache();
        break;

      default:

        QsmaMessage err = new QsmaMessage("QSM-00552");
        throw new QsmaException(err);
      }

      // Put Feedback Message and Set Execution Entry to SUCCESS
      QsmaUtil.wipMessage("QSMA-1004",new Integer(m_scanned),new Integer(m_saved));
      // The run is marked completed only when the collector returns normally. The WIP level is
      // restored in both cases.
      QsmaUtil.setCompleted(m_collect_id);
    }
    finally
    {
      // Reset Default Report Level
      QsmaUtil.setLevel(n_wip_lvl);
    }
  }

  /**
   * This method loads filter entries for identifier against provided data source.
   * @throws Exception
   */
  private void loadFilters() throws Exception
  {
    Vector tmp_list = new Vector();
    boolean is_trace = (m_source == SOURCE_TRACE);
    boolean is_user = (m_source == SOURCE_USER);
    boolean is_cache = (m_source == SOURCE_CACHE);
    // Initialize Instance Defaults
    m_filter_list = QsmaWorkloadFilter.fetchAllFilters(m_filter_id);

    // Process All Entries Looking for Data Source Conflicts
    for (Enumeration e = m_filter_list.elements(); e.hasMoreElements();)
    {
      QsmaWorkloadFilter filter = (QsmaWorkloadFilter)e.nextElement();
      int n_type = filter.getInternalType();

      // Determine If Fatal Conflicts are Found
      boolean b_fatal = false;
      // These are the filter kinds that conflict with a source. Application is fatal for trace.
      // Timestamps and response time are fatal for cache. Priority is fatal for trace and cache.
      // Trace collections is fatal for cache and user table. Type 9 is fatal for every source.
      switch(n_type)
      {
      case 1:                                   // Application Filter
        if (is_trace)
        {
          b_fatal = true;
        }
        break;

      case 3:                                   // Timestamps Filter
        if (is_cache)
        {
          b_fatal = true;
        }
        break;

      case 6:                                   // Priority Filter
        if (is_trace || is_cache)
        {
          b_fatal = true;
        }
        break;

     case 8:                                    // Response Time Filter
          if (is_cache)
          {
            b_fatal = true;
          }
          break;

     case 9:
          b_fatal = true;
          break;

      case 10:                                  // Trace Collections Filter
        if (is_cache || is_user)
        {
          b_fatal = true;
        }
        break;

      default:
        break;
      }

      // Add type name of fatal filter to conflict list
      if (b_fatal)
      {
        // TYPE_NAMES is indexed by internal filter type, so the type must be within its bounds.
        tmp_list.addElement(QsmaWorkloadFilter.TYPE_NAMES[n_type]);
      }
    }
    // All conflicts are reported together in one QSM-00599 message, one name per line.
    if (tmp_list.size() > 0)                    // Have fatal conflicts ?
    {
      StringBuffer s_buf = new StringBuffer();
      int n_cnt = tmp_list.size();
      String sep = System.getProperty("line.separator", "\n");
      QsmaMessage msg_err = new QsmaMessage("QSM-00599");

      // Construct Fatal Conflict Names Into Single Buffer
      for (int n_idx = 0; n_idx < n_cnt; )
      {
        s_buf.append(sep);
        s_buf.append("  ");
        s_buf.append((String)tmp_list.elementAt(n_idx++));
      }

      // Throw Appropriate Exception
      msg_err.addArg(s_buf.toString());
      throw new QsmaException(msg_err);
    }

  }

  /**
   * This method loads the database schema owners, other than system ones,
   * that own at least one object.
   * @param valid_schemas
   */
  private void loadValidSchemas(Vector valid_schemas) throws Exception
  {
    Statement stmt = null;
    ResultSet res = null;
    String owner = "";
    String obj_sql = "SELECT DISTINCT(OWNER) FROM SYS.DBA_OBJECTS";

    try
    {

      stmt = m_conn.createStatement();
      res = stmt.executeQuery(obj_sql);

      // Load All Non-System Owners Into Cache
      while (res.next())
      {
        owner = res.getString(1);

        // Confirm This Is Not A System Entity
        if (QsmaSql.isSystemEntity(owner,"") == false)
        {
          valid_schemas.addElement(owner);
        }
      }    // Done with ResultSet -- Close It
      res.close();
      stmt.close();
    }
    catch(SQLException e)
    {
      // Close ResultSet and Statement
      if (res != null) res.close();
      if (stmt != null) stmt.close();
    }

  }

  /**
   * This method processes specified request files for expert advisor.
   * @throws Exception
   */
  private void processExpertRequests() throws Exception
  {
    StringBuffer sql_buf = new StringBuffer();
    QsmaSql parser ;                      // SQL Parser Instance
    QsmaSqlValidation sqldef ;            // SQL Validation Instance
    Hashtable usernames = new Hashtable();      // User Name Cache
    QsmaUnicodeReader reader = new QsmaUnicodeReader();

    // Initialize Instance
    usernames.put(new Integer(0),"SYSTEM");
    long min_cardinality = 0,max_cardinality =0;
    long min_count = 0,max_count =0;
    double min_resptime = 0.0,max_resptime =0.0;
    String name;
    boolean filter_users = false;
    boolean filter_tablecard = false;
    boolean filter_count = false;
    boolean filter_resptime = false;
    // Create Statement Parser Context and Validation Instances
    parser = new QsmaSql();
    sqldef = new QsmaSqlValidationTarget();     // Instantiate Default Instance
    parser.setValidationClass(sqldef);        // Set Context Validation Class
    parser.setFlags(8264);
    sqldef.setNoSignal(true);
    sqldef.setPartialValidation(true);

    // Use This Context Description During this Execution
    String qins_expr = getInsertStatement();
    String qsq_expr = getQueryIdStatement();
    String io_expr = getBaseTableInsertStatement();
    String wus_expr = getUpdateStatement();

    // Parsing SQL Query Statement
    sql_buf.setLength( 0 );                     // Empty old StringBuffer
    sql_buf.append("SELECT distinct b.current_uid_end,b.session_serial_start,");
    sql_buf.append("b.session_index_start,");
    sql_buf.append("b.sql_text_hash_end,b.lib_cache_addr_end FROM ");
    sql_buf.append(m_req_parse_table);
    sql_buf.append(" b WHERE b.collection_number = ? AND b.oracle_cmd_type_end = 3 ");
    sql_buf.append(" and b.current_uid_end > 0");
    String sql_expr = sql_buf.toString();

    sql_buf.setLength( 0 );                     // Empty old StringBuffer
    sql_buf.append("SELECT COUNT(*),MAX(timestamp_start),MAX(ELAPSED_TIME),");
    sql_buf.append("MAX(maxrs_size_end) FROM ");
    sql_buf.append(m_req_table);
    sql_buf.append(" WHERE collection_number = ? AND ");
    sql_buf.append("sql_text_hash_end = ? and lib_cache_addr_end = ? and ");
    sql_buf.append("session_serial_start = ? and session_index_start = ?");
    String cmac_text = sql_buf.toString();

    sql_buf.setLength( 0 );                     // Empty old StringBuffer
    sql_buf.append("SELECT sql_text FROM ");
    sql_buf.append(m_sql_table);
    sql_buf.append(" WHERE Collection_number = ? AND rownum = 1 AND ");
    sql_buf.append("sql_text_hash = ? AND lib_cache_addr = ? AND ");
    sql_buf.append("session_serial = ? AND session_index = ?");
    String sql_text = sql_buf.toString();

    for (Enumeration e = m_filter_list.elements(); e.hasMoreElements();)
    {
      QsmaWorkloadFilter filter = (QsmaWorkloadFilter)e.nextElement();
      switch (filter.getInternalType())
      {
      case 5:                                         // User Filter Defined ?
      {
        // Cache All Filter Accessed Users Into User Cache
        StringTokenizer sql_tokens = new StringTokenizer(filter.getString(),",");
        while (sql_tokens.hasMoreTokens())
        {
          name = sql_tokens.nextToken();
          int n_uid = getUserId(name);
          if (n_uid > 0)                        // Caching entry name ?
          {
            usernames.put(new Integer(n_uid),name);
          }
        }
        filter_users = true;
        break;
      }
      case 7:                                         // Accessed Tables Filter Defined ?
        {
          // Materialize Comma Delimited List of Table Names
          StringTokenizer sql_toks = new StringTokenizer(filter.getString(),",");

          // Pass Full Name of Tables to Validation Logic
          Vector table_names = new Vector();
          StringTokenizer sqTok = sql_toks;
          while (sqTok.hasMoreTokens())
          {
            String v_name = sqTok.nextToken();
            QsmaSqlObject sql_obj = new QsmaSqlObject();
            int n_dot = v_name.indexOf('.');

            if (n_dot >= 0)
            {
              sql_obj.setOwner(v_name.substring(0,n_dot));
              sql_obj.setName(v_name.substring(n_dot + 1));
            }
            else
            {
              sql_obj.setOwner(m_owner);
              sql_obj.setName(v_name);
            }
            table_names.addElement(sql_obj);
          }
          sqldef.setFilters(table_names);
            break;
        }                                          // Done with accessed tables

      case 8:                                         // Response Time Filter Defined ?
        max_resptime = filter.getNumMax();
        min_resptime = filter.getNumMin();
        if (min_resptime >= 0.0 || max_resptime >= 0.0)
        {
          filter_resptime = true;
        }
        break;

      case 4:                                         // Executions Filter Defined ?
        max_count = (long)filter.getNumMax();
        min_count = (long)filter.getNumMin();
        if (min_count >= 0L || max_count >= 0L)
        {
          filter_count = true;
        }
        break;
      case 2:                                         // Cardinality Filter Defined ?
        min_cardinality = (long)filter.getNumMin();
        max_cardinality = (long)filter.getNumMax();
        if (min_cardinality >= 0L || max_cardinality >= 0L)
        {
          filter_tablecard = true;
        }
        break;

      case 3:                                         // Timestamps Filter Defined ?
      {
        // Extract Date Filter Values And Verify That One or More Dates Defined
        String s_date_min = filter.getDateMin();
        String s_date_max = filter.getDateMax();
        int    n_dte_1 = s_date_min.length();
        int    n_dte_2 = s_date_max.length();
        if (n_dte_1 == 0 && n_dte_2 == 0)       // Defined any filter dates ?
        {
          break;
        }

        // Have at Least One Defined Date -- Construct Statement Filter
        sql_buf.setLength( 0 );
        // The date range is added to the per-statement count query, not to the list of statements.
        // An aggregate without GROUP BY always returns one row, so a statement with no executions
        // in range still arrives here with a count of 0 and null maxima.
        sql_buf.append(cmac_text);
        sql_buf.append(" AND ");
        if (n_dte_1 > 0)
        {
          sql_buf.append("TIMESTAMP_START >= TO_DATE('");
          sql_buf.append(escapeQuotes(s_date_min));
          sql_buf.append("','DD/MM/YYYY HH24:MI')");
        }

        // Check Maximum Date Second
        if (n_dte_2 > 0)
        {
          if (n_dte_1 > 0)
          {
            sql_buf.append(" AND ");
          }
          sql_buf.append("TIMESTAMP_START <= TO_DATE('");
          sql_buf.append(escapeQuotes(s_date_max));
          sql_buf.append("','DD/MM/YYYY HH24:MI')");
        }

        // Store Filtered Counts and Maximums
        cmac_text = sql_buf.toString();
        break;
      }

        default:
        {
          break;
        }
      }
    }                                           // Done with Filter Processing Loop

    // Prepare Connection Statements for Processing -- Okay to Throw Exceptions
    OraclePreparedStatement ora_stmt; // (Oracle) Server Request Statement
    OracleResultSet sql_rs;   // (Oracle) Server Request ResultSet
    OraclePreparedStatement sql_stmt2; // (Oracle) CMAC Statement
    OraclePreparedStatement sql_stmt1; // (Oracle) Query Text Statement
    OraclePreparedStatement sql_stmt4; // (Oracle) Sequence Statement
    OraclePreparedStatement sql_stmt5; // (Oracle) Insert Statement
    OracleResultSet sql_rs3,sql_rs2;   // (Oracle) ResultSet Container Statements
    OraclePreparedStatement sql_stmt6; // (Oracle) Insert Base Table Statement
    PreparedStatement sql_upd_stmt; // Update Statement

    ora_stmt = (OraclePreparedStatement)m_conn.prepareStatement(sql_expr);
    sql_stmt2 = (OraclePreparedStatement)m_conn.prepareStatement(cmac_text);
    sql_stmt1 = (OraclePreparedStatement)m_conn.prepareStatement(sql_text);
    sql_stmt4 = (OraclePreparedStatement)m_conn.prepareStatement(qsq_expr);
    sql_stmt5 = (OraclePreparedStatement)m_conn.prepareStatement(qins_expr);
    sql_stmt6 = (OraclePreparedStatement)m_conn.prepareStatement(io_expr);
    sql_upd_stmt = (PreparedStatement)m_conn.prepareStatement(wus_expr);

    // Execute Server Request Statement & Process Response
    ora_stmt.setInt(1,m_trace_id);
    sql_rs = (OracleResultSet)ora_stmt.executeQuery();
    while (sql_rs.next())
    {
      // Update Progress Counter, & Commit On Specified Interval
      if (++m_scanned % m_commit_interval == 0)         // Time to commit ?
      {
        m_conn.commit();
      }
      // Check if Time to Report Completion Status
      if (m_scanned % m_wip_interval == 0)
      {
        // Put Statistics and Confirm Processing Execution
        QsmaUtil.wipMessage("QSMA-1003",new Integer(m_scanned));
        QsmaUtil.checkCancelled (m_collect_id);

        // Update Progress Counter
        QsmaUtil.incProgress( m_collect_id, (long)m_wip_interval );
      }

      // Determine If User Is Filtered
      int n_uid = sql_rs.getInt(1);
      int sess_serial = sql_rs.getInt(2);
      int sess_index = sql_rs.getInt(3);
      NUMBER sql_hash = sql_rs.getNUMBER(4);
      String sql_addr = sql_rs.getString(5);
      // Rows without a library-cache address cannot be matched to their text or to execution rows,
      // so they are skipped.
      if (sql_addr == null) continue;

      // When a user filter is set, the cache holds only the filtered users plus the seed entry for
      // 0. Any other user id is skipped. The parse query already excludes ids of 0 and below.
      String s_uname = (String)(usernames.get(new Integer(n_uid)));
      if (s_uname == null)
      {
        if (filter_users)
        {
          continue;
        }
        s_uname = getUsername(n_uid);
        usernames.put(new Integer(n_uid),s_uname);
      }

      sql_stmt1.setInt(1,m_trace_id);
      sql_stmt1.setNUMBER(2,sql_hash);
      sql_stmt1.setString(3,sql_addr);
      sql_stmt1.setInt(4,sess_serial);
      sql_stmt1.setInt(5,sess_index);
      sql_rs2 = (OracleResultSet)sql_stmt1.executeQuery();
      // A statement with no SQLSegment row for the same hash, address and session is skipped.
      if (!sql_rs2.next())
      {
        sql_rs2.close();
              continue;
            }
      reader.setReader(sql_rs2.getCharacterStream(1));
      String statement = reader.readString();

            sql_rs2.close();
            // Skip statements that were already rewritten
            if (statement.indexOf("\"from$_subquery$_") >= 0)
            {
              // Log statement failure under certain conditions
              if (m_record_failures)
              {
                recordFailure("QSMA-1200",statement);
              }
              continue;
            }

            try
            {
              // Attempt to Validate Parsed Statement
              sqldef.setDefaultOwnerName(s_uname);
              parser.parseBuffer(statement, 4,false);
              parser.validate();

              // Process as Normal Query
              if (sqldef.getValidCount() == 0)
              {
                if (m_record_failures)
                {
                  recordFailure("QSMA-1202",statement);
                }
                continue;
              }
      }
      catch(QsmaException e)
      {
        // Assume Normal Parsing Exception [Non-Query SQL]
        QsmaMessage err = e.getQsmaMessage();
        String s_code = err.getMessageId();
        // Errors with these three ids do not drop the statement. Processing continues with
        // whatever objects validation collected. Every other error skips the statement.
        boolean no_skip =
            s_code.equals("QSM-00597") ||
            s_code.equals("QSM-00560") ||
            s_code.equals("QSM-00603");

        // Log statement failure under certain conditions
        if (m_record_failures)
        {
          recordError(err,statement);
        }

        // Terminate Statement Processing for This Entry
        if (no_skip == false)
        {
          continue;                         // Get next entry
        }
      }
      long tab_cardinality = 0L;
      QsmaSqlObject tab_entry;
      // Sum the Cardinality of the Referenced Tables
      for (Enumeration x = sqldef.getObjects().elements(); x.hasMoreElements();)
      {
        tab_entry = (QsmaSqlObject)x.nextElement();
        if (tab_entry.getType() == 2)
        {
          // Lookup Table Cardinality and Append To Total Cardinality
          tab_cardinality += getTableCardinality(tab_entry.getOwner(),tab_entry.getName());
        }
      }

      // Determine if Filtered Table Cardinality Meets Requested Range
      if (filter_tablecard)
      {
        // Filter Query Based on Minimum Cardinality Range
        if (min_cardinality >= 0L && tab_cardinality < min_cardinality)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1203",statement);
          }
          continue;                           // Go to next entry
        }

        // Filter Query Based on Maximum Cardinality Range
        if (max_cardinality >= 0L && tab_cardinality > max_cardinality)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1203",statement);
          }
          continue;                         // Go to next entry
        }
      }
      // Have an Oracle Server Request Entry -- Retrieve Counts and Maximums
      sql_stmt2.setInt(1, m_trace_id);
      sql_stmt2.setNUMBER(2, sql_hash);
      sql_stmt2.setString(3, sql_addr);
      sql_stmt2.setInt(4,sess_serial);
      sql_stmt2.setInt(5,sess_index);

      // Issue CMAC Request to Oracle Trace Result
      sql_rs3 = (OracleResultSet)sql_stmt2.executeQuery();
      if (!sql_rs3.next())
      {
        sql_rs3.close();
        continue;
      }
      long exec_count = sql_rs3.getLong(1);
      DATE rhs_tim = sql_rs3.getDATE(2);
      NUMBER exec_time = sql_rs3.getNUMBER(3);
      NUMBER tot_rows = sql_rs3.getNUMBER(4);
      // Response time is the same MAX(ELAPSED_TIME) column read as a double. A null maximum reads
      // as 0.0.
      double resp_time = sql_rs3.getDouble(3);
      sql_rs3.close();

      // Determine If Execution Count is Within Filter Range
      if (filter_count)
      {
        if (min_count >= 0L && exec_count < min_count)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1204",statement);
          }
          continue;          // Go to next entry
        }

        if (max_count >= 0L && exec_count > max_count)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1204",statement);
          }
          continue;          // Go to next entry
        }
      }

      // Determine If Response Time is Within Filter Range
      if (filter_resptime)
      {
        if (min_resptime >= 0.0 && resp_time < min_resptime)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1205",statement);
          }
          continue;          // Go to next entry
        }

        if (max_resptime >= 0.0 && resp_time > max_resptime)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1205",statement);
          }
          continue;          // Go to next entry
        }
      }

      // Create Query Entry for Collection
      // Obtain New Query Identifier
      sql_rs2 = (OracleResultSet)sql_stmt4.executeQuery();
      sql_rs2.next();
      int query_id = sql_rs2.getInt(1);
      sql_rs2.close();
      // The address text from the trace tables is turned into the same four-byte RAW that the
      // cache path stores.
      RAW raw_qins = convertToRaw(sql_addr);

      int q_len = statement.length();
      sql_stmt5.setInt(1,query_id);
      sql_stmt5.setInt(2,m_collect_id);
      sql_stmt5.setString(3,m_def_appl);
      sql_stmt5.setLong(4,tab_cardinality);
      sql_stmt5.setNUMBER(5,tot_rows);
      sql_stmt5.setString(6,s_uname);
      sql_stmt5.setDATE(7,rhs_tim);
      sql_stmt5.setInt(8,m_def_priority);
      sql_stmt5.setNUMBER(9,exec_time);
      sql_stmt5.setInt(10,q_len);
      sql_stmt5.setNUMBER(11,sql_hash);
      sql_stmt5.setRAW(12,raw_qins);
      sql_stmt5.setLong(13,exec_count);
      sql_stmt5.executeUpdate();

      // Insert SQL Statement Text
      StringReader tio_rdr = new StringReader(statement);
      sql_upd_stmt.setCharacterStream(1,tio_rdr,q_len);
      sql_upd_stmt.setInt(2,m_collect_id);
      sql_upd_stmt.setInt(3,query_id);
      sql_upd_stmt.executeUpdate();

      // Cleanup String Reader
      tio_rdr.close();
      // Record Referenced Base Tables
      for (Enumeration x = sqldef.getObjects().elements(); x.hasMoreElements();)
      {
        tab_entry = (QsmaSqlObject)x.nextElement();
        if (tab_entry.getType() == 2)
        {
          sql_stmt6.setInt(1,m_collect_id);
          sql_stmt6.setInt(2,query_id);
          sql_stmt6.setString(3,tab_entry.getOwner());
          sql_stmt6.setString(4,tab_entry.getName());
          sql_stmt6.setInt(5,tab_entry.getType());
          sql_stmt6.executeUpdate();
        }
      }

      m_saved++;
    }

    // Done with Statement Query Entry -- Close ResultSet Objects & Statements
    sql_rs.close();
    ora_stmt.close();
    sql_stmt2.close();
    sql_stmt1.close();
    sql_stmt4.close();
    sql_stmt5.close();
    sql_stmt6.close();
    sql_upd_stmt.close();
    // Commit Changes
    m_conn.commit();
  }

  /**
   * This method processes specified summary request tables.
   * @throws Exception
   */
  private void processSummaryRequests() throws Exception
  {
    StringBuffer sql_buf = new StringBuffer();
    QsmaSql parser ;                      // SQL Parser Instance
    QsmaSqlValidation sqldef ;            // SQL Validation Instance

    // Initialize Instance
    long max_count = 0L;
    long min_count = 0L;
    long max_cardinality = 0L;
    long min_cardinality = 0L;
    // Summary collections carry no parsing user. Every statement is validated with "UNKNOWN" as
    // the default owner and stored under that name.
    String s_uname = "UNKNOWN";
    boolean filter_count = false;
    boolean filter_tablecard = false;

    // Create Statement Parser Context and Validation Instances
    parser = new QsmaSql();
    sqldef = new QsmaSqlValidationTarget();     // Instantiate Default Instance
    parser.setValidationClass(sqldef);        // Set Context Validation Class
    parser.setFlags(8264);
    sqldef.setNoSignal(true);
    sqldef.setPartialValidation(true);

    // Use This Context Description During this Execution
    String qins_expr = getInsertStatement();
    String qsq_expr = getQueryIdStatement();
    String io_expr = getBaseTableInsertStatement();
    String wus_expr = getUpdateStatement();

    // Statement For Usage Table Query
    sql_buf.append("SELECT a.sql_text_hash,a.lib_cache_addr FROM ");
    sql_buf.append(m_usage_table);
    sql_buf.append(" a WHERE a.collection_number = ? ");
    sql_buf.append("GROUP BY a.sql_text_hash,a.lib_cache_addr");
    String sql_expr = sql_buf.toString();

    // Build Statement For Maximum Timestamp / Execution Count Query
    sql_buf.setLength( 0 );                     // Empty old StringBuffer
    sql_buf.append("SELECT COUNT (*),MAX(timestamp) FROM ");
    sql_buf.append(m_usage_table);
    sql_buf.append(" WHERE collection_number = ? AND ");
    sql_buf.append("sql_text_hash = ? and lib_cache_addr = ?");
    String cmac_text = sql_buf.toString();

    // Select Statement For Columnal Summary of Ideal Rows
    sql_buf.setLength( 0 );                     // Empty old StringBuffer
    sql_buf.append("SELECT measures,from_clause,where_clause,group_by_colms FROM ");
    sql_buf.append(m_ideal_table);
    sql_buf.append(" WHERE Collection_number = ? AND rownum = 1 AND ");
    sql_buf.append("sql_text_hash = ? AND lib_cache_addr = ?");
    String imac_text = sql_buf.toString();

    for (Enumeration e = m_filter_list.elements(); e.hasMoreElements();)
    {
      QsmaWorkloadFilter filter = (QsmaWorkloadFilter)e.nextElement();

      switch (filter.getInternalType())
      {
      case 2:                                         // Cardinality Filter Defined ?
      {
        min_cardinality = (long)filter.getNumMin();
        max_cardinality = (long)filter.getNumMax();
        if (min_cardinality >= 0L || max_cardinality >= 0L)
        {
          filter_tablecard = true;
        }
        break;
      }

      case 4:                                         // Executions Filter Defined ?
      {
        max_count = (long)filter.getNumMax();
        min_count = (long)filter.getNumMin();
        filter_count = true;
        // A maximum below the minimum turns into -1. Only the lower bound is then applied by the
        // else branch further down. For example, min 10 and max 5 keep every statement run at
        // least 10 times.
        if (max_count < min_count)
        {
          max_count = -1L;
        }
        break;
      }

      case 3:
        // Timestamps Filter Defined ?
      {
        // Extract Date Filter Values And Verify That One or More Dates Defined
        String s_date_min = filter.getDateMin();
        String s_date_max = filter.getDateMax();
        int    n_dte_1 = s_date_min.length();
        int    n_dte_2 = s_date_max.length();
        if (n_dte_1 == 0 && n_dte_2 == 0)       // Defined any filter dates ?
        {
          break;
        }

        // Have at Least One Defined Date -- Construct Statement Filter
        sql_buf.setLength( 0 );
        sql_buf.append(sql_expr);
        // The date range goes on the grouped usage query as HAVING MAX(TIMESTAMP). A statement is
        // kept when its latest use falls in the range. Dates must match DD/MM/YYYY HH24:MI.
        sql_buf.append(" HAVING ");
        if (n_dte_1 > 0)
        {
          sql_buf.append("MAX(TIMESTAMP) >= TO_DATE('");
          sql_buf.append(escapeQuotes(s_date_min));
          sql_buf.append("','DD/MM/YYYY HH24:MI')");
        }

        // Check Maximum Date Second
        if (n_dte_2 > 0)
        {
          if (n_dte_1 > 0) sql_buf.append(" AND ");

          sql_buf.append("MAX(TIMESTAMP) <= TO_DATE('");
          sql_buf.append(escapeQuotes(s_date_max));
          sql_buf.append("','DD/MM/YYYY HH24:MI')");
        }
        sql_expr = sql_buf.toString();
        break;
      }

      case 7:                                         // Accessed Tables Filter Defined ?
      {
        // Materialize Comma Delimited List of Table Names
        StringTokenizer filterTok = new StringTokenizer(filter.getString(),",");

        // Pass Full Name of Tables to Validation Logic
        Vector table_names = new Vector();
        StringTokenizer sqTok = filterTok;
        while (sqTok.hasMoreTokens())
        {
          String v_name = sqTok.nextToken();
          QsmaSqlObject sql_obj = new QsmaSqlObject();
          int n_dot = v_name.indexOf('.');
          if (n_dot >= 0)
          {
            sql_obj.setOwner(v_name.substring(0,n_dot));
            sql_obj.setName(v_name.substring(n_dot + 1));
          }
          else
          {
            sql_obj.setOwner(m_owner);
            sql_obj.setName(v_name);
          }
          table_names.addElement(sql_obj);
        }
        sqldef.setFilters(table_names);
        break;
      }                                          // Done with accessed tables

        default:
       {
        break;
       }
      }
  }                                           // Done with Filter Processing Loop

    // Prepare Connection Statements for Processing -- Okay to Throw Exceptions
    OraclePreparedStatement ora_stmt;   // (Oracle) Server Request Statement
    OraclePreparedStatement ora_stmt2,ora_stmt3; // (Oracle) CMAC and Ideal Statements
    OracleResultSet sql_rs;   // (Oracle) Server Request ResultSet container
    OracleResultSet sql_rs3,sql_rs2;   // (Oracle) ResultSet Container Statements
    OraclePreparedStatement sql_stmt4; // (Oracle) Sequence Statement
    OraclePreparedStatement sql_stmt5; // (Oracle) Insert Statement
    OraclePreparedStatement sql_stmt6; // (Oracle) Insert Base Table Statement
    PreparedStatement sql_upd_stmt; // Update Statement

    ora_stmt = (OraclePreparedStatement)m_conn.prepareStatement(sql_expr);
    ora_stmt2 = (OraclePreparedStatement)m_conn.prepareStatement(cmac_text);
    ora_stmt3 = (OraclePreparedStatement)m_conn.prepareStatement(imac_text);
    sql_stmt4 = (OraclePreparedStatement)m_conn.prepareStatement(qsq_expr);
    sql_stmt5 = (OraclePreparedStatement)m_conn.prepareStatement(qins_expr);
    sql_stmt6 = (OraclePreparedStatement)m_conn.prepareStatement(io_expr);
    sql_upd_stmt = (PreparedStatement)m_conn.prepareStatement(wus_expr);

    // Obtain the list of unique SQL statements
    ora_stmt.setInt(1,m_trace_id);
    sql_rs = (OracleResultSet)ora_stmt.executeQuery();
    while (sql_rs.next())
    {
      NUMBER sql_hash = sql_rs.getNUMBER(1);
      String sql_addr = sql_rs.getString(2);
      if (sql_addr == null) continue;
      ora_stmt3.setInt(1,m_trace_id);
      ora_stmt3.setNUMBER(2,sql_hash);
      ora_stmt3.setString(3,sql_addr);
      sql_rs2 = (OracleResultSet)ora_stmt3.executeQuery();
      // Extract columnal values from selected ideal response
      if (!sql_rs2.next())
      {
        sql_rs2.close();
        continue;
      }
      // Update Progress Counter and Report Completion Status
      if (++m_scanned % m_commit_interval == 0)// Time to Commit ?
      {
        m_conn.commit();
      }
      if (m_scanned % m_wip_interval == 0)      // Time to Report Completion ?
      {
        QsmaUtil.wipMessage("QSMA-1003",new Integer(m_scanned));
        QsmaUtil.checkCancelled (m_collect_id);
        QsmaUtil.incProgress( m_collect_id, (long)m_wip_interval );

      }
      String measures = sql_rs2.getString(1);
      String fromClause = sql_rs2.getString(2);
      String whereClause = sql_rs2.getString(3);
      String groupByClause = sql_rs2.getString(4);

      sql_rs2.close();
      // Formulate An Artificial SQL Equivalent of Result Set Columns
      sql_buf.setLength( 0 );
      // Builds a query from the stored clauses. For example, measures "SUM(a);COUNT(*)", from "t",
      // where "x=1" and group by "b" give "SELECT SUM(a),COUNT(*) FROM t WHERE x=1 GROUP BY b".
      // Empty measures become "*".
      sql_buf.append("SELECT ");
      if (measures != null && measures.length() > 0)
      {
        int n_cnt = 0;
        StringTokenizer granTok;
        String v_val;
        granTok = new StringTokenizer(measures,";");
        while (granTok.hasMoreTokens())
        {
          if (n_cnt++ > 0)
          {
            sql_buf.append(",");
          }
          v_val = granTok.nextToken();
          sql_buf.append(v_val);
        }
      }
      else
      {
        sql_buf.append("*");                  // Broadest Level of Grain
      }

      sql_buf.append(" FROM ");
      sql_buf.append(fromClause);

      // Add Where Clause If Available
      if (whereClause != null && whereClause.length() > 0)
      {
        sql_buf.append(" WHERE ");
        sql_buf.append(whereClause);
      }

      // Add Group By Clause If Available
      if (groupByClause != null && groupByClause.length() > 0)
      {
        sql_buf.append(" GROUP BY ");
        sql_buf.append(groupByClause);
      }

      // Create Artificial Query from Ideal Text
      String statement = sql_buf.toString();

      // Skip statements that were already rewritten
      if (statement.indexOf("\"from$_subquery$_") >= 0)
      {
        // Log statement failure under certain conditions
        if (m_record_failures)
        {
          recordFailure("QSMA-1200",statement);
        }
        continue;                               // Skip rewrite entry
      }

      try
      {
        // Attempt to Validate Parsed Statement
        sqldef.setDefaultOwnerName(s_uname);

        // Attempt To Process Validate Generated Statement
        parser.parseBuffer(statement, 4,false);
        parser.validate();

        // Process as Normal Query
        if (sqldef.getValidCount() == 0)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1202",statement);
          }

          continue;
        }
      }
      catch(QsmaException e)
      {
        // Assume Normal Parsing Exception [Non-Query SQL]
        QsmaMessage err = e.getQsmaMessage();
        String s_code = err.getMessageId();
        boolean no_skip =
            s_code.equals("QSM-00597") ||
            s_code.equals("QSM-00560") ||
            s_code.equals("QSM-00603");

        // Log statement failure under certain conditions
        if (m_record_failures)
        {
          recordError(err,statement);
        }

        // Terminate Statement Processing for This Entry
        if ( no_skip == false )
        {
          continue;                   // Get next statement
        }
      }
      long tab_cardinality = 0L;
      QsmaSqlObject tab_entry;
      // Sum the Cardinality of the Referenced Tables
      for (Enumeration x = sqldef.getObjects().elements(); x.hasMoreElements();)
      {
        tab_entry = (QsmaSqlObject)x.nextElement();
        if (tab_entry.getType() == 2)
        {
          // Lookup Table Cardinality and Append To Total Cardinality
          tab_cardinality += getTableCardinality(tab_entry.getOwner(),tab_entry.getName());
        }
      }

      // Determine if Filtered Table Cardinality Meets Requested Range
      if (filter_tablecard)
      {
        // Filter Query Based on Minimum Cardinality Range
        if (min_cardinality >= 0L && tab_cardinality < min_cardinality)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1203",statement);
          }
          continue;          // Go to next entry
        }

        // Filter Query Based on Maximum Cardinality Range
        if (max_cardinality >= 0L && tab_cardinality > max_cardinality)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1203",statement);
          }
          continue;          // Go to next entry
        }
      }

      // Retrieve Maximum Timestamp Counter Values For This Statement
      ora_stmt2.setInt(1,m_trace_id);
      ora_stmt2.setNUMBER(2,sql_hash);
      ora_stmt2.setString(3,sql_addr);
      sql_rs3 = (OracleResultSet)ora_stmt2.executeQuery();
      if (!sql_rs3.next())
      {
        sql_rs3.close();
        continue;
      }
      long exec_count = sql_rs3.getLong(1);
      DATE rhs_tim = sql_rs3.getDATE(2);
      sql_rs3.close();

      // Determine If Execution Count is Within Filter Range
      if (filter_count)
      {
        // Both bounds apply only when max > min. When max equals min, or max was reset to -1, only
        // exec_count < min_count rejects. When both filter values are -999, nothing is rejected.
        if (max_count > min_count)
        {
          if (exec_count < min_count || exec_count > max_count)
          {
            if (m_record_failures)
            {
              recordFailure("QSMA-1204",statement);
            }
            continue;          // Go to next entry
          }
        }
        else if (exec_count < min_count)
        {
          if (m_record_failures)
          {
            recordFailure("QSMA-1204",statement);
          }
          continue;          // Go to next entry
        }
      }

      // Create Query Entry for Collection
      // Obtain New Query Identifier
      sql_rs2 = (OracleResultSet)sql_stmt4.executeQuery();
      sql_rs2.next();
      int query_id = sql_rs2.getInt(1);
      sql_rs2.close();
      RAW raw_qins = convertToRaw(sql_addr);
      int q_len = statement.length();
      sql_stmt5.setInt(1,query_id);
      sql_stmt5.setInt(2,m_collect_id);
      sql_stmt5.setString(3,m_def_appl);
      sql_stmt5.setLong(4,tab_cardinality);
      sql_stmt5.setInt(5,0);
      sql_stmt5.setString(6,s_uname);
      sql_stmt5.setDATE(7,rhs_tim);
      sql_stmt5.setInt(8,m_def_priority);
      sql_stmt5.setInt(9,0);
      sql_stmt5.setInt(10,q_len);
      sql_stmt5.setNUMBER(11,sql_hash);
      sql_stmt5.setRAW(12,raw_qins);
      sql_stmt5.setLong(13,exec_count);
      sql_stmt5.executeUpdate();

      // Insert SQL Statement Text
      StringReader tio_rdr = new StringReader(statement);
      sql_upd_stmt.setCharacterStream(1,tio_rdr,q_len);
      sql_upd_stmt.setInt(2,m_collect_id);
      sql_upd_stmt.setInt(3,query_id);
      sql_upd_stmt.executeUpdate();

      // Cleanup String Reader
      tio_rdr.close();

      for (Enumeration x = sqldef.getObjects().elements(); x.hasMoreElements();)
      {
        tab_entry = (QsmaSqlObject)x.nextElement();
        if (tab_entry.getType() == 2)
        {
          sql_stmt6.setInt(1,m_collect_id);
          sql_stmt6.setInt(2,query_id);
          sql_stmt6.setString(3,tab_entry.getOwner());
          sql_stmt6.setString(4,tab_entry.getName());
          sql_stmt6.setInt(5,tab_entry.getType());
          sql_stmt6.executeUpdate();
        }
      }

      m_saved++;
    }

    // Done with Statement Query Entry -- Close ResultSet Objects & Statements
    sql_rs.close();
    ora_stmt.close();
    ora_stmt2.close();
    ora_stmt3.close();
    sql_stmt4.close();
    sql_stmt5.close();
    sql_stmt6.close();
    sql_upd_stmt.close();
    // Commit Changes
    m_conn.commit();

  }

  /**
   * This method purges any executions entries from the repository tables
   */
  public void purge() throws Exception
  {
    // -999 as the collection id requests every workload run of the current user.
    if ( m_collect_id == -999 )                // All collections ?
    {
      purgeAll();
    }
    else
    {
      QsmaUtil.setRunId(m_collect_id);
      QsmaUtil.validateId( m_collect_id, 6 );
      QsmaUtil.resetStatus(m_collect_id);
      QsmaUtil.wipMessage("QSMA-1008");
      commonPurge( m_collect_id );
    }
  }

  /**
   * This method purges all workload collections created by the current user.
   * @throws Exception
   */
  public void purgeAll() throws Exception
  {
	  PreparedStatement sql_stmt = null;
	  ResultSet sql_rs = null;
	  StringBuffer buffer = new StringBuffer();

	  m_conn = QsmaDatabase.getRepository();

	  buffer.append("SELECT runid# FROM ");
	  buffer.append(QsmaDatabase.getSchemaSpecification());
	  // Selects only runs of type 6 logged under the session user.
	  buffer.append("mview$_adv_log where run_type = ? ");
	  buffer.append("and uname = USER");

	  try
	  {
		  QsmaUtil.wipMessage("QSMA-1008");

		  // Select All Workload Run Identifiers
		  sql_stmt = m_conn.prepareStatement(buffer.toString());
		  sql_stmt.setInt(1,6);

		  sql_rs = sql_stmt.executeQuery();
		  while(sql_rs.next()) commonPurge(sql_rs.getInt(1));

		  // Close ResultSet and Statement Objects
		  sql_rs.close();
		  sql_stmt.close();
	  }
	  catch(QsmaException e)
	  {
		  // Close ResultSet and Statement
		  if (sql_rs != null) sql_rs.close();
		  if (sql_stmt != null) sql_stmt.close();
	  }
  }

  /**
   * This method purges specified collection identifier from workload table
   * @throws Exception
   */
  private void purgeData() throws Exception
  {
    // Remove All Workload Data By Collection Identifier
    QsmaUtil.wipMessage("QSMA-1008");
    // The mview$_adv_log row stays in place. load() keeps using the same run, unlike commonPurge,
    // which also deletes the log.
    QsmaDatabase.deleteData("mview$_adv_basetable","collectionid#",m_collect_id);
    QsmaDatabase.deleteData("mview$_adv_workload","collectionid#",m_collect_id);
    QsmaDatabase.deleteData("mview$_adv_journal","runid#",m_collect_id);
    QsmaDatabase.deleteData("mview$_adv_sqldepend","collectionid#",m_collect_id);
  }

  /**
   * This method records specified exception message.
   * @param o_msg    Exception Message
   * @param s_sql    SQL Statement Text
   * @throws Exception
   */
  private void recordError(final QsmaMessage o_msg,final String s_sql)
                           throws Exception
  {
    QsmaJournal journal = new QsmaJournal();
    StringBuffer buffer = new StringBuffer();
    buffer.append(o_msg.getMessage());
    String   ls_rt = System.getProperty("line.separator");
    buffer.append(ls_rt);
    buffer.append(ls_rt);
    buffer.append(s_sql);
    journal.setRunId(m_collect_id);
    journal.setFlags(2);
    // The entry text is the message, two line separators and then the statement text.
    journal.setNum(0);
    journal.setText(buffer.toString());
    journal.recordEntry();
  }

 /**
  * This method records specified failure message upon demand.
  * @param s_msg_id    Message Identifier
  * @param s_sql       SQL Statement Text
  * @throws Exception
  */
  private void recordFailure(final String s_msg_id,final String s_sql)
                             throws Exception
  {
    QsmaMessage o_msg = new QsmaMessage(s_msg_id);
    QsmaJournal journal = new QsmaJournal();
    StringBuffer buffer = new StringBuffer();
    // Failure entries are written without the message header. recordError keeps the header.
    o_msg.setHeader(false);
    buffer.append(o_msg.getMessage());
    String   ls_rt = System.getProperty("line.separator");
    buffer.append(ls_rt);
    buffer.append(ls_rt);
    buffer.append(s_sql);
    journal.setRunId(m_collect_id);
    journal.setFlags(2);
    journal.setNum(0);
    journal.setText(buffer.toString());
    journal.recordEntry();
  }

  /**
   * This method removes temporary indexes previously added against this collection.
   *
   */
  private void removeTmpIndexes()  throws Exception
  {
    StringBuffer buffer = new StringBuffer();
    // Drops only indexes recorded by createIndex in this instance. The names are already
    // owner-qualified.
    for (Enumeration e = m_idx_array.elements(); e.hasMoreElements();)
    {
      // Construct Index Removal Statement
      buffer.setLength( 0 );
      buffer.append("DROP INDEX ");
      buffer.append((String)e.nextElement());
      PreparedStatement stmt = m_conn.prepareStatement(buffer.toString());

      stmt.executeUpdate();
      stmt.close();
    }
  }

 /**
  * This method sets Collection Identifier
  * @param n_cid  Id
  */
  public void setCollectionId(final int n_cid)
  {
    m_collect_id = n_cid;
  }

 /**
  * This method sets External Credential String
  * @param s_cred Credential
  */
  public void setCredentials(final String s_cred)
  {
    m_cred = s_cred;
  }

 /**
  * This method Sets Default Application
  * @param a_app  Default Application
  */
  public void setDefaultApplication(final String a_app)
  {
    if (a_app == null)                        // No default application given ?
    {
      m_def_appl = "";
    }
    else                                        // Have default application
    {
      m_def_appl = a_app.trim();
    }
  }

 /**
  * This method sets Default Priority
  * @param n_pri Default Priority
  */
  public void setDefaultPriority(final int n_pri)
  {
    m_def_priority = n_pri;
  }

 /**
  * This method sets Filter Identifier
  * @param n_flid Id
  */
  public void setFilterId(final int n_flid)
  {
    m_filter_id = n_flid;
  }

 /**
  * This method sets Processing Flags
  * @param n_flgs Flags Value
  */
  public void setFlags(final int n_flgs)
  {
    m_flags = n_flgs;
  }

 /**
  * This method sets External [Table] Owner Name
  * @param userName Owner Name
  */
  public void setOwner(final String userName) throws Exception
  {
    // Getting the repository connection here lets checks run right after setting the owner, before
    // load().
    m_conn = QsmaDatabase.getRepository();

    if (userName == null)                       // Have invalid user name ?
    {
      m_owner = "";                             // Create empty user name entry
    }
    else
    {
      m_owner = userName.trim();
    }
  }

 /**
  * This method Sets Source Type
  * @param n_src Data Source
  */
  public void setSource(final int n_src)
  {
    m_source = n_src;
  }

 /**
  * This method Sets External [Table] Name
  * @param tableName Table Name
  */
  public void setTable(final String tableName)
  {
    if (tableName == null)                      // Have invalid table name ?
    {
      m_table = "";                           // Create empty table name entry
    }
    else                                        // Have table name assignment
    {
      m_table = tableName.trim();
    }
  }

/**
 * This method results True if s_table is an accessible table at given owner, false otherwise.
 * @param tableName      Table Name
 * @param userName   User Name
 * @return results True/False
 * @throws Exception
 */
  private boolean tableExists(final String userName, final String tableName) throws Exception
  {
    PreparedStatement sql_stmt = null;
    ResultSet sql_rs = null;
    boolean o_ret;

    StringBuffer buffer = new StringBuffer();

    buffer.append("SELECT 1 FROM SYS.DBA_TABLES ");
    buffer.append(" WHERE OWNER = ? and TABLE_NAME = ?");

    try
    {
      sql_stmt = m_conn.prepareStatement(buffer.toString());

      sql_stmt.setString(1,userName);
      sql_stmt.setString(2,tableName);
      sql_rs = sql_stmt.executeQuery();

      // Set Return Value & Close ResultSet
      o_ret = sql_rs.next();
      sql_rs.close();
      sql_stmt.close();

    }
    catch (SQLException e)
    {
      if (sql_rs != null) sql_rs.close();
      if (sql_stmt != null) sql_stmt.close();
      o_ret = false;
    }

    return o_ret;
  }

/**
 * This method validates collection information
 * @throws Exception
 */
private void validateCollection() throws Exception
  {
    // Ensure User Has Sufficient Privileges to See Oracle Trace Data
    validateOwner();
    checkRequiredTable("EPC_COLLECTION");
    checkRequiredTable("EPC_FACILITY_REGISTRATION");
    checkRequiredTable("EPC_FACILITY");
    checkRequiredTable("EPC_EVENT_ITEM");
    checkRequiredTable("EPC_EVENT");
    checkRequiredTable("EPC_ITEM");


    // Check Tables for Expert Advisor Collection (Parse, SQLSegment & Execute) Existence
        m_req_table = getTraceTableName(
          "Execute","",false);
      // Without an Execute table, both summary tables become mandatory and their absence throws
      // QSM-00576. With an Execute table, Parse and SQLSegment become mandatory instead.
      if (m_req_table != null)
      {
        m_req_parse_table = getTraceTableName(
            "Parse","",true);
        m_sql_table = getTraceTableName("SQLSegment","",true);
      }
      else
      {
        m_ideal_table = getTraceTableName("Ideal_Summary","",true);
        m_usage_table = getTraceTableName("Summary_Usage","",true);
      }
  }

 /**
  * determine whether the input owner is valid or not
  * @throws Exception
  */
  private void validateOwner() throws Exception
  {
    // Populate Owner Name if Need Be

    if (m_owner.length() == 0)
    {
      // Select Current User
      m_owner = getCurrentUser();
    }
    else
    {
      // We Have a User Name -- Ensure This User Exists
      int n_uid = getUserId(m_owner);
      // A named owner must exist in DBA_USERS with exactly the trimmed spelling. An empty owner
      // becomes the session user instead.
      if (n_uid < 0)
      {
        // Throw Exception Informing User of Invalid Name Given
        QsmaMessage err = new QsmaMessage("QSM-00557");
        err.addArg(m_owner);
        throw new QsmaException(err);
      }
    }
  }

 /**
  * This method validates collection target
  * upon successful completion or exception depending on the error encountered.
  * @throws Exception
  */
  public void validateTarget() throws Exception
  {
    // Validate Context Information Based on Collection Source Type
    m_conn = QsmaDatabase.getRepository();

    // SOURCE_EXPERT needs no validation. An unknown source throws QSM-00552, as load() does.
    switch (m_source)
    {
    case SOURCE_EXPERT:
      break;
    case SOURCE_TRACE:

      validateCollection();
      break;

    case SOURCE_USER:

      validateUser();
      break;

    case SOURCE_CACHE:

      // Make Sure User Has Access to SQL Cache
      checkV$("GV$SQL");
      break;

    default:

      QsmaMessage err = new QsmaMessage("QSM-00552");
      throw new QsmaException(err);
    }
  }

 /**
  * This validates collection information
  * @throws Exception
  */
  private void validateUser() throws Exception
  {
    StringBuffer buffer = new StringBuffer();
    // Validate User Data Context
    validateOwner();

    // Construct Reference to User Table

    buffer.append(m_owner);
    buffer.append(".");

    buffer.append(m_table);
    String  s_tab_ref = buffer.toString();

    // The user table must exist under the owner and must contain both QUERY and OWNER columns. A
    // missing column throws QSM-00569.
    if (m_table.length() == 0 || s_tab_ref.length() == 0)
    {
      QsmaMessage err = new QsmaMessage("QSM-00554");
      throw new QsmaException(err);
    }
    else
    {
      // Validate Feature Table -- Throw Exception if Need Be
      if (tableExists(m_owner,m_table) == false)
      {
        QsmaMessage err = new QsmaMessage("QSM-00555");
        err.addArg(s_tab_ref);
        throw new QsmaException(err);
      }

      // Verify that Specified Table Contains Correct Columns
      checkExists(s_tab_ref,"QUERY",true);
      checkExists(s_tab_ref,"OWNER",true);
    }
  }
}
