/*
 * Holds one attribute's description in plain protected fields that the AttributeDef getters return
 * as they are. The fields are filled either all at once by the full constructor or one by one
 * through the no-arg constructor and the setters. The only conversion is turning the Java type
 * name into a Class during construction.
 */
package oracle.jbo.common;

import java.util.Hashtable;

import oracle.jbo.AttributeDef;

/**
 * Attribute definition held on the client side of a remote application module: the description
 * the server sends (name, Java and SQL types, column, kind, key and update flags, position).
 */
public class AttributeDefHelper implements AttributeDef {
    protected String mName;
    protected String mColumnName;
    protected int mIndex;
    protected Class mJavaType;
    protected String mPresentationType;
    protected int mPrecision;
    protected int mScale;
    protected byte mKind;
    protected boolean mPrimaryKey;
    protected boolean mMandatory;
    protected byte mUpdateable;
    protected boolean mReference;
    protected boolean mSelected;
    protected int mSQLType;
    protected Hashtable mProperties;

    /**
     * Leaves every field at its Java default (null, 0 or false) until the setters fill it in.
     */
    public AttributeDefHelper() {
    }

    public AttributeDefHelper(String name, String javaType, String presentationType, int precision,
                              String columnName, int scale, byte kind, boolean primaryKey,
                              boolean mandatory, byte updateable, boolean reference, boolean selected,
                              int sqlType, int index) throws ClassNotFoundException {
        mName = name;
        // The type arrives as a class name and is resolved through JBOClass.findDataClass. A null
        // name skips the lookup and leaves the type null instead of failing.
        mJavaType = javaType == null ? null : JBOClass.findDataClass(javaType);
        mPresentationType = presentationType;
        mPrecision = precision;
        mColumnName = columnName;
        mScale = scale;
        mKind = kind;
        mPrimaryKey = primaryKey;
        mMandatory = mandatory;
        mUpdateable = updateable;
        mReference = reference;
        mSelected = selected;
        mSQLType = sqlType;
        mIndex = index;
    }

    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
    public String getColumnName() { return mColumnName; }
    public void setColumnName(String name) { mColumnName = name; }
    public int getIndex() { return mIndex; }
    public void setIndex(int index) { mIndex = index; }
    public Class getJavaType() { return mJavaType; }
    /**
     * Pairs with getJavaType despite the different name, and takes a Class directly, so no name
     * lookup happens here.
     */
    public void setObjectClass(Class c) { mJavaType = c; }
    public byte getAttributeKind() { return mKind; }
    public void setAttributeKind(byte kind) { mKind = kind; }
    public int getSQLType() { return mSQLType; }
    /**
     * Sets the value read back by getSQLType, not the Java type.
     */
    public void setType(int sqlType) { mSQLType = sqlType; }
    public byte getUpdateableFlag() { return mUpdateable; }
    public void setUpdateable(byte flag) { mUpdateable = flag; }
    /**
     * These flags, precision, scale and presentation type have no setters here, so only the full
     * constructor or a subclass assigns them.
     */
    public boolean isPrimaryKey() { return mPrimaryKey; }
    public boolean isMandatory() { return mMandatory; }
    public boolean isReference() { return mReference; }
    public boolean isSelected() { return mSelected; }
    public int getPrecision() { return mPrecision; }
    public int getScale() { return mScale; }
    public String getPresentationType() { return mPresentationType; }

    /**
     * Returns the table held in the field, not a copy. Neither constructor assigns it, so it stays
     * null unless a subclass sets it.
     */
    public Hashtable getProperties() {
        return mProperties;
    }
}
