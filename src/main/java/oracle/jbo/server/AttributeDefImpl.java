package oracle.jbo.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Hashtable;

import oracle.jbo.AttrSetValException;
import oracle.jbo.AttrValException;
import oracle.jbo.AttributeDef;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.JboException;
import oracle.jbo.PersistenceException;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.Row;
import oracle.jbo.Transaction;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.domain.DataCreationException;
import oracle.jbo.domain.DomainAttributeDef;
import oracle.jbo.domain.DomainContext;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.MutableDomainInterface;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.domain.XMLDomainFactory;
import oracle.jbo.server.util.PropertyChangeEvent;
import oracle.jbo.server.util.PropertyChangeListener;
import oracle.jbo.server.util.VetoableChangeListener;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;
import oracle.sql.CustomDatumFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  AttributeDefImpl represents the metadata definition of an attribute of a
 *  row definition, persistent or transient.
 *<P>
 *  It holds the column mapping, the SQL and Java types, the attribute flags
 *  (primary key, updateable, mandatory, retrieved on insert/update...),
 *  precision and scale, and the default value.
 *<P>
 *  The following methods constitute service interfaces for RowImpl support:
 *       convertToJava();
 *       convertToStorage();
 *       set();
 *       get();
 *       validate();
 *       addPropertyChangeListener();
 *       removePropertyChangeListener();
 *       addVetoableChangeListener();
 *       removeVetoableChangeListener();
 */
public class AttributeDefImpl extends DefObject implements AttributeDef, EJBPersistable {
  /**
   * Attribute load modes. Unrecognised XML values fall back to ATTR_LOAD_EACH.
   */
  public static final byte ATTR_LOAD_EACH = 0;
  public static final byte ATTR_LOAD_BULK = 1;
  public static final byte ATTR_LOAD_SKIP = 2;

  /**
   * Interned so attribute names, also interned, can be matched with == instead of equals.
   */
  static final String OBJTAB_REF_ATTR_NAME = "REF$".intern();
  static final String OBJTAB_OID_ATTR_NAME = "SYS_NC_OID$".intern();

  /**
   *  column name of persistent attribute
   */
  protected String mColumnName;

  /**
   *  <code>true</code> if this attribute is queriable
   */
  protected boolean mQueriable = false;

  /**
   *  <code>true</code> if this attribute is part of the entity's primary key
   */
  protected boolean mPrimaryKey = false;

  /**
   *  <code>true</code> if this attribute is the discriminator column
   */
  protected boolean mDiscrColumn = false;

  protected boolean mMandatory = false;

  /**
   *  <code>true</code> if this attribute is returned on insert
   */
  protected boolean mRetrievedOnInsert = false;

  /**
   *  <code>true</code> if this attribute is returned on update
   */
  protected boolean mRetrievedOnUpdate = false;

  /**
   *  Metadata access to owner
   */
  protected RowDef mDef;

  /**
   *  true is this attribute represents an object table reference
   */
  protected boolean mObjectTableRef = false;

  /**
   *  true is this attribute represents the object ID of an object table
   */
  protected boolean mObjectTableOID = false;

  /**
   *  for an object table ref attr, contains underlying object attributes
   */
  protected String[] mOIDAttrNames = null;

  /**
   *  object type of an OBJECT column
   */
  protected String mObjectType = null;

  /**
   *  <code>true</code> if this attribute is mandatory
   */
  protected boolean mNotNull = false;

  /**
   *  If the column is numeric, the column precision
   */
  protected int mPrecision = 0;

  /**
   *  If the column is numeric, the column scale
   */
  protected int mScale = -127;

  /**
   *  Updateable status flag
   */
  protected byte mUpdateable = 0;

  /**
   *  Attribute kind flag (persistent, transient, row...)
   */
  protected byte mKind;

  /**
   *  Attribute load flag: load individually (each), bulk with entity, or skip (load when demanded).
   */
  protected byte mAttrLoad;

  /**
   *  Attribute definition index
   */
  protected int mIndex;

  /**
   *  SQL type identifier
   */
  protected int mType;

  /**
   *  Java class of the attribute value
   */
  protected Class mJavaType;

  /**
   *  Java class of a collection's elements
   */
  protected Class mElemType;

  /**
   *  attribute default value
   */
  protected Object mDefaultValue;

  /**
   *  Name of the domain whose properties apply to this attribute
   */
  protected String mDomainName = null;

  /**
   *  Data items to support property change listener notification
   */
  private ArrayList mBeforeVec = new ArrayList(2); /*  Vetoable change list */
  private ArrayList mAfterVec = new ArrayList(1); /*  Change listener list */

    /*  Support for reflection based get and set for
     *  associated entity definition class field.
     */
  protected Method mReadMethod = null;
  protected Method mWriteMethod = null;

  /**
   *  Associated datatype factory for serializing to/from the dabase
   */
  protected Object mTypeFactory = null;

  /**
   *  Element datatype factory for serializing to/from the dabase (for array types)
   */
  protected Object mElemFactory = null;
  /**
   * Set once the factory lookup has been attempted, whether or not it found a factory.
   */
  protected boolean mTypeFactoryInitialized = false;

  /**
   *   SQLBuilder that knows how to access the database for this attribute.
   */
  protected SQLBuilder mSQLBuilder = null;

  /**
   *  true to represent whether the field read and write methods have been discovered
   */
  protected boolean mResolveAccessors = false;

  /**
   *  Context handed to domain values stored in the row's sparse array
   */
  HashMap mContextMap = new HashMap(4);

  /**
   *  Protected constructor for empty and clone objects
   */
  protected AttributeDefImpl() {
  }

