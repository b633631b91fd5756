/*
 * Implements the message manager for ICE. Responses are ICEResponse objects, and appendToResponse
 * delegates to them. parsePayload runs a SAX parse of payload text through an ICEPayloadBuilder
 * and returns the built Ice_payload. The parser and builder are created on the first parse and
 * reused afterwards, and parsePayload is synchronized so two threads never drive that shared pair
 * at the same time.
 */
package oracle.syndication.server.message.ice;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import oracle.syndication.ICEStatusCode;
import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.ICEPayloadBuilder;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.server.handler.OSSHandlerResponse;
import oracle.syndication.server.message.OSSMessageManager;
import oracle.syndication.server.message.OSSResponse;
import oracle.syndication.server.message.builder.ICEPayloadparserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;

public class ICEMessageManager implements OSSMessageManager, ICEStatusCode {
    protected Parser m_parser;
    protected ICEPayloadBuilder m_payloadBuilder;

    public ICEMessageManager() {
    }

    /**
     * msg must be an ICEResponse, or the cast throws ClassCastException.
     */
    public void appendToResponse(OSSHandlerResponse response, OSSResponse msg, boolean isRequest) {
        ((ICEResponse) msg).append(response, isRequest);
    }

    private void debug(Reader in) {
        try {
            System.err.println("\n *** Inside parsePayload of ICEMessageManager *** ");
            int i = -1;
            while ((i = in.read()) >= 0) {
                System.err.print((char) i);
            }
            System.err.println("\n *** The End *** ");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public OSSResponse getEmptyResponse(String responseId) throws OSSException {
        return new ICEResponse(responseId);
    }

    public OSSResponse getResponse(InputStream in) throws OSSException {
        return new ICEResponse(in);
    }

    public static void main(String[] args) throws Exception {
        String fname = args[0];
        InputStreamReader r = new FileReader(fname);
        (new ICEMessageManager()).parsePayload(r);
        r.close();
    }

    /**
     * The first call creates a validating parser (mode 2) and a builder at version 2.0 with no
     * parent. Later calls only reInit the builder on the same parser.
     */
    public synchronized Ice_payload parsePayload(Reader payloadReader) throws OSSException {
        try {
            // Initialize the payload builder
            if (m_payloadBuilder == null) {
                m_parser = ICEPayloadparserFactory.create(2);
                m_payloadBuilder = new ICEPayloadBuilder();
                m_payloadBuilder.init(2.0f, null, m_parser);
            } else {
                m_payloadBuilder.reInit(m_parser);
            }
            // Set on every call so the builder receives this parse's events even if an earlier
            // parse left another handler registered.
            m_parser.setDocumentHandler(m_payloadBuilder);
            InputSource ipsrc = new InputSource(payloadReader);
            // The source is a Reader, so characters are already decoded and the encoding only
            // labels the source.
            ipsrc.setEncoding("UTF8");
            m_parser.parse(ipsrc);
            return m_payloadBuilder.getPayload();
        } catch (SAXException se) {
            se.printStackTrace();
            throw new OSSException(300, se.getException());
        }
        // Catch and package any exceptions
        catch (IOException e) {
            e.printStackTrace();
            throw new OSSException(300, e);
        }
    }
}
