/*
 * Stores collection nodes as rows of one database table per manager, each row holding an id, a
 * parent id, a collection id and a Blob of content, and coordinates use of that table through a
 * shared control table. Callers configure an instance with the setters (PCollManager, connection,
 * table name, commit threshold, persistence) before any data call, and the collection and control
 * tables are then created lazily on first use. insert, update, changeParent, delete and deleteAll
 * count pending operations and commit once the threshold is reached, and each commit stamps the
 * control row's update date and claims the table name again through holdTableName. Subclasses
 * supply the database-specific SQL to lock and insert the control row and the error codes for
 * "table exists" and lock conflicts. close rolls back uncommitted work and, for a non-persistent
 * table this instance created, drops the table and deletes its control row.
 */
package oracle.jbo.pcoll;

import java.io.InputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.PCollException;
import oracle.jbo.common.Diagnostic;

/*
 * CLASS
 *   JDBCPersistManager persists the collection contents into database Blob columns.
 *
 * NOTES
 *   A shared control table records which collection tables are in use:
 *   create table PCOLL_CONTROL
 *   (
 *         tabname varchar(128),        -- collection table name
 *         rowcreatedate date,
 *         createdate date,             -- date/time of creation
 *         updatedate date,             -- date/time of last update  
 *         constraint PCOLL_CONTROL_pk primary key (tabname)
 *   );          
 *           
 */

public  abstract class   JDBCPersistManager implements PersistManager
{
    /**
     * Rolling back first discards operations still below the commit threshold, so the later commit
     * covers only the drop and the control-row delete. Errors are only logged, and mConn is nulled
     * in every case, so a second close does nothing.
     */
    public void close()
    {
        if(mConn != null)
        {
            try
            {
                mConn.rollback();
                if(mTableCreated && !mPersistent)
                {
                    dropTable();
                    deleteControlRow(mTableName);
                    mConn.commit();
                }
                
            }
            catch(Exception e)
            {
                Diagnostic.printStackTrace(e);
            }
            mConn = null;
        }
    }
    
    public void setPCollManager(PCollManager pcm)
    {
        mPCollManager = pcm;
    }
  
    public void setConnection(Connection conn)
    {
        mConn = conn;
    }
  
    public void setTableName(String tableName)
    {
        mTableName = tableName;
    }
  
    /**
     * Values of 1 or less, including 0 and negatives, become 1, so commitIfNeeded commits after
     * every operation; with 5, the fifth operation since the last commit triggers the commit.
     */
    public void setCommitThreshhold(int threshhold)
    {
        if(threshhold <= 1)
        {
  // commit each insert/update/delete
            threshhold = 1;
        }        
        mCommitThreshhold = threshhold;
    }
  
    public void   setPersistent(boolean value)
    {
        mPersistent = value;
    }
    
    /**
     * Ignores null and swallows SQLException so that use in a finally block never replaces the
     * exception from the statement's own work.
     */
    static 
    void    closeStmt(Statement s)
    {
        try
        {
            if(s != null)
            {
                s.close();
            }
        }
        catch(SQLException e)
        {
        }
    }
  
    static 
    void    closeResultSet(ResultSet r)
    {
        try
        {
            if(r != null)
            {
                r.close();
            }
        }
        catch(SQLException e)
        {
        }
    }
  
    /**
     * The updatedate stamp runs before the connection commit so it is committed in the same
     * transaction. The commit releases the row lock held on the control row, so holdTableName is
     * then called with canInsert false to lock the existing row again without inserting or taking
     * over; if that fails, 28007 is thrown.
     */
    public void commit()
    {
                Diagnostic.println("**commit** #pending ops=" + mNumPendingOps);
                updateControlRow(mTableName, "updatedate");
        	    try
	        	{
    	  	  	    mConn.commit();
            	}
		        catch(SQLException e)
	        	{
  	  	  	        PCollException.throwException(
                        CSMessageBundle.class, 
            	        "28007", 
            	        new Object[] { mTableName }, 
            	        e
                    );
                }
        // The counter is reset before the re-hold, so a failing re-hold still leaves the pending
        // count at zero.
        mNumPendingOps = 0;
        if(!holdTableName(mTableName, false))
        {
	        PCollException.throwException(
                CSMessageBundle.class, 
                "28007",
                new Object[] { mTableName }, 
                null
            );
        }
    }
  
