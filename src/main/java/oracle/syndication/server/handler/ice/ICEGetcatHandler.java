package oracle.syndication.server.handler.ice;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Properties;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.gateway.OSSContextManager;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.ice.payload.Ice_request;
import oracle.syndication.ice.payload.Ice_sender;
import oracle.syndication.server.cpa.ice.ICEContentProviderAdaptor;
import oracle.syndication.server.cpa.ice.ICEContentProviderResponse;
import oracle.syndication.server.handler.OSSHandler;
import oracle.syndication.server.handler.OSSHandlerResponse;
import oracle.syndication.server.manager.OSSAffiliateManager;
import oracle.syndication.server.manager.OSSAffiliateManagerImpl;
import oracle.syndication.server.manager.OSSSubscriptionManager;
import oracle.syndication.server.manager.OSSSubscriptionManagerImpl;
import oracle.syndication.server.message.OSSRequest;
import oracle.syndication.server.message.ice.ICEMessageManager;
import oracle.syndication.server.message.ice.ICERequest;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
* The ICEGetcatHandler is responsible for producing the catalog element 
* as the ICE response to the get-catalog request, and collaborates with 
* ICEHandlerResponse to generate the ICE response payload.
*
*/

public class ICEGetcatHandler extends ICEHandler 
    implements ICEStatusCode {     
    /**
     * Contact and catalog fields are fixed defaults set in initContainer and copied into
     * attributes by initCatalog and initContact.
     */
    private String m_szContactDesc;
    private String m_szContactLang;
    private String m_szContactName;
    private String m_szContactURL; 
  
    private String m_szCatalogDesc;
    private String m_szCatalogLang;
    private String m_szCatalogName;
    private String m_szCatalogURL;

    private Element m_eContact;
    
    /** 
    * the constructor
    * @param sm  the subscription manager.
    * @param am  the affiliation manager.
    */
    ICEGetcatHandler(OSSSubscriptionManager sm, 
                     OSSAffiliateManager am) {
        super(sm, am);
    } // contsructor


    /**
    * called by the OSSMessageManager to handle get-catalog request.
    *
    * @param request the request.
    *
    * @return the get-catalog response, the ICE header strip off.
    * @exception OSSException if the request cannot be handled.
    */
    public OSSHandlerResponse execute(Ice_sender sender, 
                                      Ice_request request) 
        throws OSSException 
    {
        // initialize the member variables from the request
        //
        init(request);

        String szSenderId = sender.getSenderId();
        // Debug output to stderr on every request.
        System.err.println(new StringBuffer("DEBUG sender id : ")
                           .append(szSenderId).toString());

        // The response id is the request id, "@", and the current ISO time. A null request id
        // yields "null" here.
        String szResponseId =  new StringBuffer(String.valueOf(m_szRequestId))
                               .append("@")
                               .append((new ISODatetime()).toString())
                               .toString();
        System.err.println(new StringBuffer("DEBUG szResponse id : ")
                           .append(szResponseId).toString());
        String szInfo = "Oracle Syndication Server"; 
        String szSuccess = new StringBuffer(szInfo)
                           .append(" successfully returned all the catalogs")
                           .toString();

        String szFailure = new StringBuffer(szInfo)
                           .append(" failed in getting all the catalogs")
                           .toString();

        // iterate the content provider list
        
        Iterator iter = m_sm.getContentProviderList(szSenderId);
        Node code = null;
        
        ICEContentProviderAdaptor adaptor = null;
        ICEContentProviderResponse responseCode = null;
        // One catalog is fetched and imported per content provider of the sender. With no
        // providers the container keeps only its contact element and the code is still 200.
        while(iter.hasNext()){
        String szCPId = (String)iter.next();
        
        // Each provider id must map to an ICEContentProviderAdaptor, otherwise the cast throws
        // ClassCastException.
        adaptor = (ICEContentProviderAdaptor)m_am.getAdaptor(szCPId);
       
        // process the return code of catalog
        try {
            // destroy runs only after getCatalog returns. The first provider that throws ends the
            // whole request with a failure response, and catalogs already appended are not
            // returned.
            responseCode = adaptor.getCatalog(szSenderId);
            // Release the adaptor object.
            adaptor.destroy();
        } catch (OSSException ossE) {
            return failedResponse(ossE, szFailure, szResponseId);
        }

        Node catNode = responseCode.getResponseAsNode();

        // convert offer-id to unique offer-id
        // get all children of the node
        NodeList nl = catNode.getChildNodes();
        // Only direct children named ice-offer are rewritten; offers nested deeper keep their ids.
        int nlLen = nl.getLength();
        for(int i = 0; i < nlLen; i++){
            Node n = nl.item(i);
            String nodeName = n.getNodeName();
            if(nodeName != null && nodeName.equals("ice-offer")){
                Element eleOffer = (Element)n;
                // read offer-id value from Element
                String offerId = eleOffer.getAttribute("offer-id");
                // getAttribute returns an empty string when offer-id is absent, so toOfferId still
                // receives a non-null id, combined with the provider id.
                String uOfferId = OSSAffiliateManagerImpl.toOfferId(szCPId, offerId);
                eleOffer.setAttribute("offer-id",uOfferId);
            }
        }
        
        // import the catalog node
        Node importedNode = m_doc.importNode(catNode, true);
        // The catalog node belongs to the adaptor's document and must be deep-imported into m_doc
        // before appending, or DOM rejects it as a wrong-document node. The ids were rewritten
        // before the import, so the copy carries the new values.
        m_eContainer.appendChild(importedNode);
    }// while loop for list
        
        // set default ICE return code
        //
        code = createCode(200, szSuccess);
        
        System.err.println("DEBUG ICEHandler response generated successfully");

        // get-catalog-response is stored in container
        //
        return new ICEHandlerResponse(code, m_eContainer, szResponseId); 
    } // execute


    /**
     * Here the container itself is the ice-catalog element, and provider catalogs are appended
     * inside it.
     */
    private void initCatalog() {
        m_eContainer = m_doc.createElement("ice-catalog");

        m_eContainer.setAttribute("description", m_szCatalogDesc);
        m_eContainer.setAttribute("xml:lang", m_szCatalogLang);
        m_eContainer.setAttribute("name", m_szCatalogName);
        m_eContainer.setAttribute("url", m_szCatalogURL);

    } // initCatalog

    private void initContact() {
        m_eContact = m_doc.createElement("ice-contact");

        m_eContact.setAttribute("description", m_szContactDesc);
        m_eContact.setAttribute("xml:lang", m_szContactLang);
        m_eContact.setAttribute("name", m_szContactName);
        m_eContact.setAttribute("url", m_szContactURL);

    } // initContact


    /**
     * Fields must be assigned before initCatalog and initContact read them. initCatalog must run
     * before the contact is appended, because it replaces m_eContainer.
     */
    protected void initContainer() {
        m_szContactDesc = "DefaultContactDesc";
        m_szContactLang = "DefaultContactLang";
        m_szContactName = "DefaultContactName";
        m_szContactURL  = "DefaultContactURL";

        m_szCatalogDesc = "DefaultCatalogDesc";
        m_szCatalogLang = "DefaultCatalogLang";
        m_szCatalogName = "DefaultCatalogName";
        m_szCatalogURL  = "DefaultCatalogURL";
    
        initCatalog();

        initContact();

        m_eContainer.appendChild(m_eContact);

    } // initContainer 

    /**
    * debug use only
    *
    * java ICEGetcatHandler file-url-for-request
    */
    public static void main(String[] args) throws Exception {
        // Exactly one argument, the path of a file holding the request payload.
        if (args.length != 1) {
            System.err.println("java ICEGetcatHandler file-url-for-request");
            System.exit(1);
        }
        
        // read the reqeust.
        String szFileURL = new String(args[0]);
        FileInputStream fis = new FileInputStream(szFileURL);
        InputStreamReader isr = new InputStreamReader(fis);
                
        // setup context manager 
        Properties ctx = new Properties();
        ctx.setProperty("CPA_DS_CONTEXT_ID", 
                        "OSS_Context_Id_0x0001");
        ctx.setProperty("CPA_DS_SID_PREFIX", 
                        "eshopaudio");
        ctx.setProperty("GWCTX_DBURL", 
                        "jdbc:oracle:thin:@dbhost.example:1521:EGROUP");
        ctx.setProperty("GWCTX_USERNAME", 
                        "DB_USER");
        ctx.setProperty("GWCTX_PASSWORD", 
                        "DB_PASSWORD");
        ctx.setProperty("GWCTX_DBPOOLSIZE", 
                        "5");
        
        // Only the OSS context manager is created in this entry point.
        OSSContextManager.createOSSContextManager(ctx);
        
        // create and application specific instance of 
        // the OSSSubscriptionManager 
        OSSSubscriptionManager sm = new OSSSubscriptionManagerImpl();

        // create and application specific instance of the OSSAffiliateManager
        OSSAffiliateManager am = new OSSAffiliateManagerImpl();
    
        // construct the handler.
        OSSHandler h = new ICEGetcatHandler(sm, am);
        // set the body of the handler, this is for init operation
        XMLDocument Doc = new XMLDocument();         
        Doc.appendChild(((ICEGetcatHandler) h).m_eContainer);
        
        // construct the request from the input data.
        OSSRequest req = new ICERequest(new BufferedReader(isr));
        
        // create the ICEMessageManager
        ICEMessageManager im = new ICEMessageManager();
        // Only the first request in the payload is handled.
        Ice_payload p = im.parsePayload(req.read());
        
        // handle get-catalog request
        OSSHandlerResponse hr = 
            h.execute(p.getPayloadHeader().getSender(),
                      (Ice_request) p.getICERequests().iterator().next());
        
        // print out the response body
        
        XMLNode n = (XMLNode) hr.getResponse();
        StringWriter writer = new StringWriter();
        n.print(new PrintWriter(writer));
        System.err.println("--- RESPONSE --- ");
        System.err.println("**************** ");
        System.err.println(writer.toString());

        // The reader is closed before the underlying file stream.
        if (isr != null) {
            isr.close();
        }

        if (fis != null) {
            fis.close();
        }

    } // main
}
