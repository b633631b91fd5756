/*
 * Ties an entity association, stored as this component's definition, to two entity usages and the
 * names of their ends. The accessors are found by passing an end name to the association's
 * findEndByName, so an end name that the association does not have gives a null accessor. Objects
 * made with the no-argument constructor have null references and names until the setters fill them
 * in.
 */
package oracle.jbo.server;

import java.util.ArrayList;

/**
 * Use of an entity association inside a view definition: which entity usage plays its end
 * (endName) and which the other end. getAccessor is the association accessor of this end's
 * entity (leading to the other end), getOtherAccessor the reverse one.
 */
public class EntityAssociationReference extends ComponentObjectImpl {
    private EntityReference mEntityRef;
    private EntityReference mOtherEntityRef;
    private String mEndName;
    private String mOtherEndName;

    /**
     * Leaves both references and both end names null; the package setters must fill them in before
     * getAccessor or getOtherAccessor can find an end.
     */
    public EntityAssociationReference() {
    }

    EntityAssociationReference(EntityAssociation ea, EntityReference ref, EntityReference otherRef,
                               String endName, String otherEndName) {
        // The name is copied from the association, so this reference is known by the association's
        // name.
        setName(ea.getName());
        setDef(ea);
        mEntityRef = ref;
        mOtherEntityRef = otherRef;
        mEndName = endName;
        mOtherEndName = otherEndName;
    }

    public EntityAssociation getEntityAssociation() {
        return (EntityAssociation) getDef();
    }

    EntityReference getEntityReference() {
        return mEntityRef;
    }

    void setEntityReference(EntityReference ref) {
        mEntityRef = ref;
    }

    EntityReference getOtherEntityReference() {
        return mOtherEntityRef;
    }

    void setOtherEntityReference(EntityReference ref) {
        mOtherEntityRef = ref;
    }

    public String getEndName() {
        return mEndName;
    }

    void setEndName(String name) {
        mEndName = name;
    }

    public String getOtherEndName() {
        return mOtherEndName;
    }

    void setOtherEndName(String name) {
        mOtherEndName = name;
    }

    /**
     * Returns null when mEndName matches neither end of the association.
     */
    AssociationDefImpl getAccessor() {
        return getEntityAssociation().findEndAccessorByName(mEndName);
    }

    AssociationDefImpl getOtherAccessor() {
        return getEntityAssociation().findEndAccessorByName(mOtherEndName);
    }

    /** The view attributes of the entity usage that map the given entity attributes, in order. */
    ViewAttributeDefImpl[] getViewAttributeDefImpls(AttributeDefImpl[] attrs, EntityReference ref) {
        // Entity attributes with no mapped view attribute are skipped, so the result can be
        // shorter than attrs. For example, with three attributes where only the second is
        // unmapped, the result has two entries, and its second entry belongs to attrs[2]. When
        // several view attributes map one entity attribute, only the first is taken.
        ArrayList out = new ArrayList(attrs.length);
        for (int i = 0; i < attrs.length; i++) {
            ViewAttributeDefImpl[] v = ref.getViewAttributeDefImpls(attrs[i]);
            if (v != null && v.length > 0) out.add(v[0]);
        }
        return (ViewAttributeDefImpl[]) out.toArray(new ViewAttributeDefImpl[out.size()]);
    }
}
