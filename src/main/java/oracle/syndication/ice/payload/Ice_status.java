/*
 * Models an ice-status element that holds one contact and a list of subscription summaries built
 * from Ice_subscription_internal objects. Only the contact is registered as a CGNode child; the
 * summaries are kept solely in the list. print writes the whole element from these fields: the
 * contact line first, then one ice-subscription block per list entry, each with its nested
 * ice-offer line.
 */
package oracle.syndication.ice.payload;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;

import oracle.xml.classgen.CGNode;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;

/**
 * Represents the ice-status element.
 * 
 */
public class Ice_status extends CGNode implements Printable {
    public Ice_status() {
        super("ice-status");
        isValidating = true;
    }

    // Node add functions
    public void addNode(Ice_contact node) throws InvalidContentException {
        super.addNode(node);
        m_contact = node;
    }

    public void addNode(Ice_subscription_internal node) throws InvalidContentException {
        // Appends without calling super.addNode, so these entries exist only in m_lstSubscription,
        // and they print in the order they were added.
        m_lstSubscription.add(node);
    }

    // Accessors
    public DTD getDTDNode() {
        return Ice_payload.ms_globalDTD;
    }

    public Ice_payload getDocument() {
        return (Ice_payload) getCGDocument();
    }

    /**
     * m_contact and each entry's offer are used without null checks, so the contact must be added,
     * and every subscription must have its offer set, before print.
     */
    @Override
    public void print(String prefix, Writer out) throws IOException {
        StringBuffer tmp = new StringBuffer(prefix);
        tmp.append("<ice-status>\n ");
        tmp.append(prefix).append("  ");
        tmp.append("<ice-contact description=\"").append(m_contact.getContactDescription());
        tmp.append("\" name=\"").append(m_contact.getContactName());
        tmp.append("\" url=\"").append(m_contact.getContactEmailId());
        tmp.append("\"/>\n");

        int listsize = m_lstSubscription.size();
        Ice_subscription_internal subscription = null;
        Ice_offer_internal es = null;
        int iTmp;
        String szTmp;
        for (int i = 0; i < listsize; ++i) {
            subscription = (Ice_subscription_internal) m_lstSubscription.get(i);
            es = subscription.getOfferSubscribeTo();
            tmp.append(prefix).append(" ").append("<ice-subscription").append(" current-state=\"")
                    .append(subscription.getCurrentState()).append('"');
            // Optional attributes are written only when present: the two strings when non-null,
            // and quantity-remaining when it is 0 or more. The threshold matters because -1 is the
            // unset default of Ice_subscription_internal, so a quantity of 0 is printed while -1
            // is not.
            if ((szTmp = subscription.getExprDate()) != null) {
                tmp.append(" expiration-date=\"").append(szTmp).append('"');
            }
            if ((szTmp = subscription.getExprPrio()) != null) {
                tmp.append(" expiration-priority=\"").append(szTmp).append('"');
            }
            if ((iTmp = subscription.getQuantityRemn()) >= 0) {
                tmp.append(" quantity-remaining=\"").append(iTmp).append('"');
            }
            tmp.append(" subscription-id=\"").append(subscription.getSubscriptionId()).append("\">\n")
                    .append(prefix).append(prefix).append("<ice-offer description=\"")
                    .append(es.getOfferDescription()).append("\" subscription-id=\"")
                    .append(es.getOfferSubscriptionId()).append("\" offer-id=\"")
                    .append(es.getOfferId()).append("\"/>\n");
            tmp.append(prefix).append(" ").append("</ice-subscription>\n");
        }
        tmp.append(prefix).append("</ice-status>\n ");
        out.write(tmp.toString());
    }

    // Attributes
    protected ArrayList m_lstSubscription = new ArrayList();
    protected Ice_contact m_contact;
    // end of attributes
}
