/*
 * Splits a slash-separated path into segments, one per nextElement call, skipping one leading
 * slash each time and returning null once exhausted. "/a/b" yields "a" then "b"; "a/" yields "a"
 * then an empty string.
 */
package oracle.ldap.admin.common;

import java.util.Enumeration;

class URLEnumerator implements Enumeration
{
  public URLEnumerator(String p)
  {
    m_urlpath = p;
    m_next = p;
  }

  public boolean hasMoreElements()
  {
    if (m_next != null)
      return true;
    return false;
  }

  public Object nextElement()
  {
    if (m_next == null)
      return null;

    String p;
    int index = 0;
    int index2 = 0;

    index = m_next.indexOf("/");
    if (index == 0) {
      // skip a leading separator
      index2 = 1;
      index = m_next.indexOf("/", index2);
    }
    if (index < 0) {
      p = m_next.substring(index2);
      m_next = null;
    }
    else {
      p = m_next.substring(index2, index);
      try {
        m_next = m_next.substring(index+1);
      }
      catch (StringIndexOutOfBoundsException e) {
        m_next = null;
      }
    }
    return p;
  }

  String m_urlpath;
  String m_next;
}
