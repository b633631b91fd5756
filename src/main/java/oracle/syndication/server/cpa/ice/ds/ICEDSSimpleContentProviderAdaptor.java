/*
 * Turns ICE verbs into XML request text and runs each one as a DataService service through
 * executeWithRequest in the base class, which returns the raw response. initServices, called by
 * the base init after the service ID prefix is read, builds the four service IDs from that prefix,
 * so the verbs that call a service need init to have run first. Cancel, get-catalog and
 * get-package requests are short XML strings with attribute values escaped, while subscribe sends
 * the serialized offer document unchanged. The other verbs throw OSSException with status 503 and
 * reach no service.
 */
package oracle.syndication.server.cpa.ice.ds;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Properties;

import oracle.ds.gateway.DSGatewayContextManagerConstants;
import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.ice.payload.ICESubscriptionHelper;
import oracle.syndication.ice.payload.Ice_get_events;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_offer_internal;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.server.cpa.ice.ICEContentProviderResponse;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParser;

/**
 * A class providing a specific access to a DataService (DS) service to provide
 * ICE services.
 */
public class ICEDSSimpleContentProviderAdaptor extends ICEDSContentProviderAdaptor implements ICEStatusCode, DSGatewayContextManagerConstants
{
    
    // DS service IDs used by ICEDSSimpleContentProviderAdaptor
    private String  m_szGetCatalogServiceId;
    
    /**
     * Service ID used by subscribe; like the other three IDs it stays null until initServices
     * runs.
     */
    private String  m_szOnSubscribeServiceId;
    
    private String  m_szOnUnsubscribeServiceId;
    
    private String  m_szGetPackageServiceId;

    /**
     * {@inheritDoc}
     */
    public ICEContentProviderResponse cancelSubscription(String szStatusId, Ice_sender sender) throws OSSException
    {
        // szStatusId carries the subscription ID here and is escaped into the subscription-id
        // attribute, so an ID a<b is sent as subscription-id = "a&lt;b"; the sender is not read.
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\"?>");
        sb.append("<ice-cancel subscription-id = \"").append(escapeAttribute(szStatusId)).append("\"/>");

        String requestXml = sb.toString();
        
