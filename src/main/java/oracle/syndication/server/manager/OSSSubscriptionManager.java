/*
 * Declares the subscription operations that the ICE handlers use: verifying and storing
 * subscriptions, cancelling them, reading and advancing their state, and listing subscriptions and
 * content providers for a sender. Most methods take the sender id so the implementation can check
 * that the caller owns the subscription.
 */
package oracle.syndication.server.manager;

import java.util.Iterator;

import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_subscription;
import oracle.syndication.ice.payload.Ice_subscription_internal;

public interface OSSSubscriptionManager {
  /**
   * Stores the subscription the sender accepted. Any push schedule it carries is registered at the
   * same time.
   */
  public void   addNewSubscription(String   szSenderId,
                                   Ice_subscription  oSubscription) throws OSSException;

  public void   cancelSubscription(String   szSenderId,
                                   String   szSID) throws OSSException;

  /**
   * Returns the next state token for a subscription. szCurrState is the state being replaced.
   */
  public String createNewState(String szSID, String szCurrState);

  /**
   * Returns an offer tied to a newly formed subscription id for the sender. It does not store the
   * subscription; addNewSubscription does that.
   */
  public Ice_offer createSubscription(String      szSenderId,
                                      Ice_offer   oRequestedOffer) throws OSSException;

  public Iterator getAllSubscriptionIds(String szSenderId) throws OSSException;

  public Iterator getAllSubscriptions(String szSenderId) throws OSSException;

  public Iterator getContentProviderList(String szSenderId) throws OSSException;

  /**
   * Looks up state by subscription id alone, with no sender check.
   */
  public String getCurrentStateBySID(String szSID) throws OSSException;

  public Iterator getSubscriberIdsByOfferId(String szOfferId) throws OSSException;

  public Iterator getSubscriberProperties(String szSenderId) throws OSSException;

  public String   getSubscriberProperty(String szSenderId, String szPropName) throws OSSException;

  public Ice_subscription_internal getSubscriptionById(String szSenderId, String szSubscriptionId) throws OSSException;

  /**
   * Replaces the stored state after the sender's ownership of the subscription is checked.
   */
  public void updateSubscriptionState(String szSenderId, String szSubscriptionId, String szCurrState) throws OSSException;
}