    /**
     * Synchronized so the pre-increment and threshold test happen together across threads; with
     * the default threshold of 10, the tenth call since the last commit commits.
     */
    synchronized 
    void    commitIfNeeded()
    {
        if(++mNumPendingOps >= mCommitThreshhold)
        {
            commit();
        }
    }
  
    /**
     * The primary key on tabname allows one control row per collection table name; subclasses may
     * override this for another SQL dialect.
     */
    protected String  sqlCreateControlTable()
    {
        return "create table " + CONTROL_TAB_NAME + "(" +
                "tabname varchar(128), " +
                "rowcreatedate date, " +
                "createdate date, " +
                "updatedate date, " +
                "constraint " + CONTROL_TAB_NAME + "_pk primary key (tabname)" + 
               ")";
    }
  
    protected abstract int   sqlTableExistsErrorCode(); 

    /**
     * Only the subclass's "already exists" code counts as success; any other code is fatal and
     * raises 28002 with the SQLException as cause.
     */
    protected
    void    handleControlTableExists(SQLException e)
    {
	    if(e.getErrorCode() != sqlTableExistsErrorCode())
	    {
  		    Diagnostic.printStackTrace(e);
		    PCollException.throwException(
                CSMessageBundle.class, 
                "28002",
                new Object[] { CONTROL_TAB_NAME }, 
                e
            );
	    }
	    Diagnostic.println("**createControlTable** tabname=" + CONTROL_TAB_NAME + " already exists");
    }

    /**
     * The guard flag is static, so the check and creation run once for all instances rather than
     * once per manager. mPCollManager.resolveName is called first, so setPCollManager must have
     * been called before any data or control call.
     */
    void    createControlTable()
    {
        if(!mControlTabCreated)
        {
            mPCollManager.resolveName();
            Statement s = null;
            ResultSet rs = null;
        
        
        // drop a control table whose second column is numeric so that it is recreated
            try
            {
                s = mConn.createStatement();
                // The "where 1 = 2" condition returns no rows but still exposes column metadata;
                // if the query fails, for example because the table is absent, the exception is
                // ignored and creation is tried below.
                rs = s.executeQuery("select * from " + CONTROL_TAB_NAME + " where 1 = 2");
                ResultSetMetaData rmetaData = rs.getMetaData();
                if(rmetaData.getColumnType(2) == Types.NUMERIC) // old version
		        { 
                    // The result set is closed before the same statement is reused for DDL; the
                    // finally block then sees null and does not close it again.
                    closeResultSet(rs); rs = null;
                    s.executeUpdate("drop constraint " + CONTROL_TAB_NAME + "_pk");
                    s.executeUpdate("drop table " + CONTROL_TAB_NAME);
                    mConn.commit();
                }
            }
            catch(SQLException e)
            {
            	
            }
            finally
            {
                closeResultSet(rs); rs = null;
                closeStmt(s); s = null;
            }

            try
            {
                s = mConn.createStatement();
                // A failure here goes to handleControlTableExists, which either tolerates it or
                // throws.
                s.execute(sqlCreateControlTable());
                Diagnostic.println("**createControlTable** tabname=" + CONTROL_TAB_NAME + " created");
            }
            catch(SQLException e)
            {
                handleControlTableExists(e);
            }
            finally
            {
                closeStmt(s); s = null;
            }
            // Reached only after creation or a tolerated "exists" error; a thrown PCollException
            // leaves the flag false so the next call tries again.
            mControlTabCreated = true;
        }
    }

    protected
    String  sqlCreateTable()
    {
        // The table name is quoted, so its case is kept, while the constraint name is unquoted;
        // the key on (id, collid) lets the same id appear in different collections. For table name
        // T1 the constraint is T1_pk and the index created later is "T1_collid".
        return "create table \"" + mTableName + "\"(" +
               "id number(20), parentid number(20), collid number(8), content blob, " +
               "constraint " + mTableName + "_pk primary key (id, collid)" + 
               ")";
    }
    
