/*
 * Represents a request sent to the engine and serves as the factory for every reply to it. Each
 * create method builds a response, error, search result or service handle, then runs initResponse.
 * That method copies the connection, service, request, session, request type and synch type
 * headers, so the reply can be matched to this request. Reading and writing delegate to the
 * payload methods of CommunicationMessage, and cloneRequest makes an independent copy of both
 * headers and XML payload.
 */
package oracle.ds.comm.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;

import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.registry.DService;
import oracle.xml.parser.v2.XMLDocument;

/**
 * This class implements DSRequest, and therefore represents a request which
 * is directed to the <I>DS Engine</I>.
 */
public class DSRequestMessage
	extends CommunicationMessage
	implements DSRequest {

	// ---------------------------------------------------------------------	
	//// Constructors
	// ---------------------------------------------------------------------

	/**
	 * Default constructor
	 */
	public DSRequestMessage() {
		super();
	}
	
	/**
	 * Construct a DSRequestMessage from the given String.
	 * @param payload The payload of the DSRequestMessage.
	 */
	public DSRequestMessage(String payload) {
		super(payload);
	}

	/**
	 * Constructor which takes values for two of the required headers
	 * @param connectionID Connection ID for this request
	 * @param reqID ID for this request
	 */	
	public DSRequestMessage(String connectionID, String reqID) {
		// Chains to the default constructor first, then sets the connection and request ID headers
		// that getRequestID and initResponse later read.
		this();
		setHeaderValue("CONNECTION_ID", connectionID);
		setHeaderValue("MSG_REQ_ID", reqID);		
	}

	// ---------------------------------------------------------------------	
	//// Public methods
	// ---------------------------------------------------------------------

	/**
	 * Create an identical DSRequestMessage to this one, whose data
	 * structures are not connected to this message.
	 * <BR>
	 * The returned message is a clone of this message, so the two can be
	 * guaranteed to have the same headers.
	 * @return A new DSRequestMessage which is identical to this message
	 */	
	public DSRequestMessage cloneRequest() throws IOException {
		// Headers are copied with readHeaders, and the payload document is deep-cloned with
		// cloneNode(true), so editing the clone's XML leaves this request unchanged.
		DSRequestMessage dsRequestMessage = new DSRequestMessage();
		dsRequestMessage.readHeaders(this);
		dsRequestMessage.setXML((XMLDocument)m_xmlPayload.cloneNode(true));

		return(dsRequestMessage);
	}

	/**
	 * Creates a DSResponseMessage, using the current DSRequestMessage
	 * as a template for its headers, including the client information.
	 */
	public DSResponseMessage createConnectResponseMessage() {
		// Starts from the same header set as any other response. It then adds the client identity
		// and environment headers (user, Java, operating system and client IP) taken from the
		// connect request.
		DSResponseMessage response = createResponseMessage();
		response.copyHeaderValue("USERNAME", this);
		response.copyHeaderValue("java.version", this);
		response.copyHeaderValue("java.vendor", this);
		response.copyHeaderValue("os.name", this);
		response.copyHeaderValue("os.arch", this);
		response.copyHeaderValue("os.version", this);
		response.copyHeaderValue("user.name", this);
		response.copyHeaderValue("CLIENT_IP", this);
		return response;
	}

	/**
	 * Create a DSErrorMessage, using the current DSRequestMessage as
	 * a template for its headers.
	 * <BR>
	 * This is the preferred method for creating messages which signal
	 * an error.
	 * @return A DSErrorMessage initialized with headers from this request
	 */	
	public DSErrorMessage createErrorMessage() {
 		// The error message is already marked as failed by its own constructor; initResponse only
 		// adds the matching headers.
 		DSErrorMessage errorMessage = new DSErrorMessage();
 		initResponse(errorMessage);
		return errorMessage;
	}

	/**
	 * Create a DSResponseMessage, using the current DSRequestMessage as
	 * a template for its headers.
	 * <BR>
	 * This is the preferred method for creating responses to requests
	 * of any type.
	 * @return A DSResponseMessage initialized with headers from this request
	 */
	public DSResponseMessage createResponseMessage() {
 		DSResponseMessage dsResponse = new DSResponseMessage();
 		initResponse(dsResponse);
		return dsResponse;
	}

	/**
	 * Create a DSSearchResultResponse, using the current DSRequestMessage as
	 * a template for its headers.
	 * <BR>
	 * This is the preferred method for creating search results.
	 * @return A DSSearchResultResponse initialized with headers from this request
	 */
	public DSSearchResultResponse createSearchResultResponse() {
 		DSSearchResultResponse dsResponse = new DSSearchResultResponse();
 		initResponse(dsResponse);
		return dsResponse;
	}
	
	/**
	 * Create a DSServiceHandle, using the current DSRequestMessage as
	 * a template for its headers.
	 * @return A DSServiceHandle initialized with headers from this request
	 */
	public DSServiceHandle createServiceHandle(DService dService) {
 		// The service handle is built around the given DService and then receives the same reply
 		// headers as the other responses.
 		DSServiceHandle dsServiceHandle = new DSServiceHandle(dService);
 		initResponse(dsServiceHandle);
		return dsServiceHandle;
	}

	/**
	 * Get the type of this DSMessage
	 */	
	protected String getMessageType() {
		return "REQUEST";
	}

	/**
	 * Get the tag that will accommodate the payload
	 */	
	protected String getPayloadNameSpaceTag() {
		// The request payload is placed under the input-schema key, whereas responses use the
		// output-schema key.
		return "SERVICE_HEADER.INTERFACE.INPUT_SCHEMA";
	}

	/**
	 * Return the request ID for this request.
	 * <BR>
	 * Note that the request ID is represented as a String.
	 * <BR>
	 * @return The request ID
	 */	
	public String getRequestID() {
		// The cast assumes the header was stored as a String, which is how the two-argument
		// constructor stores it.
		return (String)getHeaderValue("MSG_REQ_ID");
	}

	/**
	 * Initialize the given DSResponse with header values copied from
	 * this DSRequestMessage.
	 * <BR>
	 * @param dsResponse The DSResponse to initialize
	 */	
	private void initResponse(DSResponse dsResponse) {

		// These six headers tie a reply to its request. Adding or removing one here changes every
		// create method above.
		dsResponse.copyHeaderValue("CONNECTION_ID", this);
		dsResponse.copyHeaderValue("MSG_SRVC_ID", this);
		dsResponse.copyHeaderValue("MSG_REQ_ID", this);
		dsResponse.copyHeaderValue("MSG_SESS_ID", this);
		dsResponse.copyHeaderValue("MSG_REQ_TYPE", this);
		dsResponse.copyHeaderValue("MSG_SYNCH_TYPE", this);
	}

	/**
	 * Obtain data from the given InputStream, creating a representation
	 * of a Request.
	 * <BR>
	 * @param inputStream InputStream to read request from
	 */	
	public void readRequest(InputStream inputStream)
		throws
			DSCommMsgNotValidException {

		// Parses the stream into this message's payload; an invalid message is reported as
		// DSCommMsgNotValidException.
		readPayload(inputStream);
	}

	/**
	 * Obtain data from the given Reader, creating a representation
	 * of a Request.
	 * <BR>
	 * @param reader Reader to read request from
	 */
	public void readRequest(Reader reader)
		throws
			DSCommMsgNotValidException {

		readPayload(reader);
	}

	/**
	 * Write this request as an XML document to the given Writer.
	 * @param writer The Writer this request will be written to
	 */	
	public void writeRequest(Writer writer) throws IOException {

		writePayload(writer);
	}

	/**
	 * Write this request as an XML document to the given Writer, optionally
	 * skipping the XML tag.
	 * @param writer The Writer this request will be written to
	 * @param skipXMLTag Whether the XML tag should be skipped
	 */	
	public void writeRequest(Writer writer, boolean skipXMLTag) throws IOException {

		// skipXMLTag is passed through unchanged to writePayload.
		writePayload(writer, skipXMLTag);
	}
}
