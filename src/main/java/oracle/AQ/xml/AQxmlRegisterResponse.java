/*
 * The register response carries no fields of its own.
 */
package oracle.AQ.xml;

/** The response to a register request: its status. */
public class AQxmlRegisterResponse extends AQxmlServerResponse
{
  public AQxmlRegisterResponse()
  {
  }
}
