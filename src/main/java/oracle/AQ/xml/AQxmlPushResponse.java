/*
 * Push response, built only through AQxmlEnqueueResponse.
 */
package oracle.AQ.xml;

/** The response to a push request: the destination and the ids of the enqueued messages. */
public class AQxmlPushResponse extends AQxmlEnqueueResponse
{
  public AQxmlPushResponse(String dest) throws AQxmlException
  {
    super(dest);
  }
}
