/*
 * Static helpers that turn a service's renderer definitions into XSL output and fill XML request
 * templates. A stylesheet comes from the input or output entry point, which gets a renderer Reader
 * from the DService or a class-path default, parses it into an XMLDocument and compiles it;
 * applyXSLT then optionally sets string parameters on that stylesheet and writes the transformed
 * document to a PrintWriter. buildRequest separately writes XPath-keyed values into a template,
 * resolving prefixes from a namespace table carried in the same parameter Hashtable. All methods
 * trace through one shared static Debugger.
 */
package oracle.ds.gateway;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ds.DSException;
import oracle.ds.context.Debugger;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DService;
import oracle.ds.utils.IOUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XMLText;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.xml.sax.SAXException;

public class DSGatewayUtils implements DServiceInfoConstants, DSGatewayUtilsConstants {
    
    /**
     * Taken from the gateway context manager once, when the class loads; every method below traces
     * through it, so the manager must be ready before first use.
     */
    private static Debugger m_dbg = DSGatewayContextManager.getContextManager().getDebugger();

	/**
	 * Apply XSL transformation and output result to PrintWriter specified
	 * 
	 * @param xmlDoc
	 *            <code>XMLDocument</code>
	 * @param xslStyle
	 *            <code>XSLStylesheet</code>
	 * @param writer
	 *            <code>PrintWriter</code>
	 */
	public static void applyXSLT(XMLDocument xmlDoc, XSLStylesheet xslStyle,
			PrintWriter writer) throws XSLException, XMLParseException,
			SAXException, IOException, MalformedURLException {

		// With no stylesheet the document is printed unchanged and flushed; the transform path
		// below writes without flushing, so there the caller must flush or close the writer.
		if (xslStyle == null) {
			xmlDoc.print(writer);
			writer.flush();
			return;
		}

		m_dbg.trace ("DSGatewayUtils.applyXSLT ...");

		// Apply XSLT
		XSLProcessor processor = new XSLProcessor();
		// The result is buffered in a string first so it can be traced in full before it reaches
		// the caller's writer; if processXSL throws, nothing is written.
		StringWriter strw = new StringWriter();

		processor.processXSL(xslStyle, xmlDoc, new PrintWriter(strw));

		// Output results
		m_dbg.trace("============== Result after apply XSLT ========= ");
		m_dbg.trace(strw.toString());
		m_dbg.trace("============== Result after apply XSLT ========= ");

		writer.write(strw.toString());

		m_dbg.trace ("DSGatewayUtils.applyXSLT ... DONE");
	}

	/**
	 * Apply XSL transformation and output result to PrintWriter specified
	 * 
	 * @param xmlDoc
	 *            <code>XMLDocument</code>
	 * @param xslStyle
	 *            <code>XSLStylesheet</code>
	 * @param writer
	 *            <code>PrintWriter</code>
	 * @param render2DatanodeHash
	 *            <code>Hashtable</code>
	 */
	public static void applyXSLT(XMLDocument xmlDoc, XSLStylesheet xslStyle,
			PrintWriter writer, Hashtable render2DatanodeHash)
			throws XSLException, XMLParseException, SAXException, IOException,
			MalformedURLException {

		// Parameters are set on the stylesheet object itself and must be in place before the
		// transform runs; render2DatanodeHash must be non-null whenever a stylesheet is given,
		// since applyXSLTParams enumerates it.
		applyXSLTParams(xslStyle, render2DatanodeHash);

		applyXSLT(xmlDoc, xslStyle, writer);
	}

	/**
	 * apply XSL transformation parameters
	 * 
	 * @param xslStyle
	 *            <code>XSLStylesheet</code>
	 * @param render2DatanodeHash
	 *            <code>Hashtable</code>
	 */
	private static void applyXSLTParams(XSLStylesheet xslStyle,
			Hashtable render2DatanodeHash) throws XSLException {

		m_dbg.trace ("DSGatewayUtils.applyXSLTParams ...");

		// A null stylesheet returns before the table is touched, so a null table is accepted in
		// that case.
		if (xslStyle == null) {
			m_dbg.trace ("XSLT not found, applyXSLTParams exits...");
			return;
		}

		// Every key and value is cast to String; an entry of any other type throws
		// ClassCastException.
		Enumeration enumKeys = render2DatanodeHash.keys();
		String paramName = null;
		String paramValue = null;

		while (enumKeys.hasMoreElements()) {
			paramName = (String)enumKeys.nextElement();
			paramValue = (String)render2DatanodeHash.get(paramName);
			
			m_dbg.trace (new StringBuffer ("DSGatewayUtils.applyXSLTParams, path = ").append(paramName)
			                                .append(", value = ").append(paramValue).toString());
			
			// Each value is made an XPath string literal so the processor reads it as a string,
			// not an XPath expression: abc becomes "abc".
			if (paramName != null && paramValue != null)
				xslStyle.setParam(paramName, toXPathLiteral(paramValue));
		}

		m_dbg.trace ("DSGatewayUtils.applyXSLTParams ... DONE");
	}

