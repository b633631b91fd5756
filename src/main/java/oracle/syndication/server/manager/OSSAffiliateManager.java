/*
 * Defines the contract for finding a content provider adaptor, either by adaptor name or by an
 * offer id. The offer id holds the adaptor name and the provider's own offer id, and the constants
 * give their token positions.
 */
package oracle.syndication.server.manager;

import oracle.syndication.OSSException;
import oracle.syndication.server.cpa.OSSContentProviderAdaptor;

public interface OSSAffiliateManager {
  /**
   * Offer id token indices
   */
  public static final int CONTENT_PROVIDER_ID = 0;
  public static final int OFFER_ITEM_ID       = 1;

  /**
   * Property names
   */
  public static final String CPA_DS_CONTEXT_DESC    = "CPA_DS_DESCRIPTION";
  public static final String CPA_DS_CONTEXT_ID      = "CPA_DS_CONTEXT_ID";
  public static final String CPA_DS_SERVICE_PREFIX  = "CPA_DS_SID_PREFIX";
  /**
   * getAdaptor reads the adaptor's fully qualified class name from its properties under this key.
   */
  public static final String CPA_CLASS_NAME         = "CPA_CLASS_NAME";

  /**
   * Pass in adaptor name, return an adaptor instance
   */
  public OSSContentProviderAdaptor getAdaptor(String szAdaptorName) throws OSSException;
  public OSSContentProviderAdaptor getAdaptorByOfferId(String szOfferId) throws OSSException;
}
