package oracle.ds.engine;

import java.io.Reader;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServiceRegistry;

/**
 * Runs the body of a service. ExecutionManager rejects a null result from execute, so
 * implementations must return a non-null raw response.
 */
public interface ExecutionAdaptor extends Adaptor
{
	/**
	 * Executes a service.
	 * @param dsr DServiceRegistry
	 * @param emf ExecutionManagerFactory
	 * @param srvc DService
	 * @param dsReq DSRequestMessage
	 * @param pm ProtocolManager
	 * @param ia InputAliases
	 * @param adaptorParams Reader
	 * @return Object
	 */
	public Object execute(
			DServiceRegistry dsr,
			ExecutionManagerFactory emf,
			DService srvc,
			DSRequestMessage dsReq,
			ProtocolManager pm,
			InputAliases ia,
			Reader adaptorParams)
		throws ServiceProviderException, ProtocolException
	;

}
