/*
 * Node of the parsed name-value tree: OracleNVParser builds it, OracleNVNavigator searches it, and
 * toString writes it back in file syntax.
 */
package oracle.sysman.vxx.vxxTNS;

import java.util.Vector;

/**
 * A name with either an atomic value or a list of child pairs, as in
 * (ADDRESS=(PROTOCOL=TCP)(HOST=h)(PORT=1521)).
 */
public class OracleNVPair
{
  private String m_name;
  private String m_value;
  /**
   * Children keep insertion order. A pair with a value may still get children, and toString then
   * prints both.
   */
  private Vector m_children = new Vector();

  public OracleNVPair(String name)
  {
    m_name = name;
  }

  public OracleNVPair(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getAtom()
  {
    return m_value;
  }

  public boolean isAtom()
  {
    // A pair built with only a name, or with a null value, counts as a list even when it has no
    // children.
    return m_value != null;
  }

  public void addListElement(OracleNVPair child)
  {
    m_children.addElement(child);
  }

  public int getListSize()
  {
    return m_children.size();
  }

  public OracleNVPair getListElement(int i)
  {
    return (OracleNVPair) m_children.elementAt(i);
  }

  /** The pair in its file form, e.g. (PORT=1521). */
  public String toString()
  {
    StringBuffer sb = new StringBuffer("(").append(m_name).append('=');
    // A PORT pair with value 1521 prints (PORT=1521), and ADDRESS with children PROTOCOL and PORT
    // prints (ADDRESS=(PROTOCOL=TCP)(PORT=1521)).
    if (m_value != null)
      sb.append(m_value);
    for (int i = 0; i < m_children.size(); i++)
      sb.append(m_children.elementAt(i));
    return sb.append(')').toString();
  }
}
