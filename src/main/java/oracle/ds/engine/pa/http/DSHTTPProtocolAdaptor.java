package oracle.ds.engine.pa.http;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.util.Date;
import java.util.Hashtable;

import oracle.ds.DSException;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.context.AdaptorContext;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.DefaultAdaptorContext;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.DSConsumerSessionManager;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.ProtocolAdaptor;
import oracle.ds.engine.ServiceProviderException;
import oracle.ds.engine.cache.ProtocolCachingParams;
import oracle.ds.engine.pa.DSProtocolAdaptor;
import oracle.ds.engine.pa.DSProtocolException;
import oracle.ds.engine.pa.DSRfcDateParser;
import oracle.ds.registry.DService;
import oracle.ds.utils.DSTypedInputStream;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.URLEncoder;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.ds.utils.base64.BASE64Encoder;

/**
 * DSHTTPProtocolAdaptor implements ProtocolAdaptor interface. It takes
 * the protocol parameters in the form of a Reader. The parameters conform
 * to the http_pa_params.xsd schema. Session cookies received from the target
 * server are handled by a DSHTTPCookieManager.
 *
 *  <DSHTTPPA>
 *
 *    <URL>{url}</URL>
 *    <URLEncoding>UTF-8</URLEncoding>
 *    <Method>GET|POST|HEAD</Method>
 *    <RequestHeaders>
 *      <RequestHeader name="{name}">{value}</RequestHeader>
 *      ...
 *      <RequestHeader name="{name}">{value}</RequestHeader>
 *    </RequestHeaders>
 *    <Authorization>
 *      <EncodedString>{string}</EncodedString>
 * 		OR
 *      <Credential>
 *      	<Username>{username}</Username>
 *      	<Password>{password}</Password>
 *      </Credential>
 *    </Authorization>
 *    <ResourceContentType>text|html|xml|usf</ResourceContentType>
 *
 *    <QueryStringParameters>
 *		<QueryStringParameter name="{name}">value</QueryStringParameter>
 *		...
 *		<QueryStringParameter name="{name}">value</QueryStringParameter>
 *    </QueryStringParameters>
 *
 *    <Body>text</Body>
 *
 *    <Aliases>
 *      <Alias>
 *        <Name>{name}</Name>
 *        <Value>{value}</Value>
 *      </Alias>
 *      ...
 *      <Alias>
 *        <Name>{name}</Name>
 *        <Value>{value}</Value>
 *      </Alias>
 *    </Aliases>
 *
 *  </DSHTTPPA>
 *
 *  [Constraints]
 *  - All {name} in an element must be distinct.
 *  - e.g. values for QueryStringParameter/@name, RequestHeader/@name, Alias/Name
 *
 *  [Details]
 *  - For GET and HEAD, the query string parameters are encoded with
 *    URLEncoding, falling back to the charset of the Content-Type request
 *    header if URLEncoding is not defined.
 *  - For POST, the query string parameters are encoded with the charset of
 *    the Content-Type request header.
 *  - ResourceContentType is the content type of resource pointed by 'URL' field.
 *    If the value of this field is defined then it overrides the
 *    Content-Type header field of the HTTP response.
 *  - In the absence of a Content-Type Request Header, QueryStringParameters
 *    of a POST request are sent as application/x-www-form-urlencoded.
 *  - If there are no QueryStringParameters, Body is sent as the body of a
 *    POST request.
 */

