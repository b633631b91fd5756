/*
 * Builds a request as an ordered list of parameters and sends it to a publishing server as an XML
 * document wrapped in an OSPUBREQ element, then returns the server's reply stream. Callers add
 * parameters first, then call sendRequest. sendRequest opens a URL connection, writes the header,
 * the parameters and the end tag, and then reads the reply. An optional progress control is
 * checked for cancellation before each phase. An optional listener is told when the send completes
 * or when the send or the reply fails.
 */
package oracle.sysman.oii.oiig;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oix.oixw.OixwXmlWriterOps;
import oracle.sysman.oix.oixx.OixxLoggingPrintWriter;

/**
 * XmlRequest class
 */

public class OiigXmlRequest extends OiigRequest  {
    /* constants */
    private static final boolean       s_debug          = false;
    private static final int s_debugCategory = 2048;


    /**
     * Default constructor.
     */
    public OiigXmlRequest()	{
	super();
    }


    public OiigXmlRequest( int requestID) {
	setID( requestID);
    }

    /**
     * Resets the ID to -1 and empties the shared parameter vector, so the same object can be
     * reused for a new request.
     */
    public void reinitialize() {
	setID(-1);
	getParametersVector().setSize(0);
    }

    public void addParameter( int intValue) {
	OiigXmlSimpleParamHolder simpleParamHolder = new OiigXmlSimpleParamHolder( intValue);
	getParametersVector().addElement( simpleParamHolder);
    }

    public void addParameter( long longValue) {
	OiigXmlSimpleParamHolder simpleParamHolder = new OiigXmlSimpleParamHolder( longValue);
	getParametersVector().addElement( simpleParamHolder);
    }

    public void addParameter( boolean booleanValue) {
	OiigXmlSimpleParamHolder simpleParamHolder = new OiigXmlSimpleParamHolder( booleanValue);
	getParametersVector().addElement( simpleParamHolder);
    }


    public void addParameter( String stringValue) {
	OiigXmlSimpleParamHolder simpleParamHolder = new OiigXmlSimpleParamHolder( stringValue);
	getParametersVector().addElement( simpleParamHolder);
    }

    /**
     * Unlike the primitive and String overloads, the object is stored unwrapped, so
     * writeParameters will enclose it in PARAM tags.
     */
    public void addParameter(Object element) {
	getParametersVector().addElement( element);
    }


    public void addElement( Object element) {
	getParametersVector().addElement( element);
    }



    public void writeHeader( PrintWriter w) {
	w.println( "<OSPUBREQ>");
    }


    public void writeEnd( PrintWriter w) {
	w.println( "</OSPUBREQ>");
    }


    public InputStream sendRequest( String serverURL)
    throws OiigSendRequestFailException {
	return sendRequest( serverURL, null, null);
    }

    /**
     * Both the listener and the progress control may be null. On success the caller owns the
     * returned stream and must close it.
     */
    public InputStream sendRequest(String publishingServerURL,
				   OiigRequestStatusListener requestStatusListener,
				   OiifbProgressControl progressControl)
    throws OiigSendRequestFailException {
	URL url = null;
	URLConnection conn = null;
	InputStream inStrm = null;
	OutputStream out = null;
	PrintWriter w = null;
	String queryStr = null;

	try	{
	    checkCancel(progressControl);
	    queryStr = getQueryString(publishingServerURL);
	    url = new URL(queryStr);
	    conn = url.openConnection();
	    conn.setDoInput( true);   /* So we can read from it */
	    conn.setDoOutput( true);  /* So we can write to it */
	    out = conn.getOutputStream();
	    w = new PrintWriter(out);

	    // Setting the LOGSTREAMS system property to true wraps the writer so that the request text
	    // is also logged to a file.
	    if (Boolean.getBoolean("LOGSTREAMS")) {
		String fname = OiixPathOps.getNativeForm("/tmp/requests.log");
		w = new OixxLoggingPrintWriter(fname, "sendRequest in " + getClass(), w);
	    }

	    checkCancel(progressControl);
	    this.writeHeader(w);
	    this.writeParameters(w);
	    this.writeEnd(w);
	    if (requestStatusListener != null) {
		requestStatusListener.onSendComplete();
	    }
	}
	catch (Exception e)  {
	    if (requestStatusListener != null) {
		requestStatusListener.onErrorDuringSend( e);
	    }
	    throw new OiigSendRequestFailException( e.getMessage());
	}
	finally  {
	    try {
		// Flushing before closing makes sure the buffered XML reaches the connection's output
		// stream. Errors raised while closing are ignored.
		if (w!=null) w.flush();
		if (out!=null) {
		    out.close();
		}
	    }
	    catch (Exception ignorable) {
	    }
	}

	try	{
	    checkCancel(progressControl);
	    // The reply is read only after the output stream is closed, which completes the request
	    // body.
	    inStrm = conn.getInputStream();
	}
	catch (Exception e)  {
	    if (requestStatusListener != null) {
		requestStatusListener.onErrorDuringReply( e);
	    }
	    throw new OiigSendRequestFailException( e.getMessage());
	}
	return inStrm;
    }


    private void checkCancel( OiifbProgressControl progressControl)
    throws OiifbCancelException {
	// A null control means the request can never be cancelled.
	if (progressControl != null) {
	    if (!progressControl.canContinue()) {
		    throw new OiifbCancelException( "User cancelled", true);
	    }
	}
    }

    public void writeParameters(PrintWriter w) throws Exception {
	Enumeration enumerationParamData = getParametersVector().elements();
	while ( enumerationParamData.hasMoreElements()) {
	    Object ospParamData = enumerationParamData.nextElement();
	    // Simple holders are written directly, and any other object is enclosed in PARAM tags. The
	    // order of the vector is kept.
	    if (ospParamData instanceof OiigXmlSimpleParamHolder) {
		OixwXmlWriterOps.writeXmlForm( ospParamData, w);
		}
	    else {
		w.println("<PARAM>");
		OixwXmlWriterOps.writeXmlForm( ospParamData, w);
		w.println("</PARAM>");
	    }
	}
    }


    public String toString() {
	return "OiigXmlRequest";
    }
}
