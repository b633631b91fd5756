/*
 * Builds a snapshot's CREATE text from its query and refresh method, reading attributes through
 * the replication model class it names.
 */
package oracle.sysman.vbz.vbzt;

/**
 * A snapshot: its query and refresh method.
 */
public class VbztSnapshotWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 32;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.snapshotStats;
  }

  /** One snapshot of the replication object model. */
  protected String getVboClassName()
  {
    return "oracle.sysman.vbo.vbol.VbolOneSnapshotItemImpl";
  }

  protected String getCreateText()
  {
    String text = attr("text");
    // No query text gives null; otherwise the refresh clause comes before AS and the trimmed
    // query.
    return text == null ? null : "SNAPSHOT " + quotedKey() + clause("REFRESH", "refreshMethod") + " AS " + text.trim();
  }
}
