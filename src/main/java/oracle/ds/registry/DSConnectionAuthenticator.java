package oracle.ds.registry;

import java.util.Hashtable;

/**
 * The DSConnectionAuthenticator logs in to a service registry by using
 * DSRegistryFactory to create the DSRegistry from the given authentication
 * parameters.
 */
public class DSConnectionAuthenticator
{

	public DSRegistry login(Hashtable authentication_param)
			throws DSRegistryException
	{
		// The parameter table is passed on unchanged, and any DSRegistryException from the factory
		// propagates.
		return DSRegistryFactory.create(authentication_param);
	}
}
