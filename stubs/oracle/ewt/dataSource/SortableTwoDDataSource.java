// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): an ArrayTwoDDataSource that sorts rows by a column (text order, nulls first).
package oracle.ewt.dataSource;

public class SortableTwoDDataSource extends ArrayTwoDDataSource implements Sortable
{
  public SortableTwoDDataSource()
  {
    this(0, 0);
  }

  public SortableTwoDDataSource(int columns, int rows)
  {
    super(columns, rows);
  }

  public void sort(final int column, final boolean ascending)
  {
    Integer[] idx = new Integer[getRowCount()];
    for (int i = 0; i < idx.length; i++)
      idx[i] = Integer.valueOf(i);
    java.util.Arrays.sort(idx, new java.util.Comparator<Integer>()
    {
      public int compare(Integer a, Integer b)
      {
        int r = compareData(getData(column, a.intValue()), getData(column, b.intValue()));
        return ascending ? r : -r;
      }
    });
    int[] order = new int[idx.length];
    for (int i = 0; i < idx.length; i++)
      order[i] = idx[i].intValue();
    setRowOrder(order);
  }

  protected int compareData(Object a, Object b)
  {
    if (a == null || b == null)
      return (a == null ? 0 : 1) - (b == null ? 0 : 1);
    if (a instanceof Comparable && a.getClass() == b.getClass())
      return ((Comparable)a).compareTo(b);
    return a.toString().compareToIgnoreCase(b.toString());
  }
}
