package oracle.jbo.server;

import java.util.ArrayList;
import java.util.Iterator;

import java.io.PrintWriter;
import java.io.Writer;
import java.sql.PreparedStatement;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.jbo.DeadEntityAccessException;
import oracle.jbo.Key;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.WeakHashtable;
import oracle.jbo.common.WeakVector;

/**
 *****************************************************************************************************************
 *  <p> The Entity cache manages a hash of database rows that get faulted-in from the 
 *  database, indexed by primary key.  This assures that each row is loaded/faulted in
 *  at most once and that rows can be faulted-in from anywhere within the model.
 *  Java reference semantics return the single instance
 *  of the row (Entity)</p>
 *
 *****************************************************************************************************************
 */
public class EntityCache
{
  /** rows in cache indexed by primary key */
  private WeakHashtable mRows; //hash of rows indexed by key
  private WeakVector mListeners; //list of entity listeners
  /** reusable prepared statement */
  private PreparedStatement mStatement; //for fetch by key
  /** lock reusable prepared statement */
  private PreparedStatement mLockStatement; //for locking fetch by key
  /** transaction in which this cache was created */
  private DBTransactionImpl mTransaction;

  /** associated entity definition */
  private EntityDefImpl mEntityDef;

  /** list of rows modified in cache */
  private ArrayList mModifiedRows = null;

  /** batch prepared statement for updates on entity cache */
  PreparedStatement mUpdateStatement;
  /** batch prepared statement for inserts on entity cache */
  PreparedStatement mInsertStatement;
  /** batch prepared statement for deletes on entity cache */
  PreparedStatement mDeleteStatement;
  // flag to indicate if batching is turned on.
  boolean mBatchMode = false;

  /** separator used in cache dumps */
  static final String CACHE_DOTS = "*-*-*-*"; // 4 stars...

  /**
   * Adapts the table's Enumeration to the collections Iterator; remove always throws.
   */
  class ValIterator implements Iterator {
    private Enumeration mValues;
    ValIterator(Dictionary table)
    {
      mValues = table.elements();
    }

    public boolean hasNext()
    {
      return mValues.hasMoreElements();
    }

    public Object next()
    {
      return mValues.nextElement();
    }

    public void remove()
    { throw new NoSuchElementException(); }

  }


  /*
   *  Called immediately after creation
   */
  protected void init(DBTransactionImpl tx, EntityDefImpl def)
  {
    mRows = new WeakHashtable();
    mListeners = new WeakVector(10);
    mTransaction = tx;
    mEntityDef = def;
    // Batch mode is fixed once for this cache when it is created.
    mBatchMode = tx.getBatchModeForEntity(def);
  }

