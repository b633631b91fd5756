/*
 * Models a relationship between two entity definitions, built in two phases. loadFromXML reads the
 * association's name and its two end descriptors into a temporary descriptor and leaves the object
 * unresolved. resolveReferences, run from findEntityAssociation or setDefForComponent, looks up
 * both owner entity definitions and their attributes, then builds the source and destination
 * AssociationEnd objects. It then resolves the accessor on each side and links them into their
 * owner entity definitions, after which the temporary descriptor is discarded. Checked exceptions
 * from these steps propagate unwrapped through rethrow.
 */
package oracle.jbo.server;

import java.util.ArrayList;

import oracle.jbo.PersistenceException;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;

public class EntityAssociation extends AssociationDefBase
{

  // Attributes used to support finder associations and queries
  protected AttributeDefImpl[] mBindVars;
  protected AttributeDefImpl[] mOtherBindVars;


  EntityAssociation() {
    super();
  }


  /**
   * Looks the association up by name in the meta object registry and resolves it on first
   * retrieval, so callers always get either null or a resolved association.
   */
  public static EntityAssociation findEntityAssociation(String assocName) {
    EntityAssociation ea = null;
    try {
      ea = (EntityAssociation) MetaObjectManager.findMetaObject(assocName, 125,
        Class.forName("oracle.jbo.server.EntityAssociation"), true);
      if ((ea != null) && !ea.isObjectResolved())
        ea.resolveReferences();
    } catch (Throwable t) {
      // Passes the original throwable on unchanged, so a checked exception from the lookup reaches
      // the caller without being declared or wrapped.
      throw rethrow(t);
    }
    return ea;
  }

