/*
 * Publish response, built only through AQxmlEnqueueResponse.
 */
package oracle.AQ.xml;

/** The response to a publish request: the destination and the ids of the enqueued messages. */
public class AQxmlPublishResponse extends AQxmlEnqueueResponse
{
  public AQxmlPublishResponse(String dest) throws AQxmlException
  {
    super(dest);
  }
}
