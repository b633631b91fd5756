package oracle.AQ.xml;

import java.util.Vector;

/**
 * Base for enqueue requests. It holds the producer options, the messages to enqueue, and a flag
 * saying whether those messages are JMS messages.
 */
public abstract class AQxmlEnqueueRequest
  extends AQxmlClientRequest
{
  AQxmlProducerOption   prod_opt;
  Vector                xml_msg_set;
  boolean               jms_type = false;

  AQxmlEnqueueRequest(AQxmlProducerOption prod_option,
                      Vector message_list)
		throws AQxmlException
  {
    if(prod_option == null)
    /* we consider a null prod_option to be evidence of an error, so
       we throw an exception */
      AQxmlError.throwAQEx(AQxmlError.INTERNAL_ERROR, "prod_option: null");

    prod_opt = prod_option;

    if(message_list == null)
      /* Treat a null list of xml messages as an error */
      AQxmlError.throwAQEx(AQxmlError.INTERNAL_ERROR, "message_list: null");

    // Only the first element decides jms_type, so the whole list is treated as either JMS or XML.
    // An empty Vector makes firstElement throw NoSuchElementException, so at least one message is
    // required.
    if (message_list.firstElement() instanceof AQxmlJmsMessage)
      jms_type = true;
    else
      jms_type = false;

    xml_msg_set = message_list;
  }

  AQxmlEnqueueRequest(AQxmlProducerOption prod_option,
                      AQxmlMessage[] message_list)
               throws AQxmlException
  {
    if(prod_option == null)
    /* we consider a null prod_option to be evidence of an error, so
       we throw an exception */
      AQxmlError.throwAQEx(AQxmlError.INTERNAL_ERROR, "prod_option: null");

    prod_opt = prod_option;

    if(message_list == null)
      /* Treat a null list of xml messages as an error */
      AQxmlError.throwAQEx(AQxmlError.INTERNAL_ERROR, "message_list: null");
    else
    {
      xml_msg_set = array2Vector(message_list);
    }

    // As with the Vector form, an empty array leaves an empty Vector here, and firstElement throws
    // NoSuchElementException.
    if (xml_msg_set.firstElement() instanceof AQxmlJmsMessage)
      jms_type = true;
    else
      jms_type = false;

  }

  AQxmlEnqueueRequest(AQxmlProducerOption prod_option,
                      AQxmlMessage message)
                throws AQxmlException
  {
    if(prod_option == null)
    /* we consider a null prod_option to be evidence of an error, so
       we throw an exception */
      AQxmlError.throwAQEx(AQxmlError.INTERNAL_ERROR, "prod_option: null");

    prod_opt = prod_option;

    if(message == null)
      /* Treat a null message as an error */
      AQxmlError.throwAQEx(AQxmlError.INTERNAL_ERROR, "message: null");

    if (message instanceof AQxmlJmsMessage)
      jms_type = true;
    else
      jms_type = false;

    xml_msg_set = new Vector();
    xml_msg_set.addElement(message);
  }

  /**
   * Returns the wrapped JMS messages in list order. Entries that are not AQxmlJmsMessage stay null
   * in the array.
   */
  Object[] getJMSMessageList()
  {
    Object[] jms_msg_set = null;
    int index = 0;
    int num = 0;
    num = xml_msg_set.size();
    jms_msg_set = new Object[num];

    for (index=0; index<num; index++)
    {
      if ((xml_msg_set.elementAt(index)) instanceof AQxmlJmsMessage)
        jms_msg_set[index] = ((AQxmlJmsMessage) xml_msg_set.elementAt(index)).getJmsMessage();
    }
    // Only slot 0 is checked. The result is null when the first message is not a JMS message, even
    // if later ones are.
    if (jms_msg_set[0] != null)
      return jms_msg_set;
    else
      return null;
  }

  /**
   * Copies the array references in order into a new Vector. An empty array gives an empty Vector.
   */
  Vector array2Vector(AQxmlMessage[] msg)
  {
    Vector ret_v = new Vector();
    int len = msg.length;

    for(int i=0; i<len; i++)
    {
      ret_v.addElement(msg[i]);
    }
    return ret_v;
  }

  boolean isJmsRequest()
  {
    return jms_type;
  }

  Vector getMessageList()
  {
    return xml_msg_set;
  }

  public AQxmlProducerOption getProducerOption()
  {
    return prod_opt;
  }
}
