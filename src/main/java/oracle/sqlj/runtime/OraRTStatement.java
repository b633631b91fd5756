/*
 * Wraps a runtime statement so that Oracle JDBC features apply to each SQLJ profile entry:
 * parameter and column type defines, out-parameter registration through type closures, row
 * prefetch and update batching. The constructor or setWrappedStatement caches the Oracle JDBC
 * prepared and callable statements that the setters, getters and closures use. For entries with
 * meta binds, the setters first record their calls into a Command list. Each execute method then
 * prepares the dynamic statement, replays the list so the calls really run, and maps each
 * positional index through the meta binds. Defines are applied only before the first execution,
 * and OraBatchContext collects rows for one prepared statement until the batch is executed or
 * cleared.
 */
package oracle.sqlj.runtime;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleStatement;

import sqlj.runtime.AsciiStream;
import sqlj.runtime.BinaryStream;
import sqlj.runtime.UnicodeStream;
import sqlj.runtime.error.RuntimeRefErrors;
import sqlj.runtime.profile.BatchContext;
import sqlj.runtime.profile.EntryInfo;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.profile.RTStatement;
import sqlj.runtime.profile.ref.RTCallableStatement;
import sqlj.runtime.profile.ref.RTStatementWrapper;

/**
* The Runtime Statement class for use with the Oracle customizer.
*/
public class OraRTStatement extends RTStatementWrapper 
  implements OraConsts, RTCallableStatement
{
  private OraEntryInfo   m_oraEntry;
  private EntryInfo      m_entry;
  private OraProfile     m_profile;
  protected OraclePreparedStatement m_oPreparedStmt;
  protected OracleCallableStatement m_oCallableStmt;
  private RTCallableStatement       m_cstmt;
  private boolean        m_isNativeSQL;
  /**
   * True until the first execute call. While it is set, the setters and registerOutParameter apply
   * defines, so defines happen only before the statement first runs.
   */
  private boolean        m_definesToDo;
  private int            m_index;
  private boolean        m_isBatch;
  private OraBatchContext m_oBatchContext;

  /**
   * Non-null only when the entry has meta binds; every method checks it to decide whether it is
   * handling dynamic SQL.
   */
  private Command m_command;

  // command code for a recorded parameter define
  static final int DEFINE = -28197;

  /**
   * A flat list of recorded calls: each entry is an opcode followed by one or two values, which
   * replay reads back in the same order. The layout used for an opcode in set must match the one
   * replay expects.
   */
  protected class Command
  {
    private Vector m_commands;
    private int    m_pos;
    Command() {
      m_commands = new Vector();
    }

    /**
     * While this is false, the recording setters append to the list instead of calling the driver;
     * replay sets it so the same setters execute.
     */
    public boolean doReplay = false;

    void set(int opCode, int param) {
      m_commands.addElement(new Integer(opCode));
      m_commands.addElement(new Integer(param));
    }

    void set(int opCode, int index, int type) {
      m_commands.addElement(new Integer(opCode));
      m_commands.addElement(new Integer(index));
      m_commands.addElement(new Integer(type));
    }

    void set(int opCode, int param, Object obj) {
      m_commands.addElement(new Integer(opCode));
      m_commands.addElement(new Integer(param));
      m_commands.addElement(obj);
    }

    void replay() throws SQLException {
      // while replaying, the setters execute instead of recording
      doReplay = true;
      // Replay always starts from the beginning and never clears the list, so each execute
      // reapplies every call recorded so far.
      m_pos = 0;
      int opcode;
      // Once the list is used up, nextInt returns the loop's stop code, so the loop ends after
      // every recorded entry is consumed.
      while ((opcode = nextInt()) != -23700) {
        switch (opcode) {
          case -23710:
            // The two nextInt calls read the index and then the type, because Java evaluates
            // arguments left to right, matching the order set stored them.
            registerOutParameter(nextInt(), nextInt());
            break;
          case -23705:
            setFetchDirection(nextInt());
            break;
          case -23704:
            setFetchSize(nextInt());
            break;
          case 1111:
            setObject(nextInt(), nextObject());
            break;
          case DEFINE:
            def(nextInt());
            break;
          default:
            // An unknown opcode means the list is out of step with the readers, so replay stops
            // with an exception.
            throw new IllegalArgumentException(
               "Dynamic SQL: illegal command code " + opcode);
        }
      }
      doReplay = false;
    }

    private int nextInt() {
      if (m_pos >= m_commands.size()) return -23700;
      return ((Integer)m_commands.elementAt(m_pos++)).intValue();
    }

    private Object nextObject() {
      return m_commands.elementAt(m_pos++);
    }

  }

  /**
   * OraRTStatement constructor -- called by the profile customizer at
   *                               get[SomName]RTStatement time.
   */
  public OraRTStatement(RTStatement Stmt, OraEntryInfo psinfo, 
                        OraProfile prof, boolean isNative, int index) 
         throws SQLException
  {
    super(Stmt);
    m_oraEntry      = psinfo;
    m_entry         = psinfo.getEntryInfo();
    m_profile       = prof;
    m_isNativeSQL   = isNative;
    m_index         = index;
    m_isBatch       = false;
    // A Command is created only for entries that have meta binds, which marks this statement as
    // dynamic SQL.
    m_command       = m_entry.getMetaBinds() == null
                      ? null : new Command();
    // A null statement is allowed here; the wrapped statement can be supplied later through
    // setWrappedStatement.
    if (Stmt != null) {
      setWrappedStatement(Stmt);
    }
    m_definesToDo = true;
  }

  void setWrappedStatement(RTStatement stmt) throws SQLException
  {
    this.stmt = stmt;
    // Callable entries cache both the RT and the Oracle callable views. The same callable
    // statement is then passed to resetStatementState as the prepared statement.
    if (m_entry.getStatementType() == EntryInfo.CALLABLE_STATEMENT) {
      m_cstmt = (RTCallableStatement)this.stmt;
      m_oCallableStmt = (OracleCallableStatement)
                        this.stmt.getJDBCCallableStatement();
      resetStatementState(m_oCallableStmt);
    }
    else {
      resetStatementState((OraclePreparedStatement)
                           this.stmt.getJDBCPreparedStatement());
    }
  }

  /**
   * Caches the Oracle JDBC statements of the newly prepared wrapped statement, keeping any that
   * are already cached, so later setters and closures can reach them.
   */
  private void setDynamicStatement(RTStatement Stmt) throws SQLException
  {
    if (m_entry.getStatementType() == EntryInfo.CALLABLE_STATEMENT) {
      m_cstmt = (RTCallableStatement)stmt;
      if (m_oCallableStmt == null)
        m_oCallableStmt = (OracleCallableStatement)
                          stmt.getJDBCCallableStatement();
    }
    if (m_oPreparedStmt == null)
      m_oPreparedStmt = (OraclePreparedStatement)
                        stmt.getJDBCPreparedStatement();
  }

  private void resetStatementState(OraclePreparedStatement pstmt)
          throws SQLException
  {
    // Configuration runs only when a different JDBC statement arrives, so rewrapping the same
    // statement keeps its prefetch and other settings.
    if (pstmt != m_oPreparedStmt) {
      m_oPreparedStmt = pstmt;
      // Single-row queries prefetch two rows per round trip.
      if (m_entry.getRole() == EntryInfo.SINGLE_ROW_QUERY)
        ((OracleStatement)m_oPreparedStmt).setRowPrefetch(2);
      // escape processing is only used for non-native SQL
      ((Statement)m_oPreparedStmt).setEscapeProcessing(!m_isNativeSQL);
      m_oPreparedStmt.setCheckBindTypes(false);
    }
  }

  boolean doDefines() {
    return m_definesToDo;
  }

  int getIndex() { return m_index; }
  void setBatch(boolean set) { m_isBatch = set; }
  boolean isBatch() { return m_isBatch; }

  OraProfile getOraProfile() { return m_profile; }

  OraclePreparedStatement getOraclePreparedStatement() {
    return m_oPreparedStmt;
  }

  OracleCallableStatement getOracleCallableStatement() {
    return m_oCallableStmt;
  }

  RTCallableStatement getRTCallableStatement() {
    return m_cstmt;
  }

  public void registerOutParameter(int i, int sqlType) throws SQLException
  {
    // The type info is looked up with the original index, before the meta-bind remap below.
    OraTypeInfo typeinfo = m_oraEntry.getParamInfo(i);
    if (m_command != null) { // dynamic sql
      // In recording mode the call is stored and nothing reaches the driver. During replay, the
      // positional index is replaced by the JDBC position stored in the meta binds; for example, i
      // = 2 reads element 1.
      if (!m_command.doReplay) {
        m_command.set(-23710, i, sqlType);
        return;
      }
      i = ((Integer)m_entry.getMetaBinds()[i-1]).intValue();
    }
    // Before the first execution, a parameter with a nonzero type size is registered directly with
    // scale 0 and that maximum size. In all other cases the parameter's type closure registers it.
    if (doDefines() && (typeinfo.getTypeSize() != 0))
      m_oCallableStmt.registerOutParameter(i, sqlType, 0, 
                                           typeinfo.getTypeSize());
    else
      m_profile.getTypeClosure(typeinfo).registerParameter(this, i, typeinfo);
  }

  RTResultSet newResultSet(RTResultSet osrs)
          throws SQLException {
    return m_profile.newResultSet(osrs, m_oraEntry);
  }

  public boolean execute() throws SQLException
  {
    if (m_command != null) { // dynamic sql
      // Dynamic SQL is prepared at execute time, and the recorded calls are replayed against it
      // before the statement runs.
      setDynamicStatement(super.prepareDynamicStatement());
      m_command.replay();
    }
    // Because the flag is cleared before executing, later executions of this statement never apply
    // defines again.
    m_definesToDo = false;
    return super.execute();
  }

  public int executeUpdate() throws SQLException
  {
    if (m_command != null) { // dynamic sql
      setDynamicStatement(super.prepareDynamicStatement());
      m_command.replay();
    }
    m_definesToDo = false;
    return super.executeUpdate();
  }

  public RTResultSet executeRTQuery() throws SQLException
  {
    if (m_command != null) { // dynamic sql
      setDynamicStatement(super.prepareDynamicStatement());
      m_command.replay();
    }
    // Column defines are applied only before the first query. defs holds one pair of SQL type and
    // size for each result column.
    if (doDefines() && m_oraEntry.getColumnDefines() != null) {
      int defs[] = m_oraEntry.getColumnDefines();
      String names[] = m_oraEntry.getColumnDefineNames();
      int j = 1;  // column number
      for (int i = 0, k = 0; i < defs.length; j++) {
        // A size of 0 means no size. The object types STRUCT, ARRAY and REF also need a type name,
        // taken from names in order, so k advances only for them. For defs {STRUCT,0, VARCHAR,30},
        // column 1 gets names[0] and column 2 is defined as VARCHAR with size 30.
        if (defs[i+1] == 0) {
          if (defs[i] == Types.STRUCT ||
              defs[i] == Types.ARRAY || 
              defs[i] == Types.REF) {
            ((OracleStatement)m_oPreparedStmt).
              defineColumnType(j, defs[i], names[k]);
            k++;
          }
          else {
            ((OracleStatement)m_oPreparedStmt).defineColumnType(j, defs[i]);
          }
        }
        else {
          ((OracleStatement)m_oPreparedStmt).
             defineColumnType(j, defs[i], defs[i+1]);
        }
        i += 2;
      }
    }
    m_definesToDo = false;
    // The driver's result set is wrapped through the profile together with this entry's info.
    return newResultSet(super.executeRTQuery());
  }

  public void executeComplete() throws SQLException
  {
    // this one is deferred until executebatch()
    if (!m_isBatch) super.executeComplete();
  }

  public void setString(int index, String value) throws SQLException
  {
    // Each setter applies the parameter define first, and only before the first execution, so the
    // driver knows the type and size before the value is bound.
    if (m_definesToDo) def(index);
    super.setString(index, value);
  }

  public void setBytes(int index, byte[] value) throws SQLException
  {
    if (m_definesToDo) def(index);
    super.setBytes(index, value);
  }

  public void setAsciiStreamWrapper(int index, AsciiStream inStream)
          throws SQLException
  {
    if (m_definesToDo) def(index);
    super.setAsciiStreamWrapper(index, inStream);
  }

  public void setBinaryStreamWrapper(int index, BinaryStream inStream)
          throws SQLException
  {
    if (m_definesToDo) def(index);
    super.setBinaryStreamWrapper(index, inStream);
  }

  public void setUnicodeStreamWrapper(int index, UnicodeStream inStream)
          throws SQLException
  {
    if (m_definesToDo) def(index);
    super.setUnicodeStreamWrapper(index, inStream);
  }

  public void setObject(int index, Object input) throws SQLException
  {
    // put it on the command list if it's in construction mode
    if (m_command != null && !m_command.doReplay) {
      m_command.set(1111, index, input);
      return;
    }
    // defObject may mark national character types before it applies the define.
    if (m_definesToDo) defObject(index);
    OraTypeInfo typeinfo = getParamInfo(index);
    OraTypeClosure typeclosure = m_profile.getTypeClosure(typeinfo);
    if (m_command != null) { // dynamic sql
      // The remap comes after the type info lookup, which uses the original index.
      index = ((Integer)m_entry.getMetaBinds()[index-1]).intValue();
    }
    typeclosure.setObject(this, index, input, typeinfo);
  }

  public Object getObject(int i, Class c) throws SQLException
  {
    OraTypeInfo typeinfo = getParamInfo(i);
    OraTypeClosure typeclosure = m_profile.getTypeClosure(typeinfo);
    if (m_command != null) { // dynamic sql
      i = ((Integer)m_entry.getMetaBinds()[i-1]).intValue();
    }
    return typeclosure.getObject(this, i, c, typeinfo);
  }

  public OraTypeInfo getParamInfo(int index) {
    return m_oraEntry.getParamInfo(index);
  }

  public BigDecimal getBigDecimal(int index) throws SQLException {
    if (m_command != null) { // dynamic sql
      index = ((Integer)m_entry.getMetaBinds()[index-1]).intValue();
    }
    // m_oCallableStmt is assigned only for callable entries. Scale -1 is passed to the driver.
    return m_oCallableStmt.getBigDecimal(index, -1);
  }

  private void defObject(int index) throws SQLException
  {
    String name;
    // Before the first execution, a parameter whose Java type is one of the listed national
    // character classes gets form of use 2, at the remapped bind position for dynamic SQL. Every
    // parameter then goes through the normal define.
    if ((doDefines()) && 
        (((name = getParamInfo(index).getTypeInfo().getJavaTypeName())
            .equals("oracle.sql.NString")) ||
         name.equals("oracle.sql.NCHAR") ||
         name.equals("oracle.sql.NCLOB") ||
         name.equals("oracle.sqlj.runtime.NcharAsciiStream") ||
         name.equals("oracle.sqlj.runtime.NcharUnicodeStream"))) {
        int bindIndex = index;
        if (m_command != null) { // dynamic sql
          bindIndex = ((Integer)m_entry.getMetaBinds()[bindIndex-1]).
                        intValue();
        }
        m_oPreparedStmt.setFormOfUse(bindIndex, (short) 2);
    }
    def(index);
  }

  private void def(int index) throws SQLException
  {
    final OraTypeInfo paraminfo = getParamInfo(index);
    // Only parameters with a nonzero type size get a define, and only before the first execution.
    if (doDefines() && (paraminfo.getTypeSize() != 0)) {
      if (m_command != null) { // dynamic sql
        if (!m_command.doReplay) {
          // In recording mode, a DEFINE is recorded only when the meta bind is non-null and not a
          // String; other entries are skipped. Nothing reaches the driver yet.
          final Object name = m_entry.getMetaBinds()[index-1];
          if ((name != null) && !(name instanceof String))
            // only create replay cmd for positional params
            m_command.set(DEFINE, index);
          return;
        }
        // replay translates the positional index to ppos
        index = ((Integer)m_entry.getMetaBinds()[index-1]).intValue();
      }
      // Defines the bind's SQL type and maximum size on the driver.
      m_oPreparedStmt.defineParameterType(index, 
                                          paraminfo.getTypeInfo().getSQLType(), 
                                          paraminfo.getTypeSize());
    }
  }

  public int getFetchSize()
  {
    // The fetch size is read from, and written to, the driver's row prefetch.
    return ((OracleStatement)m_oPreparedStmt).getRowPrefetch();
  }

  public void setFetchSize(int rows) throws SQLException
  {
    // For dynamic SQL the value is recorded and applied at replay, once the statement exists.
    if (m_command != null && !m_command.doReplay) {
      m_command.set(-23704, rows);
      return;
    }
    ((OracleStatement)m_oPreparedStmt).setRowPrefetch(rows);
  }

  public void setFetchDirection(int dir) throws SQLException
  {
    if (m_command != null && !m_command.doReplay) {
      m_command.set(-23705, dir);
      return;
    }
    ((OracleStatement)m_oPreparedStmt).setFetchDirection(dir);
  }

  /**
   * Is this profile entry Batchable
   */
  public boolean isBatchable() {
    return m_oraEntry.isBatchable();
  }

  /**
   * Is the current statement Batch compatible. If so,
   * add the statement to the pending list.
   * Otherwise, start a new batch context for this statement.
   *
   * @return true if we could add this current sql statement to the
   *              batch, false otherwise.
   */
  public boolean isBatchCompatible() throws SQLException {
    // The batch continues only when the wrapped statement's context is an OraBatchContext for the
    // same JDBC statement and still has room under its limit. Every other case starts a new
    // context, which already holds this row, and marks this statement as batching.
    BatchContext bc = getWrappedRTStatement().getBatchContext();
    
    if ((bc != null) && (bc instanceof OraBatchContext)) {
      m_oBatchContext = (OraBatchContext) bc;

      if (m_oBatchContext.isBatchCompatible(m_oPreparedStmt)) {
        // OK, we added this to the batch successfully
        m_oBatchContext.addBatch(m_oPreparedStmt);
        return true;
      }
      else {
        // We need to start with a fresh batch context
        m_oBatchContext = new OraBatchContext(m_oPreparedStmt, this);
        // m_isBatch defers executeComplete until the batch is executed or cleared.
        m_isBatch = true;
        return false;
      }
    }
    else {
      // We need to start with a fresh batch context
      m_oBatchContext = new OraBatchContext(m_oPreparedStmt, this);
      m_isBatch = true;
      return false;
    }

  }

  public BatchContext getBatchContext() {
    return m_oBatchContext;
  }

  /**
   * Collects rows for one Oracle prepared statement; m_count tracks the rows added and
   * m_batchLimit caps them. After executeBatch or clearBatch the context drops its statements, and
   * further calls return null or do nothing.
   */
  public static class OraBatchContext implements BatchContext {

    private static int UNLIMITED_BATCH_SIZE  = getUnlimitedBatchSize();
    private static final int JDBC_DEFAULT_BATCH_SIZE = 20;

    OraBatchContext(OraclePreparedStatement stmt, OraRTStatement rtstmt) 
      throws SQLException {
      m_stmt       = stmt;
      m_rtstmt     = rtstmt;
      m_batchLimit = UNLIMITED_BATCH_SIZE;
      // The constructor adds the current row, so a new context starts with a count of 1.
      m_stmt.addBatch();
      m_count++;
    }

    private OraclePreparedStatement m_stmt;
    private OraRTStatement m_rtstmt;
    private int   m_count      = 0;
    private int   m_batchLimit;

    // Interface to the customizer
    OraRTStatement getCachedStatement(OraProfile prof, int index) {
      // The customizer may reuse the cached statement only for the same profile and entry index,
      // while it is still batching and below the limit.
      if ((m_rtstmt != null) &&
          (m_rtstmt.getOraProfile() == prof) &&
          (m_rtstmt.getIndex() == index) &&
          m_rtstmt.isBatch() &&
          (m_count < m_batchLimit)) {
        return m_rtstmt;
      } else return null;
    }

    boolean isBatchCompatible(OraclePreparedStatement stmt) {
      if ((m_count < m_batchLimit) && (stmt == m_stmt)) {
        return true;
      } else return false;
    }

    void addBatch (OraclePreparedStatement stmt) throws SQLException {
      if (m_count >= m_batchLimit) {
        // we've reached the batch limit, execute the current 
        // batch and reuse this context for new rows
        executeBatch();
      } else if (m_stmt != stmt) {
        // A different statement cannot join this batch.
        throw new SQLException("OraBatchContext.addBatch: incompatible Batch");
      }
      m_count++;
      m_stmt.addBatch();
    }

    // interface with user (profile)
    public int [] executeBatch() throws SQLException {
      if (m_stmt == null) return null;
      // Whether the driver call succeeds or throws, the finally block drops the statement and
      // resets the count. It clears the batch flag before executeComplete, so completion is no
      // longer deferred, and then releases the RT statement.
      try {
        return ((OracleStatement)m_stmt).executeBatch();
      } finally {
        // dont keep a reference to the statement anymore
        m_stmt = null;
        m_count = 0;
        m_rtstmt.setBatch(false);
        m_rtstmt.executeComplete();
        m_rtstmt = null;
      }
    }

    public void clearBatch() throws SQLException {
      // The same cleanup follows discarding the pending rows; once the context is finished, this
      // does nothing.
      if (m_stmt == null) return;
      try {
        ((OracleStatement)m_stmt).clearBatch();
      } finally {
        // dont keep a reference to the statement anymore
        m_stmt = null;
        m_count = 0;
        m_rtstmt.setBatch(false);
        m_rtstmt.executeComplete();
        m_rtstmt = null;
      };
    }

    public void setBatchLimit(int limit) throws SQLException {
      // 0 means unlimited (Integer.MAX_VALUE) and -1 means 20 rows. A positive value is used as
      // given, and any other negative value is reported through RuntimeRefErrors.
      if (limit == 0) {
        m_batchLimit = UNLIMITED_BATCH_SIZE;
      } else if (limit == -1) {
        m_batchLimit = JDBC_DEFAULT_BATCH_SIZE;
      } else if (UNLIMITED_BATCH_SIZE < limit) {
        m_batchLimit = UNLIMITED_BATCH_SIZE;
      } else if (limit > 0) {
        m_batchLimit = limit;
      } else
        RuntimeRefErrors.raise_INVALID_BATCH_LIMIT(limit);
    }

  }

  private static int getUnlimitedBatchSize() {
    // An unlimited batch is capped at Integer.MAX_VALUE rows.
    return Integer.MAX_VALUE;
  }

  // Whether we run inside the JServer; evaluated only once.
  static private boolean m_inJServer = initInJserver();
  
  static boolean inJServer() {
    return m_inJServer;
  }
  
  /**
   * Checks the oracle.jserver.version system property once, at class load. Any exception while
   * reading it, such as a security exception, counts as not running inside the JServer.
   */
  private static boolean initInJserver() {
    boolean isInJserver;
    try {
      if (System.getProperty("oracle.jserver.version") != null) {
        isInJserver = true;
      } else {
        isInJserver = false;
      }
    } catch (Exception e) {
      isInJserver = false;
    }
    return isInJserver;
  }

  public static final String runtimeVersion = "9.0.1/82/11/010727";
}
