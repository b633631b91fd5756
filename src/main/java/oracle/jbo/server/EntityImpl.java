/*
 * Holds one database row's attribute values for an entity definition and tracks its lifecycle
 * through the post states NEW (0), CLEAN (1), DIRTY (2), DELETED (3) and DEAD (4). Attribute
 * writes go through setAttributeValueInternal, which saves the pre-change value in mOrigData,
 * flags the attribute in mChanged and moves a clean row to dirty. When a primary key changes, it
 * re-keys the shared EntityCache; when a foreign key changes, it moves the entity under a new
 * owning container. Each entity registers with its container, which is either a parent EntityImpl
 * or the DBTransaction, as a validation listener and as a post listener. postChanges then runs
 * beforePost, the DML for the current state, the containees' posts and afterPost, while
 * afterCommit and afterRollback reset stored data and states. Attributes and containees can also
 * be written to XML and read back from it.
 */
package oracle.jbo.server;

import java.util.ArrayList;

import java.io.PrintWriter;
import java.io.Writer;
import java.sql.Connection;
import java.util.BitSet;
import java.util.Vector;

import oracle.jbo.AttrValException;
import oracle.jbo.AttributeDef;
import oracle.jbo.AttributeList;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.DMLException;
import oracle.jbo.DeadEntityAccessException;
import oracle.jbo.InvalidOwnerException;
import oracle.jbo.InvalidParamException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.RemoveWithDetailsException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.ValidationException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.domain.BlobDomainInterface;
import oracle.jbo.domain.DomainAttributeDef;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Keeps two sparse arrays per entity, mData for current values and mOrigData for values saved
 * before the first change, plus the mChanged bit set; all three are indexed by attribute position
 * in the definition.
 */
public class EntityImpl extends RowImpl implements Entity, DomainOwnerInterface {

  /**
   * Command codes passed to doDML and on to the SQL builder; doDMLWithLOBs handles INSERT and
   * UPDATE the same way and DELETE separately.
   */
  public static final int DML_INSERT = 1;
  public static final int DML_UPDATE = 2;
  public static final int DML_DELETE = 3;

  /**
   * Column name that getROWID uses to find the attribute holding the row id.
   */
  protected static final String ORACLE_ROWID_COLUMN = "ROWID".intern();
  
  protected static final int MAXATTRCONST = 0;

  // validation state
  static final byte IS_VALID = 0;
  /**
   * Set only while validate() runs; setValidated uses it to tell a validation that has just
   * finished, which registers the entity for posting, from an ordinary change of the flag.
   */
  static final byte BEING_VALIDATED = 1;
  static final byte IS_INVALID = 2;

  /**
   * Bit flags kept in mInListenerList that record whether this entity is already registered as its
   * container's post listener and as the transaction's commit listener, so addToTransactionManager
   * does not register it twice and the remove methods only undo what was registered.
   */
  static final byte IN_POST_LISTENER_LIST = 1;
  static final byte IN_TRANS_LISTENER_LIST = 1<<1;

  /**
   * Upper bound on rowid generation attempts in initialRowID; once this many proposed keys collide
   * with cached rows, a TooManyObjectsException is raised.
   */
  static final int MAX_ROWID_GEN_TRIES = 100;

  /**
   * Cached owner: either the parent entity found through an association or the transaction. A null
   * value makes getContainer look it up again, and several methods force that by clearing it.
   */
  private Object/*TransactionManager*/ mContainer = null;
  /**
   * Containees or validators that must become valid before this entity counts as valid;
   * validateChildren drops each one as soon as it turns valid.
   */
  private ArrayList /* Entity or EOValidator */ mValidationListeners = null;
  /**
   * Containee entities and other post listeners; postChildren calls their postChanges after this
   * entity's own DML, or before it for a delete.
   */
  private ArrayList /*TransactionPostListener*/ mTransactionListeners = null;
  /**
   * Handle assigned through setTransPostHandle; it stays -1 until one is set.
   */
  private int mTransPostHdl = -1;
  /**
   * Current attribute values, indexed by attribute position.
   */
  SparseArray mData;
  /**
   * Value each attribute held before its first change since the last post, commit or rollback;
   * getPostedAttribute, compare and afterRollback read it in place of mData.
   */
  SparseArray mOrigData;
  private java.util.BitSet mChanged;         //set of attrs that were changed
  /**
   * afterPost keeps the previous mChanged here so that handlePostChangesError can put the flags
   * back if the post later fails.
   */
  private java.util.BitSet mErrChanged;         //set of attrs that were changed

  private byte mErrState = 1; // indicate an error in DML operation if not CLEAN
  /**
   * Post state that drives postChanges; it starts at 1 (CLEAN), and initDefaults switches it to 0
   * (NEW).
   */
  private byte mState = 1;         // the current entity state
  /**
   * Follows mState only as setState allows: a NEW row stays NEW when it is changed or deleted
   * before commit, and a DEAD one stays DEAD.
   */
  private byte mEffectiveState = 1;  // only updated post-commit/rollback

  private byte mValidated = IS_VALID;   // 0: valid, 1: being validated, 2: invalid
  /**
   * Holds the IN_POST_LISTENER_LIST and IN_TRANS_LISTENER_LIST bits; afterRemove sets it back to
   * zero.
   */
  private byte mInListenerList = 0;
  /**
   * Set to 1 when a key change replaces the cache entry. setState(CLEAN) clears it, and
   * isPKChanged compares keys only while it is set.
   */
  private byte mPKChanged = 0;
  private boolean mInCache = false;
  private boolean mLocked = false;
  /**
   * Makes create run its owner checks once; it is set only after every check has passed.
   */
  private boolean mInitialized = false;
  private DBTransaction mDBTransaction;
  /**
   * Looked up from the transaction on first use by getEntityCache.
   */
  private EntityCache mEntityCache = null;
  EntityDefImpl mEbi; // entity business information

  /**
   * XML attribute that carries mEffectiveState in passivated rows; readAttrsFromXML treats the
   * value 3 as a deleted row.
   */
  static final String XML_POSTSTATE_TAG = "PS";

  /**
   * Must run before any other method: it sizes all storage to the definition's attribute count, so
   * indices 0 to count-1 are the valid positions everywhere else.
   */
  void init(DBTransaction trans, EntityDefImpl ebi) {
    // Initialize data structures
    mDBTransaction = trans;
    mEbi = ebi;
    int attCount = mEbi.mAttrAccessors.size();
    mData = new SparseArray(attCount);
    mOrigData = new SparseArray(attCount);
    mChanged = new java.util.BitSet(attCount);
  }

  /**
   * Establishes foreign key values from the given list for associations
   * with a container and checks that the owning container exists.
   */
  protected void /*Entity*/ create(AttributeList al) {
    // A second call returns at once, so revert on a NEW row, which calls create(null), does not
    // repeat the owner checks.
    if (mInitialized) {
      return;
    }
    
    // Only associations in which this entity is the contained side matter. For each one, the
    // foreign key attributes are filled from the list, and the owner must then be reachable.
    AssociationDefImpl []releaseAssocs = getEntityDef().getAssociationDefImpls();
    if (releaseAssocs != null) {
      for (int i=0; i < releaseAssocs.length; i++) {
        if (releaseAssocs[i].hasContainer()) {
          if (al != null) {
            // Establish foreign key value
            AttributeDefImpl[] attrs = releaseAssocs[i].getAttributeDefImpls();
            AttributeDefImpl[] attrsr = releaseAssocs[i].getOtherAttributeDefImpls();
            for (int a = 0; a < attrs.length; a++) {
              AttributeDefImpl eAttr = attrs[a];
              // The list may carry the value under this entity's own attribute name or under the
              // matching attribute name on the other end; when both are present the own name wins.
              // Values are flagged as changed so that they get posted.
              if (al.getAttributeIndexOf(eAttr.mName) > -1) {
                populateAttributeAsChanged(eAttr.mIndex, // index, primary key of me
                                eAttr.convertToJava(al.getAttribute(eAttr.mName))); // new value
              } else if (al.getAttributeIndexOf(attrsr[a].mName) > -1) {
                populateAttributeAsChanged(eAttr.mIndex, // index, primary key of me
                                eAttr.convertToJava(al.getAttribute(attrsr[a].mName))); // new value
              }
            }
          }
          // assert that the container is really set
          if (releaseAssocs[i].getContainer(this) != null) {
          } else {
            // No owning entity was found for a containership association, so creation fails with
            // the entity's name and current key.
            throw new InvalidOwnerException(CSMessageBundle.class, "25030", getEntityDef().getName(), getPrimaryKey());
          }
        }
      }
    }
    // Reached only when every containership check has passed, so a create that threw can be called
    // again.
    mInitialized = true;
  }

  /**
   * Sets the entity to the new state and populates its attributes
   * with their default values.
   */
  void initDefaults() {
    // State 0 is NEW; setState also updates the effective state and tells the entity cache about
    // the transition.
    setState((byte) 0);
    int an = 0;
    ArrayList attrs = mEbi.mAttrAccessors;
    for (an = 0; an < attrs.size(); an++) {
      AttributeDefImpl attrDef = (AttributeDefImpl) attrs.get(an);
      // Every attribute receives its definition's default value, but only attributes whose
      // mDefaultValue is non-null are flagged as changed and therefore included in the insert.
      populateAttribute(an, attrDef.getDefaultValue());
      if (attrDef.mDefaultValue != null) {
        mChanged.set(an);
      }
    }

    // An OID-based key takes precedence over a rowid key; either generator fills the primary key
    // while the row is being set up.
    if (mEbi.isOIDInPrimaryKey()) {
      initialRefAndOID();
    } else if (mEbi.isRowIDPrimaryKey()) {
      initialRowID();
    }
  }

