/*
 * Carries the settings of one enqueue call. The sequence deviation and the relative message id are
 * set as a pair through setSequenceDeviation. No value is checked here.
 */
package oracle.AQ;

/** AQEnqueueOption holds the options of an enqueue: visibility, the
 *  message the new one is placed relative to, the sequence deviation and
 *  the transformation applied to the payload.
 */
public class AQEnqueueOption
{
  private int     visibility;
  private byte[]  rel_msgid;
  /**
   * Package-visible, unlike the other fields, so code in the package can read it directly.
   */
  Integer         seq_deviation;
  private String  transformation;

  public AQEnqueueOption()
  {
    // Starts with the default visibility, no relative message and no sequence deviation.
    this(AQConstants.DEFAULT_VISIBILITY, null, null);
  }

  public AQEnqueueOption(int visibility, byte[] rel_msgid, Integer seq_deviation)
  {
    this.visibility = visibility;
    this.rel_msgid = rel_msgid;
    this.seq_deviation = seq_deviation;
  }

  public int getVisibility() { return visibility; }
  public void setVisibility(int visibility) { this.visibility = visibility; }
  public byte[] getRelMessageId() { return rel_msgid; }
  public Integer getSequenceDeviation() { return seq_deviation; }

  /** Places the message before the given one, or at the top (null id) */
  public void setSequenceDeviation(Integer seq_deviation, byte[] rel_msgid)
  {
    // Both values change together so that a deviation is never left paired with a stale relative
    // id.
    this.seq_deviation = seq_deviation;
    this.rel_msgid = rel_msgid;
  }

  public String getTransformation() { return transformation; }
  public void setTransformation(String transformation) { this.transformation = transformation; }
}
