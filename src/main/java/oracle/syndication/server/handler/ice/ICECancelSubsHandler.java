/*
 * Handles an ICE cancel request: it asks the subscription manager to cancel the sender's
 * subscription and answers with an ice-cancellation element carrying the subscription ID and a new
 * cancellation ID, or with a failure response when the manager throws.
 */
package oracle.syndication.server.handler.ice;

import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.server.handler.OSSHandlerResponse;
import oracle.syndication.server.manager.OSSAffiliateManager;
import oracle.syndication.server.manager.OSSSubscriptionManager;
import oracle.syndication.util.iso8601.ISODatetime;

import org.w3c.dom.Node;

/**
 * Handler Class that manages ICE Cancel Verb
 */
public class ICECancelSubsHandler extends ICEHandler
{
    ICECancelSubsHandler(OSSSubscriptionManager subscriptionManager,
                         OSSAffiliateManager affiliateManager)
    {
        super(subscriptionManager, affiliateManager);
    }

    public OSSHandlerResponse execute(Ice_sender sender, Ice_request request)
        throws OSSException
    {
        // init(request) runs before m_eContainer is filled in below.
        init(request);

        String requestId = request.getRequestId();
        // The response ID is the request ID, an @ and the current time; a null request ID becomes
        // the text null through String.valueOf.
        String responseId = new StringBuffer
            (String.valueOf(requestId)).append("@")
            .append((new ISODatetime()).toString()).toString();
        String server = "Oracle Syndication Server";
        String successMessage = new StringBuffer
            (String.valueOf(server))
            .append(" successfully cancelled the subscription").toString();
        String failedMessage = new StringBuffer
            (String.valueOf(server))
            .append(" failed in cancelling the subscription").toString();

        /*
         * Gets contents of the input ICE request.
         */
        String subscriptionId = request.getCancelSubscription().getCancelSubscriptionId();

        String senderId = sender.getSenderId();

        try
        {
            // An OSSException from the manager is turned into a failure response, so the caller
            // gets a response instead of the exception.
            m_sm.cancelSubscription(senderId, subscriptionId);
        }
        catch (OSSException e)
        {
            return failedResponse(e, failedMessage, responseId);
        }

        /**************************/
        /* Create responseMessage */
        /**************************/
        ISODatetime iso8601 = new ISODatetime();
        String timeStamp = iso8601.toString();
        // A second ISODatetime is taken here, so the cancellation ID has the same request-ID@time
        // shape as the response ID but its time can differ.
        String cancellationId = new StringBuffer
            (String.valueOf(request.getRequestId()))
            .append("@").append(timeStamp).toString();
        m_eContainer.setAttribute("cancellation-id", cancellationId);
        m_eContainer.setAttribute("subscription-id", subscriptionId);

        Node code = createCode(200, successMessage);

        return new ICEHandlerResponse(code, m_eContainer, responseId);
    }


    /**
     * Creates the ice-cancellation container element.
     **/
    protected void initContainer()
    {
        m_eContainer = m_doc.createElement("ice-cancellation");
    }
}
