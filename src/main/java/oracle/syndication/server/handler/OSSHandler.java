package oracle.syndication.server.handler;

import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.ice.payload.Ice_sender;

/**
 * Interface used to signal an object which handles an ICE Request.  This
 * interface is implemented to handle the ICE verbs.
 */
public interface OSSHandler 
{

    /**
     * Executes the handler's verb logic against an incoming ICE request. A message
     * object is returned containing the ICE response.
     *
     * @param sender the Ice_sender object representing the originator of the 
     * incoming ICE request.
     * @param request the Ice_request object that was received.
     *
     * @return OSSHandlerResponse the handler's response object. 
     *
     * @throws OSSException - request processing is unsuccessful.  
     */
    public OSSHandlerResponse execute(Ice_sender sender, Ice_request request)
        throws OSSException;
}
