/*
 * Builds and runs the SQL that writes entity rows to the database and reads them back, and answers
 * JDBC metadata queries for tables, schemas and key constraints. doEntityDML asks the build
 * methods for one statement text per sink of the entity definition and joins them into one
 * callable statement. It then binds each sink with the matching bind method, in the same sink
 * order, so every "?" position lines up with the running bind index. Values registered as OUT
 * parameters are read back into the entity afterwards. doEntitySelect prepares or reuses a SELECT,
 * optionally FOR UPDATE NOWAIT, keyed by ROWID and primary key, loads the single matching row and,
 * when locking, compares it with the row held in memory. Subclasses supply the version, database
 * type and driver class name, and may override the capability and hook methods, which do nothing
 * or return fixed values here.
 */
package oracle.jbo.server;

import java.util.ArrayList;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.sql.DataSource;

import oracle.jbo.AttributeLoadException;
import oracle.jbo.DMLException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.RowInconsistentException;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.Transaction;
import oracle.jbo.common.CommonMessageBundle;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.PropertyConstants;
import oracle.jbo.domain.BlobDomainInterface;
import oracle.jbo.domain.TypeFactory;

/********************************************************************

-------------------------------------------------------------------------

BaseSQLBuilderImpl : Implements SQLBuilder - incomplete

 *******************************************************************/
public abstract class BaseSQLBuilderImpl implements SQLBuilder
{
    /**
     * Attribute names
     */
    final static String ORACLE_ROWID_COLUMN = "ROWID";
    
    /**
     * SQL Builder information routines.
     */
    public abstract String getVersion();
    
    /**
     * Used as the prefix of the driver-registration log lines and of the text built by
     * getWarningText.
     */
    public abstract String getDbType();
    
    /**
     * Passed to doStatementSetBindingStyle by doStatementSetBindingStyleDefault. Here that setter
     * does nothing, so the value 0 only has an effect in a subclass that overrides both.
     */
    public int getDefaultBindingStyle()
    {
        return 0;
    }
    
    /**
     * Loading the class by name runs its static initializer, which by JDBC convention registers
     * the driver with DriverManager.
     */
    public void doRegisterDefaultDriver() throws java.sql.SQLException
    {
        try
        {
            Class.forName(getJDBCDriverClassName());
            Diagnostic.println(getDbType()+" SQLBuilder: Registered driver: "+getJDBCDriverClassName());
        }
        catch(ClassNotFoundException exc)
        {
            // A missing driver class is only logged and not thrown, so the caller carries on and
            // the header call below still runs.
            Diagnostic.println(getDbType()+" SQLBuilder: Failed to load driver: "+getJDBCDriverClassName());
        }
        
        JDBCInteract.header();
    }
    
    public void executeBatch(PreparedStatement s) throws SQLException
    {
          // Always throws, whatever statement is passed. Batch sending exists only where a
          // subclass overrides this.
          throw new JboException("SendBatch Not Implemented");
    }

    // -------------------------------------------------------------------
    
