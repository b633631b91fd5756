/*
 * Declares the message manager contract: turning an input stream into a response, making an empty
 * response for an id, appending handler output to a response, and parsing payload text into an
 * Ice_payload.
 */
package oracle.syndication.server.message;

import java.io.InputStream;
import java.io.Reader;

import oracle.syndication.OSSException;
import oracle.syndication.ice.payload.Ice_payload;
import oracle.syndication.server.handler.OSSHandlerResponse;

public interface OSSMessageManager {
    public void appendToResponse(OSSHandlerResponse response, OSSResponse msg, boolean isRequest);

    public OSSResponse getEmptyResponse(String responseId) throws OSSException;

    public OSSResponse getResponse(InputStream in) throws OSSException;

    public Ice_payload parsePayload(Reader reader) throws OSSException;
}
