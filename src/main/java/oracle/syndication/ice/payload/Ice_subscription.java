/*
 * Models an ice-subscription element that wraps one ice-offer. subscription-id is set at
 * construction; current-state, expiration-date, expiration-priority and quantity-remaining are set
 * through package-private setters. Each setter writes the CGNode attribute and a typed field;
 * quantity-remaining is parsed to an int and tracked by a separate flag, so that 0 and unset
 * differ. print emits only the attributes that were set and then the nested offer. The offer must
 * be added before print, because it is printed without a null check.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * <h3>Ice_subscription - DTD Schema</h3> <blockquote>
 * 
 * <pre>
 * {@code &lt;!ELEMENT ice-subscription (ice-offer)>
 * &lt;!ATTLIST ice-subscription
 *   subscription-id         CDATA #REQUIRED
 *   expiration-date         CDATA #IMPLIED
 *   expiration-priority     (first | last) #IMPLIED
 *   quantity-remaining      CDATA #IMPLIED
 *   current-state           CDATA #REQUIRED >
 * }
 * </pre>
 * 
 * </blockquote>
 * <p>
 * This class represents <code>ice-subscription</code> tag which provides information about the
 * subscription.
 * </p>
 * <p>
 * See {@code Ice_offer} for access to the item offered or the item which is subscribed.
 * </p>
 * 
 * 
 * @see Ice_offer
 */
public class Ice_subscription extends CGNode implements Printable {
    /** Denotes Expiration priority of first in subscription. */
    public static final int EXPIRATION_PRIORITY_FIRST = 1;
    /** Denotes Expiration priority of last in subscription. */
    public static final int EXPIRATION_PRIORITY_LAST = 2;

    Ice_subscription(String subscription_id) throws InvalidContentException {
        super("ice-subscription");
        try {
            // Only subscription-id is set here; current-state, though marked required in the DTD,
            // is left to setCurrent_state.
            setSubscription_id(subscription_id);
        } catch (IllegalArgumentException e) {
            throw new InvalidContentException("Invalid Attribute value specified");
        }
        isValidating = true;
    }

    // Node add functions
    void addNode(Ice_offer node) throws InvalidContentException {
        // Stores the subscribed offer after registering it; a second call replaces the reference.
        super.addNode(node);
        m_iceOfferSubscribedTo = node;
    }

    // Accessors

    public String getCurrentState() {
        return m_szCurrentState;
    }

    public DTD getDTDNode() {
        return Ice_payload.ms_globalDTD;
    }

    public Ice_payload getDocument() {
        return (Ice_payload) getCGDocument();
    }

    public String getExprDate() {
        return m_szExpirationDate;
    }

    public String getExprPrio() {
        return m_szExpirationPrior;
    }

    public Ice_offer getOfferSubscribeTo() {
        return m_iceOfferSubscribedTo;
    }

    public int getQuantityRemn() {
        // Returns 0 when quantity-remaining was never set, which cannot be told apart from an
        // explicit 0 here; print uses m_bQuantityRemainingSet to tell them apart.
        return m_iQuantityRemaining;
    }

    public String getSubscriptionId() {
        return m_szSubscriptionId;
    }

    /**
     * Attributes go one per line, two spaces past prefix, in the order current-state,
     * expiration-date, expiration-priority, quantity-remaining, subscription-id. The offer follows
     * two spaces deeper. For an empty prefix and quantity "5", the quantity line reads two spaces
     * then quantity-remaining="5".
     */
    @Override
    public void print(String prefix, Writer out) throws IOException {
        StringBuffer tmp = new StringBuffer();
        tmp.append(prefix);
        tmp.append("<ice-subscription");
        tmp.append("\n");
        tmp.append(prefix);
        tmp.append("  ");
        tmp.append("current-state=");
        tmp.append("\"");
        tmp.append(m_szCurrentState);
        tmp.append("\"");
        tmp.append("\n");
        if (m_szExpirationDate != null) {
            tmp.append(prefix);
            tmp.append("  ");
            tmp.append("expiration-date=");
            tmp.append("\"");
            tmp.append(m_szExpirationDate);
            tmp.append("\"");
            tmp.append("\n");
        }
        if (m_szExpirationPrior != null) {
            tmp.append(prefix);
            tmp.append("  ");
            tmp.append("expiration-priority=");
            tmp.append("\"");
            tmp.append(m_szExpirationPrior);
            tmp.append("\"");
            tmp.append("\n");
        }
        // The flag, not the int, decides the output, so a quantity set to 0 is still printed.
        if (m_bQuantityRemainingSet) {
            tmp.append(prefix);
            tmp.append("  ");
            tmp.append("quantity-remaining=");
            tmp.append("\"");
            tmp.append(m_iQuantityRemaining);
            tmp.append("\"");
            tmp.append("\n");
        }
        tmp.append(prefix);
        tmp.append("  ");
        tmp.append("subscription-id=");
        tmp.append("\"");
        tmp.append(m_szSubscriptionId);
        tmp.append("\"");
        tmp.append(">\n");

        String closetag = new StringBuffer().append(prefix).append("</ice-subscription>\n").toString();
        String tagoffset = new StringBuffer(prefix).append("  ").toString();

        out.write(tmp.toString());

        m_iceOfferSubscribedTo.print(tagoffset, out);

        out.write(closetag);
    }

    void setCurrent_state(String current_state) {
        setAttribute("current-state", current_state);
        m_szCurrentState = current_state;
    }

    void setExpiration_date(String exp_date) {
        setAttribute("expiration-date", exp_date);
        m_szExpirationDate = exp_date;
    }

    void setExpiration_priority(String exp_prio) {
        setAttribute("expiration-priority", exp_prio);
        m_szExpirationPrior = exp_prio;
    }

    void setExpiration_priority_internal(int role_type) throws IllegalArgumentException {
        // Maps EXPIRATION_PRIORITY_FIRST to first and EXPIRATION_PRIORITY_LAST to last, the two
        // values the DTD allows. Any other int throws before the attribute changes.
        if (role_type > 2 || role_type < 1) {
            throw new IllegalArgumentException();
        }
        switch (role_type) {
        case EXPIRATION_PRIORITY_FIRST:
            setExpiration_priority("first");
            break;
        case EXPIRATION_PRIORITY_LAST:
            setExpiration_priority("last");
            break;
        }
    }

    void setQuantity_remaining(String quantity_remaining) {
        // The attribute keeps the string as given, while Integer.valueOf parses it: "12" stores 12
        // and sets the flag. A non-numeric string throws NumberFormatException after the attribute
        // is already stored, leaving the int field and the flag unchanged.
        setAttribute("quantity-remaining", quantity_remaining);
        m_iQuantityRemaining = Integer.valueOf(quantity_remaining).intValue();
        m_bQuantityRemainingSet = true;
    }

    void setSubscription_id(String subscription_id) {
        setAttribute("subscription-id", subscription_id);
        m_szSubscriptionId = subscription_id;
    }

    // Attributes
    protected String m_szSubscriptionId;
    protected String m_szCurrentState;
    protected String m_szExpirationDate;
    protected String m_szExpirationPrior;
    protected int m_iQuantityRemaining;
    protected Ice_offer m_iceOfferSubscribedTo;
    /**
     * False until setQuantity_remaining parses its value.
     */
    private boolean m_bQuantityRemainingSet;
    // end of attributes
}
