package oracle.ds.engine;

import java.io.Reader;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServiceRegistry;

/**
 * Optional input stage. It runs only when the registry names an input adaptor, between a first
 * alias pass over the raw request and a final alias pass. Changes it makes to the request are seen
 * by the final pass.
 */
public interface InputAdaptor extends Adaptor
{
	/**
	 * Called to determine if this input processor will make the
	 * resulting request compliant with the input-schema for the
	 * service. If so, then the InputManager will perform an additional
	 * validation step after processing with this class. Otherwise,
	 * after processing with this class, the Input Manager will simply
	 * return the result back to the caller.
	 */
	public boolean isCompliantToInputSchema();

	/**
	 * Processes/transforms given request. May also add aliases.
	 * @param dsr DServiceRegistry
	 * @param srvc DService
	 * @param dsReq DSRequestMessage
	 * @param inAliases InputAliases
	 * @param adaptorParams Reader
	 */
	public void process(
		DServiceRegistry dsr,
		DService srvc,
		DSRequestMessage dsReq,
		InputAliases inAliases,
		Reader adaptorParams)
	throws ServiceProviderException;
}
