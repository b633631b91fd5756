package oracle.syndication.client.local;

import java.io.Reader;

import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_payload;

/**
 * The client interface for sending requests to the publisher.
 */
public interface ICEClient
{
    /**
     * create the XML payload for the 'get catalog' request
     * @param payloadId
     * @param requestId
     * @return the 'get catalog' XML reader
     */
    Reader createGetCatalogPayload(
        String payloadId,
        String requestId);

    /**
     * creates the 'get package' XML payload.
     * @param payloadId
     * @param requestId
     * @param subscriptionId
     * @param currentState
     * @return the 'get package' XML reader
     */
    Reader createGetPackagePayload(
        String payloadId, 
        String requestId, 
        String subscriptionId,
        String currentState);
    
    /**
     * creates the subscribe XML payload.
     * @param payloadId
     * @param requestId
     * @param offer
     * @return 'subscribe' XML reader
     */
    Reader createSubscribePayload(
        String payloadId,
        String requestId,
        Ice_offer offer);
    
    /**
     * creates the unsubscribe XML payload
     * @param payloadId
     * @param requestId
     * @param subscriptionId
     * @return the 'unsubscribe' XML reader 
     */
     Reader createUnsubscribePayload(
        String payloadId,
        String requestId,
        String subscriptionId);
    
    /**
     * sends the 'get catalog' request to the publisher
     * @param payloadId
     * @param requestId
     * @return the top payload object
     * @exception OSSException
     */
    Ice_payload getCatalog(String payloadId, String requestId)
        throws OSSException;

    /**
     * returns the client id.
     * @return client id
     */
    String getId();
    
    /**
     * returns the interval used by this subscriber to receive
     * updates, in minutes.
     * @return interval in minutes
     */
    int getInterval();

    /**
     * returns the name of the subscriber.
     * @return name
     */
    String getName();

    /**
     * sends the 'get package' request to the publisher.
     * @param payloadId
     * @param requestId
     * @param subscriptionId
     * @param currentState
     * @return top payload object
     * @exception OSSException
     */
    Ice_payload getPackage(
        String payloadId, 
        String requestId,
        String subscriptionId,
        String currentState)
        throws OSSException;

    /**
     * returns the URL where this subscriber receives offer package
     * updates.
     * @return URL
     */
    String getUrl();

    /**
     * sends the 'subscribe' request to the publisher.
     * @param payloadId
     * @param requestId
     * @param offer
     * @return top payload object
     * @exception OSSException
     */
    Ice_payload subscribe(
        String payloadId,
        String requestId,
        Ice_offer offer)
        throws OSSException;

    /**
     * sends the 'unsubscribe' request to the publisher.
     * @param payloadId
     * @param requestId
     * @param subscriptionId
     * @return top payload object
     * @exception OSSException
     */
    Ice_payload unsubscribe(
        String payloadId,
        String requestId,
        String subscriptionId)
        throws OSSException;
}
