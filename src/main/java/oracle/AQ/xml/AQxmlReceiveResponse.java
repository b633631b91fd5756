/*
 * Receive response: the destination and the dequeued messages, kept in the order they were added.
 */
package oracle.AQ.xml;

import java.util.Vector;

/** The response to a receive request: the destination and the messages dequeued. */
public class AQxmlReceiveResponse extends AQxmlServerResponse
{
  String destination;
  Vector msgVector = new Vector();

  public AQxmlReceiveResponse(String dest)
  {
    destination = dest;
  }

  void setDestination(String dest)
  {
    destination = dest;
  }

  public String getDestination()
  {
    return destination;
  }

  /**
   * Each call appends, so positions follow the order of the calls.
   */
  void setMessage(AQxmlMessage msg)
  {
    msgVector.addElement(msg);
  }

  public AQxmlMessage getMessage(int pos)
  {
    // A position outside 0..size-1 makes elementAt throw ArrayIndexOutOfBoundsException.
    return (AQxmlMessage) msgVector.elementAt(pos);
  }
}
