package oracle.ds.comm.event;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

import oracle.ds.comm.CommExceptionConstants;
import oracle.ds.comm.DSEventMsgNotValidException;
import oracle.ds.comm.Serializable;
import oracle.ds.comm.Validatable;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Defines an event occurrence.
 * An event can be written to and read from an XML message or a JMS text message.
 * <br><br>
 * Derived classes add their own data through an extension element with its own
 * namespace.
 */
public class DSEvent implements Serializable,Validatable,EventConstants,CommExceptionConstants  {

	/**
	 * Date format used for the TimeStamp element of a written message.
	 */

	protected static final String DATE_FORMAT= "dd-MM-yyyy HH:mm:ss";


	/**
	 * Description of the event.
	 */

	protected String m_szDesc = null;

	/**
	 * Time at which the event occured.
	 */

	protected Date m_dTimeStamp = null;

	/**
	 * Used for indicating the type of the event.
	 */

	private String m_szType = null;

	/**
	 * Indicates the consumer (publishing component/package) of this event.
	 */

	private String m_szConsumer = null;

	/**
	 * Used to identify the unique service instance name.
	 */

	private String m_szServiceID = null;

	/**
	 * Used to identify the unique connection.
	 * @see #m_szServiceID
	 */

	private String m_szConnectionID = null;
	/**
	 * Used to identify the request processed by the recipient (of the event).
	 */

	private String m_szRequestID = null;

	/**
	 * Name of the class of this event object.
	 */

	private String m_szClassName = null;

	/**
	 * Namespace for the DSEvent.
	 */

	private String m_szNS = null;

	/**
	 * Namespace Prefix for the DSEvent.
	 */

	private String m_szNSPrefix = null;

	/**
	 * Extension Namespace for the DSEvent.
	 */

	protected String m_szXNS = null;

	/**
	 * Extension Namespace Prefix for the DSEvent.
	 */

	protected String m_szXNSPrefix = null;


	/**
	 * Zero argument constructor.
	 */

	private DSEvent()
	{
	}

	/**
	 * For the given consumer and particular eventType, sets up this object with
	 * the relavent information and the time stamp.
	 * @param szConsumer the consumer for this service
	 * @param szDesc name-value pair describing the event message
	 * @param szType the event type
	 */

	DSEvent(String szConsumer,String szDesc,String szType)
	{
		// init runs first because it calls initExtensionNamespace, which subclasses override. That
		// override runs before the subclass's own field initializers, so it may only set the
		// inherited m_szXNS and m_szXNSPrefix.
		init();
		m_szConsumer 	= szConsumer;
		m_szDesc		= szDesc;
		m_szType		= szType;
		postInit();
	}

	/**
	 * For the given serviceID, requestID, consumer and particular eventType,
	 * sets up this object with the relavent information and the time stamp.
	 * @param szConsumer The publisher component/package.
	 * @param szServiceID The unique session. This can be sessionID. (Can be null)
	 * @param szConnectionID The unique connection. (Can be null)
	 * @param szRequestID The unique transaction identifier. (Can be null)
	 * @param szDesc name-value pair describing the event message
	 * @param szType the event type
	 */

	DSEvent(String szConsumer,
			String szServiceID,
			String szConnectionID,
			String szRequestID,
			String szDesc,
			String szType)
	{
		// Same order as the three-argument constructor: init first, postInit last.
		init();
		m_szConsumer 	= szConsumer;
		m_szServiceID	= szServiceID;
		m_szConnectionID  = szConnectionID;
		m_szRequestID	= szRequestID;
		m_szDesc		= szDesc;
		m_szType		= szType;
		postInit();
	}

	/**
	 * A utility method used internally to generate a message.
	 */

	private Element appendChild(Document doc, Element parent,
								boolean bSkipIfNull,	//Skip creating the text node if szValue is null.
								String name,
								String szValue)
	{
		Element elem = createElement(doc, name);
        parent.appendChild(elem);
        return appendText(doc, elem, bSkipIfNull, szValue);
    }

	/**
	 * A utility method used internally to generate an extension message.
	 */

    protected Element appendExtensionChild(Document doc, Element parent,
								boolean bSkipIfNull,	//Skip creating the text node if szValue is null.
								String name,
								String szValue)
	{
		Element elem = createExtensionElement(doc, name);
	        parent.appendChild(elem);
    	    return appendText(doc, elem, bSkipIfNull, szValue);
    }

	/**
	 * A utility method used internally to generate a message.
	 */

