/*
 * Send response, built only through AQxmlEnqueueResponse.
 */
package oracle.AQ.xml;

/** The response to a send request: the destination and the ids of the enqueued messages. */
public class AQxmlSendResponse extends AQxmlEnqueueResponse
{
  public AQxmlSendResponse(String dest) throws AQxmlException
  {
    super(dest);
  }
}