    /********************************************************************
       doEntityDML

      Perform ANSI SQL92 Entity DML on our native database connection.
      @param entity     - entity instance to persist
      @param op         - operation code (1 insert, 2 update, 3 delete)
      @param txnEvent   - transaction event

    *******************************************************************/
    public void doEntityDML(EntityImpl entity, int op, TransactionEvent txnEvent)
    {
        Diagnostic.println("BaseSQLBuilder Executing DML ... ("+DMLException.getOperationString(op)+")");
        
        CallableStatement  dmlStmt    = null;
        // Each sink supplies its own source, attribute list and key lists. Sinks are walked in
        // array order in both the build pass and the bind pass, and that shared order keeps the
        // placeholders of the joined SQL in step with bindIndex.
        EntityDefImpl[] sinks = entity.getEntityDef().getSinks();
        StringBuffer sql = new StringBuffer(200);
        // Records which sinks produced SQL, so the bind pass binds exactly those. An update sink
        // with no column to set gets null from buildUpdateStatement and is left out of both
        // passes.
        BitSet sinksToUpdate = new BitSet(sinks.length);

        // Initialize
        int                bindIndex  = 1;        // bind substitution parameter index
        // Maps each 1-based OUT parameter position (an Integer) to the attribute whose value comes
        // back there. The bind methods fill it, and it is read after execute.
        Hashtable            retAttrs   = new Hashtable();

        Diagnostic.println("Executing DML...");

          try
        {
            // Build SQL String
            // --------------------------------------------------------
            for (int i = 0; i < sinks.length ; i++)
            {
                StringBuffer sinkSql = null;
                // Any op other than 1, 2 or 3 throws IllegalArgumentException here, before any
                // statement is created, so nothing reaches the database.
                switch (op)
                {
                    case 1 : // insert
                        sinkSql = buildInsertStatement(
                                        entity,
                                        sinks[i].getSource(),
                                        sinks[i].getAttributeDefImpls(),
                                        sinks[i].getPrimaryKeys(),
                                        sinks[i].getRetrievedOnInsertAttributes(),
                                        sinks[i].getRetrievedOnInsertPrimaryKeys());
                        break;
                    case 2 : // update
                        sinkSql = buildUpdateStatement(
                                        entity,
                                        sinks[i].getSource(),
                                        sinks[i].getAttributeDefImpls(),
                                        sinks[i].getPrimaryKeys(),
                                        sinks[i].getRetrievedOnUpdateAttributes(),
                                        sinks[i].getRetrievedOnUpdatePrimaryKeys());
                        break;
                    case 3 : // delete
                        sinkSql = buildDeleteStatement(
                                        entity,
                                        sinks[i].getSource(),
                                        sinks[i].getAliasName(),
                                        sinks[i].getPrimaryKeys());
                        break;
                    default:
                        throw new IllegalArgumentException("");
                        
                }
                // Each non-null piece is appended after one space. For example, two insert sinks
                // give " INSERT INTO A(...) VALUES (...) INSERT INTO B(...) VALUES (...)" as a
                // single statement text.
                if (sinkSql != null)
                {
                    sinksToUpdate.set(i);
                    sql.append(" ").append(sinkSql);
                }
            }

            Diagnostic.println( sql.toString() );


            // parse
            // -----------------------------------------------------------------------
            if (sql.length() > 0)
            {
                // Reached only when at least one sink produced SQL. If every sink returned null,
                // the method only logs and returns.
                dmlStmt = entity.getDBTransactionImpl().createCallableStatement(sql.toString(), 1);


                // execute
                // --------------------------------------------------
                for (int i = 0; i < sinks.length ; i++)
                {
                    // Skips the same sinks the build pass skipped. Binding a skipped sink would
                    // shift every later position.
                    if (sinksToUpdate.get(i))
                    {
                        switch (op)
                        {
                            case 1 : // insert
                                // Each bind method returns the next free position. For example, a
                                // first sink binding three values starts at 1 and returns 4, and
                                // the second sink starts at 4.
                                bindIndex = bindInsertStatement(
                                                entity,
                                                dmlStmt,
                                                sinks[i].getAttributeDefImpls(),
                                                sinks[i].getPrimaryKeys(),
                                                sinks[i].getRetrievedOnInsertAttributes(),
                                                sinks[i].getRetrievedOnInsertPrimaryKeys(),
                                                retAttrs,
                                                bindIndex);
                                break;                            
                            case 2 : // update
                                bindIndex = bindUpdateStatement(
                                                entity,
                                                dmlStmt,
                                                sinks[i].getAttributeDefImpls(),
                                                sinks[i].getPrimaryKeys(),
                                                sinks[i].getRetrievedOnUpdateAttributes(),
                                                sinks[i].getRetrievedOnUpdatePrimaryKeys(),
                                                retAttrs,
                                                bindIndex);
                                break;
                            case 3 : // delete
                                // A delete binds only its where clause: the ROWID first, if the
                                // entity has one, then the non-null key values, in the order
                                // buildDeleteStatement wrote them.
                                bindIndex = bindWhereClause(
                                                entity,
                                                dmlStmt,
                                                sinks[i].getPrimaryKeys(),
                                                entity.getROWID(),
                                                bindIndex);
                                break;
                        }
                    }
               }
               // Issue the DML
               // --------------------------------------------------
               dmlStmt.execute();
               
               // Called only after a successful execute. A failing execute goes straight to the
               // SQLException handler.
               JDBCInteract.execute(dmlStmt);
               
                // Sized for every registered OUT value. changedSize counts only those that are
                // populated after loading, and only that many entries are passed on.
                int attrDefsSize = retAttrs.size();
                int changedSize = 0;
                int[] changedAttrs = new int[attrDefsSize];
                Object[] changedAttrValues = new Object[attrDefsSize];
                Key oldPK = null;
                // The key is captured before OUT values overwrite the key attributes, so the
                // entity cache can be re-keyed from the old key afterwards.
                if ((op == 1 && entity.isPrimaryKeyRetrievedOnInsert()) ||
                        (op == 2 && entity.isPrimaryKeyRetrievedOnUpdate()))
                {
                    oldPK = entity.getPrimaryKey();
                }

                // Hashtable order is unspecified, which does not matter here because each entry
                // carries its own parameter position.
                for (Enumeration keys = retAttrs.keys(); keys.hasMoreElements() ;)
                {
                    Integer i = (Integer)keys.nextElement();
                    AttributeDefImpl aDef = (AttributeDefImpl)retAttrs.get(i);

                    Object oldval = entity.mData.get(aDef.getIndex());
                    // When the original-value buffer has no entry for this attribute, and the
                    // attribute is not one retrieved for this operation, the current value is kept
                    // as the original before the returned value replaces it.
                    if (!entity.mOrigData.isPopulated(aDef.getIndex()) && 
                        !((op == 1 && aDef.isRetrievedOnInsert()) 
                            ||
                          (op == 2 && aDef.isRetrievedOnUpdate())
                        ))
                        entity.mOrigData.set(aDef.getIndex(),oldval);
                    // Reads the OUT parameter at the position recorded while binding.
                    Object o = aDef.loadFromStatement(dmlStmt,i.intValue(),entity.getDBTransaction());
                    entity.populateAttribute( aDef.getIndex(),o );
                    // Only attributes populated after the load are reported, each with the value
                    // it had before execute.
                    if (entity.isAttributePopulated(aDef.getIndex()))
                    {
                        changedAttrs[changedSize] = aDef.getIndex();
                        changedAttrValues[changedSize++] = oldval;
                    }
                }

                 if ((op == 1 && entity.isPrimaryKeyRetrievedOnInsert()) ||
                        (op == 2 && entity.isPrimaryKeyRetrievedOnUpdate()))
                 {
                     // The cache is re-keyed when there was no earlier key or the returned key
                     // differs from it. For inserts, new containees are then told that the key
                     // they refer to may have changed.
                     if (oldPK == null || (oldPK != null && !oldPK.equals(entity.getPrimaryKey())))
                     {
                        entity.getEntityCache().replace(entity, oldPK);
                        // notify containees FK attrs that PK may have changed
                        if (op == 1)
                            entity.refreshFKInNewContainees();
                     }
                 }
                 // Listeners get the first changedSize indexes and their values from before the
                 // DML.
                 entity.notifyColumnChange(changedAttrs, changedAttrValues, changedSize);
            }


        }
        catch(SQLException savedExc)
        {
            Diagnostic.println("SQL92SQLBuilderImpl.doEntityDML failed...");
            Diagnostic.println("X/Open SQL State is: "+savedExc.getSQLState());
            // The SQL failure is wrapped in a DMLException that carries the op and the full joined
            // SQL text. Further chained SQL errors are only noted in the log.
            Diagnostic.printStackTrace(savedExc);
            if (savedExc.getNextException() != null)
            {
                Diagnostic.println("more sqlerrors on stack");
            }
            throw new DMLException(op, sql.toString(), savedExc);
        }
        finally
        {
            // make sure we close the statement
            if (dmlStmt != null)
            {
                // Close errors are swallowed so they cannot replace an exception already leaving
                // the try block.
                try
                {
                    dmlStmt.close();
                    JDBCInteract.closeStmt(dmlStmt);
                }
                catch(SQLException triply) { }
            }
        }
    }