public class DSHTTPProtocolAdaptor extends DSProtocolAdaptor implements
        ProtocolAdaptor, ProtocolCachingParams, DSEngineExceptionConstants,
        DebugControlConstants {
    /**
     * This is the last connection returned by execute, after redirects; it stays null until then.
     */
    private                     HttpURLConnection       m_huc                       = null;
    /**
     * These are the parsed adaptor parameters shared by all getters, so one instance handles one
     * request at a time.
     */
    private                     XMLDocument             m_xmldoc                    = null;
    private                     DSHTTPCookieManager     m_cm                        = new DSHTTPCookieManager(this);

    private                     static final String     PA_HTTP_XSD                 = "http_pa_params.xsd";
    private                     static final String     XPATH_METHOD                = "//dshttppa:Method";
    private                     static final String     XPATH_URL                   = "//dshttppa:URL";
    private                     static final String     XPATH_URL_ENCODING          = "//dshttppa:URLEncoding";
    private                     static final String     XPATH_QUERY_PARAMS          = "//dshttppa:QueryStringParameters/dshttppa:QueryStringParameter";
    private                     static final String     XPATH_BODY                  = "//dshttppa:Body";
    private                     static final String     XPATH_REQ_HEADERS           = "//dshttppa:RequestHeaders/dshttppa:RequestHeader";
    /**
     * The header name must match "Content-Type" exactly, including case.
     */
    private                     static final String     XPATH_REQ_CONTENT_TYPE      = "//dshttppa:RequestHeaders/dshttppa:RequestHeader[@name='Content-Type']";
    private                     static final String     XPATH_AUTH_ENCSTR           = "//dshttppa:Authorization/dshttppa:EncodedString";
    private                     static final String     XPATH_AUTH_USER             = "//dshttppa:Authorization/dshttppa:Credential/dshttppa:Username";
    private                     static final String     XPATH_AUTH_PASS             = "//dshttppa:Authorization/dshttppa:Credential/dshttppa:Password";
    private                     static final String     XPATH_RSRC_CONTENT_TYPE     = "//dshttppa:ResourceContentType";

    /**
     * Build HTTP request to a target server.
     * @param dsrm DSRequestMessage to store the HTTP headers.
     * @param method HTTP request method must be either GET, POST, or HEAD.
     * @param queryString in form of queryparam1=value1&queryparam2=value2&...
     * @param formEncoded boolean to determine whether the queryString will be
     * 		sent as application/x-www-form-urlencoded or if
     * 		queryString is a body which contains data of custom type.
     * @param authorization base-64 encoded string
     * @param url the resolved URL.
     * @param aliases input aliases used to resolve the request headers.
     * @return HttpURLConnection object, with newly built HTTP request.
     * @throws DSProtocolException if connection cannot be established.
     */
    private HttpURLConnection buildRequest(DSRequestMessage dsrm,
                                            String          method,
                                            String          queryString,
                                            boolean         formEncoded,
                                            String          authorization,
                                            String          url,
                                            InputAliases    aliases)
            throws DSProtocolException {
        m_dbg.trace("DSHTTPPA.buildRequest. HTTP Method: " + method);
        m_dbg.verbose("DSHTTPPA.buildRequest. destination URL: "
                    + url);

        m_dbg.trace("DSHTTPPA.buildRequest. query string: "
                    + queryString);

        if ((method.equalsIgnoreCase("GET") ||
                method.equalsIgnoreCase("HEAD")) &&
                (queryString != null) &&
                (queryString.trim().length() != 0)) {
            url += "?" + queryString;
        }

        m_dbg.trace("DSHTTPPA.buildRequest. final URL: "
                    + url);

        HttpURLConnection huc = connectHttp(method, url);

        // Authorization and the configured headers have to be set before setBody, because
        // getOutputStream there opens the connection, after which request properties can no longer
        // be changed. setBody also reads the Content-Type that setHeaders sets.
        setAuthorization(authorization, huc);
        setHeaders(dsrm, method, formEncoded, huc, aliases);
        setBody(method, queryString, huc);

        return huc;
    }

    /**
     * Check whether the argument "origURL" has a protocol prefix. If
     * it does not then the protocol of this adaptor is prepended.
     * @param origURL original URL.
     * @return complete URL with protocol prefix.
     */
    protected String checkProtocol(String origURL) {
        String protocolEncodedURL;
        // origURL must not be empty, because charAt(0) throws StringIndexOutOfBoundsException.
        char firstChar = origURL.charAt(0);

        if (hasProtocol(origURL)) {
            protocolEncodedURL = origURL;
        }
        else {
            // Encode protocol. If the URL starts with "//", only the
            // protocol name and ":" are prepended.
            switch (firstChar) {
            case '/':
                if (origURL.charAt(1) == '/') {
                    protocolEncodedURL =
                        getProtocol() + ":" + origURL;
                }
                else {
                    protocolEncodedURL =
                        getProtocol() + ":/" + origURL;
                }
                break;
            default:
                protocolEncodedURL =
                    getProtocol() + "://" + origURL;
            }

            m_dbg.trace("DSHTTPPA.checkProtocol. "
                        + "normalized URL (with query string): " + protocolEncodedURL);
        }
        
        return protocolEncodedURL;
    }

    public void close()
        throws DSProtocolException {
        if (m_huc != null) {
            m_huc.disconnect();
        }
    }

    public void closeConsumerSession(Hashtable sysparams)
        throws DSProtocolException {}

    /*
     * Open a connection to the given URL with the given HTTP method.
     * Redirects are not followed automatically; they are handled in
     * handleResponse.
     */
    protected HttpURLConnection connectHttp(String szMethod,
                                            String szUrl) 
        throws DSProtocolException {
        try {
            HttpURLConnection huc = null;
            // check the string to see if it has a
            // protocol. if not, prepend the one of this adaptor.
            String normURL = checkProtocol(szUrl);

            // This is a static setting, so it affects every HttpURLConnection created later in the
            // JVM. Redirects are followed by hand in handleRedirect so that cookies from the
            // redirect response are stored and sent on the next request.
            HttpURLConnection.setFollowRedirects(false);

            URL urlObj = new URL(normURL);
            huc = (HttpURLConnection)urlObj.openConnection();

            // The input is needed to get the response; the output is
            // needed to write the body of a POST request.
            huc.setDoInput(true);
            // Enabling output does not send a body by itself. setBody only opens the output stream
            // for POST.
            huc.setDoOutput(true);
            // setRequestMethod only accepts upper-case names and otherwise throws
            // ProtocolException, an IOException that becomes error 40. handleRedirect also relies
            // on the upper-case form when it compares against "POST".
            huc.setRequestMethod(szMethod.toUpperCase());

            return huc;
        }
        catch (IOException ioe) {
            throw new DSProtocolException(40, this, ioe);
        }
    }

    /**
     * This entry point opens a new consumer session and resets m_xmldoc to an empty document. That
     * way a redirect followed from here applies no headers from an earlier execute, and with no
     * Content-Type the body is written byte by byte.
     */
    public HttpURLConnection connectHttp(String szMethod, String szURL, String szData)
        throws DSProtocolException {
        DSRequestMessage dsrm = new DSRequestMessage();
        m_xmldoc = new XMLDocument();
        // The session id has to be in the message before handleResponse hands dsrm to the cookie
        // manager.
        dsrm.setHeaderValue("MSG_SESS_ID",
        DSConsumerSessionManager.getInstance().openConsumerSession(
                m_ctx.getConsumer())
        );

        HttpURLConnection huc = connectHttp(szMethod, szURL);
        setBody(szMethod, szData, huc);
        return handleResponse(dsrm, huc, new InputAliases());
    }

    /**
     * Return appropriate string to be used while encoding the query string.
     * 1) If URLEncodingHint is not null, then that value will be chosen.
     * 2) Otherwise the charset of the given Content-Type header is used,
     * which may be null.
     * @param URLEncodingHint value from <URLEncoding> element.
     * @param contentTypeHeader value of the Content-Type request header.
     * @return encoding string.
     */
    protected String determineURLEncoding(String      URLEncodingHint,
                                          String      contentTypeHeader) {
        // Example: with no hint, "text/xml; charset=ISO-8859-1" gives "ISO-8859-1". A Content-Type
        // without a charset gives null.
        if (URLEncodingHint != null) return URLEncodingHint;
        else {
            // have to get the encoding from the content type.
            return IOUtils.parseCharacterEncoding(contentTypeHeader, null);
        }
    }

    /**
     * Execute the HTTP method (GET/POST/HEAD) using the fully-configured
     * protocol parameters. This method returns a DSTypedInputStream of the
     * response. Remember to close this stream if used.
     *
     * @param ddService DS Registry DService structure.
     * @param dsrm DSRequestMessage to store headers.
     * @param inputAliases input (non-secure) aliases to resolve the elements and
     * attributes.
     * @param cfgParams a reader that can be parsed into a DOM. The
     * content must conform to the XSD of this ProtocolAdaptor (i.e.
     * HTTP).
     */
    public Object execute(DService      ddService,
                          DSRequestMessage dsrm,
                          InputAliases  inputAliases,
                          Reader        cfgParams)
        throws DSProtocolException {
        String       method           = null;
        String       urlEncoding      = null;
        String       URL              = null;
        String       urlQuery         = null;
        boolean      bFormURLEncoded  = true;
        HttpURLConnection huc         = null;
        String       contentType      = null;
        String       authorization    = null;

        sanityCheck(dsrm, cfgParams);

        // All the getters below read m_xmldoc, so parsing must come first.
        parseAdaptorParams(cfgParams);
        // Check if URL Encoding is defined, also check on the RequestHeaders
        // for Content-Type field, this allows client to specify encoding scheme.
        urlEncoding = getURLEncoding(inputAliases);
        // The Content-Type header is read before the URL and the query string because it supplies
        // their fallback charset.
        contentType = getReqContentType(inputAliases);

        m_dbg.trace("DSHTTPPA.execute: URLEncoding: "   + urlEncoding);
        m_dbg.trace("DSHTTPPA.execute: ReqContentType: " + contentType);

        method       = getMethod(inputAliases);
        authorization = getAuthorization(inputAliases);
        URL = getURL(inputAliases, urlEncoding, contentType);
        // Without query string parameters, the Body is sent instead and
        // is not form-urlencoded.
        if ((urlQuery = getQueryString(inputAliases, method, urlEncoding,
                                       contentType)) == null) {
            bFormURLEncoded = false;
            urlQuery = getBody(inputAliases);
        }
        // Only 200 (success) returns a connection; redirects are followed
        // and other status codes raise an exception.
        huc = buildRequest(dsrm, method, urlQuery,
                           bFormURLEncoded, authorization, URL, inputAliases);
        // m_huc keeps the final connection after any redirects. close and getResponseExpiration
        // read it.
        m_huc = handleResponse(dsrm, huc, inputAliases);
        try {
            String resType =
     m_xmldoc.valueOf(XPATH_RSRC_CONTENT_TYPE, XMLUtils.getSystemNSResolver());
            // A non-blank ResourceContentType overrides the Content-Type of the response. A blank
            // value counts as absent.
            if (resType == null || resType.trim().length() < 1) {
                resType = m_huc.getContentType();
            }
            else {
           m_dbg.trace("DSHTTPPA.execute. ResourceContentType is defined: "
                             + resType);
            }

            // The caller owns this stream and has to close it.
            DSTypedInputStream is =
                new DSTypedInputStream(m_huc.getInputStream(), resType);
            return is;
        }
        catch (IOException ioe) {
            throw new DSProtocolException(40, this, ioe);
        }
        catch (XSLException xe) {
            throw new DSProtocolException(11, this, xe);
        }

    }

    /**
     * Generate InputAliases consisting of <Alias> elements.
     * @param reader the adaptor parameters.
     * @return the aliases found in the parameters.
     * @throws DSProtocolException if the parameters cannot be parsed.
     */
    public static InputAliases generateAliases(Reader reader)
            throws DSProtocolException {
        InputAliases results = new InputAliases();
        XMLNode node = null;
        
        // Construct the DOM
        try {
            DOMParser xmlparser = new DOMParser();
            xmlparser.setPreserveWhitespace(false);
            xmlparser.parse(reader);
            XMLDocument xmlDoc = xmlparser.getDocument();
            node = (XMLNode) xmlDoc;
        }
        catch (Exception ex) {
            throw new DSProtocolException(11, null, ex);
        }
        
        // query

        NodeList aliasList = null;
        XMLElement alias = null;
        String name = null;
        String value = null;
        NSResolver resolver = null;
        NodeList temp = null;
        
        try {
            aliasList = node.selectNodes(
                "//dshttppa:Alias",
                XMLUtils.getSystemNSResolver());
    
            for (int i = 0; i < aliasList.getLength(); i++) {
                alias = (XMLElement) aliasList.item(i);
                resolver = XMLUtils.getSystemNSResolver();
                temp = alias.getChildrenByTagName("Name");
                if (temp != null) {
                    // Only the first Name and first Value child of each Alias are read.
                    name = ((XMLElement) temp.item(0)).valueOf("text()", resolver);
                }
                
                temp = alias.getChildrenByTagName("Value");
                if (temp != null) {
                    value = ((XMLElement) temp.item(0)).valueOf("text()", resolver);
                }
    
                // An Alias without both a Name and a Value adds nothing.
                if ((name != null) && (value != null)) {
                    results.put(name, value);
                }
            }
    
            return results;
        } catch (Exception ex) {
            throw new DSProtocolException(11, null, ex);
        }
    }

    /**
     * @see ProtocolAdaptor
     */
    public String getAdaptorXSD() {
        return PA_HTTP_XSD;
    }

    /**
     * This method gets the authorization string for "Username and Password"
     * authorization. It checks the existence of either the EncodedString
     * element or the Username and Password elements.
     * EncodedString element takes priority in case that both are defined.
     * If EncodedString element is empty or not present, it'll check on the
     * Username and Password. If either is missing or empty, then no
     * authorization is added to the HTTP request. If EncodedString is
     * present, this PA will not check whether the string
     * is in the form of "foo:bar", i.e. a plain username, ":", and password.
     * It'll also perform aliases replacement, even to the passwords.
     * @param aliases input aliases to resolve aliases present in the
     * EncodedString, Username and/or Password elements.
     * @return base64-encoded authorization string.
     */
    private String getAuthorization(InputAliases aliases)
        throws DSProtocolException {
        String      szInput     = null;
        String      szOutput2   = null;
        String      szUser      = null;
        String      szPass      = null;

        try {
            //
            //  Check the existence of the EncodedString element
            //
            szInput = m_xmldoc.valueOf(
                                XPATH_AUTH_ENCSTR,
                                XMLUtils.getSystemNSResolver());

            // EncodedString takes priority over Credential, and blank text counts as absent.
            if ((szInput != null) && (szInput.trim().length() != 0)) {
                szInput = resolveAliasPA(szInput, aliases);
            }
            else {
                //
                //  Check the existence of the Username & Password elements
                //
                szUser = m_xmldoc.valueOf(
                                XPATH_AUTH_USER,
                                XMLUtils.getSystemNSResolver());
                szPass = m_xmldoc.valueOf(
                                XPATH_AUTH_PASS,
                                XMLUtils.getSystemNSResolver());

                // Both Username and Password must be non-blank, or no Authorization header is
                // sent.
                if ((szUser == null) || (szUser.trim().length() == 0) ||
                    (szPass == null) || (szPass.trim().length() == 0)) {
                    return null;
                }
                else {
                    // Example: Username "joe" and Password "pw" give "joe:pw", which is sent as
                    // "Basic am9lOnB3". The blank check runs before alias resolution, so an alias
                    // that resolves to an empty value still produces a header.
                    szInput = resolveAliasPA(szUser, aliases) + ":" +
                                resolveAliasPA(szPass, aliases);
                }
            }
        }
        catch (XSLException xe) {
            // An XPath failure here means the request is sent without authorization rather than
            // failing.
            return null;
        }

        // Encode the authorization string.
        BASE64Encoder encoder = new BASE64Encoder();
        // getBytes uses the platform default charset, so non-ASCII credentials can encode
        // differently from host to host. EncodedString text is base64-encoded here as well, so it
        // has to hold the plain "user:password" form.
        szOutput2 = encoder.encode(szInput.getBytes());
        return szOutput2;
    }

    /**
     * Returns the content of the Body element with its aliases resolved.
     */
    private String getBody(InputAliases aliases) throws DSProtocolException {
        try {
            String szRawBody = m_xmldoc.valueOf(XPATH_BODY, XMLUtils.getSystemNSResolver());
            return resolveAliasPA(szRawBody, aliases);
        }
        catch (XSLException xe) {
            throw new DSProtocolException(11, this, xe);
        }
    }

    /**
     * Returns the resolved Method element, or null if it is empty.
     */
    private String getMethod(InputAliases aliases) throws DSProtocolException {
        String szTemp    = null;
        String szReqMethod = null;
        try {
            szReqMethod = m_xmldoc.valueOf(XPATH_METHOD, XMLUtils.getSystemNSResolver());
        }
        catch (XSLException xe) {
            throw new DSProtocolException(11, this, xe);
        }
        if ((szReqMethod == null) || (szReqMethod.trim().length() == 0)) {
            return null;
        }
        else {
            szTemp = resolveAliasPA(szReqMethod, aliases);
            return szTemp;
        }
    }

    /**
     * hasProtocol and checkProtocol both take their scheme from here, so an overriding subclass
     * changes both at once.
     */
    protected String getProtocol() {
        return "http";
    }

    public ProtocolCachingParams getProtocolCachingParams() {
        return this;
    }

    /**
     * Builds the encoded query string from the QueryStringParameter elements:
     * <QueryStringParameter name="{name}">{value}</QueryStringParameter>
     * For POST the charset of the Content-Type is used, otherwise the
     * URLEncoding, falling back to the charset of the Content-Type.
     * @return the query string, or null if there are no parameters.
     */
    private String getQueryString(InputAliases aliases,
                                  String szReqMethod,
                                  String szURLEncoding,
                                  String szContentType)
             throws DSProtocolException {
        String szQueryString     = null;
        String szClientCharset   = null;
        String szQueryStringName = null;
        String szRawQueryStringVal = null;
        String szQueryStringVal  = null;
        XMLNode qsElement        = null;
        NodeList qsNodes         = null;
        // The body of a POST request is encoded according to the charset
        // of its Content-Type, while GET and HEAD may use any URLEncoding.
        szClientCharset = (szReqMethod.equalsIgnoreCase("POST")) ?
                determineURLEncoding(null, szContentType) :
                determineURLEncoding(szURLEncoding, szContentType);

        try {
            qsNodes = m_xmldoc.selectNodes(XPATH_QUERY_PARAMS, XMLUtils.getSystemNSResolver());

            for (int i = 0; i < qsNodes.getLength(); i++) {
                qsElement = (XMLNode) qsNodes.item(i);
                //
                //  Get the Name attribute
                //
                szQueryStringName = qsElement.valueOf("@name", XMLUtils.getSystemNSResolver());
                //
                //  Compose the query string
                //
                szRawQueryStringVal = qsElement.valueOf("text()", XMLUtils.getSystemNSResolver());
                szQueryStringVal = resolveAliasPA(szRawQueryStringVal, aliases);
                if (szRawQueryStringVal == null) {
                    continue;
                }
                else if (szQueryString == null) {
                    // The first parameter starts the string and later ones append "&name=value".
                    // For example, a=1 and b=2 give "a=1&b=2".
                    szQueryString = URLEncoder.encodeIncludeNulls(szQueryStringName,
                                                         szClientCharset) +
                                    "=" +
                                    URLEncoder.encodeIncludeNulls(szQueryStringVal,
                                                         szClientCharset);
                }
                else {
                    szQueryString = szQueryString +
                                    "&" +
                                    URLEncoder.encodeIncludeNulls(szQueryStringName,
                                                         szClientCharset) +
                                    "=" +
                                    URLEncoder.encodeIncludeNulls(szQueryStringVal,
                                                         szClientCharset);
                }
            }
        }
        catch (XSLException xe) {
            throw new DSProtocolException(11, this, xe);
        }
        // Null means no parameter produced a value, and execute then falls back to the Body.
        return szQueryString;
    }

    /**
     * Returns the resolved Content-Type request header, or null if it is empty.
     */
    private String getReqContentType(InputAliases aliases) throws DSProtocolException {
        String szTemp           = null;
        String szReqContentType = null;
        try {
            szReqContentType = m_xmldoc.valueOf(
                XPATH_REQ_CONTENT_TYPE,
                XMLUtils.getSystemNSResolver());
        }
        catch (XSLException xe) {
            throw new DSProtocolException(11, this, xe);
        }
        if ((szReqContentType == null) ||
            (szReqContentType.trim().length() == 0)) {
            return null;
        }
        else {
            szTemp = resolveAliasPA(szReqContentType, aliases);
            return szTemp;
        }
    }

    /**
     * Return content expiration date for cache purpose.
     *
     * The expiration information is taken from two RFC 1123-compliant date
     * fields in the m_huc: "Date" and "Expires". If the difference between
     * the two dates is not greater than zero, then the content is expired and
     * will not be cached.
     * @return Date of content expiration.
     */
    public Date getResponseExpiration() {
        // m_huc must already be set by execute; before that it is null.
        String date = m_huc.getHeaderField("Date");
        String expiration = m_huc.getHeaderField("Expires");

        if ((date == null) || (date.trim().length() == 0) ||
            (expiration == null) || (expiration.trim().length() == 0)) {
            return null;
        }
        else {
            try {
                Date dateValue = DSRfcDateParser.parse(date);
                Date dateExpiration = DSRfcDateParser.parse(expiration);

                // Example: Date 10:00:00 and Expires 10:05:00 return the Expires date itself, not
                // the difference. If Expires is equal to or earlier than Date, null is returned
                // and the content is not cached.
                if ((dateExpiration.getTime() - dateValue.getTime()) <= 0) {
                    return null;
                }
                else {
                    return dateExpiration;
                }
            }
            catch (ParseException pe) {
                m_dbg.terse("Warning: DSHTTPPA.getResponseExpiration. Cannot get the Expiration: " + pe);
            IOUtils.traceStackTrace(m_dbg, pe);
                return null;
            }


        }
    }

    /**
     * Returns the resolved URL element, or null if it is empty.
     */
    private String getURL(InputAliases aliases,
                          String            defaultURLEncoding,
                          String            contentType)
             throws DSProtocolException {
        String szToProcess = null;
        String szTemp    = null;
        try {
            szToProcess = m_xmldoc.valueOf(XPATH_URL, XMLUtils.getSystemNSResolver());
        }
        catch (XSLException xe) {
            throw new DSProtocolException(11, this, xe);
        }
        if ((szToProcess == null) || (szToProcess.trim().length() == 0)) {
            return null;
        }
        else {
            szTemp = resolveAliasPA(szToProcess, aliases);
            return szTemp;
        }
    }

    /**
     * Returns the resolved URLEncoding element, or null if it is empty.
     */
    private String getURLEncoding(InputAliases aliases) throws DSProtocolException {
        String szTemp            = null;
        String szResolvedURLEncoding = null;
        try {
            szResolvedURLEncoding = m_xmldoc.valueOf(
                XPATH_URL_ENCODING,
                XMLUtils.getSystemNSResolver());
        }
        catch (XSLException xe) {
            throw new DSProtocolException(11, this, xe);
        }
        if ((szResolvedURLEncoding == null) ||
            (szResolvedURLEncoding.trim().length() == 0)) {
            return null;

        }
        else {
            szTemp = resolveAliasPA(szResolvedURLEncoding, aliases);
            return szTemp;
        }
    }

    /**
     * Handles the status codes 301, 302 and 303 by issuing a GET request
     * to the URL given in the Location header.
     * @param iStatusCode status code related to the Redirection.
     * 		301 is not allowed for the POST method.
     * @param huc the connection that received the redirection.
     * @param dsrm DSRequestMessage
     * @param aliases input aliases
     */
    private HttpURLConnection handleRedirect(int             iStatusCode,
                                             HttpURLConnection huc,
                                             DSRequestMessage dsrm,
                                             InputAliases  aliases)
        throws DSProtocolException {

        HttpURLConnection results = null;
        // After a POST, 301 is refused with error 41. A 302 or 303 after a POST is retried as a
        // GET without the body.
        if (huc.getRequestMethod().equals("POST")) {
            if (iStatusCode == 301) {
                throw new DSProtocolException(41, this,
                    new Integer(301));
            }
        }

        // Print the response to trace, if in trace mode, and set session info.
        traceResponse(huc);
        // Cookies from the redirect response are stored before the new request is built, because
        // setHeaders passes them back through the cookie manager.
        m_cm.getSession(dsrm, huc, m_ctx.getConsumer());
        // Re-connect to the redirected URL.
        String szLocation = huc.getHeaderField("Location");

        if ((szLocation == null) || (szLocation.trim().length() == 0)) {
            throw new DSProtocolException(
                43, this);
        }
        else {
            URL urlNew = null;

            try {
                urlNew = new URL(huc.getURL(), szLocation);
            }
            catch (MalformedURLException mue) {
                throw new DSProtocolException(
                    43, this, mue);
            }

            // The redirect is always a GET with no query string and no Authorization header. The
            // same aliases are passed so the configured headers and session cookies are applied
            // again. The result goes through handleResponse, so a chain of redirects is followed
            // recursively.
            results = handleResponse(dsrm,
                                     buildRequest(dsrm, "GET", null, true, null,
                                         urlNew.toString(), aliases),
                                     aliases);
        }

        return results;
    }

    /**
     * Checks the HTTP status code of the response. Returns the connection
     * on 200, follows redirects and throws on any other status code.
     */
    private HttpURLConnection handleResponse(DSRequestMessage dsrm,
                                              HttpURLConnection huc,
                                              InputAliases aliases)
        throws DSProtocolException {
        int iResponseCode = 0;
        HttpURLConnection results = null;

        try {
            // getResponseCode sends the request if it has not been sent yet, so for GET and HEAD
            // this is where any network failure surfaces as error 40.
            iResponseCode = huc.getResponseCode();

            m_dbg.verbose("DSHTTPPA.handleResponse. HTTP Status code: " + iResponseCode);
        }
        catch (IOException ioe) {
            throw new DSProtocolException(
                40, this, ioe);
        }

        switch (iResponseCode) {
        // These are success or cache statuses that do not return a usable resource, so they are
        // treated as protocol errors (41).
        case HttpURLConnection.HTTP_ACCEPTED:
        case HttpURLConnection.HTTP_CREATED:
        case HttpURLConnection.HTTP_NO_CONTENT:
        case HttpURLConnection.HTTP_NOT_MODIFIED:
            throw new DSProtocolException(41, this,
                    new Integer(iResponseCode));

        case HttpURLConnection.HTTP_MOVED_PERM:
        case HttpURLConnection.HTTP_MOVED_TEMP:
        case HttpURLConnection.HTTP_SEE_OTHER:
            results = handleRedirect(iResponseCode, huc, dsrm, aliases);
            return results;

        case HttpURLConnection.HTTP_BAD_REQUEST:
        case HttpURLConnection.HTTP_UNAUTHORIZED:
        case HttpURLConnection.HTTP_FORBIDDEN:
        case HttpURLConnection.HTTP_NOT_FOUND:
        case HttpURLConnection.HTTP_BAD_METHOD:
        case HttpURLConnection.HTTP_INTERNAL_ERROR:
        case HttpURLConnection.HTTP_NOT_IMPLEMENTED:
        case HttpURLConnection.HTTP_BAD_GATEWAY:
        case HttpURLConnection.HTTP_UNAVAILABLE:
            throw new DSProtocolException(42, this,
                    new Integer(iResponseCode));

        case HttpURLConnection.HTTP_OK:
            // always handle cookie 1st, before anything else
            m_cm.getSession(dsrm, huc, m_ctx.getConsumer());
            return huc;

        // Any status not listed above, for example 206 or 307, ends with error 41.
        default:
            throw new DSProtocolException(41, this, new Integer(iResponseCode));
        }
    }

    protected boolean hasProtocol(String unknownProtocolURL) {
        String normalized = getProtocol() + "://";
        // The check matches exactly and is case-sensitive. Only this adaptor's own scheme followed
        // by "://" counts as a prefix.
        return unknownProtocolURL.startsWith(normalized);
    }

    /**
     * Main Application for starting the HTTPProtocolAdaptor independently. Command
     * Format: java DSHTTPProtocolAdaptor {AdaptorParams} {File Output}
     * @param args arguments for the main function.
     */
    public static void main (String args[]) throws Exception {
        Reader lustReaderConfig = null;
        String szInputName = null;
        String szOutputName = null;
        if (args.length != 2) {
            System.err.println("Usage: java DSHTTPProtocolAdaptor http_pa_params output_file");
            szInputName = "/vobs/eGroup/ds/xml/ds_test1/smtp_pa_params.xml";
        }
        else {
            szInputName = args[0];
            szOutputName = args[1];
        }
        DService ddserv = null;
        InputAliases atts = new InputAliases();
        DSRequestMessage dsrm = new DSRequestMessage();
        DSHTTPProtocolAdaptor hpa = new DSHTTPProtocolAdaptor();
        hpa.setAdaptorContext(new DefaultAdaptorContext("HTTPUSER", hpa));
        DSTypedInputStream dstis = null;
        try {
            lustReaderConfig = new InputStreamReader(
                new FileInputStream(szInputName), "utf-8");
            dstis = (DSTypedInputStream)hpa.execute(ddserv, dsrm, atts, lustReaderConfig);
            InputStream lustrInput = dstis.getInputStream();
            InputStreamReader lustrReader =
                new InputStreamReader(lustrInput, "utf-8");
            BufferedReader filter = new BufferedReader(lustrReader);
            FileOutputStream fosOutput = new FileOutputStream(szOutputName);
            OutputStreamWriter oswOutput = new OutputStreamWriter(fosOutput, "utf-8");
            String szBuffer = null;

            // readLine drops line terminators, so the lines are written out joined.
            while ((szBuffer = filter.readLine()) != null) {
                oswOutput.write(szBuffer);
            }

            oswOutput.flush();
            oswOutput.close();
        }
        catch (Exception e) {
            if (e instanceof DSException) {
                ((DSException)e).printStackTraceWithNestedException(System.err);
            }
            else {
                e.printStackTrace(System.err);
            }
        }
        finally {
            // This disconnects the connection opened by execute.
            hpa.close();
        }
    }
    /**
     * This method parses the XML representation of the HTTP protocol adaptor
     * parameters.
     * @param cfgParams Reader object, this is same as the one passed to "execute"
     *		method.
     */
    private void parseAdaptorParams(Reader cfgParams)
        throws DSProtocolException {
        try {
            // Construct the DOM
            DOMParser xmlparser = new DOMParser();
            // Whitespace-only text nodes are dropped. Each parse replaces m_xmldoc, so every
            // getter sees the last parsed parameters.
            xmlparser.setPreserveWhitespace(false);
            xmlparser.parse(cfgParams);
            m_xmldoc = xmlparser.getDocument();
        }
        catch (Exception ex) {
            throw new DSProtocolException(11, this, ex);
        }
    }

    /**
     * This method performs sanity check on the input parameters for
     * the "execute" method.
     * @param dsrm DSRequestMessage object.
     * @param cfgParams XML representation of the parameters of the
     * protocol adaptor.
     */
    private void sanityCheck(DSRequestMessage dsrm, Reader cfgParams)
        throws DSProtocolException {
        if (dsrm == null) {
            throw new DSProtocolException(
                99, this, "null DSRequest");
        }
        else if (cfgParams == null) {
            throw new DSProtocolException(
                99, this, "null AdaptorParams");
        }
    }
    /**
     * @see oracle.ds.engine.pa.DSProtocolAdaptor
     */
    public void setAdaptorContext(AdaptorContext ctx) {
        super.setAdaptorContext(ctx);
        // The cookie manager is created before any context exists, so it has to receive m_ctx
        // here, after super has set it.
        m_cm.setContext(m_ctx);
    }

    /**
     * Set HTTP Authorization.
     * @param szAuthCredential base64-encoded credential to be used for
     * 		Basic authorization.
     * @param huc the new HTTP request
     */
    private void setAuthorization(String szAuthCredential,
                                  HttpURLConnection huc) {
        if ((szAuthCredential == null) || (szAuthCredential.trim().length() == 0)) {
            //do nothing
        }
        else {
            // The credential is sent as HTTP Basic authorization.
            huc.setRequestProperty("Authorization", "Basic " + szAuthCredential);
            m_dbg.trace("DSHTTPPA.setAuthorization. authorization header set");
        }
    }

    /**
     * Writes the body of a POST request. If the Content-Type request header
     * has no charset, the low byte of each character is written; otherwise
     * the body is encoded with that charset.
     * @param szReqMethod HTTP request method, or namely GET/HEAD/POST.
     * @param szBody the body string representation prepared to be sent.
     * @param huc the new HTTP request
     */
    private void setBody(String szReqMethod,
                         String szBody,
                         HttpURLConnection huc) throws DSProtocolException {
        OutputStream ostrOutput;
        String szContentType   = null;
        // Only POST sends a body, and a null or blank body sends nothing.
        if (!szReqMethod.equalsIgnoreCase("POST")) {
            return;
        }
        else if ((szBody == null) || (szBody.trim().length() == 0)) {
            // silently exit
            return;
        }
        else {
            try {
                // getOutputStream opens the connection, so all request properties must already be
                // set.
                ostrOutput = huc.getOutputStream();
                szContentType = huc.getRequestProperty("Content-Type");
                String szCharset = IOUtils.parseCharacterEncoding(szContentType, null);
                m_dbg.trace("DSHTTPPA.setBody. szContentType : "
                                                   + szContentType);
                if (szCharset == null) {
                    DataOutputStream dostrFilter =
            new DataOutputStream(ostrOutput);
                    // writeBytes writes only the low 8 bits of each char. For example, 'é'
                    // (U+00E9) is sent as the byte 0xE9, and any character above U+00FF loses its
                    // high byte.
                    dostrFilter.writeBytes(szBody);
                    // Closing finishes the body; the response is read afterwards in
                    // handleResponse.
                    dostrFilter.close();
                }
                else {
                    OutputStreamWriter oswFilter =
            new OutputStreamWriter(ostrOutput, szCharset);
                    oswFilter.write(szBody);
                    oswFilter.close();
                }
            }
            catch (IOException ioe) {
                throw new DSProtocolException(
                    40, this, ioe);
            }
        }
    }

    /**
     * Sets the request headers and the session cookies.
     * Each RequestHeader/@name is set to its resolved value specified in
     * the RequestHeader element.
     * @param dsrm DSRequestMessage
     * @param szReqMethod Request method
     * @param bFormURLEncoded boolean to specify that the data is URL encoded.
     * @param huc HttpURLConnection to build the HTTP request.
     * @param aliases input aliases
     */
    private void setHeaders(DSRequestMessage dsrm,
                            String            szReqMethod,
                            boolean           bFormURLEncoded,
                            HttpURLConnection huc,
                            InputAliases      aliases)
        throws DSProtocolException {

        XMLNode nodeReqHeader = null;
        String szAttName       = null;
        String szAttValue      = null;
        NodeList nodlReqHeaders = null;

        try {
            // 1. handle request headers
            nodlReqHeaders = m_xmldoc.selectNodes(
                                XPATH_REQ_HEADERS,
                                XMLUtils.getSystemNSResolver());

            for (int i = 0; i < nodlReqHeaders.getLength(); i++) {
                nodeReqHeader = (XMLNode) nodlReqHeaders.item(i);
                szAttName = nodeReqHeader.valueOf("@name", XMLUtils.getSystemNSResolver());
                szAttValue = nodeReqHeader.valueOf("text()", XMLUtils.getSystemNSResolver());

                // A RequestHeader with a blank name is skipped. Values are alias-resolved before
                // being set.
                if ((szAttName == null) || (szAttName.trim().length() == 0)) {
                    continue;
                }
                else {
                    szAttValue = resolveAliasPA(szAttValue, aliases);
                    // setRequestProperty replaces any earlier value with the same name, which is
                    // one reason header names must be distinct.
                    huc.setRequestProperty(szAttName, szAttValue);
                    m_dbg.trace("DSHTTPPA.setHeaders. " +
                                szAttName + ": " + szAttValue);
                }
            }
        }
        catch (XSLException xe) {
            throw new DSProtocolException(11, this, xe);
        }

        // This runs after the configured headers, so whatever the cookie manager sets on the
        // connection is applied last.
        m_cm.setSession(dsrm, huc, m_ctx.getConsumer());
        // 2. if POST and Content-Type is not set, set one.
        if ((huc.getRequestProperty("Content-Type") == null) &&
            (bFormURLEncoded) &&
            (szReqMethod.equalsIgnoreCase("POST"))) {
            huc.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        }

    }

    /**
     * Print out all the Header fields and the body to trace in the case
     * the output level is 2 or more.
     * @param urc URLConnection object of that HTTP request.
     */
    public void traceResponse(URLConnection urc) {

        // Headers and body are traced only at output level 2 or higher.
        if (m_dbg.getOutputLevel() < 2) {
            return;
        }
        else {
            m_dbg.trace("<-------- DSHTTPPA.traceResponse Response Header ----------->");
        }
        String szField = null;
        String szValue = null;
        int i = 0;
        // getHeaderField(i) returns null after the last header, which ends the loop. Index 0 is
        // usually the status line, whose key is null, so it is printed alone.
        while ((szField = urc.getHeaderField(i)) != null) {
            szValue = urc.getHeaderFieldKey(i);
            if (szValue != null) {
                m_dbg.trace(szValue + ": ");
            }

            m_dbg.trace(szField);
            i++;
        }

        Reader reader = null;
        try {
            // XML responses are read with UTF-8 as the default charset; anything else goes through
            // the HTML reader.
            if (IOUtils.isMimeXML(urc.getContentType())) {
                reader = IOUtils.createReader(urc, "UTF-8");
            }
            else {
                reader = IOUtils.createReaderForHTML(urc);
            }
            IOUtils.traceReader(m_dbg,
                                reader,
                                false,
                                "DSHTTPPA.traceResponse Response Body");
        }
        catch (IOException ioe) {
            // ignored, this is only tracing
        }
        finally {
            // The reader is closed even when tracing fails.
            IOUtils.closeReader(reader);
        }
    }

    /**
     * Validates the protocol adaptor parameters.
     *
     * @param adaptorParams Reader object of the XML adaptor parameters.
     * @throws ServiceProviderException if the parameters are invalid, for
     * example a GET or HEAD method together with a Body.
     */
    public void validateParameters(Reader adaptorParams)
        throws ServiceProviderException {
        super.validateParameters(adaptorParams);
        try {
            // Rewind the reader before parsing it again.
            adaptorParams.reset();
        
            parseAdaptorParams(adaptorParams);
            Node node = null;
            String method = m_xmldoc.valueOf(XPATH_METHOD, XMLUtils.getSystemNSResolver());
            node = m_xmldoc.selectSingleNode(XPATH_BODY, XMLUtils.getSystemNSResolver());
        
            // A Body element counts even when it is empty.
            if (
                (method.equalsIgnoreCase("GET") ||
                 method.equalsIgnoreCase("HEAD")) &&
                 node != null
               ) {
                throw new DSAdaptorException(11, m_ctx, "GET|HEAD + Body");
            }
        }
        catch (Exception e) {
            throw new DSAdaptorException(11, m_ctx, e);
        }
    }
}
