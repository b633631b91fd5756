package oracle.syndication.client.local;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_catalog;
import oracle.syndication.ice.payload.Ice_contact;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_offer_group;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.ice.payload.Ice_response;
import oracle.syndication.ice.payload.Ice_subscription;
import oracle.xml.classgen.InvalidContentException;

/**
 * This class maintains all the information received from the publisher.
 * <UL>
 * <LI>The contact information of the catalog</LI>
 * <LI>All the offer groups in the catalog</LI>
 * <LI>All the individual offers in the offer groups</LI>
 * <LI>The subscription list</LI>
 * <LI>The state associated with each subscription</LI>
 * </UL>
 *
 * Methods report failures as OSSException rather than as exceptions
 * specific to each message type.
 */

public class ICESampleOfferManager
    implements ICEClientOfferManager,
               ICEClientOfferConstants,
               ICEStatusCode
{
    // offers and offer groups 
    private Hashtable m_htOfferGroups;
    /**
     * Null until the first catalog response; each catalog response replaces this table and the
     * offer-group table.
     */
    private Hashtable m_htOffers;
    private Ice_contact m_contact;

    // subscriptions and states 
    private Hashtable m_htSubscriptions;
    /**
     * Keyed by subscription id. removeSubscription does not touch this table, so a removed id
     * keeps its state and can still be updated.
     */
    private Hashtable m_htSubsStates;

    // storehouse for requests and responses
    private Hashtable m_htRawResponses = new Hashtable();
    private Hashtable m_htRequests = new Hashtable();
    private Hashtable m_htResponses = new Hashtable();

    // request payloads
    private String m_szSubscribeReq;
    private String m_szUnsubscribeReq;

    /**
     * A null offer-group table means no catalog has been received; getNumberOfOfferGroups then
     * returns -1 and getOfferGroups returns null.
     */
    public ICESampleOfferManager()
    {
        // by default, this is null to show that the catalog has
        // not yet been built
        m_htOfferGroups = null;
        m_htSubscriptions = new Hashtable();
        m_htSubsStates = new Hashtable();
    }

    /**
     * Offers are keyed by offer id. An id that appears in more than one group keeps the offer that
     * was added last.
     */
    private void addOfferGroup(Ice_offer_group offerGroup)
    {
        Iterator it = offerGroup.getICEOffers().iterator();
        while (it.hasNext())
        {
            Ice_offer offer = (Ice_offer)it.next();
            m_htOffers.put(offer.getOfferId(), offer);
        }
    }

    /**
     * returns the contact information of the catalog.
     * @return catalog contact
     * @exception OSSException
     */
    public Ice_contact getCatalogContact()
        throws OSSException
    {
        return m_contact;
    }

    /**
     * returns the information of the current state stored by the
     * offer manager.  The offer manager keeps this value up-to-date
     * using the unique id of the subscription.
     * @param subscriptionId
     * @return the state information
     */
    public String getCurrentState(String subscriptionId)
    {
        return (String)m_htSubsStates.get(subscriptionId);
    }

    /**
     * returns the total number of published offer groups received by this
     * subscriber, or -1 if no catalog has been received yet.
     * @return number of offer groups
     * @exception OSSException
     */
    public int getNumberOfOfferGroups()
        throws OSSException
    {
        return m_htOfferGroups == null ? -1 : m_htOfferGroups.size();
    }

    /**
     * gets the offer from the catalog manager by offer id.  This
     * excludes composite offers, which are in the Iterator from
     * the method getOfferGroups().
     * @param offerId
     * @return Ice_offer instance
     * @exception OSSException
     */
    public Ice_offer getOffer(String offerId)
        throws OSSException
    {
        try
        {
            // An unknown offer id yields null.
            return replicateOffer(
                        (Ice_offer)m_htOffers.get(offerId));
        }
        catch (InvalidContentException ice)
        {
            throw new OSSException(300, ice);
        }
    }

    /**
     * gets the list of Ice_offer_group objects.
     * @return offer group
     * @exception OSSException
     */
    public Iterator getOfferGroups()
        throws OSSException
    {
        if (m_htOfferGroups == null)
        {
            return null;
        }
        else
        {
            return m_htOfferGroups.values().iterator();
        }
    }

    /**
     * gets the raw server response for the given type.  This can be
     * used for displaying the raw XML content of the response.
     * @param responseType
     * @return the raw response
     */
    public String getRawServerResponse(String responseType)
    {
        return (String)m_htRawResponses.get(responseType);
    }

    /**
     * gets the server request for a given request type.  This can be
     * used for displaying the raw XML content of the response.
     * @param requestType
     * @return the server request
     */
    public String getServerRequest(String requestType)
    {
        return (String)m_htRequests.get(requestType);
    }


    /**
     * gets the server response (Ice_payload) for the given type.  This
     * can be used for displaying the raw XML content of the response.
     * @param responseType
     * @return the server response
     */
    public Ice_payload getServerResponse(String responseType)
    {
        return (Ice_payload)m_htResponses.get(responseType);
    }

    /**
     * gets the subscription information for the given id.
     * @param subscriptionId
     * @return the subscription information
     */
    public String getSubscription(String subscriptionId)
    {
        return (String)m_htSubscriptions.get(subscriptionId);
    }

    /**
     * returns the list of subscription ids existing in the offer manager.
     * @return list of ids
     */
    public Iterator getSubscriptionIds()
    {
        return m_htSubscriptions.keySet().iterator();
    }

    /**
     * removes the subscription with the give id from the offer manager.
     * @param subscriptionId
     */
    public void removeSubscription(String subscriptionId)
    {
        m_htSubscriptions.remove(subscriptionId);
    }

    /**
     * Returns the stored instance itself, so getOffer callers share the object held in m_htOffers.
     */
    private Ice_offer replicateOffer(Ice_offer srcOffer)
        throws InvalidContentException, OSSException
    {
        Ice_offer clonedOffer = srcOffer;

        return clonedOffer;
    }

    /**
     * sets the get catalog response in the catalog manager.  This is not
     * used directly for state recording, but for data-related information.
     * @param payload
     * @exception OSSException
     */
    private void setCatalogResponse(Ice_payload payload)
        throws OSSException
    {
        // Groups are keyed by description. Two groups with the same description keep only the
        // later one, and the group count drops by one.
        m_htOfferGroups = new Hashtable();

        // when a request goes out, one response object comes back.
        Ice_response response = (Ice_response)payload.getICEResponses().get(0);

        // for each of the offers in the catalog, add it to the hashtable.
        Ice_catalog catalog = response.getOfferCatalog();
        m_contact = catalog.getCatalogContact();

        Iterator it = catalog.getOfferGroups().iterator();
        m_htOffers = new Hashtable();
        
        while (it.hasNext())
        {
            Ice_offer_group group = (Ice_offer_group)it.next();
            m_htOfferGroups.put(
                group.getOfferGroupDescription(),
                group);
        
            // add the individual offers in the group to the offers hash
            addOfferGroup(group);
        }
    }

    /**
     * saves the given request in the offer manager.
     * @param requestType
     * @param request
     * @exception OSSException
     */
    public void setServerRequest(String requestType, Reader request)
        throws OSSException
    {
        // Reads the request reader to its end; a later request of the same type replaces the
        // stored text.
        m_htRequests.put(requestType, toString(request));
    }

    /**
     * saves the given response in the offer manager.
     * @param responseType
     * @param response
     * @exception OSSException
     */
    public void setServerResponse(String responseType, Ice_payload response)
        throws OSSException
    {
        // Stored as text printed with a tab-and-space indent. If printing fails, the error is
        // reported as 500 and nothing is stored for this type, not even the payload object.
        ByteArrayOutputStream baos = null;
        try 
        {
            baos = new ByteArrayOutputStream();
            PrintWriter pw = new PrintWriter(baos);
            response.print(new String("\t "), pw);
            pw.flush();
            pw.close();

            // debug
            System.err.println("+++++++++++ +++++++++++++++ " +
                                baos.toString());
            m_htRawResponses.put(responseType, baos.toString());
            baos.close();
        }
        catch (Exception e)
        {
            // for debugging
            e.printStackTrace();
            throw new OSSException(500, e);
        }

        // Must follow the raw-text store above, because setSubscribeResponse reads the raw
        // subscribe text from m_htRawResponses.
        m_htResponses.put(responseType, response);

        // after the response is decided, we can store the payload.
        if (responseType.equals(RESP_TYPE_GETCATALOG))
        {
            // Only catalog and subscribe responses are interpreted; other types are stored as they
            // are.
            setCatalogResponse(response);
        }
        else
        if (responseType.equals(RESP_TYPE_SUBSCRIBE))
        {
            setSubscribeResponse(response);
        }
    }

    /**
     * records the initial subscription id and its state in the
     * offer manager.
     * @param payload
     * @exception OSSException
     */
    private void setSubscribeResponse(Ice_payload payload)
        throws OSSException
    {
        // when a request goes out, one response object comes back.
        Ice_response response = (Ice_response)
                                payload.getICEResponses().iterator().next();

        // Without a confirmed subscription nothing is recorded.
        Ice_subscription subs = response.getConfirmedSubscription();
        if (subs != null)
        {
            String subsId = subs.getSubscriptionId();
            // The stored subscription information is the raw XML text of the subscribe response.
            m_htSubscriptions.put(subsId, m_htRawResponses.get(RESP_TYPE_SUBSCRIBE));
            m_htSubsStates.put(subsId, subs.getCurrentState());
        }
    }

    private static String toString(Reader readerPayload)
        throws OSSException
    {
        try
        {
            char[] buffer = new char[512];
            StringBuffer sbPayload = new StringBuffer();
            int cb = 0;
    
            while ((cb = readerPayload.read(buffer)) >= 0)
            {
                sbPayload.append(buffer, 0, cb);
            }
    
            return (sbPayload.toString());
        }
        catch (Exception ex)
        {
            // Any failure while reading, including I/O errors, is reported as 500.
            throw new OSSException(500, ex);
        }
    }

    /**
     * updates the state.
     * @param subscriptionId
     * @param currentState
     */
    public void updateCurrentState(String subscriptionId, String currentState)
    {
        // Unknown ids are ignored, so only subscriptions recorded from a subscribe response get
        // state updates.
        if (m_htSubsStates.containsKey(subscriptionId))
        {
            m_htSubsStates.put(subscriptionId, currentState);
        }
    }
}
