/*
 * Builds content provider adaptors by reflection from per-adaptor properties held by the
 * OSSContextManager singleton. It also converts between composite offer ids of the form
 * "adaptorName@providerOfferId" and their two parts. getAdaptorByOfferId splits the offer id and
 * passes the adaptor name to getAdaptor. Each call creates and initialises a new adaptor instance.
 */
package oracle.syndication.server.manager;

import java.util.Properties;

import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.server.cpa.OSSContentProviderAdaptor;

public class OSSAffiliateManagerImpl implements OSSAffiliateManager {
  /**
   * Splits at the first "@", so "cpa@9" gives ["cpa", "9"] and "cpa@x@9" gives ["cpa", "x@9"]. An
   * id with no "@" or with "@" first (idx <= 0) throws OSSException 500, so the adaptor part is
   * never empty. A trailing "@" still passes and leaves an empty offer part.
   */
  public static String[] fromOfferId(String szOfferId) throws OSSException {
    int idx = szOfferId.indexOf("@");
    if(idx <= 0) {
      throw new OSSException(500);
    }
    String[] szaTokens = new String[2];
    szaTokens[0] = szOfferId.substring(0, idx);
    szaTokens[1] = szOfferId.substring(idx+1);
    return szaTokens;
  }

  public OSSContentProviderAdaptor getAdaptor(String szAdaptorName) throws OSSException  {
    OSSContextManager oCtxMgr = OSSContextManager.getOSSContextManager();
    Properties oAdaptorProps = oCtxMgr.getAdaptorProperty(szAdaptorName);
    try {
      // The class needs a public no-arg constructor. The adaptor gets its own property set through
      // init before it is returned, so callers always receive an initialised instance.
      OSSContentProviderAdaptor oAdaptor = (OSSContentProviderAdaptor)(Class.forName((String)oAdaptorProps.get(CPA_CLASS_NAME)).newInstance());
      oAdaptor.init(oAdaptorProps);
      return oAdaptor;
    }
    catch (ClassNotFoundException e) {
      // A class that is not found maps to code 705. Instantiation and access failures both map to
      // 706, and the cause is not kept.
      throw new OSSException(705);
    }
    catch (InstantiationException e) {
      throw new OSSException(706);
    }
    catch (IllegalAccessException e) {
      throw new OSSException(706);
    }
  }
  public OSSContentProviderAdaptor getAdaptorByOfferId(String szOfferId) throws OSSException {
    String[] szaOfferTokens = fromOfferId(szOfferId);
    return getAdaptor(szaOfferTokens[CONTENT_PROVIDER_ID]);
  }

  /**
   * Inverse of fromOfferId. The round trip holds only when szAdaptorName contains no "@", because
   * parsing splits at the first one.
   */
  public static String toOfferId(String szAdaptorName, String szOfferIdByCP) {
    StringBuffer oBuf = new StringBuffer();
    oBuf.append(szAdaptorName).append("@").append(szOfferIdByCP);
    return oBuf.toString();
  }
}