  /**
   * Get an attribute value. The attribute can be accessed by attribute name
   * or by index position.
   * @return the attribute value, null if unassigned
   * @param attr the attribute name or index position
   */
  public Object getAttribute(String attr) {
    return getAttributeDefImpl(attr).resolveGet(this);
  }
  
  /**
   * Get an attribute value. The attribute can be accessed by attribute name
   * or by index position.
   * @return the attribute value, null if unassigned
   * @param attr the attribute name or index position
   */
  public Object getAttribute(int attr) {
    return getAttributeDefImpl(attr).resolveGet(this);
  }
  
  /**
   * Set an attribute value.
   * <br>
   * A new value is assigned to an attribute.  The use of a new value may
   * cause event processing to initiate.
   * @param attr the attribute name or index position
   * @param value the new attribute value
   */
  public final void setAttribute(String attr, Object value) {
    // The name is resolved with getAttributeIndexOf, so an unknown name reaches the index overload
    // as -1.
    setAttribute(getAttributeIndexOf(attr),value);
  }

  public final void setAttribute(int attr, Object value) {
    getAttributeDefImpl(attr).resolveSet(this,value);
  }
  
  /**
   * Entry point for subclasses; it uses the definition's set rather than the resolveSet used by
   * the public setter.
   */
  protected void setAttributeInternal(int attr, Object value) {
    getAttributeDefImpl(attr).set(this, value);
  }
    
  void OnMessage(String e, JboMessageObject source) {
  }

  /**
   * Both an unknown name and any JboException raised by the validator end in the same
   * AttrValException with message 27006, and the original exception is not passed on.
   */
  void validateAttribute(String name) throws JboException {
    AttributeDefImpl attrDef = getAttributeDefImpl(name);
    if (attrDef != null) {
      try {
        attrDef.validate(this, attrDef.get(this));
        return;
      } catch (JboException ex) {
        // reported below as a validation failure of the attribute
      }
    }
    throw new AttrValException(121, CSMessageBundle.class, "27006", getEntityDef().getName(), name);
  }
  
  protected EntityDefImpl getEntityDef() {
    return mEbi;
  }

  protected SQLBuilder getSQLBuilder() {
    return getDBTransactionImpl().getSQLBuilder();
  }
  
  /**
   * Unlike the name-based overload, a ValidationException passes through unchanged; only other
   * JboExceptions are replaced by AttrValException.
   */
  void validateAttribute(int index) throws JboException {
    AttributeDefImpl attrDef = getAttributeDefImpl(index);
    try {
      attrDef.validate(this, attrDef.get(this));
    } catch (ValidationException vx) {
      throw vx;
    } catch (JboException ex) {
      throw new AttrValException(121, CSMessageBundle.class, "27006", getEntityDef().getName(), attrDef.getName());
    }
  }

  /**
   * Returns a fresh list, so callers can iterate while listeners are added or removed. While this
   * entity is not valid, its pending validation listeners are appended after the post listeners,
   * so they also get posted, restored and serialized.
   */
  protected ArrayList getTransactionListenersList() {
    ArrayList l = new ArrayList();
    if (mTransactionListeners != null) {
      for (int i=0; i<mTransactionListeners.size(); i++) {
        l.add(mTransactionListeners.get(i));
      }
    }
    if (!isValid() && (mValidationListeners != null)) {
      for (int i=0; i<mValidationListeners.size(); i++) {
        l.add(mValidationListeners.get(i));
      }
    }
    return l;
  }

  /**
   * Vector form of the same combined list, built from a fresh copy on each call.
   */
  protected Vector getTransactionListeners() {
    return JboEnvUtil.convertArrayListToVector(getTransactionListenersList());
  }
  


  /**
   * Fresh copy of the validation listeners; it is empty when none were ever added.
   */
  protected ArrayList getValidationListenersList() {
    ArrayList l = new ArrayList();
    if (mValidationListeners != null) {
      for (int i=0; i<mValidationListeners.size(); i++) {
        l.add(mValidationListeners.get(i));
      }
    }
    return l;
  }

  protected Vector getValidationListeners() {
    return JboEnvUtil.convertArrayListToVector(getValidationListenersList());
  }

  /**
   * Causes validation processing of contain EOs and eliminates validated EOs
   * from the validation list.
   *  
   */
  void validateChildren() throws JboException {
    if (mValidationListeners != null) {
      // startSize caps the loop at one validate call for each listener present on entry, even
      // though entries are removed during the loop.
      int startSize = mValidationListeners.size();
      // shuffle thru the listeners list until validation is returned, then eliminate
      // listener.
      for (int idx = 0, cnt = 0; cnt < startSize; cnt++) /* never change startSize */ {
        // idx advances only past listeners that stay invalid, because removing a valid one shifts
        // the next into idx. Example: with A, B, C where B stays invalid, A is removed at index 0,
        // B stays and idx becomes 1, then C is removed, leaving [B].
        ValidationListener validationListener = (ValidationListener) mValidationListeners.get(idx);
        validationListener.validate();
        if (validationListener.isValid()) 
          mValidationListeners.remove(idx);
        else 
          idx++;
      }
    }
  }

  protected void validateEntity() {
    if (mValidationListeners != null) {
      // Repeats validateChildren up to the transaction's validation threshold, since validating
      // one child can invalidate another. Example: with a threshold of 3 and one child that never
      // validates, three passes run, then 27015 is raised with a count of 1.
      for (int i = 0; i < getDBTransaction().getValidationThreshold() && mValidationListeners.size() > 0; i++) {
        validateChildren();
      }
      if (mValidationListeners.size() > 0) {
        ValidationException.raise(CSMessageBundle.class, "27015", new Object[] { new Integer(mValidationListeners.size()) }, new ArrayList());
      }
    }

    // The entity's own rules run only after every child has become valid.
    getEntityDef().validate(this);
  }

  public final void validate() throws JboException {
    // Only an entity marked IS_INVALID is validated, so a call made while it is already valid or
    // being validated returns at once.
    if (isInvalid()) {
      mValidated = BEING_VALIDATED;
      try {
        validateEntity();
        // If something during validation marked the entity invalid again, mValidated is no longer
        // BEING_VALIDATED and the entity stays invalid; otherwise setValidated(true) registers it
        // with the transaction manager.
        setValidated(mValidated == BEING_VALIDATED);
      } catch (JboException jex) {
        // A failed validation leaves the entity invalid, so the next validate call tries again.
        mValidated = IS_INVALID;
        throw jex;
      } catch (Exception ex) {
        mValidated = IS_INVALID;
        // Exceptions other than JboException are wrapped through ValidationBeanLoader with message
        // 27012.
        ValidationBeanLoader.raiseException(CSMessageBundle.class, "27012", this, null, this, "validate()", ex);
      }
    }
  }

  AttributeDefImpl getAttributeDefImpl(String name) {
    return mEbi.getAttributeDefImpl(name);
  }

  AttributeDefImpl getAttributeDefImpl(int an) {
    // An index outside 0 to count-1 makes the ArrayList lookup throw IndexOutOfBoundsException.
    return (AttributeDefImpl) mEbi.mAttrAccessors.get(an);
  }

  public void addToValidationListeners(ValidationListener obj) {
    if (mValidationListeners == null) {
      mValidationListeners = new ArrayList();
    }
    // Duplicates are not added, but every call marks this entity invalid, which also queues it
    // with its own container unless it was already invalid.
    if (!mValidationListeners.contains(obj)) {
      mValidationListeners.add(obj);
    }
    setValidated(false);
  }

  // removes a detail EO from the validation list once it is valid
  void removeFromValidationListeners(ValidationListener obj) {
    if (mValidationListeners != null) {
      // A listener that is still invalid stays in the list.
      if (mValidationListeners.contains(obj) && obj.isValid()) { 
        mValidationListeners.remove(obj);
      }                
    }        
  }

  // called on the container when a containee is removed
  protected void setInvalid() {
    // Marks the entity invalid and, unless it already was, queues it with its own container for
    // validation.
    setValidated(false);
  }

  Object/*TransactionManager*/getContainer() {
    // Computed once and cached: the first association whose container is an entity wins; otherwise
    // the transaction becomes the owner.
    if (mContainer == null) {
      AssociationDefImpl[] eis = getEntityDef().getAssociationDefImpls();
      if (eis != null) {
        for (int i=0; i < eis.length; i++) {
          Object cont = eis[i].getContainer(this);
          if (cont instanceof Entity) {
            mContainer = cont;
            break;
          }   
        }
      }
           
      if (mContainer == null) {
        mContainer = getDBTransaction();
      }
    }
    return mContainer;
  }
  
  void setValidated(boolean valid) {
    // Transitions: a change from not-invalid to invalid queues this entity with its container;
    // BEING_VALIDATED to valid registers it for posting; a valid-to-valid call, or any call on an
    // entity that is already invalid, only sets the flag.
    if (mValidated != IS_INVALID) {  // Already invalid entities are registered with the container.
      if (!valid) {
        ((ValidationManager) getContainer()).addToValidationListeners(this);
      } else if (mValidated == BEING_VALIDATED) { // just validated
        addToTransactionManager();
      }
    }
    mValidated = valid ? IS_VALID : IS_INVALID;
  }

  public boolean isValid() {
    return mValidated == IS_VALID;
  }

  public boolean isInvalid() {
    return mValidated == IS_INVALID;
  }

  /*
   * return the populated value of the attribute, or null
   */
  protected final Object getAttributeValue(AttributeDefImpl attrDef) {
    // Returns null both for a missing definition and for an attribute that has not been loaded,
    // and never triggers a select.
    if (attrDef == null) {
      return null;
    } else if (isAttributePopulated(attrDef.mIndex)) {
      return mData.get(attrDef.mIndex);
    } else {
      return null;
    }

  }

