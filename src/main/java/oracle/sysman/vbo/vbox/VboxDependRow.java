/*
 * One dependency record built by VboxDependQuery, plus static helpers that read a query's rows as
 * a map by dependent, as a copied list, or as a merge into an existing list without duplicates.
 */
package oracle.sysman.vbo.vbox;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One object another depends on: its type name, schema and name, and whether the dependency is
 * hard. The dependent is kept as owner and name.
 */
public class VboxDependRow implements java.io.Serializable
{
  /**
   * m_owner and m_dependent name the object whose dependency this is; the other fields describe
   * the object it relates to.
   */
  private String m_owner;
  private String m_dependent;
  private String m_type;
  private String m_schema;
  private String m_name;
  private boolean m_hard;
  private String m_reason;
  private String m_fkName;

  /**
   * Reason and foreign key stay null with this constructor.
   */
  public VboxDependRow(String owner, String dependent, String type, String schema, String name, boolean hard)
  {
    m_owner = owner;
    m_dependent = dependent;
    m_type = type;
    m_schema = schema;
    m_name = name;
    m_hard = hard;
  }

  /** A dependency for a reason (STORAGE, OWNER, FK_REF_OBJECT, ...) and its foreign key, if any. */
  public VboxDependRow(String owner, String dependent, String type, String schema, String name, boolean hard,
                       String reason, String fkName)
  {
    this(owner, dependent, type, schema, name, hard);
    m_reason = reason;
    m_fkName = fkName;
  }

  public String getType()
  {
    return m_type;
  }

  public String getSchema()
  {
    return m_schema;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isHard()
  {
    return m_hard;
  }

  public String getReason()
  {
    return m_reason;
  }

  public String getFKName()
  {
    return m_fkName;
  }

  /** The rows of a query by dependent, keyed name.owner, each a Vector of rows. */
  public static Hashtable getHashedDependVectors(VboxDependQuery query)
  {
    // Keys put the name first: owner SCOTT and dependent EMP give EMP.SCOTT. Each vector keeps its
    // rows in query order.
    Hashtable h = new Hashtable();
    for (Enumeration e = query.getRows().elements(); e.hasMoreElements();)
    {
      VboxDependRow r = (VboxDependRow)e.nextElement();
      String key = r.m_dependent + "." + r.m_owner;
      Vector v = (Vector)h.get(key);
      if (v == null)
        h.put(key, v = new Vector());
      v.addElement(r);
    }
    return h;
  }

  /** The rows of a query, in order. */
  public static Vector getDependVector(VboxDependQuery query)
  {
    // Vector.clone is shallow, so the new list is independent but holds the same row objects; a
    // null query gives an empty list.
    return query == null ? new Vector() : (Vector)query.getRows().clone();
  }

  /** Adds the rows of a query not yet in v (same type, schema, name, reason and key). */
  public static void addToDependVector(Vector v, VboxDependQuery query)
  {
    if (query == null)
      return;
    for (Enumeration e = query.getRows().elements(); e.hasMoreElements();)
    {
      VboxDependRow r = (VboxDependRow)e.nextElement();
      boolean found = false;
      // Scans v linearly for each row, so cost grows with both sizes; rows already added from this
      // query are scanned too, which drops repeats within the query itself.
      for (int i = 0; i < v.size() && !found; i++)
      {
        VboxDependRow x = (VboxDependRow)v.elementAt(i);
        // String.valueOf lets null fields be compared, so two null reasons count as equal; the
        // dependent and the hard flag take no part in the match.
        found = String.valueOf(x.m_type).equals(String.valueOf(r.m_type)) && String.valueOf(x.m_schema).equals(String.valueOf(r.m_schema))
          && String.valueOf(x.m_name).equals(String.valueOf(r.m_name)) && String.valueOf(x.m_reason).equals(String.valueOf(r.m_reason))
          && String.valueOf(x.m_fkName).equals(String.valueOf(r.m_fkName));
      }
      if (!found)
        v.addElement(r);
    }
  }
}
