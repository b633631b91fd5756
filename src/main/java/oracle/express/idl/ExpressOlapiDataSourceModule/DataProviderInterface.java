package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;

/**
 * A connection to a data source that can create definition managers.
 */
public interface DataProviderInterface extends ConnectionInterface
{
    /**
     * This method creates a <code>DefinitionManagerInterface</code>.
     *
     * @param dataDefinitions An array of data object definitions.
     * @param definitionTokens An array of values that identify the data objects.
     * @param providerTokens An array of provider-side values that identify the data objects.
     */
    oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface createDefinitionManager(
        oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] dataDefinitions,
        short[] definitionTokens,
        short[] providerTokens)
            throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,
                oracle.express.idl.ExpressModule.ExpressException,
                oracle.express.idl.ExpressModule.RemoteObjectClosedException;
}
