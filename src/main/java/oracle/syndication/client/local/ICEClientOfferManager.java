package oracle.syndication.client.local;

import java.io.Reader;
import java.util.Iterator;

import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_contact;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_payload;

/**
 * The offer manager interface for storing information while sending
 * requests to the publisher.
 */
public interface ICEClientOfferManager
{
    /**
     * returns the contact information of the catalog.
     * @return catalog contact
     * @exception OSSException
     */
    Ice_contact getCatalogContact()
        throws OSSException;
        
    /**
     * returns the information of the current state stored by the
     * offer manager.  The offer manager keeps this value up-to-date
     * using the unique id of the subscription.
     * @param subscriptionId
     * @return the state information
     */
    String getCurrentState(String subscriptionId);

    /**
     * returns the total number of published offer groups received by this
     * subscriber.
     * @return number of offer groups
     * @exception OSSException
     */
    int getNumberOfOfferGroups()
        throws OSSException;

    /**
     * gets the offer from the catalog manager by offer id.  This
     * excludes composite offers, which are in the Iterator from
     * the method getOfferGroups().
     * @param offerId
     * @return Ice_offer instance
     * @exception OSSException
     */
    Ice_offer getOffer(String offerId)
        throws OSSException;

    /**
     * gets the list of Ice_offer_group objects.
     * @return offer group
     * @exception OSSException
     */
    Iterator getOfferGroups()
        throws OSSException;

    /**
     * gets the raw server response for the given type.  This can be
     * used for displaying the raw XML content of the response.
     * @param responseType
     * @return the raw response
     */
    String getRawServerResponse(String responseType);

    /**
     * gets the server request for a given request type.  This can be
     * used for displaying the raw XML content of the response.
     * @param requestType
     * @return the server request
     */
    String getServerRequest(String requestType);

    /**
     * gets the server response (Ice_payload) for the given type.  This
     * can be used for displaying the raw XML content of the response.
     * @param responseType
     * @return the server response
     */
    Ice_payload getServerResponse(String responseType);

    /**
     * gets the subscription information for the given id.
     * @param subscriptionId
     * @return the subscription information
     */
    String getSubscription(String subscriptionId);

    /**
     * returns the list of subscription ids existing in the offer manager.
     * @return list of ids
     */
    Iterator getSubscriptionIds();

    /**
     * removes the subscription with the give id from the offer manager.
     * @param subscriptionId
     */
    void removeSubscription(String subscriptionId);

    /**
     * saves the given request in the offer manager.
     * @param requestType
     * @param request
     * @exception OSSException
     */
    void setServerRequest(String requestType, Reader request)
        throws OSSException;

    /**
     * saves the given response in the offer manager.
     * @param responseType
     * @param response
     * @exception OSSException
     */
    void setServerResponse(String responseType, Ice_payload response)
        throws OSSException;

    /**
     * updates the state.
     * @param subscriptionId
     * @param currentState
     */
    void updateCurrentState(String subscriptionId, String currentState);
}