	/**
	 * Quote a value as an XPath string literal, using concat() when it holds both quote kinds
	 */
	private static String toXPathLiteral(String value) {
		// Three cases, since an XPath 1.0 literal cannot escape quotes. Without a double quote the
		// value is wrapped in double quotes and may hold single quotes, e.g. it's becomes "it's".
		if (value.indexOf('"') < 0)
			return (new StringBuffer("\"")).append(value).append("\"").toString();
		// Double quote present but no single quote: wrapped in single quotes, e.g. say "hi"
		// becomes 'say "hi"'.
		if (value.indexOf('\'') < 0)
			return (new StringBuffer("'")).append(value).append("'").toString();
		// Both quote kinds: the value is cut at each double quote, which is put back as the
		// single-quoted literal '"'. Trace for a"b'c: concat(" then a, then ", '"', " then b'c,
		// then ") gives concat("a", '"', "b'c"). A leading double quote yields an empty first
		// argument, which is still valid, and there are always at least three arguments.
		StringBuffer sb = new StringBuffer("concat(\"");
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '"')
				sb.append("\", '\"', \"");
			else
				sb.append(c);
		}
		return sb.append("\")").toString();
	}

	/**
	 * Fill the request template with the values of the XPath keyed
	 * request parameters
	 * 
	 * @param hashReqParams
	 *            <code>Hashtable</code>
	 * @param xmlDocREQTemplate
	 *            <code>XMLDocument</code>
	 */
	public static XMLDocument buildRequest(Hashtable hashReqParams,
			XMLDocument xmlDocREQTemplate) throws XSLException {

		// Constructing NS Resolver
		DSNSResolver rslvr = new DSNSResolver();

		// hashReqParams must map DS_NAMESPACE_TAG to a Hashtable of prefix to namespace URI;
		// without it htNS is null and keys() throws NullPointerException.
		Hashtable htNS = (Hashtable) hashReqParams.get(DS_NAMESPACE_TAG);

		// Register the namespace tag with a resolver
		Enumeration e = htNS.keys();
		while(e.hasMoreElements()) {
		    String key = (String)e.nextElement();
		    String ns_local = (String)htNS.get(key);
		    if(key == null || ns_local == null)
		    	continue;
	    	rslvr.addNamespacePrefix(key, ns_local);
		}
		
		Enumeration enumKeys = hashReqParams.keys();

		while (enumKeys.hasMoreElements()) {

			String xPath = (String) enumKeys.nextElement();
			// Only keys starting with / are treated as XPaths; this also skips the
			// DS_NAMESPACE_TAG entry, whose Hashtable value would fail the String cast below.
			if (!xPath.startsWith("/"))
				continue;

			String szNodeValue = (String) hashReqParams.get(xPath);

			// Only the first node matching the XPath, with prefixes resolved through rslvr, is
			// filled; an XPath that matches nothing is skipped without notice.
			XMLNode xmlnodeMatch = (XMLNode) ((XMLNode) xmlDocREQTemplate)
					.selectSingleNode(xPath, rslvr);
			if (xmlnodeMatch != null) {
				m_dbg.trace ("DSModeEditRenderer:buildRequest xmlnodeMatch not null");
				m_dbg.trace(new StringBuffer("matching is = ").append(xPath)
						.append(", value = ").append(szNodeValue).toString());

				// Example for key /req/id with value 42: <id>7</id> becomes <id>42</id> by
				// replacing the first child's value, while an empty <id/> gets a new text child.
				// Only the first child changes; if it is an element, DOM ignores setNodeValue and
				// the element is left as it was.
				if (xmlnodeMatch.hasChildNodes()) {
					XMLNode childNode = (XMLNode) xmlnodeMatch
							.getFirstChild();
					childNode.setNodeValue(szNodeValue);

					m_dbg.trace(new StringBuffer(
							"After childNode.setNodeValue of ").append(
							szNodeValue).toString());
				} else {
					
					xmlnodeMatch.appendChild(new XMLText(szNodeValue));
				}
			}

		}

		// The template is modified in place and the same object returned, so reusing one template
		// carries values over from earlier fills.
		return xmlDocREQTemplate;
	}

	/**
	 * Construct XSLStylesheet object from input renderer
	 * 
	 * @param dServ
	 *            <code>DService</code>
	 * @param szAdaptorType
	 *            <code>String</code>
	 * @param szRenderType
	 *            <code>String</code>
	 */
	public static XSLStylesheet getInputRendererStyleSheet(DService dServ,
			String szAdaptorType, String szRenderType) throws XSLException,
			XMLParseException, SAXException, IOException,
			MalformedURLException, DSException {

		final String SZ_INPUT_RENDERER_PATH = "SERVICE_BODY.INPUT.RENDERERS.RENDERER";

		// Argument order shifts here: the renderer path becomes the adaptor-type selector, the
		// caller's szAdaptorType becomes the renderer type asked of the DService, and szRenderType
		// becomes the class-path default resource name. The output variant maps its arguments the
		// same way.
		return getRendererStyleSheet(dServ, SZ_INPUT_RENDERER_PATH,
				szAdaptorType, szRenderType);
	}

	/**
	 * Construct XSLStylesheet object from Output renderer
	 * 
	 * @param dServ
	 *            <code>DService</code>
	 * @param szAdaptorType
	 *            <code>String</code>
	 * @param szRenderType
	 *            <code>String</code>
	 */
	public static XSLStylesheet getOutputRendererStyleSheet(DService dServ,
			String szAdaptorType, String szRenderType) throws XSLException,
			XMLParseException, SAXException, IOException,
			MalformedURLException, DSException {

		final String SZ_OUTPUT_RENDERER_PATH = "SERVICE_BODY.OUTPUT.RENDERERS.RENDERER";

		return getRendererStyleSheet(dServ, SZ_OUTPUT_RENDERER_PATH,
				szAdaptorType, szRenderType);
	}

	/**
	 * Construct XSLStylesheet object from input and output renderer
	 * 
	 * @param dServ
	 *            <code>DService</code>
	 * @param szAdaptorType
	 *            <code>String</code>
	 * @param defRendererType
	 *            <code>String</code>
	 * @param defRenderer
	 *            <code>String</code>
	 */
	private static XSLStylesheet getRendererStyleSheet(DService dServ,
			String szAdaptorType, String defRendererType, String defRenderer)
			throws XSLException, XMLParseException, SAXException, IOException,
			MalformedURLException, DSException {

		// Read the stylesheet
		m_dbg.trace (new StringBuffer("DSGatewayUtils::getRendererStyleSheet ...  szAdaptorType = ").append(szAdaptorType)
		  .append(" , defRendererType = ").append(defRendererType).append(" , defRenderer = ").append(defRenderer).toString());
		
		XMLDocument renderXMLDocument = getRendererXMLDocument(dServ,
				szAdaptorType, defRendererType, defRenderer);

		// A missing renderer yields null rather than an exception; applyXSLT treats a null
		// stylesheet as print-without-transform.
		if (renderXMLDocument == null)
			return null;
		// Compile the stylesheet document
		XSLStylesheet stylesheet = new XSLStylesheet(renderXMLDocument, null);

		m_dbg.trace ("DSGatewayUtils::getRendererStyleSheet ... DONE ");
		return stylesheet;
	}

	/**
	 * Construct XMLDocument object from input and output renderer
	 * 
	 * @param dServ
	 *            <code>DService</code>
	 * @param szAdaptorType
	 *            <code>String</code>
	 * @param defRendererType
	 *            <code>String</code>
	 * @param defRenderer
	 *            <code>String</code>
	 */
	public static XMLDocument getRendererXMLDocument(DService dServ,
			String szAdaptorType, String defRendererType, String defRenderer)
			throws XSLException, XMLParseException, SAXException, IOException,
			MalformedURLException, DSException {

		// Read the stylesheet
		m_dbg.trace (new StringBuffer("DSGatewayUtils::getRendererXMLDocument ...  szAdaptorType = ").append(szAdaptorType)
		  .append(" , defRendererType = ").append(defRendererType).append(" , defRenderer = ").append(defRenderer).toString());
		
		DOMParser parser = new DOMParser();

		// Whitespace is kept in renderer documents, whereas parseXMLReader2XMLDoc drops it.
		parser.setPreserveWhitespace(true);

		// The four-argument lookup already tries the DService first and then the class-path
		// default.
		Reader readerRenderer = getServiceRenderer(dServ, szAdaptorType,
				defRendererType, defRenderer);
		if (readerRenderer != null) {
			parser.parse(readerRenderer);
			// The reader is closed here once parsed, so it is never handed to callers.
			IOUtils.closeReader(readerRenderer);
		} else if(readerRenderer == null && defRenderer != null && defRenderer.trim().length() != 0) {
			m_dbg.trace(new StringBuffer("DSGatewayUtils.getRendererXMLDocument Load default renderer: ").
					append(defRenderer).append("...").toString());
			// Reached when no reader came back but a default name is given: the resource is read
			// directly as a byte stream through the system class loader, and a missing resource
			// returns null.
			InputStream is = ClassLoader.getSystemClassLoader().getResourceAsStream(defRenderer);
			if(is == null) {
				m_dbg.trace(new StringBuffer("DSGatewayUtils.getRendererXMLDocument Load default renderer: ").
						append(defRenderer).append("...").append(" return null").toString());
				return null;
			}
			parser.parse(is);
			IOUtils.closeInputStream(is);
		} else {
			// A null dServ or unknown adaptor type together with a null or blank default ends here
			// with null.
			m_dbg.trace("DSGatewayUtils.getRendererXMLDocument No service renderer nor default renderer is specified.");
			return null;
		}
		XMLDocument renderXMLDocument = parser.getDocument();

		m_dbg.trace ("DSGatewayUtils::getRendererXMLDocument ... DONE ");
		return renderXMLDocument;
	}

	/**
	 * Obtain the service's renderer
	 * 
	 * @param dServ
	 *            <code>DService</code>
	 * @param szAdaptorType
	 *            <code>String</code>
	 * @param szRendererType
	 *            <code>String</code>
	 */
	public static Reader getServiceRenderer(DService dServ,
			String szAdaptorType, String szRendererType) {

		m_dbg.trace (new StringBuffer("DSGatewayUtils:getServiceRenderer ... , szAdaptorType = ").append(szAdaptorType)
		                .append(" , szRendererType = ").append(szRendererType).toString());

		if (dServ == null) {
			m_dbg.trace ("DSGatewayUtils.getRenderer. dServ null");
			return null;
		}

		// Get the Reader
		Reader readerRenderer = null;
		try {
			// szAdaptorType must be non-null; it is compared case-insensitively against the two
			// renderer paths, and any other value leaves the reader null.
			if (szAdaptorType.equalsIgnoreCase("SERVICE_BODY.INPUT.RENDERERS.RENDERER")) {
				readerRenderer = dServ.getInputRenderer(szRendererType);
			} else if (szAdaptorType
					.equalsIgnoreCase("SERVICE_BODY.OUTPUT.RENDERERS.RENDERER")) {
				readerRenderer = dServ.getOutputRenderer(szRendererType);
			}
		} catch (DSRegistryException ex) {
			m_dbg.trace ("DSGatewayUtils:getServiceRenderer ... renderer is NULL");
		}

		return readerRenderer;
	}
	
	// Falls back to the default renderer resource on the class path
	public static Reader getServiceRenderer(DService dServ, String szAdaptorType, String szRendererType, String defaultRenderer) throws DSException {
		Reader readerRenderer = getServiceRenderer(dServ, szAdaptorType, szRendererType);
		// The fallback runs only when the DService gave no reader, which includes a null dServ,
		// and the default name is not blank.
		if(readerRenderer == null && defaultRenderer != null && defaultRenderer.trim().length() != 0) {
			m_dbg.trace(new StringBuffer("DSGatewayUtils.getServiceRenderer Load default renderer: ").
					append(defaultRenderer).append("...").toString());
			// The resource must be visible to the system class loader; InputStreamReader decodes
			// it with the platform default charset.
			InputStream is = ClassLoader.getSystemClassLoader().getResourceAsStream(defaultRenderer);
			if(is != null)
				readerRenderer = new InputStreamReader(is);
			else
				m_dbg.terse(new StringBuffer("DSGatewayUtils.getServiceRenderer: WARNING - Load default renderer unexpectedly" +
						" returns null. default rednerer: ").append(defaultRenderer).toString());
		}
		
		// The caller owns the returned Reader and must close it; null means neither source was
		// found.
		return readerRenderer;
	}

	/**
	 * Utility to parse open Reader and returns an XMLDocument object
	 * 
	 * @param reader
	 *            <code>Reader</code>
	 */
	public static XMLDocument parseXMLReader2XMLDoc(Reader reader)
			throws XSLException {

		// Parse the xml (sxsl) document
		DOMParser parser = new DOMParser();
		// Whitespace-only text is dropped, unlike the renderer parse which keeps it.
		parser.setPreserveWhitespace(false);

		// Parse failures are caught and not rethrown, so the caller gets whatever document the
		// parser holds and must check it; the reader is left open for the caller to close.
		try {
			parser.parse(reader);
		} catch (XMLParseException ex) {
			String szErr = new String("\t{XMLParseException} \n");
			for (int i = 0, n = ex.getNumMessages(); i < n; i++){
				szErr = (new StringBuffer(String.valueOf(szErr)))
                        .append("\t\t l:").append(ex.getLineNumber(i))
                        .append(" c:").append(ex.getColumnNumber(i))
                        .append(" msg:").append(ex.getMessage(i))
                        .append("\n").toString();
			}	
		} catch (Exception ex) {
			ex.printStackTrace();

		}

		return parser.getDocument();
	}

}