  final Object getROWID() {
    return getAttributeValue(getEntityDef().getAttributeDefImplByColumnName(ORACLE_ROWID_COLUMN));
  }
  
  protected final Object getChangeIndicator() {
    // Current value of the change-indicator column if loaded; compare uses the same column to
    // decide quickly whether a row changed.
    return getAttributeValue(getEntityDef().getChangeIndicatorColumn());
  }

  Key retrievePrimaryKey(boolean fromOrig) {
    AttributeDefImpl[] pks = getEntityDef().getPrimaryKeys();
    Object[] keyValues = new Object[pks.length];
    boolean isNull = true;
    for (int i = 0; i < keyValues.length; i++) {      
      Object value = null;
      // With fromOrig, each key part comes from mOrigData and falls back to mData when the saved
      // value is null. Example: for key (10, 5) with the second part changed to 6, the original 5
      // saved and no original for the first part, the result is (10, 5).
      if (fromOrig) {
        value = mOrigData.get(pks[i].getIndex());
      }
      if (value == null) {
        value = mData.get(pks[i].getIndex());
      }
      keyValues[i] = value;
      if (keyValues[i] != null) {
        isNull = false;
      }
    }
    // A key whose parts are all null is returned as null rather than as a Key of nulls; a partly
    // filled key is still returned.
    return (isNull ? null : new Key(keyValues));
  }

  /**
   * Get original primary key. May be null if it is newly
   * created and database assigned.
   * @return original simple or compound primary key
   */
  Key getOrigPrimaryKey() {
    return retrievePrimaryKey(true);
  }

  public Key getPrimaryKey() {
    return retrievePrimaryKey(false);
  }

  /**
   * Returns the number of attributes in this EntityDef.
   * @return the number of attributes in this EntityDef.
   */
  public final int getAttributeCount() {
    return mEbi.mAttrAccessors.size();
  }
  
  protected Object getPKBasedRef(AttributeDefImpl attr) {
    int ndx = attr.getIndex();
    Object value = mData.get(ndx);
    // The reference is generated and stored on first read; resetPKBasedRef clears it so that the
    // next read builds it again from the new key.
    if (value == null) {
      value = getSQLBuilder().generatePKBasedRef(this);
      populateAttribute(ndx, value);
    }
    return value;
  }

  protected void resetPKBasedRef() {
    int rai = getEntityDef().getRefAttrIndex();
    // A negative index means the definition has no reference attribute.
    if (rai>=0)
      populateAttribute(rai, null);
   }

  protected Object getAttributeInternal(int attr) {
    EntityDefImpl eo = getEntityDef();
    AttributeDefImpl attrDef = eo.getAttributeDefImpl(attr);               
    byte kind = attrDef.getAttributeKind();
    // Object-table references on ref-PK-based definitions are generated on demand, kinds 2 and 6
    // are read through the definition, kinds 0 and 1 trigger a select when not yet loaded, and any
    // other kind is read straight from mData.
    if ((attrDef.isObjectTableRef()) && (eo.isRefPKBased())) {
      return getPKBasedRef(attrDef);
    } else if (kind == 2 || kind == 6) {
      return attrDef.get(this);
    } else {
      if ((kind == 0 || kind == 1) && (!isAttributePopulated(attr))) {
        // populate reloads the whole row through doSelect(false), not just this one attribute.
        populate();
      }
      return mData.get(attr);
    }
  }

  void setAttributeValue(int attr, Object value) {
    Object oldValue = mData.get(attr);
    // The value is applied first and listeners are notified afterwards; if a listener throws, the
    // old value is put back into mData, and the exception is rethrown.
    setAttributeValueInternal(attr, value);
    
    try {
      notifyColumnChange(new int[] {attr}, new Object[] {oldValue}, 1);
    } catch (RuntimeException re) { // rollback..
      populateAttribute(attr, oldValue);
      AttributeDefImpl ad = getAttributeDefImpl(attr);
      // A key attribute put back to a value that leaves the key null means the entity is taken off
      // its validation manager.
      if (ad.isPrimaryKey() && (getPrimaryKey() == null)) {
        removeFromValidationManager();
      }
      throw re;
    }
  }
  
  void setAttributeValueInternal(int attr, Object value) {
    byte status = getPostState();
    // Writes are refused on DELETED (3) and DEAD (4) rows with DeadEntityAccessException, and on
    // attributes that are not updateable with ReadOnlyAttrException.
    if ((status != 4) && (status != 3)) {
      if (isAttributeUpdateable(attr)) {
        
        AttributeDefImpl attrDef = getAttributeDefImpl(attr);

        // In locking mode 1, the first write to a kind-0 attribute of a row that is not NEW locks
        // it first, and lock() also reselects the row.
        if (status != 0 && getDBTransaction().getLockingMode() == 1 && attrDef.getAttributeKind() == 0 && !isLocked()) {
          this.lock();
        }
        // Key before the write, used below to detect a key change.
        Key exOk = null;
        if (attrDef.isPrimaryKey()) {
          exOk = getPrimaryKey();
        }

        // Marking the entity invalid also queues it with its container the first time.
        if (mValidated != IS_INVALID) {
          setValidated(false);
        }
        mChanged.set(attr);
        
        //set original value
        Object oldValue = mData.get(attr);
        // For CLEAN or DIRTY rows the value before the first change is kept and later writes leave
        // it alone, so mOrigData holds the loaded value until afterPost resets it. Example:
        // writing 2 and then 3 over a loaded 1 keeps 1 as the original. NEW rows keep no original.
        if (status == 1 || status == 2) {
          if (!mOrigData.isPopulated(attr))
            mOrigData.set(attr, oldValue);
        }

        //set the value
        populateAttribute(attr, value);
        
        try {
          //set the container to the correct EO
          if ((mContainer instanceof EntityImpl) || mContainer == null) {
            //if it's not an EntityImpl, then it's a DBTransactionImpl                    
            //if it's a foreign key attribute, change the container
            AttributeDefImpl[] fAttrs = getEntityDef().getForeignKeyAttrs();
            for (int i = 0; i < fAttrs.length; i++) {
              if (fAttrs[i].equals(attrDef)) {
                //add the EO to the container.
                TransactionManager oldMgr = (TransactionManager) getContainer();
                // Clearing mContainer makes getContainer look up the owner through the new foreign
                // key value.
                mContainer = null;
                TransactionManager newMgr = (TransactionManager) getContainer();
                // A foreign key that leads to no owning entity is refused: the old owner is
                // restored and InvalidOwnerException is thrown, and the catch below then restores
                // the old value.
                if (newMgr instanceof EntityImpl) {
                  adjustContainership(oldMgr, newMgr, attr);
                } else {
                  mContainer = oldMgr;
                  throw new InvalidOwnerException(CSMessageBundle.class, "25030", getEntityDef().getName(), getPrimaryKey());
                }
                break;
              }
            }
         }
          // The first change moves CLEAN to DIRTY; NEW and DIRTY rows keep their state.
          if (status == 1) {
            setState((byte) 2);
          }
          Key exNn = null;
          if (attrDef.isPrimaryKey()) {
            exNn = getPrimaryKey();
          }
          // Key change cases: a null new key with an old key removes the row from the cache; a new
          // key with no old key adds it; two different keys replace the cache entry and set
          // mPKChanged. Listeners are told before a key change only when an old key existed.
          if (attrDef.isPrimaryKey()) {
            // A reference built from the old key is cleared so that getPKBasedRef builds it again.
            if (getEntityDef().isRefPKBased())
              resetPKBasedRef();
            if (exNn == null) {
              if (exOk != null) {
                notifyBeforePKChange(new int[] {attr}, new Object[] {value}, 1, exNn);
                getEntityCache().removeRow(this);
              }
            } else if (exOk == null || !exNn.equals(exOk)) {
              if (exOk != null) {
                notifyBeforePKChange(new int[] {attr}, new Object[] {value}, 1, exNn);
              }
              if (exOk == null) {
                getEntityCache().add(this);
              } else {
                mPKChanged = 1;
                getEntityCache().replace(this, exOk);
              }
            }
          }
        } catch (RuntimeException re) { // rollback..
          // On any failure, the old value goes back into mData, and an entity that had no key
          // before the write is taken off its validation manager.
          populateAttribute(attr, oldValue);          
          if (attrDef.isPrimaryKey() && (exOk == null)) {
            removeFromValidationManager();
          }
          throw re;
        }
      } else {
        // attribute read-only
        throw new ReadOnlyAttrException(121, CSMessageBundle.class, "27004", getEntityDef().getName(), getAttributeDefImpl(attr).getName());
      }
    } else {
      throw new DeadEntityAccessException(getEntityDef().getName(), getPrimaryKey());
    }
  }

  void setAttributeValues(int[] attrs, Object[] values) {
    int size = attrs.length;
    Object[] oldValues = new Object[size];
    // Values are applied in order through setAttributeValueInternal; if one throws there, the loop
    // stops with the earlier values already applied. Listeners are notified once for all values
    // afterwards.
    for (int i=0; i<size; i++) {
      oldValues[i] = mData.get(attrs[i]);
      setAttributeValueInternal(attrs[i], values[i]);
    }

    try {
      notifyColumnChange(attrs, oldValues, size);
    } catch (RuntimeException re) { // rollback..
      // On a listener failure every value is put back; the validation manager is dropped only when
      // a key attribute was among them and the restored key is null.
      boolean hasPK = false;
      for (int i = 0; i < size; i++ ) {
        populateAttribute(attrs[i], oldValues[i]);
        AttributeDefImpl ad = getAttributeDefImpl(attrs[i]);
        if (ad.isPrimaryKey()) {
          hasPK = true;
        }
      }

      if (hasPK && (getPrimaryKey() == null)) {
        removeFromValidationManager();
      }
      throw re;
    }    
    
  }

