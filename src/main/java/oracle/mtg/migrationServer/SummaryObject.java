/*
 * Holds one object kind's success and failure counts, fixed at construction with no setters. Being
 * Serializable lets it travel inside a log entry and come back unchanged to the reports.
 */
package oracle.mtg.migrationServer;

/**
 * Counts of one kind of schema object handled in a phase (e.g. 12 tables created, 1 failed). It
 * travels as the context data of a log entry and is read back by the reports.
 */
public class SummaryObject implements java.io.Serializable
{
  private String m_objectType;
  private int    m_successes;
  private int    m_failures;

  public SummaryObject(String objectType, int successes, int failures)
  {
    m_objectType = objectType;
    m_successes = successes;
    m_failures = failures;
  }

  /** The display name of the kind of object, e.g. "Tables". */
  public String getObjectType()
  {
    return m_objectType;
  }

  public int getSuccesses()
  {
    return m_successes;
  }

  public int getFailures()
  {
    return m_failures;
  }
}