  /**
   *  Persistent attribute constructor
   */
  AttributeDefImpl(String name, String columnName, RowDef def, Object defaultValue, byte updateable,
                   boolean primaryKey, boolean discrColumn,
                   boolean retrievedOnInsert, boolean retrievedOnCommit,
                   boolean notNull, byte attrLoad, int index, int type, byte kind,
                   Class clazz, Class elemClazz) {
    // Interned so the name checks below can compare with == against the interned REF$ and
    // SYS_NC_OID$ constants.
    mName = name.intern();
    mColumnName = (columnName != null) ? columnName.intern() : null;
    mDef = def;
    mUpdateable = updateable;
    mPrimaryKey = primaryKey;
    mDiscrColumn = discrColumn;
    mRetrievedOnInsert = retrievedOnInsert;
    mRetrievedOnUpdate = retrievedOnCommit;
    mNotNull = notNull;
    mIndex = index;
    // CHAR is stored as VARCHAR, so getSQLType never reports CHAR for attributes built here.
    mType = (type != Types.CHAR) ? type: Types.VARCHAR;
    mKind = kind;
    mAttrLoad = attrLoad;
    mJavaType = clazz;
    mElemType = elemClazz;
    // The default value is converted to mJavaType here, so a value that cannot be converted makes
    // construction fail with DataCreationException.
    this.mDefaultValue = convertToJava(defaultValue);

    // Identity comparison relies on mName being interned above. The ROWID branch is reached only
    // when the name is neither object table name.
    if (mName == OBJTAB_REF_ATTR_NAME) {
      mObjectTableRef = true;
    }
    else
      if (mName == OBJTAB_OID_ATTR_NAME) {
        mObjectTableOID = true;
      }
      else if (mColumnName == EntityImpl.ORACLE_ROWID_COLUMN && primaryKey) {
        // flip the retrieve on insert flag for ROWID columns that are a primary key
        mRetrievedOnInsert = true;
      }
  }

  /**
   *  Tranient attribute constructor
   */
  AttributeDefImpl(String name, RowDef def, String sqlTypeName, String className, Object defaultValue) {
    mName = name.intern();
    mDef = def;
    // Transient attributes have no slot index until one is assigned.
    mIndex = -1;
    mUpdateable = 0;
    mPrimaryKey = false;
    mKind = 3;
    int type = getSQLTypeStringToId(sqlTypeName);
    mType = (type != Types.CHAR) ? type: Types.VARCHAR;
    mJavaType = (className != null) ? JBOClass.findDataClass(className): null;
    this.mDefaultValue = convertToJava(defaultValue);

    if (mName == OBJTAB_REF_ATTR_NAME) {
      mObjectTableRef = true;
    }
    else
      if (mName == OBJTAB_OID_ATTR_NAME) {
        mObjectTableOID = true;
      }
  }

  /**
   *  Copies the definition settings of another attribute
   */
  void copyAttribute(AttributeDefImpl source) {
    // Only definition settings are copied. Name, index, owner, listeners, load flag, discriminator
    // flag and type factories stay as they are on this object.
    mColumnName = source.mColumnName;
    mQueriable = source.mQueriable;
    mUpdateable = source.mUpdateable;
    mPrimaryKey = source.mPrimaryKey;
    mNotNull = source.mNotNull;
    mRetrievedOnInsert = source.mRetrievedOnInsert;
    mRetrievedOnUpdate = source.mRetrievedOnUpdate;
    mPrecision = source.mPrecision;
    mScale = source.mScale;
    mKind = source.mKind;
    mType = source.mType;
    mDefaultValue = source.mDefaultValue;
    mJavaType = source.mJavaType;
    mElemType = source.mElemType;
    mObjectTableRef = source.mObjectTableRef;
    mObjectTableOID = source.mObjectTableOID;
    // HashMap.clone gives this attribute its own map, but the property values themselves are
    // shared with the source.
    if (source.mProperties != null)
      mProperties = (HashMap)source.mProperties.clone();
  }

  /**
   *  Return the name of this attribute definition
   */
  public String getName() {
    return mName;
  }

  /**
   *  Init reflection based accessors for associated entity definition class
   *  @param clazz class of RowImpl subclass to resolve reflective accessors against
   */
  void initAccessors(Class clazz) {
    Class implClass;
    Class[] argTypes = { mJavaType };

    // Set before the lookups, so a class without get/set methods is searched only once. Later
    // calls then fall back to get and set.
    mResolveAccessors = true;
    implClass = EntityImpl.class;
    mReadMethod = JboNameUtil.findMethod(clazz,
                                         "get"+mName,
                                         new Class[]{},
                                         implClass);
    // The setter is looked up with mJavaType as its parameter type. A setter declared with a
    // different parameter type is not found.
    mWriteMethod = JboNameUtil.findMethod(clazz,
                                          "set"+mName,
                                          argTypes, implClass);
  }

  /**
   *  Overridable granule specific component factory
   */
  Class getComponentClass() {
    return ViewAttributeDefImpl.class;
  }

  /**
   *  Return true if this is a transient attribute
   */
  boolean isTransient() {
    // Kind codes used in this class: 0 persistent, 1 calculated, 2 row, 3 transient, 4 dynamic, 5
    // entity derived, 6 row iterator.
    return mKind == 3;
  }

  /**
   *  Return true if this attribute is dynamic
   */
  boolean isDynamic() {
    return mKind == 4;
  }

  /**
   *  Return true if this is a persistent attribute (column mapped)
   */
  boolean isPersistent() {
    return mKind == 0;
  }

