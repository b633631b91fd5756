/*
 * Defines a view attribute by copying from or referring to an underlying attribute. The
 * constructors copy the entity attribute's column, type and flags, and getColumnNameForQuery gives
 * the expression the query selects. get returns a row's value either through an association
 * accessor or straight from the row's attribute slot. mAttrDesc == this marks an attribute of the
 * view alone, and most methods branch on that test.
 */
package oracle.jbo.server;

import oracle.jbo.Row;

/**
 * Attribute of a view definition. An entity-based attribute maps onto an attribute of an entity
 * usage (its EntityReference, the parent) and keeps that entity attribute in mAttrDesc; a
 * SQL-derived or transient attribute is its own mAttrDesc.
 */
public class ViewAttributeDefImpl extends AttributeDefImpl {
    /** The underlying (entity) attribute, or this for attributes of the view alone. */
    AttributeDefImpl mAttrDesc;
    /** Column alias in the view's query; null means the attribute name. */
    String mAlias;
    private boolean mReverseAccessor;

    /** A user-defined attribute, filled by loadUserDefinedAttr. */
    ViewAttributeDefImpl() {
        super();
        mAttrDesc = this;
    }

    ViewAttributeDefImpl(String name, String aliasName, AttributeDefImpl attrInfo, int index,
                         byte updateable, Class javaType, boolean primaryKey, Object defaultValue,
                         RowDef def, String columnName) {
        super();
        // Names are interned, so equal names share one String instance.
        mName = name.intern();
        mAlias = aliasName;
        // Without an underlying attribute the attribute describes itself, which the later tests of
        // mAttrDesc != this rely on.
        mAttrDesc = attrInfo == null ? this : attrInfo;
        mIndex = index;
        mUpdateable = updateable;
        mPrimaryKey = primaryKey;
        mDef = def;
        if (attrInfo != null) {
            mColumnName = attrInfo.mColumnName;
            mType = attrInfo.mType;
            mKind = attrInfo.mKind;
            mAttrLoad = attrInfo.mAttrLoad;
            mElemType = attrInfo.mElemType;
            mPrecision = attrInfo.mPrecision;
            mScale = attrInfo.mScale;
            mNotNull = attrInfo.mNotNull;
            mQueriable = attrInfo.mQueriable;
            mDiscrColumn = attrInfo.mDiscrColumn;
            mObjectTableRef = attrInfo.mObjectTableRef;
            mObjectTableOID = attrInfo.mObjectTableOID;
            mDomainName = attrInfo.mDomainName;
        }
        // An explicit column name overrides the copied one; e.g. entity column SAL with columnName
        // null stays SAL.
        if (columnName != null) mColumnName = columnName;
        // An explicit java type and default value win; otherwise those of the underlying attribute
        // apply, or null when there is none.
        mJavaType = javaType != null ? javaType : (attrInfo == null ? null : attrInfo.mJavaType);
        mDefaultValue = defaultValue != null ? defaultValue : (attrInfo == null ? null : attrInfo.mDefaultValue);
    }

    /**
     * An attribute a view object adds at run time (dynamic attribute or view link accessor) of
     * the given kind, owned by the view object's definition.
     */
    ViewAttributeDefImpl(String name, String aliasName, AttributeDefImpl attrInfo, int index, byte kind,
                         boolean primaryKey, Object defaultValue, Class javaType, String columnName,
                         RowDef def, ViewObjectImpl vo) {
        // Passes updateable 0 and then overrides the kind copied from attrInfo. When def is null,
        // vo must be non-null to supply its view definition.
        this(name, aliasName, attrInfo, index, (byte) 0, javaType, primaryKey, defaultValue,
             def != null ? def : vo.getViewDef(), columnName);
        mKind = kind;
        // With neither a java type nor an underlying attribute, the type falls back to Object.
        if (javaType == null && attrInfo == null) mJavaType = Object.class;
    }

    public AttributeDefImpl getAttributeDefImpl() {
        return mAttrDesc;
    }

    public String getAliasName() {
        return mAlias != null ? mAlias : getName();
    }

    /** The entity usage this attribute maps onto, or null. */
    EntityReference getEntityReference() {
        // Attributes whose parent is not an entity usage answer null.
        return getParent() instanceof EntityReference ? (EntityReference) getParent() : null;
    }

    public ViewDefImpl getViewDef() {
        return (ViewDefImpl) mDef;
    }

    /** The entity row of the given view row that holds this attribute's value, or null. */
    EntityImpl getEntityInstance(Row row) {
        EntityReference ref = getEntityReference();
        // Only ViewRowImpl rows hold entity rows; any other row, or an attribute of the view
        // alone, gives null.
        if (ref == null || !(row instanceof ViewRowImpl)) return null;
        return (EntityImpl) ((ViewRowImpl) row).getEntity(ref);
    }

    /**
     * Entity attributes are read as usage.column; attributes of the view alone by their alias
     * (full SQL views) or their expression.
     */
    public String getColumnNameForQuery() {
        EntityReference ref = getEntityReference();
        if (ref != null && mAttrDesc != this) {
            // Example: usage Emp with column SAL gives Emp.SAL; an object table reference gives
            // REF(Emp).
            if (mAttrDesc.isObjectTableRef()) return "REF(" + ref.getName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
            return ref.getName() + "." + mAttrDesc.getColumnName(); //$NON-NLS-1$
        }
        // Attributes of the view alone use the alias first, then the column name, then the
        // attribute name.
        if (mAlias != null) return mAlias;
        return getColumnName() != null ? getColumnName() : getName();
    }

    /** The view link definition behind a view link accessor attribute, or null. */
    ViewLinkDefImpl findViewLinkDefImpl() {
        // EntityViewLinkDefImpl is tested first and yields its own view link. Other association
        // definitions qualify only when their association is a view link.
        if (mAttrDesc instanceof AssociationDefImpl.EntityViewLinkDefImpl)
            return ((AssociationDefImpl.EntityViewLinkDefImpl) mAttrDesc).mViewLinkDef;
        if (mAttrDesc instanceof AssociationDefImpl) {
            Association a = ((AssociationDefImpl) mAttrDesc).getAssociation();
            if (a instanceof ViewLinkDefImpl) return (ViewLinkDefImpl) a;
        }
        return null;
    }

    boolean isReverseAccessor() {
        return mReverseAccessor;
    }

    void setReverseAccessor(boolean reverse) {
        mReverseAccessor = reverse;
        // The flag is also pushed to the underlying association definition, so both stay in step.
        if (mAttrDesc instanceof AssociationDefImpl && mAttrDesc != this)
            ((AssociationDefImpl) mAttrDesc).setReverseAccessor(reverse);
    }

    /**
     * Accessor attributes (kinds 2 and 6) are computed by the accessor for the view row; other
     * values are read from the row.
     */
    Object get(Row row) {
        // A null row gives null. Association accessors compute their value for this view
        // definition and view link; everything else is read from the row's slot at this
        // attribute's index.
        if (row == null) return null;
        if (mAttrDesc instanceof AssociationDefImpl && mAttrDesc != this)
            return ((AssociationDefImpl) mAttrDesc).get(row, getViewDef(), findViewLinkDefImpl(), null, true);
        return ((RowImpl) row).getAttributeInternal(getIndex());
    }
}