	private Element appendText(Document doc, Element parent, boolean bSkipIfNull, String szValue)
	{
		// With bSkipIfNull true and a null value the element stays empty; in every other case a
		// text node is added.
		if (!bSkipIfNull || szValue != null) parent.appendChild(doc.createTextNode(szValue));
		return parent;
	}

	/**
	 * A utility method used internally to generate a message.
	 */

	private Element createElement(Document doc, String elName)
	{
		return createElement(doc, elName, m_szNSPrefix, m_szNS);
	}

	/**
	 * A utility method used internally to generate a message.
	 */

	private Element createElement(Document doc, String elName, String szPrefix, String szNS)
	{
		// The element is built unattached and parked under a fragment of doc. Appending it to a
		// parent later moves it out of the fragment, as DOM appendChild does.
		Node frag = doc.createDocumentFragment();
	    XMLElement elem		  = new XMLElement(elName, szPrefix, szNS);
	    frag.appendChild(elem);
	    return elem;
	}

	/**
	 * A utility method used internally to generate an extension message.
	 */

    protected Element createExtensionElement(Document doc, String elName)
	{
		return createElement(doc, elName, m_szXNSPrefix, m_szXNS);
	}

	/**
	 * A utility method used internally to generate an extension message.
	 */

    protected Element createExtensionRoot(Document doc, String elName)
	{
	    Element elRoot = createExtensionElement(doc, elName);
		// Declares the extension prefix on the extension root, e.g. xmlns:dslev for DSLogEvent, so
		// its children serialize with a bound prefix.
		elRoot.setAttribute(
			"xmlns"+":"+((XMLElement)elRoot).getPrefix(),
			((XMLElement)elRoot).getNamespace());
	    return elRoot;
	}

	/**
	 * A utility method used internally to generate a message.
	 */

	private Element createRoot(Document doc, String elName)
	{
	    Element elRoot = createElement(doc, elName);
		// Declares xmlns:dsev on the DSEvent root so every child element, all created with the
		// dsev prefix, is bound in the output.
		elRoot.setAttribute(
			"xmlns"+":"+((XMLElement)elRoot).getPrefix(),
			((XMLElement)elRoot).getNamespace());
	    return elRoot;
	}

	/**
	 * The consumer that is associated with this object.
	 * @return The consumer name of this object.
	 */

	public String getConsumer()
	{
		return m_szConsumer;
	}

	/**
	 * The current service associated with this object.
	 */
	public String getServiceID()
	{
		return m_szServiceID;
	}

	/**
	 * The current request associated with this session.
	 */
	public String getSessionID()
	{
		return m_szRequestID;
	}

	/**
	 * The time at the point of creation of this message.
	 */

	public Date getTime()
	{
		return m_dTimeStamp;
	}

	/**
	 * The event type represented by this message.
	 */

	public String getType()
	{
		return m_szType;
	}



	/**
	 * Performs basic initialization work. Should be called immediately
	 * after creating this object. The full initialization will only happen
	 * with a call to postInit().
	 */

	private void init()
	{
		// Runtime class, so a subclass records its own name, e.g. oracle.ds.comm.event.DSLogEvent.
		// It is written as the ClassName element and as the EventClass property.
		m_szClassName = getClass().getName();
		m_dTimeStamp  = new Date(System.currentTimeMillis());
		initNamespace();
	}

	/**
	 * Stores the namespace and namespace prefix for extension constants.
	 * By default, the namespace is left null.
	 */
	protected void initExtensionNamespace() {

	}

	/**
	 * Sets the namespace and namespace prefix.
	 */
 	private void initNamespace() {
		m_szNS			= "http://www.dsvendor.example/ds/2000/DSEvent";
		m_szNSPrefix	= "dsev";
		// Runs inside the DSEvent constructor; see init for what an override may touch.
		initExtensionNamespace();
	}

	/**
	 * Indicates if the type of the current event object matches the parameter.
	 * @param szEvType type of the event to check for matching
	 * @return true if the type matches false otherwise
	 */
	public boolean isMatchingTypes(String szEvType)
	{
		// The comparison ignores case, so "ds_ev_logging" matches "DS_EV_LOGGING".
		return m_szType.equalsIgnoreCase(szEvType);
	}

	/**
	 * Performs remaining initialization work. Should be called
	 * as the last step during the construction of this object
	 * from the appropriate constructor.
	 */

