/*
 * Adds the user's default role change to the script as a step of its own, in either direction. The
 * change is taken from the item's right diffs. genDefaultRoleAlter puts in a full step, while
 * genDefaultRoleRevert puts in a revert-only step, each depending on the item's state.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;

/**
 * A user. Its default roles are set after all other steps (and put back before them on
 * revert), since the roles must exist and be granted first.
 */
public class VbztUserWorkItem extends VbztGranteeWorkItem
{
  public int getVxxObjectType()
  {
    return 16;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.userStats;
  }

  /** The default role difference of the user: old and new role lists. */
  private VbzuDiffEntry getDefaultRoleDiff()
  {
    if (getRightDiffs() == null)
      return null;
    // Takes the first entry whose subobject id name is "DEFAULT ROLE"; no diffs or no match gives
    // null.
    VbzuDiffEntryEnum e = getRightDiffs().elements();
    for (VbzuDiffEntry d; (d = e.nextEntry()) != null;)
      if (d.getSubObjectIdName().equals("DEFAULT ROLE"))
        return d;
    return null;
  }

  private String alter(Object roles)
  {
    // A null or blank role list becomes NONE, so "" gives "DEFAULT ROLE NONE", while "R1, R2" is
    // used as given.
    String r = roles == null ? "" : roles.toString().trim();
    return "ALTER USER " + getQuotedName(getEntryKey()) + " DEFAULT ROLE " + (r.length() == 0 ? "NONE" : r);
  }

  public void genDefaultRoleAlter(VbztScript script)
  {
    VbzuDiffEntry d = getDefaultRoleDiff();
    // No step when getState() is 5; otherwise the change sets the new roles and the undo puts back
    // the old ones.
    if (d != null && getState() != 5)
      script.putStep(null, alter(d.getNewValue()), alter(d.getOldValue()));
  }

  public void genDefaultRoleRevert(VbztScript script)
  {
    VbzuDiffEntry d = getDefaultRoleDiff();
    // Only when getState() is 4: the change side is NO_OP and the revert restores the old roles.
    if (d != null && getState() == 4)
      script.putStep(null, null, alter(d.getOldValue()));
  }
}