  /**
   *  Return true if this is an entity derived attribute
   */
  boolean isEntityDerived() {
    return mKind == 5;
  }

  /**
   *  Return true if this attribute is a row (recursive)
   */
  boolean isRow() {
    return mKind == 2;
  }

  /**
   *  Return true if this attribute is a row iterator
   */
  boolean isRowIterator() {
    return mKind == 6;
  }

  /**
   *  Return true if this attribute has constraints
   */
  boolean isConstrained() {
    // Constrained means at least one vetoable listener is registered.
    return ((mBeforeVec == null) || (mBeforeVec.size() == 0)) ? false: true;
  }

  /**
   *  Return true if this attribute has is bound
   */
  boolean isBound() {
    return (mAfterVec.size() == 0) ? false: true;
  }

  /**
   *  Returns true if this attribute is queriable
   */
  public boolean isQueriable() {
    return mQueriable;
  }

  /**
   *  Returns updateable setting of this attribute
   */
  public byte getUpdateableFlag() {
    return mUpdateable;
  }

  /**
   *  Returns true if this attribute is a discriminatory column
   */
  public boolean isDiscrColumn() {
    return mDiscrColumn;
  }

  /**
   *  Returns true if this attribute is part of the primary key
   */
  public boolean isPrimaryKey() {
    return mPrimaryKey;
  }

  /**
   *  Returns true if this attribute is refresheded on insert
   */
  public boolean isRetrievedOnInsert() {
    return mRetrievedOnInsert;
  }

  /**
   *  Returns true if this attribute is refresheded on update
   */
  public boolean isRetrievedOnUpdate() {
    return mRetrievedOnUpdate;
  }

  /**
   *  Returns true if this attribute is mandatory
   */
  public boolean isMandatory() {
    return mNotNull;
  }

  /**
   *  Returns true if this attribute is an object ref for an object table
   */
  public boolean isObjectTableRef() {
    return mObjectTableRef;
  }

  /**
   *  Returns true if this attribute is an OID ref for an object table
   */
  public boolean isObjectTableOID() {
    return mObjectTableOID;
  }

  public String[] getOIDAttrNames() {
    return mOIDAttrNames;
  }

  void setOIDAttrNames(String[] names) {
    // Names are kept only on object table ref attributes. For any other attribute the call is
    // ignored.
    if (isObjectTableRef())
      mOIDAttrNames = names;
  }

  public String getObjectType() {
    return mObjectType;
  }

  /**
   *  Returns the precision of this attribute
   */
  public int getPrecision() {
    return mPrecision;
  }

  /**
   *  Returns the scale of this attribute
   */
  public int getScale() {
    return mScale;
  }

  /**
   *  Return the owning definition if it is an entity definition, else null.
   */
  public EntityDefImpl getEntityDef() {
    return    (mDef instanceof EntityDefImpl) ? (EntityDefImpl)mDef : null;
  }

  /**
   *  Return the RowDef or the definition metadata for this attribute.
   */
  public RowDef getDef() {
    return mDef;
  }

  void setDef(RowDef def) {
    mDef = def;
  }

  /**
   *  Return the attribute index.
   */
  public int getIndex() {
    return mIndex;
  }

  /**
   *  Return the SQLType.
   */
  public int getSQLType() {
    return mType;
  }

  /**
   *  Return the attribute kind
   */
  public byte getAttributeKind() {
    return mKind;
  }

  /**
   *  Return attribute load
   */
  public byte getAttrLoad() {
    return mAttrLoad;
  }

  /**
   *  Return the class implementation of this attribute
   */
  public Class getJavaType() {
    return mJavaType;
  }

  /**
   *  Return the class of the elements of this attribute
   */
  public Class getElemType() {
    return mElemType;
  }

  /**
   *  Return the attribute default value
   */
  public Object getDefaultValue() {
    // For primary key attributes the default is passed through TypeFactory again on each call
    // instead of returning the stored object.
    if (mPrimaryKey)
      return TypeFactory.getInstance(mJavaType, mDefaultValue, true);
    else
      return mDefaultValue;
  }

  /**
   *   Sets the column name.
   */
  void setColumnName(String columnName) {
    mColumnName = columnName;
  }

  /**
   *  Return the column name.
   */
  public String getColumnName() {
    return mColumnName;
  }

  /**
   *  Return the column expression used in queries; REF(alias) if this attribute is an object ref for an object table.
   */
  public String getColumnNameForQuery() {
    // For example, with alias "T" this gives "REF(T)" for an object table ref, otherwise "T.ENAME"
    // for column ENAME.
    String colName = getDef().getAliasName();
    if (isObjectTableRef())
      return "REF("+colName+")";
    else
      return colName+"."+getColumnName();
  }

  /**
   *  Construct an attribute definition value (Java reflection object).
   *  @param o the SQL object
   *  @return the Java equivalent of the SQL object
   */
  public Object convertToJava(Object o) throws DataCreationException {
    return    (mJavaType != null) ? TypeFactory.getInstance(mJavaType, o): o;
  }

  /**
   *  @helper Initialize datatype factory
   */
  void initTypeFactory() {
    // The flag is set before the lookups, so a failed lookup is not retried and the factory stays
    // null.
    if (!mTypeFactoryInitialized && mTypeFactory == null) {
      mTypeFactoryInitialized = true;
      try {
        // getDeclaredMethod finds only methods declared on the class itself, not inherited ones.
        // The null target means a static method is expected.
        Method m = mJavaType.getDeclaredMethod("getCustomDatumFactory", null);

        mTypeFactory = (CustomDatumFactory)m.invoke(null, null);
      }
          catch (Exception ex) { // not found
          }
      // An element factory is sought only for attributes with an element type, such as array
      // types.
      if (mElemType != null) {
        try {
          Method m = mElemType.getDeclaredMethod("getCustomDatumFactory", null);

          mElemFactory = (CustomDatumFactory)m.invoke(null, null);
        }
            catch (Exception ex) { // not an array type - OK
            }
      }
    }
  }

