/*
 * Carries a DSException, plus optionally the CommunicationMessage that triggered it, as a warning
 * event. On writing, both are serialized to text and stored as text nodes of CommunicationMessage
 * and DSErrorMessage children under a DSWarnEvent extension element. setAdditionalMembers parses
 * them back out of an XMLDocument, reading the error text as a response message and the message
 * text first as a response, then as a request.
 */
package oracle.ds.comm.event;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import oracle.ds.DSException;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.comm.message.CommunicationMessage;
import oracle.ds.comm.message.CommunicationMessageConstants;
import oracle.ds.comm.message.DSErrorMessage;
import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.engine.DSEngineException;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 *	Warning event for DS messaging system
 *	
 */
public class DSWarningEvent extends DSEvent implements EventConstants, CommunicationMessageConstants, DSEngineExceptionConstants
{
	private DSException					m_e		= null;
	private CommunicationMessage	m_msg	= null;

	/**
	 * The exception's message becomes the event description, so e must not be null.
	 */
	DSWarningEvent(String szName, DSException e) {
		super(szName, e.getMessage(), EV_WARNING);
		m_e = e;
	}

	DSWarningEvent(String szName, DSException e, CommunicationMessage msg) {
		super(szName, e.getMessage(), EV_WARNING);
		m_msg = msg;
		m_e = e;
	}

	/**
	 * Returns the CommunicationMessage that is the source of the warning
	 */
	public CommunicationMessage	getCommMessage() {
		return m_msg;
	}

	/**
	 * The prefix matches the dswev: steps of the XPath used in setAdditionalMembers.
	 */
	protected void initExtensionNamespace() {
		m_szXNSPrefix = "dswev";
		m_szXNS = "http://www.oracle.com/ds/2000/DSWarnEvent";
	}

	/**
	 * Builds a request with service and request IDs, wraps a DSEngineException in a warning event
	 * and writes its XML to standard error.
	 */
	public static void main(String[] args) throws IOException {
		CommunicationMessage	msg	= new DSRequestMessage();
		msg.setHeaderValue("MSG_SRVC_ID", "ServiceID1");
		msg.setHeaderValue("MSG_REQ_ID", "RequestID1");
		DSWarningEvent e = new DSWarningEvent("Consumer1", new DSEngineException(21, null, new Exception()), msg);
		PrintWriter pw = new PrintWriter(System.err);
		e.writeMessage(pw);
	}

	protected void setAdditionalMembers(XMLDocument doc) throws XSLException	{
		String	xpath = "/dsev:DSEvent/dsev:Extension/dswev:DSWarnEvent";
		NSResolver nsr = XMLUtils.getSystemNSResolver();
		Node eleErrMsg = ((XMLNode)doc).selectSingleNode(xpath + "/dswev:DSErrorMessage", nsr);
		Node eleCommMsg = ((XMLNode)doc).selectSingleNode(xpath + "/dswev:CommunicationMessage", nsr);
		String szErrMessage = ((XMLNode)eleErrMsg).valueOf("text()"); 
		StringReader reader = new StringReader(szErrMessage);
		try {
			// The stored error text is parsed as a response and cast to DSErrorMessage to rebuild
			// the exception; if reading throws a DSException, m_e is left null.
			CommunicationMessage resp = DSResponseMessage.readResponse(reader, null);
			m_e = (DSException)((DSErrorMessage)resp).writeErrorMessage();
		}
		catch (DSException ex) {
			// no error message could be read
			m_e = null;
		}
		String szCommsMessage = ((XMLNode)eleCommMsg).valueOf("text()");
		StringReader readerRequest = new StringReader(szCommsMessage);
		try {
			m_msg = DSResponseMessage.readResponse(readerRequest, null);
		}
		catch (DSCommMsgNotValidException be) {
			// not a response, so try reading it as a request
			readerRequest = new StringReader(szCommsMessage);
			// The first reader was consumed by the failed attempt, so a fresh one is read; if
			// request parsing also fails, m_msg stays an empty DSRequestMessage.
			m_msg = new DSRequestMessage();
			try {
				((DSRequestMessage)m_msg).readMessage(readerRequest);
			}
			catch (DSCommMsgNotValidException e) {
				// we cant do anything here.
			}
		}
	}

	public void	setCommMessage(CommunicationMessage msg) {
		m_msg = msg;
	}

	protected void writeExtensionMessage(Document doc, Element rootEle) {
		Node 				eleRoot			= this.createExtensionRoot(doc, "DSWarnEvent");
		rootEle.appendChild(eleRoot);

		Node				eleCommMsg		= this.createExtensionElement(doc, "CommunicationMessage");
		Node				eleErrMsg		= this.createExtensionElement(doc, "DSErrorMessage");

		StringWriter        writerMessage   = new StringWriter();
		
		String              szCommsMessage  = null;
		// Without a triggering message an empty text node is written, which reads back as an empty
		// string.
		if(m_msg != null){
			//there is a comms message
			try {
				m_msg.writeMessage(writerMessage);
			} catch (IOException e) {
			}
			szCommsMessage = writerMessage.toString();
		}
		else szCommsMessage = "";			

		DSErrorMessage  errMessage	= new DSErrorMessage();
		errMessage.readErrorMessage(m_e);
		// A new writer keeps the error text separate from the message text already held in the old
		// one.
		writerMessage = new StringWriter();
		try {
			errMessage.writeMessage(writerMessage);
		} catch (IOException e) {
		}
		String szErrMessage = writerMessage.toString();

		Text				tnCommMsg	= doc.createTextNode(szCommsMessage);
		Text				tnErrMsg	= doc.createTextNode(szErrMessage);
		
		eleRoot.appendChild(eleCommMsg);
		eleRoot.appendChild(eleErrMsg);
		eleCommMsg.appendChild(tnCommMsg);
		eleErrMsg.appendChild(tnErrMsg);
	}
}
