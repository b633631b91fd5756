/*
 * Holds the metadata for one entity: its attribute and association definitions, primary key
 * attributes, database source, row and cache classes, and entity-level validators. The static
 * loadFromXML builds a definition from an XML element. It first loads any base definition named by
 * "Extends" into the same object, collecting attributes in a temporary name-keyed table.
 * fixVTables then places them by index, registers associations and updateable LOB attributes, and
 * derives the primary keys. Validators and publish events are loaded after that. At run time the
 * definition creates entity instances, finds them by key through the transaction's entity cache,
 * and runs its entity-level listeners in validate.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import java.util.Vector;

import oracle.jbo.AttributeList;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.JboException;
import oracle.jbo.Key;
import oracle.jbo.KeyNotFoundException;
import oracle.jbo.PersistenceException;
import oracle.jbo.RowCreateException;
import oracle.jbo.RowNotFoundException;
import oracle.jbo.TooManyObjectsException;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JBOClass;
import oracle.jbo.server.rules.JbiValidator;
import oracle.jbo.server.rules.JboBaseValidator;
import oracle.jbo.server.rules.JboCompareValidator;
import oracle.jbo.server.rules.JboListValidator;
import oracle.jbo.server.rules.JboMethodValidator;
import oracle.jbo.server.rules.JboRangeValidator;
import oracle.jbo.server.rules.JboSQLCompareValidator;
import oracle.jbo.server.rules.JboSQLListValidator;
import oracle.jbo.server.rules.JboVOCompareValidator;
import oracle.jbo.server.rules.JboVOListValidator;
import oracle.jbo.server.util.PropertyChangeEvent;
import oracle.jbo.server.util.PropertyChangeListener;
import oracle.jbo.server.util.VetoableChangeListener;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;

public class EntityDefImpl extends RowDef
{
    /**
     * Values read from the DBObjectType setting; only DBOBJ_TYPE_OBJTAB changes behaviour here, by
     * marking the definition as an object table in setSourceType.
     */
    public static final String DBOBJ_TYPE_TABLE   = "table";
    public static final String DBOBJ_TYPE_VIEW    = "view";
    public static final String DBOBJ_TYPE_OBJTYP  = "objtyp";
    public static final String DBOBJ_TYPE_OBJTAB  = "objtab";

    /**
     * Attribute definitions in index order, so position i holds the attribute whose getIndex() is
     * i. Association accessors loaded from XML also land here, because fixVTables puts every
     * loaded definition, AssociationDefImpl included, into the same array.
     */
    protected ArrayList            mAttrAccessors = new ArrayList(); // array of AttributeDefImpl's
    /**
     * Holds only the association entries, matched by interned name; fixVTables fills it through
     * setAssociationDefImpl.
     */
    protected ArrayList            mAssocAccessors = new ArrayList(); // array of AssociationDefImpl's
    /**
     * EntityAssociation objects registered through addEntityAssociation, kept free of duplicates
     * by an equals check.
     */
    protected ArrayList            mAssocs = new ArrayList();
    /**
     * Filled lazily by getForeignKeyAttrs; while no association has a container it stays null, so
     * the search runs again on each call.
     */
    protected AttributeDefImpl[]   mFKeys = null;
    /**
     * Empty until setAttributeDefImpls runs; its order follows attribute order, and key values in
     * findByPrimaryKey, createKey and the unique-key validator are matched position by position to
     * it.
     */
    protected AttributeDefImpl[]   mPrimaryKeys = new AttributeDefImpl[0];

    /**
     * Set by setAttributeDefImpls to the last attribute flagged isObjectTableOID.
     */
    protected AttributeDefImpl     mOIDAttribute = null;
    /**
     * Next index given to a newly named attribute while loading; a redefined name keeps its
     * earlier index, so base and derived attributes share one numbering from 0.
     */
    private int    mTempAttrIndex = 0;

    protected String               mSource; // For example, table or view name
    protected String               mSourceType;  // (i.e., Table or View)
    /**
     * Set true only by setSourceType and never cleared here.
     */
    protected boolean mIsObjectTable;

    /**
     * SELECT text built once by getQuery and reused afterwards.
     */
    private String mQuery = null;
    /**
     * Entity-level listeners run by validate; null until the first add, and read and changed only
     * while holding this object's monitor.
     */
    private ArrayList mValidators = null;

    /**
     * Row and cache classes default to EntityImpl and EntityCache in the constructor; XML may
     * replace them only while they still hold those defaults.
     */
    private Class mRowClass;
    private Class mCollClass;
    private boolean mIsRefPKBased = false;
    /**
     * -2 means not yet computed and -1 means no ref attribute was found; getRefAttrIndex replaces
     * -2 on its first call.
     */
    private int mRefAttrIndex = -2;

    private boolean mIsRowIDPrimaryKey = false; // set in setAttributeDefImpls()
    /**
     * Both flags can be true only for a one-attribute key, and the OID case is checked first, so
     * at most one of them is set.
     */
    private boolean mIsOIDInPrimaryKey = false; // set in setAttributeDefImpls()

    // infra for Change Indicators:
    private boolean mUpdateChangedColumns = true;
    private AttributeDefImpl mChangeIndicatorColumn = null;

    // attributes by name while loading from XML; cleared by fixVTables()
    private HashMap mTempAttrVTable = new HashMap();

    // updateable LOB attributes
    private ArrayList mLobAttrs = null;

    /**
     * Maps each publish event name to the list of its item value strings; stays null when the XML
     * has no PublishEvent elements.
     */
    HashMap mPublishEvents = null;

    protected EntityDefImpl()
    {
        // Class.forName throws a checked exception, so it is rethrown through throwUnchecked and
        // the constructor declares nothing.
        try
        {
            setRowClass(Class.forName("oracle.jbo.server.EntityImpl"));
            setCollClass(Class.forName("oracle.jbo.server.EntityCache"));
        }
        catch (Throwable ex)
        {
            throw throwUnchecked(ex);
        }
    }

    //---------------------------------------------------------------------------
    static EntityDefImpl findDefObjectNoSub(String fullName)
    {
        try
        {
            // The two lookups differ only in the final boolean passed to findMetaObject; this one
            // serves base definitions and getMaxAttrConst.
            return (EntityDefImpl)oracle.jbo.server.MetaObjectManager.findMetaObject(fullName, 21, Class.forName("oracle.jbo.server.EntityDefImpl"), false);
        }
        catch (Throwable ex)
        {
            throw throwUnchecked(ex);
        }
    }

    //---------------------------------------------------------------------------
    public static EntityDefImpl findDefObject(String fullName)
    {
        try
        {
            return (EntityDefImpl)oracle.jbo.server.MetaObjectManager.findMetaObject(fullName, 21, Class.forName("oracle.jbo.server.EntityDefImpl"), true);
        }
        catch (Throwable ex)
        {
            throw throwUnchecked(ex);
        }
    }

    protected void createDef()
    {
        // Hook called at the end of fixVTables(), after the definition has been loaded.
    }

    protected EntityAssociation[] getEntityAssociations()
    {
        // Returns a new array, so changes to it do not reach mAssocs.
        return (EntityAssociation[])mAssocs.toArray(new EntityAssociation[mAssocs.size()]);
    }

    protected void addEntityAssociation(EntityAssociation assoc)
    {
        // contains uses equals and scans the list, so registering the same association twice keeps
        // one entry.
        if (!mAssocs.contains(assoc))
            mAssocs.add(assoc);
    }

    /**
     * Returns the attribute with the given name, or null.
     * Names are compared by identity after interning.
     */
    public AttributeDefImpl getAttributeDefImpl(String name)
    {
        // A null name throws NullPointerException here. The identity test finds an attribute only
        // if its getName() value is interned as well, and the first match in index order wins.
        name = name.intern();
        int size = mAttrAccessors.size();
        for (int i = 0; i < size; i++)
        {
            if (((AttributeDefImpl)mAttrAccessors.get(i)).getName() == name)
                return (AttributeDefImpl)mAttrAccessors.get(i);
        }
        return null;
    }

    // returns attr at specified index
    public AttributeDefImpl getAttributeDefImpl(int attrIndex)
    {
        // Out-of-range indexes give null rather than an exception, which is why the index-based
        // listener methods below silently do nothing for a bad index.
        if ((attrIndex >= 0) && (attrIndex < mAttrAccessors.size()))
            return (AttributeDefImpl)mAttrAccessors.get(attrIndex);
        else
            return null;
    }

    protected AttributeDefImpl getAttributeDefImplByColumnName(String columnName)
    {
        String id;
        int size = mAttrAccessors.size();
        for (int i = 0; i < size; i++)
        {
            // Column names are matched case-insensitively; the first attribute in index order with
            // a matching column wins.
            id = ((AttributeDefImpl)mAttrAccessors.get(i)).getColumnName();
            // skip attributes without a column name
            if (id != null && id.equalsIgnoreCase(columnName))
                return (AttributeDefImpl)mAttrAccessors.get(i);
        }
        return null;
    }

    protected AttributeDefImpl[] getAttributeDefImpls()
    {
        return (AttributeDefImpl[])mAttrAccessors.toArray(new AttributeDefImpl[mAttrAccessors.size()]);
    }

    void setAttributeDefImpls(AttributeDefImpl[] defImpls)
    {
        // Replaces the attribute list in the order given, then derives the primary keys, OID
        // attribute, single-key ROWID and OID flags, discriminator columns and a
        // mandatory-attribute validator from the same pass.
        boolean foundRowId = false;
        boolean foundOID = false;
        ArrayList keys = new ArrayList();
        ArrayList discrList = new ArrayList();
        // Cleared first so a repeated call replaces the list rather than appending to it.
        mAttrAccessors.clear();

        ArrayList validatedAttrList = new ArrayList();
        for(int i=0; i < defImpls.length; i++)
        {
            mAttrAccessors.add(defImpls[i]);
            if (defImpls[i].isObjectTableOID())
            {
                foundOID = true;
                mOIDAttribute = defImpls[i];
            }
            if (defImpls[i].isPrimaryKey())
            {
                keys.add(defImpls[i]);
                // Primary key attributes are expected to carry a column name, since it is compared
                // here without a null check.
                if(defImpls[i].getColumnName().equalsIgnoreCase(EntityImpl.ORACLE_ROWID_COLUMN))
                    foundRowId = true;
            }
            if (defImpls[i].isDiscrColumn())
                discrList.add(defImpls[i]);
            if (defImpls[i].isMandatory())
                validatedAttrList.add(defImpls[i]);
        }

        // Every entity must declare at least one key attribute; otherwise loading stops with
        // KeyNotFoundException carrying the full definition name.
        if (keys.size() == 0)
            throw new KeyNotFoundException(getFullName());

        mPrimaryKeys = (AttributeDefImpl[])keys.toArray(new AttributeDefImpl[keys.size()]);

        // if PK has only one attribute
        if(mPrimaryKeys.length == 1)
        {
            if(foundOID)
                mIsOIDInPrimaryKey = true;
            else if(foundRowId)
                mIsRowIDPrimaryKey = true;
        }

        // process discriminator columns
        if (discrList.size() > 0)
        {
            AttributeDefImpl[] discrs = (AttributeDefImpl[])discrList.toArray(new AttributeDefImpl[discrList.size()]);
            setDiscrColumns(discrs);
        }

        // One listener checks all mandatory attributes together; it joins the entity-level list,
        // so it runs in validate alongside validators loaded from XML.
        if(validatedAttrList.size() > 0)
            addVetoableChangeListener(new JboMandatoryAttributesValidator(validatedAttrList));
    }

    protected AssociationDefImpl getAssociationDefImpl(String name)
    {
        // Same identity lookup as for attributes: a null name throws, and the first interned-name
        // match is returned.
        name = name.intern();

        int size = mAssocAccessors.size();
        for (int i = 0; i < size; i++)
        {
            Object assoc = mAssocAccessors.get(i);
            if (((AssociationDefImpl)assoc).getName() == name)
                return (AssociationDefImpl)assoc;
        }
        return null;
    }

    // returns association at specified index
    protected AssociationDefImpl getAssociationDefImpl(int assocIndex)
    {
        if ((assocIndex >= 0) && (assocIndex < mAssocAccessors.size()))
            return (AssociationDefImpl)mAssocAccessors.get(assocIndex);
        else
            return null;
    }

    protected AssociationDefImpl[] getAssociationDefImpls()
    {
        return (AssociationDefImpl[])mAssocAccessors.toArray(new AssociationDefImpl[mAssocAccessors.size()]);
    }

    void setAssociationDefImpls(AssociationDefImpl[] defImpls)
    {
        // Replaces the whole association list in the given order.
        mAssocAccessors.clear();
        for (int i=0; i < defImpls.length; i++)
            mAssocAccessors.add(defImpls[i]);
    }

    void setAssociationDefImpl(String name, AssociationDefImpl defImpl)
    {
        // Replaces the entry with the same interned name in place, keeping its position; otherwise
        // appends. The instanceof check leaves any non-association entry unmatched.
        name = name.intern();
        String idxName;
        for (int i=0; i < mAssocAccessors.size(); i++)
        {
            idxName = null;
            Object assoc = mAssocAccessors.get(i);
            if (assoc instanceof AssociationDefImpl)
                idxName = ((AssociationDefImpl)assoc).getName();
            if (name == idxName)
            {
                mAssocAccessors.set(i, defImpl); // replace it
                return;
            }
        }
        // if we got here, then just add it:
        mAssocAccessors.add(defImpl);
    }

    protected String getSource()
    {
        return mSource;
    }

    protected void setSource(String dbObjectName)
    {
        mSource = dbObjectName;
    }

    protected boolean isObjectTable()
    {
        return mIsObjectTable;
    }

    protected String getSourceType()
    {
        return mSourceType;
    }

    protected void setSourceType(String type)
    {
        // type must not be null because equals is called on it; any other value leaves
        // mIsObjectTable as it was.
        mSourceType = type;
        if(mSourceType.equals(DBOBJ_TYPE_OBJTAB))
            mIsObjectTable = true;
    }

    public Iterator getAllEntityInstances(DBTransaction trxCtx)
    {
        // Only a DBTransactionImpl has an entity cache reachable here; any other transaction gives
        // null instead of an iterator.
        if (trxCtx instanceof DBTransactionImpl)
            return ((DBTransactionImpl) trxCtx).findEntityCache(this).iterator();
        else
            return null;
    }

    public Class getRowClass()
    {
        return mRowClass;
    }

    public Class getCollClass()
    {
        return mCollClass;
    }

    /**
     * Looks up the entity in the transaction's cache and, if it is not there,
     * populates it from the database. Returns null if no such row exists.
     */
    public EntityImpl findByPrimaryKey(DBTransaction trxCtx, Key key)
    {
        // The cast requires a DBTransactionImpl, so another transaction type fails with
        // ClassCastException. A cache hit returns at once; on a miss a blank row carrying only the
        // key values is populated from the database and added to the cache, and the caller gets
        // whatever cache.add returns.
        EntityCache cache = ((DBTransactionImpl)trxCtx).findEntityCache(this);

        EntityImpl row = cache.get(key);
        if(row == null)
        {
            // Not in the cache, so load it from the database
            AttributeDefImpl[] keyAttrs = getPrimaryKeys();
            row = createBlankInstance(trxCtx);
            Object[] keyVals = key.getKeyValues();
            // keyVals[i] is paired with keyAttrs[i], so the key must list its values in
            // getPrimaryKeys order and hold at least as many values as there are key attributes.
            for(int i = keyAttrs.length-1; i >= 0; --i)
            {
                // Only the key attributes are set here, not the defaults.
                row.populateAttribute(keyAttrs[i].getIndex(), keyVals[i]);
            }
            try
            {
                // A missing row surfaces as RowNotFoundException and becomes a null result; the
                // blank row is then never added to the cache.
                row.populate();
                return cache.add(row);
            }
            catch(RowNotFoundException ex)
            {
                return null;
            }
        }
        return row;
    }

    /**
     * Builds a Key from the primary key attribute values in the given list.
     * Returns null if the key cannot be created.
     */
    public Key createKey(AttributeList vals)
    {
        // Example: with key attributes DeptId and Loc, the list's DeptId and Loc values become the
        // Key in that order. Any exception, including one from reading a missing attribute, is
        // logged through Diagnostic and null is returned, so callers must check for null.
        Key key = null;
        try
        {
            AttributeDefImpl[] keyAttrs = getPrimaryKeys();
            Object[] keyVals = new Object[keyAttrs.length];

            for (int i = keyAttrs.length-1; i >= 0; --i)
                keyVals[i] = vals.getAttribute(keyAttrs[i].getName());
            key = new Key(keyVals);
        }
        catch (Exception ex)
        {
            Diagnostic.println("Key not created - Error: " + ex.getMessage());
        }
        return key;
    }

    EntityImpl newInstance(DBTransaction trxCtx)
    {
        // Gives a new row with defaults but without client values; createInstance below does the
        // same and then passes the client values to create.
        EntityImpl e = createBlankInstance(trxCtx);
        e.initDefaults();
        return e;
    }

    protected EntityImpl createInstance(DBTransaction trxCtx, AttributeList clientVals)
    {
        EntityImpl entity = createBlankInstance(trxCtx);
        entity.initDefaults();
        entity.create(clientVals);
        return entity;
    }

    /**
     * Create a BLANK instance of an object. What you do with it afterwards is up to you.
     */
    protected EntityImpl createBlankInstance(DBTransaction trxCtx)
    {
        try
        {
            // The row class needs a public no-argument constructor; init then binds the row to the
            // transaction and this definition before anyone sees it.
            EntityImpl row = (EntityImpl)getRowClass().newInstance();
            row.init(trxCtx, this);

            return row;
        }
        catch(InstantiationException ex)
        {
            // Both reflective failures become RowCreateException carrying this definition's name
            // and the cause.
            throw new RowCreateException(true, getName(), ex);
        }
        catch(IllegalAccessException ex)
        {
            throw new RowCreateException(true, getName(), ex);
        }
    }

    protected void setRowClass(Class rowClass)
    {
        mRowClass = rowClass;
    }

    protected void setCollClass(Class collClass)
    {
        mCollClass = collClass;
    }

    protected Class getComponentClass()
    {
        try
        {
            // Looked up by name on each call; a failure is rethrown unchecked.
            return Class.forName("oracle.jbo.server.EntityReference");
        }
        catch(Throwable ex)
        {
            throw throwUnchecked(ex);
        }
    }

    protected AttributeDefImpl[] getForeignKeyAttrs()
    {
        // cached after the first lookup; taken from the first association that has a container
        if (mFKeys == null)
        {
            AssociationDefImpl containerRef = null;
            AssociationDefImpl[] assocDefs = getAssociationDefImpls();
            if (assocDefs != null)
            {
                for(int i = 0; i < assocDefs.length; i ++)
                {
                    if(assocDefs[i].hasContainer())
                    {
                        containerRef = assocDefs[i];
                        break;
                    }
                }
            }
            if (containerRef != null)
            {
                // Stores the array the association returns, so later calls hand back that same
                // array.
                mFKeys = containerRef.getAttributeDefImpls();
            }
        }
        return mFKeys;
    }

    // returns an array representing the underlying
    // attributes which participate in the primary key
    protected AttributeDefImpl[] getPrimaryKeys()
    {
        return mPrimaryKeys;
    }

    protected AttributeDefImpl getOIDAttribute()
    {
        return mOIDAttribute;
    }

    /**
     * Non-key attributes of kind 0 flagged for refresh after insert; the primary key ones are
     * collected separately by getRetrievedOnInsertPrimaryKeys. A new array is built on each call.
     */
    protected AttributeDefImpl[] getRetrievedOnInsertAttributes()
    {
        ArrayList attrs = new ArrayList(2);
        for (int i = 0; i < mAttrAccessors.size(); i++)
        {
            AttributeDefImpl attr = (AttributeDefImpl)mAttrAccessors.get(i);

            // only attributes of kind 0 are retrieved
            if(attr.mKind != 0)
                continue;

            if (!attr.mPrimaryKey && attr.mRetrievedOnInsert)
                attrs.add(attr);
        }

        return (AttributeDefImpl[])attrs.toArray(new AttributeDefImpl[attrs.size()]);
    }

    /**
     * Same filter as the insert case but on the retrieved-on-update flag, again leaving out key
     * attributes.
     */
    protected AttributeDefImpl[] getRetrievedOnUpdateAttributes()
    {
        ArrayList attrs = new ArrayList(2);
        for (int i = 0; i < mAttrAccessors.size(); i++)
        {
            AttributeDefImpl attr = (AttributeDefImpl)mAttrAccessors.get(i);

            // only attributes of kind 0 are retrieved
            if(attr.mKind != 0)
                continue;

            if (!attr.mPrimaryKey && attr.mRetrievedOnUpdate)
                attrs.add(attr);
        }

        return (AttributeDefImpl[])attrs.toArray(new AttributeDefImpl[attrs.size()]);
    }

    /**
     * Walks only the key attributes, in key order, keeping those of kind 0 flagged for refresh
     * after insert.
     */
    protected AttributeDefImpl[] getRetrievedOnInsertPrimaryKeys()
    {
        ArrayList attrs = new ArrayList(2);
        for (int i = 0; i < mPrimaryKeys.length; i++)
        {
            AttributeDefImpl def = mPrimaryKeys[i];

            // only attributes of kind 0 are retrieved
            if(def.mKind != 0)
                continue;

            if (def.mRetrievedOnInsert)
                attrs.add(def);
        }

        return (AttributeDefImpl[])attrs.toArray(new AttributeDefImpl[attrs.size()]);
    }

    /**
     * Key-only counterpart for the retrieved-on-update flag, in key order.
     */
    protected AttributeDefImpl[] getRetrievedOnUpdatePrimaryKeys()
    {
        ArrayList attrs = new ArrayList(2);
        for (int i = 0; i < mPrimaryKeys.length; i++)
        {
            AttributeDefImpl def = mPrimaryKeys[i];

            // only attributes of kind 0 are retrieved
            if(def.mKind != 0)
                continue;

            if (def.mRetrievedOnUpdate)
                attrs.add(def);
        }

        return (AttributeDefImpl[])attrs.toArray(new AttributeDefImpl[attrs.size()]);
    }

    EntityDefImpl[] getSinks()
    {
        /* Single-table implementation. */
        return new EntityDefImpl[] {this};
    }

    protected AttributeDefImpl getChangeIndicatorColumn()
    {
        return mChangeIndicatorColumn;
    }

    void setChangeIndicatorColumn(AttributeDefImpl attr)
    {
        mChangeIndicatorColumn = attr;
    }

    protected boolean isUpdateChangedColumns()
    {
        return mUpdateChangedColumns;
    }

    void setUpdateChangedColumns(boolean bval)
    {
        mUpdateChangedColumns = bval;
    }

    public String getQuery()
    {
       // Built once and cached, so attribute changes after the first call are not reflected.
       if (mQuery != null) return mQuery;
       StringBuffer buf = new StringBuffer(100);

       buf.append("SELECT ");
       // Example: attributes Id and Name of kind 0 plus Emps of kind 3 over source DEPT give
       // "SELECT Id, Name FROM DEPT". The list uses attribute names, not column names.
       for (int x=0; x<mAttrAccessors.size(); x++)
       {
          AttributeDefImpl attr = (AttributeDefImpl)mAttrAccessors.get(x);
          // attributes of kinds 3, 2 and 6 are not part of the SELECT list
          if (attr.getAttributeKind() != 3 &&
              attr.getAttributeKind() != 2 &&
               attr.getAttributeKind() != 6)
          {
                // A separator is added only once the buffer has grown past "SELECT ", which keeps
                // a comma from appearing before the first name.
                if (buf.length() > "SELECT ".length()) buf.append(", ");
                buf.append(attr.getName());
          }
       }
       mQuery = buf.append(" FROM ").append(getSource()).toString();
       return mQuery;
    }

    /**
     * The per-attribute listener methods delegate to the attribute and do nothing when the index
     * or name matches none; the String forms throw NullPointerException for a null name.
     */
    protected synchronized void addPropertyChangeListener(int attrIndex, PropertyChangeListener listener)
    {
        AttributeDefImpl attr = getAttributeDefImpl(attrIndex);
        if(attr != null)
            attr.addPropertyChangeListener(listener);
    }

    protected synchronized void addPropertyChangeListener(String attrName, PropertyChangeListener listener)
    {
        AttributeDefImpl attr = getAttributeDefImpl(attrName);
        if(attr != null)
            attr.addPropertyChangeListener(listener);
    }

    protected synchronized void removePropertyChangeListener(int attrIndex, PropertyChangeListener listener)
    {
        AttributeDefImpl attr = getAttributeDefImpl(attrIndex);
        if(attr != null)
            attr.removePropertyChangeListener(listener);
    }

    protected final synchronized void removePropertyChangeListener(String attrName, PropertyChangeListener listener)
    {
        AttributeDefImpl attr = getAttributeDefImpl(attrName);
        if(attr != null)
            attr.removePropertyChangeListener(listener);
    }

    /**
     * Entity-level listeners are kept in mValidators, created on first use, and run in validate
     * rather than on attribute changes.
     */
    protected synchronized void addVetoableChangeListener(VetoableChangeListener listener)
    {
        if(mValidators == null)
            mValidators = new ArrayList();

        mValidators.add(listener);
    }

    protected synchronized void addVetoableChangeListener(int attrIndex, VetoableChangeListener listener)
    {
        AttributeDefImpl attr = getAttributeDefImpl(attrIndex);
        if(attr != null)
            attr.addVetoableChangeListener(listener);
    }

    protected synchronized void addVetoableChangeListener(String attrName, VetoableChangeListener listener)
    {
        AttributeDefImpl attr = getAttributeDefImpl(attrName);
        if(attr != null)
            attr.addVetoableChangeListener(listener);
    }

    protected synchronized void removeVetoableChangeListener(VetoableChangeListener listener)
    {
        // Removing before anything was added is a no-op.
        if(mValidators == null)
            return;
        mValidators.remove(listener);
    }

    protected synchronized void removeVetoableChangeListener(int attrIndex, VetoableChangeListener listener)
    {
        AttributeDefImpl attr = getAttributeDefImpl(attrIndex);
        if(attr != null)
            attr.removeVetoableChangeListener(listener);
    }

    protected final synchronized void removeVetoableChangeListener(String attrName, VetoableChangeListener listener)
    {
        AttributeDefImpl attr = getAttributeDefImpl(attrName);
        if(attr != null)
            attr.removeVetoableChangeListener(listener);
    }

    void validate(Entity row)
    {
        // The entity is both the source and the value of the event
        ArrayList listeners;
        // The list is copied under the lock and run outside it, so listeners added or removed
        // during a pass do not affect it and no listener runs while holding this monitor.
        synchronized (this)
        {
            if(mValidators != null)
                listeners = (ArrayList)mValidators.clone();
            else
                return;
        }

        // The event carries the definition name as property name and the row as both old and new
        // value.
        PropertyChangeEvent e = new PropertyChangeEvent(row, getName(), row, row);
        // i is declared outside the try so the catch knows how many listeners passed before the
        // veto.
        int i = 0;
        try
        {
            for(; i < listeners.size(); i++)
            {
                VetoableChangeListener l = (VetoableChangeListener)listeners.get(i);
                l.vetoableChange(e);
            }
        }
        catch(JboException vetoex)
        {
            // Send a revalidation event to the listeners that already passed,
            // so that any cached validation info is flushed.
            PropertyChangeEvent revalEvent = new PropertyChangeEvent(row, "Revalidating: "+getName(), row, row);
            // Example: listeners A, B, C with B vetoing gives i = 1, so only A receives the
            // revalidation event, C never runs, and B's exception is rethrown. Only JboException
            // takes this path; other exceptions propagate without revalidation.
            for(int j = 0; j < i; j++)
            {
                try
                {
                    ((VetoableChangeListener)listeners.get(j)).vetoableChange(revalEvent);
                }
                catch(Throwable ex) {}
            }
            // Failures during revalidation are swallowed so the original veto is what the caller
            // sees.
            throw vetoex;
        }
    }

    void setConnectionInfo(String datasourceName)
    {
        // can't do anything with this at this layer
    }

    //----------------------------------------------------------------------------
    static EntityDefImpl loadFromXML(JboElementImpl root)
    {
        // Order matters: fixVTables must place the attributes before validators resolve
        // OnAttribute names against them, and loadEvents comes last.
        EntityDefImpl def = EntityDefImpl.loadFromXML(root, null);

        def.fixVTables(root);
        def.loadValidators(root, null, false);
        def.loadEvents(root);

        return def;
    }

    void resolveReferences()
    {
        // Accessors are bound to whatever row class is set when this runs, so it must follow any
        // row class change.
        Class rowClass = mRowClass;
        for(int i = 0; i < mAttrAccessors.size(); i++)
        {
            AttributeDefImpl attr = (AttributeDefImpl)mAttrAccessors.get(i);
            attr.initAccessors(rowClass);
        }
    }

    //----------------------------------------------------------------------------
    private static EntityDefImpl loadFromXML(JboElementImpl root, EntityDefImpl def)
    {
        try
        {
            String name = root.readString("Name");
            String source;

            // Only the outermost call creates the object, from DefClass or the default class.
            // Recursive calls for base definitions pass it in, so base settings load into the same
            // instance.
            if (def == null)
            {
                String defClass = root.readString("DefClass");
                if (defClass != null)
                    def = (EntityDefImpl)JBOClass.forName(defClass).newInstance();
                else
                    def = new EntityDefImpl();
            }
            String rowClassName = root.readString("RowClass");
            if (rowClassName != null)
            {
                // Only override the row class if it is still the default class.
                if (def.getRowClass().equals(Class.forName("oracle.jbo.server.EntityImpl")) )
                {
                    try
                    {
                        def.setRowClass(JBOClass.forName(rowClassName));
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new CustomClassNotFoundException(rowClassName, e);
                    }
                    catch(Exception ex)
                    {
                        throw new CustomClassNotFoundException(rowClassName, ex);
                    }
                }
            }
            rowClassName = root.readString("CollClass");
            if (rowClassName != null)
            {
                // Same rule as the row class: the most derived CollClass wins, and only while the
                // default cache class is still set.
                if (def.getCollClass().equals(Class.forName("oracle.jbo.server.EntityCache"))) {
                    try
                    {
                        // to support custom entity-cache class
                        def.setCollClass(JBOClass.forName(rowClassName));
                    }
                    catch (ClassNotFoundException e)
                    {
                        throw new CustomClassNotFoundException(rowClassName, e);
                    }
                    catch(Exception ex)
                    {
                        throw new CustomClassNotFoundException(rowClassName, ex);
                    }
                }
            }

            // Attribute inheritance
            String extendsEntity = root.readString("Extends");
            // Base attributes load first and take the low indexes; the derived attributes loaded
            // below reuse those indexes for matching names and append new ones.
            if (extendsEntity != null && extendsEntity.length() > 0)
            {
                JboElementImpl baseRoot = MetaObjectManager.loadBaseElement(extendsEntity);
                // Set inherited attributes here
                def = EntityDefImpl.loadFromXML(baseRoot, def);

                // The base definition is fetched through the lookup that shares the final false
                // argument with getMaxAttrConst.
                def.setBaseDefObject(EntityDefImpl.findDefObjectNoSub(extendsEntity));
            }

            //get customizations following inheritance

            boolean update = root.readBoolean("UpdateChangedColumns");

            source = root.readString("DBObjectName");
            if (source != null)
                def.setSource(source);

            source = root.readString("DBObjectType");
            if (source != null)
                def.setSourceType(source);

            source = root.readString("AliasName");
            if (source != null)
                def.setAliasName(source);

            // 1 for Oracle-style binding, 0 otherwise
            int bindingStyle = 0;
            String bindingStr = root.readString("BindingStyle");
            if (bindingStr != null && bindingStr.equals(JTXMLTags.BINDING_STYLE_ORACLE))
                bindingStyle = 1;

            def.setBindingStyle(bindingStyle);

            // Set name here to override base entity name
            if (name != null)
                def.setName(name);

            // Set after the base has loaded, so the derived element's value overrides the base's.
            def.setUpdateChangedColumns(update);
            def.setRefPKBased(root.readBoolean("IsRefPKBased"));

            def.loadAttributes(root);

            def.loadProperties(root);
        }
        catch(oracle.jbo.JboException ex)
        {
            // JboException, which includes CustomClassNotFoundException, passes through as is; any
            // other failure is wrapped in a PersistenceException with the cause kept as detail.
            throw ex; // keep the specific message
        }
        catch(Exception ex)
        {
            PersistenceException pex = new PersistenceException("26000", null);
            pex.addToDetails(ex); // keep the stackTrace if we can
            throw pex;
        }

        return def;
    }

    private void fixVTables(JboElementImpl root)
    {
        try
        {
            // place each loaded attribute at its index and register associations
            AttributeDefImpl[] array = new AttributeDefImpl[mTempAttrVTable.size()];
            // HashMap iteration order is arbitrary, so associations and LOB attributes are
            // registered in hash order, not index order.
            Iterator i = mTempAttrVTable.keySet().iterator();
            String attrName;
            AssociationDefImpl aDef = null;
            AttributeDefImpl attrDef = null;
            while(i.hasNext())
            {
                attrName = (String)i.next();
                attrDef = (AttributeDefImpl)mTempAttrVTable.get(attrName);
                attrDef.setDef(this);
                array[attrDef.getIndex()] = attrDef; // ok because indexes are now dense

                if(attrDef instanceof AssociationDefImpl)
                {
                    aDef = (AssociationDefImpl)attrDef;
                    setAssociationDefImpl(attrName, aDef);
                }
                else
                {
                    // Only updateable, non-association attributes whose Java type implements
                    // BlobDomainInterface are tracked as LOB attributes.
                    if(attrDef.mUpdateable!=0) {
                        if (Class.forName("oracle.jbo.domain.BlobDomainInterface").isAssignableFrom(attrDef.getJavaType()))
                            addUpdateableLOBAttr(attrDef);
                    }
                }
            }
            // Associations are in the array too, so they also become attributes and can affect key
            // and mandatory derivation.
            setAttributeDefImpls(array);

            // post: discard temp var
            mTempAttrVTable = null;
            // The temporary table is gone from here on, so loadAttribute can no longer be called,
            // and loadValidators falls back to getAttributeDefImpl. The custom-definition hook
            // runs before createDef.
            loadCustomDef(root);
            createDef();
        }
        catch (Throwable ex)
        {
            throw throwUnchecked(ex);
        }
  }

    //---------------------------------------------------------------------------
    void loadEvents(JboElementImpl root)
    {
        int x;
        JboElementImpl eventElem;
        JboElementImpl item;
        ArrayList eventList = root.getSimilarChildrenList("PublishEvent");
        // With no PublishEvent elements mPublishEvents stays null.
        if (eventList == null || eventList.size() == 0)return;
        if (mPublishEvents == null) mPublishEvents = new HashMap(eventList.size());
        ArrayList itemList;
        int itemCount;
        ArrayList list;
        for (x=0; x<eventList.size(); x++)
        {
            eventElem = (JboElementImpl)eventList.get(x);
            itemList = eventElem.getChildrenList("Item");
            itemCount = itemList!=null ? itemList.size() : 0;
            if (itemCount > 0)
            {
               list = new ArrayList(itemCount);
               for (int z=0; z<itemCount; z++)
                  list.add(((JboElementImpl)itemList.get(z)).readString("Value"));
            }
            else list = new ArrayList(1);
            // An event without items maps to an empty list; a repeated name replaces the earlier
            // entry.
            mPublishEvents.put(eventElem.readString("Name"), list);
        }
    }

    //----------------------------------------------------------------------------
    void loadValidators(JboElementImpl root, AttributeDefImpl attrDef, boolean attrLevel)
    {
        // Called with attrDef null and attrLevel false for entity-level rules. Each element names
        // its kind, and only the recognised kinds create a listener.
        ArrayList attrValidation = root.getSimilarChildrenList(JTXMLTags.VALIDATION_BEAN);
        if (attrValidation == null) return;

        VetoableChangeListener vcl = null;
        for (int x=0; x<attrValidation.size(); x++)
        {
            JboElementImpl ele = (JboElementImpl)attrValidation.get(x);
            String elementName = ele.getElementName();
            String attrName = ele.readString("OnAttribute");
            AttributeDefImpl validatedAttr = attrDef;

            // OnAttribute naming another attribute redirects which attribute the validator checks.
            // It is looked up in the temporary table while loading, otherwise in the final list,
            // and the element is skipped when neither has it. Example: entity-level OnAttribute
            // "Sal" binds the validator to Sal but still registers it on the entity.
            if (attrName != null && (attrDef == null || !attrName.equals(attrDef.getName())))
            { //attribute already exists in vtable, then fetch it from vtable
                if (mTempAttrVTable != null)
                validatedAttr = (AttributeDefImpl)mTempAttrVTable.get(attrName);
                if (validatedAttr == null)
                {
                    validatedAttr = getAttributeDefImpl(attrName);
                    if (validatedAttr == null)
                        continue;
                }
            }

            String operandType = ele.readString("OperandType");
            boolean inverse = ele.readBoolean("Inverse");
            if(elementName.equals(JTXMLTags.COMPARE_VALIDATOR))
            {

                String compareValue = ele.readString("CompareValue");
                String compareType = ele.readString("CompareType");
                int operation = JboCompareValidator.convertOperType(compareType);
                // LITERAL operands are converted with the validated attribute's convertToJava; SQL
                // and JBO operands stay as strings and receive this definition.
                if (operandType.equals("LITERAL"))
                {
                    vcl = new JboCompareValidator(inverse, operation, validatedAttr.convertToJava(compareValue));
                }
                else if (operandType.equals("SQL"))
                {
                    vcl = new JboSQLCompareValidator(inverse, operation, this, compareValue);
                }
                else if (operandType.equals("JBO"))
                {
                    vcl = new JboVOCompareValidator(inverse, operation, this, compareValue);
                }
            }
            else if(elementName.equals(JTXMLTags.RANGE_VALIDATOR))
            {
                String lowValue = ele.readString("MinValue");
                String highValue = ele.readString("MaxValue");
                vcl = new JboRangeValidator(inverse, validatedAttr.convertToJava(lowValue), validatedAttr.convertToJava(highValue));
            }
            else if(elementName.equals(JTXMLTags.LIST_VALIDATOR))
            {
                if (operandType.equals("LITERAL"))
                {
                    Vector values = ele.readStringArray("List");
                    // A literal list with no values is skipped.
                    if (values == null) continue;
                    vcl = new JboListValidator(inverse, values);
                }
                else if (operandType.equals("SQL"))
                {
                    String valAttr = ele.readString("ListValue");
                    vcl = new JboSQLListValidator(inverse, this, valAttr);
                }
                else if (operandType.equals("JBO"))
                {
                    String valAttr = ele.readString("ListValue");
                    vcl = new JboVOListValidator(inverse, this, valAttr);
                }
            }
            else if(elementName.equals(JTXMLTags.METHOD_VALIDATOR))
            {
                String methodName = ele.readString("MethodName");
                // At attribute level the method validator also receives the attribute's Java type;
                // at entity level null is passed.
                vcl = new JboMethodValidator(methodName, mRowClass,
                    attrLevel ? attrDef.mJavaType : null);
            }
            else if(elementName.equals(JTXMLTags.VALIDATION_BEAN))
            {
                vcl = ValidationBeanLoader.loadValidatorBean(ele);
            }
            else
            {
                // The unique-key element registers per-key-attribute validators itself and
                // continues, as does any unrecognised element, so neither reaches the registration
                // below.
                if(elementName.equals(JTXMLTags.UNIQUEPK_VALIDATOR))
                    addUniquePKValidation();
                continue;
            }

            // Attribute-level listeners are attached to attrDef; the others join the entity-level
            // list run by validate.
            if (attrLevel) attrDef.addVetoableChangeListener(vcl);
            else
                addVetoableChangeListener(vcl);

            // setValidatingAttribute is set only on JboBaseValidator subclasses, so other
            // listeners never learn which attribute they check.
            if (validatedAttr != null &&
                vcl instanceof JboBaseValidator)
            {
                ((JboBaseValidator)vcl).setValidatingAttribute(validatedAttr);
            }
        }
    }

    // loads both attribute and view link accessor elements
    void loadAttributes(JboElementImpl root) throws Exception
    {
        // Plain attributes are loaded before view link accessors, so accessors take the later
        // indexes from the same counter.
        ArrayList attributeList = root.getSimilarChildrenList("Attribute");
        for (int i=0; i<attributeList.size(); i++)
        {
            JboElementImpl attrRoot = (JboElementImpl)attributeList.get(i);
            loadAttribute(attrRoot);
        }

        ArrayList accessorAttrList = root.getSimilarChildrenList(JTXMLTags.VIEW_LINK_ACCESSOR);
        for (int i=0; i<accessorAttrList.size(); i++)
        {
            JboElementImpl attrRoot = (JboElementImpl)accessorAttrList.get(i);
            loadAttribute(attrRoot);
        }
    }

    void loadAttribute(JboElementImpl attrRoot) throws Exception
    {
        AttributeDefImpl attributeDef = null;
        int index = 0;
        // Example: a base defines Id at 0 and Name at 1; a derived element redefining Name and
        // adding Note gives Name index 1 again and Note index 2.
        String name = attrRoot.readString("Name");
        // see if the attribute exists in the attribute table already;
        // if not, this is a new attr, so its index goes to the end
        AttributeDefImpl oldAttributeDef = (AttributeDefImpl)mTempAttrVTable.get(name);
        if (oldAttributeDef != null)
           index = oldAttributeDef.getIndex();
        else
           index = mTempAttrIndex++;

        String elementName = attrRoot.getNodeName();
        // Entity and CMP attributes also receive the earlier definition of the same name, so
        // customizations can build on the inherited one.
        if(elementName.equalsIgnoreCase(JTXMLTags.ENTITY_ATTR)||
            elementName.equalsIgnoreCase(JTXMLTags.CMP_ATTR))
        {
            attributeDef = AttributeDefImpl.loadFromXML(attrRoot, this, index);
            // load custom attr-level properties, such as "MaxLength"
            attributeDef.loadAttributeCustomizations(attrRoot, oldAttributeDef);
        }
        else if(elementName.equalsIgnoreCase(JTXMLTags.ACCESSOR_ATTRIBUTE))
        {
            attributeDef = AssociationDefImpl.loadFromXML(attrRoot, this, index);
        }
        else if(elementName.equalsIgnoreCase(JTXMLTags.VIEW_LINK_ACCESSOR))
        {
            attributeDef = AssociationDefImpl.loadViewLinkFromXML(attrRoot, this, index);
        }

        // An element of another kind stores nothing under its name.
        if(attributeDef != null)
           mTempAttrVTable.put(name, attributeDef);
    }

    public boolean isRefPKBased()
    {
        return mIsRefPKBased;
    }

    public void setRefPKBased(boolean isRefPKBased)
    {
        mIsRefPKBased = isRefPKBased;
    }

    public int getRefAttrIndex()
    {
        // Computed once: the first attribute, in index order, with isObjectTableRef sets the
        // index, and -1 is kept when there is none.
        if(mRefAttrIndex == -2)
        {
            AttributeDefImpl def;
            mRefAttrIndex = -1;
            for(int i = 0; i < mAttrAccessors.size(); i++)
            {
                def = (AttributeDefImpl)mAttrAccessors.get(i);
                if(def.isObjectTableRef())
                {
                    mRefAttrIndex = i;
                    break;
                }
            }
        }
        return mRefAttrIndex;
    }

    // is the single primary key the ROWID column
    protected boolean isRowIDPrimaryKey()
    {
        return mIsRowIDPrimaryKey;
    }

    // is there a single primary key with an object table OID attribute present
    protected boolean isOIDInPrimaryKey()
    {
        return mIsOIDInPrimaryKey;
    }

    void setDefForComponent(ComponentObjectImpl stor) {
    }

    void unsetDefForComponent(ComponentObjectImpl stor) {
    }

   // Determines if the passed in array of attrs make up the primary key; must match exactly!
   static boolean isPrimaryKeys(EntityDefImpl def, AttributeDefImpl[] check)
   {
      // Compares by object identity regardless of order. Example: keys [A, B] match [B, A] but not
      // [A, A] or [A]; the length test alone rejects a single-element array.
      AttributeDefImpl[] keys = def.getPrimaryKeys();
      if (keys.length != check.length) return false;
      boolean found;
      for (int x=0; x<keys.length; x++)
      {
         found = false;
         for (int y=0; y<check.length; y++)
         {
            if (keys[x] == check[y]) {found = true; break;}
         }
         if (!found) return false;
      }
      return true;
   }

    //---------------------------------------------------------------------------
    class JboUniqueKeyValidator implements JbiValidator
    {
        protected transient Object mSource;
        protected transient int mIndex;
        protected transient int mKeySize = 0;

        public JboUniqueKeyValidator(int idx)
        {
            mIndex = idx;
        }

        // Called when a Primary Key's value is changed
        public void vetoableChange(PropertyChangeEvent pce)
        {
            // The source is stored in a field for validateValue, so calling validateValue directly
            // needs an earlier vetoableChange.
            mSource = pce.getSource(); // remember the source
            validateValue(pce.getNewValue());
        }

        Key getNewKey(Entity e, Object newValue)
        {
            // The change has already been made, so use that value instead of getattribute.
            Key checkKey = e.getPrimaryKey();
            // Example: key attributes at indexes 0 and 3, mIndex 3, current key [10, X] and new
            // value Y give Key [10, Y].
            Object[] keyVals = null;

            if (checkKey != null)
            {
                keyVals = checkKey.getKeyValues();
                // mKeySize is fixed from the first key seen and reused afterwards.
                if (mKeySize == 0) mKeySize = keyVals.length;
            }
            else
            {
                // without a key only entities in post state 0 are checked
                if(e.getPostState() != 0)
                    return null;

                // Without a current key the other key slots stay null and only the changed slot is
                // filled.
                mKeySize = mPrimaryKeys.length;
                keyVals = new Object[mKeySize];
            }

            for (int i=0; i < mKeySize; i++)
            {
                if (mPrimaryKeys[i].getIndex() == mIndex)
                {
                    keyVals[i] = newValue;
                    break;
                }
            }
            return new Key(keyVals);
        }

        public boolean validateValue(Object newValue)
        {
            // Rejects the new value if another entity with the resulting
            // primary key already exists.
            EntityImpl src = (EntityImpl)mSource;

            // if the new value equals the original value, don't do anything
            if(src.mOrigData.isPopulated(mIndex) && (newValue == null ? src.mOrigData.get(mIndex) == null : newValue.equals(src.mOrigData.get(mIndex))))
                return true;

            Key newKey = getNewKey(src, newValue);
            if(newKey != null)
            {
                EntityDefImpl entity = src.getEntityDef();
                // findByPrimaryKey may hit the database when the new key is not cached; a match in
                // any post state except 3 or 4 vetoes the change.
                EntityImpl match = entity.findByPrimaryKey(src.getDBTransaction(), newKey);
                // post states 3 and 4 are not counted as existing
                if(match != null && match.getPostState() != 3 && match.getPostState() != 4)
                    throw new TooManyObjectsException(newKey);
            }
            return true;
        }

    public String getDescription()
    {
        // This validator has no description; the setter ignores its argument.
        return null;
    }

    public void setDescription(String description)
    {
    }
  }

    protected void addUniquePKValidation()
    {
        // mPrimaryKeys is empty until setAttributeDefImpls runs, so calling this earlier adds
        // nothing.
        for (int i=0; i < mPrimaryKeys.length; i++)
        {
            mPrimaryKeys[i].addVetoableChangeListener(new JboUniqueKeyValidator(mPrimaryKeys[i].getIndex()));
        }
    }

    protected void loadCustomDef(JboElementImpl root) throws PersistenceException {}

    protected boolean hasLOBAttrs()
    {
       // Becomes true once any updateable LOB attribute has been registered by fixVTables.
       return mLobAttrs != null;
    }

    ArrayList getLOBAttrs()
    {
       return mLobAttrs;
    }

    void addUpdateableLOBAttr(AttributeDefImpl attrDef)
    {
        // Created on the first LOB attribute.
        if (mLobAttrs == null)
            mLobAttrs = new ArrayList();
        mLobAttrs.add(attrDef);
    }

    /*
     * Returns the number of attributes of the named entity definition,
     * or 0 if the name is null or no definition is found.
     */
    public static int getMaxAttrConst(String defName)
    {
       // The count includes association accessors, since they are kept in mAttrAccessors too.
       if (defName != null) {
          EntityDefImpl def = findDefObjectNoSub(defName);
          if (def != null)
             return def.mAttrAccessors.size();
       }
       return 0;
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