  public Class getComponentClass() {
    try {
      return Class.forName("oracle.jbo.server.EntityAssociationReference");
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }


  /**
   * The classes represent side of relations in the model */
  public void link(AssociationDefImpl src,
                   AssociationDefImpl dst) {
    // Registers this association on both accessor definitions and on both owning entity
    // definitions. Each owner also maps the accessor's name to its accessor definition, so the
    // association can later be reached by that name from either entity.
    EntityDefImpl srcOwner = src.getEntityDef();
    EntityDefImpl dstOwner = dst.getEntityDef();

    // register the association definition name to the resolved
    // association definition.in entity def's.
    src.setAssociation(this);
    dst.setAssociation(this);
    srcOwner.addEntityAssociation(this);
    dstOwner.addEntityAssociation(this);
    // update the name to association definition in entity definition
    // objects .
    srcOwner.setAssociationDefImpl(src.getName(), src);
    dstOwner.setAssociationDefImpl(dst.getName(), dst);
  }


  // true when both ends belong to the same entity
  boolean isSelfAssociation() {
    // Compares by reference, so it is true only when both ends are owned by the very same entity
    // definition object.
    return (getSourceOwner() == getDestinationOwner());
  }


  // FK attributes for finder relation support
  public void setBindVariables(AttributeDefImpl[] attrs) {
    mBindVars = attrs;
  }

  public AttributeDefImpl[] getBindVariables() {
    return mBindVars;
  }

  public void setOtherBindVariables(AttributeDefImpl[] map) {
    mOtherBindVars = map;
  }

  public AttributeDefImpl[] getOtherBindVariables() {
    return mOtherBindVars;
  }

  boolean hasContainer(String accessorName) {
    // The source name is checked first, so if both ends share a name the source end's setting
    // wins; a name matching neither end yields false.
    if (getSourceName().equals(accessorName))
      return getSourceEnd().hasContainer();
    if (getDestinationName().equals(accessorName))
      return getDestinationEnd().hasContainer();
    return false;
  }


  static EntityAssociation loadFromXML(JboElementImpl xassoc)
    throws Exception {
    EntityAssociation assoc = null;
    ArrayList elist = null;

    String name = xassoc.readString("Name");
    xassoc.readString("Cardinality");
    xassoc.readString("SuppressEvents");

    assoc = new EntityAssociation();
    assoc.createTempAssocDesc();
    elist = xassoc.getChildrenList(JTXMLTags.ASSOCIATION_END);

    // Only an element with exactly two association ends is accepted. The first end becomes the
    // source and the second the destination; anything else returns null.
    if ((elist == null) || (elist.size() <= 0) || (elist.size() != 2))
      return null;

    AssociationDefImpl.loadFromXML((JboElementImpl) elist.get(0), name,
                                   assoc.mTempAssocDesc.mSrc);
    AssociationDefImpl.loadFromXML((JboElementImpl) elist.get(1), name,
                                   assoc.mTempAssocDesc.mDst);

    // Left unresolved on purpose: entity definitions are looked up only when the association is
    // first used, through resolveReferences.
    assoc.setName(name);
    assoc.setObjectResolved(false);
    return assoc;
  }


  /**
   * Converts attribute names into definitions in list order. For example, ["A", "B"] gives a
   * two-element array, and if "B" is not found a PersistenceException naming "B" is thrown. An
   * empty list gives an empty array.
   */
  AttributeDefImpl[] getEntityAttributeDefImpls(ArrayList attrs) {
    AttributeDefImpl attr[] = null;
    try {
      attr = new AttributeDefImpl[attrs.size()];
      for (int i = 0; i < attrs.size(); i++) {
        attr[i] = MetaObjectManager.findEntityAttribute(attrs.get(i).toString());
        if (attr[i] == null)
          throw new PersistenceException("26008", new String[] { attrs.get(i).toString() });
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
    return attr;
  }

  // resolve source and destination side of an association.
  void resolveReferences() {
    try {

      // Fails with the same error code used for missing attributes, carrying the name of the owner
      // that could not be found.
      EntityDefImpl esrc =
        EntityDefImpl.findDefObject(mTempAssocDesc.mSrc.mOwner);
      if (esrc == null) // throw ex
        throw new PersistenceException("26008", new String[] { mTempAssocDesc.mSrc.mOwner });

      AssociationEnd src =
        new AssociationEnd(mTempAssocDesc.mSrc.mAssocEndName, this, esrc,
                           mTempAssocDesc.mSrc.mHasContainer,
                           mTempAssocDesc.mSrc.mCascadeDelete,
                           mTempAssocDesc.mSrc.mCardinality,
                           mTempAssocDesc.mSrc.mSuppressEvent,
                           getEntityAttributeDefImpls(mTempAssocDesc.mSrc.mAttributes),
                           mTempAssocDesc.mSrc.mDBObjectName,
                           mTempAssocDesc.mSrc.mAliasName,
                           mTempAssocDesc.mSrc.mColumns);

      // The source end must be set here because the accessor step below reads it back through
      // getSourceEnd.
      setSourceEnd(src);


      EntityDefImpl edst =
        EntityDefImpl.findDefObject(mTempAssocDesc.mDst.mOwner);
      if (edst == null) // throw ex
        throw new PersistenceException("26008", new String[] { mTempAssocDesc.mDst.mOwner });
      AssociationEnd dst =
        new AssociationEnd(mTempAssocDesc.mDst.mAssocEndName, this, edst,
                           mTempAssocDesc.mDst.mHasContainer,
                           mTempAssocDesc.mDst.mCascadeDelete,
                           mTempAssocDesc.mDst.mCardinality,
                           mTempAssocDesc.mDst.mSuppressEvent,
                           getEntityAttributeDefImpls(mTempAssocDesc.mDst.mAttributes),
                           mTempAssocDesc.mDst.mDBObjectName,
                           mTempAssocDesc.mDst.mAliasName,
                           mTempAssocDesc.mDst.mColumns);

      setDestinationEnd(dst);

      // Each side's accessor is resolved from its own owner using the opposite end's descriptor,
      // so the source entity gets the accessor that reaches the destination, and the reverse.
      AssociationDefImpl srcAssoc =
        AssociationDefImpl.resolveReference(mTempAssocDesc.mSrc.mOwner,
                                            mTempAssocDesc.mDst);
      AssociationDefImpl dstAssoc =
        AssociationDefImpl.resolveReference(mTempAssocDesc.mDst.mOwner,
                                            mTempAssocDesc.mSrc);

      getSourceEnd().setAccessor(srcAssoc);
      getDestinationEnd().setAccessor(dstAssoc);

      // Either accessor may be null; each side that exists still receives its own end name and the
      // other end's name.
      if (srcAssoc != null) {
        srcAssoc.setEndName(getSourceName()); // set the associationend's name on accessor
        srcAssoc.setOtherEndName(getDestinationName());
      }
      if (dstAssoc != null) {
        dstAssoc.setEndName(getDestinationName());
        dstAssoc.setOtherEndName(getSourceName());
      }

      // Linking into the entity definitions happens only when both accessors were resolved.
      if ((srcAssoc != null) && (dstAssoc != null))
        link(srcAssoc, dstAssoc);
      setObjectResolved(true);
      // The descriptor is cleared once resolution succeeds, which is why the callers first check
      // isObjectResolved before calling this method.
      mTempAssocDesc = null;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Resolves the association lazily when a referencing component is set up.
   */
  void setDefForComponent(ComponentObjectImpl ref) {
    if (!isObjectResolved())
      resolveReferences();
  }

  void unsetDefForComponent(ComponentObjectImpl ref) {
    // Only dynamically created associations are removed from their package when a referencing
    // component is released.
    if (isDynamic())
      getPackageDef().removeChild(this, JTXMLTags.ASSOCIATION);
  }

  public EntityDefImpl getEntityDef() {
    return (EntityDefImpl) getSourceOwner();
  }

  public EntityDefImpl getOtherEntityDef() {
    return (EntityDefImpl) getDestinationOwner();
  }

  public AssociationDefImpl getAccessorByEndName(String endName) {
    return findEndAccessorByName(endName);
  }

  AssociationEnd getSourceAssociationEnd() {
    return getSourceEnd();
  }

  AssociationEnd getDestinationAssociationEnd() {
    return getDestinationEnd();
  }

  // association end retrieval using the end name
  public AssociationEnd getAssociationEnd(String endName) {
    return findEndByName(endName);
  }

  // rethrows any throwable unchanged, without wrapping checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    // The unchecked cast lets the compiler treat any throwable as unchecked. The declared
    // RuntimeException return type lets callers write throw rethrow(t), although this method
    // itself always throws.
    throw (T) t;
  }

}
