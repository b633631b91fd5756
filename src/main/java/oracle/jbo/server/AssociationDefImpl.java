package oracle.jbo.server;

import java.util.ArrayList;

import oracle.jbo.CSMessageBundle;
import oracle.jbo.CustomClassNotFoundException;
import oracle.jbo.Key;
import oracle.jbo.NoDefException;
import oracle.jbo.PersistenceException;
import oracle.jbo.ReadOnlyAttrException;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.common.JBOClass;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.domain.NullValue;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;

/**
 * Accessor attribute that navigates an association or view link from a row. Its value is a single
 * Row when the declared type is a Row subtype (kind 2), and a RowIterator otherwise (kind 6).
 */
class AssociationDefImpl extends AttributeDefImpl
{
  protected Association mAssociation;
  private String mOtherEndName, mEndName;
  // temporarily store the association class while resolving
  private String mTempAssocClassName = null;
  // associationVO object name
  private String mAssociationVOName = null;
  // true for a reverse accessor
  private boolean mReverseAccessor = false;
  static Class resultClass;
  static Class boClass;

  /**
   * Both classes are loaded once. Any failure is rethrown unchecked, so class initialization fails
   * rather than leaving the fields null.
   */
  static
  {
    try
    {
      resultClass = Class.forName("oracle.jbo.RowIterator");
      boClass = Class.forName("oracle.jbo.Row");
    }
    catch (Throwable e)
    {
      throw AssociationDefImpl.<RuntimeException>rethrow(e);
    }
  }

  /**
   * Built with no association class, index -1 and updatable flag 0. The kind follows the given
   * type, as described on the class.
   */
  AssociationDefImpl(String name, RowDef owner, Class type)
  {
    super(name, name, owner, null, (byte)0, false, false, false, false, false,
          (byte)0, -1, -1, (boClass.isAssignableFrom(type)?
          (byte)2:(byte)6),
          type, null);
  }

  /**
   * The association class is only named here; it is looked up later, in resolveEntityAssociation.
   * Only the last part of the other end's name is kept.
   */
  AssociationDefImpl(String name, RowDef owner, String assocClassName,
                     String assocOtherEndName, Class attrType, int index,
                     byte updatable)
  {
    super(name, name, owner, null, updatable, false, false, false, false,
          false, (byte)0, index, -1,
          (boClass.isAssignableFrom(attrType)?
           (byte)2:(byte)6),
          attrType, null);
    mTempAssocClassName = assocClassName;
    mOtherEndName = JboNameUtil.getLastPartOfName(assocOtherEndName);
  }
  
  public void setAssociation(Association a)
  {
    mAssociation = a;
  }

  /**
   * Resolves the association on demand. Returns null when none is set or when it is not an
   * EntityAssociation.
   */
  public EntityAssociation getEntityAssociation()
  {
    resolveEntityAssociation();
    return mAssociation instanceof EntityAssociation ? 
           (EntityAssociation)mAssociation : null;
  }

  boolean isReverseAccessor()
  {
    return mReverseAccessor;
  }

  void setReverseAccessor(boolean b)
  {
    mReverseAccessor = b;
  }

  Object get(Row r)
  {
    return get(r, null, null, null, false);
  }

