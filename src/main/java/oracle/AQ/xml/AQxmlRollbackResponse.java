/*
 * The rollback response carries no fields of its own.
 */
package oracle.AQ.xml;

/** The response to a rollback request: its status. */
public class AQxmlRollbackResponse extends AQxmlServerResponse
{
  public AQxmlRollbackResponse()
  {
  }
}