    /******************************************************************************************************
    *                                  SQLBuilder implementation
    ******************************************************************************************************/
    /********************************************************************
      doEntitySelect

      ANSI-SQL92 select for lock
      Builds a prepared statement
     *******************************************************************/
    public void doEntitySelect(EntityImpl entity, boolean forUpdate)
    {
        Diagnostic.println("BaseSQLBuilderImpl Executing doSelect ... ("+forUpdate+")");
      // stmt stays null unless the cache hands back a prepared statement, and then a new one is
      // built below.
      PreparedStatement  stmt        = null;
        // Initialize variables
        // ----------------------------
        String source = entity.mEbi.getSource();
        // These come from the entity's own lists, while loading below walks the entity
        // definition's attributes. Column positions match only when both hold the same kind-0
        // attributes in the same order.
        AttributeDefImpl[] attrs = entity.mEbi.getAttributeDefImpls();
        AttributeDefImpl[] pks = entity.mEbi.getPrimaryKeys();
        EntityCache cache = entity.getEntityCache();
        DBTransactionImpl dbTxn = entity.getDBTransactionImpl();
        
        // When the subclass allows reuse, the cache may return a statement prepared earlier for
        // the same mode (lock or fault-in). Otherwise a new one is prepared on every call.
        if (capabilityCanReuseLockStatements())
          stmt = cache.getPreparedSelectStatement(forUpdate);
        else
          Diagnostic.println("Skipping attempt to reuse LOCK or FAULT-IN statement");
        
        if (stmt == null)
        {
            Diagnostic.println("Generating new "+(forUpdate ? "LOCK" : "FAULT-IN")+" statement");
            StringBuffer sql = new StringBuffer(100);
            // Builds "SELECT c1, c2 FROM source" with no INTO. The where clause then adds
            // "ROWID=?" and one predicate for each key.
            buildSelectString(sql, source, attrs, false);
            buildWhereClause(entity, sql, pks, entity.getROWID());
            String sql2;
            if (forUpdate)
            {
               // NOWAIT makes the lock request fail at once instead of waiting when another
               // session holds the row.
               sql2 = sql.append(" FOR UPDATE NOWAIT").toString();
               Diagnostic.println("Executing LOCK..."+sql2);
            }
            else
            {
               sql2 = sql.toString();
               Diagnostic.println("Executing FAULT-IN..."+sql2);
            }
            // Stored through the cache with its mode, which is where a later call's reuse lookup
            // looks.
            stmt = cache.createPreparedStatement(sql2, forUpdate, 1);
        }
        else
          Diagnostic.println("Reusing prepared "+(forUpdate ? "LOCK" : "FAULT-IN")+" statement");

        ResultSet          data = null;

          try
        {
            // execute
            // --------------------------------------------------
            stmt.clearParameters();
            // Binding starts at 1 because the where clause holds the only placeholders in this
            // SELECT.
            bindWhereClause(entity, stmt, pks, entity.getROWID(), 1);
            data = stmt.executeQuery();
            
            JDBCInteract.executeQuery(stmt);

            // produce error if no data
            // -----------------------------------------------------------------
            if(!data.next())
            {
                throw new RowNotFoundException(true, entity.getEntityDef().getName(),entity.getPrimaryKey());
            }
            
            if (forUpdate)
            {
                // Set as soon as the row is found, before the value comparison, so an inconsistent
                // row still leaves the entity marked locked.
                entity.setLocked(true);
            }

            // Load the row's values from the result set
            // ---------------------------------------------------
            AttributeDefImpl[] attrDef = entity.getEntityDef().getAttributeDefImpls();
            int xsize = entity.getAttributeCount();
            // Indexed by attribute index. Only the slots of kind-0 attributes are filled.
            SparseArray newValues = new SparseArray(xsize);
            boolean bSame = true;
            // Advances only for kind-0 attributes, because buildSelectString lists only those
            // columns. For example, attributes (A kind 0, B other kind, C kind 0) read A from
            // column 1 and C from column 2.
            int resultIndex = 1;
            for( int ix = 0; ix < xsize ; ix++)
            {
                if (attrDef[ix].getAttributeKind() == 0)
                {
                    // New value
                    newValues.set(ix, attrDef[ix].loadFromResultSet(data,resultIndex++,dbTxn));
                }
            }

            // A second row means the key matched more than one row, and TooManyObjectsException is
            // thrown.
            if( data.next() )
            {
                throw new TooManyObjectsException(entity.getPrimaryKey());
            }
            // The statement goes back to the cache once exactly one row has been read.
            cache.freeStatement(stmt);

            // Compare result buffer and current buffer
            // ---------------------------------------------------
            if (forUpdate)
            {
                // Only a lock compares values. A fault-in keeps bSame true and never raises an
                // inconsistency.
                bSame = entity.compare(newValues);
            }

            // Update values into current image
            // ---------------------------------------------------
            int count = 0;
            int[] changedAttrs = new int[xsize];
            Object[] changedAttrValues = new Object[xsize];
            for( int ix = 0; ix < xsize ; ix++)
            {
                if (attrDef[ix].getAttributeKind() == 0)
                {
                    // Unchanged attributes take the database value. Those already populated are
                    // recorded with their old value so listeners can be told.
                    if (!entity.isAttributeChanged(ix))
                    {
                        if (entity.isAttributePopulated(ix))
                        {
                            changedAttrs[count] = ix;
                            changedAttrValues[count++] = entity.mData.get(ix);
                        }
                        entity.populateAttribute(ix,newValues.get(ix));
                    }
                    else
                    { // changed attributes keep their value; only the original value is refreshed
                      entity.mOrigData.set(ix, newValues.get(ix));
                    }
                }
            }

            // Listeners learn of the refreshed columns first, then the exception is thrown. The
            // database values are already in the entity at that point.
            if(!bSame)
            {
                entity.notifyColumnChange(changedAttrs, changedAttrValues, count);
                Diagnostic.println("ERROR: RowInconsistency detected - throwing...");
                throw new RowInconsistentException(entity.getPrimaryKey());
            }
                
        }
          catch(SQLException savedExc)
        {
            // SQL failures, including a NOWAIT lock refusal, are wrapped in DMLException message
            // 26080 with the entity name, after the statement is freed.
            Diagnostic.println("SQL Failure in select for lock: "+savedExc.getMessage());
            Diagnostic.println("SQLcode="+savedExc.getErrorCode());
            cache.freeStatement(stmt);
        throw new DMLException( loadBundleClass("oracle.jbo.CSMessageBundle"),"26080",
                  new Object[] { entity.getEntityDef().getName() },savedExc);
        }
        catch(Exception exc)
        {
            // JboException subclasses thrown in the try, such as RowNotFoundException and
            // RowInconsistentException, are unchecked and land here. They are rethrown as they
            // are, and every other exception is wrapped.
            Diagnostic.println("General failure Failure in select for lock: "+exc.getMessage());
            if (stmt != null) cache.freeStatement(stmt);
            if (exc instanceof JboException)
            {
               throw (JboException)exc;
            }
            else
            {
                Diagnostic.println("SQL92SQLBuilderImpl.doEntitySelect failed...");
                Diagnostic.printStackTrace(exc);
                throw new DMLException(loadBundleClass("oracle.jbo.CSMessageBundle"),"26080",
                              new Object[] { entity.getEntityDef().getName() },exc);
            }
        }
        finally
        {
            // The result set is closed on every path, and a close error is ignored.
            if (data != null)
            {
                try { data.close(); } catch(SQLException closeExc) {}
            }
        }
    }
    
    /**
     * Sets the maximum number of rows that statements will prefetch.
     */
    public void doStatementSetRowPrefetch(Statement stmt, int rows) throws SQLException {}
    
    /**
     * Defines the binding style for a CallableStatement.
     */
    public void doStatementSetBindingStyle(Statement stmt, int val) {}
    
    
    public void doStatementSetBindingStyleDefault(Statement stmt)
    {
        // Applies the default style through the overridable setter, so a subclass that changes
        // either one changes this too.
        doStatementSetBindingStyle(stmt, getDefaultBindingStyle());
    }
    
    /**
     * Defines the database type of the column at position 'pos'
     * in the PreparedStatement.
     */
    public void doPreparedStatementDefineColumnType(PreparedStatement stmt, int pos, int type) throws SQLException {}
    