  public Object getTypeFactory() {
    if (!mTypeFactoryInitialized)
      initTypeFactory();
    return mTypeFactory;
  }

  public Object getElemFactory() {
    if (!mTypeFactoryInitialized)
      initTypeFactory();
    return mElemFactory;
  }

  /**
   *  Stores the value at this attribute's index, giving domain values their context first.
   */
  void setValueInSparseArray(Object o, SparseArray arr, EntityImpl row, DBTransaction tx) {
    // mContextMap is one map per attribute definition, reused for every row. Entries are
    // overwritten on each call but never removed, so an entry put once stays for later values.
    if (o instanceof DomainInterface) {
      // set the factory that knows how to interpret the sql source
      // if it's an array, for example.
      if (!mTypeFactoryInitialized)
        initTypeFactory();
      if (mElemFactory != null) {
        mContextMap.put(DomainContext.ELEMENT_FACTORY, mElemFactory);
        mContextMap.put(DomainContext.ELEMENT_SQL_NAME, getColumnType());
      }
      if (o instanceof MutableDomainInterface)
        mContextMap.put(DomainContext.RELATIVE_INDEX, new Integer(mIndex));
      ((DomainInterface)o).setContext(row, tx, mContextMap);
    }
    // Domain values get their context before being stored at mIndex. Other values are stored as
    // they are.
    arr.set(mIndex, o);
  }

  /**
   *   Return SQL data for a row in the result set.
   *   @param rsSrc the result set from which the row will be loaded
   *   @return SQL data for a row in the result set.
   */
  public Object loadFromResultSet(ResultSet rsSrc, int rsIndex, DBTransactionImpl tx) throws DataCreationException {
    // Factories must be initialized before being passed to the builder, or both would go in as
    // null.
    if (!mTypeFactoryInitialized)
      initTypeFactory();
    return    getSQLBuilder().doLoadFromResultSet(mTypeFactory, mElemFactory, getJavaType(), getAttrLoad(), rsSrc, rsIndex, tx);
  }

  /**
   *   Return SQL data for a parameter of the statement.
   *   @param stSrc the statement from which the value will be loaded
   *   @return SQL data for the statement parameter.
   */
  public Object loadFromStatement(PreparedStatement stSrc, int stIndex, Transaction tx) throws DataCreationException {
    if (!mTypeFactoryInitialized)
      initTypeFactory();
    return    getSQLBuilder().doLoadFromStatement(mTypeFactory, mElemFactory, getJavaType(), stSrc, stIndex, tx);
  }

  /**
   *  Construct an attribute definition value (Java reflection object).
   *  @param o the Java object
   *  @return the SQL equivalent of the Java object
   */
  public Object convertToStorage(Object o, DBTransactionImpl tx) {
    // Domains are unwrapped to their raw data only when there is no type factory. With a factory
    // the domain object itself is passed on. The field is read as it stands, without initializing
    // it.
    return    ((mTypeFactory == null) && (o instanceof DomainInterface)) ? ((DomainInterface)o).getData(): o;
  }

  /**
   *  Add a bound property change listener
   */
  void addPropertyChangeListener(PropertyChangeListener listener) {
    mAfterVec.add(listener);
  }

  /**
   *  Remove a bound property change listener
   */
  void removePropertyChangeListener(PropertyChangeListener listener) {
    mAfterVec.remove(listener);
  }

  /**
   *  Add a constrained property change listener
   */
  void addVetoableChangeListener(VetoableChangeListener listener) {
    mBeforeVec.add(listener);
  }

  /**
   *  Return the vetoable change listener list
   */
  ArrayList getVetoableChangeListener() {
    return mBeforeVec;
  }

  /**
   *  Remove a constrained property change listener
   */
  void removeVetoableChangeListener(VetoableChangeListener listener) {
    mBeforeVec.remove(listener);
  }

  /**
   *  Default attribute getter.
   *  @param row the data row
   */
  Object get(Row row) {
    if (row == null)
      return null;
    return    ((RowImpl)row).getAttributeInternal(getIndex());
  }

  /**
   *  Default attribute getter.
   *  @param row the data row
   */
  Object get(Row row, ViewDefImpl context) {
    // The view definition context is not used here.
    return    get(row);
  }

  /**
   *  Default attribute setter validation.
   *  @param row the data row
   *  @param property the Java object
   */
  void set(Row row, Object property) {
    if (row == null)
      return;
    if (!((EntityImpl)row).isAttributeUpdateable(getIndex()))
      throw new ReadOnlyAttrException(121,
                                      CSMessageBundle.class,
                                      "27004", ((EntityImpl)row).getEntityDef().getName(),
                                      getName());
    // The old value is captured before validate and the store, so change listeners receive both
    // the previous and the new value.
    Object o = ((RowImpl)row).getAttributeInternal(getIndex());

    // A vetoable listener that throws stops the set before setAttributeValue; the row keeps its
    // old value and no change listener is called.
    validate(row, property);
    ((RowImpl)row).setAttributeValue(getIndex(), property);

    // Change listeners run only after the value is stored, in the order they were added.
    if (isBound()) {
      PropertyChangeEvent e = new PropertyChangeEvent(row, mName, o, property);

      for (int i = 0; i < mAfterVec.size(); i++)
        ((PropertyChangeListener) mAfterVec.get(i)).propertyChange(e);
    }
  }

