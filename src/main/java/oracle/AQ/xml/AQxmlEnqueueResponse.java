/*
 * Collects one enqueue's results for a destination. Message ids are appended in order through
 * setMessageId and read back by position, so getMessageId(i) returns the i-th id recorded.
 */
package oracle.AQ.xml;

import java.util.Vector;

public abstract class AQxmlEnqueueResponse
  extends AQxmlServerResponse
{
  String    destination;
  Vector    msg_idVector;

  AQxmlEnqueueResponse(String dest)
		           throws AQxmlException
  {
    AQxmlDebug.trace(4, "AQxmlSendResponse.AQxmlEnqueueResponse", "Constructor");
    destination = dest;
    msg_idVector = new Vector();
  }

  void setMessageId(String msgId)
  {
		msg_idVector.addElement(msgId);
  }

  public String getMessageId(int pos)
  {
		// A position outside 0 to getMsgidCount()-1 makes Vector throw
		// ArrayIndexOutOfBoundsException.
		return (String)(msg_idVector.elementAt(pos));
  }

  void setDestination(String dest)
  {
    destination = dest;
  }

  public String getDestination()
  {
    return destination;
  }

	public int getMsgidCount()
	{
		return msg_idVector.size();
	}

}