    /**
     * A hook that does nothing here, for subclasses that define column types on a prepared
     * statement.
     */
    public void doPreparedStatementDefines(PreparedStatement ps, AttributeDefImpl[] pks) {}
    
    public void populateJboTypeMapEntries()
    {
        // Fills JboTypeMap with the entry set named by this constant. A subclass can override this
        // to load another set.
        JboTypeMap.populateEntries(PropertyConstants.ORACLE);
    }
    
    // type Utility conversion
    // ------------------------
    public boolean isNumericType(int type)
    {
        // Delegates the classification of the type code to JboTypeMap.
        return JboTypeMap.isNumericType(type);
    }
    
    public boolean isCharType(int type)
    {
        // Delegates the classification of the type code to JboTypeMap.
        return JboTypeMap.isCharType(type);
    }
    
    /**
     * Reads the 1-based column with getObject and converts it to attrType through
     * TypeFactory.getInstance.
     */
    public Object doLoadFromResultSet(Object typeFactory, 
                                      Object elemFactory, 
                                      Class attrType,
                                      byte whatRetrieve,
                                      ResultSet rs,
                                      int index,
                                      DBTransactionImpl dbTxn)
    {
        Object value=null;
        try
        {

        value=oracle.jbo.domain.TypeFactory.getInstance(attrType,rs.getObject(index));
        if (value instanceof BlobDomainInterface )
        {
        }
        }
        catch (oracle.jbo.JboException e)
        {
          oracle.jbo.common.Diagnostic.println("LoadFromResultSet failed ("+index +")");
          // A JboException passes through unchanged. Any other failure becomes an
          // AttributeLoadException recording the column index, the type and whether a type factory
          // was given.
          throw e;
        }
        catch (Exception e)
        {
          oracle.jbo.common.Diagnostic.println("LoadFromResultSet failed ("+index +")");
          throw new oracle.jbo.AttributeLoadException(index,attrType,typeFactory!=null,e);
        }
        return value;
    }

    /**
     * Loads attrs[pos] up to the end of the array from consecutive columns starting at index. For
     * example, five attributes with pos 2 and index 7 return three values, read from columns 7, 8
     * and 9.
     */
    public Object[] doLoadBulkFromResultSet(AttributeDefImpl[] attrs,
                                            int pos,
                                            ResultSet rs,
                                            int index,
                                            DBTransactionImpl dbTxn)
    {
        AttributeDefImpl attr;
        Class attrType=null;
        Object value=null;
        Object elemFactory=null;
        Object typeFactory=null;
        Object[] retVals;
        try
        {

        // If pos is past the end, the size is negative and the array creation throws. The catch
        // below then reports that as an AttributeLoadException.
        int size = attrs.length-pos;
        retVals = new Object[size];
        int cnt = 0;
        while (pos < attrs.length) 
        {
            attr = attrs[pos++];
            attrType = attr.getJavaType();
            typeFactory = attr.getTypeFactory();
            retVals[cnt++] = doLoadFromResultSet(attr.getTypeFactory(),
                                                 attr.getElemFactory(),
                                                 attrType, 
                                                 attr.getAttrLoad(), 
                                                 rs, 
                                                 index++, 
                                                 dbTxn);
        }
        return retVals;
        }
        catch (oracle.jbo.JboException e)
        {
          oracle.jbo.common.Diagnostic.println("LoadBulkFromResultSet failed ("+index +")");
          throw e;
        }
        catch (Exception e)
        {
          oracle.jbo.common.Diagnostic.println("LoadBulkFromResultSet failed ("+index +")");
          throw new oracle.jbo.AttributeLoadException(index,attrType,typeFactory!=null,e);
        }
    }

    public Object doLoadFromStatement(Object typeFactory, 
                                      Object elemFactory, 
                                      Class attrType, 
                                      PreparedStatement stmt,
                                      int index, 
                                      Transaction transaction)
    {
        // The cast is outside the try, so a statement that is not a CallableStatement throws
        // ClassCastException unwrapped.
        CallableStatement cs = (CallableStatement)stmt;
        Object value = null;
        try
        {

        // Reads the OUT parameter by position and converts it to attrType the same way as the
        // result-set path.
        value=oracle.jbo.domain.TypeFactory.getInstance(attrType,cs.getObject(index));
        if (value instanceof BlobDomainInterface)
        {
        }
        }
        catch (oracle.jbo.JboException e)
        {
          oracle.jbo.common.Diagnostic.println("LoadFromStatement failed ("+index +")");
          throw e;
        }
        catch (Exception e)
        {
          oracle.jbo.common.Diagnostic.println("LoadFromStatement failed ("+index +")");
          throw new oracle.jbo.AttributeLoadException(index,attrType,typeFactory!=null,e);
        }

        return value;
    }

    
    public Object generatePKBasedRef(EntityImpl info)
    {
        // Always throws DMLException message 26046 naming the entity, so key-based references are
        // only produced by a subclass that overrides this.
        throw new DMLException( loadBundleClass("oracle.jbo.CSMessageBundle"),"26046",
                  new Object[] { info.getEntityDef().getName() },null);
    }

    public Object[] generateRefAndOID(EntityImpl entity)
    {
      // Always throws DMLException message 26043 naming the entity.
      throw new oracle.jbo.DMLException( loadBundleClass("oracle.jbo.CSMessageBundle"),"26043",
                new Object[] { entity.getEntityDef().getName() },null);
    }
    
    /**
     * Indicates whether stream handling should be done manually for 
     * the given SQL type.
     */
    public boolean isStreamType(int type)
    {
      // Returning false means no SQL type gets manual stream handling at this level.
      return false;
    }

  /**
   * Generates a random row identifier for an entity instance.
   **/
  public Object generateRowID(EntityImpl ei)
  {
    // Math.random is in [0, 1), so the product rounds to a value from 0 to 1000000 inclusive,
    // boxed as a Long.
    return new Long(Math.round( Math.random() * 1000000));
  }
  
  public Vector getTableList(Connection c,
                             String currentSchema,
                             String schema,
                             boolean tables,
                             boolean synonyms,
                             boolean views,
                             boolean snapshots) throws Exception
  {
      // Same search as getTables, returned as a Vector.
      return JboEnvUtil.convertArrayListToVector(getTables(c, currentSchema, schema, tables, synonyms, views, snapshots));
  }

