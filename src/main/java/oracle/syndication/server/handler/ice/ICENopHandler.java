/*
 * Answers an ICE no-op request with a 200 status code and no response body. The response id is the
 * request id, "@" and the current timestamp.
 */
package oracle.syndication.server.handler.ice;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.server.handler.OSSHandlerResponse;
import oracle.syndication.server.manager.OSSAffiliateManager;
import oracle.syndication.server.manager.OSSSubscriptionManager;
import oracle.syndication.util.iso8601.ISODatetime;

import org.w3c.dom.Node;

public class ICENopHandler extends ICEHandler implements ICEStatusCode {

    ICENopHandler (
        OSSSubscriptionManager sm,
        OSSAffiliateManager am)
    {
        super (sm, am);
    }

    /**
     * init must precede createCode so that the code's message-id is the request id of this
     * request.
     */
    public OSSHandlerResponse execute (
        Ice_sender iceSender,
        Ice_request iceRequest) throws OSSException {

        // extract all elements
        init (iceRequest);
        String senderId = iceSender.getSenderId ();

        String szResponseId = m_szRequestId + "@" + new ISODatetime ().toString ();

        String szServerName = "Oracle Syndication Server";
        String szSuccessMessage = szServerName + " successfully responses to the NOP";

        // generate code with status code 200
        Node nCode = createCode (200, szSuccessMessage);

        return new ICEHandlerResponse (nCode, null, szResponseId);
    }

    /**
     * A no-op reply has no body, so no container element is created and m_eContainer stays null.
     */
    protected void initContainer () {
        m_eContainer = null;
    }

}
