/*
 * Turns each vetoable change event into a call to validateValue, which runs the subclass test and
 * applies inversion. On failure, it throws AttrSetValException 27011 with names taken from the
 * validating attribute or from the event. The source of the last event is kept in mSource for
 * subclasses. compare gives subclasses one ordering for mixed value types.
 */
package oracle.jbo.server.rules;

import oracle.jbo.AttrSetValException;
import oracle.jbo.CSMessageBundle;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.util.PropertyChangeEvent;

/**
 * Base of the declared rules. On a change event the value checked is the new value of the
 * attribute, or for an entity-level rule the validated attribute's value in the entity; a rule
 * with inverse set passes when its test fails. A failure raises message 27011 with the value.
 */
public abstract class JboBaseValidator implements JbiValidator {
    protected boolean mInverse;
    protected AttributeDefImpl mValidatingAttr;
    protected String mDescription;
    /**
     * Overwritten by each checked event and read by subclasses while the test runs; it is the
     * source of the latest event, not of a particular one.
     */
    protected Object mSource;

    protected JboBaseValidator() {
    }

    protected JboBaseValidator(boolean inverse) {
        mInverse = inverse;
    }

    public void setValidatingAttribute(AttributeDefImpl attr) {
        mValidatingAttr = attr;
    }

    public AttributeDefImpl getValidatingAttribute() {
        return mValidatingAttr;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /** The test itself, before inversion. */
    protected abstract boolean validateValueImpl(Object value);

    public boolean validateValue(Object value) {
        // The inequality flips the result only when mInverse is set: a passing test with inverse
        // set returns false.
        return validateValueImpl(value) != mInverse;
    }

    public void vetoableChange(PropertyChangeEvent e) {
        // Revalidation events are skipped entirely, before mSource is updated.
        if (e.getPropertyName() != null && e.getPropertyName().startsWith("Revalidating: ")) return; //$NON-NLS-1$
        mSource = e.getSource();
        Object value = e.getNewValue();
        // With no validating attribute, the entity itself is the value tested.
        if (value instanceof EntityImpl && mValidatingAttr != null)
            value = ((EntityImpl) value).getAttribute(mValidatingAttr.getIndex());
        if (!validateValue(value)) {
            // The object name is the attribute's definition name, or else the source as text; the
            // attribute name falls back to the event's property name.
            String objName = mValidatingAttr != null && mValidatingAttr.getDef() != null ? mValidatingAttr.getDef().getName() : String.valueOf(mSource);
            String attrName = mValidatingAttr != null ? mValidatingAttr.getName() : e.getPropertyName();
            throw new AttrSetValException(121, CSMessageBundle.class, "27011", objName, attrName, value); //$NON-NLS-1$
        }
    }

    /** Compares two values: numbers by value, comparables naturally, others by their text. */
    protected static int compare(Object a, Object b) {
        // Null sorts before any value, and two nulls are equal.
        if (a == null || b == null) return a == b ? 0 : (a == null ? -1 : 1);
        if (a instanceof Number && b instanceof Number)
            return new java.math.BigDecimal(a.toString()).compareTo(new java.math.BigDecimal(b.toString()));
        // Natural order is used only when b is an instance of a's class; otherwise text order
        // applies, where "10" sorts before "9".
        if (a instanceof Comparable && a.getClass().isInstance(b)) return ((Comparable) a).compareTo(b);
        return a.toString().compareTo(b.toString());
    }
}
