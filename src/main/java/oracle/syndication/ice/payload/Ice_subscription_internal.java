/*
 * Holds the same values as an ice-subscription element in a plain object with no XML node behind
 * it, linked to an Ice_offer_internal instead of an Ice_offer. The setters only assign fields and
 * validate nothing. Ice_status reads these values through the getters to print its subscription
 * blocks.
 */
package oracle.syndication.ice.payload;

/**
 * This class provides interface of XML tag <code>ice-subscription</code> in subscription request.
 */

/*
 * <!ELEMENT ice-subscription (ice-offer)>
 * <!ATTLIST ice-subscription
 *   subscription-id         CDATA #REQUIRED
 *   expiration-date         CDATA #IMPLIED
 *   expiration-priority     (first | last) #IMPLIED
 *   quantity-remaining      CDATA #IMPLIED
 *   current-state           CDATA #REQUIRED >
 */

public class Ice_subscription_internal {
    // Accessors

    public String getCurrentState() {
        return m_szCurrentState;
    }

    public String getExprDate() {
        return m_szExpirationDate;
    }

    public String getExprPrio() {
        return m_szExpirationPrior;
    }

    public Ice_offer_internal getOfferSubscribeTo() {
        return m_offerSubscribedTo;
    }

    public int getQuantityRemn() {
        return m_iQuantityRemaining;
    }

    public String getSubscriptionId() {
        return m_szSubscriptionId;
    }

    public void setCurrent_state(String current_state) {
        m_szCurrentState = current_state;
    }

    public void setExpiration_date(String exp_date) {
        m_szExpirationDate = exp_date;
    }

    public void setExpiration_priority(String exp_prio) {
        // Stored as given; unlike Ice_subscription, nothing checks that the value is first or
        // last.
        m_szExpirationPrior = exp_prio;
    }

    public void setOffer(Ice_offer_internal offerinternal) {
        m_offerSubscribedTo = offerinternal;
    }

    public void setQuantity_remaining(int quantity_remaining) {
        // Any int is accepted; a negative value, like the default -1, makes Ice_status leave
        // quantity-remaining out.
        m_iQuantityRemaining = quantity_remaining;
    }

    public void setSubscription_id(String subscription_id) {
        m_szSubscriptionId = subscription_id;
    }

    // Attributes
    protected String m_szSubscriptionId;
    protected String m_szCurrentState;
    protected String m_szExpirationDate;
    protected String m_szExpirationPrior;
    /**
     * -1 marks the quantity as unset.
     */
    protected int m_iQuantityRemaining = -1;
    protected Ice_offer_internal m_offerSubscribedTo;
}