    /**
     * Each DDL step has its own try, so a missing constraint, table or index is logged and the
     * remaining steps still run; only failure to create the statement throws 28006.
     */
    void    dropTable()
    {
      synchronized(this)
      {
          Statement s = null;
          try
          {
              s = mConn.createStatement();
          }
          catch(SQLException e)
          {
              Diagnostic.println("**createStatement failed**");
              PCollException.throwException(
                  CSMessageBundle.class, 
                  "28006", 
                  new Object[] { mTableName }, 
                  e
              );
          }

          try
          {
              s.execute("alter table \"" + mTableName + "\" drop constraint " + mTableName + "_pk");
              s.execute("drop table \"" + mTableName + "\" cascade constraints");
              Diagnostic.println("**dropTable** drop table, tabname=" + mTableName);
          }
          catch(SQLException e)
          {
              Diagnostic.println("**dropTable** drop table failed, tabname=" + mTableName);
          }

          try
          {
              s.execute("drop index \"" + mTableName + "_collid\"");
              Diagnostic.println("**dropTable** dropped index");
          }
          catch(SQLException e)
          {
              Diagnostic.println("**dropTable** drop-index failed");
          }
      }
    }
  
    /**
     * The outer flag test avoids locking on every data call, and the inner one stops a second
     * thread from creating the table again after the first finishes. A non-persistent manager
     * drops any table of the same name first so it starts empty. A persistent manager ignores a
     * create error, such as the table already being there, and keeps the existing rows; a
     * non-persistent one throws 28006.
     */
    void    createTable()
    {
        if(!mTableCreated)
        {
            synchronized(this)
            {
                if(!mTableCreated)
                {
                    createControlTable();
                    if(!mPersistent)
                    {
                        dropTable();
                    }
                    Statement s = null;
                    try
                    {
                        s = mConn.createStatement();
                    }
                    catch(SQLException e)
                    {
                        Diagnostic.println("**createStatement failed**");
                        PCollException.throwException(
                            CSMessageBundle.class, 
                            "28006",
                            new Object[] { mTableName }, 
                            e
                        );
                    }
            
                    try
                    {
                        s.execute(sqlCreateTable());
                        Diagnostic.println("**createTable** created table, tabname=" + mTableName);
                        s.execute("create index \"" + mTableName + "_collid\" on \"" + mTableName + "\" (collid)");
                        Diagnostic.println("**createTable** created index");
                    }
                    catch(SQLException e)
                    {
                        Diagnostic.println("**createTable** created table/index error");
                        if(!mPersistent)
                        {
	                        Diagnostic.printStackTrace(e);
                            PCollException.throwException(
                                CSMessageBundle.class, 
                                "28006",
                                new Object[] { mTableName }, 
                                e
                            );
                        }
                    }
                    finally
                    {
                        closeStmt(s); s = null;
                    }
                    // Set even after a tolerated error in persistent mode, so later calls skip
                    // creation and use the existing table.
                    mTableCreated = true;
                }
            }
        }
    }
  
    /**
     * Uses the JVM clock; it is protected so a subclass can return the database time, which
     * holdTableName compares against the createdate stored with sysdate.
     */
    protected   Timestamp getCurrentTimeFromDb()
    {
        return new Timestamp(System.currentTimeMillis());
    }
  
    /**
     * The delete is not committed here; close commits it together with the table drop. On failure
     * 28003 is thrown without the SQLException as cause, which is only printed.
     */
    void  deleteControlRow(String tabName)
    {
        createControlTable();
        PreparedStatement s = null;
        try
        {
            s = mConn.prepareStatement("delete " + CONTROL_TAB_NAME + " where tabname=?");
            s.setString(1, tabName);
            s.executeUpdate();
        }
        catch(SQLException e)
        {
            Diagnostic.println("**deleteControlRow** tabName=" + tabName + " delete error");
    	    Diagnostic.printStackTrace(e);
            PCollException.throwException(
                CSMessageBundle.class, 
                "28003", 
                new Object[] { tabName }, 
                null
            );
        }
        finally
        {
            closeStmt(s); s = null;
        }
    }

    /**
     * colName is placed directly into the SQL, and this class passes only "updatedate" or
     * "createdate"; the new value comes from the database's sysdate. No matching row raises no
     * error.
     */
    protected
    void  updateControlRow(String tabName, String colName)
    {
        createControlTable();
        PreparedStatement s = null;
        try
        {
            s = mConn.prepareStatement("update " + CONTROL_TAB_NAME + " set " + colName + "=sysdate where tabname=?");
            s.setString(1, tabName);
            s.executeUpdate();
        }
        catch(SQLException e)
        {
            Diagnostic.println("**updateControlRow** tabName=" + tabName + ", " + colName + " update error");
    	    Diagnostic.printStackTrace(e);
            PCollException.throwException(
                CSMessageBundle.class, 
                "28005", 
                new Object[] { tabName }, 
                null
            );
        }
        finally
        {
            closeStmt(s); s = null;
        }
    }
    
