/*
 * Send request; the producer options and the message list are kept by AQxmlEnqueueRequest and
 * returned here.
 */
package oracle.AQ.xml;

import java.util.Vector;

/** The send request: producer options and the messages to enqueue. */
public class AQxmlSendRequest extends AQxmlEnqueueRequest
{
  public AQxmlSendRequest(AQxmlProducerOption prod_option, Vector message_list)
    throws AQxmlException
  {
    super(prod_option, message_list);
  }

  public AQxmlProducerOption getProducerOption()
  {
    // prod_opt is inherited from AQxmlEnqueueRequest.
    return prod_opt;
  }

  public Vector getMessageList()
  {
    return xml_msg_set;
  }
}
