package oracle.ds.comm.event;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Notification about logging.
 * By default, the communication message and connectionID and the requestID will be
 * logged from the owned communication message.
 */


public class DSLogEvent extends DSEvent
	implements	EventConstants,
				CommunicationMessageConstants {

	/**
	 * Null when built with the four-argument constructor; the CommunicationMessage element is then
	 * written empty.
	 */
	private CommunicationMessage 	m_msg = null;

	/** Type of the log event. **/
	private String 					m_szLogEventType;
	/** Status of the log event. **/
	private String 					m_szLogEventStatus;

	/**
	 * Construct the log event with the provided details.
	 */

	DSLogEvent(String szConsumer, String szDesc, String szLogType, String szLogStatus)
	{
		// Every log event has type DS_EV_LOGGING, the same name DSLogEventPublisher returns as its
		// publisher name.
		super(szConsumer, szDesc, "DS_EV_LOGGING");
		m_szLogEventStatus = szLogStatus;
		m_szLogEventType   = szLogType;
	}

	/**
	 * Construct the log event with the provided details.
	 */

	DSLogEvent(	String szConsumer,
				String szServiceID,
				String szDesc,
				String szLogType,
				String szLogStatus,
				CommunicationMessage msg)
	{
		// Connection and request ids come from the message headers. With a null msg both are null,
		// and postInit then turns the request id into "".
		super(szConsumer, 	szServiceID,
				(msg == null ? null : (String) msg.getHeaderValue("CONNECTION_ID")),
				(msg == null ? null : (String) msg.getHeaderValue("MSG_REQ_ID")),
				szDesc,
				"DS_EV_LOGGING");
		m_msg 				= msg;
		m_szLogEventStatus 	= szLogStatus;
		m_szLogEventType   	= szLogType;
	}

	/**
	 * Construct the log event with the provided details.
	 */

	DSLogEvent(	String szConsumer,
				String szDesc,
				String szLogType,
				String szLogStatus,
				CommunicationMessage msg)
	{
		// No service id is given here, so the event stores "" for ServiceID.
		super(szConsumer,
		null,
		(msg == null ? null : (String) msg.getHeaderValue("CONNECTION_ID")),
		(msg == null ? null : (String) msg.getHeaderValue("MSG_REQ_ID")), szDesc, "DS_EV_LOGGING");
		m_msg 				= msg;
		m_szLogEventStatus 	= szLogStatus;
		m_szLogEventType   	= szLogType;
	}

	/**
	 * The logging communication message.
	 */

	public CommunicationMessage getCommMessage()
	{
		return m_msg;
	}

	/**
	 * Stores the namespace and namespace prefix for extension constants.
	 */
	protected void initExtensionNamespace() {

			m_szXNSPrefix	= "dslev";
			m_szXNS			= "http://www.dsvendor.example/ds/2000/DSLogEvent";

	}

	/**
	 * Builds a sample log event from a request and writes it to standard error.
	 */
	public static void main(String[] args) throws IOException
	{
		DSRequestMessage req = new DSRequestMessage();
		req.setHeaderValue("MSG_SRVC_ID", "ServiceID1");
		req.setHeaderValue("MSG_REQ_ID", "RequestID1");

		DSLogEvent log	= new  DSLogEvent("Consumer1", "Description1", "CONNECT", "FAILED", req);
		PrintWriter out = new PrintWriter(System.err);
		log.writeMessage(out);
	}

    protected void setAdditionalMembers(XMLDocument doc) throws XSLException {

    	// The dsev and dslev prefixes are resolved through r, not through the declarations in the
    	// message.
    	String	szExRoot = "/dsev:DSEvent/dsev:Extension/dslev:DSLogEvent";

    	NSResolver r = XMLUtils.getSystemNSResolver();

	    Node node1 = doc.selectSingleNode(szExRoot + "/dslev:Type", r) ;
	    Node node2 = doc.selectSingleNode(szExRoot + "/dslev:Status", r) ;
	    Node node3 = doc.selectSingleNode(szExRoot + "/dslev:CommunicationMessage", r) ;

	    m_szLogEventType 		= ((XMLNode) node1).valueOf("text()"); 	//We can ignore the min occurance problem here.
	    m_szLogEventStatus 		= ((XMLNode) node2).valueOf("text()");

	    String szEvMsg = messageText(node3);

	    StringReader sr = new StringReader(szEvMsg);
	    try
	    {
	    	// The payload is tried as a response first. On failure a fresh reader is needed
	    	// because the first attempt consumed sr.
	    	m_msg =  DSResponseMessage.readResponse(sr, null);
	    }catch(DSCommMsgNotValidException e1)
	    {
	    	//Assume this to be a request type
	    	//continue with an empty message.
	    	//Rewind the reader;
	    	sr = new StringReader(szEvMsg);
	    	// If the request parse also fails, the error is dropped and m_msg remains this
	    	// DSRequestMessage.
	    	m_msg = new DSRequestMessage();
	    	try
	    	{
		    	((DSRequestMessage) m_msg).readMessage(sr);
		    }catch(DSCommMsgNotValidException e2) {}
	    }
    }


    /**
     * Serialises the element children of the CommunicationMessage element.
     */
    private static String messageText(Node node)
    {
    	StringWriter sw = new StringWriter();
    	PrintWriter pw = new PrintWriter(sw);
    	try
    	{
    		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    		{
    			if (child.getNodeType() == Node.ELEMENT_NODE)
    				((XMLNode) child).print(pw);
    		}
    	}catch(IOException e)
    	{
    		return "";
    	}
    	pw.flush();
    	return sw.toString();
    }

    public void setCommMessage(CommunicationMessage msg)
    {
    	m_msg = msg;
    }

	protected void writeExtensionMessage(Document doc, Element docRoot)
    {

		// The extension root declares xmlns:dslev and is placed under the Extension element.
		Element exRoot = createExtensionRoot(doc, "DSLogEvent");

		docRoot.appendChild(exRoot);

	    appendExtensionChild(doc, exRoot, false, "Type", m_szLogEventType);
	    appendExtensionChild(doc, exRoot, false, "Status", m_szLogEventStatus);

	    Element elem = createExtensionElement(doc, "CommunicationMessage");
	    exRoot.appendChild(elem);

	    //Create a new doc from which we create comm message and then
	    //copy it to this document

	    XMLDocument docComm = new XMLDocument();
	    // The message is written into its own document first, then moved under the
	    // CommunicationMessage element.
	    if(m_msg != null)
	    {
	    	m_msg.writeMessage(docComm);
		    XMLUtils.moveDoc(elem, docComm);
		}
    }
}