  /**
   *  Default attribute setter validation.
   *  @param row the data row
   *  @param property the Java object
   */
  void validate(Row row, Object property) {
    if (row == null)
      return;

    if (isConstrained()) {
      Object o = ((RowImpl)row).getAttributeInternal(getIndex());
      PropertyChangeEvent e = new PropertyChangeEvent(row, mName, o, property);

      // Listeners run in list order. The first one to throw stops the rest.
      for (int i = 0; i < mBeforeVec.size(); i++)
        ((VetoableChangeListener) mBeforeVec.get(i)).vetoableChange(e);
    }
  }

  /**
   *  Reflective attribute getter.
   */
  Object resolveGet(Row row) {
    try {
      // Accessors are resolved against the class of the first row seen and reused for every later
      // row.
      if (!mResolveAccessors)
        initAccessors(row.getClass());

      if (mReadMethod == null) {
        return get(row);
      }

      // A null argument array calls the no-argument getter.
      return    mReadMethod.invoke(row, null);
    }
        catch (JboException jbox) {
          // JboExceptions pass through unchanged, so the wrapping below applies only to reflection
          // or other failures.
          throw jbox;
        }
            catch (Exception ex) {
              // unwrap InvocationTargetException before application sees it.
              Throwable ex2 = ex;

              // Unwrapping the target exception lets a JboException thrown inside the accessor
              // reach the caller as is. Other causes are added as details of a 27019 error, with
              // 121 for entity rows and 111 for view rows.
              if (ex instanceof InvocationTargetException) {
                ex2 = ((InvocationTargetException)ex).getTargetException();
                if (ex2 instanceof JboException)
                  throw (JboException)ex2;
              }
              AttrValException ex3;
              if (row instanceof EntityImpl) {
                ex3 = new AttrValException(121,
                                           CSMessageBundle.class,
                                           "27019", ((EntityImpl)row).getEntityDef().getName(),
                                           getName());
              }
              else {
                ex3 = new AttrValException(111,
                                           CSMessageBundle.class,
                                           "27019", ((ViewRowImpl)row).getViewObject().getName(),
                                           getName());
              }
              ex3.addToDetails(ex2);
              throw ex3;
            }
  }