    /**
     * Subclass hooks: a query that locks this table's control row and returns its createdate as
     * the second column, the insert for a new control row, and the driver error code for a row
     * locked by another session.
     */
    protected   abstract  String    sqlLockControlRow();
    protected   abstract  String    sqlInsertControlRow();
    protected   abstract  int   sqlLockConflictErrorCode();
    
    /**
     * Returns false only when the error is the lock-conflict code and insertion was allowed,
     * meaning another session holds the name; every other case throws 28004. The final return true
     * is reached only if throwException returns normally.
     */
    protected
    boolean handleControlRowLockConflict(SQLException e, boolean canInsert, String tabName)
    {
	    if(e.getErrorCode() != sqlLockConflictErrorCode() || !canInsert)
	    {
	        Diagnostic.println("**holdTableName** tabName=" + tabName + " select error");
    	    Diagnostic.printStackTrace(e);
            PCollException.throwException(
                CSMessageBundle.class, 
                "28004", 
                new Object[] { tabName }, 
                null
            );
	    }
	    else
	    {
            Diagnostic.println("**holdTableName** tabName=" + tabName + " locked by someone else");
            return false;
	    }
	    return true;
    }
    
    /**
     * Persistent managers always succeed without touching the row. With canInsert true, a missing
     * row is inserted and committed, and an existing row is taken over only if its createdate is
     * more than one minute old, after which createdate is refreshed. With canInsert false, as
     * after commit, the row must already exist and is only locked again. Returns false when the
     * name is held elsewhere or the row cannot be found or inserted.
     */
    public boolean holdTableName(String tabName, boolean canInsert)
    {
        createControlTable();
        if(mPersistent) 
        {
            return true;
        }    

        Statement s = null;
        ResultSet rs = null;
        boolean needInsert = false;
        try
        {
            s = mConn.createStatement();
            rs = s.executeQuery(sqlLockControlRow());
            if(!rs.next())
            {
                // With canInsert false a missing row means it vanished after the last commit, so
                // the hold fails instead of inserting.
                if(needInsert || !canInsert)
                {
                    Diagnostic.println("**holdTableName** tabName=" + tabName + " could not be located after commit");
                    return false;
                }
                Diagnostic.println("**holdTableName** tabName=" + tabName + " not found in controltab");
                try
                {
                    // The commit makes the new row visible to other sessions; the method then
                    // returns true without selecting the row again.
                    s.execute(sqlInsertControlRow());
                    mConn.commit();
                    needInsert = true;
                    Diagnostic.println("**holdTableName** tabName=" + tabName + " inserted into controltab");
                }
                catch(SQLException e)
                {
                    Diagnostic.println("**holdTableName** tabName=" + tabName + " insertion failed");
    	            Diagnostic.printStackTrace(e);
                    return false;
                }
            }
            else
            {
                if(!needInsert && canInsert)
                {
	                // The second column of the lock query is read as a Timestamp, so
	                // sqlLockControlRow must return createdate in that position.
	                Timestamp createdate = (Timestamp)rs.getObject(2);
	                Timestamp timeNow = getCurrentTimeFromDb();
	                long    millisWhenCreated = createdate.getTime();
	                long    millisNow = timeNow.getTime();
	                // a row created within the time limit is still held by someone else
	                if(millisNow < millisWhenCreated || (millisNow - millisWhenCreated) <= TIME_LIM_FOR_RETIRING_CNTL_ROW)
	                {
	                    // Example: createdate 10:00:00.000 and now 10:00:30.000 differ by 30000
	                    // ms, within the 60000 ms limit, so the hold fails; at 10:01:00.001 the
	                    // difference is 60001 and the row is taken over. A createdate later than
	                    // now also counts as held. The commit releases the lock this query just
	                    // took.
	                    mConn.commit();
	                    return false;
	                }
	                // Refreshing createdate restarts the one-minute window for other sessions
	                // checking this row.
	                updateControlRow(tabName, "createdate");
                }
                Diagnostic.println("**holdTableName** tabName=" + tabName + " locked in controltab");
            }
        }
        catch(SQLException e)
        {
            // Only SQLExceptions from this method's own statement calls arrive here;
            // updateControlRow reports its own failures as PCollException.
            return handleControlRowLockConflict(e, canInsert, tabName);
        }
        finally
        {
            closeResultSet(rs); rs = null;
            closeStmt(s); s = null;
        }
        return true;
    }
  
