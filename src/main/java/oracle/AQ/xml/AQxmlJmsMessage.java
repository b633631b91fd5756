/*
 * Base for the JMS message kinds. It holds the provider message, the JMS property list and the DOM
 * node of the JMS payload. Subclasses cast jms_msg back to their own provider type to read the
 * body.
 */
package oracle.AQ.xml;

import oracle.jms.AQjmsMessage;

import org.w3c.dom.Node;

/** A JMS message of an AQ XML document: the provider's message with its header and properties. */
public abstract class AQxmlJmsMessage extends AQxmlMessage
{
  AQjmsMessage             jms_msg;
  AQxmlMessagePropertyList prop_list;
  Node                     jms_payload_node;

  AQxmlJmsMessage(AQjmsMessage jms_msg)
  {
    // This form sets neither a header nor a property list, so both stay null.
    this.jms_msg = jms_msg;
  }

  AQxmlJmsMessage(AQxmlMessageHeader header, AQxmlMessagePropertyList props, AQjmsMessage jms_msg)
  {
    super(header);
    this.prop_list = props;
    this.jms_msg = jms_msg;
  }

  public AQjmsMessage getJmsMessage() { return jms_msg; }
  public AQxmlMessagePropertyList getPropertyList() { return prop_list; }
  /**
   * The payload node is set by whoever builds or reads the document; until then it is null.
   */
  Node getJmsPayloadNode() { return jms_payload_node; }
  void setJmsPayloadNode(Node n) { jms_payload_node = n; }
}
