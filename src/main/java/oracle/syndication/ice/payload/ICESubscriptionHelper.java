/*
 * Static factories that assemble an offer and a subscription holding it. createICESubscription
 * takes an offer, for example one made by createICEOffer, attaches it to the new subscription, and
 * then overwrites the offer's subscription id with the new one.
 */
package oracle.syndication.ice.payload;

import oracle.syndication.OSSException;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.XMLDocument;

/**
 * ICESubscription helper functions.
 *
 */
public class ICESubscriptionHelper
{
   public static Ice_offer createICEOffer
             ( String offerId, String subscriptionID, XMLDocument offerDoc )
            throws OSSException
    {
      Ice_offer offer = new Ice_offer();
      offer.setOfferId(offerId);
      offer.setOfferDocument(offerDoc);
      offer.setSubscriptionId(subscriptionID);
            return offer;
    }

   public static Ice_subscription createICESubscription
       ( String subId, ISODatetime expDate, Ice_offer offer)
            throws InvalidContentException, OSSException
    {
      Ice_subscription sub = new Ice_subscription(subId);
      // Every new subscription starts in the ICE-INITIAL state, with last expiration priority and
      // a quantity remaining of 100; none of these come from the caller.
      sub.setCurrent_state("ICE-INITIAL");
            sub.setExpiration_priority("last");
            sub.setQuantity_remaining("100");
            // expDate must not be null, since toString is called on it directly to fill the
            // expiration-date attribute.
            sub.setExpiration_date(expDate.toString());
      sub.addNode(offer);
      // This runs after addNode, so subId replaces any subscription id the offer already held.
      offer.setSubscriptionId(subId);
      return sub;
    }
}