        return executeWithRequest(m_szOnUnsubscribeServiceId, requestXml);
    }

    /**
     * {@inheritDoc}
     */
    public ICEContentProviderResponse changeSubscription(String szStatusId, Ice_sender sender) throws OSSException
    {
        // Rejects every change request with status 503 without contacting the content provider, as
        // getEvents, getSequence, getStatus and repairItem do.
        throw new OSSException(503);
    }
    
    /*
     * Composes a fully-qualified service ID from a service name.
     */
    private String composeServiceId(String szServiceName)
    {
        // Builds urn:com.<prefix>:<name>.oss from m_szCPAPrefix, so with prefix shop the name
        // get-catalog becomes urn:com.shop:get-catalog.oss; the prefix must already be set.
        StringBuffer sbServiceId = new StringBuffer();
        sbServiceId.append("urn:com.")
            .append(m_szCPAPrefix).append(":")
            .append(szServiceName)
            .append(".oss");
        
        return sbServiceId.toString();
    }

    /*
     * Escapes a value for use inside a double-quoted XML attribute.
     */
    private static String escapeAttribute(String szValue)
    {
        // A null value comes back as null, not as an empty string.
        if (szValue == null)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        // Characters other than the five below are copied as they are, so the result is never
        // shorter than the input.
        for (int i = 0; i < szValue.length(); i++)
        {
            char c = szValue.charAt(i);
            switch (c)
            {
                // Every character is escaped in one pass, so the entities this produces are never
                // escaped again: a"b&c becomes a&quot;b&amp;c.
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * {@inheritDoc}
     */
    public ICEContentProviderResponse getCatalog(String szSubscriptionId) throws OSSException
    {
        // The request is the same fixed document on every call; szSubscriptionId does not change
        // it.
        String requestXml = "<?xml version=\"1.0\"?><ice-get-catalog/>";

        return executeWithRequest(m_szGetCatalogServiceId, requestXml);
    }
    
    /**
     * {@inheritDoc}
     */
    public ICEContentProviderResponse getEvents(Ice_get_events getEvents, Ice_sender sender) throws OSSException
    {
        throw new OSSException(503);
    }
    
    /**
     * {@inheritDoc}
     */
    public ICEContentProviderResponse getPackage(Ice_sender sender, Ice_offer_internal offer) throws OSSException
    {
        // Only the offer ID is sent, escaped into offer-item-id; a null offer throws
        // NullPointerException here before any connection is taken from the pool.
        String offerId = offer.getOfferId();
        StringBuffer sb = new StringBuffer();
        sb.append("<?xml version=\"1.0\"?><ice-get-package offer-item-id=\"")
                .append(escapeAttribute(offerId))
                .append("\"/>");
        String requestXml = sb.toString();
        return executeWithRequest(m_szGetPackageServiceId, requestXml);
    }
    
    /**
     * {@inheritDoc}
     */
    public ICEContentProviderResponse getSequence(String szSenderId, String szSubscriptionId, List itemIdList) throws OSSException
    {
        throw new OSSException(503);
    }
    
    /**
     * {@inheritDoc}
     */
    public ICEContentProviderResponse getStatus(String szStatusId, Ice_sender sender) throws OSSException
    {
        throw new OSSException(503);
    }

    /**
     * {@inheritDoc}
     */
    protected void initServices()
    {
        // Composes the DataService service IDs
        m_szGetCatalogServiceId = composeServiceId("get-catalog");
        // Runs from the base init after m_szCPAPrefix is read, so each ID carries the configured
        // prefix.
        m_szOnSubscribeServiceId = composeServiceId("on-subscribe");
        m_szOnUnsubscribeServiceId = composeServiceId("on-unsubscribe");
        m_szGetPackageServiceId = composeServiceId("get-package");
    }

    // FOR TESTING PURPOSE
    public static void main(String[] args) throws Exception
    {
        // Runs a catalog request, a subscription built from the XML file named by args[0], and a
        // package request for that subscription against a live gateway.
        Properties configure = new Properties();
        configure.setProperty("CPA_DS_CONTEXT_ID", "OSS_Context_Id_0x0001");
        configure.setProperty("CPA_DS_SID_PREFIX", "eshopaudio");

        configure.setProperty("GWCTX_DBURL", "jdbc:oracle:oci8:@dbhost.example");
        configure.setProperty("GWCTX_USERNAME", "DSGATEWAY");
        configure.setProperty("GWCTX_PASSWORD", "PASSWORD_PLACEHOLDER");
        configure.setProperty("GWCTX_DBPOOLSIZE", "5");
        
        // The context manager is created from the same properties before init, because init looks
        // up the gateway context through OSSContextManager.getOSSContextManager.
        OSSContextManager cm = OSSContextManager.createOSSContextManager(configure);
        
        ICEDSSimpleContentProviderAdaptor cpa = new ICEDSSimpleContentProviderAdaptor();
        cpa.init(configure);
        
        ICEContentProviderResponse cpar = cpa.getCatalog("Some Sender");
        System.err.println("GetCatalog returns:");
        System.err.println(cpar.getResponseAsString());
        
        // args[0] must name a readable XML file; it is parsed without whitespace and becomes the
        // offer document that subscribe sends.
        FileInputStream fis = new FileInputStream(args[0]);
        DOMParser dp = new DOMParser();
        dp.setPreserveWhitespace(false);
        dp.parse(fis);
        
        String szAffiliateId = "$Demo@20001119";
        String szSubscriptionId = "test001" + szAffiliateId;
        // A null sender is enough here, since subscribe and getPackage in this class never read
        // it.
        Ice_sender sender = null;
        Ice_offer offer = ICESubscriptionHelper.createICEOffer(szAffiliateId, szSubscriptionId, dp.getDocument());
        cpar = cpa.subscribe(sender, offer);
        System.err.println("Subscribe returns:");
        System.err.println(cpar.getResponseAsString());
        
        // The package request uses the offer stored with the subscription, found by the same
        // subscription ID given to createICEOffer.
        Ice_offer_internal in_offer = cm.getSubscriptionById(szSubscriptionId).getOfferSubscribeTo();
        cpar = cpa.getPackage(sender, in_offer);
        System.err.println("GetPackage returns:");
        System.err.println(cpar.getResponseAsString());
    }

    /**
     * {@inheritDoc}
     */
    public ICEContentProviderResponse repairItem(String szSenderId, String szSubscriptionId, String itemId) throws OSSException
    {
        throw new OSSException(503);
    }

    /**
     * {@inheritDoc}
     */
    public ICEContentProviderResponse subscribe(Ice_sender sender, Ice_offer offer) throws OSSException
    {
        // The offer document is printed whole into a string and sent as the request; an
        // IOException while printing becomes status 500.
        XMLDocument offerXmlDoc = offer.getOfferDocument();
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        try
        {
            offerXmlDoc.print(pw);
        }
        catch (IOException e)
        {
            throw new OSSException(500, e);
        }
        String requestXml = sw.toString();
        return executeWithRequest(m_szOnSubscribeServiceId, requestXml);
    }
}
