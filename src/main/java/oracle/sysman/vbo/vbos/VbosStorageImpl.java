/*
 * Gives the segment attributes shared by schema objects with storage: getters over the loaded
 * attributes, and asmStorageClause, which builds a STORAGE clause from the current values. Each
 * extent goes into the clause only when it differs from the value first read, or when the object
 * is being created or extents are forced. Original and current values come from the superclass's
 * attribute maps, so setters change only the current side.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

/**
 * A schema object with a segment: tablespace and storage clause. Extent sizes are kept in
 * kilobytes (unit 2; 1 = bytes, 4 = megabytes).
 */
public class VbosStorageImpl extends VbosSchemaObjectImpl
{
  /** The storage columns of the dictionary views, in the order loadRow gives them. */
  protected static final String[] STORAGE = { "tablespace", "pctFree", "iniExtent", "nextExtent",
                                              "minExtent", "maxExtent", "pctIncrease", "partitioned" };

  /** The select list of STORAGE over a dictionary view with the usual column names. */
  protected static String storageColumns(String minCol, String maxCol)
  {
    // Initial and next extents are divided by 1024 here, which is why their unit getters answer 2
    // (kilobytes). Only the first seven STORAGE names are covered; callers append the partitioned
    // column themselves.
    return "tablespace_name, pct_free, initial_extent/1024, next_extent/1024, " + minCol + ", "
      + maxCol + ", pct_increase";
  }

  public String getTablespace() throws VboInsufficientInitException
  {
    return getStringAttribute("tablespace");
  }

  public int getPctFree() throws VboInsufficientInitException
  {
    return getIntAttribute("pctFree");
  }

  public int getIniExtent() throws VboInsufficientInitException
  {
    return getIntAttribute("iniExtent");
  }

  public int getIniExtentUnit()
  {
    return 2;
  }

  public int getNextExtent() throws VboInsufficientInitException
  {
    return getIntAttribute("nextExtent");
  }

  public int getNextExtentUnit()
  {
    return 2;
  }

  public int getMinExtent() throws VboInsufficientInitException
  {
    return getIntAttribute("minExtent");
  }

  public int getMaxExtent() throws VboInsufficientInitException
  {
    return getIntAttribute("maxExtent");
  }

  /** MAXEXTENTS UNLIMITED is stored as 2147483645 by the database. */
  public boolean isMaxExtentUnlimited() throws VboInsufficientInitException
  {
    // Any value at or above the marker counts as unlimited, not just an exact match.
    return getIntAttribute("maxExtent") >= 2147483645;
  }

  public int getPctIncrease() throws VboInsufficientInitException
  {
    return getIntAttribute("pctIncrease");
  }

  public boolean isPartitioned() throws VboInsufficientInitException
  {
    // A missing attribute gives false, because the literal is the receiver of equalsIgnoreCase.
    return "YES".equalsIgnoreCase(getStringAttribute("partitioned"));
  }

  private boolean m_forceExtentClauses = false;

  public void setTablespace(String tablespace)
  {
    setAttribute("tablespace", tablespace);
  }

  /** The tablespace the object was read in. */
  public String getOriginalTablespace()
  {
    // Reads the original map, so after setTablespace this still answers the tablespace the object
    // was loaded with.
    Object t = getOrigAttr().get("tablespace");
    return t == null ? null : t.toString();
  }

  /** Whether the storage clause gives the extents even when they did not change. */
  public void asmSetForceExtentClauses(boolean force)
  {
    m_forceExtentClauses = force;
  }

  /** The storage clause: " STORAGE (INITIAL nK NEXT nK ...)" of the extents known; "" for none. */
  public String asmStorageClause()
  {
    StringBuffer sb = new StringBuffer();
    extent(sb, "INITIAL", "iniExtent", "K");
    extent(sb, "NEXT", "nextExtent", "K");
    extent(sb, "MINEXTENTS", "minExtent", "");
    extent(sb, "MAXEXTENTS", "maxExtent", "");
    extent(sb, "PCTINCREASE", "pctIncrease", "");
    // Each extent call adds a leading space, which trim drops before the parenthesis. For example,
    // a changed iniExtent of 64 and nothing else gives " STORAGE (INITIAL 64K)".
    return sb.length() == 0 ? "" : " STORAGE (" + sb.toString().trim() + ")";
  }

  private void extent(StringBuffer sb, String clause, String attr, String unit)
  {
    Object v = getCurrAttr().get(attr);
    Object o = getOrigAttr().get(attr);
    // A missing or blank current value never produces a clause, even when extents are forced.
    if (v == null || v.toString().trim().length() == 0)
      return;
    // Unchanged values are left out of an ALTER, but a creation or the force flag writes them all.
    if (!m_forceExtentClauses && !isCreating() && v.equals(o))
      return;
    String n = v.toString().trim();
    // The threshold test parses the text as a number. A value of 2147483645 or more becomes
    // UNLIMITED and takes no unit suffix.
    if (clause.equals("MAXEXTENTS") && Double.parseDouble(n) >= 2147483645)
      n = "UNLIMITED";
    sb.append(' ').append(clause).append(' ').append(n).append(n.equals("UNLIMITED") ? "" : unit);
  }
}
