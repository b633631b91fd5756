/*
 * Defines five fixed levels, LIST at 10 up to FULL_CONTROL at 50. Equality and hashing use the
 * value alone, so new Privilege(20) equals READ. implies is a numeric greater-or-equal test.
 */
package oracle.dss.bicontext;

import java.io.Serializable;

/**
 * Access level on a catalog folder or object. The levels are ordered:
 * a higher level implies every lower one. The value is what the catalog stores.
 */
public class Privilege implements Serializable
{
  public static final Privilege LIST = new Privilege(10, "LIST");
  public static final Privilege READ = new Privilege(20, "READ");
  public static final Privilege ADD_FOLDER = new Privilege(30, "ADD_FOLDER");
  public static final Privilege WRITE = new Privilege(40, "WRITE");
  public static final Privilege FULL_CONTROL = new Privilege(50, "FULL_CONTROL");

  private static final Privilege[] s_all = {LIST, READ, ADD_FOLDER, WRITE, FULL_CONTROL};

  private int m_value;
  private String m_name;

  /** A privilege of a stored value. */
  public Privilege(int value)
  {
    m_value = value;
    Privilege p = getPrivilege(value);
    // The known name is kept only on an exact match. For new Privilege(25), lookup finds READ
    // (20), which does not match, so the name is "25". A value below 10 finds null and also keeps
    // its number.
    m_name = p != null && p.m_value == value ? p.m_name : String.valueOf(value);
  }

  protected Privilege(int value, String name)
  {
    m_value = value;
    m_name = name;
  }

  /** The privilege of a stored value; a value between two levels gives the lower one. */
  public static Privilege getPrivilege(int value)
  {
    // s_all is in ascending order, so the last level not above the value wins: 35 gives
    // ADD_FOLDER, and 5 gives null.
    Privilege p = null;
    for (int i = 0; i < s_all.length; i++)
      if (s_all[i].m_value <= value)
        p = s_all[i];
    return p;
  }

  public int getValue()
  {
    return m_value;
  }

  /** True if this level covers the given one. */
  public boolean implies(Privilege p)
  {
    // A null argument counts as no requirement and is always implied.
    return p == null || m_value >= p.m_value;
  }

  public boolean equals(Object o)
  {
    return o instanceof Privilege && ((Privilege)o).m_value == m_value;
  }

  public int hashCode()
  {
    return m_value;
  }

  public String toString()
  {
    return m_name;
  }
}