  /**
   *  Reflective attribute setter.
   *  @param row the data row
   *  @param property the Java object
   */
  void resolveSet(Row row, Object property) {
    if (!((EntityImpl)row).isAttributeUpdateable(getIndex())) {
      throw new ReadOnlyAttrException(121,
                                      CSMessageBundle.class,
                                      "27004",
                                      ((EntityImpl)row).getEntityDef().getName(),
                                      getName());
    }

    try {
      if (!mResolveAccessors)
        initAccessors(row.getClass());

      if (mWriteMethod == null) {
        // Without a setter, the type is checked here: a non-null value of the wrong class gives
        // 27018. Null is always passed on.
        if ((property != null) && (mJavaType != null) && (!mJavaType.isInstance(property))) {
          throw new AttrSetValException(121,
                                        CSMessageBundle.class,
                                        "27018",
                                        ((EntityImpl)row).getEntityDef().getName(),
                                        getName(),
                                        property);
        }
        set(row, property);
      }
      else {
        Object[] args = new Object[1];
        args[0] = property;
        // With a setter, no type check happens here. A mismatched argument fails inside invoke and
        // is reported below as 27020.
        mWriteMethod.invoke(row, args);
      }
    }
        catch (JboException jbox) {
          throw jbox;
        }
            catch (Exception ex) {
              // unwrap InvocationTargetException before application sees it.
              Throwable ex2 = ex;

              if (ex instanceof InvocationTargetException) {
                ex2 = ((InvocationTargetException)ex).getTargetException();
                if (ex2 instanceof JboException)
                  throw (JboException)ex2;
              }
              AttrSetValException ex3;
              if (row instanceof EntityImpl) {
                ex3 = new AttrSetValException(121,
                                              CSMessageBundle.class,
                                              "27020", ((EntityImpl)row).getEntityDef().getName(),
                                              getName(), property);
              }
              else {
                ex3 = new AttrSetValException(111,
                                              CSMessageBundle.class,
                                              "27020", ((ViewRowImpl)row).getViewObject().getName(), getName(),
                                              property);
              }
              ex3.addToDetails(ex2);
              throw ex3;
            }
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////////////
  //////////////////////// XML Metadata services
  ///////////////////////////////////////////////////////////////////////////////////////////////////////////

  /**
   *  Builds precision/scale validator attached to attribute by def
   */
  private void loadPrecisionValidator(JboElementImpl node) {
    this.mPrecision = node.readInt("Precision");
    // A precision of 0 or less adds no validator and leaves the scale at -127. Scale is read only
    // for numeric SQL types that have a column type.
    if (mPrecision > 0) {
      if ((getColumnType() != null) && (JboTypeMap.isNumericType(mType))) {
        mScale = node.readInt("Scale");
      }
      JboPrecisionScaleValidator pv = new JboPrecisionScaleValidator();
      pv.setPrecision(mPrecision);
      pv.setScale(mScale);
      if (pv != null) {
        addVetoableChangeListener(pv);
      }
    }
  }

  /**
   *  Convert attribute load ident to byte representation
   */
  static byte convertAttrLoadStringToEnum(String flag) {
    // A null or unrecognised flag loads each attribute individually.
    if (flag != null) {
      if (flag.equals(JTXMLTags.ATTR_LOAD_EACH)) {
        return ATTR_LOAD_EACH;
      }
      else if (flag.equals(JTXMLTags.ATTR_LOAD_BULK)) {
        return ATTR_LOAD_BULK;
      }
      else if (flag.equals(JTXMLTags.ATTR_LOAD_SKIP)) {
        return ATTR_LOAD_SKIP;
      }
    }
    return ATTR_LOAD_EACH;
  }

  /**
   *  Convert updateable string ident to byte representation
   */
  static byte convertUpdateableStringToFlag(String flag) {
    // "true" gives 2, "false" gives 0, and anything else, including null, gives 1. Only the false
    // comparison trims whitespace.
    if (flag != null) {
      if (flag.equals(JTXMLTags.UPDATEABLE_TRUE)) {
        return 2;
      }
      else if (flag.trim().equals(JTXMLTags.UPDATEABLE_FALSE)) {
        return 0;
      }
    }
    return 1;
  }

  /**
   *  Convert kind string ident to byte representation
   */
  static byte convertKindStringToFlag(String flag) {
    if (flag != null) {
      // "Calculated" gives 1, "Transient" gives 3, and anything else, including null, gives 0
      // (persistent).
      if (flag.equals("Calculated")) {
        return 1;
      }
      else if (flag.equals("Transient")) {
        return 3;
      }
    }
    return 0;
  }

  /**
   *  Create an attribute definition from the XML file.
   */
  static AttributeDefImpl loadFromXML(JboElementImpl attrNode,
                                      RowDef defFile,
                                      int attrIndex) throws Exception {
    String attrName = attrNode.readString("Name").intern();
    String columnName = attrNode.readString("ColumnName");
    String defaultValue = attrNode.readString("DefaultValue");
    // An empty DefaultValue is treated as no default.
    if (defaultValue != null && defaultValue.length() == 0)
      defaultValue = null;
    // Requires a ColumnName entry, since it is dereferenced here before the "$none$" check. ROWID
    // columns, matched case-insensitively, are always made non-updateable.
    byte updateable = (columnName.equalsIgnoreCase(EntityImpl.ORACLE_ROWID_COLUMN)) ?  (byte)0 :
    convertUpdateableStringToFlag(attrNode.readString("IsUpdateable"));
    boolean primaryKey = attrNode.readBoolean("PrimaryKey");
    boolean discrColumn = attrNode.readBoolean("DiscrColumn");
    boolean refreshOnInsert = attrNode.readBoolean("RetrievedOnInsert");
    boolean refreshOnCommit = attrNode.readBoolean("RetrievedOnUpdate");
    boolean isNotNull = attrNode.readBoolean("IsNotNull");
    byte attrLoad = convertAttrLoadStringToEnum(attrNode.readString("AttrLoad"));
    boolean changeIndicator = attrNode.readBoolean("ChangeIndicator");
    // IsPersistent selects kind 0 (persistent) or 3 (transient).
    int attrKind = attrNode.readBoolean("IsPersistent") ? 0 : 3;
    String javaType = attrNode.readString("Type");
    String jbtElemType = attrNode.readString("ElemType");
    String sqlType = attrNode.readString("SQLType");

    // "$none$" marks an absent column or SQL type.
    if (columnName.equals("$none$"))
      columnName = null;
    if ((sqlType != null) && (sqlType.equals("$none$")))
      sqlType = null;
    AttributeDefImpl attrDef = new AttributeDefImpl(attrName,
                                                    columnName,
                                                    defFile,
                                                    defaultValue,
                                                    updateable,
                                                    primaryKey,
                                                    discrColumn,
                                                    refreshOnInsert,
                                                    refreshOnCommit,
                                                    isNotNull,
                                                    attrLoad,
                                                    attrIndex,
                                                    getSQLTypeStringToId(sqlType),
                                                    (byte)attrKind,
                                                    JBOClass.findDataClass(javaType),
                                                    (jbtElemType != null) ? JBOClass.findDataClass(jbtElemType): null);
    attrDef.mDomainName = attrNode.readString("Domain");
    attrDef.mQueriable = attrNode.readBoolean("IsQueriable");

    // Each name must end with ';'. For example, "A;B;" gives {"A","B"}, while "A;B" gives only
    // {"A"} because trailing text without ';' is dropped. An empty list leaves mOIDAttrNames null.
    if (attrDef.isObjectTableRef()) {
      // names are ';' terminated
      String attrNames = attrNode.readString("OIDAttrNames");
      ArrayList a = new ArrayList();
      int pos;
      while (attrNames != null && attrNames.length() > 0) {
        pos = attrNames.indexOf(';');
        if (pos < 0)
          break;
        a.add(attrNames.substring(0, pos));
        attrNames = attrNames.substring(pos+1);
      }

      int objSize = a.size();
      if (objSize > 0) {
        attrDef.setOIDAttrNames((String[])a.toArray(new String[objSize]));
      }
    }

    // readObjectType must run before loadPrecisionValidator, because the scale check there reads
    // getColumnType(), which returns mObjectType set by readObjectType.
    attrDef.readObjectType(attrNode);
    attrDef.loadPrecisionValidator(attrNode);
    attrDef.loadProperties(attrNode);
    // mark this attribute as the entity's change indicator
    if (changeIndicator)
      ((EntityDefImpl)defFile).setChangeIndicatorColumn(attrDef);

    return attrDef;
  }

  /**
   *  Create a user defined attribute definition from the XML file.
   */
  void loadUserDefinedAttr(JboElementImpl attrNode,
                           RowDef defFile,
                           int attrIndex) throws Exception {

    String sqlType = null;

    mName = attrNode.readString("Name").intern();
    mDef = defFile;
    setParent(mDef); //Parent for user defined attributes is the row definition.
    mUpdateable = convertUpdateableStringToFlag(attrNode.readString("IsUpdateable"));
    mPrimaryKey = attrNode.readBoolean("PrimaryKey");
    mRetrievedOnInsert = attrNode.readBoolean("RetrievedOnInsert");
    mRetrievedOnUpdate = attrNode.readBoolean("RetrievedOnUpdate");
    mNotNull = attrNode.readBoolean("IsNotNull");
    mIndex = attrIndex;

    String javaType = attrNode.readString("Type");
    mJavaType = (javaType != null) ? JBOClass.findDataClass(javaType): null;
    javaType = attrNode.readString("ElemType");
    mElemType = (javaType != null) ? JBOClass.findDataClass(javaType): null;

    mAttrLoad = convertAttrLoadStringToEnum(attrNode.readString("AttrLoad"));
    mDefaultValue = convertToJava(attrNode.readString("DefaultValue"));

    if (mName == OBJTAB_REF_ATTR_NAME) {
      mObjectTableRef = true;
    }
    else
      if (mName == OBJTAB_OID_ATTR_NAME) {
        mObjectTableOID = true;
      }

    mKind = attrNode.readBoolean("IsPersistent") ? (byte)0 : (byte)3;
    sqlType = attrNode.readString("SQLType");
    String columnNameOrExpression = attrNode.readString("Expression");
    // An Expression makes the attribute calculated (kind 1), with the expression kept in
    // mColumnName, and then SQLType is required. Without one the kind is always 3.
    if (columnNameOrExpression != null) {
      if (sqlType == null)
        throw new PersistenceException("26011",
                                       new String[] { mName });
      // Treat this attribute as calculated, storing the calculation in the column name.
      mKind = 1;
      mColumnName = columnNameOrExpression;
    }
    else
      mKind = 3;
    mType = getSQLTypeStringToId(sqlType);
    // Unlike the persistent constructor, a missing SQL type (Types.NULL) also becomes VARCHAR
    // here.
    switch (mType) {
      case Types.NULL:
      case Types.CHAR:
        mType = Types.VARCHAR;
        break;
      default:
        break;
    }
    mQueriable = attrNode.readBoolean("IsQueriable");
    // Same order as in loadFromXML: mObjectType and mType must both be set before
    // loadPrecisionValidator runs, or Scale is never read and stays -127.
    readObjectType(attrNode);
    loadPrecisionValidator(attrNode);
    loadProperties(attrNode);
  }

  /**
   *  Applies attribute customizations from the XML: the default value and, for entity definitions, the
   *  validators, plus the vetoable change listeners of the given entity attribute.
   */
  void loadAttributeCustomizations(JboElementImpl attrNode,
                                   AttributeDefImpl entityAttr) throws JboException {
    String defaultValue = attrNode.readString("DefaultValue");
    if (defaultValue != null) {
      try {
        // If the new default cannot be converted, the previous default is kept.
        this.mDefaultValue = convertToJava(defaultValue);
      }
          catch (DataCreationException ex) {
            // keep the previous default value
          }
    }

    if (this.mDef instanceof EntityDefImpl) {
      ((EntityDefImpl)this.mDef).loadValidators(attrNode, this, true);

      if (entityAttr != null) {
        ArrayList vecEntityVC = entityAttr.getVetoableChangeListener();

        if (vecEntityVC != null && vecEntityVC.size() > 0) {
          for (int i = 0; i < vecEntityVC.size(); i++) {
            getVetoableChangeListener().add(vecEntityVC.get(i));
          }
        }
      }
    }
  }

  /**
   *  SQL mapping helper
   */
  public static int getSQLTypeStringToId(String sqlType) {
    // A null SQL type name maps to 0.
    return sqlType != null ? JboTypeMap.sqlTypeToSQLTypeId(sqlType) : 0;
  }

  /**
   *  SQL mapping helper
   */
  public static String getSQLTypeIdToString(int typeId) {
    String sqlType = JboTypeMap.sqlTypeIdToSQLType(typeId);

    if (sqlType == null) {
      // An id with no known name gives, for example, "UNKNOWN_SQLTYPE_9999" for 9999, so the
      // result is never null.
      sqlType = new StringBuffer().append("UNKNOWN_SQLTYPE_").append(typeId).toString();
    }
    return sqlType;
  }

  /**
   *  Returns the attribute properties.  If this attribute has a domain, the domain's properties are used, with the
   *  attribute's own properties overriding them.
   */
  public java.util.Hashtable getProperties() {
    return new java.util.Hashtable(getPropertiesMap());
  }

  public HashMap getPropertiesMap() {
    HashMap properties = null;

    // Attribute entries override domain entries with the same key. They are written into the map
    // returned by findDomainProperties.
    if (this.mDomainName != null) {
      properties = MetaObjectManager.findDomainProperties(this.mDomainName);
    }
    if (properties == null) {
      properties = super.getPropertiesMap();
    } else {
      HashMap map = super.getPropertiesMap();
      if( map != null ) {
          Iterator iter = map.keySet().iterator();
          while( iter.hasNext() ) {
            Object obj = iter.next();
            properties.put( obj, map.get( obj ) );
          }
      }
    }
    return properties;
  }

  /**
   *  Hook for implementations aware of their component; does nothing here.
   */
  void setDefForComponent(ComponentObjectImpl componentImpl) {
  }

  /**
   *  Hook for implementations aware of their component; does nothing here.
   */
  void unsetDefForComponent(ComponentObjectImpl componentImpl) {
  }

  /**
   *  Returns the SQLBuilder, creating it on first use.
   */
  protected SQLBuilder getSQLBuilder() {
    if (mSQLBuilder == null) {
      // Created on first call and reused afterwards.
      mSQLBuilder = SQLBuilderFactory.create();
    }
    return mSQLBuilder;
  }

  /**
   *  Copies the row's attribute value into the bean's public field of the same name.
   */
  public void storeToBean(Object rowProperties, Row internalData) {
    Class propClass = rowProperties.getClass();
    Field field;
    try {
      // getField finds only public fields, inherited ones included. A missing field becomes a
      // JboException.
      field = propClass.getField(getName());
    }
        catch (NoSuchFieldException ex) {
          throw new JboException(ex);
        }
    Object attrVal = internalData.getAttribute(getIndex());
    try {
      // The row value is converted to the field's declared type.
      field.set(rowProperties, TypeFactory.getInstance(field.getType(), attrVal));
    }
        catch (IllegalAccessException ex) {
          throw new JboException(ex);
        }
  }

  /**
   *  Copies the bean's public field of the same name into the row's attribute.
   */
  public void beanToStore(Object rowProperties, Row internalData) {
    Class propClass = rowProperties.getClass();
    Field field;
    Object beanValue;
    try {
      field = propClass.getField(getName());
      beanValue = field.get(rowProperties);
    }
        catch (NoSuchFieldException ex) {
          throw new JboException(ex);
        }
            catch (IllegalAccessException ex) {
              throw new JboException(ex);
            }
    // The bean value is passed to the row without conversion.
    internalData.setAttribute(getIndex(), beanValue);
        }

  /**
   * Set once the XML factory lookup has been attempted, even if none was found.
   */
  boolean mXMLFactoryInit = false;
  XMLDomainFactory mXMLDomainFactory;

  /**
   * Returns the xml element tag name for the attrdef, the attribute name unless redefined by property.
   */
  String getXMLElementTag() {
    // The XML_ELEMENT property replaces the attribute name. The value "#hide" suppresses the
    // element in printXMLDefinition.
    String name = (String)getProperty("XML_ELEMENT");
    // allow customizers to redefine the element tag name.
    if (name == null)
      name = getName();
    return name;
  }

  /**
   * Returns the attrdef value from Element passed to it
   */
  Object getXMLContentValue(Element node) {
    Object attrValue = null;
    Node valueNode = null;
    if (node != null) {
      // The factory lookup is tried only once. If the type has no static
      // getXMLDomainFactory(Class), content is read as text.
      if (!mXMLFactoryInit) {
        mXMLFactoryInit = true;
        try {
          Class[] argTypes = new Class[] { getJavaType() };
          Method m = mJavaType.getMethod("getXMLDomainFactory",
                                          Class.forName("java.lang.Class"));
          // The Class array is the argument list, so the Java type is passed as the single
          // argument.
          mXMLDomainFactory = (XMLDomainFactory)m.invoke(null, argTypes);
        }
            catch (Exception ex) { // not found
            }
      }

      if (mXMLDomainFactory == null) {
        // look for "value" child of this node
        valueNode = JboXMLUtil.getFirstChildByType(node, Node.TEXT_NODE);
        if (valueNode == null)
          valueNode = JboXMLUtil.getFirstChildByType(node, Node.CDATA_SECTION_NODE);

        if (valueNode != null) {
          String value = valueNode.getNodeValue();
          if (value != null)
            attrValue = convertToJava(value);
        }
        else if (!node.getAttribute("null").equalsIgnoreCase("true"))
          attrValue = convertToJava("");
      }
      else
        attrValue = mXMLDomainFactory.createDomainFromXMLElement(node);
    }

    return attrValue;
  }

  /**
   * Prints the Attrdef XML definition
   */
  protected String printXMLDefinition(Row myRow,
                                      Hashtable hshVisited,
                                      PrintWriter writer,
                                      int numNestedLevel) {
    String elemTag = getXMLElementTag();
    if (elemTag.equals("#hide"))
      return null;
    // A tag already visited is returned as is, without printing it again.
    if (hshVisited.get(elemTag) == null) {
      switch (mKind) {
          case 2:
          case 6:
              {
              // Nested rows are declared only while levels remain. For tag "Emp" and child
              // "EmpRow" this prints <!ELEMENT Emp (EmpRow+)> and returns "Emp?". At level 0 it
              // returns null.
              if (numNestedLevel > 0) {
                RowSetImpl iter = (RowSetImpl)myRow.getAttribute(this.getIndex());
                String childName = iter.printXMLDefinition(hshVisited, writer,
                                                           numNestedLevel);
                writer.println("<!ELEMENT "+elemTag+" ("+childName+"+)>");
                hshVisited.put(elemTag, elemTag);
                elemTag += "?";
              }
              else
                elemTag = null;
              break;
          }
          default:
              {
              elemTag = DomainAttributeDef.printAttrXMLDefinition(myRow,
                                                                  elemTag,
                                                                  this,
                                                                  hshVisited, writer,
                                                                  numNestedLevel > 0);
              }
      }
    }
    return elemTag;
  }

    
    private void readObjectType(JboElementImpl attrNode) 
    {
        mObjectType = attrNode.readString("ColumnType");
        // Strip-off a leading "REF " before using the object type
        if (mObjectType != null && mObjectType.startsWith("REF "))
        {
            // For example, "REF EMP_T" becomes "EMP_T".
            mObjectType = mObjectType.substring(4);
        }
   }

    private String getColumnType() 
    {
        return getObjectType();
    }

    
}
