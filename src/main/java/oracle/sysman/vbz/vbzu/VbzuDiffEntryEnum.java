package oracle.sysman.vbz.vbzu;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Walks difference entries; nextEntry gives null after the last.
 */
public class VbzuDiffEntryEnum
{
  private Enumeration m_entries;

  public VbzuDiffEntryEnum(Vector entries)
  {
    m_entries = ((Vector)entries.clone()).elements();
  }

  public VbzuDiffEntry nextEntry()
  {
    return m_entries.hasMoreElements() ? (VbzuDiffEntry)m_entries.nextElement() : null;
  }
}
