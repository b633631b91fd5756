/*
 * Represents a reply from the engine and decides which reply class to build when one arrives. The
 * static readResponse methods parse a stream, a reader or a JMS text message, read the MSG_TYPE
 * header, and return a plain response, DSErrorMessage, DSServiceHandle or DSSearchResultResponse.
 * For XML input, readResponseHelper first reads the headers into a plain response. It then copies
 * them into the chosen subclass, loads the payload and validates it. Writing delegates to
 * writePayload in CommunicationMessage.
 */
package oracle.ds.comm.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.net.URLConnection;

import javax.jms.JMSException;
import javax.jms.TextMessage;

import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLException;

/**
 * Represents a response from the DS Engine.  The client should receive
 * one of these for every request made.
 */
public class DSResponseMessage
	extends CommunicationMessage
	implements DSResponse {

	// ---------------------------------------------------------------------	
	//// Constructors	
	// ---------------------------------------------------------------------
				
	/**
	 * Default constructor.
	 */	
	public DSResponseMessage() {
		super();
	}

	/**
	 * Construct a DSResponseMessage from the given String.
	 * @param payload The payload of the DSResponseMessage.
	 */	
	public DSResponseMessage(String payload) {
		super(payload);
	}

	// ---------------------------------------------------------------------	
	//// Public methods
	// ---------------------------------------------------------------------

	/**
	 * Get the type of this DSMessage
	 */		
	protected String getMessageType() {
		return "RESPONSE";
	}

	/**
	 * Get the tag that will accommodate the payload
	 */		
	protected String getPayloadNameSpaceTag() {
		return "SERVICE_HEADER.INTERFACE.OUTPUT_SCHEMA";
	}

	/**
	 * Manual check that fetches the URL given as the first argument, parses the reply, and prints
	 * its class and full message text to standard error.
	 */
	public static void main(String args[]) throws Exception {
		URL url = new URL(args[0]);
		URLConnection con = url.openConnection();
		// The context argument is ignored by readResponse, so null is passed.
		CommunicationMessage dsResponse = readResponse(new InputStreamReader(con.getInputStream()), null);
		
		System.err.println("Response is of class " + dsResponse.getClass().getName());

		PrintWriter 
			pwOut = 
				new PrintWriter(System.err); 
		dsResponse.writeMessage(pwOut);
	}

	/**
	 * Reads a DS Response from an InputStream, creating the
	 * appropriate DSResponseMessage.  Typically this should be a
	 * DSResponseMessage; however, other message types cause
	 * the appropriate subclass to be created, such as DSErrorMessage.
	 * <BR>
	 * The given context is not evaluated.
	 * @param inputStream The InputStream to read from.
	 * @param context The context (ignored)
	 * @return The appropriate message
	 */
	public static DSResponseMessage readResponse(
		InputStream inputStream,
		Object context)
		throws
			DSCommMsgNotValidException {

		// The plain response is used only to parse the input and read headers; readResponseHelper
		// may return a different object of a subclass.
		DSResponseMessage DSResponseMessage = new DSResponseMessage();
		XMLDocument xmlDoc = DSResponseMessage.parseDocument(inputStream);
		return readResponseHelper(DSResponseMessage, xmlDoc);
	}

	/**
	 * Obtain data from the given Reader, creating the representation
	 * of a Response.
	 * @param reader Reader to read response from
	 */
	public void readResponse(Reader reader)
		throws
			DSCommMsgNotValidException {

		// Fills this existing object from the reader, without choosing a subclass based on the
		// message type.
		readPayload(reader);
	}

	/**
	 * Reads a DS Response from a Reader, creating the
	 * appropriate DSResponseMessage.
	 * <BR>
	 * @param reader Reader to read response from
	 * @param context The context (ignored)
	 */
	public static DSResponseMessage readResponse(
		Reader reader,
		Object context)
		throws
			DSCommMsgNotValidException {

		DSResponseMessage DSResponseMessage = new DSResponseMessage();
		XMLDocument xmlDoc = DSResponseMessage.parseDocument(reader);
		return readResponseHelper(DSResponseMessage, xmlDoc);
	}

	/**
	 * Reads a DS Response from a JMS TextMessage, creating the
	 * appropriate DSResponseMessage.
	 * @param textMessage TextMessage to read response from
	 * @param context The context (ignored)
	 */
	public static DSResponseMessage readResponse(
		TextMessage textMessage,
		Object context)
		throws
			DSCommMsgNotValidException {

		try {
			DSResponseMessage dsResponseMessage = new DSResponseMessage();
			// Here the type comes from a JMS string property rather than from parsed XML headers.
			// Matching ignores case, so "error" also selects DSErrorMessage.
			String dsMsgType = textMessage.getStringProperty("MSG_TYPE");
			if (dsMsgType != null) {
				if (dsMsgType.equalsIgnoreCase("ERROR")) {
					dsResponseMessage = new DSErrorMessage();
				} else
				if (dsMsgType.equalsIgnoreCase("SERVICE")) {
					dsResponseMessage = new DSServiceHandle();
				} else
				if (dsMsgType.equalsIgnoreCase("SEARCHRESULT")) {
					dsResponseMessage = new DSSearchResultResponse();
				} else if (!dsMsgType.equalsIgnoreCase("RESPONSE")) {
					throw new DSCommMsgNotValidException(
						9,
						"DSResponseMessage");
				}
			}
			else {
				throw new DSCommMsgNotValidException(
					1,
					"MSG_TYPE");
			}
		
			// The chosen instance then reads its content from the JMS message through readMessage.
			dsResponseMessage.readMessage(textMessage);
			return dsResponseMessage;
		} catch (JMSException jmsException) {
			// JMS access failures are rethrown as DSCommMsgNotValidException with code 6.
			throw new DSCommMsgNotValidException(
				6, jmsException);
		}
		
	}

	/**
	 * Read a DS Response from a parsed XMLDocument, creating
	 * the appropriate DSResponseMessage.
	 * @param responseMessage The Response message whose headers are read first
	 * @param xmlDoc The XMLDocument DOM from which to read
	 */
	private static DSResponseMessage readResponseHelper(
		DSResponseMessage responseMessage,
		XMLDocument xmlDoc)
		throws
			DSCommMsgNotValidException {

		try {
			// Headers are read before the payload because MSG_TYPE decides which class will hold
			// the payload.
			responseMessage.readHeaders(xmlDoc);

			String responseMessageType = (String)responseMessage.getHeaderValue("MSG_TYPE");

			if (responseMessageType == null) {
				throw new DSCommMsgNotValidException(
					1,
					"MSG_TYPE");
			}

			DSResponseMessage resultMessage;
			// For RESPONSE, the same object is returned. For ERROR, SERVICE or SEARCHRESULT in any
			// case, a new subclass instance is created and given copies of all headers read so
			// far. For example, a reply with MSG_TYPE "error" comes back as a DSErrorMessage.
			if (responseMessageType.equalsIgnoreCase("RESPONSE")) {
				resultMessage = responseMessage;
			} else {
				if (responseMessageType.equalsIgnoreCase("ERROR")) {
					resultMessage = new DSErrorMessage();
				} else if (responseMessageType.equalsIgnoreCase("SERVICE")) {
					resultMessage = new DSServiceHandle();
				} else if (responseMessageType.equalsIgnoreCase("SEARCHRESULT")) {
					resultMessage = new DSSearchResultResponse();
				} else {
					throw new DSCommMsgNotValidException(
						9,
						responseMessageType,
						"DSResponseMessage");
				}
				resultMessage.readHeaders(responseMessage);
			}

			// The payload is read from the same parsed document, so the input is parsed only once.
			// validate then checks the finished message before it is returned.
			resultMessage.readPayload(xmlDoc);
			resultMessage.validate();
			return resultMessage;
		} catch (XSLException xslException) {
			// XPath errors raised while reading the headers or payload are reported as
			// DSCommMsgNotValidException with code 8.
			throw new DSCommMsgNotValidException(
				8,
				xslException);
		}
	}

	/**
	 * Write this response as an XML document to the given Writer.
	 * @param writer The Writer this response will be written to
	 */	
	public void writeResponse(Writer writer) throws IOException {

		writePayload(writer);
	}

	/**
	 * Write this response as an XML document to the given Writer.
	 * @param writer The Writer this response will be written to
	 * @param skipXMLTag whether to skip the XML tag
	 */	
	public void writeResponse(Writer writer, boolean skipXMLTag) throws IOException {

		writePayload(writer, skipXMLTag);
	}
	
}