    /**
     * Scans the whole table, not one collection; an empty table yields collection id 1.
     */
    public long queryNextCollectionId()
    {
        return queryNextId("collid", true, "");
    }
  
    public long queryNextObjId(int collId)
    {
        return queryNextId("id", true, " where collid = " + collId);
    }
  
    public long queryNextNodeId(int collId)
    {
        return queryNextId("id", false, " where collid = " + collId);
    }
  
    /**
     * Object ids grow up from 1 and node ids grow down from -1, so within a collection they never
     * collide. Examples: max 7 gives 8; max NULL, which getLong reads as 0, gives 1; min -3 gives
     * -4; min NULL or non-negative gives -1. On error 28031 is thrown with the default 1.
     */
    long queryNextId(String colName, boolean maximum, String where)
    {
        createTable();
        Statement s = null;
        ResultSet rs = null;
        long    nextId = 1;
        try
        {
            s = mConn.createStatement();
            rs = s.executeQuery("select " + (maximum ? "max(" : "min(") + colName + ") from \"" + mTableName + "\"" + where);
            if(rs.next())
            {
                nextId = rs.getLong(1);
                if(maximum)
                {
                    nextId = nextId <= 0 ? 1 : nextId + 1;
                }
                else
                {
                    nextId = nextId >= 0 ? -1 : nextId - 1;
                }
            }
        }
        catch(SQLException e)
        {
            PCollException.throwException(
                CSMessageBundle.class, 
                "28031",
                new Object[] { mTableName, new Long(nextId) }, 
                e
            );
        }
        finally
        {
            closeResultSet(rs); rs = null;
            closeStmt(s); s = null;
        }                
        return nextId;
    }

    /**
     * content must be non-null, since the debug line reads its length. Only the content is a bound
     * parameter; the ids are written into the SQL text. commitIfNeeded runs only after a
     * successful execute, so failed inserts are not counted.
     */
    public void insert(long id, long parentId, int collId, byte content[])
    {
        Diagnostic.println("**insert** id=" + id + ", parid=" + parentId + ", collid=" + collId + ", cont.len=" + content.length);
        createTable();
        PreparedStatement s = null;
        try
        {
            String stat = "insert into \"" + mTableName + "\" values (" + 
                            id + ", " + parentId + ", " + collId + ", ?)";
            Diagnostic.println("   stmt: " + stat);
            s = mConn.prepareStatement(stat);
            s.setObject(1, content);
            s.execute();
            commitIfNeeded();
        }
        catch(SQLException e)
        {
            PCollException.throwException(
                CSMessageBundle.class, 
                "28030", 
                new Object[] { mTableName, new Long(id) },
                e
            );
        }
        finally
        {
            closeStmt(s); s = null;
        }
    }
  
    /**
     * Rows are matched by id alone; collid is not part of the condition.
     */
    public void update(long id, long parentId, byte content[])
    {
        Diagnostic.println("**update** id=" + id + ", parid=" + parentId + ", cont.len=" + content.length);
        createTable();
        PreparedStatement s = null;
        try
        {
            String stat = "update \"" + mTableName + "\" set parentid=" + parentId + ", content=? where id=" + id;
            Diagnostic.println("   stmt: " + stat);
            s = mConn.prepareStatement(stat);
            s.setObject(1, content);
            s.execute();
            commitIfNeeded();
        }
        catch(SQLException e)
        {
            PCollException.throwException(
                CSMessageBundle.class, 
                "28031",
                new Object[] { mTableName, new Long(id) }, 
                e
            );
        }
        finally
        {
            closeStmt(s); s = null;
        }
    }
  
    /**
     * Only parentid changes; rows are matched by id alone, as in update.
     */
    public void changeParent(long id, long parentId)
    {
        Diagnostic.println("**changeParent** id=" + id + ", parid=" + parentId);
        createTable();
        PreparedStatement s = null;
        try
        {
            String stat = "update \"" + mTableName + "\" set parentid=" + parentId + " where id=" + id;
            Diagnostic.println("   stmt: " + stat);
            s = mConn.prepareStatement(stat);
            s.execute();
            commitIfNeeded();
        }
        catch(SQLException e)
        {
            PCollException.throwException(
                CSMessageBundle.class, 
                "28031", 
                new Object[] { mTableName, new Long(id) },
                e
            );
        }
        finally
        {
            closeStmt(s); s = null;
        }
    }