  /** 
   * Adds a new <code>EntityImpl</code> to the cache.
   * @param row <code>EntityImpl</code> to be added to the cache.
   * @return <code>EntityImpl</code> in the cache as a result of the <code>row</code> being added.
   */ 
  EntityImpl add(EntityImpl row)
  {
    Key k = row.getPrimaryKey();
    // A row without a primary key is never stored in the table and comes back unchanged. A new one
    // is still enlisted and tracked as modified so it gets posted.
    if (k == null)
    {
      if (row.getPostState() == 0) //new row with no key yet
      {
        if (row.getContainer() instanceof DBTransaction)
          row.addToTransactionManager();
            
        addModifiedRow(row); // the row is not finalized yet
      }
      Diagnostic.println("EntityCache:add WARNING - ignoring row with no primary key");
      return row; //no primary key
    }
    EntityImpl other = (EntityImpl) mRows.get(k);
    // The table can still map a key to a row whose primary key has changed since; that row is no
    // match and its entry gets overwritten.
    if ((other != null) && !k.equals(other.getPrimaryKey()))
    {
      other = null;
    }
    if (other == null)
    { //not found
      if (row.getPostState() == 0) //new row
      {
        if (row.getContainer() instanceof DBTransaction)
          row.addToTransactionManager();
            
        addModifiedRow(row); // the row is not finalized yet
      }
      
      mRows.put(k, row); //add into cache
      //set the row to be in cache
      row.setInCache(true);
      other = row; //return the row we added
    }
    else
    { //duplicate key
      // Adding the instance that is already cached changes nothing and returns it.
      if (row != other)
      {
        //another row with the same key is cached
        switch (other.getPostState())
        {
        case 1: //row already there from db
        case 2: //modified row from db
          // A row fetched from the database merges into the cached one, which stays the single
          // instance, unless the cached row's key was changed; then both claim the key and this
          // fails. A new or modified incoming row clashing with a cached database row always
          // fails.
          if ((row.getPostState() != 0) &&
              (row.getPostState() != 2)) //row from db
          {
            // check if other entity's primary key changed
            if (other.isPKChanged())
            {
              Diagnostic.println("EntityCache:add ERROR - **PK-modifed row with matching row from db**");
              throw new TooManyObjectsException(k);
            }
            else
            {
              other.merge(row);
            }
                
          }
          else //a new or modified row
          {
            Diagnostic.println("EntityCache:add ERROR - **new/modified row with same primary key as an existing row**");
            throw new TooManyObjectsException(k);
          }
          break;
        case 3: //deleted or removed rows in cache
        case 4: //deleted or removed rows in cache
          // A new row may take the key of a deleted or removed row and replaces it in the cache. A
          // non-new row with an unchanged key refers to the dead row and fails; with a changed
          // key, the cached dead row is returned and the table stays as it is.
          if ((row.getPostState() == 0)) //NEW row
          {
            Diagnostic.println("EntityCache:add WARNING - a new row with a key equal to a removed row");
            // Replace row in cache.
            mRows.put(k, row);
            row.setInCache(true);
            other = row; //row

            if (row.getContainer() instanceof DBTransaction)
              row.addToTransactionManager();
                
            addModifiedRow(row); // the row is not finalized yet
          }
          else if (!row.isPKChanged()) //unmodified or deleted row
          {
            Diagnostic.println("EntityCache:add ERROR - unmodified row coming with a key equal to a removed row");
            throw new DeadEntityAccessException(row.getEntityDef().getName(), row.getPrimaryKey());
                
          }
          break;
        // Any other cached state is a new row, so a second row with the same key always fails.
        default: //cached row is new
          Diagnostic.println("EntityCache:add ERROR - **more than one new rows with same primary key**");
          throw new TooManyObjectsException(k);
        }
      }
    }

    // Callers must keep using the returned instance; it differs from the argument when a cached
    // row absorbed it or already held the key.
    return other;
  }

  EntityImpl get(Key k)
  {
    return (EntityImpl) mRows.get(k);
  }

  /** 
     * Removes an <code>EntityImpl</code> from the cache.
     * @param row <code>EntityImpl</code> to be removed. 
     * @return <code>EntityImpl</code> which was removed from the cache.
     */ 
  EntityImpl removeRow(EntityImpl row)
  {
    Key k = row.getPrimaryKey();
    if (k == null)
    {
      Diagnostic.println("EntityCache:removeRow WARNING - ignoring row with no primary key");
      return row; //no primary key
    }
    // Only the very instance cached under the key is removed; a different row with the same key
    // stays cached and the argument is returned.
    if (mRows.get(k) == row)
    {
      EntityImpl oldrow = (EntityImpl) mRows.remove(k);

      // row not in cache
      row.setInCache(false);
      return oldrow;
    }

    return row;
  }

  void clearCache()
  {
    // A new table is created, so an iterator taken earlier keeps enumerating the old one. The
    // modified-row list is dropped as well.
    mRows = new WeakHashtable();
    mModifiedRows = null;
  }

  /** 
     * Returns an iterator over the contents of the cache.
     * @return an iterator over the contents of the cache.
     */ 
  Iterator iterator()
  {
    return new ValIterator(mRows);
  }


  void addEntityListener(EntityListener l)
  {
    if (!mListeners.contains(l))
    {
      mListeners.addElement(l);
    }
  }

  void removeEntityListener(EntityListener l)
  {
    mListeners.removeElement(l);
    // close  statements if no more listeners
    if (mListeners.size()==0) {
      closeStatements();
    }
  }

