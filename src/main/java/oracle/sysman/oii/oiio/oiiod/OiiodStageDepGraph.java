/*
 * Finds which staged components must go when some are destaged. init takes a snapshot of the stage
 * inventory entries. getDestageEntries starts from the entries whose install IDs were requested
 * and keeps adding any remaining entry that depends on one already chosen, until a full pass adds
 * nothing.
 */
package oracle.sysman.oii.oiio.oiiod;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiStageAreaControl;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Dependencies between the components of a stage, used to destage: removing
 * a component also removes the staged components that depend on it.
 */
public class OiiodStageDepGraph
{
  private Vector m_entries = new Vector();

  public void init(OiiiStageAreaControl stageCtrl)
  {
    // Must run before getDestageEntries; until then the entry list is empty and every result is
    // empty.
    m_entries = stageCtrl.getStageInventory().getAllCompsVect(0);
  }

  /**
   * The stage entries of the given install IDs and, transitively, of the
   * staged components depending on them.
   */
  public Vector getDestageEntries(Vector removalIDs)
  {
    Vector result = new Vector();
    int count = m_entries.size();
    for (int i = 0; i < count; i++)
    {
      OiiiStageCompInvEntry e = (OiiiStageCompInvEntry) m_entries.elementAt(i);
      if (OiixVectorOps.vectIndexOf(removalIDs, e.getCompInstallID()) != -1)
        result.addElement(e);
    }
    boolean added = true;
    // Once an entry is added, the !added test stops the remaining checks of that pass, so each
    // pass adds at most one entry. With A requested, B depending on A and C depending on B, pass
    // one adds B, pass two adds C, and pass three adds nothing and ends the loop.
    while (added)
    {
      added = false;
      for (int i = 0; i < count; i++)
      {
        OiiiStageCompInvEntry e = (OiiiStageCompInvEntry) m_entries.elementAt(i);
        if (result.contains(e))
          continue;
        OiisDeps deps = e.getDeps();
        // An entry without dependency data depends on nothing and is never pulled in.
        Vector dependees = (deps == null) ? new Vector() : deps.getAllDependees();
        for (int j = 0; j < result.size() && !added; j++)
        {
          if (OiixVectorOps.vectIndexOf(dependees,
                ((OiiiStageCompInvEntry) result.elementAt(j)).getCompInstallID()) != -1)
          {
            result.addElement(e);
            added = true;
          }
        }
      }
    }
    return result;
  }
}
