/*
 * Holds the database link, source queue id and sequence number that the server returned. The
 * constructor sets all three strings, and the getters return them unchanged.
 */
package oracle.AQ.xml;

/** The response to a sequence number request. */
public class AQxmlSequenceNumResponse extends AQxmlServerResponse
{
  String dblink;
  String source_qid;
  String sequence_num;

  public AQxmlSequenceNumResponse(String dblink, String source_qid, String sequence_num)
  {
    this.dblink = dblink;
    this.source_qid = source_qid;
    this.sequence_num = sequence_num;
  }

  public String getDatabaseLink() { return dblink; }
  public String getSourceQid() { return source_qid; }
  public String getSequenceNumber() { return sequence_num; }
}