    /**
     * Uses the "delete table where" form without FROM, and matches by id alone, so every
     * collection's row with this id is removed.
     */
    public void delete(long id)
    {
        Diagnostic.println("**delete** id=" + id);
        createTable();
        Statement s = null;
        try
        {
            String stat = "delete \"" + mTableName + "\" where id=" + id;
            Diagnostic.println("   stmt: " + stat);
            s = mConn.createStatement();
            s.execute(stat);
            commitIfNeeded();
        }
        catch(SQLException e)
        {
            PCollException.throwException(
                CSMessageBundle.class, 
                "28032", 
                new Object[] { mTableName, new Long(id) },
                e
            );
        }
        finally
        {
            closeStmt(s); s = null;
        }
    }

    /**
     * Returns without creating the table when this instance has not yet run createTable, so
     * nothing is deleted until some other call has created or attached the table.
     */
    public void deleteAll(int collId)
    {
        if(!mTableCreated)
        {
            return;
        }
        Diagnostic.println("**deleteAll** collid=" + collId);
        Statement s = null;
        try
        {
            String stat = "delete \"" + mTableName + "\" where collid=" + collId;
            Diagnostic.println("   stmt: " + stat);
            s = mConn.createStatement();
            s.execute(stat);
            commitIfNeeded();
        }
        catch(SQLException e)
        {
            PCollException.throwException(
                CSMessageBundle.class, 
                "28038", 
                new Object[] { mTableName, new Integer(collId) }, 
                e
            );
        }
        finally
        {
            closeStmt(s); s = null;
        }
    }

    /**
     * A non-persistent manager whose table is not yet created returns null without querying, since
     * its table would be empty. When a row is found, parentIdRet[0] receives its parent id;
     * otherwise parentIdRet is left unchanged and null is returned.
     */
    public InputStream retrieve(long id, int collId, long parentIdRet[])
    {
        if(!mTableCreated && !mPersistent)
        {
            return null;
        }
        Diagnostic.print("**retrieve** id=" + id + ", collid=" + collId);
        createTable();
        Statement s = null;
        ResultSet rs = null;
        InputStream    byteStream = null;
        String  stat = null;
        try
        {
            s = mConn.createStatement();
            stat = "select parentId, content from \"" + mTableName + 
                    "\" where id=" + id + " and collid=" + collId;
            rs = s.executeQuery(stat);
            if(rs.next())
            {
                parentIdRet[0] = rs.getLong(1);
                // The content column is read through getObject and cast to Blob, so the driver
                // must return a Blob for it.
                byteStream = ((Blob)rs.getObject(2)).getBinaryStream();
            }
        }
        catch(SQLException e)
        {
            PCollException.throwException(
                CSMessageBundle.class, 
                "28033",
                new Object[] { mTableName, new Long(id) }, 
                e
            );
        }
        finally
        {
            closeResultSet(rs); rs = null;
            closeStmt(s); s = null;
        }                
        Diagnostic.print(", parid=" + parentIdRet[0]);
        if(byteStream == null)
        {
            Diagnostic.println(", null");
        }
        else
        {
                Diagnostic.println(", ret=" + byteStream.getClass().getName());
        }
        Diagnostic.println("   stmt: " + stat);
        return byteStream;
    }


/////////////////////////////////////////////////////////////
    private PCollManager mPCollManager = null;
    /**
     * Null until setConnection and again after close.
     */
    private Connection  mConn = null;
    /**
     * Per instance, set by createTable; deleteAll, retrieve and close check it.
     */
    private boolean     mTableCreated = false;
    /**
     * Incremented by commitIfNeeded and reset by commit.
     */
    private int         mNumPendingOps = 0;
    private String      mTableName = null;
    private int         mCommitThreshhold = 10;
    /**
     * Package-private; when true the table is kept on close, create errors are tolerated and
     * holdTableName always succeeds.
     */
    boolean             mPersistent = false;
  
    /**
     * Static, so one successful createControlTable covers every instance.
     */
    private static boolean   mControlTabCreated = false;
    
    private static final String CONTROL_TAB_NAME = "PCOLL_CONTROL";
    /**
     * 60 * 1000 = 60000 ms, the age a control row's createdate must exceed before holdTableName
     * takes it over.
     */
    private static final long   TIME_LIM_FOR_RETIRING_CNTL_ROW = 60 * 1000;
    
    public static final boolean mDebuggOn = true;
}
