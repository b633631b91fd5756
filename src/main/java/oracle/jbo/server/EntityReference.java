package oracle.jbo.server;

import java.util.ArrayList;

import oracle.jbo.JboException;
import oracle.jbo.PersistenceException;

/**
 * One entity's usage inside a view definition: the view attributes mapped onto it, its association
 * references and whether it takes part in insert, delete and lock, which verifyReference settles.
 */
class EntityReference extends ComponentObjectImpl {
  protected EntityDefImpl mEOInfo;
  /**
   * An attribute's position in this list must equal its getIndex(), because createViewAttribute
   * replaces an overloaded attribute at that index.
   */
  protected ArrayList mAssocRefs          = new ArrayList();
  protected ArrayList mAttrRefs           = new ArrayList();
  protected ArrayList mDiscrColumns = null;

  private boolean mLockParticipant        = true;
  private boolean mDeleteParticipant      = true;
  private boolean mInsertParticipant      = true;
  private boolean mReference              = false;
  /**
   * Order of this usage within the view, -1 until set. verifyReference treats only positions above
   * 0 specially, so the usage at position 0 never becomes a reference and never loses insert over
   * its keys.
   */
  private short   mIndex                  = -1;
  private boolean mHasPrimaryKeys         = false;
  private boolean mIsReadOnly             = false;


  void setReferenceObject(DefObject refObject) {
    mEOInfo = (EntityDefImpl)refObject;
  }

  void setDef(DefObject def) {
    mEOInfo = (EntityDefImpl)def;
  }

  short getOrderIndex() {
    return mIndex;
  }

  void setOrderIndex(short index) {
    mIndex = index;
  }

  EntityDefImpl getEntityDef() {
    return mEOInfo;
  }

  DefObject getDef() {
    return getEntityDef();
  }

  ViewAttributeDefImpl[] getViewAttributeDefImpls() {
    return ((ViewAttributeDefImpl[])(mAttrRefs.toArray(new ViewAttributeDefImpl[mAttrRefs.size()])));
  }

  void setViewAttributeDefImpls(ViewAttributeDefImpl[] a) {
    mAttrRefs.clear();
    for (int i = 0; i < a.length; i++) {
      mAttrRefs.add(a[i]);
      a[i].setParent(this);
    }
  }

  EntityAssociationReference[] getAssociationReferences() {
    return ((EntityAssociationReference[])mAssocRefs.toArray(new EntityAssociationReference[mAssocRefs.size()]));
  }

  void setAssociationReferences(EntityAssociationReference[] a) {
    mAssocRefs.clear();
    for (int i = 0; i < a.length; i++) {
      mAssocRefs.add(a[i]);
    }
  }

  ViewAttributeDefImpl createViewAttribute(String name,
                                           String entityOverrideName,
                                           AttributeDefImpl attrInfo,
                                           int idx,
                                           byte updateable,
                                           Class jclass,
                                           boolean primaryKey,
                                           Object defaultValue,
                                           RowDef def,
                                           boolean overload)
  {
    // If the attribute (with the same name) has already been defined, it
    // may be okay if a 'this' is applying a property overload
    int attrIndex = -1;
    ViewAttributeDefImpl ad = null;
    // Without an overload an existing attribute is returned as is, and every other argument is
    // ignored.
    if ( (ad = findViewAttributeDefImpl(name, attrInfo)) != null ) {

      // If we are not overloading, do not allow recreation of the attr
      if (!overload) return ad;

      // With overloading, it is ok if the attr is already defined, just
      // verify that the index is the same...
      attrIndex = ad.getIndex();
      // A negative idx accepts the existing slot. Otherwise the slots must agree: an attribute at
      // 3 asked for at 5 throws, while asked for at -1 it reuses 3.
      if (idx >= 0 && attrIndex != idx) {
        throw new JboException("Internal problem (EntityReference.createViewAttribute): attr indices mismatch for "+
                              name+" index="+idx+", attrIndex="+ad.getIndex());
      }

      idx = attrIndex;
    }

    ViewAttributeDefImpl vai = new ViewAttributeDefImpl(name, entityOverrideName, attrInfo, idx, updateable, jclass, primaryKey, defaultValue, def, null);
    vai.setParent(this);

    // If we are overriding...replace the vai with attrIndex
    if (attrIndex >= 0) {
      // Replaces in place so the attribute keeps its slot and other indexes do not shift.
      mAttrRefs.set(attrIndex, vai);
    }
    else {
      mAttrRefs.add(vai);
    }

    return vai;
  }

  ViewDefImpl getViewObject() {
    return (ViewDefImpl)mParent;
  }

