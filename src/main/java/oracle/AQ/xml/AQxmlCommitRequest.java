/*
 * Carries no data of its own; its class alone identifies the request.
 */
package oracle.AQ.xml;

/** Asks to commit the transaction of the session. */
public class AQxmlCommitRequest extends AQxmlClientRequest
{
  public AQxmlCommitRequest()
  {
  }
}
