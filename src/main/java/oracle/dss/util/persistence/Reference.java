/*
 * Wraps a single int ID; toString gives it as decimal text, so 42 becomes "42".
 */
package oracle.dss.util.persistence;

import java.io.Serializable;

/**
 * Locates an object kept by its ReferenceResolver, e.g. a query by its ID.
 */
public class Reference implements Serializable
{
  private int m_id;

  public Reference(int id)
  {
    m_id = id;
  }

  public int getInt()
  {
    return m_id;
  }

  public String toString()
  {
    return String.valueOf(m_id);
  }
}
