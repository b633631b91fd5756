/*
 * Implements subscriptions on top of the OSSContextManager singleton, which holds the stored data.
 * A subscription id is "senderId$offerId", and ownership checks compare the part before the first
 * "$" with the caller's sender id. New subscriptions start in a fixed initial state, and each
 * valid push rule in the accepted offer registers a scheduler under the subscription id.
 * Operations that change or read a subscription for a sender verify the subscriber first, then
 * ownership, before touching the store.
 */
package oracle.syndication.server.manager;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.ice.payload.ICESubscriptionHelper;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_subscription;
import oracle.syndication.ice.payload.Ice_subscription_internal;
import oracle.syndication.util.iso8601.ISODate;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.syndication.util.iso8601.ISODuration;
import oracle.syndication.util.iso8601.ISOTime;

import org.w3c.dom.Element;

public class OSSSubscriptionManagerImpl implements OSSSubscriptionManager {
  protected static String ms_szCPAList = "CPALIST";
  /**
   * Every subscription stored by addNewSubscription starts in this state, whatever the request
   * carries.
   */
  protected static String ms_szSubsInitState = "ICE-INITIAL";

  /**
   * Keys of the Hashtable that fromSubscriptionId returns. OSSRequestManager reads SUBSCRIBER_ID
   * to choose the push sender.
   */
  public static String  SUBSCRIBER_ID = "SUBSID";
  public static String  OFFER_ID      = "OFID";

  /**
   * The subscription is stored before the push rules are read. If a rule's date, time or interval
   * fails to parse, the subscription already exists and only the schedulers after it are skipped.
   */
  public void addNewSubscription(String szSenderId, Ice_subscription oReqSubs) throws OSSException {
    OSSContextManager oCtxMgr   = OSSContextManager.getOSSContextManager();
    oCtxMgr.verifySubscriber(szSenderId);

    Ice_offer oOfferAccepted = oReqSubs.getOfferSubscribeTo();
    String szSubsId = oReqSubs.getSubscriptionId();
    verifySubscriptionOwner(szSenderId, szSubsId);

    oCtxMgr.addSubscription(szSenderId,
                            szSubsId,
                            ms_szSubsInitState,
                            oReqSubs.getExprDate(),
                            oReqSubs.getExprPrio(),
                            oReqSubs.getQuantityRemn(),
                            oOfferAccepted);

    List oPushRules = oOfferAccepted.getPushRules();
    String szStartDate = null;
    String szStartTime = null;
    String szUrl = null;
    String szPollInterval = null;

    // Each push rule is a DOM element with startdate, starttime, url and max-update-interval
    // attributes.
    for(Iterator it = oPushRules.iterator(); it.hasNext(); ) {
      Element oPushRule = (Element) it.next();
      ISODate oISODate;
      ISOTime oISOTime;
      ISODuration oISODuration;

      szStartDate = oPushRule.getAttribute("startdate");
      oISODate = ISODate.parseDate(szStartDate);

      szStartTime = oPushRule.getAttribute("starttime");
      oISOTime = ISOTime.parseTime(szStartTime);

      szUrl = oPushRule.getAttribute("url");

      szPollInterval = oPushRule.getAttribute("max-update-interval");
      // A rule without an interval, or with a non-positive one, is skipped with a message, and
      // later rules are still processed.
      if(szPollInterval == null) {
        System.err.println("[DEBUG]Inside subscription, the PUSH rule is incorrectly set.\n Ignoring ...");
        continue;
      }
      oISODuration = ISODuration.parseDuration(szPollInterval);
      if(oISODuration.getSeconds() <= 0) {
        System.err.println("[DEBUG]Inside subscription, the PUSH rule has invalid interval set.\n Ignoring ...");
        continue;
      }

      // The scheduler is keyed by subscription id and gets the start date and time as separate
      // fields, plus the interval in seconds.
      oCtxMgr.addScheduler( szSubsId, szUrl,
                            oISODate.getYears(), oISODate.getMonth(), oISODate.getDays(),
                            oISOTime.getHours(), oISOTime.getMinutes(), oISOTime.getSeconds(),
                            oISODuration.getSeconds());
    }
  }

  /**
   * The subscription is removed only after the subscriber and ownership checks pass.
   */
  public void cancelSubscription(String szSenderId, String szSubsId) throws OSSException {
    OSSContextManager oCtxMgr = OSSContextManager.getOSSContextManager();
    oCtxMgr.verifySubscriber(szSenderId);
    verifySubscriptionOwner(szSenderId, szSubsId);

    oCtxMgr.removeSubscription(szSubsId);
  }

  /**
   * For example, "sub1$cpa@9" passes for sender "sub1" and fails with 500 for "sub2" or a null
   * sender. An id without a usable "$" fails inside fromSubscriptionId, also with 500.
   */
  private static void verifySubscriptionOwner(String szSenderId, String szSubsId) throws OSSException {
    Hashtable oProp = fromSubscriptionId(szSubsId);
    if(szSenderId == null || !szSenderId.equals(oProp.get(SUBSCRIBER_ID))) {
      throw new OSSException(500);
    }
  }

