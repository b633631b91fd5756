/*
 * Chooses the ICE handler for one request by checking its kind in a fixed order: catalog, offer
 * (subscribe), package, cancel, nop, then status. The first match wins. Each call returns a new
 * handler that shares the factory's two managers, and a request of no known kind raises
 * OSSException 407.
 */
package oracle.syndication.server.handler.ice;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.server.handler.OSSHandler;
import oracle.syndication.server.handler.OSSHandlerFactory;
import oracle.syndication.server.manager.OSSAffiliateManager;
import oracle.syndication.server.manager.OSSSubscriptionManager;

public class ICEHandlerFactory implements OSSHandlerFactory, ICEStatusCode {

    protected OSSSubscriptionManager m_sm;
    protected OSSAffiliateManager m_am;

    public ICEHandlerFactory
        (OSSSubscriptionManager sm,
         OSSAffiliateManager am)
    {
        m_sm = sm;
        m_am = am;
    }

    /**
     * A new handler per request keeps each request's document, container and request id separate,
     * since a handler holds all three as fields.
     */
    public OSSHandler getHandler (Ice_request iceRequest) throws OSSException {
        if (iceRequest.hasCatalogRequest ()) {
            return new ICEGetcatHandler (m_sm, m_am);
        }

        if (iceRequest.hasOffer ()) {
            return new ICESubscribeHandler (m_sm, m_am);
        }

        if (iceRequest.hasPackageRequest ()) {
            return new ICEGetpkgHandler (m_sm, m_am);
        }

        if (iceRequest.hasCancelSubscription ()) {
            return new ICECancelSubsHandler (m_sm, m_am);
        }

        if (iceRequest.hasNop ()) {
            return new ICENopHandler (m_sm, m_am);
        }

        if (iceRequest.hasGetStatus ()) {
            return new ICEGetStatusHandler (m_sm, m_am);
        }

        throw new OSSException (407);
    }

}
