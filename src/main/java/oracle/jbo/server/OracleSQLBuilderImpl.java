/*
 * Generates, binds and runs Oracle SQL for entity rows: INSERT, UPDATE and DELETE with an optional
 * RETURNING clause or trailing SELECT INTO, and fault-in or FOR UPDATE NOWAIT selects whose
 * results are copied back into the entity. Each statement is first built as text, with ':n'
 * placeholders numbered by a shared counter under the instance lock. A bind method then fills the
 * parameters in exactly the order the build method wrote them, so their column filters must stay
 * in step. The shared instance also carries the callable-statement flag from building to
 * execution. Other methods read column values into domain types, make REFs and OIDs, list schemas,
 * tables and constraints, follow synonyms and look up data sources by reflection.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.jbo.AlreadyLockedException;
import oracle.jbo.AttributeLoadException;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DMLException;
import oracle.jbo.InvalidOperException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.RowInconsistentException;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.Transaction;
import oracle.jbo.common.CommonMessageBundle;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.PropertyConstants;
import oracle.jbo.common.PropertyMetadata;
import oracle.jbo.domain.NullValue;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.server.util.JboDTUtils;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;
import oracle.jdbc.driver.OracleResultSet;
import oracle.jdbc.driver.OracleStatement;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class OracleSQLBuilderImpl extends BaseSQLBuilderImpl
{
  /**
   * Holds the single instance that getInterface creates on first use and returns afterwards. Every
   * caller therefore shares that instance's bind counter and callable-statement flag, which is why
   * statement building synchronizes on the instance.
   */
  private static SQLBuilder      mSQLBuilderInterface      = null;
  // Bind variable numbering starts at 1 and increases as statement SQL is
  // generated.
  private int                    mBindVarNum               = 1;
  /**
   * Set to true by the insert and update builders when they render a RETURNING clause or a
   * trailing SELECT INTO. doEntityDML resets it before each build and, when it is true outside
   * batch mode, wraps the SQL in BEGIN ... END and prepares a callable statement. While it is
   * true, the builders also end each statement with ';'.
   */
  private boolean                mUseCallableStmt;

  // Flag to enable/disable use of the char length param on defineColumnType:
  private static boolean         mUseCharLength            = true;

  // Reflection stuff for JDBCAccessContext.lookupContext method
  private static Method          mJdbcContextLookupMethod  = null;
  /**
   * Cached by isDataSourceJTABased after the first successful Class.forName, so the class is
   * resolved only once per class loader.
   */
  private static Class           mJTADataSourceClass       = null;
  /**
   * Serves both as the SQL column name rendered in WHERE clauses and as the key for finding the
   * entity attribute that holds the ROWID. That attribute is excluded from INSERT column lists and
   * UPDATE SET lists.
   */
  protected static final String  ORACLE_ROWID_COLUMN       = "ROWID";
  /**
   * Loaded by name in isDataSourceJTABased, where a missing class surfaces as a JboException
   * rather than a false result.
   */
  private static final String    JTA_DATASOURCE_CLASSNAME  = "oracle.aurora.transaction.xa.OracleJTADataSource";

  /**
   * Reads the define-length property into a static flag. Every construction overwrites the value
   * that doPreparedStatementDefines sees for all instances.
   */
  protected OracleSQLBuilderImpl()
  {
    mUseCharLength = PropertyMetadata.USE_DEFINE_COLUMN_LENGTH.getPropertyAsBoolean();
  }

  /**
   * Creates the builder on the first call, printing the version once, and hands back the same
   * object on later calls.
   */
  public static SQLBuilder getInterface()
  {
    if (mSQLBuilderInterface == null)
    {
      Diagnostic.println("OracleSQLBuilder reached getInterface");
      mSQLBuilderInterface = new OracleSQLBuilderImpl();
      Diagnostic.println(mSQLBuilderInterface.getVersion());
    }
    return mSQLBuilderInterface;
  }

  public String getVersion()
  {
    return "Oracle SQL Builder Version 3.2.0.0.0";
  }

  public String getDbType()
  {
    return PropertyConstants.ORACLE;
  }

  /**
   * Binding style 1 is tested throughout this class: it produces ':n' placeholders and turns off
   * escape processing. Any other value produces '?' placeholders.
   */
  public int getDefaultBindingStyle()
  {
    // Oracle (":n") binding style
    return 1;
  }

  /**
   * Post-increments the shared counter, so three calls after a reset to 1 yield 1, 2 and 3 and
   * render ':1', ':2' and ':3'. It is called only while a method holds the lock on this instance,
   * which keeps one statement's numbers contiguous.
   */
  int getNextBindVarNum()
  {
    return mBindVarNum++;
  }

  /**
   * JDBCInteract is notified before the Oracle statement's own executeBatch runs the queued rows.
   */
  public void executeBatch(PreparedStatement stmt) throws SQLException
  {
    JDBCInteract.executeBatch(stmt);
    ((OraclePreparedStatement)stmt).executeBatch();
  }

  /**
   * Handles one entity row for operation 1 (insert), 2 (update) or 3 (delete). It builds or reuses
   * a statement, binds it, and then either queues it in the cache's batch or executes it. After
   * execution, any values returned through out parameters are written back into the entity, the
   * cache is re-keyed if the primary key changed, and listeners are told which populated
   * attributes were refreshed. An unknown operation code throws IllegalArgumentException before
   * any SQL is built.
   */
  public void doEntityDML(EntityImpl entity, int operation, TransactionEvent e)
  {
    Diagnostic.println("OracleSQLBuilder Executing DML ... (" + DMLException.getOperationString(operation) + ")");
    String sql = null;
    int bindingStyle = entity.getEntityDef().getBindingStyle();
    PreparedStatement stmt = null;
    EntityDefImpl mEbi = entity.mEbi;
    StringBuffer sb = new StringBuffer(200);
    // Binding always starts at the first placeholder. The bind methods advance their own copy of
    // this index, so each one writes values, WHERE terms and out parameters in the same order the
    // builder rendered them.
    int paramIndex = 1;
    int stmtCount = 0;
    // Maps each out-parameter index (Integer) to the attribute it fills. The bind methods populate
    // it as they register out parameters, and the loop after execute reads it back.
    HashMap returnParams = new HashMap();
    Diagnostic.println("Executing DML...");
    AttributeDefImpl[] attrs = mEbi.getAttributeDefImpls();
    AttributeDefImpl[] retrievedOnDMLAttrs = null;
    AttributeDefImpl[] retrievedOnDMLKeys = null;
    EntityCache ec = entity.getEntityCache();
    boolean mBatchMode = ec.mBatchMode;
    // Cleared only when a batched statement is queued, because the entity cache then owns it and
    // the finally block must leave it open.
    boolean closeStmt = true;
    DBTransactionImpl dbt = entity.getDBTransactionImpl();
    try
    {
      // In batch mode the cache may already hold a prepared statement for this operation. In that
      // case the whole build step is skipped and only binding happens.
      if (mBatchMode)
        stmt = ec.getBatchStatement(operation);
      // Building happens only when no cached statement exists. In batch mode, the first row builds
      // and caches the statement and later rows reuse it.
      if (stmt == null)
      synchronized (this)
      {
        // Bind variable numbers must restart at 1 for each statement built. The counter is shared
        // through the single builder instance, so building holds its lock.
        mBindVarNum = 1;
        // The builders only ever set this flag to true, so it must be cleared here or a RETURNING
        // clause from the previous statement would leak into this one.
        mUseCallableStmt = false;
        StringBuffer stmtBuff;
        switch(operation)
        {
          case 1: // insert
            // When a cached batch statement is reused, this branch is skipped and both retrieved
            // arrays stay null. Binding then registers no out parameters, which fits a batch
            // because it reads no results back.
            retrievedOnDMLAttrs = mEbi.getRetrievedOnInsertAttributes();
            retrievedOnDMLKeys = mEbi.getRetrievedOnInsertPrimaryKeys();
            stmtBuff = buildInsertStatement(entity,
                                            mEbi.mSource,
                                            mEbi.getAliasName(),
                                            attrs,
                                            mEbi.mPrimaryKeys,
                                            retrievedOnDMLAttrs,
                                            retrievedOnDMLKeys);
            break;
          case 2: // update
            retrievedOnDMLAttrs = mEbi.getRetrievedOnUpdateAttributes();
            retrievedOnDMLKeys = mEbi.getRetrievedOnUpdatePrimaryKeys();
            // buildUpdateStatement returns null when no attribute qualifies for the SET list.
            // stmtBuff then stays null, nothing is appended, and the empty-buffer check below
            // returns before any statement is created.
            stmtBuff = buildUpdateStatement(entity,
                                            mEbi.mSource,
                                            mEbi.getAliasName(),
                                            attrs,
                                            mEbi.mPrimaryKeys,
                                            retrievedOnDMLAttrs,
                                            retrievedOnDMLKeys);
            break;
          case 3: // delete
            // Deletes never return values, so the retrieved arrays stay null and returnParams
            // stays empty.
            stmtBuff = buildDeleteStatement(entity,
                                            mEbi.mSource,
                                            mEbi.getAliasName(),
                                            mEbi.mPrimaryKeys);
            break;
          default:
            // The compiler will complain about stmtBuff not being
            // set before use if we don't do this:
            throw new IllegalArgumentException("");
        }
        if (stmtBuff != null)
        {
          // stmtCount counts non-null buffers. The ';' separator and the forced callable block
          // apply only from a second buffer on.
          ++stmtCount;
          // If we already have something in the buffer, then we need
          // to separate the SQL for each operation with a semicolon,
          // and this also implies that we will use a CallableStatement:
          if (stmtCount > 1 && !mUseCallableStmt)
          {
            sb.append("; ");
            mUseCallableStmt = true;
          }
          sb.append(" ").append(stmtBuff);
        }
        // The buffer is empty only when an update had nothing to set. The method returns without
        // touching the database, and the finally block finds no statement to close.
        if (sb.length() == 0)
        {
          return;
        }
        // In batch mode a plain prepared statement is always created, even if the flag is set. For
        // example, an insert with a retrieved key outside batch mode becomes 'BEGIN INSERT INTO
        // T(A,B) VALUES (:1,:2) RETURNING ID INTO :3; END;'.
        if (mUseCallableStmt && !mBatchMode)
        {
          // If we will need to return any parameters, or if multiple
          // statements are involved, we have to use a CallableStatement:
          sb.insert(0, "BEGIN");
          sb.append(" END;");
          sql = sb.toString(); 
          Diagnostic.println(sql);
          stmt = dbt.createCallableStatement(sql, 1);
          doStatementSetBindingStyle(stmt, bindingStyle);
        }
        else
        {
          sql = sb.toString(); 
          Diagnostic.println(sql);
          
          stmt = dbt.createPreparedStatement(sql, 1);
          doStatementSetBindingStyle(stmt, bindingStyle);
        }

        // The statement is cached so that later rows of the same batch skip SQL generation and
        // only rebind.
        if (mBatchMode)
        {
            ec.cacheBatchStatement(stmt,operation);
        }
      }
      // Binding must follow the placeholder order the build step rendered: values or SET columns
      // first, then WHERE terms, then out parameters.
      switch(operation)
      {
        case 1: // insert
          bindInsertStatement(entity, stmt, attrs, mEbi.mPrimaryKeys,
                              retrievedOnDMLAttrs, retrievedOnDMLKeys,
                              returnParams, paramIndex);
          break;
        case 2: // update
          bindUpdateStatement(entity, stmt, attrs, mEbi.mPrimaryKeys,
                              retrievedOnDMLAttrs, retrievedOnDMLKeys,
                              returnParams, paramIndex);
          break;
        case 3: // delete
          // A delete binds the ROWID first, when the entity has one, followed by the original key
          // values, matching buildWhereClause's order.
          bindWhereClause(entity, stmt, mEbi.mPrimaryKeys, getROWID(entity),
                          paramIndex);
          break;
        default:
          break;
      }

      // A queued row is neither executed nor read back. The statement stays open for the cache,
      // which is why closeStmt is cleared before returning.
      if (mBatchMode)
      {
        ((OraclePreparedStatement)stmt).addBatch();
        JDBCInteract.addBatch(stmt);
        closeStmt = false;
        return;
      }
      else
      {
        stmt.execute();
        JDBCInteract.execute(stmt);
      }
      int numReturnParams = returnParams.size();
      int numPopulatedAttr = 0;
      // Sized for the worst case of one refreshed attribute per out parameter. numPopulatedAttr
      // tracks how many slots are actually used.
      int[] changedPopulatedAttrs = new int[numReturnParams];
      Object[] oldPopulatedValues = new Object[numReturnParams];
      Key oldKey = null;
      boolean mayHaveNewPk = false;
      // Check if the old key should be cleared from the entity cache
      if (((operation == 1) && (entity.isPrimaryKeyRetrievedOnInsert())) ||
          ((operation == 2) && (entity.isPrimaryKeyRetrievedOnUpdate())))
      {
        mayHaveNewPk = true;
        oldKey = entity.getPrimaryKey();
      }
      for (Iterator indexIt = returnParams.keySet().iterator();
           indexIt.hasNext();)
      {
        final Integer outIndex = (Integer) indexIt.next();

        final AttributeDefImpl attr = (AttributeDefImpl) returnParams.get(
          outIndex);
        Object oval = entity.mData.get(attr.mIndex);
        // The current value becomes the original only when no original was recorded and the
        // attribute is not one retrieved on this operation. This keeps the pre-change value
        // available for later key binding and comparison.
        if (!entity.mOrigData.isPopulated(attr.getIndex()) &&
            !((operation == 1) &&
              attr.mRetrievedOnInsert) &&
            !((operation == 2) &&
              attr.mRetrievedOnUpdate))
        {
          entity.mOrigData.set(attr.mIndex, oval);
        }
        // The out parameter is read through attr.loadFromStatement and stored as the attribute's
        // value. The value it replaced is recorded so listeners can be notified below.
        entity.populateAttribute(attr.mIndex,
                                 attr.loadFromStatement(stmt, outIndex, dbt));
        if (entity.isAttributePopulated(attr.mIndex))
        {
          changedPopulatedAttrs[numPopulatedAttr] = attr.mIndex;
          oldPopulatedValues[numPopulatedAttr++] = oval;
        }
      }
      // The cache is re-keyed when there was no key before or the returned key differs. After an
      // insert, new child rows are also told the new foreign key value.
      if (mayHaveNewPk &&
          ((oldKey == null) || (!oldKey.equals(entity.getPrimaryKey()))))
      {
        entity.getEntityCache().replace(entity, oldKey);
        if (operation == 1)
        {
          entity.refreshFKInNewContainees();
        }
      }
      /* we've fetched some new values for already existing attributes
         in the database... tell the entity  */
      entity.notifyColumnChange(changedPopulatedAttrs, oldPopulatedValues,
                                numPopulatedAttr);
      return;
    }
    catch (SQLException sqle)
    {
      Diagnostic.println("OracleSQLBuilderImpl.doEntityDML failed...");
      Diagnostic.println("X/Open SQL State is: " + sqle.getSQLState());
      Diagnostic.printStackTrace(sqle);

      if (sqle.getNextException() != null)
        Diagnostic.println("more sqlerrors on stack");
      // The exception carries the SQL in sb, which includes the BEGIN and END wrapper when one was
      // inserted.
      throw new DMLException(operation, sb.toString(), sqle);
    }
    finally
    {
      // Batched statements are skipped here because the cache owns them. Errors while closing are
      // swallowed so they cannot hide the outcome of the DML.
      if (stmt != null && closeStmt)
      {
        try
        {
          stmt.close();
          JDBCInteract.closeStmt(stmt);
          stmt = null;
        }
        catch (SQLException sqlcleanup)
        {
        }
      }
    }
  }

  /**
   * Selects the entity's row by its key (and ROWID), optionally locking it,
   * and refreshes the entity's unchanged attributes from the database.
   */
  public void doEntitySelect(EntityImpl e, boolean forUpdateClause)
  {
    Diagnostic.println("OracleSQLBuilder Executing doSelect ... (" + forUpdateClause + ")");
    String sql = null;
    EntityDefImpl ebi = e.getEntityDef();
    String src = ebi.getSource();
    String alias = ebi.getAliasName();
    AttributeDefImpl[] attrs = ebi.getAttributeDefImpls();
    AttributeDefImpl[] primaryKeys = ebi.getPrimaryKeys();
    EntityCache ec = e.getEntityCache();
    DBTransactionImpl dbt = e.getDBTransactionImpl();
    boolean reuseStmt = false;
    int bindingStyle = ebi.getBindingStyle();
    // The cache keeps one statement for locking and one for fault-in. Only when it returns null is
    // SQL built, under the lock, because the shared counter numbers the placeholders.
    PreparedStatement selectStatement = 
         ec.getPreparedSelectStatement(forUpdateClause);
    if (selectStatement == null)
    synchronized (this)
    {
      mBindVarNum = 1;
      StringBuffer sb = new StringBuffer(100);
      // The select list is rendered without INTO and followed by the ROWID and key terms. For
      // example: 'SELECT A, B FROM EMP E WHERE ROWID=:1 AND ID=:2', with ' FOR UPDATE NOWAIT'
      // appended when locking.
      buildSelectString(sb, src, alias, attrs, false, bindingStyle);
      buildWhereClause(e, sb, primaryKeys, getROWID(e));
      if (forUpdateClause) {
        // NOWAIT makes an already locked row fail at once with ORA-54.
        sql = sb.append(" FOR UPDATE NOWAIT").toString();
        Diagnostic.println("Executing LOCK..." + sql);
      } else {
        sql = sb.toString();
        Diagnostic.println("Executing FAULT-IN..." + sql);
      }
      selectStatement = ec.createPreparedStatement(sql, forUpdateClause, 1);
    }
    else
    {
      reuseStmt = true;
      Diagnostic.println("Reusing prepared " + (forUpdateClause ? "LOCK" : "FAULT-IN") +
                         " statement");
    }
    ResultSet rs = null;
    try
    {
      // A reused statement may still hold values from its last run, so parameters are cleared
      // before binding from index 1.
      selectStatement.clearParameters();
      bindWhereClause(e, selectStatement, primaryKeys, getROWID(e), 1);
      // Column defines are applied only to a freshly created statement. A reused one keeps the
      // defines set when it was first executed.
      if (!reuseStmt)
      {
        doPreparedStatementDefines(selectStatement, attrs);
      }
      rs = selectStatement.executeQuery();
      JDBCInteract.executeQuery(selectStatement);
      // No row means the row was deleted or its key changed in the database, so the lookup fails
      // with the entity's name and key.
      if (!rs.next())
      {
        throw new RowNotFoundException(true,
                                       e.getEntityDef().getName(), e
          .getPrimaryKey());
      }
      // The entity is marked locked as soon as the row is fetched. This happens before the value
      // comparison, which may still throw.
      if (forUpdateClause)
        e.setLocked(true);
      AttributeDefImpl[] defs = e.getEntityDef().getAttributeDefImpls();
      int attrCount = e.getAttributeCount();
      // Database values are collected by attribute index into db. colIdx advances once per
      // selected column, matching buildSelectString, where a whole object group takes a single
      // VALUE column.
      SparseArray db = new SparseArray(attrCount);
      int colIdx = 1;
      for (int i = 0; i < attrCount; i++)
      {
        // only persistent attributes are selected
        if (defs[i].getAttributeKind() == 0)
        {
          // load kind 1 starts an object column (VALUE(...)) whose following
          // attributes have load kind 2
          if (defs[i].getAttrLoad() == 1)
          {
            // Example: with load kinds [0,1,2,2,0], attribute 0 reads column 1. The struct in
            // column 2 fills attributes 1 to 3 through innerAttrs[0..2], and the outer loop then
            // resumes at attribute 4 with column 3.
            Object[] innerAttrs = doLoadBulkFromResultSet(defs, i, rs,
              colIdx++, dbt);
            int ndx = 0;
            while (i < attrCount)
            {
              defs[i].setValueInSparseArray(innerAttrs[ndx], db, e, dbt);
              if (i+1 < attrCount && defs[i+1].getAttrLoad() == 2) 
              {
                i++;
                ndx++;
              }
              else {
                break;
              }
            }
          }
          else
          {
            defs[i].setValueInSparseArray(defs[i].loadFromResultSet(rs,
              colIdx++, dbt), db, e, dbt);
          }
        }
      }
      // A second row means the key does not identify a single row.
      if (rs.next())
        throw new TooManyObjectsException(e.getPrimaryKey());
      boolean compareOk = true;
      // Only a lock compares the fetched values against the entity's own view of the row. A plain
      // fault-in accepts whatever the database holds.
      if (forUpdateClause)
        compareOk = e.compare(db);
      int numPopulatedAttr = 0;
      int[] changedPopulatedAttrs = new int[attrCount];
      Object[] oldPopulatedValues = new Object[attrCount];
      // Unchanged attributes are refreshed from the database, and any populated value they had is
      // recorded for notification. Changed attributes keep the user's value, but their original
      // becomes the database value so a later lock or update compares against current data.
      for (int i = 0; i < attrCount; i++)
      {
        if (defs[i].getAttributeKind() == 0)
        {
          if (!e.isAttributeChanged(i))
          {
            if (e.isAttributePopulated(i))
            {
              changedPopulatedAttrs[numPopulatedAttr] = i;
              oldPopulatedValues[numPopulatedAttr++] = (e.mData.get(i));
            }
            e.populateAttribute(i, db.get(i));
          }
          else
            e.mOrigData.set(i, db.get(i));
        }
      }
      // Listeners hear about the refreshed columns before RowInconsistentException is raised, so
      // the entity's data is already current when the caller sees the exception.
      if (!compareOk)
      {
        e.notifyColumnChange(changedPopulatedAttrs, oldPopulatedValues,
                             numPopulatedAttr);
        throw new RowInconsistentException(e.getPrimaryKey());
      }
    }
    catch (SQLException sqle)
    {
      if (forUpdateClause)
      {
        // ORA-00054: resource busy, the row is locked by someone else
        if (sqle.getErrorCode() == 54)
        {
          throw new AlreadyLockedException(sqle);
        }
      }
      Diagnostic.println("OracleSQLBuilderImpl.doEntitySelect failed...");
      Diagnostic.printStackTrace(sqle);

      throw new DMLException(CSMessageBundle.class, "26080",
                             new Object[] { e.getEntityDef().getName() }, sqle);
    }
    catch(Exception ex)
    {
      // The select's own exceptions (row not found, too many rows, inconsistent row) pass through
      // unwrapped. Anything else becomes a DMLException.
      if (ex instanceof JboException)
        throw (JboException)ex;
      Diagnostic.println("OracleSQLBuilderImpl.doEntitySelect failed...");
      Diagnostic.printStackTrace(ex);

      throw new DMLException(CSMessageBundle.class, "26080",
                             new Object[] { e.getEntityDef().getName() }, ex);

    }
    finally
    {
      // Both newly built and reused statements are returned to the cache through freeStatement
      // rather than closed. Clearing the parameters first drops the bound key values.
      try
      {
        if (selectStatement != null)
          selectStatement.clearParameters();
        if (rs != null)
          rs.close();
        ec.freeStatement(selectStatement);
      }
      catch (SQLException sqlcleanup)
      {
        Diagnostic.println("doEntitySelect cleanup failed");
        Diagnostic.printStackTrace(sqlcleanup);
      }
    }
  }
  /**
   * The cast requires an Oracle statement, so any other statement type fails with
   * ClassCastException.
   */
  public void doStatementSetRowPrefetch(Statement stmt, int prefetchCount) throws SQLException
  {
    ((OracleStatement) stmt).setFetchSize(prefetchCount);
  }
  
  /**
   * Sets the binding style for a Statement.  Disables escape processing
   * when the binding style is ORACLE.
   */
  public void doStatementSetBindingStyle(Statement stmt, int bindStyle)
  {
    // Styles other than 1 leave the driver's escape processing as it is. A failure to change it is
    // rethrown as an unchecked JboException.
    if (bindStyle == 1)
    {
      try
      {
        ((OracleStatement) stmt).setEscapeProcessing(false);
      }
      catch (SQLException e)
      {
        throw new JboException(e);
      }
    }
  }
  
  
  public void doStatementSetBindingStyleDefault(Statement stmt)
  {
    doStatementSetBindingStyle(stmt, 1);
  }

  /**
   * Delegates to the Oracle statement's two-argument defineColumnType, passing idx and len through
   * unchanged.
   */
  public void doPreparedStatementDefineColumnType(PreparedStatement pstmt, int idx, int len)
          throws SQLException
  {
    ((OraclePreparedStatement)pstmt).defineColumnType(idx, len);
  }

  // define the fetches
  public void doPreparedStatementDefines(PreparedStatement stmt,
                                         AttributeDefImpl[] attrDefs)
  {
    // Defines the types of all selected columns up front; the column
    // indexes have to be counted by hand in the order of the select list.
    try
    {
      // colIdx counts only columns that are actually selected. Inner attributes of an object group
      // share the VALUE column, so they are skipped without advancing it.
      int colIdx = 1;
      for (int i = 0; i < attrDefs.length; i++)
      {
        AttributeDefImpl def = attrDefs[i];  
        // skip inner attributes of an object column and non-selected kinds
        if (def.mAttrLoad != 2 &&
         (def.mKind == 0 ||
         (def.mKind == 1)))
        {
          switch(attrDefs[i].mType) {
            case Types.VARCHAR:
            case Types.CHAR:
              // If the length is defined for this attribute, we set it now
              // so the driver allocates a buffer of the right size.
              if (def.mPrecision > 0 && mUseCharLength)
              {
                ((OraclePreparedStatement)stmt).defineColumnType(colIdx++, def.mType,
                                                                 def.mPrecision);
                break;
              }
            default:
              ((OraclePreparedStatement)stmt).defineColumnType(colIdx++, def.mType);
          }
        }
      }
    }
    catch (SQLException ignore)
    {
      // Defining failed; just disable the defines:
      try
      {
        ((OraclePreparedStatement)stmt).clearDefines();
      }
      catch (SQLException ignore2) {}
    }
  }

  /**
   * With no custom factory (sqltd null), the generic JDBC value is converted by TypeFactory into
   * type. Otherwise the Oracle result set builds the value through the factory. JboExceptions pass
   * through; any other failure is wrapped with the column index, target type and whether a factory
   * was used.
   */
  public Object doLoadFromResultSet(Object sqltd, Object valueFactory, Class type,
                                    byte sqlType, ResultSet rs,
                                    int idx, DBTransactionImpl dbt)
  {
    Object o = null;
    try
    {
      if (sqltd == null)
          
        o = TypeFactory.getInstance(type,rs.getObject(idx));
      else
        o = ((OracleResultSet)rs).getCustomDatum(idx, (CustomDatumFactory)sqltd);
    }
    catch (JboException je)
    {
      Diagnostic.println("LoadFromResultSet failed ("+idx+")");
      throw je;
    }
    catch (Exception ex)
    {
      Diagnostic.println("LoadFromResultSet failed ("+idx+")");
      throw new AttributeLoadException(idx, type, (sqltd != null), ex);
    }
    return o;
  }

      /**
       * Reads the STRUCT in column idx and maps its attributes by position onto the definitions
       * starting at index. Struct attribute 0 belongs to attrDefs[index], and collection stops at
       * the first later definition whose load kind is not 2.
       */
      public Object[] doLoadBulkFromResultSet(AttributeDefImpl[] attrDefs, int index, ResultSet rs,
                                                                     int idx, DBTransactionImpl dbt)
  {
    Object[] attrList = null;
    Object o = null;
    Object o2 = null;
    STRUCT struct = null;
    try
    {
       struct = (STRUCT)(TypeFactory.getInstance(STRUCT.class,rs.getObject(idx)));
      Object[] a = struct.getAttributes();
      Datum[] os = struct.getOracleAttributes();
      ArrayList al = new ArrayList();
      int j = 0;
      for(int i = index; i < attrDefs.length; i++, j++)
      {
        AttributeDefImpl def = attrDefs[i];
        if (j > 0 && def.getAttrLoad() != 2)
          break;
        Object o3;
        Class type = def.getJavaType();
        CustomDatumFactory factory = (CustomDatumFactory)def.getTypeFactory();
        // A definition with a custom factory builds its value from the raw Oracle Datum and SQL
        // type. Others convert the plain Java attribute through TypeFactory.
        if (factory != null)
          o3 = factory.create(os[j], def.getSQLType());
        else
          o3 = TypeFactory.getInstance(type,a[j]);
        al.add(o3);
      }
      attrList = al.toArray();
    }
    catch (JboException je)
    {
      Diagnostic.println("LoadBulkFromResultSet failed ("+idx+")");
      throw je;
    }
    catch (Exception ex)
    {
      Diagnostic.println("LoadBulkFromResultSet failed ("+idx+")");
      // Wrapped failures report STRUCT as the target type, because the whole object column failed
      // to load.
      throw new AttributeLoadException(idx, STRUCT.class, false, ex);
    }
    return attrList;
  }

  /**
   * Mirrors doLoadFromResultSet but reads an out parameter. The cast requires the statement to be
   * an Oracle callable statement, which is the kind doEntityDML prepares when returned values
   * exist.
   */
  public Object doLoadFromStatement(Object sqltd, Object valueFactory, Class type,
                                    PreparedStatement stmt,
                                    int idx, Transaction t)
  {
    Object o = null;
    try
    {
      OracleCallableStatement os = (OracleCallableStatement)stmt;
      if (sqltd == null)
          
        o = TypeFactory.getInstance(type,os.getObject(idx));
      else
        o = os.getCustomDatum(idx, (CustomDatumFactory)sqltd);
    }
    catch (JboException je)
    {
      Diagnostic.println("LoadFromStatement failed ("+idx+")");
      throw je;
    }
    catch (Exception ex)
    {
  
      Diagnostic.println("LoadFromStatement failed ("+idx+")");
      throw new AttributeLoadException(idx, type, (sqltd != null), ex);
    }
    return o;
  }

  /**
   * Example with style 1, changed NAME and SAL, key ID and a ROWID: 'UPDATE EMP E SET
   * NAME=:1,SAL=:2 WHERE ROWID=:3 AND ID=:4'. Retrieved key ID and attribute MOD add ' RETURNING
   * ID, MOD INTO :5, :6;'. The result is null when no attribute qualifies.
   */
  protected StringBuffer buildUpdateStatement(EntityImpl e,
                                              String src,
                                              String alias,
                                              AttributeDefImpl[] attrs,
                                              AttributeDefImpl[] primaryKeys,
                                              AttributeDefImpl[] retrievedAttrsOnUpdate,
                                              AttributeDefImpl[] retrievedKeysOnUpdate)
  {
    StringBuffer sb = new StringBuffer(100);
    boolean firstUpdateFlag = true;
    boolean updateChangedColumns = e.getEntityDef().isUpdateChangedColumns();
    int bindingStyle = e.getEntityDef().getBindingStyle();
    // set the data
    sb.append("UPDATE ").append(src).append(" ").append(alias).
      append(" SET ");
    // This filter must match bindUpdateStatement exactly, or values bind to the wrong
    // placeholders. With update-changed-columns, only changed attributes are set; otherwise every
    // populated one is.
    for (int i = 0; i < attrs.length; i++)
    {
      /* Only persistent, updateable (flag 2), non-REF, non-ROWID attributes
         that are changed (or populated) */
      if ((attrs[i].getAttributeKind() == 0) &&
          (attrs[i].getUpdateableFlag() == 2) && !attrs[i].isObjectTableRef() && !
          attrs[i].getColumnName().equals(ORACLE_ROWID_COLUMN) &&
          (updateChangedColumns ? e.isAttributeChanged(attrs[i].getIndex()) :
           e.isAttributePopulated(attrs[i].getIndex())))
          
      {
        if (firstUpdateFlag)
          firstUpdateFlag = false;
        else
          sb.append(",");
        if (bindingStyle == 1)
          sb.append(attrs[i].getColumnName()).append("=:").append(
            getNextBindVarNum());
        else
          sb.append(attrs[i].getColumnName()).append("=?");
      }
    }
    if (firstUpdateFlag)
      return null;
    buildWhereClause(e, sb, primaryKeys, getROWID(e));
    boolean renderReturning = false;
    // RETURNING is rendered only when keys are retrieved. Retrieved non-key attributes then ride
    // along in the same clause, after the keys.
    if ((retrievedKeysOnUpdate != null) && (retrievedKeysOnUpdate.length > 0))
    {
      renderReturning = true;
      mUseCallableStmt = true;
      sb.append(" RETURNING ");
      for (int i = 0; i < retrievedKeysOnUpdate.length; i++)
      {
        if (i > 0)
          sb.append(", ");
        sb.append(retrievedKeysOnUpdate[i].getColumnName());
      }
      if ((retrievedAttrsOnUpdate != null) &&
          (retrievedAttrsOnUpdate.length != 0))
      {
        for (int i = 0; i < retrievedAttrsOnUpdate.length; i++)
        {
          sb.append(", ").append(retrievedAttrsOnUpdate[i].getColumnName());
        }
      }
      if (bindingStyle == 1)
        sb.append(" INTO :").append(getNextBindVarNum());
      else
        sb.append(" INTO ?");
      // Starts at 1 because the first key's placeholder was already written with the ' INTO'
      // prefix.
      for (int j = 1; j < retrievedKeysOnUpdate.length; j++)
      {
        if (bindingStyle == 1)
          sb.append(", :").append(getNextBindVarNum());
        else
          sb.append(", ?");
      }
      if ((retrievedAttrsOnUpdate != null) &&
          (retrievedAttrsOnUpdate.length != 0))
      {
        for (int j = 0; j < retrievedAttrsOnUpdate.length; j++)
        {
          if (bindingStyle == 1)
            sb.append(", :").append(getNextBindVarNum());
          else
            sb.append(", ?");
        }
      }
    }
    // With retrieved attributes but no retrieved keys, a second statement, SELECT ... INTO ...,
    // follows the update. Its WHERE clause has no ROWID term, matching the null ROWID
    // bindUpdateStatement passes for it.
    if (!renderReturning && ((retrievedAttrsOnUpdate != null) &&
        (retrievedAttrsOnUpdate.length != 0)))
    {
      mUseCallableStmt = true;
      // the update is followed by a SELECT ... INTO of the retrieved attributes
      sb.append("; ");
      buildSelectString(sb, src, alias, retrievedAttrsOnUpdate, true,
                        bindingStyle);
      buildWhereClause(e, sb, primaryKeys, null);
    }
    // The trailing ';' is needed because the caller wraps this text in BEGIN ... END, where each
    // statement must be terminated.
    if (mUseCallableStmt)
      sb.append(";");
    return sb;
  }

  /**
   *  Does the entity cache's statement binding for INSERT.
   */
  private int bindInsertStatement(EntityImpl e,
                                  PreparedStatement stmt,
                                  AttributeDefImpl[] attrs,
                                  AttributeDefImpl[] whereKeys,
                                  AttributeDefImpl[] retrievedAttrsOnInsert,
                                  AttributeDefImpl[] retrievedKeysOnInsert,
                                  HashMap returnParams,
                                  int paramIndex) throws SQLException
  {
    // Binds the INSERT values in column-list order, then registers out parameters for retrieved
    // keys and attributes, and returns the next free parameter index.
    AttributeDefImpl def = null;
    Object attrVal = null;
    DBTransactionImpl dbt = e.getDBTransactionImpl();
    boolean updateChangedColumns = e.getEntityDef().isUpdateChangedColumns();
    for (int i = 0; i < attrs.length; i++)
    {
      def = attrs[i];
      // only bind the columns used in the INSERT statement
      if ((def.mKind == 0) && (def.mUpdateable != 0) &&
          !def.mObjectTableRef && (def.mColumnName != "ROWID") &&
          (updateChangedColumns ? e.isAttributeChanged(def.mIndex) : true))
      {
        attrVal = e.getAttributeInternal(def.mIndex);
        if (attrVal != null) {
            Object convertedAttrVal = def.convertToStorage(attrVal, dbt); 
            JDBCInteract.setObject(stmt, paramIndex, convertedAttrVal,def);
            stmt.setObject(paramIndex++, convertedAttrVal);
        }
        else
        {
          int n = def.mType;
          JDBCInteract.setNull(stmt, paramIndex, n, def);
          // Null REF and STRUCT values need the Oracle setNull overload that also takes the object
          // type name. Other types use the standard setNull.
          if ((n == Types.REF) || (n == Types.STRUCT))
            ((OraclePreparedStatement)stmt).setNull(paramIndex++,
              n, def.mObjectType);
          else
            stmt.setNull(paramIndex++, n);
        }
      }
    }
    // Out parameters are registered in the order of the RETURNING INTO list: keys first, then
    // attributes. Each index is remembered in returnParams for reading back after execute.
    if ((retrievedKeysOnInsert != null) && (retrievedKeysOnInsert.length != 0))
    {
      for (int i = 0; i < retrievedKeysOnInsert.length; i++)
      {
        returnParams.put(new Integer(paramIndex),
                         retrievedKeysOnInsert[i]);
        JDBCInteract.registerOutParameter(stmt, paramIndex,
                                          retrievedKeysOnInsert[i].mType);
        ((CallableStatement)stmt).registerOutParameter(paramIndex++,
          retrievedKeysOnInsert[i].mType);
      }
    }
    if ((retrievedAttrsOnInsert != null) &&
        (retrievedAttrsOnInsert.length != 0))
    {
      for (int i = 0; i < retrievedAttrsOnInsert.length; i++)
      {
        returnParams.put(new Integer(paramIndex),
                         retrievedAttrsOnInsert[i]);
        JDBCInteract.registerOutParameter(stmt, paramIndex,
                                          retrievedAttrsOnInsert[i].mType);
        ((CallableStatement)stmt).registerOutParameter(paramIndex++,
          retrievedAttrsOnInsert[i].mType);
      }
      // When keys are retrieved, the attributes were part of RETURNING and no trailing select
      // exists. Otherwise the trailing SELECT's WHERE values, ROWID included, are bound after its
      // INTO parameters.
      if ((retrievedKeysOnInsert != null) &&
          (retrievedKeysOnInsert.length != 0))
        return paramIndex;
      paramIndex =
          bindWhereClause(e, stmt, whereKeys, getROWID(e), paramIndex);
    }
    return paramIndex;
  }

  /**
   *  Does the entity cache's statement binding for UPDATE.
   */
  private int bindUpdateStatement(EntityImpl e,
                                  PreparedStatement stmt,
                                  AttributeDefImpl[] attrs,
                                  AttributeDefImpl[] whereKeys,
                                  AttributeDefImpl[] retrievedAttrsOnUpdate,
                                  AttributeDefImpl[] retrievedKeysOnUpdate,
                                  HashMap returnParams, int paramIndex) throws
      SQLException
  {
    // Binds SET values, then the WHERE terms, then out parameters. When only attributes are
    // retrieved, it finally binds the trailing select's WHERE terms without the ROWID.
    AttributeDefImpl def = null;
    Object attrVal;
    boolean updateChangedColumns = e.getEntityDef().isUpdateChangedColumns();
    DBTransactionImpl dbt = e.getDBTransactionImpl();
    for (int i = 0; i < attrs.length; i++)
    {
      // only bind columns considered above:
      if ((attrs[i].getAttributeKind() == 0) &&
          (attrs[i].getUpdateableFlag() == 2) && !
          attrs[i].isObjectTableRef() && !
          attrs[i].getColumnName().equals(ORACLE_ROWID_COLUMN) &&
          (updateChangedColumns ? e.isAttributeChanged(attrs[i].getIndex()) :
           e.isAttributePopulated(attrs[i].getIndex())))      
      {
        attrVal = e.getAttributeInternal(attrs[i].getIndex());
        if (attrVal == null)
        {
          int n = attrs[i].getSQLType();
          // Only REF nulls use the object-type overload here. Every other null, including STRUCT,
          // goes through the standard setNull.
          if (n == Types.REF)
            ((OraclePreparedStatement)stmt).setNull(paramIndex++,
                                                    n,
                                                    attrs[i].getObjectType());
          else
            stmt.setNull(paramIndex++, n);
          JDBCInteract.setNull(stmt, paramIndex-1, n, attrs[i]);
        }
        else
        {
          Object convertedAttrVal = attrs[i].convertToStorage(attrVal, dbt); 
          stmt.setObject(paramIndex++, convertedAttrVal);
          JDBCInteract.setObject(stmt, paramIndex-1, convertedAttrVal, attrs[i]);
        }
      }
    }
    // Assert: "paramIndex" is index for start of where clause
    paramIndex = bindWhereClause(e, stmt, whereKeys, getROWID(e), paramIndex);
    // The RETURNING INTO placeholders come after the WHERE terms in the built SQL, so out
    // parameters start at the index the WHERE binding returned.
    if ((retrievedKeysOnUpdate != null) && (retrievedKeysOnUpdate.length != 0))
    {
      for (int i = 0; i < retrievedKeysOnUpdate.length; i++)
      {
        returnParams.put(new Integer(paramIndex),
                         retrievedKeysOnUpdate[i]);
        int n = retrievedKeysOnUpdate[i].getSQLType();
        ((CallableStatement)stmt).registerOutParameter(paramIndex++, n);
        JDBCInteract.registerOutParameter(stmt, paramIndex-1, n);
      }
    }
    if ((retrievedAttrsOnUpdate != null) &&
        (retrievedAttrsOnUpdate.length != 0))
    {
      for (int i = 0; i < retrievedAttrsOnUpdate.length; i++)
      {
        returnParams.put(new Integer(paramIndex),
                         retrievedAttrsOnUpdate[i]);
        int n = retrievedAttrsOnUpdate[i].getSQLType();
        ((CallableStatement)stmt).registerOutParameter(paramIndex++, n);
        JDBCInteract.registerOutParameter(stmt, paramIndex-1, n);
      }
      if ((retrievedKeysOnUpdate != null) &&
          (retrievedKeysOnUpdate.length != 0))
        return paramIndex;
      paramIndex =
          bindWhereClause(e, stmt, whereKeys, null, paramIndex);
    }
    return paramIndex;
  }

  /**
   * Binds the ROWID first when one is given, then one value per key, and returns the next free
   * index. Callers chain further binding from that value.
   */
  protected int bindWhereClause(EntityImpl e,
                                PreparedStatement stmt,
                                AttributeDefImpl[] whereKeys,
                                Object rowid,
                                int paramIndex) throws SQLException
  {
    AttributeDefImpl[] primaryKeys = e.getEntityDef().getPrimaryKeys();
    Object origData;
    DBTransactionImpl dbt = e.getDBTransactionImpl();
    if (rowid != null)
    {
      JDBCInteract.setObject(stmt, paramIndex, rowid, null);
      stmt.setObject(paramIndex++, rowid);
    }
    for (int i = 0; i < whereKeys.length; i++)
    {
      int attrIndex = whereKeys[i].mIndex;
      // bind the original key values if the key has been changed
      if (e.mOrigData.isPopulated(attrIndex))
        origData = e.mOrigData.get(attrIndex);
      else
        origData = e.mData.get(attrIndex);
      // A plain null key binds as a VARCHAR null, while a NullValue carries its own SQL type id.
      if (origData == null)
      {
        stmt.setNull(paramIndex++, Types.VARCHAR);
      }
      else if (origData instanceof NullValue)
      {
        stmt.setNull(paramIndex++, ((NullValue) origData).getSQLTypeId());
      }
      else
      {
        // Conversion uses the entity definition's primary key at the same position as
        // whereKeys[i].
        Object convertedAttrVal = primaryKeys[i].convertToStorage(origData, dbt);
        JDBCInteract.setObject(stmt, paramIndex, convertedAttrVal, primaryKeys[i]);
        stmt.setObject(paramIndex++, convertedAttrVal);
      }
    }
    return paramIndex;
  }
  
  protected Object getROWID(EntityImpl e)
  {
    return e.getAttributeValue(e.getEntityDef().getAttributeDefImplByColumnName(ORACLE_ROWID_COLUMN));
  }

  /**
   * Appends ' WHERE ' followed by an optional 'ROWID=:n' and one term per key, joined by ' AND '.
   * For example, a ROWID and key ID with style 1 give ' WHERE ROWID=:1 AND ID=:2'.
   */
  protected void buildWhereClause(EntityImpl e,
                                  StringBuffer sb,
                                  AttributeDefImpl[] keys,
                                  Object rowid)
  {
    sb.append(" WHERE ");
    boolean first = false;
    int bindingStyle = e.getEntityDef().getBindingStyle();
    if (rowid != null)
    {
      if (bindingStyle == 1)
        sb.append(ORACLE_ROWID_COLUMN).append("=:").append(getNextBindVarNum());
      else
        sb.append(ORACLE_ROWID_COLUMN).append("=?");
      first = true;
    }
    for (int i = 0; i < keys.length; i++)
    {
      if (first)
        sb.append(" AND ");
      int index = keys[i].getIndex();
      // Every key must be populated, because each one renders a placeholder that will be bound. An
      // unpopulated key fails with the entity and attribute names.
      if (!e.isAttributePopulated(index))
      {
        throw new JboException("Key attribute \"" + e.getEntityDef().getName() +
                               "." + keys[i].getName() + "\" not populated");
      }
      e.getAttributeInternal(index);
      String whereClause;
      // An object-table REF key compares the row's REF(alias) instead of a column.
      if (keys[i].isObjectTableRef())
        whereClause = "REF(" + e.getEntityDef().getAliasName() + ")";
      else
        whereClause = keys[i].getColumnName();
      if (bindingStyle == 1)
        sb.append(whereClause).append("=:").append(getNextBindVarNum());
      else
        sb.append(whereClause).append("=?");
      first = true;
    }

  }

  /**
   * Example with style 1: 'INSERT INTO EMP(ID,NAME) VALUES (:1,:2)'. A retrieved key ID then turns
   * the closing ')' into ') RETURNING ID INTO :3;'. Unlike UPDATE, the table is named without its
   * alias.
   */
  protected StringBuffer buildInsertStatement(EntityImpl e,
                                              String src,
                                              String alias,
                                              AttributeDefImpl[] attrs,
                                              AttributeDefImpl[] pks,
                                              AttributeDefImpl[] retrievedAttrsOnInsert,
                                              AttributeDefImpl[] retrievedKeysOnInsert)
  {
    boolean firstInsertFlag = false;
    StringBuffer sb = new StringBuffer(200);
    boolean updateChangedColumns = e.mEbi.isUpdateChangedColumns();
    int bindingStyle = e.mEbi.getBindingStyle();
    boolean compactSQL = (bindingStyle == 1);

    sb.append("INSERT INTO ").append(src).append("(");
    StringBuffer sb2 = new StringBuffer(100);
    // Column names go into sb and their placeholders into sb2, so both lists grow in step. The two
    // are joined after ' VALUES ('.
    for (int i = 0; i < attrs.length; i++)
    {
      AttributeDefImpl def = attrs[i];
      if ((def.mKind == 0) &&
          (def.mUpdateable != 0) &&
          !def.mObjectTableRef && (def.mColumnName != ORACLE_ROWID_COLUMN) &&
          (!updateChangedColumns || e.isAttributeChanged(def.mIndex)))
      {
        // the column list goes into sb, the bind variables into sb2
        if (firstInsertFlag)
        {
          sb.append(",");
          sb2.append(compactSQL ? ",:" + getNextBindVarNum()  : ",?");
        }
        else
        {
          sb2.append(compactSQL ? ":" + getNextBindVarNum() : "?");
        }
        sb.append(def.mColumnName);
        firstInsertFlag = true;
      }
    }
    // An insert with no qualifying column raises InvalidOperException, naming the entity.
    if (!firstInsertFlag)
      throw new InvalidOperException(CSMessageBundle.class, "26018",
                                     new Object[] { e.mEbi.getName() });

    sb.append(") VALUES (").append(sb2);
    boolean renderReturning = false;
    if ((retrievedKeysOnInsert != null) && (retrievedKeysOnInsert.length >
                                            0))
    {
      renderReturning = true;
      mUseCallableStmt = true;
      sb.append(") RETURNING ");
      sb2 = new StringBuffer(100);
      for (int i = 0; i < retrievedKeysOnInsert.length; i++)
      {
        if (i > 0)
        {
          sb.append(", ");
          sb2.append(compactSQL ? ", :" + getNextBindVarNum()  : ", ?");
        }
        else
        {
          sb2.append(compactSQL ? " INTO :" + getNextBindVarNum() : " INTO ?");
        }
        sb.append(retrievedKeysOnInsert[i].mColumnName);
      }
      if ((retrievedAttrsOnInsert != null) &&
          (retrievedAttrsOnInsert.length != 0))
      {
        for (int i = 0; i < retrievedAttrsOnInsert.length; i++)
        {
          sb.append(", ").append(retrievedAttrsOnInsert[i].mColumnName);
          sb2.append(compactSQL  ? ", :" + getNextBindVarNum() : ", ?");
        }
      }
      sb.append(sb2);
    } else {
      sb.append(")");
    }

    // With retrieved attributes but no retrieved keys, a trailing SELECT ... INTO is appended. Its
    // WHERE clause includes the ROWID when the entity holds one, unlike the update variant.
    if (!renderReturning && ((retrievedAttrsOnInsert != null) &&
                             (retrievedAttrsOnInsert.length != 0)))
    {
      mUseCallableStmt = true;
      // the insert is followed by a SELECT ... INTO of the retrieved attributes
      sb.append("; ");
      buildSelectString(sb, src, alias, retrievedAttrsOnInsert, true,
                        bindingStyle);
      buildWhereClause(e, sb, pks, getROWID(e));
    }
    if (mUseCallableStmt)
      sb.append(";");
    return sb;
  }

  /**
   * Produces, for example, 'DELETE FROM EMP E WHERE ROWID=:1 AND ID=:2'. doEntityDML clears the
   * callable flag before this build, so no ';' is added there.
   */
  protected StringBuffer buildDeleteStatement(EntityImpl e,
                                              String src,
                                              String alias,
                                              AttributeDefImpl[] pks)
  {
    StringBuffer sb = new StringBuffer(100);
    sb.append("DELETE FROM ").append(src).append(" ").append(alias);
    buildWhereClause(e, sb, pks, getROWID(e));
    if (mUseCallableStmt)
      sb.append(";");
    return sb;
  }

  /**
   * Renders 'SELECT cols [INTO placeholders] FROM src alias'. Only attributes of kind 0 are
   * selected, an object-table REF becomes REF(alias), and renderInto adds one INTO placeholder per
   * kind-0 definition.
   */
  protected void buildSelectString(StringBuffer sb,
                                   String src,
                                   String alias,
                                   AttributeDefImpl[] defs,
                                   boolean renderInto,
                                   int bindingStyle)
  {
    sb.append("SELECT ");
    for (int i = 0; i < defs.length; i++)
    {
      if (defs[i].getAttributeKind() == 0)
      {
        if (i > 0)
          sb.append(", ");
        String colName;
        if (defs[i].isObjectTableRef())
        {
          colName = "REF(" + alias + ")";
        }
        else
        {
          if (defs[i].getAttrLoad() == 1) {
            // The whole object is selected with VALUE(); its following
            // inner attributes (load kind 2) are skipped.
            colName = "VALUE(" + alias + ")";
            int j = i + 1;
            for (; j < defs.length; j++) {
              if (defs[j].getAttrLoad() != 2) {
                break;
              }
            }
            // Setting i to j-1 lets the loop's increment land on the first definition after the
            // object group.
            i = j - 1;
          } else {
            colName = defs[i].getColumnName();
          }
        }
        sb.append(colName);
      }
    }
    if (renderInto)
    {
      sb.append(" INTO ");
      for (int i = 0; i < defs.length; i++)
      {
        if (defs[i].getAttributeKind() == 0)
        {
          if (i > 0)
            sb.append(", ");
          if (bindingStyle == 1) {
            sb.append(":").append(getNextBindVarNum());
          } else {
            sb.append("?");
          }
        }
      }
    }
    sb.append(" FROM ").append(src).append(" ").append(alias);
    Diagnostic.println("Built select: '" + sb.toString() + "'");
  }

  /**
   * Builds 'select make_ref(SRC, :1, :2) from dual' with one placeholder per key, binds the key
   * values without a ROWID, and converts the REF into the Ref domain type. Only the placeholder
   * numbering is done under the lock.
   */
  public Object generatePKBasedRef(EntityImpl e)
  {
    DBTransactionImpl dbt = e.getDBTransactionImpl();
    int bindingStyle = e.getEntityDef().getBindingStyle();
    String sql = null;
    String src = e.getEntityDef().getSource();
    AttributeDefImpl[] pks = e.getEntityDef().getPrimaryKeys();
    StringBuffer sb = new StringBuffer(100);
    sb.append("select make_ref(").append(src);
    synchronized (this)
    {
      mBindVarNum = 1;
      for (int i = 0; i < pks.length; i++)
      {
        sb.append(", ");
        if (bindingStyle == 1)
          sb.append(":").append(getNextBindVarNum());
        else
          sb.append("?");
      }
    }
    // The statement is prepared per call and closed in the finally block; it is not cached.
    sb.append(") from dual");
    PreparedStatement stmt = dbt.createPreparedStatement(sql = sb.toString(), 1);
    doStatementSetBindingStyle(stmt, bindingStyle);
    Diagnostic.println("Prepared SQL statement in generatePKBasedRef...");
    Diagnostic.println(sql);

    ResultSet rs = null;
    Object ret = null;
    try
    {
      bindWhereClause(e, stmt, e.getEntityDef().getPrimaryKeys(), null, 1);
      rs = stmt.executeQuery();
      JDBCInteract.executeQuery(stmt);
      rs.next();
      ret = TypeFactory.getInstance("oracle.jbo.domain.Ref",
                                    "oracle.sql.Datum",
                                    rs.getObject(1));

    }
    catch (SQLException sqle)
    {
      // SQL failures are wrapped in a DMLException that names the entity.
      throw new DMLException(CSMessageBundle.class, "26045",
                             new Object[] { e.getEntityDef().getName() }, sqle);
    }
    finally
    {
      try
      {
        if (rs != null)
        {
          rs.close();
          rs = null;
        }
        if (stmt != null)
        {
          stmt.close();
          stmt = null;
        }
      }
      catch (SQLException ignore)
      {
      }
    }
    return ret;
  }

  /**
   * Runs one query with no bind values, so a plain Statement is enough. It returns a two-element
   * array: element 0 is the Ref built from column 2 and element 1 is the new OID read as a string
   * from column 1.
   */
  public Object[] generateRefAndOID(EntityImpl e)
  {
    Statement stmt = e.getDBTransactionImpl().
      createStatement(1);
    int bindingStyle = e.getEntityDef().getBindingStyle();
    doStatementSetBindingStyle(stmt, bindingStyle);
    String src = e.getEntityDef().getSource();
    // Generates a new OID and a REF to it in one query.
    String sql = "select a.oid, make_ref(" + src +
                 ", a.oid) from (select /*+ NO_MERGE +*/ sys_op_guid() " +
                 "as oid from dual) a";

    Diagnostic.println("Executing SQL in generateRefAndOID...");
    Diagnostic.println(sql);

    ResultSet rs = null;
    Object[] ret = null;
    try
    {
      rs = stmt.executeQuery(sql);
      JDBCInteract.executeQuery(stmt);
      rs.next();
      ret = new Object[2];
      ret[0] = TypeFactory.getInstance("oracle.jbo.domain.Ref","oracle.sql.Datum",(Datum)rs.getObject(2));
      ret[1] = rs.getString(1);
    }
    catch (SQLException sqle)
    {
      throw new DMLException(CSMessageBundle.class, "26042",
                             new Object[] { e.getEntityDef().getName() }, sqle);
    }
    finally
    {
      try
      {
        if (rs != null)
        {
          rs.close();
          rs = null;
        }
        if (stmt != null)
        {
          stmt.close();
          stmt = null;
        }
      }
      catch (SQLException ignore)
      {
      }
    }
    return ret;
  }

  // -13 is the Oracle BFILE type code.
  static final int[] streamTypeIds = new int[] { Types.LONGVARCHAR, Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY, Types.CLOB, Types.BLOB, -13
  };

  /**
   * Checks the code by a linear scan of streamTypeIds.
   */
  public boolean isStreamType(int typeCode)
  {
    for (int i = 0; i < streamTypeIds.length; i++)
    {
      if (typeCode == streamTypeIds[i])
        return true;
    }
    return false;
  }

  /**
   * Lists the names from all_users in name order. A null connection yields an empty vector, and
   * query errors are logged and swallowed, so the result may be partial or empty.
   */
  public Vector getSchemaList(Connection conn)
                       throws Exception
  {
    Statement stmt = null;
    ResultSet rs = null;
    Vector schemas = new Vector();
    if (conn != null)
    {
      try
      {
        stmt = conn.createStatement();

        String s = "SELECT username FROM all_users ORDER BY 1";
        Diagnostic.println("ORACLE: using '" + s + "'");

        rs = stmt.executeQuery(s);
        while (rs.next())
        {
          String schema;
          schema = rs.getString(1);
          schemas.addElement(schema);
        }

      }
      catch (Exception e)
      {
        Diagnostic.println("Error: " + e.getMessage());
      }
      finally
      {
        try
        {
          if (rs != null)
          {
            rs.close();
            rs = null;
          }
          if (stmt != null)
          {
            stmt.close();
            stmt = null;
          }
        }
        catch (SQLException ignore)
        {
        }
      }
    }
    return schemas;
  }

  /**
   * Runs the listing query from getTableListSqlStatement without a count. When no object kind is
   * requested that query is null, and an empty vector comes back.
   */
  public Vector getTableList(Connection conn, String user, String schema,
                             boolean tables, boolean synonyms, boolean views,
                             boolean snapshots)
                      throws Exception
  {
    ResultSet tableRS = null;
    Statement tableStmt = null;
    Vector names = new Vector();
    try
    {
      String s = getTableListSqlStatement(user, schema, tables, synonyms, views, snapshots,false);
      if (s != null)
      {
        tableStmt = conn.createStatement();
        tableRS = tableStmt.executeQuery(s);

        String columnUser = user;

        String columnTableType = "Table";

        while (tableRS.next())
        {
          String tableName = tableRS.getString(1);
          // Names with lower-case letters or spaces are wrapped in double quotes, so 'Emp Tab'
          // becomes '"Emp Tab"', while 'EMP' stays as it is.
          if (!tableName.toUpperCase().equals(tableName) ||(tableName.indexOf(" ") != -1))
              tableName = "\""+tableName+"\"";

          // Owner prefixes depend on the owner. When the schema is the user's own, column 2 is not
          // read and names are added bare. Objects of the user or PUBLIC are also bare, and any
          // other owner's objects become, for example, 'SCOTT.DEPT'.
          boolean userIsTYPE = (schema != null) && schema.equalsIgnoreCase(user);
          if (!userIsTYPE)
            columnUser = tableRS.getString(2);
          // the user's own and public objects are listed without owner prefix
          if (userIsTYPE || columnUser.equalsIgnoreCase(user) ||
              columnUser.equalsIgnoreCase("PUBLIC"))
          {
            names.addElement(tableName);
          }
          else
          {
            names.addElement(columnUser + "." + tableName);
          }
        }

      }
    }
    catch (SQLException sqle)
    {
      throw sqle;
    }
    catch (Exception e)
    {
      throw e;
    }
    finally
    {
      try
      {
        if (tableRS != null)
          tableRS.close();
        if (tableStmt != null)
          tableStmt.close();
      }
      catch (SQLException ignore)
      {
      }
    }
    return names;
  }

  /**
   * Builds the query that lists the tables, synonyms, views and/or
   * snapshots of the given schema (or of all schemas if none is given).
   * If count is true, the query returns the number of such objects.
   */
  protected static String getTableListSqlStatement(String user, String schema, boolean tables,
                                                   boolean synonyms,
                                                   boolean views,
                                                   boolean snapshots,
                                                   boolean count)
  {
    // Example: tables and views with no schema give 'SELECT object_name, owner from all_objects
    // where ((object_type = 'TABLE') OR (object_type = 'VIEW')) MINUS SELECT table_name, owner
    // from all_snapshots ORDER BY 2, 1'. If no kind is requested, the result is null.
    String returnValue = null;
    if (tables || synonyms || views || snapshots)
    {
      // constraintClause selects the object types; snapshots are removed
      // from the tables and added back on their own when asked for.
      String constraintClause = "";

      String whereClause = "";
      String snapClause = "";
      if (tables)
      {
        constraintClause = addSqlTypeText(constraintClause, "TABLE");
        whereClause = " MINUS SELECT table_name, owner from all_snapshots ";
      }
      if (views)
      {
        constraintClause = addSqlTypeText(constraintClause, "VIEW");
      }
      if (synonyms)
      {
        constraintClause = addSqlTypeText(constraintClause, "SYNONYM");
      }
      if (snapshots)
      {
        snapClause = " UNION SELECT name, owner from all_snapshots ";
        // When only snapshots are asked for, '1=2' empties the all_objects part, and the UNION
        // alone supplies the rows.
        if (constraintClause.length() == 0)
          constraintClause = "1=2";
      }
      if (constraintClause.length() != 0)
      {
        boolean ownerObjQuery = false;
        String selectString = null;
        String objView = "all_objects";
        String orderbyClause = "1";
        String fromClause = "(" + constraintClause + ") " + (whereClause.length() > 0 ? whereClause : "") + (snapClause.length() > 0 ? snapClause : "");
        if ((schema != null) && (schema.length() != 0))
        {
          // For the user's own schema, user_objects is queried, and the user's name, in dictionary
          // case, is selected as a literal second column with any quote doubled.
          if (schema.equalsIgnoreCase(user))
          {
            ownerObjQuery = true;
            selectString = "object_name, '" + String.valueOf(JboDTUtils.getCorrectCaseTableName(user)).replace("'", "''") + "'";
            objView = "user_objects ";
            fromClause = "(" + constraintClause + ") " +
                       (whereClause.length() > 0 ? whereClause : "") +
                       (snapClause.length() > 0 ? snapClause : "");
          }
          else
          {
            // quote the schema name for use inside SQL string literals
            String quotedSchema = schema.replace("'", "''");
            selectString = "object_name, owner ";
            // For another schema, each branch of the query (objects, MINUS and UNION) gets its own
            // owner filter. Without that, the set operations would mix in other owners' rows.
            fromClause = "(" + constraintClause + ") AND (owner = '" + quotedSchema +
                         "') ";
            fromClause += (whereClause.length() > 0 ?
                           whereClause + "where (owner = '" + quotedSchema +
                           "') " : "");
            fromClause += (snapClause.length() > 0 ?
                           snapClause + "where (owner = '" + quotedSchema +
                           "') " : "");
          }
        }
        else
        {
          selectString = "object_name, owner";
          orderbyClause = "2, 1";
        }
        // Finally, construct the query:
        returnValue = "SELECT " + selectString + " from " + objView + " where " + fromClause + (count?"":" ORDER BY "+orderbyClause);
        // The count form omits ORDER BY and wraps the listing in 'SELECT COUNT(*) FROM (...)'.
        if (count) {
          returnValue = "SELECT COUNT(*) FROM ("+returnValue+")";
        }
        Diagnostic.println("Tables: '" + returnValue + "'");
      }
    }
    return returnValue;
  }

  /**
   * Joins terms with ' OR ', so 'TABLE' then 'VIEW' give "(object_type = 'TABLE') OR (object_type
   * = 'VIEW')".
   */
  protected static String addSqlTypeText(String constraintClause,
                                         String sqlStatementText)
  {
    if (constraintClause.length() != 0)
    {
      constraintClause += " OR ";
    }
    constraintClause += "(object_type = '" + sqlStatementText + "')";
    return constraintClause;
  }


  //=====================================================================
  //================ Constraints logic ==================================
  //=====================================================================

  /**
   * Find all the constraints for the specified table.  For each constraint, find
   * all the columns, their order in the constraint, and for FK constraints also
   * the constraint and owner that this FK constraint refers to.  This is done
   * using a single query that has all the required information.
   */
  public ArrayList getConstraintsList(Connection conn, String schemaName, String owner, String table)
                               throws SQLException
  {
    Diagnostic.println("OracleSQLBuilder: searching for constraints on table: '" + table + "'");
    ArrayList list = new ArrayList();
    PreparedStatement ps = null;
    String aSQLTable = table;

    // First, use all_synonyms to get the table name if obj is a synonym:
    aSQLTable = getBaseTable(conn,owner,table);
    
    // A parameter index stays 0 when its value is absent, which drops that filter from the query.
    // With both present, the table name binds to 1 and the owner to 2; with only the owner, the
    // owner binds to 1.
    int tableIndex = 0, ownerIndex = 0, paramIndex = 1;

    // The table and/or schema name may carry a schema prefix and quotes;
    // split them and bring them to the case stored in the dictionary.
    String schema = JboDTUtils.getSchema(aSQLTable);
    if (schema != null)
    {
      owner = schema;
      aSQLTable = JboDTUtils.getTable(aSQLTable);
    }
    String constraintSchema = JboDTUtils.stripQuotesAndUpper(owner);
    String constraintTable  = JboDTUtils.stripQuotesAndUpper(aSQLTable);
    // Adjust the parameter index values now, now that we
    // know which parameters are used in the query:
    if (constraintTable != null)
      tableIndex = paramIndex++;

    if (constraintSchema != null)
      ownerIndex = paramIndex++;

    // The two queries differ only in the deferrable, deferred and validated columns, which the
    // compatibility query fills with constants.
    if (conn.getMetaData().getDatabaseProductVersion().startsWith("Oracle7")) {
      Diagnostic.println("Using Oracle7 compatibility query for constraints");
      ps = conn.prepareStatement("SELECT p.owner," +
                               "p.constraint_name," +
                               "p.constraint_type, " +
                               "p.table_name, " +
                               "p.search_condition," +
                               "decode(p.delete_rule, 'CASCADE', 1, 0) as delete_rule," +
                               "decode(p.status, 'ENABLED', 1, 0) as status," +
                               "2 as deferrable," +
                               "0 as deferred," +
                               "1 as validated," +
                               "pc.column_name," +
                               "pc.position," +
                               "p.r_constraint_name," +
                               "p.r_owner " +  
                               "FROM all_cons_columns pc," +
                               "all_constraints p " +
                               "WHERE pc.owner = p.owner " +
                               "AND pc.constraint_name = p.constraint_name " +
                               "AND pc.table_name = p.table_name" +
                               ((tableIndex!=0) ? " AND p.table_name = ?" : "") +
                               ((ownerIndex!=0) ? " AND p.owner = ?" : "") +
                               " ORDER BY p.owner, p.constraint_name, pc.position");
    } else {
      Diagnostic.println("Using Oracle8 query for constraints");
      ps = conn.prepareStatement("SELECT p.owner, " +
                               "p.constraint_name," +
                               "p.constraint_type, " +
                               "p.table_name, " +
                               "p.search_condition," +
                               "decode(p.delete_rule, 'CASCADE', 1, 0) as delete_rule," +
                               "decode(p.status,'ENABLED', 1, 0) as status," +
                               "decode(p.deferrable, 'NOT DEFERRABLE', 2, 0) as deferrable," +
                               "decode(p.deferred, 'IMMEDIATE', 0, 1) as deferred," +
                               "decode(p.validated, 'VALIDATED', 1, 0) as validated," +
                               "pc.column_name," +
                               "pc.position," +
                               "p.r_constraint_name," +
                               "p.r_owner " +                              
                               "FROM all_cons_columns pc," +
                               "all_constraints p " +
                               "WHERE pc.owner = p.owner " +
                               "AND pc.constraint_name = p.constraint_name " +
                               "AND pc.table_name = p.table_name" +
                               ((tableIndex!=0) ? " AND p.table_name = ?" : "") +
                               ((ownerIndex!=0) ? " AND p.owner = ?" : "") +
                               " ORDER BY p.owner, p.constraint_name, pc.position");
    }

    OracleResultSet rs = null;
    try
    {
    // Now we can add the key parameters:
    // UPPERCASE VALUES IS KEY HERE.
    if (tableIndex != 0)
      ps.setString(tableIndex, constraintTable);

    if (ownerIndex != 0)
      ps.setString(ownerIndex, constraintSchema);

    rs = (OracleResultSet)ps.executeQuery();
    // Each row becomes a 14-element array in select-list order. Entries 0 to 4, 10, 12 and 13 are
    // Strings, and entries 5 to 9 and 11 are Integers from the decode columns and the column
    // position. Ordering by owner, constraint and position keeps each constraint's columns
    // consecutive.
    while (rs.next())
    {
      Object[] obj = new Object[14];
      for (int i = 0; i < obj.length; i++)
      {
        switch (i)
        {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
          case 10:
          case 12:
          case 13:
            obj[i] = rs.getString(i+1);
            break;
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
          case 11:
            obj[i] = new Integer(rs.getInt(i+1));
            break;
        }
      }
      list.add(obj);
    }
    }
    finally
    {
      // The nested finally closes the statement even when closing the result set throws.
      try
      {
        if (rs != null)
          rs.close();
      }
      finally
      {
        ps.close();
      }
    }
    return list;
  }  
  
  /**
   * Returns base table name follwing the given table name if it's a synonym. It keeps 
   * traversing the synonyms till it finds the base tbale.
   * @param conn - DB connection
   * @param owner - Owner schema name
   * @param table - Synonym name
   * @return - Returns base table name
   * @throws SQLException
   */
  public String getBaseTable(Connection conn, String owner, String table) throws SQLException
  {
    // Follows synonyms in all_synonyms until none is found for the current name, or until a row
    // names the same owner and object again. It returns the last name reached. Any exception is
    // swallowed, so on failure the name reached so far is returned.
    String table_owner = (owner!=null)?owner:null; 
    // local variable to make this method streamlined, don't want to modify owner and table names passed
    String synName = table; 
    ResultSet rs = null;
    PreparedStatement ps = null;
    try
    {
      //Extract schema name if already present, for eg "scott.dept" will chnage it to "dept" and "scott".
      String schema = JboDTUtils.getSchema(synName);
      
      if (schema != null)
      {
        table_owner = schema;
        synName = JboDTUtils.getTable(synName);
      }        
      // Parameters are numbered only for values present. The owner filter is decided once, so if
      // no owner was known at the start, later rounds match the synonym name alone.
      int paramCounter = 0;
      int tableIndex =0, ownerIndex=0;
      table_owner = JboDTUtils.stripQuotesAndUpper(table_owner);
      synName = JboDTUtils.stripQuotesAndUpper(synName);
      if (synName!= null)
        tableIndex= ++paramCounter;

      if (table_owner != null)
        ownerIndex = ++paramCounter;

      ps = conn.prepareStatement ("SELECT syn.table_owner, syn.table_name " +
                                  " FROM all_synonyms syn " +
                                  " WHERE " + ((tableIndex!=0) ? " syn.synonym_name = ?" : "") +
                                  ((ownerIndex!=0) ? " AND syn.owner = ?" : ""));
      
      boolean foundOneAtLeast = (synName != null);

      // Keep on traversing till you find the base table name.
      while (foundOneAtLeast)
      {
        if (tableIndex != 0)
          ps.setString(tableIndex, synName);

        if (ownerIndex != 0)
          ps.setString(ownerIndex, table_owner);
        
        // Each round rebinds the same statement with the owner and name found in the previous
        // round. Example: EMP_SYN owned by SCOTT resolves to (HR, EMPLOYEES), and the next round
        // looks up EMPLOYEES under HR.
        rs = ps.executeQuery ();
        foundOneAtLeast = false;
        if (rs.next ())
        {
          String nextOwner = rs.getString(1);
          String nextName = rs.getString(2);
          // A row naming the same object again ends the walk.
          foundOneAtLeast = !(nextName.equals(synName) &&
                              (nextOwner == null ? table_owner == null : nextOwner.equals(table_owner)));
          table_owner = nextOwner;
          synName = nextName;
        }
      }
      //At this stage, the synName contains the base table name.
      
      // Quote mixed case names or names with spaces, and prefix the owner
      // if an owner was given and the base table belongs to another schema.
      if (!synName.toUpperCase().equals(synName) ||(synName.indexOf(" ") != -1))
        synName = "\""+synName+"\"";
      // A prefix is added only when the caller gave an owner and the base table lies in another
      // schema. With owner SCOTT and a base table in HR, the result is 'HR.EMPLOYEES'.
      if (owner != null && !owner.equalsIgnoreCase(table_owner))
        synName = table_owner +"."+synName;
    }
    catch (Exception ignore) {}
    finally
    {
      try
      {
        if (rs != null)
        {
          rs.close();
          rs = null;
        }
        if (ps != null)
        {
          ps.close();
          ps = null;
        }
      }
      catch (Exception ignore) {}
    }
    return synName;
  }
  
  
  
  

  protected String getJDBCDriverClassName()
  {
    return "oracle.jdbc.driver.OracleDriver";
  }

  public DataSource lookupDataSource(String packageName, String typeFamily,
                                     String userName, String connectionName) throws
      JboException
  {
    String jdbc_datasourceName = null;
    if (connectionName.startsWith("jdbc_access:"))
    {
      jdbc_datasourceName = connectionName;
    }
    else if (connectionName.startsWith("/"))
    {
      jdbc_datasourceName = "jdbc_access:/" +
          connectionName;
    }
    else
    {
      jdbc_datasourceName = "jdbc_access://" +
          connectionName;
    }

    try {
      Context jndiContext = lookupJDBCAccessContext(packageName, typeFamily, userName);
      return (DataSource) jndiContext.lookup(jdbc_datasourceName);
    }
    catch (NamingException ex) {
      // A failed lookup becomes a JboException that names the normalized data source, with the
      // naming root cause added to its details.
      JboException jboex = new JboException(CommonMessageBundle.class, CommonMessageBundle.EXC_DATASOURCE_NOT_FOUND,
                                            new Object[] { jdbc_datasourceName });
      jboex.addToDetails(ex.getRootCause());
      throw jboex;
    }
  }

  public boolean isDataSourceJTABased(DataSource ds) {
    // load Oracle's JTA data source class the first time we are called:
    if (mJTADataSourceClass == null) {
      try {
        mJTADataSourceClass = Class.forName(JTA_DATASOURCE_CLASSNAME);
      }
      catch (ClassNotFoundException e) {
        throw new JboException(e);
      }
      catch (SecurityException e) {
        throw new JboException(e);
      }
    }      
    // Determine whether we're connecting to a JTA-aware data source:
    return mJTADataSourceClass.isInstance(ds);
  }
  
  // Retrieves a lookup Context for the JDBCAccessContext class.
  // If not initialized, we perform the initialization here.
  private Context lookupJDBCAccessContext(String packageName, String typeFamily,
                                          String userName) {
    // The static lookupContext(String, String, String) method is resolved by reflection on first
    // use and cached, and the default driver is registered at that same time. Any failure in this
    // setup becomes a JboException and leaves the cache empty.
    if (mJdbcContextLookupMethod == null) {
      try {
        Class jdbcAccessContext = JBOClass.forName("oracle.jbo.server.JdbcAccessContext");
        
        mJdbcContextLookupMethod = jdbcAccessContext.getMethod(
                                      "lookupContext",
                                      Class.forName("java.lang.String"),
                                      Class.forName("java.lang.String"),
                                      Class.forName("java.lang.String")
                                      );
  
        // Register the default JDBC driver for the database access protocol:
        doRegisterDefaultDriver();
      }
      catch (ClassNotFoundException cnfe) {
        throw new JboException(cnfe);
      }
      catch (NoSuchMethodException nsme) {
        throw new JboException(nsme);
      }
      catch (SecurityException se) {
        throw new JboException(se);
      }
      catch (SQLException sqle) {
        throw new JboException(sqle);
      }
    }
    Context jndiContext = null;
    try {
      // Invoked with a null target because the method is static. The arguments are passed in the
      // order package name, type family, user name.
      jndiContext = (Context)mJdbcContextLookupMethod.invoke(null, new Object[] {packageName, typeFamily, userName});
    }
    catch (IllegalAccessException e) {
      throw new JboException(e);
    }
    catch (IllegalArgumentException e) {
      throw new JboException(e);
    }
    catch (InvocationTargetException e) {
      // The reflective wrapper is removed so callers see the real cause. For a NamingException,
      // its root cause is reported instead.
      Throwable te = e.getTargetException();
      if (te instanceof NamingException) {
        te = ((NamingException)te).getRootCause();
      }
      throw new JboException(te);
    }
    return jndiContext;
  }
}
