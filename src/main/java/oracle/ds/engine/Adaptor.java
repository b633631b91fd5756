/*
 * Adaptor contract: receives an adaptor context and validates its XML parameter stream.
 */
package oracle.ds.engine;

import java.io.Reader;

import oracle.ds.context.AdaptorContextUser;

public interface Adaptor extends AdaptorContextUser
{    
    public void validateParameters(Reader adaptorParams) throws ServiceProviderException;
}
