/*
 * Stores collection entries as BLOB rows in an Oracle table named by setTableName, keyed by id and
 * collection id with a parent id, and records each such table in the shared PCOLL_CONTROL table so
 * that instances can claim a table name through a row lock. Callers set the connection, manager
 * and table name before any data call. Each data operation first calls createTable, which creates
 * the control table once per class and, unless persistent, drops and recreates the working table
 * with its collid index. Writes raise mNumPendingOps, and commitIfNeeded calls commit at the
 * threshold; commit stamps the control row's updatedate, commits, and then takes the row lock
 * again through holdTableName, because a commit releases row locks. close rolls back and, for a
 * non-persistent table, drops it and deletes its control row.
 */
package oracle.jbo.pcoll;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.PCollException;
import oracle.jbo.common.Diagnostic;
import oracle.sql.BLOB;

public class OraclePersistManager implements PersistManager
{
  private PCollManager mPCollManager = null;
  private Connection mConn = null;
  private boolean mTableCreated = false;
  /**
   * Writes made since the last commit; commitIfNeeded raises it and commit sets it back to zero.
   */
  private int mNumPendingOps = 0;
  private String mTableName = null;
  /**
   * Number of writes that triggers a commit; setCommitThreshhold keeps it at 1 or more.
   */
  private int mCommitThreshhold = 10;   // default, may be overridden

  /**
   * When true, the working table outlives close, is not dropped before creation, gets a
   * creation_date column, and holdTableName returns true without locking anything.
   */
  boolean mPersistent = false;

  /**
   * Static, so it is shared by every instance: once one connection has created or found the
   * control table, createControlTable does nothing for any other instance.
   */
  private static boolean mControlTabCreated = false;

  private final static String CONTROL_TAB_NAME = "PCOLL_CONTROL";

  // time limit for retiring entries from the control table
  //  assuming that if a collection name is recorded in the control
  //  tab and this time limit has elapsed since its last update, the entry
  //  can be taken over.
  private final static long TIME_LIM_FOR_RETIRING_CNTL_ROW = (long)60*1000;  // msec.
  
  // time limit for locking a control row
  // - needed to give up after spending a non-trivial time doing the retries
  private final static long TIME_LIM_FOR_LOCKING_CNTL_ROW = (long)10*1000;  // msec.

  /**
   * Vendor codes compared with SQLException.getErrorCode: a NOWAIT row lock held by another
   * session, and a create on a name already in use.
   */
  private final static int SQL_ERROR_LOCK_CONFLICT = 54;
  private final static int SQL_ERROR_TABLE_ALREADY_EXISTS = 955;

  public final static boolean mDebuggOn = true; 

  public OraclePersistManager()
  {
  }
  
  /**
   * Rollback comes first so that writes still below the commit threshold are discarded. Only then
   * are the table and its control row removed and committed, which frees the name for others.
   * Errors are printed, not thrown, and mConn is cleared in every case; the connection object
   * itself is not closed here.
   */
  public void close()
  {
    if (mConn != null)
    {
      try
      {
        mConn.rollback(); // rollback any uncommitted changes
        
        if (mTableCreated  && !mPersistent)
        {
          dropTable();
          deleteControlRow(mTableName);
          mConn.commit();
        }
      } 
      catch (Exception ex)
      {
        Diagnostic.printStackTrace(ex);
      }
    }
    mConn = null;
  }
  
  public void setPCollManager(PCollManager mgr)
  {
    this.mPCollManager = mgr;
  }
  
  public void setConnection(Connection connection)
  {
    this.mConn = connection;
  }
  
  public void setTableName(String table)
  {
    this.mTableName = table;
  }
  
  /**
   * Values of zero or below are raised to 1, so that, for example, a threshold of 0 makes every
   * write commit at once.
   */
  public void setCommitThreshhold(int threshhold)
  {
    if (threshhold <= 1)
      threshhold = 1;  // commit after every statement
    this.mCommitThreshhold = threshhold;
  }
  
