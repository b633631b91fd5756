/*
 * Declares the single operation of the manager, which takes no arguments and returns no result.
 */
package oracle.jbo.common.remote.corba;

public interface RemoteApplicationModuleMgrOperations {
    /**
     * Stops the server process.
     */
    void exitServer();
}