  /*
   *
   *  guideline -- no other package members should notify entity listeners
   *                         besides entity.
   *
   */
  protected void deliverEntityEvent(EntityEvent event)
  {
    for (int i = 0; i < mListeners.size(); i++)
    {
      ((EntityListener) mListeners.elementAt(i)).sourceChanged(event);
    }
  }

  final void notifyColumnChange(EntityImpl row, int[] col, Object[] oldVal)
  {
    // An event object is built only when at least one listener is registered.
    if (!mListeners.isEmpty())
    {
      deliverEntityEvent(new EntityEvent(row, 0, -1, col, oldVal));
    }
  }

  final void notifyBeforePKChange(EntityImpl row, int[] col, Object[] oldVal, Key oldKey)
  {
    if (!mListeners.isEmpty())
    {
      deliverEntityEvent(new EntityEvent(row, 3, -1, col, oldVal, oldKey));
    }
  }

  final void notifyStateChange(EntityImpl row, int pstate)
  {
    if (!mListeners.isEmpty())
    {
      deliverEntityEvent(new EntityEvent(row, 1, pstate, null, null));
    }
  }


  final void notifyBeforeRemove(EntityImpl row, int oldstate)
  {
    if (!mListeners.isEmpty())
    {
      deliverEntityEvent(new EntityEvent(row, 2, oldstate, null, null));
    }
  }

  /*
   *  Removes the row from the cache entry of its old key, if it is
   *  cached there, and adds it again under its current primary key.
   */
  protected final void replace(EntityImpl mergeRow, Key mergeKey)
  {
    EntityImpl row = null;
    if ((mergeKey != null) &&
        ((row = (EntityImpl) mRows.get(mergeKey)) != null))
    {
      // The old entry is dropped only if it holds this very row; add then files it under its
      // current key and rechecks duplicates.
      if (mergeRow == row)
      { 
        mRows.remove(mergeKey);

        // row not in cache
        mergeRow.setInCache(false);          
      }
    }
    // if no instance found in cache or we replace it, add instance
    // safe to ignore return value from add().
    add(mergeRow);
  }

  PreparedStatement getPreparedSelectStatement( boolean lock) {
    PreparedStatement statement = (lock?mLockStatement:mStatement);
    if ( statement != null ) {
      // A statement the transaction marks single-use is not handed out again; null tells the
      // caller to create a fresh one.
      if (mTransaction.isSingleUseStatement(statement) ) statement = null;
    }
    return statement;
  }

  PreparedStatement createPreparedStatement( String qry, boolean lock , int rsType )
  {
    // The statement currently held for this mode is closed before the new one takes its place;
    // closeStatement also clears the field.
    closeStatement( getPreparedSelectStatement(lock) ); // close
    PreparedStatement statement = mTransaction.createReUsePreparedStatement(qry, rsType);
    mTransaction.getSQLBuilder().doStatementSetBindingStyle(statement, mEntityDef.getBindingStyle());

    if ( lock )
        mLockStatement = statement;
    else
        mStatement = statement;
    return statement;
}


    /** 
     * Fetches a <code>PreparedStatement</code> from the cache
     * @param ch operation (1=insert, 2=update, 3=delete) for which the statement is retrieved.
     * @return <code>PreparedStatement</code> retrieved from the cache.
     */ 
    PreparedStatement getBatchStatement(int ch) {
          switch (ch) {
          case 1: // insert
                return mInsertStatement;
          case 2: // update
                return mUpdateStatement;
          case 3: // delete
                return mDeleteStatement;
          }
          return null;
    }


    /** 
     * Stores a reference to a <code>PreparedStatement</code> in the cache.
     * @param p <code>PreparedStatement</code> to be stored in the cache.
     * @param ch operation (1=insert, 2=update, 3=delete) for which the prepared statement is stored.
     */ 
    void cacheBatchStatement(PreparedStatement p, int ch) {
          switch (ch) {
          case 1: // insert
                mInsertStatement = p; 
                break;
          case 2: // update
                mUpdateStatement = p;
                break;
          case 3: // delete
                mDeleteStatement = p;
                break;
          }
    }

  void freeStatement( PreparedStatement statement )
    {
        if ( statement != null && mTransaction.isSingleUseStatement(statement) ) {
            closeStatement(statement);
        }
    }
    
