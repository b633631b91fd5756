package oracle.syndication.server.handler;

import org.w3c.dom.Node;

/**
 * Interface to signal an object that contains an ICE Response.  The object
 * encapsulates the ICE response code and body.
 */
public interface OSSHandlerResponse 
{
    /**
     * Gets the messageID of the ICE Response.
     * @return String the messageID
     */
    public String getResponseId();

    /**
     * Gets the DOM node that contains the classification code of the ICE Response.
     * @return Node the DOM Node that is the code element.  null if the node has
     * not been created.
     */
    public Node getCode();

    /**
     * Gets the DOM node that contains the body of an ICE Response.
     * @return Node the DOM Node element that is to be used as the response body
     * in an ICE message.  null if no body is associated with the response
     * message.
     */
    public Node getResponse();
}
