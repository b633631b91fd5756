/*
 * Takes the listeners that an implementation of this manager is to validate.
 */
package oracle.jbo.server;

public interface ValidationManager {
    public void addToValidationListeners(ValidationListener vl);
}