  /**
   * For View Accessor Attribute, we need to create an internal VO for it.
   * The associationVO is defined by 3 parameters:
   * Association, From, Where
   *   SELECT <Columns>
   *   FROM   Dept, Emp
   *   WHERE  Dept.dno = emp.deptno
   * The From-clause is composed from other End's RowDef
   * The Where-clause comes from Other end's Association endPoint's attribute 
   * 
   * @param r row
   * @return attribute value that is the Row or the RowIterator
   */
  Object get(Row r, ViewDefImpl voDef, ViewLinkDefImpl linkDef,
             Object[] args, boolean isAttr)
  {
    Object retVal = null;
    EntityRowSetImpl ers = null;
    ViewRowSetImpl vrs = null;
    Object returnValue = null;
    ApplicationModuleImpl appModImpl = ((RowImpl)r).getDBTransactionImpl().
                                        getTxnApplicationModuleImpl();
    // Find if this AssociationVO exists
    String assocName= getAssociationVOName(voDef);
    // get the Association definition
    EntityAssociation assoc = getEntityAssociation();
    // The view object is cached in the transaction's application module under the accessor name.
    // The setup below runs only when the view object is first created; later calls reuse it and
    // only build a new row set.
    ViewObjectImpl voImpl = (ViewObjectImpl)appModImpl.findViewObject(assocName);
    if (voImpl == null)
    {
      // might have entity accessor
      if (voDef != null)
      {
        // create the real view object
        voImpl = (ViewObjectImpl)appModImpl.createViewObject(assocName, voDef);
      }
      else
      {
        // Primary key access w/o usage of View-object; create an internal
        // Generic View-Object
        if (assoc == null) 
        {
          // Without a view definition or an entity association there is no query to build, so no
          // view object is created and null is returned.
          return null;
        }
        AssociationEnd assocEnd = assoc.findEndByName(this.mOtherEndName);
        voImpl = (ViewObjectImpl)appModImpl.createViewObjectFromQueryClauses(
                        assocName,
                        ((EntityDefImpl)assocEnd.getOwner()).getFullName(),
                        assocEnd.getAssociationSelect(),                     
                        assocEnd.getAssociationFrom(), 
                        null, null);
        // Mark it as internal AssociationVO
        voImpl.getViewDef().setDefaultVO(true);                        
      }
      // If there is an Association between two entities then use it
      // Turn off Entity Events if the other end suppresses them.
      if (assoc != null)
      {
        AssociationEnd assocEnd = getOtherAssociationEnd();                         
        if (assocEnd.suppressEvent())
        {
          voImpl.setListenToEntityEvents(false);
        }
      }
      if (linkDef != null)
      {
        voImpl.addViewLinkAttrs(null, linkDef, isAttr);
      }
      else
      {
        // attach this association end point to the VO
        voImpl.addEntityAssocAttrs(this, false);
      }
      // remember the accessor definition on the VO
      voImpl.setAssocAccessorDef(this);
      // On the association path, the placeholders come from this end's attributes in order. That
      // is the same order in which getParamValues supplies the bind values.
      voImpl.setWhereClause(getAssociationClause(linkDef, isAttr));
    }
    // Use the query-based mechanism to return the associated many result
    // if this is a dependent viewObject or for entity-Accessors.
    if ((voDef != null) && 
        (linkDef != null) && 
        (r instanceof ViewRowImpl))
    {
      // Runs on every call, not only at creation, so dynamic attributes added to the destination
      // view object since then are picked up.
      addDynamicAttributes((ViewRowImpl)r, linkDef, voImpl);
    }
    // The EntityRowSetImpl is also held in vrs, so the forward-only check below covers both
    // branches.
    if (voDef == null)
    {
      // entity row set over the internal VO
      ers = new EntityRowSetImpl(voImpl, this, getParamValues(r, args));
      vrs = ers;
    }
    else
    {
      vrs = voImpl.createViewRowSet(null, false);
      vrs.setRangeSize(-1);
      vrs.setParamValues(getParamValues(r, args));
    }
    // Special case: if many, then the value is the RowIterator
    // We need to return the RowIterator and call refresh to 
    // reexecute the query....
    // We need to call reset() to reset the currBound... on the
    // RowSetIteratorImpl to represent the current position
    //
    if (mKind == 6)
    {
      // Many-valued: the row set itself is returned. A forward-only set is refreshed; any other
      // set is only reset to its start position.
      returnValue = voDef == null? (Object)ers:(Object)vrs;
      if (vrs.isForwardOnly())
      {
        vrs.refresh(true, true);
      }
      else
      {
        ((RowIterator)returnValue).reset();
      }
    }
    else
    {
      // single row get:
      // We create a new RowIterator in case a refresh (without requery)
      // is called on the returned row to doRefresh on the RowSetIterator
      // It is only correct with the same bind params as the creation
      returnValue = voDef == null? ers.first(): vrs.first();
    }
    return returnValue;
  }