  void addEntityAssociationReference(EntityAssociationReference r) {
    // Only add this reference once to the mAssocRefs
    if (!mAssocRefs.contains(r)) mAssocRefs.add(r);
  }

  void addViewAttributeDefImpl(ViewAttributeDefImpl vaa) {
    // Only add this reference once to the mAttrRefs
    if (!mAttrRefs.contains(vaa)) mAttrRefs.add(vaa);
  }

  void setLockParticipant( boolean b ) {
    mLockParticipant = b;
  }

  boolean isLockParticipant() {
    return mLockParticipant;
  }

  void setDeleteParticipant( boolean b) {
    mDeleteParticipant = b;
  }

  boolean isDeleteParticipant() {
    // A reference usage never takes part in deletes, whatever the flag says.
    if (isReference()) return false;
    return mDeleteParticipant;
  }

  void setInsertParticipant( boolean b ) {
    mInsertParticipant = b;
  }

  boolean isInsertParticipant() {
    return mInsertParticipant;
  }

  ViewAttributeDefImpl[] getViewAttributeDefImpls(AttributeDefImpl def) {
    // There usually aren't that many view attr defs, so a linear search is okay
    // but only between attributes that match the AttributeDefImpl provided

    AttributeDefImpl attrDef;
    ArrayList vads = new ArrayList();

    for (int i = 0; i < mAttrRefs.size() ; i++) {
      attrDef = ((ViewAttributeDefImpl )mAttrRefs.get(i)).getAttributeDefImpl();
      // Check for exact match or overload
      if ((attrDef == def) || (def.getName() == attrDef.getName())) vads.add(mAttrRefs.get(i));
    }

    return (ViewAttributeDefImpl[]) vads.toArray(new ViewAttributeDefImpl[vads.size()]);
  }

  void setReference(boolean b) {
    mReference = b;
  }

  boolean isReference() {
    return mReference;
  }

  protected ViewAttributeDefImpl findViewAttributeDefImpl(String name, AttributeDefImpl def) {
    // There usually aren't that many view attr defs, so a linear search is okay
    name = name.intern();
    for (int i = 0; i < mAttrRefs.size(); i++) {
      ViewAttributeDefImpl attr = (ViewAttributeDefImpl) mAttrRefs.get(i);
      // Both the definition object and the view attribute's name must match, so a same-named
      // attribute of another definition is not found.
      if (attr.getAttributeDefImpl() == def && name.equals(attr.getName())) return attr;
    }
    return null;
  }

  protected ViewAttributeDefImpl findViewAttributeDefImpl(String name) {
    // There usually aren't that many view attr defs, so a linear search is okay
    name = name.intern();
    for (int i = 0; i < mAttrRefs.size(); i++) {
      ViewAttributeDefImpl attr = (ViewAttributeDefImpl) mAttrRefs.get(i);
      if (attr.getAttributeDefImpl().getName() == name) return attr;
    }
    return null;
  }

  protected ArrayList findViewAttributeDefImpls(AttributeDefImpl def) {
    // Return a list of the the view attrs pointing at a certain entity a attr
    // There usually aren't that many view attr defs, so a linear search is okay
    ArrayList retList = new ArrayList();
    for (int i = 0; i < mAttrRefs.size(); i++) {
      ViewAttributeDefImpl attr = (ViewAttributeDefImpl) mAttrRefs.get(i);
      if (attr.getAttributeDefImpl() == def) retList.add(attr);
    }
    return retList;
  }

  boolean isReadOnly() {
    return mIsReadOnly;
  }

  // Finds the Association References where myAttr participates as a foreign
  // key to another entity...
  //
  ArrayList findEntityAssociationReferences(ViewAttributeDefImpl myAttr) {
    ArrayList retList = new ArrayList();
    AttributeDefImpl myAttrDef = myAttr.getAttributeDefImpl();

    for (int i = 0; i < mAssocRefs.size(); i++) {
      EntityAssociationReference ref = (EntityAssociationReference) mAssocRefs.get(i);
      // Only association references owned by this usage count; those pointing at other usages are
      // skipped.
      if (ref.getEntityReference() == this) {
        AssociationDefImpl ao = ref.getOtherAccessor();
        if (ao != null) {
          AttributeDefImpl a[] = ao.getOtherAttributeDefImpls();
          for (int j = 0; j < a.length; j++) {
            if (a[j] == myAttrDef) {
              // My attribute participates in this association reference
              // So I add it to my list...
              retList.add(ref);
            }
          }
        }
      }
    }
    return retList;
  }

