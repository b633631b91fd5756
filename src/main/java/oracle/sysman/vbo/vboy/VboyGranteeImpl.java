/*
 * Compares grantees through the inherited compare and can drop grant entries whose new value is
 * false; setIgnoreRevokesInCompare must be called before compare to take effect.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;

/**
 * A user or role, which privileges are granted to. When revokes are ignored, a comparison
 * keeps only the grants the other has more (for plans that preserve grants).
 */
public class VboyGranteeImpl extends VboDBObjectImpl
{
  /**
   * Off by default, so compare returns the full set of differences.
   */
  private boolean m_ignoreRevokes = false;

  public void setIgnoreRevokesInCompare(boolean ignore)
  {
    m_ignoreRevokes = ignore;
  }

  /** Grant differences that take a grant away ("false" new value) are left out when ignored. */
  public VbzuDiffCollection compare(VboObjectImpl other)
  {
    VbzuDiffCollection d = super.compare(other);
    if (!m_ignoreRevokes)
      return d;
    VbzuDiffEntryEnum e = d.elements();
    // String.valueOf turns a null new value into "null", so such entries stay; only entries whose
    // name starts with the GRANT prefix are removed.
    for (VbzuDiffEntry entry; (entry = e.nextEntry()) != null;)
      if (entry.getSubObjectIdName().startsWith("GRANT ") && "false".equals(String.valueOf(entry.getNewValue())))
        d.remove(entry);
    return d;
  }
}
