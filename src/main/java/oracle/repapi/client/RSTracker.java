/*
 * A caller creates one and passes it to every fetch call; fillSnaplist keeps fetching while
 * m_RSmore is true.
 */
package oracle.repapi.client;

/**
 * Fetch cursor state of FDSObject.fetch: whether more chunks follow, the
 * size of the last chunk and whether it holds LOB columns.
 */
public class RSTracker
{
  public boolean m_RSmore;
  public int m_RSchunksize;
  public boolean m_lob_columns;
}
