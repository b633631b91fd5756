/*
 * Factory contract: create() returns a new application module, or throws
 * ApplicationModuleCreateException when it cannot make one.
 */
package oracle.jbo;

public interface ApplicationModuleHome {
    public ApplicationModule create() throws ApplicationModuleCreateException;
}