  /**
   * Returns "<subscriptionId>-<current ISO datetime>". szCurrState is not read, so each call
   * yields a new token.
   */
  public String createNewState(String szSubsId, String szCurrState) {
    StringBuffer oSB = new StringBuffer();
    oSB.append(szSubsId).append("-").append(new ISODatetime().toString());
    return oSB.toString();
  }

  /**
   * Only checks the subscriber. The returned offer carries the id "sender$offerId" built from the
   * requested offer's id and document.
   */
  public Ice_offer createSubscription(String szSenderId, Ice_offer oRequestedOffer) throws OSSException {
    OSSContextManager oCtxMgr = OSSContextManager.getOSSContextManager();
    oCtxMgr.verifySubscriber(szSenderId);

    String szOfferId = oRequestedOffer.getOfferId();

    return ICESubscriptionHelper.createICEOffer(szOfferId,
                                                toSubscriptionId(szSenderId, szOfferId),
                                                oRequestedOffer.getOfferDocument());
  }

  /**
   * Splits at the first "$", so "a$b$c" gives subscriber "a" and offer "b$c". A missing or leading
   * "$" throws 500. A subscriber id containing "$" therefore does not survive a round trip through
   * toSubscriptionId.
   */
  public static Hashtable fromSubscriptionId(String szSubsId) throws OSSException {
    int idx = szSubsId.indexOf("$");
    if(idx <= 0) {
      throw new OSSException(500);
    }
    String szaTokens[] = new String[2];
    szaTokens[0] = szSubsId.substring(0, idx);
    szaTokens[1] = szSubsId.substring(idx+1);

    Hashtable oProp = new Hashtable();
    oProp.put(SUBSCRIBER_ID, szaTokens[0]);
    oProp.put(OFFER_ID, szaTokens[1]);
    return oProp;
  }

  public Iterator getAllSubscriptionIds(String szSenderId) throws OSSException {
    OSSContextManager oCtxMgr = OSSContextManager.getOSSContextManager();
    return oCtxMgr.getSubscriptionIds(szSenderId).iterator();
  }

  public Iterator getAllSubscriptions(String szSenderId) throws OSSException {
    List oOfferList = new ArrayList();

    for(Iterator it = getAllSubscriptionIds(szSenderId); it.hasNext(); ) {
      String szSubscriptionId = (String) it.next();
    }
    return oOfferList.iterator();
  }

  public Iterator getContentProviderList(String szSenderId) throws OSSException {
    OSSContextManager oCtxMgr = OSSContextManager.getOSSContextManager();
    return oCtxMgr.getContentProviderList(szSenderId).iterator();
  }

  /**
   * Read straight from the context manager, with no subscriber or ownership check.
   */
  public String getCurrentStateBySID(String szSID) throws OSSException {
    OSSContextManager oCtxMgr = OSSContextManager.getOSSContextManager();
    return oCtxMgr.getCurrentState(szSID);
  }

  public Iterator getSubscriberIdsByOfferId(String szOfferId) throws OSSException {
    throw new OSSException(407);
  }

  public Iterator getSubscriberProperties(String szSenderId) throws OSSException {
    throw new OSSException(407);
  }

  public String getSubscriberProperty(String szSenderId, String szPropName) throws OSSException {
    throw new OSSException(407);
  }

  /**
   * The same two checks as cancelSubscription run before the lookup.
   */
  public Ice_subscription_internal getSubscriptionById(String szSenderId, String szSubsId) throws OSSException {
    OSSContextManager oCtxMgr = OSSContextManager.getOSSContextManager();
    oCtxMgr.verifySubscriber(szSenderId);
    verifySubscriptionOwner(szSenderId, szSubsId);

    return oCtxMgr.getSubscriptionById(szSubsId);
  }

  /**
   * For example, sender "sub1" and offer "cpa@9" give "sub1$cpa@9". Since the offer id itself
   * contains "@", the "$" separates the subscriber part and the "@" separates the adaptor part.
   */
  public static String toSubscriptionId(String szSenderId, String szOfferId) {
    StringBuffer oSB = new StringBuffer();
    oSB.append(szSenderId).append("$").append(szOfferId);
    return oSB.toString();
  }

  /**
   * The new state is stored as given. createNewState is one way to produce it.
   */
  public void updateSubscriptionState(String szSenderId, String szSubsId, String szCurrState) throws OSSException {
    OSSContextManager oCtxMgr = OSSContextManager.getOSSContextManager();
    oCtxMgr.verifySubscriber(szSenderId);
    verifySubscriptionOwner(szSenderId, szSubsId);

    oCtxMgr.updateSubscriptionState(szSubsId, szCurrState);
  }
}
