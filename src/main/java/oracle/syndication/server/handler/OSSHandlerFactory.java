package oracle.syndication.server.handler;

import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_request;

/**
 * OSSHandlerFactory
 */
public interface OSSHandlerFactory
{

    /**
     * Returns an implementation of an OSSHandler object for
     * the specified ICE request.
     *
     *
     * @param request - the ICE request.
     *
     * @return OSSHandler - the object that handles the ICE Verb
     *
     * @throws OSSException - if there is an internal execution problem
     * during handler creation or if no implementation can be found.
     **/

    public OSSHandler getHandler(Ice_request request) throws OSSException;
}
