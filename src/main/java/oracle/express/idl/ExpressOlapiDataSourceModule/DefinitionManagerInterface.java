package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * This interface is created by
 * <code>DataProviderInterface.createDefinitionManager()</code>.  It
 * provides methods for preparing data object definitions and creating
 * cursor managers.
 */
public interface DefinitionManagerInterface extends org.omg.CORBA.Object
{
    /**
     * This method commits the data object creation transaction.
     */
    void commit ()
            throws oracle.express.idl.ExpressModule.ExpressException,
                oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /**
     * This operation closes the data definition manager.
     */
    void close ()
            throws oracle.express.idl.ExpressModule.ExpressException;

    /**
     * This operation prepares data objects specified in the dataDefinitions
     * array for creation. The result is returned as a boolean indicator
     * of success.
     *
     * @param dataDefinitions The <code>DefinitionUnion</code> definitions
     * for the data objects to be created.
     * @param managedObjectTokens Identifiers of the managed objects.
     */
    boolean prepare (
        oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] dataDefinitions,
        short[] managedObjectTokens)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,
                oracle.express.idl.ExpressModule.ExpressException,
                oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /**
     * This method rolls back the transaction.
     */
    void rollback ()
            throws oracle.express.idl.ExpressModule.ExpressException,
                oracle.express.idl.ExpressModule.RemoteObjectClosedException;

    /**
     * This method creates a <code>CursorManagerInterface</code>.
     *
     * @param cursorRequests An array of cursor specifiers.
     */
    oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface createCursorManager(
        oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] cursorRequests)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,
                oracle.express.idl.ExpressModule.ExpressException,
                oracle.express.idl.ExpressModule.RemoteObjectClosedException;
}