  public final DBTransaction getDBTransaction() {
    return mDBTransaction;
  }

  final DBTransactionImpl getDBTransactionImpl() {
    return (DBTransactionImpl) getDBTransaction();
  }
  
  public EntityCache getEntityCache() {
    // Looked up once and cached; the definition and the transaction it depends on are set only in
    // init.
    if (mEntityCache == null) {
      mEntityCache = getDBTransactionImpl().findEntityCache(getEntityDef());
    }
    return mEntityCache;
  }

  boolean isAttributeChanged(int index) {
    return mChanged.get(index);
  }

  protected Object getPostedAttribute(int index) {
    // Returns the value as last posted: the saved original for a changed attribute that has one,
    // otherwise the current value, which may trigger a select.
    if (isAttributeChanged(index) && mOrigData.isPopulated(index)) {
      return mOrigData.get(index);
    } else {
      return getAttributeInternal(index);
    }
  }

  boolean isAttributePopulated(int index) {
    return mData.isPopulated(index);
  }

  void setLocked(boolean locked) {
    mLocked = locked;
    if (locked) {
      // Add the entity to modified entities in EntityCache if we're a top-level
      // entity being locked.
      if (!(getContainer() instanceof EntityImpl)) { 
        addToTransactionManager();
        getEntityCache().addModifiedRow(this);
      }
    }
  }

  public boolean isLocked() {
    return mLocked;
  }

  void setInCache(boolean inCache) {
    mInCache = inCache;
  }

  public boolean isInCache() {
    return mInCache;
  }

  boolean isPKChanged() {
    // Returns false unless a key replacement has been recorded since the row was last set CLEAN.
    if (mPKChanged == 0) {
      return false;
    }

    Key pk = getPrimaryKey();
    Key oPk = getOrigPrimaryKey();
    if (pk == null) {
      return (oPk == null) ;
    }
    // Otherwise the current key is compared with the key built from the saved originals.
    return !pk.equals(oPk);   
  }

  /**
   * Returns the effective state of the entity, which is only updated
   * after commit or rollback and does not reflect intermediate post states.
   * @return The entity's effective state
   */
  public byte getEntityState() {
    return mEffectiveState;
  }

  /**
   * Returns the current state of the entity, as used
   * during the posting process in EntityCache.
   * @return The entity's state as an integer
   */
  public byte getPostState() {
    return mState;
  }

  /**
   * Debug names for the post-state codes used throughout the class; any other value prints
   * UNKNOWN.
   */
  static String getStateAsString(int mode) {
    String result;
    switch (mode) {
    case 1:
      result = "CLEAN";
      break;
    case 3:
      result = "DELETED";
      break;
    case 2:
      result = "DIRTY";
      break;
    case 0:
      result = "NEW";
      break;
    case 4:
      result = "DEAD";
      break;
    default:
      result = "UNKNOWN";
    }
    return result;
  }

  /**
   * Only used internally.
   * Sets the state field.  If it is a clean value, turn
   * off the primary key changed indicator.
   */
  private void setState(byte newState) {
    EntityCache cache = getEntityCache();
    byte oldState = mState;
    // mState always takes the new value, but mEffectiveState changes only by these rules: NEW
    // unless it is already DEAD, DIRTY only from CLEAN, DELETED unless it is DEAD or NEW, and DEAD
    // always, which also removes the row from the cache. CLEAN leaves it unchanged and clears
    // mPKChanged. Example: a NEW row moved to DELETED keeps effective state NEW.
    switch (newState) {    
    case 1: 
      mPKChanged = 0;
      break;
    case 0: 
      if (mEffectiveState != 4) {           
        mEffectiveState = newState;  
      }
      break;
    case 2:
      if (mEffectiveState == 1) {  
        mEffectiveState = newState;  
      }
      break;
    case 3:
      if (mEffectiveState != 4 && mEffectiveState != 0) {
        mEffectiveState = newState;  
      }
      break;
    case 4:
      cache.removeRow(this);
      mEffectiveState = newState;
      break;
    default:
      // A value outside 0 to 4 is rejected before any field changes.
      throw new InvalidParamException("EntityImpl.setState", "state", Byte.valueOf(newState).toString(), "unknown state value");
    }
    mState = newState;
    // The cache receives the previous post state on every transition.
    cache.notifyStateChange(this, oldState);
  }

  /**
   * Restores the state and changed attributes saved by afterPost
   * after a failed post, also for the containees.
   */
  protected void handlePostChangesError() {
    EntityCache cache = getEntityCache();
    // Acts only if afterPost saved a state other than CLEAN: the saved post state and changed
    // flags are put back, and a row that had become DEAD is added to the cache again with its
    // effective state restored.
    if (mErrState != 1) {
      byte oldState = mState;
      mState = mErrState;
      // The saved flags are ORed into the current set, so attributes written since afterPost stay
      // flagged.
      for (int i = 0; i < mErrChanged.size(); i++) {
        if (mErrChanged.get(i))
        mChanged.set(i);
      }

      cache.notifyStateChange(this, oldState);
      switch (oldState) {    
      case 4:
        cache.add(this);
        mEffectiveState = mState;
        break;
      }
      
      // Clearing the saved state makes a second call do nothing for this entity itself.
      mErrState = 1;
      mErrChanged = null;
    }
    // Containees are restored recursively, through the same combined listener list that
    // postChildren walked.
    ArrayList lstnrs = getTransactionListenersList();
    for (int i = 0; i < lstnrs.size(); i++) {
      if (lstnrs.get(i) instanceof EntityImpl) {
        ((EntityImpl) lstnrs.get(i)).handlePostChangesError();
      }
    }
  }
  
  public int getAttributeIndexOf(String attrDefName) {
    ArrayList attrs = mEbi.mAttrAccessors;
    // Compares by reference against the interned name, so a match needs the definition's name to
    // be that same interned string; it returns -1 when no name matches.
    String intd = attrDefName.intern();
    for (int i = 0; i < attrs.size(); i++) {
      if (((AttributeDefImpl) attrs.get(i)).getName() == intd) 
        return i;
    }
    return -1;
  }

  public void revert() {
    // NEW rows are not reverted from the database; they only get create(null).
    if (getPostState() != 0) { 
      int size = getAttributeCount();
      // The row is marked CLEAN and unregistered, then reselected, and every updateable attribute
      // with a saved original is written back through setAttribute.
      setState((byte) 1);
      removeFromValidationManager();
      removeFromTransactionManager();
      getEntityDef();
      doSelect(false);
      for (int i = 0; i < size; i++) {
        if (isAttributeUpdateable(i) && mOrigData.isPopulated(i)) {
          setAttribute(i, mOrigData.get(i));
        }
      }
      // Clearing mContainer makes the owner be looked up again from the restored foreign keys.
      mContainer = null;
      mOrigData = new SparseArray(size);
      mChanged = new java.util.BitSet(size);
      // The bookkeeping is reset and the state and registrations cleared a second time, after the
      // write-backs above.
      setState((byte) 1); 		
      removeFromValidationManager();
      removeFromTransactionManager();
    } else {
      create(null);
    }
  }

  public void lock() {
    // Does nothing for NEW rows, rows already locked or locking mode 0; a DEAD row raises an
    // exception instead.
    if (getPostState() != 0 && !isLocked() && getDBTransaction().getLockingMode() != 0) {
      if (getPostState() == 4) {
        throw new DeadEntityAccessException(getEntityDef().getName(), getPrimaryKey());
      }
      // The top-most owning entity is locked first, then this row is selected for update.
      lockTopLevelEntity();
      doSelect(true); // check for change
    }
  }
  
  protected void lockTopLevelEntity() {
    EntityImpl topE = null;
    Object cont = getContainer();
    // Walks the owners up to the last entity below the transaction; lock() on that entity walks
    // the same way but finds no entity above itself. An entity owned directly by the transaction
    // locks nothing here.
    while (cont instanceof EntityImpl) {
      topE = (EntityImpl)cont;
      cont = topE.getContainer();
    }
    
    if (topE != null) {
      topE.lock();
    }
  }

  private void doAddTransactionPostListener(TransactionPostListener listener, boolean checkExist) {
    if (mTransactionListeners == null) {
      mTransactionListeners = new ArrayList();
    }
    // The check and the add run under the list's monitor. Transient listeners get a post handle
    // from the transaction, and adding an entity containee makes a top-level owner register itself
    // for posting.
    synchronized(mTransactionListeners) {
      if (!checkExist || !mTransactionListeners.contains(listener)) {
        mTransactionListeners.add(listener);
        if (listener.isTransientTransactionPostListener()) {
          getDBTransactionImpl().setNextTransactionPostHandle(listener);
        } 
        if (listener instanceof EntityImpl) {
          if (!(getContainer() instanceof EntityImpl)) {
            addToTransactionManager();
          }
        }
      }
    } 
  }
  
