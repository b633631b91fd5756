/*
 * Push request; it keeps its options and messages like send and publish, and also tells whether
 * they are JMS messages.
 */
package oracle.AQ.xml;

import java.util.Vector;

/** The push request: producer options and the messages to enqueue. */
public class AQxmlPushRequest extends AQxmlEnqueueRequest
{
  public AQxmlPushRequest(AQxmlProducerOption prod_option, Vector message_list)
    throws AQxmlException
  {
    super(prod_option, message_list);
  }

  public AQxmlProducerOption getProducerOption()
  {
    return prod_opt;
  }

  public Vector getMessageList()
  {
    return xml_msg_set;
  }

  /** True when the messages are JMS messages */
  boolean isJmsRequest()
  {
    // jms_type is inherited from AQxmlEnqueueRequest.
    return jms_type;
  }
}