  /**
   * Copies the other row's key attributes into this entity row, pairing the two ends' attribute
   * arrays by position. Only entity accessors whose other end's cardinality is not -1 may be set;
   * all others throw ReadOnlyAttrException. A null r is ignored.
   */
  void set(Row r, Object assocRow)
  {
    // Entity specific. View-accessor is readOnly
    if (r == null)
    {
      return;
    }
    // This will be true if an EntityAccessor
    if (this.getEntityAssociation() != null &&  
        this.getOtherAssociationEnd().getCardinality() != -1)
    {
      // Update the attributes on this EntityRow
      AttributeDefImpl[] currentAttrDef = this.getAttributeDefImpls();
      AttributeDefImpl[] otherAttrDef = this.getOtherAttributeDefImpls();
      int numAttrs = otherAttrDef.length; 
      int[] currentAttrNums = new int[numAttrs];
      Object[] otherRowValues = new Object[numAttrs];
      for (int i = 0; i < numAttrs; i++)
      {
        currentAttrNums[i] = (currentAttrDef[i]).getIndex();
        // A null assocRow sets every paired attribute to null.
        otherRowValues[i] = 
          (assocRow != null?
          ((EntityImpl)assocRow).getAttribute(otherAttrDef[i].getIndex()):null);
      }
      ((EntityImpl)r).setAttributeValues(currentAttrNums, otherRowValues);
    }
    else
      throw new ReadOnlyAttrException(125, CSMessageBundle.class, 
                                      "27001",
                                      (mAssociation != null ?
                                       mAssociation.getName() : null), mName);
  }

  void setAssociationVOName(String assocVOName)
  {
    mAssociationVOName = assocVOName;
  }

  /**
   * Returns the name set by setAssociationVOName, if any. Otherwise it builds one, skipping each
   * absent part: accessor "model.Dept.Emps", association "DeptEmp" and view def "EmpView" give
   * "Emps_DeptEmp_EmpView". The association is resolved first so that its name can be part of the
   * result.
   */
  String getAssociationVOName(ViewDefImpl voDef)
  {
    //The viewAccesorName is unique within an Association -
    // actually, it must be unique within the rowdef for the this 
    // end point and we add another underscore and the VO that does the mapping
    resolveEntityAssociation();
    if (mAssociationVOName != null)
    {
      return mAssociationVOName;
    }
    StringBuffer accessorNameBuf = new StringBuffer(100);
    // accessorName is the otherEnd rowdefName
    accessorNameBuf.append(getName().substring(getName().lastIndexOf('.') +1));
    if (this.mAssociation != null)
    {
      accessorNameBuf.append("_").append(mAssociation.getName());
    }
    if (voDef != null)
    {
      accessorNameBuf.append("_").append(voDef.getName());
    }
    return accessorNameBuf.toString();
  }

  Association getAssociation()
  {
    return mAssociation;
  }

  AssociationEnd getAssociationEnd()
  {
    EntityAssociation entityAssoc = getEntityAssociation();
    return (entityAssoc != null? entityAssoc.findEndByName(this.mEndName): null);
  }

  AssociationEnd getOtherAssociationEnd()
  {
    EntityAssociation entityAssoc = getEntityAssociation();
    return (entityAssoc != null? entityAssoc.findEndByName(this.mOtherEndName) :
            null);
  }

  /**
   * Use the attribute values of the row to create query-param values for the
   * accessor attribute. If one of the inputs is null then a NullValue
   * is used in its place
   * @return params array with one value per where-attribute
   */
  Object[] getParamValues(Row r, Object[] bindParams)
  {
    Object aValue;
    ArrayList paramArray = new ArrayList();
    AttributeDefImpl[] attrDefs =  this.getAttributeDefImpls();
    for (int i = 0; i < attrDefs.length; i++)
    {
      // A null attribute is replaced by a NullValue carrying the attribute's SQL type, so every
      // position still gets a typed bind value.
      aValue = r.getAttribute(attrDefs[i].getName());
      paramArray.add((aValue == null)?
          (Object)new NullValue(attrDefs[i].getSQLType()) : aValue);
    }
    return paramArray.toArray();
  }

