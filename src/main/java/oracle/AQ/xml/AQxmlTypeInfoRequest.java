/*
 * Carries one queue name and splits it at its first dot into owner and name when asked.
 */
package oracle.AQ.xml;

/** Asks for the payload type of a queue "owner.queue". */
public class AQxmlTypeInfoRequest extends AQxmlClientRequest
{
  String queue;

  public AQxmlTypeInfoRequest(String queue)
  {
    this.queue = queue;
  }

  public String getQueue() { return queue; }

  public String getQueueOwner()
  {
    // "SCOTT.Q1" gives owner SCOTT and name Q1. "Q1" has no dot, so the owner is null and the name
    // is the whole string.
    int dot = queue.indexOf('.');
    return dot < 0 ? null : queue.substring(0, dot);
  }

  public String getQueueName()
  {
    return queue.substring(queue.indexOf('.') + 1);
  }
}
