/*
 * Redirects every row index through a permutation built by sort, so reads and writes reach the
 * source row that sorted into each position; counts and listeners pass straight through to the
 * source.
 */
package oracle.bali.dbUI.resultsTable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceListener;

/**
 * Shows the rows of a TwoDDataSource in the order of a sort on one column, by that column's
 * comparator (natural text order without one).
 */
class SortableWrapper implements TwoDDataSource, Sortable
{
  SortableWrapper(TwoDDataSource source)
  {
    _source = source;
    // Null order is identity: rows appear in source order until the first sort.
    _order = null;
  }

  public void setColumnComparator(int column, Comparator comparator)
  {
    // Removing a comparator restores the text-order fallback for that column.
    if (comparator == null) _comparators.remove(Integer.valueOf(column));
    else _comparators.put(Integer.valueOf(column), comparator);
  }

  public void sort(final int column, final boolean ascending)
  {
    final Comparator c = (Comparator)_comparators.getOrDefault(Integer.valueOf(column),
      (Comparator)(a, b) -> String.valueOf(a).compareTo(String.valueOf(b)));
    Integer[] rows = new Integer[_source.getRowCount()];
    for (int i = 0; i < rows.length; i++) rows[i] = Integer.valueOf(i);
    // Descending negates each comparison; the object sort is stable, so equal rows keep source
    // order either way.
    Arrays.sort(rows, (a, b) -> {
      int r = c.compare(_source.getData(column, a.intValue()), _source.getData(column, b.intValue()));
      return ascending ? r : -r;
    });
    _order = new int[rows.length];
    // Example: column values c, a, b ascending give order 1, 2, 0, so view row 0 reads source row
    // 1.
    for (int i = 0; i < rows.length; i++) _order[i] = rows[i].intValue();
  }

  public int getColumnCount() { return _source.getColumnCount(); }
  public int getRowCount() { return _source.getRowCount(); }
  public Object getData(int column, int row) { return _source.getData(column, _row(row)); }
  public void setData(int column, int row, Object value) { _source.setData(column, _row(row), value); }
  public void addDataSourceListener(TwoDDataSourceListener l) { _source.addDataSourceListener(l); }
  public void removeDataSourceListener(TwoDDataSourceListener l) { _source.removeDataSourceListener(l); }

  private int _row(int row)
  {
    // Rows beyond the sorted length pass through unmapped.
    return (_order == null || row >= _order.length) ? row : _order[row];
  }

  private final TwoDDataSource _source;
  private final HashMap _comparators = new HashMap();
  private int[] _order;
}
