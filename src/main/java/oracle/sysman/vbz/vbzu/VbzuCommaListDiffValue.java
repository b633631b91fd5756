/*
 * Holds names in a Vector in list order; getValue joins them with ", " for display and comparison.
 * getEntries hands out copies, while the package-private getEntryVector exposes the live list.
 */
package oracle.sysman.vbz.vbzu;

import java.util.Vector;

/**
 * An ordered list of names, written comma-separated (e.g. the columns of a key).
 */
public class VbzuCommaListDiffValue extends VbzuDiffValue
{
  private Vector m_entries = new Vector();

  public VbzuCommaListDiffValue()
  {
  }

  public VbzuCommaListDiffValue(String[] entries)
  {
    // A null array throws NullPointerException; entries are copied, so later changes to the array
    // do not reach the list.
    for (int i = 0; i < entries.length; i++)
      m_entries.addElement(entries[i]);
  }

  public String[] getEntries()
  {
    String[] a = new String[m_entries.size()];
    m_entries.copyInto(a);
    return a;
  }

  public int getNumEntries()
  {
    return m_entries.size();
  }

  public void insertEntryAt(String entry, int index)
  {
    // index must be between 0 and the current size, or Vector throws
    // ArrayIndexOutOfBoundsException.
    m_entries.insertElementAt(entry, index);
  }

  public void removeEntryAt(int index)
  {
    m_entries.removeElementAt(index);
  }

  Vector getEntryVector()
  {
    return m_entries;
  }

  public Object getValue()
  {
    // e.g. A, B, C gives "A, B, C"; an empty list gives an empty string.
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_entries.size(); i++)
      sb.append(i == 0 ? "" : ", ").append(m_entries.elementAt(i));
    return sb.toString();
  }
}
