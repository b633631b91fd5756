/*
 * Supplies an ExecutionManager for a given service, given to execution adaptors.
 */
package oracle.ds.engine;

import oracle.ds.registry.DService;

public interface ExecutionManagerFactory
{
	public ExecutionManager getExecutionManager(DService srvc);
}
