/*
 * Wraps each value of the given array in its own item, keeping the order. An index outside the row
 * throws ArrayIndexOutOfBoundsException.
 */
package oracle.sysman.vtd;

/**
 * A row of collected values, in the order of the collection's labels.
 */
public class VtdDataRow
{
  private VtdDataItem[] m_items;

  public VtdDataRow(Object[] values)
  {
    m_items = new VtdDataItem[values.length];
    for (int i = 0; i < values.length; i++)
      m_items[i] = new VtdDataItem(values[i]);
  }

  public int getItemCount()
  {
    return m_items.length;
  }

  public VtdDataItem getDataItem(int i)
  {
    return m_items[i];
  }
}