  /**
   * Copies this entity's key values into each containee listener, for every association whose
   * other end is a containership owned by that containee's definition. Example: a parent key value
   * 10 is written through setAttribute into each matching child's foreign key attribute.
   */
  protected void refreshFKInNewContainees() {
    ArrayList listeners = getTransactionListenersList();
    if (listeners!= null && listeners.size() != 0) {
      ArrayList assocs = new ArrayList(2);
      AssociationDefImpl[] releaseAssocs = getEntityDef().getAssociationDefImpls();
      if (releaseAssocs != null) {
        for (int i=0; i < releaseAssocs.length; i++) {
          AssociationEnd aEnd = releaseAssocs[i].getOtherAssociationEnd();
          if (aEnd != null && aEnd.hasContainer()) {
            assocs.add(releaseAssocs[i]);
          }
        }
      }
      Key nullKey = null;      
      ArrayList eoAttrDefs = new ArrayList(2);
      ArrayList eoAttrDefRs = new ArrayList(2);
      // eoAttrDefs and eoAttrDefRs run parallel to assocs: index j holds this end's attribute
      // array and the other end's attribute array for association j, matched by position.
      for (int i=0; i<assocs.size(); i++) {
        AssociationDefImpl assoc = (AssociationDefImpl)assocs.get(i);
        eoAttrDefs.add(assoc.getAssociationEnd().getAttributeDefImpls());
        eoAttrDefRs.add(assoc.getOtherAssociationEnd().getAttributeDefImpls());
      }
      
      for (int i =0; i<listeners.size(); i++) {
        Object listener = listeners.get(i);
        if (listener instanceof EntityImpl) {
          EntityDefImpl eo = ((EntityImpl)listener).mEbi;
          for (int j =0; j< assocs.size(); j++) {
            if (eo == ((AssociationDefImpl) assocs.get(j)).getOtherAssociationEnd().getOwner()) {
              AttributeDefImpl[] eoAttrDef = (AttributeDefImpl[]) eoAttrDefs.get(j);
              AttributeDefImpl[] eoAttrDefr = (AttributeDefImpl[]) eoAttrDefRs.get(j);
              for (int k = 0; k < eoAttrDef.length; k++) {
                ((EntityImpl)listener).setAttribute(eoAttrDefr[k].mIndex, 
                                               getAttributeInternal(eoAttrDef[k].mIndex));
              }
            }
          }
        }
      }      
    }    
  }
  
  public void addTransactionPostListener(TransactionPostListener listener) {
    doAddTransactionPostListener(listener, true);
  }

  public void addTransactionPostListenerNoCheck(TransactionPostListener listener) {
    doAddTransactionPostListener(listener, false);
  }

  protected void addToTransactionManager() {
    TransactionManager tm = (TransactionManager) getContainer();
    // add the posting listener
    if (!((mInListenerList & IN_POST_LISTENER_LIST) != 0)) {
      tm.addTransactionPostListenerNoCheck(this);
      mInListenerList |= IN_POST_LISTENER_LIST;
    }

    // add the commit listener
    if (!((mInListenerList & IN_TRANS_LISTENER_LIST) != 0)) {
      if (tm instanceof DBTransaction) {
        ((DBTransaction) tm).addTransactionListenerNoCheck(this);
        mInListenerList |= IN_TRANS_LISTENER_LIST;
      }
    }
  }

  void adjustContainership(TransactionManager oldMgr, TransactionManager newMgr, int attr) {
    // An entity with pending validation is first unregistered from its old owner. Its own post
    // listeners are saved across removeFromTransactionManager, which sets them to null.
    if (mValidated != IS_VALID) {
      mContainer = oldMgr;
      ArrayList savePost = mTransactionListeners;      
      removeFromTransactionManager();
      mTransactionListeners = savePost;
      // mValidated is saved around removeFromValidationManager, which sets it to IS_VALID, so the
      // entity keeps its invalid state.
      byte savVal = mValidated;
      mValidated = IS_VALID;
      removeFromValidationManager();
      mValidated = savVal;
    }
    // The new owner's top-level entity is locked, and the new owner is then made to validate this
    // entity.
    mContainer = newMgr;    
    lockTopLevelEntity();
    ((EntityImpl) mContainer).addToValidationListeners(this);
    // When the old owner was an entity, its top-level entity is removed and then added again as a
    // post listener of the transaction.
    if (oldMgr instanceof EntityImpl) {
      EntityImpl lastEntity = (EntityImpl)oldMgr;
      Object nextEntity = lastEntity.getContainer();
      while (nextEntity instanceof EntityImpl) {
        lastEntity = (EntityImpl)nextEntity;
        nextEntity = lastEntity.getContainer();
      }
      if (lastEntity != null) {
        Diagnostic.ASSERT(nextEntity instanceof DBTransactionImpl);
        DBTransactionImpl tranImpl = (DBTransactionImpl)nextEntity;
        lastEntity.removeFromTransactionPostManager();
        lastEntity.addToTransactionManager();
      }
    }
    
  }
  
  /**
   * Remove the specified transaction listener.
   */
  public void removeTransactionPostListener(TransactionPostListener listener) {
    int idx = -1;
    if (mTransactionListeners != null) {
      idx = mTransactionListeners.indexOf(listener); 
    }
    
    // Transient listeners are also removed from the transaction; a listener that is not in the
    // list only produces a diagnostic line.
    if (idx >= 0) {
      if (listener.isTransientTransactionPostListener()) {
        getDBTransaction().removeTransactionPostListener(listener);
      }
      mTransactionListeners.remove(idx);
    } else {
      Diagnostic.println("***removeTransactionPostListener --- not found***");
    }
  }  

  /**
   * Unlike removeFromTransactionManager, this keeps the commit listener and the containee list in
   * place.
   */
  void removeFromTransactionPostManager() {
    if ((mInListenerList & IN_POST_LISTENER_LIST) != 0) {
      // remove from the EObs to post list
      getEntityCache().removeModifiedRow(this);

      TransactionManager tm = (TransactionManager) getContainer();
      tm.removeTransactionPostListener(this);
      mInListenerList &= ~IN_POST_LISTENER_LIST;
    }
  }
  
  void removeFromTransactionManager() {
    // Reverses addToTransactionManager according to the mInListenerList flags, then discards the
    // containee list; callers that still need it must save it first, as adjustContainership does.
    TransactionManager tm = (TransactionManager) getContainer();
    // remove the posting listener
    if ((mInListenerList & IN_POST_LISTENER_LIST) != 0) {
      // remove from the EObs to post list
      getEntityCache().removeModifiedRow(this);

      tm.removeTransactionPostListener(this);
      mInListenerList &= ~IN_POST_LISTENER_LIST;
    }

    // remove the commit listener
    if ((mInListenerList & IN_TRANS_LISTENER_LIST) != 0) {
      if (tm instanceof DBTransaction) {
        ((DBTransaction) tm).removeTransactionListener(this);
        mInListenerList &= ~IN_TRANS_LISTENER_LIST;
      }
    }
    mTransactionListeners = null;
  }

  void removeFromValidationManager() {
    // Works for either kind of owner and marks the entity valid even if it was never queued.
    Object cont = getContainer();
    if (cont instanceof EntityImpl) {
      ((EntityImpl) cont).removeFromValidationListeners(this);
    } else if (cont instanceof DBTransactionImpl ) {
      ((DBTransactionImpl) cont).removeFromValidationListeners(this);
    }
    mValidated = IS_VALID;
  }
  
  /**
   *  Walk the post listener hierarchy for the entity.
   */
  void postChildren(TransactionEvent e) {
    ArrayList lstnrs = getTransactionListenersList();
    if (lstnrs != null) {
      for (int i = 0; i < lstnrs.size(); i++) {
        ((TransactionPostListener) lstnrs.get(i)).postChanges(e);
      }
    }
  }

  void beforePost(final TransactionEvent e) {   
    // In locking mode 2, rows other than NEW are locked just before posting, whereas mode 1 locks
    // them on the first write.
    if (getPostState() != 0 && getDBTransaction().getLockingMode() == 2 && !isLocked()) {
      // lock the top level entity recursively.
      this.lock();
    }
  }

  void afterPost(final TransactionEvent e) {
    // Saves the pre-post state and changed flags for handlePostChangesError, marks NEW and DIRTY
    // rows CLEAN and starts a fresh change set. DELETED and DEAD rows keep their post state until
    // commit.
    mErrState = getPostState();
    switch (mErrState) {
    case 0:
      setState((byte) 1); 
      break;
    case 1:
    case 3:
    case 4:
      break;
    case 2:
      setState((byte) 1);
      break;
    default:
      throw new RuntimeException("Internal error:Entity.afterPost.default");
    }
    mErrChanged = mChanged;
    mChanged = new java.util.BitSet(getAttributeCount());    
    mOrigData = new SparseArray(getAttributeCount());
  }

  public void postChanges(TransactionEvent e) {
    beforePost(e);
    // Per state: NEW inserts, DIRTY updates, DELETED posts its containees before deleting itself
    // and CLEAN only posts containees. DEAD returns without posting children or running afterPost.
    switch (getPostState()) {
    case 0:
      doDML(DML_INSERT, e);
      break;
    case 2:
      doDML(DML_UPDATE, e);
      break;
    case 3:
      postChildren(e); 
      doDML(DML_DELETE, e);
      break;
    case 4:
      // dead entities are not posted
      Diagnostic.println("***postChanges --- Ignoring Entity w/status = dead.***");
      return; // do nothing else
    case 1:
      break;
    }
    // For every state except DELETED, containees are posted after this row's DML; deletes already
    // posted them above.
    if (getPostState() != 3) {
      postChildren(e);
    }
    afterPost(e); 
  }

  final void populate() {
    doSelect(false);
  }

  protected void populateAttribute(int index, Object value) {
    // Stores the value through the attribute definition, passing this entity and the transaction;
    // mChanged and mOrigData are left alone.
    getAttributeDefImpl(index).setValueInSparseArray(value, mData, this, getDBTransaction());
  }

  // enable loading of old-new values
  protected void populateAttributeAsChanged(int index, Object newValue) {
    populateAttribute(index, newValue);
    mChanged.set(index);
  }
  
