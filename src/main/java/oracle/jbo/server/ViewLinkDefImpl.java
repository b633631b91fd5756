/*
 * Holds the definition of a link between a source and a destination view definition, which is
 * loaded from XML in two phases. loadFromXML reads names, owners, attribute lists, cardinalities,
 * an optional entity association name and a where clause into a temporary descriptor, and marks
 * the def unresolved. resolveReferences later looks up the view defs and either the named entity
 * association or the listed attributes, builds both link ends and drops the descriptor. The find
 * methods and setDefForComponent trigger that resolution on first use. getAssociationClause
 * returns a stored where clause or has one link end build it, caching it in some cases.
 */
package oracle.jbo.server;

import java.util.ArrayList;

import oracle.jbo.PersistenceException;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.server.xml.JTXMLTags;
import oracle.jbo.server.xml.JboElementImpl;

class ViewLinkDefImpl extends AssociationDefBase {
	public ViewLinkDefImpl() {
	}

	public static ViewLinkDefImpl findDefObjectNoSub(String name) {
		ViewLinkDefImpl qpd =
			(ViewLinkDefImpl) MetaObjectManager.findMetaObject(name, 12, ViewLinkDefImpl.class, false);
		// A def that is found but still unresolved is resolved here, so callers get built link
		// ends.
		if (qpd != null && qpd.isObjectResolved() == false)
			qpd.resolveReferences();
		return qpd;
	}

	/**
	 * Same lookup as findDefObjectNoSub, except the last argument passed to findMetaObject is true
	 * instead of false.
	 */
	public static ViewLinkDefImpl findDefObject(String name) {
		ViewLinkDefImpl qpd =
			(ViewLinkDefImpl) MetaObjectManager.findMetaObject(name, 12, ViewLinkDefImpl.class, true);
		if (qpd != null && qpd.isObjectResolved() == false)
			qpd.resolveReferences();
		return qpd;
	}

	public Class getComponentClass() {
		return ViewLinkImpl.class;
	}

	/**
	 * resolveReferences passes null attributes when an entity association is named, and
	 * setEntityAssociationReference then fills them in. The clause is stored even when it is null,
	 * and getAssociationClause then builds it instead.
	 */
	void buildLinkEnds(ViewDefImpl srcViewDef, String srcName, int srcCard, AttributeDefImpl[] srcAttr,
					   ViewDefImpl dstViewDef, String dstName, int dstCard, AttributeDefImpl[] dstAttr,
					   EntityAssociationReference association, String assocClause) {
		setSourceEnd(new AssociationEnd(srcName, this, srcViewDef, false, false, srcCard, false, srcAttr, null, null,
										null));

		setDestinationEnd(new AssociationEnd(dstName, this, dstViewDef, false, false, dstCard, false, dstAttr, null,
											 null, null));
		// This must run after both ends exist, because setEntityAssociationReference writes
		// accessors and attributes onto them.
		if (association != null)
			setEntityAssociationReference(association);
		mAssocClause = assocClause;
	}

	int getBindingStyle() {
		ViewDefImpl dstView = (ViewDefImpl) getDestinationOwner();
		// A def with no destination owner reports binding style 0.
		return dstView != null ? dstView.getBindingStyle() : 0;
	}

	public EntityAssociationReference getEntityAssociationReference() {
		return mAssocRef;
	}

	/**
	 * Copies the accessors of the entity association's ends onto this link's ends and records the
	 * entity end names on the reference. It then maps each end's entity attributes to view
	 * attributes through the matching entity reference. Both ends must already be set and the
	 * association must be non-null.
	 */
	public void setEntityAssociationReference(EntityAssociationReference association) {
		mAssocRef = association;
		EntityAssociation ea = mAssocRef.getEntityAssociation();
		AssociationEnd srcEnd = ea.getSourceEnd();
		AssociationEnd dstEnd = ea.getDestinationEnd();
		getSourceEnd().setAccessor(srcEnd.getAccessor());
		getDestinationEnd().setAccessor(dstEnd.getAccessor());
		mAssocRef.setEndName(srcEnd.getName());
		mAssocRef.setOtherEndName(dstEnd.getName());
		AttributeDefImpl[] eattr = srcEnd.getAttributeDefImpls();
		AttributeDefImpl[] eattr2 = dstEnd.getAttributeDefImpls();

		getSourceEnd().setAttributeDefImpls(mAssocRef.getViewAttributeDefImpls(eattr, association.getEntityReference()));
		getDestinationEnd().setAttributeDefImpls(mAssocRef.getViewAttributeDefImpls(eattr2,
																					association.getOtherEntityReference()));
	}