  /**
   * Returns the container for a navigatable association, even if the
   * 1-to-1 association is implemented by pointers in both directions.
   * If it is a pointer twinned to the real FK then it improves performance
   * by looking up the owner, [else] we must do the query
   */
  Object getContainer(EntityImpl r)
  {
    if (!this.hasContainer())
      return null;
    AssociationEnd otherEnd = this.getOtherAssociationEnd();
    // When the other end is the primary key, the owner is looked up by key instead of running the
    // accessor query.
    if (otherEnd != null && otherEnd.isPrimaryKeys())
    {
      AttributeDefImpl[] otherEndAttrs = getOtherAttributeDefImpls();
      AttributeDefImpl[] thisEndAttrs = getAttributeDefImpls();
      // The key array is sized by this end but filled using the other end's attribute count, so
      // both ends must have the same number of attributes.
      Object[] pkeys = new Object[thisEndAttrs.length];
      for (int i = 0; i < otherEndAttrs.length; i++)
      {
        Object aValue = r.getAttribute(thisEndAttrs[i].mIndex);
        // Values are converted to the other end's Java type so the key matches the owner's key
        // type. Nulls become a NullValue of that type.
        pkeys[i] = (aValue == null? 
                        (Object)(new NullValue(otherEndAttrs[i].mType)) :
                        otherEndAttrs[i].convertToJava(aValue));
      }
      EntityDefImpl ownerDef =  
        (EntityDefImpl)this.getEntityAssociation().
          findEndOwnerByName(mOtherEndName);
      return 
        ownerDef.findByPrimaryKey(
        r.getDBTransactionImpl(), new Key(pkeys));
    }
    else
    {
      // cannot use "ONE-To-ONE" Twinned AccessorMap if other side
      // does not have primary keys. So fall back to the original query
      // method
      return get(r);
    }
  }

  /**
   * Returns true if this entity association end has an owner
   */
  boolean hasContainer()
  {
    EntityAssociation assoc = getEntityAssociation();
    return (assoc != null? assoc.hasContainer(mEndName) : false);
  }

  AttributeDefImpl[] getAttributeDefImpls()
  {
    AttributeDefImpl[] result = null;
    if (mAssociation != null)
    {
      result = mAssociation.getAttributeDefImplsByEndName(mEndName);
    }
    return result;
  }

  AttributeDefImpl[] getOtherAttributeDefImpls()
  {
    AttributeDefImpl[] result = null;
    if (mAssociation != null)
    {
      result = mAssociation.getAttributeDefImplsByEndName(mOtherEndName);
    }
     return result;
  }

  /**
   * Reads one accessor attribute definition. A declared type of oracle.jbo.RowIterator forces the
   * attribute to be non-updatable. Any other type is loaded as a class; if the class is not found,
   * loading fails with CustomClassNotFoundException.
   */
  static AttributeDefImpl loadFromXML(JboElementImpl root,
                                      RowDef owner, int index) throws Exception
  {
    AttributeDefImpl newADefImpl;
    String name = root.readString("Name");
    String assocClassName = root.readString("Association");
    // the mOtherEndName always store the last token of the full name
    String assocOtherEndName = root.readString("AssociationOtherEnd");
    Class attrType = null;
    String typeName = root.readString("Type");
    byte  isUpdatable =
      AttributeDefImpl.convertUpdateableStringToFlag(root.readString("IsUpdateable"));
    // A type name with no package part is qualified with the package of the owner's row class. For
    // example, row class "model.DeptImpl" and type "EmpImpl" give "model.EmpImpl".
    String lastPart = JboNameUtil.getLastPartOfName(typeName);
    if (typeName.equals("oracle.jbo.RowIterator"))
    {
      attrType = Class.forName("oracle.jbo.RowIterator");
      isUpdatable = 0; // prevent from updating
    }
    else if (lastPart.length() == typeName.length())
    {
      // unqualified type name: qualify it with the package of the row class
      String fullDefName = JboNameUtil.getContainerPartOfName(
                              owner.getRowClass().getName());
      StringBuffer typeNameBuf = new StringBuffer(fullDefName);
      typeNameBuf.append(".");
      typeNameBuf.append(typeName);
      typeName = typeNameBuf.toString();
    }
    if (attrType == null)
    {
      try
      {
        // This must be a RowAccessor
        attrType = JBOClass.forName(typeName);
      }
      catch (ClassNotFoundException e)
      {
        throw new CustomClassNotFoundException(typeName, e);
      }
    }
    newADefImpl = new AssociationDefImpl(name, owner, assocClassName,
                                       assocOtherEndName, attrType, index,
                                       isUpdatable);
    return newADefImpl;
  }

  /**
   * Accessor over a view link rather than an association. Its type is always RowIterator, it is
   * never updatable, and the view link definition is looked up by name on the first get.
   */
  static class EntityViewLinkDefImpl extends AssociationDefImpl
  {
    ViewLinkDefImpl mViewLinkDef;
    // view link name, resolved on first use
    String mVOName= null;
    EntityViewLinkDefImpl(String name, RowDef rowDef, String voName, 
                          String otherEndName , int index) 
    throws ClassNotFoundException
    {
      super(name, rowDef, null, otherEndName, Class.forName("oracle.jbo.RowIterator"), 
            index, (byte)0);
      mVOName = voName;
    }

