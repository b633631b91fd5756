/*
 * Adapts an Enumeration to the Iterator interface, forwarding each call.
 */
package oracle.dss.dataSource.common;

import java.util.Enumeration;
import java.util.Iterator;

/**
 * An Enumeration seen as a read-only Iterator.
 */
public class EnumerationIterator implements Iterator
{
  private Enumeration m_enum;

  public EnumerationIterator(Enumeration e)
  {
    m_enum = e;
  }

  public boolean hasNext()
  {
    return m_enum.hasMoreElements();
  }

  public Object next()
  {
    return m_enum.nextElement();
  }

  public void remove()
  {
    // Removal is not supported, since an Enumeration has no way to remove.
    throw new UnsupportedOperationException();
  }
}
