/*
 * Lets a plain Enumeration serve as a JNDI NamingEnumeration. The hasMore/next pair and the
 * hasMoreElements/nextElement pair read the same underlying enumeration, so mixing them advances
 * one shared position.
 */
package oracle.dss.bicontext;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

/**
 * NamingEnumeration over an Enumeration or a Vector of results.
 */
public class BINamingEnumeration implements NamingEnumeration
{
  private Enumeration m_enum;

  public BINamingEnumeration(Enumeration e)
  {
    m_enum = e;
  }

  public BINamingEnumeration(Vector v)
  {
    m_enum = v.elements();
  }

  public boolean hasMore() throws NamingException
  {
    return m_enum.hasMoreElements();
  }

  public Object next() throws NamingException
  {
    return m_enum.nextElement();
  }

  public boolean hasMoreElements()
  {
    return m_enum.hasMoreElements();
  }

  public Object nextElement()
  {
    return m_enum.nextElement();
  }

  /**
   * Holds no resources, so closing does nothing and the remaining elements can still be read
   * afterwards.
   */
  public void close() throws NamingException
  {
  }
}