    /**
     * Maps each view attribute of the link to the entity attribute beneath it, keeping the link's
     * order.
     */
    AttributeDefImpl[] getAttributeDefImpls()
    {
      ViewAttributeDefImpl[] vAttrs = (ViewAttributeDefImpl[])
                                       mViewLinkDef.getAttributeDefImpls();
      AttributeDefImpl[] aDef= new AttributeDefImpl[vAttrs.length];
      for (int i = 0; i < vAttrs.length; i++)
      {
        // get the baseAttribute still pointing at persInfo
        aDef[i] = vAttrs[i].getAttributeDefImpl();
      }
      return aDef;
    }

    /**
     * Return a RowIterator containing the rows of the destination VO of viewLinkDef.
     */
     public Object get(Row r, ViewDefImpl unused, ViewLinkDefImpl unused2, 
                       Object[] args , boolean isAttr)
     {
       if (mViewLinkDef == null)
       {
         mViewLinkDef = ViewLinkDefImpl.findDefObject(mVOName);
       }
       // use the destination view definition of the view link
       return super.get(r, (ViewDefImpl)mViewLinkDef.getDestinationOwner(), 
                              mViewLinkDef, args, isAttr);
     }
  }
  
  static AttributeDefImpl loadViewLinkFromXML(JboElementImpl root, 
                                                RowDef owner, int index)
  {
    try 
    {
      return new EntityViewLinkDefImpl(root.readString("Name"), owner, 
                                       root.readString(JTXMLTags.VIEW_LINK), 
                                       root.readString("ViewLinkOtherEnd"), 
                                       index);
    }
    catch (Throwable e) 
    {
      // rethrow the checked exception unchanged
      throw AssociationDefImpl.<RuntimeException>rethrow(e);
    }
  }

  /**
   * Fills an association-end descriptor from XML. At least one attribute is required, otherwise
   * PersistenceException 26017 is thrown naming connName. An empty Columns list is stored as null,
   * so later code only needs a null check.
   */
  protected static void loadFromXML(JboElementImpl root, String connName,
                                    TempAssocEndDesc attrDesc)
  {
    attrDesc.mAssocEndName = root.readString("Name");
    attrDesc.mCardinality = root.readInt("Cardinality");
    attrDesc.mOwner = root.readString("Owner");
    attrDesc.mSource = root.readBoolean("Source");
    attrDesc.mUpdatable = AttributeDefImpl.convertUpdateableStringToFlag(
                            root.readString("IsUpdateable"));
    attrDesc.mHasContainer = root.readBoolean("HasOwner");
    attrDesc.mCascadeDelete = root.readBoolean("CascadeDelete");
    attrDesc.mSuppressEvent = root.readBoolean("SuppressEvent");
    attrDesc.mDBObjectName = root.readString("DBObjectName");
    attrDesc.mAliasName = root.readString("AliasName");

    if ((attrDesc.mAttributes = 
      root.readStringArrayList("Attributes")) == null ||
         attrDesc.mAttributes.size() == 0)
    {
       throw new PersistenceException("26017",
                                      new String[]{ connName });                                       
    }
    // Columns are optional
    attrDesc.mColumns = root.readStringArrayList("Columns");
    if (attrDesc.mColumns != null && attrDesc.mColumns.size() == 0)
      attrDesc.mColumns = null;
    ArrayList elements = null;
  }

  /**
   * Performs the lookup at most once. It returns early when no class name is pending or the
   * association is already set, and it clears the pending name after the lookup.
   */
  protected void resolveEntityAssociation()
  {
    if (mTempAssocClassName == null || this.mAssociation != null)
    {
      return;
    }
    mAssociation = EntityAssociation.
                                  findEntityAssociation(this.mTempAssocClassName);
    mTempAssocClassName = null;
    // The lookup result is cast to EntityAssociation, so the named class must be an entity
    // association.
    EntityAssociation entityAssoc = (EntityAssociation)mAssociation;
    // if there is no endName then make source or destination matching
    // else they had been already set
    if (this.mEndName == null)
    {
      // handle self-associations
      // it says the endName is source in case AE == OtherAE
      if (entityAssoc.getSourceName().equals(this.mOtherEndName))
      {
        this.setEndName(entityAssoc.getSourceName());
        this.setOtherEndName(entityAssoc.getDestinationName());
      }
      else
      {
        this.setEndName(entityAssoc.getDestinationName());
        this.setOtherEndName(entityAssoc.getSourceName());
      }
    }
  }
  
