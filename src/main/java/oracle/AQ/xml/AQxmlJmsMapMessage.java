/*
 * Wraps a provider map message and copies its items into a hashtable keyed by item name when the
 * message is built.
 */
package oracle.AQ.xml;

import oracle.jms.AQjmsMapMessage;

/** A JMS map message of an AQ XML document. */
public class AQxmlJmsMapMessage extends AQxmlJmsMessage
{
  public AQxmlJmsMapMessage(AQjmsMapMessage msg)
  {
    super(msg);
    try
    {
      // The field initializer has already run after super, so mapItemHash is ready before this
      // loop fills it.
      for (java.util.Enumeration e = msg.getMapNames(); e.hasMoreElements(); )
      {
        String name = (String) e.nextElement();
        mapItemHash.put(name, msg.getObject(name));
      }
    }
    catch (javax.jms.JMSException e)
    {
      // On a JMS failure the error is traced at level 3, and the hash keeps only the items read
      // before it.
      AQxmlDebug.traceEx(3, "AQxmlJmsMapMessage", e);
    }
  }

  /**
   * This constructor does not copy the map, so mapItemHash stays empty.
   */
  public AQxmlJmsMapMessage(AQxmlMessageHeader header, AQxmlMessagePropertyList props, AQjmsMapMessage msg)
  {
    super(header, props, msg);
  }

  /** The items of the map, by name */
  java.util.Hashtable mapItemHash = new java.util.Hashtable();
}
