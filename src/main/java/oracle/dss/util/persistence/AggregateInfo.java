/*
 * Pairs a Persistable with an int sequence number, both fixed at construction and read only
 * through getters.
 */
package oracle.dss.util.persistence;

/**
 * A child object stored with its parent, and its sequence number among the parent's children.
 */
public class AggregateInfo
{
  private Persistable m_persistable;
  private int m_sequence;

  public AggregateInfo(Persistable persistable, int sequenceInfo)
  {
    m_persistable = persistable;
    m_sequence = sequenceInfo;
  }

  public Persistable getPersistable()
  {
    return m_persistable;
  }

  public int getSequenceInfo()
  {
    return m_sequence;
  }
}