	public EntityAssociation getEntityAssociation() {
		return mAssocRef == null ? null : mAssocRef.getEntityAssociation();
	}

	public ViewAttributeDefImpl[] getDestinationBindVariables() {
		return null;
	}

	EntityReference getEntityReference() {
		ViewAttributeDefImpl[] attr = (ViewAttributeDefImpl[]) getAttributeDefImpls();
		// Uses the entity reference of the first attribute on this end, or null when the end has
		// no attributes.
		return attr != null && attr.length > 0 ? attr[0].getEntityReference() : null;
	}

	EntityReference getOtherEntityReference() {
		ViewAttributeDefImpl[] attr = (ViewAttributeDefImpl[]) getOtherAttributeDefImpls();
		// Same rule as getEntityReference, applied to the other end's attributes.
		return attr != null && attr.length > 0 ? attr[0].getEntityReference() : null;
	}

	//
	// Return the association clause of this view link definition.
	// Unless a clause is already set, the destination end builds
	// the association clause for us.
	//
	StmtWithBindVars getAssociationClause(int vbType, boolean wantReversed) {
		// A stored non-empty clause wins and is wrapped as it is; an empty string is treated like
		// null.
		if (mAssocClause != null && mAssocClause.length() != 0)
			return new StmtWithBindVars(mAssocClause, vbType);

		AssociationEnd dst, src;
		// When wantReversed is true the roles swap, so the source end builds the clause against
		// the destination end.
		if (wantReversed == false) {
			dst = getDestinationEnd();
			src = getSourceEnd();
		} else {
			src = getDestinationEnd();
			dst = getSourceEnd();
		}
		dst.setAssociationWhere(null);

		StmtWithBindVars stmt = dst.getAssociationWhere(src, vbType);
		// The clause is only kept for the normal direction and binding styles other than 1.
		if (getBindingStyle() != 1 && wantReversed == false)
			mAssocClause = stmt.mStmt;
		return stmt;
	}

	void setAssociationClause(String whereClause) {
		mAssocClause = whereClause;
	}

	public void setDestinationBindVariables(ViewAttributeDefImpl[] bindVar) {
	}

	private static void getLinkEndInfoFromXML(JboElementImpl linkEnd, TempAssocEndDesc endDesc) {
		endDesc.mAssocEndName = linkEnd.readString("Name");
		endDesc.mOwner = linkEnd.readString("Owner");
		endDesc.mAttributes = linkEnd.readStringArrayList("Attributes");
		String cardAsString = linkEnd.readString("Cardinality");
		// A missing Cardinality becomes -1; a value that is not numeric makes the Integer
		// constructor throw NumberFormatException.
		endDesc.mCardinality = cardAsString == null ? -1 : new Integer(cardAsString).intValue();
	}

	public static ViewLinkDefImpl loadFromXML(JboElementImpl qlDef) {
		ViewLinkDefImpl vld = new ViewLinkDefImpl();
		vld.setName(qlDef.readString("Name"));
		vld.createTempAssocDesc();
		vld.mTempAssocDesc.mBaseAssocName = qlDef.readString("EntityAssociation");
		//
		// Read in the source and destination component refs.  These will be resolved later.
		//
		vld.mTempAssocDesc.mAssocClause = qlDef.readString("Where");
		java.util.ArrayList ends = qlDef.getChildrenList("ViewLinkDefEnd");
		// Fewer than two ViewLinkDefEnd children fail with error 26012; any children after the
		// second are ignored.
		if (ends.size() < 2)
			throw new PersistenceException("26012", new String[] { vld.getName() });

		JboElementImpl src, dst;
		// The first child is the source only when its Source flag reads true; otherwise the second
		// child becomes the source, whatever its own flag says.
		if (((JboElementImpl) ends.get(0)).readBoolean("Source")) {
			src = (JboElementImpl) ends.get(0);
			dst = (JboElementImpl) ends.get(1);
		} else {
			src = (JboElementImpl) ends.get(1);
			dst = (JboElementImpl) ends.get(0);
		}
		getLinkEndInfoFromXML(src, vld.mTempAssocDesc.mSrc);
		getLinkEndInfoFromXML(dst, vld.mTempAssocDesc.mDst);
		// Resolution is deferred to resolveReferences, which findDefObject, findDefObjectNoSub and
		// setDefForComponent call on first use.
		vld.setObjectResolved(false);
		return vld;
	}

