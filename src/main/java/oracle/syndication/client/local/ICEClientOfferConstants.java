/*
 * Type keys under which the offer manager files request and response payloads.
 */
package oracle.syndication.client.local;

public interface ICEClientOfferConstants
{
    /**
     * Saving a response under one of these keys also records the catalog or a confirmed
     * subscription.
     */
    final static String RESP_TYPE_GETCATALOG = "RT_GETCATALOG";
    final static String RESP_TYPE_SUBSCRIBE = "RT_SUBSCRIBE";

    final static String REQ_TYPE_SUBSCRIBE = "RT_SUBSCRIBE";
    final static String REQ_TYPE_UNSUBSCRIBE = "RT_UNSUBSCRIBE";

}
