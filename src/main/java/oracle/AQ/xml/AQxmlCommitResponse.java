/*
 * Adds nothing to the base response; its class identifies it.
 */
package oracle.AQ.xml;

/** The response to a commit request: its status. */
public class AQxmlCommitResponse extends AQxmlServerResponse
{
  public AQxmlCommitResponse()
  {
  }
}