  public ArrayList getTables(Connection c,
                             String currentSchema,
                             String schema,
                             boolean tables,
                             boolean synonyms,
                             boolean views,
                             boolean snapshots) throws Exception 
  {
    ArrayList tableList = new ArrayList();
    try 
    {
      DatabaseMetaData dmd = c.getMetaData();
      // Build up the table search criteria
      String db = null;
      // The catalog argument db stays null, so the catalog does not narrow the search.
      String tableSchema = schema;
      // "%" is the JDBC pattern that matches every table name.
      String tableName = "%";
      // When every flag is false this is an empty array, which is passed to the driver as given.
      String[] types = convertFlags(tables, 
                                    synonyms,
                                    views,
                                    snapshots);

      // The schema filter is dropped when the driver has no schemas or no schema was given, so
      // tables of every schema are listed.
      if (!dmd.supportsSchemasInTableDefinitions() ||
          tableSchema==null ||
          tableSchema.length()==0) 
      {
        Diagnostic.println("Ignoring database schema for this query");
        tableSchema = null;
      }

      // Used to join schema and table names. It falls back to "." when the driver reports none.
      String seg = dmd.getCatalogSeparator();
      
      if(seg==null || seg.length()==0) 
      {
        seg = ".";
      }

      Diagnostic.println("JDBC getTables('"+db+"','"+tableSchema+"','"+tableName+"','"+
                         (tables ? "TABLE " : " ")+(synonyms ? "ALIAS " : " ")+(views ? "VIEW " : " ")+(snapshots ? "SNAP " : " ")+"')");
      
      ResultSet rset = dmd.getTables(db, tableSchema, tableName, types);
      // A table outside currentSchema is listed as schema+separator+name, for example "HR.EMP". A
      // table in currentSchema is listed by its bare name. A null currentSchema throws inside the
      // try.
      while (rset.next()) 
      {
        String schName = rset.getString("TABLE_SCHEM");
        String tName = rset.getString("TABLE_NAME");
        // tables outside the current schema are qualified with their schema name
        if (dmd.supportsSchemasInTableDefinitions() && !currentSchema.equalsIgnoreCase(schName))
          tableList.add(schName + seg + tName);
        else 
          tableList.add(tName);
      }
    } 
    catch (Exception e) 
    {
      // Any failure is only logged, and the caller gets the names collected before it, possibly
      // none.
      Diagnostic.printStackTrace(e);
    }
    
    return tableList;
  }

  /**
   * Converts the DDL type flags used in the parameter
   * list to a single string array.
   */
  protected String[] convertFlags(boolean tables, 
                                  boolean synonyms, 
                                  boolean views,
                                  boolean snapshots) 
  {
    // Two passes: the first counts the set flags to size the array, the second fills it in the
    // fixed order TABLE, ALIAS, VIEW, SNAPSHOT. For example, tables and views give {"TABLE",
    // "VIEW"}.
    int size = 0;
    if (tables)
      size++;
    if (synonyms)
      size++;
    if (views)
      size++;
    if (snapshots)
      size++;
    
    String[] types = new String[size];
    int index = 0;
    
    if (tables)
      types[index++] = "TABLE";
    
    if (synonyms)
      types[index++] = "ALIAS";
    
    if (views)
      types[index++] = "VIEW";
    
    if (snapshots)
      types[index++] = "SNAPSHOT";
    
    return types;
  }

  public Vector getSchemaList(Connection c) throws Exception 
  {
      // Same list as getSchemas, returned as a Vector.
      return JboEnvUtil.convertArrayListToVector(getSchemas(c));
  }

  public ArrayList getSchemas(Connection c) throws Exception 
  {
    ArrayList schemaList = new ArrayList();
    DatabaseMetaData dmd = c.getMetaData();
    // A driver without schemas yields an empty list and a warning. Unlike getTables, SQL errors
    // here reach the caller.
    if (dmd.supportsSchemasInTableDefinitions()) 
    {
      ResultSet rset = dmd.getSchemas();
      while (rset.next()) 
      {
        // 1st column contains the schema name
        schemaList.add(rset.getString(1));
      }
    }
    else
    {
      Diagnostic.println("WARNING: database doesn't use schemas");
    }

    return schemaList;
  }

  protected String getWarningText(String message)
  {
      // For example, type "X" and message "m" give "WARNING: SQLBuilder 'X' m".
      StringBuffer buffer = new StringBuffer();
      buffer.append("WARNING: SQLBuilder '")
                .append(getDbType()).append("' ")
                .append(message);
      return buffer.toString();
  }
  
  /**
   * Loaded by name in doRegisterDefaultDriver.
   */
  protected abstract String getJDBCDriverClassName();
  

    /******************************************************************************************************
    *                                  SQL construction and execution
    ******************************************************************************************************/

       protected StringBuffer buildUpdateStatement(EntityImpl    entity,
                                             String              source,
                                             AttributeDefImpl[]  attrs,
                                             AttributeDefImpl[]  pks,
                                             AttributeDefImpl[]  retDefs,
                                             AttributeDefImpl[]  retPKs)
    {
        // Result for one sink, or null when no column qualifies to be set.
        StringBuffer sql = new StringBuffer(100);
        boolean           first   = true;
        
        // True writes only changed attributes. False writes every populated attribute.
        final boolean updateChangedColumns = entity.getEntityDef().isUpdateChangedColumns();

        // Build UPDATE clause
        // --------------------------------------------------
        sql.append("UPDATE ").append(source).append(" SET ");
        for (int i = 0; i < attrs.length; i++)
        { // only persistent, non-ROWID columns that are changed (or populated)
            if (attrs[i].getAttributeKind() == 0 &&
                !attrs[i].getColumnName().equals(ORACLE_ROWID_COLUMN) &&
                (updateChangedColumns ?
                 entity.isAttributeChanged(attrs[i].getIndex()) :
                 entity.isAttributePopulated(attrs[i].getIndex())))
            {
                if (first)
                {
                    first = false;
                }
                else
                {
                    sql.append(",");
                }
                
                // Setup column name
                // -----------------------------------------------
                sql.append(attrs[i].getColumnName());
                sql.append("=?");
            }
        }

        if(first) return null;  // skip sinks that only have PKs

        // For example, with NAME changed, key ID and no ROWID, the text so far is "UPDATE T SET
        // NAME=? WHERE ID=?".
        buildWhereClause(entity,sql,pks,getROWID(entity));
        
        // handle Returning Clause
        if ((retPKs != null) && (retPKs.length > 0))
        {
            // Placed after the WHERE, which matches bindUpdateStatement registering these OUT
            // parameters after the where values.
            appendReturning(sql, retPKs);
        }
        // Append a select that fetches the retrieved attributes
        // --------------------------------------------------
        if ((retDefs != null) && (retDefs.length != 0))
        {
            // The trailing SELECT ... INTO is separated by "; ". Its where clause omits the ROWID,
            // and bindUpdateStatement binds it with a null rowID to match.
            sql.append("; ");
            buildSelectString(sql,source,retDefs,true);  // select uses source
            buildWhereClause(entity,sql,pks,null);       // where clause uses my source      
        }
        
        return sql;
    }

