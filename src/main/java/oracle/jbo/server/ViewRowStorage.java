package oracle.jbo.server;

import java.util.ArrayList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.ResultSet;

import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DeadEntityAccessException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.PCollException;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.Row;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.ValidationException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.common.WeakVector;
import oracle.jbo.pcoll.PCollInputStream;
import oracle.jbo.pcoll.PCollPersistable;

/**
 * Not for use by developers.
 * Acts as a storage mechanism for the ViewRow.
 */
class ViewRowStorage implements PCollPersistable,
                                Serializable
{

  /**
   * Wrapper for the buffered value.
   */
  class BufferAttribute implements Serializable
  {
    Object mSource;
    Object mValue;
    
    BufferAttribute(Object value, Object source)
    {
      mValue  = value;
      mSource = source;
    }
    
    /**
     * Only mValue crosses the stream, so after deserialization mSource is null and
     * getAttributeChangeSource returns null for that slot.
     */
    private void readObject(ObjectInputStream is) throws ClassNotFoundException, IOException
    {
      mValue = is.readObject();
    }

    private void writeObject (ObjectOutputStream os) throws IOException
    {
      os.writeObject(mValue);
    }
  }
  
  private ViewRowImpl     mOuter       = null;
  private Class           mViewRowClass= null;
  /**
   * Other rows sharing this storage, held weakly.
   */
  private WeakVector      mSecViewRows = null;
  private Object[]        mCalcs;
  private ArrayList       mDynAttrs;
  private byte            mState       = STATUS_UNMODIFIED;
  private Object          mHandle      = null;

  EntityImpl[]            mRows;
  ViewObjectImpl          mVO;                  //!< ViewObject that owns this object.

  // Cache the pieces needed from the ViewDef.
  ViewDefImpl             mVDef;
  ViewAttributeDefImpl[]  mAttrs;
  
  /**
   * Indexed by attribute index and sized to the view object's attribute count; a null slot means
   * nothing is buffered.
   */
  BufferAttribute[]       mBuffer;              //!< Buffer for attributes.
  
  private QueryCollection mQC;                  //!< Pointer to owning QC
  private int             mUseCount     = 0;

  private long            mPersistId    = 0;    //!< Persistence storage ID
  private long            mPCollParentId= 0;    //!< Parent persistence storage ID
                            
  private boolean         mHasBeenPersisted = false;  //!< Set to true after row has been
                                                      //!< persisted.
  private boolean         mPCollChanged     = false;  //!< Set to true if row has been modified
                                                      //!< externally.
                                                    
  private ArrayList mChangedPK  = null;        //!< contains newprimarykeys for entityrefs updated
  /**
   * These values are written to the stream as one byte and read back unchanged.
   */
  static final byte STATUS_NEW          = 0;
  static final byte STATUS_UNMODIFIED   = 1;
  static final byte STATUS_MODIFIED     = 2;
  static final byte STATUS_DELETED      = 3;
  static final byte STATUS_DEAD         = 4;
  
  ViewRowStorage(ViewRowImpl outer)
  {
    mOuter = outer;
    // A new storage counts as changed so it is written the first time it is persisted.
    setPCollChanged(true);
  }
  
  void addUse()
  {
    mUseCount++;
  }
  
  /**
   * The count is not clamped; going below zero only raises an assertion.
   */
  void releaseUse()
  {
    mUseCount --;
    if (mUseCount < 0)
    {
      String vo = mVO==null? "null" : mVO.getName();
      Diagnostic.ASSERT(false, "Object use count is negative on VR of VO " + vo);
    }
  }
  
  /**
   * mVDef is set only by setViewDef or deserialization; otherwise the view object's own definition
   * is used.
   */
  ViewDefImpl getViewDef()
  {
    if (mVO == null) return null;
    if (mVDef == null) return mVO.getViewDef(); // normal return path
    return mVDef;
  }
  
  void setViewDef(ViewDefImpl vd)
  {
    mVDef = vd;
  }
  
    /**
     * Indicate that this object can possibly be persisted. This object
     * cannot be persisted while it is in use or while any of the entities
     * used as part of this object are not in the cache.
     */
    public boolean canBePersisted()
    {
      // First determine whether a row has been used.  If it has been then
      // it cannot be persisted.
      if (mUseCount != 0)
        return false;
      
      int size = getEntityCount();
      for (int i = 0; i < size; i++)
      {
        EntityImpl entity = getEntity(i);
        if (entity != null && entity.isInCache() == false)
          return false;
      }
      return true;
    }
    
    /**
     * Test whether or not this row has been persisted.
     */
    public boolean getHasBeenPersisted()
    {
        return mHasBeenPersisted;
    }

    /**
     * Setter to indicate whether or not this row has been persisted.
     */
    public void setHasBeenPersisted(boolean hasBeenPersisted)
    {
        mHasBeenPersisted = hasBeenPersisted;
    }
    
    /**
     * Returns true if the row has been modified (marked changed).
     */
    public boolean getPCollChanged()
    {
        return mPCollChanged; 
    }

    /**
     * Sets the changed flag.
     */
    public void setPCollChanged(boolean dirty)
    {
        mPCollChanged = dirty;
    }
    
    /**
     * Returns the persisted id for this object.
     */
    public long getPersistentId()
    {
      // Zero means no id has been assigned yet; the first call takes the next id from the query
      // collection, so mQC must be set.
      if (mPersistId==0)
        mPersistId = mQC.getNextObjId();
      return mPersistId;
    }
    
    public void setPersistentId(long pid)
    {
      mPersistId = pid;
    }    
    
    public long getPCollParentId()
    {
      return mPCollParentId;
    }    
    
    public void setPCollParentId(long pid)
    {
      mPCollParentId = pid;
    }
    
    //
    // to set the keys changed due to entity-ref update. newPk is the primary key
    // to be written out for the given entity.
    void setChangedPK(Row entity, Key newPk)
    {
      if (newPk==null)
        return;

      int size = getEntityCount();
      
      // get entity index
      int i;
      for (i=0; i<size; i++)
      {
        if (getEntity(i)==entity)
          break;
      }
      if (i==size)
        return;

      if (mChangedPK==null)
      {
        mChangedPK   = new ArrayList(4);
        JboEnvUtil.setSizeInArrayList(mChangedPK, size);
      }

      // the list has one entry per entity;
      // entry in ith index is the entity's new primary key, rest are null
      mChangedPK.set(i, newPk);
    }    
    
    /**
     * The array's length decides how many objects are read, so it must match the count that was
     * written.
     */
    private static void readArray(Object[] A, ObjectInputStream is) 
            throws ClassNotFoundException,  IOException
    {
      for (int i = 0; i < A.length; i++)
        A[i] = is.readObject();
    }

  
    /**
     * The reads must mirror writeObject exactly: view definition name, entity count, a null flag
     * and key per entity, row class name, persistent id, calculated attributes, dynamic attribute
     * flag and list, state byte, and buffer. No defaultReadObject is called, so every field not
     * read here keeps its default, including mOuter, mUseCount, mSecViewRows, mHandle and
     * mChangedPK.
     */
    private void readObject(ObjectInputStream is) throws ClassNotFoundException, IOException
    {
      // ***  IF YOU CHANGE THIS DATA STREAM HERE THEN writeObject MUST CHANGE ***

      Diagnostic.ASSERT(is instanceof PCollInputStream, 
          "ObjectInputStream " + is + " is not a PCollInputStream");

      // First thing we must do is set the QueryCollection back pointer.  This
      // allows the PCollInputStream to read nested persistent elements.
      QueryCollection qc = (QueryCollection) ((PCollInputStream) is).getListener();
      // This must come before getViewDef below, which falls back to mVO's definition when the
      // stream held an empty definition name.
      setQueryCollection(qc);

      // Deserialize the state the long way - so we can adapt to a new view object
      //
      String strViewDefName = is.readUTF();
      mVDef  = strViewDefName.length() > 0 ?
               ViewDefImpl.findDefObjectNoSub(strViewDefName) : null;
      mAttrs = null;
      
      // Rebuild the entity rows
      int c = is.readInt(); 
      EntityImpl[] ei = null;
      // get the EntityReference so we can extract the EntityDef
      EntityReference[] refs = getViewDef().getEntityReferences();
      if (refs != null)
      {
        ei = new EntityImpl[refs.length];
        for (int i = 0; i < c; i++)
        {
          // Check to see if this is a new row or one with a primary key.
          boolean isNull = is.readBoolean(); 
          EntityImpl en = null;
          if (!isNull)
          {
            Key k = (Key)is.readObject();
            en   = refs[i].getEntityDef().findByPrimaryKey(mVO.getDBTransactionImpl(), k);
          }
          ei[i] = en;
        }
      }
      setEntities(ei);
     
      // Rebuild the row class to use
      String rowClassName = is.readUTF();
      mViewRowClass = JBOClass.forName(rowClassName);
      
      // Read back the ID.
      mPersistId = is.readLong();
      
      // Read back the calculated attributes
      int numCalcs = is.readInt();
      if (numCalcs < 0)
         mCalcs = null;
      else
      {
        mCalcs = new Object[numCalcs];
        readArray(mCalcs, is);
      }
      boolean isDynAttrNull = is.readBoolean();
      mDynAttrs = isDynAttrNull? null : (ArrayList)is.readObject();
       
      mState = is.readByte();
            
      // Read back the buffer.
      int ct = is.readInt();
      if (ct < 0)
        // no attributes
        mBuffer = null;       
      else
      {       
        mBuffer  = new ViewRowStorage.BufferAttribute[ct];
        readArray(mBuffer, is);
      }
        
    }
    
    /**
     * A null array is written as -1, which readObject turns back into null.
     */
    private static void writeArray(Object[] A, ObjectOutputStream os) throws IOException
    {
      if (A != null)
      {
        os.writeInt(A.length);
        for (int i = 0; i < A.length; i++)
          os.writeObject(A[i]);
      }
      else 
        os.writeInt(-1);
    }

    /**
     * Writing also detaches the storage from every row that uses it, so each row must later reload
     * the storage by its persistent id.
     */
    private void writeObject (ObjectOutputStream os) throws IOException
    {
      // ***  IF YOU CHANGE THIS DATA STREAM HERE THEN readObject MUST CHANGE ***
      
      // Serialize the state the long way - so we can adapt to a new view object
      //
      // write out the view object definition
      //
      os.writeUTF(mVDef!=null? mVDef.getFullName() : "");
      //
      // write rows
      //
      // Get the entity references/rows and write them out.  Nulls if they are not set.
      int n = getEntityCount();
      os.writeInt(n);
      for (int i = 0; i < n; i++)
      {
        EntityImpl ei = getEntity(i);
        boolean isNull = ei == null;
        os.writeBoolean(isNull);
        if (!isNull)
        {
          Key key = null;
          // A key recorded by setChangedPK is written in place of the entity's current primary
          // key, so readObject looks the entity up under that new key.
          if (mChangedPK!=null && i<mChangedPK.size())
            key = (Key) mChangedPK.get(i);
          if (key==null)
            key = ei.getPrimaryKey();
          os.writeObject(key);
        }
      }
      // Changed keys apply to one write only; the next write uses the entities' own primary keys
      // again.
      mChangedPK = null;
      // write out the row class to use
      //
      os.writeUTF(mOuter.getClass().getName());

      // write out the persisted id 
      os.writeLong(mPersistId);
      
      // write out calculated attributes
      writeArray(mCalcs, os);
      boolean isNullDyn = mDynAttrs==null;
      os.writeBoolean(isNullDyn);
      if (!isNullDyn)
        os.writeObject(mDynAttrs);

      // write out the state of the row
      os.writeByte(mState);
      
      // write out buffer attributes      
      writeArray(mBuffer, os);

      // Detach all the view rows from this storage, leaving them the persistent id.
      mOuter.setPersistentId(getPersistentId());
      mOuter.setInner(null);

      if (mSecViewRows != null)
      {
        ViewRowImpl vr = null;
        for (int i = 0; i < mSecViewRows.size(); i++)
        {
          vr = (ViewRowImpl) mSecViewRows.elementAt(i);
          vr.setPersistentId(getPersistentId());
          vr.setInner(null);
        }
      }
    }
    
  /**
   * Get the outer Row Impl.  If not yet set, construct one.
   */
  ViewRowImpl getRowImpl()
  {
    if (mOuter == null)
    {
      // Construct one and hook it up.
      try
      {
        mOuter = (ViewRowImpl)mViewRowClass.newInstance();
      }
      catch(Exception e)
      {
        PCollException.throwException(CSMessageBundle.class,
                                      "28021",
                                      new Object[] {mQC.getName(), new Long(getPersistentId())},
                                      null);
      }
      
      // Hook things up - set fields of OuterRow correctly.
      mOuter.setInner(this);
      mOuter.initQueryCollection(mQC);
    }
    
    return mOuter;
  }
  
  /**
   * @param outer who owns this inner
   */
  void setRowImpl(ViewRowImpl outer)
  {
    if (mOuter == outer)
      // Already owns us nothing to do.
      return ;
      
    // This is a secondary row form
    if (outer != null)
    {
      if (mSecViewRows == null)
        mSecViewRows = new WeakVector();
      if (!mSecViewRows.contains(outer))
        mSecViewRows.addElement(outer);
    }
  }
    
  final void init(QueryCollection qc)
  {
    // Cleanup
    mQC = qc;
    mVO = mQC.getViewObjectImpl();
    mVDef   = null;
    mAttrs  = null;
    
    // init the data
    setPCollChanged(true);
    // Calculated slots are sized from the view object, and cached definition data is cleared so it
    // is looked up again for the new collection.
    mCalcs = new Object[mVO.getCalculatedAttributeCount()];
    mDynAttrs = null;
  }
    
  /**
   * Only entities with post state 0 that are not yet initialized receive the initial values.
   */
  void create(AttributeList initValues)
  {
    setPCollChanged(true);
    mState = STATUS_NEW;
    int size = getEntityCount();
    for (int i=0; i<size; i++)
    {
      EntityImpl row = mOuter.getEntity(i);
      if (row!=null)
        if (row.getPostState()==0 && !row.isInitialized())
        {
          mRows[i].create(initValues);
        }
    }
  }

  /**
   * gets the QueryCollection associated with this ViewRowStorage
   */
  QueryCollection getQueryCollection()
  {
    return mQC;
  }
  
  void setQueryCollection(QueryCollection qc)
  {
      mQC = qc;
      mVO = mQC != null ? mQC.getViewObjectImpl() : null;
  }

  /**
   * Outside persistent-collection mode the handle is created once and cached until rePopulate
   * clears it. In that mode the handle is the persistent id cast to int, so an id above the int
   * range changes value.
   */
  Object getHandle()
  {
      if (!ViewObjectImpl.mUsePersColl )
      {
          if (mHandle == null)
          {
              // Forward navigable collections do not keep track of current row.
              mHandle = mQC.isForwardOnly() ? mVO.nextRowHandle() : mVO.createRowHandle(mOuter);
          }
          return mHandle;
      }
      else
      {
         return new Integer((int)getPersistentId());
      }
  }
  
  ViewAttributeDefImpl getViewAttributeDef(int i)
  {
    return getViewAttributeDefs()[i];
  }

  ViewAttributeDefImpl[] getViewAttributeDefs()
  {
    return mVO.getViewAttrDefsForExtendedVO(mVDef);
  }

  /**
   * Index -1 yields null. Indexes below the map length are mapped: to an entity attribute when the
   * source index is not -1, otherwise to a calculated slot or, for kinds 2 and 6, to the
   * definition. Higher indexes are dynamic attributes.
   */
  Object getAttributeInternal(int i)
  {
    Object ret = null;
    if (i != -1)
    {
      ViewAttributeDefImpl vAttr = mVO.getViewAttributeDefImpls()[i];
      MapInfo[] vMap = mVO.getMapInfo();

      if (i < vMap.length)
      {
        MapInfo info = vMap[i];
        if (info.getSourceIndex() != -1)
        {
          // Means we get from the EntityImpl.
          EntityImpl erow = mRows[info.getSourceIndex()];
          ret = (erow == null) ? null : erow.getAttribute(info.getIndex());
        }
        else
        {
          if (vAttr.getAttributeKind() == 2 || vAttr.getAttributeKind() == 6)
          {
            // Attributes of kind 2 and 6 are fetched through their definition.
            ret = vAttr.get(mOuter);
          }
          else
            ret = mCalcs[info.getIndex()];
        }
      }
      else
      {
        if (vAttr.getAttributeKind() == 2 || vAttr.getAttributeKind() == 6)
          ret = vAttr.get(mOuter);
        else
          ret = mOuter.getDynamicAttribute(getDynamicAttributeIndex(i));
      }

      // Convert an entity row set into the matching view row set.
      if (ret instanceof EntityRowSetImpl)
      {
        EntityRowSetImpl erowset = (EntityRowSetImpl)ret;
        QueryCollection erowsetQc = erowset.getQueryCollection();
        ViewRowSetImpl vowset = erowset.getViewObjectImpl().findRowSetForQueryCollection(erowsetQc, true);
        if (vowset == null)
        {
         vowset = erowsetQc.createViewRowSet();
        }
        ret = vowset;
      }
    }
    return ret;
  }

  void setAttributeInternal(int index, Object value)
  {
    // If we are in deferred mode, push it to the buffer.
    ApplicationModuleImpl app = (ApplicationModuleImpl)mVO.getApplicationModule();

    // In deferred mode the value is only buffered, with the view object as its source; saveBuffer
    // applies it later.
    if (!app.isDeferredMode())
      setAttributeValue(index, value);
    else
    {
      // Stick it in the buffer.  Allocate buffer if not already done so.
      setPCollChanged(true);
      if (mBuffer == null)
        mBuffer = new BufferAttribute[mVO.getAttributeCount()];
      mBuffer[index] = new BufferAttribute(value,mVO);
    }

    // Without a query collection the row state is not changed and reference entities are not
    // updated.
    if (mQC == null)
      return; // nothing else to do.


    // Post changes to array.
    setState(STATUS_MODIFIED);
    ArrayList refEntities = new ArrayList(2);
    
    // If the entity is created and its references are not being updated
    // then we know that the reference entities have changed.
    ViewAttributeDefImpl vad = (ViewAttributeDefImpl) mVO.getAttributeDef(index);
    mVO.associatedReferenceEntities(vad, refEntities);
    // Reference entities are refreshed only for a new row that has not yet been added to the
    // collection.
    if (mState == STATUS_NEW && refEntities.size() > 0 && 
        // The row is not yet in the query collection.
        mQC.indexOf(mOuter) == -1)
    {
      EntityImpl cei = (EntityImpl) getEntity(vad.getEntityReference());
      mVO.updateReferenceEntities(mQC, cei, 0, new int[mVO.getAttributeCount()],refEntities, new Row[] {mOuter});
    }
  }

  void setAttributeValue(int i, Object o)
  {
    MapInfo[] vMap = mVO.getMapInfo();

    // The read-only check comes first, so a rejected value reaches neither the entity nor the
    // calculated or dynamic storage.
    if (!isAttributeUpdateable(i))
    {
      //Check for non updateable case
      throw new ReadOnlyAttrException(111,
                                     CSMessageBundle.class,
                                     "27008",
                                     mVO.getName(),
                                     mVO.getViewAttributeDefImpls()[i].getName());
    }

    if (i < vMap.length)
    {
      MapInfo info = vMap[i];
      if (info.getSourceIndex() != -1)
      {
        // Fire to the entity directly.

        EntityImpl e = getEntity(info.getSourceIndex());
        if (e == null)
          throw new RowNotFoundException(mVO.getName(),
                                         mVO.getViewAttributeDefImpls()[i].getEntityReference().getName());
        e.setAttribute(info.getIndex(), o);
        
        
        // Entity-mapped values return here without the notifyColumnChanged call made for
        // calculated and dynamic attributes.
        return;
      }

      setPCollChanged(true);
      mCalcs[info.getIndex()] = o;
    }
    else
    {
       setDynamicAttribute(getDynamicAttributeIndex(i), o);
    }
    // Notify anyone who cares
    mVO.notifyColumnChanged(mQC, mOuter, i);
  }

  /**
   * Returns the source of the buffered value for an attribute,
   * or null if no value is buffered.
   * @param i attribute index
   */
  Object getAttributeChangeSource(int i)
  {
    // Handle the attribute buffer to see if we have a value already.
    ViewAttributeDefImpl vAttr = mVO.getViewAttributeDefImpls()[i];
    if (mBuffer != null && i>=0 && i<mBuffer.length && mBuffer[i] != null)
      return mBuffer[i].mSource;
      
    return null;
  }

  /**
   * Set the attributes, but store as buffered.
   * Target of attribute is UNKNOWN.  It could be a calc attr or
   * an attr on the entity.
   * @param i attribute index
   * @param o value to set (unconverted value)
   * @param source is usually the VO instance but can be an entity.
   */

  void setAttributeBuffer(int i, Object o, Object source)
  {
    // See if we can set the attribute.  (Handle views)
    ViewAttributeDefImpl vAttr = mVO.getViewAttributeDefImpls()[i];
    // Only attributes backed by an entity attribute definition and an entity reference can be
    // buffered.
    if ((vAttr.getAttributeDefImpl() == null) ||
        (vAttr.getEntityReference() == null))
    {
      // Read-only attribute
      throw new ReadOnlyAttrException(111,
                                     CSMessageBundle.class,
                                     "27008",
                                     mVO.getName(),
                                     vAttr.getName()
                                     );
    }
    // set the value.
    setPCollChanged(true);
    if (mBuffer == null)
      mBuffer  = new BufferAttribute[mVO.getAttributeCount()];
    mBuffer[i] = new BufferAttribute(o, source);
    setState(STATUS_MODIFIED);
  }
  
  /**
   * Save the buffered attributes to the entity.
   */
  void saveBuffer()
  {
    // nothing to save for an unmodified row or an empty buffer
    if (getPostState() == STATUS_UNMODIFIED || mBuffer == null)
      return;
    ArrayList vec;
    vec = new ArrayList();
    for (int i = 0; i < mBuffer.length; i++)
    {
      if (mBuffer[i] != null)
      {
        try
        {
          mOuter.setAttribute(i, mBuffer[i].mValue);
          // Success, clear the buffer.
          setPCollChanged(true);
          mBuffer[i] = null;
        }
        catch(JboException e)
        {
          // Collect the error and report it later.
          vec.add(e);
        }
      }
    }

    if (vec.size() > 0)
    {
      // We have errors.  Report them now.
      ValidationException.raise(CSMessageBundle.class, "27009", new Object[] {mVO.getName()}, vec);
    }
      
    // The row is marked unmodified only after the whole buffer has been processed.
    setState(STATUS_UNMODIFIED);
  }
  
  
// ---  Entity Row related methods.
  
  /**
   * Return the associated entity row 
   * (useful when getRowImpl is called on non-base entity refs)
   */
  Row getEntity(EntityReference ref)
  {
    ViewDefImpl vd = getViewDef();
    return getEntity(vd.getEntityIndex(ref));
  }
  /**
   * Entities are matched by identity, searching from the last index, so the highest matching index
   * wins.
   */
  int getEntityIndex(Row ei)
  {
    int i;
    int size = getEntityCount();
    
    for (i=size-1; i>=0; i--)
    {
      if (getEntity(i)==ei)
        return i;
    }
    return -1;
  }

  int getEntityCount()
  {
    return mRows==null? 0 : mRows.length;
  }
  
  final EntityImpl getEntity(int index)
  {
    return mRows[index];
  }
  
  final EntityImpl getEntity(String entityAlias)
  {
    int index = getViewDef().getEntityIndex(getViewDef().getEntityReference(entityAlias));
    if (index == -1)
      return null;
    return getEntity(index);
  }
  
  /**
   * Returns a copy, so changing the result does not change this row; setEntities keeps the given
   * array itself.
   */
  EntityImpl[] getEntities()
  {
    if (mRows==null)
      return null;

    EntityImpl[] ret = new EntityImpl[mRows.length];
    
    System.arraycopy(mRows, 0, ret, 0, mRows.length);
    return ret;
  }
  
  final void setEntities(EntityImpl[] ei)
  {
    setPCollChanged(true);
    mRows = ei;
  }
  
  
  /**
   * Kind 0 attributes whose reference is not a lock participant are read-only. Updateable 0 means
   * never, 1 means only while the entity or row is new, and 2 means always unless the attribute is
   * a kind 0 reference whose entity is null.
   */
  boolean isAttributeUpdateable(int index)
  {
    //Check for non updateable cases 
     ViewAttributeDefImpl vAttr  = mVO.mAttrDefs[index];    
     EntityReference ref   = vAttr.getEntityReference();    

     //Case 01: If it's of kind 0 and its reference is not a Lock Participant,
     //mark it as read-only..
     if(vAttr.mKind == 0 && !ref.isLockParticipant())
     {
        return false;
     }    
     
     //When attribute is updateable only while new, the row must be new.
     switch (vAttr.mUpdateable)
     {
       case 0         :
         return false;
       case 1    :
         MapInfo[] vMap = mVO.getMapInfo();
         if (index < vMap.length)
         {
           MapInfo info = vMap[index];
           if (info.getSourceIndex() != -1)
           {
             EntityImpl erow = mRows[info.getSourceIndex()];
             // Check the row status.
             if (erow == null)
               return false;
             else
               return (erow.getEntityState() == 0);
           }
         }
         // For non-view attributes use the post state.
         return getPostState() == STATUS_NEW;
       case 2     :
         //If attribute is reference, check if we have relationship
         if(vAttr.mKind == 0 && 
            ref.isReference())
         {
            vMap = mVO.getMapInfo();
            if (index < vMap.length)
            {
              MapInfo info = vMap[index];
              if (info.getSourceIndex() != -1)
              {
                EntityImpl erow = mRows[info.getSourceIndex()];

                // Check the row status.
                if (erow == null)
                  return false;
              }
            }
         }
     } 
    return true;
  }
  
  
  /**
   * Adds all entity rows of this row to their entity caches.
   * Dead entities that are only references are dropped.
   */
  void entityCacheAdd()
  {
    if (mRows == null)
      return ;

    getViewDef().getEntityReferences();
    for (int i = 0; i < mRows.length; i++)
    {
      if (mRows[i] != null)
      {
        try
        {
          setPCollChanged(true);
          // The cache may return a different instance than the one added, so the slot takes the
          // returned entity.
          mRows[i] = mRows[i].getEntityCache().add(mRows[i]);
        } catch (DeadEntityAccessException dee)
        {
          // A dead entity is dropped only when its reference is a plain reference; otherwise the
          // exception propagates.
          if (getViewDef().getEntityReference(i).isReference())
          {
            // We must allow this entity to be null and continue if it is only a reference.
            setPCollChanged(true);
            mRows[i] = null;
          }
          else
          {
            throw dee;
          }
        }
      }
    }
  }

  /**
   * Populates an attribute value in the calculated attributes or the entity.
   */
  protected void populateAttribute(int attr, Object o)
  {
    // No bounds check is made: attr must be below the map length, and a mapped entity must be
    // non-null.
    MapInfo info = mVO.getMapInfo()[attr];
    if (info.getSourceIndex() == -1)
    {
      setPCollChanged(true);
      mCalcs[info.getIndex()] = o;
    }
    else
      getEntity(info.getSourceIndex()).populateAttribute(info.getIndex(), o);
  }

  protected void populateAttributeAsChanged(int attr, Object o)
  {
    MapInfo info = mVO.getMapInfo()[attr];
    if (info.getSourceIndex() == -1)
    {
      setPCollChanged(true);
      mCalcs[info.getIndex()] = o;
    }
    else
      getEntity(info.getSourceIndex()).populateAttributeAsChanged(info.getIndex(), o);
  }

  /**
   * The offset moves a view attribute index into the dynamic list; with offset 10, index 12
   * becomes 2.
   */
  private int getDynamicAttributeIndex(int index)
  {
    index -= mVO.getDynamicAttributeOffset();
    return index;
  }

  Object getDynamicAttribute(int index)
  {
    // A missing list or an index past its end reads as null.
    return (mDynAttrs == null || index >= mDynAttrs.size()) ? null : mDynAttrs.get(index);
  }

  void setDynamicAttribute(int index, Object value)
  {
    // The list is padded to the view object's dynamic attribute count, so index must be below that
    // count.
    int size = mVO.getDynamicAttributeCount();

    setPCollChanged(true);
    if (mDynAttrs == null)
    {
      mDynAttrs = new ArrayList();
      JboEnvUtil.setSizeInArrayList(mDynAttrs, size);
    }
    else if (size >= mDynAttrs.size())
    {
      JboEnvUtil.setSizeInArrayList(mDynAttrs, size);
    }

    mDynAttrs.set(index, value);
  }


  /**
   * NEW is kept when MODIFIED is requested: NEW + MODIFIED stays NEW, while NEW + DELETED or NEW +
   * UNMODIFIED does apply, and UNMODIFIED + MODIFIED becomes MODIFIED.
   */
  void setState(byte state)
  {
    setPCollChanged(true);
    // Only set modified if not already new.
    if (
        // New remains NEW
        mState != STATUS_NEW ||
        // Not a modified (Important! otherwise we loose the NEW state)
        state != STATUS_MODIFIED)
      mState = state;
  }
 
  byte getPostState()
  {
    return mState;
  }
  /**
   * Clears every reference to the given entity.
   */
  void removeReference(EntityImpl ei)
  {
    // Every slot holding this entity, by identity, is cleared.
    for (int i = 0; i < mRows.length; i++)
    {
      if (mRows[i] == ei)
      {
        setPCollChanged(true);
        mRows[i] = null;
      }
    }
  }

  /**
   * Replaces the entity at the given index.
   */

  void updateReference(EntityImpl ei, int index)
  {
      setPCollChanged(true);
      mRows[index] = ei;
  }

  /**
   * Entity storage, calculated values and the handle are reset before populate, so values from the
   * previous fetch do not remain.
   */
  void rePopulate(ResultSet rs)
  {
    setPCollChanged(true);
    mState = STATUS_UNMODIFIED;
    int size = getEntityCount();
    for (int i = 0; i < size; i++)
      if (mRows[i] != null)
        mRows[i].cleanStorage();

    mCalcs = new Object[mVO.getCalculatedAttributeCount()];
    mHandle = null;
    mOuter.populate(rs);
  }
  
  Object[] getCalcAttrs()
  {
      return mCalcs;
  }

  void setCalcAttrs(Object[] array)
  {
    mCalcs = array;
  }
    
  final DBTransactionImpl getDBTransactionImpl()
  {
      return mVO.getDBTransactionImpl();
  }
}
