/*
 * Holds one snapshot entry of a refresh group as the client stores it: id, snapshot name, schema
 * name and flag, each set once by the constructor.
 */
package oracle.repapi.client;

/** A snapshot of a refresh group as the client keeps it in SNAPSHOT$. */
public class SnapAccess
{
  public int m_snap_id;
  public String m_snapname;
  public String m_schemaname;
  public short m_flag;

  public SnapAccess(int snap_id, String snapname, String schemaname, short flag)
  {
    m_snap_id = snap_id;
    m_snapname = snapname;
    m_schemaname = schemaname;
    m_flag = flag;
  }
}