	/**
	 * Each missing view def, entity association or attribute fails with error 26008, naming the
	 * missing item. This must run while mTempAssocDesc is still set, because it reads the
	 * descriptor and then clears it.
	 */
	public void resolveReferences() {
		ViewDefImpl srcViewDef = ViewDefImpl.findDefObject(mTempAssocDesc.mSrc.mOwner);
		if (srcViewDef == null)
			throw new PersistenceException("26008", new String[] { mTempAssocDesc.mSrc.mOwner });

		ViewDefImpl dstViewDef = ViewDefImpl.findDefObject(mTempAssocDesc.mDst.mOwner);
		if (dstViewDef == null)
			throw new PersistenceException("26008", new String[] { mTempAssocDesc.mDst.mOwner });

		//
		// Use the named entity association if there is one, otherwise
		// resolve the attributes listed on each end from the view defs.
		//
		String defaultAssocName = mTempAssocDesc.mBaseAssocName;
		EntityAssociationReference assocRef = null;
		ViewAttributeDefImpl[] src = null;
		ViewAttributeDefImpl[] dst = null;
		if (defaultAssocName != null) {
			EntityAssociation entityAssoc = EntityAssociation.findEntityAssociation(defaultAssocName);
			if (entityAssoc == null)
				throw new PersistenceException("26008", new String[] { defaultAssocName });

			// The reference is named after the last part of the association name plus Ref. Each
			// entity reference is the usage on that side's view def whose entity def has the
			// association's end owner as a base def.
			assocRef =
					(EntityAssociationReference) ComponentObjectImpl.createRef(JboNameUtil.getLastPartOfName(defaultAssocName) +
																			   "Ref", entityAssoc);
			assocRef.setEntityReference(findEntityRef(srcViewDef, (EntityDefImpl) entityAssoc.getSourceOwner()));
			assocRef.setOtherEntityReference(findEntityRef(dstViewDef,
														   (EntityDefImpl) entityAssoc.getDestinationOwner()));
		} else {
			src = getViewAttributeDefImpls(srcViewDef, mTempAssocDesc.mSrc.mAttributes);
			dst = getViewAttributeDefImpls(dstViewDef, mTempAssocDesc.mDst.mAttributes);
		}

		buildLinkEnds(srcViewDef, mTempAssocDesc.mSrc.mAssocEndName, mTempAssocDesc.mSrc.mCardinality, src, dstViewDef,
					  mTempAssocDesc.mDst.mAssocEndName, mTempAssocDesc.mDst.mCardinality, dst, assocRef,
					  mTempAssocDesc.mAssocClause);
		// Marking the def resolved and dropping the descriptor together means later calls skip
		// resolution.
		setObjectResolved(true);
		mTempAssocDesc = null;
	}

	/**
	 * Returns the first entity usage whose entity def has entityDef as its base def, or null when
	 * none matches.
	 */
	private static EntityReference findEntityRef(ViewDefImpl viewDef, EntityDefImpl entityDef) {
		EntityReference[] findEntityUsages = viewDef.getEntityReferences();
		for (int i = 0; i < findEntityUsages.length; i++)
			if (entityDef.isBaseDefFor(findEntityUsages[i].getEntityDef()))
				return findEntityUsages[i];
		return null;
	}

	private static ViewAttributeDefImpl[] getViewAttributeDefImpls(ViewDefImpl viewDef,
																   java.util.ArrayList attrs) {
		ViewAttributeDefImpl[] vattr = new ViewAttributeDefImpl[attrs.size()];
		for (int i = 0; i < attrs.size(); i++) {
			// Each entry is split into an attribute name and the last part of its container name.
			// The container part selects the entity usage to search first.
			String qualAttrName = attrs.get(i).toString();
			String attrName = JboNameUtil.getLastPartOfName(qualAttrName);
			String entInstanceName = JboNameUtil.getLastPartOfName(JboNameUtil.getContainerPartOfName(qualAttrName));

			EntityReference entityRef = viewDef.getEntityReference(entInstanceName);
			if (entityRef != null)
				vattr[i] = entityRef.findViewAttributeDefImpl(attrName);
			//
			// Otherwise fall back on finding the attribute in the top level of the view.
			//
			if (vattr[i] == null)
				vattr[i] = (ViewAttributeDefImpl) viewDef.findAttributeDef(attrName);

			if (vattr[i] == null)
				throw new PersistenceException("26008", new String[] { attrs.get(i).toString() });
		}
		return vattr;
	}

	void setDefForComponent(ComponentObjectImpl qo) {
		// Resolves only on demand; the component argument is not used.
		if (!isObjectResolved())
			resolveReferences();
	}

	void unsetDefForComponent(ComponentObjectImpl qo) {
		// Dynamic defs are removed from their package when a component releases them; other defs
		// stay.
		if (isDynamic())
			getPackageDef().removeChild(this, JTXMLTags.VIEW_LINK);
	}

	protected EntityAssociationReference mAssocRef;
	protected String mAssocClause;
}
