/*
 * Builds a CREATE PROFILE ... LIMIT statement from the profile's current attributes and drops the
 * profile with CASCADE.
 */
package oracle.sysman.vbz.vbzt;

import java.util.Enumeration;

import oracle.sysman.vbo.VboDBObjectImpl;

/**
 * A profile: created with its resource limits (its attributes, by resource name).
 */
public class VbztProfileWorkItem extends VbztDDLWorkItem
{
  public int getVxxObjectType()
  {
    return 8;
  }

  VbztWorkItemStats getWorkItemStats()
  {
    return m_wist == null ? null : m_wist.profileStats;
  }

  protected String getCreateText()
  {
    VboDBObjectImpl impl = getVboDBObjectImpl();
    if (impl == null)
      return null;
    StringBuffer sb = new StringBuffer("PROFILE " + quotedKey() + " LIMIT");
    for (Enumeration e = impl.getCurrAttr().names(); e.hasMoreElements();)
    {
      String res = (String)e.nextElement();
      // Every attribute except name that has a value is written as a resource and its limit, in
      // the impl's enumeration order; for example, SESSIONS_PER_USER 2 adds " SESSIONS_PER_USER
      // 2".
      if (!res.equals("name") && attr(res) != null)
        sb.append(" ").append(res).append(" ").append(attr(res));
    }
    return sb.toString();
  }

  protected String getDropText(boolean planAnalysis)
  {
    // With CASCADE, users still assigned the profile do not block the drop.
    return super.getDropText(planAnalysis) + " CASCADE";
  }
}
