package oracle.syndication.client.local;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_code;
import oracle.syndication.ice.payload.Ice_offer;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.server.message.OSSMessageManager;
import oracle.syndication.server.message.OSSRequest;
import oracle.syndication.server.message.OSSResponse;
import oracle.syndication.server.message.ice.ICEMessageManager;
import oracle.syndication.server.message.ice.ICERequest;
import oracle.syndication.util.iso8601.ISODatetime;
import oracle.xml.parser.v2.XMLDOMException;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * this class represents a sample subscriber (client) for sending requests
 * to the publisher.
 */

public class ICESampleClient
    implements ICEClient,
               ICEStatusCode,
               ICEClientOfferConstants
{
    private static int MAX_BUFFER_SIZE = 512;

    /**
     * Request kinds dispatched by createSpecificRequest; any other value yields a null specific
     * element.
     */
    private static final int REQ_GET_CATALOG = 1;
    private static final int REQ_SUBSCRIBE = 2;
    private static final int REQ_UNSUBSCRIBE = 3;
    private static final int REQ_GET_PACKAGE = 4;

    private String m_szSenderId;
    private String m_szSenderName;
    private int m_iSenderRole;
    private URL m_serverUrl;
    private String m_szSubscriberUrl;
    /**
     * Minutes; 60 is used until init or setInterval assigns another value, and no range is
     * checked.
     */
    private int m_iDeliveryIntv = 60;

    private OSSMessageManager m_messageMgr;

    public ICESampleClient()
    {
        m_messageMgr = null;
        m_messageMgr = new ICEMessageManager();
    }

    /**
     * Any ICE status of 300 or more is an error. For 500 the code description is appended to the
     * phrase after a newline and tab, e.g. "phrase\n\tdescription".
     */
    private void checkPayloadStatus(Ice_payload payload)
        throws OSSException
    {
        Ice_code statusCode = payload.getICEResponseStatusCode();
        int iStatusCode = statusCode.getICEStatusCode();

        // if there is an error, just throw OSSException
        if (iStatusCode >= 300)
        {
            String szStatusPhrase = statusCode.getICEStatusPhrase();
            if (iStatusCode == 500)
            {
                szStatusPhrase += new String("\n\t") +
                                    statusCode.getCodeDescription();
            }

            throw new OSSException(iStatusCode, szStatusPhrase);
        }
    }

    /**
     * constructs the top level Ice_payload object from the XML reader by
     * parsing the XML content and creating and mapping the corresponding
     * objects to the XML content.
     *
     * @param payloadReader is the reader to the XML payload.
     * @return Ice_payload top level object.
     * @exception OSSException
     */
    private Ice_payload constructPayload(Reader payloadReader)
        throws OSSException
    {
        ICEMessageManager msgMgr = new ICEMessageManager();
        return msgMgr.parsePayload(payloadReader);
    }

    /**
     * creates the XML payload for the 'get catalog' request.
     * @param payloadId
     * @param requestId
     * @return the 'get catalog' XML reader
     */
    public Reader createGetCatalogPayload(
        String payloadId,
        String requestId)
    {
        return createRequestPayload(
                payloadId,
                requestId,
                REQ_GET_CATALOG,
                null);
    }

    /**
     * creates the ice-get-catalog element for the 'get catalog' request.
     * @param doc
     * @return the ice-get-catalog element
     */
    private Element createGetCatalogSection(
        Document doc)
    {
        return (doc.createElement("ice-get-catalog"));
    }

    /**
     * creates the 'get package' XML payload.
     * @param payloadId
     * @param requestId
     * @param subscriptionId
     * @param currentState
     * @return the 'get package' XML reader
     */
    public Reader createGetPackagePayload(
        String payloadId,
        String requestId,
        String subscriptionId,
        String currentState)
    {
        // The order is fixed: createGetPackageSection reads index 0 as the current state and index
        // 1 as the subscription id.
        Object[] params = { currentState, subscriptionId };
        return createRequestPayload(
                                payloadId,
                                requestId,
                                REQ_GET_PACKAGE,
                                params);
    }

    /**
     * creates the ice-get-package element for 'get package' requests.
     * @param doc
     * @param params
     * @return the ice-get-package element
     */
    private Element createGetPackageSection(
        Document doc,
        Object[] params)
    {
        Element elem = doc.createElement("ice-get-package");
        elem.setAttribute("current-state", (String)params[0]);
        elem.setAttribute("subscription-id", (String)params[1]);
        return (elem);
    }

    /**
     * creates the ice-payload element
     * @param doc
     * @param payloadId
     * @return the ice-payload element
     */
    private Element createPayloadSection(
        Document doc,
        String payloadId)
    {
        Element elem = doc.createElement("ice-payload");

        // set the values from the parameters and the client
        //
        elem.setAttribute("payload-id", payloadId);
        // Taken when the payload is built, so every payload gets its own timestamp.
        elem.setAttribute("timestamp", new ISODatetime().toString());
        elem.setAttribute("ice.version", "1.1");

        // create the elements under the payload section 
        //
        Node header = doc.createElement("ice-header");
        // sender-id and name come from init; the role attribute is always "subscriber", whatever
        // m_iSenderRole holds.
        Element sender = doc.createElement("ice-sender");
        sender.setAttribute("sender-id", m_szSenderId);
        sender.setAttribute("name", m_szSenderName);
        sender.setAttribute("role", "subscriber");
        Node userAgent = doc.createElement("ice-user-agent");
        userAgent.appendChild(doc.createTextNode("Oracle Syndication Client"));

        // build up the sections
        
        header.appendChild(sender);
        header.appendChild(userAgent);
        elem.appendChild(header);

        return (elem);
    }

    /**
     * creates the XML payload for the request.
     * @param payloadId
     * @param requestId
     * @param requestType
     * @param params
     * @return the request XML reader
     */
    private Reader createRequestPayload(
        String payloadId,
        String requestId,
        int requestType,
        Object[] params)
    {
        // Each request gets a fresh document declared with the ice-payload doctype.
        XMLDocument doc = new XMLDocument();
        doc.setVersion("1.0");
        doc.setDoctype("ice-payload", null, null);

        return createRequestPayload(
            doc,
            payloadId,
            requestId,
            requestType,
            params);
    }

    /**
     * creates the XML payload for the request.
     * @param mainDoc
     * @param payloadId
     * @param requestId
     * @param requestType
     * @param params
     * @return the request XML reader
     */
    private Reader createRequestPayload(
        XMLDocument mainDoc,
        String payloadId,
        String requestId,
        int requestType,
        Object[] params)
    {

        Element specificReq = createSpecificRequest(
                                                mainDoc,
                                                requestType,
                                                params);
        return createRequestPayload(
                    mainDoc,
                    payloadId,
                    requestId,
                    specificReq,
                    requestType);

    }

    /**
     * Assembles payload, header and request around the specific element and serializes the
     * document. If appending throws, the elements built here are dropped and the whole payload is
     * rebuilt in the owner document of the specific element. The second pass ends because that
     * element now belongs to the document it is appended in. The cast requires that owner to be an
     * XMLDocument.
     */
    private Reader createRequestPayload(
        XMLDocument mainDoc,
        String payloadId,
        String requestId,
        Element specificReq,
        int requestType)
    {
        XMLDocument doc = mainDoc;
        Element payload = createPayloadSection(doc, payloadId);
        Element reqElem = createRequestSection(doc, requestId);
        // The payload element must be the document element before printing, because the whole
        // document is serialized.
        doc.appendChild(payload);
        payload.appendChild(reqElem);
        try
        {
            // if the specific request element belongs to another document,
            // appending fails; the payload is then rebuilt in the owner
            // document of that element.
            reqElem.appendChild(specificReq);
        }
        catch (XMLDOMException e)
        {
            XMLDocument newDoc = (XMLDocument)specificReq.getOwnerDocument();
            newDoc.setVersion("1.0");
            newDoc.setDoctype("ice-payload", null, null);
            
            return createRequestPayload(
                    newDoc,
                    payloadId,
                    requestId,
                    specificReq,
                    requestType);
        }

        // Serialized into memory, so the returned reader is independent of the DOM and can be read
        // after the document is gone.
        StringWriter sw = new StringWriter();
        try
        {
            doc.print(new PrintWriter(sw));
        }
        catch (IOException ioe)
        {
        }

        return (new StringReader(sw.toString()));
    }

    /**
     * creates the ice-request element for all requests.
     * @param doc
     * @param requestId
     * @return the ice-request element
     */
    private Element createRequestSection(
        Document doc,
        String requestId)
    {
        Element elem = doc.createElement("ice-request");

        elem.setAttribute("request-id", requestId);
        return (elem);
    }

    /**
     * creates each specific request.
     * @param doc
     * @param requestType
     * @param params
     * @return the request element
     */
    private Element createSpecificRequest(
        Document doc,
        int requestType,
        Object[] params)
    {
        // Stays null for a request type not listed below.
        Element elem = null;

        switch (requestType)
        {
            case REQ_GET_CATALOG:
            {
                elem = createGetCatalogSection(doc);
                break;
            }

            case REQ_SUBSCRIBE:
            {
                elem = createSubscribeSection(doc, params);
                break;
            }

            case REQ_UNSUBSCRIBE:
            {
                elem = createUnsubscribeSection(doc, params);
                break;
            }

            case REQ_GET_PACKAGE:
            {
                elem = createGetPackageSection(doc, params);
                break;
            }

        }

        return (elem);
    }

    /**
     * creates the subscribe XML payload.
     * @param payloadId
     * @param requestId
     * @param offer
     * @return 'subscribe' XML reader
     */
    public Reader createSubscribePayload(
        String payloadId,
        String requestId,
        Ice_offer offer)
    {
        // create a copy of the offer and give it to the parameters
        // for converting to XML
        Element offerElem = (Element)offer.getOfferDocument()
                        .getDocumentElement().cloneNode(true);

        return createSubscribePayload(payloadId, requestId, offerElem);
    }

    /**
     * creates the subscribe payload
     * @param payloadId
     * @param requestId
     * @param offerElem
     * @return 'subscribe' XML reader
     */
    private Reader createSubscribePayload(
        String payloadId,
        String requestId,
        Element offerElem)
    {
        // Single entry; createSubscribeSection reads index 0 as the offer element.
        Object[] params = { offerElem };

        // create the subscription payload
        Reader payloadReader = createRequestPayload(
                                    payloadId,
                                    requestId,
                                    REQ_SUBSCRIBE,
                                    params);

        return (payloadReader);
    }

    /**
     * creates the ice-subscribe element.  When it is called, params
     * holds the offer element.
     *
     * @param doc
     * @param params has one value which is the offer element whose
     * XML representation is included in the subscription.
     * @return the ice-subscribe element
     */
    private Element createSubscribeSection(
        Document doc,
        Object[] params)
    {
        // Adopting moves the element into doc and detaches it from its former owner. The deep copy
        // made by the public createSubscribePayload keeps the offer's own document intact.
        Element offer = (Element)params[0];
        offer.getOwnerDocument();
        
        ((XMLDocument)doc).adoptNode(offer);
        
        return offer;
    }

    /**
     * creates the unsubscribe XML payload
     * @param payloadId
     * @param requestId
     * @param subscriptionId
     * @return the 'unsubscribe' XML reader 
     */
    public Reader createUnsubscribePayload(
        String payloadId,
        String requestId,
        String subscriptionId)
    {
        Object[] params = { subscriptionId };

        return createRequestPayload(
                                payloadId,
                                requestId,
                                REQ_UNSUBSCRIBE,
                                params);
    }

    /**
     * creates the ice-cancel element.
     * @param doc
     * @param params
     * @return the ice-cancel element
     */
    private Element createUnsubscribeSection(
        Document doc,
        Object[] params)
    {
        Element elem = doc.createElement("ice-cancel");

        // Language and reason are the same for every cancel; only the subscription id varies.
        elem.setAttribute("xml:lang", "en-US");
        elem.setAttribute("reason", "Do not like the offer");
        elem.setAttribute("subscription-id", (String)params[0]);

        return (elem);
    }

    /**
     * Steps: wrap the request, send it, parse the reply, close the reply reader, then check the
     * status. The status check comes after closing, so the reader is released even when the
     * publisher reports an error. A close failure is reported as 500 and the parsed payload is
     * discarded.
     */
    private Ice_payload executeWithReader(Reader requestReader)
        throws OSSException
    {
        // send request to publisher and process result
        BufferedReader br = new BufferedReader(requestReader);
        ICERequest req = new ICERequest(br);

        // send the request and get the reader from the response
        OSSResponse response = sendRequest(m_serverUrl, req);
        Reader reportReader = response.getResponse();

        // construct the offer payload
        Ice_payload payload = constructPayload(reportReader);

        // done with the id reader, close it.
        try
        {
            reportReader.close();
        }
        catch (IOException e)
        {
            throw new OSSException(500, e);
        }

        // throws if the publisher reported an error
        checkPayloadStatus(payload);

        return payload;
    }

    /**
     * sends the 'get catalog' request to the publisher
     * @param payloadId
     * @param requestId
     * @return the top payload object
     * @exception OSSException
     */
    public Ice_payload getCatalog(String payloadId, String requestId)
        throws OSSException
    {
        return executeWithReader(
            createGetCatalogPayload(payloadId, requestId));
    }

    /**
     * returns the client id.
     * @return client id
     */
    public String getId()
    {
        return m_szSenderId;
    }

    /**
     * returns the interval used by this subscriber to receive
     * updates, in minutes.
     * @return interval in minutes
     */
    public int getInterval()
    {
        return m_iDeliveryIntv;
    }

    /**
     * returns the name of the subscriber.
     * @return name
     */
    public String getName()
    {
        return m_szSenderName;
    }

    /**
     * sends the 'get package' request to the publisher.
     * @param payloadId
     * @param requestId
     * @param subscriptionId
     * @param currentState
     * @return top payload object
     * @exception OSSException
     */
    public Ice_payload getPackage(
        String payloadId,
        String requestId,
        String subscriptionId,
        String currentState)
        throws OSSException

    {
        return executeWithReader(
            createGetPackagePayload(
                payloadId,
                requestId,
                subscriptionId,
                currentState));

    }

    /**
     * gets the publisher's URL to which requests are sent.
     * @return server URL
     */
    public String getServerURL()
    {
        // Null until init or setServerURL has supplied a URL.
        if (m_serverUrl == null)
            return null;

        return m_serverUrl.toString();
    }

    /**
     * returns the URL where this subscriber receives offer package
     * updates.
     * @return URL
     */
    public String getUrl()
    {
        return m_szSubscriberUrl;
    }

    /**
     * initializes the client for use.
     * @param serverUrl is the URL of the server
     * @param subscriberUrl is the subscriber's URL
     * @param senderId is the id of this client
     * @param senderName is the name of this client
     * @param senderRole is one of the roles of initiator and subscriber.
     * @param interval is the delivery interval, in minutes
     * @exception OSSException
     */
    public void init(
        URL serverUrl,
        String subscriberUrl,
        String senderId,
        String senderName,
        int senderRole,
        int interval)
        throws OSSException
    {
        // Checks run in order and fields set before a failed check remain set. A null server URL
        // fails with 400. The subscriber URL is stored unchecked, and a null sender id fails with
        // 405. A null name keeps the previous name, and the interval is not validated.
        if (serverUrl == null)
        {
            throw new OSSException(
                            400,
                            "Server URL not set");
        }
        else
        {
            setServerURL(serverUrl);
        }

        // assign it here, but like the others, we might need
        // to do some checking
        m_szSubscriberUrl = subscriberUrl;

        if (senderId == null)
        {
            throw new OSSException(
                            405,
                            "Sender ID must be set");
        }
        else
        {
            setId(senderId);
        }

        // not checking against semantics of valid names
        if (senderName != null)
        {
            setName(senderName);
        }

        // anything else is not allowed.
        if ((senderRole != 2) &&
            (senderRole != 1))
        {
            // Only roles 1 and 2 pass; any other value fails with 405 and leaves the stored role
            // unchanged.
            throw new OSSException(
                            405,
                            "Sender role not valid");
        }
        setSenderRole(senderRole);

        setInterval(interval);

    }

    /**
     * sends the request URL.  If any error occurs, this throws
     * an exception.
     * @return OSSResponse object
     * @exception OSSException
     */
    public OSSResponse sendRequest(URL u, OSSRequest req)
        throws OSSException
    {
        // POSTs the request text as application/x-ice and accepts only HTTP 200, reporting any
        // other status as 708. Connection and protocol failures become 707. The reply body is
        // parsed from the input stream in the second block.
        HttpURLConnection http = null;
        String szContentType = null;
        String szCookie = null;
        Object objContent = null;
        // The request is copied to the connection in chunks of MAX_BUFFER_SIZE characters, 512 by
        // default.
        char[] buffer = new char[MAX_BUFFER_SIZE];
        InputStream in = null;

        try
        {
            URLConnection uc = u.openConnection();

            http = (HttpURLConnection)uc;
            http.setDoOutput(true);
            http.setDoInput(true);
            http.setRequestMethod("POST");
            uc.setRequestProperty("Content-Type", "application/x-ice");

            OutputStream outStream = http.getOutputStream();
            Writer out = new BufferedWriter(new OutputStreamWriter(outStream));

            Reader readerReq = req.read();
            int cb = 0;
            // read returns -1 only at end of input; a zero-length read writes nothing and loops
            // again.
            while ((cb = readerReq.read(buffer)) >= 0)
            {
                out.write(buffer, 0, cb);
            }

            // The writer is flushed first so its buffered characters reach the stream before the
            // stream is closed and the request body ends.
            out.flush();
            outStream.flush();
            outStream.close();

            // Fetching the status code completes the request and reads the reply status line.
            int iResponseCode = http.getResponseCode();
            if (iResponseCode != HttpURLConnection.HTTP_OK)
            {
                throw new OSSException(708);
            }

            szContentType = http.getContentType();
            szCookie = http.getHeaderField("Set-Cookie");

            objContent = null;

            in = null;
        }
        catch (ProtocolException pe)
        {
            throw new OSSException(707, pe);
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
            throw new OSSException(707, ioe);
        }

        // http is non-null here, because the block above either assigned it or threw.
        try
        {
            in = http.getInputStream();

            ICEMessageManager msgMgr = new ICEMessageManager();
            return msgMgr.getResponse(in);
        }
        catch (IOException ioe)
        {
            throw new OSSException(707, ioe);
        }
        finally
        {
            // An exception thrown in this finally block replaces the response being returned, or
            // any exception already in flight.
            try
            {
                if (in != null)
                {
                    in.close();
                }
            }
            catch (IOException ioe)
            {
                throw new OSSException(
                                707,
                                ioe);
            }

            if (http != null)
                http.disconnect();
        }
    }

    /**
     * sets the subscriber id.
     * @param szId
     */
    public void setId(String szId)
    {
        m_szSenderId = szId;
    }

    /**
     * sets the interval for receiving offer updates from the publisher.
     * @param iInterval
     */
    public void setInterval(int iInterval)
    {
        m_iDeliveryIntv = iInterval;
    }

    /**
     * sets the subscriber's name.
     * @param szName
     */
    public void setName(String szName)
    {
        m_szSenderName = szName;
    }

    /**
     * sets the role of this subscriber.
     * @param iRole
     * @exception OSSException
     */
    public void setSenderRole(int iRole)
        throws OSSException
    {
        try
        {
            m_iSenderRole = iRole;
        }
        catch (IllegalArgumentException iae)
        {
            throw new OSSException(
                            405,
                            iae);
        }
    }

    /**
     * sets the publisher's URL.
     * @param serverUrl
     */
    public void setServerURL(URL serverUrl)
    {
        m_serverUrl = serverUrl;
    }

    /**
     * sends the 'subscribe' request to the publisher.
     * @param payloadId
     * @param requestId
     * @param offer
     * @return top payload object
     * @exception OSSException
     */
    public Ice_payload subscribe(
        String payloadId,
        String requestId,
        Ice_offer offer)
        throws OSSException
    {
        return executeWithReader(
            createSubscribePayload(payloadId, requestId, offer));
    }

    private static String toString(Reader readerPayload)
        throws IOException
    {
        char[] buffer = new char[512];
        StringBuffer sbPayload = new StringBuffer();
        int cb = 0;

        while ((cb = readerPayload.read(buffer)) >= 0)
        {
            sbPayload.append(buffer, 0, cb);
        }

        return (sbPayload.toString());
    }

    /**
     * sends the 'unsubscribe' request to the publisher.
     * @param payloadId
     * @param requestId
     * @param subscriptionId
     * @return top payload object
     * @exception OSSException
     */
    public Ice_payload unsubscribe(
        String payloadId,
        String requestId,
        String subscriptionId)
        throws OSSException
    {
        return executeWithReader(
            createUnsubscribePayload(payloadId, requestId, subscriptionId));
    }
}