  // compares the given data with the original values of this entity
  boolean compare(SparseArray old) {
    // Reports whether this entity's pre-change values match a freshly read row. When the
    // change-indicator values on both sides are non-null, that column alone decides.
    SparseArray now = mData;
    AttributeDefImpl ci = mEbi.getChangeIndicatorColumn();
    if (ci != null) {
      int idx = ci.getIndex();
      Object nowVal = now.get(idx);
      if (mOrigData.isPopulated(idx)) { 
        nowVal = mOrigData.get(idx);
      }
      Object oldVal = old.get(idx);
      if (nowVal != null && oldVal != null) {
        return nowVal.equals(oldVal);
      }
    }
    
    // Otherwise every persistent attribute loaded on both sides is compared, using the saved
    // original where there is one. Example: an original of 5 against a read 5 matches, while a
    // read null against an original of 5 does not match.
    ArrayList attrs = mEbi.mAttrAccessors;
    for (int i = 0; i < attrs.size(); i++) {
      if ((((AttributeDefImpl) attrs.get(i)).isPersistent()) && (now.isPopulated(i)) && (old.isPopulated(i))) {
        Object nowVal = now.get(i); 
        if (mOrigData.isPopulated(i)) { 
          nowVal = mOrigData.get(i);
        }
        Object oldVal = old.get(i);
        if (nowVal == null && oldVal == null) { // both unassigned, still the same
        } else if (oldVal == null) {
          return false;
        } else if (nowVal == null || (!oldVal.equals(nowVal))) {
          return false;
        }
      } 
    }
    return true;
  }

  /*
   *  merge another EOBase into this one.
   *  @param other a previous version of this EO, implies the selected columns.
   */
  void merge(EntityImpl other) {
    // When the pre-change values differ, the whole row is reselected instead of merged.
    if (!compare(other.mData)) {
      this.populate();
      return;
    }
    
    int count = getAttributeCount();
    int optSize = 0;
    int[] optIndex = new int[count];
    Object[] optValues = new Object[count];
    // Values from the other copy replace this entity's values for attributes it has not changed;
    // for changed attributes they become the new saved originals.
    for (int i = 0; i < count; i++) {
      if (other.isAttributePopulated(i)) {
        if (!isAttributeChanged(i)) {
          if (isAttributePopulated(i)) {
            optIndex[optSize] = i;
            optValues[optSize] = mData.get(i);
            optSize++;
          }
          populateAttribute(i, other.getAttributeInternal(i));
        } else {
          mOrigData.set(i, other.getAttributeInternal(i));
        }
      }
    }
    return;
  }

  final void notifyColumnChange(int[] indexes, Object[] objs, int size) {
    if (size>0) {
      // Arrays longer than size are trimmed to their first size entries before reaching the cache;
      // a size of 0 sends nothing.
      if (size == indexes.length && size == objs.length) {
        getEntityCache().notifyColumnChange(this, indexes, objs);
      } else {
        int[] tmpIndexes = new int[size];
        Object[] tmpObjs = new Object[size];
        System.arraycopy(indexes, 0, tmpIndexes, 0, size);
        System.arraycopy(objs, 0, tmpObjs, 0, size);
        getEntityCache().notifyColumnChange(this, tmpIndexes, tmpObjs);
      }
    }
  }

  final void notifyBeforePKChange(int[] indexes, Object[] objs, int size, Key newKey) {
    if (size>0) {
      // Same trimming as notifyColumnChange, with the new key passed along.
      if (size == indexes.length && size == objs.length) {
        getEntityCache().notifyBeforePKChange(this, indexes, objs, newKey);
      } else {
        int[] tmpIndexes = new int[size];
        Object[] tmpObjs = new Object[size];
        System.arraycopy(indexes, 0, tmpIndexes, 0, size);
        System.arraycopy(objs, 0, tmpObjs, 0, size);
        getEntityCache().notifyBeforePKChange(this, tmpIndexes, tmpObjs, newKey);
      }
    }
  }
  
// Implementation of TransactionListener interface
  public void afterCommit(TransactionEvent ev) {
    int attrCount = getAttributeCount();
    mOrigData = new SparseArray(attrCount);
    // After a commit only CLEAN or DELETED rows are expected; DELETED becomes DEAD and leaves the
    // cache, and any other state is reported as an internal error.
    switch (getPostState()) {
    case 0:
      throw new RuntimeException("Internal error:Entity.afterCommit.status_new");
    case 1:
      mEffectiveState = 1;
      break;
    case 2:
      throw new RuntimeException("Internal error:Entity.afterCommit.status_modified");
    case 3:
      setState((byte) 4);
      break;
    case 4:
      throw new RuntimeException("Internal error:Entity.afterCommit.status_dead");
    default:
      throw new RuntimeException("Internal error:Entity.afterCommit.status_default");
    }
    if (mTransactionListeners != null) {
      int listenSize = mTransactionListeners.size();
      for (int i = 0; i < listenSize; i++) {
        // Element 0 is read on each pass because the containee's removeFromTransactionManager
        // takes it out of this list through this entity's removeTransactionPostListener; the loop
        // runs for the count taken beforehand.
        TransactionListener tl = (TransactionListener) mTransactionListeners.get(0);
        tl.afterCommit(ev); // Can remove itself from the mTransactionListeners list
        ((EntityImpl) tl).removeFromTransactionManager();
      }
    }

    if (getPostState() != 1) {
      if (getPostState() == 4) {
      } else {
      }
    }
    // Changed flags are cleared and the lock released last.
    mChanged = new java.util.BitSet(attrCount);
    setLocked(false);
  }
  /*
   *  Populates the primary key attributes from the given key.
   *  @param pk a primary key value.
   */
  void resetKey(Key pk) {
    // A null key leaves the attributes unchanged; key values are matched to key attributes by
    // position.
    if (pk == null) return;
    
    AttributeDefImpl[] attrs = getEntityDef().getPrimaryKeys();
    Object[] values = pk.getKeyValues();
    // now copy new value back into this entity
    for (int i = 0; i < values.length; i++) {
      populateAttribute(attrs[i].getIndex(), values[i]);
    }
  }

  public void afterRollback(TransactionEvent ev) {
    int attrCount = getAttributeCount();    
    // A row created in this transaction becomes DEAD. A DIRTY or DELETED row is emptied and keeps
    // only its key, so its values are loaded again on the next read. A CLEAN row gets its saved
    // originals written back into mData.
    if (mEffectiveState == 0) {
      mEffectiveState = 4;
    } else {
      if (getPostState() == 4) {
        throw new RuntimeException("Internal error:Entity.afterRollback.status_dead");
      } else if (mEffectiveState == 2 || mEffectiveState == 3) {
        // The key is read before cleanStorage discards all values.
        Key alt = getPrimaryKey();  // capture reset.
        
        cleanStorage(); // keep the cached EO, but clean it
        resetKey(alt);
        mEffectiveState = 1;
      } else {
        for (int i = 0; i < attrCount; i++) {
          if (mOrigData.isPopulated(i)) {
            populateAttribute(i, mOrigData.get(i));
          }
        }
      }
    }

    // Containees waiting for validation are rolled back as well as the posted ones.
    if (mValidationListeners != null) {
      for (int i = 0; i < mValidationListeners.size(); i++) {
        ((TransactionListener) mValidationListeners.get(i)).afterRollback(ev);
      }
    }

    if (mTransactionListeners != null) {
      int listenSize = mTransactionListeners.size();
      for (int i = 0; i < listenSize; i++) {
        // Element 0 is read on each pass for the same reason as in afterCommit.
        TransactionListener tl = (TransactionListener) mTransactionListeners.get(0);
        tl.afterRollback(ev); // Can remove itself from the mTransactionListeners list
        ((EntityImpl) tl).removeFromTransactionManager();
      }
    }

    // CLEAN and DEAD rows leave the validation and transaction lists; the other states stay
    // registered.
    if (mEffectiveState == 1 || mEffectiveState == 4) {
      removeFromValidationManager();
      removeFromTransactionManager();
    }
    setState(mEffectiveState); // reset to the poststate conditioned on effective state.
    mValidationListeners = null;
    mOrigData = new SparseArray(attrCount);
    mChanged = new java.util.BitSet(attrCount);
    // Clearing the owner makes it be looked up again on next use.
    mContainer = null;
    setLocked(false);

  }
     
  public void afterRemove(TransactionEvent ev) {
    // Clears both registration flags without touching the lists themselves.
    mInListenerList = 0;
  }

  public boolean isTransientTransactionListener() {
    // Reports this entity as transient in the commit listener role; the post-listener counterpart
    // below does the same.
    return true;
  }

  public void beforeCommit(TransactionEvent ev) {
    // Forwards only to the post listeners, not to the pending validation listeners.
    if (mTransactionListeners != null) {
      for (int i = 0; i < mTransactionListeners.size(); i++) {
        ((TransactionListener) mTransactionListeners.get(i)).beforeCommit(ev);
      }        
    }
  }

  // TransactionPostListener interface
  public int getTransPostHandle() {
    return mTransPostHdl;
  }

  public void setTransPostHandle(int hdl) {
    mTransPostHdl  = hdl;
  }

  /**
   * doAddTransactionPostListener gets transient listeners a post handle from the transaction.
   */
  public boolean isTransientTransactionPostListener() {
    return true; 
  }  
    
  public void beforeRollback(TransactionEvent ev) {
    // Validation listeners are notified before post listeners, in the same order afterRollback
    // uses.
    if (mValidationListeners != null) {
      for (int i = 0; i < mValidationListeners.size(); i++) {
        ((TransactionListener) mValidationListeners.get(i)).beforeRollback(ev);

      }
    }
    if (mTransactionListeners != null) {
      for (int i = 0; i < mTransactionListeners.size(); i++) {
        ((TransactionListener) mTransactionListeners.get(i)).beforeRollback(ev);
      }
          
    }
  }
// end TransactionPostListener Interface
  