    /**
     * For example, keys A and B give " RETURNING A, B INTO ?, ?". Callers only call this for
     * non-empty arrays.
     */
    private static void appendReturning(StringBuffer sb, AttributeDefImpl[] retPKs)
    {
        sb.append(" RETURNING ");
        for (int i=0; i < retPKs.length; i++)
        {
          if (i > 0) sb.append(", ");
          sb.append(retPKs[i].getColumnName());
        }
        sb.append(" INTO ?");
        for (int i=1; i < retPKs.length; i++)
        {
          sb.append(", ?");
        }
    }

    /**
       Like bindUpdateStatement, it handles the retrieved attributes
    */
    protected int bindInsertStatement(EntityImpl           entity,
                                      CallableStatement    sql,
                                      AttributeDefImpl[]   attrs,
                                      AttributeDefImpl[]   pks,
                                      AttributeDefImpl[]   retAttrs,
                                      AttributeDefImpl[]   retPKs,
                                      Hashtable            retDefs,
                                      int                  index) throws SQLException
    {
        // Binding order matches buildInsertStatement: column values, then RETURNING keys, then
        // SELECT INTO targets, then the trailing where values.
        DBTransactionImpl dbImpl = entity.getDBTransactionImpl();
        // Bind attributes, skipping ROWID columns
        // --------------------------------------------------
        for (int i = 0; i < attrs.length; i++)
        {
            // Same filter as the column list in buildInsertStatement, so every "?" in VALUES gets
            // exactly one bind.
            if (attrs[i].getAttributeKind() == 0 &&
               !attrs[i].getColumnName().equals(ORACLE_ROWID_COLUMN))
            {
                Object newVal = entity.getAttributeInternal(attrs[i].getIndex());
                if ( newVal != null)
                {
                    newVal = attrs[i].convertToStorage(newVal,dbImpl);  // converted internal to storage values
                    sql.setObject(index++, newVal);
                    // Each bind is also passed to JDBCInteract with the position just used, which
                    // is index-1 because index has already advanced.
                    JDBCInteract.setObject(sql, index-1, newVal, attrs[i]);
                }
                else
                {
                    int sqlType = attrs[i].getSQLType();    
                    // A null value is bound with setNull using the attribute's SQL type.
                    sql.setNull(index++,sqlType);
                    JDBCInteract.setNull(sql, index-1, sqlType, attrs[i]);
                }
                
            }
        }
        
        // Register the returned primary keys as OUT parameters
        // --------------------------------------
        if ((retPKs != null) && (retPKs.length != 0))
        {
            for (int i = 0; i < retPKs.length; i++)
            {
                // Recorded so doEntityDML can read the returned key back from this position after
                // execute.
                retDefs.put(new Integer(index), retPKs[i]);
                int sqlType = retPKs[i].getSQLType();    
                sql.registerOutParameter(index++, sqlType);
                JDBCInteract.registerOutParameter(sql, index-1, sqlType);
            }
        }
        
        // Register OUT parameters
        // --------------------------------------
        if ((retAttrs != null) && (retAttrs.length != 0))
        {
            // One OUT parameter per retrieved attribute. Positions match the INTO list only while
            // every entry is kind 0, since buildSelectString writes "?" only for those.
            for (int i = 0; i < retAttrs.length; i++)
            {
                retDefs.put(new Integer(index), retAttrs[i]);
                int sqlType = retAttrs[i].getSQLType();    
                sql.registerOutParameter(index++, sqlType);
                JDBCInteract.registerOutParameter(sql, index-1, sqlType);
            }
            // Binds the trailing SELECT's where clause, including the ROWID as
            // buildInsertStatement wrote it.
            index = bindWhereClause(entity,sql,pks,getROWID(entity),index);
        }
        return index;
    } 

    /**
       Binds the update values, the where clause and the OUT parameters
       of the retrieved attributes for one sink.
    */
    protected int bindUpdateStatement(EntityImpl          entity,
                                      CallableStatement   sql,
                                      AttributeDefImpl[]  attrs,
                                      AttributeDefImpl[]  pks,
                                      AttributeDefImpl[]  retAttrs,
                                      AttributeDefImpl[]  retPKs,
                                      Hashtable           retDefs,
                                      int                 index) throws SQLException

    {
        // Must match the setting buildUpdateStatement used, or the SET placeholders and the binds
        // here would differ in count.
        boolean updateChangedColumns = entity.getEntityDef().isUpdateChangedColumns();
        DBTransactionImpl dbImpl = entity.getDBTransactionImpl();
        
        // Bind attributes, skipping ROWID columns
        // --------------------------------------------------
        for (int i = 0; i < attrs.length; i++)
        {
            // Same three-part filter as buildUpdateStatement, so values bind in SET-clause order.
            if (attrs[i].getAttributeKind() == 0 &&
                !attrs[i].getColumnName().equals(ORACLE_ROWID_COLUMN) &&
                (updateChangedColumns ?
                 entity.isAttributeChanged(attrs[i].getIndex()) :
                 entity.isAttributePopulated(attrs[i].getIndex()))
               )
            {
                Object newVal = entity.getAttributeInternal(attrs[i].getIndex());
                if(newVal == null)
                {
                    int sqlType = attrs[i].getSQLType();    
                    sql.setNull(index++, sqlType);
                    JDBCInteract.setNull(sql, index-1, sqlType, attrs[i]);
                }
                else
                {
                    newVal = attrs[i].convertToStorage(newVal,dbImpl); // converted internal to storage values
                    sql.setObject(index++, newVal);
                    JDBCInteract.setObject(sql, index-1, newVal, attrs[i]);
                }

            }
        }
        
        // Bind where clause
        // --------------------------------------------------
        index = bindWhereClause(entity,sql,pks,getROWID(entity),index);

        // Bind the primary keys for return, register as OUT parameters
        // --------------------------------------
        if ((retPKs != null) && (retPKs.length != 0))
        {
            for (int i = 0; i < retPKs.length; i++)
            {
                // Recorded by position for reading back after execute.
                retDefs.put(new Integer(index), retPKs[i]);
                int sqlType = retPKs[i].getSQLType();    
                sql.registerOutParameter(index++, sqlType);
                JDBCInteract.registerOutParameter(sql, index-1, sqlType);
            }
        }
        
        // Bind the attributes for return
        // --------------------------------------
        if ((retAttrs != null) && (retAttrs.length != 0))
        {
            for (int i = 0; i < retAttrs.length; i++)
            {
                retDefs.put(new Integer(index), retAttrs[i]);
                int sqlType = retAttrs[i].getSQLType();    
                sql.registerOutParameter(index++, sqlType);
                JDBCInteract.registerOutParameter(sql, index-1, sqlType);
            }
            // The trailing SELECT's where clause was built without the ROWID, so it is bound with
            // a null rowID here.
            index = bindWhereClause(entity,sql,pks,null,index);
        }
        return index;
    }
   
