/*
 * Producer options for an enqueue: the destination from AQxmlOption, the visibility, the
 * transformation and, for a push, where the messages came from.
 */
package oracle.AQ.xml;

/**
 * How messages are enqueued: the destination, the visibility (1 immediate,
 * 2 on commit) and the transformation; for a push from another database, the
 * source queue, database link and sequence number.
 */
public class AQxmlProducerOption extends AQxmlOption
{
  /**
   * Defaults to 2, enqueue on commit.
   */
  int    visibility = 2;
  String transformation;
  int    source_qid;
  String dblink;
  int    sequence_num;

  public AQxmlProducerOption(String dest, boolean is_alias)
  {
    super(dest, is_alias);
  }

  public int getVisibility() { return visibility; }
  public void setVisibility(int visibility) { this.visibility = visibility; }
  public String getTransformation() { return transformation; }
  public void setTransformation(String transformation) { this.transformation = transformation; }
  public int getSourceQid() { return source_qid; }
  public String getDbLink() { return dblink; }
  public int getSequenceNumber() { return sequence_num; }

  /**
   * The push fields are set only together, here; until then they are 0 and null.
   */
  void setPushSource(int source_qid, String dblink, int sequence_num)
  {
    this.source_qid = source_qid;
    this.dblink = dblink;
    this.sequence_num = sequence_num;
  }
}