  /**
   * Selects the entity's data from the database, optionally for update.
   */
  protected void doSelect(boolean doForUpdate) {        
    // With doForUpdate true, lock() uses this to select the row for update.
    getSQLBuilder().doEntitySelect(this, doForUpdate);
  }

  /**
   * Performs the insert, update or delete for this entity;
   * entities with LOB attributes are handled by doDMLWithLOBs.
   */
  protected void doDML(int command, TransactionEvent te) { 
    // Definitions without LOB attributes go straight to the SQL builder.
    if (!getEntityDef().hasLOBAttrs()) {
      getSQLBuilder().doEntityDML(this, command, te);
    } else {
      doDMLWithLOBs(command, te);
    }
  }
  
  protected void doDMLWithLOBs(int command, TransactionEvent te) {
    // For inserts and updates, changed non-null LOB values are prepared on the JDBC connection,
    // the row DML runs, their changed flags are cleared, the row is reselected for fresh locators,
    // and each value is then saved through its new locator.
    if ((command == DML_INSERT) || (command == DML_UPDATE)) {
      ArrayList lobAttrs = getEntityDef().getLOBAttrs();
      int lobSize = lobAttrs.size();
      int [] lobAttrsNum = new int[lobSize];
      AttributeDefImpl[] lobAttrArray = new AttributeDefImpl[lobSize];
      lobAttrArray = (AttributeDefImpl[])lobAttrs.toArray(lobAttrArray);
      Object [] lobObjects = new Object[lobSize];
      Connection conn = ((DBTransactionImpl)getDBTransaction()).getJdbcConnection();
      // Do the Prepare step of a two step process
      for (int i=0; i<lobSize; i++) {
        lobAttrsNum[i] = lobAttrArray[i].getIndex();
        lobObjects[i] = mData.get(lobAttrsNum[i]);           
        if ((mChanged.get(lobAttrsNum[i])) && (lobObjects[i] != null)) {
          ((BlobDomainInterface)lobObjects[i]).prepareForDML(conn);
        }
        else {
          // -1 marks a LOB attribute that every later step skips.
          lobAttrsNum[i] = -1;
        }
      }
      getSQLBuilder().doEntityDML(this, command, te);
      // Now clean out mChanged
      for (int i=0; i<lobSize; i++) {
        if (lobAttrsNum[i] > -1) mChanged.clear(lobAttrsNum[i]);
      }
      doSelect(false); // check for change
      boolean reselectAfterUpdate = false;
      for (int i=0; i<lobSize; i++) {
        if (lobAttrsNum[i] > -1) {
          Object newLocator = mData.get(lobAttrsNum[i]);
          try {
            ((BlobDomainInterface)lobObjects[i]).saveToDatabase(getDBTransaction(), newLocator);
            // Once an attribute of SQL type 2002 has been saved, reselectAfterUpdate stays true
            // for the rest of the loop, so that attribute and every later one keep the reselected
            // value and a select follows each remaining entry.
            if (lobAttrArray[i].getSQLType() == 2002) {
              reselectAfterUpdate = true;
            }
            if (!reselectAfterUpdate) { // reset original object after completing if don't need to reselect
              populateAttribute(lobAttrsNum[i], lobObjects[i]);
            }
          } catch (Exception outerException) {
            Diagnostic.println("EntityImpl.doDMLWithBlob failed...");
            Diagnostic.printStackTrace(outerException);
            // Any failure while saving a LOB is reported as a DMLException for the same command.
            throw new DMLException(command, outerException.getMessage(), outerException);
          }
        }
        if (reselectAfterUpdate) {
          doSelect(false); // check for change
        }
      }
      
    } else { // a Delete
      // A delete needs no LOB handling.
      getSQLBuilder().doEntityDML(this, command, te);
    }
  }
  
  /**
   * Removes the details of a cascade-delete association, otherwise
   * throws if details exist.
   */
  protected void vetoRemoveWithDetails(AttributeDef association) {
    AssociationDefImpl ash = (AssociationDefImpl)association;
    Object rs = ash.get(this);
    if (rs != null) {
      // Cascade delete: if rows were already fetched, every remaining row is removed; if none were
      // fetched, only the first row of a set estimated as non-empty is removed.
      if (ash.getAssociationEnd().isCascadeDelete()) {
        if (rs instanceof RowIterator) {
          RowIterator irs = (RowIterator)rs; // hopefully range size has been set by user at this point.
          if (irs.getFetchedRowCount() > 0) {
            while (irs.hasNext()) {
              Row r = irs.next();
              r.remove();
            }
          } else {
            if (irs instanceof RowSet && ((RowSet)irs).getEstimatedRowCount() > 0) {
              irs.setRangeSize(1);
              Row firstRow = irs.first();
              firstRow.remove();
            }
          }
        } else if (rs instanceof Row){
          ((Row)rs).remove();
        } 
      } else {
        // check cardinality
        int cardinality = ash.getOtherAssociationEnd().getCardinality();
        // Associations without cascade delete use the cardinality and row count to decide whether
        // to refuse the removal.
        if (cardinality != -1 || ((RowIterator)rs).getRowCount() != 0 || cardinality == 1 && rs != null) {
          throw new RemoveWithDetailsException();
        }
      }
    }
  }

  // detail that was created by the root but removed by another transaction    
  void removedByAnotherTrans() {
    // Same steps as removing a NEW row: marked valid, unregistered everywhere, then made DEAD,
    // which also removes it from the cache.
    setValidated(true);
    removeFromValidationManager();
    removeFromTransactionManager();
    setState((byte) 4);
  }

  public void remove() {
    // Containership associations are checked first, so a veto throws before the row's state
    // changes.
    AssociationDefImpl[] releaseAssocs = getEntityDef().getAssociationDefImpls();
    if (releaseAssocs != null) {
      for (int i=0; i < releaseAssocs.length; i++) {
        AssociationEnd aEnd = releaseAssocs[i].getOtherAssociationEnd();
        if (aEnd != null && aEnd.hasContainer()) {
          vetoRemoveWithDetails(releaseAssocs[i]);
        }
      }
    }
    
    // NEW, CLEAN and DIRTY rows announce the removal to the cache before any state change.
    byte postState = getPostState();
    switch (postState) {
    case 0:
    case 1:
    case 2:
      getEntityCache().notifyBeforeRemove(this, mState);
      break;
    }
    switch (postState) {
    case 1:
    case 2:
      // A row already in the database becomes DELETED and is registered for posting so its delete
      // is issued; its pending validations are dropped, and an owning entity has to validate
      // again.
      setState((byte) 3);
      addToTransactionManager(); // add to delete list
      removeFromValidationManager();
      mValidationListeners = null;
      Object cont = getContainer();
      if (cont instanceof EntityImpl) {
        ((EntityImpl) cont).setInvalid();
      }
      break;
    case 0:
      // A NEW row never reached the database, so it goes straight to DEAD without a DML step.
      setValidated(true);
      removeFromValidationManager();
      removeFromTransactionManager();
      setState((byte) 4);
      break;
    // Removing a DELETED row again does nothing.
    case 3:
      break;
    case 4:
      throw new DeadEntityAccessException(getEntityDef().getName(), getPrimaryKey());
    default:
      throw new RuntimeException("Internal error:Entity.remove.default");
    }
  }
  
  Object findAssociatedObjects(int assocIdx) {
    AssociationDefImpl assocDef = getEntityDef().getAssociationDefImpl(assocIdx);
    return assocDef.get(this);
  }

// ---------------------------------------------------------------------
// Implementation of Entity declarations
// ---------------------------------------------------------------------

  public Key getKey() {
    return this.getPrimaryKey();
  }

  public boolean isAttributeUpdateable(int attrNdx) {
    // Updateable code 0 means never, 1 means only while the effective state is NEW, and any other
    // value means always.
    switch (((AttributeDefImpl) mEbi.mAttrAccessors.get(attrNdx)).mUpdateable) {
    case 0:
      return false;
    case 1:
      if (mEffectiveState == 0) {
        return true;
      } else {
        return false;
      }
    default:
      return true;
    }
  }

  boolean isPrimaryKeyRetrievedOnInsert() {
    // A rowid key always counts as retrieved on insert.
    if (mEbi.isRowIDPrimaryKey()) return true;
    AttributeDefImpl[] primaryKeys = mEbi.mPrimaryKeys;
    for (int i = 0; i < primaryKeys.length; i++) {
      if (primaryKeys[i].mRetrievedOnInsert) return true;
    }
    return false;
  }
  
  boolean isPrimaryKeyRetrievedOnUpdate() {
    AttributeDefImpl[] primaryKeys = mEbi.mPrimaryKeys;
    for (int i = 0; i < primaryKeys.length; i++) {
      if (primaryKeys[i].mRetrievedOnUpdate) return true;
    }
    return false;    
  }

  /**
   * Sets the primary key to a generated rowID that is not already in the
   * entity cache, trying up to MAX_ROWID_GEN_TRIES times.
   */
  private final void initialRowID() {
    // Only the first key attribute is filled. Each try converts a freshly generated rowid and
    // keeps it if the cache holds no row under that key; after MAX_ROWID_GEN_TRIES collisions, the
    // last tried key is reported.
    AttributeDefImpl attr = getEntityDef().getPrimaryKeys()[0];
    Key proposedKey = null;
    
    for (int i = 0; i < MAX_ROWID_GEN_TRIES; i++) {
      Object proposedValue = attr.convertToJava(getSQLBuilder().generateRowID(this));
      proposedKey = new Key(new Object[] { proposedValue });
      if (getEntityCache().get(proposedKey) == null) {
        populateAttribute(attr.getIndex(), proposedValue);
        return;
      }
    }
    throw new TooManyObjectsException(proposedKey);
  }

