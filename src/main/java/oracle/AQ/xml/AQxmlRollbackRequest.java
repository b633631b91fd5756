/*
 * Rollback request; it carries no fields of its own.
 */
package oracle.AQ.xml;

/** Asks to rollback the transaction of the session. */
public class AQxmlRollbackRequest extends AQxmlClientRequest
{
  public AQxmlRollbackRequest()
  {
  }
}
