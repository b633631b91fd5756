/*
 * Holds the database link, the destination and the source qid, all as text, and splits the
 * destination into owner and queue name on request.
 */
package oracle.AQ.xml;

/**
 * Asks a destination database for the last sequence number it received
 * from a source queue (qid) over a database link.
 */
public class AQxmlSequenceNumRequest extends AQxmlClientRequest
{
  String dblink;
  String destination;
  String qid;

  public AQxmlSequenceNumRequest(String dblink, String destination, String qid)
  {
    this.dblink = dblink;
    this.destination = destination;
    this.qid = qid;
  }

  public String getDatabaseLink() { return dblink; }
  public String getDestination() { return destination; }
  public String getQid() { return qid; }

  /** The owner of the destination "owner.queue", or null */
  public String getQueueOwner()
  {
    // Split at the first dot: "aq.q1" gives owner "aq", and "q1" gives null; destination must not
    // be null.
    int dot = destination.indexOf('.');
    return dot < 0 ? null : destination.substring(0, dot);
  }

  public String getQueueName()
  {
    // Without a dot, indexOf gives -1, so the name starts at 0 and is the whole destination.
    return destination.substring(destination.indexOf('.') + 1);
  }
}