  /**
   * Sets the primary key and the OID attribute to the Ref and OID values
   * generated by the SQL builder.
   */
  private final void initialRefAndOID() {
    // The generated array holds the reference at position 0 and the OID at position 1; only the
    // OID attribute is flagged as changed.
    AttributeDefImpl pkAttr = this.getEntityDef().getPrimaryKeys()[0];
    AttributeDefImpl oidAttr = this.getEntityDef().getOIDAttribute();
    Object[] values = getSQLBuilder().generateRefAndOID(this);
    
    // store in the right place
    populateAttribute(pkAttr.getIndex(), values[0]);
    populateAttribute(oidAttr.getIndex(), values[1]);
    mChanged.set(oidAttr.getIndex()); // mark the OID as changed
  }


  /**
   * Clean storage and change status to clean.
   */
  void cleanStorage() {
    // Drops all values and sets both states to CLEAN directly, without setState, so the cache is
    // not told about this transition.
    int count = getAttributeCount();
    mData = new SparseArray(count);
    mOrigData = new SparseArray(count);
    mChanged = new java.util.BitSet(count);
    
    mState = 1;
    mEffectiveState = 1; // apply the change here since we are resetting
  }

  boolean compare(int atts[], Object values[]) {
    // Arrays of different lengths never match.
    if (atts.length != values.length) {
      return false;
    }
    for (int i = 0; i < atts.length; i++) {
      // Current values are read through getAttributeInternal, so this may load the row. A null
      // current value against a non-null given value fails through equals.
      Object data = getAttributeInternal(atts[i]); 
      if (data == null && values[i] == null) { // both unassigned, still the same
      } else if (values[i] == null) {
        return false;
      } else if (!values[i].equals(data)) {
        return false;
      }
    }
    return true;
  }

  boolean isInitialized () {
    return mInitialized;
  }

  void dump(java.io.Writer w, int level) {
    java.io.PrintWriter pw = new java.io.PrintWriter(w, true);
    // Prints the post state name and both value arrays at the given detail level.
    pw.println(" State: " + getStateAsString(getPostState()));
    pw.println("   Current Data: " + mData.toString(level));
    pw.println("  Original Data: " + mOrigData.toString(level));
  }

  void dump(java.io.Writer writer) {
    dump(writer, 0);
  }
  
  public String toString() {
    Key key =  getPrimaryKey();
    // A row whose key parts are all null prints as Entity [null].
    return "Entity ["+(key == null ? "null" :key.toString() )+"]";
   }
   
  // domain Listener interface
  public void domainToBeModified(oracle.jbo.domain.DomainInterface value) {
    // If a domain is being changed in an in-memory entity, then that entity must be locked
    // for modification.
    lock();
  }  

  AttributeDefImpl[] getAttributeDefImpls() {
    return mEbi.getAttributeDefImpls();
  }

  String getXMLElementTag() {
    // Uses the XML_ROW_ELEMENT property when it is set, otherwise the definition name followed by
    // Row.
    String s = (String)mEbi.getProperty("XML_ROW_ELEMENT");
    return  s != null ? s : mEbi.getName() + "Row";
  }
  /**
   * Marker set on a row element that contains any written key attribute.
   */
  public static String XML_PK_CHANGED = "PK";
  public static String XML_PK_CHANGED_YES = "Y";
 
  protected void appendXMLElementNodes(org.w3c.dom.Document doc, org.w3c.dom.Node parent,
                                       int ldepth, long flags, AttributeDefImpl[] attrs) {
    boolean pkChanged = false;
    Node contentNode = null;
   
    ((oracle.xml.parser.v2.XMLElement)parent).setAttribute(XML_POSTSTATE_TAG, "" + mEffectiveState);
    // The effective state is written as the PS attribute; a DELETED row writes no attribute
    // values, only its containees.
    if (mEffectiveState != 3) {
      for (int i = 0; i < attrs.length; i++) {
        contentNode = null;
        // Attributes of kinds 2 and 6 are never written.
        if (attrs[i].mKind == 2 ||
            attrs[i].mKind == 6) {
          continue;
        }
        Node valueNode = null;
        // With flag bit 0x10000000, only changed attributes are written; flags of 0 write all of
        // them; any other flags write none.
        if ( ((flags & 0x10000000L) != 0 && isAttributeChanged(i)) || (flags == 0)){
          Object value = mData.get(i); 
          // pkChanged is set by the first key attribute written, whether changed or not, and stays
          // set, so the parent gets PK=Y from then on.
          if (attrs[i].mPrimaryKey) pkChanged = true; 
          // A null value becomes an empty element marked null="true"; a non-null value for which
          // no content node is produced is left out.
          if (value != null) {
            contentNode = DomainAttributeDef.getXMLContentNode(doc, value, attrs[i].getProperty("XML_CDATA") != null);
            if (contentNode != null) {
              valueNode = contentNode;
              contentNode = doc.createElement(attrs[i].getName());
              contentNode.appendChild(valueNode);
            }
          } else {
            contentNode = doc.createElement(attrs[i].getName());
            ((oracle.xml.parser.v2.XMLElement)contentNode).setAttribute("null", "true");
          }
        }
        if (contentNode != null) { 
          parent.appendChild(contentNode);
          if (pkChanged) {
            ((oracle.xml.parser.v2.XMLElement)parent).setAttribute(XML_PK_CHANGED, XML_PK_CHANGED_YES);
          }
        }
      }
    }

    // Containees are written under a single CONTAINEE element; while this entity is invalid, this
    // includes those still waiting for validation.
    ArrayList lstnrs = getTransactionListenersList();    
    if (lstnrs.size() > 0) {
      contentNode = doc.createElement(Serializer.CONTAINEE);
      parent.appendChild(contentNode);
    }
    for (int i=0; i< lstnrs.size(); i++) {
      Object lstnr = lstnrs.get(i);
      if (lstnr instanceof EntityImpl) {
        try {
          Serializer.passivateEntity((oracle.xml.parser.v2.XMLDocument)doc, 
                                  (oracle.xml.parser.v2.XMLElement)contentNode,
                                  (EntityImpl)lstnr, flags);
        } catch (Exception e) {
          // Any serialization failure is wrapped in a JboException.
          throw new oracle.jbo.JboException(e);
        }
      } 
    }
  }
  
  void activateChildEOs(org.w3c.dom.NodeList childEOs, boolean isRef) {
    // Each child element is activated with this entity as its owner; any failure is wrapped in a
    // JboException.
    for (int ceo = 0; ceo < childEOs.getLength(); ceo++) {
       try {
         Serializer.activateEntity((oracle.xml.parser.v2.XMLElement) childEOs.item(ceo), 
                                        getDBTransactionImpl(), 
                                        this, isRef);
      } catch (Exception e) {
        throw new oracle.jbo.JboException(e);
      }
    }
  }

  protected void notifyEntityActivated(boolean isRefresh) {
    // On refresh, the activated state is posted at once, with no transaction event.
    if (isRefresh) {
      postChanges(null);
    }
  }
  
  protected boolean readAttrsFromXML(org.w3c.dom.Element me, 
                                  AttributeDefImpl[] attrs, 
                                  int refLevel) {
    // A row saved as DELETED is rebuilt only far enough to be removed: its containees are
    // activated first, then remove() runs, and false is returned.
    if (Byte.valueOf(me.getAttribute(XML_POSTSTATE_TAG)).byteValue() == 3)  {
      // deleted row: activate its containees, then remove it
      NodeList childEOs = ((oracle.xml.parser.v2.XMLElement)me).getChildrenByTagName(Serializer.CONTAINEE);
      if (childEOs.getLength() == 1) {
        activateChildEOs(childEOs.item(0).getChildNodes(), refLevel > 0);
      }
      this.remove();
      return false;
    }
    
    AttributeDefImpl attr;
    for ( int index = 0; index < attrs.length; index++) {
      attr = attrs[index]; 
      if (attr.mKind == 2 ||//skip transient or non-persistent attributes
          attr.mKind == 6) {
        continue;
      }
      NodeList fields = ((oracle.xml.parser.v2.XMLElement)me).getChildrenByTagName(attr.getXMLElementTag());
      if (fields.getLength() > 0) {
        // Above ref level 0, values go through the normal write path, which changes state and
        // originals, and only for updateable attributes. At level 0, a changed attribute's XML
        // value becomes its saved original, and others are loaded as current values.
        if (refLevel > 0) {
          if (isAttributeUpdateable(index)) {
            setAttributeValueInternal(index, attr.getXMLContentValue((Element)fields.item(0)));
          }
        } else {
          if (isAttributeChanged(index)) {
            // the attribute was changed, so load the value as the original value
            getAttributeDefImpl(index).setValueInSparseArray(attr.getXMLContentValue((Element)fields.item(0)), mOrigData, this,
                             getDBTransaction());
          } else {
            populateAttribute(index, attr.getXMLContentValue((Element)fields.item(0)));
          }
        }
      }
     
    } 
    // Containees are read only when exactly one CONTAINEE element exists.
    NodeList childEOs = ((oracle.xml.parser.v2.XMLElement)me).getChildrenByTagName(Serializer.CONTAINEE);
    if (childEOs.getLength() == 1) {
      activateChildEOs(childEOs.item(0).getChildNodes(), refLevel > 0);
    }
    return true;
  }
 
  public final void readXML(org.w3c.dom.Element me, int refLevel) {
    // The result telling whether the row was kept is not passed on.
    readAttrsFromXML(me, mEbi.getAttributeDefImpls(), refLevel);
  }

}
