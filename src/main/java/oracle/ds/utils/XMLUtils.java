package oracle.ds.utils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import oracle.ds.context.Debugger;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XMLText;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * XMLUtils provides static utility methods for handling XML objects provided by the
 * XML Parser V2.
 * <BR> 
 * The <code>ms_htNS</code> and <code>ms_nsResolver</code> members
 * encapsulate application's namespaces so that every method that deals with XPATH
 * or XSL can use their own instance of an NSResolver instead of 
 * choosing each NS manually as in the <code>setXPathValue()/setXPathValue(XMLDocument, 
 * String, String, NSResolver)</code> method.
 */
public class XMLUtils {

	/**
	 * Cached Class of org.w3c.dom.Node, filled lazily on the first moveNode call and reused
	 * afterwards.
	 */
	static Class nodeClass;

	/**
	 * Creates a new XMLElement and optionally appends a text node.
	 * 
	 * @param elem the element to add the child to
	 * @param name the tag name of the child
	 * @param newText the value of the newly created child
	 */
	public static void appendTextChild(Element elem, String name, String newText) {
		Node child = new XMLElement(name);
		// With a null newText the child is still appended, as an empty element.
		if (newText != null)
        	child.appendChild(new XMLText(newText));
        elem.appendChild(child);
	}

	/**
	 * Loads a class by name.
	 * 
	 * @param clazz fully qualified class name
	 */
	static Class loadClass(String clazz) {
		try{
			return Class.forName(clazz);
		} catch (ClassNotFoundException cnfe){
			// Rethrown as an Error so callers need no throws clause for a class that must be
			// present.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * A static method that creates an NSResolver from a Hashtable.
	 * 
	 * @param map a Hashtable of strings
	 * @return an instance of NSResolver
	 */
	public static NSResolver createNSResolver(Hashtable map){
		// The resolver keeps this Hashtable itself, so entries put into map later are seen by it.
		return new HashtableNSResolver(map);
	}

	/**
	 * Escape strings containing single quotes (<code>'</code>) with double single quotes (<code>''</code>)
	 * for insertion into a database. This method is used by EscapeSingleQuote on individual text nodes.
	 * Single quotes are escaped if they are <u>not</u> in the following situations:
	 * <ul>
	 * <li> 1) followed by a single quote, this method assumes that it is
	 * already part of double quotes and does not escape it
	 * (e.g. '(select name from foo where name=''smith'')' is ok and does not get escaped).
	 * <li> 2) when the single quote is in the first or last place (if it is, we assume SQL knows what it is)
	 * </ul>
	 * <br>
	 * E.g.,
	 * <br>
	 *   <code>insert into oracle.ds.utils.admin.ProductDescription values('Customized FAILOVER EA
	 * <br>
	 *  service created using DS Admin.');</code>
	 * 
	 *  <p>If a single quote belongs to a comment like:
	 *  <pre>
	 *  		&lt;review&gt;
	 * 			&lt;rating&gt;5&lt;/rating&gt;
	 * 			&lt;comment&gt;Great book. Couldn't put it down!&lt;/comment&gt;
	 * 		&lt;/review&gt;
	 *  </pre>
	 * the method will escape the single quotes and produce this result:
	 * <pre>
	 * 		&lt;review&gt;
	 * 			&lt;rating&gt;5&lt;/rating&gt;
	 * 			&lt;comment&gt;Great book. Couldn''t put it down!&lt;/comment&gt;
	 * 		&lt;/review&gt;
	 * </pre>
	 * @param encodedText the test to escape
	 * @return null if escaping is unnecessary
	 * else return escaped String 
	 */
	public static String escapeSingleQuote(String encodedText){
		// Null input and text without any quote both return null, which callers read as "leave
		// unchanged".
		if (encodedText != null && encodedText.indexOf('\'', 0) >= 0){ // there are single quotes in the text
			StringBuffer result = new StringBuffer();
			int length = encodedText.length();
			for (int i = 0; i < length; i++){
				// A quote at the first or last index, or one directly next to another quote,
				// is copied as is. E.g. "Couldn't" gives "Couldn''t", while "'x'" comes back
				// unchanged but still non-null.
				if (encodedText.charAt(i) == '\'' && i != length-1 && i != 0 && encodedText.charAt(i+1) != '\'' && encodedText.charAt(i-1) != '\''){
					// replace this single quote with double single quotes
					result.append("''");
				} else {
					result.append(encodedText.charAt(i));
				}
			} // end for
			return result.toString();
		}
		// no single quotes: nothing to escape
		return null;
	} // end escapeSingleQuotes

	/**
	 * Escape the text of all comment or text nodes matching the given XPath Query.
	 * @param root the XML Document to search
	 * @param xpath the XPath query, a select can only be performed
	 * @param dbg output for tracing
	 * @return a copy of the <code>root</code> node with replaced text
	 * @throws DOMException
	 * @throws XSLException
	 */
	public static XMLNode escapeSingleQuote(XMLNode root, String xpath, Debugger dbg)
			throws DOMException, XSLException {
				
		// work on a deep copy so the original stays untouched
		XMLNode copiedNode = (XMLNode) root.cloneNode(true);
		// Nodes are selected from the copy, so setNodeValue below only changes the copy.
		NodeList foundNodes = copiedNode.selectNodes(xpath);
		int length = foundNodes.getLength();
		String value;
		for (int i = 0; i < length; i++){
			XMLNode node = (XMLNode) foundNodes.item(i);
			value = node.valueOf(".");
			String escapedValue = escapeSingleQuote(value);
			// dbg is used only when a node holds a quote, so it must be non-null whenever any
			// matched value does.
			if (escapedValue != null){
				dbg.trace("XMLUtils.escapeSingleQuote: Before escaping value of the node: " + value);
				node.setNodeValue(escapedValue);
				dbg.trace("XMLUtils.escapeSingleQuote: After escaping the value of the node: " + node.valueOf("."));
			}
		}
		return copiedNode;
	} // end escapeSingleQuote(XMLNode)

	/**
	 * Same as <code>escapeSingleQuotes(XMLNode, xpath, Debugger)</code>
	 * but using "<code>//comment()|//text()</code>" as the xpath
	 * @param root
	 * @param dbg
	 * @return XMLNode
	 * @throws DOMException
	 * @throws XSLException
	 */
	public static XMLNode escapeSingleQuote(XMLNode root, Debugger dbg) throws DOMException, XSLException {
		// Only comment and text nodes are matched, so attribute values are never escaped.
		return escapeSingleQuote(root, "//comment()|//text()", dbg);
	}

	
	/**
	 * Given <code>xmlStream</code>, the method flattens the document into a 1-level Hashtable
	 * containing XPaths to nodes having some non-empty text value.
	 * @param xmlStream
	 * @return <code>java.util.Hashtable</code>
	 * @throws XMLParseException
	 * @throws SAXException
	 * @throws IOException
	 */
	public static Hashtable flatXML(Reader xmlStream) throws XMLParseException, SAXException, IOException{
		DOMParser xmlParser = new DOMParser();
		// Whitespace-only text nodes are dropped while parsing, so they never reach processNode.
		xmlParser.setPreserveWhitespace(false);
		xmlParser.parse(xmlStream);
		return flatXML(xmlParser.getDocument());
	}

	/**
	 * Given a <code>XMLDocument</code>, the method flattens the document into a 1-level Hashtable
	 * containing XPaths to nodes having some non-empty text value.
	 * @param document
	 * @return <code>java.util.Hashtable</code>
	 * @throws XMLParseException
	 * @throws SAXException
	 * @throws IOException
	 */
	public static Hashtable flatXML(XMLDocument document) throws XMLParseException, SAXException, IOException{
		XMLElement rootElem = (XMLElement)document.getDocumentElement();
		Hashtable vars = new Hashtable();
		// Starting from "" makes every key begin with the root's local name, e.g. "/root/child".
		processNode(vars, rootElem, "");
		return vars;
	}

	/**
	 * Using the system-wide namespace hashtable, will return the value
	 * of the XPath <code>xpath</code> in <code>doc</code>
	 * if the value is non-empty.
	 * 
	 * @param doc the XMLDocument to use
	 * @param xpath the XPath to locate
	 * @return the value, or null if the string is empty or contains only whitespace.
	 * @throws XSLException
	 * @see #setXPathValue(XMLDocument doc, String xpath, String value, NSResolver nsr)
	 */
	public static String getNonEmptyXPathValue(XMLDocument doc, String xpath) throws XSLException{
		return getNonEmptyXPathValue(doc, xpath, getSystemNSResolver());
	}

	/**
	 * Using a custom namespace NSResolver, 
	 * will return the Node's text 
	 * located by the XPath <code>xpath</code>
	 * if the value is non-empty.
	 * 
	 * @param doc the XMLDocument to use
	 * @param xpath the XPath to locate
	 * @param nsr the Namespace resolver to use
	 * @return the value, or null if the string is empty or contains only whitespace.
	 * @throws XSLException
	 * @see #setXPathValue(XMLDocument doc, String xpath, String value, NSResolver nsr)
	 */
	public static String getNonEmptyXPathValue(XMLDocument doc, String xpath, NSResolver nsr) throws XSLException{
		String value = ((XMLNode)doc).valueOf(xpath, nsr);
		// Whitespace-only results count as empty, but a non-blank value is returned untrimmed.
		if (value == null || value.trim().length() < 1){
			return null;
		} else {
			return value;
		}
	}

	/**
	 * Returns the system-wide namespace resolver.
	 * @return an NSResolver
	 */
	public static NSResolver getSystemNSResolver(){
		// Backed by ms_htNS; a prefix used with it must be a key there, because the lookup result
		// is interned without a null check.
		return ms_nsResolver;
	}

	/**
	 * Initialize a DOMParser so that errors are written to <code>writer</code>,
	 * CDATA sections are retained and whitespace is not preserved.
	 * 
	 * @param parser an uninitialized DOMParser
	 * @param writer the StringWriter that will contain errors
	 * @throws IOException
	 */
	public static void initDOMParserWithDefaults(DOMParser parser, StringWriter writer) throws IOException{
		parser.setPreserveWhitespace(false);
		// Autoflush writes each error line into writer as soon as it is printed.
		parser.setErrorStream(new PrintWriter(writer, true));
		parser.retainCDATASection(true);
	}

	/**
	 * Checks whether the xml file to be read is a DTD 
	 * based on the standard extention for DTD.
	 * @param xmlName name of the xml file
	 * @return true if the name ends with a DTD extension
	 */
	public static boolean isDTD(String xmlName){
		// Only an all-lowercase or all-uppercase extension matches; ".Dtd" does not.
		return ((xmlName.endsWith(".dtd")) ||
				(xmlName.endsWith(".DTD")));
	}

	
	/**
	 * Checks whether the xml file to be read is an XML schema, i.e. not a DTD 
	 * based on the standard extention for DTD.
	 * @param xmlName name of the xml file
	 * @return true if the name does not end with a DTD extension
	 */
	public static boolean isXMLSchema(String xmlName){
		// Any other name counts as a schema, including one with no extension at all.
		return !isDTD(xmlName);
	}

	/**
	 * Moves the root element of <code>from</code> and appends it to <code>to</code>.
	 * @param to the node to move to
	 * @param from the Document to move from
	 * @see #moveNode(Node to, Node from, Node nodeToMove)
	 */
	public static void moveDoc(Node to, Document from){
		// from is the Document itself, so the root element is removed from it before being
		// appended under to.
		moveNode(to, from, from.getDocumentElement());
	}

	/**
	 * Removes <code>referenceNode</code> from its parent and appends it
	 * to <code>nodeToMove</code>, importing it into that node's document.
	 * 
	 * @param nodeToMove the new parent of referenceNode
	 * @param referenceNode the node to be moved
	 */
	public static void moveNode(Node nodeToMove, Node referenceNode){
		// The node's current parent is used as from; a node with no parent is simply appended.
		moveNode(nodeToMove, referenceNode.getParentNode(), referenceNode);
	}

	/**
	 * Removes <code>nodeToMove</code> from <code>from</code> and appends a copy
	 * imported into the document of <code>to</code>. If the import fails,
	 * the original node is appended.
	 * 
	 * @param to the new parent of <code>nodeToMove<code>
	 * @param from the old parent of <code>nodeToMove<code>, can be <code>null<code>
	 * @param nodeToMove the node to be moved
	 */ 
	public static void moveNode(Node to, Node from, Node nodeToMove){
		Class[] argClasses = new Class[2];
		// The parameter types must be exactly (Node, boolean) for getDeclaredMethod to find
		// importNode.
		argClasses[0] = nodeClass != null ? nodeClass : (nodeClass = loadClass("org.w3c.dom.Node")); 
		argClasses[1] = boolean.class;
		Object[] args = new Object[2];
		args[0] = nodeToMove;
		// true requests a deep import, so the whole subtree is copied.
		args[1] = new Boolean(true);
		Object nodeResult = null;
		Document doc;
		if (to instanceof Document){
			doc = (Document)to;
		} else {
			doc = to.getOwnerDocument();
		}
		Method meth;
		// by default, assume we are in the same doc
		Node f = nodeToMove;
		Node t = nodeToMove;
		try{
			// getDeclaredMethod only sees methods declared in XMLDocument itself, not inherited
			// ones.
			Class xd = Class.forName("oracle.xml.parser.v2.XMLDocument");
			meth = xd.getDeclaredMethod("importNode", argClasses);
			nodeResult = meth.invoke(doc, args);
			// On success the imported copy is appended while the original node is removed from
			// from.
			f = (Node)nodeResult;
			t = (Node)nodeToMove;
		} catch (ClassNotFoundException cnfe){
			cnfe.printStackTrace();
		} catch (NoSuchMethodException nsme){
			// fall back to appending the original node
		} catch (InvocationTargetException ite){
			// do nothing
		} catch (IllegalAccessException iae){
			// do nothing
		}
		// from must be the current parent of nodeToMove; per DOM, removeChild throws NOT_FOUND_ERR
		// otherwise.
		if (from != null)
			from.removeChild(t);
		to.appendChild(f);
	}

	/**
	 * This method implements a specific way of linearizing an XML Tree
	 * into a Hashtable.
	 * Only the elements having non-blank text will be included in the vars Hashtable
	 * whose key has the following form: 
	 * <BR><code>/localName1/localName2/...</code>
	 * @param vars a Hashtable where: key==path and value == the leaf node value 
	 * @param node a typical DOM Node
	 * @param path prefix to the current tree node
	 */
	private static void processNode(Hashtable vars, XMLElement node, String path){
		// Only local names go into the path, so prefixes are dropped. Same-named siblings share
		// one key and the last non-blank one wins: <a><b>1</b><b>2</b></a> gives "/a/b" -> "2".
		path += "/" + node.getLocalName();
		StringBuffer textNode = new StringBuffer();
		NodeList l = node.getChildNodes();
		for (int i = 0; i < l.getLength(); i++){
			XMLNode n = (XMLNode)l.item(i);
			switch(n.getNodeType()){
				// Text deliberately falls through to the CDATA case; comments and processing
				// instructions are ignored.
				case Node.TEXT_NODE :
					// when the node is a text node,
					// add its value to the textNode buffer
				case Node.CDATA_SECTION_NODE :
					// Text is joined across intervening child elements: <a>x<b/>y</a> gives "/a"
					// -> "xy".
					textNode.append(n.getNodeValue());
					break;
				case Node.ELEMENT_NODE :
					// else traverse the document tree depth-first
					processNode(vars, (XMLElement)n, path);
			}
		}
		String parsedText = textNode.toString();
		// Elements with only blank text get no entry; stored values are not trimmed.
		if (parsedText != null && parsedText.trim().length() != 0)
			vars.put(path, parsedText);
	}

	/**
	 * A convenience method to use the namespace table and sets the text
	 * contained in the node that xpathquery points to to the string <code>value</code>.
	 * <p>Only works with elemented type nodes.
	 * <p>E.g.,
	 * <br>
	 * <code>XMLUtils.setXPathValue(xmldoc, "/CltPa/dshttppa:RetryInterval", "5");</code>
	 * <br>
	 * sets the RetryInterval element in a HttpPa to 5. 
	 * <p>If other types of Nodes are needed, see
	 * <code>
	 * selectSingleNode(XPathQuery, machinery).<br>
	 * getNodeValue()<br>
	 * setNodeValue(newValue)<br>
	 * setNodeValue(anotherNode)<br>
	 * </code>
	 * @param doc the document who contain the node
	 * @param xpathquery the escaped XPath query
	 * @param value the text value to set
	 * @exception XSLException
	 */
	public static void setXPathValue(XMLDocument doc, String xpathquery, String value) throws XSLException{
		setXPathValue(doc, xpathquery, value, getSystemNSResolver());
	}

	/**
	 * Same as
	 * <code>setXPathValue(XMLDocument doc, String xpathquery, String value)</code>
	 * Except that you need to provide a custom namespace-table
	 * @param doc the document who contain the node
	 * @param xpathquery the escaped XPath query
	 * @param value the text value to set
	 * @exception XSLException
	 */
	public static void setXPathValue(XMLDocument doc, String xpathquery, String value, NSResolver nsr) throws XSLException{
		((XMLNode)doc).valueOf(xpathquery, nsr);
		// The node must have exactly one child, so <a>5</a> passes while <a/> or <a>5<b/></a>
		// throw. If that single child is an element, DOM leaves setNodeValue without effect.
		int nMotherOfLength = ((XMLNode)doc).selectSingleNode(xpathquery, nsr).getChildNodes().getLength();
		boolean flag = nMotherOfLength != 1;
		if(flag)
			throw new XSLException("setXPathValue: the XPath should point to a single elemented node.");
		((XMLNode)doc).selectSingleNode(xpathquery, nsr).getFirstChild().setNodeValue(value);
	}

	/* 
	 * Encapsulated private essential namespaces and prefixes
	 * used in this application
	 */ 
	private static Hashtable ms_htNS = new Hashtable();
	static{
		// Service Descriptor XML Schema Namespaces
		ms_htNS.put("ds",     "http://www.oracle.com/ds/2000/SERVICE_DESCRIPTOR");
		ms_htNS.put("dsct",   "http://www.oracle.com/ds/2000/SERVICE_DESCRIPTOR/CONTACT");
		ms_htNS.put("dsorg",  "http://www.oracle.com/ds/2000/SERVICE_DESCRIPTOR/ORGANIZATION");
		ms_htNS.put("dscl",   "http://www.oracle.com/ds/2000/SERVICE_DESCRIPTOR/CLASSIFICATION");

		// A/PA specific parameter namespaces
		ms_htNS.put("dsxsltia","http://www.oracle.com/ds/2000/XSLT_IA_PARAMS");
		ms_htNS.put("dsxsltoa","http://www.oracle.com/ds/2000/XSLT_OA_PARAMS");
		ms_htNS.put("dshttppa","http://www.oracle.com/ds/2000/HTTP_PA_PARAMS");
		ms_htNS.put("dsjdbcpa","http://www.oracle.com/ds/2000/JDBC_PA_PARAMS");
		ms_htNS.put("dssmtppa","http://www.oracle.com/ds/2000/SMTP_PA_PARAMS");
		ms_htNS.put("dsfilepa","http://www.oracle.com/ds/2000/FILE_PA_PARAMS");

		// EA specific parameter namespaces
		ms_htNS.put("dsfoea",  "http://www.oracle.com/ds/2000/FAILOVER_EA_PARAMS");
		ms_htNS.put("dscpea",  "http://www.oracle.com/ds/2000/COMPOUND_EA_PARAMS");
		ms_htNS.put("dscondea","http://www.oracle.com/ds/2000/CONDITIONAL_EA_PARAMS");

		// XSQL Namespaces
		ms_htNS.put("xsql",   "urn:oracle-xsql");

		// DS Events
		ms_htNS.put("dsev",   "http://www.dsvendor.example/ds/2000/DSEvent");
		ms_htNS.put("dslev",  "http://www.dsvendor.example/ds/2000/DSLogEvent");
		ms_htNS.put("dspev",  "http://www.dsvendor.example/ds/2000/DSProfileEvent");
		ms_htNS.put("dswev",  "http://www.oracle.com/ds/2000/DSWarnEvent");

		// W3.org Namespaces
		ms_htNS.put("xlink",  "http://www.w3.org/1999/xlink");
		ms_htNS.put("xsd",    "http://www.w3.org/1999/XMLSchema");
		ms_htNS.put("xsi",    "http://www.w3.org/1999/XMLSchema/instance");
		ms_htNS.put("xsl",    "http://www.w3.org/1999/XSL/Transform");
		ms_htNS.put("xhtml",  "http://www.w3.org/1999/xhtml");
	}

	// Building a working NSResolver out of the Hashtable
	private static NSResolver ms_nsResolver = new NSResolver(){
		public String resolveNamespacePrefix(String s){
			// Every prefix resolved here must be a key of ms_htNS.
			return ((String)ms_htNS.get(s)).intern();
		}
	};

	/**
	 * A Hashtable to NSResolver convertor.
	 */
	private static class HashtableNSResolver implements NSResolver{
		/**
		 * The table is stored by reference, not copied.
		 */
		public HashtableNSResolver(Hashtable ht){
			m_htNS = ht;
		}

		private Hashtable m_htNS = null;
	
		public String resolveNamespacePrefix(String s){
			if (s != null){
				// A null prefix resolves to null; any other prefix must be present in the table.
				return ((String)m_htNS.get(s)).intern();
			} else {
				return null;
			}
		}
	}

}