  /**
   * Looks up the named entity definition and returns its accessor
   * attribute for the association end described by attrDesc
   */
  protected static AssociationDefImpl resolveReference(String myFullName, 
                                     TempAssocEndDesc attrDesc)
  {
    // Fails with PersistenceException 26008 when no entity definition has that name. The named
    // attribute is cast to AssociationDefImpl.
    EntityDefImpl tgtEntity = EntityDefImpl.findDefObject(myFullName);
    if (tgtEntity == null)
    {
      throw new PersistenceException("26008",
                                     new String[]{ myFullName });                                       
    }
    return (AssociationDefImpl)tgtEntity.
             getAttributeDefImpl(attrDesc.mAssocEndName);
  }

  /**
   * Only the clause text is returned; the bind count in StmtWithBindVars is dropped. Without a
   * view link, the clause comes from the other end joined to this end, with binds starting after
   * index 0.
   */
  String getAssociationClause(ViewLinkDefImpl _viewLink, boolean adapt)
  {
    StmtWithBindVars clause;
    if (_viewLink != null)
    {
      clause = _viewLink.getAssociationClause(0, adapt);
    }
    else
    {
      AssociationEnd thisEnd = 
            getEntityAssociation().findEndByName(this.mEndName);
      clause = getEntityAssociation().findEndByName(this.mOtherEndName).
                 getAssociationWhere(thisEnd, 0);
    }
    return clause.mStmt;
  }

  String getEndName()
  {
    return mEndName;
  }

  void setEndName(String endName)
  {
    mEndName = endName;
  }

  String getOtherEndName()
  {
    return mOtherEndName;
  }

  void setOtherEndName(String otherEndName)
  {
    mOtherEndName = otherEndName;
  }

  /**
   * Adds DynamicAssociation attributes to the specified ViewObjectImpl
   * view object.
   * @param currentRow row that owns this accessor.
   * @param linkDef ViewLink to which the specified ViewObjectImpl is associated.
   * @param targetVO Destination view object for this accessor.
   */
  private void addDynamicAttributes(ViewRowImpl currentRow,
                                    ViewLinkDefImpl linkDef,
                                    ViewObjectImpl targetVO)
  {
    EntityAssociation ea = getEntityAssociation();
    ViewObjectImpl currentVO = (ViewObjectImpl)currentRow.getViewObject();
    ViewObjectImpl destVO = null;
    if (ea != null && ea.isSelfAssociation())
    {
      // so viewlinks will not work (no viewlink exists with current VO as source)
      destVO = currentVO;
    }
    else
    {
      // get dest VO using linkinstance from currentVO
      ViewLinkImpl linkInst = currentVO.findViewLink(linkDef);
      // Without a link instance there is no destination view object, so nothing is added.
      if (linkInst != null)
      {
        destVO = (ViewObjectImpl)linkInst.getDestination();
      }
    }
    if ((destVO != null) && (destVO.getDynamicAttributeCount() > 0))
    {
      // Is View-Link associated to a VO with dynamic attrs, add those
      // to inner query to create child view-row accessor
      ViewAttributeDefImpl[] viewAttrs = destVO.getViewAttributeDefImpls();
      for (int i = 0, I = viewAttrs.length; i < I; i++)
      {
        // Only attributes of kind 4 on the destination view object are copied.
        if (viewAttrs[i].getAttributeKind() == 4)
        {
          // Add the attribute if the target VO does not have it yet
          try
          {
            // findAttributeDef signals a missing attribute by throwing NoDefException. The catch
            // is therefore the add path, and attributes already present are not added twice.
            targetVO.findAttributeDef(viewAttrs[i].getName());
          } 
          catch (NoDefException nde)
          {
            targetVO.addDynamicAttribute(viewAttrs[i].getName());
          }
        }
      }
    }
  }

  /**
   * Rethrows any throwable, checked or not, without wrapping it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
    throws T
  {
    // The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged.
    // The declared return type only lets callers write "throw rethrow(e)"; no value is ever
    // returned.
    throw (T)t;
  }

}