  boolean hasDiscrColumns()
  {
     // A null array and an empty array both mean no discriminator columns.
     AttributeDefImpl[] discrColumns = getEntityDef().getDiscrColumns();
     return (discrColumns != null) &&
                              (discrColumns.length > 0);
  }

  ArrayList getDiscrColumns()
  {
     return mDiscrColumns;
  }

  /**
   * The verify calls must run first, since the flag decisions below read mIsReadOnly and
   * mHasPrimaryKeys. A missing key or discriminator throws before any flag changes.
   */
  void verifyReference() {
    verifyReadOnly();
    verifyPrimaryKeys();
    verifyDiscrColumns();
    // A usage whose view attributes are all non-updateable takes part in no insert, delete or
    // lock.
    if (!mHasPrimaryKeys || isReadOnly()) {
      setInsertParticipant(false);
      setDeleteParticipant(false);
      setLockParticipant(false);
    }

    if (!mHasPrimaryKeys && mIndex > 0) {
      setReference(true);
    }

    if (this.isReference()) {
      setInsertParticipant(false);
      setDeleteParticipant(false);
    }

    if (this.isInsertParticipant()) {
      // Check that the primary key attributes are updateable.  Turn off insert participation
      // if a key attribute has no updateable view attribute and is not retrieved on insert.

      ArrayList views;
      AttributeDefImpl[] pkdefs = this.getEntityDef().getPrimaryKeys();
      for (int i = 0; i < pkdefs.length; i++) {
        ViewAttributeDefImpl vai;
        views = this.findViewAttributeDefImpls(pkdefs[i]);

        // Highest updateability among the view attributes for this PK attr
        byte maxUpdFlag = -1;
        for (int j = 0; j < views.size(); j++) {
          vai = (ViewAttributeDefImpl) views.get(j);
          if (maxUpdFlag < vai.getUpdateableFlag()) maxUpdFlag = vai.getUpdateableFlag();
        }
        // Applies only to usages after the first: a key nobody can set and the database does not
        // supply would block the insert.
        if (mIndex > 0 &&
            maxUpdFlag == 0 &&
            !pkdefs[i].isRetrievedOnInsert()
           ) {
          this.setInsertParticipant(false);
        }
      }
    }
  }

  boolean hasPrimaryKeys() {
    return mHasPrimaryKeys;
  }

  // Check that every primary key attribute of the entity is referenced by a view attribute
  private void verifyPrimaryKeys() {
    AttributeDefImpl[] a = getEntityDef().getPrimaryKeys();

    for (int i = 0; i < a.length; i++) {
      boolean foundPK = false;
      for (int j = 0; j < mAttrRefs.size(); j++) {
        if (a[i] == ((ViewAttributeDefImpl) mAttrRefs.get(j)).getAttributeDefImpl()) {
          foundPK = true;
          break;
        }
      }

      // Problem...couldn't find a view attribute referencing this attribute def
      if (!foundPK) {
        mHasPrimaryKeys = false;
        // Message arguments are the view name, this usage's name and the unmapped key attribute.
        throw new PersistenceException("26028", new String[] { getViewObject().getName(), getName(), a[i].getName() });
      }
    }

    mHasPrimaryKeys = true;
  }

 private void verifyDiscrColumns()
 {
    AttributeDefImpl[] a = getEntityDef().getDiscrColumns();

    for (int i = 0; (a != null) && (i < a.length); i++)
    {
      boolean foundDiscrColumn = false;
      ViewAttributeDefImpl vai;
      for (int j = 0; j < mAttrRefs.size(); j++) {
          vai = (ViewAttributeDefImpl) mAttrRefs.get(j);

          if (a[i] == vai.getAttributeDefImpl()) 
          {
            foundDiscrColumn = true;
            if (mDiscrColumns == null) 
            {
               mDiscrColumns = new ArrayList(2);
            }
            // Records the first view attribute found for each discriminator, in the entity's
            // discriminator order.
            mDiscrColumns.add(vai);
            break;
          }
      }
      if (!foundDiscrColumn)
      {
        throw new PersistenceException("26015", new String[]
            { getViewObject().getName(), getName(), a[i].getName()});
      }
    }
  }

  private void verifyReadOnly() {
    for (int i = 0; i < mAttrRefs.size(); i++) {
      // Any non-zero updateable flag makes the usage writable; an empty attribute list counts as
      // read-only.
      if (((ViewAttributeDefImpl)mAttrRefs.get(i)).getUpdateableFlag() != 0) {
        mIsReadOnly = false;
        return;
      }
    }
    mIsReadOnly = true;
  }
}
