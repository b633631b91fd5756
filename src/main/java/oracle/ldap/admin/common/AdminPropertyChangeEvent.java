package oracle.ldap.admin.common;

import java.util.Enumeration;
import java.util.EventObject;

/**
 * AdminPropertyChangeEvent is an event object used to report which
 * properties of the underlying AdminProp have changed.  The event is
 * used as a triple containing:
 *  - source which returns the object that changed the object
 *  - oldValue and newValue contain the value of the property or list
 *    of properties before and after
 *  - propId or propertyName indentifies the property that was changed.
 *    If it has a non-zero value, it is a property.  If it has a string,
 *    then it is an extended property name string.
 * <p>
 * For the series of events generated for a single save or propagation,
 * there is a linked list of events.
 */

public class AdminPropertyChangeEvent
    extends EventObject
    implements Enumeration
{
    String m_propertyName; // extension of extended property name
    Object m_oldValue;
    Object m_newValue;
    int m_propId; // if not zero, then real property id
    AdminPropertyChangeEvent m_originalEvent;

    //
    // Events are often sent in a sequence, so this provides a next
    // event in the sequence.
    //

    AdminPropertyChangeEvent m_next;

    /**
     * Create a triple event with the numeric property Id constants.
     */

    public AdminPropertyChangeEvent(Object source, int propId, Object oldValue, Object newValue) {
        super(source);
        m_propId = propId;
        m_oldValue = oldValue;
        m_newValue = newValue;
        // A numeric id has no extended name, so getPropertyName returns null for this form.
        m_propertyName = null;
    }

    /**
     * Create a triple event with the long identifying extended property name.
     */
    
    public AdminPropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue) {
        super(source);
        // Zero marks a named extended property.
        m_propId = 0;
        m_oldValue = oldValue;
        m_newValue = newValue;
        m_propertyName = propertyName;
    }

    /**
     * Create a triple event duplicating an existing event with a different source.
     */
    
    public AdminPropertyChangeEvent(Object source, AdminPropertyChangeEvent original) {
        // Copies the event for re-sending under a new source. The original is kept so that the
        // used flag stays shared.
        super(source);
        m_originalEvent = original;
        m_propId = original.m_propId;
        m_oldValue = original.m_oldValue;
        m_newValue = original.m_newValue;
        m_propertyName = original.m_propertyName;

        // if the linked event as the same original source
        // substitute this source for the linked event.

        if (original.hasMoreElements()) {
            Object originalSource = original.getSource();
            AdminPropertyChangeEvent originalNext = (AdminPropertyChangeEvent) original.nextElement();
            if (originalNext.getSource() == originalSource) {
                setNext(new AdminPropertyChangeEvent(source, originalNext));
            } else {
                setNext(originalNext);
            }
        }
    }

    /**
     * Simple get set methods of the innner values.
     */

    public int getPropId() {
        return m_propId;
    }
    
    public void setPropId(int propId) {
        m_propId = propId;
    }

    public Object getOldValue() {
        return m_oldValue;
    }
    
    public void setOldValue(Object oldValue) {
        m_oldValue = oldValue;
    }

    /**
     * Both PropValue getters use the numeric id, which is 0 for named events.
     */
    public PropValue getOldPropValue() {
        return new PropValue(m_propId, m_oldValue);
    }
    
    public Object getNewValue() {
        return m_newValue;
    }
    
    public void setNewValue(Object newValue) {
        m_newValue = newValue;
    }

    public PropValue getNewPropValue() {
        return new PropValue(m_propId, m_newValue);
    }

    public Object getPropertyName() {
        return m_propertyName;
    }
    
    public void setPropertyName(String propertyName) {
        m_propertyName = propertyName;
    }

    /**
     * @return the next event in the linked list (null if none)
     */
    
    public AdminPropertyChangeEvent getNext() {
        return m_next;
    }

    /**
     * Set the next event in the linked list
     */

    public void setNext(AdminPropertyChangeEvent value) {
        m_next = value;
    }

    //
    // Enumeration methods.  If an event has a next event, the
    // entire set is delivered.
    //

    /** returns true if this has a next value */

    public boolean hasMoreElements() {
        if (getNext() == null) {
            return false;
        } else {
            return true;
        }
    }

    /** returns the next event in the linked list */

    public Object nextElement() {
        return getNext();
    }

    /**
     * Used to flags to keep events from getting processed.
     * isUsed/setUsed propagate to the 'original' event.
     */

    boolean m_used = false;

    /**
     * The used flag is read from the first event in the copy chain; a copy reads through to it.
     */
    public boolean isUsed() {
        if (m_originalEvent != null) {
            return m_originalEvent.isUsed();
        } else {
            return m_used;
        }
    }

    /**
     * Sets both the original and this copy, so either one reports the event as used.
     */
    public void setUsed(boolean value) {
        if (m_originalEvent != null) {
            m_originalEvent.setUsed(value);
        }
        m_used = value;
    }

}
