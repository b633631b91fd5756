/*
 * Holds a relation's source and destination ends, which are set after construction through the
 * setters. Until an end is set, every getter on it returns null instead of throwing. All lookups
 * by end name go through findEndByName, so the owner, accessor and attribute lookups agree on
 * which end a name selects. The temporary descriptor is created separately by createTempAssocDesc
 * and is not used by any method here.
 */
package oracle.jbo.server;

/**
 * Base of the two-ended definitions (EntityAssociation, ViewLinkDefImpl): the source and
 * destination ends and the lookups by end name.
 */
abstract class AssociationDefBase extends DefObject implements Association {
    /** Descriptor read from XML, dropped once the ends are resolved. */
    static class TempAssocDesc {
        TempAssocEndDesc mSrc = new TempAssocEndDesc();
        TempAssocEndDesc mDst = new TempAssocEndDesc();
        String mBaseAssocName;
        String mAssocClause;
    }

    /**
     * Stays null until createTempAssocDesc is called; nothing else here reads or clears it.
     */
    TempAssocDesc mTempAssocDesc;
    private AssociationEnd mSourceEnd;
    private AssociationEnd mDestinationEnd;

    AssociationDefBase() {
        super();
    }

    void createTempAssocDesc() {
        mTempAssocDesc = new TempAssocDesc();
    }

    AssociationEnd getSourceEnd() {
        return mSourceEnd;
    }

    void setSourceEnd(AssociationEnd end) {
        mSourceEnd = end;
    }

    AssociationEnd getDestinationEnd() {
        return mDestinationEnd;
    }

    void setDestinationEnd(AssociationEnd end) {
        mDestinationEnd = end;
    }

    public String getSourceName() {
        return mSourceEnd == null ? null : mSourceEnd.getName();
    }

    public String getDestinationName() {
        return mDestinationEnd == null ? null : mDestinationEnd.getName();
    }

    DefObject getSourceOwner() {
        return mSourceEnd == null ? null : mSourceEnd.getOwner();
    }

    DefObject getDestinationOwner() {
        return mDestinationEnd == null ? null : mDestinationEnd.getOwner();
    }

    /**
     * The source end's attributes; getOtherAttributeDefImpls below gives the destination end's.
     */
    AttributeDefImpl[] getAttributeDefImpls() {
        return mSourceEnd == null ? null : mSourceEnd.getAttributeDefImpls();
    }

    AttributeDefImpl[] getOtherAttributeDefImpls() {
        return mDestinationEnd == null ? null : mDestinationEnd.getAttributeDefImpls();
    }

    AssociationEnd findEndByName(String endName) {
        // The source end is tested first, so if both ends have the same name the source end is
        // always returned; a null endName matches neither end and gives null.
        if (mSourceEnd != null && mSourceEnd.getName().equals(endName)) return mSourceEnd;
        if (mDestinationEnd != null && mDestinationEnd.getName().equals(endName)) return mDestinationEnd;
        return null;
    }

    DefObject findEndOwnerByName(String endName) {
        AssociationEnd end = findEndByName(endName);
        return end == null ? null : end.getOwner();
    }

    AssociationDefImpl findEndAccessorByName(String endName) {
        AssociationEnd end = findEndByName(endName);
        return end == null ? null : end.getAccessor();
    }

    /**
     * Returns null both for an unknown end name and for an end whose attributes are null, so
     * callers cannot tell the two apart.
     */
    public AttributeDefImpl[] getAttributeDefImplsByEndName(String endName) {
        AssociationEnd end = findEndByName(endName);
        return end == null ? null : end.getAttributeDefImpls();
    }
}
