package oracle.ldap.admin.common;

/**
 * AdminPropertyChangeListener reports to all active listeners any changes
 * to the property values that are being managed in the AdminProp.
 * Reporting an event is done by calling the adminPropertyChange of the 
 * listener, which may discard the event.
 * <p>
 * It is also implemented by AdminPropView, which forwards the events of
 * the wrapped object to its own listeners.
 */
  
public interface AdminPropertyChangeListener
    extends java.util.EventListener
{
    /** 
     * Response method when an event occurs.
     * The event contains the old and new values and the source that
     * generated it.
     */

    void adminPropertyChange(AdminPropertyChangeEvent evt);

}
