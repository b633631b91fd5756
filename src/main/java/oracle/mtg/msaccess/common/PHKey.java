/*
 * Mutable int box used as an out parameter for a key handle; it holds 0 until set.
 */
package oracle.mtg.msaccess.common;

/** Holder of a registry key handle that Registry's calls fill in (the HKEY out parameter). */
public class PHKey
{
  private int m_hKey;

  public int get()
  {
    return m_hKey;
  }

  public void set(int hKey)
  {
    m_hKey = hKey;
  }
}