	private void postInit()
	{
		// ServiceID and RequestID are never null after construction because writeMessage writes
		// them with bSkipIfNull false. ConnectionID may stay null and is then written as an empty
		// element.
		if(m_szServiceID == null) m_szServiceID="" ;
		if(m_szRequestID == null) m_szRequestID="" ;
	}

	/**
	 * Read attributes and sets to a DSEvent.
	 * All these parameters must be available.
	 * This is used by the recipient of an event message.
	 */

	public void readMessage(Reader eventMsg)
						throws DSEventMsgNotValidException
	{
		DOMParser parser = new DOMParser ();
		// Every external entity or DTD reference resolves to an empty reader, so parsing never
		// opens the referenced resource.
		parser.setEntityResolver(new EntityResolver() {
			public InputSource resolveEntity(String publicId, String systemId)
			{
				return new InputSource(new StringReader(""));
			}
		});

		try
		{
			parser.parse(eventMsg);
		} catch(XMLParseException e)
		{
			String szXMLError = new String("\t{XMLParseException} \n");
			int nMsg = e.getNumMessages();
			for(int iter = 0 ; iter < nMsg; iter++)
			{
				szXMLError += "\t\t l:" + e.getLineNumber(iter) +
							  " c:" + e.getColumnNumber(iter) +
							  " msg:" + e.getMessage(iter) + "\n";
			}
			throw new DSEventMsgNotValidException(23, e);
		} catch(Exception e)
		{
			// Any other parse failure, including I/O errors from the reader, is reported with the
			// same code.
			throw new DSEventMsgNotValidException(23, e);
		}

		// The root element must be named DSEvent, compared ignoring case; other documents are
		// rejected before any field is read.
		XMLDocument doc = (XMLDocument) parser.getDocument();

		//Check if validly parsed as a DSEvent message
		if(!doc.getDocumentElement().getLocalName().equalsIgnoreCase("DSEvent"))
		    throw new DSEventMsgNotValidException(21) ;

		Node node1, node2, node3, node4, node5, node6, node7, node8;
		try
		{
			// Type through ClassName are required: a missing one leaves a null node and valueOf
			// below throws NullPointerException. Extension is optional.
			NSResolver r = XMLUtils.getSystemNSResolver();
			node1 = doc.selectSingleNode("/dsev:DSEvent/dsev:Type", r) ;
			node2 = doc.selectSingleNode("/dsev:DSEvent/dsev:TimeStamp", r) ;
			node3 = doc.selectSingleNode("/dsev:DSEvent/dsev:ServiceID", r) ;
			node4 = doc.selectSingleNode("/dsev:DSEvent/dsev:RequestID", r) ;
			node5 = doc.selectSingleNode("/dsev:DSEvent/dsev:Consumer", r) ;
			node6 = doc.selectSingleNode("/dsev:DSEvent/dsev:Description", r) ;
			node7 = doc.selectSingleNode("/dsev:DSEvent/dsev:ClassName", r) ;
			node8 = doc.selectSingleNode("/dsev:DSEvent/dsev:Extension", r) ;

			m_szType 		= ((XMLNode) node1).valueOf("text()");
			m_szServiceID 	= ((XMLNode) node3).valueOf("text()");
			m_szConsumer 	= ((XMLNode) node5).valueOf("text()");
			m_szRequestID 	= ((XMLNode) node4).valueOf("text()");
			m_szDesc 		= ((XMLNode) node6).valueOf("text()");
			m_szClassName 	= ((XMLNode) node7).valueOf("text()");

			String szTime = ((XMLNode) node2).valueOf("text()");

			// TimeStamp text must follow DATE_FORMAT, as written by writeMessage. Other text
			// is reported as an invalid message.
			m_dTimeStamp = new Date(new SimpleDateFormat(DATE_FORMAT).parse(szTime).getTime());

			// Subclass fields are read only when an Extension element exists; writeMessage always
			// writes one, even if empty.
			if(node8 != null) setAdditionalMembers(doc);

		}catch(XSLException e)
		{
			throw new DSEventMsgNotValidException(23, e) ;
		}catch(ParseException e)
		{
			throw new DSEventMsgNotValidException(23, e) ;
		}

	}

	/**
	 * Read attributes and sets to a DSEvent.
	 * All these parameters must be available.
	 * This is used by the recipient of an event message.
	 * @param eventMsg the message which specify the required data to get constructed
	 * as an object of this class.
	 */

