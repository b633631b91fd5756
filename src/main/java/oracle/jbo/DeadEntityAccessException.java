/*
 * Reports access to a dead entity through message 27101, giving the entity name and its key.
 */
package oracle.jbo;

public class DeadEntityAccessException extends JboException {
    public DeadEntityAccessException(String entityName, Key key) {
        super(CSMessageBundle.class, "27101", new Object[] { entityName, key }); //$NON-NLS-1$
    }
}
