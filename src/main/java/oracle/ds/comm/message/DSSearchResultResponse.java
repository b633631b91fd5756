/*
 * Carries the result of a service search: a list of service IDs and a list of category names. On
 * the server side, readServiceResult copies both lists from a DSRSearchResult, and getPayload
 * writes them as XML, which addPayload embeds as CDATA. On the client side, interpretPayload reads
 * them back item by item using indexed paths, and writeServiceResult builds a DSRSearchResult from
 * the two vectors. The two Vectors are the only state, and every read clears them before
 * refilling.
 */
package oracle.ds.comm.message;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import oracle.ds.DSExceptionConstants;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.registry.DSRSearchResult;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * Holds search results from the <I>DS Engine</I>.
 * <P>
 * This class is a specialization of the DSResponseMessage.
 */
public class DSSearchResultResponse 
	extends DSResponseMessage
	implements
		CommunicationMessageConstants,
		DSExceptionConstants,
		SearchResultResponseConstants {

	/**
	 * The List of IDs of services matching the Search
	 */
	private Vector m_vctServiceIDs;

	/**
	 * The List of Strings representing Categories in which
	 * services exist
	 */
	private Vector m_vctCategories;
	
	/**
	 * Both lists start empty, so a result that was never filled serializes as two empty list
	 * elements.
	 */
	public DSSearchResultResponse() {
		super();
		m_vctServiceIDs = new Vector();
		m_vctCategories = new Vector();		
	}

	/**
	 * Add the payload of this message as CDATA to the end of the given
	 * element.
	 * @param document The document this element belongs to
	 * @param element The element which will contain the payload
	 */	
	protected void addPayload(XMLDocument document, Element element) {
		// The payload is added as CDATA to provide a dynamic structure
		element.appendChild(new XMLCDATA(getPayload()));
	}

	/**
	 * Construct the appropriate subtree of the XML tree given the Vector
	 * of types of node to build.
	 * @param document The XMLDocument to use to add nodes
	 * @param parentElement The Element to which the new subtree will be added
	 * @param contents The Vector of objects to be the contents of the tree
	 * @param rootNodeName The String name of the root node
	 * @param nodeName The String name of each item node
	 */	
	private void buildTree(XMLDocument document, Element parentElement,
		Vector contents, String rootNodeName, String nodeName) {

		Element rootNode = document.createElement(rootNodeName);
		parentElement.appendChild(rootNode);

		// Each item becomes one element holding its text. Every entry must be a String, or the
		// cast fails with ClassCastException. An empty vector still produces its root element,
		// just with no children.
		Enumeration e = contents.elements();
		while (e.hasMoreElements()) {
			Element element = document.createElement(nodeName);
			Text text = document.createTextNode((String)e.nextElement());
			element.appendChild(text);
			rootNode.appendChild(element);
		}
	}

	/**
	 * Retrieve the String Categories in which services were found.
	 * @return The Enumeration of String categories
	 */
	public Enumeration getCategories() {
		return m_vctCategories.elements();
	}
	/**
	 * Get the type of this DSMessage
	 * @return The type of this DSMessage
	 */	
	protected String getMessageType() {
		return "SEARCHRESULT";
	}

	/**
	 * Return the service IDs and categories of this message as an
	 * XML String.
	 * @return The payload
	 */	
	protected String getPayload() {
		XMLDocument xmlDoc = new XMLDocument();
		// In this layout, MSG_SEARCH_RESULT_ROOT holds the service list first and the category
		// list second; readVector reads back the same paths.
		Element rootElement = xmlDoc.createElement("MSG_SEARCH_RESULT_ROOT");
		xmlDoc.appendChild(rootElement);

		buildTree(xmlDoc, rootElement,
			m_vctServiceIDs, "MSG_SVCLIST_ROOT", "MSG_SVCLIST_ITEM");
		buildTree(xmlDoc, rootElement,
			m_vctCategories, "MSG_CATLIST_ROOT", "MSG_CATLIST_ITEM");
		
		StringWriter stringWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(stringWriter);
		try {
			xmlDoc.print(printWriter);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return stringWriter.toString();
	}

	/**
	 * Retrieve the String IDs of the services found by the search.
	 * @return The Enumeration of all service IDs in this result.
	 */	
	public Enumeration getServiceIDs() {
		return m_vctServiceIDs.elements();
	}

	/**
	 * Interpret the payload as lists of service IDs and categories.
	 */
	protected void interpretPayload()
		throws
			DSCommMsgNotValidException,
			XSLException {

		// Each call clears and refills its vector, so interpreting a payload twice does not
		// duplicate entries.
		readVector(m_vctServiceIDs, "MSG_SVCLIST_ROOT", "MSG_SVCLIST_ITEM");
		readVector(m_vctCategories, "MSG_CATLIST_ROOT", "MSG_CATLIST_ITEM");
	}

	/**
	 * Based on the given DSRSearchResult, create a new representation
	 * of this result.
	 * @param serviceResult The input DSRSearchResult
	 */
	public void readServiceResult(DSRSearchResult serviceResult) {

		// Both lists are cleared first, so the message holds exactly the given result and nothing
		// from an earlier one.
		m_vctServiceIDs.removeAllElements();
		m_vctCategories.removeAllElements();

		Iterator serviceIDs = serviceResult.getServiceIDs();
		Iterator categories = serviceResult.getCategories();
		while (serviceIDs.hasNext())
			m_vctServiceIDs.addElement(serviceIDs.next());
		while (categories.hasNext())
			m_vctCategories.addElement(categories.next());
	}

	/**
	 * Read the Vector of Strings from the XML payload, which
	 * is assumed to be a listing structured as rootNodeName -> nodeName.
	 * @param vector The Vector to populate with new items
	 * @param rootNodeName The XML tag of the enclosing node
	 * @param nodeName The XML tag of the individual item nodes
	 */
	private void readVector(Vector vector, String rootNodeName, String nodeName)
		throws
			DSCommMsgNotValidException {

		String sPath = "/" + "MSG_SEARCH_RESULT_ROOT" +
			"/" + rootNodeName + "/" + nodeName;
		// XPath positions start at 1. For two service IDs, the loop finds items [1] and [2], gets
		// no node for [3], and stops with two entries.
		int index = 1;
		vector.removeAllElements();
		
		while (true) {
			try {
				XMLNode currentNode = (XMLNode)getValue(
					sPath + "[" + String.valueOf(index++) + "]");
				// Either a missing node or an XSLException ends the list, so a path that fails
				// partway keeps only the items read before the failure.
				if (currentNode != null)
					vector.addElement(currentNode.valueOf("text()"));
				else
					break;
			} catch (XSLException dsce) {
				break;
			}
		}
	}

	/**
	 * Based on the data represented by this DSResponseMessage, create a
	 * new DSRSearchResult which represents the result of a successful
	 * service search.
	 * @return A new DSRSearchResult which is identical to the data contained
	 * by this message
	 */
	public DSRSearchResult writeServiceResult() {

		// The result is built from this message's two vectors of service IDs and categories.
		DSRSearchResult serviceResult =
			new DSRSearchResult(m_vctServiceIDs, m_vctCategories);

		return serviceResult;
	}
}