	public void readMessage(TextMessage eventMsg)
						throws DSEventMsgNotValidException
	{
		String  szQMsg = null;
		Reader  reader = null;

		// Read the event body
		try
		{
			szQMsg  = eventMsg.getText();
			// This value is replaced by the ClassName element once readMessage(Reader) parses the
			// body.
			m_szClassName = eventMsg.getStringProperty("EventClass");
		} catch (JMSException e)
		{
			throw new DSEventMsgNotValidException(22, e);
		}
		reader = new StringReader(szQMsg);
		readMessage(reader);
	}

	/**
	 * Should be overridden by the child class to
	 * set the additional members of this class when
	 * the document has got the associated extension tags.
	 */

	protected void setAdditionalMembers(XMLDocument doc) throws XSLException {
	}

	void setDescription(String szDesc)
	{
		m_szDesc = szDesc;
	}

	/**
	 * Returns a debug string, which consists of
	 * date TAB type TAB reqId TAB serviceID TAB consumer TAB Description
	 */

    public String toString()
    {
		SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss yyyy");

    	// Null fields appear as the text "null".
    	String szStr =		formatter.format(m_dTimeStamp)	+ "\t"	+
    						m_szType						+ "\t"	+
							m_szRequestID					+ "\t"	+
							m_szServiceID					+ "\t"	+
							m_szConsumer					+ "\t"	+
							m_szDesc;

		return szStr;
	}

	private void traceEvent(XMLDocument doc) throws IOException
	{
    	StringWriter sw = new StringWriter();
    	PrintWriter out = new PrintWriter(sw);
    	doc.print(out);

    	System.err.println("<------------ Event Message Start --------->");
    	System.err.println(sw.toString());
    	System.err.println("<------------ Event Message End   --------->");
	}

	public void validate() throws DSEventMsgNotValidException
	{
	}

	protected void writeExtensionMessage(Document doc, Element docRoot) {
	}

	/**
	 * Write attributes to a writer.
	 * Writes the attributes that requires to be sent for all the
	 * Derived DSEvent objects using the specified writer.
	 * @param dest The destination stream.
	 */

	public void writeMessage(Writer dest)
						 throws IOException
	{
		PrintWriter printWriter = new PrintWriter(dest);
        XMLDocument doc = new XMLDocument();
        // The root is created first so its namespace declaration covers every child that
        // writeMessage(doc, el) adds.
        Element el = createRoot(doc, "DSEvent");
        doc.appendChild(el);
        this.writeMessage(doc, el);
        doc.print(printWriter);
	}

	/**
	 * Writes attributes to a queue message using the specified TextMessage.
	 * Writes the attributes like published event type, destination class name
	 * and the eventBody.
	 * This is to be used from the publisher side.
	 * @param eventMsg the message which should be populated with the event object
	 * @throws JMSException when not able to access the messages in the queue
	 */

	public void writeMessage(TextMessage eventMsg) throws JMSException
	{
		StringWriter sw = new StringWriter();
		try
		{
			this.writeMessage(sw);
		} catch(java.io.IOException e)
		{          
			e.printStackTrace();
		}
		eventMsg.setText(sw.toString());
		// EventType and EventClass travel as JMS properties so a receiver can select or rebuild
		// the event without parsing the body. readMessage(TextMessage) reads EventClass back.
		eventMsg.setStringProperty("EventType", m_szType);
		eventMsg.setStringProperty("EventClass", m_szClassName);
	}

    protected void writeMessage(Document doc, Element docRoot)
    {
	    // readMessage finds elements by path, so the order written here does not matter to it.
	    appendChild(doc, docRoot, false, "Type", m_szType);
	    // Written as day-month-year with 24-hour time, per DATE_FORMAT.
	    appendChild(doc, docRoot, false, "TimeStamp", new SimpleDateFormat(DATE_FORMAT).format(m_dTimeStamp));
	    appendChild(doc, docRoot, false, "ServiceID", m_szServiceID);
	    // ConnectionID is the only base field that may be null; with bSkipIfNull true it is then
	    // written as an empty element.
	    appendChild(doc, docRoot, true, "ConnectionID", m_szConnectionID);
	    appendChild(doc, docRoot, false, "RequestID", m_szRequestID);
	    appendChild(doc, docRoot, false, "Consumer", m_szConsumer);
	    appendChild(doc, docRoot, false, "Description", m_szDesc);
	    appendChild(doc, docRoot, false, "ClassName", m_szClassName);
	    // Extension is always written, and stays empty unless the subclass adds to it in
	    // writeExtensionMessage.
	    Element exRoot = appendChild(doc, docRoot, true, "Extension", null);
	    writeExtensionMessage(doc, exRoot);
	}

}