    /**
     * Returns the next free position. For example, starting at 4 with a ROWID and two non-null
     * keys binds positions 4, 5 and 6 and returns 7.
     */
    protected int bindWhereClause(EntityImpl entity,
                                  PreparedStatement stmt,
                                  AttributeDefImpl[] keyDefs,
                                  Object rowID,
                                  int index) throws SQLException
    {
        EntityDefImpl entityDef = entity.getEntityDef();
        // pkDefs[i] converts keyDefs[i], so keyDefs must list the same keys in the same order as
        // the definition's primary keys.
        AttributeDefImpl[] pkDefs = entityDef.getPrimaryKeys();
        DBTransactionImpl dbImpl = entity.getDBTransactionImpl();
        // The original key value is used when present, since the key may have been changed.
        int idx;
        Object newVal;
        if(rowID != null)
        {
          // The ROWID is bound first and unconverted, matching "ROWID=?" at the front of the built
          // clause.
          stmt.setObject(index++, rowID);
          JDBCInteract.setObject(stmt, index-1, rowID, null);
        }
        for (int i = 0; i < keyDefs.length; i++)
        {
            idx = (keyDefs[i]).getIndex();
            newVal = entity.mOrigData.isPopulated(idx) ?
                                entity.mOrigData.get(idx) :
                                entity.mData.get(idx); 
            // A null key binds nothing, matching the " IS NULL" predicate that takes no
            // placeholder.
            if(newVal != null)
            {
                newVal = pkDefs[i].convertToStorage(newVal,dbImpl); // converted internal to storage values
                stmt.setObject(index++, newVal);
                JDBCInteract.setObject(stmt, index-1, newVal, pkDefs[i]);
            }
        }
        return index;
    } 
    
    protected Object getROWID(EntityImpl entity) 
    {
      // A null result leaves ROWID out of both the built and the bound where clauses.
      return entity.getAttributeValue(entity.getEntityDef().getAttributeDefImplByColumnName(ORACLE_ROWID_COLUMN));
    }
  
    protected void buildWhereClause(EntityImpl entity,StringBuffer sql,AttributeDefImpl[] keyDefs,Object rowID)
    {
        sql.append(" WHERE ");
        // first becomes true once any predicate has been written, so every later predicate is
        // preceded by " AND ".
        boolean first = false;
        if(rowID != null)
        {
          sql.append(ORACLE_ROWID_COLUMN).append("=?");
          first = true;
        }
        // For example, a ROWID and keys A and B give " WHERE ROWID=? AND A=? AND B=?".
        for (int i = 0; i < keyDefs.length; i++)
        {
            if (first)
                sql.append(" AND ");
            int idx = (keyDefs[i]).getIndex();
            // An unpopulated key throws JboException naming Entity.Attribute, so no statement is
            // built without a full key.
            if (entity.isAttributePopulated(idx))
            {
                Object o = entity.getAttributeInternal(idx);
                sql.append(keyDefs[i].getColumnName()).append(o == null ? " IS NULL" : "=?");
                first = true;
            }
            else
            {
                throw new JboException("Key attribute \"" + entity.getEntityDef().getName() + "." +
                                            keyDefs[i].getName() + "\" not populated");
            }
        }
    }
    
    /**
     * For example, attributes ID, NAME and ROWID give "INSERT INTO T(ID,NAME) VALUES (?,?)". The
     * ROWID column is never inserted.
     */
    protected StringBuffer buildInsertStatement(EntityImpl    entity,
                                                String              source,
                                                AttributeDefImpl[]  attrs,
                                                AttributeDefImpl[]  pks,
                                                AttributeDefImpl[]  retAttrs,
                                                AttributeDefImpl[]  retPKs)
    {
        StringBuffer columns = new StringBuffer(100);
        columns.append("INSERT INTO ").append(source).append("(");
        int keyCount = 0;
        for (int i = 0; i < attrs.length; i++)
        {
            if (attrs[i].getAttributeKind() == 0 &&
                !attrs[i].getColumnName().equals(ORACLE_ROWID_COLUMN))
            {
                if (keyCount > 0)
                    columns.append(",");
                columns.append(attrs[i].getColumnName());
                keyCount++;
            }
        }

        columns.append(") VALUES (");
        keyCount = 0;
        // Same filter as the column loop, so the count of "?" equals the count of columns.
        for (int i = 0; i < attrs.length; i++)
        {
            if (attrs[i].getAttributeKind() == 0 &&
                !attrs[i].getColumnName().equals(ORACLE_ROWID_COLUMN))
            {
                if (keyCount > 0)
                    columns.append(",");
                columns.append("?");
                keyCount++;
            }
        }
        columns.append(")");
        if (retPKs != null && retPKs.length > 0)
        {
            Diagnostic.println("Warning: OLITE does not support RETURNING clause....");
            // Key values come back as OUT parameters through RETURNING ... INTO.
            appendReturning(columns, retPKs);
        }
        columns.append(" ");

        // Append a select that fetches the retrieved attributes
        // --------------------------------------------------
        if ((retAttrs != null) && (retAttrs.length != 0))
        {
            buildSelectString(columns,source,retAttrs,true);
            buildWhereClause(entity,columns,pks,getROWID(entity));
            columns.append(" ");
        }
        return columns;
    }

       protected StringBuffer buildDeleteStatement(EntityImpl    entity,
                                                String              source,
                                                String              alias,
                                                AttributeDefImpl[]  attrs)
    {
        StringBuffer sql = new StringBuffer(100);
        // The alias is placed after the source. doEntityDML passes the sink's primary keys as
        // attrs, so the where clause uses the ROWID and the keys.
        sql.append("DELETE FROM ").append(source).append(" ").append(alias);
        buildWhereClause(entity,sql,attrs,getROWID(entity));
        return sql;
    }

    /**
     * Writes only the SELECT, INTO and FROM parts. Callers append the where clause. For example,
     * kind-0 attributes A and B with intoClause true give "SELECT A, B INTO ?, ? FROM T".
     */
    protected void buildSelectString(StringBuffer sql, String source, AttributeDefImpl[] attrs,boolean intoClause)
    {
        sql.append("SELECT ");
        // build column list
        int count = 0;
        for (int i = 0; i < attrs.length; i++)
        {
            // Append column name
            // -----------------------------------------------
            if (attrs[i].getAttributeKind() == 0)
            {
                if (count > 0)
                     sql.append(", ");
                sql.append(attrs[i].getColumnName());
                count++;
            }
        }
        
        if (intoClause)
        {
            sql.append(" INTO ");
            count = 0;
            for (int i = 0; i < attrs.length; i++)
            {
                if (attrs[i].getAttributeKind() == 0)
                {
                    if (count > 0)
                        sql.append(", ");
                    sql.append("?");
                    count++;
                }
            }
        }
        
        sql.append(" FROM ").append(source);
        
        Diagnostic.println("Built select: '"+ sql.toString() +"'");
    }
    protected boolean capabilityCanReuseLockStatements()
    {
      // True makes doEntitySelect ask the entity cache for an already prepared statement.
      return true;    
    }