  public void setPersistent(boolean persist)
  {
    this.mPersistent = persist;
  }
  
  /**
   * Close errors are swallowed so that a cleanup call in a finally block cannot hide the exception
   * already in flight.
   */
  static void closeStmt(Statement stmt)
  {
    try
    {
      if (stmt != null)
        stmt.close();
    }
    catch (SQLException ex)
    {    
    }
  }
  
  static void closeResultSet(ResultSet resultSet)
  {
    try
    {
      if (resultSet != null)
        resultSet.close();
    }
    catch (SQLException ex)
    {    
    }
  }
  
  /**
   * The updatedate stamp runs before the commit so that the heartbeat lands in the same
   * transaction. The loop then calls holdTableName with recurseOnce false: a lock conflict or a
   * missing row yields false and the call is retried at once for up to 10 seconds, after which
   * 28004 is thrown. In persistent mode holdTableName returns true on the first pass.
   */
  public void commit()
  {
    Diagnostic.println(("**commit** #pending ops=" + mNumPendingOps));
    updateControlRow(mTableName, "updatedate");
    try
    {
      mConn.commit();
    }
    catch (SQLException e)
    {
      PCollException.throwException(
        CSMessageBundle.class, 
        "28007",  
        new Object[] { mTableName }, 
        e); 
    }
    mNumPendingOps = 0;
    //wait some time for the lock to come through
    long timeStart = System.currentTimeMillis();
    do
    {
      if (holdTableName(this.mTableName, false))
        return;
      // lock still pending
    } while ((System.currentTimeMillis() - timeStart) 
                    <= TIME_LIM_FOR_LOCKING_CNTL_ROW);
    PCollException.throwException(CSMessageBundle.class, 
            "28004",  
            new Object[] { mTableName }, 
            null); 
  }
  
  /**
   * Pre-increment, so with the default threshold of 10 the tenth write commits and the counter
   * returns to 0. It is synchronized so that concurrent writers cannot both miss or both pass the
   * threshold.
   */
  synchronized void commitIfNeeded()
  {
    if (++mNumPendingOps >= mCommitThreshhold)
    {
      commit();
    }
  }

  // Creates the control table that records the collection tables in use.
  // A control table with the old layout (numeric 2nd column) is dropped and recreated.
  void createControlTable()
  {
    // already done?
    if (mControlTabCreated)
    {
       return;
    }

    // Called before any SQL on every first run, whether or not the table exists.
    mPCollManager.resolveName();
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = mConn.createStatement();
      // The condition 1 = 2 returns no rows but still yields column metadata. If the table is
      // missing the query throws, the error is ignored below, and creation goes ahead.
      rs = stmt.executeQuery(
            "select * from " + CONTROL_TAB_NAME + " where 1 = 2");
      // a numeric 2nd column means the old layout: drop the table so it gets recreated
      if (rs.getMetaData().getColumnType(2) == Types.NUMERIC)
      {
        closeResultSet(rs);
        rs = null;
        stmt.executeUpdate("drop table " + CONTROL_TAB_NAME + " cascade constraints");
        mConn.commit();
      }
    }
    catch (SQLException e)
    {
      // ignore
    }
    finally
    {
      closeResultSet(rs);
      rs = null;
      closeStmt(stmt);
      stmt = null;
    }

    try
    {
      stmt = mConn.createStatement();
      // The primary key on tabname allows one row per table name, so a second instance inserting
      // the same name in holdTableName fails instead of sharing the table.
      stmt.execute("create table " + "PCOLL_CONTROL" + "(tabname varchar2(128), rowcreatedate date, createdate date, updatedate date, " +
              "constraint " + "PCOLL_CONTROL" + "_pk primary key (tabname))");
      Diagnostic.println(("**createControlTable** tabname=" + CONTROL_TAB_NAME  + " created"));
    }
    catch (SQLException e)
    {
      // An existing table counts as success; any other error throws 28002 and leaves the flag
      // unset, so the next call tries again.
      if (e.getErrorCode() == SQL_ERROR_TABLE_ALREADY_EXISTS)
      {
        // expected when another instance has created the control table already
        Diagnostic.println(("**createControlTable** tabname=" + CONTROL_TAB_NAME  + " already exists"));
      }
      else
      {
        Diagnostic.printStackTrace(e);
        PCollException.throwException(
              CSMessageBundle.class, 
              "28002",
              new Object[] { CONTROL_TAB_NAME  }, 
              e); 
      }
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
    }