    void closeStatements() {
      closeStatement(mStatement);
      closeStatement(mLockStatement);
    }
    
    void closeBatchStatements() {

      if (mUpdateStatement!=null) { 
         closeStatement(mUpdateStatement);
         mUpdateStatement = null;
      }
      if (mInsertStatement!=null) {
         closeStatement(mInsertStatement);
         mInsertStatement = null;
      }
      if (mDeleteStatement!=null) {
         closeStatement(mDeleteStatement);
         mDeleteStatement = null;
      }
    }

  void closeStatement( PreparedStatement statement )
    {
      if ( statement == null) return;
        Diagnostic.println("EntityCache close prepared statement");
      try {
        // Close failures are ignored so the field below is still cleared.
        mTransaction.closeStatement(statement, true);
      } catch ( Exception e) {
            // we should not care in this case
      }
      // Clearing the matching field keeps getPreparedSelectStatement from returning a closed
      // statement.
      if ( statement == mStatement ) mStatement = null;
      else if ( statement == mLockStatement ) mLockStatement = null;
    }


  /**
   *  Find all the rows in the cache that may quality for the
   *  param info contained in the Row associated with this filter
   */
  ArrayList findUnpostedRows(int[] attrs, RowFilter filter)
  {
    ArrayList rows = new ArrayList();
    EntityImpl row = null;
    // Only new and modified rows are candidates. A modified row is skipped when its posted values
    // already qualify. With a filter on Dept = 10, a row changed from 20 to 10 is returned, while
    // one that stayed at 10 and changed another attribute is skipped.
    for (int r = 0; (mModifiedRows!=null) && (r < mModifiedRows.size()); r++)
    {
      row = (EntityImpl) mModifiedRows.get(r);

      final boolean modified = (row.getPostState() == 2);
      if ((row.getPostState() != 0) && !modified)
      {
        continue;
      }
            
      Object[] testValue;
            
      //use cached values
      testValue = new Object[attrs.length];
      for (int a=0;a<attrs.length;a++) {
        testValue[a] = row.getAttributeInternal(attrs[a]);
      }
            
      if (filter.paramQualifies(testValue))
      {
        if (modified)
        {
          //use postedvalues
          testValue = new Object[attrs.length];
          for (int a=0;a<attrs.length;a++) {
            testValue[a] = row.getPostedAttribute(attrs[a]);
          }
          if (filter.paramQualifies(testValue))
            continue; //posted values already qualify
        }
        rows.add(row);
      }
    }
    return rows;
  }

  /*
   *   Rather than do a save, we will only keep a list of rows that have been modified
   *   when they get posted, we will remove them from the list
   */
  void addModifiedRow(EntityImpl row)
  {
    if (mModifiedRows == null)
    {
      mModifiedRows = new ArrayList();
    }

    // Keeps each row once; contains and indexOf scan the whole list.
    if (!mModifiedRows.contains(row))
    {
      mModifiedRows.add(row);
        
    }
  }

  void removeModifiedRow(EntityImpl row)
  {
    if (mModifiedRows != null)
    {
      final int rowIdx = mModifiedRows.indexOf(row);
      if (rowIdx >= 0)
      {
        mModifiedRows.remove(rowIdx);
      }
    }
  }

  /**
   *  return the list of modified rows in the cache
   */
  ArrayList getModifiedRows()
  {
    // Returns null when no row was added since creation or the last clearCache.
    return mModifiedRows;
  }

  /**
   *  Dump text representation of this cache to the writer
   */
  void dump(Writer out)
  {
    Iterator iter = iterator();
    PrintWriter pw = new PrintWriter(out, true);
    pw.println(CACHE_DOTS + " Entity cache listing " + CACHE_DOTS);
    while (iter.hasNext()) ((EntityImpl) iter.next()).dump(out);
    pw.println(CACHE_DOTS + " (" + mRows.size() + ") entries " + CACHE_DOTS);
  }

  void showCursorUsage(Writer out)
  {
    PrintWriter pw = new PrintWriter(out, true);
    pw.println("\tFault-in statement " + (mStatement == null ? "is NULL" : "OPEN"));
    pw.println("\tLock statement " + (mLockStatement == null ? "is NULL" : "OPEN"));
  }

}
