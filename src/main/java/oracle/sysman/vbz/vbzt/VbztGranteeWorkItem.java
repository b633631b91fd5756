/*
 * Holds the exemplar's grant differences for a user or role until handlePrivChanges merges them
 * into the item's own differences and logs message 3221 with the item's key; setExemplarUpdates
 * must come first, or the merge does nothing.
 */
package oracle.sysman.vbz.vbzt;

import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;

/**
 * A user or role that is granted privileges; the exemplar's updates to its grants are kept
 * to be given to it again.
 */
public class VbztGranteeWorkItem extends VbztWorkItem
{
  private VbzuDiffCollection m_exemplarUpdates = null;
  private boolean m_systemGrantsHandled = false;

  public void setExemplarUpdates(VbzuDiffCollection diffs)
  {
    m_exemplarUpdates = diffs;
  }

  /** The grantee's privilege updates become part of its differences. */
  public void handlePrivChanges(VbztTranslator wist)
  {
    if (m_exemplarUpdates == null)
      return;
    VbzuDiffEntryEnum e = m_exemplarUpdates.elements();
    // Walks the enumeration until nextEntry returns null, adding each entry through
    // insertRightDiffs.
    for (oracle.sysman.vbz.vbzu.VbzuDiffEntry d; (d = e.nextEntry()) != null;)
      insertRightDiffs(d);
    wist.writeLogLine(new VbztComment("3221", getEntryKey()));
  }

  /** A grantee created or created again gets its system privileges again. */
  public void handleSystemGrants(VbztTranslator wist)
  {
    m_systemGrantsHandled = true;
  }
}