    mControlTabCreated = true;
  }
  
  /**
   * Synchronized on this, the same monitor createTable holds, so the reentrant call from
   * createTable does not block.
   */
  void dropTable()
  {
    synchronized (this)
    {
      Statement stmt = null;

      try
      {
        stmt = mConn.createStatement();
      }
      catch (SQLException e)
      {
        Diagnostic.println("**createStatement failed**");
        PCollException.throwException(
          CSMessageBundle.class, 
          "28006",  
          new Object[] { mTableName }, 
          e); 
      }

      try
      {
        // A failure here is only logged, so this works when the table was never created or is
        // already gone.
        stmt.execute("drop table \"" + mTableName + "\" cascade constraints");
        Diagnostic.println(("**dropTable** drop table, tabname=" + mTableName));
      }
      catch (SQLException e)
      {
        // THis is okay, it could be that we deleted this table already
        Diagnostic.println(("**dropTable** drop table failed, tabname=" + mTableName));
      }
      try
      {
        // Oracle drops a table's indexes with the table, so after a successful table drop this
        // usually fails and is just logged.
        stmt.execute("drop index \"" + mTableName + "_collid" + "\"");
        Diagnostic.println("**dropTable** dropped index");
      }
      catch (SQLException e)
      {
        // THis is okay, it could be that we deleted this index already
        Diagnostic.println("**dropTable** drop-index failed");
      }
    }
  }

  void createTable()
  {
    // The unsynchronized check skips the lock on the common path; the check inside the lock stops
    // two threads from both creating the table.
    if (mTableCreated)
      return;

    synchronized (this)
    {
      if (mTableCreated)
        return;

      createControlTable();

      Statement stmt = null;
      try
      {
        stmt = mConn.createStatement();
      }
      catch (SQLException e)
      {
        Diagnostic.println("**createStatement failed**");
        PCollException.throwException(
          CSMessageBundle.class, 
          "28006",  
          new Object[] { mTableName }, 
          e); 
      }
    
      // For a persistent table nothing is dropped, so data from an earlier run stays.
      if (!mPersistent)
      {
        // Always recreate this table. 
        dropTable();
      }
      
      // now create a new one, with unlimited extents
      String stmtStr = "create table \"" + mTableName + "\"(" +
                                        "id number(20), " +
                                        "parentid number(20), " +
                                        "collid number(8), " +
                                        "content blob, " +
                                        (mPersistent ? "creation_date date DEFAULT sysdate, " : "") +
                                        "constraint " + mTableName + "_pk primary key (id, collid" + "))" +
                                        " storage (maxextents unlimited)";
      // For a table named T this creates T with constraint T_pk on (id, collid) and then index
      // T_collid on collid. If the table creation fails, the index step is skipped because both
      // are in one try.
      try
      {
        stmt.execute(stmtStr);
        Diagnostic.println(("**createTable** created table, tabname=" + mTableName));

        // Create an index on collection id
        stmtStr = "create index \"" + mTableName + "_collid" + "\" on \"" + mTableName + "\" (collid)";
        stmt.execute(stmtStr);
        Diagnostic.println(("**createTable** created index"));
      }
      catch (SQLException e)
      {
        // A persistent create that fails, for example because the table is left from a previous
        // run, is ignored and the existing table is used; mTableCreated is still set below.
        if (!mPersistent)
        {
          Diagnostic.println(("**createTable** created table/index error"));
          Diagnostic.println(("Executing:" + stmtStr));
          Diagnostic.printStackTrace(e);
          PCollException.throwException(
            CSMessageBundle.class,
            "28006",
            new Object[] {mTableName },
            e);
        }
      }
      finally
      {
        closeStmt(stmt);
        stmt = null;
      }
      mTableCreated = true;
    } // synchronized

  }

  /**
   * Reads the database clock, so the age test in holdTableName compares times that both come from
   * sysdate and not from this JVM's clock.
   */
  Timestamp getCurrentTimeFromDb()
  {
    Timestamp st = null;
    Statement stmt = null;
    ResultSet rs = null;

    try
    {    
      stmt = mConn.createStatement();
      rs = stmt.executeQuery("select sysdate from dual");
      
      if (!rs.next())
      {
        PCollException.throwException(
              CSMessageBundle.class, 
              "28009", 
              null, 
              null);
      }
      st = (Timestamp)rs.getObject(1);
    }
    catch (Exception e)
    {
      PCollException.throwException(
            CSMessageBundle.class, 
            "28009", 
            null, 
            e);
    }
    finally
    {
      closeResultSet(rs);
      rs = null;
      closeStmt(stmt);
      stmt = null;
    }

    return st;
  }

  /**
   * Does not commit; close commits right after this call. A name with no row deletes nothing and
   * raises no error.
   */
  void deleteControlRow(String tableName)
  {
    createControlTable();

    Statement stmt = null;

    try
    {
      stmt = mConn.createStatement();
      stmt.executeUpdate("delete " + CONTROL_TAB_NAME + " where tabname='" + tableName + "'");
    }
    catch (SQLException e)
    {
      Diagnostic.println(("**deleteControlRow** tabName=" + tableName + " delete error"));
      Diagnostic.printStackTrace(e);
      PCollException.throwException(
            CSMessageBundle.class, 
            "28003",  
            new Object[] { tableName }, 
            null);
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
    }
  }


  /**
   * The column name goes straight into the SQL; the callers here pass updatedate or createdate. A
   * name with no row updates nothing and raises no error.
   */
  void updateControlRow(String tableName, String dateColumnToUpdate)
  {
    createControlTable();

    Statement stmt = null;

    try
    {
      stmt = mConn.createStatement();
      stmt.executeUpdate(
            "update " + CONTROL_TAB_NAME + " " +
            "set " + 
                  dateColumnToUpdate + "=sysdate " +
                  "where tabname='" +
                  tableName + "'");
    }
    catch (SQLException e)
    {
      Diagnostic.println(("**updateControlRow** tabName=" + tableName + ", " + dateColumnToUpdate + " update error"));
      Diagnostic.printStackTrace(e);
      PCollException.throwException(
            CSMessageBundle.class, 
            "28005",  
            new Object[] { tableName }, 
            null);
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
    }
  }



  // Locks the control row of the table.
  // return true if the table is locked by this instance, false if it is locked by someone else
  public boolean holdTableName(String tableName, boolean recurseOnce)
  {
    // Locks the control row with select for update nowait. When the row exists, recurseOnce is
    // true and this call did not insert it, its age decides: if updatedate is within 60 seconds of
    // database time, or in the future, the lock is released by commit and false is returned, so a
    // live owner keeps the name. Otherwise the row is taken over, with createdate reset and the
    // lock held. For example, updatedate at T and a database time of T+45 s gives 45000 ≤ 60000
    // and returns false, while T+90 s takes the row over.
    createControlTable();

    if (mPersistent)
      // since the tables are perpetually locked,
      // return immediately
      return true;

    Statement stmt = null;
    ResultSet rs = null;
    boolean inserted = false;

    try
    {
      stmt = mConn.createStatement();
      while (true)
      {
        rs = stmt.executeQuery("select tabname, updatedate from " + CONTROL_TAB_NAME + " where tabname='" + tableName + "' for update nowait");
        if (rs.next())
        {
          if (!inserted && recurseOnce)
          {
            Timestamp updatedate = (Timestamp) rs.getObject(2); // col 2
            Timestamp currentTime = getCurrentTimeFromDb();
            long updateDiff = updatedate.getTime();
            long currentDiff = currentTime.getTime();
            if (currentDiff < updateDiff || currentDiff - updateDiff <= TIME_LIM_FOR_RETIRING_CNTL_ROW)
            {
              // row was updated within the time limit (or the current time seems
              //  to be in the past): release the lock and report it as taken
              mConn.commit();
              return false;
            }
            updateControlRow(tableName, "createdate");
          }
          // should be locked now
          Diagnostic.println(("**holdTableName** tabName=" + tableName + " locked in controltab"));
          return true;

        }
        else if (!recurseOnce)
        {
          // not found and already tried a newly created record
          Diagnostic.println(("**holdTableName** tabName=" + tableName + " could not be located after commit"));
          return false;
        }

        Diagnostic.println(("**holdTableName** tabName=" + tableName + " not found in controltab"));

        // not found in control table, insert it and try again
        try
        {
          // All three dates start at sysdate. The commit ends the whole connection transaction,
          // including pending collection writes. The loop then selects again to lock the new row,
          // and because inserted is now true the age test is skipped. An insert that fails, for
          // example a duplicate key when another instance inserts the same name first, returns
          // false.
          stmt.execute("insert into " + CONTROL_TAB_NAME + " values ('" + tableName + "', sysdate, sysdate, sysdate)");
          mConn.commit();
          inserted = true;
          Diagnostic.println(("**holdTableName** tabName=" + tableName + " inserted into controltab"));
        }
        catch (SQLException e)
        {
          Diagnostic.println(("**holdTableName** tabName=" + tableName + " insertion failed"));
          Diagnostic.printStackTrace(e);
          return false;
        }
      }
    }
    catch (SQLException e)
    {
      // A lock held by another session returns false, quietly when called from commit's retry
      // loop. Any other SQL error throws 28004.
      if (e.getErrorCode() == SQL_ERROR_LOCK_CONFLICT)
      {
         // table is locked by someone else
         if (recurseOnce)
         {
           Diagnostic.println(("**holdTableName** tabName=" + tableName + " locked by someone else"));
         }
      }
      else
      {
        Diagnostic.println(("**holdTableName** tabName=" + tableName + " select error"));
        Diagnostic.printStackTrace(e);
        PCollException.throwException(
            CSMessageBundle.class, 
            "28004",
            new Object[] { tableName }, 
            e);
      }

      return false;
    }
    finally
    {
      closeResultSet(rs);
      rs = null;
      closeStmt(stmt);
      stmt = null;
    }
  }

  /**
   * Positive ids over the whole table, with no collid filter, so each call yields one more than
   * the highest collid stored.
   */
  public long queryNextCollectionId()
  {
    return queryNextId("collid", true, "");
  }

  public long queryNextObjId(int collid)
  {
    return queryNextId("id", true, " where collid = " + collid);
  }

  /**
   * Node ids count downward into the negative range, so within a collection they never collide
   * with the positive object ids.
   */
  public long queryNextNodeId(int collid)
  {
    return queryNextId("id", false, " where collid = " + collid);
  }

  long queryNextId(String colToQuery, boolean max, String extraClause)
  {
    createTable(); // implicitly locks the collection table
    Statement stmt = null;
    ResultSet rs = null;
    long newId = 1;

    try
    {
      stmt = mConn.createStatement();
      rs = stmt.executeQuery(
        "select " + (max ? "max(" : "min(") + colToQuery + ")" +
        " from \"" + mTableName + "\"" + extraClause);
      // An aggregate always returns one row; on an empty match the value is NULL and getLong
      // returns 0. For max: 7 gives 8, and 0 or less gives 1. For min: -3 gives -4, and 0 or more
      // gives -1.
      if (rs.next())
      {
        newId = rs.getLong(1);
        if (max)
        {
          newId = (newId <= 0) ? 1 : ++newId;
        }
        else
        {
          newId = (newId >= 0) ? -1 : --newId;
        }
      }
    }
    catch (SQLException e)
    {
      PCollException.throwException(
            CSMessageBundle.class, 
            "28031", 
            new Object[] { mTableName, new Long(newId)}, 
            e); 
    }
    finally
    {
      closeResultSet(rs);
      rs = null;
      closeStmt(stmt);
      stmt = null;
    }
    return newId;
  }



  /**
   * content must not be null, since its length is logged before anything else.
   */
  public void insert(long id, long parentId, int collid, byte[] content)
  {
    Diagnostic.println("**insert** id=" + id + ", parid=" + parentId + ", collid=" + collid
                  + ", cont.len=" + content.length);

    createTable(); // implicitly locks working table

    String stmtStr = null;
    PreparedStatement updStmt = null;
    CallableStatement stmt = null;

    try
    {
      // insert an empty_blob to obtain an updateable blob object then populate it
      stmtStr =                                                                
          "begin insert into " + "\"" + mTableName + "\"" + " values (" + 
          id + ", " +
          parentId + ", " +
          collid + ", " + 
          "empty_blob()" +
          (mPersistent ? ", sysdate" : "") +
          ") " + 
          "returning content into ?" + "; " +
          "end;";
      Diagnostic.println("   stmt: " + stmtStr);
      stmt = mConn.prepareCall(stmtStr);
      stmt.registerOutParameter(1, Types.BLOB);
      stmt.execute();
      BLOB blob1 = (BLOB)stmt.getObject(1);
      
      // Write content to the lob
      blob1.putBytes(1, content);

      // now update the record
      updStmt = mConn.prepareStatement("update \"" + mTableName + "\" " + 
                                          "set content = ? " +      
                                          "where " + "id" + " = " + id +
                                          " and " + "collid" + " = " + collid);
      updStmt.setObject(1, blob1);
      updStmt.execute();

      commitIfNeeded();
    }
    catch (SQLException e)
    {
      PCollException.throwException(
            CSMessageBundle.class, 
            "28030",  
            new Object[] { mTableName, new Long(id)}, 
            e); 
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
      closeStmt(updStmt);
      updStmt = null;
    }
  }

  public void update(long id, long parentId, byte[] content)
  {
    Diagnostic.println("**update** id=" + id + ", parid=" + parentId + ", cont.len=" + content.length);

    createTable(); // implicitly locks working table

    String stmtStr = null;
    PreparedStatement updStmt = null;
    CallableStatement stmt = null;

    try
    {
      // update an empty_blob, then obtain an updateable blob object from the column.
      stmtStr =
              "begin update " + "\"" + mTableName + "\"" + " " + 
              "set content = empty_blob(), parentid=" + parentId + " where id=" + id + " " + 
              "returning content into ?" + "; " + 
              "end;";
      Diagnostic.println("   stmt: " + stmtStr);
      stmt = mConn.prepareCall(stmtStr);
      stmt.registerOutParameter(1, Types.BLOB);
      stmt.execute();
      BLOB blob1 = (BLOB)stmt.getObject(1);
      
      // Write content to the lob
      blob1.putBytes(1, content);

      // now update the record
      updStmt = mConn.prepareStatement("update " + "\"" + mTableName + "\"" + " " + 
                                          "set content = ? " +  
                                          "where " + "id" + " = " + id);
      updStmt.setObject(1, blob1);
      updStmt.execute();

      commitIfNeeded();
    }
    catch (SQLException e)
    {
      PCollException.throwException(
        CSMessageBundle.class, 
        "28031",  
        new Object[] { mTableName, new Long(id)}, 
        e); 
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
      closeStmt(updStmt);
      updStmt = null;
    }
  }

  /**
   * Only the parent id changes; content stays as it is, and the update counts toward the commit
   * threshold.
   */
  public void changeParent(long id, long parentId)
  {
    Diagnostic.println("**changeParent** id=" + id + ", parid=" + parentId);

    createTable(); // implicitly locks working table

    PreparedStatement updStmt = null;

    try
    {
      String stmtStr = "update \"" + mTableName + "\" " + "set parentid=" + parentId + " where id=" + id;
      Diagnostic.println("   stmt: " + stmtStr);
      updStmt = mConn.prepareStatement(stmtStr);
      updStmt.execute();
      commitIfNeeded();
    }
    catch (SQLException e)
    {
      PCollException.throwException(
            CSMessageBundle.class, 
            "28031",
            new Object[] { mTableName, new Long(id)},
            e); 
    }
    finally
    {
      closeStmt(updStmt);
      updStmt = null;
    }
  }

  // delete from the working table pending a subsequent commit()
  //  lets commit logic handle issues of whether to commit or not
  public void delete(long id)
  {
    Diagnostic.println("**delete** id=" + id);
    // Removes rows with this id in every collection, since collid is not part of the condition.
    createTable(); // implicitly locks working table

    Statement stmt = null;

    try
    {
      String stmtStr = "delete \"" + mTableName + "\" where id=" + id;
      Diagnostic.println("   stmt: " + stmtStr);
      stmt = mConn.createStatement();
      stmt.execute(stmtStr);
      commitIfNeeded();
    }
    catch (SQLException e)
    {
      PCollException.throwException(
            CSMessageBundle.class, 
            "28032", 
            new Object[] { mTableName, new Long(id)},
            e); 
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
    }
  }

  // delete from the working table pending a subsequent commit()
  //  lets commit logic handle issues of whether to commit or not
  public void deleteAll(int collid)
  {
    // If this instance never created or opened the table there is nothing to delete, so the table
    // is not created just for this; persistent mode also returns here.
    if (!mTableCreated)
      return; // nothing to do

    Diagnostic.println("**deleteAll** collid=" + collid);

    Statement stmt = null;

    try
    {
      String stmtStr = "delete \"" + mTableName + "\" where collid=" + collid;
      Diagnostic.println("   stmt: " + stmtStr);
      stmt = mConn.createStatement();
      stmt.execute(stmtStr);
      commitIfNeeded();
    }
    catch (SQLException e)
    {
      PCollException.throwException(
            CSMessageBundle.class, 
            "28038", 
            new Object[] { mTableName, new Integer(collid) }, 
            e); 
    }
    finally
    {
      closeStmt(stmt);
      stmt = null;
    }
  }

  public InputStream retrieve(long id, int collid, long[] parentIdOut)
  {
    // A non-persistent table not yet created here cannot hold rows, so null is returned without
    // touching the database. A persistent table goes on to createTable, so its existing data can
    // be read.
    if (!mTableCreated && !mPersistent)
    {
      // if the underlying table isn't there, then it's empty
      return null; 
    }
    Diagnostic.print("**retrieve** id=" + id + ", collid=" + collid);
    createTable(); // implicitly locks working table

    InputStream stream = null;

    Statement stmt = null;
    ResultSet rs = null;

    String stmtStr = null;
    try
    {
      stmt = mConn.createStatement();
      stmtStr = "select parentId, content from \"" + mTableName + 
                        "\" where id=" + id +
                        " and collid=" + collid;
      rs = stmt.executeQuery(stmtStr);
      if (rs.next())
      {
        // parentIdOut must have at least one element. It is written only when a row matches;
        // otherwise it keeps the caller's value and the method returns null.
        parentIdOut[0] = rs.getLong(1);     // grab parent
        BLOB blob1 = (BLOB)rs.getObject(2); // grab blob
        stream = blob1.getBinaryStream();   // get stream of bytes...
      }
    }
    catch (SQLException e)
    {
      PCollException.throwException(
            CSMessageBundle.class, 
            "28033", 
            new Object[] { mTableName, new Long(id) }, 
            e);  
    }
    finally
    {
      closeResultSet(rs);
      rs = null;
      closeStmt(stmt);
      stmt = null;
    }
    Diagnostic.print(", parid=" + parentIdOut[0]);
    if (stream == null)
    {
      Diagnostic.println(", null");
    }
    else
    {
      Diagnostic.println(", ret=" + stream.getClass().getName());
    }
    Diagnostic.println("   stmt: " + stmtStr);
    return stream;
  }
}
