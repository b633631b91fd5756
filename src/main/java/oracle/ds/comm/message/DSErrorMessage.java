/*
 * Carries an exception as an error response in both directions. On the server side,
 * readErrorMessage copies an exception's class name, code, localized message and stack trace into
 * fields. It recurses into any wrapped exception, building a chain of nested DSErrorMessage
 * objects, and stores the result as XML through addPayloadRecursive. On the client side,
 * interpretPayload walks the same XML by path to rebuild the chain, and writeErrorMessage turns
 * that chain back into a DSException tree. The five fields are the only state, so the layout
 * written by addPayloadRecursive and the paths read by interpretPayloadRecursive must stay in
 * step.
 */
package oracle.ds.comm.message;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Locale;

import oracle.ds.DSException;
import oracle.ds.DSExceptionConstants;
import oracle.ds.comm.DSCommMsgNotValidException;
import oracle.ds.engine.ProtocolException;
import oracle.ds.engine.ServiceProviderException;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * A response which carries an exception, including its chain of
 * internal exceptions.
 */
public class DSErrorMessage
	extends DSResponseMessage
	implements
		DSErrorMessageConstants,
		CommunicationMessageConstants,
		DSExceptionConstants {

	/**
	 * The DSErrorMessage which encapsulates a chain of exceptions 
	 */
	private DSErrorMessage m_dsemInternal;
	
	/**
	 * The class name of the exception represented by this DSErrorMessage
	 */
	private String m_szExceptClassName;
	
	/**
	 * The error code from DSExceptionConstants, or "" if none.
	 */
	private String m_szErrorCode;
	
	/**
	 * The localized error message, or "" if none.
	 */
	private String m_szErrorMessage;
	
	/**
	 * The stack trace of the exception represented by this DSErrorMessage
	 */	
	private String m_szStackTrace;
	
	/**
	 * Creates an error message whose request status is set to failure.
	 */
	public DSErrorMessage() {
		super();
		// Every error message is marked as failed when it is constructed, so the status header is
		// set even before any exception is read into it.
		setHeaderValue("MSG_REQ_STATUS", "FAILURE");
	}

	/**
	 * Add the payload of this message as CDATA to the end of the given
	 * element.  The document will be passed in so that there is the
	 * possibility for a recursive discovery into the structure of the
	 * payload.
	 * @param document The document this element belongs to
	 * @param element The element which will contain the payload
	 */	
	protected void addPayload(XMLDocument document, Element element) {
		// All error messages use CDATA for
		// their payload to provide a dynamic structure
		element.appendChild(new XMLCDATA(getPayload()));
	}

	/**
	 * Build the payload of this message by adding appropriate XML structure
	 * to the given Node.  If needed, the Document can be utilized to build
	 * elements.
	 * @param document The Document to use when building new Elements
	 * @param parent The parent Node to which children should be added
	 */	
	private void addPayloadRecursive(XMLDocument document, Node parent) {

		// Each level has a root holding the code, class name, message and stack trace elements in
		// that order. It may also hold an internal element that wraps the next level's root.
		Node rootNode = document.createElement(ERR_TAG_ROOT);
		Node codeNode = document.createElement(ERR_TAG_CODE);
		Node classNameNode = document.createElement(ERR_TAG_EXC_CLASS_NAME);
		Node messageNode = document.createElement(ERR_TAG_MESSAGE);
		Node stackTraceNode = document.createElement(ERR_TAG_STACKTRACE);

		// Null fields are replaced by empty strings in place, so after serializing, the getters
		// return "" rather than null for anything that was never set.
		if (m_szErrorCode == null) {
			m_szErrorCode = "";
		}
		if (m_szExceptClassName == null) {
			m_szExceptClassName="";
		}
		if (m_szErrorMessage == null) {
			m_szErrorMessage = "";
		}
		if (m_szStackTrace == null) {
			m_szStackTrace = "";
		}
		Text codeText =
			document.createTextNode(m_szErrorCode);
		Text classNameText =
			document.createTextNode(m_szExceptClassName);
		Text messageText =
			document.createTextNode(m_szErrorMessage);
		Text stackTraceText =
			document.createTextNode(m_szStackTrace);

		codeNode.appendChild(codeText);
		classNameNode.appendChild(classNameText);
		messageNode.appendChild(messageText);
		stackTraceNode.appendChild(stackTraceText);

		parent.appendChild(rootNode);
		rootNode.appendChild(codeNode);
		rootNode.appendChild(classNameNode);
		rootNode.appendChild(messageNode);
		rootNode.appendChild(stackTraceNode);

		// The nested message builds its own root inside the internal element. A chain of three
		// exceptions therefore nests as MSG_ERR_ROOT, MSG_ERR_INTERNAL, MSG_ERR_ROOT,
		// MSG_ERR_INTERNAL, MSG_ERR_ROOT.
		if (m_dsemInternal != null) {
			Element element =
				document.createElement(ERR_TAG_INTERNAL);
			m_dsemInternal.addPayloadRecursive(document, element);
			rootNode.appendChild(element);
		}
	}

	/**
	 * Get the error code for this response, from DSExceptionConstants.
	 * @return The error code
	 */
	public String getErrorCode() {
		return m_szErrorCode;
	}

	/**
	 * Get the localized error message
	 * @return The localized error message
	 */
	public String getErrorMessage() {
		return m_szErrorMessage;
	}

	/**
	 * Return appropriate member of the Exception class family for the
	 * potential Exception given
	 * @param exception The Exception to check
	 * @return The appropriate Class object
	 */
	private Class getExceptionClass(Exception exception)
		throws ClassNotFoundException {

		// Exceptions outside the DSException family report their own concrete class.
		if (!(exception instanceof DSException))
			return exception.getClass();

		Class exceptClass = exception.getClass();
		// Subclasses of ServiceProviderException and ProtocolException are reported under the base
		// class name. For example, a subclass of ProtocolException goes out as
		// oracle.ds.engine.ProtocolException, so writeErrorMessage only needs that base class to
		// be loadable. Other DSExceptions keep their exact class.
		if (exception instanceof ServiceProviderException) {
			exceptClass =
				Class.forName(
					"oracle.ds.engine.ServiceProviderException");
		} else
			if (exception instanceof ProtocolException) {
			exceptClass =
				Class.forName("oracle.ds.engine.ProtocolException");
		}

		return exceptClass;
	}

	/**
	 * Get the type of this DSMessage
	 * @return The type of this DSMessage
	 */	
	protected String getMessageType() {
		return "ERROR";
	}

	/**
	 * Return the payload of this message, converted to a String.
	 * @return The payload
	 */
	protected String getPayload() {
		// Builds a fresh document from the fields on every call, passing the document itself as
		// parent so that the error root becomes the document element. An IOException while
		// printing is only logged, and whatever text was written up to that point is returned.
		XMLDocument xmlDoc = new XMLDocument();

		addPayloadRecursive(xmlDoc, xmlDoc);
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
	 * Get the string stack trace for this exception
	 * @return The stack trace
	 */
	public String getStackTrace() {
		return m_szStackTrace;
	}

	/**
	 * Interpret the payload as an error structure, including any chain
	 * of internal errors.
	 */
	protected void interpretPayload() throws 
		DSCommMsgNotValidException, 
		XSLException {

		// Paths are absolute and start from the top-level root. Every level of the chain is read
		// against this same document element.
		interpretPayloadRecursive("/" + ERR_TAG_ROOT + "/",
			(XMLElement)m_xmlPayload.getDocumentElement());
	}

	/**
	 * recursively interpret the payload of the error message
	 */
	private void interpretPayloadRecursive(String docPath, XMLElement element) 
		throws DSCommMsgNotValidException, XSLException {
			
		m_szErrorCode =
			element.valueOf(docPath + ERR_TAG_CODE);
		m_szExceptClassName =
			element.valueOf(docPath + ERR_TAG_EXC_CLASS_NAME);
		m_szErrorMessage =
			element.valueOf(docPath + ERR_TAG_MESSAGE);
		m_szStackTrace =
			element.valueOf(docPath + ERR_TAG_STACKTRACE);
		
		// The nested message takes a copy of this message's headers and reads the next level by
		// extending the path, so /MSG_ERR_ROOT/ becomes
		// /MSG_ERR_ROOT/MSG_ERR_INTERNAL/MSG_ERR_ROOT/. Recursion stops at the first level that
		// has no internal element.
		XMLNode xnInternalHeader = 
			(XMLNode)element.selectSingleNode(
				docPath + ERR_TAG_INTERNAL);
		if (xnInternalHeader != null) {
			m_dsemInternal = new DSErrorMessage();
			m_dsemInternal.readHeaders(this);
			m_dsemInternal.interpretPayloadRecursive(
				docPath + ERR_TAG_INTERNAL + "/" + ERR_TAG_ROOT + "/", 
				element);
		}
		
	}

	/**
	 * Based on the given Exception, update the data contained by this
	 * Message to reflect its error.
	 * <BR>
	 * This method is intended for server-side use only.
	 * @param exception The Exception whose error should be encapsulated
	 */
	public void readErrorMessage(Exception exception) {
		// Uses the JVM's default locale for the localized message text.
		readErrorMessage(exception, Locale.getDefault());
	}

	/**
	 * Based on the given Exception, update the data contained by this
	 * Message to reflect its error.
	 * <BR>
	 * This method is intended for server-side use only.
	 * @param exception The Exception whose error should be encapsulated
	 * @param locale The locale for which to obtain text
	 */
	public void readErrorMessage(Exception exception, Locale locale) {

		Class exceptClass = null;
		try {
			exceptClass = getExceptionClass(exception);
		} catch (Exception e) {
			e.printStackTrace();
		}

		m_szExceptClassName = exceptClass.getName();

		// The stack trace is captured as the full text that printStackTrace would write.
		StringWriter stringWriter = new StringWriter();
		exception.printStackTrace(new PrintWriter(stringWriter));
		m_szStackTrace = stringWriter.toString();

		if (exception instanceof DSException) {
			DSException dsException = (DSException)exception;
			m_szErrorCode = dsException.getErrorCode();
			m_szErrorMessage = dsException.getLocalizedMessage(locale);

			// A wrapped exception becomes a nested DSErrorMessage built with the same locale, so
			// the whole chain is converted recursively.
			Exception internalException = dsException.getException();
			if (internalException != null) {
				m_dsemInternal = new DSErrorMessage();
				m_dsemInternal.readErrorMessage(
					internalException, 
					locale);
			}
		}
		else {
			// Any other exception gets the generic code and its own localized message. Any
			// internal chain left over from an earlier call on this object is dropped.
			m_szErrorCode = ERR_GENERIC;
			m_szErrorMessage = exception.getLocalizedMessage();
			m_dsemInternal = null;
		}

		// The XML built from the fields becomes this message's payload document through setXML.
		XMLDocument xmlDoc = new XMLDocument();
		addPayloadRecursive(xmlDoc, xmlDoc);

		try {
			setXML(xmlDoc);
		} catch (IOException e) {
		}
	}

	/**
	 * Return the appropriate Exception for this error
	 * <BR>
	 * @return The Exception which represents the same error that this
	 * DSResponseMessage represents, or null if it cannot be created
	 */
	public Exception writeErrorMessage() {

		try {
			// The class is loaded through this class's own loader, without running its static
			// initializers.
			Class exceptClass = Class.forName(m_szExceptClassName, false,
				DSErrorMessage.class.getClassLoader());
			// Only DSException types are instantiated, through their no-argument constructor. For
			// any other class name, a plain DSException carries the code, message and stack trace
			// instead.
			Exception exception = DSException.class.isAssignableFrom(exceptClass)
				? (Exception)exceptClass.newInstance() : null;
			DSException dsException = null;
			
			if (exception instanceof DSException) {
				dsException = (DSException)exception;
				dsException.setClientSideExceptionParams(
					m_szErrorCode,
					m_szErrorMessage,
					m_szStackTrace);
			} 
			else {
				dsException = new DSException();
				dsException.setClientSideExceptionParams(
					m_szErrorCode,
					m_szErrorMessage,
					m_szStackTrace); 
			}
			
			// The nested messages are converted recursively and attached as the wrapped exception,
			// which rebuilds the chain from the outside in.
			if (m_dsemInternal != null)
				dsException.setException(m_dsemInternal.writeErrorMessage());
			
			return dsException;
		} 
		catch (Exception e) {
			// Any failure, such as a class name that cannot be loaded, is logged and makes the
			// method return null.
			e.printStackTrace();
			return null;
		}
	}
}