  public Vector getConstraints(Connection con, String dbType, String pkTableOwner, String pkTableName)
    throws SQLException
  {
    // Same rows as getConstraintsList, returned as a Vector.
    return JboEnvUtil.convertArrayListToVector(getConstraintsList(con, dbType, pkTableOwner, pkTableName));
  }

  public ArrayList getConstraintsList(Connection con, String dbType, String pkTableOwner, String pkTableName)
    throws SQLException
  {
    DatabaseMetaData dmd = con.getMetaData();
    ArrayList constraints = new ArrayList();
    try
    {
      // Fetch PK data
      ResultSet pReset = dmd.getPrimaryKeys(dbType, pkTableOwner, pkTableName);
      while (pReset.next())
      {
        Object[] info = new Object[14];
        info[0] = pReset.getString(2);  // TABLE_SCHEM
        info[3] = pReset.getString(3);  // TABLE_NAME
        info[10] = pReset.getString(4);  // COLUMN_NAME
        info[11] = new Integer(pReset.getInt(5));  // KEY_SEQ
        info[1] = pReset.getString(6); // PK_NAME
        info[2] = "P"; // CONSTRAINT_TYPE
        info[4] = "";
        info[5] = new Integer(0);
        info[6] = new Integer(1);
        info[7] = new Integer(2);
        info[8] = new Integer(0);
        info[9] = new Integer(1);        
        info[12] = "";
        info[13] = "";
        constraints.add(info);
      }
      pReset.close();

      // Fetch FK:PK data
      ResultSet fReset = dmd.getImportedKeys(dbType, pkTableOwner, pkTableName);
      while (fReset.next())
      {
        // The constraint as seen from the "Foreign key" side
        Object[] fInfo = new Object[14];
        fInfo[0] = fReset.getString(2); // PKTABLE_SCHEM
        fInfo[3] = fReset.getString(3); // PKTABLE_NAME
        fInfo[10] = fReset.getString(4); // PKCOLUMN_NAME
        fInfo[13] = fReset.getString(6); // FKTABLE_SCHEM
        fInfo[11] = new Integer(fReset.getInt(9)); // KEY_SEQ
        fInfo[5] = new Integer(fReset.getInt(11)); // DELETE_RULE short => int
        fInfo[1] = fReset.getString(12); // FK_NAME
        fInfo[12] = fReset.getString(13); // PK_NAME
        fInfo[2] = "R"; // CONSTRAINT_TYPE
        fInfo[4] = "";
        fInfo[6] = new Integer(1);
        fInfo[7] = new Integer(2);
        fInfo[8] = new Integer(0);
        fInfo[9] = new Integer(1);
        constraints.add(fInfo);
      }
      fReset.close();
  
      // Fetch PK:FK data list
      ResultSet eReset = dmd.getExportedKeys(dbType, pkTableOwner, pkTableName);
      while (eReset.next())
      {
        // The constraint as seen from the Primary key side
        Object[] fInfo = new Object[14];
        fInfo[0] = eReset.getString(2); // PKTABLE_SCHEM
        fInfo[3] = eReset.getString(3); // PKTABLE_NAME
        fInfo[10] = eReset.getString(4); // PKCOLUMN_NAME
        fInfo[13] = eReset.getString(6); // FKTABLE_SCHEM
        fInfo[11] = new Integer(eReset.getInt(9)); // KEY_SEQ
        fInfo[5] = new Integer(eReset.getInt(11)); // DELETE_RULE short => int
        fInfo[1] = eReset.getString(12); // FK_NAME
        fInfo[12] = eReset.getString(13); // PK_NAME
        fInfo[2] = "R"; // CONSTRAINT_TYPE
        fInfo[4] = "";
        fInfo[6] = new Integer(1);
        fInfo[7] = new Integer(2);
        fInfo[8] = new Integer(0);
        fInfo[9] = new Integer(1);
        constraints.add(fInfo);
      }
      eReset.close();      

    }
    catch (SQLException sqle)
    {
      Diagnostic.println("SQL-92 Metadata query failed: trying alternative...");
      Diagnostic.println(sqle.getMessage());
      // Called with no catalog or schema, scope 0 and nullable false. An SQLException here reaches
      // the caller.
      ResultSet bReset = dmd.getBestRowIdentifier(null, null, pkTableName, 0, false);
      while (bReset.next())
      {
        Object[] pInfo = new Object[14];
        pInfo[11] = new Integer(bReset.getInt(1)); // SCOPE
        pInfo[10] = bReset.getString(2); // COLUMN_NAME
        pInfo[0] = pkTableOwner;  // SCHEMANAME
        pInfo[3] = pkTableName;  // TABLE_NAME
        // The name is built from the table name and the scope, for example "EMP" and 0 give
        // "EMPpk0". Slot 11 holds the scope here, not a key sequence.
        pInfo[1] = pInfo[3] + "pk" + pInfo[11].toString(); // PK_NAME
        pInfo[2] = "P"; // CONSTRAINT_TYPE
        pInfo[4] = "";
        pInfo[5] = new Integer(0);
        pInfo[6] = new Integer(1);
        pInfo[7] = new Integer(2);
        pInfo[8] = new Integer(0);
        pInfo[9] = new Integer(1);
        pInfo[12] = "";
        pInfo[13] = "";
        constraints.add(pInfo);
      }
      bReset.close();
    }

    Diagnostic.println("SQL-92: found "+constraints.size()+" constraints for table: '"+pkTableName+"'");
    return constraints;
  }

  public String getBaseTable(Connection con, String dbType, String tName)
    throws SQLException
  {
    // Returns the name unchanged.
    return tName;
  }

  public boolean isDataSourceJTABased(javax.sql.DataSource ds)
  {
    // Always false here.
    return false;
  }


  /**
   * @see SQLBuilder#lookupDataSource
   * @param sJndiName
   * @return javax.sql.DataSource
   */
  public javax.sql.DataSource lookupDataSource(String sJndiName, 
                                               String sUser,
                                               String sPassword,
                                               String sType) throws JboException
  {
    // Always throws, with the requested type in the message.
    throw new JboException( loadBundleClass("oracle.jbo.common.CommonMessageBundle"),
                               CommonMessageBundle.EXC_UNSUPPORTED_DATASOURCE,
                               new Object[] { sType });
  }

  /**
   * Loads a message bundle class; a missing class is propagated unchecked.
   */
  private static Class loadBundleClass(String className)
  {
    try
    {
      // A ClassNotFoundException is rethrown as is, not wrapped, even though no throws clause
      // declares it.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // sneakyThrow never returns. The throw keyword only tells the compiler this path ends.
      throw BaseSQLBuilderImpl.<RuntimeException>sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // Generic casts are erased, so no cast check happens at runtime, and inferring T as
    // RuntimeException lets a checked exception leave without a declaration.
    throw (T) thrown;
  }
}
