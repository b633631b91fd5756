/*
 * Receive request holding the consumer options; a null option is refused.
 */
package oracle.AQ.xml;

/** The receive request: the consumer options of the dequeue. */
public class AQxmlReceiveRequest extends AQxmlClientRequest
{
  AQxmlConsumerOption cons_opt;

  public AQxmlReceiveRequest(AQxmlConsumerOption cons_option) throws AQxmlException
  {
    // A null option is refused with INTERNAL_ERROR.
    if (cons_option == null)
      AQxmlError.throwAQEx(AQxmlError.INTERNAL_ERROR, "cons_option: null");
    cons_opt = cons_option;
  }

  public AQxmlConsumerOption getConsumerOption()
  {
    return cons_opt;
  }
}
